/*
 * Modal dialog that replicates items from one origin unit to a range of destination units within a
 * chosen group. The user picks an Ab35 group, an origin Ab36 unit and an initial/final Ab36 range,
 * each through a ControleDeNavegacao bound to a text field and a description label. All three Ab36
 * controllers filter their lookups by the group code currently typed, so the group must be chosen
 * first. On Gravar the handler validates the group and origin and loads the origin's Db01 records
 * through Db01DAO. After confirmation it passes the group id, the range's where clause and those
 * records to SCN0101P3BO.replicarItens on a background MultitecSwingThread.
 */
package sam.cliente.swing.tarefas.scn;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.List;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scn.SCN0101P3BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.dao.scn.Db01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab35;
import sam.vo.cgs.Ab36;

public class SCN0101P3 extends TelaProcesso {

	private Label label1;
	private TextFieldNavegacao nvgAb35codigo;
	private Label lblAb35descr;
	private Panel panel1;
	private Label labelDb01un;
	private TextFieldNavegacao nvgAb36codigoInicial;
	private Label lblAb36descrInicial;
	private Label labelDb01un2;
	private TextFieldNavegacao nvgAb36codigoFinal;
	private Label lblAb36descrFinal;
	private ButtonList btlAb36;
	private Panel panel2;
	private Label labelDb01un3;
	private TextFieldNavegacao nvgAb36codigoOrigem;
	private Label lblAb36descrOrigem;
	private Button btnGravar;
	
	/**
	 * Each controller maps its text field and label to entity columns ("ab35codigo"/"ab35descr" or
	 * "ab36codigo"/"ab36descr") and resolves the typed code to an entity via getObjeto.
	 */
	private ControleDeNavegacao controleAb35;
	private ControleDeNavegacao controleAb36Origem;
	private ControleDeNavegacao controleAb36Inicial;
	private ControleDeNavegacao controleAb36Final;
	/**
	 * Taken from RootDAO.factory at the end of initComponents and used only by the Gravar handler
	 * to load the origin unit's Db01 records.
	 */
	private Db01DAO db01Dao;

	/**
	 * Contrutor da classe
	 */
	public SCN0101P3(Dialog parent) {
		// initComponents runs before setModal, so the components, the navigation controllers and
		// the DAO already exist when the dialog is made modal.
		super(parent);
		super.setTitle("SCN0101P3 - Replicar Itens à Unidades de Negócio");
		initComponents();
		super.setModal(true);
	}// FIM DO CONTRUTOR

