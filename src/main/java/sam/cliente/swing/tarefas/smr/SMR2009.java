/*
 * Swing screen for requisitioning inputs of a service order that is not yet closed, taking them
 * out of stock. When focus leaves the order number, the order's inputs load into the upper grid.
 * Clicking an input row fetches that item's stock balances into the lower grid and spreads the
 * forecast quantity across them. Ok validates the order, movement code, selected row and total,
 * asks for confirmation, then in a background task builds one entry per balance row with a nonzero
 * requested quantity and passes them to the business object. The handlers rely on the controls,
 * DAOs and document type that initComponents and windowLoad set up.
 */
package sam.cliente.swing.tarefas.smr;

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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.Bc02BO;
import sam.business.sce.Bc03BO;
import sam.business.smr.SMR2009BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.cgs.Ab19DAO;
import sam.dao.cgs.Ab54DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.smr.Be2511DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab25;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.smr.Be01;
import sam.vo.smr.Be25;

public class SMR2009 extends TelaProcesso
{

	/**
	 * Components created and placed with absolute bounds in initComponents; the navigation
	 * controls bind several of them to entity fields, and the two Spread grids hold the order's
	 * inputs and the selected input's stock balances.
	 */
	private Panel pnlMaterial;
	private Label lblBe20num;
	private TextFieldNavegacao nvgBe25num;
	private Label lblBe20data;
	private TextFieldData txtBe25data;
	private TextFieldString txtBe25descr;
	private Label label3;
	private Label label1;
	private ComboBox cmbBe25tipo;
	private Label lblBe20hora;
	private TextFieldHora txtBe25hora;
	private Label labelBe20bem;
	private TextFieldNavegacao nvgBe25bem;
	private Label lblAb25nome;
	private Panel panel1;
	private ScrollPane scrollPane1;
	private Spread sprBe2511s;
	private Panel pnlEstoque;
	private ScrollPane scrSaldos;
	private Spread sprSaldos;
	private Label lblTotal;
	private TextFieldDecimal txtQtdeSCE;
	private TextFieldDecimal txtQtdeReq;
	private TextFieldNavegacao nvgAb59codigo;
	private Label lblCodMov;
	private Label lblAb59descr;
	private Label lblData;
	private TextFieldData txtData;
	private Button btnOk;

	/**
	 * Navigation controls that look up entities from typed codes and fill their bound components;
	 * controleBe2511item and controleBe251serv work per grid row, the others on single fields.
	 */
	private ControleDeNavegacao controleBe25;
	private ControleDeNavegacao controleBe2511item;
	private ControleDeNavegacao controleAb59codigo;
	private ControleDeNavegacao controleBe251serv;
	private ControleDeNavegacao controleBe25bem;

	/**
	 * Obtained from RootDAO.factory at the end of initComponents, so they are null until that has
	 * run.
	 */
	private Aa131DAO aa131Dao;
	private Ab01DAO ab01Dao;
	private Ab15DAO ab15Dao;
	private Ab19DAO ab19Dao;
	private Ab54DAO ab54Dao;
	private Be2511DAO be2511Dao;

	private Bc03BO bc03Bo;

	/**
	 * Document type read in windowLoad from the TIPODOCOS parameter; when it is null, requisition
	 * entries get a null document type and document number 0 instead of the order number.
	 */
	private Ab15 ab15OS;

	/**
	 * The constructor builds the whole screen at once, so every field is set before the window is
	 * shown.
	 */
	public SMR2009(Frame frame)
	{
		super(frame);
		setTitle("SMR2009 - Requisitar Insumos");
		initComponents();
	}

