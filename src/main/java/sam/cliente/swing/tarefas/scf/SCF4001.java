/*
 * Builds and runs a Swing screen that sends financial documents to credit-protection bureaus
 * (Serasa or SCI) and reads back a reconciliation file. The user sets ranges for entity codes and
 * document types, a date period, and whether documents already sent should count, then presses
 * Mostrar. That runs two Da02DAO.findRemessaSPC queries in a background thread and fills two
 * read-only grids, each row keeping its Da02 object in a hidden "Instancia" column. Exportar reads
 * those objects back out of both grids and hands them, with the bureau choice, periodicity,
 * inscription number, folder, file name and period, to SCF4001BO.exportarRemessa. Atualizar
 * Arquivo passes the chosen reconciliation file path to SCF4001BO.atualizarConciliacao.
 */
package sam.cliente.swing.tarefas.scf;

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
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF4001BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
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
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da02DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;

/**
 * Screen class; initComponents must run before windowLoad or any button handler, because those
 * read the controllers, grids and DAO that it creates.
 */
public class SCF4001 extends TelaProcesso {

    /**
     * The Swing fields below are created once in initComponents and then positioned by hand, since
     * each panel uses a null (absolute) layout.
     */
    private Panel panel1;
    private Label labelDa11ent;
    private Label labelDa11ent2;
    /**
     * Typed entity codes for the range start; a navigation controller binds this field to the Ab80
     * "ab80codigo" property.
     */
    private TextFieldNavegacao nvgAb80Inicial;
    private TextFieldNavegacao nvgAb80Final;
    private Label lblAa80naInicial;
    private Label lblAa80naFinal;
    /**
     * Opens a lookup over Ab80 entities that feeds both range controllers; the query filter for
     * the entity range is read from it.
     */
    private ButtonList btlAb80;
    private Panel panel4;
    private Label labelDa11ent5;
    private Label labelDa11ent6;
    /**
     * Start and end of the date period sent to both queries and to the export; both default to a
     * very wide span, so no date is excluded until the user narrows it.
     */
    private TextFieldData txtPeriodoI;
    private TextFieldData txtPeriodoF;
    private Panel panel6;
    private TextFieldNavegacao nvgAb15tipoIni;
    private Label lblAb15DescrIni;
    /**
     * Lookup list for document types (Ab15); its range filter is passed to both queries.
     */
    private ButtonList btlAb15;
    private TextFieldNavegacao nvgAb15tipoFin;
    private Label lblAb15DescrFin;
    private Label labelDa11ent7;
    private Label labelDa11ent8;
    private Panel pnlDocumentos;
    private ScrollPane scrollPane1;
    /**
     * Grid of documents queried with the first findRemessaSPC flag set to true, shown under the "A
     * Receber" title.
     */
    private Spread sprAReceber;
    private Label label2;
    private Panel panel9;
    private TextFieldString txtArquivo;
    private Label label9;
    private TextFieldArquivo txtPasta;
    private Label label10;
    private Button btnExportar;
    private Button btnMostrar;
    private Panel panel2;
    private Label label1;
    /**
     * Periodicity choice; only the first character of the selected item reaches the export, so
     * "S-Semanal" sends "S".
     */
    private ComboBox cmbPeriodo;
    /**
     * These two radio buttons share a ButtonGroup; Serasa is sent to the export as 0 and SCI as 1.
     */
    private RadioButton rdoSerasa;
    private RadioButton rdoSCI;
    private Panel pnlDocumentos2;
    private ScrollPane scrollPane2;
    /**
     * Grid of documents queried with the flag set to false, shown under the "Recebidos" title; its
     * rows are exported ahead of the A Receber rows.
     */
    private Spread sprRecebidos;
    private Label label3;
    private Panel panel3;
    /**
     * Holds the active company's inscription number, loaded in windowLoad and passed to the
     * export; input is capped at 18 characters.
     */
    private TextFieldString txtNumInscricao;
    private Panel panel10;
    /**
     * Path of the reconciliation file; the conciliation handler stops with a message when this
     * yields null.
     */
    private TextFieldArquivo txtArquivoConc;
    private Label label12;
    private Button btnAtualizarArqConc;
    /**
     * When checked, passes true as the last argument of both queries, which takes documents
     * already sent into account.
     */
    private CheckBox chkConsEnviados;

    /**
     * Each controller ties one navigation field and one description label to properties of its
     * class, so entering a code fills the matching name.
     */
    private ControleDeNavegacao controleAb15Ini;
    private ControleDeNavegacao controleAb15Fin;
    private ControleDeNavegacao controleAb80Ini;
    private ControleDeNavegacao controleAb80Fin;
    /**
     * DAO obtained from RootDAO.factory in initComponents; both grid queries go through it.
     */
    private Da02DAO da02Dao;

    /**
     * The title is set before the components are built; initComponents also packs and centres the
     * window, so the frame is ready to show when this returns.
     */
    public SCF4001(Frame parent) {
        super(parent);
        setTitle("SCF4001 - Remessa para Instituições de Proteção ao Crédito");
        initComponents();
    }

