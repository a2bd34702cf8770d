/*
 * A Swing data-entry screen for résumés, the Fa30 records: a numbered entry with dates and a
 * situation, the candidate's personal and document data, up to five desired positions with salary
 * and cost center, and three grids for qualifications, recruitment phases and dependents. The
 * constructors build the whole absolute layout in initComponents and wire one ControleDeNavegacao
 * per lookup, so that typing a code fills its description label or grid column. When opened from a
 * Frame, a modal dialog first asks which situation to browse, and the chosen SQL fragment in
 * sitCur is appended to the navigation filter. The TelaCadastro hooks then move the data.
 * windowLoad fills the combos. exibirObjeto copies a Fa30 into the fields and grids.
 * validarRegistro checks the required entries. comporObjeto copies everything back, rebuilding the
 * three child collections from the grid rows.
 */
package sam.cliente.swing.tarefas.srh;

import java.awt.Container;
import java.awt.Dialog;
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
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ImageLabel;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaConsultaCep;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srh.Fa30DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.DialogNotValidException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cas.Aa46;
import sam.vo.cas.Aa47;
import sam.vo.cas.Aa49;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cas.Aa66;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab98;
import sam.vo.srh.Fa30;
import sam.vo.srh.Fa301;
import sam.vo.srh.Fa302;
import sam.vo.srh.Fa303;

/**
 * A résumé registration screen on top of TelaCadastro. Its instance state is the widgets, the
 * lookup controls bound to them, two DAOs, the situation filter in sitCur and an optional record
 * handed in by the second constructor. The base class calls the protected overrides below. They
 * share the widgets as their only channel: exibirObjeto writes them, and validarRegistro and
 * comporObjeto read the same widgets back.
 */
public class SRH3001 extends TelaCadastro{

    //Fa30
    private Panel panel1, panel2;
    /**
     * Plain caption labels. They carry only fixed text set in initComponents and are never read
     * back.
     */
    private Label label1, label2, label3, label4, label5, label6, label7, label8, label9, label10, label11, lblAa46gi, label12, label13, label14;
    private Label lblAb20nome1, lblAb20nome2, lblAb20nome3, lblAb20nome4, lblAb20nome5;
    private Label lblAb98cargo1, lblAb98cargo2, lblAb98cargo3, lblAb98cargo4, lblAb98cargo5;
    private Label lblAb19nac, lblAa49rc, lblFa30pis, lblFa30dtpis, lblFa30rgoe, lblFa30rgexped, lblFa30rgee, lblFa30crrr, lblFa30crnr, lblFa30crsigla, lblFa30crnome, lblFa30habprof, lblFa30ctpsnum, lblFa30ctpsserie, lblFa30ctpsee, lblFa30ctpsdtemis, lblFa30cnhdtvcto, lblFa30cnh, lblFa30cnhcat, lblFa30tesecao, lblFa30tezona, lblFa30tenum, lblFa30evaliv, lblFa30evisto;
    private Label lblAa62cep, lblFa30bairro, lblFa30endereco, lblFa30numero, lblFa30complem, lblAa60UF, lblAa601municipio, lblAa66Pais, lblFa30pai, lblFa30mae, lblFa30nat, lblFa30nac, lblFa30rg, lblFa30cp, lblFa30dtcheg, lblFa30rc, lblFa30cpftrab, lblFa30evalidctps, lblFa30dtapos, lblFa30obscad, lblFa30dtEfetivacao;
    /**
     * Filled in windowLoad from legend lists looked up by attribute name. exibirObjeto selects an
     * item with setSelectedByStartText(value, 1), and comporObjeto reads it back with
     * getStartNumber(1), so each item's text must begin with the stored value.
     */
    private ComboBox cmbFa30sit, cmbFa30sexo;
    /**
     * Date inputs. Most map one-to-one to a Fa30 date attribute in exibirObjeto and comporObjeto.
     * txtFa30dtEfetivacao is disabled by operarTela, yet its value is still written back when
     * saving.
     */
    private TextFieldData txtFa30dataLcto, txtFa30dataValidade, txtFa30dataNasc, txtFa30dtcheg, txtFa30dtnit, txtFa30rgexped, txtFa30ctpsdtemis, txtFa30cnhdtvcto, txtFa30evaliv, txtFa30evalidctps, txtFa30dtAposentadoria, txtFa30dtEfetivacao;
    /**
     * txtFa30idade is never saved. operarTela derives it from the birth date in query mode, and
     * comporObjeto has no setter for it.
     */
    private TextFieldInteger txtFa30numCurriculo, txtFa30idade, txtFa30cp;
    /**
     * Code fields paired with a description label. Each pair belongs to one ControleDeNavegacao
     * created at the end of initComponents, which resolves the typed code to an entity and fills
     * the label.
     */
    private TextFieldNavegacao nvgAa46gi, nvgAb20cc1, nvgAb20cc2, nvgAb20cc3, nvgAb20cc4, nvgAb20cc5;
    private TextFieldNavegacao nvgAb98cargo1, nvgAb98cargo2, nvgAb98cargo3, nvgAb98cargo4, nvgAb98cargo5;
    private TextFieldString txtFa30nome, txtFa30email, txtFa30ddd1, txtFa30fone1, txtFa30ddd2, txtFa30fone2, txtFa30codSFP;
    private TextFieldString txtFa30bairro, txtFa30endereco, txtFa30numero, txtFa30complem, txtFa30pai, txtFa30mae, txtFa30nat;
    /**
     * Lookups for the address and personal data. nvgAa62cep also drives municipality and UF
     * through the CEP control's override, and nvgAa47ecivil is bound to the description attribute
     * rather than a code.
     */
    private TextFieldNavegacao nvgAb19nac, nvgAa62cep, nvgAa60uf,  nvgAa601municipio, nvgAa66Pais, nvgAa49rc, nvgAa47ecivil;
    private ImageLabel imgFa30foto;
    /**
     * Desired salaries for the five position rows. Row n is read and written together with
     * nvgAb98cargo n and nvgAb20cc n.
     */
    private TextFieldDecimal txtFa30salvlr1, txtFa30salvlr2, txtFa30salvlr3, txtFa30salvlr4, txtFa30salvlr5;
    private TextFieldString txtFa30CPF, txtFa30rg, txtFa30rgee, txtFa30rgoe, txtFa30nit, txtFa30habprof, txtFa30crnome, txtFa30crsigla, txtFa30crnr, txtFa30crrr, txtFa30ctpsnum, txtFa30ctpsserie,txtFa30ctpsee, txtFa30cnhcat, txtFa30cnh, txtFa30tenum, txtFa30tezona, txtFa30tesecao,txtFa30evisto;
    private TabbedPane tabbedPane1;
    /**
     * sprFa302s holds qualifications, sprFa303s recruitment phases and sprFa301s dependents. Each
     * grid ends with an Instancia column that carries the child entity shown on that row, so
     * saving can update that object instead of always creating a new one.
     */
    private Spread sprFa302s, sprFa303s, sprFa301s;
    /**
     * Opens the CEP search dialog. The id it returns is pushed into controleAa62cep.
     */
    private Button btnCep;
    private Panel panel8, panel4, panel37, panel36, panel32, panel33, panel35, panel40, panel34, panel9, panel48, panel7;
    private ScrollPane scrollPane2, scrollPane14, scrollPane1, scrollPane3;
    private Label label15, label16, label17;
    private TextArea txtFa30obscad;
    /**
     * Disability flags. exibirObjeto checks a box only when the stored value equals 1, and
     * comporObjeto writes 1 for checked and 0 for unchecked.
     */
    private CheckBox chkFa30DefFisico, chkFa30DefVisual, chkFa30DefAuditivo, chkFa30DefMental, chkFa30DefIntelecto, chkFa30DefReabil;

    //CONTROLES
    private ControleDeNavegacao controleAb19parentesco
        , controleAa46gi
        , controleAb98cargo1
        , controleAb98cargo2
        , controleAb98cargo3
        , controleAb98cargo4
        , controleAb98cargo5
        , controleAb20cc1
        , controleAb20cc2
        , controleAb20cc3
        , controleAb20cc4
        , controleAb20cc5
        , controleAb19msg
        , controleAb19fase
        , controleAb19proxFase
        , controleAa49rc
        , controleAa60uf
        , controleAa66pais
        , controleAa601municipio
        , controleAa62cep
        , controleAb19nac
        , controleAa47ecivil;

    /**
     * Supplies the legend lists that fill the combos in windowLoad.
     */
    private Aa131DAO aa131dao;
    /**
     * Used for three things: the next résumé number on insert, the count of résumés with the same
     * name during validation, and as the DAO behind the unique-number check.
     */
    private Fa30DAO fa30dao;
    /* Variavel para gravar a Situação do curriculo escolhida antes de abrir tela buscar.
     * Exemplo: se vem selecionada a opção disponivel, gravará a string "AND fa30sitCur = 0 " em sitCur. */
    private String sitCur;
    /**
     * Set only by the Dialog constructor. When it is non-null, windowLoad shows this record
     * straight away.
     */
    private Fa30 curriculo;
    
    /**
     * Builds the screen, then asks for the situation filter. If that dialog fails,
     * isTarefaValidaInternal returns false and the constructor throws DialogNotValidException, so
     * the caller never gets a half-configured screen.
     */
    public SRH3001(Frame pai){
        super(pai, new Fa30());
        setTitle("SRH3001 - Currículos");
        initComponents();
        if(!isTarefaValidaInternal()) throw new DialogNotValidException();
    }
    /**
     * Opens the screen over another dialog with a given record. It does not show the situation
     * dialog, so sitCur stays null and getWhereNavegacao adds no situation filter. The record is
     * only stored here; windowLoad displays it once the screen loads.
     */
    public SRH3001(Dialog pai, Fa30 curriculo){
        super(pai, new Fa30());
        setTitle("SRH3001 - Currículos");
        initComponents();
        this.curriculo = curriculo;
    }

