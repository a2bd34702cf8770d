/*
 * Shows a warning dialog before recomputing the balances of ledger accounts and cost centres from
 * their postings, and runs that recomputation in a background task when the user confirms. The
 * constructor builds the fixed-position layout and fetches the Ab01 DAO and the SGC0602 business
 * object. windowLoad checks a pending-update value and may open SGC0601 repeatedly until that
 * value clears. The button handler asks for confirmation, runs the business object's recomposition
 * under a MultitecSwingThread and closes the dialog on success.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;

import sam.business.sgc.SGC0602BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;

public class SGC0602 extends TelaProcesso {

	/* Componentes */
	private Label label1;

	private Label label4;

	private JSeparator separator1;

	private Label label2;

	private Label label3;

	private Label label5;

	private Button btnAtualizar;

	/* Objetos do negocio */
	private Ab01DAO ab01Dao;

	/**
	 * Business object that performs the recomposition; it receives the worker thread's control
	 * object before each run.
	 */
	private SGC0602BO sgc0602bo;


	public SGC0602(Frame pai) {

		super(pai);
		setTitle("SGC0602 - Recompor Acumulados");

		// initComponents also obtains the DAO and the business object, so it must run before
		// windowLoad or the button handler use them.
		initComponents();
	}

	/**
	 * Inicializa a interface gráfica.
	 */
	protected void initComponents() {

		label1 = new Label();
		label4 = new Label();
		separator1 = new JSeparator();
		label2 = new Label();
		label3 = new Label();
		label5 = new Label();
		btnAtualizar = new Button();

		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		// ---- label1 ----
		label1
				.setText("<html><b><center>Este programa ir\u00e1 atualizar os saldos das contas cont\u00e1beis e dos centros de custos a partir dos lan\u00e7amentos.</center></b></html>");
		contentPane.add(label1);
		label1.setBounds(69, 5, 443, 49);

		// ---- label4 ----
		label4.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Simbolo_Exclamacao.gif")));
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(6, 3), label4.getPreferredSize()));
		contentPane.add(separator1);
		separator1.setBounds(6, 57, 516, 1);

		// ---- label2 ----
		label2
				.setText("<html><b><center>Este procedimento s\u00f3 \u00e9 aconselh\u00e1vel ser executado <br>sob orienta\u00e7\u00e3o do suporte t\u00e9cnico ou <br>quando solicitado pelo sistema.</center></b></html>");
		label2.setForeground(Color.red);
		contentPane.add(label2);
		label2.setBounds(37, 66, 431, 100);

		// ---- label3 ----
		label3
				.setText("<html><b><center>\u00c9 aconselh\u00e1vel efetuar uma c\u00f3pia do banco de dados antes de efetuar este procedimento.</center></html></b>");
		contentPane.add(label3);
		label3.setBounds(3, 179, 516, 25);

		// ---- label5 ----
		label5
				.setText("<html><b><center>Este processo pode demorar algumas horas para ser conclu\u00eddo e ir\u00e1 <br>requerer muito recurso computacional, portanto \u00e9 prudente execut\u00e1-lo <br>fora do hor\u00e1rio de expediente.</center></b></html>");
		label5.setForeground(Color.blue);
		contentPane.add(label5);
		label5.setBounds(49, 222, 414, label5.getPreferredSize().height);

		// ---- btnAtualizar ----
		btnAtualizar.setText("Atualizar");
		btnAtualizar.setMnemonic('T');
		btnAtualizar.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				btnAtualizarActionPerformed(e);
			}
		});
		contentPane.add(btnAtualizar);
		btnAtualizar.setBounds(197, 279, 118, 32);

		// With a null layout the pane has no preferred size of its own, so it is taken from the
		// farthest right and bottom edges of the children plus the right and bottom insets; for
		// example the button's bottom edge 279 + 32 = 311 and the separator's right edge 6 + 516 =
		// 522 enter the maxima before pack() sizes the window.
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
		pack();
		setLocationRelativeTo(getOwner());

		ab01Dao = RootDAO.factory.getAb01DAO();
		sgc0602bo = ProcessoMultitec.factory.getSGC0602BO();

		
		label2.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(16f));
		
		
		super.setComponenteFocoInicial(btnAtualizar);
	}

	@Override
	protected void windowLoad() {

		// A null or zero value means no update is pending and the loop is skipped; any non-zero
		// value keeps prompting.
		Decimal valorVerificaAcumulado = ab01Dao.findOneDecimalByCcp("ATUALIZARCTAS", "SGC");

		while (valorVerificaAcumulado != null && valorVerificaAcumulado.compareTo(0.0) != 0) {

			// Only an explicit NO closes this dialog and abandons loading; any other answer opens
			// SGC0601 with this dialog as owner, after which the value is read again, so the loop
			// ends only when it becomes null or zero or the user declines.
			if (Mensagem.exibirMensagem("É necessário atualizar os acumulados contábeis. Deseja atualizar agora?",
					TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {

				dispose();
				return;
			}

			SGC0601 sgc0601 = new SGC0601(this);
			sgc0601.setVisible(true);

			valorVerificaAcumulado = ab01Dao.findOneDecimalByCcp("ATUALIZARCTAS", "SGC");
		}
	}

	private void btnAtualizarActionPerformed(ActionEvent e) {

		// Any answer other than NO goes ahead with the recomposition.
		if (Mensagem.exibirMensagem("Confirma a recomposição dos acumulados?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
			return;

		try {

			MultitecSwingThread thread = new MultitecSwingThread(
					"Aguarde carregando tarefas para o usuário selecionado...", false) {

				public boolean execucao() throws Exception, ThreadCanceladaException {

					// The control object is handed over before recomporAcumulados so the business
					// object works with this run's thread control.
					sgc0602bo.setControleThread(this.getControleThread());
					sgc0602bo.recomporAcumulados();

					return true;
				}
			};

			// The success message and dispose happen only when iniciaExecucao returns true;
			// otherwise the dialog stays open for another attempt.
			if (thread.iniciaExecucao()) {

				Mensagem.exibirMensagem("Recomposição dos acumulados efetuada com sucesso.", TipoMensagem.INFORMATION);
				dispose();
			}

		}
		catch (ValidacaoException ve) {

			// Validation failures are shown as a warning with their own message; any other
			// exception goes to the generic error screen.
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception e2) {

			TelaErro.trataErro(e2, "Erro executar tarefa recompor acumulados.");
		}

	}

	/**
	 * Accessors return the components built in initComponents.
	 */
	public Button getBtnAtualizar() {

		return this.btnAtualizar;

	}
	
	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public JSeparator getSeparator1() {
		return separator1;
	}
}
