/*
 * Internal frame that fills its center with a given SCD0101Inner panel, can be closed, resized and
 * maximized, and takes its title from the Ac01 name.
 */
package sam.cliente.swing.kernel.cubo.ui;

import java.awt.BorderLayout;

import javax.swing.JInternalFrame;

import sam.cliente.swing.tarefas.scd.SCD0101Inner;
import sam.vo.scd.Ac01;

public class CuboInternalFrame extends JInternalFrame {
	
	private final SCD0101Inner scd0101inner;
	
	public CuboInternalFrame(SCD0101Inner scd0101inner, Ac01 ac) {
		this.scd0101inner = scd0101inner;
		setLayout(new BorderLayout());
		add(scd0101inner, BorderLayout.CENTER);
		setClosable(true);
		setResizable(true);
		setMaximizable(true);
		setTitle(ac.getAc01nome());
	}

	/**
	 * @return the scd0101inner
	 */
	public SCD0101Inner getScd0101inner() {
		return scd0101inner;
	}
}
