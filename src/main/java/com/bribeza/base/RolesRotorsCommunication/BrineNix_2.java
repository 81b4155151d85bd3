package com.bribeza.base.RolesRotorsCommunication;

/**
 * Base of the app's start-up initializers (the install initializer); it holds no state.
 */
public abstract class BrineNix_2 {
}
