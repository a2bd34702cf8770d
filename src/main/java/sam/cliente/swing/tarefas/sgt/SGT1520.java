/*
 * Swing screen that collects the parameters for exporting a Escrituração Fiscal Digital text file
 * and passes them to SGT1520BO.gerarEFD. initComponents lays out seven tabs with absolute
 * coordinates, then sets up two grids, the combo boxes and the DAOs. windowLoad fills the company
 * grid in a background thread, starting from the active Aa65 record and adding those returned by
 * findEmpresasDaMatriz. While the user edits, listeners keep the inputs consistent: leaving the
 * start date sets the end date to the last day of that month, and each bold parent register
 * checkbox sets its child checkboxes. btnExportarActionPerformed checks the folder, the file name
 * and a single-month period, asks for confirmation, and then makes one positional gerarEFD call in
 * another background thread, built from every grid row and checkbox.
 */
package sam.cliente.swing.tarefas.sgt;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.sgt.SGT1520BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa65DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cas.Aa65;

/**
 * TelaProcesso supplies the window, getContentPane, pack, the windowLoad hook,
 * getVariaveisDoSistema and the focus helpers used here. The subclass adds only component
 * construction, loading and the export action.
 */
public class SGT1520 extends TelaProcesso {
	private TabbedPane tabbedPane1;
	private Panel panel11;
	private Panel pnlData;
	private Label label13;
	private Label label14;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Label label1;
	private ComboBox cmbTipoEscrituracao;
	private Label label2;
	private ComboBox cmbSituacao;
	private Panel pnlExportacao;
	private TextFieldString txtArquivo;
	private Label label9;
	private TextFieldArquivo txtPasta;
	private Label label10;
	private Button btnExportar;
	private Panel panel3;
	private ScrollPane scrollPane1;
	/**
	 * Company grid filled by windowLoad, one row per Aa65 found. Its hidden "Instancia" column
	 * holds the record object itself, and the export reads the records back from that column in
	 * row order.
	 */
	private Spread sprEmpresas;
	private Label label8;
	private Panel panel4;
	private Label label12;
	private Label label11;
	/**
	 * PIS and COFINS percentages for the F150 register. initComponents limits both to the range 0
	 * to 100, and their Decimal values go to gerarEFD unchanged.
	 */
	private TextFieldDecimal txtpPisF150;
	private TextFieldDecimal txtpCofinsF150;
	private Label label6;
	private Label label7;
	/**
	 * Receipt number sent to gerarEFD. It is editable only while the bookkeeping type combo is on
	 * its "1-" entry; otherwise it is disabled and cleared.
	 */
	private TextFieldString txtReciboRet;
	private Label label5;
	private Panel panel16;
	/**
	 * The two radios share a ButtonGroup created after the generated block. gerarEFD receives only
	 * rdoApurRecBrutaERemun.isSelected(), so false means the receita-bruta-only option is chosen.
	 */
	private RadioButton rdoApurRecBruta;
	private RadioButton rdoApurRecBrutaERemun;
	private Panel panel17;
	private ScrollPane scrollPane2;
	/**
	 * Grid of dispensed periods for register 0120. At export each row becomes one entry of a
	 * Date-to-String map.
	 */
	private Spread spr0120s;
	private Label label15;
	private Panel panel10;
	private Panel panel5;
	/**
	 * Checkboxes from here to chkP210 become the boolean flags of gerarEFD. Bold "parent" boxes
	 * have action handlers that set the boxes indented beneath them.
	 */
	private CheckBox chkA100;
	private CheckBox chkA110;
	private CheckBox chkA111;
	private CheckBox chkA120;
	private CheckBox chkA170;
	private Panel panel6;
	private Panel panel1;
	private CheckBox chkC100;
	private CheckBox chkC110;
	private CheckBox chkC111;
	private CheckBox chkC120;
	private CheckBox chkC395;
	private CheckBox chkC396;
	private CheckBox chkC400;
	private CheckBox chkC405;
	private CheckBox chkC481;
	private CheckBox chkC485;
	private CheckBox chkC500;
	private CheckBox chkC501;
	private CheckBox chkC505;
	private CheckBox chkC170;
	private CheckBox chkC380;
	private CheckBox chkC381;
	private CheckBox chkC385;
	private CheckBox chkC860;
	private CheckBox chkC870;
	private CheckBox chkC175;
	private Panel panel7;
	private Panel panel2;
	private CheckBox chkD100;
	private CheckBox chkD500;
	private CheckBox chkD101;
	private CheckBox chkD501;
	private CheckBox chkD105;
	private CheckBox chkD505;
	private Panel panel12;
	private Panel panel13;
	private CheckBox chkF100;
	private CheckBox chkF120;
	private CheckBox chkF130;
	private CheckBox chkF150;
	private CheckBox chkF600;
	private CheckBox chkF700;
	private CheckBox chkF550;
	private Panel panel8;
	private Panel panel14;
	private CheckBox chk1010;
	private CheckBox chk1020;
	private CheckBox chk1900;
	private Panel panel9;
	private Panel panel15;
	private CheckBox chkP100;
	private CheckBox chkP200;
	private CheckBox chkP210;
	/**
	 * Both DAOs are obtained from RootDAO.factory at the end of initComponents. windowLoad uses
	 * them, so they are ready only after construction has finished.
	 */
	private Aa65DAO aa65Dao;
	private Ab01DAO ab01Dao;	
	
	/**
	 * Sets the title and builds the components before the window is shown. The export handler and
	 * windowLoad read fields that only initComponents assigns.
	 */
	public SGT1520(Frame pai) {
		super(pai);
		this.setTitle("SGT1520 - Escrituração Fiscal Digital - Contribuições");
		initComponents();
	}
	
