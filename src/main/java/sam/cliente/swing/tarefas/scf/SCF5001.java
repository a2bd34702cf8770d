/*
 * Edits Da30 contract records in a Swing form built on TelaCadastro. The constructors give the
 * base class two column lists and the join text used for searching. initComponents places every
 * widget at fixed pixel bounds and wires the lookups and grids. The base class then calls the
 * protected hooks: exibirObjeto copies a Da30 into the widgets, validarRegistro checks due dates,
 * files and cost-center and nature totals, and comporObjeto writes the widgets back into the Da30.
 * Due days, months and weekdays travel as semicolon-separated number strings. Natures reach a
 * Da303 only when Fixar is pressed, and saving reads them from that Da303, not from the nature
 * grid.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Desktop;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cas.CAS0601;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;
import sam.vo.scf.Da30;
import sam.vo.scf.Da301;
import sam.vo.scf.Da302;
import sam.vo.scf.Da303;
import sam.vo.scf.Da3031;
import sam.vo.scf.Da304;
import sam.vo.srf.Ea01;

/**
 * Formulario de cadastro de Contratos
 */
public class SCF5001 extends TelaCadastro {

    private Label lblDa30codigo;
    private TextFieldString txtDa30codigo;
    private Panel panel9;
    /**
     * Selected means da30tipo 0, and rdoPagar selected means 1. comporObjeto, exibirObjeto and
     * comporObjetoBusca all use this mapping. A ButtonGroup built in initComponents lets only one
     * of the two be selected at a time.
     */
    private RadioButton rdoReceber;
    private RadioButton rdoPagar;
    private Label lblDa30data;
    private TextFieldData txtDa30data;
    private Label labelDa30clas;
    private TextFieldNavegacao nvgDa30clas;
    private Label lblAb19descr;
    private Label label1;
    private TextFieldNavegacao nvgDa30ent;
    private Label lblAa80na;
    private Panel panel11;
    private TextFieldData txtDa30dti;
    private TextFieldData txtDa30dtf;
    private Label label2;
    private Label lblDa30dias;
    private TextFieldInteger txtDa30dias;
    private Label lblDa30renovacao;
    private TextFieldString txtDa30renovacao;
    private TextFieldDecimal txtDa30valor;
    private Label lblDa30valor;
    private Label lblDa30obs;
    private ScrollPane scrollPane1;
    private TextArea txtDa30obs;
    private ScrollPane scrDa302s;
    /**
     * Grid of Da302 rows. Every column is set non-editable, and inclusion and exclusion are
     * switched off in initComponents, so users cannot add or remove rows here. It shows what
     * exibirObjeto loads, and comporObjeto writes those same rows back into the Da30.
     */
    private Spread sprDa302s;
    private Label lblDa30resenha;
    private ScrollPane scrollPane2;
    private TextArea txtDa30resenha;
    private Panel pnlRescisao;
    private Label lblDa30dtres;
    private TextFieldData txtDa30dtres;
    private Label lblDa30diasres;
    private TextFieldInteger txtDa30diasres;
    private Label lblDa30motres;
    private ScrollPane scrollPane3;
    private TextArea txtDa30motres;
    private Panel panel1;
    /**
     * Holds the 31 day boxes. configurarVencimentos disables this panel together with pnlMeses
     * whenever only weekday boxes are ticked.
     */
    private Panel pnlDias;
    private CheckBox chkDia1;
    private CheckBox chkDia2;
    private CheckBox chkDia3;
    private CheckBox chkDia4;
    private CheckBox chkDia5;
    private CheckBox chkDia6;
    private CheckBox chkDia12;
    private CheckBox chkDia11;
    private CheckBox chkDia10;
    private CheckBox chkDia9;
    private CheckBox chkDia8;
    private CheckBox chkDia7;
    private CheckBox chkDia18;
    private CheckBox chkDia17;
    private CheckBox chkDia16;
    private CheckBox chkDia14;
    private CheckBox chkDia15;
    private CheckBox chkDia13;
    private CheckBox chkDia24;
    private CheckBox chkDia23;
    private CheckBox chkDia22;
    private CheckBox chkDia21;
    private CheckBox chkDia20;
    private CheckBox chkDia19;
    private CheckBox chkDia29;
    private CheckBox chkDia28;
    private CheckBox chkDia27;
    private CheckBox chkDia26;
    private CheckBox chkDia25;
    private CheckBox chkDia30;
    private CheckBox chkDia31;
    private Panel pnlMeses;
    private CheckBox chkJaneiro;
    private CheckBox chkFevereiro;
    private CheckBox chkMarco;
    private CheckBox chkAbril;
    private CheckBox chkMaio;
    private CheckBox chkJunho;
    private CheckBox chkDezembro;
    private CheckBox chkNovembro;
    private CheckBox chkOutubro;
    private CheckBox chkSetembro;
    private CheckBox chkAgosto;
    private CheckBox chkJulho;
    /**
     * Has no month of its own. Its item listener copies its selected state to all twelve month
     * boxes. limparCamposVcto does not untick it, so it can stay ticked while the months below it
     * are cleared.
     */
    private CheckBox chkMeses;
    /**
     * Weekday boxes. The stored codes start at Sunday, 1 for Domingo through 7 for Sábado. The
     * boxes are laid out starting at Segunda, so the screen order and the code order differ.
     */
    private Panel pnlSemana;
    private CheckBox chkSegunda;
    private CheckBox chkTerca;
    private CheckBox chkQuarta;
    private CheckBox chkQuinta;
    private CheckBox chkSexta;
    private CheckBox chkSabado;
    private CheckBox chkDomingo;
    private ScrollPane scrDa301s;
    /**
     * Grid of Da301 rows holding date, value and instance. Inserting or deleting a row reruns
     * configurarVencimentos. validarRegistro counts any row here as a valid due-date setting.
     */
    private Spread sprDa301s;
    private Label label3;
    private Label labelDa30clas2;
    private TextFieldNavegacao nvgDa30status;
    private Label lblAb19status;
    private Panel panel10;
    private Label label4;
    private ComboBox cmbDa30mesReaj;
    private Label lblDa30reajuste;
    private TextFieldString txtDa30reajuste;
    private TextFieldData txtDa30dtAss;
    private Label lblDa30data2;
    private Panel panel3;
    private ScrollPane scrollPane4;
    /**
     * Cost-center grid of Da303 rows. Each row's instance object carries the natures of that cost
     * center. The selected row decides what sprDa3031s shows and which Da303 the Fixar button
     * fills.
     */
    private Spread sprDa303s;
    private Panel panel5;
    private ScrollPane scrollPane5;
    /**
     * Working grid for the natures of one cost center at a time. It is cleared when a cost center
     * is inserted, deleted or clicked. Its rows are copied into a Da303 only by
     * btnFixarDa3031ActionPerformed.
     */
    private Spread sprDa3031s;
    private Button btnFixarDa3031;
    private Panel panel2;
    private Label label5;
    private TextFieldNavegacao nvgEa01pcd;
    private Label lblAb18descr;
    private TextFieldNavegacao nvgDa30item;
    private Label lblAb50na;
    /**
     * The selected radio button here is bound to :mps in the item lookup. exibirObjeto selects the
     * button that matches ab50mps 0, 1 or 2, and selects the service button when the contract has
     * no item.
     */
    private PanelRadioMPS pnlMPS;
    private TextFieldArquivo txtDa30arquivo;
    private Label label7;
    private Label label8;
    private Button btnAbrir;
    private Button btnAbrirAnexo;
    private TextFieldArquivo txtDa30anexo;
    private TextFieldData txtDa30dtIniFat;
    private Label label6;
    private ScrollPane scrDa304s;
    /**
     * Grid of generated due entries. operarTela disables it on every operation and comporObjeto
     * never reads it, so the grid only displays data.
     */
    private Spread sprDa304s;
    private Button btnEntidade;
    private TextFieldNavegacao nvgDa30un;
    private Label label9;
    private TextFieldDecimal txtDa30total;
    private Label lblDa30valor2;
    /**
     * Holds the sum of generated due entries computed in exibirObjeto. comporObjeto does not copy
     * it into the Da30.
     */
    private TextFieldDecimal txtVctosGerados;
    private Label lblDa30valor3;
    /**
     * Each ControleDeNavegacao ties a code field, or a grid column, to records of one class. Most
     * of them override getWhereNavegacao to filter by the date currently typed in txtDa30data.
     */
    private ControleDeNavegacao controleDa30clas;
    private ControleDeNavegacao controleDa30status;
    private ControleDeNavegacao controleDa30ent;
    private ControleDeNavegacao controleDa30pcd;
    private ControleDeNavegacao controleDa30un;
    private ControleDeNavegacao controleDa30item;
    private ControleDeNavegacao controleDa302ocor;
    private ControleDeNavegacao controleDa303cc;
    private ControleDeNavegacao controleDa3031nat;
    /**
     * Created in initComponents. Used only in windowLoad, to read the CAMPOTOTALCONT parameter.
     */
    private Ab01DAO ab01Dao;
    /**
     * Package-private. windowLoad sets it and throws instead of leaving it null. exibirObjeto
     * passes its int value to Ea01.getValor when totalling generated entries that have no Da02.
     */
    Decimal campoVlrDoc;
    /**
     * Set only by the Dialog constructor. When it is non-null, windowLoad opens this record as
     * soon as the window has loaded.
     */
    private Da30 contrato;

    /**
     * MDI
     *
     * @param frame MDI
     */
    public SCF5001(Frame frame) {

        // The first array pairs a field path with a label. The second adds a third flag, which is
        // C for da30codigo and N for every other field. In the join text, Ab80, Aa80 and the clas
        // alias of Ab19 are INNER JOINs, so a Da30 without an entity or a classification yields no
        // row. The sta alias of Ab19 and Ab36 are LEFT JOINs and may be missing.
        super(frame, new Da30(), new String[]{
                    "da30codigo;Identificação do contrato",
                    "da30tipo;Tipo",
                    "ab80codigo;Código entidade",
                    "aa80nome;Entidade",
                    "clas.ab19codigo;Classificação",
                    "clas.ab19descr;Descr. Classificação",
                    "sta.ab19codigo;Status",
                    "sta.ab19descr;Descr. Status",
                    "ab36codigo;Unidade de Negócio",
                    "da30data;Data do contrato",
                    "da30dtass;Data da assinatura do contrato",
                    "da30dti;Data inicial da vigência",
                    "da30dtf;Data final da vigência",
                    "da30dias;Dias de pré-aviso do final da vigência",
                    "da30resenha;Resenha",
                    "da30diasres;Dias para rescisão",
                    "da30dtres;Data da rescisão",
                    "da30motres;Motivo da rescisão",
                    "da30renovacao;Renovação",
                    "da30reajuste;Forma de reajuste",
                    "da30mesreaj;Mês de reajuste",
                    "da30valor;Valor",
                    "da30total;Total",
                    "da30dtinifat;Início de Faturamento",
                    "da30diavcto;Dias do vencimento",
                    "da30mesvcto;Meses do vencimento",
                    "da30semvcto;Dias da semana do vencimento",
                    "da30obs;Observações",
                    "da30du;Data e usuário da última manutenção",
                    "da30nv;Nível de acesso do registro"
                },
                new String[]{
                    "da30codigo;Identificação do contrato;C",
                    "da30tipo;Tipo;N",
                    "ab80codigo;Código entidade;N",
                    "aa80nome;Entidade;N",
                    "clas.ab19codigo;Classificação;N",
                    "clas.ab19descr;Descr. Classificação;N",
                    "sta.ab19codigo;Status;N",
                    "sta.ab19descr;Descr. Status;N",
                    "ab36codigo;Unidade de Negócio;N",
                    "da30data;Data do contrato;N",
                    "da30dtass;Data da assinatura do contrato;N",
                    "da30dti;Data inicial da vigência;N",
                    "da30dtf;Data final da vigência;N",
                    "da30dias;Dias de pré-aviso do final da vigência;N",
                    "da30resenha;Resenha;N",
                    "da30diasres;Dias para rescisão;N",
                    "da30dtres;Data da rescisão;N",
                    "da30motres;Motivo da rescisão;N",
                    "da30renovacao;Renovação;N",
                    "da30reajuste;Forma de reajuste;N",
                    "da30mesreaj;Mês de reajuste;N",
                    "da30valor;Valor;N",
                    "da30total;Total;N",
                    "da30dtinifat;Início de Faturamento;N",
                    "da30diavcto;Dias do vencimento;N",
                    "da30mesvcto;Meses do vencimento;N",
                    "da30semvcto;Dias da semana do vencimento;N",
                    "da30obs;Observações;N",
                    "da30du;Data e usuário da última manutenção;N",
                    "da30nv;Nível de acesso do registro;N"
                },
                " INNER JOIN Ab80 ON ab80id = da30ent INNER JOIN Aa80 ON aa80id = ab80ent INNER JOIN Ab19 clas ON clas.ab19id = da30clas LEFT JOIN Ab19 sta ON sta.ab19id = da30status  LEFT JOIN Ab36 ON ab36id = da30un");

        setTitle("SCF5001 - Contratos");
        // Builds every widget, lookup and grid, and creates ab01Dao. windowLoad depends on
        // ab01Dao, so initComponents must run before the window loads.
        initComponents();

    }

    /**
     * Dialog
     *
     * @param dialog TelaConsulta
     * @param contrato Contrato a ser aberto direto no formulario
     */
    public SCF5001(Dialog dialog, Da30 contrato) {

        // Repeats the column lists and join text of the Frame constructor word for word. Both
        // copies are written out in full, so a change to one must be made to the other by hand.
        super(dialog, new Da30(), new String[]{
                    "da30codigo;Identificação do contrato",
                    "da30tipo;Tipo",
                    "ab80codigo;Código entidade",
                    "aa80nome;Entidade",
                    "clas.ab19codigo;Classificação",
                    "clas.ab19descr;Descr. Classificação",
                    "sta.ab19codigo;Status",
                    "sta.ab19descr;Descr. Status",
                    "ab36codigo;Unidade de Negócio",
                    "da30data;Data do contrato",
                    "da30dtass;Data da assinatura do contrato",
                    "da30dti;Data inicial da vigência",
                    "da30dtf;Data final da vigência",
                    "da30dias;Dias de pré-aviso do final da vigência",
                    "da30resenha;Resenha",
                    "da30diasres;Dias para rescisão",
                    "da30dtres;Data da rescisão",
                    "da30motres;Motivo da rescisão",
                    "da30renovacao;Renovação",
                    "da30reajuste;Forma de reajuste",
                    "da30mesreaj;Mês de reajuste",
                    "da30valor;Valor",
                    "da30total;Total",
                    "da30dtinifat;Início de Faturamento",
                    "da30diavcto;Dias do vencimento",
                    "da30mesvcto;Meses do vencimento",
                    "da30semvcto;Dias da semana do vencimento",
                    "da30obs;Observações",
                    "da30du;Data e usuário da última manutenção",
                    "da30nv;Nível de acesso do registro"
                },
                new String[]{
                    "da30codigo;Identificação do contrato;C",
                    "da30tipo;Tipo;N",
                    "ab80codigo;Código entidade;N",
                    "aa80nome;Entidade;N",
                    "clas.ab19codigo;Classificação;N",
                    "clas.ab19descr;Descr. Classificação;N",
                    "sta.ab19codigo;Status;N",
                    "sta.ab19descr;Descr. Status;N",
                    "ab36codigo;Unidade de Negócio;N",
                    "da30data;Data do contrato;N",
                    "da30dtass;Data da assinatura do contrato;N",
                    "da30dti;Data inicial da vigência;N",
                    "da30dtf;Data final da vigência;N",
                    "da30dias;Dias de pré-aviso do final da vigência;N",
                    "da30resenha;Resenha;N",
                    "da30diasres;Dias para rescisão;N",
                    "da30dtres;Data da rescisão;N",
                    "da30motres;Motivo da rescisão;N",
                    "da30renovacao;Renovação;N",
                    "da30reajuste;Forma de reajuste;N",
                    "da30mesreaj;Mês de reajuste;N",
                    "da30valor;Valor;N",
                    "da30total;Total;N",
                    "da30dtinifat;Início de Faturamento;N",
                    "da30diavcto;Dias do vencimento;N",
                    "da30mesvcto;Meses do vencimento;N",
                    "da30semvcto;Dias da semana do vencimento;N",
                    "da30obs;Observações;N",
                    "da30du;Data e usuário da última manutenção;N",
                    "da30nv;Nível de acesso do registro;N"
                },
                " INNER JOIN Ab80 ON ab80id = da30ent INNER JOIN Aa80 ON aa80id = ab80ent INNER JOIN Ab19 clas ON clas.ab19id = da30clas LEFT JOIN Ab19 sta ON sta.ab19id = da30status  LEFT JOIN Ab36 ON ab36id = da30un");

        setTitle("SCF5001 - Contratos");
        initComponents();

        // Stored after initComponents has built the form. windowLoad opens the record only after
        // the CAMPOTOTALCONT parameter has loaded.
        this.contrato = contrato;

    }

