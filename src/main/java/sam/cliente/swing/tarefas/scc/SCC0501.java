/*
 * Builds a dialog that filters financial records and hands the ones the user keeps to a business
 * object for import. initComponents places every widget at absolute coordinates, links each
 * initial/final pair of navigation controls to its lookup list, and defines the grid columns.
 * Clicking Mostrar sends all filter ranges to Da02DAO and fills the grid from the result rows.
 * Clicking Importar reads the hidden Id of every row still in the grid, confirms with the user,
 * and runs SCC0501BO on a worker thread with the representative range and the credit date. Mostrar
 * must therefore fill the grid before Importar can do anything.
 */
package sam.cliente.swing.tarefas.scc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scc.SCC0501BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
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
import sam.dao.kernel.RootDAO;
import sam.dao.scc.Dc05DAO;
import sam.dao.scf.Da02DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab80;

/**
 * Dialog built on TelaProcesso. The grid sprDa02s is the only state shared between the listing
 * step and the import step. The DAOs and navigation controls are created once in initComponents
 * and are not replaced afterwards.
 */
public class SCC0501 extends TelaProcesso {

    private Panel                  panel4;
    private Label                  label4;
    private Label                  label5;
    /**
     * Document-number range. Both fields cap input at 999999999, and btnMostrarActionPerformed
     * reads them as Integer bounds for the query.
     */
    private TextFieldInteger       txtNumDocIni;
    private TextFieldInteger       txtNumDocFin;
    /**
     * Panel titled Entidades, whatever the Aa81 in its name suggests. It holds the entity code
     * range nvgAb80I/nvgAb80F and the two name labels beside them.
     */
    private Panel                  pnlControleAa81;
    private Label                  labelAb80codigoIni2;
    private TextFieldNavegacao     nvgAb80I;
    private Label                  labelAb80codigoFin2;
    private TextFieldNavegacao     nvgAb80F;
    private ButtonList             btlAb80;
    private Label                  lblAa80naI;
    private Label                  lblAa80naF;
    /**
     * Panel titled Representantes. Its range filters the listing query and is passed to the import
     * call as well.
     */
    private Panel                  pnlControleAa80;
    private Label                  labelAb80codigoIni;
    private TextFieldNavegacao     nvgAb80RepI;
    private Label                  labelAb80codigoFin;
    private TextFieldNavegacao     nvgAb80RepF;
    private ButtonList             btlAb80Rep;
    private Label                  lblAa80naRepI;
    private Label                  lblAa80naRepF;
    /**
     * Panel titled Portador. It holds the Ab02 code range and its description labels.
     */
    private Panel                  pnlControleDa02port2;
    private Label                  labelDa02port2;
    private TextFieldNavegacao     nvgAb02I;
    private Label                  lblAb02descrI;
    private Label                  labelDa02port3;
    private TextFieldNavegacao     nvgAb02F;
    private Label                  lblAb02descrF;
    private ButtonList             btlAb02;
    /**
     * Panel titled Operação. It holds the Ab19 code range, even though its name ends in port3.
     */
    private Panel                  pnlControleDa02port3;
    private Label                  labelDa02oper3;
    private TextFieldNavegacao     nvgAb19F;
    private Label                  lblAb19descrF;
    private Label                  labelDa02oper2;
    private TextFieldNavegacao     nvgAb19I;
    private Label                  lblAb19descrI;
    private ButtonList             btlAb19;
    /**
     * Panel titled Tipo de Documento. It holds the Ab15 range, which is the first filter the query
     * receives.
     */
    private Panel                  panel5;
    private TextFieldNavegacao     nvgAb15I;
    private TextFieldNavegacao     nvgAb15F;
    private Label                  lblAb15DescrF;
    private Label                  lblAb15DescrI;
    private ButtonList             btlAb15;
    private Label                  label13;
    private Label                  label14;
    /**
     * Panel titled Data. It holds the five date-kind radio buttons and the start/end date fields.
     */
    private Panel                  panel6;
    /**
     * Five date kinds that form one ButtonGroup. btnMostrarActionPerformed maps the selected
     * button to a code from 0 to 4, in the order these fields are declared.
     */
    private RadioButton            rdoEmissao;
    private RadioButton            rdoVctoN;
    private RadioButton            rdoVctoR;
    private RadioButton            rdoPgto;
    private RadioButton            rdoBaixa;
    private TextFieldData          txtDataIni;
    private TextFieldData          txtDataFin;
    private Label                  label6;
    private Label                  label7;
    private Label                  label1;
    /**
     * Credit date. Only btnImportarActionPerformed reads it; the listing query ignores it.
     */
    private TextFieldData          txtDtCredito;
    private Button                 btnMostrar;
    private Button                 btnImportar;
    private Panel                  panel7;
    private ScrollPane             scrollPane1;
    /**
     * Read-only grid filled by btnMostrarActionPerformed. Every row still present when Importar is
     * clicked is imported, identified by its hidden Id column.
     */
    private Spread                 sprDa02s;
    private Label                  label12;
    private Panel                  pnlControleAb49;
    private Label                  labelAb49codigoIni;
    private TextFieldNavegacao     nvgAb49I;
    private Label                  labelAb49codigoFin;
    private TextFieldNavegacao     nvgAb49F;
    private ButtonList             btlAb49;
    private Label                  lblAb49descrF;
    private Label                  lblAb49descrI;
    /**
     * Holds the radio pair that decides whether the Entidade column shows the abbreviated name or
     * the full name. It affects display only, not which rows are listed.
     */
    private Panel                  pnlConsiderarNomeEntidade;
    private RadioButton            rdoNomeAbrev;
    private RadioButton            rdoNomeCompleto;
    /**
     * One initial/final navigation control pair per filter. Each pair is handed to its ButtonList
     * in initComponents and passed again to ControleDeNavegacao.inicialFinal in windowLoad.
     */
    private ControleDeNavegacao    controleAb15Ini;
    private ControleDeNavegacao    controleAb15Fin;
    private ControleDeNavegacao    controleAb02Ini;
    private ControleDeNavegacao    controleAb02Fin;
    private ControleDeNavegacao    controleAb19Ini;
    private ControleDeNavegacao    controleAb19Fin;
    private ControleDeNavegacao    controleAb80Ini;
    private ControleDeNavegacao    controleAb80Fin;
    private ControleDeNavegacao    controleAb80RepI;
    private ControleDeNavegacao    controleAb80RepF;
    private ControleDeNavegacao    controleAb49Ini;
    private ControleDeNavegacao    controleAb49Fin;
    /**
     * Runs the listing query. It is taken once from RootDAO.factory in initComponents.
     */
    private Da02DAO                da02Dao;
    /**
     * Taken from RootDAO.factory next to da02Dao. Outside code reaches it through getDc05Dao.
     */
    private Dc05DAO                dc05Dao;

    /**
     * Creates the dialog owned by the given frame, sets the window title, and builds all widgets.
     */
    public SCC0501(Frame owner) {
            super(owner);
            setTitle("SCC0501 - Importar Documentos do Financeiro");
            // initComponents must run in the constructor. Every field starts as null, and
            // windowLoad, the button handlers and the getters all depend on them.
            initComponents();
    }

