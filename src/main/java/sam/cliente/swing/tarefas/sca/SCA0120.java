/*
 * Maintains one Fc10 time-clock day record per worker and date. Each record holds the daily hour
 * totals, twenty payroll hour slots each tied to an Ab93 event, and a grid of Fc101 clock marks.
 * initComponents builds an absolutely positioned layout and wires a ControleDeNavegacao lookup to
 * each related entity. isTarefaValida reads the parameter labels that switch optional slots on or
 * off and creates ab01dao; windowLoad uses both, so it depends on that call having run first.
 * exibirObjeto copies a stored record into the fields, validarRegistro checks them and
 * comporObjeto writes them back. The Totalizar button builds a temporary Fc10 through
 * comporObjeto, has SCABO recompute it inside a MultitecSwingThread, and shows the result with
 * exibirDadosTotalizados.
 */
package sam.cliente.swing.tarefas.sca;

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
import java.sql.Time;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab83BO;
import sam.business.sca.SCABO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab891DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab04;
import sam.vo.cgs.Ab041;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab88;
import sam.vo.cgs.Ab89;
import sam.vo.cgs.Ab891;
import sam.vo.cgs.Ab93;
import sam.vo.cgs.Ab95;
import sam.vo.sca.Fc10;
import sam.vo.sca.Fc101;

/**
 * Tela Lan&ccedil;amento Ponto.
 */
@SuppressWarnings("serial")
public class SCA0120 extends TelaCadastro {

    /**
     * Every component field below is created and placed in initComponents. The panels group them
     * so operarTela can enable or disable a whole block with one setHabilitado call on the panel.
     */
    private Panel pnlTrabalhador;
    /**
     * The worker's code, name and auxiliary code fields are all bound to controleAb83Trab, so a
     * value typed into any of them resolves the same Ab83 record and fills the other two.
     */
    private TextFieldNavegacao nvgAb83trab;
    private Label label6;
    private TextFieldNavegacao nvgAb83nome;
    private TextFieldNavegacao nvgAb83codaux;
    private Label label1;
    private Label label2;
    private Panel pnlDadosGerais;
    private Label label13;
    private Label label14;
    private Label label15;
    private Label label16;
    private Label label17;
    /**
     * Lookup fields for schedule, day type, cost center, leave and formula. Each is bound to its
     * own ControleDeNavegacao, and the bevelled lbl fields beside them show the looked-up name.
     */
    private TextFieldNavegacao nvgAb89horario;
    private TextFieldNavegacao nvgAb19tdia;
    private TextFieldNavegacao nvgAb20cc;
    private TextFieldNavegacao nvgAb95afast;
    private TextFieldNavegacao nvgAb041formula;
    private Label lblAb89horario;
    private Label lblAb19tdia;
    private Label lblAb20cc;
    private Label lblAb95afast;
    private Label label19;
    /**
     * Its items come from the fc10sit legend in windowLoad. Its index is set from ab83BO when a
     * worker is chosen, and comporObjeto stores the numeric code read back with getStartNumber(1).
     */
    private ComboBox cmbFc10situacao;
    private Label label53;
    /**
     * Record date. Losing focus checks worker/date uniqueness, refreshes lblFc10DiaDaSemana and
     * recomputes the schedule's net journey for the new date.
     */
    private TextFieldData txtFc10data;
    private Label label18;
    /**
     * Net journey of the schedule for the record date, in minutes. It is filled by
     * obterJornadaLiquida and disabled in every operation by operarTela, so it changes only
     * through the schedule and date lookups.
     */
    private TextFieldHora txtFc10jornLiquidaHor;
    private Label label54;
    private Label lblAb88Divhor;
    private TextFieldNavegacao nvgAb88Divhor;
    /**
     * Shows the weekday name that obterDiaSemana derives from txtFc10data.
     */
    private Label lblFc10DiaDaSemana;
    private Panel pnlFc10Totalizacao;
    private Label lblFc10jornadaBruta;
    private Label lblFc10vpos;
    private Label lblFc10vneg;
    private Label lblFc10divisao0;
    private Label lblFc10divisao1;
    private Label lblFc10divisao2;
    private Label lblFc10divisao3;
    private Label lblFc10divisao4;
    private Label lblFc10horasNoturnas;
    private Label lblFc10jornadaLiquida;
    private Label lblFc10horasDiurnas;
    /**
     * The totals fields all hold minute counts. The variation, division and complement fields
     * accept input only when their parameter label (vp, vn, div0 to div4, com0 to com4) exists,
     * and comporObjeto stores 0 for any without a label.
     */
    private TextFieldHora txtFc10JornadaBruta;
    private TextFieldHora txtFc10VarPositiva;
    private TextFieldHora txtFc10VarNegativa;
    private TextFieldHora txtFc10JornadaLiquida;
    private TextFieldHora txtFc10Divisao0;
    private TextFieldHora txtFc10Divisao1;
    private TextFieldHora txtFc10Divisao2;
    private TextFieldHora txtFc10Divisao3;
    private TextFieldHora txtFc10Divisao4;
    private TextFieldHora txtFc10HorasDiurnas;
    private TextFieldHora txtFc10HorasNoturnas;
    private Label lblFc10complemento0;
    private Label lblFc10complemento1;
    private Label lblFc10complemento2;
    private Label lblFc10complemento3;
    private Label lblFc10complemento4;
    private TextFieldHora txtFc10Complemento0;
    private TextFieldHora txtFc10Complemento1;
    private TextFieldHora txtFc10Complemento2;
    private TextFieldHora txtFc10Complemento3;
    private TextFieldHora txtFc10Complemento4;
    private Label label27;
    private TextFieldHora txtFc10HorasExtrasDiur;
    private Label label28;
    private TextFieldHora txtFc10HorasExtrasNot;
    private Label label55;
    private TextFieldHora txtFc10HorasExtrasComp;
    private Label label30;
    private TextFieldHora txtFc10HorasFaltas;
    private Label label56;
    private TextFieldHora txtFc10HorasFaltasComp;
    /**
     * Runs the SCABO totalization of the marks grid. It is enabled only while the apontamento code
     * is 0, the opposite of the totals panel, so the user either types totals or computes them.
     */
    private Button btnTotalizar;
    private Label label31;
    private Label label32;
    /**
     * Apontamento switches the entry mode. Code 1 enables pnlFc10Totalizacao for typed totals;
     * code 0 enables btnTotalizar instead. Consistência is set to index 1 by btnTotalizar when the
     * grid holds marks with classification 2.
     */
    private ComboBox cmbFc10apontamento;
    private ComboBox cmbFc10consistencia;
    private Panel pnlFolhaPagamento;
    private Label lblFc10folha0;
    private Label lblFc10folha1;
    private Label lblFc10folha2;
    private Label lblFc10folha3;
    private Label lblFc10folha4;
    private Label lblFc10folha5;
    private Label lblFc10folha6;
    private Label lblFc10folha7;
    private Label lblFc10folha8;
    private Label lblFc10folha10;
    private Label lblFc10folha11;
    private Label lblFc10folha12;
    private Label lblFc10folha13;
    private Label lblFc10folha14;
    private Label lblFc10folha15;
    private Label lblFc10folha16;
    private Label lblFc10folha17;
    private Label lblFc10folha18;
    private Label lblFc10folha19;
    /**
     * Twenty payroll hour slots numbered 00 to 19. Each holds a minute count and is paired with
     * the nvgAb93eve field and controleAb93eve control of the same number; a slot counts only when
     * its folhaNN parameter label exists.
     */
    private TextFieldHora txtFc10horaFolha00;
    private TextFieldHora txtFc10horaFolha01;
    private TextFieldHora txtFc10horaFolha02;
    private TextFieldHora txtFc10horaFolha03;
    private TextFieldHora txtFc10horaFolha04;
    private TextFieldHora txtFc10horaFolha05;
    private TextFieldHora txtFc10horaFolha06;
    private TextFieldHora txtFc10horaFolha07;
    private TextFieldHora txtFc10horaFolha08;
    private TextFieldHora txtFc10horaFolha09;
    private TextFieldHora txtFc10horaFolha10;
    private TextFieldHora txtFc10horaFolha11;
    private TextFieldHora txtFc10horaFolha12;
    private TextFieldHora txtFc10horaFolha13;
    private TextFieldHora txtFc10horaFolha14;
    private TextFieldHora txtFc10horaFolha15;
    private TextFieldHora txtFc10horaFolha16;
    private TextFieldHora txtFc10horaFolha17;
    private TextFieldHora txtFc10horaFolha18;
    private TextFieldHora txtFc10horaFolha19;
    /**
     * Event lookup per payroll slot. Its code field is enabled together with the hour field of the
     * same number in habilitarCamposFolha.
     */
    private TextFieldNavegacao nvgAb93eve00;
    private TextFieldNavegacao nvgAb93eve01;
    private TextFieldNavegacao nvgAb93eve02;
    private TextFieldNavegacao nvgAb93eve03;
    private TextFieldNavegacao nvgAb93eve04;
    private TextFieldNavegacao nvgAb93eve05;
    private TextFieldNavegacao nvgAb93eve06;
    private TextFieldNavegacao nvgAb93eve07;
    private TextFieldNavegacao nvgAb93eve08;
    private TextFieldNavegacao nvgAb93eve09;
    private TextFieldNavegacao nvgAb93eve10;
    private TextFieldNavegacao nvgAb93eve11;
    private TextFieldNavegacao nvgAb93eve12;
    private TextFieldNavegacao nvgAb93eve13;
    private TextFieldNavegacao nvgAb93eve14;
    private TextFieldNavegacao nvgAb93eve15;
    private TextFieldNavegacao nvgAb93eve16;
    private TextFieldNavegacao nvgAb93eve17;
    private TextFieldNavegacao nvgAb93eve18;
    private TextFieldNavegacao nvgAb93eve19;
    /**
     * Bevelled labels that show the name of the event found by the controleAb93eve of the same
     * number.
     */
    private Label lblAb93eve00;
    private Label lblAb93eve01;
    private Label lblAb93eve02;
    private Label lblAb93eve03;
    private Label lblAb93eve04;
    private Label lblAb93eve05;
    private Label lblAb93eve06;
    private Label lblAb93eve07;
    private Label lblAb93eve08;
    private Label lblAb93eve09;
    private Label lblAb93eve10;
    private Label lblAb93eve11;
    private Label lblAb93eve12;
    private Label lblAb93eve13;
    private Label lblAb93eve14;
    private Label lblAb93eve15;
    private Label lblAb93eve16;
    private Label lblAb93eve17;
    private Label lblAb93eve18;
    private Label lblAb93eve19;
    private Label lblFc10folha9;
    /**
     * Display-only check boxes, one per payroll slot. exibirObjeto ticks one when the slot has an
     * event whose ab93sfp is 1, and operarTela disables all of them in every operation.
     */
    private CheckBox chkFolha00;
    private CheckBox chkFolha01;
    private CheckBox chkFolha02;
    private CheckBox chkFolha03;
    private CheckBox chkFolha04;
    private CheckBox chkFolha05;
    private CheckBox chkFolha06;
    private CheckBox chkFolha07;
    private CheckBox chkFolha08;
    private CheckBox chkFolha09;
    private CheckBox chkFolha10;
    private CheckBox chkFolha11;
    private CheckBox chkFolha12;
    private CheckBox chkFolha13;
    private CheckBox chkFolha14;
    private CheckBox chkFolha15;
    private CheckBox chkFolha16;
    private CheckBox chkFolha18;
    private CheckBox chkFolha19;
    private CheckBox chkFolha17;
    private Panel pnlTrabalhador2;
    private ScrollPane scrollPane1;
    /**
     * Grid of Fc101 clock marks. Its columns are base time, clock time, classification, PA flag,
     * justification code and text, device number, and a column carrying the Fc101 object behind
     * each row.
     */
    private Spread sprFc101s;
    /**
     * Schedule entries E1 to E4 and exits S1 to S4 for the record date, read from the matching
     * Ab891 row. They are shown only, since operarTela disables this panel.
     */
    private Panel pnlMarcacoesHorario;
    private Label label20;
    private TextFieldHora txtEntrada1;
    private Label label24;
    private TextFieldHora txtEntrada3;
    private TextFieldHora txtSaida3;
    private Label label25;
    private TextFieldHora txtSaida1;
    private Label label21;
    private Label label22;
    private TextFieldHora txtEntrada2;
    private Label label26;
    private TextFieldHora txtEntrada4;
    private TextFieldHora txtSaida4;
    private Label label29;
    private TextFieldHora txtSaida2;
    private Label label23;
    private Label label3;
    /**
     * Free-text observations, at most 50 characters, stored as fc10obs.
     */
    private TextFieldString txtFc10Obs;
    /**
     * Lookup controllers. Each resolves an entity from the code typed into its bound fields and
     * returns it through getObjeto, which validarRegistro checks and comporObjeto writes into the
     * record.
     */
    private ControleDeNavegacao controleAb83Trab;
    private ControleDeNavegacao controleAb89Horario;
    private ControleDeNavegacao controleAb19TDia;
    private ControleDeNavegacao controleAb20Cc;
    private ControleDeNavegacao controleAb95Afastamento;
    private ControleDeNavegacao controleAb041Formula;
    private ControleDeNavegacao controleAb88DivHor;
    /**
     * Bound to the grid's Cód and Justificação columns rather than to text fields, so a
     * justification code typed in a row fills that row's description.
     */
    private ControleDeNavegacao controleAb19Justifica;
    /**
     * One controller per payroll slot, 00 to 19. comporObjeto writes each into the Fc10 event
     * reference of the same number.
     */
    private ControleDeNavegacao controleAb93eve00;
    private ControleDeNavegacao controleAb93eve01;
    private ControleDeNavegacao controleAb93eve02;
    private ControleDeNavegacao controleAb93eve03;
    private ControleDeNavegacao controleAb93eve04;
    private ControleDeNavegacao controleAb93eve05;
    private ControleDeNavegacao controleAb93eve06;
    private ControleDeNavegacao controleAb93eve07;
    private ControleDeNavegacao controleAb93eve08;
    private ControleDeNavegacao controleAb93eve09;
    private ControleDeNavegacao controleAb93eve10;
    private ControleDeNavegacao controleAb93eve11;
    private ControleDeNavegacao controleAb93eve12;
    private ControleDeNavegacao controleAb93eve13;
    private ControleDeNavegacao controleAb93eve14;
    private ControleDeNavegacao controleAb93eve15;
    private ControleDeNavegacao controleAb93eve16;
    private ControleDeNavegacao controleAb93eve17;
    private ControleDeNavegacao controleAb93eve18;
    private ControleDeNavegacao controleAb93eve19;
    /**
     * Labels for the optional total fields, read in isTarefaValida. A null label marks the slot as
     * unused: windowLoad shows an empty label, habilitarCamposTotalizacao disables the field and
     * comporObjeto stores 0.
     */
    private String vp;
    private String vn;
    private String div0;
    private String div1;
    private String div2;
    private String div3;
    private String div4;
    private String com0;
    private String com1;
    private String com2;
    private String com3;
    private String com4;
    /**
     * Labels for the twenty payroll slots, with the same null rule as vp to com4. validarRegistro
     * also puts the label into its message when a slot has hours but no event.
     */
    private String folha00;
    private String folha01;
    private String folha02;
    private String folha03;
    private String folha04;
    private String folha05;
    private String folha06;
    private String folha07;
    private String folha08;
    private String folha09;
    private String folha10;
    private String folha11;
    private String folha12;
    private String folha13;
    private String folha14;
    private String folha15;
    private String folha16;
    private String folha17;
    private String folha18;
    private String folha19;
    /**
     * Maps short keys such as div0, vp or folha07 to their parameter labels. getCamposListar
     * prefixes each key with fc10 to build extra listing columns.
     */
    private HashMap<String, String> mapCamposDinamicosF8;
    /**
     * Block date read in windowLoad. Records dated on or before it are refused in validarRegistro,
     * closed in operarTela when editing, and not deleted by executaExcluir.
     */
    private Date dataBloqueio;
    /**
     * Decimal parameter read in windowLoad and passed unchanged to SCABO.totalizarHorasBase.
     */
    private Decimal limiteHorasNot;
    /**
     * aa131dao supplies combo legends, ab01dao reads parameters, and ab891dao reads the schedule's
     * Ab891 row for a given date.
     */
    private Aa131DAO aa131dao;
    private Ab01DAO ab01dao;
    private Ab891DAO ab891dao;
    /**
     * Holds the Fc10 built and returned by the last totalization. It is written inside the worker
     * thread and read afterwards by exibirDadosTotalizados.
     */
    private Fc10 fc10;
    /**
     * Used by the worker lookup to get the situation index that preselects cmbFc10situacao.
     */
    private Ab83BO ab83BO;

    /**
     * Gives the base screen a fresh Fc10 as its entity, the listing column definitions and the
     * join clause used to read records, then sets the title and builds the components.
     */
    public SCA0120(Frame pai) {

        // Each column definition has the form column;label;flag, and only the date and worker
        // entries carry C. Ab83, Ab89, Ab19 and Ab20 are inner joins, so a record lacking any of
        // them is not listed; Ab95 and Ab88 are left joins and may be absent.
        super(pai,
                new Fc10(),                                        // entidade
                new String[]{},
                new String[]{
                    "fc10data;Data;C",
                    "ab83codigo;Trabalhador;C",
                    "ab83nome;Nome do Trabalhador;N",
                    "ab83codaux;C\u00f3digo Auxiliar;N",
                    "ab89codigo;Hor\u00e1rio;N",
                    "ab89nome;Descri\u00e7\u00e3o do Hor\u00e1rio;N",
                    "ab19codigo;Tipo do Dia;N",
                    "ab19descr;Descri\u00e7\u00e3o do Tipo do Dia;N",
                    "ab20codigo;Centro de Custo;N",
                    "ab20nome;Descri\u00e7\u00e3o do Centro de Custo;N",
                    "fc10sit;Situa\u00E7\u00E3o;N",
                    "ab95codigo;Afastamento;N",
                    "ab95nome;Descri\u00e7\u00e3o do Afastamento;N",
                    "fc10jlch;J.L. Hor\u00E1rio;N",
                    "fc10jb;Jornada Bruta;N",
                    "fc10jl;Jornada L\u00edquida;N",
                    "fc10hd;Horas Diurnas;N",
                    "fc10hn;Horas Noturnas;N",
                    "fc10hed;H.E. Diurnas;N",
                    "fc10hen;H.E. Noturnas;N",
                    "ab88codigo;Divis\u00e3o de Hor\u00e1rio;N",
                    "ab88nome;Descri\u00e7\u00e3o da Divis\u00e3o de Hor\u00e1rio;N",
                    "fc10hf;Faltas;N",
                    "fc10hec;H.E. a Compensar;N",
                    "fc10hfc;H.F. a Compensar;N",
                    "fc10apont;Apontamento;N",
                    "fc10cons;Consist\u00eancia;N",
                    "fc10obs;Observa\u00e7\u00f5es;N",
                    "fc10du;Data e usu\u00e1rio da ultima manuten\u00e7\u00e3o;N",
                    "fc10nv;N\u00edvel de acesso;N"
                },
                "INNER JOIN Ab83 "
                + "ON ab83id = fc10trab INNER JOIN Ab89 "
                + "ON ab89id = fc10ch INNER JOIN Ab19 "
                + "ON ab19id = fc10tdia INNER JOIN Ab20 "
                + "ON ab20id = fc10cc " 
                + "LEFT JOIN Ab95 "
                + "ON ab95id = fc10ma "
                + "LEFT JOIN Ab88 "
                + "ON ab88id = fc10dhe"

       );

       // initComponents runs after the super call, so the base screen's content pane and operation
       // state exist before components and lookup controllers are attached.
       this.setTitle("SCA0120 - Pontos");

       // Inicia componentes
       initComponents();
    } 