    /**
     * Builds every widget, places each one by absolute bounds in nested titled panels and three
     * tabs, then creates the DAOs, the lookup controls, the grid columns and the focus order. The
     * lookup controls are created only after all widgets exist, because each one is bound to
     * widgets that must already be built.
     */
    protected void initComponents(){
        panel1 = new Panel();
        label1 = new Label();
        label2 = new Label();
        label3 = new Label();
        label4 = new Label();
        cmbFa30sit = new ComboBox();
        txtFa30dataLcto = new TextFieldData();
        txtFa30dataValidade = new TextFieldData();
        txtFa30numCurriculo = new TextFieldInteger();
        panel2 = new Panel();
        label5 = new Label();
        label7 = new Label();
        label8 = new Label();
        label11 = new Label();
        label13 = new Label();
        txtFa30nome = new TextFieldString();
        txtFa30email = new TextFieldString();
        txtFa30ddd1 = new TextFieldString();
        txtFa30fone1 = new TextFieldString();
        txtFa30ddd2 = new TextFieldString();
        txtFa30fone2 = new TextFieldString();
        txtFa30codSFP = new TextFieldString();
        cmbFa30sexo = new ComboBox();
        label14 = new Label();
        label6 = new Label();
        txtFa30dataNasc = new TextFieldData();
        label9 = new Label();
        txtFa30idade = new TextFieldInteger();
        label12 = new Label();
        label10 = new Label();
        nvgAa46gi = new TextFieldNavegacao();
        lblAa46gi = new Label();
        imgFa30foto = new ImageLabel();
        nvgAa47ecivil = new TextFieldNavegacao();
        tabbedPane1 = new TabbedPane();
        panel8 = new Panel();
        panel4 = new Panel();
        nvgAb20cc1 = new TextFieldNavegacao();
        lblAb20nome1 = new Label();
        txtFa30salvlr1 = new TextFieldDecimal();
        nvgAb98cargo1 = new TextFieldNavegacao();
        lblAb98cargo1 = new Label();
        nvgAb98cargo2 = new TextFieldNavegacao();
        lblAb98cargo2 = new Label();
        txtFa30salvlr2 = new TextFieldDecimal();
        nvgAb20cc2 = new TextFieldNavegacao();
        lblAb20nome2 = new Label();
        nvgAb98cargo3 = new TextFieldNavegacao();
        nvgAb98cargo4 = new TextFieldNavegacao();
        lblAb98cargo3 = new Label();
        lblAb98cargo4 = new Label();
        txtFa30salvlr3 = new TextFieldDecimal();
        txtFa30salvlr4 = new TextFieldDecimal();
        nvgAb20cc3 = new TextFieldNavegacao();
        lblAb20nome3 = new Label();
        lblAb20nome4 = new Label();
        nvgAb20cc4 = new TextFieldNavegacao();
        nvgAb98cargo5 = new TextFieldNavegacao();
        lblAb98cargo5 = new Label();
        txtFa30salvlr5 = new TextFieldDecimal();
        nvgAb20cc5 = new TextFieldNavegacao();
        lblAb20nome5 = new Label();
        label15 = new Label();
        label16 = new Label();
        label17 = new Label();
        scrollPane2 = new ScrollPane();
        sprFa302s = new Spread();
        panel9 = new Panel();
        lblAa62cep = new Label();
        nvgAa62cep = new TextFieldNavegacao();
        lblFa30endereco = new Label();
        txtFa30endereco = new TextFieldString();
        lblFa30numero = new Label();
        txtFa30numero = new TextFieldString();
        lblFa30complem = new Label();
        txtFa30complem = new TextFieldString();
        lblAa66Pais = new Label();
        nvgAa66Pais = new TextFieldNavegacao();
        nvgAa60uf = new TextFieldNavegacao();
        lblAa60UF = new Label();
        nvgAa601municipio = new TextFieldNavegacao();
        lblAa601municipio = new Label();
        txtFa30bairro = new TextFieldString();
        lblFa30bairro = new Label();
        lblFa30cp = new Label();
        txtFa30cp = new TextFieldInteger();
        lblFa30pai = new Label();
        txtFa30pai = new TextFieldString();
        lblFa30mae = new Label();
        txtFa30mae = new TextFieldString();
        lblFa30nat = new Label();
        txtFa30nat = new TextFieldString();
        lblFa30nac = new Label();
        nvgAb19nac = new TextFieldNavegacao();
        lblAb19nac = new Label();
        lblFa30dtcheg = new Label();
        txtFa30dtcheg = new TextFieldData();
        lblFa30rc = new Label();
        nvgAa49rc = new TextFieldNavegacao();
        lblAa49rc = new Label();
        panel37 = new Panel();
        txtFa30rgexped = new TextFieldData();
        lblFa30rgexped = new Label();
        lblFa30rgee = new Label();
        txtFa30rgee = new TextFieldString();
        txtFa30rgoe = new TextFieldString();
        lblFa30rgoe = new Label();
        txtFa30rg = new TextFieldString();
        lblFa30rg = new Label();
        lblFa30cpftrab = new Label();
        txtFa30CPF = new TextFieldString();
        panel36 = new Panel();
        lblFa30pis = new Label();
        lblFa30dtpis = new Label();
        txtFa30dtnit = new TextFieldData();
        txtFa30nit = new TextFieldString();
        panel32 = new Panel();
        txtFa30crrr = new TextFieldString();
        lblFa30crrr = new Label();
        txtFa30crnr = new TextFieldString();
        lblFa30crnr = new Label();
        txtFa30crsigla = new TextFieldString();
        lblFa30crsigla = new Label();
        txtFa30crnome = new TextFieldString();
        lblFa30crnome = new Label();
        txtFa30habprof = new TextFieldString();
        lblFa30habprof = new Label();
        panel33 = new Panel();
        lblFa30ctpsnum = new Label();
        txtFa30ctpsnum = new TextFieldString();
        lblFa30ctpsserie = new Label();
        txtFa30ctpsserie = new TextFieldString();
        lblFa30ctpsee = new Label();
        txtFa30ctpsee = new TextFieldString();
        txtFa30ctpsdtemis = new TextFieldData();
        lblFa30ctpsdtemis = new Label();
        panel35 = new Panel();
        lblFa30cnh = new Label();
        txtFa30cnh = new TextFieldString();
        txtFa30cnhdtvcto = new TextFieldData();
        lblFa30cnhdtvcto = new Label();
        txtFa30cnhcat = new TextFieldString();
        lblFa30cnhcat = new Label();
        panel40 = new Panel();
        lblFa30tesecao = new Label();
        txtFa30tesecao = new TextFieldString();
        txtFa30tezona = new TextFieldString();
        lblFa30tezona = new Label();
        txtFa30tenum = new TextFieldString();
        lblFa30tenum = new Label();
        panel34 = new Panel();
        txtFa30evaliv = new TextFieldData();
        lblFa30evaliv = new Label();
        txtFa30evisto = new TextFieldString();
        lblFa30evisto = new Label();
        lblFa30evalidctps = new Label();
        txtFa30evalidctps = new TextFieldData();
        lblFa30dtapos = new Label();
        txtFa30dtAposentadoria = new TextFieldData();
        scrollPane14 = new ScrollPane();
        txtFa30obscad = new TextArea();
        lblFa30obscad = new Label();
        btnCep = new Button();
        panel48 = new Panel();
        chkFa30DefFisico = new CheckBox();
        chkFa30DefVisual = new CheckBox();
        chkFa30DefAuditivo = new CheckBox();
        chkFa30DefMental = new CheckBox();
        chkFa30DefIntelecto = new CheckBox();
        chkFa30DefReabil = new CheckBox();
        lblFa30dtEfetivacao = new Label();
        txtFa30dtEfetivacao = new TextFieldData();
        panel7 = new Panel();
        scrollPane1 = new ScrollPane();
        sprFa303s = new Spread();
        scrollPane3 = new ScrollPane();
        sprFa301s = new Spread();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout every child must get explicit bounds, and containers report no useful
        // preferred size on their own. That is why each panel below computes its preferred size by
        // hand.
        contentPane.setLayout(null);

        //======== panel1 ========
        {
            panel1.setBorder(new javax.swing.border.TitledBorder(null, "Currículo", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.DEFAULT_POSITION,
                    new java.awt.Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //---- label1 ----
            label1.setText("N\u00famero");
            panel1.add(label1);
            // Labels sit at a fixed point but take their width and height from their own preferred
            // size, so a longer caption grows to the right instead of being clipped.
            label1.setBounds(new Rectangle(new Point(9, 23), label1.getPreferredSize()));

            //---- label2 ----
            label2.setText("Data");
            panel1.add(label2);
            label2.setBounds(new Rectangle(new Point(9, 46), label2.getPreferredSize()));

            //---- label3 ----
            label3.setText("Validade");
            panel1.add(label3);
            label3.setBounds(new Rectangle(new Point(9, 69), label3.getPreferredSize()));

            //---- label4 ----
            label4.setText("Situa\u00e7\u00e3o");
            panel1.add(label4);
            label4.setBounds(new Rectangle(new Point(9, 92), label4.getPreferredSize()));
            panel1.add(cmbFa30sit);
            cmbFa30sit.setBounds(62, 86, 99, 20);
            panel1.add(txtFa30dataLcto);
            txtFa30dataLcto.setBounds(62, 40, 99, 20);
            panel1.add(txtFa30dataValidade);
            txtFa30dataValidade.setBounds(62, 63, 99, 20);

            //---- txtFa30numCurriculo ----
            txtFa30numCurriculo.setMaxValue(999999L);

            // Leaving the number field runs the unique-key check right away, so a duplicate number
            // shows up before the rest of the form is filled.
            txtFa30numCurriculo.addFocusListener(new FocusAdapter(){
                public void focusLost(FocusEvent e){
                    txtFa30numCurriculoFocusLost(e);
                }
            });
            panel1.add(txtFa30numCurriculo);
            // Only the width follows the field's preferred size; the height is fixed at 20 like
            // the other inputs in this panel.
            txtFa30numCurriculo.setBounds(62, 17, txtFa30numCurriculo.getPreferredSize().width, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Takes the furthest right and bottom edges of all children. Example: cmbFa30sit
                // at x 62, y 86, size 99 by 20 gives a right edge of 161 and a bottom edge of 106,
                // and the numeric field above it adds nothing larger in height.
                for(int i = 0; i < panel1.getComponentCount(); i++) {
                    Rectangle bounds = panel1.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel1.getInsets();
                // Only the right and bottom insets are added, because the children's x and y
                // coordinates already include the left and top offset inside the titled border.
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel1.setMinimumSize(preferredSize);
                panel1.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel1);
        // The explicit bounds decide what is actually painted in the null-layout content pane; the
        // computed preferred size only feeds the final pack.
        panel1.setBounds(0, 0, 171, 116);

        //======== panel2 ========
        {
            // The candidate panel sits to the right of the résumé panel, starting at x 174, and
            // holds name, contact, birth, civil status, education level and the photo.
            panel2.setBorder(new javax.swing.border.TitledBorder(null, "Candidato", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.DEFAULT_POSITION,
                    new java.awt.Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            //---- label5 ----
            label5.setText("Nome");
            panel2.add(label5);
            label5.setBounds(new Rectangle(new Point(9, 23), label5.getPreferredSize()));

            //---- label7 ----
            label7.setText("Telefone");
            panel2.add(label7);
            label7.setBounds(217, 46, 46, label7.getPreferredSize().height);

            //---- label8 ----
            label8.setText("Email");
            panel2.add(label8);
            label8.setBounds(new Rectangle(new Point(375, 69), label8.getPreferredSize()));

            //---- label11 ----
            label11.setText("Sexo");
            panel2.add(label11);
            label11.setBounds(new Rectangle(new Point(9, 46), label11.getPreferredSize()));

            //---- label13 ----
            label13.setText("C\u00f3digo no SFP");
            panel2.add(label13);
            label13.setBounds(new Rectangle(new Point(521, 92), label13.getPreferredSize()));

            //---- txtFa30nome ----
            txtFa30nome.setMaxLength(70);
            panel2.add(txtFa30nome);
            txtFa30nome.setBounds(82, 17, 429, 20);

            //---- txtFa30email ----
            txtFa30email.setMaxLength(50);
            panel2.add(txtFa30email);
            txtFa30email.setBounds(411, 63, 266, 20);

            //---- txtFa30ddd1 ----
            txtFa30ddd1.setMaxLength(2);
            panel2.add(txtFa30ddd1);
            txtFa30ddd1.setBounds(263, 40, 21, 20);

            //---- txtFa30fone1 ----
            txtFa30fone1.setMaxLength(10);
            panel2.add(txtFa30fone1);
            txtFa30fone1.setBounds(286, 40, 77, 20);

            //---- txtFa30ddd2 ----
            txtFa30ddd2.setMaxLength(2);
            panel2.add(txtFa30ddd2);
            txtFa30ddd2.setBounds(411, 40, 21, 20);

            //---- txtFa30fone2 ----
            txtFa30fone2.setMaxLength(10);
            panel2.add(txtFa30fone2);
            txtFa30fone2.setBounds(434, 40, 77, 20);

            //---- txtFa30codSFP ----
            txtFa30codSFP.setMaxLength(10);
            panel2.add(txtFa30codSFP);
            txtFa30codSFP.setBounds(596, 86, 81, 20);
            panel2.add(cmbFa30sexo);
            cmbFa30sexo.setBounds(82, 40, 102, 20);

            //---- label14 ----
            label14.setText("Celular");
            panel2.add(label14);
            label14.setBounds(new Rectangle(new Point(375, 46), label14.getPreferredSize()));

            //---- label6 ----
            label6.setText("Nascimento");
            panel2.add(label6);
            label6.setBounds(new Rectangle(new Point(521, 23), label6.getPreferredSize()));
            panel2.add(txtFa30dataNasc);
            txtFa30dataNasc.setBounds(578, 17, 99, 20);

            //---- label9 ----
            label9.setText("Idade");
            panel2.add(label9);
            label9.setBounds(521, 46, 29, label9.getPreferredSize().height);

            //---- txtFa30idade ----
            txtFa30idade.setMaxValue(999L);
            panel2.add(txtFa30idade);
            txtFa30idade.setBounds(578, 39, 30, 21);

            //---- label12 ----
            label12.setText("Estado civil");
            panel2.add(label12);
            label12.setBounds(new Rectangle(new Point(9, 69), label12.getPreferredSize()));

            //---- label10 ----
            label10.setText("Grau instru\u00e7\u00e3o");
            panel2.add(label10);
            label10.setBounds(9, 92, 72, label10.getPreferredSize().height);

            //---- nvgAa46gi ----
            nvgAa46gi.setMaxLength(2);
            panel2.add(nvgAa46gi);
            nvgAa46gi.setBounds(82, 86, 45, 20);

            //---- lblAa46gi ----
            lblAa46gi.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAa46gi);
            lblAa46gi.setBounds(129, 86, 349, 20);

            //---- imgFa30foto ----
            imgFa30foto.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(imgFa30foto);
            imgFa30foto.setBounds(689, 12, 92, 97);

            //---- nvgAa47ecivil ----
            nvgAa47ecivil.setMaxLength(40);
            panel2.add(nvgAa47ecivil);
            nvgAa47ecivil.setBounds(82, 63, 281, 20);

            {
                // compute preferred size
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
        panel2.setBounds(174, 0, 788, 116);

        //======== panel8 ========
        {
            // First tab. It has an empty titled border and stacks the desired-positions panel
            // above the qualifications grid.
            panel8.setBorder(new javax.swing.border.TitledBorder(null, "", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.DEFAULT_POSITION,
                    new java.awt.Font("Tahoma", Font.BOLD, 11)));
            panel8.setLayout(null);

            //======== panel4 ========
            {
                panel4.setBorder(new javax.swing.border.TitledBorder(null, "Pretens\u00f5es", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.DEFAULT_POSITION,
                        new java.awt.Font("Tahoma", Font.BOLD, 11)));
                panel4.setLayout(null);

                //---- nvgAb20cc1 ----
                nvgAb20cc1.setMaxLength(7);
                panel4.add(nvgAb20cc1);
                nvgAb20cc1.setBounds(547, 32, 80, 20);

                //---- lblAb20nome1 ----
                lblAb20nome1.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel4.add(lblAb20nome1);
                lblAb20nome1.setBounds(629, 32, 311, 20);
                panel4.add(txtFa30salvlr1);
                txtFa30salvlr1.setBounds(408, 32, 129, 20);

                //---- nvgAb98cargo1 ----
                nvgAb98cargo1.setMaxLength(5);
                panel4.add(nvgAb98cargo1);
                nvgAb98cargo1.setBounds(8, 32, 64, 20);

                //---- lblAb98cargo1 ----
                lblAb98cargo1.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel4.add(lblAb98cargo1);
                lblAb98cargo1.setBounds(74, 32, 324, 20);

                //---- nvgAb98cargo2 ----
                nvgAb98cargo2.setMaxLength(5);
                panel4.add(nvgAb98cargo2);
                nvgAb98cargo2.setBounds(8, 55, 64, 20);

                //---- lblAb98cargo2 ----
                lblAb98cargo2.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel4.add(lblAb98cargo2);
                lblAb98cargo2.setBounds(74, 55, 324, 20);
                panel4.add(txtFa30salvlr2);
                txtFa30salvlr2.setBounds(408, 55, 129, 20);

                //---- nvgAb20cc2 ----
                nvgAb20cc2.setMaxLength(7);
                panel4.add(nvgAb20cc2);
                nvgAb20cc2.setBounds(547, 55, 80, 20);

                //---- lblAb20nome2 ----
                lblAb20nome2.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel4.add(lblAb20nome2);
                lblAb20nome2.setBounds(629, 55, 311, 20);

                //---- nvgAb98cargo3 ----
                nvgAb98cargo3.setMaxLength(5);
                panel4.add(nvgAb98cargo3);
                nvgAb98cargo3.setBounds(8, 78, 64, 20);

                //---- nvgAb98cargo4 ----
                nvgAb98cargo4.setMaxLength(5);
                panel4.add(nvgAb98cargo4);
                nvgAb98cargo4.setBounds(8, 101, 64, 20);

                //---- lblAb98cargo3 ----
                lblAb98cargo3.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel4.add(lblAb98cargo3);
                lblAb98cargo3.setBounds(74, 78, 324, 20);

                //---- lblAb98cargo4 ----
                lblAb98cargo4.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel4.add(lblAb98cargo4);
                lblAb98cargo4.setBounds(74, 101, 324, 20);
                panel4.add(txtFa30salvlr3);
                txtFa30salvlr3.setBounds(408, 78, 129, 20);
                panel4.add(txtFa30salvlr4);
                txtFa30salvlr4.setBounds(408, 101, 129, 20);

                //---- nvgAb20cc3 ----
                nvgAb20cc3.setMaxLength(7);
                panel4.add(nvgAb20cc3);
                nvgAb20cc3.setBounds(547, 78, 80, 20);

                //---- lblAb20nome3 ----
                lblAb20nome3.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel4.add(lblAb20nome3);
                lblAb20nome3.setBounds(629, 78, 311, 20);

                //---- lblAb20nome4 ----
                lblAb20nome4.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel4.add(lblAb20nome4);
                lblAb20nome4.setBounds(629, 101, 311, 20);

                //---- nvgAb20cc4 ----
                nvgAb20cc4.setMaxLength(7);
                panel4.add(nvgAb20cc4);
                nvgAb20cc4.setBounds(547, 101, 80, 20);

                //---- nvgAb98cargo5 ----
                nvgAb98cargo5.setMaxLength(5);
                panel4.add(nvgAb98cargo5);
                nvgAb98cargo5.setBounds(8, 124, 64, 20);

                //---- lblAb98cargo5 ----
                lblAb98cargo5.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel4.add(lblAb98cargo5);
                lblAb98cargo5.setBounds(74, 124, 324, 20);
                panel4.add(txtFa30salvlr5);
                txtFa30salvlr5.setBounds(408, 124, 129, 20);

                //---- nvgAb20cc5 ----
                nvgAb20cc5.setMaxLength(7);
                panel4.add(nvgAb20cc5);
                nvgAb20cc5.setBounds(547, 124, 80, 20);

                //---- lblAb20nome5 ----
                lblAb20nome5.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel4.add(lblAb20nome5);
                lblAb20nome5.setBounds(629, 124, 311, 20);

                //---- label15 ----
                label15.setText("Cargo");
                panel4.add(label15);
                label15.setBounds(new Rectangle(new Point(8, 17), label15.getPreferredSize()));

                //---- label16 ----
                label16.setText("Sal\u00e1rio");
                panel4.add(label16);
                label16.setBounds(new Rectangle(new Point(408, 17), label16.getPreferredSize()));

                //---- label17 ----
                label17.setText("Centro de custo");
                panel4.add(label17);
                label17.setBounds(new Rectangle(new Point(547, 17), label17.getPreferredSize()));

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
            panel8.add(panel4);
            // Placed at the top of the tab, with the qualifications grid starting at y 156 right
            // below it.
            panel4.setBounds(1, 3, 948, 153);

            //======== scrollPane2 ========
            {
                scrollPane2.setBorder(new TitledBorder("Qualificações"));

                //---- sprFa302s ----
                sprFa302s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                scrollPane2.setViewportView(sprFa302s);
            }
            panel8.add(scrollPane2);
            scrollPane2.setBounds(1, 156, 948, 302);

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
        // The tab titles "Dados 1", "Dados 2" and "Dados 3" are the only way users reach the grids
        // and the document panels.
        tabbedPane1.addTab("Dados 1", panel8);


        //======== panel9 ========
        {
            // Second tab: address, parents, birth place, nationality, race, disability flags and
            // the grouped document panels (RG, PIS, electoral title, regional council, CTPS, CNH,
            // visa), followed by notes.
            panel9.setBorder(new javax.swing.border.TitledBorder(null, "", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.DEFAULT_POSITION,
                    new java.awt.Font("Tahoma", Font.BOLD, 11)));
            panel9.setLayout(null);

            //---- lblAa62cep ----
            lblAa62cep.setText("CEP");
            panel9.add(lblAa62cep);
            lblAa62cep.setBounds(7, 6, 19, 14);

            //---- nvgAa62cep ----
            nvgAa62cep.setMaxLength(8);
            panel9.add(nvgAa62cep);
            nvgAa62cep.setBounds(7, 20, 87, 20);

            //---- lblFa30endereco ----
            lblFa30endereco.setText("Endere\u00e7o");
            panel9.add(lblFa30endereco);
            lblFa30endereco.setBounds(145, 6, 45, 14);

            //---- txtFa30endereco ----
            txtFa30endereco.setMaxLength(60);
            panel9.add(txtFa30endereco);
            txtFa30endereco.setBounds(145, 20, 400, 20);

            //---- lblFa30numero ----
            lblFa30numero.setText("N\u00famero");
            panel9.add(lblFa30numero);
            lblFa30numero.setBounds(566, 6, 37, 14);

            //---- txtFa30numero ----
            txtFa30numero.setMaxLength(10);
            panel9.add(txtFa30numero);
            txtFa30numero.setBounds(566, 20, 77, 20);

            //---- lblFa30complem ----
            lblFa30complem.setText("Complemento");
            panel9.add(lblFa30complem);
            lblFa30complem.setBounds(649, 6, 65, 14);

            //---- txtFa30complem ----
            txtFa30complem.setMaxLength(30);
            panel9.add(txtFa30complem);
            txtFa30complem.setBounds(649, 20, 232, 20);

            //---- lblAa66Pais ----
            lblAa66Pais.setText("Pa\u00eds");
            panel9.add(lblAa66Pais);
            lblAa66Pais.setBounds(627, 41, 28, 14);

            //---- nvgAa66Pais ----
            nvgAa66Pais.setMaxLength(35);
            // Country is typed by name, because controleAa66pais binds this field to aa66nome.
            panel9.add(nvgAa66Pais);
            nvgAa66Pais.setBounds(625, 55, 321, 20);

            //---- nvgAa60uf ----
            nvgAa60uf.setMaxLength(2);
            // The UF field has no stored counterpart on Fa30. It is set by the CEP cascade and
            // narrows the municipality lookup in controleAa601municipio.
            panel9.add(nvgAa60uf);
            nvgAa60uf.setBounds(566, 55, 44, 20);

            //---- lblAa60UF ----
            lblAa60UF.setText("UF");
            panel9.add(lblAa60UF);
            lblAa60UF.setBounds(566, 41, 13, 14);

            //---- nvgAa601municipio ----
            nvgAa601municipio.setMaxLength(40);
            // Municipality is typed by name. Its lookup is limited to the selected UF whenever
            // controleAa60uf holds an object.
            panel9.add(nvgAa601municipio);
            nvgAa601municipio.setBounds(288, 55, 257, 20);

            //---- lblAa601municipio ----
            lblAa601municipio.setText("Munic\u00edpio");
            panel9.add(lblAa601municipio);
            lblAa601municipio.setBounds(288, 41, 43, 14);

            //---- txtFa30bairro ----
            txtFa30bairro.setMaxLength(30);
            panel9.add(txtFa30bairro);
            txtFa30bairro.setBounds(7, 55, 262, 20);

            //---- lblFa30bairro ----
            lblFa30bairro.setText("Bairro");
            panel9.add(lblFa30bairro);
            lblFa30bairro.setBounds(7, 41, 28, 14);

            //---- lblFa30cp ----
            lblFa30cp.setText("Caixa postal");
            panel9.add(lblFa30cp);
            lblFa30cp.setBounds(887, 6, 59, 14);

            //---- txtFa30cp ----
            txtFa30cp.setWorkLong(false);
            // Caixa postal is saved through getValorInteger in comporObjeto.
            panel9.add(txtFa30cp);
            txtFa30cp.setBounds(887, 20, 59, 20);

            //---- lblFa30pai ----
            lblFa30pai.setText("Pai");
            panel9.add(lblFa30pai);
            lblFa30pai.setBounds(7, 113, 17, 14);

            //---- txtFa30pai ----
            txtFa30pai.setMaxLength(70);
            panel9.add(txtFa30pai);
            txtFa30pai.setBounds(7, 127, 460, 20);

            //---- lblFa30mae ----
            lblFa30mae.setText("M\u00e3e");
            panel9.add(lblFa30mae);
            lblFa30mae.setBounds(486, 113, 22, 14);

            //---- txtFa30mae ----
            txtFa30mae.setMaxLength(70);
            panel9.add(txtFa30mae);
            txtFa30mae.setBounds(486, 127, 460, 20);

            //---- lblFa30nat ----
            lblFa30nat.setText("Naturalidade");
            panel9.add(lblFa30nat);
            lblFa30nat.setBounds(7, 76, 61, 14);

            //---- txtFa30nat ----
            txtFa30nat.setMaxLength(20);
            panel9.add(txtFa30nat);
            txtFa30nat.setBounds(7, 90, 151, 20);

            //---- lblFa30nac ----
            lblFa30nac.setText("Nacionalidade");
            panel9.add(lblFa30nac);
            lblFa30nac.setBounds(176, 76, 67, 14);

            //---- nvgAb19nac ----
            nvgAb19nac.setMaxLength(2);
            // Nationality code of up to 2 characters, resolved by controleAb19nac from Ab19 group
            // 51 and described in lblAb19nac.
            panel9.add(nvgAb19nac);
            nvgAb19nac.setBounds(176, 90, 45, 20);

            //---- lblAb19nac ----
            lblAb19nac.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel9.add(lblAb19nac);
            lblAb19nac.setBounds(223, 90, 322, 20);

            //---- lblFa30dtcheg ----
            lblFa30dtcheg.setText("Chegada ao Brasil");
            panel9.add(lblFa30dtcheg);
            lblFa30dtcheg.setBounds(566, 76, 86, 14);
            panel9.add(txtFa30dtcheg);
            txtFa30dtcheg.setBounds(566, 90, 99, 20);

            //---- lblFa30rc ----
            lblFa30rc.setText("Ra\u00e7a/Cor");
            panel9.add(lblFa30rc);
            lblFa30rc.setBounds(7, 148, 45, 14);

            //---- nvgAa49rc ----
            nvgAa49rc.setMaxLength(1);
            // Race code is a single character, resolved by controleAa49rc into lblAa49rc.
            panel9.add(nvgAa49rc);
            nvgAa49rc.setBounds(7, 162, 45, 20);

            //---- lblAa49rc ----
            lblAa49rc.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel9.add(lblAa49rc);
            lblAa49rc.setBounds(54, 162, 237, 20);

            //======== panel37 ========
            {
                // RG document group: number, issue date, issuing state and issuing body, in one
                // row of fields under 14-pixel captions.
                panel37.setBorder(new javax.swing.border.TitledBorder(null, "RG", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP,
                        new java.awt.Font("Tahoma", Font.BOLD, 11)));
                panel37.setLayout(null);
                panel37.add(txtFa30rgexped);
                txtFa30rgexped.setBounds(156, 30, 99, 20);

                //---- lblFa30rgexped ----
                lblFa30rgexped.setText("Expedi\u00e7\u00e3o");
                panel37.add(lblFa30rgexped);
                lblFa30rgexped.setBounds(156, 16, 56, 14);

                //---- lblFa30rgee ----
                lblFa30rgee.setText("UF");
                panel37.add(lblFa30rgee);
                lblFa30rgee.setBounds(272, 16, 13, 14);

                //---- txtFa30rgee ----
                txtFa30rgee.setMaxLength(2);
                panel37.add(txtFa30rgee);
                txtFa30rgee.setBounds(272, 30, 22, 20);

                //---- txtFa30rgoe ----
                txtFa30rgoe.setMaxLength(10);
                panel37.add(txtFa30rgoe);
                txtFa30rgoe.setBounds(309, 30, 78, 20);

                //---- lblFa30rgoe ----
                lblFa30rgoe.setText("\u00d3rg\u00e3o expedidor");
                panel37.add(lblFa30rgoe);
                lblFa30rgoe.setBounds(309, 16, 83, 14);

                //---- txtFa30rg ----
                txtFa30rg.setMaxLength(18);
                panel37.add(txtFa30rg);
                txtFa30rg.setBounds(7, 30, 134, 20);

                //---- lblFa30rg ----
                lblFa30rg.setText("N\u00famero");
                panel37.add(lblFa30rg);
                lblFa30rg.setBounds(7, 16, 39, 14);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel37.getComponentCount(); i++) {
                        Rectangle bounds = panel37.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel37.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel37.setMinimumSize(preferredSize);
                    panel37.setPreferredSize(preferredSize);
                }
            }
            panel9.add(panel37);
            panel37.setBounds(5, 184, 396, 58);

            //---- lblFa30cpftrab ----
            lblFa30cpftrab.setText("CPF");
            panel9.add(lblFa30cpftrab);
            lblFa30cpftrab.setBounds(683, 76, 19, 14);

            //---- txtFa30CPF ----
            txtFa30CPF.setMaxLength(18);
            panel9.add(txtFa30CPF);
            txtFa30CPF.setBounds(683, 90, 131, 20);

            //======== panel36 ========
            {
                // PIS group, whose number and date map to fa30nit and fa30dtnit.
                panel36.setBorder(new javax.swing.border.TitledBorder(null, "PIS/PASEP/SUS", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP,
                        new java.awt.Font("Tahoma", Font.BOLD, 11)));
                panel36.setLayout(null);

                //---- lblFa30pis ----
                lblFa30pis.setText("N\u00famero");
                panel36.add(lblFa30pis);
                lblFa30pis.setBounds(7, 16, 51, 14);

                //---- lblFa30dtpis ----
                lblFa30dtpis.setText("Data");
                panel36.add(lblFa30dtpis);
                lblFa30dtpis.setBounds(157, 16, 29, 14);
                panel36.add(txtFa30dtnit);
                txtFa30dtnit.setBounds(157, 30, 99, 20);

                //---- txtFa30nit ----
                txtFa30nit.setMaxLength(18);
                panel36.add(txtFa30nit);
                txtFa30nit.setBounds(7, 30, 134, 20);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel36.getComponentCount(); i++) {
                        Rectangle bounds = panel36.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel36.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel36.setMinimumSize(preferredSize);
                    panel36.setPreferredSize(preferredSize);
                }
            }
            panel9.add(panel36);
            panel36.setBounds(404, 184, 264, 58);

            //======== panel32 ========
            {
                // Regional council group. All five fields map directly to Fa30 string attributes.
                panel32.setBorder(new javax.swing.border.TitledBorder(null, "Conselho Regional", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP,
                        new java.awt.Font("Tahoma", Font.BOLD, 11)));
                panel32.setLayout(null);

                //---- txtFa30crrr ----
                txtFa30crrr.setMaxLength(20);
                panel32.add(txtFa30crrr);
                txtFa30crrr.setBounds(438, 30, 139, 20);

                //---- lblFa30crrr ----
                lblFa30crrr.setText("Regi\u00e3o de registro");
                panel32.add(lblFa30crrr);
                lblFa30crrr.setBounds(438, 16, 99, 14);

                //---- txtFa30crnr ----
                txtFa30crnr.setMaxLength(20);
                panel32.add(txtFa30crnr);
                txtFa30crnr.setBounds(798, 30, 138, 20);

                //---- lblFa30crnr ----
                lblFa30crnr.setText("N\u00famero de registro");
                panel32.add(lblFa30crnr);
                lblFa30crnr.setBounds(798, 16, 103, 14);

                //---- txtFa30crsigla ----
                txtFa30crsigla.setMaxLength(30);
                panel32.add(txtFa30crsigla);
                txtFa30crsigla.setBounds(221, 30, 211, 20);

                //---- lblFa30crsigla ----
                lblFa30crsigla.setText("Sigla");
                panel32.add(lblFa30crsigla);
                lblFa30crsigla.setBounds(221, 16, 36, 14);

                //---- txtFa30crnome ----
                txtFa30crnome.setMaxLength(30);
                panel32.add(txtFa30crnome);
                txtFa30crnome.setBounds(584, 30, 207, 20);

                //---- lblFa30crnome ----
                lblFa30crnome.setText("Nome");
                panel32.add(lblFa30crnome);
                lblFa30crnome.setBounds(584, 16, 32, 14);

                //---- txtFa30habprof ----
                txtFa30habprof.setMaxLength(30);
                panel32.add(txtFa30habprof);
                txtFa30habprof.setBounds(7, 30, 207, 20);

                //---- lblFa30habprof ----
                lblFa30habprof.setText("Habilita\u00e7\u00e3o profissional");
                panel32.add(lblFa30habprof);
                lblFa30habprof.setBounds(7, 16, 109, 14);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel32.getComponentCount(); i++) {
                        Rectangle bounds = panel32.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel32.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel32.setMinimumSize(preferredSize);
                    panel32.setPreferredSize(preferredSize);
                }
            }
            panel9.add(panel32);
            panel32.setBounds(5, 242, 943, 58);

            //======== panel33 ========
            {
                // CTPS group. Caption widths follow each label's preferred width while the height
                // stays fixed at 14.
                panel33.setBorder(new javax.swing.border.TitledBorder(null, "CTPS", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP,
                        new java.awt.Font("Tahoma", Font.BOLD, 11)));
                panel33.setLayout(null);

                //---- lblFa30ctpsnum ----
                lblFa30ctpsnum.setText("N\u00famero");
                panel33.add(lblFa30ctpsnum);
                lblFa30ctpsnum.setBounds(7, 16, lblFa30ctpsnum.getPreferredSize().width, 14);

                //---- txtFa30ctpsnum ----
                txtFa30ctpsnum.setMaxLength(8);
                panel33.add(txtFa30ctpsnum);
                txtFa30ctpsnum.setBounds(7, 30, 64, 20);

                //---- lblFa30ctpsserie ----
                lblFa30ctpsserie.setText("S\u00e9rie");
                panel33.add(lblFa30ctpsserie);
                lblFa30ctpsserie.setBounds(78, 16, lblFa30ctpsserie.getPreferredSize().width, 14);

                //---- txtFa30ctpsserie ----
                txtFa30ctpsserie.setMaxLength(5);
                panel33.add(txtFa30ctpsserie);
                txtFa30ctpsserie.setBounds(78, 30, 43, 20);

                //---- lblFa30ctpsee ----
                lblFa30ctpsee.setText("UF");
                panel33.add(lblFa30ctpsee);
                lblFa30ctpsee.setBounds(127, 16, lblFa30ctpsee.getPreferredSize().width, 14);

                //---- txtFa30ctpsee ----
                txtFa30ctpsee.setMaxLength(2);
                panel33.add(txtFa30ctpsee);
                txtFa30ctpsee.setBounds(127, 30, 22, 20);
                panel33.add(txtFa30ctpsdtemis);
                txtFa30ctpsdtemis.setBounds(155, 30, 99, 20);

                //---- lblFa30ctpsdtemis ----
                lblFa30ctpsdtemis.setText("Emiss\u00e3o");
                panel33.add(lblFa30ctpsdtemis);
                lblFa30ctpsdtemis.setBounds(155, 16, lblFa30ctpsdtemis.getPreferredSize().width, 14);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel33.getComponentCount(); i++) {
                        Rectangle bounds = panel33.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel33.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel33.setMinimumSize(preferredSize);
                    panel33.setPreferredSize(preferredSize);
                }
            }
            panel9.add(panel33);
            panel33.setBounds(5, 300, 262, 58);

            //======== panel35 ========
            {
                // CNH group: number, category and expiry date.
                panel35.setBorder(new javax.swing.border.TitledBorder(null, "CNH", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP,
                        new java.awt.Font("Tahoma", Font.BOLD, 11)));
                panel35.setLayout(null);

                //---- lblFa30cnh ----
                lblFa30cnh.setText("N\u00famero");
                panel35.add(lblFa30cnh);
                lblFa30cnh.setBounds(7, 16, lblFa30cnh.getPreferredSize().width, 14);

                //---- txtFa30cnh ----
                txtFa30cnh.setMaxLength(18);
                panel35.add(txtFa30cnh);
                txtFa30cnh.setBounds(7, 30, 134, 20);
                panel35.add(txtFa30cnhdtvcto);
                txtFa30cnhdtvcto.setBounds(203, 30, 99, 20);

                //---- lblFa30cnhdtvcto ----
                lblFa30cnhdtvcto.setText("Vencimento");
                panel35.add(lblFa30cnhdtvcto);
                lblFa30cnhdtvcto.setBounds(203, 16, lblFa30cnhdtvcto.getPreferredSize().width, 14);

                //---- txtFa30cnhcat ----
                txtFa30cnhcat.setMaxLength(6);
                panel35.add(txtFa30cnhcat);
                txtFa30cnhcat.setBounds(147, 30, 50, 20);

                //---- lblFa30cnhcat ----
                lblFa30cnhcat.setText("Categoria");
                panel35.add(lblFa30cnhcat);
                lblFa30cnhcat.setBounds(147, 16, lblFa30cnhcat.getPreferredSize().width, 14);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel35.getComponentCount(); i++) {
                        Rectangle bounds = panel35.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel35.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel35.setMinimumSize(preferredSize);
                    panel35.setPreferredSize(preferredSize);
                }
            }
            panel9.add(panel35);
            panel35.setBounds(270, 300, 310, 58);

            //======== panel40 ========
            {
                // Electoral title group: number, zone and section.
                panel40.setBorder(new javax.swing.border.TitledBorder(null, "T\u00edtulo Eleitoral", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP,
                        new java.awt.Font("Tahoma", Font.BOLD, 11)));
                panel40.setLayout(null);

                //---- lblFa30tesecao ----
                lblFa30tesecao.setText("Se\u00e7\u00e3o");
                panel40.add(lblFa30tesecao);
                lblFa30tesecao.setBounds(224, 16, lblFa30tesecao.getPreferredSize().width, 14);

                //---- txtFa30tesecao ----
                txtFa30tesecao.setMaxLength(5);
                panel40.add(txtFa30tesecao);
                txtFa30tesecao.setBounds(224, 30, 45, 20);

                //---- txtFa30tezona ----
                txtFa30tezona.setMaxLength(5);
                panel40.add(txtFa30tezona);
                txtFa30tezona.setBounds(162, 30, 43, 20);

                //---- lblFa30tezona ----
                lblFa30tezona.setText("Zona");
                panel40.add(lblFa30tezona);
                lblFa30tezona.setBounds(162, 16, lblFa30tezona.getPreferredSize().width, 14);

                //---- txtFa30tenum ----
                txtFa30tenum.setMaxLength(18);
                panel40.add(txtFa30tenum);
                txtFa30tenum.setBounds(8, 30, 134, 20);

                //---- lblFa30tenum ----
                lblFa30tenum.setText("N\u00famero");
                panel40.add(lblFa30tenum);
                lblFa30tenum.setBounds(8, 16, lblFa30tenum.getPreferredSize().width, 14);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel40.getComponentCount(); i++) {
                        Rectangle bounds = panel40.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel40.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel40.setMinimumSize(preferredSize);
                    panel40.setPreferredSize(preferredSize);
                }
            }
            panel9.add(panel40);
            panel40.setBounds(672, 184, 276, 58);

            //======== panel34 ========
            {
                // Foreign visa group: visa type, visa validity and CTPSE validity. The validity
                // field here maps to fa30evalid.
                panel34.setBorder(new javax.swing.border.TitledBorder(null, "Estrangeiro - Visto", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP,
                        new java.awt.Font("Tahoma", Font.BOLD, 11)));
                panel34.setLayout(null);
                panel34.add(txtFa30evaliv);
                txtFa30evaliv.setBounds(152, 30, 99, 20);

                //---- lblFa30evaliv ----
                lblFa30evaliv.setText("Validade");
                panel34.add(lblFa30evaliv);
                lblFa30evaliv.setBounds(152, 16, 48, 14);

                //---- txtFa30evisto ----
                txtFa30evisto.setMaxLength(20);
                panel34.add(txtFa30evisto);
                txtFa30evisto.setBounds(7, 30, 138, 20);

                //---- lblFa30evisto ----
                lblFa30evisto.setText("Tipo de visto");
                panel34.add(lblFa30evisto);
                lblFa30evisto.setBounds(7, 16, 71, 14);

                //---- lblFa30evalidctps ----
                lblFa30evalidctps.setText("Validade CTPSE");
                panel34.add(lblFa30evalidctps);
                lblFa30evalidctps.setBounds(260, 16, 80, 14);
                panel34.add(txtFa30evalidctps);
                txtFa30evalidctps.setBounds(259, 30, 99, 20);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel34.getComponentCount(); i++) {
                        Rectangle bounds = panel34.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel34.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel34.setMinimumSize(preferredSize);
                    panel34.setPreferredSize(preferredSize);
                }
            }
            panel9.add(panel34);
            panel34.setBounds(583, 300, 365, 58);

            //---- lblFa30dtapos ----
            lblFa30dtapos.setText("Aposentadoria");
            panel9.add(lblFa30dtapos);
            lblFa30dtapos.setBounds(847, 76, 78, 14);
            panel9.add(txtFa30dtAposentadoria);
            txtFa30dtAposentadoria.setBounds(847, 90, 99, 20);

            //======== scrollPane14 ========
            {
                // The notes text area sits inside its own scroll pane, so long notes scroll
                // instead of growing the panel.
                scrollPane14.setViewportView(txtFa30obscad);
            }
            panel9.add(scrollPane14);
            scrollPane14.setBounds(7, 372, 939, 81);

            //---- lblFa30obscad ----
            lblFa30obscad.setText("Observa\u00e7\u00f5es cadastrais");
            panel9.add(lblFa30obscad);
            lblFa30obscad.setBounds(7, 357, 115, 14);

            //---- btnCep ----
            btnCep.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/cep.png")));
            // The button sits right next to the CEP field, at x 96, and opens the CEP search
            // instead of requiring a typed code.
            btnCep.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e){
                    btnCepActionPerformed(e);
                }
            });
            panel9.add(btnCep);
            btnCep.setBounds(96, 20, 27, 20);

            //======== panel48 ========
            {
                // Six disability checkboxes in one row. Each maps to a Fa30 integer stored as 1 or
                // 0.
                panel48.setBorder(new javax.swing.border.TitledBorder(null, "Deficiente", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP,
                        new java.awt.Font("Tahoma", Font.BOLD, 11)));
                panel48.setLayout(null);

                //---- chkFa30DefFisico ----
                chkFa30DefFisico.setText("F\u00edsico");
                panel48.add(chkFa30DefFisico);
                chkFa30DefFisico.setBounds(9, 12, 52, 20);

                //---- chkFa30DefVisual ----
                chkFa30DefVisual.setText("Visual");
                panel48.add(chkFa30DefVisual);
                chkFa30DefVisual.setBounds(88, 12, 54, 20);

                //---- chkFa30DefAuditivo ----
                chkFa30DefAuditivo.setText("Auditivo");
                panel48.add(chkFa30DefAuditivo);
                chkFa30DefAuditivo.setBounds(169, 12, 65, 20);

                //---- chkFa30DefMental ----
                chkFa30DefMental.setText("Mental");
                panel48.add(chkFa30DefMental);
                chkFa30DefMental.setBounds(261, 12, 58, 20);

                //---- chkFa30DefIntelecto ----
                chkFa30DefIntelecto.setText("Intelectual");
                panel48.add(chkFa30DefIntelecto);
                chkFa30DefIntelecto.setBounds(346, 12, 78, 20);

                //---- chkFa30DefReabil ----
                chkFa30DefReabil.setText("Reabilitado");
                panel48.add(chkFa30DefReabil);
                chkFa30DefReabil.setBounds(451, 12, 79, 20);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel48.getComponentCount(); i++) {
                        Rectangle bounds = panel48.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel48.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel48.setMinimumSize(preferredSize);
                    panel48.setPreferredSize(preferredSize);
                }
            }
            panel9.add(panel48);
            // The disability panel shares its row with the effective-date field to its left at x
            // 300.
            panel48.setBounds(404, 148, 544, 36);

