/*
 * Builds and runs a stock screen that lists stock balances by validity date for a range of items
 * and, on save, hands each selected quantity to a business object that posts it out under one
 * movement code and back in under another. The constructor lays out the components and configures
 * lookup controllers, the grid and user parameters. "Mostrar" fills the grid from a Bc03DAO query
 * filtered by item type, item range, validity date and optional status. "Gravar" checks the
 * inputs, confirms the posting date and runs the posting on a worker thread, one parameter row per
 * grid row with a positive quantity. The save thread reads ab01Dao, which only isTarefaValida
 * assigns.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Color;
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
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCE0602BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab19DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc03DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;

/**
 * Screen whose widgets sit at fixed pixel positions; the grid is the only state shared between
 * showing and saving, so what was last shown (and edited) is what gets saved.
 */
public class SCE0602 extends TelaProcesso {

	private PanelRadioMPS pnlMps;
	private Panel pnlItem;
	private Label lblItemInicial;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label lblItenFinal;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAb50naFinal;
	private Label lblAb50naInicial;
	private ButtonList btlAb50;
	private Panel pnlDadosLctos;
	private Label lblDoc;
	private Label lblNum;
	private TextFieldInteger txtNumLcto;
	private Label lblDtEmis;
	private TextFieldData txtDtEmisLcto;
	private TextFieldNavegacao nvgAb15Lcto;
	private Label lblAb15DescrDoc;
	private Label lblDataLctos;
	private TextFieldData txtDataLcto;
	private Label lblData;
	private TextFieldData txtDataConsiderar;
	private Panel pnlSaida;
	private Label lblMovSaida;
	private TextFieldNavegacao nvgCodMovSaida;
	private Label lblAb59descrSaida;
	private Panel pnlEntrada;
	private Label lblMovEntrada;
	private TextFieldNavegacao nvgCodMovEntrada;
	private Label lblAb59descrEntrada;
	private Label lblStatus;
	private Label lblLocalEntrada;
	private TextFieldNavegacao nvgLocalEntrada;
	private TextFieldNavegacao nvgStatusEntrada;
	private ScrollPane scrItens;
	private Spread sprItens;
	private Button btnMostrar;
	private Button btnGravar;
	/**
	 * Lookup controllers that bind a typed code field and, for some, a description label to a
	 * record class; the save step reads the chosen records through getObjeto(), which is null when
	 * nothing is chosen.
	 */
	private ControleDeNavegacao controleAb50itemInicial;
	private ControleDeNavegacao controleAb50itemFinal;
	private ControleDeNavegacao controleAb59codigoSaida;
	private ControleDeNavegacao controleAb59codigoEntrada;
	private ControleDeNavegacao controleLocalEntrada;
	private ControleDeNavegacao controleAb15Lcto;
	private ControleDeNavegacao controleStatusEntrada;
	/**
	 * DAO handles. bc03Dao, ab50Dao and ab19Dao are set in initComponents; ab01Dao is set only in
	 * isTarefaValida.
	 */
	private Ab01DAO ab01Dao;
	private Bc03DAO bc03Dao;
	private Ab50DAO ab50Dao;
	private Ab19DAO ab19Dao;

	/**
	 * Building the screen runs initComponents, so a missing ACESSOMAT, ACESSOPROD or ACESSOSERV
	 * user parameter makes construction itself throw.
	 */
	public SCE0602(java.awt.Frame parent) {
		super(parent);
		setTitle("SCE0602 - Indisponibilização de Itens Vencidos");
		initComponents();
	}

