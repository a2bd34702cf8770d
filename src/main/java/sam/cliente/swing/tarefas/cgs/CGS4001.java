package sam.cliente.swing.tarefas.cgs;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.ImageLabel;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa19;
import sam.vo.cas.Aa44;
import sam.vo.cas.Aa45;
import sam.vo.cas.Aa46;
import sam.vo.cas.Aa47;
import sam.vo.cas.Aa49;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cas.Aa65;
import sam.vo.cas.Aa66;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab87;
import sam.vo.cgs.Ab88;
import sam.vo.cgs.Ab89;
import sam.vo.cgs.Ab93;
import sam.vo.cgs.Ab94;
import sam.vo.cgs.Ab96;
import sam.vo.cgs.Ab97;
import sam.vo.cgs.Ab98;

public class CGS4001 extends TelaCadastro {
	private TabbedPane tabPrincipal;
	private Panel panel1;
	private Label lblAb83endereco;
	private TextFieldString txtAb83endereco;
	private Label lblAa62cep;
	private TextFieldNavegacao nvgAa62cep;
	private ImageLabel imgAb83foto;
	private Panel panel35;
	private Label lblAb83cnh;
	private TextFieldString txtAb83cnh;
	private TextFieldData txtAb83cnhdtvcto;
	private Label lblAb83cnhdtvcto;
	private TextFieldString txtAb83cnhcat;
	private Label lblAb83cnhcat;
	private Label label4;
	private TextFieldData txtAb83CnhDtExped;
	private Label label6;
	private TextFieldString txtAb83CnhUf;
	private Label label7;
	private TextFieldData txtAb83CnhPriHab;
	private Panel panel33;
	private Label lblAb83ctpsnum;
	private TextFieldString txtAb83ctpsnum;
	private Label lblAb83ctpsserie;
	private TextFieldString txtAb83ctpsserie;
	private Label lblAb83ctpsee;
	private TextFieldString txtAb83ctpsee;
	private TextFieldData txtAb83ctpsdtemis;
	private Label lblAb83ctpsdtemis;
	private Label lblAb83cp;
	private TextFieldInteger txtAb83cp;
	private Panel panel37;
	private TextFieldData txtAb83rgexped;
	private Label lblAb83rgexped;
	private Label lblAb83rgee;
	private TextFieldString txtAb83rgee;
	private TextFieldString txtAb83rgoe;
	private Label lblAb83rgoe;
	private TextFieldString txtAb83rg;
	private Label lblAb83rg;
	private Label lblrgcomplem;
	private TextFieldString txtAb83rgcomplem;
	private TextFieldString txtAb83rgoecod;
	private Label lblAb83nac;
	private TextFieldNavegacao nvgAb19nac;
	private Label lblAb19nac;
	private Panel panel44;
	private Label lblAb96sindassoc1;
	private TextFieldNavegacao nvgAb96sindassoc1;
	private Label lblAb83ass1;
	private Label lblAb83ass2;
	private TextFieldNavegacao nvgAb96sindassoc2;
	private Label lblAb96sindassoc2;
	private Label lblAb83sind;
	private TextFieldNavegacao nvgAb96sindsindical;
	private Label lblAb96sindsindical;
	private Label lblAb83assist;
	private TextFieldNavegacao nvgAb96sindassist;
	private Label lblAb96sindassist;
	private Label lblAb83confed;
	private TextFieldNavegacao nvgAb96sindconfed;
	private Label lblAb96sindconfed;
	private Label lblAb83cs;
	private ComboBox cmbAb83cs;
	private Label lblAb83contconf;
	private TextFieldDecimal txtAb83txconf;
	private CheckBox chkAb83tsind;
	private Panel panel34;
	private TextFieldData txtAb83evaliv;
	private Label lblAb83evaliv;
	private TextFieldString txtAb83evisto;
	private Label lblAb83evisto;
	private Label lblAb83evalidctps;
	private TextFieldData txtAb83evalidctps;
	private ComboBox cmbAb83ClasEstrang;
	private Label label8;
	private Label lblAa19logradouro;
	private TextFieldNavegacao nvgAa19logradouro;
	private Label lblAb83dtnatura;
	private TextFieldData txtAb83dtnatura;
	private Label lblAb83dtcheg;
	private TextFieldData txtAb83dtcheg;
	private Label lblAb83tiponac;
	private ComboBox cmbAb83tiponac;
	private Label lblAb83portnat;
	private TextFieldString txtAb83portnat;
	private Label lblAb83pai;
	private TextFieldString txtAb83paifil;
	private Label lblAb83mae;
	private TextFieldString txtAb83mae;
	private Label lblAb83nat;
	private TextFieldString txtAb83nat;
	private Button btnCep;
	private Panel panel40;
	private Label lblAb83tesecao;
	private TextFieldString txtAb83tesecao;
	private TextFieldString txtAb83tezona;
	private Label lblAb83tezona;
	private TextFieldString txtAb83tenum;
	private Label lblAb83tenum;
	private Label lblAb83numero;
	private TextFieldString txtAb83numero;
	private Label lblAb83complem;
	private TextFieldString txtAb83complem;
	private Label lblAb83bairro;
	private TextFieldString txtAb83bairro;
	private Label lblAa601municipio;
	private TextFieldNavegacao nvgAa601municipio;
	private Label lblAa60UF;
	private TextFieldNavegacao nvgAa60uf;
	private TextFieldNavegacao nvgAa66Pais;
	private Label lblAa66Pais;
	private Label labelAb83fone;
	private TextFieldString txtAb83ddd1;
	private TextFieldString txtAb83fone1;
	private Label lblAb83celular;
	private TextFieldString txtAb83ddd2;
	private TextFieldString txtAb83fone2;
	private Label lblAa66PaisOrigem;
	private Label lblAb83nasc;

