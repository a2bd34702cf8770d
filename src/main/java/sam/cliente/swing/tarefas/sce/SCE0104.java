/*
 * Edits Bc04 records on a TelaCadastro screen. The form holds a code and name, processing
 * settings, two Ab59 links labelled Entrada and Saída, and many integer pairs that give a start
 * position and a size in a text file, some with a content field beside them. The constructor gives
 * the superclass a fresh Bc04 and runs initComponents, which places every widget at absolute
 * bounds and then creates the DAOs, the navigation controls and a four-column value spread.
 * windowLoad adds one spread row per named slot out of 130 and records each row's slot in
 * mapValores. exibirObjeto and comporObjeto both read slots through that map, so windowLoad must
 * run before either of them.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFileChooser;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.sce.Bc04;

/**
 * Cadastro de Coletores. <br>
 * Tabela: BC04.
 */
public class SCE0104 extends TelaCadastro {
    /**
     * Labels and panel titles show what the name endings mean: fields ending in pi hold start
     * positions in the text file, fields ending in tam hold sizes, and fields ending in fix hold
     * content that can be given in place of a position. Each of these fields is filled in
     * exibirObjeto and read back in comporObjeto through the matching Bc04 getter and setter. A
     * new field therefore has to be created, placed, added to the focus order and handled in both
     * copy methods.
     */
    private TextFieldString txtBc04nome;
    private Label lblBc04nome;
    private TextFieldString txtBc04codigo;
    private Label lblBc04codigo;
    private Panel panel1;
    private Label lblBc04intervalo;
    private TextFieldInteger txtBc04intervalo;
    private Label lblBc04horainicdia;
    private TextFieldHora txtBc04horainicdia;
    private Label labelBc04codmovent;
    private Label labelBc04codmovsai;
    private TextFieldNavegacao nvgBc04codmovent;
    private Label lblAb59descrEnt;
    private TextFieldNavegacao nvgBc04codmovsai;
    private Label lblAb59descrSai;
    private Panel pnlControleBc04codmovent;
    private Label lblBc04valcont;
    private TextFieldString txtBc04valcont;
    private Label lblBc04valpi;
    private TextFieldInteger txtBc04valpi;
    private Label lblBc04valtam;
    private TextFieldInteger txtBc04valtam;
    private Label lblBc04valcond;
    private ComboBox cmbBc04valcond;
    private Panel pnlControleBc04codmovsai;
    private Label lblBc04ccpi;
    private TextFieldInteger txtBc04ccpi;
    private TextFieldString txtBc04tipompfix;
    private Label lblBc04tipomppi;
    private TextFieldInteger txtBc04tipomppi;
    private TextFieldString txtBc04ccfix;
    private Panel pnlControleBc04codmovent2;
    private Label lblBc04formulapi;
    private TextFieldInteger txtBc04formulapi;
    private TextFieldInteger txtBc04formulatam;
    private TextFieldInteger txtBc04formulafix;
    private TextFieldInteger txtBc04stattam;
    private TextFieldInteger txtBc04statpi;
    private Label lblBc04statpi;
    private Label lblBc04localpi;
    private TextFieldInteger txtBc04localpi;
    private TextFieldInteger txtBc04localtam;
    private Label lblBc04lotepi;
    private TextFieldInteger txtBc04lotepi;
    private TextFieldInteger txtBc04lotetam;
    private TextFieldString txtBc04lotefix;
    private Label lblBc04seriepi;
    private TextFieldInteger txtBc04seriepi;
    private TextFieldInteger txtBc04serietam;
    private TextFieldString txtBc04seriefix;
    private TextFieldNavegacao nvgBc04localFix;
    private TextFieldNavegacao nvgBc04statFix;
    private Panel pnlControleBc04codmovent3;
    private Label lblBc04txtarq;
    private Label lblBc04txtcop;
    private Label lblBc04txtqtcop;
    private TextFieldInteger txtBc04txtqtcop;
    private CheckBox chkBc04txtagrup;
    private Label label1;
    private TextFieldArquivo txtBc04txtcop;
    private TextFieldArquivo txtBc04txtarq;
    private TextFieldString txtBc04separador;
    private Label label2;
    private Panel pnlControleBc04codmovsai2;
    private ScrollPane scrollPane1;
    private Spread sprValores;
    private Panel pnlControleBc04codmovsai4;
    private Label lblBc04codmppi;
    private TextFieldInteger txtBc04codmppi;
    private TextFieldInteger txtBc04codmptam;
    private Label lblBc04tipopi;
    private TextFieldInteger txtBc04tipopi;
    private TextFieldInteger txtBc04tipotam;
    private Label lblBc04numpi;
    private TextFieldInteger txtBc04numpi;
    private TextFieldInteger txtBc04numtam;
    private Label lblBc04umdpi;
    private TextFieldInteger txtBc04umdpi;
    private TextFieldInteger txtBc04umdtam;
    private Label lblBc04entpi;
    private TextFieldInteger txtBc04entpi;
    private TextFieldInteger txtBc04enttam;
    private TextFieldInteger txtBc04unpi;
    private TextFieldInteger txtBc04untam;
    private Label label3;
    private Label lblBc04tipopi2;
    private TextFieldInteger txtBc04tipodocpi;
    private TextFieldInteger txtBc04tipodoctam;
    private TextFieldInteger txtBc04numdoctam;
    private TextFieldInteger txtBc04entdoctam;
    private TextFieldInteger txtBc04entdocpi;
    private TextFieldInteger txtBc04numdocpi;
    private Label lblBc04numpi2;
    private Label lblBc04entpi2;
    private Label lblBc04codmppi2;
    private TextFieldInteger txtBc04etiqsampi;
    private TextFieldInteger txtBc04etiqsamtam;
    private Panel pnlControleBc04codmovsai3;
    private TextFieldInteger txtBc04dtvalidpi;
    private Label lblBc04dtvalidpi;
    private TextFieldInteger txtBc04dtfabricpi;
    private Label lblBc04dtfabricpi;
    private TextFieldInteger txtBc04dtemispi;
    private Label lblBc04dtemispi;
    private Label lblBc04empresapi;
    private TextFieldInteger txtBc04empresapi;
    private Label label4;
    private Label label5;
    private Label label6;

    /**
     * These controls tie the TextFieldNavegacao fields to Ab59, Ab54 and Ab19 lookups, and for the
     * two Ab59 controls they also tie a description label. They are created near the end of
     * initComponents. exibirObjeto sets them from entity ids, and comporObjeto reads the chosen
     * objects back through getObjeto.
     */
    private ControleDeNavegacao controleBc04codmovent;
    private ControleDeNavegacao controleBc04codmovsai;
    private ControleDeNavegacao controleBc04statFix;
    private ControleDeNavegacao controleBc04localFix;

    /**
     * Mapeia as linhas do spread de valores para as posi\u00e7\u00f5es do vetor de valores do objeto Bc04.
     */
    private Map<Integer, Integer> mapValores;

    /**
     * Both DAOs come from RootDAO.factory near the end of initComponents, and in this class only
     * windowLoad uses them. aa131Dao supplies the condition combo items and ab01Dao supplies the
     * slot names. Both fields stay null until initComponents has run.
     */
    private Aa131DAO aa131Dao;
    private Ab01DAO ab01Dao;

    /**
     * The superclass receives a new Bc04 as the entity and two descriptor arrays. Their entries
     * take the forms field;label and field;label;C, and both arrays list bc04codigo and bc04nome.
     * The title is set first, and the widget fields exist only once initComponents returns.
     */
    public SCE0104(Frame frame) {
        super(frame, new Bc04(), new String[] {"bc04codigo;C\u00f3digo", "bc04nome;Nome",},
                new String[] {"bc04codigo;C\u00f3digo;C", "bc04nome;Nome;C",});
        setTitle("SCE0104 - Coletores");
        initComponents();
    }