            //---- lblFa30dtEfetivacao ----
            lblFa30dtEfetivacao.setText("Data de efetiva\u00e7\u00e3o");
            panel9.add(lblFa30dtEfetivacao);
            lblFa30dtEfetivacao.setBounds(300, 148, 99, 14);
            panel9.add(txtFa30dtEfetivacao);
            txtFa30dtEfetivacao.setBounds(300, 162, 99, 20);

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
        tabbedPane1.addTab("Dados 2", panel9);


        //======== panel7 ========
        {
            // Third tab: dependents grid on top (y 3, height 154) and recruitment grid below from
            // y 156, both 949 pixels wide.
            panel7.setBorder(new javax.swing.border.TitledBorder(null, "", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.DEFAULT_POSITION,
                    new java.awt.Font("Tahoma", Font.BOLD, 11)));
            panel7.setLayout(null);

            //======== scrollPane1 ========
            {
                scrollPane1.setBorder(new TitledBorder("Recrutamento"));

                //---- sprFa303s ----
                sprFa303s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                scrollPane1.setViewportView(sprFa303s);
            }
            panel7.add(scrollPane1);
            scrollPane1.setBounds(1, 156, 949, 302);

            //======== scrollPane3 ========
            {
                scrollPane3.setBorder(new TitledBorder("Dependentes"));

                //---- sprFa301s ----
                sprFa301s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                scrollPane3.setViewportView(sprFa301s);
            }
            panel7.add(scrollPane3);
            scrollPane3.setBounds(1, 3, 949, 154);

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
        tabbedPane1.addTab("Dados 3", panel7);

        contentPane.add(tabbedPane1);
        // The tabs start at y 115 so they sit just below the two header panels, which are 116
        // pixels tall.
        tabbedPane1.setBounds(3, 115, 957, 488);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Computes the content pane's preferred size the same way as for the panels. pack then
            // sizes the window from it, since the null layout gives no size by itself.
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
        // pack must run after the content pane's preferred size is set. The window is then
        // centered on its owner.
        pack();
        setLocationRelativeTo(getOwner());
        // Both DAOs come from the shared factory in RootDAO and are created once per screen.
        aa131dao = RootDAO.factory.getAa131DAO();
        fa30dao = RootDAO.factory.getFa30DAO();
        //Configurações dos Controles
        controleAa46gi = new ControleDeNavegacao(Aa46.class);
        controleAa46gi.adicionaComponente(nvgAa46gi, "aa46codigo");
        controleAa46gi.adicionaComponente(lblAa46gi, "aa46descr");

        // One control per position row. They cannot share a control, because each row must keep
        // its own selected Ab98 for setAb98ByFa30cargo n.
        controleAb98cargo1 = new ControleDeNavegacao(Ab98.class);
        controleAb98cargo1.adicionaComponente(nvgAb98cargo1, "ab98codigo");
        controleAb98cargo1.adicionaComponente(lblAb98cargo1, "ab98nome");

        controleAb98cargo2 = new ControleDeNavegacao(Ab98.class);
        controleAb98cargo2.adicionaComponente(nvgAb98cargo2, "ab98codigo");
        controleAb98cargo2.adicionaComponente(lblAb98cargo2, "ab98nome");

        controleAb98cargo3 = new ControleDeNavegacao(Ab98.class);
        controleAb98cargo3.adicionaComponente(nvgAb98cargo3, "ab98codigo");
        controleAb98cargo3.adicionaComponente(lblAb98cargo3, "ab98nome");

        controleAb98cargo4 = new ControleDeNavegacao(Ab98.class);
        controleAb98cargo4.adicionaComponente(nvgAb98cargo4, "ab98codigo");
        controleAb98cargo4.adicionaComponente(lblAb98cargo4, "ab98nome");

        controleAb98cargo5 = new ControleDeNavegacao(Ab98.class);
        controleAb98cargo5.adicionaComponente(nvgAb98cargo5, "ab98codigo");
        controleAb98cargo5.adicionaComponente(lblAb98cargo5, "ab98nome");

        // One Ab20 control per cost center row, for the same reason: each row keeps its own
        // selection for setAb20ByFa30cc n.
        controleAb20cc1 = new ControleDeNavegacao(Ab20.class);
        controleAb20cc1.adicionaComponente(nvgAb20cc1, "ab20codigo");
        controleAb20cc1.adicionaComponente(lblAb20nome1, "ab20nome");

        controleAb20cc2 = new ControleDeNavegacao(Ab20.class);
        controleAb20cc2.adicionaComponente(nvgAb20cc2, "ab20codigo");
        controleAb20cc2.adicionaComponente(lblAb20nome2, "ab20nome");

        controleAb20cc3 = new ControleDeNavegacao(Ab20.class);
        controleAb20cc3.adicionaComponente(nvgAb20cc3, "ab20codigo");
        controleAb20cc3.adicionaComponente(lblAb20nome3, "ab20nome");

        controleAb20cc4 = new ControleDeNavegacao(Ab20.class);
        controleAb20cc4.adicionaComponente(nvgAb20cc4, "ab20codigo");
        controleAb20cc4.adicionaComponente(lblAb20nome4, "ab20nome");

        controleAb20cc5 = new ControleDeNavegacao(Ab20.class);
        controleAb20cc5.adicionaComponente(nvgAb20cc5, "ab20codigo");
        controleAb20cc5.adicionaComponente(lblAb20nome5, "ab20nome");

        // Only the description attribute is bound, so the civil status is looked up by the text
        // typed in nvgAa47ecivil.
        controleAa47ecivil = new ControleDeNavegacao(Aa47.class);
        controleAa47ecivil.adicionaComponente(nvgAa47ecivil, "aa47descr");

        //Dependentes
        sprFa301s.adicionaColuna(new ColunaString(30).setNome("Nome").setLarguraTexto(25));
        sprFa301s.adicionaColuna(new ColunaData().setNome("Nascimento").setLarguraTexto(10));
        // Navigable code column for the relationship. controleAb19parentesco resolves it and fills
        // the read-only Descrição column next to it.
        sprFa301s.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Código").setLarguraTexto(6));
        sprFa301s.adicionaColuna(new ColunaString(50).setNome("Descrição").setLarguraTexto(15).setEditavel(false));
        // Starts with no items. windowLoad adds the "fa301salfam" legend through
        // getColuna("Salário família") before any record is shown.
        sprFa301s.adicionaColuna(new ColunaComboBox(new Object[0],true,1).setNome("Salário família").setLarguraTexto(15));
        sprFa301s.adicionaColuna(new ColunaCheckBox(false).setNome("I.R.").setLarguraTexto(4));
        sprFa301s.adicionaColuna(new ColunaString(20).setNome("Naturalidade").setLarguraTexto(20));
        sprFa301s.adicionaColuna(new ColunaString(25).setNome("Cartório").setLarguraTexto(25));
        sprFa301s.adicionaColuna(new ColunaString(10).setNome("Nº do registro").setLarguraTexto(12));
        sprFa301s.adicionaColuna(new ColunaString(10).setNome("Nº do livro").setLarguraTexto(10));
        sprFa301s.adicionaColuna(new ColunaString(5).setNome("Nº da folha").setLarguraTexto(10));
        // Hidden holder for the Fa301 shown on each row. comporObjeto reuses it so edited rows
        // update the same object.
        sprFa301s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // Must run after all columns are added; the column list is final from here on.
        sprFa301s.configuraSpread();

        // Relationship lookup for dependents, limited to Ab19 group 59 plus the company filter
        // from RootDAO.getWhereEmpresa. The group is bound as the named parameter grupo.
        controleAb19parentesco = new ControleDeNavegacao(Ab19.class){
            @Override
            public ParametrosWhere getWhereNavegacao(Integer linha){
                return ParametrosWhere.createWhere("ab19grupo = :grupo "
                    + RootDAO.getWhereEmpresa("AND", Ab19.class, SRH3001.this.getIdClientServer())
                    , "grupo"    , 59);
            }
        };
        // The true flag appears only on the Código binding, the column the user types into. The
        // second binding just receives the description.
        controleAb19parentesco.adicionaComponente(sprFa301s, "ab19codigo", "Código", true);
        controleAb19parentesco.adicionaComponente(sprFa301s, "ab19descr", "Descrição");

        //Qualificações
        sprFa302s.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Código").setLarguraTexto(6));
        sprFa302s.adicionaColuna(new ColunaString(50).setNome("Descrição").setLarguraTexto(50).setEditavel(false));
        sprFa302s.adicionaColuna(new ColunaString().setNome("Detalhamento").setLarguraTexto(56));
        sprFa302s.adicionaColuna(new ColunaData().setNome("Data 1").setLarguraTexto(8));
        sprFa302s.adicionaColuna(new ColunaData().setNome("Data 2").setLarguraTexto(8));
        sprFa302s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprFa302s.configuraSpread();

        // Qualification lookup, limited to Ab19 group 62 with the company filter.
        controleAb19msg = new ControleDeNavegacao(Ab19.class){
            @Override
            public ParametrosWhere getWhereNavegacao(Integer linha){
                return ParametrosWhere.createWhere("ab19grupo = :grupo "
                    + RootDAO.getWhereEmpresa("AND", Ab19.class, SRH3001.this.getIdClientServer())
                    , "grupo"    , 62);
            }
        };
        // Binds the grid's Código column as the key and Descrição as the filled text for each row.
        controleAb19msg.adicionaComponente(sprFa302s, "ab19codigo", "Código", true);
        controleAb19msg.adicionaComponente(sprFa302s, "ab19descr", "Descrição");

		//Fases
        sprFa303s.adicionaColuna(new ColunaData().setNome("Data Lcto").setLarguraTexto(8));
        sprFa303s.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Fase").setLarguraTexto(7));
        sprFa303s.adicionaColuna(new ColunaString(50).setNome("Descrição").setLarguraTexto(29).setEditavel(false));
        sprFa303s.adicionaColuna(new ColunaString().setNome("Observações").setLarguraTexto(28));
        sprFa303s.adicionaColuna(new ColunaInteger().setNome("Avaliação").setLarguraTexto(10));
        sprFa303s.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Prox. Fase").setLarguraTexto(7));
        sprFa303s.adicionaColuna(new ColunaString(30).setNome("Descrição Prox. fase").setLarguraTexto(29).setEditavel(false));
        sprFa303s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(8));
        sprFa303s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprFa303s.configuraSpread();

