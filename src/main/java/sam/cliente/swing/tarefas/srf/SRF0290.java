/*
 * A Swing process window that filters Ea01 documents by entity code range, document type range,
 * number range and emission date range, and shows them in a grid. It then passes the listed
 * documents, along with bank, vehicle type, folder and file name, to SRF0290BO to write an export
 * file. initComponents builds an absolute-position layout and binds the range fields to navigation
 * controllers. windowLoad sets the initial/final ranges and loads campoTotalGeral, which chooses
 * the value shown per document. Export reads documents from the grid rather than querying again,
 * so Mostrar must fill the grid first. Both buttons run their work inside a cancellable
 * MultitecSwingThread.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF0290BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;

/**
 * Process screen whose two actions share state: the grid sprEa01s and the parameter
 * campoTotalGeral.
 */
public class SRF0290 extends TelaProcesso {
	private Panel panel9;
	private TextFieldString txtArquivo;
	private Label label9;
	private TextFieldArquivo txtPasta;
	private Label label10;
	private Button btnExportar;
	private Label label1;
	private ComboBox cmbTpVeic;
	private Panel panel1;
	private Label label6;
	private Label label7;
	private Label label8;
	private TextFieldString txtNumBco;
	private TextFieldString txtAgBco;
	private TextFieldString txtCtaBco;
	private Panel panel14;
	private TextFieldDecimal txtTotalDocEnt;
	private Label label71;
	private ScrollPane scrollPane24;
	/**
	 * Grid of found documents; its Instancia column holds each row's Ea01 object, and that column
	 * is the only source the export reads.
	 */
	private Spread sprEa01s;
	private Button btnMostrar;
	
	private Panel panel10;
	private TextFieldNavegacao nvgAb15I;
	private Label lblAb15DescrI;
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15F;
	private Label lblAb15DescrF;
	private Label label2;
	private Label label3;
	private Panel panel5;
	private Label label4;
	private Label label5;
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel pnlControleAa80;
	private Label labelAb80codigoIni;
	private TextFieldNavegacao nvgAb80I;
	private Label labelAb80codigoFin;
	private TextFieldNavegacao nvgAb80F;
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;

	/**
	 * Each of the four controllers links one code field and one description label to an entity
	 * class; the Ini/Fin pairs bound the filter ranges.
	 */
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;

	/**
	 * Column index read from the general parameters in windowLoad; it stays null when the
	 * parameter is absent, and then the Valor column is left empty.
	 */
	private Decimal campoTotalGeral;

	/**
	 * Only used in windowLoad to read the CAMPOTOTALGERAL parameter.
	 */
	private Ab01DAO ab01Dao;
	
	/**
	 * Runs the document search in the Mostrar handler.
	 */
	private Ea01DAO ea01Dao;

	/**
	 * The title must be set before initComponents, because pack and centering inside it work on
	 * the finished frame.
	 */
	public SRF0290(java.awt.Frame parent) {
		super(parent);
		this.setTitle("SRF0290 - Exportar Nota Fiscal Padrão Pão de Açúcar");
		initComponents();
	}


