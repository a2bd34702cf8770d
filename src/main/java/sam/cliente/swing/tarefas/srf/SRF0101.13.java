package sam.cliente.swing.tarefas.srf;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.srf.Ea013DAO;
import sam.vo.srf.Ea01;

/**
 * SRF0101 screen: form components, data access object and navigation
 * controls with their accessors.
 */
public class SRF0101 extends TelaCadastro {

    private Label label47;
   private TextFieldHora txtEa01canchora;
   private TextFieldHora txtEa01hremis;
   private Label label48;
   private ScrollPane scrollPane32;
   private TextArea txtEa01obs6;
   private Label label101;
   private TextFieldNavegacao nvgAb45codigo;
   private Label lblAb45nome;
   private Label label49;
   private ComboBox cmbEa01tpcte;
   private CheckBox chkEa01cancpedido;
   private Label label102;
   private TextFieldNavegacao nvgAb38codigo;
   private Label lblAb38descr;
   private Label label104;
   private TextFieldInteger txtEa01parcelas;
   private Label label20;
   private ComboBox cmbEa012despfretered;
   private RadioButton rdoEa012stiCNPJ;
   private RadioButton rdoEa012stiCPF;
   private Button btnCepSaidaColeta;
   private Button btnCepCobranca;
   private RadioButton rdoEa012etiCNPJ;
   private RadioButton rdoEa012etiCPF;
   private Button btnCepEntrega;
   private Button btnCepDadosEntidade;
   private Panel panel7;
   private Label label85;
   private TextFieldData txtEa01dtvctoped;
   private ComboBox cmbEa01codconsumo;
   private Label label95;
   private TextFieldData txtEa012database;
   private Label label96;
   private TextFieldData txtEa012datacambio;
   private TextFieldNavegacao nvgAa85codigo;
   private Label lblAa85ufplaca;
   private Label lblAa85placa;
   private Label label97;
   private TextFieldNavegacao nvgAa85codigo2;
   private Label lblAa85nome2;
   private Label lblAa85ufplaca2;
   private Label lblAa85placa2;
   private Label label100;
   private TextFieldNavegacao nvgAa85codigo3;
   private Label lblAa85nome3;
   private Label lblAa85ufplaca3;
   private Label lblAa85placa3;
   private Label label22;
   private ComboBox cmbEa012presenca;
   private Label label24;
   private ComboBox cmbEa012consfinal;
   private Button btnConsultarXMLNFe;
   private ScrollPane scrollPane30;
   private TextArea txtEa01obs5;
   private Label label116;
   private TextArea txtEa01obs4;
   private Label label117;
   private Label lblEa012obscontnfe0;
   private Label lblEa012obscontnfe1;
   private Label lblEa012obscontnfe2;
   private Label label118;
   private ComboBox cmbEa05tipoiss;
   private Label labelEa05cfps;
   private TextFieldNavegacao nvgEa05cfps;
   private Label labelEa05tiposerv;
   private TextFieldNavegacao nvgEa05tiposerv;
   private Label lblAb19descrCFPS;
   private Label lblAb19descrTipoServ;
   private CheckBox chkEa012reinf;
   private Label label140;
   private Label label139;
    private ControleDeNavegacao controleEa01banco;
    private ControleDeNavegacao controleEa01formapgto;
    private ControleDeNavegacao controleEa0114cc;
    private ControleDeNavegacao controleEa0114nat;
    private ControleDeNavegacao controleEa0114local;
    private ControleDeNavegacao controleEa0114stat;
    private ControleDeNavegacao controleEa0114un;
    private ControleDeNavegacao controleEa0114tipo;
    private ControleDeNavegacao controleEa0114ent;
    private ControleDeNavegacao controleEa014cstipi;
    private ControleDeNavegacao controleEa014cstpis;
    private ControleDeNavegacao controleEa014cstcofins;
    private ControleDeNavegacao controleEa014natOper;
    private ControleDeNavegacao controleEa017user;
    private ControleDeNavegacao controleEa012veiculo1;
    private ControleDeNavegacao controleEa012veiculo2;
    private ControleDeNavegacao controleEa012veiculo3;
    private ControleDeNavegacao controleEa011csosn;
    private ControleDeNavegacao controleEa014csosn;
    private ControleDeNavegacao controleEa0124ufadq;
    private ControleDeNavegacao controleEa05cfps;
    private ControleDeNavegacao controleEa05tiposerv;
    private ControleDeNavegacao controleEa05recol;
    private ControleDeNavegacao controleEa40;
    private ControleDeNavegacao controleEa01uinc;
    private ControleDeNavegacao controleEa07consistencia;
    private ControleDeNavegacao controleEa07user;
    private ControleDeNavegacao controleEa016TipoDocRef;
    private ControleDeNavegacao controleEa016ent;

