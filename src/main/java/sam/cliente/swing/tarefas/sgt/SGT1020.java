/*
 * Builds and runs a Swing dialog that collects the settings for generating a digital fiscal
 * bookkeeping (EFD) text file and passes them to SGT1020BO.gerarEFD. initComponents creates the
 * components and places them with fixed bounds on null-layout panels, one tab for the general
 * parameters and one per record block. It works out each panel's preferred size from its children
 * so that pack() can size the window. Checkbox action handlers keep parent and child record boxes
 * in step by copying the parent's selected flag down its tree, and the two date fields' focus
 * handlers fill in and check the period. btnExportarActionPerformed validates the folder, file
 * name and period, asks for confirmation, and then runs generation in a MultitecSwingThread,
 * reading the parameter fields and record checkboxes at that moment.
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
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.business.sgt.SGT1020BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;

/**
 * A TelaProcesso subclass that keeps every component in a field, because the action and focus
 * handlers, the export routine and the public getters all work on the same instances that
 * initComponents creates. setComponenteFocoInicial and setFocusOrder are inherited calls made at
 * the end of that setup.
 */
public class SGT1020 extends TelaProcesso {

  /**
   * Receives eight tabs in the order they are added: the EFD parameter panel, then Bloco C, D, E,
   * G, H, K and 1. Each block tab is an untitled null-layout wrapper around one titled panel of
   * record checkboxes.
   */
  private TabbedPane tabbedPane1;
  private Panel panel11;
  private Panel pnlData;
  private Label label13;
  private Label label14;
  /**
   * Start of the reporting period. When this field loses focus, txtDataFinal is rewritten to the
   * last day of the same month, and the export does not run unless both dates fall in the same
   * month and year.
   */
  private TextFieldData txtDataInicial;
  /**
   * End of the reporting period. When it loses focus, its month is checked against the start month
   * and the date is checked to be no earlier than the start date; gerarEFD receives its value
   * whether the user typed it or the start field's handler filled it in.
   */
  private TextFieldData txtDataFinal;
  private Label label2;
  /**
   * Purpose of the file. It is filled after pack() with two entries whose text begins with a digit
   * and a dash, and the export passes getStartNumber(1) of this combo to gerarEFD instead of the
   * selected text.
   */
  private ComboBox cmbFinalidadeArquivo;
  private Panel pnlExportacao;
  /**
   * Name of the TXT file to create. If getValorString() gives null, the export stops with a
   * message and moves focus back here.
   */
  private TextFieldString txtArquivo;
  private Label label9;
  /**
   * Destination folder for the TXT file, picked through a chooser that is set to
   * JFileChooser.DIRECTORIES_ONLY after pack(). A null getValorString() stops the export before
   * any other check runs.
   */
  private TextFieldArquivo txtPasta;
  private Label label10;
  private Button btnExportar;
  /**
   * Passed to gerarEFD as its sixth argument. label1 and label3 below it describe the records this
   * option adds, and no handler in this class reacts to it.
   */
  private CheckBox chkPrimeiraEFD;
  private Label label1;
  private Label label3;
  private Panel panel14;
  private Label label5;
  /**
   * Inventory date, passed to gerarEFD right after chkPrimeiraEFD. It sits in panel14 next to the
   * period box and gets setPattern(2) once the window has been packed.
   */
  private TextFieldData txtDtInventario;
  private Panel panel17;
  /**
   * Default formula number in the Registro 0210 box, read with getValorInteger() when the export
   * runs.
   */
  private TextFieldInteger txtFormula;
  private Label label6;
  /**
   * Both flags go to gerarEFD just after txtFormula, in this order: chkConsistirFormula first,
   * then chkK230concatCodAglut.
   */
  private CheckBox chkConsistirFormula;
  private CheckBox chkK230concatCodAglut;
  private Panel panel6;
  private Panel panel1;
  /**
   * The Bloco C boxes below form parent and child trees. Each parent's action handler copies its
   * selected flag onto the boxes beneath it and passes the same flag to their setHabilitado, and
   * the x offsets in initComponents mirror that nesting.
   */
  private CheckBox chkC100;
  private CheckBox chkC110;
  private CheckBox chkC111;
  private CheckBox chkC112;
  private CheckBox chkC113;
  private CheckBox chkC114;
  private CheckBox chkC130;
  private CheckBox chkC120;
  private CheckBox chkC115;
  private CheckBox chkC140;
  private CheckBox chkC141;
  private CheckBox chkC160;
  private CheckBox chkC165;
  private CheckBox chkC170;
  private CheckBox chkC171;
  private CheckBox chkC172;
  private CheckBox chkC173;
  private CheckBox chkC174;
  private CheckBox chkC175;
  private CheckBox chkC177;
  private CheckBox chkC178;
  private CheckBox chkC190;
  private CheckBox chkC179;
  private CheckBox chkC195;
  private CheckBox chkC197;
  private CheckBox chkC300;
  private CheckBox chkC310;
  private CheckBox chkC320;
  private CheckBox chkC321;
  private CheckBox chkC350;
  private CheckBox chkC370;
  private CheckBox chkC390;
  private CheckBox chkC400;
  private CheckBox chkC405;
  private CheckBox chkC410;
  private CheckBox chkC420;
  private CheckBox chkC425;
  private CheckBox chkC460;
  private CheckBox chkC470;
  private CheckBox chkC490;
  private CheckBox chkC500;
  private CheckBox chkC590;
  /**
   * Vertical rule in panel1 at x 377. It separates the C100 tree, placed from x 10 to 49, from the
   * C300, C400, C500, C800 and C860 trees, placed from x 390 onward.
   */
  private JSeparator separator1;
  private CheckBox chkC105;
  private CheckBox chkC800;
  private CheckBox chkC850;
  private CheckBox chkC860;
  private CheckBox chkC890;
  private CheckBox chkC101;
  private Panel panel7;
  private Panel panel2;
  private CheckBox chkD100;
  private CheckBox chkD500;
  private CheckBox chkD190;
  private CheckBox chkD590;
  private CheckBox chkD195;
  private CheckBox chkD197;
  private CheckBox chkD101;
  private Panel panel8;
  private Panel panel3;
  private CheckBox chkE100;
  private CheckBox chkE200;
  private CheckBox chkE500;
  private CheckBox chkE110;
  private CheckBox chkE111;
  private CheckBox chkE112;
  private CheckBox chkE113;
  private CheckBox chkE115;
  private CheckBox chkE116;
  private CheckBox chkE240;
  private CheckBox chkE250;
  private CheckBox chkE510;
  private CheckBox chkE210;
  private CheckBox chkE220;
  private CheckBox chkE230;
  private CheckBox chkE520;
  private CheckBox chkE530;
	/**
	 * Boxes for the E300 tree. Their handlers call only setSelected on the boxes beneath them and
	 * never call setHabilitado.
	 */
	private CheckBox chkE300;
	private CheckBox chkE310;
	private CheckBox chkE311;
	private CheckBox chkE312;
	private CheckBox chkE313;
	private CheckBox chkE316;
  private Panel panel12;
  private Panel panel13;
  private CheckBox chkG110;
  private CheckBox chkG125;
  private CheckBox chkG126;
  private CheckBox chkG130;
  private CheckBox chkG140;
  private Panel panel9;
  private Panel panel4;
  private CheckBox chkH005;
  private CheckBox chkH010;
  private Panel panel15;
  private Panel panel16;
  /**
   * Head of the Bloco K tree. Unlike the other block heads, it gets no setSelectDefault(true)
   * call, and initComponents clears it with setSelected(false) after pack(). Its handler calls
   * both setSelected and setHabilitado on each of the seven K boxes below it.
   */
  private CheckBox chkK100;
  private CheckBox chkK200;
  private CheckBox chkK220;
  private CheckBox chkK230;
  private CheckBox chkK235;
  private CheckBox chkK250;
  private CheckBox chkK255;
  private CheckBox chkK280;
  private Panel panel10;
  private Panel panel5;
  private CheckBox chk1100;
  private CheckBox chk1105;
  private CheckBox chk1110;
  /**
   * Selected in initComponents and passed to gerarEFD between chkK280 and chk1100. No handler
   * links it to the 1100 tree.
   */
  private CheckBox chk1010;

  /**
   * Passes parent to TelaProcesso, sets the title, then builds and lays out every component. The
   * handlers read fields that exist only after initComponents has run, so nothing can fire before
   * this constructor returns.
   */
  public SGT1020(Frame parent) {
    super(parent);
    setTitle("SGT1020 - Escrituração Fiscal Digital - EFD");
    initComponents();
  }

