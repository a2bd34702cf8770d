/*
 * Provides a dialog for recording occurrences against a contract. The user picks a contract by its
 * code; disabled header fields then show its type, classification, entity, date and validity, and
 * a grid lists the occurrences already stored for it. Navigation controllers bind each lookup
 * field to its entity and description label. exibirDadosContrato refreshes the header and grid
 * from the contract controller when the code field loses focus, after a save and after a delete.
 * Saves and deletes go through SCF5010BO inside a MultitecSwingThread, and da302selecionada
 * decides whether Gravar inserts a new occurrence or alters the one clicked in the grid.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF5010BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.tarefas.cas.CAS0601;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da302DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da30;
import sam.vo.scf.Da302;

/**
 * Extends TelaProcesso, whose initial-focus and focus-order helpers are called at the end of
 * initComponents.
 */
public class SCF5010 extends TelaProcesso {

	/**
	 * Components built in initComponents. Every container here uses a null layout, so each one is
	 * placed by its own setBounds call.
	 */
	private Panel panel1;
	private Label lblDa30codigo;
	private Panel pnlControleDa02codlct;
	private RadioButton rdoReceber;
	private RadioButton rdoPagar;
	private Label lblDa30data;
	private TextFieldData txtDa30data;
	private Label labelDa30clas;
	private TextFieldNavegacao nvgDa30clas;
	private Label lblAb19descr;
	private Panel pnlControleDa02codlct2;
	private TextFieldData txtDa30dti;
	private TextFieldData txtDa30dtf;
	private Label label2;
	private Label label1;
	private TextFieldNavegacao nvgDa30ent;
	private Label lblAa80na;
	private TextFieldNavegacao nvgDa30contrato;
	private Button btnEntidade;
	private Panel panel2;
	private TextFieldNavegacao nvgDa302ocor;
	private Label lblAb19descrOcor;
	private TextFieldData txtDa302data;
	private Label lblDa30data2;
	private Label label3;
	private ScrollPane scrollPane1;
	private TextArea txtDa302historico;
	private ScrollPane scrDa302s;
	private Spread sprDa302s;
	private Button btnExcluir;
	private Button btnGravar;
	/**
	 * One navigation controller per lookup. Each ties a TextFieldNavegacao, and usually a
	 * description label, to an entity class, and getObjeto returns the object currently loaded.
	 */
	private ControleDeNavegacao controleDa30clas;
	private ControleDeNavegacao controleDa30ent;

	private ControleDeNavegacao controleDa30contrato;
	private ControleDeNavegacao controleDa302ocor;
	/**
	 * Occurrence picked from the grid. When non-null, a save alters it; when null, a save creates
	 * a new one. It is cleared by exibirDadosContrato and whenever the occurrence code field loses
	 * focus.
	 */
	private Da302 da302selecionada;
	/**
	 * Used only to list a contract's occurrences; taken from RootDAO.factory in initComponents.
	 */
	private Da302DAO da302Dao;

	/**
	 * Cadastro de ocorrências no contrato.
	 */
	public SCF5010(Frame frame) {
		super(frame);
		setTitle("SCF5010 - Ocorrências");
		// Components, controllers and grid columns are all built here, so the dialog is ready to
		// show once the constructor returns.
		initComponents();
	}