    private Ea013DAO ea013Dao;

    public static Ea01 documento = null;

    public TextArea getTxtEa01obs4() {
        return txtEa01obs4;
    }

    public Label getLabel116() {
        return label116;
    }

    public Label getLabel117() {
        return label117;
    }

    public ScrollPane getScrollPane30() {
        return scrollPane30;
    }

    public TextArea getTxtEa01obs5() {
        return txtEa01obs5;
    }

    public Label getLabelEa05cfps() {
        return labelEa05cfps;
    }

    public TextFieldNavegacao getNvgEa05cfps() {
        return nvgEa05cfps;
    }

    public Label getLblAb19descrCFPS() {
        return lblAb19descrCFPS;
    }

    public Label getLblAb19descrTipoServ() {
        return lblAb19descrTipoServ;
    }

    public TextFieldNavegacao getNvgEa05tiposerv() {
        return nvgEa05tiposerv;
    }

    public Label getLabelEa05tiposerv() {
        return labelEa05tiposerv;
    }

    public Label getLabel118() {
        return label118;
    }

    public ComboBox getCmbEa05tipoiss() {
        return cmbEa05tipoiss;
    }

    public Ea013DAO getEa013Dao() {
        return ea013Dao;
    }

    public ControleDeNavegacao getControleEa0114cc() {
        return controleEa0114cc;
    }

    public ControleDeNavegacao getControleEa0114nat() {
        return controleEa0114nat;
    }

    public ControleDeNavegacao getControleEa0114local() {
        return controleEa0114local;
    }

    public ControleDeNavegacao getControleEa0114stat() {
        return controleEa0114stat;
    }

    public ControleDeNavegacao getControleEa0114un() {
        return controleEa0114un;
    }

    public ControleDeNavegacao getControleEa0114tipo() {
        return controleEa0114tipo;
    }

    public ControleDeNavegacao getControleEa0114ent() {
        return controleEa0114ent;
    }

    public ControleDeNavegacao getControleEa014cstipi() {
        return controleEa014cstipi;
    }

    public ControleDeNavegacao getControleEa014cstpis() {
        return controleEa014cstpis;
    }

    public ControleDeNavegacao getControleEa014cstcofins() {
        return controleEa014cstcofins;
    }

    public ControleDeNavegacao getControleEa014natOper() {
        return controleEa014natOper;
    }

    public ControleDeNavegacao getControleEa017user() {
        return controleEa017user;
    }

    public static Ea01 getDocumento() {
        return documento;
    }

    public RadioButton getRdoEa012stiCNPJ() {
        return rdoEa012stiCNPJ;
    }

    public RadioButton getRdoEa012stiCPF() {
        return rdoEa012stiCPF;
    }

    public RadioButton getRdoEa012etiCNPJ() {
        return rdoEa012etiCNPJ;
    }

    public RadioButton getRdoEa012etiCPF() {
        return rdoEa012etiCPF;
    }

    public ControleDeNavegacao getControleEa011csosn() {
        return controleEa011csosn;
    }

    public ControleDeNavegacao getControleEa014csosn() {
        return controleEa014csosn;
    }

    public ControleDeNavegacao getControleEa05cfps() {
        return controleEa05cfps;
    }

    public ControleDeNavegacao getControleEa05tiposerv() {
        return controleEa05tiposerv;
    }

    public Label getLabel85() {
        return label85;
    }

    public TextFieldData getTxtEa01dtvctoped() {
        return txtEa01dtvctoped;
    }

    public ComboBox getCmbEa01codconsumo() {
        return cmbEa01codconsumo;
    }

    public Label getLabel95() {
        return label95;
    }

    public TextFieldData getTxtEa012database() {
        return txtEa012database;
    }

    public Label getLabel96() {
        return label96;
    }

    public TextFieldData getTxtEa012datacambio() {
        return txtEa012datacambio;
    }

    public ControleDeNavegacao getControleEa05recol() {
        return controleEa05recol;
    }

    public ControleDeNavegacao getControleEa40() {
        return controleEa40;
    }

    public ControleDeNavegacao getControleEa01uinc() {
        return controleEa01uinc;
    }

    public ControleDeNavegacao getControleEa07consistencia() {
        return controleEa07consistencia;
    }

    public ControleDeNavegacao getControleEa07user() {
        return controleEa07user;
    }

    public ComboBox getCmbEa012despfretered() {
        return cmbEa012despfretered;
    }

