package sam.cliente.swing.tarefas.cgs;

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
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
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
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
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
import sam.cliente.swing.tarefas.sce.SCE2001;
import sam.cliente.swing.tarefas.spv.SPV0205;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa50DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.cgs.Ab19DAO;
import sam.dao.cgs.Ab502DAO;
import sam.dao.cgs.Ab505DAO;
import sam.dao.cgs.Ab506DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.cgs.Ab510DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.spc.Bd013DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.DialogNotValidException;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.cas.Aa29;
import sam.vo.cas.Aa50;
import sam.vo.cas.Aa55;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab10;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab44;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab501;
import sam.vo.cgs.Ab502;
import sam.vo.cgs.Ab504;
import sam.vo.cgs.Ab505;
import sam.vo.cgs.Ab506;
import sam.vo.cgs.Ab507;
import sam.vo.cgs.Ab508;
import sam.vo.cgs.Ab509;
import sam.vo.cgs.Ab51;
import sam.vo.cgs.Ab510;
import sam.vo.cgs.Ab511;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab55;
import sam.vo.cgs.Ab80;

/**
 * Cadastro de Itens.
 * <p>
 * Item registration screen. Builds the tabbed form: the general data tabs,
 * the unit and tax fields, the price and stock tabs, and the linked grids
 * and navigation controls.
 */
@SuppressWarnings("serial")
public class CGS0602 extends TelaCadastro {

    private TabbedPane tabbedPane1;
    private Panel panel25;
	/** contralador de componentes Swing referentes a imagem **/
    /** Campo Aa50 figura. */
    private ImageLabel imgAa50figura;
    private Panel panel26;
    private ScrollPane scrollPane8;
	/** contralador de componentes Swing referentes a espec **/
    /** Campo Aa50 espec. */
    private TextArea txtAa50espec;
    private Label lblAb50arqext;
	/** contralador de componentes Swing referentes a arquivos associados **/	
    /** Campo Aa50 arqext. */
    private TextFieldArquivo txtAa50arqext;
    private Button btnAbrir;
	/** contralador de componentes Swing referentes ao codigo codenq **/	
    /** Campo Aa50 codenq. */
    private ComboBox cmbAa50codenq;
    private Label label13;
    private Panel panel27;
    private Label lblAa50bruto;
	/** contralador de componentes Swing referentes a peso bruto medio (decimal) **/	
    /** Campo Aa50 bruto. */
    private TextFieldDecimal txtAa50bruto;
    private Label lblAa50liq;
	/** contralador de componentes Swing referentes a peso liquido medio (decimal) **/	
    /** Campo Aa50 liq. */
    private TextFieldDecimal txtAa50liq;
    private Panel panel28;
    private ScrollPane scrollPane7;
	/** contralador de componentes Swing referentes a observacoes sobre o item (string) **/	
    /** Campo Aa50 obs. */
    private TextArea txtAa50obs;
    private ScrollPane scrollPane9;
	/** contralador de componentes Swing referentes a descricao complementar (string) **/	
    /** Campo Aa50 complem. */
    private TextArea txtAa50complem;
    private Label label15;
    private Panel panel2;
    /** Campo Ab50 di. */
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
    /** Campo Ab50 dispcompra. */
    private CheckBox chkAb50dispcompra;
    private CheckBox chkAb50inv;
    private CheckBox chkAb50movest;
    /** Campo Ab50 dispvenda. */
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
    /** Campo Ab50 icmsdif. */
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
    private TextFieldString txtAb50cest;
    private Label label9;
    private ComboBox cmbAb50modBcIcms;
    private Label label10;
    private ComboBox cmbAb50modBcIcmsSt;
    private Label label12;
    private TextFieldNavegacao nvgAb50genero;
    private Label lblAb19genero;
    private Label lblAb50class3;
    private ComboBox cmbAb50origemcred;
    private Label labelAb50codserv7;
    private TextFieldNavegacao nvgAb50codbccred;
    private Label lblAb19codbccred;
    private Label label21;
    private ComboBox cmbAb50clasreceita;
    private Label labelAb50codserv11;
    private TextFieldNavegacao nvgAb50contrPrev;
    private Label lblAb55descr;
    private Label label17;
    private ComboBox cmbAb50indiciss;
    private ComboBox cmbAb50codtribiss;
    private Label label18;
    private Label label32;
    private TextFieldString txtAb50codenqlegal;
    private Label label39;
    private TextFieldString txtAb50eant;
    private Panel panel11;
    private Panel panel13;
    private Label lblAb50pmant;
    private TextFieldDecimal txtAb50pmant;
    private Label lblAb50pmatu;
    private TextFieldDecimal txtAb50pmatu;
    private Panel panel14;
    private Label lblAb50txindireto;
    private TextFieldDecimal txtAb50txindireto;
    private Label lblAb50txmargem;
    private TextFieldDecimal txtAb50txmargem;
    private Label lblAb50tximpostos;
    private TextFieldDecimal txtAb50tximpostos;
    private Panel panel15;
    private Label lblAb50custo;
    private TextFieldDecimal txtAb50custo;
    private Label lblAb50maior;
    private TextFieldDecimal txtAb50maior;
    private Label lblAb50menor;
    private TextFieldDecimal txtAb50menor;
    private Label lblAb50ultimo;
    private TextFieldDecimal txtAb50ultimo;
    private Label lblAb50precolivre;
    private TextFieldDecimal txtAb50precolivre;
    private TextFieldData txtAb50dtcusto;
    private TextFieldData txtAb50dtmaior;
    private TextFieldData txtAb50dtmenor;
    private TextFieldData txtAb50dtultimo;
    private TextFieldData txtAb50dtlivre;
    private Label lblAb50precolivre1;
    private TextFieldDecimal txtAb50precolivre1;
    private TextFieldData txtAb50dtlivre1;
    private Panel panel16;
    private Label lblAb50vlr00;
    private TextFieldDecimal txtAb50vlr00;
    private Label lblAb50vlr01;
    private TextFieldDecimal txtAb50vlr01;
    private Label lblAb50vlr02;
    private TextFieldDecimal txtAb50vlr02;
    private Label lblAb50vlr03;
    private TextFieldDecimal txtAb50vlr03;
    private Label lblAb50vlr04;
    private TextFieldDecimal txtAb50vlr04;
    private Label lblAb50vlr05;
    private TextFieldDecimal txtAb50vlr05;
    private Label lblAb50vlr06;
    private TextFieldDecimal txtAb50vlr06;
    private Label lblAb50vlr07;
    private TextFieldDecimal txtAb50vlr07;
    private Label lblAb50vlr08;
    private TextFieldDecimal txtAb50vlr08;
    private Label lblAb50vlr09;
    private TextFieldDecimal txtAb50vlr09;
    private Label lblAb50vlr10;
    private TextFieldDecimal txtAb50vlr10;
    private Label lblAb50vlr11;
    private TextFieldDecimal txtAb50vlr11;
    private Label lblAb50vlr12;
    private TextFieldDecimal txtAb50vlr12;
    private Label lblAb50vlr13;
    private TextFieldDecimal txtAb50vlr13;
    private Label lblAb50vlr14;
    private TextFieldDecimal txtAb50vlr14;
    private Label lblAb50vlr15;
    private TextFieldDecimal txtAb50vlr15;
    private Label lblAb50vlr16;
    private TextFieldDecimal txtAb50vlr16;
    private Label lblAb50vlr17;
    private TextFieldDecimal txtAb50vlr17;
    private Label lblAb50vlr18;
    private TextFieldDecimal txtAb50vlr18;
    private Label lblAb50vlr19;
    private TextFieldDecimal txtAb50vlr19;
    private Panel panel17;
    private Label lblAb50str0;
    private TextFieldString txtAb50str0;
    private Label lblAb50str1;
    private TextFieldString txtAb50str1;
    private Label lblAb50str2;
    private TextFieldString txtAb50str2;
    private Label lblAb50str3;
    private TextFieldString txtAb50str3;
    private Label lblAb50str4;
    private TextFieldString txtAb50str4;
    private Panel panel18;
    private Label lblAb50txcom0;
    private TextFieldDecimal txtAb50txcom0;
    private Label lblAb50txcom1;
    private TextFieldDecimal txtAb50txcom1;
    private Label lblAb50txcom2;
    private TextFieldDecimal txtAb50txcom2;
    private Label lblAb50txcom3;
    private TextFieldDecimal txtAb50txcom3;
    private Label lblAb50txcom4;
    private TextFieldDecimal txtAb50txcom4;
    private Panel panel19;
    private Label lblAb50lotemin;
    private TextFieldDecimal txtAb50lotemin;
    private Label lblAb50multilote;
    private TextFieldDecimal txtAb50multilote;
    /** Campo Ab50 cprahomol. */
    private CheckBox chkAb50cprahomol;
    private Label lblAb50nivelcpra;
    private TextFieldSpinnerInteger txtAb50nivelcpra;
    private Label lblAb50nivelvda;
    private TextFieldSpinnerInteger txtAb50nivelvda;
    private Label label2;
    private Panel panel21;
    private Panel panel22;
    private RadioButton rdoAb50calcniveis1;
    private RadioButton rdoAb50calcniveis0;
    private Label lblAb50estmax;
    private TextFieldDecimal txtAb50estmax;
    private Label lblAb50estmin;
    private TextFieldDecimal txtAb50estmin;
    private Label lblAb50estseg;
    private TextFieldDecimal txtAb50estseg;
    private Label lblAb50ptoped;
    private TextFieldDecimal txtAb50ptoped;
    private Label lblAb50leadtime;
    private TextFieldInteger txtAb50leadtime;
    private Label label11;
    private TextFieldNavegacao nvgAb50msg;
    private ScrollPane scrollPane6;
    private TextArea txtAb19descrMsg;
    private Label label16;
    private ScrollPane scrollPane10;
    private TextArea txtAb50obs;
    private Panel panel33;
    private RadioButton rdoAb50calcvalid0;
    private RadioButton rdoAb50calcvalid1;
    private RadioButton rdoAb50calcvalid2;
    private TextFieldInteger txtAb50diasvalid;
    private Label label28;
    private Label label37;
    private CheckBox chkAb50indescala;
    private TextFieldString txtAb50cnpjfab;
    private Label label38;
    private Panel panel12;
    private Panel panel23;
    private ScrollPane scrollPane4;
    /** Campo Ab502 s. */
    private Spread sprAb502s;
    /** Campo gerar dados estados. */
    private Button btnGerarDadosEstados;
    private Panel panel9;
    private ScrollPane scrollPane1;
    /** Campo Ab505 s. */
    private Spread sprAb505s;
    /** Campo gerar dados municipios. */
    private Button btnGerarDadosMunicipios;
    private Panel panel10;
    private ScrollPane scrollPane2;
    /** Campo Ab506 s. */
    private Spread sprAb506s;
    /** Campo gerar dados entidades. */
    private Button btnGerarDadosEntidades;
    private Panel pnlControleAb52;
    /** Campo Ab50 cod copia. */
    private TextFieldNavegacao nvgAb50codCopia;
    private Label lblAa50naCopia;
    private PanelRadioMPS pnlMpsCopia;
    /** Campo Estados. */
    private CheckBox chkEstados;
    /** Campo Municipios. */
    private CheckBox chkMunicipios;
    /** Campo Entidades. */
    private CheckBox chkEntidades;
    private Button btnImportarValoresEstadosMunicipiosEntidades;
    private Panel panel3;
    private PanelCriterio pnlCriterio;
    private Panel pnlControleAb51;
    private TextFieldNavegacao nvgAb50codInv;
    private Label lblAa50naInv;
    private PanelRadioMPS pnlMpsInv;
    private Panel pnlControleAb50;
    private TextFieldNavegacao nvgAb50codMov;
    private Label lblAa50na;
    private PanelRadioMPS pnlMps;
    private Label lblAb50codanp;
    private TextFieldNavegacao nvgAb50codanp;
    private Label lblAb19descr2;
    private Panel panel29;
    private Label labelAb50nat;
    private TextFieldNavegacao nvgAb50nate;
    private Label lblNaturezaE;
    private Label lblNaturezaS;
    private TextFieldNavegacao nvgAb50nats;
    private Label labelAb50nat2;
    private Panel panel30;
    private Label label22;
    private Label label23;
    private TextFieldNavegacao nvgAb50cce;
    private TextFieldNavegacao nvgAb50ccs;
    private Label lblCCustoE;
    private Label lblCCustoS;
    private Panel panel31;
    private Label label24;
    private TextFieldDecimal txtAb50bcicmsstant;
    private TextFieldDecimal txtAb50icmsstant;
    private Label label25;
    private Label label26;
    private Label label27;
    private TextFieldDecimal txtAb50icmsstatu;
    private TextFieldDecimal txtAb50bcicmsstatu;
    private ScrollPane scrollPane11;
    private Spread sprAb507s;
    private ScrollPane scrEspecLctosSCQ;
    private Spread sprAb509s;
    private ScrollPane scrEspecLctosSCE;
    private Spread sprAb508s;
    private Label label33;
    private TextFieldNavegacao nvgAb50ratccnat;
    private Label lblAb44nome;
    private Label labelAb50codserv12;
    private TextFieldNavegacao nvgAb50servReinf;
    private Label lblAb19descrServReinf;
    private Panel panel6;
    private Panel panel32;
    private ScrollPane scrollPane3;
    private Spread sprAb504s;
    private Panel panel20;
    private Label lblAb50cq;
    private ComboBox cmbAb50cq;
    private Label lblAb50txamostra;
    private TextFieldDecimal txtAb50txamostra;
    private Label lblAb50umf2;
    private TextFieldNavegacao nvgAb50uma;
    private Label label30;
    private Label label31;
    private TextFieldDecimal txtAb50txtolera;
    private ScrollPane scrollPane12;
    private Spread sprAb51s;
    private Label label5;
    private Button btnReplicarQuantidades;
    private ComboBox cmbAb50loteserie;
    private Label label34;
    private TextFieldNavegacao nvgAb50amostragem;
    private Label lblAa55descr;
    private Label label35;
    private Panel panel34;
    private ScrollPane scrollPane13;
    private Spread sprAb511s;
    private Panel panel4;
    /** Campo Ab50 grupo. */
    private CheckBox chkAb50grupo;
    private Label lblAa50descr1;
	/** contralador de componentes Swing referentes a nome abreviado (string) **/
    /** Campo name Aa50 na. */
    private TextFieldString txtAa50na;
    private Panel pnlMPS;
    /** Campo rdo Ab50 mps0. */
    private RadioButton rdoAb50mps0;
    /** Campo rdo Ab50 mps1. */
    private RadioButton rdoAb50mps1;
    private RadioButton rdoAb50mps2;
    private Label lblAb50codigo2;
    /** Campo codigo Ab50. */
    private TextFieldString txtAb50codigo;
    private Label lblAb50reduzido2;
    private TextFieldInteger txtAb50reduzido;
    private TextFieldString txtAb50ean;
    private Label lblAb50ean2;
    private TextFieldString txtAb50livre;
    private Label lblAb50livre;
    private ScrollPane scrollPane5;
	/** contralador de componentes Swing referentes a descricao (string) **/
    /** Campo Descr Aa50. */
    private TextArea txtAa50descr;
    private Label label14;
    private Label label36;

    // DAOs
    private Ab01DAO ab01Dao;
    private Aa131DAO aa131dao;
    private Ab19DAO ab19dao;
	/** atributos de acesso a dados **/
    private Ab50DAO ab50Dao;
    /** Campo aa50 Dao. */
    private Aa50DAO aa50Dao;
    private Ab03DAO ab03dao;
    /** Campo ab502 Dao. */
    private Ab502DAO ab502Dao;
    /** Campo ab505 Dao. */
    private Ab505DAO ab505Dao;
    /** Campo ab506 Dao. */
    private Ab506DAO ab506Dao;
    private Ab510DAO ab510Dao;
    private Bd013DAO bd013Dao;

    // controles de navegação
    private ControleDeNavegacao controleAb50codigo;
    private ControleDeNavegacao controleAb50codInv;
    /** Campo controle Ab50 cod copia. */
    private ControleDeNavegacao controleAb50codCopia;
    private ControleDeNavegacao controleAb50ncm;
    private ControleDeNavegacao controleAb50contrprev;
    private ControleDeNavegacao controleAb50genero;
    private ControleDeNavegacao controleAb50codserv;
    private ControleDeNavegacao controleAb50codanp;
    private ControleDeNavegacao controleAb50local;
    private ControleDeNavegacao controleAb50stat;
    private ControleDeNavegacao controleAb50nate;
    private ControleDeNavegacao controleAb50nats;
    private ControleDeNavegacao controleAb50cce;
    private ControleDeNavegacao controleAb50ccs;
    private ControleDeNavegacao controleAb50ratccnat;
    private ControleDeNavegacao controleAb507cta;
    private ControleDeNavegacao controleAb50msg;
    private ControleDeNavegacao controleAb508espec;
    private ControleDeNavegacao controleAb509espec;
    private ControleDeNavegacao controleAb509ent;
    private ControleDeNavegacao controleAb50umu;
    private ControleDeNavegacao controleAb50umv;
    private ControleDeNavegacao controleAb50umf;
    private ControleDeNavegacao controleAb50umi;
    private ControleDeNavegacao controleAb50umvol;
    private ControleDeNavegacao controleAb50uma;
    private ControleDeNavegacao controleAb50umt;
    private ControleDeNavegacao controleAb50csosn;
    private ControleDeNavegacao controleAb50csticms;
    private ControleDeNavegacao controleAb50cstpise;
    private ControleDeNavegacao controleAb50cstipie;
    private ControleDeNavegacao controleAb50cstcofinse;
    private ControleDeNavegacao controleAb50cstpiss;
    private ControleDeNavegacao controleAb50cstipis;
    private ControleDeNavegacao controleAb50cstcofinss;
    private ControleDeNavegacao controleAb50codbccred;
    private ControleDeNavegacao controleAb50amostragem;
    private ControleDeNavegacao controleAb501umc;
    /** Campo controle Ab502 uf. */
    private ControleDeNavegacao controleAb502uf;
    private ControleDeNavegacao controleAb504item;
    /** Campo controle Ab505 munic. */
    private ControleDeNavegacao controleAb505munic;
    /** Campo controle Ab506 ent. */
    private ControleDeNavegacao controleAb506ent;
    private ControleDeNavegacao controleAb511local;
    private ControleDeNavegacao controleAb50servreinf;

    // variáveis
    private Decimal cadGrupoInv;
    private Decimal repetirEANCadItem;
    private Label[] listLblVlr;
    private TextFieldDecimal[] listTxtVlr;
    private boolean temTipo;

    /**
     * Atributo usado para manter o código do item de material, do produto ou do servico visualizado.
     */
    private Long idItemSendoVisualizado = null;
    /** Campo qt grau mat. */
    private int qtGrauMat;
    /** Campo qt dig mat. */
    private int[] qtDigMat;
    /** Campo qt grau prod. */
    private int qtGrauProd;
    /** Campo qt dig prod. */
    private int[] qtDigProd;
    /** Campo qt grau serv. */
    private int qtGrauServ;
    /** Campo qt dig serv. */
    private int[] qtDigServ;
    private Map<String, String> ccp;
    /** Campo ab502s dec. */
    private List<Ab01> ab502sDec;
    /** Campo ab502s str. */
    private List<Ab01> ab502sStr;
    /** Campo ab505s dec. */
    private List<Ab01> ab505sDec;
    /** Campo ab505s str. */
    private List<Ab01> ab505sStr;
    /** Campo ab506s dec. */
    private List<Ab01> ab506sDec;
    /** Campo ab506s str. */
    private List<Ab01> ab506sStr;
    /** Campo acesso MP s. */
    /**
     * Atributo usado para obter o acesso a itens de MPS
     */
    private Integer[] AcessoMPS;
    /** Campo mapa Valores. */
    /**
     * atributo com os valores possíveis em campos.
     */
    private HashMap<Integer, String> mapValores;
    private String operacaoLocal = null;

    public CGS0602(Frame frame) {
        this(frame, null, true);
    }
    
    public CGS0602(Frame parent, Long idItemSendoVisualizado, boolean habilitaChamadas) {
        super(parent, new Ab50(), new String[0],
              new String[]{
                    "ab50mps;MPS;C",//0
                    "ab50codigo;Código;C",//1
                    "aa50na;Nome Abreviado;N",//2
                    "aa50descr;Descrição;N",//3
                    "aa50complem;Descr Compl;N",//4
                    "aa50espec;Espec Técnicas;N",//5
                    "aa50obs;Observação Geral;N",//6
                    "aa50bruto;Peso Bruto;N",//7
                    "aa50liq;Peso Líquido;N",//8
                    "ab50reduzido;Reduzido;N",//9
                    "ab50ean;EAN;N",//10
                    "ab50livre;Livre;N",//11
                    "ab50tipo;Tipo;N",//12
                    "ab50umf;Unid. Fat.;N",//13
                    "ab50umv;Unid. Venda;N",//14
                    "ab50umu;Unid. Uso;N",//15
                    "ab50umi;Unid. Inv;N",//16
                    "ab50umvol;Unid. Vol;N",//17
                    "ab50fcfv;Fator Fat-Venda;N",//18
                    "ab50fcvv;Fator Venda-Vol;N",//19
                    "ab50fcvu;Fator Venda-Uso;N",//20
                    "ab50fcvi;Fator Venda-Inv;N",//21
                    "ab50fcui;Fator Uso-Inv;N",//22
                    "ab19genero.ab19codigo;Gênero;N",//23
                    "ab19genero.ab19descr;Descrição Gênero;N",//24
                    "ab10codigo;NCM;N",//25
                    "ab10nome;Nome NCM;N",//26
                    "ab10txipi;Alíquota de IPI;N",//27
                    "ab50codenqlegal;Enquadramento legal do IPI;N",//28
                    "ab55codigo;Atividade Contr. Previdenciária;N",//29
                    "ab55descr;Descrição Atividade Contr. Previdenciária;N",//30
                    "ab19local.ab19codigo;Local;N",//31
                    "ab54codigo;Status;N",//32
                    "ab50abc;ABC;N",//33
                    "ab50inv;Inventário;N",//34
                    "ab50dtultinv;Data Último Inventário;N",//35
                    "ab50itemterc;Item de Terceiros;N",//36
                    "ab50class;Classificação do Item;N",//37
                    "ab50tiporec;Tipo de Receita;N",//38
                    "ab50rastreavel;Controle de Rastreabilidade;N",//39
                    "ab50txcom0;Tx Comis 0;N",//40
                    "ab50txcom1;Tx Comis 1;N",//41
                    "ab50txcom2;Tx Comis 2;N",//42
                    "ab50txcom3;Tx Comis 3;N",//43
                    "ab50txcom4;Tx Comis 4;N",//44
                    "ab50vlr0;Valor 0;N",//45
                    "ab50vlr1;Valor 1;N",//46
                    "ab50vlr2;Valor 2;N",//47
                    "ab50vlr3;Valor 3;N",//48
                    "ab50vlr4;Valor 4;N",//49
                    "ab50vlr5;Valor 5;N",//50
                    "ab50vlr6;Valor 6;N",//51
                    "ab50vlr7;Valor 7;N",//52
                    "ab50vlr8;Valor 8;N",//53
                    "ab50vlr9;Valor 9;N",//54
                    "ab50vlr10;Valor 10;N",//55
                    "ab50vlr11;Valor 11;N",//56
                    "ab50vlr12;Valor 12;N",//57
                    "ab50vlr13;Valor 13;N",//58
                    "ab50vlr14;Valor 14;N",//59
                    "ab50vlr15;Valor 15;N",//60
                    "ab50vlr16;Valor 16;N",//61
                    "ab50vlr17;Valor 17;N",//62
                    "ab50vlr18;Valor 18;N",//63
                    "ab50vlr19;Valor 19;N",//64
                    "ab50str0;Texto 0;N",//65
                    "ab50str1;Texto 1;N",//66
                    "ab50str2;Texto 2;N",//67
                    "ab50str3;Texto 3;N",//68
                    "ab50str4;Texto 4;N",//69
                    "ab50coddnf;DNF;N",//70
                    "ab50fcusodnf;Fator DNF;N",//71
                    "ab50cvdnf;Capacidade volumétrica DNF;N",//72
                    "ab19CodServ.ab19codigo;Tipo do Serviço;N",//73
                    "ab19CodAnp.ab19codigo;Cód Sefaz;N",//74
                    "ab50icmsdif;Diferimento 48.042;N",//75
                    "ab50pontos;Pontos p/ Venda;N",//76
                    "ab50estmax;Estoque Máximo;N",//77
                    "ab50estmin;Estoque Mínimo;N",//78
                    "ab50estseg;Estoque de Segurança;N",//79
                    "ab50ptoped;Ponto de Pedido;N",//80
                    "ab50calcniveis;Cálculo dos níveis de estoque;N",//81
                    "ab50leadtime;Lead-time de compra;N",//82
                    "ab50lotemin;Lote mínimo de compra em umu;N",//83
                    "ab50multilote;Multiplicador do lote mínimo de compra;N",//84
                    "ab50cprahomol;Compra autorizada somente de forn. homologados;N",//85
                    "ab50nivelcpra;Nível do usuário autorizado a comprar;N",//86
                    "ab50nivelvda;Nível do usuário autorizado a vender;N",//87
                    "ab50pmant;Preço médio anterior;N",//88
                    "ab50pmatu;Preço médio atual;N",//89
                    "ab50custo;Preço de custo;N",//90
                    "ab50maior;Maior preço;N",//91
                    "ab50menor;Menor preço;N",//92
                    "ab50ultimo;Último preço;N",//93
                    "ab50precolivre;Preço livre;N",//94
                    "ab50dtcusto;Data atualização preço de custo;N",//95 
                    "ab50dtmaior;Data atualização maior preço;N",//96
                    "ab50dtmenor;Data atualização menor preço;N",//97
                    "ab50dtultimo;Data atualização último preço;N",//98
                    "ab50dtlivre;Data atualização preço livre;N",//99
                    "ab50txindireto;Taxa de custo indireto para formação de preços;N",//100
                    "ab50txmargem;Taxa de margem para formação de preços;N",//101
                    "ab50tximpostos;Taxa de impostos para formação de preços;N",//102
                    "ab40nate.ab40codigo;Natureza Financeira Entrada;N",//103
                    "ab40nate.ab40nome;Nome Natureza Entrada;N",//104
                    "ab40nats.ab40codigo;Natureza Financeira Saída;N",//105
                    "ab40nats.ab40nome;Nome Natureza Saída;N",//106
                    "ab20cce.ab20codigo;Cód. C.Custo Entrada;N",//107
                    "ab20cce.ab20nome;Nome C.Custo Entrada;N",//108
                    "ab20ccs.ab20codigo;Cód. C.Custo Saída;N",//109
                    "ab20ccs.ab20nome;Nome C.Custo Saída;N",//110                   
                    "ab50diasvalid;Dias de validade após data de fabricação;N",//111
                    "ab50dispvenda;Disponível para venda;N",//112
                    "ab50dispcompra;Disponível para compra;N",//113
                    "ab50movest;Movimentar estoque;N",//114
                    "ab50cq;Controle de qualidade;N",//115
                    "ab50txamostra;Taxa de amostra para análise de qualidade;N",//116
                    "ab50atulctos;Necessário atualizar os lançamentos;N",//117
                    "ab50csta;Origem da mercadoria - CST;N",//118
                    "ab19CstIcms.ab19codigo;CST ICMS;N",//119
                    "ab19CstIpie.ab19codigo;CST IPI ENT;N",//120
                    "ab19CstPise.ab19codigo;CST PIS ENT;N",//121
                    "ab19CstCofinse.ab19codigo;CST COFINS ENT;N",//122
                    "ab19CstIpis.ab19codigo;CST IPI SAI;N",//123
                    "ab19CstPiss.ab19codigo;CST PIS SAI;N",//124
                    "ab19CstCofinss.ab19codigo;CST COFINS SAI;N",//125
                    "ab19csosn.ab19codigo;CSOSN;N",//126
                    "ab19csosn.ab19descr;Descrição CSOSN;N",//127
                    "ab19codbc.ab19codigo;Código de BC do crédito de Pis/Cofins;N",//128
                    "ab19codbc.ab19descr;Descrição do Código de BC do crédito de Pis/Cofins;N",//129
                    "ab50modbcicms;Modalidade da BC do ICMS;N",//130
                    "ab50modbcicmsst;Modalidade da BC do ICMS ST;N",//131
                    "ab50origemcred;Origem crédito Pis/Cofins;N",//132
                    "ab50clasreceita;Clas Receita Rateio Créditos Pis/Cofins;N",//133
   //CEST - codigo especificador da substituição tributária
                           "ab50cest;CEST;N",//134
   //informações da Mensagem
                           "ab19Msg.ab19codigo;Mensagem;N",//135
                           "ab19Msg.ab19descr;Descrição Mensagem;N",//136 
                           "ab50obs;Observação (Empresa);N",//137
                           "ab50di;Data da invativação;N",//138
                           "aa50arqfig;Arquivo externo anexo de figura;N"//139
                    },
              "INNER JOIN Aa50 ON ab50item = aa50id" +
              " LEFT JOIN Ab19 ab19genero ON ab50genero = ab19genero.ab19id" +
              " LEFT JOIN Ab10 ON ab50ncm = ab10id" +
              " LEFT JOIN Ab19 ab19local ON ab50local = ab19local.ab19id" +
              " LEFT JOIN Ab54 ON ab50stat = ab54id" +
              " LEFT JOIN Ab19 ab19CodServ ON ab50codserv = ab19CodServ.ab19id" +
              " LEFT JOIN Ab19 ab19CodAnp ON ab50codanp = ab19CodAnp.ab19id" +
              " LEFT JOIN Ab40 ab40nate ON ab50nate = ab40nate.ab40id" +
              " LEFT JOIN Ab40 ab40nats ON ab50nats = ab40nats.ab40id" +
              " LEFT JOIN Ab19 ab19CstIcms ON ab50csticms = ab19CstIcms.ab19id" +
              " LEFT JOIN Ab19 ab19CstIpie ON ab50cstipie = ab19CstIpie.ab19id" +
              " LEFT JOIN Ab19 ab19CstPise ON ab50cstpise = ab19CstPise.ab19id" +
              " LEFT JOIN Ab19 ab19CstCofinse ON ab50cstcofinse = ab19CstCofinse.ab19id" + 
              " LEFT JOIN Ab19 ab19Msg ON ab50msg = ab19Msg.ab19id" + //relacionamento da entidade mensagem com a tabela Ab19
              " LEFT JOIN Ab19 ab19CstIpis ON ab50cstipis = ab19CstIpis.ab19id" +
              " LEFT JOIN Ab19 ab19CstPiss ON ab50cstpiss = ab19CstPiss.ab19id" +
              " LEFT JOIN Ab19 ab19CstCofinss ON ab50cstcofinss = ab19CstCofinss.ab19id" +
              " LEFT JOIN Ab19 ab19codbc ON ab50codbccred = ab19codbc.ab19id" +
              " LEFT JOIN Ab55 ON ab55id = ab50contrprev" +
              " LEFT JOIN Ab20 ab20cce ON ab50cce = ab20cce.ab20id" +
              " LEFT JOIN Ab20 ab20ccs ON ab50ccs = ab20ccs.ab20id" +
              " LEFT JOIN Ab19 ab19csosn ON ab50csosn = ab19csosn.ab19id ");
        inicializarTela(idItemSendoVisualizado, habilitaChamadas);
    }

