/*
 * Swing screen for creating, changing, viewing and deleting budgets (Dd01), each with optional
 * per-natureza amounts (Dd011) edited in a grid. windowLoad reads the SCO TIPOORCAMENTO general
 * parameter into tipoOrcamento. operarTela and configurarTela use that value to choose between two
 * modes: a budget value typed directly (0) or one built from the naturezas grid (non-zero), with 2
 * also dropping the cost centre. exibirObjeto shows a stored record with an empty grid, and the
 * Carregar button fills the grid either with every natureza or only the record's own items. Key
 * releases in the value column keep the total current through somaNaturezas. executaSalvar copies
 * the fields and grid rows into a Dd01 and hands it to dd01bo, reading naturezasCarregadas to
 * decide whether the stored items are rebuilt from the grid.
 */
package sam.cliente.swing.tarefas.sco;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sco.Dd01BO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab40DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab40;
import sam.vo.sco.Dd01;
import sam.vo.sco.Dd011;

/**
 * Tarefa SCO0101 - Cadastro Orçamentos.
 */
public class SCO0101 extends TelaCadastro {

	// Declaração de componentes
	private Label                    labelDd01cc;
	private TextFieldNavegacao       nvgDd01cc;
	private Label                    lblAb20nome;
	private CheckBox                 chkDd01Aprov;
	private Panel                    pnlNaturezas;
	private ScrollPane               scrollPane1;
	private Spread                   sprDd011s;
	private RadioButton              rdoTodas;
	private RadioButton              rdoDoOrcto;
	private Button                   btnCarregar;
	private TextFieldDecimal         txtTotal;
	private Label                    label1;
	private Button                   btnReplicar;
	private Panel                    panel2;
	private Label                    label2;
	private Label                    label3;
	private TextFieldData            txtDd01dti;
	private TextFieldData            txtDd01dtf;
	private Label                    label4;
	private TextFieldDecimal         txtDd01valor;
	private CheckBox                 chkConsVlrZero;
	/**
	 * Binds the cost-centre code field and the name label to an Ab20 lookup; exibirObjeto loads it
	 * by id and the save methods read the chosen Ab20 back from it.
	 */
	private ControleDeNavegacao      controleDd01cc;
	/**
	 * Binds the grid's Código and Nome columns to Ab40 lookups, one per row; getObjetoInSpread(i)
	 * returns the natureza chosen in row i.
	 */
	private ControleDeNavegacao      controleDd011nat;

	// Declaração de fontes de dados
	private Ab01DAO                  ab01Dao;
	/**
	 * Supplies the id list used when Carregar runs with "Todas" selected.
	 */
	private Ab40DAO                  ab40Dao;

	// Declaração de regras de negócio
	private Dd01BO                   dd01bo;

	// Declaração de outros objetos:
	private Integer                  tipoOrcamento;
	// Whether Carregar has shown the record's naturezas, so an alteration saves the grid in their place.
	private boolean                  naturezasCarregadas;


	/**
	 * Construtor da classe.
	 * @param framePai - Frame que é dono deste JDialog
	 */
	public SCO0101(Frame framePai) {

		// The join with Ab20 on dd01cc makes the cost-centre columns ab20codigo and ab20nome
		// available to the two column lists passed alongside the Dd01 prototype.
		super(framePai, new Dd01(), new String[] {
					   "dd01dti;Início"
					  ,"dd01dtf;Fim"
					  ,"ab20codigo;Centro de Custo"
					  ,"ab20nome;Nome"
					  ,"dd01aprov;Aprovação"
				  }, new String[] {
					   "dd01dti;Início;C"
					  ,"dd01dtf;Fim;N"
				      ,"ab20codigo;Centro de Custo;C"
					  ,"ab20nome;Nome;N"
					  ,"dd01aprov;Aprovação;N"
				  }, "LEFT JOIN Ab20 ON ab20id = dd01cc");

		setTitle("SCO0101 - Orçamentos");

		initComponents();

		// Runs after initComponents, which has already called pack and centred the window, so this
		// fixed 540x768 size at 100,100 is the one that stands.
		setBounds(100, 100, 540, 768);

	}