    /**
     * Creates every widget, lays them out by hand, and sizes the window with pack. It then groups
     * the radio buttons, fetches the DAOs, and sets the default number range. After that it wires
     * six navigation control pairs to their lookup lists, defines the grid columns and sets the
     * focus order. The navigation controls are built only after their text fields and labels
     * exist, because adicionaComponente receives those components.
     */
    protected void initComponents() {
        panel4 = new Panel();
        label4 = new Label();
        label5 = new Label();
        txtNumDocIni = new TextFieldInteger();
        txtNumDocFin = new TextFieldInteger();
        pnlControleAa81 = new Panel();
        labelAb80codigoIni2 = new Label();
        nvgAb80I = new TextFieldNavegacao();
        labelAb80codigoFin2 = new Label();
        nvgAb80F = new TextFieldNavegacao();
        btlAb80 = new ButtonList();
        lblAa80naI = new Label();
        lblAa80naF = new Label();
        pnlControleAa80 = new Panel();
        labelAb80codigoIni = new Label();
        nvgAb80RepI = new TextFieldNavegacao();
        labelAb80codigoFin = new Label();
        nvgAb80RepF = new TextFieldNavegacao();
        btlAb80Rep = new ButtonList();
        lblAa80naRepI = new Label();
        lblAa80naRepF = new Label();
        pnlControleDa02port2 = new Panel();
        labelDa02port2 = new Label();
        nvgAb02I = new TextFieldNavegacao();
        lblAb02descrI = new Label();
        labelDa02port3 = new Label();
        nvgAb02F = new TextFieldNavegacao();
        lblAb02descrF = new Label();
        btlAb02 = new ButtonList();
        pnlControleDa02port3 = new Panel();
        labelDa02oper3 = new Label();
        nvgAb19F = new TextFieldNavegacao();
        lblAb19descrF = new Label();
        labelDa02oper2 = new Label();
        nvgAb19I = new TextFieldNavegacao();
        lblAb19descrI = new Label();
        btlAb19 = new ButtonList();
        panel5 = new Panel();
        nvgAb15I = new TextFieldNavegacao();
        nvgAb15F = new TextFieldNavegacao();
        lblAb15DescrF = new Label();
        lblAb15DescrI = new Label();
        btlAb15 = new ButtonList();
        label13 = new Label();
        label14 = new Label();
        panel6 = new Panel();
        rdoEmissao = new RadioButton();
        rdoVctoN = new RadioButton();
        rdoVctoR = new RadioButton();
        rdoPgto = new RadioButton();
        rdoBaixa = new RadioButton();
        txtDataIni = new TextFieldData();
        txtDataFin = new TextFieldData();
        label6 = new Label();
        label7 = new Label();
        label1 = new Label();
        txtDtCredito = new TextFieldData();
        btnMostrar = new Button();
        btnImportar = new Button();
        panel7 = new Panel();
        scrollPane1 = new ScrollPane();
        sprDa02s = new Spread();
        label12 = new Label();
        pnlControleAb49 = new Panel();
        labelAb49codigoIni = new Label();
        nvgAb49I = new TextFieldNavegacao();
        labelAb49codigoFin = new Label();
        nvgAb49F = new TextFieldNavegacao();
        btlAb49 = new ButtonList();
        lblAb49descrF = new Label();
        lblAb49descrI = new Label();
        pnlConsiderarNomeEntidade = new Panel();
        rdoNomeAbrev = new RadioButton();
        rdoNomeCompleto = new RadioButton();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout no layout manager positions anything. Every child below needs an
        // explicit setBounds, or it stays at zero size and never shows.
        contentPane.setLayout(null);

        //======== panel4 ========
        {
            // Number-range panel, placed in the top row between the document-type panel and the
            // date panel.
            panel4.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel4.setLayout(null);

            //---- label4 ----
            label4.setText("Final");
            panel4.add(label4);
            label4.setBounds(9, 48, 22, 14);

            //---- label5 ----
            label5.setText("Inicial");
            panel4.add(label5);
            label5.setBounds(9, 24, 27, 14);

            //---- txtNumDocIni ----
            txtNumDocIni.setMaxValue(999999999L);
            // This starting text is replaced later in initComponents by setValor(0). Likewise, the
            // final field's text 999999 is replaced by setValor(999999999), so the dialog opens
            // with the range 0 to 999999999.
            txtNumDocIni.setText("0");
            panel4.add(txtNumDocIni);
            // Placed at a fixed point with its own preferred size, because the null layout never
            // sizes it.
            txtNumDocIni.setBounds(new Rectangle(new Point(41, 17), txtNumDocIni.getPreferredSize()));

            //---- txtNumDocFin ----
            txtNumDocFin.setMaxValue(999999999L);
            txtNumDocFin.setText("999999");
            panel4.add(txtNumDocFin);
            txtNumDocFin.setBounds(new Rectangle(new Point(41, 41), txtNumDocFin.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Preferred size is the furthest right edge and the furthest bottom edge of any
                // child. For example, label4 at x 9 with width 22 reaches 31, and at y 48 with
                // height 14 reaches 62. The text fields, which use their preferred sizes, may push
                // these values further.
                for(int i = 0; i < panel4.getComponentCount(); i++) {
                    Rectangle bounds = panel4.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                // Only the right and bottom insets are added. Child coordinates already start from
                // the panel's outer corner, so the left and top border space is counted through x
                // and y.
                Insets insets = panel4.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel4.setMinimumSize(preferredSize);
                panel4.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel4);
        // The content pane has no layout manager, so these bounds decide the panel's on-screen
        // size. The preferred size computed above does not.
        panel4.setBounds(385, 2, 119, 70);

        //======== pnlControleAa81 ========
        {
            // Entity range panel. Its code fields accept up to 10 characters, and each has a
            // read-only name label to its right.
            pnlControleAa81.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlControleAa81.setLayout(null);

            //---- labelAb80codigoIni2 ----
            labelAb80codigoIni2.setText("Inicial");
            pnlControleAa81.add(labelAb80codigoIni2);
            labelAb80codigoIni2.setBounds(6, 23, 29, labelAb80codigoIni2.getPreferredSize().height);

            //---- nvgAb80I ----
            nvgAb80I.setMaxLength(10);
            pnlControleAa81.add(nvgAb80I);
            // Width is fixed at 102 and height follows the field's preferred height. The final
            // field below uses the same sizes so the two rows line up.
            nvgAb80I.setBounds(35, 17, 102, nvgAb80I.getPreferredSize().height);

            //---- labelAb80codigoFin2 ----
            labelAb80codigoFin2.setText("Final");
            pnlControleAa81.add(labelAb80codigoFin2);
            labelAb80codigoFin2.setBounds(6, 47, 24, labelAb80codigoFin2.getPreferredSize().height);

            //---- nvgAb80F ----
            nvgAb80F.setMaxLength(10);
            pnlControleAa81.add(nvgAb80F);
            nvgAb80F.setBounds(35, 41, 102, nvgAb80F.getPreferredSize().height);
            pnlControleAa81.add(btlAb80);
            // The list button sits at x 343, just past the name labels, which end at 140 + 200 =
            // 340.
            btlAb80.setBounds(343, 24, 40, 31);

            //---- lblAa80naI ----
            lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa81.add(lblAa80naI);
            lblAa80naI.setBounds(140, 17, 200, 20);

            //---- lblAa80naF ----
            lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa81.add(lblAa80naF);
            lblAa80naF.setBounds(140, 41, 200, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Worked values for this panel: btlAb80 ends at 343 + 40 = 383, and the name
                // labels end at y 41 + 20 = 61. The preferred size is therefore at least 383 by 61
                // before the right and bottom insets are added.
                for(int i = 0; i < pnlControleAa81.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleAa81.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleAa81.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleAa81.setMinimumSize(preferredSize);
                pnlControleAa81.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleAa81);
        // Panel bounds are 390 wide, which leaves room for the 383-pixel content plus a small
        // border.
        pnlControleAa81.setBounds(3, 73, 390, 70);

        //======== pnlControleAa80 ========
        {
            // Representative range panel. It uses the same code length and label layout as the
            // entity panel, but its name labels are wider (266).
            pnlControleAa80.setBorder(new TitledBorder(null, "Representantes", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlControleAa80.setLayout(null);

            //---- labelAb80codigoIni ----
            labelAb80codigoIni.setText("Inicial");
            pnlControleAa80.add(labelAb80codigoIni);
            labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 24), labelAb80codigoIni.getPreferredSize()));

            //---- nvgAb80RepI ----
            nvgAb80RepI.setMaxLength(10);
            pnlControleAa80.add(nvgAb80RepI);
            nvgAb80RepI.setBounds(38, 18, 99, nvgAb80RepI.getPreferredSize().height);

            //---- labelAb80codigoFin ----
            labelAb80codigoFin.setText("Final");
            pnlControleAa80.add(labelAb80codigoFin);
            labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 48), labelAb80codigoFin.getPreferredSize()));

            //---- nvgAb80RepF ----
            nvgAb80RepF.setMaxLength(10);
            pnlControleAa80.add(nvgAb80RepF);
            nvgAb80RepF.setBounds(38, 42, 99, nvgAb80RepF.getPreferredSize().height);
            pnlControleAa80.add(btlAb80Rep);
            // The list button starts at x 410, just right of the name labels, which end at 140 +
            // 266 = 406.
            btlAb80Rep.setBounds(410, 25, 40, 31);

            //---- lblAa80naRepI ----
            lblAa80naRepI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa80.add(lblAa80naRepI);
            lblAa80naRepI.setBounds(140, 18, 266, 20);

            //---- lblAa80naRepF ----
            lblAa80naRepF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa80.add(lblAa80naRepF);
            lblAa80naRepF.setBounds(140, 42, 266, 20);

            {
                // compute preferred size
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
        // Placed in the third row, under the entity panel, with the launch-code panel to its right
        // at x 460.
        pnlControleAa80.setBounds(3, 145, 457, 70);

        //======== pnlControleDa02port2 ========
        {
            // Carrier range panel. Its codes accept up to 4 characters.
            pnlControleDa02port2.setBorder(new TitledBorder(null, "Portador", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlControleDa02port2.setLayout(null);

            //---- labelDa02port2 ----
            labelDa02port2.setText("Inicial");
            pnlControleDa02port2.add(labelDa02port2);
            labelDa02port2.setBounds(new Rectangle(new Point(7, 23), labelDa02port2.getPreferredSize()));

            //---- nvgAb02I ----
            nvgAb02I.setMaxLength(4);
            pnlControleDa02port2.add(nvgAb02I);
            // Height is fixed at 20 instead of the preferred height that the entity fields use.
            nvgAb02I.setBounds(37, 17, 58, 20);

            //---- lblAb02descrI ----
            lblAb02descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleDa02port2.add(lblAb02descrI);
            lblAb02descrI.setBounds(98, 17, 112, 20);

            //---- labelDa02port3 ----
            labelDa02port3.setText("Final");
            pnlControleDa02port2.add(labelDa02port3);
            labelDa02port3.setBounds(7, 47, 27, 14);

            //---- nvgAb02F ----
            nvgAb02F.setMaxLength(4);
            pnlControleDa02port2.add(nvgAb02F);
            nvgAb02F.setBounds(37, 41, 58, 20);

            //---- lblAb02descrF ----
            lblAb02descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleDa02port2.add(lblAb02descrF);
            lblAb02descrF.setBounds(98, 41, 112, 20);
            pnlControleDa02port2.add(btlAb02);
            // The list button starts at x 213, just past the description labels, which end at 98 +
            // 112 = 210.
            btlAb02.setBounds(213, 23, 40, 31);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlControleDa02port2.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleDa02port2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleDa02port2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleDa02port2.setMinimumSize(preferredSize);
                pnlControleDa02port2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleDa02port2);
        // Placed in the second row, to the right of the entity panel.
        pnlControleDa02port2.setBounds(392, 73, 259, 70);

        //======== pnlControleDa02port3 ========
        {
            // Operation range panel. Its codes accept up to 2 characters.
            pnlControleDa02port3.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlControleDa02port3.setLayout(null);

            //---- labelDa02oper3 ----
            labelDa02oper3.setText("Final");
            pnlControleDa02port3.add(labelDa02oper3);
            // The Final row is added before the Inicial row. With absolute bounds, add order
            // changes only the child order inside the panel, not where the rows appear.
            labelDa02oper3.setBounds(new Rectangle(new Point(8, 48), labelDa02oper3.getPreferredSize()));

            //---- nvgAb19F ----
            nvgAb19F.setMaxLength(2);
            pnlControleDa02port3.add(nvgAb19F);
            nvgAb19F.setBounds(38, 42, 49, 20);

            //---- lblAb19descrF ----
            lblAb19descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleDa02port3.add(lblAb19descrF);
            lblAb19descrF.setBounds(89, 42, 123, 20);

            //---- labelDa02oper2 ----
            labelDa02oper2.setText("Inicial");
            pnlControleDa02port3.add(labelDa02oper2);
            labelDa02oper2.setBounds(new Rectangle(new Point(8, 24), labelDa02oper2.getPreferredSize()));

            //---- nvgAb19I ----
            nvgAb19I.setMaxLength(2);
            pnlControleDa02port3.add(nvgAb19I);
            nvgAb19I.setBounds(38, 18, 49, 20);

            //---- lblAb19descrI ----
            lblAb19descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleDa02port3.add(lblAb19descrI);
            lblAb19descrI.setBounds(89, 18, 123, 20);
            pnlControleDa02port3.add(btlAb19);
            // The list button starts at x 214, just past the description labels, which end at 89 +
            // 123 = 212.
            btlAb19.setBounds(214, 25, 40, 31);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlControleDa02port3.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleDa02port3.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleDa02port3.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleDa02port3.setMinimumSize(preferredSize);
                pnlControleDa02port3.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleDa02port3);
        // Rightmost panel of the second row. Its right edge is 650 + 259 = 909, the same as the
        // other rightmost panels.
        pnlControleDa02port3.setBounds(650, 73, 259, 70);

        //======== panel5 ========
        {
            // Document-type panel at the top left. Its initial field is also where focus starts.
            panel5.setBorder(new TitledBorder(null, "Tipo de Documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel5.setLayout(null);

            //---- nvgAb15I ----
            nvgAb15I.setMaxLength(5);
            panel5.add(nvgAb15I);
            // Type codes accept up to 5 characters. The final field below is placed 25 pixels
            // lower with the same width.
            nvgAb15I.setBounds(37, 17, 67, 20);

            //---- nvgAb15F ----
            nvgAb15F.setMaxLength(5);
            panel5.add(nvgAb15F);
            nvgAb15F.setBounds(37, 42, 67, 20);

            //---- lblAb15DescrF ----
            lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel5.add(lblAb15DescrF);
            lblAb15DescrF.setBounds(106, 42, 224, 20);

            //---- lblAb15DescrI ----
            lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel5.add(lblAb15DescrI);
            lblAb15DescrI.setBounds(106, 17, 224, 20);
            panel5.add(btlAb15);
            // The list button starts at x 333, just past the description labels, which end at 106
            // + 224 = 330.
            btlAb15.setBounds(333, 24, 40, 31);

            //---- label13 ----
            label13.setText("Inicial");
            panel5.add(label13);
            label13.setBounds(7, 23, 27, 14);

            //---- label14 ----
            label14.setText("Final");
            panel5.add(label14);
            label14.setBounds(7, 48, 22, 14);

            {
                // compute preferred size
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
        // Top-left panel. Its right edge at 3 + 380 = 383 leaves a gap before the number panel at
        // 385.
        panel5.setBounds(3, 2, 380, 70);

        //======== panel6 ========
        {
            // Date panel. The date-kind radio buttons sit in two columns on the left, and the
            // start/end date fields sit on the right.
            panel6.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel6.setLayout(null);

            //---- rdoEmissao ----
            rdoEmissao.setText("Emiss\u00e3o");
            // Emissão starts selected. Unless the user changes the choice,
            // btnMostrarActionPerformed sends date-kind code 0.
            rdoEmissao.setSelectDefault(true);
            rdoEmissao.setSelected(true);
            panel6.add(rdoEmissao);
            // First column of radio buttons at x 11, stacked every 17 pixels. Pagamento and Baixa
            // form a second column at x 161.
            rdoEmissao.setBounds(11, 15, rdoEmissao.getPreferredSize().width, 16);

            //---- rdoVctoN ----
            rdoVctoN.setText("Vencimento Nominal");
            panel6.add(rdoVctoN);
            rdoVctoN.setBounds(11, 32, rdoVctoN.getPreferredSize().width, 16);

            //---- rdoVctoR ----
            rdoVctoR.setText("Vencimento Real");
            panel6.add(rdoVctoR);
            rdoVctoR.setBounds(11, 49, rdoVctoR.getPreferredSize().width, 16);

            //---- rdoPgto ----
            rdoPgto.setText("Pagamento");
            panel6.add(rdoPgto);
            rdoPgto.setBounds(161, 15, rdoPgto.getPreferredSize().width, 16);

            //---- rdoBaixa ----
            rdoBaixa.setText("Baixa");
            panel6.add(rdoBaixa);
            rdoBaixa.setBounds(161, 32, rdoBaixa.getPreferredSize().width, 16);

            //---- txtDataIni ----
            txtDataIni.setText("01/01/1900");
            // The start and end text set just above give a wide default span.
            // setExibeDefault(true) is called on both date fields later in initComponents.
            panel6.add(txtDataIni);
            txtDataIni.setBounds(296, 16, 100, 20);

            //---- txtDataFin ----
            txtDataFin.setText("31/12/2099");
            panel6.add(txtDataFin);
            txtDataFin.setBounds(296, 41, 100, 20);

            //---- label6 ----
            label6.setText("Inicial");
            panel6.add(label6);
            label6.setBounds(266, 22, 27, 14);

            //---- label7 ----
            label7.setText("Final");
            panel6.add(label7);
            label7.setBounds(266, 47, 22, 14);

            {
                // compute preferred size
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
        contentPane.add(panel6);
        // Top-right panel. It ends at 505 + 404 = 909, which sets the right edge shared by the
        // widest rows.
        panel6.setBounds(505, 2, 404, 70);

        //---- label1 ----
        label1.setText("Data de cr\u00e9dito");
        // The credit date label sits right above its field, next to the Importar button, because
        // only the import uses this date.
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(696, 217), label1.getPreferredSize()));
        // No starting value is set for the credit date. Whatever getValorDate returns for this
        // field goes straight to importarDocFinanceiro.
        contentPane.add(txtDtCredito);
        txtDtCredito.setBounds(696, 234, 100, txtDtCredito.getPreferredSize().height);

        //---- btnMostrar ----
        btnMostrar.setText("Mostrar");
        btnMostrar.setMnemonic('M');
        // Forwards clicks to btnMostrarActionPerformed, which runs the query on the calling
        // thread.
        btnMostrar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnMostrarActionPerformed(e);
            }
        });
        contentPane.add(btnMostrar);
        // Mostrar sits at the left of the row above the grid, next to the entity-name choice.
        btnMostrar.setBounds(235, 229, 104, 26);

        //---- btnImportar ----
        btnImportar.setText("Importar");
        btnImportar.setMnemonic('I');
        // Forwards clicks to btnImportarActionPerformed, which runs the import on a worker thread.
        btnImportar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnImportarActionPerformed(e);
            }
        });
        contentPane.add(btnImportar);
        // Importar sits at the right end of the row above the grid, next to the credit date.
        btnImportar.setBounds(802, 229, 104, 26);

        //======== panel7 ========
        {
            // Panel that holds the grid inside a scroll pane and a note above it.
            panel7.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel7.setLayout(null);

            //======== scrollPane1 ========
            {
                // The grid is shown through the scroll pane's viewport, so long result lists
                // scroll instead of stretching the panel.
                scrollPane1.setViewportView(sprDa02s);
            }
            panel7.add(scrollPane1);
            scrollPane1.setBounds(6, 14, 893, 381);

            //---- label12 ----
            label12.setText("<html><b>Os documentos que n\u00e3o ser\u00e3o importados dever\u00e3o ser exclu\u00eddos com F7</b></html>");
            // The note tells the user to delete with F7 any rows that should not be imported.
            // Import takes every remaining row, so deleting rows is the only way this screen
            // offers to leave a listed record out.
            label12.setHorizontalAlignment(SwingConstants.RIGHT);
            panel7.add(label12);
            // y -1 puts the note on the panel's title line. Right alignment keeps it at the far
            // right, away from the Documentos title.
            label12.setBounds(470, -1, 427, 14);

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
        contentPane.add(panel7);
        // Lowest and widest block. It ends at y 258 + 402 = 660 and x 3 + 906 = 909, and these two
        // values decide the content pane's preferred size.
        panel7.setBounds(3, 258, 906, 402);

        //======== pnlControleAb49 ========
        {
            // Launch-code range panel. Its codes accept up to 3 characters.
            pnlControleAb49.setBorder(new TitledBorder(null, "C\u00f3digos de Lan\u00e7amentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlControleAb49.setLayout(null);

            //---- labelAb49codigoIni ----
            labelAb49codigoIni.setText("Inicial");
            pnlControleAb49.add(labelAb49codigoIni);
            labelAb49codigoIni.setBounds(new Rectangle(new Point(8, 23), labelAb49codigoIni.getPreferredSize()));

            //---- nvgAb49I ----
            nvgAb49I.setMaxLength(3);
            pnlControleAb49.add(nvgAb49I);
            nvgAb49I.setBounds(39, 17, 50, nvgAb49I.getPreferredSize().height);

            //---- labelAb49codigoFin ----
            labelAb49codigoFin.setText("Final");
            pnlControleAb49.add(labelAb49codigoFin);
            labelAb49codigoFin.setBounds(new Rectangle(new Point(8, 48), labelAb49codigoFin.getPreferredSize()));

            //---- nvgAb49F ----
            nvgAb49F.setMaxLength(3);
            pnlControleAb49.add(nvgAb49F);
            nvgAb49F.setBounds(39, 42, 50, nvgAb49F.getPreferredSize().height);
            pnlControleAb49.add(btlAb49);
            // The list button starts at x 401, just past the description labels, which end at 91 +
            // 307 = 398.
            btlAb49.setBounds(401, 24, 40, 31);

            //---- lblAb49descrF ----
            lblAb49descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb49.add(lblAb49descrF);
            lblAb49descrF.setBounds(91, 42, 307, 20);

            //---- lblAb49descrI ----
            lblAb49descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb49.add(lblAb49descrI);
            lblAb49descrI.setBounds(91, 17, 307, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlControleAb49.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleAb49.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleAb49.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleAb49.setMinimumSize(preferredSize);
                pnlControleAb49.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleAb49);
        // Placed to the right of the representative panel, which ends at 3 + 457 = 460. Its right
        // edge is 460 + 449 = 909.
        pnlControleAb49.setBounds(460, 145, 449, 70);

        //======== pnlConsiderarNomeEntidade ========
        {
            // Entity-name choice panel. Only btnMostrarActionPerformed reads it, when it formats
            // the Entidade column.
            pnlConsiderarNomeEntidade.setBorder(new TitledBorder(null, "Considerar Entidade", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlConsiderarNomeEntidade.setLayout(null);

            //---- rdoNomeAbrev ----
            rdoNomeAbrev.setText("Nome Abreviado");
            // Abbreviated name starts selected, so the grid shows aa80na until the user picks Nome
            // Completo.
            rdoNomeAbrev.setSelectDefault(true);
            rdoNomeAbrev.setSelected(true);
            pnlConsiderarNomeEntidade.add(rdoNomeAbrev);
            rdoNomeAbrev.setBounds(6, 15, 106, 20);

            //---- rdoNomeCompleto ----
            rdoNomeCompleto.setText("Nome Completo");
            pnlConsiderarNomeEntidade.add(rdoNomeCompleto);
            // The second radio button starts at x 115, just right of the first one, which ends at
            // 6 + 106 = 112.
            rdoNomeCompleto.setBounds(115, 15, 101, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlConsiderarNomeEntidade.getComponentCount(); i++) {
                    Rectangle bounds = pnlConsiderarNomeEntidade.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlConsiderarNomeEntidade.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlConsiderarNomeEntidade.setMinimumSize(preferredSize);
                pnlConsiderarNomeEntidade.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlConsiderarNomeEntidade);
        // Placed under the representative panel, on the same row as the Mostrar button.
        pnlConsiderarNomeEntidade.setBounds(3, 215, 223, 42);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Same furthest-edge rule as the panels. Several children end at x 909, and panel7
            // ends lowest at y 660, so the content pane asks for about 909 by 660 plus its right
            // and bottom insets.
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
        // pack must come after the content pane's preferred size is set, because pack sizes the
        // window from it. Centering on the owner comes afterwards, once the size is known.
        pack();
        setLocationRelativeTo(getOwner());

        //---- buttonGroups ----
        ButtonGroup buttonGroup = new ButtonGroup();
            // Grouping lets at most one date kind be selected at a time. The chained conditional
            // in btnMostrarActionPerformed depends on this, and it sends 4 whenever none of the
            // first four buttons is selected.
            buttonGroup.add(rdoEmissao);
            buttonGroup.add(rdoVctoN);
            buttonGroup.add(rdoVctoR);
            buttonGroup.add(rdoPgto);
            buttonGroup.add(rdoBaixa);

            // Makes the two entity-name options exclusive, so the Entidade column uses exactly one
            // of the two name formats.
            ButtonGroup buttonGroup2 = new ButtonGroup();
            buttonGroup2.add(rdoNomeAbrev);
            buttonGroup2.add(rdoNomeCompleto);
        
        // Modificado atributos --------------------------------------------------

        da02Dao = RootDAO.factory.getDa02DAO();
        dc05Dao = RootDAO.factory.getDc05DAO();

        // These values override the starting text set during layout, giving the range 0 to
        // 999999999. That matches setMaxValue and the Número grid column.
        txtNumDocIni.setValor(0);
        txtNumDocFin.setValor(999999999);
        // Applied to both date fields after their starting text was set during layout.
        txtDataIni.setExibeDefault(true);
        txtDataFin.setExibeDefault(true);

        //Entidade
        controleAb80Ini = new ControleDeNavegacao(Ab80.class);
        controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
        controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

        controleAb80Fin = new ControleDeNavegacao(Ab80.class);
        controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
        controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");

        // Passes the window title for the lookup list and its columns in "property;header" form,
        // followed by the initial and final controls in that order. The five other ButtonLists are
        // set up the same way.
        btlAb80.configurarButtonList(this, "Entidades", 
          new String[] { "ab80codigo;C\u00f3digo", "aa80na;Nome Abreviado" }, 
          controleAb80Ini, controleAb80Fin);

        //Representante
        controleAb80RepI = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer codConexao) {
                return ParametrosWhere.createWhere("ab80rep = :rep " +
                            RootDAO.getWherePadrao("AND", Ab80.class, SCC0501.this.getIdClientServer()), 
                            "rep", 1);
            }
        };
        controleAb80RepI.adicionaComponente(nvgAb80RepI, "ab80codigo");
        controleAb80RepI.adicionaComponente(lblAa80naRepI, "aa80na");

        // The final control repeats the initial control's filter. Keeping both identical makes
        // both ends of the range come from the same set of Ab80 rows.
        controleAb80RepF = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer codConexao) {
                return ParametrosWhere.createWhere("ab80rep = :rep " +
                            RootDAO.getWherePadrao("AND", Ab80.class, SCC0501.this.getIdClientServer()), 
                            "rep", 1);
            }
        };
        controleAb80RepF.adicionaComponente(nvgAb80RepF, "ab80codigo");
        controleAb80RepF.adicionaComponente(lblAa80naRepF, "aa80na");
        
        // The representative list reuses the Ab80 columns of the entity list, but it is driven by
        // the filtered controls above.
        btlAb80Rep.configurarButtonList(this, "Representantes", 
          new String[] { "ab80codigo;C\u00f3digo", "aa80na;Nome Abreviado" }, 
          controleAb80RepI, controleAb80RepF);

        //Portador
        controleAb02Ini = new ControleDeNavegacao(Ab02.class);
        // Carrier pair with no getWhereNavegacao override, unlike the representative, operation
        // and launch-code pairs.
        controleAb02Ini.adicionaComponente(nvgAb02I, "ab02codigo");
        controleAb02Ini.adicionaComponente(lblAb02descrI, "ab02nome");

        controleAb02Fin = new ControleDeNavegacao(Ab02.class);
        controleAb02Fin.adicionaComponente(nvgAb02F, "ab02codigo");
        controleAb02Fin.adicionaComponente(lblAb02descrF, "ab02nome");

        // Lookup list for carriers, showing code and name.
        btlAb02.configurarButtonList(this, "Portadores Financeiros", 
          new String[] { "ab02codigo;C\u00f3digo", "ab02nome;Nome" }, 
          controleAb02Ini, controleAb02Fin);

        //Tipo de Operação
        controleAb19Ini = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer codConexao) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " +
                            RootDAO.getWherePadrao("AND", Ab19.class, SCC0501.this.getIdClientServer()));
            }
        };
        controleAb19Ini.adicionaComponente(nvgAb19I, "ab19codigo");
        controleAb19Ini.adicionaComponente(lblAb19descrI, "ab19descr");

        // Same operation filter as the initial control, so both ends of the range come from the
        // same group.
        controleAb19Fin = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer codConexao) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " +
                            RootDAO.getWherePadrao("AND", Ab19.class, SCC0501.this.getIdClientServer()));
            }
        };
        controleAb19Fin.adicionaComponente(nvgAb19F, "ab19codigo");
        controleAb19Fin.adicionaComponente(lblAb19descrF, "ab19descr");

        btlAb19.configurarButtonList(this, "Opera\u00e7\u00f5es", 
          new String[] { "ab19codigo;C\u00f3digo", "ab19descr;Descri\u00e7\u00e3o" }, 
          controleAb19Ini, controleAb19Fin);

        //Tipo de Documento
        controleAb15Ini = new ControleDeNavegacao(Ab15.class);
        // Document-type pair with no filter override. Its code field is nvgAb15I, which also
        // receives initial focus.
        controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
        controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

        controleAb15Fin = new ControleDeNavegacao(Ab15.class);
        controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
        controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");

        // Lookup list for document types, showing code and name.
        btlAb15.configurarButtonList(this, "Tipos de Documentos", 
          new String[] { "ab15codigo;C\u00f3digo", "ab15nome;Nome" }, 
          controleAb15Ini, controleAb15Fin);

        // Código de lançamento - apenas operações 0, 2, 4, 6, 8 e 10 com pagamento de comissão
        controleAb49Ini = new ControleDeNavegacao(Ab49.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer codConexao) {
                return ParametrosWhere.createWhere("ab49oper IN (0, 2, 4, 6, 8, 10) AND ab49pgtocomis > 0 " +
                            RootDAO.getWherePadrao("AND", Ab49.class, SCC0501.this.getIdClientServer()));
            }
        };
        controleAb49Ini.adicionaComponente(nvgAb49I, "ab49codigo");
        controleAb49Ini.adicionaComponente(lblAb49descrI, "ab49descr");

        // Same launch-code filter as the initial control.
        controleAb49Fin = new ControleDeNavegacao(Ab49.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer codConexao) {
                return ParametrosWhere.createWhere("ab49oper IN (0, 2, 4, 6, 8, 10) AND ab49pgtocomis > 0 " +
                        RootDAO.getWherePadrao("AND", Ab49.class, SCC0501.this.getIdClientServer()));
            }
        };
        controleAb49Fin.adicionaComponente(nvgAb49F, "ab49codigo");
        controleAb49Fin.adicionaComponente(lblAb49descrF, "ab49descr");

        // Lookup list for launch codes, showing code and description.
        btlAb49.configurarButtonList(this, "C\u00f3digos de Lan\u00e7amentos", 
          new String[] { "ab49codigo;C\u00f3digo", "ab49descr;Descri\u00e7\u00e3o" }, 
          controleAb49Ini, controleAb49Fin);

        //Spread ---------------------------------------------------------
        sprDa02s.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18));
        // Column headers also serve as the keys for setValueAt in btnMostrarActionPerformed and
        // for getValorLong("Id") in the import. Renaming a header means changing those string keys
        // as well.
        sprDa02s.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("N\u00famero").setEditavel(false).setLarguraTexto(9));
        sprDa02s.adicionaColuna(new ColunaString(4).setNome("S\u00e9rie").setEditavel(false).setLarguraTexto(4));
        sprDa02s.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false).setLarguraTexto(5));
        sprDa02s.adicionaColuna(new ColunaInteger(false, true, 0l, 999l).setNome("Quita").setEditavel(false).setLarguraTexto(4));
        sprDa02s.adicionaColuna(new ColunaString(35).setNome("Entidade").setEditavel(false).setLarguraTexto(35));
        sprDa02s.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(14).setEditavel(false));
        // The hidden Id column holds da02id for each row. The import collects these values, so the
        // column must stay even though the user never sees it.
        sprDa02s.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));
        // Inclusion is turned off, so rows can come only from btnMostrarActionPerformed, never
        // from the user.
        sprDa02s.setPermiteInclusao(false);
        // Called after every column has been added, so the configuration covers all eight columns.
        sprDa02s.configuraSpread();

        // Foco ----------------------------------------------------
        super.setComponenteFocoInicial(nvgAb15I);
        // Tab order follows the screen top to bottom: filters first, then Mostrar, the grid, the
        // credit date and finally Importar.
        super.setFocusOrder(nvgAb15I, nvgAb15F, txtNumDocIni, txtNumDocFin, rdoEmissao, rdoVctoN, rdoVctoR,
            rdoPgto, rdoBaixa, txtDataIni, txtDataFin, nvgAb80I, nvgAb80F, nvgAb02I, nvgAb02F, nvgAb19I,
            nvgAb19F, nvgAb80RepI, nvgAb80RepF, nvgAb49I, nvgAb49F, rdoNomeAbrev, rdoNomeCompleto,
            btnMostrar, sprDa02s, txtDtCredito, btnImportar);
    }

    /**
     * Passes each of the six initial/final pairs to ControleDeNavegacao.inicialFinal when the
     * window loads. These are the same pairs handed to the ButtonLists in initComponents.
     */
    @Override
    protected void windowLoad() {
        // The entity and representative pairs both use Ab80, but each is paired only with its own
        // counterpart.
        ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
        ControleDeNavegacao.inicialFinal(controleAb80RepI, controleAb80RepF);
        ControleDeNavegacao.inicialFinal(controleAb02Ini, controleAb02Fin);
        ControleDeNavegacao.inicialFinal(controleAb19Ini, controleAb19Fin);
        ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
        ControleDeNavegacao.inicialFinal(controleAb49Ini, controleAb49Fin);
    }
    
    // Eventos --------------------------------------------------------------

    private void btnMostrarActionPerformed(ActionEvent e) { 
        // Lists the records that match every filter range. It replaces the grid contents with one
        // row per result, formatted for display, with the record id kept in the hidden column.
        try {
            // Clearing first keeps repeated clicks from appending to old rows, and it makes grid
            // row i line up with result row i in the loop below.
            sprDa02s.apagarSpread();

            // Date kind codes follow button order: Emissão 0, Vencimento Nominal 1, Vencimento
            // Real 2, Pagamento 3, Baixa 4. For example, with Pagamento selected the first three
            // tests are false and 3 is sent. The representative range is passed five times, once
            // each for the aliases ab80rep0 to ab80rep4, while the entity range uses the alias
            // ab80ent.
            ListResultSet dados = da02Dao.findDocsByTipoDocAndRepresentantes(btlAb15.getWhereInicialFinal(),
                txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(), txtDataIni.getValorDate(), txtDataFin.getValorDate(),
                rdoEmissao.isSelected() ? 0 : rdoVctoN.isSelected() ? 1 : rdoVctoR.isSelected() ? 2 : rdoPgto.isSelected() ? 3 : 4,
                btlAb02.getWhereInicialFinal(), btlAb19.getWhereInicialFinal(), btlAb80.getWhereInicialFinal("ab80ent.ab80codigo", "ab80ent.ab80id"),
                btlAb49.getWhereInicialFinal(), btlAb80Rep.getWhereInicialFinal("ab80rep0.ab80codigo", "ab80rep0.ab80id"),
                btlAb80Rep.getWhereInicialFinal("ab80rep1.ab80codigo", "ab80rep1.ab80id"),
                btlAb80Rep.getWhereInicialFinal("ab80rep2.ab80codigo", "ab80rep2.ab80id"),
                btlAb80Rep.getWhereInicialFinal("ab80rep3.ab80codigo", "ab80rep3.ab80id"),
                btlAb80Rep.getWhereInicialFinal("ab80rep4.ab80codigo", "ab80rep4.ab80id"));

            // addRow appends to a grid emptied above, so row index i is valid for both the result
            // set and the grid.
            for (int i = 0; i < dados.size(); i++) {
                sprDa02s.addRow();
                // Document text joins the type code and the type name, for example code 10 with
                // name Boleto gives "10 - Boleto".
                sprDa02s.setValueAt(dados.getString(i, "ab15codigo")+ " - " + dados.getString(i, "ab15nome"), i, "Documento");
                sprDa02s.setValueAt(dados.getInteger(i, "da02num"), i, "N\u00famero");
                sprDa02s.setValueAt(dados.getString(i, "da02serie"), i, "S\u00e9rie");
                sprDa02s.setValueAt(dados.getString(i, "da02parcela"), i, "Parcela");
                sprDa02s.setValueAt(dados.getInteger(i, "da02quita"), i, "Quita");

                String ent;

                // The radio choice decides only which name field follows the entity code. The
                // query returns both aa80na and aa80nome either way.
                if (rdoNomeAbrev.isSelected()) {
                    ent = dados.getString(i, "ab80codigo") + " - " + dados.getString(i, "aa80na");
                } else {
                    ent = dados.getString(i, "ab80codigo") + " - " + dados.getString(i, "aa80nome");
                }

                sprDa02s.setValueAt(ent, i, "Entidade");
                // When da02quita is 0, the Valor column shows da02valor; for any other value it
                // shows da02liquidoq. So a row with quita 0 shows its face value, and a row with
                // quita 2 shows its net amount.
                sprDa02s.setValueAt(dados.getInteger(i, "da02quita") == 0 ? dados.getDecimal(i, "da02valor"): dados.getDecimal(i, "da02liquidoq"), i, "Valor");
                // The id is stored as a Long. The import reads it back with getValorLong.
                sprDa02s.setValueAt(dados.getLong(i, "da02id"), i, "Id");
            }            
        } catch (Exception e1) {
            // Any failure is reported through TelaErro with a listing message. Rows added before
            // the failure remain in the grid.
            TelaErro.trataErro(e1, "Erro ao exibir documentos financeiros.");
        }
    }

    /**
     * Imports the records behind the rows still in the grid. It checks that there is at least one
     * row, asks for confirmation, then runs the business object on a worker thread and closes the
     * dialog when the thread reports success.
     */
    private void btnImportarActionPerformed(ActionEvent e) {
        try {
            // An empty grid means either Mostrar has not run or every row was deleted. Either way,
            // nothing is sent.
            if (sprDa02s.getRowCount() == 0) {
                Mensagem.exibirMensagem("Nenhum documento financeiro foi selecionado.");
                return;
            }

            // 1 = resposta negativa
            if (Mensagem.exibirMensagem("Confirma importa\u00e7\u00e3o dos documentos financeiros?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                // Only a result equal to JOptionPane.NO_OPTION stops here. Any other value
                // returned by exibirMensagem goes on to the import.
                return;
            }

            // The worker shows "Aguarde..." while it runs. The success message and dispose run
            // only when iniciaExecucao returns true.
            if (new MultitecSwingThread("Aguarde...", true) {
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // A HashSet drops repeated ids, so each record is sent once. It does not keep
                    // grid order.
                    Set<Long> da02Ids = new HashSet<Long>();

                    // The loop reads every row left in the grid. Rows deleted with F7 are not in
                    // the grid, so they are never collected.
                    for (int i = 0; i < sprDa02s.getRowCount(); i++) {
                        da02Ids.add(sprDa02s.getValorLong(i, "Id"));
                    }

                    // The business object is taken from ProcessoMultitec.factory for each import,
                    // not kept in a field.
                    SCC0501BO scc0501Bo = ProcessoMultitec.factory.getSCC0501BO();
                    // The worker's thread control is handed to the business object before the
                    // import call, so the object is linked to this run.
                    scc0501Bo.setControleThread(getControleThread());
                    // Sends the collected ids, the representative range as a where clause without
                    // alias arguments, and the credit date. The representative range thus reaches
                    // the import separately from the listing filter.
                    scc0501Bo.importarDocFinanceiro(da02Ids, btlAb80Rep.getWhereInicialFinal(), txtDtCredito.getValorDate());
                    
                    // Returning true is the result iniciaExecucao hands back on success.
                    return true;
                }
            }.iniciaExecucao()) {
                // Shown only after the worker returns true. dispose then closes the dialog, and
                // the grid is discarded with it.
                Mensagem.exibirMensagem("Importa\u00e7\u00e3o dos documentos efetuada com sucesso.");
                dispose();
            }    
        } catch (ValidacaoException ve) {
            // Validation failures are shown as a warning with their own message. This catch is
            // checked before the general one below.
            Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e1) {
            // Any other failure goes to TelaErro with an import message, and the dialog stays
            // open.
            TelaErro.trataErro(e1, "Erro ao importar documentos financeiros.");
        }
    }

    // Getters --------------------------------------------------------------

    public ButtonList getBtlAb02() {
        // Returns the carrier range list built in initComponents. Each getter here hands out the
        // live component, so changes made through it show on this dialog.
        return btlAb02;
    }

    public ButtonList getBtlAb19() {
        return btlAb19;
    }

    public Button getBtnImportar() {
        return btnImportar;
    }

    public Button getBtnMostrar() {
        return btnMostrar;
    }

    /**
     * Returns the DAO obtained in initComponents. After construction it is not null.
     */
    public Dc05DAO getDc05Dao() {
        return dc05Dao;
    }

    /**
     * Returns controleAb80Fin, the same object that getControleAb80Fin returns.
     */
    public ControleDeNavegacao getControleAa80Fin() {
        return controleAb80Fin;
    }

    /**
     * Returns the panel titled Códigos de Lançamentos.
     */
    public Panel getPnlControleAb49() {
        return pnlControleAb49;
    }

    public Label getLabelAb49codigoIni() {
        return labelAb49codigoIni;
    }

    public TextFieldNavegacao getNvgAb49I() {
        return nvgAb49I;
    }

    public Label getLabelAb49codigoFin() {
        return labelAb49codigoFin;
    }

    public TextFieldNavegacao getNvgAb49F() {
        return nvgAb49F;
    }

    public ButtonList getBtlAb49() {
        return btlAb49;
    }

    public Label getLblAb49descrF() {
        return lblAb49descrF;
    }

    public Label getLblAb49descrI() {
        return lblAb49descrI;
    }

    /**
     * Returns the filtered launch-code control whose getWhereNavegacao limits the operation codes
     * and requires ab49pgtocomis > 0.
     */
    public ControleDeNavegacao getControleAb49Ini() {
        return controleAb49Ini;
    }

    public ControleDeNavegacao getControleAb49Fin() {
        return controleAb49Fin;
    }

    /**
     * Returns controleAb80Ini, the same object that getControleAb80Ini returns.
     */
    public ControleDeNavegacao getControleAa80Ini() {
        return controleAb80Ini;
    }

    /**
     * Returns controleAb80RepF, the same object that getControleAb80RepF returns.
     */
    public ControleDeNavegacao getControleAa80RepF() {
        return controleAb80RepF;
    }

    /**
     * Returns controleAb80RepI, the same object that getControleAb80RepI returns.
     */
    public ControleDeNavegacao getControleAa80RepI() {
        return controleAb80RepI;
    }

    public ControleDeNavegacao getControleAb02Fin() {
        return controleAb02Fin;
    }

    public ControleDeNavegacao getControleAb02Ini() {
        return controleAb02Ini;
    }

    public ControleDeNavegacao getControleAb19Fin() {
        return controleAb19Fin;
    }

    public ControleDeNavegacao getControleAb19Ini() {
        return controleAb19Ini;
    }

    /**
     * Returns the DAO that btnMostrarActionPerformed queries.
     */
    public Da02DAO getDa02Dao() {
        return da02Dao;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLabel4() {
        return label4;
    }

    public Label getLabel5() {
        return label5;
    }

    public Label getLabel6() {
        return label6;
    }

    public Label getLabel7() {
        return label7;
    }

    /**
     * Returns the Inicial label of the operation panel.
     */
    public Label getLabelDa02oper2() {
        return labelDa02oper2;
    }

    public Label getLabelAb80codigoFin() {
        return labelAb80codigoFin;
    }

    public Label getLabelAb80codigoFin2() {
        return labelAb80codigoFin2;
    }

    public Label getLabelAb80codigoIni() {
        return labelAb80codigoIni;
    }

    public Label getLabelAb80codigoIni2() {
        return labelAb80codigoIni2;
    }

    /**
     * Returns the Final label of the operation panel.
     */
    public Label getLabelDa02oper3() {
        return labelDa02oper3;
    }

    /**
     * Returns the Inicial label of the carrier panel.
     */
    public Label getLabelDa02port2() {
        return labelDa02port2;
    }

    /**
     * Returns the Final label of the carrier panel.
     */
    public Label getLabelDa02port3() {
        return labelDa02port3;
    }

    public Label getLblAa80naF() {
        return lblAa80naF;
    }

    public Label getLblAa80naI() {
        return lblAa80naI;
    }

    public Label getLblAa80naRepF() {
        return lblAa80naRepF;
    }

    public Label getLblAa80naRepI() {
        return lblAa80naRepI;
    }

    public Label getLblAb02descrF() {
        return lblAb02descrF;
    }

    public Label getLblAb02descrI() {
        return lblAb02descrI;
    }

    public Label getLblAb19descrF() {
        return lblAb19descrF;
    }

    public Label getLblAb19descrI() {
        return lblAb19descrI;
    }

    public TextFieldNavegacao getNvgAb02F() {
        return nvgAb02F;
    }

    public TextFieldNavegacao getNvgAb02I() {
        return nvgAb02I;
    }

    public ButtonList getBtlAb15() {
        return btlAb15;
    }

    public ControleDeNavegacao getControleAb15Fin() {
        return controleAb15Fin;
    }

    public ControleDeNavegacao getControleAb15Ini() {
        return controleAb15Ini;
    }

    public Label getLabel13() {
        return label13;
    }

    public Label getLabel14() {
        return label14;
    }

    public Label getLblAb15DescrF() {
        return lblAb15DescrF;
    }

    public Label getLblAb15DescrI() {
        return lblAb15DescrI;
    }

    public TextFieldNavegacao getNvgAb15F() {
        return nvgAb15F;
    }

    public TextFieldNavegacao getNvgAb15I() {
        return nvgAb15I;
    }

    public TextFieldNavegacao getNvgAb19F() {
        return nvgAb19F;
    }

    public TextFieldNavegacao getNvgAb19I() {
        return nvgAb19I;
    }

    public Panel getPanel4() {
        return panel4;
    }

    public Panel getPanel5() {
        return panel5;
    }

    public Panel getPanel6() {
        return panel6;
    }

    public Panel getPanel7() {
        return panel7;
    }

    public ButtonList getBtlAb80() {
        return btlAb80;
    }

    /**
     * Returns the representative range list, whose where clauses feed both the query and the
     * import.
     */
    public ButtonList getBtlAb80Rep() {
        return btlAb80Rep;
    }

    public ControleDeNavegacao getControleAb80Fin() {
        return controleAb80Fin;
    }

    public ControleDeNavegacao getControleAb80Ini() {
        return controleAb80Ini;
    }

    public ControleDeNavegacao getControleAb80RepF() {
        return controleAb80RepF;
    }

    /**
     * Returns the representative initial control with the ab80rep = 1 filter.
     */
    public ControleDeNavegacao getControleAb80RepI() {
        return controleAb80RepI;
    }

    public TextFieldNavegacao getNvgAb80F() {
        return nvgAb80F;
    }

    public TextFieldNavegacao getNvgAb80I() {
        return nvgAb80I;
    }

    public TextFieldNavegacao getNvgAb80RepF() {
        return nvgAb80RepF;
    }

    public TextFieldNavegacao getNvgAb80RepI() {
        return nvgAb80RepI;
    }

    /**
     * Returns the panel titled Representantes.
     */
    public Panel getPnlControleAa80() {
        return pnlControleAa80;
    }

    /**
     * Returns the panel titled Entidades.
     */
    public Panel getPnlControleAa81() {
        return pnlControleAa81;
    }

    /**
     * Returns the panel titled Portador.
     */
    public Panel getPnlControleDa02port2() {
        return pnlControleDa02port2;
    }

    /**
     * Returns the panel titled Operação.
     */
    public Panel getPnlControleDa02port3() {
        return pnlControleDa02port3;
    }

    public RadioButton getRdoBaixa() {
        return rdoBaixa;
    }

    /**
     * Returns the date kind that is selected by default and maps to code 0.
     */
    public RadioButton getRdoEmissao() {
        return rdoEmissao;
    }

    public RadioButton getRdoPgto() {
        return rdoPgto;
    }

    public RadioButton getRdoVctoN() {
        return rdoVctoN;
    }

    public Label getLabel12() {
        return label12;
    }

    public RadioButton getRdoVctoR() {
        return rdoVctoR;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    /**
     * Returns the grid. Removing rows from it before Importar changes which records get imported.
     */
    public Spread getSprDa02s() {
        return sprDa02s;
    }

    public TextFieldData getTxtDataFin() {
        return txtDataFin;
    }

    public TextFieldData getTxtDataIni() {
        return txtDataIni;
    }

    /**
     * Returns the credit date field whose value goes to importarDocFinanceiro.
     */
    public TextFieldData getTxtDtCredito() {
        return txtDtCredito;
    }

    /**
     * Returns the final document-number field. It starts at 999999999 after initComponents.
     */
    public TextFieldInteger getTxtNumDocFin() {
        return txtNumDocFin;
    }

    /**
     * Returns the initial document-number field. It starts at 0 after initComponents.
     */
    public TextFieldInteger getTxtNumDocIni() {
        return txtNumDocIni;
    }

    public Panel getPnlConsiderarNomeEntidade() {
        return pnlConsiderarNomeEntidade;
    }

    /**
     * Returns the default entity-name option, which makes the Entidade column use aa80na.
     */
    public RadioButton getRdoNomeAbrev() {
        return rdoNomeAbrev;
    }

    /**
     * Returns the option that makes the Entidade column use aa80nome.
     */
    public RadioButton getRdoNomeCompleto() {
        return rdoNomeCompleto;
    }
}
