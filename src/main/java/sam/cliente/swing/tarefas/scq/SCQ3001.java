/*
 * Report dialog that gathers filters for inspection records and prints them through a template
 * chosen from a list. The filters are a number range, three date ranges, material/product type, an
 * item code range and four status flags. initComponents builds every widget, the two item-code
 * navigation controls and the template DAO, so it must run before windowLoad or executaImprimir.
 * windowLoad fires the type checkboxes and fills the template list. executaImprimir then runs a
 * background thread that queries the matching record ids, packs them into a MultiMap and passes
 * them with the chosen template's path to the SCQ business object.
 */
package sam.cliente.swing.tarefas.scq;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scq.SCQBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab79DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scq.Bb10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab79;

/**
 * All widgets sit on null layouts at fixed pixel bounds, so moving or resizing one means editing
 * its setBounds numbers; the preferred-size blocks then recompute each panel from those bounds.
 */
public class SCQ3001 extends TelaRelatorio {

	private Panel panel1;
	private Label lblBc02num;
	/**
	 * Pair of fields with txtBb10numFinal forming the number range, read with getValorInteger as
	 * the first two query arguments.
	 */
	private TextFieldInteger txtBb10numInicial;
	private Label lblBc02num2;
	private TextFieldInteger txtBb10numFinal;

	private Panel panel2;
	private Label label1;
	/**
	 * Pair with txtBb10dataFinal forming the main date range, defaulted in initComponents to
	 * 1900-01-01 through 2100-12-31 so every record passes until narrowed.
	 */
	private TextFieldData txtBb10dataInicial;
	private Label label2;
	private TextFieldData txtBb10dataFinal;

	private Panel panel3;
	private Label label3;
	/**
	 * Approval date range; the two values are not sent raw but turned into a clause by
	 * sCQBO.getWhereDataAprov at print time.
	 */
	private TextFieldData txtBb10dtaprovdataInicial;
	private Label label4;
	private TextFieldData txtBb10dtaprovdataFinal;

	private Panel panel4;
	private Label label7;
	/**
	 * Closing date range, turned into a clause by sCQBO.getWhereDataEncerramento at print time.
	 */
	private TextFieldData txtBb10dtencInicial;	
	private Label label8;
	private TextFieldData txtBb10dtencFinal;

	private Panel panel5;
	/**
	 * The four status checkboxes all start selected, and each isSelected value goes to the query
	 * as its own boolean argument, in the order Criada, Validada, Rejeitada, Restrita.
	 */
	private CheckBox chkCriada;
	private CheckBox chkValidada;
	private CheckBox chkRejeitada;
	private CheckBox chkRestrita;

	/**
	 * Holds the material and product checkboxes (the service one is removed); its controllers
	 * limit what the item navigation offers, and getSelectedMPS feeds the query.
	 */
	private PanelCheckMPS pnlChkMps;

	private Label label5;
	private Label label6;

	/**
	 * The two item-code fields and their description labels are wired to controleAb50codigoFinal
	 * and controleAb50codigoInicial, which fill them from the ab50codigo and aa50na columns.
	 */
	private TextFieldNavegacao nvgAb50codigoFinal;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label lblAb50naInicial;
	private Label lblAb50naFinal;
	private ButtonList btlAb50;
	
	private Panel panel9;
	private Label label19;
	private ScrollPane scrollPane1;
	/**
	 * Lists the printable templates, each item keyed by its ab79id; executaImprimir reads the
	 * selected id to find the template path.
	 */
	private ListComponent lstIDMs;

	/**
	 * Both navigation controls use the same join and company filter, so the initial and final item
	 * codes are browsed from the same set of rows.
	 */
	private ControleDeNavegacao controleAb50codigoInicial;
	private ControleDeNavegacao controleAb50codigoFinal;

	/**
	 * Created in initComponents and shared by exibirIDMs and the print thread.
	 */
	private Ab79DAO ab79dao;
	
	/**
	 * The base dialog is built first with the owner frame; initComponents then fills the content
	 * pane, packs and centres the dialog on that owner.
	 */
	public SCQ3001(Frame frame) {
		super(frame);
		setTitle("SCQ3001 - Ficha de Inspeção - IDM");

		initComponents();
	}