        // Current-phase lookup on the recruitment grid. It uses the same group 62 as the
        // qualification lookup.
        controleAb19fase = new ControleDeNavegacao(Ab19.class){
            @Override
            public ParametrosWhere getWhereNavegacao(Integer linha){
                return ParametrosWhere.createWhere("ab19grupo = :grupo "
                    + RootDAO.getWhereEmpresa("AND", Ab19.class, SRH3001.this.getIdClientServer())
                    , "grupo"    , 62);
            }
        };
        controleAb19fase.adicionaComponente(sprFa303s, "ab19codigo", "Fase", true);
        controleAb19fase.adicionaComponente(sprFa303s, "ab19descr", "Descrição");

        // A second control on the same grid, bound to the Prox. Fase columns, so each row can hold
        // a current phase and a next phase independently.
        controleAb19proxFase = new ControleDeNavegacao(Ab19.class){
            @Override
            public ParametrosWhere getWhereNavegacao(Integer linha){
                return ParametrosWhere.createWhere("ab19grupo = :grupo "
                    + RootDAO.getWhereEmpresa("AND", Ab19.class, SRH3001.this.getIdClientServer())
                    , "grupo"    , 62);
            }
        };
        controleAb19proxFase.adicionaComponente(sprFa303s, "ab19codigo", "Prox. Fase", true);
        controleAb19proxFase.adicionaComponente(sprFa303s, "ab19descr", "Descrição Prox. Fase");

