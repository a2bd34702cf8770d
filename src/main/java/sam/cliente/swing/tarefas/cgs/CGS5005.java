/*
 * Builds and runs a Swing registration form, titled "Causas de Rescisão", that edits one Ab94
 * record through the TelaCadastro base class. The constructor lays out every widget by absolute
 * position and wires a ControleDeNavegacao that links the roteiro lookup field to Ab86 data.
 * windowLoad fills the GRRF notice combo from Aa131DAO legends. exibirObjeto copies an Ab94 into
 * the widgets and comporObjeto copies the widgets back into an Ab94, so any field added to one
 * must be mirrored in the other. Leaving the code field runs a case-insensitive uniqueness check
 * built by getWhereValidacaoUniqueKey.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.ButtonGroup;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab86;
import sam.vo.cgs.Ab94;

public class CGS5005 extends TelaCadastro {
    private Label lblAb94obs;
    private CheckBox chkAb94pagfer;
    private TextFieldInteger txtAb94dai;
    private Label lblAb94dai;
    private TextFieldDecimal txtAb94cs;
    private Label lblAb94cs;
    private TextFieldDecimal txtAb94multa;
    private Label lblAb94multa;
    private Panel pnlControleAb94formula;
    private Label lblAb94rais;
    private Label lblAb94caged;
    private Label lblAb94fgts;
    private Label lblAb94saquefgts;
    private TextFieldString txtAb94saquefgts;
    private TextFieldString txtAb94fgts;
    private TextFieldString txtAb94caged;
    private TextFieldString txtAb94rais;
    private Label label1;
    /**
     * Edited under the TRCT label, but exibirObjeto and comporObjeto map this field to the
     * ab94afast property, not to a property named trct.
     */
    private TextFieldString txtAb94trct;
    private Label label2;
    private TextFieldString txtAb94esocial;
    private TextFieldString txtAb94causa;
    private Label lblAb94causa;
    private Label lblAb94nome;
    private TextFieldString txtAb94nome;
    private TextFieldString txtAb94codigo;
    private Label lblAb94codigo;
    private Label labelAb94formula;
    private ScrollPane scrollPane1;
    private TextArea txtAb94obs;
    /**
     * Lookup field for the Ab86 roteiro; it is read and written only through controleAb86Roteiro,
     * which also fills lblAb86Roteiro.
     */
    private TextFieldNavegacao nvgAb86Roteiro;
    private Label lblAb86Roteiro;
    private Panel pnlControleAb94formula2;
    /**
     * The two FGTS radio buttons stand for stored values 0 and 1 of ab94recfgts; buttonGroup1
     * makes them mutually exclusive.
     */
    private RadioButton rdoAb94recFgts0;
    private RadioButton rdoAb94recFgts1;
    /**
     * Items come from windowLoad, so the combo is empty until that method has run.
     */
    private ComboBox cmbAvPrevGRRF;
    private Label lblAvPrevGRRF;
    
    //Controle
    private ControleDeNavegacao controleAb86Roteiro;
    
    //DAO
    private Aa131DAO aa131dao;

    /**
     * Construtor padrão.
     * @param frame
     *        Janela de apresentação.
     */
    public CGS5005(Frame frame) {
        // Hands the base form a new Ab94 instance before any widget exists; initComponents runs
        // after the title is set, so every field stays null until then.
        super(frame, new Ab94());
        setTitle("CGS5005 - Causas de Rescisão");
        initComponents();
    }

    protected void initComponents() {
        lblAb94obs = new Label();
        chkAb94pagfer = new CheckBox();
        txtAb94dai = new TextFieldInteger();
        lblAb94dai = new Label();
        txtAb94cs = new TextFieldDecimal();
        lblAb94cs = new Label();
        txtAb94multa = new TextFieldDecimal();
        lblAb94multa = new Label();
        pnlControleAb94formula = new Panel();
        lblAb94rais = new Label();
        lblAb94caged = new Label();
        lblAb94fgts = new Label();
        lblAb94saquefgts = new Label();
        txtAb94saquefgts = new TextFieldString();
        txtAb94fgts = new TextFieldString();
        txtAb94caged = new TextFieldString();
        txtAb94rais = new TextFieldString();
        label1 = new Label();
        txtAb94trct = new TextFieldString();
        label2 = new Label();
        txtAb94esocial = new TextFieldString();
        txtAb94causa = new TextFieldString();
        lblAb94causa = new Label();
        lblAb94nome = new Label();
        txtAb94nome = new TextFieldString();
        txtAb94codigo = new TextFieldString();
        lblAb94codigo = new Label();
        labelAb94formula = new Label();
        scrollPane1 = new ScrollPane();
        txtAb94obs = new TextArea();
        nvgAb86Roteiro = new TextFieldNavegacao();
        lblAb86Roteiro = new Label();
        pnlControleAb94formula2 = new Panel();
        rdoAb94recFgts0 = new RadioButton();
        rdoAb94recFgts1 = new RadioButton();
        cmbAvPrevGRRF = new ComboBox();
        lblAvPrevGRRF = new Label();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout nothing is sized automatically, so each add below is paired with
        // setBounds; a component added without bounds would keep a zero size and stay invisible.
        contentPane.setLayout(null);

        //---- lblAb94obs ----
        lblAb94obs.setText("Observa\u00e7\u00f5es");
        contentPane.add(lblAb94obs);
        lblAb94obs.setBounds(387, 2, 63, 14);

        //---- chkAb94pagfer ----
        chkAb94pagfer.setText("Pagar f\u00e9rias proporcionais");
        contentPane.add(chkAb94pagfer);
        chkAb94pagfer.setBounds(3, 226, 162, 18);

        //---- txtAb94dai ----
        txtAb94dai.setWorkLong(false);
        // Whole days from -1 to 999 are accepted in this field.
        txtAb94dai.setMaxValue(999L);
        txtAb94dai.setMinValue(-1L);
        contentPane.add(txtAb94dai);
        txtAb94dai.setBounds(193, 120, 36, 20);

        //---- lblAb94dai ----
        lblAb94dai.setText("Dias de aviso indenizado");
        contentPane.add(lblAb94dai);
        lblAb94dai.setBounds(3, 126, 117, 14);

        //---- txtAb94cs ----
        txtAb94cs.setMaxValue(999.99D);
        txtAb94cs.setMinValue(-999.99D);
        contentPane.add(txtAb94cs);
        txtAb94cs.setBounds(178, 170, 51, 20);

        //---- lblAb94cs ----
        lblAb94cs.setText("% de contribui\u00e7\u00e3o social na GRRF");
        contentPane.add(lblAb94cs);
        lblAb94cs.setBounds(3, 176, 161, 14);

        //---- txtAb94multa ----
        txtAb94multa.setMaxValue(999.99D);
        txtAb94multa.setMinValue(-999.99D);
        // Starts the fine percentage at zero, so an untouched new record shows 0 rather than an
        // empty field.
        txtAb94multa.setText("0");
        contentPane.add(txtAb94multa);
        txtAb94multa.setBounds(178, 145, 51, 20);

        //---- lblAb94multa ----
        lblAb94multa.setText("% de multa indenizat\u00f3ria");
        contentPane.add(lblAb94multa);
        lblAb94multa.setBounds(3, 151, 119, 14);

        //======== pnlControleAb94formula ========
        {
            pnlControleAb94formula.setBorder(new TitledBorder(null, "C\u00f3digos", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
            pnlControleAb94formula.setLayout(null);

            //---- lblAb94rais ----
            lblAb94rais.setText("RAIS");
            lblAb94rais.setVerticalAlignment(SwingConstants.BOTTOM);
            pnlControleAb94formula.add(lblAb94rais);
            // Width comes from the label's own preferred size, so a change to the text resizes the
            // label, while the height stays fixed at 14.
            lblAb94rais.setBounds(8, 24, lblAb94rais.getPreferredSize().width, 14);

            //---- lblAb94caged ----
            lblAb94caged.setText("CAGED");
            pnlControleAb94formula.add(lblAb94caged);
            lblAb94caged.setBounds(73, 24, lblAb94caged.getPreferredSize().width, 14);

            //---- lblAb94fgts ----
            lblAb94fgts.setText("FGTS");
            pnlControleAb94formula.add(lblAb94fgts);
            lblAb94fgts.setBounds(8, 52, lblAb94fgts.getPreferredSize().width, 14);

            //---- lblAb94saquefgts ----
            lblAb94saquefgts.setText("Saque");
            pnlControleAb94formula.add(lblAb94saquefgts);
            lblAb94saquefgts.setBounds(73, 52, lblAb94saquefgts.getPreferredSize().width, 14);

            //---- txtAb94saquefgts ----
            txtAb94saquefgts.setMaxLength(2);
            pnlControleAb94formula.add(txtAb94saquefgts);
            txtAb94saquefgts.setBounds(109, 46, 22, 20);

            //---- txtAb94fgts ----
            txtAb94fgts.setMaxLength(2);
            pnlControleAb94formula.add(txtAb94fgts);
            txtAb94fgts.setBounds(36, 46, 22, 20);

            //---- txtAb94caged ----
            txtAb94caged.setMaxLength(2);
            pnlControleAb94formula.add(txtAb94caged);
            txtAb94caged.setBounds(109, 18, 22, 20);

            //---- txtAb94rais ----
            txtAb94rais.setMaxLength(2);
            pnlControleAb94formula.add(txtAb94rais);
            txtAb94rais.setBounds(36, 18, 22, 20);

            //---- label1 ----
            label1.setText("TRCT");
            pnlControleAb94formula.add(label1);
            // Builds the bounds from a fixed corner plus the preferred size, so both width and
            // height follow the text and font.
            label1.setBounds(new Rectangle(new Point(8, 80), label1.getPreferredSize()));

            //---- txtAb94trct ----
            txtAb94trct.setMaxLength(3);
            pnlControleAb94formula.add(txtAb94trct);
            txtAb94trct.setBounds(36, 74, 30, 20);

            //---- label2 ----
            label2.setText("eSocial");
            pnlControleAb94formula.add(label2);
            label2.setBounds(new Rectangle(new Point(73, 80), label2.getPreferredSize()));

            //---- txtAb94esocial ----
            txtAb94esocial.setMaxLength(2);
            pnlControleAb94formula.add(txtAb94esocial);
            txtAb94esocial.setBounds(109, 75, 22, txtAb94esocial.getPreferredSize().height);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Finds the farthest right and bottom edges among the children; for this panel the
                // widest is txtAb94caged at 109 + 22 = 131 and the lowest is around 94 to 95, from
                // the TRCT and eSocial boxes.
                for(int i = 0; i < pnlControleAb94formula.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleAb94formula.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleAb94formula.getInsets();
                // Only the right and bottom insets are added because child bounds already include
                // the left and top offsets; e.g. 131 plus a right inset gives the preferred width.
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleAb94formula.setMinimumSize(preferredSize);
                pnlControleAb94formula.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleAb94formula);
        // The bounds set here fix the panel at 139 by 105, whatever preferred size was computed
        // above.
        pnlControleAb94formula.setBounds(239, 113, 139, 105);

        //---- txtAb94causa ----
        txtAb94causa.setMaxLength(40);
        contentPane.add(txtAb94causa);
        txtAb94causa.setBounds(3, 54, 373, 20);

        //---- lblAb94causa ----
        lblAb94causa.setText("Causa");
        contentPane.add(lblAb94causa);
        lblAb94causa.setBounds(3, 40, 30, 14);

        //---- lblAb94nome ----
        lblAb94nome.setText("Nome");
        contentPane.add(lblAb94nome);
        lblAb94nome.setBounds(43, 3, 27, 14);

        //---- txtAb94nome ----
        txtAb94nome.setMaxLength(40);
        contentPane.add(txtAb94nome);
        txtAb94nome.setBounds(43, 17, 333, 20);

        //---- txtAb94codigo ----
        txtAb94codigo.setMaxLength(2);
        // When focus leaves the code field, the typed code is checked against existing records
        // straight away, before the record is saved.
        txtAb94codigo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                txtAb94codigoFocusLost(e);
            }
        });
        contentPane.add(txtAb94codigo);
        txtAb94codigo.setBounds(3, 17, 22, 20);

        //---- lblAb94codigo ----
        lblAb94codigo.setText("C\u00f3digo");
        contentPane.add(lblAb94codigo);
        lblAb94codigo.setBounds(3, 3, 33, 14);

        //---- labelAb94formula ----
        labelAb94formula.setText("Roteiro de c\u00e1lculo");
        contentPane.add(labelAb94formula);
        // The label placed here at y 77 heads the roteiro row, not a formula, despite its field
        // name.
        labelAb94formula.setBounds(new Rectangle(new Point(3, 77), labelAb94formula.getPreferredSize()));

        //======== scrollPane1 ========
        {
            // The text area is shown through the scroll pane, so long notes scroll instead of
            // growing past the 297 by 237 area.
            scrollPane1.setViewportView(txtAb94obs);
        }
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(387, 17, 297, 237);

        //---- nvgAb86Roteiro ----
        nvgAb86Roteiro.setMaxLength(4);
        contentPane.add(nvgAb86Roteiro);
        // Takes up to four characters; the lookup result appears in the bevelled label placed
        // right next to it.
        nvgAb86Roteiro.setBounds(3, 91, 60, 20);

        //---- lblAb86Roteiro ----
        lblAb86Roteiro.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb86Roteiro);
        lblAb86Roteiro.setBounds(65, 91, 311, 20);

        //======== pnlControleAb94formula2 ========
        {
            pnlControleAb94formula2.setBorder(new TitledBorder(null, "FGTS", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
            pnlControleAb94formula2.setLayout(null);

            //---- rdoAb94recFgts0 ----
            rdoAb94recFgts0.setText("SEFIP");
            // SEFIP starts selected, so a new record defaults to recfgts 0.
            rdoAb94recFgts0.setSelected(true);
            rdoAb94recFgts0.setSelectDefault(true);
            pnlControleAb94formula2.add(rdoAb94recFgts0);
            rdoAb94recFgts0.setBounds(new Rectangle(new Point(7, 15), rdoAb94recFgts0.getPreferredSize()));

            //---- rdoAb94recFgts1 ----
            rdoAb94recFgts1.setText("GRRF");
            pnlControleAb94formula2.add(rdoAb94recFgts1);
            rdoAb94recFgts1.setBounds(new Rectangle(new Point(76, 15), rdoAb94recFgts1.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Same bounds scan as for the codes panel; here the result is outweighed by the
                // fixed 139 by 39 bounds set after the panel is added.
                for(int i = 0; i < pnlControleAb94formula2.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleAb94formula2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleAb94formula2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleAb94formula2.setMinimumSize(preferredSize);
                pnlControleAb94formula2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleAb94formula2);
        pnlControleAb94formula2.setBounds(239, 217, 139, 39);
        // The combo is added without items; windowLoad supplies them once the window loads.
        contentPane.add(cmbAvPrevGRRF);
        cmbAvPrevGRRF.setBounds(103, 196, 126, 20);

        //---- lblAvPrevGRRF ----
        lblAvPrevGRRF.setText("Aviso pr\u00e9vio GRRF");
        contentPane.add(lblAvPrevGRRF);
        lblAvPrevGRRF.setBounds(3, 202, 98, lblAvPrevGRRF.getPreferredSize().height);
        
        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The scan over the whole content pane drives pack() below; scrollPane1 reaches 387 +
            // 297 = 684 to the right and pnlControleAb94formula2 reaches 217 + 39 = 256 down, so
            // the window opens at about 684 by 256 plus the right and bottom insets.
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
        // pack() sizes the window from the preferred size just set and must come before centring,
        // which uses the packed size.
        pack();
        setLocationRelativeTo(getOwner());

        //---- buttonGroup1 ----
        ButtonGroup buttonGroup1 = new ButtonGroup();
        // Without this group both FGTS buttons could be on at once; the group leaves exactly one
        // selected after the user clicks.
        buttonGroup1.add(rdoAb94recFgts0);
        buttonGroup1.add(rdoAb94recFgts1);
        
      //======== Configuracao da tela ========
        txtAb94multa.setMaxValue(999.99);
        // Overrides the earlier minimum of -999.99, so negative fine or contribution percentages
        // are rejected.
        txtAb94multa.setMinValue(0.0);
        txtAb94cs.setMaxValue(999.99);
        txtAb94cs.setMinValue(0.0);

        //Controle
        controleAb86Roteiro = new ControleDeNavegacao(Ab86.class);
        controleAb86Roteiro.adicionaComponente(nvgAb86Roteiro, "ab86codigo");
        controleAb86Roteiro.adicionaComponente(lblAb86Roteiro, "ab86descr");
        
      //======== Foco ========

        super.setComponenteFocoDefault(txtAb94codigo);
        // Tab order follows the listed sequence, from code to notes, which is not the visual
        // left-to-right order of the codes panel; new widgets must be inserted here to be
        // reachable by keyboard.
        super.setFocusOrder(
                txtAb94codigo,
                txtAb94nome,
                txtAb94causa,
                nvgAb86Roteiro,
                txtAb94dai,
                txtAb94multa,
                txtAb94cs,
                cmbAvPrevGRRF,
                chkAb94pagfer,
                txtAb94rais,
                txtAb94caged,
                txtAb94fgts,
                txtAb94saquefgts,
                txtAb94trct,
                txtAb94esocial,
                rdoAb94recFgts0,
                rdoAb94recFgts1,
                txtAb94obs);
    }
    
    /**
     * Runs DAO access after the widgets exist; any failure while loading the legends shows an
     * error and closes the form instead of leaving an empty combo.
     */
    @Override
    protected void windowLoad() {
        //DAO
        aa131dao = RootDAO.factory.getAa131DAO();
        
        try {
            //Carrega as legendas do campo ab94avprevgrrf
            cmbAvPrevGRRF.addItens(aa131dao.findLegendaByNome("ab94avprevgrrf"));
        }catch(Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar tela.");
            // The window is disposed after reporting the error, so a form without combo items is
            // never left open for editing.
            super.dispose();
        }
    }

    /**
     * Copies the entity into the widgets; ab94recfgts and ab94pagfer must be non-null because
     * equals is called on them directly.
     */
    @Override
    protected void exibirObjeto(EntidadeMultitec multitec) {
        /* Declaração de Variaveis Locais */
        Ab94 ab;

        /* Inicializacao de Variaveis Locais */
        ab = (Ab94) multitec;

        /* Processamento Principal */
        txtAb94codigo.setValor(ab.getAb94codigo());
        txtAb94nome.setValor(ab.getAb94nome());
        txtAb94causa.setValor(ab.getAb94causa());
        txtAb94rais.setValor(ab.getAb94rais());
        txtAb94caged.setValor(ab.getAb94caged());
        txtAb94fgts.setValor(ab.getAb94fgts());
        txtAb94saquefgts.setValor(ab.getAb94saquefgts());
        // Shows the ab94afast value in the TRCT box; comporObjeto writes that box back to the same
        // property.
        txtAb94trct.setValor(ab.getAb94afast());
        txtAb94esocial.setValor(ab.getAb94esocial());
        // Value 0 selects SEFIP and value 1 selects GRRF, mirroring how comporObjeto encodes the
        // choice.
        rdoAb94recFgts0.setSelected(ab.getAb94recfgts().equals(0));
        rdoAb94recFgts1.setSelected(ab.getAb94recfgts().equals(1));
        // A record without a roteiro passes a null id, which clears the navigation field and
        // label.
        controleAb86Roteiro.setObjetoIdTextFieldNavegacao(ab.getAb86() == null ? null : ab.getAb86().getAb86id());
        txtAb94multa.setValor(ab.getAb94multa());
        txtAb94cs.setValor(ab.getAb94cs());
        // Selects the combo item by its leading text with argument 1, the same argument
        // comporObjeto passes to getStartNumber, so display and read-back use the same part of the
        // item.
        cmbAvPrevGRRF.setSelectedByStartText(ab.getAb94avprevgrrf(), 1);
        txtAb94dai.setValor(ab.getAb94dai());
        // Only the stored value 1 ticks the box; any other non-null value leaves it clear.
        chkAb94pagfer.setSelected(ab.getAb94pagfer().equals(1));
        txtAb94obs.setValor(ab.getAb94obs());

        // inicializa a propriedades de controle
        txtNivel.setValor(ab.getAb94nv());
    }

    /**
     * Builds the entity from the widgets, the reverse of exibirObjeto, and also stamps company,
     * last change data and level, which have no widget of their own on this form.
     */
    @Override
    protected void comporObjeto(EntidadeMultitec multitec) throws
            ThreadCanceladaException {
        /* Declaração de Variaveis Locais */
        Ab94 ab;

        /* Inicializacao de Variaveis Locais */
        ab = (Ab94) multitec;

        /* Processamento Principal */
        ab.setAb94codigo(txtAb94codigo.getValorString());
        ab.setAb94nome(txtAb94nome.getValorString());
        ab.setAb94causa(txtAb94causa.getValorString());
        ab.setAb94rais(txtAb94rais.getValorString());
        ab.setAb94caged(txtAb94caged.getValorString());
        ab.setAb94fgts(txtAb94fgts.getValorString());
        ab.setAb94afast(txtAb94trct.getValorString());
        ab.setAb94esocial(txtAb94esocial.getValorString());
        ab.setAb94saquefgts(txtAb94saquefgts.getValorString());
        // Any state other than GRRF selected stores 0, so SEFIP is the fallback value.
        ab.setAb94recfgts(rdoAb94recFgts1.isSelected() ? 1 : 0);
        // The roteiro comes from the navigation control, not from the text field, so typed text
        // that found no Ab86 does not reach the record.
        ab.setAb86((Ab86) controleAb86Roteiro.getObjeto());
        ab.setAb94multa(txtAb94multa.getValorDecimal());
        ab.setAb94cs(txtAb94cs.getValorDecimal());
        // Reads the number at the start of the chosen legend, with the same argument 1 used when
        // the record was shown.
        ab.setAb94avprevgrrf(cmbAvPrevGRRF.getStartNumber(1));
        ab.setAb94dai(txtAb94dai.getValorInteger());
        ab.setAb94pagfer(chkAb94pagfer.isSelected() ? 1 : 0);
        ab.setAb94obs(txtAb94obs.getValorString());
        // The centralising company is looked up from the system variables using the name the
        // entity itself reports.
        ab.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab.getNomeEmpCentralizadora()));
        // The last change stamp comes from the base form, not from any field on this screen.
        ab.setAb94du(super.getDataUsrUltimaAlteracao());
        // Level is read back from txtNivel, a field inherited from the base form that exibirObjeto
        // also fills.
        ab.setAb94nv(txtNivel.getValorInteger());
    }

    /**
     * Runs the shared unique-key check with the where clause built below; the check runs on every
     * focus loss, even when the code was not changed.
     */
    private void txtAb94codigoFocusLost(FocusEvent e) {
        validaUniqueKey(getWhereValidacaoUniqueKey());
    }

    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        // Yields "ab94codigo", derived from the Ab94 class name, so a renamed class would change
        // the column used.
        final String campoId = Ab94.class.getSimpleName().toLowerCase() + "codigo";

        // Upper-cases the typed code to match the UPPER() in the clause; an empty field stays
        // null.
        String valor = txtAb94codigo.getValorString() == null ?
                               null : txtAb94codigo.getValorString().toUpperCase();

        // For code "a1" the clause becomes "UPPER(ab94codigo) = :codigo" with codigo bound to
        // "A1", then the company filter joined by AND, so codes differing only in case count as
        // the same key.
        StringBuilder where = new StringBuilder("UPPER(");
        where.append(campoId).append(") = :codigo ").append(RootDAO.getWhereEmpresa("AND", Ab94.class, getIdClientServer()));
        return ParametrosWhere.createWhere(where.toString(), "codigo", valor);
    }

    /**
     * Plain accessors follow, one per widget, giving other code direct access to the components
     * created in initComponents; they return null if called before the constructor finishes.
     */
    public Label getLabel1() {
        return label1;
    }

    public TextFieldString getTxtAb94trct() {
        return txtAb94trct;
    }

    public Label getLblAb94obs() {
        return lblAb94obs;
    }

    public CheckBox getChkAb94pagfer() {
        return chkAb94pagfer;
    }

    public TextFieldInteger getTxtAb94dai() {
        return txtAb94dai;
    }

    public Label getLblAb94dai() {
        return lblAb94dai;
    }

    public TextFieldDecimal getTxtAb94cs() {
        return txtAb94cs;
    }

    public Label getLblAb94cs() {
        return lblAb94cs;
    }

    public TextFieldDecimal getTxtAb94multa() {
        return txtAb94multa;
    }

    public Label getLblAb94multa() {
        return lblAb94multa;
    }

    public Panel getPnlControleAb94formula() {
        return pnlControleAb94formula;
    }

    public Label getLblAb94rais() {
        return lblAb94rais;
    }

    public Label getLblAb94caged() {
        return lblAb94caged;
    }

    public Label getLblAb94fgts() {
        return lblAb94fgts;
    }

    public Label getLblAb94saquefgts() {
        return lblAb94saquefgts;
    }

    public TextFieldString getTxtAb94saquefgts() {
        return txtAb94saquefgts;
    }

    public TextFieldString getTxtAb94fgts() {
        return txtAb94fgts;
    }

    public TextFieldString getTxtAb94caged() {
        return txtAb94caged;
    }

    public TextFieldString getTxtAb94rais() {
        return txtAb94rais;
    }

    public TextFieldString getTxtAb94causa() {
        return txtAb94causa;
    }

    public Label getLblAb94causa() {
        return lblAb94causa;
    }

    public Label getLblAb94nome() {
        return lblAb94nome;
    }

    public TextFieldString getTxtAb94nome() {
        return txtAb94nome;
    }

    public TextFieldString getTxtAb94codigo() {
        return txtAb94codigo;
    }

    public Label getLblAb94codigo() {
        return lblAb94codigo;
    }

    public Label getLabelAb94formula() {
        return labelAb94formula;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public TextArea getTxtAb94obs() {
        return txtAb94obs;
    }

    public Panel getPnlControleAb94formula2() {
        return pnlControleAb94formula2;
    }

    public RadioButton getRdoAb94recFgts0() {
        return rdoAb94recFgts0;
    }

    public RadioButton getRdoAb94recFgts1() {
        return rdoAb94recFgts1;
    }

    public TextFieldNavegacao getNvgAb86Roteiro() {
        return nvgAb86Roteiro;
    }

    public Label getLblAb86Roteiro() {
        return lblAb86Roteiro;
    }

    public ComboBox getCmbAvPrevGRRF() {
        return cmbAvPrevGRRF;
    }

    public Label getLblAvPrevGRRF() {
        return lblAvPrevGRRF;
    }

    /**
     * label2 is the eSocial label; its box, returned below, holds up to two characters and maps to
     * ab94esocial.
     */
    public Label getLabel2() {
        return label2;
    }

    public TextFieldString getTxtAb94esocial() {
        return txtAb94esocial;
    }
}
