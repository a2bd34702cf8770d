package sam.cliente.swing.tarefas.sfp;
import java.awt.Frame;

import sam.business.cgs.Ab83BO;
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
import sam.dao.sca.Fc10DAO;
import sam.dao.sca.Fc20DAO;
import sam.dao.sfp.Fb011DAO;
import sam.dao.sfp.Fb02DAO;
import sam.dao.sfp.Fb03DAO;
import sam.dao.sfp.Fb05DAO;
import sam.dao.sfp.Fb10DAO;
import sam.dao.sfp.Fb20DAO;
import sam.types.Decimal;

/**
 * Tela de C&aacute;lculo de Rescis&atilde;o.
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
    private ControleDeNavegacao controleAb93EveSalOrigem;
    private ControleDeNavegacao controleAb93Eve13Sal;
    private ControleDeNavegacao controleAb93Eve13SalOrigem;
    private ControleDeNavegacao controleAb93EveFerVenc;
    private ControleDeNavegacao controleAb93EveFerVencOrigem;
    private ControleDeNavegacao controleAb93EveFerProp;
    private ControleDeNavegacao controleAb93EveFerPropOrigem;
    private ControleDeNavegacao controleAb93EveValores;

    // Acesso aos dados
    private Ab01DAO ab01dao;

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

    private String eveSalHora;
    private String eveResLiquida;
    private String eveFaltaDesc;
    private String eveSindical;
    private String eve2Parc13;

    private String tabelaIR;
    private String eveFeriasLiquida;
    private String eveAbonoLiquido;
    private String eveFeriasPagas;
    private String eveAbonoPago;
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
    private String eveArredRend;
    private String eveArredDesc;

    private String eveComplRend;
    private String eveComplDesc;

    private Decimal salarioMinimo;

    private String roteiroMRsalarios;
    private String roteiroMR13;
    private String roteiroMRFerVenc;
    private String roteiroMRFerProp;
    private String eveBcoHorPos;
    private String eveBcoHorNeg;
    private String eveFerNaoImpr;

    private Ab83BO ab83BO;

    // Situa&ccedil;&atilde;o do trabalhador.
    private int sitTrab;

    /**
     * Construtor.
     */
    public SFP2001(final Frame frame) {
        super(frame);
        this.setTitle("SFP2001 - Cálculo de Rescisão");

        initComponents();
    }

}