	/**
	 * Método chamado pelo construtor para montar os componentes da tela.
	 */
	protected void initComponents() {
		
		/**
		 * Relações desta tela:
		 * Dd01 * ------> 1 Ab20
		 * Dd011 * ------> 1 Dd01
		 * Dd011 * ------> 1 Ab40
		 */
		
		labelDd01cc = new Label();
		nvgDd01cc = new TextFieldNavegacao();
		lblAb20nome = new Label();
		chkDd01Aprov = new CheckBox();
		pnlNaturezas = new Panel();
		scrollPane1 = new ScrollPane();
		sprDd011s = new Spread();
		rdoTodas = new RadioButton();
		rdoDoOrcto = new RadioButton();
		btnCarregar = new Button();
		txtTotal = new TextFieldDecimal();
		label1 = new Label();
		btnReplicar = new Button();
		panel2 = new Panel();
		label2 = new Label();
		label3 = new Label();
		txtDd01dti = new TextFieldData();
		txtDd01dtf = new TextFieldData();
		label4 = new Label();
		txtDd01valor = new TextFieldDecimal();
		chkConsVlrZero = new CheckBox();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child keeps exactly the bounds set on it, so each add below is
		// followed by setBounds.
		contentPane.setLayout(null);

		//---- labelDd01cc ----
		labelDd01cc.setText("Centro de Custo");
		contentPane.add(labelDd01cc);
		labelDd01cc.setBounds(148, 20, 79, 14);

		//---- nvgDd01cc ----
		nvgDd01cc.setMaxLength(7);
		contentPane.add(nvgDd01cc);
		nvgDd01cc.setBounds(229, 14, 78, 20);

		//---- lblAb20nome ----
		lblAb20nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb20nome);
		lblAb20nome.setBounds(310, 14, 212, 20);

		//---- chkDd01Aprov ----
		chkDd01Aprov.setText("Aprovado");
		chkDd01Aprov.setEnabled(false);
		contentPane.add(chkDd01Aprov);
		// Approval is only displayed here; operarTela disables this box again in every mode, and
		// the save methods read its state back.
		chkDd01Aprov.setBounds(452, 44, chkDd01Aprov.getPreferredSize().width, 19);

		//======== pnlNaturezas ========
		{
			pnlNaturezas.setBorder(new TitledBorder(null, "Naturezas", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlNaturezas.setLayout(null);

			//======== scrollPane1 ========
			{
				scrollPane1.setViewportView(sprDd011s);
			}
			pnlNaturezas.add(scrollPane1);
			scrollPane1.setBounds(6, 40, 507, 490);

			//---- rdoTodas ----
			rdoTodas.setText("Todas");
			// Changing the radio selection discards whatever the grid holds, because the two
			// options load different row sets.
			rdoTodas.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoTodasItemStateChanged(e);
				}
			});
			pnlNaturezas.add(rdoTodas);
			rdoTodas.setBounds(263, 13, rdoTodas.getPreferredSize().width, 23);