	/**
	 * Builds every component with null layouts and fixed bounds, sizes each panel from its
	 * children, packs and centers the window, then creates the DAOs and navigation controllers,
	 * defines the grid columns, fills the vehicle list and sets the focus order.
	 */
	protected void initComponents() {
		panel9 = new Panel();
		txtArquivo = new TextFieldString();
		label9 = new Label();
		txtPasta = new TextFieldArquivo();
		label10 = new Label();
		btnExportar = new Button();
		label1 = new Label();
		cmbTpVeic = new ComboBox();
		panel1 = new Panel();
		label6 = new Label();
		label7 = new Label();
		label8 = new Label();
		txtNumBco = new TextFieldString();
		txtAgBco = new TextFieldString();
		txtCtaBco = new TextFieldString();
		panel14 = new Panel();
		txtTotalDocEnt = new TextFieldDecimal();
		label71 = new Label();
		scrollPane24 = new ScrollPane();
		sprEa01s = new Spread();
		btnMostrar = new Button();
		
		panel10 = new Panel();
		nvgAb15I = new TextFieldNavegacao();
		lblAb15DescrI = new Label();
		btlAb15 = new ButtonList();
		nvgAb15F = new TextFieldNavegacao();
		lblAb15DescrF = new Label();
		label2 = new Label();
		label3 = new Label();
		panel5 = new Panel();
		label4 = new Label();
		label5 = new Label();
		txtNumDocIni = new TextFieldInteger();
		txtNumDocFin = new TextFieldInteger();
		pnlDatas2 = new Panel();
		lblDa02DtVctoIni2 = new Label();
		lblDa02DtVctoFim2 = new Label();
		txtDtEmisIni = new TextFieldData();
		txtDtEmisFim = new TextFieldData();
		pnlControleAa80 = new Panel();
		labelAb80codigoIni = new Label();
		nvgAb80I = new TextFieldNavegacao();
		labelAb80codigoFin = new Label();
		nvgAb80F = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAa80naI = new Label();
		lblAa80naF = new Label();

		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically, so every child added below needs
		// its own setBounds call or it would stay at zero size.
		contentPane.setLayout(null);

		// ---- panel9 ----
		panel9.setBorder(new TitledBorder(null, "Exportação", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel9.setLayout(null);
		panel9.add(txtArquivo);
		txtArquivo.setBounds(285, 66, 195, 21);

		// ---- label9 ----
		label9.setText("Nome do arquivo");
		panel9.add(label9);
		label9.setBounds(285, 54, 223, 12);
		panel9.add(txtPasta);
		txtPasta.setBounds(285, 29, 392, 21);

		// ---- label10 ----
		label10.setText("Local para criar o arquivo TXT");
		panel9.add(label10);
		label10.setBounds(285, 16, 197, 13);

		// ---- btnExportar ----
		btnExportar.setText("Exportar");
		btnExportar.setMnemonic('E');
		btnExportar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				btnExportarActionPerformed(e);
			}
		});
		panel9.add(btnExportar);
		btnExportar.setBounds(585, 61, 92, 26);

