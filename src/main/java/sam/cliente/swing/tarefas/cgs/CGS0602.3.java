package sam.cliente.swing.tarefas.cgs;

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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ImageLabel;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa29;
import sam.vo.cas.Aa55;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab10;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab44;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab55;
import sam.vo.cgs.Ab80;

/**
 * Item registration screen. Builds the tabbed form: the general data tabs,
 * the unit and tax fields, the price and stock tabs, and the linked grids
 * and navigation controls.
 */
public class CGS0602 extends TelaCadastro {

    private TabbedPane tabbedPane1;
    private Panel panel25;
    private ImageLabel imgAa50figura;
    private Panel panel26;
    private ScrollPane scrollPane8;
    private TextArea txtAa50espec;
    private Label lblAb50arqext;
    private TextFieldArquivo txtAa50arqext;
    private Button btnAbrir;
    private ComboBox cmbAa50codenq;
    private Label label13;
    private Panel panel27;
    private Label lblAa50bruto;
    private TextFieldDecimal txtAa50bruto;
    private Label lblAa50liq;
    private TextFieldDecimal txtAa50liq;
    private Panel panel28;
    private ScrollPane scrollPane7;
    private TextArea txtAa50obs;
    private ScrollPane scrollPane9;
    private TextArea txtAa50complem;
    private Label label15;
    private Panel panel2;
    private CheckBox chkAb50di;
    private ComboBox cmbAb50tipo;
    private Label lblAb50tipo;
    private Label label1;
    private TextFieldNavegacao nvgAb50ncm;
    private Label lblAb10nome;
    private Panel panel7;
    private Label lblAb50coddnf;
    private TextFieldInteger txtAb50coddnf;
    private Label lblAb50fcusodnf;
    private TextFieldDecimal txtAb50fcusodnf;
    private Label lblAb50cvdnf;
    private TextFieldInteger txtAb50cvdnf;
    private Panel panel8;
    private Label lblAb50umf;
    private Label lblAb50umv;
    private Label lblAb50umu;
    private Label lblAb50umi;
    private Label lblAb50umi2;
    private TextFieldNavegacao nvgAb50umf;
    private TextFieldNavegacao nvgAb50umv;
    private TextFieldNavegacao nvgAb50umi;
    private TextFieldNavegacao nvgAb50umu;
    private TextFieldNavegacao nvgAb50umvol;
    private TextFieldNavegacao nvgAb50umt;
    private Label lblAb50umi3;
    private ScrollPane scrAb501s;
    private Spread sprAb501s;
    private Label labelAb50codserv;
    private TextFieldNavegacao nvgAb50codserv;
    private Label lblAb19descr;
    private Label label4;
    private Label lblAb10UnidNome;
    private Label label7;
    private TextFieldDecimal txtAb10TxIpi;
    private Label label3;
    private Label lblAb50class;
    private Label lblAb50abc;
    private TextFieldString txtAb50abc;
    private ComboBox cmbAb50rastreavel;
    private ComboBox cmbAb50class;
    private Label lblAb50pontos;
    private TextFieldDecimal txtAb50pontos;
    private Panel panel1;
    private CheckBox chkAb50dispcompra;
    private CheckBox chkAb50inv;
    private CheckBox chkAb50movest;
    private CheckBox chkAb50dispvenda;
    private CheckBox chkAb50itemterc;
    private CheckBox chkAb50incentivo;
    private Panel panel5;
    private Label lblAb50fcfv;
    private Label lblAb50fcvv;
    private Label lblAb50fcvu;
    private Label lblAb50fcui;
    private TextFieldDecimal txtAb50fcui;
    private TextFieldDecimal txtAb50fcfv;
    private TextFieldDecimal txtAb50fcvv;
    private TextFieldDecimal txtAb50fcvu;
    private Label label19;
    private TextFieldDecimal txtAb50fcuc;
    private TextFieldDecimal txtAb50fcvi;
    private Label label20;
    private CheckBox chkAb50icmsdif;
    private Label labelAb50local;
    private TextFieldNavegacao nvgAb50local;
    private Label labelAb50local3;
    private TextFieldNavegacao nvgAb50stat;
    private Label label6;
    private ComboBox cmbAb50tipoRec;
    private Label label8;
    private TextFieldData txtAb50dtultinv;
    private Panel panel24;
    private Label lblAb50class2;
    private ComboBox cmbAb50cstA;
    private Label labelAb50codserv2;
    private TextFieldNavegacao nvgAb50csticms;
    private Label lblAb19csticms;
    private TextFieldNavegacao nvgAb50cstipis;
    private Label lblAb19cstipis;
    private Label labelAb50codserv3;
    private TextFieldNavegacao nvgAb50cstpiss;
    private Label lblAb19cstpiss;
    private Label labelAb50codserv4;
    private TextFieldNavegacao nvgAb50cstcofinss;
    private Label lblAb19cstcofinss;
    private Label labelAb50codserv5;
    private TextFieldNavegacao nvgAb50csosn;
    private Label labelAb50codserv6;
    private Label lblAb19csosn;
    private Label labelAb50codserv8;
    private TextFieldNavegacao nvgAb50cstipie;
    private Label lblAb19cstipie;
    private Label labelAb50codserv9;
    private TextFieldNavegacao nvgAb50cstpise;
    private Label lblAb19cstpise;
    private Label labelAb50codserv10;
    private TextFieldNavegacao nvgAb50cstcofinse;
    private Label lblAb19cstcofinse;
    private Label label29;
    private Label label9;