	protected void initComponents()
	{
		pnlMaterial = new Panel();
		lblBe20num = new Label();
		nvgBe25num = new TextFieldNavegacao();
		lblBe20data = new Label();
		txtBe25data = new TextFieldData();
		txtBe25descr = new TextFieldString();
		label3 = new Label();
		label1 = new Label();
		cmbBe25tipo = new ComboBox();
		lblBe20hora = new Label();
		txtBe25hora = new TextFieldHora();
		labelBe20bem = new Label();
		nvgBe25bem = new TextFieldNavegacao();
		lblAb25nome = new Label();
		panel1 = new Panel();
		scrollPane1 = new ScrollPane();
		sprBe2511s = new Spread();
		pnlEstoque = new Panel();
		scrSaldos = new ScrollPane();
		sprSaldos = new Spread();
		lblTotal = new Label();
		txtQtdeSCE = new TextFieldDecimal();
		txtQtdeReq = new TextFieldDecimal();
		nvgAb59codigo = new TextFieldNavegacao();
		lblCodMov = new Label();
		lblAb59descr = new Label();
		lblData = new Label();
		txtData = new TextFieldData();
		btnOk = new Button();

		// ======== this ========
		Container contentPane = getContentPane();
		// Null layout: every child is placed with setBounds, so the preferred-size blocks below
		// compute container sizes by hand.
		contentPane.setLayout(null);

		// ======== pnlMaterial ========
		{
			pnlMaterial.setBorder(new TitledBorder(null, "Ordem de Servi\u00e7o", TitledBorder.LEADING,
					TitledBorder.TOP));
			pnlMaterial.setLayout(null);

			// ---- lblBe20num ----
			lblBe20num.setText("N\u00famero");
			pnlMaterial.add(lblBe20num);
			lblBe20num.setBounds(8, 22, 37, 14);

			// ---- nvgBe25num ----
			nvgBe25num.setMaxLength(9);
			// Nine digits matches the 0 to 999999999 range of the integer field installed near the
			// end of initComponents.
			nvgBe25num.setNavegacaoIsInteger(true);
			nvgBe25num.setText("000000000");
			nvgBe25num.setUnique(true);
			// Leaving the number field reloads the inputs grid for whichever order the navigation
			// control now holds.
			nvgBe25num.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e)
				{
					nvgBe25numFocusLost(e);
				}
			});
			pnlMaterial.add(nvgBe25num);
			nvgBe25num.setBounds(50, 16, 93, 20);

			// ---- lblBe20data ----
			lblBe20data.setText("Data");
			pnlMaterial.add(lblBe20data);
			lblBe20data.setBounds(175, 22, 23, 14);

			// ---- txtBe25data ----
			txtBe25data.setEnabled(false);
			pnlMaterial.add(txtBe25data);
			txtBe25data.setBounds(200, 15, 99, 21);

			// ---- txtBe25descr ----
			txtBe25descr.setMaxLength(60);
			txtBe25descr.setEnabled(false);
			pnlMaterial.add(txtBe25descr);
			txtBe25descr.setBounds(387, 15, 427, 21);

			// ---- label3 ----
			label3.setText("Descri\u00e7\u00e3o geral");
			pnlMaterial.add(label3);
			label3.setBounds(312, 22, 73, 14);

			// ---- label1 ----
			label1.setText("Tipo");
			pnlMaterial.add(label1);
			label1.setBounds(8, 51, 20, 14);

			// ---- cmbBe25tipo ----
			cmbBe25tipo.setEnabled(false);
			pnlMaterial.add(cmbBe25tipo);
			cmbBe25tipo.setBounds(50, 44, 116, 21);

			// ---- lblBe20hora ----
			lblBe20hora.setText("Hora");
			pnlMaterial.add(lblBe20hora);
			lblBe20hora.setBounds(175, 51, 23, 14);

			// ---- txtBe25hora ----
			txtBe25hora.setEnabled(false);
			pnlMaterial.add(txtBe25hora);
			txtBe25hora.setBounds(200, 44, 43, 21);

			// ---- labelBe20bem ----
			labelBe20bem.setText("Bem");
			pnlMaterial.add(labelBe20bem);
			labelBe20bem.setBounds(312, 52, 20, 14);

			// ---- nvgBe25bem ----
			nvgBe25bem.setMaxLength(10);
			nvgBe25bem.setEnabled(false);
			pnlMaterial.add(nvgBe25bem);
			nvgBe25bem.setBounds(387, 45, 99, 20);

			// ---- lblAb25nome ----
			lblAb25nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlMaterial.add(lblAb25nome);
			lblAb25nome.setBounds(488, 45, 326, 20);

			// ======== panel1 ========
			{
				panel1.setBorder(new TitledBorder("Insumos"));
				panel1.setLayout(null);

				// ======== scrollPane1 ========
				{

					// ---- sprBe2511s ----
					sprBe2511s.addMouseListener(new MouseAdapter() {
						@Override
						public void mouseClicked(MouseEvent e)
						{
							sprBe2511sMouseClicked(e);
						}
					});
					scrollPane1.setViewportView(sprBe2511s);
				}
				panel1.add(scrollPane1);
				scrollPane1.setBounds(5, 14, 804, 226);

				{ // compute preferred size
					// Preferred size is the furthest right and bottom edge of any child plus the
					// right and bottom insets; without this the null-layout panel would report no
					// useful size to its parent.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel1.getComponentCount(); i++) {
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
			pnlMaterial.add(panel1);
			panel1.setBounds(4, 70, 814, 245);

			{ // compute preferred size
				// Same extent calculation as for panel1, here over the order panel's children,
				// including panel1 with its bounds already set.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlMaterial.getComponentCount(); i++) {
					Rectangle bounds = pnlMaterial.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlMaterial.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlMaterial.setMinimumSize(preferredSize);
				pnlMaterial.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlMaterial);
		pnlMaterial.setBounds(2, 1, 822, 319);

		// ======== pnlEstoque ========
		{
			pnlEstoque.setBorder(new TitledBorder(null, "Estoque", TitledBorder.LEADING,
					TitledBorder.TOP));
			pnlEstoque.setLayout(null);

			// ======== scrSaldos ========
			{
				scrSaldos.setViewportView(sprSaldos);
			}
			pnlEstoque.add(scrSaldos);
			scrSaldos.setBounds(5, 16, 527, 130);

			// ---- lblTotal ----
			lblTotal.setText("Total");
			pnlEstoque.add(lblTotal);
			lblTotal.setBounds(new Rectangle(new Point(147, 156), lblTotal.getPreferredSize()));

			// ---- txtQtdeSCE ----
			txtQtdeSCE.setEditable(false);
			txtQtdeSCE.setEnabled(false);
			pnlEstoque.add(txtQtdeSCE);
			txtQtdeSCE.setBounds(175, 149, 96, txtQtdeSCE.getPreferredSize().height);

			// ---- txtQtdeReq ----
			txtQtdeReq.setEditable(false);
			txtQtdeReq.setEnabled(false);
			pnlEstoque.add(txtQtdeReq);
			txtQtdeReq.setBounds(272, 149, 96, txtQtdeReq.getPreferredSize().height);

			{ // compute preferred size
				// Same extent calculation over the stock panel's grid, label and two total fields.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlEstoque.getComponentCount(); i++) {
					Rectangle bounds = pnlEstoque.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlEstoque.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlEstoque.setMinimumSize(preferredSize);
				pnlEstoque.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlEstoque);
		pnlEstoque.setBounds(2, 320, 538, 176);

		// ---- nvgAb59codigo ----
		nvgAb59codigo.setMaxLength(2);
		contentPane.add(nvgAb59codigo);
		nvgAb59codigo.setBounds(542, 342, 47, 20);

		// ---- lblCodMov ----
		lblCodMov.setText("C\u00f3digo de movimenta\u00e7\u00e3o");
		contentPane.add(lblCodMov);
		lblCodMov.setBounds(542, 327, 120, 14);

		// ---- lblAb59descr ----
		lblAb59descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb59descr);
		lblAb59descr.setBounds(591, 342, 231, 20);

		// ---- lblData ----
		lblData.setText("Data dos L\u00e7tos");
		contentPane.add(lblData);
		lblData.setBounds(new Rectangle(new Point(542, 365), lblData.getPreferredSize()));
		contentPane.add(txtData);
		txtData.setBounds(542, 380, 104, txtData.getPreferredSize().height);

		// ---- btnOk ----
		btnOk.setText("Ok");
		btnOk.setMnemonic('O');
		btnOk.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e)
			{
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(703, 464, 118, 30);

		{ // compute preferred size
			// Runs after all children are placed so pack() below sizes the window to their
			// combined extent.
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

		/*******************************************************************************
		 ** Daos
		 *******************************************************************************/
		aa131Dao = RootDAO.factory.getAa131DAO();
		ab01Dao = RootDAO.factory.getAb01DAO();
		ab15Dao = RootDAO.factory.getAb15DAO();
		ab19Dao = RootDAO.factory.getAb19DAO();
		ab54Dao = RootDAO.factory.getAb54DAO();
		be2511Dao = RootDAO.factory.getBe2511DAO();

		// Stock balance business object used on each click in the inputs grid to fetch balances
		// per storage control.
		bc03Bo = ProcessoMultitec.factory.getBc03BO();

		/*******************************************************************************
		 ** Controles
		 *******************************************************************************/

		controleBe25 = new ControleDeNavegacao(Be25.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer listenerType)
			{
				return (ParametrosWhere
						.createWhere("be25encdata IS NULL " + RootDAO.getWherePadrao("AND", Be25.class
								, SMR2009.this.getIdClientServer())));
			}

			@Override
			protected void preencherComponentes(Object[] dados, int totalRegistrosRetornados)
			{
				// After the base class fills the bound fields, both grids are emptied because they
				// belong to the previously shown order; the focus-lost handler refills the inputs
				// grid.
				super.preencherComponentes(dados, totalRegistrosRetornados);

				sprBe2511s.apagarSpread();
				sprSaldos.apagarSpread();

				Be25 be25 = (Be25) controleBe25.getObjeto();

				if (be25 != null)
				{
					// The type combo is not bound through adicionaComponente; it is selected by
					// the start of its item text matching the stored type, and the asset is loaded
					// by id (null when the order has no asset).
					cmbBe25tipo.setSelectedByStartText(be25.getBe25tipo(), 1);
					controleBe25bem.setObjetoIdTextFieldNavegacao(be25.getAb25() == null ? null : be25.getAb25()
							.getAb25id());
				}
			}
		};
		controleBe25.adicionaComponente(nvgBe25num, "be25num");
		controleBe25.adicionaComponente(txtBe25data, "be25data");
		controleBe25.adicionaComponente(txtBe25hora, "be25hora");
		controleBe25.adicionaComponente(txtBe25descr, "be25descr");

		controleBe25bem = new ControleDeNavegacao(Ab25.class);
		controleBe25bem.adicionaComponente(nvgBe25bem, "ab25codigo");
		controleBe25bem.adicionaComponente(lblAb25nome, "ab25nome");

		// Grid column choosing M or P per row; these map to ab50mps 0 and 1 in both the item
		// lookup and the row loader.
		ColunaComboBox colCmbMp = new ColunaComboBox(new Object[] { "M", "P" }, false, 1);
		((ComboBox) colCmbMp.getEditorComponent()).addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e)
			{
				// Switching M/P invalidates the chosen item, since the item lookup filters by that
				// kind, so code, description and unit of the selected row are cleared.
				if (e.getStateChange() == ItemEvent.SELECTED) {
					sprBe2511s.setValueAt(null, sprBe2511s.getSelectedRow(), "Código");
					sprBe2511s.setValueAt("", sprBe2511s.getSelectedRow(), "Descrição");
					sprBe2511s.setValueAt("", sprBe2511s.getSelectedRow(), "Unid");
				}
			}
		});
		sprBe2511s.adicionaColuna(colCmbMp.setNome("MP").setLarguraTexto(4).setEditavel(false));
		sprBe2511s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Código")
				.setLarguraTexto(10).setEditavel(false));
		sprBe2511s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(20).setEditavel(false));
		sprBe2511s.adicionaColuna(new ColunaString(6).setNome("Unid").setLarguraTexto(3).setEditavel(false));
		sprBe2511s.adicionaColuna(new ColunaDecimal(6, true).setNome("Qtde Prevista").setLarguraTexto(9)
				.setEditavel(false));
		sprBe2511s.adicionaColuna(new ColunaNavegacao(new TextFieldString(11, true)).setNome("Serviço")
				.setLarguraTexto(11).setEditavel(false));
		sprBe2511s.adicionaColuna(new ColunaString().setNome("Detalhe").setLarguraTexto(50).setEditavel(false));
		// Hidden column holding the id of the order's input record, read by the Ok handler to
		// identify which input is requisitioned.
		sprBe2511s.adicionaColuna(new ColunaInteger(true).setVisivel(false).setNome("Be2511id"));
		sprBe2511s.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		sprBe2511s.configuraSpread();

		// Item lookup joins Aa50 so the description column can be filled from aa50na.
		controleBe2511item = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id") {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer listenerType)
			{
				// listenerType is the grid row being edited; its MP value picks the ab50mps
				// filter, for example "P" gives mps = 1.
				int mps;
				if (sprBe2511s.getValorString(listenerType.intValue(), "MP").equals("M"))
				{
					mps = 0;
				} else
				{
					mps = 1;
				}
				return (ParametrosWhere.createWhere("ab50mps = :mps "
						+ RootDAO.getWherePadrao("AND", Ab50.class, SMR2009.this.getIdClientServer()), "mps",
						Integer.valueOf(mps)));
			}
		};
		// The code column drives the lookup (true flag), while description and unit are filled
		// from the found item.
		controleBe2511item.adicionaComponente(sprBe2511s, "ab50codigo", "Código", true);
		controleBe2511item.adicionaComponente(sprBe2511s, "aa50na", "Descrição");
		controleBe2511item.adicionaComponente(sprBe2511s, "ab50umu", "Unid");

		controleBe251serv = new ControleDeNavegacao(Be01.class);
		controleBe251serv.adicionaComponente(sprBe2511s, "be01codigo", "Serviço", true);
		controleBe251serv.adicionaComponente(sprBe2511s, "be01descr", "Detalhe");

		// Requested quantity is editable and bounded to 0 through 99999999.999999, so no negative
		// request can be typed.
		ColunaDecimal colQtdeReq = new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999));
		colQtdeReq.getEditorComponent().addKeyListener(new KeyAdapter()
		{

			// On every key release the requested total is rebuilt from scratch by summing the
			// column over all balance rows, so edits never accumulate drift.
			@Override
			public void keyReleased(KeyEvent ke)
			{
				Decimal qtdeReq = new Decimal(0);

				for (int i = 0; i < sprSaldos.getRowCount(); i++)
				{
					qtdeReq = qtdeReq.sum(sprSaldos.getValorDecimal(i, "Qtde Requisitada"));
				}
				txtQtdeReq.setValor(qtdeReq);
			}

		});
		sprSaldos.adicionaColuna(new ColunaString(15).setNome("Status").setEditavel(false).setLarguraTexto(17));
		sprSaldos.adicionaColuna(new ColunaString(15).setNome("Local").setEditavel(false).setLarguraTexto(15));
		// Unlike the requested column, the stock quantity allows negative values down to
		// -99999999.999999, as balances may be negative.
		sprSaldos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.999999), new Decimal(99999999.999999)).setNome(
				"Quantidade").setEditavel(false).setLarguraTexto(15));
		sprSaldos.adicionaColuna(colQtdeReq.setNome("Qtde Requisitada").setLarguraTexto(18));
		sprSaldos.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
		sprSaldos.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(15));
		// Rows come only from the stock balance lookup; the user can edit quantities but not add
		// or remove balance rows.
		sprSaldos.setPermiteExclusao(false);
		sprSaldos.setPermiteInclusao(false);
		sprSaldos.configuraSpread();

		controleAb59codigo = new ControleDeNavegacao(Ab59.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer listenerType)
			{
				// Only movement codes with ab59mov = 1 are offered, plus the standard per-client
				// filter.
				return (ParametrosWhere.createWhere("ab59mov = 1"
						+ RootDAO.getWherePadrao("AND", Ab59.class, SMR2009.this.getIdClientServer())));
			}
		};
		controleAb59codigo.adicionaComponente(nvgAb59codigo, "ab59codigo");
		controleAb59codigo.adicionaComponente(lblAb59descr, "ab59descr");

		// The posting date field shows its default value so it is filled without user input.
		txtData.setExibeDefault(true);
		nvgBe25num.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));

		super.setComponenteFocoInicial(nvgBe25num);
		// Tab order runs order number, inputs, balances, movement code, date, then Ok.
		super.setFocusOrder(nvgBe25num, sprBe2511s, sprSaldos, nvgAb59codigo, txtData, btnOk);
	}

	/**
	 * Called when the window loads; fills the type combo's legend and reads the two parameters the
	 * screen depends on, reporting any failure through TelaErro.
	 */
	@Override
	protected void windowLoad()
	{
		try
		{
			cmbBe25tipo.addItens(aa131Dao.findLegendaByNome("be25tipo"));

			// A non-null DATAATULCTOS date for SCE means stock balances must be updated first; the
			// user is told so and the window is disposed.
			if (ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") != null)
			{
				Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
				dispose();
			}
			ab15OS = ab15Dao.findByUniqueKey(ab01Dao.findOneStringByCcp("TIPODOCOS", "SMR"));
		}
		catch (Exception e)
		{
			TelaErro.trataErro(e, "Erro ao carregar dados da tela.");
		}
	}

	/**
	 * Rebuilds the inputs grid for the current order: the grid is always cleared first, and when
	 * no order is found it stays empty.
	 */
	private void nvgBe25numFocusLost(FocusEvent e)
	{

		try
		{
			sprBe2511s.apagarSpread();

			Be25 be25 = (Be25) controleBe25.getObjeto();

			if (be25 != null)
			{
				// Each result row becomes one grid row at the same index, so row numbers in the
				// grid and in the result stay aligned.
				ListResultSet result = be2511Dao.findInsumosMovSCEByOS(be25.getBe25id(), false);

				for (int row = 0; row < result.size(); row++)
				{
					sprBe2511s.addRow();

					sprBe2511s.setValueAt((result.getInteger(row, "ab50mps").intValue() == 0 ? "M" : "P"), row, "MP");
					// Item and service are set by id through their navigation controls, which fill
					// code, description, unit, service and detail columns.
					controleBe2511item.setObjetoIdSpread(result.getLong(row, "ab50id"), row);
					sprBe2511s.setValueAt(result.getDecimal(row, "be2511qtprev"), row, "Qtde Prevista");
					controleBe251serv.setObjetoIdSpread(result.getLong(row, "be251serv"), row);
					// For an input with no service, the detail column shows the order line's
					// free-text detail instead of a service description.
					if (result.getLong(row, "be251serv") == null)
					{
						sprBe2511s.setValueAt(result.getString(row, "be251detalhe"), row, "Detalhe");
					}
					sprBe2511s.setValueAt(result.getLong(row, "be2511id"), row, "be2511id");
				}
			}
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao exibir ordem de serviço.");
		}
	}

	/**
	 * Rebuilds the stock balances for the selected input, resetting both totals to zero first so
	 * stale figures never survive an early return.
	 */
	private void sprBe2511sMouseClicked(MouseEvent e)
	{
		try
		{
			sprSaldos.apagarSpread();
			txtQtdeSCE.setValor(new Decimal(0));
			txtQtdeReq.setValor(new Decimal(0));

			int row = sprBe2511s.getSelectedRow();

			if (row < 0)
				return;

			// A row whose item lookup found nothing has no balances to show, so the grid stays
			// empty.
			if (controleBe2511item.getObjetoInSpread(row) == null)
				return;

			MultiMap mapSaldos = bc03Bo.obterSaldos((Ab50) controleBe2511item.getObjetoInSpread(row), true, false, null);

			if ((mapSaldos == null || mapSaldos.size() <= 0))
			{
				Mensagem.exibirMensagem("Não foi encontrado saldo em estoque do item informado.",
						TipoMensagem.INFORMATION);
				return;
			}

			Decimal qtdePrev = sprBe2511s.getValorDecimal(row, "Qtde Prevista");
			// Only the first entry of the balance map is read; its mapItensEstocados holds one
			// record per status, location, lot and serial combination.
			MultiMap mapItemEstocado = (MultiMap) mapSaldos.getValueAt(0, "mapItensEstocados");

			if (mapItemEstocado != null && mapItemEstocado.size() > 0)
			{
				for (int i = 0; i < mapItemEstocado.size(); i++)
				{
					Decimal qtde = mapItemEstocado.getValorDecimal(i, "bc03qtdatu");

					sprSaldos.addRow();

					sprSaldos.setValueAt(mapItemEstocado.getValorString(i, "ab54codigo"), i, "Status");
					sprSaldos.setValueAt(mapItemEstocado.getValorString(i, "ab19codigo"), i, "Local");
					sprSaldos.setValueAt(mapItemEstocado.getValorString(i, "bc03lote"), i, "Lote");
					sprSaldos.setValueAt(mapItemEstocado.getValorString(i, "bc03serie"), i, "Série");
					sprSaldos.setValueAt(qtde, i, "Quantidade");

					// Greedy spread of the forecast: with forecast 10 and balances 6, 8, 5, row
					// one gets 6 (remainder 4), row two gets 4 (remainder 0), row three gets 0.
					Decimal qtdeRest = (qtdePrev.equals(0.0) ? new Decimal(0) : qtdePrev.subtract(qtde));

					// Requests the remaining forecast when this stock covers it, otherwise the whole stock
					Decimal qtdeReq = qtdeRest.compareTo(0.0) <= 0 ? qtdePrev : qtde;

					// The remaining forecast shrinks by what this row takes, and only reaches zero
					// once the forecast is fully covered.
					qtdePrev = qtdePrev.subtract(qtdeReq);

					sprSaldos.setValueAt(qtdeReq, i, "Qtde Requisitada");
					// Stock total adds every row's balance, while the requested total adds only
					// what was allotted, so they differ when stock exceeds the forecast.
					txtQtdeSCE.setValor(txtQtdeSCE.getValorDecimal().sum(mapItemEstocado.getValorDecimal(i,
							"bc03qtdatu")));
					txtQtdeReq.setValor(txtQtdeReq.getValorDecimal().sum(qtdeReq));
				}
			}
		}
		catch (ValidacaoException ex)
		{
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao mostrar saldos dos controles de armazenamento.");
		}
	}

	/**
	 * Validates the screen, confirms with the user and runs the requisition in a background task;
	 * validation failures surface as warnings, anything else through TelaErro.
	 */
	private void btnOkActionPerformed(ActionEvent e)
	{
		try
		{
			final Be25 be25 = (Be25) controleBe25.getObjeto();
			if (be25 == null)
			{
				Mensagem.exibirMensagem("Necessário informar o ordem de serviço.", TipoMensagem.WARNING);
				nvgBe25num.requestFocus();
				return;
			}

			// Thrown rather than shown directly so the catch below displays it as a warning after
			// focus has moved to the code field.
			if ((Ab59) controleAb59codigo.getObjeto() == null)
			{
				nvgAb59codigo.requestFocus();
				throw new ValidacaoException("É necessário informar o código de movimentação.");
			}

			if (sprBe2511s.getSelectedRow() < 0)
			{
				Mensagem.exibirMensagem("Necessário selecionar o item a ser requisitado.", TipoMensagem.WARNING);
				return;
			}

			// Read before the background task starts so the task uses the input that was selected
			// at confirmation time.
			final Long idBe2511 = sprBe2511s.getValorLong(sprBe2511s.getSelectedRow(), "be2511id");

			// The total reflects the grid's requested column; zero means nothing would be moved,
			// so the request is refused.
			if (txtQtdeReq.getValorDecimal().compareTo(0.0) <= 0)
			{
				txtQtdeReq.requestFocus();
				throw new ValidacaoException("A quantidade requisitada não pode ser igual ou menor que zero.");
			}

			final Ab25 ab25 = be25.getAb25();
			// The asset's cost center, if any, is charged; with no asset or no cost center the
			// entries carry a null cost center.
			final Ab20 ab20 = ab25 != null ? ab25.getAb20() : null;
			
			// 1 = answer "no"
			if (Mensagem.exibirMensagem("Confirma a requisição de insumos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
			{
				return;
			}

			// The task runs under a cancellable wait dialog; iniciaExecucao's result gates the
			// success message and the screen reset below.
			if (new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException
				{
					Bc02BO bc02Bo = ProcessoMultitec.factory.getBc02BO();
					bc02Bo.setControleThread(getControleThread());
					// Returns the posting dates to use, checked against the date typed by the
					// user; index 0 serves M items and index 1 P items.
					Date[] dataLanc = bc02Bo.confirmarDataLancamento(txtData.getValorDate());

					// Column names of the entry map passed to the business object; each added row
					// must fill all of them.
					MultiMap mapInsumos = new MultiMap(
							"dataLancamento, bc02Item, dataEmissao, bc02ecfserie, bc02cc, bc02tipoped, bc02numped, "
							+ "bc02un, bc02CodMovSaida, bc02statSaida, bc02LocalSaida, bc02loteSaida, bc02serieSaida, "
							+ "bc02tipoDocSaida, bc02numDocSaida, bc02entSaida, bc02tipoDoc3, bc02numDoc3, bc02ent3, quantidade");

					Ab59 ab59 = (Ab59) controleAb59codigo.getObjeto();
					Ab50 ab50 = (Ab50) controleBe2511item.getObjetoInSpread(sprBe2511s.getSelectedRow());

					// contRow indexes the entry map separately from the grid row because balance
					// rows with zero requested quantity are skipped, for example grid rows 0 and 2
					// become entries 0 and 1.
					int contRow = 0;
					for (int row = 0; row < sprSaldos.getRowCount(); row++)
					{
						if (!sprSaldos.getValorDecimal(row, "Qtde Requisitada").equals(0.0))
						{
							// Status and location are resolved back from the codes shown in the
							// grid; a code with no match yields a null id in the entry.
							Ab54 ab54 = ab54Dao.findByUniqueKey(sprSaldos.getValorString(row, "Status"));
							Ab19 ab19 = ab19Dao.findByUniqueKey(10, sprSaldos.getValorString(row, "Local"));
							String lote = sprSaldos.getValorString(row, "Lote");
							String serie = sprSaldos.getValorString(row, "Série");

							mapInsumos.addRow();

							// Item kind picks the posting date: ab50mps 0 uses dataLanc[0],
							// anything else dataLanc[1].
							mapInsumos.setValueAt(ab50.getAb50mps().equals(Integer.valueOf(0)) ? dataLanc[0] : dataLanc[1],
									contRow, "dataLancamento");
							mapInsumos.setValueAt(ab50, contRow, "bc02Item");
							mapInsumos.setValueAt(txtData.getValorDate(), contRow, "dataEmissao");
							mapInsumos.setValueAt("0", contRow, "bc02ecfserie");
							mapInsumos.setValueAt((ab25 != null && ab20 != null ? ab20.getAb20id()
									: null), contRow, "bc02cc");
							mapInsumos.setValueAt(null, contRow, "bc02tipoped");
							mapInsumos.setValueAt(0, contRow, "bc02numped");
							mapInsumos.setValueAt(null, contRow, "bc02un");

							mapInsumos.setValueAt(ab59.getAb59id(), contRow, "bc02CodMovSaida");
							mapInsumos.setValueAt((ab54 == null ? null : ab54.getAb54id()), contRow,
									"bc02statSaida");
							mapInsumos.setValueAt(ab19 == null ? null : ab19.getAb19id(), contRow,
									"bc02LocalSaida");
							mapInsumos.setValueAt(lote, contRow, "bc02loteSaida");
							mapInsumos.setValueAt(serie, contRow, "bc02serieSaida");
							// The document is the order itself: its number is written only when
							// the order document type is configured, else 0.
							mapInsumos.setValueAt(ab15OS != null ? ab15OS.getAb15id() : null, contRow,
									"bc02tipoDocSaida");
							mapInsumos.setValueAt((ab15OS != null ? be25.getBe25num().intValue() : 0),
									contRow, "bc02numDocSaida");
							mapInsumos.setValueAt(null, contRow, "bc02entSaida");
							mapInsumos.setValueAt(null, contRow, "bc02tipoDoc3");
							mapInsumos.setValueAt(0, contRow, "bc02numDoc3");
							mapInsumos.setValueAt(null, contRow, "bc02ent3");
							mapInsumos.setValueAt(sprSaldos.getValorDecimal(row, "Qtde Requisitada"), contRow,
									"quantidade");

							contRow++;
						}
					}

					SMR2009BO smr2009Bo = ProcessoMultitec.factory.getSMR2009BO();
					smr2009Bo.setControleThread(getControleThread());
					// One call receives all entries together with the dates, the input id and the
					// requested total.
					smr2009Bo.efetuarRequisicaoItensPartida(mapInsumos, dataLanc, idBe2511, txtQtdeReq.getValorDecimal());

					return true;
				}

			}.iniciaExecucao())
			{
				Mensagem.exibirMensagem("Requisição de insumos efetuada com sucesso.");

				// On success the grids and totals are cleared so the same balances cannot be
				// requisitioned twice; the order stays loaded and focus returns to its number.
				sprBe2511s.apagarSpread();
				sprSaldos.apagarSpread();
				txtQtdeReq.setValor(new Decimal(0));
				txtQtdeSCE.setValor(new Decimal(0));
				nvgBe25num.requestFocus();
			}
		}
		catch (ValidacaoException ex)
		{
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao efetuar a requisição de insumos.");
		}
	}

	/**
	 * Plain accessors returning the component fields created in initComponents; none create, reset
	 * or reload anything.
	 */
	public Panel getPnlMaterial()
	{
		return pnlMaterial;
	}

	public Panel getPnlEstoque()
	{
		return pnlEstoque;
	}

	public ScrollPane getScrSaldos()
	{
		return scrSaldos;
	}

	public Spread getSprSaldos()
	{
		return sprSaldos;
	}

	public Label getLblTotal()
	{
		return lblTotal;
	}

	public Label getLblBe20num()
	{
		return lblBe20num;
	}

	public TextFieldNavegacao getNvgBe25num()
	{
		return nvgBe25num;
	}

	public Label getLblBe20data()
	{
		return lblBe20data;
	}

	public TextFieldData getTxtBe25data()
	{
		return txtBe25data;
	}

	public TextFieldString getTxtBe25descr()
	{
		return txtBe25descr;
	}

	public Label getLabel3()
	{
		return label3;
	}

	public Label getLabel1()
	{
		return label1;
	}

	public ComboBox getCmbBe25tipo()
	{
		return cmbBe25tipo;
	}

	public Label getLblBe20hora()
	{
		return lblBe20hora;
	}

	public TextFieldHora getTxtBe25hora()
	{
		return txtBe25hora;
	}

	public Label getLabelBe20bem()
	{
		return labelBe20bem;
	}

	public TextFieldNavegacao getNvgBe25bem()
	{
		return nvgBe25bem;
	}

	public Label getLblAb25nome()
	{
		return lblAb25nome;
	}

	public Panel getPanel1()
	{
		return panel1;
	}

	public ScrollPane getScrollPane1()
	{
		return scrollPane1;
	}

	public Spread getSprBe2511s()
	{
		return sprBe2511s;
	}

	public TextFieldDecimal getTxtQtdeSCE()
	{
		return txtQtdeSCE;
	}

	public TextFieldDecimal getTxtQtdeReq()
	{
		return txtQtdeReq;
	}

	public Label getLblData()
	{
		return lblData;
	}

	public TextFieldData getTxtData()
	{
		return txtData;
	}

	public Button getBtnOk()
	{
		return btnOk;
	}

	public Label getLblCodMov()
	{
		return lblCodMov;
	}

	public TextFieldNavegacao getNvgAb59codigo()
	{
		return nvgAb59codigo;
	}

	public Label getLblAb59descr()
	{
		return lblAb59descr;
	}

}