    /**
     * Método chamado sempre que abrir o formulario.
     */
    protected void initComponents() {

        // regions
        lblDa30codigo = new Label();
        txtDa30codigo = new TextFieldString();
        panel9 = new Panel();
        rdoReceber = new RadioButton();
        rdoPagar = new RadioButton();
        lblDa30data = new Label();
        txtDa30data = new TextFieldData();
        labelDa30clas = new Label();
        nvgDa30clas = new TextFieldNavegacao();
        lblAb19descr = new Label();
        label1 = new Label();
        nvgDa30ent = new TextFieldNavegacao();
        lblAa80na = new Label();
        panel11 = new Panel();
        txtDa30dti = new TextFieldData();
        txtDa30dtf = new TextFieldData();
        label2 = new Label();
        lblDa30dias = new Label();
        txtDa30dias = new TextFieldInteger();
        lblDa30renovacao = new Label();
        txtDa30renovacao = new TextFieldString();
        txtDa30valor = new TextFieldDecimal();
        lblDa30valor = new Label();
        lblDa30obs = new Label();
        scrollPane1 = new ScrollPane();
        txtDa30obs = new TextArea();
        scrDa302s = new ScrollPane();
        sprDa302s = new Spread();
        lblDa30resenha = new Label();
        scrollPane2 = new ScrollPane();
        txtDa30resenha = new TextArea();
        pnlRescisao = new Panel();
        lblDa30dtres = new Label();
        txtDa30dtres = new TextFieldData();
        lblDa30diasres = new Label();
        txtDa30diasres = new TextFieldInteger();
        lblDa30motres = new Label();
        scrollPane3 = new ScrollPane();
        txtDa30motres = new TextArea();
        panel1 = new Panel();
        pnlDias = new Panel();
        chkDia1 = new CheckBox();
        chkDia2 = new CheckBox();
        chkDia3 = new CheckBox();
        chkDia4 = new CheckBox();
        chkDia5 = new CheckBox();
        chkDia6 = new CheckBox();
        chkDia12 = new CheckBox();
        chkDia11 = new CheckBox();
        chkDia10 = new CheckBox();
        chkDia9 = new CheckBox();
        chkDia8 = new CheckBox();
        chkDia7 = new CheckBox();
        chkDia18 = new CheckBox();
        chkDia17 = new CheckBox();
        chkDia16 = new CheckBox();
        chkDia14 = new CheckBox();
        chkDia15 = new CheckBox();
        chkDia13 = new CheckBox();
        chkDia24 = new CheckBox();
        chkDia23 = new CheckBox();
        chkDia22 = new CheckBox();
        chkDia21 = new CheckBox();
        chkDia20 = new CheckBox();
        chkDia19 = new CheckBox();
        chkDia29 = new CheckBox();
        chkDia28 = new CheckBox();
        chkDia27 = new CheckBox();
        chkDia26 = new CheckBox();
        chkDia25 = new CheckBox();
        chkDia30 = new CheckBox();
        chkDia31 = new CheckBox();
        pnlMeses = new Panel();
        chkJaneiro = new CheckBox();
        chkFevereiro = new CheckBox();
        chkMarco = new CheckBox();
        chkAbril = new CheckBox();
        chkMaio = new CheckBox();
        chkJunho = new CheckBox();
        chkDezembro = new CheckBox();
        chkNovembro = new CheckBox();
        chkOutubro = new CheckBox();
        chkSetembro = new CheckBox();
        chkAgosto = new CheckBox();
        chkJulho = new CheckBox();
        chkMeses = new CheckBox();
        pnlSemana = new Panel();
        chkSegunda = new CheckBox();
        chkTerca = new CheckBox();
        chkQuarta = new CheckBox();
        chkQuinta = new CheckBox();
        chkSexta = new CheckBox();
        chkSabado = new CheckBox();
        chkDomingo = new CheckBox();
        scrDa301s = new ScrollPane();
        sprDa301s = new Spread();
        label3 = new Label();
        labelDa30clas2 = new Label();
        nvgDa30status = new TextFieldNavegacao();
        lblAb19status = new Label();
        panel10 = new Panel();
        label4 = new Label();
        cmbDa30mesReaj = new ComboBox();
        lblDa30reajuste = new Label();
        txtDa30reajuste = new TextFieldString();
        txtDa30dtAss = new TextFieldData();
        lblDa30data2 = new Label();
        panel3 = new Panel();
        scrollPane4 = new ScrollPane();
        sprDa303s = new Spread();
        panel5 = new Panel();
        scrollPane5 = new ScrollPane();
        sprDa3031s = new Spread();
        btnFixarDa3031 = new Button();
        panel2 = new Panel();
        label5 = new Label();
        nvgEa01pcd = new TextFieldNavegacao();
        lblAb18descr = new Label();
        nvgDa30item = new TextFieldNavegacao();
        lblAb50na = new Label();
        pnlMPS = new PanelRadioMPS();
        txtDa30arquivo = new TextFieldArquivo();
        label7 = new Label();
        label8 = new Label();
        btnAbrir = new Button();
        btnAbrirAnexo = new Button();
        txtDa30anexo = new TextFieldArquivo();
        txtDa30dtIniFat = new TextFieldData();
        label6 = new Label();
        scrDa304s = new ScrollPane();
        sprDa304s = new Spread();
        btnEntidade = new Button();
        nvgDa30un = new TextFieldNavegacao();
        label9 = new Label();
        txtDa30total = new TextFieldDecimal();
        lblDa30valor2 = new Label();
        txtVctosGerados = new TextFieldDecimal();
        lblDa30valor3 = new Label();

        // With a null layout, each component's size and place come only from the setBounds call
        // after it. The preferred size of the content pane is computed by hand near the end of
        // this method, so that pack has a size to use.
        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        // ---- lblDa30codigo ----
        lblDa30codigo.setText("Identificação");
        contentPane.add(lblDa30codigo);
        lblDa30codigo.setBounds(4, 1, 71, 14);

        // ---- txtDa30codigo ----
        txtDa30codigo.setMaxLength(15);
        txtDa30codigo.setPattern('U');
        // Leaving the code field runs the uniqueness check at once, without waiting for a save. It
        // uses getWhereValidacaoUniqueKey, which compares the code case-insensitively within the
        // company.
        txtDa30codigo.addFocusListener(new java.awt.event.FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
                txtDa30codigoFocusLost(e);
            }
        });
        contentPane.add(txtDa30codigo);
        txtDa30codigo.setBounds(4, 16, 113, 21);

        // ======== panel9 ========
        panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel9.setLayout(null);

        // ---- rdoReceber ----
        rdoReceber.setText("Receber");
        // Receber starts selected, so a new record defaults to da30tipo 0 unless the user picks
        // Pagar.
        rdoReceber.setSelectDefault(true);
        rdoReceber.setSelected(true);
        panel9.add(rdoReceber);
        rdoReceber.setBounds(new Rectangle(new Point(10, 15), rdoReceber.getPreferredSize()));

        // ---- rdoPagar ----
        rdoPagar.setText("Pagar");
        panel9.add(rdoPagar);
        rdoPagar.setBounds(new Rectangle(new Point(75, 15), rdoPagar.getPreferredSize()));

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The width becomes the farthest right edge of any child plus the right inset, and the
            // height the farthest bottom edge plus the bottom inset. For panel9, rdoPagar at x 75
            // makes the width 75 plus its preferred width plus the border's right inset, unless
            // rdoReceber reaches farther right.
            for (int i = 0; i < panel9.getComponentCount(); i++) {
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
        // Under the null layout of the content pane, these bounds decide where the panel sits and
        // how big it is drawn. The preferred size computed just above is used only by code that
        // asks for it.
        panel9.setBounds(120, 1, 128, 38);

        // ---- lblDa30data ----
        lblDa30data.setText("Data");
        contentPane.add(lblDa30data);
        lblDa30data.setBounds(315, 44, 68, 14);
        contentPane.add(txtDa30data);
        txtDa30data.setBounds(315, 58, 99, 21);

        // ---- labelDa30clas ----
        labelDa30clas.setText("Classificação");
        contentPane.add(labelDa30clas);
        labelDa30clas.setBounds(250, 1, 85, 14);

        // ---- nvgDa30clas ----
        nvgDa30clas.setMaxLength(3);
        contentPane.add(nvgDa30clas);
        nvgDa30clas.setBounds(250, 16, 56, 21);

        // ---- lblAb19descr ----
        lblAb19descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb19descr);
        lblAb19descr.setBounds(308, 16, 377, 21);

        // ---- label1 ----
        label1.setText("Entidade");
        contentPane.add(label1);
        label1.setBounds(693, 1, 42, 14);

        // ---- nvgDa30ent ----
        nvgDa30ent.setMaxLength(10);
        contentPane.add(nvgDa30ent);
        nvgDa30ent.setBounds(693, 16, 101, 21);

        // ---- lblAa80na ----
        lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAa80na);
        lblAa80na.setBounds(796, 16, 184, 21);

        // ======== panel11 ========
        panel11.setBorder(new TitledBorder(null, "Vigência", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel11.setLayout(null);
        panel11.add(txtDa30dti);
        txtDa30dti.setBounds(7, 16, 99, 21);
        panel11.add(txtDa30dtf);
        txtDa30dtf.setBounds(116, 16, 99, 21);

        // ---- label2 ----
        label2.setText("a");
        panel11.add(label2);
        label2.setBounds(new Rectangle(new Point(108, 23), label2.getPreferredSize()));

        // ---- lblDa30dias ----
        lblDa30dias.setText("Pré-aviso");
        panel11.add(lblDa30dias);
        lblDa30dias.setBounds(218, 23, 46, 14);

        // ---- txtDa30dias ----
        txtDa30dias.setWorkLong(false);
        // Caps the pre-notice days at 999.
        txtDa30dias.setMaxValue(999L);
        panel11.add(txtDa30dias);
        txtDa30dias.setBounds(265, 16, txtDa30dias.getPreferredSize().width, 21);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Same edge scan as for panel9. Here txtDa30dias starts at x 265, so the width is 265
            // plus that field's preferred width plus the right inset. The tallest child ends at 16
            // + 21 = 37, so the height is 37 plus the bottom inset.
            for (int i = 0; i < panel11.getComponentCount(); i++) {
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
        contentPane.add(panel11);
        panel11.setBounds(4, 38, 298, 43);

        // ---- lblDa30renovacao ----
        lblDa30renovacao.setText("Renovação");
        contentPane.add(lblDa30renovacao);
        lblDa30renovacao.setBounds(526, 144, 54, 14);

        // ---- txtDa30renovacao ----
        txtDa30renovacao.setMaxLength(40);
        contentPane.add(txtDa30renovacao);
        txtDa30renovacao.setBounds(583, 137, 288, 21);
        contentPane.add(txtDa30valor);
        txtDa30valor.setBounds(597, 58, 108, 21);

        // ---- lblDa30valor ----
        lblDa30valor.setText("Valor");
        lblDa30valor.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        contentPane.add(lblDa30valor);
        lblDa30valor.setBounds(626, 44, 79, 14);

        // ---- lblDa30obs ----
        lblDa30obs.setText("Observações");
        contentPane.add(lblDa30obs);
        lblDa30obs.setBounds(528, 251, 63, 14);

        // ======== scrollPane1 ========
        {
            scrollPane1.setViewportView(txtDa30obs);
        }
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(527, 265, 483, 65);

        // ======== scrDa302s ========
        scrDa302s.setBorder(new TitledBorder(null, "Ocorrências", TitledBorder.LEADING, TitledBorder.TOP));

        // ---- sprDa302s ----
        sprDa302s.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        scrDa302s.setViewportView(sprDa302s);
        contentPane.add(scrDa302s);
        scrDa302s.setBounds(4, 332, 640, 117);

        // ---- lblDa30resenha ----
        lblDa30resenha.setText("Resenha");
        contentPane.add(lblDa30resenha);
        lblDa30resenha.setBounds(4, 122, 42, 14);

        // ======== scrollPane2 ========
        {
            scrollPane2.setViewportView(txtDa30resenha);
        }
        contentPane.add(scrollPane2);
        scrollPane2.setBounds(4, 137, 519, 193);

        // ======== pnlRescisao ========
        pnlRescisao.setBorder(new TitledBorder(null, "Rescisão", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlRescisao.setLayout(null);

        // ---- lblDa30dtres ----
        lblDa30dtres.setText("Data");
        pnlRescisao.add(lblDa30dtres);
        lblDa30dtres.setBounds(7, 13, 80, 14);
        pnlRescisao.add(txtDa30dtres);
        txtDa30dtres.setBounds(7, 27, 99, 21);

        // ---- lblDa30diasres ----
        lblDa30diasres.setText("Dias");
        pnlRescisao.add(lblDa30diasres);
        lblDa30diasres.setBounds(7, 49, 20, 14);

        // ---- txtDa30diasres ----
        txtDa30diasres.setWorkLong(false);
        txtDa30diasres.setMaxValue(999L);
        pnlRescisao.add(txtDa30diasres);
        txtDa30diasres.setBounds(7, 63, txtDa30diasres.getPreferredSize().width, 21);

        // ---- lblDa30motres ----
        lblDa30motres.setText("Motivo");
        pnlRescisao.add(lblDa30motres);
        lblDa30motres.setBounds(109, 13, 89, 14);

        // ======== scrollPane3 ========
        {
            scrollPane3.setViewportView(txtDa30motres);
        }
        pnlRescisao.add(scrollPane3);
        scrollPane3.setBounds(109, 27, 369, 57);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < pnlRescisao.getComponentCount(); i++) {
                Rectangle bounds = pnlRescisao.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlRescisao.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlRescisao.setMinimumSize(preferredSize);
            pnlRescisao.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlRescisao);
        pnlRescisao.setBounds(526, 162, 485, 90);

        // ======== panel1 ========
        panel1.setBorder(new TitledBorder(null, "Vencimentos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel1.setLayout(null);

        // ======== pnlDias ========
        pnlDias.setBorder(new TitledBorder(null, "Dias", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        pnlDias.setLayout(null);

        // ---- chkDia1 ----
        chkDia1.setText("01");
        // Each day box calls a handler of its own. Every one of those handlers does the same
        // thing: it reruns configurarVencimentos so the enabled panels follow the new tick.
        chkDia1.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkDia1ActionPerformed(e);
            }
        });
        pnlDias.add(chkDia1);
        chkDia1.setBounds(7, 14, 33, 16);

        // ---- chkDia2 ----
        chkDia2.setText("02");
        chkDia2.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkDia2ActionPerformed(e);
            }
        });
        pnlDias.add(chkDia2);
        chkDia2.setBounds(7, 30, 33, 16);

        // ---- chkDia3 ----
        chkDia3.setText("03");
        chkDia3.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkDia3ActionPerformed(e);
            }
        });
        pnlDias.add(chkDia3);
        chkDia3.setBounds(7, 46, 33, 16);

        // ---- chkDia4 ----
        chkDia4.setText("04");
        chkDia4.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkDia4ActionPerformed(e);
            }
        });
        pnlDias.add(chkDia4);
        chkDia4.setBounds(7, 62, 33, 16);

        // ---- chkDia5 ----
        chkDia5.setText("05");
        chkDia5.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkDia5ActionPerformed(e);
            }
        });
        pnlDias.add(chkDia5);
        chkDia5.setBounds(7, 78, 33, 16);

        // ---- chkDia6 ----
        chkDia6.setText("06");
        chkDia6.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkDia6ActionPerformed(e);
            }
        });
        pnlDias.add(chkDia6);
        chkDia6.setBounds(7, 94, 33, 16);

        // ---- chkDia12 ----
        chkDia12.setText("12");
        // Days are laid out in columns of seven. x 7 holds 01 to 07, x 44 holds 08 to 14, x 82
        // holds 15 to 21, x 121 holds 22 to 28, and x 160 holds 29 to 31. The order of the
        // declarations here does not follow the order on screen.
        chkDia12.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkDia12ActionPerformed(e);
            }
        });
        pnlDias.add(chkDia12);
        chkDia12.setBounds(44, 78, 38, 16);

        // ---- chkDia11 ----
        chkDia11.setText("11");
        chkDia11.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkDia11ActionPerformed(e);
            }
        });
        pnlDias.add(chkDia11);
        chkDia11.setBounds(44, 62, 38, 16);

        // ---- chkDia10 ----
        chkDia10.setText("10");
        chkDia10.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkDia10ActionPerformed(e);
            }
        });
        pnlDias.add(chkDia10);
        chkDia10.setBounds(44, 46, 38, 16);

        // ---- chkDia9 ----
        chkDia9.setText("09");
        chkDia9.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkDia9ActionPerformed(e);
            }
        });
        pnlDias.add(chkDia9);
        chkDia9.setBounds(44, 30, 38, 16);

        // ---- chkDia8 ----
        chkDia8.setText("08");
        chkDia8.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkDia8ActionPerformed(e);
            }
        });
        pnlDias.add(chkDia8);
        chkDia8.setBounds(44, 14, 38, 16);

        // ---- chkDia7 ----
        chkDia7.setText("07");
        chkDia7.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkDia7ActionPerformed(e);
            }
        });
        pnlDias.add(chkDia7);
        chkDia7.setBounds(7, 110, 33, 16);

        // ---- chkDia18 ----
        chkDia18.setText("18");
        chkDia18.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkDia18ActionPerformed(e);
            }
        });
        pnlDias.add(chkDia18);
        chkDia18.setBounds(82, 62, 38, 16);

        // ---- chkDia17 ----
        chkDia17.setText("17");
        chkDia17.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkDia17ActionPerformed(e);
            }
        });
        pnlDias.add(chkDia17);
        chkDia17.setBounds(82, 46, 38, 16);

        // ---- chkDia16 ----
        chkDia16.setText("16");
        chkDia16.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkDia16ActionPerformed(e);
            }
        });
        pnlDias.add(chkDia16);
        chkDia16.setBounds(82, 30, 38, 16);

        // ---- chkDia14 ----
        chkDia14.setText("14");
        chkDia14.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkDia14ActionPerformed(e);
            }
        });
        pnlDias.add(chkDia14);
        chkDia14.setBounds(44, 110, 38, 16);

        // ---- chkDia15 ----
        chkDia15.setText("15");
        chkDia15.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkDia15ActionPerformed(e);
            }
        });
        pnlDias.add(chkDia15);
        chkDia15.setBounds(82, 14, 38, 16);

        // ---- chkDia13 ----
        chkDia13.setText("13");
        chkDia13.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkDia13ActionPerformed(e);
            }
        });
        pnlDias.add(chkDia13);
        chkDia13.setBounds(44, 94, 38, 16);

        // ---- chkDia24 ----
        chkDia24.setText("24");
        chkDia24.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkDia24ActionPerformed(e);
            }
        });
        pnlDias.add(chkDia24);
        chkDia24.setBounds(121, 46, 38, 16);

        // ---- chkDia23 ----
        chkDia23.setText("23");
        chkDia23.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkDia23ActionPerformed(e);
            }
        });
        pnlDias.add(chkDia23);
        chkDia23.setBounds(121, 30, 38, 16);

        // ---- chkDia22 ----
        chkDia22.setText("22");
        chkDia22.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkDia22ActionPerformed(e);
            }
        });
        pnlDias.add(chkDia22);
        chkDia22.setBounds(121, 14, 38, 16);

        // ---- chkDia21 ----
        chkDia21.setText("21");
        chkDia21.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkDia21ActionPerformed(e);
            }
        });
        pnlDias.add(chkDia21);
        chkDia21.setBounds(82, 110, 38, 16);

        // ---- chkDia20 ----
        chkDia20.setText("20");
        chkDia20.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkDia20ActionPerformed(e);
            }
        });
        pnlDias.add(chkDia20);
        chkDia20.setBounds(82, 94, 38, 16);

        // ---- chkDia19 ----
        chkDia19.setText("19");
        chkDia19.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkDia19ActionPerformed(e);
            }
        });
        pnlDias.add(chkDia19);
        chkDia19.setBounds(82, 78, 38, 16);

        // ---- chkDia29 ----
        chkDia29.setText("29");
        chkDia29.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkDia29ActionPerformed(e);
            }
        });
        pnlDias.add(chkDia29);
        chkDia29.setBounds(160, 14, 32, 16);

        // ---- chkDia28 ----
        chkDia28.setText("28");
        chkDia28.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkDia28ActionPerformed(e);
            }
        });
        pnlDias.add(chkDia28);
        chkDia28.setBounds(121, 110, 38, 16);

        // ---- chkDia27 ----
        chkDia27.setText("27");
        chkDia27.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkDia27ActionPerformed(e);
            }
        });
        pnlDias.add(chkDia27);
        chkDia27.setBounds(121, 94, 38, 16);

        // ---- chkDia26 ----
        chkDia26.setText("26");
        chkDia26.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkDia26ActionPerformed(e);
            }
        });
        pnlDias.add(chkDia26);
        chkDia26.setBounds(121, 78, 38, 16);

        // ---- chkDia25 ----
        chkDia25.setText("25");
        chkDia25.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkDia25ActionPerformed(e);
            }
        });
        pnlDias.add(chkDia25);
        chkDia25.setBounds(121, 62, 38, 16);

        // ---- chkDia30 ----
        chkDia30.setText("30");
        chkDia30.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkDia30ActionPerformed(e);
            }
        });
        pnlDias.add(chkDia30);
        chkDia30.setBounds(160, 30, 32, 16);

        // ---- chkDia31 ----
        chkDia31.setText("31");
        chkDia31.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkDia31ActionPerformed(e);
            }
        });
        pnlDias.add(chkDia31);
        chkDia31.setBounds(160, 46, 32, 16);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < pnlDias.getComponentCount(); i++) {
                Rectangle bounds = pnlDias.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlDias.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlDias.setMinimumSize(preferredSize);
            pnlDias.setPreferredSize(preferredSize);
        }
        panel1.add(pnlDias);
        pnlDias.setBounds(6, 13, 196, 130);

        // ======== pnlMeses ========
        pnlMeses.setBorder(new TitledBorder(null, " ", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        pnlMeses.setLayout(null);

        // ---- chkJaneiro ----
        chkJaneiro.setText("Janeiro");
        chkJaneiro.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkJaneiroActionPerformed(e);
            }
        });
        pnlMeses.add(chkJaneiro);
        // Months fill two columns: Janeiro to Junho at x 9, and Julho to Dezembro at x 78, each
        // stepping down 18 pixels.
        chkJaneiro.setBounds(9, 17, 67, 16);

        // ---- chkFevereiro ----
        chkFevereiro.setText("Fevereiro");
        chkFevereiro.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkFevereiroActionPerformed(e);
            }
        });
        pnlMeses.add(chkFevereiro);
        chkFevereiro.setBounds(9, 35, 67, 16);

        // ---- chkMarco ----
        chkMarco.setText("Março");
        chkMarco.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkMarcoActionPerformed(e);
            }
        });
        pnlMeses.add(chkMarco);
        chkMarco.setBounds(9, 53, 67, 16);

        // ---- chkAbril ----
        chkAbril.setText("Abril");
        chkAbril.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkAbrilActionPerformed(e);
            }
        });
        pnlMeses.add(chkAbril);
        chkAbril.setBounds(9, 71, 67, 16);

        // ---- chkMaio ----
        chkMaio.setText("Maio");
        chkMaio.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkMaioActionPerformed(e);
            }
        });
        pnlMeses.add(chkMaio);
        chkMaio.setBounds(9, 89, 67, 16);

        // ---- chkJunho ----
        chkJunho.setText("Junho");
        chkJunho.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkJunhoActionPerformed(e);
            }
        });
        pnlMeses.add(chkJunho);
        chkJunho.setBounds(9, 107, 67, 16);

        // ---- chkDezembro ----
        chkDezembro.setText("Dezembro");
        chkDezembro.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkDezembroActionPerformed(e);
            }
        });
        pnlMeses.add(chkDezembro);
        chkDezembro.setBounds(78, 107, 69, 16);

        // ---- chkNovembro ----
        chkNovembro.setText("Novembro");
        chkNovembro.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkNovembroActionPerformed(e);
            }
        });
        pnlMeses.add(chkNovembro);
        chkNovembro.setBounds(78, 89, 69, 16);

        // ---- chkOutubro ----
        chkOutubro.setText("Outubro");
        chkOutubro.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkOutubroActionPerformed(e);
            }
        });
        pnlMeses.add(chkOutubro);
        chkOutubro.setBounds(78, 71, 69, 16);

        // ---- chkSetembro ----
        chkSetembro.setText("Setembro");
        chkSetembro.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkSetembroActionPerformed(e);
            }
        });
        pnlMeses.add(chkSetembro);
        chkSetembro.setBounds(78, 53, 69, 16);

        // ---- chkAgosto ----
        chkAgosto.setText("Agosto");
        chkAgosto.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkAgostoActionPerformed(e);
            }
        });
        pnlMeses.add(chkAgosto);
        chkAgosto.setBounds(78, 35, 69, 16);

        // ---- chkJulho ----
        chkJulho.setText("Julho");
        chkJulho.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkJulhoActionPerformed(e);
            }
        });
        pnlMeses.add(chkJulho);
        chkJulho.setBounds(78, 17, 69, 16);

        // ---- chkMeses ----
        chkMeses.setText("Meses");
        // Unlike the month boxes, this one uses an item listener. For a Swing toggle, an item
        // listener fires on every change of selected state, including changes made in code, not
        // only on a user click.
        chkMeses.addItemListener(new java.awt.event.ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                chkMesesItemStateChanged(e);
            }
        });
        pnlMeses.add(chkMeses);
        // At y 0 the box sits on pnlMeses' border title line, whose text is a single space, so the
        // box reads as the panel's heading.
        chkMeses.setBounds(6, 0, 56, 15);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < pnlMeses.getComponentCount(); i++) {
                Rectangle bounds = pnlMeses.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlMeses.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlMeses.setMinimumSize(preferredSize);
            pnlMeses.setPreferredSize(preferredSize);
        }
        panel1.add(pnlMeses);
        pnlMeses.setBounds(201, 13, 150, 130);

        // ======== pnlSemana ========
        pnlSemana.setBorder(new TitledBorder(null, "Semana", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        pnlSemana.setLayout(null);

        // ---- chkSegunda ----
        chkSegunda.setText("Segunda");
        chkSegunda.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkSegundaActionPerformed(e);
            }
        });
        pnlSemana.add(chkSegunda);
        chkSegunda.setBounds(9, 14, chkSegunda.getPreferredSize().width, 16);

        // ---- chkTerca ----
        chkTerca.setText("Terça");
        chkTerca.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkTercaActionPerformed(e);
            }
        });
        pnlSemana.add(chkTerca);
        chkTerca.setBounds(9, 30, 60, 16);

        // ---- chkQuarta ----
        chkQuarta.setText("Quarta");
        chkQuarta.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkQuartaActionPerformed(e);
            }
        });
        pnlSemana.add(chkQuarta);
        chkQuarta.setBounds(9, 46, 60, 16);

        // ---- chkQuinta ----
        chkQuinta.setText("Quinta");
        chkQuinta.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkQuintaActionPerformed(e);
            }
        });
        pnlSemana.add(chkQuinta);
        chkQuinta.setBounds(9, 62, 60, 16);

        // ---- chkSexta ----
        chkSexta.setText("Sexta");
        chkSexta.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkSextaActionPerformed(e);
            }
        });
        pnlSemana.add(chkSexta);
        chkSexta.setBounds(9, 78, 60, 16);

        // ---- chkSabado ----
        chkSabado.setText("Sábado");
        chkSabado.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkSabadoActionPerformed(e);
            }
        });
        pnlSemana.add(chkSabado);
        chkSabado.setBounds(9, 94, 60, 16);

        // ---- chkDomingo ----
        chkDomingo.setText("Domingo");
        chkDomingo.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                chkDomingoActionPerformed(e);
            }
        });
        pnlSemana.add(chkDomingo);
        chkDomingo.setBounds(9, 110, 60, 16);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < pnlSemana.getComponentCount(); i++) {
                Rectangle bounds = pnlSemana.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlSemana.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlSemana.setMinimumSize(preferredSize);
            pnlSemana.setPreferredSize(preferredSize);
        }
        panel1.add(pnlSemana);
        pnlSemana.setBounds(350, 13, 77, 130);

        // ======== scrDa301s ========
        scrDa301s.setBorder(new TitledBorder(null, "Vctos Aleatórios", TitledBorder.LEADING, TitledBorder.TOP));

        // ---- sprDa301s ----
        scrDa301s.setViewportView(sprDa301s);
        panel1.add(scrDa301s);
        scrDa301s.setBounds(426, 13, 149, 130);

        // ---- label3 ----
        label3.setText("<html><b>Obs:</b> Se forem informados os vencimentos aleatórios, as configurações de vencimento fixos serão desconsideradas.");
        // The note describes how random and fixed due dates combine. comporObjeto stores the fixed
        // boxes and the random rows side by side in the Da30.
        panel1.add(label3);
        label3.setBounds(8, 143, 564, 17);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < panel1.getComponentCount(); i++) {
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
        contentPane.add(panel1);
        panel1.setBounds(4, 472, 578, 163);

        // ---- labelDa30clas2 ----
        labelDa30clas2.setText("Status");
        contentPane.add(labelDa30clas2);
        labelDa30clas2.setBounds(529, 85, 85, 14);

        // ---- nvgDa30status ----
        nvgDa30status.setMaxLength(2);
        contentPane.add(nvgDa30status);
        nvgDa30status.setBounds(529, 99, 50, 21);

        // ---- lblAb19status ----
        lblAb19status.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb19status);
        lblAb19status.setBounds(581, 99, 199, 21);

        // ======== panel10 ========
        panel10.setBorder(new TitledBorder(null, "Reajuste", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel10.setLayout(null);

        // ---- label4 ----
        label4.setText("Mês");
        panel10.add(label4);
        label4.setBounds(8, 23, 21, label4.getPreferredSize().height);
        panel10.add(cmbDa30mesReaj);
        cmbDa30mesReaj.setBounds(30, 16, 140, cmbDa30mesReaj.getPreferredSize().height);

        // ---- lblDa30reajuste ----
        lblDa30reajuste.setText("Forma");
        panel10.add(lblDa30reajuste);
        lblDa30reajuste.setBounds(188, 23, 31, 14);

        // ---- txtDa30reajuste ----
        txtDa30reajuste.setMaxLength(40);
        panel10.add(txtDa30reajuste);
        txtDa30reajuste.setBounds(220, 16, 288, 21);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < panel10.getComponentCount(); i++) {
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
        contentPane.add(panel10);
        panel10.setBounds(4, 80, 520, 43);
        contentPane.add(txtDa30dtAss);
        txtDa30dtAss.setBounds(456, 58, 99, 21);

        // ---- lblDa30data2 ----
        lblDa30data2.setText("Assinatura");
        contentPane.add(lblDa30data2);
        lblDa30data2.setBounds(456, 44, 68, 14);

        // ======== panel3 ========
        panel3.setBorder(new TitledBorder(null, "Centros de Custo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel3.setLayout(null);

        // ======== scrollPane4 ========

        // ---- sprDa303s ----
        sprDa303s.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                sprDa303sMouseClicked(e);
            }
        });
        scrollPane4.setViewportView(sprDa303s);
        panel3.add(scrollPane4);
        scrollPane4.setBounds(5, 15, 203, 64);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < panel3.getComponentCount(); i++) {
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
        contentPane.add(panel3);
        panel3.setBounds(800, 472, 213, 85);

        // ======== panel5 ========
        panel5.setBorder(new TitledBorder(null, "Naturezas", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel5.setLayout(null);

        // ======== scrollPane5 ========
        {
            scrollPane5.setViewportView(sprDa3031s);
        }
        panel5.add(scrollPane5);
        scrollPane5.setBounds(5, 15, 203, 59);

        // ---- btnFixarDa3031 ----
        btnFixarDa3031.setText("Fixar");
        btnFixarDa3031.setMnemonic('F');
        // The Fixar button copies the rows of the nature grid into the selected cost center's
        // Da303. Without pressing it, the natures on screen are neither validated nor saved.
        btnFixarDa3031.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnFixarDa3031ActionPerformed(e);
            }
        });
        panel5.add(btnFixarDa3031);
        btnFixarDa3031.setBounds(149, 0, 56, 15);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < panel5.getComponentCount(); i++) {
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
        contentPane.add(panel5);
        panel5.setBounds(800, 557, 213, 78);

        // ======== panel2 ========
        panel2.setBorder(new TitledBorder(null, "Dados do Documento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel2.setLayout(null);

        // ---- label5 ----
        label5.setText("PCD");
        panel2.add(label5);
        label5.setBounds(8, 23, 23, 12);

        // ---- nvgEa01pcd ----
        nvgEa01pcd.setMaxLength(5);
        panel2.add(nvgEa01pcd);
        nvgEa01pcd.setBounds(31, 15, 64, 20);

        // ---- lblAb18descr ----
        lblAb18descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel2.add(lblAb18descr);
        lblAb18descr.setBounds(97, 15, 265, 20);

        // ---- nvgDa30item ----
        nvgDa30item.setMaxLength(15);
        panel2.add(nvgDa30item);
        nvgDa30item.setBounds(8, 62, 136, 20);

        // ---- lblAb50na ----
        lblAb50na.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel2.add(lblAb50na);
        lblAb50na.setBounds(146, 62, 216, 20);
        panel2.add(pnlMPS);
        pnlMPS.setBounds(4, 39, 203, 22);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < panel2.getComponentCount(); i++) {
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
        contentPane.add(panel2);
        panel2.setBounds(645, 332, 368, 89);
        contentPane.add(txtDa30arquivo);
        txtDa30arquivo.setBounds(48, 451, 383, txtDa30arquivo.getPreferredSize().height);

        // ---- label7 ----
        label7.setText("Arquivo");
        contentPane.add(label7);
        label7.setBounds(new Rectangle(new Point(8, 457), label7.getPreferredSize()));

        // ---- label8 ----
        label8.setText("Anexo");
        contentPane.add(label8);
        label8.setBounds(new Rectangle(new Point(526, 457), label8.getPreferredSize()));

        // ---- btnAbrir ----
        btnAbrir.setText("Abrir");
        btnAbrir.setMnemonic('B');
        btnAbrir.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnAbrirActionPerformed(e);
            }
        });
        contentPane.add(btnAbrir);
        btnAbrir.setBounds(434, 450, 66, 21);

        // ---- btnAbrirAnexo ----
        btnAbrirAnexo.setText("Abrir");
        btnAbrirAnexo.setMnemonic('B');
        btnAbrirAnexo.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnAbrirAnexoActionPerformed(e);
            }
        });
        contentPane.add(btnAbrirAnexo);
        btnAbrirAnexo.setBounds(945, 450, 66, 21);
        contentPane.add(txtDa30anexo);
        txtDa30anexo.setBounds(559, 451, 383, txtDa30anexo.getPreferredSize().height);
        contentPane.add(txtDa30dtIniFat);
        txtDa30dtIniFat.setBounds(759, 424, 99, 21);

        // ---- label6 ----
        label6.setText("Iniciar faturamento em");
        contentPane.add(label6);
        label6.setBounds(648, 431, 109, 14);

        // ======== scrDa304s ========
        scrDa304s.setBorder(new TitledBorder(null, "Vencimentos Gerados", TitledBorder.LEADING, TitledBorder.TOP));

        // ---- sprDa304s ----
        sprDa304s.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        scrDa304s.setViewportView(sprDa304s);
        contentPane.add(scrDa304s);
        scrDa304s.setBounds(581, 472, 220, 163);

        // ---- btnEntidade ----
        btnEntidade.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
        btnEntidade.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnEntidadeActionPerformed(e);
            }
        });
        contentPane.add(btnEntidade);
        btnEntidade.setBounds(983, 15, 26, 22);

        // ---- nvgDa30un ----
        nvgDa30un.setMaxLength(20);
        contentPane.add(nvgDa30un);
        nvgDa30un.setBounds(790, 100, 218, 20);

        // ---- label9 ----
        label9.setText("U. Negócio");
        contentPane.add(label9);
        label9.setBounds(790, 85, 56, 14);
        contentPane.add(txtDa30total);
        txtDa30total.setBounds(747, 58, 108, 21);

        // ---- lblDa30valor2 ----
        lblDa30valor2.setText("Total");
        lblDa30valor2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        contentPane.add(lblDa30valor2);
        lblDa30valor2.setBounds(757, 44, 98, 14);
        contentPane.add(txtVctosGerados);
        txtVctosGerados.setBounds(897, 58, 108, 21);

        // ---- lblDa30valor3 ----
        lblDa30valor3.setText("Vencimentos gerados");
        lblDa30valor3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        contentPane.add(lblDa30valor3);
        lblDa30valor3.setBounds(901, 44, 105, 14);

        {
            // compute preferred size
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
        // pack sizes the window from the preferred size computed just above, so that block must
        // stay before this call. Centering on the owner comes after pack, once the final size is
        // known.
        pack();

        setLocationRelativeTo(getOwner());
        // endregions
        ButtonGroup group = new ButtonGroup();
        group.add(rdoReceber);
        group.add(rdoPagar);

        // cria Daos
        ab01Dao = RootDAO.factory.getAb01DAO();
        // seta padrao da data atual nos DatePickers
        txtDa30data.setExibeDefault(true);
        txtDa30dti.setExibeDefault(true);
        txtDa30dtf.setExibeDefault(true);

        // instancia ControleDeNavegacao
        controleDa30un = new ControleDeNavegacao(Ab36.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer idClientServ) {
                // Offers only Ab36 rows whose ab36di is null or later than the contract date, plus
                // the filter RootDAO.getWherePadrao adds after AND. The date is read from
                // txtDa30data on each lookup, so changing that date changes which units are
                // offered.
                return ParametrosWhere.createWhere("(ab36di IS NULL OR ab36di > :data)" + RootDAO.getWherePadrao("AND", Ab36.class, SCF5001.this.getIdClientServer()),
                        new String[]{"data"}, new Object[]{txtDa30data.getValorDate()});
            }
        };
        controleDa30un.adicionaComponente(nvgDa30un, "ab36codigo");
        controleDa30pcd = new ControleDeNavegacao(Ab18.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer idClientServ) {
                // Same date rule for Ab18. The lookup fills both the code field and the
                // description label lblAb18descr.
                return ParametrosWhere.createWhere("(ab18di IS NULL OR ab18di > :data)" + RootDAO.getWherePadrao("AND", Ab18.class, SCF5001.this.getIdClientServer()),
                        new String[]{"data"}, new Object[]{txtDa30data.getValorDate()});
            }
        };
        controleDa30pcd.adicionaComponente(nvgEa01pcd, "ab18codigo");
        controleDa30pcd.adicionaComponente(lblAb18descr, "ab18descr");

        controleDa30item = new ControleDeNavegacao(Ab50.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer idClientServ) {
                // Besides the date rule, this lookup binds :mps to the radio button selected in
                // pnlMPS, so only Ab50 rows of the chosen kind are offered.
                return ParametrosWhere.createWhere("ab50mps = :mps AND (ab50di IS NULL OR ab50di > :data) " + RootDAO.getWherePadrao("AND", Ab50.class, SCF5001.this.getIdClientServer()),
                        new String[]{"mps", "data"}, new Object[]{pnlMPS.getSelectedMPS(), txtDa30data.getValorDate()});
            }
        };
        controleDa30item.adicionaControladorDeRegistro(pnlMPS.getControladores());
        controleDa30item.adicionaComponente(nvgDa30item, "ab50codigo");
        controleDa30item.adicionaComponente(lblAb50na, "aa50na");

        controleDa30clas = new ControleDeNavegacao(Ab19.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer idClientServ) {
                // Classification rows are Ab19 rows with ab19grupo 19 that pass the date rule.
                return ParametrosWhere.createWhere("ab19grupo = :grupo AND (ab19di IS NULL OR ab19di > :data)" + RootDAO.getWherePadrao("AND", Ab19.class, SCF5001.this.getIdClientServer()),
                        new String[]{"grupo", "data"}, new Object[]{19, txtDa30data.getValorDate()});
            }
        };
        controleDa30clas.adicionaComponente(nvgDa30clas, "ab19codigo");
        controleDa30clas.adicionaComponente(lblAb19descr, "ab19descr");

        controleDa30status = new ControleDeNavegacao(Ab19.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer idClientServ) {
                // Uses the same Ab19 class as the classification lookup, but with ab19grupo 39.
                // Because the two filters use different group values, the two lookups never offer
                // the same row.
                return ParametrosWhere.createWhere("ab19grupo = :grupo AND (ab19di IS NULL OR ab19di > :data)" + RootDAO.getWherePadrao("AND", Ab19.class, SCF5001.this.getIdClientServer()),
                        new String[]{"grupo", "data"}, new Object[]{39, txtDa30data.getValorDate()});
            }
        };

        controleDa30status.adicionaComponente(nvgDa30status, "ab19codigo");
        controleDa30status.adicionaComponente(lblAb19status, "ab19descr");

        controleDa30ent = new ControleDeNavegacao(Ab80.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer idClientServ) {
                // Entity lookup over Ab80 with the date rule. It fills the code field and the name
                // label lblAa80na.
                return ParametrosWhere.createWhere("(ab80di IS NULL OR ab80di > :data)" + RootDAO.getWherePadrao("AND", Ab80.class, SCF5001.this.getIdClientServer()),
                        new String[]{"data"}, new Object[]{txtDa30data.getValorDate()});
            }
        };
        controleDa30ent.adicionaComponente(nvgDa30ent, "ab80codigo");
        controleDa30ent.adicionaComponente(lblAa80na, "aa80na");
        // Adding or removing a random due date reruns configurarVencimentos, which sets which
        // due-date panels stay enabled.
        sprDa301s.addSpreadRowListner(new SpreadRowAdapter() {

            public void rowDeleted() {
                super.rowDeleted();
                configurarVencimentos();
            }

            public void rowInserted(SpreadRowEvent e) {
                super.rowInserted(e);
                configurarVencimentos();
            }
        });
        // Columns are reached later by name: Data, Valor and the instance column. Renaming one
        // here means changing every getValueAt and setValueAt call that names it.
        sprDa301s.adicionaColuna(new ColunaData(0, true).setNome("Data").setLarguraTexto(10));
        sprDa301s.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(14));
        sprDa301s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // For each grid, configuraSpread is called once, after its last adicionaColuna.
        sprDa301s.configuraSpread();
        sprDa302s.adicionaColuna(new ColunaData(0, true).setNome("Data").setLarguraTexto(10).setEditavel(false));
        sprDa302s.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("Código").setLarguraTexto(5).setEditavel(false));
        sprDa302s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(35).setEditavel(false));
        sprDa302s.adicionaColuna(new ColunaString().setNome("Histórico").setLarguraTexto(60).setEditavel(false));
        sprDa302s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // With inclusion and exclusion both off, the occurrence grid's row count changes only
        // through apagarSpread and the addRow calls in exibirObjeto.
        sprDa302s.setPermiteExclusao(false);
        sprDa302s.setPermiteInclusao(false);
        sprDa302s.configuraSpread();

        // This lookup has no where override. It fills the Código and Descrição columns of
        // sprDa302s from the Ab19 id that exibirObjeto gives for each row.
        controleDa302ocor = new ControleDeNavegacao(Ab19.class);
        controleDa302ocor.adicionaComponente(sprDa302s, "ab19codigo", "Código", true);
        controleDa302ocor.adicionaComponente(sprDa302s, "ab19descr", "Descrição");
        sprDa303s.addSpreadRowListner(new SpreadRowAdapter() {

            public void rowInserted(SpreadRowEvent e) {
                super.rowInserted(e);
                sprDa3031s.apagarSpread();
                // A new cost-center row starts with the nature grid cleared and its value
                // prefilled by calcularValorCCusto.
                calcularValorCCusto(e.getRow());
            }

            @Override
            public boolean deleteRow(SpreadRowEvent e) {
                sprDa3031s.apagarSpread();
                return super.deleteRow(e);
            }
        });
        sprDa303s.adicionaColuna(new ColunaNavegacao(new TextFieldString(7, true)).setNome("C. Custo").setLarguraTexto(9));
        sprDa303s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(20).setEditavel(false));
        sprDa303s.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(12));
        sprDa303s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprDa303s.configuraSpread();
        controleDa303cc = new ControleDeNavegacao(Ab20.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer idClientServ) {
                // The cost-center lookup over Ab20 uses the same date rule. It fills the C. Custo
                // and Nome columns of sprDa303s.
                return ParametrosWhere.createWhere("(ab20di IS NULL OR ab20di > :data)" + RootDAO.getWherePadrao("AND", Ab20.class, SCF5001.this.getIdClientServer()),
                        new String[]{"data"}, new Object[]{txtDa30data.getValorDate()});
            }
        };
        controleDa303cc.adicionaComponente(sprDa303s, "ab20codigo", "C. Custo", true);
        controleDa303cc.adicionaComponente(sprDa303s, "ab20nome", "Nome");
        sprDa3031s.addSpreadRowListner(new SpreadRowAdapter() {

            @Override
            public void rowInserted(SpreadRowEvent e) {
                super.rowInserted(e);
                // A new nature row gets its value prefilled by calcularValorNatureza, based on the
                // selected cost center.
                calcularValorNatureza(e.getRow());
            }
        });
        sprDa3031s.adicionaColuna(new ColunaNavegacao(new TextFieldString(9, true)).setNome("Natureza").setLarguraTexto(13));
        sprDa3031s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(20).setEditavel(false));
        sprDa3031s.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(11));
        sprDa3031s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprDa3031s.configuraSpread();
        controleDa3031nat = new ControleDeNavegacao(Ab40.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer idClientServ) {
                return ParametrosWhere.createWhere("(ab40di IS NULL OR ab40di > :data)" + RootDAO.getWherePadrao("AND", Ab40.class, SCF5001.this.getIdClientServer()),
                        new String[]{"data"}, new Object[]{txtDa30data.getValorDate()});
            }
        };
        // The nature lookup over Ab40 uses the date rule. It fills the Natureza and Nome columns
        // of sprDa3031s.
        controleDa3031nat.adicionaComponente(sprDa3031s, "ab40codigo", "Natureza", true);
        controleDa3031nat.adicionaComponente(sprDa3031s, "ab40nome", "Nome");
        // The generated-entry grid has a Parcela column, but exibirObjeto fills it only for
        // entries that carry a Da02.
        sprDa304s.adicionaColuna(new ColunaData(0, true).setNome("Data").setLarguraTexto(9));
        sprDa304s.adicionaColuna(new ColunaString().setNome("Tipo").setLarguraTexto(12));
        sprDa304s.adicionaColuna(new ColunaInteger().setNome("Número").setLarguraTexto(8));
        sprDa304s.adicionaColuna(new ColunaString().setNome("Parcela").setLarguraTexto(7));
        sprDa304s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprDa304s.configuraSpread();

        // ajusta cor do checkbox mes
        chkMeses.setForeground(UIManager.getColor("TitledBorder.titleColor"));
        // popula combo mes reajuste
        cmbDa30mesReaj.addItens(new Object[]{"00-Nenhum", "01-Janeiro", "02-Fevereiro",
                    "03-Março", "04-Abril", "05-Maio", "06-Junho",
                    "07-Julho", "08-Agosto", "09-Setembro", "10-Outubro",
                    "11-Novembro", "12-Dezembro"});
        chkMeses.setForeground(UIManager.getColor("TitledBorder.titleColor"));
        chkMeses.setFont(SwingConstants.FONTE_LABEL_BOLD);
        super.getMenu().setMenuImprimirEnabled(true);
        super.setExibeControleThread(true);
        // Lists Ab19 and Ab80, the same two classes the search join reaches through INNER JOINs.
        super.setEntidadesObrigatorias(Ab19.class, Ab80.class);
        super.setComponenteFocoDefault(txtDa30codigo);
        // Tab order runs through the header fields, then the file fields, then every day, month
        // and weekday box, and ends at the three editable grids. Any component not listed here has
        // no place in this order.
        super.setFocusOrder(txtDa30codigo, rdoReceber, rdoPagar, nvgDa30clas, nvgDa30ent, txtDa30dti, txtDa30dtf, txtDa30dias,
                    txtDa30renovacao, txtDa30data, txtDa30dtAss, txtDa30valor, txtDa30total, cmbDa30mesReaj, txtDa30reajuste, nvgDa30status, nvgDa30un,
                    txtDa30resenha, txtDa30dtres, txtDa30motres, txtDa30diasres, txtDa30obs, nvgEa01pcd, nvgDa30item, txtDa30dtIniFat, txtDa30arquivo, txtDa30anexo,
                    chkDia1, chkDia2, chkDia3, chkDia4, chkDia5, chkDia6, chkDia7, chkDia8, chkDia9, chkDia10, chkDia11, chkDia12, chkDia13, chkDia14, chkDia15,
                    chkDia16, chkDia17, chkDia18, chkDia19, chkDia20, chkDia21, chkDia22, chkDia23, chkDia24, chkDia25, chkDia26, chkDia27, chkDia28, chkDia29,
                    chkDia30, chkDia31, chkJaneiro, chkFevereiro, chkMarco, chkAbril, chkMaio, chkJunho, chkJulho, chkAgosto, chkSetembro, chkOutubro, chkNovembro,
                    chkDezembro, chkSegunda, chkTerca, chkQuarta, chkQuinta, chkSexta, chkSabado, chkDomingo, sprDa301s, sprDa303s, sprDa3031s);
    }

    /**
     * Método é executado automaticamente apenas uma vez após o load da janela
     */
    protected void windowLoad() {

        // Runs before a contract passed in from outside is opened, because exibirObjeto needs
        // campoVlrDoc for generated entries that carry an Ea01. If the parameter is missing,
        // ValidacaoException is thrown before the record is opened.
        campoVlrDoc = ab01Dao.findOneDecimalByCcp("CAMPOTOTALCONT", "SCF");
        if (campoVlrDoc == null) {
            throw new ValidacaoException("Parâmetro CAMPOTOTALCONT - SCF não encontrado.");
        }

        // abre direto o contrato recebido
        if (contrato != null) {

            // Gives the record to the base class, then refreshes it through the base class. The
            // Javadoc of exibirObjeto ties an ATUALIZAR to the form being filled.
            super.setRegistro(contrato);
            super.executaAtualizar();
        }
    }

    /**
     * Método é executado sempre que uma operacao é ativada/altera (transacional)
     */
    protected void operarTela() {
        //controles do spread
        sprDa304s.setHabilitado(false);
        // These three buttons are enabled in every operation. They open a file or another window,
        // and none of them writes to the Da30.
        btnAbrir.setHabilitado(true);
        btnAbrirAnexo.setHabilitado(true);
        btnEntidade.setHabilitado(true);

        // Only under operation code b are both radio buttons enabled here. Other codes leave them
        // as the base class set them.
        if (super.getOperacao().equals("b")) {
            rdoPagar.setHabilitado(true);
            rdoReceber.setHabilitado(true);
        }

        // Under code a, the vigência dates and the rescission date and reason are locked. The
        // due-date panels are then recomputed from the boxes exibirObjeto ticked in code, since
        // ticking them there does not run their action handlers.
        if (super.getOperacao().equals("a")) {
            txtDa30dti.setHabilitado(false);
            txtDa30dtf.setHabilitado(false);
            txtDa30dtres.setHabilitado(false);
            txtDa30motres.setHabilitado(false);
            // atualiza checkbox referente aos vencimentos
            configurarVencimentos();
        }

        // Under code c, the cost-center grid is explicitly enabled.
        if (super.getOperacao().equals("c")) {
            sprDa303s.setHabilitado(true);
        }

        // Under code i, the occurrence grid is emptied. Nothing else in this class adds rows to it
        // for a new record.
        if (super.getOperacao().equals("i")) {
            sprDa302s.apagarSpread();
        }

    }

    /**
     * Método é executado automaticamente quando executo um ATUALIZAR ou Navego entre os registros
     *
     * @param entidadeMultitec instância de da30
     */
    protected void exibirObjeto(EntidadeMultitec entidadeMultitec) {
        // Método é executado automaticamente quando executo um ATUALIZAR ou Navego entre os registros
        limparCamposVcto();
        // The boxes were cleared by limparCamposVcto just before this point. The parsing below
        // only ticks boxes and never unticks them, so skipping the clear would leave the previous
        // record's boxes ticked.
        Da30 da30 = (Da30) entidadeMultitec;
        txtDa30codigo.setValor(da30.getDa30codigo());
        // Compares da30tipo with 0 and 1. A null da30tipo throws NullPointerException from equals.
        rdoReceber.setSelected(da30.getDa30tipo().equals(0));
        rdoPagar.setSelected(da30.getDa30tipo().equals(1));
        // Each lookup is set by id. When the related object is absent, null is passed in its
        // place.
        controleDa30clas.setObjetoIdTextFieldNavegacao(da30.getAb19ByDa30clas() == null ? null : da30.getAb19ByDa30clas().getAb19id());
        controleDa30ent.setObjetoIdTextFieldNavegacao(da30.getAb80() == null ? null : da30.getAb80().getAb80id());
        controleDa30un.setObjetoIdTextFieldNavegacao(da30.getAb36() == null ? null : da30.getAb36().getAb36id());
        controleDa30status.setObjetoIdTextFieldNavegacao(da30.getAb19ByDa30status() == null ? null : da30.getAb19ByDa30status().getAb19id());
        txtDa30data.setValor(da30.getDa30data());
        txtDa30dtAss.setValor(da30.getDa30dtass());
        txtDa30dti.setValor(da30.getDa30dti());
        txtDa30dtf.setValor(da30.getDa30dtf());
        txtDa30dtIniFat.setValor(da30.getDa30dtinifat());
        // ab50mps 0, 1 and 2 select material, product and service. A contract with no item falls
        // back to service, so the item lookup still has a kind to filter by.
        if (da30.getAb50() != null) {
            pnlMPS.getRdoMaterial().setSelected(da30.getAb50().getAb50mps() == 0);
            pnlMPS.getRdoProduto().setSelected(da30.getAb50().getAb50mps() == 1);
            pnlMPS.getRdoServico().setSelected(da30.getAb50().getAb50mps() == 2);
        } else {
            pnlMPS.getRdoServico().setSelected(true);
        }
        controleDa30item.setObjetoIdTextFieldNavegacao(da30.getAb50() == null ? null : da30.getAb50().getAb50id());
        controleDa30pcd.setObjetoIdTextFieldNavegacao(da30.getAb18() == null ? null : da30.getAb18().getAb18id());
        txtDa30arquivo.setValor(da30.getDa30arquivo());
        txtDa30anexo.setValor(da30.getDa30anexo());
        txtDa30dias.setValor(da30.getDa30dias());
        txtDa30resenha.setValor(da30.getDa30resenha());
        txtDa30diasres.setValor(da30.getDa30diasres());
        txtDa30dtres.setValor(da30.getDa30dtres());
        txtDa30motres.setValor(da30.getDa30motres());
        txtDa30renovacao.setValor(da30.getDa30renovacao());
        txtDa30reajuste.setValor(da30.getDa30reajuste());
        // Selects the combo item whose first two characters match da30mesreaj, using the 00 to 12
        // prefixes added in initComponents.
        cmbDa30mesReaj.setSelectedByStartText(da30.getDa30mesreaj(), 2);
        txtDa30valor.setValor(da30.getDa30valor());
        txtDa30total.setValor(da30.getDa30total());
        txtDa30obs.setValor(da30.getDa30obs());
        // txtNivel belongs to the base class and holds the record's access level.
        txtNivel.setValor(da30.getDa30nv());
        // regions vencimentos
        if (da30.getDa30diavcto() != null) {
            // Parses strings such as "05;20;" as written by comporObjeto. StringTokenizer skips
            // the empty piece after the last semicolon, parseInt turns "05" into 5, and the switch
            // ticks chkDia5. A number outside 1 to 31 matches no case and is ignored. A
            // non-numeric token makes parseInt throw NumberFormatException.
            StringTokenizer sk = new StringTokenizer(da30.getDa30diavcto(), ";");
            while (sk.hasMoreTokens()) {
                switch (Integer.valueOf(Integer.parseInt(sk.nextToken()))) {
                    case 1:
                        chkDia1.setSelected(true);
                        break;
                    case 2:
                        chkDia2.setSelected(true);
                        break;
                    case 3:
                        chkDia3.setSelected(true);
                        break;
                    case 4:
                        chkDia4.setSelected(true);
                        break;
                    case 5:
                        chkDia5.setSelected(true);
                        break;
                    case 6:
                        chkDia6.setSelected(true);
                        break;
                    case 7:
                        chkDia7.setSelected(true);
                        break;
                    case 8:
                        chkDia8.setSelected(true);
                        break;
                    case 9:
                        chkDia9.setSelected(true);
                        break;
                    case 10:
                        chkDia10.setSelected(true);
                        break;
                    case 11:
                        chkDia11.setSelected(true);
                        break;
                    case 12:
                        chkDia12.setSelected(true);
                        break;
                    case 13:
                        chkDia13.setSelected(true);
                        break;
                    case 14:
                        chkDia14.setSelected(true);
                        break;
                    case 15:
                        chkDia15.setSelected(true);
                        break;
                    case 16:
                        chkDia16.setSelected(true);
                        break;
                    case 17:
                        chkDia17.setSelected(true);
                        break;
                    case 18:
                        chkDia18.setSelected(true);
                        break;
                    case 19:
                        chkDia19.setSelected(true);
                        break;
                    case 20:
                        chkDia20.setSelected(true);
                        break;
                    case 21:
                        chkDia21.setSelected(true);
                        break;
                    case 22:
                        chkDia22.setSelected(true);
                        break;
                    case 23:
                        chkDia23.setSelected(true);
                        break;
                    case 24:
                        chkDia24.setSelected(true);
                        break;
                    case 25:
                        chkDia25.setSelected(true);
                        break;
                    case 26:
                        chkDia26.setSelected(true);
                        break;
                    case 27:
                        chkDia27.setSelected(true);
                        break;
                    case 28:
                        chkDia28.setSelected(true);
                        break;
                    case 29:
                        chkDia29.setSelected(true);
                        break;
                    case 30:
                        chkDia30.setSelected(true);
                        break;
                    case 31:
                        chkDia31.setSelected(true);
                        break;
                }
            }
        }
        // Months use the same two-digit list as the days, with 1 for Janeiro through 12 for
        // Dezembro.
        if (da30.getDa30mesvcto() != null) {
            StringTokenizer sk = new StringTokenizer(da30.getDa30mesvcto(), ";");
            while (sk.hasMoreTokens()) {
                switch (Integer.valueOf(Integer.parseInt(sk.nextToken()))) {
                    case 1:
                        chkJaneiro.setSelected(true);
                        break;
                    case 2:
                        chkFevereiro.setSelected(true);
                        break;
                    case 3:
                        chkMarco.setSelected(true);
                        break;
                    case 4:
                        chkAbril.setSelected(true);
                        break;
                    case 5:
                        chkMaio.setSelected(true);
                        break;
                    case 6:
                        chkJunho.setSelected(true);
                        break;
                    case 7:
                        chkJulho.setSelected(true);
                        break;
                    case 8:
                        chkAgosto.setSelected(true);
                        break;
                    case 9:
                        chkSetembro.setSelected(true);
                        break;
                    case 10:
                        chkOutubro.setSelected(true);
                        break;
                    case 11:
                        chkNovembro.setSelected(true);
                        break;
                    case 12:
                        chkDezembro.setSelected(true);
                        break;
                }
            }
        }
        // Weekday codes start at Sunday: "1;" ticks chkDomingo and "7;" ticks chkSabado, matching
        // how comporObjeto encodes them.
        if (da30.getDa30semvcto() != null) {
            StringTokenizer sk = new StringTokenizer(da30.getDa30semvcto(), ";");
            while (sk.hasMoreTokens()) {
                switch (Integer.valueOf(Integer.parseInt(sk.nextToken()))) {
                    case 1:
                        chkDomingo.setSelected(true);
                        break;
                    case 2:
                        chkSegunda.setSelected(true);
                        break;
                    case 3:
                        chkTerca.setSelected(true);
                        break;
                    case 4:
                        chkQuarta.setSelected(true);
                        break;
                    case 5:
                        chkQuinta.setSelected(true);
                        break;
                    case 6:
                        chkSexta.setSelected(true);
                        break;
                    case 7:
                        chkSabado.setSelected(true);
                        break;
                }
            }
        }
        // end vencimentos
        // region popula sprDa301s
        sprDa301s.apagarSpread();
        int row = 0;
        // Rows are sorted by date, and Da301 sharing a date are all shown. A null date throws
        // NullPointerException.
        List<Da301> da30s = new ArrayList<Da301>();
        // The entity's collection is copied into a new list, so the sort leaves the collection
        // itself untouched. addAll throws NullPointerException if getDa301s returns null.
        da30s.addAll(da30.getDa301s());
        Collections.sort(da30s, new Comparator<Da301>() {

            @Override
            public int compare(Da301 o1, Da301 o2) {
                return o1.getDa301data().compareTo(o2.getDa301data());
            }
        });
        // Null entries are skipped without advancing row, so row always equals the index of the
        // next row to add.
        for (Da301 da301 : da30s) {
            if (da301 == null) {
                continue;
            }

            sprDa301s.addRow();
            sprDa301s.setValueAt(da301.getDa301data(), row, "Data");
            sprDa301s.setValueAt(da301.getDa301valor(), row, "Valor");
            // The entity itself goes into the instance column. comporObjeto reads it back and
            // updates it instead of creating a new Da301.
            sprDa301s.setValueAt(da301, row, "instancia");
            row++;
        }
        // end sprDa301s

        // region sprDa302s
        sprDa302s.apagarSpread();
        row = 0;
        // The cast through a raw Set lets the loop treat the elements as Da302 whatever element
        // type the getter declares. The cast is unchecked, so a wrong element type fails only at
        // the loop variable.
        for (Da302 da302 : (Set<Da302>) (Set) da30.getDa302s()) {
            if (da302 == null) {
                continue;
            }

            sprDa302s.addRow();
            sprDa302s.setValueAt(da302.getDa302data(), row, "Data");
            sprDa302s.setValueAt(da302.getDa302historico(), row, "Histórico");
            // Code and description are filled by the Ab19 lookup from the id. Date and Histórico
            // are written directly.
            controleDa302ocor.setObjetoIdSpread(da302.getAb19() == null ? null : da302.getAb19().getAb19id(), row);
            sprDa302s.setValueAt(da302, row, "instancia");
            row++;
        }
        // end sprDa302s

        // region sprDa303s
        sprDa303s.apagarSpread();
        sprDa3031s.apagarSpread();
        row = 0;
        // Sorting by ab20codigo also merges rows: two Da303 with the same cost-center code compare
        // as equal, and only the first one added is kept and shown. A Da303 without an Ab20 throws
        // NullPointerException inside compare.
        Set<Da303> ccs = new TreeSet<Da303>(new Comparator<Da303>() {

            @Override
            public int compare(Da303 o1, Da303 o2) {
                return o1.getAb20().getAb20codigo().compareTo(o2.getAb20().getAb20codigo());
            }
        });

        ccs.addAll(da30.getDa303s());
        for (Da303 da303 : ccs) {
            if (da303 == null) {
                continue;
            }
            sprDa303s.addRow();
            sprDa303s.setValueAt(da303.getDa303valor(), row, "Valor");
            controleDa303cc.setObjetoIdSpread(da303.getAb20() == null ? null : da303.getAb20().getAb20id(), row);
            sprDa303s.setValueAt(da303, row, "Instancia");

            // preenche naturezas com o primeiro centro de custo
            if (row == 0) {
                int row2 = 0;
                // Natures are sorted by ab40codigo. Two natures with the same code collapse into
                // one row, and a nature without an Ab40 throws NullPointerException in compare.
                Set<Da3031> naturezas = new TreeSet<>(new Comparator<Da3031>() {

                    @Override
                    public int compare(Da3031 o1, Da3031 o2) {
                        return o1.getAb40().getAb40codigo().compareTo(o2.getAb40().getAb40codigo());
                    }
                });
                naturezas.addAll(da303.getDa3031s());
                for (Da3031 da3031 : naturezas) {
                    if (da3031 == null) {
                        continue;
                    }

                    sprDa3031s.addRow();
                    sprDa3031s.setValueAt(da3031.getDa3031valor(), row2, "Valor");
                    controleDa3031nat.setObjetoIdSpread(da3031.getAb40() == null ? null : da3031.getAb40().getAb40id(), row2);
                    sprDa3031s.setValueAt(da3031, row2, "instancia");
                    row2++;
                }
            }

            row++;
        }
        // end sprDa303s

        // region sprDa304s
        // preenche vencimentos gerados
        Decimal totVctos = new Decimal(0);
        // Example: two Da02 entries of 100 and 150 and one Ea01 entry worth 50 in the configured
        // field give 300 in txtVctosGerados.
        sprDa304s.apagarSpread();
        row = 0;
        // Generated due dates are sorted by da304vcto, and entries sharing a date are all shown
        // and added to the total.
        List<Da304> vctos = new ArrayList<Da304>();
        vctos.addAll(da30.getDa304s());
        Collections.sort(vctos, new Comparator<Da304>() {

            @Override
            public int compare(Da304 o1, Da304 o2) {
                return o1.getDa304vcto().compareTo(o2.getDa304vcto());
            }
        });
        for (Da304 da304 : vctos) {
            if (da304 == null) {
                continue;
            }
            sprDa304s.addRow();
            sprDa304s.setValueAt(da304.getDa304vcto(), row, "Data");
            // An entry with a Da02 shows its Ab15 code and name, its number and parcela, and adds
            // da02valor. Any other entry is read as an Ea01, which has no parcela and is valued
            // through campoVlrDoc. An entry with neither throws NullPointerException.
            if (da304.getDa02() != null) {
                Da02 da02 = da304.getDa02();
                sprDa304s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), row, "Tipo");
                sprDa304s.setValueAt(da02.getDa02num(), row, "Número");
                sprDa304s.setValueAt(da02.getDa02parcela(), row, "Parcela");
                // SOMA VALOR DA PARCELA
                totVctos = totVctos.sum(da02.getDa02valor());
            } else {
                Ea01 ea01 = da304.getEa01();
                sprDa304s.setValueAt(ea01.getAb15ByEa01tipo().getAb15codigo() + "-" + ea01.getAb15ByEa01tipo().getAb15nome(), row, "Tipo");
                sprDa304s.setValueAt(ea01.getEa01num(), row, "Número");
                // SOMA VALOR DO DOCUMENTO DE EXPEDIENTE
                totVctos = totVctos.sum(ea01.getValor(campoVlrDoc.intValue()));
            }
            // The Da304 is kept in the instance column with the displayed values, as for the other
            // grids.
            sprDa304s.setValueAt(da304, row, "instancia");
            row++;
        }
        // SETA TOTAL DE VENCIMENTOS GERADOS
        txtVctosGerados.setValor(totVctos);
        // end sprDa304s

    }

    /**
     * Método é executado sempre que clicar no botão SALVAR
     *
     * @throws ValidacaoCadastroException
     * @throws ValidacaoSpreadException
     */
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        // validacao de vencimentos
        boolean check = chkJaneiro.isSelected() || chkFevereiro.isSelected() || chkMarco.isSelected() || chkAbril.isSelected() || chkMaio.isSelected() || chkJunho.isSelected()
                || chkJulho.isSelected() || chkAgosto.isSelected() || chkSetembro.isSelected() || chkOutubro.isSelected() || chkNovembro.isSelected() || chkDezembro.isSelected();
        // There are three cases. With no month ticked, this check is skipped. With a month and at
        // least one day ticked, it passes. With months but no day, it throws and points at dia1.
        // For example, Janeiro and Julho ticked with no day are rejected. Weekdays play no part in
        // this check.
        if (!check) {
        } else if (chkDia1.isSelected() || chkDia2.isSelected() || chkDia3.isSelected() || chkDia4.isSelected() || chkDia5.isSelected() || chkDia6.isSelected() || chkDia7.isSelected() || chkDia8.isSelected() || chkDia9.isSelected()
                || chkDia10.isSelected() || chkDia11.isSelected() || chkDia12.isSelected() || chkDia13.isSelected() || chkDia14.isSelected() || chkDia15.isSelected() || chkDia16.isSelected()
                || chkDia17.isSelected() || chkDia18.isSelected() || chkDia19.isSelected() || chkDia20.isSelected() || chkDia21.isSelected() || chkDia22.isSelected() || chkDia23.isSelected()
                || chkDia24.isSelected() || chkDia25.isSelected() || chkDia26.isSelected() || chkDia27.isSelected() || chkDia28.isSelected() || chkDia29.isSelected() || chkDia30.isSelected()
                || chkDia31.isSelected()) {
        } else {
            throw new ValidacaoCadastroException("Foi selecionado os meses mas não foi informado o dia para o vencimento.", "dia1");
        }
        // The vencimento check passes if there is any random due date, or any month, day or
        // weekday is ticked.
        check = (sprDa301s.getRowCount() > 0 || chkJaneiro.isSelected() || chkFevereiro.isSelected() || chkMarco.isSelected() || chkAbril.isSelected() || chkMaio.isSelected() || chkJunho.isSelected()
                || chkJulho.isSelected() || chkAgosto.isSelected() || chkSetembro.isSelected() || chkOutubro.isSelected() || chkNovembro.isSelected() || chkDezembro.isSelected() || chkDia1.isSelected()
                || chkDia2.isSelected() || chkDia3.isSelected() || chkDia4.isSelected() || chkDia5.isSelected() || chkDia6.isSelected() || chkDia7.isSelected() || chkDia8.isSelected() || chkDia9.isSelected()
                || chkDia10.isSelected() || chkDia11.isSelected() || chkDia12.isSelected() || chkDia13.isSelected() || chkDia14.isSelected() || chkDia15.isSelected() || chkDia16.isSelected()
                || chkDia17.isSelected() || chkDia18.isSelected() || chkDia19.isSelected() || chkDia20.isSelected() || chkDia21.isSelected() || chkDia22.isSelected() || chkDia23.isSelected()
                || chkDia24.isSelected() || chkDia25.isSelected() || chkDia26.isSelected() || chkDia27.isSelected() || chkDia28.isSelected() || chkDia29.isSelected() || chkDia30.isSelected()
                || chkDia31.isSelected() || chkDomingo.isSelected() || chkSegunda.isSelected() || chkTerca.isSelected() || chkQuarta.isSelected()
                || chkQuinta.isSelected() || chkSexta.isSelected() || chkSabado.isSelected());
        // com vencimentos informados é obrigatório ao menos um centro de custo
        if (check && sprDa303s.getRowCount() == 0) {
            // An empty row is added first, so the error can point at row 0, column C. Custo, of a
            // row that exists. For example, ticking day 10 with no cost centers leaves one blank
            // row and shows the message.
            sprDa303s.addRow();
            throw new ValidacaoSpreadException("Necessário informar ao menos um centro de custo.", sprDa303s, 0, "C. Custo");
        }

        // o item não pode ser grupo
        Ab50 ab50 = (Ab50) controleDa30item.getObjeto();
        // An item whose ab50grupo is 1 is rejected. Having no item passes.
        if (ab50 != null && ab50.getAb50grupo() == 1) {
            throw new ValidacaoCadastroException("O item não pode ser grupo.", "da30item");
        }

        // A null or empty path is skipped. Otherwise the file must exist on the machine running
        // this form, since File checks the local file system.
        if (this.txtDa30arquivo.getValorString() != null && this.txtDa30arquivo.getValorString().length() > 0) {
            String caminho = this.txtDa30arquivo.getValorString();
            if (!new File(caminho).exists()) {
                throw new ValidacaoCadastroException("Arquivo " + caminho + " inexistente.", "da30arquivo");
            }
        }

        if (this.txtDa30anexo.getValorString() != null && this.txtDa30anexo.getValorString().length() > 0) {
            String caminho = this.txtDa30anexo.getValorString();
            if (!new File(caminho).exists()) {
                throw new ValidacaoCadastroException("Arquivo anexo " + caminho + " inexistente.", "da30anexo");
            }
        }

        // For each row, a cost center must be chosen, its code must not repeat, its value must not
        // be exactly zero, and its Da303 must carry at least one nature. After the loop, the row
        // values must add up to txtDa30valor exactly. For example, a contract of 1000 with rows
        // 600 and 400 passes, while 600 and 300 fails.
        if (sprDa303s.getRowCount() > 0) {
            Decimal cc = new Decimal(0);
            Set<String> codigo = new HashSet<String>(); // HashSet não aceita valores duplicados
            for (int row = 0; row < sprDa303s.getRowCount(); row++) {
                Ab20 ab20 = (Ab20) controleDa303cc.getObjetoInSpread(row);
                if (ab20 == null) {
                    throw new ValidacaoSpreadException("O centro de custo não foi informado.", sprDa303s, row, "C. Custo");
                }

                String centro = ab20.getAb20codigo();
                if (codigo.size() > 0 && codigo.contains(centro)) {
                    throw new ValidacaoSpreadException("Existem centros de custo repetidos.", sprDa303s, row, "C. Custo");
                }

                // Only an exact zero is rejected. A negative value passes this check.
                if (sprDa303s.getValorDecimal(row, "Valor").compareTo(0d) == 0) {
                    throw new ValidacaoSpreadException("Valor do centro de custo não pode ser zero.", sprDa303s, row, "C. Custo");
                }
                cc = cc.sum(sprDa303s.getValorDecimal(row, "Valor"));

                codigo.add(centro);
                // validando naturezas
                super.setMensagem("Validando as naturezas");
                // The natures checked here are the ones stored on the row's Da303, not the rows
                // now in sprDa3031s. A new row whose natures were never fixed has no Da303 and
                // fails here.
                Da303 da303 = (Da303) sprDa303s.getValueAt(row, "Instancia");
                if (da303 == null) {
                    throw new ValidacaoSpreadException("Necessário informar ao menos uma natureza.", sprDa303s, row, "C. Custo");
                }

                if (da303.getDa3031s() == null || da303.getDa3031s().size() == 0) {
                    throw new ValidacaoSpreadException("Necessário informar ao menos uma natureza.", sprDa303s, row, "C. Custo");
                }

                Set<String> naturezas = new HashSet<String>(); // HashSet não aceita valores duplicados
                Decimal vlrNat = new Decimal(0);
                for (Da3031 da3031 : (Set<Da3031>) (Set) da303.getDa3031s()) {
                    if (da3031.getAb40() == null) {
                        throw new ValidacaoSpreadException("A natureza não foi informada para o centro de custo " + centro + ".", sprDa303s, row, "C. Custo");
                    }

                    // Each nature must have an Ab40, must not repeat its code within this cost
                    // center, and must not be zero. The non-zero values are summed into vlrNat.
                    String natureza = da3031.getAb40().getAb40codigo();
                    if (naturezas.size() > 0 && naturezas.contains(natureza)) {
                        throw new ValidacaoSpreadException("Existem naturezas repetidas para o centro de custo " + centro + ".", sprDa303s, row, "C. Custo");
                    }

                    if (da3031.getDa3031valor().compareTo(0d) == 0) {
                        throw new ValidacaoSpreadException("Valor da natureza " + natureza + " do centro de custo " + centro + " não pode ser zero.", sprDa303s, row, "C. Custo");
                    }
                    vlrNat = vlrNat.sum(da3031.getDa3031valor());
                    naturezas.add(natureza);

                }
                // Example: a cost center of 500 with natures 200 and 250 sums to 450. It fails,
                // and the message names 500 as the required total.
                if (sprDa303s.getValorDecimal(row, "Valor").compareTo(vlrNat) != 0) {
                    throw new ValidacaoSpreadException("A soma dos valores das naturezas referentes ao centro de custo: " + centro + " deve ser igual a " + sprDa303s.getValorDecimal(row, "Valor") + ".", sprDa303s, row, "C. Custo");
                }
            }
            if (cc.compareTo(txtDa30valor.getValorDecimal()) != 0) {
                throw new ValidacaoCadastroException("A soma dos valores dos centros de custo deve ser igual ao valor do contrato.", "sprDa303s");
            }
        }
    }

    /**
     * Método é executado sempre que uma operacao for confirmada para inclusão/atualização
     *
     * @param entidadeMultitec instância de da30
     * @throws sam.kernel.exceptions.ThreadCanceladaException
     */
    protected void comporObjeto(EntidadeMultitec entidadeMultitec) throws ThreadCanceladaException {
        // Método é executado sempre que uma operacao for confirmada para inclusão/atualização
        Da30 da30 = (Da30) entidadeMultitec;
        // Header fields are copied one to one from their widgets. No check is repeated here, so a
        // value that only validarRegistro looks at reaches the Da30 as typed.
        da30.setDa30codigo(txtDa30codigo.getValorString());
        // Pagar gives 1 and anything else 0, the mirror of the tests in exibirObjeto.
        da30.setDa30tipo(rdoPagar.isSelected() ? 1 : 0);
        da30.setAb19ByDa30clas((Ab19) controleDa30clas.getObjeto());
        da30.setAb80((Ab80) controleDa30ent.getObjeto());
        da30.setAb36((Ab36) controleDa30un.getObjeto());
        da30.setAb19ByDa30status((Ab19) controleDa30status.getObjeto());
        da30.setDa30data(txtDa30data.getValorDate());
        da30.setDa30dtass(txtDa30dtAss.getValorDate());
        da30.setDa30dti(txtDa30dti.getValorDate());
        da30.setDa30dtf(txtDa30dtf.getValorDate());
        da30.setDa30dtinifat(txtDa30dtIniFat.getValorDate());
        da30.setAb50((Ab50) controleDa30item.getObjeto());
        da30.setAb18((Ab18) controleDa30pcd.getObjeto());
        da30.setDa30arquivo(txtDa30arquivo.getValorString());
        da30.setDa30anexo(txtDa30anexo.getValorString());
        da30.setDa30dias(txtDa30dias.getValorInteger());
        da30.setDa30resenha(txtDa30resenha.getValorString());
        da30.setDa30diasres(txtDa30diasres.getValorInteger());
        da30.setDa30dtres(txtDa30dtres.getValorDate());
        da30.setDa30motres(txtDa30motres.getValorString());
        da30.setDa30renovacao(txtDa30renovacao.getValorString());
        da30.setDa30reajuste(txtDa30reajuste.getValorString());
        // Stores the two-digit prefix of the selected combo item, so the 00-Nenhum item stores 0.
        da30.setDa30mesreaj(cmbDa30mesReaj.getStartNumber(2));
        da30.setDa30valor(txtDa30valor.getValorDecimal());
        da30.setDa30total(txtDa30total.getValorDecimal());
        da30.setDa30obs(txtDa30obs.getValorString());
        // The Aa65 comes from the base class's system variables, looked up by the name the Da30
        // itself returns.
        da30.setAa65(super.getVariaveisDoSistema().getEmpresaCentralizadora(da30.getNomeEmpCentralizadora()));
        da30.setDa30du(super.getDataUsrUltimaAlteracao());
        da30.setDa30nv(txtNivel.getValorInteger());
        // vencimentos 
        StringBuilder dias = new StringBuilder();
        // Each ticked day appends its two-digit number and a semicolon, in ascending order. For
        // example, days 5 and 20 give "05;20;". The trailing semicolon is kept, and the tokenizer
        // in exibirObjeto ignores it.
        if (chkDia1.isSelected()) {
            dias.append("01;");
        }
        if (chkDia2.isSelected()) {
            dias.append("02;");
        }
        if (chkDia3.isSelected()) {
            dias.append("03;");
        }
        if (chkDia4.isSelected()) {
            dias.append("04;");
        }
        if (chkDia5.isSelected()) {
            dias.append("05;");
        }
        if (chkDia6.isSelected()) {
            dias.append("06;");
        }
        if (chkDia7.isSelected()) {
            dias.append("07;");
        }
        if (chkDia8.isSelected()) {
            dias.append("08;");
        }
        if (chkDia9.isSelected()) {
            dias.append("09;");
        }
        if (chkDia10.isSelected()) {
            dias.append("10;");
        }
        if (chkDia11.isSelected()) {
            dias.append("11;");
        }
        if (chkDia12.isSelected()) {
            dias.append("12;");
        }
        if (chkDia13.isSelected()) {
            dias.append("13;");
        }
        if (chkDia14.isSelected()) {
            dias.append("14;");
        }
        if (chkDia15.isSelected()) {
            dias.append("15;");
        }
        if (chkDia16.isSelected()) {
            dias.append("16;");
        }
        if (chkDia17.isSelected()) {
            dias.append("17;");
        }
        if (chkDia18.isSelected()) {
            dias.append("18;");
        }
        if (chkDia19.isSelected()) {
            dias.append("19;");
        }
        if (chkDia20.isSelected()) {
            dias.append("20;");
        }
        if (chkDia21.isSelected()) {
            dias.append("21;");
        }
        if (chkDia22.isSelected()) {
            dias.append("22;");
        }
        if (chkDia23.isSelected()) {
            dias.append("23;");
        }
        if (chkDia24.isSelected()) {
            dias.append("24;");
        }
        if (chkDia25.isSelected()) {
            dias.append("25;");
        }
        if (chkDia26.isSelected()) {
            dias.append("26;");
        }
        if (chkDia27.isSelected()) {
            dias.append("27;");
        }
        if (chkDia28.isSelected()) {
            dias.append("28;");
        }
        if (chkDia29.isSelected()) {
            dias.append("29;");
        }
        if (chkDia30.isSelected()) {
            dias.append("30;");
        }
        if (chkDia31.isSelected()) {
            dias.append("31;");
        }
        // Months use the same format, two digits from "01;" for Janeiro to "12;" for Dezembro.
        StringBuilder mes = new StringBuilder();
        if (chkJaneiro.isSelected()) {
            mes.append("01;");
        }
        if (chkFevereiro.isSelected()) {
            mes.append("02;");
        }
        if (chkMarco.isSelected()) {
            mes.append("03;");
        }
        if (chkAbril.isSelected()) {
            mes.append("04;");
        }
        if (chkMaio.isSelected()) {
            mes.append("05;");
        }
        if (chkJunho.isSelected()) {
            mes.append("06;");
        }
        if (chkJulho.isSelected()) {
            mes.append("07;");
        }
        if (chkAgosto.isSelected()) {
            mes.append("08;");
        }
        if (chkSetembro.isSelected()) {
            mes.append("09;");
        }
        if (chkOutubro.isSelected()) {
            mes.append("10;");
        }
        if (chkNovembro.isSelected()) {
            mes.append("11;");
        }
        if (chkDezembro.isSelected()) {
            mes.append("12;");
        }
        // Weekdays are one digit each, from "1;" for Domingo to "7;" for Sábado, the same codes
        // exibirObjeto reads.
        StringBuilder semana = new StringBuilder();
        if (chkDomingo.isSelected()) {
            semana.append("1;");
        }
        if (chkSegunda.isSelected()) {
            semana.append("2;");
        }
        if (chkTerca.isSelected()) {
            semana.append("3;");
        }
        if (chkQuarta.isSelected()) {
            semana.append("4;");
        }
        if (chkQuinta.isSelected()) {
            semana.append("5;");
        }
        if (chkSexta.isSelected()) {
            semana.append("6;");
        }
        if (chkSabado.isSelected()) {
            semana.append("7;");
        }
        // popula campos no objeto
        da30.setDa30diavcto(dias.toString().length() == 0 ? null : dias.toString());
        da30.setDa30mesvcto(mes.toString().length() == 0 ? null : mes.toString());
        da30.setDa30semvcto(semana.toString().length() == 0 ? null : semana.toString());
        // end vencimentos
        // region sprDa301s
        if (da30.getDa301s() != null) {
            // The collection is cleared and refilled from the grid. Each row's stored Da301 is
            // reused and updated, and a row without one gets a new Da301. Random rows are kept
            // even when fixed boxes are also ticked.
            da30.getDa301s().clear();
        }
        for (int row = 0; row < sprDa301s.getRowCount(); row++) {
            // Checked on every row, so a cancelled save stops with ThreadCanceladaException before
            // the next row. Rows already added stay in the cleared collection.
            if (isCancelado()) {
                throw new ThreadCanceladaException();
            }
            super.setMensagem("Compondo vencimentos fixos");
            Da301 da301 = (Da301) sprDa301s.getValueAt(row, "Instancia");
            if (da301 == null) {
                da301 = new Da301();
            }
            da301.setDa301data(sprDa301s.getValorDate(row, "Data"));
            da301.setDa301valor(sprDa301s.getValorDecimal(row, "Valor"));
            da30.addToDa301s(da301);
        }
        // end sprDa301s

        // region sprDa302s
        if (da30.getDa302s() != null) {
            da30.getDa302s().clear();
        }
        // Occurrences follow the same clear-and-refill pattern. The Ab19 comes from the lookup
        // column of each row.
        for (int row = 0; row < sprDa302s.getRowCount(); row++) {
            if (isCancelado()) {
                throw new ThreadCanceladaException();
            }
            super.setMensagem("Compondo ocorrências");
            Da302 da302 = (Da302) sprDa302s.getValueAt(row, "Instancia");
            if (da302 == null) {
                da302 = new Da302();
            }
            da302.setDa302data(sprDa302s.getValorDate(row, "Data"));
            da302.setDa302historico(sprDa302s.getValorString(row, "Histórico"));
            da302.setAb19((Ab19) controleDa302ocor.getObjetoInSpread(row));
            da30.addToDa302s(da302);
        }
        // end sprDa302s

        // region sprDa303s
        if (da30.getDa303s() != null) {
            da30.getDa303s().clear();
        }
        // Only the cost-center row itself is composed. The Da303 keeps the natures that Fixar or
        // the loaded record put on it, since sprDa3031s is not read here.
        for (int row = 0; row < sprDa303s.getRowCount(); row++) {
            if (isCancelado()) {
                throw new ThreadCanceladaException();
            }
            super.setMensagem("Compondo centro de custo: " + sprDa303s.getValorString(row, "C. Custo"));
            Da303 da303 = (Da303) sprDa303s.getValueAt(row, "Instancia");
            if (da303 == null) {
                da303 = new Da303();
            }
            // The Da303 gets its back-reference to the contract here. The Da301 and Da302 loops
            // only call the add methods.
            da303.setDa30(da30);
            da303.setAb20((Ab20) controleDa303cc.getObjetoInSpread(row));
            da303.setDa303valor(sprDa303s.getValorDecimal(row, "Valor"));
            da30.addToDa303s(da303);
        }
        // end sprDa303s

    }

    /**
     * Método é executado sempre que eu preciso buscar algum registro no banco de dados
     *
     * @param entidadeMultitec instância de da30
     * @return ParametrosWhere
     */
    protected ParametrosWhere comporObjetoBusca(EntidadeMultitec entidadeMultitec) {
        // Searches within the company by da30tipo and the exact code, so the same code is found
        // separately under Receber and under Pagar. For example, Pagar with code ABC binds tipo 1
        // and cod ABC.
        ParametrosWhere where = ParametrosWhere.createWhere(RootDAO.getWhereEmpresa("", Da30.class, getIdClientServer()));
        where.addWhere("AND", "da30tipo = :tipo ", "tipo", rdoReceber.isSelected() ? 0 : 1);
        where.addWhere("AND", "da30codigo = :cod", "cod", txtDa30codigo.getValorString());
        return where;
    }

    /**
     * Método é executado sempre que clicar no botão IMPRIMIR
     */
    protected void executaImprimir() {
        // Método é executado sempre que clicar no botão IMPRIMIR
        new SCF5001L1(this).setVisible(true);
    }

    private void txtDa30codigoFocusLost(FocusEvent e) {
        // Runs the base class's uniqueness check with the where clause built just below.
        validaUniqueKey(getWhereValidacaoUniqueKey());
    }

    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        // Compares upper-cased codes within the company and ignores da30tipo, so abc typed under
        // Receber matches ABC stored under Pagar. A null code is bound as null.
        String codigo = (txtDa30codigo.getValorString() == null) ? null : txtDa30codigo.getValorString().toUpperCase();
        return ParametrosWhere.createWhere("UPPER(da30codigo) = :codigo " + RootDAO.getWhereEmpresa("And", Da30.class, getIdClientServer()), "codigo", codigo);
    }


    private void btnEntidadeActionPerformed(ActionEvent e) {
        try {
            // Does nothing when no entity is chosen. Otherwise it opens CAS0601 on the entity's
            // Aa80, and any failure is shown through TelaErro.
            Ab80 ent = (Ab80) controleDa30ent.getObjeto();
            if (ent == null) {
                return;
            }
            new CAS0601(this, ent.getAa80()).setVisible(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao abrir cadastro de entidade.");
        }
    }


    private void btnAbrirActionPerformed(ActionEvent e) {
        try {
            // Checks run in order: a null path warns, a platform without Desktop support warns,
            // and a missing or unreadable file warns. Only a file that passes all three is opened.
            if (this.txtDa30arquivo.getValorString() == null) {
                Mensagem.exibirMensagem("Necessário ter o caminho completo do arquivo para ser aberto.", TipoMensagem.WARNING);
                return;
            }
            if (!Desktop.isDesktopSupported()) {
                Mensagem.exibirMensagem("Este sistema operacional não suporta chamadas à programas externos através do JAVA.", TipoMensagem.WARNING);
                return;
            }
            File f = new File(this.txtDa30arquivo.getValorString());
            if (!f.exists() || !f.canRead()) {
                Mensagem.exibirMensagem("O programa externo informado para execução não é um arquivo válido ou está bloqueado.", TipoMensagem.WARNING);
                return;
            }
            // Opens the file with the desktop's default application for its type.
            Desktop.getDesktop().open(f);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao abrir arquivo ou o mesmo não foi encontrado.");
        }
    }


    private void btnAbrirAnexoActionPerformed(ActionEvent e) {
        try {
            // Same three checks and open as the Arquivo button, applied to the anexo path.
            if (this.txtDa30anexo.getValorString() == null) {
                Mensagem.exibirMensagem("Necessário ter o caminho completo do arquivo para ser aberto.", TipoMensagem.WARNING);
                return;
            }
            if (!Desktop.isDesktopSupported()) {
                Mensagem.exibirMensagem("Este sistema operacional não suporta chamadas à programas externos através do JAVA.", TipoMensagem.WARNING);
                return;
            }
            File f = new File(this.txtDa30anexo.getValorString());
            if (!f.exists() || !f.canRead()) {
                Mensagem.exibirMensagem("O programa externo informado para execução não é um arquivo válido ou está bloqueado.", TipoMensagem.WARNING);
                return;
            }
            Desktop.getDesktop().open(f);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao abrir arquivo anexo ou o mesmo não foi encontrado.");
        }
    }


    private void btnFixarDa3031ActionPerformed(ActionEvent e) {
        try {
            // Without a selected cost center, nothing is fixed and an information message is
            // shown.
            int row = sprDa303s.getSelectedRow();
            if (row == -1) {
                Mensagem.exibirMensagem("Necessário selecionar um centro de custo.", TipoMensagem.INFORMATION);
                return;
            }
            Da303 da303 = (Da303) sprDa303s.getValueAt(row, "instancia");
            // A cost-center row without a Da303 gets a new one, stored back in the row so that
            // validarRegistro and comporObjeto find it.
            if (da303 == null) {
                da303 = new Da303();
                sprDa303s.setValueAt(da303, row, "instancia");
            }
            Decimal valorCC = sprDa303s.getValorDecimal(row, "Valor");
            Decimal vlrNat = new Decimal(0);
            // Existing natures are dropped and rebuilt from every row of sprDa3031s. Each row's
            // stored Da3031 is reused when there is one.
            if (da303.getDa3031s() != null) {
                da303.getDa3031s().clear();
            }
            for (int row2 = 0; row2 < sprDa3031s.getRowCount(); row2++) {
                Da3031 da3031 = (Da3031) sprDa3031s.getValueAt(row2, "instancia");
                if (da3031 == null) {
                    da3031 = new Da3031();
                }
                da3031.setDa303(da303);
                da3031.setAb40((Ab40) controleDa3031nat.getObjetoInSpread(row2));
                da3031.setDa3031valor(sprDa3031s.getValorDecimal(row2, "Valor"));
                da303.addToDa3031s(da3031);
                vlrNat = vlrNat.sum(sprDa3031s.getValorDecimal(row2, "Valor"));
            }
            // Equal totals return silently. A mismatch only shows a message: the natures stay
            // attached, and validarRegistro blocks the save until they add up. For example, a cost
            // center of 500 with 200 and 300 passes, while 200 and 250 shows the message with 500.
            if (valorCC.compareTo(vlrNat) == 0) {
                return;
            }
            Mensagem.exibirMensagem("A soma dos valores das naturezas deve ser igual a " + valorCC + ".", TipoMensagem.INFORMATION);

        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao compor naturezas do centro de custo.");
        }
    }


    private void sprDa303sMouseClicked(MouseEvent e) {
        try {
            sprDa3031s.apagarSpread();
            // Row 0 is used when nothing is selected. The else branch below uses the same row.
            int row = sprDa303s.getSelectedRow() == -1 ? 0 : sprDa303s.getSelectedRow();
            // Stored natures are shown sorted by ab40codigo, with the same TreeSet merging as in
            // exibirObjeto. A row without natures gets one nature row prefilled with the whole
            // cost-center value.
            Da303 da303 = (Da303) sprDa303s.getValueAt(row, "Instancia");
            if (da303 != null && da303.getDa3031s() != null && da303.getDa3031s().size() > 0) {
                int row2 = 0;
                Set<Da3031> naturezas = new TreeSet<>(new Comparator<Da3031>() {

                    @Override
                    public int compare(Da3031 o1, Da3031 o2) {
                        return o1.getAb40().getAb40codigo().compareTo(o2.getAb40().getAb40codigo());
                    }
                });
                naturezas.addAll(da303.getDa3031s());
                for (Da3031 da3031 : naturezas) {
                    sprDa3031s.addRow();
                    sprDa3031s.setValueAt(da3031.getDa3031valor(), row2, "Valor");
                    controleDa3031nat.setObjetoIdSpread(da3031.getAb40() == null ? null : da3031.getAb40().getAb40id(), row2);
                    sprDa3031s.setValueAt(da3031, row2, "instancia");
                    row2++;
                }
            } else {
                sprDa3031s.addRow();
                // The grid was cleared above, so the row just added is index 0.
                sprDa3031s.setValueAt(sprDa303s.getValorDecimal(row, "Valor"), sprDa3031s.getRowCount() - 1, "Valor");
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao exibir naturezas.");
        }
    }


    private void chkMesesItemStateChanged(ItemEvent e) {
        try {
            // Copies the master box's state into all twelve months. Setting them in code does not
            // run their handlers, so configurarVencimentos is called once at the end.
            chkJaneiro.setSelected(chkMeses.isSelected());
            chkFevereiro.setSelected(chkMeses.isSelected());
            chkMarco.setSelected(chkMeses.isSelected());
            chkAbril.setSelected(chkMeses.isSelected());
            chkMaio.setSelected(chkMeses.isSelected());
            chkJunho.setSelected(chkMeses.isSelected());
            chkJulho.setSelected(chkMeses.isSelected());
            chkAgosto.setSelected(chkMeses.isSelected());
            chkSetembro.setSelected(chkMeses.isSelected());
            chkOutubro.setSelected(chkMeses.isSelected());
            chkNovembro.setSelected(chkMeses.isSelected());
            chkDezembro.setSelected(chkMeses.isSelected());
            configurarVencimentos();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao selecionar meses.");
        }
    }

    /**
     * Calcula valor do centro de custo no spread
     *
     * @param linha linha a receber o cálculo
     */
    private void calcularValorCCusto(Integer linha) {
        // Starts from the contract value. With a single row, the new row gets the whole value.
        // With more rows and a non-zero contract value, every row's value is subtracted, the new
        // row included. For example, a contract of 1000, a first row of 600 and a new row reading
        // 0 give 400. A contract value of 0 is written unchanged.
        Decimal vlr = txtDa30valor.getValorDecimal();
        if (sprDa303s.getRowCount() > 1 && vlr.compareTo(0d) != 0) {
            for (int row = 0; row < sprDa303s.getRowCount(); row++) {
                vlr = vlr.subtract(sprDa303s.getValorDecimal(row, "Valor"));
            }
        }

        sprDa303s.setValueAt(vlr, linha, "Valor");
    }

    /**
     * Calcula valor da natureza no spread
     *
     * @param linha linha a receber o cálculo
     */
    private void calcularValorNatureza(Integer linha) {
        // Does nothing unless a cost-center row is selected. The new nature row gets that row's
        // value minus every nature value in the grid. For example, a cost center of 400 with a
        // nature of 150 and a new row reading 0 gives 250. A zero cost-center value is written as
        // 0 without subtracting.
        if (sprDa303s.getSelectedRow() >= 0) {
            Decimal vlr = sprDa303s.getValorDecimal(sprDa303s.getSelectedRow(), "Valor");
            if (vlr.compareTo(0d) != 0) {
                for (int row = 0; row < sprDa3031s.getRowCount(); row++) {
                    vlr = vlr.subtract(sprDa3031s.getValorDecimal(row, "Valor"));
                }
            }

            sprDa3031s.setValueAt(vlr, linha, "Valor");
        }
    }

    /**
     * Desmarca todos dos vencimentos
     */
    private void limparCamposVcto() {
        // limpa campos de data (fixo) 
        chkDia1.setSelected(false);
        // Unticks every day, month and weekday box, but not chkMeses. It does not rerun
        // configurarVencimentos, so panel enablement stays as it was until something calls it.
        chkDia2.setSelected(false);
        chkDia3.setSelected(false);
        chkDia4.setSelected(false);
        chkDia5.setSelected(false);
        chkDia6.setSelected(false);
        chkDia7.setSelected(false);
        chkDia8.setSelected(false);
        chkDia9.setSelected(false);
        chkDia10.setSelected(false);
        chkDia11.setSelected(false);
        chkDia12.setSelected(false);
        chkDia13.setSelected(false);
        chkDia14.setSelected(false);
        chkDia15.setSelected(false);
        chkDia16.setSelected(false);
        chkDia17.setSelected(false);
        chkDia18.setSelected(false);
        chkDia19.setSelected(false);
        chkDia20.setSelected(false);
        chkDia21.setSelected(false);
        chkDia22.setSelected(false);
        chkDia23.setSelected(false);
        chkDia24.setSelected(false);
        chkDia25.setSelected(false);
        chkDia26.setSelected(false);
        chkDia27.setSelected(false);
        chkDia28.setSelected(false);
        chkDia29.setSelected(false);
        chkDia30.setSelected(false);
        chkDia31.setSelected(false);
        // limpa campos de mês (fixo)
        chkJaneiro.setSelected(false);
        chkFevereiro.setSelected(false);
        chkMarco.setSelected(false);
        chkAbril.setSelected(false);
        chkMaio.setSelected(false);
        chkJunho.setSelected(false);
        chkJulho.setSelected(false);
        chkAgosto.setSelected(false);
        chkSetembro.setSelected(false);
        chkOutubro.setSelected(false);
        chkNovembro.setSelected(false);
        chkDezembro.setSelected(false);
        // limpa campos de semana (fixo)
        chkSegunda.setSelected(false);
        chkTerca.setSelected(false);
        chkQuarta.setSelected(false);
        chkQuinta.setSelected(false);
        chkSexta.setSelected(false);
        chkSabado.setSelected(false);
        chkDomingo.setSelected(false);
    }

    /**
     * Valida a situação dos campos referente aos vencimentos
     */
    private void configurarVencimentos() {
        // All three panels are enabled first, then some are disabled in priority order. Any day or
        // month ticked disables the weekday panel. Otherwise any weekday ticked disables the day
        // and month panels. For example, ticking Segunda alone greys out days and months. Random
        // rows in sprDa301s play no part.
        pnlSemana.setHabilitado(true);
        pnlDias.setHabilitado(true);
        pnlMeses.setHabilitado(true);
        if (chkDia1.isSelected() || chkDia2.isSelected() || chkDia3.isSelected() || chkDia4.isSelected() || chkDia5.isSelected() || chkDia6.isSelected() || chkDia7.isSelected()
                || chkDia8.isSelected() || chkDia9.isSelected() || chkDia10.isSelected() || chkDia11.isSelected() || chkDia12.isSelected() || chkDia13.isSelected() || chkDia14.isSelected()
                || chkDia15.isSelected() || chkDia16.isSelected() || chkDia17.isSelected() || chkDia18.isSelected() || chkDia19.isSelected() || chkDia20.isSelected()
                || chkDia21.isSelected() || chkDia22.isSelected() || chkDia23.isSelected() || chkDia24.isSelected() || chkDia25.isSelected() || chkDia26.isSelected()
                || chkDia27.isSelected() || chkDia28.isSelected() || chkDia29.isSelected() || chkDia30.isSelected() || chkDia31.isSelected()) {
            pnlSemana.setHabilitado(false);
        } else if (chkJaneiro.isSelected() || chkFevereiro.isSelected() || chkMarco.isSelected() || chkAbril.isSelected() || chkMaio.isSelected() || chkJunho.isSelected() || chkJulho.isSelected()
                || chkAgosto.isSelected() || chkSetembro.isSelected() || chkOutubro.isSelected() || chkNovembro.isSelected() || chkDezembro.isSelected()) {
            pnlSemana.setHabilitado(false);
        } else if (chkDomingo.isSelected() || chkSegunda.isSelected() || chkTerca.isSelected() || chkQuarta.isSelected() || chkQuinta.isSelected() || chkSexta.isSelected() || chkSabado.isSelected()) {
            pnlDias.setHabilitado(false);
            pnlMeses.setHabilitado(false);
        }
    }


    /**
     * Every day, month and weekday box has its own handler like this one, and all of them only
     * rerun configurarVencimentos.
     */
    private void chkDia1ActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkDia2ActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkDia3ActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkDia4ActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkDia5ActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkDia6ActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkDia7ActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkDia8ActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkDia9ActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkDia10ActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkDia11ActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkDia12ActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkDia13ActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkDia14ActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkDia15ActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkDia16ActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkDia17ActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkDia18ActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }

    /**
     * Public getters return the live components themselves. A caller that changes them changes
     * this form directly.
     */
    public Button getBtnEntidade() {
        return btnEntidade;
    }

    public TextFieldNavegacao getNvgDa30un() {
        return nvgDa30un;
    }

    public Label getLabel9() {
        return label9;
    }

    /**
     * The unit lookup checks ab36di against txtDa30data each time it runs.
     */
    public ControleDeNavegacao getControleDa30un() {
        return controleDa30un;
    }


    private void chkDia19ActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkDia20ActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkDia21ActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkDia22ActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkDia23ActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkDia24ActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkDia25ActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkDia26ActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkDia27ActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkDia28ActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkDia29ActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkDia30ActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkDia31ActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    /**
     * The month handlers only recompute panel enablement. chkMeses drives the months in bulk
     * through its own item listener.
     */
    private void chkJaneiroActionPerformed(ActionEvent e) {

        configurarVencimentos();
    }


    private void chkFevereiroActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkMarcoActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkAbrilActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkMaioActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkJunhoActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkJulhoActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkAgostoActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkSetembroActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkOutubroActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkNovembroActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkDezembroActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    /**
     * Ticking a weekday here, with no day or month ticked, disables the day and month panels.
     */
    private void chkSegundaActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkTercaActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkQuartaActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkQuintaActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkSextaActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkSabadoActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }


    private void chkDomingoActionPerformed(ActionEvent e) {
        configurarVencimentos();
    }

    /**
     * Leaving this field runs the uniqueness check, and comporObjetoBusca searches by it together
     * with da30tipo.
     */
    public TextFieldString getTxtDa30codigo() {
        return txtDa30codigo;
    }

    public TextFieldNavegacao getNvgDa30clas() {
        return nvgDa30clas;
    }

    public TextFieldNavegacao getNvgDa30ent() {
        return nvgDa30ent;
    }

    /**
     * Every date-filtered lookup binds this field's value as :data when it runs.
     */
    public TextFieldData getTxtDa30data() {
        return txtDa30data;
    }

    public TextFieldData getTxtDa30dti() {
        return txtDa30dti;
    }

    public TextFieldData getTxtDa30dtf() {
        return txtDa30dtf;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public Label getLabel5() {
        return label5;
    }

    public TextFieldNavegacao getNvgEa01pcd() {
        return nvgEa01pcd;
    }

    public Label getLblAb18descr() {
        return lblAb18descr;
    }

    /**
     * validarRegistro rejects the chosen item when its ab50grupo is 1.
     */
    public TextFieldNavegacao getNvgDa30item() {
        return nvgDa30item;
    }

    public Label getLblAb50na() {
        return lblAb50na;
    }

    /**
     * The selected button in this panel is bound as :mps in the item lookup.
     */
    public PanelRadioMPS getPnlMPS() {
        return pnlMPS;
    }

    /**
     * When this field is filled, validarRegistro requires the file to exist on the local machine.
     */
    public TextFieldArquivo getTxtDa30arquivo() {
        return txtDa30arquivo;
    }

    public Label getLabel7() {
        return label7;
    }

    public Label getLabel8() {
        return label8;
    }

    public Button getBtnAbrir() {
        return btnAbrir;
    }

    public Button getBtnAbrirAnexo() {
        return btnAbrirAnexo;
    }

    public TextFieldArquivo getTxtDa30anexo() {
        return txtDa30anexo;
    }

    public TextFieldData getTxtDa30dtIniFat() {
        return txtDa30dtIniFat;
    }

    public Label getLabel6() {
        return label6;
    }

    /**
     * The PCD lookup fills both nvgEa01pcd and lblAb18descr.
     */
    public ControleDeNavegacao getControleDa30pcd() {
        return controleDa30pcd;
    }

    public ControleDeNavegacao getControleDa30item() {
        return controleDa30item;
    }

    public TextFieldInteger getTxtDa30dias() {
        return txtDa30dias;
    }

    public TextFieldInteger getTxtDa30diasres() {
        return txtDa30diasres;
    }

    public TextFieldData getTxtDa30dtres() {
        return txtDa30dtres;
    }

    public Label getLblDa30codigo() {
        return lblDa30codigo;
    }

    /**
     * Selected means da30tipo 0 both when saving and when searching.
     */
    public RadioButton getRdoReceber() {
        return rdoReceber;
    }

    public Panel getPanel9() {
        return panel9;
    }

    public RadioButton getRdoPagar() {
        return rdoPagar;
    }

    public Label getLblDa30data() {
        return lblDa30data;
    }

    public Label getLabelDa30clas() {
        return labelDa30clas;
    }

    public Label getLblAb19descr() {
        return lblAb19descr;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLblAa80na() {
        return lblAa80na;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLblDa30dias() {
        return lblDa30dias;
    }

    public Label getLblDa30renovacao() {
        return lblDa30renovacao;
    }

    public Label getLblDa30reajuste() {
        return lblDa30reajuste;
    }

    public Label getLabelDa30clas2() {
        return labelDa30clas2;
    }

    public Panel getPanel11() {
        return panel11;
    }

    public Panel getPanel10() {
        return panel10;
    }

    /**
     * Rows here reach a Da303 only through the Fixar button.
     */
    public Spread getSprDa3031s() {
        return sprDa3031s;
    }

    /**
     * The cost-center lookup fills the C. Custo and Nome columns of sprDa303s.
     */
    public ControleDeNavegacao getControleDa303cc() {
        return controleDa303cc;
    }

    public ControleDeNavegacao getControleDa3031nat() {
        return controleDa3031nat;
    }

    public TextFieldNavegacao getNvgDa30status() {
        return nvgDa30status;
    }

    public Label getLblAb19status() {
        return lblAb19status;
    }

    public Label getLabel4() {
        return label4;
    }

    /**
     * Items carry the 00 to 12 prefixes used to store da30mesreaj.
     */
    public ComboBox getCmbDa30mesReaj() {
        return cmbDa30mesReaj;
    }

    public TextFieldData getTxtDa30dtAss() {
        return txtDa30dtAss;
    }

    public Label getLblDa30data2() {
        return lblDa30data2;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public ScrollPane getScrollPane4() {
        return scrollPane4;
    }

    /**
     * Row values must add up to txtDa30valor at save whenever the grid has rows.
     */
    public Spread getSprDa303s() {
        return sprDa303s;
    }

    public Panel getPanel5() {
        return panel5;
    }

    public ScrollPane getScrollPane5() {
        return scrollPane5;
    }

    /**
     * Pressing this button copies the nature grid into the selected row's Da303.
     */
    public Button getBtnFixarDa3031() {
        return btnFixarDa3031;
    }

    /**
     * The status lookup offers Ab19 rows with ab19grupo 39.
     */
    public ControleDeNavegacao getControleDa30status() {
        return controleDa30status;
    }

    public Label getLblDa30valor() {
        return lblDa30valor;
    }

    public Label getLblDa30obs() {
        return lblDa30obs;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public TextArea getTxtDa30obs() {
        return txtDa30obs;
    }

    public ScrollPane getScrDa302s() {
        return scrDa302s;
    }

    public Label getLblDa30resenha() {
        return lblDa30resenha;
    }

    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    public TextArea getTxtDa30resenha() {
        return txtDa30resenha;
    }

    public Label getLblDa30dtres() {
        return lblDa30dtres;
    }

    public Panel getPnlRescisao() {
        return pnlRescisao;
    }

    public Label getLabel3() {
        return label3;
    }

    public Label getLblDa30diasres() {
        return lblDa30diasres;
    }

    public Label getLblDa30motres() {
        return lblDa30motres;
    }

    public ScrollPane getScrollPane3() {
        return scrollPane3;
    }

    public TextArea getTxtDa30motres() {
        return txtDa30motres;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public CheckBox getChkDia1() {
        return chkDia1;
    }

    public Panel getPnlDias() {
        return pnlDias;
    }

    public Panel getPnlMeses() {
        return pnlMeses;
    }

    public Panel getPnlSemana() {
        return pnlSemana;
    }

    public CheckBox getChkDia2() {
        return chkDia2;
    }

    public CheckBox getChkDia3() {
        return chkDia3;
    }

    public CheckBox getChkDia4() {
        return chkDia4;
    }

    public CheckBox getChkDia5() {
        return chkDia5;
    }

    public CheckBox getChkDia6() {
        return chkDia6;
    }

    public CheckBox getChkDia12() {
        return chkDia12;
    }

    public CheckBox getChkDia11() {
        return chkDia11;
    }

    public CheckBox getChkDia10() {
        return chkDia10;
    }

    public CheckBox getChkDia9() {
        return chkDia9;
    }

    public CheckBox getChkDia8() {
        return chkDia8;
    }

    public CheckBox getChkDia7() {
        return chkDia7;
    }

    public CheckBox getChkDia18() {
        return chkDia18;
    }

    public CheckBox getChkDia17() {
        return chkDia17;
    }

    public CheckBox getChkDia16() {
        return chkDia16;
    }

    public CheckBox getChkDia14() {
        return chkDia14;
    }

    public CheckBox getChkDia15() {
        return chkDia15;
    }

    public CheckBox getChkDia13() {
        return chkDia13;
    }

    public CheckBox getChkDia24() {
        return chkDia24;
    }

    public CheckBox getChkDia23() {
        return chkDia23;
    }

    public CheckBox getChkDia22() {
        return chkDia22;
    }

    public CheckBox getChkDia21() {
        return chkDia21;
    }

    public CheckBox getChkDia20() {
        return chkDia20;
    }

    public CheckBox getChkDia19() {
        return chkDia19;
    }

    /**
     * Toggling this box sets all twelve month boxes through its item listener.
     */
    public CheckBox getChkMeses() {
        return chkMeses;
    }

    public ScrollPane getScrDa304s() {
        return scrDa304s;
    }

    /**
     * operarTela disables this grid and comporObjeto never reads it.
     */
    public Spread getSprDa304s() {
        return sprDa304s;
    }

    public CheckBox getChkDia29() {
        return chkDia29;
    }

    public CheckBox getChkDia28() {
        return chkDia28;
    }

    public CheckBox getChkDia27() {
        return chkDia27;
    }

    public CheckBox getChkDia26() {
        return chkDia26;
    }

    public CheckBox getChkDia25() {
        return chkDia25;
    }

    public CheckBox getChkDia30() {
        return chkDia30;
    }

    public CheckBox getChkDia31() {
        return chkDia31;
    }

    public CheckBox getChkJaneiro() {
        return chkJaneiro;
    }

    public CheckBox getChkFevereiro() {
        return chkFevereiro;
    }

    public CheckBox getChkMarco() {
        return chkMarco;
    }

    public CheckBox getChkAbril() {
        return chkAbril;
    }

    public CheckBox getChkMaio() {
        return chkMaio;
    }

    public CheckBox getChkJunho() {
        return chkJunho;
    }

    public CheckBox getChkDezembro() {
        return chkDezembro;
    }

    public CheckBox getChkNovembro() {
        return chkNovembro;
    }

    public CheckBox getChkOutubro() {
        return chkOutubro;
    }

    public CheckBox getChkSetembro() {
        return chkSetembro;
    }

    public CheckBox getChkAgosto() {
        return chkAgosto;
    }

    public CheckBox getChkJulho() {
        return chkJulho;
    }

    public CheckBox getChkSegunda() {
        return chkSegunda;
    }

    public CheckBox getChkTerca() {
        return chkTerca;
    }

    public CheckBox getChkQuarta() {
        return chkQuarta;
    }

    public CheckBox getChkQuinta() {
        return chkQuinta;
    }

    public CheckBox getChkSexta() {
        return chkSexta;
    }

    public CheckBox getChkSabado() {
        return chkSabado;
    }

    public CheckBox getChkDomingo() {
        return chkDomingo;
    }

    public ScrollPane getScrDa301s() {
        return scrDa301s;
    }

    /**
     * The classification lookup offers Ab19 rows with ab19grupo 19.
     */
    public ControleDeNavegacao getControleDa30clas() {
        return controleDa30clas;
    }

    public ControleDeNavegacao getControleDa30ent() {
        return controleDa30ent;
    }

    /**
     * This lookup has no where override, unlike the other lookups here.
     */
    public ControleDeNavegacao getControleDa302ocor() {
        return controleDa302ocor;
    }

    public TextFieldString getTxtDa30renovacao() {
        return txtDa30renovacao;
    }

    public TextFieldString getTxtDa30reajuste() {
        return txtDa30reajuste;
    }

    /**
     * Seeds calcularValorCCusto, and at save must equal the sum of the cost-center values when any
     * exist.
     */
    public TextFieldDecimal getTxtDa30valor() {
        return txtDa30valor;
    }

    /**
     * Copied to da30total as typed. No check here ties it to da30valor or to the cost centers.
     */
    public TextFieldDecimal getTxtDa30total() {
        return txtDa30total;
    }

    /**
     * Filled by exibirObjeto from the generated entries. comporObjeto does not read it back.
     */
    public TextFieldDecimal getTxtVctosGerados() {
        return txtVctosGerados;
    }

    public Label getLblDa30valor3() {
        return lblDa30valor3;
    }

    public Label getLblDa30valor2() {
        return lblDa30valor2;
    }

    /**
     * Any row here satisfies the due-date presence check in validarRegistro.
     */
    public Spread getSprDa301s() {
        return sprDa301s;
    }

    /**
     * Inclusion and exclusion are both off for this grid. comporObjeto rebuilds the Da302 set from
     * its rows.
     */
    public Spread getSprDa302s() {
        return sprDa302s;
    }

}
