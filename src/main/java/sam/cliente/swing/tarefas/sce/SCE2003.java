/*
 * Shows a dialog that collects a range of inventory group codes and a balance date, then runs the
 * inventory register generation in the background. initComponents lays out every component at
 * fixed coordinates and links the initial and final code fields to navigation controls and a
 * selection list. The window itself has no validity check; isTarefaValida decides from a stored
 * date looked up through RootDAO. Pressing Gerar asks for confirmation and hands the range filter
 * and date to SCE2003BO on a MultitecSwingThread. The window closes only after that run reports
 * success.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCE2003BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.sce.Bc20;

public class SCE2003 extends TelaProcesso {
	private TextFieldData txtDataSaldo;

	private Label label13;

	private Label label4;

	private Label label1;

	private Button btnGerar;

	private Panel panel2;

	private Label labelAb20codigoIni;

	private TextFieldNavegacao nvgBc20codigoInicial;

	private Label lblBc20descrInicial;

	private Label labelAb20codigoIni2;

	private TextFieldNavegacao nvgBc20codigoFinal;

	private Label lblBc20descrFinal;

	private ButtonList btlBc20;

	private ControleDeNavegacao controleBc20codigoInicial;

	private ControleDeNavegacao controleBc20codigoFinal;

	/**
	 * The owner is passed to super first because initComponents ends with
	 * setLocationRelativeTo(getOwner()), which centres the window on that owner.
	 */
	public SCE2003(Frame owner) {
		super(owner);
		setTitle("SCE2003 - Gerar Livro Registro de Inventário");
		initComponents();
	}

	protected void initComponents() {
		txtDataSaldo = new TextFieldData();
		label13 = new Label();
		label4 = new Label();
		label1 = new Label();
		btnGerar = new Button();
		panel2 = new Panel();
		labelAb20codigoIni = new Label();
		nvgBc20codigoInicial = new TextFieldNavegacao();
		lblBc20descrInicial = new Label();
		labelAb20codigoIni2 = new Label();
		nvgBc20codigoFinal = new TextFieldNavegacao();
		lblBc20descrFinal = new Label();
		btlBc20 = new ButtonList();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is arranged automatically, so each component must get its own
		// setBounds call or it stays at zero size.
		contentPane.setLayout(null);
		contentPane.add(txtDataSaldo);
		txtDataSaldo.setBounds(181, 152, 85, 20);

		//---- label13 ----
		label13.setText("Data do Saldo");
		contentPane.add(label13);
		label13.setBounds(109, 158, 68, 14);

		//---- label4 ----
		label4.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Simbolo_Exclamacao.gif")));
		contentPane.add(label4);
		label4.setBounds(7, 7, 49, 52);

		//---- label1 ----
		label1.setText("<html><center><b>Com base nos lançamentos, saldos de estoque e grupos de inventário, este programa efetuará o processo para armazenagem das informações de inventário.</b></center></html>");
		label1.setHorizontalAlignment(SwingConstants.CENTER);
		contentPane.add(label1);
		label1.setBounds(61, 7, 565, 53);

		//---- btnGerar ----
		btnGerar.setText("Gerar");
		btnGerar.setMnemonic('G');
		btnGerar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGerarActionPerformed(e);
			}
		});
		contentPane.add(btnGerar);
		btnGerar.setBounds(290, 146, 186, 32);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder("Grupo"));
			panel2.setLayout(null);

			//---- labelAb20codigoIni ----
			labelAb20codigoIni.setText("Inicial");
			panel2.add(labelAb20codigoIni);
			labelAb20codigoIni.setBounds(9, 19, 33, 14);

			//---- nvgBc20codigoInicial ----
			nvgBc20codigoInicial.setMaxLength(7);
			panel2.add(nvgBc20codigoInicial);
			nvgBc20codigoInicial.setBounds(44, 13, 78, 20);

			//---- lblBc20descrInicial ----
			lblBc20descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblBc20descrInicial);
			lblBc20descrInicial.setBounds(125, 13, 275, 20);

			//---- labelAb20codigoIni2 ----
			labelAb20codigoIni2.setText("Final");
			panel2.add(labelAb20codigoIni2);
			labelAb20codigoIni2.setBounds(9, 42, 33, 14);

			//---- nvgBc20codigoFinal ----
			nvgBc20codigoFinal.setMaxLength(7);
			panel2.add(nvgBc20codigoFinal);
			nvgBc20codigoFinal.setBounds(44, 36, 78, 20);

			//---- lblBc20descrFinal ----
			lblBc20descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblBc20descrFinal);
			lblBc20descrFinal.setBounds(125, 36, 275, 20);

			//---- btlBc20 ----
			panel2.add(btlBc20);
			btlBc20.setBounds(406, 20, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		panel2.setBounds(78, 70, 455, 64);

		{ // compute preferred size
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
		// Packing must follow the preferred-size step above, or the window would collapse to its
		// insets.
		pack();
		setLocationRelativeTo(getOwner());

		// Each control binds its code field to property bc20codigo and its description label to
		// bc20descr. The label therefore shows the description for whichever code is entered.
		controleBc20codigoInicial = new ControleDeNavegacao(Bc20.class);
		controleBc20codigoInicial.adicionaComponente(nvgBc20codigoInicial, "bc20codigo");
		controleBc20codigoInicial.adicionaComponente(lblBc20descrInicial, "bc20descr");
		controleBc20codigoFinal = new ControleDeNavegacao(Bc20.class);
		controleBc20codigoFinal.adicionaComponente(nvgBc20codigoFinal, "bc20codigo");
		controleBc20codigoFinal.adicionaComponente(lblBc20descrFinal, "bc20descr");
		// Links the two controls as the start and end of one range, so they work as a pair rather
		// than as two unrelated lookups.
		ControleDeNavegacao.inicialFinal(controleBc20codigoInicial, controleBc20codigoFinal);
		// Each column entry has the form "property;header". The same two controls are passed in,
		// so getWhereInicialFinal later builds its filter from their values.
		btlBc20.configurarButtonList(this, "Grupos de Inventário", new String[] { "bc20codigo;Código",
				"bc20descr;Descrição" }, controleBc20codigoInicial, controleBc20codigoFinal);
		txtDataSaldo.setPattern(2);
		// The balance date defaults to the current date and time.
		txtDataSaldo.setValor(new Date());
		super.setComponenteFocoInicial(nvgBc20codigoInicial);
		// Focus starts on the initial code and moves through the final code and the date to the
		// Gerar button.
		super.setFocusOrder(nvgBc20codigoInicial, nvgBc20codigoFinal, txtDataSaldo, btnGerar);
	}

	/**
	 * The task is allowed only when the lookup returns null. A stored date blocks the task with a
	 * request to update stock balances first. Any exception is reported and also blocks it.
	 */
	protected boolean isTarefaValida() {
		try {
			if (RootDAO.factory.getAb01DAO().findOneDateByCcp("DATAATULCTOS", "SCE") == null) {
				return true;
			} else {
				Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
				return false;
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
	}

	private void btnGerarActionPerformed(ActionEvent e) {
		try {
			// Only an explicit NO_OPTION answer stops the process; any other return value
			// continues.
			if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;
			// execucao runs on the background thread. iniciaExecucao returns its result, so the
			// success message and dispose run only when the run completes with true.
			if (new MultitecSwingThread("Aguarde...", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SCE2003BO sce2003BO = ProcessoMultitec.factory.getSCE2003BO();
					// The business object gets this thread's control object before the long call
					// starts.
					sce2003BO.setControleThread(getControleThread());
					// The filter comes from the selected code range, and the date is read at the
					// moment the run starts.
					sce2003BO.gerarLivroRegistroInventario(btlBc20.getWhereInicialFinal(), txtDataSaldo.getValorDate());
					return true;
				}
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("Livro Registro de Inventário gerado com sucesso!");
				dispose();
			}
		} catch (ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gerar livro registro de inventário.");
		}
	}

	/**
	 * The getters return the live components, so callers act on the same instances the dialog
	 * displays.
	 */
	public TextFieldData getTxtDataSaldo() {
		return txtDataSaldo;
	}

	public Label getLabel13() {
		return label13;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel1() {
		return label1;
	}

	public Button getBtnGerar() {
		return btnGerar;
	}
}
