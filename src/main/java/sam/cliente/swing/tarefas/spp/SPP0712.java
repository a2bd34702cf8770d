/*
 * Swing screen that concludes production one scanned barcode label at a time. isTarefaValida loads
 * the business object and the task parameters, fetches the allowed lists of movement codes,
 * statuses and locations, and refuses to open when a parameter is missing or stock balances still
 * have to be updated; windowLoad then preselects the first allowed entry in each navigation
 * control. Each time the barcode field loses focus with a value, a new thread in the group tg
 * validates the label, runs the assembly and production-document checks through the business
 * object, saves the conclusion and adds a row to sprLctos, or records the code and the problem in
 * sprErradas instead. Readings are serialized on the business object, and closing the window waits
 * until no reading thread is active before asking about failed readings.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.WindowEvent;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCEBO;
import sam.business.spp.SPP0710BO;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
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
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab20DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc02DAO;
import sam.dao.spp.Ba111DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.sce.Bc06;
import sam.vo.spp.Ba111;

/**
 * Concluir Produ\u00E7\u00E3o Simplificada
 */
public class SPP0712 extends TelaProcesso 
{
	//Componentes da tela
	private Panel pnlCodMov;
	/**
	 * Code field of the entry movement code, limited to two characters; its navigation control
	 * only offers the ids in ab59idsEntrada, and the Ab59 it holds is read by each reading at save
	 * time.
	 */
	private TextFieldNavegacao nvgAb59codigoEntrada;
	private Label lblAb59descrEntrada;
	private Label lblEntrada;
	/**
	 * Code field of the exit movement code, built like the entry field but restricted to
	 * ab59idsSaida; the two fields are independent, so entry and exit may point to different
	 * codes.
	 */
	private TextFieldNavegacao nvgAb59codigoSaida;
	private Label lblAb59descrSaida;
	private Label lblSaida;
	private Panel panel2;
	private TextFieldNavegacao nvgAb20codigo;
	private Label lblAb20nome;
	private ScrollPane scrollPane1;
	/**
	 * Grid of concluded readings, newest row on top; its CodBarSam column is also what the reading
	 * thread scans to reject a label that was already read on this screen.
	 */
	private Spread sprLctos;
	private Label label2;
	/**
	 * Scan field: losing focus with a value starts one reading thread, and the field is then
	 * cleared and refocused for the next label.
	 */
	private TextFieldString txtCodBarSam;
	private Panel panel1;
	private TextFieldNavegacao nvgAb19codigo;
	private Panel panel3;
	private TextFieldData txtData;
	private ScrollPane scrollPane2;
	/**
	 * Grid of failed readings; each row holds the scanned code and the message of whatever stopped
	 * it, and a non-empty grid triggers the question on close.
	 */
	private Spread sprErradas;
	private Panel panel4;
	private TextFieldNavegacao nvgAb54codigo;
	/**
	 * The three radio buttons are joined in one ButtonGroup, so only one is selected at a time;
	 * the choice decides which stock lookup, if any, runs before a label is saved, and "não
	 * verificar" skips both lookups.
	 */
	private RadioButton rdoNaoVerificarSCEEntradaEtiqueta;
	private RadioButton rdoVerificarSCEEntradaSubDocItemLoteSerie;
	private RadioButton rdoVerificarSCEEntradaEtiqueta;
	private Panel panel5;
	/**
	 * User field whose Aa30 is passed as the last argument of gravarConclusaoProducao; it has no
	 * id restriction, unlike the status and location fields.
	 */
	private TextFieldNavegacao nvgAa30user;
	private Label lblAa30nome;
	
	// Controles
	private ControleDeNavegacao controleAb59codigoEntrada;
	/**
	 * Each control binds a code field, and a description label where one exists, to an entity;
	 * getObjeto on these is read by the reading thread at the moment it saves, not when the scan
	 * started.
	 */
	private ControleDeNavegacao controleAb59codigoSaida;
	private ControleDeNavegacao controleAb20codigo;
	private ControleDeNavegacao controleAb19codigo;
	private ControleDeNavegacao controleAb54codigo;
	private ControleDeNavegacao controleAa30user;
	
	// DAOs
	private Ab01DAO ab01Dao;
	/**
	 * Set only in isTarefaValida, where it resolves the default cost center; it stays null before
	 * that call.
	 */
	private Ab20DAO ab20Dao;
	private Ab50DAO ab50Dao;
	/**
	 * Used by the reading thread for the two "already entered in stock" lookups chosen by the
	 * radio buttons.
	 */
	private Bc02DAO bc02Dao;
	/**
	 * Used by the reading thread to find the unfinished production request that matches the
	 * label's document number and item.
	 */
	private Ba111DAO ba111Dao;
	
	// Listas de Ids
	private List<Long> ab59idsSaida;
	/**
	 * Allowed entry and exit movement codes from bo. They restrict the navigation lists, their
	 * first ids become the defaults in windowLoad, the entry list feeds the lot and series stock
	 * lookup, and the exit list is passed to gravarConclusaoProducao.
	 */
	private List<Long> ab59idsEntrada;
	
	// Outros objetos
	private Ab15 ab15subdoc;
	/**
	 * Cost center named by the FIMPRODCC parameter, used only as the default in windowLoad; it
	 * stays null when the lookup finds no match.
	 */
	private Ab20 ab20FimProdCC;
	/**
	 * Allowed status ids from bo; they restrict the status navigation list, and the first one
	 * becomes the default.
	 */
	private List<Long> ab54ids;
	/**
	 * Allowed location ids; null means the location list is filtered only by group and company,
	 * with no id restriction (see controleAb19codigo).
	 */
	private List<Long> ab19ids;
	
	// BOs
	private SPP0710BO bo;
	/**
	 * Decodes a scanned code into the Bc06 label record at the start of every reading.
	 */
	private SCEBO sceBo;
	
	// ThreadGroup
	private ThreadGroup tg;
	
	/**
	 * Construtor
	 * 
	 * @param frame Frame
	 */
	public SPP0712(final Frame frame)
	{
		// The components, grid columns, navigation controls, ab50Dao, bc02Dao, ba111Dao and sceBo
		// all come from initComponents; bo, ab01Dao, ab20Dao and every id list are set only later,
		// in isTarefaValida.
		super(frame);
		super.setTitle("SPP0712 - Concluir Produ\u00E7\u00E3o Simplificada");
		initComponents();
	}
	
