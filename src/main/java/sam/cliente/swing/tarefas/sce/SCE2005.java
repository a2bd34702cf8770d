/*
 * Builds and runs a dialog that deletes the inventory register entries for a range of Bc20 groups
 * at a chosen balance date. initComponents lays out the form with absolute bounds and links the
 * initial and final code fields to two navigation controls and a search button list.
 * isTarefaValida blocks the task while a stock balance update is pending. Pressing the button asks
 * for confirmation, then runs SCE2005BO on a waiting thread with the range's where clause and the
 * date, and closes the dialog on success.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Frame;
import java.util.Date;
import javax.swing.JOptionPane;

import sam.business.sce.SCE2005BO;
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

/**
 * SCE2005 - Excluir Lançamentos do Livro Registro de Inventário
 */
public class SCE2005 extends TelaProcesso{
	
	/**
	 * Form components and navigation controls are created in initComponents and read back when the
	 * deletion runs.
	 */
	private Label label13;
	private TextFieldData txtDataSaldo;
	private Button btnExcluir;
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
	 * The setBounds below runs after initComponents has packed and centred the window, so the
	 * final position and size are 100,100 and 525 by 220.
	 */
	public SCE2005(Frame pai) {
		super(pai);
		setTitle("SCE2005 - Excluir Lançamentos do Livro Registro de Inventário");
		initComponents();
		setBounds(100, 100, 525, 220);
	}
	
