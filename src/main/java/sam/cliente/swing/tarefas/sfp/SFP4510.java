/*
 * Runs a Swing form for per-worker vacation and 13th-salary provision records (Fb311), each filed
 * under a provision header (Fb31) picked from a list on the left. windowLoad reads SFP parameters
 * into fields, fills the header list and selects its first entry. Each selection reloads the Fb311
 * records through the filter in getWhereNavegacao, then calls operarTela to reset the panels. The
 * Calcular button passes month, year, routines, event codes, parameters and rates to Fb31BO on a
 * MultitecSwingThread, then rebuilds the list. The parameter fields and fb31 are shared between
 * handlers, so windowLoad must run before any calculation.
 */
package sam.cliente.swing.tarefas.sfp;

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
import java.util.HashSet;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.sfp.Fb31BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab93DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sfp.Fb311DAO;
import sam.dao.sfp.Fb31DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.ListItem;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab86;
import sam.vo.cgs.Ab93;
import sam.vo.sfp.Fb31;
import sam.vo.sfp.Fb311;

/**
 * A TelaCadastro screen over Fb311 records. The base class does the record navigation and saving;
 * this class fills the fields, validates, builds the entity to save and adds the header list and
 * the calculation panel. The header picked in lstProvisoes is the shared key: it filters
 * navigation and becomes the parent of every saved record.
 */
public class SFP4510 extends TelaCadastro {

    /**
     * Holds the inputs for a new calculation: month/year, three rates, two routines and the
     * Calcular button. operarTela enables it only when the operation is "c".
     */
    private Panel pnlNovaProvisao;
    private Label label15;
    private Label label16;
    /**
     * Date whose month and year are passed to the calculation. Its day is ignored.
     * carregarDataNovaProvisao prefills it from the first listed header.
     */
    private TextFieldData txtFb31NPMesAno;
    /**
     * Vacation INSS rate sent to the calculation. It is prefilled from the TAXAINSSPROVFER
     * parameter when that parameter exists.
     */
    private TextFieldDecimal txtFb31taxaINSSFer;
    private Button btlCalcular;
    /**
     * Code field for the vacation routine. controleAb86rotFerias resolves it to an Ab86 object,
     * which goes to the calculation and may be null when nothing is chosen.
     */
    private TextFieldNavegacao nvgAb86RotFerias;
    private Label lblAb86descrFerias;
    private Label label1;
    private Label label13;
    /**
     * Code field for the 13th-salary routine. It is resolved by its own control, separate from the
     * vacation routine.
     */
    private TextFieldNavegacao nvgAb86Rot13;
    private Label lblAb86descr13;
    private Label label17;
    /**
     * PIS rate sent to the calculation. It is prefilled from TAXAPISPROV.
     */
    private TextFieldDecimal txtFb31taxaPIS;
    private Label label18;
    /**
     * 13th-salary INSS rate sent to the calculation. It is prefilled from TAXAINSSPROV13.
     */
    private TextFieldDecimal txtFb31taxaINSS13;
    private Panel panel7;
    private Label lblCC;
    /**
     * Cost-centre code field. It is filled when a record is shown or the worker field loses focus,
     * and validarRegistro requires it.
     */
    private TextFieldNavegacao nvgAb20cc;
    private Label lblAb20cc;
    private Label label22;
    /**
     * Acquisition period start. It is copied to and from fb311pai with no check against the end
     * date.
     */
    private TextFieldData txtFb311perAquiInicial;
    private TextFieldData txtFb311perAquiFinal;
    private Label label2;
    private Label label23;
    /**
     * Admission date. It is shown from fb311admis and is overwritten from the worker's record
     * whenever the worker field loses focus.
     */
    private TextFieldData txtFb311dtadmis;
    private Label lblAb83salvlr;
    /**
     * Salary value. It follows the same flow as the admission date: loaded from the worker on
     * focus loss and saved as fb311salario.
     */
    private TextFieldDecimal txtFb311vlrsal;
    private Panel panel8;
    private Label label3;
    private Label label4;
    private Label label5;
    private Label label6;
    private Label label7;
    private Label label8;
    private Label label9;
    private Label label10;
    private Label label11;
    /**
     * Day counts and amounts for vacation (first column) and 13th salary (second column). Each
     * field maps one to one to a Fb311 property in exibirObjeto and executaSalvar.
     */
    private TextFieldDecimal txtFb311diasFaltasFerias;
    private TextFieldDecimal txtFb311diasAfastFerias;
    private TextFieldDecimal txtFb311diasDirFerias;
    private TextFieldDecimal txtFb311diasFaltas13;
    private TextFieldDecimal txtFb311diasAfast13;
    private TextFieldDecimal txtFb311diasDir13;
    private TextFieldDecimal txtFb311adiantFerias;
    private TextFieldDecimal txtFb311FGTSFerias;
    private TextFieldDecimal txtFb311INSSFerias;
    private TextFieldDecimal txtFb311valorFerias;
    private TextFieldDecimal txtFb311valor13;
    private TextFieldDecimal txtFb311INSS13;
    private TextFieldDecimal txtFb311FGTS13;
    private TextFieldDecimal txtFb311adiant13;
    private Label label12;
    private TextFieldDecimal txtFb311mrFerias;
    private TextFieldDecimal txtFb311mr13;
    private Label label14;
    private TextFieldDecimal txtFb311PISFerias;
    private TextFieldDecimal txtFb311PIS13;
    private Panel panel9;
    private Label label19;
    private ScrollPane scrollPane1;
    /**
     * Lists the provision headers as text "MM/YYYY - status", each carrying the header's fb31id.
     * The selected id feeds the navigation filter and the parent used on save.
     */
    private ListComponent lstProvisoes;
    private Panel panel10;
    private Label label20;
    private TextFieldNavegacao nvgAb83trabalhador;
    private Label lblAb83nome;
    private Panel pnlEventosAd;
    private Label label21;
    private ScrollPane scrollPane2;
    /**
     * Rows of event codes for the calculation. Its Evento column is collected into a set when
     * Calcular runs.
     */
    private Spread sprEventosAd;
    /**
     * Links the worker code field and the name label to Ab83 lookups. getObjeto on this control is
     * what validation and saving read.
     */
    private ControleDeNavegacao controleAb83trabalhador;
    private ControleDeNavegacao controleAb20cc;
    private ControleDeNavegacao controleAb86rotFerias;
    private ControleDeNavegacao controleAb86rot13;
    /**
     * Links the spread's Evento and Descrição columns to Ab93 lookups. It also places events into
     * rows by id.
     */
    private ControleDeNavegacao controleAb93EveAdSpr;
    private Ab01DAO ab01dao;
    private Fb31DAO fb31dao;
    private Fb311DAO fb311dao;
    private Ab93DAO ab93dao;
    /**
     * Event code from the EVEFALTADESC parameter. It is required: windowLoad closes the screen
     * when it is missing.
     */
    private String eveFaltaDesc;
    /**
     * Decimal parameters read once in windowLoad. They are passed to the calculation unchanged,
     * nulls included.
     */
    private Decimal contab25;
    private Decimal contabDesc13;
    private Decimal contabDescFGTS;
    private Decimal contabDescINSS;
    private String eve2Parc13;
    /**
     * Default rates from the SFP parameters. operarTela writes them back into the rate fields
     * every time it runs.
     */
    private Decimal taxaInssProvFer;
    private Decimal taxaInssProv13;
    private Decimal taxaPisProv;
    /**
     * Event codes that operarTela preloads into the spread, in this order, when the operation is
     * "c".
     */
    private String eveAd13Liquido;
    private String eve1Parc13;
    /**
     * Header last looked up, on list selection and on save. It may be null when no header matches
     * the selected id.
     */
    private Fb31 fb31;