  /**
   * Creates all components, configures them and places them on null-layout panels, adds the panels
   * as tabs, and sizes the window with pack(). A last group of settings and the focus order are
   * applied after pack(). Within each panel, every child gets its bounds before the block that
   * works out the panel's preferred size, because that block reads the children's current bounds.
   * A setBounds call moved after the block would leave that child out of the size.
   */
  protected void initComponents() {
    // All fields are created first, so the configuration steps and anonymous listeners below can
    // refer to any component, whatever order the panels are put together in.
    tabbedPane1 = new TabbedPane();
    panel11 = new Panel();
    pnlData = new Panel();
    label13 = new Label();
    label14 = new Label();
    txtDataInicial = new TextFieldData();
    txtDataFinal = new TextFieldData();
    label2 = new Label();
    cmbFinalidadeArquivo = new ComboBox();
    pnlExportacao = new Panel();
    txtArquivo = new TextFieldString();
    label9 = new Label();
    txtPasta = new TextFieldArquivo();
    label10 = new Label();
    btnExportar = new Button();
    chkPrimeiraEFD = new CheckBox();
    label1 = new Label();
    label3 = new Label();
    panel14 = new Panel();
    label5 = new Label();
    txtDtInventario = new TextFieldData();
    panel17 = new Panel();
    txtFormula = new TextFieldInteger();
    label6 = new Label();
    chkConsistirFormula = new CheckBox();
    chkK230concatCodAglut = new CheckBox();
    panel6 = new Panel();
    panel1 = new Panel();
    chkC100 = new CheckBox();
    chkC110 = new CheckBox();
    chkC111 = new CheckBox();
    chkC112 = new CheckBox();
    chkC113 = new CheckBox();
    chkC114 = new CheckBox();
    chkC130 = new CheckBox();
    chkC120 = new CheckBox();
    chkC115 = new CheckBox();
    chkC140 = new CheckBox();
    chkC141 = new CheckBox();
    chkC160 = new CheckBox();
    chkC165 = new CheckBox();
    chkC170 = new CheckBox();
    chkC171 = new CheckBox();
    chkC172 = new CheckBox();
    chkC173 = new CheckBox();
    chkC174 = new CheckBox();
    chkC175 = new CheckBox();
    chkC177 = new CheckBox();
    chkC178 = new CheckBox();
    chkC190 = new CheckBox();
    chkC179 = new CheckBox();
    chkC195 = new CheckBox();
    chkC197 = new CheckBox();
    chkC300 = new CheckBox();
    chkC310 = new CheckBox();
    chkC320 = new CheckBox();
    chkC321 = new CheckBox();
    chkC350 = new CheckBox();
    chkC370 = new CheckBox();
    chkC390 = new CheckBox();
    chkC400 = new CheckBox();
    chkC405 = new CheckBox();
    chkC410 = new CheckBox();
    chkC420 = new CheckBox();
    chkC425 = new CheckBox();
    chkC460 = new CheckBox();
    chkC470 = new CheckBox();
    chkC490 = new CheckBox();
    chkC500 = new CheckBox();
    chkC590 = new CheckBox();
    separator1 = new JSeparator();
    chkC105 = new CheckBox();
    chkC800 = new CheckBox();
    chkC850 = new CheckBox();
    chkC860 = new CheckBox();
    chkC890 = new CheckBox();
    chkC101 = new CheckBox();
    panel7 = new Panel();
    panel2 = new Panel();
    chkD100 = new CheckBox();
    chkD500 = new CheckBox();
    chkD190 = new CheckBox();
    chkD590 = new CheckBox();
    chkD195 = new CheckBox();
    chkD197 = new CheckBox();
    chkD101 = new CheckBox();
    panel8 = new Panel();
    panel3 = new Panel();
    chkE100 = new CheckBox();
    chkE200 = new CheckBox();
    chkE500 = new CheckBox();
    chkE110 = new CheckBox();
    chkE111 = new CheckBox();
    chkE112 = new CheckBox();
    chkE113 = new CheckBox();
    chkE115 = new CheckBox();
    chkE116 = new CheckBox();
    chkE240 = new CheckBox();
    chkE250 = new CheckBox();
    chkE510 = new CheckBox();
    chkE210 = new CheckBox();
    chkE220 = new CheckBox();
    chkE230 = new CheckBox();
    chkE520 = new CheckBox();
    chkE530 = new CheckBox();
    chkE300 = new CheckBox();
    chkE310 = new CheckBox();
    chkE311 = new CheckBox();
    chkE312 = new CheckBox();
    chkE313 = new CheckBox();
    chkE316 = new CheckBox();
    panel12 = new Panel();
    panel13 = new Panel();
    chkG110 = new CheckBox();
    chkG125 = new CheckBox();
    chkG126 = new CheckBox();
    chkG130 = new CheckBox();
    chkG140 = new CheckBox();
    panel9 = new Panel();
    panel4 = new Panel();
    chkH005 = new CheckBox();
    chkH010 = new CheckBox();
    panel15 = new Panel();
    panel16 = new Panel();
    chkK100 = new CheckBox();
    chkK200 = new CheckBox();
    chkK220 = new CheckBox();
    chkK230 = new CheckBox();
    chkK235 = new CheckBox();
    chkK250 = new CheckBox();
    chkK255 = new CheckBox();
    chkK280 = new CheckBox();
    panel10 = new Panel();
    panel5 = new Panel();
    chk1100 = new CheckBox();
    chk1105 = new CheckBox();
    chk1110 = new CheckBox();
    chk1010 = new CheckBox();

    //======== this ========
    Container contentPane = getContentPane();
    // With a null layout nothing positions or sizes the tab pane automatically. It needs the
    // explicit setBounds near the end of this method, and pack() needs the preferred size worked
    // out from those bounds.
    contentPane.setLayout(null);

    //======== panel11 ========
    {
      // The EFD tab panel also uses absolute positions. Each child added below gets fixed
      // coordinates, and some take only their width or height from getPreferredSize().
      panel11.setLayout(null);

      //======== pnlData ========
      {
        // The TitledBorder gives pnlData non-zero insets, which the preferred-size block at the
        // end of this group adds on the right and bottom.
        pnlData.setBorder(new TitledBorder(null, "Per\u00edodo das Informa\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlData.setLayout(null);

        //---- label13 ----
        label13.setText("Inicial");
        pnlData.add(label13);
        // Placing the label by a Point plus getPreferredSize() lets its width and height follow
        // its text and font while its position stays fixed.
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
        // The width is fixed at 99 and the height comes from the field's preferred height.
        // txtDataFinal below uses the same x and width, 24 pixels lower.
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

        {
          // compute preferred size
          Dimension preferredSize = new Dimension();
          // The preferred size is the furthest right edge and the furthest bottom edge reached by
          // any child, taken from bounds already set. A panel with a null layout has no layout
          // manager to work this out, so without this block getPreferredSize() would not reflect
          // the children.
          for(int i = 0; i < pnlData.getComponentCount(); i++) {
            Rectangle bounds = pnlData.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
          }
          Insets insets = pnlData.getInsets();
          // Only the right and bottom insets are added, because each child's x and y already lie
          // inside the left and top border area.
          preferredSize.width += insets.right;
          preferredSize.height += insets.bottom;
          // Setting the minimum to the same value keeps any container that honors minimum sizes
          // from shrinking the panel below the area its children cover.
          pnlData.setMinimumSize(preferredSize);
          pnlData.setPreferredSize(preferredSize);
        }
      }
      panel11.add(pnlData);
      // panel11 also has a null layout, so this fixed rectangle, not the preferred size worked out
      // above, is what panel11's own size block reads for pnlData.
      pnlData.setBounds(5, 6, 158, 68);

      //---- label2 ----
      label2.setText("Finalidade");
      panel11.add(label2);
      // The height is pinned to 13, so the label starting at y 2 ends exactly where the combo box
      // begins at y 15.
      label2.setBounds(165, 2, label2.getPreferredSize().width, 13);
      panel11.add(cmbFinalidadeArquivo);
      // The combo box gets a fixed 270 by 21 rectangle reaching x 435, just inside pnlExportacao's
      // right edge at 438 (5 plus 433).
      cmbFinalidadeArquivo.setBounds(165, 15, 270, 21);

      //======== pnlExportacao ========
      {
        // Groups the destination folder, the file name and the Exportar button. All five of its
        // children get fixed rectangles.
        pnlExportacao.setBorder(new TitledBorder(null, "Exporta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlExportacao.setLayout(null);
        pnlExportacao.add(txtArquivo);
        // The file name field sits right under its label: label9 spans y 54 to 66 and the field
        // starts at y 66.
        txtArquivo.setBounds(10, 66, 272, 21);

        //---- label9 ----
        label9.setText("Nome do arquivo");
        pnlExportacao.add(label9);
        label9.setBounds(10, 54, 105, 12);
        pnlExportacao.add(txtPasta);
        // The folder field spans x 10 to 425, the same right edge as btnExportar (318 plus 107).
        txtPasta.setBounds(10, 29, 415, 21);

        //---- label10 ----
        label10.setText("Local para criar o arquivo TXT");
        pnlExportacao.add(label10);
        label10.setBounds(10, 16, 152, 13);

        //---- btnExportar ----
        btnExportar.setText("Exportar");
        // With this mnemonic, the key E pressed with the look and feel's mnemonic modifier
        // triggers the same action listener as a click.
        btnExportar.setMnemonic('E');
        // The click is passed on to btnExportarActionPerformed, which validates the inputs and
        // starts the export.
        btnExportar.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            btnExportarActionPerformed(e);
          }
        });
        pnlExportacao.add(btnExportar);
        btnExportar.setBounds(318, 60, 107, 26);

        {
          // compute preferred size
          Dimension preferredSize = new Dimension();
          // For this panel the children give a width of 425 (txtPasta at 10 plus 415, and
          // btnExportar at 318 plus 107) and a height of 87 (txtArquivo at 66 plus 21). The
          // border's right and bottom insets are then added to both.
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
      // pnlExportacao starts at y 73, under the period and inventory boxes, and ends at y 168 (73
      // plus 95), just above chkConsistirFormula at 170.
      pnlExportacao.setBounds(5, 73, 433, 95);

      //---- chkPrimeiraEFD ----
      chkPrimeiraEFD.setText("Primeira EFD da empresa");
      panel11.add(chkPrimeiraEFD);
      // Placed at y 199 under chkConsistirFormula. Its explanatory labels follow at y 218 and 235,
      // indented to x 25.
      chkPrimeiraEFD.setBounds(new Rectangle(new Point(8, 199), chkPrimeiraEFD.getPreferredSize()));

      //---- label1 ----
      label1.setText("Ser\u00e3o gerados alguns registros que devem ser enviados no per\u00edodo em que se inicia a obriga\u00e7\u00e3o. S\u00e3o eles:");
      panel11.add(label1);
      // label1 and label3 are plain text with no listener and no part in the export. They only
      // explain chkPrimeiraEFD.
      label1.setBounds(new Rectangle(new Point(25, 218), label1.getPreferredSize()));

      //---- label3 ----
      label3.setText("- Registro G130 - Identifica\u00e7\u00e3o do Documento Fiscal: Informa\u00e7\u00f5es do documento fiscal a que se refere o bem no CIAP.");
      panel11.add(label3);
      // Given a fixed width of 675 instead of its preferred width. Its right edge at 700 (25 plus
      // 675) sets panel11's preferred width.
      label3.setBounds(25, 235, 675, 16);

      //======== panel14 ========
      {
        // The inventory box uses DEFAULT_JUSTIFICATION for its title position, where pnlData and
        // pnlExportacao use TOP.
        panel14.setBorder(new TitledBorder(null, "Invent\u00e1rio", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
        panel14.setLayout(null);

        //---- label5 ----
        label5.setText("Referente a");
        panel14.add(label5);
        label5.setBounds(new Rectangle(new Point(8, 18), label5.getPreferredSize()));
        panel14.add(txtDtInventario);
        // The field sits 7 pixels higher than its label (y 11 against 18) and takes its whole size
        // from getPreferredSize().
        txtDtInventario.setBounds(new Rectangle(new Point(72, 11), txtDtInventario.getPreferredSize()));

        {
          // compute preferred size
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
      panel11.add(panel14);
      // panel14 spans x 162 to 321 and panel17 starts at 320, so the two boxes sit side by side
      // under the Finalidade combo, overlapping by one pixel.
      panel14.setBounds(162, 37, 159, 37);

      //======== panel17 ========
      {
        panel17.setBorder(new TitledBorder(null, "Registro 0210", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
        panel17.setLayout(null);

        //---- txtFormula ----
        txtFormula.setMaxValue(99L);
        // The two period fields get setExibeDefault(true) after pack(), but this field is set to
        // false here.
        txtFormula.setExibeDefault(false);
        panel17.add(txtFormula);
        txtFormula.setBounds(89, 13, 22, txtFormula.getPreferredSize().height);

        //---- label6 ----
        label6.setText("F\u00f3rmula padr\u00e3o");
        panel17.add(label6);
        label6.setBounds(new Rectangle(new Point(8, 18), label6.getPreferredSize()));

        {
          // compute preferred size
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
      // Its right edge at 438 (320 plus 118) lines up with pnlExportacao's right edge (5 plus
      // 433).
      panel17.setBounds(320, 37, 118, 37);

      //---- chkConsistirFormula ----
      chkConsistirFormula.setText("Consistir a f\u00f3rmula padr\u00e3o com os insumos consumidos");
      panel11.add(chkConsistirFormula);
      // Sits at y 170, between pnlExportacao, which ends at 168, and chkPrimeiraEFD at 199.
      chkConsistirFormula.setBounds(new Rectangle(new Point(8, 170), chkConsistirFormula.getPreferredSize()));

      //---- chkK230concatCodAglut ----
      chkK230concatCodAglut.setText("K230 - Concatenar n\u00famero do documento da produ\u00e7\u00e3o com o c\u00f3digo aglutinador ");
      panel11.add(chkK230concatCodAglut);
      // Placed at y 258 under label3 (235 plus 16) with a fixed 505 by 20 size. Its bottom edge at
      // 278 is the lowest point in panel11.
      chkK230concatCodAglut.setBounds(8, 258, 505, 20);

      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        // Here the width comes to at least 700, from label3 (25 plus 675), and the height to at
        // least 278, from chkK230concatCodAglut (258 plus 20). Children placed by preferred size
        // can only push those values further.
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
    // addTab hands panel11 to the tab pane, which sizes and positions tab contents itself, so the
    // tab panels need no setBounds of their own.
    tabbedPane1.addTab("EFD", panel11);

    //======== panel6 ========
    {
      // Bloco C tab wrapper. It holds only panel1, and its own preferred size comes from that one
      // child's rectangle.
      panel6.setLayout(null);

      //======== panel1 ========
      {
        panel1.setBorder(new TitledBorder(null, "Bloco C - Documentos Fiscais I - Mercadorias (ICMS/IPI)", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
        panel1.setLayout(null);

        //---- chkC100 ----
        chkC100.setText("<html><b>C100 - Documentos (01, 1B, 04 e 55)</b><html>");
        // This head box gets setSelectDefault(true) without setSelected(true), whereas each child
        // in the C100 tree gets both calls.
        chkC100.setSelectDefault(true);
        chkC100.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            // Clicking this box runs chkC100ActionPerformed, which sets the selection and
            // setHabilitado of the twenty-five boxes listed in that method.
            chkC100ActionPerformed(e);
          }
        });
        panel1.add(chkC100);
        // The x offsets mirror the tree: heads at 10, first-level children at 29 or 30,
        // second-level children at 49. The height is fixed at 15 and the width follows the text.
        chkC100.setBounds(10, 24, chkC100.getPreferredSize().width, 15);

        //---- chkC110 ----
        chkC110.setText("C110 - Informa\u00e7\u00e3o complementar");
        // chkC110 is both a child of chkC100 and the head of C111 to C115, which are indented to x
        // 49 beneath it.
        chkC110.setSelected(true);
        chkC110.setSelectDefault(true);
        chkC110.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chkC110ActionPerformed(e);
          }
        });
        panel1.add(chkC110);
        chkC110.setBounds(29, 71, chkC110.getPreferredSize().width, 15);

        //---- chkC111 ----
        chkC111.setText("C111 - Processo referenciado");
        chkC111.setSelected(true);
        chkC111.setSelectDefault(true);
        panel1.add(chkC111);
        chkC111.setBounds(49, 86, chkC111.getPreferredSize().width, 15);

        //---- chkC112 ----
        chkC112.setText("C112 - Documento de arrecada\u00e7\u00e3o referenciado");
        chkC112.setSelected(true);
        chkC112.setSelectDefault(true);
        panel1.add(chkC112);
        chkC112.setBounds(49, 101, chkC112.getPreferredSize().width, 15);

        //---- chkC113 ----
        chkC113.setText("C113 - Documento fiscal referenciado");
        chkC113.setSelected(true);
        chkC113.setSelectDefault(true);
        panel1.add(chkC113);
        chkC113.setBounds(49, 116, chkC113.getPreferredSize().width, 15);

        //---- chkC114 ----
        chkC114.setText("C114 - Cupom fiscal referenciado");
        chkC114.setSelected(true);
        chkC114.setSelectDefault(true);
        panel1.add(chkC114);
        chkC114.setBounds(49, 131, chkC114.getPreferredSize().width, 15);

        //---- chkC130 ----
        chkC130.setText("C130 - ISSQN, IRRF e Previd\u00eancia Social");
        chkC130.setSelected(true);
        chkC130.setSelectDefault(true);
        panel1.add(chkC130);
        chkC130.setBounds(29, 179, chkC130.getPreferredSize().width, 15);

        //---- chkC120 ----
        chkC120.setText("C120 - Opera\u00e7\u00f5es de importa\u00e7\u00e3o (01)");
        chkC120.setSelected(true);
        chkC120.setSelectDefault(true);
        panel1.add(chkC120);
        // chkC120 is created after chkC130 but placed above it (y 164 against 179). Screen order
        // comes from the coordinates, not from the order of creation.
        chkC120.setBounds(29, 164, chkC120.getPreferredSize().width, 15);

        //---- chkC115 ----
        chkC115.setText("C115 -  Local de coleta e/ou entrega (01, 1B e 04)");
        chkC115.setSelected(true);
        chkC115.setSelectDefault(true);
        panel1.add(chkC115);
        chkC115.setBounds(49, 146, chkC115.getPreferredSize().width, 15);

        //---- chkC140 ----
        chkC140.setText("C140 - Fatura (01)");
        chkC140.setSelected(true);
        chkC140.setSelectDefault(true);
        // chkC140 heads only chkC141, which is placed 15 pixels below it at x 49.
        chkC140.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chkC140ActionPerformed(e);
          }
        });
        panel1.add(chkC140);
        chkC140.setBounds(29, 195, chkC140.getPreferredSize().width, 15);

        //---- chkC141 ----
        chkC141.setText("C141 - Vencimento da Fatura");
        chkC141.setSelected(true);
        chkC141.setSelectDefault(true);
        panel1.add(chkC141);
        chkC141.setBounds(49, 210, chkC141.getPreferredSize().width, 15);

        //---- chkC160 ----
        chkC160.setText("C160 - Volumes transportados (01 e 04) - Exceto Combust\u00edveis ");
        chkC160.setSelected(true);
        chkC160.setSelectDefault(true);
        panel1.add(chkC160);
        chkC160.setBounds(29, 226, chkC160.getPreferredSize().width, 15);

        //---- chkC165 ----
        chkC165.setText("C165 - Opera\u00e7\u00f5es com combust\u00edveis (01 e 55) ");
        chkC165.setSelected(true);
        chkC165.setSelectDefault(true);
        panel1.add(chkC165);
        chkC165.setBounds(29, 242, chkC165.getPreferredSize().width, 15);

        //---- chkC170 ----
        chkC170.setText("C170 - Itens do documento (01, 1B, 04 e 55)");
        chkC170.setSelected(true);
        chkC170.setSelectDefault(true);
        // chkC170 heads eight boxes, C171, C172, C173, C174, C175, C177, C178 and C179, all at x
        // 49 from y 274 down to 379.
        chkC170.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chkC170ActionPerformed(e);
          }
        });
        panel1.add(chkC170);
        chkC170.setBounds(29, 259, chkC170.getPreferredSize().width, 15);

        //---- chkC171 ----
        chkC171.setText("C171 - Armazenamento de combust\u00edveis (01 e 55)");
        chkC171.setSelected(true);
        chkC171.setSelectDefault(true);
        panel1.add(chkC171);
        chkC171.setBounds(49, 274, chkC171.getPreferredSize().width, 15);

        //---- chkC172 ----
        chkC172.setText("C172 - Opera\u00e7\u00f5es com ISSQN (01)");
        chkC172.setSelected(true);
        chkC172.setSelectDefault(true);
        panel1.add(chkC172);
        chkC172.setBounds(49, 289, chkC172.getPreferredSize().width, 15);

        //---- chkC173 ----
        chkC173.setText("C173 - Opera\u00e7\u00f5es com medicamentos (01 e 55)");
        chkC173.setSelected(true);
        chkC173.setSelectDefault(true);
        panel1.add(chkC173);
        chkC173.setBounds(49, 304, chkC173.getPreferredSize().width, 15);

        //---- chkC174 ----
        chkC174.setText("C174 - Opera\u00e7\u00f5es com armas de fogo (01)");
        chkC174.setSelected(true);
        chkC174.setSelectDefault(true);
        panel1.add(chkC174);
        chkC174.setBounds(49, 319, chkC174.getPreferredSize().width, 15);

        //---- chkC175 ----
        chkC175.setText("C175 - Opera\u00e7\u00f5es com ve\u00edculos novos (01 e 55)");
        chkC175.setSelected(true);
        chkC175.setSelectDefault(true);
        panel1.add(chkC175);
        chkC175.setBounds(49, 334, chkC175.getPreferredSize().width, 15);

        //---- chkC177 ----
        chkC177.setText("C177 - Opera\u00e7\u00f5es com produtos suj a selo de controle IPI");
        chkC177.setSelected(true);
        chkC177.setSelectDefault(true);
        panel1.add(chkC177);
        chkC177.setBounds(49, 349, chkC177.getPreferredSize().width, 15);

        //---- chkC178 ----
        chkC178.setText("C178 - IPI por quantidade");
        chkC178.setSelected(true);
        chkC178.setSelectDefault(true);
        panel1.add(chkC178);
        chkC178.setBounds(49, 364, chkC178.getPreferredSize().width, 15);

        //---- chkC190 ----
        chkC190.setText("C190 - Registro anal\u00edtico do documento (01, 1B, 04 e 55)");
        chkC190.setSelected(true);
        chkC190.setSelectDefault(true);
        panel1.add(chkC190);
        // chkC190 is created before chkC179 but placed below it, at y 395 against 379.
        chkC190.setBounds(29, 395, chkC190.getPreferredSize().width, 15);

        //---- chkC179 ----
        chkC179.setText("C179 - Informa\u00e7\u00f5es complementares ST (01)");
        chkC179.setSelected(true);
        chkC179.setSelectDefault(true);
        panel1.add(chkC179);
        chkC179.setBounds(49, 379, chkC179.getPreferredSize().width, 15);

        //---- chkC195 ----
        chkC195.setText("C195 - Observa\u00e7\u00f5es do lan\u00e7amento fiscal (01, 1B e 55)");
        chkC195.setSelected(true);
        chkC195.setSelectDefault(true);
        // chkC195 heads only chkC197.
        chkC195.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chkC195ActionPerformed(e);
          }
        });
        panel1.add(chkC195);
        chkC195.setBounds(29, 411, chkC195.getPreferredSize().width, 15);

        //---- chkC197 ----
        chkC197.setText("C197 - Ajustes fiscais");
        chkC197.setSelected(true);
        chkC197.setSelectDefault(true);
        panel1.add(chkC197);
        chkC197.setBounds(49, 426, chkC197.getPreferredSize().width, 15);

        //---- chkC300 ----
        chkC300.setText("<html><b>C300 - Resumo Di\u00e1rio (02)</b></html>");
        // First head in the right-hand column. Its tree holds C310, C320 with C321, and C350 with
        // C370 and C390.
        chkC300.setSelectDefault(true);
        chkC300.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chkC300ActionPerformed(e);
          }
        });
        panel1.add(chkC300);
        chkC300.setBounds(390, 24, chkC300.getPreferredSize().width, 15);

        //---- chkC310 ----
        chkC310.setText("C310 - Documentos cancelados");
        chkC310.setSelected(true);
        chkC310.setSelectDefault(true);
        panel1.add(chkC310);
        chkC310.setBounds(410, 43, chkC310.getPreferredSize().width, 15);

        //---- chkC320 ----
        chkC320.setText("C320 - Registro anal\u00edtico do resumo di\u00e1rio");
        chkC320.setSelected(true);
        chkC320.setSelectDefault(true);
        // chkC320 heads chkC321, which is indented to x 430.
        chkC320.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chkC320ActionPerformed(e);
          }
        });
        panel1.add(chkC320);
        chkC320.setBounds(410, 62, chkC320.getPreferredSize().width, 15);

        //---- chkC321 ----
        chkC321.setText("C321 - Itens do resumo di\u00e1rio");
        chkC321.setSelected(true);
        chkC321.setSelectDefault(true);
        panel1.add(chkC321);
        chkC321.setBounds(430, 77, chkC321.getPreferredSize().width, 15);

        //---- chkC350 ----
        chkC350.setText("C350 - Nota fiscal de venda a consumidor");
        chkC350.setSelected(true);
        chkC350.setSelectDefault(true);
        // chkC350 heads chkC370 and chkC390.
        chkC350.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chkC350ActionPerformed(e);
          }
        });
        panel1.add(chkC350);
        chkC350.setBounds(410, 96, chkC350.getPreferredSize().width, 15);

        //---- chkC370 ----
        chkC370.setText("C370 - Itens do documento");
        chkC370.setSelected(true);
        chkC370.setSelectDefault(true);
        panel1.add(chkC370);
        chkC370.setBounds(430, 111, chkC370.getPreferredSize().width, 15);

        //---- chkC390 ----
        chkC390.setText("C390 - Registro anal\u00edtico da nota");
        chkC390.setSelected(true);
        chkC390.setSelectDefault(true);
        panel1.add(chkC390);
        chkC390.setBounds(430, 126, chkC390.getPreferredSize().width, 15);

        //---- chkC400 ----
        chkC400.setText("<html><b>C400 - Equipamento de ECF (02 e 2D)</html></b>");
        chkC400.setSelectDefault(true);
        // chkC400 heads the deepest tree on this tab: C405, and under it C410, C420 with C425,
        // C460 with C470, and C490.
        chkC400.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chkC400ActionPerformed(e);
          }
        });
        panel1.add (chkC400);
        chkC400.setBounds(390, 154, chkC400.getPreferredSize().width, 15);

        //---- chkC405 ----
        chkC405.setText("C405 - Redu\u00e7\u00e3o Z");
        chkC405.setSelected(true);
        chkC405.setSelectDefault(true);
        // chkC405 sits between chkC400 and those grandchildren, and its own handler covers all six
        // of them.
        chkC405.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chkC405ActionPerformed(e);
          }
        });
        panel1.add(chkC405);
        chkC405.setBounds(410, 173, chkC405.getPreferredSize().width, 15);

        //---- chkC410 ----
        chkC410.setText("C410 - PIS e COFINS totalizados no dia");
        chkC410.setSelected(true);
        chkC410.setSelectDefault(true);
        panel1.add(chkC410);
        chkC410.setBounds(430, 192, chkC410.getPreferredSize().width, 15);

        //---- chkC420 ----
        chkC420.setText("C420 - Totalizadores parciais da redu\u00e7\u00e3o Z");
        chkC420.setSelected(true);
        chkC420.setSelectDefault(true);
        // chkC420 heads chkC425.
        chkC420.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chkC420ActionPerformed(e);
          }
        });
        panel1.add(chkC420);
        chkC420.setBounds(430, 211, chkC420.getPreferredSize().width, 15);

        //---- chkC425 ----
        chkC425.setText("C425 - Resumo de itens do movimento di\u00e1rio");
        chkC425.setSelected(true);
        chkC425.setSelectDefault(true);
        panel1.add(chkC425);
        // Unlike its siblings, chkC425 gets a fixed width of 265 instead of its preferred width.
        // 450 plus 265 gives a right edge of 715, the widest among the fixed-width boxes in
        // panel1.
        chkC425.setBounds(450, 226, 265, 15);

        //---- chkC460 ----
        chkC460.setText("C460 - Documento fiscal emitido por ECF");
        chkC460.setSelected(true);
        chkC460.setSelectDefault(true);
        // chkC460 heads chkC470.
        chkC460.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chkC460ActionPerformed(e);
          }
        });
        panel1.add(chkC460);
        chkC460.setBounds(430, 245, chkC460.getPreferredSize().width, 15);

        //---- chkC470 ----
        chkC470.setText("C470 - Itens do documento");
        chkC470.setSelected(true);
        chkC470.setSelectDefault(true);
        panel1.add(chkC470);
        // Fixed width of 151 at x 450, level with chkC425, since both sit one level under C420 and
        // C460.
        chkC470.setBounds(450, 260, 151, 15);

        //---- chkC490 ----
        chkC490.setText("C490 - Registro anal\u00edtico do movimento di\u00e1rio");
        chkC490.setSelected(true);
        chkC490.setSelectDefault(true);
        panel1.add(chkC490);
        chkC490.setBounds(430, 279, chkC490.getPreferredSize().width, 15);

        //---- chkC500 ----
        chkC500.setText("<html><b>C500 - Documentos (06, 29 e 28)</html></b>");
        chkC500.setSelectDefault(true);
        // chkC500 heads only chkC590.
        chkC500.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chkC500ActionPerformed(e);
          }
        });
        panel1.add(chkC500);
        chkC500.setBounds(390, 305, 250, 15);

        //---- chkC590 ----
        chkC590.setText("C590 - Registro anal\u00edtico do documento");
        chkC590.setSelected(true);
        chkC590.setSelectDefault(true);
        panel1.add(chkC590);
        chkC590.setBounds(410, 320, 225, 15);

        //---- separator1 ----
        separator1.setOrientation(SwingConstants.VERTICAL);
        panel1.add(separator1);
        // Its height of 417 makes it end at y 441, the same bottom edge as chkC197 (426 plus 15).
        separator1.setBounds(377, 24, 2, 417);

        //---- chkC105 ----
        chkC105.setText("C105 - Op ICMS rec p/ UF diversa destinat\u00e1rio dcto fiscal (55)");
        chkC105.setSelected(true);
        chkC105.setSelectDefault(true);
        panel1.add(chkC105);
        // chkC105 is placed at y 56, between chkC101 (41) and chkC110 (71). Its fixed 348-pixel
        // width ends at x 377, where separator1 stands.
        chkC105.setBounds(29, 56, 348, 15);

        //---- chkC800 ----
        chkC800.setText("<html><b>C800 - Cupom Fiscal Eletr\u00f4nico - SAT (59)</html></b>");
        chkC800.setSelectDefault(true);
        // chkC800 heads only chkC850.
        chkC800.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chkC800ActionPerformed(e);
          }
        });
        panel1.add(chkC800);
        chkC800.setBounds(390, 350, 250, 15);

        //---- chkC850 ----
        chkC850.setText("C850 - Registro anal\u00edtico do CF-e SAT");
        chkC850.setSelected(true);
        chkC850.setSelectDefault(true);
        panel1.add(chkC850);
        chkC850.setBounds(410, 365, 225, 15);

        //---- chkC860 ----
        chkC860.setText("<html><b>C860 - Identifica\u00e7\u00e3o do SAT CF-e</html></b>");
        chkC860.setSelectDefault(true);
        // chkC860 heads only chkC890.
        chkC860.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chkC860ActionPerformed(e);
          }
        });
        panel1.add(chkC860);
        chkC860.setBounds(390, 395, 250, 15);

        //---- chkC890 ----
        chkC890.setText("C890 - Resumo Di\u00e1rio do CF-e SAT por equipamento");
        chkC890.setSelected(true);
        chkC890.setSelectDefault(true);
        panel1.add(chkC890);
        chkC890.setBounds(410, 410, 302, 15);

        //---- chkC101 ----
        chkC101.setText("C101 - Inf Compl op interestadual a cons final n\u00e3o contrib");
        chkC101.setSelected(true);
        chkC101.setSelectDefault(true);
        panel1.add(chkC101);
        // chkC101 is the only Bloco C box at x 30 rather than 29, and the last one created in
        // panel1. gerarEFD reads its selection right after chkC100.
        chkC101.setBounds(30, 41, 348, 15);

        {
          // compute preferred size
          Dimension preferredSize = new Dimension();
          // For panel1 the fixed-size children give a width of at least 715 (chkC425 at 450 plus
          // 265) and a height of at least 441 (separator1 and chkC197 both end there). Boxes sized
          // by preferred width can only raise these values.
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
      // The tab content is fixed at 726 by 447. The wrappers on the other tabs use rectangles
      // within a few pixels of this size.
      panel1.setBounds(2, 2, 726, 447);

      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        // With its single child at (2, 2, 726, 447), panel6 comes to 728 by 449 plus its own right
        // and bottom insets.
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
        // chkD100 heads D190, D195 and D197 through chkD100ActionPerformed.
        chkD100.setSelectDefault(true);
        chkD100.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chkD100ActionPerformed(e);
          }
        });
        panel2.add(chkD100);
        // Bloco D heads sit at x 10, their children at 30, and chkD197 one more level in, at 50.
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
        // chkD500 starts a second tree at y 118, below the D100 group. Its only child is chkD590
        // at y 133.
        chkD500.setBounds(10, 118, 245, 15);

        //---- chkD190 ----
        chkD190.setText("D190 - Registro anal\u00edtico do documento");
        chkD190.setSelected(true);
        chkD190.setSelectDefault(true);
        panel2.add(chkD190);
        chkD190.setBounds(30, 57, chkD190.getPreferredSize().width, 15);

        //---- chkD590 ----
        chkD590.setText("D590 - Registro anal\u00edtico do documento");
        chkD590.setSelected(true);
        chkD590.setSelectDefault(true);
        panel2.add(chkD590);
        chkD590.setBounds(30, 133, chkD590.getPreferredSize().width, 15);

        //---- chkD195 ----
        chkD195.setText("D195 - Observa\u00e7\u00f5es do lan\u00e7amento fiscal");
        chkD195.setSelected(true);
        chkD195.setSelectDefault(true);
        // chkD195 heads chkD197, which is indented to x 50.
        chkD195.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chkD195ActionPerformed(e);
          }
        });
        panel2.add(chkD195);
        chkD195.setBounds(30, 75, 301, 15);

        //---- chkD197 ----
        chkD197.setText("D197 - Ajustes fiscais");
        chkD197.setSelected(true);
        chkD197.setSelectDefault(true);
        panel2.add(chkD197);
        chkD197.setBounds(50, 90, 128, 15);

        //---- chkD101 ----
        chkD101.setText("D101 - Inf Compl op interestadual a cons final n\u00e3o contribuinte");
        chkD101.setSelected(true);
        chkD101.setSelectDefault(true);
        panel2.add(chkD101);
        // chkD101 sits between chkD100 and chkD190 at y 40. Its fixed width of 363 puts its right
        // edge at 393, the widest in panel2.
        chkD101.setBounds(30, 40, 363, 15);

        {
          // compute preferred size
          Dimension preferredSize = new Dimension();
          // For panel2 the width is at least 393 (chkD101) and the height at least 148 (chkD590 at
          // 133 plus 15), before the border insets are added.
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
      // panel2 is placed at (1, 3), so panel7's size block reads a right edge of 727 and a bottom
      // edge of 447.
      panel2.setBounds(1, 3, 726, 444);

      {
        // compute preferred size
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

    //======== panel8 ========
    {
      panel8.setLayout(null);

      //======== panel3 ========
      {
        panel3.setBorder(new TitledBorder(null, "Bloco E - Apura\u00e7\u00e3o do ICMS e do IPI", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
        panel3.setLayout(null);

        //---- chkE100 ----
        chkE100.setText("<html><b>E100 - Per\u00edodo da Apura\u00e7\u00e3o do ICMS</b></html>");
        // chkE100 heads the ICMS tree: E110, and under it E111 (with E112 and E113), E115 and
        // E116.
        chkE100.setSelectDefault(true);
        chkE100.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chkE100ActionPerformed(e);
          }
        });
        panel3.add(chkE100);
        // Unlike the other heads on this tab, chkE100 takes both its width and its height from
        // getPreferredSize(), so its height is not pinned to 15.
        chkE100.setBounds(new Rectangle(new Point(12, 20), chkE100.getPreferredSize()));

        //---- chkE200 ----
        chkE200.setText("<html><b>E200 - Per\u00edodo da Apura\u00e7\u00e3o do ICMS ST</b></html>");
        chkE200.setSelectDefault(true);
        chkE200.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chkE200ActionPerformed(e);
          }
        });
        panel3.add(chkE200);
        // chkE200 heads the ICMS ST tree that starts at y 151: E210, then E220 with E230 and E240,
        // then E250.
        chkE200.setBounds(15, 151, chkE200.getPreferredSize().width, 15);

        //---- chkE500 ----
        chkE500.setText("<html><b>E500 - Per\u00edodo da Apura\u00e7\u00e3o do IPI</b></html>");
        chkE500.setSelectDefault(true);
        chkE500.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chkE500ActionPerformed(e);
          }
        });
        panel3.add(chkE500);
        // chkE500 is placed lowest, at y 370, below the E300 tree. Its children E510, E520 and
        // E530 run down to y 439.
        chkE500.setBounds(15, 370, chkE500.getPreferredSize().width, 15);

        //---- chkE110 ----
        chkE110.setText("E110 - Apura\u00e7\u00e3o do ICMS");
        chkE110.setSelected(true);
        chkE110.setSelectDefault(true);
        // chkE110's handler repeats chkE100's list one level lower, covering the same boxes apart
        // from chkE110 itself.
        chkE110.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chkE110ActionPerformed(e);
          }
        });
        panel3.add(chkE110);
        chkE110.setBounds(32, 39, chkE110.getPreferredSize().width, 15);

        //---- chkE111 ----
        chkE111.setText("E111 - Ajuste/Benef\u00edcio/Incentivo da apura\u00e7\u00e3o do ICMS");
        chkE111.setSelected(true);
        chkE111.setSelectDefault(true);
        // chkE111 heads E112 and E113, which are indented to x 70.
        chkE111.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chkE111ActionPerformed(e);
          }
        });
        panel3.add(chkE111);
        chkE111.setBounds(51, 58, chkE111.getPreferredSize().width, 15);

        //---- chkE112 ----
        chkE112.setText("E112 - Informa\u00e7\u00f5es adicionais dos ajustes");
        chkE112.setSelected(true);
        chkE112.setSelectDefault(true);
        panel3.add(chkE112);
        chkE112.setBounds(70, 73, chkE112.getPreferredSize().width, 15);

        //---- chkE113 ----
        chkE113.setText("E113 - Informa\u00e7\u00f5es adicionais dos ajustes - Documentos");
        chkE113.setSelected(true);
        chkE113.setSelectDefault(true);
        panel3.add(chkE113);
        chkE113.setBounds(70, 88, chkE113.getPreferredSize().width, 15);

        //---- chkE115 ----
        chkE115.setText("E115 - Informa\u00e7\u00f5es adicionais - Valores declarat\u00f3rios");
        chkE115.setSelected(true);
        chkE115.setSelectDefault(true);
        panel3.add(chkE115);
        chkE115.setBounds(51, 107, chkE115.getPreferredSize().width, 15);

        //---- chkE116 ----
        chkE116.setText("E116 - Obriga\u00e7\u00f5es do ICMS a recolher");
        chkE116.setSelected(true);
        chkE116.setSelectDefault(true);
        panel3.add(chkE116);
        chkE116.setBounds(51, 127, chkE116.getPreferredSize().width, 15);

        //---- chkE240 ----
        chkE240.setText("E240 - Informa\u00e7\u00f5es adicionais dos ajustes - Documentos");
        chkE240.setSelected(true);
        chkE240.setSelectDefault(true);
        panel3.add(chkE240);
        chkE240.setBounds(70, 214, chkE240.getPreferredSize().width, 15);

        //---- chkE250 ----
        chkE250.setText("E250 - Obriga\u00e7\u00f5es do ICMS ST a recolher");
        chkE250.setSelected(true);
        chkE250.setSelectDefault(true);
        panel3.add(chkE250);
        chkE250.setBounds(51, 233, chkE250.getPreferredSize().width, 15);

        //---- chkE510 ----
        chkE510.setText("E510 - Consolida\u00e7\u00e3o dos valores do IPI");
        chkE510.setSelected(true);
        chkE510.setSelectDefault(true);
        panel3.add(chkE510);
        chkE510.setBounds(32, 389, chkE510.getPreferredSize().width, 15);

        //---- chkE210 ----
        chkE210.setText("E210 - Apura\u00e7\u00e3o do ICMS ST");
        chkE210.setSelected(true);
        chkE210.setSelectDefault(true);
        // chkE210 heads E220, E230, E240 and E250.
        chkE210.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chkE210ActionPerformed(e);
          }
        });
        panel3.add(chkE210);
        chkE210.setBounds(32, 169, chkE210.getPreferredSize().width, 15);

        //---- chkE220 ----
        chkE220.setText("E220 - Ajuste/Benef\u00edcio/Incentivo da apura\u00e7\u00e3o");
        chkE220.setSelected(true);
        chkE220.setSelectDefault(true);
        // chkE220 heads E230 and E240 at x 70.
        chkE220.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chkE220ActionPerformed(e);
          }
        });
        panel3.add(chkE220);
        chkE220.setBounds(51, 184, chkE220.getPreferredSize().width, 15);

        //---- chkE230 ----
        chkE230.setText("E230 - Informa\u00e7\u00f5es adicionais dos ajustes");
        chkE230.setSelected(true);
        chkE230.setSelectDefault(true);
        panel3.add(chkE230);
        chkE230.setBounds(70, 199, chkE230.getPreferredSize().width, 15);

        //---- chkE520 ----
        chkE520.setText("E520 - Apura\u00e7\u00e3o do IPI");
        chkE520.setSelected(true);
        chkE520.setSelectDefault(true);
        // chkE520 heads chkE530.
        chkE520.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chkE520ActionPerformed(e);
          }
        });
        panel3.add(chkE520);
        chkE520.setBounds(32, 409, chkE520.getPreferredSize().width, 15);

        //---- chkE530 ----
        chkE530.setText("E530 - Ajustes da apura\u00e7\u00e3o do IPI");
        chkE530.setSelected(true);
        chkE530.setSelectDefault(true);
        panel3.add(chkE530);
        chkE530.setBounds(51, 424, chkE530.getPreferredSize().width, 15);

        //---- chkE300 ----
        chkE300.setText("<html><b>E300 - Per\u00edodo da Apura\u00e7\u00e3o do ICMS Difal</b></html>");
        chkE300.setSelectDefault(true);
        // chkE300 heads E310 to E316. Its handler, like those of E310 and E311, changes only the
        // selection of the boxes beneath it.
        chkE300.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chkE300ActionPerformed(e);
          }
        });
        panel3.add(chkE300);
        chkE300.setBounds(15, 260, 280, 15);

        //---- chkE310 ----
        chkE310.setText("E310 - Apura\u00e7\u00e3o do ICMS Difal");
        chkE310.setSelected(true);
        chkE310.setSelectDefault(true);
        chkE310.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chkE310ActionPerformed(e);
          }
        });
        panel3.add(chkE310);
        chkE310.setBounds(32, 275, 220, 15);

        //---- chkE311 ----
        chkE311.setText("E311- Ajustes/Benef\u00edcio/Incentivo da apura\u00e7\u00e3o");
        chkE311.setSelected(true);
        chkE311.setSelectDefault(true);
        // chkE311 heads E312 and E313 at x 70.
        chkE311.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chkE311ActionPerformed(e);
          }
        });
        panel3.add(chkE311);
        chkE311.setBounds(51, 292, 293, 15);

        //---- chkE312 ----
        chkE312.setText("E312 - Informa\u00e7\u00f5es Adicionais dos ajustes");
        chkE312.setSelected(true);
        chkE312.setSelectDefault(true);
        panel3.add(chkE312);
        chkE312.setBounds(70, 307, 348, 15);

        //---- chkE313 ----
        chkE313.setText("E313 - Informa\u00e7\u00f5es adicionais dos ajustes - Documentos");
        chkE313.setSelected(true);
        chkE313.setSelectDefault(true);
        panel3.add(chkE313);
        chkE313.setBounds(70, 322, 348, 15);

        //---- chkE316 ----
        chkE316.setText("E316 - Obriga\u00e7\u00f5es do ICMS recolhido ou a recolher");
        chkE316.setSelected(true);
        chkE316.setSelectDefault(true);
        panel3.add(chkE316);
        chkE316.setBounds(51, 339, 348, 15);

        {
          // compute preferred size
          Dimension preferredSize = new Dimension();
          // For panel3 the height is at least 439, from chkE530 (424 plus 15). The widest
          // fixed-width boxes, E312, E313 and E316, end at x 418 (70 plus 348).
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
      panel8.add(panel3);
      // The E tab wrapper reads panel3's rectangle at (1, 2), giving a right edge of 727 and a
      // bottom edge of 448.
      panel3.setBounds(1, 2, 726, 446);

      {
        // compute preferred size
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
    tabbedPane1.addTab("Bloco E", panel8);

    //======== panel12 ========
    {
      panel12.setLayout(null);

      //======== panel13 ========
      {
        panel13.setBorder(new TitledBorder(null, "Bloco G - Controle do Cr\u00e9dito de ICMS do Ativo Permanente CIAP", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
        panel13.setLayout(null);

        //---- chkG110 ----
        chkG110.setText("<html><b>G110 - ICMS - Ativo Permanente - CIAP</b><html>");
        // chkG110 heads every other box on the Bloco G tab: G125, G126, G130 and G140.
        chkG110.setSelectDefault(true);
        chkG110.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chkG110ActionPerformed(e);
          }
        });
        panel13.add(chkG110);
        chkG110.setBounds(11, 24, 291, 15);

        //---- chkG125 ----
        chkG125.setText("G125 - Movimenta\u00e7\u00e3o de Bem ou Componente do Ativo Imobilizado");
        chkG125.setSelected(true);
        chkG125.setSelectDefault(true);
        // chkG125 is a second-level head over G126, G130 and G140.
        chkG125.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chkG125ActionPerformed(e);
          }
        });
        panel13.add(chkG125);
        chkG125.setBounds(30, 43, 416, 15);

        //---- chkG126 ----
        chkG126.setText("G126 - Outros Cr\u00e9ditos CIAP");
        chkG126.setSelected(true);
        chkG126.setSelectDefault(true);
        panel13.add(chkG126);
        chkG126.setBounds(50, 58, 160, 15);

        //---- chkG130 ----
        chkG130.setText("G130 - Identifica\u00e7\u00e3o do Documento Fiscal");
        chkG130.setSelected(true);
        chkG130.setSelectDefault(true);
        // chkG130 heads chkG140 at x 70, three levels deep.
        chkG130.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chkG130ActionPerformed(e);
          }
        });
        panel13.add(chkG130);
        chkG130.setBounds(50, 79, 324, 15);

        //---- chkG140 ----
        chkG140.setText("G140 - Identifica\u00e7\u00e3o do Item do Documento Fiscal");
        chkG140.setSelected(true);
        chkG140.setSelectDefault(true);
        panel13.add(chkG140);
        chkG140.setBounds(70, 96, 324, 15);

        {
          // compute preferred size
          Dimension preferredSize = new Dimension();
          // For panel13 the width is at least 446 (chkG125 at 30 plus 416) and the height at least
          // 111 (chkG140 at 96 plus 15).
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
      panel13.setBounds(3, 3, 724, 443);

      {
        // compute preferred size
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
    tabbedPane1.addTab("Bloco G", panel12);

    //======== panel9 ========
    {
      panel9.setLayout(null);

      //======== panel4 ========
      {
        panel4.setBorder(new TitledBorder(null, "Bloco H - Invent\u00e1rio F\u00edsico", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
        panel4.setLayout(null);

        //---- chkH005 ----
        chkH005.setText("<html><b>H005 - Totais do Invent\u00e1rio</b></html>");
        // chkH005 heads chkH010, the only other box on the Bloco H tab.
        chkH005.setSelectDefault(true);
        chkH005.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chkH005ActionPerformed(e);
          }
        });
        panel4.add(chkH005);
        // The width is fixed at 218 and the height comes from the preferred size, the reverse of
        // how chkH010's bounds are set below.
        chkH005.setBounds(13, 21, 218, chkH005.getPreferredSize().height);

        //---- chkH010 ----
        chkH010.setText("H010 - Invent\u00e1rio");
        chkH010.setSelected(true);
        chkH010.setSelectDefault(true);
        panel4.add(chkH010);
        chkH010.setBounds(33, 41, chkH010.getPreferredSize().width, 15);

        {
          // compute preferred size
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
      panel9.add(panel4);
      panel4.setBounds(2, 3, 725, 445);

      {
        // compute preferred size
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
    tabbedPane1.addTab("Bloco H", panel9);

    //======== panel15 ========
    {
      panel15.setLayout(null);

      //======== panel16 ========
      {
        panel16.setBorder(new TitledBorder(null, "Bloco K - Controle da Produ\u00e7\u00e3o e Estoque", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
        panel16.setLayout(null);

        //---- chkK100 ----
        chkK100.setText("<html><b>K100 - Per\u00edodo de Apura\u00e7\u00e3o do ICMS/IPI</b></html>");
        // This head box is wired to chkK100ActionPerformed. Unlike the other block heads it gets
        // no setSelectDefault(true), and none of its children get setSelected(true) in this
        // method.
        chkK100.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chkK100ActionPerformed(e);
          }
        });
        panel16.add(chkK100);
        chkK100.setBounds(13, 21, 352, chkK100.getPreferredSize().height);

        //---- chkK200 ----
        chkK200.setText("K200 - Estoque Escriturado");
        // K200, K220 and K280 have no listeners of their own. They change only through chkK100's
        // handler or a direct click.
        panel16.add(chkK200);
        chkK200.setBounds(33, 41, 382, 15);

        //---- chkK220 ----
        chkK220.setText("K220 - Outras Movimenta\u00e7\u00f5es Internas entre Mercadorias");
        panel16.add(chkK220);
        chkK220.setBounds(33, 61, 382, 15);

        //---- chkK230 ----
        chkK230.setText("K230 \u2013 Itens Produzidos");
        // chkK230 heads chkK235, which is indented to x 73.
        chkK230.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chkK230ActionPerformed(e);
          }
        });
        panel16.add(chkK230);
        chkK230.setBounds(33, 81, 382, 15);

        //---- chkK235 ----
        chkK235.setText("K235 \u2013 Insumos Consumidos");
        panel16.add(chkK235);
        chkK235.setBounds(73, 97, 382, 15);

        //---- chkK250 ----
        chkK250.setText("K250 \u2013 Industrializa\u00e7\u00e3o Efetuada por Terceiros \u2013 Itens Produzidos");
        // chkK250 heads chkK255, also at x 73.
        chkK250.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chkK250ActionPerformed(e);
          }
        });
        panel16.add(chkK250);
        chkK250.setBounds(33, 119, 382, 15);

        //---- chkK255 ----
        chkK255.setText("K255 \u2013 Industrializa\u00e7\u00e3o em Terceiros \u2013 Insumos Consumidos");
        panel16.add(chkK255);
        chkK255.setBounds(73, 135, 382, 15);

        //---- chkK280 ----
        chkK280.setText("K280 \u2013 Corre\u00e7\u00e3o de Apontamento");
        panel16.add(chkK280);
        chkK280.setBounds(33, 157, 197, 15);

        {
          // compute preferred size
          Dimension preferredSize = new Dimension();
          // For panel16 the width is at least 455 (chkK235 and chkK255 at 73 plus 382) and the
          // height at least 172 (chkK280 at 157 plus 15).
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
      panel15.add(panel16);
      panel16.setBounds(0, 0, 726, 445);

      {
        // compute preferred size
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
    tabbedPane1.addTab("Bloco K", panel15);

    //======== panel10 ========
    {
      panel10.setLayout(null);

      //======== panel5 ========
      {
        panel5.setBorder(new TitledBorder(null, "Bloco 1 - Outras Informa\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
        panel5.setLayout(null);

        //---- chk1100 ----
        chk1100.setText("<html><b>1100 - Exporta\u00e7\u00e3o</b></html>");
        // chk1100 heads chk1105 and chk1110, and chk1105 in turn heads chk1110.
        chk1100.setSelectDefault(true);
        chk1100.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chk1100ActionPerformed(e);
          }
        });
        panel5.add(chk1100);
        chk1100.setBounds(13, 47, 218, 15);

        //---- chk1105 ----
        chk1105.setText("1105 - Documentos fiscais de exporta\u00e7\u00e3o");
        chk1105.setSelected(true);
        chk1105.setSelectDefault(true);
        // chk1105 sits between chk1100 and chk1110, both on screen and in the chain of handlers.
        chk1105.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            chk1105ActionPerformed(e);
          }
        });
        panel5.add(chk1105);
        chk1105.setBounds(36, 64, chk1105.getPreferredSize().width, 15);

        //---- chk1110 ----
        chk1110.setText("1110 - Opera\u00e7\u00f5es de exporta\u00e7\u00e3o indiretas");
        chk1110.setSelected(true);
        chk1110.setSelectDefault(true);
        panel5.add(chk1110);
        chk1110.setBounds(56, 81, chk1110.getPreferredSize().width, 15);

        //---- chk1010 ----
        chk1010.setText("<html><b>1010 - Obrigatoriedade de registro do bloco 1</b></html>");
        // chk1010 is selected here, has no listener, and is placed at the top of the tab at y 18,
        // above chk1100 at 47.
        chk1010.setSelected(true);
        chk1010.setSelectDefault(true);
        panel5.add(chk1010);
        chk1010.setBounds(13, 18, 365, 15);

        {
          // compute preferred size
          Dimension preferredSize = new Dimension();
          // For panel5 the width is at least 378 (chk1010 at 13 plus 365) and the height at least
          // 96 (chk1110 at 81 plus 15).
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
      panel5.setBounds(2, 4, 725, 443);

      {
        // compute preferred size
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
    tabbedPane1.addTab("Bloco 1", panel10);

    contentPane.add(tabbedPane1);
    // The tab pane fills 732 by 475 at (3, 3), so the content pane's preferred size below comes to
    // 735 by 478 plus its right and bottom insets.
    tabbedPane1.setBounds(3, 3, 732, 475);

    {
      // compute preferred size
      Dimension preferredSize = new Dimension();
      // tabbedPane1 is the content pane's only child, so this loop runs once. Its result is the
      // size that pack() reads for the window.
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
    // pack() sizes the window around the content pane's preferred size, so it has to come after
    // the block above; called earlier, it would size the window without that value.
    pack();
    // Centering on the owner needs the final size from pack(). With a null owner,
    // setLocationRelativeTo centers the window on the screen.
    setLocationRelativeTo(getOwner());
    // These calls run after pack(), so whatever they change plays no part in the window's size.
    txtDataInicial.setExibeDefault(true);
    txtDataFinal.setExibeDefault(true);
    txtDtInventario.setPattern(2);
    // The items are added after pack(), so the combo's 270-pixel width, already fixed by
    // setBounds, does not depend on the item text.
    cmbFinalidadeArquivo.addItens(new Object[]{"0-Remessa do arquivo original", "1-Remessa do arquivo substituto"});
    // Limiting the chooser to directories means txtPasta holds a folder, which gerarEFD receives
    // as its first argument together with the file name from txtArquivo.
    txtPasta.setDialogMode(JFileChooser.DIRECTORIES_ONLY);
    // The only explicit deselection in this method: chkK100 is cleared after pack(), while its
    // seven children are left as created, with no setSelected call.
    chkK100.setSelected(false);
    // Focus starts in the period start date, which also comes first in the focus order below.
    super.setComponenteFocoInicial(txtDataInicial);
    // setFocusOrder receives the parameter fields and btnExportar first, then the record
    // checkboxes block by block. A new box has to be added to this list to appear in this
    // sequence.
    super.setFocusOrder(txtDataInicial, txtDataFinal, cmbFinalidadeArquivo, txtDtInventario, txtFormula, txtPasta, txtArquivo, btnExportar
        , chkC100, chkC105, chkC110, chkC111, chkC112, chkC113, chkC114, chkC115, chkC120, chkC130, chkC140, chkC141, chkC160, chkC165
        , chkC170, chkC171, chkC172, chkC173, chkC174, chkC175, chkC177, chkC178, chkC179, chkC190, chkC195, chkC197, chkC300, chkC310
        , chkC320, chkC321, chkC350, chkC370, chkC390, chkC400, chkC405, chkC410, chkC420, chkC425, chkC460, chkC470, chkC490, chkC500
        , chkC590, chkD100, chkD190, chkD500, chkD590, chkE100, chkE110, chkE111, chkE112, chkE113, chkE115, chkE116, chkE200, chkE210
        , chkE220, chkE230, chkE240, chkE250, chkE500, chkE510, chkE520, chkE530, chkG110, chkG125, chkG126, chkG130, chkG140, chkH005
        , chkH010, chkK100, chkK200, chkK220, chkK230, chkK235, chkK250, chkK255, chkK280, chk1100, chk1105, chk1110);
  }

  /**
   * Runs the export in five steps. The folder and file name must be non-null, the two dates must
   * share month and year, and the user must confirm. Generation then runs in a
   * MultitecSwingThread, and a success message appears only when iniciaExecucao() returns true.
   * Each failed check shows an information message, moves focus to the field at fault and returns
   * without starting anything. A ValidacaoException is shown as a warning, and any other Exception
   * that reaches this method goes to TelaErro.trataErro.
   */
  private void btnExportarActionPerformed(ActionEvent e) {
    try {
      // Only null is tested. The folder is checked before the file name, so when both are blank
      // the folder message appears and focus goes to txtPasta.
      if (txtPasta.getValorString() == null) {
        Mensagem.exibirMensagem("Necessário informar a pasta destino.",TipoMensagem.INFORMATION);
        txtPasta.requestFocus();
        return;
      }
      // Reached only when a folder is present. A null file name stops the export here and moves
      // focus to txtArquivo.
      if (txtArquivo.getValorString() == null) {
        Mensagem.exibirMensagem("Necessário informar o nome do arquivo TXT.",TipoMensagem.INFORMATION);
        txtArquivo.requestFocus();
        return;
      }
      // The month numbers and the years of the two dates are compared here. Calendar.MONTH
      // is zero-based, so January gives 0 and the +1 maps it to 1..12.
      Calendar c1 = new GregorianCalendar();
      // If getValorDate() returned null, Calendar.setTime would throw NullPointerException, which
      // the generic catch at the end hands to TelaErro.trataErro.
      c1.setTime(txtDataInicial.getValorDate());
      // The month is boxed into an Integer, and the test below uses equals, which compares the
      // numbers themselves.
      Integer mes = c1.get(Calendar.MONTH) + 1;
      // The year is read before c1 is reset to the end date, because the same calendar serves for
      // both dates.
      int ano = c1.get(Calendar.YEAR);
      c1.setTime(txtDataFinal.getValorDate());
      Integer mes1 = c1.get(Calendar.MONTH) + 1;
      // Example: a start date in March and an end date in April of the same year give mes 3 and
      // mes1 4 and are refused. The same month in two different years passes the month test but
      // fails the year test.
      if(!mes.equals(mes1) || ano != c1.get(Calendar.YEAR)){
        Mensagem.exibirMensagem("O mês do período final é diferente do mês do período inicial.",TipoMensagem.INFORMATION);
        txtDataFinal.requestFocus();
        return;
      }
      // Only a return value equal to JOptionPane.NO_OPTION cancels here; any other value from
      // Mensagem.exibirMensagem lets the export go on.
      if (Mensagem.exibirMensagem("Confirma exportação da Escrituração Fiscal Digital - EFD?",TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
        return;
      }
      // execucao() runs generation under a MultitecSwingThread created with the text Aguarde...
      // and true. iniciaExecucao() starts it, and its boolean result decides whether the success
      // message is shown.
      if(new MultitecSwingThread("Aguarde...", true){
       public boolean execucao() throws Exception, ThreadCanceladaException {
        // The business object is fetched inside execucao() on each export and is not kept in a
        // field of this class.
        SGT1020BO bo = ProcessoMultitec.factory.getSGT1020BO();
        // The thread's control object is handed to the business object before gerarEFD runs.
        // execucao() declares ThreadCanceladaException, which can come out of this path.
        bo.setControleThread(getControleThread());
        // gerarEFD takes its arguments by position: folder, file name, the combo's
        // getStartNumber(1), start date, end date, chkPrimeiraEFD, inventory date, formula, the
        // formula and K230 flags, then one boolean per record box. The record booleans are not in
        // field order (chkC101 follows chkC100, and chk1010 comes before chk1100). A boolean in
        // the wrong slot still compiles, so adding or moving a box means editing this list at
        // exactly the position gerarEFD expects.
        bo.gerarEFD(txtPasta.getValorString(), txtArquivo.getValorString(), cmbFinalidadeArquivo.getStartNumber(1), txtDataInicial.getValorDate()
             , txtDataFinal.getValorDate(), chkPrimeiraEFD.isSelected(), txtDtInventario.getValorDate(), txtFormula.getValorInteger(), chkConsistirFormula.isSelected()
             , chkK230concatCodAglut.isSelected()
             , chkC100.isSelected(), chkC101.isSelected(), chkC105.isSelected(), chkC110.isSelected(), chkC111.isSelected(), chkC112.isSelected()
             , chkC113.isSelected(), chkC114.isSelected(), chkC115.isSelected(), chkC120.isSelected(), chkC130.isSelected(), chkC140.isSelected()
             , chkC141.isSelected(), chkC160.isSelected(), chkC165.isSelected(), chkC170.isSelected(), chkC171.isSelected(), chkC172.isSelected()
             , chkC173.isSelected(), chkC174.isSelected(), chkC175.isSelected(), chkC177.isSelected(), chkC178.isSelected(), chkC179.isSelected()
             , chkC190.isSelected(), chkC195.isSelected(), chkC197.isSelected(), chkC300.isSelected(), chkC310.isSelected(), chkC320.isSelected()
             , chkC321.isSelected(), chkC350.isSelected(), chkC370.isSelected(), chkC390.isSelected(), chkC400.isSelected(), chkC405.isSelected()
             , chkC410.isSelected(), chkC420.isSelected(), chkC425.isSelected(), chkC460.isSelected(), chkC470.isSelected(), chkC490.isSelected()
             , chkC500.isSelected(), chkC590.isSelected(), chkC800.isSelected(), chkC850.isSelected(), chkC860.isSelected(), chkC890.isSelected()
             , chkD100.isSelected(), chkD101.isSelected(), chkD190.isSelected(), chkD195.isSelected(), chkD197.isSelected(), chkD500.isSelected()
             , chkD590.isSelected(), chkE100.isSelected(), chkE110.isSelected(), chkE111.isSelected(), chkE112.isSelected(), chkE113.isSelected()
             , chkE115.isSelected(), chkE116.isSelected(), chkE200.isSelected(), chkE210.isSelected(), chkE220.isSelected(), chkE230.isSelected()
             , chkE240.isSelected(), chkE250.isSelected(), chkE300.isSelected(), chkE310.isSelected(), chkE311.isSelected(), chkE312.isSelected()
             , chkE313.isSelected(), chkE316.isSelected(), chkE500.isSelected(), chkE510.isSelected(), chkE520.isSelected(), chkE530.isSelected()
             , chkG110.isSelected(), chkG125.isSelected(), chkG126.isSelected(), chkG130.isSelected(), chkG140.isSelected(), chkH005.isSelected()
             , chkH010.isSelected(), chkK100.isSelected(), chkK200.isSelected(), chkK220.isSelected(), chkK230.isSelected(), chkK235.isSelected()
             , chkK250.isSelected(), chkK255.isSelected(), chkK280.isSelected(), chk1010.isSelected(), chk1100.isSelected(), chk1105.isSelected()
             , chk1110.isSelected());
        // execucao() has no other return value; it returns true once gerarEFD finishes without
        // throwing.
        return true;
       }
      }.iniciaExecucao()){
       // Shown only when iniciaExecucao() returns true. When it returns false, the method ends
       // with no further message.
       Mensagem.exibirMensagem("Exportação realizada com sucesso.");
      }
    } catch (ValidacaoException exception) {
      // A ValidacaoException that reaches here is shown with its own message as a warning, without
      // the error screen.
      Mensagem.exibirMensagem(exception.getMessage(), TipoMensagem.WARNING);
    } catch (Exception exception) {
      // Any other Exception is passed to TelaErro.trataErro together with a fixed context message.
      TelaErro.trataErro(exception, "Erro ao exportar Escrituração Fiscal Digital - EFD.");
    }
  }

  /**
   * Sets txtDataFinal to the last day of the month in txtDataInicial whenever the start field
   * loses focus, replacing any end date already typed. Example: a start date in a 30-day month
   * makes the end date day 30 of that month, and a start date in February gives the 28th or the
   * 29th depending on the year.
   */
  private void txtDataInicialFocusLost(FocusEvent e) {
    Calendar calendario = new GregorianCalendar();

    calendario.setTime(txtDataInicial.getValorDate());
    // getActualMaximum takes into account the month length and leap years for the calendar's
    // current date. Only the day field changes, so the month, year and time of day carry over from
    // the start date.
    calendario.set(Calendar.DAY_OF_MONTH, calendario.getActualMaximum(Calendar.DAY_OF_MONTH));

    txtDataFinal.setValor(calendario.getTime());
  }

  /**
   * Checks the end date when its field loses focus: the month must first equal the start month,
   * and then the end must not be earlier than the start. A failed check shows an information
   * message and moves focus, to txtDataFinal for the month check and to txtDataInicial for the
   * order check. Neither field is reset.
   */
  private void txtDataFinalFocusLost(FocusEvent e) {
    Calendar calendario = new GregorianCalendar();

    calendario.setTime(txtDataInicial.getValorDate());
    // Calendar.MONTH is compared as is, zero-based on both sides, so no +1 is needed. This handler
    // compares only the month, while btnExportarActionPerformed compares both month and year.
    int mesInicial = calendario.get(Calendar.MONTH);
    calendario.setTime(txtDataFinal.getValorDate());
    if(mesInicial != calendario.get(Calendar.MONTH)){
      Mensagem.exibirMensagem("O mês do período final é diferente do período inicial.",TipoMensagem.INFORMATION);
      txtDataFinal.requestFocus();
      return;
    }
    // Date.compareTo is negative when the end date is before the start date; equal dates pass.
    if(txtDataFinal.getValorDate().compareTo(txtDataInicial.getValorDate()) < 0){
      Mensagem.exibirMensagem("O período final é menor que o período inicial.",TipoMensagem.INFORMATION);
      txtDataInicial.requestFocus();
      return;
    }
  }

  /**
   * Copies chkC100's selected flag onto the twenty-five boxes of its tree in two passes:
   * setSelected on all of them first, then setHabilitado with the same flag. The list names
   * grandchildren such as C111 or C171 directly rather than going through chkC110's or chkC170's
   * handlers, so each level keeps its own full list, and a new child must be added to the handler
   * of every box above it.
   */
  private void chkC100ActionPerformed(ActionEvent e) {
    boolean habilita = chkC100.isSelected();

    chkC105.setSelected(habilita);
    chkC110.setSelected(habilita);
    chkC111.setSelected(habilita);
    chkC112.setSelected(habilita);
    chkC113.setSelected(habilita);
    chkC114.setSelected(habilita);
    chkC115.setSelected(habilita);
    chkC120.setSelected(habilita);
    chkC130.setSelected(habilita);
    chkC140.setSelected(habilita);
    chkC141.setSelected(habilita);
    chkC160.setSelected(habilita);
    chkC165.setSelected(habilita);
    chkC170.setSelected(habilita);
    chkC171.setSelected(habilita);
    chkC172.setSelected(habilita);
    chkC173.setSelected(habilita);
    chkC174.setSelected(habilita);
    chkC175.setSelected(habilita);
    chkC177.setSelected(habilita);
    chkC178.setSelected(habilita);
    chkC179.setSelected(habilita);
    chkC190.setSelected(habilita);
    chkC195.setSelected(habilita);
    chkC197.setSelected(habilita);

    // The second pass follows the same order as the first. Unchecking chkC100 gives every listed
    // box false in both calls, and checking it gives true in both.
    chkC105.setHabilitado(habilita);
    chkC110.setHabilitado(habilita);
    chkC111.setHabilitado(habilita);
    chkC112.setHabilitado(habilita);
    chkC113.setHabilitado(habilita);
    chkC114.setHabilitado(habilita);
    chkC115.setHabilitado(habilita);
    chkC120.setHabilitado(habilita);
    chkC130.setHabilitado(habilita);
    chkC140.setHabilitado(habilita);
    chkC141.setHabilitado(habilita);
    chkC160.setHabilitado(habilita);
    chkC165.setHabilitado(habilita);
    chkC170.setHabilitado(habilita);
    chkC171.setHabilitado(habilita);
    chkC172.setHabilitado(habilita);
    chkC173.setHabilitado(habilita);
    chkC174.setHabilitado(habilita);
    chkC175.setHabilitado(habilita);
    chkC177.setHabilitado(habilita);
    chkC178.setHabilitado(habilita);
    chkC179.setHabilitado(habilita);
    chkC190.setHabilitado(habilita);
    chkC195.setHabilitado(habilita);
    chkC197.setHabilitado(habilita);
  }

  /**
   * Sets C111, C112, C113, C114 and C115 to chkC110's flag, selection first and setHabilitado
   * second, the same two-pass pattern as chkC100.
   */
  private void chkC110ActionPerformed(ActionEvent e) {
    boolean habilita = chkC110.isSelected();

    chkC111.setSelected(habilita);
    chkC112.setSelected(habilita);
    chkC113.setSelected(habilita);
    chkC114.setSelected(habilita);
    chkC115.setSelected(habilita);

    chkC111.setHabilitado(habilita);
    chkC112.setHabilitado(habilita);
    chkC113.setHabilitado(habilita);
    chkC114.setHabilitado(habilita);
    chkC115.setHabilitado(habilita);
  }

  /**
   * The one-child form of the pattern: chkC141 follows chkC140 for both setSelected and
   * setHabilitado. isSelected() is read twice, but nothing between the two reads changes chkC140.
   */
  private void chkC140ActionPerformed(ActionEvent e) {
    chkC141.setSelected(chkC140.isSelected());
    chkC141.setHabilitado(chkC140.isSelected());
  }

  /**
   * Sets the eight item-level boxes under chkC170 to its flag, then passes the same flag to their
   * setHabilitado.
   */
  private void chkC170ActionPerformed(ActionEvent e) {
    boolean habilita = chkC170.isSelected();

    chkC171.setSelected(habilita);
    chkC172.setSelected(habilita);
    chkC173.setSelected(habilita);
    chkC174.setSelected(habilita);
    chkC175.setSelected(habilita);
    chkC177.setSelected(habilita);
    chkC178.setSelected(habilita);
    chkC179.setSelected(habilita);

    chkC171.setHabilitado(habilita);
    chkC172.setHabilitado(habilita);
    chkC173.setHabilitado(habilita);
    chkC174.setHabilitado(habilita);
    chkC175.setHabilitado(habilita);
    chkC177.setHabilitado(habilita);
    chkC178.setHabilitado(habilita);
    chkC179.setHabilitado(habilita);
  }

  /**
   * chkC197 mirrors chkC195 for both selection and setHabilitado.
   */
  private void chkC195ActionPerformed(ActionEvent e) {
    boolean habilita = chkC195.isSelected();

    chkC197.setSelected(habilita);
    chkC197.setHabilitado(habilita);
  }

  /**
   * chkC300's list covers its whole tree, including chkC321 under chkC320 and chkC370 and chkC390
   * under chkC350. Example: unchecking chkC300 sets all six to false for selection and
   * setHabilitado, whatever chkC320 or chkC350 showed before.
   */
  private void chkC300ActionPerformed(ActionEvent e) {
    boolean habilita = chkC300.isSelected();

    chkC310.setSelected(habilita);
    chkC320.setSelected(habilita);
    chkC321.setSelected(habilita);
    chkC350.setSelected(habilita);
    chkC370.setSelected(habilita);
    chkC390.setSelected(habilita);

    chkC310.setHabilitado(habilita);
    chkC320.setHabilitado(habilita);
    chkC321.setHabilitado(habilita);
    chkC350.setHabilitado(habilita);
    chkC370.setHabilitado(habilita);
    chkC390.setHabilitado(habilita);
  }

  /**
   * chkC321 mirrors chkC320.
   */
  private void chkC320ActionPerformed(ActionEvent e) {
    boolean habilita = chkC320.isSelected();

    chkC321.setSelected(habilita);
    chkC321.setHabilitado(habilita);
  }

  /**
   * chkC370 and chkC390 follow chkC350.
   */
  private void chkC350ActionPerformed(ActionEvent e) {
    boolean habilita = chkC350.isSelected();

    chkC370.setSelected(habilita);
    chkC390.setSelected(habilita);

    chkC370.setHabilitado(habilita);
    chkC390.setHabilitado(habilita);
  }

  /**
   * chkC400 sets its seven descendants, chkC405 and the six boxes under it, selection first and
   * setHabilitado second.
   */
  private void chkC400ActionPerformed(ActionEvent e) {
    boolean habilita = chkC400.isSelected();
    chkC405.setSelected(habilita);
    chkC410.setSelected(habilita);
    chkC420.setSelected(habilita);
    chkC425.setSelected(habilita);
    chkC460.setSelected(habilita);
    chkC470.setSelected(habilita);
    chkC490.setSelected(habilita);

    chkC405.setHabilitado(habilita);
    chkC410.setHabilitado(habilita);
    chkC420.setHabilitado(habilita);
    chkC425.setHabilitado(habilita);
    chkC460.setHabilitado(habilita);
    chkC470.setHabilitado(habilita);
    chkC490.setHabilitado(habilita);
  }

  /**
   * chkC405's list is chkC400's list without chkC405 itself, so clicking chkC405 directly reaches
   * C410 through C490 and leaves chkC400 unchanged.
   */
  private void chkC405ActionPerformed(ActionEvent e) {
    boolean habilita = chkC405.isSelected();

    chkC410.setSelected(habilita);
    chkC420.setSelected(habilita);
    chkC425.setSelected(habilita);
    chkC460.setSelected(habilita);
    chkC470.setSelected(habilita);
    chkC490.setSelected(habilita);

    chkC410.setHabilitado(habilita);
    chkC420.setHabilitado(habilita);
    chkC425.setHabilitado(habilita);
    chkC460.setHabilitado(habilita);
    chkC470.setHabilitado(habilita);
    chkC490.setHabilitado(habilita);
  }

  /**
   * chkC425 mirrors chkC420.
   */
  private void chkC420ActionPerformed(ActionEvent e) {
    boolean habilita = chkC420.isSelected();

    chkC425.setSelected(habilita);
    chkC425.setHabilitado(habilita);
  }

  /**
   * chkC470 mirrors chkC460.
   */
  private void chkC460ActionPerformed(ActionEvent e) {
    boolean habilita = chkC460.isSelected();

    chkC470.setSelected(habilita);
    chkC470.setHabilitado(habilita);
  }

  /**
   * chkC590 mirrors chkC500.
   */
  private void chkC500ActionPerformed(ActionEvent e) {
    boolean habilita = chkC500.isSelected();

    chkC590.setSelected(habilita);
    chkC590.setHabilitado(habilita);
  }

	/**
	 * chkC850 mirrors chkC800.
	 */
	private void chkC800ActionPerformed(ActionEvent e) {
    boolean habilita = chkC800.isSelected();

    chkC850.setSelected(habilita);
    chkC850.setHabilitado(habilita);
  }

  /**
   * chkC890 mirrors chkC860.
   */
  private void chkC860ActionPerformed(ActionEvent e) {
    boolean habilita = chkC860.isSelected();

    chkC890.setSelected(habilita);
    chkC890.setHabilitado(habilita);
  }

  /**
   * chkD100 sets D190, D195 and D197, and reaches D197 directly even though chkD195 also heads it.
   */
  private void chkD100ActionPerformed(ActionEvent e) {
    boolean habilita=chkD100.isSelected();

    chkD190.setSelected(habilita);
    chkD195.setSelected(habilita);
    chkD197.setSelected(habilita);

    chkD190.setHabilitado(habilita);
    chkD195.setHabilitado(habilita);
    chkD197.setHabilitado(habilita);
  }

  /**
   * chkD197 mirrors chkD195.
   */
  private void chkD195ActionPerformed(ActionEvent e) {
    boolean habilita = chkD195.isSelected();

    chkD197.setSelected(habilita);
    chkD197.setHabilitado(habilita);
  }

  /**
   * chkD590 mirrors chkD500.
   */
  private void chkD500ActionPerformed(ActionEvent e) {
    boolean habilita = chkD500.isSelected();

    chkD590.setSelected(habilita);
    chkD590.setHabilitado(habilita);
  }

  /**
   * chkE100 sets its six descendants, E110, E111, E112, E113, E115 and E116, by selection first
   * and then by setHabilitado.
   */
  private void chkE100ActionPerformed(ActionEvent e) {
    boolean habilita = chkE100.isSelected();

    chkE110.setSelected(habilita);
    chkE111.setSelected(habilita);
    chkE112.setSelected(habilita);
    chkE113.setSelected(habilita);
    chkE115.setSelected(habilita);
    chkE116.setSelected(habilita);


    chkE110.setHabilitado(habilita);
    chkE111.setHabilitado(habilita);
    chkE112.setHabilitado(habilita);
    chkE113.setHabilitado(habilita);
    chkE115.setHabilitado(habilita);
    chkE116.setHabilitado(habilita);
  }

  /**
   * chkE110's list is chkE100's list without chkE110 itself.
   */
  private void chkE110ActionPerformed(ActionEvent e) {
    boolean habilita = chkE110.isSelected();

    chkE111.setSelected(habilita);
    chkE112.setSelected(habilita);
    chkE113.setSelected(habilita);
    chkE115.setSelected(habilita);
    chkE116.setSelected(habilita);

    chkE111.setHabilitado(habilita);
    chkE112.setHabilitado(habilita);
    chkE113.setHabilitado(habilita);
    chkE115.setHabilitado(habilita);
    chkE116.setHabilitado(habilita);
  }

  /**
   * chkE112 and chkE113 follow chkE111.
   */
  private void chkE111ActionPerformed(ActionEvent e) {
    boolean habilita = chkE111.isSelected();

    chkE112.setSelected(habilita);
    chkE113.setSelected(habilita);

    chkE112.setHabilitado(habilita);
    chkE113.setHabilitado(habilita);
  }

  /**
   * chkE200 sets E210, E220, E230, E240 and E250.
   */
  private void chkE200ActionPerformed(ActionEvent e) {
    boolean habilita = chkE200.isSelected();

    chkE210.setSelected(habilita);
    chkE220.setSelected(habilita);
    chkE230.setSelected(habilita);
    chkE240.setSelected(habilita);
    chkE250.setSelected(habilita);

    chkE210.setHabilitado(habilita);
    chkE220.setHabilitado(habilita);
    chkE230.setHabilitado(habilita);
    chkE240.setHabilitado(habilita);
    chkE250.setHabilitado(habilita);
  }

  /**
   * chkE210 covers E220 to E250, which is its own subtree within chkE200's list.
   */
  private void chkE210ActionPerformed(ActionEvent e) {
    boolean habilita = chkE210.isSelected();

    chkE220.setSelected(habilita);
    chkE230.setSelected(habilita);
    chkE240.setSelected(habilita);
    chkE250.setSelected(habilita);

    chkE220.setHabilitado(habilita);
    chkE230.setHabilitado(habilita);
    chkE240.setHabilitado(habilita);
    chkE250.setHabilitado(habilita);
  }

  /**
   * chkE230 and chkE240 follow chkE220.
   */
  private void chkE220ActionPerformed(ActionEvent e) {
    boolean habilita = chkE220.isSelected();

    chkE230.setSelected(habilita);
    chkE240.setSelected(habilita);

    chkE230.setHabilitado(habilita);
    chkE240.setHabilitado(habilita);
  }

	/**
	 * chkE300 sets the selection of E310, E311, E312, E313 and E316. This handler and the two
	 * after it make no setHabilitado call, so those boxes keep whatever setHabilitado state they
	 * already had.
	 */
	private void chkE300ActionPerformed(ActionEvent e) {
		boolean habilita = chkE300.isSelected();

		chkE310.setSelected(habilita);
		chkE311.setSelected(habilita);
		chkE312.setSelected(habilita);
		chkE313.setSelected(habilita);
		chkE316.setSelected(habilita);
	}

	/**
	 * chkE310 sets the selection of E311, E312, E313 and E316.
	 */
	private void chkE310ActionPerformed(ActionEvent e) {
		boolean habilita = chkE310.isSelected();

		chkE311.setSelected(habilita);
		chkE312.setSelected(habilita);
		chkE313.setSelected(habilita);
		chkE316.setSelected(habilita);
	}

	/**
	 * chkE311 sets the selection of E312 and E313.
	 */
	private void chkE311ActionPerformed(ActionEvent e) {
		boolean habilita = chkE311.isSelected();

		chkE312.setSelected(habilita);
		chkE313.setSelected(habilita);
	}

  /**
   * chkE500 sets E510, E520 and E530.
   */
  private void chkE500ActionPerformed(ActionEvent e) {
    boolean habilita = chkE500.isSelected();

    chkE510.setSelected(habilita);
    chkE520.setSelected(habilita);
    chkE530.setSelected(habilita);

    chkE510.setHabilitado(habilita);
    chkE520.setHabilitado(habilita);
    chkE530.setHabilitado(habilita);
  }

  /**
   * chkE530 mirrors chkE520.
   */
  private void chkE520ActionPerformed(ActionEvent e) {
    boolean habilita = chkE520.isSelected();

    chkE530.setSelected(habilita);
    chkE530.setHabilitado(habilita);
  }

  /**
   * chkG110 sets all four other Bloco G boxes.
   */
  private void chkG110ActionPerformed(ActionEvent e) {
    boolean habilita=chkG110.isSelected();

    chkG125.setSelected(habilita);
    chkG126.setSelected(habilita);
    chkG130.setSelected(habilita);
    chkG140.setSelected(habilita);

    chkG125.setHabilitado(habilita);
    chkG126.setHabilitado(habilita);
    chkG130.setHabilitado(habilita);
    chkG140.setHabilitado(habilita);
  }

  /**
   * chkG125 sets G126, G130 and G140, the three boxes below it.
   */
  private void chkG125ActionPerformed(ActionEvent e) {
    boolean habilita = chkG125.isSelected();
    chkG126.setSelected(habilita);
    chkG130.setSelected(habilita);
    chkG140.setSelected(habilita);

    chkG126.setHabilitado(habilita);
    chkG130.setHabilitado(habilita);
    chkG140.setHabilitado(habilita);
  }

  /**
   * chkG140 mirrors chkG130.
   */
  private void chkG130ActionPerformed(ActionEvent e) {
    boolean habilita = chkG130.isSelected();

    chkG140.setSelected(habilita);
    chkG140.setHabilitado(habilita);
  }

  /**
   * chkH010 mirrors chkH005.
   */
  private void chkH005ActionPerformed(ActionEvent e) {
    boolean habilita = chkH005.isSelected();

    chkH010.setSelected(habilita);
    chkH010.setHabilitado(habilita);
  }

  /**
   * chkK100 sets each of its seven descendants, K200, K220, K230, K235, K250, K255 and K280,
   * calling setSelected and then setHabilitado one box at a time instead of in two passes; the end
   * state is the same.
   */
  private void chkK100ActionPerformed(ActionEvent e) {
    boolean habilita = chkK100.isSelected();

    chkK200.setSelected(habilita);
    chkK200.setHabilitado(habilita);

    chkK220.setSelected(habilita);
    chkK220.setHabilitado(habilita);

    chkK230.setSelected(habilita);
    chkK230.setHabilitado(habilita);

    chkK235.setSelected(habilita);
    chkK235.setHabilitado(habilita);

    chkK250.setSelected(habilita);
    chkK250.setHabilitado(habilita);

    chkK255.setSelected(habilita);
    chkK255.setHabilitado(habilita);

    chkK280.setSelected(habilita);
    chkK280.setHabilitado(habilita);
  }

  /**
   * chkK235 mirrors chkK230.
   */
  private void chkK230ActionPerformed(ActionEvent e) {
    boolean habilita = chkK230.isSelected();

    chkK235.setSelected(habilita);
    chkK235.setHabilitado(habilita);
  }

  /**
   * chkK255 mirrors chkK250.
   */
  private void chkK250ActionPerformed(ActionEvent e) {
    boolean habilita = chkK250.isSelected();

    chkK255.setSelected(habilita);
    chkK255.setHabilitado(habilita);

  }

  /**
   * chk1110 mirrors chk1105.
   */
  private void chk1105ActionPerformed(ActionEvent e) {
    boolean habilita=chk1105.isSelected();

    chk1110.setSelected(habilita);
    chk1110.setHabilitado(habilita);
  }

  /**
   * chk1100 sets chk1105 and chk1110 directly, so chk1110 follows chk1100 even though chk1105 also
   * heads it.
   */
  private void chk1100ActionPerformed(ActionEvent e) {
    boolean habilita = chk1100.isSelected();

    chk1105.setSelected(habilita);
    chk1110.setSelected(habilita);

    chk1105.setHabilitado(habilita);
    chk1110.setHabilitado(habilita);
  }

   /**
   * @return the btnExportar
   */
 public Button getBtnExportar() {
   // Returns the live button. A listener added by a caller runs alongside the one wired in
   // initComponents.
   return btnExportar;
  }

  /**
   * @return the chkC110
   */
  public CheckBox getChkC110() {
    // Returns the same instance whose isSelected() the export reads, so a caller that changes its
    // state changes the matching gerarEFD argument.
    return chkC110;
  }

  /**
   * @return the chkC111
   */
  public CheckBox getChkC111() {
    return chkC111;
  }

  /**
   * @return the ChkC310
   */
  public CheckBox getChkC310() {
    return chkC310;
  }

  /**
   * @return the ChkC320
   */
  public CheckBox getChkC320() {
    return chkC320;
  }

  /**
   * @return the ChkC321
   */
  public CheckBox getChkC321() {
    return chkC321;
  }

  /**
   * @return the ChkC350
   */
  public CheckBox getChkC350() {
    return chkC350;
  }

  /**
   * @return the ChkC370
   */
  public CheckBox getChkC370() {
    return chkC370;
  }

  /**
   * @return the ChkC390
   */
  public CheckBox getChkC390() {
    return chkC390;
  }

  /**
   * @return the ChkC405
   */
  public CheckBox getChkC405() {
    return chkC405;
  }

  /**
   * @return the ChkC410
   */
  public CheckBox getChkC410() {
    return chkC410;
  }

  /**
   * @return the ChkC420
   */
  public CheckBox getChkC420() {
    return chkC420;
  }

  /**
   * @return the ChkC425
   */
  public CheckBox getChkC425() {
    return chkC425;
  }

  /**
   * @return the ChkC460
   */
  public CheckBox getChkC460() {
    return chkC460;
  }

   /**
   * @return the label1
   */
 public Label getLabel1() {
   return label1;
  }

   /**
   * @return the label3
   */
 public Label getLabel3() {
   return label3;
  }

   /**
   * @return the panel14
   */
 public Panel getPanel14() {
   return panel14;
  }

   /**
   * @return the label5
   */
 public Label getLabel5() {
   return label5;
  }

   /**
   * @return the txtDtInventario
   */
 public TextFieldData getTxtDtInventario() {
   // Returns the live inventory date field, whose getValorDate() is the seventh gerarEFD argument.
   return txtDtInventario;
  }

  /**
   * @return the ChkC470
   */
  public CheckBox getChkC470() {
    return chkC470;
  }

  /**
   * @return the ChkC490
   */
  public CheckBox getChkC490() {
    return chkC490;
  }

  /**
   * @return the ChkC590
   */
  public CheckBox getChkC590() {
    return chkC590;
  }

  /**
   * @return the ChkD190
   */
  public CheckBox getChkD190() {
    return chkD190;
  }

  /**
   * @return the ChkD590
   */
  public CheckBox getChkD590() {
    return chkD590;
  }

  /**
   * @return the ChkE110
   */
  public CheckBox getChkE110() {
    return chkE110;
  }

  /**
   * @return the ChkE111
   */
  public CheckBox getChkE111() {
    return chkE111;
  }

  /**
   * @return the ChkE112
   */
  public CheckBox getChkE112() {
    return chkE112;
  }

  /**
   * @return the ChkE113
   */
  public CheckBox getChkE113() {
    return chkE113;
  }

  /**
   * @return the ChkE115
   */
  public CheckBox getChkE115() {
    return chkE115;
  }

  /**
   * @return the ChkE116
   */
  public CheckBox getChkE116() {
    return chkE116;
  }

  /**
   * @return the ChkE240
   */
  public CheckBox getChkE240() {
    return chkE240;
  }

  /**
   * @return the ChkE250
   */
  public CheckBox getChkE250() {
    return chkE250;
  }

  /**
   * @return the ChkE510
   */
  public CheckBox getChkE510() {
    return chkE510;
  }

  /**
   * @return the ChkE210
   */
  public CheckBox getChkE210() {
    return chkE210;
  }

  /**
   * @return the ChkE220
   */
  public CheckBox getChkE220() {
    return chkE220;
  }

  /**
   * @return the ChkE230
   */
  public CheckBox getChkE230() {
    return chkE230;
  }

  /**
   * @return the ChkE520
   */
  public CheckBox getChkE520() {
    return chkE520;
  }

  /**
   * @return the ChkE530
   */
  public CheckBox getChkE530() {
    return chkE530;
  }

  /**
   * @return the ChkH010
   */
  public CheckBox getChkH010() {
    return chkH010;
  }

  /**
   * @return the Chk1105
   */
  public CheckBox getChk1105() {
    return chk1105;
  }

  /**
   * @return the Chk1110
   */
  public CheckBox getChk1110() {
    return chk1110;
  }

  /**
   * @return the ChkC112
   */
  public CheckBox getChkC112() {
    return chkC112;
  }

  /**
   * @return the ChkC113
   */
  public CheckBox getChkC113() {
    return chkC113;
  }

  /**
   * @return the ChkC114
   */
  public CheckBox getChkC114() {
    return chkC114;
  }

  /**
   * @return the ChkC130
   */
  public CheckBox getChkC130() {
    return chkC130;
  }

  /**
   * @return the ChkC120
   */
  public CheckBox getChkC120() {
    return chkC120;
  }

  /**
   * @return the ChkC115
   */
  public CheckBox getChkC115() {
    return chkC115;
  }

  /**
   * @return the ChkC140
   */
  public CheckBox getChkC140() {
    return chkC140;
  }

  /**
   * @return the ChkC141
   */
  public CheckBox getChkC141() {
    return chkC141;
  }

  /**
   * @return the ChkC160
   */
  public CheckBox getChkC160() {
    return chkC160;
  }

  /**
   * @return the ChkC165
   */
  public CheckBox getChkC165() {
    return chkC165;
  }

  /**
   * @return the ChkC170
   */
  public CheckBox getChkC170() {
    return chkC170;
  }

  /**
   * @return the ChkC171
   */
  public CheckBox getChkC171() {
    return chkC171;
  }

  /**
   * @return the ChkC172
   */
  public CheckBox getChkC172() {
    return chkC172;
  }

  /**
   * @return the ChkC173
   */
  public CheckBox getChkC173() {
    return chkC173;
  }

  /**
   * @return the ChkC174
   */
  public CheckBox getChkC174() {
    return chkC174;
  }

  /**
   * @return the ChkC175
   */
  public CheckBox getChkC175() {
    return chkC175;
  }

  /**
   * @return the ChkC177
   */
  public CheckBox getChkC177() {
    return chkC177;
  }

  /**
   * @return the ChkC178
   */
  public CheckBox getChkC178() {
    return chkC178;
  }

  /**
   * @return the ChkC190
   */
  public CheckBox getChkC190() {
    return chkC190;
  }

  /**
   * @return the ChkC179
   */
  public CheckBox getChkC179() {
    return chkC179;
  }

  /**
   * @return the ChkC195
   */
  public CheckBox getChkC195() {
    return chkC195;
  }

  /**
   * @return the ChkC197
   */
  public CheckBox getChkC197() {
    return chkC197;
  }

  /**
   * @return the cmbFinalidadeArquivo
   */
 public ComboBox getCmbFinalidadeArquivo() {
   // Returns the combo whose getStartNumber(1) is read when the export runs.
   return cmbFinalidadeArquivo;
  }

   /**
   * @return the label10
   */
 public Label getLabel10() {
   return label10;
  }

   /**
   * @return the ChkD195
   */
 public CheckBox getChkD195() {
   return chkD195;
  }

   /**
   * @return the ChkD197
   */
 public CheckBox getChkD197() {
   return chkD197;
  }

   /**
   * @return the Chk1010
   */
 public CheckBox getChk1010() {
   return chk1010;
  }

   /**
   * @return the label13
   */
 public Label getLabel13() {
   return label13;
  }

   /**
   * @return the tabbedPane1
   */
 public TabbedPane getTabbedPane1() {
   // Returns the tab pane that holds all eight tabs. Tab indices follow the addTab order in
   // initComponents.
   return tabbedPane1;
  }

   /**
   * @return the panel11
   */
 public Panel getPanel11() {
   return panel11;
  }

   /**
   * @return the chkPrimeiraEFD
   */
 public CheckBox getChkPrimeiraEFD() {
   return chkPrimeiraEFD;
  }

   /**
   * @return the panel6
   */
 public Panel getPanel6() {
   return panel6;
  }

   /**
   * @return the separator1
   */
 public JSeparator getSeparator1() {
   return separator1;
  }

   /**
   * @return the chkC105
   */
 public CheckBox getChkC105() {
   return chkC105;
  }

   /**
   * @return the panel7
   */
 public Panel getPanel7() {
   return panel7;
  }

   /**
   * @return the panel8
   */
 public Panel getPanel8() {
   return panel8;
  }

   /**
   * @return the panel9
   */
 public Panel getPanel9() {
   return panel9;
  }

   /**
   * @return the panel12
   */
 public Panel getPanel12() {
   return panel12;
  }

   /**
   * @return the panel13
   */
 public Panel getPanel13() {
   return panel13;
  }

   /**
   * @return the ChkG110
   */
 public CheckBox getChkG110() {
   return chkG110;
  }

   /**
   * @return the ChkG125
   */
 public CheckBox getChkG125() {
   return chkG125;
  }

   /**
   * @return the ChkG126
   */
 public CheckBox getChkG126() {
   return chkG126;
  }

   /**
   * @return the ChkG130
   */
 public CheckBox getChkG130() {
   return chkG130;
  }

   /**
   * @return the ChkG140
   */
 public CheckBox getChkG140() {
   return chkG140;
  }

   /**
   * @return the panel10
   */
 public Panel getPanel10() {
   return panel10;
  }

   /**
   * @return the label14
   */
 public Label getLabel14() {
   return label14;
  }

   /**
   * @return the label2
   */
 public Label getLabel2() {
   return label2;
  }

   /**
   * @return the panel15
   */
 public Panel getPanel15() {
   return panel15;
  }

   /**
   * @return the panel16
   */
 public Panel getPanel16() {
   return panel16;
  }

   /**
   * @return the ChkK100
   */
 public CheckBox getChkK100() {
   return chkK100;
  }

   /**
   * @return the ChkK200
   */
 public CheckBox getChkK200() {
   return chkK200;
  }

   /**
   * @return the ChkK220
   */
 public CheckBox getChkK220() {
   return chkK220;
  }

   /**
   * @return the ChkK230
   */
 public CheckBox getChkK230() {
   return chkK230;
  }

   /**
   * @return the ChkK235
   */
 public CheckBox getChkK235() {
   return chkK235;
  }

   /**
   * @return the ChkK250
   */
 public CheckBox getChkK250() {
   return chkK250;
  }

   /**
   * @return the ChkK255
   */
 public CheckBox getChkK255() {
   return chkK255;
  }

   /**
   * @return the label9
   */
 public Label getLabel9() {
   return label9;
  }

   /**
   * @return the pnlData
   */
 public Panel getPnlData() {
   return pnlData;
  }

   /**
   * @return the pnlExportacao
   */
 public Panel getPnlExportacao() {
   return pnlExportacao;
  }

   /**
   * @return the txtArquivo
   */
 public TextFieldString getTxtArquivo() {
   // This field's getValorString() must be non-null for the export to go ahead.
   return txtArquivo;
  }

   /**
   * @return the txtDataFinal
   */
 public TextFieldData getTxtDataFinal() {
   return txtDataFinal;
  }

   /**
   * @return the txtDataInicial
   */
 public TextFieldData getTxtDataInicial() {
   // A value set through this reference does not by itself run the focus handlers, which react
   // only when the field loses focus.
   return txtDataInicial;
  }

   /**
   * @return the txtPasta
   */
 public TextFieldArquivo getTxtPasta() {
   // txtPasta's value becomes gerarEFD's first argument.
   return txtPasta;
  }

   /**
   * @return the panel1
   */
 public Panel getPanel1() {
   return panel1;
  }

   /**
   * @return the ChkK230concatCodAglut
   */
 public CheckBox getChkK230concatCodAglut() {
   return chkK230concatCodAglut;
  }

   /**
   * @return the ChkK280
   */
 public CheckBox getChkK280() {
   return chkK280;
  }

   /**
   * @return the ChkC100
   */
 public CheckBox getChkC100() {
   return chkC100;
  }

   /**
   * @return the ChkC300
   */
 public CheckBox getChkC300() {
   return chkC300;
  }

   /**
   * @return the ChkC400
   */
 public CheckBox getChkC400() {
   return chkC400;
  }

   /**
   * @return the ChkC500
   */
 public CheckBox getChkC500() {
   return chkC500;
  }

   /**
   * @return the panel2
   */
 public Panel getPanel2() {
   return panel2;
  }

   /**
   * @return the ChkD100
   */
 public CheckBox getChkD100() {
   return chkD100;
  }

   /**
   * @return the ChkD500
   */
 public CheckBox getChkD500() {
   return chkD500;
  }

   /**
   * @return the ChkH005
   */
 public CheckBox getChkH005() {
   return chkH005;
  }

   /**
   * @return the panel5
   */
 public Panel getPanel5() {
   return panel5;
  }

   /**
   * @return the chk1100
   */
 public CheckBox getChk1100() {
   return chk1100;
  }

   /**
   * @return the panel3
   */
 public Panel getPanel3() {
   return panel3;
  }

  /**
   * @return the panel17
   */
 public Panel getPanel17() {
   return panel17;
  }

   /**
   * @return the txtFormula
   */
 public TextFieldInteger getTxtFormula() {
   // This field's getValorInteger() is passed to gerarEFD after the inventory date.
   return txtFormula;
  }

   /**
   * @return the label6
   */
 public Label getLabel6() {
   return label6;
  }

   /**
   * @return the ChkE100
   */
 public CheckBox getChkE100() {
   return chkE100;
  }

  /**
   * @return the ChkConsistirFormula
   */
 public CheckBox getChkConsistirFormula() {
   return chkConsistirFormula;
  }

  /**
   * @return the ChkC800
   */
  public CheckBox getChkC800() {
    return chkC800;
  }

  /**
   * @return the ChkC850
   */
  public CheckBox getChkC850() {
    return chkC850;
  }

  /**
   * @return the ChkC860
   */
  public CheckBox getChkC860() {
    return chkC860;
  }

  /**
   * @return the ChkC890
   */
  public CheckBox getChkC890() {
    return chkC890;
  }

  /**
   * @return the ChkC101
   */
  public CheckBox getChkC101() {
    return chkC101;
  }

  /**
   * @return the ChkD101
   */
 public CheckBox getChkD101() {
   return chkD101;
  }

	/**
	 * @return the ChkE300
	 */
 public CheckBox getChkE300() {
    return chkE300;
  }

	/**
	 * @return the ChkE310
	 */
 public CheckBox getChkE310() {
    return chkE310;
  }

	/**
	 * @return the ChkE311
	 */
 public CheckBox getChkE311() {
    return chkE311;
  }

	/**
	 * @return the ChkE312
	 */
 public CheckBox getChkE312() {
    return chkE312;
  }

	/**
	 * @return the ChkE313
	 */
 public CheckBox getChkE313() {
    return chkE313;
  }

	/**
	 * @return the ChkE316
	 */
 public CheckBox getChkE316() {
    return chkE316;
  }

	/**
	 * @return the ChkE200
	 */
 public CheckBox getChkE200() {
    return chkE200;
  }

  /**
   * @return the ChkE500
   */
 public CheckBox getChkE500() {
   return chkE500;
  }

  /**
   * @return the panel4
   */
 public Panel getPanel4() {
   // panel4 is the titled Bloco H panel inside the panel9 tab wrapper.
   return panel4;
  }
}