	/**
	 * Creates and places every widget, then wires lookups, grid columns, default dates and the
	 * default item-type radio. The listeners on the radios read the item-range controllers, so
	 * those controllers must exist before any radio is clicked; the doClick calls are placed after
	 * them for that reason.
	 */
	@SuppressWarnings("serial")
	protected void initComponents() {
		pnlMps = new PanelRadioMPS();
		pnlItem = new Panel();
		lblItemInicial = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		lblItenFinal = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblAb50naFinal = new Label();
		lblAb50naInicial = new Label();
		btlAb50 = new ButtonList();
		pnlDadosLctos = new Panel();
		lblDoc = new Label();
		lblNum = new Label();
		txtNumLcto = new TextFieldInteger();
		lblDtEmis = new Label();
		txtDtEmisLcto = new TextFieldData();
		nvgAb15Lcto = new TextFieldNavegacao();
		lblAb15DescrDoc = new Label();
		lblDataLctos = new Label();
		txtDataLcto = new TextFieldData();
		lblData = new Label();
		txtDataConsiderar = new TextFieldData();
		pnlSaida = new Panel();
		lblMovSaida = new Label();
		nvgCodMovSaida = new TextFieldNavegacao();
		lblAb59descrSaida = new Label();
		pnlEntrada = new Panel();
		lblMovEntrada = new Label();
		nvgCodMovEntrada = new TextFieldNavegacao();
		lblAb59descrEntrada = new Label();
		lblStatus = new Label();
		lblLocalEntrada = new Label();
		nvgLocalEntrada = new TextFieldNavegacao();
		nvgStatusEntrada = new TextFieldNavegacao();
		scrItens = new ScrollPane();
		sprItens = new Spread();
		btnMostrar = new Button();
		btnGravar = new Button();

		Container contentPane = getContentPane();
		// A null layout means every child needs explicit setBounds; a component added without
		// bounds gets zero size and stays invisible.
		contentPane.setLayout(null);

		// ---- pnlMps ----
		contentPane.add(pnlMps);
		// The negative y places the radio panel one pixel above the content pane's top edge.
		pnlMps.setBounds(10, -1, 128, 23);

		// ======== pnlItem ========
		{
			// Title is empty, so the border draws only the frame around the item range fields.
			pnlItem.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
			pnlItem.setLayout(null);

			// ---- lblItemInicial ----
			lblItemInicial.setText("Inicial");
			pnlItem.add(lblItemInicial);
			lblItemInicial.setBounds(10, 27, 27, 14);

			// ---- nvgAb50codigoInicial ----
			nvgAb50codigoInicial.setMaxLength(15);
			pnlItem.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(47, 21, 135, 20);

			// ---- lblItenFinal ----
			lblItenFinal.setText("Final");
			pnlItem.add(lblItenFinal);
			lblItenFinal.setBounds(10, 55, 22, 14);

			// ---- nvgAb50codigoFinal ----
			nvgAb50codigoFinal.setMaxLength(15);
			pnlItem.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(47, 49, 135, 20);

			// ---- lblAb50naFinal ----
			lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlItem.add(lblAb50naFinal);
			lblAb50naFinal.setBounds(186, 49, 204, 20);

			// ---- lblAb50naInicial ----
			lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlItem.add(lblAb50naInicial);
			lblAb50naInicial.setBounds(186, 21, 204, 20);

			// ---- btlAb50 ----
			pnlItem.add(btlAb50);
			btlAb50.setBounds(397, 31, 40, 31);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// Preferred size is the farthest right and bottom edge of any child plus the right
				// and bottom insets. Here btlAb50 ends at 397+40=437 wide and the final row ends
				// at 49+20=69 high, giving 437 by 69 before insets.
				for(int i = 0; i < pnlItem.getComponentCount(); i++) {
					Rectangle bounds = pnlItem.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlItem.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlItem.setMinimumSize(preferredSize);
				pnlItem.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlItem);
		pnlItem.setBounds(5, 12, 447, 82);

		// ======== pnlDadosLctos ========
		{
			pnlDadosLctos.setBorder(new TitledBorder(null, "Dados dos Lançamentos", TitledBorder.LEADING, TitledBorder.TOP));
			pnlDadosLctos.setLayout(null);

			// ---- lblDoc ----
			lblDoc.setText("Documento");
			pnlDadosLctos.add(lblDoc);
			// The label takes its own preferred size at a fixed origin, so longer text widens it
			// without changing its position.
			lblDoc.setBounds(new Rectangle(new Point(8, 30), lblDoc.getPreferredSize()));

			// ---- lblNum ----
			lblNum.setText("N\u00famero");
			pnlDadosLctos.add(lblNum);
			lblNum.setBounds(new Rectangle(new Point(8, 62), lblNum.getPreferredSize()));

			// ---- txtNumLcto ----
			txtNumLcto.setWorkLong(false);
			// Caps the document number at nine digits, matching the 0 to 999999999 range of the
			// hidden-by-default "Número" column.
			txtNumLcto.setMaxValue(999999999L);
			pnlDadosLctos.add(txtNumLcto);
			txtNumLcto.setBounds(64, 55, 72, txtNumLcto.getPreferredSize().height);

			// ---- lblDtEmis ----
			lblDtEmis.setText("Emiss\u00e3o");
			pnlDadosLctos.add(lblDtEmis);
			lblDtEmis.setBounds(8, 93, 41, 14);

			// ---- txtDtEmisLcto ----
			pnlDadosLctos.add(txtDtEmisLcto);
			txtDtEmisLcto.setBounds(64, 87, 99, 20);

			// ---- nvgAb15Lcto ----
			nvgAb15Lcto.setMaxLength(5);
			pnlDadosLctos.add(nvgAb15Lcto);
			nvgAb15Lcto.setBounds(64, 24, 64, 20);

			// ---- lblAb15DescrDoc ----
			lblAb15DescrDoc.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDadosLctos.add(lblAb15DescrDoc);
			lblAb15DescrDoc.setBounds(129, 24, 109, 20);

			// ---- lblDataLctos ----
			lblDataLctos.setText("Data Lctos");
			pnlDadosLctos.add(lblDataLctos);
			lblDataLctos.setBounds(8, 124, 53, 14);

			// ---- txtDataLcto ----
			pnlDadosLctos.add(txtDataLcto);
			txtDataLcto.setBounds(64, 118, 99, 20);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDadosLctos.getComponentCount(); i++) {
					Rectangle bounds = pnlDadosLctos.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDadosLctos.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDadosLctos.setMinimumSize(preferredSize);
				pnlDadosLctos.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDadosLctos);
		// This panel sits at the far right of the window; the content pane's preferred width below
		// is driven by it (767+244) and by btnGravar (859+150).
		pnlDadosLctos.setBounds(767, 5, 244, 151);

		// ---- lblData ----
		lblData.setText("Considerar validade at\u00e9");
		contentPane.add(lblData);
		lblData.setBounds(462, 16, 139, 14);
		contentPane.add(txtDataConsiderar);
		txtDataConsiderar.setBounds(604, 12, 100, 20);

		// ======== pnlSaida ========
		{
			pnlSaida.setBorder(new TitledBorder(null, "Sa\u00edda", TitledBorder.LEADING, TitledBorder.TOP));
			pnlSaida.setLayout(null);

			// ---- lblMovSaida ----
			lblMovSaida.setText("C\u00f3d. Mov");
			pnlSaida.add(lblMovSaida);
			lblMovSaida.setBounds(10, 29, 56, 14);

			// ---- nvgCodMovSaida ----
			nvgCodMovSaida.setMaxLength(2);
			pnlSaida.add(nvgCodMovSaida);
			nvgCodMovSaida.setBounds(66, 23, 47, 20);

			// ---- lblAb59descrSaida ----
			lblAb59descrSaida.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlSaida.add(lblAb59descrSaida);
			lblAb59descrSaida.setBounds(117, 23, 324, 20);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlSaida.getComponentCount(); i++) {
					Rectangle bounds = pnlSaida.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlSaida.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlSaida.setMinimumSize(preferredSize);
				pnlSaida.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlSaida);
		pnlSaida.setBounds(3, 95, 451, 61);

		// ======== pnlEntrada ========
		{
			pnlEntrada.setBorder(new TitledBorder(null, "Entrada", TitledBorder.LEADING, TitledBorder.TOP));
			pnlEntrada.setLayout(null);

			// ---- lblMovEntrada ----
			lblMovEntrada.setText("C\u00f3d Mov");
			pnlEntrada.add(lblMovEntrada);
			lblMovEntrada.setBounds(8, 30, 42, 14);

			// ---- nvgCodMovEntrada ----
			nvgCodMovEntrada.setMaxLength(2);
			pnlEntrada.add(nvgCodMovEntrada);
			nvgCodMovEntrada.setBounds(85, 24, 47, 20);

			// ---- lblAb59descrEntrada ----
			lblAb59descrEntrada.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlEntrada.add(lblAb59descrEntrada);
			lblAb59descrEntrada.setBounds(136, 24, 161, 20);

			// ---- lblStatus ----
			lblStatus.setText("Status");
			pnlEntrada.add(lblStatus);
			lblStatus.setBounds(8, 62, 34, 14);

			// ---- lblLocalEntrada ----
			lblLocalEntrada.setText("Local (Opcional)");
			pnlEntrada.add(lblLocalEntrada);
			lblLocalEntrada.setBounds(8, 96, 76, 12);

			// ---- nvgLocalEntrada ----
			nvgLocalEntrada.setMaxLength(15);
			pnlEntrada.add(nvgLocalEntrada);
			nvgLocalEntrada.setBounds(85, 87, 136, 21);

			// ---- nvgStatusEntrada ----
			nvgStatusEntrada.setMaxLength(15);
			pnlEntrada.add(nvgStatusEntrada);
			nvgStatusEntrada.setBounds(85, 55, 136, 21);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlEntrada.getComponentCount(); i++) {
					Rectangle bounds = pnlEntrada.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlEntrada.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlEntrada.setMinimumSize(preferredSize);
				pnlEntrada.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlEntrada);
		pnlEntrada.setBounds(457, 34, 306, 122);

		// ======== scrItens ========
		{
			scrItens.setViewportView(sprItens);
		}
		contentPane.add(scrItens);
		// The grid area spans nearly the full window width; horizontal scrolling is needed because
		// the grid turns off auto resize.
		scrItens.setBounds(6, 160, 1003, 475);

		// ---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		// Both buttons delegate to private handlers so the logic runs on the Swing event thread
		// inside their own try blocks.
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(6, 643, 150, 30);

		// ---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(859, 643, 150, 30);

		{
			// compute preferred size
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
		// pack uses the preferred size just computed for the content pane, then the dialog is
		// centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());

		// DAO's utilizados
		bc03Dao = RootDAO.factory.getBc03DAO();
		ab50Dao = RootDAO.factory.getAb50DAO();
		ab19Dao = RootDAO.factory.getAb19DAO();

		// Remover Serviço do panel radio.
		pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);
		// Switching item type re-runs inicialFinal so both range lookups follow the newly selected
		// type.
		pnlMps.getRdoMaterial().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Ajusta where e componentes de descrição e botão navegacao ao usar radios MPS.
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});
		pnlMps.getRdoProduto().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Ajusta where e componentes de descrição e botão navegacao ao usar radios MPS.
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});

		// Both range lookups join Ab50 to Aa50 so the description label can show aa50na, plus the
		// standard filter for this client/server id.
		controleAb50itemInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
		// The MPS panel's controllers are attached so lookups respect the selected item type.
		controleAb50itemInicial.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50itemInicial.adicionaComponente(lblAb50naInicial, "aa50na");
		controleAb50itemFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
		controleAb50itemFinal.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50itemFinal.adicionaComponente(lblAb50naFinal, "aa50na");
		// Pairs the initial and final controllers once at start-up; the radio listeners repeat
		// this on each change.
		ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
		// The button list shows code and description for choosing items and produces the range
		// filter later read by getWhereInicialFinal in the show handler.
		btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;Código", "aa50na;Descrição",},	controleAb50itemInicial, controleAb50itemFinal);

		// Objeto que controla as movimentações de saída
		controleAb59codigoSaida = new ControleDeNavegacao(Ab59.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer indiceRegistro) {
				// The exit lookup only lists movement codes whose ab59mov is 1, combined with the
				// standard filter.
				return ParametrosWhere.createWhere("ab59mov = 1 " + RootDAO.getWherePadrao("And", Ab59.class, getIdClientServer()));
			}
		};
		controleAb59codigoSaida.adicionaComponente(nvgCodMovSaida, "ab59codigo");
		controleAb59codigoSaida.adicionaComponente(lblAb59descrSaida, "ab59descr");

		// Objeto que controla as movimentações de entrada
		controleAb59codigoEntrada = new ControleDeNavegacao(Ab59.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer indiceRegistro) {
				// The entry lookup only lists movement codes whose ab59mov is 0, so the same code
				// cannot be picked for both sides unless data changes.
				return ParametrosWhere.createWhere("ab59mov = 0 " + RootDAO.getWherePadrao("And", Ab59.class, getIdClientServer()));
			}
		};
		controleAb59codigoEntrada.adicionaComponente(nvgCodMovEntrada, "ab59codigo");
		controleAb59codigoEntrada.adicionaComponente(lblAb59descrEntrada, "ab59descr");

		// Objeto que controla locais de entrada
		controleLocalEntrada = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer indiceRegistro) {
				// The entry location lookup only lists Ab19 records whose ab19grupo is 10.
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));
			}
		};
		controleLocalEntrada.adicionaComponente(nvgLocalEntrada, "ab19codigo");

		// Document type lookup with no extra filter; its id is optional and sent as null when
		// empty.
		controleAb15Lcto = new ControleDeNavegacao(Ab15.class);
		controleAb15Lcto.adicionaComponente(nvgAb15Lcto, "ab15codigo");
		controleAb15Lcto.adicionaComponente(lblAb15DescrDoc, "ab15nome");

		// Status lookup used twice: as an optional filter when showing and as the entry status
		// when saving.
		controleStatusEntrada = new ControleDeNavegacao(Ab54.class);
		controleStatusEntrada.adicionaComponente(nvgStatusEntrada, "ab54codigo");

		// Propriedades de colunas
		sprItens.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
		sprItens.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		sprItens.adicionaColuna(new ColunaString(6).setNome("Un Uso").setEditavel(false).setLarguraTexto(6));
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Saldo").setEditavel(false).setLarguraTexto(15));
		// The only editable column; it starts equal to "Saldo" and its value, limited to 0 up to
		// 9.9999999999999E07, becomes the quantity posted for that row.
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Saldo a Transf").setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaData().setNome("Fabricação").setEditavel(false).setLarguraTexto(10));
		sprItens.adicionaColuna(new ColunaData().setNome("Validade").setEditavel(false).setLarguraTexto(10));
		// Day counts may be negative, so the range runs from -99999 to 99999.
		sprItens.adicionaColuna(new ColunaInteger(false, true, -99999L, 99999L).setNome("Dias").setEditavel(false).setLarguraTexto(6));
		sprItens.adicionaColuna(new ColunaString(15).setNome("Status").setEditavel(false).setLarguraTexto(20));
		sprItens.adicionaColuna(new ColunaString(15).setNome("Local").setEditavel(false).setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaString().setNome("Tipo Doc").setEditavel(false).setLarguraTexto(8));
		sprItens.adicionaColuna(new ColunaString(15).setNome("Descr Tipo Doc").setEditavel(false).setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprItens.adicionaColuna(new ColunaString(10).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprItens.adicionaColuna(new ColunaString(20).setNome("Nome Entidade").setEditavel(false).setLarguraTexto(20));
		// Hidden columns carry the ids read back when saving: item, location, document type,
		// entity, status and the row's own id.
		sprItens.adicionaColuna(new ColunaInteger(true).setNome("bc03item").setVisivel(false));
		sprItens.adicionaColuna(new ColunaInteger(true).setNome("bc03local").setVisivel(false));
		sprItens.adicionaColuna(new ColunaInteger(true).setNome("bc032tipo").setVisivel(false));
		sprItens.adicionaColuna(new ColunaInteger(true).setNome("bc032ent").setVisivel(false));
		sprItens.adicionaColuna(new ColunaInteger(true).setNome("bc03stat").setVisivel(false));
		sprItens.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
		// Rows only come from the query; the user cannot add rows.
		sprItens.setPermiteInclusao(false);
		sprItens.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);  //Permite scroll horizontal
		sprItens.configuraSpread();

		// Apresentar data atual nos campos de data
		txtDataConsiderar.setValor(new Date());
		txtDataLcto.setValor(new Date());
		txtDtEmisLcto.setValor(new Date());

		// Verifica parâmetros de usuário
		Decimal acessoMaterial = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
		if (acessoMaterial == null) {
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");
		}
		Decimal acessoProduto = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
		if (acessoProduto == null) {
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");
		}
		Decimal acessoServico = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOSERV");
		if (acessoServico == null) {
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOSERV não encontrado.");
		}
		// Campo do radio MPS é apresentado de acordo com o parâmetro de usuário
		if (acessoMaterial.intValue() == 1) {
			pnlMps.getRdoMaterial().doClick();
			super.setComponenteFocoInicial(pnlMps.getRdoMaterial());
		} else if (acessoProduto.intValue() == 1) {
			pnlMps.getRdoProduto().doClick();
			super.setComponenteFocoInicial(pnlMps.getRdoProduto());
		} else if (acessoServico.intValue() == 1) {
			pnlMps.getRdoServico().doClick();
			super.setComponenteFocoInicial(pnlMps.getRdoServico());
		}

		// Ordem de foco entre os controles
		super.setFocusOrder(
				pnlMps.getRdoMaterial(),
				pnlMps.getRdoProduto(),
				nvgAb50codigoInicial,
				nvgAb50codigoFinal,
				btlAb50,
				nvgCodMovSaida,
				txtDataConsiderar,
				nvgCodMovEntrada,
				nvgStatusEntrada,
				nvgLocalEntrada,
				nvgAb15Lcto,
				txtNumLcto,
				txtDtEmisLcto,
				txtDataLcto,
				btnMostrar,
				sprItens,
				btnGravar);
	}

	/**
	 * Blocks the task when an SCE "DATAATULCTOS" date exists, asking for the stock balance update
	 * first; a null date lets it run. Any exception is shown and also blocks the task.
	 */
	@Override
	protected boolean isTarefaValida() {
		try {
			// This is the only place ab01Dao is assigned, and the save thread reads it later.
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

	/**
	 * Rebuilds the grid from scratch: clears it, requires the validity date, then queries balances
	 * and copies each result row into a new grid row.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			// Clearing first means a failed validation or query leaves the grid empty rather than
			// showing stale rows that could then be saved.
			sprItens.apagarSpread();

			if (txtDataConsiderar.getValorDate() == null) {
				Mensagem.exibirMensagem("Necessário informar a data a considerar.", TipoMensagem.INFORMATION);
				txtDataConsiderar.requestFocus();
				return;
			}

			// The status filter is the chosen status id, or null for no status filter; the item
			// range comes from the button list and the type from the radio panel.
			ListResultSet list = bc03Dao.findSaldosValidadeBetweenItem(pnlMps.getSelectedMPS(), btlAb50.getWhereInicialFinal(),
					txtDataConsiderar.getValorDate(), controleStatusEntrada.getObjeto() != null ? controleStatusEntrada.getObjeto().getValorId() : null);

			// A null or empty result simply leaves the grid empty with no message.
			if (list != null && list.size() > 0) {
				// Grid row i matches result row i because the grid was cleared and one row is
				// added per iteration.
				for (int i = 0; i < list.size(); i++) {
					sprItens.addRow();
					sprItens.setValueAt(list.getLong(i, "bc03item"), i, "bc03item");
					// An ab50mps of 0 becomes "M"; any other value becomes "P". The save handler
					// relies on exactly these two strings.
					String valor = list.getInteger(i, "ab50mps").equals(0) ? "M" : "P";
					sprItens.setValueAt(valor, i, "MPS");
					sprItens.setValueAt(list.getString(i, "ab50codigo"), i, "Código");
					sprItens.setValueAt(list.getString(i, "aa50na"), i, "Descrição");
					sprItens.setValueAt(list.getString(i, "ab50umu"), i, "Un Uso");
					// The current quantity fills both the read-only balance and the editable
					// amount to transfer, so by default the whole balance is posted.
					Decimal decimal = list.getDecimal(i, "bc03qtdatu");
					sprItens.setValueAt(decimal, i, "Saldo");
					sprItens.setValueAt(decimal, i, "Saldo a Transf");
					Date dataValor = list.getDate(i, "bc02dtfabric");
					sprItens.setValueAt(dataValor, i, "Fabricação");
					dataValor = list.getDate(i, "bc02dtvalid");
					sprItens.setValueAt(dataValor, i, "Validade");
					// Days between today and the validity date, in whole days; a negative result
					// colours the cell white and red.
					Long l = MetodosDiversos.dateDif(new Date(), dataValor, MetodosDiversos.TipoData.DIAS);
					sprItens.setValueAt(l.intValue(), i, "Dias");
					if (l.intValue() < 0) {
						sprItens.setCellColor(i, "Dias", Color.WHITE, Color.RED);
					}
					sprItens.setValueAt(list.getString(i, "ab54codigo"), i, "Status");
					sprItens.setValueAt(list.getString(i, "ab19codigo"), i, "Local");
					// The location id is kept hidden beside its code so saving can post the exit
					// from, and by default the entry into, the same location.
					sprItens.setValueAt(list.getLong(i, "bc03local"), i, "bc03local");
					sprItens.setValueAt(list.getString(i, "bc03lote"), i, "Lote");
					sprItens.setValueAt(list.getString(i, "bc03serie"), i, "Série");
					sprItens.setValueAt(list.getString(i, "ab15codigo"), i, "Tipo Doc");
					sprItens.setValueAt(list.getString(i, "ab15nome"), i, "Descr Tipo Doc");
					sprItens.setValueAt(list.getLong(i, "bc032tipo"), i, "bc032tipo");
					sprItens.setValueAt(list.getInteger(i, "bc03num"), i, "Número");
					sprItens.setValueAt(list.getString(i, "ab80codigo"), i, "Entidade");
					sprItens.setValueAt(list.getString(i, "aa80na"), i, "Nome Entidade");
					sprItens.setValueAt(list.getLong(i, "bc032ent"), i, "bc032ent");
					sprItens.setValueAt(list.getLong(i, "bc03stat"), i, "bc03stat");
					// The row id is stored but not read by the save handler.
					sprItens.setValueAt(list.getLong(i, "bc03id"), i, "id");
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar itens.");
		}
	}

	/**
	 * Validates the grid and movement codes, checks the user's access to each item type present,
	 * confirms the posting dates and asks for confirmation before running the posting on a worker
	 * thread. On success it shows a message and closes the screen.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			// Saving requires at least one shown row; focus returns to the item range so the user
			// can search again.
			if (sprItens.getRowCount() <= 0) {
				Mensagem.exibirMensagem("Não há itens a serem gravados.", TipoMensagem.INFORMATION);
				nvgAb50codigoInicial.requestFocus();
				return;
			}
			// Both exit and entry movement codes are required; each failure returns focus to the
			// missing field.
			if (controleAb59codigoSaida.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o código de movimentação de SAÍDA.", TipoMensagem.INFORMATION);
				nvgCodMovSaida.requestFocus();
				return;
			}
			if (controleAb59codigoEntrada.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o código de movimentação de ENTRADA.", TipoMensagem.INFORMATION);
				nvgCodMovEntrada.requestFocus();
				return;
			}

			// Obtém movimentações de estoque
			Ab59 ab59Entrada = (Ab59) controleAb59codigoEntrada.getObjeto();
			// Scans all rows, including those with zero to transfer, and stops at the first row
			// whose type the user may not access; nothing is posted in that case.
			String valor;
			for (int i = 0; i < sprItens.getRowCount(); i++) {
				valor = sprItens.getValorString(i, "MPS");
				if (valor.equals("M")) {		// Material
					// verifica parâmetro de usuário
					if (getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT").compareTo(0.0) == 0) {
						Mensagem.exibirMensagem("O usuário corrente não tem acesso a materiais." + " Portanto, o mesmo não poderá gravá-los.", TipoMensagem.INFORMATION);
						return;
					}
				} else if (valor.equals("P")) {	// Produto
					// verifica parâmetro de usuário
					if (getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD").compareTo(0.0) == 0) {
						Mensagem.exibirMensagem("O usuário corrente não tem acesso a produtos." + " Portanto, o mesmo não poderá gravá-los.", TipoMensagem.INFORMATION);
						return;
					}
				}
			}

			// Returns dates for the posting; index 0 is used for material rows and index 1 for all
			// others. It is called before the confirmation prompt, so its checks run even if the
			// user then declines.
			Date[] retorno = ProcessoMultitec.factory.getBc02BO().confirmarDataLancamento(txtDataLcto.getValorDate());
			// Answering no ends the handler with nothing posted.
			if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			// The worker thread shows a wait message; iniciaExecucao returning true leads to the
			// success message and closing the dialog.
			if (new MultitecSwingThread("Aguarde... Indisponibilizando itens", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The business object receives the thread's control handle so it can report
					// progress or react to cancellation.
					SCE0602BO processoBO = ProcessoMultitec.factory.getSCE0602BO();
					processoBO.setControleThread(getControleThread());
					Ab59 ab59codigoSaida = (Ab59) controleAb59codigoSaida.getObjeto();

					// The "CAMPODOCQTDE" parameter under "CAS" must exist; a null value aborts the
					// posting with a validation error.
					Decimal parametroDocqtde = ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE", "CAS");
					if (parametroDocqtde==null) {
						throw new ValidacaoException("Parâmetro CAMPODOCQTDE não encontrado.");
					}
					// Every setValueAt below names one of these comma-separated columns, so a name
					// added or changed here must match there.
					MultiMap params = new MultiMap("dataLancamento, bc02Item, dataEmissao, bc02tipoDoc, bc02numDoc, bc02ent, bc02ecfserie, bc02cc, bc02un, bc02tipoped, bc02numped, bc02CodMovSaida, bc02statSaida, bc02LocalSaida, bc02loteSaida, bc02serieSaida, bc02tipoDoc3Saida, bc02numDoc3Saida, bc02ent3Saida, bc02CodMovEntrada, bc02statEntrada, bc02LocalEntrada, bc02loteEntrada, bc02serieEntrada, bc02tipoDoc3Entrada, bc02numDoc3Entrada, bc02ent3Entrada, quantidade");
					// A separate counter keeps parameter rows contiguous while zero rows are
					// skipped: grid amounts 5, 0, 3 yield parameter rows 0 and 1.
					int indice = 0;
					for (int i = 0; i < sprItens.getRowCount(); i++) {
						// Only rows with a positive amount to transfer are posted; rows the user
						// set to 0 are left out.
						if (sprItens.getValorDecimal(i, "Saldo a Transf").compareTo(0.0) > 0) {
							params.addRow();
							Ab50 item = ab50Dao.get(sprItens.getValorLong(i, "bc03item"));
							// Material rows take the first confirmed date and product rows the
							// second.
							params.setValueAt((sprItens.getValorString(i, "MPS").equals("M") ? retorno[0] : retorno[1]), indice, "dataLancamento");
							params.setValueAt(item, indice, "bc02Item");
							params.setValueAt(txtDtEmisLcto.getValorDate(), indice, "dataEmissao");
							// Document type, number and emission date come from the "Dados dos
							// Lançamentos" panel and are the same for every row.
							params.setValueAt(controleAb15Lcto.getObjeto() != null ? controleAb15Lcto.getObjeto().getValorId() : null, indice, "bc02tipoDoc");
							params.setValueAt(txtNumLcto.getValorInteger(), indice, "bc02numDoc");
							// Fields with no source on this screen are sent as null, "0" or 0.
							params.setValueAt(null, indice, "bc02ent");
							params.setValueAt("0", indice, "bc02ecfserie");
							params.setValueAt(null, indice, "bc02cc");
							params.setValueAt(null, indice, "bc02un");
							params.setValueAt(null, indice, "bc02tipoped");
							params.setValueAt(new Integer(0), indice, "bc02numped");
							params.setValueAt(ab59codigoSaida.getAb59id(), indice, "bc02CodMovSaida");
							// The exit side reuses the row's own status, location, lot, serial and
							// source document, so the quantity leaves exactly the balance that was
							// shown.
							params.setValueAt(sprItens.getValorLong(i, "bc03stat"), indice, "bc02statSaida");
							params.setValueAt(sprItens.getValorLong(i, "bc03local"), indice, "bc02LocalSaida");
							params.setValueAt(sprItens.getValorString(i, "Lote"), indice, "bc02loteSaida");
							params.setValueAt(sprItens.getValorString(i, "Série"), indice, "bc02serieSaida");
							params.setValueAt(sprItens.getValorLong(i, "bc032tipo"), indice, "bc02tipoDoc3Saida");
							params.setValueAt(sprItens.getValorInteger(i, "Número"), indice, "bc02numDoc3Saida");
							params.setValueAt(sprItens.getValorLong(i, "bc032ent"), indice, "bc02ent3Saida");
							params.setValueAt(ab59Entrada.getAb59id(), indice, "bc02CodMovEntrada");
							// The entry status is the chosen status or null; the entry lot, serial
							// and source document repeat the exit values.
							params.setValueAt(controleStatusEntrada.getObjeto() != null ? controleStatusEntrada.getObjeto().getValorId() : null, indice, "bc02statEntrada");
							Ab19 ab19;
							// A chosen entry location applies to every row; without one, each row
							// goes back into its own location, loaded by id.
							if (controleLocalEntrada.getObjeto() != null) {
								ab19 = (Ab19) controleLocalEntrada.getObjeto();
							} else {
								ab19 = ab19Dao.get(sprItens.getValorLong(i, "bc03local"));
							}
							// The id is re-read from the loaded record, so a row location id with
							// no Ab19 record fails here.
							params.setValueAt(ab19.getAb19id(), indice, "bc02LocalEntrada");
							params.setValueAt(sprItens.getValorString(i, "Lote"), indice, "bc02loteEntrada");
							params.setValueAt(sprItens.getValorString(i, "Série"), indice, "bc02serieEntrada");
							params.setValueAt(sprItens.getValorLong(i, "bc032tipo"), indice, "bc02tipoDoc3Entrada");
							params.setValueAt(sprItens.getValorInteger(i, "Número"), indice, "bc02numDoc3Entrada");
							params.setValueAt(sprItens.getValorLong(i, "bc032ent"), indice, "bc02ent3Entrada");
							// The posted quantity is the edited amount, which may be less than the
							// shown balance.
							params.setValueAt(sprItens.getValorDecimal(i, "Saldo a Transf"), indice, "quantidade");
							indice++;
						}
					}
					// All qualifying rows go to the business object in one call, along with the
					// confirmed dates.
					processoBO.indisponibilizarItensVencidos(params, retorno);
					return true;
				}
			}.iniciaExecucao()) {
				// The dialog closes only after a successful run, so a failure or cancellation
				// leaves the grid as it was for another try.
				Mensagem.exibirMensagem("Processo realizado com sucesso!");
				dispose();
			}
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gravar itens.");
		}
	}


	/**
	 * Accessors expose the screen's components to callers; they return the live instances created
	 * in initComponents.
	 */
	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public TextFieldNavegacao getNvgStatusEntrada() {
		return nvgStatusEntrada;
	}

	public Label getLblAb15DescrDoc() {
		return lblAb15DescrDoc;
	}

	public Label getLblAb50naFinal() {
		return lblAb50naFinal;
	}

	public Label getLblAb50naInicial() {
		return lblAb50naInicial;
	}

	public Label getLblAb59descrEntrada() {
		return lblAb59descrEntrada;
	}

	public Label getLblAb59descrSaida() {
		return lblAb59descrSaida;
	}

	public Label getLblData() {
		return lblData;
	}

	public Label getLblDataLctos() {
		return lblDataLctos;
	}

	public Label getLblDoc() {
		return lblDoc;
	}

	public Label getLblDtEmis() {
		return lblDtEmis;
	}

	public Label getLblItemInicial() {
		return lblItemInicial;
	}

	public Label getLblItenFinal() {
		return lblItenFinal;
	}

	public Label getLblLocalEntrada() {
		return lblLocalEntrada;
	}

	public Label getLblMovEntrada() {
		return lblMovEntrada;
	}

	public Label getLblMovSaida() {
		return lblMovSaida;
	}

	public Label getLblNum() {
		return lblNum;
	}

	public Label getLblStatus() {
		return lblStatus;
	}

	public TextFieldNavegacao getNvgAb15Lcto() {
		return nvgAb15Lcto;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public TextFieldNavegacao getNvgCodMovEntrada() {
		return nvgCodMovEntrada;
	}

	public TextFieldNavegacao getNvgCodMovSaida() {
		return nvgCodMovSaida;
	}

	public TextFieldNavegacao getNvgLocalEntrada() {
		return nvgLocalEntrada;
	}

	public Panel getPnlDadosLctos() {
		return pnlDadosLctos;
	}

	public Panel getPnlEntrada() {
		return pnlEntrada;
	}

	public Panel getPnlItem() {
		return pnlItem;
	}

	public PanelRadioMPS getPnlMps() {
		return pnlMps;
	}

	public Panel getPnlSaida() {
		return pnlSaida;
	}

	public ScrollPane getScrItens() {
		return scrItens;
	}

	/**
	 * Returns the live grid, so changes made through it affect what the next save posts.
	 */
	public Spread getSprItens() {
		return sprItens;
	}

	public TextFieldData getTxtDataConsiderar() {
		return txtDataConsiderar;
	}

	public TextFieldData getTxtDataLcto() {
		return txtDataLcto;
	}

	public TextFieldData getTxtDtEmisLcto() {
		return txtDtEmisLcto;
	}

	public TextFieldInteger getTxtNumLcto() {
		return txtNumLcto;
	}
}