    public CGS0602(Dialog parent, Long idItemSendoVisualizado, boolean habilitaChamadas) {
        super(parent, new Ab50(), new String[0],
              new String[]{
                    "ab50mps;MPS;C",//0
                    "ab50codigo;Código;C",//1
                    "aa50na;Nome Abreviado;N",//2
                    "aa50descr;Descrição;N",//3
                    "aa50complem;Descr Compl;N",//4
                    "aa50espec;Espec Técnicas;N",//5
                    "aa50obs;Observação Geral;N",//6
                    "aa50bruto;Peso Bruto;N",//7
                    "aa50liq;Peso Líquido;N",//8
                    "ab50reduzido;Reduzido;N",//9
                    "ab50ean;EAN;N",//10
                    "ab50livre;Livre;N",//11
                    "ab50tipo;Tipo;N",//12
                    "ab50umf;Unid. Fat.;N",//13
                    "ab50umv;Unid. Venda;N",//14
                    "ab50umu;Unid. Uso;N",//15
                    "ab50umi;Unid. Inv;N",//16
                    "ab50umvol;Unid. Vol;N",//17
                    "ab50fcfv;Fator Fat-Venda;N",//18
                    "ab50fcvv;Fator Venda-Vol;N",//19
                    "ab50fcvu;Fator Venda-Uso;N",//20
                    "ab50fcvi;Fator Venda-Inv;N",//21
                    "ab50fcui;Fator Uso-Inv;N",//22
                    "ab19genero.ab19codigo;Gênero;N",//23
                    "ab19genero.ab19descr;Descrição Gênero;N",//24
                    "ab10codigo;NCM;N",//25
                    "ab10nome;Nome NCM;N",//26
                    "ab10txipi;Alíquota de IPI;N",//27
                    "ab50codenqlegal;Enquadramento legal do IPI;N",//28
                    "ab55codigo;Atividade Contr. Previdenciária;N",//29
                    "ab55descr;Descrição Atividade Contr. Previdenciária;N",//30
                    "ab19local.ab19codigo;Local;N",//31
                    "ab54codigo;Status;N",//32
                    "ab50abc;ABC;N",//33
                    "ab50inv;Inventário;N",//34
                    "ab50dtultinv;Data Último Inventário;N",//35
                    "ab50itemterc;Item de Terceiros;N",//36
                    "ab50class;Classificação do Item;N",//37
                    "ab50tiporec;Tipo de Receita;N",//38
                    "ab50rastreavel;Controle de Rastreabilidade;N",//39
                    "ab50txcom0;Tx Comis 0;N",//40
                    "ab50txcom1;Tx Comis 1;N",//41
                    "ab50txcom2;Tx Comis 2;N",//42
                    "ab50txcom3;Tx Comis 3;N",//43
                    "ab50txcom4;Tx Comis 4;N",//44
                    "ab50vlr0;Valor 0;N",//45
                    "ab50vlr1;Valor 1;N",//46
                    "ab50vlr2;Valor 2;N",//47
                    "ab50vlr3;Valor 3;N",//48
                    "ab50vlr4;Valor 4;N",//49
                    "ab50vlr5;Valor 5;N",//50
                    "ab50vlr6;Valor 6;N",//51
                    "ab50vlr7;Valor 7;N",//52
                    "ab50vlr8;Valor 8;N",//53
                    "ab50vlr9;Valor 9;N",//54
                    "ab50vlr10;Valor 10;N",//55
                    "ab50vlr11;Valor 11;N",//56
                    "ab50vlr12;Valor 12;N",//57
                    "ab50vlr13;Valor 13;N",//58
                    "ab50vlr14;Valor 14;N",//59
                    "ab50vlr15;Valor 15;N",//60
                    "ab50vlr16;Valor 16;N",//61
                    "ab50vlr17;Valor 17;N",//62
                    "ab50vlr18;Valor 18;N",//63
                    "ab50vlr19;Valor 19;N",//64
                    "ab50str0;Texto 0;N",//65
                    "ab50str1;Texto 1;N",//66
                    "ab50str2;Texto 2;N",//67
                    "ab50str3;Texto 3;N",//68
                    "ab50str4;Texto 4;N",//69
                    "ab50coddnf;DNF;N",//70
                    "ab50fcusodnf;Fator DNF;N",//71
                    "ab50cvdnf;Capacidade volumétrica DNF;N",//72
                    "ab19CodServ.ab19codigo;Tipo do Serviço;N",//73
                    "ab19CodAnp.ab19codigo;Cód Sefaz;N",//74
                    "ab50icmsdif;Diferimento 48.042;N",//75
                    "ab50pontos;Pontos p/ Venda;N",//76
                    "ab50estmax;Estoque Máximo;N",//77
                    "ab50estmin;Estoque Mínimo;N",//78
                    "ab50estseg;Estoque de Segurança;N",//79
                    "ab50ptoped;Ponto de Pedido;N",//80
                    "ab50calcniveis;Cálculo dos níveis de estoque;N",//81
                    "ab50leadtime;Lead-time de compra;N",//82
                    "ab50lotemin;Lote mínimo de compra em umu;N",//83
                    "ab50multilote;Multiplicador do lote mínimo de compra;N",//84
                    "ab50cprahomol;Compra autorizada somente de forn. homologados;N",//85
                    "ab50nivelcpra;Nível do usuário autorizado a comprar;N",//86
                    "ab50nivelvda;Nível do usuário autorizado a vender;N",//87
                    "ab50pmant;Preço médio anterior;N",//88
                    "ab50pmatu;Preço médio atual;N",//89
                    "ab50custo;Preço de custo;N",//90
                    "ab50maior;Maior preço;N",//91
                    "ab50menor;Menor preço;N",//92
                    "ab50ultimo;Último preço;N",//93
                    "ab50precolivre;Preço livre;N",//94
                    "ab50dtcusto;Data atualização preço de custo;N",//95 
                    "ab50dtmaior;Data atualização maior preço;N",//96
                    "ab50dtmenor;Data atualização menor preço;N",//97
                    "ab50dtultimo;Data atualização último preço;N",//98
                    "ab50dtlivre;Data atualização preço livre;N",//99
                    "ab50txindireto;Taxa de custo indireto para formação de preços;N",//100
                    "ab50txmargem;Taxa de margem para formação de preços;N",//101
                    "ab50tximpostos;Taxa de impostos para formação de preços;N",//102
                    "ab40nate.ab40codigo;Natureza Financeira Entrada;N",//103
                    "ab40nate.ab40nome;Nome Natureza Entrada;N",//104
                    "ab40nats.ab40codigo;Natureza Financeira Saída;N",//105
                    "ab40nats.ab40nome;Nome Natureza Saída;N",//106
                    "ab20cce.ab20codigo;Cód. C.Custo Entrada;N",//107
                    "ab20cce.ab20nome;Nome C.Custo Entrada;N",//108
                    "ab20ccs.ab20codigo;Cód. C.Custo Saída;N",//109
                    "ab20ccs.ab20nome;Nome C.Custo Saída;N",//110                   
                    "ab50diasvalid;Dias de validade após data de fabricação;N",//111
                    "ab50dispvenda;Disponível para venda;N",//112
                    "ab50dispcompra;Disponível para compra;N",//113
                    "ab50movest;Movimentar estoque;N",//114
                    "ab50cq;Controle de qualidade;N",//115
                    "ab50txamostra;Taxa de amostra para análise de qualidade;N",//116
                    "ab50atulctos;Necessário atualizar os lançamentos;N",//117
                    "ab50csta;Origem da mercadoria - CST;N",//118
                    "ab19CstIcms.ab19codigo;CST ICMS;N",//119
                    "ab19CstIpie.ab19codigo;CST IPI ENT;N",//120
                    "ab19CstPise.ab19codigo;CST PIS ENT;N",//121
                    "ab19CstCofinse.ab19codigo;CST COFINS ENT;N",//122
                    "ab19CstIpis.ab19codigo;CST IPI SAI;N",//123
                    "ab19CstPiss.ab19codigo;CST PIS SAI;N",//124
                    "ab19CstCofinss.ab19codigo;CST COFINS SAI;N",//125
                    "ab19csosn.ab19codigo;CSOSN;N",//126
                    "ab19csosn.ab19descr;Descrição CSOSN;N",//127
                    "ab19codbc.ab19codigo;Código de BC do crédito de Pis/Cofins;N",//128
                    "ab19codbc.ab19descr;Descrição do Código de BC do crédito de Pis/Cofins;N",//129
                    "ab50modbcicms;Modalidade da BC do ICMS;N",//130
                    "ab50modbcicmsst;Modalidade da BC do ICMS ST;N",//131
                    "ab50origemcred;Origem crédito Pis/Cofins;N",//132
                    "ab50clasreceita;Clas Receita Rateio Créditos Pis/Cofins;N",//133
   //CEST - codigo especificador da substituição tributária
                           "ab50cest;CEST;N",//134
   //informações da Mensagem
                           "ab19Msg.ab19codigo;Mensagem;N",//135
                           "ab19Msg.ab19descr;Descrição Mensagem;N",//136
                           "ab50obs;Observação (Empresa);N",//137
                           "ab50di;Data da invativação;N",//138
                           "aa50arqfig;Arquivo externo anexo de figura;N"//139
                    },
              "INNER JOIN Aa50 ON ab50item = aa50id" +
              " LEFT JOIN Ab19 ab19genero ON ab50genero = ab19genero.ab19id" +
              " LEFT JOIN Ab10 ON ab50ncm = ab10id" +
              " LEFT JOIN Ab19 ab19local ON ab50local = ab19local.ab19id" +
              " LEFT JOIN Ab54 ON ab50stat = ab54id" +
              " LEFT JOIN Ab19 ab19CodServ ON ab50codserv = ab19CodServ.ab19id" +
              " LEFT JOIN Ab19 ab19CodAnp ON ab50codanp = ab19CodAnp.ab19id" +
              " LEFT JOIN Ab40 ab40nate ON ab50nate = ab40nate.ab40id" +
              " LEFT JOIN Ab40 ab40nats ON ab50nats = ab40nats.ab40id" +
              " LEFT JOIN Ab19 ab19CstIcms ON ab50csticms = ab19CstIcms.ab19id" +
              " LEFT JOIN Ab19 ab19CstIpie ON ab50cstipie = ab19CstIpie.ab19id" +
              " LEFT JOIN Ab19 ab19CstPise ON ab50cstpise = ab19CstPise.ab19id" +
              " LEFT JOIN Ab19 ab19CstCofinse ON ab50cstcofinse = ab19CstCofinse.ab19id" + 
              " LEFT JOIN Ab19 ab19Msg ON ab50msg = ab19Msg.ab19id" + //relacionamento da entidade mensagem com a tabela Ab19
              " LEFT JOIN Ab19 ab19CstIpis ON ab50cstipis = ab19CstIpis.ab19id" +
              " LEFT JOIN Ab19 ab19CstPiss ON ab50cstpiss = ab19CstPiss.ab19id" +
              " LEFT JOIN Ab19 ab19CstCofinss ON ab50cstcofinss = ab19CstCofinss.ab19id" +
              " LEFT JOIN Ab19 ab19codbc ON ab50codbccred = ab19codbc.ab19id" +
              " LEFT JOIN Ab55 ON ab55id = ab50contrprev" +
              " LEFT JOIN Ab20 ab20cce ON ab50cce = ab20cce.ab20id" +
              " LEFT JOIN Ab20 ab20ccs ON ab50ccs = ab20ccs.ab20id" +
              " LEFT JOIN Ab19 ab19csosn ON ab50csosn = ab19csosn.ab19id ");
        inicializarTela(idItemSendoVisualizado, habilitaChamadas);
    }    
    
    private void inicializarTela(Long idItemSendoVisualizado, boolean habilitaChamadas) {
        this.idItemSendoVisualizado = idItemSendoVisualizado;
        setTitle("CGS0602 - Itens");
        setModal(true);
        initComponents();
        super.getMenu().setMenuBuscaEnabled(habilitaChamadas);
        super.getMenu().setMenuExcluirEnabled(habilitaChamadas);
        super.getMenu().setMenuListaEnabled(habilitaChamadas);
        super.getMenu().setMenuNavegaEnabled(habilitaChamadas);
        super.getMenu().setMenuNovoEnabled(habilitaChamadas);
        super.getMenu().setMenuAlteraEnabled(habilitaChamadas);
        super.getMenu().setMenuConfiguraEnabled(habilitaChamadas);        
    }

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

	@Override
	protected boolean isTarefaValida() {
		try{
			// Validações
			// ---------------------------------------------------------------------------------------------
			ab01Dao = RootDAO.factory.getAb01DAO();
			
			cadGrupoInv = ab01Dao.findOneDecimalByCcp("CADGRUPOINV","AB50");	
			if (cadGrupoInv == null)
				throw new MultitecRuntimeException("Parâmetro CADGRUPOINV - AB50 não encontrado.");
			
			repetirEANCadItem = ab01Dao.findOneDecimalByCcp("REPETIREANCADITEM","AB50");
			
			// Carrega tipos de valores dos parâmetros
			String[] nomesVlr = new String[20];		
			for (int i=0 ; i<20 ; i++)
				nomesVlr[i] = "AB50VLR" + StringUtils.ajustarCampo(i, 2);

			
			Map map = ab01Dao.findStringByCcp(nomesVlr, "AB50");
			mapValores = new HashMap<>();
			for (int i=0 ; i<20 ; i++) {
				String s = "AB50VLR" + StringUtils.ajustarCampo(i, 2) ;
				
				String valorCcp = null;
				if (map != null && map.size()>0) 
					valorCcp = (String)map.get(s);
				
				if (valorCcp != null) 
					mapValores.put(i, valorCcp);
			}			

		} 
		catch (MultitecRuntimeException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			return false;
		} 
		catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}