	/**
	 * All positions are absolute because both containers use a null layout, so moving a component
	 * means editing its setBounds numbers.
	 */
	protected void initComponents() {
		label13 = new Label();
		txtDataSaldo = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		btnExcluir = new sam.cliente.swing.kernel.componentes.Button();
		panel2 = new Panel();
		labelAb20codigoIni = new Label();
		nvgBc20codigoInicial = new TextFieldNavegacao();
		lblBc20descrInicial = new Label();
		labelAb20codigoIni2 = new Label();
		nvgBc20codigoFinal = new TextFieldNavegacao();
		lblBc20descrFinal = new Label();
		btlBc20 = new ButtonList();
		java.awt.Container contentPane = getContentPane();
		contentPane.setLayout(null);

		label13.setText("Data do Saldo");
		contentPane.add(label13);
		label13.setBounds(63, 109, 68, 14);
		contentPane.add(txtDataSaldo);
		txtDataSaldo.setBounds(135, 103, 85, 20);

		btnExcluir.setText("Exclusão dos Registros");
		btnExcluir.setMnemonic('E');
		btnExcluir.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnExcluirActionPerformed(evt);
			}
		});
		contentPane.add(btnExcluir);
		btnExcluir.setBounds(244, 97, 186, 32);

		panel2.setBorder(new javax.swing.border.TitledBorder("Grupo"));
		panel2.setLayout(null);

		labelAb20codigoIni.setText("Inicial");
		panel2.add(labelAb20codigoIni);
		labelAb20codigoIni.setBounds(9, 19, 33, 14);

		// Code fields accept at most 7 characters.
		nvgBc20codigoInicial.setMaxLength(7);
		panel2.add(nvgBc20codigoInicial);
		nvgBc20codigoInicial.setBounds(44, 13, 78, 20);

		lblBc20descrInicial.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
		panel2.add(lblBc20descrInicial);
		lblBc20descrInicial.setBounds(125, 13, 275, 20);

		labelAb20codigoIni2.setText("Final");
		panel2.add(labelAb20codigoIni2);
		labelAb20codigoIni2.setBounds(9, 42, 33, 14);

		nvgBc20codigoFinal.setMaxLength(7);
		panel2.add(nvgBc20codigoFinal);
		nvgBc20codigoFinal.setBounds(44, 36, 78, 20);

		lblBc20descrFinal.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
		panel2.add(lblBc20descrFinal);
		lblBc20descrFinal.setBounds(125, 36, 275, 20);

		panel2.add(btlBc20);
		btlBc20.setBounds(406, 20, 40, 31);

		// With a null layout the panel cannot size itself, so its preferred size is the farthest
		// right and bottom child edge plus the right and bottom insets. Here the width is 446
		// (button list at 406 plus 40) and the height is 56 (final description at 36 plus 20),
		// before insets.
		java.awt.Dimension preferredSize = new java.awt.Dimension();
		for(int i = 0; i < panel2.getComponentCount(); i++){
			java.awt.Rectangle bounds = panel2.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		java.awt.Insets insets = panel2.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		panel2.setMinimumSize(preferredSize);
		panel2.setPreferredSize(preferredSize);
		contentPane.add(panel2);
		panel2.setBounds(30, 15, 455, 64);

		// The same measurement for the content pane gives 485 wide (panel at 30 plus 455) and 129
		// high (button at 97 plus 32), before insets, and pack uses it.
		preferredSize = new java.awt.Dimension();
		for(int i = 0; i < contentPane.getComponentCount(); i++){
			java.awt.Rectangle bounds = contentPane.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		java.awt.Insets insets1 = contentPane.getInsets();
		preferredSize.width += insets1.right;
		preferredSize.height += insets1.bottom;
		contentPane.setMinimumSize(preferredSize);
		contentPane.setPreferredSize(preferredSize);
		pack();

		this.setLocationRelativeTo(this.getOwner());

		//**Cria o controle de navegação**//
		controleBc20codigoInicial = new ControleDeNavegacao(Bc20.class);
		// Each control binds a code field and its description label to the bc20codigo and
		// bc20descr properties of Bc20.
		controleBc20codigoInicial.adicionaComponente(nvgBc20codigoInicial, "bc20codigo");
		controleBc20codigoInicial.adicionaComponente(lblBc20descrInicial, "bc20descr");

		controleBc20codigoFinal = new ControleDeNavegacao(Bc20.class);
		controleBc20codigoFinal.adicionaComponente(nvgBc20codigoFinal, "bc20codigo");
		controleBc20codigoFinal.adicionaComponente(lblBc20descrFinal, "bc20descr");

		// Pairs the two controls as the start and end of one range.
		ControleDeNavegacao.inicialFinal(controleBc20codigoInicial, controleBc20codigoFinal);

		//**Cria o controle do botão pesquisa**//
		btlBc20.configurarButtonList(this, "Grupos de Inventário", new String[]{"bc20codigo;Código", "bc20descr;Descrição"}, 		
				controleBc20codigoInicial, controleBc20codigoFinal);

		//Configura o campo data da data de saldo do inventário
		txtDataSaldo.setPattern(2);
		// The balance date defaults to the current date.
		txtDataSaldo.setValor(new Date());

		super.setComponenteFocoInicial(nvgBc20codigoInicial);

		// Tab order runs through the range fields, then the date, then the button.
		super.setFocusOrder(nvgBc20codigoInicial, nvgBc20codigoFinal, txtDataSaldo, btnExcluir);
	}

	@Override
	protected boolean isTarefaValida() {
		try{
			//Efetua consulta se houve atualização dos saldos do estoque
			if(RootDAO.factory.getAb01DAO().findOneDateByCcp("DATAATULCTOS", "SCE") != null){
				Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
				return false;
			}
		}catch(Exception e){
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
		return true;
	}

	private void btnExcluirActionPerformed(java.awt.event.ActionEvent evt) {
		try{
			// Only a NO_OPTION answer cancels, and any other result goes on to the deletion.
			if(Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;		
			if (new MultitecSwingThread("Aguarde...", true) {			
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Runs inside the waiting thread. Returning true marks the work as finished.
					SCE2005BO sce2005BO = ProcessoMultitec.factory.getSCE2005BO();					
					// Gives the business object the control of the running thread.
					sce2005BO.setControleThread(getControleThread());
					// The range comes from btlBc20 and the date from txtDataSaldo, both read when
					// the thread runs.
					sce2005BO.excluirRegistroInventario(btlBc20.getWhereInicialFinal(), txtDataSaldo.getValorDate());
					return true;
				}
			}.iniciaExecucao()) {
				// Shown only when iniciaExecucao returns true. The dialog is then disposed, so
				// another deletion needs the task reopened.
				Mensagem.exibirMensagem("Registros de Inventário excluídos com sucesso!");
				dispose();
			}
		}catch(ValidacaoException ex){
			// Validation failures appear as a warning with their own message. Any other exception
			// goes to the error screen.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		}catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao excluir registros de inventário.");
		}
	}

	/**
	 * Only these three components have getters. The range fields and the navigation controls stay
	 * private.
	 */
	public Label getLabel13() {
		return label13;
	}

	public TextFieldData getTxtDataSaldo() {
		return txtDataSaldo;
	}

	public Button getBtnExcluir() {
		return btnExcluir;
	}

}