    /**
     * Gives the base class a blank Fb311 prototype and two column lists. The first list entries
     * are "property;label", and the second adds a third letter per column. The join string links
     * each Fb311 to its worker (Ab83) and cost centre (Ab20).
     */
    public SFP4510(Frame frame) {
        super(frame,
            new Fb311(),
            new String[]{
                "ab83codigo;Código do Trabalhador",
                "ab83nome;Nome do Trabalhador",
                "ab20codigo;Código do C.C.",
                "ab20nome;Descrição do C.C.",
                "fb311prov;Provisão",
                "fb311salario;Salário",
                "fb311admis;Admissão",
                "fb311pai;Período Aqui. Inicial",
                "fb311paf;Período Aqui. Final",
                "fb311faltasfer;Faltas - Férias",
                "fb311afastfer;Afastados - Férias",
                "fb311diasfer;Proporcionais - Férias",
                "fb311adiantfer;Adiantados - Férias",
                "fb311vlrfer;Valor - Férias",
                "fb311inssfer;INSS - Férias",
                "fb311fgtsfer;FGTS - Férias",
                "fb311faltas13;Faltas - 13º",
                "fb311afast13;Afastados - 13º",
                "fb311dias13;Proporcionais - 13º",
                "fb311adiant13;Adiantados - 13º",
                "fb311vlr13;Valor - 13º",
                "fb311inss13;INSS - 13º",
                "fb311fgts13;FGTS - 13º"
            },
            new String[]{
                "ab83codigo;Código do Trabalhador;C",
                "ab83nome;Nome do Trabalhador;C",
                "ab20codigo;Código do C.C.;N",
                "ab20nome;Descrição do C.C.;N",
                "fb311prov;Provisão;N",
                "fb311salario;Salário;N",
                "fb311admis;Admissão;N",
                "fb311pai;Período Aqui. Inicial;N",
                "fb311paf;Período Aqui. Final;N",
                "fb311faltasfer;Faltas - Férias;N",
                "fb311afastfer;Afastados - Férias;N",
                "fb311diasfer;Proporcionais - Férias;N",
                "fb311adiantfer;Adiantados - Férias;N",
                "fb311vlrfer;Valor - Férias;N",
                "fb311inssfer;INSS - Férias;N",
                "fb311fgtsfer;FGTS - Férias;N",
                "fb311faltas13;Faltas - 13º;N",
                "fb311afast13;Afastados - 13º;N",
                "fb311dias13;Proporcionais - 13º;N",
                "fb311adiant13;Adiantados - 13º;N",
                "fb311vlr13;Valor - 13º;N",
                "fb311inss13;INSS - 13º;N",
                "fb311fgts13;FGTS - 13º;N"
            },
            "INNER JOIN Ab83 ON ab83id = fb311trab " +
            "INNER JOIN Ab20 ON Ab20id = fb311cc"
        );

        this.setTitle("SFP4510 - Provisão de Férias e 13º Salário");

        // All components, DAOs and navigation controls are created here. No other method may run
        // before the constructor finishes.
        this.initComponents();
    }

