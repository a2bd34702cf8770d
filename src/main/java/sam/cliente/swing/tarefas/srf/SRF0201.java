package sam.cliente.swing.tarefas.srf;

import java.awt.Frame;

import javax.swing.JDialog;

import sam.cliente.swing.tarefas.scv.SCV3001;

/**
 * Documentos: the screen of the documents (Ea01), the same screen as the orders of SCV3001 under its own task code.
 * The document to show is given in the inherited static idDocSendoVisualizado.
 */
public class SRF0201 extends SCV3001 {

	public SRF0201(Frame parent) {
		super(parent);
		this.setTitle("SRF0201 - Documentos");
	}

	public SRF0201(JDialog parent) {
		super(parent);
		this.setTitle("SRF0201 - Documentos");
	}

	@Override
	protected String getTarefa() {
		return "SRF0201";
	}
}