			//---- rdoDoOrcto ----
			rdoDoOrcto.setText("Do Orçamento");
			// "Do Orçamento" starts selected, so Carregar shows only the record's own items unless
			// the user switches to "Todas".
			rdoDoOrcto.setSelectDefault(true);
			rdoDoOrcto.setSelected(true);
			rdoDoOrcto.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoDoOrctoItemStateChanged(e);
				}
			});
			pnlNaturezas.add(rdoDoOrcto);
			rdoDoOrcto.setBounds(328, 13, rdoDoOrcto.getPreferredSize().width, 23);

			//---- btnCarregar ----
			btnCarregar.setText("Carregar");
			btnCarregar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnCarregarActionPerformed(e);
				}
			});
			pnlNaturezas.add(btnCarregar);
			btnCarregar.setBounds(419, 13, 94, 23);

			//---- txtTotal ----
			txtTotal.setEditable(false);
			// Filled by somaNaturezas and zeroed on record display or radio change, never typed by
			// the user.
			txtTotal.setEnabled(false);
			pnlNaturezas.add(txtTotal);
			txtTotal.setBounds(382, 533, 130, txtTotal.getPreferredSize().height);

			//---- label1 ----
			label1.setText("Total");
			pnlNaturezas.add(label1);
			label1.setBounds(new Rectangle(new Point(355, 540), label1.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// Preferred size is the farthest right and bottom edge of any child plus the right
				// and bottom insets; for example, scrollPane1 at x 6 with width 507 gives a width
				// of at least 513 before insets. Child positions already include the left and top
				// offsets.
				for(int i = 0; i < pnlNaturezas.getComponentCount(); i++) {
					Rectangle bounds = pnlNaturezas.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlNaturezas.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlNaturezas.setMinimumSize(preferredSize);
				pnlNaturezas.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlNaturezas);
		// These absolute bounds inside the content pane decide where the panel appears; the
		// preferred size computed above feeds the content pane's own size calculation.
		pnlNaturezas.setBounds(4, 69, 519, 559);

		//---- btnReplicar ----
		btnReplicar.setText("Replicar Or\u00e7amento");
		btnReplicar.setMnemonic('R');
		btnReplicar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnReplicarActionPerformed(e);
			}
		});
		contentPane.add(btnReplicar);
		btnReplicar.setBounds(316, 630, 204, 24);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- label2 ----
			label2.setText("Inicial");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(7, 22), label2.getPreferredSize()));

			//---- label3 ----
			label3.setText("Final");
			panel2.add(label3);
			label3.setBounds(new Rectangle(new Point(7, 45), label3.getPreferredSize()));
			panel2.add(txtDd01dti);
			txtDd01dti.setBounds(35, 16, 100, txtDd01dti.getPreferredSize().height);
			panel2.add(txtDd01dtf);
			txtDd01dtf.setBounds(35, 39, 100, txtDd01dtf.getPreferredSize().height);

			{ // compute preferred size
				// Same extent-plus-insets calculation as for the naturezas panel, applied to the
				// period panel.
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
		panel2.setBounds(4, 1, 142, 66);

		//---- label4 ----
		label4.setText("Valor");
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(148, 49), label4.getPreferredSize()));
		contentPane.add(txtDd01valor);
		txtDd01valor.setBounds(182, 44, 125, txtDd01valor.getPreferredSize().height);

		//---- chkConsVlrZero ----
		chkConsVlrZero.setText("Considerar no or\u00e7amento naturezas com valor zero");
		contentPane.add(chkConsVlrZero);
		chkConsVlrZero.setBounds(6, 638, chkConsVlrZero.getPreferredSize().width, 16);

		{ // compute preferred size
			// Computes the content pane's preferred size from its children so that pack below
			// sizes the window to fit them.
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
		pack();
		setLocationRelativeTo(getOwner());

		// Grupar botões Radio button
		ButtonGroup group = new ButtonGroup();
		group.add(rdoTodas);
		group.add(rdoDoOrcto);

		// Criando DAOs
		ab01Dao = RootDAO.factory.getAb01DAO();
		ab40Dao = RootDAO.factory.getAb40DAO();

		// Criando Regras de Negócios
		dd01bo = ProcessoMultitec.factory.getDd01BO();

		txtDd01dti.setExibeDefault(true);
		txtDd01dtf.setExibeDefault(true);

		// Componente Campos Navegação
		controleDd01cc = new ControleDeNavegacao(Ab20.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao) {
				return ParametrosWhere.createWhere("(:data < ab20di OR ab20di IS NULL) " + RootDAO.getWherePadrao("And", Ab20.class, SCO0101.this.getIdClientServer()), "data", txtDd01dti.getValorDate() != null ? txtDd01dti.getValorDate() : new Date());
			}
		};
		controleDd01cc.adicionaComponente(nvgDd01cc, "ab20codigo");
		controleDd01cc.adicionaComponente(lblAb20nome, "ab20nome");

		// Configurando spread de naturezas
		ColunaDecimal dec = new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99));
		// Recomputes the total on every key release while a value is being typed. The editor's
		// current text (null read as 0) replaces the selected row's cell, which may not yet be
		// committed. Example: rows 10, 20, 30 with 25 typed in row 1 give 25 + 10 + 30 = 65.
		dec.getEditorComponent().addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent event) {
				TextFieldDecimal sender = (TextFieldDecimal) event.getComponent();
				Decimal total = sender.getValorDecimal();
				if(total == null)
					total = new Decimal(0.0);
				
				somaNaturezas(total, sprDd011s.getSelectedRow());
			}
		});
		// Columns are later addressed by these names: "Código", "Valor" and "Instancia".
		sprDd011s.adicionaColuna(new ColunaNavegacao(new TextFieldString(9, true)).setNome("Código").setLarguraTexto(10));
		sprDd011s.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(35));
		sprDd011s.adicionaColuna(dec.setNome("Valor").setLarguraTexto(15));
		// Holds the Dd011 behind each row, so the save methods can reuse an existing item instead
		// of creating a new one.
		sprDd011s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Called after every column is added, so the grid is configured with the complete column
		// set.
		sprDd011s.configuraSpread();

		// Configurar Controle de Naturezas (Dd011)
		controleDd011nat = new ControleDeNavegacao(Ab40.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao) {
				return ParametrosWhere.createWhere("(:data < ab40di OR ab40di IS NULL) " + RootDAO.getWherePadrao("And", Ab40.class, SCO0101.this.getIdClientServer()), "data", txtDd01dti.getValorDate() != null ? txtDd01dti.getValorDate() : new Date());
			}
		};
		// Code and name columns are mapped to ab40codigo and ab40nome, letting each row resolve
		// its natureza.
		controleDd011nat.adicionaComponente(sprDd011s, "ab40codigo", "Código", true);
		controleDd011nat.adicionaComponente(sprDd011s, "ab40nome", "Nome");

		// Alterando propriedades do sistema
		super.getMenu().setMenuImprimirEnabled(true);
		super.setEntidadesObrigatorias(Ab20.class);
		super.setComponenteFocoDefault(txtDd01dti);
		// Tab order runs through the period, cost centre, value, the natureza options and
		// Carregar, then into the grid.
		super.setFocusOrder(txtDd01dti, txtDd01dtf, nvgDd01cc, txtDd01valor, rdoTodas, rdoDoOrcto, btnCarregar, sprDd011s);
		super.setExibeControleThread(true);
	}


	/**
	 * Método chamado na abertura para exibir a tarefa.
	 */
	@Override
	protected void windowLoad() {
		// tipoOrcamento drives every mode decision on this screen: 0 means no naturezas, greater
		// than 0 enables the grid, and 2 also drops the cost centre. A missing parameter closes
		// the screen with a message. On an exception the screen is disposed and tipoOrcamento is
		// left unset.
		try {
			Decimal tipoOrcto = ab01Dao.findOneDecimalByCcp("TIPOORCAMENTO", "SCO");
			if(tipoOrcto == null) {
				Mensagem.exibirMensagem("Necessário cadastrar o parâmetro SCO-TIPOORCAMENTO nos Parâmetros Gerais (CGS0101).", TipoMensagem.INFORMATION);
				this.dispose();
				return;
			}
			// intValue drops any fractional part of the stored parameter.
			tipoOrcamento = tipoOrcto.intValue();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar dados dos Parâmetros Gerais.");
			this.dispose();
		}
	}


	/**
	 * Método chamado para exibir a tela em modo inclusão, alteração, ou exclusão.
	 */
	@Override
	protected void operarTela() {
		// "i" is inclusion, "a" is alteration, and any other code is treated as consultation or
		// deletion, the only case where Replicar is enabled.
		if(super.getOperacao().equals("i")) {
			// Inclusão
			btnReplicar.setHabilitado(false);
			
		} else if(super.getOperacao().equalsIgnoreCase("a")) {
			// An approved record (dd01aprov 1) cannot be changed here: the user is told and the
			// operation is cancelled, after which the method still goes on to configure the
			// controls.
			if(((Dd01)super.getRegistro()).getDd01aprov().intValue() == 1) {
				Mensagem.exibirMensagem("Orçamento não pode ser alterado pois já foi aprovado, tal alteração deverá ser feita através da tarefa 'SCO0201 - Alterar Orçamento'.", TipoMensagem.INFORMATION);
				super.executaCancelar();
			}
			btnReplicar.setHabilitado(false);
			
		} else {
			// Consulta/Exclusão
			btnReplicar.setHabilitado(true);
		}
		// Applies the tipoOrcamento rules to the controls; the approval box is then disabled
		// regardless of mode.
		configurarTela();
		
		chkDd01Aprov.setHabilitado(false);
	}


	@Override
	protected void exibirObjeto(EntidadeMultitec mt) {

		// Copies the record into the fields but deliberately leaves the grid empty and resets
		// naturezasCarregadas and the total. The user must press Carregar to see the naturezas,
		// and rows from a previously shown record cannot be saved with this one.
		Dd01 dd = (Dd01) mt;

		txtDd01dti.setValor(dd.getDd01dti());
		txtDd01dtf.setValor(dd.getDd01dtf());
		// A record with no Ab20 clears the cost-centre field and label.
		controleDd01cc.setObjetoIdTextFieldNavegacao(dd.getAb20() == null ? null : dd.getAb20().getAb20id());
		txtDd01valor.setValor(dd.getDd01valor());
		chkDd01Aprov.setSelected(dd.getDd01aprov().intValue() == 1);
		txtNivel.setValor(dd.getDd01nv());

		sprDd011s.apagarSpread();
		naturezasCarregadas = false;
		txtTotal.setValor(new Decimal(0));
	}


	/**
	 * Usado para compor a entidade a partir dos dados da tela.
	 */
	@Override
	protected void comporObjeto(EntidadeMultitec entidadeMultitec) throws ThreadCanceladaException {

		// Fills the given entity from the screen using the same rules as executaSalvar: not
		// approved on inclusion, creator set only on inclusion, and grid rows rebuilt into Dd011s
		// with zero values skipped unless chkConsVlrZero is checked. The loop honours cancellation
		// by throwing ThreadCanceladaException.
		Dd01 dd01 = (Dd01) entidadeMultitec;

		// Montando o objeto para inclusão/alteração
		dd01.setDd01dti(txtDd01dti.getValorDate());
		dd01.setDd01dtf(txtDd01dtf.getValorDate());
		dd01.setAb20((Ab20) controleDd01cc.getObjeto());
		// Gravar como 'não aprovado' na inclusão
		if(super.getOperacao().equals("i"))
			dd01.setDd01aprov(0);
		else
			dd01.setDd01aprov(chkDd01Aprov.isSelected() ? 1 : 0);
		dd01.setDd01valor(txtDd01valor.getValorDecimal());
		// The centralising company is looked up by the name the entity itself reports.
		dd01.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(dd01.getNomeEmpCentralizadora()));
		dd01.setDd01du(super.getDataUsrUltimaAlteracao());
		if(super.getOperacao().equals("i"))
			dd01.setAa30(getVariaveisDoSistema().getUsuarioLogado());
		dd01.setDd01nv(txtNivel.getValorInteger());

		// Montando naturezas (Dd011s)
		if(sprDd011s.getRowCount() > 0 || (super.getOperacao().equals("a") && naturezasCarregadas)) {
			// Limpar itens para regravar na alteração se encontrar natureza.
			if(dd01.getDd011s() != null)
				dd01.getDd011s().clear();
	
			for(int i = 0; i < sprDd011s.getRowCount(); i++) {
				if(super.isCancelado())
					throw new ThreadCanceladaException();
	
				Decimal valor = sprDd011s.getValorDecimal(i, "Valor");
				// Zero-valued rows are left out unless the user opts in; with rows 100, 0 and 50
				// and the box unchecked, only two Dd011s are added.
				if(!chkConsVlrZero.isSelected() && valor.compareTo(0.0) == 0)
					continue;
	
				super.setMensagem("Salvando natureza: " + sprDd011s.getValorString(i, "Código"));
	
				// Caso esteja alterando, pegar instância da Dd011 para manter Ids
				Dd011 dd011 = (Dd011) sprDd011s.getValueAt(i, "Instancia");
	
				if(dd011 == null)
					dd011 = new Dd011();
	
				dd011.setAb40((Ab40) controleDd011nat.getObjetoInSpread(i));
				dd011.setDd011valor(sprDd011s.getValorDecimal(i, "Valor"));
				dd01.addToDd011s(dd011);
			}
		}
	}


	/**
	 * Usado para gravar a entidade.
	 */
	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {

		// Alteration reuses the displayed record instance, so its identity and existing items are
		// what gets updated; inclusion starts from a fresh Dd01.
		Dd01 dd01 = null;
		if(getOperacao().equals("i")) {
			// Inclusão: criar nova instância
			dd01 = new Dd01();
		} else {
			// Alteração: pegar instância do registro atual
			dd01 = (Dd01) super.getRegistro();
		}

		// Montando o objeto para inclusão/alteração
		dd01.setDd01dti(txtDd01dti.getValorDate());
		dd01.setDd01dtf(txtDd01dtf.getValorDate());
		dd01.setAb20((Ab20) controleDd01cc.getObjeto());
		// Gravar como 'não aprovado' na inclusão
		if(super.getOperacao().equals("i"))
			dd01.setDd01aprov(0);
		else
			dd01.setDd01aprov(chkDd01Aprov.isSelected() ? 1 : 0);
		// In natureza mode this field is disabled, so the value saved is whatever it already held.
		dd01.setDd01valor(txtDd01valor.getValorDecimal());
		dd01.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(dd01.getNomeEmpCentralizadora()));
		// Stamps the last-change date and user supplied by the base screen on every save.
		dd01.setDd01du(super.getDataUsrUltimaAlteracao());
		// The creating user is recorded only on inclusion, so an alteration keeps the original
		// creator.
		if(super.getOperacao().equals("i"))
			dd01.setAa30(getVariaveisDoSistema().getUsuarioLogado());
		// txtNivel belongs to the base screen; exibirObjeto fills it from dd01nv, and it is saved
		// back here.
		dd01.setDd01nv(txtNivel.getValorInteger());

		// Montando naturezas (Dd011s)
		if(sprDd011s.getRowCount() > 0 || (super.getOperacao().equals("a") && naturezasCarregadas)) {
			// Limpar itens para regravar na alteração se encontrar natureza.
			if(dd01.getDd011s() != null)
				dd01.getDd011s().clear();

			// Items are rebuilt only when the grid has rows, or during an alteration after
			// Carregar even if the grid is now empty, which then saves no items. An alteration
			// saved without pressing Carregar leaves the stored Dd011s untouched. Each pass checks
			// for cancellation so a long grid can be interrupted.
			for(int i = 0; i < sprDd011s.getRowCount(); i++) {
				if(super.isCancelado())
					throw new ThreadCanceladaException();

				Decimal valor = sprDd011s.getValorDecimal(i, "Valor");
				if(!chkConsVlrZero.isSelected() && valor.compareTo(0.0) == 0)
					continue;

				// Progress text appears in the thread control enabled by setExibeControleThread.
				super.setMensagem("Salvando natureza: " + sprDd011s.getValorString(i, "Código"));

				// Caso esteja alterando, pegar instância da Dd011 para manter Ids
				Dd011 dd011 = (Dd011) sprDd011s.getValueAt(i, "Instancia");

				// Rows with no stored instance, whether newly typed or from "Todas" with no
				// matching item, become new Dd011s.
				if(dd011 == null)
					dd011 = new Dd011();

				// Both the natureza and the value come from the row at save time, so edits to an
				// existing item's row replace its old data.
				dd011.setAb40((Ab40) controleDd011nat.getObjetoInSpread(i));
				dd011.setDd011valor(sprDd011s.getValorDecimal(i, "Valor"));
				dd01.addToDd011s(dd011);
			}
		}

		// Chamar regra de negócio para gravar orçamento
		dd01bo.gravarOrcamento(dd01);

		// The instance passed to gravarOrcamento is returned to the base screen.
		return dd01;
	}


	/**
	 * Valida a tarefa antes de excluir.
	 * @return Se falso não exclui.
	 */
	@Override
	protected boolean preExcluir() {
		// Uses the checkbox that exibirObjeto set from dd01aprov, so approved budgets are refused
		// before the base deletion checks run.
		if(chkDd01Aprov.isSelected()) {
			Mensagem.exibirMensagem("Exclusão de orçamento não permitida pois já foi aprovado. Exclusão deverá ser realizada pela tarefa 'SCO0401 - Excluir Orçamento'.", TipoMensagem.INFORMATION);
			return false;
		}
		return super.preExcluir();
	}


	/**
	 * Método executado no click do menu imprimir
	 */
	@Override
	protected void executaImprimir() {

		// The print screen receives this screen as its owner.
		new SCO0101L1(this).setVisible(true);
	}



	// CALLBACK METHODS
	// ---------------------------------------------------

	private void btnCarregarActionPerformed(ActionEvent e) {

		// The grid is cleared first so repeated clicks never duplicate rows. With tipoOrcamento 0
		// the method returns before the total or naturezasCarregadas is touched.
		try {
			sprDd011s.apagarSpread();
			if(tipoOrcamento == 0) // Não utiliza naturezas, sair da rotina
				return;

			// Consultar itens do orçamento (Dd011s)
			Dd01 dd01 = null;
			// During inclusion there is no stored record, so "Do Orçamento" shows nothing and
			// "Todas" shows every natureza with empty values.
			if(!super.getOperacao().equals("i"))
				dd01 = (Dd01) super.getRegistro();

			super.setMensagem("Exibindo naturezas");

			// Deve preencher todas as naturezas ou apenas carregar as naturezas do orçamento?
			if(rdoTodas.isSelected()) {
				// Each returned Ab40 id becomes one row, in the order returned, with i tracking
				// the row index.
				List<Long> ab40ids = ab40Dao.findIdsFamiliaByEmpresa();

				int i = 0;
				for(Long id : ab40ids) {
					sprDd011s.addRow();
					controleDd011nat.setObjetoIdSpread(id , i);
					i++;
				}

				// Preencher valores e instancias dos itens correspondentes (Dd011)
				if(dd01 != null) {
					super.setMensagem("Atualizando valores");
					// For each stored item, the rows are scanned for the one whose Ab40 id
					// matches; the first match receives the item's value and the item itself.
					// Items whose natureza is not in the list are not shown.
					for(Dd011 dd011 : (Set<Dd011>) (Set) dd01.getDd011s()) {
						for(int j = 0; j < sprDd011s.getRowCount(); j++) {
							if(controleDd011nat.getObjetoInSpread(j).getValorId().equals(dd011.getAb40().getAb40id())) {
								sprDd011s.setValueAt(dd011.getDd011valor(), j, "Valor");
								sprDd011s.setValueAt(dd011, j, "instancia");
								break;
							}
						}
					}
				}
				
			} else {
				// Apenas itens do orçamento (Dd011s)
				if(dd01 != null) {
					// Coloca itens (Dd011s) em TreeSet para ordenar por código
					// O TreeSet descarta itens com código repetido
					TreeSet<Dd011> itens = new TreeSet<>(new Comparator<Dd011>() {
						@Override
						public int compare(Dd011 o1, Dd011 o2) {
							return o1.getAb40().getAb40codigo().compareTo(o2.getAb40().getAb40codigo());
						}
					});
					itens.addAll((Set<Dd011>) (Set) dd01.getDd011s());
	
					int i = 0;
					for(Dd011 dd011 : itens) {
						// Null entries in the item set produce no row, and i advances only for
						// rows actually added.
						if(dd011 == null)
							continue;
						sprDd011s.addRow();
						controleDd011nat.setObjetoIdSpread(dd011.getAb40() == null ? null : dd011.getAb40().getAb40id(), i);
						sprDd011s.setValueAt(dd011.getDd011valor(), i, "Valor");
						sprDd011s.setValueAt(dd011, i, "instancia");
						i++;
					}
				}
			}
			
			// Atualizando total de naturezas
			somaNaturezas(new Decimal(0), -1);
			// Set only after a load completes, telling an alteration save that the grid now stands
			// for the record's full item list.
			naturezasCarregadas = true;

		} catch (Exception e2) {
			// On failure the grid may be partly filled and naturezasCarregadas keeps its previous
			// value.
			TelaErro.trataErro(e2, "Erro ao exibir naturezas.");
		}
	}


	private void btnReplicarActionPerformed(ActionEvent e) {

		try {
			// Opens the replicate dialog with this screen as owner; Replicar is enabled only
			// outside inclusion and alteration.
			new SCO0101P1(this).setVisible(true);
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao carregar tarefa SCO0101P1 - Replicar Orçamento.");
		}
	}


	/**
	 * Clears the grid and total; naturezasCarregadas is not reset, so after a load in alteration a
	 * cleared grid still counts as loaded when saving.
	 */
	private void rdoTodasItemStateChanged(ItemEvent e) {

		sprDd011s.apagarSpread();
		txtTotal.setValor(0);
	}


	/**
	 * Same clearing as the "Todas" handler; a single selection change runs both handlers.
	 */
	private void rdoDoOrctoItemStateChanged(ItemEvent e) {

		sprDd011s.apagarSpread();
		txtTotal.setValor(0);
	}



	// METODOS PRIVADOS
	// ---------------------------------------------------

	private void configurarTela() {

		// Em inclusão/alteração, habilitar os controles conforme o tipo de orçamento
		if(super.getOperacao().equals("i") || super.getOperacao().equals("a")) {
			// In inclusion and alteration, tipoOrcamento 0 means a typed value and a disabled grid
			// panel, while any other value disables the typed value and enables the grid.
			txtDd01valor.setHabilitado(tipoOrcamento == 0); // Habilitar apenas se não usa naturezas
			pnlNaturezas.setHabilitado(tipoOrcamento != 0); // Habilitar apenas se usa naturezas
			nvgDd01cc.setHabilitado(true);
		}
		
		// Considera centro de custo?
		if(tipoOrcamento == 2) {
			// With type 2 the cost centre is cleared and locked in every mode, and any grid
			// contents are discarded.
			sprDd011s.apagarSpread(); // Deve apagar naturezas nesta config., pois não depende mais do CC
			controleDd01cc.setObjetoIdTextFieldNavegacao(null);
			nvgDd01cc.setHabilitado(false);
		}

		// Forma de exibição de naturezas
		rdoTodas.setHabilitado(tipoOrcamento > 0);
		// The load options and Carregar are usable only when tipoOrcamento is positive.
		rdoDoOrcto.setHabilitado(tipoOrcamento > 0);
		btnCarregar.setHabilitado(tipoOrcamento > 0);
	}


	private void somaNaturezas(Decimal novoValor, int rowSelecionada) {

		try {
			// A negative row index sums every row from zero; otherwise novoValor stands in for
			// that row's cell. Example: rows 10, 20, 30 give 60 with -1, and 65 with row 1 and a
			// new value of 25.
			Decimal total = rowSelecionada < 0 ? new Decimal(0.0) : novoValor;

			for(int i = 0; i < sprDd011s.getRowCount(); i++) {
				if(i == rowSelecionada)
					continue;
				total = total.sum(sprDd011s.getValorDecimal(i, "Valor"));
			}

			txtTotal.setValor(total);
		} catch (Exception e) {
			// Any failure while summing reaches the caller as MultitecRuntimeException, including
			// calls from the grid editor's key listener.
			throw new MultitecRuntimeException("Erro ao somar valores das naturezas.", e);
		}
	}


	// METODOS ACESSORES
	// ---------------------------------------------------

	public Ab40DAO getAb40Dao() {
		// These getters let code holding a reference to this screen read its widgets and state;
		// the print and replicate dialogs are both created with one.
		return ab40Dao;
	}

	public Button getBtnCarregar() {
		return btnCarregar;
	}


	public CheckBox getChkDd01Aprov() {
		return chkDd01Aprov;
	}


	public ControleDeNavegacao getControleDd011nat() {
		return controleDd011nat;
	}


	public ControleDeNavegacao getControleDd01cc() {
		return controleDd01cc;
	}


	public Label getLabel1() {
		return label1;
	}


	public Label getLabelDd01cc() {
		return labelDd01cc;
	}


	public Label getLblAb20nome() {
		return lblAb20nome;
	}


	public TextFieldNavegacao getNvgDd01cc() {
		return nvgDd01cc;
	}


	public RadioButton getRdoDoOrcto() {
		return rdoDoOrcto;
	}


	public CheckBox getChkConsVlrZero() {
		return chkConsVlrZero;
	}


	public Panel getPnlNaturezas() {
		return pnlNaturezas;
	}


	public Label getLabel4() {
		return label4;
	}


	public TextFieldDecimal getTxtDd01valor() {
		return txtDd01valor;
	}


	public RadioButton getRdoTodas() {
		return rdoTodas;
	}


	/**
	 * Remains null if windowLoad did not read the parameter.
	 */
	public Integer getTipoOrcamento() {
		return tipoOrcamento;
	}


	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}


	public Spread getSprDd011s() {
		return sprDd011s;
	}


	public TextFieldDecimal getTxtTotal() {
		return txtTotal;
	}


	public Button getBtnReplicar() {
		return btnReplicar;
	}


	public Label getLabel2() {
		return label2;
	}


	public Label getLabel3() {
		return label3;
	}


	public Panel getPanel2() {
		return panel2;
	}


	public TextFieldData getTxtDd01dtf() {
		return txtDd01dtf;
	}


	public TextFieldData getTxtDd01dti() {
		return txtDd01dti;
	}
}