    public TextFieldNavegacao getNvgAa85codigo() {
        return nvgAa85codigo;
    }

    public Label getLblAa85ufplaca() {
        return lblAa85ufplaca;
    }

    public Label getLblAa85placa() {
        return lblAa85placa;
    }

    public Label getLabel97() {
        return label97;
    }

    public TextFieldNavegacao getNvgAa85codigo2() {
        return nvgAa85codigo2;
    }

    public Label getLblAa85nome2() {
        return lblAa85nome2;
    }

    public Label getLblAa85ufplaca2() {
        return lblAa85ufplaca2;
    }

    public Label getLblAa85placa2() {
        return lblAa85placa2;
    }

    public Label getLabel100() {
        return label100;
    }

    public TextFieldNavegacao getNvgAa85codigo3() {
        return nvgAa85codigo3;
    }

    public Label getLblAa85nome3() {
        return lblAa85nome3;
    }

    public Label getLblAa85ufplaca3() {
        return lblAa85ufplaca3;
    }

    public Label getLblAa85placa3() {
        return lblAa85placa3;
    }

    public ControleDeNavegacao getControleEa012veiculo1() {
        return controleEa012veiculo1;
    }

    public ControleDeNavegacao getControleEa012veiculo2() {
        return controleEa012veiculo2;
    }

    public ControleDeNavegacao getControleEa012veiculo3() {
        return controleEa012veiculo3;
    }

    public TextFieldHora getTxtEa01hremis() {
        return txtEa01hremis;
    }

    public Label getLabel20() {
        return label20;
    }

    public Button getBtnCepSaidaColeta() {
        return btnCepSaidaColeta;
    }

    public Button getBtnCepCobranca() {
        return btnCepCobranca;
    }

    public Button getBtnCepEntrega() {
        return btnCepEntrega;
    }

    public Button getBtnCepDadosEntidade() {
        return btnCepDadosEntidade;
    }

    public Panel getPanel7() {
        return panel7;
    }

    public Label getLabel22() {
        return label22;
    }

    public ComboBox getCmbEa012presenca() {
        return cmbEa012presenca;
    }

    public Label getLabel24() {
        return label24;
    }

    public ComboBox getCmbEa012consfinal() {
        return cmbEa012consfinal;
    }

    public ControleDeNavegacao getControleEa0124ufadq() {
        return controleEa0124ufadq;
    }

    public Button getBtnConsultarXMLNFe() {
        return btnConsultarXMLNFe;
    }

    public ControleDeNavegacao getControleEa016TipoDocRef() {
        return controleEa016TipoDocRef;
    }

    public ControleDeNavegacao getControleEa016ent() {
        return controleEa016ent;
    }

    public Label getLabel47() {
        return label47;
    }

    public TextFieldHora getTxtEa01canchora() {
        return txtEa01canchora;
    }

    public Label getLabel48() {
        return label48;
    }

    public ScrollPane getScrollPane32() {
        return scrollPane32;
    }

    public TextArea getTxtEa01obs6() {
        return txtEa01obs6;
    }

    public Label getLabel101() {
        return label101;
    }

    public TextFieldNavegacao getNvgAb45codigo() {
        return nvgAb45codigo;
    }

    public Label getLblAb45nome() {
        return lblAb45nome;
    }

    public Label getLabel49() {
        return label49;
    }

    public ComboBox getCmbEa01tpcte() {
        return cmbEa01tpcte;
    }

    public CheckBox getChkEa01cancpedido() {
        return chkEa01cancpedido;
    }

    public ControleDeNavegacao getControleEa01banco() {
        return controleEa01banco;
    }

    public Label getLabel102() {
        return label102;
    }

    public TextFieldNavegacao getNvgAb38codigo() {
        return nvgAb38codigo;
    }

    public Label getLblAb38descr() {
        return lblAb38descr;
    }

    public Label getLabel104() {
        return label104;
    }

    public TextFieldInteger getTxtEa01parcelas() {
        return txtEa01parcelas;
    }

    public ControleDeNavegacao getControleEa01formapgto() {
        return controleEa01formapgto;
    }

    public CheckBox getChkEa012reinf() {
        return chkEa012reinf;
    }

    public Label getLblEa012obscontnfe0() {
        return lblEa012obscontnfe0;
    }

    public Label getLblEa012obscontnfe1() {
        return lblEa012obscontnfe1;
    }

    public Label getLblEa012obscontnfe2() {
        return lblEa012obscontnfe2;
    }

    public Label getLabel140() {
        return label140;
    }

    public Label getLabel139() {
        return label139;
    }

}