        //CEPs
        controleAa66pais = new ControleDeNavegacao(Aa66.class);
        controleAa66pais.adicionaComponente(nvgAa66Pais, "aa66nome");

        // The CEP query left-joins municipality and UF, so a CEP without a municipality still
        // resolves. The override then mirrors the CEP's municipality and UF into their own
        // controls after the normal fill.
        controleAa62cep = new ControleDeNavegacao(Aa62.class, "LEFT JOIN Aa601 ON aa601id = aa62municipio LEFT JOIN Aa60 ON aa60id = aa601uf"){
        	@Override
            protected void preencherComponentes(Object[] objetos, int i) {
				super.preencherComponentes(objetos, i);
				if(objetos != null){
					// The callback reads controleAa62cep, controleAa601municipio and
					// controleAa60uf, which are assigned in this method. It relies on those fields
					// being set by the time a CEP is actually filled.
					Aa62 aa62 = (Aa62) controleAa62cep.getObjeto();
					// A CEP without a municipality (the joins are left joins) clears both.
					controleAa601municipio.setObjetoIdTextFieldNavegacao(aa62.getAa601() == null ? null : aa62.getAa601().getAa601id());
					controleAa60uf.setObjetoIdTextFieldNavegacao(aa62.getAa601() == null ? null : aa62.getAa601().getAa60().getAa60id());
				}else{
		        	// When the lookup finds no CEP, municipality and UF are cleared as well, so
		        	// they never keep values from a previous CEP.
		        	controleAa601municipio.setObjetoIdTextFieldNavegacao(null);
		        	controleAa60uf.setObjetoIdTextFieldNavegacao(null);
		        }
			}
        };

        // Street, complement and district are filled from the CEP record into the same fields that
        // are saved on Fa30. The user can still edit them after the lookup.
        controleAa62cep.adicionaComponente(nvgAa62cep, "aa62cep");
        controleAa62cep.adicionaComponente(txtFa30endereco, "aa62endereco");
        controleAa62cep.adicionaComponente(txtFa30complem, "aa62complem");
        controleAa62cep.adicionaComponente(txtFa30bairro, "aa62bairro");
        // Loaded with the CEP but not shown on screen; they are extra attributes fetched by the
        // joined query.
        controleAa62cep.adicionaAtributoOculto("aa62municipio");
        controleAa62cep.adicionaAtributoOculto("aa60id");

        // UF lookup by abbreviation. Besides showing it, this control's object restricts which
        // municipalities can be chosen.
        controleAa60uf = new ControleDeNavegacao(Aa60.class);
        controleAa60uf.adicionaComponente(nvgAa60uf, "aa60uf");

        // Municipalities are joined to UF. When a UF is selected, the override limits the lookup
        // to that UF's id; with no UF it falls back to the inherited filter.
        controleAa601municipio = new ControleDeNavegacao(Aa601.class, "INNER JOIN Aa60 ON aa601uf = aa60id"){
        	@Override
        	public ParametrosWhere getWhereNavegacao(Integer linha) {
        		String where = "";
        		Aa60 ufObeto = (Aa60) controleAa60uf.getObjeto();
        		if(ufObeto != null){
        			// restringe os municípios à UF selecionada
        			return ParametrosWhere.createWhere("aa601uf = "  + ufObeto.getAa60id());
        		}
        		return super.getWhereNavegacao(linha);
        	}
        };
        controleAa601municipio.adicionaComponente(nvgAa601municipio, "aa601nome");

        // Nationality lookup in Ab19 group 51. Unlike the other Ab19 controls, it uses
        // RootDAO.getWherePadrao instead of getWhereEmpresa for the extra condition.
        controleAb19nac = new ControleDeNavegacao(Ab19.class){
            @Override
            public ParametrosWhere getWhereNavegacao(Integer linha){
                return ParametrosWhere.createWhere("ab19grupo = :grupo "
                    + RootDAO.getWherePadrao("AND", Ab19.class, SRH3001.this.getIdClientServer())
                    , "grupo"    , 51);
            }
        };
        controleAb19nac.adicionaComponente(nvgAb19nac, "ab19codigo");
        controleAb19nac.adicionaComponente(lblAb19nac, "ab19descr");

        //Raça / Cor
        controleAa49rc = new ControleDeNavegacao(Aa49.class);
        controleAa49rc.adicionaComponente(nvgAa49rc, "aa49codigo");
        controleAa49rc.adicionaComponente(lblAa49rc, "aa49descr");

        txtFa30dataLcto.setExibeDefault(true);
        txtFa30dataValidade.setExibeDefault(true);
        txtFa30dataNasc.setExibeDefault(true);