    /**
     * Builds every panel with absolute positions and then sets up the DAOs and navigation
     * controls. It ends with the spread columns, the initial focus and the tab order.
     */
    protected void initComponents() {
        this.pnlNovaProvisao = new Panel();
        this.label15 = new Label();
        this.label16 = new Label();
        this.txtFb31NPMesAno = new TextFieldData();
        this.txtFb31taxaINSSFer = new TextFieldDecimal();
        this.btlCalcular = new Button();
        this.nvgAb86RotFerias = new TextFieldNavegacao();
        this.lblAb86descrFerias = new Label();
        this.label1 = new Label();
        this.label13 = new Label();
        this.nvgAb86Rot13 = new TextFieldNavegacao();
        this.lblAb86descr13 = new Label();
        this.label17 = new Label();
        this.txtFb31taxaPIS = new TextFieldDecimal();
        this.label18 = new Label();
        this.txtFb31taxaINSS13 = new TextFieldDecimal();
        this.panel7 = new Panel();
        this.lblCC = new Label();
        this.nvgAb20cc = new TextFieldNavegacao();
        this.lblAb20cc = new Label();
        this.label22 = new Label();
        this.txtFb311perAquiInicial = new TextFieldData();
        this.txtFb311perAquiFinal = new TextFieldData();
        this.label2 = new Label();
        this.label23 = new Label();
        this.txtFb311dtadmis = new TextFieldData();
        this.lblAb83salvlr = new Label();
        this.txtFb311vlrsal = new TextFieldDecimal();
        this.panel8 = new Panel();
        this.label3 = new Label();
        this.label4 = new Label();
        this.label5 = new Label();
        this.label6 = new Label();
        this.label7 = new Label();
        this.label8 = new Label();
        this.label9 = new Label();
        this.label10 = new Label();
        this.label11 = new Label();
        this.txtFb311diasFaltasFerias = new TextFieldDecimal();
        this.txtFb311diasAfastFerias = new TextFieldDecimal();
        this.txtFb311diasDirFerias = new TextFieldDecimal();
        this.txtFb311diasFaltas13 = new TextFieldDecimal();
        this.txtFb311diasAfast13 = new TextFieldDecimal();
        this.txtFb311diasDir13 = new TextFieldDecimal();
        this.txtFb311adiantFerias = new TextFieldDecimal();
        this.txtFb311FGTSFerias = new TextFieldDecimal();
        this.txtFb311INSSFerias = new TextFieldDecimal();
        this.txtFb311valorFerias = new TextFieldDecimal();
        this.txtFb311valor13 = new TextFieldDecimal();
        this.txtFb311INSS13 = new TextFieldDecimal();
        this.txtFb311FGTS13 = new TextFieldDecimal();
        this.txtFb311adiant13 = new TextFieldDecimal();
        this.label12 = new Label();
        this.txtFb311mrFerias = new TextFieldDecimal();
        this.txtFb311mr13 = new TextFieldDecimal();
        this.label14 = new Label();
        this.txtFb311PISFerias = new TextFieldDecimal();
        this.txtFb311PIS13 = new TextFieldDecimal();
        this.panel9 = new Panel();
        this.label19 = new Label();
        this.scrollPane1 = new ScrollPane();
        // Subclass of the list that limits when it is enabled and keeps its items when the form is
        // cleared.
        this.lstProvisoes = new ListComponent() {

            @Override
            public void setHabilitado(boolean habilitado, Integer situacao) {
                //Habilita a lista somente nas situações 0 ou 5
                boolean b;
                // situacao is unboxed for these comparisons, so callers must pass a non-null
                // value. Any value other than 0 or 5 disables the list.
                if (situacao == 0 || situacao == 5) {
                    b = true;
                } else {
                    b = false;
                }

                super.setHabilitado(b, situacao);
            }

            @Override
            public void limpaComponente() {
            }
        }
        ;
        this.panel10 = new Panel();
        this.label20 = new Label();
        this.nvgAb83trabalhador = new TextFieldNavegacao();
        this.lblAb83nome = new Label();
        this.pnlEventosAd = new Panel();
        this.label21 = new Label();
        this.scrollPane2 = new ScrollPane();
        this.sprEventosAd = new Spread();

        //======== this ========
        Container contentPane = this.getContentPane();
        // Null layout: every child is placed with setBounds. The preferred sizes are computed by
        // hand in the blocks below.
        contentPane.setLayout(null);

        //======== pnlNovaProvisao ========
        {
            this.pnlNovaProvisao.setBorder(new TitledBorder(null, "Nova Provis\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            this.pnlNovaProvisao.setLayout(null);

            //---- label15 ----
            this.label15.setText("M\u00eas/Ano");
            this.pnlNovaProvisao.add(this.label15);
            // The label is sized to its preferred size at a fixed origin. The later setBounds
            // calls fix explicit widths.
            this.label15.setBounds(new Rectangle(new Point(8, 22), this.label15.getPreferredSize()));

            //---- label16 ----
            this.label16.setText("Taxa INSS (F\u00e9rias)");
            this.pnlNovaProvisao.add(this.label16);
            this.label16.setBounds(8, 46, 127, this.label16.getPreferredSize().height);
            this.pnlNovaProvisao.add(this.txtFb31NPMesAno);
            this.txtFb31NPMesAno.setBounds(142, 16, 82, 20);

            //---- txtFb31taxaINSSFer ----
            this.txtFb31taxaINSSFer.setMaxValue(9999.0);
            this.txtFb31taxaINSSFer.setMinValue(-9999.0);
            this.txtFb31taxaINSSFer.setMaxCasasDecimais(4);
            this.pnlNovaProvisao.add(this.txtFb31taxaINSSFer);
            this.txtFb31taxaINSSFer.setBounds(142, 40, 82, 20);

            //---- btlCalcular ----
            this.btlCalcular.setText("Calcular");
            this.btlCalcular.setMnemonic('C');
            // The click is forwarded to btlCalcularActionPerformed, which runs the calculation.
            this.btlCalcular.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    SFP4510.this.btlCalcularActionPerformed(e);
                }
            }
            );
            this.pnlNovaProvisao.add(this.btlCalcular);
            this.btlCalcular.setBounds(75, 191, 83, 26);
            // Routine codes are limited to four characters.
            this.nvgAb86RotFerias.setMaxLength(4);
            this.pnlNovaProvisao.add(this.nvgAb86RotFerias);
            this.nvgAb86RotFerias.setBounds(8, 130, 58, 20);

            //---- lblAb86descrFerias ----
            this.lblAb86descrFerias.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.pnlNovaProvisao.add(this.lblAb86descrFerias);
            this.lblAb86descrFerias.setBounds(68, 130, 156, 20);

            //---- label1 ----
            this.label1.setText("Roteiro de c\u00e1lculo maior remunera\u00e7\u00e3o - F\u00e9rias");
            this.pnlNovaProvisao.add(this.label1);
            this.label1.setBounds(new Rectangle(new Point(8, 116), this.label1.getPreferredSize()));

            //---- label13 ----
            this.label13.setText("Roteiro de c\u00e1lculo maior remunera\u00e7\u00e3o - 13\u00b0");
            this.pnlNovaProvisao.add(this.label13);
            this.label13.setBounds(8, 153, 219, 14);
            this.nvgAb86Rot13.setMaxLength(4);
            this.pnlNovaProvisao.add(this.nvgAb86Rot13);
            this.nvgAb86Rot13.setBounds(8, 167, 58, 20);

            //---- lblAb86descr13 ----
            this.lblAb86descr13.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.pnlNovaProvisao.add(this.lblAb86descr13);
            this.lblAb86descr13.setBounds(68, 167, 156, 20);

            //---- label17 ----
            this.label17.setText("Taxa PIS empresa");
            this.pnlNovaProvisao.add(this.label17);
            this.label17.setBounds(8, 93, 94, 14);

            //---- txtFb31taxaPIS ----
            this.txtFb31taxaPIS.setMaxValue(9999.0);
            this.txtFb31taxaPIS.setMinValue(-9999.0);
            this.txtFb31taxaPIS.setMaxCasasDecimais(4);
            this.pnlNovaProvisao.add(this.txtFb31taxaPIS);
            this.txtFb31taxaPIS.setBounds(142, 88, 82, 20);

            //---- label18 ----
            this.label18.setText("Taxa INSS (13\u00ba sal\u00e1rio)");
            this.pnlNovaProvisao.add(this.label18);
            this.label18.setBounds(8, 69, 131, 14);

            //---- txtFb31taxaINSS13 ----
            this.txtFb31taxaINSS13.setMaxValue(9999.0);
            this.txtFb31taxaINSS13.setMinValue(-9999.0);
            this.txtFb31taxaINSS13.setMaxCasasDecimais(4);
            this.pnlNovaProvisao.add(this.txtFb31taxaINSS13);
            this.txtFb31taxaINSS13.setBounds(142, 64, 82, 20);

            { // compute preferred size
                // With a null layout nothing reports a preferred size, so it is taken from the
                // farthest right and bottom child edges plus the right and bottom insets. Here the
                // widest edges are 142+82=224 and 68+156=224, and the lowest is the button at
                // 191+26=217.
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < this.pnlNovaProvisao.getComponentCount(); i++) {
                    Rectangle bounds = this.pnlNovaProvisao.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.pnlNovaProvisao.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.pnlNovaProvisao.setMinimumSize(preferredSize);
                this.pnlNovaProvisao.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.pnlNovaProvisao);
        // The explicit bounds in the content pane decide where the panel appears, whatever its
        // computed preferred size.
        this.pnlNovaProvisao.setBounds(3, 393, 233, 225);

        //======== panel7 ========
        {
            this.panel7.setBorder(new TitledBorder(null, "Dados do trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            this.panel7.setLayout(null);

            //---- lblCC ----
            this.lblCC.setText("Centro de Custo");
            this.panel7.add(this.lblCC);
            this.lblCC.setBounds(7, 28, 87, 14);
            // Cost-centre codes are limited to seven characters.
            this.nvgAb20cc.setMaxLength(7);
            this.panel7.add(this.nvgAb20cc);
            this.nvgAb20cc.setBounds(106, 22, 79, 20);

            //---- lblAb20cc ----
            this.lblAb20cc.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.panel7.add(this.lblAb20cc);
            this.lblAb20cc.setBounds(187, 22, 318, 20);

            //---- label22 ----
            this.label22.setText("Per\u00edodo aquisitivo");
            this.panel7.add(this.label22);
            this.label22.setBounds(7, 76, 87, 14);
            this.panel7.add(this.txtFb311perAquiInicial);
            this.txtFb311perAquiInicial.setBounds(106, 70, 105, 20);
            this.panel7.add(this.txtFb311perAquiFinal);
            this.txtFb311perAquiFinal.setBounds(237, 70, 105, 20);

            //---- label2 ----
            this.label2.setText("\u00e0");
            this.panel7.add(this.label2);
            // The separator label sits between the start and end date fields.
            this.label2.setBounds(221, 76, 12, this.label2.getPreferredSize().height);

            //---- label23 ----
            this.label23.setText("Data de admiss\u00e3o");
            this.panel7.add(this.label23);
            this.label23.setBounds(7, 52, 87, 14);
            this.panel7.add(this.txtFb311dtadmis);
            this.txtFb311dtadmis.setBounds(106, 46, 105, 20);

            //---- lblAb83salvlr ----
            this.lblAb83salvlr.setText("Valor do sal\u00e1rio");
            this.panel7.add(this.lblAb83salvlr);
            this.lblAb83salvlr.setBounds(299, 52, 77, this.lblAb83salvlr.getPreferredSize().height);
            this.panel7.add(this.txtFb311vlrsal);
            this.txtFb311vlrsal.setBounds(378, 46, 127, 20);

            { // compute preferred size
                // Same extent calculation as above. The widest children end at 187+318=505 and
                // 378+127=505.
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < this.panel7.getComponentCount(); i++) {
                    Rectangle bounds = this.panel7.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.panel7.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.panel7.setMinimumSize(preferredSize);
                this.panel7.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.panel7);
        this.panel7.setBounds(240, 58, 514, 100);

        //======== panel8 ========
        {
            this.panel8.setBorder(new TitledBorder(null, "Dados da Provis\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            this.panel8.setLayout(null);

            //---- label3 ----
            this.label3.setText("<html><b>F\u00e9rias");
            this.panel8.add(this.label3);
            this.label3.setBounds(new Rectangle(new Point(106, 25), this.label3.getPreferredSize()));

            //---- label4 ----
            this.label4.setText("<html><b>13\u00ba Sal\u00e1rio");
            this.panel8.add(this.label4);
            this.label4.setBounds(new Rectangle(new Point(378, 26), this.label4.getPreferredSize()));

            //---- label5 ----
            this.label5.setText("Dias de faltas");
            this.panel8.add(this.label5);
            this.label5.setBounds(new Rectangle(new Point(9, 50), this.label5.getPreferredSize()));

            //---- label6 ----
            this.label6.setText("Dias afastados");
            this.panel8.add(this.label6);
            this.label6.setBounds(new Rectangle(new Point(9, 75), this.label6.getPreferredSize()));

            //---- label7 ----
            this.label7.setText("Dias de direito");
            this.panel8.add(this.label7);
            this.label7.setBounds(new Rectangle(new Point(9, 100), this.label7.getPreferredSize()));

            //---- label8 ----
            this.label8.setText("Valor");
            this.panel8.add(this.label8);
            this.label8.setBounds(new Rectangle(new Point(9, 125), this.label8.getPreferredSize()));

            //---- label9 ----
            this.label9.setText("Valor do INSS");
            this.panel8.add(this.label9);
            this.label9.setBounds(new Rectangle(new Point(9, 150), this.label9.getPreferredSize()));

            //---- label10 ----
            this.label10.setText("Valor do FGTS");
            this.panel8.add(this.label10);
            this.label10.setBounds(new Rectangle(new Point(9, 175), this.label10.getPreferredSize()));

            //---- label11 ----
            this.label11.setText("Adiantamento");
            this.panel8.add(this.label11);
            this.label11.setBounds(new Rectangle(new Point(9, 225), this.label11.getPreferredSize()));

            //---- txtFb311diasFaltasFerias ----
            this.txtFb311diasFaltasFerias.setMaxCasasDecimais(1);
            this.txtFb311diasFaltasFerias.setMaxValue(9999.0);
            this.txtFb311diasFaltasFerias.setMinValue(-9999.0);
            this.panel8.add(this.txtFb311diasFaltasFerias);
            this.txtFb311diasFaltasFerias.setBounds(106, 44, 72, 20);

            //---- txtFb311diasAfastFerias ----
            this.txtFb311diasAfastFerias.setMaxCasasDecimais(1);
            this.txtFb311diasAfastFerias.setMaxValue(9999.0);
            this.txtFb311diasAfastFerias.setMinValue(-9999.0);
            this.panel8.add(this.txtFb311diasAfastFerias);
            this.txtFb311diasAfastFerias.setBounds(106, 69, 72, 20);

            //---- txtFb311diasDirFerias ----
            this.txtFb311diasDirFerias.setMaxCasasDecimais(1);
            this.txtFb311diasDirFerias.setMaxValue(9999.0);
            this.txtFb311diasDirFerias.setMinValue(-9999.0);
            this.panel8.add(this.txtFb311diasDirFerias);
            this.txtFb311diasDirFerias.setBounds(106, 94, 72, 20);

            //---- txtFb311diasFaltas13 ----
            this.txtFb311diasFaltas13.setMaxCasasDecimais(1);
            this.txtFb311diasFaltas13.setMaxValue(9999.0);
            this.txtFb311diasFaltas13.setMinValue(-9999.0);
            this.panel8.add(this.txtFb311diasFaltas13);
            this.txtFb311diasFaltas13.setBounds(378, 44, 72, 20);

            //---- txtFb311diasAfast13 ----
            this.txtFb311diasAfast13.setMaxCasasDecimais(1);
            this.txtFb311diasAfast13.setMaxValue(9999.0);
            this.txtFb311diasAfast13.setMinValue(-9999.0);
            this.panel8.add(this.txtFb311diasAfast13);
            this.txtFb311diasAfast13.setBounds(378, 69, 72, 20);

            //---- txtFb311diasDir13 ----
            this.txtFb311diasDir13.setMaxCasasDecimais(1);
            this.txtFb311diasDir13.setMaxValue(9999.0);
            this.txtFb311diasDir13.setMinValue(-9999.0);
            this.panel8.add(this.txtFb311diasDir13);
            this.txtFb311diasDir13.setBounds(378, 94, 72, 20);

            //---- txtFb311adiantFerias ----
            this.txtFb311adiantFerias.setMaxCasasDecimais(1);
            // The vacation advance field uses the day-field limits, one decimal and ±9999. The
            // 13th-salary advance uses the money limits.
            this.txtFb311adiantFerias.setMaxValue(9999.0);
            this.txtFb311adiantFerias.setMinValue(-9999.0);
            this.panel8.add(this.txtFb311adiantFerias);
            this.txtFb311adiantFerias.setBounds(106, 219, 72, 20);

            //---- txtFb311FGTSFerias ----
            this.txtFb311FGTSFerias.setMaxValue(1.0E16);
            this.txtFb311FGTSFerias.setMinValue(-1.0E16);
            this.panel8.add(this.txtFb311FGTSFerias);
            this.txtFb311FGTSFerias.setBounds(106, 169, 127, 20);

            //---- txtFb311INSSFerias ----
            this.txtFb311INSSFerias.setMaxValue(1.0E16);
            this.txtFb311INSSFerias.setMinValue(-1.0E16);
            this.panel8.add(this.txtFb311INSSFerias);
            this.txtFb311INSSFerias.setBounds(106, 144, 127, 20);

            //---- txtFb311valorFerias ----
            this.txtFb311valorFerias.setMaxValue(1.0E16);
            this.txtFb311valorFerias.setMinValue(-1.0E16);
            this.panel8.add(this.txtFb311valorFerias);
            this.txtFb311valorFerias.setBounds(106, 119, 127, 20);

            //---- txtFb311valor13 ----
            this.txtFb311valor13.setMaxValue(1.0E16);
            this.txtFb311valor13.setMinValue(-1.0E16);
            this.panel8.add(this.txtFb311valor13);
            this.txtFb311valor13.setBounds(378, 119, 127, 20);

            //---- txtFb311INSS13 ----
            this.txtFb311INSS13.setMaxValue(1.0E16);
            this.txtFb311INSS13.setMinValue(-1.0E16);
            this.panel8.add(this.txtFb311INSS13);
            this.txtFb311INSS13.setBounds(378, 144, 127, 20);

            //---- txtFb311FGTS13 ----
            this.txtFb311FGTS13.setMaxValue(1.0E16);
            this.txtFb311FGTS13.setMinValue(-1.0E16);
            this.panel8.add(this.txtFb311FGTS13);
            this.txtFb311FGTS13.setBounds(378, 169, 127, 20);

            //---- txtFb311adiant13 ----
            this.txtFb311adiant13.setMaxValue(1.0E16);
            this.txtFb311adiant13.setMinValue(-1.0E16);
            this.panel8.add(this.txtFb311adiant13);
            this.txtFb311adiant13.setBounds(378, 219, 127, 20);

            //---- label12 ----
            this.label12.setText("Maior remunera\u00e7\u00e3o");
            this.panel8.add(this.label12);
            this.label12.setBounds(new Rectangle(new Point(9, 250), this.label12.getPreferredSize()));

            //---- txtFb311mrFerias ----
            this.txtFb311mrFerias.setMaxValue(1.0E16);
            this.txtFb311mrFerias.setMinValue(-1.0E16);
            this.panel8.add(this.txtFb311mrFerias);
            this.txtFb311mrFerias.setBounds(106, 244, 127, 20);

            //---- txtFb311mr13 ----
            this.txtFb311mr13.setMaxValue(1.0E16);
            this.txtFb311mr13.setMinValue(-1.0E16);
            this.panel8.add(this.txtFb311mr13);
            this.txtFb311mr13.setBounds(378, 244, 127, 20);

            //---- label14 ----
            this.label14.setText("Valor do PIS");
            this.panel8.add(this.label14);
            this.label14.setBounds(9, 200, 67, 14);

            //---- txtFb311PISFerias ----
            this.txtFb311PISFerias.setMaxValue(1.0E16);
            this.txtFb311PISFerias.setMinValue(-1.0E16);
            this.panel8.add(this.txtFb311PISFerias);
            this.txtFb311PISFerias.setBounds(106, 194, 127, 20);

            //---- txtFb311PIS13 ----
            this.txtFb311PIS13.setMaxValue(1.0E16);
            this.txtFb311PIS13.setMinValue(-1.0E16);
            this.panel8.add(this.txtFb311PIS13);
            this.txtFb311PIS13.setBounds(378, 194, 127, 20);

            { // compute preferred size
                // Extent calculation for the provision-data panel. Its lowest children are the
                // highest-remuneration fields at 244+20=264.
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < this.panel8.getComponentCount(); i++) {
                    Rectangle bounds = this.panel8.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.panel8.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.panel8.setMinimumSize(preferredSize);
                this.panel8.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.panel8);
        this.panel8.setBounds(240, 157, 514, 274);

        //======== panel9 ========
        {
            this.panel9.setBorder(new TitledBorder(null, "Provis\u00f5es Efetuadas", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            this.panel9.setLayout(null);
            this.panel9.add(this.label19);
            this.label19.setBounds(new Rectangle(new Point(7, 46), this.label19.getPreferredSize()));

            //---- lstProvisoes ----
            this.lstProvisoes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // Each selection change is forwarded to lstProvisoesValueChanged, which reloads the
            // records and resets the screen.
            this.lstProvisoes.addListSelectionListener(new ListSelectionListener() {

                @Override
                public void valueChanged(ListSelectionEvent e) {
                    SFP4510.this.lstProvisoesValueChanged(e);
                }
            }
            );
            this.scrollPane1.setViewportView(this.lstProvisoes);
            this.panel9.add(this.scrollPane1);
            // The scroll pane fills almost all of the panel, so the header list uses the full left
            // column.
            this.scrollPane1.setBounds(7, 17, 219, 367);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < this.panel9.getComponentCount(); i++) {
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
        this.panel9.setBounds(3, 3, 233, 391);

        //======== panel10 ========
        {
            this.panel10.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            this.panel10.setLayout(null);
            this.panel10.add(this.label20);
            this.label20.setBounds(new Rectangle(new Point(7, 46), this.label20.getPreferredSize()));
            // Worker codes are limited to ten characters.
            this.nvgAb83trabalhador.setMaxLength(10);
            // When the field loses focus, the worker's cost centre, admission date and salary are
            // copied into the form.
            this.nvgAb83trabalhador.addFocusListener(new FocusAdapter() {

                @Override
                public void focusLost(FocusEvent e) {
                    SFP4510.this.nvgAb83trabalhadorFocusLost(e);
                }
            }
            );
            this.panel10.add(this.nvgAb83trabalhador);
            this.nvgAb83trabalhador.setBounds(8, 22, 100, 20);

            //---- lblAb83nome ----
            this.lblAb83nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.panel10.add(this.lblAb83nome);
            this.lblAb83nome.setBounds(110, 22, 395, 20);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < this.panel10.getComponentCount(); i++) {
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
        this.panel10.setBounds(240, 3, 514, 55);

        //======== pnlEventosAd ========
        {
            this.pnlEventosAd.setBorder(new TitledBorder(null, "Eventos de Adiantamento do 13\u00ba Sal\u00e1rio", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            this.pnlEventosAd.setLayout(null);
            this.pnlEventosAd.add(this.label21);
            this.label21.setBounds(new Rectangle(new Point(7, 46), this.label21.getPreferredSize()));

            //---- sprEventosAd ----
            this.sprEventosAd.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            this.scrollPane2.setViewportView(this.sprEventosAd);
            this.pnlEventosAd.add(this.scrollPane2);
            this.scrollPane2.setBounds(6, 23, 502, 159);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < this.pnlEventosAd.getComponentCount(); i++) {
                    Rectangle bounds = this.pnlEventosAd.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.pnlEventosAd.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.pnlEventosAd.setMinimumSize(preferredSize);
                this.pnlEventosAd.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.pnlEventosAd);
        this.pnlEventosAd.setBounds(240, 430, 514, 188);

        { // compute preferred size
            // Content-pane extent from the panels' bounds. The right edge is 240+514=754, and both
            // left and right columns end at 393+225=618 and 430+188=618.
            Dimension preferredSize = new Dimension();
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
        // pack sizes the window to the preferred size just computed.
        this.pack();
        // The window is centred on its owner frame.
        this.setLocationRelativeTo(this.getOwner());

        // DAOs are taken from the shared factory once and kept for the life of the screen.
        this.ab01dao = RootDAO.factory.getAb01DAO();
        this.fb31dao = RootDAO.factory.getFb31DAO();
        this.fb311dao = RootDAO.factory.getFb311DAO();
        this.ab93dao = RootDAO.factory.getAb93DAO();

        // Binds the code field and the name label to Ab83 properties, so entering a code fills the
        // name.
        this.controleAb83trabalhador = new ControleDeNavegacao(Ab83.class);
        this.controleAb83trabalhador.adicionaComponente(this.nvgAb83trabalhador, "ab83codigo");
        this.controleAb83trabalhador.adicionaComponente(this.lblAb83nome, "ab83nome");

        this.controleAb20cc = new ControleDeNavegacao(Ab20.class);
        this.controleAb20cc.adicionaComponente(this.nvgAb20cc, "ab20codigo");
        this.controleAb20cc.adicionaComponente(this.lblAb20cc, "ab20nome");

        // Two separate controls over Ab86 keep the vacation and 13th-salary routines independent.
        this.controleAb86rotFerias = new ControleDeNavegacao(Ab86.class);
        this.controleAb86rotFerias.adicionaComponente(this.nvgAb86RotFerias, "ab86codigo");
        this.controleAb86rotFerias.adicionaComponente(this.lblAb86descrFerias, "ab86descr");

        this.controleAb86rot13 = new ControleDeNavegacao(Ab86.class);
        this.controleAb86rot13.adicionaComponente(this.nvgAb86Rot13, "ab86codigo");
        this.controleAb86rot13.adicionaComponente(this.lblAb86descr13, "ab86descr");

        // Evento is a navigation column. Descrição is read-only and is filled by the Ab93 control.
        this.sprEventosAd.adicionaColuna(new ColunaNavegacao().setNome("Evento").setLarguraTexto(7));
        this.sprEventosAd.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(40).setEditavel(false));
        // Called after all columns are added, so the spread is configured with both of them.
        this.sprEventosAd.configuraSpread();

        this.controleAb93EveAdSpr = new ControleDeNavegacao(Ab93.class);
        // The Evento column takes the code and the Descrição column the name of the same Ab93
        // lookup.
        this.controleAb93EveAdSpr.adicionaComponente(this.sprEventosAd, "ab93codigo", "Evento", true);
        this.controleAb93EveAdSpr.adicionaComponente(this.sprEventosAd, "ab93nome", "Descrição");

        this.txtFb31NPMesAno.setPattern(2);

        // Not focusable, so the tab order never stops on the list.
        this.lstProvisoes.setFocusable(false);

        // Focus starts on the month/year field of the new calculation.
        super.setComponenteFocoInicial(this.txtFb31NPMesAno);

        // Tab order: new-provision inputs, then worker and cost centre, then vacation fields and
        // finally 13th-salary fields.
        super.setFocusOrder(this.txtFb31NPMesAno, this.txtFb31taxaINSSFer,
            this.txtFb31taxaINSS13, this.txtFb31taxaPIS, this.nvgAb86RotFerias, this.nvgAb86Rot13, this.nvgAb83trabalhador,
            this.nvgAb20cc, this.txtFb311dtadmis, this.txtFb311vlrsal, this.txtFb311perAquiInicial, this.txtFb311perAquiFinal,
            this.txtFb311diasFaltasFerias, this.txtFb311diasAfastFerias, this.txtFb311diasDirFerias, this.txtFb311valorFerias,
            this.txtFb311INSSFerias, this.txtFb311FGTSFerias, this.txtFb311PISFerias, this.txtFb311adiantFerias,
            this.txtFb311mrFerias, this.txtFb311diasFaltas13, this.txtFb311diasAfast13, this.txtFb311diasDir13,
            this.txtFb311valor13, this.txtFb311INSS13, this.txtFb311FGTS13, this.txtFb311PIS13, this.txtFb311adiant13,
            this.txtFb311mr13
        );
    }

    @Override
    protected void windowLoad() {
        try {
            this.eveFaltaDesc = this.ab01dao.findOneStringByCcp("EVEFALTADESC", "SFP");
            // Without the absence-discount event no calculation can be sent, so the screen warns
            // and closes at once.
            if (this.eveFaltaDesc == null) {
                Mensagem.exibirMensagem("Não existe evento cadastrado para desconto de faltas da folha.", TipoMensagem.WARNING);
                super.dispose();
                return;
            }

            // These parameters are optional. A missing one stays null and is passed to the
            // calculation as null.
            this.contab25 = this.ab01dao.findOneDecimalByCcp("CONTAB25", "SFP");
            this.contabDesc13 = this.ab01dao.findOneDecimalByCcp("CONTABDESC13", "SFP");
            this.contabDescFGTS = this.ab01dao.findOneDecimalByCcp("CONTABDESCFGTS", "SFP");
            this.contabDescINSS = this.ab01dao.findOneDecimalByCcp("CONTABDESCINSS", "SFP");
            this.eve2Parc13 = this.ab01dao.findOneStringByCcp("EVE2PARC13", "SFP");
            this.taxaInssProvFer = this.ab01dao.findOneDecimalByCcp("TAXAINSSPROVFER", "SFP");
            // Rate fields are prefilled only when the parameter exists. Otherwise they keep
            // whatever they held.
            if (this.taxaInssProvFer != null) {
                this.txtFb31taxaINSSFer.setValor(this.taxaInssProvFer);
            }
            this.taxaInssProv13 = this.ab01dao.findOneDecimalByCcp("TAXAINSSPROV13", "SFP");
            if (this.taxaInssProv13 != null) {
                this.txtFb31taxaINSS13.setValor(this.taxaInssProv13);
            }
            this.taxaPisProv = this.ab01dao.findOneDecimalByCcp("TAXAPISPROV", "SFP");
            if (this.taxaPisProv != null) {
                this.txtFb31taxaPIS.setValor(this.taxaPisProv);
            }
            this.eveAd13Liquido = this.ab01dao.findOneStringByCcp("EVEAD13LIQUIDO", "SFP");
            this.eve1Parc13 = this.ab01dao.findOneStringByCcp("EVE1PARC13", "SFP");

            // The list must be filled before selecting index 0. With no headers nothing is
            // selected and no records load.
            this.exibirProvisoes();
            if (this.lstProvisoes.getModel().getSize() > 0) {
                // Selecting the first item triggers the listener added in initComponents, which
                // loads records and calls operarTela.
                this.lstProvisoes.setSelectedIndex(0);
            }
        } catch (Exception e) {
            // Any failure while loading, including a DAO error, closes the window after reporting
            // it.
            TelaErro.trataErro(e, "Erro ao carregar tela.");
            super.dispose();
        }
    }

    @Override
    protected void operarTela() {
        //Habilita os painéis da nova provisão e dos eventos somente na operação "c"
        this.pnlNovaProvisao.setHabilitado(super.getOperacao().equals("c"));
        this.pnlEventosAd.setHabilitado(super.getOperacao().equals("c"));

        // Cleared on every call, so repeated calls never pile up event rows.
        this.sprEventosAd.apagarSpread();

        if (super.getOperacao().equals("c")) {
            // row tracks the next free spread row. If the first event is not found, the second one
            // lands in row 0.
            int row = 0;
            if (this.eveAd13Liquido != null) {
                // The code is looked up by unique key. A code with no Ab93 record adds no row.
                Ab93 eve = this.ab93dao.findByUniqueKey(this.eveAd13Liquido);
                if (eve != null) {
                    this.sprEventosAd.addRow();
                    this.controleAb93EveAdSpr.setObjetoIdSpread(eve.getAb93id(), row);
                    row++;
                }
            }
            if (this.eve1Parc13 != null) {
                Ab93 eve = this.ab93dao.findByUniqueKey(this.eve1Parc13);
                if (eve != null) {
                    this.sprEventosAd.addRow();
                    this.controleAb93EveAdSpr.setObjetoIdSpread(eve.getAb93id(), row);
                    row++;
                }
            }
        }

        // The calculation date is reset from the first list entry. With an empty list the date is
        // left unchanged.
        this.carregarDataNovaProvisao();
        // Rates are written back each time, replacing any value the user typed before the
        // operation changed.
        if (this.taxaInssProvFer != null) {
            this.txtFb31taxaINSSFer.setValor(this.taxaInssProvFer);
        }
        if (this.taxaInssProv13 != null) {
            this.txtFb31taxaINSS13.setValor(this.taxaInssProv13);
        }
        if (this.taxaPisProv != null) {
            this.txtFb31taxaPIS.setValor(this.taxaPisProv);
        }
    }

    @Override
    protected void exibirObjeto(EntidadeMultitec multitec) {
        Fb311 fb = (Fb311) multitec;

        // Setting the id through the control fills both the code field and the matching name
        // label.
        this.controleAb83trabalhador.setObjetoIdTextFieldNavegacao(fb.getAb83().getAb83id());
        this.controleAb20cc.setObjetoIdTextFieldNavegacao(fb.getAb20().getAb20id());

        this.txtFb311vlrsal.setValor(fb.getFb311salario());
        this.txtFb311dtadmis.setValor(fb.getFb311admis());
        this.txtFb311perAquiInicial.setValor(fb.getFb311pai());
        this.txtFb311perAquiFinal.setValor(fb.getFb311paf());

        this.txtFb311diasFaltasFerias.setValor(fb.getFb311faltasfer());
        this.txtFb311diasAfastFerias.setValor(fb.getFb311afastfer());
        this.txtFb311diasDirFerias.setValor(fb.getFb311diasfer());
        this.txtFb311valorFerias.setValor(fb.getFb311vlrfer());
        this.txtFb311INSSFerias.setValor(fb.getFb311inssfer());
        this.txtFb311FGTSFerias.setValor(fb.getFb311fgtsfer());
        this.txtFb311PISFerias.setValor(fb.getFb311pisfer());
        this.txtFb311adiantFerias.setValor(fb.getFb311adiantfer());
        this.txtFb311mrFerias.setValor(fb.getFb311mrfer());

        this.txtFb311diasFaltas13.setValor(fb.getFb311faltas13());
        this.txtFb311diasAfast13.setValor(fb.getFb311afast13());
        this.txtFb311diasDir13.setValor(fb.getFb311dias13());
        this.txtFb311valor13.setValor(fb.getFb311vlr13());
        this.txtFb311INSS13.setValor(fb.getFb311inss13());
        this.txtFb311FGTS13.setValor(fb.getFb311fgts13());
        this.txtFb311PIS13.setValor(fb.getFb311pis13());
        this.txtFb311adiant13.setValor(fb.getFb311adiant13());
        this.txtFb311mr13.setValor(fb.getFb311mr13());
    }

    @Override
    protected void validarRegistro() throws ValidacaoCadastroException,
            ValidacaoSpreadException {
        if (this.controleAb83trabalhador.getObjeto() == null) {
            throw new ValidacaoCadastroException("Necessário informar o trabalhador.");
        }
        if (this.controleAb20cc.getObjeto() == null) {
            throw new ValidacaoCadastroException("Necessário informar o centro de custo.");
        }
    }

    @Override
    protected EntidadeMultitec executaSalvar() throws Exception,
            ThreadCanceladaException {
        Fb311 fb = getOperacao().equals("i")
                ? new Fb311()
                : (Fb311) super.getRegistro();

        // The record is filed under whichever header is selected when saving. This also replaces
        // the shared fb31 field.
        this.fb31 = this.fb31dao.findProvisaoFeriasById((Long) this.lstProvisoes.getSelectedId());
        fb.setFb31(this.fb31);

        // Worker and cost centre come from the controls that validarRegistro already checked for
        // null.
        fb.setAb83((Ab83) this.controleAb83trabalhador.getObjeto());
        fb.setAb20((Ab20) this.controleAb20cc.getObjeto());
        fb.setFb311salario(this.txtFb311vlrsal.getValorDecimal());
        fb.setFb311admis(this.txtFb311dtadmis.getValorDate());
        fb.setFb311pai(this.txtFb311perAquiInicial.getValorDate());
        fb.setFb311paf(this.txtFb311perAquiFinal.getValorDate());

        fb.setFb311faltasfer(this.txtFb311diasFaltasFerias.getValorDecimal());
        fb.setFb311afastfer(this.txtFb311diasAfastFerias.getValorDecimal());
        fb.setFb311diasfer(this.txtFb311diasDirFerias.getValorDecimal());
        fb.setFb311vlrfer(this.txtFb311valorFerias.getValorDecimal());
        fb.setFb311inssfer(this.txtFb311INSSFerias.getValorDecimal());
        fb.setFb311fgtsfer(this.txtFb311FGTSFerias.getValorDecimal());
        fb.setFb311pisfer(this.txtFb311PISFerias.getValorDecimal());
        fb.setFb311adiantfer(this.txtFb311adiantFerias.getValorDecimal());
        fb.setFb311mrfer(this.txtFb311mrFerias.getValorDecimal());

        fb.setFb311faltas13(this.txtFb311diasFaltas13.getValorDecimal());
        fb.setFb311afast13(this.txtFb311diasAfast13.getValorDecimal());
        fb.setFb311dias13(this.txtFb311diasDir13.getValorDecimal());
        fb.setFb311vlr13(this.txtFb311valor13.getValorDecimal());
        fb.setFb311inss13(this.txtFb311INSS13.getValorDecimal());
        fb.setFb311fgts13(this.txtFb311FGTS13.getValorDecimal());
        fb.setFb311pis13(this.txtFb311PIS13.getValorDecimal());
        fb.setFb311adiant13(this.txtFb311adiant13.getValorDecimal());
        fb.setFb311mr13(this.txtFb311mr13.getValorDecimal());

        // saveOrUpdate handles both the new and the existing entity, which is returned so the base
        // class can show it.
        this.fb311dao.saveOrUpdate(fb);

        return fb;
    }

    @Override
    public ParametrosWhere getWhereNavegacao() {
        return ParametrosWhere.createWhere("fb311prov = :provisao ", "provisao", this.lstProvisoes.getSelectedId());
    }

    /**
     * Checks the date and then runs the calculation on a MultitecSwingThread. On success it
     * refreshes the header list and the default date; errors are shown, not thrown.
     */
    private void btlCalcularActionPerformed(ActionEvent e) {
        try {
            // The date is the only input checked here. Routines, rates and events may be empty
            // when sent.
            if (this.txtFb31NPMesAno.getValorDate() == null) {
                Mensagem.exibirMensagem("Necessário informar a data da nova provisão.", TipoMensagem.WARNING);
                this.txtFb31NPMesAno.requestFocus();
                return;
            }

            MultitecSwingThread thread = new MultitecSwingThread("Aguarde... ", true) {

                @Override
                public boolean execucao() throws Exception,
                        ThreadCanceladaException {
                    // A HashSet drops repeated event codes and does not keep the spread's row
                    // order.
                    Set<String> eventos = new HashSet<>();
                    for (int i = 0; i < SFP4510.this.sprEventosAd.getRowCount(); i++) {
                        eventos.add(SFP4510.this.sprEventosAd.getValorString(i, "Evento"));
                    }

                    // Calendar.MONTH counts from 0, so the call adds 1. A date in March gives
                    // MONTH 2 and passes month 3.
                    Calendar dt = new GregorianCalendar();
                    dt.setTime(SFP4510.this.txtFb31NPMesAno.getValorDate());

                    Fb31BO fb31BO = ProcessoMultitec.factory.getFb31BO();
                    // The BO receives this thread's control object before the calculation starts.
                    fb31BO.setControleThread(this.getControleThread());
                    // Every SFP parameter comes from the fields windowLoad filled. The rates come
                    // from the editable fields, so user edits are what get sent.
                    fb31BO.gravarProvisaoFerias(
                        dt.get(Calendar.MONTH) + 1,
                        dt.get(Calendar.YEAR),
                        (Ab86) SFP4510.this.controleAb86rotFerias.getObjeto(),
                        (Ab86) SFP4510.this.controleAb86rot13.getObjeto(),
                        eventos,
                        SFP4510.this.eveFaltaDesc,
                        SFP4510.this.contab25,
                        SFP4510.this.contabDesc13,
                        SFP4510.this.contabDescFGTS,
                        SFP4510.this.contabDescINSS,
                        SFP4510.this.eve2Parc13,
                        SFP4510.this.txtFb31taxaINSSFer.getValorDecimal(),
                        SFP4510.this.txtFb31taxaINSS13.getValorDecimal(),
                        SFP4510.this.txtFb31taxaPIS.getValorDecimal()
                    );
                    // Returning true marks the run as successful. An exception from the BO ends
                    // the method before this.
                    return true;
                }
            }
            ;

            // Only a successful run shows the message and refreshes the list. Otherwise nothing is
            // refreshed.
            if (thread.iniciaExecucao()) {
                Mensagem.exibirMensagem("Provisão calculada com sucesso.");
                // The list is rebuilt before the date is reloaded, because
                // carregarDataNovaProvisao reads the list's first item.
                this.exibirProvisoes();
                this.carregarDataNovaProvisao();
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao calcular provisão de férias e 13º salário.");
        }
    }

    /**
     * Handles a new header selection: it decides which menu actions are allowed, reloads the
     * records and resets the screen.
     */
    private void lstProvisoesValueChanged(ListSelectionEvent e) {
        try {
            // Intermediate events fired while a selection is still changing are skipped, so this
            // work runs once per change.
            if (!e.getValueIsAdjusting()) {
                this.fb31 = this.fb31dao.findProvisaoFeriasById((Long) this.lstProvisoes.getSelectedId());
                // A header is treated as accounted only when fb31sgc is 1. A null header counts as
                // not accounted, so the menus stay enabled.
                boolean contabilizado = this.fb31 != null && this.fb31.getFb31sgc().intValue() == 1;
                // For an accounted header the alter, delete and new actions are turned off,
                // leaving its records read-only from the menu.
                super.getMenu().setMenuAlteraEnabled(!contabilizado);
                super.getMenu().setMenuExcluirEnabled(!contabilizado);
                super.getMenu().setMenuNovoEnabled(!contabilizado);

                // Refreshes the records under the new filter from getWhereNavegacao, then resets
                // the panels for the current operation.
                this.executaAtualizar();
                this.operarTela();
            }
        } catch (Exception ex) {
            // The listener cannot throw checked exceptions, so failures are wrapped in a runtime
            // exception.
            throw new MultitecRuntimeException("Erro ao carregar lista de provisões.", ex);
        }
    }

    /**
     * Fills cost centre, admission date and salary from the chosen worker. With no worker all
     * three are cleared. A worker with no cost centre would fail on getAb20() and end in the error
     * message.
     */
    private void nvgAb83trabalhadorFocusLost(FocusEvent e) {
        try {
            Ab83 ab83 = (Ab83) this.controleAb83trabalhador.getObjeto();
            this.controleAb20cc.setObjetoIdTextFieldNavegacao(ab83 == null ? null : ab83.getAb20().getAb20id());
            this.txtFb311dtadmis.setValor(ab83 == null ? null : ab83.getAb83dtadmis());
            this.txtFb311vlrsal.setValor(ab83 == null ? null : ab83.getAb83salvlr());
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao carregar trabalhador");
        }
    }

    /**
     * Rebuilds the list from the DAO in the order the DAO returns the headers. A null or empty
     * result leaves the list empty.
     */
    private void exibirProvisoes() {
        this.lstProvisoes.removeAll();

        ListResultSet provisoes =
                this.fb31dao.findProvisoesFeriasAnd13Salario();
        if (provisoes != null && provisoes.size() > 0) {
            for (int i = 0; i < provisoes.size(); i++) {
                // Status 0 shows NÃO CONTABILIZADO and any other value shows CONTABILIZADO. The
                // menu check in lstProvisoesValueChanged tests for 1 only.
                String sgc = provisoes.getInteger(i, "fb31sgc") == 0
                        ? "NÃO CONTABILIZADO"
                        : "CONTABILIZADO";
                // The month is zero-padded to two digits, so month 3 becomes "03". The slash at
                // index 2 and the four-digit year at indexes 3 to 6 are what
                // carregarDataNovaProvisao parses.
                String descricao = String.format("%02d", provisoes.getInteger(i, "fb31mes"))
                        + "/" + provisoes.getInteger(i, "fb31ano") + " - " + sgc;
                // The header id is stored with the text, so getSelectedId returns the fb31id as a
                // Long.
                this.lstProvisoes.addItem(descricao, provisoes.getLong(i, "fb31id"));
            }
        }
    }

    /**
     * Proposes the date for the next calculation from the first list item. With an empty list the
     * field keeps its value.
     */
    private void carregarDataNovaProvisao() {
        if (this.lstProvisoes.getModel().getSize() > 0) {
            ListItem item = this.lstProvisoes.get(0);
            // The parse expects the "MM/YYYY" prefix built by exibirProvisoes. Changing that text
            // format breaks these two substring calls.
            int mes = Integer.parseInt(item.toString().substring(0, 2));
            int ano = Integer.parseInt(item.toString().substring(3, 7));

            // The calendar starts at the current moment, so the time of day carries into the date
            // set in the field.
            Calendar dt = new GregorianCalendar();
            // The day is set to 1 before the month, so a current day such as 31 cannot roll into
            // the month after the one being set.
            dt.set(Calendar.DAY_OF_MONTH, 1);
            // The parsed month counts from 1 and is passed straight into the 0-based field, giving
            // the month after the listed one. "03" gives April, and "12" rolls to January of the
            // following year because the calendar is lenient.
            dt.set(Calendar.MONTH, mes);
            dt.set(Calendar.YEAR, ano);
            this.txtFb31NPMesAno.setValor(dt.getTime());
        }
    }

    /**
     * Accessors below expose the components and state built in initComponents and windowLoad
     * without copying them.
     */
    public Panel getPnlNovaProvisao() {
        return this.pnlNovaProvisao;
    }

    public Label getLabel15() {
        return this.label15;
    }

    public Label getLabel16() {
        return this.label16;
    }

    /**
     * Returns the month/year field that carregarDataNovaProvisao fills and
     * btlCalcularActionPerformed reads.
     */
    public TextFieldData getTxtFb31NPMesAno() {
        return this.txtFb31NPMesAno;
    }

    public Button getBtlCalcular() {
        return this.btlCalcular;
    }

    public Label getLabel1() {
        return this.label1;
    }

    public TextFieldNavegacao getNvgAb86RotFerias() {
        return this.nvgAb86RotFerias;
    }

    public Label getLblAb86descrFerias() {
        return this.lblAb86descrFerias;
    }

    public Label getLabel13() {
        return this.label13;
    }

    public TextFieldNavegacao getNvgAb86Rot13() {
        return this.nvgAb86Rot13;
    }

    public Label getLblAb86descr13() {
        return this.lblAb86descr13;
    }

    /**
     * Returns the DAO created in initComponents. It is set by the end of the constructor.
     */
    public Ab01DAO getAb01dao() {
        return this.ab01dao;
    }

    public Fb31DAO getFb31dao() {
        return this.fb31dao;
    }

    public Fb311DAO getFb311dao() {
        return this.fb311dao;
    }

    /**
     * Null until windowLoad runs. The screen closes instead of staying open when the parameter is
     * missing.
     */
    public String getEveFaltaDesc() {
        return this.eveFaltaDesc;
    }

    /**
     * Returns the header from the last selection or save. It may be null when no header matched.
     */
    public Fb31 getFb31() {
        return this.fb31;
    }

    public Panel getPanel7() {
        return this.panel7;
    }

    public Label getLblCC() {
        return this.lblCC;
    }

    public TextFieldNavegacao getNvgAb20cc() {
        return this.nvgAb20cc;
    }

    public Label getLblAb20cc() {
        return this.lblAb20cc;
    }

    public Label getLabel22() {
        return this.label22;
    }

    public TextFieldData getTxtFb311perAquiInicial() {
        return this.txtFb311perAquiInicial;
    }

    public TextFieldData getTxtFb311perAquiFinal() {
        return this.txtFb311perAquiFinal;
    }

    public Label getLabel2() {
        return this.label2;
    }

    public Label getLabel23() {
        return this.label23;
    }

    public TextFieldData getTxtFb311dtadmis() {
        return this.txtFb311dtadmis;
    }

    public Label getLblAb83salvlr() {
        return this.lblAb83salvlr;
    }

    /**
     * Returns the salary field that the worker focus handler overwrites.
     */
    public TextFieldDecimal getTxtFb311vlrsal() {
        return this.txtFb311vlrsal;
    }

    public Panel getPanel8() {
        return this.panel8;
    }

    public Label getLabel3() {
        return this.label3;
    }

    public Label getLabel4() {
        return this.label4;
    }

    public Label getLabel5() {
        return this.label5;
    }

    public Label getLabel6() {
        return this.label6;
    }

    public Label getLabel7() {
        return this.label7;
    }

    public Label getLabel8() {
        return this.label8;
    }

    public Label getLabel9() {
        return this.label9;
    }

    public Label getLabel10() {
        return this.label10;
    }

    public Label getLabel11() {
        return this.label11;
    }

    /**
     * Returns the vacation absence-days field, limited to one decimal and ±9999.
     */
    public TextFieldDecimal getTxtFb311diasFaltasFerias() {
        return this.txtFb311diasFaltasFerias;
    }

    public TextFieldDecimal getTxtFb311diasAfastFerias() {
        return this.txtFb311diasAfastFerias;
    }

    public TextFieldDecimal getTxtFb311diasDirFerias() {
        return this.txtFb311diasDirFerias;
    }

    public TextFieldDecimal getTxtFb311diasFaltas13() {
        return this.txtFb311diasFaltas13;
    }

    public TextFieldDecimal getTxtFb311diasAfast13() {
        return this.txtFb311diasAfast13;
    }

    public TextFieldDecimal getTxtFb311diasDir13() {
        return this.txtFb311diasDir13;
    }

    public TextFieldDecimal getTxtFb311adiantFerias() {
        return this.txtFb311adiantFerias;
    }

    public TextFieldDecimal getTxtFb311FGTSFerias() {
        return this.txtFb311FGTSFerias;
    }

    public TextFieldDecimal getTxtFb311INSSFerias() {
        return this.txtFb311INSSFerias;
    }

    public TextFieldDecimal getTxtFb311valorFerias() {
        return this.txtFb311valorFerias;
    }

    public TextFieldDecimal getTxtFb311valor13() {
        return this.txtFb311valor13;
    }

    public TextFieldDecimal getTxtFb311INSS13() {
        return this.txtFb311INSS13;
    }

    public TextFieldDecimal getTxtFb311FGTS13() {
        return this.txtFb311FGTS13;
    }

    public TextFieldDecimal getTxtFb311adiant13() {
        return this.txtFb311adiant13;
    }

    public Label getLabel12() {
        return this.label12;
    }

    /**
     * Returns the vacation highest-remuneration field, saved as fb311mrfer.
     */
    public TextFieldDecimal getTxtFb311mrFerias() {
        return this.txtFb311mrFerias;
    }

    public TextFieldDecimal getTxtFb311mr13() {
        return this.txtFb311mr13;
    }

    public Panel getPanel9() {
        return this.panel9;
    }

    public Label getLabel19() {
        return this.label19;
    }

    public ScrollPane getScrollPane1() {
        return this.scrollPane1;
    }

    /**
     * Returns the list subclass that is enabled only in situations 0 and 5 and keeps its items
     * when cleared.
     */
    public ListComponent getLstProvisoes() {
        return this.lstProvisoes;
    }

    public Panel getPanel10() {
        return this.panel10;
    }

    public Label getLabel20() {
        return this.label20;
    }

    public TextFieldNavegacao getNvgAb83trabalhador() {
        return this.nvgAb83trabalhador;
    }

    public Label getLblAb83nome() {
        return this.lblAb83nome;
    }

    public Panel getPnlEventosAd() {
        return this.pnlEventosAd;
    }

    public Label getLabel21() {
        return this.label21;
    }

    public ScrollPane getScrollPane2() {
        return this.scrollPane2;
    }

    /**
     * Returns the event spread. Its Evento values become the set sent to the calculation.
     */
    public Spread getSprEventosAd() {
        return this.sprEventosAd;
    }

    public Label getLabel17() {
        return this.label17;
    }

    /**
     * Returns the PIS rate field that operarTela resets to the TAXAPISPROV parameter.
     */
    public TextFieldDecimal getTxtFb31taxaPIS() {
        return this.txtFb31taxaPIS;
    }

    public Label getLabel14() {
        return this.label14;
    }

    public TextFieldDecimal getTxtFb311PISFerias() {
        return this.txtFb311PISFerias;
    }

    public TextFieldDecimal getTxtFb311PIS13() {
        return this.txtFb311PIS13;
    }

    /**
     * Returns the vacation INSS rate field that operarTela resets to the TAXAINSSPROVFER
     * parameter.
     */
    public TextFieldDecimal getTxtFb31taxaINSSFer() {
        return this.txtFb31taxaINSSFer;
    }

    public Label getLabel18() {
        return this.label18;
    }

    /**
     * Returns the 13th-salary INSS rate field that operarTela resets to the TAXAINSSPROV13
     * parameter.
     */
    public TextFieldDecimal getTxtFb31taxaINSS13() {
        return this.txtFb31taxaINSS13;
    }
}
