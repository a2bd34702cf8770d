/*
 * Computes and saves a worker's employment termination through a chain of Swing handlers.
 * windowLoad reads the payroll parameters that later steps need. Leaving the worker field loads
 * the worker, and the termination date derives the other dates. The cause then derives notice
 * days, FGTS data and four periods, and fills four highest-pay grids by expanding a script,
 * running each event's formula and summing. Opening the third tab rebuilds the values grid and
 * runs formulas again, and Gravar turns the grids into records that SFP2001BO saves on a worker
 * thread. Each grid row keeps its Fb011 in the "Instancia" column, which formulas read and change.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;

import sam.business.cgs.Ab83BO;
import sam.business.kernel.FormulaBO;
import sam.business.sfp.SFP2001BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab20DAO;
import sam.dao.cgs.Ab831DAO;
import sam.dao.cgs.Ab861DAO;
import sam.dao.cgs.Ab86DAO;
import sam.dao.cgs.Ab881DAO;
import sam.dao.cgs.Ab90DAO;
import sam.dao.cgs.Ab93DAO;
import sam.dao.cgs.Ab961DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sca.Fc10DAO;
import sam.dao.sca.Fc20DAO;
import sam.dao.sfp.Fb011DAO;
import sam.dao.sfp.Fb02DAO;
import sam.dao.sfp.Fb03DAO;
import sam.dao.sfp.Fb05DAO;
import sam.dao.sfp.Fb10DAO;
import sam.dao.sfp.Fb20DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.util.MetodosDiversos;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab80;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab86;
import sam.vo.cgs.Ab861;
import sam.vo.cgs.Ab881;
import sam.vo.cgs.Ab90;
import sam.vo.cgs.Ab93;
import sam.vo.cgs.Ab94;
import sam.vo.sca.Fc20;
import sam.vo.sfp.Fb01;
import sam.vo.sfp.Fb011;
import sam.vo.sfp.Fb05;
import sam.vo.sfp.Fb10;
import sam.vo.sfp.Fb20;
import sam.vo.sfp.Fb201;
import sam.vo.sfp.SFPVar;

/**
 * Tela de C&aacute;lculo de Rescis&atilde;o.
 * <p>
 * Cálculo da rescisão do trabalhador
 */
public class SFP2001 extends TelaProcesso {

    private Panel panel1;
    private TextFieldNavegacao nvgAb83Trabalhador;
    private Label lblAb83Trabalhador;
    private Label label1;
    private Label label6;
    private TextFieldNavegacao nvgAb80Ent;
    private Label lblAa80Ent;
    private Label label4;
    private TextFieldDecimal txtFb20Salario;
    private Label label2;
    private TextFieldNavegacao nvgAb20cc;
    private Label lblAb20cc;
    private Label label3;
    private TextFieldData txtFb20Admissao;
    /**
     * Selecting index 2, the values tab, rebuilds the values grid in tbdRescisaoStateChanged;
     * selecting the other two tabs triggers nothing.
     */
    private TabbedPane tbdRescisao;
    private Panel panel2;
    private Panel panel5;
    private Label label7;
    private Label label8;
    private Label label9;
    private Label label10;
    private Label label11;
    private TextFieldData txtFb20DataHomolog;
    private TextFieldData txtFb20DataAvisoPrev;
    private TextFieldData txtFb20DataPagamento;
    private TextFieldData txtFb20DataAfastamento;
    private TextFieldData txtFb20DataRescisao;
    private Label label12;
    private Label label13;
    private TextFieldNavegacao nvgAb94Causa;
    private Label lblAb94Causa;
    private TextFieldNavegacao nvgAb86Roteiro;
    private Label lblAb86Roteiro;
    private Label label19;
    private Label label20;
    private Label label21;
    private TextFieldDecimal txtFb20SaldoFGTS;
    private TextFieldDecimal txtFb20MultaRescisoria;
    /**
     * Items come from the legend "fb20recfgts" in windowLoad; the cause handler selects index 0
     * when the cause's ab94recfgts is 0 and index 1 otherwise.
     */
    private ComboBox cmbFb20RecFGTS;
    private TextFieldData txtFb20DataAuxCalculo;
    private Label label16;
    private Label label49;
    private TextFieldDecimal txtVlrAuxiliar1;
    private Label label50;
    private TextFieldDecimal txtVlrAuxiliar2;
    private Label label51;
    private TextFieldDecimal txtVlrAuxiliar3;
    private Label label14;
    private TextFieldDecimal txtFb20PensaoAlimenticia;
    private Label label17;
    private TextFieldString txtFb20CodSaqueFGTS;
    private Label label5;
    private TextFieldInteger txtFb20complemento;
    private Label label15;
    /**
     * Notice days, filled by the cause handler and open to editing up to 999; its own focus-lost
     * handler moves the ends of the proportional vacation and 13th periods and refreshes the
     * projection date.
     */
    private TextFieldInteger txtFb20DiasAvisoPrevInd;
    private Panel panel6;
    private Label label22;
    private Label label23;
    private Label label24;
    private Label label25;
    private TextFieldData txtFb2013Fim;
    private TextFieldData txtFb20MediaMaiorRemFim;
    private TextFieldData txtFb20FerPropFim;
    private TextFieldData txtFb20FerVencFim;
    private TextFieldData txtFb20FerVencIni;
    private TextFieldData txtFb20FerPropIni;
    private TextFieldData txtFb20MediaMaiorRemIni;
    private TextFieldData txtFb2013Ini;
    private Label label26;
    private Label label27;
    private Label label28;
    private Label label29;
    private Label label30;
    private Label label31;
    private Label label32;
    private Label label33;
    private Label label34;
    private TextFieldInteger txtFb20DiasAfastFerProp;
    private TextFieldInteger txtFb20DiasAfastFerVenc;
    private TextFieldInteger txtFb20DiasAdiantFerVenc;
    private TextFieldInteger txtFb20DiasAdiantFerProp;
    private TextFieldInteger txtFb20MesesFaltas13;
    private TextFieldInteger txtFb20MesesAfast13;
    private TextFieldInteger txtFb20MesesDir13;
    private TextFieldDecimal txtFb20DiasFaltasFerVenc;
    private TextFieldDecimal txtFb20DiasFaltasFerProp;
    private TextFieldDecimal txtFb20DiasDirFerVenc;
    private TextFieldDecimal txtFb20DiasDirFerProp;
    private Panel panel7;
    private TextFieldDecimal txtFb20ValeTrans0;
    private TextFieldDecimal txtFb20ValeTrans1;
    private TextFieldDecimal txtFb20ValeTrans2;
    private TextFieldDecimal txtFb20ValeTrans3;
    private TextFieldDecimal txtFb20ValeTrans4;
    private Label label35;
    private Label label36;
    private Label label37;
    private Label label38;
    private Label label39;
    /**
     * When checked, the values tab also adds rows from time-clock data between txtDtPontosInicial
     * and txtDtPontosFinal, both disabled while it is unchecked.
     */
    private CheckBox chkConsiderarPontos;
    private TextFieldData txtDtPontosInicial;
    private TextFieldData txtDtPontosFinal;
    private Panel panel8;
    private ScrollPane scrollPane14;
    private TextArea txtFb20Obs;
    private Label label18;
    private TextFieldData txtFb20DataProjAviso;
    private ComboBox cmbFb20cap;
    private Label label40;
    private Label label52;
    private TextFieldString txtFb20proc;
    private Label label53;
    private ComboBox cmbFb20paTipo;
    private Label label54;
    private TextFieldDecimal txtFb20paVlr;
    private Label label55;
    private TextFieldString txtFb20certObito;
    private Panel panel3;
    private Panel panel9;
    private ScrollPane scrollPane1;
    /**
     * The four highest-pay grids (this one, spr13Salario, sprFeriasVencidas and
     * sprFeriasProporcionais) get rows only from explodirRoteiroCalculo; each grid's Valor column
     * sums into its total field, and those totals go into every SFPVar built afterwards.
     */
    private Spread sprSalarios;
    private Label label41;
    private TextFieldDecimal txtFb20TotalSalarios;
    private Label label45;
    private TextFieldNavegacao nvgAb86RoteiroSal;
    private Label lblAb86RoteiroSal;
    private Panel panel10;
    private Label label43;
    private TextFieldDecimal txtFb20Total13Salario;
    private ScrollPane scrollPane2;
    private Spread spr13Salario;
    private Label label48;
    private TextFieldNavegacao nvgAb86Roteiro13;
    private Label lblAb86Roteiro13;
    private Panel panel11;
    private ScrollPane scrollPane3;
    private Spread sprFeriasVencidas;
    private Label label42;
    private TextFieldDecimal txtFb20TotalFeriasVenc;
    private Label label46;
    private TextFieldNavegacao nvgAb86RoteiroFerVenc;
    private Label lblAb86RoteiroFerVenc;
    private Panel panel12;
    private ScrollPane scrollPane4;
    private Spread sprFeriasProporcionais;
    private Label label44;
    private TextFieldDecimal txtFb20TotalFeriasProp;
    private Label label47;
    private TextFieldNavegacao nvgAb86RoteiroFerProp;
    private Label lblAb86RoteiroFerProp;
    private Panel panel4;
    private Button btnGravar;
    private ScrollPane scrollPane5;
    /**
     * Rows come from tbdRescisaoStateChanged through comporLinhaSpread and may also be added by
     * the user; at save time, rows whose Ref or Valor is non-zero become Fb011 children of the
     * Fb01 record.
     */
    private Spread sprValores;
    private Button btnRecalcular;
    private Button btnExcluirEventosZer;

    // Controles Navega&ccedil;&atilde;o
    private ControleDeNavegacao controleAb83Trab;
    private ControleDeNavegacao controleAb20Cc;
    private ControleDeNavegacao controleAb94Causa;
    private ControleDeNavegacao controleAb86Roteiro;
    private ControleDeNavegacao controleAb80Ent;
    private ControleDeNavegacao controleAb86RoteiroSal;
    private ControleDeNavegacao controleAb86Roteiro13;
    private ControleDeNavegacao controleAb86RoteiroFerVenc;
    private ControleDeNavegacao controleAb86RoteiroFerProp;

    // Controles Navegação Move eventos
    private ControleDeNavegacao controleAb93EveSal;
    /**
     * Each highest-pay grid has a pair of lookups: the event lookup fills the code and name
     * columns, and the "Origem" lookup shows only the code of the event's parent Ab93.
     */
    private ControleDeNavegacao controleAb93EveSalOrigem;
    private ControleDeNavegacao controleAb93Eve13Sal;
    private ControleDeNavegacao controleAb93Eve13SalOrigem;
    private ControleDeNavegacao controleAb93EveFerVenc;
    private ControleDeNavegacao controleAb93EveFerVencOrigem;
    private ControleDeNavegacao controleAb93EveFerProp;
    private ControleDeNavegacao controleAb93EveFerPropOrigem;
    /**
     * Row lookup for sprValores; getObjetoInSpread returning null marks a row without a valid
     * event, which both Recalcular and Gravar refuse.
     */
    private ControleDeNavegacao controleAb93EveValores;

    // Acesso aos dados
    private Ab01DAO ab01dao;

    /**
     * ab01dao and aa131dao are obtained in windowLoad; every other DAO in this group is obtained
     * at the end of initComponents.
     */
    private Aa131DAO aa131dao;

    private Fb20DAO fb20dao;

    private Fb05DAO fb05dao;

    private Fb10DAO fb10dao;

    private Ab93DAO ab93dao;

    private Fb011DAO fb011dao;

    private Fb02DAO fb02dao;

    private Ab86DAO ab86dao;

    private Ab861DAO ab861dao;

    private Ab831DAO ab831dao;

    private Ab90DAO ab90dao;

    private Fb03DAO fb03dao;

    private Fc20DAO fc20dao;

    private Fc10DAO fc10dao;

    private Ab881DAO ab881dao;

    private Ab961DAO ab961dao;

    private Ab20DAO ab20dao;

    // Eventos utilizados no pr&oacute;prio programa:
    private String eveSalMensal;

    /**
     * Like eveFaltaDesc and eveSalMensal, this code is required: windowLoad closes the screen when
     * it is missing.
     */
    private String eveSalHora;
    /**
     * Gravar rejects a values row whose Evento code equals this one when its Valor is negative.
     */
    private String eveResLiquida;
    //Eventos devidos ao calculo de ferias proporcionais e vencidas
    private String eveFaltaDesc;
    private String eveSindical;
    private String eve2Parc13;

    /**
     * Code of the Ab90 table whose dependent value comporSFPVar passes on; when no such table is
     * found, that value is zero.
     */
    private String tabelaIR;
    /**
     * eveFeriasLiquida and eveAbonoLiquido are looked up in the termination month's payroll
     * values; a non-null amount makes the values tab add an eveFeriasPagas or eveAbonoPago row
     * carrying it.
     */
    private String eveFeriasLiquida;
    private String eveAbonoLiquido;
    private String eveFeriasPagas;
    private String eveAbonoPago;
    /**
     * The six third-party rates, taxaRat, indiceFap, taxaInssEmpresa and taxaIsentaFilan are read
     * without a check and go unchanged into every SFPVar.
     */
    private Decimal taxaContribPrevTerc0;
    private Decimal taxaContribPrevTerc1;
    private Decimal taxaContribPrevTerc2;
    private Decimal taxaContribPrevTerc3;
    private Decimal taxaContribPrevTerc4;
    private Decimal taxaContribPrevTerc5;
    private Decimal taxaRat;
    private Decimal indiceFap;
    private Decimal taxaInssEmpresa;
    private Decimal taxaIsentaFilan;
    /**
     * Rounding and complement event pairs: fb011dao sums each pair up to the termination date into
     * vlrMedioRend and vlrMedioComp of the SFPVar.
     */
    private String eveArredRend;
    private String eveArredDesc;

    private String eveComplRend;
    private String eveComplDesc;

    /**
     * Read without a check and handed to every SFPVar.
     */
    private Decimal salarioMinimo;

    /**
     * Script codes the cause handler loads into the four highest-pay grids; a missing or unknown
     * code leaves that grid empty.
     */
    private String roteiroMRsalarios;
    private String roteiroMR13;
    private String roteiroMRFerVenc;
    private String roteiroMRFerProp;
    /**
     * The hour-bank row on the values tab is added only when both of these codes are set.
     */
    private String eveBcoHorPos;
    private String eveBcoHorNeg;
    /**
     * Passed to the query that brings the termination month's vacation values into the values
     * grid.
     */
    private String eveFerNaoImpr;

    /**
     * Gives the worker's situation: 2 makes the worker field refuse the worker, and 1 makes the
     * termination date be checked against the end of the worker's vacation.
     */
    private Ab83BO ab83BO;

    // Situa&ccedil;&atilde;o do trabalhador.
    private int sitTrab;

    /**
     * Construtor.
     */
    public SFP2001(final Frame frame) {
        super(frame);
        this.setTitle("SFP2001 - Cálculo de Rescisão");

        // initComponents builds widgets, grids, lookups and listeners and obtains most DAOs; the
        // parameters, ab01dao and aa131dao are only set in windowLoad, which the handlers rely on.
        initComponents();
    }