    protected void initComponents() {
        tabbedPane1 = new TabbedPane();
        panel25 = new Panel();
        imgAa50figura = new ImageLabel();
        panel26 = new Panel();
        scrollPane8 = new ScrollPane();
        txtAa50espec = new TextArea();
        lblAb50arqext = new Label();
        txtAa50arqext = new TextFieldArquivo();
        btnAbrir = new Button();
        cmbAa50codenq = new ComboBox();
        label13 = new Label();
        panel27 = new Panel();
        lblAa50bruto = new Label();
        txtAa50bruto = new TextFieldDecimal();
        lblAa50liq = new Label();
        txtAa50liq = new TextFieldDecimal();
        panel28 = new Panel();
        scrollPane7 = new ScrollPane();
        txtAa50obs = new TextArea();
        scrollPane9 = new ScrollPane();
        txtAa50complem = new TextArea();
        label15 = new Label();
        panel2 = new Panel();
        chkAb50di = new CheckBox();
        cmbAb50tipo = new ComboBox();
        lblAb50tipo = new Label();
        label1 = new Label();
        nvgAb50ncm = new TextFieldNavegacao();
        lblAb10nome = new Label();
        panel7 = new Panel();
        lblAb50coddnf = new Label();
        txtAb50coddnf = new TextFieldInteger();
        lblAb50fcusodnf = new Label();
        txtAb50fcusodnf = new TextFieldDecimal();
        lblAb50cvdnf = new Label();
        txtAb50cvdnf = new TextFieldInteger();
        panel8 = new Panel();
        lblAb50umf = new Label();
        lblAb50umv = new Label();
        lblAb50umu = new Label();
        lblAb50umi = new Label();
        lblAb50umi2 = new Label();
        nvgAb50umf = new TextFieldNavegacao();
        nvgAb50umv = new TextFieldNavegacao();
        nvgAb50umi = new TextFieldNavegacao();
        nvgAb50umu = new TextFieldNavegacao();
        nvgAb50umvol = new TextFieldNavegacao();
        nvgAb50umt = new TextFieldNavegacao();
        lblAb50umi3 = new Label();
        scrAb501s = new ScrollPane();
        sprAb501s = new Spread();
        labelAb50codserv = new Label();
        nvgAb50codserv = new TextFieldNavegacao();
        lblAb19descr = new Label();
        label4 = new Label();
        lblAb10UnidNome = new Label();
        label7 = new Label();
        txtAb10TxIpi = new TextFieldDecimal();
        label3 = new Label();
        lblAb50class = new Label();
        lblAb50abc = new Label();
        txtAb50abc = new TextFieldString();
        cmbAb50rastreavel = new ComboBox();
        cmbAb50class = new ComboBox();
        lblAb50pontos = new Label();
        txtAb50pontos = new TextFieldDecimal();
        panel1 = new Panel();
        chkAb50dispcompra = new CheckBox();
        chkAb50inv = new CheckBox();
        chkAb50movest = new CheckBox();
        chkAb50dispvenda = new CheckBox();
        chkAb50itemterc = new CheckBox();
        chkAb50incentivo = new CheckBox();
        panel5 = new Panel();
        lblAb50fcfv = new Label();
        lblAb50fcvv = new Label();
        lblAb50fcvu = new Label();
        lblAb50fcui = new Label();
        txtAb50fcui = new TextFieldDecimal();
        txtAb50fcfv = new TextFieldDecimal();
        txtAb50fcvv = new TextFieldDecimal();
        txtAb50fcvu = new TextFieldDecimal();
        label19 = new Label();
        txtAb50fcuc = new TextFieldDecimal();
        txtAb50fcvi = new TextFieldDecimal();
        label20 = new Label();
        chkAb50icmsdif = new CheckBox();
        labelAb50local = new Label();
        nvgAb50local = new TextFieldNavegacao();
        labelAb50local3 = new Label();
        nvgAb50stat = new TextFieldNavegacao();
        label6 = new Label();
        cmbAb50tipoRec = new ComboBox();
        label8 = new Label();
        txtAb50dtultinv = new TextFieldData();
        panel24 = new Panel();
        lblAb50class2 = new Label();
        cmbAb50cstA = new ComboBox();
        labelAb50codserv2 = new Label();
        nvgAb50csticms = new TextFieldNavegacao();
        lblAb19csticms = new Label();
        nvgAb50cstipis = new TextFieldNavegacao();
        lblAb19cstipis = new Label();
        labelAb50codserv3 = new Label();
        nvgAb50cstpiss = new TextFieldNavegacao();
        lblAb19cstpiss = new Label();
        labelAb50codserv4 = new Label();
        nvgAb50cstcofinss = new TextFieldNavegacao();
        lblAb19cstcofinss = new Label();
        labelAb50codserv5 = new Label();
        nvgAb50csosn = new TextFieldNavegacao();
        labelAb50codserv6 = new Label();
        lblAb19csosn = new Label();
        labelAb50codserv8 = new Label();
        nvgAb50cstipie = new TextFieldNavegacao();
        lblAb19cstipie = new Label();
        labelAb50codserv9 = new Label();
        nvgAb50cstpise = new TextFieldNavegacao();
        lblAb19cstpise = new Label();
        labelAb50codserv10 = new Label();
        nvgAb50cstcofinse = new TextFieldNavegacao();
        lblAb19cstcofinse = new Label();
        label29 = new Label();
        txtAb50cest = new TextFieldString();
        label9 = new Label();
        cmbAb50modBcIcms = new ComboBox();
        label10 = new Label();
        cmbAb50modBcIcmsSt = new ComboBox();
        label12 = new Label();
        nvgAb50genero = new TextFieldNavegacao();
        lblAb19genero = new Label();
        lblAb50class3 = new Label();
        cmbAb50origemcred = new ComboBox();
        labelAb50codserv7 = new Label();
        nvgAb50codbccred = new TextFieldNavegacao();
        lblAb19codbccred = new Label();
        label21 = new Label();
        cmbAb50clasreceita = new ComboBox();
        labelAb50codserv11 = new Label();
        nvgAb50contrPrev = new TextFieldNavegacao();
        lblAb55descr = new Label();
        label17 = new Label();
        cmbAb50indiciss = new ComboBox();
        cmbAb50codtribiss = new ComboBox();
        label18 = new Label();
        label32 = new Label();
        txtAb50codenqlegal = new TextFieldString();
        label39 = new Label();
        txtAb50eant = new TextFieldString();
        panel11 = new Panel();
        panel13 = new Panel();
        lblAb50pmant = new Label();
        txtAb50pmant = new TextFieldDecimal();
        lblAb50pmatu = new Label();
        txtAb50pmatu = new TextFieldDecimal();
        panel14 = new Panel();
        lblAb50txindireto = new Label();
        txtAb50txindireto = new TextFieldDecimal();
        lblAb50txmargem = new Label();
        txtAb50txmargem = new TextFieldDecimal();
        lblAb50tximpostos = new Label();
        txtAb50tximpostos = new TextFieldDecimal();
        panel15 = new Panel();
        lblAb50custo = new Label();
        txtAb50custo = new TextFieldDecimal();
        lblAb50maior = new Label();
        txtAb50maior = new TextFieldDecimal();
        lblAb50menor = new Label();
        txtAb50menor = new TextFieldDecimal();
        lblAb50ultimo = new Label();
        txtAb50ultimo = new TextFieldDecimal();
        lblAb50precolivre = new Label();
        txtAb50precolivre = new TextFieldDecimal();
        txtAb50dtcusto = new TextFieldData();
        txtAb50dtmaior = new TextFieldData();
        txtAb50dtmenor = new TextFieldData();
        txtAb50dtultimo = new TextFieldData();
        txtAb50dtlivre = new TextFieldData();
        lblAb50precolivre1 = new Label();
        txtAb50precolivre1 = new TextFieldDecimal();
        txtAb50dtlivre1 = new TextFieldData();
        panel16 = new Panel();
        lblAb50vlr00 = new Label();
        txtAb50vlr00 = new TextFieldDecimal();
        lblAb50vlr01 = new Label();
        txtAb50vlr01 = new TextFieldDecimal();
        lblAb50vlr02 = new Label();
        txtAb50vlr02 = new TextFieldDecimal();
        lblAb50vlr03 = new Label();
        txtAb50vlr03 = new TextFieldDecimal();
        lblAb50vlr04 = new Label();
        txtAb50vlr04 = new TextFieldDecimal();
        lblAb50vlr05 = new Label();
        txtAb50vlr05 = new TextFieldDecimal();
        lblAb50vlr06 = new Label();
        txtAb50vlr06 = new TextFieldDecimal();
        lblAb50vlr07 = new Label();
        txtAb50vlr07 = new TextFieldDecimal();
        lblAb50vlr08 = new Label();
        txtAb50vlr08 = new TextFieldDecimal();
        lblAb50vlr09 = new Label();
        txtAb50vlr09 = new TextFieldDecimal();
        lblAb50vlr10 = new Label();
        txtAb50vlr10 = new TextFieldDecimal();
        lblAb50vlr11 = new Label();
        txtAb50vlr11 = new TextFieldDecimal();
        lblAb50vlr12 = new Label();
        txtAb50vlr12 = new TextFieldDecimal();
        lblAb50vlr13 = new Label();
        txtAb50vlr13 = new TextFieldDecimal();
        lblAb50vlr14 = new Label();
        txtAb50vlr14 = new TextFieldDecimal();
        lblAb50vlr15 = new Label();
        txtAb50vlr15 = new TextFieldDecimal();
        lblAb50vlr16 = new Label();
        txtAb50vlr16 = new TextFieldDecimal();
        lblAb50vlr17 = new Label();
        txtAb50vlr17 = new TextFieldDecimal();
        lblAb50vlr18 = new Label();
        txtAb50vlr18 = new TextFieldDecimal();
        lblAb50vlr19 = new Label();
        txtAb50vlr19 = new TextFieldDecimal();
        panel17 = new Panel();
        lblAb50str0 = new Label();
        txtAb50str0 = new TextFieldString();
        lblAb50str1 = new Label();
        txtAb50str1 = new TextFieldString();
        lblAb50str2 = new Label();
        txtAb50str2 = new TextFieldString();
        lblAb50str3 = new Label();
        txtAb50str3 = new TextFieldString();
        lblAb50str4 = new Label();
        txtAb50str4 = new TextFieldString();
        panel18 = new Panel();
        lblAb50txcom0 = new Label();
        txtAb50txcom0 = new TextFieldDecimal();
        lblAb50txcom1 = new Label();
        txtAb50txcom1 = new TextFieldDecimal();
        lblAb50txcom2 = new Label();
        txtAb50txcom2 = new TextFieldDecimal();
        lblAb50txcom3 = new Label();
        txtAb50txcom3 = new TextFieldDecimal();
        lblAb50txcom4 = new Label();
        txtAb50txcom4 = new TextFieldDecimal();
        panel19 = new Panel();
        lblAb50lotemin = new Label();
        txtAb50lotemin = new TextFieldDecimal();
        lblAb50multilote = new Label();
        txtAb50multilote = new TextFieldDecimal();
        chkAb50cprahomol = new CheckBox();
        lblAb50nivelcpra = new Label();
        txtAb50nivelcpra = new TextFieldSpinnerInteger();
        lblAb50nivelvda = new Label();
        txtAb50nivelvda = new TextFieldSpinnerInteger();
        label2 = new Label();
        panel21 = new Panel();
        panel22 = new Panel();
        rdoAb50calcniveis1 = new RadioButton();
        rdoAb50calcniveis0 = new RadioButton();
        lblAb50estmax = new Label();
        txtAb50estmax = new TextFieldDecimal();
        lblAb50estmin = new Label();
        txtAb50estmin = new TextFieldDecimal();
        lblAb50estseg = new Label();
        txtAb50estseg = new TextFieldDecimal();
        lblAb50ptoped = new Label();
        txtAb50ptoped = new TextFieldDecimal();
        lblAb50leadtime = new Label();
        txtAb50leadtime = new TextFieldInteger();
        label11 = new Label();
        nvgAb50msg = new TextFieldNavegacao();
        scrollPane6 = new ScrollPane();
        txtAb19descrMsg = new TextArea();
        label16 = new Label();
        scrollPane10 = new ScrollPane();
        txtAb50obs = new TextArea();
        panel33 = new Panel();
        rdoAb50calcvalid0 = new RadioButton();
        rdoAb50calcvalid1 = new RadioButton();
        rdoAb50calcvalid2 = new RadioButton();
        txtAb50diasvalid = new TextFieldInteger();
        label28 = new Label();
        label37 = new Label();
        chkAb50indescala = new CheckBox();
        txtAb50cnpjfab = new TextFieldString();
        label38 = new Label();
        panel12 = new Panel();
        panel23 = new Panel();
        scrollPane4 = new ScrollPane();
        sprAb502s = new Spread();
        btnGerarDadosEstados = new Button();
        panel9 = new Panel();
        scrollPane1 = new ScrollPane();
        sprAb505s = new Spread();
        btnGerarDadosMunicipios = new Button();
        panel10 = new Panel();
        scrollPane2 = new ScrollPane();
        sprAb506s = new Spread();
        btnGerarDadosEntidades = new Button();
        pnlControleAb52 = new Panel();
        nvgAb50codCopia = new TextFieldNavegacao();
        lblAa50naCopia = new Label();
        pnlMpsCopia = new PanelRadioMPS();
        chkEstados = new CheckBox();
        chkMunicipios = new CheckBox();
        chkEntidades = new CheckBox();
        btnImportarValoresEstadosMunicipiosEntidades = new Button();
        panel3 = new Panel();
        pnlCriterio = new PanelCriterio();
        pnlControleAb51 = new Panel();
        nvgAb50codInv = new TextFieldNavegacao();
        lblAa50naInv = new Label();
        pnlMpsInv = new PanelRadioMPS();
        pnlControleAb50 = new Panel();
        nvgAb50codMov = new TextFieldNavegacao();
        lblAa50na = new Label();
        pnlMps = new PanelRadioMPS();
        lblAb50codanp = new Label();
        nvgAb50codanp = new TextFieldNavegacao();
        lblAb19descr2 = new Label();
        panel29 = new Panel();
        labelAb50nat = new Label();
        nvgAb50nate = new TextFieldNavegacao();
        lblNaturezaE = new Label();
        lblNaturezaS = new Label();
        nvgAb50nats = new TextFieldNavegacao();
        labelAb50nat2 = new Label();
        panel30 = new Panel();
        label22 = new Label();
        label23 = new Label();
        nvgAb50cce = new TextFieldNavegacao();
        nvgAb50ccs = new TextFieldNavegacao();
        lblCCustoE = new Label();
        lblCCustoS = new Label();
        panel31 = new Panel();
        label24 = new Label();
        txtAb50bcicmsstant = new TextFieldDecimal();
        txtAb50icmsstant = new TextFieldDecimal();
        label25 = new Label();
        label26 = new Label();
        label27 = new Label();
        txtAb50icmsstatu = new TextFieldDecimal();
        txtAb50bcicmsstatu = new TextFieldDecimal();
        scrollPane11 = new ScrollPane();
        sprAb507s = new Spread();
        scrEspecLctosSCQ = new ScrollPane();
        sprAb509s = new Spread();
        scrEspecLctosSCE = new ScrollPane();
        sprAb508s = new Spread();
        label33 = new Label();
        nvgAb50ratccnat = new TextFieldNavegacao();
        lblAb44nome = new Label();
        labelAb50codserv12 = new Label();
        nvgAb50servReinf = new TextFieldNavegacao();
        lblAb19descrServReinf = new Label();
        panel6 = new Panel();
        panel32 = new Panel();
        scrollPane3 = new ScrollPane();
        sprAb504s = new Spread();
        panel20 = new Panel();
        lblAb50cq = new Label();
        cmbAb50cq = new ComboBox();
        lblAb50txamostra = new Label();
        txtAb50txamostra = new TextFieldDecimal();
        lblAb50umf2 = new Label();
        nvgAb50uma = new TextFieldNavegacao();
        label30 = new Label();
        label31 = new Label();
        txtAb50txtolera = new TextFieldDecimal();
        scrollPane12 = new ScrollPane();
        sprAb51s = new Spread();
        label5 = new Label();
        btnReplicarQuantidades = new Button();
        cmbAb50loteserie = new ComboBox();
        label34 = new Label();
        nvgAb50amostragem = new TextFieldNavegacao();
        lblAa55descr = new Label();
        label35 = new Label();
        panel34 = new Panel();
        scrollPane13 = new ScrollPane();
        sprAb511s = new Spread();
        panel4 = new Panel();
        chkAb50grupo = new CheckBox();
        lblAa50descr1 = new Label();
        txtAa50na = new TextFieldString();
        pnlMPS = new Panel();
        rdoAb50mps0 = new RadioButton();
        rdoAb50mps1 = new RadioButton();
        rdoAb50mps2 = new RadioButton();
        lblAb50codigo2 = new Label();
        txtAb50codigo = new TextFieldString();
        lblAb50reduzido2 = new Label();
        txtAb50reduzido = new TextFieldInteger();
        txtAb50ean = new TextFieldString();
        lblAb50ean2 = new Label();
        txtAb50livre = new TextFieldString();
        lblAb50livre = new Label();
        scrollPane5 = new ScrollPane();
        txtAa50descr = new TextArea();
        label14 = new Label();
        label36 = new Label();

        //======== this ========
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowOpened(WindowEvent e) {
                thisWindowOpened(e);
            }
        });
        Container contentPane = this.getContentPane();
        contentPane.setLayout(null);

        //======== panel25 ========
        {
            panel25.setLayout(null);

            //---- imgAa50figura ----
            imgAa50figura.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel25.add(imgAa50figura);
            imgAa50figura.setBounds(6, 6, 215, 175);

            //======== panel26 ========
            {
                panel26.setBorder(new TitledBorder(null, "Especifica\u00e7\u00f5es T\u00e9cnicas", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                panel26.setLayout(null);

                //======== scrollPane8 ========
                {
                    scrollPane8.setViewportView(txtAa50espec);
                }
                panel26.add(scrollPane8);
                scrollPane8.setBounds(6, 16, 850, 154);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel26.getComponentCount(); i++) {
                        Rectangle bounds = panel26.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel26.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel26.setMinimumSize(preferredSize);
                    panel26.setPreferredSize(preferredSize);
                }
            }
            panel25.add(panel26);
            panel26.setBounds(4, 189, 863, 176);

            //---- lblAb50arqext ----
            lblAb50arqext.setText("Arquivo externo anexo");
            panel25.add(lblAb50arqext);
            lblAb50arqext.setBounds(228, 159, 111, 14);
            panel25.add(txtAa50arqext);
            txtAa50arqext.setBounds(345, 152, 435, 21);

            //---- btnAbrir ----
            btnAbrir.setText("Abrir");
            btnAbrir.setMnemonic('B');
            btnAbrir.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnAbrirActionPerformed(e);
                }
            });
            panel25.add(btnAbrir);
            btnAbrir.setBounds(783, 152, 80, 21);
            panel25.add(cmbAa50codenq);
            cmbAa50codenq.setBounds(227, 106, 199, 21);

            //---- label13 ----
            label13.setText("C\u00f3digo de Enquadramento");
            panel25.add(label13);
            label13.setBounds(228, 89, 127, 14);

            //======== panel27 ========
            {
                panel27.setBorder(new TitledBorder(null, "Peso", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                panel27.setLayout(null);

                //---- lblAa50bruto ----
                lblAa50bruto.setText("Bruto");
                panel27.add(lblAa50bruto);
                lblAa50bruto.setBounds(13, 28, 35, 14);

                //---- txtAa50bruto ----
                txtAa50bruto.setMaxCasasDecimais(6);
                panel27.add(txtAa50bruto);
                txtAa50bruto.setBounds(59, 21, 129, 21);

                //---- lblAa50liq ----
                lblAa50liq.setText("L\u00edquido");
                panel27.add(lblAa50liq);
                lblAa50liq.setBounds(13, 59, 37, 14);

                //---- txtAa50liq ----
                txtAa50liq.setMaxCasasDecimais(6);
                panel27.add(txtAa50liq);
                txtAa50liq.setBounds(59, 52, 129, 21);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel27.getComponentCount(); i++) {
                        Rectangle bounds = panel27.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel27.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel27.setMinimumSize(preferredSize);
                    panel27.setPreferredSize(preferredSize);
                }
            }
            panel25.add(panel27);
            panel27.setBounds(226, 0, 203, 85);

            //======== panel28 ========
            {
                panel28.setBorder(new TitledBorder(null, "Observa\u00e7\u00e3o Geral", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                panel28.setLayout(null);

                //---- txtAa50obs ----
                txtAa50obs.setMaxLength(0);
                scrollPane7.setViewportView(txtAa50obs);
                panel28.add(scrollPane7);
                scrollPane7.setBounds(7, 14, 850, 157);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel28.getComponentCount(); i++) {
                        Rectangle bounds = panel28.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel28.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel28.setMinimumSize(preferredSize);
                    panel28.setPreferredSize(preferredSize);
                }
            }
            panel25.add(panel28);
            panel28.setBounds(4, 368, 863, 176);

            //---- txtAa50complem ----
            txtAa50complem.setMaxLength(255);
            scrollPane9.setViewportView(txtAa50complem);
            panel25.add(scrollPane9);
            scrollPane9.setBounds(439, 22, 423, 106);

            //---- label15 ----
            label15.setText("Descri\u00e7\u00e3o Complementar");
            panel25.add(label15);
            label15.setBounds(new Rectangle(new Point(439, 6), label15.getPreferredSize()));

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel25.getComponentCount(); i++) {
                    Rectangle bounds = panel25.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel25.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel25.setMinimumSize(preferredSize);
                panel25.setPreferredSize(preferredSize);
            }
        }
        tabbedPane1.addTab("1) Dados Gerais", panel25);

        //======== panel2 ========
        {
            panel2.setLayout(null);

            //---- chkAb50di ----
            chkAb50di.setText("Inativar");
            chkAb50di.setHorizontalAlignment(SwingConstants.RIGHT);
            chkAb50di.setHorizontalTextPosition(SwingConstants.RIGHT);
            chkAb50di.setCheckDeInativacao(true);
            panel2.add(chkAb50di);
            chkAb50di.setBounds(685, -1, 184, 17);
            panel2.add(cmbAb50tipo);
            cmbAb50tipo.setBounds(134, 456, 344, 21);

            //---- lblAb50tipo ----
            lblAb50tipo.setText("Tipo");
            panel2.add(lblAb50tipo);
            lblAb50tipo.setBounds(4, 463, 20, 14);

            //---- label1 ----
            label1.setText("NCM");
            panel2.add(label1);
            label1.setBounds(4, 234, 22, 14);

            //---- nvgAb50ncm ----
            nvgAb50ncm.setMaxLength(15);
            panel2.add(nvgAb50ncm);
            nvgAb50ncm.setBounds(49, 228, 138, 20);

            //---- lblAb10nome ----
            lblAb10nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb10nome);
            lblAb10nome.setBounds(190, 228, 506, 20);

            //======== panel7 ========
            {
                panel7.setBorder(new TitledBorder(null, "DNF (Demonstrativo das Notas Fiscais)", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                panel7.setLayout(null);

                //---- lblAb50coddnf ----
                lblAb50coddnf.setText("C\u00f3digo DNF");
                panel7.add(lblAb50coddnf);
                lblAb50coddnf.setBounds(737, 20, 59, 14);

                //---- txtAb50coddnf ----
                txtAb50coddnf.setWorkLong(false);
                panel7.add(txtAb50coddnf);
                txtAb50coddnf.setBounds(797, 13, 57, 21);

                //---- lblAb50fcusodnf ----
                lblAb50fcusodnf.setText("Fator de convers\u00e3o da unidade de venda p/ a unidade estat\u00edstica");
                panel7.add(lblAb50fcusodnf);
                lblAb50fcusodnf.setBounds(11, 20, 318, 14);

                //---- txtAb50fcusodnf ----
                txtAb50fcusodnf.setMaxCasasDecimais(6);
                panel7.add(txtAb50fcusodnf);
                txtAb50fcusodnf.setBounds(329, 13, 106, 21);

                //---- lblAb50cvdnf ----
                lblAb50cvdnf.setText("Capacidade volum\u00e9trica do recipiente (em ml) ");
                panel7.add(lblAb50cvdnf);
                lblAb50cvdnf.setBounds(446, 20, 220, 14);

                //---- txtAb50cvdnf ----
                txtAb50cvdnf.setWorkLong(false);
                panel7.add(txtAb50cvdnf);
                txtAb50cvdnf.setBounds(667, 13, 57, 21);

                { // compute preferred size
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
            panel2.add(panel7);
            panel7.setBounds(4, 14, 862, 40);

            //======== panel8 ========
            {
                panel8.setBorder(new TitledBorder(null, "Unidades de Medida", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                panel8.setLayout(null);

                //---- lblAb50umf ----
                lblAb50umf.setText("Faturamento");
                panel8.add(lblAb50umf);
                lblAb50umf.setBounds(8, 21, 65, 14);

                //---- lblAb50umv ----
                lblAb50umv.setText("Venda");
                panel8.add(lblAb50umv);
                lblAb50umv.setBounds(8, 43, 40, 14);

                //---- lblAb50umu ----
                lblAb50umu.setText("Uso");
                panel8.add(lblAb50umu);
                lblAb50umu.setBounds(8, 65, 32, 14);

                //---- lblAb50umi ----
                lblAb50umi.setText("Invent\u00e1rio");
                panel8.add(lblAb50umi);
                lblAb50umi.setBounds(9, 87, 55, 14);

                //---- lblAb50umi2 ----
                lblAb50umi2.setText("Volume");
                panel8.add(lblAb50umi2);
                lblAb50umi2.setBounds(8, 109, 55, 14);

                //---- nvgAb50umf ----
                nvgAb50umf.setMaxLength(6);
                panel8.add(nvgAb50umf);
                nvgAb50umf.setBounds(80, 15, 79, 20);

                //---- nvgAb50umv ----
                nvgAb50umv.setMaxLength(6);
                panel8.add(nvgAb50umv);
                nvgAb50umv.setBounds(80, 37, 79, 20);

                //---- nvgAb50umi ----
                nvgAb50umi.setMaxLength(6);
                panel8.add(nvgAb50umi);
                nvgAb50umi.setBounds(80, 81, 79, 20);

                //---- nvgAb50umu ----
                nvgAb50umu.setMaxLength(6);
                panel8.add(nvgAb50umu);
                nvgAb50umu.setBounds(80, 59, 79, 20);

                //---- nvgAb50umvol ----
                nvgAb50umvol.setMaxLength(6);
                panel8.add(nvgAb50umvol);
                nvgAb50umvol.setBounds(80, 103, 79, 20);

                //---- nvgAb50umt ----
                nvgAb50umt.setMaxLength(6);
                panel8.add(nvgAb50umt);
                nvgAb50umt.setBounds(80, 125, 79, 20);

                //---- lblAb50umi3 ----
                lblAb50umi3.setText("Tribut\u00e1vel");
                panel8.add(lblAb50umi3);
                lblAb50umi3.setBounds(8, 131, 55, 14);

                { // compute preferred size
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
            panel2.add(panel8);
            panel8.setBounds(226, 53, 168, 151);

            //======== scrAb501s ========
            {
                scrAb501s.setBorder(new TitledBorder(null, "Unidades de Compra", TitledBorder.LEADING, TitledBorder.TOP));
                scrAb501s.setViewportView(sprAb501s);
            }
            panel2.add(scrAb501s);
            scrAb501s.setBounds(4, 53, 220, 151);

            //---- labelAb50codserv ----
            labelAb50codserv.setText("Tipo Servi\u00e7o do ISS");
            panel2.add(labelAb50codserv);
            labelAb50codserv.setBounds(486, 450, 96, 14);

            //---- nvgAb50codserv ----
            nvgAb50codserv.setMaxLength(20);
            panel2.add(nvgAb50codserv);
            nvgAb50codserv.setBounds(583, 444, 169, 20);

            //---- lblAb19descr ----
            lblAb19descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb19descr);
            lblAb19descr.setBounds(754, 444, 112, 20);

            //---- label4 ----
            label4.setText("Unid");
            panel2.add(label4);
            label4.setBounds(new Rectangle(new Point(702, 234), label4.getPreferredSize()));

            //---- lblAb10UnidNome ----
            lblAb10UnidNome.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb10UnidNome);
            lblAb10UnidNome.setBounds(726, 228, 46, 20);

            //---- label7 ----
            label7.setText("IPI");
            panel2.add(label7);
            label7.setBounds(779, 234, 17, 14);

            //---- txtAb10TxIpi ----
            txtAb10TxIpi.setMaxValue(999.99);
            txtAb10TxIpi.setMinValue(-999.99);
            txtAb10TxIpi.setEnabled(false);
            txtAb10TxIpi.setEditable(false);
            panel2.add(txtAb10TxIpi);
            txtAb10TxIpi.setBounds(798, 227, 67, txtAb10TxIpi.getPreferredSize().height);

            //---- label3 ----
            label3.setText("Rastreabilidade");
            panel2.add(label3);
            label3.setBounds(4, 487, 74, 14);

            //---- lblAb50class ----
            lblAb50class.setText("Classifica\u00e7\u00e3o");
            panel2.add(lblAb50class);
            lblAb50class.setBounds(4, 439, 61, 14);

            //---- lblAb50abc ----
            lblAb50abc.setText("ABC");
            panel2.add(lblAb50abc);
            lblAb50abc.setBounds(674, 58, 20, 14);

            //---- txtAb50abc ----
            txtAb50abc.setMaxLength(1);
            txtAb50abc.setCaracteresPermitidos("ABC");
            txtAb50abc.setPattern('U');
            panel2.add(txtAb50abc);
            txtAb50abc.setBounds(674, 72, 15, 21);
            panel2.add(cmbAb50rastreavel);
            cmbAb50rastreavel.setBounds(134, 480, 344, 21);
            panel2.add(cmbAb50class);
            cmbAb50class.setBounds(134, 432, 344, 21);

            //---- lblAb50pontos ----
            lblAb50pontos.setText("Ptos p/ un vda");
            panel2.add(lblAb50pontos);
            lblAb50pontos.setBounds(298, 533, 73, 14);

            //---- txtAb50pontos ----
            txtAb50pontos.setMaxCasasDecimais(4);
            panel2.add(txtAb50pontos);
            txtAb50pontos.setBounds(372, 526, 106, 21);

            //======== panel1 ========
            {
                panel1.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                panel1.setLayout(null);

                //---- chkAb50dispcompra ----
                chkAb50dispcompra.setText("Dispon\u00edvel para compra");
                panel1.add(chkAb50dispcompra);
                chkAb50dispcompra.setBounds(4, 36, 188, 15);

                //---- chkAb50inv ----
                chkAb50inv.setText("Invent\u00e1rio");
                panel1.add(chkAb50inv);
                chkAb50inv.setBounds(4, 2, 188, 15);

                //---- chkAb50movest ----
                chkAb50movest.setText("Movimenta estoque");
                panel1.add(chkAb50movest);
                chkAb50movest.setBounds(4, 19, 188, 15);

                //---- chkAb50dispvenda ----
                chkAb50dispvenda.setText("Dispon\u00edvel para venda");
                panel1.add(chkAb50dispvenda);
                chkAb50dispvenda.setBounds(4, 53, 188, 15);

                //---- chkAb50itemterc ----
                chkAb50itemterc.setText("Item de terceiros");
                panel1.add(chkAb50itemterc);
                chkAb50itemterc.setBounds(4, 70, 188, 15);

                //---- chkAb50incentivo ----
                chkAb50incentivo.setText("Item incentivado");
                panel1.add(chkAb50incentivo);
                chkAb50incentivo.setBounds(4, 87, 188, 15);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel1.getComponentCount(); i++) {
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
            panel2.add(panel1);
            panel1.setBounds(673, 97, 193, 105);

            //======== panel5 ========
            {
                panel5.setBorder(new TitledBorder(null, "Fatores de Convers\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                panel5.setLayout(null);

                //---- lblAb50fcfv ----
                lblAb50fcfv.setText("Faturamento para venda");
                panel5.add(lblAb50fcfv);
                lblAb50fcfv.setBounds(17, 21, 125, 14);

                //---- lblAb50fcvv ----
                lblAb50fcvv.setText("Venda para volumes");
                panel5.add(lblAb50fcvv);
                lblAb50fcvv.setBounds(17, 43, 105, 14);

                //---- lblAb50fcvu ----
                lblAb50fcvu.setText("Venda para uso");
                panel5.add(lblAb50fcvu);
                lblAb50fcvu.setBounds(17, 65, 83, 14);

                //---- lblAb50fcui ----
                lblAb50fcui.setText("Uso para invent\u00e1rio");
                panel5.add(lblAb50fcui);
                lblAb50fcui.setBounds(17, 109, 104, 14);

                //---- txtAb50fcui ----
                txtAb50fcui.setMaxCasasDecimais(6);
                panel5.add(txtAb50fcui);
                txtAb50fcui.setBounds(154, 102, 106, 21);

                //---- txtAb50fcfv ----
                txtAb50fcfv.setText("0");
                txtAb50fcfv.setMaxCasasDecimais(6);
                panel5.add(txtAb50fcfv);
                txtAb50fcfv.setBounds(154, 14, 106, 21);

                //---- txtAb50fcvv ----
                txtAb50fcvv.setMaxCasasDecimais(6);
                panel5.add(txtAb50fcvv);
                txtAb50fcvv.setBounds(154, 36, 106, 21);

                //---- txtAb50fcvu ----
                txtAb50fcvu.setMaxCasasDecimais(6);
                panel5.add(txtAb50fcvu);
                txtAb50fcvu.setBounds(154, 58, 106, 21);

                //---- label19 ----
                label19.setText("Uso para Custo");
                panel5.add(label19);
                label19.setBounds(new Rectangle(new Point(17, 131), label19.getPreferredSize()));

                //---- txtAb50fcuc ----
                txtAb50fcuc.setMaxCasasDecimais(6);
                panel5.add(txtAb50fcuc);
                txtAb50fcuc.setBounds(154, 124, 106, txtAb50fcuc.getPreferredSize().height);

                //---- txtAb50fcvi ----
                txtAb50fcvi.setMaxCasasDecimais(6);
                panel5.add(txtAb50fcvi);
                txtAb50fcvi.setBounds(154, 80, 106, 21);

                //---- label20 ----
                label20.setText("Venda para invent\u00e1rio");
                panel5.add(label20);
                label20.setBounds(new Rectangle(new Point(17, 87), label20.getPreferredSize()));

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel5.getComponentCount(); i++) {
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
            panel2.add(panel5);
            panel5.setBounds(395, 53, 275, 151);

            //---- chkAb50icmsdif ----
            chkAb50icmsdif.setText("Item sujeito diferimento nos termos do dec. 48.042");
            panel2.add(chkAb50icmsdif);
            chkAb50icmsdif.setBounds(2, 531, 286, 17);

            //---- labelAb50local ----
            labelAb50local.setText("Localiza\u00e7\u00e3o");
            panel2.add(labelAb50local);
            labelAb50local.setBounds(289, 510, 54, 14);

            //---- nvgAb50local ----
            nvgAb50local.setMaxLength(15);
            panel2.add(nvgAb50local);
            nvgAb50local.setBounds(344, 504, 134, 20);

            //---- labelAb50local3 ----
            labelAb50local3.setText("Status");
            panel2.add(labelAb50local3);
            labelAb50local3.setBounds(4, 510, 54, 14);

            //---- nvgAb50stat ----
            nvgAb50stat.setMaxLength(15);
            panel2.add(nvgAb50stat);
            nvgAb50stat.setBounds(134, 504, 134, 20);

            //---- label6 ----
            label6.setText("Tipo de receita para REDF");
            panel2.add(label6);
            label6.setBounds(new Rectangle(new Point(4, 367), label6.getPreferredSize()));
            panel2.add(cmbAb50tipoRec);
            cmbAb50tipoRec.setBounds(134, 360, 344, cmbAb50tipoRec.getPreferredSize().height);

            //---- label8 ----
            label8.setText("Ultimo Invent\u00e1rio");
            panel2.add(label8);
            label8.setBounds(new Rectangle(new Point(766, 58), label8.getPreferredSize()));
            panel2.add(txtAb50dtultinv);
            txtAb50dtultinv.setBounds(766, 72, 100, txtAb50dtultinv.getPreferredSize().height);

            //======== panel24 ========
            {
                panel24.setBorder(new TitledBorder(null, "CST, CSOSN e CEST", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                panel24.setLayout(null);

                //---- lblAb50class2 ----
                lblAb50class2.setText("Origem da mercadoria - ICMS e CSOSN (A)");
                panel24.add(lblAb50class2);
                lblAb50class2.setBounds(7, 92, 207, 14);
                panel24.add(cmbAb50cstA);
                cmbAb50cstA.setBounds(214, 85, 301, 21);

                //---- labelAb50codserv2 ----
                labelAb50codserv2.setText("ICMS");
                panel24.add(labelAb50codserv2);
                labelAb50codserv2.setBounds(7, 19, 25, 14);

                //---- nvgAb50csticms ----
                nvgAb50csticms.setMaxLength(3);
                panel24.add(nvgAb50csticms);
                nvgAb50csticms.setBounds(43, 13, 53, 20);

                //---- lblAb19csticms ----
                lblAb19csticms.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel24.add(lblAb19csticms);
                lblAb19csticms.setBounds(98, 13, 459, 20);

                //---- nvgAb50cstipis ----
                nvgAb50cstipis.setMaxLength(2);
                panel24.add(nvgAb50cstipis);
                nvgAb50cstipis.setBounds(43, 61, 44, 20);

                //---- lblAb19cstipis ----
                lblAb19cstipis.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel24.add(lblAb19cstipis);
                lblAb19cstipis.setBounds(88, 61, 190, 20);

                //---- labelAb50codserv3 ----
                labelAb50codserv3.setText("IPI Sai");
                panel24.add(labelAb50codserv3);
                labelAb50codserv3.setBounds(7, 67, 35, 14);

                //---- nvgAb50cstpiss ----
                nvgAb50cstpiss.setMaxLength(2);
                panel24.add(nvgAb50cstpiss);
                nvgAb50cstpiss.setBounds(322, 61, 44, 20);

                //---- lblAb19cstpiss ----
                lblAb19cstpiss.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel24.add(lblAb19cstpiss);
                lblAb19cstpiss.setBounds(367, 61, 190, 20);

                //---- labelAb50codserv4 ----
                labelAb50codserv4.setText("PIS Sai");
                panel24.add(labelAb50codserv4);
                labelAb50codserv4.setBounds(285, 67, 37, 14);

                //---- nvgAb50cstcofinss ----
                nvgAb50cstcofinss.setMaxLength(2);
                panel24.add(nvgAb50cstcofinss);
                nvgAb50cstcofinss.setBounds(623, 61, 44, 20);

                //---- lblAb19cstcofinss ----
                lblAb19cstcofinss.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel24.add(lblAb19cstcofinss);
                lblAb19cstcofinss.setBounds(668, 61, 190, 20);

                //---- labelAb50codserv5 ----
                labelAb50codserv5.setText("COFINS Sai");
                panel24.add(labelAb50codserv5);
                labelAb50codserv5.setBounds(562, 67, 60, 14);

                //---- nvgAb50csosn ----
                nvgAb50csosn.setMaxLength(4);
                panel24.add(nvgAb50csosn);
                nvgAb50csosn.setBounds(558, 85, 56, 20);

                //---- labelAb50codserv6 ----
                labelAb50codserv6.setText("CSOSN");
                panel24.add(labelAb50codserv6);
                labelAb50codserv6.setBounds(521, 91, 34, 14);

                //---- lblAb19csosn ----
                lblAb19csosn.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel24.add(lblAb19csosn);
                lblAb19csosn.setBounds(615, 85, 244, 20);

                //---- labelAb50codserv8 ----
                labelAb50codserv8.setText("IPI Ent");
                panel24.add(labelAb50codserv8);
                labelAb50codserv8.setBounds(7, 43, 36, 14);

                //---- nvgAb50cstipie ----
                nvgAb50cstipie.setMaxLength(2);
                panel24.add(nvgAb50cstipie);
                nvgAb50cstipie.setBounds(43, 37, 44, 20);

                //---- lblAb19cstipie ----
                lblAb19cstipie.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel24.add(lblAb19cstipie);
                lblAb19cstipie.setBounds(88, 37, 190, 20);

                //---- labelAb50codserv9 ----
                labelAb50codserv9.setText("PIS Ent");
                panel24.add(labelAb50codserv9);
                labelAb50codserv9.setBounds(285, 43, 37, 14);

                //---- nvgAb50cstpise ----
                nvgAb50cstpise.setMaxLength(2);
                panel24.add(nvgAb50cstpise);
                nvgAb50cstpise.setBounds(322, 37, 44, 20);

                //---- lblAb19cstpise ----
                lblAb19cstpise.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel24.add(lblAb19cstpise);
                lblAb19cstpise.setBounds(367, 37, 190, 20);

                //---- labelAb50codserv10 ----
                labelAb50codserv10.setText("COFINS Ent");
                panel24.add(labelAb50codserv10);
                labelAb50codserv10.setBounds(562, 43, 61, 14);

                //---- nvgAb50cstcofinse ----
                nvgAb50cstcofinse.setMaxLength(2);
                panel24.add(nvgAb50cstcofinse);
                nvgAb50cstcofinse.setBounds(623, 37, 44, 20);

                //---- lblAb19cstcofinse ----
                lblAb19cstcofinse.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel24.add(lblAb19cstcofinse);
                lblAb19cstcofinse.setBounds(668, 37, 190, 20);

                //---- label29 ----
                label29.setText("CEST - C\u00f3digo especificador da sub. tribut\u00e1ria");
                panel24.add(label29);
                label29.setBounds(562, 16, 238, 17);

                //---- txtAb50cest ----
                txtAb50cest.setMaxLength(7);
                panel24.add(txtAb50cest);
                txtAb50cest.setBounds(802, 14, 56, 19);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel24.getComponentCount(); i++) {
                        Rectangle bounds = panel24.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel24.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel24.setMinimumSize(preferredSize);
                    panel24.setPreferredSize(preferredSize);
                }
            }
            panel2.add(panel24);
            panel24.setBounds(2, 248, 865, 111);

            //---- label9 ----
            label9.setText("Modalidade da BC ICMS");
            panel2.add(label9);
            label9.setBounds(new Rectangle(new Point(4, 392), label9.getPreferredSize()));
            panel2.add(cmbAb50modBcIcms);
            cmbAb50modBcIcms.setBounds(134, 384, 344, cmbAb50modBcIcms.getPreferredSize().height);

            //---- label10 ----
            label10.setText("Modalidade da BC ICMS ST");
            panel2.add(label10);
            label10.setBounds(new Rectangle(new Point(4, 416), label10.getPreferredSize()));
            panel2.add(cmbAb50modBcIcmsSt);
            cmbAb50modBcIcmsSt.setBounds(134, 408, 344, cmbAb50modBcIcmsSt.getPreferredSize().height);

            //---- label12 ----
            label12.setText("G\u00eanero");
            panel2.add(label12);
            label12.setBounds(4, 211, 35, label12.getPreferredSize().height);

            //---- nvgAb50genero ----
            nvgAb50genero.setMaxLength(2);
            panel2.add(nvgAb50genero);
            nvgAb50genero.setBounds(49, 205, 45, nvgAb50genero.getPreferredSize().height);

            //---- lblAb19genero ----
            lblAb19genero.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb19genero);
            lblAb19genero.setBounds(97, 205, 408, 20);

            //---- lblAb50class3 ----
            lblAb50class3.setText("Origem do cr\u00e9dito de Pis/Cofins");
            panel2.add(lblAb50class3);
            lblAb50class3.setBounds(486, 367, 156, 14);
            panel2.add(cmbAb50origemcred);
            cmbAb50origemcred.setBounds(645, 360, 218, 21);

            //---- labelAb50codserv7 ----
            labelAb50codserv7.setText("C\u00f3digo de BC do cr\u00e9dito de Pis/Cofins");
            panel2.add(labelAb50codserv7);
            labelAb50codserv7.setBounds(486, 388, 182, 14);

            //---- nvgAb50codbccred ----
            nvgAb50codbccred.setMaxLength(2);
            panel2.add(nvgAb50codbccred);
            nvgAb50codbccred.setBounds(668, 383, 45, 20);

            //---- lblAb19codbccred ----
            lblAb19codbccred.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb19codbccred);
            lblAb19codbccred.setBounds(714, 383, 148, 20);

            //---- label21 ----
            label21.setText("Classifica\u00e7\u00e3o da receita para rateio de cr\u00e9ditos de Pis/Cofins");
            panel2.add(label21);
            label21.setBounds(new Rectangle(new Point(486, 404), label21.getPreferredSize()));
            panel2.add(cmbAb50clasreceita);
            cmbAb50clasreceita.setBounds(486, 420, 381, cmbAb50clasreceita.getPreferredSize().height);

            //---- labelAb50codserv11 ----
            labelAb50codserv11.setText("C\u00f3digo de atividade sujeita \u00e0 contribui\u00e7\u00e3o previdenci\u00e1ria");
            panel2.add(labelAb50codserv11);
            labelAb50codserv11.setBounds(486, 511, 274, 14);

            //---- nvgAb50contrPrev ----
            nvgAb50contrPrev.setMaxLength(8);
            panel2.add(nvgAb50contrPrev);
            nvgAb50contrPrev.setBounds(486, 526, 88, 20);

            //---- lblAb55descr ----
            lblAb55descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb55descr);
            lblAb55descr.setBounds(575, 526, 291, 20);

            //---- label17 ----
            label17.setText("Indicador do ISS");
            panel2.add(label17);
            label17.setBounds(new Rectangle(new Point(486, 495), label17.getPreferredSize()));
            panel2.add(cmbAb50indiciss);
            cmbAb50indiciss.setBounds(583, 489, 283, cmbAb50indiciss.getPreferredSize().height);
            panel2.add(cmbAb50codtribiss);
            cmbAb50codtribiss.setBounds(583, 465, 283, 21);

            //---- label18 ----
            label18.setText("Tributa\u00e7\u00e3o do ISS");
            panel2.add(label18);
            label18.setBounds(486, 475, 85, 14);

            //---- label32 ----
            label32.setText("Enquadramento legal do IPI");
            panel2.add(label32);
            label32.setBounds(702, 211, 133, 14);

            //---- txtAb50codenqlegal ----
            txtAb50codenqlegal.setMaxLength(3);
            panel2.add(txtAb50codenqlegal);
            txtAb50codenqlegal.setBounds(837, 206, 28, 19);

            //---- label39 ----
            label39.setText("EAN Tribut\u00e1vel");
            panel2.add(label39);
            label39.setBounds(new Rectangle(new Point(509, 212), label39.getPreferredSize()));
            panel2.add(txtAb50eant);
            txtAb50eant.setBounds(584, 207, 112, txtAb50eant.getPreferredSize().height);

            { // compute preferred size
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
        tabbedPane1.addTab("2) Dados Gerais", panel2);

        //======== panel11 ========
        {
            panel11.setLayout(null);

            //======== panel13 ========
            {
                panel13.setBorder(new TitledBorder(null, "Pre\u00e7os M\u00e9dios", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                panel13.setLayout(null);

                //---- lblAb50pmant ----
                lblAb50pmant.setText("Anterior");
                panel13.add(lblAb50pmant);
                lblAb50pmant.setBounds(11, 25, 44, 14);

                //---- txtAb50pmant ----
                txtAb50pmant.setMaxCasasDecimais(6);
                panel13.add(txtAb50pmant);
                txtAb50pmant.setBounds(59, 18, 106, 21);

                //---- lblAb50pmatu ----
                lblAb50pmatu.setText("Atual");
                panel13.add(lblAb50pmatu);
                lblAb50pmatu.setBounds(11, 49, 39, 14);

                //---- txtAb50pmatu ----
                txtAb50pmatu.setMaxCasasDecimais(6);
                panel13.add(txtAb50pmatu);
                txtAb50pmatu.setBounds(59, 42, 106, 21);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel13.getComponentCount(); i++) {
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
            panel11.add(panel13);
            panel13.setBounds(2, 2, 175, 70);

            //======== panel14 ========
            {
                panel14.setBorder(new TitledBorder(null, "C\u00e1lculo de Pre\u00e7o de Venda", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                panel14.setLayout(null);

                //---- lblAb50txindireto ----
                lblAb50txindireto.setText("% custo indireto");
                panel14.add(lblAb50txindireto);
                lblAb50txindireto.setBounds(12, 22, 85, 14);

                //---- txtAb50txindireto ----
                txtAb50txindireto.setMaxValue(999.99);
                txtAb50txindireto.setMinValue(-999.99);
                panel14.add(txtAb50txindireto);
                txtAb50txindireto.setBounds(12, 37, 65, 21);

                //---- lblAb50txmargem ----
                lblAb50txmargem.setText("% margem de lucro");
                panel14.add(lblAb50txmargem);
                lblAb50txmargem.setBounds(117, 21, 97, 14);

                //---- txtAb50txmargem ----
                txtAb50txmargem.setMaxValue(999.99);
                txtAb50txmargem.setMinValue(-999.99);
                panel14.add(txtAb50txmargem);
                txtAb50txmargem.setBounds(117, 36, 65, 21);

                //---- lblAb50tximpostos ----
                lblAb50tximpostos.setText("% impostos");
                panel14.add(lblAb50tximpostos);
                lblAb50tximpostos.setBounds(222, 21, 68, 14);

                //---- txtAb50tximpostos ----
                txtAb50tximpostos.setMaxValue(999.99);
                txtAb50tximpostos.setMinValue(-999.99);
                panel14.add(txtAb50tximpostos);
                txtAb50tximpostos.setBounds(222, 36, 65, 21);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel14.getComponentCount(); i++) {
                        Rectangle bounds = panel14.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel14.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel14.setMinimumSize(preferredSize);
                    panel14.setPreferredSize(preferredSize);
                }
            }
            panel11.add(panel14);
            panel14.setBounds(184, 2, 298, 70);

            //======== panel15 ========
            {
                panel15.setBorder(new TitledBorder(null, "Pre\u00e7os Diversos - Data", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                panel15.setLayout(null);

                //---- lblAb50custo ----
                lblAb50custo.setText("Custo");
                panel15.add(lblAb50custo);
                lblAb50custo.setBounds(11, 24, 80, 14);

                //---- txtAb50custo ----
                txtAb50custo.setMaxCasasDecimais(6);
                panel15.add(txtAb50custo);
                txtAb50custo.setBounds(95, 17, 106, 21);

                //---- lblAb50maior ----
                lblAb50maior.setText("Maior");
                panel15.add(lblAb50maior);
                lblAb50maior.setBounds(11, 47, 80, 14);

                //---- txtAb50maior ----
                txtAb50maior.setMaxCasasDecimais(6);
                panel15.add(txtAb50maior);
                txtAb50maior.setBounds(95, 40, 106, 21);

                //---- lblAb50menor ----
                lblAb50menor.setText("Menor");
                panel15.add(lblAb50menor);
                lblAb50menor.setBounds(11, 70, 80, 14);

                //---- txtAb50menor ----
                txtAb50menor.setMaxCasasDecimais(6);
                panel15.add(txtAb50menor);
                txtAb50menor.setBounds(95, 63, 106, 21);

                //---- lblAb50ultimo ----
                lblAb50ultimo.setText("\u00daltimo");
                panel15.add(lblAb50ultimo);
                lblAb50ultimo.setBounds(11, 93, 80, 14);

                //---- txtAb50ultimo ----
                txtAb50ultimo.setMaxCasasDecimais(6);
                panel15.add(txtAb50ultimo);
                txtAb50ultimo.setBounds(95, 86, 106, 21);

                //---- lblAb50precolivre ----
                panel15.add(lblAb50precolivre);
                lblAb50precolivre.setBounds(11, 116, 80, 14);

                //---- txtAb50precolivre ----
                txtAb50precolivre.setMaxCasasDecimais(6);
                panel15.add(txtAb50precolivre);
                txtAb50precolivre.setBounds(95, 109, 106, 21);
                panel15.add(txtAb50dtcusto);
                txtAb50dtcusto.setBounds(205, 18, 99, 20);
                panel15.add(txtAb50dtmaior);
                txtAb50dtmaior.setBounds(205, 41, 99, 20);
                panel15.add(txtAb50dtmenor);
                txtAb50dtmenor.setBounds(205, 64, 99, 20);
                panel15.add(txtAb50dtultimo);
                txtAb50dtultimo.setBounds(205, 87, 99, 20);
                panel15.add(txtAb50dtlivre);
                txtAb50dtlivre.setBounds(205, 110, 99, 20);

                //---- lblAb50precolivre1 ----
                panel15.add(lblAb50precolivre1);
                lblAb50precolivre1.setBounds(11, 139, 80, 14);

                //---- txtAb50precolivre1 ----
                txtAb50precolivre1.setMaxCasasDecimais(6);
                panel15.add(txtAb50precolivre1);
                txtAb50precolivre1.setBounds(95, 132, 106, 21);
                panel15.add(txtAb50dtlivre1);
                txtAb50dtlivre1.setBounds(205, 133, 99, 20);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel15.getComponentCount(); i++) {
                        Rectangle bounds = panel15.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel15.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel15.setMinimumSize(preferredSize);
                    panel15.setPreferredSize(preferredSize);
                }
            }
            panel11.add(panel15);
            panel15.setBounds(2, 75, 314, 160);

            //======== panel16 ========
            {
                panel16.setBorder(new TitledBorder(null, "Campos Livres (valores)", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                panel16.setLayout(null);

                //---- lblAb50vlr00 ----
                lblAb50vlr00.setVisible(false);
                panel16.add(lblAb50vlr00);
                lblAb50vlr00.setBounds(7, 23, 99, 14);

                //---- txtAb50vlr00 ----
                txtAb50vlr00.setMaxCasasDecimais(6);
                panel16.add(txtAb50vlr00);
                txtAb50vlr00.setBounds(110, 16, 109, 21);

                //---- lblAb50vlr01 ----
                lblAb50vlr01.setVisible(false);
                panel16.add(lblAb50vlr01);
                lblAb50vlr01.setBounds(7, 45, 99, 14);

                //---- txtAb50vlr01 ----
                txtAb50vlr01.setMaxCasasDecimais(6);
                panel16.add(txtAb50vlr01);
                txtAb50vlr01.setBounds(110, 38, 109, 21);

                //---- lblAb50vlr02 ----
                lblAb50vlr02.setVisible(false);
                panel16.add(lblAb50vlr02);
                lblAb50vlr02.setBounds(7, 67, 99, 14);

                //---- txtAb50vlr02 ----
                txtAb50vlr02.setMaxCasasDecimais(6);
                panel16.add(txtAb50vlr02);
                txtAb50vlr02.setBounds(110, 60, 109, 21);

                //---- lblAb50vlr03 ----
                lblAb50vlr03.setVisible(false);
                panel16.add(lblAb50vlr03);
                lblAb50vlr03.setBounds(7, 89, 99, 14);

                //---- txtAb50vlr03 ----
                txtAb50vlr03.setMaxCasasDecimais(6);
                panel16.add(txtAb50vlr03);
                txtAb50vlr03.setBounds(110, 82, 109, 21);

                //---- lblAb50vlr04 ----
                lblAb50vlr04.setVisible(false);
                panel16.add(lblAb50vlr04);
                lblAb50vlr04.setBounds(7, 111, 99, 14);

                //---- txtAb50vlr04 ----
                txtAb50vlr04.setMaxCasasDecimais(6);
                panel16.add(txtAb50vlr04);
                txtAb50vlr04.setBounds(110, 104, 109, 21);

                //---- lblAb50vlr05 ----
                lblAb50vlr05.setVisible(false);
                panel16.add(lblAb50vlr05);
                lblAb50vlr05.setBounds(7, 133, 99, 14);

                //---- txtAb50vlr05 ----
                txtAb50vlr05.setMaxCasasDecimais(6);
                panel16.add(txtAb50vlr05);
                txtAb50vlr05.setBounds(110, 126, 109, 21);

                //---- lblAb50vlr06 ----
                lblAb50vlr06.setVisible(false);
                panel16.add(lblAb50vlr06);
                lblAb50vlr06.setBounds(9, 155, 99, 14);

                //---- txtAb50vlr06 ----
                txtAb50vlr06.setMaxCasasDecimais(6);
                panel16.add(txtAb50vlr06);
                txtAb50vlr06.setBounds(110, 148, 109, 21);

                //---- lblAb50vlr07 ----
                lblAb50vlr07.setVisible(false);
                panel16.add(lblAb50vlr07);
                lblAb50vlr07.setBounds(9, 176, 99, 14);

                //---- txtAb50vlr07 ----
                txtAb50vlr07.setMaxCasasDecimais(6);
                panel16.add(txtAb50vlr07);
                txtAb50vlr07.setBounds(110, 170, 109, 21);

                //---- lblAb50vlr08 ----
                lblAb50vlr08.setVisible(false);
                panel16.add(lblAb50vlr08);
                lblAb50vlr08.setBounds(9, 199, 99, 14);

                //---- txtAb50vlr08 ----
                txtAb50vlr08.setMaxCasasDecimais(6);
                panel16.add(txtAb50vlr08);
                txtAb50vlr08.setBounds(110, 192, 109, 21);

                //---- lblAb50vlr09 ----
                lblAb50vlr09.setVisible(false);
                panel16.add(lblAb50vlr09);
                lblAb50vlr09.setBounds(9, 221, 99, 14);

                //---- txtAb50vlr09 ----
                txtAb50vlr09.setMaxCasasDecimais(6);
                panel16.add(txtAb50vlr09);
                txtAb50vlr09.setBounds(110, 214, 109, 21);

                //---- lblAb50vlr10 ----
                lblAb50vlr10.setVisible(false);
                panel16.add(lblAb50vlr10);
                lblAb50vlr10.setBounds(224, 23, 99, 14);

                //---- txtAb50vlr10 ----
                txtAb50vlr10.setMaxCasasDecimais(6);
                panel16.add(txtAb50vlr10);
                txtAb50vlr10.setBounds(323, 16, 109, 21);

                //---- lblAb50vlr11 ----
                lblAb50vlr11.setVisible(false);
                panel16.add(lblAb50vlr11);
                lblAb50vlr11.setBounds(224, 45, 99, 14);

                //---- txtAb50vlr11 ----
                txtAb50vlr11.setMaxCasasDecimais(6);
                panel16.add(txtAb50vlr11);
                txtAb50vlr11.setBounds(323, 38, 109, 21);

                //---- lblAb50vlr12 ----
                lblAb50vlr12.setVisible(false);
                panel16.add(lblAb50vlr12);
                lblAb50vlr12.setBounds(224, 68, 99, 14);

                //---- txtAb50vlr12 ----
                txtAb50vlr12.setMaxCasasDecimais(6);
                panel16.add(txtAb50vlr12);
                txtAb50vlr12.setBounds(323, 60, 109, 21);

                //---- lblAb50vlr13 ----
                lblAb50vlr13.setVisible(false);
                panel16.add(lblAb50vlr13);
                lblAb50vlr13.setBounds(224, 89, 99, 14);

                //---- txtAb50vlr13 ----
                txtAb50vlr13.setMaxCasasDecimais(6);
                panel16.add(txtAb50vlr13);
                txtAb50vlr13.setBounds(323, 82, 109, 21);

                //---- lblAb50vlr14 ----
                lblAb50vlr14.setVisible(false);
                panel16.add(lblAb50vlr14);
                lblAb50vlr14.setBounds(224, 111, 99, 14);

                //---- txtAb50vlr14 ----
                txtAb50vlr14.setMaxCasasDecimais(6);
                panel16.add(txtAb50vlr14);
                txtAb50vlr14.setBounds(323, 104, 109, 21);

                //---- lblAb50vlr15 ----
                lblAb50vlr15.setVisible(false);
                panel16.add(lblAb50vlr15);
                lblAb50vlr15.setBounds(224, 135, 99, 14);

                //---- txtAb50vlr15 ----
                txtAb50vlr15.setMaxCasasDecimais(6);
                panel16.add(txtAb50vlr15);
                txtAb50vlr15.setBounds(323, 126, 109, 21);

                //---- lblAb50vlr16 ----
                lblAb50vlr16.setVisible(false);
                panel16.add(lblAb50vlr16);
                lblAb50vlr16.setBounds(224, 154, 99, 14);

                //---- txtAb50vlr16 ----
                txtAb50vlr16.setMaxCasasDecimais(6);
                panel16.add(txtAb50vlr16);
                txtAb50vlr16.setBounds(323, 148, 109, 21);

                //---- lblAb50vlr17 ----
                lblAb50vlr17.setVisible(false);
                panel16.add(lblAb50vlr17);
                lblAb50vlr17.setBounds(224, 177, 99, 14);

                //---- txtAb50vlr17 ----
                txtAb50vlr17.setMaxCasasDecimais(6);
                panel16.add(txtAb50vlr17);
                txtAb50vlr17.setBounds(323, 170, 109, 21);

                //---- lblAb50vlr18 ----
                lblAb50vlr18.setVisible(false);
                panel16.add(lblAb50vlr18);
                lblAb50vlr18.setBounds(224, 199, 99, 14);

                //---- txtAb50vlr18 ----
                txtAb50vlr18.setMaxCasasDecimais(6);
                panel16.add(txtAb50vlr18);
                txtAb50vlr18.setBounds(323, 192, 109, 21);

                //---- lblAb50vlr19 ----
                lblAb50vlr19.setVisible(false);
                panel16.add(lblAb50vlr19);
                lblAb50vlr19.setBounds(224, 221, 99, 14);

                //---- txtAb50vlr19 ----
                txtAb50vlr19.setMaxCasasDecimais(6);
                panel16.add(txtAb50vlr19);
                txtAb50vlr19.setBounds(323, 214, 109, 21);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel16.getComponentCount(); i++) {
                        Rectangle bounds = panel16.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel16.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel16.setMinimumSize(preferredSize);
                    panel16.setPreferredSize(preferredSize);
                }
            }
            panel11.add(panel16);
            panel16.setBounds(428, 212, 440, 241);

            //======== panel17 ========
            {
                panel17.setBorder(new TitledBorder(null, "Campos Livres (alfanum\u00e9ricos)", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                panel17.setLayout(null);

                //---- lblAb50str0 ----
                lblAb50str0.setVisible(false);
                panel17.add(lblAb50str0);
                lblAb50str0.setBounds(12, 15, 280, 14);

                //---- txtAb50str0 ----
                txtAb50str0.setMaxLength(50);
                panel17.add(txtAb50str0);
                txtAb50str0.setBounds(12, 30, 358, 21);

                //---- lblAb50str1 ----
                lblAb50str1.setVisible(false);
                panel17.add(lblAb50str1);
                lblAb50str1.setBounds(12, 52, 280, 14);

                //---- txtAb50str1 ----
                txtAb50str1.setMaxLength(50);
                panel17.add(txtAb50str1);
                txtAb50str1.setBounds(12, 67, 358, 21);

                //---- lblAb50str2 ----
                lblAb50str2.setVisible(false);
                panel17.add(lblAb50str2);
                lblAb50str2.setBounds(12, 89, 280, 14);

                //---- txtAb50str2 ----
                txtAb50str2.setMaxLength(50);
                panel17.add(txtAb50str2);
                txtAb50str2.setBounds(12, 104, 358, 21);

                //---- lblAb50str3 ----
                lblAb50str3.setVisible(false);
                panel17.add(lblAb50str3);
                lblAb50str3.setBounds(12, 126, 280, 14);

                //---- txtAb50str3 ----
                txtAb50str3.setMaxLength(50);
                panel17.add(txtAb50str3);
                txtAb50str3.setBounds(12, 141, 358, 21);

                //---- lblAb50str4 ----
                lblAb50str4.setVisible(false);
                panel17.add(lblAb50str4);
                lblAb50str4.setBounds(12, 163, 280, 14);

                //---- txtAb50str4 ----
                txtAb50str4.setMaxLength(50);
                panel17.add(txtAb50str4);
                txtAb50str4.setBounds(12, 178, 358, 21);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel17.getComponentCount(); i++) {
                        Rectangle bounds = panel17.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel17.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel17.setMinimumSize(preferredSize);
                    panel17.setPreferredSize(preferredSize);
                }
            }
            panel11.add(panel17);
            panel17.setBounds(485, 2, 383, 205);

            //======== panel18 ========
            {
                panel18.setBorder(new TitledBorder(null, "Comiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                panel18.setLayout(null);

                //---- lblAb50txcom0 ----
                lblAb50txcom0.setText("Taxa 0");
                panel18.add(lblAb50txcom0);
                lblAb50txcom0.setBounds(15, 22, 41, 14);

                //---- txtAb50txcom0 ----
                txtAb50txcom0.setMaxValue(999.99);
                txtAb50txcom0.setMinValue(-999.99);
                panel18.add(txtAb50txcom0);
                txtAb50txcom0.setBounds(76, 15, 70, 21);

                //---- lblAb50txcom1 ----
                lblAb50txcom1.setText("Taxa 1");
                panel18.add(lblAb50txcom1);
                lblAb50txcom1.setBounds(15, 46, 41, 14);

                //---- txtAb50txcom1 ----
                txtAb50txcom1.setMaxValue(999.99);
                txtAb50txcom1.setMinValue(-999.99);
                panel18.add(txtAb50txcom1);
                txtAb50txcom1.setBounds(76, 39, 70, 21);

                //---- lblAb50txcom2 ----
                lblAb50txcom2.setText("Taxa 2");
                panel18.add(lblAb50txcom2);
                lblAb50txcom2.setBounds(15, 70, 46, 14);

                //---- txtAb50txcom2 ----
                txtAb50txcom2.setMaxValue(999.99);
                txtAb50txcom2.setMinValue(-999.99);
                panel18.add(txtAb50txcom2);
                txtAb50txcom2.setBounds(76, 63, 70, 21);

                //---- lblAb50txcom3 ----
                lblAb50txcom3.setText("Taxa 3");
                panel18.add(lblAb50txcom3);
                lblAb50txcom3.setBounds(15, 94, 46, 14);

                //---- txtAb50txcom3 ----
                txtAb50txcom3.setMaxValue(999.99);
                txtAb50txcom3.setMinValue(-999.99);
                panel18.add(txtAb50txcom3);
                txtAb50txcom3.setBounds(76, 87, 70, 21);

                //---- lblAb50txcom4 ----
                lblAb50txcom4.setText("Taxa 4");
                panel18.add(lblAb50txcom4);
                lblAb50txcom4.setBounds(15, 118, 48, 14);

                //---- txtAb50txcom4 ----
                txtAb50txcom4.setMaxValue(999.99);
                txtAb50txcom4.setMinValue(-999.99);
                panel18.add(txtAb50txcom4);
                txtAb50txcom4.setBounds(76, 111, 70, 21);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel18.getComponentCount(); i++) {
                        Rectangle bounds = panel18.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel18.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel18.setMinimumSize(preferredSize);
                    panel18.setPreferredSize(preferredSize);
                }
            }
            panel11.add(panel18);
            panel18.setBounds(321, 75, 161, 138);

            //======== panel19 ========
            {
                panel19.setBorder(new TitledBorder(null, "Compra/Venda", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                panel19.setLayout(null);

                //---- lblAb50lotemin ----
                lblAb50lotemin.setText("Lote m\u00ednimo");
                panel19.add(lblAb50lotemin);
                lblAb50lotemin.setBounds(7, 24, 64, 14);

                //---- txtAb50lotemin ----
                txtAb50lotemin.setMaxCasasDecimais(6);
                panel19.add(txtAb50lotemin);
                txtAb50lotemin.setBounds(88, 17, 106, 21);

                //---- lblAb50multilote ----
                lblAb50multilote.setText("Multiplicador");
                panel19.add(lblAb50multilote);
                lblAb50multilote.setBounds(7, 48, 68, 14);

                //---- txtAb50multilote ----
                txtAb50multilote.setMaxCasasDecimais(6);
                panel19.add(txtAb50multilote);
                txtAb50multilote.setBounds(88, 41, 106, 21);

                //---- chkAb50cprahomol ----
                chkAb50cprahomol.setText("Cpra de fornecedor homologado");
                panel19.add(chkAb50cprahomol);
                chkAb50cprahomol.setBounds(6, 69, 192, 18);

                //---- lblAb50nivelcpra ----
                lblAb50nivelcpra.setText("Compra");
                panel19.add(lblAb50nivelcpra);
                lblAb50nivelcpra.setBounds(7, 115, 37, 14);

                //---- txtAb50nivelcpra ----
                txtAb50nivelcpra.setMaxValor(9);
                panel19.add(txtAb50nivelcpra);
                txtAb50nivelcpra.setBounds(49, 109, 32, 20);

                //---- lblAb50nivelvda ----
                lblAb50nivelvda.setText("Venda");
                panel19.add(lblAb50nivelvda);
                lblAb50nivelvda.setBounds(98, 115, 30, 14);

                //---- txtAb50nivelvda ----
                txtAb50nivelvda.setMaxValor(9);
                panel19.add(txtAb50nivelvda);
                txtAb50nivelvda.setBounds(133, 109, 32, 20);

                //---- label2 ----
                label2.setText("N\u00edvel de usu\u00e1rio autorizado para:");
                panel19.add(label2);
                label2.setBounds(new Rectangle(new Point(7, 95), label2.getPreferredSize()));

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel19.getComponentCount(); i++) {
                        Rectangle bounds = panel19.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel19.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel19.setMinimumSize(preferredSize);
                    panel19.setPreferredSize(preferredSize);
                }
            }
            panel11.add(panel19);
            panel19.setBounds(2, 236, 201, 135);

            //======== panel21 ========
            {
                panel21.setBorder(new TitledBorder(null, "Estoque", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                panel21.setLayout(null);

                //======== panel22 ========
                {
                    panel22.setBorder(new TitledBorder(null, "C\u00e1lculo dos N\u00edveis de Estoque", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                    panel22.setLayout(null);

                    //---- rdoAb50calcniveis1 ----
                    rdoAb50calcniveis1.setText("Manual");
                    rdoAb50calcniveis1.setSelected(true);
                    panel22.add(rdoAb50calcniveis1);
                    rdoAb50calcniveis1.setBounds(107, 16, 75, 20);

                    //---- rdoAb50calcniveis0 ----
                    rdoAb50calcniveis0.setText("Autom\u00e1tico");
                    panel22.add(rdoAb50calcniveis0);
                    rdoAb50calcniveis0.setBounds(11, 17, 90, 20);

                    { // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel22.getComponentCount(); i++) {
                            Rectangle bounds = panel22.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel22.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel22.setMinimumSize(preferredSize);
                        panel22.setPreferredSize(preferredSize);
                    }
                }
                panel21.add(panel22);
                panel22.setBounds(5, 13, 206, 42);

                //---- lblAb50estmax ----
                lblAb50estmax.setText("Estoque m\u00e1ximo ");
                panel21.add(lblAb50estmax);
                lblAb50estmax.setBounds(8, 64, 81, 14);

                //---- txtAb50estmax ----
                txtAb50estmax.setMaxCasasDecimais(6);
                panel21.add(txtAb50estmax);
                txtAb50estmax.setBounds(105, 57, 106, 21);

                //---- lblAb50estmin ----
                lblAb50estmin.setText("Estoque m\u00ednimo");
                panel21.add(lblAb50estmin);
                lblAb50estmin.setBounds(8, 89, 74, 14);

                //---- txtAb50estmin ----
                txtAb50estmin.setMaxCasasDecimais(6);
                panel21.add(txtAb50estmin);
                txtAb50estmin.setBounds(105, 82, 106, 21);

                //---- lblAb50estseg ----
                lblAb50estseg.setText("Estoq. seguran\u00e7a");
                panel21.add(lblAb50estseg);
                lblAb50estseg.setBounds(8, 114, 91, 14);

                //---- txtAb50estseg ----
                txtAb50estseg.setMaxCasasDecimais(6);
                panel21.add(txtAb50estseg);
                txtAb50estseg.setBounds(105, 107, 106, 21);

                //---- lblAb50ptoped ----
                lblAb50ptoped.setText("Ponto de Pedido");
                panel21.add(lblAb50ptoped);
                lblAb50ptoped.setBounds(8, 138, 94, 14);

                //---- txtAb50ptoped ----
                txtAb50ptoped.setMaxCasasDecimais(6);
                panel21.add(txtAb50ptoped);
                txtAb50ptoped.setBounds(105, 131, 106, 21);

                //---- lblAb50leadtime ----
                lblAb50leadtime.setText("Lead-time de compra");
                panel21.add(lblAb50leadtime);
                lblAb50leadtime.setBounds(8, 163, 100, 14);

                //---- txtAb50leadtime ----
                txtAb50leadtime.setWorkLong(false);
                panel21.add(txtAb50leadtime);
                txtAb50leadtime.setBounds(154, 156, 57, 21);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel21.getComponentCount(); i++) {
                        Rectangle bounds = panel21.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel21.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel21.setMinimumSize(preferredSize);
                    panel21.setPreferredSize(preferredSize);
                }
            }
            panel11.add(panel21);
            panel21.setBounds(208, 236, 218, 184);

            //---- label11 ----
            label11.setText("<html>Mensagem<br>(Inf. Complem)</html>");
            panel11.add(label11);
            label11.setBounds(206, 456, 76, 26);

            //---- nvgAb50msg ----
            nvgAb50msg.setMaxLength(5);
            panel11.add(nvgAb50msg);
            nvgAb50msg.setBounds(209, 484, 66, nvgAb50msg.getPreferredSize().height);

            //---- txtAb19descrMsg ----
            txtAb19descrMsg.setEnabled(false);
            txtAb19descrMsg.setEditable(false);
            scrollPane6.setViewportView(txtAb19descrMsg);
            panel11.add(scrollPane6);
            scrollPane6.setBounds(282, 462, 584, 44);

            //---- label16 ----
            label16.setText("<html>Observa\u00e7\u00e3o<br>(empresa)</html>");
            panel11.add(label16);
            label16.setBounds(209, 512, 69, label16.getPreferredSize().height);

            //---- txtAb50obs ----
            scrollPane10.setViewportView(txtAb50obs);
            panel11.add(scrollPane10);
            scrollPane10.setBounds(282, 510, 584, 36);

            //======== panel33 ========
            {
                panel33.setBorder(new TitledBorder(null, "C\u00e1lculo da Data de Validade", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                panel33.setLayout(null);

                //---- rdoAb50calcvalid0 ----
                rdoAb50calcvalid0.setText("N\u00e3o calcula");
                rdoAb50calcvalid0.setSelectDefault(true);
                rdoAb50calcvalid0.setSelected(true);
                panel33.add(rdoAb50calcvalid0);
                rdoAb50calcvalid0.setBounds(new Rectangle(new Point(5, 15), rdoAb50calcvalid0.getPreferredSize()));

                //---- rdoAb50calcvalid1 ----
                rdoAb50calcvalid1.setText("Calcula a partir da Dt. de Fabrica\u00e7\u00e3o");
                panel33.add(rdoAb50calcvalid1);
                rdoAb50calcvalid1.setBounds(new Rectangle(new Point(5, 37), rdoAb50calcvalid1.getPreferredSize()));

                //---- rdoAb50calcvalid2 ----
                rdoAb50calcvalid2.setText("<html>Calcula partir da data de validade<br>mais antiga dentre os componentes<br>utilizados</html>");
                panel33.add(rdoAb50calcvalid2);
                rdoAb50calcvalid2.setBounds(new Rectangle(new Point(5, 57), rdoAb50calcvalid2.getPreferredSize()));

                //---- txtAb50diasvalid ----
                txtAb50diasvalid.setWorkLong(false);
                panel33.add(txtAb50diasvalid);
                txtAb50diasvalid.setBounds(133, 104, 57, 21);

                //---- label28 ----
                label28.setText("Dias para C\u00e1lculo");
                panel33.add(label28);
                label28.setBounds(new Rectangle(new Point(46, 111), label28.getPreferredSize()));

                //---- label37 ----
                label37.setText("text");
                panel33.add(label37);
                label37.setBounds(new Rectangle(new Point(15, 130), label37.getPreferredSize()));

                { // compute preferred size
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
            panel11.add(panel33);
            panel33.setBounds(2, 373, 201, 132);

            //---- chkAb50indescala ----
            chkAb50indescala.setText("Produzido em escala relevante");
            panel11.add(chkAb50indescala);
            chkAb50indescala.setBounds(new Rectangle(new Point(209, 422), chkAb50indescala.getPreferredSize()));

            //---- txtAb50cnpjfab ----
            txtAb50cnpjfab.setMaxLength(18);
            panel11.add(txtAb50cnpjfab);
            txtAb50cnpjfab.setBounds(6, 523, 134, txtAb50cnpjfab.getPreferredSize().height);

            //---- label38 ----
            label38.setText("CNPJ Fabricante mercadoria");
            panel11.add(label38);
            label38.setBounds(6, 508, label38.getPreferredSize().width, label38.getPreferredSize().height);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel11.getComponentCount(); i++) {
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
        tabbedPane1.addTab("3) Dados Gerais", panel11);

        //======== panel12 ========
        {
            panel12.setLayout(null);

            //======== panel23 ========
            {
                panel23.setBorder(new TitledBorder(null, "Estados", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                panel23.setLayout(null);

                //---- sprAb502s ----
                sprAb502s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                scrollPane4.setViewportView(sprAb502s);
                panel23.add(scrollPane4);
                scrollPane4.setBounds(7, 14, 850, 136);

                //---- btnGerarDadosEstados ----
                btnGerarDadosEstados.setText("Gerar dados nos Estados por Itens");
                btnGerarDadosEstados.setMnemonic('E');
                btnGerarDadosEstados.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        btnGerarDadosEstadosActionPerformed(e);
                    }
                });
                panel23.add(btnGerarDadosEstados);
                btnGerarDadosEstados.setBounds(665, 153, 191, btnGerarDadosEstados.getPreferredSize().height);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel23.getComponentCount(); i++) {
                        Rectangle bounds = panel23.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel23.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel23.setMinimumSize(preferredSize);
                    panel23.setPreferredSize(preferredSize);
                }
            }
            panel12.add(panel23);
            panel23.setBounds(3, 0, 864, 180);

            //======== panel9 ========
            {
                panel9.setBorder(new TitledBorder(null, "Munic\u00edpios", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                panel9.setLayout(null);

                //---- sprAb505s ----
                sprAb505s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                scrollPane1.setViewportView(sprAb505s);
                panel9.add(scrollPane1);
                scrollPane1.setBounds(7, 16, 850, 105);

                //---- btnGerarDadosMunicipios ----
                btnGerarDadosMunicipios.setText("Gerar dados nos Munic\u00edpios por Itens");
                btnGerarDadosMunicipios.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        btnGerarDadosMunicipiosActionPerformed(e);
                    }
                });
                panel9.add(btnGerarDadosMunicipios);
                btnGerarDadosMunicipios.setBounds(665, 125, 191, btnGerarDadosMunicipios.getPreferredSize().height);

                { // compute preferred size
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
            panel12.add(panel9);
            panel9.setBounds(3, 179, 864, 150);

            //======== panel10 ========
            {
                panel10.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                panel10.setLayout(null);

                //---- sprAb506s ----
                sprAb506s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                scrollPane2.setViewportView(sprAb506s);
                panel10.add(scrollPane2);
                scrollPane2.setBounds(8, 16, 849, 115);

                //---- btnGerarDadosEntidades ----
                btnGerarDadosEntidades.setText("Gerar dados nas Entidades por Itens");
                btnGerarDadosEntidades.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        btnGerarDadosEntidadesActionPerformed(e);
                    }
                });
                panel10.add(btnGerarDadosEntidades);
                btnGerarDadosEntidades.setBounds(666, 133, 191, btnGerarDadosEntidades.getPreferredSize().height);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel10.getComponentCount(); i++) {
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
            panel12.add(panel10);
            panel10.setBounds(3, 328, 864, 158);

            //======== pnlControleAb52 ========
            {
                pnlControleAb52.setBorder(new TitledBorder(null, "Item base para Importa\u00e7\u00e3o de valores de Estados/Munic\u00edpios/Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                pnlControleAb52.setLayout(null);

                //---- nvgAb50codCopia ----
                nvgAb50codCopia.setMaxLength(15);
                pnlControleAb52.add(nvgAb50codCopia);
                nvgAb50codCopia.setBounds(9, 37, 135, nvgAb50codCopia.getPreferredSize().height);

                //---- lblAa50naCopia ----
                lblAa50naCopia.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlControleAb52.add(lblAa50naCopia);
                lblAa50naCopia.setBounds(146, 37, 236, 20);
                pnlControleAb52.add(pnlMpsCopia);
                pnlMpsCopia.setBounds(6, 13, 185, 23);

                //---- chkEstados ----
                chkEstados.setText("Estados");
                chkEstados.setSelected(true);
                pnlControleAb52.add(chkEstados);
                chkEstados.setBounds(new Rectangle(new Point(406, 39), chkEstados.getPreferredSize()));

                //---- chkMunicipios ----
                chkMunicipios.setText("Munic\u00edpios");
                chkMunicipios.setSelected(true);
                pnlControleAb52.add(chkMunicipios);
                chkMunicipios.setBounds(new Rectangle(new Point(490, 39), chkMunicipios.getPreferredSize()));

                //---- chkEntidades ----
                chkEntidades.setText("Entidades");
                chkEntidades.setSelected(true);
                pnlControleAb52.add(chkEntidades);
                chkEntidades.setBounds(new Rectangle(new Point(584, 39), chkEntidades.getPreferredSize()));

                //---- btnImportarValoresEstadosMunicipiosEntidades ----
                btnImportarValoresEstadosMunicipiosEntidades.setText("Importar");
                btnImportarValoresEstadosMunicipiosEntidades.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        btnImportarValoresEstadosMunicipiosEntidadesActionPerformed(e);
                    }
                });
                pnlControleAb52.add(btnImportarValoresEstadosMunicipiosEntidades);
                btnImportarValoresEstadosMunicipiosEntidades.setBounds(679, 34, 176, btnImportarValoresEstadosMunicipiosEntidades.getPreferredSize().height);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < pnlControleAb52.getComponentCount(); i++) {
                        Rectangle bounds = pnlControleAb52.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = pnlControleAb52.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    pnlControleAb52.setMinimumSize(preferredSize);
                    pnlControleAb52.setPreferredSize(preferredSize);
                }
            }
            panel12.add(pnlControleAb52);
            pnlControleAb52.setBounds(3, 486, 864, 62);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel12.getComponentCount(); i++) {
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
        tabbedPane1.addTab("4) Dados Gerais", panel12);

        //======== panel3 ========
        {
            panel3.setLayout(null);
            panel3.add(pnlCriterio);
            pnlCriterio.setBounds(437, 5, 430, 206);

            //======== pnlControleAb51 ========
            {
                pnlControleAb51.setBorder(new TitledBorder(null, "Item para Valoriza\u00e7\u00e3o do Invent\u00e1rio", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                pnlControleAb51.setLayout(null);

                //---- nvgAb50codInv ----
                nvgAb50codInv.setMaxLength(15);
                pnlControleAb51.add(nvgAb50codInv);
                nvgAb50codInv.setBounds(9, 36, 135, nvgAb50codInv.getPreferredSize().height);

                //---- lblAa50naInv ----
                lblAa50naInv.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlControleAb51.add(lblAa50naInv);
                lblAa50naInv.setBounds(146, 36, 278, 20);
                pnlControleAb51.add(pnlMpsInv);
                pnlMpsInv.setBounds(6, 13, 185, 22);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < pnlControleAb51.getComponentCount(); i++) {
                        Rectangle bounds = pnlControleAb51.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = pnlControleAb51.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    pnlControleAb51.setMinimumSize(preferredSize);
                    pnlControleAb51.setPreferredSize(preferredSize);
                }
            }
            panel3.add(pnlControleAb51);
            pnlControleAb51.setBounds(437, 484, 430, 61);

            //======== pnlControleAb50 ========
            {
                pnlControleAb50.setBorder(new TitledBorder(null, "Item Considerado para Movimentar Estoque", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                pnlControleAb50.setLayout(null);

                //---- nvgAb50codMov ----
                nvgAb50codMov.setMaxLength(15);
                pnlControleAb50.add(nvgAb50codMov);
                nvgAb50codMov.setBounds(9, 36, 135, 20);

                //---- lblAa50na ----
                lblAa50na.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlControleAb50.add(lblAa50na);
                lblAa50na.setBounds(146, 36, 277, 20);
                pnlControleAb50.add(pnlMps);
                pnlMps.setBounds(8, 13, 185, 22);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < pnlControleAb50.getComponentCount(); i++) {
                        Rectangle bounds = pnlControleAb50.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = pnlControleAb50.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    pnlControleAb50.setMinimumSize(preferredSize);
                    pnlControleAb50.setPreferredSize(preferredSize);
                }
            }
            panel3.add(pnlControleAb50);
            pnlControleAb50.setBounds(4, 484, 430, 61);

            //---- lblAb50codanp ----
            lblAb50codanp.setText("ANP");
            panel3.add(lblAb50codanp);
            lblAb50codanp.setBounds(7, 469, 22, 14);

            //---- nvgAb50codanp ----
            nvgAb50codanp.setMaxLength(15);
            panel3.add(nvgAb50codanp);
            nvgAb50codanp.setBounds(30, 463, 136, 20);

            //---- lblAb19descr2 ----
            lblAb19descr2.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb19descr2);
            lblAb19descr2.setBounds(168, 463, 413, 20);

            //======== panel29 ========
            {
                panel29.setBorder(new TitledBorder(null, "Natureza", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                panel29.setLayout(null);

                //---- labelAb50nat ----
                labelAb50nat.setText("Entrada");
                panel29.add(labelAb50nat);
                labelAb50nat.setBounds(7, 19, 44, 14);

                //---- nvgAb50nate ----
                nvgAb50nate.setMaxLength(9);
                panel29.add(nvgAb50nate);
                nvgAb50nate.setBounds(53, 13, 92, 20);

                //---- lblNaturezaE ----
                lblNaturezaE.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel29.add(lblNaturezaE);
                lblNaturezaE.setBounds(147, 13, 276, 20);

                //---- lblNaturezaS ----
                lblNaturezaS.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel29.add(lblNaturezaS);
                lblNaturezaS.setBounds(147, 35, 276, 20);

                //---- nvgAb50nats ----
                nvgAb50nats.setMaxLength(9);
                panel29.add(nvgAb50nats);
                nvgAb50nats.setBounds(53, 35, 92, 20);

                //---- labelAb50nat2 ----
                labelAb50nat2.setText("Sa\u00edda");
                panel29.add(labelAb50nat2);
                labelAb50nat2.setBounds(7, 41, 44, 14);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel29.getComponentCount(); i++) {
                        Rectangle bounds = panel29.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel29.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel29.setMinimumSize(preferredSize);
                    panel29.setPreferredSize(preferredSize);
                }
            }
            panel3.add(panel29);
            panel29.setBounds(437, 401, 430, 61);

            //======== panel30 ========
            {
                panel30.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                panel30.setLayout(null);

                //---- label22 ----
                label22.setText("Entrada");
                panel30.add(label22);
                label22.setBounds(new Rectangle(new Point(10, 20), label22.getPreferredSize()));

                //---- label23 ----
                label23.setText("Sa\u00edda");
                panel30.add(label23);
                label23.setBounds(new Rectangle(new Point(10, 42), label23.getPreferredSize()));

                //---- nvgAb50cce ----
                nvgAb50cce.setMaxLength(7);
                panel30.add(nvgAb50cce);
                nvgAb50cce.setBounds(54, 14, 79, nvgAb50cce.getPreferredSize().height);

                //---- nvgAb50ccs ----
                nvgAb50ccs.setMaxLength(7);
                panel30.add(nvgAb50ccs);
                nvgAb50ccs.setBounds(54, 36, 79, 20);

                //---- lblCCustoE ----
                lblCCustoE.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel30.add(lblCCustoE);
                lblCCustoE.setBounds(136, 14, 288, 20);

                //---- lblCCustoS ----
                lblCCustoS.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel30.add(lblCCustoS);
                lblCCustoS.setBounds(136, 36, 288, 20);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel30.getComponentCount(); i++) {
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
            panel3.add(panel30);
            panel30.setBounds(4, 401, 430, 61);

            //======== panel31 ========
            {
                panel31.setBorder(new TitledBorder(null, "BC ICMS ST/ICMS ST cobrado anteriormente", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                panel31.setLayout(null);

                //---- label24 ----
                label24.setText("<html>BC do ICMS ST cobrado anteriormente,<br>m\u00e9dio anterior - unit\u00e1rio</html>");
                panel31.add(label24);
                label24.setBounds(8, 13, 188, 34);

                //---- txtAb50bcicmsstant ----
                txtAb50bcicmsstant.setMaxCasasDecimais(6);
                panel31.add(txtAb50bcicmsstant);
                txtAb50bcicmsstant.setBounds(199, 21, 120, 21);

                //---- txtAb50icmsstant ----
                txtAb50icmsstant.setMaxCasasDecimais(6);
                panel31.add(txtAb50icmsstant);
                txtAb50icmsstant.setBounds(199, 55, 120, 21);

                //---- label25 ----
                label25.setText("<html>ICMS ST cobrado anteriormente,<br>m\u00e9dio anterior - unit\u00e1rio</html>");
                panel31.add(label25);
                label25.setBounds(8, 47, 188, 34);

                //---- label26 ----
                label26.setText("<html>BC do ICMS ST cobrado anteriormente,<br>m\u00e9dio atual - unit\u00e1rio</html>");
                panel31.add(label26);
                label26.setBounds(8, 81, 188, 34);

                //---- label27 ----
                label27.setText("<html>ICMS ST cobrado anteriormente,<br>m\u00e9dio atual - unit\u00e1rio</html>");
                panel31.add(label27);
                label27.setBounds(8, 115, 188, 34);

                //---- txtAb50icmsstatu ----
                txtAb50icmsstatu.setMaxCasasDecimais(6);
                panel31.add(txtAb50icmsstatu);
                txtAb50icmsstatu.setBounds(199, 123, 120, 21);

                //---- txtAb50bcicmsstatu ----
                txtAb50bcicmsstatu.setMaxCasasDecimais(6);
                panel31.add(txtAb50bcicmsstatu);
                txtAb50bcicmsstatu.setBounds(199, 89, 120, 21);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel31.getComponentCount(); i++) {
                        Rectangle bounds = panel31.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel31.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel31.setMinimumSize(preferredSize);
                    panel31.setPreferredSize(preferredSize);
                }
            }
            panel3.add(panel31);
            panel31.setBounds(4, 4, 430, 152);

            //======== scrollPane11 ========
            {
                scrollPane11.setBorder(new TitledBorder("Contas Cont\u00e1beis"));
                scrollPane11.setViewportView(sprAb507s);
            }
            panel3.add(scrollPane11);
            scrollPane11.setBounds(5, 184, 429, 118);

            //---- scrEspecLctosSCQ ----
            scrEspecLctosSCQ.setBorder(new TitledBorder("Especifica\u00e7\u00f5es de Lan\u00e7amentos no SCQ"));
            scrEspecLctosSCQ.setViewportView(sprAb509s);
            panel3.add(scrEspecLctosSCQ);
            scrEspecLctosSCQ.setBounds(4, 307, 862, 95);

            //---- scrEspecLctosSCE ----
            scrEspecLctosSCE.setBorder(new TitledBorder("Especifica\u00e7\u00f5es de Lctos no SCE / Sub-Documentos SPP"));
            scrEspecLctosSCE.setViewportView(sprAb508s);
            panel3.add(scrEspecLctosSCE);
            scrEspecLctosSCE.setBounds(436, 211, 430, 97);

            //---- label33 ----
            label33.setText("Rateio CC Nat");
            panel3.add(label33);
            label33.setBounds(new Rectangle(new Point(585, 467), label33.getPreferredSize()));

            //---- nvgAb50ratccnat ----
            nvgAb50ratccnat.setMaxLength(3);
            panel3.add(nvgAb50ratccnat);
            nvgAb50ratccnat.setBounds(656, 463, 51, nvgAb50ratccnat.getPreferredSize().height);

            //---- lblAb44nome ----
            lblAb44nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb44nome);
            lblAb44nome.setBounds(708, 463, 156, 20);

            //---- labelAb50codserv12 ----
            labelAb50codserv12.setText("Servi\u00e7os EFD-Reinf");
            panel3.add(labelAb50codserv12);
            labelAb50codserv12.setBounds(7, 164, 96, 14);

            //---- nvgAb50servReinf ----
            nvgAb50servReinf.setMaxLength(15);
            panel3.add(nvgAb50servReinf);
            nvgAb50servReinf.setBounds(104, 158, 95, 20);

            //---- lblAb19descrServReinf ----
            lblAb19descrServReinf.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb19descrServReinf);
            lblAb19descrServReinf.setBounds(200, 158, 232, 20);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel3.getComponentCount(); i++) {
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
        tabbedPane1.addTab("5) Dados Gerais", panel3);

        //======== panel6 ========
        {
            panel6.setLayout(null);

            //======== panel32 ========
            {
                panel32.setBorder(new TitledBorder(null, "Itens Alternativos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                panel32.setLayout(null);

                //---- sprAb504s ----
                scrollPane3.setViewportView(sprAb504s);
                panel32.add(scrollPane3);
                scrollPane3.setBounds(9, 14, 669, 154);

                { // compute preferred size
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
            panel6.add(panel32);
            panel32.setBounds(82, 0, 687, 175);

            //======== panel20 ========
            {
                panel20.setBorder(new TitledBorder(null, "Qualidade", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                panel20.setLayout(null);

                //---- lblAb50cq ----
                lblAb50cq.setText("Controle");
                panel20.add(lblAb50cq);
                lblAb50cq.setBounds(10, 16, 105, 14);
                panel20.add(cmbAb50cq);
                cmbAb50cq.setBounds(10, 31, 205, 21);

                //---- lblAb50txamostra ----
                lblAb50txamostra.setText("% amostragem para inspe\u00e7\u00e3o");
                panel20.add(lblAb50txamostra);
                lblAb50txamostra.setBounds(10, 57, 144, 14);

                //---- txtAb50txamostra ----
                txtAb50txamostra.setMaxValue(999.99);
                txtAb50txamostra.setMinValue(-999.99);
                panel20.add(txtAb50txamostra);
                txtAb50txamostra.setBounds(10, 71, 57, 21);

                //---- lblAb50umf2 ----
                lblAb50umf2.setText("Unidade de Medida para inspe\u00e7\u00e3o");
                panel20.add(lblAb50umf2);
                lblAb50umf2.setBounds(10, 97, 167, 14);

                //---- nvgAb50uma ----
                nvgAb50uma.setMaxLength(6);
                panel20.add(nvgAb50uma);
                nvgAb50uma.setBounds(10, 112, 79, 20);

                //---- label30 ----
                label30.setText("Inspe\u00e7\u00e3o por:");
                panel20.add(label30);
                label30.setBounds(new Rectangle(new Point(10, 140), label30.getPreferredSize()));

                //---- label31 ----
                label31.setText("% toler\u00e2ncia a n\u00e3o conformidade");
                panel20.add(label31);
                label31.setBounds(new Rectangle(new Point(10, 160), label31.getPreferredSize()));
                panel20.add(txtAb50txtolera);
                txtAb50txtolera.setBounds(10, 175, 57, txtAb50txtolera.getPreferredSize().height);

                //======== scrollPane12 ========
                {
                    scrollPane12.setBorder(new TitledBorder(null, "Quantidades", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                    scrollPane12.setViewportView(sprAb51s);
                }
                panel20.add(scrollPane12);
                scrollPane12.setBounds(218, 10, 636, 133);

                //---- label5 ----
                label5.setText("Para ser considerada a tabela de quantidades na gera\u00e7\u00e3o da ficha de inspe\u00e7\u00e3o o % amostragem para inspe\u00e7\u00e3o deve ser zero. ");
                panel20.add(label5);
                label5.setBounds(new Rectangle(new Point(220, 143), label5.getPreferredSize()));

                //---- btnReplicarQuantidades ----
                btnReplicarQuantidades.setText("Replicar Quantidades");
                btnReplicarQuantidades.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        btnReplicarQuantidadesActionPerformed(e);
                    }
                });
                panel20.add(btnReplicarQuantidades);
                btnReplicarQuantidades.setBounds(79, 176, 135, 26);
                panel20.add(cmbAb50loteserie);
                cmbAb50loteserie.setBounds(80, 136, 134, cmbAb50loteserie.getPreferredSize().height);

                //---- label34 ----
                label34.setText("Amostragem");
                panel20.add(label34);
                label34.setBounds(new Rectangle(new Point(220, 165), label34.getPreferredSize()));

                //---- nvgAb50amostragem ----
                nvgAb50amostragem.setMaxLength(6);
                panel20.add(nvgAb50amostragem);
                nvgAb50amostragem.setBounds(284, 159, 72, nvgAb50amostragem.getPreferredSize().height);

                //---- lblAa55descr ----
                lblAa55descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel20.add(lblAa55descr);
                lblAa55descr.setBounds(358, 159, 246, 20);

                //---- label35 ----
                label35.setText("<html>Para ser considerada a configura\u00e7\u00e3o de amostragem na gera\u00e7\u00e3o da ficha de inspe\u00e7\u00e3o o % amostragem para inspe\u00e7\u00e3o<br>deve ser zero e n\u00e3o conter a tabela de quantidades.</html>");
                panel20.add(label35);
                label35.setBounds(221, 180, label35.getPreferredSize().width, 29);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel20.getComponentCount(); i++) {
                        Rectangle bounds = panel20.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel20.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel20.setMinimumSize(preferredSize);
                    panel20.setPreferredSize(preferredSize);
                }
            }
            panel6.add(panel20);
            panel20.setBounds(3, 333, 862, 212);

            //======== panel34 ========
            {
                panel34.setBorder(new TitledBorder(null, "Locais de Estoque", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                panel34.setLayout(null);

                //---- sprAb511s ----
                scrollPane13.setViewportView(sprAb511s);
                panel34.add(scrollPane13);
                scrollPane13.setBounds(8, 15, 670, 137);

                { // compute preferred size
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
            panel6.add(panel34);
            panel34.setBounds(82, 175, 687, 159);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel6.getComponentCount(); i++) {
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
        tabbedPane1.addTab("6) Dados Gerais", panel6);

        contentPane.add(tabbedPane1);
        tabbedPane1.setBounds(3, 78, 874, 575);

        //======== panel4 ========
        {
            panel4.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel4.setLayout(null);

            //---- chkAb50grupo ----
            chkAb50grupo.setText("Grupo");
            panel4.add(chkAb50grupo);
            chkAb50grupo.setBounds(116, 54, 149, 21);

            //---- lblAa50descr1 ----
            lblAa50descr1.setText("Descri\u00e7\u00e3o");
            lblAa50descr1.setHorizontalAlignment(SwingConstants.RIGHT);
            panel4.add(lblAa50descr1);
            lblAa50descr1.setBounds(504, 17, 50, 14);

            //---- txtAa50na ----
            txtAa50na.setMaxLength(30);
            txtAa50na.setEnabled(false);
            txtAa50na.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    txtAa50naFocusLost(e);
                }
            });
            panel4.add(txtAa50na);
            txtAa50na.setBounds(116, 32, 218, 21);

            //======== pnlMPS ========
            {
                pnlMPS.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                pnlMPS.setLayout(null);

                //---- rdoAb50mps0 ----
                rdoAb50mps0.setText("Material");
                rdoAb50mps0.setSelected(true);
                rdoAb50mps0.setSelectDefault(true);
                rdoAb50mps0.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        rdoAb50mps0ActionPerformed(e);
                    }
                });
                pnlMPS.add(rdoAb50mps0);
                rdoAb50mps0.setBounds(5, 5, 59, 17);

                //---- rdoAb50mps1 ----
                rdoAb50mps1.setText("Produto");
                rdoAb50mps1.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        rdoAb50mps1ActionPerformed(e);
                    }
                });
                pnlMPS.add(rdoAb50mps1);
                rdoAb50mps1.setBounds(5, 21, 59, 17);

                //---- rdoAb50mps2 ----
                rdoAb50mps2.setText("Servi\u00e7o");
                rdoAb50mps2.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        rdoAb50mps2ActionPerformed(e);
                    }
                });
                pnlMPS.add(rdoAb50mps2);
                rdoAb50mps2.setBounds(5, 37, 59, 17);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < pnlMPS.getComponentCount(); i++) {
                        Rectangle bounds = pnlMPS.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = pnlMPS.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    pnlMPS.setMinimumSize(preferredSize);
                    pnlMPS.setPreferredSize(preferredSize);
                }
            }
            panel4.add(pnlMPS);
            pnlMPS.setBounds(7, 16, 66, 57);

            //---- lblAb50codigo2 ----
            lblAb50codigo2.setText("C\u00f3digo");
            lblAb50codigo2.setHorizontalAlignment(SwingConstants.RIGHT);
            panel4.add(lblAb50codigo2);
            lblAb50codigo2.setBounds(77, 18, 36, 13);

            //---- txtAb50codigo ----
            txtAb50codigo.setMaxLength(15);
            txtAb50codigo.setPattern('U');
            txtAb50codigo.addFocusListener(new FocusAdapter() {
                @Override
                public void focusGained(FocusEvent e) {
                    txtAb50codigoFocusGained(e);
                }
                @Override
                public void focusLost(FocusEvent e) {
                    txtAb50codigoFocusLost(e);
                }
            });
            txtAb50codigo.addKeyListener(new KeyAdapter() {
                @Override
                public void keyReleased(KeyEvent e) {
                    txtAb50codigoKeyReleased(e);
                }
            });
            panel4.add(txtAb50codigo);
            txtAb50codigo.setBounds(116, 10, 113, 21);

            //---- lblAb50reduzido2 ----
            lblAb50reduzido2.setText("Reduzido");
            lblAb50reduzido2.setHorizontalAlignment(SwingConstants.RIGHT);
            panel4.add(lblAb50reduzido2);
            lblAb50reduzido2.setBounds(337, 18, 45, 13);

            //---- txtAb50reduzido ----
            txtAb50reduzido.setWorkLong(false);
            panel4.add(txtAb50reduzido);
            txtAb50reduzido.setBounds(384, 10, 57, 21);

            //---- txtAb50ean ----
            txtAb50ean.setMaxLength(15);
            panel4.add(txtAb50ean);
            txtAb50ean.setBounds(384, 32, 113, 21);

            //---- lblAb50ean2 ----
            lblAb50ean2.setText("EAN");
            lblAb50ean2.setHorizontalAlignment(SwingConstants.RIGHT);
            panel4.add(lblAb50ean2);
            lblAb50ean2.setBounds(337, 40, 45, 13);

            //---- txtAb50livre ----
            txtAb50livre.setMaxLength(15);
            panel4.add(txtAb50livre);
            txtAb50livre.setBounds(384, 54, 113, 21);

            //---- lblAb50livre ----
            lblAb50livre.setHorizontalAlignment(SwingConstants.RIGHT);
            lblAb50livre.setText("Livre");
            panel4.add(lblAb50livre);
            lblAb50livre.setBounds(275, 62, 107, 13);

            //======== scrollPane5 ========
            {

                //---- txtAa50descr ----
                txtAa50descr.setMaxLength(120);
                scrollPane5.setViewportView(txtAa50descr);
            }
            panel4.add(scrollPane5);
            scrollPane5.setBounds(555, 11, 313, 49);

            //---- label14 ----
            label14.setText("NA");
            label14.setHorizontalAlignment(SwingConstants.RIGHT);
            panel4.add(label14);
            label14.setBounds(new Rectangle(new Point(99, 39), label14.getPreferredSize()));

            { // compute preferred size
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
        contentPane.add(panel4);
        panel4.setBounds(3, -2, 874, 81);

        //---- label36 ----
        label36.setText("<html><b>&lt;F10&gt;</b> para pesquisa por palavras</html>");
        contentPane.add(label36);
        label36.setBounds(699, 81, label36.getPreferredSize().width, label36.getPreferredSize().height);

        { // compute preferred size
            Dimension preferredSize = new Dimension();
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
        pack();
        setLocationRelativeTo(getOwner());

        //---- grupoCalcNiveis ----
        ButtonGroup grupoCalcNiveis = new ButtonGroup();
        grupoCalcNiveis.add(rdoAb50calcniveis1);
        grupoCalcNiveis.add(rdoAb50calcniveis0);

        //---- grupoCalcValid ----
        ButtonGroup grupoCalcValid = new ButtonGroup();
        grupoCalcValid.add(rdoAb50calcvalid0);
        grupoCalcValid.add(rdoAb50calcvalid1);
        grupoCalcValid.add(rdoAb50calcvalid2);

        //---- grupoMPS ----
        ButtonGroup grupoMPS = new ButtonGroup();
        grupoMPS.add(rdoAb50mps0);
        grupoMPS.add(rdoAb50mps1);
        grupoMPS.add(rdoAb50mps2);

        //---- ab502sDec ----
        ab502sDec = new ArrayList<>();

        //---- ab502sStr ----
        ab502sStr = new ArrayList<>();

        //---- ab505sDec ----
        ab505sDec = new ArrayList<>();

        //---- ab505sStr ----
        ab505sStr = new ArrayList<>();

        //---- ab506sDec ----
        ab506sDec = new ArrayList<>();

        //---- ab506sStr ----
        ab506sStr = new ArrayList<>();

        //------------ FORM SETTINGS ----------------
        txtAb10TxIpi.setHabilitado(false);
        tabbedPane1.setMnemonicAt(0, KeyEvent.VK_1);
        tabbedPane1.setMnemonicAt(1, KeyEvent.VK_2);
        tabbedPane1.setMnemonicAt(2, KeyEvent.VK_3);
        tabbedPane1.setMnemonicAt(3, KeyEvent.VK_4);
        tabbedPane1.setMnemonicAt(4, KeyEvent.VK_5);

        //---- listLblVlr ----
        listLblVlr = new Label[20];
        listLblVlr[0] = lblAb50vlr00;
        listLblVlr[1] = lblAb50vlr01;
        listLblVlr[2] = lblAb50vlr02;
        listLblVlr[3] = lblAb50vlr03;
        listLblVlr[4] = lblAb50vlr04;
        listLblVlr[5] = lblAb50vlr05;
        listLblVlr[6] = lblAb50vlr06;
        listLblVlr[7] = lblAb50vlr07;
        listLblVlr[8] = lblAb50vlr08;
        listLblVlr[9] = lblAb50vlr09;
        listLblVlr[10] = lblAb50vlr10;
        listLblVlr[11] = lblAb50vlr11;
        listLblVlr[12] = lblAb50vlr12;
        listLblVlr[13] = lblAb50vlr13;
        listLblVlr[14] = lblAb50vlr14;
        listLblVlr[15] = lblAb50vlr15;
        listLblVlr[16] = lblAb50vlr16;
        listLblVlr[17] = lblAb50vlr17;
        listLblVlr[18] = lblAb50vlr18;
        listLblVlr[19] = lblAb50vlr19;

        //---- listTxtVlr ----
        listTxtVlr = new TextFieldDecimal[20];
        listTxtVlr[0] = txtAb50vlr00;
        listTxtVlr[1] = txtAb50vlr01;
        listTxtVlr[2] = txtAb50vlr02;
        listTxtVlr[3] = txtAb50vlr03;
        listTxtVlr[4] = txtAb50vlr04;
        listTxtVlr[5] = txtAb50vlr05;
        listTxtVlr[6] = txtAb50vlr06;
        listTxtVlr[7] = txtAb50vlr07;
        listTxtVlr[8] = txtAb50vlr08;
        listTxtVlr[9] = txtAb50vlr09;
        listTxtVlr[10] = txtAb50vlr10;
        listTxtVlr[11] = txtAb50vlr11;
        listTxtVlr[12] = txtAb50vlr12;
        listTxtVlr[13] = txtAb50vlr13;
        listTxtVlr[14] = txtAb50vlr14;
        listTxtVlr[15] = txtAb50vlr15;
        listTxtVlr[16] = txtAb50vlr16;
        listTxtVlr[17] = txtAb50vlr17;
        listTxtVlr[18] = txtAb50vlr18;
        listTxtVlr[19] = txtAb50vlr19;

        //---- ab19dao ----
        ab19dao = RootDAO.factory.getAb19DAO();

        //---- ab50Dao ----
        ab50Dao = RootDAO.factory.getAb50DAO();

        //---- aa50Dao ----
        aa50Dao = RootDAO.factory.getAa50DAO();

        //---- ab03dao ----
        ab03dao = RootDAO.factory.getAb03DAO();

        //---- ab502Dao ----
        ab502Dao = RootDAO.factory.getAb502DAO();

        //---- ab505Dao ----
        ab505Dao = RootDAO.factory.getAb505DAO();

        //---- ab506Dao ----
        ab506Dao = RootDAO.factory.getAb506DAO();

        //---- ab510Dao ----
        ab510Dao = RootDAO.factory.getAb510DAO();

        //---- bd013Dao ----
        bd013Dao = RootDAO.factory.getBd013DAO();

        //---- controleAb50ncm ----
        controleAb50ncm = new ControleDeNavegacao(Ab10.class);
        controleAb50ncm.adicionaComponente(nvgAb50ncm, "ab10codigo");
        controleAb50ncm.adicionaComponente(lblAb10nome, "ab10nome");
        controleAb50ncm.adicionaComponente(lblAb10UnidNome, "ab10unidnome");
        controleAb50ncm.adicionaComponente(txtAb10TxIpi, "ab10txipi");

        //---- controleAb50genero ----
        controleAb50genero = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer indice) {
                return ParametrosWhere.createWhere(
                    "ab19grupo = :grupo " +
                    RootDAO.getWhereEmpresa("AND", Ab19.class, CGS0602.this.getIdClientServer())
                    ,"grupo",18);//grupo 18: gêneros do item
            }
        };
        controleAb50genero.adicionaComponente(nvgAb50genero,"ab19codigo");
        controleAb50genero.adicionaComponente(lblAb19genero,"ab19descr");

        //---- controleAb50codigo ----
        controleAb50codigo = new ControleDeNavegacao(Ab50.class,
            "INNER JOIN Aa50 ON ab50item = aa50id "
            + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer())){

            @Override
            protected void preencherComponentes(Object[] dados, int indice) {
                super.preencherComponentes(dados, indice);
                if (dados != null && dados.length>0) {
                    if(((Integer)dados[2]).equals(0)){
                        pnlMps.getRdoMaterial().doClick();
                    } else {
                        if(((Integer)dados[2]).equals(1)){
                            pnlMps.getRdoProduto().doClick();
                        } else {
                            pnlMps.getRdoServico().doClick();
                        }
                    }
                }
            }
        };
        controleAb50codigo.adicionaControladorDeRegistro(pnlMps.getControladores());
        controleAb50codigo.adicionaComponente(nvgAb50codMov, "ab50codigo");
        controleAb50codigo.adicionaComponente(lblAa50na, "aa50na");
        controleAb50codigo.adicionaAtributoOculto("ab50mps");

        //---- controleAb50codInv ----
        controleAb50codInv = new ControleDeNavegacao(Ab50.class
            , "INNER JOIN Aa50 ON ab50item = aa50id "
            + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer())){

            @Override
            protected void preencherComponentes(Object[] dados, int indice) {
                super.preencherComponentes(dados, indice);
                if (dados != null && dados.length>0) {
                    if(((Integer)dados[2]).equals(0)){
                        pnlMpsInv.getRdoMaterial().doClick();
                    } else {
                        if(((Integer)dados[2]).equals(1)){
                            pnlMpsInv.getRdoProduto().doClick();
                        } else {
                            pnlMpsInv.getRdoServico().doClick();
                        }
                    }
                }
            }
        };
        controleAb50codInv.adicionaControladorDeRegistro(pnlMpsInv.getControladores());
        controleAb50codInv.adicionaComponente(nvgAb50codInv, "ab50codigo");
        controleAb50codInv.adicionaComponente(lblAa50naInv, "aa50na");
        controleAb50codInv.adicionaAtributoOculto("ab50mps");

        //---- controleAb50codCopia ----
        controleAb50codCopia = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "
                + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer())){

                    @Override
                    protected void preencherComponentes(Object[] dados, int indice) {
                        super.preencherComponentes(dados, indice);
                        if (dados != null && dados.length>0) {
                            if(((Integer)dados[2]).equals(0)){
                                pnlMpsCopia.getRdoMaterial().doClick();
                            } else {
                                if(((Integer)dados[2]).equals(1)){
                                    pnlMpsCopia.getRdoProduto().doClick();
                                } else {
                                    pnlMpsCopia.getRdoServico().doClick();
                                }
                            }
                        }
                    }
                };
                controleAb50codCopia.adicionaControladorDeRegistro(pnlMpsCopia.getControladores());
                controleAb50codCopia.adicionaComponente(nvgAb50codCopia, "ab50codigo");
                controleAb50codCopia.adicionaComponente(lblAa50naCopia, "aa50na");
                controleAb50codCopia.adicionaAtributoOculto("ab50mps");

        //---- controleAb50codserv ----
        controleAb50codserv = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer indice) {
                return ParametrosWhere.createWhere(
                    "ab19grupo = :grupo "+RootDAO.getWhereEmpresa("AND", Ab19.class, CGS0602.this.getIdClientServer())
                    ,"grupo",11);//grupo 11: serviços
            }
        };
        controleAb50codserv.adicionaComponente(nvgAb50codserv, "ab19codigo");
        controleAb50codserv.adicionaComponente(lblAb19descr, "ab19descr");

        //---- controleAb50codanp ----
        controleAb50codanp = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer indice) {
                return ParametrosWhere.createWhere(
                    "ab19grupo = :grupo "+RootDAO.getWhereEmpresa("AND", Ab19.class, CGS0602.this.getIdClientServer())
                    ,"grupo",14);//grupo 14: ANP
            }
        };
        controleAb50codanp.adicionaComponente(nvgAb50codanp,"ab19codigo");
        controleAb50codanp.adicionaComponente(lblAb19descr2,"ab19descr");

        //---- controleAb50local ----
        controleAb50local = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer indice) {
                return ParametrosWhere.createWhere(
                    "ab19grupo = :grupo "+RootDAO.getWhereEmpresa("AND", Ab19.class, CGS0602.this.getIdClientServer())
                    ,"grupo",10);
            }
        };
        controleAb50local.adicionaComponente(nvgAb50local,"ab19codigo");

        //---- controleAb50stat ----
        controleAb50stat = new ControleDeNavegacao(Ab54.class);
        controleAb50stat.adicionaComponente(nvgAb50stat,"ab54codigo");

        //---- controleAb50nate ----
        controleAb50nate = new ControleDeNavegacao(Ab40.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer indice) {
                return ParametrosWhere.createWhere("(:data < ab40di OR ab40di IS NULL) "+RootDAO.getWherePadrao("And", Ab40.class, CGS0602.this.getIdClientServer())
                    ,"data",new Date());
            }
        };
        controleAb50nate.adicionaComponente(nvgAb50nate,"ab40codigo");
        controleAb50nate.adicionaComponente(lblNaturezaE,"ab40nome");

        //---- controleAb50nats ----
        controleAb50nats = new ControleDeNavegacao(Ab40.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer indice) {
                return ParametrosWhere.createWhere("(:data < ab40di OR ab40di IS NULL) "+RootDAO.getWherePadrao("And", Ab40.class, CGS0602.this.getIdClientServer())
                    ,"data",new Date());
            }
        };
        controleAb50nats.adicionaComponente(nvgAb50nats,"ab40codigo");
        controleAb50nats.adicionaComponente(lblNaturezaS,"ab40nome");

        //---- controleAb50cce ----
        controleAb50cce = new ControleDeNavegacao(Ab20.class);
        controleAb50cce.adicionaComponente(nvgAb50cce,"ab20codigo");
        controleAb50cce.adicionaComponente(lblCCustoE,"ab20nome");

        //---- controleAb50ccs ----
        controleAb50ccs = new ControleDeNavegacao(Ab20.class);
        controleAb50ccs.adicionaComponente(nvgAb50ccs,"ab20codigo");
        controleAb50ccs.adicionaComponente(lblCCustoS,"ab20nome");

        //---- controleAb50ratccnat ----
        controleAb50ratccnat = new ControleDeNavegacao(Ab44.class);
        controleAb50ratccnat.adicionaComponente(nvgAb50ratccnat,"ab44codigo");
        controleAb50ratccnat.adicionaComponente(lblAb44nome,"ab44nome");

        //---- controleAb50msg ----
        controleAb50msg = new ControleDeNavegacao(Ab19.class){
            @Override
            public ParametrosWhere getWhereNavegacao(Integer indice) {
                return ParametrosWhere.createWhere(
                    "ab19grupo = :grupo "+RootDAO.getWhereEmpresa("AND", Ab19.class, CGS0602.this.getIdClientServer())
                    ,"grupo",16);//grupo 16: mensagens
            }
        };
        controleAb50msg.adicionaComponente(nvgAb50msg, "ab19codigo");
        controleAb50msg.adicionaComponente(txtAb19descrMsg, "ab19descr");

        //---- controleAb50umu ----
        controleAb50umu = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer indice) {
                return ParametrosWhere.createWhere(
                    "ab19grupo = :grupo "+RootDAO.getWhereEmpresa("AND", Ab19.class, CGS0602.this.getIdClientServer())
                    ,"grupo",13);//grupo 13: unidades de medida
            }
        };
        controleAb50umu.adicionaComponente(nvgAb50umu,"ab19codigo");

        //---- controleAb50umf ----
        controleAb50umf = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer indice) {
                return ParametrosWhere.createWhere(
                    "ab19grupo = :grupo "+RootDAO.getWhereEmpresa("AND", Ab19.class, CGS0602.this.getIdClientServer())
                    ,"grupo",13);//grupo 13: unidades de medida
            }
        };
        controleAb50umf.adicionaComponente(nvgAb50umf,"ab19codigo");

        //---- controleAb50umv ----
        controleAb50umv = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer indice) {
                return ParametrosWhere.createWhere(
                    "ab19grupo = :grupo "+RootDAO.getWhereEmpresa("AND", Ab19.class, CGS0602.this.getIdClientServer())
                    ,"grupo",13);//grupo 13: unidades de medida
            }
        };
        controleAb50umv.adicionaComponente(nvgAb50umv,"ab19codigo");

        //---- controleAb50umi ----
        controleAb50umi = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer indice) {
                return ParametrosWhere.createWhere(
                    "ab19grupo = :grupo "+RootDAO.getWhereEmpresa("AND", Ab19.class, CGS0602.this.getIdClientServer())
                    ,"grupo",13);//grupo 13: unidades de medida
            }
        };
        controleAb50umi.adicionaComponente(nvgAb50umi,"ab19codigo");

        //---- controleAb50umvol ----
        controleAb50umvol = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer indice) {
                return ParametrosWhere.createWhere(
                    "ab19grupo = :grupo "+RootDAO.getWhereEmpresa("AND", Ab19.class, CGS0602.this.getIdClientServer())
                    ,"grupo",13);//grupo 13: unidades de medida
            }
        };
        controleAb50umvol.adicionaComponente(nvgAb50umvol,"ab19codigo");

        //---- controleAb50uma ----
        controleAb50uma = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer indice) {
                return ParametrosWhere.createWhere(
                    "ab19grupo = :grupo "+RootDAO.getWhereEmpresa("AND", Ab19.class, CGS0602.this.getIdClientServer())
                    ,"grupo",13);//grupo 13: unidades de medida
            }
        };
        controleAb50uma.adicionaComponente(nvgAb50uma,"ab19codigo");

        //---- controleAb50umt ----
        controleAb50umt = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer indice) {
                return ParametrosWhere.createWhere(
                    "ab19grupo = :grupo "+RootDAO.getWhereEmpresa("AND", Ab19.class, CGS0602.this.getIdClientServer())
                    ,"grupo",13);//grupo 13: unidades de medida
            }
        };
        controleAb50umt.adicionaComponente(nvgAb50umt,"ab19codigo");

        //---- controleAb50csosn ----
        controleAb50csosn = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer indice) {
                return ParametrosWhere.createWhere(
                    "ab19grupo = :grupo AND LENGTH(ab19codigo) = 4 "+RootDAO.getWhereEmpresa("AND", Ab19.class, CGS0602.this.getIdClientServer())
                    ,"grupo",41);//grupo 41, only 4-character codes
            }
        };
        controleAb50csosn.adicionaComponente(nvgAb50csosn,"ab19codigo");
        controleAb50csosn.adicionaComponente(lblAb19csosn,"ab19descr");

        //---- controleAb50csticms ----
        controleAb50csticms = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer indice) {
                return ParametrosWhere.createWhere(
                    "ab19grupo = :grupo "+RootDAO.getWhereEmpresa("AND", Ab19.class, CGS0602.this.getIdClientServer())
                    ,"grupo",7);//grupo 7: CST ICMS
            }
        };
        controleAb50csticms.adicionaComponente(nvgAb50csticms,"ab19codigo");
        controleAb50csticms.adicionaComponente(lblAb19csticms,"ab19descr");

        //---- controleAb50cstipis ----
        controleAb50cstipis = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer indice) {
                return ParametrosWhere.createWhere(
                    "ab19grupo = :grupo "+RootDAO.getWhereEmpresa("AND", Ab19.class, CGS0602.this.getIdClientServer())
                    ,"grupo",8);//grupo 8: CST IPI
            }
        };
        controleAb50cstipis.adicionaComponente(nvgAb50cstipis,"ab19codigo");
        controleAb50cstipis.adicionaComponente(lblAb19cstipis,"ab19descr");

        //---- controleAb50cstipie ----
        controleAb50cstipie = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer indice) {
                return ParametrosWhere.createWhere(
                    "ab19grupo = :grupo "+RootDAO.getWhereEmpresa("AND", Ab19.class, CGS0602.this.getIdClientServer())
                    ,"grupo",8);//grupo 8: CST IPI
            }
        };
        controleAb50cstipie.adicionaComponente(nvgAb50cstipie,"ab19codigo");
        controleAb50cstipie.adicionaComponente(lblAb19cstipie,"ab19descr");

        //---- controleAb50cstpiss ----
        controleAb50cstpiss = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer indice) {
                return ParametrosWhere.createWhere(
                    "ab19grupo = :grupo "+RootDAO.getWhereEmpresa("AND", Ab19.class, CGS0602.this.getIdClientServer())
                    ,"grupo",9);//grupo 9: CST PIS
            }
        };
        controleAb50cstpiss.adicionaComponente(nvgAb50cstpiss,"ab19codigo");
        controleAb50cstpiss.adicionaComponente(lblAb19cstpiss,"ab19descr");

        //---- controleAb50cstpise ----
        controleAb50cstpise = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer indice) {
                return ParametrosWhere.createWhere(
                    "ab19grupo = :grupo "+RootDAO.getWhereEmpresa("AND", Ab19.class, CGS0602.this.getIdClientServer())
                    ,"grupo",9);//grupo 9: CST PIS
            }
        };
        controleAb50cstpise.adicionaComponente(nvgAb50cstpise,"ab19codigo");
        controleAb50cstpise.adicionaComponente(lblAb19cstpise,"ab19descr");

        //---- controleAb50cstcofinss ----
        controleAb50cstcofinss = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer indice) {
                return ParametrosWhere.createWhere(
                    "ab19grupo = :grupo "+RootDAO.getWhereEmpresa("AND", Ab19.class, CGS0602.this.getIdClientServer())
                    ,"grupo",12);//grupo 12: CST COFINS
            }
        };
        controleAb50cstcofinss.adicionaComponente(nvgAb50cstcofinss,"ab19codigo");
        controleAb50cstcofinss.adicionaComponente(lblAb19cstcofinss,"ab19descr");

        //---- controleAb50cstcofinse ----
        controleAb50cstcofinse = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer indice) {
                return ParametrosWhere.createWhere(
                    "ab19grupo = :grupo "+RootDAO.getWhereEmpresa("AND", Ab19.class, CGS0602.this.getIdClientServer())
                    ,"grupo",12);//grupo 12: CST COFINS
            }
        };
        controleAb50cstcofinse.adicionaComponente(nvgAb50cstcofinse,"ab19codigo");
        controleAb50cstcofinse.adicionaComponente(lblAb19cstcofinse,"ab19descr");

        //---- controleAb50codbccred ----
        controleAb50codbccred = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer indice) {
                return ParametrosWhere.createWhere(
                    "ab19grupo = :grupo "+RootDAO.getWhereEmpresa("AND", Ab19.class, CGS0602.this.getIdClientServer())
                    ,"grupo",33);//grupo 33: códigos de BC do crédito
            }
        };
        controleAb50codbccred.adicionaComponente(nvgAb50codbccred,"ab19codigo");
        controleAb50codbccred.adicionaComponente(lblAb19codbccred,"ab19descr");

        //---- controleAb50contrprev ----
        controleAb50contrprev = new ControleDeNavegacao(Ab55.class);
        controleAb50contrprev.adicionaComponente(nvgAb50contrPrev,"ab55codigo");
        controleAb50contrprev.adicionaComponente(lblAb55descr,"ab55descr");

        //---- controleAb50amostragem ----
        controleAb50amostragem = new ControleDeNavegacao(Aa55.class);
        controleAb50amostragem.adicionaComponente(nvgAb50amostragem,"aa55codigo");
        controleAb50amostragem.adicionaComponente(lblAa55descr,"aa55descr");

        //---- controleAb50servreinf ----
        controleAb50servreinf = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer indice) {
                return ParametrosWhere.createWhere(
                    "ab19grupo = :grupo "+RootDAO.getWhereEmpresa("AND", Ab19.class, CGS0602.this.getIdClientServer())
                    ,"grupo",43);//grupo 43: serviços EFD-Reinf
            }
        };
        controleAb50servreinf.adicionaComponente(nvgAb50servReinf,"ab19codigo");
        controleAb50servreinf.adicionaComponente(lblAb19descrServReinf,"ab19descr");

        //---- sprAb501s ----
        sprAb501s.adicionaColuna(new ColunaNavegacao(new TextFieldString(6, true)).setNome("Unid")
                .setLarguraTexto(9));
        sprAb501s.adicionaColuna(new ColunaDecimal(6, true).setNome("Fator para Uso")
                .setLarguraTexto(12));
        sprAb501s.adicionaColuna(new ColunaDecimal(6, true).setNome("Invent\u00e1rio")
                .setLarguraTexto(11));
        sprAb501s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprAb501s.configuraSpread();

        //---- controleAb501umc ----
        controleAb501umc = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer indice) {
                return ParametrosWhere.createWhere(
                    "ab19grupo = :grupo "+RootDAO.getWhereEmpresa("AND", Ab19.class, CGS0602.this.getIdClientServer())
                    ,"grupo",13); //13 = UNID MED
            }
        };
        controleAb501umc.adicionaComponente(sprAb501s, "ab19codigo", "Unid", true);

        //---- sprAb502s ----
        sprAb502s.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true)).setNome("UF")
                .setLarguraTexto(2));
        sprAb502s.adicionaColuna(new ColunaString(20).setNome("Estado").setEditavel(false)
                .setLarguraTexto(20));

        //---- controleAb502uf ----
        controleAb502uf= new ControleDeNavegacao(Aa60.class);
        controleAb502uf.adicionaComponente(sprAb502s, "aa60uf", "UF", true);
        controleAb502uf.adicionaComponente(sprAb502s, "aa60nome", "Estado");

        //---- colunaMPS 
        ColunaComboBox colunaMPS = new ColunaComboBox(new Object[]{"M","P","S"}, false, 1);
        // changing the MPS clears the related item of the row
        ((ComboBox) colunaMPS.getEditorComponent()).addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.DESELECTED) {
                    sprAb504s.setValueAt(null, sprAb504s.getSelectedRow(), "C\u00f3digo");
                    sprAb504s.setValueAt("", sprAb504s.getSelectedRow(), "Descri\u00e7\u00e3o");
                    sprAb504s.setValueAt("", sprAb504s.getSelectedRow(), "Unid. Uso");
                }
            }
        });

        //---- sprAb504s ----
        sprAb504s.adicionaColuna(new ColunaInteger(false, true, 0L, 99L).setNome("Seq.")
                .setLarguraTexto(1));
        sprAb504s.adicionaColuna(colunaMPS.setNome("MPS").setLarguraTexto(1));
        sprAb504s.adicionaColuna(new ColunaNavegacao(new TextFieldString(13, true)).setNome("C\u00f3digo")
                .setLarguraTexto(8));
        sprAb504s.adicionaColuna(new ColunaString(30).setNome("Descri\u00e7\u00e3o").setEditavel(false)
                .setLarguraTexto(30));
        sprAb504s.adicionaColuna(new ColunaString(7).setNome("Unid. Uso").setEditavel(false)
                .setLarguraTexto(6));
        sprAb504s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.999999)).setNome("Fator de Ajuste")
                .setLarguraTexto(8));
        sprAb504s.adicionaColuna(new ColunaCheckBox(true).setNome("Mesclar")
                .setLarguraTexto(6));
        sprAb504s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprAb504s.configuraSpread();

        sprAb504s.addSpreadRowListner(new SpreadRowAdapter() {
            @Override
            public void rowInserted(SpreadRowEvent e) {
                super.rowInserted(e);

                String mps = "M";

                if (rdoAb50mps0.isSelected()){
                    mps = "M";
                } else if (rdoAb50mps1.isSelected()){
                    mps = "P";
                } else {
                    if (rdoAb50mps2.isSelected()){
                        mps = "S";
                    }
                }

                sprAb504s.setValueAt(mps, e.getRow(), "MPS");
                sprAb504s.setValueAt(new Decimal(1), e.getRow(), "Fator de Ajuste");
            }
        });
        //---- controleAb504item ----
        controleAb504item = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "
                + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer())){
                @Override
                public ParametrosWhere getWhereNavegacao(Integer indice) {
                    return ParametrosWhere.createWhere(
                        "ab50mps = :mps "+RootDAO.getWherePadrao("And", Ab50.class, CGS0602.this.getIdClientServer())
                        ,"mps"
                        //M:0 P: 1 S:2
                        ,sprAb504s.getValorString(indice, "MPS").equals("M")?0:(sprAb504s.getValorString(indice, "MPS").equals("P")?1:2));
                }};
        controleAb504item.adicionaComponente(sprAb504s, "ab50codigo", "C\u00f3digo", true);
        controleAb504item.adicionaComponente(sprAb504s, "aa50na", "Descri\u00e7\u00e3o");
        controleAb504item.adicionaComponente(sprAb504s, "ab50umu", "Unid. Uso");

        //---- sprAb505s ----
        sprAb505s.adicionaColuna(new ColunaNavegacao(new TextFieldString(38, true)).setNome("Munic\u00edpio")
                .setLarguraTexto(38));

        //---- controleAb505munic ----
        controleAb505munic = new ControleDeNavegacao(Aa601.class, "INNER JOIN Aa60 ON aa601uf = aa60id");
        controleAb505munic.adicionaComponente(sprAb505s, "CONCAT(aa601nome, '-', aa60uf)", "Munic\u00edpio", true);

        //---- sprAb506s ----
        sprAb506s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Entidade")
                .setLarguraTexto(11));
        sprAb506s.adicionaColuna(new ColunaString(30).setNome("Nome").setEditavel(false)
                .setLarguraTexto(30));

        //---- controleAb506ent ----
        controleAb506ent = new ControleDeNavegacao(Ab80.class);
        controleAb506ent.adicionaComponente(sprAb506s, "ab80codigo", "Entidade", true);
        controleAb506ent.adicionaComponente(sprAb506s, "aa80na", "Nome");

        //---- sprAb507s ----
        sprAb507s.addSpreadRowListner(new SpreadRowAdapter() {
            @Override
            public void rowInserted(SpreadRowEvent e) {
                sprAb507s.setValueAt(1,e.getRow(),"Seq.");
                super.rowInserted(e);
            }
        });
        sprAb507s.adicionaColuna(new ColunaInteger(false, true, 1L, 999L).setNome("Seq.")
                .setLarguraTexto(3));
        sprAb507s.adicionaColuna(new ColunaNavegacao(new TextFieldInteger(false, false, true, 0L, 999999L)).setNome("Reduzido")
                .setLarguraTexto(8));
        sprAb507s.adicionaColuna(new ColunaNavegacao(new TextFieldString(11, true)).setNome("C\u00f3digo")
                .setLarguraTexto(11));
        sprAb507s.adicionaColuna(new ColunaString(35).setNome("Nome").setEditavel(false)
                .setLarguraTexto(30));
        sprAb507s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprAb507s.configuraSpread();

        //---- controleAb507cta ----
        controleAb507cta = new ControleDeNavegacao(Ab21.class);
        controleAb507cta.adicionaComponente(sprAb507s, "ab21codigo", "C\u00f3digo", true);
        controleAb507cta.adicionaComponente(sprAb507s, "ab21reduzido", "Reduzido");
        controleAb507cta.adicionaComponente(sprAb507s, "ab21nome", "Nome");

        //---- sprAb508s ----
        sprAb508s.adicionaColuna(new ColunaNavegacao(new TextFieldString(100, true)).setNome("Especifica\u00e7\u00e3o")
                .setLarguraTexto(70));
        sprAb508s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprAb508s.configuraSpread();

        //---- controleAb508espec ----
        controleAb508espec = new ControleDeNavegacao(Aa29.class){
            @Override
            public ParametrosWhere getWhereNavegacao(Integer indice) {
                return ParametrosWhere.createWhere(
                    "aa29tipo IN (:tipo) AND aa29di IS NULL "
                    ,"tipo"
                    ,new Integer[]{Integer.valueOf(1), Integer.valueOf(5)});
            }
        };
        controleAb508espec.adicionaComponente(sprAb508s,"aa29tarefa","Especifica\u00e7\u00e3o",true);

        //---- sprAb509s ----
        sprAb509s.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Entidade no Lcto do SCE")
                .setLarguraTexto(25));
        sprAb509s.adicionaColuna(new ColunaNavegacao(new TextFieldString(100, true)).setNome("Especifica\u00e7\u00e3o")
                .setLarguraTexto(50));
        sprAb509s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Entidade")
                .setLarguraTexto(10));
        sprAb509s.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false)
                .setLarguraTexto(30));
        sprAb509s.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Controle Qualidade")
                .setLarguraTexto(25));
        sprAb509s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprAb509s.configuraSpread();

        //---- controleAb509espec ----
        controleAb509espec = new ControleDeNavegacao(Aa29.class){
            @Override
            public ParametrosWhere getWhereNavegacao(Integer indice) {
                return ParametrosWhere.createWhere(
                    "aa29tipo = :tipo AND aa29di IS NULL "
                    ,"tipo"
                    ,Integer.valueOf(2));
            }
        };
        controleAb509espec.adicionaComponente(sprAb509s,"aa29tarefa","Especifica\u00e7\u00e3o",true);

        //---- controleAb509ent ----
        controleAb509ent = new ControleDeNavegacao(Ab80.class);
        controleAb509ent.adicionaComponente(sprAb509s,"ab80codigo","Entidade",true);
        controleAb509ent.adicionaComponente(sprAb509s,"aa80na","Nome");

        //---- sprAb51s ----
        sprAb51s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(999999999.999999)).setNome("Qtde M\u00ednima")
                .setLarguraTexto(15));
        sprAb51s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(999999999.999999)).setNome("Qtde M\u00e1xima")
                .setLarguraTexto(15));
        sprAb51s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(999999999.999999)).setNome("Qtde Amostragem")
                .setLarguraTexto(15));
        sprAb51s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(999999999.999999)).setNome("Qtde Toler\u00e2ncia\nN\u00e3o Conformidade")
                .setLarguraTexto(15));
        sprAb51s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprAb51s.configuraSpread();

        //---- sprAb511s ----
        sprAb511s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Local")
                .setLarguraTexto(15));
        sprAb511s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(999999999.999999)).setNome("Estoque M\u00ednimo")
                .setLarguraTexto(15));
        sprAb511s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(999999999.999999)).setNome("Estoque M\u00e1ximo")
                .setLarguraTexto(15));
        sprAb511s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(999999999.999999)).setNome("Ponto de Pedido")
                .setLarguraTexto(15));
        sprAb511s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprAb511s.configuraSpread();

        //---- controleAb511local ----
        controleAb511local = new ControleDeNavegacao(Ab19.class){
            @Override
            public ParametrosWhere getWhereNavegacao(Integer indice) {
                return ParametrosWhere.createWhere(
                    "ab19grupo = :grupo "+RootDAO.getWhereEmpresa("AND", Ab19.class, CGS0602.this.getIdClientServer())
                    ,"grupo",10);//grupo 10 = LOCALIZACAO
            }
        };
        controleAb511local.adicionaComponente(sprAb511s, "ab19codigo", "Local", true);
        //------------ FIM FORM SETTINGS ------------

        //--- Controles personalizados ---
        txtAa50bruto.setMaxValue(9999999.999999);

        //--- Atalhos de teclado ---
        InputMap inputMap = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        KeyStroke f10KeyStroke = KeyStroke.getKeyStroke("F10");
        AbstractAction acaoPesquisar = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                efetuarPesquisaPalavrasItens();
            }
        };
        inputMap.put(f10KeyStroke, "CONSULTAITENS");
        rootPane.getActionMap().put("CONSULTAITENS", acaoPesquisar);

        //-- Entidades obrigatorias
        setEntidadesObrigatorias(Aa65.class);
        //-- Controle de foco
        super.setComponenteFocoInicial(rdoAb50mps0);
        super.setFocusOrder(rdoAb50mps0
                , rdoAb50mps1
                , rdoAb50mps2
                , txtAb50codigo
                , txtAa50na
                , chkAb50grupo
                , txtAb50reduzido
                , txtAb50ean
                , txtAb50livre
                , txtAa50descr
                , txtAa50complem
                , txtAa50bruto
                , txtAa50liq
                , cmbAa50codenq
                , txtAa50arqext
                , txtAa50espec
                , txtAa50obs
                , txtAb50fcusodnf
                , txtAb50cvdnf
                , txtAb50coddnf
                , sprAb501s
                , nvgAb50umf
                , nvgAb50umv
                , nvgAb50umu
                , nvgAb50umi
                , nvgAb50umvol
                , nvgAb50umt
                , txtAb50fcfv
                , txtAb50fcvv
                , txtAb50fcvu
                , txtAb50fcvi
                , txtAb50fcui
                , txtAb50fcuc
                , txtAb50abc
                , txtAb50dtultinv
                , chkAb50inv
                , chkAb50movest
                , chkAb50dispcompra
                , chkAb50dispvenda
                , chkAb50itemterc
                , chkAb50incentivo
                , nvgAb50genero
                , txtAb50eant
                , txtAb50codenqlegal
                , nvgAb50ncm
                , nvgAb50csticms
                , nvgAb50cstipie
                , nvgAb50cstipis
                , nvgAb50cstpise
                , nvgAb50cstpiss
                , txtAb50cest
                , nvgAb50cstcofinse
                , nvgAb50cstcofinss
                , cmbAb50cstA
                , nvgAb50csosn
                , cmbAb50tipoRec
                , cmbAb50modBcIcms
                , cmbAb50modBcIcmsSt
                , cmbAb50class
                , cmbAb50tipo
                , cmbAb50rastreavel
                , nvgAb50stat
                , nvgAb50local
                , chkAb50icmsdif
                , txtAb50pontos
                , cmbAb50origemcred
                , nvgAb50codbccred
                , cmbAb50clasreceita
                , nvgAb50codserv
                , cmbAb50codtribiss
                , cmbAb50indiciss
                , nvgAb50contrPrev
                , txtAb50txindireto
                , txtAb50txmargem
                , txtAb50tximpostos
                , txtAb50custo
                , txtAb50dtcusto
                , txtAb50maior
                , txtAb50dtmaior
                , txtAb50menor
                , txtAb50dtmenor
                , txtAb50ultimo
                , txtAb50dtultimo
                , txtAb50precolivre
                , txtAb50dtlivre
                , txtAb50precolivre1
                , txtAb50dtlivre1
                , txtAb50txcom0
                , txtAb50txcom1
                , txtAb50txcom2
                , txtAb50txcom3
                , txtAb50txcom4
                , txtAb50str0
                , txtAb50str1
                , txtAb50str2
                , txtAb50str3
                , txtAb50str4
                , txtAb50lotemin
                , txtAb50multilote
                , chkAb50cprahomol
                , txtAb50nivelcpra
                , txtAb50nivelvda
                , rdoAb50calcniveis0
                , rdoAb50calcniveis1
                , txtAb50estmax
                , txtAb50estmin
                , txtAb50estseg
                , txtAb50ptoped
                , txtAb50leadtime
                , txtAb50diasvalid
                , txtAb50vlr00
                , txtAb50vlr01
                , txtAb50vlr02
                , txtAb50vlr03
                , txtAb50vlr04
                , txtAb50vlr05
                , txtAb50vlr06
                , txtAb50vlr07
                , txtAb50vlr08
                , txtAb50vlr09
                , txtAb50vlr10
                , txtAb50vlr11
                , txtAb50vlr12
                , txtAb50vlr13
                , txtAb50vlr14
                , txtAb50vlr15
                , txtAb50vlr16
                , txtAb50vlr17
                , txtAb50vlr18
                , txtAb50vlr19
                , nvgAb50msg
                , sprAb502s
                , sprAb505s
                , sprAb506s
                , txtAb50bcicmsstant
                , txtAb50icmsstant
                , txtAb50bcicmsstatu
                , txtAb50icmsstatu
                , nvgAb50servReinf
                , pnlCriterio
                , sprAb507s
                , sprAb508s
                , sprAb509s
                , nvgAb50cce
                , nvgAb50ccs
                , nvgAb50nate
                , nvgAb50nats
                , nvgAb50codanp
                , nvgAb50ratccnat
                , pnlMpsInv.getRdoMaterial()
                , pnlMpsInv.getRdoProduto()
                , pnlMpsInv.getRdoServico()
                , nvgAb50codInv
                , pnlMps.getRdoMaterial()
                , pnlMps.getRdoProduto()
                , pnlMps.getRdoServico()
                , nvgAb50codMov
                , sprAb504s
                , cmbAb50cq
                , txtAb50txamostra
                , nvgAb50uma
                , cmbAb50loteserie
                , txtAb50txtolera
                , sprAb51s
        );
    }
}