	/**
	 * Builds the layout first, then wires the behaviour: DAO, the four navigation controllers,
	 * grid columns and focus order. The controllers must come after the components exist, because
	 * adicionaComponente receives them.
	 */
	protected void initComponents() {
		panel1 = new Panel();
		lblDa30codigo = new Label();
		pnlControleDa02codlct = new Panel();
		rdoReceber = new RadioButton();
		rdoPagar = new RadioButton();
		lblDa30data = new Label();
		txtDa30data = new TextFieldData();
		labelDa30clas = new Label();
		nvgDa30clas = new TextFieldNavegacao();
		lblAb19descr = new Label();
		pnlControleDa02codlct2 = new Panel();
		txtDa30dti = new TextFieldData();
		txtDa30dtf = new TextFieldData();
		label2 = new Label();
		label1 = new Label();
		nvgDa30ent = new TextFieldNavegacao();
		lblAa80na = new Label();
		nvgDa30contrato = new TextFieldNavegacao();
		btnEntidade = new Button();
		panel2 = new Panel();
		nvgDa302ocor = new TextFieldNavegacao();
		lblAb19descrOcor = new Label();
		txtDa302data = new TextFieldData();
		lblDa30data2 = new Label();
		label3 = new Label();
		scrollPane1 = new ScrollPane();
		txtDa302historico = new TextArea();
		scrDa302s = new ScrollPane();
		sprDa302s = new Spread();
		btnExcluir = new Button();
		btnGravar = new Button();

		// ======== this ========
		Container contentPane = getContentPane();
		// Null layout: children are positioned by explicit bounds, and each preferred size is
		// computed by hand in the blocks below.
		contentPane.setLayout(null);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder("Identificação do Contrato"));
			panel1.setLayout(null);

			// ---- lblDa30codigo ----
			lblDa30codigo.setText("Identificação");
			panel1.add(lblDa30codigo);
			lblDa30codigo.setBounds(7, 20, 71, 14);