        // The résumé number gets focus by default, so on opening the screen the user starts at the
        // record key whose focus-lost check runs the unique validation.
        super.setComponenteFocoDefault(txtFa30numCurriculo);
        // Tab order across all three tabs, in the listed order. A new input field must be added
        // here to be reachable by keyboard in the intended place.
        super.setFocusOrder(
            txtFa30numCurriculo,
            txtFa30dataLcto,
            txtFa30dataValidade,
            cmbFa30sit,

            txtFa30nome,
            txtFa30dataNasc,
            cmbFa30sexo,
            txtFa30ddd1,
            txtFa30fone1,
            txtFa30ddd2,
            txtFa30fone2,
            txtFa30idade,
            nvgAa47ecivil,
            txtFa30email,
            nvgAa46gi,
            txtFa30dtEfetivacao,
            chkFa30DefFisico,
            chkFa30DefVisual,
            chkFa30DefAuditivo,
            chkFa30DefMental,
            chkFa30DefIntelecto,
            chkFa30DefReabil,
            txtFa30codSFP,

            nvgAb98cargo1,
            txtFa30salvlr1,
            nvgAb20cc1,
            nvgAb98cargo2,
            txtFa30salvlr2,
            nvgAb20cc2,
            nvgAb98cargo3,
            txtFa30salvlr3,
            nvgAb20cc3,
            nvgAb98cargo4,
            txtFa30salvlr4,
            nvgAb20cc4,
            nvgAb98cargo5,
            txtFa30salvlr5,
            nvgAb20cc5,

            nvgAa62cep,
            txtFa30endereco,
            txtFa30numero,
            txtFa30complem,
            txtFa30cp,
            txtFa30bairro,
            nvgAa601municipio,
            nvgAa60uf,
            nvgAa66Pais,

            txtFa30nat,
            nvgAb19nac,
            txtFa30dtcheg,
            txtFa30CPF,
            txtFa30dtAposentadoria,
            txtFa30pai,
            txtFa30mae,
            nvgAa49rc,
            txtFa30rg,
            txtFa30rgexped,
            txtFa30rgee,
            txtFa30rgoe,
            txtFa30nit,
            txtFa30dtnit,
            txtFa30tenum,
            txtFa30tezona,
            txtFa30tesecao,
            txtFa30habprof,
            txtFa30crsigla,
            txtFa30crrr,
            txtFa30crnome,
            txtFa30crnr,
            txtFa30ctpsnum,
            txtFa30ctpsserie,
            txtFa30ctpsee,
            txtFa30ctpsdtemis,
            txtFa30cnh,
            txtFa30cnhcat,
            txtFa30cnhdtvcto,
            txtFa30evisto,
            txtFa30evaliv,
            txtFa30evalidctps,
            txtFa30obscad
        );
    }

	/**
	 * Shows a modal choice of résumé situation and stores the matching SQL fragment in sitCur. It
	 * returns false only when building or showing the dialog throws; the Frame constructor then
	 * aborts with DialogNotValidException.
	 */
	protected boolean isTarefaValidaInternal(){
        try{
            // A local dialog class, visible only inside this method. Its one output is the public
            // field sitEscolhida, read after the dialog closes.
            class InnerClassOpcaoVisualizacao extends JDialog implements ActionListener{
                private JPanel panelSit;
                private JRadioButton rdoDisponivel;
                private JRadioButton rdoRecrutamento;
                private JRadioButton rdoEfetivado;
                private JRadioButton rdoArquivado;
                private JButton btnOk;

                /**
                 * Stays empty unless Ok is pressed. Closing the window any other way leaves "" in
                 * sitCur, which getWhereNavegacao still appends because it only tests for null.
                 */
                public String sitEscolhida = "";

                InnerClassOpcaoVisualizacao(){
                    panelSit = new JPanel();
                    rdoDisponivel = new JRadioButton();
                    rdoRecrutamento = new JRadioButton();
                    rdoEfetivado = new JRadioButton();
                    rdoArquivado = new JRadioButton();
                    btnOk = new JButton();

                    setTitle("Opções de Visualização");
                    setResizable(false);
                    // Modal, so iPane.setVisible(true) below blocks until actionPerformed hides
                    // the dialog.
                    setModal(true);
                    getContentPane().setLayout(null);

                    panelSit.setBorder(new javax.swing.border.TitledBorder("Tipo"));
                    panelSit.setLayout(null);

                    rdoDisponivel.setText("Disponível");
                    // Disponível is preselected, so pressing Ok at once yields the filter for
                    // situation 0.
                    rdoDisponivel.setSelected(true);
                    panelSit.add(rdoDisponivel);
                    rdoDisponivel.setBounds(new Rectangle(new Point(10, 18), rdoDisponivel.getPreferredSize()));

                    rdoRecrutamento.setText("Recrutamento");
                    panelSit.add(rdoRecrutamento);
                    rdoRecrutamento.setBounds(new Rectangle(new Point(10, 39), rdoRecrutamento.getPreferredSize()));

                    rdoEfetivado.setText("Efetivado");
                    panelSit.add(rdoEfetivado);
                    rdoEfetivado.setBounds(new Rectangle(new Point(10, 60), rdoEfetivado.getPreferredSize()));

                    rdoArquivado.setText("Arquivado");
                    panelSit.add(rdoArquivado);
                    rdoArquivado.setBounds(new Rectangle(new Point(10, 81), rdoArquivado.getPreferredSize()));
                    getContentPane().add(panelSit);
                    panelSit.setBounds(10, 1, 148, 111);

                    //botão ok
                    btnOk.setText("Ok");
                    btnOk.setMnemonic('O');
                    getContentPane().add(btnOk);
                    btnOk.setBounds(28, 119, 114, 29);
                    btnOk.addActionListener(this);
                    MetodosDiversos.retiraEnterComoTab(btnOk);

                    {
                        //calcula o tamanho mínimo da tela
                        Dimension tamanho = new Dimension();
                        for(int i = 0; i < getContentPane().getComponentCount(); i++){
                            Rectangle bounds = getContentPane().getComponent(i).getBounds();
                            tamanho.width = Math.max(bounds.x + bounds.width, tamanho.width);
                            tamanho.height = Math.max(bounds.y + bounds.height, tamanho.height);
                        }
                        Insets insets = getContentPane().getInsets();
                        tamanho.width += insets.right;
                        tamanho.height += insets.bottom;
                        getContentPane().setMinimumSize(tamanho);
                        getContentPane().setPreferredSize(tamanho);
                    }
                    // The fixed size overrides the preferred size computed just above. The final
                    // setLocationRelativeTo(null) centers the dialog on the screen.
                    setSize(180, 185);
                    setLocationRelativeTo(getOwner());
                    // The group makes the four radio buttons mutually exclusive, so exactly one
                    // branch in actionPerformed applies.
                    ButtonGroup bg = new ButtonGroup();
                    bg.add(rdoDisponivel);
                    bg.add(rdoRecrutamento);
                    bg.add(rdoEfetivado);
                    bg.add(rdoArquivado);
                    setLocationRelativeTo(null);
                }

                /**
                 * Maps the selected radio to a fragment on fa30sitCur: Disponível 0, Recrutamento
                 * 1, Efetivado 2, anything else (Arquivado) 3. Example: choosing Efetivado stores
                 * "AND fa30sitCur = 2 ". Hiding the dialog then releases the blocked setVisible
                 * call.
                 */
                public void actionPerformed(ActionEvent e){
                    try{
                        if(rdoDisponivel.isSelected()){
                            sitEscolhida = "AND fa30sitCur = 0 ";
                        }
                        else if(rdoRecrutamento.isSelected()){
                            sitEscolhida = "AND fa30sitCur = 1 ";
                        }
                        else if(rdoEfetivado.isSelected()){
                            sitEscolhida = "AND fa30sitCur = 2 ";
                        }
                        else{
                            sitEscolhida = "AND fa30sitCur = 3 ";
                        }
                        setVisible(false);
                    }
                    catch(Exception ex){
                        TelaErro.trataErro(ex, "Erro ao escolher opção.");
                    }
                }
            }
            // Create, show and block, read the choice, then dispose. The result must be read
            // before dispose, while the dialog object is still in hand.
            InnerClassOpcaoVisualizacao iPane = new InnerClassOpcaoVisualizacao();
            iPane.setVisible(true);
            sitCur = iPane.sitEscolhida;
            iPane.dispose();
        }
        catch(Exception e){
            // Any exception is reported to the user and turned into false, which the Frame
            // constructor turns into DialogNotValidException.
            TelaErro.trataErro(e, "Erro ao caregar parâmetros.");
            return false;
        }
        return true;
    }

    /**
     * Fills both combos and the dependents' salary-family column from legend lists before showing
     * any record. The order matters: exibirObjeto selects combo items by their text, so the items
     * must exist first. A record passed to the Dialog constructor is then set and refreshed. Any
     * failure reports the error and disposes the screen.
     */
    protected void windowLoad(){
        try{
            cmbFa30sit.addItens(aa131dao.findLegendaByNome("fa30sitCur"));
            cmbFa30sexo.addItens(aa131dao.findLegendaByNome("fa30sexo"));
            ((ColunaComboBox)sprFa301s.getColuna("Salário família")).addItens(aa131dao.findLegendaByNome("fa301salfam"));
            if(curriculo != null){
                // setRegistro comes before executaAtualizar, so the refresh acts on the record
                // handed in through the constructor.
                super.setRegistro(curriculo);
                super.executaAtualizar();
            }
        }
        catch (Exception e){
            TelaErro.trataErro(e, "Erro ao carregar tela.");
            super.dispose();
        }
    }

    /**
     * Adjusts fields according to the base class operation code. On "i" it proposes the next
     * résumé number; on "c" with a birth date it shows the age. On every operation it disables the
     * age, SFP code and effective-date fields.
     */
    protected void operarTela(){
        if(super.getOperacao().equals("i")){
            // The field is cleared first, so when no résumé exists yet (null) it stays empty
            // rather than keeping a previous number. Example: if the last number is 41, the field
            // shows 42.
            txtFa30numCurriculo.setText("");
            Integer ultimo = fa30dao.findUltimoNumeroCurriculo();
            if(ultimo != null) txtFa30numCurriculo.setValor(ultimo + 1);
        }
        else if(super.getOperacao().equals("c") && txtFa30dataNasc.getValorDate() != null){
            Calendar dataNasc = new GregorianCalendar();
            dataNasc.setTime(txtFa30dataNasc.getValorDate());
            // The age in whole years is the month difference divided by 12 with integer division.
            // For example, 29 months gives 2. It is only computed in query mode when a birth date
            // is present.
            int dif = (int) MetodosDiversos.dateDif(dataNasc.getTime(), new Date(), MetodosDiversos.TipoData.MESES) / 12;
            txtFa30idade.setValor(dif);
        }
        // These three fields are display-only whatever the operation. Age is never saved; the SFP
        // code and effective date are saved back exactly as exibirObjeto showed them.
        txtFa30idade.setHabilitado(false);
        txtFa30codSFP.setHabilitado(false);
        txtFa30dtEfetivacao.setHabilitado(false);
    }

    /**
     * Copies one Fa30 into every widget and rebuilds the three grids. A lookup gets the related
     * entity's id, or null when the relation is missing, which clears that lookup.
     */
    protected void exibirObjeto(EntidadeMultitec multitec){
        Fa30 obj = (Fa30) multitec;
        txtFa30numCurriculo.setValor(obj.getFa30num());
        txtFa30nome.setValor(obj.getFa30nome());

        // The CEP goes first because its callback fills street, complement, district, municipality
        // and UF. The lines right after then overwrite street, complement, district and
        // municipality with the values stored on the résumé. UF is not stored on Fa30, so only the
        // CEP callback sets it.
        controleAa62cep.setObjetoIdTextFieldNavegacao(obj.getAa62() == null ? null : obj.getAa62().getAa62id());
        txtFa30endereco.setValor(obj.getFa30endereco());
        txtFa30complem.setValor(obj.getFa30complem());
        txtFa30numero.setValor(obj.getFa30numero());
        txtFa30bairro.setValor(obj.getFa30bairro());
        controleAa601municipio.setObjetoIdTextFieldNavegacao(obj.getAa601() == null ? null : obj.getAa601().getAa601id());
        controleAa66pais.setObjetoIdTextFieldNavegacao(obj.getAa66() == null ? null : obj.getAa66().getAa66id());

        txtFa30cp.setValor(obj.getFa30cp());
        txtFa30ddd1.setValor(obj.getFa30ddd1());
        txtFa30fone1.setValor(obj.getFa30fone1());
        txtFa30ddd2.setValor(obj.getFa30ddd2());
        txtFa30fone2.setValor(obj.getFa30fone2());
        txtFa30email.setValor(obj.getFa30email());

        txtFa30pai.setValor(obj.getFa30nomepai());
        txtFa30mae.setValor(obj.getFa30nomemae());
        txtFa30dataNasc.setValor(obj.getFa30nasc());
        txtFa30nat.setValor(obj.getFa30nat());
        controleAb19nac.setObjetoIdTextFieldNavegacao(obj.getAb19() == null ? null : obj.getAb19().getAb19id());
        txtFa30dtcheg.setValor(obj.getFa30dtcheg());
        controleAa46gi.setObjetoIdTextFieldNavegacao(obj.getAa46() == null ? null : obj.getAa46().getAa46id());
        controleAa49rc.setObjetoIdTextFieldNavegacao(obj.getAa49() == null ? null : obj.getAa49().getAa49id());

        // Selects the sex item through its starting text, the inverse of getStartNumber(1) used
        // when saving.
        cmbFa30sexo.setSelectedByStartText(obj.getFa30sexo(), 1);
        // Each flag is checked only when the stored Integer equals 1. comporObjeto always stores 1
        // or 0, and these getters must not return null here.
        chkFa30DefFisico.setSelected(obj.getFa30deffisico().equals(1));
        chkFa30DefVisual.setSelected(obj.getFa30defvisual().equals(1));
        chkFa30DefAuditivo.setSelected(obj.getFa30defauditivo().equals(1));
        chkFa30DefMental.setSelected(obj.getFa30defmental().equals(1));
        chkFa30DefIntelecto.setSelected(obj.getFa30defintelecto().equals(1));
        chkFa30DefReabil.setSelected(obj.getFa30defreabil().equals(1));

        controleAa47ecivil.setObjetoIdTextFieldNavegacao(obj.getAa47() == null ? null : obj.getAa47().getAa47id());
        txtFa30CPF.setValor(obj.getFa30cpf());
        txtFa30rg.setValor(obj.getFa30rg());
        txtFa30rgexped.setValor(obj.getFa30rgexped());
        txtFa30rgee.setValor(obj.getFa30rgee());
        txtFa30rgoe.setValor(obj.getFa30rgoe());

        txtFa30nit.setValor(obj.getFa30nit());
        txtFa30dtnit.setValor(obj.getFa30dtnit());

        txtFa30habprof.setValor(obj.getFa30habprof());
        txtFa30crnome.setValor(obj.getFa30crnome());
        txtFa30crsigla.setValor(obj.getFa30crsigla());
        txtFa30crnr.setValor(obj.getFa30crnr());
        txtFa30crrr.setValor(obj.getFa30crrr());

        txtFa30ctpsnum.setValor(obj.getFa30ctpsnum());
        txtFa30ctpsserie.setValor(obj.getFa30ctpsserie());
        txtFa30ctpsee.setValor(obj.getFa30ctpsee());
        txtFa30ctpsdtemis.setValor(obj.getFa30ctpsdtemis());

        txtFa30cnh.setValor(obj.getFa30cnh());
        txtFa30cnhcat.setValor(obj.getFa30cnhcat());
        txtFa30cnhdtvcto.setValor(obj.getFa30cnhdtvcto());

        txtFa30tenum.setValor(obj.getFa30tenum());
        txtFa30tezona.setValor(obj.getFa30tezona());
        txtFa30tesecao.setValor(obj.getFa30tesecao());

        txtFa30evisto.setValor(obj.getFa30evisto());
        txtFa30evaliv.setValor(obj.getFa30evalid());
        txtFa30evalidctps.setValor(obj.getFa30evalidctps());

        txtFa30dtAposentadoria.setValor(obj.getFa30dtapos());

        txtFa30obscad.setValor(obj.getFa30obs());

        // Only the path is handed over; ImageLabel is responsible for loading the picture from it.
        imgFa30foto.setImagePath(obj.getFa30foto());

        //Situação do currículo
        txtFa30dataLcto.setValor(obj.getFa30dtlctocur());
        txtFa30dataValidade.setValor(obj.getFa30dtvalidcur());
        // The situation combo uses the same start-text matching as the sex combo, against the
        // legend loaded from "fa30sitCur".
        cmbFa30sit.setSelectedByStartText(obj.getFa30sitcur(), 1);
        // Position 1 and cost center 1 are read without a null check. validarRegistro refuses to
        // save without them, so saved records carry both. Rows 2 to 5 are optional and pass null
        // when empty.
        controleAb98cargo1.setObjetoIdTextFieldNavegacao(obj.getAb98ByFa30cargo1().getAb98id());
        controleAb98cargo2.setObjetoIdTextFieldNavegacao(obj.getAb98ByFa30cargo2() == null ? null : obj.getAb98ByFa30cargo2().getAb98id());
        controleAb98cargo3.setObjetoIdTextFieldNavegacao(obj.getAb98ByFa30cargo3() == null ? null : obj.getAb98ByFa30cargo3().getAb98id());
        controleAb98cargo4.setObjetoIdTextFieldNavegacao(obj.getAb98ByFa30cargo4() == null ? null : obj.getAb98ByFa30cargo4().getAb98id());
        controleAb98cargo5.setObjetoIdTextFieldNavegacao(obj.getAb98ByFa30cargo5() == null ? null : obj.getAb98ByFa30cargo5().getAb98id());
        txtFa30salvlr1.setValor(obj.getFa30salvlr1());
        txtFa30salvlr2.setValor(obj.getFa30salvlr2());
        txtFa30salvlr3.setValor(obj.getFa30salvlr3());
        txtFa30salvlr4.setValor(obj.getFa30salvlr4());
        txtFa30salvlr5.setValor(obj.getFa30salvlr5());
        // Same rule as position 1: cost center 1 is required at validation, so only rows 2 to 5
        // get the null check.
        controleAb20cc1.setObjetoIdTextFieldNavegacao(obj.getAb20ByFa30cc1().getAb20id());
        controleAb20cc2.setObjetoIdTextFieldNavegacao(obj.getAb20ByFa30cc2() == null ? null : obj.getAb20ByFa30cc2().getAb20id());
        controleAb20cc3.setObjetoIdTextFieldNavegacao(obj.getAb20ByFa30cc3() == null ? null : obj.getAb20ByFa30cc3().getAb20id());
        controleAb20cc4.setObjetoIdTextFieldNavegacao(obj.getAb20ByFa30cc4() == null ? null : obj.getAb20ByFa30cc4().getAb20id());
        controleAb20cc5.setObjetoIdTextFieldNavegacao(obj.getAb20ByFa30cc5() == null ? null : obj.getAb20ByFa30cc5().getAb20id());
        txtFa30dtEfetivacao.setValor(obj.getFa30dtefetiv());
        txtFa30codSFP.setValor(obj.getFa30codigosfp());

        //Dependentes
        sprFa301s.apagarSpread();
        int row = 0;
        for(Fa301 fa301 : (Set<Fa301>) obj.getFa301s()){
            if(fa301 == null) continue;
            sprFa301s.addRow();
            sprFa301s.setValueAt(fa301.getFa301nome(), row, "Nome");
            sprFa301s.setValueAt(fa301.getFa301dtnasc(), row, "Nascimento");
            // The relationship is set through the control so both the code and the description
            // columns of this row get filled.
            controleAb19parentesco.setObjetoIdSpread(fa301.getAb19() ==  null ? null : fa301.getAb19().getAb19id(), row);
            sprFa301s.setValueAt(fa301.getFa301salfam(), row, "Salário família");
            // The stored income-tax flag is an integer; 1 shows as checked and any other value as
            // unchecked.
            sprFa301s.setValueAt(fa301.getFa301ir().intValue() == 1, row, "I.R.");
            sprFa301s.setValueAt(fa301.getFa301nat(), row, "Naturalidade");
            sprFa301s.setValueAt(fa301.getFa301cartorio(), row, "Cartório");
            sprFa301s.setValueAt(fa301.getFa301registro(), row, "Nº do registro");
            sprFa301s.setValueAt(fa301.getFa301livro(), row, "Nº do livro");
            sprFa301s.setValueAt(fa301.getFa301folha(), row, "Nº da folha");
            sprFa301s.setValueAt(fa301, row, "instancia");
            row++;
        }
        //Qualificações
        sprFa302s.apagarSpread();
        // Qualifications are shown in an order built from Data 1's milliseconds combined with the
        // Ab19 code. A tie returns 1 instead of 0, so the TreeSet never treats two entries as the
        // same and every entry is kept. Example: two qualifications with the same date and code
        // both get a row.
        TreeSet<Fa302> set = new TreeSet<Fa302>(new Comparator<Fa302>()
            {
                public int compare(Fa302 o1, Fa302 o2){
                    // The comparator reads Data 1 and the Ab19 of each entry without null checks;
                    // validarRegistro requires both before a qualification is saved.
                    int retorno = (o1.getFa302dt1().getTime() + o1.getAb19().getAb19codigo()).compareTo(o2.getFa302dt1().getTime() + o2.getAb19().getAb19codigo());
                    if(retorno == 0) retorno++;
                    return retorno;
                }
            });
        set.addAll(obj.getFa302s());
        row = 0;

        for(Fa302 fa302 : set){
            if(fa302 == null) continue;
            sprFa302s.addRow();
            // The qualification is placed through controleAb19msg, which fills both the code and
            // the description for this row.
            controleAb19msg.setObjetoIdSpread(fa302.getAb19().getAb19id(), row);
            sprFa302s.setValueAt(fa302.getFa302detalhe(), row, "Detalhamento");
            sprFa302s.setValueAt(fa302.getFa302dt1(), row, "Data 1");
            sprFa302s.setValueAt(fa302.getFa302dt2(), row, "Data 2");
            // Storing the entity in the hidden column lets comporObjeto update this same Fa302 on
            // save.
            sprFa302s.setValueAt(fa302, row, "Instancia");
            row++;
        }

        //Recrutamento
        sprFa303s.apagarSpread();
        // Recruitment rows are ordered the same way, using the entry date and the current phase's
        // code. Ties again return 1 so entries are never merged.
        TreeSet<Fa303> setRecrutamento = new TreeSet<Fa303>(new Comparator<Fa303>()
            {
                public int compare(Fa303 o1, Fa303 o2){
                    int retorno = (o1.getFa303dtlcto().getTime() + o1.getAb19ByFa303fase().getAb19codigo()).compareTo(o2.getFa303dtlcto().getTime() + o2.getAb19ByFa303fase().getAb19codigo());
                    if(retorno == 0) retorno++;
                    return retorno;
                }
            });

        setRecrutamento.addAll(obj.getFa303s());
        row = 0;
        for(Fa303 fa303 : setRecrutamento){
            if(fa303 == null) continue;
            sprFa303s.addRow();
            sprFa303s.setValueAt(fa303.getFa303dtlcto(), row, "Data Lcto");
            controleAb19fase.setObjetoIdSpread(fa303.getAb19ByFa303fase().getAb19id(), row);
            sprFa303s.setValueAt(fa303.getFa303obs(), row, "Observações");
            sprFa303s.setValueAt(fa303.getFa303aval(), row, "Avaliação");
            // The next phase is optional; a missing one passes null and leaves both next-phase
            // columns empty.
            controleAb19proxFase.setObjetoIdSpread(fa303.getAb19ByFa303faseprox() == null ? null : fa303.getAb19ByFa303faseprox().getAb19id(), row);
            sprFa303s.setValueAt(fa303.getFa303fasedtprox(), row, "Data");
            sprFa303s.setValueAt(fa303, row, "Instancia");
            row++;
        }
    }
    
    /**
     * Checks, in order, position 1, cost center 1, each dependent's birth date, each
     * qualification's code and Data 1, and each recruitment row's date, phase and score. The first
     * failure throws with the field or grid cell to highlight. Example: if the second dependent
     * row has no birth date, the exception points at row 1, column "Nascimento".
     */
    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException{
        if(controleAb98cargo1.getObjeto() == null) throw new ValidacaoCadastroException("Necessário informar um cargo para pretensão.", "ab98cargo1");
        if(controleAb20cc1.getObjeto() == null) throw new ValidacaoCadastroException("Necessário informar um centro de custo para pretensão.", "ab20cc1");

        //checa se foi informado a data de nascimento do dependente
        for(int i = 0; i < sprFa301s.getRowCount(); i++){
            if(sprFa301s.getValorDate(i, "Nascimento") == null)
            throw new ValidacaoSpreadException("Necessário informar a data de nascimento do dependente.", sprFa301s, i, "Nascimento");
        }
        //checa se foi informado a qualificação e a data inicio dela
        for(int i = 0; i < sprFa302s.getRowCount(); i++){
            if(sprFa302s.getValorString(i, "Código") == null)
            throw new ValidacaoSpreadException("Necessário informar a qualificação.", sprFa302s, i, "Código");
            if(sprFa302s.getValorDate(i, "Data 1") == null)
            throw new ValidacaoSpreadException("Necessário informar a data da qualificação.", sprFa302s, i, "Data 1");
        }

        //Checa o preenchimento dos campos do recrutamento
        for(int i = 0; i < sprFa303s.getRowCount(); i++){
            if(sprFa303s.getValorDate(i, "Data Lcto") == null)
            throw new ValidacaoSpreadException("Necessário informar a data do lançamento.", sprFa303s, i, "Data Lcto");
            if(sprFa303s.getValorString(i, "Fase") == null)
            throw new ValidacaoSpreadException("Necessário informar a fase do recrutamento.", sprFa303s, i, "Fase");
            if(sprFa303s.getValorInteger(i, "Avaliação") == null)
            throw new ValidacaoSpreadException("Necessário informar a avaliação do recrutamento.", sprFa303s, i, "Avaliação");
        }

        // Only on insert, and only when another résumé already has the same name. The user is
        // asked whether to continue; only a NO_OPTION answer turns into a validation error on
        // fa30nome.
        if(super.getOperacao().equals("i") && fa30dao.findQtdeCurriculoByNome(txtFa30nome.getValorString()) > 0){
            int opcao = Mensagem.exibirMensagem("Já existe um currículo cadastrado com o nome informado. Deseja continuar?", TipoMensagem.QUESTION);
            if(opcao == JOptionPane.NO_OPTION) throw new ValidacaoCadastroException("Processo cancelado pelo usuário.", "fa30nome");
        }
    }

    /**
     * Copies every widget back into the given Fa30, the reverse of exibirObjeto. It then sets the
     * centralizing company, the last-change data and the level. Finally it rebuilds the three
     * child collections from the current grid rows.
     */
    @Override
    protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException{
        Fa30 obj = (Fa30) multitec;
        obj.setFa30num(txtFa30numCurriculo.getValorInteger());
        obj.setFa30nome(txtFa30nome.getValorString());
        obj.setFa30endereco(txtFa30endereco.getValorString());
        obj.setFa30complem(txtFa30complem.getValorString());
        obj.setFa30numero(txtFa30numero.getValorString());
        obj.setFa30bairro(txtFa30bairro.getValorString());
        // Municipality, country and CEP are saved as the entities currently held by their
        // controls, not as the typed text.
        obj.setAa601((Aa601)controleAa601municipio.getObjeto());
        obj.setAa66((Aa66)controleAa66pais.getObjeto());
        obj.setAa62((Aa62) controleAa62cep.getObjeto());
        obj.setFa30cp(txtFa30cp.getValorInteger());
        obj.setFa30ddd1(txtFa30ddd1.getValorString());
        obj.setFa30fone1(txtFa30fone1.getValorString());
        obj.setFa30ddd2(txtFa30ddd2.getValorString());
        obj.setFa30fone2(txtFa30fone2.getValorString());
        obj.setFa30email(txtFa30email.getValorString());
        obj.setFa30nomepai(txtFa30pai.getValorString());
        obj.setFa30nomemae(txtFa30mae.getValorString());
        obj.setFa30nasc(txtFa30dataNasc.getValorDate());
        obj.setFa30nat(txtFa30nat.getValorString());
        obj.setAb19((Ab19) controleAb19nac.getObjeto());
        obj.setFa30dtcheg(txtFa30dtcheg.getValorDate());
        obj.setAa46((Aa46) controleAa46gi.getObjeto());
        obj.setAa49((Aa49) controleAa49rc.getObjeto());
        // Sex and situation are stored as the number read from the start of the selected item's
        // text.
        obj.setFa30sexo(cmbFa30sexo.getStartNumber(1));
        obj.setFa30deffisico(chkFa30DefFisico.isSelected()?1:0);
        obj.setFa30defvisual(chkFa30DefVisual.isSelected()?1:0);
        obj.setFa30defauditivo(chkFa30DefAuditivo.isSelected()?1:0);
        obj.setFa30defmental(chkFa30DefMental.isSelected()?1:0);
        obj.setFa30defintelecto(chkFa30DefIntelecto.isSelected()?1:0);
        obj.setFa30defreabil(chkFa30DefReabil.isSelected()?1:0);
        obj.setAa47((Aa47)controleAa47ecivil.getObjeto());
        obj.setFa30cpf(txtFa30CPF.getValorString());
        obj.setFa30rg(txtFa30rg.getValorString());
        obj.setFa30rgexped(txtFa30rgexped.getValorDate());
        obj.setFa30rgee(txtFa30rgee.getValorString());
        obj.setFa30rgoe(txtFa30rgoe.getValorString());
        obj.setFa30nit(txtFa30nit.getValorString());
        obj.setFa30dtnit(txtFa30dtnit.getValorDate());
        obj.setFa30habprof(txtFa30habprof.getValorString());
        obj.setFa30crnome(txtFa30crnome.getValorString());
        obj.setFa30crsigla(txtFa30crsigla.getValorString());
        obj.setFa30crnr(txtFa30crnr.getValorString());
        obj.setFa30crrr(txtFa30crrr.getValorString());
        obj.setFa30ctpsnum(txtFa30ctpsnum.getValorString());
        obj.setFa30ctpsserie(txtFa30ctpsserie.getValorString());
        obj.setFa30ctpsee(txtFa30ctpsee.getValorString());
        obj.setFa30ctpsdtemis(txtFa30ctpsdtemis.getValorDate());
        obj.setFa30cnh(txtFa30cnh.getValorString());
        obj.setFa30cnhcat(txtFa30cnhcat.getValorString());
        obj.setFa30cnhdtvcto(txtFa30cnhdtvcto.getValorDate());
        obj.setFa30tenum(txtFa30tenum.getValorString());
        obj.setFa30tezona(txtFa30tezona.getValorString());
        obj.setFa30tesecao(txtFa30tesecao.getValorString());
        obj.setFa30evisto(txtFa30evisto.getValorString());
        obj.setFa30evalid(txtFa30evaliv.getValorDate());
        obj.setFa30evalidctps(txtFa30evalidctps.getValorDate());
        obj.setFa30dtapos(txtFa30dtAposentadoria.getValorDate());
        obj.setFa30obs(txtFa30obscad.getValorString());
        obj.setFa30foto(imgFa30foto.getImagePath());

        //Situação do curriculo
        obj.setFa30dtlctocur(txtFa30dataLcto.getValorDate());
        obj.setFa30dtvalidcur(txtFa30dataValidade.getValorDate());
        obj.setFa30sitcur(cmbFa30sit.getStartNumber(1));
        obj.setAb98ByFa30cargo1((Ab98) controleAb98cargo1.getObjeto());
        obj.setAb98ByFa30cargo2((Ab98) controleAb98cargo2.getObjeto());
        obj.setAb98ByFa30cargo3((Ab98) controleAb98cargo3.getObjeto());
        obj.setAb98ByFa30cargo4((Ab98) controleAb98cargo4.getObjeto());
        obj.setAb98ByFa30cargo5((Ab98) controleAb98cargo5.getObjeto());
        obj.setFa30salvlr1(txtFa30salvlr1.getValorDecimal());
        obj.setFa30salvlr2(txtFa30salvlr2.getValorDecimal());
        obj.setFa30salvlr3(txtFa30salvlr3.getValorDecimal());
        obj.setFa30salvlr4(txtFa30salvlr4.getValorDecimal());
        obj.setFa30salvlr5(txtFa30salvlr5.getValorDecimal());
        obj.setAb20ByFa30cc1((Ab20) controleAb20cc1.getObjeto());
        obj.setAb20ByFa30cc2((Ab20) controleAb20cc2.getObjeto());
        obj.setAb20ByFa30cc3((Ab20) controleAb20cc3.getObjeto());
        obj.setAb20ByFa30cc4((Ab20) controleAb20cc4.getObjeto());
        obj.setAb20ByFa30cc5((Ab20) controleAb20cc5.getObjeto());
        obj.setFa30dtefetiv(txtFa30dtEfetivacao.getValorDate());
        obj.setFa30codigosfp(txtFa30codSFP.getValorString());

        // The centralizing company is resolved from system variables using the name the entity
        // reports. The record also gets the base class's last-change data and the value of the
        // inherited txtNivel field.
        obj.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(obj.getNomeEmpCentralizadora()));
        obj.setFa30du(super.getDataUsrUltimaAlteracao());
        obj.setFa30nv(txtNivel.getValorInteger());
        

        //Dependentes
        if(obj.getFa301s() != null) obj.getFa301s().clear();
        for(int i = 0; i < sprFa301s.getRowCount(); i++){
            Fa301 fa301 = (Fa301) sprFa301s.getValueAt(i, "Instancia");
            if(fa301 == null) fa301 = new Fa301();
            fa301.setFa301nome(sprFa301s.getValorString(i, "Nome"));
            fa301.setFa301dtnasc(sprFa301s.getValorDate(i, "Nascimento"));
            fa301.setAb19((Ab19) controleAb19parentesco.getObjetoInSpread(i));
            fa301.setFa301salfam(sprFa301s.getValorInteger(i, "Salário família"));
            // The income-tax checkbox is stored as 1 when checked and 0 otherwise, matching the
            // intValue() == 1 test in exibirObjeto.
            fa301.setFa301ir(sprFa301s.getValorBoolean(i, "I.R.") ? 1 : 0);
            fa301.setFa301nat(sprFa301s.getValorString(i, "Naturalidade"));
            fa301.setFa301cartorio(sprFa301s.getValorString(i, "Cartório"));
            fa301.setFa301registro(sprFa301s.getValorString(i, "Nº do registro"));
            fa301.setFa301livro(sprFa301s.getValorString(i, "Nº do livro"));
            fa301.setFa301folha(sprFa301s.getValorString(i, "Nº da folha"));
            obj.addToFa301s(fa301);
        }
        //Qualificações
        if(obj.getFa302s() != null) obj.getFa302s().clear();
        for(int i = 0; i < sprFa302s.getRowCount(); i++){
            // Same pattern for qualifications: reuse the row's Fa302 when present, create one
            // otherwise, then fill it and add it back.
            Fa302 fa302 = (Fa302) sprFa302s.getValueAt(i, "Instancia");
            if(fa302 == null) fa302 = new Fa302();
            fa302.setAb19((Ab19) controleAb19msg.getObjetoInSpread(i));
            fa302.setFa302detalhe(sprFa302s.getValorString(i, "Detalhamento"));
            fa302.setFa302dt1(sprFa302s.getValorDate(i, "Data 1"));
            fa302.setFa302dt2(sprFa302s.getValorDate(i, "Data 2"));
            obj.addToFa302s(fa302);
        }

        //Recrutamento
        if(obj.getFa303s() != null) obj.getFa303s().clear();
        for(int i = 0; i < sprFa303s.getRowCount(); i++){
            // Same pattern for recruitment: the row's existing Fa303 is reused, and both phase
            // controls supply their entity for this row index.
            Fa303 fa303 = (Fa303) sprFa303s.getValueAt(i, "Instancia");
            if(fa303 == null) fa303 = new Fa303();
            fa303.setFa303dtlcto(sprFa303s.getValorDate(i, "Data Lcto"));
            fa303.setAb19ByFa303fase((Ab19) controleAb19fase.getObjetoInSpread(i));
            fa303.setFa303obs(sprFa303s.getValorString(i, "Observações"));
            fa303.setFa303aval(sprFa303s.getValorInteger(i, "Avaliação"));
            fa303.setAb19ByFa303faseprox((Ab19) controleAb19proxFase.getObjetoInSpread(i));
            fa303.setFa303fasedtprox(sprFa303s.getValorDate(i, "Data"));
            obj.addToFa303s(fa303);
        }
    }

    /**
     * Finds a résumé by the number typed on screen, restricted by the company filter. The passed
     * entity is not used. An empty number field makes num null.
     */
    @Override
    protected ParametrosWhere comporObjetoBusca(EntidadeMultitec multitec){
        Integer numCurriculo = txtFa30numCurriculo.getValorInteger();
        return ParametrosWhere.createWhere("fa30num = :num" + RootDAO.getWhereEmpresa("AND", Fa30.class, getIdClientServer()) ,"num", numCurriculo);
    }

    /**
     * The CEP id is read right after setVisible returns, so this relies on the search dialog
     * blocking until the user closes it. Pushing the id into controleAa62cep triggers the same
     * address fill and cascade as typing the CEP.
     */
    private void btnCepActionPerformed(ActionEvent e){
        TelaConsultaCep iPanel = new TelaConsultaCep(this);
        iPanel.setVisible(true);
        controleAa62cep.setObjetoIdTextFieldNavegacao(iPanel.getIdAa62());
        iPanel.dispose(); 
    }

    /**
     * Adds the situation fragment from the opening dialog to the base navigation filter. Example:
     * with "AND fa30sitCur = 1 " only résumés in situation 1 are browsed. With the Dialog
     * constructor sitCur is null and nothing is added.
     */
    @Override
    public ParametrosWhere getWhereNavegacao() {
        ParametrosWhere where = super.getWhereNavegacao();
        if(this.sitCur != null) where.addWhere("" , sitCur);
        return where;
    }

    /**
     * Runs the unique-key check for the typed number as soon as the number field loses focus.
     */
    private void txtFa30numCurriculoFocusLost(FocusEvent e){
        validaUniqueKey(getWhereValidacaoUniqueKey());
    }

    /**
     * Builds the where used for the unique-number check. It uses RootDAO.getWherePadrao, unlike
     * comporObjetoBusca, which restricts the search by number with getWhereEmpresa.
     */
    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        Integer numCurriculo = txtFa30numCurriculo.getValorInteger();
        return ParametrosWhere.createWhere("fa30num = :num" + RootDAO.getWherePadrao("AND", Fa30.class, getIdClientServer()),"num", numCurriculo);
    }

	/**
	 * From here to the end, plain getters return the live widgets built in initComponents, so
	 * callers change the same component the screen displays. They add no logic, and none returns a
	 * copy.
	 */
	public Panel getPanel1(){
		return panel1;
	}

	public Label getLabel1(){
		return label1;
	}

	public Label getLabel2(){
		return label2;
	}

	public Label getLabel3(){
		return label3;
	}

	public Label getLabel4(){
		return label4;
	}

	public ComboBox getCmbFa30sit(){
		return cmbFa30sit;
	}

	public TextFieldData getTxtFa30dataLcto(){
		return txtFa30dataLcto;
	}

	public TextFieldData getTxtFa30dataValidade(){
		return txtFa30dataValidade;
	}

	public TextFieldInteger getTxtFa30numCurriculo(){
		return txtFa30numCurriculo;
	}

	public Panel getPanel2(){
		return panel2;
	}

	public Label getLabel5(){
		return label5;
	}

	public Label getLabel7(){
		return label7;
	}

	public Label getLabel8(){
		return label8;
	}

	public Label getLabel11(){
		return label11;
	}

	public Label getLabel13(){
		return label13;
	}

	public TextFieldString getTxtFa30nome(){
		return txtFa30nome;
	}

	public TextFieldString getTxtFa30email(){
		return txtFa30email;
	}

	public TextFieldString getTxtFa30ddd1(){
		return txtFa30ddd1;
	}

	public TextFieldString getTxtFa30fone1(){
		return txtFa30fone1;
	}

	public TextFieldString getTxtFa30ddd2(){
		return txtFa30ddd2;
	}

	public TextFieldString getTxtFa30fone2(){
		return txtFa30fone2;
	}

	public TextFieldString getTxtFa30codSFP(){
		return txtFa30codSFP;
	}

	public ComboBox getCmbFa30sexo(){
		return cmbFa30sexo;
	}

	public Label getLabel14(){
		return label14;
	}

	public Label getLabel6(){
		return label6;
	}

	public TextFieldData getTxtFa30dataNasc(){
		return txtFa30dataNasc;
	}

	public Label getLabel9(){
		return label9;
	}

	public TextFieldInteger getTxtFa30idade(){
		return txtFa30idade;
	}

	public Label getLabel12(){
		return label12;
	}

	public Label getLabel10(){
		return label10;
	}

	public TabbedPane getTabbedPane1(){
		return tabbedPane1;
	}

	public Panel getPanel8(){
		return panel8;
	}

	public Panel getPanel4(){
		return panel4;
	}

	public TextFieldNavegacao getNvgAb20cc1(){
		return nvgAb20cc1;
	}

	public Label getLblAb20nome1(){
		return lblAb20nome1;
	}

	public TextFieldDecimal getTxtFa30salvlr1(){
		return txtFa30salvlr1;
	}

	public TextFieldNavegacao getNvgAb98cargo1(){
		return nvgAb98cargo1;
	}

	public Label getLblAb98cargo1(){
		return lblAb98cargo1;
	}

	public TextFieldNavegacao getNvgAb98cargo2(){
		return nvgAb98cargo2;
	}

	public Label getLblAb98cargo2(){
		return lblAb98cargo2;
	}

	public TextFieldDecimal getTxtFa30salvlr2(){
		return txtFa30salvlr2;
	}

	public TextFieldNavegacao getNvgAb20cc2(){
		return nvgAb20cc2;
	}

	public Label getLblAb20nome2(){
		return lblAb20nome2;
	}

	public TextFieldNavegacao getNvgAb98cargo3(){
		return nvgAb98cargo3;
	}

	public TextFieldNavegacao getNvgAb98cargo4(){
		return nvgAb98cargo4;
	}

	public Label getLblAb98cargo3(){
		return lblAb98cargo3;
	}

	public Label getLblAb98cargo4(){
		return lblAb98cargo4;
	}

	public TextFieldDecimal getTxtFa30salvlr3(){
		return txtFa30salvlr3;
	}

	public TextFieldDecimal getTxtFa30salvlr4(){
		return txtFa30salvlr4;
	}

	public TextFieldNavegacao getNvgAb20cc3(){
		return nvgAb20cc3;
	}

	public Label getLblAb20nome3(){
		return lblAb20nome3;
	}

	public Label getLblAb20nome4(){
		return lblAb20nome4;
	}

	public TextFieldNavegacao getNvgAb20cc4(){
		return nvgAb20cc4;
	}

	public TextFieldNavegacao getNvgAb98cargo5(){
		return nvgAb98cargo5;
	}

	public Label getLblAb98cargo5(){
		return lblAb98cargo5;
	}

	public TextFieldDecimal getTxtFa30salvlr5(){
		return txtFa30salvlr5;
	}

	public TextFieldNavegacao getNvgAb20cc5(){
		return nvgAb20cc5;
	}

	public Label getLblAb20nome5(){
		return lblAb20nome5;
	}

	public Label getLabel15(){
		return label15;
	}

	public Label getLabel16(){
		return label16;
	}

	public Label getLabel17(){
		return label17;
	}

	public ScrollPane getScrollPane2(){
		return scrollPane2;
	}

	/**
	 * Returns the qualification grid itself. Adding or removing rows through it changes what
	 * comporObjeto saves.
	 */
	public Spread getSprFa302s(){
		return sprFa302s;
	}

	public Panel getPanel9(){
		return panel9;
	}

	public Label getLblAa62cep(){
		return lblAa62cep;
	}

	public TextFieldNavegacao getNvgAa62cep(){
		return nvgAa62cep;
	}

	public Label getLblFa30endereco(){
		return lblFa30endereco;
	}

	public TextFieldString getTxtFa30endereco(){
		return txtFa30endereco;
	}

	public Label getLblFa30numero(){
		return lblFa30numero;
	}

	public TextFieldString getTxtFa30numero(){
		return txtFa30numero;
	}

	public Label getLblFa30complem(){
		return lblFa30complem;
	}

	public TextFieldString getTxtFa30complem(){
		return txtFa30complem;
	}

	public Label getLblAa66Pais(){
		return lblAa66Pais;
	}

	public TextFieldNavegacao getNvgAa66Pais(){
		return nvgAa66Pais;
	}

	public TextFieldNavegacao getNvgAa60uf(){
		return nvgAa60uf;
	}

	public Label getLblAa60UF(){
		return lblAa60UF;
	}

	public TextFieldNavegacao getNvgAa601municipio(){
		return nvgAa601municipio;
	}

	public Label getLblAa601municipio(){
		return lblAa601municipio;
	}

	public TextFieldString getTxtFa30bairro(){
		return txtFa30bairro;
	}

	public Label getLblFa30bairro(){
		return lblFa30bairro;
	}

	public Label getLblFa30cp(){
		return lblFa30cp;
	}

	public TextFieldInteger getTxtFa30cp(){
		return txtFa30cp;
	}

	public Label getLblFa30pai(){
		return lblFa30pai;
	}

	public TextFieldString getTxtFa30pai(){
		return txtFa30pai;
	}

	public Label getLblFa30mae(){
		return lblFa30mae;
	}

	public TextFieldString getTxtFa30mae(){
		return txtFa30mae;
	}

	public Label getLblFa30nat(){
		return lblFa30nat;
	}

	public TextFieldString getTxtFa30nat(){
		return txtFa30nat;
	}

	public Label getLblFa30nac(){
		return lblFa30nac;
	}

	public TextFieldNavegacao getNvgAb19nac(){
		return nvgAb19nac;
	}

	public Label getLblAb19nac(){
		return lblAb19nac;
	}

	public Label getLblFa30dtcheg(){
		return lblFa30dtcheg;
	}

	public TextFieldData getTxtFa30dtcheg(){
		return txtFa30dtcheg;
	}

	public Label getLblFa30rc(){
		return lblFa30rc;
	}

	public TextFieldNavegacao getNvgAa49rc(){
		return nvgAa49rc;
	}

	public Label getLblAa49rc(){
		return lblAa49rc;
	}

	public Panel getPanel37(){
		return panel37;
	}

	public TextFieldData getTxtFa30rgexped(){
		return txtFa30rgexped;
	}

	public Label getLblFa30rgexped(){
		return lblFa30rgexped;
	}

	public Label getLblFa30rgee(){
		return lblFa30rgee;
	}

	public TextFieldString getTxtFa30rgee(){
		return txtFa30rgee;
	}

	public TextFieldString getTxtFa30rgoe(){
		return txtFa30rgoe;
	}

	public Label getLblFa30rgoe(){
		return lblFa30rgoe;
	}

	public TextFieldString getTxtFa30rg(){
		return txtFa30rg;
	}

	public Label getLblFa30rg(){
		return lblFa30rg;
	}

	public Label getLblFa30cpftrab(){
		return lblFa30cpftrab;
	}

	public TextFieldString getTxtFa30CPF(){
		return txtFa30CPF;
	}

	public Panel getPanel36(){
		return panel36;
	}

	public Label getLblFa30pis(){
		return lblFa30pis;
	}

	public Label getLblFa30dtpis(){
		return lblFa30dtpis;
	}

	public TextFieldData getTxtFa30dtnit(){
		return txtFa30dtnit;
	}

	public TextFieldString getTxtFa30nit(){
		return txtFa30nit;
	}

	public Panel getPanel32(){
		return panel32;
	}

	public TextFieldString getTxtFa30crrr(){
		return txtFa30crrr;
	}

	public Label getLblFa30crrr(){
		return lblFa30crrr;
	}

	public TextFieldString getTxtFa30crnr(){
		return txtFa30crnr;
	}

	public Label getLblFa30crnr(){
		return lblFa30crnr;
	}

	public TextFieldString getTxtFa30crsigla(){
		return txtFa30crsigla;
	}

	public Label getLblFa30crsigla(){
		return lblFa30crsigla;
	}

	public TextFieldString getTxtFa30crnome(){
		return txtFa30crnome;
	}

	public Label getLblFa30crnome(){
		return lblFa30crnome;
	}

	public TextFieldString getTxtFa30habprof(){
		return txtFa30habprof;
	}

	public Label getLblFa30habprof(){
		return lblFa30habprof;
	}

	public Panel getPanel33(){
		return panel33;
	}

	public Label getLblFa30ctpsnum(){
		return lblFa30ctpsnum;
	}

	public TextFieldString getTxtFa30ctpsnum(){
		return txtFa30ctpsnum;
	}

	public Label getLblFa30ctpsserie(){
		return lblFa30ctpsserie;
	}

	public TextFieldString getTxtFa30ctpsserie(){
		return txtFa30ctpsserie;
	}

	public Label getLblFa30ctpsee(){
		return lblFa30ctpsee;
	}

	public TextFieldString getTxtFa30ctpsee(){
		return txtFa30ctpsee;
	}

	public TextFieldData getTxtFa30ctpsdtemis(){
		return txtFa30ctpsdtemis;
	}

	public Label getLblFa30ctpsdtemis(){
		return lblFa30ctpsdtemis;
	}

	public Panel getPanel35(){
		return panel35;
	}

	public Label getLblFa30cnh(){
		return lblFa30cnh;
	}

	public TextFieldString getTxtFa30cnh(){
		return txtFa30cnh;
	}

	public TextFieldData getTxtFa30cnhdtvcto(){
		return txtFa30cnhdtvcto;
	}

	public Label getLblFa30cnhdtvcto(){
		return lblFa30cnhdtvcto;
	}

	public TextFieldString getTxtFa30cnhcat(){
		return txtFa30cnhcat;
	}

	public Label getLblFa30cnhcat(){
		return lblFa30cnhcat;
	}

	public Panel getPanel40(){
		return panel40;
	}

	public Label getLblFa30tesecao(){
		return lblFa30tesecao;
	}

	public TextFieldString getTxtFa30tesecao(){
		return txtFa30tesecao;
	}

	public TextFieldString getTxtFa30tezona(){
		return txtFa30tezona;
	}

	public Label getLblFa30tezona(){
		return lblFa30tezona;
	}

	public TextFieldString getTxtFa30tenum(){
		return txtFa30tenum;
	}

	public Label getLblFa30tenum(){
		return lblFa30tenum;
	}

	public Panel getPanel34(){
		return panel34;
	}

	public TextFieldData getTxtFa30evaliv(){
		return txtFa30evaliv;
	}

	public Label getLblFa30evaliv(){
		return lblFa30evaliv;
	}

	public TextFieldString getTxtFa30evisto(){
		return txtFa30evisto;
	}

	public Label getLblFa30evisto(){
		return lblFa30evisto;
	}

	public Label getLblFa30evalidctps(){
		return lblFa30evalidctps;
	}

	public TextFieldData getTxtFa30evalidctps(){
		return txtFa30evalidctps;
	}

	public Label getLblFa30dtapos(){
		return lblFa30dtapos;
	}

	public TextFieldData getTxtFa30dtAposentadoria(){
		return txtFa30dtAposentadoria;
	}

	public Label getLblFa30dtEfetivacao(){
		return lblFa30dtEfetivacao;
	}

	public TextFieldData getTxtFa30dtEfetivacao(){
		return txtFa30dtEfetivacao;
	}

	public ScrollPane getScrollPane14(){
		return scrollPane14;
	}

	public TextArea getTxtFa30obscad(){
		return txtFa30obscad;
	}

	public Label getLblFa30obscad(){
		return lblFa30obscad;
	}

	public Panel getPanel7(){
		return panel7;
	}

	public ScrollPane getScrollPane1(){
		return scrollPane1;
	}

	public Spread getSprFa303s(){
		return sprFa303s;
	}

	public ScrollPane getScrollPane3(){
		return scrollPane3;
	}

	/**
	 * Returns the dependents grid. Its column names must match the ones used in exibirObjeto and
	 * comporObjeto for any outside code that reads cells by name.
	 */
	public Spread getSprFa301s(){
		return sprFa301s;
	}

	public TextFieldNavegacao getNvgAa46gi(){
		return nvgAa46gi;
	}

	public Label getLblAa46gi(){
		return lblAa46gi;
	}

	public ImageLabel getImgFa30foto(){
		return imgFa30foto;
	}

	public TextFieldNavegacao getNvgAa47ecivil(){
		return nvgAa47ecivil;
	}

	public Button getBtnCep(){
		return btnCep;
	}

	public Panel getPanel48(){
		return panel48;
	}

	public CheckBox getChkFa30DefFisico(){
		return chkFa30DefFisico;
	}

	public CheckBox getChkFa30DefVisual(){
		return chkFa30DefVisual;
	}

	public CheckBox getChkFa30DefAuditivo(){
		return chkFa30DefAuditivo;
	}

	public CheckBox getChkFa30DefMental(){
		return chkFa30DefMental;
	}

	public CheckBox getChkFa30DefIntelecto(){
		return chkFa30DefIntelecto;
	}

	public CheckBox getChkFa30DefReabil(){
		return chkFa30DefReabil;
	}

}
