/*
 * A dialog for changing the document block date: it shows the date currently stored and takes a
 * new one. initComponents lays out the fields by absolute coordinates and fetches the DAO.
 * windowLoad reads the stored date under the keys DATABLOQDOC and SRF and pre-fills the new date.
 * Ok checks that a date was given, asks for confirmation and runs SRF0250BO.alterarDataBloqueioDoc
 * in a MultitecSwingThread, closing the dialog only when that run reports success.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import javax.swing.JOptionPane;

import sam.business.srf.SRF0250BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;

/**
 * Tela de bloqueio de documentos.
 */
public class SRF0250 extends TelaProcesso {

	private Label label1;
	private TextFieldData txtUltimoBloqueio;
	private Label label2;
	private TextFieldData txtNovaDataBloqueio;
	private Button btnOk;

	/**
	 * Set in initComponents and read in windowLoad to fetch the stored block date.
	 */
	private Ab01DAO ab01Dao;

	/**
	 * Constructor.
	 * 
	 * @param owner
	 */
	public SRF0250(Frame owner) {
		super(owner);
		setTitle("SRF0250 - Bloquear Documentos");
		initComponents();
		// This runs after initComponents, so the fixed 300x225 box at (100,100) replaces the size
		// from pack() and the position from setLocationRelativeTo.
		setBounds(100, 100, 300, 225);
	}

	/**
	 * Initialise components.
	 */
	protected void initComponents() {
		label1 = new Label();
		txtUltimoBloqueio = new TextFieldData();
		label2 = new Label();
		txtNovaDataBloqueio = new TextFieldData();
		btnOk = new Button();

		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		// ---- label1 ----
		label1.setText("Data do \u00faltimo bloqueio");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(29, 31), label1.getPreferredSize()));
		contentPane.add(txtUltimoBloqueio);
		txtUltimoBloqueio.setBounds(161, 24, 100, txtUltimoBloqueio.getPreferredSize().height);

		// ---- label2 ----
		label2.setText("Nova data para bloqueio");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(29, 68), label2.getPreferredSize()));
		contentPane.add(txtNovaDataBloqueio);
		txtNovaDataBloqueio.setBounds(161, 61, 100, 21);

		// ---- btnOk ----
		btnOk.setText("Ok");
		btnOk.setMnemonic('O');
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(111, 98, 150, 28);

		{ // compute preferred size
			// The preferred size is the farthest right and bottom edge of any child, plus the
			// right and bottom insets. Here btnOk ends at 111+150=261 across and 98+28=126 down,
			// and txtNovaDataBloqueio also ends at 161+100=261, giving 261 by 126.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		pack();
		setLocationRelativeTo(getOwner());

		ab01Dao = RootDAO.factory.getAb01DAO();

		txtUltimoBloqueio.setExibeDefault(true);
		txtUltimoBloqueio.setHabilitado(false);
		txtNovaDataBloqueio.setExibeDefault(true);

		// Focus starts on the new date and moves only between it and btnOk, so the last-block
		// field is not in the order.
		super.setComponenteFocoInicial(txtNovaDataBloqueio);
		super.setFocusOrder(txtNovaDataBloqueio, btnOk);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void windowLoad() {
		// The stored date is shown as returned, and the new date starts at the current date and
		// time.
		Date dataBloqueado = ab01Dao.findOneDateByCcp("DATABLOQDOC", "SRF");
		txtUltimoBloqueio.setValor(dataBloqueado);
		txtNovaDataBloqueio.setValor(new Date());
	}

	/**
	 * Invocado quando o botão btnOk é acionado.
	 * 
	 * @param e
	 */
	private void btnOkActionPerformed(ActionEvent e) {
		try {
			// An empty new date stops here with an information message and puts focus back on the
			// field, so nothing is saved.
			if (txtNovaDataBloqueio.getValorDate() == null) {
				Mensagem.exibirMensagem("Necess\u00e1rio informar a nova data para bloqueio de documentos.",
						TipoMensagem.INFORMATION);
				txtNovaDataBloqueio.requestFocus();
			}
			else if (Mensagem.exibirMensagem("Confirma a altera\u00e7\u00e3o da data de bloqueio de documentos?",
					TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				// Only JOptionPane.NO_OPTION cancels. Any other value returned by the question
				// falls through to the update.
				return;
			}
			else {
				// The BO is fetched and called inside execucao, after it receives the thread's
				// control object. The new date is read from the field at that point.
				MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
					public boolean execucao() throws Exception, ThreadCanceladaException {
						// Invocar o método do BO para alterar a data de bloqueio de documentos.
						SRF0250BO srf0250BO = ProcessoMultitec.factory.getSRF0250BO();
						srf0250BO.setControleThread(getControleThread());
						srf0250BO.alterarDataBloqueioDoc(txtNovaDataBloqueio.getValorDate());
						return true;
					}
				};

				// When iniciaExecucao returns false, the dialog stays open and no success message
				// is shown.
				if (thread.iniciaExecucao()) {
					Mensagem.exibirMensagem("Nova data de bloqueio de documentos realizada com sucesso!");
					this.dispose();
				}
			}
		}
		catch (ValidacaoException ve) {
			// This catch comes before the general Exception catch, so validation failures appear
			// as warnings with their own text.
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception t) {
			TelaErro.trataErro(t, "Erro ao bloquear documentos.");
		}
	}

	/**
	 * The accessors return the component fields themselves.
	 */
	public Label getLabel1() {
		return label1;
	}

	public TextFieldData getTxtUltimoBloqueio() {
		return txtUltimoBloqueio;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldData getTxtNovaDataBloqueio() {
		return txtNovaDataBloqueio;
	}

	public Button getBtnOk() {
		return btnOk;
	}
}