			// ======== pnlControleDa02codlct ========
			{
				pnlControleDa02codlct.setBorder(new TitledBorder(null, "Tipo",
						TitledBorder.LEADING, TitledBorder.TOP));
				pnlControleDa02codlct.setLayout(null);

				// ---- rdoReceber ----
				rdoReceber.setText("Receber");
				// Receber starts selected, but both radios are disabled; they only display the
				// contract type set in exibirDadosContrato.
				rdoReceber.setSelectDefault(true);
				rdoReceber.setSelected(true);
				rdoReceber.setEnabled(false);
				pnlControleDa02codlct.add(rdoReceber);
				rdoReceber.setBounds(new Rectangle(new Point(10, 15), rdoReceber
						.getPreferredSize()));

				// ---- rdoPagar ----
				rdoPagar.setText("Pagar");
				rdoPagar.setEnabled(false);
				pnlControleDa02codlct.add(rdoPagar);
				rdoPagar.setBounds(new Rectangle(new Point(75, 15), rdoPagar
						.getPreferredSize()));

				{ // compute preferred size
					// Preferred size is the furthest right and bottom edge reached by any child,
					// plus the right and bottom insets. Left and top insets are already inside the
					// children's coordinates.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlControleDa02codlct.getComponentCount(); i++) {
						Rectangle bounds = pnlControleDa02codlct.getComponent(i)
								.getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height,
								preferredSize.height);
					}
					Insets insets = pnlControleDa02codlct.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleDa02codlct.setMinimumSize(preferredSize);
					pnlControleDa02codlct.setPreferredSize(preferredSize);
				}
			}
			panel1.add(pnlControleDa02codlct);
			pnlControleDa02codlct.setBounds(164, 20, 128, 38);

			// ---- lblDa30data ----
			lblDa30data.setText("Data");
			panel1.add(lblDa30data);
			lblDa30data.setBounds(310, 20, 82, 14);

			// ---- txtDa30data ----
			txtDa30data.setEnabled(false);
			panel1.add(txtDa30data);
			txtDa30data.setBounds(310, 35, 99, 21);

			// ---- labelDa30clas ----
			labelDa30clas.setText("Classificação");
			panel1.add(labelDa30clas);
			labelDa30clas.setBounds(7, 58, 85, 14);

			// ---- nvgDa30clas ----
			nvgDa30clas.setMaxLength(3);
			nvgDa30clas.setEnabled(false);
			panel1.add(nvgDa30clas);
			nvgDa30clas.setBounds(7, 73, 56, 21);

			// ---- lblAb19descr ----
			lblAb19descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb19descr);
			lblAb19descr.setBounds(65, 73, 275, 21);

			// ======== pnlControleDa02codlct2 ========
			{
				pnlControleDa02codlct2.setBorder(new TitledBorder(null,
						"Vigência", TitledBorder.LEADING,
						TitledBorder.TOP));
				pnlControleDa02codlct2.setLayout(null);

				// ---- txtDa30dti ----
				txtDa30dti.setEnabled(false);
				pnlControleDa02codlct2.add(txtDa30dti);
				txtDa30dti.setBounds(11, 16, 99, 21);

				// ---- txtDa30dtf ----
				txtDa30dtf.setEnabled(false);
				pnlControleDa02codlct2.add(txtDa30dtf);
				txtDa30dtf.setBounds(129, 16, 99, 21);

				// ---- label2 ----
				label2.setText("a");
				pnlControleDa02codlct2.add(label2);
				label2.setBounds(new Rectangle(new Point(116, 23), label2
						.getPreferredSize()));

				{ // compute preferred size
					// In this panel the widest child is txtDa30dtf at x 129 with width 99,
					// reaching 228. The date fields end at 16 + 21 = 37, and label2 counts only if
					// its preferred height takes it lower. Border insets are added on top.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlControleDa02codlct2.getComponentCount(); i++) {
						Rectangle bounds = pnlControleDa02codlct2.getComponent(i)
								.getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height,
								preferredSize.height);
					}
					Insets insets = pnlControleDa02codlct2.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleDa02codlct2.setMinimumSize(preferredSize);
					pnlControleDa02codlct2.setPreferredSize(preferredSize);
				}
			}
			panel1.add(pnlControleDa02codlct2);
			pnlControleDa02codlct2.setBounds(430, 15, 238, 43);

			// ---- label1 ----
			label1.setText("Entidade");
			panel1.add(label1);
			label1.setBounds(343, 58, 42, 14);

			// ---- nvgDa30ent ----
			nvgDa30ent.setMaxLength(10);
			nvgDa30ent.setEnabled(false);
			panel1.add(nvgDa30ent);
			nvgDa30ent.setBounds(343, 73, 101, 21);

			// ---- lblAa80na ----
			lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAa80na);
			lblAa80na.setBounds(446, 73, 190, 21);

			// ---- nvgDa30contrato ----
			nvgDa30contrato.setMaxLength(15);
			// Leaving the contract code field reloads both the header and the occurrence grid for
			// whatever contract the controller now holds.
			nvgDa30contrato.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgDa30contratoFocusLost(e);
				}
			});
			panel1.add(nvgDa30contrato);
			nvgDa30contrato.setBounds(7, 35, 139, 21);

			// ---- btnEntidade ----
			btnEntidade.setIcon(new ImageIcon(getClass().getResource(
					"/sam/cliente/imagens/seta-baixo.gif")));
			// Opens the entity registration screen for the entity shown in the header.
			btnEntidade.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnEntidadeActionPerformed(e);
				}
			});
			panel1.add(btnEntidade);
			btnEntidade.setBounds(640, 72, 26, 22);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		panel1.setBounds(3, 3, 675, 102);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder("Ocorrência"));
			panel2.setLayout(null);

			// ---- nvgDa302ocor ----
			nvgDa302ocor.setMaxLength(4);
			// Leaving the occurrence code field drops the grid selection, so the next save inserts
			// rather than alters.
			nvgDa302ocor.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgDa302ocorFocusLost(e);
				}
			});
			panel2.add(nvgDa302ocor);
			nvgDa302ocor.setBounds(9, 16, 62, 21);

			// ---- lblAb19descrOcor ----
			lblAb19descrOcor.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb19descrOcor);
			lblAb19descrOcor.setBounds(73, 16, 595, 21);
			panel2.add(txtDa302data);
			txtDa302data.setBounds(9, 55, 99, 21);

			// ---- lblDa30data2 ----
			lblDa30data2.setText("Data");
			panel2.add(lblDa30data2);
			lblDa30data2.setBounds(9, 40, 82, 14);

			// ---- label3 ----
			label3.setText("Histórico");
			panel2.add(label3);
			label3.setBounds(new Rectangle(new Point(112, 40), label3
					.getPreferredSize()));

			// ======== scrollPane1 ========
			{
				scrollPane1.setViewportView(txtDa302historico);
			}
			panel2.add(scrollPane1);
			scrollPane1.setBounds(112, 55, 556, 153);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		panel2.setBounds(3, 105, 675, 215);

		// ======== scrDa302s ========
		{
			scrDa302s.setBorder(new TitledBorder(null, "Ocorrências",
					TitledBorder.LEADING, TitledBorder.TOP));

			// ---- sprDa302s ----
			sprDa302s.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					sprDa302sMouseClicked(e);
				}
			});
			scrDa302s.setViewportView(sprDa302s);
		}
		contentPane.add(scrDa302s);
		scrDa302s.setBounds(3, 325, 675, 205);

		// ---- btnExcluir ----
		btnExcluir.setText("Excluir");
		btnExcluir.setMnemonic('E');
		btnExcluir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExcluirActionPerformed(e);
			}
		});
		contentPane.add(btnExcluir);
		btnExcluir.setBounds(572, 535, 103, 32);

		// ---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(463, 535, 103, 32);

		{ // compute preferred size
			// For the content pane, the widest extent is 3 + 675 = 678, from the panels and the
			// grid. The lowest is 535 + 32 = 567, from the buttons. Insets are added on top, and
			// pack() below sizes the window from this value.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		pack();
		// Centering relies on the size already set by pack().
		setLocationRelativeTo(getOwner());

		// ======== Configurações ========

		// Agrupar radio buttons
		ButtonGroup grupo = new ButtonGroup();
		grupo.add(rdoReceber);
		grupo.add(rdoPagar);

		// Conexão com DAO
		da302Dao = RootDAO.factory.getDa302DAO();

		da302selecionada = null;

		// Default do campo de data
		txtDa302data.setExibeDefault(true);

		// Configuração do controle
		controleDa30contrato = new ControleDeNavegacao(Da30.class) {
			@Override
			protected void preencherComponentes(Object[] retorno, int indice) {
				super.preencherComponentes(retorno, indice);
				exibirDadosContrato(false);
			}
		};
		controleDa30contrato.adicionaComponente(nvgDa30contrato, "da30codigo");

		controleDa30clas = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer novoFoco) {
				// Classification lookups are limited to Ab19 rows with ab19grupo 19, joined by AND
				// to the standard filter RootDAO builds for this client server id.
				return ParametrosWhere
						.createWhere("ab19grupo = 19 "
								+ RootDAO.getWherePadrao("AND", Ab19.class,
										SCF5010.this.getIdClientServer()));
			}
		};
		controleDa30clas.adicionaComponente(nvgDa30clas, "ab19codigo");
		controleDa30clas.adicionaComponente(lblAb19descr, "ab19descr");

		controleDa30ent = new ControleDeNavegacao(Ab80.class);
		controleDa30ent.adicionaComponente(nvgDa30ent, "ab80codigo");
		controleDa30ent.adicionaComponente(lblAa80na, "aa80na");

		controleDa302ocor = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer novoFoco) {
				// Same filter as the classification lookup, but with ab19grupo 20.
				return ParametrosWhere
						.createWhere("ab19grupo = 20 "
								+ RootDAO.getWherePadrao("AND", Ab19.class,
										SCF5010.this.getIdClientServer()));
			}

			@Override
			protected void preencherComponentes(Object[] retorno, int indice) {
				super.preencherComponentes(retorno, indice);
			}
		};
		controleDa302ocor.adicionaComponente(nvgDa302ocor, "ab19codigo");
		controleDa302ocor.adicionaComponente(lblAb19descrOcor, "ab19descr");
		controleDa302ocor.adicionaComponente(txtDa302historico, "ab19descr");

		// Configuração do spread de ocorrências
		sprDa302s.adicionaColuna(new ColunaData(0, true).setNome("Data")
				.setLarguraTexto(10).setEditavel(false));
		sprDa302s.adicionaColuna(new ColunaString().setNome("Ocorrência")
				.setLarguraTexto(10).setEditavel(false));
		sprDa302s.adicionaColuna(new ColunaString().setNome("Histórico")
				.setLarguraTexto(100).setEditavel(false));
		sprDa302s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Row inclusion and exclusion in the grid are turned off, so occurrences change only
		// through Gravar and Excluir. Single selection keeps getSelectedRow pointing at one
		// record.
		sprDa302s.setPermiteExclusao(false);
		sprDa302s.setPermiteInclusao(false);
		sprDa302s.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Called last, once all four columns are defined.
		sprDa302s.configuraSpread();

		// Ordem de foco
		super.setComponenteFocoInicial(nvgDa30contrato);
		super.setFocusOrder(nvgDa30contrato, nvgDa302ocor, txtDa302data,
				txtDa302historico, btnGravar, btnExcluir);
	}

	/**
	 * Saves the occurrence typed in the edit fields, either as a new record or over
	 * da302selecionada, then reloads the contract.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			// A contract must be loaded. Date, occurrence and history are passed as they are, and
			// the business object checks them.
			if (controleDa30contrato.getObjeto() == null) {
				Mensagem.exibirMensagem("Nenhum contrato foi informado.",
						TipoMensagem.INFORMATION);
				return;
			}

			// The prompt wording follows the selection: null asks to record a new occurrence,
			// otherwise it asks to alter the picked one.
			int resp = Mensagem.exibirMensagem(
					(da302selecionada == null ? "Confirma gravação da ocorrência?"
							: "Confirma alteração da ocorrência?"),
					TipoMensagem.QUESTION);

			// A response of 1 returns without saving; any other value goes on to the save.
			if (resp == 1) {
				return;
			}

			// sucesso comes from iniciaExecucao. execucao returns true once gravarOcorrencia
			// finishes without throwing.
			boolean sucesso = new MultitecSwingThread("Aguarde... ", false) {
				@Override
				public boolean execucao() throws Exception,
						ThreadCanceladaException {
					SCF5010BO bo = ProcessoMultitec.factory.getSCF5010BO();
					bo.setControleThread(getControleThread());

					// da302selecionada is passed last, so the business object receives null for a
					// new occurrence and the picked record for an alteration.
					bo.gravarOcorrencia((Da30) controleDa30contrato
							.getObjeto(), txtDa302data.getValorDate(),
							(Ab19) controleDa302ocor.getObjeto(),
							txtDa302historico.getValorString(),
							da302selecionada);
					return true;
				}
			}.iniciaExecucao();

			if (sucesso) {
				if (da302selecionada == null) {
					Mensagem
							.exibirMensagem("Gravação da ocorrência realizada com sucesso.");
				} else {
					Mensagem
							.exibirMensagem("Alteração da ocorrência realizada com sucesso.");
				}

				// Reexibe contrato atualizado
				this.exibirDadosContrato(true);

				// Apontar para navegação do contrato
				nvgDa30contrato.requestFocus();
			}
		} catch (ValidacaoException ex) {
			// Validation failures show their own message as a warning; any other error goes to
			// TelaErro with a generic caption.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao alterar/incluir ocorrência.");
		}
	}

	/**
	 * Deletes the occurrence on the selected grid row after confirmation, then reloads the
	 * contract.
	 */
	private void btnExcluirActionPerformed(ActionEvent e) {
		try {
			// Deletion uses the grid selection, not da302selecionada. With no row selected, only
			// the notice is shown.
			if (sprDa302s.getSelectedRow() < 0) {
				Mensagem.exibirMensagem(
						"Nenhuma ocorrência foi selecionada para exclusão.",
						TipoMensagem.INFORMATION);
				return;
			}

			int resp = Mensagem.exibirMensagem("Confirma exclusão da ocorrência?",
					TipoMensagem.QUESTION);

			if (resp == 1) {
				return;
			}

			boolean sucesso = new MultitecSwingThread("Aguarde... ", false) {
				@Override
				public boolean execucao() throws Exception,
						ThreadCanceladaException {
					SCF5010BO bo = ProcessoMultitec.factory.getSCF5010BO();
					bo.setControleThread(getControleThread());

					// The record is read from the Instancia column of the selected row inside the
					// worker, then handed to excluirOcorrencia.
					Da302 da302 = (Da302) sprDa302s.getValueAt(sprDa302s
							.getSelectedRow(), "Instancia");
					bo.excluirOcorrencia(da302);
					return true;
				}
			}.iniciaExecucao();

			if (sucesso) {
				Mensagem.exibirMensagem("Exclusão realizada com sucesso.");

				// Reexibe contrato atualizado
				this.exibirDadosContrato(true);
			}
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao excluir ocorrência.");
		}
	}

	private void btnEntidadeActionPerformed(ActionEvent e) {
		try {
			// With no entity loaded in the header, the button does nothing.
			Ab80 ab80 = (Ab80) controleDa30ent.getObjeto();
			if (ab80 == null) {
				return;
			}

			// CAS0601 is opened with this dialog as owner and the Aa80 linked to the loaded Ab80.
			new CAS0601(this, ab80.getAa80()).setVisible(true);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir cadastro de entidade.");
		}
	}

	private void sprDa302sMouseClicked(MouseEvent e) {
		try {
			// If the Instancia cell holds null, da302selecionada becomes null and the edit fields
			// keep their current contents.
			da302selecionada = (Da302) sprDa302s.getValueAt(sprDa302s
					.getSelectedRow(), "Instancia");
			if (da302selecionada != null) {
				txtDa302data.setValor(da302selecionada.getDa302data());
				// The occurrence controller is loaded by id, so its code field follows the record.
				// A record without Ab19 passes null.
				controleDa302ocor
						.setObjetoIdTextFieldNavegacao(da302selecionada.getAb19() == null ? null
								: da302selecionada.getAb19().getAb19id());
				txtDa302historico.setValor(da302selecionada.getDa302historico());
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao selecionar ocorrência.");
		}
	}

	private void nvgDa30contratoFocusLost(FocusEvent e) {
		// Focus loss always loads occurrences too, unlike controller navigation, which passes
		// false.
		exibirDadosContrato(true);
	}

	/**
	 * Exibe dados do contrato selecionado.
	 * 
	 * @param exibirOcorrencia
	 *            <code>true</code> para exibir ocorrências
	 */
	private void exibirDadosContrato(boolean exibirOcorrencia) {
		// Selection and grid are reset first, so the grid ends empty even when no contract is
		// loaded. With no contract, the header fields keep their previous values.
		da302selecionada = null;
		sprDa302s.apagarSpread();

		Da30 da30 = (Da30) controleDa30contrato.getObjeto();
		if (da30 != null) {
			// 0 = receber, 1 = pagar
			rdoReceber.setSelected(da30.getDa30tipo().equals(0));
			rdoPagar.setSelected(da30.getDa30tipo().equals(1));
			// Classification and entity controllers are set by id, or with null when the contract
			// has no link.
			controleDa30clas
					.setObjetoIdTextFieldNavegacao(da30.getAb19ByDa30clas() == null ? null
							: da30.getAb19ByDa30clas().getAb19id());
			controleDa30ent.setObjetoIdTextFieldNavegacao(da30.getAb80() == null ? null : da30.getAb80().getAb80id());
			txtDa30data.setValor(da30.getDa30data());
			txtDa30dti.setValor(da30.getDa30dti());
			txtDa30dtf.setValor(da30.getDa30dtf());

			if (exibirOcorrencia) {
				// Occurrences are fetched only when asked. Each result gets addRow, then index i,
				// counting from 0, addresses the new row. For three results, rows 0, 1 and 2 are
				// filled in order. This works because apagarSpread emptied the grid above.
				List<Da302> res = da302Dao.findOcorrenciasByContrato(da30
						.getDa30id());

				int i = 0;
				for (Da302 da302 : res) {
					sprDa302s.addRow();

					sprDa302s.setValueAt(da302.getDa302data(), i, "Data");
					// The Ocorrência column shows the Ab19 code, or null when the record has none.
					sprDa302s.setValueAt(
							da302.getAb19() == null ? null : da302.getAb19()
									.getAb19codigo(), i, "Ocorrência");
					sprDa302s.setValueAt(da302.getDa302historico(), i,
							"Histórico");
					sprDa302s.setValueAt(da302, i, "instancia");
					i++;
				}
			}
		}
	}

	private void nvgDa302ocorFocusLost(FocusEvent e) {
		// Any exit from the occurrence code field, even with no change, makes the next Gravar an
		// insert.
		da302selecionada = null;
	}

	/**
	 * Accessors return the dialog's components and controllers as they are and add no behaviour.
	 */
	public Panel getPanel1() {
		return panel1;
	}

	public Label getLblDa30codigo() {
		return lblDa30codigo;
	}

	public Panel getPnlControleDa02codlct() {
		return pnlControleDa02codlct;
	}

	public RadioButton getRdoReceber() {
		return rdoReceber;
	}

	public RadioButton getRdoPagar() {
		return rdoPagar;
	}

	public Label getLblDa30data() {
		return lblDa30data;
	}

	public TextFieldData getTxtDa30data() {
		return txtDa30data;
	}

	public Label getLabelDa30clas() {
		return labelDa30clas;
	}

	public TextFieldNavegacao getNvgDa30clas() {
		return nvgDa30clas;
	}

	public Label getLblAb19descr() {
		return lblAb19descr;
	}

	public Panel getPnlControleDa02codlct2() {
		return pnlControleDa02codlct2;
	}

	public TextFieldData getTxtDa30dti() {
		return txtDa30dti;
	}

	public TextFieldData getTxtDa30dtf() {
		return txtDa30dtf;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldNavegacao getNvgDa30ent() {
		return nvgDa30ent;
	}

	public Label getLblAa80na() {
		return lblAa80na;
	}

	public TextFieldNavegacao getNvgDa30contrato() {
		return nvgDa30contrato;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldNavegacao getNvgDa302ocor() {
		return nvgDa302ocor;
	}

	public Label getLblAb19descrOcor() {
		return lblAb19descrOcor;
	}

	public TextFieldData getTxtDa302data() {
		return txtDa302data;
	}

	public Label getLblDa30data2() {
		return lblDa30data2;
	}

	public Label getLabel3() {
		return label3;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextArea getTxtDa302historico() {
		return txtDa302historico;
	}

	public ScrollPane getScrDa302s() {
		return scrDa302s;
	}

	public Spread getSprDa302s() {
		return sprDa302s;
	}

	public Button getBtnExcluir() {
		return btnExcluir;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public ControleDeNavegacao getControleDa30clas() {
		return controleDa30clas;
	}

	public ControleDeNavegacao getControleDa30ent() {
		return controleDa30ent;
	}

	public ControleDeNavegacao getControleDa30contrato() {
		return controleDa30contrato;
	}

	public ControleDeNavegacao getControleDa302ocor() {
		return controleDa302ocor;
	}

	/**
	 * Returns the grid record Gravar would alter, or null when the next save inserts.
	 */
	public Da302 getDa302selecionada() {
		return da302selecionada;
	}
}