	/**
	 * Creates every component, places each one with explicit bounds inside null-layout panels,
	 * adds the seven tabs, then packs and centres the window. After the generated block it wires
	 * the radio group, DAOs, grid columns, combo items and focus order.
	 */
	protected void initComponents() {
		//$hide>>$
		tabbedPane1 = new TabbedPane();
		panel11 = new Panel();
		pnlData = new Panel();
		label13 = new Label();
		label14 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		label1 = new Label();
		cmbTipoEscrituracao = new ComboBox();
		label2 = new Label();
		cmbSituacao = new ComboBox();
		pnlExportacao = new Panel();
		txtArquivo = new TextFieldString();
		label9 = new Label();
		txtPasta = new TextFieldArquivo();
		label10 = new Label();
		btnExportar = new Button();
		panel3 = new Panel();
		scrollPane1 = new ScrollPane();
		sprEmpresas = new Spread();
		label8 = new Label();
		panel4 = new Panel();
		label12 = new Label();
		label11 = new Label();
		txtpPisF150 = new TextFieldDecimal();
		txtpCofinsF150 = new TextFieldDecimal();
		label6 = new Label();
		label7 = new Label();
		txtReciboRet = new TextFieldString();
		label5 = new Label();
		panel16 = new Panel();
		rdoApurRecBruta = new RadioButton();
		rdoApurRecBrutaERemun = new RadioButton();
		panel17 = new Panel();
		scrollPane2 = new ScrollPane();
		spr0120s = new Spread();
		label15 = new Label();
		panel10 = new Panel();
		panel5 = new Panel();
		chkA100 = new CheckBox();
		chkA110 = new CheckBox();
		chkA111 = new CheckBox();
		chkA120 = new CheckBox();
		chkA170 = new CheckBox();
		panel6 = new Panel();
		panel1 = new Panel();
		chkC100 = new CheckBox();
		chkC110 = new CheckBox();
		chkC111 = new CheckBox();
		chkC120 = new CheckBox();
		chkC395 = new CheckBox();
		chkC396 = new CheckBox();
		chkC400 = new CheckBox();
		chkC405 = new CheckBox();
		chkC481 = new CheckBox();
		chkC485 = new CheckBox();
		chkC500 = new CheckBox();
		chkC501 = new CheckBox();
		chkC505 = new CheckBox();
		chkC170 = new CheckBox();
		chkC380 = new CheckBox();
		chkC381 = new CheckBox();
		chkC385 = new CheckBox();
		chkC860 = new CheckBox();
		chkC870 = new CheckBox();
		chkC175 = new CheckBox();
		panel7 = new Panel();
		panel2 = new Panel();
		chkD100 = new CheckBox();
		chkD500 = new CheckBox();
		chkD101 = new CheckBox();
		chkD501 = new CheckBox();
		chkD105 = new CheckBox();
		chkD505 = new CheckBox();
		panel12 = new Panel();
		panel13 = new Panel();
		chkF100 = new CheckBox();
		chkF120 = new CheckBox();
		chkF130 = new CheckBox();
		chkF150 = new CheckBox();
		chkF600 = new CheckBox();
		chkF700 = new CheckBox();
		chkF550 = new CheckBox();
		panel8 = new Panel();
		panel14 = new Panel();
		chk1010 = new CheckBox();
		chk1020 = new CheckBox();
		chk1900 = new CheckBox();
		panel9 = new Panel();
		panel15 = new Panel();
		chkP100 = new CheckBox();
		chkP200 = new CheckBox();
		chkP210 = new CheckBox();
	
		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout no layout manager positions anything, so every child below gets its
		// own setBounds call. Without one a component stays at zero size and is invisible.
		contentPane.setLayout(null);
		
		//======== panel11 ========
		{
			panel11.setLayout(null);
			
			//======== pnlData ========
			{
				// Dates are entered in this bordered panel. The two labels and fields sit at fixed
				// pixel offsets measured from the panel's top-left corner, border included.
				pnlData.setBorder(new TitledBorder(null, "Período das Informações", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlData.setLayout(null);
				
				//---- label13 ----
				label13.setText("Inicial");
				pnlData.add(label13);
				// The label's width and height come from its preferred size for the text just set.
				// The call therefore has to follow setText, or the label would be sized for empty
				// text.
				label13.setBounds(new Rectangle(new Point(13, 24), label13.getPreferredSize()));
				
				//---- label14 ----
				label14.setText("Final");
				pnlData.add(label14);
				label14.setBounds(new Rectangle(new Point(13, 48), label14.getPreferredSize()));
				
				//---- txtDataInicial ----
				txtDataInicial.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						txtDataInicialFocusLost(e);
					}
				});
				pnlData.add(txtDataInicial);
				// Only the height comes from the preferred size; the width is fixed at 99 pixels,
				// which decides the right edge used in the size computation below.
				txtDataInicial.setBounds(47, 17, 99, txtDataInicial.getPreferredSize().height);
				
				//---- txtDataFinal ----
				txtDataFinal.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						txtDataFinalFocusLost(e);
					}
				});
				pnlData.add(txtDataFinal);
				txtDataFinal.setBounds(47, 41, 99, txtDataFinal.getPreferredSize().height);
				
				{ // compute preferred size
					// A null layout reports no useful preferred size, so this block derives one
					// from the children's bounds. For pnlData the date fields end at x 47+99=146,
					// so the width is 146 plus the right inset. The left inset is already part of
					// each child's x, which is why only the right and bottom insets are added.
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlData.getComponentCount(); i++) {
						Rectangle bounds = pnlData.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlData.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlData.setMinimumSize(preferredSize);
					pnlData.setPreferredSize(preferredSize);
				}
			}
			panel11.add(pnlData);
			// In panel11, which has a null layout, these explicit bounds, not the preferred size
			// just computed, decide where the panel sits and how large it is.
			pnlData.setBounds(5, 6, 158, 68);
			
			//---- label1 ----
			label1.setText("Tipo de escrituração");
			panel11.add(label1);
			label1.setBounds(176, 2, 112, label1.getPreferredSize().height);
			
			//---- cmbTipoEscrituracao ----
			cmbTipoEscrituracao.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					cmbTipoEscrituracaoItemStateChanged(e);
				}
			});
			panel11.add(cmbTipoEscrituracao);
			cmbTipoEscrituracao.setBounds(176, 16, 143, 21);
			
			//---- label2 ----
			label2.setText("Situa\u00e7\u00e3o especial");
			panel11.add(label2);
			label2.setBounds(new Rectangle(new Point(176, 37), label2.getPreferredSize()));
			// The special-situation combo has no listener. Its selection is read only when the
			// export runs.
			panel11.add(cmbSituacao);
			cmbSituacao.setBounds(176, 51, 143, 21);
			
			//======== pnlExportacao ========
			{
				pnlExportacao.setBorder(new TitledBorder(null, "Exporta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlExportacao.setLayout(null);
				// The file name field is plain text. btnExportarActionPerformed requires a
				// non-null value but does not check its format or extension.
				pnlExportacao.add(txtArquivo);
				txtArquivo.setBounds(10, 66, 272, 21);
				
				//---- label9 ----
				label9.setText("Nome do arquivo");
				pnlExportacao.add(label9);
				label9.setBounds(10, 54, 105, 12);
				pnlExportacao.add(txtPasta);
				txtPasta.setBounds(10, 29, 471, 21);
				
				//---- label10 ----
				label10.setText("Local para criar o arquivo TXT");
				pnlExportacao.add(label10);
				label10.setBounds(10, 16, 152, 13);
				
				//---- btnExportar ----
				btnExportar.setText("Exportar");
				// Alt+E triggers the same handler as a click on the button.
				btnExportar.setMnemonic('E');
				btnExportar.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnExportarActionPerformed(e);
					}
				});
				pnlExportacao.add(btnExportar);
				btnExportar.setBounds(374, 60, 107, 26);
				
				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlExportacao.getComponentCount(); i++) {
						Rectangle bounds = pnlExportacao.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlExportacao.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlExportacao.setMinimumSize(preferredSize);
					pnlExportacao.setPreferredSize(preferredSize);
				}
			}
			panel11.add(pnlExportacao);
			pnlExportacao.setBounds(5, 351, 489, 95);
			
			//======== panel3 ========
			{
				// Shows the companies loaded by windowLoad. The label placed inside the border
				// tells the user to press F7 to remove rows, and the export sends only the rows
				// still in the grid.
				panel3.setBorder(new TitledBorder(null, "Empresas Consideradas", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
				panel3.setLayout(null);
				
				//======== scrollPane1 ========
				{
					// The grid is the scroll pane's viewport view rather than a direct child, so
					// rows beyond the 139-pixel height scroll.
					scrollPane1.setViewportView(sprEmpresas);
				}
				panel3.add(scrollPane1);
				scrollPane1.setBounds(6, 17, 477, 139);
				
				//---- label8 ----
				label8.setText("F7 para excluir empresas");
				panel3.add(label8);
				label8.setBounds(362, 3, label8.getPreferredSize().width, 13);
				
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
			panel11.add(panel3);
			panel3.setBounds(5, 77, 489, 161);
			
			//======== panel4 ========
			{
				panel4.setBorder(new TitledBorder(null, "Cr\u00e9dito Presumido Sobre Estoque de Abertura (F150)", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
				panel4.setLayout(null);
				
				//---- label12 ----
				label12.setText("Cofins");
				panel4.add(label12);
				label12.setBounds(104, 27, 30, 14);
				
				//---- label11 ----
				label11.setText("Pis");
				panel4.add(label11);
				label11.setBounds(9, 27, 13, 14);
				
				//---- txtpPisF150 ----
				txtpPisF150.setMaxValue(100.0);
				txtpPisF150.setMinValue(0.0);
				panel4.add(txtpPisF150);
				txtpPisF150.setBounds(24, 20, 49, 21);
				
				//---- txtpCofinsF150 ----
				txtpCofinsF150.setMaxValue(100.0);
				txtpCofinsF150.setMinValue(0.0);
				panel4.add(txtpCofinsF150);
				txtpCofinsF150.setBounds(137, 20, 49, 21);
				
				//---- label6 ----
				label6.setText("%");
				panel4.add(label6);
				label6.setBounds(new Rectangle(new Point(74, 27), label6.getPreferredSize()));
				
				//---- label7 ----
				label7.setText("%");
				panel4.add(label7);
				label7.setBounds(new Rectangle(new Point(189, 27), label7.getPreferredSize()));
				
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
			panel11.add(panel4);
			panel4.setBounds(5, 241, 489, 50);
			
			//---- txtReciboRet ----
			txtReciboRet.setMaxLength(41);
			txtReciboRet.setEnabled(false);
			panel11.add(txtReciboRet);
			txtReciboRet.setBounds(325, 16, 293, 21);
			
			//---- label5 ----
			label5.setText("N\u00famero do recibo da escritura\u00e7\u00e3o anterior");
			panel11.add(label5);
			label5.setBounds(new Rectangle(new Point(325, 2), label5.getPreferredSize()));
			
			//======== panel16 ========
			{
				panel16.setBorder(new TitledBorder(null, "Contribui\u00e7\u00e3o Previdenci\u00e1ria Apurada no Per\u00edodo (Bloco P)", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
				panel16.setLayout(null);
				
				//---- rdoApurRecBruta ----
				rdoApurRecBruta.setText("Exclusivamente com base na receita bruta");
				panel16.add(rdoApurRecBruta);
				rdoApurRecBruta.setBounds(10, 15, rdoApurRecBruta.getPreferredSize().width, 16);
				
				//---- rdoApurRecBrutaERemun ----
				rdoApurRecBrutaERemun.setText("Com base na receita bruta e nas remunera\u00e7\u00f5es pagas");
				// The second radio starts selected, so before the user chooses, gerarEFD receives
				// true for this flag.
				rdoApurRecBrutaERemun.setSelectDefault(true);
				rdoApurRecBrutaERemun.setSelected(true);
				panel16.add(rdoApurRecBrutaERemun);
				rdoApurRecBrutaERemun.setBounds(10, 32, rdoApurRecBrutaERemun.getPreferredSize().width, 16);
				
				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel16.getComponentCount(); i++) {
						Rectangle bounds = panel16.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel16.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel16.setMinimumSize(preferredSize);
					panel16.setPreferredSize(preferredSize);
				}
			}
			panel11.add(panel16);
			panel16.setBounds(5, 295, 490, 55);
			
			//======== panel17 ========
			{
				panel17.setBorder(new TitledBorder(null, "Per\u00edodos Dispensados (0120)", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
				panel17.setLayout(null);
				
				//======== scrollPane2 ========
				{
					scrollPane2.setViewportView(spr0120s);
				}
				panel17.add(scrollPane2);
				scrollPane2.setBounds(5, 15, 197, 76);
				
				//---- label15 ----
				label15.setText("Apenas no m\u00eas de dezembro.");
				panel17.add(label15);
				label15.setBounds(new Rectangle(new Point(7, 91), label15.getPreferredSize()));
				
				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel17.getComponentCount(); i++) {
						Rectangle bounds = panel17.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel17.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel17.setMinimumSize(preferredSize);
					panel17.setPreferredSize(preferredSize);
				}
			}
			panel11.add(panel17);
			// panel17 sits at x 495, to the right of the 489- and 490-pixel-wide panels in the
			// left column, which is why the content area is about 700 pixels wide.
			panel17.setBounds(495, 241, 207, 109);
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel11.getComponentCount(); i++) {
					Rectangle bounds = panel11.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel11.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel11.setMinimumSize(preferredSize);
				panel11.setPreferredSize(preferredSize);
			}
		}
		// Tabs are added in display order: EFD parameters first, then blocks A, C, D, F, 1 and P.
		tabbedPane1.addTab("EFD", panel11);
		
		//======== panel10 ========
		{
			panel10.setLayout(null);
			
			//======== panel5 ========
			{
				panel5.setBorder(new TitledBorder(null, "Bloco A - Nota Fiscal de Servi\u00e7o", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
				panel5.setLayout(null);
				
				//---- chkA100 ----
				chkA100.setText("<html><b>A100 - Nota Fiscal de Servi\u00e7o</b></html>");
				// Unlike the children below, this parent gets no setSelected(true) call here, so
				// only setSelectDefault affects its starting state.
				chkA100.setSelectDefault(true);
				chkA100.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						chkA100ActionPerformed(e);
					}
				});
				panel5.add(chkA100);
				chkA100.setBounds(13, 22, 218, chkA100.getPreferredSize().height);
				
				//---- chkA110 ----
				chkA110.setText("A110 - Informa\u00e7\u00e3o complementar");
				chkA110.setSelected(true);
				chkA110.setSelectDefault(true);
				panel5.add(chkA110);
				// Children are indented to x 36, and each is set selected here, independently of
				// the parent's state.
				chkA110.setBounds(36, 44, chkA110.getPreferredSize().width, 15);
				
				//---- chkA111 ----
				chkA111.setText("A111 - Processo referenciado");
				chkA111.setSelected(true);
				chkA111.setSelectDefault(true);
				panel5.add(chkA111);
				chkA111.setBounds(36, 64, chkA111.getPreferredSize().width, 15);
				
				//---- chkA120 ----
				chkA120.setText("A120 - Opera\u00e7\u00f5es de Importa\u00e7\u00e3o");
				chkA120.setSelected(true);
				chkA120.setSelectDefault(true);
				panel5.add(chkA120);
				chkA120.setBounds(36, 84, 191, 15);
				
				//---- chkA170 ----
				chkA170.setText("A170 - Itens");
				chkA170.setSelected(true);
				chkA170.setSelectDefault(true);
				panel5.add(chkA170);
				chkA170.setBounds(36, 104, 160, 15);
				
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
			panel10.add(panel5);
			panel5.setBounds(2, 4, 697, 443);
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel10.getComponentCount(); i++) {
					Rectangle bounds = panel10.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel10.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel10.setMinimumSize(preferredSize);
				panel10.setPreferredSize(preferredSize);
			}
		}
		tabbedPane1.addTab("Bloco A", panel10);
		
		//======== panel6 ========
		{
			panel6.setLayout(null);
			
			//======== panel1 ========
			{
				panel1.setBorder(new TitledBorder(null, "Bloco C - Documentos Fiscais I - Mercadorias (ICMS/IPI)", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
				panel1.setLayout(null);
				
				//---- chkC100 ----
				chkC100.setText("<html><b>C100 - Documentos (01, 1B, 04, 55 e 65)</b><html>");
				chkC100.setSelectDefault(true);
				chkC100.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						chkC100ActionPerformed(e);
					}
				});
				panel1.add(chkC100);
				chkC100.setBounds(10, 19, chkC100.getPreferredSize().width, 15);
				
				//---- chkC110 ----
				chkC110.setText("C110 - Informa\u00e7\u00e3o complementar");
				chkC110.setSelected(true);
				chkC110.setSelectDefault(true);
				panel1.add(chkC110);
				chkC110.setBounds(29, 38, chkC110.getPreferredSize().width, 15);
				
				//---- chkC111 ----
				chkC111.setText("C111 - Processo referenciado");
				chkC111.setSelected(true);
				chkC111.setSelectDefault(true);
				panel1.add(chkC111);
				chkC111.setBounds(29, 57, chkC111.getPreferredSize().width, 15);
				
				//---- chkC120 ----
				chkC120.setText("C120 - Opera\u00e7\u00f5es de importa\u00e7\u00e3o (01)");
				chkC120.setSelected(true);
				chkC120.setSelectDefault(true);
				panel1.add(chkC120);
				chkC120.setBounds(29, 76, chkC120.getPreferredSize().width, 15);
				
				//---- chkC395 ----
				chkC395.setText("<html><b>C395 - Nota fiscal de venda a consumidor (02, 2D, 2E e 59)</b></html>");
				chkC395.setSelected(true);
				chkC395.setSelectDefault(true);
				chkC395.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						chkC395ActionPerformed(e);
					}
				});
				panel1.add(chkC395);
				chkC395.setBounds(10, 206, chkC395.getPreferredSize().width, 15);
				
				//---- chkC396 ----
				chkC396.setText("C396 - Itens do documento");
				chkC396.setSelected(true);
				chkC396.setSelectDefault(true);
				panel1.add(chkC396);
				chkC396.setBounds(29, 225, chkC396.getPreferredSize().width, 15);
				
				//---- chkC400 ----
				chkC400.setText("<html><b>C400 - Equipamento de ECF (02 e 2D)</html></b>");
				chkC400.setSelectDefault(true);
				chkC400.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						chkC400ActionPerformed(e);
					}
				});
				panel1.add(chkC400);
				chkC400.setBounds(10, 252, chkC400.getPreferredSize().width, 15);
				
				//---- chkC405 ----
				chkC405.setText("C405 - Redu\u00e7\u00e3o Z");
				chkC405.setSelected(true);
				chkC405.setSelectDefault(true);
				// C405 has its own handler so the user can switch off the daily summaries without
				// touching C400. chkC400ActionPerformed also calls it directly.
				chkC405.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						chkC405ActionPerformed(e);
					}
				});
				panel1.add(chkC405);
				chkC405.setBounds(29, 271, chkC405.getPreferredSize().width, 15);
				
				//---- chkC481 ----
				chkC481.setText("C481 - Resumo Di\u00e1rio - Pis");
				chkC481.setSelected(true);
				chkC481.setSelectDefault(true);
				panel1.add(chkC481);
				// The x of 51 indents C481 and C485 one level deeper than C405, matching their
				// place in the two-level cascade.
				chkC481.setBounds(51, 290, chkC481.getPreferredSize().width, 15);
				
				//---- chkC485 ----
				chkC485.setText("C485 - Resumo Di\u00e1rio - Cofins");
				chkC485.setSelected(true);
				chkC485.setSelectDefault(true);
				panel1.add(chkC485);
				chkC485.setBounds(51, 309, chkC485.getPreferredSize().width, 15);
				
				//---- chkC500 ----
				chkC500.setText("<html><b>C500 - Documentos (06, 29 e 28)</html></b>");
				chkC500.setSelectDefault(true);
				chkC500.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						chkC500ActionPerformed(e);
					}
				});
				panel1.add(chkC500);
				chkC500.setBounds(10, 338, 250, 15);
				
				//---- chkC501 ----
				chkC501.setText("C501 - Complemento da opera\u00e7\u00e3o - Pis");
				chkC501.setSelected(true);
				chkC501.setSelectDefault(true);
				panel1.add(chkC501);
				chkC501.setBounds(29, 359, 421, 15);
				
				//---- chkC505 ----
				chkC505.setText("C505 - Complemento da opera\u00e7\u00e3o - Cofins");
				chkC505.setSelected(true);
				chkC505.setSelectDefault(true);
				panel1.add(chkC505);
				chkC505.setBounds(29, 379, 471, 15);
				
				//---- chkC170 ----
				chkC170.setText("C170 - Itens do documento");
				chkC170.setSelected(true);
				chkC170.setSelectDefault(true);
				panel1.add(chkC170);
				chkC170.setBounds(29, 95, 199, 15);
				
				//---- chkC380 ----
				chkC380.setText("<html><b>C380 - Nota fiscal de venda a consumidor (02)</b></html>");
				chkC380.setSelected(true);
				chkC380.setSelectDefault(true);
				// This listener calls a handler that takes no event, unlike the other checkbox
				// handlers.
				chkC380.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						chkC380ActionPerformed();
					}
				});
				panel1.add(chkC380);
				chkC380.setBounds(10, 140, 339, 15);
				
				//---- chkC381 ----
				chkC381.setText("C381 - Detalhamento da Consolida\u00e7\u00e3o - Pis");
				chkC381.setSelected(true);
				chkC381.setSelectDefault(true);
				panel1.add(chkC381);
				chkC381.setBounds(29, 160, 290, 15);
				
				//---- chkC385 ----
				chkC385.setText("C385 - Detalhamento da Consolida\u00e7\u00e3o - Cofins");
				chkC385.setSelected(true);
				chkC385.setSelectDefault(true);
				panel1.add(chkC385);
				chkC385.setBounds(29, 179, 290, 15);
				
				//---- chkC860 ----
				chkC860.setText("<html><b>C860 - Equipamento SAT (59)</html></b>");
				chkC860.setSelectDefault(true);
				chkC860.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						chkC860ActionPerformed(e);
					}
				});
				panel1.add(chkC860);
				chkC860.setBounds(10, 405, 250, 15);
				
				//---- chkC870 ----
				chkC870.setText("C870 - Resumo Di\u00e1rio por Equipamento");
				chkC870.setSelected(true);
				chkC870.setSelectDefault(true);
				panel1.add(chkC870);
				chkC870.setBounds(29, 425, 421, 15);
				
				//---- chkC175 ----
				chkC175.setText("C175 - Registro Anal\u00edtico (65)");
				chkC175.setSelected(true);
				chkC175.setSelectDefault(true);
				panel1.add(chkC175);
				chkC175.setBounds(29, 114, 199, 15);
				
				{ // compute preferred size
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
			panel6.add(panel1);
			panel1.setBounds(2, 2, 700, 447);
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel6.getComponentCount(); i++) {
					Rectangle bounds = panel6.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel6.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel6.setMinimumSize(preferredSize);
				panel6.setPreferredSize(preferredSize);
			}
		}
		tabbedPane1.addTab("Bloco C", panel6);
		
		//======== panel7 ========
		{
			panel7.setLayout(null);
			
			//======== panel2 ========
			{
				panel2.setBorder(new TitledBorder(null, "Bloco D - Documentos Fiscais II - Servi\u00e7os (ICMS)", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
				panel2.setLayout(null);
				
				//---- chkD100 ----
				chkD100.setText("<html><b>D100 - Documentos (07, 08, 8B, 09, 10, 11, 26, 27 e 57)</b></html>");
				chkD100.setSelectDefault(true);
				chkD100.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						chkD100ActionPerformed(e);
					}
				});
				panel2.add(chkD100);
				chkD100.setBounds(10, 22, 323, 15);
				
				//---- chkD500 ----
				chkD500.setText("<html><b>D500 - Documentos (21 e 22)</b></html>");
				chkD500.setSelectDefault(true);
				chkD500.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						chkD500ActionPerformed(e);
					}
				});
				panel2.add(chkD500);
				chkD500.setBounds(10, 97, 245, 15);
				
				//---- chkD101 ----
				chkD101.setText("D101 - Complemento do documento - Pis");
				chkD101.setSelected(true);
				chkD101.setSelectDefault(true);
				panel2.add(chkD101);
				chkD101.setBounds(30, 42, chkD101.getPreferredSize().width, 15);
				
				//---- chkD501 ----
				chkD501.setText("D501 - Complemento da opera\u00e7\u00e3o - Pis");
				chkD501.setSelected(true);
				chkD501.setSelectDefault(true);
				panel2.add(chkD501);
				chkD501.setBounds(30, 116, chkD501.getPreferredSize().width, 15);
				
				//---- chkD105 ----
				chkD105.setText("D105 - Complemento do documento - Cofins");
				chkD105.setSelected(true);
				chkD105.setSelectDefault(true);
				panel2.add(chkD105);
				chkD105.setBounds(30, 61, 505, 15);
				
				//---- chkD505 ----
				chkD505.setText("D505 - Complemento da opra\u00e7\u00e3o - Cofins");
				chkD505.setSelected(true);
				chkD505.setSelectDefault(true);
				panel2.add(chkD505);
				chkD505.setBounds(30, 135, 430, 15);
				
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
			panel7.add(panel2);
			panel2.setBounds(1, 3, 698, 444);
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel7.getComponentCount(); i++) {
					Rectangle bounds = panel7.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel7.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel7.setMinimumSize(preferredSize);
				panel7.setPreferredSize(preferredSize);
			}
		}
		tabbedPane1.addTab("Bloco D", panel7);
		
		//======== panel12 ========
		{
			panel12.setLayout(null);
			
			//======== panel13 ========
			{
				panel13.setBorder(new TitledBorder(null, "Bloco F - Demais Documentos e Opera\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
				panel13.setLayout(null);
				
				//---- chkF100 ----
				chkF100.setText("<html><b>F100 - Documentos e Opera\u00e7\u00f5es Geradoras de Contribui\u00e7\u00e3o e Cr\u00e9ditos</b><html>");
				chkF100.setSelectDefault(true);
				panel13.add(chkF100);
				chkF100.setBounds(11, 24, 445, 15);
				
				//---- chkF120 ----
				chkF120.setText("<html><b>F120 - Bens que Geram Cr\u00e9dito com Base na Deprecia\u00e7\u00e3o</b></html>");
				chkF120.setSelected(true);
				chkF120.setSelectDefault(true);
				panel13.add(chkF120);
				chkF120.setBounds(11, 44, 416, 15);
				
				//---- chkF130 ----
				chkF130.setText("<html><b>F130 - Bens que Geram Cr\u00e9dito com Base no Valor de Aquisi\u00e7\u00e3o</b></html>");
				chkF130.setSelected(true);
				chkF130.setSelectDefault(true);
				panel13.add(chkF130);
				chkF130.setBounds(11, 64, 416, 15);
				
				//---- chkF150 ----
				chkF150.setText("<html><b>F150 - Cr\u00e9dito Presumido Sobre Estoque de Abertura</b></html>c");
				chkF150.setSelected(true);
				chkF150.setSelectDefault(true);
				panel13.add(chkF150);
				chkF150.setBounds(11, 84, 416, 15);
				
				//---- chkF600 ----
				chkF600.setText("<html><b>F600 - Contribui\u00e7\u00e3o Retida na Fonte</b></html>");
				chkF600.setSelected(true);
				chkF600.setSelectDefault(true);
				panel13.add(chkF600);
				chkF600.setBounds(11, 124, 416, 15);
				
				//---- chkF700 ----
				chkF700.setText("<html><b>F700 - Dedu\u00e7\u00f5es Diversas</b></html>");
				chkF700.setSelected(true);
				chkF700.setSelectDefault(true);
				panel13.add(chkF700);
				chkF700.setBounds(11, 144, 416, 15);
				
				//---- chkF550 ----
				chkF550.setText("<html><b>F550 - Opera\u00e7\u00f5es com Base no Lucro Presumido - Regime de Compet\u00eancia</b></html>");
				chkF550.setSelected(true);
				chkF550.setSelectDefault(true);
				panel13.add(chkF550);
				chkF550.setBounds(11, 104, 570, 15);
				
				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel13.getComponentCount(); i++) {
						Rectangle bounds = panel13.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel13.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel13.setMinimumSize(preferredSize);
					panel13.setPreferredSize(preferredSize);
				}
			}
			panel12.add(panel13);
			panel13.setBounds(3, 3, 697, 443);
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel12.getComponentCount(); i++) {
					Rectangle bounds = panel12.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel12.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel12.setMinimumSize(preferredSize);
				panel12.setPreferredSize(preferredSize);
			}
		}
		tabbedPane1.addTab("Bloco F", panel12);
		
		//======== panel8 ========
		{
			panel8.setLayout(null);
			
			//======== panel14 ========
			{
				panel14.setBorder(new TitledBorder(null, "Bloco1 - Complemento de Escritura\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
				panel14.setLayout(null);
				
				//---- chk1010 ----
				chk1010.setText("<html><b>1010 - Processo Referenciado - A\u00e7\u00e3o Judicial</b><html>");
				chk1010.setSelectDefault(true);
				panel14.add(chk1010);
				chk1010.setBounds(11, 24, 445, 15);
				
				//---- chk1020 ----
				chk1020.setText("<html><b>1020 - Processo Referenciado - Processo Administrativo</b></html>");
				chk1020.setSelected(true);
				chk1020.setSelectDefault(true);
				panel14.add(chk1020);
				chk1020.setBounds(11, 45, 416, 15);
				
				//---- chk1900 ----
				chk1900.setText("<html><b>1900 - Consolida\u00e7\u00e3o dos Documentos Emitidos por Pessoa Jur\u00eddica Submetida ao Regime de Tributa\u00e7\u00e3o com Base no Lucro Presumido \u2013 Regime de Caixa ou de Compet\u00eancia </b></html>");
				chk1900.setSelected(true);
				chk1900.setSelectDefault(true);
				panel14.add(chk1900);
				chk1900.setBounds(11, 65, 684, 33);
				
				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel14.getComponentCount(); i++) {
						Rectangle bounds = panel14.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel14.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel14.setMinimumSize(preferredSize);
					panel14.setPreferredSize(preferredSize);
				}
			}
			panel8.add(panel14);
			panel14.setBounds(0, 0, 697, 443);
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel8.getComponentCount(); i++) {
					Rectangle bounds = panel8.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel8.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel8.setMinimumSize(preferredSize);
				panel8.setPreferredSize(preferredSize);
			}
		}
		tabbedPane1.addTab("Bloco 1", panel8);
		
		//======== panel9 ========
		{
			panel9.setLayout(null);
			
			//======== panel15 ========
			{
				panel15.setBorder(new TitledBorder(null, "BlocoP - Apura\u00e7\u00e3o da Contribui\u00e7\u00e3o Previdenci\u00e1ria sobre a Receita Bruta", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
				panel15.setLayout(null);
				
				//---- chkP100 ----
				chkP100.setText("<html><b>P100 - Contribui\u00e7\u00e3o Previdenci\u00e1ria sobre a Receita Bruta</b><html>");
				chkP100.setSelectDefault(true);
				panel15.add(chkP100);
				chkP100.setBounds(11, 24, 445, 15);
				
				//---- chkP200 ----
				chkP200.setText("<html><b>P200 -Consolida\u00e7\u00e3o da Contribui\u00e7\u00e3o Previdenci\u00e1ria sobre a Receita Bruta</b></html>");
				chkP200.setSelected(true);
				chkP200.setSelectDefault(true);
				// P200 is the only Block P parent with a handler. It sets P210, while P100 stays
				// independent.
				chkP200.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						chkP200ActionPerformed(e);
					}
				});
				panel15.add(chkP200);
				chkP200.setBounds(11, 50, 489, 15);
				
				//---- chkP210 ----
				chkP210.setText("P210 - Ajuste da Contribui\u00e7\u00e3o Previdenci\u00e1ria Apurada sobre a Receita Bruta");
				chkP210.setSelected(true);
				chkP210.setSelectDefault(true);
				panel15.add(chkP210);
				chkP210.setBounds(30, 68, 456, 15);
				
				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel15.getComponentCount(); i++) {
						Rectangle bounds = panel15.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel15.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel15.setMinimumSize(preferredSize);
					panel15.setPreferredSize(preferredSize);
				}
			}
			panel9.add(panel15);
			panel15.setBounds(0, 0, 697, 443);
			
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
		tabbedPane1.addTab("Bloco P", panel9);
		
		contentPane.add(tabbedPane1);
		// The tabbed pane fills the content area at fixed bounds, and every tab panel inside it
		// was laid out for about 697 by 443 pixels.
		tabbedPane1.setBounds(3, 3, 707, 475);
		
		{ // compute preferred size
			// Computes the content pane's preferred size from its single child, the tabbed pane:
			// 3+707=710 by 3+475=478, plus the right and bottom insets. It must run before pack,
			// which sizes the window from this value.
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
		
		// pack sizes the window to the preferred size just set. Centring on the owner only
		// afterwards uses the final size.
		pack();
		setLocationRelativeTo(getOwner());
		//$hide<<$
		
		ButtonGroup group = new ButtonGroup();
		group.add(rdoApurRecBruta);
		group.add(rdoApurRecBrutaERemun);
		
		// Both DAOs are created here, after the layout code, and are used later by windowLoad.
		aa65Dao = RootDAO.factory.getAa65DAO();
		ab01Dao = RootDAO.factory.getAb01DAO();
		
		// Column names act as lookup keys: windowLoad writes with setValueAt by name, and the
		// export reads "Instancia" by name. Renaming a column means changing every matching string
		// literal, including the embedded "\n" in the two F150 column names.
		sprEmpresas.adicionaColuna(new ColunaString().setNome("Emp").setEditavel(false).setLarguraTexto(4));
		sprEmpresas.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(20));
		sprEmpresas.adicionaColuna(new ColunaString().setNome("CNPJ").setEditavel(false).setLarguraTexto(15));
		sprEmpresas.adicionaColuna(new ColunaDecimal().setNome("Valor Est. Abertura \nF150").setEditavel(false).setLarguraTexto(15));
		sprEmpresas.adicionaColuna(new ColunaData().setNome("Data Est. Abertura \nF150").setEditavel(false).setLarguraTexto(15));
		// This column carries the Aa65 object for each row. The export casts its values back to
		// Aa65, so anything else stored here would fail that cast.
		sprEmpresas.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Users cannot add rows, so the grid contains only what windowLoad put there, minus any
		// rows the user removes.
		sprEmpresas.setPermiteInclusao(false);
		sprEmpresas.configuraSpread();
		
		// The export reads these columns by the names "Mês/Ano" and "Informação Complementar", so
		// the names must stay in step with btnExportarActionPerformed.
		spr0120s.adicionaColuna(new ColunaData(2).setNome("Mês/Ano").setLarguraTexto(6));
		spr0120s.adicionaColuna(new ColunaString(90).setNome("Informação Complementar").setLarguraTexto(20));
		spr0120s.configuraSpread();
		
		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setExibeDefault(true);
		// Every item starts with a numeric code before the hyphen. The export and the type handler
		// read the selection through getStartNumber(1) instead of the item text.
		cmbSituacao.addItens(new Object[] {"9-Nenhum", "0-Abertura", "1-Cisão", "2-Fusão", "3-Incorporação", "4-Encerramento"});
		cmbTipoEscrituracao.addItens(new Object[] {"0-Original", "1-Retificadora"});
		// The chooser lets the user pick folders only, because the file name is typed separately
		// in txtArquivo.
		txtPasta.setDialogMode(JFileChooser.DIRECTORIES_ONLY);
		
		this.setComponenteFocoInicial(txtDataInicial);
		// Tab order follows the user's path: period, combos, F150 percentages, Block P option,
		// then folder, file name and the export button.
		this.setFocusOrder(txtDataInicial, txtDataFinal, cmbTipoEscrituracao, cmbSituacao, txtpPisF150, txtpCofinsF150, rdoApurRecBruta, rdoApurRecBrutaERemun, txtPasta, txtArquivo, btnExportar);	
	}
	
	/**
	 * Runs when the window loads. It fills the company grid inside a MultitecSwingThread with a
	 * progress caption. Validation failures become warnings, and any other exception goes to
	 * TelaErro with a load-error message.
	 */
	@Override
	protected void windowLoad() {
		try {
			if(new MultitecSwingThread("Aguarde... Apurando empresas a considerar", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The active company's id comes first in the list, so its row is always row 0
					// when it is found. The ids from findEmpresasDaMatriz follow in the order
					// returned, and the list is not deduplicated, so a repeated id gives a
					// repeated row.
					Aa65 empresaAtiva = getVariaveisDoSistema().getEmpresaAtiva();
					List<Long> idEmpresas = new ArrayList<Long>();
					idEmpresas.add(empresaAtiva.getAa65id());
					
					for(Aa65 aa : aa65Dao.findEmpresasDaMatriz(empresaAtiva.getAa65id()))
						idEmpresas.add(aa.getAa65id());
					
					// Clearing first means each run rebuilds the grid instead of adding to rows
					// from an earlier load.
					sprEmpresas.apagarSpread();
					
					// linha counts only rows actually added. Skipping a null record does not
					// advance it, so setValueAt always targets the row just created.
					int linha = 0;
					for(Long idEmpresa : idEmpresas) {
						Aa65 aa = aa65Dao.get(idEmpresa);
						// An id whose get returns null is skipped, so the grid may have fewer rows
						// than idEmpresas.
						if(aa == null) continue;
						
						sprEmpresas.addRow();
						
						sprEmpresas.setValueAt(aa.getAa65codigo(), linha, "Emp");
						sprEmpresas.setValueAt(aa.getAa65na(), linha, "Nome");
						sprEmpresas.setValueAt(aa.getAa65ni(), linha, "CNPJ");
						sprEmpresas.setValueAt(aa, linha, "Instancia");
						
						// The two F150 opening-stock columns are looked up per company in ab01Dao
						// under keys "ESTABERTVALOR" and "ESTABERTMESANO" with "SGT". They are
						// shown read-only and are not part of the data sent to gerarEFD.
						Decimal valor = ab01Dao.findDecimalByCcpAndEmpresa("ESTABERTVALOR", "SGT", aa.getAa65id());
						sprEmpresas.setValueAt(valor, linha, "Valor Est. Abertura \nF150");
						
						Date mesAno = ab01Dao.findDateByCcpAndEmpresa("ESTABERTMESANO", "SGT", aa.getAa65id());
						sprEmpresas.setValueAt(mesAno, linha, "Data Est. Abertura \nF150");
						
						linha++;
					}
					return true;
				}
			}.iniciaExecucao())
				;
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar empresas.");
		}
	}
	
	/**
	 * Runs the export in order: folder check, file name check, same-month check, user
	 * confirmation, then the background gerarEFD call. Each failed check shows a message, moves
	 * focus to the field concerned and returns before anything is generated.
	 */
	private void btnExportarActionPerformed(ActionEvent e) {
		try {
			// A null from getValorString stops the export and puts focus back in the folder field.
			if(txtPasta.getValorString() == null) {
				Mensagem.exibirMensagem("Necessário informar a pasta destino.", TipoMensagem.INFORMATION);
				txtPasta.requestFocus();
				return;
			}
			
			if(txtArquivo.getValorString() == null) {
				Mensagem.exibirMensagem("Necessário informar o nome do arquivo TXT.", TipoMensagem.INFORMATION);
				txtArquivo.requestFocus();
				return;
			}
			
			// The calendar is reused for both dates. The month and year of the start date are
			// saved before setTime is called again with the end date.
			Calendar cal = new GregorianCalendar();
			// Calendar.setTime dereferences the Date, so an empty start date throws
			// NullPointerException here. The catch below passes it to TelaErro as an export error.
			cal.setTime(txtDataInicial.getValorDate());
			
			// Calendar.MONTH counts from 0, so the +1 gives the usual 1 to 12. A January start
			// gives 0+1=1, and both sides of the comparison below add 1 in the same way.
			Integer mesDt1 = cal.get(Calendar.MONTH) + 1;
			int anoDt1 = cal.get(Calendar.YEAR);
			cal.setTime(txtDataFinal.getValorDate());
			
			// Both the month and the year are compared, so the period must lie within a single
			// month.
			if(!mesDt1.equals(cal.get(Calendar.MONTH) + 1) || anoDt1 != cal.get(Calendar.YEAR)) {
				Mensagem.exibirMensagem("O mês do período final é diferente do mês do período inicial.", TipoMensagem.INFORMATION);
				txtDataFinal.requestFocus();
				return;
			}
			
			// Only an explicit NO_OPTION stops here. Any other value returned by exibirMensagem
			// lets the export go on.
			if(Mensagem.exibirMensagem("Confirma exportação da Escrituração Fiscal Digital - EFD?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;
			
			// gerarEFD runs inside MultitecSwingThread with the caption "Aguarde...". The thread
			// reads the grids and components directly while it builds the arguments.
			if(new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The business object gets the thread's control object before gerarEFD is
					// called, so it is in place for the whole generation.
					SGT1520BO sgt1520BO = ProcessoMultitec.factory.getSGT1520BO();
					sgt1520BO.setControleThread(getControleThread());
					
					// Records are collected in grid row order. That order is the active company
					// first, then the others as loaded, minus any rows the user removed.
					List<Aa65> instancias = new ArrayList<Aa65>();
					for(int linha = 0; linha < sprEmpresas.getRowCount(); linha++)
						instancias.add((Aa65) sprEmpresas.getValueAt(linha, "Instancia"));
					
					// One map entry per 0120 row, keyed by the row's date. Two rows with the same
					// key leave only the later row's text. HashMap accepts a null key, so a row
					// with no date is kept as one null entry.
					Map<Date, String> mapa0120 = new HashMap<Date, String>();
					for(int linha = 0; linha < spr0120s.getRowCount(); linha++)
						mapa0120.put(spr0120s.getValorDate(linha, "Mês/Ano"), spr0120s.getValorString(linha, "Informação Complementar"));
					
					// All checkbox arguments are positional booleans, so a swapped pair still
					// compiles. The Block C order here (C120, C170, C175, C380, ...) differs from
					// the screen layout, and any change must follow gerarEFD's parameter order
					// exactly.
					sgt1520BO.gerarEFD(txtPasta.getValorString(), txtArquivo.getValorString(), txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), 
						cmbSituacao.getStartNumber(1), cmbTipoEscrituracao.getStartNumber(1), txtReciboRet.getValorString(), instancias, 
						txtpPisF150.getValorDecimal(), txtpCofinsF150.getValorDecimal(), rdoApurRecBrutaERemun.isSelected(),
						mapa0120,
						chkA100.isSelected(), chkA110.isSelected(), chkA111.isSelected(), chkA120.isSelected(), chkA170.isSelected(),
						chkC100.isSelected(), chkC110.isSelected(), chkC111.isSelected(), chkC120.isSelected(), chkC170.isSelected(), 
						chkC175.isSelected(), chkC380.isSelected(), chkC381.isSelected(), chkC385.isSelected(), chkC395.isSelected(), 
						chkC396.isSelected(), chkC400.isSelected(), chkC405.isSelected(), chkC481.isSelected(), chkC485.isSelected(), 
						chkC500.isSelected(), chkC501.isSelected(), chkC505.isSelected(), chkC860.isSelected(), chkC870.isSelected(),
						chkD100.isSelected(), chkD101.isSelected(), chkD105.isSelected(), chkD500.isSelected(), chkD501.isSelected(), chkD505.isSelected(),
						chkF100.isSelected(), chkF120.isSelected(), chkF130.isSelected(), chkF150.isSelected(), chkF550.isSelected(), chkF600.isSelected(), chkF700.isSelected(),
						chk1010.isSelected(), chk1020.isSelected(), chk1900.isSelected(),
						chkP100.isSelected(), chkP200.isSelected(), chkP210.isSelected());
					// Returning true is what makes iniciaExecucao report success to the caller
					// below.
					return true;
				}
			}.iniciaExecucao())
				Mensagem.exibirMensagem("Exportação realizada com sucesso.");
			
		} catch (ValidacaoException e2) {
			// ValidacaoException messages are shown as plain warnings. Any other exception goes to
			// TelaErro with an export-error message.
			Mensagem.exibirMensagem(e2.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao exportar Escrituração Fiscal Digital - EFD.");
		}
	}
	/**
	 * Moves the end date to the last day of the start date's month using getActualMaximum, which
	 * accounts for month length and leap years. A start in April gives the 30th, and a start in
	 * February of a leap year gives the 29th. The time of day is copied from the start date.
	 */
	private void txtDataInicialFocusLost(FocusEvent e) {
		Calendar cal = new GregorianCalendar();
		cal.setTime(txtDataInicial.getValorDate());
		cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
		txtDataFinal.setValor(cal.getTime());
	}
	/**
	 * Checks the end date on focus loss. If the month differs from the start month, focus goes
	 * back to the end date. If the month matches but the end is before the start, focus goes to
	 * the start date. Only Calendar.MONTH is compared here; the export handler checks the year as
	 * well.
	 */
	private void txtDataFinalFocusLost(FocusEvent e) {
		Calendar cal = new GregorianCalendar();
		cal.setTime(txtDataInicial.getValorDate());
		int mesDt1 = cal.get(Calendar.MONTH);
		
		cal.setTime(txtDataFinal.getValorDate());
		if(mesDt1 != cal.get(Calendar.MONTH)) {
			Mensagem.exibirMensagem("O mês do período final é diferente do período inicial.", TipoMensagem.INFORMATION);
			txtDataFinal.requestFocus();
		} else {
			// Reached only when both months match. A start on the 10th and an end on the 5th
			// compare as negative, so the period-order message is shown.
			if((txtDataFinal.getValorDate()).compareTo(txtDataInicial.getValorDate()) < 0) {
				Mensagem.exibirMensagem("O período final é menor que o período inicial.", TipoMensagem.INFORMATION);
				txtDataInicial.requestFocus();
			}
		}
	}
	/**
	 * Enables the receipt field only when the type combo resolves to 1. In the item list,
	 * "1-Retificadora" is the only entry with that code. Any exception from reading the combo goes
	 * to TelaErro, so the listener does not throw.
	 */
	private void cmbTipoEscrituracaoItemStateChanged(ItemEvent e) {
		try {
			if(cmbTipoEscrituracao.getStartNumber(1).intValue() == 1)
				txtReciboRet.setHabilitado(true);
			else {
				txtReciboRet.setHabilitado(false);
				// Clearing the value as well as disabling the field means a receipt typed earlier
				// is not sent to gerarEFD once the type is back to original.
				txtReciboRet.setValor(null);
			}
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao verificar tipo de escrituração.");
		}
	}
	/**
	 * Copies the A100 state to its four children. Unlike the other parent handlers it does not
	 * call setHabilitado, so the children can still be toggled while A100 is off.
	 */
	private void chkA100ActionPerformed(ActionEvent e) {
		//--A100
		boolean selected = chkA100.isSelected();
		chkA110.setSelected(selected);
		chkA111.setSelected(selected);
		chkA120.setSelected(selected);
		chkA170.setSelected(selected);
	}
	/**
	 * The five C100 children take both the parent's selection and its enabled state. Unchecking
	 * C100 therefore leaves them unchecked and locked until C100 is checked again.
	 */
	private void chkC100ActionPerformed(ActionEvent e) {
		//--C100
		boolean selected = chkC100.isSelected();
		chkC110.setSelected(selected);
		chkC111.setSelected(selected);
		chkC120.setSelected(selected);
		chkC170.setSelected(selected);
		chkC175.setSelected(selected);
		
		chkC110.setHabilitado(selected);
		chkC111.setHabilitado(selected);
		chkC120.setHabilitado(selected);
		chkC170.setHabilitado(selected);
		chkC175.setHabilitado(selected);
	}
	/**
	 * Copies C380's state to both consolidation boxes, C381 and C385, and enables or disables them
	 * to match.
	 */
	private void chkC380ActionPerformed() {
		//--C380
		boolean selected = chkC380.isSelected();
		chkC381.setSelected(selected);
		chkC385.setSelected(selected);
		
		chkC381.setHabilitado(selected);
		chkC385.setHabilitado(selected);
	}
	/**
	 * C395 has a single child, C396, which follows its selection and enabled state.
	 */
	private void chkC395ActionPerformed(ActionEvent e) {
		//--C395
		boolean selected = chkC395.isSelected();
		chkC396.setSelected(selected);
		chkC396.setHabilitado(selected);
	}
	private void chkC400ActionPerformed(ActionEvent e) {
		//--C400
		boolean selected = chkC400.isSelected();
		chkC405.setSelected(selected);
		chkC405.setHabilitado(selected);
		// C405 is updated first and its handler is called after. That way C481 and C485 follow
		// C405's new value; calling it before would copy the old one.
		chkC405ActionPerformed(e);
	}
	/**
	 * C405 is itself a child of C400, so clicking C400 also cascades here.
	 * The C481/C485 state follows C405.
	 */
	private void chkC405ActionPerformed(ActionEvent e) {
		//--C405
		boolean selected = chkC405.isSelected();
		chkC481.setSelected(selected);
		chkC485.setSelected(selected);
		
		chkC481.setHabilitado(selected);
		chkC485.setHabilitado(selected);
	}
	/**
	 * C501 and C505 follow C500 in both selection and enabled state, so unchecking C500 leaves
	 * both unchecked and locked.
	 */
	private void chkC500ActionPerformed(ActionEvent e) {
		//--C500
		boolean selected = chkC500.isSelected();
		chkC501.setSelected(selected);
		chkC505.setSelected(selected);
		
		chkC501.setHabilitado(selected);
		chkC505.setHabilitado(selected);
	}
	/**
	 * C870 is the only child of C860 and follows its selection and enabled state.
	 */
	private void chkC860ActionPerformed(ActionEvent e) {
		//--C870
		boolean selected = chkC860.isSelected();
		chkC870.setSelected(selected);
		
		chkC870.setHabilitado(selected);
	}
	/**
	 * D101 and D105 follow D100. The D500 group is handled separately, so the two parents do not
	 * affect each other.
	 */
	private void chkD100ActionPerformed(ActionEvent e) {
		//--D101 e D105
		boolean selected = chkD100.isSelected();
		chkD101.setSelected(selected);
		chkD105.setSelected(selected);
		
		chkD101.setHabilitado(selected);
		chkD105.setHabilitado(selected);
	}
	/**
	 * D501 and D505 follow D500 in both selection and enabled state.
	 */
	private void chkD500ActionPerformed(ActionEvent e) {
		//--D501 e D505
		boolean selected = chkD500.isSelected();
		chkD501.setSelected(selected);
		chkD505.setSelected(selected);
		
		chkD501.setHabilitado(selected);
		chkD505.setHabilitado(selected);
	}
	/**
	 * Only P210 depends on P200. P100 has no handler and is not changed by this cascade.
	 */
	private void chkP200ActionPerformed(ActionEvent e) {
		//--P210
		boolean selected = chkP200.isSelected();
		chkP210.setSelected(selected);
		
		chkP210.setHabilitado(selected);
	}

	/**
	 * The accessors return the same component instances the handlers and the export read. State
	 * changed through them, such as a checkbox selection, is what gerarEFD receives.
	 */
	public Button getBtnExportar() {
		return btnExportar;
	}
	public CheckBox getChkC110() {
		return chkC110;
	}
	public TabbedPane getTabbedPane1() {
		return tabbedPane1;
	}
	public Panel getPanel11() {
		return panel11;
	}
	public Panel getPanel17() {
		return panel17;
	}
	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}
	public Spread getSpr0120s() {
		return spr0120s;
	}
	public Label getLabel15() {
		return label15;
	}
	public CheckBox getChk1900() {
		return chk1900;
	}
	public Panel getPnlData() {
		return pnlData;
	}
	public Label getLabel13() {
		return label13;
	}
	public Panel getPanel16() {
		return panel16;
	}
	public RadioButton getRdoApurRecBruta() {
		return rdoApurRecBruta;
	}
	public RadioButton getRdoApurRecBrutaERemun() {
		return rdoApurRecBrutaERemun;
	}
	public Label getLabel14() {
		return label14;
	}
	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}
	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public Panel getPanel9() {
		return panel9;
	}
	public Panel getPanel15() {
		return panel15;
	}
	public CheckBox getChkP100() {
		return chkP100;
	}
	public CheckBox getChkP200() {
		return chkP200;
	}
	public CheckBox getChkP210() {
		return chkP210;
	}

	public Label getLabel1() {
		return label1;
	}
	public Label getLabel8() {
		return label8;
	}
	public Label getLabel12() {
		return label12;
	}
	public Label getLabel11() {
		return label11;
	}
	public TextFieldDecimal getTxtpPisF150() {
		return txtpPisF150;
	}
	public TextFieldDecimal getTxtpCofinsF150() {
		return txtpCofinsF150;
	}
	public Label getLabel6() {
		return label6;
	}
	public Label getLabel7() {
		return label7;
	}
	public TextFieldString getTxtReciboRet() {
		return txtReciboRet;
	}
	public Label getLabel5() {
		return label5;
	}
	public CheckBox getChkF550() {
		return chkF550;
	}
	public Panel getPanel8() {
		return panel8;
	}
	public Panel getPanel14() {
		return panel14;
	}
	public CheckBox getChk1010() {
		return chk1010;
	}
	public CheckBox getChk1020() {
		return chk1020;
	}
	public ComboBox getCmbTipoEscrituracao() {
		return cmbTipoEscrituracao;
	}
	public Label getLabel2() {
		return label2;
	}
	public ComboBox getCmbSituacao() {
		return cmbSituacao;
	}
	public Panel getPnlExportacao() {
		return pnlExportacao;
	}
	public TextFieldString getTxtArquivo() {
		return txtArquivo;
	}
	public Label getLabel9() {
		return label9;
	}
	public TextFieldArquivo getTxtPasta() {
		return txtPasta;
	}
	public Label getLabel10() {
		return label10;
	}
	public Panel getPanel3() {
		return panel3;
	}
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}
	public Spread getSprEmpresas() {
		return sprEmpresas;
	}
	public Panel getPanel10() {
		return panel10;
	}
	public Panel getPanel5() {
		return panel5;
	}
	public CheckBox getChkA100() {
		return chkA100;
	}
	public CheckBox getChkA110() {
		return chkA110;
	}
	public CheckBox getChkA111() {
		return chkA111;
	}
	public CheckBox getChkA120() {
		return chkA120;
	}
	public CheckBox getChkA170() {
		return chkA170;
	}
	public Panel getPanel6() {
		return panel6;
	}
	public Panel getPanel1() {
		return panel1;
	}
	public CheckBox getChkC100() {
		return chkC100;
	}
	public CheckBox getChkC120() {
		return chkC120;
	}
	public CheckBox getChkC395() {
		return chkC395;
	}
	public CheckBox getChkC396() {
		return chkC396;
	}
	public CheckBox getChkC400() {
		return chkC400;
	}
	public CheckBox getChkC405() {
		return chkC405;
	}
	public CheckBox getChkC481() {
		return chkC481;
	}
	public CheckBox getChkC485() {
		return chkC485;
	}
	public CheckBox getChkC500() {
		return chkC500;
	}
	public CheckBox getChkC501() {
		return chkC501;
	}
	public CheckBox getChkC505() {
		return chkC505;
	}
	public CheckBox getChkC170() {
		return chkC170;
	}
	public Panel getPanel7() {
		return panel7;
	}
	public Panel getPanel2() {
		return panel2;
	}
	public CheckBox getChkD100() {
		return chkD100;
	}
	public CheckBox getChkD500() {
		return chkD500;
	}
	public CheckBox getChkD101() {
		return chkD101;
	}
	public CheckBox getChkD501() {
		return chkD501;
	}
	public CheckBox getChkD105() {
		return chkD105;
	}
	public CheckBox getChkD505() {
		return chkD505;
	}
	public Panel getPanel12() {
		return panel12;
	}
	public Panel getPanel13() {
		return panel13;
	}
	public CheckBox getChkF100() {
		return chkF100;
	}
	public CheckBox getChkF120() {
		return chkF120;
	}
	public CheckBox getChkF130() {
		return chkF130;
	}
	public CheckBox getChkF150() {
		return chkF150;
	}
	public CheckBox getChkF600() {
		return chkF600;
	}
	public CheckBox getChkF700() {
		return chkF700;
	}
	public CheckBox getChkC380() {
		return chkC380;
	}
	public CheckBox getChkC381() {
		return chkC381;
	}
	public CheckBox getChkC385() {
		return chkC385;
	}
	public CheckBox getChkC111() {
		return chkC111;
	}
	public Panel getPanel4() {
		return panel4;
	}


}
