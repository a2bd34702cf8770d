package sam.cliente.swing.tarefas.sca;
import java.awt.Frame;
import java.util.Date;
import java.util.HashMap;

import sam.business.cgs.Ab83BO;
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
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab891DAO;
import sam.types.Decimal;
import sam.vo.sca.Fc10;

/**
 * Tela Lan&ccedil;amento Ponto.
 */
public class SCA0120 extends TelaCadastro {

    private Panel pnlTrabalhador;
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
    private ComboBox cmbFc10situacao;
    private Label label53;
    private TextFieldData txtFc10data;
    private Label label18;
    private TextFieldHora txtFc10jornLiquidaHor;
    private Label label54;
    private Label lblAb88Divhor;
    private TextFieldNavegacao nvgAb88Divhor;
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
    private Button btnTotalizar;
    private Label label31;
    private Label label32;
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
    private Spread sprFc101s;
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
    private TextFieldString txtFc10Obs;
    private ControleDeNavegacao controleAb83Trab;
    private ControleDeNavegacao controleAb89Horario;
    private ControleDeNavegacao controleAb19TDia;
    private ControleDeNavegacao controleAb20Cc;
    private ControleDeNavegacao controleAb95Afastamento;
    private ControleDeNavegacao controleAb041Formula;
    private ControleDeNavegacao controleAb88DivHor;
    private ControleDeNavegacao controleAb19Justifica;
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
    private HashMap<String, String> mapCamposDinamicosF8;
    private Date dataBloqueio;
    private Decimal limiteHorasNot;
    private Aa131DAO aa131dao;
    private Ab01DAO ab01dao;
    private Ab891DAO ab891dao;
    private Fc10 fc10;
    private Ab83BO ab83BO;

    public SCA0120(Frame pai) {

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

       this.setTitle("SCA0120 - Pontos");

       // Inicia componentes
       initComponents();
    } 
}