	/**
	 * Lays out every widget, then creates the DAO and navigation controls, sets default filter
	 * values and focus order; the order matters because pack and centring need the final bounds
	 * and the listeners need the controls to exist.
	 */
	protected void initComponents() {

		panel1 = new Panel();
		lblBc02num = new sam.cliente.swing.kernel.componentes.Label();
		txtBb10numInicial = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
		lblBc02num2 = new sam.cliente.swing.kernel.componentes.Label();
		txtBb10numFinal = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();

		panel2 = new Panel();
		label1 = new sam.cliente.swing.kernel.componentes.Label();
		txtBb10dataInicial = new TextFieldData();
		label2 = new sam.cliente.swing.kernel.componentes.Label();
		txtBb10dataFinal = new TextFieldData();

		panel3 = new Panel();
		label3 = new sam.cliente.swing.kernel.componentes.Label();
		txtBb10dtaprovdataInicial = new TextFieldData();
		label4 = new sam.cliente.swing.kernel.componentes.Label();
		txtBb10dtaprovdataFinal = new TextFieldData();

		panel4 = new Panel();
		label7 = new sam.cliente.swing.kernel.componentes.Label();
		txtBb10dtencInicial = new TextFieldData();
		label8 = new sam.cliente.swing.kernel.componentes.Label();
		txtBb10dtencFinal = new TextFieldData();

		panel5 = new Panel();
		chkCriada = new CheckBox();
		chkValidada = new CheckBox();
		chkRejeitada = new CheckBox();
		chkRestrita = new CheckBox();

		pnlChkMps = new PanelCheckMPS();

		label5 = new sam.cliente.swing.kernel.componentes.Label();
		label6 = new sam.cliente.swing.kernel.componentes.Label();

		nvgAb50codigoFinal = new TextFieldNavegacao();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		lblAb50naInicial = new sam.cliente.swing.kernel.componentes.Label();
		lblAb50naFinal = new sam.cliente.swing.kernel.componentes.Label();

		btlAb50 = new ButtonList();

		panel9 = new Panel();
		label19 = new sam.cliente.swing.kernel.componentes.Label();
		scrollPane1 = new sam.cliente.swing.kernel.componentes.ScrollPane();
		// Anonymous subclass that changes how the template list reacts to clearing and to enabling
		// by mode.
		lstIDMs = new ListComponent() {
			
			// Left empty so a call to limpaComponente keeps the loaded template entries instead of
			// wiping them.
			@Override
			public void limpaComponente() {
			}
			
			@Override
			public void setHabilitado(boolean habilitado, Integer modo) {
				// a lista fica habilitada somente nos modos 0 e 5
				boolean b = false;
				if(modo==0 || modo==5)
					b=true;
				// The caller's flag is ignored in favour of the mode test, so setHabilitado(true,
				// 3) still disables the list, while setHabilitado(false, 5) enables it.
				super.setHabilitado(b,modo);
			}
		};

		Container contentPane = getContentPane();
		// With a null layout each child appears only with an explicit setBounds; a child added
		// without bounds keeps size zero and stays invisible.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Ficha de Inspe\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- lblBc02num ----
			lblBc02num.setText("Inicial");
			panel1.add(lblBc02num);
			lblBc02num.setBounds(9, 23, 33, 14);

			//---- txtBb10numInicial ----
			txtBb10numInicial.setWorkLong(false);
			// The cap of 999,999,999 is below Integer.MAX_VALUE (2,147,483,647), so any accepted
			// number fits the getValorInteger call used when printing.
			txtBb10numInicial.setMaxValue(999999999L);
			panel1.add(txtBb10numInicial);
			txtBb10numInicial.setBounds(43, 16, 72, 21);

			//---- lblBc02num2 ----
			lblBc02num2.setText("Final");
			panel1.add(lblBc02num2);
			lblBc02num2.setBounds(9, 42, 33, 14);

			//---- txtBb10numFinal ----
			txtBb10numFinal.setWorkLong(false);
			txtBb10numFinal.setMaxValue(999999999L);
			// The final field starts at the cap so the number range spans every accepted number
			// unless the user narrows it.
			txtBb10numFinal.setText("999999999");
			panel1.add(txtBb10numFinal);
			txtBb10numFinal.setBounds(43, 39, 72, 21);

			{ // compute preferred size
				// Preferred size is the farthest right and bottom child edge plus the right and
				// bottom insets; here txtBb10numInicial ends at 43+72=115 and txtBb10numFinal at
				// 39+21=60, giving 115x60 before insets. Left and top insets are not added because
				// child coordinates already include them.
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
		// Since the content pane has no layout manager, these bounds, not the computed preferred
		// size, decide where and how large the panel is drawn.
		panel1.setBounds(2, 1, 126, 68);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- label1 ----
			label1.setText("Inicial");
			panel2.add(label1);
			label1.setBounds(8, 20, 32, 14);
			panel2.add(txtBb10dataInicial);
			txtBb10dataInicial.setBounds(42, 13, 100, 21);

			//---- label2 ----
			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(8, 44, 32, 14);
			panel2.add(txtBb10dataFinal);
			txtBb10dataFinal.setBounds(42, 39, 100, 21);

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
		panel2.setBounds(130, 1, 153, 68);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Aprova\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//---- label3 ----
			label3.setText("Inicial");
			panel3.add(label3);
			label3.setBounds(8, 20, 32, 14);
			panel3.add(txtBb10dtaprovdataInicial);
			txtBb10dtaprovdataInicial.setBounds(42, 13, 100, 21);

			//---- label4 ----
			label4.setText("Final");
			panel3.add(label4);
			label4.setBounds(8, 44, 32, 14);
			panel3.add(txtBb10dtaprovdataFinal);
			txtBb10dtaprovdataFinal.setBounds(42, 39, 100, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel3.getComponentCount(); i++) {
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
		panel3.setBounds(285, 1, 153, 68);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Encerramento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			//---- label7 ----
			label7.setText("Inicial");
			panel4.add(label7);
			label7.setBounds(8, 20, 32, 14);
			panel4.add(txtBb10dtencInicial);
			txtBb10dtencInicial.setBounds(42, 13, 100, 21);

			//---- label8 ----
			label8.setText("Final");
			panel4.add(label8);
			label8.setBounds(8, 44, 32, 14);
			panel4.add(txtBb10dtencFinal);
			txtBb10dtencFinal.setBounds(42, 39, 100, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel4.getComponentCount(); i++) {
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
		panel4.setBounds(440, 1, 153, 68);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			//---- chkCriada ----
			chkCriada.setText("Criada");
			chkCriada.setSelected(true);
			panel5.add(chkCriada);
			chkCriada.setBounds(14, 12, 71, 18);

			//---- chkValidada ----
			chkValidada.setText("Validada");
			chkValidada.setSelected(true);
			panel5.add(chkValidada);
			chkValidada.setBounds(14, 29, 71, 18);

			//---- chkRejeitada ----
			chkRejeitada.setText("Rejeitada");
			chkRejeitada.setSelected(true);
			panel5.add(chkRejeitada);
			chkRejeitada.setBounds(14, 46, 76, 18);

			//---- chkRestrita ----
			chkRestrita.setText("Restrita");
			chkRestrita.setSelected(true);
			chkRestrita.setSelectDefault(true);
			panel5.add(chkRestrita);
			chkRestrita.setBounds(14, 61, 57, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel5.getComponentCount(); i++) {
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
		panel5.setBounds(440, 70, 153, 85);
		contentPane.add(pnlChkMps);
		// The type checkbox panel sits directly on the content pane, above the item-code rows it
		// controls.
		pnlChkMps.setBounds(35, 71, 185, 22);

		//---- label5 ----
		label5.setText("Inicial");
		contentPane.add(label5);
		label5.setBounds(5, 100, 27, 14);

		//---- label6 ----
		label6.setText("Final");
		contentPane.add(label6);
		label6.setBounds(5, 122, 22, 14);

		//---- nvgAb50codigoFinal ----
		nvgAb50codigoFinal.setMaxLength(15);
		contentPane.add(nvgAb50codigoFinal);
		nvgAb50codigoFinal.setBounds(35, 116, 136, 20);

		//---- nvgAb50codigoInicial ----
		nvgAb50codigoInicial.setMaxLength(15);
		contentPane.add(nvgAb50codigoInicial);
		nvgAb50codigoInicial.setBounds(35, 94, 136, 20);

		//---- lblAb50naInicial ----
		lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb50naInicial);
		lblAb50naInicial.setBounds(172, 94, 222, 20);

		//---- lblAb50naFinal ----
		lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb50naFinal);
		lblAb50naFinal.setBounds(172, 116, 222, 20);
		contentPane.add(btlAb50);
		// The list button sits between the two item rows and opens a chooser configured later with
		// both navigation controls.
		btlAb50.setBounds(399, 102, 30, 25);

		//======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "IDM's Dispon\u00edveis", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel9.setLayout(null);
			panel9.add(label19);
			label19.setBounds(new Rectangle(new Point(7, 46), label19.getPreferredSize()));

			//---- lstIDMs ----
			lstIDMs.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// The list is placed in the scroll pane's viewport so long template lists scroll
			// inside the fixed 575x93 area.
			scrollPane1.setViewportView(lstIDMs);
			panel9.add(scrollPane1);
			scrollPane1.setBounds(7, 17, 575, 93);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel9.getComponentCount(); i++) {
					Rectangle bounds = panel9.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel9.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel9.setMinimumSize(preferredSize);
				panel9.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel9);
		panel9.setBounds(3, 153, 590, 116);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			// Content pane size comes out as the farthest edges of its children: panel4 and panel5
			// reach 440+153=593, panel9 reaches 153+116=269, giving 593x269 plus insets, which
			// pack then uses.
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
		// pack must follow the preferred-size calculation, and centring must follow pack so it
		// uses the final dialog size.
		pack();
		setLocationRelativeTo(getOwner());

		//-------------- Instancias de DAOs
		ab79dao = RootDAO.factory.getAb79DAO();

		//-------------- Controles de navegacao
		pnlChkMps.removerCheck(ComponenteMultitec.TipoEntidade.SERVICO);

		// Rows come from the item table joined to its parent by ab50item = aa50id and restricted
		// by the company clause; the MPS controllers further filter by checked type, and each row
		// fills the code field and the description label.
		controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class	, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND",Ab50.class, getIdClientServer()));
		controleAb50codigoInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50codigoInicial.adicionaComponente(lblAb50naInicial,"aa50na");

		controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND",Ab50.class, getIdClientServer()));
		controleAb50codigoFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50codigoFinal.adicionaComponente(lblAb50naFinal,"aa50na");

		// The chooser shows code and description columns, written as column;header pairs, and
		// drives both controls; its getWhereInicialFinal later supplies the item range clause for
		// the query.
		btlAb50.configurarButtonList(this, "Itens",
				new String[] { "ab50codigo;Código", "aa50na;Descrição" },
				controleAb50codigoInicial, controleAb50codigoFinal);
		
		// Toggling material or product re-applies inicialFinal to both controls so the item range
		// follows the current type selection.
		pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
			}
		});
		
		pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);			
			}
		});
		

		//---------------Configuração dos campos de período 
		Calendar calendar = new GregorianCalendar(); 
		// Only date fields are changed on a calendar created at the current moment, so the time of
		// day it carries stays as it was.
		calendar.set(Calendar.DAY_OF_MONTH,1); 
		calendar.set(Calendar.MONTH,Calendar.JANUARY); 
		calendar.set(Calendar.YEAR,1900); 
		txtBb10dataInicial.setValor(calendar.getTime());
		txtBb10dataInicial.setExibeDefault(true);
		
		calendar.set(Calendar.DAY_OF_MONTH,31); 
		calendar.set(Calendar.MONTH,Calendar.DECEMBER); 
		calendar.set(Calendar.YEAR,2100); 
		txtBb10dataFinal.setValor(calendar.getTime());
		txtBb10dataFinal.setExibeDefault(true);
		
		// The calendar still holds 2100-12-31 from the block above, so the approval and closing
		// finals reuse that date while their initial ends stay null.
		txtBb10dtaprovdataInicial.setValor(null); 
		txtBb10dtaprovdataFinal.setValor(calendar.getTime());
		
		txtBb10dtencInicial.setValor(null); 
		txtBb10dtencFinal.setValor(calendar.getTime());

		// Not focusable, and absent from the focus order below, so tabbing skips the template
		// list.
		lstIDMs.setFocusable(false);
		
		//--------------Configuracao da tela
		super.getTxtNomeRelatorio().setText("Ficha de Inspeção");
		// Focus starts on the initial number field, the first entry of the tab sequence set next.
		super.setComponenteFocoInicial(txtBb10numInicial);

		// Tab sequence runs through numbers, main dates, type checkboxes, item codes, approval
		// dates, closing dates and the status boxes, in that order.
		super.setFocusOrder(txtBb10numInicial,txtBb10numFinal,txtBb10dataInicial,txtBb10dataFinal,
				    		pnlChkMps.getChkMaterial(),pnlChkMps.getChkProduto(),nvgAb50codigoInicial,nvgAb50codigoFinal,
						    txtBb10dtaprovdataInicial,txtBb10dtaprovdataFinal,txtBb10dtencInicial,txtBb10dtencFinal, chkCriada,
						    chkValidada,chkRejeitada,chkRestrita);
	}
	
	@Override
	protected void windowLoad() {
		try{
			pnlChkMps.getChkMaterial().doClick();
			pnlChkMps.getChkProduto().doClick();
			
			exibirIDMs();
			
			// An empty list leaves nothing selected, which makes printing fail with the template
			// validation message.
			if (lstIDMs.getModel().getSize()>0)
				lstIDMs.setSelectedIndex(0);
			
		} catch (ValidacaoException ex) {
			// A validation problem while loading shows a warning and closes the dialog; any other
			// exception goes to the error screen and also closes it.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
			this.dispose();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar tela.");
            this.dispose();
		}
	}

	@Override
	protected void executaImprimir() throws Exception {


		MultitecSwingThread thread = new MultitecSwingThread ("Aguarde... Emitindo Ficha de Inspeção" , true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {

				// The thread's control is given to the business object before it builds any clause
				// or data.
				SCQBO sCQBO = ProcessoMultitec.factory.getSCQBO();
				sCQBO.setControleThread(getControleThread());

				Bb10DAO bb10dao = RootDAO.factory.getBb10DAO();

				// Result holder with columns bb10id and ea01id; only bb10id is written below, one
				// row per matching record.
				MultiMap resultSet = new MultiMap("bb10id, ea01id");

				// Argument order has to match the DAO signature: number range, main date range,
				// selected types, item range clause, approval clause, closing clause, then the
				// four status flags.
				List<Long> listIds = bb10dao.findIdsBetweenFichasAndNumeroAndItem(

						txtBb10numInicial.getValorInteger(),
						txtBb10numFinal.getValorInteger(),
						txtBb10dataInicial.getValorDate(),
						txtBb10dataFinal.getValorDate(),

						pnlChkMps.getSelectedMPS(),

						btlAb50.getWhereInicialFinal(),

						sCQBO.getWhereDataAprov(txtBb10dtaprovdataInicial.getValorDate(),txtBb10dtaprovdataFinal.getValorDate()),
						sCQBO.getWhereDataEncerramento(txtBb10dtencInicial.getValorDate(),txtBb10dtencFinal.getValorDate()),
						
						chkCriada.isSelected(),
						chkValidada.isSelected(),
						chkRejeitada.isSelected(),
						chkRestrita.isSelected());

				// row tracks the next free row, so ids [7, 9] become rows 0 and 1; a null or empty
				// list leaves the holder without rows and printing continues.
				int row=0;
				if (listIds!=null && listIds.size()>0)
					for (Long id : listIds) {
						resultSet.addRow();
						resultSet.setValueAt(id, row, "bb10id");
						row++;
					}

				// The template is resolved after the query; when the lookup returns no row or the
				// row has no path, idm stays null and a ValidacaoException stops printing.
				Ab79 ab79 = ab79dao.findAb79ById((Long)lstIDMs.getSelectedId());
				String idm = ab79 != null ? ab79.getAb79idm() : null;

				if (idm == null) throw new ValidacaoException("Não foi escolhido o relatório em tela.");

				// The assembled data is stored in the inherited print field and true is returned
				// to the thread.
				print = sCQBO.getDadosIDMFichaInspecao(resultSet, idm);
				return true;
			}

		};

		thread.iniciaExecucao();		

	}
	
	/**
	 * Lists the templates registered under task "SCQ3001", keeping only those whose idm path is
	 * non-null and names an existing file on this machine, shown as code and name; a template
	 * whose file is missing never appears and so cannot be chosen.
	 */
	private void exibirIDMs() {
		lstIDMs.removeAll();

		List<Ab79> lista = ab79dao.findAb79ByTarefa("SCQ3001");
		if(lista != null && lista.size() > 0) {
			for (Ab79 ab79 : lista) {
				if(ab79.getAb79idm() != null && new File(ab79.getAb79idm()).exists()) {
					lstIDMs.addItem(ab79.getAb79codigo()+" - "+ab79.getAb79nome(), ab79.getAb79id());
				}
			}
		}

	}

	/**
	 * Getters return the widget and control fields unchanged, with no side effects; they are
	 * filled only once initComponents has run.
	 */
	public sam.cliente.swing.kernel.componentes.Panel getPanel1() {
		return panel1;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblBc02num() {
		return lblBc02num;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldInteger getTxtBb10numInicial() {
		return txtBb10numInicial;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblBc02num2() {
		return lblBc02num2;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldInteger getTxtBb10numFinal() {
		return txtBb10numFinal;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel2() {
		return panel2;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel1() {
		return label1;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldData getTxtBb10dataInicial() {
		return txtBb10dataInicial;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel2() {
		return label2;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldData getTxtBb10dataFinal() {
		return txtBb10dataFinal;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel3() {
		return panel3;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel3() {
		return label3;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldData getTxtBb10dtaprovdataInicial() {
		return txtBb10dtaprovdataInicial;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel4() {
		return label4;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldData getTxtBb10dtaprovdataFinal() {
		return txtBb10dtaprovdataFinal;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel4() {
		return panel4;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel7() {
		return label7;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldData getTxtBb10dtencInicial() {
		return txtBb10dtencInicial;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel8() {
		return label8;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldData getTxtBb10dtencFinal() {
		return txtBb10dtencFinal;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel5() {
		return panel5;
	}

	public sam.cliente.swing.kernel.componentes.CheckBox getChkCriada() {
		return chkCriada;
	}

	public sam.cliente.swing.kernel.componentes.CheckBox getChkValidada() {
		return chkValidada;
	}

	public sam.cliente.swing.kernel.componentes.CheckBox getChkRejeitada() {
		return chkRejeitada;
	}

	public PanelCheckMPS getPnlChkMps() {
		return pnlChkMps;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel5() {
		return label5;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel6() {
		return label6;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb50naInicial() {
		return lblAb50naInicial;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb50naFinal() {
		return lblAb50naFinal;
	}

	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	/**
	 * Returns the control that fills the initial item-code field and its description label.
	 */
	public ControleDeNavegacao getControleAb50codigoInicial() {
		return controleAb50codigoInicial;
	}

	public ControleDeNavegacao getControleAb50codigoFinal() {
		return controleAb50codigoFinal;
	}

	public CheckBox getChkRestrita() {
		return chkRestrita;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public Label getLabel19() {
		return label19;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * Returns the template list whose selected id executaImprimir uses to look up the template.
	 */
	public ListComponent getLstIDMs() {
		return lstIDMs;
	}

	/**
	 * Returns the DAO set in initComponents, the same instance used by exibirIDMs and the print
	 * thread.
	 */
	public Ab79DAO getAb79dao() {
		return ab79dao;
	}

	
}
