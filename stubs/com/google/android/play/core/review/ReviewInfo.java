// Stands in for ReviewInfo of the Play in-app review library (not served): the token a review-flow
// request yields. Nothing in the build reads it, so it declares no members.
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