	protected void initComponents() {
		tabPrincipal = new TabbedPane() {
			@Override
			public void limpaComponente() {
				for (int i = 0; i < getComponentCount(); i++) {
					Component comp = getComponent(i);
					if (comp instanceof ComponenteMultitec) {
						((ComponenteMultitec) comp).limpaComponente();
					}
				}
			}
		};
		panel1 = new Panel();
		lblAb83endereco = new Label();
		txtAb83endereco = new TextFieldString();
		lblAa62cep = new Label();
		nvgAa62cep = new TextFieldNavegacao();
		imgAb83foto = new ImageLabel();
		panel35 = new Panel();
		lblAb83cnh = new Label();
		txtAb83cnh = new TextFieldString();
		txtAb83cnhdtvcto = new TextFieldData();
		lblAb83cnhdtvcto = new Label();
		txtAb83cnhcat = new TextFieldString();
		lblAb83cnhcat = new Label();
		label4 = new Label();
		txtAb83CnhDtExped = new TextFieldData();
		label6 = new Label();
		txtAb83CnhUf = new TextFieldString();
		label7 = new Label();
		txtAb83CnhPriHab = new TextFieldData();
		panel33 = new Panel();
		lblAb83ctpsnum = new Label();
		txtAb83ctpsnum = new TextFieldString();
		lblAb83ctpsserie = new Label();
		txtAb83ctpsserie = new TextFieldString();
		lblAb83ctpsee = new Label();
		txtAb83ctpsee = new TextFieldString();
		txtAb83ctpsdtemis = new TextFieldData();
		lblAb83ctpsdtemis = new Label();
		lblAb83cp = new Label();
		txtAb83cp = new TextFieldInteger();
		panel37 = new Panel();
		txtAb83rgexped = new TextFieldData();
		lblAb83rgexped = new Label();
		lblAb83rgee = new Label();
		txtAb83rgee = new TextFieldString();
		txtAb83rgoe = new TextFieldString();
		lblAb83rgoe = new Label();
		txtAb83rg = new TextFieldString();
		lblAb83rg = new Label();
		lblrgcomplem = new Label();
		txtAb83rgcomplem = new TextFieldString();
		txtAb83rgoecod = new TextFieldString();
		lblAb83nac = new Label();
		nvgAb19nac = new TextFieldNavegacao();
		lblAb19nac = new Label();
		panel44 = new Panel();
		lblAb96sindassoc1 = new Label();
		nvgAb96sindassoc1 = new TextFieldNavegacao();
		lblAb83ass1 = new Label();
		lblAb83ass2 = new Label();
		nvgAb96sindassoc2 = new TextFieldNavegacao();
		lblAb96sindassoc2 = new Label();
		lblAb83sind = new Label();
		nvgAb96sindsindical = new TextFieldNavegacao();
		lblAb96sindsindical = new Label();
		lblAb83assist = new Label();
		nvgAb96sindassist = new TextFieldNavegacao();
		lblAb96sindassist = new Label();
		lblAb83confed = new Label();
		nvgAb96sindconfed = new TextFieldNavegacao();
		lblAb96sindconfed = new Label();
		lblAb83cs = new Label();
		cmbAb83cs = new ComboBox();
		lblAb83contconf = new Label();
		txtAb83txconf = new TextFieldDecimal();
		chkAb83tsind = new CheckBox();
		panel34 = new Panel();
		txtAb83evaliv = new TextFieldData();
		lblAb83evaliv = new Label();
		txtAb83evisto = new TextFieldString();
		lblAb83evisto = new Label();
		lblAb83evalidctps = new Label();
		txtAb83evalidctps = new TextFieldData();
		cmbAb83ClasEstrang = new ComboBox();
		label8 = new Label();
		lblAa19logradouro = new Label();
		nvgAa19logradouro = new TextFieldNavegacao();
		lblAb83dtnatura = new Label();
		txtAb83dtnatura = new TextFieldData();
		lblAb83dtcheg = new Label();
		txtAb83dtcheg = new TextFieldData();
		lblAb83tiponac = new Label();
		cmbAb83tiponac = new ComboBox();
		lblAb83portnat = new Label();
		txtAb83portnat = new TextFieldString();
		lblAb83pai = new Label();
		txtAb83paifil = new TextFieldString();
		lblAb83mae = new Label();
		txtAb83mae = new TextFieldString();
		lblAb83nat = new Label();
		txtAb83nat = new TextFieldString();
		btnCep = new Button();
		panel40 = new Panel();
		lblAb83tesecao = new Label();
		txtAb83tesecao = new TextFieldString();
		txtAb83tezona = new TextFieldString();
		lblAb83tezona = new Label();
		txtAb83tenum = new TextFieldString();
		lblAb83tenum = new Label();
		lblAb83numero = new Label();
		txtAb83numero = new TextFieldString();
		lblAb83complem = new Label();
		txtAb83complem = new TextFieldString();
		lblAb83bairro = new Label();
		txtAb83bairro = new TextFieldString();
		lblAa601municipio = new Label();
		nvgAa601municipio = new TextFieldNavegacao();
		lblAa60UF = new Label();
		nvgAa60uf = new TextFieldNavegacao();
		nvgAa66Pais = new TextFieldNavegacao();
		lblAa66Pais = new Label();
		labelAb83fone = new Label();
		txtAb83ddd1 = new TextFieldString();
		txtAb83fone1 = new TextFieldString();
		lblAb83celular = new Label();
		txtAb83ddd2 = new TextFieldString();
		txtAb83fone2 = new TextFieldString();
		lblAa66PaisOrigem = new Label();
		nvgAa66PaisOrigem = new TextFieldNavegacao();
		lblAb83nasc = new Label();
		txtAb83nasc = new TextFieldData();
		lblAa66Pais2 = new Label();
		nvgAa66PaisNasc = new TextFieldNavegacao();
		lblAa601municipio2 = new Label();
		nvgAa601municipioNasc = new TextFieldNavegacao();
		lblAb83sexo = new Label();
		cmbAb83sexo = new ComboBox();
		lblAb83ecivil = new Label();
		nvgAa47ecivil = new TextFieldNavegacao();
		lblAb83email = new Label();
		txtAb83email = new TextFieldString();
		panel48 = new Panel();
		chkAb83DefFisico = new CheckBox();
		chkAb83DefVisual = new CheckBox();
		chkAb83DefAuditivo = new CheckBox();
		chkAb83DefMental = new CheckBox();
		chkAb83DefIntelecto = new CheckBox();
		chkAb83DefReabil = new CheckBox();
		chkAb83defCota = new CheckBox();
		label20 = new Label();
		scrollPane5 = new ScrollPane();
		txtAb83defObs = new TextArea();
		panel4 = new Panel();
		label21 = new Label();
		txtAb83motExame = new TextFieldString();
		label22 = new Label();
		txtAb83motDtExame = new TextFieldData();
		label23 = new Label();
		txtAb83motLab = new TextFieldString();
		label24 = new Label();
		txtAb83motUf = new TextFieldString();
		label25 = new Label();
		txtAb83motCRM = new TextFieldString();
		panel30 = new Panel();
		label200 = new Label();
		lblAb83tipo = new Label();
		cmbAb83tipo = new ComboBox();
		lblAb83cc = new Label();
		nvgAb20cc = new TextFieldNavegacao();
		lblAb83cargo = new Label();
		nvgAb98cargo = new TextFieldNavegacao();
		lblAb20cc = new Label();
		lblAb98cargo = new Label();
		panel41 = new Panel();
		rdoAb83saltipo0 = new RadioButton();
		rdoAb83saltipo1 = new RadioButton();
		panel43 = new Panel();
		lblAb83dttransf = new Label();
		txtAb83dttransf = new TextFieldData();
		lblAb83dtadmis = new Label();
		txtAb83dtadmis = new TextFieldData();
		lblAb83dtapos = new Label();
		txtAb83dtapos = new TextFieldData();
		lblAb83hs = new Label();
		txtAb83hs = new TextFieldInteger();
		label10 = new Label();
		cmbAb83IndAdmis = new ComboBox();
		label13 = new Label();
		txtAb83MesDtBase = new TextFieldInteger();
		panel46 = new Panel();
		lblAb94causa = new Label();
		nvgAb94causa = new TextFieldNavegacao();
		lblAb94nome = new Label();
		txtAb83dtpgres = new TextFieldData();
		lblAb83dtpgres = new Label();
		txtAb83dtres = new TextFieldData();
		lblAb83dtres = new Label();
		txtAb83dthomol = new TextFieldData();
		lblAb83dthomol = new Label();
		txtAb83homol = new TextFieldString();
		lblAb83homol = new Label();
		lblAb83dtprojres = new Label();
		txtAb83dtprojres = new TextFieldData();
		lblAb83saque = new Label();
		txtAb83saque = new TextFieldString();
		panel47 = new Panel();
		lblAb83dvt = new Label();
		cmbAb83dvt = new ComboBox();
		txtAb83vt0 = new TextFieldInteger();
		txtAb83vt1 = new TextFieldInteger();
		txtAb83vt2 = new TextFieldInteger();
		txtAb83vt3 = new TextFieldInteger();
		txtAb83vt4 = new TextFieldInteger();
		panel49 = new Panel();
		lblAb83contafgts = new Label();
		txtAb83contafgts = new TextFieldString();
		txtAb83txfgts = new TextFieldDecimal();
		lblAb83txfgts = new Label();
		lblAb83sdofgts = new Label();
		txtAb83sdofgts = new TextFieldDecimal();
		panel50 = new Panel();
		lblAb83txempr = new Label();
		txtAb83txempr = new TextFieldDecimal();
		lblAb83txauton = new Label();
		txtAb83txauton = new TextFieldDecimal();
		lblAb83txterc = new Label();
		txtAb83txterc = new TextFieldDecimal();
		lblAb83txfrete = new Label();
		txtAb83txfrete = new TextFieldDecimal();
		panel51 = new Panel();
		lblAb83tmpserv = new Label();
		nvgAb83tmpserv = new TextFieldNavegacao();
		lblAb83dttmpserv = new Label();
		txtAb83dttmpserv = new TextFieldData();
		lblAb97nome = new Label();
		panel56 = new Panel();
		nvgAb19admisrais = new TextFieldNavegacao();
		lblAb83tarais = new Label();
		nvgAb19tsrais = new TextFieldNavegacao();
		lblAb83tsrais = new Label();
		nvgAb19oco = new TextFieldNavegacao();
		lblAb83oco = new Label();
		lblAb19admisrais = new Label();
		lblAb19tsrais = new Label();
		lblAb19oco = new Label();
		lblAb83tacaged = new Label();
		nvgAa45tacaged = new TextFieldNavegacao();
		lblAa45tacaged = new Label();
		lblAb83categtrab = new Label();
		nvgAa44categ = new TextFieldNavegacao();
		lblAa44categ = new Label();
		lblAb83vincemp = new Label();
		nvgAb19vincemp = new TextFieldNavegacao();
		lblAb19vincemp = new Label();
		lblAb83cr = new Label();
		lblAb19cr = new Label();
		nvgAb19cr = new TextFieldNavegacao();
		lblAb83gi = new Label();
		nvgAa46gi = new TextFieldNavegacao();
		lblAa46gi = new Label();
		panel54 = new Panel();
		chkAb83pat = new CheckBox();
		chkAb83alvara = new CheckBox();
		lblAb83ut = new Label();
		txtAb83ut = new TextFieldString();
		lblAb83dtexmedico = new Label();
		txtAb83dtexmedico = new TextFieldData();
		chkAb83aprendiz = new CheckBox();
		txtAb83dtmolestia = new TextFieldData();
		lblAb83molestia = new Label();
		cmbAb83segdesemp = new ComboBox();
		label1 = new Label();
		label11 = new Label();
		cmbAb83NatAtiv = new ComboBox();
		chkAb83ConjBras = new CheckBox();
		chkAb83FilhoBras = new CheckBox();
		lblAb83revez = new Label();
		txtAb83revez = new TextFieldString();
		lblAb83salvlr = new Label();
		txtAb83salvlr = new TextFieldDecimal();
		lblAb83ci = new Label();
		txtAb83ci = new TextFieldInteger();
		panel55 = new Panel();
		lblAb83banco = new Label();
		lblAb83conta = new Label();
		txtAb83conta = new TextFieldString();
		txtAb83digcta = new TextFieldString();
		nvgAb45banco = new TextFieldNavegacao();
		lblAb45banco = new Label();
		lblAgencia = new Label();
		txtAb83agencia = new TextFieldString();
		txtAb83digAgencia = new TextFieldString();
		panel59 = new Panel();
		lblAb83dtic = new Label();
		txtAb83dtic = new TextFieldData();
		lblAb83dtfc = new Label();
		txtAb83dtfc = new TextFieldData();
		nvgAb19tpcontrato = new TextFieldNavegacao();
		lblAb83tp = new Label();
		lblAb19tpcontrato = new Label();
		panel57 = new Panel();
		lblAb83patrct = new Label();
		txtAb83PATRCT = new TextFieldDecimal();
		txtAb83PAFGTS = new TextFieldDecimal();
		lblAb83pafgts = new Label();
		lblAb19CBO = new Label();
		lblAb83CBO = new Label();
		lblSitTrabalhador = new Label();
		label5 = new Label();
		nvgAa65empOrigem = new TextFieldNavegacao();
		lblAa65empOrigem = new Label();
		lblAb83rc = new Label();
		nvgAa49rc = new TextFieldNavegacao();
		lblAa49rc = new Label();
		panel36 = new Panel();
		lblAb83pis = new Label();
		lblAb83dtpis = new Label();
		txtAb83dtnit = new TextFieldData();
		txtAb83nit = new TextFieldString();
		chkAb83contribinss = new CheckBox();
		lblAb83txsat = new Label();
		txtAb83txsat = new TextFieldDecimal();
		lblAb83cipa = new Label();
		txtAb83cipa = new TextFieldString();
		label19 = new Label();
		cmbAb83SalFV = new ComboBox();
		panel38 = new Panel();
		panel52 = new Panel();
		lblAb83hc = new Label();
		txtAb83hc = new TextFieldString();
		lblAb83hd = new Label();
		txtAb83hd = new TextFieldString();
		lblAb83aplichor = new Label();
		cmbAb83aplichor = new ComboBox();
		lblAb83tabhor = new Label();
		nvgAb89tabhor = new TextFieldNavegacao();
		lblAb89tabhor = new Label();
		lblAb83divhor = new Label();
		nvgAb88divhe = new TextFieldNavegacao();
		lblAb88divhe = new Label();
		chkAb83vincSCA = new CheckBox();
		label12 = new Label();
		cmbAb83RegJor = new ComboBox();
		label15 = new Label();
		cmbAb83TpHor = new ComboBox();
		label26 = new Label();
		cmbAb83jorTipo = new ComboBox();
		label27 = new Label();
		txtAb83jorDescr = new TextFieldString();
		scrollPane3 = new ScrollPane();
		sprAb835s = new Spread();
		scrollPane4 = new ScrollPane();
		sprAb836s = new Spread();
		scrollPane1 = new ScrollPane();
		sprAb833s = new Spread();
		label9 = new Label();
		cmbAb83TpPrev = new ComboBox();
		panel45 = new Panel();
		label16 = new Label();
		txtAb83EACnpj = new TextFieldString();
		label17 = new Label();
		txtAb83EAMatricula = new TextFieldString();
		txtAb83EAAdmis = new TextFieldData();
		lblAb83dtcheg2 = new Label();
		label28 = new Label();
		txtAb83eaCateg = new TextFieldString();
		pnlCriterioTrab = new PanelCriterio();
		label18 = new Label();
		nvgAa601municipioLocalTrab = new TextFieldNavegacao();
		panel3 = new Panel();
		panel5 = new Panel();
		txtAb83Vlr00 = new TextFieldDecimal();
		txtAb83Vlr02 = new TextFieldDecimal();
		txtAb83Vlr04 = new TextFieldDecimal();
		txtAb83Vlr06 = new TextFieldDecimal();
		txtAb83Vlr08 = new TextFieldDecimal();
		txtAb83Vlr10 = new TextFieldDecimal();
		txtAb83Vlr12 = new TextFieldDecimal();
		txtAb83Vlr01 = new TextFieldDecimal();
		txtAb83Vlr03 = new TextFieldDecimal();
		txtAb83Vlr05 = new TextFieldDecimal();
		txtAb83Vlr07 = new TextFieldDecimal();
		txtAb83Vlr09 = new TextFieldDecimal();
		txtAb83Vlr11 = new TextFieldDecimal();
		txtAb83Vlr13 = new TextFieldDecimal();
		txtAb83Vlr14 = new TextFieldDecimal();
		lblValor00 = new Label();
		lblValor02 = new Label();
		lblValor04 = new Label();
		lblValor06 = new Label();
		lblValor08 = new Label();
		lblValor10 = new Label();
		lblValor12 = new Label();
		lblValor14 = new Label();
		lblValor01 = new Label();
		lblValor03 = new Label();
		lblValor05 = new Label();
		lblValor07 = new Label();
		lblValor09 = new Label();
		lblValor11 = new Label();
		lblValor13 = new Label();
		panel6 = new Panel();
		txtAb83Campo0 = new TextFieldString();
		txtAb83Campo1 = new TextFieldString();
		txtAb83Campo2 = new TextFieldString();
		txtAb83Campo3 = new TextFieldString();
		txtAb83Campo4 = new TextFieldString();
		lblCampo0 = new Label();
		lblCampo1 = new Label();
		lblCampo2 = new Label();
		lblCampo3 = new Label();
		lblCampo4 = new Label();
		panel7 = new Panel();
		txtAb83Data0 = new TextFieldData();
		txtAb83Data1 = new TextFieldData();
		txtAb83Data2 = new TextFieldData();
		txtAb83Data3 = new TextFieldData();
		txtAb83Data4 = new TextFieldData();
		lblData0 = new Label();
		lblData1 = new Label();
		lblData2 = new Label();
		lblData3 = new Label();
		lblData4 = new Label();
		scrollPane15 = new ScrollPane();
		txtAb83obstrab = new TextArea();
		scrollPane14 = new ScrollPane();
		txtAb83obscad = new TextArea();
		lblAb83obstrab = new Label();
		lblAb83obscad = new Label();
		scrAb831s = new ScrollPane();
		sprAb831s = new Spread();
		scrollPane2 = new ScrollPane();
		sprAb834s = new Spread();
		panel2 = new Panel();
		panel32 = new Panel();
		txtAb83crrr = new TextFieldString();
		lblAb83crrr = new Label();
		txtAb83crnr = new TextFieldString();
		lblAb83crnr = new Label();
		txtAb83crsigla = new TextFieldString();
		lblAb83crsigla = new Label();
		txtAb83crnome = new TextFieldString();
		lblAb83crnome = new Label();
		txtAb83habprof = new TextFieldString();
		lblAb83habprof = new Label();
		label2 = new Label();
		txtAb83CrDtExped = new TextFieldData();
		label3 = new Label();
		txtAb83CrDtValid = new TextFieldData();
		lblAb83crnome2 = new Label();
		lblAb83crnr2 = new Label();
		panel8 = new Panel();
		lblAb83crnome3 = new Label();
		txtAb83rneNum = new TextFieldString();
		lblAb83crnr3 = new Label();
		txtAb83rneOe = new TextFieldString();
		label31 = new Label();
		txtAb83rneDtExped = new TextFieldData();
		chkAb83recApos = new CheckBox();
		chkAb83primEmpr = new CheckBox();
		label32 = new Label();
		cmbAb83motDeslDir = new ComboBox();
		label33 = new Label();
		cmbAb83regParc = new ComboBox();
		label14 = new Label();
		scrollPane7 = new ScrollPane();
		txtAb83salDescr = new TextArea();
		panel9 = new Panel();
		lblAb83crnome4 = new Label();
		txtAb83eecnpj = new TextFieldString();
		panel10 = new Panel();
		chkAb83estagiario = new CheckBox();
		cmbAb83estNat = new ComboBox();
		label34 = new Label();
		label35 = new Label();
		cmbAb83estNivel = new ComboBox();
		label36 = new Label();
		txtAb83estAreaAtu = new TextFieldString();
		label37 = new Label();
		txtAb83estApolSeg = new TextFieldString();
		label38 = new Label();
		txtAb83estVlrBolsa = new TextFieldDecimal();
		label39 = new Label();
		txtAb83estDtTerm = new TextFieldData();
		label40 = new Label();
		txtAb83estNomeSup = new TextFieldString();
		label41 = new Label();
		txtAb83estCpfSup = new TextFieldString();
		panel11 = new Panel();
		label29 = new Label();
		txtAb83dtAlt = new TextFieldData();
		label30 = new Label();
		txtAb83justAlt = new TextFieldString();
		panel12 = new Panel();
		label42 = new Label();
		txtAb83ieeCnpj = new TextFieldString();
		label43 = new Label();
		txtAb83ieeNome = new TextFieldString();
		lblAa62cep2 = new Label();
		nvgAa62cepIee = new TextFieldNavegacao();
		btnCepIee = new Button();
		label44 = new Label();
		txtAb83ieeEndereco = new TextFieldString();
		label45 = new Label();
		txtAb83ieeNumero = new TextFieldString();
		label46 = new Label();
		txtAb83ieeBairro = new TextFieldString();
		lblAa601municipio3 = new Label();
		nvgAa601municipioIee = new TextFieldNavegacao();
		panel13 = new Panel();
		label47 = new Label();
		txtAb83aieCnpj = new TextFieldString();
		label48 = new Label();
		txtAb83aieNome = new TextFieldString();
		lblAa62cep3 = new Label();
		nvgAa62cepAie = new TextFieldNavegacao();
		btnCepAie = new Button();
		label49 = new Label();
		txtAb83aieEndereco = new TextFieldString();
		label50 = new Label();
		txtAb83aieNumero = new TextFieldString();
		label51 = new Label();
		txtAb83aieBairro = new TextFieldString();
		lblAa601municipio4 = new Label();
		nvgAa601municipioAie = new TextFieldNavegacao();
		lblAb83nometrab = new Label();
		txtAb83nome = new TextFieldString();
		txtAb83CPF = new TextFieldString();
		lblAb83cpftrab = new Label();
		lblAb83codaux = new Label();
		txtAb83codaux = new TextFieldString();
		lblAb83codtrab = new Label();
		txtAb83codigo = new TextFieldString();
		pnlImportarTrab = new Panel();
		txtImportarcodigo = new TextFieldString();
		txtImportarEmpresa = new TextFieldString();
		btnImportarOk = new Button();

		// ======== this ========
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				thisWindowOpened(e);
			}
		});
		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		// ======== panel1 ========
		{
			panel1.setLayout(null);

			// ---- lblAb83endereco ----
			lblAb83endereco.setText("Endere\u00e7o");
			panel1.add(lblAb83endereco);
			lblAb83endereco.setBounds(new Rectangle(new Point(272, 1), lblAb83endereco.getPreferredSize()));

			// ---- txtAb83endereco ----
			txtAb83endereco.setMaxLength(60);
			panel1.add(txtAb83endereco);
			txtAb83endereco.setBounds(272, 15, 430, 20);

			// ---- lblAa62cep ----
			lblAa62cep.setText("Cep");
			panel1.add(lblAa62cep);
			lblAa62cep.setBounds(5, 1, 26, lblAa62cep.getPreferredSize().height);

			// ---- nvgAa62cep ----
			nvgAa62cep.setMaxLength(8);
			panel1.add(nvgAa62cep);
			nvgAa62cep.setBounds(5, 15, 87, 20);

			// ---- imgAb83foto ----
			imgAb83foto.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(imgAb83foto);
			imgAb83foto.setBounds(858, 4, 142, 170);

			// ======== panel35 ========
			{
				panel35.setBorder(new TitledBorder(null, "CNH", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel35.setLayout(null);

				// ---- lblAb83cnh ----
				lblAb83cnh.setText("N\u00famero");
				panel35.add(lblAb83cnh);
				lblAb83cnh.setBounds(8, 16, lblAb83cnh.getPreferredSize().width, 14);

				// ---- txtAb83cnh ----
				txtAb83cnh.setMaxLength(18);
				panel35.add(txtAb83cnh);
				txtAb83cnh.setBounds(8, 30, 134, 20);
				panel35.add(txtAb83cnhdtvcto);
				txtAb83cnhdtvcto.setBounds(238, 30, 99, 20);

				// ---- lblAb83cnhdtvcto ----
				lblAb83cnhdtvcto.setText("Vencimento");
				panel35.add(lblAb83cnhdtvcto);
				lblAb83cnhdtvcto.setBounds(238, 16, lblAb83cnhdtvcto.getPreferredSize().width, 14);

				// ---- txtAb83cnhcat ----
				txtAb83cnhcat.setMaxLength(6);
				panel35.add(txtAb83cnhcat);
				txtAb83cnhcat.setBounds(166, 30, 50, 20);

				// ---- lblAb83cnhcat ----
				lblAb83cnhcat.setText("Categoria");
				panel35.add(lblAb83cnhcat);
				lblAb83cnhcat.setBounds(166, 16, lblAb83cnhcat.getPreferredSize().width, 14);

				// ---- label4 ----
				label4.setText("Data de expedi\u00e7\u00e3o");
				panel35.add(label4);
				label4.setBounds(137, 51, 90, 14);
				panel35.add(txtAb83CnhDtExped);
				txtAb83CnhDtExped.setBounds(137, 65, 99, 20);

				// ---- label6 ----
				label6.setText("Estado Emissor");
				panel35.add(label6);
				label6.setBounds(265, 51, 72, 14);

				// ---- txtAb83CnhUf ----
				txtAb83CnhUf.setMaxLength(2);
				panel35.add(txtAb83CnhUf);
				txtAb83CnhUf.setBounds(265, 65, 22, 20);

				// ---- label7 ----
				label7.setText("Primeira habilita\u00e7\u00e3o");
				panel35.add(label7);
				label7.setBounds(8, 51, 96, 14);
				panel35.add(txtAb83CnhPriHab);
				txtAb83CnhPriHab.setBounds(8, 65, 99, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel35.getComponentCount(); i++) {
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
			panel1.add(panel35);
			panel35.setBounds(657, 303, 345, 93);

			// ======== panel33 ========
			{
				panel33.setBorder(new TitledBorder(null, "CTPS", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel33.setLayout(null);

				// ---- lblAb83ctpsnum ----
				lblAb83ctpsnum.setText("N\u00famero");
				panel33.add(lblAb83ctpsnum);
				lblAb83ctpsnum.setBounds(8, 16, lblAb83ctpsnum.getPreferredSize().width, 14);

				// ---- txtAb83ctpsnum ----
				txtAb83ctpsnum.setMaxLength(8);
				panel33.add(txtAb83ctpsnum);
				txtAb83ctpsnum.setBounds(8, 30, 64, 20);

				// ---- lblAb83ctpsserie ----
				lblAb83ctpsserie.setText("S\u00e9rie");
				panel33.add(lblAb83ctpsserie);
				lblAb83ctpsserie.setBounds(85, 16, lblAb83ctpsserie.getPreferredSize().width, 14);

				// ---- txtAb83ctpsserie ----
				txtAb83ctpsserie.setMaxLength(5);
				panel33.add(txtAb83ctpsserie);
				txtAb83ctpsserie.setBounds(85, 30, 43, 20);

				// ---- lblAb83ctpsee ----
				lblAb83ctpsee.setText("UF");
				panel33.add(lblAb83ctpsee);
				lblAb83ctpsee.setBounds(142, 16, lblAb83ctpsee.getPreferredSize().width, 14);

				// ---- txtAb83ctpsee ----
				txtAb83ctpsee.setMaxLength(2);
				panel33.add(txtAb83ctpsee);
				txtAb83ctpsee.setBounds(142, 30, 22, 20);
				panel33.add(txtAb83ctpsdtemis);
				txtAb83ctpsdtemis.setBounds(178, 30, 99, 20);

				// ---- lblAb83ctpsdtemis ----
				lblAb83ctpsdtemis.setText("Emiss\u00e3o");
				panel33.add(lblAb83ctpsdtemis);
				lblAb83ctpsdtemis.setBounds(178, 16, lblAb83ctpsdtemis.getPreferredSize().width, 14);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel33.getComponentCount(); i++) {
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
			panel1.add(panel33);
			panel33.setBounds(3, 395, 285, 58);

			// ---- lblAb83cp ----
			lblAb83cp.setText("Caixa postal");
			panel1.add(lblAb83cp);
			lblAb83cp.setBounds(new Rectangle(new Point(789, 1), lblAb83cp.getPreferredSize()));

			// ---- txtAb83cp ----
			txtAb83cp.setWorkLong(false);
			panel1.add(txtAb83cp);
			txtAb83cp.setBounds(789, 15, 60, 20);

			// ======== panel37 ========
			{
				panel37.setBorder(new TitledBorder(null, "RG/RNE", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel37.setLayout(null);
				panel37.add(txtAb83rgexped);
				txtAb83rgexped.setBounds(147, 30, 99, 20);

				// ---- lblAb83rgexped ----
				lblAb83rgexped.setText("Expedi\u00e7\u00e3o");
				panel37.add(lblAb83rgexped);
				lblAb83rgexped.setBounds(147, 16, 56, 14);

				// ---- lblAb83rgee ----
				lblAb83rgee.setText("UF");
				panel37.add(lblAb83rgee);
				lblAb83rgee.setBounds(258, 16, 13, 14);

				// ---- txtAb83rgee ----
				txtAb83rgee.setMaxLength(2);
				panel37.add(txtAb83rgee);
				txtAb83rgee.setBounds(258, 30, 22, 20);

				// ---- txtAb83rgoe ----
				txtAb83rgoe.setMaxLength(10);
				panel37.add(txtAb83rgoe);
				txtAb83rgoe.setBounds(292, 30, 68, 20);

				// ---- lblAb83rgoe ----
				lblAb83rgoe.setText("\u00d3rg\u00e3o");
				panel37.add(lblAb83rgoe);
				lblAb83rgoe.setBounds(292, 16, 36, 14);

				// ---- txtAb83rg ----
				txtAb83rg.setMaxLength(18);
				panel37.add(txtAb83rg);
				txtAb83rg.setBounds(8, 30, 127, 20);

				// ---- lblAb83rg ----
				lblAb83rg.setText("N\u00famero");
				panel37.add(lblAb83rg);
				lblAb83rg.setBounds(8, 16, 39, 14);

				// ---- lblrgcomplem ----
				lblrgcomplem.setText("Complemento");
				panel37.add(lblrgcomplem);
				lblrgcomplem.setBounds(397, 16, 68, lblrgcomplem.getPreferredSize().height);

				// ---- txtAb83rgcomplem ----
				txtAb83rgcomplem.setMaxLength(20);
				panel37.add(txtAb83rgcomplem);
				txtAb83rgcomplem.setBounds(397, 30, 75, 20);

				// ---- txtAb83rgoecod ----
				txtAb83rgoecod.setMaxLength(2);
				panel37.add(txtAb83rgoecod);
				txtAb83rgoecod.setBounds(362, 30, 22, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel37.getComponentCount(); i++) {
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
			panel1.add(panel37);
			panel37.setBounds(268, 246, 480, 58);

			// ---- lblAb83nac ----
			lblAb83nac.setText("Nacionalidade");
			panel1.add(lblAb83nac);
			lblAb83nac.setBounds(496, 71, 67, lblAb83nac.getPreferredSize().height);

			// ---- nvgAb19nac ----
			nvgAb19nac.setMaxLength(2);
			panel1.add(nvgAb19nac);
			nvgAb19nac.setBounds(496, 85, 45, nvgAb19nac.getPreferredSize().height);

			// ---- lblAb19nac ----
			lblAb19nac.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb19nac);
			lblAb19nac.setBounds(543, 85, 306, 20);

			// ======== panel44 ========
			{
				panel44.setBorder(new TitledBorder(null, "Sindicatos", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel44.setLayout(null);

				// ---- lblAb96sindassoc1 ----
				lblAb96sindassoc1.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel44.add(lblAb96sindassoc1);
				lblAb96sindassoc1.setBounds(61, 29, 269, 20);

				// ---- nvgAb96sindassoc1 ----
				nvgAb96sindassoc1.setMaxLength(3);
				panel44.add(nvgAb96sindassoc1);
				nvgAb96sindassoc1.setBounds(8, 29, 50, 20);

				// ---- lblAb83ass1 ----
				lblAb83ass1.setText("Associativo 1");
				panel44.add(lblAb83ass1);
				lblAb83ass1.setBounds(8, 15, 73, 14);

				// ---- lblAb83ass2 ----
				lblAb83ass2.setText("Associativo 2");
				panel44.add(lblAb83ass2);
				lblAb83ass2.setBounds(339, 15, 68, 14);

				// ---- nvgAb96sindassoc2 ----
				nvgAb96sindassoc2.setMaxLength(3);
				panel44.add(nvgAb96sindassoc2);
				nvgAb96sindassoc2.setBounds(339, 29, 50, 20);

				// ---- lblAb96sindassoc2 ----
				lblAb96sindassoc2.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel44.add(lblAb96sindassoc2);
				lblAb96sindassoc2.setBounds(391, 29, 269, 20);

				// ---- lblAb83sind ----
				lblAb83sind.setText("Sindical");
				panel44.add(lblAb83sind);
				lblAb83sind.setBounds(670, 15, 40, 14);

				// ---- nvgAb96sindsindical ----
				nvgAb96sindsindical.setMaxLength(3);
				panel44.add(nvgAb96sindsindical);
				nvgAb96sindsindical.setBounds(670, 29, 50, 20);

				// ---- lblAb96sindsindical ----
				lblAb96sindsindical.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel44.add(lblAb96sindsindical);
				lblAb96sindsindical.setBounds(722, 29, 269, 20);

				// ---- lblAb83assist ----
				lblAb83assist.setText("Assistencial");
				panel44.add(lblAb83assist);
				lblAb83assist.setBounds(8, 51, 61, 14);

				// ---- nvgAb96sindassist ----
				nvgAb96sindassist.setMaxLength(3);
				panel44.add(nvgAb96sindassist);
				nvgAb96sindassist.setBounds(8, 65, 50, 20);

				// ---- lblAb96sindassist ----
				lblAb96sindassist.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel44.add(lblAb96sindassist);
				lblAb96sindassist.setBounds(61, 65, 269, 20);

				// ---- lblAb83confed ----
				lblAb83confed.setText("Confederativo");
				panel44.add(lblAb83confed);
				lblAb83confed.setBounds(339, 51, 73, 14);

				// ---- nvgAb96sindconfed ----
				nvgAb96sindconfed.setMaxLength(3);
				panel44.add(nvgAb96sindconfed);
				nvgAb96sindconfed.setBounds(339, 65, 50, 20);

				// ---- lblAb96sindconfed ----
				lblAb96sindconfed.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel44.add(lblAb96sindconfed);
				lblAb96sindconfed.setBounds(391, 65, 269, 20);

				// ---- lblAb83cs ----
				lblAb83cs.setText("Contribui\u00e7\u00e3o sindical");
				panel44.add(lblAb83cs);
				lblAb83cs.setBounds(670, 52, 101, 13);
				panel44.add(cmbAb83cs);
				cmbAb83cs.setBounds(670, 65, 152, 20);

				// ---- lblAb83contconf ----
				lblAb83contconf.setText("Contribui\u00e7\u00e3o confederativa %");
				panel44.add(lblAb83contconf);
				lblAb83contconf.setBounds(845, 51, 146, lblAb83contconf.getPreferredSize().height);

				// ---- txtAb83txconf ----
				txtAb83txconf.setMaxValue(999.99);
				txtAb83txconf.setMinValue(-999.99);
				panel44.add(txtAb83txconf);
				txtAb83txconf.setBounds(930, 65, 61, 20);

				// ---- chkAb83tsind ----
				chkAb83tsind.setText("Trabalhador sindicalizado");
				panel44.add(chkAb83tsind);
				chkAb83tsind.setBounds(8, 88, 153, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel44.getComponentCount(); i++) {
						Rectangle bounds = panel44.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel44.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel44.setMinimumSize(preferredSize);
					panel44.setPreferredSize(preferredSize);
				}
			}
			panel1.add(panel44);
			panel44.setBounds(3, 452, 999, 114);

			// ======== panel34 ========
			{
				panel34.setBorder(new TitledBorder(null, "Estrangeiro - Visto", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel34.setLayout(null);
				panel34.add(txtAb83evaliv);
				txtAb83evaliv.setBounds(488, 30, 99, 20);

				// ---- lblAb83evaliv ----
				lblAb83evaliv.setText("Validade");
				panel34.add(lblAb83evaliv);
				lblAb83evaliv.setBounds(488, 16, 48, 14);

				// ---- txtAb83evisto ----
				txtAb83evisto.setMaxLength(20);
				panel34.add(txtAb83evisto);
				txtAb83evisto.setBounds(7, 30, 159, 20);

				// ---- lblAb83evisto ----
				lblAb83evisto.setText("Tipo de visto");
				panel34.add(lblAb83evisto);
				lblAb83evisto.setBounds(7, 16, 71, 14);

				// ---- lblAb83evalidctps ----
				lblAb83evalidctps.setText("Validade CTPSE");
				panel34.add(lblAb83evalidctps);
				lblAb83evalidctps.setBounds(604, 16, 80, 14);
				panel34.add(txtAb83evalidctps);
				txtAb83evalidctps.setBounds(603, 30, 99, 20);
				panel34.add(cmbAb83ClasEstrang);
				cmbAb83ClasEstrang.setBounds(180, 30, 292, 20);

				// ---- label8 ----
				label8.setText("Classifica\u00e7\u00e3o");
				panel34.add(label8);
				label8.setBounds(180, 16, 63, label8.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel34.getComponentCount(); i++) {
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
			panel1.add(panel34);
			panel34.setBounds(292, 395, 710, 58);

			// ---- lblAa19logradouro ----
			lblAa19logradouro.setText("Tipo de logradouro");
			panel1.add(lblAa19logradouro);
			lblAa19logradouro.setBounds(124, 1, 107, 14);

			// ---- nvgAa19logradouro ----
			nvgAa19logradouro.setMaxLength(15);
			panel1.add(nvgAa19logradouro);
			nvgAa19logradouro.setBounds(124, 15, 140, 20);

			// ---- lblAb83dtnatura ----
			lblAb83dtnatura.setText("Naturaliza\u00e7\u00e3o");
			panel1.add(lblAb83dtnatura);
			lblAb83dtnatura.setBounds(750, 106, 86, 14);
			panel1.add(txtAb83dtnatura);
			txtAb83dtnatura.setBounds(750, 120, 99, 20);

			// ---- lblAb83dtcheg ----
			lblAb83dtcheg.setText("Chegada ao Brasil");
			panel1.add(lblAb83dtcheg);
			lblAb83dtcheg.setBounds(636, 106, 86, lblAb83dtcheg.getPreferredSize().height);
			panel1.add(txtAb83dtcheg);
			txtAb83dtcheg.setBounds(636, 120, 99, 20);

			// ---- lblAb83tiponac ----
			lblAb83tiponac.setText("Tipo de nacionalidade");
			panel1.add(lblAb83tiponac);
			lblAb83tiponac.setBounds(321, 71, 110, 14);
			panel1.add(cmbAb83tiponac);
			cmbAb83tiponac.setBounds(321, 85, 148, 20);

			// ---- lblAb83portnat ----
			lblAb83portnat.setText("Portaria da naturaliza\u00e7\u00e3o");
			panel1.add(lblAb83portnat);
			lblAb83portnat.setBounds(167, 106, 123, 14);

			// ---- txtAb83portnat ----
			txtAb83portnat.setMaxLength(20);
			panel1.add(txtAb83portnat);
			txtAb83portnat.setBounds(167, 120, 149, 20);

			// ---- lblAb83pai ----
			lblAb83pai.setText("Pai");
			panel1.add(lblAb83pai);
			lblAb83pai.setBounds(4, 211, 17, lblAb83pai.getPreferredSize().height);

			// ---- txtAb83paifil ----
			txtAb83paifil.setMaxLength(70);
			panel1.add(txtAb83paifil);
			txtAb83paifil.setBounds(4, 225, 485, 20);

			// ---- lblAb83mae ----
			lblAb83mae.setText("M\u00e3e");
			panel1.add(lblAb83mae);
			lblAb83mae.setBounds(516, 211, 22, lblAb83mae.getPreferredSize().height);

			// ---- txtAb83mae ----
			txtAb83mae.setMaxLength(70);
			panel1.add(txtAb83mae);
			txtAb83mae.setBounds(516, 225, 485, 20);

			// ---- lblAb83nat ----
			lblAb83nat.setText("Naturalidade");
			panel1.add(lblAb83nat);
			lblAb83nat.setBounds(5, 106, 62, lblAb83nat.getPreferredSize().height);

			// ---- txtAb83nat ----
			txtAb83nat.setMaxLength(20);
			panel1.add(txtAb83nat);
			txtAb83nat.setBounds(5, 120, 150, 20);

			// ---- btnCep ----
			btnCep.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/cep.png")));
			btnCep.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnCepActionPerformed(e);
				}
			});
			panel1.add(btnCep);
			btnCep.setBounds(94, 15, 27, 20);

			// ======== panel40 ========
			{
				panel40.setBorder(new TitledBorder(null, "T\u00edtulo Eleitoral", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel40.setLayout(null);

				// ---- lblAb83tesecao ----
				lblAb83tesecao.setText("Se\u00e7\u00e3o");
				panel40.add(lblAb83tesecao);
				lblAb83tesecao.setBounds(197, 16, lblAb83tesecao.getPreferredSize().width, 14);

				// ---- txtAb83tesecao ----
				txtAb83tesecao.setMaxLength(5);
				panel40.add(txtAb83tesecao);
				txtAb83tesecao.setBounds(197, 30, 45, 20);

				// ---- txtAb83tezona ----
				txtAb83tezona.setMaxLength(5);
				panel40.add(txtAb83tezona);
				txtAb83tezona.setBounds(148, 30, 43, 20);

				// ---- lblAb83tezona ----
				lblAb83tezona.setText("Zona");
				panel40.add(lblAb83tezona);
				lblAb83tezona.setBounds(148, 16, lblAb83tezona.getPreferredSize().width, 14);

				// ---- txtAb83tenum ----
				txtAb83tenum.setMaxLength(18);
				panel40.add(txtAb83tenum);
				txtAb83tenum.setBounds(8, 30, 134, 20);

				// ---- lblAb83tenum ----
				lblAb83tenum.setText("N\u00famero");
				panel40.add(lblAb83tenum);
				lblAb83tenum.setBounds(8, 16, lblAb83tenum.getPreferredSize().width, 14);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel40.getComponentCount(); i++) {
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
			panel1.add(panel40);
			panel40.setBounds(752, 246, 250, 58);

			// ---- lblAb83numero ----
			lblAb83numero.setText("N\u00famero");
			panel1.add(lblAb83numero);
			lblAb83numero.setBounds(new Rectangle(new Point(706, 1), lblAb83numero.getPreferredSize()));
			panel1.add(txtAb83numero);
			txtAb83numero.setBounds(706, 15, 77, 20);

			// ---- lblAb83complem ----
			lblAb83complem.setText("Complemento");
			panel1.add(lblAb83complem);
			lblAb83complem.setBounds(new Rectangle(new Point(5, 36), lblAb83complem.getPreferredSize()));

			// ---- txtAb83complem ----
			txtAb83complem.setMaxLength(30);
			panel1.add(txtAb83complem);
			txtAb83complem.setBounds(5, 50, 218, 20);

			// ---- lblAb83bairro ----
			lblAb83bairro.setText("Bairro");
			panel1.add(lblAb83bairro);
			lblAb83bairro.setBounds(new Rectangle(new Point(251, 36), lblAb83bairro.getPreferredSize()));

			// ---- txtAb83bairro ----
			txtAb83bairro.setMaxLength(30);
			panel1.add(txtAb83bairro);
			txtAb83bairro.setBounds(251, 50, 218, 20);

			// ---- lblAa601municipio ----
			lblAa601municipio.setText("Munic\u00edpio");
			panel1.add(lblAa601municipio);
			lblAa601municipio.setBounds(new Rectangle(new Point(570, 36), lblAa601municipio.getPreferredSize()));

			// ---- nvgAa601municipio ----
			nvgAa601municipio.setMaxLength(35);
			panel1.add(nvgAa601municipio);
			nvgAa601municipio.setBounds(570, 50, 279, 20);

			// ---- lblAa60UF ----
			lblAa60UF.setText("UF");
			panel1.add(lblAa60UF);
			lblAa60UF.setBounds(new Rectangle(new Point(496, 36), lblAa60UF.getPreferredSize()));

			// ---- nvgAa60uf ----
			nvgAa60uf.setMaxLength(2);
			panel1.add(nvgAa60uf);
			nvgAa60uf.setBounds(496, 50, 44, 20);

			// ---- nvgAa66Pais ----
			nvgAa66Pais.setMaxLength(35);
			panel1.add(nvgAa66Pais);
			nvgAa66Pais.setBounds(5, 85, 292, 20);

			// ---- lblAa66Pais ----
			lblAa66Pais.setText("Pa\u00eds");
			panel1.add(lblAa66Pais);
			lblAa66Pais.setBounds(5, 71, 28, lblAa66Pais.getPreferredSize().height);

			// ---- labelAb83fone ----
			labelAb83fone.setText("Telefone");
			panel1.add(labelAb83fone);
			labelAb83fone.setBounds(new Rectangle(new Point(743, 176), labelAb83fone.getPreferredSize()));

			// ---- txtAb83ddd1 ----
			txtAb83ddd1.setMaxLength(2);
			panel1.add(txtAb83ddd1);
			txtAb83ddd1.setBounds(743, 190, 21, 20);

			// ---- txtAb83fone1 ----
			txtAb83fone1.setMaxLength(10);
			panel1.add(txtAb83fone1);
			txtAb83fone1.setBounds(768, 190, 81, 20);

			// ---- lblAb83celular ----
			lblAb83celular.setText("Celular");
			panel1.add(lblAb83celular);
			lblAb83celular.setBounds(895, 176, 37, lblAb83celular.getPreferredSize().height);

			// ---- txtAb83ddd2 ----
			txtAb83ddd2.setMaxLength(2);
			panel1.add(txtAb83ddd2);
			txtAb83ddd2.setBounds(895, 190, 21, 20);

			// ---- txtAb83fone2 ----
			txtAb83fone2.setMaxLength(10);
			panel1.add(txtAb83fone2);
			txtAb83fone2.setBounds(920, 190, 81, 20);

			// ---- lblAa66PaisOrigem ----
			lblAa66PaisOrigem.setText("Pa\u00eds de origem");
			panel1.add(lblAa66PaisOrigem);
			lblAa66PaisOrigem.setBounds(329, 106, 80, 14);

			// ---- nvgAa66PaisOrigem ----
			nvgAa66PaisOrigem.setMaxLength(35);
			panel1.add(nvgAa66PaisOrigem);
			nvgAa66PaisOrigem.setBounds(329, 120, 292, 20);

			// ---- lblAb83nasc ----
			lblAb83nasc.setText("Data de nascimento");
			panel1.add(lblAb83nasc);
			lblAb83nasc.setBounds(4, 141, 95, lblAb83nasc.getPreferredSize().height);
			panel1.add(txtAb83nasc);
			txtAb83nasc.setBounds(4, 155, 100, 20);

			// ---- lblAa66Pais2 ----
			lblAa66Pais2.setText("Pa\u00eds de nascimento");
			panel1.add(lblAa66Pais2);
			lblAa66Pais2.setBounds(122, 141, 104, 14);

			// ---- nvgAa66PaisNasc ----
			nvgAa66PaisNasc.setMaxLength(35);
			panel1.add(nvgAa66PaisNasc);
			nvgAa66PaisNasc.setBounds(122, 155, 292, 20);

			// ---- lblAa601municipio2 ----
			lblAa601municipio2.setText("Munic\u00edpio de nascimento");
			panel1.add(lblAa601municipio2);
			lblAa601municipio2.setBounds(432, 141, 128, 14);

			// ---- nvgAa601municipioNasc ----
			nvgAa601municipioNasc.setMaxLength(35);
			panel1.add(nvgAa601municipioNasc);
			nvgAa601municipioNasc.setBounds(432, 155, 279, 20);

			// ---- lblAb83sexo ----
			lblAb83sexo.setText("Sexo");
			panel1.add(lblAb83sexo);
			lblAb83sexo.setBounds(729, 141, 24, lblAb83sexo.getPreferredSize().height);
			panel1.add(cmbAb83sexo);
			cmbAb83sexo.setBounds(729, 155, 120, 20);

			// ---- lblAb83ecivil ----
			lblAb83ecivil.setText("Estado civil");
			panel1.add(lblAb83ecivil);
			lblAb83ecivil.setBounds(4, 176, 57, lblAb83ecivil.getPreferredSize().height);

			// ---- nvgAa47ecivil ----
			nvgAa47ecivil.setMaxLength(40);
			panel1.add(nvgAa47ecivil);
			nvgAa47ecivil.setBounds(4, 190, 313, 20);

			// ---- lblAb83email ----
			lblAb83email.setText("E-mail");
			panel1.add(lblAb83email);
			lblAb83email.setBounds(353, 176, 37, lblAb83email.getPreferredSize().height);

			// ---- txtAb83email ----
			txtAb83email.setMaxLength(50);
			panel1.add(txtAb83email);
			txtAb83email.setBounds(353, 190, 358, 20);

			// ======== panel48 ========
			{
				panel48.setBorder(new TitledBorder(null, "Deficiente", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel48.setLayout(null);

				// ---- chkAb83DefFisico ----
				chkAb83DefFisico.setText("F\u00edsico");
				panel48.add(chkAb83DefFisico);
				chkAb83DefFisico.setBounds(9, 15, 52, 20);

				// ---- chkAb83DefVisual ----
				chkAb83DefVisual.setText("Visual");
				panel48.add(chkAb83DefVisual);
				chkAb83DefVisual.setBounds(9, 33, 54, 20);

				// ---- chkAb83DefAuditivo ----
				chkAb83DefAuditivo.setText("Auditivo");
				panel48.add(chkAb83DefAuditivo);
				chkAb83DefAuditivo.setBounds(87, 15, 65, 20);

				// ---- chkAb83DefMental ----
				chkAb83DefMental.setText("Mental");
				panel48.add(chkAb83DefMental);
				chkAb83DefMental.setBounds(87, 33, 58, 20);

				// ---- chkAb83DefIntelecto ----
				chkAb83DefIntelecto.setText("Intelectual");
				panel48.add(chkAb83DefIntelecto);
				chkAb83DefIntelecto.setBounds(174, 15, 78, 20);

				// ---- chkAb83DefReabil ----
				chkAb83DefReabil.setText("Reabilitado");
				panel48.add(chkAb83DefReabil);
				chkAb83DefReabil.setBounds(174, 33, 79, 20);

				// ---- chkAb83defCota ----
				chkAb83defCota.setText("Preenche cota de pessoas com defici\u00eancia");
				panel48.add(chkAb83defCota);
				chkAb83defCota.setBounds(9, 51, 240, 20);

				// ---- label20 ----
				label20.setText("Observa\u00e7\u00f5es");
				panel48.add(label20);
				label20.setBounds(new Rectangle(new Point(9, 72), label20.getPreferredSize()));

				// ======== scrollPane5 ========
				{

					// ---- txtAb83defObs ----
					txtAb83defObs.setMaxLength(255);
					scrollPane5.setViewportView(txtAb83defObs);
				}
				panel48.add(scrollPane5);
				scrollPane5.setBounds(9, 86, 243, 58);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel48.getComponentCount(); i++) {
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
			panel1.add(panel48);
			panel48.setBounds(3, 246, 261, 150);

			// ======== panel4 ========
			{
				panel4.setBorder(new TitledBorder(null, "Exame Toxicol\u00f3gico (Para motorista)",
						TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
						new Font("Tahoma", Font.BOLD, 11)));
				panel4.setLayout(null);

				// ---- label21 ----
				label21.setText("C\u00f3digo");
				panel4.add(label21);
				label21.setBounds(new Rectangle(new Point(9, 15), label21.getPreferredSize()));

				// ---- txtAb83motExame ----
				txtAb83motExame.setMaxLength(17);
				panel4.add(txtAb83motExame);
				txtAb83motExame.setBounds(9, 29, 126, 20);

				// ---- label22 ----
				label22.setText("Data");
				panel4.add(label22);
				label22.setBounds(new Rectangle(new Point(9, 50), label22.getPreferredSize()));
				panel4.add(txtAb83motDtExame);
				txtAb83motDtExame.setBounds(9, 64, 99, txtAb83motDtExame.getPreferredSize().height);

				// ---- label23 ----
				label23.setText("CNPJ do laborat\u00f3rio");
				panel4.add(label23);
				label23.setBounds(new Rectangle(new Point(145, 15), label23.getPreferredSize()));

				// ---- txtAb83motLab ----
				txtAb83motLab.setMaxLength(14);
				panel4.add(txtAb83motLab);
				txtAb83motLab.setBounds(145, 29, 105, 20);

				// ---- label24 ----
				label24.setText("UF do CRM");
				panel4.add(label24);
				label24.setBounds(new Rectangle(new Point(261, 50), label24.getPreferredSize()));

				// ---- txtAb83motUf ----
				txtAb83motUf.setMaxLength(2);
				panel4.add(txtAb83motUf);
				txtAb83motUf.setBounds(261, 65, 21, txtAb83motUf.getPreferredSize().height);

				// ---- label25 ----
				label25.setText("CRM do m\u00e9dico");
				panel4.add(label25);
				label25.setBounds(new Rectangle(new Point(261, 15), label25.getPreferredSize()));

				// ---- txtAb83motCRM ----
				txtAb83motCRM.setMaxLength(10);
				panel4.add(txtAb83motCRM);
				txtAb83motCRM.setBounds(261, 29, 77, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel4.getComponentCount(); i++) {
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
			panel1.add(panel4);
			panel4.setBounds(268, 303, 387, 93);

			{ // compute preferred size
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
		}
		tabPrincipal.addTab("Dados Gerais 1", panel1);

		// ======== panel30 ========
		{
			panel30.setLayout(null);

			// ---- label200 ----
			label200.setText("Situa\u00e7\u00e3o");
			panel30.add(label200);
			label200.setBounds(839, 41, 41, 14);

			// ---- lblAb83tipo ----
			lblAb83tipo.setText("Tipo");
			panel30.add(lblAb83tipo);
			lblAb83tipo.setBounds(839, 77, 20, 14);
			panel30.add(cmbAb83tipo);
			cmbAb83tipo.setBounds(839, 91, 164, 20);

			// ---- lblAb83cc ----
			lblAb83cc.setText("Centro de custo");
			panel30.add(lblAb83cc);
			lblAb83cc.setBounds(2, 36, 81, 14);

			// ---- nvgAb20cc ----
			nvgAb20cc.setMaxLength(7);
			panel30.add(nvgAb20cc);
			nvgAb20cc.setBounds(2, 50, 78, 20);

			// ---- lblAb83cargo ----
			lblAb83cargo.setText("Cargo");
			panel30.add(lblAb83cargo);
			lblAb83cargo.setBounds(2, 1, 37, 14);

			// ---- nvgAb98cargo ----
			nvgAb98cargo.setMaxLength(5);
			nvgAb98cargo.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgAb83cargoFocusLost(e);
				}
			});
			panel30.add(nvgAb98cargo);
			nvgAb98cargo.setBounds(2, 15, 64, 20);

			// ---- lblAb20cc ----
			lblAb20cc.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel30.add(lblAb20cc);
			lblAb20cc.setBounds(82, 50, 303, 20);

			// ---- lblAb98cargo ----
			lblAb98cargo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel30.add(lblAb98cargo);
			lblAb98cargo.setBounds(68, 15, 243, 20);

			// ======== panel41 ========
			{
				panel41.setBorder(new TitledBorder(null, "Tipo de Sal\u00e1rio", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel41.setLayout(null);

				// ---- rdoAb83saltipo0 ----
				rdoAb83saltipo0.setText("Horista");
				rdoAb83saltipo0.setSelectDefault(true);
				rdoAb83saltipo0.setSelected(true);
				panel41.add(rdoAb83saltipo0);
				rdoAb83saltipo0.setBounds(new Rectangle(new Point(7, 15), rdoAb83saltipo0.getPreferredSize()));

				// ---- rdoAb83saltipo1 ----
				rdoAb83saltipo1.setText("Mensalista");
				panel41.add(rdoAb83saltipo1);
				rdoAb83saltipo1.setBounds(new Rectangle(new Point(66, 15), rdoAb83saltipo1.getPreferredSize()));

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel41.getComponentCount(); i++) {
						Rectangle bounds = panel41.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel41.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel41.setMinimumSize(preferredSize);
					panel41.setPreferredSize(preferredSize);
				}
			}
			panel30.add(panel41);
			panel41.setBounds(391, 1, 139, 38);

			// ======== panel43 ========
			{
				panel43.setBorder(new TitledBorder(null, "", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel43.setLayout(null);

				// ---- lblAb83dttransf ----
				lblAb83dttransf.setText("Data de transfer\u00eancia");
				panel43.add(lblAb83dttransf);
				lblAb83dttransf.setBounds(5, 39, lblAb83dttransf.getPreferredSize().width, 14);
				panel43.add(txtAb83dttransf);
				txtAb83dttransf.setBounds(123, 33, 99, 20);

				// ---- lblAb83dtadmis ----
				lblAb83dtadmis.setText("Data de admiss\u00e3o");
				panel43.add(lblAb83dtadmis);
				lblAb83dtadmis.setBounds(5, 14, lblAb83dtadmis.getPreferredSize().width, 14);

				// ---- txtAb83dtadmis ----
				txtAb83dtadmis.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						txtAb83dtadmisFocusLost(e);
					}
				});
				panel43.add(txtAb83dtadmis);
				txtAb83dtadmis.setBounds(123, 8, 99, 20);

				// ---- lblAb83dtapos ----
				lblAb83dtapos.setText("Aposentadoria");
				panel43.add(lblAb83dtapos);
				lblAb83dtapos.setBounds(253, 14, lblAb83dtapos.getPreferredSize().width, 14);
				panel43.add(txtAb83dtapos);
				txtAb83dtapos.setBounds(334, 8, 99, 20);

				// ---- lblAb83hs ----
				lblAb83hs.setText("Horas semanais");
				panel43.add(lblAb83hs);
				lblAb83hs.setBounds(321, 39, lblAb83hs.getPreferredSize().width, 14);

				// ---- txtAb83hs ----
				txtAb83hs.setWorkLong(false);
				txtAb83hs.setMaxValue(99L);
				panel43.add(txtAb83hs);
				txtAb83hs.setBounds(411, 33, 22, 20);

				// ---- label10 ----
				label10.setText("Indicativo de admiss\u00e3o");
				panel43.add(label10);
				label10.setBounds(5, 64, 109, 14);
				panel43.add(cmbAb83IndAdmis);
				cmbAb83IndAdmis.setBounds(123, 58, 169, 20);

				// ---- label13 ----
				label13.setText("M\u00eas da data base");
				panel43.add(label13);
				label13.setBounds(321, 64, 85, 14);

				// ---- txtAb83MesDtBase ----
				txtAb83MesDtBase.setMaxValue(99L);
				panel43.add(txtAb83MesDtBase);
				txtAb83MesDtBase.setBounds(411, 58, 22, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel43.getComponentCount(); i++) {
						Rectangle bounds = panel43.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel43.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel43.setMinimumSize(preferredSize);
					panel43.setPreferredSize(preferredSize);
				}
			}
			panel30.add(panel43);
			panel43.setBounds(393, 44, 439, 85);

			// ======== panel46 ========
			{
				panel46.setBorder(new TitledBorder(null, "Rescis\u00e3o do Contrato de Trabalho",
						TitledBorder.LEADING, TitledBorder.TOP,
						new Font("Tahoma", Font.BOLD, 11)));
				panel46.setLayout(null);

				// ---- lblAb94causa ----
				lblAb94causa.setText("Causa");
				panel46.add(lblAb94causa);
				lblAb94causa.setBounds(8, 24, 30, 14);

				// ---- nvgAb94causa ----
				nvgAb94causa.setMaxLength(2);
				panel46.add(nvgAb94causa);
				nvgAb94causa.setBounds(41, 18, 43, 20);

				// ---- lblAb94nome ----
				lblAb94nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel46.add(lblAb94nome);
				lblAb94nome.setBounds(86, 18, 185, 20);
				panel46.add(txtAb83dtpgres);
				txtAb83dtpgres.setBounds(86, 70, 99, 20);

				// ---- lblAb83dtpgres ----
				lblAb83dtpgres.setText("Pagamento");
				panel46.add(lblAb83dtpgres);
				lblAb83dtpgres.setBounds(8, 76, 54, 14);
				panel46.add(txtAb83dtres);
				txtAb83dtres.setBounds(336, 18, 99, 20);

				// ---- lblAb83dtres ----
				lblAb83dtres.setText("Data TRCT");
				panel46.add(lblAb83dtres);
				lblAb83dtres.setBounds(279, 24, 55, 14);
				panel46.add(txtAb83dthomol);
				txtAb83dthomol.setBounds(336, 44, 99, 20);

				// ---- lblAb83dthomol ----
				lblAb83dthomol.setText("Data Homologa\u00e7\u00e3o");
				panel46.add(lblAb83dthomol);
				lblAb83dthomol.setBounds(240, 50, 94, 14);

				// ---- txtAb83homol ----
				txtAb83homol.setMaxLength(20);
				panel46.add(txtAb83homol);
				txtAb83homol.setBounds(86, 44, 148, 20);

				// ---- lblAb83homol ----
				lblAb83homol.setText("Homologa\u00e7\u00e3o");
				panel46.add(lblAb83homol);
				lblAb83homol.setBounds(8, 50, 64, 14);

				// ---- lblAb83dtprojres ----
				lblAb83dtprojres.setText("Proje\u00e7\u00e3o");
				panel46.add(lblAb83dtprojres);
				lblAb83dtprojres.setBounds(287, 76, 47, 14);
				panel46.add(txtAb83dtprojres);
				txtAb83dtprojres.setBounds(336, 70, 99, 20);

				// ---- lblAb83saque ----
				lblAb83saque.setText("Saque FGTS");
				panel46.add(lblAb83saque);
				lblAb83saque.setBounds(189, 76, 58, 14);

				// ---- txtAb83saque ----
				txtAb83saque.setMaxLength(2);
				panel46.add(txtAb83saque);
				txtAb83saque.setBounds(249, 70, 22, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel46.getComponentCount(); i++) {
						Rectangle bounds = panel46.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel46.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel46.setMinimumSize(preferredSize);
					panel46.setPreferredSize(preferredSize);
				}
			}
			panel30.add(panel46);
			panel46.setBounds(391, 130, 443, 99);

			// ======== panel47 ========
			{
				panel47.setBorder(new TitledBorder(null, "Vale Transporte (quantidade)",
						TitledBorder.LEADING, TitledBorder.TOP,
						new Font("Tahoma", Font.BOLD, 11)));
				panel47.setLayout(null);

				// ---- lblAb83dvt ----
				lblAb83dvt.setText("Desconto");
				panel47.add(lblAb83dvt);
				lblAb83dvt.setBounds(7, 14, 59, 14);
				panel47.add(cmbAb83dvt);
				cmbAb83dvt.setBounds(7, 29, 195, 20);

				// ---- txtAb83vt0 ----
				txtAb83vt0.setWorkLong(false);
				txtAb83vt0.setMaxValue(999L);
				panel47.add(txtAb83vt0);
				txtAb83vt0.setBounds(220, 29, txtAb83vt0.getPreferredSize().width, 20);

				// ---- txtAb83vt1 ----
				txtAb83vt1.setWorkLong(false);
				txtAb83vt1.setMaxValue(999L);
				panel47.add(txtAb83vt1);
				txtAb83vt1.setBounds(253, 29, txtAb83vt1.getPreferredSize().width, 20);

				// ---- txtAb83vt2 ----
				txtAb83vt2.setWorkLong(false);
				txtAb83vt2.setMaxValue(999L);
				panel47.add(txtAb83vt2);
				txtAb83vt2.setBounds(286, 29, txtAb83vt2.getPreferredSize().width, 20);

				// ---- txtAb83vt3 ----
				txtAb83vt3.setWorkLong(false);
				txtAb83vt3.setMaxValue(999L);
				panel47.add(txtAb83vt3);
				txtAb83vt3.setBounds(319, 29, txtAb83vt3.getPreferredSize().width, 20);

				// ---- txtAb83vt4 ----
				txtAb83vt4.setWorkLong(false);
				txtAb83vt4.setMaxValue(999L);
				panel47.add(txtAb83vt4);
				txtAb83vt4.setBounds(352, 29, txtAb83vt4.getPreferredSize().width, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel47.getComponentCount(); i++) {
						Rectangle bounds = panel47.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel47.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel47.setMinimumSize(preferredSize);
					panel47.setPreferredSize(preferredSize);
				}
			}
			panel30.add(panel47);
			panel47.setBounds(0, 231, 387, 56);

			// ======== panel49 ========
			{
				panel49.setBorder(new TitledBorder(null, "FGTS", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel49.setLayout(null);

				// ---- lblAb83contafgts ----
				lblAb83contafgts.setText("Conta");
				panel49.add(lblAb83contafgts);
				lblAb83contafgts.setBounds(7, 13, lblAb83contafgts.getPreferredSize().width, 14);

				// ---- txtAb83contafgts ----
				txtAb83contafgts.setMaxLength(11);
				panel49.add(txtAb83contafgts);
				txtAb83contafgts.setBounds(7, 27, 103, 20);

				// ---- txtAb83txfgts ----
				txtAb83txfgts.setMaxValue(999.99);
				txtAb83txfgts.setMinValue(-999.99);
				panel49.add(txtAb83txfgts);
				txtAb83txfgts.setBounds(164, 27, 51, 20);

				// ---- lblAb83txfgts ----
				lblAb83txfgts.setText("Al\u00edquota");
				panel49.add(lblAb83txfgts);
				lblAb83txfgts.setBounds(164, 13, lblAb83txfgts.getPreferredSize().width, 14);

				// ---- lblAb83sdofgts ----
				lblAb83sdofgts.setText("Saldo");
				panel49.add(lblAb83sdofgts);
				lblAb83sdofgts.setBounds(265, 13, 30, 14);
				panel49.add(txtAb83sdofgts);
				txtAb83sdofgts.setBounds(265, 27, 114, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel49.getComponentCount(); i++) {
						Rectangle bounds = panel49.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel49.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel49.setMinimumSize(preferredSize);
					panel49.setPreferredSize(preferredSize);
				}
			}
			panel30.add(panel49);
			panel49.setBounds(0, 178, 387, 54);

			// ======== panel50 ========
			{
				panel50.setBorder(new TitledBorder(null, "Al\u00edquotas de Contribui\u00e7\u00e3o INSS",
						TitledBorder.LEADING, TitledBorder.TOP,
						new Font("Tahoma", Font.BOLD, 11)));
				panel50.setLayout(null);

				// ---- lblAb83txempr ----
				lblAb83txempr.setText("Empresa %");
				panel50.add(lblAb83txempr);
				lblAb83txempr.setBounds(8, 17, lblAb83txempr.getPreferredSize().width, 14);

				// ---- txtAb83txempr ----
				txtAb83txempr.setMaxValue(999.99);
				txtAb83txempr.setMinValue(-999.99);
				panel50.add(txtAb83txempr);
				txtAb83txempr.setBounds(7, 31, 50, 20);

				// ---- lblAb83txauton ----
				lblAb83txauton.setText("Aut\u00f4nomo %");
				panel50.add(lblAb83txauton);
				lblAb83txauton.setBounds(112, 17, lblAb83txauton.getPreferredSize().width, 14);

				// ---- txtAb83txauton ----
				txtAb83txauton.setMaxValue(999.99);
				txtAb83txauton.setMinValue(-999.99);
				panel50.add(txtAb83txauton);
				txtAb83txauton.setBounds(112, 31, 50, 20);

				// ---- lblAb83txterc ----
				lblAb83txterc.setText("Terceiros %");
				panel50.add(lblAb83txterc);
				lblAb83txterc.setBounds(221, 17, 58, 14);

				// ---- txtAb83txterc ----
				txtAb83txterc.setMaxValue(999.99);
				txtAb83txterc.setMinValue(-999.99);
				panel50.add(txtAb83txterc);
				txtAb83txterc.setBounds(221, 31, 50, 20);

				// ---- lblAb83txfrete ----
				lblAb83txfrete.setText("Frete %");
				panel50.add(lblAb83txfrete);
				lblAb83txfrete.setBounds(329, 17, lblAb83txfrete.getPreferredSize().width, 14);

				// ---- txtAb83txfrete ----
				txtAb83txfrete.setMaxValue(999.99);
				txtAb83txfrete.setMinValue(-999.99);
				panel50.add(txtAb83txfrete);
				txtAb83txfrete.setBounds(329, 31, 50, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel50.getComponentCount(); i++) {
						Rectangle bounds = panel50.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel50.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel50.setMinimumSize(preferredSize);
					panel50.setPreferredSize(preferredSize);
				}
			}
			panel30.add(panel50);
			panel50.setBounds(0, 355, 387, 58);

			// ======== panel51 ========
			{
				panel51.setBorder(new TitledBorder(null, "Adicional de Sal\u00e1rios",
						TitledBorder.LEADING, TitledBorder.TOP,
						new Font("Tahoma", Font.BOLD, 11)));
				panel51.setLayout(null);

				// ---- lblAb83tmpserv ----
				lblAb83tmpserv.setText("Tempo de servi\u00e7o");
				panel51.add(lblAb83tmpserv);
				lblAb83tmpserv.setBounds(7, 25, 85, 14);

				// ---- nvgAb83tmpserv ----
				nvgAb83tmpserv.setMaxLength(3);
				panel51.add(nvgAb83tmpserv);
				nvgAb83tmpserv.setBounds(112, 19, 50, 20);

				// ---- lblAb83dttmpserv ----
				lblAb83dttmpserv.setText("Data base de c\u00e1lculo");
				panel51.add(lblAb83dttmpserv);
				lblAb83dttmpserv.setBounds(7, 49, 103, 14);
				panel51.add(txtAb83dttmpserv);
				txtAb83dttmpserv.setBounds(112, 43, 99, 20);

				// ---- lblAb97nome ----
				lblAb97nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel51.add(lblAb97nome);
				lblAb97nome.setBounds(164, 19, 216, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel51.getComponentCount(); i++) {
						Rectangle bounds = panel51.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel51.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel51.setMinimumSize(preferredSize);
					panel51.setPreferredSize(preferredSize);
				}
			}
			panel30.add(panel51);
			panel51.setBounds(0, 286, 387, 70);

			// ======== panel56 ========
			{
				panel56.setBorder(
						new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP,
								new Font("Tahoma", Font.BOLD, 11)));
				panel56.setLayout(null);

				// ---- nvgAb19admisrais ----
				nvgAb19admisrais.setMaxLength(2);
				panel56.add(nvgAb19admisrais);
				nvgAb19admisrais.setBounds(6, 99, 45, 20);

				// ---- lblAb83tarais ----
				lblAb83tarais.setText("Tipo da admiss\u00e3o - RAIS");
				panel56.add(lblAb83tarais);
				lblAb83tarais.setBounds(6, 85, 118, 14);

				// ---- nvgAb19tsrais ----
				nvgAb19tsrais.setMaxLength(1);
				panel56.add(nvgAb19tsrais);
				nvgAb19tsrais.setBounds(6, 137, 45, 20);

				// ---- lblAb83tsrais ----
				lblAb83tsrais.setText("Tipo de sal\u00e1rio - RAIS");
				panel56.add(lblAb83tsrais);
				lblAb83tsrais.setBounds(6, 123, 110, 14);

				// ---- nvgAb19oco ----
				nvgAb19oco.setMaxLength(2);
				panel56.add(nvgAb19oco);
				nvgAb19oco.setBounds(6, 213, 45, 20);

				// ---- lblAb83oco ----
				lblAb83oco.setText("Ocorr\u00eancia");
				panel56.add(lblAb83oco);
				lblAb83oco.setBounds(6, 199, 60, 14);

				// ---- lblAb19admisrais ----
				lblAb19admisrais.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel56.add(lblAb19admisrais);
				lblAb19admisrais.setBounds(53, 99, 380, 20);

				// ---- lblAb19tsrais ----
				lblAb19tsrais.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel56.add(lblAb19tsrais);
				lblAb19tsrais.setBounds(53, 137, 380, 20);

				// ---- lblAb19oco ----
				lblAb19oco.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel56.add(lblAb19oco);
				lblAb19oco.setBounds(53, 213, 380, 20);

				// ---- lblAb83tacaged ----
				lblAb83tacaged.setText("Tipo da admiss\u00e3o - CAGED");
				panel56.add(lblAb83tacaged);
				lblAb83tacaged.setBounds(6, 237, 135, lblAb83tacaged.getPreferredSize().height);

				// ---- nvgAa45tacaged ----
				nvgAa45tacaged.setMaxLength(2);
				panel56.add(nvgAa45tacaged);
				nvgAa45tacaged.setBounds(6, 251, 45, 20);

				// ---- lblAa45tacaged ----
				lblAa45tacaged.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel56.add(lblAa45tacaged);
				lblAa45tacaged.setBounds(53, 251, 380, 20);

				// ---- lblAb83categtrab ----
				lblAb83categtrab.setText("Categoria do trabalhador");
				panel56.add(lblAb83categtrab);
				lblAb83categtrab
						.setBounds(new Rectangle(new Point(6, 275), lblAb83categtrab.getPreferredSize()));

				// ---- nvgAa44categ ----
				nvgAa44categ.setMaxLength(2);
				panel56.add(nvgAa44categ);
				nvgAa44categ.setBounds(6, 289, 45, nvgAa44categ.getPreferredSize().height);

				// ---- lblAa44categ ----
				lblAa44categ.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel56.add(lblAa44categ);
				lblAa44categ.setBounds(53, 289, 380, 20);

				// ---- lblAb83vincemp ----
				lblAb83vincemp.setText("V\u00ednculo empregat\u00edcio");
				panel56.add(lblAb83vincemp);
				lblAb83vincemp.setBounds(6, 161, 100, lblAb83vincemp.getPreferredSize().height);

				// ---- nvgAb19vincemp ----
				nvgAb19vincemp.setMaxLength(2);
				panel56.add(nvgAb19vincemp);
				nvgAb19vincemp.setBounds(6, 175, 45, nvgAb19vincemp.getPreferredSize().height);

				// ---- lblAb19vincemp ----
				lblAb19vincemp.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel56.add(lblAb19vincemp);
				lblAb19vincemp.setBounds(53, 175, 380, 20);

				// ---- lblAb83cr ----
				lblAb83cr.setText("C\u00f3digo de reten\u00e7\u00e3o");
				panel56.add(lblAb83cr);
				lblAb83cr.setBounds(6, 47, 118, 14);

				// ---- lblAb19cr ----
				lblAb19cr.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel56.add(lblAb19cr);
				lblAb19cr.setBounds(68, 61, 365, 20);

				// ---- nvgAb19cr ----
				nvgAb19cr.setMaxLength(4);
				panel56.add(nvgAb19cr);
				nvgAb19cr.setBounds(6, 61, 60, nvgAb19cr.getPreferredSize().height);

				// ---- lblAb83gi ----
				lblAb83gi.setText("Grau de instru\u00e7\u00e3o");
				panel56.add(lblAb83gi);
				lblAb83gi.setBounds(new Rectangle(new Point(6, 9), lblAb83gi.getPreferredSize()));

				// ---- nvgAa46gi ----
				nvgAa46gi.setMaxLength(2);
				panel56.add(nvgAa46gi);
				nvgAa46gi.setBounds(6, 23, 45, 20);

				// ---- lblAa46gi ----
				lblAa46gi.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel56.add(lblAa46gi);
				lblAa46gi.setBounds(53, 23, 380, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel56.getComponentCount(); i++) {
						Rectangle bounds = panel56.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel56.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel56.setMinimumSize(preferredSize);
					panel56.setPreferredSize(preferredSize);
				}
			}
			panel30.add(panel56);
			panel56.setBounds(393, 235, 439, 322);

			// ======== panel54 ========
			{
				panel54.setBorder(
						new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP,
								new Font("Tahoma", Font.BOLD, 11)));
				panel54.setLayout(null);

				// ---- chkAb83pat ----
				chkAb83pat.setText("Participante do PAT");
				panel54.add(chkAb83pat);
				chkAb83pat.setBounds(251, 34, 127, 18);

				// ---- chkAb83alvara ----
				chkAb83alvara.setText("Possui alvar\u00e1 judicial");
				panel54.add(chkAb83alvara);
				chkAb83alvara.setBounds(251, 59, 127, 18);

				// ---- lblAb83ut ----
				lblAb83ut.setText("Unidade");
				panel54.add(lblAb83ut);
				lblAb83ut.setBounds(5, 13, 82, 14);

				// ---- txtAb83ut ----
				txtAb83ut.setMaxLength(15);
				panel54.add(txtAb83ut);
				txtAb83ut.setBounds(117, 7, 114, 20);

				// ---- lblAb83dtexmedico ----
				lblAb83dtexmedico.setText("Data do exame");
				panel54.add(lblAb83dtexmedico);
				lblAb83dtexmedico.setBounds(5, 38, 82, 14);
				panel54.add(txtAb83dtexmedico);
				txtAb83dtexmedico.setBounds(117, 32, 99, 20);

				// ---- chkAb83aprendiz ----
				chkAb83aprendiz.setText("Aprendiz");
				panel54.add(chkAb83aprendiz);
				chkAb83aprendiz.setBounds(251, 9, 127, 18);
				panel54.add(txtAb83dtmolestia);
				txtAb83dtmolestia.setBounds(117, 57, 99, 20);

				// ---- lblAb83molestia ----
				lblAb83molestia.setText("Data da mol\u00e9stia");
				panel54.add(lblAb83molestia);
				lblAb83molestia.setBounds(5, 63, 82, lblAb83molestia.getPreferredSize().height);
				panel54.add(cmbAb83segdesemp);
				cmbAb83segdesemp.setBounds(117, 107, 114, 20);

				// ---- label1 ----
				label1.setText("Seguro desemprego");
				panel54.add(label1);
				label1.setBounds(5, 113, 98, label1.getPreferredSize().height);

				// ---- label11 ----
				label11.setText("Natureza da Atividade");
				panel54.add(label11);
				label11.setBounds(5, 88, 109, 14);
				panel54.add(cmbAb83NatAtiv);
				cmbAb83NatAtiv.setBounds(117, 82, 114, 20);

				// ---- chkAb83ConjBras ----
				chkAb83ConjBras.setText("C\u00f4njuge brasileiro");
				panel54.add(chkAb83ConjBras);
				chkAb83ConjBras.setBounds(251, 82, 127, 20);

				// ---- chkAb83FilhoBras ----
				chkAb83FilhoBras.setText("Filhos brasileiros");
				panel54.add(chkAb83FilhoBras);
				chkAb83FilhoBras.setBounds(251, 107, 127, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel54.getComponentCount(); i++) {
						Rectangle bounds = panel54.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel54.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel54.setMinimumSize(preferredSize);
					panel54.setPreferredSize(preferredSize);
				}
			}
			panel30.add(panel54);
			panel54.setBounds(2, 420, 383, 137);

			// ---- lblAb83revez ----
			lblAb83revez.setText("Regime de revezamento");
			panel30.add(lblAb83revez);
			lblAb83revez.setBounds(new Rectangle(new Point(651, 2), lblAb83revez.getPreferredSize()));

			// ---- txtAb83revez ----
			txtAb83revez.setMaxLength(25);
			panel30.add(txtAb83revez);
			txtAb83revez.setBounds(651, 17, 181, 20);

			// ---- lblAb83salvlr ----
			lblAb83salvlr.setText("Valor do sal\u00e1rio");
			panel30.add(lblAb83salvlr);
			lblAb83salvlr.setBounds(new Rectangle(new Point(839, 2), lblAb83salvlr.getPreferredSize()));
			panel30.add(txtAb83salvlr);
			txtAb83salvlr.setBounds(839, 17, 127, 20);

			// ---- lblAb83ci ----
			lblAb83ci.setText("CI");
			panel30.add(lblAb83ci);
			lblAb83ci.setBounds(980, 2, 15, lblAb83ci.getPreferredSize().height);

			// ---- txtAb83ci ----
			txtAb83ci.setWorkLong(false);
			txtAb83ci.setMaxValue(99L);
			panel30.add(txtAb83ci);
			txtAb83ci.setBounds(980, 17, 22, 20);

			// ======== panel55 ========
			{
				panel55.setBorder(new TitledBorder(null, "Conta Corrente", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel55.setLayout(null);

				// ---- lblAb83banco ----
				lblAb83banco.setText("Banco");
				panel55.add(lblAb83banco);
				lblAb83banco.setBounds(7, 18, 29, 14);

				// ---- lblAb83conta ----
				lblAb83conta.setText("N\u00famero da conta");
				panel55.add(lblAb83conta);
				lblAb83conta.setBounds(7, 92, 87, 14);

				// ---- txtAb83conta ----
				txtAb83conta.setMaxLength(15);
				panel55.add(txtAb83conta);
				txtAb83conta.setBounds(7, 106, 113, 20);

				// ---- txtAb83digcta ----
				txtAb83digcta.setMaxLength(2);
				panel55.add(txtAb83digcta);
				txtAb83digcta.setBounds(124, 106, 22, 20);

				// ---- nvgAb45banco ----
				nvgAb45banco.setMaxLength(4);
				panel55.add(nvgAb45banco);
				nvgAb45banco.setBounds(7, 32, 58, 20);

				// ---- lblAb45banco ----
				lblAb45banco.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel55.add(lblAb45banco);
				lblAb45banco.setBounds(67, 32, 93, 20);

				// ---- lblAgencia ----
				lblAgencia.setText("Ag\u00eancia");
				panel55.add(lblAgencia);
				lblAgencia.setBounds(new Rectangle(new Point(7, 55), lblAgencia.getPreferredSize()));

				// ---- txtAb83agencia ----
				txtAb83agencia.setMaxLength(4);
				panel55.add(txtAb83agencia);
				txtAb83agencia.setBounds(7, 69, 40, 20);

				// ---- txtAb83digAgencia ----
				txtAb83digAgencia.setMaxLength(2);
				panel55.add(txtAb83digAgencia);
				txtAb83digAgencia.setBounds(51, 69, 22, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel55.getComponentCount(); i++) {
						Rectangle bounds = panel55.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel55.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel55.setMinimumSize(preferredSize);
					panel55.setPreferredSize(preferredSize);
				}
			}
			panel30.add(panel55);
			panel55.setBounds(837, 112, 167, 133);

			// ======== panel59 ========
			{
				panel59.setBorder(new TitledBorder(null, "Contrato de Trabalho", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel59.setLayout(null);

				// ---- lblAb83dtic ----
				lblAb83dtic.setText("In\u00edcio");
				panel59.add(lblAb83dtic);
				lblAb83dtic.setBounds(7, 27, 28, 14);
				panel59.add(txtAb83dtic);
				txtAb83dtic.setBounds(61, 21, 99, 20);

				// ---- lblAb83dtfc ----
				lblAb83dtfc.setText("T\u00e9rmino");
				panel59.add(lblAb83dtfc);
				lblAb83dtfc.setBounds(7, 52, 40, 14);
				panel59.add(txtAb83dtfc);
				txtAb83dtfc.setBounds(61, 46, 99, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel59.getComponentCount(); i++) {
						Rectangle bounds = panel59.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel59.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel59.setMinimumSize(preferredSize);
					panel59.setPreferredSize(preferredSize);
				}
			}
			panel30.add(panel59);
			panel59.setBounds(837, 244, 167, 74);

			// ---- nvgAb19tpcontrato ----
			nvgAb19tpcontrato.setMaxLength(2);
			panel30.add(nvgAb19tpcontrato);
			nvgAb19tpcontrato.setBounds(2, 85, 45, 20);

			// ---- lblAb83tp ----
			lblAb83tp.setText("Tipo de contrato");
			panel30.add(lblAb83tp);
			lblAb83tp.setBounds(2, 71, 83, lblAb83tp.getPreferredSize().height);

			// ---- lblAb19tpcontrato ----
			lblAb19tpcontrato.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel30.add(lblAb19tpcontrato);
			lblAb19tpcontrato.setBounds(49, 85, 336, 20);

			// ======== panel57 ========
			{
				panel57.setBorder(new TitledBorder(null, "Pens\u00f5es", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel57.setLayout(null);

				// ---- lblAb83patrct ----
				lblAb83patrct.setText("Aliment\u00edcia TRCT");
				panel57.add(lblAb83patrct);
				lblAb83patrct.setBounds(new Rectangle(new Point(8, 26), lblAb83patrct.getPreferredSize()));

				// ---- txtAb83PATRCT ----
				txtAb83PATRCT.setMaxValue(999.99);
				txtAb83PATRCT.setMinValue(-999.99);
				txtAb83PATRCT.setText("55555,55,00");
				panel57.add(txtAb83PATRCT);
				txtAb83PATRCT.setBounds(99, 20, 61, 20);

				// ---- txtAb83PAFGTS ----
				txtAb83PAFGTS.setMaxValue(999.99);
				txtAb83PAFGTS.setMinValue(-999.99);
				panel57.add(txtAb83PAFGTS);
				txtAb83PAFGTS.setBounds(99, 45, 61, 20);

				// ---- lblAb83pafgts ----
				lblAb83pafgts.setText("Aliment\u00edcia FGTS");
				panel57.add(lblAb83pafgts);
				lblAb83pafgts.setBounds(new Rectangle(new Point(8, 51), lblAb83pafgts.getPreferredSize()));

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel57.getComponentCount(); i++) {
						Rectangle bounds = panel57.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel57.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel57.setMinimumSize(preferredSize);
					panel57.setPreferredSize(preferredSize);
				}
			}
			panel30.add(panel57);
			panel57.setBounds(837, 317, 167, 73);

			// ---- lblAb19CBO ----
			lblAb19CBO.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel30.add(lblAb19CBO);
			lblAb19CBO.setBounds(314, 15, 71, 20);

			// ---- lblAb83CBO ----
			lblAb83CBO.setText("CBO");
			panel30.add(lblAb83CBO);
			lblAb83CBO.setBounds(new Rectangle(new Point(314, 1), lblAb83CBO.getPreferredSize()));

			// ---- lblSitTrabalhador ----
			lblSitTrabalhador.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel30.add(lblSitTrabalhador);
			lblSitTrabalhador.setBounds(839, 56, 163, 20);

			// ---- label5 ----
			label5.setText("Empresa origem para dirigente sindical");
			panel30.add(label5);
			label5.setBounds(2, 106, 188, label5.getPreferredSize().height);

			// ---- nvgAa65empOrigem ----
			nvgAa65empOrigem.setMaxLength(3);
			panel30.add(nvgAa65empOrigem);
			nvgAa65empOrigem.setBounds(2, 120, 52, nvgAa65empOrigem.getPreferredSize().height);

			// ---- lblAa65empOrigem ----
			lblAa65empOrigem.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel30.add(lblAa65empOrigem);
			lblAa65empOrigem.setBounds(56, 120, 329, 20);

			// ---- lblAb83rc ----
			lblAb83rc.setText("Ra\u00e7a/Cor");
			panel30.add(lblAb83rc);
			lblAb83rc.setBounds(new Rectangle(new Point(2, 141), lblAb83rc.getPreferredSize()));

			// ---- nvgAa49rc ----
			nvgAa49rc.setMaxLength(1);
			panel30.add(nvgAa49rc);
			nvgAa49rc.setBounds(2, 155, 45, nvgAa49rc.getPreferredSize().height);

			// ---- lblAa49rc ----
			lblAa49rc.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel30.add(lblAa49rc);
			lblAa49rc.setBounds(49, 155, 336, 20);

			// ======== panel36 ========
			{
				panel36.setBorder(new TitledBorder(null, "PIS/PASEP/SUS", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel36.setLayout(null);

				// ---- lblAb83pis ----
				lblAb83pis.setText("N\u00famero");
				panel36.add(lblAb83pis);
				lblAb83pis.setBounds(8, 16, 51, 14);

				// ---- lblAb83dtpis ----
				lblAb83dtpis.setText("Data");
				panel36.add(lblAb83dtpis);
				lblAb83dtpis.setBounds(8, 53, 29, 14);
				panel36.add(txtAb83dtnit);
				txtAb83dtnit.setBounds(8, 67, 99, 20);

				// ---- txtAb83nit ----
				txtAb83nit.setMaxLength(18);
				panel36.add(txtAb83nit);
				txtAb83nit.setBounds(8, 30, 134, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel36.getComponentCount(); i++) {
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
			panel30.add(panel36);
			panel36.setBounds(837, 389, 167, 95);

			// ---- chkAb83contribinss ----
			chkAb83contribinss.setText("Contribuinte do INSS");
			chkAb83contribinss.setSelectDefault(true);
			panel30.add(chkAb83contribinss);
			chkAb83contribinss.setBounds(new Rectangle(new Point(837, 488), chkAb83contribinss.getPreferredSize()));

			// ---- lblAb83txsat ----
			lblAb83txsat.setText("% Aposentadoria");
			panel30.add(lblAb83txsat);
			lblAb83txsat.setBounds(new Rectangle(new Point(837, 517), lblAb83txsat.getPreferredSize()));

			// ---- txtAb83txsat ----
			txtAb83txsat.setMaxValue(999.99);
			txtAb83txsat.setMinValue(-999.99);
			txtAb83txsat.setText("0");
			panel30.add(txtAb83txsat);
			txtAb83txsat.setBounds(942, 511, 61, 20);

			// ---- lblAb83cipa ----
			lblAb83cipa.setText("CIPA");
			panel30.add(lblAb83cipa);
			lblAb83cipa.setBounds(837, 544, 27, 14);

			// ---- txtAb83cipa ----
			txtAb83cipa.setMaxLength(20);
			panel30.add(txtAb83cipa);
			txtAb83cipa.setBounds(866, 538, 137, 20);

			// ---- label19 ----
			label19.setText("Sal\u00e1rio");
			panel30.add(label19);
			label19.setBounds(new Rectangle(new Point(535, 2), label19.getPreferredSize()));
			panel30.add(cmbAb83SalFV);
			cmbAb83SalFV.setBounds(535, 17, 110, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel30.getComponentCount(); i++) {
					Rectangle bounds = panel30.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel30.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel30.setMinimumSize(preferredSize);
				panel30.setPreferredSize(preferredSize);
			}
		}
		tabPrincipal.addTab("Dados Gerais 2", panel30);

		// ======== panel38 ========
		{
			panel38.setLayout(null);

			// ======== panel52 ========
			{
				panel52.setBorder(new TitledBorder(null, "Hor\u00e1rios", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel52.setLayout(null);

				// ---- lblAb83hc ----
				lblAb83hc.setText("Hor\u00e1rio do cart\u00e3o/crach\u00e1 de ponto");
				panel52.add(lblAb83hc);
				lblAb83hc.setBounds(7, 17, 166, 14);

				// ---- txtAb83hc ----
				txtAb83hc.setMaxLength(100);
				panel52.add(txtAb83hc);
				txtAb83hc.setBounds(7, 32, 470, 20);

				// ---- lblAb83hd ----
				lblAb83hd.setText("Hor\u00e1rio de descanso");
				panel52.add(lblAb83hd);
				lblAb83hd.setBounds(7, 53, 98, 14);

				// ---- txtAb83hd ----
				txtAb83hd.setMaxLength(100);
				panel52.add(txtAb83hd);
				txtAb83hd.setBounds(7, 68, 470, 20);

				// ---- lblAb83aplichor ----
				lblAb83aplichor.setText("Aplica\u00e7\u00e3o do Hor\u00e1rio");
				panel52.add(lblAb83aplichor);
				lblAb83aplichor.setBounds(new Rectangle(new Point(829, 17), lblAb83aplichor.getPreferredSize()));
				panel52.add(cmbAb83aplichor);
				cmbAb83aplichor.setBounds(829, 32, 167, 20);

				// ---- lblAb83tabhor ----
				lblAb83tabhor.setText("Tabela de hor\u00e1rio");
				panel52.add(lblAb83tabhor);
				lblAb83tabhor.setBounds(new Rectangle(new Point(490, 17), lblAb83tabhor.getPreferredSize()));

				// ---- nvgAb89tabhor ----
				nvgAb89tabhor.setMaxLength(5);
				panel52.add(nvgAb89tabhor);
				nvgAb89tabhor.setBounds(490, 32, 67, 20);

				// ---- lblAb89tabhor ----
				lblAb89tabhor.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel52.add(lblAb89tabhor);
				lblAb89tabhor.setBounds(560, 32, 256, 20);

				// ---- lblAb83divhor ----
				lblAb83divhor.setText("Divis\u00e3o horas extras");
				panel52.add(lblAb83divhor);
				lblAb83divhor.setBounds(new Rectangle(new Point(490, 53), lblAb83divhor.getPreferredSize()));

				// ---- nvgAb88divhe ----
				nvgAb88divhe.setMaxLength(3);
				panel52.add(nvgAb88divhe);
				nvgAb88divhe.setBounds(490, 68, 51, 20);

				// ---- lblAb88divhe ----
				lblAb88divhe.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel52.add(lblAb88divhe);
				lblAb88divhe.setBounds(544, 68, 272, 20);

				// ---- chkAb83vincSCA ----
				chkAb83vincSCA.setText("Trabalhador vinculado ao SCA");
				panel52.add(chkAb83vincSCA);
				chkAb83vincSCA.setBounds(new Rectangle(new Point(829, 69), chkAb83vincSCA.getPreferredSize()));

				// ---- label12 ----
				label12.setText("Regime de Jornada");
				panel52.add(label12);
				label12.setBounds(7, 89, 92, 14);
				panel52.add(cmbAb83RegJor);
				cmbAb83RegJor.setBounds(7, 104, 298, 20);

				// ---- label15 ----
				label15.setText("Tipo do hor\u00e1rio");
				panel52.add(label15);
				label15.setBounds(490, 89, 72, 14);
				panel52.add(cmbAb83TpHor);
				cmbAb83TpHor.setBounds(490, 104, 77, 20);

				// ---- label26 ----
				label26.setText("Tipo da jornada");
				panel52.add(label26);
				label26.setBounds(317, 89, 75, 14);
				panel52.add(cmbAb83jorTipo);
				cmbAb83jorTipo.setBounds(317, 104, 160, 20);

				// ---- label27 ----
				label27.setText("Descri\u00e7\u00e3o");
				panel52.add(label27);
				label27.setBounds(new Rectangle(new Point(577, 89), label27.getPreferredSize()));

				// ---- txtAb83jorDescr ----
				txtAb83jorDescr.setMaxLength(100);
				panel52.add(txtAb83jorDescr);
				txtAb83jorDescr.setBounds(577, 104, 421, txtAb83jorDescr.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel52.getComponentCount(); i++) {
						Rectangle bounds = panel52.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel52.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel52.setMinimumSize(preferredSize);
					panel52.setPreferredSize(preferredSize);
				}
			}
			panel38.add(panel52);
			panel52.setBounds(-1, 1, 1005, 132);

			// ======== scrollPane3 ========
			{
				scrollPane3.setBorder(new TitledBorder("Qualifica\u00e7\u00f5es"));

				// ---- sprAb835s ----
				sprAb835s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane3.setViewportView(sprAb835s);
			}
			panel38.add(scrollPane3);
			scrollPane3.setBounds(385, 205, 619, 182);

			// ======== scrollPane4 ========
			{
				scrollPane4.setBorder(new TitledBorder("Anota\u00e7\u00f5es"));

				// ---- sprAb836s ----
				sprAb836s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane4.setViewportView(sprAb836s);
			}
			panel38.add(scrollPane4);
			scrollPane4.setBounds(-1, 386, 619, 182);

			// ======== scrollPane1 ========
			{
				scrollPane1.setBorder(new TitledBorder("Hor\u00e1rios Contratuais"));

				// ---- sprAb833s ----
				sprAb833s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane1.setViewportView(sprAb833s);
			}
			panel38.add(scrollPane1);
			scrollPane1.setBounds(-1, 205, 381, 182);

			// ---- label9 ----
			label9.setText("Tipo de regime previdenci\u00e1rio");
			panel38.add(label9);
			label9.setBounds(new Rectangle(new Point(363, 170), label9.getPreferredSize()));
			panel38.add(cmbAb83TpPrev);
			cmbAb83TpPrev.setBounds(363, 185, 139, 20);

			// ======== panel45 ========
			{
				panel45.setBorder(new TitledBorder(null, "Empregador Anterior (Transfer\u00eancia)",
						TitledBorder.LEADING, TitledBorder.TOP,
						new Font("Tahoma", Font.BOLD, 11)));
				panel45.setLayout(null);

				// ---- label16 ----
				label16.setText("CNPJ ");
				panel45.add(label16);
				label16.setBounds(new Rectangle(new Point(7, 25), label16.getPreferredSize()));

				// ---- txtAb83EACnpj ----
				txtAb83EACnpj.setMaxLength(18);
				panel45.add(txtAb83EACnpj);
				txtAb83EACnpj.setBounds(54, 19, 133, txtAb83EACnpj.getPreferredSize().height);

				// ---- label17 ----
				label17.setText("Matr\u00edcula");
				panel45.add(label17);
				label17.setBounds(7, 51, 46, 14);

				// ---- txtAb83EAMatricula ----
				txtAb83EAMatricula.setMaxLength(30);
				panel45.add(txtAb83EAMatricula);
				txtAb83EAMatricula.setBounds(54, 45, 220, 20);
				panel45.add(txtAb83EAAdmis);
				txtAb83EAAdmis.setBounds(248, 19, 99, 20);

				// ---- lblAb83dtcheg2 ----
				lblAb83dtcheg2.setText("Admiss\u00e3o");
				panel45.add(lblAb83dtcheg2);
				lblAb83dtcheg2.setBounds(198, 25, 47, 14);

				// ---- label28 ----
				label28.setText("Categ.");
				panel45.add(label28);
				label28.setBounds(new Rectangle(new Point(280, 51), label28.getPreferredSize()));

				// ---- txtAb83eaCateg ----
				txtAb83eaCateg.setMaxLength(3);
				panel45.add(txtAb83eaCateg);
				txtAb83eaCateg.setBounds(319, 45, 28, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel45.getComponentCount(); i++) {
						Rectangle bounds = panel45.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel45.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel45.setMinimumSize(preferredSize);
					panel45.setPreferredSize(preferredSize);
				}
			}
			panel38.add(panel45);
			panel45.setBounds(-1, 132, 355, 74);
			panel38.add(pnlCriterioTrab);
			pnlCriterioTrab.setBounds(625, 393, 377, 173);

			// ---- label18 ----
			label18.setText("Munic\u00edpio do local de trabalho");
			panel38.add(label18);
			label18.setBounds(527, 170, label18.getPreferredSize().width, 14);
			panel38.add(nvgAa601municipioLocalTrab);
			nvgAa601municipioLocalTrab.setBounds(527, 185, 279, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel38.getComponentCount(); i++) {
					Rectangle bounds = panel38.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel38.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel38.setMinimumSize(preferredSize);
				panel38.setPreferredSize(preferredSize);
			}
		}
		tabPrincipal.addTab("Dados Gerais 3", panel38);

		// ======== panel3 ========
		{
			panel3.setLayout(null);

			// ======== panel5 ========
			{
				panel5.setBorder(new TitledBorder(null, "Valores Livres", TitledBorder.LEADING,
						TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel5.setLayout(null);

				// ---- txtAb83Vlr00 ----
				txtAb83Vlr00.setMaxCasasDecimais(6);
				txtAb83Vlr00.setMaxValue(1.0E12);
				txtAb83Vlr00.setMinValue(-1.0E12);
				panel5.add(txtAb83Vlr00);
				txtAb83Vlr00.setBounds(104, 15, 152, 20);

				// ---- txtAb83Vlr02 ----
				txtAb83Vlr02.setMaxCasasDecimais(6);
				txtAb83Vlr02.setMaxValue(1.0E12);
				txtAb83Vlr02.setMinValue(-1.0E12);
				panel5.add(txtAb83Vlr02);
				txtAb83Vlr02.setBounds(623, 15, 152, 20);

				// ---- txtAb83Vlr04 ----
				txtAb83Vlr04.setMaxCasasDecimais(6);
				txtAb83Vlr04.setMaxValue(1.0E12);
				txtAb83Vlr04.setMinValue(-1.0E12);
				panel5.add(txtAb83Vlr04);
				txtAb83Vlr04.setBounds(363, 39, 152, 20);

				// ---- txtAb83Vlr06 ----
				txtAb83Vlr06.setMaxCasasDecimais(6);
				txtAb83Vlr06.setMaxValue(1.0E12);
				txtAb83Vlr06.setMinValue(-1.0E12);
				panel5.add(txtAb83Vlr06);
				txtAb83Vlr06.setBounds(104, 63, 152, 20);

				// ---- txtAb83Vlr08 ----
				txtAb83Vlr08.setMaxCasasDecimais(6);
				txtAb83Vlr08.setMaxValue(1.0E12);
				txtAb83Vlr08.setMinValue(-1.0E12);
				panel5.add(txtAb83Vlr08);
				txtAb83Vlr08.setBounds(623, 63, 152, 20);

				// ---- txtAb83Vlr10 ----
				txtAb83Vlr10.setMaxCasasDecimais(6);
				txtAb83Vlr10.setMaxValue(1.0E12);
				txtAb83Vlr10.setMinValue(-1.0E12);
				panel5.add(txtAb83Vlr10);
				txtAb83Vlr10.setBounds(363, 87, 152, 20);

				// ---- txtAb83Vlr12 ----
				txtAb83Vlr12.setMaxCasasDecimais(6);
				txtAb83Vlr12.setMaxValue(1.0E12);
				txtAb83Vlr12.setMinValue(-1.0E12);
				panel5.add(txtAb83Vlr12);
				txtAb83Vlr12.setBounds(104, 111, 152, 20);

				// ---- txtAb83Vlr01 ----
				txtAb83Vlr01.setMaxCasasDecimais(6);
				txtAb83Vlr01.setMaxValue(1.0E12);
				txtAb83Vlr01.setMinValue(-1.0E12);
				panel5.add(txtAb83Vlr01);
				txtAb83Vlr01.setBounds(363, 15, 152, 20);

				// ---- txtAb83Vlr03 ----
				txtAb83Vlr03.setMaxCasasDecimais(6);
				txtAb83Vlr03.setMaxValue(1.0E12);
				txtAb83Vlr03.setMinValue(-1.0E12);
				panel5.add(txtAb83Vlr03);
				txtAb83Vlr03.setBounds(104, 39, 152, 20);

				// ---- txtAb83Vlr05 ----
				txtAb83Vlr05.setMaxCasasDecimais(6);
				txtAb83Vlr05.setMaxValue(1.0E12);
				txtAb83Vlr05.setMinValue(-1.0E12);
				panel5.add(txtAb83Vlr05);
				txtAb83Vlr05.setBounds(623, 39, 152, 20);

				// ---- txtAb83Vlr07 ----
				txtAb83Vlr07.setMaxCasasDecimais(6);
				txtAb83Vlr07.setMaxValue(1.0E12);
				txtAb83Vlr07.setMinValue(-1.0E12);
				panel5.add(txtAb83Vlr07);
				txtAb83Vlr07.setBounds(363, 63, 152, 20);

				// ---- txtAb83Vlr09 ----
				txtAb83Vlr09.setMaxCasasDecimais(6);
				txtAb83Vlr09.setMaxValue(1.0E12);
				txtAb83Vlr09.setMinValue(-1.0E12);
				panel5.add(txtAb83Vlr09);
				txtAb83Vlr09.setBounds(104, 87, 152, 20);

				// ---- txtAb83Vlr11 ----
				txtAb83Vlr11.setMaxCasasDecimais(6);
				txtAb83Vlr11.setMaxValue(1.0E12);
				txtAb83Vlr11.setMinValue(-1.0E12);
				panel5.add(txtAb83Vlr11);
				txtAb83Vlr11.setBounds(623, 87, 152, 20);

				// ---- txtAb83Vlr13 ----
				txtAb83Vlr13.setMaxCasasDecimais(6);
				txtAb83Vlr13.setMaxValue(1.0E12);
				txtAb83Vlr13.setMinValue(-1.0E12);
				panel5.add(txtAb83Vlr13);
				txtAb83Vlr13.setBounds(363, 111, 152, 20);

				// ---- txtAb83Vlr14 ----
				txtAb83Vlr14.setMaxCasasDecimais(6);
				txtAb83Vlr14.setMaxValue(1.0E12);
				txtAb83Vlr14.setMinValue(-1.0E12);
				panel5.add(txtAb83Vlr14);
				txtAb83Vlr14.setBounds(623, 111, 152, 20);

				// ---- lblValor00 ----
				lblValor00.setText("valor00");
				panel5.add(lblValor00);
				lblValor00.setBounds(7, 21, 96, lblValor00.getPreferredSize().height);

				// ---- lblValor02 ----
				lblValor02.setText("valor02");
				panel5.add(lblValor02);
				lblValor02.setBounds(526, 21, 96, lblValor02.getPreferredSize().height);

				// ---- lblValor04 ----
				lblValor04.setText("valor04");
				panel5.add(lblValor04);
				lblValor04.setBounds(266, 45, 96, lblValor04.getPreferredSize().height);

				// ---- lblValor06 ----
				lblValor06.setText("valor06");
				panel5.add(lblValor06);
				lblValor06.setBounds(7, 69, 96, lblValor06.getPreferredSize().height);

				// ---- lblValor08 ----
				lblValor08.setText("valor08");
				panel5.add(lblValor08);
				lblValor08.setBounds(526, 69, 96, lblValor08.getPreferredSize().height);

				// ---- lblValor10 ----
				lblValor10.setText("valor10");
				panel5.add(lblValor10);
				lblValor10.setBounds(266, 93, 96, lblValor10.getPreferredSize().height);

				// ---- lblValor12 ----
				lblValor12.setText("valor12");
				panel5.add(lblValor12);
				lblValor12.setBounds(7, 117, 96, lblValor12.getPreferredSize().height);

				// ---- lblValor14 ----
				lblValor14.setText("valor14");
				panel5.add(lblValor14);
				lblValor14.setBounds(526, 117, 96, lblValor14.getPreferredSize().height);

				// ---- lblValor01 ----
				lblValor01.setText("valor01");
				panel5.add(lblValor01);
				lblValor01.setBounds(266, 21, 96, lblValor01.getPreferredSize().height);

				// ---- lblValor03 ----
				lblValor03.setText("valor03");
				panel5.add(lblValor03);
				lblValor03.setBounds(7, 45, 96, lblValor03.getPreferredSize().height);

				// ---- lblValor05 ----
				lblValor05.setText("valor05");
				panel5.add(lblValor05);
				lblValor05.setBounds(526, 45, 96, lblValor05.getPreferredSize().height);

				// ---- lblValor07 ----
				lblValor07.setText("valor07");
				panel5.add(lblValor07);
				lblValor07.setBounds(266, 69, 96, lblValor07.getPreferredSize().height);

				// ---- lblValor09 ----
				lblValor09.setText("valor09");
				panel5.add(lblValor09);
				lblValor09.setBounds(7, 93, 96, lblValor09.getPreferredSize().height);

				// ---- lblValor11 ----
				lblValor11.setText("valor11");
				panel5.add(lblValor11);
				lblValor11.setBounds(526, 93, 96, lblValor11.getPreferredSize().height);

				// ---- lblValor13 ----
				lblValor13.setText("valor13");
				panel5.add(lblValor13);
				lblValor13.setBounds(266, 117, 96, lblValor13.getPreferredSize().height);

				{ // compute preferred size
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
			}
			panel3.add(panel5);
			panel5.setBounds(0, 289, 783, 139);

			// ======== panel6 ========
			{
				panel6.setBorder(new TitledBorder(null, "Campos Livres", TitledBorder.LEADING,
						TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel6.setLayout(null);

				// ---- txtAb83Campo0 ----
				txtAb83Campo0.setMaxLength(50);
				panel6.add(txtAb83Campo0);
				txtAb83Campo0.setBounds(104, 15, 219, 20);

				// ---- txtAb83Campo1 ----
				txtAb83Campo1.setMaxLength(50);
				panel6.add(txtAb83Campo1);
				txtAb83Campo1.setBounds(104, 39, 219, 20);

				// ---- txtAb83Campo2 ----
				txtAb83Campo2.setMaxLength(50);
				panel6.add(txtAb83Campo2);
				txtAb83Campo2.setBounds(104, 63, 219, 20);

				// ---- txtAb83Campo3 ----
				txtAb83Campo3.setMaxLength(50);
				panel6.add(txtAb83Campo3);
				txtAb83Campo3.setBounds(104, 87, 219, 20);

				// ---- txtAb83Campo4 ----
				txtAb83Campo4.setMaxLength(50);
				panel6.add(txtAb83Campo4);
				txtAb83Campo4.setBounds(104, 111, 219, 20);

				// ---- lblCampo0 ----
				lblCampo0.setText("campo0");
				panel6.add(lblCampo0);
				lblCampo0.setBounds(6, 21, 96, lblCampo0.getPreferredSize().height);

				// ---- lblCampo1 ----
				lblCampo1.setText("campo1");
				panel6.add(lblCampo1);
				lblCampo1.setBounds(6, 45, 96, lblCampo1.getPreferredSize().height);

				// ---- lblCampo2 ----
				lblCampo2.setText("campo2");
				panel6.add(lblCampo2);
				lblCampo2.setBounds(6, 69, 96, lblCampo2.getPreferredSize().height);

				// ---- lblCampo3 ----
				lblCampo3.setText("campo3");
				panel6.add(lblCampo3);
				lblCampo3.setBounds(6, 93, 96, lblCampo3.getPreferredSize().height);

				// ---- lblCampo4 ----
				lblCampo4.setText("campo4");
				panel6.add(lblCampo4);
				lblCampo4.setBounds(6, 117, 96, lblCampo4.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel6.getComponentCount(); i++) {
						Rectangle bounds = panel6.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel6.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel6.setMinimumSize(preferredSize);
					panel6.setPreferredSize(preferredSize);
				}
			}
			panel3.add(panel6);
			panel6.setBounds(0, 427, 331, 139);

			// ======== panel7 ========
			{
				panel7.setBorder(new TitledBorder(null, "Datas Livres", TitledBorder.LEADING,
						TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel7.setLayout(null);
				panel7.add(txtAb83Data0);
				txtAb83Data0.setBounds(108, 15, 102, 20);
				panel7.add(txtAb83Data1);
				txtAb83Data1.setBounds(108, 39, 102, 20);
				panel7.add(txtAb83Data2);
				txtAb83Data2.setBounds(108, 63, 102, 20);
				panel7.add(txtAb83Data3);
				txtAb83Data3.setBounds(108, 87, 102, 20);
				panel7.add(txtAb83Data4);
				txtAb83Data4.setBounds(108, 111, 102, 20);

				// ---- lblData0 ----
				lblData0.setText("data0");
				panel7.add(lblData0);
				lblData0.setBounds(7, 21, 96, lblData0.getPreferredSize().height);

				// ---- lblData1 ----
				lblData1.setText("data1");
				panel7.add(lblData1);
				lblData1.setBounds(7, 45, 96, lblData1.getPreferredSize().height);

				// ---- lblData2 ----
				lblData2.setText("data2");
				panel7.add(lblData2);
				lblData2.setBounds(7, 69, 96, lblData2.getPreferredSize().height);

				// ---- lblData3 ----
				lblData3.setText("data3");
				panel7.add(lblData3);
				lblData3.setBounds(7, 93, 96, lblData3.getPreferredSize().height);

				// ---- lblData4 ----
				lblData4.setText("data4");
				panel7.add(lblData4);
				lblData4.setBounds(7, 117, 96, lblData4.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel7.getComponentCount(); i++) {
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
			panel3.add(panel7);
			panel7.setBounds(787, 289, 217, 139);

			// ======== scrollPane15 ========
			{

				// ---- txtAb83obstrab ----
				scrollPane15.setViewportView(txtAb83obstrab);
			}
			panel3.add(scrollPane15);
			scrollPane15.setBounds(674, 443, 328, 121);

			// ======== scrollPane14 ========
			{

				// ---- txtAb83obscad ----
				scrollPane14.setViewportView(txtAb83obscad);
			}
			panel3.add(scrollPane14);
			scrollPane14.setBounds(337, 443, 328, 121);

			// ---- lblAb83obstrab ----
			lblAb83obstrab.setText("Observa\u00e7\u00f5es da ficha do trabalhador");
			panel3.add(lblAb83obstrab);
			lblAb83obstrab.setBounds(674, 428, 178, 14);

			// ---- lblAb83obscad ----
			lblAb83obscad.setText("Observa\u00e7\u00f5es cadastrais");
			panel3.add(lblAb83obscad);
			lblAb83obscad.setBounds(337, 428, 115, 14);

			// ======== scrAb831s ========
			{
				scrAb831s.setBorder(new TitledBorder(null, "Dependentes", TitledBorder.LEADING,
						TitledBorder.TOP));

				// ---- sprAb831s ----
				sprAb831s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrAb831s.setViewportView(sprAb831s);
			}
			panel3.add(scrAb831s);
			scrAb831s.setBounds(0, 1, 1004, 154);

			// ======== scrollPane2 ========
			{
				scrollPane2.setBorder(new TitledBorder("Respons\u00e1veis Ambientais e Biol\u00f3gicos"));

				// ---- sprAb834s ----
				sprAb834s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane2.setViewportView(sprAb834s);
			}
			panel3.add(scrollPane2);
			scrollPane2.setBounds(0, 154, 1004, 136);

			{ // compute preferred size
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
		}
		tabPrincipal.addTab("Dados Gerais 4", panel3);

		// ======== panel2 ========
		{
			panel2.setLayout(null);

			// ======== panel32 ========
			{
				panel32.setBorder(new TitledBorder(null, "Conselho Regional", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel32.setLayout(null);

				// ---- txtAb83crrr ----
				txtAb83crrr.setMaxLength(20);
				panel32.add(txtAb83crrr);
				txtAb83crrr.setBounds(491, 30, 150, 20);

				// ---- lblAb83crrr ----
				lblAb83crrr.setText("Regi\u00e3o de registro");
				panel32.add(lblAb83crrr);
				lblAb83crrr.setBounds(491, 16, 99, 14);

				// ---- txtAb83crnr ----
				txtAb83crnr.setMaxLength(20);
				panel32.add(txtAb83crnr);
				txtAb83crnr.setBounds(247, 65, 168, 20);

				// ---- lblAb83crnr ----
				lblAb83crnr.setText("N\u00famero de registro");
				panel32.add(lblAb83crnr);
				lblAb83crnr.setBounds(247, 51, 103, 14);

				// ---- txtAb83crsigla ----
				txtAb83crsigla.setMaxLength(30);
				panel32.add(txtAb83crsigla);
				txtAb83crsigla.setBounds(247, 30, 222, 20);

				// ---- lblAb83crsigla ----
				lblAb83crsigla.setText("Sigla");
				panel32.add(lblAb83crsigla);
				lblAb83crsigla.setBounds(247, 16, 36, 14);

				// ---- txtAb83crnome ----
				txtAb83crnome.setMaxLength(30);
				panel32.add(txtAb83crnome);
				txtAb83crnome.setBounds(8, 65, 218, 20);

				// ---- lblAb83crnome ----
				lblAb83crnome.setText("Nome");
				panel32.add(lblAb83crnome);
				lblAb83crnome.setBounds(8, 51, 32, 14);

				// ---- txtAb83habprof ----
				txtAb83habprof.setMaxLength(30);
				panel32.add(txtAb83habprof);
				txtAb83habprof.setBounds(8, 30, 218, 20);

				// ---- lblAb83habprof ----
				lblAb83habprof.setText("Habilita\u00e7\u00e3o profissional");
				panel32.add(lblAb83habprof);
				lblAb83habprof.setBounds(8, 16, 109, 14);

				// ---- label2 ----
				label2.setText("Data de expedi\u00e7\u00e3o");
				panel32.add(label2);
				label2.setBounds(429, 51, 90, 14);
				panel32.add(txtAb83CrDtExped);
				txtAb83CrDtExped.setBounds(429, 65, 99, 20);

				// ---- label3 ----
				label3.setText("Data de validade");
				panel32.add(label3);
				label3.setBounds(542, 51, 81, 14);
				panel32.add(txtAb83CrDtValid);
				txtAb83CrDtValid.setBounds(542, 65, 99, 20);

				// ---- lblAb83crnome2 ----
				lblAb83crnome2.setText("Nome");
				panel32.add(lblAb83crnome2);
				lblAb83crnome2.setBounds(12, 53, 32, 14);

				// ---- lblAb83crnr2 ----
				lblAb83crnr2.setText("N\u00famero de registro");
				panel32.add(lblAb83crnr2);
				lblAb83crnr2.setBounds(251, 53, 103, 14);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel32.getComponentCount(); i++) {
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
			panel2.add(panel32);
			panel32.setBounds(0, 0, 650, 93);

			// ======== panel8 ========
			{
				panel8.setBorder(new TitledBorder(null, "Registro Nacional de Estrangeiros",
						TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
						new Font("Tahoma", Font.BOLD, 11)));
				panel8.setLayout(null);

				// ---- lblAb83crnome3 ----
				lblAb83crnome3.setText("N\u00famero");
				panel8.add(lblAb83crnome3);
				lblAb83crnome3.setBounds(8, 16, 37, 14);

				// ---- txtAb83rneNum ----
				txtAb83rneNum.setMaxLength(14);
				panel8.add(txtAb83rneNum);
				txtAb83rneNum.setBounds(8, 30, 105, 20);

				// ---- lblAb83crnr3 ----
				lblAb83crnr3.setText("\u00d3rg\u00e3o emissor");
				panel8.add(lblAb83crnr3);
				lblAb83crnr3.setBounds(124, 16, 69, 14);

				// ---- txtAb83rneOe ----
				txtAb83rneOe.setMaxLength(20);
				panel8.add(txtAb83rneOe);
				txtAb83rneOe.setBounds(124, 30, 147, 20);

				// ---- label31 ----
				label31.setText("Data de expedi\u00e7\u00e3o");
				panel8.add(label31);
				label31.setBounds(281, 16, 90, 14);
				panel8.add(txtAb83rneDtExped);
				txtAb83rneDtExped.setBounds(281, 30, 99, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel8.getComponentCount(); i++) {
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
			panel2.add(panel8);
			panel8.setBounds(0, 151, 388, 58);

			// ---- chkAb83recApos ----
			chkAb83recApos.setText("Recebe aposentadoria por tempo de contribui\u00e7\u00e3o ou idade");
			panel2.add(chkAb83recApos);
			chkAb83recApos.setBounds(new Rectangle(new Point(555, 160), chkAb83recApos.getPreferredSize()));

			// ---- chkAb83primEmpr ----
			chkAb83primEmpr.setText("Primeiro emprego");
			panel2.add(chkAb83primEmpr);
			chkAb83primEmpr.setBounds(555, 185, 114, 20);

			// ---- label32 ----
			label32.setText("Motivo do desligamento do diretor n\u00e3o empregado");
			panel2.add(label32);
			label32.setBounds(new Rectangle(new Point(655, 8), label32.getPreferredSize()));
			panel2.add(cmbAb83motDeslDir);
			cmbAb83motDeslDir.setBounds(655, 24, 345, cmbAb83motDeslDir.getPreferredSize().height);

			// ---- label33 ----
			label33.setText("Regime de tempo parcial");
			panel2.add(label33);
			label33.setBounds(655, 52, 117, 14);
			panel2.add(cmbAb83regParc);
			cmbAb83regParc.setBounds(655, 67, 345, 23);

			// ---- label14 ----
			label14.setText("Descri\u00e7\u00e3o do c\u00e1lculo do sal\u00e1rio vari\u00e1vel");
			panel2.add(label14);
			label14.setBounds(2, 510, 186, 14);

			// ======== scrollPane7 ========
			{

				// ---- txtAb83salDescr ----
				txtAb83salDescr.setMaxLength(255);
				scrollPane7.setViewportView(txtAb83salDescr);
			}
			panel2.add(scrollPane7);
			scrollPane7.setBounds(2, 525, 998, 41);

			// ======== panel9 ========
			{
				panel9.setBorder(new TitledBorder(null, "Entidade Educativa", TitledBorder.LEADING,
						TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel9.setLayout(null);

				// ---- lblAb83crnome4 ----
				lblAb83crnome4.setText("CNPJ");
				panel9.add(lblAb83crnome4);
				lblAb83crnome4.setBounds(8, 17, 37, 14);

				// ---- txtAb83eecnpj ----
				txtAb83eecnpj.setMaxLength(18);
				panel9.add(txtAb83eecnpj);
				txtAb83eecnpj.setBounds(8, 31, 134, txtAb83eecnpj.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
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
			}
			panel2.add(panel9);
			panel9.setBounds(392, 151, 150, 58);

			// ======== panel10 ========
			{
				panel10.setBorder(new TitledBorder(null, "Estagi\u00e1rio", TitledBorder.LEADING,
						TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel10.setLayout(null);

				// ---- chkAb83estagiario ----
				chkAb83estagiario.setText("Estagi\u00e1rio");
				panel10.add(chkAb83estagiario);
				chkAb83estagiario.setBounds(new Rectangle(new Point(10, 21), chkAb83estagiario.getPreferredSize()));
				panel10.add(cmbAb83estNat);
				cmbAb83estNat.setBounds(166, 20, 164, cmbAb83estNat.getPreferredSize().height);

				// ---- label34 ----
				label34.setText("natureza");
				panel10.add(label34);
				label34.setBounds(new Rectangle(new Point(118, 27), label34.getPreferredSize()));

				// ---- label35 ----
				label35.setText("N\u00edvel");
				panel10.add(label35);
				label35.setBounds(366, 27, 26, 14);
				panel10.add(cmbAb83estNivel);
				cmbAb83estNivel.setBounds(395, 20, 156, 21);

				// ---- label36 ----
				label36.setText("\u00c1rea");
				panel10.add(label36);
				label36.setBounds(new Rectangle(new Point(10, 52), label36.getPreferredSize()));

				// ---- txtAb83estAreaAtu ----
				txtAb83estAreaAtu.setMaxLength(50);
				panel10.add(txtAb83estAreaAtu);
				txtAb83estAreaAtu.setBounds(38, 47, 358, txtAb83estAreaAtu.getPreferredSize().height);

				// ---- label37 ----
				label37.setText("Ap\u00f3lice de seguro");
				panel10.add(label37);
				label37.setBounds(442, 52, 87, 14);

				// ---- txtAb83estApolSeg ----
				txtAb83estApolSeg.setMaxLength(30);
				panel10.add(txtAb83estApolSeg);
				txtAb83estApolSeg.setBounds(532, 47, 217, 19);

				// ---- label38 ----
				label38.setText("Valor da bolsa");
				panel10.add(label38);
				label38.setBounds(new Rectangle(new Point(586, 27), label38.getPreferredSize()));
				panel10.add(txtAb83estVlrBolsa);
				txtAb83estVlrBolsa.setBounds(657, 22, 125, txtAb83estVlrBolsa.getPreferredSize().height);

				// ---- label39 ----
				label39.setText("Data de t\u00e9rmino");
				panel10.add(label39);
				label39.setBounds(new Rectangle(new Point(815, 27), label39.getPreferredSize()));
				panel10.add(txtAb83estDtTerm);
				txtAb83estDtTerm.setBounds(896, 20, 99, txtAb83estDtTerm.getPreferredSize().height);

				// ---- label40 ----
				label40.setText("Nome do supervisor");
				panel10.add(label40);
				label40.setBounds(10, 77, 97, 14);

				// ---- txtAb83estNomeSup ----
				txtAb83estNomeSup.setMaxLength(70);
				panel10.add(txtAb83estNomeSup);
				txtAb83estNomeSup.setBounds(111, 72, 498, 19);

				// ---- label41 ----
				label41.setText("CPF do supervisor");
				panel10.add(label41);
				label41.setBounds(796, 52, 87, 14);

				// ---- txtAb83estCpfSup ----
				txtAb83estCpfSup.setMaxLength(14);
				panel10.add(txtAb83estCpfSup);
				txtAb83estCpfSup.setBounds(888, 47, 107, 19);

				{ // compute preferred size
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
			}
			panel2.add(panel10);
			panel10.setBounds(0, 209, 1002, 100);

			// ======== panel11 ========
			{
				panel11.setBorder(new TitledBorder(null, "Altera\u00e7\u00e3o do Cadastro por Lei",
						TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
						new Font("Tahoma", Font.BOLD, 11)));
				panel11.setLayout(null);

				// ---- label29 ----
				label29.setText("Data");
				panel11.add(label29);
				label29.setBounds(new Rectangle(new Point(8, 16), label29.getPreferredSize()));
				panel11.add(txtAb83dtAlt);
				txtAb83dtAlt.setBounds(8, 30, 99, 20);

				// ---- label30 ----
				label30.setText("Justificativa");
				panel11.add(label30);
				label30.setBounds(new Rectangle(new Point(124, 16), label30.getPreferredSize()));
				panel11.add(txtAb83justAlt);
				txtAb83justAlt.setBounds(124, 31, 871, txtAb83justAlt.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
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
			}
			panel2.add(panel11);
			panel11.setBounds(0, 93, 1002, 58);

			// ======== panel12 ========
			{
				panel12.setBorder(new TitledBorder(null, "Institui\u00e7\u00e3o de Ensino do Est\u00e1gio",
						TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
						new Font("Tahoma", Font.BOLD, 11)));
				panel12.setLayout(null);

				// ---- label42 ----
				label42.setText("CNPJ");
				panel12.add(label42);
				label42.setBounds(5, 25, 27, 14);

				// ---- txtAb83ieeCnpj ----
				txtAb83ieeCnpj.setMaxLength(18);
				panel12.add(txtAb83ieeCnpj);
				txtAb83ieeCnpj.setBounds(43, 20, 134, 19);

				// ---- label43 ----
				label43.setText("Nome");
				panel12.add(label43);
				label43.setBounds(253, 25, 30, 14);

				// ---- txtAb83ieeNome ----
				txtAb83ieeNome.setMaxLength(100);
				panel12.add(txtAb83ieeNome);
				txtAb83ieeNome.setBounds(287, 20, 708, 19);

				// ---- lblAa62cep2 ----
				lblAa62cep2.setText("Cep");
				panel12.add(lblAa62cep2);
				lblAa62cep2.setBounds(5, 51, 26, 14);

				// ---- nvgAa62cepIee ----
				nvgAa62cepIee.setMaxLength(8);
				panel12.add(nvgAa62cepIee);
				nvgAa62cepIee.setBounds(43, 45, 87, 20);

				// ---- btnCepIee ----
				btnCepIee.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/cep.png")));
				btnCepIee.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnCepIeeActionPerformed(e);
					}
				});
				panel12.add(btnCepIee);
				btnCepIee.setBounds(133, 45, 27, 20);

				// ---- label44 ----
				label44.setText("Endere\u00e7o");
				panel12.add(label44);
				label44.setBounds(204, 51, 47, 14);

				// ---- txtAb83ieeEndereco ----
				txtAb83ieeEndereco.setMaxLength(80);
				panel12.add(txtAb83ieeEndereco);
				txtAb83ieeEndereco.setBounds(255, 46, 568, 19);

				// ---- label45 ----
				label45.setText("N\u00famero");
				panel12.add(label45);
				label45.setBounds(874, 51, 41, 14);

				// ---- txtAb83ieeNumero ----
				txtAb83ieeNumero.setMaxLength(10);
				panel12.add(txtAb83ieeNumero);
				txtAb83ieeNumero.setBounds(918, 46, 77, 19);

				// ---- label46 ----
				label46.setText("Bairro");
				panel12.add(label46);
				label46.setBounds(5, 76, 32, 14);

				// ---- txtAb83ieeBairro ----
				txtAb83ieeBairro.setMaxLength(60);
				panel12.add(txtAb83ieeBairro);
				txtAb83ieeBairro.setBounds(43, 71, 427, 19);

				// ---- lblAa601municipio3 ----
				lblAa601municipio3.setText("Munic\u00edpio");
				panel12.add(lblAa601municipio3);
				lblAa601municipio3.setBounds(497, 76, 43, 14);

				// ---- nvgAa601municipioIee ----
				nvgAa601municipioIee.setMaxLength(35);
				panel12.add(nvgAa601municipioIee);
				nvgAa601municipioIee.setBounds(544, 70, 279, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel12.getComponentCount(); i++) {
						Rectangle bounds = panel12.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel12.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel12.setMinimumSize(preferredSize);
					panel12.setPreferredSize(preferredSize);
				}
			}
			panel2.add(panel12);
			panel12.setBounds(0, 309, 1002, 100);

			// ======== panel13 ========
			{
				panel13.setBorder(new TitledBorder(null, "Agente de Integra\u00e7\u00e3o do Est\u00e1gio",
						TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
						new Font("Tahoma", Font.BOLD, 11)));
				panel13.setLayout(null);

				// ---- label47 ----
				label47.setText("CNPJ");
				panel13.add(label47);
				label47.setBounds(5, 25, 27, 14);

				// ---- txtAb83aieCnpj ----
				txtAb83aieCnpj.setMaxLength(18);
				panel13.add(txtAb83aieCnpj);
				txtAb83aieCnpj.setBounds(43, 20, 134, 19);

				// ---- label48 ----
				label48.setText("Nome");
				panel13.add(label48);
				label48.setBounds(253, 25, 30, 14);

				// ---- txtAb83aieNome ----
				txtAb83aieNome.setMaxLength(100);
				panel13.add(txtAb83aieNome);
				txtAb83aieNome.setBounds(287, 20, 708, 19);

				// ---- lblAa62cep3 ----
				lblAa62cep3.setText("Cep");
				panel13.add(lblAa62cep3);
				lblAa62cep3.setBounds(5, 51, 26, 14);

				// ---- nvgAa62cepAie ----
				nvgAa62cepAie.setMaxLength(8);
				panel13.add(nvgAa62cepAie);
				nvgAa62cepAie.setBounds(43, 45, 87, 20);

				// ---- btnCepAie ----
				btnCepAie.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/cep.png")));
				btnCepAie.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnCepAieActionPerformed(e);
					}
				});
				panel13.add(btnCepAie);
				btnCepAie.setBounds(133, 45, 27, 20);

				// ---- label49 ----
				label49.setText("Endere\u00e7o");
				panel13.add(label49);
				label49.setBounds(204, 51, 47, 14);

				// ---- txtAb83aieEndereco ----
				txtAb83aieEndereco.setMaxLength(80);
				panel13.add(txtAb83aieEndereco);
				txtAb83aieEndereco.setBounds(255, 46, 568, 19);

				// ---- label50 ----
				label50.setText("N\u00famero");
				panel13.add(label50);
				label50.setBounds(874, 51, 41, 14);

				// ---- txtAb83aieNumero ----
				txtAb83aieNumero.setMaxLength(10);
				panel13.add(txtAb83aieNumero);
				txtAb83aieNumero.setBounds(918, 46, 77, 19);

				// ---- label51 ----
				label51.setText("Bairro");
				panel13.add(label51);
				label51.setBounds(5, 76, 32, 14);

				// ---- txtAb83aieBairro ----
				txtAb83aieBairro.setMaxLength(60);
				panel13.add(txtAb83aieBairro);
				txtAb83aieBairro.setBounds(43, 71, 427, 19);

				// ---- lblAa601municipio4 ----
				lblAa601municipio4.setText("Munic\u00edpio");
				panel13.add(lblAa601municipio4);
				lblAa601municipio4.setBounds(497, 76, 43, 14);

				// ---- nvgAa601municipioAie ----
				nvgAa601municipioAie.setMaxLength(35);
				panel13.add(nvgAa601municipioAie);
				nvgAa601municipioAie.setBounds(544, 70, 279, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel13.getComponentCount(); i++) {
						Rectangle bounds = panel13.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel13.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel13.setMinimumSize(preferredSize);
					panel13.setPreferredSize(preferredSize);
				}
			}
			panel2.add(panel13);
			panel13.setBounds(0, 409, 1002, 100);

			{ // compute preferred size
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
		}
		tabPrincipal.addTab("Dados Gerais 5", panel2);
		contentPane.add(tabPrincipal);
		tabPrincipal.setBounds(2, 46, 1008, 596);

		// ---- lblAb83nometrab ----
		lblAb83nometrab.setText("Nome");
		contentPane.add(lblAb83nometrab);
		lblAb83nometrab.setBounds(new Rectangle(new Point(90, 5), lblAb83nometrab.getPreferredSize()));

		// ---- txtAb83nome ----
		txtAb83nome.setMaxLength(70);
		contentPane.add(txtAb83nome);
		txtAb83nome.setBounds(90, 19, 495, 20);

		// ---- txtAb83CPF ----
		txtAb83CPF.setMaxLength(18);
		txtAb83CPF.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtAb83CPFFocusLost(e);
			}
		});
		contentPane.add(txtAb83CPF);
		txtAb83CPF.setBounds(713, 19, 131, 20);

		// ---- lblAb83cpftrab ----
		lblAb83cpftrab.setText("CPF");
		contentPane.add(lblAb83cpftrab);
		lblAb83cpftrab.setBounds(new Rectangle(new Point(713, 5), lblAb83cpftrab.getPreferredSize()));

		// ---- lblAb83codaux ----
		lblAb83codaux.setText("C\u00f3digo auxiliar");
		contentPane.add(lblAb83codaux);
		lblAb83codaux.setBounds(594, 5, 70, 14);

		// ---- txtAb83codaux ----
		txtAb83codaux.setMaxLength(15);
		contentPane.add(txtAb83codaux);
		txtAb83codaux.setBounds(594, 19, 110, 20);

		// ---- lblAb83codtrab ----
		lblAb83codtrab.setText("C\u00f3digo");
		contentPane.add(lblAb83codtrab);
		lblAb83codtrab.setBounds(new Rectangle(new Point(4, 5), lblAb83codtrab.getPreferredSize()));

		// ---- txtAb83codigo ----
		txtAb83codigo.setMaxLength(10);
		txtAb83codigo.setPattern('U');
		txtAb83codigo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtAb83codigoFocusLost(e);
			}
		});
		contentPane.add(txtAb83codigo);
		txtAb83codigo.setBounds(4, 19, 77, 20);

		// ======== pnlImportarTrab ========
		{
			pnlImportarTrab.setBorder(new TitledBorder(null, "Importar (C\u00f3d/Empresa)",
					TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlImportarTrab.setLayout(null);

			// ---- txtImportarcodigo ----
			txtImportarcodigo.setMaxLength(10);
			pnlImportarTrab.add(txtImportarcodigo);
			txtImportarcodigo.setBounds(7, 17, 77, 20);

			// ---- txtImportarEmpresa ----
			txtImportarEmpresa.setMaxLength(3);
			pnlImportarTrab.add(txtImportarEmpresa);
			txtImportarEmpresa.setBounds(88, 17, 30, 20);

			// ---- btnImportarOk ----
			btnImportarOk.setText("Ok");
			btnImportarOk.setMnemonic('O');
			btnImportarOk.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnImportarOkActionPerformed(e);
				}
			});
			pnlImportarTrab.add(btnImportarOk);
			btnImportarOk.setBounds(122, 17, 29, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlImportarTrab.getComponentCount(); i++) {
					Rectangle bounds = pnlImportarTrab.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlImportarTrab.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlImportarTrab.setMinimumSize(preferredSize);
				pnlImportarTrab.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlImportarTrab);
		pnlImportarTrab.setBounds(854, 2, 158, 44);

		{ // compute preferred size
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
		pack();
		setLocationRelativeTo(getOwner());

		// ---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		buttonGroup1.add(rdoAb83saltipo0);
		buttonGroup1.add(rdoAb83saltipo1);

		aa131dao = RootDAO.factory.getAa131DAO();
		ab03dao = RootDAO.factory.getAb03DAO();
		ab83dao = RootDAO.factory.getAb83DAO();

		ab83BO = ProcessoMultitec.factory.getAb83BO();

		// TextFieldNavegacao
		controleAa66pais = new ControleDeNavegacao(Aa66.class);
		controleAa66pais.adicionaComponente(nvgAa66Pais, "aa66nome");

		controleAa66paisorigem = new ControleDeNavegacao(Aa66.class);
		controleAa66paisorigem.adicionaComponente(nvgAa66PaisOrigem, "aa66nome");

		controleAa66paisnasc = new ControleDeNavegacao(Aa66.class);
		controleAa66paisnasc.adicionaComponente(nvgAa66PaisNasc, "aa66nome");

		controleAa62cep = new ControleDeNavegacao(Aa62.class,
				"LEFT JOIN Aa601 ON aa601id = aa62municipio "
						+ "LEFT JOIN Aa60 ON aa60id = aa601uf") {
			@Override
			protected void preencherComponentes(Object[] objeto, int index) {
				super.preencherComponentes(objeto, index);
				if (objeto != null) {
					Aa62 oAa62 = (Aa62) controleAa62cep.getObjeto();
					controleAa601municipio.setObjetoIdTextFieldNavegacao(oAa62.getAa601().getAa601id());
					controleAa60uf.setObjetoIdTextFieldNavegacao(oAa62.getAa601().getAa60().getAa60id());
				} else {
					controleAa601municipio.setObjetoIdTextFieldNavegacao(null);
					controleAa60uf.setObjetoIdTextFieldNavegacao(null);
				}
			}
		};
		controleAa62cep.adicionaComponente(nvgAa62cep, "aa62cep");
		controleAa62cep.adicionaComponente(txtAb83endereco, "aa62endereco");
		controleAa62cep.adicionaComponente(txtAb83complem, "aa62complem");
		controleAa62cep.adicionaComponente(txtAb83bairro, "aa62bairro");
		controleAa62cep.adicionaAtributoOculto("aa62municipio");
		controleAa62cep.adicionaAtributoOculto("aa60id");

		// TextFieldNavegacao IEE
		controleAa62cepIee = new ControleDeNavegacao(Aa62.class,
				"LEFT JOIN Aa601 ON aa601id = aa62municipio "
						+ "LEFT JOIN Aa60 ON aa60id = aa601uf") {
			@Override
			protected void preencherComponentes(Object[] objeto, int index) {
				super.preencherComponentes(objeto, index);
				if (objeto != null) {
					Aa62 oAa62 = (Aa62) controleAa62cepIee.getObjeto();
					controleAa601municipioIee.setObjetoIdTextFieldNavegacao(oAa62.getAa601().getAa601id());
				} else {
					controleAa601municipioIee.setObjetoIdTextFieldNavegacao(null);
				}
			}
		};
		controleAa62cepIee.adicionaComponente(nvgAa62cepIee, "aa62cep");
		controleAa62cepIee.adicionaComponente(txtAb83ieeEndereco, "aa62endereco");
		controleAa62cepIee.adicionaComponente(txtAb83ieeBairro, "aa62bairro");
		controleAa62cepIee.adicionaAtributoOculto("aa62municipio");

		// TextFieldNavegacao AIE
		controleAa62cepAie = new ControleDeNavegacao(Aa62.class,
				"LEFT JOIN Aa601 ON aa601id = aa62municipio "
						+ "LEFT JOIN Aa60 ON aa60id = aa601uf") {
			@Override
			protected void preencherComponentes(Object[] objeto, int index) {
				super.preencherComponentes(objeto, index);
				if (objeto != null) {
					Aa62 oAa62 = (Aa62) controleAa62cepAie.getObjeto();
					controleAa601municipioAie.setObjetoIdTextFieldNavegacao(oAa62.getAa601().getAa601id());
				} else {
					controleAa601municipioAie.setObjetoIdTextFieldNavegacao(null);
				}
			}
		};
		controleAa62cepAie.adicionaComponente(nvgAa62cepAie, "aa62cep");
		controleAa62cepAie.adicionaComponente(txtAb83aieEndereco, "aa62endereco");
		controleAa62cepAie.adicionaComponente(txtAb83aieBairro, "aa62bairro");
		controleAa62cepAie.adicionaAtributoOculto("aa62municipio");

		controleAa19logradouro = new ControleDeNavegacao(Aa19.class) {
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("aa19grupo = :grupo ", "grupo", 1);
			}
		};
		controleAa19logradouro.adicionaComponente(nvgAa19logradouro, "aa19descr");

		controleAa60uf = new ControleDeNavegacao(Aa60.class);
		controleAa60uf.adicionaComponente(nvgAa60uf, "aa60uf");

		controleAa601municipio = new ControleDeNavegacao(Aa601.class, "INNER JOIN Aa60 ON aa601uf = aa60id") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer id) {
				String where = "";
				Aa60 oAa60 = (Aa60) controleAa60uf.getObjeto();
				if (oAa60 != null) {
					return ParametrosWhere.createWhere("aa601uf = " + oAa60.getAa60id());
				}
				return super.getWhereNavegacao(id);
			}
		};
		controleAa601municipio.adicionaComponente(nvgAa601municipio, "aa601nome");

		controleAa601municipionasc = new ControleDeNavegacao(Aa601.class);
		controleAa601municipionasc.adicionaComponente(nvgAa601municipioNasc, "aa601nome");

		//TextFieldNavegacao IEE
		controleAa601municipioIee = new ControleDeNavegacao(Aa601.class);
		controleAa601municipioIee.adicionaComponente(nvgAa601municipioIee, "aa601nome");

		//TextFieldNavegacao AIE
		controleAa601municipioAie = new ControleDeNavegacao(Aa601.class);
		controleAa601municipioAie.adicionaComponente(nvgAa601municipioAie, "aa601nome");

		controleAb20cc = new ControleDeNavegacao(Ab20.class) {
			public ParametrosWhere getWhereNavegacao(Integer id) {
				if (CGS4001.this.getOperacaoTela() == "i") { // inclusão
					return ParametrosWhere.createWhere("ab20di IS NULL "
							+ RootDAO.getWherePadrao("AND", Ab20.class, CGS4001.this.getIdClientServer()));
				}
				return super.getWhereNavegacao(id);
			}
		};
		controleAb20cc.adicionaComponente(nvgAb20cc, "ab20codigo");
		controleAb20cc.adicionaComponente(lblAb20cc, "ab20nome");

		controleAb98cargo = new ControleDeNavegacao(Ab98.class) {
			@Override
			protected void preencherComponentes(Object[] objeto, int index) {
				super.preencherComponentes(objeto, index);
				if (objeto != null) {
					Ab98 oAb98 = (Ab98) controleAb98cargo.getObjeto();
					if (oAb98 != null) {
						lblAb19CBO.setText((oAb98.getAb19() != null ? oAb98.getAb19().getAb19codigo() : ""));
					} else {
						lblAb19CBO.setText("");
					}
				} else {
					lblAb19CBO.setText("");
				}
			}
		};
		controleAb98cargo.adicionaComponente(nvgAb98cargo, "ab98codigo");
		controleAb98cargo.adicionaComponente(lblAb98cargo, "ab98nome");

		controleAb96sindass1 = new ControleDeNavegacao(Ab96.class);
		controleAb96sindass1.adicionaComponente(nvgAb96sindassoc1, "ab96codigo");
		controleAb96sindass1.adicionaComponente(lblAb96sindassoc1, "ab96nome");

		controleAb96sindass2 = new ControleDeNavegacao(Ab96.class);
		controleAb96sindass2.adicionaComponente(nvgAb96sindassoc2, "ab96codigo");
		controleAb96sindass2.adicionaComponente(lblAb96sindassoc2, "ab96nome");

		controleAb96sindsindical = new ControleDeNavegacao(Ab96.class);
		controleAb96sindsindical.adicionaComponente(nvgAb96sindsindical, "ab96codigo");
		controleAb96sindsindical.adicionaComponente(lblAb96sindsindical, "ab96nome");

		controleAb96sindassist = new ControleDeNavegacao(Ab96.class);
		controleAb96sindassist.adicionaComponente(nvgAb96sindassist, "ab96codigo");
		controleAb96sindassist.adicionaComponente(lblAb96sindassist, "ab96nome");

		controleAb96sindconfed = new ControleDeNavegacao(Ab96.class);
		controleAb96sindconfed.adicionaComponente(nvgAb96sindconfed, "ab96codigo");
		controleAb96sindconfed.adicionaComponente(lblAb96sindconfed, "ab96nome");

		controleAb94causa = new ControleDeNavegacao(Ab94.class);
		controleAb94causa.adicionaComponente(nvgAb94causa, "ab94codigo");
		controleAb94causa.adicionaComponente(lblAb94nome, "ab94nome");

		controleAb97tmpserv = new ControleDeNavegacao(Ab97.class);
		controleAb97tmpserv.adicionaComponente(nvgAb83tmpserv, "ab97codigo");
		controleAb97tmpserv.adicionaComponente(lblAb97nome, "ab97nome");

		controleAb89tabhor = new ControleDeNavegacao(Ab89.class);
		controleAb89tabhor.adicionaComponente(nvgAb89tabhor, "ab89codigo");
		controleAb89tabhor.adicionaComponente(lblAb89tabhor, "ab89nome");

		controleAb88divhe = new ControleDeNavegacao(Ab88.class);
		controleAb88divhe.adicionaComponente(nvgAb88divhe, "ab88codigo");
		controleAb88divhe.adicionaComponente(lblAb88divhe, "ab88nome");

		controleAa601municipioLocalTrab = new ControleDeNavegacao(Aa601.class);
		controleAa601municipioLocalTrab.adicionaComponente(nvgAa601municipioLocalTrab, "aa601nome");

		controleAb45banco = new ControleDeNavegacao(Ab45.class);
		controleAb45banco.adicionaComponente(nvgAb45banco, "ab45codigo");
		controleAb45banco.adicionaComponente(lblAb45banco, "ab45nome");

		controleAa65empOrigem = new ControleDeNavegacao(Aa65.class);
		controleAa65empOrigem.adicionaComponente(nvgAa65empOrigem, "aa65codigo");
		controleAa65empOrigem.adicionaComponente(lblAa65empOrigem, "aa65rs");

		controleAa47ecivil = new ControleDeNavegacao(Aa47.class);
		controleAa47ecivil.adicionaComponente(nvgAa47ecivil, "aa47descr");

		controleAb19nac = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo "
						+ RootDAO.getWherePadrao("AND", Ab19.class, CGS4001.this.getIdClientServer()),
						"grupo", 51);
			}
		};
		controleAb19nac.adicionaComponente(nvgAb19nac, "ab19codigo");
		controleAb19nac.adicionaComponente(lblAb19nac, "ab19descr");

		controleAa46gi = new ControleDeNavegacao(Aa46.class);
		controleAa46gi.adicionaComponente(nvgAa46gi, "aa46codigo");
		controleAa46gi.adicionaComponente(lblAa46gi, "aa46descr");

		controleAa49rc = new ControleDeNavegacao(Aa49.class);
		controleAa49rc.adicionaComponente(nvgAa49rc, "aa49codigo");
		controleAa49rc.adicionaComponente(lblAa49rc, "aa49descr");

		controleAb19admisrais = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo "
						+ RootDAO.getWhereEmpresa("AND", Ab19.class, CGS4001.this.getIdClientServer()),
						"grupo", 53);
			}
		};
		controleAb19admisrais.adicionaComponente(nvgAb19admisrais, "ab19codigo");
		controleAb19admisrais.adicionaComponente(lblAb19admisrais, "ab19descr");

		controleAa45tacaged = new ControleDeNavegacao(Aa45.class);
		controleAa45tacaged.adicionaComponente(nvgAa45tacaged, "aa45codigo");
		controleAa45tacaged.adicionaComponente(lblAa45tacaged, "aa45descr");

		controleAb19vincemp = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo "
						+ RootDAO.getWhereEmpresa("AND", Ab19.class, CGS4001.this.getIdClientServer()),
						"grupo", 55);
			}
		};
		controleAb19vincemp.adicionaComponente(nvgAb19vincemp, "ab19codigo");
		controleAb19vincemp.adicionaComponente(lblAb19vincemp, "ab19descr");

		controleAa44categ = new ControleDeNavegacao(Aa44.class);
		controleAa44categ.adicionaComponente(nvgAa44categ, "aa44codigo");
		controleAa44categ.adicionaComponente(lblAa44categ, "aa44descr");

		controleAb19oco = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo "
						+ RootDAO.getWhereEmpresa("AND", Ab19.class, CGS4001.this.getIdClientServer()),
						"grupo", 56);
			}
		};
		controleAb19oco.adicionaComponente(nvgAb19oco, "ab19codigo");
		controleAb19oco.adicionaComponente(lblAb19oco, "ab19descr");

		controleAb19tsrais = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo "
						+ RootDAO.getWhereEmpresa("AND", Ab19.class, CGS4001.this.getIdClientServer()),
						"grupo", 57);
			}
		};
		controleAb19tsrais.adicionaComponente(nvgAb19tsrais, "ab19codigo");
		controleAb19tsrais.adicionaComponente(lblAb19tsrais, "ab19descr");

		controleAb19tpcontrato = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo "
						+ RootDAO.getWhereEmpresa("AND", Ab19.class, CGS4001.this.getIdClientServer()),
						"grupo", 64);
			}
		};
		controleAb19tpcontrato.adicionaComponente(nvgAb19tpcontrato, "ab19codigo");
		controleAb19tpcontrato.adicionaComponente(lblAb19tpcontrato, "ab19descr");

		controleAb19retencao = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo "
						+ RootDAO.getWhereEmpresa("AND", Ab19.class, CGS4001.this.getIdClientServer()),
						"grupo", 24); // 24 = Código de Retenção
			}
		};
		controleAb19retencao.adicionaComponente(nvgAb19cr, "ab19codigo");
		controleAb19retencao.adicionaComponente(lblAb19cr, "ab19descr");

		// SPREADS ********************************************************************
		// Spread Dependentes
		sprAb831s.adicionaColuna(new ColunaString(60).setNome("Nome").setLarguraTexto(60));
		sprAb831s.adicionaColuna(new ColunaData().setNome("Nascimento").setLarguraTexto(10));
		sprAb831s.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true))
				.setNome("Código").setLarguraTexto(5));
		sprAb831s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(15).setEditavel(false));
		sprAb831s.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1)
				.setNome("Salário família").setLarguraTexto(15));
		sprAb831s.adicionaColuna(new ColunaCheckBox(false).setNome("I.R.").setLarguraTexto(7));
		sprAb831s.adicionaColuna(new ColunaCheckBox(false).setNome("P. Saúde").setLarguraTexto(7));
		sprAb831s.adicionaColuna(new ColunaDecimal(2, true).setNome("% Rateio 1").setLarguraTexto(10));
		sprAb831s.adicionaColuna(new ColunaDecimal(2, true).setNome("% Rateio 2").setLarguraTexto(10));
		sprAb831s.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true))
				.setNome("Evento P. Saúde 1").setLarguraTexto(18));
		sprAb831s.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor P. Saúde 1")
				.setLarguraTexto(18));
		sprAb831s.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true))
				.setNome("Evento P. Saúde 2").setLarguraTexto(18));
		sprAb831s.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor P. Saúde 2")
				.setLarguraTexto(18));
		sprAb831s.adicionaColuna(new ColunaCheckBox(false).setNome("P. Alim.").setLarguraTexto(7));
		sprAb831s.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true))
				.setNome("Evento associado a PA").setLarguraTexto(18));
		sprAb831s.adicionaColuna(new ColunaString(2).setNome("Parentesco DIRF").setLarguraTexto(13));
		sprAb831s.adicionaColuna(new ColunaString(18).setNome("CPF").setLarguraTexto(18));
		sprAb831s.adicionaColuna(new ColunaString(20).setNome("Naturalidade").setLarguraTexto(20));
		sprAb831s.adicionaColuna(new ColunaString(25).setNome("Cartório").setLarguraTexto(25));
		sprAb831s.adicionaColuna(new ColunaString(40).setNome("Nº do registro").setLarguraTexto(40));
		sprAb831s.adicionaColuna(new ColunaString(10).setNome("Nº do livro").setLarguraTexto(10));
		sprAb831s.adicionaColuna(new ColunaString(5).setNome("Nº da folha").setLarguraTexto(10));
		sprAb831s.adicionaColuna(new ColunaData().setNome("Entrega da certidão").setLarguraTexto(15));
		sprAb831s.adicionaColuna(new ColunaData().setNome("Baixa do salário-família").setLarguraTexto(18));
		sprAb831s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprAb831s.configuraSpread();

		controleAb93evePa = new ControleDeNavegacao(Ab93.class);
		controleAb93evePa.adicionaComponente(sprAb831s, "ab93codigo", "Evento associado a PA", true);

		controleAb93evePs1 = new ControleDeNavegacao(Ab93.class);
		controleAb93evePs1.adicionaComponente(sprAb831s, "ab93codigo", "Evento P. Saúde 1", true);

		controleAb93evePs2 = new ControleDeNavegacao(Ab93.class);
		controleAb93evePs2.adicionaComponente(sprAb831s, "ab93codigo", "Evento P. Saúde 2", true);

		controleAb831parentesco = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo "
						+ RootDAO.getWhereEmpresa("AND", Ab19.class, CGS4001.this.getIdClientServer()),
						"grupo", 59);
			}
		};
		controleAb831parentesco.adicionaComponente(sprAb831s, "ab19codigo", "Código", true);
		controleAb831parentesco.adicionaComponente(sprAb831s, "ab19descr", "Descrição");

		// Spread Hor Contr
		sprAb833s.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("Código").setLarguraTexto(8));
		sprAb833s.adicionaColuna(new ColunaString(30).setNome("Nome").setLarguraTexto(41).setEditavel(false));
		sprAb833s.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Dia do horário").setLarguraTexto(20));
		sprAb833s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprAb833s.configuraSpread();
		controleAb87horContr = new ControleDeNavegacao(Ab87.class);
		controleAb87horContr.adicionaComponente(sprAb833s, "ab87codigo", "Código", true);
		controleAb87horContr.adicionaComponente(sprAb833s, "ab87nome", "Nome");

		// Spread Responsáveis Ambientais e Biológicos
		sprAb834s.adicionaColuna(new ColunaData().setNome("Data Inicial").setLarguraTexto(14));
		sprAb834s.adicionaColuna(new ColunaData().setNome("Data Final").setLarguraTexto(14));
		sprAb834s.adicionaColuna(new ColunaString(11).setNome("Número de Identificação").setLarguraTexto(20));
		sprAb834s.adicionaColuna(new ColunaString(20).setNome("Registro do Conselho de Classe").setLarguraTexto(26));
		sprAb834s.adicionaColuna(new ColunaString(40).setNome("Nome do Responsável").setLarguraTexto(45));
		sprAb834s.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Tipo do Responsável").setLarguraTexto(16));
		sprAb834s.adicionaColuna(new ColunaString(2).setNome("UF do orgão de classe").setLarguraTexto(20));
		sprAb834s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprAb834s.configuraSpread();
		// Spread Qualificações
		sprAb835s.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Código").setLarguraTexto(5));
		sprAb835s.adicionaColuna(new ColunaString(30).setNome("Descrição").setLarguraTexto(30).setEditavel(false));
		sprAb835s.adicionaColuna(new ColunaString().setNome("Detalhamento").setLarguraTexto(30));
		sprAb835s.adicionaColuna(new ColunaData().setNome("Data 1").setLarguraTexto(8));
		sprAb835s.adicionaColuna(new ColunaData().setNome("Data 2").setLarguraTexto(8));
		sprAb835s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprAb835s.configuraSpread();
		controleAb19msgQualificacoes = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer id) {
						return ParametrosWhere.createWhere("ab19grupo = :grupo "
								+ RootDAO.getWhereEmpresa("AND", Ab19.class, CGS4001.this.getIdClientServer()),
								"grupo", 62);
			}
		};
		controleAb19msgQualificacoes.adicionaComponente(sprAb835s, "ab19codigo", "código", true);
		controleAb19msgQualificacoes.adicionaComponente(sprAb835s, "ab19descr", "Descrição");

		// Spread Anotações
		sprAb836s.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Código").setLarguraTexto(5));
		sprAb836s.adicionaColuna(new ColunaString(30).setNome("Descrição").setLarguraTexto(31).setEditavel(false));
		sprAb836s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(8));
		sprAb836s.adicionaColuna(new ColunaCheckBox(false).setNome("Ficha").setLarguraTexto(6));
		sprAb836s.adicionaColuna(new ColunaString().setNome("Detalhamento").setLarguraTexto(31));
		sprAb836s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprAb836s.configuraSpread();
		controleAb19msgAnotacoes = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo "
								+ RootDAO.getWhereEmpresa("AND", Ab19.class, CGS4001.this.getIdClientServer()),
						"grupo", 62);
			}
		};
		controleAb19msgAnotacoes.adicionaComponente(sprAb836s, "ab19codigo", "código", true);
		controleAb19msgAnotacoes.adicionaComponente(sprAb836s, "ab19descr", "Descrição");

		// MNEMÔNICOS E CAMPOS COM MAXVALUE/MINVALUE **********************************
		tabPrincipal.setMnemonicAt(0, KeyEvent.VK_1);
		tabPrincipal.setMnemonicAt(1, KeyEvent.VK_2);
		tabPrincipal.setMnemonicAt(2, KeyEvent.VK_3);

		txtAb83nasc.setExibeDefault(true);
		txtAb83dtadmis.setExibeDefault(true);
		txtAb83txconf.setMaxValue(100.0);
		txtAb83txconf.setMinValue(0.0);
		txtAb83txsat.setMaxValue(100.0);
		txtAb83txsat.setMinValue(0.0);
		txtAb83txempr.setMaxValue(100.0);
		txtAb83txempr.setMinValue(0.0);
		txtAb83txauton.setMaxValue(100.0);
		txtAb83txauton.setMinValue(0.0);
		txtAb83txterc.setMaxValue(100.0);
		txtAb83txterc.setMinValue(0.0);
		txtAb83txfrete.setMaxValue(100.0);
		txtAb83txfrete.setMinValue(0.0);
		txtAb83txfgts.setMaxValue(100.0);
		txtAb83txfgts.setMinValue(0.0);

				super.setComponenteFocoDefault(txtAb83codigo);
				super.setFocusOrder(txtAb83codigo, txtAb83nome, txtAb83codaux, txtAb83CPF,
						nvgAa62cep, btnCep, nvgAa19logradouro, txtAb83endereco,
						txtAb83numero, txtAb83cp, txtAb83complem, txtAb83bairro,
						nvgAa601municipio, nvgAa60uf, nvgAa66Pais,
						cmbAb83tiponac, nvgAb19nac, txtAb83nat, txtAb83portnat,
						nvgAa66PaisOrigem, txtAb83dtcheg, txtAb83dtnatura,
						txtAb83nasc, nvgAa66PaisNasc, nvgAa601municipioNasc, cmbAb83sexo, nvgAa47ecivil, txtAb83email,
						txtAb83ddd1, txtAb83fone1, txtAb83ddd2, txtAb83fone2,
						txtAb83paifil, txtAb83mae,
						chkAb83DefFisico, chkAb83DefVisual, chkAb83DefAuditivo,
						chkAb83DefMental, chkAb83DefIntelecto,
						chkAb83DefReabil, chkAb83defCota,txtAb83rg,txtAb83rgexped,txtAb83rgee
						,txtAb83rgoe ,txtAb83rgoecod ,txtAb83rgcomplem
						,txtAb83tenum ,txtAb83tezona ,txtAb83tesecao
						,txtAb83motExame ,txtAb83motLab ,txtAb83motCRM
						,txtAb83motDtExame ,txtAb83motUf
						,txtAb83cnh ,txtAb83cnhcat ,txtAb83cnhdtvcto
						,txtAb83CnhPriHab ,txtAb83CnhDtExped ,txtAb83CnhUf
						,txtAb83ctpsnum ,txtAb83ctpsserie ,txtAb83ctpsee
						,txtAb83ctpsdtemis ,txtAb83evisto ,cmbAb83ClasEstrang
						,txtAb83evaliv ,txtAb83evalidctps
						,nvgAb96sindassoc1 ,nvgAb96sindassoc2 ,nvgAb96sindsindical
						,nvgAb96sindassist ,nvgAb96sindconfed ,cmbAb83cs
						,txtAb83txconf ,chkAb83tsind
						,nvgAb98cargo ,nvgAb20cc ,nvgAb19tpcontrato,nvgAa65empOrigem,nvgAa49rc
						,rdoAb83saltipo0,rdoAb83saltipo1   // Tipo de Salario
						,cmbAb83SalFV //Tipo de Salario
						,txtAb83revez ,txtAb83salvlr ,txtAb83ci
						,txtAb83dtadmis,txtAb83dttransf,cmbAb83IndAdmis,txtAb83dtapos,txtAb83hs
						,txtAb83MesDtBase ,cmbAb83tipo ,txtAb83contafgts ,txtAb83txfgts ,txtAb83sdofgts
						,cmbAb83dvt ,txtAb83vt0,txtAb83vt1,txtAb83vt2,txtAb83vt3,txtAb83vt4 ,nvgAb94causa
						,txtAb83dtres ,txtAb83homol  ,txtAb83dthomol  ,txtAb83dtpgres ,txtAb83saque ,txtAb83dtprojres
						,nvgAb45banco,txtAb83agencia,txtAb83digAgencia,txtAb83conta,txtAb83digcta ,nvgAb83tmpserv
						,txtAb83dttmpserv,txtAb83txempr,txtAb83txauton,txtAb83txterc,txtAb83txfrete,txtAb83ut
						,chkAb83aprendiz,txtAb83dtexmedico, chkAb83pat,txtAb83dtmolestia ,chkAb83alvara
						,cmbAb83NatAtiv ,chkAb83ConjBras, cmbAb83segdesemp,chkAb83FilhoBras,nvgAa46gi,nvgAb19cr
						,nvgAb19admisrais,nvgAb19tsrais,nvgAb19vincemp,nvgAb19oco,nvgAa45tacaged,nvgAa44categ
						,txtAb83dtic,txtAb83dtfc,txtAb83PATRCT,txtAb83PAFGTS,txtAb83nit,txtAb83dtnit
						,chkAb83contribinss,txtAb83txsat,txtAb83cipa
						,txtAb83hc,txtAb83hd
						,cmbAb83RegJor ,cmbAb83jorTipo ,nvgAb89tabhor ,nvgAb88divhe ,cmbAb83TpHor,cmbAb83aplichor
						,chkAb83vincSCA,txtAb83jorDescr
						,txtAb83EACnpj,txtAb83EAAdmis,txtAb83EAMatricula,txtAb83eaCateg
						,cmbAb83TpPrev
						,nvgAa601municipioLocalTrab
						,txtAb83Vlr00,txtAb83Vlr01,txtAb83Vlr02,txtAb83Vlr03,txtAb83Vlr04,txtAb83Vlr05,txtAb83Vlr06,
						txtAb83Vlr07,txtAb83Vlr08,txtAb83Vlr09,txtAb83Vlr10,txtAb83Vlr11,txtAb83Vlr12,txtAb83Vlr13,txtAb83Vlr14
						,txtAb83Campo0 ,txtAb83Campo1 ,txtAb83Campo2 ,txtAb83Campo3 ,txtAb83Campo4
						,txtAb83Data0 ,txtAb83Data1 ,txtAb83Data2 ,txtAb83Data3 ,txtAb83Data4
						,txtAb83salDescr
						,txtAb83eecnpj
						,txtAb83habprof,txtAb83crsigla,txtAb83crrr,txtAb83crnome,txtAb83crnr,txtAb83CrDtExped,txtAb83CrDtValid
						,cmbAb83motDeslDir,cmbAb83regParc,txtAb83dtAlt,txtAb83justAlt
						,txtAb83rneNum,txtAb83rneOe,txtAb83rneDtExped
						,txtAb83eecnpj,chkAb83recApos,chkAb83primEmpr,chkAb83estagiario,cmbAb83estNat,cmbAb83estNivel,txtAb83estVlrBolsa
						,txtAb83estDtTerm,txtAb83estAreaAtu,txtAb83estApolSeg,txtAb83estCpfSup,txtAb83estNomeSup
						,txtAb83ieeCnpj,txtAb83ieeNome,nvgAa62cepIee,btnCepIee,txtAb83ieeEndereco,txtAb83ieeNumero
						,txtAb83ieeBairro,nvgAa601municipioIee,txtAb83aieCnpj,txtAb83aieNome,nvgAa62cepAie,btnCepAie
						,txtAb83aieEndereco,txtAb83aieNumero,txtAb83aieBairro,nvgAa601municipioAie,txtAb83salDescr);

			super.setExibeControleThread(true);
			
		}
}