	/**
	 * Inicializa componentes
	 */
	protected void initComponents()
	{
		// All components are created before any layout work so that the blocks below can add and
		// place them; every panel uses a null layout, so each child's position and size come only
		// from its setBounds call.
		pnlCodMov = new Panel();
		nvgAb59codigoEntrada = new TextFieldNavegacao();
		lblAb59descrEntrada = new Label();
		lblEntrada = new Label();
		nvgAb59codigoSaida = new TextFieldNavegacao();
		lblAb59descrSaida = new Label();
		lblSaida = new Label();
		panel2 = new Panel();
		nvgAb20codigo = new TextFieldNavegacao();
		lblAb20nome = new Label();
		scrollPane1 = new ScrollPane();
		sprLctos = new Spread();
		label2 = new Label();
		txtCodBarSam = new TextFieldString();
		panel1 = new Panel();
		nvgAb19codigo = new TextFieldNavegacao();
		panel3 = new Panel();
		txtData = new TextFieldData();
		scrollPane2 = new ScrollPane();
		sprErradas = new Spread();
		panel4 = new Panel();
		nvgAb54codigo = new TextFieldNavegacao();
		rdoNaoVerificarSCEEntradaEtiqueta = new RadioButton();
		rdoVerificarSCEEntradaSubDocItemLoteSerie = new RadioButton();
		rdoVerificarSCEEntradaEtiqueta = new RadioButton();
		panel5 = new Panel();
		nvgAa30user = new TextFieldNavegacao();
		lblAa30nome = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout the content pane never resizes its children, so the absolute bounds
		// set below are the final positions on screen.
		contentPane.setLayout(null);

		//======== pnlCodMov ========
		{
			pnlCodMov.setBorder(new TitledBorder(null, "C\u00F3digos de Movimenta\u00E7\u00E3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlCodMov.setLayout(null);
			
			//---- nvgAb59codigoEntrada ----
			nvgAb59codigoEntrada.setMaxLength(2);
			pnlCodMov.add(nvgAb59codigoEntrada);
			nvgAb59codigoEntrada.setBounds(151, 47, 47, 20);
			
			//---- lblAb59descrEntrada ----
			lblAb59descrEntrada.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlCodMov.add(lblAb59descrEntrada);
			lblAb59descrEntrada.setBounds(200, 47, 134, 20);
			
			//---- lblEntrada ----
			lblEntrada.setText("Entrada do Produto Fabricado");
			pnlCodMov.add(lblEntrada);
			// Bounds taken from the label's preferred size, so the width follows the text length
			// instead of a fixed number.
			lblEntrada.setBounds(new Rectangle(new Point(5, 53), lblEntrada.getPreferredSize()));

			//---- nvgAb59codigoSaida ----
			nvgAb59codigoSaida.setMaxLength(2);
			pnlCodMov.add(nvgAb59codigoSaida);
			nvgAb59codigoSaida.setBounds(151, 17, 47, 20);

			//---- lblAb59descrSaida ----
			lblAb59descrSaida.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlCodMov.add(lblAb59descrSaida);
			lblAb59descrSaida.setBounds(200, 17, 134, 20);

			//---- lblSaida ----
			lblSaida.setText("Sa\u00EDda dos Componentes");
			pnlCodMov.add(lblSaida);
			lblSaida.setBounds(new Rectangle(new Point(5, 23), lblSaida.getPreferredSize()));

			{ // compute preferred size
				// Preferred size is the furthest right and bottom edge of any child plus the right
				// and bottom insets. For this panel the entry description label gives 200 + 134 =
				// 334 wide and 47 + 20 = 67 high. Only right and bottom insets are added because
				// each child's x and y already count from the panel's outer corner.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlCodMov.getComponentCount(); i++)
				{
					Rectangle bounds = pnlCodMov.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlCodMov.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlCodMov.setMinimumSize(preferredSize);
				pnlCodMov.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlCodMov);
		// The bottom panels sit in three rows at y 526, 563 and 601, and the x values of
		// neighbours overlap by one pixel so their borders touch.
		pnlCodMov.setBounds(3, 526, 339, 76);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- nvgAb20codigo ----
			nvgAb20codigo.setMaxLength(7);
			panel2.add(nvgAb20codigo);
			nvgAb20codigo.setBounds(new Rectangle(new Point(8, 14), nvgAb20codigo.getPreferredSize()));

			//---- lblAb20nome ----
			lblAb20nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb20nome);
			lblAb20nome.setBounds(90, 14, 300, 20);

			{ // compute preferred size
				// Same preferred-size rule as above; lblAb20nome gives a right edge of 90 + 300 =
				// 390 and a bottom of 14 + 20 = 34, unless the code field's preferred size reaches
				// further.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel2.getComponentCount(); i++)
				{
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
		panel2.setBounds(341, 526, 396, 39);

		//======== scrollPane1 ========
		{
			// Upper grid of concluded readings; the scroll pane supplies the titled border and
			// scrolling, since sprLctos is its viewport view.
			scrollPane1.setBorder(new TitledBorder("Conclus\u00F5es de Produ\u00E7\u00E3o Efetuadas"));

			//---- sprLctos ----
			scrollPane1.setViewportView(sprLctos);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(3, 33, 732, 323);

		//---- label2 ----
		label2.setText("C\u00F3d. Bar. SAM");
		contentPane.add(label2);
		label2.setBounds(5, 13, 70, 14);

		//---- txtCodBarSam ----
		txtCodBarSam.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtCodBarSamFocusLost(e);
			}
		});
		contentPane.add(txtCodBarSam);
		txtCodBarSam.setBounds(79, 6, 409, 21);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Local", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- nvgAb19codigo ----
			nvgAb19codigo.setMaxLength(15);
			// Location code field, limited to 15 characters; it has no description label, only the
			// code.
			panel1.add(nvgAb19codigo);
			nvgAb19codigo.setBounds(5, 14, 134, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++)
				{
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
		panel1.setBounds(484, 563, 143, 39);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);
			panel3.add(txtData);
			// The date read here by the reading thread becomes the conclusion date passed to
			// gravarConclusaoProducao.
			txtData.setBounds(6, 13, 100, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel3.getComponentCount(); i++)
				{
					Rectangle bounds = panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel3.setMinimumSize(preferredSize);
				panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel3);
		panel3.setBounds(626, 563, 111, 39);

		//======== scrollPane2 ========
		{
			scrollPane2.setBorder(new TitledBorder("Leituras de Etiquetas n\u00E3o Efetuadas"));

			//---- sprErradas ----
			scrollPane2.setViewportView(sprErradas);
		}
		contentPane.add(scrollPane2);
		scrollPane2.setBounds(3, 356, 732, 168);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			//---- nvgAb54codigo ----
			nvgAb54codigo.setMaxLength(15);
			panel4.add(nvgAb54codigo);
			nvgAb54codigo.setBounds(5, 14, 134, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel4.getComponentCount(); i++)
				{
					Rectangle bounds = panel4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel4.setMinimumSize(preferredSize);
				panel4.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel4);
		panel4.setBounds(341, 563, 144, 39);

		//---- rdoNaoVerificarSCEEntradaEtiqueta ----
		rdoNaoVerificarSCEEntradaEtiqueta.setText("N\u00E3o verificar se j\u00E1 houve entrada da etiqueta");
		contentPane.add(rdoNaoVerificarSCEEntradaEtiqueta);
		// The three radio buttons are stacked 18 pixels apart at y 602, 620 and 638, each sized to
		// its own text.
		rdoNaoVerificarSCEEntradaEtiqueta.setBounds(new Rectangle(new Point(5, 602), rdoNaoVerificarSCEEntradaEtiqueta.getPreferredSize()));

		//---- rdoVerificarSCEEntradaSubDocItemLoteSerie ----
		rdoVerificarSCEEntradaSubDocItemLoteSerie.setText("Verificar no estoque se j\u00E1 houve entrada do sub-documento, item, lote e s\u00E9rie da etiqueta");
		contentPane.add(rdoVerificarSCEEntradaSubDocItemLoteSerie);
		rdoVerificarSCEEntradaSubDocItemLoteSerie.setBounds(new Rectangle(new Point(5, 620), rdoVerificarSCEEntradaSubDocItemLoteSerie.getPreferredSize()));

		//---- rdoVerificarSCEEntradaEtiqueta ----
		rdoVerificarSCEEntradaEtiqueta.setText("Verificar no estoque se j\u00E1 houve entrada da etiqueta");
		// This option is both the default and the initial selection, so a new screen checks by
		// label id unless the user picks another option.
		rdoVerificarSCEEntradaEtiqueta.setSelectDefault(true);
		rdoVerificarSCEEntradaEtiqueta.setSelected(true);
		contentPane.add(rdoVerificarSCEEntradaEtiqueta);
		rdoVerificarSCEEntradaEtiqueta.setBounds(new Rectangle(new Point(5, 638), rdoVerificarSCEEntradaEtiqueta.getPreferredSize()));

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Usu\u00E1rio Conclus\u00E3o", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);
			panel5.add(nvgAa30user);
			nvgAa30user.setBounds(5, 14, 100, nvgAa30user.getPreferredSize().height);

			//---- lblAa30nome ----
			lblAa30nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAa30nome);
			lblAa30nome.setBounds(106, 14, 141, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel5.getComponentCount(); i++)
				{
					Rectangle bounds = panel5.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel5.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel5.setMinimumSize(preferredSize);
				panel5.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel5);
		panel5.setBounds(484, 601, 253, 39);

		{ // compute preferred size
			// Same preferred-size rule for the whole window. The widest right edge is 737, reached
			// by panel2 (341 + 396), panel3 (626 + 111) and panel5 (484 + 253); the height is the
			// larger of panel5's 601 + 39 = 640 and the last radio button's 638 plus its preferred
			// height.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++)
			{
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
		// pack uses the preferred size just set, and the window is then centered on its owner
		// frame.
		pack();
		setLocationRelativeTo(getOwner());
		
		// The group makes the three radio buttons mutually exclusive; it is built after they are
		// placed on the content pane, so it affects selection only, not layout.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoNaoVerificarSCEEntradaEtiqueta);
		group.add(rdoVerificarSCEEntradaSubDocItemLoteSerie);
		group.add(rdoVerificarSCEEntradaEtiqueta);

		//Obt\u00E9m objetos dos factorys
		ab50Dao = RootDAO.factory.getAb50DAO();
		bc02Dao = RootDAO.factory.getBc02DAO();
		ba111Dao = RootDAO.factory.getBa111DAO();
		sceBo = ProcessoMultitec.factory.getSCEBO();
		// Every reading thread is created in this group, and super_closed waits until its active
		// count drops to zero.
		tg = new ThreadGroup("ETIQUETAS");
		
		//Inicializando componentes
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);		//Intercepta fechamento da tela
		this.txtData.setExibeDefault(true);

		//Colunas da spread de lan\u00E7amentos
		this.sprLctos.adicionaColuna(new ColunaInteger(false, true, 0l, 99999l).setNome("Seq").setEditavel(false).setLarguraTexto(4));
		this.sprLctos.adicionaColuna(new ColunaString(1).setNome("MP").setEditavel(false).setLarguraTexto(2));
		this.sprLctos.adicionaColuna(new ColunaString().setNome("C\u00F3digo").setEditavel(false).setLarguraTexto(15));
		this.sprLctos.adicionaColuna(new ColunaString().setNome("Descri\u00E7\u00E3o").setEditavel(false).setLarguraTexto(30));
		this.sprLctos.adicionaColuna(new ColunaString().setNome("UMU").setEditavel(false).setLarguraTexto(6));
		this.sprLctos.adicionaColuna(new ColunaString().setNome("Lote").setEditavel(false).setLarguraTexto(12));
		this.sprLctos.adicionaColuna(new ColunaString().setNome("S\u00E9rie").setEditavel(false).setLarguraTexto(12));
		this.sprLctos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Qtde Etiqueta").setEditavel(false).setLarguraTexto(15));
		this.sprLctos.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("Sub Doc").setEditavel(false).setLarguraTexto(8));
		this.sprLctos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Qtde Total").setEditavel(false).setLarguraTexto(14));
		this.sprLctos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Qtde Conclu\u00EDda").setEditavel(false).setLarguraTexto(14));
		this.sprLctos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Saldo a Concluir").setEditavel(false).setLarguraTexto(14));
		this.sprLctos.adicionaColuna(new ColunaString().setNome("CodBarSam").setEditavel(false).setLarguraTexto(20));
		// Users can neither add nor remove rows; rows appear only through the reading thread's
		// insertRow.
		this.sprLctos.setPermiteInclusao(false);
		this.sprLctos.setPermiteExclusao(false);
		this.sprLctos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		this.sprLctos.configuraSpread();

		//Colunas da spread de registros n\u00E3o efetuados
		this.sprErradas.adicionaColuna(new ColunaString().setNome("CodBarSam Obtido").setEditavel(false).setLarguraTexto(20));
		this.sprErradas.adicionaColuna(new ColunaString().setNome("Problema").setEditavel(false).setLarguraTexto(300));
		this.sprErradas.setPermiteInclusao(false);
		this.sprErradas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		this.sprErradas.configuraSpread();
		
		// Navigation offers only the ids in ab59idsEntrada plus the standard clause for this
		// client or server; the list is read each time the where clause is built, so it must be
		// loaded by isTarefaValida before the user navigates.
		this.controleAb59codigoEntrada = new ControleDeNavegacao(Ab59.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer rows)
			{
				return ParametrosWhere.createWhere("ab59id IN (:ab59ids) " + RootDAO.getWherePadrao("AND",  Ab59.class, SPP0712.this.getIdClientServer()), "ab59ids", ab59idsEntrada);
			}
		};
		this.controleAb59codigoEntrada.adicionaComponente(this.nvgAb59codigoEntrada, "ab59codigo");
		this.controleAb59codigoEntrada.adicionaComponente(lblAb59descrEntrada, "ab59descr");

		this.controleAb59codigoSaida = new ControleDeNavegacao(Ab59.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer rows)
			{
				return ParametrosWhere.createWhere("ab59id IN (:ab59ids) " + RootDAO.getWherePadrao("AND",  Ab59.class, SPP0712.this.getIdClientServer()), "ab59ids", ab59idsSaida);
			}
		};
		this.controleAb59codigoSaida.adicionaComponente(this.nvgAb59codigoSaida, "ab59codigo");
		this.controleAb59codigoSaida.adicionaComponente(lblAb59descrSaida, "ab59descr");

		this.controleAb20codigo = new ControleDeNavegacao(Ab20.class);
		this.controleAb20codigo.adicionaComponente(this.nvgAb20codigo, "ab20codigo");
		this.controleAb20codigo.adicionaComponente(this.lblAb20nome, "ab20nome");

		this.controleAb19codigo = new ControleDeNavegacao(Ab19.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer rows)
			{
				// names and values must stay aligned index by index. With ab19ids set the
				// parameters are grupo = 10 and idsLocais = ab19ids, and the clause starts with
				// "ab19id IN (:idsLocais) AND "; with ab19ids null only grupo is bound and the id
				// condition is left out.
				String[] nameParams = new String[ab19ids != null ? 2 : 1];
				nameParams[0] = "grupo";
				if (ab19ids != null)
					nameParams[1] = "idsLocais";
				Object[] values = new Object[ab19ids != null ? 2 : 1];
				values[0] = Integer.valueOf(10);
				if (ab19ids != null)
					values[1] = ab19ids;
				return ParametrosWhere.createWhere((ab19ids != null ? "ab19id IN (:idsLocais) AND " : "") + "ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, SPP0712.this.getIdClientServer()), nameParams, values);
			}
		};
		this.controleAb19codigo.adicionaComponente(this.nvgAb19codigo, "ab19codigo");

		this.controleAb54codigo = new ControleDeNavegacao(Ab54.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer rows)
			{
				// Status navigation is restricted to ab54ids, filled in isTarefaValida.
				return ParametrosWhere.createWhere("ab54id IN (:ab54ids) " + RootDAO.getWherePadrao("AND",  Ab54.class, SPP0712.this.getIdClientServer()), "ab54ids", ab54ids);
			}
		};
		this.controleAb54codigo.adicionaComponente(this.nvgAb54codigo, "ab54codigo");
		
