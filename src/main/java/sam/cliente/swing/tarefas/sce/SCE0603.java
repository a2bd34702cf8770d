/*
 * Swing screen that gives stock back against an earlier purchase document. The user identifies the
 * document by type, number and entity, loads its items and the stock balances now available,
 * spreads the quantity to return over those balances, and saves one new stock movement per balance
 * row. Mostrar fills two spreads in a background thread: the items grid from
 * SCE0603BO.obterItensDevolucaoCompras and the balances grid from Bc03DAO. The grids share no row
 * index, so every later step pairs them by item id, lot and serial and reads ids kept in hidden
 * columns. Gravar checks the Devolver quantities against A Devolver, builds Bc02 records and hands
 * them to SCE0603BO.gravarLancamentos, using ab01Dao, which only isTarefaValida assigns.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCE0603BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.cgs.Ab19DAO;
import sam.dao.cgs.Ab54DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc02DAO;
import sam.dao.sce.Bc03DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab59;
import sam.vo.cgs.Ab80;
import sam.vo.sce.Bc02;

public class SCE0603 extends TelaProcesso {
	// ATRIBUTOS-----------------------------------------------------------------
	private Panel pnlDocumento;
	private Label labelBc02tipo;
	private Label lblBc02num;
	private TextFieldInteger txtBc02num;
	private Label labelBc02ent;
	private TextFieldNavegacao nvgBc02ent;
	private TextFieldNavegacao nvgBc02tipo;
	private Label lblAb15DescrDoc;
	private Label lblAa80na;
	private Panel pnlDadosLctos;
	private Label lblDataLcto;
	private TextFieldData txtDataLcto;
	private Label labelBc02cc;
	private TextFieldNavegacao nvgCentroCusto;
	private Label lblAb20nome;
	private Label lblCodMov;
	private TextFieldNavegacao nvgCodMov;
	private Label lblAb59descr;
	private ScrollPane scrItens;
	/**
	 * Item rows of the loaded document; the hidden bc02id and bc02item columns link each row to
	 * its source record and to its balance rows in sprSaldos.
	 */
	private Spread sprItens;
	private Button btnMostrar;
	private Button btnGravar;
	private Button btnZerarADevolver;
	private Button btnCalcularADevolver;
	private ScrollPane scrSaldos;
	/**
	 * Available balances for the loaded items; only the Devolver column is editable, and its
	 * values are what Gravar turns into new records.
	 */
	private Spread sprSaldos;
	/**
	 * Each navigation control binds a code field and a description label to one entity type, and
	 * getObjeto() returns the selected entity or null while nothing valid is chosen.
	 */
	private ControleDeNavegacao controleAb15;
	private ControleDeNavegacao controleAa80;
	private ControleDeNavegacao controleCodMov;
	private ControleDeNavegacao controleAb20;
	/**
	 * Assigned only in isTarefaValida, not in initComponents, yet the save thread in
	 * btnGravarActionPerformed dereferences it, so the task check must run before Gravar.
	 */
	private Ab01DAO ab01Dao;
	private Bc02DAO bc02Dao;
	private Ab54DAO ab54Dao;
	private Ab19DAO ab19Dao;
	private Ab15DAO ab15Dao;
	private Ab80DAO ab80Dao;

	// INICIALIZAÇÃO-------------------------------------------------------------
	public SCE0603(Frame owner) {
		// The super constructor runs before initComponents, so the TelaProcesso frame exists
		// before any component is placed on it.
		super(owner);
		setTitle("SCE0603 - Devolução de Compras");
		initComponents();
	}

	/**
	 * Builds the absolute-positioned layout, wires the buttons, fetches the DAOs, binds the
	 * navigation controls, declares the spread columns and sets the focus order; the spread column
	 * names set here are the keys used by every setValueAt/getValor* call later.
	 */
	@SuppressWarnings("deprecation")
	protected void initComponents() {
		pnlDocumento = new Panel();
		labelBc02tipo = new Label();
		lblBc02num = new Label();
		txtBc02num = new TextFieldInteger();
		labelBc02ent = new Label();
		nvgBc02ent = new TextFieldNavegacao();
		nvgBc02tipo = new TextFieldNavegacao();
		lblAb15DescrDoc = new Label();
		lblAa80na = new Label();
		pnlDadosLctos = new Panel();
		lblDataLcto = new Label();
		txtDataLcto = new TextFieldData();
		labelBc02cc = new Label();
		nvgCentroCusto = new TextFieldNavegacao();
		lblAb20nome = new Label();
		lblCodMov = new Label();
		nvgCodMov = new TextFieldNavegacao();
		lblAb59descr = new Label();
		scrItens = new ScrollPane();
		sprItens = new Spread();
		btnMostrar = new Button();
		btnGravar = new Button();
		btnZerarADevolver = new Button();
		btnCalcularADevolver = new Button();
		scrSaldos = new ScrollPane();
		sprSaldos = new Spread();

		Container contentPane = getContentPane();
		// A null layout means every child needs explicit setBounds; preferred sizes are computed
		// by hand further down because no layout manager will supply them.
		contentPane.setLayout(null);

		pnlDocumento.setBorder(new TitledBorder(null, "Documento a Devolver", TitledBorder.LEADING, TitledBorder.TOP));
		pnlDocumento.setLayout(null);

		labelBc02tipo.setText("Tipo");
		pnlDocumento.add(labelBc02tipo);
		labelBc02tipo.setBounds(new Rectangle(new Point(12, 22), labelBc02tipo.getPreferredSize()));

		lblBc02num.setText("Número");
		pnlDocumento.add(lblBc02num);
		lblBc02num.setBounds(new Rectangle(new Point(12, 46), lblBc02num.getPreferredSize()));

		txtBc02num.setWorkLong(false);
		// 999999999 fits in an int, which lets btnMostrar read the number with getValorInteger.
		txtBc02num.setMaxValue(999999999L);
		pnlDocumento.add(txtBc02num);
		txtBc02num.setBounds(63, 39, 72, txtBc02num.getPreferredSize().height);

		labelBc02ent.setText("Entidade");
		pnlDocumento.add(labelBc02ent);
		labelBc02ent.setBounds(12, 69, 47, 14);

		nvgBc02ent.setMaxLength(10);
		pnlDocumento.add(nvgBc02ent);
		nvgBc02ent.setBounds(64, 63, 101, 20);

		nvgBc02tipo.setMaxLength(5);
		pnlDocumento.add(nvgBc02tipo);
		nvgBc02tipo.setBounds(64, 16, 64, 20);
		lblAb15DescrDoc.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlDocumento.add(lblAb15DescrDoc);
		lblAb15DescrDoc.setBounds(130, 16, 168, 20);
		lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlDocumento.add(lblAa80na);
		lblAa80na.setBounds(168, 63, 130, 20);

		// Preferred size is the furthest right and bottom edge of any child plus the panel's right
		// and bottom insets; here the widest edges are 130+168 and 168+130, both 298, and the
		// lowest is 63+20 = 83, giving 298+right inset by 83+bottom inset.
		Dimension dimensaoComponente = new Dimension();
		for (int i = 0; i < pnlDocumento.getComponentCount(); i++) {
			Rectangle bounds = pnlDocumento.getComponent(i).getBounds();
			dimensaoComponente.width = Math.max((bounds.x + bounds.width), dimensaoComponente.width);
			dimensaoComponente.height = Math.max((bounds.y + bounds.height), dimensaoComponente.height);
		}
		Insets insets = pnlDocumento.getInsets();
		dimensaoComponente.width += insets.right;
		dimensaoComponente.height += insets.bottom;
		pnlDocumento.setMinimumSize(dimensaoComponente);
		pnlDocumento.setPreferredSize(dimensaoComponente);
		contentPane.add(pnlDocumento);
		// The explicit bounds set here decide the on-screen size under the null content-pane
		// layout; the computed preferred size is only what is reported to callers.
		pnlDocumento.setBounds(3, 0, 306, 91);

		pnlDadosLctos.setBorder(new TitledBorder(null, "Dados dos Lançamentos", TitledBorder.LEADING, TitledBorder.TOP));
		pnlDadosLctos.setLayout(null);

		lblDataLcto.setText("Data");
		pnlDadosLctos.add(lblDataLcto);
		lblDataLcto.setBounds(11, 68, 30, 14);

		pnlDadosLctos.add(txtDataLcto);
		txtDataLcto.setBounds(70, 62, 99, 20);

		labelBc02cc.setText("C. Custo");
		pnlDadosLctos.add(labelBc02cc);
		labelBc02cc.setBounds(11, 45, 49, 14);

		nvgCentroCusto.setMaxLength(7);
		pnlDadosLctos.add(nvgCentroCusto);
		nvgCentroCusto.setBounds(70, 39, 78, 20);
		lblAb20nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlDadosLctos.add(lblAb20nome);
		lblAb20nome.setBounds(151, 39, 147, 20);

		lblCodMov.setText("Cód. Mov.");
		pnlDadosLctos.add(lblCodMov);
		lblCodMov.setBounds(11, 22, 50, 14);

		nvgCodMov.setMaxLength(2);
		pnlDadosLctos.add(nvgCodMov);
		nvgCodMov.setBounds(70, 16, 47, 20);
		lblAb59descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlDadosLctos.add(lblAb59descr);
		lblAb59descr.setBounds(120, 16, 178, 20);

		// Same extent calculation as for pnlDocumento: the widest edge is 151+147 = 298 and the
		// lowest is 62+20 = 82, plus insets.
		Dimension dimensaoComponente1 = new Dimension();
		for (int i = 0; i < pnlDadosLctos.getComponentCount(); i++) {
			Rectangle bounds = pnlDadosLctos.getComponent(i).getBounds();
			dimensaoComponente1.width = Math.max((bounds.x + bounds.width), dimensaoComponente1.width);
			dimensaoComponente1.height = Math.max((bounds.y + bounds.height), dimensaoComponente1.height);
		}
		Insets insets1 = pnlDadosLctos.getInsets();
		dimensaoComponente1.width += insets1.right;
		dimensaoComponente1.height += insets1.bottom;
		pnlDadosLctos.setMinimumSize(dimensaoComponente1);
		pnlDadosLctos.setPreferredSize(dimensaoComponente1);
		contentPane.add(pnlDadosLctos);
		pnlDadosLctos.setBounds(309, 0, 306, 91);

		scrItens.setBorder(new TitledBorder("Itens do Documento"));
		scrItens.setViewportView(sprItens);

		contentPane.add(scrItens);
		scrItens.setBounds(3, 89, 972, 199);

		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				btnMostrarActionPerformed(evt);
			}
		});

		contentPane.add(btnMostrar);
		btnMostrar.setBounds(635, 11, 150, 30);

		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				btnGravarActionPerformed(evt);
			}
		});

		contentPane.add(btnGravar);
		btnGravar.setBounds(805, 51, 150, 30);

		btnZerarADevolver.setText("Zerar Devolver");
		btnZerarADevolver.setMnemonic('Z');
		btnZerarADevolver.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				btnZerarADevolverActionPerformed(evt);
			}
		});

		contentPane.add(btnZerarADevolver);
		btnZerarADevolver.setBounds(805, 11, 150, 30);

		btnCalcularADevolver.setText("Calcular Devolver");
		btnCalcularADevolver.setMnemonic('C');
		btnCalcularADevolver.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				btnCalcularADevolverActionPerformed(evt);
			}
		});

		contentPane.add(btnCalcularADevolver);
		btnCalcularADevolver.setBounds(635, 51, 150, 30);

		scrSaldos.setBorder(new TitledBorder("Saldos do Estoque"));
		scrSaldos.setViewportView(sprSaldos);

		contentPane.add(scrSaldos);
		scrSaldos.setBounds(3, 286, 972, 334);

		// The content pane's extent is driven by the two grids: 3+972 = 975 wide and 286+334 = 620
		// tall, plus insets, which pack() then uses to size the window.
		Dimension dimensaoComponente2 = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			dimensaoComponente2.width = Math.max((bounds.x + bounds.width), dimensaoComponente2.width);
			dimensaoComponente2.height = Math.max((bounds.y + bounds.height), dimensaoComponente2.height);
		}
		Insets insets2 = contentPane.getInsets();
		dimensaoComponente2.width += insets2.right;
		dimensaoComponente2.height += insets2.bottom;
		contentPane.setMinimumSize(dimensaoComponente2);
		contentPane.setPreferredSize(dimensaoComponente2);
		pack();

		setLocationRelativeTo(getOwner());
		// FIM-CONFIGURAÇÕES-AUTOMÁTICAS--------------------------------------------

		// CÓDIGO-------------------------------------------------------------------
		bc02Dao = RootDAO.factory.getBc02DAO();
		// Each DAO is obtained once here and reused by the worker threads; ab01Dao is the
		// exception and is set in isTarefaValida.
		ab15Dao = RootDAO.factory.getAb15DAO();
		ab80Dao = RootDAO.factory.getAb80DAO();
		ab54Dao = RootDAO.factory.getAb54DAO();
		ab19Dao = RootDAO.factory.getAb19DAO();

		// controle de navegação
		controleAb15 = new ControleDeNavegacao(Ab15.class);
		controleAb15.adicionaComponente(nvgBc02tipo, "ab15codigo");
		controleAb15.adicionaComponente(lblAb15DescrDoc, "ab15nome");

		controleAa80 = new ControleDeNavegacao(Ab80.class);
		controleAa80.adicionaComponente(nvgBc02ent, "ab80codigo");
		controleAa80.adicionaComponente(lblAa80na, "aa80na");

		// The lookup for movement codes is narrowed to rows with ab59mov = 1, joined by "And" to
		// the default filter RootDAO builds for Ab59 and this screen's client/server id.
		controleCodMov = new ControleDeNavegacao(Ab59.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer i) {
				return ParametrosWhere.createWhere("ab59mov = 1 " + RootDAO.getWherePadrao("And", Ab59.class, SCE0603.this.getIdClientServer()));
			}
		};
		controleCodMov.adicionaComponente(nvgCodMov, "ab59codigo");
		controleCodMov.adicionaComponente(lblAb59descr, "ab59descr");

		controleAb20 = new ControleDeNavegacao(Ab20.class);
		controleAb20.adicionaComponente(nvgCentroCusto, "ab20codigo");
		controleAb20.adicionaComponente(lblAb20nome, "ab20nome");

		// Spread--------------------------------------------------------------------
		sprItens.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));//0
		sprItens.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));//1 
		sprItens.adicionaColuna(new ColunaString(1).setNome("Descrição").setEditavel(false).setLarguraTexto(30));//2 
		sprItens.adicionaColuna(new ColunaString(6).setNome("Un Uso").setEditavel(false).setLarguraTexto(6));//3 
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));//4 
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Já Devolvida").setEditavel(false).setLarguraTexto(
				15));//5
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("A Devolver").setEditavel(false).setLarguraTexto(
				15));//6
		sprItens.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));//7
		sprItens.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(15));//8
		// Hidden id columns: bc02id lets Gravar reload the source Bc02, and bc02item is the item
		// id compared with bc03item in the balances grid.
		sprItens.adicionaColuna(new ColunaInteger(true).setNome("bc02id").setVisivel(false));//9
		sprItens.adicionaColuna(new ColunaInteger(true).setNome("bc02item").setVisivel(false));//10
		sprItens.setPermiteInclusao(false);
		sprItens.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprItens.configuraSpread();

		sprSaldos.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));//0 
		sprSaldos.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));//1 
		sprSaldos.adicionaColuna(new ColunaString(1).setNome("Descrição").setEditavel(false).setLarguraTexto(30));//2 
		sprSaldos.adicionaColuna(new ColunaString(6).setNome("Un Uso").setEditavel(false).setLarguraTexto(6));//3 
		sprSaldos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Saldo Disp").setEditavel(false).setLarguraTexto(15));//4 
		// Devolver is the only column without setEditavel(false), so it is the one cell the user
		// types into.
		sprSaldos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Devolver").setLarguraTexto(15));//5 
		sprSaldos.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));//6 
		sprSaldos.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(15));//7 
		sprSaldos.adicionaColuna(new ColunaString(15).setNome("Status").setEditavel(false).setLarguraTexto(15));//8 
		sprSaldos.adicionaColuna(new ColunaString(15).setNome("Local").setEditavel(false).setLarguraTexto(15));//9
		sprSaldos.adicionaColuna(new ColunaString(5).setNome("Tipo 3º").setEditavel(false).setLarguraTexto(5));//10 
		sprSaldos.adicionaColuna(new ColunaString(9).setNome("Núm. 3º").setEditavel(false).setLarguraTexto(9));//11
		sprSaldos.adicionaColuna(new ColunaString(30).setNome("Entidade 3º").setEditavel(false).setLarguraTexto(30));//12
		// Hidden columns carry the ids Gravar needs to load the status, location and third-party
		// document type, entity and number for each new record.
		sprSaldos.adicionaColuna(new ColunaInteger(true).setNome("bc03id").setVisivel(false));//13
		sprSaldos.adicionaColuna(new ColunaInteger(true).setNome("bc03item").setVisivel(false));//14
		sprSaldos.adicionaColuna(new ColunaInteger(true).setNome("bc03stat").setVisivel(false));//15
		sprSaldos.adicionaColuna(new ColunaInteger(true).setNome("bc03local").setVisivel(false));//16
		sprSaldos.adicionaColuna(new ColunaInteger(false).setNome("bc03num").setVisivel(false));//17
		sprSaldos.adicionaColuna(new ColunaInteger(true).setNome("bc032tipo").setVisivel(false));//18
		sprSaldos.adicionaColuna(new ColunaInteger(true).setNome("bc032ent").setVisivel(false));//19
		// Both inclusion and exclusion are disabled, so balance rows stay exactly as Mostrar
		// produced them and the item-to-balance pairing cannot be broken by adding or deleting
		// rows.
		sprSaldos.setPermiteInclusao(false);
		sprSaldos.setPermiteExclusao(false);
		sprSaldos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprSaldos.configuraSpread();

		// demais configurações
		txtDataLcto.setValor(new Date());
		txtDataLcto.setExibeDefault(true);

		super.setComponenteFocoInicial(nvgBc02tipo);
		super.setFocusOrder(nvgBc02tipo, txtBc02num, nvgBc02ent, nvgCodMov, nvgCentroCusto, txtDataLcto, btnMostrar, sprSaldos, btnZerarADevolver,
				btnCalcularADevolver, btnGravar);
	}

	// MÉTODOS ESPECIALIS--------------------------------------------------------
	@Override
	protected boolean isTarefaValida() {
		// The task opens only when the DATAATULCTOS/SCE date lookup returns null; any other value
		// shows the stock-update message and blocks the screen, and a lookup error also returns
		// false.
		try {
			// This is the only assignment of ab01Dao, so this check also prepares the DAO that the
			// save thread relies on.
			ab01Dao = RootDAO.factory.getAb01DAO();
			if (ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") == null) {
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

	// EVENTOS ------------------------------------------------------------------
	private void btnMostrarActionPerformed(ActionEvent evt) {
		// Clearing both grids first means a failed validation or a missing document leaves nothing
		// stale on screen.
		try {
			sprItens.apagarSpread();
			sprSaldos.apagarSpread();
			if (controleAb15.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar um tipo de documento.", TipoMensagem.INFORMATION);
				nvgBc02tipo.requestFocus();
				return;
			} else if (txtBc02num.getValorInteger().compareTo(0) == 0) {
				Mensagem.exibirMensagem("Necessário informar um número de documento maior que zero.", TipoMensagem.INFORMATION);
				txtBc02num.requestFocus();
				return;
			} else if (controleAa80.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar uma entidade.", TipoMensagem.INFORMATION);
				nvgBc02ent.requestFocus();
				return;
			}

			MultitecSwingThread thread = new MultitecSwingThread(
					"Aguarde... Mostrando Itens para Devolução de Compras", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Runs in a MultitecSwingThread, with the BO given the thread's control so it
					// can report progress and honor cancellation.
					SCE0603BO sce0603BO = ProcessoMultitec.factory.getSCE0603BO();
					sce0603BO.setControleThread(getControleThread());
					Bc03DAO bc03DAO = RootDAO.factory.getBc03DAO();
					MultiKeyMap itens = sce0603BO.obterItensDevolucaoCompras(controleAb15.getObjeto().getValorId(), txtBc02num.getValorInteger(),
							controleAa80.getObjeto().getValorId());
					// A null or empty map means no document matches type, number and entity,
					// reported as a validation warning.
					if ((itens == null) || (itens.size() == 0)) {
						throw new ValidacaoException("Documento não encontrado.");
					}
					// Copying the keys into a TreeSet shows the items in sorted key order rather
					// than the map's order, which requires the keys to be mutually comparable.
					TreeSet<Object> keys = new TreeSet<Object>();
					keys.addAll(itens.keySet());
					// Separate counters are kept because each item adds exactly one row to
					// sprItens but zero or more rows to sprSaldos; both assume addRow appends at
					// the end, so the counter is the index of the row just added.
					int linha = 0;
					int linhaSaldo = 0;
					for (Object key : keys) {
						String mps = itens.getValorString(key, "mps");
						String codigo = itens.getValorString(key, "ab50codigo");
						String descricao = itens.getValorString(key, "aa50na");
						String unidadeUso = itens.getValorString(key, "ab50umu");
						Long item = itens.getValorLong(key, "bc02item");
						String lote = itens.getValorString(key, "bc02lote");
						String serie = itens.getValorString(key, "bc02serie");
						setMensagem("Exibindo item " + codigo);
						sprItens.addRow();
						sprItens.setValueAt(mps, linha, "MPS");
						sprItens.setValueAt(codigo, linha, "Código");
						sprItens.setValueAt(descricao, linha, "Descrição");
						sprItens.setValueAt(unidadeUso, linha, "Un Uso");
						sprItens.setValueAt(itens.getValorDecimal(key, "quantidade"), linha, "Quantidade");
						sprItens.setValueAt(itens.getValorDecimal(key, "devolvida"), linha, "Já Devolvida");
						sprItens.setValueAt(itens.getValorDecimal(key, "devolver"), linha, "A Devolver");
						sprItens.setValueAt(lote, linha, "Lote");
						sprItens.setValueAt(serie, linha, "Série");
						sprItens.setValueAt(itens.getValorLong(key, "bc02id"), linha, "bc02id");
						sprItens.setValueAt(item, linha, "bc02item");
						linha++;
						setMensagem("Obtendo/Exibindo saldo atual disponível item " + codigo);
						// Balances are searched by item id, lot and serial, the same triple the
						// later steps use to pair the two grids.
						ListResultSet rs = bc03DAO.findSaldoAtualDisponivelByItemAndLoteAndSerie(item, lote, serie);
						if ((rs != null) && (rs.size() > 0)) {
							for (int i = 0; i < rs.size(); i++) {
								sprSaldos.addRow();
								sprSaldos.setValueAt(mps, linhaSaldo, "MPS");
								sprSaldos.setValueAt(codigo, linhaSaldo, "Código");
								sprSaldos.setValueAt(descricao, linhaSaldo, "Descrição");
								sprSaldos.setValueAt(unidadeUso, linhaSaldo, "Un Uso");
								sprSaldos.setValueAt(rs.getDecimal(i, "bc03qtdatu"), linhaSaldo, "Saldo Disp");
								sprSaldos.setValueAt(rs.getString(i, "ab54codigo"), linhaSaldo, "Status");
								sprSaldos.setValueAt(rs.getString(i, "ab19codigo"), linhaSaldo, "Local");
								sprSaldos.setValueAt(rs.getString(i, "bc03lote"), linhaSaldo, "Lote");
								sprSaldos.setValueAt(rs.getString(i, "bc03serie"), linhaSaldo, "Série");
								sprSaldos.setValueAt(rs.getInteger(i, "bc03num"), linhaSaldo, "Núm. 3º");
								sprSaldos.setValueAt(rs.getString(i, "ab15codigo"), linhaSaldo, "Tipo 3º");
								// Shows the third-party entity as code, a dash and name (for
								// example code 10 with name X gives 10-X), or leaves the cell
								// empty when the balance has no entity code.
								sprSaldos.setValueAt(rs.getString(i, "ab80codigo") != null ? rs.getString(i, "ab80codigo") + "-" + rs.getString(i, "aa80na")
										: null, linhaSaldo, "Entidade 3º");
								sprSaldos.setValueAt(rs.getLong(i, "bc03item"), linhaSaldo, "bc03item");
								sprSaldos.setValueAt(rs.getLong(i, "bc03id"), linhaSaldo, "bc03id");
								sprSaldos.setValueAt(rs.getLong(i, "bc03stat"), linhaSaldo, "bc03stat");
								sprSaldos.setValueAt(rs.getLong(i, "bc03local"), linhaSaldo, "bc03local");
								// bc03num is written both to the visible Núm. 3º column and to
								// this hidden column, and Gravar reads the hidden one.
								sprSaldos.setValueAt(rs.getInteger(i, "bc03num"), linhaSaldo, "bc03num");
								sprSaldos.setValueAt(rs.getLong(i, "bc032tipo"), linhaSaldo, "bc032tipo");
								sprSaldos.setValueAt(rs.getLong(i, "bc032ent"), linhaSaldo, "bc032ent");
								linhaSaldo++;
							}
						}
					}
					return true;
				}
			};
			thread.iniciaExecucao();
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			// Both grids are cleared again so a partly filled result is not left behind after a
			// failure.
			sprItens.apagarSpread();
			sprSaldos.apagarSpread();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao mostrar itens.");
			sprItens.apagarSpread();
			sprSaldos.apagarSpread();
		}
	}

	/**
	 * Validates the screen, checks the Devolver quantities per item, confirms the posting date and
	 * the user's intent, then builds and saves the records in a background thread; on success it
	 * clears the screen for the next document.
	 */
	private void btnGravarActionPerformed(ActionEvent evt) {
		try {
			if (sprItens.getRowCount() <= 0) {
				Mensagem.exibirMensagem("Não há itens a serem gravados.", TipoMensagem.INFORMATION);
				nvgBc02tipo.requestFocus();
				return;
			} else if (controleCodMov.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar um código de movimentação.", TipoMensagem.INFORMATION);
				nvgCodMov.requestFocus();
				return;
			}
			Ab59 ab59 = (Ab59) controleCodMov.getObjeto();
			// When the movement code has ab59requercc equal to 1, a cost center becomes mandatory.
			if (ab59.getAb59requercc().equals(1) && (controleAb20.getObjeto() == null)) {
				Mensagem.exibirMensagem("Código de movimentação requer Centro de Custo. Necessário informá-lo.", TipoMensagem.INFORMATION);
				nvgCentroCusto.requestFocus();
				return;
			}

			boolean informouQuant = false;
			// Each item row is checked in turn; any failing row aborts the whole save before
			// anything is written.
			for (int linha = 0; linha < sprItens.getRowCount(); linha++) {
				//Validação para não gravar item se o usuário não possuir acesso
				String sMPS = sprItens.getValorString(linha, "MPS");
				// Rows marked M need a non-zero ACESSOMAT user parameter and rows marked P need a
				// non-zero ACESSOPROD; other MPS values pass this check.
				if (sMPS.equals("M")) {
					if (getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT").compareTo(0.0) == 0) {
						Mensagem.exibirMensagem("O usuário corrente não tem acesso a materiais. " +
												"Portanto, o mesmo não poderá gravá-los.",
												TipoMensagem.INFORMATION);
						return;
					}
				} else if (sMPS.equals("P")) {
					if (getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD").compareTo(0.0) == 0) {
						Mensagem.exibirMensagem("O usuário corrente não tem acesso a produtos. " +
												"Portanto, o mesmo não poderá gravá-los.",
												TipoMensagem.INFORMATION);
						return;
					}
				}

				Long item = sprItens.getValorLong(linha, "bc02item");
				String lote = sprItens.getValorString(linha, "Lote");
				String serie = sprItens.getValorString(linha, "Série");
				Decimal devolverItem = sprItens.getValorDecimal(linha, "A Devolver");
				// Running total of Devolver over the balance rows that share this item's id, lot
				// and serial.
				Decimal devolver = new Decimal(0);
				for (int linhaSaldo = 0; linhaSaldo < sprSaldos.getRowCount(); linhaSaldo++) {
					Long itemSaldo = sprSaldos.getValorLong(linhaSaldo, "bc03item");
					String loteSaldo = sprSaldos.getValorString(linhaSaldo, "Lote");
					String serieSaldo = sprSaldos.getValorString(linhaSaldo, "Série");
					// Balance rows are summed only while the item has a positive A Devolver, so an
					// item with nothing left to return contributes nothing to the total or to
					// informouQuant.
					if ((devolverItem.compareTo(0.0) > 0) && item.equals(itemSaldo) && lote.equals(loteSaldo)
							&& serie.equals(serieSaldo)) {
						devolver = devolver.sum(sprSaldos.getValorDecimal(linhaSaldo, "Devolver"));
						// The check runs after each addition. For example, with A Devolver 10 and
						// matching rows of 6 and 5, the total becomes 11 on the second row and the
						// save stops with the message.
						if (devolverItem.compareTo(devolver) < 0) {
							Mensagem.exibirMensagem("O item " + sprItens.getValorString(linha, "Código") + " está com quantidade Devolver"
									+ "\nna spread de Saldos maior do o que é possível em A Devolver.");
							return;
						}
					}
				}
				// At least one item must end with a positive total for the save to go ahead.
				if (devolver.compareTo(0.0) > 0) {
					informouQuant = true;
				}
			}

			if (!informouQuant) {
				Mensagem.exibirMensagem("Não foi informada quantidade Devolver em pelo menos um saldo disponível.");
				return;
			}

			// The returned array holds two dates: index 0 is used for items whose ab50mps is 0 and
			// index 1 for all others.
			final Date[] data = ProcessoMultitec.factory.getBc02BO().confirmarDataLancamento(txtDataLcto.getValorDate());
			// Only an explicit No cancels; any other answer lets the save proceed.
			if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Gravando itens", true) {

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SCE0603BO sce0603BO = ProcessoMultitec.factory.getSCE0603BO();
					sce0603BO.setControleThread(getControleThread());

					// These four parameters give the numeric slots that setValor fills with
					// quantity, document quantity, unit cost and total; a missing one stops the
					// save before any record is built.
					Decimal campoqtde = ab01Dao.findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
					if (campoqtde == null) {
						throw new ValidacaoException("Parâmetro CAMPOQTDESCE - CAS não encontrado.");
					}
					Decimal qtdedoc = ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE", "CAS");
					if (qtdedoc == null) {
						throw new ValidacaoException("Parâmetro CAMPODOCQTDE - CAS não encontrado.");
					}
					Decimal campodocunit = ab01Dao.findOneDecimalByCcp("CAMPODOCUNIT", "CAS");
					if (campodocunit == null) {
						throw new ValidacaoException("Parâmetro CAMPODOCUNIT - CAS não encontrado.");
					}
					Decimal campodoctotal = ab01Dao.findOneDecimalByCcp("CAMPODOCTOTAL", "CAS");
					if (campodoctotal == null) {
						throw new ValidacaoException("Parâmetro CAMPODOCTOTAL - CAS não encontrado.");
					}

					// One Bc02 is built for each balance row with a positive Devolver, so an item
					// spread over two balances produces two records.
					List<Bc02> listaBD = new ArrayList<Bc02>();
					for (int linhaSaldo = 0; linhaSaldo < sprSaldos.getRowCount(); linhaSaldo++) {
						if (sprSaldos.getValorDecimal(linhaSaldo, "Devolver").compareTo(0.0) > 0) {
							Long itemSaldo = sprSaldos.getValorLong(linhaSaldo, "bc03item");
							String loteSaldo = sprSaldos.getValorString(linhaSaldo, "Lote");
							String serieSaldo = sprSaldos.getValorString(linhaSaldo, "Série");
							Decimal quantidade = sprSaldos.getValorDecimal(linhaSaldo, "Devolver");
							Long statu = sprSaldos.getValorLong(linhaSaldo, "bc03stat");
							Long localBC03 = sprSaldos.getValorLong(linhaSaldo, "bc03local");
							Long tipoDocBC03 = sprSaldos.getValorLong(linhaSaldo, "bc032tipo");
							Long entidadeDocBC03 = sprSaldos.getValorLong(linhaSaldo, "bc032ent");
							Integer numDocBC03 = sprSaldos.getValorInteger(linhaSaldo, "bc03num");
							Bc02 bc02 = null;
							// The first item row with the same item id, lot and serial supplies
							// the source document, reloaded by its hidden bc02id.
							for (int i = 0; i < sprItens.getRowCount(); i++) {
								Long item = sprItens.getValorLong(i, "bc02item");
								String lote = sprItens.getValorString(i, "Lote");
								String serie = sprItens.getValorString(i, "Série");
								if (item.equals(itemSaldo) && lote.equals(loteSaldo) && serie.equals(serieSaldo)) {
									bc02 = bc02Dao.get(sprItens.getValorLong(i, "bc02id"));
									break;
								}
							}
							// A balance row with no matching item row cannot be posted, and the
							// whole save is stopped.
							if (bc02 == null) {
								throw new ValidacaoException("Não foi encontrado lançamento para ser realizado.");
							}
							Bc02 bc02gravar = new Bc02();
							Ab50 ab50 = bc02.getAb50ByBc02item();
							// The new record copies item, unit and source order/document
							// references from the source Bc02, takes movement, cost center and
							// date from the screen, and takes status, location, lot, serial and
							// third-party document from the balance row; most money fields start
							// at zero.
							bc02gravar.comporEntidade(SCE0603.this.getVariaveisDoSistema().getEmpresaCentralizadora(bc02gravar.getNomeEmpCentralizadora()),
									ab50.getAb50mps().equals(0) ? data[0] : data[1], ab50, ab50.getAb50umu(), ab59, ab59.getAb59mov(), ab59.getAb59descr(),
									(Ab20) controleAb20.getObjeto(), ab54Dao.load(statu), ab19Dao.load(localBC03),
									loteSaldo, serieSaldo, null, new Decimal(0), new Decimal(0), new Decimal(0),
									new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0),
									new Decimal(0), bc02.getAb15ByBc02tipoped(), bc02.getBc02numped(),
									bc02.getAb15ByBc02tipo(), bc02.getBc02num(), "0", bc02.getAb80ByBc02ent(),
									bc02.getBc02dtfabric(), bc02.getBc02dtvalid(), bc02.getBc02dtemis(), bc02
											.getAb36(), new Decimal(0), ab15Dao.load(tipoDocBC03), numDocBC03, ab80Dao
											.load(entidadeDocBC03), MetodosDiversos.getDataUsrUltimaAlteracao(), SCE0603.this.getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
							// The same quantity goes into both quantity slots.
							bc02gravar.setValor(qtdedoc.intValue(), quantidade);
							bc02gravar.setValor(campoqtde.intValue(), quantidade);
							bc02gravar.setValor(campodocunit.intValue(), bc02.getBc02custounit());
							// The total is quantity times the source unit cost, for example 3 ×
							// 2.5 = 7.5.
							bc02gravar.setValor(campodoctotal.intValue(), quantidade.multiply(bc02.getBc02custounit()));
							listaBD.add(bc02gravar);
						}
					}
					// All records are handed to the BO together with both dates, after every
					// balance row has been turned into a record.
					sce0603BO.gravarLancamentos(listaBD, data);
					return true;
				}
			};

			// The screen is only reset when the thread reports success; otherwise the grids keep
			// their values so the user can retry.
			if (thread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Processo realizado com sucesso!");
				// limparCampos clears the input fields, but the grids are cleared separately on
				// the next lines.
				super.limparCampos();
				sprItens.apagarSpread();
				sprSaldos.apagarSpread();
				nvgBc02tipo.requestFocus();
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao gravar itens.");
		}
	}

	/**
	 * Sets Devolver to zero on every balance row, so the user can redistribute from scratch or run
	 * Calcular Devolver again.
	 */
	@SuppressWarnings("deprecation")
	private void btnZerarADevolverActionPerformed(ActionEvent evt) {
		try {
			if (sprSaldos.getRowCount() <= 0) {
				return;
			}
			for (int linha = 0; linha < sprSaldos.getRowCount(); linha++) {
				sprSaldos.setValueAt(new Decimal(0), linha, "Devolver");
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao zerar Devolver.");
		}
	}

	/**
	 * Fills Devolver greedily: for each item, matching balance rows are taken in grid order and
	 * each gets the smaller of its available balance and what is still left of A Devolver.
	 */
	@SuppressWarnings("deprecation")
	private void btnCalcularADevolverActionPerformed(ActionEvent evt) {
		try {
			if (sprSaldos.getRowCount() <= 0) {
				return;
			}
			for (int linha = 0; linha < sprItens.getRowCount(); linha++) {
				Long item = sprItens.getValorLong(linha, "bc02item");
				String lote = sprItens.getValorString(linha, "Lote");
				String serie = sprItens.getValorString(linha, "Série");
				Decimal aDevolver = sprItens.getValorDecimal(linha, "A Devolver");
				for (int linhaSaldo = 0; linhaSaldo < sprSaldos.getRowCount(); linhaSaldo++) {
					Long itemSaldo = sprSaldos.getValorLong(linhaSaldo, "bc03item");
					String loteSaldo = sprSaldos.getValorString(linhaSaldo, "Lote");
					String serieSaldo = sprSaldos.getValorString(linhaSaldo, "Série");
					// Once an item's remaining quantity reaches zero, later matching rows are
					// skipped and keep whatever Devolver they already held.
					if ((aDevolver.compareTo(0.0) > 0) && item.equals(itemSaldo) && lote.equals(loteSaldo) && serie.equals(serieSaldo)) {
						Decimal saldo = sprSaldos.getValorDecimal(linhaSaldo, "Saldo Disp");
						Decimal devolver = new Decimal(0);
						// Example: A Devolver 10 with balances 4 and 8: the first row gets 4 and
						// leaves 6, then 8 > 6, so the second row gets 6 and the remainder becomes
						// 0. A balance equal to the remainder takes this branch and also leaves 0.
						if (saldo.compareTo(aDevolver) <= 0) {
							devolver = saldo;
							aDevolver = aDevolver.subtract(devolver);
						} else {
							devolver = aDevolver;
							aDevolver = new Decimal(0);
						}
						sprSaldos.setValueAt(devolver, linhaSaldo, "Devolver");
					}
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao calcular Devolver.");
		}
	}

	// GETTER E SETTER-----------------------------------------------------------
	public Button getBtnGravar() {
		// Plain accessors that expose the screen's components, controls and DAOs to code outside
		// this class.
		return btnGravar;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Label getLabelBc02cc() {
		return labelBc02cc;
	}

	public Label getLabelBc02ent() {
		return labelBc02ent;
	}

	public Label getLabelBc02tipo() {
		return labelBc02tipo;
	}

	public Label getLblAa80na() {
		return lblAa80na;
	}

	public Label getLblAb15DescrDoc() {
		return lblAb15DescrDoc;
	}

	public Label getLblAb20nome() {
		return lblAb20nome;
	}

	public Label getLblAb59descr() {
		return lblAb59descr;
	}

	public Label getLblBc02num() {
		return lblBc02num;
	}

	public Label getLblCodMov() {
		return lblCodMov;
	}

	public Label getLblDataLcto() {
		return lblDataLcto;
	}

	public TextFieldNavegacao getNvgBc02ent() {
		return nvgBc02ent;
	}

	public TextFieldNavegacao getNvgBc02tipo() {
		return nvgBc02tipo;
	}

	public TextFieldNavegacao getNvgCentroCusto() {
		return nvgCentroCusto;
	}

	public TextFieldNavegacao getNvgCodMov() {
		return nvgCodMov;
	}

	public Panel getPnlDadosLctos() {
		return pnlDadosLctos;
	}

	public Panel getPnlDocumento() {
		return pnlDocumento;
	}

	public ScrollPane getScrItens() {
		return scrItens;
	}

	public Spread getSprItens() {
		return sprItens;
	}

	public TextFieldInteger getTxtBc02num() {
		return txtBc02num;
	}

	public TextFieldData getTxtDataLcto() {
		return txtDataLcto;
	}

	public Button getBtnZerarADevolver() {
		return btnZerarADevolver;
	}

	public Button getBtnCalcularADevolver() {
		return btnCalcularADevolver;
	}

	public ScrollPane getScrSaldos() {
		return scrSaldos;
	}

	public Spread getSprSaldos() {
		return sprSaldos;
	}

	public ControleDeNavegacao getControleAb15() {
		return controleAb15;
	}

	public ControleDeNavegacao getControleAa80() {
		return controleAa80;
	}

	public ControleDeNavegacao getControleCodMov() {
		return controleCodMov;
	}

	public ControleDeNavegacao getControleAb20() {
		return controleAb20;
	}

	public Ab01DAO getAb01Dao() {
		// Returns null until isTarefaValida has run, since that method is where the DAO is
		// assigned.
		return ab01Dao;
	}

	public Bc02DAO getBc02Dao() {
		return bc02Dao;
	}
}