    /**
     * Builds each panel, adds it to the content pane at fixed bounds, then wires the radio group,
     * navigation controllers, grid columns, defaults and focus order, in that order.
     */
    protected void initComponents() {
        this.panel1 = new Panel();
        this.labelDa11ent = new Label();
        this.labelDa11ent2 = new Label();
        this.nvgAb80Inicial = new TextFieldNavegacao();
        this.nvgAb80Final = new TextFieldNavegacao();
        this.lblAa80naInicial = new Label();
        this.lblAa80naFinal = new Label();
        this.btlAb80 = new ButtonList();
        this.panel4 = new Panel();
        this.labelDa11ent5 = new Label();
        this.labelDa11ent6 = new Label();
        this.txtPeriodoI = new TextFieldData();
        this.txtPeriodoF = new TextFieldData();
        this.panel6 = new Panel();
        this.nvgAb15tipoIni = new TextFieldNavegacao();
        this.lblAb15DescrIni = new Label();
        this.btlAb15 = new ButtonList();
        this.nvgAb15tipoFin = new TextFieldNavegacao();
        this.lblAb15DescrFin = new Label();
        this.labelDa11ent7 = new Label();
        this.labelDa11ent8 = new Label();
        this.pnlDocumentos = new Panel();
        this.scrollPane1 = new ScrollPane();
        this.sprAReceber = new Spread();
        this.label2 = new Label();
        this.panel9 = new Panel();
        this.txtArquivo = new TextFieldString();
        this.label9 = new Label();
        this.txtPasta = new TextFieldArquivo();
        this.label10 = new Label();
        this.btnExportar = new Button();
        this.btnMostrar = new Button();
        this.panel2 = new Panel();
        this.label1 = new Label();
        this.cmbPeriodo = new ComboBox();
        this.rdoSerasa = new RadioButton();
        this.rdoSCI = new RadioButton();
        this.pnlDocumentos2 = new Panel();
        this.scrollPane2 = new ScrollPane();
        this.sprRecebidos = new Spread();
        this.label3 = new Label();
        this.panel3 = new Panel();
        this.txtNumInscricao = new TextFieldString();
        this.panel10 = new Panel();
        this.txtArquivoConc = new TextFieldArquivo();
        this.label12 = new Label();
        this.btnAtualizarArqConc = new Button();
        this.chkConsEnviados = new CheckBox();

        Container contentPane = getContentPane();
        // A null layout means every child keeps the exact bounds given with setBounds; resizing
        // the window does not reflow anything.
        contentPane.setLayout(null);

        //======== panel1 ========
        {
            this.panel1.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            this.panel1.setLayout(null);

            //---- labelDa11ent ----
            this.labelDa11ent.setText("Inicial");
            this.panel1.add(this.labelDa11ent);
            this.labelDa11ent.setBounds(7, 22, 28, 14);

            //---- labelDa11ent2 ----
            this.labelDa11ent2.setText("Final");
            this.panel1.add(this.labelDa11ent2);
            this.labelDa11ent2.setBounds(7, 45, 28, 14);

            //---- nvgAb80Inicial ----
            this.nvgAb80Inicial.setMaxLength(10);
            this.panel1.add(this.nvgAb80Inicial);
            this.nvgAb80Inicial.setBounds(35, 16, 99, 20);

            //---- nvgAb80Final ----
            this.nvgAb80Final.setMaxLength(10);
            this.panel1.add(this.nvgAb80Final);
            this.nvgAb80Final.setBounds(35, 39, 99, 20);

            //---- lblAa80naInicial ----
            this.lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.panel1.add(this.lblAa80naInicial);
            this.lblAa80naInicial.setBounds(136, 16, 167, 20);

            //---- lblAa80naFinal ----
            this.lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.panel1.add(this.lblAa80naFinal);
            this.lblAa80naFinal.setBounds(136, 39, 167, 20);
            this.panel1.add(this.btlAb80);
            this.btlAb80.setBounds(306, 20, 40, 31);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The preferred size is the furthest right and bottom edge reached by any child.
                // Here btlAb80 ends at 306 + 40 = 346 and the final label at 39 + 20 = 59, so the
                // size is 346 by 59 before insets.
                for(int i = 0; i < this.panel1.getComponentCount(); i++) {
                    Rectangle bounds = this.panel1.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                // Only the right and bottom insets are added, since child bounds are measured from
                // the panel's own origin and so already sit past the left and top border.
                Insets insets = this.panel1.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.panel1.setMinimumSize(preferredSize);
                this.panel1.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.panel1);
        // These bounds, not the computed preferred size, decide where and how large the panel
        // appears inside the null-layout content pane.
        this.panel1.setBounds(3, 1, 352, 66);

        //======== panel4 ========
        {
            this.panel4.setBorder(new TitledBorder(null, "Período", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            this.panel4.setLayout(null);

            //---- labelDa11ent5 ----
            this.labelDa11ent5.setText("Inicial");
            this.panel4.add(this.labelDa11ent5);
            this.labelDa11ent5.setBounds(8, 22, 28, 14);

            //---- labelDa11ent6 ----
            this.labelDa11ent6.setText("Final");
            this.panel4.add(this.labelDa11ent6);
            this.labelDa11ent6.setBounds(8, 45, 28, 14);

            //---- txtPeriodoI ----
            this.txtPeriodoI.setText("01/01/1900");
            this.panel4.add(this.txtPeriodoI);
            this.txtPeriodoI.setBounds(37, 16, 100, 20);

            //---- txtPeriodoF ----
            this.txtPeriodoF.setText("31/12/2099");
            this.panel4.add(this.txtPeriodoF);
            this.txtPeriodoF.setBounds(37, 39, 100, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // For panel4 the widest child ends at 37 + 100 = 137 and the lowest at 39 + 20 =
                // 59.
                for(int i = 0; i < this.panel4.getComponentCount(); i++) {
                    Rectangle bounds = this.panel4.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.panel4.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.panel4.setMinimumSize(preferredSize);
                this.panel4.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.panel4);
        this.panel4.setBounds(625, 1, 143, 66);

        //======== panel6 ========
        {
            this.panel6.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            this.panel6.setLayout(null);

            //---- nvgAb15tipoIni ----
            this.nvgAb15tipoIni.setMaxLength(5);
            this.panel6.add(this.nvgAb15tipoIni);
            this.nvgAb15tipoIni.setBounds(36, 16, 67, 20);

            //---- lblAb15DescrIni ----
            this.lblAb15DescrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.panel6.add(this.lblAb15DescrIni);
            this.lblAb15DescrIni.setBounds(105, 16, 118, 20);
            this.panel6.add(this.btlAb15);
            this.btlAb15.setBounds(226, 22, 40, 31);

            //---- nvgAb15tipoFin ----
            this.nvgAb15tipoFin.setMaxLength(5);
            this.panel6.add(this.nvgAb15tipoFin);
            this.nvgAb15tipoFin.setBounds(36, 39, 67, 20);

            //---- lblAb15DescrFin ----
            this.lblAb15DescrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.panel6.add(this.lblAb15DescrFin);
            this.lblAb15DescrFin.setBounds(105, 39, 118, 20);

            //---- labelDa11ent7 ----
            this.labelDa11ent7.setText("Inicial");
            this.panel6.add(this.labelDa11ent7);
            this.labelDa11ent7.setBounds(7, 22, 30, 14);

            //---- labelDa11ent8 ----
            this.labelDa11ent8.setText("Final");
            this.panel6.add(this.labelDa11ent8);
            this.labelDa11ent8.setBounds(7, 45, 30, 14);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // In panel6 btlAb15 reaches 226 + 40 = 266 across, while the lowest edge is the
                // final code field at 39 + 20 = 59, lower than the button's 22 + 31 = 53.
                for(int i = 0; i < this.panel6.getComponentCount(); i++) {
                    Rectangle bounds = this.panel6.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.panel6.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.panel6.setMinimumSize(preferredSize);
                this.panel6.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.panel6);
        this.panel6.setBounds(354, 1, 272, 66);

        //======== pnlDocumentos ========
        {
            this.pnlDocumentos.setBorder(new TitledBorder(null, "Documentos para Remessa (A Receber)", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            this.pnlDocumentos.setLayout(null);

            //======== scrollPane1 ========
            {

                //---- sprAReceber ----
                this.sprAReceber.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                this.scrollPane1.setViewportView(this.sprAReceber);
            }
            this.pnlDocumentos.add(this.scrollPane1);
            this.scrollPane1.setBounds(7, 15, 992, 255);

            //---- label2 ----
            this.label2.setText("<html><b>F7 para excluir documentos</html></b>");
            this.pnlDocumentos.add(this.label2);
            // The hint sits at x 844 on the border line (y 0) and takes its own preferred size, so
            // its width follows the text.
            this.label2.setBounds(new Rectangle(new Point(844, 0), this.label2.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // For pnlDocumentos the scroll pane dominates: 7 + 992 = 999 wide and 15 + 255 =
                // 270 high.
                for(int i = 0; i < this.pnlDocumentos.getComponentCount(); i++) {
                    Rectangle bounds = this.pnlDocumentos.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.pnlDocumentos.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.pnlDocumentos.setMinimumSize(preferredSize);
                this.pnlDocumentos.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.pnlDocumentos);
        this.pnlDocumentos.setBounds(3, 68, 1007, 277);

        //======== panel9 ========
        {
            this.panel9.setBorder(new TitledBorder(null, "Exportação", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            this.panel9.setLayout(null);
            this.panel9.add(this.txtArquivo);
            this.txtArquivo.setBounds(7, 68, 259, 21);

            //---- label9 ----
            this.label9.setText("Nome do arquivo");
            this.panel9.add(this.label9);
            this.label9.setBounds(7, 55, 105, 12);
            this.panel9.add(this.txtPasta);
            this.txtPasta.setBounds(7, 30, 377, 21);

            //---- label10 ----
            this.label10.setText("Local para criar o arquivo TXT");
            this.panel9.add(this.label10);
            this.label10.setBounds(7, 16, 152, 13);

            //---- btnExportar ----
            this.btnExportar.setText("Exportar");
            this.btnExportar.setMnemonic('E');
            // The listener only forwards to btnExportarActionPerformed, keeping the export logic
            // in a named method.
            this.btnExportar.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnExportarActionPerformed(e);
                }
            });
            this.panel9.add(this.btnExportar);
            this.btnExportar.setBounds(277, 63, 107, 26);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // In panel9 the folder field and the Exportar button both end at 384 across (7 +
                // 377 and 277 + 107), and the name field and button both end at 89 down (68 + 21
                // and 63 + 26).
                for(int i = 0; i < this.panel9.getComponentCount(); i++) {
                    Rectangle bounds = this.panel9.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.panel9.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.panel9.setMinimumSize(preferredSize);
                this.panel9.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.panel9);
        this.panel9.setBounds(189, 580, 392, 97);

        //---- btnMostrar ----
        this.btnMostrar.setText("Mostrar");
        this.btnMostrar.setMnemonic('M');
        this.btnMostrar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnMostrarActionPerformed(e);
            }
        });
        contentPane.add(this.btnMostrar);
        // Mostrar sits outside every panel, directly on the content pane, to the right of the
        // inscription panel.
        this.btnMostrar.setBounds(917, 33, 93, 31);

        //======== panel2 ========
        {
            this.panel2.setBorder(new TitledBorder(null, " ", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            this.panel2.setLayout(null);

            //---- label1 ----
            this.label1.setText("Periodicidade");
            this.panel2.add(this.label1);
            this.label1.setBounds(new Rectangle(new Point(9, 32), this.label1.getPreferredSize()));
            this.panel2.add(this.cmbPeriodo);
            // The combo takes its own preferred height so the row height follows the look and
            // feel, while its width stays fixed at 166.
            this.cmbPeriodo.setBounds(9, 49, 166, this.cmbPeriodo.getPreferredSize().height);

            //---- rdoSerasa ----
            this.rdoSerasa.setText("Serasa");
            // Serasa starts selected, which matches the initial "SERASA" file name set near the
            // end of initComponents.
            this.rdoSerasa.setSelectDefault(true);
            this.rdoSerasa.setSelected(true);
            // Selection changes on either radio button re-set the file name and enable or disable
            // the periodicity combo.
            this.rdoSerasa.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    rdoSerasaItemStateChanged(e);
                }
            });
            this.panel2.add(this.rdoSerasa);
            this.rdoSerasa.setBounds(new Rectangle(new Point(6, 0), this.rdoSerasa.getPreferredSize()));

            //---- rdoSCI ----
            this.rdoSCI.setText("SCI");
            this.rdoSCI.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    rdoSCIItemStateChanged(e);
                }
            });
            this.panel2.add(this.rdoSCI);
            this.rdoSCI.setBounds(new Rectangle(new Point(70, 0), this.rdoSCI.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // In panel2 the combo's right edge at 9 + 166 = 175 sets the width; the height
                // depends on the combo's preferred height added to its top at 49.
                for(int i = 0; i < this.panel2.getComponentCount(); i++) {
                    Rectangle bounds = this.panel2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.panel2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.panel2.setMinimumSize(preferredSize);
                this.panel2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.panel2);
        this.panel2.setBounds(5, 580, 183, 97);

        //======== pnlDocumentos2 ========
        {
            this.pnlDocumentos2.setBorder(new TitledBorder(null, "Documentos para Remessa (Recebidos)", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            this.pnlDocumentos2.setLayout(null);

            //======== scrollPane2 ========
            {

                //---- sprRecebidos ----
                this.sprRecebidos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                this.scrollPane2.setViewportView(this.sprRecebidos);
            }
            this.pnlDocumentos2.add(this.scrollPane2);
            // This scroll pane is 209 pixels high, shorter than the 255 of the A Receber grid.
            this.scrollPane2.setBounds(7, 15, 992, 209);

            //---- label3 ----
            this.label3.setText("<html><b>F7 para excluir documentos</html></b>");
            this.pnlDocumentos2.add(this.label3);
            this.label3.setBounds(new Rectangle(new Point(844, 0), this.label3.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < this.pnlDocumentos2.getComponentCount(); i++) {
                    Rectangle bounds = this.pnlDocumentos2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.pnlDocumentos2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.pnlDocumentos2.setMinimumSize(preferredSize);
                this.pnlDocumentos2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.pnlDocumentos2);
        this.pnlDocumentos2.setBounds(3, 345, 1007, 231);

        //======== panel3 ========
        {
            // This border uses the default title position, not TOP, unlike the other panels.
            this.panel3.setBorder(new TitledBorder(null, "Número da Inscrição", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            this.panel3.setLayout(null);

            //---- txtNumInscricao ----
            this.txtNumInscricao.setMaxLength(18);
            this.panel3.add(this.txtNumInscricao);
            this.txtNumInscricao.setBounds(8, 17, 134, 21);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // In panel3 the only child ends at 8 + 134 = 142 by 17 + 21 = 38, inside the 148
                // by 46 bounds set below.
                for(int i = 0; i < this.panel3.getComponentCount(); i++) {
                    Rectangle bounds = this.panel3.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.panel3.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.panel3.setMinimumSize(preferredSize);
                this.panel3.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.panel3);
        this.panel3.setBounds(768, 21, 148, 46);

        //======== panel10 ========
        {
            this.panel10.setBorder(new TitledBorder(null, "Conciliação", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            this.panel10.setLayout(null);
            this.panel10.add(this.txtArquivoConc);
            this.txtArquivoConc.setBounds(7, 30, 376, 21);

            //---- label12 ----
            this.label12.setText("Arquivo de conciliação enviado pelo SPC");
            this.panel10.add(this.label12);
            this.label12.setBounds(7, 16, 260, 13);

            //---- btnAtualizarArqConc ----
            this.btnAtualizarArqConc.setText("Atualizar Arquivo");
            this.btnAtualizarArqConc.setMnemonic('A');
            // Forwards clicks to btnAtualizarArqConcActionPerformed.
            this.btnAtualizarArqConc.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnAtualizarArqConcActionPerformed(e);
                }
            });
            this.panel10.add(this.btnAtualizarArqConc);
            this.btnAtualizarArqConc.setBounds(257, 63, 124, 26);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // In panel10 the file field reaches 7 + 376 = 383, past the button's 257 + 124 =
                // 381, and the button's bottom at 63 + 26 = 89 sets the height.
                for(int i = 0; i < this.panel10.getComponentCount(); i++) {
                    Rectangle bounds = this.panel10.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.panel10.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.panel10.setMinimumSize(preferredSize);
                this.panel10.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.panel10);
        this.panel10.setBounds(620, 580, 390, 97);

        //---- chkConsEnviados ----
        this.chkConsEnviados.setText("Considerar documentos já enviados");
        contentPane.add(this.chkConsEnviados);
        // Width comes from the checkbox's own preferred size, while the height is forced to 15 so
        // it fits above the inscription panel that starts at y 21.
        this.chkConsEnviados.setBounds(770, 7, this.chkConsEnviados.getPreferredSize().width, 15);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // For the whole pane, pnlDocumentos, btnMostrar and panel10 each end at 1010 across,
            // and the bottom row of panels ends at 580 + 97 = 677.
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
        // With no layout manager the pane has no size of its own to report, so pack relies on the
        // preferred size set just above.
        pack();
        setLocationRelativeTo(getOwner());

        // The group makes the two radio buttons mutually exclusive, so exactly one bureau is
        // chosen when the export reads rdoSerasa.isSelected().
        ButtonGroup btgTipoTrab = new ButtonGroup();
        btgTipoTrab.add(this.rdoSerasa);
        btgTipoTrab.add(this.rdoSCI);

        // Obtained here, after the layout, and used only inside the Mostrar thread.
        this.da02Dao = RootDAO.factory.getDa02DAO();
        this.controleAb15Ini = new ControleDeNavegacao(Ab15.class);
        // The second argument names the Ab15 property each component shows: the code in the field,
        // the name in the label.
        this.controleAb15Ini.adicionaComponente(nvgAb15tipoIni, "ab15codigo");
        this.controleAb15Ini.adicionaComponente(lblAb15DescrIni, "ab15nome");

        this.controleAb15Fin = new ControleDeNavegacao(Ab15.class);
        this.controleAb15Fin.adicionaComponente(nvgAb15tipoFin, "ab15codigo");
        this.controleAb15Fin.adicionaComponente(lblAb15DescrFin, "ab15nome");

        // Each column entry pairs a property with its title, separated by a semicolon; the list is
        // linked to both the start and end controllers.
        this.btlAb15.configurarButtonList(this, "Tipos de Documentos",
                new String[] { "ab15codigo;Código", "ab15nome;Nome"}, controleAb15Ini, controleAb15Fin);

        this.controleAb80Ini = new ControleDeNavegacao(Ab80.class);
        this.controleAb80Ini.adicionaComponente(nvgAb80Inicial, "ab80codigo");
        // Labels show the "aa80na" property, the same one the Entidade grid column reads through
        // getAa80().
        this.controleAb80Ini.adicionaComponente(lblAa80naInicial, "aa80na");

        this.controleAb80Fin = new ControleDeNavegacao(Ab80.class);
        this.controleAb80Fin.adicionaComponente(nvgAb80Final, "ab80codigo");
        this.controleAb80Fin.adicionaComponente(lblAa80naFinal, "aa80na");

        // The entity lookup is wired the same way as the document-type lookup, using the two Ab80
        // controllers.
        this.btlAb80.configurarButtonList(this, "Entidades",
                new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado"}, controleAb80Ini, controleAb80Fin);

        // Column names act as keys: btnMostrar writes and btnExportar reads cells by these exact
        // strings, so renaming a column means changing those calls too.
        sprAReceber.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(24));
        sprAReceber.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(8));
        sprAReceber.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(5));
        sprAReceber.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false).setLarguraTexto(6));
        sprAReceber.adicionaColuna(new ColunaInteger(false, true, 0L, 999L).setNome("Quita").setEditavel(false).setLarguraTexto(5));
        sprAReceber.adicionaColuna(new ColunaData().setNome("Emissão").setEditavel(false).setLarguraTexto(11));
        sprAReceber.adicionaColuna(new ColunaData().setNome("Vcto Nominal").setEditavel(false).setLarguraTexto(11));
        sprAReceber.adicionaColuna(new ColunaData().setNome("Pagamento").setEditavel(false).setLarguraTexto(11));
        sprAReceber.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setEditavel(false).setLarguraTexto(16));
        sprAReceber.adicionaColuna(new ColunaString(31).setNome("Entidade").setEditavel(false).setLarguraTexto(35));
        // This column stores the whole Da02 object for each row; the export rebuilds its document
        // list only from this column.
        sprAReceber.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // The grid is configured only after every column is added; rows are added in code by
        // btnMostrar, not typed in by the user.
        sprAReceber.setPermiteInclusao(false);
        sprAReceber.configuraSpread();

        // The second grid uses the same eleven columns, so both loops in btnMostrar and both loops
        // in btnExportar can use the same column keys.
        sprRecebidos.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(24));
        sprRecebidos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(8));
        sprRecebidos.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(5));
        sprRecebidos.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false).setLarguraTexto(6));
        sprRecebidos.adicionaColuna(new ColunaInteger(false, true, 0L, 999L).setNome("Quita").setEditavel(false).setLarguraTexto(5));
        sprRecebidos.adicionaColuna(new ColunaData().setNome("Emissão").setEditavel(false).setLarguraTexto(11));
        sprRecebidos.adicionaColuna(new ColunaData().setNome("Vcto Nominal").setEditavel(false).setLarguraTexto(11));
        sprRecebidos.adicionaColuna(new ColunaData().setNome("Pagamento").setEditavel(false).setLarguraTexto(11));
        sprRecebidos.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setEditavel(false).setLarguraTexto(16));
        sprRecebidos.adicionaColuna(new ColunaString(31).setNome("Entidade").setEditavel(false).setLarguraTexto(35));
        sprRecebidos.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprRecebidos.setPermiteInclusao(false);
        sprRecebidos.configuraSpread();
        
        // The folder chooser selects only directories; the file name is entered separately in
        // txtArquivo.
        txtPasta.setDialogMode(JFileChooser.DIRECTORIES_ONLY);
        txtArquivo.setValor("SERASA");
        // Each item begins with the single letter that the export sends.
        cmbPeriodo.addItens(new Object[]{"S-Semanal", "D-Diário"});

        super.setComponenteFocoInicial(nvgAb80Inicial);
        // Tab order runs through the filters, then Mostrar, then the export and reconciliation
        // controls.
        super.setFocusOrder(nvgAb80Inicial, nvgAb80Final, nvgAb15tipoIni, nvgAb15tipoFin,
                txtPeriodoI, txtPeriodoF, chkConsEnviados, btnMostrar, rdoSerasa, rdoSCI, cmbPeriodo, txtPasta, txtArquivo,
                btnExportar, txtArquivoConc, btnAtualizarArqConc);
    }

    /**
     * Runs when the window loads, after initComponents has created the controllers used here.
     */
    @Override
    protected void windowLoad() {
        // Both range pairs are set up through ControleDeNavegacao.inicialFinal before any query
        // reads their filters.
        ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
        ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);

        // The inscription number defaults to the active company's value; the user may still edit
        // it before exporting.
        Aa65 empresa = super.getVariaveisDoSistema().getEmpresaAtiva();
        txtNumInscricao.setValor(empresa.getAa65ni());
    }

    /**
     * Refills both grids from the current filters in a background thread; any exception is shown
     * through TelaErro.
     */
    private void btnMostrarActionPerformed(ActionEvent e) {
        try {
            MultitecSwingThread thread = new MultitecSwingThread("Aguarde... ", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {

                    // Both grids are cleared first, so each new row's index equals the running pos
                    // counter that setValueAt uses.
                    sprAReceber.apagarSpread();
                    sprRecebidos.apagarSpread();
                    int pos = 0;
                    // The first argument is true for the A Receber grid; both calls share the same
                    // entity filter, type filter, dates and checkbox.
                    List<Da02> listaAReceber = da02Dao.findRemessaSPC(true, btlAb80.getWhereInicialFinal(),
                            btlAb15.getWhereInicialFinal(), txtPeriodoI.getValorDate(), txtPeriodoF.getValorDate(),
                            chkConsEnviados.isSelected());
                    for (Da02 da02 : listaAReceber) {
                        // Cancellation is checked once per document; throwing here ends the run
                        // with rows loaded so far left in the grid.
                        if (isCancelado()) {
                            throw new ThreadCanceladaException();
                        }

                        // Progress text shows which document number is being added.
                        super.setMensagem("Exibindo documento a receber: " + da02.getDa02num());

                        sprAReceber.addRow();
                        // Type code and name are joined with a hyphen, so code 12 with name NF
                        // shows as "12-NF".
                        sprAReceber.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), pos, "Documento");
                        sprAReceber.setValueAt(da02.getDa02num(), pos, "Número");
                        sprAReceber.setValueAt(da02.getDa02serie(), pos, "Série");
                        sprAReceber.setValueAt(da02.getDa02parcela(), pos, "Parcela");
                        sprAReceber.setValueAt(da02.getDa02quita(), pos, "Quita");
                        sprAReceber.setValueAt(da02.getDa02dtemis(), pos, "Emissão");
                        sprAReceber.setValueAt(da02.getDa02dtvcton(), pos, "Vcto Nominal");
                        sprAReceber.setValueAt(da02.getDa02dtpgto(), pos, "Pagamento");
                        sprAReceber.setValueAt(da02.getDa02valor(), pos, "Valor");
                        // Entity code and short name are joined the same way, the name read
                        // through the entity's Aa80.
                        sprAReceber.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), pos, "Entidade");
                        // Keeps the row's Da02 so the export can retrieve it without querying
                        // again.
                        sprAReceber.setValueAt(da02, pos, "Instancia");

                        pos++;
                    }

                    // pos restarts at 0 because the second grid is filled from its own first row.
                    pos = 0;
                    // Same filters as above with the flag false, filling the Recebidos grid.
                    List<Da02> listaRecebidos = da02Dao.findRemessaSPC(false, btlAb80.getWhereInicialFinal(),
                            btlAb15.getWhereInicialFinal(), txtPeriodoI.getValorDate(), txtPeriodoF.getValorDate(),
                            chkConsEnviados.isSelected());
                    for (Da02 da02 : listaRecebidos) {
                        if (isCancelado()) {
                            throw new ThreadCanceladaException();
                        }

                        super.setMensagem("Exibindo documento recebido: " + da02.getDa02num());

                        sprRecebidos.addRow();
                        sprRecebidos.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), pos, "Documento");
                        sprRecebidos.setValueAt(da02.getDa02num(), pos, "Número");
                        sprRecebidos.setValueAt(da02.getDa02serie(), pos, "Série");
                        sprRecebidos.setValueAt(da02.getDa02parcela(), pos, "Parcela");
                        sprRecebidos.setValueAt(da02.getDa02quita(), pos, "Quita");
                        sprRecebidos.setValueAt(da02.getDa02dtemis(), pos, "Emissão");
                        sprRecebidos.setValueAt(da02.getDa02dtvcton(), pos, "Vcto Nominal");
                        sprRecebidos.setValueAt(da02.getDa02dtpgto(), pos, "Pagamento");
                        sprRecebidos.setValueAt(da02.getDa02valor(), pos, "Valor");
                        sprRecebidos.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), pos, "Entidade");
                        sprRecebidos.setValueAt(da02, pos, "Instancia");

                        pos++;
                    }

                    // The message appears only when neither query gave any row; one non-empty list
                    // is enough to skip it.
                    if ((listaAReceber == null || listaAReceber.size() == 0) && (listaRecebidos == null || listaRecebidos.size() == 0)) {
                        Mensagem.exibirMensagem("Nenhum documento financeiro foi encontrado.", TipoMensagem.INFORMATION);
                    }

                    // Returning true reports a completed run to the thread wrapper.
                    return true;
                }

            };

            if (thread.iniciaExecucao()) {
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao exibir os documentos para remessa.");
        }
    }

    /**
     * Exports every row currently in both grids, after a non-empty check and a Yes/No
     * confirmation.
     */
    private void btnExportarActionPerformed(ActionEvent e) {
        try {
            // The export is refused only when both grids are empty; rows in either grid are enough
            // to continue.
            if (sprAReceber.getRowCount() == 0 && sprRecebidos.getRowCount() == 0) {
                Mensagem.exibirMensagem("Nenhum documento foi informado.");
                nvgAb80Inicial.requestFocus();
                return;
            }
            // A No answer leaves the grids and fields untouched.
            if (Mensagem.exibirMensagem("Confirma exportação da remessa?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }

            MultitecSwingThread thread = new MultitecSwingThread("Aguarde... ", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {

                    // Recebidos rows come first and A Receber rows after, each in grid order; with
                    // 2 and 3 rows the list holds 5 documents in that sequence.
                    List<Da02> listaDa02 = new ArrayList<Da02>();
                    for (int i = 0; i < sprRecebidos.getRowCount(); i++) {
                        listaDa02.add((Da02) sprRecebidos.getValueAt(i, "Instancia"));
                    }
                    for (int i = 0; i < sprAReceber.getRowCount(); i++) {
                        listaDa02.add((Da02) sprAReceber.getValueAt(i, "Instancia"));
                    }

                    // The first letter of the selected item is taken, so "D-Diário" becomes "D";
                    // it is read even when SCI has disabled the combo.
                    String periodo = cmbPeriodo.getSelectedItem().toString().substring(0, 1);
                    SCF4001BO scf4001BO = ProcessoMultitec.factory.getSCF4001BO();
                    // The business object gets this thread's controller before exporting.
                    scf4001BO.setControleThread(getControleThread());
                    // Bureau is 0 for Serasa and 1 for SCI; folder, file name and the period dates
                    // come straight from the screen fields.
                    scf4001BO.exportarRemessa(listaDa02, (rdoSerasa.isSelected() ? 0 : 1), txtNumInscricao.getValorString(),
                            periodo.substring(0, 1), txtPasta.getValorString(), txtArquivo.getValorString(), txtPeriodoI.getValorDate(), txtPeriodoF.getValorDate(), false);

                    return true;
                }

            };

            // Success is reported only when the thread run returns true; the grids are then
            // cleared, so Mostrar must run again before another export.
            if (thread.iniciaExecucao()) {
                Mensagem.exibirMensagem("Exportação da remessa realizada com sucesso.");
                sprAReceber.apagarSpread();
                sprRecebidos.apagarSpread();
                nvgAb80Inicial.requestFocus();
            }
        } catch (ValidacaoException ex) {
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao exportar documentos para remessa.");
        }
    }

    /**
     * Sends the chosen reconciliation file to the business object in a background thread after a
     * Yes/No confirmation.
     */
    private void btnAtualizarArqConcActionPerformed(ActionEvent e) {
        try {
            // The update does not start while the file field yields null.
            if (txtArquivoConc.getValorString() == null) {
                Mensagem.exibirMensagem("Necessário informar o arquivo de conciliação para atualização.", TipoMensagem.INFORMATION);
                return;
            }
            if (Mensagem.exibirMensagem("Confirma atualização do arquivo de conciliação?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }

            MultitecSwingThread thread = new MultitecSwingThread("Aguarde... ", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {

                    SCF4001BO scf4001BO = ProcessoMultitec.factory.getSCF4001BO();
                    scf4001BO.setControleThread(getControleThread());
                    // The business object receives only the file path and does all reading and
                    // updating itself.
                    scf4001BO.atualizarConciliacao(txtArquivoConc.getValorString());

                    return true;
                }

            };

            // The success message appears only when the thread run returns true.
            if (thread.iniciaExecucao()) {
                Mensagem.exibirMensagem("Atualização da conciliação realizada com sucesso.");
            }
        } catch (ValidacaoException ex) {
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao arquivo da conciliação.");
        }
    }

    /**
     * Choosing Serasa enables periodicity and sets the default file name.
     */
    private void rdoSerasaItemStateChanged(ItemEvent e) {
        cmbPeriodo.setHabilitado(true);
        txtArquivo.setValor("SERASA");
    }

    /**
     * Choosing SCI disables periodicity and sets the file name to "SCI"; any name the user typed
     * is replaced.
     */
    private void rdoSCIItemStateChanged(ItemEvent e) {
        cmbPeriodo.setHabilitado(false);
        txtArquivo.setValor("SCI");
    }


    /**
     * Plain accessors returning the components and controllers created in initComponents.
     */
    public ButtonList getBtlAb15() {
        return this.btlAb15;
    }

    public Button getBtnExportar() {
        return this.btnExportar;
    }

    public Button getBtnMostrar() {
        return this.btnMostrar;
    }

    public ComboBox getCmbPeriodo() {
        return this.cmbPeriodo;
    }

    /**
     * Returns the same Ab80 end-range controller as getControleAb80Fin.
     */
    public ControleDeNavegacao getControleAa80Fin() {
        return this.controleAb80Fin;
    }

    /**
     * Returns the same Ab80 start-range controller as getControleAb80Ini.
     */
    public ControleDeNavegacao getControleAa80Ini() {
        return this.controleAb80Ini;
    }

    public ControleDeNavegacao getControleAb15Fin() {
        return this.controleAb15Fin;
    }

    public ControleDeNavegacao getControleAb15Ini() {
        return this.controleAb15Ini;
    }

    public Label getLabel1() {
        return this.label1;
    }

    public Label getLabel10() {
        return this.label10;
    }

    public Label getLabel9() {
        return this.label9;
    }

    public Label getLabelDa11ent() {
        return this.labelDa11ent;
    }

    public Label getLabelDa11ent2() {
        return this.labelDa11ent2;
    }

    public Label getLabelDa11ent5() {
        return this.labelDa11ent5;
    }

    public Label getLabelDa11ent6() {
        return this.labelDa11ent6;
    }

    public Label getLabelDa11ent7() {
        return this.labelDa11ent7;
    }

    public Label getLabelDa11ent8() {
        return this.labelDa11ent8;
    }

    public Label getLblAa80naFinal() {
        return this.lblAa80naFinal;
    }

    public Label getLblAa80naInicial() {
        return this.lblAa80naInicial;
    }

    public Label getLblAb15DescrFin() {
        return this.lblAb15DescrFin;
    }

    public Label getLblAb15DescrIni() {
        return this.lblAb15DescrIni;
    }

    public TextFieldNavegacao getNvgAb15tipoFin() {
        return this.nvgAb15tipoFin;
    }

    public TextFieldNavegacao getNvgAb15tipoIni() {
        return this.nvgAb15tipoIni;
    }

    public Panel getPanel1() {
        return this.panel1;
    }

    public Panel getPanel2() {
        return this.panel2;
    }

    public Panel getPanel4() {
        return this.panel4;
    }

    public Panel getPanel6() {
        return this.panel6;
    }

    public Panel getPanel9() {
        return this.panel9;
    }

    public Panel getPnlDocumentos() {
        return this.pnlDocumentos;
    }

    public RadioButton getRdoSCI() {
        return this.rdoSCI;
    }

    public Da02DAO getDa02Dao() {
        return da02Dao;
    }

    public Label getLabel2() {
        return label2;
    }

    public RadioButton getRdoSerasa() {
        return rdoSerasa;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public ButtonList getBtlAb80() {
        return btlAb80;
    }

    public Spread getSprAReceber() {
        return sprAReceber;
    }

    public Panel getPnlDocumentos2() {
        return pnlDocumentos2;
    }

    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    public Spread getSprRecebidos() {
        return sprRecebidos;
    }

    public Label getLabel3() {
        return label3;
    }

    public ControleDeNavegacao getControleAb80Fin() {
        return controleAb80Fin;
    }

    public ControleDeNavegacao getControleAb80Ini() {
        return controleAb80Ini;
    }

    public TextFieldNavegacao getNvgAb80Final() {
        return nvgAb80Final;
    }

    public CheckBox getChkConsEnviados() {
        return chkConsEnviados;
    }

    public TextFieldNavegacao getNvgAb80Inicial() {
        return nvgAb80Inicial;
    }

    public TextFieldString getTxtArquivo() {
        return txtArquivo;
    }

    public TextFieldArquivo getTxtPasta() {
        return txtPasta;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public TextFieldString getTxtNumInscricao() {
        return txtNumInscricao;
    }

    public Panel getPanel10() {
        return panel10;
    }

    public TextFieldArquivo getTxtArquivoConc() {
        return txtArquivoConc;
    }

    public Label getLabel12() {
        return label12;
    }

    public Button getBtnAtualizarArqConc() {
        return btnAtualizarArqConc;
    }

    public TextFieldData getTxtPeriodoF() {
        return txtPeriodoF;
    }

    public TextFieldData getTxtPeriodoI() {
        return txtPeriodoI;
    }

}