	/**
	 * Builds every component, places each panel's children by absolute bounds, sizes each panel
	 * from its children, and packs and centers the window. It then creates the DAOs, the lookup
	 * controllers and the marks grid columns, and sets the default focus and tab order. The lookup
	 * and grid setup needs the components to exist first, so that part must come after the layout.
	 */
	private void initComponents() {
		pnlTrabalhador = new Panel();
		nvgAb83trab = new TextFieldNavegacao();
		label6 = new Label();
		nvgAb83nome = new TextFieldNavegacao();
		nvgAb83codaux = new TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		pnlDadosGerais = new Panel();
		label13 = new Label();
		label14 = new Label();
		label15 = new Label();
		label16 = new Label();
		label17 = new Label();
		nvgAb89horario = new TextFieldNavegacao();
		nvgAb19tdia = new TextFieldNavegacao();
		nvgAb20cc = new TextFieldNavegacao();
		nvgAb95afast = new TextFieldNavegacao();
		nvgAb041formula = new TextFieldNavegacao();
		lblAb89horario = new Label();
		lblAb19tdia = new Label();
		lblAb20cc = new Label();
		lblAb95afast = new Label();
		label19 = new Label();
		cmbFc10situacao = new ComboBox();
		label53 = new Label();
		txtFc10data = new TextFieldData();
		label18 = new Label();
		txtFc10jornLiquidaHor = new TextFieldHora();
		label54 = new Label();
		lblAb88Divhor = new Label();
		nvgAb88Divhor = new TextFieldNavegacao();
		lblFc10DiaDaSemana = new Label();
		pnlFc10Totalizacao = new Panel();
		lblFc10jornadaBruta = new Label();
		lblFc10vpos = new Label();
		lblFc10vneg = new Label();
		lblFc10divisao0 = new Label();
		lblFc10divisao1 = new Label();
		lblFc10divisao2 = new Label();
		lblFc10divisao3 = new Label();
		lblFc10divisao4 = new Label();
		lblFc10horasNoturnas = new Label();
		lblFc10jornadaLiquida = new Label();
		lblFc10horasDiurnas = new Label();
		txtFc10JornadaBruta = new TextFieldHora();
		txtFc10VarPositiva = new TextFieldHora();
		txtFc10VarNegativa = new TextFieldHora();
		txtFc10JornadaLiquida = new TextFieldHora();
		txtFc10Divisao0 = new TextFieldHora();
		txtFc10Divisao1 = new TextFieldHora();
		txtFc10Divisao2 = new TextFieldHora();
		txtFc10Divisao3 = new TextFieldHora();
		txtFc10Divisao4 = new TextFieldHora();
		txtFc10HorasDiurnas = new TextFieldHora();
		txtFc10HorasNoturnas = new TextFieldHora();
		lblFc10complemento0 = new Label();
		lblFc10complemento1 = new Label();
		lblFc10complemento2 = new Label();
		lblFc10complemento3 = new Label();
		lblFc10complemento4 = new Label();
		txtFc10Complemento0 = new TextFieldHora();
		txtFc10Complemento1 = new TextFieldHora();
		txtFc10Complemento2 = new TextFieldHora();
		txtFc10Complemento3 = new TextFieldHora();
		txtFc10Complemento4 = new TextFieldHora();
		label27 = new Label();
		txtFc10HorasExtrasDiur = new TextFieldHora();
		label28 = new Label();
		txtFc10HorasExtrasNot = new TextFieldHora();
		label55 = new Label();
		txtFc10HorasExtrasComp = new TextFieldHora();
		label30 = new Label();
		txtFc10HorasFaltas = new TextFieldHora();
		label56 = new Label();
		txtFc10HorasFaltasComp = new TextFieldHora();
		btnTotalizar = new Button();
		label31 = new Label();
		label32 = new Label();
		cmbFc10apontamento = new ComboBox();
		cmbFc10consistencia = new ComboBox();
		pnlFolhaPagamento = new Panel();
		lblFc10folha0 = new Label();
		lblFc10folha1 = new Label();
		lblFc10folha2 = new Label();
		lblFc10folha3 = new Label();
		lblFc10folha4 = new Label();
		lblFc10folha5 = new Label();
		lblFc10folha6 = new Label();
		lblFc10folha7 = new Label();
		lblFc10folha8 = new Label();
		lblFc10folha10 = new Label();
		lblFc10folha11 = new Label();
		lblFc10folha12 = new Label();
		lblFc10folha13 = new Label();
		lblFc10folha14 = new Label();
		lblFc10folha15 = new Label();
		lblFc10folha16 = new Label();
		lblFc10folha17 = new Label();
		lblFc10folha18 = new Label();
		lblFc10folha19 = new Label();
		txtFc10horaFolha00 = new TextFieldHora();
		txtFc10horaFolha01 = new TextFieldHora();
		txtFc10horaFolha02 = new TextFieldHora();
		txtFc10horaFolha03 = new TextFieldHora();
		txtFc10horaFolha04 = new TextFieldHora();
		txtFc10horaFolha05 = new TextFieldHora();
		txtFc10horaFolha06 = new TextFieldHora();
		txtFc10horaFolha07 = new TextFieldHora();
		txtFc10horaFolha08 = new TextFieldHora();
		txtFc10horaFolha09 = new TextFieldHora();
		txtFc10horaFolha10 = new TextFieldHora();
		txtFc10horaFolha11 = new TextFieldHora();
		txtFc10horaFolha12 = new TextFieldHora();
		txtFc10horaFolha13 = new TextFieldHora();
		txtFc10horaFolha14 = new TextFieldHora();
		txtFc10horaFolha15 = new TextFieldHora();
		txtFc10horaFolha16 = new TextFieldHora();
		txtFc10horaFolha17 = new TextFieldHora();
		txtFc10horaFolha18 = new TextFieldHora();
		txtFc10horaFolha19 = new TextFieldHora();
		nvgAb93eve00 = new TextFieldNavegacao();
		nvgAb93eve01 = new TextFieldNavegacao();
		nvgAb93eve02 = new TextFieldNavegacao();
		nvgAb93eve03 = new TextFieldNavegacao();
		nvgAb93eve04 = new TextFieldNavegacao();
		nvgAb93eve05 = new TextFieldNavegacao();
		nvgAb93eve06 = new TextFieldNavegacao();
		nvgAb93eve07 = new TextFieldNavegacao();
		nvgAb93eve08 = new TextFieldNavegacao();
		nvgAb93eve09 = new TextFieldNavegacao();
		nvgAb93eve10 = new TextFieldNavegacao();
		nvgAb93eve11 = new TextFieldNavegacao();
		nvgAb93eve12 = new TextFieldNavegacao();
		nvgAb93eve13 = new TextFieldNavegacao();
		nvgAb93eve14 = new TextFieldNavegacao();
		nvgAb93eve15 = new TextFieldNavegacao();
		nvgAb93eve16 = new TextFieldNavegacao();
		nvgAb93eve17 = new TextFieldNavegacao();
		nvgAb93eve18 = new TextFieldNavegacao();
		nvgAb93eve19 = new TextFieldNavegacao();
		lblAb93eve00 = new Label();
		lblAb93eve01 = new Label();
		lblAb93eve02 = new Label();
		lblAb93eve03 = new Label();
		lblAb93eve04 = new Label();
		lblAb93eve05 = new Label();
		lblAb93eve06 = new Label();
		lblAb93eve07 = new Label();
		lblAb93eve08 = new Label();
		lblAb93eve09 = new Label();
		lblAb93eve10 = new Label();
		lblAb93eve11 = new Label();
		lblAb93eve12 = new Label();
		lblAb93eve13 = new Label();
		lblAb93eve14 = new Label();
		lblAb93eve15 = new Label();
		lblAb93eve16 = new Label();
		lblAb93eve17 = new Label();
		lblAb93eve18 = new Label();
		lblAb93eve19 = new Label();
		lblFc10folha9 = new Label();
		chkFolha00 = new CheckBox();
		chkFolha01 = new CheckBox();
		chkFolha02 = new CheckBox();
		chkFolha03 = new CheckBox();
		chkFolha04 = new CheckBox();
		chkFolha05 = new CheckBox();
		chkFolha06 = new CheckBox();
		chkFolha07 = new CheckBox();
		chkFolha08 = new CheckBox();
		chkFolha09 = new CheckBox();
		chkFolha10 = new CheckBox();
		chkFolha11 = new CheckBox();
		chkFolha12 = new CheckBox();
		chkFolha13 = new CheckBox();
		chkFolha14 = new CheckBox();
		chkFolha15 = new CheckBox();
		chkFolha16 = new CheckBox();
		chkFolha18 = new CheckBox();
		chkFolha19 = new CheckBox();
		chkFolha17 = new CheckBox();
		pnlTrabalhador2 = new Panel();
		scrollPane1 = new ScrollPane();
		sprFc101s = new Spread();
		pnlMarcacoesHorario = new Panel();
		label20 = new Label();
		txtEntrada1 = new TextFieldHora();
		label24 = new Label();
		txtEntrada3 = new TextFieldHora();
		txtSaida3 = new TextFieldHora();
		label25 = new Label();
		txtSaida1 = new TextFieldHora();
		label21 = new Label();
		label22 = new Label();
		txtEntrada2 = new TextFieldHora();
		label26 = new Label();
		txtEntrada4 = new TextFieldHora();
		txtSaida4 = new TextFieldHora();
		label29 = new Label();
		txtSaida2 = new TextFieldHora();
		label23 = new Label();
		label3 = new Label();
		txtFc10Obs = new TextFieldString();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout every component is placed by setBounds. Moving or resizing one means
		// editing its coordinates, and nothing reflows when a label's text changes.
		contentPane.setLayout(null);

		// ======== pnlTrabalhador ========
		{
			// Each panel gets a titled border in bold 11-point Tahoma. The border adds insets,
			// which the preferred-size step at the end of each block accounts for.
			pnlTrabalhador.setBorder(new TitledBorder(null, "Trabalhador",
					TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
					new Font("Tahoma", Font.BOLD, 11)));
			pnlTrabalhador.setLayout(null);

			// ---- nvgAb83trab ----
			nvgAb83trab.setMaxLength(10);
			pnlTrabalhador.add(nvgAb83trab);
			nvgAb83trab.setBounds(43, 18, 100, 20);

			// ---- label6 ----
			label6.setText("C\u00f3digo");
			pnlTrabalhador.add(label6);
			label6.setBounds(new Rectangle(new Point(7, 24), label6
					.getPreferredSize()));

			// ---- nvgAb83nome ----
			nvgAb83nome.setMaxLength(70);
			pnlTrabalhador.add(nvgAb83nome);
			nvgAb83nome.setBounds(215, 18, 477, 20);

			// ---- nvgAb83codaux ----
			nvgAb83codaux.setMaxLength(15);
			pnlTrabalhador.add(nvgAb83codaux);
			nvgAb83codaux.setBounds(811, 18, 134, 20);

			// ---- label1 ----
			label1.setText("Nome");
			pnlTrabalhador.add(label1);
			label1.setBounds(184, 24, 29, label1.getPreferredSize().height);

			// ---- label2 ----
			label2.setText("C\u00f3digo Auxiliar");
			pnlTrabalhador.add(label2);
			label2.setBounds(new Rectangle(new Point(736, 24), label2
					.getPreferredSize()));

			// compute preferred size
			Dimension preferredSize = new Dimension();
			// The panel's size is the farthest right and bottom edge among its children. For
			// example, nvgAb83codaux at x 811 with width 134 reaches 945, which becomes the width
			// before the insets are added.
			for (int i = 0; i < pnlTrabalhador.getComponentCount(); i++) {
				Rectangle bounds = pnlTrabalhador.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			// Only the right and bottom insets are added, because each child's x and y already
			// start past the left and top insets.
			Insets insets = pnlTrabalhador.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlTrabalhador.setMinimumSize(preferredSize);
			pnlTrabalhador.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlTrabalhador);
		// The bounds set here decide where the panel sits on the content pane. The computed
		// preferred size feeds only the content pane's own size calculation and pack.
		pnlTrabalhador.setBounds(0, 2, 952, 47);

		// ======== pnlDadosGerais ========
		{
			pnlDadosGerais
					.setBorder(new TitledBorder(null, "Dados Gerais",
							TitledBorder.LEADING,
							TitledBorder.DEFAULT_JUSTIFICATION, new Font(
									"Tahoma", Font.BOLD, 11)));
			pnlDadosGerais.setLayout(null);

			// ---- label13 ----
			label13.setText("Hor\u00e1rio");
			pnlDadosGerais.add(label13);
			label13.setBounds(new Rectangle(new Point(7, 52), label13
					.getPreferredSize()));

			// ---- label14 ----
			label14.setText("Tipo do dia");
			pnlDadosGerais.add(label14);
			label14.setBounds(new Rectangle(new Point(7, 76), label14
					.getPreferredSize()));

			// ---- label15 ----
			label15.setText("C. de custo");
			pnlDadosGerais.add(label15);
			label15.setBounds(new Rectangle(new Point(7, 100), label15
					.getPreferredSize()));

			// ---- label16 ----
			label16.setText("Afastamento");
			pnlDadosGerais.add(label16);
			label16.setBounds(new Rectangle(new Point(7, 124), label16
					.getPreferredSize()));

			// ---- label17 ----
			label17.setText("F\u00f3rmula");
			pnlDadosGerais.add(label17);
			label17.setBounds(new Rectangle(new Point(7, 148), label17
					.getPreferredSize()));

			// ---- nvgAb89horario ----
			nvgAb89horario.setMaxLength(5);
			// Leaving the schedule code reloads E1 to S4 from Ab891, resets the formula from the
			// schedule and recomputes the net journey.
			nvgAb89horario.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgAb89horarioFocusLost(e);
				}
			});
			pnlDadosGerais.add(nvgAb89horario);
			nvgAb89horario.setBounds(76, 46, 66, 20);

			// ---- nvgAb19tdia ----
			nvgAb19tdia.setMaxLength(2);
			pnlDadosGerais.add(nvgAb19tdia);
			nvgAb19tdia.setBounds(76, 70, 45, 20);

			// ---- nvgAb20cc ----
			nvgAb20cc.setMaxLength(7);
			pnlDadosGerais.add(nvgAb20cc);
			// The cost-center field takes its width from its preferred size, unlike its
			// neighbours, which have fixed widths.
			nvgAb20cc.setBounds(76, 94, nvgAb20cc.getPreferredSize().width, 20);

			// ---- nvgAb95afast ----
			nvgAb95afast.setMaxLength(2);
			pnlDadosGerais.add(nvgAb95afast);
			nvgAb95afast.setBounds(76, 118, 45, 20);

			// ---- nvgAb041formula ----
			nvgAb041formula.setMaxLength(50);
			pnlDadosGerais.add(nvgAb041formula);
			nvgAb041formula.setBounds(76, 142, 394, 20);

			// ---- lblAb89horario ----
			lblAb89horario.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDadosGerais.add(lblAb89horario);
			lblAb89horario.setBounds(144, 46, 326, 20);

			// ---- lblAb19tdia ----
			lblAb19tdia.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDadosGerais.add(lblAb19tdia);
			lblAb19tdia.setBounds(123, 70, 171, 20);

			// ---- lblAb20cc ----
			lblAb20cc.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDadosGerais.add(lblAb20cc);
			lblAb20cc.setBounds(158, 94, 312, 20);

			// ---- lblAb95afast ----
			lblAb95afast.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDadosGerais.add(lblAb95afast);
			lblAb95afast.setBounds(123, 118, 347, 20);

			// ---- label19 ----
			label19.setText("Situa\u00e7\u00e3o");
			pnlDadosGerais.add(label19);
			label19.setBounds(new Rectangle(new Point(303, 76), label19
					.getPreferredSize()));
			// The situation combo has no listener. Its items arrive in windowLoad and its
			// selection is set by the worker lookup or by exibirObjeto.
			pnlDadosGerais.add(cmbFc10situacao);
			cmbFc10situacao.setBounds(347, 70, 123, 20);

			// ---- label53 ----
			label53.setText("Data");
			pnlDadosGerais.add(label53);
			label53.setBounds(new Rectangle(new Point(7, 28), label53
					.getPreferredSize()));