		// ---- label1 ----
		label1.setText("Tipo de Ve\u00edculo");
		panel9.add(label1);
		// The label gets its natural size at a fixed origin, so changing its text changes its
		// width but not its position.
		label1.setBounds(new Rectangle(new Point(9, 26), label1.getPreferredSize()));
		panel9.add(cmbTpVeic);
		// Uses a fixed width of 195 and only takes the height from the combo's preferred size.
		cmbTpVeic.setBounds(82, 17, 195, cmbTpVeic.getPreferredSize().height);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Banco", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			// ---- label6 ----
			label6.setText("Nº ");
			panel1.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 22), label6.getPreferredSize()));

			// ---- label7 ----
			label7.setText("Agência");
			panel1.add(label7);
			label7.setBounds(new Rectangle(new Point(62, 22), label7.getPreferredSize()));

			// ---- label8 ----
			label8.setText("Conta");
			panel1.add(label8);
			label8.setBounds(new Rectangle(new Point(149, 22), label8.getPreferredSize()));

			// ---- txtNumBco ----
			txtNumBco.setMaxLength(4);
			panel1.add(txtNumBco);
			txtNumBco.setBounds(23, 15, 34, txtNumBco.getPreferredSize().height);

			// ---- txtAgBco ----
			txtAgBco.setMaxLength(5);
			panel1.add(txtAgBco);
			txtAgBco.setBounds(102, 15, 42, txtAgBco.getPreferredSize().height);

			// ---- txtCtaBco ----
			txtCtaBco.setMaxLength(11);
			panel1.add(txtCtaBco);
			txtCtaBco.setBounds(179, 15, 84, txtCtaBco.getPreferredSize().height);

			{ // compute preferred size
				// Preferred size is the furthest right and bottom edge of any child plus the right
				// and bottom insets. Here txtCtaBco at x 179 with width 84 gives width 263 before
				// insets. The left and top insets are not added because child bounds already
				// include them.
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
		// The explicit setBounds after adding fixes the real size inside panel9; the computed
		// preferred size is what the panel reports to size queries.
		panel9.add(panel1);
		panel1.setBounds(8, 46, 271, 43);

		{ // compute preferred size
			// Same edge scan for panel9: txtPasta (285+392) and btnExportar (585+92) both reach
			// 677, so the width is 677 plus the right inset, while the assigned bounds are 685
			// wide.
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
		contentPane.add(panel9);
		panel9.setBounds(0, 540, 685, 95);

		// ======== panel14 ========
		{
			panel14.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel14.setLayout(null);

			// ---- txtTotalDocEnt ----
			txtTotalDocEnt.setEnabled(false);
			txtTotalDocEnt.setEditable(false);
			panel14.add(txtTotalDocEnt);
			txtTotalDocEnt.setBounds(877, 159, 110, txtTotalDocEnt.getPreferredSize().height);

			// ---- label71 ----
			label71.setText("Total documentos");
			panel14.add(label71);
			label71.setBounds(new Rectangle(new Point(788, 166), label71.getPreferredSize()));

			// The grid is the scroll pane's viewport view, so rows beyond the 377-pixel height
			// scroll instead of being cut off.
			scrollPane24.setViewportView(sprEa01s);
			panel14.add(scrollPane24);
			scrollPane24.setBounds(5, 14, 680, 377);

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
		contentPane.add(panel14);
		panel14.setBounds(0, 141, 690, 398);

		// ---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		// Clicks are forwarded to btnMostrarActionPerformed, which fills the grid that the export
		// later reads.
		btnMostrar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(263, 107, 108, 31);

		
		// ======== panel10 ========
		{
			panel10.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel10.setLayout(null);

			// ---- nvgAb15I ----
			nvgAb15I.setMaxLength(5);
			panel10.add(nvgAb15I);
			nvgAb15I.setBounds(38, 17, 64, 20);

			// ---- lblAb15DescrI ----
			lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel10.add(lblAb15DescrI);
			lblAb15DescrI.setBounds(104, 17, 138, 20);

			// ---- btlAb15 ----
			panel10.add(btlAb15);
			// One list button serves both range ends; it gets both Ab15 controllers when
			// configured further down.
			btlAb15.setBounds(245, 25, 40, 31);

			// ---- nvgAb15F ----
			nvgAb15F.setMaxLength(5);
			panel10.add(nvgAb15F);
			nvgAb15F.setBounds(38, 42, 64, 20);

			// ---- lblAb15DescrF ----
			lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel10.add(lblAb15DescrF);
			lblAb15DescrF.setBounds(104, 42, 138, 20);

			// ---- label2 ----
			label2.setText("Inicial");
			panel10.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

			// ---- label3 ----
			label3.setText("Final");
			panel10.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));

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
		contentPane.add(panel10);
		panel10.setBounds(399, 1, 291, 70);

		// ======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Número", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			// ---- label4 ----
			label4.setText("Final");
			panel5.add(label4);
			label4.setBounds(8, 48, 22, 14);

			// ---- label5 ----
			label5.setText("Inicial");
			panel5.add(label5);
			label5.setBounds(8, 23, 27, 14);

			// ---- txtNumDocIni ----
			txtNumDocIni.setMaxValue(999999999L);
			// The defaults 0 and 999999999 cover the whole range the field allows, so an untouched
			// filter does not narrow by number.
			txtNumDocIni.setText("0");
			panel5.add(txtNumDocIni);
			txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), txtNumDocIni.getPreferredSize()));

			// ---- txtNumDocFin ----
			txtNumDocFin.setMaxValue(999999999L);
			txtNumDocFin.setText("999999999");
			panel5.add(txtNumDocFin);
			txtNumDocFin.setBounds(new Rectangle(new Point(38, 41), txtNumDocFin.getPreferredSize()));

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
		panel5.setBounds(0, 71, 114, 70);

		// ======== pnlDatas2 ========
		{
			pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlDatas2.setLayout(null);

			// ---- lblDa02DtVctoIni2 ----
			lblDa02DtVctoIni2.setText("Inicial");
			pnlDatas2.add(lblDa02DtVctoIni2);
			lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni2.getPreferredSize()));

			// ---- lblDa02DtVctoFim2 ----
			lblDa02DtVctoFim2.setText("Final");
			pnlDatas2.add(lblDa02DtVctoFim2);
			lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim2.getPreferredSize()));

			// ---- txtDtEmisIni ----
			txtDtEmisIni.setText("01/01/1900");
			pnlDatas2.add(txtDtEmisIni);
			txtDtEmisIni.setBounds(38, 17, 100, 20);

			// ---- txtDtEmisFim ----
			txtDtEmisFim.setText("31/12/2099");
			pnlDatas2.add(txtDtEmisFim);
			txtDtEmisFim.setBounds(38, 42, 100, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDatas2.getComponentCount(); i++) {
					Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDatas2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDatas2.setMinimumSize(preferredSize);
				pnlDatas2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDatas2);
		pnlDatas2.setBounds(115, 71, 145, 70);
		

		// ======== pnlControleAa80 ========
		{
			pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAa80.setLayout(null);

			// ---- labelAb80codigoIni ----
			labelAb80codigoIni.setText("Inicial");
			pnlControleAa80.add(labelAb80codigoIni);
			labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 22), labelAb80codigoIni.getPreferredSize()));

			// ---- nvgAb80I ----
			nvgAb80I.setMaxLength(10);
			pnlControleAa80.add(nvgAb80I);
			nvgAb80I.setBounds(38, 16, 99, nvgAb80I.getPreferredSize().height);

			// ---- labelAb80codigoFin ----
			labelAb80codigoFin.setText("Final");
			pnlControleAa80.add(labelAb80codigoFin);
			labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 47), labelAb80codigoFin.getPreferredSize()));

			// ---- nvgAb80F ----
			nvgAb80F.setMaxLength(10);
			pnlControleAa80.add(nvgAb80F);
			nvgAb80F.setBounds(38, 41, 99, nvgAb80F.getPreferredSize().height);
			pnlControleAa80.add(btlAb80);
			// Placed after the description labels (140+210 ends at 350), so the button starts just
			// to their right at 353.
			btlAb80.setBounds(353, 22, 40, 31);

			// ---- lblAa80naI ----
			lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naI);
			lblAa80naI.setBounds(140, 16, 210, 20);

			// ---- lblAa80naF ----
			lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naF);
			lblAa80naF.setBounds(140, 41, 210, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAa80.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAa80.setMinimumSize(preferredSize);
				pnlControleAa80.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAa80);
		pnlControleAa80.setBounds(0, 1, 400, 70);
		
		
		{ // compute preferred size
			// Content pane size from its children: panel14 (0+690) and panel10 (399+291) both
			// reach 690 wide, and panel9 (540+95) reaches 635 high. The preferred size is
			// therefore 690 by 635 plus the right and bottom insets.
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
		// pack sizes the frame to the preferred size just computed, so the edge scan must run
		// before it; the window is then centered over its owner.
		pack();
		this.setLocationRelativeTo(this.getOwner());
		
		// Both DAOs come from the shared RootDAO factory. They are created here, after layout and
		// before any action handler can run.
		this.ab01Dao = RootDAO.factory.getAb01DAO();
		this.ea01Dao = RootDAO.factory.getEa01DAO();
		
		txtDtEmisIni.setExibeDefault(true);
		txtDtEmisFim.setExibeDefault(true);
		
		// Each controller ties the code field to ab15codigo and the description label to ab15nome.
		// Separate controllers let the initial and final codes be looked up independently.
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");
		
		controleAb15Fin = new ControleDeNavegacao(Ab15.class);		
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");

		// Each column spec is "property;caption". The button list gets both controllers, and its
		// getWhereInicialFinal later supplies the type filter to the document query.
		btlAb15.configurarButtonList(this, "Tipos de Documentos",
				new String[]{
						"ab15codigo;Código",
						"ab15nome;Nome" },
				controleAb15Ini, controleAb15Fin);
		
		// Same wiring for entities, showing aa80na (the short name) beside each code.
		controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
		controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

		controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");

		btlAb80.configurarButtonList(this, "Entidades",
				new String[]{
						"ab80codigo;Código",
						"aa80na;Nome Abreviado" },
				controleAb80Ini, controleAb80Fin);

		
		// Column names double as keys for setValueAt and getValueAt in both handlers, so renaming
		// a column here breaks those calls. All columns except Instancia are read-only.
		this.sprEa01s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
		this.sprEa01s.adicionaColuna(new ColunaData().setNome("Emissão").setEditavel(false).setLarguraTexto(10));
		this.sprEa01s.adicionaColuna(new ColunaString(50).setNome("Natureza").setEditavel(false).setLarguraTexto(18));
		this.sprEa01s.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(30));
		this.sprEa01s.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setEditavel(false).setLarguraTexto(14));
		// Carries the Ea01 object for the row; the export rebuilds its document list from this
		// column alone.
		this.sprEa01s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		
		// Rows only come from the Mostrar search; users cannot add or delete them, and
		// configuraSpread is called after all columns are defined.
		this.sprEa01s.setPermiteInclusao(false);
		this.sprEa01s.setPermiteExclusao(false);
		this.sprEa01s.configuraSpread();
		
		this.txtPasta.setDialogMode(1);
		// The first entry is blank. The selected entry's full text, code prefix and description
		// together, is passed to the export through toString.
		this.cmbTpVeic.addItens(new String[]{"", "BR01-Furgão", "BR02-Caminhonete", "BR03-Toco aberto", "BR04-Toco fechado", "BR05-Truck aberto", "BR06-Truck fechado", "BR07-Carreta aberta", "BR08-Carreta fechada"});
		
		
		
		// Focus starts on the initial entity code and then follows the filter order, the Mostrar
		// button, then the export fields ending at btnExportar.
		super.setComponenteFocoInicial(nvgAb80I);
		super.setFocusOrder(nvgAb80I, nvgAb80F, nvgAb15I, nvgAb15F, txtNumDocIni, txtNumDocFin, txtDtEmisIni, txtDtEmisFim, btnMostrar, cmbTpVeic, txtNumBco, txtAgBco, txtCtaBco, txtPasta, txtArquivo, btnExportar);
	}


	/**
	 * Runs when the window loads. It first lets each initial/final pair fill its range, then loads
	 * the value column parameter.
	 */
	@Override
	protected void windowLoad() {		
		// Called once per controller pair, for types and then entities, before any search can use
		// getWhereInicialFinal.
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
		
		// A null result only shows an information message; the window stays usable, and each Valor
		// cell is then set to null.
		campoTotalGeral = this.ab01Dao.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");
		if(campoTotalGeral == null) {
			Mensagem.exibirMensagem("Necessário informar o parâmetro 'CAMPOTOTALGERAL' no cadastro de Parâmetros Gerais do SAM.", TipoMensagem.INFORMATION);
			return;
		}
	}

	/**
	 * Clears the grid, runs the document query on a worker thread with the current filters, and
	 * adds one row per document. Validation errors become warnings, and any other exception goes
	 * to the error screen.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			// The second argument true is passed to the worker as well; the loop below checks
			// isCancelled, so the load can stop between rows.
			if (new MultitecSwingThread("Aguarde... ", true) {
				@Override
				public boolean execucao() throws Exception,
						ThreadCanceladaException {
					super.setMensagem("Selecionando documentos.");
					// Clearing first means each search replaces the previous rows, including after
					// a cancelled or empty search.
					sprEa01s.apagarSpread();
					// Filters in order: entity where clause, type where clause, emission start and
					// end dates, first and last document numbers.
					List<Ea01> ea01s = ea01Dao.findDocumentosINVOIC(btlAb80
							.getWhereInicialFinal(), btlAb15
							.getWhereInicialFinal(), txtDtEmisIni
							.getValorDate(), txtDtEmisFim.getValorDate(),
							txtNumDocIni.getValorInteger(), txtNumDocFin
									.getValorInteger());
					if (ea01s != null && ea01s.size() > 0) {
						// The row index is kept separately because addRow appends at the end; row
						// i is always the row just added, as the grid starts empty.
						int i = 0;
						for (Ea01 ea01 : ea01s) {
							// Cancelling throws out of the loop, so rows already added remain in
							// the grid and can still be exported.
							if (this.isCancelado()) {
								throw new ThreadCanceladaException();
							}
							super
									.setMensagem("Exibindo documento: "
											+ ea01.getEa01num());
							sprEa01s.addRow();
							sprEa01s.setValueAt(ea01.getEa01num(), i,
									"Número");
							sprEa01s
									.setValueAt(ea01.getEa01dtemis(), i,
											"Emissão");
							sprEa01s.setValueAt(ea01.getEa01natoper(), i,
									"Natureza");
							// Shows the entity code and short name joined by a hyphen, e.g. code
							// 00123 with short name LOJA gives "00123-LOJA". This reads Ab80 and
							// its Aa80 from every document.
							sprEa01s.setValueAt(ea01.getAb80ByEa01ent()
									.getAb80codigo()
									+ "-"
									+ ea01.getAb80ByEa01ent().getAa80()
											.getAa80na(), i, "Entidade");
							// The parameter selects which of the document's values is shown, e.g.
							// a parameter of 5 calls getValor(5). The value is cut to an int, so
							// any fraction is dropped.
							sprEa01s.setValueAt(campoTotalGeral == null ? null : ea01
									.getValor(campoTotalGeral.intValue()), i,
									"Valor");
							sprEa01s.setValueAt(ea01, i,
									"Instancia");
							i++;
						}
					} else {
						// With a null or empty result the grid stays empty, and this message is
						// shown from inside the worker.
						Mensagem.exibirMensagem("Nenhum documento encontrado.",
								TipoMensagem.INFORMATION);
					}

					return true;
				}
			}.iniciaExecucao()) {
			}
		} catch (ValidacaoException vex) {
			Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir documentos.");
		}
	}


	/**
	 * Asks for confirmation, then collects the documents from the grid and hands them to SRF0290BO
	 * with the bank, vehicle, folder and file fields. The grid is cleared only after a successful
	 * run.
	 */
	private void btnExportarActionPerformed(ActionEvent e) {
		try {
			// Only a NO answer stops the export; any other return value from the dialog continues.
			if (Mensagem.exibirMensagem(
					"Confirma geração do arquivo?", 
					TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;
			
			if (new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception,
						ThreadCanceladaException {
					// Rows are read in grid order. An empty grid yields an empty list, which is
					// still passed to the business object.
					List<Ea01> ea01s = new ArrayList<Ea01>();
					for (int i = 0; i < sprEa01s.getRowCount(); i++) { 
						// The cast relies on the Instancia column holding only Ea01 objects, which
						// holds because Mostrar writes an Ea01 into every row it adds.
						ea01s.add((Ea01)sprEa01s.getValueAt(i, "Instancia"));
					}
					
					SRF0290BO srf0290BO = ProcessoMultitec.factory.getSRF0290BO();
					// The worker's control object is passed before the generation call, so the
					// business object runs under the same worker that can be cancelled.
					srf0290BO.setControleThread(getControleThread());
					// Arguments go in this order: bank number, agency, account, selected vehicle
					// text, target folder, file name, then the documents.
					srf0290BO.gerarArquivoINVOIC(
							txtNumBco.getValorString(), 
							txtAgBco.getValorString(), 
							txtCtaBco.getValorString(), 
							cmbTpVeic.getSelectedItem().toString(), 
							txtPasta.getValorString(), 
							txtArquivo.getValorString(),
							ea01s
							);
					return true;
				}
			}.iniciaExecucao()) {
				// Reached only when the worker returns true. The grid is then cleared, so
				// exporting again needs a new Mostrar.
				Mensagem.exibirMensagem("Arquivo gerado com sucesso.");
				sprEa01s.apagarSpread();
			}
		} catch (ValidacaoException vex) {
			// Validation failures from the worker or the business object are shown as warnings,
			// not as errors.
			Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gerar arquivo.");
		}
	}
	

	/**
	 * The accessors below return the components built in initComponents; none of them creates or
	 * changes anything.
	 */
	public Button getBtnExportar() {
		return btnExportar;
	}

	public Panel getPanel9() {
		return panel9;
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




	public Label getLabel1() {
		return label1;
	}


	public ComboBox getCmbTpVeic() {
		return cmbTpVeic;
	}


	public Panel getPanel1() {
		return panel1;
	}


	public Label getLabel6() {
		return label6;
	}


	public Label getLabel7() {
		return label7;
	}


	public Label getLabel8() {
		return label8;
	}


	public TextFieldString getTxtNumBco() {
		return txtNumBco;
	}


	public TextFieldString getTxtAgBco() {
		return txtAgBco;
	}


	public TextFieldString getTxtCtaBco() {
		return txtCtaBco;
	}



	public Panel getPanel14() {
		return panel14;
	}


	public TextFieldDecimal getTxtTotalDocEnt() {
		return txtTotalDocEnt;
	}


	public Label getLabel71() {
		return label71;
	}


	public ScrollPane getScrollPane24() {
		return scrollPane24;
	}


	public Spread getSprEa01s() {
		return sprEa01s;
	}


	public Button getBtnMostrar() {
		return btnMostrar;
	}


	public Panel getPanel10() {
		return panel10;
	}


	public TextFieldNavegacao getNvgAb15I() {
		return nvgAb15I;
	}


	public Label getLblAb15DescrI() {
		return lblAb15DescrI;
	}


	public ButtonList getBtlAb15() {
		return btlAb15;
	}


	public TextFieldNavegacao getNvgAb15F() {
		return nvgAb15F;
	}


	public Label getLblAb15DescrF() {
		return lblAb15DescrF;
	}


	public Label getLabel2() {
		return label2;
	}


	public Label getLabel3() {
		return label3;
	}


	public Panel getPanel5() {
		return panel5;
	}


	public Label getLabel4() {
		return label4;
	}


	public Label getLabel5() {
		return label5;
	}


	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}


	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
	}


	public Panel getPnlDatas2() {
		return pnlDatas2;
	}


	public Label getLblDa02DtVctoIni2() {
		return lblDa02DtVctoIni2;
	}


	public Label getLblDa02DtVctoFim2() {
		return lblDa02DtVctoFim2;
	}


	public TextFieldData getTxtDtEmisIni() {
		return txtDtEmisIni;
	}


	public TextFieldData getTxtDtEmisFim() {
		return txtDtEmisFim;
	}


	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}


	public Label getLabelAb80codigoIni() {
		return labelAb80codigoIni;
	}


	public TextFieldNavegacao getNvgAb80I() {
		return nvgAb80I;
	}


	public Label getLabelAb80codigoFin() {
		return labelAb80codigoFin;
	}


	public TextFieldNavegacao getNvgAb80F() {
		return nvgAb80F;
	}


	public ButtonList getBtlAb80() {
		return btlAb80;
	}


	public Label getLblAa80naI() {
		return lblAa80naI;
	}


	public Label getLblAa80naF() {
		return lblAa80naF;
	}


	/**
	 * The document DAO is the only data object exposed; ab01Dao has no accessor.
	 */
	public Ea01DAO getEa01Dao() {
		return ea01Dao;
	}
	
	
}