    /**
     * Steps run in a fixed order. Every widget is created, each is placed with setBounds on a
     * null-layout container, preferred sizes are computed and the window is packed. Only then are
     * the DAOs, navigation controls, spread columns, chooser modes, default focus and focus order
     * set up. The spread columns are added after pack, so the window size depends on the scroll
     * pane bounds and not on the columns.
     */
    protected void initComponents() {

        txtBc04nome = new TextFieldString();
        lblBc04nome = new Label();
        txtBc04codigo = new TextFieldString();
        lblBc04codigo = new Label();
        panel1 = new Panel();
        lblBc04intervalo = new Label();
        txtBc04intervalo = new TextFieldInteger();
        lblBc04horainicdia = new Label();
        txtBc04horainicdia = new TextFieldHora();
        labelBc04codmovent = new Label();
        labelBc04codmovsai = new Label();
        nvgBc04codmovent = new TextFieldNavegacao();
        lblAb59descrEnt = new Label();
        nvgBc04codmovsai = new TextFieldNavegacao();
        lblAb59descrSai = new Label();
        pnlControleBc04codmovent = new Panel();
        lblBc04valcont = new Label();
        txtBc04valcont = new TextFieldString();
        lblBc04valpi = new Label();
        txtBc04valpi = new TextFieldInteger();
        lblBc04valtam = new Label();
        txtBc04valtam = new TextFieldInteger();
        lblBc04valcond = new Label();
        cmbBc04valcond = new ComboBox();
        pnlControleBc04codmovsai = new Panel();
        lblBc04ccpi = new Label();
        txtBc04ccpi = new TextFieldInteger();
        txtBc04tipompfix = new TextFieldString();
        lblBc04tipomppi = new Label();
        txtBc04tipomppi = new TextFieldInteger();
        txtBc04ccfix = new TextFieldString();
        pnlControleBc04codmovent2 = new Panel();
        lblBc04formulapi = new Label();
        txtBc04formulapi = new TextFieldInteger();
        txtBc04formulatam = new TextFieldInteger();
        txtBc04formulafix = new TextFieldInteger();
        txtBc04stattam = new TextFieldInteger();
        txtBc04statpi = new TextFieldInteger();
        lblBc04statpi = new Label();
        lblBc04localpi = new Label();
        txtBc04localpi = new TextFieldInteger();
        txtBc04localtam = new TextFieldInteger();
        lblBc04lotepi = new Label();
        txtBc04lotepi = new TextFieldInteger();
        txtBc04lotetam = new TextFieldInteger();
        txtBc04lotefix = new TextFieldString();
        lblBc04seriepi = new Label();
        txtBc04seriepi = new TextFieldInteger();
        txtBc04serietam = new TextFieldInteger();
        txtBc04seriefix = new TextFieldString();
        nvgBc04localFix = new TextFieldNavegacao();
        nvgBc04statFix = new TextFieldNavegacao();
        pnlControleBc04codmovent3 = new Panel();
        lblBc04txtarq = new Label();
        lblBc04txtcop = new Label();
        lblBc04txtqtcop = new Label();
        txtBc04txtqtcop = new TextFieldInteger();
        chkBc04txtagrup = new CheckBox();
        label1 = new Label();
        txtBc04txtcop = new TextFieldArquivo();
        txtBc04txtarq = new TextFieldArquivo();
        txtBc04separador = new TextFieldString();
        label2 = new Label();
        pnlControleBc04codmovsai2 = new Panel();
        scrollPane1 = new ScrollPane();
        // Clearing is overridden so that every row keeps its Nome and stays in place, while Pos.
        // Inicial, Tam. and Casas Dec. drop to 0. The rows must survive because only windowLoad
        // creates them, and mapValores links each row number to a Bc04 slot for exibirObjeto and
        // comporObjeto.
        sprValores = new Spread() {
            @Override
            public void limpaComponente() {
                // setValueAt finds columns by their text, so these three names must match the
                // names given to adicionaColuna later in initComponents. The Nome column is left
                // as it is.
                for (int i = 0; i < getRowCount(); i++) {
                    sprValores.setValueAt(Integer.valueOf(0), i, "Pos. Inicial");
                    sprValores.setValueAt(Integer.valueOf(0), i, "Tam.");
                    sprValores.setValueAt(Integer.valueOf(0), i, "Casas Dec.");
                }
            }
        };
        pnlControleBc04codmovsai4 = new Panel();
        lblBc04codmppi = new Label();
        txtBc04codmppi = new TextFieldInteger();
        txtBc04codmptam = new TextFieldInteger();
        lblBc04tipopi = new Label();
        txtBc04tipopi = new TextFieldInteger();
        txtBc04tipotam = new TextFieldInteger();
        lblBc04numpi = new Label();
        txtBc04numpi = new TextFieldInteger();
        txtBc04numtam = new TextFieldInteger();
        lblBc04umdpi = new Label();
        txtBc04umdpi = new TextFieldInteger();
        txtBc04umdtam = new TextFieldInteger();
        lblBc04entpi = new Label();
        txtBc04entpi = new TextFieldInteger();
        txtBc04enttam = new TextFieldInteger();
        txtBc04unpi = new TextFieldInteger();
        txtBc04untam = new TextFieldInteger();
        label3 = new Label();
        lblBc04tipopi2 = new Label();
        txtBc04tipodocpi = new TextFieldInteger();
        txtBc04tipodoctam = new TextFieldInteger();
        txtBc04numdoctam = new TextFieldInteger();
        txtBc04entdoctam = new TextFieldInteger();
        txtBc04entdocpi = new TextFieldInteger();
        txtBc04numdocpi = new TextFieldInteger();
        lblBc04numpi2 = new Label();
        lblBc04entpi2 = new Label();
        lblBc04codmppi2 = new Label();
        txtBc04etiqsampi = new TextFieldInteger();
        txtBc04etiqsamtam = new TextFieldInteger();
        pnlControleBc04codmovsai3 = new Panel();
        txtBc04dtvalidpi = new TextFieldInteger();
        lblBc04dtvalidpi = new Label();
        txtBc04dtfabricpi = new TextFieldInteger();
        lblBc04dtfabricpi = new Label();
        txtBc04dtemispi = new TextFieldInteger();
        lblBc04dtemispi = new Label();
        lblBc04empresapi = new Label();
        txtBc04empresapi = new TextFieldInteger();
        label4 = new Label();
        label5 = new Label();
        label6 = new Label();

        // ======== this ========
        Container contentPane = getContentPane();
        // With no layout manager, each setBounds below is the final position and size. Nothing
        // moves or stretches with the window, which is why every panel works out its own preferred
        // size by hand.
        contentPane.setLayout(null);

        // ---- txtBc04nome ----
        txtBc04nome.setMaxLength(30);
        contentPane.add(txtBc04nome);
        txtBc04nome.setBounds(103, 4, 218, 20);

        // ---- lblBc04nome ----
        lblBc04nome.setText("Nome");
        contentPane.add(lblBc04nome);
        lblBc04nome.setBounds(73, 10, 27, 14);

        // ---- txtBc04codigo ----
        txtBc04codigo.setMaxLength(2);
        // Leaving the code field runs the unique-key check through txtBc04codigoFocusLost. The
        // code is limited to 2 characters, and the field is only 22 pixels wide to match.
        txtBc04codigo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                txtBc04codigoFocusLost(e);
            }
        });
        contentPane.add(txtBc04codigo);
        txtBc04codigo.setBounds(42, 4, 22, 20);

        // ---- lblBc04codigo ----
        lblBc04codigo.setText("C\u00f3digo");
        contentPane.add(lblBc04codigo);
        lblBc04codigo.setBounds(5, 10, 33, 14);

        // ======== panel1 ========
        {
            // Every panel in this form gets a TitledBorder in bold Tahoma 11 and a null layout.
            // The border's insets are what each preferred-size block adds at the right and bottom.
            panel1.setBorder(new TitledBorder(null, "Lan\u00e7amento",
                    TitledBorder.LEADING, TitledBorder.TOP,
                    new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            // ---- lblBc04intervalo ----
            lblBc04intervalo.setText("Intervalo de processamento (minutos)");
            panel1.add(lblBc04intervalo);
            lblBc04intervalo.setBounds(10, 24, 185, 14);

            // ---- txtBc04intervalo ----
            txtBc04intervalo.setWorkLong(false);
            // The interval is capped at 999, and its label gives it in minutes. Every
            // TextFieldInteger in this form gets setWorkLong(false).
            txtBc04intervalo.setMaxValue(999L);
            panel1.add(txtBc04intervalo);
            txtBc04intervalo.setBounds(199, 18, 29, 20);

            // ---- lblBc04horainicdia ----
            lblBc04horainicdia.setText("Hora de in\u00edcio do dia");
            panel1.add(lblBc04horainicdia);
            lblBc04horainicdia.setBounds(10, 48, 96, 14);
            // No limits are set on the time field. comporObjeto reads it back with getValorTime.
            panel1.add(txtBc04horainicdia);
            txtBc04horainicdia.setBounds(199, 42, 43, 20);

            // ---- labelBc04codmovent ----
            labelBc04codmovent.setText("Entrada");
            panel1.add(labelBc04codmovent);
            // The bounds use the label's preferred size at this point, so the label is exactly as
            // wide as its text in the current font.
            labelBc04codmovent.setBounds(new Rectangle(new Point(10, 72),
                    labelBc04codmovent.getPreferredSize()));

            // ---- labelBc04codmovsai ----
            labelBc04codmovsai.setText("Sa\u00edda");
            panel1.add(labelBc04codmovsai);
            labelBc04codmovsai.setBounds(new Rectangle(new Point(10, 96),
                    labelBc04codmovsai.getPreferredSize()));

            // ---- nvgBc04codmovent ----
            nvgBc04codmovent.setMaxLength(2);
            // The entry code takes up to 2 characters. Its controller, created near the end of
            // initComponents, shows the matching Ab59 description in lblAb59descrEnt to its right.
            panel1.add(nvgBc04codmovent);
            nvgBc04codmovent.setBounds(54, 66, 47, 20);

            // ---- lblAb59descrEnt ----
            lblAb59descrEnt.setBorder(new BevelBorder(BevelBorder.LOWERED));
            // The lowered bevel frames the Ab59 description, which is bound to ab59descr. Neither
            // description label appears in the focus order.
            panel1.add(lblAb59descrEnt);
            lblAb59descrEnt.setBounds(105, 65, 205, 20);

            // ---- nvgBc04codmovsai ----
            nvgBc04codmovsai.setMaxLength(2);
            panel1.add(nvgBc04codmovsai);
            nvgBc04codmovsai.setBounds(54, 90, 47, 20);

            // ---- lblAb59descrSai ----
            lblAb59descrSai.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel1.add(lblAb59descrSai);
            lblAb59descrSai.setBounds(105, 90, 205, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // This loop takes the largest right edge and the largest bottom edge among the
                // children. For panel1 these are lblAb59descrEnt at 105+205=310 and
                // nvgBc04codmovsai at 90+20=110, and the border's right and bottom insets are then
                // added. The left and top insets are not added because child coordinates already
                // include them.
                for (int i = 0; i < panel1.getComponentCount(); i++) {
                    Rectangle bounds = panel1.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel1.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                // Minimum and preferred are set to the same size. Under the null layout of
                // contentPane, the setBounds after this block still decides the real size.
                panel1.setMinimumSize(preferredSize);
                panel1.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel1);
        // The panel sits at (3,25) with a size of 319x117, just below the code and name row, which
        // ends at y=24.
        panel1.setBounds(3, 25, 319, 117);

        // ======== pnlControleBc04codmovent ========
        {
            // This panel groups the validation settings: a content of up to 10 characters, its
            // start position and size in the text file, and a condition chosen in the combo.
            pnlControleBc04codmovent.setBorder(new TitledBorder(null, "Campo Validador",
                    TitledBorder.LEADING, TitledBorder.TOP,
                    new Font("Tahoma", Font.BOLD, 11)));
            pnlControleBc04codmovent.setLayout(null);

            // ---- lblBc04valcont ----
            lblBc04valcont.setText("Conte\u00fado para validar");
            pnlControleBc04codmovent.add(lblBc04valcont);
            lblBc04valcont.setBounds(8, 23, 110, 14);

            // ---- txtBc04valcont ----
            txtBc04valcont.setMaxLength(10);
            pnlControleBc04codmovent.add(txtBc04valcont);
            txtBc04valcont.setBounds(130, 17, 78, 20);

            // ---- lblBc04valpi ----
            lblBc04valpi.setText("Posi\u00e7\u00e3o inicial no txt");
            pnlControleBc04codmovent.add(lblBc04valpi);
            lblBc04valpi.setBounds(8, 51, 100, 14);

            // ---- txtBc04valpi ----
            txtBc04valpi.setWorkLong(false);
            // Positions and sizes across the form are capped at 9999, the same upper bound as the
            // spread's Pos. Inicial and Tam. columns.
            txtBc04valpi.setMaxValue(9999L);
            pnlControleBc04codmovent.add(txtBc04valpi);
            txtBc04valpi.setBounds(130, 45, 36, 20);

            // ---- lblBc04valtam ----
            lblBc04valtam.setText("Tamanho");
            pnlControleBc04codmovent.add(lblBc04valtam);
            lblBc04valtam.setBounds(226, 51, 46, 14);

            // ---- txtBc04valtam ----
            txtBc04valtam.setWorkLong(false);
            txtBc04valtam.setMaxValue(9999L);
            pnlControleBc04codmovent.add(txtBc04valtam);
            txtBc04valtam.setBounds(276, 45, 36, 20);

            // ---- lblBc04valcond ----
            lblBc04valcond.setText("Condi\u00e7\u00e3o para valida\u00e7\u00e3o");
            pnlControleBc04codmovent.add(lblBc04valcond);
            lblBc04valcond.setBounds(8, 79, 120, 14);
            // The combo is empty at this point. windowLoad adds its items, exibirObjeto selects
            // one by start text and comporObjeto reads back its start number.
            pnlControleBc04codmovent.add(cmbBc04valcond);
            cmbBc04valcond.setBounds(130, 73, 182, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < pnlControleBc04codmovent.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleBc04codmovent.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleBc04codmovent.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleBc04codmovent.setMinimumSize(preferredSize);
                pnlControleBc04codmovent.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleBc04codmovent);
        pnlControleBc04codmovent.setBounds(3, 145, 319, 103);

        // ======== pnlControleBc04codmovsai ========
        {
            // Each row pairs a start position with a content field: Tipo do item with
            // txtBc04tipompfix, and Centro de custo with txtBc04ccfix.
            pnlControleBc04codmovsai.setBorder(new TitledBorder(null,
                    "Posi\u00e7\u00e3o Inicial no Txt ou Conte\u00fado", TitledBorder.LEADING,
                    TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlControleBc04codmovsai.setLayout(null);

            // ---- lblBc04ccpi ----
            lblBc04ccpi.setText("Centro de custo");
            pnlControleBc04codmovsai.add(lblBc04ccpi);
            lblBc04ccpi.setBounds(10, 50, 80, 14);

            // ---- txtBc04ccpi ----
            txtBc04ccpi.setWorkLong(false);
            txtBc04ccpi.setMaxValue(9999L);
            pnlControleBc04codmovsai.add(txtBc04ccpi);
            txtBc04ccpi.setBounds(95, 44, 35, 20);

            // ---- txtBc04tipompfix ----
            txtBc04tipompfix.setMaxLength(1);
            // The field takes one character, and only space, 0, 1 or 2 is accepted.
            txtBc04tipompfix.setCaracteresPermitidos(" 012");
            pnlControleBc04codmovsai.add(txtBc04tipompfix);
            txtBc04tipompfix.setBounds(139, 19, 15, 20);

            // ---- lblBc04tipomppi ----
            lblBc04tipomppi.setText("Tipo do item");
            pnlControleBc04codmovsai.add(lblBc04tipomppi);
            lblBc04tipomppi.setBounds(10, 25, 60, 14);

            // ---- txtBc04tipomppi ----
            txtBc04tipomppi.setWorkLong(false);
            txtBc04tipomppi.setMaxValue(9999L);
            pnlControleBc04codmovsai.add(txtBc04tipomppi);
            txtBc04tipomppi.setBounds(95, 19, 35, 20);

            // ---- txtBc04ccfix ----
            txtBc04ccfix.setMaxLength(7);
            // The Centro de custo content takes up to 7 characters and sits to the right of its
            // position field.
            pnlControleBc04codmovsai.add(txtBc04ccfix);
            txtBc04ccfix.setBounds(139, 44, 57, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < pnlControleBc04codmovsai.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleBc04codmovsai.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleBc04codmovsai.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleBc04codmovsai.setMinimumSize(preferredSize);
                pnlControleBc04codmovsai.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleBc04codmovsai);
        pnlControleBc04codmovsai.setBounds(3, 251, 319, 74);

        // ======== pnlControleBc04codmovent2 ========
        {
            // Each row has a position, a size and a content, for Fórmula, Status, Local, Lote and
            // Série. For Status and Local the content is entered through navigation fields bound
            // to Ab54 and Ab19 codes, not through plain text.
            pnlControleBc04codmovent2.setBorder(new TitledBorder(null,
                    "Posi\u00e7\u00e3o Inicial no Txt e Tamanho ou Conte\u00fado", TitledBorder.LEADING,
                    TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlControleBc04codmovent2.setLayout(null);

            // ---- lblBc04formulapi ----
            lblBc04formulapi.setText("F\u00f3rmula");
            pnlControleBc04codmovent2.add(lblBc04formulapi);
            lblBc04formulapi.setBounds(10, 27, 45, 14);

            // ---- txtBc04formulapi ----
            txtBc04formulapi.setWorkLong(false);
            txtBc04formulapi.setMaxValue(9999L);
            pnlControleBc04codmovent2.add(txtBc04formulapi);
            txtBc04formulapi.setBounds(60, 21, 35, 20);

            // ---- txtBc04formulatam ----
            txtBc04formulatam.setWorkLong(false);
            txtBc04formulatam.setMaxValue(9999L);
            pnlControleBc04codmovent2.add(txtBc04formulatam);
            txtBc04formulatam.setBounds(125, 21, 35, 20);

            // ---- txtBc04formulafix ----
            txtBc04formulafix.setWorkLong(false);
            // The third Fórmula field is an integer capped at 99. The third fields of Lote and
            // Série, by contrast, are 15-character text.
            txtBc04formulafix.setMaxValue(99L);
            pnlControleBc04codmovent2.add(txtBc04formulafix);
            txtBc04formulafix.setBounds(177, 21, 21, 20);

            // ---- txtBc04stattam ----
            txtBc04stattam.setWorkLong(false);
            txtBc04stattam.setMaxValue(9999L);
            pnlControleBc04codmovent2.add(txtBc04stattam);
            txtBc04stattam.setBounds(125, 47, 35, 20);

            // ---- txtBc04statpi ----
            txtBc04statpi.setWorkLong(false);
            txtBc04statpi.setMaxValue(9999L);
            pnlControleBc04codmovent2.add(txtBc04statpi);
            txtBc04statpi.setBounds(60, 47, 35, 20);

            // ---- lblBc04statpi ----
            lblBc04statpi.setText("Status");
            pnlControleBc04codmovent2.add(lblBc04statpi);
            lblBc04statpi.setBounds(10, 53, 35, 14);

            // ---- lblBc04localpi ----
            lblBc04localpi.setText("Local");
            pnlControleBc04codmovent2.add(lblBc04localpi);
            lblBc04localpi.setBounds(10, 79, 35, 14);

            // ---- txtBc04localpi ----
            txtBc04localpi.setWorkLong(false);
            txtBc04localpi.setMaxValue(9999L);
            pnlControleBc04codmovent2.add(txtBc04localpi);
            txtBc04localpi.setBounds(60, 73, 35, 20);

            // ---- txtBc04localtam ----
            txtBc04localtam.setWorkLong(false);
            txtBc04localtam.setMaxValue(9999L);
            pnlControleBc04codmovent2.add(txtBc04localtam);
            txtBc04localtam.setBounds(125, 73, 35, 20);

            // ---- lblBc04lotepi ----
            lblBc04lotepi.setText("Lote");
            pnlControleBc04codmovent2.add(lblBc04lotepi);
            lblBc04lotepi.setBounds(10, 105, 35, 14);

            // ---- txtBc04lotepi ----
            txtBc04lotepi.setWorkLong(false);
            txtBc04lotepi.setMaxValue(9999L);
            pnlControleBc04codmovent2.add(txtBc04lotepi);
            txtBc04lotepi.setBounds(60, 99, 35, 20);

            // ---- txtBc04lotetam ----
            txtBc04lotetam.setWorkLong(false);
            txtBc04lotetam.setMaxValue(9999L);
            pnlControleBc04codmovent2.add(txtBc04lotetam);
            txtBc04lotetam.setBounds(125, 99, 35, 20);

            // ---- txtBc04lotefix ----
            txtBc04lotefix.setMaxLength(15);
            pnlControleBc04codmovent2.add(txtBc04lotefix);
            txtBc04lotefix.setBounds(177, 99, 113, 20);

            // ---- lblBc04seriepi ----
            lblBc04seriepi.setText("S\u00e9rie");
            pnlControleBc04codmovent2.add(lblBc04seriepi);
            lblBc04seriepi.setBounds(10, 131, 35, 14);

            // ---- txtBc04seriepi ----
            txtBc04seriepi.setWorkLong(false);
            txtBc04seriepi.setMaxValue(9999L);
            pnlControleBc04codmovent2.add(txtBc04seriepi);
            txtBc04seriepi.setBounds(60, 125, 35, 20);

            // ---- txtBc04serietam ----
            txtBc04serietam.setWorkLong(false);
            txtBc04serietam.setMaxValue(9999L);
            pnlControleBc04codmovent2.add(txtBc04serietam);
            txtBc04serietam.setBounds(125, 125, 35, 20);

            // ---- txtBc04seriefix ----
            txtBc04seriefix.setMaxLength(15);
            pnlControleBc04codmovent2.add(txtBc04seriefix);
            txtBc04seriefix.setBounds(177, 125, 113, 20);

            // ---- nvgBc04localFix ----
            nvgBc04localFix.setMaxLength(15);
            // The controller set up later in initComponents limits this field to Ab19 rows of a
            // single group and binds it to ab19codigo.
            pnlControleBc04codmovent2.add(nvgBc04localFix);
            nvgBc04localFix.setBounds(177, 73, 134, 20);

            // ---- nvgBc04statFix ----
            nvgBc04statFix.setMaxLength(15);
            // Bound to ab54codigo by its controller, with no extra filter.
            pnlControleBc04codmovent2.add(nvgBc04statFix);
            nvgBc04statFix.setBounds(177, 47, 134, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < pnlControleBc04codmovent2.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleBc04codmovent2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleBc04codmovent2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleBc04codmovent2.setMinimumSize(preferredSize);
                pnlControleBc04codmovent2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleBc04codmovent2);
        // The left column ends at y=480 (325+155), the same bottom edge as the two lower panels on
        // the right.
        pnlControleBc04codmovent2.setBounds(3, 325, 319, 155);

        // ======== pnlControleBc04codmovent3 ========
        {
            // The Arquivo Texto panel holds the text file to read, a directory for copies, how
            // many copies to keep, whether equal items are grouped, and the field separator.
            pnlControleBc04codmovent3.setBorder(new TitledBorder(null, "Arquivo Texto",
                    TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
                            Font.BOLD, 11)));
            pnlControleBc04codmovent3.setLayout(null);

            // ---- lblBc04txtarq ----
            lblBc04txtarq.setText("Local/Nome do arquivo texto");
            pnlControleBc04codmovent3.add(lblBc04txtarq);
            lblBc04txtarq.setBounds(9, 19, 138, 14);

            // ---- lblBc04txtcop ----
            lblBc04txtcop.setText("Local para c\u00f3pia do arquivo texto");
            pnlControleBc04codmovent3.add(lblBc04txtcop);
            lblBc04txtcop.setBounds(9, 57, 160, 14);

            // ---- lblBc04txtqtcop ----
            lblBc04txtqtcop.setText("Quantidade de c\u00f3pias a ser mantidas");
            pnlControleBc04codmovent3.add(lblBc04txtqtcop);
            lblBc04txtqtcop.setBounds(9, 102, 181, 14);

            // ---- txtBc04txtqtcop ----
            txtBc04txtqtcop.setWorkLong(false);
            txtBc04txtqtcop.setMaxValue(9999L);
            pnlControleBc04codmovent3.add(txtBc04txtqtcop);
            txtBc04txtqtcop.setBounds(192, 96, 35, 20);

            // ---- chkBc04txtagrup ----
            chkBc04txtagrup.setText("Agrupa itens iguais");
            pnlControleBc04codmovent3.add(chkBc04txtagrup);
            chkBc04txtagrup.setBounds(246, 98, 121, 18);

            // ---- label1 ----
            label1.setText("Separador:");
            pnlControleBc04codmovent3.add(label1);
            label1.setBounds(new Rectangle(new Point(9, 124), label1.getPreferredSize()));
            pnlControleBc04codmovent3.add(txtBc04txtcop);
            // Both file fields are 666 pixels wide, nearly the full 684-pixel panel. Their chooser
            // modes are set after pack.
            txtBc04txtcop.setBounds(9, 72, 666, 21);
            pnlControleBc04codmovent3.add(txtBc04txtarq);
            txtBc04txtarq.setBounds(9, 35, 666, 21);

            // ---- txtBc04separador ----
            txtBc04separador.setMaxLength(1);
            // The separator is one character. label2 states that when a separator is given, the
            // start positions give the order of the fields in the file.
            pnlControleBc04codmovent3.add(txtBc04separador);
            // The width is fixed at 16 pixels and the height comes from the field's preferred
            // size, so the row height follows the look and feel.
            txtBc04separador.setBounds(69, 117, 16, txtBc04separador.getPreferredSize().height);

            // ---- label2 ----
            label2.setText("Obs: Se informado o separador, a posi\u00e7\u00e3o inicial indicar\u00e1 a sequ\u00eancia dos campos para leitura do arquivo.");
            pnlControleBc04codmovent3.add(label2);
            label2.setBounds(new Rectangle(new Point(91, 124), label2.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < pnlControleBc04codmovent3.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleBc04codmovent3.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleBc04codmovent3.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleBc04codmovent3.setMinimumSize(preferredSize);
                pnlControleBc04codmovent3.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleBc04codmovent3);
        // The panel is placed top right at x=326. Its right edge, 326+684=1010, is the widest
        // point of the form and sets the packed width.
        pnlControleBc04codmovent3.setBounds(326, 3, 684, 143);

        // ======== pnlControleBc04codmovsai2 ========
        {
            pnlControleBc04codmovsai2.setBorder(new TitledBorder(null,
                    "Posi\u00e7\u00e3o Inicial no Txt, Tam e Casas Decimais", TitledBorder.LEADING,
                    TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlControleBc04codmovsai2.setLayout(null);

            // ---- scrollPane1 ----
            scrollPane1.setViewportView(sprValores);
            // The spread is shown inside a 408x280 scroll pane, so rows past that height scroll.
            // windowLoad alone decides how many rows exist.
            pnlControleBc04codmovsai2.add(scrollPane1);
            scrollPane1.setBounds(8, 18, 408, 280);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < pnlControleBc04codmovsai2.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleBc04codmovsai2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleBc04codmovsai2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleBc04codmovsai2.setMinimumSize(preferredSize);
                pnlControleBc04codmovsai2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleBc04codmovsai2);
        // The panel is placed at (584,175), and its bottom edge is 175+305=480.
        pnlControleBc04codmovsai2.setBounds(584, 175, 425, 305);

        // ======== pnlControleBc04codmovsai4 ========
        {
            // This panel holds position and size pairs with no content field, for the SAM label,
            // item code, unit of measure, business unit and document fields. The labels marked
            // (3º) have their own pairs, separate from the unmarked document rows above them.
            pnlControleBc04codmovsai4.setBorder(new TitledBorder(null,
                    "Posi\u00e7\u00e3o Inicial no Txt e Tam", TitledBorder.LEADING,
                    TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlControleBc04codmovsai4.setLayout(null);

            // ---- lblBc04codmppi ----
            lblBc04codmppi.setText("C\u00f3digo do item");
            pnlControleBc04codmovsai4.add(lblBc04codmppi);
            lblBc04codmppi.setBounds(10, 43, 80, 14);

            // ---- txtBc04codmppi ----
            txtBc04codmppi.setWorkLong(false);
            txtBc04codmppi.setMaxValue(9999L);
            pnlControleBc04codmovsai4.add(txtBc04codmppi);
            txtBc04codmppi.setBounds(160, 37, 35, 20);

            // ---- txtBc04codmptam ----
            txtBc04codmptam.setWorkLong(false);
            txtBc04codmptam.setMaxValue(9999L);
            pnlControleBc04codmovsai4.add(txtBc04codmptam);
            txtBc04codmptam.setBounds(208, 37, 35, 20);

            // ---- lblBc04tipopi ----
            lblBc04tipopi.setText("Tipo do documento (3\u00ba)");
            pnlControleBc04codmovsai4.add(lblBc04tipopi);
            lblBc04tipopi.setBounds(10, 167, 122, 14);

            // ---- txtBc04tipopi ----
            txtBc04tipopi.setWorkLong(false);
            txtBc04tipopi.setMaxValue(9999L);
            pnlControleBc04codmovsai4.add(txtBc04tipopi);
            txtBc04tipopi.setBounds(160, 161, 35, 20);

            // ---- txtBc04tipotam ----
            txtBc04tipotam.setWorkLong(false);
            txtBc04tipotam.setMaxValue(9999L);
            pnlControleBc04codmovsai4.add(txtBc04tipotam);
            txtBc04tipotam.setBounds(208, 161, 35, 20);

            // ---- lblBc04numpi ----
            lblBc04numpi.setText("N\u00famero do documento (3\u00ba) ");
            pnlControleBc04codmovsai4.add(lblBc04numpi);
            lblBc04numpi.setBounds(10, 188, 136, 14);

            // ---- txtBc04numpi ----
            txtBc04numpi.setWorkLong(false);
            txtBc04numpi.setMaxValue(9999L);
            pnlControleBc04codmovsai4.add(txtBc04numpi);
            txtBc04numpi.setBounds(160, 182, 35, 20);

            // ---- txtBc04numtam ----
            txtBc04numtam.setWorkLong(false);
            txtBc04numtam.setMaxValue(9999L);
            pnlControleBc04codmovsai4.add(txtBc04numtam);
            txtBc04numtam.setBounds(208, 182, 35, 20);

            // ---- lblBc04umdpi ----
            lblBc04umdpi.setText("Unidade de medida do docum.");
            pnlControleBc04codmovsai4.add(lblBc04umdpi);
            lblBc04umdpi.setBounds(10, 64, 147, 14);

            // ---- txtBc04umdpi ----
            txtBc04umdpi.setWorkLong(false);
            txtBc04umdpi.setMaxValue(9999L);
            pnlControleBc04codmovsai4.add(txtBc04umdpi);
            txtBc04umdpi.setBounds(160, 58, 35, 20);

            // ---- txtBc04umdtam ----
            txtBc04umdtam.setWorkLong(false);
            txtBc04umdtam.setMaxValue(9999L);
            pnlControleBc04codmovsai4.add(txtBc04umdtam);
            txtBc04umdtam.setBounds(208, 58, 35, 20);

            // ---- lblBc04entpi ----
            lblBc04entpi.setText("C\u00f3digo da entidade (3\u00ba)");
            pnlControleBc04codmovsai4.add(lblBc04entpi);
            lblBc04entpi.setBounds(10, 209, 125, 14);

            // ---- txtBc04entpi ----
            txtBc04entpi.setWorkLong(false);
            txtBc04entpi.setMaxValue(9999L);
            pnlControleBc04codmovsai4.add(txtBc04entpi);
            txtBc04entpi.setBounds(160, 203, 35, 20);

            // ---- txtBc04enttam ----
            txtBc04enttam.setWorkLong(false);
            txtBc04enttam.setMaxValue(9999L);
            pnlControleBc04codmovsai4.add(txtBc04enttam);
            txtBc04enttam.setBounds(208, 203, 35, 20);

            // ---- txtBc04unpi ----
            txtBc04unpi.setWorkLong(false);
            txtBc04unpi.setMaxValue(9999L);
            pnlControleBc04codmovsai4.add(txtBc04unpi);
            txtBc04unpi.setBounds(160, 79, 35, 20);

            // ---- txtBc04untam ----
            txtBc04untam.setWorkLong(false);
            txtBc04untam.setMaxValue(9999L);
            pnlControleBc04codmovsai4.add(txtBc04untam);
            txtBc04untam.setBounds(208, 79, 35, 20);

            // ---- label3 ----
            label3.setText("Unidade de neg\u00f3cio");
            pnlControleBc04codmovsai4.add(label3);
            label3.setBounds(new Rectangle(new Point(10, 85), label3.getPreferredSize()));

            // ---- lblBc04tipopi2 ----
            lblBc04tipopi2.setText("Tipo do documento");
            pnlControleBc04codmovsai4.add(lblBc04tipopi2);
            lblBc04tipopi2.setBounds(10, 105, 122, 14);

            // ---- txtBc04tipodocpi ----
            txtBc04tipodocpi.setWorkLong(false);
            txtBc04tipodocpi.setMaxValue(9999L);
            pnlControleBc04codmovsai4.add(txtBc04tipodocpi);
            txtBc04tipodocpi.setBounds(160, 99, 35, 20);

            // ---- txtBc04tipodoctam ----
            txtBc04tipodoctam.setWorkLong(false);
            txtBc04tipodoctam.setMaxValue(9999L);
            pnlControleBc04codmovsai4.add(txtBc04tipodoctam);
            txtBc04tipodoctam.setBounds(208, 99, 35, 20);

            // ---- txtBc04numdoctam ----
            txtBc04numdoctam.setWorkLong(false);
            txtBc04numdoctam.setMaxValue(9999L);
            pnlControleBc04codmovsai4.add(txtBc04numdoctam);
            txtBc04numdoctam.setBounds(208, 120, 35, 20);

            // ---- txtBc04entdoctam ----
            txtBc04entdoctam.setWorkLong(false);
            txtBc04entdoctam.setMaxValue(9999L);
            pnlControleBc04codmovsai4.add(txtBc04entdoctam);
            txtBc04entdoctam.setBounds(208, 141, 35, 20);

            // ---- txtBc04entdocpi ----
            txtBc04entdocpi.setWorkLong(false);
            txtBc04entdocpi.setMaxValue(9999L);
            pnlControleBc04codmovsai4.add(txtBc04entdocpi);
            txtBc04entdocpi.setBounds(160, 141, 35, 20);

            // ---- txtBc04numdocpi ----
            txtBc04numdocpi.setWorkLong(false);
            txtBc04numdocpi.setMaxValue(9999L);
            pnlControleBc04codmovsai4.add(txtBc04numdocpi);
            txtBc04numdocpi.setBounds(160, 120, 35, 20);

            // ---- lblBc04numpi2 ----
            lblBc04numpi2.setText("N\u00famero do documento ");
            pnlControleBc04codmovsai4.add(lblBc04numpi2);
            lblBc04numpi2.setBounds(10, 126, 136, 14);

            // ---- lblBc04entpi2 ----
            lblBc04entpi2.setText("C\u00f3digo da entidade");
            pnlControleBc04codmovsai4.add(lblBc04entpi2);
            lblBc04entpi2.setBounds(10, 147, 125, 14);

            // ---- lblBc04codmppi2 ----
            lblBc04codmppi2.setText("Identifica\u00e7\u00e3o Etiqueta SAM");
            pnlControleBc04codmovsai4.add(lblBc04codmppi2);
            lblBc04codmppi2.setBounds(10, 22, 144, 14);

            // ---- txtBc04etiqsampi ----
            txtBc04etiqsampi.setWorkLong(false);
            txtBc04etiqsampi.setMaxValue(9999L);
            pnlControleBc04codmovsai4.add(txtBc04etiqsampi);
            // The SAM label pair is the top row of the panel, at y=16.
            txtBc04etiqsampi.setBounds(160, 16, 35, 20);

            // ---- txtBc04etiqsamtam ----
            txtBc04etiqsamtam.setWorkLong(false);
            txtBc04etiqsamtam.setMaxValue(9999L);
            pnlControleBc04codmovsai4.add(txtBc04etiqsamtam);
            txtBc04etiqsamtam.setBounds(208, 16, 35, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < pnlControleBc04codmovsai4.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleBc04codmovsai4.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleBc04codmovsai4.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleBc04codmovsai4.setMinimumSize(preferredSize);
                pnlControleBc04codmovsai4.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleBc04codmovsai4);
        pnlControleBc04codmovsai4.setBounds(326, 251, 254, 229);

        // ======== pnlControleBc04codmovsai3 ========
        {
            // This panel holds start positions only, with no sizes: the company code and three
            // dates. The labels beside the dates give the ddMMyyyy pattern.
            pnlControleBc04codmovsai3.setBorder(new TitledBorder(null, "Posi\u00e7\u00e3o Inicial no Txt",
                    TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
                            Font.BOLD, 11)));
            pnlControleBc04codmovsai3.setLayout(null);

            // ---- txtBc04dtvalidpi ----
            txtBc04dtvalidpi.setWorkLong(false);
            txtBc04dtvalidpi.setMaxValue(9999L);
            pnlControleBc04codmovsai3.add(txtBc04dtvalidpi);
            txtBc04dtvalidpi.setBounds(110, 77, 35, 20);

            // ---- lblBc04dtvalidpi ----
            lblBc04dtvalidpi.setText("Data de validade");
            pnlControleBc04codmovsai3.add(lblBc04dtvalidpi);
            lblBc04dtvalidpi.setBounds(10, 83, 85, 14);

            // ---- txtBc04dtfabricpi ----
            txtBc04dtfabricpi.setWorkLong(false);
            txtBc04dtfabricpi.setMaxValue(9999L);
            pnlControleBc04codmovsai3.add(txtBc04dtfabricpi);
            txtBc04dtfabricpi.setBounds(110, 56, 35, 20);

            // ---- lblBc04dtfabricpi ----
            lblBc04dtfabricpi.setText("Data de fabrica\u00e7\u00e3o");
            pnlControleBc04codmovsai3.add(lblBc04dtfabricpi);
            lblBc04dtfabricpi.setBounds(10, 62, 95, 14);

            // ---- txtBc04dtemispi ----
            txtBc04dtemispi.setWorkLong(false);
            txtBc04dtemispi.setMaxValue(9999L);
            pnlControleBc04codmovsai3.add(txtBc04dtemispi);
            txtBc04dtemispi.setBounds(110, 35, 35, 20);

            // ---- lblBc04dtemispi ----
            lblBc04dtemispi.setText("Emiss\u00e3o documento");
            pnlControleBc04codmovsai3.add(lblBc04dtemispi);
            lblBc04dtemispi.setBounds(10, 41, 100, 14);

            // ---- lblBc04empresapi ----
            lblBc04empresapi.setText("C\u00f3digo da empresa");
            pnlControleBc04codmovsai3.add(lblBc04empresapi);
            lblBc04empresapi.setBounds(10, 20, 95, 14);

            // ---- txtBc04empresapi ----
            txtBc04empresapi.setWorkLong(false);
            txtBc04empresapi.setMaxValue(9999L);
            pnlControleBc04codmovsai3.add(txtBc04empresapi);
            txtBc04empresapi.setBounds(110, 14, 35, 20);

            // ---- label4 ----
            label4.setText("(ddMMyyyy)");
            pnlControleBc04codmovsai3.add(label4);
            // label4 takes its preferred size, while label5 and label6 are given a fixed 60x14.
            label4.setBounds(new Rectangle(new Point(148, 39), label4.getPreferredSize()));

            // ---- label5 ----
            label5.setText("(ddMMyyyy)");
            pnlControleBc04codmovsai3.add(label5);
            label5.setBounds(148, 60, 60, 14);

            // ---- label6 ----
            label6.setText("(ddMMyyyy)");
            pnlControleBc04codmovsai3.add(label6);
            label6.setBounds(148, 82, 60, 14);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < pnlControleBc04codmovsai3.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleBc04codmovsai3.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleBc04codmovsai3.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleBc04codmovsai3.setMinimumSize(preferredSize);
                pnlControleBc04codmovsai3.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleBc04codmovsai3);
        // The panel fills the gap between the Arquivo Texto panel, which ends at y=146, and the
        // lower right panels.
        pnlControleBc04codmovsai3.setBounds(326, 145, 254, 101);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The same edge search runs over the whole window. The widest edge is 326+684=1010,
            // and 584+425 comes to 1009. Three panels share the lowest edge at 480 (325+155,
            // 175+305 and 251+229). The preferred size is therefore 1010x480 plus the right and
            // bottom insets.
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
        // pack sizes the window from the content preferred size computed just above, and the
        // window is then centred over its owner frame.
        pack();
        setLocationRelativeTo(getOwner());

        aa131Dao = RootDAO.factory.getAa131DAO();
        ab01Dao = RootDAO.factory.getAb01DAO();

        // The local lookup adds a where clause of ab19grupo = :grupo with grupo bound to Integer
        // 10. The company clause from RootDAO.getWhereEmpresa follows it, with AND as the joining
        // word and the screen's getIdClientServer as the source.
        controleBc04localFix = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer objetoId) {
                return ParametrosWhere.createWhere("ab19grupo = :grupo "
                        + RootDAO.getWhereEmpresa("AND", Ab19.class, SCE0104.this.getIdClientServer()), "grupo",
                        Integer.valueOf(10));
            }
        };
        // The navigation field is bound to ab19codigo. exibirObjeto sets the control by Ab19 id,
        // and comporObjeto reads back the chosen Ab19 object.
        controleBc04localFix.adicionaComponente(nvgBc04localFix, "ab19codigo");

        // The status control has no where override, so every Ab54 row that the default control
        // returns can be chosen.
        controleBc04statFix = new ControleDeNavegacao(Ab54.class);
        controleBc04statFix.adicionaComponente(nvgBc04statFix, "ab54codigo");

        // The map starts empty. windowLoad fills it with one entry per spread row, with the row
        // number as the key and a slot index from 0 to 129 as the value.
        mapValores = new HashMap<Integer, Integer>();
        // There are four columns: a read-only Nome, 15 characters wide; Pos. Inicial and Tam.,
        // limited to 0 through 9999; and Casas Dec., limited to 0 through 9. These column names
        // are the keys used by setValueAt and getValorInteger elsewhere in the class.
        sprValores.adicionaColuna(new ColunaString(15).setNome("Nome").setEditavel(false)
                .setLarguraTexto(15));
        sprValores.adicionaColuna(new ColunaInteger(false, true, 0L, 9999L).setNome("Pos. Inicial")
                .setLarguraTexto(6));
        sprValores.adicionaColuna(new ColunaInteger(false, true, 0L, 9999L).setNome("Tam.")
                .setLarguraTexto(4));
        sprValores.adicionaColuna(new ColunaInteger(false, true, 0L, 9L).setNome("Casas Dec.")
                .setLarguraTexto(6));
        // Users can neither add nor delete rows, so the row numbers keyed in mapValores stay the
        // same as those windowLoad created.
        sprValores.setPermiteInclusao(false);
        sprValores.setPermiteExclusao(false);
        // configuraSpread is called once all columns and both flags are in place.
        sprValores.configuraSpread();

        // The entry and exit controls are separate instances over Ab59. Each binds its own code
        // field to ab59codigo and its own description label to ab59descr.
        controleBc04codmovent = new ControleDeNavegacao(Ab59.class);
        controleBc04codmovent.adicionaComponente(nvgBc04codmovent, "ab59codigo");
        controleBc04codmovent.adicionaComponente(lblAb59descrEnt, "ab59descr");
        controleBc04codmovsai = new ControleDeNavegacao(Ab59.class);
        controleBc04codmovsai.adicionaComponente(nvgBc04codmovsai, "ab59codigo");
        controleBc04codmovsai.adicionaComponente(lblAb59descrSai, "ab59descr");

        // The first field picks a single file, the text file to read. The second picks a
        // directory, where copies go.
        txtBc04txtarq.setDialogMode(JFileChooser.FILES_ONLY);
        txtBc04txtcop.setDialogMode(JFileChooser.DIRECTORIES_ONLY);

        // The code field gets focus by default and is the first entry in the focus order below.
        super.setComponenteFocoDefault(txtBc04codigo);

        // Tab order runs down the left column, then through the file settings, the dates, the
        // position and size pairs, and ends at the spread. A widget missing from this list is left
        // out of that order.
        super.setFocusOrder(txtBc04codigo, txtBc04nome, txtBc04intervalo, txtBc04horainicdia,
                nvgBc04codmovent, nvgBc04codmovsai, txtBc04valcont, txtBc04valpi, txtBc04valtam,
                cmbBc04valcond, txtBc04tipomppi, txtBc04tipompfix, txtBc04ccpi, txtBc04ccfix,
                txtBc04formulapi, txtBc04formulatam, txtBc04formulafix, txtBc04statpi,
                txtBc04stattam, nvgBc04statFix, txtBc04localpi, txtBc04localtam, nvgBc04localFix,
                txtBc04lotepi, txtBc04lotetam, txtBc04lotefix, txtBc04seriepi, txtBc04serietam,
                txtBc04seriefix, txtBc04txtarq, txtBc04txtcop, txtBc04txtqtcop, chkBc04txtagrup,
                txtBc04separador, txtBc04empresapi, txtBc04dtemispi, txtBc04dtfabricpi,
                txtBc04dtvalidpi, txtBc04etiqsampi, txtBc04etiqsamtam, txtBc04codmppi,
                txtBc04codmptam, txtBc04umdpi, txtBc04umdtam, txtBc04unpi, txtBc04untam,
                txtBc04tipodocpi, txtBc04tipodoctam, txtBc04numdocpi, txtBc04numdoctam,
                txtBc04entdocpi, txtBc04entdoctam, txtBc04tipopi, txtBc04tipotam, txtBc04numpi,
                txtBc04numtam, txtBc04entpi, txtBc04enttam, sprValores);
    }

    /**
     * windowLoad fills the condition combo, then scans 130 candidate slots and adds a spread row
     * only for those with a name. It must run before exibirObjeto or comporObjeto, since both read
     * mapValores.
     */
    @Override
    protected void windowLoad() {
        // The combo items come from the aa131 legend named bc04valcond.
        cmbBc04valcond.addItens(aa131Dao.findLegendaByNome("bc04valcond"));

        int linhaSpread = 0;
        for (int i = 0; i < 130; i++) {
            // Each slot's lookup key is NOMEVALOR followed by the index formatted by
            // StringUtils.ajustarCampo to width 3. ab01Dao then looks the key up with CAS as the
            // second argument.
            final String nomeCampo = "NOMEVALOR" + StringUtils.ajustarCampo(Integer.valueOf(i), 3);
            final String nome = ab01Dao.findOneStringByCcp(nomeCampo, "CAS");

            // Only slots with a non-null name get a row, so row numbers and slot numbers can
            // differ. For example, if slots 0 and 2 have names and slot 1 does not, row 0 maps to
            // slot 0 and row 1 maps to slot 2.
            if (nome != null) {
                sprValores.addRow();
                sprValores.setValueAt(nome, linhaSpread, "Nome");
                mapValores.put(linhaSpread, i);
                linhaSpread++;
            }
        }
    }

    /**
     * This method copies every Bc04 value into its widget. Nullable links are turned into null
     * ids, and the spread rows are filled from the slots that mapValores names.
     */
    @Override
    protected void exibirObjeto(EntidadeMultitec multitec) {
        // The cast throws ClassCastException for any other entity type.
        final Bc04 bc = (Bc04) multitec;

        txtBc04codigo.setValor(bc.getBc04codigo());
        txtBc04nome.setValor(bc.getBc04nome());

        txtBc04txtarq.setValor(bc.getBc04txtarq());
        txtBc04txtcop.setValor(bc.getBc04txtcop());
        txtBc04txtqtcop.setValor(bc.getBc04txtqtcop());
        // The box is ticked only when the stored value equals 1. Any other integer leaves it
        // clear, matching the 1 or 0 that comporObjeto writes.
        chkBc04txtagrup.setSelected(bc.getBc04txtagrup().equals(Integer.valueOf(1)));
        txtBc04separador.setValor(bc.getBc04separador());

        txtBc04intervalo.setValor(bc.getBc04intervalo());
        txtBc04horainicdia.setValor(bc.getBc04horainicdia());
        // A missing Ab59 link passes a null id; otherwise the Ab59 id is passed. The same pattern
        // is used for the exit link, Ab54 and Ab19.
        controleBc04codmovent.setObjetoIdTextFieldNavegacao(bc.getAb59ByBc04codmovent() == null ? null
                : bc.getAb59ByBc04codmovent().getAb59id());
        controleBc04codmovsai.setObjetoIdTextFieldNavegacao(bc.getAb59ByBc04codmovsai() == null ? null
                : bc.getAb59ByBc04codmovsai().getAb59id());

        txtBc04valcont.setValor(bc.getBc04valcont());
        txtBc04valpi.setValor(bc.getBc04valpi());
        txtBc04valtam.setValor(bc.getBc04valtam());
        // The stored condition is matched against the combo items by start text with argument 1.
        // comporObjeto reads it back with getStartNumber(1), so the two calls must keep the same
        // argument.
        cmbBc04valcond.setSelectedByStartText(bc.getBc04valcond(), 1);

        txtBc04empresapi.setValor(bc.getBc04empresapi());
        txtBc04dtemispi.setValor(bc.getBc04dtemispi());
        txtBc04dtfabricpi.setValor(bc.getBc04dtfabricpi());
        txtBc04dtvalidpi.setValor(bc.getBc04dtvalidpi());

        txtBc04tipomppi.setValor(bc.getBc04tipomppi());
        txtBc04tipompfix.setValor(bc.getBc04tipompfix());

        txtBc04ccpi.setValor(bc.getBc04ccpi());
        txtBc04ccfix.setValor(bc.getBc04ccfix());

        txtBc04formulapi.setValor(bc.getBc04formulapi());
        txtBc04formulatam.setValor(bc.getBc04formulatam());
        txtBc04formulafix.setValor(bc.getBc04formulafix());

        txtBc04statpi.setValor(bc.getBc04statpi());
        txtBc04stattam.setValor(bc.getBc04stattam());
        controleBc04statFix.setObjetoIdTextFieldNavegacao(bc.getAb54() == null ? null : bc.getAb54()
                .getAb54id());

        txtBc04localpi.setValor(bc.getBc04localpi());
        txtBc04localtam.setValor(bc.getBc04localtam());
        controleBc04localFix.setObjetoIdTextFieldNavegacao(bc.getAb19() == null ? null : bc.getAb19()
                .getAb19id());

        txtBc04lotepi.setValor(bc.getBc04lotepi());
        txtBc04lotetam.setValor(bc.getBc04lotetam());
        txtBc04lotefix.setValor(bc.getBc04lotefix());

        txtBc04seriepi.setValor(bc.getBc04seriepi());
        txtBc04serietam.setValor(bc.getBc04serietam());
        txtBc04seriefix.setValor(bc.getBc04seriefix());

        txtBc04etiqsampi.setValor(bc.getBc04etiqsampi());
        txtBc04etiqsamtam.setValor(bc.getBc04etiqsamtam());

        txtBc04codmppi.setValor(bc.getBc04codmppi());
        txtBc04codmptam.setValor(bc.getBc04codmptam());

        txtBc04tipodocpi.setValor(bc.getBc04tipodocpi());
        txtBc04tipodoctam.setValor(bc.getBc04tipodoctam());

        txtBc04numdocpi.setValor(bc.getBc04numdocpi());
        txtBc04numdoctam.setValor(bc.getBc04numdoctam());

        txtBc04entdocpi.setValor(bc.getBc04entdocpi());
        txtBc04entdoctam.setValor(bc.getBc04entdoctam());

        txtBc04umdpi.setValor(bc.getBc04umdpi());
        txtBc04umdtam.setValor(bc.getBc04umdtam());

        txtBc04unpi.setValor(bc.getBc04unpi());
        txtBc04untam.setValor(bc.getBc04untam());

        txtBc04tipopi.setValor(bc.getBc04tipopi());
        txtBc04tipotam.setValor(bc.getBc04tipotam());

        txtBc04numpi.setValor(bc.getBc04numpi());
        txtBc04numtam.setValor(bc.getBc04numtam());

        txtBc04entpi.setValor(bc.getBc04entpi());
        txtBc04enttam.setValor(bc.getBc04enttam());

        // txtNivel comes from the superclass. It holds bc04nv here, and comporObjeto writes it
        // back.
        txtNivel.setValor(bc.getBc04nv());

        // For each row, mapValores gives the Bc04 slot whose position, size and decimal places are
        // shown. In the windowLoad example, row 1 shows slot 2.
        for (int i = 0; i < sprValores.getRowCount(); i++) {
            sprValores.setValueAt(bc.getValorPi(mapValores.get(i)), i, "Pos. Inicial");
            sprValores.setValueAt(bc.getValorTam(mapValores.get(i)), i, "Tam.");
            sprValores.setValueAt(bc.getValorCD(mapValores.get(i)), i, "Casas Dec.");
        }
    }

    /**
     * This method writes every widget back into the Bc04. It then sets the centralising company,
     * the user and date of the last change, and the level. Finally it rebuilds all 130 value slots
     * from the spread.
     */
    @Override
    protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException {
        final Bc04 bc = (Bc04) multitec;
        bc.setBc04codigo(txtBc04codigo.getValorString());
        bc.setBc04nome(txtBc04nome.getValorString());

        bc.setBc04txtarq(txtBc04txtarq.getValorString());
        bc.setBc04txtcop(txtBc04txtcop.getValorString());
        bc.setBc04txtqtcop(txtBc04txtqtcop.getValorInteger());
        // A ticked box is stored as 1 and a clear one as 0.
        bc.setBc04txtagrup(chkBc04txtagrup.isSelected() ? 1 : 0);
        bc.setBc04separador(txtBc04separador.getValorString());

        bc.setBc04intervalo(txtBc04intervalo.getValorInteger());
        bc.setBc04horainicdia(txtBc04horainicdia.getValorTime());
        // getObjeto supplies the chosen Ab59 or whatever the control holds when nothing is chosen.
        // The cast assumes the control was built over Ab59.
        bc.setAb59ByBc04codmovent((Ab59) controleBc04codmovent.getObjeto());
        bc.setAb59ByBc04codmovsai((Ab59) controleBc04codmovsai.getObjeto());

        bc.setBc04valcont(txtBc04valcont.getValorString());
        bc.setBc04valpi(txtBc04valpi.getValorInteger());
        bc.setBc04valtam(txtBc04valtam.getValorInteger());
        bc.setBc04valcond(cmbBc04valcond.getStartNumber(1));

        bc.setBc04empresapi(txtBc04empresapi.getValorInteger());
        bc.setBc04dtemispi(txtBc04dtemispi.getValorInteger());
        bc.setBc04dtfabricpi(txtBc04dtfabricpi.getValorInteger());
        bc.setBc04dtvalidpi(txtBc04dtvalidpi.getValorInteger());

        bc.setBc04tipomppi(txtBc04tipomppi.getValorInteger());
        bc.setBc04tipompfix(txtBc04tipompfix.getValorString());

        bc.setBc04ccpi(txtBc04ccpi.getValorInteger());
        bc.setBc04ccfix(txtBc04ccfix.getValorString());

        bc.setBc04formulapi(txtBc04formulapi.getValorInteger());
        bc.setBc04formulatam(txtBc04formulatam.getValorInteger());
        bc.setBc04formulafix(txtBc04formulafix.getValorInteger());

        bc.setBc04statpi(txtBc04statpi.getValorInteger());
        bc.setBc04stattam(txtBc04stattam.getValorInteger());
        bc.setAb54((Ab54) controleBc04statFix.getObjeto());

        bc.setBc04localpi(txtBc04localpi.getValorInteger());
        bc.setBc04localtam(txtBc04localtam.getValorInteger());
        bc.setAb19((Ab19) controleBc04localFix.getObjeto());

        bc.setBc04lotepi(txtBc04lotepi.getValorInteger());
        bc.setBc04lotetam(txtBc04lotetam.getValorInteger());
        bc.setBc04lotefix(txtBc04lotefix.getValorString());

        bc.setBc04seriepi(txtBc04seriepi.getValorInteger());
        bc.setBc04serietam(txtBc04serietam.getValorInteger());
        bc.setBc04seriefix(txtBc04seriefix.getValorString());

        bc.setBc04codmppi(txtBc04codmppi.getValorInteger());
        bc.setBc04codmptam(txtBc04codmptam.getValorInteger());

        bc.setBc04etiqsampi(txtBc04etiqsampi.getValorInteger());
        bc.setBc04etiqsamtam(txtBc04etiqsamtam.getValorInteger());

        bc.setBc04unpi(txtBc04unpi.getValorInteger());
        bc.setBc04untam(txtBc04untam.getValorInteger());

        bc.setBc04umdpi(txtBc04umdpi.getValorInteger());
        bc.setBc04umdtam(txtBc04umdtam.getValorInteger());

        bc.setBc04tipodocpi(txtBc04tipodocpi.getValorInteger());
        bc.setBc04tipodoctam(txtBc04tipodoctam.getValorInteger());

        bc.setBc04numdocpi(txtBc04numdocpi.getValorInteger());
        bc.setBc04numdoctam(txtBc04numdoctam.getValorInteger());

        bc.setBc04entdocpi(txtBc04entdocpi.getValorInteger());
        bc.setBc04entdoctam(txtBc04entdoctam.getValorInteger());

        bc.setBc04tipopi(txtBc04tipopi.getValorInteger());
        bc.setBc04tipotam(txtBc04tipotam.getValorInteger());

        bc.setBc04numpi(txtBc04numpi.getValorInteger());
        bc.setBc04numtam(txtBc04numtam.getValorInteger());

        bc.setBc04entpi(txtBc04entpi.getValorInteger());
        bc.setBc04enttam(txtBc04enttam.getValorInteger());

        // The centralising company is looked up in the system variables by the entity's own
        // getNomeEmpCentralizadora name. The change date comes from the superclass, and the level
        // comes from txtNivel.
        bc.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(bc.getNomeEmpCentralizadora()));
        bc.setBc04du(super.getDataUsrUltimaAlteracao());
        bc.setBc04nv(txtNivel.getValorInteger());

        // All 130 slots are zeroed first, so a slot with no spread row is stored as 0 and does not
        // keep an old value. In the windowLoad example, slot 1 ends as 0, 0, 0.
        for (int i = 0; i < 130; i++) {
            bc.setValorPI(i, 0);
            bc.setValorTam(i, 0);
            bc.setValorCD(i, 0);
        }

        // Each spread row then writes its three columns into the slot that mapValores gives for
        // that row.
        for (int i = 0; i < sprValores.getRowCount(); i++) {
            bc.setValorPI(mapValores.get(i), sprValores.getValorInteger(i, "Pos. Inicial"));
            bc.setValorTam(mapValores.get(i), sprValores.getValorInteger(i, "Tam."));
            bc.setValorCD(mapValores.get(i), sprValores.getValorInteger(i, "Casas Dec."));
        }
    }

    /**
     * The unique-key check runs with the where clause built by getWhereValidacaoUniqueKey.
     */
    private void txtBc04codigoFocusLost(FocusEvent e) {
        validaUniqueKey(getWhereValidacaoUniqueKey());
    }

    /**
     * The clause compares codes after converting both sides to upper case, so ab and AB count as
     * the same code. The company clause for Bc04 is appended with AND.
     */
    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        // A null code becomes an empty string, so the parameter bound to codigo is never null.
        final String s = txtBc04codigo.getValorString() != null ? txtBc04codigo.getValorString()
                .toUpperCase() : "";
        return ParametrosWhere.createWhere("UPPER(bc04codigo) = :codigo "
                + RootDAO.getWhereEmpresa("AND", Bc04.class, getIdClientServer()), "codigo", s);
    }

    /**
     * Returns null if called before initComponents has assigned the DAO.
     */
    public Aa131DAO getAa131Dao() {
        return aa131Dao;
    }

    public Ab01DAO getAb01Dao() {
        return ab01Dao;
    }

    /**
     * The returned control carries the Ab19 group filter set up in initComponents.
     */
    public ControleDeNavegacao getControleBc04localFix() {
        return controleBc04localFix;
    }

    public ControleDeNavegacao getControleBc04statFix() {
        return controleBc04statFix;
    }

    /**
     * label3 is the Unidade de negócio label beside txtBc04unpi and txtBc04untam.
     */
    public Label getLabel3() {
        return label3;
    }

    /**
     * The live map is returned, not a copy. Changing it alters which slot each spread row reads in
     * exibirObjeto and writes in comporObjeto.
     */
    public Map<Integer, Integer> getMapValores() {
        return mapValores;
    }

    /**
     * The business unit start position, copied to and from setBc04unpi.
     */
    public TextFieldInteger getTxtBc04unpi() {
        return txtBc04unpi;
    }

    public TextFieldInteger getTxtBc04untam() {
        return txtBc04untam;
    }

    public TextFieldString getTxtBc04codigo() {
        return txtBc04codigo;
    }

    /**
     * The name field, limited to 30 characters.
     */
    public TextFieldString getTxtBc04nome() {
        return txtBc04nome;
    }

    public TextFieldInteger getTxtBc04txtqtcop() {
        return txtBc04txtqtcop;
    }

    public CheckBox getChkBc04txtagrup() {
        return chkBc04txtagrup;
    }

    /**
     * Set to pick files only. txtBc04txtcop picks directories.
     */
    public TextFieldArquivo getTxtBc04txtarq() {
        return txtBc04txtarq;
    }

    public TextFieldArquivo getTxtBc04txtcop() {
        return txtBc04txtcop;
    }

    /**
     * The Entrada control, which fills nvgBc04codmovent and lblAb59descrEnt.
     */
    public ControleDeNavegacao getControleBc04codmovent() {
        return controleBc04codmovent;
    }

    public ControleDeNavegacao getControleBc04codmovsai() {
        return controleBc04codmovsai;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLabelBc04codmovent() {
        return labelBc04codmovent;
    }

    public Label getLabelBc04codmovsai() {
        return labelBc04codmovsai;
    }

    /**
     * A display label for the Ab59 description, filled by controleBc04codmovent.
     */
    public Label getLblAb59descrEnt() {
        return lblAb59descrEnt;
    }

    public Label getLblAb59descrSai() {
        return lblAb59descrSai;
    }

    public Label getLblBc04ccpi() {
        return lblBc04ccpi;
    }

    public Label getLblBc04codigo() {
        return lblBc04codigo;
    }

    public Label getLblBc04codmppi() {
        return lblBc04codmppi;
    }

    public Label getLblBc04dtemispi() {
        return lblBc04dtemispi;
    }

    public Label getLblBc04dtfabricpi() {
        return lblBc04dtfabricpi;
    }

    public Label getLblBc04dtvalidpi() {
        return lblBc04dtvalidpi;
    }

    public Label getLblBc04empresapi() {
        return lblBc04empresapi;
    }

    public Label getLblBc04entpi() {
        return lblBc04entpi;
    }

    public Label getLblBc04formulapi() {
        return lblBc04formulapi;
    }

    public Label getLblBc04horainicdia() {
        return lblBc04horainicdia;
    }

    public Label getLblBc04intervalo() {
        return lblBc04intervalo;
    }

    public Label getLblBc04localpi() {
        return lblBc04localpi;
    }

    public Label getLblBc04lotepi() {
        return lblBc04lotepi;
    }

    public Label getLblBc04nome() {
        return lblBc04nome;
    }

    public Label getLblBc04numpi() {
        return lblBc04numpi;
    }

    public Label getLblBc04seriepi() {
        return lblBc04seriepi;
    }

    public Label getLblBc04statpi() {
        return lblBc04statpi;
    }

    public Label getLblBc04tipomppi() {
        return lblBc04tipomppi;
    }

    public Label getLblBc04tipopi() {
        return lblBc04tipopi;
    }

    public Label getLblBc04txtarq() {
        return lblBc04txtarq;
    }

    public Label getLblBc04txtcop() {
        return lblBc04txtcop;
    }

    public Label getLblBc04txtqtcop() {
        return lblBc04txtqtcop;
    }

    public Label getLblBc04umdpi() {
        return lblBc04umdpi;
    }

    public Label getLblBc04valcond() {
        return lblBc04valcond;
    }

    public Label getLblBc04valcont() {
        return lblBc04valcont;
    }

    public Label getLblBc04valpi() {
        return lblBc04valpi;
    }

    public Label getLblBc04valtam() {
        return lblBc04valtam;
    }

    /**
     * panel1 is the Lançamento panel, holding the interval, the start time and both Ab59 links.
     */
    public Panel getPanel1() {
        return panel1;
    }

    /**
     * The Campo Validador panel, holding the content, position, size and condition.
     */
    public Panel getPnlControleBc04codmovent() {
        return pnlControleBc04codmovent;
    }

    public Panel getPnlControleBc04codmovent2() {
        return pnlControleBc04codmovent2;
    }

    public Panel getPnlControleBc04codmovent3() {
        return pnlControleBc04codmovent3;
    }

    public Panel getPnlControleBc04codmovsai() {
        return pnlControleBc04codmovsai;
    }

    public Panel getPnlControleBc04codmovsai2() {
        return pnlControleBc04codmovsai2;
    }

    public Panel getPnlControleBc04codmovsai3() {
        return pnlControleBc04codmovsai3;
    }

    public Panel getPnlControleBc04codmovsai4() {
        return pnlControleBc04codmovsai4;
    }

    public Label getLabel2() {
        return label2;
    }

    public TextFieldString getTxtBc04separador() {
        return txtBc04separador;
    }

    /**
     * The scroll pane whose viewport shows sprValores.
     */
    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    /**
     * The live spread. Its rows are created only by windowLoad, and its limpaComponente keeps rows
     * and zeroes their numbers.
     */
    public Spread getSprValores() {
        return sprValores;
    }

    public TextFieldInteger getTxtBc04intervalo() {
        return txtBc04intervalo;
    }

    /**
     * The start-of-day time, read back as a time value in comporObjeto.
     */
    public TextFieldHora getTxtBc04horainicdia() {
        return txtBc04horainicdia;
    }

    public TextFieldNavegacao getNvgBc04codmovent() {
        return nvgBc04codmovent;
    }

    public TextFieldNavegacao getNvgBc04codmovsai() {
        return nvgBc04codmovsai;
    }

    public TextFieldString getTxtBc04valcont() {
        return txtBc04valcont;
    }

    public TextFieldInteger getTxtBc04valpi() {
        return txtBc04valpi;
    }

    public TextFieldInteger getTxtBc04valtam() {
        return txtBc04valtam;
    }

    /**
     * The condition combo, filled in windowLoad from the bc04valcond legend.
     */
    public ComboBox getCmbBc04valcond() {
        return cmbBc04valcond;
    }

    public TextFieldInteger getTxtBc04empresapi() {
        return txtBc04empresapi;
    }

    public TextFieldInteger getTxtBc04dtemispi() {
        return txtBc04dtemispi;
    }

    public TextFieldInteger getTxtBc04dtfabricpi() {
        return txtBc04dtfabricpi;
    }

    public TextFieldInteger getTxtBc04dtvalidpi() {
        return txtBc04dtvalidpi;
    }

    public TextFieldInteger getTxtBc04tipomppi() {
        return txtBc04tipomppi;
    }

    public TextFieldString getTxtBc04tipompfix() {
        return txtBc04tipompfix;
    }

    public TextFieldInteger getTxtBc04ccpi() {
        return txtBc04ccpi;
    }

    public TextFieldString getTxtBc04ccfix() {
        return txtBc04ccfix;
    }

    public TextFieldInteger getTxtBc04formulapi() {
        return txtBc04formulapi;
    }

    public TextFieldInteger getTxtBc04formulatam() {
        return txtBc04formulatam;
    }

    public TextFieldInteger getTxtBc04formulafix() {
        return txtBc04formulafix;
    }

    public TextFieldInteger getTxtBc04statpi() {
        return txtBc04statpi;
    }

    public TextFieldInteger getTxtBc04stattam() {
        return txtBc04stattam;
    }

    public TextFieldInteger getTxtBc04localpi() {
        return txtBc04localpi;
    }

    public TextFieldInteger getTxtBc04localtam() {
        return txtBc04localtam;
    }

    public TextFieldInteger getTxtBc04lotepi() {
        return txtBc04lotepi;
    }

    /**
     * The navigation field limited by its controller to one Ab19 group.
     */
    public TextFieldNavegacao getNvgBc04localFix() {
        return nvgBc04localFix;
    }

    public TextFieldNavegacao getNvgBc04statFix() {
        return nvgBc04statFix;
    }

    public TextFieldInteger getTxtBc04lotetam() {
        return txtBc04lotetam;
    }

    public TextFieldString getTxtBc04lotefix() {
        return txtBc04lotefix;
    }

    public TextFieldInteger getTxtBc04seriepi() {
        return txtBc04seriepi;
    }

    public TextFieldInteger getTxtBc04serietam() {
        return txtBc04serietam;
    }

    public TextFieldString getTxtBc04seriefix() {
        return txtBc04seriefix;
    }

    /**
     * The item code start position, in the Posição Inicial no Txt e Tam panel.
     */
    public TextFieldInteger getTxtBc04codmppi() {
        return txtBc04codmppi;
    }

    public TextFieldInteger getTxtBc04codmptam() {
        return txtBc04codmptam;
    }

    public TextFieldInteger getTxtBc04tipopi() {
        return txtBc04tipopi;
    }

    public TextFieldInteger getTxtBc04tipotam() {
        return txtBc04tipotam;
    }

    public TextFieldInteger getTxtBc04numpi() {
        return txtBc04numpi;
    }

    public TextFieldInteger getTxtBc04numtam() {
        return txtBc04numtam;
    }

    public TextFieldInteger getTxtBc04umdpi() {
        return txtBc04umdpi;
    }

    public TextFieldInteger getTxtBc04umdtam() {
        return txtBc04umdtam;
    }

    public TextFieldInteger getTxtBc04entpi() {
        return txtBc04entpi;
    }

    public TextFieldInteger getTxtBc04enttam() {
        return txtBc04enttam;
    }

    /**
     * The label for the unmarked Tipo do documento row, not the one marked (3º).
     */
    public Label getLblBc04tipopi2() {
        return lblBc04tipopi2;
    }

    public TextFieldInteger getTxtBc04tipodocpi() {
        return txtBc04tipodocpi;
    }

    public TextFieldInteger getTxtBc04tipodoctam() {
        return txtBc04tipodoctam;
    }

    /**
     * The size for the unmarked document number row.
     */
    public TextFieldInteger getTxtBc04numdoctam() {
        return txtBc04numdoctam;
    }

    public TextFieldInteger getTxtBc04entdoctam() {
        return txtBc04entdoctam;
    }

    public TextFieldInteger getTxtBc04entdocpi() {
        return txtBc04entdocpi;
    }

    public TextFieldInteger getTxtBc04numdocpi() {
        return txtBc04numdocpi;
    }

    /**
     * The label for the unmarked Número do documento row.
     */
    public Label getLblBc04numpi2() {
        return lblBc04numpi2;
    }

    public Label getLblBc04entpi2() {
        return lblBc04entpi2;
    }

    /**
     * One of three ddMMyyyy hint labels beside the date positions, and the only one sized from its
     * text.
     */
    public Label getLabel4() {
        return label4;
    }

    public Label getLabel5() {
        return label5;
    }

    /**
     * The ddMMyyyy hint beside the Data de validade position.
     */
    public Label getLabel6() {
        return label6;
    }
}
