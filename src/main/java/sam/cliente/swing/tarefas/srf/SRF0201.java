package sam.cliente.swing.tarefas.srf;

import java.awt.Frame;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.tarefas.scv.SCV3001;
import sam.types.Decimal;
import sam.vo.srf.Ea01;

/**
 * Documentos: the screen of the documents (Ea01), the same screen as the orders of SCV3001 under its own task code.
 * The document to show is given in the inherited static idDocSendoVisualizado.
 */
public class SRF0201 extends SCV3001 {

	public SRF0201(Frame parent) {
		super(parent);
		this.setTitle("SRF0201 - Documentos");
		cancelarPeloSRF0201P2();
	}

	public SRF0201(JDialog parent) {
		super(parent);
		this.setTitle("SRF0201 - Documentos");
		cancelarPeloSRF0201P2();
	}

	@Override
	protected String getTarefa() {
		return "SRF0201";
	}

	/**
	 * The Cancelar of the Cancelamento panel cancels the document shown through SRF0201P2 (in place of the orders' cancellation, SCV3001P1),
	 * with the NF-e integrator flag read as SRF2001 reads ENVIONFE; the document is shown again after.
	 */
	private void cancelarPeloSRF0201P2() {
		for (ActionListener l : getBtnCancelar().getActionListeners()) getBtnCancelar().removeActionListener(l);
		getBtnCancelar().addActionListener(e -> {
			try {
				if (getRegistro() == null) return;
				Decimal envioNFe = getAb01Dao().findOneDecimalByCcp("ENVIONFE", "SRF");
				new SRF0201P2(getDialog(), (Ea01) getRegistro(), envioNFe == null ? false : envioNFe.intValue() == 1).setVisible(true);
				executaAtualizar();
			} catch (Exception ex) {
				TelaErro.trataErro(ex, "Erro ao cancelar documento.");
			}
		});
	}
}