		return true;
	}
	
	@Override
	protected void windowLoad() {
	try{	
		controleThread.setTitulo("Carregando tela...");
		
		aa131dao = RootDAO.factory.getAa131DAO();
	
		// Carrega Tipos
		//--------------------------------------------------------------------------------------------------		
		setMensagem("Carregando Tipos");
	
		List list = ab01Dao.findBetweenCcp("AB50TIPO00", "AB50TIPO99", "AB50");
		
		if (list == null || list.size()<=0) {
			Mensagem.exibirMensagem("Não existem tipos do item cadastrados nos parâmetros gerais.", TipoMensagem.WARNING);
			temTipo = false;
			dispose();
			return;
		}
		
		for (Ab01 ab : (List<Ab01>)list) 
			cmbAb50tipo.addItem(ab.getAb01ccp().substring(8,10) + "-" + ab.getAb01conteudo());
		temTipo = true;
		
		pnlCriterio.configurarPainel(ab03dao.findToItem(), false);
				
		cmbAb50rastreavel.addItens(aa131dao.findLegendaByNome("ab50rastreavel"));
		cmbAb50class.addItens(aa131dao.findLegendaByNome("ab50class"));
		cmbAb50cq.addItens(aa131dao.findLegendaByNome("ab50cq"));
		cmbAb50loteserie.addItens(aa131dao.findLegendaByNome("ab50loteserie"));

		cmbAb50tipoRec.addItens(aa131dao.findLegendaByNome("ab50tiporec"));
		cmbAb50cstA.addItens(aa131dao.findLegendaByNome("ab50csta")); 
		cmbAb50modBcIcms.addItens(aa131dao.findLegendaByNome("ab50modbcicms")); 
		cmbAb50modBcIcmsSt.addItens(aa131dao.findLegendaByNome("ab50modbcicmsst")); 
		cmbAb50indiciss.addItens(aa131dao.findLegendaByNome("ab50indiciss")); 
		cmbAb50codtribiss.addItens(aa131dao.findLegendaByNome("ab50codtribiss"));
		cmbAb50origemcred.addItens(aa131dao.findLegendaByNome("ab50origemcred")); 
		cmbAb50clasreceita.addItens(aa131dao.findLegendaByNome("ab50clasreceita"));
		((ColunaComboBox)sprAb509s.getColuna("Entidade no Lcto do SCE")).addItens(aa131dao.findLegendaByNome("ab509entsce"));
		((ColunaComboBox)sprAb509s.getColuna("Controle Qualidade")).addItens(aa131dao.findLegendaByNome("ab509cq"));

		somarDigitosGraus();
	
		exibeDadosLivres();
		
		// Configuração Spread de Estados
		// -------------------------------------------------------------
		ab502sDec = ab01Dao.findParametrosByNomes(new String[]{"AB502VLR00",
																			 "AB502VLR01",
																			 "AB502VLR02",
																			 "AB502VLR03",
																			 "AB502VLR04",
																			 "AB502VLR05",
																			 "AB502VLR06",
																			 "AB502VLR07",
																			 "AB502VLR08",
																			 "AB502VLR09",
																			 "AB502VLR10",
																			 "AB502VLR11",
																			 "AB502VLR12",
																			 "AB502VLR13",
																			 "AB502VLR14",
																			 "AB502VLR15",
																			 "AB502VLR16",
																			 "AB502VLR17",
																			 "AB502VLR18",
																			 "AB502VLR19"},"AB502");
				
		ab502sStr = ab01Dao.findParametrosByNomes(new String[]{"AB502STR0",
																			 "AB502STR1",
																			 "AB502STR2",
																			 "AB502STR3",
																			 "AB502STR4"} ,"AB502");
					
		for (Ab01 ab : ab502sDec)
			sprAb502s.adicionaColuna(new ColunaDecimal(6,true).setNome(ab.getAb01conteudo()).setLarguraTexto(15));			
				
		for (Ab01 ab : ab502sStr)					
			sprAb502s.adicionaColuna(new ColunaString(50).setNome(ab.getAb01conteudo()).setLarguraTexto(50));			
	
		sprAb502s.adicionaColuna(new ColunaString().setNome("Mensagem").setLarguraTexto(100));	 // Coluna para criticas
		sprAb502s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));						
		sprAb502s.configuraSpread();	
		
		
		// Configuração Spread de Municipios
		// -------------------------------------------------------------
		ab505sDec = ab01Dao.findParametrosByNomes(new String[]{"AB505VLR00",
				 																 "AB505VLR01",
				 																 "AB505VLR02",
				 																 "AB505VLR03",
				 																 "AB505VLR04",
				 																 "AB505VLR05",
				 																 "AB505VLR06",
				 																 "AB505VLR07",
				 																 "AB505VLR08",
				 																 "AB505VLR09",
				 																 "AB505VLR10",
				 																 "AB505VLR11",
				 																 "AB505VLR12",
				 																 "AB505VLR13",
				 																 "AB505VLR14",
				 																 "AB505VLR15",
				 																 "AB505VLR16",
				 																 "AB505VLR17",
				 																 "AB505VLR18",
				 																 "AB505VLR19"},"AB505");
	
		ab505sStr = ab01Dao.findParametrosByNomes(new String[]{"AB505STR0",
				 																 "AB505STR1",
				 																 "AB505STR2",
				 																 "AB505STR3",
				 																 "AB505STR4"} ,"AB505");
		
		for (Ab01 ab : ab505sDec)
			sprAb505s.adicionaColuna(new ColunaDecimal(6,true).setNome(ab.getAb01conteudo()).setLarguraTexto(15));			
		
		
		for (Ab01 ab : ab505sStr)					
			sprAb505s.adicionaColuna(new ColunaString(50).setNome(ab.getAb01conteudo()).setLarguraTexto(50));			

		sprAb505s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));						
		sprAb505s.configuraSpread();	
		
		if (ab505sStr.size()==0 && ab505sDec.size()==0)
			sprAb505s.setHabilitado(false);
		
		// Configuração Spread de Entidades
		// -------------------------------------------------------------
		ab506sDec = ab01Dao.findParametrosByNomes(new String[]{"AB506VLR00",
				 																 "AB506VLR01",
				 																 "AB506VLR02",
				 																 "AB506VLR03",
				 																 "AB506VLR04",
				 																 "AB506VLR05",
				 																 "AB506VLR06",
				 																 "AB506VLR07",
				 																 "AB506VLR08",
				 																 "AB506VLR09",
				 																 "AB506VLR10",
				 																 "AB506VLR11",
				 																 "AB506VLR12",
				 																 "AB506VLR13",
				 																 "AB506VLR14",
				 																 "AB506VLR15",
				 																 "AB506VLR16",
				 																 "AB506VLR17",
				 																 "AB506VLR18",
				 																 "AB506VLR19"},"AB506");
	
		ab506sStr = ab01Dao.findParametrosByNomes(new String[]{"AB506STR0",
				 																 "AB506STR1",
				 																 "AB506STR2",
				 																 "AB506STR3",
				 																 "AB506STR4"} ,"AB506");
		
		for (Ab01 ab : ab506sDec)
			sprAb506s.adicionaColuna(new ColunaDecimal(6,true).setNome(ab.getAb01conteudo()).setLarguraTexto(15));			
		
		
		for (Ab01 ab : ab506sStr)					
			sprAb506s.adicionaColuna(new ColunaString(50).setNome(ab.getAb01conteudo()).setLarguraTexto(50));			

		sprAb506s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));						
		sprAb506s.configuraSpread();	
		
		if (ab506sStr.size()==0 && ab506sDec.size()==0)
			sprAb506s.setHabilitado(false);

		cmbAa50codenq.addItens(aa131dao.findLegendaByNome("aa50codenq"));
		

	}
	catch(Exception e){
		throw new MultitecRuntimeException("Erro ao carregar tela.",e);
	}
}	

	private void thisWindowOpened(WindowEvent event) {
		if (this.idItemSendoVisualizado != null) {
			Ab50 ab = ab50Dao.get(this.idItemSendoVisualizado);
			this.idItemSendoVisualizado = null;
			
			if (ab == null) {
				Mensagem.exibirMensagem("O item selecionado não foi encontrado!");
				dispose();
			}
			else {
				super.setRegistro(ab);
				exibirRegistro();
			}
		}
	}

	@Override
	protected void operarTela() {
		chkAb50grupo.setHabilitado(false);
		txtAb50dtultinv.setHabilitado(false);
		txtAb19descrMsg.setHabilitado(false);
		btnGerarDadosEstados.setHabilitado(super.getOperacao().equals("c"));
		btnGerarDadosEntidades.setHabilitado(super.getOperacao().equals("c"));
		btnGerarDadosMunicipios.setHabilitado(super.getOperacao().equals("c"));
		btnReplicarQuantidades.setHabilitado(super.getOperacao().equals("c"));
		btnAbrir.setHabilitado(true);

		if (super.getOperacao().equals("c")) {
			
			if (operacaoLocal != null && operacaoLocal.equals("i")) {
				if (cadGrupoInv.intValue() == 1 ) {
				  SCE2001 sce = new SCE2001(this);
				  sce.setVisible(true);
				}
				operacaoLocal = null;
		   }
		
			txtAb50codigo.setMaxLength(15);
		}		
		
		if (super.getOperacao().equals("i") || super.getOperacao().equals("a")) {
			if (txtAb50fcfv.getValorDecimal().equals(0.0))
				txtAb50fcfv.setValor(1);		
			if (txtAb50fcvv.getValorDecimal().equals(0.0))
				txtAb50fcvv.setValor(1);		
			if (txtAb50fcvu.getValorDecimal().equals(0.0))
				txtAb50fcvu.setValor(1);					
			if (txtAb50fcvi.getValorDecimal().equals(0.0))
				txtAb50fcvi.setValor(1);
			if (txtAb50fcui.getValorDecimal().equals(0.0))
				txtAb50fcui.setValor(1);
			if (txtAb50fcuc.getValorDecimal().equals(0.0))
				txtAb50fcuc.setValor(1);
			if (txtAb50fcusodnf.getValorDecimal().equals(0.0))
				txtAb50fcusodnf.setValor(1);		
			if (txtAb50lotemin.getValorDecimal().equals(0.0))
				txtAb50lotemin.setValor(1);
			if (txtAb50multilote.getValorDecimal().equals(0.0))
				txtAb50multilote.setValor(1);
			
			txtAb50str0.setHabilitado(false);
			txtAb50str1.setHabilitado(false);
			txtAb50str2.setHabilitado(false);
			txtAb50str3.setHabilitado(false);
			txtAb50str4.setHabilitado(false);
			
			for (int i=0 ; i<20 ; i++)
				listTxtVlr[i].setHabilitado(false);
	
			for (String s : this.ccp.keySet()) {
				if (s.equals("AB50STR0"))
					txtAb50str0.setHabilitado(true);
				else if (s.equals("AB50STR1"))
					txtAb50str1.setHabilitado(true);
				else if (s.equals("AB50STR2"))
					txtAb50str2.setHabilitado(true);
				else if (s.equals("AB50STR3"))
					txtAb50str3.setHabilitado(true);
				else if (s.equals("AB50STR4"))
					txtAb50str4.setHabilitado(true);
				else if (s.equals("AB50PRECOLIVRE"))
					txtAb50dtlivre.setHabilitado(true);

				if (s.substring(0,7).equals("AB50VLR")) {
					for (int i=0 ; i<20 ; i++) {
						if (s.equals("AB50VLR" + StringUtils.ajustarCampo(i, 2))) {								
							listTxtVlr[i].setHabilitado(true);
							break;
						}
					}							
				}
			}
		}
		
		if (super.getEstado() == 1){
			
			if (this.AcessoMPS[2]==null)
				rdoAb50mps2.setHabilitado(false);
			else {
				rdoAb50mps2.setSelected(true);
				rdoAb50mps2.requestFocus();
			}
			if (this.AcessoMPS[1]==null)
				rdoAb50mps1.setHabilitado(false);
			else {
				rdoAb50mps1.setSelected(true);
				rdoAb50mps1.requestFocus();
			}
			if (this.AcessoMPS[0]==null)
				rdoAb50mps0.setHabilitado(false);
			else {
				rdoAb50mps0.setSelected(true);
				rdoAb50mps0.requestFocus();
			}		
			pnlMps.getRdoMaterial().setSelected(true);
			pnlMpsInv.getRdoMaterial().setSelected(true);			
		}
		//Alterar
		if (super.getOperacao().equals("a")) {
			txtAb50pmant.setHabilitado(false);
			txtAb50pmatu.setHabilitado(false);
			txtAb50bcicmsstant.setHabilitado(false);
			txtAb50icmsstant.setHabilitado(false);
			txtAb50bcicmsstatu.setHabilitado(false);
			txtAb50icmsstatu.setHabilitado(false);
			txtAb50codigo.requestFocus();
		}			
		if (super.getOperacao().equals("b")) {
			rdoAb50mps0.setHabilitado(true);
			rdoAb50mps1.setHabilitado(true);
			rdoAb50mps2.setHabilitado(true);			
		}
	}
	
	private void efetuarPesquisaPalavrasItens() {
		if (!this.getOperacao().equals("c")) {
			Mensagem.exibirMensagem("Pesquisa de itens por palavras permitida somente no modo consulta da tela.");
			return;
		}
		SPV0205 spv = new SPV0205(null, null, null, null, null);
		spv.setVisible(true);
		Long ab50id = spv.ab50id;
		spv.dispose();
		
		if (ab50id != null) {
			Ab50 ab = ab50Dao.get(ab50id, false);
			
			if (ab == null) {
				Mensagem.exibirMensagem("Não foi obtido o item na consulta para mostrá-la.");
				return;
			}
			super.setRegistro(ab);
			exibirRegistro();
			super.executaAtualizar();
			operarTela();		
		}
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec pObj) {
		int tabSelecionada = tabbedPane1.getSelectedIndex();
		limparCampos();
		tabbedPane1.setSelectedIndex(tabSelecionada);
		
		if (!temTipo) {
			return;
		}
		int linha = 0;
		Ab50 ab50 = (Ab50) pObj;

		exibirDadosEntidade(ab50.getAa50());
		
		rdoAb50mps0.setSelected(ab50.getAb50mps() == 0);
		rdoAb50mps1.setSelected(ab50.getAb50mps() == 1);
		rdoAb50mps2.setSelected(ab50.getAb50mps() == 2);

		txtAb50codigo.setValor(ab50.getAb50codigo());
		txtAb50reduzido.setValor(ab50.getAb50reduzido());
		txtAb50ean.setValor(ab50.getAb50ean());
		txtAb50livre.setValor(ab50.getAb50livre());

		chkAb50grupo.setSelected(ab50.getAb50grupo().equals(1));

		Ab50 ab50ByAb50itemest  = ab50.getAb50ByAb50itemest();

		//Item de Estoque
		if (ab50ByAb50itemest != null) {
			if (ab50ByAb50itemest.getAb50mps().equals(0)) {
				pnlMps.getRdoMaterial().setSelected(true);
			} else if (ab50ByAb50itemest.getAb50mps().equals(1)) {
				pnlMps.getRdoProduto().setSelected(true);
			} else {
				pnlMps.getRdoServico().setSelected(true);
			}
		} else {
			pnlMps.getRdoMaterial().setSelected(true);
		}
		controleAb50codigo.setObjetoIdTextFieldNavegacao((ab50ByAb50itemest==null ? null : ab50ByAb50itemest.getAb50id()));
		//Item de Inventário
		Ab50 ab50ByAb50iteminv = ab50.getAb50ByAb50iteminv();
		if (ab50ByAb50iteminv != null) {
			if (ab50ByAb50iteminv.getAb50mps().equals(0)) {
				pnlMpsInv.getRdoMaterial().setSelected(true);
			} else if (ab50ByAb50iteminv.getAb50mps().equals(1)) {
				pnlMpsInv.getRdoProduto().setSelected(true);
			} else {
				pnlMpsInv.getRdoServico().setSelected(true);
			}
		} else {
			pnlMpsInv.getRdoMaterial().setSelected(true);
		}
		controleAb50codInv.setObjetoIdTextFieldNavegacao((ab50ByAb50iteminv == null ? null : ab50ByAb50iteminv.getAb50id()));
			
		nvgAb50umf.setText(ab50.getAb50umf());
		nvgAb50umv.setText(ab50.getAb50umv());
		nvgAb50umu.setText(ab50.getAb50umu());
		nvgAb50umi.setText(ab50.getAb50umi());
		nvgAb50umvol.setText(ab50.getAb50umvol());
		nvgAb50umt.setText(ab50.getAb50umt());

		txtAb50eant.setValor(ab50.getAb50eant());
		txtAb50fcfv.setValor(ab50.getAb50fcfv());
		txtAb50fcvv.setValor(ab50.getAb50fcvv());
		txtAb50fcvu.setValor(ab50.getAb50fcvu());
		txtAb50fcvi.setValor(ab50.getAb50fcvi());
		txtAb50fcui.setValor(ab50.getAb50fcui());
		txtAb50fcuc.setValor(ab50.getAb50fcuc());
		
		cmbAb50tipo.setSelectedByStartText(ab50.getAb50tipo(), 2);
		controleAb50ncm.setObjetoIdTextFieldNavegacao((ab50.getAb10() == null ? null : ab50.getAb10().getAb10id()));

		txtAb50codenqlegal.setValor(ab50.getAb50codenqlegal());
		controleAb50contrprev.setObjetoIdTextFieldNavegacao(ab50.getAb55() == null ? null : ab50.getAb55().getAb55id());
		controleAb50genero.setObjetoIdTextFieldNavegacao(ab50.getAb19ByAb50genero() == null ? null : ab50.getAb19ByAb50genero().getAb19id());
		txtAb50coddnf.setValor(ab50.getAb50coddnf());
		txtAb50fcusodnf.setValor(ab50.getAb50fcusodnf());
		txtAb50cvdnf.setValor(ab50.getAb50cvdnf());
		controleAb50codserv.setObjetoIdTextFieldNavegacao((ab50.getAb19ByAb50codserv() == null ? null : ab50.getAb19ByAb50codserv().getAb19id()));
		controleAb50codanp.setObjetoIdTextFieldNavegacao((ab50.getAb19ByAb50codanp() == null ? null : ab50.getAb19ByAb50codanp().getAb19id()));
		controleAb50local.setObjetoIdTextFieldNavegacao((ab50.getAb19ByAb50local() == null ? null : ab50.getAb19ByAb50local().getAb19id()));
		controleAb50stat.setObjetoIdTextFieldNavegacao(ab50.getAb54() == null ? null : ab50.getAb54().getAb54id());
		txtAb50abc.setValor(ab50.getAb50abc());
		txtAb50dtultinv.setValor(ab50.getAb50dtultinv());

		chkAb50inv.setSelected(ab50.getAb50inv().equals(1));
		cmbAb50class.setSelectedByStartText(ab50.getAb50class(), 2);
		cmbAb50clasreceita.setSelectedByStartText(ab50.getAb50clasreceita(), 1);
		cmbAb50tipoRec.setSelectedByStartText(ab50.getAb50tiporec(), 1);
		cmbAb50rastreavel.setSelectedByStartText(ab50.getAb50rastreavel(), 1);
		cmbAb50codtribiss.setSelectedByStartText(ab50.getAb50codtribiss(), 1);
		cmbAb50indiciss.setSelectedByStartText(ab50.getAb50indiciss(), 1);
	
		cmbAb50cstA.setSelectedByStartText(ab50.getAb50csta(), 1);

		txtAb50txcom0.setValor(ab50.getAb50txcom0());
		txtAb50txcom1.setValor(ab50.getAb50txcom1());
		txtAb50txcom2.setValor(ab50.getAb50txcom2());
		txtAb50txcom3.setValor(ab50.getAb50txcom3());
		txtAb50txcom4.setValor(ab50.getAb50txcom4());

		txtAb50vlr00.setValor(ab50.getAb50vlr0());
		txtAb50vlr01.setValor(ab50.getAb50vlr1());
		txtAb50vlr02.setValor(ab50.getAb50vlr2());
		txtAb50vlr03.setValor(ab50.getAb50vlr3());
		txtAb50vlr04.setValor(ab50.getAb50vlr4());
		txtAb50vlr05.setValor(ab50.getAb50vlr5());
		txtAb50vlr06.setValor(ab50.getAb50vlr6());
		txtAb50vlr07.setValor(ab50.getAb50vlr7());
		txtAb50vlr08.setValor(ab50.getAb50vlr8());
		txtAb50vlr09.setValor(ab50.getAb50vlr9());
		txtAb50vlr10.setValor(ab50.getAb50vlr10());
		txtAb50vlr11.setValor(ab50.getAb50vlr11());
		txtAb50vlr12.setValor(ab50.getAb50vlr12());
		txtAb50vlr13.setValor(ab50.getAb50vlr13());
		txtAb50vlr14.setValor(ab50.getAb50vlr14());
		txtAb50vlr15.setValor(ab50.getAb50vlr15());
		txtAb50vlr16.setValor(ab50.getAb50vlr16());
		txtAb50vlr17.setValor(ab50.getAb50vlr17());
		txtAb50vlr18.setValor(ab50.getAb50vlr18());
		txtAb50vlr19.setValor(ab50.getAb50vlr19());

		txtAb50str0.setValor(ab50.getAb50str0());
		txtAb50str1.setValor(ab50.getAb50str1());
		txtAb50str2.setValor(ab50.getAb50str2());
		txtAb50str3.setValor(ab50.getAb50str3());
		txtAb50str4.setValor(ab50.getAb50str4());
		chkAb50icmsdif.setSelected(ab50.getAb50icmsdif().equals(1));
		
		txtAb50pontos.setValor(ab50.getAb50pontos());
		txtAb50estmax.setValor(ab50.getAb50estmax());
		txtAb50estmin.setValor(ab50.getAb50estmin());
		txtAb50estseg.setValor(ab50.getAb50estseg());
		txtAb50ptoped.setValor(ab50.getAb50ptoped());
		rdoAb50calcniveis0.setSelected(ab50.getAb50calcniveis().equals(0));
		rdoAb50calcniveis1.setSelected(ab50.getAb50calcniveis().equals(1));
		txtAb50leadtime.setValor(ab50.getAb50leadtime());
		txtAb50lotemin.setValor(ab50.getAb50lotemin());
		txtAb50multilote.setValor(ab50.getAb50multilote());
		chkAb50cprahomol.setSelected(ab50.getAb50cprahomol().equals(1));
		txtAb50nivelcpra.setValor(ab50.getAb50nivelcpra());
		txtAb50nivelvda.setValor(ab50.getAb50nivelvda());
		txtAb50pmant.setValor(ab50.getAb50pmant());
		txtAb50pmatu.setValor(ab50.getAb50pmatu());
		txtAb50bcicmsstant.setValor(ab50.getAb50bcicmsstant());
		txtAb50icmsstant.setValor(ab50.getAb50icmsstant());
		txtAb50bcicmsstatu.setValor(ab50.getAb50bcicmsstatu());
		txtAb50icmsstatu.setValor(ab50.getAb50icmsstatu());
		controleAb50servreinf.setObjetoIdTextFieldNavegacao((ab50.getAb19ByAb50servreinf() == null ? null : ab50.getAb19ByAb50servreinf().getAb19id()));
		txtAb50custo.setValor(ab50.getAb50custo());
		txtAb50maior.setValor(ab50.getAb50maior());
		txtAb50menor.setValor(ab50.getAb50menor());
		txtAb50ultimo.setValor(ab50.getAb50ultimo());
		
		txtAb50precolivre.setValor(ab50.getAb50precolivre());
		txtAb50precolivre1.setValor(ab50.getAb50precolivre1());

		
		txtAb50dtcusto.setValor(ab50.getAb50dtcusto());
		txtAb50dtmaior.setValor(ab50.getAb50dtmaior());
		txtAb50dtmenor.setValor(ab50.getAb50dtmenor());
		txtAb50dtultimo.setValor(ab50.getAb50dtultimo());
		
		
		txtAb50dtlivre.setValor(ab50.getAb50dtlivre());
		txtAb50dtlivre1.setValor(ab50.getAb50dtlivre1());
		
		txtAb50txindireto.setValor(ab50.getAb50txindireto());
		txtAb50txmargem.setValor(ab50.getAb50txmargem());
		txtAb50tximpostos.setValor(ab50.getAb50tximpostos());
		controleAb50nate.setObjetoIdTextFieldNavegacao((ab50.getAb40ByAb50nate() == null ? null : ab50.getAb40ByAb50nate().getAb40id()));
		controleAb50nats.setObjetoIdTextFieldNavegacao((ab50.getAb40ByAb50nats() == null ? null : ab50.getAb40ByAb50nats().getAb40id()));
		controleAb50cce.setObjetoIdTextFieldNavegacao((ab50.getAb20ByAb50cce() == null ? null : ab50.getAb20ByAb50cce().getAb20id()));
		controleAb50ccs.setObjetoIdTextFieldNavegacao((ab50.getAb20ByAb50ccs() == null ? null : ab50.getAb20ByAb50ccs().getAb20id()));
		controleAb50ratccnat.setObjetoIdTextFieldNavegacao((ab50.getAb44() == null ? null : ab50.getAb44().getAb44id()));
		rdoAb50calcvalid0.setSelected(ab50.getAb50calcvalid() == 0);
		rdoAb50calcvalid1.setSelected(ab50.getAb50calcvalid() == 1);
		rdoAb50calcvalid2.setSelected(ab50.getAb50calcvalid() == 2);
		txtAb50diasvalid.setValor(ab50.getAb50diasvalid());
		txtAb50cest.setValor(ab50.getAb50cest());
		
		chkAb50dispvenda.setSelected(ab50.getAb50dispvenda().equals(1));
		chkAb50dispcompra.setSelected(ab50.getAb50dispcompra().equals(1));
		chkAb50itemterc.setSelected(ab50.getAb50itemterc().equals(1));
		chkAb50movest.setSelected(ab50.getAb50movest().equals(1));
				
		cmbAb50modBcIcms.setSelectedByStartText(ab50.getAb50modbcicms(),1);
		cmbAb50modBcIcmsSt.setSelectedByStartText(ab50.getAb50modbcicmsst(),1);
		
		txtAb50txamostra.setValor(ab50.getAb50txamostra());
		
		nvgAb50uma.setText(ab50.getAb50uma());
		
		cmbAb50cq.setSelectedByStartText(ab50.getAb50cq(), 1);
		cmbAb50loteserie.setSelectedByStartText(ab50.getAb50loteserie(), 1);
		txtAb50txtolera.setValor(ab50.getAb50txtolera());
		
		cmbAb50origemcred.setSelectedByStartText(ab50.getAb50origemcred(), 1);
		
		controleAb50csosn.setObjetoIdTextFieldNavegacao((ab50.getAb19ByAb50csosn() == null ? null : ab50.getAb19ByAb50csosn().getAb19id()));
		controleAb50csticms.setObjetoIdTextFieldNavegacao((ab50.getAb19ByAb50csticms() == null ? null : ab50.getAb19ByAb50csticms().getAb19id()));
		controleAb50cstipis.setObjetoIdTextFieldNavegacao((ab50.getAb19ByAb50cstipis() == null ? null : ab50.getAb19ByAb50cstipis().getAb19id()));
		controleAb50cstpiss.setObjetoIdTextFieldNavegacao((ab50.getAb19ByAb50cstpiss() == null ? null : ab50.getAb19ByAb50cstpiss().getAb19id()));
		controleAb50cstcofinss.setObjetoIdTextFieldNavegacao((ab50.getAb19ByAb50cstcofinss() == null ? null : ab50.getAb19ByAb50cstcofinss().getAb19id()));
		controleAb50cstipie.setObjetoIdTextFieldNavegacao((ab50.getAb19ByAb50cstipie() == null ? null : ab50.getAb19ByAb50cstipie().getAb19id()));
		controleAb50cstpise.setObjetoIdTextFieldNavegacao((ab50.getAb19ByAb50cstpise() == null ? null : ab50.getAb19ByAb50cstpise().getAb19id()));
		controleAb50cstcofinse.setObjetoIdTextFieldNavegacao((ab50.getAb19ByAb50cstcofinse() == null ? null : ab50.getAb19ByAb50cstcofinse().getAb19id()));
		controleAb50codbccred.setObjetoIdTextFieldNavegacao((ab50.getAb19ByAb50codbccred() == null ? null : ab50.getAb19ByAb50codbccred().getAb19id()));
		chkAb50incentivo.setSelected(ab50.getAb50incentivo().equals(1));
		controleAb50msg.setObjetoIdTextFieldNavegacao((ab50.getAb19ByAb50msg() == null ? null : ab50.getAb19ByAb50msg().getAb19id()));
		controleAb50amostragem.setObjetoIdTextFieldNavegacao((ab50.getAa55() == null ? null : ab50.getAa55().getAa55id()));
		
		txtAb50obs.setValor(ab50.getAb50obs());
		
		chkAb50indescala.setSelected(ab50.getAb50indescala().equals(1));
		
		txtAb50cnpjfab.setValor(ab50.getAb50cnpjfab());
		
		txtNivel.setValor(ab50.getAb50nv());

		if(ab50.getAb50di() != null){
			chkAb50di.setText("Inativado em: "+new SimpleDateFormat("dd/MM/yyyy").format(ab50.getAb50di()));
			chkAb50di.setSelected(true);
		}else{
			chkAb50di.setText("Inativar");
			chkAb50di.setSelected(false);
		}

		sprAb501s.apagarSpread();
		linha = 0;
		for(Ab501 ab501 : ab50.getAb501s()){
			if(ab501 == null) continue;
			sprAb501s.addRow();
			sprAb501s.setValueAt(ab501.getAb501umc(), linha, "Unid");
			sprAb501s.setValueAt(ab501.getAb501fccu(), linha, "Fator para Uso");
			sprAb501s.setValueAt(ab501.getAb501fcci(), linha, "Inventário");
			sprAb501s.setValueAt(ab501, linha, "instancia");
			
			linha++;
		}
		linha=0;
		sprAb502s.apagarSpread();
		for(Ab502 ab502 : ab50.getAb502s()){
			if(ab502 == null) continue;
			sprAb502s.addRow();
			controleAb502uf.setObjetoIdSpread((ab502.getAa60()==null ? null : ab502.getAa60().getAa60id()), linha);
			sprAb502s.setValueAt(ab502, linha, "instancia");

			for(Ab01 ab01 : ab502sDec){
				sprAb502s.setValueAt(ab502.getValorDecimal(ab01.getAb01ccp()), linha, ab01.getAb01conteudo());
			}
			for(Ab01 ab01 : ab502sStr){
				sprAb502s.setValueAt(ab502.getValorString(ab01.getAb01ccp()), linha, ab01.getAb01conteudo());
			}


			sprAb502s.setValueAt(ab502.getAb502msg(), linha, "Mensagem");
			linha++;
		}

		pnlCriterio.exibirRegistrosItens(ab50.getAb503s());

		//ordena a lista
		TreeSet<Ab504> lTreeSetOrdenado504 = new TreeSet<>(new Comparator<Ab504>() {
			public int compare(Ab504 pAb504A, Ab504 pAb504B) {
				if (pAb504A.getAb504seq().compareTo(pAb504B.getAb504seq()) == 0) {
					return pAb504A.getAb50ByAb504itemalt().getAb50codigo().compareTo(pAb504B.getAb50ByAb504itemalt().getAb50codigo());
				} else {
					return pAb504A.getAb504seq().compareTo(pAb504B.getAb504seq());
				}
			}
		});

		lTreeSetOrdenado504.addAll(ab50.getAb504s());

		linha=0;
		sprAb504s.apagarSpread();
		for(Ab504 ab504 : lTreeSetOrdenado504){
			if(ab504 == null) continue;
			sprAb504s.addRow();
			sprAb504s.setValueAt(ab504.getAb504seq(), linha, "Seq.");
			Ab50 ab50ByAb504itemalt = ab504.getAb50ByAb504itemalt();
			sprAb504s.setValueAt((ab50ByAb504itemalt.getAb50mps().equals(0) ? "M" : (ab50ByAb504itemalt.getAb50mps().equals(1) ? "P" : "S")), linha, "MPS");
			sprAb504s.setValueAt(ab50ByAb504itemalt.getAb50codigo(), linha, "Código");
			sprAb504s.setValueAt(ab50ByAb504itemalt.getAa50().getAa50na(), linha, "Descrição");
			sprAb504s.setValueAt(ab50ByAb504itemalt.getAb50umu(), linha, "Unid. Uso");
			controleAb504item.setObjetoIdSpread(ab50ByAb504itemalt.getAb50id(), linha);
			sprAb504s.setValueAt(ab504.getAb504fator(), linha, "Fator de Ajuste");
			sprAb504s.setValueAt((ab504.getAb504mesclar().intValue() == 1 ? true : false), linha, "Mesclar");

			sprAb504s.setValueAt(ab504, linha, "Instancia");
			linha++;
		}

		linha=0;
		sprAb505s.apagarSpread();
		for(Ab505 ab505 : ab50.getAb505s()){
			if(ab505 == null) continue;
			sprAb505s.addRow();
			controleAb505munic.setObjetoIdSpread(ab505.getAa601().getAa601id(), linha);
			
			for(Ab01 ab01 : ab505sDec){
				sprAb505s.setValueAt(ab505.getValorDecimal(ab01.getAb01ccp()), linha, ab01.getAb01conteudo());
			}
			for(Ab01 ab01 : ab505sStr){
				sprAb505s.setValueAt(ab505.getValorString(ab01.getAb01ccp()), linha, ab01.getAb01conteudo());
			}
			sprAb505s.setValueAt(ab505, linha, "Instancia");
			linha++;
		}

		linha=0;
		sprAb506s.apagarSpread();
		for(Ab506 ab506 : ab50.getAb506s()){
			if(ab506 == null) continue;
			sprAb506s.addRow();
			controleAb506ent.setObjetoIdSpread(ab506.getAb80().getAb80id(), linha);
			
			for(Ab01 ab01 : ab506sDec){
				sprAb506s.setValueAt(ab506.getValorDecimal(ab01.getAb01ccp()), linha, ab01.getAb01conteudo());
			}
			for(Ab01 ab01 : ab506sStr){
				sprAb506s.setValueAt(ab506.getValorString(ab01.getAb01ccp()), linha, ab01.getAb01conteudo());
			}
			sprAb506s.setValueAt(ab506, linha, "Instancia");
			linha++;
		}

		//ordena a lista
		TreeSet<Ab507> lTreeSetOrdenado507 = new TreeSet<>(new Comparator<Ab507>() {
			public int compare(Ab507 pAb507A, Ab507 pAb507B) {
				return pAb507A.getAb507seq().compareTo(pAb507B.getAb507seq());
			}
		});

		lTreeSetOrdenado507.addAll(ab50.getAb507s());

		linha=0;
		sprAb507s.apagarSpread();
		for(Ab507 ab507 : lTreeSetOrdenado507){
			if(ab507 == null) continue;
			sprAb507s.addRow();
			sprAb507s.setValueAt(ab507.getAb507seq(), linha, "Seq.");
			controleAb507cta.setObjetoIdSpread(ab507.getAb21().getAb21id(), linha);
			sprAb507s.setValueAt(ab507, linha, "Instancia");
			linha++;
		}

		linha=0;
		sprAb508s.apagarSpread();
		for(Ab508 ab508 : ab50.getAb508s()){
			if(ab508 == null) continue;
			sprAb508s.addRow();
			controleAb508espec.setObjetoIdSpread(ab508.getAa29().getAa29id(), linha);
			sprAb508s.setValueAt(ab508, linha, "Instancia");
			linha++;
		}

		linha=0;
		sprAb509s.apagarSpread();
		for(Ab509 ab509 : ab50.getAb509s()){
			if(ab509 == null) continue;
			sprAb509s.addRow();
			sprAb509s.setValueAt(ab509.getAb509entsce(), linha, "Entidade no Lcto do SCE");
			controleAb509espec.setObjetoIdSpread(ab509.getAa29().getAa29id(), linha);
			controleAb509ent.setObjetoIdSpread((ab509.getAb80() != null?ab509.getAb80().getAb80id():null), linha);
			sprAb509s.setValueAt(ab509.getAb509cq(), linha, "Controle Qualidade");
			sprAb509s.setValueAt(ab509, linha, "Instancia");
			linha++;
		}
		
		//ordena a lista
		TreeSet<Ab51> lTreeSetOrdenado51 = new TreeSet<>(new Comparator<Ab51>() {
			public int compare(Ab51 pAb51A, Ab51 pAb51B) {
				if (pAb51A.getAb51qtmin().compareTo(pAb51B.getAb51qtmin()) == 0) {
					return pAb51A.getAb51qtmax().compareTo(pAb51B.getAb51qtmax());
				} else {
					return pAb51A.getAb51qtmin().compareTo(pAb51B.getAb51qtmin());
				}
			}
		});

		lTreeSetOrdenado51.addAll(ab50.getAb51s());
		
		linha=0;
		sprAb51s.apagarSpread();
		for(Ab51 ab51 : lTreeSetOrdenado51){
			if(ab51 == null) continue;
			sprAb51s.addRow();
			sprAb51s.setValueAt(ab51.getAb51qtmin(), linha, "Qtde Mínima");
			sprAb51s.setValueAt(ab51.getAb51qtmax(), linha, "Qtde Máxima");
			sprAb51s.setValueAt(ab51.getAb51qtamostra(), linha, "Qtde Amostragem");
			sprAb51s.setValueAt(ab51.getAb51qttolera(), linha, "Qtde Tolerância\nNão Conformidade");
			sprAb51s.setValueAt(ab51, linha, "Instancia");
			linha++;
		}

		linha=0;
		sprAb511s.apagarSpread();
		for(Ab511 ab511 : ab50.getAb511s()){
			if(ab511 == null) continue;
			sprAb511s.addRow();
			controleAb511local.setObjetoIdSpread(ab511.getAb19().getAb19id(), linha);
			sprAb511s.setValueAt(ab511.getAb511estmin(), linha, "Estoque Mínimo");
			sprAb511s.setValueAt(ab511.getAb511estmax(), linha, "Estoque Máximo");
			sprAb511s.setValueAt(ab511.getAb511ptoped(), linha, "Ponto de Pedido");
			sprAb511s.setValueAt(ab511, linha, "Instancia");
			linha++;
		}
	}

	@Override
	protected void validarRegistro()
			throws ValidacaoCadastroException, ValidacaoSpreadException {

		if (txtAa50na.getValorString() == null)
			throw new ValidacaoCadastroException("Necessário informar o Nome Abreviado.", "aa50na");

		if (txtAa50na.getText().contains("\\")
				|| txtAa50na.getText().contains("'")
				|| txtAa50na.getText().contains("\""))
			throw new ValidacaoCadastroException("Nome Abreviado não deve conter caracteres como \\ ' ou \".",
					"aa50na");
		if (txtAa50descr.getText().contains("\\")
				|| txtAa50descr.getText().contains("'")
				|| txtAa50descr.getText().contains("\""))
			throw new ValidacaoCadastroException("Descrição não deve conter caracteres como \\ ' ou \".",
					"aa50descr");
		if (txtAa50complem.getText().contains("\\")
				|| txtAa50complem.getText().contains("'")
				|| txtAa50complem.getText().contains("\""))
			throw new ValidacaoCadastroException("Descrição não deve conter caracteres como \\ ' ou \".",
					"aa50descr");
		
		if (txtAa50arqext.getText().trim().length() > 0) {
			String arquivoAdicional = txtAa50arqext.getValorString();
			File arq = new File(arquivoAdicional);
			if (!arq.exists())
				throw new ValidacaoCadastroException("Arquivo " + arquivoAdicional + " inexistente.",
						"ab50arqExt");
		}
		
		Integer tipoMps = rdoAb50mps0.isSelected() ? 0 : (rdoAb50mps1.isSelected() ? 1 : 2);
		
		if (super.getOperacao().equals("i")) {		
			Aa50 aa50 = aa50Dao.findByUniqueKeySemUpper(txtAa50na.getValorString());
			if (aa50 != null) { 
				if (ab50Dao.findByItemAndMPS(aa50.getAa50id(), tipoMps)) {
					String descricaoMps = tipoMps == 0 ? "material" : (tipoMps == 1 ? "produto" : "serviço");
					throw new ValidacaoCadastroException("Este item já foi caracterizado como " + descricaoMps + ".",
						"aa50na");
				}
			}
		}
		
		Long idRegistro = super.getOperacao().equals("a") ? super.getRegistro().getValorId() : null;
			
		if (super.getOperacao().equals("a") && tipoMps == 0 && bd013Dao.isItemInCusto(idRegistro))
			throw new ValidacaoException("Este item que está sendo gravado como material, está contido na parametrização nos itens de custo (SPC).");
	
				
		if (txtAb50reduzido.getValorLong() != 0) {
			Ab50 itemExistente = ab50Dao.findByCodigoAndReduzido(idRegistro, txtAb50reduzido.getValorLong());
			if (itemExistente != null) {
				String descricaoMps = itemExistente.getAb50mps() == 0 ? " material " : (itemExistente.getAb50mps() == 1 ? " produto " : " serviço "); 
				if (super.getOperacao().equals("a"))
					throw new ValidacaoCadastroException("Código reduzido já existe para o " + descricaoMps + itemExistente.getAb50codigo() + "-" + itemExistente.getAa50().getAa50na() + ".", "ab50reduzido");
				else if (super.getOperacao().equals("i"))
					encontrarProximoReduzido();
			}
		}
		
		if (txtAb50ean.getText().trim().length() > 0) {
			if (repetirEANCadItem == null || repetirEANCadItem.intValue() == 0) {
				Ab50 itemExistente = ab50Dao.findByCodigoAndEAN(idRegistro, txtAb50ean.getValorString());
				if (itemExistente != null) {
					String descricaoMps = itemExistente.getAb50mps() == 0 ? " material " : (itemExistente.getAb50mps() == 1 ? " produto " : " serviço ");
					throw new ValidacaoCadastroException("Código ean já existe para o " + descricaoMps + itemExistente.getAb50codigo() + "-" + itemExistente.getAa50().getAa50na() + ".", "ab50ean");
				}
			}			
		}
		
		if (txtAb50livre.getText().trim().length() > 0) {
			Ab50 itemExistente = ab50Dao.findByCodigoAndLivre(idRegistro, txtAb50livre.getValorString());
			if (itemExistente != null) {
				String descricaoMps = itemExistente.getAb50mps() == 0 ? " material " : (itemExistente.getAb50mps() == 1 ? " produto " : " serviço ");
				if (Mensagem.exibirMensagem(lblAb50livre.getText() + " já existe para o " + descricaoMps + itemExistente.getAb50codigo() + "-" + itemExistente.getAa50().getAa50na() + ".\n Deseja continuar a gravação assim mesmo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
					throw new ValidacaoCadastroException("Gravação interrompida para não repetir código livre.", "ab50livre");
			}
		}
		if (!chkAb50grupo.isSelected()) {
			if (controleAb50nate.getObjeto() == null)
				throw new ValidacaoCadastroException("Necessário informar a natureza para entrada.", "ab50nate");

			if (nvgAb50nate.getValorString().length() < 9)
				throw new ValidacaoCadastroException("Natureza para entrada não pode ser grupo.", "ab50nate");

			if (controleAb50nats.getObjeto() == null)
				throw new ValidacaoCadastroException("Necessário informar a natureza para saída.", "ab50nats");
			
			if (nvgAb50nats.getValorString().length() < 9)
				throw new ValidacaoCadastroException("Natureza para saída não pode ser grupo.", "ab50nats");
			
			if (controleAb50cce.getObjeto() != null)
				if (nvgAb50cce.getValorString().length() < 7)
					throw new ValidacaoCadastroException("Centro de Custo para entrada não pode ser grupo.", "ab50cce");
			
			if (controleAb50ccs.getObjeto() != null)				
				if (nvgAb50ccs.getValorString().length() < 7)
					throw new ValidacaoCadastroException("Centro de Custo para saída não pode ser grupo.", "ab50ccs");
				
			if (controleAb50stat.getObjeto() == null)
				throw new ValidacaoCadastroException("Necessário informar o status.", "ab50stat");
				
			if (controleAb50local.getObjeto() == null)
				throw new ValidacaoCadastroException("Necessário informar o local.", "ab50local");
		}

		Integer startNumber = cmbAb50rastreavel.getStartNumber(1);
		if (nvgAb50codMov.getValorString() != null) {
			Ab50 objeto = (Ab50) controleAb50codigo.getObjeto();
			if (objeto != null) {
				if (objeto.getAb50rastreavel().equals(0)) {
					if (!startNumber.equals(0))
						throw new ValidacaoCadastroException
						("O item considerado para movimentar estoque não é rastreavel.\n" +
						"Portanto, o item a ser cadastrado também não deve ser rastreável.");
				} else if (objeto.getAb50rastreavel().equals(1) ||
						objeto.getAb50rastreavel().equals(2)) {
					if (startNumber.equals(0))
						throw new ValidacaoCadastroException
						("O item considerado para movimentar estoque é rastreavel.\n" +
						"Portanto, o item a ser cadastrado também deve ser rastreável.");
				}
			}
		}

		if (rdoAb50mps0.isSelected()) {
			if (getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT").compareTo(0.0) == 0)
				throw new ValidacaoCadastroException(
						"O usuário corrente não tem acesso a materiais. Portanto, o mesmo não poderá gravá-los.");						
		} else if (rdoAb50mps1.isSelected()) {
			if (getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD").compareTo(0.0) == 0)
				throw new ValidacaoCadastroException(
						"O usuário corrente não tem acesso a produtos. Portanto, o mesmo não poderá gravá-los.");						
		} else {
			if (getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOSERV").compareTo(0.0) == 0)
				throw new ValidacaoCadastroException(
						"O usuário corrente não tem acesso a serviço. Portanto, o mesmo não poderá gravá-los.");						
		}
		
		Set unid = new HashSet();
		for (int linha = 0; linha < sprAb501s.getModeloSpread().getRowCount(); linha++) {
			String s = (String) sprAb501s.getValueAt(linha, "Unid");
			if (unid.size() > 0 && unid.contains(s)) {
				sprAb501s.editarCelula(linha, "Unid");
				throw new ValidacaoSpreadException(
						"Existem unidades de medida de compra repetidas.",
						sprAb501s, linha, "Unid");
			}
			unid.add(s);
			if (nvgAb50umv.getValorString() != null)
				if (nvgAb50umv.getValorString().equals(s) &&
						!txtAb50fcvu.getValorDecimal().equals(sprAb501s.getValorDecimal(linha, "Fator para Uso")))
					throw new ValidacaoSpreadException(
							"A unidade de medida de compra " + s + " não deve ter fator diferente da unidade de venda para uso.",
							sprAb501s, linha, "Fator para Uso");			
		}
		
		Set uf = new HashSet();
		for (int linha = 0; linha < sprAb502s.getModeloSpread().getRowCount(); linha++) {
			String s = (String) sprAb502s.getValueAt(linha, "UF");
			if (uf.size() > 0 && uf.contains(s)) {
				sprAb502s.editarCelula(linha, "UF");
				throw new ValidacaoSpreadException("Existem estados repetidos.",
						sprAb502s, linha, "UF");			
			}
			uf.add(s);			
		}
		
		Set item = new HashSet();
		for (int linha = 0; linha < sprAb504s.getRowCount(); linha++) {
			if (sprAb504s.getValorString(linha, "Código") == null) {
				sprAb504s.editarCelula(linha, "Código");
				throw new ValidacaoSpreadException("É necessário informar o item alternativo.",
						sprAb504s, linha, "Código");
			}
			Integer mps = sprAb504s.getValorString(linha, "MPS").equals("M") ? 0 : (sprAb504s.getValorString(linha, "MPS").equals("P") ? 1 : 2); 
			Ab50 itemAlt = ab50Dao.findByMpsAndCodigo(mps, sprAb504s.getValorString(linha, "Código"));
			if (itemAlt == null) {
				sprAb504s.editarCelula(linha, "Código");
				throw new ValidacaoSpreadException("É necessário informar o item alternativo corretamente.",
						sprAb504s, linha, "Código");
			}
			if (sprAb504s.getValorDecimal(linha, "Fator de Ajuste").compareTo(new Decimal(0)) == 0)
				throw new ValidacaoSpreadException("É necessário informar o fator de ajuste diferente de zero.",
						sprAb504s, linha, "Fator de Ajuste");
			Long it = itemAlt.getAb50id();			
			if (item.size() > 0 && item.contains(it)) {
				sprAb504s.editarCelula(linha, "Código");
				throw new ValidacaoSpreadException("Existem itens repetidos.",
						sprAb504s, linha, "Código");
			}
			item.add(it);
		}

		Set munic = new HashSet();
		for (int linha = 0; linha < sprAb505s.getModeloSpread().getRowCount(); linha++) {
			String s = (String) sprAb505s.getValueAt(linha, "Município");
			if (munic.size() > 0 && munic.contains(s)) {
				sprAb505s.editarCelula(linha, "Município");
				throw new ValidacaoSpreadException("Existem municípios repetidos.",
						sprAb505s, linha, "Município");			
			}
			munic.add(s);
		}

		Set ent = new HashSet();
		for (int linha = 0; linha < sprAb506s.getModeloSpread().getRowCount(); linha++) {
			String s = (String) sprAb506s.getValueAt(linha, "Entidade");
			if (ent.size() > 0 && ent.contains(s)) {
				sprAb506s.editarCelula(linha, "Entidade");
				throw new ValidacaoSpreadException("Existem entidades repetidas.",
						sprAb506s, linha, "Entidade");			
			}
			ent.add(s);			
		}

		Set seq = new HashSet();
		for (int linha = 0; linha < sprAb507s.getRowCount(); linha++) {
			Integer s = sprAb507s.getValorInteger(linha, "Seq.");
			if (s.intValue() == 0) {
				sprAb507s.editarCelula(linha, "Seq.");
				throw new ValidacaoSpreadException("A sequência deve ser maior que zero.",
						sprAb507s, linha, "Seq.");
			}
			if (seq.contains(s)) {
				sprAb507s.editarCelula(linha, "Seq.");
				throw new ValidacaoSpreadException("Existem sequências repetidas nas contas contábeis.",
						sprAb507s, linha, "Seq.");			
			}
			Ab21 obj = (Ab21) controleAb507cta.getObjetoInSpread(linha);
			if (obj == null) {
				sprAb507s.editarCelula(linha, "Código");
				throw new ValidacaoSpreadException("Não foi informada a conta contábil.",
						sprAb507s, linha, "Código");
			}
			if (obj.getAb21codigo().length() < 11)
				throw new ValidacaoSpreadException("A conta contábil não pode ser grupo.",
						sprAb507s, linha, "Código");
			seq.add(s);
		}
		
		Set especSce = new HashSet();		
		for (int linha = 0; linha < sprAb508s.getRowCount(); linha++) {						
			if (controleAb508espec.getObjetoInSpread(linha) == null) {
				sprAb508s.editarCelula(linha, "Especificação");
				throw new ValidacaoSpreadException("Não foi informada a especificação de SCE.",
						sprAb508s, linha, "Especificação");
			}
			if (especSce.contains(controleAb508espec.getObjetoInSpread(linha).getValorId())) {
				sprAb508s.editarCelula(linha, "Especificação");
				throw new ValidacaoSpreadException("Existem especificações de SCE repetidas.",
						sprAb508s, linha, "Especificação");
			}
			especSce.add(controleAb508espec.getObjetoInSpread(linha).getValorId());
		}
		
		Set especScq = new HashSet();
		for (int linha = 0; linha < sprAb509s.getRowCount(); linha++) {						
			if (controleAb509espec.getObjetoInSpread(linha) == null) {
				sprAb509s.editarCelula(linha, "Especificação");
				throw new ValidacaoSpreadException("Não foi informada a especificação de SCQ.",
						sprAb509s, linha, "Especificação");
			}

			Object obj = null;
			String s = null;			
			
			Integer tipo = sprAb509s.getValorInteger(linha, "Entidade no Lcto do SCE"); 
			if (tipo.equals(new Integer(0))) {
				if (controleAb509ent.getObjetoInSpread(linha) == null) {
					sprAb509s.editarCelula(linha, "Entidade");
					throw new ValidacaoSpreadException("Quando especificação do SCQ (0-Entidade exclusiva) é necessário informar a entidade.",
							sprAb509s, linha, "Entidade");
				}
				s = "" +  tipo + "|" + controleAb509ent.getObjetoInSpread(linha).getValorId(); 
				if (especScq.contains(s)) {
					sprAb509s.editarCelula(linha, "Especificação");
					throw new ValidacaoSpreadException("Já existe especificação de SCQ para 0-Entidade exclusiva e a entidade " + sprAb509s.getValorString(linha, "Entidade") + ".",
							sprAb509s, linha, "Especificação");
				}
			} else {
				if (controleAb509ent.getObjetoInSpread(linha) != null) {
					sprAb509s.editarCelula(linha, "Entidade");
					throw new ValidacaoSpreadException("Quando especificação do SCQ (1-Entidade genérica ou 2-Sem entidade) é necessário não informar a entidade.",
							sprAb509s, linha, "Entidade");
				}
				s = "" + tipo;
				if (especScq.contains(s)) {
					sprAb509s.editarCelula(linha, "Especificação");
					throw new ValidacaoSpreadException("Somente é permitida uma especificação de SCQ para 1-Entidade genérica e 2-Sem entidade.",
							sprAb509s, linha, "Especificação");
				}
			}
			especScq.add(s);
		}
		
		for (int linha = 0; linha < sprAb51s.getRowCount(); linha++) {						
			if (sprAb51s.getValorDecimal(linha, "Qtde Mínima").compareTo(sprAb51s.getValorDecimal(linha, "Qtde Máxima")) >= 0)
				throw new ValidacaoSpreadException("A quantidade mínima não pode ser maior nem igual a quantidade máxima.",
						sprAb51s, linha, "Qtde Mínima");
		}
		
		for (int linha = 0; linha < sprAb51s.getRowCount(); linha++) {						
			Decimal min = sprAb51s.getValorDecimal(linha, "Qtde Mínima");
			Decimal max = sprAb51s.getValorDecimal(linha, "Qtde Máxima");
			for (int linha1 = 0; linha1 < sprAb51s.getRowCount(); linha1++) {						
				if (linha != linha1) {
					Decimal min1 = sprAb51s.getValorDecimal(linha1, "Qtde Mínima");
					Decimal max1 = sprAb51s.getValorDecimal(linha1, "Qtde Máxima");
					if (min.compareTo(min1) >= 0 && min.compareTo(max1) <= 0)
						throw new ValidacaoSpreadException("A quantidade mínima não pode ser igual ou estar no intervalo de outras quantidades.",
								sprAb51s, linha, "Qtde Mínima");
					if (max.compareTo(min1) >= 0 && max.compareTo(max1) <= 0)
						throw new ValidacaoSpreadException("A quantidade mínima não pode ser igual ou estar no intervalo de outras quantidades.",
								sprAb51s, linha, "Qtde Mínima");					
				}
			}						
		}
	}

	
	/**
	 * Metodo......: executaSalvar 
	 * Finalidade..: Preparar o objeto principal para salvar o registro
	 * Parametros..: 
	 * Retornos....: registro Ab50 salvo
	 * @throws ThreadCanceladaException 
	 * @throws Exception 
	 */
	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
		
		// Inicializa variaveis de salvar
		Object o = null;
		Ab50 ab50 = null;
		Aa50 aaExistente = null;
		Aa50 aaGravar = null;
		
		// Captura valor da caixa de nomes abreviados para posterior verificacao
		String valorString = txtAa50na.getValorString();
		
		// Distingue gravacao de inclusao para decidir resolucao da variavel de objeto principal (ab50)
		Long idAa50Antigo = null;
		if ( getOperacao().equals("i")) {
			// *** INCLUSAO: CRIA NOVO REGISTRO Ab50 E ESCOLHE Aa50 OU CRIA UM NOVO
			ab50 = new Ab50();
			
			// Verifica existencia de objeto Aa50 pelo nome abreviado (sem converter para maiusculas)
			aaExistente = aa50Dao.findByUniqueKeySemUpper(valorString);
			
			// Se nao encontrar, cria objeto novo Aa50
			if (aaExistente == null) {
				aaExistente = new Aa50();
				
			// Se ja existir, pergunta se usuario deseja utilizar o mesmo Aa50 encontrado via nome abreviado
			} else {
				if ( Mensagem.exibirMensagem( "O nome abreviado "+ valorString +" está sendo utilizado por outros " +
						"registros.\nDeseja utilizá-lo também neste registro?\n" +
						"Sim: este e outros registros compartilharão mesmo nome abreviado e descrição.\n" +
						"Não: (Preferência) interrompe gravação da inclusão para que seja digitado outro nome abreviado.",
								TipoMensagem.QUESTION, 1) == JOptionPane.NO_OPTION ) {
					throw new ValidacaoException("Inclusão cancelada para que seja digitado novo nome abreviado.");
				}
			}

			// Preenche campos do Aa50
			comporAa50(aaExistente);
			
			// Salva para futura inculacao a Ab50
			aa50Dao.saveOrUpdate(aaExistente);			
			ab50.setAa50(aaExistente);
		
		
		// *** ALTERACAO: Altera registro(s) Aa50 e Ab50
		} else {
			ab50 = (Ab50) super.getRegistro();				
			Aa50 aa50 = null;
			aa50 = ab50.getAa50();

			// Verifica existencia de objeto Aa50 pelo nome abreviado informado
			aaExistente = aa50Dao.findByUniqueKeySemUpper(valorString);
			
			// Se encontrar
			if ( aaExistente != null ) { // O registro com nome abreviado que foi digitado existe
				// Se nome abreviado existente for mesmo antigo (idAa50's iguais - mesmo case)
				if( aaExistente.getAa50id().equals(aa50.getAa50id()) ) { // Se nao realmente tentou alterar nome abreviado para outro existente c/ mesmo idAa50
					aaGravar = aa50;
				}
				// Entao nome digitado e outro existente
				// Permite reaproveitar id existente (por hora ainda nao mudar registros anteriores)
				else {  
					if ( Mensagem.exibirMensagem( "O nome abreviado "+ valorString +" já está sendo utilizado por outros " +
							"registros.\nDeseja compartilhar também neste registro ?\n" +
							"Sim: este registro assume o mesmo nome abreviado de outros registros.\n" +
							"Não: (Preferência) interrompe gravação da alteração para que seja digitado outro nome abreviado.",
									TipoMensagem.QUESTION, 1) != JOptionPane.YES_OPTION ) {
						throw new ValidacaoException("Alteração cancelada para que seja digitado novo nome abreviado.");
					}					
					aaGravar = aaExistente;
					idAa50Antigo = aa50.getAa50id();
				}
			}				
			// Nao encontrou: o nome abreviado digitado e novo
			else {
				// Se o Aa50 atual tambem esta sendo usado por outros registros Ab50
				if( ab50Dao.findRegistrosUtilizantesByIdAa50(ab50.getAb50id(),aa50.getAa50id()) > 0 ) {

					// Se usuario confirmar, altera o Aa50 compartilhado por todos
					if ( Mensagem.exibirMensagem( "O nome abreviado (antigo) "+ aa50.getAa50na() +" está sendo utilizado por outros " +
							"registros.\nDeseja alterar todos para "+valorString+" ?\n" +
							"Sim: altera todos os registros, inclusive este.\n" +
							"Não: (Preferência) altera apenas este registro.",
									TipoMensagem.QUESTION, 1) == JOptionPane.YES_OPTION ) {
						aaGravar = aa50;
						
					// Senao, cria um Aa50 novo apenas para este registro
					} else {
						aaGravar = new Aa50();
					}
				// Se nao estiver sendo utilizado
				} else {
					aaGravar = aa50;
				}		
			}

			// Altera campos Aa50 gravaveis
			comporAa50(aaGravar);

			// Para duas descricoes diferentes, vincula descricao anterior para fim de historico
			if (super.getOperacao().equals("a")) {
				Aa50 aaAnterior = aa50Dao.get(ab50.getAa50().getAa50id(), false);
				// Vincula historico se a descricao estiver alterada
				if (aaAnterior != null && aaAnterior.getAa50descr() != null && !aaAnterior.getAa50descr().equalsIgnoreCase(ab50.getAa50().getAa50descr())) {
					comporAb510(ab50, "aa50descr", aaAnterior.getAa50descr());
				}
			}
		
			// Salva para futura inculacao a Ab50
			aa50Dao.saveOrUpdate(aaGravar);
			ab50.setAa50(aaGravar);
		}
		
		// *** COMUM A INCLUSAO E ALTERACAO: Grava principal com dados dos demais campos e o devolve (inclusive Aa50 salvo)
		comporObjeto(ab50);
		
		// Salva objeto principal Ab50
		ab50Dao.saveOrUpdate(ab50);
		
		// Se tentou alterar nome abreviado para outro existente, pode haver um objeto Aa50 que ficou solto
		// (sem nenhum Ab50 vinculado). Deleta antigo se for o caso
		if (idAa50Antigo != null) {
			List list = aa50Dao.findAa50idsSemAb50Vinculado(idAa50Antigo);
			aa50Dao.deleteAa50(list);
		}
		return ab50;

	}
			
	private void comporAa50(Aa50 registro) {
		// Le campos Aa50 para a entidade, junto com Ab50 principal (aguarda gravar a ambos)
		registro.setAa50na(txtAa50na.getValorString());
		registro.setAa50descr(txtAa50descr.getValorString());
		registro.setAa50complem(txtAa50complem.getValorString());
		registro.setAa50bruto(txtAa50bruto.getValorDecimal());
		registro.setAa50liq(txtAa50liq.getValorDecimal());
		registro.setAa50espec(txtAa50espec.getValorString());
		registro.setAa50arqext(txtAa50arqext.getValorString());
		registro.setAa50arqfig(imgAa50figura.getImagePath());
		registro.setAa50obs(txtAa50obs.getValorString());
		registro.setAa50codenq(cmbAa50codenq.getStartNumber(2));
		registro.setAa50du(super.getDataUsrUltimaAlteracao());
		registro.setAa50nv(txtNivel.getValorInteger());
	}
	
	private void comporAb510(Ab50 ab50, String campo, String conteudoAnterior) {
		Ab510 ab510 = ab510Dao.findByUniqueKey(ab50.getAb50id(), new Date(), campo);
		// Nao havia ainda registro de hist. com data de hoje para este campo: cria
		if (ab510 == null) {
			ab510 = new Ab510();
		}
		ab510.setAb50(ab50);
		ab510.setAb510campo(campo);
		// Usa Ab510 ja encontrada ou nova para vincular
		ab510.setAb510conteudoant(conteudoAnterior);
		ab510.setAb510data(new Date());
		ab50.addToAb510s(ab510);
	}		

	@Override
	protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException {
		Ab50 ab50 = (Ab50) multitec;
		
		// Dados principais
		ab50.setAb50mps(rdoAb50mps0.isSelected() ? 0 : rdoAb50mps1.isSelected() ? 1 : 2);
		ab50.setAb50codigo(txtAb50codigo.getValorString());
		ab50.setAb50reduzido(txtAb50reduzido.getValorInteger());
		ab50.setAb50ean(txtAb50ean.getValorString());
		ab50.setAb50livre(txtAb50livre.getValorString());
		ab50.setAb50grupo(chkAb50grupo.isSelected() ? 1 : 0);

		ab50.setAb50ByAb50itemest((Ab50) controleAb50codigo.getObjeto());
		ab50.setAb50ByAb50iteminv((Ab50) controleAb50codInv.getObjeto());

		// unidades de medida
		ab50.setAb50umf(nvgAb50umf.getValorString());
		ab50.setAb50umv(nvgAb50umv.getValorString());
		ab50.setAb50umu(nvgAb50umu.getValorString());
		ab50.setAb50umi(nvgAb50umi.getValorString());
		ab50.setAb50umvol(nvgAb50umvol.getValorString());
		ab50.setAb50umt(nvgAb50umt.getValorString());
		ab50.setAb50eant(txtAb50eant.getValorString());
		ab50.setAb50fcfv(txtAb50fcfv.getValorDecimal().compareTo(0D) == 0 ? new Decimal(1) : txtAb50fcfv.getValorDecimal());
		ab50.setAb50fcvv(txtAb50fcvv.getValorDecimal().compareTo(0D) == 0 ? new Decimal(1) : txtAb50fcvv.getValorDecimal());
		ab50.setAb50fcvu(txtAb50fcvu.getValorDecimal().compareTo(0D) == 0 ? new Decimal(1) : txtAb50fcvu.getValorDecimal());
		ab50.setAb50fcvi(txtAb50fcvi.getValorDecimal().compareTo(0D) == 0 ? new Decimal(1) : txtAb50fcvi.getValorDecimal());
		ab50.setAb50fcui(txtAb50fcui.getValorDecimal().compareTo(0D) == 0 ? new Decimal(1) : txtAb50fcui.getValorDecimal());
		ab50.setAb50fcusodnf(txtAb50fcusodnf.getValorDecimal().compareTo(0D) == 0 ? new Decimal(1) : txtAb50fcusodnf.getValorDecimal());
		ab50.setAb50fcuc(txtAb50fcuc.getValorDecimal().compareTo(0D) == 0 ? new Decimal(1) : txtAb50fcuc.getValorDecimal());

		// outros dados
		ab50.setAb50tipo(cmbAb50tipo.getStartNumber(2));
		ab50.setAb10((Ab10) controleAb50ncm.getObjeto());
		ab50.setAb50codenqlegal(txtAb50codenqlegal.getValorString());
		ab50.setAb55((Ab55) controleAb50contrprev.getObjeto());
		ab50.setAb19ByAb50genero((Ab19) controleAb50genero.getObjeto());
		ab50.setAb50coddnf(txtAb50coddnf.getValorInteger());
		ab50.setAb50cvdnf(txtAb50cvdnf.getValorInteger());
		ab50.setAb19ByAb50codserv((Ab19) controleAb50codserv.getObjeto());
		ab50.setAb19ByAb50codanp((Ab19) controleAb50codanp.getObjeto());
		ab50.setAb19ByAb50msg((Ab19) controleAb50msg.getObjeto());
		ab50.setAb50obs(txtAb50obs.getValorString());
		ab50.setAb19ByAb50local((Ab19) controleAb50local.getObjeto());
		ab50.setAb54((Ab54) controleAb50stat.getObjeto());
		ab50.setAb50abc(txtAb50abc.getValorString());
		ab50.setAb50dtultinv(txtAb50dtultinv.getValorDate());
		ab50.setAb50inv(chkAb50inv.isSelected() ? 1 : 0);
		ab50.setAb50class(cmbAb50class.getSelectedItem().toString().substring(0, 2));
		ab50.setAb50clasreceita(cmbAb50clasreceita.getStartNumber(1));
		ab50.setAb50tiporec(cmbAb50tipoRec.getStartNumber(1));
		ab50.setAb50rastreavel(cmbAb50rastreavel.getStartNumber(1));

		ab50.setAb50codtribiss(cmbAb50codtribiss.getStartNumber(1));
		ab50.setAb50indiciss(cmbAb50indiciss.getStartNumber(1));
		ab50.setAb50csta(cmbAb50cstA.getStartNumber(1));

		ab50.setAb50txcom0(txtAb50txcom0.getValorDecimal());
		ab50.setAb50txcom1(txtAb50txcom1.getValorDecimal());
		ab50.setAb50txcom2(txtAb50txcom2.getValorDecimal());
		ab50.setAb50txcom3(txtAb50txcom3.getValorDecimal());
		ab50.setAb50txcom4(txtAb50txcom4.getValorDecimal());
		ab50.setAb50vlr0(txtAb50vlr00.getValorDecimal());
		ab50.setAb50vlr1(txtAb50vlr01.getValorDecimal());
		ab50.setAb50vlr2(txtAb50vlr02.getValorDecimal());
		ab50.setAb50vlr3(txtAb50vlr03.getValorDecimal());
		ab50.setAb50vlr4(txtAb50vlr04.getValorDecimal());
		ab50.setAb50vlr5(txtAb50vlr05.getValorDecimal());
		ab50.setAb50vlr6(txtAb50vlr06.getValorDecimal());
		ab50.setAb50vlr7(txtAb50vlr07.getValorDecimal());
		ab50.setAb50vlr8(txtAb50vlr08.getValorDecimal());
		ab50.setAb50vlr9(txtAb50vlr09.getValorDecimal());
		ab50.setAb50vlr10(txtAb50vlr10.getValorDecimal());
		ab50.setAb50vlr11(txtAb50vlr11.getValorDecimal());
		ab50.setAb50vlr12(txtAb50vlr12.getValorDecimal());
		ab50.setAb50vlr13(txtAb50vlr13.getValorDecimal());
		ab50.setAb50vlr14(txtAb50vlr14.getValorDecimal());
		ab50.setAb50vlr15(txtAb50vlr15.getValorDecimal());
		ab50.setAb50vlr16(txtAb50vlr16.getValorDecimal());
		ab50.setAb50vlr17(txtAb50vlr17.getValorDecimal());
		ab50.setAb50vlr18(txtAb50vlr18.getValorDecimal());
		ab50.setAb50vlr19(txtAb50vlr19.getValorDecimal());
		ab50.setAb50str0(txtAb50str0.getValorString());
		ab50.setAb50str1(txtAb50str1.getValorString());
		ab50.setAb50str2(txtAb50str2.getValorString());
		ab50.setAb50str3(txtAb50str3.getValorString());
		ab50.setAb50str4(txtAb50str4.getValorString());

		// outros dados
		ab50.setAb50icmsdif(chkAb50icmsdif.isSelected() ? 1 : 0);
		ab50.setAb50pontos(txtAb50pontos.getValorDecimal());

		ab50.setAb50estmax(txtAb50estmax.getValorDecimal());
		ab50.setAb50estmin(txtAb50estmin.getValorDecimal());
		ab50.setAb50estseg(txtAb50estseg.getValorDecimal());
		ab50.setAb50ptoped(txtAb50ptoped.getValorDecimal());
		ab50.setAb50calcniveis(rdoAb50calcniveis1.isSelected() ? 1 : 0);
		ab50.setAb50leadtime(txtAb50leadtime.getValorInteger());
		ab50.setAb50lotemin(txtAb50lotemin.getValorDecimal());
		ab50.setAb50multilote(txtAb50multilote.getValorDecimal());
		ab50.setAb50cprahomol(chkAb50cprahomol.isSelected() ? 1 : 0);
		ab50.setAb50nivelcpra(txtAb50nivelcpra.getValorInteger());
		ab50.setAb50nivelvda(txtAb50nivelvda.getValorInteger());
		ab50.setAb50pmant(txtAb50pmant.getValorDecimal());
		ab50.setAb50pmatu(txtAb50pmatu.getValorDecimal());
		ab50.setAb50bcicmsstant(txtAb50bcicmsstant.getValorDecimal());
		ab50.setAb50icmsstant(txtAb50icmsstant.getValorDecimal());
		ab50.setAb50bcicmsstatu(txtAb50bcicmsstatu.getValorDecimal());
		ab50.setAb50icmsstatu(txtAb50icmsstatu.getValorDecimal());
		ab50.setAb19ByAb50servreinf((Ab19) controleAb50servreinf.getObjeto());

		// ******************** campos de atualizacao ********************//
		ab50.setAb50custo(txtAb50custo.getValorDecimal());
		ab50.setAb50maior(txtAb50maior.getValorDecimal());
		ab50.setAb50menor(txtAb50menor.getValorDecimal());
		ab50.setAb50ultimo(txtAb50ultimo.getValorDecimal());
		ab50.setAb50precolivre(txtAb50precolivre.getValorDecimal());
		ab50.setAb50precolivre1(txtAb50precolivre1.getValorDecimal());
		ab50.setAb50dtcusto(txtAb50dtcusto.getValorDate());
		ab50.setAb50dtmaior(txtAb50dtmaior.getValorDate());
		ab50.setAb50dtmenor(txtAb50dtmenor.getValorDate());
		ab50.setAb50dtultimo(txtAb50dtultimo.getValorDate());
		ab50.setAb50dtlivre(txtAb50dtlivre.getValorDate());
		ab50.setAb50dtlivre1(txtAb50dtlivre1.getValorDate());
		// ***************************************************************//

		ab50.setAb50txindireto(txtAb50txindireto.getValorDecimal());
		ab50.setAb50txmargem(txtAb50txmargem.getValorDecimal());
		ab50.setAb50tximpostos(txtAb50tximpostos.getValorDecimal());
		ab50.setAb40ByAb50nate((Ab40) controleAb50nate.getObjeto());
		ab50.setAb40ByAb50nats((Ab40) controleAb50nats.getObjeto());
		ab50.setAb20ByAb50cce((Ab20) controleAb50cce.getObjeto());
		ab50.setAb20ByAb50ccs((Ab20) controleAb50ccs.getObjeto());
		ab50.setAb44((Ab44) controleAb50ratccnat.getObjeto());
		ab50.setAb50calcvalid(rdoAb50calcvalid0.isSelected() ? 0 : rdoAb50calcvalid1.isSelected() ? 1 : 2);
		ab50.setAb50diasvalid(txtAb50diasvalid.getValorInteger());
		ab50.setAb50cest(txtAb50cest.getValorString());
		ab50.setAb50dispvenda(chkAb50dispvenda.isSelected() ? 1 : 0);
		ab50.setAb50dispcompra(chkAb50dispcompra.isSelected() ? 1 : 0);
		ab50.setAb50itemterc(chkAb50itemterc.isSelected() ? 1 : 0);
		ab50.setAb50movest(chkAb50movest.isSelected() ? 1 : 0);
		ab50.setAb50modbcicms(cmbAb50modBcIcms.getStartNumber(1));
		ab50.setAb50modbcicmsst(cmbAb50modBcIcmsSt.getStartNumber(1));
		ab50.setAb50origemcred(cmbAb50origemcred.getStartNumber(1));
		ab50.setAb50cq(cmbAb50cq.getStartNumber(1));
		ab50.setAb50txamostra(txtAb50txamostra.getValorDecimal());
		ab50.setAb50uma(nvgAb50uma.getValorString());
		ab50.setAb50loteserie(cmbAb50loteserie.getStartNumber(1));
		ab50.setAb50txtolera(txtAb50txtolera.getValorDecimal());

		ab50.setAb19ByAb50csosn((Ab19) controleAb50csosn.getObjeto());
		ab50.setAb19ByAb50csticms((Ab19) controleAb50csticms.getObjeto());
		ab50.setAb19ByAb50cstipis((Ab19) controleAb50cstipis.getObjeto());
		ab50.setAb19ByAb50cstpiss((Ab19) controleAb50cstpiss.getObjeto());
		ab50.setAb19ByAb50cstcofinss((Ab19) controleAb50cstcofinss.getObjeto());
		ab50.setAb19ByAb50cstipie((Ab19) controleAb50cstipie.getObjeto());
		ab50.setAb19ByAb50cstpise((Ab19) controleAb50cstpise.getObjeto());
		ab50.setAb19ByAb50cstcofinse((Ab19) controleAb50cstcofinse.getObjeto());

		ab50.setAb19ByAb50codbccred((Ab19) controleAb50codbccred.getObjeto());
		ab50.setAb50incentivo(chkAb50incentivo.isSelected() ? 1 : 0);
		ab50.setAa55((Aa55) controleAb50amostragem.getObjeto());
		ab50.setAb50indescala(chkAb50indescala.isSelected() ? 1 : 0);

		ab50.setAb50cnpjfab(txtAb50cnpjfab.getValorString());

		if (super.getOperacao().equalsIgnoreCase("i")) {
			ab50.setAb50atulctos(0);
		}

		ab50.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab50.getNomeEmpCentralizadora()));
		ab50.setAb50du(super.getDataUsrUltimaAlteracao());
		ab50.setAb50nv(txtNivel.getValorInteger());
		// data de inativacao: mantida se ja preenchida, limpa na inclusao ou se desmarcada
		if (!super.getOperacao().equals("i") && chkAb50di.isSelected()) {
			if (ab50.getAb50di() == null)
				ab50.setAb50di(new Date());
		} else {
			ab50.setAb50di(null);
		}

		// fatores de unidade de medida
		if (ab50.getAb501s() != null)
			ab50.getAb501s().clear();
		for (int i = 0; i < sprAb501s.getRowCount(); i++) {
			if (super.isCancelado())
				throw new ThreadCanceladaException();
			Ab501 ab501 = (Ab501) sprAb501s.getValueAt(i, "Instancia");
			if (ab501 == null)
				ab501 = new Ab501();
			super.setMensagem("Salvando registro " + ab501.getAb501umc() + "-" + ab501.getAb501fccu());
			ab501.setAb501umc(sprAb501s.getValorString(i, "Unid"));
			ab501.setAb501fccu(sprAb501s.getValorDecimal(i, "Fator para Uso"));
			ab501.setAb501fcci(sprAb501s.getValorDecimal(i, "Inventário"));

			ab50.addToAb501s(ab501);
		}

		// estados
		if (ab50.getAb502s() != null)
			ab50.getAb502s().clear();
		for (int i = 0; i < sprAb502s.getRowCount(); i++) {
			if (super.isCancelado())
				throw new ThreadCanceladaException();
			Ab502 ab502 = (Ab502) sprAb502s.getValueAt(i, "Instancia");
			if (ab502 == null)
				ab502 = new Ab502();
			super.setMensagem("Salvando registro " + sprAb502s.getValorString(i, "UF"));

			ab502.setAa60((Aa60) controleAb502uf.getObjetoInSpread(i));

			ab502.setAb502vlr0(new Decimal(0));
			ab502.setAb502vlr1(new Decimal(0));
			ab502.setAb502vlr2(new Decimal(0));
			ab502.setAb502vlr3(new Decimal(0));
			ab502.setAb502vlr4(new Decimal(0));
			ab502.setAb502vlr5(new Decimal(0));
			ab502.setAb502vlr6(new Decimal(0));
			ab502.setAb502vlr7(new Decimal(0));
			ab502.setAb502vlr8(new Decimal(0));
			ab502.setAb502vlr9(new Decimal(0));
			ab502.setAb502vlr10(new Decimal(0));
			ab502.setAb502vlr11(new Decimal(0));
			ab502.setAb502vlr12(new Decimal(0));
			ab502.setAb502vlr13(new Decimal(0));
			ab502.setAb502vlr14(new Decimal(0));
			ab502.setAb502vlr15(new Decimal(0));
			ab502.setAb502vlr16(new Decimal(0));
			ab502.setAb502vlr17(new Decimal(0));
			ab502.setAb502vlr18(new Decimal(0));
			ab502.setAb502vlr19(new Decimal(0));
			ab502.setAb502str0(null);
			ab502.setAb502str1(null);
			ab502.setAb502str2(null);
			ab502.setAb502str3(null);
			ab502.setAb502str4(null);

			for (Ab01 ab01 : ab502sDec)
				ab502.setValorDecimal(ab01.getAb01ccp(), sprAb502s.getValorDecimal(i, ab01.getAb01conteudo()));
			for (Ab01 ab01 : ab502sStr)
				ab502.setValorString(ab01.getAb01ccp(), sprAb502s.getValorString(i, ab01.getAb01conteudo()));
			ab502.setAb502msg(sprAb502s.getValorString(i, "Mensagem"));

			ab50.addToAb502s(ab502);
		}

		pnlCriterio.comporCriteriosItem(ab50);

		// item alternativo
		if (ab50.getAb504s() != null)
			ab50.getAb504s().clear();
		for (int i = 0; i < sprAb504s.getRowCount(); i++) {
			if (super.isCancelado())
				throw new ThreadCanceladaException();
			super.setMensagem("Salvando item alternativo " + sprAb504s.getValorString(i, "Código"));
			Ab504 ab504 = (Ab504) sprAb504s.getValueAt(i, "Instancia");
			if (ab504 == null)
				ab504 = new Ab504();
			ab504.setAb504seq(sprAb504s.getValorInteger(i, "Seq."));
			ab504.setAb50ByAb504item(ab50);
			ab504.setAb50ByAb504itemalt(ab50Dao.findByMpsAndCodigo(sprAb504s.getValorString(i, "MPS").equals("M") ? 0
					: sprAb504s.getValorString(i, "MPS").equals("P") ? 1 : 2, sprAb504s.getValorString(i, "Código")));
			ab504.setAb504fator(sprAb504s.getValorDecimal(i, "Fator de Ajuste"));
			ab504.setAb504mesclar(sprAb504s.getValorBoolean(i, "Mesclar") ? 1 : 0);
			ab50.addToAb504s(ab504);
		}

		// municipios
		if (ab50.getAb505s() != null)
			ab50.getAb505s().clear();
		for (int i = 0; i < sprAb505s.getRowCount(); i++) {
			if (super.isCancelado())
				throw new ThreadCanceladaException();
			super.setMensagem("Salvando municípios " + sprAb505s.getValorString(i, "Município"));
			Ab505 ab505 = (Ab505) sprAb505s.getValueAt(i, "Instancia");
			if (ab505 == null)
				ab505 = new Ab505();

			ab505.setAa601((Aa601) (Object) controleAb505munic.getObjetoInSpread(i));

			ab505.setAb505vlr0(new Decimal(0));
			ab505.setAb505vlr1(new Decimal(0));
			ab505.setAb505vlr2(new Decimal(0));
			ab505.setAb505vlr3(new Decimal(0));
			ab505.setAb505vlr4(new Decimal(0));
			ab505.setAb505vlr5(new Decimal(0));
			ab505.setAb505vlr6(new Decimal(0));
			ab505.setAb505vlr7(new Decimal(0));
			ab505.setAb505vlr8(new Decimal(0));
			ab505.setAb505vlr9(new Decimal(0));
			ab505.setAb505vlr10(new Decimal(0));
			ab505.setAb505vlr11(new Decimal(0));
			ab505.setAb505vlr12(new Decimal(0));
			ab505.setAb505vlr13(new Decimal(0));
			ab505.setAb505vlr14(new Decimal(0));
			ab505.setAb505vlr15(new Decimal(0));
			ab505.setAb505vlr16(new Decimal(0));
			ab505.setAb505vlr17(new Decimal(0));
			ab505.setAb505vlr18(new Decimal(0));
			ab505.setAb505vlr19(new Decimal(0));
			ab505.setAb505str0(null);
			ab505.setAb505str1(null);
			ab505.setAb505str2(null);
			ab505.setAb505str3(null);
			ab505.setAb505str4(null);

			for (Ab01 ab01 : ab505sDec)
				ab505.setValorDecimal(ab01.getAb01ccp(), sprAb505s.getValorDecimal(i, ab01.getAb01conteudo()));
			for (Ab01 ab01 : ab505sStr)
				ab505.setValorString(ab01.getAb01ccp(), sprAb505s.getValorString(i, ab01.getAb01conteudo()));

			ab50.addToAb505s(ab505);
		}

		// entidades
		if (ab50.getAb506s() != null)
			ab50.getAb506s().clear();
		for (int i = 0; i < sprAb506s.getRowCount(); i++) {
			if (super.isCancelado())
				throw new ThreadCanceladaException();
			super.setMensagem("Salvando entidades " + sprAb506s.getValorString(i, "Entidade"));
			Ab506 ab506 = (Ab506) sprAb506s.getValueAt(i, "Instancia");
			if (ab506 == null)
				ab506 = new Ab506();

			ab506.setAb80((Ab80) controleAb506ent.getObjetoInSpread(i));

			ab506.setAb506vlr0(new Decimal(0));
			ab506.setAb506vlr1(new Decimal(0));
			ab506.setAb506vlr2(new Decimal(0));
			ab506.setAb506vlr3(new Decimal(0));
			ab506.setAb506vlr4(new Decimal(0));
			ab506.setAb506vlr5(new Decimal(0));
			ab506.setAb506vlr6(new Decimal(0));
			ab506.setAb506vlr7(new Decimal(0));
			ab506.setAb506vlr8(new Decimal(0));
			ab506.setAb506vlr9(new Decimal(0));
			ab506.setAb506vlr10(new Decimal(0));
			ab506.setAb506vlr11(new Decimal(0));
			ab506.setAb506vlr12(new Decimal(0));
			ab506.setAb506vlr13(new Decimal(0));
			ab506.setAb506vlr14(new Decimal(0));
			ab506.setAb506vlr15(new Decimal(0));
			ab506.setAb506vlr16(new Decimal(0));
			ab506.setAb506vlr17(new Decimal(0));
			ab506.setAb506vlr18(new Decimal(0));
			ab506.setAb506vlr19(new Decimal(0));
			ab506.setAb506str0(null);
			ab506.setAb506str1(null);
			ab506.setAb506str2(null);
			ab506.setAb506str3(null);
			ab506.setAb506str4(null);

			for (Ab01 ab01 : ab506sDec)
				ab506.setValorDecimal(ab01.getAb01ccp(), sprAb506s.getValorDecimal(i, ab01.getAb01conteudo()));
			for (Ab01 ab01 : ab506sStr)
				ab506.setValorString(ab01.getAb01ccp(), sprAb506s.getValorString(i, ab01.getAb01conteudo()));

			ab50.addToAb506s(ab506);
		}
		
		// contas contabeis
		if (ab50.getAb507s() != null)
			ab50.getAb507s().clear();
		for (int i = 0; i < sprAb507s.getRowCount(); i++) {
			if (super.isCancelado())
				throw new ThreadCanceladaException();
			super.setMensagem("Salvando conta contábil " + sprAb507s.getValorString(i, "Código"));
			Ab507 ab507 = (Ab507) sprAb507s.getValueAt(i, "Instancia");
			if (ab507 == null)
				ab507 = new Ab507();
			ab507.setAb507seq(sprAb507s.getValorInteger(i, "Seq."));
			ab507.setAb21((Ab21) controleAb507cta.getObjetoInSpread(i));
			ab50.addToAb507s(ab507);
		}

		// qualidade
		if (ab50.getAb508s() != null)
			ab50.getAb508s().clear();
		for (int i = 0; i < sprAb508s.getRowCount(); i++) {
			if (super.isCancelado())
				throw new ThreadCanceladaException();
			super.setMensagem("Salvando Especificação SCE " + sprAb508s.getValorString(i, "Especificação"));
			Ab508 ab508 = (Ab508) sprAb508s.getValueAt(i, "Instancia");
			if (ab508 == null)
				ab508 = new Ab508();

			ab508.setAa29((Aa29) controleAb508espec.getObjetoInSpread(i));

			ab50.addToAb508s(ab508);
		}

		// qualidade
		if (ab50.getAb509s() != null)
			ab50.getAb509s().clear();
		for (int i = 0; i < sprAb509s.getRowCount(); i++) {
			if (super.isCancelado())
				throw new ThreadCanceladaException();
			super.setMensagem("Salvando Especificação SCQ " + sprAb509s.getValorString(i, "Especificação"));
			Ab509 ab509 = (Ab509) sprAb509s.getValueAt(i, "Instancia");
			if (ab509 == null)
				ab509 = new Ab509();

			ab509.setAb509entsce(sprAb509s.getValorInteger(i, "Entidade no Lcto do SCE"));
			ab509.setAa29((Aa29) controleAb509espec.getObjetoInSpread(i));
			ab509.setAb80((Ab80) controleAb509ent.getObjetoInSpread(i));
			ab509.setAb509cq(sprAb509s.getValorInteger(i, "Controle Qualidade"));

			ab50.addToAb509s(ab509);
		}

		// qualidade
		if (ab50.getAb51s() != null)
			ab50.getAb51s().clear();
		for (int i = 0; i < sprAb51s.getRowCount(); i++) {
			if (super.isCancelado())
				throw new ThreadCanceladaException();
			super.setMensagem("Salvando Quantidades SCQ " + i);
			Ab51 ab51 = (Ab51) sprAb51s.getValueAt(i, "Instancia");
			if (ab51 == null)
				ab51 = new Ab51();

			ab51.setAb51qtmin(sprAb51s.getValorDecimal(i, "Qtde Mínima"));
			ab51.setAb51qtmax(sprAb51s.getValorDecimal(i, "Qtde Máxima"));
			ab51.setAb51qtamostra(sprAb51s.getValorDecimal(i, "Qtde Amostragem"));
			ab51.setAb51qttolera(sprAb51s.getValorDecimal(i, "Qtde Tolerância\nNão Conformidade"));

			ab50.addToAb51s(ab51);
		}
		
		// Estoque por local de estoque
		if (ab50.getAb511s() != null) {
			ab50.getAb511s().clear();
		}

		for (int i = 0; i < sprAb511s.getRowCount(); i++) {

			if (super.isCancelado())
				throw new ThreadCanceladaException();

			super.setMensagem("Salvando Locais de Estoque " + i);

			Ab511 ab511 = (Ab511) sprAb511s.getValueAt(i, "Instancia");
			if (ab511 == null) {
				ab511 = new Ab511();
			}

			ab511.setAb19((Ab19) controleAb511local.getObjetoInSpread(i));
			ab511.setAb511estmin(sprAb511s.getValorDecimal(i, "Estoque Mínimo"));
			ab511.setAb511estmax(sprAb511s.getValorDecimal(i, "Estoque Máximo"));
			ab511.setAb511ptoped(sprAb511s.getValorDecimal(i, "Ponto de Pedido"));

			ab50.addToAb511s(ab511);
		}

		if (super.getOperacao().equals("a")) {
			Ab50 ab50Old = ab50Dao.get(ab50.getAb50id(), false);
			if ((ab50Old != null) && !ab50Old.getAb50codigo().equalsIgnoreCase(ab50.getAb50codigo()))
				comporAb510(ab50, "ab50codigo", ab50Old.getAb50codigo());
		}
	}

	@Override
	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec multitec) {
		ParametrosWhere where = super.comporObjetoBusca(multitec);
		where.addWhere("AND", " ab50mps = :fk0 ", "fk0", rdoAb50mps0.isSelected() ? 0 : (rdoAb50mps1.isSelected() ? 1 : 2));
		if (txtAa50na.getValorString() != null)
			where.addWhere("AND", " Upper(aa50na) like :fk1 ", "fk1", (txtAa50na.getValorString() + "%").toUpperCase());
		if (txtAa50descr.getValorString() != null)
			where.addWhere("AND", " Upper(aa50descr) like :fk2 ", "fk2", (txtAa50descr.getValorString() + "%").toUpperCase());
		if (txtAa50complem.getValorString() != null)
			where.addWhere("AND", " Upper(aa50complem) like :fk3 ", "fk3", (txtAa50complem.getValorString() + "%").toUpperCase());
		return where;
	}
	
	@Override
	protected boolean preExcluir() {
		if (chkAb50grupo.isSelected()) {
			int retornoMensagem = Mensagem.exibirMensagem("Todos os graus inferiores serão excluídos do cadastro. Confirma a exclusão ?", TipoMensagem.QUESTION);
			if (retornoMensagem == 0)
				return true;
			else
				return false;
		}
		else
			return super.preExcluir();
	}
	
	@Override
	protected void posSalvar(boolean bAllRecordsSaved) {
		if (getOperacao() == "i")
			operacaoLocal = getOperacao();
		else
			operacaoLocal = null;
		
		setEstado(0);
		exibirRegistro();
	}
	
	@Override
	protected void executaExcluir() throws Exception {
		Ab50 registro = (Ab50) super.getRegistro();
		if (chkAb50grupo.isSelected()) {
			Integer ab50mps = registro.getAb50mps();
			String ab50codigo = registro.getAb50codigo();
			
			ListResultSet listResult = ab50Dao.findIdGrausInferioresByMPSAndCodigo(ab50mps, ab50codigo);
			if ((listResult != null) && (listResult.size() > 0)) {
				for (int i = 0; i < listResult.size(); i++) {
					Long ab50item = listResult.getLong(i, "ab50item");
					Long ab50id = listResult.getLong(i, "ab50id");
					ab50Dao.delete(ab50id);
					
					List listaIdAa50 = aa50Dao.findAa50idsSemAb50Vinculado(ab50item);
					aa50Dao.deleteAa50(listaIdAa50);
				}
			}
		}
		else {
			Long ab50item = registro.getAa50().getAa50id(); //id do item contido no ab50;
			ab50Dao.delete(registro);
			
			List listaIdAa50 = aa50Dao.findAa50idsSemAb50Vinculado(ab50item);
			aa50Dao.deleteAa50(listaIdAa50);
		}
	}
	
	@Override
	public ParametrosWhere getWhereNavegacao() {
		if (AcessoMPS == null) {
			AcessoMPS = new Integer[3];
			if (getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT").compareTo(1.0) == 0) {
				AcessoMPS[0] = 0;
			}
			if (getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD").compareTo(1.0) == 0) {
				AcessoMPS[1] = 1;
			}
			if (getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOSERV").compareTo(1.0) == 0) {
				AcessoMPS[2] = 2;
			}
		}
		return ParametrosWhere.createWhere("ab50mps IN (:AcessoMPS) " + RootDAO.getWherePadrao("AND",Ab50.class, getIdClientServer()),
				"AcessoMPS", AcessoMPS);
	}
	
	public void salvarGrupo() {
		try {
			if ((super.getOperacao().equals("i")) && (chkAb50grupo.isSelected())) {
				int resposta = Mensagem.exibirMensagem("Confirma a inclusão do grupo " + txtAa50na.getText() + "?", TipoMensagem.QUESTION);
				if (resposta == 1) {
					super.getMenu().executeEsc();
				} else {
					super.getMenu().executeF9();
				}
			}
		} catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao salvar grupo.", e);			
		}	
	}
	
	public void verificarGrauDig() {
		try {
			if (((super.getOperacao().equals("i")) || (super.getOperacao().equals("a"))) && (txtAb50codigo.getText().trim().length() > 0)) {
				// Matéria-prima
				if (rdoAb50mps0.isSelected()) {
					for (int i = 0; i < qtGrauMat; i++) {
						if (qtGrauMat > 1) {
							if (txtAb50codigo.getText().trim().length() < qtDigMat[i]) {
								chkAb50grupo.setSelected(false);
								return;
							}
						}
						if (txtAb50codigo.getText().trim().length() == qtDigMat[i]) {
							if (lerItem()) {
								//Verificando se o MESMO item de matéria-prima está sendo digitado.
								//Caso seja igual, um novo reduzido será buscado, já que a operação de inclusão será do item.
								if (qtGrauMat == (i + 1)) {
									encontrarProximoReduzido();
								}
								return;
							} else {
								Integer ab50mps = rdoAb50mps0.isSelected() ? 0 : (rdoAb50mps1.isSelected() ? 1 : 2);
								Ab50 ab50 = ab50Dao.findByMpsAndCodigo(ab50mps, txtAb50codigo.getValorString());
								if (ab50 != null) {
									//já existe o mesmo código que já está sendo pesquisado em uma interna anterior, logo não será possivel mais a inclusão
									return;
								}
								chkAb50grupo.setSelected(qtGrauMat != (i + 1));
								if (chkAb50grupo.isSelected()) {
									txtAb50reduzido.setValor(null);
								}
								if (!chkAb50grupo.isSelected()) {
									encontrarProximoReduzido();
								} else {
									txtAa50na.requestFocus();
								}
								return;
							}
						}
					}
				}
				// Produto acabado
				if (rdoAb50mps1.isSelected()) {
					for (int i = 0; i < qtGrauProd; i++) {
						if (qtGrauProd > 1) {
							if (txtAb50codigo.getText().trim().length() < qtDigProd[i]) {
								chkAb50grupo.setSelected(false);
								return;
							}
						}
						
						if (txtAb50codigo.getText().trim().length() == qtDigProd[i]) {
							if (lerItem()) {
								//Verificando se o MESMO item de produto acabado está sendo digitado.
								//Caso seja igual, um novo reduzido será buscado, já que a operação de inclusão será do item.
								if (qtGrauProd == (i + 1)) {
									encontrarProximoReduzido();
								}
								return;
							} else {
								Integer ab50mps = rdoAb50mps0.isSelected() ? 0 : (rdoAb50mps1.isSelected() ? 1 : 2);
								Ab50 ab50 = ab50Dao.findByMpsAndCodigo(ab50mps, txtAb50codigo.getValorString());
								if (ab50 != null) {
									//já existe o mesmo código que já está sendo pesquisado em uma interna anterior, logo não será possivel mais a inclusão
									return;
								}
								chkAb50grupo.setSelected(qtGrauProd != (i + 1));
								if (chkAb50grupo.isSelected()) {
									txtAb50reduzido.setValor(null);
								}
								if (!chkAb50grupo.isSelected()) {
									encontrarProximoReduzido();
								} else {
									txtAa50na.requestFocus();
								}
								return;
							}
						}
					}
				}
				// Serviço
				if (rdoAb50mps2.isSelected()) {
					for (int i = 0; i < qtGrauServ; i++) {
						if (qtGrauServ > 1) {
							if (txtAb50codigo.getText().trim().length() < qtDigServ[i]) {
								chkAb50grupo.setSelected(false);
								return;
							}
						}
						
						if (txtAb50codigo.getText().trim().length() == qtDigServ[i]) {
							if (lerItem()) {
								//Verificando se o MESMO item de serviço está sendo digitado.
								//Caso seja igual, um novo reduzido será buscado, já que a operação de inclusão será do item.
								if (qtGrauServ == (i + 1)) {
									encontrarProximoReduzido();
								}
								return;
							} else {
								Integer ab50mps = rdoAb50mps0.isSelected() ? 0 : (rdoAb50mps1.isSelected() ? 1 : 2);
								Ab50 ab50 = ab50Dao.findByMpsAndCodigo(ab50mps, txtAb50codigo.getValorString());
								if (ab50 != null) {
									//já existe o mesmo código que já está sendo pesquisado em uma interna anterior, logo não será possivel mais a inclusão
									return;
								}
								chkAb50grupo.setSelected(qtGrauServ != (i + 1));
								if (chkAb50grupo.isSelected()) {
									txtAb50reduzido.setValor(null);
								}
								if (!chkAb50grupo.isSelected()) {
									encontrarProximoReduzido();
								} else {
									txtAa50na.requestFocus();
								}
								return;
							}
						}
					}
				}	
			}
		} catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao verificar grau e quantidade de dígitos do item.", e);	
		}		
	}
	
	public void encontrarProximoReduzido() {
		try {
			if (((super.getOperacao().equals("i")) && (txtAb50codigo.getText().trim().length() > 0))) {
				int qtdDigGrau = 0;
				int qtdDigGrauMenosUm = 0;
				
				if (rdoAb50mps0.isSelected()) {
					qtdDigGrau = qtDigMat[qtGrauMat - 1];
					if (qtGrauMat == 1 ) {
						qtdDigGrauMenosUm = 0;
					} else {
						qtdDigGrauMenosUm = qtDigMat[qtGrauMat - 2];
					}
				} else if (rdoAb50mps1.isSelected()) {
					qtdDigGrau = qtDigProd[qtGrauProd - 1];
					if (qtGrauProd == 1 ) {
						qtdDigGrauMenosUm = 0;
					} else {
						qtdDigGrauMenosUm = qtDigProd[qtGrauProd - 2];
					}
				} else {
					qtdDigGrau = qtDigServ[qtGrauServ - 1];
					if (qtGrauServ == 1 ) {
						qtdDigGrauMenosUm = 0;
					} else {
						qtdDigGrauMenosUm = qtDigServ[qtGrauServ - 2];
					}
				}
				if ((txtAb50codigo.getText().trim().length() > qtdDigGrauMenosUm) && 
						(txtAb50codigo.getText().trim().length() <= qtdDigGrau)) {
					if (!chkAb50grupo.isSelected()) {
						txtAb50reduzido.setValor(ab50Dao.findProxReduzido());
						txtAa50na.requestFocus();
					}
				}
			}
		} catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao encontrar o próximo código reduzido.", e);	
		}
	}
	
	public boolean lerItem() {
		try {
			Integer ab50mps = rdoAb50mps0.isSelected() ? 0 : (rdoAb50mps1.isSelected() ? 1 : 2);
			Ab50 ab50 = ab50Dao.findByUniqueKey(ab50mps, txtAb50codigo.getValorString());
			if (ab50 == null) {
				return false;
			} else {
				return true;	
			}
		} catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao ler item.", e);			
		}
	}

	public void somarDigitosGraus() {
		try {
			setMensagem("Somando quantidade de dígitos dos graus do item");
			
			Map<String, Decimal> map;
			
			//ENCONTRANDO A QUANTIDADE DE GRAUS DE CADA MPS
			map = ab01Dao.findDecimalByCcp(new String[] {"QTGRAUMAT",  "QTGRAUPROD",  "QTGRAUSERV"}, "AB50");
			if ((map != null) && (map.size() > 0)) {
				Decimal qtdGraus = null;
				for (String ccp : map.keySet()) {
					qtdGraus = map.get(ccp);
					if (ccp.equals("QTGRAUMAT")) {
						this.qtGrauMat = qtdGraus.intValue();
					} else if (ccp.equals("QTGRAUPROD")) {
						this.qtGrauProd = qtdGraus.intValue();
					} else if (ccp.equals("QTGRAUSERV")) {
						this.qtGrauServ = qtdGraus.intValue();
					}
				}
			}	
			
			this.qtDigMat = new int[this.qtGrauMat];
			this.qtDigProd = new int[this.qtGrauProd];
			this.qtDigServ = new int[this.qtGrauServ];
			
			String[] ccps = new String[this.qtGrauMat + this.qtGrauProd + this.qtGrauServ];
			
			int ix = 0;			
			for (int i = 0; i < this.qtGrauMat; i++) {
				this.qtDigMat[i] = 0;
				ccps[ix] = "QTDIGMAT" + (i + 1);
				ix++;
			}
			for (int i = 0; i < this.qtGrauProd; i++) {
				this.qtDigProd[i] = 0;
				ccps[ix] = "QTDIGPROD" + (i + 1);
				ix++;
			}
			for (int i = 0; i < this.qtGrauServ; i++) {
				this.qtDigServ[i] = 0;
				ccps[ix] = "QTDIGSERV" + (i + 1);
				ix++;
			}
			
			//ENCONTRANDO A QUANTIDADE DE DÍGITOS DE CADA GRAU
			map = ab01Dao.findDecimalByCcp(ccps, "AB50");
			if ((map != null) && (map.size() > 0)) {
				Decimal qtdDigito = null;
				for (String ccp : map.keySet()) {
					qtdDigito = map.get(ccp);
					int qtdGrauAtual;
					if (ccp.substring(0, 8).equals("QTDIGMAT")) {
						qtdGrauAtual = Integer.parseInt(ccp.substring(8, 9));
						this.qtDigMat[qtdGrauAtual-1] = qtdDigito.intValue();
					}
					if (ccp.substring(0, 9).equals("QTDIGPROD")) {
						qtdGrauAtual = Integer.parseInt(ccp.substring(9, 10));
						this.qtDigProd[qtdGrauAtual-1] = qtdDigito.intValue();
					}
					if (ccp.substring(0, 9).equals("QTDIGSERV")) {
						qtdGrauAtual = Integer.parseInt(ccp.substring(9, 10));
						this.qtDigServ[qtdGrauAtual-1] = qtdDigito.intValue();
					}					
				}
			}
									
			//SOMANDO DÍGITOS DE CADA GRAU
			for (int i = 0; i < this.qtGrauMat; i++) {
				if (i == 0) {
					this.qtDigMat[i] = this.qtDigMat[i];
				} else
					this.qtDigMat[i] = this.qtDigMat[i-1] + this.qtDigMat[i]; 
			}
			for (int i = 0; i < this.qtGrauProd; i++) {
				if (i == 0) {
					this.qtDigProd[i] = this.qtDigProd[i];
				} else
					this.qtDigProd[i] = this.qtDigProd[i-1] + this.qtDigProd[i]; 
			}
			for (int i = 0; i < this.qtGrauServ; i++) {
				if (i == 0) {
					this.qtDigServ[i] = this.qtDigServ[i];
				} else
					this.qtDigServ[i] = this.qtDigServ[i-1] + this.qtDigServ[i]; 
			}
	
		} catch(Exception e) {
			throw new MultitecRuntimeException("Erro ao somar quantidade de dígitos dos graus do item.", e);				
		}
	}

	public void exibeDadosLivres() {
		try {
			Label lblAux;
			
			setMensagem("Exibindo campos livres");
			
			lblAb50livre.setText((ab01Dao.findOneStringByCcp("AB50LIVRE", "AB50") == null) ? "" : ab01Dao.findOneStringByCcp("AB50LIVRE", "AB50"));
			
			ccp = ab01Dao.findStringByCcp(new String[] {"AB50PRECOLIVRE",  "AB50PRECOLIVRE1",  "AB50STR0",  "AB50STR1",  "AB50STR2",  
					"AB50STR3",  "AB50STR4",  "AB50VLR00",  "AB50VLR01",  "AB50VLR02",  "AB50VLR03",  "AB50VLR04",  "AB50VLR05",  "AB50VLR06",  "AB50VLR07",  
					"AB50VLR08",  "AB50VLR09",  "AB50VLR10",  "AB50VLR11",  "AB50VLR12",  "AB50VLR13",  "AB50VLR14",  "AB50VLR15",  "AB50VLR16",  
					"AB50VLR17",  "AB50VLR18", "AB50VLR19"}, "AB50");
			
			if ((ccp != null) && (ccp.size() > 0)) {
				for (String key : ccp.keySet()) {
					if (key.equals("AB50STR0")) {
						lblAb50str0.setVisible(true);
						lblAb50str0.setText(ccp.get(key));
						txtAb50str0.setVisible(true);
					} else if (key.equals("AB50STR1")) {
						lblAb50str1.setVisible(true);
						lblAb50str1.setText(ccp.get(key));
						txtAb50str1.setVisible(true);
					} else if (key.equals("AB50STR2")) {
						lblAb50str2.setVisible(true);
						lblAb50str2.setText(ccp.get(key));
						txtAb50str2.setVisible(true);
					} else if (key.equals("AB50STR3")) {
						lblAb50str3.setVisible(true);
						lblAb50str3.setText(ccp.get(key));
						txtAb50str3.setVisible(true);
					} else if (key.equals("AB50STR4")) {
						lblAb50str4.setVisible(true);
						lblAb50str4.setText(ccp.get(key));
						txtAb50str4.setVisible(true);
					} else if (key.equals("AB50PRECOLIVRE")) {
						lblAb50precolivre.setVisible(true);
						lblAb50precolivre.setText(ccp.get(key));
						txtAb50precolivre.setVisible(true);
						txtAb50dtlivre.setVisible(true);
					} else if (key.equals("AB50PRECOLIVRE1")) {
						lblAb50precolivre1.setVisible(true);
						lblAb50precolivre1.setText(ccp.get(key));
						txtAb50precolivre1.setVisible(true);
						txtAb50dtlivre1.setVisible(true);
					}
					if (key.substring(0, 7).equals("AB50VLR")) {
						for (int i = 0; i < 20; i++) {
							if (key.equals("AB50VLR" + StringUtils.ajustarCampo(Integer.valueOf(i), 2))) {
								lblAux = listLblVlr[i];
								lblAux.setVisible(true);
								lblAux.setText(ccp.get(key));
								listTxtVlr[i].setVisible(true);
								break;
							}
						}
					}
				}
			}
		} catch(Exception e) {
			throw new MultitecRuntimeException("Erro ao exibir dados livres.", e);				
		}
	}
	
	private void txtAb50codigoFocusLost(FocusEvent evt) {
		try {
				if (super.getOperacao() == "b") return;	
				
				int qtdDigGrau = 0;
				int qtdDigGrauMenosUm = 0;
				
				if (rdoAb50mps0.isSelected()) {
					qtdDigGrau = qtDigMat[qtGrauMat - 1];
					if (qtGrauMat == 1 ) {
						qtdDigGrauMenosUm = 0;
					} else {
						qtdDigGrauMenosUm = qtDigMat[qtGrauMat - 2];
					}
				} else if (rdoAb50mps1.isSelected()) {
					qtdDigGrau = qtDigProd[qtGrauProd - 1];
					if (qtGrauProd == 1 ) {
						qtdDigGrauMenosUm = 0;
					} else {
						qtdDigGrauMenosUm = qtDigProd[qtGrauProd - 2];
					}
				} else {
					qtdDigGrau = qtDigServ[qtGrauServ - 1];
					if (qtGrauServ == 1 ) {
						qtdDigGrauMenosUm = 0;
					} else {
						qtdDigGrauMenosUm = qtDigServ[qtGrauServ - 2];
					}
				}
				if (!chkAb50grupo.isSelected()) {
					if (((txtAb50codigo.getText().trim().length() <= qtdDigGrauMenosUm) || 
							(txtAb50codigo.getText().trim().length() > qtdDigGrau)) &&
							(txtAb50codigo.getText().trim().length() > 0)) {
						Mensagem.exibirMensagem("A quantidade de dígitos do código deve estar entre " 
								+ (qtdDigGrauMenosUm + 1) + " e " + qtdDigGrau + " para não ser considerado como grupo.", TipoMensagem.INFORMATION);
						txtAb50codigo.requestFocus();
						return;
					}
					encontrarProximoReduzido();
				}
				validaUniqueKey(getWhereValidacaoUniqueKey());	
		} catch(Exception e) {			
			TelaErro.trataErro(e, "Erro ao sair foco do código do item.");	
		}		
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		int ab50mps = rdoAb50mps0.isSelected() ? 0 : (rdoAb50mps1.isSelected() ? 1 : 2);
		
		return ParametrosWhere.createWhere("ab50mps = :mps AND UPPER(ab50codigo) = :codigo "
				+ RootDAO.getWherePadrao("And", Ab50.class, this.getIdClientServer()), 
				new String[] {"mps", "codigo"}, new Object[] {ab50mps, txtAb50codigo.getValorString()});
	}

	private void rdoAb50mps0ActionPerformed(ActionEvent e) {
		txtAb50codigo.setText("");
		chkAb50grupo.setSelected(false);
		chkAb50movest.setHabilitado(true);
	}

	private void rdoAb50mps1ActionPerformed(ActionEvent e) {
		txtAb50codigo.setText("");
		chkAb50grupo.setSelected(false);
		chkAb50movest.setHabilitado(true);
	}

	private void rdoAb50mps2ActionPerformed(ActionEvent e) {
		txtAb50codigo.setText("");
		chkAb50grupo.setSelected(false);
		chkAb50movest.setSelected(false);
		chkAb50movest.setHabilitado(false);
	}

    /**
     * Ao receber o foco no campo tentar já permitir somente a quantidade máxima de dígitos do grau de controle do
     * item.
     *
     * @param evento Evento de foco recebido
     */
    private void txtAb50codigoFocusGained(final FocusEvent evento) {
        try {
            if (super.getOperacao() == "b") {
                return;
            } else if (this.rdoAb50mps0.isSelected()) {
                this.txtAb50codigo.setMaxLength((this.qtDigMat[this.qtGrauMat - 1] > 0 ?
                        this.qtDigMat[this.qtGrauMat - 1] :
                        13));
            } else if (this.rdoAb50mps1.isSelected()) {
                this.txtAb50codigo.setMaxLength((this.qtDigProd[this.qtGrauProd - 1] > 0 ?
                        this.qtDigProd[this.qtGrauProd - 1] :
                        13));
            } else {
                this.txtAb50codigo.setMaxLength((this.qtDigServ[this.qtGrauServ - 1] > 0 ?
                        this.qtDigServ[this.qtGrauServ - 1] :
                        13));
            }
        } catch (final Exception erro) {
            TelaErro.trataErro(erro, "Erro ao receber o foco no código do item.");
        }
    }

    /**
     * Ao solicitar gerar/atualizar os dados das tabelas filhas de estados.
     *
     * @param evento Evento de ação do componente.
     */
    private void btnGerarDadosEstadosActionPerformed(final ActionEvent evento) {
        try {
            new CGS0602P1(this).setVisible(true);
            super.executaAtualizar();
            this.btnGerarDadosEstados.setHabilitado(true);
            this.btnGerarDadosEntidades.setHabilitado(true);
            this.btnGerarDadosMunicipios.setHabilitado(true);
        } catch (final DialogNotValidException cancelamento) {
            return;
        } catch (final Exception erro) {
            TelaErro.trataErro(erro, "Erro ao abrir tela de processo de geração de dados nos estados por itens.");
        }
    }

    /**
     * Ao solicitar gerar/atualizar os dados das tabelas filhas de entidades.
     *
     * @param evento Evento de ação do componente.
     */
    private void btnGerarDadosEntidadesActionPerformed(final ActionEvent evento) {
        try {
            new CGS0602P3(this).setVisible(true);
            super.executaAtualizar();
            this.btnGerarDadosEstados.setHabilitado(true);
            this.btnGerarDadosEntidades.setHabilitado(true);
            this.btnGerarDadosMunicipios.setHabilitado(true);
        } catch (final DialogNotValidException cancelamento) {
            return;
        } catch (final Exception erro) {
            TelaErro.trataErro(erro, "Erro ao abrir tela de processo de geração de dados nas entidades por itens.");
        }
    }

    /**
     * Ao solicitar gerar/atualizar os dados das tabelas filhas de municípios.
     *
     * @param evento Evento de ação do componente.
     */
    private void btnGerarDadosMunicipiosActionPerformed(final ActionEvent evento) {
        try {
            new CGS0602P4(this).setVisible(true);
            super.executaAtualizar();
            this.btnGerarDadosEstados.setHabilitado(true);
            this.btnGerarDadosEntidades.setHabilitado(true);
            this.btnGerarDadosMunicipios.setHabilitado(true);
        } catch (final DialogNotValidException cancelamento) {
            return;
        } catch (final Exception erro) {
            TelaErro.trataErro(erro, "Erro ao abrir tela de processo de geração de dados nos municípios por itens.");
        }
    }

    /**
     * Ao solicitar importar os valores para esta tela de um item base.
     *
     * @param evento Evento de ação do componente.
     */
    private void btnImportarValoresEstadosMunicipiosEntidadesActionPerformed(final ActionEvent evento) {
        try {
            if (this.controleAb50codCopia.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar o item base para importação dos valores de estados/munic" +
                        "ípios/entidades.");
                this.nvgAb50codCopia.requestFocus();
                return;
            }
            final Long valorId = this.controleAb50codCopia.getObjeto().getValorId();
            if (this.chkEstados.isSelected()) {
                this.sprAb502s.apagarSpread();
                final List list = this.ab502Dao.findByItem(valorId);
                if (list != null && list.size() > 0) {
                    int linha = 0;
                    for (final Ab502 objeto : (List<Ab502>) list) {
                        this.sprAb502s.addRow();
                        final Long aa60id = objeto.getAa60().getAa60id();
                        final Ab502 instancia = this.ab502Dao.findByUniqueKey((this.getRegistro() != null ?
                                this.getRegistro().getValorId() :
                                null), aa60id);
                        this.sprAb502s.setValueAt(instancia, linha, "instancia");
                        this.controleAb502uf.setObjetoIdSpread(aa60id, linha);
                        for (final Ab01 campo : this.ab502sDec) {
                            this.sprAb502s.setValueAt(objeto.getValorDecimal(campo.getAb01ccp()), linha,
                                    campo.getAb01conteudo());
                        }
                        for (final Ab01 campo : this.ab502sStr) {
                            this.sprAb502s.setValueAt(objeto.getValorString(campo.getAb01ccp()), linha,
                                    campo.getAb01conteudo());
                        }
                        this.sprAb502s.setValueAt(objeto.getAb502msg(), linha, "Mensagem");
                        linha++;
                    }
                }
            }
            if (this.chkMunicipios.isSelected()) {
                this.sprAb505s.apagarSpread();
                final List list2 = this.ab505Dao.findByItem(valorId);
                if (list2 != null && list2.size() > 0) {
                    int linha2 = 0;
                    for (final Ab505 objeto2 : (List<Ab505>) list2) {
                        this.sprAb505s.addRow();
                        final Long aa601id = objeto2.getAa601().getAa601id();
                        final Ab505 instancia2 = this.ab505Dao.findByUniqueKey((this.getRegistro() != null ?
                                this.getRegistro().getValorId() :
                                null), aa601id);
                        this.sprAb505s.setValueAt(instancia2, linha2, "instancia");
                        this.controleAb505munic.setObjetoIdSpread(aa601id, linha2);
                        for (final Ab01 campo2 : this.ab505sDec) {
                            this.sprAb505s.setValueAt(objeto2.getValorDecimal(campo2.getAb01ccp()), linha2,
                                    campo2.getAb01conteudo());
                        }
                        for (final Ab01 campo2 : this.ab505sStr) {
                            this.sprAb505s.setValueAt(objeto2.getValorString(campo2.getAb01ccp()), linha2,
                                    campo2.getAb01conteudo());
                        }
                        linha2++;
                    }
                }
            }
            if (this.chkEntidades.isSelected()) {
                this.sprAb506s.apagarSpread();
                final List list3 = this.ab506Dao.findByItem(valorId);
                if (list3 != null && list3.size() > 0) {
                    int linha3 = 0;
                    for (final Ab506 objeto3 : (List<Ab506>) list3) {
                        this.sprAb506s.addRow();
                        final Long ab80id = objeto3.getAb80().getAb80id();
                        final Ab506 instancia3 = this.ab506Dao.findByUniqueKey((this.getRegistro() != null ?
                                this.getRegistro().getValorId() :
                                null), ab80id);
                        this.sprAb506s.setValueAt(instancia3, linha3, "instancia");
                        this.controleAb506ent.setObjetoIdSpread(ab80id, linha3);
                        for (final Ab01 campo3 : this.ab506sDec) {
                            this.sprAb506s.setValueAt(objeto3.getValorDecimal(campo3.getAb01ccp()), linha3,
                                    campo3.getAb01conteudo());
                        }
                        for (final Ab01 campo3 : this.ab506sStr) {
                            this.sprAb506s.setValueAt(objeto3.getValorString(campo3.getAb01ccp()), linha3,
                                    campo3.getAb01conteudo());
                        }
                        linha3++;
                    }
                }
            }
        } catch (final Exception erro) {
            TelaErro.trataErro(erro, "Erro ao importar valores de estados/municípios/entidades.");
        }
    }

    /**
     * Ao solicitar replica das quantidades SCQ.
     *
     * @param evento Evento de ação do componente.
     */
    private void btnReplicarQuantidadesActionPerformed(final ActionEvent evento) {
        try {
            new CGS0602P2(this, (this.rdoAb50mps0.isSelected() ? 0 : (this.rdoAb50mps1.isSelected() ? 1 : 2)),
                    this.getRegistro().getValorId()).setVisible(true);
            super.executaAtualizar();
            this.operarTela();
        } catch (final Exception erro) {
            TelaErro.trataErro(erro, "Erro ao abrir tela para replicar quantidades SCQ.");
        }
    }

    /**
     * Ao retornar o código do item.
     *
     * @param evento Evento de ação disparado.
     */
    private void txtAb50codigoKeyReleased(final KeyEvent evento) {
        if (super.getOperacao() == "b") {
            return;
        }
        this.verificarGrauDig();
    }

    /**
     * Ao ser solicitado para abrir o arquivo externo.
     *
     * @param evento Evento disparado.
     */
    private void btnAbrirActionPerformed(final ActionEvent evento) {
        try {
            if (this.txtAa50arqext.getValorString() == null) {
                Mensagem.exibirMensagem("Necessário ter o caminho completo do arquivo externo para ser aberto.",
                        TipoMensagem.WARNING);
                return;
            } else if (!Desktop.isDesktopSupported()) {
                Mensagem.exibirMensagem("Este sistema operacional não suporta chamadas à programas externos Através do JAVA."
                        , TipoMensagem.WARNING);
                return;
            }
            final File arquivo = new File(this.txtAa50arqext.getValorString());
            if (!arquivo.exists() || !arquivo.canRead()) {
                Mensagem.exibirMensagem("O programa externo informado para execução não é um arquivo válido ou está bl" +
                        "oqueado.", TipoMensagem.WARNING);
                return;
            }
            /* Chama o programa passado. */
            Desktop.getDesktop().open(arquivo);
        } catch (final Exception erro) {
            TelaErro.trataErro(erro, "Erro ao abrir arquivo externo ou o mesmo não foi encontrado.");
        }
    }

    /**
     * Ao sair do foco ao nome abrevidado. Buscar os dados da entidade em seu cadastro.
     *
     * @param evento Evento de loss focus
     */
    private void txtAa50naFocusLost(final FocusEvent evento) {
        try {
            if (this.txtAa50na.getValorString() == null) {
                if (super.getOperacao() == "i" && super.getEstado() != 7) {
                    this.limparDadosEntidade();
                    return;
                } else {
                    if (super.getOperacao() == "a") {
                        this.exibirDadosEntidade(((Ab50) super.getRegistro()).getAa50());
                    }
                    return;
                }
            }
            final String valorString = this.txtAa50na.getValorString();
            final Aa50 registro = this.aa50Dao.findByUniqueKeySemUpper(valorString);
            if (registro != null) {
                this.exibirDadosEntidade(registro);
            } else if (super.getOperacao() == "i" && super.getEstado() != 7) {
                this.limparDadosEntidade();
                this.txtAa50descr.setValor(valorString);
            }
        } catch (final Exception erro) {
            TelaErro.trataErro(erro, "Erro ao sair foco do nome abreviado.");
        }
    }

    /**
     * Método para exibir os dados da entidade para controlar a tela apenas.
     *
     * @param aa50 Entidade
     */
    private void exibirDadosEntidade(final Aa50 aa50) {
        this.txtAa50na.setValor(aa50.getAa50na());
        this.txtAa50descr.setValor(aa50.getAa50descr());
        this.txtAa50complem.setValor(aa50.getAa50complem());
        this.txtAa50bruto.setValor(aa50.getAa50bruto());
        this.txtAa50liq.setValor(aa50.getAa50liq());
        this.txtAa50espec.setValor(aa50.getAa50espec());
        this.txtAa50arqext.setValor(aa50.getAa50arqext());
        this.txtAa50obs.setValor(aa50.getAa50obs());
        this.imgAa50figura.setImagePath(aa50.getAa50arqfig());
        this.cmbAa50codenq.setSelectedByStartText(aa50.getAa50codenq(), 2);
    }

    /**
     * Método para limpar exibição da entidade para realizar inclusão sem nome abreviado.
     */
    private void limparDadosEntidade() {
        this.txtAa50descr.setValor(null);
        this.txtAa50complem.setValor(null);
        this.txtAa50bruto.setValor(new Decimal(0));
        this.txtAa50liq.setValor(new Decimal(0));
        this.txtAa50espec.setValor(null);
        this.txtAa50arqext.setValor(null);
        this.txtAa50obs.setValor(null);
        this.imgAa50figura.setImagePath(null);
        this.cmbAa50codenq.setSelectedByStartText(Integer.valueOf(0), 2);
    }

    /**
     * Campos para utilizar no listar dados.
     *
     * @return Lista de campos
     */
    @Override
    public String[] getCamposListar() {
        final String[] lCamps = {"ab50mps;MPS", "ab50codigo;Código", "aa50na;Nome Abreviado", "aa50descr;Descrição", "a" +
                "a50complem;Descr Compl", "aa50espec;Espec Técnicas", "aa50obs;Observação Geral", "aa50bruto;Peso Brut" +
                "o", "aa50liq;Peso Líquido", "ab50reduzido;Reduzido", "ab50ean;EAN", "ab50livre;Livre", "ab50tipo;Tipo",
                "ab50umf;Unid. Fat.", "ab50umv;Unid. Venda", "ab50umu;Unid. Uso", "ab50umi;Unid. Inv", "ab50umvol;Un" +
                "id. Vol", "ab50fcfv;Fator Fat-Venda", "ab50fcvv;Fator Venda-Vol", "ab50fcvu;Fator Venda-Uso", "ab50fcvi;" +
                "Fator Venda-Inv", "ab50fcui;Fator Uso-Inv", "ab19genero.ab19codigo;Gênero", "ab19genero.ab19descr;Desc" +
                "rição Gênero", "ab10codigo;NCM", "ab10nome;Nome NCM", "ab10txipi;Alíquota de IPI", "ab50codenqlegal;Enq" +
                "uadramento legal do IPI", "ab55codigo;Atividade Contr. Previdenciária", "ab55descr;Descrição Atividade" +
                " Contr. Previdenciária", "ab19local.ab19codigo;Local", "ab54codigo;Status", "ab50abc;ABC", "ab50inv;In" +
                "ventário", "ab50dtultinv;Data Último Inventário", "ab50itemterc;Item de Terceiros", "ab50class;Classifi" +
                "cação do Item", "ab50tiporec;Tipo de Receita", "ab50rastreavel;Controle de Rastreabilidade", "ab50txcom" +
                "0;Tx Comis 0", "ab50txcom1;Tx Comis 1", "ab50txcom2;Tx Comis 2", "ab50txcom3;Tx Comis 3", "ab50txcom4;Tx" +
                " Comis 4", "ab50str0;Texto 0", "ab50str1;Texto 1", "ab50str2;Texto 2", "ab50str3;Texto 3", "ab50str4;Te" +
                "xto 4", "ab50coddnf;DNF", "ab50fcusodnf;Fator DNF", "ab50cvdnf;Capacidade volumétrica DNF", "ab19CodServ" +
                ".ab19codigo;Tipo do Serviço", "ab19CodAnp.ab19codigo;Cód Sefaz", "ab50icmsdif;Diferimento 48.042", "ab5" +
                "0pontos;Pontos p/ Venda", "ab50estmax;Estoque Máximo", "ab50estmin;Estoque Mínimo", "ab50estseg;Estoque " +
                "de Segurança", "ab50ptoped;Ponto de Pedido", "ab50calcniveis;Cálculo dos níveis de estoque", "ab50leadt" +
                "ime;Lead-time de compra", "ab50lotemin;Lote mínimo de compra em umu", "ab50multilote;Multiplicador do l" +
                "ote mínimo de compra", "ab50cprahomol;Compra autorizada somente de forn. homologados", "ab50nivelcpra;Ní" +
                "vel do usuário autorizado a comprar", "ab50nivelvda;Nível do usuário autorizado a vender", "ab50pmant;P" +
                "reço médio anterior", "ab50pmatu;Preço médio atual", "ab50custo;Preço de custo", "ab50maior;Maior preço"
                , "ab50menor;Menor preço", "ab50ultimo;Último preço", "ab50precolivre;Preço livre", "ab50dtcusto;Data atu" +
                "alização preço de custo", "ab50dtmaior;Data atualização maior preço", "ab50dtmenor;Data atualização men" +
                "or preço", "ab50dtultimo;Data atualização último preço", "ab50dtlivre;Data atualização preço livre", "a" +
                "b50txindireto;Taxa de custo indireto para formação de preços", "ab50txmargem;Taxa de margem para formaç" +
                "ão de preços", "ab50tximpostos;Taxa de impostos para formação de preços", "ab40nate.ab40codigo;Natureza" +
                " Financeira Entrada", "ab40nate.ab40nome;Nome Natureza Entrada", "ab40nats.ab40codigo;Natureza Financei" +
                "ra Saída", "ab40nats.ab40nome;Nome Natureza Saída", "ab20cce.ab20codigo;Cód. C.Custo Entrada", "ab20cce" +
                ".ab20nome;Nome C.Custo Entrada", "ab20ccs.ab20codigo;Cód. C.Custo Saída", "ab20ccs.ab20nome;Nome C.Cus" +
                "to Saída", "ab50diasvalid;Dias de validade após data de fabricação", "ab50dispvenda;Disponível para ven" +
                "da", "ab50dispcompra;Disponível para compra", "ab50movest;Movimentar estoque", "ab50cq;Controle de qual" +
                "idade", "ab50txamostra;Taxa de amostra para análise de qualidade", "ab50atulctos;Necessário atualizar o" +
                "s lançamentos", "ab50csta;Origem da mercadoria - CST", "ab19CstIcms.ab19codigo;CST ICMS", "ab19CstIpie." +
                "ab19codigo;CST IPI ENT", "ab19CstPise.ab19codigo;CST PIS ENT", "ab19CstCofinse.ab19codigo;CST COFINS E" +
                "NT", "ab19CstIpis.ab19codigo;CST IPI SAI", "ab19CstPiss.ab19codigo;CST PIS SAI", "ab19CstCofinss.ab19co" +
                "digo;CST COFINS SAI", "ab19csosn.ab19codigo;CSOSN", "ab19csosn.ab19descr;Descrição CSOSN", "ab19codbc.ab" +
                "19codigo;Código de BC do crédito de Pis/Cofins", "ab19codbc.ab19descr;Descrição do Código de BC do crédi" +
                "to de Pis/Cofins", "ab50modbcicms;Modalidade da BC do ICMS", "ab50modbcicmsst;Modalidade da BC do ICMS S" +
                "T", "ab50origemcred;Origem crédito Pis/Cofins", "ab50clasreceita;Clas Receita Rateio Créditos Pis/Cofins"
                , "ab50cest;CEST", "ab19Msg.ab19codigo;Mensagem", "ab19Msg.ab19descr;Descrição Mensagem", "ab50obs;Obser" +
                "vação (Empresa)", "ab50di;Data da invativação", "aa50arqfig;Arquivo externo anexo de figura"};
        /* Obtem a lista de campos da tarefa. */
        final List<String> listCampos = new ArrayList<String>();
        for (final int campoUnico : this.mapValores.keySet()) {
            final String campo = this.mapValores.get(campoUnico);
            listCampos.add("ab50vlr" + campoUnico + ";" + campo);
        }
        /* Strings extra. */
        final String[] lExtrs = listCampos.toArray(new String[0]);
        /* Mistura as listas num novo array. */
        final String[] lTarefa = new String[lCamps.length + lExtrs.length];
        System.arraycopy(lCamps, 0, lTarefa, 0, lCamps.length);
        System.arraycopy(lExtrs, 0, lTarefa, lCamps.length, lExtrs.length);

        return lTarefa;
    }

    /**
     * Obtém Acesso M p s.
     *
     * @return the acessoMPS
     */
    public Integer[] getAcessoMPS() {
        return this.AcessoMPS;
    }

    /**
     * Obtém o valor do campo Check box Ab50 cprahomol.
     *
     * @return the chkAb50cprahomol
     */
    public CheckBox getChkAb50cprahomol() {
        return this.chkAb50cprahomol;
    }

    /**
     * Obtém o valor do campo Check box Ab50 di.
     *
     * @return the chkAb50di
     */
    public CheckBox getChkAb50di() {
        return this.chkAb50di;
    }

    /**
     * Obtém o valor do campo Check box Ab50 dispcompra.
     *
     * @return the chkAb50dispcompra
     */
    public CheckBox getChkAb50dispcompra() {
        return this.chkAb50dispcompra;
    }

    /**
     * Obtém o valor do campo Check box Ab50 dispvenda.
     *
     * @return the chkAb50dispvenda
     */
    public CheckBox getChkAb50dispvenda() {
        return this.chkAb50dispvenda;
    }

    /**
     * Obtém o valor do campo Check box Ab50 grupo.
     *
     * @return the chkAb50grupo
     */
    public CheckBox getChkAb50grupo() {
        return this.chkAb50grupo;
    }

    /**
     * Obtém o valor do campo Check box Ab50 icmsdif.
     *
     * @return the chkAb50icmsdif
     */
    public CheckBox getChkAb50icmsdif() {
        return this.chkAb50icmsdif;
    }

   public CheckBox getChkAb50inv() {
      return this.chkAb50inv;
   }

   public CheckBox getChkAb50movest() {
      return this.chkAb50movest;
   }

   public ComboBox getCmbAb50class() {
      return this.cmbAb50class;
   }

   public ComboBox getCmbAb50cq() {
      return this.cmbAb50cq;
   }

   public ComboBox getCmbAb50rastreavel() {
      return this.cmbAb50rastreavel;
   }

   public ComboBox getCmbAb50tipo() {
      return this.cmbAb50tipo;
   }

   public Label getLabel1() {
      return this.label1;
   }

   public Label getLabel2() {
      return this.label2;
   }

   public Label getLabel3() {
      return this.label3;
   }

   public Label getLabel4() {
      return this.label4;
   }

   public Label getLabel7() {
      return this.label7;
   }

   public Label getLabelAb50codserv() {
      return this.labelAb50codserv;
   }

   public Label getLabelAb50local() {
      return this.labelAb50local;
   }

   public Label getLabelAb50nat() {
      return this.labelAb50nat;
   }

   public Label getLblAa50descr1() {
      return this.lblAa50descr1;
   }

   public Label getLblAb10nome() {
      return this.lblAb10nome;
   }


   public Label getLblAb10UnidNome() {
      return this.lblAb10UnidNome;
   }

   public Label getLblAb19descr() {
      return this.lblAb19descr;
   }

   public Label getLblAb50abc() {
      return this.lblAb50abc;
   }

   public Label getLblAb50class() {
      return this.lblAb50class;
   }

   public Label getLblAb50coddnf() {
      return this.lblAb50coddnf;
   }

   public Label getLblAb50codanp() {
      return this.lblAb50codanp;
   }

   public Label getLblAb50cq() {
      return this.lblAb50cq;
   }

   public Label getLblAb50custo() {
      return this.lblAb50custo;
   }

   public Label getLblAb50cvdnf() {
      return this.lblAb50cvdnf;
   }

   public Panel getPanel33() {
      return this.panel33;
   }

   public RadioButton getRdoAb50calcvalid0() {
      return this.rdoAb50calcvalid0;
   }

   public RadioButton getRdoAb50calcvalid1() {
      return this.rdoAb50calcvalid1;
   }

   public RadioButton getRdoAb50calcvalid2() {
      return this.rdoAb50calcvalid2;
   }
   public Label getLabel28() {
      return this.label28;
   }

   public Ab510DAO getAb510Dao() {
      return this.ab510Dao;
   }

   public Bd013DAO getBd013Dao() {
      return this.bd013Dao;
   }

   public Label getLblAb50estmax() {
      return this.lblAb50estmax;
   }

   public Label getLblAb50estmin() {
      return this.lblAb50estmin;
   }

   public Label getLblAb50estseg() {
      return this.lblAb50estseg;
   }

   public Label getLblAb50fcfv() {
      return this.lblAb50fcfv;
   }

   public Label getLblAb50fcui() {
      return this.lblAb50fcui;
   }

   public Label getLblAb50fcusodnf() {
      return this.lblAb50fcusodnf;
   }

   public Label getLblAb50fcvu() {
      return this.lblAb50fcvu;
   }

   public Label getLblAb50fcvv() {
      return this.lblAb50fcvv;
   }

   public Label getLblAb50leadtime() {
      return this.lblAb50leadtime;
   }

   public Label getLblAb50livre() {
      return this.lblAb50livre;
   }

   public Label getLblAb50lotemin() {
      return this.lblAb50lotemin;
   }

   public Label getLblAb50maior() {
      return this.lblAb50maior;
   }

   public Label getLblAb50menor() {
      return this.lblAb50menor;
   }

   public Label getLblAb50multilote() {
      return this.lblAb50multilote;
   }

   public Label getLblAb50nivelcpra() {
      return this.lblAb50nivelcpra;
   }
   public CheckBox getChkAb50incentivo(){
	   return this.chkAb50incentivo;
   }
   
   public Label getLblAb50umf2() {
	   return this.lblAb50umf2;
   }
   
   public TextFieldNavegacao getNvgAb50uma() {
	   return this.nvgAb50uma;
   }
   
   public Label getLabel30() {
    return this.label30;
   }

	public Label getLabel31() {
	   return this.label31;
	}
	
	public TextFieldDecimal getTxtAb50txtolera() {
	   return this.txtAb50txtolera;
	}

   public Label getLblAb50nivelvda() {
      return this.lblAb50nivelvda;
   }

   public Label getLblAb50pmant() {
      return this.lblAb50pmant;
   }

   public Label getLblAb50pmatu() {
      return this.lblAb50pmatu;
   }

   public Label getLblAb50pontos() {
      return this.lblAb50pontos;

   }

   public Label getLblAb50precolivre() {
      return this.lblAb50precolivre;
   }

   public Label getLblAb50ptoped() {
      return this.lblAb50ptoped;
   }

   public Label getLblAb50str0() {
      return this.lblAb50str0;
   }

   public Label getLblAb50str1() {
      return this.lblAb50str1;
   }

   public Label getLblAb50str2() {
      return this.lblAb50str2;
   }

   public Label getLblAb50str3() {
      return this.lblAb50str3;
   }

   public Label getLblAb50str4() {
      return this.lblAb50str4;
   }

   public Label getLblAb50tipo() {
      return this.lblAb50tipo;
   }

   public Label getLblAb50txamostra() {
      return this.lblAb50txamostra;
   }

   public Label getLblAb50txcom0() {
      return this.lblAb50txcom0;
   }

   public Label getLblAb50txcom1() {
      return this.lblAb50txcom1;
   }

   public Label getLblAb50txcom2() {
      return this.lblAb50txcom2;
   }

   public Label getLblAb50txcom3() {
      return this.lblAb50txcom3;
   }

   public Label getLblAb50txcom4() {
      return this.lblAb50txcom4;
   }

   public Label getLblAb50tximpostos() {
      return this.lblAb50tximpostos;
   }

   public Label getLblAb50txindireto() {
      return this.lblAb50txindireto;
   }

   public Label getLblAb50txmargem() {
      return this.lblAb50txmargem;
   }

   public Label getLblAb50ultimo() {
      return this.lblAb50ultimo;
   }

   public Label getLblAb50umf() {
      return this.lblAb50umf;
   }

   public Label getLblAb50umi() {
      return this.lblAb50umi;
   }

   public Label getLblAb50umi2() {
      return this.lblAb50umi2;
   }

   public Label getLblAb50umu() {
      return this.lblAb50umu;
   }

   public Label getLblAb50umv() {
      return this.lblAb50umv;
   }

   public Label getLblAb50vlr00() {
      return this.lblAb50vlr00;
   }

   public Label getLblAb50vlr01() {
      return this.lblAb50vlr01;
   }

   public Label getLblAb50vlr02() {
      return this.lblAb50vlr02;
   }

   public Label getLblAb50vlr03() {
      return this.lblAb50vlr03;
   }

   public Label getLblAb50vlr04() {
      return this.lblAb50vlr04;
   }

   public Label getLblAb50vlr05() {
      return this.lblAb50vlr05;
   }

   public Label getLblAb50vlr06() {
      return this.lblAb50vlr06;
   }

   public Label getLblAb50vlr07() {
      return this.lblAb50vlr07;
   }

   public Label getLblAb50vlr08() {
      return this.lblAb50vlr08;
   }

   public Label getLblAb50vlr09() {
      return this.lblAb50vlr09;
   }

   public Label getLblAb50vlr10() {
      return this.lblAb50vlr10;
   }

   public Label getLblAb50vlr11() {
      return this.lblAb50vlr11;
   }

   public Label getLblAb50vlr12() {
      return this.lblAb50vlr12;
   }

   public Label getLblAb50vlr13() {
      return this.lblAb50vlr13;
   }

   public Label getLblAb50vlr14() {
      return this.lblAb50vlr14;
   }

   public Label getLblAb50vlr15() {
      return this.lblAb50vlr15;
   }

   public Label getLblAb50vlr16() {
      return this.lblAb50vlr16;
   }

   public Label getLblAb50vlr17() {
      return this.lblAb50vlr17;
   }

   public Label getLblAb50vlr18() {
      return this.lblAb50vlr18;
   }

   public Label getLblAb50vlr19() {
      return this.lblAb50vlr19;
   }

   public TextFieldNavegacao getNvgAb50codserv() {
      return this.nvgAb50codserv;
   }

   public Label getLabelAb50local3() {
      return this.labelAb50local3;
   }

   public Label getLblAa50na() {
      return this.lblAa50na;
   }

   public TextFieldNavegacao getNvgAb50codigo() {
      return this.nvgAb50codMov;
   }

   public TextFieldNavegacao getNvgAb50stat() {
      return this.nvgAb50stat;
   }

   public Panel getPanel10() {
      return this.panel10;
   }

   public Panel getPanel6() {
      return this.panel6;
   }

   public Panel getPanel9() {
      return this.panel9;
   }

   public Label getLabel9() {
      return this.label9;
   }

   public ComboBox getCmbAb50modBcIcms() {
      return this.cmbAb50modBcIcms;
   }

   public Label getLabel10() {
      return this.label10;
   }

   public ComboBox getCmbAb50modBcIcmsSt() {
      return this.cmbAb50modBcIcmsSt;
   }

   public Label getLabel11() {
      return this.label11;
   }

   public Label getLabel19() {
      return this.label19;
   }

   public TextFieldDecimal getTxtAb50fcuc() {
      return this.txtAb50fcuc;
   }

   public TextFieldDecimal getTxtAb50fcvi() {
      return this.txtAb50fcvi;
   }

   public Label getLabel20() {
      return this.label20;
   }

   public ControleDeNavegacao getControleAb50umt() {
      return this.controleAb50umt;
   }

   public TextFieldNavegacao getNvgAb50msg() {
      return this.nvgAb50msg;
   }

   public ScrollPane getScrollPane6() {
      return this.scrollPane6;
   }

   public TextArea getTxtAb19descrMsg() {
      return this.txtAb19descrMsg;
   }

   public ControleDeNavegacao getControleAb50msg() {
      return this.controleAb50msg;
   }

   public Decimal getCadGrupoInv() {
      return this.cadGrupoInv;
   }

   public Panel getPnlControleAb50() {
      return this.pnlControleAb50;
   }

   public PanelRadioMPS getPnlMps() {
      return this.pnlMps;
   }

   public ScrollPane getScrollPane1() {
      return this.scrollPane1;
   }

   public ScrollPane getScrollPane2() {
      return this.scrollPane2;
   }

   public ScrollPane getScrollPane4() {
      return this.scrollPane4;
   }

   public Spread getSprAb505s() {
      return this.sprAb505s;
   }

   public Spread getSprAb506s() {
      return this.sprAb506s;
   }

   public TextFieldNavegacao getNvgAb50local() {
      return this.nvgAb50local;
   }

   public TextFieldNavegacao getNvgAb50ncm() {
      return this.nvgAb50ncm;
   }

   public Panel getPanel1() {
      return this.panel1;
   }

   public Panel getPanel11() {
      return this.panel11;
   }

   public Panel getPanel12() {
      return this.panel12;
   }

   public Panel getPanel13() {
      return this.panel13;
   }

   public Panel getPanel14() {
      return this.panel14;
   }

   public Panel getPanel15() {
      return this.panel15;
   }

   public Panel getPanel16() {
      return this.panel16;
   }

   public Panel getPanel17() {
      return this.panel17;
   }

   public Panel getPanel18() {
      return this.panel18;
   }

   public Panel getPanel19() {
      return this.panel19;
   }

   public Panel getPanel2() {
      return this.panel2;
   }

   public Panel getPanel20() {
      return this.panel20;
   }

   public Panel getPanel21() {
      return this.panel21;
   }

   public Panel getPanel22() {
      return this.panel22;
   }

   public Panel getPanel23() {
      return this.panel23;
   }

   public Panel getPanel3() {
      return this.panel3;
   }

   public Panel getPanel4() {
      return this.panel4;
   }

   public Panel getPanel7() {
      return this.panel7;
   }

   public Label getLabel6() {
      return this.label6;
   }

   public ComboBox getCmbAb50tipoRec() {
      return this.cmbAb50tipoRec;
   }

   public Panel getPanel8() {
      return this.panel8;
   }

   public Label getLblAb50codigo2() {
      return this.lblAb50codigo2;
   }

   public Label getLblAb50ean2() {
      return this.lblAb50ean2;
   }

   public Label getLblAb50reduzido2() {
      return this.lblAb50reduzido2;
   }

   public Panel getPanel5() {
      return this.panel5;}

   public Panel getPnlMPS() {
      return this.pnlMPS;
   }

   public TextFieldString getTxtAa50na() {
      return this.txtAa50na;
   }

   public ScrollPane getScrollPane5() {
      return this.scrollPane5;
   }

   public TextArea getTxtAa50descr() {
      return this.txtAa50descr;
   }

   public int[] getQtDigMat() {
      return this.qtDigMat;
   }

   public int[] getQtDigProd() {
      return this.qtDigProd;
   }

   public int[] getQtDigServ() {
      return this.qtDigServ;
   }

   public int getQtGrauMat() {
      return this.qtGrauMat;
   }

   public int getQtGrauProd() {
      return this.qtGrauProd;
   }

   public Label getLabel12() {
      return this.label12;
   }

   public TextFieldNavegacao getNvgAb50genero() {
      return this.nvgAb50genero;
   }

   public Label getLblAb19genero() {
      return this.lblAb19genero;
   }

   public Button getBtnGerarDadosEstados() {
      return this.btnGerarDadosEstados;
   }

   public ControleDeNavegacao getControleAb50genero() {
      return this.controleAb50genero;
   }



   public List<Ab01> getAb502sDec() {
      return this.ab502sDec;
   }

   public List<Ab01> getAb502sStr() {
      return this.ab502sStr;
   }

   public List<Ab01> getAb505sDec() {
      return this.ab505sDec;
   }

   public List<Ab01> getAb505sStr() {
      return this.ab505sStr;
   }

   public List<Ab01> getAb506sDec() {
      return this.ab506sDec;
   }

   public List<Ab01> getAb506sStr() {
      return this.ab506sStr;
   }

   public String getOperacaoLocal() {
      return this.operacaoLocal;
   }

   public int getQtGrauServ() {
      return this.qtGrauServ;
   }

   public RadioButton getRdoAb50calcniveis0() {
      return this.rdoAb50calcniveis0;
   }

   public RadioButton getRdoAb50calcniveis1() {
      return this.rdoAb50calcniveis1;
   }

   public RadioButton getRdoAb50mps0() {
      return this.rdoAb50mps0;
   }

   public RadioButton getRdoAb50mps1() {
      return this.rdoAb50mps1;
   }

   public RadioButton getRdoAb50mps2() {
      return this.rdoAb50mps2;
   }

   public ScrollPane getScrAb501s() {
      return this.scrAb501s;
   }

   public ScrollPane getScrollPane3() {
      return this.scrollPane3;
   }

   public Spread getSprAb501s() {
      return this.sprAb501s;
   }

   public Spread getSprAb502s() {
      return this.sprAb502s;
   }

   public TabbedPane getTabbedPane1() {
      return this.tabbedPane1;
   }

   public boolean isTemTipo() {
      return this.temTipo;
   }

   public TextFieldDecimal getTxtAb10TxIpi() {
      return this.txtAb10TxIpi;
   }

   public TextFieldString getTxtAb50abc() {
      return this.txtAb50abc;
   }

   public TextFieldInteger getTxtAb50coddnf() {
      return this.txtAb50coddnf;
   }

   public TextFieldString getTxtAb50codigo() {
      return this.txtAb50codigo;
   }

   public TextFieldDecimal getTxtAb50custo() {
      return this.txtAb50custo;
   }

   public TextFieldInteger getTxtAb50cvdnf() {
      return this.txtAb50cvdnf;
   }

   public TextFieldInteger getTxtAb50diasvalid() {
      return this.txtAb50diasvalid;
   }

   public Label getLabel29() {
      return this.label29;
   }

   public TextFieldString getTxtAb50cest() {
      return this.txtAb50cest;
   }
   public Panel getPanel34() {
      return this.panel34;
   }

   public ScrollPane getScrollPane13() {
      return this.scrollPane13;
   }

   public Spread getSprAb511s() {
      return this.sprAb511s;
   }
   public ControleDeNavegacao getControleAb511local(){
      return this.controleAb511local;
   }

   public TextFieldData getTxtAb50dtcusto() {
      return this.txtAb50dtcusto;
   }

   public TextFieldData getTxtAb50dtlivre() {
      return this.txtAb50dtlivre;
   }

   public TextFieldData getTxtAb50dtmaior() {
      return this.txtAb50dtmaior;
   }

   public TextFieldData getTxtAb50dtmenor() {
      return this.txtAb50dtmenor;
   }

   public TextFieldData getTxtAb50dtultimo() {
      return this.txtAb50dtultimo;
   }

   public TextFieldString getTxtAb50ean() {
      return this.txtAb50ean;
   }

   public TextFieldDecimal getTxtAb50estmax() {
      return this.txtAb50estmax;
   }

   public TextFieldDecimal getTxtAb50estmin() {
      return this.txtAb50estmin;
   }

   public TextFieldDecimal getTxtAb50estseg() {
      return this.txtAb50estseg;
   }

   public TextFieldDecimal getTxtAb50fcfv() {
      return this.txtAb50fcfv;
   }

   public ControleDeNavegacao getControleAb50codInv() {
      return this.controleAb50codInv;
   }

   public ControleDeNavegacao getControleAb50csticms() {
      return this.controleAb50csticms;
   }

	public Label getLblAa50naInv() {
		return lblAa50naInv;
	}

	public TextFieldNavegacao getNvgAb50codInv() {
		return nvgAb50codInv;
	}

	public Panel getPnlControleAb51() {
		return pnlControleAb51;
	}

	public PanelRadioMPS getPnlMpsInv() {
		return pnlMpsInv;
	}

	public TextFieldDecimal getTxtAb50fcui() {
		return txtAb50fcui;
	}

	public TextFieldDecimal getTxtAb50fcusodnf() {
		return txtAb50fcusodnf;
	}

	public TextFieldDecimal getTxtAb50fcvu() {
		return txtAb50fcvu;
	}

	public TextFieldDecimal getTxtAb50fcvv() {
		return txtAb50fcvv;
	}

	public TextFieldInteger getTxtAb50leadtime() {
		return txtAb50leadtime;
	}

	public TextFieldString getTxtAb50livre() {
		return txtAb50livre;
	}

	public TextFieldDecimal getTxtAb50lotemin() {
		return txtAb50lotemin;
	}

	public TextFieldDecimal getTxtAb50maior() {
		return txtAb50maior;
	}

	public TextFieldDecimal getTxtAb50menor() {
		return txtAb50menor;
	}

	public TextFieldDecimal getTxtAb50multilote() {
		return txtAb50multilote;
	}

	public TextFieldSpinnerInteger getTxtAb50nivelcpra() {
		return txtAb50nivelcpra;
	}

	public TextFieldSpinnerInteger getTxtAb50nivelvda() {
		return txtAb50nivelvda;
	}

	public TextFieldDecimal getTxtAb50pmant() {
		return txtAb50pmant;
	}

	public TextFieldDecimal getTxtAb50pmatu() {
		return txtAb50pmatu;
	}

	public TextFieldDecimal getTxtAb50pontos() {
		return txtAb50pontos;
	}

	public TextFieldDecimal getTxtAb50precolivre() {
		return txtAb50precolivre;
	}

	public TextFieldDecimal getTxtAb50ptoped() {
		return txtAb50ptoped;
	}

	public TextFieldInteger getTxtAb50reduzido() {
		return txtAb50reduzido;
	}

	public TextFieldString getTxtAb50str0() {
		return txtAb50str0;
	}

	public TextFieldString getTxtAb50str1() {
		return txtAb50str1;
	}

	public TextFieldString getTxtAb50str2() {
		return txtAb50str2;
	}

	public TextFieldString getTxtAb50str3() {
		return txtAb50str3;
	}

	public ScrollPane getScrollPane9() {
		return scrollPane9;
	}

	public TextArea getTxtAa50complem() {
		return txtAa50complem;
	}

	public Label getLabel15() {
		return label15;
	}

	public TextFieldNavegacao getNvgAb50codMov() {
		return nvgAb50codMov;
	}

	public Label getLabel16() {
		return label16;
	}

	public ScrollPane getScrollPane10() {
		return scrollPane10;
	}

	public TextArea getTxtAb50obs() {
		return txtAb50obs;
	}

	public Panel getPnlControleAb52() {
		return pnlControleAb52;
	}

	public TextFieldNavegacao getNvgAb50umt() {
		return nvgAb50umt;
	}

	public Label getLblAb50umi3() {
		return lblAb50umi3;
	}

	public TextFieldNavegacao getNvgAb50codanp() {
		return nvgAb50codanp;
	}

	public TextFieldNavegacao getNvgAb50csosn() {
		return nvgAb50csosn;
	}

	public Label getLabelAb50codserv6() {
		return labelAb50codserv6;
	}

	public Label getLblAb19csosn() {
		return lblAb19csosn;
	}

	public Label getLabelAb50codserv11() {
		return labelAb50codserv11;
	}

	public Label getLabel17() {
		return label17;
	}

	public ComboBox getCmbAb50indiciss() {
		return cmbAb50indiciss;
	}

	public TextFieldNavegacao getNvgAb50contrPrev() {
		return nvgAb50contrPrev;
	}

	public Label getLblAb55descr() {
		return lblAb55descr;
	}

	public ControleDeNavegacao getControleAb50contrprev() {
		return controleAb50contrprev;
	}

	public HashMap<Integer, String> getMapValores() {
		return mapValores;
	}

	public ControleDeNavegacao getControleAb50uma() {
		return controleAb50uma;
	}

	public Label[] getListLblVlr() {
		return listLblVlr;
	}

	public TextFieldDecimal[] getListTxtVlr() {
		return listTxtVlr;
	}

	public TextFieldNavegacao getNvgAb50codCopia() {
		return nvgAb50codCopia;
	}

	public Label getLblAa50naCopia() {
		return lblAa50naCopia;
	}

	public PanelRadioMPS getPnlMpsCopia() {
		return pnlMpsCopia;
	}

	public CheckBox getChkEstados() {
		return chkEstados;
	}

	public CheckBox getChkMunicipios() {
		return chkMunicipios;
	}

	public CheckBox getChkEntidades() {
		return chkEntidades;
	}

	public Button getBtnImportarValoresEstadosMunicipiosEntidades() {
		return btnImportarValoresEstadosMunicipiosEntidades;
	}

	public Label getLabel14() {
		return label14;
	}

	public TextFieldString getTxtAb50str4() {
		return txtAb50str4;
	}

	public TextFieldDecimal getTxtAb50txamostra() {
		return txtAb50txamostra;
	}

	public TextFieldDecimal getTxtAb50txcom1() {
		return txtAb50txcom1;
	}

	public TextFieldDecimal getTxtAb50txcom2() {
		return txtAb50txcom2;
	}

	public TextFieldDecimal getTxtAb50txcom3() {
		return txtAb50txcom3;
	}

	public TextFieldDecimal getTxtAb50txcom4() {
		return txtAb50txcom4;
	}

	public TextFieldDecimal getTxtAb50tximpostos() {
		return txtAb50tximpostos;
	}

	public TextFieldDecimal getTxtAb50txindireto() {
		return txtAb50txindireto;
	}

	public TextFieldDecimal getTxtAb50txmargem() {
		return txtAb50txmargem;
	}

	public TextFieldDecimal getTxtAb50ultimo() {
		return txtAb50ultimo;
	}

	public TextFieldDecimal getTxtAb50vlr00() {
		return txtAb50vlr00;
	}

	public CheckBox getChkAb50itemterc() {
		return chkAb50itemterc;
	}

	public ControleDeNavegacao getControleAb50umf() {
		return controleAb50umf;
	}

	public ControleDeNavegacao getControleAb50umi() {
		return controleAb50umi;
	}

	public ControleDeNavegacao getControleAb50umu() {
		return controleAb50umu;
	}

	public ControleDeNavegacao getControleAb50umv() {
		return controleAb50umv;
	}

	public ControleDeNavegacao getControleAb50umvol() {
		return controleAb50umvol;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldNavegacao getNvgAb50umf() {
		return nvgAb50umf;
	}

	public Label getLabelAb50codserv2() {
		return labelAb50codserv2;
	}

	public Label getLabelAb50codserv3() {
		return labelAb50codserv3;
	}

	public Label getLabelAb50codserv4() {
		return labelAb50codserv4;
	}

	public Label getLabelAb50codserv5() {
		return labelAb50codserv5;
	}

	public Label getLblAb19csticms() {
		return lblAb19csticms;
	}

	public TextFieldNavegacao getNvgAb50csticms() {
		return nvgAb50csticms;
	}

	public Panel getPanel24() {
		return panel24;
	}

	public TextFieldNavegacao getNvgAb50umi() {
		return nvgAb50umi;
	}

	public TextFieldNavegacao getNvgAb50umu() {
		return nvgAb50umu;
	}

	public TextFieldNavegacao getNvgAb50umv() {
		return nvgAb50umv;
	}

	public TextFieldNavegacao getNvgAb50umvol() {
		return nvgAb50umvol;
	}

	public TextFieldData getTxtAb50dtultinv() {
		return txtAb50dtultinv;
	}

	public Label getLblAb19descr2() {
		return lblAb19descr2;
	}

	public PanelCriterio getPnlCriterio() {
		return pnlCriterio;
	}

	public TextFieldDecimal getTxtAb50vlr01() {
		return txtAb50vlr01;
	}

	public TextFieldDecimal getTxtAb50vlr02() {
		return txtAb50vlr02;
	}

	public TextFieldDecimal getTxtAb50vlr03() {
		return txtAb50vlr03;
	}

	public TextFieldDecimal getTxtAb50vlr04() {
		return txtAb50vlr04;
	}

	public TextFieldDecimal getTxtAb50vlr05() {
		return txtAb50vlr05;
	}

	public TextFieldDecimal getTxtAb50vlr06() {
		return txtAb50vlr06;
	}

	public TextFieldDecimal getTxtAb50vlr07() {
		return txtAb50vlr07;
	}

	public TextFieldDecimal getTxtAb50vlr08() {
		return txtAb50vlr08;
	}

	public TextFieldDecimal getTxtAb50vlr09() {
		return txtAb50vlr09;
	}

	public TextFieldDecimal getTxtAb50vlr10() {
		return txtAb50vlr10;
	}

	public TextFieldDecimal getTxtAb50vlr11() {
		return txtAb50vlr11;
	}

	public TextFieldDecimal getTxtAb50vlr12() {
		return txtAb50vlr12;
	}

	public TextFieldDecimal getTxtAb50vlr13() {
		return txtAb50vlr13;
	}

	public TextFieldDecimal getTxtAb50vlr14() {
		return txtAb50vlr14;
	}

	public TextFieldDecimal getTxtAb50vlr15() {
		return txtAb50vlr15;
	}

	public TextFieldDecimal getTxtAb50vlr16() {
		return txtAb50vlr16;
	}

	public TextFieldDecimal getTxtAb50vlr17() {
		return txtAb50vlr17;
	}

	public TextFieldDecimal getTxtAb50vlr18() {
		return txtAb50vlr18;
	}

	public TextFieldDecimal getTxtAb50vlr19() {
		return txtAb50vlr19;
	}

	public TextFieldDecimal getTxtAb50txcom0() {
		return txtAb50txcom0;
	}

	public Spread getSprAb504s() {
		return sprAb504s;
	}

	public Aa131DAO getAa131dao() {
		return aa131dao;
	}

	public Aa50DAO getAa50Dao() {
		return aa50Dao;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Ab03DAO getAb03dao() {
		return ab03dao;
	}

	public Ab19DAO getAb19dao() {
		return ab19dao;
	}

	public Ab50DAO getAb50Dao() {
		return ab50Dao;
	}

	public Map<String, String> getCcp() {
		return ccp;
	}

	public ComboBox getCmbAb50cstA() {
		return cmbAb50cstA;
	}

	public ControleDeNavegacao getControleAb501umc() {
		return controleAb501umc;
	}

	public ControleDeNavegacao getControleAb502uf() {
		return controleAb502uf;
	}

	public ControleDeNavegacao getControleAb504item() {
		return controleAb504item;
	}

	public ControleDeNavegacao getControleAb505munic() {
		return controleAb505munic;
	}

	public ControleDeNavegacao getControleAb506ent() {
		return controleAb506ent;
	}

	public ControleDeNavegacao getControleAb50codigo() {
		return controleAb50codigo;
	}

	public ControleDeNavegacao getControleAb50codanp() {
		return controleAb50codanp;
	}

	public ControleDeNavegacao getControleAb50codserv() {
		return controleAb50codserv;
	}

	public ControleDeNavegacao getControleAb50local() {
		return controleAb50local;
	}

	public ControleDeNavegacao getControleAb50ncm() {
		return controleAb50ncm;
	}

	public ControleDeNavegacao getControleAb50stat() {
		return controleAb50stat;
	}

	public Label getLblAb50class2() {
		return lblAb50class2;
	}

	public TextFieldNavegacao getNvgAb50nate() {
		return nvgAb50nate;
	}

	public Label getLblNaturezaE() {
		return lblNaturezaE;
	}

	public Label getLabelAb50nat2() {
		return labelAb50nat2;
	}

	public TextFieldNavegacao getNvgAb50nats() {
		return nvgAb50nats;
	}

	public Label getLblNaturezaS() {
		return lblNaturezaS;
	}

	public ControleDeNavegacao getControleAb50nate() {
		return controleAb50nate;
	}

	public ControleDeNavegacao getControleAb50nats() {
		return controleAb50nats;
	}

	public Panel getPanel25() {
		return panel25;
	}

	public ImageLabel getImgAa50figura() {
		return imgAa50figura;
	}

	public Panel getPanel26() {
		return panel26;
	}

	public ScrollPane getScrollPane8() {
		return scrollPane8;
	}

	public TextArea getTxtAa50espec() {
		return txtAa50espec;
	}

	public Label getLblAb50arqext() {
		return lblAb50arqext;
	}

	public TextFieldArquivo getTxtAa50arqext() {
		return txtAa50arqext;
	}

	public Button getBtnAbrir() {
		return btnAbrir;
	}

	public ComboBox getCmbAa50codenq() {
		return cmbAa50codenq;
	}

	public Label getLabel13() {
		return label13;
	}

	public Panel getPanel27() {
		return panel27;
	}

	public Label getLblAa50bruto() {
		return lblAa50bruto;
	}

	public TextFieldDecimal getTxtAa50bruto() {
		return txtAa50bruto;
	}

	public Label getLblAa50liq() {
		return lblAa50liq;
	}

	public TextFieldDecimal getTxtAa50liq() {
		return txtAa50liq;
	}

	public Panel getPanel28() {
		return panel28;
	}

	public ScrollPane getScrollPane7() {
		return scrollPane7;
	}

	public TextArea getTxtAa50obs() {
		return txtAa50obs;
	}

	public Long getIdItemSendoVisualizado() {
		return idItemSendoVisualizado;
	}

	public Label getLblAb50class3() {
		return lblAb50class3;
	}

	public ComboBox getCmbAb50origemcred() {
		return cmbAb50origemcred;
	}

	public Label getLabelAb50codserv7() {
		return labelAb50codserv7;
	}

	public TextFieldNavegacao getNvgAb50codbccred() {
		return nvgAb50codbccred;
	}

	public Label getLblAb19codbccred() {
		return lblAb19codbccred;
	}

	public Label getLabel21() {
		return label21;
	}

	public ComboBox getCmbAb50clasreceita() {
		return cmbAb50clasreceita;
	}

	public Ab502DAO getAb502Dao() {
		return ab502Dao;
	}

	public Ab505DAO getAb505Dao() {
		return ab505Dao;
	}

	public Ab506DAO getAb506Dao() {
		return ab506Dao;
	}

	public ControleDeNavegacao getControleAb50codCopia() {
		return controleAb50codCopia;
	}

	public ControleDeNavegacao getControleAb50csosn() {
		return controleAb50csosn;
	}

	public ControleDeNavegacao getControleAb50codbccred() {
		return controleAb50codbccred;
	}

	public TextFieldNavegacao getNvgAb50cstipis() {
		return nvgAb50cstipis;
	}

	public Label getLblAb19cstipis() {
		return lblAb19cstipis;
	}

	public TextFieldNavegacao getNvgAb50cstpiss() {
		return nvgAb50cstpiss;
	}

	public Label getLblAb19cstpiss() {
		return lblAb19cstpiss;
	}

	public TextFieldNavegacao getNvgAb50cstcofinss() {
		return nvgAb50cstcofinss;
	}

	public Label getLblAb19cstcofinss() {
		return lblAb19cstcofinss;
	}

	public Label getLabelAb50codserv8() {
		return labelAb50codserv8;
	}

	public TextFieldNavegacao getNvgAb50cstipie() {
		return nvgAb50cstipie;
	}

	public Label getLblAb19cstipie() {
		return lblAb19cstipie;
	}

	public Label getLabelAb50codserv9() {
		return labelAb50codserv9;
	}

	public TextFieldNavegacao getNvgAb50cstpise() {
		return nvgAb50cstpise;
	}
}