			// ---- txtFc10data ----
			txtFc10data.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtFc10dataFocusLost(e);
				}
			});
			pnlDadosGerais.add(txtFc10data);
			txtFc10data.setBounds(76, 22, 105, 20);

			// ---- label18 ----
			label18.setText("J. l\u00edquida do hor\u00e1rio");
			pnlDadosGerais.add(label18);
			label18.setBounds(new Rectangle(new Point(330, 28), label18
					.getPreferredSize()));
			// This field has no listener; only obterJornadaLiquida and exibirDadosTotalizados
			// write it.
			pnlDadosGerais.add(txtFc10jornLiquidaHor);
			txtFc10jornLiquidaHor.setBounds(427, 22, 42, 20);

			// ---- label54 ----
			label54.setText("Divis\u00e3o HE");
			pnlDadosGerais.add(label54);
			label54.setBounds(7, 172, 67, 14);

			// ---- lblAb88Divhor ----
			lblAb88Divhor.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDadosGerais.add(lblAb88Divhor);
			lblAb88Divhor.setBounds(132, 166, 338, 20);

			// ---- nvgAb88Divhor ----
			nvgAb88Divhor.setMaxLength(3);
			pnlDadosGerais.add(nvgAb88Divhor);
			nvgAb88Divhor.setBounds(76, 166, 54, 20);

			// ---- lblFc10DiaDaSemana ----
			lblFc10DiaDaSemana.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDadosGerais.add(lblFc10DiaDaSemana);
			// Sits right of the date field; its text is set from obterDiaSemana.
			lblFc10DiaDaSemana.setBounds(183, 22, 55, 20);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlDadosGerais.getComponentCount(); i++) {
				Rectangle bounds = pnlDadosGerais.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlDadosGerais.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlDadosGerais.setMinimumSize(preferredSize);
			pnlDadosGerais.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlDadosGerais);
		// The general-data panel takes the left half of the upper band, beside pnlFc10Totalizacao
		// at x 480.
		pnlDadosGerais.setBounds(0, 48, 477, 195);

		// ======== pnlFc10Totalizacao ========
		{
			pnlFc10Totalizacao.setBorder(new TitledBorder(null,
					"Totaliza\u00e7\u00e3o Horas Base", TitledBorder.LEADING,
					TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma",
							Font.BOLD, 11)));
			pnlFc10Totalizacao.setLayout(null);

			// ---- lblFc10jornadaBruta ----
			lblFc10jornadaBruta.setText("Jornada bruta");
			pnlFc10Totalizacao.add(lblFc10jornadaBruta);
			lblFc10jornadaBruta.setBounds(new Rectangle(new Point(7, 28),
					lblFc10jornadaBruta.getPreferredSize()));

			// ---- lblFc10vpos ----
			lblFc10vpos.setText("Varia\u00e7\u00e3o positiva");
			pnlFc10Totalizacao.add(lblFc10vpos);
			lblFc10vpos.setBounds(7, 52, 94, lblFc10vpos.getPreferredSize().height);

			// ---- lblFc10vneg ----
			lblFc10vneg.setText("Varial\u00e7ao negativa");
			pnlFc10Totalizacao.add(lblFc10vneg);
			lblFc10vneg.setBounds(7, 76, 94, lblFc10vneg.getPreferredSize().height);

			// ---- lblFc10divisao0 ----
			lblFc10divisao0.setText("Divis\u00e3o 0");
			pnlFc10Totalizacao.add(lblFc10divisao0);
			lblFc10divisao0.setBounds(7, 124, 94, lblFc10divisao0
					.getPreferredSize().height);

			// ---- lblFc10divisao1 ----
			lblFc10divisao1.setText("Divis\u00e3o 1");
			pnlFc10Totalizacao.add(lblFc10divisao1);
			lblFc10divisao1.setBounds(7, 148, 94, lblFc10divisao1
					.getPreferredSize().height);

			// ---- lblFc10divisao2 ----
			lblFc10divisao2.setText("Divis\u00e3o 2");
			pnlFc10Totalizacao.add(lblFc10divisao2);
			lblFc10divisao2.setBounds(7, 172, 94, lblFc10divisao2
					.getPreferredSize().height);

			// ---- lblFc10divisao3 ----
			lblFc10divisao3.setText("Divis\u00e3o 3");
			pnlFc10Totalizacao.add(lblFc10divisao3);
			lblFc10divisao3.setBounds(163, 28, 94, lblFc10divisao3
					.getPreferredSize().height);

			// ---- lblFc10divisao4 ----
			lblFc10divisao4.setText("Divis\u00e3o 4");
			pnlFc10Totalizacao.add(lblFc10divisao4);
			lblFc10divisao4.setBounds(163, 52, 94, lblFc10divisao4
					.getPreferredSize().height);

			// ---- lblFc10horasNoturnas ----
			lblFc10horasNoturnas.setText("Horas noturnas");
			pnlFc10Totalizacao.add(lblFc10horasNoturnas);
			lblFc10horasNoturnas.setBounds(new Rectangle(new Point(313, 52),
					lblFc10horasNoturnas.getPreferredSize()));

			// ---- lblFc10jornadaLiquida ----
			lblFc10jornadaLiquida.setText("Jornada l\u00edquida");
			pnlFc10Totalizacao.add(lblFc10jornadaLiquida);
			lblFc10jornadaLiquida.setBounds(new Rectangle(new Point(7, 100),
					lblFc10jornadaLiquida.getPreferredSize()));

			// ---- lblFc10horasDiurnas ----
			lblFc10horasDiurnas.setText("Horas diurnas");
			pnlFc10Totalizacao.add(lblFc10horasDiurnas);
			lblFc10horasDiurnas.setBounds(new Rectangle(new Point(313, 28),
					lblFc10horasDiurnas.getPreferredSize()));
			pnlFc10Totalizacao.add(txtFc10JornadaBruta);
			txtFc10JornadaBruta.setBounds(105, 22, 42, 20);
			pnlFc10Totalizacao.add(txtFc10VarPositiva);
			txtFc10VarPositiva.setBounds(105, 46, 42, 20);
			pnlFc10Totalizacao.add(txtFc10VarNegativa);
			txtFc10VarNegativa.setBounds(105, 70, 42, 20);
			pnlFc10Totalizacao.add(txtFc10JornadaLiquida);
			txtFc10JornadaLiquida.setBounds(105, 94, 42, 20);
			pnlFc10Totalizacao.add(txtFc10Divisao0);
			txtFc10Divisao0.setBounds(105, 118, 42, 20);
			pnlFc10Totalizacao.add(txtFc10Divisao1);
			txtFc10Divisao1.setBounds(105, 142, 42, 20);
			pnlFc10Totalizacao.add(txtFc10Divisao2);
			txtFc10Divisao2.setBounds(105, 166, 42, 20);
			pnlFc10Totalizacao.add(txtFc10Divisao3);
			txtFc10Divisao3.setBounds(261, 22, 42, 20);
			pnlFc10Totalizacao.add(txtFc10Divisao4);
			txtFc10Divisao4.setBounds(261, 46, 42, 20);
			pnlFc10Totalizacao.add(txtFc10HorasDiurnas);
			txtFc10HorasDiurnas.setBounds(423, 22, 42, 20);
			pnlFc10Totalizacao.add(txtFc10HorasNoturnas);
			txtFc10HorasNoturnas.setBounds(423, 46, 42, 20);

			// ---- lblFc10complemento0 ----
			lblFc10complemento0.setText("Complemento 0");
			pnlFc10Totalizacao.add(lblFc10complemento0);
			lblFc10complemento0.setBounds(163, 76, 94, lblFc10complemento0
					.getPreferredSize().height);

			// ---- lblFc10complemento1 ----
			lblFc10complemento1.setText("Complemento 1");
			pnlFc10Totalizacao.add(lblFc10complemento1);
			lblFc10complemento1.setBounds(163, 100, 94, lblFc10complemento1
					.getPreferredSize().height);

			// ---- lblFc10complemento2 ----
			lblFc10complemento2.setText("Complemento 2");
			pnlFc10Totalizacao.add(lblFc10complemento2);
			lblFc10complemento2.setBounds(163, 124, 94, lblFc10complemento2
					.getPreferredSize().height);

			// ---- lblFc10complemento3 ----
			lblFc10complemento3.setText("Complemento 3");
			pnlFc10Totalizacao.add(lblFc10complemento3);
			lblFc10complemento3.setBounds(163, 148, 94, lblFc10complemento3
					.getPreferredSize().height);

			// ---- lblFc10complemento4 ----
			lblFc10complemento4.setText("Complemento 4");
			pnlFc10Totalizacao.add(lblFc10complemento4);
			lblFc10complemento4.setBounds(163, 172, 94, lblFc10complemento4
					.getPreferredSize().height);
			pnlFc10Totalizacao.add(txtFc10Complemento0);
			txtFc10Complemento0.setBounds(261, 70, 42, 20);
			pnlFc10Totalizacao.add(txtFc10Complemento1);
			txtFc10Complemento1.setBounds(261, 94, 42, 20);
			pnlFc10Totalizacao.add(txtFc10Complemento2);
			txtFc10Complemento2.setBounds(261, 118, 42, 20);
			pnlFc10Totalizacao.add(txtFc10Complemento3);
			txtFc10Complemento3.setBounds(261, 142, 42, 20);
			pnlFc10Totalizacao.add(txtFc10Complemento4);
			txtFc10Complemento4.setBounds(261, 166, 42, 20);

			// ---- label27 ----
			label27.setText("Horas extras diurnas");
			pnlFc10Totalizacao.add(label27);
			label27.setBounds(new Rectangle(new Point(313, 76), label27
					.getPreferredSize()));
			pnlFc10Totalizacao.add(txtFc10HorasExtrasDiur);
			txtFc10HorasExtrasDiur.setBounds(423, 70, 42, 20);

			// ---- label28 ----
			label28.setText("Horas extras noturnas");
			pnlFc10Totalizacao.add(label28);
			label28.setBounds(new Rectangle(new Point(313, 100), label28
					.getPreferredSize()));
			pnlFc10Totalizacao.add(txtFc10HorasExtrasNot);
			txtFc10HorasExtrasNot.setBounds(423, 94, 42, 20);

			// ---- label55 ----
			label55.setText("H. extras a compensar");
			pnlFc10Totalizacao.add(label55);
			label55.setBounds(new Rectangle(new Point(313, 124), label55
					.getPreferredSize()));
			pnlFc10Totalizacao.add(txtFc10HorasExtrasComp);
			txtFc10HorasExtrasComp.setBounds(423, 118, 42, 20);

			// ---- label30 ----
			label30.setText("Horas faltas");
			pnlFc10Totalizacao.add(label30);
			label30.setBounds(new Rectangle(new Point(313, 148), label30
					.getPreferredSize()));
			pnlFc10Totalizacao.add(txtFc10HorasFaltas);
			txtFc10HorasFaltas.setBounds(423, 142, 42, 20);

			// ---- label56 ----
			label56.setText("H. faltas a compensar");
			pnlFc10Totalizacao.add(label56);
			label56.setBounds(new Rectangle(new Point(313, 172), label56
					.getPreferredSize()));
			pnlFc10Totalizacao.add(txtFc10HorasFaltasComp);
			txtFc10HorasFaltasComp.setBounds(423, 166, 42, 20);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlFc10Totalizacao.getComponentCount(); i++) {
				Rectangle bounds = pnlFc10Totalizacao.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlFc10Totalizacao.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlFc10Totalizacao.setMinimumSize(preferredSize);
			pnlFc10Totalizacao.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlFc10Totalizacao);
		// The totals panel fills the right half of the upper band, at the same y and height as
		// pnlDadosGerais.
		pnlFc10Totalizacao.setBounds(480, 48, 472, 195);

		// ---- btnTotalizar ----
		btnTotalizar.setText("Totalizar");
		btnTotalizar.setMnemonic('T');
		// Each click runs the totalization handler, which first checks the grid for classification
		// 2 and then runs SCABO in a worker thread.
		btnTotalizar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnTotalizarActionPerformed(e);
			}
		});
		contentPane.add(btnTotalizar);
		btnTotalizar.setBounds(859, 368, 91, 23);

		// ---- label31 ----
		label31.setText("Apontamento");
		contentPane.add(label31);
		label31.setBounds(new Rectangle(new Point(4, 375), label31
				.getPreferredSize()));

		// ---- label32 ----
		label32.setText("Consist\u00eancia");
		contentPane.add(label32);
		label32.setBounds(193, 375, 60, label32.getPreferredSize().height);

		// ---- cmbFc10apontamento ----
		cmbFc10apontamento.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				cmbFc10apontamentoItemStateChanged(e);
			}
		});
		contentPane.add(cmbFc10apontamento);
		cmbFc10apontamento.setBounds(76, 369, 97, 20);
		// The consistency combo has no listener of its own; btnTotalizar and
		// exibirDadosTotalizados set it.
		contentPane.add(cmbFc10consistencia);
		cmbFc10consistencia.setBounds(260, 369, 98, 20);

		// ======== pnlFolhaPagamento ========
		{
			// The payroll panel lays out twenty slots in two columns of ten. Each row has a label,
			// a minute field, an event code, an event name and a check box.
			pnlFolhaPagamento.setBorder(new TitledBorder(null,
					"Folha de Pagamento", TitledBorder.LEADING,
					TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma",
							Font.BOLD, 11)));
			pnlFolhaPagamento.setLayout(null);

			// ---- lblFc10folha0 ----
			lblFc10folha0.setText("Folha 0");
			pnlFolhaPagamento.add(lblFc10folha0);
			lblFc10folha0.setBounds(8, 23, 99, lblFc10folha0
					.getPreferredSize().height);

			// ---- lblFc10folha1 ----
			lblFc10folha1.setText("Folha 1");
			pnlFolhaPagamento.add(lblFc10folha1);
			lblFc10folha1.setBounds(8, 45, 99, lblFc10folha1
					.getPreferredSize().height);

			// ---- lblFc10folha2 ----
			lblFc10folha2.setText("Folha 2");
			pnlFolhaPagamento.add(lblFc10folha2);
			lblFc10folha2.setBounds(8, 67, 99, lblFc10folha2
					.getPreferredSize().height);

			// ---- lblFc10folha3 ----
			lblFc10folha3.setText("Folha 3");
			pnlFolhaPagamento.add(lblFc10folha3);
			lblFc10folha3.setBounds(8, 89, 99, lblFc10folha3
					.getPreferredSize().height);

			// ---- lblFc10folha4 ----
			lblFc10folha4.setText("Folha 4");
			pnlFolhaPagamento.add(lblFc10folha4);
			lblFc10folha4.setBounds(8, 111, 99, lblFc10folha4
					.getPreferredSize().height);

			// ---- lblFc10folha5 ----
			lblFc10folha5.setText("Folha 5");
			pnlFolhaPagamento.add(lblFc10folha5);
			lblFc10folha5.setBounds(8, 133, 99, lblFc10folha5
					.getPreferredSize().height);

			// ---- lblFc10folha6 ----
			lblFc10folha6.setText("Folha 6");
			pnlFolhaPagamento.add(lblFc10folha6);
			lblFc10folha6.setBounds(8, 155, 99, lblFc10folha6
					.getPreferredSize().height);

			// ---- lblFc10folha7 ----
			lblFc10folha7.setText("Folha 7");
			pnlFolhaPagamento.add(lblFc10folha7);
			lblFc10folha7.setBounds(8, 177, 99, lblFc10folha7
					.getPreferredSize().height);

			// ---- lblFc10folha8 ----
			lblFc10folha8.setText("Folha 8");
			pnlFolhaPagamento.add(lblFc10folha8);
			lblFc10folha8.setBounds(8, 199, 99, lblFc10folha8
					.getPreferredSize().height);

			// ---- lblFc10folha10 ----
			lblFc10folha10.setText("Folha 10");
			pnlFolhaPagamento.add(lblFc10folha10);
			lblFc10folha10.setBounds(487, 23, 105, lblFc10folha10
					.getPreferredSize().height);

			// ---- lblFc10folha11 ----
			lblFc10folha11.setText("Folha 11");
			pnlFolhaPagamento.add(lblFc10folha11);
			lblFc10folha11.setBounds(487, 45, 105, lblFc10folha11
					.getPreferredSize().height);

			// ---- lblFc10folha12 ----
			lblFc10folha12.setText("Folha 12");
			pnlFolhaPagamento.add(lblFc10folha12);
			lblFc10folha12.setBounds(487, 67, 105, lblFc10folha12
					.getPreferredSize().height);

			// ---- lblFc10folha13 ----
			lblFc10folha13.setText("Folha 13");
			pnlFolhaPagamento.add(lblFc10folha13);
			lblFc10folha13.setBounds(487, 89, 105, lblFc10folha13
					.getPreferredSize().height);

			// ---- lblFc10folha14 ----
			lblFc10folha14.setText("Folha 14");
			pnlFolhaPagamento.add(lblFc10folha14);
			lblFc10folha14.setBounds(487, 111, 105, lblFc10folha14
					.getPreferredSize().height);

			// ---- lblFc10folha15 ----
			lblFc10folha15.setText("Folha 15");
			pnlFolhaPagamento.add(lblFc10folha15);
			lblFc10folha15.setBounds(487, 133, 105, lblFc10folha15
					.getPreferredSize().height);

			// ---- lblFc10folha16 ----
			lblFc10folha16.setText("Folha 16");
			pnlFolhaPagamento.add(lblFc10folha16);
			lblFc10folha16.setBounds(487, 155, 105, lblFc10folha16
					.getPreferredSize().height);

			// ---- lblFc10folha17 ----
			lblFc10folha17.setText("Folha 17");
			pnlFolhaPagamento.add(lblFc10folha17);
			lblFc10folha17.setBounds(487, 177, 105, lblFc10folha17
					.getPreferredSize().height);

			// ---- lblFc10folha18 ----
			lblFc10folha18.setText("Folha 18");
			pnlFolhaPagamento.add(lblFc10folha18);
			lblFc10folha18.setBounds(487, 199, 105, lblFc10folha18
					.getPreferredSize().height);

			// ---- lblFc10folha19 ----
			lblFc10folha19.setText("Folha 19");
			pnlFolhaPagamento.add(lblFc10folha19);
			lblFc10folha19.setBounds(487, 221, 105, lblFc10folha19
					.getPreferredSize().height);
			// Slots 00 to 09 sit at x 109 and slots 10 to 19 at x 594, each 22 pixels below the
			// previous one.
			pnlFolhaPagamento.add(txtFc10horaFolha00);
			txtFc10horaFolha00.setBounds(109, 17, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha01);
			txtFc10horaFolha01.setBounds(109, 39, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha02);
			txtFc10horaFolha02.setBounds(109, 61, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha03);
			txtFc10horaFolha03.setBounds(109, 83, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha04);
			txtFc10horaFolha04.setBounds(109, 105, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha05);
			txtFc10horaFolha05.setBounds(109, 127, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha06);
			txtFc10horaFolha06.setBounds(109, 149, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha07);
			txtFc10horaFolha07.setBounds(109, 171, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha08);
			txtFc10horaFolha08.setBounds(109, 193, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha09);
			txtFc10horaFolha09.setBounds(109, 215, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha10);
			txtFc10horaFolha10.setBounds(594, 17, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha11);
			txtFc10horaFolha11.setBounds(594, 39, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha12);
			txtFc10horaFolha12.setBounds(594, 61, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha13);
			txtFc10horaFolha13.setBounds(594, 83, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha14);
			txtFc10horaFolha14.setBounds(594, 105, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha15);
			txtFc10horaFolha15.setBounds(594, 127, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha16);
			txtFc10horaFolha16.setBounds(594, 149, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha17);
			txtFc10horaFolha17.setBounds(594, 171, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha18);
			txtFc10horaFolha18.setBounds(594, 193, 43, 20);
			pnlFolhaPagamento.add(txtFc10horaFolha19);
			txtFc10horaFolha19.setBounds(594, 215, 43, 20);

			// ---- nvgAb93eve00 ----
			nvgAb93eve00.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve00);
			nvgAb93eve00.setBounds(158, 17, 60, 20);

			// ---- nvgAb93eve01 ----
			nvgAb93eve01.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve01);
			nvgAb93eve01.setBounds(158, 39, 60, 20);

			// ---- nvgAb93eve02 ----
			nvgAb93eve02.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve02);
			nvgAb93eve02.setBounds(158, 61, 60, 20);

			// ---- nvgAb93eve03 ----
			nvgAb93eve03.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve03);
			nvgAb93eve03.setBounds(158, 83, 60, 20);

			// ---- nvgAb93eve04 ----
			nvgAb93eve04.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve04);
			nvgAb93eve04.setBounds(158, 105, 60, 20);

			// ---- nvgAb93eve05 ----
			nvgAb93eve05.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve05);
			nvgAb93eve05.setBounds(158, 127, 60, 20);

			// ---- nvgAb93eve06 ----
			nvgAb93eve06.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve06);
			nvgAb93eve06.setBounds(158, 149, 60, 20);

			// ---- nvgAb93eve07 ----
			nvgAb93eve07.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve07);
			nvgAb93eve07.setBounds(158, 171, 60, 20);

			// ---- nvgAb93eve08 ----
			nvgAb93eve08.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve08);
			nvgAb93eve08.setBounds(158, 193, 60, 20);

			// ---- nvgAb93eve09 ----
			nvgAb93eve09.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve09);
			nvgAb93eve09.setBounds(158, 215, 60, 20);

			// ---- nvgAb93eve10 ----
			nvgAb93eve10.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve10);
			nvgAb93eve10.setBounds(643, 17, 60, 20);

			// ---- nvgAb93eve11 ----
			nvgAb93eve11.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve11);
			nvgAb93eve11.setBounds(643, 39, 60, 20);

			// ---- nvgAb93eve12 ----
			nvgAb93eve12.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve12);
			nvgAb93eve12.setBounds(643, 61, 60, 20);

			// ---- nvgAb93eve13 ----
			nvgAb93eve13.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve13);
			nvgAb93eve13.setBounds(643, 83, 60, 20);

			// ---- nvgAb93eve14 ----
			nvgAb93eve14.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve14);
			nvgAb93eve14.setBounds(643, 105, 60, 20);

			// ---- nvgAb93eve15 ----
			nvgAb93eve15.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve15);
			nvgAb93eve15.setBounds(643, 127, 60, 20);

			// ---- nvgAb93eve16 ----
			nvgAb93eve16.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve16);
			nvgAb93eve16.setBounds(643, 149, 60, 20);

			// ---- nvgAb93eve17 ----
			nvgAb93eve17.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve17);
			nvgAb93eve17.setBounds(643, 171, 60, 20);

			// ---- nvgAb93eve18 ----
			nvgAb93eve18.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve18);
			nvgAb93eve18.setBounds(643, 193, 60, 20);

			// ---- nvgAb93eve19 ----
			nvgAb93eve19.setMaxLength(4);
			pnlFolhaPagamento.add(nvgAb93eve19);
			nvgAb93eve19.setBounds(643, 215, 60, 20);

			// ---- lblAb93eve00 ----
			lblAb93eve00.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve00);
			lblAb93eve00.setBounds(221, 17, 219, 20);

			// ---- lblAb93eve01 ----
			lblAb93eve01.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve01);
			lblAb93eve01.setBounds(221, 39, 219, 20);

			// ---- lblAb93eve02 ----
			lblAb93eve02.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve02);
			lblAb93eve02.setBounds(221, 61, 219, 20);

			// ---- lblAb93eve03 ----
			lblAb93eve03.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve03);
			lblAb93eve03.setBounds(221, 83, 219, 20);

			// ---- lblAb93eve04 ----
			lblAb93eve04.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve04);
			lblAb93eve04.setBounds(221, 105, 219, 20);

			// ---- lblAb93eve05 ----
			lblAb93eve05.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve05);
			lblAb93eve05.setBounds(221, 127, 219, 20);

			// ---- lblAb93eve06 ----
			lblAb93eve06.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve06);
			lblAb93eve06.setBounds(221, 149, 219, 20);

			// ---- lblAb93eve07 ----
			lblAb93eve07.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve07);
			lblAb93eve07.setBounds(221, 171, 219, 20);

			// ---- lblAb93eve08 ----
			lblAb93eve08.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve08);
			lblAb93eve08.setBounds(221, 193, 219, 20);

			// ---- lblAb93eve09 ----
			lblAb93eve09.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve09);
			lblAb93eve09.setBounds(221, 215, 219, 20);

			// ---- lblAb93eve10 ----
			lblAb93eve10.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve10);
			lblAb93eve10.setBounds(706, 17, 219, 20);

			// ---- lblAb93eve11 ----
			lblAb93eve11.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve11);
			lblAb93eve11.setBounds(706, 39, 219, 20);

			// ---- lblAb93eve12 ----
			lblAb93eve12.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve12);
			lblAb93eve12.setBounds(706, 61, 219, 20);

			// ---- lblAb93eve13 ----
			lblAb93eve13.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve13);
			lblAb93eve13.setBounds(706, 83, 219, 20);

			// ---- lblAb93eve14 ----
			lblAb93eve14.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve14);
			lblAb93eve14.setBounds(706, 105, 219, 20);

			// ---- lblAb93eve15 ----
			lblAb93eve15.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve15);
			lblAb93eve15.setBounds(706, 127, 219, 20);

			// ---- lblAb93eve16 ----
			lblAb93eve16.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve16);
			lblAb93eve16.setBounds(706, 149, 219, 20);

			// ---- lblAb93eve17 ----
			lblAb93eve17.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve17);
			lblAb93eve17.setBounds(706, 171, 219, 20);

			// ---- lblAb93eve18 ----
			lblAb93eve18.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve18);
			lblAb93eve18.setBounds(706, 193, 219, 20);

			// ---- lblAb93eve19 ----
			lblAb93eve19.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFolhaPagamento.add(lblAb93eve19);
			lblAb93eve19.setBounds(706, 215, 219, 20);

			// ---- lblFc10folha9 ----
			lblFc10folha9.setText("Folha 9");
			pnlFolhaPagamento.add(lblFc10folha9);
			lblFc10folha9.setBounds(8, 221, 99, lblFc10folha9
					.getPreferredSize().height);

			// ---- chkFolha00 ----
			chkFolha00.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha00);
			chkFolha00.setBounds(new Rectangle(new Point(445, 19), chkFolha00
					.getPreferredSize()));

			// ---- chkFolha01 ----
			chkFolha01.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha01);
			chkFolha01.setBounds(new Rectangle(new Point(445, 41), chkFolha01
					.getPreferredSize()));

			// ---- chkFolha02 ----
			chkFolha02.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha02);
			chkFolha02.setBounds(new Rectangle(new Point(445, 63), chkFolha02
					.getPreferredSize()));

			// ---- chkFolha03 ----
			chkFolha03.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha03);
			chkFolha03.setBounds(new Rectangle(new Point(445, 85), chkFolha03
					.getPreferredSize()));

			// ---- chkFolha04 ----
			chkFolha04.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha04);
			chkFolha04.setBounds(new Rectangle(new Point(445, 107), chkFolha04
					.getPreferredSize()));

			// ---- chkFolha05 ----
			chkFolha05.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha05);
			chkFolha05.setBounds(new Rectangle(new Point(445, 129), chkFolha05
					.getPreferredSize()));

			// ---- chkFolha06 ----
			chkFolha06.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha06);
			chkFolha06.setBounds(new Rectangle(new Point(445, 151), chkFolha06
					.getPreferredSize()));

			// ---- chkFolha07 ----
			chkFolha07.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha07);
			chkFolha07.setBounds(new Rectangle(new Point(445, 173), chkFolha07
					.getPreferredSize()));

			// ---- chkFolha08 ----
			chkFolha08.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha08);
			chkFolha08.setBounds(new Rectangle(new Point(445, 195), chkFolha08
					.getPreferredSize()));

			// ---- chkFolha09 ----
			chkFolha09.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha09);
			chkFolha09.setBounds(new Rectangle(new Point(445, 217), chkFolha09
					.getPreferredSize()));

			// ---- chkFolha10 ----
			chkFolha10.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha10);
			chkFolha10.setBounds(new Rectangle(new Point(930, 19), chkFolha10
					.getPreferredSize()));

			// ---- chkFolha11 ----
			chkFolha11.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha11);
			chkFolha11.setBounds(new Rectangle(new Point(930, 41), chkFolha11
					.getPreferredSize()));

			// ---- chkFolha12 ----
			chkFolha12.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha12);
			chkFolha12.setBounds(new Rectangle(new Point(930, 63), chkFolha12
					.getPreferredSize()));

			// ---- chkFolha13 ----
			chkFolha13.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha13);
			chkFolha13.setBounds(new Rectangle(new Point(930, 85), chkFolha13
					.getPreferredSize()));

			// ---- chkFolha14 ----
			chkFolha14.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha14);
			chkFolha14.setBounds(new Rectangle(new Point(930, 107), chkFolha14
					.getPreferredSize()));

			// ---- chkFolha15 ----
			chkFolha15.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha15);
			chkFolha15.setBounds(new Rectangle(new Point(930, 129), chkFolha15
					.getPreferredSize()));

			// ---- chkFolha16 ----
			chkFolha16.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha16);
			chkFolha16.setBounds(new Rectangle(new Point(930, 151), chkFolha16
					.getPreferredSize()));

			// ---- chkFolha18 ----
			chkFolha18.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha18);
			chkFolha18.setBounds(new Rectangle(new Point(930, 195), chkFolha18
					.getPreferredSize()));

			// ---- chkFolha19 ----
			chkFolha19.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha19);
			chkFolha19.setBounds(new Rectangle(new Point(930, 217), chkFolha19
					.getPreferredSize()));

			// ---- chkFolha17 ----
			chkFolha17.setEnabled(false);
			pnlFolhaPagamento.add(chkFolha17);
			chkFolha17.setBounds(new Rectangle(new Point(930, 173), chkFolha17
					.getPreferredSize()));

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlFolhaPagamento.getComponentCount(); i++) {
				Rectangle bounds = pnlFolhaPagamento.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlFolhaPagamento.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlFolhaPagamento.setMinimumSize(preferredSize);
			pnlFolhaPagamento.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlFolhaPagamento);
		pnlFolhaPagamento.setBounds(0, 395, 952, 242);

		// ======== pnlTrabalhador2 ========
		{
			pnlTrabalhador2.setBorder(new TitledBorder(null,
					"Marca\u00e7\u00f5es do ponto", TitledBorder.LEADING,
					TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma",
							Font.BOLD, 11)));
			pnlTrabalhador2.setLayout(null);

			// ======== sprFc101s ========
			{
				// With auto resize off, columns keep the widths given by setLarguraTexto and the
				// grid scrolls sideways inside scrollPane1.
				sprFc101s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			}
			scrollPane1.setViewportView(sprFc101s);
			pnlTrabalhador2.add(scrollPane1);
			// The scroll pane spans almost the whole 748-pixel marks panel, beside
			// pnlMarcacoesHorario on its left.
			scrollPane1.setBounds(5, 15, 738, 100);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlTrabalhador2.getComponentCount(); i++) {
				Rectangle bounds = pnlTrabalhador2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlTrabalhador2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlTrabalhador2.setMinimumSize(preferredSize);
			pnlTrabalhador2.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlTrabalhador2);
		pnlTrabalhador2.setBounds(204, 242, 748, 120);

		// ======== pnlMarcacoesHorario ========
		{
			pnlMarcacoesHorario
					.setBorder(new TitledBorder(null,
							"Marca\u00e7\u00f5es da tabela de hor\u00e1rios",
							TitledBorder.LEADING,
							TitledBorder.DEFAULT_JUSTIFICATION, new Font(
									"Tahoma", Font.BOLD, 11)));
			pnlMarcacoesHorario.setLayout(null);

			// ---- label20 ----
			label20.setText("E1");
			pnlMarcacoesHorario.add(label20);
			label20.setBounds(new Rectangle(new Point(21, 20), label20
					.getPreferredSize()));

			// ---- txtEntrada1 ----
			txtEntrada1.setText("00:00");
			// The schedule fields start at 00:00, and zerarMarcacoesHorario resets them to 0
			// minutes before each lookup.
			pnlMarcacoesHorario.add(txtEntrada1);
			txtEntrada1.setBounds(6, 35, 43, 20);

			// ---- label24 ----
			label24.setText("E3");
			pnlMarcacoesHorario.add(label24);
			label24.setBounds(new Rectangle(new Point(21, 60), label24
					.getPreferredSize()));

			// ---- txtEntrada3 ----
			txtEntrada3.setText("00:00");
			pnlMarcacoesHorario.add(txtEntrada3);
			txtEntrada3.setBounds(6, 75, 43, 20);

			// ---- txtSaida3 ----
			txtSaida3.setText("00:00");
			pnlMarcacoesHorario.add(txtSaida3);
			txtSaida3.setBounds(52, 75, 43, 20);

			// ---- label25 ----
			label25.setText("S3");
			pnlMarcacoesHorario.add(label25);
			label25.setBounds(new Rectangle(new Point(67, 60), label25
					.getPreferredSize()));

			// ---- txtSaida1 ----
			txtSaida1.setText("00:00");
			pnlMarcacoesHorario.add(txtSaida1);
			txtSaida1.setBounds(52, 35, 43, 20);

			// ---- label21 ----
			label21.setText("S1");
			pnlMarcacoesHorario.add(label21);
			label21.setBounds(new Rectangle(new Point(67, 20), label21
					.getPreferredSize()));

			// ---- label22 ----
			label22.setText("E2");
			pnlMarcacoesHorario.add(label22);
			label22.setBounds(new Rectangle(new Point(121, 20), label22
					.getPreferredSize()));

			// ---- txtEntrada2 ----
			txtEntrada2.setText("00:00");
			pnlMarcacoesHorario.add(txtEntrada2);
			txtEntrada2.setBounds(106, 35, 43, 20);

			// ---- label26 ----
			label26.setText("E4");
			pnlMarcacoesHorario.add(label26);
			label26.setBounds(new Rectangle(new Point(121, 60), label26
					.getPreferredSize()));

			// ---- txtEntrada4 ----
			txtEntrada4.setText("00:00");
			pnlMarcacoesHorario.add(txtEntrada4);
			txtEntrada4.setBounds(106, 75, 43, 20);

			// ---- txtSaida4 ----
			txtSaida4.setText("00:00");
			pnlMarcacoesHorario.add(txtSaida4);
			txtSaida4.setBounds(152, 75, 43, 20);

			// ---- label29 ----
			label29.setText("S4");
			pnlMarcacoesHorario.add(label29);
			label29.setBounds(new Rectangle(new Point(167, 60), label29
					.getPreferredSize()));

			// ---- txtSaida2 ----
			txtSaida2.setText("00:00");
			pnlMarcacoesHorario.add(txtSaida2);
			txtSaida2.setBounds(152, 35, 43, 20);

			// ---- label23 ----
			label23.setText("S2");
			pnlMarcacoesHorario.add(label23);
			label23.setBounds(new Rectangle(new Point(167, 20), label23
					.getPreferredSize()));

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlMarcacoesHorario.getComponentCount(); i++) {
				Rectangle bounds = pnlMarcacoesHorario.getComponent(i)
						.getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlMarcacoesHorario.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlMarcacoesHorario.setMinimumSize(preferredSize);
			pnlMarcacoesHorario.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlMarcacoesHorario);
		pnlMarcacoesHorario.setBounds(0, 242, 202, 120);

		// ---- label3 ----
		label3.setText("Observa\u00e7\u00f5es");
		contentPane.add(label3);
		label3.setBounds(378, 375, 67, label3.getPreferredSize().height);

		// ---- txtFc10Obs ----
		txtFc10Obs.setMaxLength(50);
		contentPane.add(txtFc10Obs);
		txtFc10Obs.setBounds(448, 369, 363, 20);

		// compute preferred size
		Dimension preferredSize = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width,
					preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height,
					preferredSize.height);
		}
		Insets insets = contentPane.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		contentPane.setMinimumSize(preferredSize);
		contentPane.setPreferredSize(preferredSize);
		// pack sizes the window from the content pane's preferred size, computed just above from
		// the farthest component edges.
		pack();
		// Centers the screen over its owner frame.
		setLocationRelativeTo(getOwner());

		// The DAOs come from the shared RootDAO factory; ab01dao is created later in
		// isTarefaValida.
		aa131dao = RootDAO.factory.getAa131DAO();
		ab891dao = RootDAO.factory.getAb891DAO();

		// The business object is needed by the worker lookup's preencherComponentes, so it is
		// obtained before that controller is built.
		ab83BO = ProcessoMultitec.factory.getAb83BO();

		// Worker lookup joined with the worker's schedule Ab89, so the schedule is on hand when
		// the worker's fields are filled.
		controleAb83Trab = new ControleDeNavegacao(
				Ab83.class, "LEFT JOIN Ab89 ON ab89id = ab83tabhor") {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer value) {
				// In operation i the search also requires ab83dtres to be null. In every operation
				// it requires ab83sca = 1 and adds the company filter for the client server.
				if (getOperacao().equals("i"))
					return ParametrosWhere.createWhere(
							"ab83dtres IS NULL AND ab83sca = 1 "
									+ RootDAO.getWhereEmpresa("AND",
											Ab83.class, getIdClientServer()));
				else
					return ParametrosWhere.createWhere("ab83sca = 1 "
							+ RootDAO.getWhereEmpresa("AND", Ab83.class,
									getIdClientServer()));

			}

			// After the default fill, the chosen worker's defaults spread to the rest of the
			// screen: schedule, situation, cost center, the schedule's formula and overtime
			// division, then the net journey.
			@Override
			protected void preencherComponentes(Object[] vo, int modo) {
				super.preencherComponentes(vo, modo);

				// getObjeto is null when the typed code matched no worker; in that case the
				// dependent fields are left as they were.
				Ab83 ab83 = (Ab83) controleAb83Trab.getObjeto();

				if (ab83 != null) {
					controleAb89Horario
							.setObjetoIdTextFieldNavegacao(ab83.getAb89() == null ? null
									: ab83.getAb89().getAb89id());
					// ab83BO derives an index that is used directly as the combo position, so the
					// fc10sit legend order must match what the business object returns.
					int situacao = ab83BO.obterSituacaoDoTrabalhador(ab83);
					cmbFc10situacao.setSelectedIndex(situacao);
					// getAb20 is called without a null check here, unlike the schedule and
					// division references just around it.
					controleAb20Cc.setObjetoIdTextFieldNavegacao(ab83.getAb20()
							.getAb20id());
					// The formula id is taken through the schedule: no schedule or no formula on
					// it gives null, which clears the formula lookup.
					controleAb041Formula
							.setObjetoIdTextFieldNavegacao((ab83.getAb89() == null ? null
									: ab83.getAb89().getAb041() == null ? null
											: ab83.getAb89().getAb041()
													.getAb041id()));
					controleAb88DivHor
							.setObjetoIdTextFieldNavegacao(ab83.getAb88() == null ? null
									: ab83.getAb88().getAb88id());

					// Recomputed last because it reads the schedule controller just updated above.
					obterJornadaLiquida();
				}
			}
		};
		// The three worker fields share one controller, each mapped to its Ab83 property name.
		controleAb83Trab.adicionaComponente(nvgAb83trab, "ab83codigo");
		controleAb83Trab.adicionaComponente(nvgAb83nome, "ab83nome");
		controleAb83Trab.adicionaComponente(nvgAb83codaux, "ab83codaux");

		// The schedule lookup has no extra filter; its name fills lblAb89horario.
		controleAb89Horario = new ControleDeNavegacao(Ab89.class);
		controleAb89Horario.adicionaComponente(nvgAb89horario, "ab89codigo");
		controleAb89Horario.adicionaComponente(lblAb89horario, "ab89nome");

		// Day types are restricted to the Ab19 rows whose ab19grupo is 63 and to the current
		// company.
		controleAb19TDia = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer value) {
				// The group number is bound as the named parameter grupo instead of being
				// concatenated into the text.
				return ParametrosWhere.createWhere("ab19grupo = :grupo "
						+ RootDAO.getWhereEmpresa("AND", Ab19.class,
								getIdClientServer()), "grupo",
						Integer.valueOf(63));
			}
		};
		controleAb19TDia.adicionaComponente(nvgAb19tdia, "ab19codigo");
		controleAb19TDia.adicionaComponente(lblAb19tdia, "ab19descr");

		controleAb20Cc = new ControleDeNavegacao(Ab20.class);
		controleAb20Cc.adicionaComponente(nvgAb20cc, "ab20codigo");
		controleAb20Cc.adicionaComponente(lblAb20cc, "ab20nome");

		controleAb95Afastamento = new ControleDeNavegacao(Ab95.class);
		controleAb95Afastamento.adicionaComponente(nvgAb95afast, "ab95codigo");
		controleAb95Afastamento.adicionaComponente(lblAb95afast, "ab95nome");

		// Formulas are read joined with Ab04 so the filter can test the Ab04 type column.
		controleAb041Formula = new ControleDeNavegacao(Ab041.class,
				"INNER JOIN Ab04 ON ab04id = ab041tipo") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer value) {
				// Only Ab041 rows whose joined ab04tipo equals 5 are offered, filtered by the Ab04
				// company rule.
				return ParametrosWhere.createWhere("ab04tipo = :tipo "
						+ RootDAO.getWhereEmpresa("AND", Ab04.class,
								getIdClientServer()), "tipo",
						Integer.valueOf(5));
			}
		};
		// Only the formula name is bound, so the user types or searches by name rather than by
		// code.
		controleAb041Formula.adicionaComponente(nvgAb041formula, "ab041nome");

		controleAb88DivHor = new ControleDeNavegacao(Ab88.class);
		controleAb88DivHor.adicionaComponente(nvgAb88Divhor, "ab88codigo");
		controleAb88DivHor.adicionaComponente(lblAb88Divhor, "ab88nome");

		// Column names are used as string keys by getValorTime, setValueAt and getColuna
		// throughout the class, so renaming one means changing every use.
		sprFc101s.adicionaColuna(new ColunaHora().setNome("Hora Base")
				.setLarguraTexto(8));
		// The clock time is not editable. Rows without one must carry a justification, and they
		// are the only rows the delete listener lets go.
		sprFc101s.adicionaColuna(
				new ColunaHora().setNome("Hora REP").setLarguraTexto(8)
						.setEditavel(false));
		// The classification combo starts empty; windowLoad adds the fc101clas legend items
		// through getColuna.
		sprFc101s.adicionaColuna(
				new ColunaComboBox(new Object[0], true, 1).setNome(
						"Classifica\u00e7\u00e3o").setLarguraTexto(15));
		// PA is shown as a check box and stored as 1 or 0 in fc101pa.
		sprFc101s.adicionaColuna(new ColunaCheckBox(false).setNome("PA")
				.setLarguraTexto(4));
		// Code column for justifications, filled by controleAb19Justifica.
		sprFc101s.adicionaColuna(new ColunaNavegacao().setNome("C\u00f3d")
				.setLarguraTexto(4));
		sprFc101s.adicionaColuna(new ColunaString(100).setNome("Justifica\u00e7\u00e3o")
				.setLarguraTexto(35));
		sprFc101s.adicionaColuna(new ColunaString(30)
				.setNome("N\u00famero de Fabrica\u00e7\u00e3o (REP)").setLarguraTexto(24));
		// Hidden holder for the Fc101 object, so comporObjeto can update existing marks instead of
		// creating new ones.
		sprFc101s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));

		// configuraSpread is called after every column is added, so the column set is complete
		// when the grid is configured.
		sprFc101s.configuraSpread();
		// The delete veto is handled per row through the spread's row listener.
		sprFc101s.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public boolean deleteRow(SpreadRowEvent event) {
				int rowIndex = event.getRow();
				// only rows without a REP time can be deleted
				if (sprFc101s.getValorTime(rowIndex, "Hora REP") == null) {
					return true;
				}
				return false;
			}
		});

		// Justifications are Ab19 rows with ab19grupo 65, filtered by company; here the group is
		// concatenated into the clause rather than bound.
		controleAb19Justifica = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer value) {
				return ParametrosWhere.createWhere("ab19grupo = 65 "
						+ RootDAO.getWhereEmpresa("AND", Ab19.class,
								getIdClientServer()));
			}

		};
		// Binding to grid columns makes a typed code in Cód fill Justificação in the same row with
		// the Ab19 description.
		controleAb19Justifica.adicionaComponente(sprFc101s, "ab19codigo",
				"C\u00f3d");
		controleAb19Justifica.adicionaComponente(sprFc101s, "ab19descr",
				"Justifica\u00e7\u00e3o");

		// Each of the twenty slots gets its own unfiltered Ab93 controller, so each slot can refer
		// to a different event.
		controleAb93eve00 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve00.adicionaComponente(nvgAb93eve00, "ab93codigo");
		controleAb93eve00.adicionaComponente(lblAb93eve00, "ab93nome");

		controleAb93eve01 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve01.adicionaComponente(nvgAb93eve01, "ab93codigo");
		controleAb93eve01.adicionaComponente(lblAb93eve01, "ab93nome");

		controleAb93eve02 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve02.adicionaComponente(nvgAb93eve02, "ab93codigo");
		controleAb93eve02.adicionaComponente(lblAb93eve02, "ab93nome");

		controleAb93eve03 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve03.adicionaComponente(nvgAb93eve03, "ab93codigo");
		controleAb93eve03.adicionaComponente(lblAb93eve03, "ab93nome");

		controleAb93eve04 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve04.adicionaComponente(nvgAb93eve04, "ab93codigo");
		controleAb93eve04.adicionaComponente(lblAb93eve04, "ab93nome");

		controleAb93eve05 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve05.adicionaComponente(nvgAb93eve05, "ab93codigo");
		controleAb93eve05.adicionaComponente(lblAb93eve05, "ab93nome");

		controleAb93eve06 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve06.adicionaComponente(nvgAb93eve06, "ab93codigo");
		controleAb93eve06.adicionaComponente(lblAb93eve06, "ab93nome");

		controleAb93eve07 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve07.adicionaComponente(nvgAb93eve07, "ab93codigo");
		controleAb93eve07.adicionaComponente(lblAb93eve07, "ab93nome");

		controleAb93eve08 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve08.adicionaComponente(nvgAb93eve08, "ab93codigo");
		controleAb93eve08.adicionaComponente(lblAb93eve08, "ab93nome");

		controleAb93eve09 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve09.adicionaComponente(nvgAb93eve09, "ab93codigo");
		controleAb93eve09.adicionaComponente(lblAb93eve09, "ab93nome");

		controleAb93eve10 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve10.adicionaComponente(nvgAb93eve10, "ab93codigo");
		controleAb93eve10.adicionaComponente(lblAb93eve10, "ab93nome");

		controleAb93eve11 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve11.adicionaComponente(nvgAb93eve11, "ab93codigo");
		controleAb93eve11.adicionaComponente(lblAb93eve11, "ab93nome");

		controleAb93eve12 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve12.adicionaComponente(nvgAb93eve12, "ab93codigo");
		controleAb93eve12.adicionaComponente(lblAb93eve12, "ab93nome");

		controleAb93eve13 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve13.adicionaComponente(nvgAb93eve13, "ab93codigo");
		controleAb93eve13.adicionaComponente(lblAb93eve13, "ab93nome");

		controleAb93eve14 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve14.adicionaComponente(nvgAb93eve14, "ab93codigo");
		controleAb93eve14.adicionaComponente(lblAb93eve14, "ab93nome");

		controleAb93eve15 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve15.adicionaComponente(nvgAb93eve15, "ab93codigo");
		controleAb93eve15.adicionaComponente(lblAb93eve15, "ab93nome");

		controleAb93eve16 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve16.adicionaComponente(nvgAb93eve16, "ab93codigo");
		controleAb93eve16.adicionaComponente(lblAb93eve16, "ab93nome");

		controleAb93eve17 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve17.adicionaComponente(nvgAb93eve17, "ab93codigo");
		controleAb93eve17.adicionaComponente(lblAb93eve17, "ab93nome");

		controleAb93eve18 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve18.adicionaComponente(nvgAb93eve18, "ab93codigo");
		controleAb93eve18.adicionaComponente(lblAb93eve18, "ab93nome");

		controleAb93eve19 = new ControleDeNavegacao(Ab93.class);
		controleAb93eve19.adicionaComponente(nvgAb93eve19, "ab93codigo");
		controleAb93eve19.adicionaComponente(lblAb93eve19, "ab93nome");

		// Assumed to make the date field show its default value when empty, which lets a new
		// record start with a date for the lookups that need one.
		txtFc10data.setExibeDefault(true);

		// Focus starts in the worker code field.
		super.setComponenteFocoDefault(nvgAb83trab);
		// Tab order follows the screen top to bottom, then the payroll slots with each hour field
		// followed by its event code, 00 through 19.
		super.setFocusOrder(nvgAb83trab, nvgAb83nome, nvgAb83codaux, txtFc10data,
				txtFc10jornLiquidaHor, nvgAb89horario, nvgAb19tdia,
				cmbFc10situacao, nvgAb20cc, nvgAb95afast, nvgAb041formula,
				nvgAb88Divhor, txtFc10JornadaBruta, txtFc10VarPositiva,
				txtFc10VarNegativa, txtFc10JornadaLiquida, txtFc10Divisao0,
				txtFc10Divisao1, txtFc10Divisao2, txtFc10Divisao3,
				txtFc10Divisao4, txtFc10Complemento0, txtFc10Complemento1,
				txtFc10Complemento2, txtFc10Complemento3, txtFc10Complemento4,
				txtFc10HorasDiurnas, txtFc10HorasNoturnas,
				txtFc10HorasExtrasDiur, txtFc10HorasExtrasNot,
				txtFc10HorasExtrasComp, txtFc10HorasFaltas,
				txtFc10HorasFaltasComp, cmbFc10apontamento,
				cmbFc10consistencia, txtFc10Obs, btnTotalizar,
				txtFc10horaFolha00, nvgAb93eve00, txtFc10horaFolha01,
				nvgAb93eve01, txtFc10horaFolha02, nvgAb93eve02,
				txtFc10horaFolha03, nvgAb93eve03, txtFc10horaFolha04,
				nvgAb93eve04, txtFc10horaFolha05, nvgAb93eve05,
				txtFc10horaFolha06, nvgAb93eve06, txtFc10horaFolha07,
				nvgAb93eve07, txtFc10horaFolha08, nvgAb93eve08,
				txtFc10horaFolha09, nvgAb93eve09, txtFc10horaFolha10,
				nvgAb93eve10, txtFc10horaFolha11, nvgAb93eve11,
				txtFc10horaFolha12, nvgAb93eve12, txtFc10horaFolha13,
				nvgAb93eve13, txtFc10horaFolha14, nvgAb93eve14,
				txtFc10horaFolha15, nvgAb93eve15, txtFc10horaFolha16,
				nvgAb93eve16, txtFc10horaFolha17, nvgAb93eve17,
				txtFc10horaFolha18, nvgAb93eve18, txtFc10horaFolha19,
				nvgAb93eve19);
	}

    /**
     * Carrega parâmetros da tarefa
     */
    @Override
    protected boolean isTarefaValida() {

        // Creates ab01dao, which windowLoad also uses, and reads every parameter label. If any
        // lookup throws, an error is shown and false is returned, leaving the fields read so far
        // with their values.
        ab01dao = RootDAO.factory.getAb01DAO();

        try {

            // Labels for the optional totals come from the AB891 parameter group, while the
            // payroll slot labels below come from the SCA group.
            vp = ab01dao.findOneStringByCcp("AB891VP", "AB891");
            vn = ab01dao.findOneStringByCcp("AB891VN", "AB891");
            div0 = ab01dao.findOneStringByCcp("AB891DIV0", "AB891");
            div1 = ab01dao.findOneStringByCcp("AB891DIV1", "AB891");
            div2 = ab01dao.findOneStringByCcp("AB891DIV2", "AB891");
            div3 = ab01dao.findOneStringByCcp("AB891DIV3", "AB891");
            div4 = ab01dao.findOneStringByCcp("AB891DIV4", "AB891");
            com0 = ab01dao.findOneStringByCcp("AB891COM0", "AB891");
            com1 = ab01dao.findOneStringByCcp("AB891COM1", "AB891");
            com2 = ab01dao.findOneStringByCcp("AB891COM2", "AB891");
            com3 = ab01dao.findOneStringByCcp("AB891COM3", "AB891");
            com4 = ab01dao.findOneStringByCcp("AB891COM4", "AB891");
            // A missing label leaves the field null, which disables that payroll slot in
            // habilitarCamposFolha and makes comporObjeto store 0 for it.
            folha00 = ab01dao.findOneStringByCcp("HORASFOLHA00","SCA");
            folha01 = ab01dao.findOneStringByCcp("HORASFOLHA01","SCA");
            folha02 = ab01dao.findOneStringByCcp("HORASFOLHA02","SCA");
            folha03 = ab01dao.findOneStringByCcp("HORASFOLHA03","SCA");
            folha04 = ab01dao.findOneStringByCcp("HORASFOLHA04","SCA");
            folha05 = ab01dao.findOneStringByCcp("HORASFOLHA05","SCA");
            folha06 = ab01dao.findOneStringByCcp("HORASFOLHA06","SCA");
            folha07 = ab01dao.findOneStringByCcp("HORASFOLHA07","SCA");
            folha08 = ab01dao.findOneStringByCcp("HORASFOLHA08","SCA");
            folha09 = ab01dao.findOneStringByCcp("HORASFOLHA09","SCA");
            folha10 = ab01dao.findOneStringByCcp("HORASFOLHA10","SCA");
            folha11 = ab01dao.findOneStringByCcp("HORASFOLHA11","SCA");
            folha12 = ab01dao.findOneStringByCcp("HORASFOLHA12","SCA");
            folha13 = ab01dao.findOneStringByCcp("HORASFOLHA13","SCA");
            folha14 = ab01dao.findOneStringByCcp("HORASFOLHA14","SCA");
            folha15 = ab01dao.findOneStringByCcp("HORASFOLHA15","SCA");
            folha16 = ab01dao.findOneStringByCcp("HORASFOLHA16","SCA");
            folha17 = ab01dao.findOneStringByCcp("HORASFOLHA17","SCA");
            folha18 = ab01dao.findOneStringByCcp("HORASFOLHA18","SCA");
            folha19 = ab01dao.findOneStringByCcp("HORASFOLHA19","SCA");

            // Campos dinamicos F8
            String[] campos = new String[12];
            // Array layout: indexes 0 to 4 hold AB891DIV0 to 4, indexes 5 to 9 hold AB891COM0 to
            // 4, index 10 holds AB891VP and index 11 holds AB891VN.
            for (int i = 0; i < 5; i++)
                campos[i] = "AB891DIV" + i;
            for (int i = 0; i < 5; i++)
                campos[i + 5] = "AB891COM" + i;
            // The two variation parameters fill the last two places of the 12-entry array.
            campos[10] = "AB891VP";
            campos[11] = "AB891VN";

            // The map is created before both batched queries, so payroll keys still enter it even
            // when the AB891 query returns nothing.
            mapCamposDinamicosF8 = new HashMap<>();
            // One batched query returns the same labels already read one by one above, keyed by
            // parameter name.
            Map valoresF8 = ab01dao.findStringByCcp(campos, "AB891");
            // A null or empty result adds no AB891 keys, so getCamposListar then gets no division,
            // complement or variation columns.
            if (valoresF8 != null && valoresF8.size() > 0) {

                for (int i = 0; i < 5; i++) {
                    String valor = (String) valoresF8.get("AB891DIV" + i);
                    // Only labels that exist become map entries, so unused slots get no listing
                    // column.
                    if (valor != null)
                        mapCamposDinamicosF8.put("div" + i, valor);
                }
                for (int i = 0; i < 5; i++) {
                    String valor = (String) valoresF8.get("AB891COM" + i);
                    if (valor != null)
                        mapCamposDinamicosF8.put("com" + i, valor);
                }
                String valor = (String) valoresF8.get("AB891VP");
                if (valor != null)
                    mapCamposDinamicosF8.put("vp", valor);
                String valorVn = (String) valoresF8.get("AB891VN");
                if (valorVn != null)
                    mapCamposDinamicosF8.put("vn", valorVn);
            }
            
            // Campos dinamicos FOLHA
            String[] camposFolha = new String[20];
            // Two-digit padding builds names such as HORASFOLHA07 from i = 7, matching the names
            // read individually above.
            for (int i = 0; i < 20; i++){
                camposFolha[i] = "HORASFOLHA" + String.format("%02d", i);
            }

            // The payroll labels are read in a second batched query with the SCA group.
            Map valoresFolha = ab01dao.findStringByCcp(camposFolha,"SCA");
            if (valoresFolha != null && valoresFolha.size() > 0) {
                for (int i = 0; i < 20; i++) {
                    String valor = (String) valoresFolha.get("HORASFOLHA" + String.format("%02d", i));
                    // Keys are stored as folha00 to folha19, which getCamposListar turns into
                    // column names fc10folha00 and so on.
                    if (valor != null)
                        mapCamposDinamicosF8.put("folha" + String.format("%02d", i), valor);
                }
            }

            // true is returned only when every parameter read above ran without an exception.
            return true;

        } catch (Exception e) {
            // The error is shown here and the false result goes back to the caller.
            TelaErro.trataErro(e, "Erro ao carregar parâmetros.");
            return false;
        }

    }

    /**
     * Carrega da tela a partir do banco de dados
     */
    @Override
    protected void windowLoad() {

        // Reads the block date and the night-hours limit, fills the combos from legends and writes
        // the parameter labels onto the screen. Any failure shows an error and disposes the
        // screen.
        try {
            
            // A stored block date makes validarRegistro, operarTela and executaExcluir refuse
            // records dated on or before it.
            dataBloqueio = ab01dao.findOneDateByCcp("DataBloqueio", "SCA");

            // Kept for btnTotalizar, which passes it to SCABO.totalizarHorasBase.
            limiteHorasNot = ab01dao.findOneDecimalByCcp("LIMITEHORASNOT", "SCA");
            
            // Legend names fc10sit, fc10apont, fc10cons and fc101clas supply the items. The grid's
            // Classificação column is reached through getColuna by its name.
            cmbFc10situacao.addItens(aa131dao.findLegendaByNome("fc10sit"));
            cmbFc10apontamento.addItens(aa131dao.findLegendaByNome("fc10apont"));
            cmbFc10consistencia.addItens(aa131dao.findLegendaByNome("fc10cons"));

            ((ColunaComboBox) sprFc101s.getColuna("Classificação"))
                    .addItens(aa131dao.findLegendaByNome("fc101clas"));

            // A null label shows as an empty text, so an unused slot keeps its field with a blank
            // caption.
            lblFc10vpos.setText(vp != null ? vp : "" );
            lblFc10vneg.setText(vn != null ? vn : "" );
            lblFc10divisao0.setText(div0 != null ? div0 : "" );
            lblFc10divisao1.setText(div1 != null ? div1 : "" );
            lblFc10divisao2.setText(div2 != null ? div2 : "" );
            lblFc10divisao3.setText(div3 != null ? div3 : "" );
            lblFc10divisao4.setText(div4 != null ? div4 : "" );
            lblFc10complemento0.setText(com0 != null ? com0 : "" );
            lblFc10complemento1.setText(com1 != null ? com1 : "" );
            lblFc10complemento2.setText(com2 != null ? com2 : "" );
            lblFc10complemento3.setText(com3 != null ? com3 : "" );
            lblFc10complemento4.setText(com4 != null ? com4 : "" );
            // The Folha labels in initComponents are only placeholders; these parameter labels
            // replace them.
            lblFc10folha0.setText(folha00 != null ? folha00 : "");
            lblFc10folha1.setText(folha01 != null ? folha01 : "");
            lblFc10folha2.setText(folha02 != null ? folha02 : "");
            lblFc10folha3.setText(folha03 != null ? folha03 : "");
            lblFc10folha4.setText(folha04 != null ? folha04 : "");
            lblFc10folha5.setText(folha05 != null ? folha05 : "");
            lblFc10folha6.setText(folha06 != null ? folha06 : "");
            lblFc10folha7.setText(folha07 != null ? folha07 : "");
            lblFc10folha8.setText(folha08 != null ? folha08 : "");
            lblFc10folha9.setText(folha09 != null ? folha09 : "");
            lblFc10folha10.setText(folha10 != null ? folha10 : "");
            lblFc10folha11.setText(folha11 != null ? folha11 : "");
            lblFc10folha12.setText(folha12 != null ? folha12 : "");
            lblFc10folha13.setText(folha13 != null ? folha13 : "");
            lblFc10folha14.setText(folha14 != null ? folha14 : "");
            lblFc10folha15.setText(folha15 != null ? folha15 : "");
            lblFc10folha16.setText(folha16 != null ? folha16 : "");
            lblFc10folha17.setText(folha17 != null ? folha17 : "");
            lblFc10folha18.setText(folha18 != null ? folha18 : "");
            lblFc10folha19.setText(folha19 != null ? folha19 : "");
    
        } catch (Exception e) {

            // On failure the screen is closed, since it cannot work without its combos and labels.
            TelaErro.trataErro(e, "Erro ao carregar tela.");

            super.dispose();
        }

    }

    /**
     * Operação específica para a tela
     */
    @Override
    protected void operarTela() {

        
        // Refreshes the net journey first, then enables or disables blocks by operation code, and
        // last disables the payroll check boxes in every case.
        obterJornadaLiquida();
        
        // The schedule marks and the schedule's net journey are read-only in every operation; they
        // only mirror Ab891.
        pnlMarcacoesHorario.setHabilitado(false);
        txtFc10jornLiquidaHor.setHabilitado(false);

        // Operation i enables the payroll slots that have labels, then the apontamento code picks
        // between typed totals and the Totalizar button.
        if (super.getOperacao().equals("i")) {

            habilitarCamposFolha();
            // With code 1 the totals panel is enabled and, on the next line, the button is
            // disabled. Code 0 does the reverse, and any other code leaves both disabled.
            pnlFc10Totalizacao.setHabilitado( cmbFc10apontamento.getStartNumber(1).intValue() == 1 );
            btnTotalizar.setHabilitado( cmbFc10apontamento.getStartNumber(1).intValue() == 0 );

        } else if (super.getOperacao().equals("a")) {

            // Operation a enables the same fields as i, then refuses records already inside the
            // block period.
            habilitarCamposFolha();
            pnlFc10Totalizacao.setHabilitado(cmbFc10apontamento.getStartNumber(1).intValue() == 1);
            btnTotalizar.setHabilitado(cmbFc10apontamento.getStartNumber(1).intValue() == 0);

            // valida BLOQUEIO DO PONTO se for edição
            if (((Fc10) super.getRegistro()).getFc10data()
                    .compareTo(dataBloqueio) <= 0) {

                // Reached when the record date is on or before dataBloqueio; the same day is
                // blocked, while one day later passes. The message is shown and the base cancel
                // ends the edit.
                Mensagem.exibirMensagem("Ponto bloqueado para edição.",
                        TipoMensagem.INFORMATION);
                super.executaCancelar();
            }

        } else if (super.getOperacao().equals("b")) {

            // Operation b enables the worker panel and disables the payroll and totals panels.
            pnlTrabalhador.setHabilitado(true);

            pnlFolhaPagamento.setHabilitado(false);
            pnlFc10Totalizacao.setHabilitado(false);

        } else {

            // Any other operation disables the totals, the Totalizar button and the payroll panel.
            pnlFc10Totalizacao.setHabilitado(false);
            btnTotalizar.setHabilitado(false);
            pnlFolhaPagamento.setHabilitado(false);

        }

        //desabilita os checkbox sempre
        chkFolha00.setHabilitado(false);
        chkFolha01.setHabilitado(false);
        chkFolha02.setHabilitado(false);
        chkFolha03.setHabilitado(false);
        chkFolha04.setHabilitado(false);
        chkFolha05.setHabilitado(false);
        chkFolha06.setHabilitado(false);
        chkFolha07.setHabilitado(false);
        chkFolha08.setHabilitado(false);
        chkFolha09.setHabilitado(false);
        chkFolha10.setHabilitado(false);
        chkFolha11.setHabilitado(false);
        chkFolha12.setHabilitado(false);
        chkFolha13.setHabilitado(false);
        chkFolha14.setHabilitado(false);
        chkFolha15.setHabilitado(false);
        chkFolha16.setHabilitado(false);
        chkFolha17.setHabilitado(false);
        chkFolha18.setHabilitado(false);
        chkFolha19.setHabilitado(false);

    }

    /**
     * Campos para ordenação e listagem na tela de consulta
     */
    @Override
    public String[] getCamposListar() {

        // The fixed listing columns are followed by one column per entry in mapCamposDinamicosF8.
        String[] campos = new String[] {

                "fc10data;Data",
                
                "ab83codigo;Trabalhador",
                "ab83nome;Nome do Trabalhador",
                "ab83codaux;Código auxiliar",

                "ab89codigo;Horário",
                "ab89nome;Descrição do Horário",
                "ab19codigo;Tipo do Dia",
                "ab19descr;Descrição do Tipo do Dia",
                "ab20codigo;Centro de Custo",
                "ab20nome;Descrição do Centro de Custo",
                "fc10sit;Situação",
                "ab95codigo;Afastamento",
                "ab95nome;Descrição do Afastamento",

                "fc10jlch;J.L. Horário",
                "fc10jb;Jornada Bruta",
                "fc10jl;Jornada Líquida",               

                "fc10hd;Horas Diurnas",
                "fc10hn;Horas Noturnas",
                "fc10hed;H.E. Diurnas",
                "fc10hen;H.E. Noturnas",
                "ab88codigo;Divisão de Horário",
                "ab88nome;Descrição da Divisão de Horário",
                "fc10hf;Faltas",
                "fc10hec;H.E. a Compensar",
                "fc10hfc;H.F. a Compensar",

                "fc10apont;Apontamento",
                "fc10cons;Consistência",
                "fc10obs;Observações",
                "fc10du;Data e usuário da ultima manutenção",
                "fc10nv;Nível de acesso"

                };
                
                 // The list is raw-typed and later converted to a String array.
                 List lista = new ArrayList();

        // HashMap iteration order is not the key order, so the dynamic columns may appear in any
        // sequence, not div0 through folha19.
        for (String chave : mapCamposDinamicosF8.keySet()) {
            String valor = mapCamposDinamicosF8.get(chave);
            // Each entry becomes column;label. For example, key com2 with label X gives
            // fc10com2;X.
            lista.add("fc10" + chave + ";" + valor);
        }

        // toArray with a String array argument gives a String array, which is why the cast holds.
        String[] camposDinamicos = (String[]) lista.toArray(new String[]{});
        String[] resultado = new String[campos.length + camposDinamicos.length];

        // The fixed columns go first and the dynamic columns after them, in one array of the
        // combined length.
        System.arraycopy(campos, 0, resultado, 0, campos.length);
        System.arraycopy(camposDinamicos, 0, resultado, campos.length, camposDinamicos.length);

        return resultado;
    }

  /**
   * Copies a stored Fc10 into every field. Lookups are set by id, the schedule marks come from
   * Ab891 for the record's date, the payroll check boxes come from event flags, and the grid is
   * rebuilt sorted by base time.
   */
  protected void exibirObjeto(EntidadeMultitec multitec) {
    Fc10 fc = (Fc10) multitec;

    // The worker is set first, and its preencherComponentes override fills schedule and other
    // defaults that the stored values below then overwrite.
    controleAb83Trab.setObjetoIdTextFieldNavegacao(fc.getAb83().getAb83id());

    txtFc10data.setValor(fc.getFc10data());
    // The weekday is taken from the field's date after setValor, so it matches what the field
    // shows.
    String s = obterDiaSemana(txtFc10data.getValorDate());
    lblFc10DiaDaSemana.setText(s);

    // The marks are zeroed before the lookup, so a schedule without an Ab891 row for this date
    // shows 00:00 everywhere.
    zerarMarcacoesHorario();
    Ab89 ab89 = fc.getAb89();
    if (ab89 != null) {
      controleAb89Horario.setObjetoIdTextFieldNavegacao(ab89.getAb89id());
      // The Ab891 row is found by schedule id and date, the unique key the other lookups of
      // schedule marks use as well.
      Ab891 ab = ab891dao.findByUniqueKey(ab89.getAb89id(), txtFc10data.getValorDate());
      if (ab != null) {
        txtEntrada1.setValor(ab.getAb891e1());
        txtSaida1.setValor(ab.getAb891s1());
        txtEntrada2.setValor(ab.getAb891e2());
        txtSaida2.setValor(ab.getAb891s2());
        txtEntrada3.setValor(ab.getAb891e3());
        txtSaida3.setValor(ab.getAb891s3());
        txtEntrada4.setValor(ab.getAb891e4());
        txtSaida4.setValor(ab.getAb891s4());
      }
    }

    // A null reference clears the lookup instead of leaving the previous record's value.
    controleAb19TDia.setObjetoIdTextFieldNavegacao(fc.getAb19() == null ? null :
                                                   fc.getAb19().getAb19id());

    // The stored code selects the combo item whose leading number matches it, the reverse of
    // getStartNumber(1) in comporObjeto.
    cmbFc10situacao.setSelectedByStartText(fc.getFc10sit(), 1);

    controleAb20Cc.setObjetoIdTextFieldNavegacao(fc.getAb20().getAb20id());

    controleAb95Afastamento.setObjetoIdTextFieldNavegacao(fc.getAb95() == null ? null :
                                                          fc.getAb95().getAb95id());

    controleAb041Formula.setObjetoIdTextFieldNavegacao(fc.getAb041() == null ? null :
                                                       fc.getAb041().getAb041id());

    controleAb88DivHor.setObjetoIdTextFieldNavegacao(fc.getAb88() == null ? null :
                                                     fc.getAb88().getAb88id());

    // All hour fields hold minute counts; for example, a stored 480 is the same value
    // getValorQtdMinutos returns later.
    txtFc10jornLiquidaHor.setValor(fc.getFc10jlch());
    txtFc10JornadaBruta.setValor(fc.getFc10jb());
    txtFc10VarPositiva.setValor(fc.getFc10vp());
    txtFc10VarNegativa.setValor(fc.getFc10vn());
    txtFc10JornadaLiquida.setValor(fc.getFc10jl());
    txtFc10Divisao0.setValor(fc.getFc10div0());
    txtFc10Divisao1.setValor(fc.getFc10div1());
    txtFc10Divisao2.setValor(fc.getFc10div2());
    txtFc10Divisao3.setValor(fc.getFc10div3());
    txtFc10Divisao4.setValor(fc.getFc10div4());
    txtFc10HorasDiurnas.setValor(fc.getFc10hd());
    txtFc10HorasNoturnas.setValor(fc.getFc10hn());
    txtFc10Complemento0.setValor(fc.getFc10com0());
    txtFc10Complemento1.setValor(fc.getFc10com1());
    txtFc10Complemento2.setValor(fc.getFc10com2());
    txtFc10Complemento3.setValor(fc.getFc10com3());
    txtFc10Complemento4.setValor(fc.getFc10com4());
    txtFc10HorasExtrasDiur.setValor(fc.getFc10hed());
    txtFc10HorasExtrasNot.setValor(fc.getFc10hen());
    txtFc10HorasExtrasComp.setValor(fc.getFc10hec());
    txtFc10HorasFaltas.setValor(fc.getFc10hf());
    txtFc10HorasFaltasComp.setValor(fc.getFc10hfc());

    // Setting the apontamento may trigger its item listener, which enables either the totals panel
    // or the Totalizar button.
    cmbFc10apontamento.setSelectedByStartText(fc.getFc10apont(), 1);

    cmbFc10consistencia.setSelectedByStartText(fc.getFc10cons(), 1);

    txtFc10Obs.setValor(fc.getFc10obs());

    // Payroll minutes are shown for every slot, including slots without a label, whose fields stay
    // disabled.
    txtFc10horaFolha00.setValor(fc.getFc10folha00());
    txtFc10horaFolha01.setValor(fc.getFc10folha01());
    txtFc10horaFolha02.setValor(fc.getFc10folha02());
    txtFc10horaFolha03.setValor(fc.getFc10folha03());
    txtFc10horaFolha04.setValor(fc.getFc10folha04());
    txtFc10horaFolha05.setValor(fc.getFc10folha05());
    txtFc10horaFolha06.setValor(fc.getFc10folha06());
    txtFc10horaFolha07.setValor(fc.getFc10folha07());
    txtFc10horaFolha08.setValor(fc.getFc10folha08());
    txtFc10horaFolha09.setValor(fc.getFc10folha09());
    txtFc10horaFolha10.setValor(fc.getFc10folha10());
    txtFc10horaFolha11.setValor(fc.getFc10folha11());
    txtFc10horaFolha12.setValor(fc.getFc10folha12());
    txtFc10horaFolha13.setValor(fc.getFc10folha13());
    txtFc10horaFolha14.setValor(fc.getFc10folha14());
    txtFc10horaFolha15.setValor(fc.getFc10folha15());
    txtFc10horaFolha16.setValor(fc.getFc10folha16());
    txtFc10horaFolha17.setValor(fc.getFc10folha17());
    txtFc10horaFolha18.setValor(fc.getFc10folha18());
    txtFc10horaFolha19.setValor(fc.getFc10folha19());

    // Each slot's event is set by id, or cleared when the record has none.
    controleAb93eve00.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve00() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve00().
                                                    getAb93id());
    controleAb93eve01.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve01() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve01().
                                                    getAb93id());
    controleAb93eve02.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve02() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve02().
                                                    getAb93id());
    controleAb93eve03.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve03() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve03().
                                                    getAb93id());
    controleAb93eve04.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve04() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve04().
                                                    getAb93id());
    controleAb93eve05.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve05() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve05().
                                                    getAb93id());
    controleAb93eve06.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve06() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve06().
                                                    getAb93id());
    controleAb93eve07.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve07() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve07().
                                                    getAb93id());
    controleAb93eve08.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve08() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve08().
                                                    getAb93id());
    controleAb93eve09.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve09() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve09().
                                                    getAb93id());
    controleAb93eve10.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve10() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve10().
                                                    getAb93id());
    controleAb93eve11.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve11() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve11().
                                                    getAb93id());
    controleAb93eve12.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve12() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve12().
                                                    getAb93id());
    controleAb93eve13.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve13() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve13().
                                                    getAb93id());
    controleAb93eve14.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve14() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve14().
                                                    getAb93id());
    controleAb93eve15.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve15() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve15().
                                                    getAb93id());
    controleAb93eve16.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve16() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve16().
                                                    getAb93id());
    controleAb93eve17.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve17() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve17().
                                                    getAb93id());
    controleAb93eve18.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve18() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve18().
                                                    getAb93id());
    controleAb93eve19.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve19() ==
                                                    null ? null :
                                                    fc.getAb93ByFc10eve19().
                                                    getAb93id());

    // A box is ticked only when the slot has an event and that event's ab93sfp is 1; with no event
    // it is left unticked.
    chkFolha00.setSelected(fc.getAb93ByFc10eve00() != null &&
                           fc.getAb93ByFc10eve00().getAb93sfp().intValue() == 1);
    chkFolha01.setSelected(fc.getAb93ByFc10eve01() != null &&
                           fc.getAb93ByFc10eve01().getAb93sfp().intValue() == 1);
    chkFolha02.setSelected(fc.getAb93ByFc10eve02() != null &&
                           fc.getAb93ByFc10eve02().getAb93sfp().intValue() == 1);
    chkFolha03.setSelected(fc.getAb93ByFc10eve03() != null &&
                           fc.getAb93ByFc10eve03().getAb93sfp().intValue() == 1);
    chkFolha04.setSelected(fc.getAb93ByFc10eve04() != null &&
                           fc.getAb93ByFc10eve04().getAb93sfp().intValue() == 1);
    chkFolha05.setSelected(fc.getAb93ByFc10eve05() != null &&
                           fc.getAb93ByFc10eve05().getAb93sfp().intValue() == 1);
    chkFolha06.setSelected(fc.getAb93ByFc10eve06() != null &&
                           fc.getAb93ByFc10eve06().getAb93sfp().intValue() == 1);
    chkFolha07.setSelected(fc.getAb93ByFc10eve07() != null &&
                           fc.getAb93ByFc10eve07().getAb93sfp().intValue() == 1);
    chkFolha08.setSelected(fc.getAb93ByFc10eve08() != null &&
                           fc.getAb93ByFc10eve08().getAb93sfp().intValue() == 1);
    chkFolha09.setSelected(fc.getAb93ByFc10eve09() != null &&
                           fc.getAb93ByFc10eve09().getAb93sfp().intValue() == 1);
    chkFolha10.setSelected(fc.getAb93ByFc10eve10() != null &&
                           fc.getAb93ByFc10eve10().getAb93sfp().intValue() == 1);
    chkFolha11.setSelected(fc.getAb93ByFc10eve11() != null &&
                           fc.getAb93ByFc10eve11().getAb93sfp().intValue() == 1);
    chkFolha12.setSelected(fc.getAb93ByFc10eve12() != null &&
                           fc.getAb93ByFc10eve12().getAb93sfp().intValue() == 1);
    chkFolha13.setSelected(fc.getAb93ByFc10eve13() != null &&
                           fc.getAb93ByFc10eve13().getAb93sfp().intValue() == 1);
    chkFolha14.setSelected(fc.getAb93ByFc10eve14() != null &&
                           fc.getAb93ByFc10eve14().getAb93sfp().intValue() == 1);
    chkFolha15.setSelected(fc.getAb93ByFc10eve15() != null &&
                           fc.getAb93ByFc10eve15().getAb93sfp().intValue() == 1);
    chkFolha16.setSelected(fc.getAb93ByFc10eve16() != null &&
                           fc.getAb93ByFc10eve16().getAb93sfp().intValue() == 1);
    chkFolha17.setSelected(fc.getAb93ByFc10eve17() != null &&
                           fc.getAb93ByFc10eve17().getAb93sfp().intValue() == 1);
    chkFolha18.setSelected(fc.getAb93ByFc10eve18() != null &&
                           fc.getAb93ByFc10eve18().getAb93sfp().intValue() == 1);
    chkFolha19.setSelected(fc.getAb93ByFc10eve19() != null &&
                           fc.getAb93ByFc10eve19().getAb93sfp().intValue() == 1);

    // The grid is cleared before refilling, and i tracks the row being written because addRow
    // appends at the end.
    sprFc101s.apagarSpread();
    int i = 0;

    // The comparator orders marks by base time only, so two marks with the same base time count as
    // equal and the set keeps just one of them.
    TreeSet<Fc101> set = new TreeSet<Fc101>(new Comparator<Fc101>() {
      public int compare(Fc101 fc, Fc101 fc1) {
        return fc.getFc101base().compareTo(fc1.getFc101base()) < 0 ? -1 :
               fc.getFc101base().compareTo(fc1.getFc101base()) > 0 ? 1 : 0;
      }
    });

    // Adding to the TreeSet sorts the marks. For example, base times 12:00, 08:00 and 13:00 come
    // out as 08:00, 12:00 and 13:00.
    set.addAll(fc.getFc101s());

    for (Fc101 fc1 : set) {
      if (fc1 == null) {
        continue;
      }

      sprFc101s.addRow();

      // Cells are written by column name into row i, which addRow has just created.
      sprFc101s.setValueAt(fc1.getFc101base(), i, "Hora Base");
      sprFc101s.setValueAt(fc1.getFc101rep(), i, "Hora REP");
      sprFc101s.setValueAt(fc1.getFc101clas(), i, "Classificação");
      // fc101pa holds 1 for ticked; any other value shows unticked.
      sprFc101s.setValueAt( (Boolean) (fc1.getFc101pa().intValue() == 1), i,
                           "PA");
      sprFc101s.setValueAt(fc1.getFc101just(), i, "Justificação");
      sprFc101s.setValueAt(fc1.getFc101numrep(), i,
                           "Número de Fabricação (REP)");

      // Storing the Fc101 object lets comporObjeto update this same instance when saving.
      sprFc101s.setValueAt(fc1, i, "Instancia");

      i++;
    }
  }

	/**
	 * Checks header rules first, then each grid row, then the payroll slots, and last the two
	 * total equations. The first failure throws, carrying the field or grid cell to point at.
	 */
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// The same block rule as edit and delete: a date equal to or earlier than dataBloqueio is
		// refused.
		if (txtFc10data.getValorDate().compareTo(dataBloqueio) <= 0)
			throw new ValidacaoCadastroException("Ponto bloqueado para inclusão.");
		// Worker, schedule, day type and cost center are required. The second argument names the
		// field the exception points at.
		if (controleAb83Trab.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar o trabalhador.", "ab83trab");
		if (controleAb89Horario.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar o horário.", "ab89horario");
		if (controleAb19TDia.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar o tipo do dia.", "ab19tdia");
		if (controleAb20Cc.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar o centro de custo.", "ab20cc");

		// Collects base times to catch duplicates. Two rows with empty base times also collide,
		// because the set holds a single null.
		Set<Time> horas = new HashSet<Time>();
		for (int i = 0; i < sprFc101s.getRowCount(); i++) {
			Time hora = sprFc101s.getValorTime(i, "Hora Base");
			if (horas.contains(hora))
				throw new ValidacaoSpreadException("Existem marcações com a mesma hora base.", sprFc101s, i, "Hora Base");
			horas.add(hora);
			// In operation i a row with classification 3 is refused; the message calls such marks
			// disregarded.
			if (super.getOperacao().equals("i") && sprFc101s.getValorInteger(i, "Classificação") == 3)
				throw new ValidacaoSpreadException("Não é possível cadastrar pontos com marcações desconsideradas.",
						sprFc101s, i, "Classificação");
			// Every row without a clock time must carry a justification text, so typed-in marks
			// are always explained.
			if (sprFc101s.getValorTime(i, "Hora REP") == null && sprFc101s.getValorString(i, "Justificação") == null)
				throw new ValidacaoSpreadException("Necessário justificar todos os horários sem hora marcada (REP).",
						sprFc101s, i, "Justificação");
			// Rows with classification 3 also need a justification, in any operation.
			if (sprFc101s.getValorInteger(i, "Classificação") == 3 && sprFc101s.getValorString(i, "Justificação") == null)
				throw new ValidacaoSpreadException("Necessário justificar todos os horários desconsiderados.",
						sprFc101s, i, "Justificação");
		}
		// A slot with a label and positive minutes needs an event. For example, folha03 labelled
		// with 90 minutes and no event raises the message naming the label and points at
		// ab93eve03.
		if (folha00 != null && txtFc10horaFolha00.getValorQtdMinutos() > 0 && controleAb93eve00.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha00, "ab93eve00");
		if (folha01 != null && txtFc10horaFolha01.getValorQtdMinutos() > 0 && controleAb93eve01.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha01, "ab93eve01");
		if (folha02 != null && txtFc10horaFolha02.getValorQtdMinutos() > 0 && controleAb93eve02.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha02, "ab93eve02");
		if (folha03 != null && txtFc10horaFolha03.getValorQtdMinutos() > 0 && controleAb93eve03.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha03, "ab93eve03");
		if (folha04 != null && txtFc10horaFolha04.getValorQtdMinutos() > 0 && controleAb93eve04.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha04, "ab93eve04");
		if (folha05 != null && txtFc10horaFolha05.getValorQtdMinutos() > 0 && controleAb93eve05.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha05, "ab93eve05");
		if (folha06 != null && txtFc10horaFolha06.getValorQtdMinutos() > 0 && controleAb93eve06.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha06, "ab93eve06");
		if (folha07 != null && txtFc10horaFolha07.getValorQtdMinutos() > 0 && controleAb93eve07.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha07, "ab93eve07");
		if (folha08 != null && txtFc10horaFolha08.getValorQtdMinutos() > 0 && controleAb93eve08.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha08, "ab93eve08");
		if (folha09 != null && txtFc10horaFolha09.getValorQtdMinutos() > 0 && controleAb93eve09.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha09, "ab93eve09");
		if (folha10 != null && txtFc10horaFolha10.getValorQtdMinutos() > 0 && controleAb93eve10.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha10, "ab93eve10");
		if (folha11 != null && txtFc10horaFolha11.getValorQtdMinutos() > 0 && controleAb93eve11.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha11, "ab93eve11");
		if (folha12 != null && txtFc10horaFolha12.getValorQtdMinutos() > 0 && controleAb93eve12.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha12, "ab93eve12");
		if (folha13 != null && txtFc10horaFolha13.getValorQtdMinutos() > 0 && controleAb93eve13.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha13, "ab93eve13");
		if (folha14 != null && txtFc10horaFolha14.getValorQtdMinutos() > 0 && controleAb93eve14.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha14, "ab93eve14");
		if (folha15 != null && txtFc10horaFolha15.getValorQtdMinutos() > 0 && controleAb93eve15.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha15, "ab93eve15");
		if (folha16 != null && txtFc10horaFolha16.getValorQtdMinutos() > 0 && controleAb93eve16.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha16, "ab93eve16");
		if (folha17 != null && txtFc10horaFolha17.getValorQtdMinutos() > 0 && controleAb93eve17.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha17, "ab93eve17");
		if (folha18 != null && txtFc10horaFolha18.getValorQtdMinutos() > 0 && controleAb93eve18.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha18, "ab93eve18");
		if (folha19 != null && txtFc10horaFolha19.getValorQtdMinutos() > 0 && controleAb93eve19.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar um evento para " + folha19, "ab93eve19");

		// The totals are read as minute counts so the sums below compare whole minutes.
		int jornadaLiq = txtFc10JornadaLiquida.getValorQtdMinutos();
		int jornadaBruta = txtFc10JornadaBruta.getValorQtdMinutos();
		int horasDiurnas = txtFc10HorasDiurnas.getValorQtdMinutos();
		int horasNoturnas = txtFc10HorasNoturnas.getValorQtdMinutos();
		int horasExtrasDiurnas = txtFc10HorasExtrasDiur.getValorQtdMinutos();
		int horasExtrasNoturnas = txtFc10HorasExtrasNot.getValorQtdMinutos();

		// Gross journey must equal day plus night hours plus both overtime kinds. For example, 420
		// + 60 + 60 + 0 = 540 passes when gross is 540; a gross of 550 fails.
		if (jornadaBruta != horasDiurnas + horasNoturnas + horasExtrasDiurnas + horasExtrasNoturnas)
			throw new ValidacaoCadastroException(
					"A soma das horas diurnas e noturnas com as horas extras diurnas e noturnas deve ser igual a jornada bruta.",
					"fc10jornadabruta");

		// Net journey must equal the five divisions plus both overtime kinds. For example,
		// divisions totalling 420 with 60 day overtime require a net of 480.
		if (jornadaLiq != txtFc10Divisao0.getValorQtdMinutos() + txtFc10Divisao1.getValorQtdMinutos()
				+ txtFc10Divisao2.getValorQtdMinutos() + txtFc10Divisao3.getValorQtdMinutos()
				+ txtFc10Divisao4.getValorQtdMinutos() + horasExtrasDiurnas + horasExtrasNoturnas)
			throw new ValidacaoCadastroException(
					"A soma das divisões com as horas extras deve ser igual a jornada líquida.",
					"fc10jornadaliquida");
	}
  
  /**
   * Writes every field into the given Fc10, also when btnTotalizar builds a temporary one. Slots
   * without a label are stored as 0, and the grid rows replace the record's Fc101 collection.
   */
  @Override
  protected void comporObjeto(EntidadeMultitec multitec)
    throws ThreadCanceladaException
  {
    Fc10 fc = (Fc10)multitec;
    // Lookups are written as the objects their controllers resolved, so an unresolved one stores
    // null.
    fc.setAb83((Ab83)this.controleAb83Trab.getObjeto());
    fc.setFc10data(this.txtFc10data.getValorDate());
    fc.setAb89((Ab89)this.controleAb89Horario.getObjeto());
    fc.setAb19((Ab19)this.controleAb19TDia.getObjeto());
    // getStartNumber(1) reads the numeric code of the selected item; the same call stores
    // apontamento and consistência below.
    fc.setFc10sit(this.cmbFc10situacao.getStartNumber(1));
    fc.setAb20((Ab20)this.controleAb20Cc.getObjeto());
    fc.setAb95((Ab95)this.controleAb95Afastamento.getObjeto());
    fc.setAb041((Ab041)this.controleAb041Formula.getObjeto());
    fc.setAb88((Ab88)this.controleAb88DivHor.getObjeto());
    
    // Fields without a label switch, such as gross and net journey, are stored as typed.
    fc.setFc10jlch(this.txtFc10jornLiquidaHor.getValorQtdMinutos());
    fc.setFc10jb(this.txtFc10JornadaBruta.getValorQtdMinutos());
    // A slot whose label is null stores 0 whatever its disabled field shows, so values from unused
    // slots are not saved.
    fc.setFc10vp(this.vp != null ? this.txtFc10VarPositiva.getValorQtdMinutos().intValue() : 0);
    fc.setFc10vn(this.vn != null ? this.txtFc10VarNegativa.getValorQtdMinutos().intValue() : 0);
    fc.setFc10jl(this.txtFc10JornadaLiquida.getValorQtdMinutos());
    fc.setFc10div0(this.div0 != null ? this.txtFc10Divisao0.getValorQtdMinutos().intValue() : 0);
    fc.setFc10div1(this.div1 != null ? this.txtFc10Divisao1.getValorQtdMinutos().intValue() : 0);
    fc.setFc10div2(this.div2 != null ? this.txtFc10Divisao2.getValorQtdMinutos().intValue() : 0);
    fc.setFc10div3(this.div3 != null ? this.txtFc10Divisao3.getValorQtdMinutos().intValue() : 0);
    fc.setFc10div4(this.div4 != null ? this.txtFc10Divisao4.getValorQtdMinutos().intValue() : 0);
    fc.setFc10hd(this.txtFc10HorasDiurnas.getValorQtdMinutos());
    fc.setFc10hn(this.txtFc10HorasNoturnas.getValorQtdMinutos());
    fc.setFc10com0(this.com0 != null ? this.txtFc10Complemento0.getValorQtdMinutos().intValue() : 0);
    fc.setFc10com1(this.com1 != null ? this.txtFc10Complemento1.getValorQtdMinutos().intValue() : 0);
    fc.setFc10com2(this.com2 != null ? this.txtFc10Complemento2.getValorQtdMinutos().intValue() : 0);
    fc.setFc10com3(this.com3 != null ? this.txtFc10Complemento3.getValorQtdMinutos().intValue() : 0);
    fc.setFc10com4(this.com4 != null ? this.txtFc10Complemento4.getValorQtdMinutos().intValue() : 0);
    fc.setFc10hed(this.txtFc10HorasExtrasDiur.getValorQtdMinutos());
    fc.setFc10hen(this.txtFc10HorasExtrasNot.getValorQtdMinutos());
    fc.setFc10hec(this.txtFc10HorasExtrasComp.getValorQtdMinutos());
    fc.setFc10hf(this.txtFc10HorasFaltas.getValorQtdMinutos());
    fc.setFc10hfc(this.txtFc10HorasFaltasComp.getValorQtdMinutos());
    fc.setFc10apont(this.cmbFc10apontamento.getStartNumber(1));
    fc.setFc10cons(this.cmbFc10consistencia.getStartNumber(1));
    fc.setFc10obs(this.txtFc10Obs.getValorString());
    
    // The same null-label rule applies to the twenty payroll slots.
    fc.setFc10folha00(this.folha00 != null ? this.txtFc10horaFolha00.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha01(this.folha01 != null ? this.txtFc10horaFolha01.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha02(this.folha02 != null ? this.txtFc10horaFolha02.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha03(this.folha03 != null ? this.txtFc10horaFolha03.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha04(this.folha04 != null ? this.txtFc10horaFolha04.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha05(this.folha05 != null ? this.txtFc10horaFolha05.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha06(this.folha06 != null ? this.txtFc10horaFolha06.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha07(this.folha07 != null ? this.txtFc10horaFolha07.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha08(this.folha08 != null ? this.txtFc10horaFolha08.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha09(this.folha09 != null ? this.txtFc10horaFolha09.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha10(this.folha10 != null ? this.txtFc10horaFolha10.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha11(this.folha11 != null ? this.txtFc10horaFolha11.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha12(this.folha12 != null ? this.txtFc10horaFolha12.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha13(this.folha13 != null ? this.txtFc10horaFolha13.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha14(this.folha14 != null ? this.txtFc10horaFolha14.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha15(this.folha15 != null ? this.txtFc10horaFolha15.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha16(this.folha16 != null ? this.txtFc10horaFolha16.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha17(this.folha17 != null ? this.txtFc10horaFolha17.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha18(this.folha18 != null ? this.txtFc10horaFolha18.getValorQtdMinutos().intValue() : 0);
    fc.setFc10folha19(this.folha19 != null ? this.txtFc10horaFolha19.getValorQtdMinutos().intValue() : 0);
    
    // Event references are stored even for slots without a label, taken from whatever each
    // controller holds.
    fc.setAb93ByFc10eve00((Ab93)this.controleAb93eve00.getObjeto());
    fc.setAb93ByFc10eve01((Ab93)this.controleAb93eve01.getObjeto());
    fc.setAb93ByFc10eve02((Ab93)this.controleAb93eve02.getObjeto());
    fc.setAb93ByFc10eve03((Ab93)this.controleAb93eve03.getObjeto());
    fc.setAb93ByFc10eve04((Ab93)this.controleAb93eve04.getObjeto());
    fc.setAb93ByFc10eve05((Ab93)this.controleAb93eve05.getObjeto());
    fc.setAb93ByFc10eve06((Ab93)this.controleAb93eve06.getObjeto());
    fc.setAb93ByFc10eve07((Ab93)this.controleAb93eve07.getObjeto());
    fc.setAb93ByFc10eve08((Ab93)this.controleAb93eve08.getObjeto());
    fc.setAb93ByFc10eve09((Ab93)this.controleAb93eve09.getObjeto());
    fc.setAb93ByFc10eve10((Ab93)this.controleAb93eve10.getObjeto());
    fc.setAb93ByFc10eve11((Ab93)this.controleAb93eve11.getObjeto());
    fc.setAb93ByFc10eve12((Ab93)this.controleAb93eve12.getObjeto());
    fc.setAb93ByFc10eve13((Ab93)this.controleAb93eve13.getObjeto());
    fc.setAb93ByFc10eve14((Ab93)this.controleAb93eve14.getObjeto());
    fc.setAb93ByFc10eve15((Ab93)this.controleAb93eve15.getObjeto());
    fc.setAb93ByFc10eve16((Ab93)this.controleAb93eve16.getObjeto());
    fc.setAb93ByFc10eve17((Ab93)this.controleAb93eve17.getObjeto());
    fc.setAb93ByFc10eve18((Ab93)this.controleAb93eve18.getObjeto());
    fc.setAb93ByFc10eve19((Ab93)this.controleAb93eve19.getObjeto());
    // The centralizing company comes from the system variables, looked up by the name the entity
    // reports.
    fc.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(fc.getNomeEmpCentralizadora()));
    // The last-change stamp comes from the base screen at the moment of composing.
    fc.setFc10du(super.getDataUsrUltimaAlteracao());
    // txtNivel belongs to the base screen and supplies the access level.
    fc.setFc10nv(this.txtNivel.getValorInteger());
    
    // Clearing first makes rows deleted in the grid drop out of the record, since only the current
    // rows are added back.
    if (fc.getFc101s() != null) {
      fc.getFc101s().clear();
    }
    for (int i = 0; i < this.sprFc101s.getRowCount(); i++)
    {
      // Rows shown from a record reuse their Fc101 from the Instancia column, while rows added by
      // hand get a new Fc101.
      Fc101 valueAt = (Fc101)this.sprFc101s.getValueAt(i, "Instancia");
      if (valueAt == null) {
        valueAt = new Fc101();
      }
      valueAt.setFc101base(this.sprFc101s.getValorTime(i, "Hora Base"));
      valueAt.setFc101rep(this.sprFc101s.getValorTime(i, "Hora REP"));
      valueAt.setFc101clas(this.sprFc101s.getValorInteger(i, "Classifica\u00e7\u00e3o"));
      // The PA check box becomes 1 when ticked and 0 otherwise.
      valueAt.setFc101pa(this.sprFc101s.getValorBoolean(i, "PA").booleanValue() ? 1 : 0);
      valueAt.setFc101just(this.sprFc101s.getValorString(i, "Justifica\u00e7\u00e3o"));
      valueAt.setFc101numrep(this.sprFc101s.getValorString(i, "N\u00famero de Fabrica\u00e7\u00e3o (REP)"));
      // Rows are added in grid order, which after display is base-time order.
      fc.addToFc101s(valueAt);
    }
  }
  
  /**
   * Starts from the base search and narrows it to the chosen worker. The date is added only when a
   * worker is set, so a date alone does not filter.
   */
  @Override
  protected ParametrosWhere comporObjetoBusca(EntidadeMultitec multitec)
  {
    ParametrosWhere where = super.comporObjetoBusca(multitec);
    Ab83 objeto = (Ab83)this.controleAb83Trab.getObjeto();
    // With no worker resolved, the base clause is returned unchanged.
    if (objeto != null)
    {
      where.addWhere("AND", "fc10trab = :trab", "trab", objeto.getAb83id());
      // With a worker and a date the search targets the single record of that pair.
      if (this.txtFc10data.getValorDate() != null) {
        where.addWhere("AND", "fc10data = :data", "data", this.txtFc10data.getValorDate());
      }
    }
    return where;
  }
  
  /**
   * Deletes only when the record's date is after dataBloqueio; otherwise it shows an information
   * message and deletes nothing.
   */
  @Override
  protected void executaExcluir()
    throws Exception
  {
    // Equal dates are blocked too, since compareTo returns 0.
    if (this.txtFc10data.getValorDate().compareTo(this.dataBloqueio) <= 0) {
      Mensagem.exibirMensagem("Ponto bloqueado para exclus\u00e3o.", TipoMensagem.INFORMATION);
    } else {
      super.executaExcluir();
    }
  }
  
  /**
   * Order matters: uniqueness is checked first, then the weekday and net journey are refreshed for
   * the new date.
   */
  private void txtFc10dataFocusLost(FocusEvent e)
  {
    // Uses the worker/date clause below, so a pair already saved is reported as soon as the date
    // field loses focus.
    validaUniqueKey(getWhereValidacaoUniqueKey());
    // An empty date gives an empty weekday label instead of calling obterDiaSemana with null.
    String diaSemana = this.txtFc10data.getValorDate() == null ? "" : obterDiaSemana(this.txtFc10data.getValorDate());
    this.lblFc10DiaDaSemana.setText(diaSemana);
    // The net journey depends on the date through the schedule's Ab891 row.
    obterJornadaLiquida();
  }
  
  /**
   * The key is worker plus date, with the standard company clause for Fc10.
   */
  @Override
  protected ParametrosWhere getWhereValidacaoUniqueKey()
  {
    // With no worker chosen, trab is bound as null.
    Long trab = this.controleAb83Trab.getObjeto() == null ? null : this.controleAb83Trab.getObjeto().getValorId();
    // Names and values are passed as parallel arrays, trab then data.
    return ParametrosWhere.createWhere("fc10trab = :trab AND fc10data = :data " + RootDAO.getWherePadrao("AND", Fc10.class, getIdClientServer()), new String[] { "trab", "data" }, new Object[] { trab, this.txtFc10data.getValorDate() });
  }
  
  /**
   * Reloads the schedule's marks, formula and net journey for the record date whenever the
   * schedule field loses focus.
   */
  private void nvgAb89horarioFocusLost(FocusEvent e)
  {
    try
    {
      // Zeroing first means a cleared schedule or a date without an Ab891 row leaves 00:00 in
      // every mark.
      zerarMarcacoesHorario();
      Ab89 objeto = (Ab89)this.controleAb89Horario.getObjeto();
      if (objeto != null)
      {
        // Looks up the Ab891 row by schedule id and the current record date.
        Ab891 dia = this.ab891dao.findByUniqueKey(objeto.getAb89id(), this.txtFc10data.getValorDate());
        if (dia != null)
        {
          this.txtEntrada1.setValor(dia.getAb891e1());
          this.txtSaida1.setValor(dia.getAb891s1());
          this.txtEntrada2.setValor(dia.getAb891e2());
          this.txtSaida2.setValor(dia.getAb891s2());
          this.txtEntrada3.setValor(dia.getAb891e3());
          this.txtSaida3.setValor(dia.getAb891s3());
          this.txtEntrada4.setValor(dia.getAb891e4());
          this.txtSaida4.setValor(dia.getAb891s4());
          
          // The formula follows the schedule, replacing any formula chosen earlier, and is cleared
          // when the schedule has none.
          this.controleAb041Formula.setObjetoIdTextFieldNavegacao(objeto.getAb041() == null ? null : objeto.getAb041().getAb041id());
          
          // Runs only when an Ab891 row exists, so without one the net journey keeps its previous
          // value.
          obterJornadaLiquida();
        }
      }
    }
    catch (Exception ex)
    {
      // Any lookup failure is shown with this message and leaves the fields as they stood.
      TelaErro.trataErro(ex, "Erro ao obter jornada l\u00edquida do hor\u00e1rio.");
    }
  }
  
  /**
   * Swaps which of typed totals and the Totalizar button is enabled, this time by the selected
   * index rather than by the item's code.
   */
  private void cmbFc10apontamentoItemStateChanged(ItemEvent e)
  {
    try
    {
      // Index 1 enables the totals panel and then narrows it to the fields whose labels exist.
      if (this.cmbFc10apontamento.getSelectedIndex() == 1)
      {
        this.pnlFc10Totalizacao.setHabilitado(true);
        // Called after enabling the panel, so fields without a label end up disabled again.
        habilitarCamposTotalizacao();
        this.btnTotalizar.setHabilitado(false);
      }
      else
      {
        this.pnlFc10Totalizacao.setHabilitado(false);
        this.btnTotalizar.setHabilitado(true);
      }
    }
    catch (Exception ex)
    {
      TelaErro.trataErro(ex, "Erro ao selecionar apontamento.");
    }
  }
  
  /**
   * Refuses to totalize while any row has classification 2. Otherwise it composes a temporary
   * record, has SCABO totalize it in a cancellable thread, and shows the result only if the thread
   * completed.
   */
  private void btnTotalizarActionPerformed(ActionEvent e)
  {
    try
    {
      // Classificação 2 marca horário indefinido: não totaliza
      for (int i = 0; i < this.sprFc101s.getRowCount(); i++) {
        if (this.sprFc101s.getValorInteger(i, "Classifica\u00e7\u00e3o").intValue() == 2)
        {
          Mensagem.exibirMensagem("Existem classifica\u00e7\u00f5es indefinidas na tabela de hor\u00e1rios.", TipoMensagem.WARNING);
          // Found classification 2: consistência is set to index 1, and totals and payroll slots
          // are zeroed so no stale values remain.
          this.cmbFc10consistencia.setSelectedIndex(1);
          zerarCamposTotalizacao();
          zerarCamposFolha();
          return;
        }
      }
      
      // The thread shows a wait message; iniciaExecucao returns whether execucao finished with
      // true.
      boolean completou = new MultitecSwingThread("Aguarde...", true)
      {
        @Override
        public boolean execucao()
          throws Exception, ThreadCanceladaException
        {
          SCABO scabo = ProcessoMultitec.factory.getSCABO();
          // SCABO gets the thread's control object so its work can follow the thread's cancel
          // state.
          scabo.setControleThread(getControleThread());
          // A fresh Fc10 is used, so the record being edited is not changed until
          // exibirDadosTotalizados copies values back into the fields.
          SCA0120.this.fc10 = new Fc10();
          SCA0120.this.comporObjeto(SCA0120.this.fc10);
          // The totalized record replaces fc10 and becomes the value shown after the thread ends.
          SCA0120.this.fc10 = scabo.totalizarHorasBase(SCA0120.this.fc10, SCA0120.this.limiteHorasNot, 0, true);
          return true;
        }
      }.iniciaExecucao();
      // A cancelled or unfinished run shows nothing, leaving the fields as they were.
      if (completou) {
        exibirDadosTotalizados(this.fc10);
      }
    }
    catch (ValidacaoException vex)
    {
      // Validation failures from the business layer are shown as a warning, not as an error
      // dialog.
      Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
    }
    catch (Exception ex)
    {
      TelaErro.trataErro(ex, "Erro ao totalizar marca\u00e7\u00f5es de ponto.");
    }
  }
  
  /**
   * Sets the schedule's net journey for the current date: Ab891 ab891jl minutes when a row exists,
   * 0 when none does, and no change when no schedule is chosen.
   */
  private void obterJornadaLiquida()
  {
    try
    {
      Ab89 h = (Ab89)this.controleAb89Horario.getObjeto();
      // Without a schedule the field keeps its previous value.
      if (h != null)
      {
        Date data = this.txtFc10data.getValorDate();
        Ab891 dia = this.ab891dao.findByUniqueKey(h.getAb89id(), data);
        // For example, an ab891jl of 480 writes 480 minutes; a date with no Ab891 row writes 0.
        int minutos = dia != null ? dia.getAb891jl().intValue() : 0;
        this.txtFc10jornLiquidaHor.setValor(Integer.valueOf(minutos));
      }
    }
    catch (Exception ex)
    {
      TelaErro.trataErro(ex, "Erro ao obter jornada l\u00edquida do hor\u00e1rio.");
    }
  }
  
  /**
   * Turns a date into a Portuguese weekday name; the caller must pass a non-null date.
   */
  private String obterDiaSemana(Date data)
  {
    GregorianCalendar c = new GregorianCalendar();
    c.setTime(data);
    // The array starts at Sunday. A Wednesday gives DAY_OF_WEEK 4, index 3, which is Quarta.
    String[] dias = { "Domingo", "Segunda", "Ter\u00e7a", "Quarta", "Quinta", "Sexta", "S\u00e1bado" };
    
    // DAY_OF_WEEK: 1 = domingo
    return dias[(c.get(Calendar.DAY_OF_WEEK) - 1)];
  }
  
  /**
   * In operations i and a, enables each variation, division and complement field only when its
   * label exists; in other operations it changes nothing.
   */
  private void habilitarCamposTotalizacao()
  {
    // Other operation codes leave the fields as the panel set them.
    if ((super.getOperacao().equals("i")) || (super.getOperacao().equals("a")))
    {
      this.txtFc10VarPositiva.setHabilitado(this.vp != null);
      this.txtFc10VarNegativa.setHabilitado(this.vn != null);
      this.txtFc10Divisao0.setHabilitado(this.div0 != null);
      this.txtFc10Divisao1.setHabilitado(this.div1 != null);
      this.txtFc10Divisao2.setHabilitado(this.div2 != null);
      this.txtFc10Divisao3.setHabilitado(this.div3 != null);
      this.txtFc10Divisao4.setHabilitado(this.div4 != null);
      this.txtFc10Complemento0.setHabilitado(this.com0 != null);
      this.txtFc10Complemento1.setHabilitado(this.com1 != null);
      this.txtFc10Complemento2.setHabilitado(this.com2 != null);
      this.txtFc10Complemento3.setHabilitado(this.com3 != null);
      this.txtFc10Complemento4.setHabilitado(this.com4 != null);
    }
  }
	/**
	 * Writes 0 minutes into every totals field except the schedule's net journey, which comes from
	 * the schedule.
	 */
	private void zerarCamposTotalizacao(){
		txtFc10JornadaBruta.setValor(Integer.valueOf(0));
		txtFc10VarPositiva.setValor(Integer.valueOf(0));
		txtFc10VarNegativa.setValor(Integer.valueOf(0));
		txtFc10JornadaLiquida.setValor(Integer.valueOf(0));
		txtFc10Divisao0.setValor(Integer.valueOf(0));
		txtFc10Divisao1.setValor(Integer.valueOf(0));
		txtFc10Divisao2.setValor(Integer.valueOf(0));
		txtFc10Divisao3.setValor(Integer.valueOf(0));
		txtFc10Divisao4.setValor(Integer.valueOf(0));
		txtFc10Complemento0.setValor(Integer.valueOf(0));
		txtFc10Complemento1.setValor(Integer.valueOf(0));
		txtFc10Complemento2.setValor(Integer.valueOf(0));
		txtFc10Complemento3.setValor(Integer.valueOf(0));
		txtFc10Complemento4.setValor(Integer.valueOf(0));
		txtFc10HorasExtrasDiur.setValor(Integer.valueOf(0));
		txtFc10HorasExtrasNot.setValor(Integer.valueOf(0));
		txtFc10HorasExtrasComp.setValor(Integer.valueOf(0));
		txtFc10HorasFaltas.setValor(Integer.valueOf(0));
		txtFc10HorasFaltasComp.setValor(Integer.valueOf(0));
	}
	/**
	 * Resets E1 to S4 to 0 minutes before a schedule lookup.
	 */
	private void zerarMarcacoesHorario(){
		txtEntrada1.setValor(Integer.valueOf(0));
		txtSaida1.setValor(Integer.valueOf(0));
		txtEntrada2.setValor(Integer.valueOf(0));
		txtSaida2.setValor(Integer.valueOf(0));
		txtEntrada3.setValor(Integer.valueOf(0));
		txtSaida3.setValor(Integer.valueOf(0));
		txtEntrada4.setValor(Integer.valueOf(0));
		txtSaida4.setValor(Integer.valueOf(0));
	}
	/**
	 * In operations i and a, enables each payroll hour field and its event code only when the
	 * slot's label exists; in other operations it changes nothing.
	 */
	private void habilitarCamposFolha(){
		if (super.getOperacao().equals("i") || super.getOperacao().equals("a")){
				txtFc10horaFolha00.setHabilitado(folha00 != null);
				txtFc10horaFolha01.setHabilitado(folha01 != null);
				txtFc10horaFolha02.setHabilitado(folha02 != null);
				txtFc10horaFolha03.setHabilitado(folha03 != null);
				txtFc10horaFolha04.setHabilitado(folha04 != null);
				txtFc10horaFolha05.setHabilitado(folha05 != null);
				txtFc10horaFolha06.setHabilitado(folha06 != null);
				txtFc10horaFolha07.setHabilitado(folha07 != null);
				txtFc10horaFolha08.setHabilitado(folha08 != null);
				txtFc10horaFolha09.setHabilitado(folha09 != null);
				txtFc10horaFolha10.setHabilitado(folha10 != null);
				txtFc10horaFolha11.setHabilitado(folha11 != null);
				txtFc10horaFolha12.setHabilitado(folha12 != null);
				txtFc10horaFolha13.setHabilitado(folha13 != null);
				txtFc10horaFolha14.setHabilitado(folha14 != null);
				txtFc10horaFolha15.setHabilitado(folha15 != null);
				txtFc10horaFolha16.setHabilitado(folha16 != null);
				txtFc10horaFolha17.setHabilitado(folha17 != null);
				txtFc10horaFolha18.setHabilitado(folha18 != null);
				txtFc10horaFolha19.setHabilitado(folha19 != null);
				nvgAb93eve00.setHabilitado(folha00 != null);
				nvgAb93eve01.setHabilitado(folha01 != null);
				nvgAb93eve02.setHabilitado(folha02 != null);
				nvgAb93eve03.setHabilitado(folha03 != null);
				nvgAb93eve04.setHabilitado(folha04 != null);
				nvgAb93eve05.setHabilitado(folha05 != null);
				nvgAb93eve06.setHabilitado(folha06 != null);
				nvgAb93eve07.setHabilitado(folha07 != null);
				nvgAb93eve08.setHabilitado(folha08 != null);
				nvgAb93eve09.setHabilitado(folha09 != null);
				nvgAb93eve10.setHabilitado(folha10 != null);
				nvgAb93eve11.setHabilitado(folha11 != null);
				nvgAb93eve12.setHabilitado(folha12 != null);
				nvgAb93eve13.setHabilitado(folha13 != null);
				nvgAb93eve14.setHabilitado(folha14 != null);
				nvgAb93eve15.setHabilitado(folha15 != null);
				nvgAb93eve16.setHabilitado(folha16 != null);
				nvgAb93eve17.setHabilitado(folha17 != null);
				nvgAb93eve18.setHabilitado(folha18 != null);
				nvgAb93eve19.setHabilitado(folha19 != null);
			}
	}
	/**
	 * Clears the payroll slots: minutes go to 0 and every event controller is set to null.
	 */
	private void zerarCamposFolha(){
		txtFc10horaFolha00.setValor(Integer.valueOf(0));
		txtFc10horaFolha01.setValor(Integer.valueOf(0));
		txtFc10horaFolha02.setValor(Integer.valueOf(0));
		txtFc10horaFolha03.setValor(Integer.valueOf(0));
		txtFc10horaFolha04.setValor(Integer.valueOf(0));
		txtFc10horaFolha05.setValor(Integer.valueOf(0));
		txtFc10horaFolha06.setValor(Integer.valueOf(0));
		txtFc10horaFolha07.setValor(Integer.valueOf(0));
		txtFc10horaFolha08.setValor(Integer.valueOf(0));
		txtFc10horaFolha09.setValor(Integer.valueOf(0));
		txtFc10horaFolha10.setValor(Integer.valueOf(0));
		txtFc10horaFolha11.setValor(Integer.valueOf(0));
		txtFc10horaFolha12.setValor(Integer.valueOf(0));
		txtFc10horaFolha13.setValor(Integer.valueOf(0));
		txtFc10horaFolha14.setValor(Integer.valueOf(0));
		txtFc10horaFolha15.setValor(Integer.valueOf(0));
		txtFc10horaFolha16.setValor(Integer.valueOf(0));
		txtFc10horaFolha17.setValor(Integer.valueOf(0));
		txtFc10horaFolha18.setValor(Integer.valueOf(0));
		txtFc10horaFolha19.setValor(Integer.valueOf(0));
		controleAb93eve00.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve01.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve02.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve03.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve04.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve05.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve06.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve07.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve08.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve09.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve10.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve11.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve12.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve13.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve14.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve15.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve16.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve17.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve18.setObjetoIdTextFieldNavegacao(null);
		controleAb93eve19.setObjetoIdTextFieldNavegacao(null);
	}
	/**
	 * Copies a totalized Fc10 back into the totals, combos, payroll slots and events, then
	 * rebuilds the grid from the returned marks sorted by base time. The payroll check boxes are
	 * not touched here.
	 */
	private void exibirDadosTotalizados(Fc10 fc){
		// The schedule's net journey is also replaced with the value SCABO returned.
		txtFc10jornLiquidaHor.setValor(fc.getFc10jlch());
		txtFc10JornadaBruta.setValor(fc.getFc10jb());
		txtFc10VarPositiva.setValor(fc.getFc10vp());
		txtFc10VarNegativa.setValor(fc.getFc10vn());
		txtFc10JornadaLiquida.setValor(fc.getFc10jl());
		txtFc10Divisao0.setValor(fc.getFc10div0());
		txtFc10Divisao1.setValor(fc.getFc10div1());
		txtFc10Divisao2.setValor(fc.getFc10div2());
		txtFc10Divisao3.setValor(fc.getFc10div3());
		txtFc10Divisao4.setValor(fc.getFc10div4());
		txtFc10HorasDiurnas.setValor(fc.getFc10hd());
		txtFc10HorasNoturnas.setValor(fc.getFc10hn());
		txtFc10Complemento0.setValor(fc.getFc10com0());
		txtFc10Complemento1.setValor(fc.getFc10com1());
		txtFc10Complemento2.setValor(fc.getFc10com2());
		txtFc10Complemento3.setValor(fc.getFc10com3());
		txtFc10Complemento4.setValor(fc.getFc10com4());
		txtFc10HorasExtrasDiur.setValor(fc.getFc10hed());
		txtFc10HorasExtrasNot.setValor(fc.getFc10hen());
		txtFc10HorasExtrasComp.setValor(fc.getFc10hec());
		txtFc10HorasFaltas.setValor(fc.getFc10hf());
		txtFc10HorasFaltasComp.setValor(fc.getFc10hfc());
		// SCABO's apontamento and consistência codes select the matching combo items.
		cmbFc10apontamento.setSelectedByStartText(fc.getFc10apont(), 1);
		cmbFc10consistencia.setSelectedByStartText(fc.getFc10cons(), 1);
		txtFc10horaFolha00.setValor(fc.getFc10folha00());
		txtFc10horaFolha01.setValor(fc.getFc10folha01());
		txtFc10horaFolha02.setValor(fc.getFc10folha02());
		txtFc10horaFolha03.setValor(fc.getFc10folha03());
		txtFc10horaFolha04.setValor(fc.getFc10folha04());
		txtFc10horaFolha05.setValor(fc.getFc10folha05());
		txtFc10horaFolha06.setValor(fc.getFc10folha06());
		txtFc10horaFolha07.setValor(fc.getFc10folha07());
		txtFc10horaFolha08.setValor(fc.getFc10folha08());
		txtFc10horaFolha09.setValor(fc.getFc10folha09());
		txtFc10horaFolha10.setValor(fc.getFc10folha10());
		txtFc10horaFolha11.setValor(fc.getFc10folha11());
		txtFc10horaFolha12.setValor(fc.getFc10folha12());
		txtFc10horaFolha13.setValor(fc.getFc10folha13());
		txtFc10horaFolha14.setValor(fc.getFc10folha14());
		txtFc10horaFolha15.setValor(fc.getFc10folha15());
		txtFc10horaFolha16.setValor(fc.getFc10folha16());
		txtFc10horaFolha17.setValor(fc.getFc10folha17());
		txtFc10horaFolha18.setValor(fc.getFc10folha18());
		txtFc10horaFolha19.setValor(fc.getFc10folha19());
		// Events chosen by SCABO replace the ones on screen, and a null event clears its slot.
		controleAb93eve00.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve00() == null ? null:fc.getAb93ByFc10eve00().getAb93id());
		controleAb93eve01.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve01() == null ? null:fc.getAb93ByFc10eve01().getAb93id());
		controleAb93eve02.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve02() == null ? null:fc.getAb93ByFc10eve02().getAb93id());
		controleAb93eve03.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve03() == null ? null:fc.getAb93ByFc10eve03().getAb93id());
		controleAb93eve04.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve04() == null ? null:fc.getAb93ByFc10eve04().getAb93id());
		controleAb93eve05.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve05() == null ? null:fc.getAb93ByFc10eve05().getAb93id());
		controleAb93eve06.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve06() == null ? null:fc.getAb93ByFc10eve06().getAb93id());
		controleAb93eve07.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve07() == null ? null:fc.getAb93ByFc10eve07().getAb93id());
		controleAb93eve08.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve08() == null ? null:fc.getAb93ByFc10eve08().getAb93id());
		controleAb93eve09.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve09() == null ? null:fc.getAb93ByFc10eve09().getAb93id());
		controleAb93eve10.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve10() == null ? null:fc.getAb93ByFc10eve10().getAb93id());
		controleAb93eve11.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve11() == null ? null:fc.getAb93ByFc10eve11().getAb93id());
		controleAb93eve12.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve12() == null ? null:fc.getAb93ByFc10eve12().getAb93id());
		controleAb93eve13.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve13() == null ? null:fc.getAb93ByFc10eve13().getAb93id());
		controleAb93eve14.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve14() == null ? null:fc.getAb93ByFc10eve14().getAb93id());
		controleAb93eve15.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve15() == null ? null:fc.getAb93ByFc10eve15().getAb93id());
		controleAb93eve16.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve16() == null ? null:fc.getAb93ByFc10eve16().getAb93id());
		controleAb93eve17.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve17() == null ? null:fc.getAb93ByFc10eve17().getAb93id());
		controleAb93eve18.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve18() == null ? null:fc.getAb93ByFc10eve18().getAb93id());
		controleAb93eve19.setObjetoIdTextFieldNavegacao(fc.getAb93ByFc10eve19() == null ? null:fc.getAb93ByFc10eve19().getAb93id());
		// The grid is rebuilt so SCABO's marks, including any new or reclassified ones, replace
		// the rows on screen.
		sprFc101s.apagarSpread();
		int i=0;
		// ordena as marcações pela hora base
		TreeSet<Fc101> lsOrdena = new TreeSet<Fc101>(new Comparator<Fc101>() {
			@Override
			public int compare(Fc101 o1, Fc101 o2) {
				return o1.getFc101base().compareTo(o2.getFc101base()) < 0 ? -1:o1.getFc101base().compareTo(o2.getFc101base()) > 0 ? 1:0;
			}
		});
		// The same base-time comparator as exibirObjeto applies, so marks with equal base times
		// collapse into one row.
		lsOrdena.addAll(fc.getFc101s());
		for(Fc101 p:lsOrdena){
			if (p==null) continue;
			sprFc101s.addRow();
			sprFc101s.setValueAt(p.getFc101base(), i, "Hora Base");
			sprFc101s.setValueAt(p.getFc101rep(),i,"Hora REP");
			sprFc101s.setValueAt(p.getFc101clas(),i,"Classificação");
			sprFc101s.setValueAt(Boolean.valueOf(p.getFc101pa().intValue() == 1),i,"PA");
			sprFc101s.setValueAt(p.getFc101just(),i,"Justificação");
			sprFc101s.setValueAt(p.getFc101numrep(),i,"Número de Fabricação (REP)");
			sprFc101s.setValueAt(p,i,"Instancia");
			i++;
		}
	}

	/**
	 * Plain accessors that return the layout components built in initComponents.
	 */
	public Panel getPnlTrabalhador() {
		return pnlTrabalhador;
	}
	public TextFieldNavegacao getNvgAb83trab() {
		return nvgAb83trab;
	}
	public Label getLabel6() {
		return label6;
	}
	public TextFieldNavegacao getNvgAb83nome() {
		return nvgAb83nome;
	}
	public TextFieldNavegacao getNvgAb83codaux() {
		return nvgAb83codaux;
	}
	public Label getLabel1() {
		return label1;
	}
	public Label getLabel2() {
		return label2;
	}
	public Panel getPnlDadosGerais() {
		return pnlDadosGerais;
	}
	public Label getLabel13() {
		return label13;
	}
	public Label getLabel14() {
		return label14;
	}
	public Label getLabel15() {
		return label15;
	}
	public Label getLabel16() {
		return label16;
	}
	public Label getLabel17() {
		return label17;
	}
	public TextFieldNavegacao getNvgAb89horario() {
		return nvgAb89horario;
	}
}