		// The user control has no custom where clause, so its navigation is not restricted by id.
		this.controleAa30user = new ControleDeNavegacao(Aa30.class);
		this.controleAa30user.adicionaComponente(this.nvgAa30user, "aa30user");
		this.controleAa30user.adicionaComponente(this.lblAa30nome, "aa30nome");
		
		// Focus starts in the scan field, and the order then runs through the movement codes, cost
		// center, location, date, user and the three radio buttons.
		super.setComponenteFocoInicial(this.txtCodBarSam);
		super.setFocusOrder(this.txtCodBarSam,
		                    this.nvgAb59codigoSaida,
		                    this.nvgAb59codigoEntrada,
		                    this.nvgAb20codigo,
		                    this.nvgAb19codigo,
		                    this.txtData,
		                    this.nvgAa30user,
		                    this.rdoNaoVerificarSCEEntradaEtiqueta,
		                    this.rdoVerificarSCEEntradaSubDocItemLoteSerie,
		                    this.rdoVerificarSCEEntradaEtiqueta);
	}

	/**
	 * Efetua valida\u00E7\u00F5es da tarefa
	 * 
	 * @return true = valida\u00E7\u00F5es OK, false = valida\u00E7\u00F5es NOK e n\u00E3o prop\u00F5s executar a tarefa
	 */
	@Override
	protected boolean isTarefaValida()
	{
		// Checks run in order and stop at the first failure, which returns false so the task does
		// not open; a ValidacaoException from any step is shown as a warning, and any other
		// exception goes to TelaErro.
		try
		{
			//Inicializa o bo
			this.bo = ProcessoMultitec.factory.getSPP0710BO();
			this.ab01Dao = RootDAO.factory.getAb01DAO();
	
			// Any non-null DATAATULCTOS date under SCE blocks the task; only a null date lets it
			// go on.
			Date dtAtuEstq = this.ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE");
			if (dtAtuEstq != null) {
				Mensagem.exibirMensagem("Necess\u00E1rio efetuar a atualiza\u00E7\u00E3o dos saldos de estoque.");
				return false;
			}

			//Obt\u00E9m lista de c\u00F3digos de movimenta\u00E7\u00E3o
			this.ab59idsSaida = this.bo.obterValidarListaCodigosMovimentacao(false);
			this.ab59idsEntrada = this.bo.obterValidarListaCodigosMovimentacao(true);

			this.ab54ids = this.bo.obterValidarListaStatus();
			this.ab19ids = this.bo.obterValidarListaLocal();

			// SUBDOCTIPO names the document type of the sub-document; its Ab15 id is used later in
			// the lot and series stock lookup.
			String tipoSubdoc = this.ab01Dao.findOneStringByCcp("SUBDOCTIPO", "SPP");
			if (tipoSubdoc == null)
			{
				Mensagem.exibirMensagem("Par\u00E2metro SUBDOCTIPO - SPP n\u00E3o encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			this.ab15subdoc = RootDAO.factory.getAb15DAO().findByUniqueKey(tipoSubdoc);
			if (this.ab15subdoc == null)
			{
				Mensagem.exibirMensagem("Tipo de documento " + tipoSubdoc + " n\u00E3o encontrado para sub-documento.", TipoMensagem.INFORMATION);
				return false;
			}

			// Unlike SUBDOCTIPO, a missing FIMPRODCC value or cost center is not an error here;
			// ab20FimProdCC then stays null and windowLoad leaves the cost center empty.
			String fimProdCcCodigo = this.ab01Dao.findOneStringByCcp("FIMPRODCC", "SPP");
			this.ab20Dao = RootDAO.factory.getAb20DAO();
			this.ab20FimProdCC = this.ab20Dao.findByUniqueKey(fimProdCcCodigo);

			return true;
		} 
		catch (ValidacaoException e)
		{
			// Validation problems are shown as a warning with their own message text.
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			return false;
		} 
		catch (Exception e)
		{
			TelaErro.trataErro(e, "Erro ao efetuar valida\u00E7\u00F5es da tarefa.");
			return false;
		}
	}

	/**
	 * Preenche os controles de navega\u00E7\u00E3o com os valores padr\u00E3o
	 */
	@Override
	protected void windowLoad()
	{
		// Each default is the first id of its list; an empty or null movement-code list leaves
		// that field empty.
		if (this.ab59idsSaida != null && this.ab59idsSaida.size() > 0) {
			this.controleAb59codigoSaida.setObjetoIdTextFieldNavegacao(ab59idsSaida.get(0));
		}

		if (this.ab59idsEntrada != null && this.ab59idsEntrada.size() > 0) {
			this.controleAb59codigoEntrada.setObjetoIdTextFieldNavegacao(ab59idsEntrada.get(0));
		}

		// The status field always gets the first id of ab54ids as its default.
		this.controleAb54codigo.setObjetoIdTextFieldNavegacao(ab54ids.get(0));

		// With no location list the field starts empty, and the reading then relies on the item's
		// own location when the request requires one.
		if (this.ab19ids != null) {
			this.controleAb19codigo.setObjetoIdTextFieldNavegacao(ab19ids.get(0));
		}
		
		// A null id is passed when no default cost center was found, leaving the field empty.
		this.controleAb20codigo.setObjetoIdTextFieldNavegacao(ab20FimProdCC != null ? ab20FimProdCC.getAb20id() : null);
	}
	
	/**
	 * Processa leitura da etiqueta ao perder foco do txtCodBarSam
	 * 
	 * @param e evento gerado ao perder foco
	 */
	private void txtCodBarSamFocusLost(FocusEvent e)
	{
		// A null value, as after the field is cleared below, starts no reading.
		final String valorString = this.txtCodBarSam.getValorString(); 
		if (valorString == null) {
			return;
		}
		
		try
		{
			// InnerThreadLeituraEtiqueta is passed as the Runnable of a new thread created in tg;
			// only that outer thread is started, and its membership in tg is what super_closed
			// counts.
			Thread thread = new Thread(this.tg, new InnerThreadLeituraEtiqueta(valorString));
			thread.start();
		} 
		catch (Exception ex)
		{
			// A failure to create or start the thread is recorded at the top of the
			// failed-readings grid like any other failed reading.
			this.sprErradas.insertRow(0);
			this.sprErradas.setValueAt(valorString, 0, "CodBarSam Obtido");
			this.sprErradas.setValueAt(ex.getMessage(), 0, "Problema");
		} 
		finally
		{
			// Runs after every attempt, so the field is ready for the next scan; the thread
			// already holds its own reference to the scanned string, so clearing the field does
			// not affect it.
			this.txtCodBarSam.setValor(null);
			this.txtCodBarSam.requestFocus();
		}
	}
	
	@Override
	protected void super_closed(WindowEvent e)
	{
		try
		{
			// The wait cursor stays while the loop polls tg, so the question below is asked only
			// after no reading thread is still saving or writing into the grids.
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			while (this.tg.activeCount() > 0);
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

			// Asks only when failed readings exist; answering no returns without dispose, so the
			// window stays open and the finally block restores the cursor.
			if (this.sprErradas.getRowCount() > 0 &&
			    Mensagem.exibirMensagem("H\u00c1 ETIQUETAS LIDAS COM PROBLEMA QUE N\u00C3O EFETUARAM A CONCLUS\u00C3O DA PRODU\u00C7\u00C3O.\nDeseja fechar a tela mesmo assim?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;

			this.dispose();
		} 
		catch (Exception ex)
		{
			// Even when closing fails, the error is reported and the window is still disposed.
			TelaErro.trataErro(ex, "Erro ao fechar tela de concluir produ\u00E7\u00E3o simplificada.");
			this.dispose();
		}
		finally
		{
			// Resets the cursor on every path, including the early return and the error path.
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}
		
	/**
	 * @return the pnlCodMov
	 */
	public Panel getPnlCodMov()
	{
		// The getters return the fields as held; those set in isTarefaValida (bo, ab01Dao,
		// ab20Dao, the id lists, ab15subdoc and ab20FimProdCC) are null before that method has
		// run.
		return pnlCodMov;
	}

	/**
	 * @return the nvgAb59codigoEntrada
	 */
	public TextFieldNavegacao getNvgAb59codigoEntrada()
	{
		return nvgAb59codigoEntrada;
	}

	/**
	 * @return the lblAb59descrEntrada
	 */
	public Label getLblAb59descrEntrada()
	{
		return lblAb59descrEntrada;
	}

	/**
	 * @return the lblEntrada
	 */
	public Label getLblEntrada()
	{
		return lblEntrada;
	}

	/**
	 * @return the nvgAb59codigoSaida
	 */
	public TextFieldNavegacao getNvgAb59codigoSaida()
	{
		return nvgAb59codigoSaida;
	}

	/**
	 * @return the lblAb59descrSaida
	 */
	public Label getLblAb59descrSaida()
	{
		return lblAb59descrSaida;
	}

	/**
	 * @return the lblSaida
	 */
	public Label getLblSaida()
	{
		return lblSaida;
	}

	/**
	 * @return the panel2
	 */
	public Panel getPanel2()
	{
		return panel2;
	}

	/**
	 * @return the nvgAb20codigo
	 */
	public TextFieldNavegacao getNvgAb20codigo()
	{
		return nvgAb20codigo;
	}

	/**
	 * @return the lblAb20nome
	 */
	public Label getLblAb20nome()
	{
		return lblAb20nome;
	}

	/**
	 * @return the scrollPane1
	 */
	public ScrollPane getScrollPane1()
	{
		return scrollPane1;
	}

	/**
	 * @return the label2
	 */
	public Label getLabel2()
	{
		return label2;
	}

	/**
	 * @return the txtCodBarSam
	 */
	public TextFieldString getTxtCodBarSam()
	{
		return txtCodBarSam;
	}

	/**
	 * @return the sprLctos
	 */
	public Spread getSprLctos()
	{
		return sprLctos;
	}

	/**
	 * @return the controleAb59codigoEntrada
	 */
	public ControleDeNavegacao getControleAb59codigoEntrada()
	{
		return controleAb59codigoEntrada;
	}

	/**
	 * @return the controleAb59codigoSaida
	 */
	public ControleDeNavegacao getControleAb59codigoSaida()
	{
		return controleAb59codigoSaida;
	}

	/**
	 * @return the controleAb20codigo
	 */
	public ControleDeNavegacao getControleAb20codigo()
	{
		return controleAb20codigo;
	}

	/**
	 * @return the ab01Dao
	 */
	public Ab01DAO getAb01Dao()
	{
		return ab01Dao;
	}

	/**
	 * @return the ab20Dao
	 */
	public Ab20DAO getAb20Dao()
	{
		return ab20Dao;
	}

	/**
	 * @return the ab50Dao
	 */
	public Ab50DAO getAb50Dao()
	{
		return ab50Dao;
	}

	/**
	 * @return the ab59idsSaida
	 */
	public List<Long> getAb59idsSaida()
	{
		return ab59idsSaida;
	}

	/**
	 * @return the ab59idsEntrada
	 */
	public List<Long> getAb59idsEntrada()
	{
		return ab59idsEntrada;
	}

	/**
	 * @return the ab15subdoc
	 */
	public Ab15 getAb15subdoc()
	{
		return ab15subdoc;
	}

	/**
	 * @return the ab20FimProdCC
	 */
	public Ab20 getAb20FimProdCC()
	{
		return ab20FimProdCC;
	}

	/**
	 * @return the bo
	 */
	public SPP0710BO getBo()
	{
		return bo;
	}

	/**
	 * @return the panel1
	 */
	public Panel getPanel1()
	{
		return panel1;
	}

	/**
	 * @return the nvgAb19codigo
	 */
	public TextFieldNavegacao getNvgAb19codigo()
	{
		return nvgAb19codigo;
	}

	/**
	 * @return the panel3
	 */
	public Panel getPanel3()
	{
		return panel3;
	}

	/**
	 * @return the txtData
	 */
	public TextFieldData getTxtData()
	{
		return txtData;
	}

	/**
	 * @return the scrollPane2
	 */
	public ScrollPane getScrollPane2()
	{
		return scrollPane2;
	}

	/**
	 * @return the sprErradas
	 */
	public Spread getSprErradas()
	{
		return sprErradas;
	}

	/**
	 * @return the controleAb19codigo
	 */
	public ControleDeNavegacao getControleAb19codigo()
	{
		return controleAb19codigo;
	}

	/**
	 * @return the bc02Dao
	 */
	public Bc02DAO getBc02Dao()
	{
		return bc02Dao;
	}

	/**
	 * @return the ba111Dao
	 */
	public Ba111DAO getBa111Dao()
	{
		return ba111Dao;
	}

	/**
	 * @return the sceBo
	 */
	public SCEBO getSceBo()
	{
		return sceBo;
	}

	/**
	 * @return the panel4
	 */
	public Panel getPanel4()
	{
		return panel4;
	}

	/**
	 * @return the nvgAb54codigo
	 */
	public TextFieldNavegacao getNvgAb54codigo()
	{
		return nvgAb54codigo;
	}

	/**
	 * @return the controleAb54codigo
	 */
	public ControleDeNavegacao getControleAb54codigo()
	{
		return controleAb54codigo;
	}

	/**
	 * @return the ab54ids
	 */
	public List<Long> getAb54ids()
	{
		return ab54ids;
	}

	/**
	 * @return the tg
	 */
	public ThreadGroup getTg()
	{
		return tg;
	}

	/**
	 * @return the ab19ids
	 */
	public List<Long> getAb19ids()
	{
		return ab19ids;
	}

	/**
	 * @return the rdoNaoVerificarSCEEntradaEtiqueta
	 */
	public RadioButton getRdoNaoVerificarSCEEntradaEtiqueta()
	{
		return rdoNaoVerificarSCEEntradaEtiqueta;
	}

	/**
	 * @return the rdoVerificarSCEEntradaSubDocItemLoteSerie
	 */
	public RadioButton getRdoVerificarSCEEntradaSubDocItemLoteSerie()
	{
		return rdoVerificarSCEEntradaSubDocItemLoteSerie;
	}

	/**
	 * @return the rdoVerificarSCEEntradaEtiqueta
	 */
	public RadioButton getRdoVerificarSCEEntradaEtiqueta()
	{
		return rdoVerificarSCEEntradaEtiqueta;
	}

	/**
	 * @return the panel5
	 */
	public Panel getPanel5()
	{
		return panel5;
	}

	/**
	 * @return the nvgAa30user
	 */
	public TextFieldNavegacao getNvgAa30user()
	{
		return nvgAa30user;
	}

	/**
	 * @return the lblAa30nome
	 */
	public Label getLblAa30nome()
	{
		return lblAa30nome;
	}

	/**
	 * @return the controleAa30user
	 */
	public ControleDeNavegacao getControleAa30user()
	{
		return controleAa30user;
	}

	/**
	 * Classe que representa a thread de leitura de etiqueta
	 */
	class InnerThreadLeituraEtiqueta extends Thread
	{
		/**
		 * A reading of one scanned label: the code given to the constructor is kept here, compared
		 * with the concluded grid to reject duplicates, and written into whichever grid records
		 * the outcome.
		 */
		String codBarSam;

		/**
		 * Construtor
		 * 
		 * @param codBarSam C\u00F3digo de barras Sam da etiqueta que ser\u00E1 lido
		 */
		public InnerThreadLeituraEtiqueta(String codBarSam)
		{
			this.codBarSam = codBarSam;
		}

		/**
		 * Checks run in a fixed order and the first one that fails throws, so nothing is saved for
		 * that label and only a failed-reading row is written; gravarConclusaoProducao runs only
		 * after every local check and the bo validations pass, and the concluded row is added only
		 * after it returns.
		 */
		@Override
		public void run()
		{
			// Every reading runs under the lock on bo, so scans are handled one at a time even
			// though each scan gets its own thread. The duplicate check against sprLctos, the row
			// insert below and the failure row of the catches happen under the same lock, so two
			// threads with the same code cannot both pass the check and two failures cannot write
			// into each other's row. Any other code that uses bo concurrently must lock on the same
			// object.
			synchronized (bo)
			{
				try
				{
					// sceBo turns the scanned code into the label record; a null result means the
					// code did not decode into a known label.
					Bc06 bc06 = sceBo.verificaLeituraCodBarSam(this.codBarSam);
					
					if (bc06 == null)
						throw new ValidacaoException("Leitura incorreta do c\u00f3digo de barras.");
					
					// The label must point to an item, since the item id drives the request lookup
					// and the stock lookups below.
					Ab50 ab50 = bc06.getAb50();
					
					if (ab50 == null)
						throw new ValidacaoException("Item informado na etiqueta n\u00e3o encontrado na tabela de etiquetas.");
					
					String bc06lote = bc06.getBc06lote();
					String bc06serie = bc06.getBc06serie();
					Decimal bc06qt = bc06.getBc06qt();
					Integer bc06numdoc = bc06.getBc06numdoc();
						
					//Verifica se o CodBarSam j\u00E1 consta na spread de lan\u00E7amentos
					for (int row = 0; row < sprLctos.getRowCount(); row++)
					{
						// Only rows in this grid are compared, so a label concluded in an earlier
						// opening of the screen is not caught here; the stock lookups chosen by
						// the radio buttons cover that case.
						if (this.codBarSam.equals(sprLctos.getValorString(row, "CodBarSam")))
							throw new ValidacaoException("C\u00F3digo de Barras informado j\u00e1 foi lido e consta na spread de lan\u00e7amentos.");
					}
					
					//Localiza a requisi\u00E7\u00E3o de produ\u00E7\u00E3o n\u00E3o conclu\u00EDda com base no n\u00FAmero do documento e no item
					Ba111 ba111 = ba111Dao.findByNumeroAndItemAndNaoConcluido(bc06numdoc, ab50.getAb50id());
					
					if (ba111 == null)
						throw new ValidacaoException("Sub-documento " + bc06numdoc + " n\u00E3o encontrado, ou j\u00E1 conclu\u00EDdo ou item informado na etiqueta n\u00E3o confere com o especificado no sub-documento.");
	
					//Verifica\u00E7\u00F5es b\u00E1sicas
					Decimal qtdeEtiqueta = bc06qt;
					// compareTo(0d) <= 0 rejects both a zero and a negative label quantity.
					if (qtdeEtiqueta.compareTo(0d) <= 0)
						throw new ValidacaoException("A quantidade da etiqueta est\u00E1 zerada.");
					
					//Verifica se local est\u00E1 informado na tela ou no cadastro do item
					Ab19 ab19local = (Ab19) controleAb19codigo.getObjeto();
					// A location is demanded only when ba111ultproc equals 1; the error is thrown
					// only when neither the screen nor the item record has a location.
					if (ba111.getBa111ultproc().equals(1) && ab19local == null && ab50.getAb19ByAb50local() == null)
						throw new ValidacaoException("N\u00E3o h\u00E1 local cadastrado para o item que ser\u00E1 dada a entrada no estoque.\n" +
								                     "Necess\u00E1rio informar o local de entrada ou inform\u00E1-lo no cadastro do item.\n" +
								                     "Sub-Documento: "+ bc06numdoc +".");
					
					// The ValidacaoException is thrown only when the lookup returns a record. The
					// first option matches item, sub-document type, document number, entry codes,
					// lot and series; the second matches the label id; with "não verificar"
					// selected neither lookup runs.
					if (rdoVerificarSCEEntradaSubDocItemLoteSerie.isSelected())
					{
						//Verifica se o item, n\u00FAmero do documento, lote e s\u00E9rie j\u00E1 foram dados entrada no estoque
						if (bc02Dao.findLctoEntradaByItemTipoNumeroCodMovLoteSerie(ab50.getAb50id(), ab15subdoc.getAb15id(), bc06numdoc, ab59idsEntrada, bc06lote, bc06serie) != null)
							throw new ValidacaoException("Item: " + ab50.getAb50codigo() + " Lote: " + bc06lote + " S\u00E9rie: " + bc06serie + " j\u00E1 dado entrada no estoque.");
					}
					else if (rdoVerificarSCEEntradaEtiqueta.isSelected())
					{
						//Verifica se a etiqueta j\u00E1 foi dada entrada no estoque
						if (bc02Dao.findLctoByIdEtiqueta(bc06.getBc06id()) != null)
							throw new ValidacaoException("Item: " + ab50.getAb50codigo() + " Lote: " + bc06lote + " S\u00E9rie: " + bc06serie + " j\u00E1 dado entrada no estoque. Etiqueta: " + bc06.getBc06num());
					}
						
					//Saldo a concluir
					Decimal saldoConcluir = ba111.getBa111qtproc().subtract(ba111.getBa111qtc());
	
					//Saldo remanescente de etiqueta
					Decimal saldoRemEtiqueta = new Decimal(0);
	
					//Inicializa mapas de montagem
					MultiKeyMap mapReservas = null;
					HashMap mapValores = null;
					MultiKeyMap mapItens = null;
	
					//Obt\u00E9m dados de estoque de sub-produtos
					MultiMap multiEstoqueSubProd = bo.obterEstoqueSubProdutos(ba111, qtdeEtiqueta);
					if ((multiEstoqueSubProd != null) && (multiEstoqueSubProd.size() > 0))
					{
						mapReservas = (MultiKeyMap) multiEstoqueSubProd.getValueAt(0, "mapReservasSubProd");
						mapValores = (HashMap) multiEstoqueSubProd.getValueAt(0, "mapValores");
						mapItens = (MultiKeyMap) multiEstoqueSubProd.getValueAt(0, "mapItens");
					}
	
					//Monta mapa de lan\u00E7amentos de entrada
					MultiKeyMap mmEntrada = new MultiKeyMap("seqEntrada, lote, serie");
					mmEntrada.put(Integer.valueOf(1), "seqEntrada", Integer.valueOf(1));
					mmEntrada.put(Integer.valueOf(1), "lote", bc06lote);
					mmEntrada.put(Integer.valueOf(1), "serie", bc06serie);
	
					boolean montagemMultipla = false;
					//Montagem m\u00FAltipla somente com mais de um lan\u00E7amento de entrada
					if (mmEntrada.size() > 1)
						montagemMultipla = true;
	
					// The automatic assembly uses the label quantity, and its result is checked by
					// validarMontagem against the same reservation and value maps before anything
					// is saved.
					MultiMap mmMontagem = bo.efetuarMontagemAutomatica(montagemMultipla, qtdeEtiqueta, mapReservas, mapItens, mapValores);
	
					//Obt\u00E9m dados dos documentos de produ\u00E7\u00E3o
					MultiMap documentosProducao = bo.obterDocumentosProducao(ba111, qtdeEtiqueta);
	
					//Efetua valida\u00E7\u00F5es de montagem
					bo.validarMontagem(mapReservas, mapValores, mmMontagem);
	
					// Collects one qtdeConcluir per production document row, in row order; the
					// list stays empty when bo returns null or no rows, and is then checked
					// against the label quantity and remaining balance.
					List quantidades = new ArrayList();
					if ((documentosProducao != null) && (documentosProducao.size() > 0))
					{
						for (int index = 0; index < documentosProducao.size(); index++)
						{
							quantidades.add(documentosProducao.getValorDecimal(index, "qtdeConcluir"));
						}
					}
	
					//Efetua valida\u00E7\u00F5es dos documentos de produ\u00E7\u00E3o
					bo.validarDocumentosProducao(quantidades, qtdeEtiqueta, saldoConcluir, documentosProducao);
	
					//Efetua a conclus\u00E3o
					bo.gravarConclusaoProducao(ba111,                                                         //Requisi\u00E7\u00E3o
					                           txtData.getValorDate(),                                              //Data
					                           new Time((new Date()).getTime()) ,                                //Hora
					                           qtdeEtiqueta,                                                     //Quantidade a concluir
					                           saldoConcluir,                                                    //Saldo a concluir
					                           saldoRemEtiqueta,                                                 //Saldo remanescente a guardar
					                           false,                                                            //Contabilizar
					                           (Ab59) controleAb59codigoSaida.getObjeto(),                       //C\u00F3digo de movimenta\u00E7\u00E3o de sa\u00EDda
					                           (Ab59) controleAb59codigoEntrada.getObjeto(),                     //C\u00F3digo de movimenta\u00E7\u00E3o de entrada
					                           ab59idsSaida,                                                       //Lista de c\u00F3digos de movimenta\u00E7\u00E3o de sa\u00EDda
					                           (Ab20) controleAb20codigo.getObjeto(),                     	 //Centro de Custo concluso
					                           (Ab54) controleAb54codigo.getObjeto(),               	         //Status concluso
					                           mmEntrada,                                                        //Lan\u00E7amentos de entrada
					                           montagemMultipla,                                                 //Montagem multipla
					                           ab19local,                                                        //Local de entrada
					                           mapReservas,                                                      //Mapa de Reservas
					                           mmMontagem,                                                       //Mapa de Montagem
					                           documentosProducao,                                               //Multimap com documentos de produ\u00E7\u00E3o
					                           null,                                                             //Entrada marcada
					                           false,                                                            //Sinaliza\u00E7\u00E3o de c\u00E1lculo de rateio desejado
					                           bc06,             	                                         //Objeto de leitura via coletor de dados
					                           null,                                                             //Lista de requisi\u00E7\u00F5es
					                           null,                                                             //Lista de selecionados da entrada marcada
					                           (Aa30)controleAa30user.getObjeto());
					
					//Inclusão da linha
					sprLctos.insertRow(0);
					// insertRow(0) puts the newest reading on top, and getRowCount already
					// includes the new row, so the first reading gets Seq 1 and the fifth gets Seq
					// 5.
					sprLctos.setValueAt(Integer.valueOf(sprLctos.getRowCount()), 0, "Seq");
					// An ab50mps value of 0 is shown as "M"; any other value is shown as "P".
					sprLctos.setValueAt(ab50.getAb50mps().equals(Integer.valueOf(0)) ? "M" : "P", 0, "MP");
					sprLctos.setValueAt(ab50.getAb50codigo(), 0, "Código");
					sprLctos.setValueAt(ab50.getAa50().getAa50descr(), 0, "Descrição");
					sprLctos.setValueAt(ab50.getAb50umu(), 0, "UMU");
					sprLctos.setValueAt(bc06lote, 0, "Lote");
					sprLctos.setValueAt(bc06serie, 0, "Série");
					sprLctos.setValueAt(qtdeEtiqueta, 0, "Qtde Etiqueta");
					sprLctos.setValueAt(bc06numdoc, 0, "Sub Doc");
					sprLctos.setValueAt(ba111.getBa111qtproc(), 0, "Qtde Total");
					sprLctos.setValueAt(ba111.getBa111qtc(), 0, "Qtde Concluída");
					// The remaining balance shown is recomputed from the request's processed and
					// concluded quantities, the same subtraction used for saldoConcluir.
					sprLctos.setValueAt(ba111.getBa111qtproc().subtract(ba111.getBa111qtc()), 0, "Saldo a Concluir");
					// Storing the code here is what lets later readings detect a duplicate in the
					// loop above.
					sprLctos.setValueAt(this.codBarSam, 0, "CodBarSam");
				}
				catch (ValidacaoException ex)
				{
					// Validation failures show their own message with no prefix, since the
					// messages are written for the user.
					sprErradas.insertRow(0);
					sprErradas.setValueAt(this.codBarSam, 0, "CodBarSam Obtido");
					sprErradas.setValueAt(ex.getMessage(), 0, "Problema");
				}
				catch (ThreadCanceladaException thrEx)
				{
					// A canceled thread gets the same "Erro ao processar leitura: " prefix as an
					// unexpected error, followed by its message.
					sprErradas.insertRow(0);
					sprErradas.setValueAt(this.codBarSam, 0, "CodBarSam Obtido");
					sprErradas.setValueAt("Erro ao processar leitura: " + thrEx.getMessage(), 0, "Problema");
				}
				catch (Exception ex)
				{
					// Any other exception is caught here too, so a failed reading never leaves the
					// lock held or the thread ending without a row in the failed-readings grid.
					sprErradas.insertRow(0);
					sprErradas.setValueAt(this.codBarSam, 0, "CodBarSam Obtido");
					sprErradas.setValueAt("Erro ao processar leitura: " + ex.getMessage(), 0, "Problema");
				}
			}
		}
	}	
}