	/** The form: the worker on top, and the tabs of the termination, of the highest pay and of the values (tab 2 computes them). */
	private void initComponents() {
		// Every component is created before any layout call, because the helpers add them to
		// panels and the arrays built for the second tab refer to them.
		panel1 = new Panel(); nvgAb83Trabalhador = new TextFieldNavegacao(); lblAb83Trabalhador = new Label(); label1 = new Label(); label6 = new Label();
		nvgAb80Ent = new TextFieldNavegacao(); lblAa80Ent = new Label(); label4 = new Label(); txtFb20Salario = new TextFieldDecimal(); label2 = new Label();
		nvgAb20cc = new TextFieldNavegacao(); lblAb20cc = new Label(); label3 = new Label(); txtFb20Admissao = new TextFieldData(); tbdRescisao = new TabbedPane();
		panel2 = new Panel(); panel5 = new Panel(); label7 = new Label(); label8 = new Label(); label9 = new Label(); label10 = new Label(); label11 = new Label();
		txtFb20DataHomolog = new TextFieldData(); txtFb20DataAvisoPrev = new TextFieldData(); txtFb20DataPagamento = new TextFieldData();
		txtFb20DataAfastamento = new TextFieldData(); txtFb20DataRescisao = new TextFieldData(); label12 = new Label(); label13 = new Label();
		nvgAb94Causa = new TextFieldNavegacao(); lblAb94Causa = new Label(); nvgAb86Roteiro = new TextFieldNavegacao(); lblAb86Roteiro = new Label();
		label19 = new Label(); label20 = new Label(); label21 = new Label(); txtFb20SaldoFGTS = new TextFieldDecimal(); txtFb20MultaRescisoria = new TextFieldDecimal();
		cmbFb20RecFGTS = new ComboBox(); txtFb20DataAuxCalculo = new TextFieldData(); label16 = new Label(); label49 = new Label(); txtVlrAuxiliar1 = new TextFieldDecimal();
		label50 = new Label(); txtVlrAuxiliar2 = new TextFieldDecimal(); label51 = new Label(); txtVlrAuxiliar3 = new TextFieldDecimal(); label14 = new Label();
		txtFb20PensaoAlimenticia = new TextFieldDecimal(); label17 = new Label(); txtFb20CodSaqueFGTS = new TextFieldString(); label5 = new Label();
		txtFb20complemento = new TextFieldInteger(); label15 = new Label(); txtFb20DiasAvisoPrevInd = new TextFieldInteger(); panel6 = new Panel();
		label22 = new Label(); label23 = new Label(); label24 = new Label(); label25 = new Label(); txtFb2013Fim = new TextFieldData(); txtFb20MediaMaiorRemFim = new TextFieldData();
		txtFb20FerPropFim = new TextFieldData(); txtFb20FerVencFim = new TextFieldData(); txtFb20FerVencIni = new TextFieldData(); txtFb20FerPropIni = new TextFieldData();
		txtFb20MediaMaiorRemIni = new TextFieldData(); txtFb2013Ini = new TextFieldData(); label26 = new Label(); label27 = new Label(); label28 = new Label();
		label29 = new Label(); label30 = new Label(); label31 = new Label(); label32 = new Label(); label33 = new Label(); label34 = new Label();
		txtFb20DiasAfastFerProp = new TextFieldInteger(); txtFb20DiasAfastFerVenc = new TextFieldInteger(); txtFb20DiasAdiantFerVenc = new TextFieldInteger();
		txtFb20DiasAdiantFerProp = new TextFieldInteger(); txtFb20MesesFaltas13 = new TextFieldInteger(); txtFb20MesesAfast13 = new TextFieldInteger();
		txtFb20MesesDir13 = new TextFieldInteger(); txtFb20DiasFaltasFerVenc = new TextFieldDecimal(); txtFb20DiasFaltasFerProp = new TextFieldDecimal();
		txtFb20DiasDirFerVenc = new TextFieldDecimal(); txtFb20DiasDirFerProp = new TextFieldDecimal(); panel7 = new Panel(); txtFb20ValeTrans0 = new TextFieldDecimal();
		txtFb20ValeTrans1 = new TextFieldDecimal(); txtFb20ValeTrans2 = new TextFieldDecimal(); txtFb20ValeTrans3 = new TextFieldDecimal(); txtFb20ValeTrans4 = new TextFieldDecimal();
		label35 = new Label(); label36 = new Label(); label37 = new Label(); label38 = new Label(); label39 = new Label(); chkConsiderarPontos = new CheckBox();
		txtDtPontosInicial = new TextFieldData(); txtDtPontosFinal = new TextFieldData(); panel8 = new Panel(); scrollPane14 = new ScrollPane(); txtFb20Obs = new TextArea();
		label18 = new Label(); txtFb20DataProjAviso = new TextFieldData(); cmbFb20cap = new ComboBox(); label40 = new Label(); label52 = new Label();
		txtFb20proc = new TextFieldString(); label53 = new Label(); cmbFb20paTipo = new ComboBox(); label54 = new Label(); txtFb20paVlr = new TextFieldDecimal();
		label55 = new Label(); txtFb20certObito = new TextFieldString(); panel3 = new Panel(); panel9 = new Panel(); scrollPane1 = new ScrollPane(); sprSalarios = new Spread();
		label41 = new Label(); txtFb20TotalSalarios = new TextFieldDecimal(); label45 = new Label(); nvgAb86RoteiroSal = new TextFieldNavegacao(); lblAb86RoteiroSal = new Label();
		panel10 = new Panel(); label43 = new Label(); txtFb20Total13Salario = new TextFieldDecimal(); scrollPane2 = new ScrollPane(); spr13Salario = new Spread();
		label48 = new Label(); nvgAb86Roteiro13 = new TextFieldNavegacao(); lblAb86Roteiro13 = new Label(); panel11 = new Panel(); scrollPane3 = new ScrollPane();
		sprFeriasVencidas = new Spread(); label42 = new Label(); txtFb20TotalFeriasVenc = new TextFieldDecimal(); label46 = new Label();
		nvgAb86RoteiroFerVenc = new TextFieldNavegacao(); lblAb86RoteiroFerVenc = new Label(); panel12 = new Panel(); scrollPane4 = new ScrollPane();
		sprFeriasProporcionais = new Spread(); label44 = new Label(); txtFb20TotalFeriasProp = new TextFieldDecimal(); label47 = new Label();
		nvgAb86RoteiroFerProp = new TextFieldNavegacao(); lblAb86RoteiroFerProp = new Label(); panel4 = new Panel(); btnGravar = new Button();
		scrollPane5 = new ScrollPane(); sprValores = new Spread(); btnRecalcular = new Button(); btnExcluirEventosZer = new Button();

		// Null layouts throughout: every component gets absolute bounds, so moving one means
		// changing its numbers here.
		java.awt.Container contentPane = getContentPane();
		contentPane.setLayout(null);

		// the worker
		moldura(panel1, "Trabalhador");
		rotulo(panel1, label1, "Trabalhador", 8, 20); poe(panel1, nvgAb83Trabalhador, 100, 16, 99, 20); poe(panel1, lblAb83Trabalhador, 201, 16, 340, 20);
		rotulo(panel1, label3, "Admissão", 555, 20); poe(panel1, txtFb20Admissao, 620, 16, 100, 20);
		rotulo(panel1, label4, "Salário", 735, 20); poe(panel1, txtFb20Salario, 790, 16, 110, 20);
		rotulo(panel1, label2, "Centro de custo", 8, 43); poe(panel1, nvgAb20cc, 100, 39, 99, 20); poe(panel1, lblAb20cc, 201, 39, 340, 20);
		rotulo(panel1, label6, "Entidade", 555, 43); poe(panel1, nvgAb80Ent, 620, 39, 99, 20); poe(panel1, lblAa80Ent, 721, 39, 270, 20);
		// Worker codes are limited to 10 characters.
		nvgAb83Trabalhador.setMaxLength(10);
		// Cost center, entity, admission and salary are filled only by nvgAb83TrabalhadorFocusLost
		// and cannot be edited.
		nvgAb20cc.setEnabled(false); nvgAb80Ent.setEnabled(false); txtFb20Admissao.setEnabled(false); txtFb20Salario.setEnabled(false);
		contentPane.add(panel1);
		panel1.setBounds(0, 0, 1002, 68);

		// tab 0: the termination
		panel2.setLayout(null);
		moldura(panel5, "Rescisão");
		rotulo(panel5, label7, "Data da rescisão", 8, 20); poe(panel5, txtFb20DataRescisao, 130, 16, 100, 20);
		rotulo(panel5, label8, "Data do afastamento", 8, 43); poe(panel5, txtFb20DataAfastamento, 130, 39, 100, 20);
		rotulo(panel5, label9, "Data do pagamento", 8, 66); poe(panel5, txtFb20DataPagamento, 130, 62, 100, 20);
		rotulo(panel5, label10, "Data do aviso prévio", 8, 89); poe(panel5, txtFb20DataAvisoPrev, 130, 85, 100, 20);
		rotulo(panel5, label11, "Data da homologação", 8, 112); poe(panel5, txtFb20DataHomolog, 130, 108, 100, 20);
		rotulo(panel5, label18, "Projeção do aviso", 250, 20); poe(panel5, txtFb20DataProjAviso, 380, 16, 100, 20);
		rotulo(panel5, label5, "Nº complemento", 250, 43); poe(panel5, txtFb20complemento, 380, 39, 40, 20);
		rotulo(panel5, label16, "Data auxiliar de cálculo", 250, 66); poe(panel5, txtFb20DataAuxCalculo, 380, 62, 100, 20);
		rotulo(panel5, label12, "Causa da rescisão", 8, 135); poe(panel5, nvgAb94Causa, 130, 131, 45, 20); poe(panel5, lblAb94Causa, 177, 131, 303, 20);
		rotulo(panel5, label13, "Roteiro de cálculo", 8, 158); poe(panel5, nvgAb86Roteiro, 130, 154, 60, 20); poe(panel5, lblAb86Roteiro, 192, 154, 288, 20);
		rotulo(panel5, label14, "% Pensão alimentícia", 8, 181); poe(panel5, txtFb20PensaoAlimenticia, 130, 177, 60, 20);
		rotulo(panel5, label15, "Dias aviso prévio ind.", 8, 204); poe(panel5, txtFb20DiasAvisoPrevInd, 130, 200, 40, 20);
		rotulo(panel5, label17, "Código de saque FGTS", 8, 227); poe(panel5, txtFb20CodSaqueFGTS, 130, 223, 40, 20);
		rotulo(panel5, label19, "Saldo do FGTS", 250, 181); poe(panel5, txtFb20SaldoFGTS, 380, 177, 100, 20);
		rotulo(panel5, label20, "% Multa rescisória", 250, 204); poe(panel5, txtFb20MultaRescisoria, 380, 200, 60, 20);
		rotulo(panel5, label21, "Recolhimento FGTS", 250, 227); poe(panel5, cmbFb20RecFGTS, 380, 223, 100, 20);
		rotulo(panel5, label49, "Valor auxiliar 1", 250, 89); poe(panel5, txtVlrAuxiliar1, 380, 85, 100, 20);
		rotulo(panel5, label50, "Valor auxiliar 2", 250, 112); poe(panel5, txtVlrAuxiliar2, 380, 108, 100, 20);
		rotulo(panel5, label51, "Valor auxiliar 3", 250, 135); poe(panel5, txtVlrAuxiliar3, 380, 131, 100, 20);
		// Cause codes take 2 characters and script codes 4; notice days accept at most 999.
		nvgAb94Causa.setMaxLength(2); nvgAb86Roteiro.setMaxLength(4); txtFb20DiasAvisoPrevInd.setMaxValue(999L);
		// The projection date comes from calcularDataDeProjecaoDoAviso and the complement number
		// from the worker handler; both stay read-only.
		txtFb20DataProjAviso.setEnabled(false); txtFb20complemento.setEnabled(false);
		panel2.add(panel5); panel5.setBounds(0, 0, 495, 255);

		moldura(panel6, "Períodos para cálculo");
		rotulo(panel6, label26, "Início", 110, 15); rotulo(panel6, label27, "Fim", 224, 15); rotulo(panel6, label28, "D. faltas", 295, 15);
		rotulo(panel6, label29, "D. afast.", 365, 15); rotulo(panel6, label30, "D. adiant.", 424, 15); rotulo(panel6, label31, "D. direito", 489, 15);
		rotulo(panel6, label22, "Férias venc.", 8, 37); poe(panel6, txtFb20FerVencIni, 73, 31, 105, 20); poe(panel6, txtFb20FerVencFim, 182, 31, 105, 20);
		poe(panel6, txtFb20DiasFaltasFerVenc, 295, 31, 59, 20); poe(panel6, txtFb20DiasAfastFerVenc, 370, 31, 37, 20);
		poe(panel6, txtFb20DiasAdiantFerVenc, 432, 31, 37, 20); poe(panel6, txtFb20DiasDirFerVenc, 489, 31, 44, 20);
		rotulo(panel6, label23, "Férias prop.", 8, 60); poe(panel6, txtFb20FerPropIni, 73, 54, 105, 20); poe(panel6, txtFb20FerPropFim, 182, 54, 105, 20);
		poe(panel6, txtFb20DiasFaltasFerProp, 295, 54, 59, 20); poe(panel6, txtFb20DiasAfastFerProp, 370, 54, 37, 20);
		poe(panel6, txtFb20DiasAdiantFerProp, 432, 54, 37, 20); poe(panel6, txtFb20DiasDirFerProp, 489, 54, 44, 20);
		rotulo(panel6, label24, "Média rem.", 8, 83); poe(panel6, txtFb20MediaMaiorRemIni, 73, 77, 105, 20); poe(panel6, txtFb20MediaMaiorRemFim, 182, 77, 105, 20);
		rotulo(panel6, label32, "M. faltas", 295, 85); rotulo(panel6, label33, "M. afast.", 364, 85); rotulo(panel6, label34, "M. direito", 488, 85);
		rotulo(panel6, label25, "13º salário", 8, 106); poe(panel6, txtFb2013Ini, 73, 100, 105, 20); poe(panel6, txtFb2013Fim, 182, 100, 105, 20);
		poe(panel6, txtFb20MesesFaltas13, 295, 100, 37, 20); poe(panel6, txtFb20MesesAfast13, 370, 100, 37, 20); poe(panel6, txtFb20MesesDir13, 489, 100, 44, 20);
		panel2.add(panel6); panel6.setBounds(497, 0, 545, 128);

		moldura(panel7, "Vales transporte e pontos");
		rotulo(panel7, label35, "Vale 1", 8, 20); poe(panel7, txtFb20ValeTrans0, 8, 34, 90, 20);
		rotulo(panel7, label36, "Vale 2", 106, 20); poe(panel7, txtFb20ValeTrans1, 106, 34, 90, 20);
		rotulo(panel7, label37, "Vale 3", 204, 20); poe(panel7, txtFb20ValeTrans2, 204, 34, 90, 20);
		rotulo(panel7, label38, "Vale 4", 302, 20); poe(panel7, txtFb20ValeTrans3, 302, 34, 90, 20);
		rotulo(panel7, label39, "Vale 5", 400, 20); poe(panel7, txtFb20ValeTrans4, 400, 34, 90, 20);
		chkConsiderarPontos.setText("Considerar os pontos de"); poe(panel7, chkConsiderarPontos, 8, 60, 170, 20);
		poe(panel7, txtDtPontosInicial, 180, 60, 100, 20); poe(panel7, txtDtPontosFinal, 290, 60, 100, 20);
		panel2.add(panel7); panel7.setBounds(497, 128, 545, 90);

		moldura(panel8, "Outros dados");
		rotulo(panel8, label40, "Cumprimento do aviso", 8, 20); poe(panel8, cmbFb20cap, 150, 16, 175, 20);
		rotulo(panel8, label52, "Nº processo trabalhista", 8, 43); poe(panel8, txtFb20proc, 150, 39, 175, 20);
		rotulo(panel8, label53, "Tipo de pensão alim.", 8, 66); poe(panel8, cmbFb20paTipo, 150, 62, 175, 20);
		rotulo(panel8, label54, "Valor da pensão alim.", 8, 89); poe(panel8, txtFb20paVlr, 150, 85, 175, 20);
		rotulo(panel8, label55, "Nº certidão de óbito", 8, 112); poe(panel8, txtFb20certObito, 150, 108, 175, 20);
		scrollPane14.setViewportView(txtFb20Obs); poe(panel8, scrollPane14, 340, 16, 690, 112);
		// Length limits for the labor lawsuit number (20) and the death certificate number (32).
		txtFb20proc.setMaxLength(20); txtFb20certObito.setMaxLength(32);
		panel2.add(panel8); panel8.setBounds(0, 255, 1042, 135);
		panel2.setPreferredSize(new java.awt.Dimension(1042, 395));
		tbdRescisao.addTab("Rescisão", panel2);

		// tab 1: the highest pay
		panel3.setLayout(null);
		// The parallel arrays share one index: 0 salaries, 1 13th salary, 2 overdue vacation, 3
		// proportional vacation. explodirRoteiroCalculo, executarFormulaMR, comporSFPVar and
		// calcularTotalMaiorRemuneracao use the same numbering, so reordering here means
		// reordering there too.
		Panel[] paineisMR = { panel9, panel10, panel11, panel12 };
		String[] titulosMR = { "Salários", "13º salário", "Férias vencidas", "Férias proporcionais" };
		ScrollPane[] rolagensMR = { scrollPane1, scrollPane2, scrollPane3, scrollPane4 };
		Spread[] gradesMR = { sprSalarios, spr13Salario, sprFeriasVencidas, sprFeriasProporcionais };
		Label[] rotulosRoteiro = { label45, label48, label46, label47 };
		TextFieldNavegacao[] roteirosMR = { nvgAb86RoteiroSal, nvgAb86Roteiro13, nvgAb86RoteiroFerVenc, nvgAb86RoteiroFerProp };
		Label[] nomesRoteiro = { lblAb86RoteiroSal, lblAb86Roteiro13, lblAb86RoteiroFerVenc, lblAb86RoteiroFerProp };
		Label[] rotulosTotal = { label41, label43, label42, label44 };
		TextFieldDecimal[] totaisMR = { txtFb20TotalSalarios, txtFb20Total13Salario, txtFb20TotalFeriasVenc, txtFb20TotalFeriasProp };
		for (int i = 0; i < 4; i++) {
			moldura(paineisMR[i], titulosMR[i]);
			rotulo(paineisMR[i], rotulosRoteiro[i], "Roteiro", 8, 20); poe(paineisMR[i], roteirosMR[i], 60, 16, 60, 20); poe(paineisMR[i], nomesRoteiro[i], 122, 16, 380, 20);
			roteirosMR[i].setMaxLength(4);
			// AUTO_RESIZE_OFF keeps the column widths set later and lets the scroll pane scroll
			// sideways.
			gradesMR[i].setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
			rolagensMR[i].setViewportView(gradesMR[i]); poe(paineisMR[i], rolagensMR[i], 5, 40, 500, 120);
			rotulo(paineisMR[i], rotulosTotal[i], "Total", 300, 168); poe(paineisMR[i], totaisMR[i], 345, 164, 157, 20);
			// Totals are computed by calcularTotalMaiorRemuneracao and cannot be typed.
			totaisMR[i].setEnabled(false);
			// 2×2 placement: i % 2 picks the column and i / 2 the row, so i = 3 lands at x 515, y
			// 195.
			panel3.add(paineisMR[i]); paineisMR[i].setBounds(i % 2 * 515, i / 2 * 195, 512, 192);
		}
		panel3.setPreferredSize(new java.awt.Dimension(1030, 390));
		tbdRescisao.addTab("Maior remuneração", panel3);

		// tab 2: the values of the termination
		panel4.setLayout(null);
		sprValores.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		scrollPane5.setViewportView(sprValores); poe(panel4, scrollPane5, 5, 5, 1020, 340);
		btnExcluirEventosZer.setText("Excluir eventos zerados"); poe(panel4, btnExcluirEventosZer, 545, 352, 180, 25);
		btnRecalcular.setText("Recalcular"); poe(panel4, btnRecalcular, 730, 352, 140, 25);
		btnGravar.setText("Gravar"); btnGravar.setMnemonic('G'); poe(panel4, btnGravar, 875, 352, 140, 25);
		panel4.setPreferredSize(new java.awt.Dimension(1030, 390));
		tbdRescisao.addTab("Valores", panel4);
		contentPane.add(tbdRescisao);
		tbdRescisao.setBounds(0, 70, 1050, 430);

		contentPane.setPreferredSize(new java.awt.Dimension(1052, 502));
		pack();
		setLocationRelativeTo(getOwner());

		// the grids of the highest pay: event, its origin event, reference and value, and the record they become
		for (Spread s : gradesMR) {
			// Each highest-pay grid has six columns. Evento, Descrição and Origem are filled by
			// lookups and are read-only. Ref and Valor hold the formula results. Instancia holds
			// the Fb011 that comporSFPVar builds per row. Users cannot add rows, and rows cannot
			// be sorted.
			s.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("Evento").setLarguraTexto(5).setEditavel(false));
			s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(23).setEditavel(false));
			s.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("Origem").setLarguraTexto(5).setEditavel(false));
			s.adicionaColuna(new ColunaDecimal(2, true).setNome("Ref").setLarguraTexto(6));
			s.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(11));
			s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
			s.setPermiteInclusao(false);
			s.setPermiteOrdenacao(false);
			s.configuraSpread();
		}
		// Event lookups bound to grid columns; the Origem lookups get no name column, so only the
		// parent event's code shows.
		controleAb93EveSal = eventoNaGrade(sprSalarios, "Evento", "Descrição");
		controleAb93EveSalOrigem = eventoNaGrade(sprSalarios, "Origem", null);
		controleAb93Eve13Sal = eventoNaGrade(spr13Salario, "Evento", "Descrição");
		controleAb93Eve13SalOrigem = eventoNaGrade(spr13Salario, "Origem", null);
		controleAb93EveFerVenc = eventoNaGrade(sprFeriasVencidas, "Evento", "Descrição");
		controleAb93EveFerVencOrigem = eventoNaGrade(sprFeriasVencidas, "Origem", null);
		controleAb93EveFerProp = eventoNaGrade(sprFeriasProporcionais, "Evento", "Descrição");
		controleAb93EveFerPropOrigem = eventoNaGrade(sprFeriasProporcionais, "Origem", null);

		// the grid of the values: events may be added and typed
		sprValores.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("Evento").setLarguraTexto(5));
		sprValores.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(22).setEditavel(false));
		// Tipo and Unidade start without items and get them from the legends "ab93tipo" and
		// "ab93unid" in windowLoad; comporLinhaSpread writes the event's ab93tipo and ab93unid
		// into them.
		sprValores.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Tipo").setLarguraTexto(12).setEditavel(false));
		sprValores.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Unidade").setLarguraTexto(8).setEditavel(false));
		sprValores.adicionaColuna(new ColunaString().setNome("Origem").setLarguraTexto(10).setEditavel(false));
		// Base, Ref and Valor are the three amounts that comporSFPVar(4) copies into each row's
		// Fb011 and that Gravar saves.
		sprValores.adicionaColuna(new ColunaDecimal(2, true).setNome("Base").setLarguraTexto(11));
		sprValores.adicionaColuna(new ColunaDecimal(2, true).setNome("Ref").setLarguraTexto(8));
		sprValores.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(11));
		sprValores.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Without sorting, rows keep the order in which tbdRescisaoStateChanged appends them,
		// which the running row index there depends on.
		sprValores.setPermiteOrdenacao(false);
		sprValores.configuraSpread();
		controleAb93EveValores = eventoNaGrade(sprValores, "Evento", "Descrição");

		// the lookups
		controleAb83Trab = new ControleDeNavegacao(Ab83.class);
		// Header lookups bind a code field and a name label to the named properties of the entity
		// class.
		controleAb83Trab.adicionaComponente(nvgAb83Trabalhador, "ab83codigo");
		controleAb83Trab.adicionaComponente(lblAb83Trabalhador, "ab83nome");
		controleAb20Cc = new ControleDeNavegacao(Ab20.class);
		controleAb20Cc.adicionaComponente(nvgAb20cc, "ab20codigo");
		controleAb20Cc.adicionaComponente(lblAb20cc, "ab20nome");
		controleAb80Ent = new ControleDeNavegacao(Ab80.class);
		controleAb80Ent.adicionaComponente(nvgAb80Ent, "ab80codigo");
		controleAb80Ent.adicionaComponente(lblAa80Ent, "aa80nome");
		controleAb94Causa = new ControleDeNavegacao(Ab94.class);
		controleAb94Causa.adicionaComponente(nvgAb94Causa, "ab94codigo");
		controleAb94Causa.adicionaComponente(lblAb94Causa, "ab94nome");
		// The five script lookups share the same code and description binding; the first is the
		// termination script, the other four feed the highest-pay grids.
		controleAb86Roteiro = roteiro(nvgAb86Roteiro, lblAb86Roteiro);
		controleAb86RoteiroSal = roteiro(nvgAb86RoteiroSal, lblAb86RoteiroSal);
		controleAb86Roteiro13 = roteiro(nvgAb86Roteiro13, lblAb86Roteiro13);
		controleAb86RoteiroFerVenc = roteiro(nvgAb86RoteiroFerVenc, lblAb86RoteiroFerVenc);
		controleAb86RoteiroFerProp = roteiro(nvgAb86RoteiroFerProp, lblAb86RoteiroFerProp);

		// the events, each wired to its method
		aoSair(nvgAb83Trabalhador, this::nvgAb83TrabalhadorFocusLost);
		// Focus-loss handlers fire on every exit from the field, changed or not, so each one
		// recomputes its part from scratch.
		aoSair(txtFb20DataRescisao, this::txtFb20DataRescisaoFocusLost);
		aoSair(nvgAb94Causa, this::nvgAb94CausaFocusLost);
		aoSair(txtFb20DiasAvisoPrevInd, this::txtFb20DiasAvisoPrevIndFocusLost);
		aoSair(nvgAb86RoteiroSal, this::nvgAb86RoteiroSalFocusLost);
		aoSair(nvgAb86Roteiro13, this::nvgAb86Roteiro13FocusLost);
		aoSair(nvgAb86RoteiroFerVenc, this::nvgAb86RoteiroFerVencFocusLost);
		aoSair(nvgAb86RoteiroFerProp, this::nvgAb86RoteiroFerPropFocusLost);
		chkConsiderarPontos.addItemListener(this::chkConsiderarPontosItemStateChanged);
		tbdRescisao.addChangeListener(this::tbdRescisaoStateChanged);
		btnGravar.addActionListener(this::btnGravarActionPerformed);
		btnRecalcular.addActionListener(this::btnRecalcularActionPerformed);
		btnExcluirEventosZer.addActionListener(this::btnExcluirEventosZerActionPerformed);

		// the data the screen reads
		fb20dao = RootDAO.factory.getFb20DAO();
		// DAOs the handlers use; the two that windowLoad needs are obtained there instead.
		fb05dao = RootDAO.factory.getFb05DAO();
		fb10dao = RootDAO.factory.getFb10DAO();
		ab93dao = RootDAO.factory.getAb93DAO();
		fb011dao = RootDAO.factory.getFb011DAO();
		fb02dao = RootDAO.factory.getFb02DAO();
		ab86dao = RootDAO.factory.getAb86DAO();
		ab861dao = RootDAO.factory.getAb861DAO();
		ab831dao = RootDAO.factory.getAb831DAO();
		ab90dao = RootDAO.factory.getAb90DAO();
		fb03dao = RootDAO.factory.getFb03DAO();
		fc20dao = RootDAO.factory.getFc20DAO();
		fc10dao = RootDAO.factory.getFc10DAO();
		ab881dao = RootDAO.factory.getAb881DAO();
		ab961dao = RootDAO.factory.getAb961DAO();
		ab20dao = RootDAO.factory.getAb20DAO();
		ab83BO = ProcessoMultitec.factory.getAb83BO();

		// Focus starts on the worker code, then walks the termination tab, the highest-pay grids
		// and the values tab in that order.
		super.setComponenteFocoInicial(nvgAb83Trabalhador);
		super.setFocusOrder(nvgAb83Trabalhador, txtFb20DataRescisao, txtFb20DataAfastamento, txtFb20DataPagamento, txtFb20DataAvisoPrev, txtFb20DataHomolog,
				txtFb20DataAuxCalculo, txtVlrAuxiliar1, txtVlrAuxiliar2, txtVlrAuxiliar3, nvgAb94Causa, nvgAb86Roteiro, txtFb20PensaoAlimenticia, txtFb20DiasAvisoPrevInd,
				txtFb20CodSaqueFGTS, txtFb20SaldoFGTS, txtFb20MultaRescisoria, cmbFb20RecFGTS,
				txtFb20FerVencIni, txtFb20FerVencFim, txtFb20DiasFaltasFerVenc, txtFb20DiasAfastFerVenc, txtFb20DiasAdiantFerVenc, txtFb20DiasDirFerVenc,
				txtFb20FerPropIni, txtFb20FerPropFim, txtFb20DiasFaltasFerProp, txtFb20DiasAfastFerProp, txtFb20DiasAdiantFerProp, txtFb20DiasDirFerProp,
				txtFb20MediaMaiorRemIni, txtFb20MediaMaiorRemFim, txtFb2013Ini, txtFb2013Fim, txtFb20MesesFaltas13, txtFb20MesesAfast13, txtFb20MesesDir13,
				txtFb20ValeTrans0, txtFb20ValeTrans1, txtFb20ValeTrans2, txtFb20ValeTrans3, txtFb20ValeTrans4, chkConsiderarPontos, txtDtPontosInicial, txtDtPontosFinal,
				cmbFb20cap, txtFb20proc, cmbFb20paTipo, txtFb20paVlr, txtFb20certObito, txtFb20Obs, // Rescisão
				nvgAb86RoteiroSal, sprSalarios, nvgAb86Roteiro13, spr13Salario, nvgAb86RoteiroFerVenc, sprFeriasVencidas, nvgAb86RoteiroFerProp, sprFeriasProporcionais, // Maior remuneração
				sprValores, btnExcluirEventosZer, btnRecalcular, btnGravar); // Valores
	}

	/** A panel of fixed places with a titled border (initComponents). */
	private static void moldura(Panel p, String titulo) {
		// The null layout is needed because poe places each child by absolute bounds.
		p.setLayout(null);
		p.setBorder(new javax.swing.border.TitledBorder(null, titulo, javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.DEFAULT_POSITION,
				new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
	}

	/** Puts a component at its place (initComponents). */
	private static void poe(java.awt.Container p, java.awt.Component c, int x, int y, int largura, int altura) {
		p.add(c);
		c.setBounds(x, y, largura, altura);
	}

	/** Puts a label with its text (initComponents). */
	private static void rotulo(java.awt.Container p, Label l, String texto, int x, int y) {
		l.setText(texto);
		p.add(l);
		// The text is set before the bounds so that getPreferredSize measures the label's own
		// text.
		l.setBounds(new java.awt.Rectangle(new java.awt.Point(x, y), l.getPreferredSize()));
	}

	/** The lookup of an event in a grid column, with its name in another column when given (initComponents). */
	private static ControleDeNavegacao eventoNaGrade(Spread s, String coluna, String colunaNome) {
		ControleDeNavegacao c = new ControleDeNavegacao(Ab93.class);
		// The code column is bound to ab93codigo; the name column, when given, shows ab93nome.
		c.adicionaComponente(s, "ab93codigo", coluna, true);
		if (colunaNome != null) c.adicionaComponente(s, "ab93nome", colunaNome);
		return c;
	}

	/** The lookup of a calculation script (initComponents). */
	private static ControleDeNavegacao roteiro(TextFieldNavegacao codigo, Label nome) {
		ControleDeNavegacao c = new ControleDeNavegacao(Ab86.class);
		c.adicionaComponente(codigo, "ab86codigo");
		c.adicionaComponente(nome, "ab86descr");
		return c;
	}

	/** Calls the screen's method when the field loses the focus (initComponents). */
	private static void aoSair(java.awt.Component c, java.util.function.Consumer<FocusEvent> metodo) {
		// Only focusLost is overridden, so gaining focus does nothing.
		c.addFocusListener(new java.awt.event.FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				metodo.accept(e);
			}
		});
	}

	/**
	 * Reads the SFP parameters through ab01dao before the user can act. The first nine codes are
	 * checked one by one, and the first missing one shows its warning and closes the screen, so
	 * later ones are not read. The remaining values may be null. Any exception also closes the
	 * screen after the error report.
	 */
	@Override
	protected void windowLoad() {
	
		ab01dao = RootDAO.factory.getAb01DAO();
		aa131dao = RootDAO.factory.getAa131DAO();
		
		try {
			eveFaltaDesc = ab01dao.findOneStringByCcp("EVEFALTADESC", "SFP");
			if (eveFaltaDesc == null) {
				Mensagem.exibirMensagem("Não existe evento cadastrado para desconto de faltas da folha.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			eveSalMensal = ab01dao.findOneStringByCcp("EVESALMENSAL", "SFP");
			if (eveSalMensal == null) {
				Mensagem.exibirMensagem("Não existe evento cadastrado para salário mensalista.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			eveSalHora = ab01dao.findOneStringByCcp("EVESALHORA", "SFP");
			if (eveSalHora == null) {
				Mensagem.exibirMensagem("Não existe evento cadastrado para salário horista.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			eveResLiquida = ab01dao.findOneStringByCcp("EVERESLIQUIDA", "SFP");
			if (eveResLiquida == null) {
				Mensagem.exibirMensagem("Não existe evento cadastrado para salário líquido da rescisão.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			eveSindical = ab01dao.findOneStringByCcp("EVESINDICAL", "SFP");
			if (eveSindical == null) {
				Mensagem.exibirMensagem("Não existe evento sindical cadastrado.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			eve2Parc13 = ab01dao.findOneStringByCcp("EVE2PARC13", "SFP");
			if (eve2Parc13 == null) {
				Mensagem.exibirMensagem("Não existe evento cadastrado para 2º parcela do 13º salário.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			tabelaIR = ab01dao.findOneStringByCcp("TABELAIR", "SFP");
			if (tabelaIR == null) {
				Mensagem.exibirMensagem("Não existe tabela de IR cadastrada para cálculo de folha.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			eveFeriasLiquida = ab01dao.findOneStringByCcp("EVEFERIASLIQUIDA", "SFP");
			if (eveFeriasLiquida == null) {
				Mensagem.exibirMensagem("Não existe evento cadastrado para férias líquida.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			eveAbonoLiquido = ab01dao.findOneStringByCcp("EVEABONOLIQUIDO", "SFP");
			if (eveAbonoLiquido == null) {
				Mensagem.exibirMensagem("Não existe evento cadastrado para abono líquido.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			// From here on, a missing parameter is stored as null without a check; each later use
			// decides what null means, for example the hour-bank row needs both of its codes.
			eveFeriasPagas = ab01dao.findOneStringByCcp("EVEFERIASPAGAS", "SFP");
			eveAbonoPago = ab01dao.findOneStringByCcp("EVEABONOPAGO", "SFP");
			taxaContribPrevTerc0 = ab01dao.findOneDecimalByCcp("CPTTAXA0", "SFP");
			taxaContribPrevTerc1 = ab01dao.findOneDecimalByCcp("CPTTAXA1", "SFP");
			taxaContribPrevTerc2 = ab01dao.findOneDecimalByCcp("CPTTAXA2", "SFP");
			taxaContribPrevTerc3 = ab01dao.findOneDecimalByCcp("CPTTAXA3", "SFP");
			taxaContribPrevTerc4 = ab01dao.findOneDecimalByCcp("CPTTAXA4", "SFP");
			taxaContribPrevTerc5 = ab01dao.findOneDecimalByCcp("CPTTAXA5", "SFP");
			taxaRat = ab01dao.findOneDecimalByCcp("TAXARAT", "SFP");
			indiceFap = ab01dao.findOneDecimalByCcp("INDICEFAP", "SFP");
			taxaInssEmpresa = ab01dao.findOneDecimalByCcp("TAXAINSSEMPRESA", "SFP");
			taxaIsentaFilan = ab01dao.findOneDecimalByCcp("TAXAISENTAFILAN", "SFP");
			eveArredRend = ab01dao.findOneStringByCcp("EVEARREDREND", "SFP");
			eveArredDesc = ab01dao.findOneStringByCcp("EVEARREDDESC", "SFP");
			eveComplRend = ab01dao.findOneStringByCcp("EVECOMPLREND", "SFP");
			eveComplDesc = ab01dao.findOneStringByCcp("EVECOMPLDESC", "SFP");
			salarioMinimo = ab01dao.findOneDecimalByCcp("SALARIOMINIMO", "SFP");
			
			// Script codes for the four highest-pay grids, used only by the cause handler.
			roteiroMRsalarios = ab01dao.findOneStringByCcp("ROTEIROMRSALARIOS", "SFP");
			roteiroMR13 = ab01dao.findOneStringByCcp("ROTEIROMR13", "SFP");
			roteiroMRFerVenc = ab01dao.findOneStringByCcp("ROTEIROMRFERVENC", "SFP");
			roteiroMRFerProp = ab01dao.findOneStringByCcp("ROTEIROMRFERPROP", "SFP");
			
			eveBcoHorPos = ab01dao.findOneStringByCcp("EVEBCOHORPOS", "SFP");
			eveBcoHorNeg = ab01dao.findOneStringByCcp("EVEBCOHORNEG", "SFP");
			
			eveFerNaoImpr = ab01dao.findOneStringByCcp("EVEFERNAOIMPR", "SFP");
			
			// Combo items come from legend tables by field name; the cause handler selects by
			// index and Gravar reads them through getStartNumber, so both rely on the legend's
			// order.
			cmbFb20RecFGTS.addItens(aa131dao.findLegendaByNome("fb20recfgts"));
			cmbFb20cap.addItens(aa131dao.findLegendaByNome("fb20cap"));
			cmbFb20paTipo.addItens(aa131dao.findLegendaByNome("fb20patipo"));
			
			((ColunaComboBox)sprValores.getColuna("Tipo")).addItens(aa131dao.findLegendaByNome("ab93tipo"));
			((ColunaComboBox)sprValores.getColuna("Unidade")).addItens(aa131dao.findLegendaByNome("ab93unid"));
		
			// The point dates stay disabled until chkConsiderarPontos is checked.
			txtDtPontosInicial.setHabilitado(false);
			txtDtPontosFinal.setHabilitado(false);
			
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			// Disposing after the error report keeps a half-loaded screen from being used.
			super.dispose();
			return;
		}
		
	}

	/**
	 * Loads the chosen worker. Situation, all grids and the worker fields are reset before the
	 * lookup is read, so an empty or unknown code leaves a blank screen with no data of the
	 * previous worker. The termination date field itself is not cleared.
	 */
	private void nvgAb83TrabalhadorFocusLost(FocusEvent evt) {
		try {
			sitTrab = 0;
			limparSpreads();
			limparDadosTrabalhador();
			Ab83 t = (Ab83)controleAb83Trab.getObjeto();
			if (t == null) 
				return;
			// Situation 2 refuses the worker: the code is cleared along with the derived fields.
			sitTrab = ab83BO.obterSituacaoDoTrabalhador(t);
			if (sitTrab == 2) {
				Mensagem.exibirMensagem("O trabalhador " + t.getAb83codigo() + " está afastado.", TipoMensagem.WARNING);
				controleAb83Trab.setObjetoIdTextFieldNavegacao(null);
				limparDadosTrabalhador();
				return;
			}
			// Cost center, admission, salary and FGTS balance come straight from the worker
			// record.
			controleAb20Cc.setObjetoIdTextFieldNavegacao(t.getAb20().getAb20id());
			txtFb20Admissao.setValor(t.getAb83dtadmis());
			txtFb20Salario.setValor(t.getAb83salvlr());
			txtFb20SaldoFGTS.setValor(t.getAb83sdofgts());
			// The complement number is one past the highest stored for this worker, or 0 for a
			// first termination: a stored 2 gives 3.
			Integer complemento = fb20dao.findFb20NumComplementoByIdTrabalhador(t.getAb83id());
			txtFb20complemento.setValor(complemento == null ? 0 : complemento + 1);
			// The entity comes from the Fb05 keyed by the worker's cost center id; without one,
			// the entity stays empty.
			Fb05 fb05 = fb05dao.findByUniqueKey(t.getAb20().getAb20id());
			if (fb05 != null)
				controleAb80Ent.setObjetoIdTextFieldNavegacao(fb05.getAb80().getAb80id());
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar dados do trabalhador.");
		}		
	}

	/**
	 * Derives dates from the termination date once a worker is chosen. A worker in situation 1 is
	 * checked against the end of the enjoyment period from fb10dao, and a termination on or before
	 * that day is refused and the screen reset. Otherwise the separation and payment dates take
	 * the termination date, the notice date goes 29 days back (31/03 gives 02/03), and the
	 * projection is recomputed.
	 */
	private void txtFb20DataRescisaoFocusLost(FocusEvent evt) {
		try {
			Date dtResc = txtFb20DataRescisao.getValorDate();
			Ab83 t = (Ab83)controleAb83Trab.getObjeto();
			if (t != null) {
				if (sitTrab == 1) {
					Date Fb10PGF = fb10dao.findFb10PeriodoGozoFinalByIdTrabalhador(t.getAb83id());
					if (dtResc.compareTo(Fb10PGF) <= 0) {
						Mensagem.exibirMensagem("O trabalhador " + t.getAb83codigo() + " está em férias até o dia " + new SimpleDateFormat("dd/MM/yyy").format(Fb10PGF) + ".", TipoMensagem.WARNING);
						nvgAb83Trabalhador.requestFocus();
						limparSpreads();
						limparDadosTrabalhador();
						return;
					}
				}
				txtFb20DataAfastamento.setValor(dtResc);
				txtFb20DataPagamento.setValor(dtResc);				
				Calendar calendar = new GregorianCalendar();
				calendar.setTime(dtResc);
				calendar.add(Calendar.DAY_OF_MONTH, -29);
				txtFb20DataAvisoPrev.setValor(calendar.getTime());
				calcularDataDeProjecaoDoAviso();
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao calcular datas de rescisão.");
		}		
	}

	/**
	 * Derives from the cause the script, notice days, FGTS data and the four periods, then fills
	 * the four highest-pay grids. The worker, admission and termination date must already be set.
	 * limparDadosCalculo runs first, so leaving this field again redoes the whole chain and
	 * discards periods and counts typed by hand.
	 */
	private void nvgAb94CausaFocusLost(FocusEvent evt) {
		try {
			limparDadosCalculo();
			Ab83 t = (Ab83)controleAb83Trab.getObjeto();
			Ab94 c = (Ab94)controleAb94Causa.getObjeto();
			// The FGTS balance is restored from the worker, because limparDadosCalculo has just
			// set it to zero.
			if (t != null)
				txtFb20SaldoFGTS.setValor(t.getAb83sdofgts());
			if (t != null && c != null) {
				// The termination script comes from the cause; a cause without one leaves it
				// empty.
				controleAb86Roteiro.setObjetoIdTextFieldNavegacao(c.getAb86() == null ? null : c.getAb86().getAb86id());
				Calendar calAdm = new GregorianCalendar();
				calAdm.setTime(txtFb20Admissao.getValorDate());
				// dias de aviso prévio: 30 mais 3 por ano completo de serviço, limitado a 90
				Calendar calFimPer = new GregorianCalendar();
				calFimPer.setTime(txtFb20DataRescisao.getValorDate());
				// A cause value of -1 asks for the computed count; any other value is used as is.
				// Example: five complete years give 30 + 5 × 3 = 45 days, and twenty-one give 93,
				// cut to 90.
				int diasAvisoPrev = c.getAb94dai();
				if (diasAvisoPrev == -1) {
					diasAvisoPrev = 30;
					while (MetodosDiversos.dateDif(calAdm, calFimPer, MetodosDiversos.TipoData.DIAS) + 1 >= 365) {
				    	diasAvisoPrev += 3;
				    	calAdm.add(Calendar.YEAR, 1);
				    }
					if (diasAvisoPrev > 90)
						diasAvisoPrev = 90;
				}
				txtFb20DiasAvisoPrevInd.setValor(diasAvisoPrev);
				txtFb20CodSaqueFGTS.setValor(c.getAb94saquefgts());
				txtFb20MultaRescisoria.setValor(c.getAb94multa());
				calcularDataDeProjecaoDoAviso();
				// Index 0 when the cause's ab94recfgts is 0, else index 1.
				cmbFb20RecFGTS.setSelectedIndex(c.getAb94recfgts().intValue() == 0 ? 0 : 1);
				
				// Vacation vesting period: it starts the day after the last one recorded in Fb10
				// ends, or on the admission date when none exists, and lasts one year less a day.
				// From here dtAFim holds that start. Example: a last end of 14/03/2023 gives
				// 15/03/2023 to 14/03/2024.
				Calendar aquisitivoFerVencIni = new GregorianCalendar();
				Date dtAFim = fb10dao.findFb10UltimoPerAquiByIdTrabalhador(t.getAb83id());
				if (dtAFim != null) {
					aquisitivoFerVencIni.setTime(dtAFim);
					aquisitivoFerVencIni.add(Calendar.DAY_OF_MONTH, 1);
					dtAFim = aquisitivoFerVencIni.getTime();
				}
				else {
					dtAFim = t.getAb83dtadmis();
					aquisitivoFerVencIni.setTime(dtAFim);
				}
				aquisitivoFerVencIni.add(Calendar.YEAR, 1);
				aquisitivoFerVencIni.add(Calendar.DAY_OF_MONTH, -1);
				Date aquisitivoFerVenvFim = aquisitivoFerVencIni.getTime();
				
				// The end of the notice decides the split. If it passes the vesting end, the whole
				// period becomes overdue vacation, and when the cause's ab94pagfer is non-zero the
				// proportional period runs from the next day to the notice end. Otherwise only the
				// proportional period is filled, from the vesting start. Example: vesting to
				// 14/03/2024 and termination 01/03/2024 plus 33 days gives 03/04/2024, so
				// proportional 15/03/2024 to 03/04/2024.
				Calendar fimAviso = new GregorianCalendar();
				fimAviso.setTime(txtFb20DataRescisao.getValorDate());
				fimAviso.add(Calendar.DAY_OF_MONTH, txtFb20DiasAvisoPrevInd.getValorInteger());
				Date dtFimAviso = fimAviso.getTime();
				if (dtFimAviso.compareTo(aquisitivoFerVenvFim) > 0) {
					txtFb20FerVencIni.setValor(dtAFim);
					txtFb20FerVencFim.setValor(aquisitivoFerVenvFim);
					if (c != null && c.getAb94pagfer().intValue() != 0) {
						fimAviso.setTime(aquisitivoFerVenvFim);
						fimAviso.add(Calendar.DAY_OF_MONTH, 1);
						txtFb20FerPropIni.setValor(fimAviso.getTime());
						txtFb20FerPropFim.setValor(dtFimAviso);
					}
				}
				else {
					if (c != null && c.getAb94pagfer().intValue() != 0) {
						txtFb20FerPropIni.setValor(dtAFim);
						txtFb20FerPropFim.setValor(dtFimAviso);
					}
				}

				calFimPer.setTime(txtFb20DataRescisao.getValorDate());
				Calendar calAdmTrab = new GregorianCalendar();
				Date dtAdmTrab = t.getAb83dtadmis();
				calAdmTrab.setTime(dtAdmTrab);
				// Termination in the admission month: both the highest-pay and the 13th periods
				// run from admission to termination.
				if (calFimPer.get(Calendar.MONTH) == calAdmTrab.get(Calendar.MONTH) && calFimPer.get(Calendar.YEAR) == calAdmTrab.get(Calendar.YEAR)) {
					txtFb20MediaMaiorRemIni.setValor(calAdmTrab.getTime());
					txtFb20MediaMaiorRemFim.setValor(calFimPer.getTime());
					
					txtFb2013Ini.setValor(calAdmTrab.getTime());
					txtFb2013Fim.setValor(calFimPer.getTime());
				}
				else {
					// Otherwise the highest-pay period runs from the first of the termination
					// month a year earlier (or admission, if later) to the last day of the
					// previous month. The 13th period runs from 1 January (or admission) to the
					// termination plus notice days. Example: termination 20/05/2024, notice 48:
					// 01/05/2023 to 30/04/2024 and 01/01/2024 to 07/07/2024.
					calFimPer.add(Calendar.YEAR, -1);
					calFimPer.set(Calendar.DAY_OF_MONTH, 1);
					txtFb20MediaMaiorRemIni.setValor(calFimPer.getTime().compareTo(dtAdmTrab) < 0 ? dtAdmTrab : calFimPer.getTime());
					
					calFimPer.setTime(txtFb20DataRescisao.getValorDate());
					calFimPer.set(Calendar.MONTH, 0);
					calFimPer.set(Calendar.DAY_OF_MONTH, 1);
					txtFb2013Ini.setValor(calFimPer.getTime().compareTo(dtAdmTrab) < 0 ? dtAdmTrab : calFimPer.getTime());
					
					calFimPer.setTime(txtFb20DataRescisao.getValorDate());
					calFimPer.set(Calendar.DAY_OF_MONTH, 1);
					calFimPer.add(Calendar.DAY_OF_MONTH, -1);
					txtFb20MediaMaiorRemFim.setValor(calFimPer.getTime());
					
					calFimPer.setTime(txtFb20DataRescisao.getValorDate());
					calFimPer.add(Calendar.DAY_OF_MONTH, txtFb20DiasAvisoPrevInd.getValorInteger());
					txtFb2013Fim.setValor(calFimPer.getTime());
				}
				
				// tipos de maior remuneração: 0 salários, 1 13º salário, 2 férias vencidas, 3 férias proporcionais
				if (txtFb20FerVencIni.getValorDate() != null && txtFb20FerVencFim.getValorDate() != null) {
					// Grids are filled in the order overdue vacation, proportional vacation,
					// salaries, 13th. Each block first computes day or month counts, which
					// comporSFPVar reads, then clears the grid, loads the parameter script, runs
					// formulas and sums. calcularFerias takes 0 and 1 for the vacation kinds where
					// the grid helpers take 2 and 3. SFPVar carries all four totals, so grids done
					// earlier see the later totals still at the zero set by limparDadosCalculo.
					calcularFerias(t, txtFb20FerVencIni.getValorDate(), txtFb20FerVencFim.getValorDate(), 0);
					sprFeriasVencidas.apagarSpread();
					Ab86 roteiro = ab86dao.findByUniqueKey(roteiroMRFerVenc);
					if (roteiro != null) {
						controleAb86RoteiroFerVenc.setObjetoIdTextFieldNavegacao(roteiro.getAb86id());
						explodirRoteiroCalculo(roteiro, 2);
					}
					// Formulas and the total run even without a script; on an empty grid they only
					// set the total to zero.
					executarFormulaMR(2);
					calcularTotalMaiorRemuneracao(2);
				}
				if (txtFb20FerPropIni.getValorDate() != null && txtFb20FerPropFim.getValorDate() != null) {
					calcularFerias(t, txtFb20FerPropIni.getValorDate(), txtFb20FerPropFim.getValorDate(), 1);
					sprFeriasProporcionais.apagarSpread();
					Ab86 roteiro = ab86dao.findByUniqueKey(roteiroMRFerProp);
					if (roteiro != null) {
						controleAb86RoteiroFerProp.setObjetoIdTextFieldNavegacao(roteiro.getAb86id());
						explodirRoteiroCalculo(roteiro, 3);
					}
					executarFormulaMR(3);
					calcularTotalMaiorRemuneracao(3);
				}
				// The salaries grid needs no day counts, only its period.
				if (txtFb20MediaMaiorRemIni.getValorDate() != null && txtFb20MediaMaiorRemFim.getValorDate() != null) {
					sprSalarios.apagarSpread();
					Ab86 roteiro = ab86dao.findByUniqueKey(roteiroMRsalarios);
					if (roteiro != null) {
						controleAb86RoteiroSal.setObjetoIdTextFieldNavegacao(roteiro.getAb86id());
						explodirRoteiroCalculo(roteiro, 0);
					}
					executarFormulaMR(0);
					calcularTotalMaiorRemuneracao(0);	
				}
				if (txtFb2013Ini.getValorDate() != null && txtFb2013Fim.getValorDate() != null) {
					// The 13th month counts must exist before the formulas, since SFPVar carries
					// the months of right.
					calcular13Salario(t, txtFb2013Ini.getValorDate(), txtFb2013Fim.getValorDate());
					spr13Salario.apagarSpread();
					Ab86 roteiro = ab86dao.findByUniqueKey(roteiroMR13);
					if (roteiro != null) {
						controleAb86Roteiro13.setObjetoIdTextFieldNavegacao(roteiro.getAb86id());
						explodirRoteiroCalculo(roteiro, 1);
					}
					executarFormulaMR(1);
					calcularTotalMaiorRemuneracao(1);	
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao calcular valores de rescisão.");
		}
	}

	/**
	 * Applies hand-edited notice days. For a period whose two ends are both filled, the
	 * proportional vacation and 13th period ends move to the termination date plus the days, and
	 * their counts are recomputed. The highest-pay grids are not rerun, and the projection is
	 * refreshed from the separation date.
	 */
	private void txtFb20DiasAvisoPrevIndFocusLost(FocusEvent e) {
		try {
			Ab83 objAb83 = (Ab83) controleAb83Trab.getObjeto();
			if (objAb83 != null) {
				Calendar dtProj = new GregorianCalendar();
				dtProj.setTime(txtFb20DataRescisao.getValorDate());
				dtProj.add(Calendar.DAY_OF_MONTH, txtFb20DiasAvisoPrevInd.getValorInteger());

				if (txtFb20FerPropIni.getValorDate() != null && txtFb20FerPropFim.getValorDate() != null) {
					txtFb20FerPropFim.setValor(dtProj.getTime());
					calcularFerias(objAb83, txtFb20FerPropIni.getValorDate(), txtFb20FerPropFim.getValorDate(), 1);
				}
				if (txtFb2013Ini.getValorDate() != null && txtFb2013Fim.getValorDate() != null) {
					txtFb2013Fim.setValor(dtProj.getTime());
					calcular13Salario(objAb83, txtFb2013Ini.getValorDate(), txtFb2013Fim.getValorDate());
				}

				calcularDataDeProjecaoDoAviso();
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao calcular dias de aviso prévio.");
		}
	}

	/**
	 * The point period defaults to the termination month up to the termination date: 20/05/2024
	 * gives 01/05/2024 to 20/05/2024. Unchecking blanks both dates.
	 */
	private void chkConsiderarPontosItemStateChanged(ItemEvent e) {
		try {
			txtDtPontosInicial.setHabilitado(chkConsiderarPontos.isSelected());
			txtDtPontosFinal.setHabilitado(chkConsiderarPontos.isSelected());
			if (chkConsiderarPontos.isSelected()) {
				Calendar dtProp = new GregorianCalendar();
				dtProp.setTime(txtFb20DataRescisao.getValorDate());
				dtProp.set(Calendar.DAY_OF_MONTH, 1);				
				
				txtDtPontosInicial.setValor(dtProp.getTime());
				txtDtPontosFinal.setValor(txtFb20DataRescisao.getValorDate());
			} else {
				txtDtPontosInicial.setText("");
				txtDtPontosFinal.setText("");
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao importar pontos.");
		}
	}

	/**
	 * Builds the values grid when the third tab is selected, after checking the worker, the
	 * termination script and that the script has events. The grid is emptied first, so anything
	 * edited there is lost each time the tab is entered; Recalcular recomputes without rebuilding.
	 * Rows are appended source by source and tagged in Origem: Ocorrência, SCA, DHE, Banco,
	 * Sindicato, Férias and Roteiro. Formulas run once all rows exist.
	 */
	private void tbdRescisaoStateChanged(ChangeEvent e) {
		try {
			if(tbdRescisao.getSelectedIndex() != 2)
				return;
			Ab83 objAb83 = (Ab83) controleAb83Trab.getObjeto();
			if (objAb83 == null) {
				Mensagem.exibirMensagem("Necessário informar o trabalhador.", TipoMensagem.WARNING);
				nvgAb83Trabalhador.requestFocus();
				return;
			}
			Ab86 objAb86 = (Ab86) controleAb86Roteiro.getObjeto();
			if (objAb86 == null) {
				Mensagem.exibirMensagem("Necessário informar um roteiro de cálculo.", TipoMensagem.WARNING);
				nvgAb86Roteiro.requestFocus();
				return;
			}

			sprValores.apagarSpread();

			List<Ab861> lstAb861 = ab861dao.findAb861ByCodigoAb86(objAb86.getAb86codigo());
			if (lstAb861 == null || lstAb861.size() == 0) {
				Mensagem.exibirMensagem("Não existem eventos cadastrados para o roteiro " + objAb86.getAb86codigo() + ".", TipoMensagem.WARNING);
				nvgAb86Roteiro.requestFocus();
				return;
			}

			// linha must equal the row count at each step, since comporLinhaSpread writes into row
			// index linha right after appending.
			int linha = 0;
			Decimal zero = new Decimal(0);

			Long ab83id = objAb83.getAb83id();
			Ab20 objAb20 = objAb83.getAb20();
			// Occurrence values up to the termination date go into Base, with Ref and Valor at
			// zero.
			ListResultSet rsFb03 = fb03dao.findDadosFb03sByRescisao(ab83id, txtFb20DataRescisao.getValorDate());
			if (rsFb03 != null && rsFb03.size() > 0) {
				for (int j = 0; j < rsFb03.size(); j += 1) {
					// The row's cost center comes from the occurrence when its code is found, else
					// from the worker.
					Ab93 objAb93 = ab93dao.findByUniqueKeyFetch(rsFb03.getString(j, "ab93codigo"));
					Ab20 objAb83_Rubr = ab20dao.findByUniqueKey(rsFb03.getString(j, "ab20codigo"));
					comporLinhaSpread(objAb93.getAb93id(), objAb93.getAb93tipo(), objAb93.getAb93unid(), objAb83_Rubr == null ? objAb20 : objAb83_Rubr, "Ocorrência", rsFb03.getDecimal(j, "valor"), zero, zero, linha);
					linha += 1;
				}
			}

			if (chkConsiderarPontos.isSelected()) {
				// Time-clock values are merged under the key "event/cost center", adding the
				// integer values across the queries for indexes 0 to 19.
				MultiKeyMap smpPlus = new MultiKeyMap("ab93codigo, ab20codigo, valor");
				for (int j = 0; j < 20; j += 1) {
					// One query per index; a null or empty result adds nothing.
					ListResultSet rsFc10 = fc10dao.findDadosFc10sByRescisao(ab83id, txtDtPontosInicial.getValorDate(), txtDtPontosFinal.getValorDate(), j);
					if (rsFc10 != null && rsFc10.size() > 0) {
						for (int k = 0; k < rsFc10.size(); k += 1) {
							String chave = rsFc10.getString(k, "ab93codigo") + "/" + rsFc10.getString(k, "ab20codigo");
							smpPlus.put(chave, "ab93codigo", rsFc10.getString(k, "ab93codigo"));
							smpPlus.put(chave, "ab20codigo", rsFc10.getString(k, "ab20codigo"));
							Integer valor = smpPlus.getValorInteger(chave, "valor");
							if (valor == null) {
								valor = 0;
							}
							smpPlus.put(chave, "valor", valor + rsFc10.getInteger(k, "valor"));
						}
					}
				}

				// The TreeSet orders the keys as strings, so rows follow event code and then cost
				// center.
				TreeSet<Object> sorted = new TreeSet<Object>();
				sorted.addAll(smpPlus.keySet());				
				for (Object key : sorted) {
					Ab93 objAb93 = ab93dao.findByUniqueKeyFetch(smpPlus.getValorString(key, "ab93codigo"));
					Ab20 objAb83_Rubr = ab20dao.findByUniqueKey(smpPlus.getValorString(key, "ab20codigo"));
					// The summed integer is divided by 60 into Base: 150 becomes 2.5.
					Decimal decimal = new Decimal(smpPlus.getValorInteger(key, "valor").intValue()).divide(60.0);
					comporLinhaSpread(objAb93.getAb93id(), objAb93.getAb93tipo(), objAb93.getAb93unid(), objAb83_Rubr, "SCA", decimal, zero, zero, linha);
					linha += 1;
				}

				// Overtime split by division rules, the Ab881 for each ab88id and day type. With
				// ab88tdiv 0, each row's daytime and night overtime is split at once into mapDhe.
				// With 1, daytime and night are added per key and the totals are split later. Any
				// other value adds both into the daytime slot with night 0. Rows without a
				// matching Ab881 are skipped.
				ListResultSet rsFc10 = fc10dao.findDadosFc10sByDivisaoHorasExtras(ab83id, txtDtPontosInicial.getValorDate(), txtDtPontosFinal.getValorDate());
				if (rsFc10 != null && rsFc10.size() > 0) {
					Map<String, Integer> mapDhe = new HashMap<String, Integer>();
					Map<String, Integer> mapDhe_Acumuladas = new HashMap<String, Integer>();
					MultiKeyMap horasExtras = new MultiKeyMap("ab88id, fc10tdia, hExtrasDiu, hExtrasNot");
					for (int j = 0; j < rsFc10.size(); j += 1) {
						// The division rule is fetched per row; the same rule is looked up again
						// for the accumulated totals further on.
						Ab881 objAb881 = ab881dao.findByUniqueKey(rsFc10.getLong(j, "ab88id"), rsFc10.getLong(j, "fc10tdia"));
						if (objAb881 != null) {
							int tipo = rsFc10.getInteger(j, "ab88tdiv");
							if (tipo == 0) {
								comporDivs(mapDhe, objAb881, rsFc10.getInteger(j, "fc10hed"), rsFc10.getInteger(j, "fc10hen"));
							} else if (tipo == 1) {
								String chave = rsFc10.getLong(j, "ab88id") + "/" + rsFc10.getLong(j, "fc10tdia");
								int hExtrasDiu = (horasExtras.getValorInteger(chave, "hExtrasDiu") != null) ? horasExtras.getValorInteger(chave, "hExtrasDiu") : 0;
								int hExtrasNot = (horasExtras.getValorInteger(chave, "hExtrasNot") != null) ? horasExtras.getValorInteger(chave, "hExtrasNot") : 0;

								hExtrasDiu += rsFc10.getInteger(j, "fc10hed");
								hExtrasNot += rsFc10.getInteger(j, "fc10hen");

								// The key's entry is replaced each time with the running sums, so
								// only totals per ab88id and day type remain.
								horasExtras.put(chave, new Object[] { rsFc10.getLong(j, "ab88id"), rsFc10.getLong(j, "fc10tdia"), hExtrasDiu, hExtrasNot });
							} else {
								String chave = rsFc10.getLong(j, "ab88id") + "/" + rsFc10.getLong(j, "fc10tdia");
								int hExtras = ((horasExtras.getValorInteger(chave, "hExtrasDiu") != null) ? horasExtras.getValorInteger(chave, "hExtrasDiu") : 0);
								hExtras += (rsFc10.getInteger(j, "fc10hed") + rsFc10.getInteger(j, "fc10hen"));
								// Daytime and night are merged into one daytime figure, so
								// comporDivs splits them over the first group of tiers only.
								horasExtras.put(chave, new Object[] { rsFc10.getLong(j, "ab88id"), rsFc10.getLong(j, "fc10tdia"), hExtras, 0 });
							}
						}
					}

					// Rows of the per-day splits come first, then those of the accumulated totals;
					// both are tagged DHE and divided by 60.
					sorted = new TreeSet<Object>(mapDhe.keySet());
					for (Object key : sorted) {
						Ab93 objAb93 = ab93dao.findByUniqueKeyFetch(key.toString());
						Decimal decimal = new Decimal(mapDhe.get(key).intValue()).divide(60.0);
						comporLinhaSpread(objAb93.getAb93id(), objAb93.getAb93tipo(), objAb93.getAb93unid(), objAb20, "DHE", decimal, zero, zero, linha);
						linha += 1;
					}

					// Each accumulated total is split once, so tier limits apply to the sum and
					// not to each day.
					sorted = new TreeSet<Object>(horasExtras.keySet());
					for (Object key : sorted) {
						Ab881 objAb881 = ab881dao.findByUniqueKey(horasExtras.getValorLong(key, "ab88id"), horasExtras.getValorLong(key, "fc10tdia"));
						int hExtrasDiu = horasExtras.getValorInteger(key, "hExtrasDiu");
						int hExtrasNot = horasExtras.getValorInteger(key, "hExtrasNot");
						comporDivs(mapDhe_Acumuladas, objAb881, hExtrasDiu, hExtrasNot);
					}

					sorted = new TreeSet<Object>(mapDhe_Acumuladas.keySet());
					for (Object key : sorted) {
						Ab93 objAb93 = ab93dao.findByUniqueKeyFetch(key.toString());
						Decimal decimal = new Decimal(mapDhe_Acumuladas.get(key).intValue()).divide(60.0);
						comporLinhaSpread(objAb93.getAb93id(), objAb93.getAb93tipo(), objAb93.getAb93unid(), objAb20, "DHE", decimal, zero, zero, linha);
						linha += 1;
					}
				}
			}

			// banco de horas
			List<Fc20> lstHorasBanco = fc20dao.findHorasBancoByRescisao(ab83id, txtFb20DataRescisao.getValorDate());
			// Hour bank: the balance is the sum of hp − hn. A positive balance uses the positive
			// event, a negative one uses the negative event with its absolute value, and zero adds
			// no row. Example: 600 and 900 give −300, a 5.00 row of the negative event.
			if (lstHorasBanco != null && lstHorasBanco.size() > 0) {
				if (eveBcoHorPos != null && eveBcoHorNeg != null) {
					int saldo = 0;
					for (Fc20 objFc20 : lstHorasBanco) {
						saldo += objFc20.getFc20hp() - objFc20.getFc20hn();
					}
					Ab93 objAb93Banco = null;
					if (saldo > 0) {
						objAb93Banco = ab93dao.findByUniqueKeyFetch(eveBcoHorPos);
					} else if (saldo < 0) {
						objAb93Banco = ab93dao.findByUniqueKeyFetch(eveBcoHorNeg);
					}
					if (objAb93Banco != null) {
						Decimal decimal = new Decimal(Math.abs(saldo)).divide(60.0);
						comporLinhaSpread(objAb93Banco.getAb93id(), objAb93Banco.getAb93tipo(), objAb93Banco.getAb93unid(), objAb20, "Banco", decimal, zero, zero, linha);
						linha += 1;
					}
				}
			}

			// Eventos definidos pelo sindicato
			ListResultSet rsAb961 = ab961dao.findEventosByIdSindicato(objAb83.getAb96ByAb83sindsindical().getAb96id());
			// Events set for the worker's union; the reference value goes into Base, with Ref and
			// Valor at zero.
			if (rsAb961 != null && rsAb961.size() > 0) {
				for (int j = 0; j < rsAb961.size(); j += 1) {
					comporLinhaSpread(rsAb961.getLong(j, "ab93id"), rsAb961.getInteger(j, "ab93tipo"), rsAb961.getInteger(j, "ab93unid"), objAb20, "Sindicato", rsAb961.getDecimal(j, "ab961vlrref"), zero, zero, linha);
					linha += 1;
				}
			}

			// férias do mês da rescisão ...
			Calendar cal = new GregorianCalendar();
			// The year and month of the termination date drive the month queries below; MONTH is
			// zero-based, hence the + 1.
			cal.setTime(txtFb20DataRescisao.getValorDate());
			// Stored values of that month, queried with the fixed codes shown and eveFerNaoImpr,
			// go in with Ref and Valor as stored. Their Origem "Férias" makes executarFormula
			// leave them unchanged.
			ListResultSet rsFb011 = fb011dao.findDadosFb011sByTrabAndYearAndMonthAndTipo(ab83id, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, new Integer[] { 3 }, new Integer[] { 0, 1 }, eveFerNaoImpr);
			if (rsFb011 != null && rsFb011.size() > 0) {
				for (int k = 0; k < rsFb011.size(); k += 1) {
					comporLinhaSpread(rsFb011.getLong(k, "ab93id"), rsFb011.getInteger(k, "ab93tipo"), rsFb011.getInteger(k, "ab93unid"), objAb20, "Férias", zero, rsFb011.getDecimal(k, "fb011ref"), rsFb011.getDecimal(k, "fb011valor"), linha);
					linha += 1;
				}
			}

			// Eventos gerados pela rescisão quando a fórmula zera as férias ou abono
			Decimal valor = fb011dao.findFb011ValorEventoParaZerarFerias(ab83id, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, 3, 0, eveFeriasLiquida);
			// A non-null amount from the query becomes the Valor of an eveFeriasPagas row; an
			// event code that is not found adds no row.
			if (valor != null) {
				Ab93 objAb93 = ab93dao.findByUniqueKey(eveFeriasPagas);
				if (objAb93 != null) {
					comporLinhaSpread(objAb93.getAb93id(), objAb93.getAb93tipo(), objAb93.getAb93unid(), objAb20, "Férias", zero, zero, valor, linha);
					linha += 1;
				}
			}
			// The same for the net bonus event, with the row going to eveAbonoPago.
			valor = fb011dao.findFb011ValorEventoParaZerarFerias(ab83id, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, 3, 1, eveAbonoLiquido);
			if (valor != null) {
				Ab93 objAb93 = ab93dao.findByUniqueKey(eveAbonoPago);
				if (objAb93 != null) {
					comporLinhaSpread(objAb93.getAb93id(), objAb93.getAb93tipo(), objAb93.getAb93unid(), objAb20, "Férias", zero, zero, valor, linha);
					linha += 1;
				}
			}

			// eventos do roteiro ...
			for (Ab861 objAb861 : lstAb861) {
				// Script events come last with all amounts zero, in the order the Ab861 list is
				// returned; executarFormula fills in their amounts.
				comporLinhaSpread(objAb861.getAb93().getAb93id(), objAb861.getAb93().getAb93tipo(), objAb861.getAb93().getAb93unid(), objAb20, "Roteiro", zero, zero, zero, linha);
				linha += 1;
			}

			// Every row's Fb011 is in the SFPVar list when the formulas run, including rows from
			// all the sources above.
			executarFormula();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao calcular rescisão.");
		}
	}

	/**
	 * Removes rows whose Ref and Valor both equal zero; Base is not looked at. The loop walks from
	 * the last row to the first, so removals do not shift rows still to be visited.
	 */
	private void btnExcluirEventosZerActionPerformed(ActionEvent e) {
		try {
			for (int i = sprValores.getRowCount() - 1; i >= 0; i--) {
				if (sprValores.getValorDecimal(i, "Ref").equals(new Decimal(0)) && sprValores.getValorDecimal(i, "Valor").equals(new Decimal(0))) {
					sprValores.removeRow(i);
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao excluir eventos zerados.");
		}
	}

	/**
	 * Reruns formulas over the grid as it stands, keeping added rows and typed values, after
	 * checking that every row has an event.
	 */
	private void btnRecalcularActionPerformed(ActionEvent e) {
		try {
			Ab83 objAb83 = (Ab83) controleAb83Trab.getObjeto();
			if (objAb83 == null) {
				Mensagem.exibirMensagem("Necessário informar o trabalhador.", TipoMensagem.WARNING);
				nvgAb83Trabalhador.requestFocus();
				return;
			}
			// The first row without a valid event stops the run and opens its Evento cell.
			for (int row = 0; row < sprValores.getRowCount(); row += 1) {
				if (controleAb93EveValores.getObjetoInSpread(row) == null) {
					Mensagem.exibirMensagem("Necessário informar o evento.", TipoMensagem.WARNING);
					sprValores.editarCelula(row, "Evento");
					return;
				}
			}
			executarFormula();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao recalcular rescisão.");
		}
	}

    /**
     * Validates the worker, payment date, cause, script and every values row, asks for
     * confirmation, then builds the records inside a MultitecSwingThread. Only when iniciaExecucao
     * returns true is the screen reset. A ValidacaoException shows its message as a warning; other
     * errors go to TelaErro. The grids are saved as they are, and nothing is recomputed here.
     */
    private void btnGravarActionPerformed(ActionEvent evt) {
        try {
            if (((Ab83) controleAb83Trab.getObjeto()) == null) {
                Mensagem.exibirMensagem("Necessário informar o trabalhador.", TipoMensagem.WARNING);
                nvgAb83Trabalhador.requestFocus();
                return;
            }
            if (txtFb20DataPagamento.getValorDate() == null) {
                Mensagem.exibirMensagem("Necessário informar a data de pagamento.", TipoMensagem.WARNING);
                txtFb20DataPagamento.requestFocus();
                return;
            }
            if (((Ab94) controleAb94Causa.getObjeto()) == null) {
                Mensagem.exibirMensagem("Necessário informar a causa da rescisão.", TipoMensagem.WARNING);
                nvgAb94Causa.requestFocus();
                return;
            }
            if (((Ab86) controleAb86Roteiro.getObjeto()) == null) {
                Mensagem.exibirMensagem("Necessário informar um roteiro de cálculo.", TipoMensagem.WARNING);
                nvgAb86Roteiro.requestFocus();
                return;
            }
            for (int i = 0; i < sprValores.getRowCount(); i++) {
                if (controleAb93EveValores.getObjetoInSpread(i) == null) {
                    Mensagem.exibirMensagem("Necessário informar o evento.", TipoMensagem.WARNING);
                    sprValores.editarCelula(i, "Evento");
                    return;
                }
                // A row of the net termination event may not be negative; the check compares the
                // code typed in Evento.
                if (eveResLiquida.equals(sprValores.getValorString(i, "Evento")) && sprValores.getValorDecimal(i, "Valor").compareTo(new Decimal(0)) < 0) {
                    Mensagem.exibirMensagem("Valor líquido da rescisão não pode ser negativo.", TipoMensagem.WARNING);
                    sprValores.editarCelula(i, "Valor");
                    return;
                }
            }
            // Answering no leaves everything as it was.
            if (Mensagem.exibirMensagem("Confirma a gravação da rescisão?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }
            if (new MultitecSwingThread("Aguarde...", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // The Fb20 header copies the screen fields, the four period blocks with their
                    // counts, and the four totals.
                    Fb20 fb = new Fb20();
                    Ab83 objeto = (Ab83) controleAb83Trab.getObjeto();
                    fb.setAb83(objeto);
                    // The complement number shown on screen is stored unchanged.
                    fb.setFb20nc(txtFb20complemento.getValorInteger());
                    Ab94 objeto1 = (Ab94) controleAb94Causa.getObjeto();
                    fb.setAb94(objeto1);
                    // The description is the cause's name at save time.
                    fb.setFb20descr(objeto1.getAb94nome());
                    fb.setFb20dtres(txtFb20DataRescisao.getValorDate());
                    fb.setFb20dtafast(txtFb20DataAfastamento.getValorDate());
                    fb.setFb20dtpagto(txtFb20DataPagamento.getValorDate());
                    fb.setFb20dtaviso(txtFb20DataAvisoPrev.getValorDate());
                    fb.setFb20dthomol(txtFb20DataHomolog.getValorDate());
                    fb.setFb20dtproj(txtFb20DataProjAviso.getValorDate());
                    fb.setFb20recfgts(cmbFb20RecFGTS.getStartNumber(1));
                    fb.setFb20saldofgts(txtFb20SaldoFGTS.getValorDecimal());
                    fb.setFb20pensao(txtFb20PensaoAlimenticia.getValorDecimal());
                    fb.setFb20diasaviso(txtFb20DiasAvisoPrevInd.getValorInteger());
                    fb.setFb20salario(txtFb20Salario.getValorDecimal());
                    fb.setAb80((Ab80) controleAb80Ent.getObjeto());
                    fb.setFb20fvpai(txtFb20FerVencIni.getValorDate());
                    fb.setFb20fvpaf(txtFb20FerVencFim.getValorDate());
                    fb.setFb20fvdf(txtFb20DiasFaltasFerVenc.getValorDecimal());
                    fb.setFb20fvda(txtFb20DiasAfastFerVenc.getValorInteger());
                    fb.setFb20fvad(txtFb20DiasAdiantFerVenc.getValorInteger());
                    fb.setFb20fvdd(txtFb20DiasDirFerVenc.getValorDecimal());
                    fb.setFb20fvmr(txtFb20TotalFeriasVenc.getValorDecimal());
                    fb.setFb20fppai(txtFb20FerPropIni.getValorDate());
                    fb.setFb20fppaf(txtFb20FerPropFim.getValorDate());
                    fb.setFb20fpdf(txtFb20DiasFaltasFerProp.getValorDecimal());
                    fb.setFb20fpda(txtFb20DiasAfastFerProp.getValorInteger());
                    fb.setFb20fpad(txtFb20DiasAdiantFerProp.getValorInteger());
                    fb.setFb20fpdd(txtFb20DiasDirFerProp.getValorDecimal());
                    fb.setFb20fpmr(txtFb20TotalFeriasProp.getValorDecimal());
                    fb.setFb20salpi(txtFb20MediaMaiorRemIni.getValorDate());
                    fb.setFb20salpf(txtFb20MediaMaiorRemFim.getValorDate());
                    fb.setFb20salmr(txtFb20TotalSalarios.getValorDecimal());
                    fb.setFb20decpi(txtFb2013Ini.getValorDate());
                    fb.setFb20decpf(txtFb2013Fim.getValorDate());
                    fb.setFb20decmf(txtFb20MesesFaltas13.getValorInteger());
                    fb.setFb20decma(txtFb20MesesAfast13.getValorInteger());
                    fb.setFb20decmd(txtFb20MesesDir13.getValorInteger());
                    fb.setFb20decmr(txtFb20Total13Salario.getValorDecimal());
                    fb.setFb20obs(txtFb20Obs.getValorString());
                    fb.setFb20cap(cmbFb20cap.getStartNumber(1));
                    fb.setFb20proc(txtFb20proc.getValorString());
                    fb.setFb20patipo(cmbFb20paTipo.getStartNumber(1));
                    fb.setFb20pavlr(txtFb20paVlr.getValorDecimal());
                    fb.setFb20certobito(txtFb20certObito.getValorString());
                    // The company and the user level come from the system variables; the company
                    // is picked by the record's own centralizing name.
                    fb.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(fb.getNomeEmpCentralizadora()));
                    fb.setFb20du(MetodosDiversos.getDataUsrUltimaAlteracao());
                    fb.setFb20nv(getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
                    // Each highest-pay row becomes an Fb201 child with a kind code: 0 for
                    // salaries, 3 for 13th, 1 for overdue and 2 for proportional vacation, which
                    // is not the grid index used elsewhere on this screen.
                    for (int i = 0; i < sprSalarios.getRowCount(); i++) {
                        Fb201 fb1 = new Fb201();
                        fb1.setFb20(fb);
                        fb1.setFb201mr(0);
                        Ab93 objetoInSpread = (Ab93) controleAb93EveSal.getObjetoInSpread(i);
                        fb1.setAb93(objetoInSpread);
                        fb1.setFb201descr(objetoInSpread.getAb93nome());
                        fb1.setFb201ref(sprSalarios.getValorDecimal(i, "Ref"));
                        fb1.setFb201valor(sprSalarios.getValorDecimal(i, "Valor"));
                        fb.addToFb201s(fb1);
                    }
                    for (int i = 0; i < spr13Salario.getRowCount(); i++) {
                        Fb201 fb1 = new Fb201();
                        fb1.setFb20(fb);
                        fb1.setFb201mr(3);
                        Ab93 objetoInSpread = (Ab93) controleAb93Eve13Sal.getObjetoInSpread(i);
                        fb1.setAb93(objetoInSpread);
                        fb1.setFb201descr(objetoInSpread.getAb93nome());
                        fb1.setFb201ref(spr13Salario.getValorDecimal(i, "Ref"));
                        fb1.setFb201valor(spr13Salario.getValorDecimal(i, "Valor"));
                        fb.addToFb201s(fb1);
                    }
                    for (int i = 0; i < sprFeriasVencidas.getRowCount(); i++) {
                        Fb201 fb1 = new Fb201();
                        fb1.setFb20(fb);
                        fb1.setFb201mr(1);
                        Ab93 objetoInSpread = (Ab93) controleAb93EveFerVenc.getObjetoInSpread(i);
                        fb1.setAb93(objetoInSpread);
                        fb1.setFb201descr(objetoInSpread.getAb93nome());
                        fb1.setFb201ref(sprFeriasVencidas.getValorDecimal(i, "Ref"));
                        fb1.setFb201valor(sprFeriasVencidas.getValorDecimal(i, "Valor"));
                        fb.addToFb201s(fb1);
                    }
                    for (int i = 0; i < sprFeriasProporcionais.getRowCount(); i++) {
                        Fb201 fb1 = new Fb201();
                        fb1.setFb20(fb);
                        fb1.setFb201mr(2);
                        Ab93 objetoInSpread = (Ab93) controleAb93EveFerProp.getObjetoInSpread(i);
                        fb1.setAb93(objetoInSpread);
                        fb1.setFb201descr(objetoInSpread.getAb93nome());
                        fb1.setFb201ref(sprFeriasProporcionais.getValorDecimal(i, "Ref"));
                        fb1.setFb201valor(sprFeriasProporcionais.getValorDecimal(i, "Valor"));
                        fb.addToFb201s(fb1);
                    }
                    // The Fb01 record snapshots the worker's registration data at save time.
                    Fb01 fb1 = new Fb01();
                    fb1.setFb01dtcalc(txtFb20DataRescisao.getValorDate());
                    fb1.setFb01dtpgto(txtFb20DataPagamento.getValorDate());
                    fb1.setAb83(objeto);
                    // Type code 4 here and situation code 3 below are fixed for every termination
                    // saved by this screen.
                    fb1.setFb01tipo(4);
                    // Dependent counts for IR and family allowance come from ab831dao, as in
                    // comporSFPVar.
                    fb1.setFb01depir(ab831dao.findAb831QtdeDependentesIR(objeto.getAb83id()).intValue());
                    fb1.setFb01depsf(ab831dao.findAb831QtdeDependentesSF(objeto.getAb83id()).intValue());
                    fb1.setFb01endereco(objeto.getAb83endereco());
                    fb1.setFb01complem(objeto.getAb83complem());
                    fb1.setFb01numero(objeto.getAb83numero());
                    fb1.setFb01bairro(objeto.getAb83bairro());
                    fb1.setAa601(objeto.getAa601ByAb83municipio());
                    fb1.setAa66(objeto.getAa66ByAb83pais());
                    fb1.setAa62(objeto.getAa62ByAb83cep());
                    fb1.setFb01cp(objeto.getAb83cp());
                    fb1.setAa46(objeto.getAa46());
                    fb1.setAa47(objeto.getAa47());
                    fb1.setFb01sit(3);
                    fb1.setAb20(objeto.getAb20());
                    fb1.setFb01hs(objeto.getAb83hs());
                    fb1.setAb98(objeto.getAb98());
                    fb1.setFb01salvlr(objeto.getAb83salvlr());
                    fb1.setFb01saltipo(objeto.getAb83saltipo());
                    fb1.setFb01vt0(objeto.getAb83vt0());
                    fb1.setFb01vt1(objeto.getAb83vt1());
                    fb1.setFb01vt2(objeto.getAb83vt2());
                    fb1.setFb01vt3(objeto.getAb83vt3());
                    fb1.setFb01vt4(objeto.getAb83vt4());
                    fb1.setFb01dvt(objeto.getAb83dvt());
                    fb1.setFb01txconf(objeto.getAb83txconf());
                    fb1.setAb96(objeto.getAb96ByAb83sindsindical());
                    fb1.setFb01tsind(objeto.getAb83tsind());
                    fb1.setFb01cs(objeto.getAb83cs());
                    fb1.setAb97(objeto.getAb97());
                    fb1.setFb01dttmpserv(objeto.getAb83dttmpserv());
                    fb1.setFb01contribinss(objeto.getAb83contribinss());
                    fb1.setAb19ByFb01vincemp(objeto.getAb19ByAb83vincemp());
                    fb1.setAa44(objeto.getAa44());
                    fb1.setAb19ByFb01oco(objeto.getAb19ByAb83oco());
                    fb1.setFb01ut(objeto.getAb83ut());
                    fb1.setAb19ByFb01tsrais(objeto.getAb19ByAb83tsrais());
                    fb1.setAb19ByFb01admisrais(objeto.getAb19ByAb83admisrais());
                    fb1.setFb01aprendiz(objeto.getAb83aprendiz());
                    fb1.setFb01cipa(objeto.getAb83cipa());
                    fb1.setFb01dtexmedico(objeto.getAb83dtexmedico());
                    fb1.setFb01pat(objeto.getAb83pat());
                    fb1.setFb01alvara(objeto.getAb83alvara());
                    fb1.setFb01codigo(objeto.getAb83codigo());
                    fb1.setFb01nome(objeto.getAb83nome());
                    fb1.setFb01nasc(objeto.getAb83nasc());
                    fb1.setFb01dtadmis(objeto.getAb83dtadmis());
                    fb1.setFb01ctpsnum(objeto.getAb83ctpsnum());
                    fb1.setFb01ctpsserie(objeto.getAb83ctpsserie());
                    fb1.setFb01nit(objeto.getAb83nit());
                    fb1.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(fb1.getNomeEmpCentralizadora()));
                    fb1.setFb01du(MetodosDiversos.getDataUsrUltimaAlteracao());
                    fb1.setFb01nv(getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
                    // Only rows with a non-zero Ref or Valor are saved.
                    for (int i = 0; i < sprValores.getRowCount(); i++) {
                        if (!sprValores.getValorDecimal(i, "Ref").equals(new Decimal(0)) || !sprValores.getValorDecimal(i, "Valor").equals(new Decimal(0))) {
                            // The row's Fb011 is reused when present, so a cost center set by
                            // comporLinhaSpread survives; the worker's cost center fills in only
                            // when none is set.
                            Fb011 valueAt = (Fb011) sprValores.getValueAt(i, "Instancia");
                            if (valueAt == null) valueAt = new Fb011();
                            valueAt.setFb01(fb1);
                            if (valueAt.getAb20() == null) {
                                valueAt.setAb20(objeto.getAb20());
                            }
                            // Event, kind 9 and the three amounts are then taken from the grid,
                            // overwriting what the instance held.
                            valueAt.setAb93((Ab93) controleAb93EveValores.getObjetoInSpread(i));
                            valueAt.setFb011tipo(9);
                            valueAt.setFb011base(sprValores.getValorDecimal(i, "Base"));
                            valueAt.setFb011ref(sprValores.getValorDecimal(i, "Ref"));
                            valueAt.setFb011valor(sprValores.getValorDecimal(i, "Valor"));
                            fb1.addToFb011s(valueAt);
                        }
                    }
                    // The business object gets the thread control first, then both records and the
                    // FGTS withdrawal code.
                    SFP2001BO sfp2001BO = ProcessoMultitec.factory.getSFP2001BO();
                    sfp2001BO.setControleThread(getControleThread());
                    sfp2001BO.gravarRescisão(fb, fb1, txtFb20CodSaqueFGTS.getValorString());
                    return true;
                }
            }.iniciaExecucao()) {
                // After success, worker and cause are cleared, so the next termination starts from
                // the worker field.
                Mensagem.exibirMensagem("Rescisão gravada com sucesso.");
                limparDadosTrabalhador();
                limparSpreads();
                controleAb83Trab.setObjetoIdTextFieldNavegacao(null);
                controleAb94Causa.setObjetoIdTextFieldNavegacao(null);
            }
        } catch (ValidacaoException e) {
            // Validation failures raised while saving are shown as warnings, and the screen keeps
            // its data.
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao gravar rescisão.");
        }
    }

    /**
     * Evento de focusLost do controle de navegacao <b>controleAb86RoteiroSal
     */
    private void nvgAb86RoteiroSalFocusLost(FocusEvent event) {
        try {
            // The grid is emptied even when the lookup is blank; rows, formulas and total are
            // redone only when both a worker and a script are set.
            sprSalarios.apagarSpread();

            Ab83 trab = (Ab83) controleAb83Trab.getObjeto();
            Ab86 ab86RoteiroSal = (Ab86) controleAb86RoteiroSal.getObjeto();

            if (trab != null && ab86RoteiroSal != null) {
                explodirRoteiroCalculo(ab86RoteiroSal, 0);
                executarFormulaMR(0);
                calcularTotalMaiorRemuneracao(0);
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao selecionar roteiro de salários.");
        }
    }

    /**
     * Evento de focusLost do controle de navegacao <b>controleAb86Roteiro13
     */
    private void nvgAb86Roteiro13FocusLost(FocusEvent event) {

        try {
            // Same steps as for salaries, with the 13th grid and index 1.
            spr13Salario.apagarSpread();

            Ab83 trab = (Ab83) controleAb83Trab.getObjeto();
            Ab86 roteiro13 = (Ab86) controleAb86Roteiro13.getObjeto();

            if (trab != null && roteiro13 != null) {
                explodirRoteiroCalculo(roteiro13, 1);
                executarFormulaMR(1);
                calcularTotalMaiorRemuneracao(1);
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao selecionar roteiro de 13º salário.");
        }
    }

    /**
     * Evento de focusLost do controle de navegacao <b>controleAb86RoteiroFerVenc
     */
    private void nvgAb86RoteiroFerVencFocusLost(FocusEvent event) {
        try {
            // Same steps, with the overdue vacation grid and index 2.
            sprFeriasVencidas.apagarSpread();

            Ab83 trab = (Ab83) controleAb83Trab.getObjeto();
            Ab86 roteiroFerVenc = (Ab86) controleAb86RoteiroFerVenc.getObjeto();

            if (trab != null && roteiroFerVenc != null) {
                explodirRoteiroCalculo(roteiroFerVenc, 2);
                executarFormulaMR(2);
                calcularTotalMaiorRemuneracao(2);
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao selecionar roteiro de férias vencidas.");
        }
    }

    /**
     * Evento de focusLost do controle de navegacao <b>controleAb86RoteiroFerProp
     */
    private void nvgAb86RoteiroFerPropFocusLost(FocusEvent event) {
        try {
            // Same steps, with the proportional vacation grid and index 3.
            sprFeriasProporcionais.apagarSpread();

            Ab83 trab = (Ab83) controleAb83Trab.getObjeto();
            Ab86 roteiroFerProp = (Ab86) controleAb86RoteiroFerProp.getObjeto();

            if (trab != null && roteiroFerProp != null) {
                explodirRoteiroCalculo(roteiroFerProp, 3);
                executarFormulaMR(3);
                calcularTotalMaiorRemuneracao(3);
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao selecionar roteiro de férias proporcionais.");
        }
    }

    /**
     * Metodo para realizar os calculos relacionados a faltas, adiantamentos para ferias vencidas
     * e proporcionais
     *
     */
    private void calcularFerias(Ab83 ab83, Date dtIni, Date dtFin, int tipo) {
        //Busca as faltas referentes ao calculo de ferias
        Decimal faltas = null;
        // Absence days are the absence event's Ref summed over the period, divided by ab83hs and
        // multiplied by 6, to one decimal: Ref 16 with hs 44 gives 2.2. Zero hs gives zero. With
        // no result, faltas stays null, the field keeps its old value and calcularDiasDeDireito
        // gives 30.
        Decimal auxFaltas;
        auxFaltas = fb011dao.findFb011RefByTrabAndEventoAndData(ab83.getAb83id(), eveFaltaDesc, dtIni, dtFin);

        if (auxFaltas != null) {
            faltas = ab83.getAb83hs().intValue() > 0 ? auxFaltas.divide(ab83.getAb83hs().intValue(), Scale.ROUND_34).multiply(6.0).round(1) : new Decimal(0);

            if (tipo == 0) {
                txtFb20DiasFaltasFerVenc.setValor(faltas);
            } else {
                txtFb20DiasFaltasFerProp.setValor(faltas);
            }
        }

        //Busca os afastamentos referentes ao calculo de ferias
        ListResultSet rsAfastamentos = fb02dao.findDadosFb02sByFeriasAndRescisao(ab83.getAb83id(), dtIni, dtFin);
        // afastamentos carries the running leave total between iterations and is also the figure
        // compared with 180 below.
        int afastamentos = 0;

        if (rsAfastamentos != null) {
            Date dtAfasIni;
            Date dtAfasFim;
            int diasAfast = 0;

            //Localiza o periodo de interseccao
            for (int i = 0; i < rsAfastamentos.size(); i++) {
                // Each leave is clipped to the period: it starts at its exit date or dtIni,
                // whichever is later, and ends at its return date or dtFin, whichever is earlier.
                dtAfasIni = MetodosDiversos.dateDif(dtIni, rsAfastamentos.getDate(i, "fb02dtsai"), MetodosDiversos.TipoData.DIAS) > 0
                        ? rsAfastamentos.getDate(i, "fb02dtsai") : dtIni;
                dtAfasFim = MetodosDiversos.dateDif(dtFin, rsAfastamentos.getDate(i, "fb02dtret"), MetodosDiversos.TipoData.DIAS) > 0
                        ? dtFin : rsAfastamentos.getDate(i, "fb02dtret");
                // The clipped days are added to the total carried so far.
                diasAfast = (int) (afastamentos + MetodosDiversos.dateDif(dtAfasIni, dtAfasFim, MetodosDiversos.TipoData.DIAS));

                // One extra day is added when the clipped end is the period end and the leave's
                // return date differs from it, so a leave running past the period counts its last
                // day too.
                if (MetodosDiversos.dateDif(rsAfastamentos.getDate(i, "fb02dtret"), dtFin, MetodosDiversos.TipoData.DIAS) != 0) {
                    if (dtAfasFim.compareTo(dtFin) == 0) {
                        diasAfast++;
                    }
                }

                afastamentos = diasAfast;
            }
            if (tipo == 0) {
                txtFb20DiasAfastFerVenc.setValor(diasAfast);
            } else {
                txtFb20DiasAfastFerProp.setValor(diasAfast);
            }
        }

        //Busca os adiantamentos referentes ao calculo de ferias
        int adiantamentos = 0;
        // Vacation days already advanced, from the Fb10 records returned for the period end, are
        // summed.
        List<Fb10> listAdiantamentos = fb10dao.findFb10sAdiantamentosByRescisao(ab83.getAb83id(), dtFin);
        if (listAdiantamentos != null) {
            for (Fb10 fb10 : listAdiantamentos) {
                adiantamentos = adiantamentos + fb10.getFb10diasferias().intValue();
            }
            if (tipo == 0) {
                txtFb20DiasAdiantFerVenc.setValor(adiantamentos);
            } else {
                txtFb20DiasAdiantFerProp.setValor(adiantamentos);
            }
        }

        /*
         * Realiza o calculo dos dias direito de ferias
         */
        Decimal auxDiasDireito = new Decimal(calcularDiasDeDireito(faltas));
        //Se for ferias proporcionais...
        if (tipo == 1) {
            // Proportional vacation scales the entitlement by months of 15 days or more, counted
            // in month-long windows from the period start: 30 days and 7 months give 17.5.
            int qtdeMeses = calcularQtdeMeses(dtIni, dtFin, true);
            auxDiasDireito = auxDiasDireito.divide(12.0, Scale.ROUND_34).multiply(qtdeMeses).round(1);
        }

        // Advanced days are subtracted. A negative result, or more than 180 leave days, gives
        // zero. Example: 17.5 − 10 = 7.5.
        Decimal diasDireito = auxDiasDireito.subtract(adiantamentos);
        diasDireito = diasDireito.compareTo(new Decimal(0)) < 0 || afastamentos > 180 ? new Decimal(0) : diasDireito;

        if (tipo == 0) {
            txtFb20DiasDirFerVenc.setValor(diasDireito);
        } else {
            txtFb20DiasDirFerProp.setValor(diasDireito);
        }
    }

    /**
     * Metodo para realizar os calculos relacionados ao calculo do 13o
     *
     */
    private void calcular13Salario(Ab83 ab83, Date dtIni, Date dtFin) {
        // Walks month by month from dtIni's month, for as many months as calcularQtdeMeses counts
        // in calendar mode. calIni starts at dtIni and afterwards at each first day, and calFin at
        // each month end. The three resulting counts fill the 13th fields that SFPVar reads.
        Calendar calIni = new GregorianCalendar();
        Calendar calFin = new GregorianCalendar();
        calIni.setTime(dtIni);
        calFin.setTime(dtIni);
        calFin.set(Calendar.DATE, calFin.getActualMaximum(Calendar.DATE));
        //Busca a quantidade de meses entre as duas datas
        int qtdeMeses = calcularQtdeMeses(dtIni, dtFin, false);
        int afastamentos13 = 0;
        int faltas13 = 0;
        int diasAfastMensal = 0;
        int horasDiarias = ab83.getAb83hs().intValue();
        // Integer division: hs 44 gives 7 as the hours per leave day.
        int horasMensais = horasDiarias / 6;
        // A month counts against the worker when its figure reaches half of this: hs 44 gives 220
        // and a threshold of 110.
        int horasDireito = 5 * horasDiarias;
        Decimal faltasMensal = null;

        for (int i = 1; i <= qtdeMeses; i++) {
            //Realiza o calculo de meses de faltas
            faltasMensal = fb011dao.findFb011sTotalRefByMonth(ab83.getAb83id(), eveFaltaDesc, calIni.get(Calendar.MONTH) + 1, calIni.get(Calendar.YEAR));

            // The quotient test catches whole multiples and the remainder test at least half of
            // the rest: 330 against 220 counts through the quotient, 120 through the remainder,
            // 100 not at all.
            if (faltasMensal.intValue() / horasDireito >= 1 || faltasMensal.intValue() % horasDireito >= horasDireito / 2) {
                faltas13++;
            }

            //Realiza o calculo de meses de afastamento
            diasAfastMensal = 0;
            // Leaves of the month are clipped to calIni and calFin the same way as in
            // calcularFerias.
            ListResultSet rsAfastamentos = fb02dao.findDadosFb02sByCalculo13Salario(ab83.getAb83id(), calIni.getTime(), calIni.get(Calendar.MONTH) + 1, calIni.get(Calendar.YEAR));
            if (rsAfastamentos != null && rsAfastamentos.size() > 0) {
                for (int i1 = 0; i1 < rsAfastamentos.size(); i1++) {
                    Date dtAfasIni = MetodosDiversos.dateDif(calIni.getTime(), rsAfastamentos.getDate(i1, "fb02dtsai"), MetodosDiversos.TipoData.DIAS) > 0
                            ? rsAfastamentos.getDate(i1, "fb02dtsai") : calIni.getTime();
                    // A leave without a return date runs to the month end.
                    Date dtAfasFim = rsAfastamentos.getDate(i1, "fb02dtret") == null || MetodosDiversos.dateDif(calFin.getTime(), rsAfastamentos.getDate(i1, "fb02dtret"), MetodosDiversos.TipoData.DIAS) > 0
                            ? calFin.getTime() : rsAfastamentos.getDate(i1, "fb02dtret");
                    int qtdeDias = (int) MetodosDiversos.dateDif(dtAfasIni, dtAfasFim, MetodosDiversos.TipoData.DIAS);
                    diasAfastMensal = diasAfastMensal + qtdeDias;

                    if (rsAfastamentos.getDate(i1, "fb02dtret") == null || MetodosDiversos.dateDif(rsAfastamentos.getDate(i1, "fb02dtret"), calFin.getTime(), MetodosDiversos.TipoData.DIAS) != 0) {
                        if (dtAfasFim.compareTo(calFin.getTime()) == 0) {
                            diasAfastMensal++;
                        }
                    }
                }
            }

            // Leave days become hours for the same test: 16 days × 7 = 112 counts, 15 × 7 = 105
            // does not.
            diasAfastMensal = diasAfastMensal * horasMensais;

            if (diasAfastMensal / horasDireito >= 1 || diasAfastMensal % horasDireito >= horasDireito / 2) {
                afastamentos13++;
            }

            //Avanca para outro mes
            calIni.add(Calendar.MONTH, 1);
            // calIni moves to the next month's first day and calFin to that month's last day.
            calIni.set(Calendar.DATE, 1);
            calFin.add(Calendar.MONTH, 1);
            calFin.set(Calendar.DATE, calFin.getActualMaximum(Calendar.DATE));
        }

        txtFb20MesesFaltas13.setValor(faltas13);
        txtFb20MesesAfast13.setValor(afastamentos13);
        // Months of right are the months counted less the absence months and the leave months.
        txtFb20MesesDir13.setValor(qtdeMeses - faltas13 - afastamentos13);
    }

    /**
     * Metodo para explodir o roteiro de calculo. Aqui serao alimentados os (Ab93) Eventos
     *
     */
    private void explodirRoteiroCalculo(Ab86 ab86, int tipoRoteiro) {
        // Entries are sorted by ab861seq in a TreeSet; two entries with the same seq compare as
        // equal, so only the first of them stays.
        TreeSet<Ab861> setAb861 = new TreeSet<Ab861>(new Comparator<Ab861>() {

            @Override
            public int compare(Ab861 o1, Ab861 o2) {
                return o1.getAb861seq().compareTo(o2.getAb861seq());
            }
        });
        setAb861.addAll(ab86.getAb861s());
        // i must track the rows appended, since the lookups write by row index.
        int i = 0;

        if (tipoRoteiro == 0) {
            for (Ab861 ab861 : setAb861) {
                sprSalarios.addRow();
                controleAb93EveSal.setObjetoIdSpread(ab861.getAb93().getAb93id(), i);
                // Origem shows the parent event of the script's event, or stays empty when it has
                // none.
                controleAb93EveSalOrigem.setObjetoIdSpread(
                        ab861.getAb93().getAb93() == null ? null : ab861.getAb93().getAb93().getAb93id(), i);
                i++;
            }
        } else if (tipoRoteiro == 1) {
            for (Ab861 ab861 : setAb861) {
                spr13Salario.addRow();
                controleAb93Eve13Sal.setObjetoIdSpread(ab861.getAb93().getAb93id(), i);
                controleAb93Eve13SalOrigem.setObjetoIdSpread(
                        ab861.getAb93().getAb93() == null ? null : ab861.getAb93().getAb93().getAb93id(), i);
                i++;
            }
        } else if (tipoRoteiro == 2) {
            for (Ab861 ab861 : setAb861) {
                sprFeriasVencidas.addRow();
                controleAb93EveFerVenc.setObjetoIdSpread(ab861.getAb93().getAb93id(), i);
                controleAb93EveFerVencOrigem.setObjetoIdSpread(
                        ab861.getAb93().getAb93() == null ? null : ab861.getAb93().getAb93().getAb93id(), i);
                i++;
            }
        } else if (tipoRoteiro == 3) {
            for (Ab861 ab861 : setAb861) {
                sprFeriasProporcionais.addRow();
                controleAb93EveFerProp.setObjetoIdSpread(ab861.getAb93().getAb93id(), i);
                controleAb93EveFerPropOrigem.setObjetoIdSpread(
                        ab861.getAb93().getAb93() == null ? null : ab861.getAb93().getAb93().getAb93id(), i);
                i++;
            }
        }
    }

    /**
     * Método que irá executar a fórmula através da propriedade setada no Ab93
     *
     * @throws java.lang.Exception
     */
    private void executarFormula() throws Exception {
        try {

            Aa65 aa65 = getVariaveisDoSistema().getEmpresaAtiva();
            Ab83 ab83 = (Ab83) controleAb83Trab.getObjeto();
            // comporSFPVar(4) first copies each row's cells into its Fb011 and collects them all
            // in the SFPVar, so the formulas work on the current edits.
            SFPVar vars = comporSFPVar(4);
            Fb011 fb011 = null;
            FormulaBO formulaBO = new FormulaBO();
            for (int i = 0; i < sprValores.getRowCount(); i++) {
                // setIndex marks the row being computed for the formula.
                vars.setIndex(i);
                fb011 = (Fb011) sprValores.getValueAt(i, "Instancia");
                // Only rows whose event has an Ab041 formula and whose Origem is not "Férias" are
                // recalculated; other rows keep their amounts. The formula is called with code 6,
                // its name, and the company, worker, event, Fb011 and vars, and it changes the
                // Fb011 in place.
                if ((fb011.getAb93().getAb041() != null) && (!(sprValores.getValorString(i, "Origem") != null && sprValores.getValorString(i, "Origem").equals("Férias")))) {
                    formulaBO.executaFormula(6, fb011.getAb93().getAb041().getAb041nome(),
                            new Object[]{aa65, ab83, fb011.getAb93(), fb011, vars});
                    // Ref and Valor are copied back at two decimals, and the changed instance is
                    // put back in the row.
                    sprValores.setValueAt(fb011.getFb011ref().round(2), i, "Ref");
                    sprValores.setValueAt(fb011.getFb011valor().round(2), i, "Valor");
                    sprValores.setValueAt(fb011, i, "Instancia");
                }
            }
        } catch (Exception e) {
            // Any failure is wrapped; the calling handlers report it through TelaErro.
            throw new Exception("Erro ao executar fórmula", e);
        }
    }

    /**
     * Método que irá executar a fórmula através da propriedade setada no Ab93
     *
     * @throws java.lang.Exception
     */
    private void executarFormulaMR(int roteiroTab) throws Exception {
        try {

            Aa65 aa65 = getVariaveisDoSistema().getEmpresaAtiva();
            Ab83 ab83 = (Ab83) controleAb83Trab.getObjeto();
            // For the highest-pay grids, comporSFPVar builds a fresh Fb011 per row, so only Ref
            // and Valor carry over from the cells; unlike the values grid, no Origem filter
            // applies.
            SFPVar vars = comporSFPVar(roteiroTab);
            Fb011 fb011 = null;

            FormulaBO formulaBO = new FormulaBO();
            if (roteiroTab == 0) {
                for (int i = 0; i < sprSalarios.getRowCount(); i++) {
                    vars.setIndex(i);
                    fb011 = (Fb011) sprSalarios.getValueAt(i, "Instancia");
                    // Rows whose event has no formula keep their cells as they are.
                    if ((fb011.getAb93().getAb041() != null)) {
                        formulaBO.executaFormula(6, fb011.getAb93().getAb041().getAb041nome(),
                                new Object[]{aa65, ab83, fb011.getAb93(), fb011, vars});
                        sprSalarios.setValueAt(fb011.getFb011ref().round(2), i, "Ref");
                        sprSalarios.setValueAt(fb011.getFb011valor().round(2), i, "Valor");
                    }
                }
            } else if (roteiroTab == 1) {
                for (int i = 0; i < spr13Salario.getRowCount(); i++) {
                    vars.setIndex(i);
                    fb011 = (Fb011) spr13Salario.getValueAt(i, "Instancia");
                    if ((fb011.getAb93().getAb041() != null)) {
                        formulaBO.executaFormula(6, fb011.getAb93().getAb041().getAb041nome(),
                                new Object[]{aa65, ab83, fb011.getAb93(), fb011, vars});
                        spr13Salario.setValueAt(fb011.getFb011ref().round(2), i, "Ref");
                        spr13Salario.setValueAt(fb011.getFb011valor().round(2), i, "Valor");
                    }
                }
            } else if (roteiroTab == 2) {
                for (int i = 0; i < sprFeriasVencidas.getRowCount(); i++) {
                    vars.setIndex(i);
                    fb011 = (Fb011) sprFeriasVencidas.getValueAt(i, "Instancia");
                    if ((fb011.getAb93().getAb041() != null)) {
                        formulaBO.executaFormula(6, fb011.getAb93().getAb041().getAb041nome(),
                                new Object[]{aa65, ab83, fb011.getAb93(), fb011, vars});
                        sprFeriasVencidas.setValueAt(fb011.getFb011ref().round(2), i, "Ref");
                        sprFeriasVencidas.setValueAt(fb011.getFb011valor().round(2), i, "Valor");
                    }
                }
            } else if (roteiroTab == 3) {
                for (int i = 0; i < sprFeriasProporcionais.getRowCount(); i++) {
                    vars.setIndex(i);
                    fb011 = (Fb011) sprFeriasProporcionais.getValueAt(i, "Instancia");
                    if ((fb011.getAb93().getAb041() != null)) {
                        formulaBO.executaFormula(6, fb011.getAb93().getAb041().getAb041nome(),
                                new Object[]{aa65, ab83, fb011.getAb93(), fb011, vars});
                        sprFeriasProporcionais.setValueAt(fb011.getFb011ref().round(2), i, "Ref");
                        sprFeriasProporcionais.setValueAt(fb011.getFb011valor().round(2), i, "Valor");
                    }
                }
            }

        } catch (Exception e) {
            throw new Exception("Erro ao executar fórmula", e);
        }
    }
	
	/**
	 * Builds the calculation variables for one kind: 0 to 3 is a highest-pay grid and 4 the values
	 * grid. With ab83saltipo 1 the salary is the base, daily is salary / 30 and hourly salary /
	 * (hs × 5) at two decimals: 3000 with hs 44 gives 100 and 13.64. Otherwise the salary is an
	 * hourly rate, with base rate × hs × 5 and daily rate × hs / 6: 15 with hs 44 gives 3300.00
	 * and 110.
	 */
	private SFPVar comporSFPVar(int calc) {
		SFPVar sfpVar = null; 
		Decimal ValorBase = null;
		Decimal SalDiario = null;
		Decimal SalHora = null;
		Ab83 ab83 = (Ab83)controleAb83Trab.getObjeto();
		if (ab83.getAb83saltipo().intValue() == 1) {
			ValorBase = ab83.getAb83salvlr();
			SalDiario = ab83.getAb83salvlr().divide(30d);
			Decimal h = new Decimal(ab83.getAb83hs().intValue()).multiply(5d);
			SalHora = ab83.getAb83salvlr().divide(h, Scale.ROUND_2);			
		} else { //se for Horista ou diarista.
			ValorBase = ab83.getAb83salvlr().multiply(ab83.getAb83hs().intValue()).multiply(5d).round(2);
			SalDiario = ab83.getAb83salvlr().multiply(ab83.getAb83hs().intValue()).divide(6d);
			SalHora = ab83.getAb83salvlr();
		}
		// numero de dependentes do IR
		int dependentesIR = ab831dao.findAb831QtdeDependentesIR(ab83.getAb83id());
		// numero de dependentes salario familia
		int dependentesSF = ab831dao.findAb831QtdeDependentesSF(ab83.getAb83id());
		Decimal zero = new Decimal(0);
		// The dependent value stays zero when the IR table is not found.
		Decimal vlrDependente = zero;
		//tabela IR
			Ab90 ab90 = ab90dao.findByUniqueKey(tabelaIR);
			if (ab90 != null)
				vlrDependente = ab90.getAb90vlrdep();
		//Arredonda media salario.
		Decimal vlrMedioRend = fb011dao.findFb011ValorByEveAndData(
				ab83.getAb83id(),
				eveArredRend,
				eveArredDesc,
				txtFb20DataRescisao.getValorDate());
		//Complementa Media salario.
		Decimal vlrMedioComp = fb011dao.findFb011ValorByEveAndData(
				ab83.getAb83id(),
				eveComplRend,
				eveComplDesc,
				txtFb20DataRescisao.getValorDate());
		
		// The period dates follow the kind; kind 4 passes none.
		Date dataIni = null;
		Date dataFim = null;
		
		if (calc == 0) {
			dataIni = txtFb20MediaMaiorRemIni.getValorDate();
			dataFim = txtFb20MediaMaiorRemFim.getValorDate();
		} else if (calc == 1) {
			dataIni = txtFb2013Ini.getValorDate();
			dataFim = txtFb2013Fim.getValorDate();
		} else if (calc == 2) {
			dataIni = txtFb20FerVencIni.getValorDate();
			dataFim = txtFb20FerVencFim.getValorDate();
		} else if (calc == 3) {
			dataIni = txtFb20FerPropIni.getValorDate();
			dataFim = txtFb20FerPropFim.getValorDate();
		}
		
		// The SFPVar receives the screen's totals, day counts, notice days and FGTS fields as they
		// stand at the call, so the order of calculations on this screen decides what a formula
		// sees.
		sfpVar = new SFPVar(ab83,
				4,
				ValorBase,
				SalDiario,
				SalHora,
				txtFb20DataRescisao.getValorDate(),
				txtFb20DataPagamento.getValorDate(),
				dependentesIR,
				dependentesSF, 
				vlrDependente,
				taxaContribPrevTerc0,
				taxaContribPrevTerc1,
				taxaContribPrevTerc2,
				taxaContribPrevTerc3,
				taxaContribPrevTerc4,
				taxaContribPrevTerc5,
				taxaRat,
				indiceFap,
				taxaInssEmpresa,
				taxaIsentaFilan,
				txtFb20ValeTrans0.getValorDecimal(),
				txtFb20ValeTrans1.getValorDecimal(),
				txtFb20ValeTrans2.getValorDecimal(),
				txtFb20ValeTrans3.getValorDecimal(),
				txtFb20ValeTrans4.getValorDecimal(),
				vlrMedioRend,
				vlrMedioComp,
				txtFb20DataAuxCalculo.getValorDate(),
				salarioMinimo,
				txtVlrAuxiliar1.getValorDecimal(),
				txtVlrAuxiliar2.getValorDecimal(),
				txtVlrAuxiliar3.getValorDecimal(),
				zero,
				0,
				0,
				0,
				null,
				null,
				null,
				null,
				txtFb20complemento.getValorInteger(),
				txtFb20DataAfastamento.getValorDate(),
				txtFb20TotalSalarios.getValorDecimal(),
				txtFb20TotalFeriasVenc.getValorDecimal(),
				txtFb20TotalFeriasProp.getValorDecimal(), 
				txtFb20Total13Salario.getValorDecimal(),
				txtFb20DiasDirFerVenc.getValorDecimal(),
				txtFb20DiasDirFerProp.getValorDecimal(),
				txtFb20DiasFaltasFerVenc.getValorDecimal(),
				txtFb20DiasFaltasFerProp.getValorDecimal(),				
				txtFb20DiasAvisoPrevInd.getValorInteger(),
				txtFb20MesesDir13.getValorInteger(), 
				txtFb20MultaRescisoria.getValorDecimal(),
				txtFb20SaldoFGTS.getValorDecimal(),
				dataIni,
				dataFim,
				zero,
				0, 
				0, 
				0, 
				0,
				null,
				null);

		// Kinds 0 to 3 replace each row's Instancia with a new Fb011 built from the cells, with
		// the worker's cost center, kind 9 and Base zero.
		if (calc == 0){
			for (int i = 0; i < sprSalarios.getRowCount(); i++) {			
				Fb011 fb011 = new Fb011();
				fb011.setAb93((Ab93)controleAb93EveSal.getObjetoInSpread(i));			
				fb011.setAb20(ab83.getAb20());
				fb011.setFb011tipo(9);
				fb011.setFb011base(new Decimal(0));
				fb011.setFb011ref(sprSalarios.getValorDecimal(i, "Ref"));
				fb011.setFb011valor(sprSalarios.getValorDecimal(i, "Valor"));			
				sprSalarios.setValueAt(fb011, i, "Instancia");
				
				sfpVar.addToFb011s(fb011);			
			}
		}else if (calc == 1){
			for (int i = 0; i < spr13Salario.getRowCount(); i++) {			
				Fb011 fb011 = new Fb011();
				fb011.setAb93((Ab93)controleAb93Eve13Sal.getObjetoInSpread(i));			
				fb011.setAb20(ab83.getAb20());
				fb011.setFb011tipo(9);
				fb011.setFb011base(new Decimal(0));
				fb011.setFb011ref(spr13Salario.getValorDecimal(i, "Ref"));
				fb011.setFb011valor(spr13Salario.getValorDecimal(i, "Valor"));			
				spr13Salario.setValueAt(fb011, i, "Instancia");				
				sfpVar.addToFb011s(fb011);			
			}				
		}else if (calc == 2){
			for (int i = 0; i < sprFeriasVencidas.getRowCount(); i++) {			
				Fb011 fb011 = new Fb011();
				fb011.setAb93((Ab93)controleAb93EveFerVenc.getObjetoInSpread(i));			
				fb011.setAb20(ab83.getAb20());
				fb011.setFb011tipo(9);
				fb011.setFb011base(new Decimal(0));
				fb011.setFb011ref(sprFeriasVencidas.getValorDecimal(i, "Ref"));
				fb011.setFb011valor(sprFeriasVencidas.getValorDecimal(i, "Valor"));			
				sprFeriasVencidas.setValueAt(fb011, i, "Instancia");
				sfpVar.addToFb011s(fb011);			
			}				
		}else if (calc == 3){
			for (int i = 0; i < sprFeriasProporcionais.getRowCount(); i++) {			
				Fb011 fb011 = new Fb011();
				fb011.setAb93((Ab93)controleAb93EveFerProp.getObjetoInSpread(i));			
				fb011.setAb20(ab83.getAb20());
				fb011.setFb011tipo(9);
				fb011.setFb011base(new Decimal(0));
				fb011.setFb011ref(sprFeriasProporcionais.getValorDecimal(i, "Ref"));
				fb011.setFb011valor(sprFeriasProporcionais.getValorDecimal(i, "Valor"));			
				sprFeriasProporcionais.setValueAt(fb011, i, "Instancia");
				sfpVar.addToFb011s(fb011);			
			}				
		}else if (calc == 4){
			// Kind 4 reuses the row's Fb011 when present, keeping a cost center set earlier, and
			// creates one for rows the user added.
			for (int i = 0; i < sprValores.getRowCount(); i++) {							
				Fb011 fb011 = (Fb011)sprValores.getValueAt(i, "Instancia");
				if (fb011  == null)
					fb011 = new Fb011();
				fb011.setAb93((Ab93)controleAb93EveValores.getObjetoInSpread(i));
				if (fb011.getAb20() == null)
					fb011.setAb20(ab83.getAb20());
				fb011.setFb011tipo(9);
				fb011.setFb011base(sprValores.getValorDecimal(i, "Base"));
				fb011.setFb011ref(sprValores.getValorDecimal(i, "Ref"));
				fb011.setFb011valor(sprValores.getValorDecimal(i, "Valor"));			
				sprValores.setValueAt(fb011, i, "Instancia");
				
				sfpVar.addToFb011s(fb011);
			}
		}
		return sfpVar;
	}
	
	/**
	 * Appends one values row, where i must be the index of the row just appended. calc and inc are
	 * the event's tipo and unidade. The event is set by id through the lookup and read back from
	 * it to build the row's Fb011, which takes the given cost center and amounts.
	 */
	private void comporLinhaSpread(Long longn, int calc,int inc, Ab20 ab20, String op, Decimal base, Decimal ref,Decimal valor,int i) {
		sprValores.addRow();
		controleAb93EveValores.setObjetoIdSpread(longn,i);
		sprValores.setValueAt(calc,i,"Tipo");
		sprValores.setValueAt(inc,i,"Unidade");
		sprValores.setValueAt(op,i,"Origem");
		sprValores.setValueAt(base,i,"Base");
		sprValores.setValueAt(ref,i,"Ref");
		sprValores.setValueAt(valor,i,"Valor");								
		//gera instancia de fb011
		Fb011 fb011 = new Fb011();
		fb011.setAb93((Ab93)controleAb93EveValores.getObjetoInSpread(i));
		fb011.setAb20(ab20);
		fb011.setFb011tipo(9);
		fb011.setFb011base(base);
		fb011.setFb011ref(ref);
		fb011.setFb011valor(valor);
		sprValores.setValueAt(fb011, i, "Instancia");			
	}	
	
	/**
	 * Splits daytime (hed50) and night (hed100) overtime over the five tiers of each group, adding
	 * to the total of each tier's event code in mapEve. Codes shared between tiers or between
	 * calls add up.
	 */
	private void comporDivs(Map<String,Integer>mapEve,Ab881 ab881,int hed50,int hed100) {			
		Ab93 ab93 = null;
		Integer hedAtual = null;
		int hed50Total = hed50;
		int hed100Total = hed100;
		String cod = null;
		//hed50 total
		if (hed50Total > 0) {
			// Each tier with an event takes the smaller of what is left and its own hours; tiers
			// without an event take nothing. Example: tiers 120 and 60 with 150 given: 120 to the
			// first event, 30 to the second.
			for (int j = 0; j < 5; j++) {
				ab93 = ab881.getEventoDiv(0,j); 
				hedAtual = ab881.getHorasDiv(0,j);
				if ((ab93 != null) && (hed50Total > 0)) {
					cod = ab93.getAb93codigo();
					Integer hAtual = mapEve.get(cod);
					if (hAtual == null)
						hAtual = 0;
						
					mapEve.put(cod, (hed50Total >= hedAtual) ? (hAtual + hedAtual) : (hAtual + hed50Total));
					// What is left drops by the tier's hours, and once it is zero or less the
					// remaining tiers are skipped.
					hed50Total -= hedAtual;
				}
			}
		}		
		//hed100 total
		if (hed100Total > 0) {
			// Night overtime goes through the second group of tiers in the same way.
			for (int j = 0; j < 5; j++) {
				ab93 = ab881.getEventoDiv(1,j); 
				hedAtual = ab881.getHorasDiv(1,j);
				if ((ab93 != null) && (hed100Total > 0)) {
					cod = ab93.getAb93codigo();
					Integer hAtual = mapEve.get(cod);
					if (hAtual == null)
						hAtual = 0;
					mapEve.put(cod, (hed100Total >= hedAtual) ? (hAtual + hedAtual) : (hAtual + hed100Total));
					hed100Total -= hedAtual;
				}
			}
		}
	}
		
	/**
	 * A null figure means no absences were found and gives 30. The limits are inclusive, and
	 * decimals fall into the next band: 5.5 gives 24, 14.2 gives 18 and 32.1 gives 0.
	 */
	private int calcularDiasDeDireito(Decimal faltas) {
		if (faltas == null)
			return 30;		
		int dias = 0;		 
		/*de 0 a 5, 30 dias;
		de 6 a 14, 24 dias;
		de 15 a 23, 18 dias;
		de 24 a 32, 12 dias;
		acima de 32, nao tem direito.*/
		if (faltas.compareTo(new Decimal(5)) <= 0)
			dias = 30;
		else if (faltas.compareTo(new Decimal(14)) <= 0)
			dias = 24;
		else if (faltas.compareTo(new Decimal(23)) <= 0)
			dias = 18;
		else if (faltas.compareTo(new Decimal(32)) <= 0)
			dias = 12;
		return dias;
	}

	/**
	 * Sums the Valor column of the chosen grid into its total field; an empty grid gives zero.
	 */
	private void calcularTotalMaiorRemuneracao(int calc) {
		Decimal total = new Decimal(0);
		if (calc == 0) {
			for (int i = 0; i < sprSalarios.getRowCount(); i++) {
                total = total.sum(sprSalarios.getValorDecimal(i, "Valor"));
			}
			txtFb20TotalSalarios.setValor(total);				
		} else if (calc == 1) {
			for (int i = 0; i < spr13Salario.getRowCount(); i++) {
                total = total.sum(spr13Salario.getValorDecimal(i, "Valor"));
			}
			txtFb20Total13Salario.setValor(total);					
		} else if (calc == 2) {
			for (int i = 0; i < sprFeriasVencidas.getRowCount(); i++) {
                total = total.sum(sprFeriasVencidas.getValorDecimal(i, "Valor"));
			}
			txtFb20TotalFeriasVenc.setValor(total);				
		} else if (calc == 3) {
			for (int i = 0; i < sprFeriasProporcionais.getRowCount(); i++) {
                total = total.sum(sprFeriasProporcionais.getValorDecimal(i, "Valor"));
			}
			txtFb20TotalFeriasProp.setValor(total);				
		}			
	}
	
	/**
	 * The projection is the separation date plus the notice days; with no separation date, the
	 * field keeps its old value. Example: 20/05/2024 plus 30 gives 19/06/2024.
	 */
	private void calcularDataDeProjecaoDoAviso(){
		//calcula data de projecao do aviso de rescisao.
		if (txtFb20DataAfastamento.getValorDate() != null){
			Calendar cal = new GregorianCalendar();
			cal.setTime(txtFb20DataAfastamento.getValorDate());
			cal.add(Calendar.DATE, txtFb20DiasAvisoPrevInd.getValorInteger());
			txtFb20DataProjAviso.setValor(cal.getTime()); 
		}		
	}

	/**
	 * Counts windows of 15 days or more between the dates, both ends included. With bissexto true
	 * the windows run from the start day to the day before it a month on; with false they are
	 * calendar months, the first starting at dataIni. Example, false, 10/01/2024 to 20/05/2024: 22
	 * days of January, February to April, 20 days of May, so 5. Example, true, 15/03/2024 to
	 * 03/04/2024: one window of 20 days, so 1.
	 */
	private int calcularQtdeMeses(Date dataIni,Date dataFim,boolean bissexto){
		// Qtde de meses com 15 dias ou mais no periodo.
		int meses = 0;
		Calendar dataInicial = new GregorianCalendar();
		Calendar dataFinal = new GregorianCalendar();
		
		if (bissexto) {
			//Insere data inicial
			dataInicial.setTime(dataIni);
			//Insere data final (1 mes apos a inicial, menos 1 dia)
			dataFinal.setTime(dataInicial.getTime());
			// Later windows move dataFinal on by one month from its previous value.
			dataFinal.add(Calendar.MONTH, 1);
			dataFinal.add(Calendar.DATE, -1);
			while (MetodosDiversos.dateDif(dataFinal.getTime(),dataFim,MetodosDiversos.TipoData.DIAS) >= 0) {
				long dias = MetodosDiversos.dateDif(dataInicial, dataFinal, MetodosDiversos.TipoData.DIAS) + 1;
				if (dias >= 15)
					meses++;
				//data inicial passa a ser o dia seguinte a data final
				dataInicial.setTime(dataFinal.getTime());
				dataInicial.add(Calendar.DATE, 1);				
				//incrementa 1 mes para data final
				dataFinal.add(Calendar.MONTH, 1);
			}
			// The last, partial window is cut at dataFim and counted only when it reaches 15 days.
			dataFinal.setTime(dataFim);
			if ((int)MetodosDiversos.dateDif(dataInicial, dataFinal, MetodosDiversos.TipoData.DIAS) + 1 >= 15)
				meses++;			
		} else { 
			//Insere data inicial
			dataInicial.setTime(dataIni);
			//Insere data final (ultimo dia do mes da data inicial)
			dataFinal.setTime(dataInicial.getTime());
			// The first window ends on the last day of dataIni's month, whatever day dataIni is.
			dataFinal.set(Calendar.DATE, dataFinal.getActualMaximum(Calendar.DAY_OF_MONTH));
			while (MetodosDiversos.dateDif(dataFinal.getTime(),dataFim,MetodosDiversos.TipoData.DIAS) >= 0) {
				long dias = MetodosDiversos.dateDif(dataInicial, dataFinal, MetodosDiversos.TipoData.DIAS) + 1;
				if (dias >= 15)
					meses++;
				//data inicial passa a ser o dia seguinte a data final
				dataInicial.setTime(dataFinal.getTime());
				dataInicial.add(Calendar.DATE, 1);				
				//altera data final para o ultimo dia do mes seguinte
				dataFinal.add(Calendar.MONTH, 1);
				dataFinal.set(Calendar.DATE, dataFinal.getActualMaximum(Calendar.DAY_OF_MONTH));
			}
			//verifica o ultimo periodo.
			dataFinal.setTime(dataFim);
			if ((int)MetodosDiversos.dateDif(dataInicial, dataFinal, MetodosDiversos.TipoData.DIAS) + 1 >= 15)
				meses++;
		}
		return meses;
	}
	
	/**
	 * Clears the fields taken from the worker, plus the separation, payment and notice dates, then
	 * every calculation field. The termination date, homologation date and grids are left as they
	 * are.
	 */
	private void limparDadosTrabalhador() {
		controleAb20Cc.setObjetoIdTextFieldNavegacao(null);
		txtFb20Admissao.setText("");
		txtFb20Salario.setText("");
		txtFb20complemento.setText("");
		controleAb80Ent.setObjetoIdTextFieldNavegacao(null);
		txtFb20SaldoFGTS.setText("");
		txtFb20DataAfastamento.setText("");
		txtFb20DataPagamento.setText("");
		txtFb20DataAvisoPrev.setText("");
		limparDadosCalculo();
	}
	// Resets every calculation field of the termination screen to its empty/zero state
	private void limparDadosCalculo()
	{
		// The termination script and the observations are cleared too; the highest-pay script
		// lookups, the point dates and the checkbox are not.
		this.controleAb86Roteiro.setObjetoIdTextFieldNavegacao(null);
		this.txtFb20DiasAvisoPrevInd.setValor(0);
		this.txtFb20CodSaqueFGTS.setText("");
		this.txtFb20FerVencIni.setText("");
		this.txtFb20FerVencFim.setText("");
		this.txtFb20FerPropIni.setText("");
		this.txtFb20FerPropFim.setText("");
		this.txtFb20MediaMaiorRemIni.setText("");
		this.txtFb20MediaMaiorRemFim.setText("");
		this.txtFb2013Ini.setText("");
		this.txtFb2013Fim.setText("");
		this.txtFb20PensaoAlimenticia.setValor(new Decimal(0));
		this.txtFb20SaldoFGTS.setValor(new Decimal(0));
		this.txtFb20MultaRescisoria.setValor(new Decimal(0));
		this.cmbFb20RecFGTS.setSelectedIndex(0);
		this.txtFb20DataAuxCalculo.setValor(null);
		this.txtVlrAuxiliar1.setValor(new Decimal(0));
		this.txtVlrAuxiliar2.setValor(new Decimal(0));
		this.txtVlrAuxiliar3.setValor(new Decimal(0));
		this.txtFb20DiasFaltasFerVenc.setValor(new Decimal(0));
		this.txtFb20DiasAfastFerVenc.setValor(0);
		this.txtFb20DiasAdiantFerVenc.setValor(0);
		this.txtFb20DiasDirFerVenc.setValor(0);
		this.txtFb20DiasFaltasFerProp.setValor(new Decimal(0));
		this.txtFb20DiasAfastFerProp.setValor(0);
		this.txtFb20DiasAdiantFerProp.setValor(0);
		this.txtFb20DiasDirFerProp.setValor(0);
		this.txtFb20MesesFaltas13.setValor(0);
		this.txtFb20MesesAfast13.setValor(0);
		this.txtFb20MesesDir13.setValor(0);
		this.txtFb20TotalSalarios.setValor(new Decimal(0));
		this.txtFb20Total13Salario.setValor(new Decimal(0));
		this.txtFb20TotalFeriasVenc.setValor(new Decimal(0));
		this.txtFb20TotalFeriasProp.setValor(new Decimal(0));
		this.txtFb20ValeTrans0.setValor(new Decimal(0));
		this.txtFb20ValeTrans1.setValor(new Decimal(0));
		this.txtFb20ValeTrans2.setValor(new Decimal(0));
		this.txtFb20ValeTrans3.setValor(new Decimal(0));
		this.txtFb20ValeTrans4.setValor(new Decimal(0));
		this.txtFb20Obs.setText("");
	}
	/**
	 * Empties all five grids; the total fields are left as they are.
	 */
	private void limparSpreads()
	{
		this.sprSalarios.apagarSpread();
		this.spr13Salario.apagarSpread();
		this.sprFeriasVencidas.apagarSpread();
		this.sprFeriasProporcionais.apagarSpread();
		this.sprValores.apagarSpread();
	}
	/**
	 * The getters return the live components, not copies, so changes made through them reach what
	 * the handlers read.
	 */
	public Panel getPanel1()
	{
		return panel1;
	}
	public TextFieldNavegacao getNvgAb83Trabalhador()
	{
		return nvgAb83Trabalhador;
	}
	public Label getLblAb83Trabalhador()
	{
		return lblAb83Trabalhador;
	}
	public TextFieldNavegacao getNvgAb20cc()
	{
		return nvgAb20cc;
	}
	public Label getLblAb20cc()
	{
		return lblAb20cc;
	}
	public Label getLabel1()
	{
		return label1;
	}
	public Label getLabel2()
	{
		return label2;
	}
	public Label getLabel6()
	{
		return label6;
	}
	public TextFieldNavegacao getNvgAb80Ent()
	{
		return nvgAb80Ent;
	}
	public Label getLblAa80Ent()
	{
		return lblAa80Ent;
	}
	public Label getLabel3()
	{
		return label3;
	}
	public TextFieldData getTxtFb20Admissao()
	{
		return txtFb20Admissao;
	}
	public Label getLabel4()
	{
		return label4;
	}
	public TextFieldDecimal getTxtFb20Salario()
	{
		return txtFb20Salario;
	}
	public TabbedPane getTbdRescisao()
	{
		return tbdRescisao;
	}
	public Panel getPanel2()
	{
		return panel2;
	}
	public Panel getPanel5()
	{
		return panel5;
	}
	public Label getLabel7()
	{
		return label7;
	}
	public Label getLabel8()
	{
		return label8;
	}
	public Label getLabel9()
	{
		return label9;
	}
	public Label getLabel10()
	{
		return label10;
	}
	public Label getLabel11()
	{
		return label11;
	}
	public TextFieldData getTxtFb20DataHomolog()
	{
		return txtFb20DataHomolog;
	}
	public TextFieldData getTxtFb20DataAvisoPrev()
	{
		return txtFb20DataAvisoPrev;
	}
	public TextFieldData getTxtFb20DataPagamento()
	{
		return txtFb20DataPagamento;
	}
	public TextFieldData getTxtFb20DataAfastamento()
	{
		return txtFb20DataAfastamento;
	}
	public TextFieldData getTxtFb20DataRescisao()
	{
		return txtFb20DataRescisao;
	}
	public Label getLabel12()
	{
		return label12;
	}
	public Label getLabel13()
	{
		return label13;
	}
	public Label getLabel14()
	{
		return label14;
	}
	public Label getLabel15()
	{
		return label15;
	}
	public TextFieldNavegacao getNvgAb94Causa()
	{
		return nvgAb94Causa;
	}
	public Label getLblAb94Causa()
	{
		return lblAb94Causa;
	}
	public TextFieldNavegacao getNvgAb86Roteiro()
	{
		return nvgAb86Roteiro;
	}
	public Label getLblAb86Roteiro()
	{
		return lblAb86Roteiro;
	}
	public TextFieldInteger getTxtFb20DiasAvisoPrevInd()
	{
		return txtFb20DiasAvisoPrevInd;
	}
	public Label getLabel17()
	{
		return label17;
	}
	public Label getLabel19()
	{
		return label19;
	}
	public Label getLabel20()
	{
		return label20;
	}
	public Label getLabel21()
	{
		return label21;
	}
	public TextFieldDecimal getTxtFb20SaldoFGTS()
	{
		return txtFb20SaldoFGTS;
	}
	public TextFieldDecimal getTxtFb20MultaRescisoria()
	{
		return txtFb20MultaRescisoria;
	}
	public TextFieldDecimal getTxtFb20PensaoAlimenticia()
	{
		return txtFb20PensaoAlimenticia;
	}
	public ComboBox getCmbFb20RecFGTS()
	{
		return cmbFb20RecFGTS;
	}
	public TextFieldString getTxtFb20CodSaqueFGTS()
	{
		return txtFb20CodSaqueFGTS;
	}
	public TextFieldData getTxtFb20DataAuxCalculo()
	{
		return txtFb20DataAuxCalculo;
	}
	public Label getLabel16()
	{
		return label16;
	}
	public Label getLabel49()
	{
		return label49;
	}
	public TextFieldDecimal getTxtVlrAuxiliar1()
	{
		return txtVlrAuxiliar1;
	}
	public Label getLabel50()
	{
		return label50;
	}
	public TextFieldDecimal getTxtVlrAuxiliar2()
	{
		return txtVlrAuxiliar2;
	}
	public Label getLabel51()
	{
		return label51;
	}
	public TextFieldDecimal getTxtVlrAuxiliar3()
	{
		return txtVlrAuxiliar3;
	}
	public Label getLabel5()
	{
		return label5;
	}
	public TextFieldInteger getTxtFb20complemento()
	{
		return txtFb20complemento;
	}
	public Panel getPanel6()
	{
		return panel6;
	}
	public Label getLabel22()
	{
		return label22;
	}
	public Label getLabel23()
	{
		return label23;
	}
	public Label getLabel24()
	{
		return label24;
	}
	public Label getLabel25()
	{
		return label25;
	}
	public TextFieldData getTxtFb2013Fim()
	{
		return txtFb2013Fim;
	}
	public TextFieldData getTxtFb20MediaMaiorRemFim()
	{
		return txtFb20MediaMaiorRemFim;
	}
	public TextFieldData getTxtFb20FerPropFim()
	{
		return txtFb20FerPropFim;
	}
	public TextFieldData getTxtFb20FerVencFim()
	{
		return txtFb20FerVencFim;
	}
	public TextFieldData getTxtFb20FerVencIni()
	{
		return txtFb20FerVencIni;
	}
	public TextFieldData getTxtFb20FerPropIni()
	{
		return txtFb20FerPropIni;
	}
	public TextFieldData getTxtFb20MediaMaiorRemIni()
	{
		return txtFb20MediaMaiorRemIni;
	}
	public TextFieldData getTxtFb2013Ini()
	{
		return txtFb2013Ini;
	}
	public Label getLabel26()
	{
		return label26;
	}
	public Label getLabel27()
	{
		return label27;
	}
	public Label getLabel28()
	{
		return label28;
	}
	public Label getLabel29()
	{
		return label29;
	}
	public Label getLabel30()
	{
		return label30;
	}
	public Label getLabel31()
	{
		return label31;
	}
	public Label getLabel32()
	{
		return label32;
	}
	public Label getLabel33()
	{
		return label33;
	}
	public Label getLabel34()
	{
		return label34;
	}
	public TextFieldInteger getTxtFb20DiasAfastFerProp()
	{
		return txtFb20DiasAfastFerProp;
	}
	public TextFieldInteger getTxtFb20DiasAfastFerVenc()
	{
		return txtFb20DiasAfastFerVenc;
	}
	public TextFieldInteger getTxtFb20DiasAdiantFerVenc()
	{
		return txtFb20DiasAdiantFerVenc;
	}
	public TextFieldInteger getTxtFb20DiasAdiantFerProp()
	{
		return txtFb20DiasAdiantFerProp;
	}
	public TextFieldDecimal getTxtFb20DiasDirFerVenc()
	{
		return txtFb20DiasDirFerVenc;
	}
	public TextFieldDecimal getTxtFb20DiasDirFerProp()
	{
		return txtFb20DiasDirFerProp;
	}
	public TextFieldInteger getTxtFb20MesesFaltas13()
	{
		return txtFb20MesesFaltas13;
	}
	public TextFieldInteger getTxtFb20MesesAfast13()
	{
		return txtFb20MesesAfast13;
	}
	public TextFieldInteger getTxtFb20MesesDir13()
	{
		return txtFb20MesesDir13;
	}
	public TextFieldDecimal getTxtFb20DiasFaltasFerVenc()
	{
		return txtFb20DiasFaltasFerVenc;
	}
	public TextFieldDecimal getTxtFb20DiasFaltasFerProp()
	{
		return txtFb20DiasFaltasFerProp;
	}
	public Panel getPanel7()
	{
		return panel7;
	}
	public TextFieldDecimal getTxtFb20ValeTrans0()
	{
		return txtFb20ValeTrans0;
	}
	public TextFieldDecimal getTxtFb20ValeTrans1()
	{
		return txtFb20ValeTrans1;
	}
	public TextFieldDecimal getTxtFb20ValeTrans2()
	{
		return txtFb20ValeTrans2;
	}
	public TextFieldDecimal getTxtFb20ValeTrans3()
	{
		return txtFb20ValeTrans3;
	}
	public TextFieldDecimal getTxtFb20ValeTrans4()
	{
		return txtFb20ValeTrans4;
	}
	public Label getLabel35()
	{
		return label35;
	}
	public Label getLabel36()
	{
		return label36;
	}
	public Label getLabel37()
	{
		return label37;
	}
	public Label getLabel38()
	{
		return label38;
	}
	public Label getLabel39()
	{
		return label39;
	}
	public ScrollPane getScrollPane14()
	{
		return scrollPane14;
	}
	public TextArea getTxtFb20Obs()
	{
		return txtFb20Obs;
	}
	public Panel getPanel3()
	{
		return panel3;
	}
	public Panel getPanel9()
	{
		return panel9;
	}
	public ScrollPane getScrollPane1()
	{
		return scrollPane1;
	}
	public Spread getSprSalarios()
	{
		return sprSalarios;
	}
	public Label getLabel41()
	{
		return label41;
	}
	public TextFieldDecimal getTxtFb20TotalSalarios()
	{
		return txtFb20TotalSalarios;
	}
	public Label getLabel45()
	{
		return label45;
	}
	public TextFieldNavegacao getNvgAb86RoteiroSal()
	{
		return nvgAb86RoteiroSal;
	}
	public Label getLblAb86RoteiroSal()
	{
		return lblAb86RoteiroSal;
	}
	public Panel getPanel10()
	{
		return panel10;
	}
	public Label getLabel43()
	{
		return label43;
	}
	public TextFieldDecimal getTxtFb20Total13Salario()
	{
		return txtFb20Total13Salario;
	}
	public ScrollPane getScrollPane2()
	{
		return scrollPane2;
	}
	public Spread getSpr13Salario()
	{
		return spr13Salario;
	}
	public Label getLabel48()
	{
		return label48;
	}
	public TextFieldNavegacao getNvgAb86Roteiro13()
	{
		return nvgAb86Roteiro13;
	}
	public Label getLblAb86Roteiro13()
	{
		return lblAb86Roteiro13;
	}
	public Panel getPanel11()
	{
		return panel11;
	}
	public ScrollPane getScrollPane3()
	{
		return scrollPane3;
	}
	public Spread getSprFeriasVencidas()
	{
		return sprFeriasVencidas;
	}
	public Label getLabel42()
	{
		return label42;
	}
	public TextFieldDecimal getTxtFb20TotalFeriasVenc()
	{
		return txtFb20TotalFeriasVenc;
	}
	public Label getLabel46()
	{
		return label46;
	}
	public TextFieldNavegacao getNvgAb86RoteiroFerVenc()
	{
		return nvgAb86RoteiroFerVenc;
	}
	public Label getLblAb86RoteiroFerVenc()
	{
		return lblAb86RoteiroFerVenc;
	}
	public Panel getPanel12()
	{
		return panel12;
	}
	public ScrollPane getScrollPane4()
	{
		return scrollPane4;
	}
	public Spread getSprFeriasProporcionais()
	{
		return sprFeriasProporcionais;
	}
	public Label getLabel44()
	{
		return label44;
	}
	public TextFieldDecimal getTxtFb20TotalFeriasProp()
	{
		return txtFb20TotalFeriasProp;
	}
	public Label getLabel47()
	{
		return label47;
	}
	public TextFieldNavegacao getNvgAb86RoteiroFerProp()
	{
		return nvgAb86RoteiroFerProp;
	}
	public Label getLblAb86RoteiroFerProp()
	{
		return lblAb86RoteiroFerProp;
	}
	public Panel getPanel4()
	{
		return panel4;
	}
	public Button getBtnGravar()
	{
		return btnGravar;
	}
	public ScrollPane getScrollPane5()
	{
		return scrollPane5;
	}
	public Spread getSprValores()
	{
		return sprValores;
	}
	public CheckBox getChkConsiderarPontos()
	{
		return chkConsiderarPontos;
	}
	public TextFieldData getTxtDtPontosInicial()
	{
		return txtDtPontosInicial;
	}
	public TextFieldData getTxtDtPontosFinal()
	{
		return txtDtPontosFinal;
	}
	public Panel getPanel8()
	{
		return panel8;
	}
	public Button getBtnRecalcular()
	{
		return btnRecalcular;
	}
	public ComboBox getCmbFb20cap()
	{
		return cmbFb20cap;
	}
	public TextFieldString getTxtFb20proc()
	{
		return txtFb20proc;
	}
	public ComboBox getCmbFb20paTipo()
	{
		return cmbFb20paTipo;
	}
	public TextFieldDecimal getTxtFb20paVlr()
	{
		return txtFb20paVlr;
	}
	public TextFieldString getTxtFb20certObito()
	{
		return txtFb20certObito;
	}
}