	/**
	 * Builds the absolute-positioned layout and packs the window. Only then does it create the
	 * navigation controllers, the button list configuration, the DAO and the focus order, all of
	 * which refer to the components built above.
	 */
	protected void initComponents() {

		// <editor-fold defaultstate="collapsed" desc=" Inicialização de componentes ">
		label1 = new Label();
		nvgAb35codigo = new TextFieldNavegacao();
		lblAb35descr = new Label();
		panel1 = new Panel();
		labelDb01un = new Label();
		nvgAb36codigoInicial = new TextFieldNavegacao();
		lblAb36descrInicial = new Label();
		labelDb01un2 = new Label();
		nvgAb36codigoFinal = new TextFieldNavegacao();
		lblAb36descrFinal = new Label();
		btlAb36 = new ButtonList();
		panel2 = new Panel();
		labelDb01un3 = new Label();
		nvgAb36codigoOrigem = new TextFieldNavegacao();
		lblAb36descrOrigem = new Label();
		btnGravar = new Button();
		// </editor-fold>

		// <editor-fold defaultstate="collapsed" desc=" Definições da Tela. ">
		Container contentPane = this.getContentPane();
		// With a null layout the setBounds calls alone decide positions, so every preferred size
		// below has to be computed by hand for pack to size the window.
		contentPane.setLayout(null);

		// ---- label1 ----
		label1.setText("Grupo de Unidades de Negócio");
		contentPane.add(label1);
		label1.setBounds(7, 11, 147, 14);

		// ---- nvgAb35codigo ----
		nvgAb35codigo.addFocusListener(new FocusAdapter() {
			// Leaving the group field refreshes the initial/final range, because the Ab36 lookups
			// depend on the group code.
			public void focusLost(FocusEvent e) {
				nvgAb35codigoFocusLost(e);
			}
		});
		contentPane.add(nvgAb35codigo);
		nvgAb35codigo.setBounds(157, 5, 44, 20);

		// ---- lblAb35descr ----
		lblAb35descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb35descr);
		lblAb35descr.setBounds(203, 5, 130, 20);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder("Unidades de Negócio DESTINO"));
			panel1.setLayout(null);

			// ---- labelDb01un ----
			labelDb01un.setText("Inicial");
			panel1.add(labelDb01un);
			labelDb01un.setBounds(12, 24, 31, 14);

			// ---- nvgAb36codigoInicial ----
			nvgAb36codigoInicial.setMaxLength(20);
			panel1.add(nvgAb36codigoInicial);
			nvgAb36codigoInicial.setBounds(44, 18, 169, 20);

			// ---- lblAb36descrInicial ----
			lblAb36descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb36descrInicial);
			lblAb36descrInicial.setBounds(216, 18, 606, 20);

			// ---- labelDb01un2 ----
			labelDb01un2.setText("Final");
			panel1.add(labelDb01un2);
			labelDb01un2.setBounds(12, 46, 31, 14);

			// ---- nvgAb36codigoFinal ----
			nvgAb36codigoFinal.setMaxLength(20);
			panel1.add(nvgAb36codigoFinal);
			nvgAb36codigoFinal.setBounds(44, 40, 169, 20);

			// ---- lblAb36descrFinal ----
			lblAb36descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb36descrFinal);
			lblAb36descrFinal.setBounds(216, 40, 606, 20);
			panel1.add(btlAb36);
			btlAb36.setBounds(832, 21, 33, 32);

			{ // compute preferred size
				// Takes the farthest right and bottom edges of the children and adds only the
				// right and bottom insets, since child coordinates already include the left/top
				// offset. For panel1 the widest edge is btlAb36 at 832+33=865 and the lowest is
				// the description labels at 40+20=60.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		// Although built first, panel1 (destination range) sits at y=93, below panel2 (origin,
		// y=34), which matches the focus order origin → initial → final.
		panel1.setBounds(6, 93, 880, 69);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder("Unidade de Negócio ORIGEM"));
			panel2.setLayout(null);

			// ---- labelDb01un3 ----
			labelDb01un3.setText("Inicial");
			panel2.add(labelDb01un3);
			labelDb01un3.setBounds(12, 24, 31, 14);

			// ---- nvgAb36codigoOrigem ----
			nvgAb36codigoOrigem.setMaxLength(20);
			panel2.add(nvgAb36codigoOrigem);
			nvgAb36codigoOrigem.setBounds(44, 18, 169, 20);

			// ---- lblAb36descrOrigem ----
			lblAb36descrOrigem.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb36descrOrigem);
			lblAb36descrOrigem.setBounds(216, 18, 606, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel2.getComponentCount(); i++) {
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
		panel2.setBounds(6, 34, 828, 47);

		// ---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(790, 177, 96, 23);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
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
		// JFormDesigner - End of component initialization //GEN-END:initComponents
		// </editor-fold>

		// Configurando a popup da tela
		pack();
		// Centres the dialog on its owner. This relies on pack having applied the preferred sizes
		// computed above.
		setLocationRelativeTo(getOwner());
		//FIM Configurando a popup da tela

		// INICIO navegação do grupo de unidades de negócio
		controleAb35 = new ControleDeNavegacao(Ab35.class);
		controleAb35.adicionaComponente(nvgAb35codigo, "ab35codigo");
		controleAb35.adicionaComponente(lblAb35descr, "ab35descr");
		// FIM navegação do grupo de unidades de negócio

		controleAb36Origem = new ControleDeNavegacao(Ab36.class,
				"INNER JOIN Ab35 ON ab35id = ab36gun" + " LEFT JOIN Ab80 ON ab36ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id") {

			public ParametrosWhere getWhereNavegacao(Integer linhaTabela) {
				String gun = nvgAb35codigo.getValorString();
				return ParametrosWhere.createWhere("ab35codigo = :gun " + RootDAO.getWherePadrao("AND", Ab36.class,
						SCN0101P3.this.getIdClientServer()), "gun", gun);
			}
		};
		controleAb36Origem.adicionaComponente(this.nvgAb36codigoOrigem, "ab36codigo");
		controleAb36Origem.adicionaComponente(this.lblAb36descrOrigem, "ab36descr");

		// Same group filter as the origin controller, so the initial code can only resolve within
		// the selected group.
		controleAb36Inicial = new ControleDeNavegacao(Ab36.class,
				"INNER JOIN Ab35 ON ab35id = ab36gun" + " LEFT JOIN Ab80 ON ab36ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id") {

			public ParametrosWhere getWhereNavegacao(Integer linhaTabela) {
				String gun = nvgAb35codigo.getValorString();
				return ParametrosWhere.createWhere("ab35codigo = :gun " + RootDAO.getWherePadrao("AND", Ab36.class,
						SCN0101P3.this.getIdClientServer()), "gun", gun);
			}
		};
		controleAb36Inicial.adicionaComponente(this.nvgAb36codigoInicial, "ab36codigo");
		controleAb36Inicial.adicionaComponente(this.lblAb36descrInicial, "ab36descr");
		// The final controller repeats that filter so both ends of the range come from the same
		// group.
		controleAb36Final = new ControleDeNavegacao(Ab36.class,
				"INNER JOIN Ab35 ON ab35id = ab36gun" + " LEFT JOIN Ab80 ON ab36ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id") {

			public ParametrosWhere getWhereNavegacao(Integer linhaTabela) {
				String gun = nvgAb35codigo.getValorString();
				return ParametrosWhere.createWhere("ab35codigo = :gun " + RootDAO.getWherePadrao("AND", Ab36.class,
						SCN0101P3.this.getIdClientServer()), "gun", gun);
			}
		};
		controleAb36Final.adicionaComponente(this.nvgAb36codigoFinal, "ab36codigo");
		controleAb36Final.adicionaComponente(this.lblAb36descrFinal, "ab36descr");
		// The button list shows code and description columns and is tied to the initial and final
		// controllers. Its getWhereInicialFinal later supplies the destination range to the
		// business object.
		btlAb36.configurarButtonList(this, "Unidades de Negócio",
			new String[] { "ab36codigo;Código", "ab36descr;Descrição" }, controleAb36Inicial,
			controleAb36Final);

		db01Dao = RootDAO.factory.getDb01DAO();
		setComponenteFocoInicial(nvgAb35codigo);
		// Focus moves group → origin → initial → final → Gravar, the order in which the lookups
		// depend on each other.
		setFocusOrder(nvgAb35codigo, nvgAb36codigoOrigem, nvgAb36codigoInicial, nvgAb36codigoFinal, btnGravar);
	}

	/**
	 * Sets up the initial/final pair when the window loads, the same call the group field's
	 * focus-lost handler repeats.
	 */
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleAb36Inicial, controleAb36Final);
	}

	/**
	 * Checks run in a fixed order: the group, then the origin, then the confirmation. Each early
	 * return shows an information message and puts focus on the missing field.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			// Declared final because the background thread's anonymous class reads its id.
			final Ab35 ab35 = (Ab35) controleAb35.getObjeto();
			if (ab35 == null) {
				Mensagem.exibirMensagem("Necessário informar o grupo de unidade de negócio.", TipoMensagem.INFORMATION);
				nvgAb35codigo.requestFocus();
				return;
			}
			Ab36 ab36Origem = (Ab36) controleAb36Origem.getObjeto();
			if (ab36Origem == null) {
				Mensagem.exibirMensagem("Necessário informar a Unidade de Negócio origem.", TipoMensagem.INFORMATION);
				nvgAb36codigoOrigem.requestFocus();
				return;
			}
			// The origin's Db01 records are loaded on the UI thread before the confirmation
			// prompt, so a declined prompt still costs this query. The list is final for use
			// inside the thread.
			final List db01s = db01Dao.findByUnidadeNegocio(controleAb36Origem.getObjeto().getValorId());

			// A result of 1 from the question dialog aborts without replicating anything.
			if (Mensagem
					.exibirMensagem("Confirma a replicação dos itens das Unidades selecionadas?", TipoMensagem.QUESTION) == 1) return;

			// The background thread shows "Aguarde..." while it runs. The success message appears
			// only when iniciaExecucao returns true, which requires execucao to finish and return
			// true.
			if (new MultitecSwingThread("Aguarde...", true) {

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SCN0101P3BO scn0101p3bo = ProcessoMultitec.factory.getSCN0101P3BO();
					// The business object gets this thread's control object so it works under the
					// same thread control.
					scn0101p3bo.setControleThread(getControleThread());
					// Receives the group id, the where clause for the destination range and the
					// origin's Db01 records loaded above.
					scn0101p3bo.replicarItens(ab35.getAb35id(), btlAb36.getWhereInicialFinal(), db01s);
					return true;
				}
			}.iniciaExecucao()) Mensagem.exibirMensagem("Itens replicados com sucesso.");
		} catch (ValidacaoException ve) {
			// A ValidacaoException is shown as a plain warning with its own message. Any other
			// exception goes to TelaErro with a generic replication message.
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao replicar itens nas Unidades de Negócio.");
		}
	}

	/**
	 * Re-runs the initial/final setup whenever the group field loses focus, so the range reflects
	 * the group now typed. Errors are reported through TelaErro rather than thrown out of the
	 * focus event.
	 */
	private void nvgAb35codigoFocusLost(FocusEvent e) {
		try {
			ControleDeNavegacao.inicialFinal(controleAb36Inicial, controleAb36Final);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir unidades de negócio");
		}
	}

	// <editor-fold defaultstate="collapsed" desc=" Getters ">
	public Label getLabel1() {
		// The getters hand out the live components and controllers created in initComponents, so
		// changes made through them affect this dialog directly.
		return label1;
	}

	public TextFieldNavegacao getNvgAb35codigo() {
		return nvgAb35codigo;
	}

	public ControleDeNavegacao getControleAb35() {
		return controleAb35;
	}

	public ControleDeNavegacao getControleAb36Final() {
		return controleAb36Final;
	}

	public ControleDeNavegacao getControleAb36Inicial() {
		return controleAb36Inicial;
	}

	public ControleDeNavegacao getControleAb36Origem() {
		return controleAb36Origem;
	}

	public Db01DAO getDb01Dao() {
		return db01Dao;
	}

	public Label getLblAb35descr() {
		return lblAb35descr;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabelDb01un() {
		return labelDb01un;
	}

	public TextFieldNavegacao getNvgAb36codigoInicial() {
		return nvgAb36codigoInicial;
	}

	public Label getLblAb36descrInicial() {
		return lblAb36descrInicial;
	}

	public Label getLabelDb01un2() {
		return labelDb01un2;
	}

	public TextFieldNavegacao getNvgAb36codigoFinal() {
		return nvgAb36codigoFinal;
	}

	public Label getLblAb36descrFinal() {
		return lblAb36descrFinal;
	}

	public ButtonList getBtlAb36() {
		return btlAb36;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabelDb01un3() {
		return labelDb01un3;
	}

	public TextFieldNavegacao getNvgAb36codigoOrigem() {
		return nvgAb36codigoOrigem;
	}

	public Label getLblAb36descrOrigem() {
		return lblAb36descrOrigem;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}
	// </editor-fold>
}
