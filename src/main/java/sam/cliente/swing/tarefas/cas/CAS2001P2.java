/*
 * Builds a modal dialog that asks for an apuration indicator and a month/year and passes them to
 * the CAS2001P2 business object to reopen periodic events. initComponents places the widgets with
 * absolute bounds and registers a window-opened listener that fills the indicator combo. The Gerar
 * button runs the reopening on a MultitecSwingThread and closes the dialog only after a successful
 * run.
 */
package sam.cliente.swing.tarefas.cas;

import br.com.multitec.utils.exceptions.ValidacaoException;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;

public class CAS2001P2 extends TelaProcesso {

	private Label label1;
	private ComboBox cmbIndApuracao;
	private Button btnGerar;
	private Label label2;
	private TextFieldData txtMesRef;

	public CAS2001P2(Dialog owner) {
		super(owner);
		setTitle("CAS2001P2 - Reabrir Eventos Periódicos");

		initComponents();
		setModal(true);
	}

	// <editor-fold defaultstate="collapsed" desc="Generated Code">
	//GEN-BEGIN:initComponents
	private void initComponents() {
		label1 = new Label();
		cmbIndApuracao = new ComboBox();
		btnGerar = new Button();
		label2 = new Label();
		txtMesRef = new TextFieldData();

		//======== this ========
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				thisWindowOpened(e);
			}
		});
		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("Indicativo de per\u00edodo de apura\u00e7\u00e3o");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(9, 19), label1.getPreferredSize()));
		contentPane.add(cmbIndApuracao);
		cmbIndApuracao.setBounds(9, 34, 166, 20);

		//---- btnGerar ----
		btnGerar.setText("Gerar");
		btnGerar.setMnemonic('G');
		btnGerar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGerarActionPerformed(e);
			}
		});
		contentPane.add(btnGerar);
		btnGerar.setBounds(90, 85, 104, 23);

		//---- label2 ----
		label2.setText("M\u00eas/ano");
		contentPane.add(label2);
		label2.setBounds(205, 19, 41, 14);
		contentPane.add(txtMesRef);
		txtMesRef.setBounds(205, 34, 80, 20);

		contentPane.setPreferredSize(new Dimension(315, 175));
		setSize(315, 175);
		setLocationRelativeTo(getOwner());

		txtMesRef.setPattern(2);
		txtMesRef.setExibeDefault(true);
		// Focus moves from the indicator to the month and then to the button.
		setFocusOrder(cmbIndApuracao, txtMesRef, btnGerar);

	}//GEN-END:initComponents

	// </editor-fold>


	private void thisWindowOpened(WindowEvent e) {
		try {
			// Item order fixes the code sent: the Gerar button adds one to the selected index, so
			// '1 - Mensal' at index 0 sends 1 and the 13th-salary item sends 2.
			String[] indApuracao = new String[]{"1 - Mensal", "2 - Anual (13º Salário)"};
			cmbIndApuracao.addItens(indApuracao);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar tela.");
			// Without the indicator items the form cannot be filled, so the dialog is closed once
			// the error has been shown.
			super.dispose();
		}
	}

	private void btnGerarActionPerformed(ActionEvent e) {
		try {
			MultitecSwingThread multitecSwingThread = new MultitecSwingThread("Aguarde... reabrindo eventos periódicos", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					ProcessoMultitec.factory.getCAS2001P2BO().reabrirEventosPeriodicos(cmbIndApuracao.getSelectedIndex() + 1, txtMesRef.getValorDate());

					return true;
				}
			};

			// Only a true result from the run shows the success message and closes; a
			// ValidacaoException shows its message as a warning and leaves the dialog open, and
			// other exceptions go to TelaErro.
			if (multitecSwingThread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Eventos periódicos reabertos com sucesso!");
				dispose();
			}
		} catch (ValidacaoException exception) {
			Mensagem.exibirMensagem(exception.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao reabrir eventos periódicos");
		}
	}

	/**
	 * Accessors return the same component instances built in initComponents, so callers act on the
	 * live dialog.
	 */
	public Label getLabel1() {
		return label1;
	}

	public Button getBtnGerar() {
		return btnGerar;
	}

	public ComboBox getCmbIndApuracao() {
		return cmbIndApuracao;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldData getTxtMesRef() {
		return txtMesRef;
	}
}
