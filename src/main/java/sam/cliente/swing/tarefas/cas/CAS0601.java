package sam.cliente.swing.tarefas.cas;

import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Cursor;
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
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.cgs.Ab80BO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaConsultaCep;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaListar;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.spv.SPV0206;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa31DAO;
import sam.dao.cas.Aa802DAO;
import sam.dao.cas.Aa80DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.cgs.Ab805DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.Custom;
import sam.util.StringUtils;
import sam.util.Validacoes;
import sam.vo.cas.Aa291;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cas.Aa64;
import sam.vo.cas.Aa66;
import sam.vo.cas.Aa80;
import sam.vo.cas.Aa802;
import sam.vo.cas.Aa85;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab04;
import sam.vo.cgs.Ab041;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab33;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;
import sam.vo.cgs.Ab801;
import sam.vo.cgs.Ab802;
import sam.vo.cgs.Ab804;
import sam.vo.cgs.Ab805;
import sam.vo.cgs.Ab806;

/**
 * Tela para gerenciamento das entidades.
 */
@Custom(projeto = "Condupar")
@SuppressWarnings("serial")
public class CAS0601 extends TelaCadastro {

	// Tela
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb80fcccta;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb80fccdigcta;
	private sam.cliente.swing.kernel.componentes.Panel panel23;
	private sam.cliente.swing.kernel.componentes.Label lblAb80fdescdias;
	private sam.cliente.swing.kernel.componentes.Label lblAb80fdesccond;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtAb80fdescTxCond;
	private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtAb80fdescdias;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80fviapgto;
	private sam.cliente.swing.kernel.componentes.Label lblAb80fviapgto;
	private sam.cliente.swing.kernel.componentes.Label label24;
	private javax.swing.JLabel label34;

	private sam.cliente.swing.kernel.componentes.ComboBox cmbAb80frural;
	private sam.cliente.swing.kernel.componentes.ComboBox cmbAb80fempreita;
	private javax.swing.JLabel label35;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb80fcno;
	private sam.cliente.swing.kernel.componentes.Label lblAb80fcccta2;

	private sam.cliente.swing.kernel.componentes.Panel panel21;

	private sam.cliente.swing.kernel.componentes.ComboBox cmbAb80fcod0;
	private sam.cliente.swing.kernel.componentes.ComboBox cmbAb80fcod1;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80fmsg1;
	private sam.cliente.swing.kernel.componentes.ComboBox cmbAb80fcod2;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80fmsg2;
	private sam.cliente.swing.kernel.componentes.ComboBox cmbAb80fcod3;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80fmsg3;
	private sam.cliente.swing.kernel.componentes.ComboBox cmbAb80fcod4;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80fmsg4;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane8;
	private sam.cliente.swing.kernel.componentes.text.TextArea txtAb80fmsg0;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane9;
	private sam.cliente.swing.kernel.componentes.text.TextArea txtAb80fmsg1;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane10;
	private sam.cliente.swing.kernel.componentes.text.TextArea txtAb80fmsg3;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane11;
	private sam.cliente.swing.kernel.componentes.text.TextArea txtAb80fmsg2;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane12;
	private sam.cliente.swing.kernel.componentes.text.TextArea txtAb80fmsg4;

	private sam.cliente.swing.kernel.componentes.Panel panel24;
	private sam.cliente.swing.kernel.componentes.Panel panel25;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb80tstr0;
	private sam.cliente.swing.kernel.componentes.Label lblAb80tstr0;

	private sam.cliente.swing.kernel.componentes.Label lblAb80tvlr0;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtAb80tvlr0;

	private sam.cliente.swing.kernel.componentes.Label lblAb80tstr1;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb80tstr1;
	private sam.cliente.swing.kernel.componentes.Label lblAb80tvlr1;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtAb80tvlr1;
	private sam.cliente.swing.kernel.componentes.Panel pnlAb805sT;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane19;
	private sam.cliente.swing.kernel.componentes.spread.Spread sprAb805sT;
	private sam.cliente.swing.kernel.componentes.Label labelAb18docfatport2;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80tfcf;

	private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane15;
	private sam.cliente.swing.kernel.componentes.spread.Spread sprAb804s;

	private sam.cliente.swing.kernel.componentes.Panel panel26;
	private sam.cliente.swing.kernel.componentes.Label labelAb80rsup;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80rsup;
	private sam.cliente.swing.kernel.componentes.Label lblNaRep;
	private sam.cliente.swing.kernel.componentes.Label labelAb80ruser;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80ruser;

	private sam.cliente.swing.kernel.componentes.Panel panel27;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb80rstr0;
	private sam.cliente.swing.kernel.componentes.Label lblAb80rstr0;
	private sam.cliente.swing.kernel.componentes.Label lblAb80rvlr0;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtAb80rvlr0;

	private sam.cliente.swing.kernel.componentes.Label lblAb80rstr1;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb80rstr1;
	private sam.cliente.swing.kernel.componentes.Label lblAb80rvlr1;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtAb80rvlr1;
	private sam.cliente.swing.kernel.componentes.Panel pnlAb805sR;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane16;
	private sam.cliente.swing.kernel.componentes.spread.Spread sprAb805sR;

	private sam.cliente.swing.kernel.componentes.Panel panel28;
	private sam.cliente.swing.kernel.componentes.Label lblAb80rdepir;
	private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtAb80rdepir;
	private sam.cliente.swing.kernel.componentes.Panel panel29;
	private sam.cliente.swing.kernel.componentes.RadioButton rdoAb80rsccpv0;
	private sam.cliente.swing.kernel.componentes.RadioButton rdoAb80rsccpv1;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtAb80rscctxcom;

	private sam.cliente.swing.kernel.componentes.Label label14;
	private sam.cliente.swing.kernel.componentes.Label label15;
	private sam.cliente.swing.kernel.componentes.CheckBox chkAb80rsccscf;
	private sam.cliente.swing.kernel.componentes.CheckBox chkAb80rsccsgc;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane13;
	private sam.cliente.swing.kernel.componentes.text.TextArea txtAb80rsccmsg;
	private sam.cliente.swing.kernel.componentes.Label lblAb80rmsg;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80rsccfbc;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80rsccfdoc;
	private sam.cliente.swing.kernel.componentes.Label label16;
	private sam.cliente.swing.kernel.componentes.ComboBox cmbAb80rscclcto;
	private sam.cliente.swing.kernel.componentes.Label label17;
	private sam.cliente.swing.kernel.componentes.ComboBox cmbAb80rsccdtcred;

	private sam.cliente.swing.kernel.componentes.Label lblCodigo;
	private sam.cliente.swing.kernel.componentes.Label lblAb80codigo;
	private sam.cliente.swing.kernel.componentes.Label lblAa80na;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAa80na;
	private sam.cliente.swing.kernel.componentes.Label lblAa80nome;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAa80nome;
	private sam.cliente.swing.kernel.componentes.RadioButton rdoCNPJ;
	private sam.cliente.swing.kernel.componentes.RadioButton rdoCPF;
	private sam.cliente.swing.kernel.componentes.RadioButton rdoOutros;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAa80ni;
	private sam.cliente.swing.kernel.componentes.Label lblF10PesquisaPorPalavras;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAa80naDespachoCli;
	private sam.cliente.swing.kernel.componentes.Label labelAa80niDespacho;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAa80niDespachoCli;
	private sam.cliente.swing.kernel.componentes.Panel pnlControleAb80crep0;
	private sam.cliente.swing.kernel.componentes.Label labelAb80crep0;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80crep0;
	private sam.cliente.swing.kernel.componentes.Label labelAa80naRep;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAa80naRep0Cli;
	private sam.cliente.swing.kernel.componentes.Label labelAa80niRep;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAa80niRep0Cli;
	private sam.cliente.swing.kernel.componentes.Label label13;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80crep1;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAa80naRep1Cli;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAa80niRep1Cli;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80crep2;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAa80naRep2Cli;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAa80niRep2Cli;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80crep3;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAa80naRep3Cli;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAa80niRep3Cli;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80crep4;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAa80naRep4Cli;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAa80niRep4Cli;
	private sam.cliente.swing.kernel.componentes.Panel pnlControleAb80coper2;
	private sam.cliente.swing.kernel.componentes.Label lblAb80cmvda;
	private sam.cliente.swing.kernel.componentes.Label lblAb80cdtvda;
	private sam.cliente.swing.kernel.componentes.Label lblAb80cnfvda;
	private sam.cliente.swing.kernel.componentes.Label labelAb80cport;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80cport;
	private sam.cliente.swing.kernel.componentes.Label lblPortadorCli;
	private sam.cliente.swing.kernel.componentes.Label labelAb80coper;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80coper;
	private sam.cliente.swing.kernel.componentes.Label lblOperCli;
	private sam.cliente.swing.kernel.componentes.Label labelAb80ccondpagto;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80ccondpagto;
	private sam.cliente.swing.kernel.componentes.Label lblCondPagtoCli;
	private sam.cliente.swing.kernel.componentes.Label labelAb80cramo;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80cramo;
	private sam.cliente.swing.kernel.componentes.Label lblAb19ramoCli;
	private sam.cliente.swing.kernel.componentes.Label label43;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80cpcd;
	private sam.cliente.swing.kernel.componentes.Label lblAb18descrCli;
	private sam.cliente.swing.kernel.componentes.Label label44;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80ctabPreco;
	private sam.cliente.swing.kernel.componentes.Label lblTabPreco;
	private sam.cliente.swing.kernel.componentes.Panel panel20;
	private sam.cliente.swing.kernel.componentes.Label lblAb80cdesctxcond;
	private sam.cliente.swing.kernel.componentes.Label lblAb80cdescdias;
	private sam.cliente.swing.kernel.componentes.Panel panel9;
	private sam.cliente.swing.kernel.componentes.RadioButton rdoAb80cdescDtBaseVecto;
	private sam.cliente.swing.kernel.componentes.Label label30;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb33codigo;
	private sam.cliente.swing.kernel.componentes.Label lblAb33nome;
	private sam.cliente.swing.kernel.componentes.Panel panel10;
	private sam.cliente.swing.kernel.componentes.Label lblAb80clcvalor;
	private sam.cliente.swing.kernel.componentes.Label lblAb80clcdata;
	private sam.cliente.swing.kernel.componentes.Label lblAb80clcvcto;
	private sam.cliente.swing.kernel.componentes.Label lblAb80clcobs;
	private sam.cliente.swing.kernel.componentes.Label lblAb80cdesctxcond2;
	private sam.cliente.swing.kernel.componentes.Panel pnlControleAb80credespacho4;
	private sam.cliente.swing.kernel.componentes.Label label7;
	private sam.cliente.swing.kernel.componentes.Label label8;
	private sam.cliente.swing.kernel.componentes.Label label22;
	private sam.cliente.swing.kernel.componentes.Label label9;
	private sam.cliente.swing.kernel.componentes.Label lblAb45nome;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80cbanco;
	private sam.cliente.swing.kernel.componentes.Label label32;
	private sam.cliente.swing.kernel.componentes.Panel panel11;
	private sam.cliente.swing.kernel.componentes.Panel panel12;
	private sam.cliente.swing.kernel.componentes.Label lblAb80ccendereco;
	private sam.cliente.swing.kernel.componentes.Label lblAb80cccomplem;
	private sam.cliente.swing.kernel.componentes.Label lblAb80ccnumero;
	private sam.cliente.swing.kernel.componentes.Label lblAb80ccbairro;
	private sam.cliente.swing.kernel.componentes.Label labelAb80cccep;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80cccep;
	private sam.cliente.swing.kernel.componentes.Label lblAb80cccp;
	private sam.cliente.swing.kernel.componentes.Label lblAb80ccean;
	private sam.cliente.swing.kernel.componentes.Label lblAb302cobs;
	private sam.cliente.swing.kernel.componentes.Label labelAb80ccmunicipio;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80cccepcp;
	private sam.cliente.swing.kernel.componentes.Button btnCopiarCobranca;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAa60ufCC;
	private sam.cliente.swing.kernel.componentes.Label label19;
	private sam.cliente.swing.kernel.componentes.Label label31;
	private sam.cliente.swing.kernel.componentes.Panel panel13;
	private sam.cliente.swing.kernel.componentes.Button btnCopiarEntrega;
	private sam.cliente.swing.kernel.componentes.Label lblAb80ceendereco;
	private sam.cliente.swing.kernel.componentes.Label lblAb80cecomplem;
	private sam.cliente.swing.kernel.componentes.Label lblAb80cenumero;
	private sam.cliente.swing.kernel.componentes.Label lblAb80cebairro;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80cecep;
	private sam.cliente.swing.kernel.componentes.Label labelAb80cecep;
	private sam.cliente.swing.kernel.componentes.Label lblAb80cecp;
	private sam.cliente.swing.kernel.componentes.Label labelAb80cemunicipio;
	private sam.cliente.swing.kernel.componentes.Label lblAb80ceean;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80cecepcp;
	private sam.cliente.swing.kernel.componentes.Label lblAb80ceobs;
	private sam.cliente.swing.kernel.componentes.Label lblAb80ceie;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAa60ufCE;
	private sam.cliente.swing.kernel.componentes.Label label20;
	private sam.cliente.swing.kernel.componentes.Label labelAa80municipio4;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAa64nomeEntrega;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrAb806s;
	private sam.cliente.swing.kernel.componentes.Label label25;
	private sam.cliente.swing.kernel.componentes.Label label28;
	private sam.cliente.swing.kernel.componentes.Label label29;
	private sam.cliente.swing.kernel.componentes.Panel panel15;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80cmsg1;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80cmsg2;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80cmsg3;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80cmsg4;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane3;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane4;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane5;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane6;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane7;
	private sam.cliente.swing.kernel.componentes.Panel panel14;
	private sam.cliente.swing.kernel.componentes.TabbedPane tabbedPane1;
	private sam.cliente.swing.kernel.componentes.Panel panel16;
	private sam.cliente.swing.kernel.componentes.Panel pnlControleAb80foper2;
	private sam.cliente.swing.kernel.componentes.Label lblAb80fmcpra;
	private sam.cliente.swing.kernel.componentes.Label lblAb80fnfcpra;
	private sam.cliente.swing.kernel.componentes.Label lblAb80fdtcpra;
	private sam.cliente.swing.kernel.componentes.Panel pnlAb805sF;
	private sam.cliente.swing.kernel.componentes.Label label23;

	private ControleDeNavegacao controleAa80pais;
	private ControleDeNavegacao controleAa80regiao;
	private ControleDeNavegacao controleAa80cep;
	private ControleDeNavegacao controleAa60uf;
	private ControleDeNavegacao controleAa80municipio;

	private ControleDeNavegacao controleAa80cepcp;

	private ControleDeNavegacao controleAb801cr;

	private ControleDeNavegacao controleAb801cl;
	private ControleDeNavegacao controleAb80regTrib;
	private ControleDeNavegacao controleAb80tipo;
	private ControleDeNavegacao controleAb80cport;
	private ControleDeNavegacao controleAb80coper;
	private ControleDeNavegacao controleAb80cpcd;
	private ControleDeNavegacao controleAb80ctabPreco;
	private ControleDeNavegacao controleAb80cviapgto;
	private ControleDeNavegacao controleAb80ccondpagto;
	private ControleDeNavegacao controleAb80cramo;
	private ControleDeNavegacao controleAb80cdespacho;
	private ControleDeNavegacao controleAb80credespacho;
	private ControleDeNavegacao controleAb80cmsg1;
	private ControleDeNavegacao controleAb80cmsg2;
	private ControleDeNavegacao controleAb80cmsg3;
	private ControleDeNavegacao controleAb80cmsg4;
	private ControleDeNavegacao controleAb80crep0;
	private ControleDeNavegacao controleAb80crep1;
	private ControleDeNavegacao controleAb80crep2;
	private ControleDeNavegacao controleAb80crep3;
	private ControleDeNavegacao controleAb80crep4;
	private ControleDeNavegacao controleAb80cccep;
	private ControleDeNavegacao controleAa60ccuf;
	private ControleDeNavegacao controleAb80ccmunicipio;
	private ControleDeNavegacao controleAb80cccepcp;
	private ControleDeNavegacao controleAb80cecep;
	private ControleDeNavegacao controleAa60ceuf;
	private ControleDeNavegacao controleAb80cemunicipio;
	private ControleDeNavegacao controleAb80cecepcp;
	private ControleDeNavegacao controleAb80ententrega;
	private ControleDeNavegacao controleAb80eregiao;
	private ControleDeNavegacao controleAb80cbanco;
	private ControleDeNavegacao controleAb80cdesctxcondvar;
	private ControleDeNavegacao controleAb80fport;
	private ControleDeNavegacao controleAb80foper;
	private ControleDeNavegacao controleAb80fcondpagto;
	private ControleDeNavegacao controleAb80fviapgto;
	private ControleDeNavegacao controleAb80framo;
	private ControleDeNavegacao controleAb80fpcd;
	private ControleDeNavegacao controleAb80fdespacho;
	private ControleDeNavegacao controleAb80fredespacho;
	private ControleDeNavegacao controleAb80ftabPreco;
	private ControleDeNavegacao controleAb80fmsg1;
	private ControleDeNavegacao controleAb80fmsg2;
	private ControleDeNavegacao controleAb80fmsg3;
	private ControleDeNavegacao controleAb80fmsg4;

	private ControleDeNavegacao controleAb80tfcf;
	private ControleDeNavegacao controleAb804veiculo;

	private ControleDeNavegacao controleAb80rsup;
	private ControleDeNavegacao controleAb80ruser;
	private ControleDeNavegacao controleAb80rsccfbc;
	private ControleDeNavegacao controleAb80rsccfdoc;

	private ControleDeNavegacao controleAb802clas;

	private ControleDeNavegacao controleAb805ctaC;
	private ControleDeNavegacao controleAb805ctaF;
	private ControleDeNavegacao controleAb805ctaT;
	private ControleDeNavegacao controleAb805ctaR;
	private ControleDeNavegacao controleAb806uf;
	private ControleDeNavegacao controleAb806municipio;
	private ControleDeNavegacao controleAb806cep;
    // DAOs

	private Aa131DAO aa131dao;
	private Aa31DAO aa31dao;
	private Aa80DAO aa80dao;
	private Aa802DAO aa802dao;
	private Ab01DAO ab01dao;
	private Ab03DAO ab03dao;
	private Ab80DAO ab80dao;
	private Ab805DAO ab805dao;
	private Ab01BO ab01bo;
	private Ab80BO ab80bo;
    // Dados

	private Aa80 entidade = null;

	private Decimal limiteUsuario;

	private boolean acessaCli;

	private boolean acessaFor;

	private boolean acessaTra;
	private boolean acessaRep;

	private boolean acessaEntNaoCar;

	private boolean usuarioComRestricaoAb80;

	private Map<Integer, String> mapNomeByCpo;

	private Map<String, Integer> mapCpoByNome;

	private TextFieldString[] arrayTxtCodigo = new TextFieldString[3];

	/**
	 * Construtor.
	 */
	public CAS0601(Frame parent) {
		super(parent, new Aa80(),
				new String[] { "ab80codigo;Código", "aa80.aa80na;Nome Abreviado", "aa80.aa80nome;Nome Completo",
						"aa80.aa80ti;Tipo Inscrição", "aa80.aa80ni;Inscrição", "ab80cli;Cliente",
						"ab80for;Fornecedor", "ab80trans;Transportadora", "ab80rep;Representante" },
				new String[] { "ab80codigo;Código;C", "aa80.aa80na;Nome Abreviado;C", "aa80.aa80nome;Nome Completo;N",
						"aa80.aa80ti;Tipo Inscrição;N", "aa80.aa80ni;Inscrição;N", "ab80cli;Cliente;N",
						"ab80for;Fornecedor;N", "ab80trans;Transportadora;N", "ab80rep;Representante;N" },
				"INNER JOIN Ab80 ON aa80id = ab80ent");
		setTitle("CAS0601 - Entidades");
		initComponents();
	}

	/**
	 * Construtor a partir de um Dialog, com a entidade informada.
	 * 
	 * @param parent Dialog parent
	 * @param entidade entidade da tela
	 */
	public CAS0601(Dialog parent, Aa80 entidade) {
		super(parent, new Aa80(),
				new String[] { "ab80codigo;Código", "aa80.aa80na;Nome Abreviado", "aa80.aa80nome;Nome Completo",
						"aa80.aa80ti;Tipo Inscrição", "aa80.aa80ni;Inscrição", "ab80cli;Cliente",
						"ab80for;Fornecedor", "ab80trans;Transportadora", "ab80rep;Representante" },
				new String[] { "ab80codigo;Código;C", "aa80.aa80na;Nome Abreviado;C", "aa80.aa80nome;Nome Completo;N",
						"aa80.aa80ti;Tipo Inscrição;N", "aa80.aa80ni;Inscrição;N", "ab80cli;Cliente;N",
						"ab80for;Fornecedor;N", "ab80trans;Transportadora;N", "ab80rep;Representante;N" },
				"INNER JOIN Ab80 ON aa80id = ab80ent");

		setTitle("CAS0601 - Entidades");
		initComponents();
		this.entidade = entidade;
	}

    private TabbedPane tabPrincipal;
    private Panel panel1;
    private Label lblAa80endereco;
    private TextFieldString txtAa80endereco;
    private Label lblAa80complem;
    private TextFieldString txtAa80complem;
    private Label lblAa80numero;
    private TextFieldString txtAa80numero;
    private Label lblAa80bairro;
    private TextFieldString txtAa80bairro;
    private Panel pnlControleAa80cepcp;
    private Label labelAa80cepcp;
    private TextFieldNavegacao nvgAa80cepcp;
    private Label lblAa80cp;
    private TextFieldInteger txtAa80cp;
    private Label lblAa80site;
    private TextFieldString txtAa80site;
    private Label lblAa80obs;
    private ScrollPane scrAa80obs;
    private TextArea txtAa80obs;
    private Label lblAa80arqext;
    private TextFieldNavegacao nvgAa80municipio;
    private Label labelAa80municipio;
    private Label labelAa80cep;
    private TextFieldNavegacao nvgAa80cep;
    private Panel panel2;
    private TextFieldString txtAa80suframa;
    private Label lblAa80suframa;
    private TextFieldString txtAa80im;
    private Label lblAa80im;
    private TextFieldString txtAa80ie;
    private Label lblAa80ie;
    private TextFieldString txtAa80ean;
    private Label lblAa80ean;
    private Label lblAa80cnae;
    private TextFieldString txtAa80cnae;
    private TextFieldString txtAa80cei;
    private Label lblAa80cei;
    private TextFieldString txtAa80nit;
    private Label lblAa80pis;
    private TextFieldArquivo txtAa80arqext;
    private Panel panel3;
    private CheckBox chkAb80Cli;
    private CheckBox chkAb80For;
    private CheckBox chkAb80Trans;
    private CheckBox chkAb80Rep;
    private TextFieldNavegacao nvgAa66nome;
    private TextFieldNavegacao nvgAa64nome;
    private Label labelAa80municipio2;
    private Label labelAa80municipio3;
    private TextFieldString txtAa80email;
    private Label lblAa80site2;
    private CheckBox chkAa80spc;
    private Label label10;
    private TextFieldString txtAa80ddd;
    private TextFieldString txtAa80fone;
    private Label label18;
    private TextFieldNavegacao nvgAa60uf;
    private Button btnAbrir;
    private Label label21;
    private ComboBox cmbAa80sexo;
    private Label lblAb80cecivil;
    private ComboBox cmbAa80ecivil;
    private Label lblAb80cnasc;
    private TextFieldData txtAa80nasc;
    private Label lblAb80cnat;
    private TextFieldString txtAa80nat;
    private Panel panel37;
    private TextFieldData txtAa80rgexped;
    private Label lblAa80rgexped;
    private Label lblAa80rgee;
    private TextFieldString txtAa80rgee;
    private TextFieldString txtAa80rgoe;
    private Label lblAa80rgoe;
    private TextFieldString txtAa80rg;
    private Label lblAa80rg;
    private Panel panel39;
    private TextFieldString txtAa80pai;
    private Label lblAa80pai;
    private Label lblAa80mae;
    private TextFieldString txtAa80mae;
    private CheckBox chkAa80contribicms;
    private Button btnCep;
    private CheckBox chkAa80cprb;
    private Panel panel22;
    private TextFieldString txtAb80codigo;
    private Label lblAb80codigo2;
    private TextFieldString txtAb80codigo1;
    private TextFieldString txtAb80codigo2;
    private Label lblAa80na2;
    private Label lblNomeAbreviado;
    private PanelCriterio pnlCriterio;
    private Panel panel6;
    private ScrollPane scrollPane1;
    private Spread sprAb801s;
    private Panel panel5;
    private TextFieldData txtAb80dtirel;
    private TextFieldData txtAb80dtfrel;
    private Label label5;
    private Label label6;
    private ComboBox cmbAb80codrel;
    private CheckBox chkAb80di;
    private ScrollPane scrollPane2;
    private Spread sprAb802s;
    private Label lblAa80codaux;
    private TextFieldString txtAb80codaux;
    private Label label2;
    private TextFieldNavegacao nvgAb80tipo;
    private Label lblAb19descrTipo;
    private Label label3;
    private TextFieldNavegacao nvgAb80regTrib;
    private Label lblAb19descrRegTrib;
    private CheckBox chkAb80b2b;
    private Panel panel4;
    private Label label26;
    private TextFieldString txtAb80OpCartaoNfce;
    private Label label27;
    private TextFieldInteger txtAb80OpCartaoSat;
    private CheckBox chkAb80nfexml;
    private CheckBox chkAb80nfedanfe;
    private Panel panel7;
    private TabbedPane tabCliente;
    private Panel panel8;
    private Label lblAb80cpvda;
    private TextFieldData txtAb80cpvda;
    private Label lblAb80cuvda;
    private TextFieldData txtAb80cuvda;
    private Panel pnlAb805sC;
    private ScrollPane scrollPane17;

    protected void initComponents() {

        tabPrincipal = new TabbedPane() {
            @Override
            public void limpaComponente() {
                for (int i = 0; i < getComponentCount(); i++) {
                    Component component = getComponent(i);
                    if (component instanceof ComponenteMultitec) {
                        ((ComponenteMultitec) component).limpaComponente();
                    }
                }
            }
        };
        panel1 = new Panel();
        lblAa80endereco = new Label();
        txtAa80endereco = new TextFieldString();
        lblAa80complem = new Label();
        txtAa80complem = new TextFieldString();
        lblAa80numero = new Label();
        txtAa80numero = new TextFieldString();
        lblAa80bairro = new Label();
        txtAa80bairro = new TextFieldString();
        pnlControleAa80cepcp = new Panel();
        labelAa80cepcp = new Label();
        nvgAa80cepcp = new TextFieldNavegacao();
        lblAa80cp = new Label();
        txtAa80cp = new TextFieldInteger();
        lblAa80site = new Label();
        txtAa80site = new TextFieldString();
        lblAa80obs = new Label();
        scrAa80obs = new ScrollPane();
        txtAa80obs = new TextArea();
        lblAa80arqext = new Label();
        nvgAa80municipio = new TextFieldNavegacao();
        labelAa80municipio = new Label();
        labelAa80cep = new Label();
        nvgAa80cep = new TextFieldNavegacao();
        panel2 = new Panel();
        txtAa80suframa = new TextFieldString();
        lblAa80suframa = new Label();
        txtAa80im = new TextFieldString();
        lblAa80im = new Label();
        txtAa80ie = new TextFieldString();
        lblAa80ie = new Label();
        txtAa80ean = new TextFieldString();
        lblAa80ean = new Label();
        lblAa80cnae = new Label();
        txtAa80cnae = new TextFieldString();
        txtAa80cei = new TextFieldString();
        lblAa80cei = new Label();
        txtAa80nit = new TextFieldString();
        lblAa80pis = new Label();
        txtAa80arqext = new TextFieldArquivo();
        panel3 = new Panel();
        chkAb80Cli = new CheckBox();
        chkAb80For = new CheckBox();
        chkAb80Trans = new CheckBox();
        chkAb80Rep = new CheckBox();
        nvgAa66nome = new TextFieldNavegacao();
        nvgAa64nome = new TextFieldNavegacao();
        labelAa80municipio2 = new Label();
        labelAa80municipio3 = new Label();
        txtAa80email = new TextFieldString();
        lblAa80site2 = new Label();
        chkAa80spc = new CheckBox();
        label10 = new Label();
        txtAa80ddd = new TextFieldString();
        txtAa80fone = new TextFieldString();
        label18 = new Label();
        nvgAa60uf = new TextFieldNavegacao();
        btnAbrir = new Button();
        label21 = new Label();
        cmbAa80sexo = new ComboBox();
        lblAb80cecivil = new Label();
        cmbAa80ecivil = new ComboBox();
        lblAb80cnasc = new Label();
        txtAa80nasc = new TextFieldData();
        lblAb80cnat = new Label();
        txtAa80nat = new TextFieldString();
        panel37 = new Panel();
        txtAa80rgexped = new TextFieldData();
        lblAa80rgexped = new Label();
        lblAa80rgee = new Label();
        txtAa80rgee = new TextFieldString();
        txtAa80rgoe = new TextFieldString();
        lblAa80rgoe = new Label();
        txtAa80rg = new TextFieldString();
        lblAa80rg = new Label();
        panel39 = new Panel();
        txtAa80pai = new TextFieldString();
        lblAa80pai = new Label();
        lblAa80mae = new Label();
        txtAa80mae = new TextFieldString();
        chkAa80contribicms = new CheckBox();
        btnCep = new Button();
        chkAa80cprb = new CheckBox();
        panel22 = new Panel();
        txtAb80codigo = new TextFieldString();
        lblAb80codigo2 = new Label();
        txtAb80codigo1 = new TextFieldString();
        txtAb80codigo2 = new TextFieldString();
        lblAa80na2 = new Label();
        lblNomeAbreviado = new Label();
        pnlCriterio = new PanelCriterio();
        panel6 = new Panel();
        scrollPane1 = new ScrollPane();
        sprAb801s = new Spread();
        panel5 = new Panel();
        txtAb80dtirel = new TextFieldData();
        txtAb80dtfrel = new TextFieldData();
        label5 = new Label();
        label6 = new Label();
        cmbAb80codrel = new ComboBox();
        chkAb80di = new CheckBox();
        scrollPane2 = new ScrollPane();
        sprAb802s = new Spread();
        lblAa80codaux = new Label();
        txtAb80codaux = new TextFieldString();
        label2 = new Label();
        nvgAb80tipo = new TextFieldNavegacao();
        lblAb19descrTipo = new Label();
        label3 = new Label();
        nvgAb80regTrib = new TextFieldNavegacao();
        lblAb19descrRegTrib = new Label();
        chkAb80b2b = new CheckBox();
        panel4 = new Panel();
        label26 = new Label();
        txtAb80OpCartaoNfce = new TextFieldString();
        label27 = new Label();
        txtAb80OpCartaoSat = new TextFieldInteger();
        chkAb80nfexml = new CheckBox();
        chkAb80nfedanfe = new CheckBox();
        panel7 = new Panel();
        tabCliente = new TabbedPane();
        panel8 = new Panel();
        lblAb80cpvda = new Label();
        txtAb80cpvda = new TextFieldData();
        lblAb80cuvda = new Label();
        txtAb80cuvda = new TextFieldData();
        pnlAb805sC = new Panel();
        scrollPane17 = new ScrollPane();
        sprAb805sC = new Spread();
        pnlControleAb80credespacho = new Panel();
        labelAb80credespacho = new Label();
        nvgAb80credespacho = new TextFieldNavegacao();
        labelAa80naRedespacho = new Label();
        nvgAa80naRedespachoCli = new TextFieldNavegacao();
        labelAa80niRedespacho = new Label();
        nvgAa80niRedespachoCli = new TextFieldNavegacao();
        labelAb80cdespacho = new Label();
        nvgAb80cdespacho = new TextFieldNavegacao();
        labelAa80naDespacho = new Label();
        nvgAa80naDespachoCli = new TextFieldNavegacao();
        labelAa80niDespacho = new Label();
        nvgAa80niDespachoCli = new TextFieldNavegacao();
        lblAb80cabc = new Label();
        txtAb80cabc = new TextFieldString();
        pnlControleAb80crep0 = new Panel();
        labelAb80crep0 = new Label();
        nvgAb80crep0 = new TextFieldNavegacao();
        labelAa80naRep = new Label();
        nvgAa80naRep0Cli = new TextFieldNavegacao();
        labelAa80niRep = new Label();
        nvgAa80niRep0Cli = new TextFieldNavegacao();
        label13 = new Label();
        nvgAb80crep1 = new TextFieldNavegacao();
        nvgAa80naRep1Cli = new TextFieldNavegacao();
        nvgAa80niRep1Cli = new TextFieldNavegacao();
        nvgAb80crep2 = new TextFieldNavegacao();
        nvgAa80naRep2Cli = new TextFieldNavegacao();
        nvgAa80niRep2Cli = new TextFieldNavegacao();
        nvgAb80crep3 = new TextFieldNavegacao();
        nvgAa80naRep3Cli = new TextFieldNavegacao();
        nvgAa80niRep3Cli = new TextFieldNavegacao();
        nvgAb80crep4 = new TextFieldNavegacao();
        nvgAa80naRep4Cli = new TextFieldNavegacao();
        nvgAa80niRep4Cli = new TextFieldNavegacao();
        txtAb80ctxcom0 = new TextFieldDecimal();
        txtAb80ctxcom1 = new TextFieldDecimal();
        txtAb80ctxcom2 = new TextFieldDecimal();
        txtAb80ctxcom3 = new TextFieldDecimal();
        txtAb80ctxcom4 = new TextFieldDecimal();
        pnlControleAb80coper2 = new Panel();
        lblAb80cmvda = new Label();
        txtAb80cmvda = new TextFieldDecimal();
        txtAb80cdtvda = new TextFieldData();
        lblAb80cdtvda = new Label();
        lblAb80cnfvda = new Label();
        txtAb80cnfvda = new TextFieldInteger();
        labelAb80cport = new Label();
        nvgAb80cport = new TextFieldNavegacao();
        lblPortadorCli = new Label();
        labelAb80coper = new Label();
        nvgAb80coper = new TextFieldNavegacao();
        lblOperCli = new Label();
        labelAb80ccondpagto = new Label();
        nvgAb80ccondpagto = new TextFieldNavegacao();
        lblCondPagtoCli = new Label();
        labelAb80cramo = new Label();
        nvgAb80cramo = new TextFieldNavegacao();
        lblAb19ramoCli = new Label();
        label43 = new Label();
        nvgAb80cpcd = new TextFieldNavegacao();
        lblAb18descrCli = new Label();
        label44 = new Label();
        nvgAb80ctabPreco = new TextFieldNavegacao();
        lblTabPreco = new Label();
        panel20 = new Panel();
        lblAb80cdesctxcond = new Label();
        txtAb80cdesctxcond = new TextFieldDecimal();
        lblAb80cdescdias = new Label();
        txtAb80cdescdias = new TextFieldInteger();
        panel9 = new Panel();
        rdoAb80cdescDtBaseVecto = new RadioButton();
        rdoAb80cdescDtBaseEmiss = new RadioButton();
        label30 = new Label();
        nvgAb33codigo = new TextFieldNavegacao();
        lblAb33nome = new Label();
        panel10 = new Panel();
        txtAb80cstr0 = new TextFieldString();
        lblAb80cstr0 = new Label();
        lblAb80cvlr0 = new Label();
        txtAb80cvlr0 = new TextFieldDecimal();
        lblAb80cstr1 = new Label();
        txtAb80cstr1 = new TextFieldString();
        lblAb80cvlr1 = new Label();
        txtAb80cvlr1 = new TextFieldDecimal();
        lblAb80cstr2 = new Label();
        txtAb80cstr2 = new TextFieldString();
        lblAb80cstr3 = new Label();
        txtAb80cstr3 = new TextFieldString();
        lblAb80cstr4 = new Label();
        txtAb80cstr4 = new TextFieldString();
        txtAb80cvlr4 = new TextFieldDecimal();
        lblAb80cvlr4 = new Label();
        txtAb80cvlr3 = new TextFieldDecimal();
        lblAb80cvlr3 = new Label();
        txtAb80cvlr2 = new TextFieldDecimal();
        lblAb80cvlr2 = new Label();
        chkAb80cChk0 = new CheckBox();
        chkAb80cChk1 = new CheckBox();
        chkAb80cChk2 = new CheckBox();
        chkAb80cChk3 = new CheckBox();
        chkAb80cChk4 = new CheckBox();
        pnlLimite = new Panel();
        txtAb80clcvalor = new TextFieldDecimal();
        lblAb80clcvalor = new Label();
        txtAb80clcdata = new TextFieldData();
        lblAb80clcdata = new Label();
        txtAb80clcvcto = new TextFieldData();
        lblAb80clcvcto = new Label();
        lblAb80clcobs = new Label();
        txtAb80clcobs = new TextFieldString();
        label1 = new Label();
        txtAb80cdesctxIncond = new TextFieldDecimal();
        lblAb80cdesctxcond2 = new Label();
        pnlControleAb80credespacho4 = new Panel();
        label7 = new Label();
        cmbAb80cdespFrete = new ComboBox();
        label8 = new Label();
        cmbAb80cmodFrete = new ComboBox();
        label22 = new Label();
        cmbAb80cdespFreteRed = new ComboBox();
        label9 = new Label();
        cmbAb80ctitVenc = new ComboBox();
        label4 = new Label();
        nvgAb80cviapgto = new TextFieldNavegacao();
        lblAb80cviapgto = new Label();
        lblAb45nome = new Label();
        nvgAb80cbanco = new TextFieldNavegacao();
        label32 = new Label();
        panel11 = new Panel();
        panel12 = new Panel();
        lblAb80ccendereco = new Label();
        txtAb80ccendereco = new TextFieldString();
        lblAb80cccomplem = new Label();
        txtAb80cccomplem = new TextFieldString();
        lblAb80ccnumero = new Label();
        lblAb80ccbairro = new Label();
        txtAb80ccbairro = new TextFieldString();
        labelAb80cccep = new Label();
        nvgAb80cccep = new TextFieldNavegacao();
        lblAb80cccp = new Label();
        txtAb80cccp = new TextFieldInteger();
        lblAb80ccean = new Label();
        txtAb80ccean = new TextFieldString();
        lblAb302cobs = new Label();
        txtAb80ccobs = new TextFieldString();
        labelAb80ccmunicipio = new Label();
        nvgAb80ccmunicipio = new TextFieldNavegacao();
        nvgAb80cccepcp = new TextFieldNavegacao();
        btnCopiarCobranca = new Button();
        nvgAa60ufCC = new TextFieldNavegacao();
        label19 = new Label();
        txtAb80ccnumero = new TextFieldString();
        label31 = new Label();
        txtAb80ccemail = new TextFieldString();
        panel13 = new Panel();
        btnCopiarEntrega = new Button();
        lblAb80ceendereco = new Label();
        txtAb80ceendereco = new TextFieldString();
        lblAb80cecomplem = new Label();
        txtAb80cecomplem = new TextFieldString();
        lblAb80cenumero = new Label();
        lblAb80cebairro = new Label();
        txtAb80cebairro = new TextFieldString();
        nvgAb80cecep = new TextFieldNavegacao();
        labelAb80cecep = new Label();
        lblAb80cecp = new Label();
        txtAb80cecp = new TextFieldInteger();
        nvgAb80cemunicipio = new TextFieldNavegacao();
        labelAb80cemunicipio = new Label();
        txtAb80ceean = new TextFieldString();
        lblAb80ceean = new Label();
        nvgAb80cecepcp = new TextFieldNavegacao();
        lblAb80ceobs = new Label();
        txtAb80ceobs = new TextFieldString();
        txtAb80ceni = new TextFieldString();
        lblAb80ceie = new Label();
        txtAb80ceie = new TextFieldString();
        nvgAa60ufCE = new TextFieldNavegacao();
        label20 = new Label();
        rdoceCNPJ = new RadioButton();
        rdoceCPF = new RadioButton();
        labelAa80municipio4 = new Label();
        nvgAa64nomeEntrega = new TextFieldNavegacao();
        txtAb80cenumero = new TextFieldString();
        label33 = new Label();
        nvgAb80ententrega = new TextFieldNavegacao();
        nvgAb80ententregaNA = new TextFieldNavegacao();
        scrollPane14 = new ScrollPane();
        sprEntEntrega = new Spread();
        scrAb806s = new ScrollPane();
        sprAb806s = new Spread();
        label25 = new Label();
        txtAb80cniautnfe0 = new TextFieldString();
        label28 = new Label();
        txtAb80cniautnfe1 = new TextFieldString();
        label29 = new Label();
        txtAb80cniautnfe2 = new TextFieldString();
        panel15 = new Panel();
        cmbAb80ccod0 = new ComboBox();
        cmbAb80ccod1 = new ComboBox();
        nvgAb80cmsg1 = new TextFieldNavegacao();
        cmbAb80ccod2 = new ComboBox();
        nvgAb80cmsg2 = new TextFieldNavegacao();
        cmbAb80ccod3 = new ComboBox();
        nvgAb80cmsg3 = new TextFieldNavegacao();
        cmbAb80ccod4 = new ComboBox();
        nvgAb80cmsg4 = new TextFieldNavegacao();
        scrollPane3 = new ScrollPane();
        txtAb80cmsg0 = new TextArea();
        scrollPane4 = new ScrollPane();
        txtAb80cmsg1 = new TextArea();
        scrollPane5 = new ScrollPane();
        txtAb80cmsg3 = new TextArea();
        scrollPane6 = new ScrollPane();
        txtAb80cmsg2 = new TextArea();
        scrollPane7 = new ScrollPane();
        txtAb80cmsg4 = new TextArea();
        panel14 = new Panel();
        tabbedPane1 = new TabbedPane();
        panel16 = new Panel();
        pnlControleAb80foper2 = new Panel();
        lblAb80fmcpra = new Label();
        txtAb80fmcpra = new TextFieldDecimal();
        lblAb80fnfcpra = new Label();
        txtAb80fnfcpra = new TextFieldInteger();
        lblAb80fdtcpra = new Label();
        txtAb80fdtcpra = new TextFieldData();
        lblAb80fpcpra = new Label();
        txtAb80fpcpra = new TextFieldData();
        lblAb80fucpra = new Label();
        txtAb80fucpra = new TextFieldData();
        lblPortadorFor = new Label();
        labelAb80fport = new Label();
        nvgAb80fport = new TextFieldNavegacao();
        labelAb80foper = new Label();
        nvgAb80foper = new TextFieldNavegacao();
        lblOperFor = new Label();
        label45 = new Label();
        nvgAb80fpcd = new TextFieldNavegacao();
        lblAb18descr = new Label();
        pnlAb805sF = new Panel();
        scrollPane18 = new ScrollPane();
        sprAb805sF = new Spread();
        nvgAb80fcondpagto = new TextFieldNavegacao();
        labelAb80fcondpagto = new Label();
        lblCondPagtoFor = new Label();
        label46 = new Label();
        nvgAb80ftabPreco = new TextFieldNavegacao();
        lblTabPreco2 = new Label();
        labelAb80framo = new Label();
        lblRamoFor = new Label();
        nvgAb80framo = new TextFieldNavegacao();
        pnlControleAb80fredespacho = new Panel();
        labelAb80fredespacho = new Label();
        labelAa80naRedespacho2 = new Label();
        nvgAa80naRedespachoFor = new TextFieldNavegacao();
        labelAa80niRedespacho2 = new Label();
        nvgAa80niRedespachoFor = new TextFieldNavegacao();
        labelAb80fdespacho = new Label();
        labelAa80naDespacho2 = new Label();
        nvgAa80naDespachoFor = new TextFieldNavegacao();
        labelAa80niDespacho2 = new Label();
        nvgAa80niDespachoFor = new TextFieldNavegacao();
        nvgAb80fdespacho = new TextFieldNavegacao();
        nvgAb80fredespacho = new TextFieldNavegacao();
        lblAb80fabc = new Label();
        txtAb80fabc = new TextFieldString();
        chkAb80fusersam = new CheckBox();
        pnlControleAb80fredespacho4 = new Panel();
        label11 = new Label();
        cmbAb80fdespFrete = new ComboBox();
        label12 = new Label();
        cmbAb80fmodFrete = new ComboBox();
        label23 = new Label();
        cmbAb80fdespFreteRed = new ComboBox();
        panel17 = new Panel();
        rdoAb80fdescDtBaseVecto = new RadioButton();
        rdoAb80fdescDtBaseEmiss = new RadioButton();
        panel18 = new Panel();
        txtAb80fstr0 = new TextFieldString();
        lblAb80fstr0 = new Label();
        lblAb80fvlr0 = new Label();
        txtAb80fvlr0 = new TextFieldDecimal();
        lblAb80fstr1 = new Label();
        txtAb80fstr1 = new TextFieldString();
        lblAb80fvlr1 = new Label();
        txtAb80fvlr1 = new TextFieldDecimal();
        lblAb80fstr2 = new Label();
        txtAb80fstr2 = new TextFieldString();
        lblAb80fstr3 = new Label();
        txtAb80fstr3 = new TextFieldString();
        lblAb80fstr4 = new Label();
        txtAb80fstr4 = new TextFieldString();
        txtAb80fvlr4 = new TextFieldDecimal();
        lblAb80fvlr4 = new Label();
        txtAb80fvlr3 = new TextFieldDecimal();
        lblAb80fvlr3 = new Label();
        txtAb80fvlr2 = new TextFieldDecimal();
        lblAb80fvlr2 = new Label();
        chkAb80fChk0 = new CheckBox();
        chkAb80fChk1 = new CheckBox();
        chkAb80fChk2 = new CheckBox();
        chkAb80fChk3 = new CheckBox();
        chkAb80fChk4 = new CheckBox();
        panel19 = new Panel();
        lblAb80fccbanco = new Label();
        txtAb80fccbanco = new TextFieldString();
        lblAb80fccag = new Label();
        txtAb80fccag = new TextFieldString();
        txtAb80fccdigag = new TextFieldString();
        lblAb80fcccta = new Label();
        txtAb80fcccta = new TextFieldString();
        txtAb80fccdigcta = new TextFieldString();
        panel23 = new Panel();
        lblAb80fdescdias = new Label();
        lblAb80fdesccond = new Label();
        txtAb80fdescTxCond = new TextFieldDecimal();
        txtAb80fdescdias = new TextFieldInteger();
        nvgAb80fviapgto = new TextFieldNavegacao();
        lblAb80fviapgto = new Label();
        label24 = new Label();
        label34 = new JLabel();
        cmbAb80frural = new ComboBox();
        cmbAb80fempreita = new ComboBox();
        label35 = new JLabel();
        txtAb80fcno = new TextFieldString();
        lblAb80fcccta2 = new Label();
        panel21 = new Panel();
        cmbAb80fcod0 = new ComboBox();
        cmbAb80fcod1 = new ComboBox();
        nvgAb80fmsg1 = new TextFieldNavegacao();
        cmbAb80fcod2 = new ComboBox();
        nvgAb80fmsg2 = new TextFieldNavegacao();
        cmbAb80fcod3 = new ComboBox();
        nvgAb80fmsg3 = new TextFieldNavegacao();
        cmbAb80fcod4 = new ComboBox();
        nvgAb80fmsg4 = new TextFieldNavegacao();
        scrollPane8 = new ScrollPane();
        txtAb80fmsg0 = new TextArea();
        scrollPane9 = new ScrollPane();
        txtAb80fmsg1 = new TextArea();
        scrollPane10 = new ScrollPane();
        txtAb80fmsg3 = new TextArea();
        scrollPane11 = new ScrollPane();
        txtAb80fmsg2 = new TextArea();
        scrollPane12 = new ScrollPane();
        txtAb80fmsg4 = new TextArea();
        panel24 = new Panel();
        panel25 = new Panel();
        txtAb80tstr0 = new TextFieldString();
        lblAb80tstr0 = new Label();
        lblAb80tvlr0 = new Label();
        txtAb80tvlr0 = new TextFieldDecimal();
        lblAb80tstr1 = new Label();
        txtAb80tstr1 = new TextFieldString();
        lblAb80tvlr1 = new Label();
        txtAb80tvlr1 = new TextFieldDecimal();
        pnlAb805sT = new Panel();
        scrollPane19 = new ScrollPane();
        sprAb805sT = new Spread();
        labelAb18docfatport2 = new Label();
        nvgAb80tfcf = new TextFieldNavegacao();
        scrollPane15 = new ScrollPane();
        sprAb804s = new Spread();
        panel26 = new Panel();
        labelAb80rsup = new Label();
        nvgAb80rsup = new TextFieldNavegacao();
        lblNaRep = new Label();
        labelAb80ruser = new Label();
        nvgAb80ruser = new TextFieldNavegacao();
        panel27 = new Panel();
        txtAb80rstr0 = new TextFieldString();
        lblAb80rstr0 = new Label();
        lblAb80rvlr0 = new Label();
        txtAb80rvlr0 = new TextFieldDecimal();
        lblAb80rstr1 = new Label();
        txtAb80rstr1 = new TextFieldString();
        lblAb80rvlr1 = new Label();
        txtAb80rvlr1 = new TextFieldDecimal();
        pnlAb805sR = new Panel();
        scrollPane16 = new ScrollPane();
        sprAb805sR = new Spread();
        panel28 = new Panel();
        lblAb80rdepir = new Label();
        txtAb80rdepir = new TextFieldInteger();
        panel29 = new Panel();
        rdoAb80rsccpv0 = new RadioButton();
        rdoAb80rsccpv1 = new RadioButton();
        txtAb80rscctxcom = new TextFieldDecimal();
        label14 = new Label();
        label15 = new Label();
        chkAb80rsccscf = new CheckBox();
        chkAb80rsccsgc = new CheckBox();
        scrollPane13 = new ScrollPane();
        txtAb80rsccmsg = new TextArea();
        lblAb80rmsg = new Label();
        nvgAb80rsccfbc = new TextFieldNavegacao();
        nvgAb80rsccfdoc = new TextFieldNavegacao();
        label16 = new Label();
        cmbAb80rscclcto = new ComboBox();
        label17 = new Label();
        cmbAb80rsccdtcred = new ComboBox();
        lblCodigo = new Label();
        lblAb80codigo = new Label();
        lblAa80na = new Label();
        txtAa80na = new TextFieldString();
        lblAa80nome = new Label();
        txtAa80nome = new TextFieldString();
        rdoCNPJ = new RadioButton();
        rdoCPF = new RadioButton();
        rdoOutros = new RadioButton();
        txtAa80ni = new TextFieldString();
        lblF10PesquisaPorPalavras = new Label();

        //======== this ========
        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        //======== tabPrincipal ========
        {

            //======== panel1 ========
            {
                panel1.setLayout(null);

                //---- lblAa80endereco ----
                lblAa80endereco.setText("Endere\u00e7o");
                panel1.add(lblAa80endereco);
                lblAa80endereco.setBounds(new Rectangle(new Point(123, 1), lblAa80endereco.getPreferredSize()));

                //---- txtAa80endereco ----
                txtAa80endereco.setMaxLength(60);
                panel1.add(txtAa80endereco);
                txtAa80endereco.setBounds(123, 17, 428, txtAa80endereco.getPreferredSize().height);

                //---- lblAa80complem ----
                lblAa80complem.setText("Complemento");
                panel1.add(lblAa80complem);
                lblAa80complem.setBounds(new Rectangle(new Point(2, 38), lblAa80complem.getPreferredSize()));

                //---- txtAa80complem ----
                txtAa80complem.setMaxLength(30);
                panel1.add(txtAa80complem);
                txtAa80complem.setBounds(2, 52, 218, txtAa80complem.getPreferredSize().height);

                //---- lblAa80numero ----
                lblAa80numero.setText("N\u00famero");
                panel1.add(lblAa80numero);
                lblAa80numero.setBounds(new Rectangle(new Point(555, 1), lblAa80numero.getPreferredSize()));

                //---- txtAa80numero ----
                txtAa80numero.setMaxLength(10);
                panel1.add(txtAa80numero);
                txtAa80numero.setBounds(555, 17, 77, txtAa80numero.getPreferredSize().height);

                //---- lblAa80bairro ----
                lblAa80bairro.setText("Bairro");
                panel1.add(lblAa80bairro);
                lblAa80bairro.setBounds(new Rectangle(new Point(640, 1), lblAa80bairro.getPreferredSize()));

                //---- txtAa80bairro ----
                txtAa80bairro.setMaxLength(30);
                panel1.add(txtAa80bairro);
                txtAa80bairro.setBounds(640, 17, 218, txtAa80bairro.getPreferredSize().height);

                //======== pnlControleAa80cepcp ========
                {
                    pnlControleAa80cepcp.setBorder(new TitledBorder(null, "Caixa Postal", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                    pnlControleAa80cepcp.setLayout(null);

                    //---- labelAa80cepcp ----
                    labelAa80cepcp.setText("CEP");
                    pnlControleAa80cepcp.add(labelAa80cepcp);
                    labelAa80cepcp.setBounds(new Rectangle(new Point(7, 50), labelAa80cepcp.getPreferredSize()));

                    //---- nvgAa80cepcp ----
                    nvgAa80cepcp.setMaxLength(8);
                    pnlControleAa80cepcp.add(nvgAa80cepcp);
                    nvgAa80cepcp.setBounds(45, 44, 85, nvgAa80cepcp.getPreferredSize().height);

                    //---- lblAa80cp ----
                    lblAa80cp.setText("C\u00f3digo");
                    pnlControleAa80cepcp.add(lblAa80cp);
                    lblAa80cp.setBounds(new Rectangle(new Point(7, 24), lblAa80cp.getPreferredSize()));

                    //---- txtAa80cp ----
                    txtAa80cp.setWorkLong(false);
                    pnlControleAa80cepcp.add(txtAa80cp);
                    txtAa80cp.setBounds(45, 17, 57, txtAa80cp.getPreferredSize().height);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < pnlControleAa80cepcp.getComponentCount(); i++) {
                            Rectangle bounds = pnlControleAa80cepcp.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = pnlControleAa80cepcp.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        pnlControleAa80cepcp.setMinimumSize(preferredSize);
                        pnlControleAa80cepcp.setPreferredSize(preferredSize);
                    }
                }
                panel1.add(pnlControleAa80cepcp);
                pnlControleAa80cepcp.setBounds(868, 1, 137, 73);

                //---- lblAa80site ----
                lblAa80site.setText("Site");
                panel1.add(lblAa80site);
                lblAa80site.setBounds(646, 75, 37, 13);

                //---- txtAa80site ----
                txtAa80site.setMaxLength(50);
                panel1.add(txtAa80site);
                txtAa80site.setBounds(646, 88, 358, 21);

                //---- lblAa80obs ----
                lblAa80obs.setText("Observa\u00e7\u00f5es");
                panel1.add(lblAa80obs);
                lblAa80obs.setBounds(new Rectangle(new Point(3, 280), lblAa80obs.getPreferredSize()));

                //======== scrAa80obs ========
                {
                    scrAa80obs.setViewportView(txtAa80obs);
                }
                panel1.add(scrAa80obs);
                scrAa80obs.setBounds(3, 295, 1001, 213);

                //---- lblAa80arqext ----
                lblAa80arqext.setText("Arquivo externo anexo");
                panel1.add(lblAa80arqext);
                lblAa80arqext.setBounds(3, 518, 114, lblAa80arqext.getPreferredSize().height);

                //---- nvgAa80municipio ----
                nvgAa80municipio.setMaxLength(40);
                panel1.add(nvgAa80municipio);
                nvgAa80municipio.setBounds(287, 52, 252, 21);

                //---- labelAa80municipio ----
                labelAa80municipio.setText("Munic\u00edpio");
                panel1.add(labelAa80municipio);
                labelAa80municipio.setBounds(new Rectangle(new Point(287, 38), labelAa80municipio.getPreferredSize()));

                //---- labelAa80cep ----
                labelAa80cep.setText("CEP");
                panel1.add(labelAa80cep);
                labelAa80cep.setBounds(new Rectangle(new Point(2, 1), labelAa80cep.getPreferredSize()));

                //---- nvgAa80cep ----
                nvgAa80cep.setMaxLength(8);
                panel1.add(nvgAa80cep);
                nvgAa80cep.setBounds(2, 15, 87, 21);

                //======== panel2 ========
                {
                    panel2.setBorder(new TitledBorder(null, "Inscri\u00e7\u00f5es e Registros", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                    panel2.setLayout(null);

                    //---- txtAa80suframa ----
                    txtAa80suframa.setMaxLength(18);
                    panel2.add(txtAa80suframa);
                    txtAa80suframa.setBounds(452, 27, 134, txtAa80suframa.getPreferredSize().height);

                    //---- lblAa80suframa ----
                    lblAa80suframa.setText("Suframa");
                    panel2.add(lblAa80suframa);
                    lblAa80suframa.setBounds(new Rectangle(new Point(452, 13), lblAa80suframa.getPreferredSize()));

                    //---- txtAa80im ----
                    txtAa80im.setMaxLength(18);
                    panel2.add(txtAa80im);
                    txtAa80im.setBounds(11, 27, 134, txtAa80im.getPreferredSize().height);

                    //---- lblAa80im ----
                    lblAa80im.setText("Municipal");
                    panel2.add(lblAa80im);
                    lblAa80im.setBounds(new Rectangle(new Point(11, 13), lblAa80im.getPreferredSize()));

                    //---- txtAa80ie ----
                    txtAa80ie.setMaxLength(18);
                    panel2.add(txtAa80ie);
                    txtAa80ie.setBounds(165, 27, 134, txtAa80ie.getPreferredSize().height);

                    //---- lblAa80ie ----
                    lblAa80ie.setText("Estadual");
                    panel2.add(lblAa80ie);
                    lblAa80ie.setBounds(165, 13, lblAa80ie.getPreferredSize().width, 14);

                    //---- txtAa80ean ----
                    txtAa80ean.setMaxLength(15);
                    panel2.add(txtAa80ean);
                    txtAa80ean.setBounds(319, 27, 113, txtAa80ean.getPreferredSize().height);

                    //---- lblAa80ean ----
                    lblAa80ean.setText("EAN");
                    panel2.add(lblAa80ean);
                    lblAa80ean.setBounds(new Rectangle(new Point(319, 13), lblAa80ean.getPreferredSize()));

                    //---- lblAa80cnae ----
                    lblAa80cnae.setText("CNAE");
                    panel2.add(lblAa80cnae);
                    lblAa80cnae.setBounds(606, 13, lblAa80cnae.getPreferredSize().width, 14);

                    //---- txtAa80cnae ----
                    txtAa80cnae.setMaxLength(10);
                    panel2.add(txtAa80cnae);
                    txtAa80cnae.setBounds(606, 27, 78, txtAa80cnae.getPreferredSize().height);

                    //---- txtAa80cei ----
                    txtAa80cei.setMaxLength(18);
                    panel2.add(txtAa80cei);
                    txtAa80cei.setBounds(704, 27, 134, 21);

                    //---- lblAa80cei ----
                    lblAa80cei.setText("CEI");
                    panel2.add(lblAa80cei);
                    lblAa80cei.setBounds(704, 13, 17, 14);

                    //---- txtAa80nit ----
                    txtAa80nit.setMaxLength(18);
                    panel2.add(txtAa80nit);
                    txtAa80nit.setBounds(858, 27, 134, 21);

                    //---- lblAa80pis ----
                    lblAa80pis.setText("NIT");
                    panel2.add(lblAa80pis);
                    lblAa80pis.setBounds(858, 13, 37, 14);

                    {
                        // compute preferred size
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
                panel1.add(panel2);
                panel2.setBounds(2, 159, 1004, 54);
                panel1.add(txtAa80arqext);
                txtAa80arqext.setBounds(120, 512, 815, txtAa80arqext.getPreferredSize().height);

                //======== panel3 ========
                {
                    panel3.setBorder(new TitledBorder(null, "Caracteriza\u00e7\u00e3o da Entidade", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                    panel3.setLayout(null);

                    //---- chkAb80Cli ----
                    chkAb80Cli.setText("Cliente");
                    panel3.add(chkAb80Cli);
                    chkAb80Cli.setBounds(10, 14, 97, chkAb80Cli.getPreferredSize().height);

                    //---- chkAb80For ----
                    chkAb80For.setText("Fornecedor");
                    panel3.add(chkAb80For);
                    chkAb80For.setBounds(306, 14, 88, chkAb80For.getPreferredSize().height);

                    //---- chkAb80Trans ----
                    chkAb80Trans.setText("Transportadora");
                    panel3.add(chkAb80Trans);
                    chkAb80Trans.setBounds(582, 14, 123, chkAb80Trans.getPreferredSize().height);

                    //---- chkAb80Rep ----
                    chkAb80Rep.setText("Representante");
                    panel3.add(chkAb80Rep);
                    chkAb80Rep.setBounds(878, 14, 97, chkAb80Rep.getPreferredSize().height);

                    {
                        // compute preferred size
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
                panel1.add(panel3);
                panel3.setBounds(2, 535, 1004, 37);

                //---- nvgAa66nome ----
                nvgAa66nome.setMaxLength(35);
                panel1.add(nvgAa66nome);
                nvgAa66nome.setBounds(3, 88, 211, 21);

                //---- nvgAa64nome ----
                nvgAa64nome.setMaxLength(50);
                panel1.add(nvgAa64nome);
                nvgAa64nome.setBounds(556, 52, 303, 21);

                //---- labelAa80municipio2 ----
                labelAa80municipio2.setText("Regi\u00e3o");
                panel1.add(labelAa80municipio2);
                labelAa80municipio2.setBounds(556, 38, 43, 14);

                //---- labelAa80municipio3 ----
                labelAa80municipio3.setText("Pa\u00eds");
                panel1.add(labelAa80municipio3);
                labelAa80municipio3.setBounds(3, 75, 43, 14);

                //---- txtAa80email ----
                txtAa80email.setMaxLength(180);
                panel1.add(txtAa80email);
                txtAa80email.setBounds(216, 88, 427, 21);

                //---- lblAa80site2 ----
                lblAa80site2.setText("E-mail");
                panel1.add(lblAa80site2);
                lblAa80site2.setBounds(216, 75, 37, 13);

                //---- chkAa80spc ----
                chkAa80spc.setText("Entidade integrada ao Servi\u00e7o de Prote\u00e7\u00e3o ao Cr\u00e9dito");
                chkAa80spc.setHorizontalAlignment(SwingConstants.LEFT);
                chkAa80spc.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
                chkAa80spc.setHorizontalTextPosition(SwingConstants.RIGHT);
                panel1.add(chkAa80spc);
                chkAa80spc.setBounds(528, 261, 327, 16);

                //---- label10 ----
                label10.setText("Fone principal");
                panel1.add(label10);
                label10.setBounds(new Rectangle(new Point(3, 119), label10.getPreferredSize()));

                //---- txtAa80ddd ----
                txtAa80ddd.setMaxLength(2);
                panel1.add(txtAa80ddd);
                txtAa80ddd.setBounds(3, 135, 21, txtAa80ddd.getPreferredSize().height);

                //---- txtAa80fone ----
                txtAa80fone.setMaxLength(10);
                panel1.add(txtAa80fone);
                txtAa80fone.setBounds(27, 135, 77, txtAa80fone.getPreferredSize().height);

                //---- label18 ----
                label18.setText("UF");
                panel1.add(label18);
                label18.setBounds(new Rectangle(new Point(237, 38), label18.getPreferredSize()));

                //---- nvgAa60uf ----
                nvgAa60uf.setMaxLength(2);
                panel1.add(nvgAa60uf);
                nvgAa60uf.setBounds(236, 52, 44, 21);

                //---- btnAbrir ----
                btnAbrir.setText("Abrir");
                btnAbrir.setMnemonic('B');
                btnAbrir.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        btnAbrirActionPerformed(e);
                    }
                });
                panel1.add(btnAbrir);
                btnAbrir.setBounds(939, 511, 66, 21);

                //---- label21 ----
                label21.setText("Sexo");
                panel1.add(label21);
                label21.setBounds(107, 119, 24, 14);
                panel1.add(cmbAa80sexo);
                cmbAa80sexo.setBounds(107, 135, 119, 21);

                //---- lblAb80cecivil ----
                lblAb80cecivil.setText("Estado civil");
                panel1.add(lblAb80cecivil);
                lblAb80cecivil.setBounds(229, 119, 57, 14);
                panel1.add(cmbAa80ecivil);
                cmbAa80ecivil.setBounds(229, 135, 137, 21);

                //---- lblAb80cnasc ----
                lblAb80cnasc.setText("Data de nascimento");
                panel1.add(lblAb80cnasc);
                lblAb80cnasc.setBounds(370, 119, 95, 14);
                panel1.add(txtAa80nasc);
                txtAa80nasc.setBounds(370, 136, 99, 20);

                //---- lblAb80cnat ----
                lblAb80cnat.setText("Naturalidade");
                panel1.add(lblAb80cnat);
                lblAb80cnat.setBounds(473, 119, 61, 14);

                //---- txtAa80nat ----
                txtAa80nat.setMaxLength(20);
                panel1.add(txtAa80nat);
                txtAa80nat.setBounds(473, 135, 148, 21);

                //======== panel37 ========
                {
                    panel37.setBorder(new TitledBorder(null, "RG", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                    panel37.setLayout(null);
                    panel37.add(txtAa80rgexped);
                    txtAa80rgexped.setBounds(154, 27, 99, 20);

                    //---- lblAa80rgexped ----
                    lblAa80rgexped.setText("Expedi\u00e7\u00e3o");
                    panel37.add(lblAa80rgexped);
                    lblAa80rgexped.setBounds(154, 12, 56, 14);

                    //---- lblAa80rgee ----
                    lblAa80rgee.setText("UF");
                    panel37.add(lblAa80rgee);
                    lblAa80rgee.setBounds(265, 12, 13, 14);

                    //---- txtAa80rgee ----
                    txtAa80rgee.setMaxLength(2);
                    panel37.add(txtAa80rgee);
                    txtAa80rgee.setBounds(265, 26, 22, 21);

                    //---- txtAa80rgoe ----
                    txtAa80rgoe.setMaxLength(10);
                    panel37.add(txtAa80rgoe);
                    txtAa80rgoe.setBounds(299, 26, 78, 21);

                    //---- lblAa80rgoe ----
                    lblAa80rgoe.setText("\u00d3rg\u00e3o expeditor");
                    panel37.add(lblAa80rgoe);
                    lblAa80rgoe.setBounds(299, 12, 80, 14);

                    //---- txtAa80rg ----
                    txtAa80rg.setMaxLength(18);
                    panel37.add(txtAa80rg);
                    txtAa80rg.setBounds(8, 26, 134, 21);

                    //---- lblAa80rg ----
                    lblAa80rg.setText("N\u00famero");
                    panel37.add(lblAa80rg);
                    lblAa80rg.setBounds(8, 12, 39, 14);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel37.getComponentCount(); i++) {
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
                panel37.setBounds(622, 109, 384, 52);

                //======== panel39 ========
                {
                    panel39.setBorder(new TitledBorder(null, "Filia\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                    panel39.setLayout(null);

                    //---- txtAa80pai ----
                    txtAa80pai.setMaxLength(70);
                    panel39.add(txtAa80pai);
                    txtAa80pai.setBounds(28, 16, 489, 21);

                    //---- lblAa80pai ----
                    lblAa80pai.setText("Pai");
                    panel39.add(lblAa80pai);
                    lblAa80pai.setBounds(6, 23, 17, 14);

                    //---- lblAa80mae ----
                    lblAa80mae.setText("M\u00e3e");
                    panel39.add(lblAa80mae);
                    lblAa80mae.setBounds(5, 47, 22, 14);

                    //---- txtAa80mae ----
                    txtAa80mae.setMaxLength(70);
                    panel39.add(txtAa80mae);
                    txtAa80mae.setBounds(28, 40, 489, 21);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel39.getComponentCount(); i++) {
                            Rectangle bounds = panel39.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel39.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel39.setMinimumSize(preferredSize);
                        panel39.setPreferredSize(preferredSize);
                    }
                }
                panel1.add(panel39);
                panel39.setBounds(2, 211, 524, 67);

                //---- chkAa80contribicms ----
                chkAa80contribicms.setText("Contribuinte do ICMS");
                panel1.add(chkAa80contribicms);
                chkAa80contribicms.setBounds(528, 226, 152, 17);

                //---- btnCep ----
                btnCep.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/cep.png")));
                btnCep.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        btnCepActionPerformed(e);
                    }
                });
                panel1.add(btnCep);
                btnCep.setBounds(90, 15, 27, 21);

                //---- chkAa80cprb ----
                chkAa80cprb.setText("Contribuinte da CPRB - Contrib. Prev. sobre a Receita Bruta");
                panel1.add(chkAa80cprb);
                chkAa80cprb.setBounds(528, 244, 317, 17);

                {
                    // compute preferred size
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
            tabPrincipal.addTab("1) Entidade", panel1);

            //======== panel22 ========
            {
                panel22.setLayout(null);

                //---- txtAb80codigo ----
                txtAb80codigo.setMaxLength(2);
                txtAb80codigo.setPattern('U');
                panel22.add(txtAb80codigo);
                txtAb80codigo.setBounds(4, 17, 21, 19);

                //---- lblAb80codigo2 ----
                lblAb80codigo2.setText("C\u00f3digo");
                panel22.add(lblAb80codigo2);
                lblAb80codigo2.setBounds(4, 2, 33, 14);

                //---- txtAb80codigo1 ----
                txtAb80codigo1.setMaxLength(5);
                txtAb80codigo1.setPattern('U');
                panel22.add(txtAb80codigo1);
                txtAb80codigo1.setBounds(27, 17, 42, 19);

                //---- txtAb80codigo2 ----
                txtAb80codigo2.setMaxLength(3);
                txtAb80codigo2.setPattern('U');
                txtAb80codigo2.addFocusListener(new FocusAdapter() {
                    @Override
                    public void focusLost(FocusEvent e) {
                        txtAb80codigo2FocusLost(e);
                    }
                });
                panel22.add(txtAb80codigo2);
                txtAb80codigo2.setBounds(71, 17, 28, 19);

                //---- lblAa80na2 ----
                lblAa80na2.setText("Nome abreviado");
                panel22.add(lblAa80na2);
                lblAa80na2.setBounds(116, 2, 78, 14);

                //---- lblNomeAbreviado ----
                lblNomeAbreviado.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel22.add(lblNomeAbreviado);
                lblNomeAbreviado.setBounds(116, 17, 217, 19);

                //---- pnlCriterio ----
                pnlCriterio.setFocusable(false);
                panel22.add(pnlCriterio);
                pnlCriterio.setBounds(657, 270, 344, 303);

                //======== panel6 ========
                {
                    panel6.setBorder(new TitledBorder(null, "Informe de Rendimentos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                    panel6.setLayout(null);

                    //======== scrollPane1 ========
                    {
                        scrollPane1.setViewportView(sprAb801s);
                    }
                    panel6.add(scrollPane1);
                    scrollPane1.setBounds(6, 16, 642, 231);

                    {
                        // compute preferred size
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
                panel22.add(panel6);
                panel6.setBounds(1, 316, 654, 252);

                //======== panel5 ========
                {
                    panel5.setBorder(new TitledBorder(null, "Relacionamento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                    panel5.setLayout(null);
                    panel5.add(txtAb80dtirel);
                    txtAb80dtirel.setBounds(405, 20, 100, txtAb80dtirel.getPreferredSize().height);
                    panel5.add(txtAb80dtfrel);
                    txtAb80dtfrel.setBounds(542, 20, 100, 20);

                    //---- label5 ----
                    label5.setText("In\u00edcio");
                    panel5.add(label5);
                    label5.setBounds(new Rectangle(new Point(377, 26), label5.getPreferredSize()));

                    //---- label6 ----
                    label6.setText("Fim");
                    panel5.add(label6);
                    label6.setBounds(new Rectangle(new Point(524, 26), label6.getPreferredSize()));
                    panel5.add(cmbAb80codrel);
                    cmbAb80codrel.setBounds(7, 19, 348, cmbAb80codrel.getPreferredSize().height);

                    {
                        // compute preferred size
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
                panel22.add(panel5);
                panel5.setBounds(1, 268, 654, 50);

                //---- chkAb80di ----
                chkAb80di.setText("Inativar");
                chkAb80di.setHorizontalAlignment(SwingConstants.RIGHT);
                chkAb80di.setFocusable(false);
                chkAb80di.setCheckDeInativacao(true);
                panel22.add(chkAb80di);
                chkAb80di.setBounds(802, 4, 198, 18);

                //======== scrollPane2 ========
                {
                    scrollPane2.setBorder(new TitledBorder(null, "Contatos", TitledBorder.LEADING, TitledBorder.TOP));
                    sprAb802s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                    scrollPane2.setViewportView(sprAb802s);
                }
                panel22.add(scrollPane2);
                scrollPane2.setBounds(2, 75, 1001, 193);

                //---- lblAa80codaux ----
                lblAa80codaux.setText("C\u00f3digo auxiliar");
                panel22.add(lblAa80codaux);
                lblAa80codaux.setBounds(351, 2, 70, 14);

                //---- txtAb80codaux ----
                txtAb80codaux.setMaxLength(18);
                panel22.add(txtAb80codaux);
                txtAb80codaux.setBounds(351, 17, 134, 19);

                //---- label2 ----
                label2.setText("Tipo de Empresa");
                panel22.add(label2);
                label2.setBounds(4, 37, 79, 14);

                //---- nvgAb80tipo ----
                nvgAb80tipo.setMaxLength(2);
                panel22.add(nvgAb80tipo);
                nvgAb80tipo.setBounds(4, 52, 45, 20);

                //---- lblAb19descrTipo ----
                lblAb19descrTipo.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel22.add(lblAb19descrTipo);
                lblAb19descrTipo.setBounds(52, 52, 190, 20);

                //---- label3 ----
                label3.setText("Regime de tributa\u00e7\u00e3o");
                panel22.add(label3);
                label3.setBounds(248, 37, 102, 14);

                //---- nvgAb80regTrib ----
                nvgAb80regTrib.setMaxLength(2);
                panel22.add(nvgAb80regTrib);
                nvgAb80regTrib.setBounds(248, 52, 45, 20);

                //---- lblAb19descrRegTrib ----
                lblAb19descrRegTrib.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel22.add(lblAb19descrRegTrib);
                lblAb19descrRegTrib.setBounds(295, 52, 190, 20);

                //---- chkAb80b2b ----
                chkAb80b2b.setText("Gerar XML B2B");
                panel22.add(chkAb80b2b);
                chkAb80b2b.setBounds(495, 53, 96, 20);

                //======== panel4 ========
                {
                    panel4.setBorder(new TitledBorder(null, "C\u00f3digo da Operadora de Cart\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                    panel4.setLayout(null);

                    //---- label26 ----
                    label26.setText("NFCe");
                    panel4.add(label26);
                    label26.setBounds(new Rectangle(new Point(10, 20), label26.getPreferredSize()));

                    //---- txtAb80OpCartaoNfce ----
                    txtAb80OpCartaoNfce.setMaxLength(2);
                    panel4.add(txtAb80OpCartaoNfce);
                    txtAb80OpCartaoNfce.setBounds(43, 14, 22, 20);

                    //---- label27 ----
                    label27.setText("SAT");
                    panel4.add(label27);
                    label27.setBounds(new Rectangle(new Point(135, 20), label27.getPreferredSize()));

                    //---- txtAb80OpCartaoSat ----
                    txtAb80OpCartaoSat.setMaxValue(999L);
                    panel4.add(txtAb80OpCartaoSat);
                    txtAb80OpCartaoSat.setBounds(160, 14, 30, 20);

                    {
                        // compute preferred size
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
                panel22.add(panel4);
                panel4.setBounds(802, 36, 201, 39);

                //---- chkAb80nfexml ----
                chkAb80nfexml.setText("Enviar XML de NFe por e-mail");
                panel22.add(chkAb80nfexml);
                chkAb80nfexml.setBounds(new Rectangle(new Point(604, 31), chkAb80nfexml.getPreferredSize()));

                //---- chkAb80nfedanfe ----
                chkAb80nfedanfe.setText("Enviar DANFe de NFe por e-mail ");
                panel22.add(chkAb80nfedanfe);
                chkAb80nfedanfe.setBounds(new Rectangle(new Point(604, 53), chkAb80nfedanfe.getPreferredSize()));

                {
                    // compute preferred size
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
            tabPrincipal.addTab("2) Dados Gerais", panel22);

            //======== panel7 ========
            {
                panel7.setLayout(null);

                //======== tabCliente ========
                {
                    tabCliente.setFocusable(false);

                    //======== panel8 ========
                    {
                        panel8.setLayout(null);

                        //---- lblAb80cpvda ----
                        lblAb80cpvda.setText("Primeira venda");
                        panel8.add(lblAb80cpvda);
                        lblAb80cpvda.setBounds(4, 4, 89, 14);
                        panel8.add(txtAb80cpvda);
                        txtAb80cpvda.setBounds(4, 19, 99, 20);

                        //---- lblAb80cuvda ----
                        lblAb80cuvda.setText("\u00daltima venda");
                        panel8.add(lblAb80cuvda);
                        lblAb80cuvda.setBounds(120, 4, 102, 14);
                        panel8.add(txtAb80cuvda);
                        txtAb80cuvda.setBounds(120, 19, 99, 20);

                        //======== pnlAb805sC ========
                        {
                            pnlAb805sC.setBorder(new TitledBorder(null, "Conta Cont\u00e1bil", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                            pnlAb805sC.setLayout(null);

                            //======== scrollPane17 ========
                            {
                                scrollPane17.setViewportView(sprAb805sC);
                            }
                            pnlAb805sC.add(scrollPane17);
                            scrollPane17.setBounds(5, 13, 419, 82);

                            {
                                // compute preferred size
                                Dimension preferredSize = new Dimension();
                                for(int i = 0; i < pnlAb805sC.getComponentCount(); i++) {
                                    Rectangle bounds = pnlAb805sC.getComponent(i).getBounds();
                                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                                }
                                Insets insets = pnlAb805sC.getInsets();
                                preferredSize.width += insets.right;
                                preferredSize.height += insets.bottom;
                                pnlAb805sC.setMinimumSize(preferredSize);
                                pnlAb805sC.setPreferredSize(preferredSize);
                            }
                        }
                        panel8.add(pnlAb805sC);
                        pnlAb805sC.setBounds(201, 42, 429, 101);

                        //======== pnlControleAb80credespacho ========
                        {
                            pnlControleAb80credespacho.setBorder(new TitledBorder(null, "Transportadoras", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                            pnlControleAb80credespacho.setLayout(null);

                            //---- labelAb80credespacho ----
                            labelAb80credespacho.setText("Redespacho");
                            pnlControleAb80credespacho.add(labelAb80credespacho);
                            labelAb80credespacho.setBounds(new Rectangle(new Point(8, 51), labelAb80credespacho.getPreferredSize()));

                            //---- nvgAb80credespacho ----
                            nvgAb80credespacho.setMaxLength(10);
                            pnlControleAb80credespacho.add(nvgAb80credespacho);
                            nvgAb80credespacho.setBounds(8, 65, 99, nvgAb80credespacho.getPreferredSize().height);

                            //---- labelAa80naRedespacho ----
                            labelAa80naRedespacho.setText("Nome");
                            pnlControleAb80credespacho.add(labelAa80naRedespacho);
                            labelAa80naRedespacho.setBounds(new Rectangle(new Point(109, 51), labelAa80naRedespacho.getPreferredSize()));

                            //---- nvgAa80naRedespachoCli ----
                            nvgAa80naRedespachoCli.setMaxLength(20);
                            pnlControleAb80credespacho.add(nvgAa80naRedespachoCli);
                            nvgAa80naRedespachoCli.setBounds(109, 65, 252, nvgAa80naRedespachoCli.getPreferredSize().height);

                            //---- labelAa80niRedespacho ----
                            labelAa80niRedespacho.setText("Inscri\u00e7\u00e3o");
                            pnlControleAb80credespacho.add(labelAa80niRedespacho);
                            labelAa80niRedespacho.setBounds(new Rectangle(new Point(363, 51), labelAa80niRedespacho.getPreferredSize()));

                            //---- nvgAa80niRedespachoCli ----
                            nvgAa80niRedespachoCli.setMaxLength(18);
                            pnlControleAb80credespacho.add(nvgAa80niRedespachoCli);
                            nvgAa80niRedespachoCli.setBounds(363, 65, 155, nvgAa80niRedespachoCli.getPreferredSize().height);

                            //---- labelAb80cdespacho ----
                            labelAb80cdespacho.setText("Despacho");
                            pnlControleAb80credespacho.add(labelAb80cdespacho);
                            labelAb80cdespacho.setBounds(new Rectangle(new Point(8, 15), labelAb80cdespacho.getPreferredSize()));

                            //---- nvgAb80cdespacho ----
                            nvgAb80cdespacho.setMaxLength(10);
                            pnlControleAb80credespacho.add(nvgAb80cdespacho);
                            nvgAb80cdespacho.setBounds(8, 29, 99, nvgAb80cdespacho.getPreferredSize().height);

                            //---- labelAa80naDespacho ----
                            labelAa80naDespacho.setText("Nome");
                            pnlControleAb80credespacho.add(labelAa80naDespacho);
                            labelAa80naDespacho.setBounds(new Rectangle(new Point(109, 15), labelAa80naDespacho.getPreferredSize()));

                            //---- nvgAa80naDespachoCli ----
                            nvgAa80naDespachoCli.setMaxLength(20);
                            pnlControleAb80credespacho.add(nvgAa80naDespachoCli);
                            nvgAa80naDespachoCli.setBounds(109, 29, 252, nvgAa80naDespachoCli.getPreferredSize().height);

                            //---- labelAa80niDespacho ----
                            labelAa80niDespacho.setText("Inscri\u00e7\u00e3o");
                            pnlControleAb80credespacho.add(labelAa80niDespacho);
                            labelAa80niDespacho.setBounds(new Rectangle(new Point(363, 15), labelAa80niDespacho.getPreferredSize()));

                            //---- nvgAa80niDespachoCli ----
                            nvgAa80niDespachoCli.setMaxLength(18);
                            pnlControleAb80credespacho.add(nvgAa80niDespachoCli);
                            nvgAa80niDespachoCli.setBounds(363, 29, 155, nvgAa80niDespachoCli.getPreferredSize().height);

                            {
                                // compute preferred size
                                Dimension preferredSize = new Dimension();
                                for(int i = 0; i < pnlControleAb80credespacho.getComponentCount(); i++) {
                                    Rectangle bounds = pnlControleAb80credespacho.getComponent(i).getBounds();
                                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                                }
                                Insets insets = pnlControleAb80credespacho.getInsets();
                                preferredSize.width += insets.right;
                                preferredSize.height += insets.bottom;
                                pnlControleAb80credespacho.setMinimumSize(preferredSize);
                                pnlControleAb80credespacho.setPreferredSize(preferredSize);
                            }
                        }
                        panel8.add(pnlControleAb80credespacho);
                        pnlControleAb80credespacho.setBounds(4, 185, 523, 93);

                        //---- lblAb80cabc ----
                        lblAb80cabc.setText("ABC");
                        panel8.add(lblAb80cabc);
                        lblAb80cabc.setBounds(236, 4, 24, 14);

                        //---- txtAb80cabc ----
                        txtAb80cabc.setMaxLength(1);
                        txtAb80cabc.setCaracteresPermitidos("ABC");
                        txtAb80cabc.setPattern('U');
                        panel8.add(txtAb80cabc);
                        txtAb80cabc.setBounds(236, 19, 15, 20);

                        //======== pnlControleAb80crep0 ========
                        {
                            pnlControleAb80crep0.setBorder(new TitledBorder(null, "Representantes", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                            pnlControleAb80crep0.setLayout(null);

                            //---- labelAb80crep0 ----
                            labelAb80crep0.setText("C\u00f3digo");
                            pnlControleAb80crep0.add(labelAb80crep0);
                            labelAb80crep0.setBounds(new Rectangle(new Point(8, 15), labelAb80crep0.getPreferredSize()));

                            //---- nvgAb80crep0 ----
                            nvgAb80crep0.setMaxLength(10);
                            pnlControleAb80crep0.add(nvgAb80crep0);
                            nvgAb80crep0.setBounds(8, 29, 99, nvgAb80crep0.getPreferredSize().height);

                            //---- labelAa80naRep ----
                            labelAa80naRep.setText("Nome abreviado");
                            pnlControleAb80crep0.add(labelAa80naRep);
                            labelAa80naRep.setBounds(new Rectangle(new Point(110, 15), labelAa80naRep.getPreferredSize()));

                            //---- nvgAa80naRep0Cli ----
                            nvgAa80naRep0Cli.setMaxLength(20);
                            pnlControleAb80crep0.add(nvgAa80naRep0Cli);
                            nvgAa80naRep0Cli.setBounds(110, 29, 169, nvgAa80naRep0Cli.getPreferredSize().height);

                            //---- labelAa80niRep ----
                            labelAa80niRep.setText("Inscri\u00e7\u00e3o");
                            pnlControleAb80crep0.add(labelAa80niRep);
                            labelAa80niRep.setBounds(new Rectangle(new Point(280, 15), labelAa80niRep.getPreferredSize()));

                            //---- nvgAa80niRep0Cli ----
                            nvgAa80niRep0Cli.setMaxLength(18);
                            pnlControleAb80crep0.add(nvgAa80niRep0Cli);
                            nvgAa80niRep0Cli.setBounds(282, 29, 155, nvgAa80niRep0Cli.getPreferredSize().height);

                            //---- label13 ----
                            label13.setText("% de Comiss\u00e3o");
                            pnlControleAb80crep0.add(label13);
                            label13.setBounds(new Rectangle(new Point(424, 2), label13.getPreferredSize()));

                            //---- nvgAb80crep1 ----
                            nvgAb80crep1.setMaxLength(10);
                            pnlControleAb80crep0.add(nvgAb80crep1);
                            nvgAb80crep1.setBounds(8, 55, 99, nvgAb80crep1.getPreferredSize().height);

                            //---- nvgAa80naRep1Cli ----
                            nvgAa80naRep1Cli.setMaxLength(20);
                            pnlControleAb80crep0.add(nvgAa80naRep1Cli);
                            nvgAa80naRep1Cli.setBounds(110, 55, 169, nvgAa80naRep1Cli.getPreferredSize().height);

                            //---- nvgAa80niRep1Cli ----
                            nvgAa80niRep1Cli.setMaxLength(18);
                            pnlControleAb80crep0.add(nvgAa80niRep1Cli);
                            nvgAa80niRep1Cli.setBounds(282, 55, 155, nvgAa80niRep1Cli.getPreferredSize().height);

                            //---- nvgAb80crep2 ----
                            nvgAb80crep2.setMaxLength(10);
                            pnlControleAb80crep0.add(nvgAb80crep2);
                            nvgAb80crep2.setBounds(8, 81, 99, nvgAb80crep2.getPreferredSize().height);

                            //---- nvgAa80naRep2Cli ----
                            nvgAa80naRep2Cli.setMaxLength(20);
                            pnlControleAb80crep0.add(nvgAa80naRep2Cli);
                            nvgAa80naRep2Cli.setBounds(110, 81, 169, nvgAa80naRep2Cli.getPreferredSize().height);

                            //---- nvgAa80niRep2Cli ----
                            nvgAa80niRep2Cli.setMaxLength(18);
                            pnlControleAb80crep0.add(nvgAa80niRep2Cli);
                            nvgAa80niRep2Cli.setBounds(282, 81, 155, nvgAa80niRep2Cli.getPreferredSize().height);

                            //---- nvgAb80crep3 ----
                            nvgAb80crep3.setMaxLength(10);
                            pnlControleAb80crep0.add(nvgAb80crep3);
                            nvgAb80crep3.setBounds(8, 107, 99, nvgAb80crep3.getPreferredSize().height);

                            //---- nvgAa80naRep3Cli ----
                            nvgAa80naRep3Cli.setMaxLength(20);
                            pnlControleAb80crep0.add(nvgAa80naRep3Cli);
                            nvgAa80naRep3Cli.setBounds(110, 107, 169, nvgAa80naRep3Cli.getPreferredSize().height);

                            //---- nvgAa80niRep3Cli ----
                            nvgAa80niRep3Cli.setMaxLength(18);
                            pnlControleAb80crep0.add(nvgAa80niRep3Cli);
                            nvgAa80niRep3Cli.setBounds(282, 107, 155, nvgAa80niRep3Cli.getPreferredSize().height);

                            //---- nvgAb80crep4 ----
                            nvgAb80crep4.setMaxLength(10);
                            pnlControleAb80crep0.add(nvgAb80crep4);
                            nvgAb80crep4.setBounds(8, 133, 99, nvgAb80crep4.getPreferredSize().height);

                            //---- nvgAa80naRep4Cli ----
                            nvgAa80naRep4Cli.setMaxLength(20);
                            pnlControleAb80crep0.add(nvgAa80naRep4Cli);
                            nvgAa80naRep4Cli.setBounds(110, 133, 169, nvgAa80naRep4Cli.getPreferredSize().height);

                            //---- nvgAa80niRep4Cli ----
                            nvgAa80niRep4Cli.setMaxLength(18);
                            pnlControleAb80crep0.add(nvgAa80niRep4Cli);
                            nvgAa80niRep4Cli.setBounds(282, 133, 155, nvgAa80niRep4Cli.getPreferredSize().height);

                            //---- txtAb80ctxcom0 ----
                            txtAb80ctxcom0.setMaxValue(999.99);
                            txtAb80ctxcom0.setMinValue(-999.99);
                            pnlControleAb80crep0.add(txtAb80ctxcom0);
                            txtAb80ctxcom0.setBounds(442, 29, 56, 20);

                            //---- txtAb80ctxcom1 ----
                            txtAb80ctxcom1.setMaxValue(999.99);
                            txtAb80ctxcom1.setMinValue(-999.99);
                            pnlControleAb80crep0.add(txtAb80ctxcom1);
                            txtAb80ctxcom1.setBounds(442, 55, 56, 20);

                            //---- txtAb80ctxcom2 ----
                            txtAb80ctxcom2.setMaxValue(999.99);
                            txtAb80ctxcom2.setMinValue(-999.99);
                            pnlControleAb80crep0.add(txtAb80ctxcom2);
                            txtAb80ctxcom2.setBounds(442, 81, 56, 20);

                            //---- txtAb80ctxcom3 ----
                            txtAb80ctxcom3.setMaxValue(999.99);
                            txtAb80ctxcom3.setMinValue(-999.99);
                            pnlControleAb80crep0.add(txtAb80ctxcom3);
                            txtAb80ctxcom3.setBounds(442, 107, 56, 20);

                            //---- txtAb80ctxcom4 ----
                            txtAb80ctxcom4.setMaxValue(999.99);
                            txtAb80ctxcom4.setMinValue(-999.99);
                            pnlControleAb80crep0.add(txtAb80ctxcom4);
                            txtAb80ctxcom4.setBounds(442, 133, 56, 20);

                            {
                                // compute preferred size
                                Dimension preferredSize = new Dimension();
                                for(int i = 0; i < pnlControleAb80crep0.getComponentCount(); i++) {
                                    Rectangle bounds = pnlControleAb80crep0.getComponent(i).getBounds();
                                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                                }
                                Insets insets = pnlControleAb80crep0.getInsets();
                                preferredSize.width += insets.right;
                                preferredSize.height += insets.bottom;
                                pnlControleAb80crep0.setMinimumSize(preferredSize);
                                pnlControleAb80crep0.setPreferredSize(preferredSize);
                            }
                        }
                        panel8.add(pnlControleAb80crep0);
                        pnlControleAb80crep0.setBounds(4, 391, 509, 160);

                        //======== pnlControleAb80coper2 ========
                        {
                            pnlControleAb80coper2.setBorder(new TitledBorder(null, "Maior Fatura/Venda", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                            pnlControleAb80coper2.setLayout(null);

                            //---- lblAb80cmvda ----
                            lblAb80cmvda.setText("Valor");
                            pnlControleAb80coper2.add(lblAb80cmvda);
                            lblAb80cmvda.setBounds(8, 79, 26, 14);
                            pnlControleAb80coper2.add(txtAb80cmvda);
                            txtAb80cmvda.setBounds(47, 72, 138, 21);
                            pnlControleAb80coper2.add(txtAb80cdtvda);
                            txtAb80cdtvda.setBounds(47, 46, 106, 20);

                            //---- lblAb80cdtvda ----
                            lblAb80cdtvda.setText("Data");
                            pnlControleAb80coper2.add(lblAb80cdtvda);
                            lblAb80cdtvda.setBounds(8, 52, 28, 14);

                            //---- lblAb80cnfvda ----
                            lblAb80cnfvda.setText("N\u00famero");
                            pnlControleAb80coper2.add(lblAb80cnfvda);
                            lblAb80cnfvda.setBounds(8, 27, 39, 14);

                            //---- txtAb80cnfvda ----
                            txtAb80cnfvda.setWorkLong(false);
                            txtAb80cnfvda.setExibeDefault(false);
                            pnlControleAb80coper2.add(txtAb80cnfvda);
                            txtAb80cnfvda.setBounds(47, 20, 57, 21);

                            {
                                // compute preferred size
                                Dimension preferredSize = new Dimension();
                                for(int i = 0; i < pnlControleAb80coper2.getComponentCount(); i++) {
                                    Rectangle bounds = pnlControleAb80coper2.getComponent(i).getBounds();
                                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                                }
                                Insets insets = pnlControleAb80coper2.getInsets();
                                preferredSize.width += insets.right;
                                preferredSize.height += insets.bottom;
                                pnlControleAb80coper2.setMinimumSize(preferredSize);
                                pnlControleAb80coper2.setPreferredSize(preferredSize);
                            }
                        }
                        panel8.add(pnlControleAb80coper2);
                        pnlControleAb80coper2.setBounds(4, 42, 193, 101);

                        //---- labelAb80cport ----
                        labelAb80cport.setText("Portador");
                        panel8.add(labelAb80cport);
                        labelAb80cport.setBounds(270, 4, 42, 14);

                        //---- nvgAb80cport ----
                        nvgAb80cport.setMaxLength(4);
                        panel8.add(nvgAb80cport);
                        nvgAb80cport.setBounds(270, 19, 58, 20);

                        //---- lblPortadorCli ----
                        lblPortadorCli.setBorder(new BevelBorder(BevelBorder.LOWERED));
                        panel8.add(lblPortadorCli);
                        lblPortadorCli.setBounds(330, 19, 265, 20);

                        //---- labelAb80coper ----
                        labelAb80coper.setText("Opera\u00e7\u00e3o");
                        panel8.add(labelAb80coper);
                        labelAb80coper.setBounds(609, 4, 47, 14);

                        //---- nvgAb80coper ----
                        nvgAb80coper.setMaxLength(15);
                        panel8.add(nvgAb80coper);
                        nvgAb80coper.setBounds(609, 19, 49, 20);

                        //---- lblOperCli ----
                        lblOperCli.setBorder(new BevelBorder(BevelBorder.LOWERED));
                        panel8.add(lblOperCli);
                        lblOperCli.setBounds(660, 19, 334, 20);

                        //---- labelAb80ccondpagto ----
                        labelAb80ccondpagto.setText("Condi\u00e7\u00e3o de pagamento");
                        panel8.add(labelAb80ccondpagto);
                        labelAb80ccondpagto.setBounds(6, 146, 116, 14);

                        //---- nvgAb80ccondpagto ----
                        nvgAb80ccondpagto.setMaxLength(3);
                        panel8.add(nvgAb80ccondpagto);
                        nvgAb80ccondpagto.setBounds(6, 162, 50, 20);

                        //---- lblCondPagtoCli ----
                        lblCondPagtoCli.setBorder(new BevelBorder(BevelBorder.LOWERED));
                        panel8.add(lblCondPagtoCli);
                        lblCondPagtoCli.setBounds(57, 162, 306, 20);

                        //---- labelAb80cramo ----
                        labelAb80cramo.setText("Ramo de atividade");
                        panel8.add(labelAb80cramo);
                        labelAb80cramo.setBounds(6, 278, 89, 14);

                        //---- nvgAb80cramo ----
                        nvgAb80cramo.setMaxLength(5);
                        panel8.add(nvgAb80cramo);
                        nvgAb80cramo.setBounds(6, 293, 69, 20);

                        //---- lblAb19ramoCli ----
                        lblAb19ramoCli.setBorder(new BevelBorder(BevelBorder.LOWERED));
                        panel8.add(lblAb19ramoCli);
                        lblAb19ramoCli.setBounds(78, 293, 457, 20);

                        //---- label43 ----
                        label43.setText("Par\u00e2metro de C\u00e1lculo");
                        panel8.add(label43);
                        label43.setBounds(634, 82, 107, 14);

                        //---- nvgAb80cpcd ----
                        nvgAb80cpcd.setMaxLength(5);
                        panel8.add(nvgAb80cpcd);
                        nvgAb80cpcd.setBounds(634, 96, 67, 20);

                        //---- lblAb18descrCli ----
                        lblAb18descrCli.setBorder(new BevelBorder(BevelBorder.LOWERED));
                        panel8.add(lblAb18descrCli);
                        lblAb18descrCli.setBounds(704, 96, 291, 20);

                        //---- label44 ----
                        label44.setText("Tabela de Pre\u00e7o");
                        panel8.add(label44);
                        label44.setBounds(369, 147, 82, 14);

                        //---- nvgAb80ctabPreco ----
                        nvgAb80ctabPreco.setMaxLength(3);
                        panel8.add(nvgAb80ctabPreco);
                        nvgAb80ctabPreco.setBounds(369, 162, 54, 20);

                        //---- lblTabPreco ----
                        lblTabPreco.setBorder(new BevelBorder(BevelBorder.LOWERED));
                        panel8.add(lblTabPreco);
                        lblTabPreco.setBounds(426, 162, 379, 20);

                        //======== panel20 ========
                        {
                            panel20.setBorder(new TitledBorder(null, "Desconto Condicional", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                            panel20.setLayout(null);

                            //---- lblAb80cdesctxcond ----
                            lblAb80cdesctxcond.setText("Tx. Fixa");
                            panel20.add(lblAb80cdesctxcond);
                            lblAb80cdesctxcond.setBounds(5, 23, 43, 14);

                            //---- txtAb80cdesctxcond ----
                            txtAb80cdesctxcond.setMaxValue(999.99);
                            txtAb80cdesctxcond.setMinValue(-999.99);
                            txtAb80cdesctxcond.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
                            panel20.add(txtAb80cdesctxcond);
                            txtAb80cdesctxcond.setBounds(48, 16, 58, 21);

                            //---- lblAb80cdescdias ----
                            lblAb80cdescdias.setText("Dias para c\u00e1lculo da data limite");
                            panel20.add(lblAb80cdescdias);
                            lblAb80cdescdias.setBounds(5, 75, 150, 14);

                            //---- txtAb80cdescdias ----
                            txtAb80cdescdias.setWorkLong(false);
                            txtAb80cdescdias.setMaxValue(999L);
                            panel20.add(txtAb80cdescdias);
                            txtAb80cdescdias.setBounds(155, 68, 29, 21);

                            //======== panel9 ========
                            {
                                panel9.setBorder(new TitledBorder(null, "Data Base", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                                panel9.setLayout(null);

                                //---- rdoAb80cdescDtBaseVecto ----
                                rdoAb80cdescDtBaseVecto.setText("Vencimento");
                                rdoAb80cdescDtBaseVecto.setSelectDefault(true);
                                rdoAb80cdescDtBaseVecto.setSelected(true);
                                panel9.add(rdoAb80cdescDtBaseVecto);
                                rdoAb80cdescDtBaseVecto.setBounds(11, 12, 75, 16);

                                //---- rdoAb80cdescDtBaseEmiss ----
                                rdoAb80cdescDtBaseEmiss.setText("Emiss\u00e3o");
                                panel9.add(rdoAb80cdescDtBaseEmiss);
                                rdoAb80cdescDtBaseEmiss.setBounds(110, 12, rdoAb80cdescDtBaseEmiss.getPreferredSize().width, 16);

                                {
                                    // compute preferred size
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
                            panel20.add(panel9);
                            panel9.setBounds(3, 89, 184, 33);

                            //---- label30 ----
                            label30.setText("Tx. Var.");
                            panel20.add(label30);
                            label30.setBounds(new Rectangle(new Point(4, 48), label30.getPreferredSize()));
                            panel20.add(nvgAb33codigo);
                            nvgAb33codigo.setBounds(48, 43, 51, nvgAb33codigo.getPreferredSize().height);

                            //---- lblAb33nome ----
                            lblAb33nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
                            panel20.add(lblAb33nome);
                            lblAb33nome.setBounds(101, 43, 83, 20);

                            {
                                // compute preferred size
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
                        panel8.add(panel20);
                        panel20.setBounds(807, 152, 190, 126);

                        //======== panel10 ========
                        {
                            panel10.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                            panel10.setLayout(null);

                            //---- txtAb80cstr0 ----
                            txtAb80cstr0.setMaxLength(50);
                            panel10.add(txtAb80cstr0);
                            txtAb80cstr0.setBounds(4, 17, 358, 21);

                            //---- lblAb80cstr0 ----
                            lblAb80cstr0.setText(" ");
                            panel10.add(lblAb80cstr0);
                            lblAb80cstr0.setBounds(4, 2, 247, 14);

                            //---- lblAb80cvlr0 ----
                            lblAb80cvlr0.setText("  ");
                            panel10.add(lblAb80cvlr0);
                            lblAb80cvlr0.setBounds(365, 2, 105, 14);
                            panel10.add(txtAb80cvlr0);
                            txtAb80cvlr0.setBounds(365, 17, 106, 21);

                            //---- lblAb80cstr1 ----
                            lblAb80cstr1.setText(" ");
                            panel10.add(lblAb80cstr1);
                            lblAb80cstr1.setBounds(4, 39, 247, 14);

                            //---- txtAb80cstr1 ----
                            txtAb80cstr1.setMaxLength(50);
                            panel10.add(txtAb80cstr1);
                            txtAb80cstr1.setBounds(4, 53, 358, 21);

                            //---- lblAb80cvlr1 ----
                            lblAb80cvlr1.setText(" ");
                            panel10.add(lblAb80cvlr1);
                            lblAb80cvlr1.setBounds(365, 39, 105, 14);
                            panel10.add(txtAb80cvlr1);
                            txtAb80cvlr1.setBounds(365, 53, 106, 21);

                            //---- lblAb80cstr2 ----
                            lblAb80cstr2.setText(" ");
                            panel10.add(lblAb80cstr2);
                            lblAb80cstr2.setBounds(4, 75, 248, 14);

                            //---- txtAb80cstr2 ----
                            txtAb80cstr2.setMaxLength(50);
                            panel10.add(txtAb80cstr2);
                            txtAb80cstr2.setBounds(4, 90, 358, 21);
                            panel10.add(lblAb80cstr3);
                            lblAb80cstr3.setBounds(4, 111, 247, 14);

                            //---- txtAb80cstr3 ----
                            txtAb80cstr3.setMaxLength(50);
                            panel10.add(txtAb80cstr3);
                            txtAb80cstr3.setBounds(4, 126, 358, 21);

                            //---- lblAb80cstr4 ----
                            lblAb80cstr4.setText(" ");
                            panel10.add(lblAb80cstr4);
                            lblAb80cstr4.setBounds(4, 149, 247, 14);

                            //---- txtAb80cstr4 ----
                            txtAb80cstr4.setMaxLength(50);
                            panel10.add(txtAb80cstr4);
                            txtAb80cstr4.setBounds(4, 164, 358, 21);
                            panel10.add(txtAb80cvlr4);
                            txtAb80cvlr4.setBounds(365, 164, 106, 21);

                            //---- lblAb80cvlr4 ----
                            lblAb80cvlr4.setText(" ");
                            panel10.add(lblAb80cvlr4);
                            lblAb80cvlr4.setBounds(365, 149, 106, 14);
                            panel10.add(txtAb80cvlr3);
                            txtAb80cvlr3.setBounds(365, 126, 106, 21);

                            //---- lblAb80cvlr3 ----
                            lblAb80cvlr3.setText(" ");
                            panel10.add(lblAb80cvlr3);
                            lblAb80cvlr3.setBounds(365, 111, 105, 14);
                            panel10.add(txtAb80cvlr2);
                            txtAb80cvlr2.setBounds(365, 90, 106, 21);

                            //---- lblAb80cvlr2 ----
                            lblAb80cvlr2.setText(" ");
                            panel10.add(lblAb80cvlr2);
                            lblAb80cvlr2.setBounds(365, 75, 106, 14);

                            //---- chkAb80cChk0 ----
                            chkAb80cChk0.setText("Livre1");
                            panel10.add(chkAb80cChk0);
                            chkAb80cChk0.setBounds(5, 189, 117, chkAb80cChk0.getPreferredSize().height);

                            //---- chkAb80cChk1 ----
                            chkAb80cChk1.setText("Livre2");
                            panel10.add(chkAb80cChk1);
                            chkAb80cChk1.setBounds(5, 210, 117, chkAb80cChk1.getPreferredSize().height);

                            //---- chkAb80cChk2 ----
                            chkAb80cChk2.setText("Livre3");
                            panel10.add(chkAb80cChk2);
                            chkAb80cChk2.setBounds(179, 189, 117, chkAb80cChk2.getPreferredSize().height);

                            //---- chkAb80cChk3 ----
                            chkAb80cChk3.setText("Livre4");
                            panel10.add(chkAb80cChk3);
                            chkAb80cChk3.setBounds(179, 210, 117, chkAb80cChk3.getPreferredSize().height);

                            //---- chkAb80cChk4 ----
                            chkAb80cChk4.setText("Livre5");
                            panel10.add(chkAb80cChk4);
                            chkAb80cChk4.setBounds(353, 189, 117, chkAb80cChk4.getPreferredSize().height);

                            {
                                // compute preferred size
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
                        panel8.add(panel10);
                        panel10.setBounds(517, 319, 476, 230);

                        //======== pnlLimite ========
                        {
                            pnlLimite.setBorder(new TitledBorder(null, "Limite de Cr\u00e9dito", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                            pnlLimite.setLayout(null);
                            pnlLimite.add(txtAb80clcvalor);
                            txtAb80clcvalor.setBounds(72, 16, 106, 21);

                            //---- lblAb80clcvalor ----
                            lblAb80clcvalor.setText("Valor");
                            pnlLimite.add(lblAb80clcvalor);
                            lblAb80clcvalor.setBounds(9, 23, 28, 14);
                            pnlLimite.add(txtAb80clcdata);
                            txtAb80clcdata.setBounds(231, 17, 99, 20);

                            //---- lblAb80clcdata ----
                            lblAb80clcdata.setText("Fixa\u00e7\u00e3o");
                            pnlLimite.add(lblAb80clcdata);
                            lblAb80clcdata.setBounds(191, 23, 39, 14);
                            pnlLimite.add(txtAb80clcvcto);
                            txtAb80clcvcto.setBounds(401, 17, 99, 20);

                            //---- lblAb80clcvcto ----
                            lblAb80clcvcto.setText("Vencimento");
                            pnlLimite.add(lblAb80clcvcto);
                            lblAb80clcvcto.setBounds(343, 23, 57, 14);

                            //---- lblAb80clcobs ----
                            lblAb80clcobs.setText("Observa\u00e7\u00e3o");
                            pnlLimite.add(lblAb80clcobs);
                            lblAb80clcobs.setBounds(9, 46, 60, 14);

                            //---- txtAb80clcobs ----
                            txtAb80clcobs.setMaxLength(60);
                            pnlLimite.add(txtAb80clcobs);
                            txtAb80clcobs.setBounds(72, 39, 428, 21);

                            //---- label1 ----
                            label1.setText("A aplica\u00e7\u00e3o do limite de cr\u00e9dito est\u00e1 vinculada \u00e0 data de vencimento.");
                            pnlLimite.add(label1);
                            label1.setBounds(new Rectangle(new Point(172, 60), label1.getPreferredSize()));

                            {
                                // compute preferred size
                                Dimension preferredSize = new Dimension();
                                for(int i = 0; i < pnlLimite.getComponentCount(); i++) {
                                    Rectangle bounds = pnlLimite.getComponent(i).getBounds();
                                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                                }
                                Insets insets = pnlLimite.getInsets();
                                preferredSize.width += insets.right;
                                preferredSize.height += insets.bottom;
                                pnlLimite.setMinimumSize(preferredSize);
                                pnlLimite.setPreferredSize(preferredSize);
                            }
                        }
                        panel8.add(pnlLimite);
                        pnlLimite.setBounds(4, 314, 507, 77);

                        //---- txtAb80cdesctxIncond ----
                        txtAb80cdesctxIncond.setMaxValue(999.99);
                        txtAb80cdesctxIncond.setMinValue(-999.99);
                        txtAb80cdesctxIncond.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
                        panel8.add(txtAb80cdesctxIncond);
                        txtAb80cdesctxIncond.setBounds(935, 292, 58, 21);

                        //---- lblAb80cdesctxcond2 ----
                        lblAb80cdesctxcond2.setText("Taxa de desconto incondicional");
                        panel8.add(lblAb80cdesctxcond2);
                        lblAb80cdesctxcond2.setBounds(783, 299, 151, 14);

                        //======== pnlControleAb80credespacho4 ========
                        {
                            pnlControleAb80credespacho4.setBorder(new TitledBorder(null, "Frete", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                            pnlControleAb80credespacho4.setLayout(null);

                            //---- label7 ----
                            label7.setText("Modalidade");
                            pnlControleAb80credespacho4.add(label7);
                            label7.setBounds(7, 51, 114, 14);
                            pnlControleAb80credespacho4.add(cmbAb80cdespFrete);
                            cmbAb80cdespFrete.setBounds(6, 28, 136, 21);

                            //---- label8 ----
                            label8.setText("Despacho");
                            pnlControleAb80credespacho4.add(label8);
                            label8.setBounds(7, 13, 110, 14);
                            pnlControleAb80credespacho4.add(cmbAb80cmodFrete);
                            cmbAb80cmodFrete.setBounds(7, 66, 272, cmbAb80cmodFrete.getPreferredSize().height);

                            //---- label22 ----
                            label22.setText("Redespacho");
                            pnlControleAb80credespacho4.add(label22);
                            label22.setBounds(new Rectangle(new Point(145, 13), label22.getPreferredSize()));
                            pnlControleAb80credespacho4.add(cmbAb80cdespFreteRed);
                            cmbAb80cdespFreteRed.setBounds(144, 28, 136, cmbAb80cdespFreteRed.getPreferredSize().height);

                            {
                                // compute preferred size
                                Dimension preferredSize = new Dimension();
                                for(int i = 0; i < pnlControleAb80credespacho4.getComponentCount(); i++) {
                                    Rectangle bounds = pnlControleAb80credespacho4.getComponent(i).getBounds();
                                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                                }
                                Insets insets = pnlControleAb80credespacho4.getInsets();
                                preferredSize.width += insets.right;
                                preferredSize.height += insets.bottom;
                                pnlControleAb80credespacho4.setMinimumSize(preferredSize);
                                pnlControleAb80credespacho4.setPreferredSize(preferredSize);
                            }
                        }
                        panel8.add(pnlControleAb80credespacho4);
                        pnlControleAb80credespacho4.setBounds(525, 185, 284, 93);

                        //---- label9 ----
                        label9.setText("T\u00edtulos vencidos");
                        panel8.add(label9);
                        label9.setBounds(new Rectangle(new Point(540, 278), label9.getPreferredSize()));
                        panel8.add(cmbAb80ctitVenc);
                        cmbAb80ctitVenc.setBounds(540, 292, 239, cmbAb80ctitVenc.getPreferredSize().height);

                        //---- label4 ----
                        label4.setText("Via de Pagamento");
                        panel8.add(label4);
                        label4.setBounds(new Rectangle(new Point(634, 43), label4.getPreferredSize()));

                        //---- nvgAb80cviapgto ----
                        nvgAb80cviapgto.setMaxLength(3);
                        panel8.add(nvgAb80cviapgto);
                        nvgAb80cviapgto.setBounds(634, 59, 51, nvgAb80cviapgto.getPreferredSize().height);

                        //---- lblAb80cviapgto ----
                        lblAb80cviapgto.setBorder(new BevelBorder(BevelBorder.LOWERED));
                        panel8.add(lblAb80cviapgto);
                        lblAb80cviapgto.setBounds(687, 59, 308, 20);

                        //---- lblAb45nome ----
                        lblAb45nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
                        panel8.add(lblAb45nome);
                        lblAb45nome.setBounds(697, 131, 299, 20);

                        //---- nvgAb80cbanco ----
                        nvgAb80cbanco.setMaxLength(4);
                        panel8.add(nvgAb80cbanco);
                        nvgAb80cbanco.setBounds(634, 131, 60, 20);

                        //---- label32 ----
                        label32.setText("Banco");
                        panel8.add(label32);
                        label32.setBounds(634, 118, 29, 14);

                        {
                            // compute preferred size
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
                    tabCliente.addTab("1) Dados Gerais", panel8);

                    //======== panel11 ========
                    {
                        panel11.setLayout(null);

                        //======== panel12 ========
                        {
                            panel12.setBorder(new TitledBorder(null, "Endere\u00e7o de Cobran\u00e7a", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                            panel12.setLayout(null);

                            //---- lblAb80ccendereco ----
                            lblAb80ccendereco.setText("Endere\u00e7o");
                            panel12.add(lblAb80ccendereco);
                            lblAb80ccendereco.setBounds(96, 20, 108, 14);

                            //---- txtAb80ccendereco ----
                            txtAb80ccendereco.setMaxLength(60);
                            panel12.add(txtAb80ccendereco);
                            txtAb80ccendereco.setBounds(96, 34, 428, 20);

                            //---- lblAb80cccomplem ----
                            lblAb80cccomplem.setText("Complemento");
                            panel12.add(lblAb80cccomplem);
                            lblAb80cccomplem.setBounds(8, 55, 70, 14);

                            //---- txtAb80cccomplem ----
                            txtAb80cccomplem.setMaxLength(30);
                            panel12.add(txtAb80cccomplem);
                            txtAb80cccomplem.setBounds(8, 69, 218, 21);

                            //---- lblAb80ccnumero ----
                            lblAb80ccnumero.setText("N\u00famero");
                            panel12.add(lblAb80ccnumero);
                            lblAb80ccnumero.setBounds(527, 20, 41, 14);

                            //---- lblAb80ccbairro ----
                            lblAb80ccbairro.setText("Bairro");
                            panel12.add(lblAb80ccbairro);
                            lblAb80ccbairro.setBounds(386, 55, 32, 14);

                            //---- txtAb80ccbairro ----
                            txtAb80ccbairro.setMaxLength(30);
                            panel12.add(txtAb80ccbairro);
                            txtAb80ccbairro.setBounds(386, 69, 218, 21);

                            //---- labelAb80cccep ----
                            labelAb80cccep.setText("CEP");
                            panel12.add(labelAb80cccep);
                            labelAb80cccep.setBounds(new Rectangle(new Point(8, 20), labelAb80cccep.getPreferredSize()));

                            //---- nvgAb80cccep ----
                            nvgAb80cccep.setMaxLength(8);
                            panel12.add(nvgAb80cccep);
                            nvgAb80cccep.setBounds(8, 34, 85, nvgAb80cccep.getPreferredSize().height);

                            //---- lblAb80cccp ----
                            lblAb80cccp.setText("N\u00famero da Caixa Postal e CEP");
                            panel12.add(lblAb80cccp);
                            lblAb80cccp.setBounds(451, 91, 148, 14);

                            //---- txtAb80cccp ----
                            txtAb80cccp.setWorkLong(false);
                            txtAb80cccp.setMaxValue(99999999L);
                            panel12.add(txtAb80cccp);
                            txtAb80cccp.setBounds(451, 105, 64, 21);

                            //---- lblAb80ccean ----
                            lblAb80ccean.setText("C\u00f3digo EAN");
                            panel12.add(lblAb80ccean);
                            lblAb80ccean.setBounds(490, 160, 63, 14);

                            //---- txtAb80ccean ----
                            txtAb80ccean.setMaxLength(15);
                            panel12.add(txtAb80ccean);
                            txtAb80ccean.setBounds(490, 176, 113, 21);

                            //---- lblAb302cobs ----
                            lblAb302cobs.setText("Observa\u00e7\u00f5es");
                            panel12.add(lblAb302cobs);
                            lblAb302cobs.setBounds(7, 162, 119, 14);

                            //---- txtAb80ccobs ----
                            txtAb80ccobs.setMaxLength(60);
                            panel12.add(txtAb80ccobs);
                            txtAb80ccobs.setBounds(7, 176, 428, 21);

                            //---- labelAb80ccmunicipio ----
                            labelAb80ccmunicipio.setText("Munic\u00edpio");
                            panel12.add(labelAb80ccmunicipio);
                            labelAb80ccmunicipio.setBounds(new Rectangle(new Point(56, 91), labelAb80ccmunicipio.getPreferredSize()));

                            //---- nvgAb80ccmunicipio ----
                            nvgAb80ccmunicipio.setMaxLength(35);
                            panel12.add(nvgAb80ccmunicipio);
                            nvgAb80ccmunicipio.setBounds(56, 106, 308, nvgAb80ccmunicipio.getPreferredSize().height);

                            //---- nvgAb80cccepcp ----
                            nvgAb80cccepcp.setMaxLength(8);
                            panel12.add(nvgAb80cccepcp);
                            nvgAb80cccepcp.setBounds(519, 106, 85, nvgAb80cccepcp.getPreferredSize().height);

                            //---- btnCopiarCobranca ----
                            btnCopiarCobranca.setText("Copiar Localiza\u00e7\u00e3o");
                            btnCopiarCobranca.setMnemonic('P');
                            btnCopiarCobranca.addActionListener(new ActionListener() {
                                @Override
                                public void actionPerformed(ActionEvent e) {
                                    btnCopiarCobrancaActionPerformed(e);
                                }
                            });
                            panel12.add(btnCopiarCobranca);
                            btnCopiarCobranca.setBounds(new Rectangle(new Point(154, 0), btnCopiarCobranca.getPreferredSize()));

                            //---- nvgAa60ufCC ----
                            nvgAa60ufCC.setMaxLength(2);
                            panel12.add(nvgAa60ufCC);
                            nvgAa60ufCC.setBounds(8, 105, 44, 21);

                            //---- label19 ----
                            label19.setText("UF");
                            panel12.add(label19);
                            label19.setBounds(8, 91, 13, 14);

                            //---- txtAb80ccnumero ----
                            txtAb80ccnumero.setMaxLength(10);
                            panel12.add(txtAb80ccnumero);
                            txtAb80ccnumero.setBounds(527, 34, 78, 20);

                            //---- label31 ----
                            label31.setText("E-mail");
                            panel12.add(label31);
                            label31.setBounds(new Rectangle(new Point(7, 127), label31.getPreferredSize()));

                            //---- txtAb80ccemail ----
                            txtAb80ccemail.setMaxLength(60);
                            panel12.add(txtAb80ccemail);
                            txtAb80ccemail.setBounds(7, 141, 428, 21);

                            {
                                // compute preferred size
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
                        panel11.add(panel12);
                        panel12.setBounds(2, 1, 612, 201);

                        //======== panel13 ========
                        {
                            panel13.setBorder(new TitledBorder(null, "Endere\u00e7o de Entrega", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                            panel13.setLayout(null);

                            //---- btnCopiarEntrega ----
                            btnCopiarEntrega.setText("Copiar Localiza\u00e7\u00e3o");
                            btnCopiarEntrega.setMnemonic('L');
                            btnCopiarEntrega.addActionListener(new ActionListener() {
                                @Override
                                public void actionPerformed(ActionEvent e) {
                                    btnCopiarEntregaActionPerformed(e);
                                }
                            });
                            panel13.add(btnCopiarEntrega);
                            btnCopiarEntrega.setBounds(new Rectangle(new Point(154, 1), btnCopiarEntrega.getPreferredSize()));

                            //---- lblAb80ceendereco ----
                            lblAb80ceendereco.setText("Endere\u00e7o");
                            panel13.add(lblAb80ceendereco);
                            lblAb80ceendereco.setBounds(97, 20, 93, 14);

                            //---- txtAb80ceendereco ----
                            txtAb80ceendereco.setMaxLength(60);
                            panel13.add(txtAb80ceendereco);
                            txtAb80ceendereco.setBounds(97, 35, 428, 20);

                            //---- lblAb80cecomplem ----
                            lblAb80cecomplem.setText("Complemento");
                            panel13.add(lblAb80cecomplem);
                            lblAb80cecomplem.setBounds(230, 56, 176, 14);

                            //---- txtAb80cecomplem ----
                            txtAb80cecomplem.setMaxLength(30);
                            panel13.add(txtAb80cecomplem);
                            txtAb80cecomplem.setBounds(230, 70, 218, 21);

                            //---- lblAb80cenumero ----
                            lblAb80cenumero.setText("N\u00famero");
                            panel13.add(lblAb80cenumero);
                            lblAb80cenumero.setBounds(528, 20, 42, 14);

                            //---- lblAb80cebairro ----
                            lblAb80cebairro.setText("Bairro");
                            panel13.add(lblAb80cebairro);
                            lblAb80cebairro.setBounds(9, 56, 76, 14);

                            //---- txtAb80cebairro ----
                            txtAb80cebairro.setMaxLength(30);
                            panel13.add(txtAb80cebairro);
                            txtAb80cebairro.setBounds(9, 70, 218, 21);

                            //---- nvgAb80cecep ----
                            nvgAb80cecep.setMaxLength(8);
                            panel13.add(nvgAb80cecep);
                            nvgAb80cecep.setBounds(9, 35, 85, nvgAb80cecep.getPreferredSize().height);

                            //---- labelAb80cecep ----
                            labelAb80cecep.setText("CEP");
                            panel13.add(labelAb80cecep);
                            labelAb80cecep.setBounds(new Rectangle(new Point(9, 20), labelAb80cecep.getPreferredSize()));

                            //---- lblAb80cecp ----
                            lblAb80cecp.setText("N\u00famero da Caixa Postal e CEP");
                            panel13.add(lblAb80cecp);
                            lblAb80cecp.setBounds(452, 56, 148, 14);

                            //---- txtAb80cecp ----
                            txtAb80cecp.setWorkLong(false);
                            txtAb80cecp.setMaxValue(99999999L);
                            panel13.add(txtAb80cecp);
                            txtAb80cecp.setBounds(452, 70, 65, 21);

                            //---- nvgAb80cemunicipio ----
                            nvgAb80cemunicipio.setMaxLength(35);
                            panel13.add(nvgAb80cemunicipio);
                            nvgAb80cemunicipio.setBounds(57, 107, 273, nvgAb80cemunicipio.getPreferredSize().height);

                            //---- labelAb80cemunicipio ----
                            labelAb80cemunicipio.setText("Munic\u00edpio");
                            panel13.add(labelAb80cemunicipio);
                            labelAb80cemunicipio.setBounds(new Rectangle(new Point(57, 92), labelAb80cemunicipio.getPreferredSize()));

                            //---- txtAb80ceean ----
                            txtAb80ceean.setMaxLength(15);
                            panel13.add(txtAb80ceean);
                            txtAb80ceean.setBounds(491, 177, 113, 21);

                            //---- lblAb80ceean ----
                            lblAb80ceean.setText("C\u00f3digo EAN");
                            panel13.add(lblAb80ceean);
                            lblAb80ceean.setBounds(491, 163, 104, 14);

                            //---- nvgAb80cecepcp ----
                            nvgAb80cecepcp.setMaxLength(8);
                            panel13.add(nvgAb80cecepcp);
                            nvgAb80cecepcp.setBounds(519, 70, 85, 21);

                            //---- lblAb80ceobs ----
                            lblAb80ceobs.setText("Observa\u00e7\u00f5es");
                            panel13.add(lblAb80ceobs);
                            lblAb80ceobs.setBounds(9, 163, 111, 14);

                            //---- txtAb80ceobs ----
                            txtAb80ceobs.setMaxLength(60);
                            panel13.add(txtAb80ceobs);
                            txtAb80ceobs.setBounds(9, 177, 428, 21);

                            //---- txtAb80ceni ----
                            txtAb80ceni.setMaxLength(18);
                            panel13.add(txtAb80ceni);
                            txtAb80ceni.setBounds(333, 106, 134, 21);

                            //---- lblAb80ceie ----
                            lblAb80ceie.setText("Inscri\u00e7\u00e3o Estadual");
                            panel13.add(lblAb80ceie);
                            lblAb80ceie.setBounds(470, 92, 135, 14);

                            //---- txtAb80ceie ----
                            txtAb80ceie.setMaxLength(18);
                            panel13.add(txtAb80ceie);
                            txtAb80ceie.setBounds(470, 106, 134, 21);

                            //---- nvgAa60ufCE ----
                            nvgAa60ufCE.setMaxLength(2);
                            panel13.add(nvgAa60ufCE);
                            nvgAa60ufCE.setBounds(9, 106, 44, 21);

                            //---- label20 ----
                            label20.setText("UF");
                            panel13.add(label20);
                            label20.setBounds(9, 92, 13, 14);

                            //---- rdoceCNPJ ----
                            rdoceCNPJ.setText("CNPJ");
                            rdoceCNPJ.setSelectDefault(true);
                            rdoceCNPJ.setSelected(true);
                            panel13.add(rdoceCNPJ);
                            rdoceCNPJ.setBounds(333, 92, 43, 14);

                            //---- rdoceCPF ----
                            rdoceCPF.setText("CPF");
                            panel13.add(rdoceCPF);
                            rdoceCPF.setBounds(382, 92, 37, 14);

                            //---- labelAa80municipio4 ----
                            labelAa80municipio4.setText("Regi\u00e3o");
                            panel13.add(labelAa80municipio4);
                            labelAa80municipio4.setBounds(9, 128, 43, 14);

                            //---- nvgAa64nomeEntrega ----
                            nvgAa64nomeEntrega.setMaxLength(50);
                            panel13.add(nvgAa64nomeEntrega);
                            nvgAa64nomeEntrega.setBounds(9, 142, 380, 21);

                            //---- txtAb80cenumero ----
                            txtAb80cenumero.setMaxLength(10);
                            panel13.add(txtAb80cenumero);
                            txtAb80cenumero.setBounds(528, 35, 78, 20);

                            {
                                // compute preferred size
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
                        panel13.setBounds(2, 202, 612, 203);

                        //---- label33 ----
                        label33.setText("Entidade vinculada para Endere\u00e7o de Entrega");
                        panel11.add(label33);
                        label33.setBounds(616, 249, 224, 14);

                        //---- nvgAb80ententrega ----
                        nvgAb80ententrega.setMaxLength(10);
                        panel11.add(nvgAb80ententrega);
                        nvgAb80ententrega.setBounds(616, 265, 99, 20);
                        panel11.add(nvgAb80ententregaNA);
                        nvgAb80ententregaNA.setBounds(719, 265, 171, 20);

                        //======== scrollPane14 ========
                        {
                            scrollPane14.setBorder(new TitledBorder("Entidades Vinculadas para Endere\u00e7o de Entrega"));
                            scrollPane14.setViewportView(sprEntEntrega);
                        }
                        panel11.add(scrollPane14);
                        scrollPane14.setBounds(613, 286, 385, 119);

                        //======== scrAb806s ========
                        {
                            scrAb806s.setBorder(new TitledBorder("Endere\u00e7os"));
                            scrAb806s.setViewportView(sprAb806s);
                        }
                        panel11.add(scrAb806s);
                        scrAb806s.setBounds(2, 403, 996, 147);

                        //---- label25 ----
                        label25.setText("NI autorizada a acessar o XML da NF-e 0");
                        panel11.add(label25);
                        label25.setBounds(new Rectangle(new Point(619, 8), label25.getPreferredSize()));

                        //---- txtAb80cniautnfe0 ----
                        txtAb80cniautnfe0.setMaxLength(18);
                        panel11.add(txtAb80cniautnfe0);
                        txtAb80cniautnfe0.setBounds(619, 23, 134, txtAb80cniautnfe0.getPreferredSize().height);

                        //---- label28 ----
                        label28.setText("NI autorizada a acessar o XML da NF-e 1");
                        panel11.add(label28);
                        label28.setBounds(619, 45, 195, 14);

                        //---- txtAb80cniautnfe1 ----
                        txtAb80cniautnfe1.setMaxLength(18);
                        panel11.add(txtAb80cniautnfe1);
                        txtAb80cniautnfe1.setBounds(619, 60, 134, 19);

                        //---- label29 ----
                        label29.setText("NI autorizada a acessar o XML da NF-e 2");
                        panel11.add(label29);
                        label29.setBounds(619, 82, 195, 14);

                        //---- txtAb80cniautnfe2 ----
                        txtAb80cniautnfe2.setMaxLength(18);
                        panel11.add(txtAb80cniautnfe2);
                        txtAb80cniautnfe2.setBounds(619, 97, 134, 19);

                        {
                            // compute preferred size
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
                    tabCliente.addTab("2) Dados Gerais", panel11);

                    //======== panel15 ========
                    {
                        panel15.setLayout(null);

                        //---- cmbAb80ccod0 ----
                        panel15.add(cmbAb80ccod0);
                        cmbAb80ccod0.setBounds(10, 3, 399, 21);
                        panel15.add(cmbAb80ccod1);
                        cmbAb80ccod1.setBounds(81, 189, 399, 21);

                        //---- nvgAb80cmsg1 ----
                        nvgAb80cmsg1.setMaxLength(5);
                        panel15.add(nvgAb80cmsg1);
                        nvgAb80cmsg1.setBounds(10, 190, 64, nvgAb80cmsg1.getPreferredSize().height);
                        panel15.add(cmbAb80ccod2);
                        cmbAb80ccod2.setBounds(593, 189, 399, 21);

                        //---- nvgAb80cmsg2 ----
                        nvgAb80cmsg2.setMaxLength(5);
                        panel15.add(nvgAb80cmsg2);
                        nvgAb80cmsg2.setBounds(522, 190, 64, nvgAb80cmsg2.getPreferredSize().height);
                        panel15.add(cmbAb80ccod3);
                        cmbAb80ccod3.setBounds(81, 373, 399, 21);

                        //---- nvgAb80cmsg3 ----
                        nvgAb80cmsg3.setMaxLength(5);
                        panel15.add(nvgAb80cmsg3);
                        nvgAb80cmsg3.setBounds(10, 374, 64, nvgAb80cmsg3.getPreferredSize().height);
                        panel15.add(cmbAb80ccod4);
                        cmbAb80ccod4.setBounds(593, 373, 399, 21);

                        //---- nvgAb80cmsg4 ----
                        nvgAb80cmsg4.setMaxLength(5);
                        panel15.add(nvgAb80cmsg4);
                        nvgAb80cmsg4.setBounds(522, 374, 64, nvgAb80cmsg4.getPreferredSize().height);

                        //======== scrollPane3 ========
                        {
                            scrollPane3.setViewportView(txtAb80cmsg0);
                        }
                        panel15.add(scrollPane3);
                        scrollPane3.setBounds(10, 27, 982, 159);

                        //======== scrollPane4 ========
                        {

                            //---- txtAb80cmsg1 ----
                            txtAb80cmsg1.setEnabled(false);
                            scrollPane4.setViewportView(txtAb80cmsg1);
                        }
                        panel15.add(scrollPane4);
                        scrollPane4.setBounds(10, 213, 470, 154);

                        //======== scrollPane5 ========
                        {

                            //---- txtAb80cmsg3 ----
                            txtAb80cmsg3.setEnabled(false);
                            scrollPane5.setViewportView(txtAb80cmsg3);
                        }
                        panel15.add(scrollPane5);
                        scrollPane5.setBounds(10, 397, 470, 154);

                        //======== scrollPane6 ========
                        {

                            //---- txtAb80cmsg2 ----
                            txtAb80cmsg2.setEnabled(false);
                            scrollPane6.setViewportView(txtAb80cmsg2);
                        }
                        panel15.add(scrollPane6);
                        scrollPane6.setBounds(522, 213, 470, 154);

                        //======== scrollPane7 ========
                        {

                            //---- txtAb80cmsg4 ----
                            txtAb80cmsg4.setEnabled(false);
                            scrollPane7.setViewportView(txtAb80cmsg4);
                        }
                        panel15.add(scrollPane7);
                        scrollPane7.setBounds(522, 397, 470, 154);

                        {
                            // compute preferred size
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
                    tabCliente.addTab("3) Mensagens", panel15);
                    tabCliente.setSelectedIndex(0);
                }
                panel7.add(tabCliente);
                tabCliente.setBounds(1, -1, 1002, 578);

                {
                    // compute preferred size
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
            tabPrincipal.addTab("3) Cliente", panel7);

            //======== panel14 ========
            {
                panel14.setLayout(null);

                //======== tabbedPane1 ========
                {
                    tabbedPane1.setFocusable(false);

                    //======== panel16 ========
                    {
                        panel16.setLayout(null);

                        //======== pnlControleAb80foper2 ========
                        {
                            pnlControleAb80foper2.setBorder(new TitledBorder(null, "Maior Compra", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                            pnlControleAb80foper2.setLayout(null);

                            //---- lblAb80fmcpra ----
                            lblAb80fmcpra.setText("Valor");
                            pnlControleAb80foper2.add(lblAb80fmcpra);
                            lblAb80fmcpra.setBounds(295, 21, 25, 14);
                            pnlControleAb80foper2.add(txtAb80fmcpra);
                            txtAb80fmcpra.setBounds(323, 16, 138, 21);

                            //---- lblAb80fnfcpra ----
                            lblAb80fnfcpra.setText("N\u00famero");
                            pnlControleAb80foper2.add(lblAb80fnfcpra);
                            lblAb80fnfcpra.setBounds(9, 23, 37, 14);

                            //---- txtAb80fnfcpra ----
                            txtAb80fnfcpra.setWorkLong(false);
                            txtAb80fnfcpra.setExibeDefault(false);
                            pnlControleAb80foper2.add(txtAb80fnfcpra);
                            txtAb80fnfcpra.setBounds(49, 16, 57, 21);

                            //---- lblAb80fdtcpra ----
                            lblAb80fdtcpra.setText("Data");
                            pnlControleAb80foper2.add(lblAb80fdtcpra);
                            lblAb80fdtcpra.setBounds(140, 23, 26, 14);
                            pnlControleAb80foper2.add(txtAb80fdtcpra);
                            txtAb80fdtcpra.setBounds(167, 17, 99, 20);

                            {
                                // compute preferred size
                                Dimension preferredSize = new Dimension();
                                for(int i = 0; i < pnlControleAb80foper2.getComponentCount(); i++) {
                                    Rectangle bounds = pnlControleAb80foper2.getComponent(i).getBounds();
                                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                                }
                                Insets insets = pnlControleAb80foper2.getInsets();
                                preferredSize.width += insets.right;
                                preferredSize.height += insets.bottom;
                                pnlControleAb80foper2.setMinimumSize(preferredSize);
                                pnlControleAb80foper2.setPreferredSize(preferredSize);
                            }
                        }
                        panel16.add(pnlControleAb80foper2);
                        pnlControleAb80foper2.setBounds(240, 0, 470, 42);

                        //---- lblAb80fpcpra ----
                        lblAb80fpcpra.setText("Primeira compra");
                        panel16.add(lblAb80fpcpra);
                        lblAb80fpcpra.setBounds(5, 8, 86, 14);
                        panel16.add(txtAb80fpcpra);
                        txtAb80fpcpra.setBounds(5, 22, 99, 20);

                        //---- lblAb80fucpra ----
                        lblAb80fucpra.setText("\u00daltima compra");
                        panel16.add(lblAb80fucpra);
                        lblAb80fucpra.setBounds(122, 8, 74, 14);
                        panel16.add(txtAb80fucpra);
                        txtAb80fucpra.setBounds(122, 22, 99, 20);

                        //---- lblPortadorFor ----
                        lblPortadorFor.setBorder(new BevelBorder(BevelBorder.LOWERED));
                        panel16.add(lblPortadorFor);
                        lblPortadorFor.setBounds(64, 57, 166, 20);

                        //---- labelAb80fport ----
                        labelAb80fport.setText("Portador");
                        panel16.add(labelAb80fport);
                        labelAb80fport.setBounds(5, 42, 42, 14);

                        //---- nvgAb80fport ----
                        nvgAb80fport.setMaxLength(4);
                        panel16.add(nvgAb80fport);
                        nvgAb80fport.setBounds(5, 57, 57, 20);

                        //---- labelAb80foper ----
                        labelAb80foper.setText("Opera\u00e7\u00e3o");
                        panel16.add(labelAb80foper);
                        labelAb80foper.setBounds(236, 42, 73, 14);

                        //---- nvgAb80foper ----
                        nvgAb80foper.setMaxLength(15);
                        panel16.add(nvgAb80foper);
                        nvgAb80foper.setBounds(236, 57, 45, 20);

                        //---- lblOperFor ----
                        lblOperFor.setBorder(new BevelBorder(BevelBorder.LOWERED));
                        panel16.add(lblOperFor);
                        lblOperFor.setBounds(283, 57, 166, 20);

                        //---- label45 ----
                        label45.setText("Par\u00e2metro de C\u00e1lculo");
                        panel16.add(label45);
                        label45.setBounds(485, 80, 107, 14);

                        //---- nvgAb80fpcd ----
                        nvgAb80fpcd.setMaxLength(5);
                        panel16.add(nvgAb80fpcd);
                        nvgAb80fpcd.setBounds(485, 95, 66, 20);

                        //---- lblAb18descr ----
                        lblAb18descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
                        panel16.add(lblAb18descr);
                        lblAb18descr.setBounds(553, 95, 440, 20);

                        //======== pnlAb805sF ========
                        {
                            pnlAb805sF.setBorder(new TitledBorder(null, "Conta Cont\u00e1bil", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                            pnlAb805sF.setLayout(null);

                            //======== scrollPane18 ========
                            {
                                scrollPane18.setViewportView(sprAb805sF);
                            }
                            pnlAb805sF.add(scrollPane18);
                            scrollPane18.setBounds(5, 14, 465, 100);

                            {
                                // compute preferred size
                                Dimension preferredSize = new Dimension();
                                for(int i = 0; i < pnlAb805sF.getComponentCount(); i++) {
                                    Rectangle bounds = pnlAb805sF.getComponent(i).getBounds();
                                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                                }
                                Insets insets = pnlAb805sF.getInsets();
                                preferredSize.width += insets.right;
                                preferredSize.height += insets.bottom;
                                pnlAb805sF.setMinimumSize(preferredSize);
                                pnlAb805sF.setPreferredSize(preferredSize);
                            }
                        }
                        panel16.add(pnlAb805sF);
                        pnlAb805sF.setBounds(4, 85, 476, 121);

                        //---- nvgAb80fcondpagto ----
                        nvgAb80fcondpagto.setMaxLength(3);
                        panel16.add(nvgAb80fcondpagto);
                        nvgAb80fcondpagto.setBounds(454, 57, 50, 20);

                        //---- labelAb80fcondpagto ----
                        labelAb80fcondpagto.setText("Condi\u00e7\u00e3o de pagamento");
                        panel16.add(labelAb80fcondpagto);
                        labelAb80fcondpagto.setBounds(454, 42, 116, 14);

                        //---- lblCondPagtoFor ----
                        lblCondPagtoFor.setBorder(new BevelBorder(BevelBorder.LOWERED));
                        panel16.add(lblCondPagtoFor);
                        lblCondPagtoFor.setBounds(506, 57, 208, 20);

                        //---- label46 ----
                        label46.setText("Tabela de Pre\u00e7o");
                        panel16.add(label46);
                        label46.setBounds(720, 42, 82, 14);

                        //---- nvgAb80ftabPreco ----
                        nvgAb80ftabPreco.setMaxLength(3);
                        panel16.add(nvgAb80ftabPreco);
                        nvgAb80ftabPreco.setBounds(720, 57, 54, 20);

                        //---- lblTabPreco2 ----
                        lblTabPreco2.setBorder(new BevelBorder(BevelBorder.LOWERED));
                        panel16.add(lblTabPreco2);
                        lblTabPreco2.setBounds(776, 57, 217, 20);

                        //---- labelAb80framo ----
                        labelAb80framo.setText("Ramo de atividade");
                        panel16.add(labelAb80framo);
                        labelAb80framo.setBounds(485, 116, 89, 14);

                        //---- lblRamoFor ----
                        lblRamoFor.setBorder(new BevelBorder(BevelBorder.LOWERED));
                        panel16.add(lblRamoFor);
                        lblRamoFor.setBounds(620, 129, 373, 20);

                        //---- nvgAb80framo ----
                        nvgAb80framo.setMaxLength(15);
                        panel16.add(nvgAb80framo);
                        nvgAb80framo.setBounds(485, 130, 134, 20);

                        //======== pnlControleAb80fredespacho ========
                        {
                            pnlControleAb80fredespacho.setBorder(new TitledBorder(null, "Transportadoras", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                            pnlControleAb80fredespacho.setLayout(null);

                            //---- labelAb80fredespacho ----
                            labelAb80fredespacho.setText("Redespacho");
                            pnlControleAb80fredespacho.add(labelAb80fredespacho);
                            labelAb80fredespacho.setBounds(new Rectangle(new Point(11, 48), labelAb80fredespacho.getPreferredSize()));

                            //---- labelAa80naRedespacho2 ----
                            labelAa80naRedespacho2.setText("Nome");
                            pnlControleAb80fredespacho.add(labelAa80naRedespacho2);
                            labelAa80naRedespacho2.setBounds(new Rectangle(new Point(126, 48), labelAa80naRedespacho2.getPreferredSize()));

                            //---- nvgAa80naRedespachoFor ----
                            nvgAa80naRedespachoFor.setMaxLength(20);
                            pnlControleAb80fredespacho.add(nvgAa80naRedespachoFor);
                            nvgAa80naRedespachoFor.setBounds(126, 62, 169, nvgAa80naRedespachoFor.getPreferredSize().height);

                            //---- labelAa80niRedespacho2 ----
                            labelAa80niRedespacho2.setText("Inscri\u00e7\u00e3o");
                            pnlControleAb80fredespacho.add(labelAa80niRedespacho2);
                            labelAa80niRedespacho2.setBounds(new Rectangle(new Point(311, 48), labelAa80niRedespacho2.getPreferredSize()));

                            //---- nvgAa80niRedespachoFor ----
                            nvgAa80niRedespachoFor.setMaxLength(18);
                            pnlControleAb80fredespacho.add(nvgAa80niRedespachoFor);
                            nvgAa80niRedespachoFor.setBounds(311, 62, 155, nvgAa80niRedespachoFor.getPreferredSize().height);

                            //---- labelAb80fdespacho ----
                            labelAb80fdespacho.setText("Despacho");
                            pnlControleAb80fredespacho.add(labelAb80fdespacho);
                            labelAb80fdespacho.setBounds(new Rectangle(new Point(11, 14), labelAb80fdespacho.getPreferredSize()));

                            //---- labelAa80naDespacho2 ----
                            labelAa80naDespacho2.setText("Nome");
                            pnlControleAb80fredespacho.add(labelAa80naDespacho2);
                            labelAa80naDespacho2.setBounds(new Rectangle(new Point(126, 14), labelAa80naDespacho2.getPreferredSize()));

                            //---- nvgAa80naDespachoFor ----
                            nvgAa80naDespachoFor.setMaxLength(20);
                            pnlControleAb80fredespacho.add(nvgAa80naDespachoFor);
                            nvgAa80naDespachoFor.setBounds(126, 28, 169, nvgAa80naDespachoFor.getPreferredSize().height);

                            //---- labelAa80niDespacho2 ----
                            labelAa80niDespacho2.setText("Inscri\u00e7\u00e3o");
                            pnlControleAb80fredespacho.add(labelAa80niDespacho2);
                            labelAa80niDespacho2.setBounds(new Rectangle(new Point(311, 14), labelAa80niDespacho2.getPreferredSize()));

                            //---- nvgAa80niDespachoFor ----
                            nvgAa80niDespachoFor.setMaxLength(18);
                            pnlControleAb80fredespacho.add(nvgAa80niDespachoFor);
                            nvgAa80niDespachoFor.setBounds(311, 28, 155, nvgAa80niDespachoFor.getPreferredSize().height);

                            //---- nvgAb80fdespacho ----
                            nvgAb80fdespacho.setMaxLength(10);
                            pnlControleAb80fredespacho.add(nvgAb80fdespacho);
                            nvgAb80fdespacho.setBounds(11, 28, 99, nvgAb80fdespacho.getPreferredSize().height);

                            //---- nvgAb80fredespacho ----
                            nvgAb80fredespacho.setMaxLength(10);
                            pnlControleAb80fredespacho.add(nvgAb80fredespacho);
                            nvgAb80fredespacho.setBounds(11, 62, 99, nvgAb80fredespacho.getPreferredSize().height);

                            {
                                // compute preferred size
                                Dimension preferredSize = new Dimension();
                                for(int i = 0; i < pnlControleAb80fredespacho.getComponentCount(); i++) {
                                    Rectangle bounds = pnlControleAb80fredespacho.getComponent(i).getBounds();
                                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                                }
                                Insets insets = pnlControleAb80fredespacho.getInsets();
                                preferredSize.width += insets.right;
                                preferredSize.height += insets.bottom;
                                pnlControleAb80fredespacho.setMinimumSize(preferredSize);
                                pnlControleAb80fredespacho.setPreferredSize(preferredSize);
                            }
                        }
                        panel16.add(pnlControleAb80fredespacho);
                        pnlControleAb80fredespacho.setBounds(4, 206, 476, 88);

                        //---- lblAb80fabc ----
                        lblAb80fabc.setText("ABC");
                        panel16.add(lblAb80fabc);
                        lblAb80fabc.setBounds(715, 3, 30, 12);

                        //---- txtAb80fabc ----
                        txtAb80fabc.setMaxLength(1);
                        txtAb80fabc.setPattern('U');
                        txtAb80fabc.setCaracteresPermitidos("ABC");
                        panel16.add(txtAb80fabc);
                        txtAb80fabc.setBounds(717, 16, 15, 21);

                        //---- chkAb80fusersam ----
                        chkAb80fusersam.setText("Usu\u00e1rio do SAM");
                        chkAb80fusersam.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
                        panel16.add(chkAb80fusersam);
                        chkAb80fusersam.setBounds(865, 19, 128, 18);

                        //======== pnlControleAb80fredespacho4 ========
                        {
                            pnlControleAb80fredespacho4.setBorder(new TitledBorder(null, "Frete", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                            pnlControleAb80fredespacho4.setLayout(null);

                            //---- label11 ----
                            label11.setText("Modalidade");
                            pnlControleAb80fredespacho4.add(label11);
                            label11.setBounds(6, 49, 54, 14);
                            pnlControleAb80fredespacho4.add(cmbAb80fdespFrete);
                            cmbAb80fdespFrete.setBounds(63, 16, 170, 21);

                            //---- label12 ----
                            label12.setText("Despacho");
                            pnlControleAb80fredespacho4.add(label12);
                            label12.setBounds(6, 23, 55, 14);
                            pnlControleAb80fredespacho4.add(cmbAb80fmodFrete);
                            cmbAb80fmodFrete.setBounds(63, 42, 406, cmbAb80fmodFrete.getPreferredSize().height);

                            //---- label23 ----
                            label23.setText("Redespacho");
                            pnlControleAb80fredespacho4.add(label23);
                            label23.setBounds(new Rectangle(new Point(238, 23), label23.getPreferredSize()));
                            pnlControleAb80fredespacho4.add(cmbAb80fdespFreteRed);
                            cmbAb80fdespFreteRed.setBounds(299, 16, 170, cmbAb80fdespFreteRed.getPreferredSize().height);

                            {
                                // compute preferred size
                                Dimension preferredSize = new Dimension();
                                for(int i = 0; i < pnlControleAb80fredespacho4.getComponentCount(); i++) {
                                    Rectangle bounds = pnlControleAb80fredespacho4.getComponent(i).getBounds();
                                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                                }
                                Insets insets = pnlControleAb80fredespacho4.getInsets();
                                preferredSize.width += insets.right;
                                preferredSize.height += insets.bottom;
                                pnlControleAb80fredespacho4.setMinimumSize(preferredSize);
                                pnlControleAb80fredespacho4.setPreferredSize(preferredSize);
                            }
                        }
                        panel16.add(pnlControleAb80fredespacho4);
                        pnlControleAb80fredespacho4.setBounds(5, 293, 476, 71);

                        //======== panel17 ========
                        {
                            panel17.setBorder(new TitledBorder(null, "Data Base para C\u00e1lculo da Data Limite do Desconto", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                            panel17.setLayout(null);

                            //---- rdoAb80fdescDtBaseVecto ----
                            rdoAb80fdescDtBaseVecto.setText("Data do Vencimento");
                            rdoAb80fdescDtBaseVecto.setSelectDefault(true);
                            rdoAb80fdescDtBaseVecto.setSelected(true);
                            panel17.add(rdoAb80fdescDtBaseVecto);
                            rdoAb80fdescDtBaseVecto.setBounds(12, 25, 129, 16);

                            //---- rdoAb80fdescDtBaseEmiss ----
                            rdoAb80fdescDtBaseEmiss.setText("Data da Emiss\u00e3o");
                            panel17.add(rdoAb80fdescDtBaseEmiss);
                            rdoAb80fdescDtBaseEmiss.setBounds(186, 25, rdoAb80fdescDtBaseEmiss.getPreferredSize().width, 16);

                            {
                                // compute preferred size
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
                        panel16.add(panel17);
                        panel17.setBounds(483, 150, 305, 56);

                        //======== panel18 ========
                        {
                            panel18.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                            panel18.setLayout(null);

                            //---- txtAb80fstr0 ----
                            txtAb80fstr0.setMaxLength(50);
                            panel18.add(txtAb80fstr0);
                            txtAb80fstr0.setBounds(4, 17, 358, 21);

                            //---- lblAb80fstr0 ----
                            lblAb80fstr0.setText(" ");
                            panel18.add(lblAb80fstr0);
                            lblAb80fstr0.setBounds(4, 2, 247, 14);

                            //---- lblAb80fvlr0 ----
                            lblAb80fvlr0.setText(" ");
                            panel18.add(lblAb80fvlr0);
                            lblAb80fvlr0.setBounds(440, 2, 120, 14);

                            //---- txtAb80fvlr0 ----
                            txtAb80fvlr0.setText("0");
                            panel18.add(txtAb80fvlr0);
                            txtAb80fvlr0.setBounds(440, 17, 120, 21);

                            //---- lblAb80fstr1 ----
                            lblAb80fstr1.setText(" ");
                            panel18.add(lblAb80fstr1);
                            lblAb80fstr1.setBounds(4, 39, 247, 14);

                            //---- txtAb80fstr1 ----
                            txtAb80fstr1.setMaxLength(50);
                            panel18.add(txtAb80fstr1);
                            txtAb80fstr1.setBounds(4, 54, 358, 21);

                            //---- lblAb80fvlr1 ----
                            lblAb80fvlr1.setText(" ");
                            panel18.add(lblAb80fvlr1);
                            lblAb80fvlr1.setBounds(440, 39, 120, 14);
                            panel18.add(txtAb80fvlr1);
                            txtAb80fvlr1.setBounds(440, 54, 120, 21);

                            //---- lblAb80fstr2 ----
                            lblAb80fstr2.setText(" ");
                            panel18.add(lblAb80fstr2);
                            lblAb80fstr2.setBounds(4, 76, 248, 14);

                            //---- txtAb80fstr2 ----
                            txtAb80fstr2.setMaxLength(50);
                            panel18.add(txtAb80fstr2);
                            txtAb80fstr2.setBounds(4, 91, 358, 21);

                            //---- lblAb80fstr3 ----
                            lblAb80fstr3.setText(" ");
                            panel18.add(lblAb80fstr3);
                            lblAb80fstr3.setBounds(5, 113, 247, 14);

                            //---- txtAb80fstr3 ----
                            txtAb80fstr3.setMaxLength(50);
                            panel18.add(txtAb80fstr3);
                            txtAb80fstr3.setBounds(5, 128, 358, 21);

                            //---- lblAb80fstr4 ----
                            lblAb80fstr4.setText(" ");
                            panel18.add(lblAb80fstr4);
                            lblAb80fstr4.setBounds(5, 150, 247, 14);

                            //---- txtAb80fstr4 ----
                            txtAb80fstr4.setMaxLength(50);
                            panel18.add(txtAb80fstr4);
                            txtAb80fstr4.setBounds(5, 164, 358, 21);
                            panel18.add(txtAb80fvlr4);
                            txtAb80fvlr4.setBounds(440, 164, 120, 21);

                            //---- lblAb80fvlr4 ----
                            lblAb80fvlr4.setText(" ");
                            panel18.add(lblAb80fvlr4);
                            lblAb80fvlr4.setBounds(440, 150, 120, 14);
                            panel18.add(txtAb80fvlr3);
                            txtAb80fvlr3.setBounds(440, 128, 120, 21);

                            //---- lblAb80fvlr3 ----
                            lblAb80fvlr3.setText("  ");
                            panel18.add(lblAb80fvlr3);
                            lblAb80fvlr3.setBounds(440, 113, 120, 14);
                            panel18.add(txtAb80fvlr2);
                            txtAb80fvlr2.setBounds(440, 91, 120, 21);

                            //---- lblAb80fvlr2 ----
                            lblAb80fvlr2.setText(" ");
                            panel18.add(lblAb80fvlr2);
                            lblAb80fvlr2.setBounds(440, 76, 120, 14);

                            //---- chkAb80fChk0 ----
                            chkAb80fChk0.setText("Livre1");
                            panel18.add(chkAb80fChk0);
                            chkAb80fChk0.setBounds(616, 20, 158, chkAb80fChk0.getPreferredSize().height);

                            //---- chkAb80fChk1 ----
                            chkAb80fChk1.setText("Livre2");
                            panel18.add(chkAb80fChk1);
                            chkAb80fChk1.setBounds(616, 57, 158, chkAb80fChk1.getPreferredSize().height);

                            //---- chkAb80fChk2 ----
                            chkAb80fChk2.setText("Livre3");
                            panel18.add(chkAb80fChk2);
                            chkAb80fChk2.setBounds(616, 94, 158, chkAb80fChk2.getPreferredSize().height);

                            //---- chkAb80fChk3 ----
                            chkAb80fChk3.setText("Livre4");
                            panel18.add(chkAb80fChk3);
                            chkAb80fChk3.setBounds(616, 131, 158, chkAb80fChk3.getPreferredSize().height);

                            //---- chkAb80fChk4 ----
                            chkAb80fChk4.setText("Livre5");
                            panel18.add(chkAb80fChk4);
                            chkAb80fChk4.setBounds(616, 167, 158, chkAb80fChk4.getPreferredSize().height);

                            {
                                // compute preferred size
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
                        panel16.add(panel18);
                        panel18.setBounds(6, 363, 808, 188);

                        //======== panel19 ========
                        {
                            panel19.setBorder(new TitledBorder(null, "Conta Corrente", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                            panel19.setLayout(null);

                            //---- lblAb80fccbanco ----
                            lblAb80fccbanco.setText("Banco");
                            panel19.add(lblAb80fccbanco);
                            lblAb80fccbanco.setBounds(11, 21, 30, 14);

                            //---- txtAb80fccbanco ----
                            txtAb80fccbanco.setMaxLength(3);
                            panel19.add(txtAb80fccbanco);
                            txtAb80fccbanco.setBounds(11, 36, 29, 21);

                            //---- lblAb80fccag ----
                            lblAb80fccag.setText("Ag\u00eancia/D\u00edgito");
                            panel19.add(lblAb80fccag);
                            lblAb80fccag.setBounds(71, 21, 72, 14);

                            //---- txtAb80fccag ----
                            txtAb80fccag.setMaxLength(5);
                            panel19.add(txtAb80fccag);
                            txtAb80fccag.setBounds(71, 36, 43, 21);

                            //---- txtAb80fccdigag ----
                            txtAb80fccdigag.setMaxLength(1);
                            panel19.add(txtAb80fccdigag);
                            txtAb80fccdigag.setBounds(120, 36, 15, 21);

                            //---- lblAb80fcccta ----
                            lblAb80fcccta.setText("Conta/D\u00edgito");
                            panel19.add(lblAb80fcccta);
                            lblAb80fcccta.setBounds(167, 21, 65, 14);

                            //---- txtAb80fcccta ----
                            txtAb80fcccta.setMaxLength(15);
                            panel19.add(txtAb80fcccta);
                            txtAb80fcccta.setBounds(167, 36, 113, 21);

                            //---- txtAb80fccdigcta ----
                            txtAb80fccdigcta.setMaxLength(2);
                            panel19.add(txtAb80fccdigcta);
                            txtAb80fccdigcta.setBounds(285, 36, 22, 21);

                            {
                                // compute preferred size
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
                        panel16.add(panel19);
                        panel19.setBounds(483, 293, 332, 71);

                        //======== panel23 ========
                        {
                            panel23.setBorder(new TitledBorder(null, "Desconto Condicional", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                            panel23.setLayout(null);

                            //---- lblAb80fdescdias ----
                            lblAb80fdescdias.setText("Dias para c\u00e1lculo da data limite");
                            panel23.add(lblAb80fdescdias);
                            lblAb80fdescdias.setBounds(8, 63, 148, 14);

                            //---- lblAb80fdesccond ----
                            lblAb80fdesccond.setText("Taxa de desconto");
                            panel23.add(lblAb80fdesccond);
                            lblAb80fdesccond.setBounds(8, 31, 91, 14);

                            //---- txtAb80fdescTxCond ----
                            txtAb80fdescTxCond.setMaxValue(999.99);
                            txtAb80fdescTxCond.setMinValue(-999.99);
                            panel23.add(txtAb80fdescTxCond);
                            txtAb80fdescTxCond.setBounds(127, 24, 59, 21);

                            //---- txtAb80fdescdias ----
                            txtAb80fdescdias.setWorkLong(false);
                            txtAb80fdescdias.setMaxValue(999L);
                            panel23.add(txtAb80fdescdias);
                            txtAb80fdescdias.setBounds(158, 56, 28, 21);

                            {
                                // compute preferred size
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
                        panel16.add(panel23);
                        panel23.setBounds(483, 206, 195, 88);

                        //---- nvgAb80fviapgto ----
                        nvgAb80fviapgto.setMaxLength(3);
                        panel16.add(nvgAb80fviapgto);
                        nvgAb80fviapgto.setBounds(681, 227, 51, 20);

                        //---- lblAb80fviapgto ----
                        lblAb80fviapgto.setBorder(new BevelBorder(BevelBorder.LOWERED));
                        panel16.add(lblAb80fviapgto);
                        lblAb80fviapgto.setBounds(736, 227, 257, 20);

                        //---- label24 ----
                        label24.setText("Via de Pagamento");
                        panel16.add(label24);
                        label24.setBounds(681, 212, 86, 14);

                        //---- label34 ----
                        label34.setText("Produtor rural");
                        panel16.add(label34);
                        label34.setBounds(new Rectangle(new Point(681, 254), label34.getPreferredSize()));
                        panel16.add(cmbAb80frural);
                        cmbAb80frural.setBounds(681, 270, 313, cmbAb80frural.getPreferredSize().height);
                        panel16.add(cmbAb80fempreita);
                        cmbAb80fempreita.setBounds(840, 153, 153, 23);

                        //---- label35 ----
                        label35.setText("Empreita");
                        panel16.add(label35);
                        label35.setBounds(790, 160, 51, 16);

                        //---- txtAb80fcno ----
                        txtAb80fcno.setMaxLength(18);
                        panel16.add(txtAb80fcno);
                        txtAb80fcno.setBounds(840, 180, 134, 21);

                        //---- lblAb80fcccta2 ----
                        lblAb80fcccta2.setText("CNO");
                        panel16.add(lblAb80fcccta2);
                        lblAb80fcccta2.setBounds(790, 187, 30, 14);

                        {
                            // compute preferred size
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
                    tabbedPane1.addTab("Dados Gerais", panel16);

                    //======== panel21 ========
                    {
                        panel21.setLayout(null);

                        //---- cmbAb80fcod0 ----
                        panel21.add(cmbAb80fcod0);
                        cmbAb80fcod0.setBounds(11, 5, 400, 21);
                        panel21.add(cmbAb80fcod1);
                        cmbAb80fcod1.setBounds(81, 197, 400, 21);

                        //---- nvgAb80fmsg1 ----
                        nvgAb80fmsg1.setMaxLength(5);
                        panel21.add(nvgAb80fmsg1);
                        nvgAb80fmsg1.setBounds(11, 198, 64, 20);
                        panel21.add(cmbAb80fcod2);
                        cmbAb80fcod2.setBounds(584, 197, 400, 21);

                        //---- nvgAb80fmsg2 ----
                        nvgAb80fmsg2.setMaxLength(5);
                        panel21.add(nvgAb80fmsg2);
                        nvgAb80fmsg2.setBounds(513, 198, 64, 20);
                        panel21.add(cmbAb80fcod3);
                        cmbAb80fcod3.setBounds(81, 374, 400, 21);

                        //---- nvgAb80fmsg3 ----
                        nvgAb80fmsg3.setMaxLength(5);
                        panel21.add(nvgAb80fmsg3);
                        nvgAb80fmsg3.setBounds(11, 375, 64, 20);
                        panel21.add(cmbAb80fcod4);
                        cmbAb80fcod4.setBounds(584, 374, 400, 21);

                        //---- nvgAb80fmsg4 ----
                        nvgAb80fmsg4.setMaxLength(5);
                        panel21.add(nvgAb80fmsg4);
                        nvgAb80fmsg4.setBounds(513, 375, 64, 20);

                        //======== scrollPane8 ========
                        {
                            scrollPane8.setViewportView(txtAb80fmsg0);
                        }
                        panel21.add(scrollPane8);
                        scrollPane8.setBounds(11, 34, 972, 157);

                        //======== scrollPane9 ========
                        {

                            //---- txtAb80fmsg1 ----
                            txtAb80fmsg1.setEnabled(false);
                            scrollPane9.setViewportView(txtAb80fmsg1);
                        }
                        panel21.add(scrollPane9);
                        scrollPane9.setBounds(11, 221, 470, 151);

                        //======== scrollPane10 ========
                        {

                            //---- txtAb80fmsg3 ----
                            txtAb80fmsg3.setEnabled(false);
                            scrollPane10.setViewportView(txtAb80fmsg3);
                        }
                        panel21.add(scrollPane10);
                        scrollPane10.setBounds(11, 398, 470, 151);

                        //======== scrollPane11 ========
                        {

                            //---- txtAb80fmsg2 ----
                            txtAb80fmsg2.setEnabled(false);
                            scrollPane11.setViewportView(txtAb80fmsg2);
                        }
                        panel21.add(scrollPane11);
                        scrollPane11.setBounds(513, 221, 470, 151);

                        //======== scrollPane12 ========
                        {

                            //---- txtAb80fmsg4 ----
                            txtAb80fmsg4.setEnabled(false);
                            scrollPane12.setViewportView(txtAb80fmsg4);
                        }
                        panel21.add(scrollPane12);
                        scrollPane12.setBounds(513, 398, 470, 151);

                        {
                            // compute preferred size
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
                    tabbedPane1.addTab("Mensagens", panel21);
                }
                panel14.add(tabbedPane1);
                tabbedPane1.setBounds(2, 1, 1000, 578);

                {
                    // compute preferred size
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
            tabPrincipal.addTab("4) Fornecedor", panel14);

            //======== panel24 ========
            {
                panel24.setLayout(null);

                //======== panel25 ========
                {
                    panel25.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                    panel25.setLayout(null);

                    //---- txtAb80tstr0 ----
                    txtAb80tstr0.setMaxLength(50);
                    panel25.add(txtAb80tstr0);
                    txtAb80tstr0.setBounds(7, 21, 358, 21);

                    //---- lblAb80tstr0 ----
                    lblAb80tstr0.setText("Livre1");
                    lblAb80tstr0.setVisible(false);
                    panel25.add(lblAb80tstr0);
                    lblAb80tstr0.setBounds(7, 6, 247, 14);

                    //---- lblAb80tvlr0 ----
                    lblAb80tvlr0.setText("Valor1");
                    lblAb80tvlr0.setVisible(false);
                    panel25.add(lblAb80tvlr0);
                    lblAb80tvlr0.setBounds(376, 5, 105, 14);

                    //---- txtAb80tvlr0 ----
                    txtAb80tvlr0.setText("0");
                    panel25.add(txtAb80tvlr0);
                    txtAb80tvlr0.setBounds(376, 21, 164, 21);

                    //---- lblAb80tstr1 ----
                    lblAb80tstr1.setText("Livre2");
                    lblAb80tstr1.setVisible(false);
                    panel25.add(lblAb80tstr1);
                    lblAb80tstr1.setBounds(7, 49, 247, 14);

                    //---- txtAb80tstr1 ----
                    txtAb80tstr1.setMaxLength(50);
                    panel25.add(txtAb80tstr1);
                    txtAb80tstr1.setBounds(7, 64, 358, 21);

                    //---- lblAb80tvlr1 ----
                    lblAb80tvlr1.setText("Livre2");
                    lblAb80tvlr1.setVisible(false);
                    panel25.add(lblAb80tvlr1);
                    lblAb80tvlr1.setBounds(376, 48, 105, 14);

                    //---- txtAb80tvlr1 ----
                    txtAb80tvlr1.setText("999999999999.999999");
                    panel25.add(txtAb80tvlr1);
                    txtAb80tvlr1.setBounds(376, 64, 164, 21);

                    {
                        // compute preferred size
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
                panel24.add(panel25);
                panel25.setBounds(5, 119, 548, 94);

                //======== pnlAb805sT ========
                {
                    pnlAb805sT.setBorder(new TitledBorder(null, "Conta Cont\u00e1bil", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                    pnlAb805sT.setLayout(null);

                    //======== scrollPane19 ========
                    {
                        scrollPane19.setViewportView(sprAb805sT);
                    }
                    pnlAb805sT.add(scrollPane19);
                    scrollPane19.setBounds(5, 14, 539, 91);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < pnlAb805sT.getComponentCount(); i++) {
                            Rectangle bounds = pnlAb805sT.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = pnlAb805sT.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        pnlAb805sT.setMinimumSize(preferredSize);
                        pnlAb805sT.setPreferredSize(preferredSize);
                    }
                }
                panel24.add(pnlAb805sT);
                pnlAb805sT.setBounds(5, 7, 550, 111);

                //---- labelAb18docfatport2 ----
                labelAb18docfatport2.setText("F\u00f3rmula para C\u00e1lculo do Pre\u00e7o de Frete");
                panel24.add(labelAb18docfatport2);
                labelAb18docfatport2.setBounds(573, 180, 212, 14);

                //---- nvgAb80tfcf ----
                nvgAb80tfcf.setMaxLength(50);
                panel24.add(nvgAb80tfcf);
                nvgAb80tfcf.setBounds(573, 196, 364, 20);

                //======== scrollPane15 ========
                {
                    scrollPane15.setBorder(new TitledBorder("Ve\u00edculos"));
                    scrollPane15.setViewportView(sprAb804s);
                }
                panel24.add(scrollPane15);
                scrollPane15.setBounds(573, 7, 364, 170);

                {
                    // compute preferred size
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
            tabPrincipal.addTab("5) Transportadora", panel24);

            //======== panel26 ========
            {
                panel26.setLayout(null);

                //---- labelAb80rsup ----
                labelAb80rsup.setText("Representante superior");
                panel26.add(labelAb80rsup);
                labelAb80rsup.setBounds(5, 6, 114, 14);

                //---- nvgAb80rsup ----
                nvgAb80rsup.setMaxLength(10);
                panel26.add(nvgAb80rsup);
                nvgAb80rsup.setBounds(5, 21, 99, 20);

                //---- lblNaRep ----
                lblNaRep.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel26.add(lblNaRep);
                lblNaRep.setBounds(106, 21, 289, 20);

                //---- labelAb80ruser ----
                labelAb80ruser.setText("Usu\u00e1rio do SAM");
                panel26.add(labelAb80ruser);
                labelAb80ruser.setBounds(404, 6, 75, 14);

                //---- nvgAb80ruser ----
                nvgAb80ruser.setMaxLength(10);
                panel26.add(nvgAb80ruser);
                nvgAb80ruser.setBounds(404, 21, 110, 20);

                //======== panel27 ========
                {
                    panel27.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                    panel27.setLayout(null);

                    //---- txtAb80rstr0 ----
                    txtAb80rstr0.setMaxLength(50);
                    txtAb80rstr0.setEnabled(false);
                    panel27.add(txtAb80rstr0);
                    txtAb80rstr0.setBounds(5, 17, 358, 21);

                    //---- lblAb80rstr0 ----
                    lblAb80rstr0.setText("Livre1");
                    lblAb80rstr0.setVisible(false);
                    panel27.add(lblAb80rstr0);
                    lblAb80rstr0.setBounds(5, 2, 247, 14);

                    //---- lblAb80rvlr0 ----
                    lblAb80rvlr0.setText("Valor1");
                    lblAb80rvlr0.setVisible(false);
                    panel27.add(lblAb80rvlr0);
                    lblAb80rvlr0.setBounds(370, 2, 105, 14);

                    //---- txtAb80rvlr0 ----
                    txtAb80rvlr0.setEnabled(false);
                    panel27.add(txtAb80rvlr0);
                    txtAb80rvlr0.setBounds(370, 17, 135, 21);

                    //---- lblAb80rstr1 ----
                    lblAb80rstr1.setText("Livre2");
                    lblAb80rstr1.setVisible(false);
                    panel27.add(lblAb80rstr1);
                    lblAb80rstr1.setBounds(5, 39, 247, 14);

                    //---- txtAb80rstr1 ----
                    txtAb80rstr1.setMaxLength(50);
                    txtAb80rstr1.setEnabled(false);
                    panel27.add(txtAb80rstr1);
                    txtAb80rstr1.setBounds(5, 54, 358, 21);

                    //---- lblAb80rvlr1 ----
                    lblAb80rvlr1.setText("Livre2");
                    lblAb80rvlr1.setVisible(false);
                    panel27.add(lblAb80rvlr1);
                    lblAb80rvlr1.setBounds(370, 39, 105, 14);

                    //---- txtAb80rvlr1 ----
                    txtAb80rvlr1.setEnabled(false);
                    panel27.add(txtAb80rvlr1);
                    txtAb80rvlr1.setBounds(370, 54, 135, 21);

                    {
                        // compute preferred size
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
                panel26.add(panel27);
                panel27.setBounds(492, 57, 510, 80);

                //======== pnlAb805sR ========
                {
                    pnlAb805sR.setBorder(new TitledBorder(null, "Conta Cont\u00e1bil", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                    pnlAb805sR.setLayout(null);

                    //======== scrollPane16 ========
                    {
                        scrollPane16.setViewportView(sprAb805sR);
                    }
                    pnlAb805sR.add(scrollPane16);
                    scrollPane16.setBounds(5, 14, 472, 92);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < pnlAb805sR.getComponentCount(); i++) {
                            Rectangle bounds = pnlAb805sR.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = pnlAb805sR.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        pnlAb805sR.setMinimumSize(preferredSize);
                        pnlAb805sR.setPreferredSize(preferredSize);
                    }
                }
                panel26.add(pnlAb805sR);
                pnlAb805sR.setBounds(3, 50, 482, 112);

                //======== panel28 ========
                {
                    panel28.setBorder(new TitledBorder(null, "C\u00e1lculo das Comiss\u00f5es", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                    panel28.setLayout(null);

                    //---- lblAb80rdepir ----
                    lblAb80rdepir.setText("Dependentes para imposto de renda");
                    panel28.add(lblAb80rdepir);
                    lblAb80rdepir.setBounds(797, 67, 175, 14);

                    //---- txtAb80rdepir ----
                    txtAb80rdepir.setWorkLong(false);
                    txtAb80rdepir.setText("0");
                    txtAb80rdepir.setMaxValue(99L);
                    panel28.add(txtAb80rdepir);
                    txtAb80rdepir.setBounds(974, 60, 20, 21);

                    //======== panel29 ========
                    {
                        panel29.setBorder(new TitledBorder(null, "Taxa de Comiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                        panel29.setLayout(null);

                        //---- rdoAb80rsccpv0 ----
                        rdoAb80rsccpv0.setText("Percentual");
                        rdoAb80rsccpv0.setSelectDefault(true);
                        rdoAb80rsccpv0.setSelected(true);
                        panel29.add(rdoAb80rsccpv0);
                        rdoAb80rsccpv0.setBounds(new Rectangle(new Point(7, 16), rdoAb80rsccpv0.getPreferredSize()));

                        //---- rdoAb80rsccpv1 ----
                        rdoAb80rsccpv1.setText("Valor");
                        panel29.add(rdoAb80rsccpv1);
                        rdoAb80rsccpv1.setBounds(new Rectangle(new Point(7, 37), rdoAb80rsccpv1.getPreferredSize()));

                        //---- txtAb80rscctxcom ----
                        txtAb80rscctxcom.setMaxValue(999.99);
                        txtAb80rscctxcom.setMinValue(-999.99);
                        panel29.add(txtAb80rscctxcom);
                        txtAb80rscctxcom.setBounds(80, 25, 121, 21);

                        {
                            // compute preferred size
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
                    panel28.add(panel29);
                    panel29.setBounds(7, 23, 210, 62);

                    //---- label14 ----
                    label14.setText("F\u00f3rmula para compor a Base de C\u00e1lculo das comiss\u00f5es");
                    panel28.add(label14);
                    label14.setBounds(new Rectangle(new Point(7, 101), label14.getPreferredSize()));

                    //---- label15 ----
                    label15.setText("F\u00f3rmula para calcular valores a partir das comiss\u00f5es");
                    panel28.add(label15);
                    label15.setBounds(new Rectangle(new Point(7, 131), label15.getPreferredSize()));

                    //---- chkAb80rsccscf ----
                    chkAb80rsccscf.setText("Lan\u00e7ar comiss\u00f5es no SCF");
                    panel28.add(chkAb80rsccscf);
                    chkAb80rsccscf.setBounds(new Rectangle(new Point(665, 98), chkAb80rsccscf.getPreferredSize()));

                    //---- chkAb80rsccsgc ----
                    chkAb80rsccsgc.setText("Lan\u00e7ar comiss\u00f5es no SGC");
                    panel28.add(chkAb80rsccsgc);
                    chkAb80rsccsgc.setBounds(new Rectangle(new Point(665, 128), chkAb80rsccsgc.getPreferredSize()));

                    //======== scrollPane13 ========
                    {
                        scrollPane13.setViewportView(txtAb80rsccmsg);
                    }
                    panel28.add(scrollPane13);
                    scrollPane13.setBounds(7, 178, 986, 227);

                    //---- lblAb80rmsg ----
                    lblAb80rmsg.setText("Mensagem a ser impressa na rela\u00e7\u00e3o de comiss\u00e3o");
                    panel28.add(lblAb80rmsg);
                    lblAb80rmsg.setBounds(7, 161, 237, 14);

                    //---- nvgAb80rsccfbc ----
                    nvgAb80rsccfbc.setMaxLength(50);
                    panel28.add(nvgAb80rsccfbc);
                    nvgAb80rsccfbc.setBounds(273, 95, 382, nvgAb80rsccfbc.getPreferredSize().height);

                    //---- nvgAb80rsccfdoc ----
                    nvgAb80rsccfdoc.setMaxLength(50);
                    panel28.add(nvgAb80rsccfdoc);
                    nvgAb80rsccfdoc.setBounds(273, 125, 382, nvgAb80rsccfdoc.getPreferredSize().height);

                    //---- label16 ----
                    label16.setText("Lan\u00e7amento das comiss\u00f5es");
                    panel28.add(label16);
                    label16.setBounds(new Rectangle(new Point(220, 47), label16.getPreferredSize()));
                    panel28.add(cmbAb80rscclcto);
                    cmbAb80rscclcto.setBounds(220, 62, 402, cmbAb80rscclcto.getPreferredSize().height);

                    //---- label17 ----
                    label17.setText("Data de cr\u00e9dito");
                    panel28.add(label17);
                    label17.setBounds(new Rectangle(new Point(626, 47), label17.getPreferredSize()));
                    panel28.add(cmbAb80rsccdtcred);
                    cmbAb80rsccdtcred.setBounds(626, 62, 166, cmbAb80rsccdtcred.getPreferredSize().height);

                    {
                        // compute preferred size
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
                panel26.add(panel28);
                panel28.setBounds(3, 165, 1000, 411);

                {
                    // compute preferred size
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
            tabPrincipal.addTab("6) Representante", panel26);

        }
        contentPane.add(tabPrincipal);
        tabPrincipal.setBounds(2, 38, 1012, 603);

        //---- lblCodigo ----
        lblCodigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblCodigo);
        lblCodigo.setBounds(4, 17, 88, 20);

        //---- lblAb80codigo ----
        lblAb80codigo.setText("C\u00f3digo");
        contentPane.add(lblAb80codigo);
        lblAb80codigo.setBounds(new Rectangle(new Point(4, 2), lblAb80codigo.getPreferredSize()));

        //---- lblAa80na ----
        lblAa80na.setText("Nome abreviado");
        contentPane.add(lblAa80na);
        lblAa80na.setBounds(new Rectangle(new Point(135, 2), lblAa80na.getPreferredSize()));

        //---- txtAa80na ----
        txtAa80na.setMaxLength(20);
        txtAa80na.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                txtAa80naFocusLost(e);
            }
        });
        contentPane.add(txtAa80na);
        txtAa80na.setBounds(135, 16, 148, txtAa80na.getPreferredSize().height);

        //---- lblAa80nome ----
        lblAa80nome.setText("Nome");
        contentPane.add(lblAa80nome);
        lblAa80nome.setBounds(new Rectangle(new Point(325, 2), lblAa80nome.getPreferredSize()));

        //---- txtAa80nome ----
        txtAa80nome.setMaxLength(70);
        contentPane.add(txtAa80nome);
        txtAa80nome.setBounds(325, 16, 498, txtAa80nome.getPreferredSize().height);

        //---- rdoCNPJ ----
        rdoCNPJ.setText("CNPJ");
        rdoCNPJ.setSelectDefault(true);
        rdoCNPJ.setSelected(true);
        contentPane.add(rdoCNPJ);
        rdoCNPJ.setBounds(866, 1, rdoCNPJ.getPreferredSize().width, 14);

        //---- rdoCPF ----
        rdoCPF.setText("CPF");
        contentPane.add(rdoCPF);
        rdoCPF.setBounds(915, 1, rdoCPF.getPreferredSize().width, 14);

        //---- rdoOutros ----
        rdoOutros.setText("Outros");
        contentPane.add(rdoOutros);
        rdoOutros.setBounds(959, 1, rdoOutros.getPreferredSize().width, 14);

        //---- txtAa80ni ----
        txtAa80ni.setMaxLength(18);
        txtAa80ni.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                txtAa80niFocusLost(e);
            }
        });
        contentPane.add(txtAa80ni);
        txtAa80ni.setBounds(866, 16, 134, txtAa80ni.getPreferredSize().height);

        //---- lblF10PesquisaPorPalavras ----
        lblF10PesquisaPorPalavras.setText("<html><b>&lt;F10&gt;</b> para pesquisa por palavras</html>");
        contentPane.add(lblF10PesquisaPorPalavras);
        lblF10PesquisaPorPalavras.setBounds(new Rectangle(new Point(837, 43), lblF10PesquisaPorPalavras.getPreferredSize()));

        {
            // compute preferred size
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

        //---- buttonGroup1 ----
        ButtonGroup buttonGroup1 = new ButtonGroup();
        buttonGroup1.add(rdoAb80cdescDtBaseVecto);
        buttonGroup1.add(rdoAb80cdescDtBaseEmiss);

        //---- buttonGroup2 ----
        ButtonGroup buttonGroup2 = new ButtonGroup();
        buttonGroup2.add(rdoceCNPJ);
        buttonGroup2.add(rdoceCPF);

        //---- buttonGroup3 ----
        ButtonGroup buttonGroup3 = new ButtonGroup();
        buttonGroup3.add(rdoAb80fdescDtBaseVecto);
        buttonGroup3.add(rdoAb80fdescDtBaseEmiss);

        //---- buttonGroup4 ----
        ButtonGroup buttonGroup4 = new ButtonGroup();
        buttonGroup4.add(rdoAb80rsccpv0);
        buttonGroup4.add(rdoAb80rsccpv1);

        //---- buttonGroup5 ----
        ButtonGroup buttonGroup5 = new ButtonGroup();
        buttonGroup5.add(rdoCNPJ);
        buttonGroup5.add(rdoCPF);
        buttonGroup5.add(rdoOutros);

        //DAOs
        aa131dao = RootDAO.factory.getAa131DAO();
        aa80dao = RootDAO.factory.getAa80DAO();
        aa802dao = RootDAO.factory.getAa802DAO();
        ab01dao = RootDAO.factory.getAb01DAO();
        ab03dao = RootDAO.factory.getAb03DAO();
        ab80dao = RootDAO.factory.getAb80DAO();
        ab805dao = RootDAO.factory.getAb805DAO();
        ab01bo = ProcessoMultitec.factory.getAb01BO();
        ab80bo = ProcessoMultitec.factory.getAb80BO();
        txtAb80codigo.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                procuraCodigo(e, 0);
            }
        });
        txtAb80codigo1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                procuraCodigo(e, 1);
            }
        });
        txtAb80codigo2.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                procuraCodigo(e, 2);
            }
        });
        controleAa80pais = new ControleDeNavegacao(Aa66.class);
        controleAa80pais.adicionaComponente(nvgAa66nome, "aa66nome");
        controleAa80regiao = new ControleDeNavegacao(Aa64.class);
        controleAa80regiao.adicionaComponente(nvgAa64nome, "aa64nome");
        controleAa80cep = new ControleDeNavegacao(Aa62.class, "LEFT JOIN Aa601 ON aa601id = aa62municipio LEFT JOIN Aa60 ON aa60id = aa601uf") {
            @Override
            protected void preencherComponentes(Object[] objeto, int origem) {
                super.preencherComponentes(objeto, origem);
                if (objeto != null) {
                    Aa62 cep = (Aa62) controleAa80cep.getObjeto();
                    controleAa80municipio.setObjetoIdTextFieldNavegacao(cep.getAa601().getAa601id());
                    controleAa60uf.setObjetoIdTextFieldNavegacao(cep.getAa601().getAa60().getAa60id());
                } else {
                    controleAa80municipio.setObjetoIdTextFieldNavegacao(null);
                    controleAa60uf.setObjetoIdTextFieldNavegacao(null);
                }
            }
        };
        controleAa80cep.adicionaComponente(nvgAa80cep, "aa62cep");
        controleAa80cep.adicionaComponente(txtAa80endereco, "aa62endereco");
        controleAa80cep.adicionaComponente(txtAa80complem, "aa62complem");
        controleAa80cep.adicionaComponente(txtAa80bairro, "aa62bairro");
        controleAa80cep.adicionaAtributoOculto("aa62municipio");
        controleAa80cep.adicionaAtributoOculto("aa60id");
        controleAa60uf = new ControleDeNavegacao(Aa60.class);
        controleAa60uf.adicionaComponente(nvgAa60uf, "aa60uf");
        controleAa80municipio = new ControleDeNavegacao(Aa601.class, "INNER JOIN Aa60 ON aa601uf = aa60id") {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer row) {
                String where = "";
                Aa60 uf = (Aa60) controleAa60uf.getObjeto();
                if (uf != null) {
                    return ParametrosWhere.createWhere("aa601uf = " + uf.getAa60id());
                } else {
                    return super.getWhereNavegacao(row);
                }

            }
        };
        controleAa80municipio.adicionaComponente(nvgAa80municipio, "aa601nome");

        controleAa80cepcp = new ControleDeNavegacao(Aa62.class);
        controleAa80cepcp.adicionaComponente(nvgAa80cepcp, "aa62cep");
        arrayTxtCodigo[0] = txtAb80codigo;
        arrayTxtCodigo[1] = txtAb80codigo1;
        arrayTxtCodigo[2] = txtAb80codigo2;
        controleAb80tipo = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer row) {
                return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, CAS0601.this.getIdClientServer()), "grupo", 22);
            }
        };
        controleAb80tipo.adicionaComponente(nvgAb80tipo, "ab19codigo");
        controleAb80tipo.adicionaComponente(lblAb19descrTipo, "ab19descr");
        controleAb80regTrib = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer row) {
                return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, CAS0601.this.getIdClientServer()), "grupo", 23);
            }
        };
        controleAb80regTrib.adicionaComponente(nvgAb80regTrib, "ab19codigo");
        controleAb80regTrib.adicionaComponente(lblAb19descrRegTrib, "ab19descr");
        sprAb801s.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("C. R.").setLarguraTexto(5));
        sprAb801s.adicionaColuna(new ColunaString().setNome("Reten\u00e7\u00e3o").setEditavel(false).setLarguraTexto(50));
        sprAb801s.adicionaColuna(new ColunaNavegacao(new TextFieldString(3, true)).setNome("C. L.").setLarguraTexto(5));
        sprAb801s.adicionaColuna(new ColunaString().setNome("Lan\u00e7amento").setEditavel(false).setLarguraTexto(50));
        sprAb801s.adicionaColuna(new ColunaComboBox().setNome("Campo Valor").setLarguraTexto(20));
        sprAb801s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprAb801s.configuraSpread();
        controleAb801cr = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer row) {
                return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, CAS0601.this.getIdClientServer()), "grupo", 24);
            }
        };
        controleAb801cr.adicionaComponente(sprAb801s, "ab19codigo", "C. R.", true);
        controleAb801cr.adicionaComponente(sprAb801s, "ab19descr", "Reten\u00e7\u00e3o");
        controleAb801cl = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer row) {
                return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, CAS0601.this.getIdClientServer()), "grupo", 25);
            }
        };
        controleAb801cl.adicionaComponente(sprAb801s, "ab19codigo", "C. L.", true);
        controleAb801cl.adicionaComponente(sprAb801s, "ab19descr", "Lan\u00e7amento");
        txtAa80nasc.setExibeDefault(true);
        txtAb80cdesctxcond.setMaxValue(999.99);
        txtAb80ctxcom0.setMaxValue(999.99);
        txtAb80ctxcom0.setMinValue(0.0);
        txtAb80ctxcom1.setMaxValue(999.99);
        txtAb80ctxcom1.setMinValue(0.0);
        txtAb80ctxcom2.setMaxValue(999.99);
        txtAb80ctxcom2.setMinValue(0.0);
        txtAb80ctxcom3.setMaxValue(999.99);
        txtAb80ctxcom3.setMinValue(0.0);
        txtAb80ctxcom4.setMaxValue(999.99);
        txtAb80ctxcom4.setMinValue(0.0);
        txtAb80cvlr0.setMaxValue(999999999999.99);
        txtAb80cvlr1.setMaxValue(999999999999.99);
        txtAb80cvlr2.setMaxValue(999999999999.99);
        txtAb80cvlr3.setMaxValue(999999999999.99);
        txtAb80cvlr4.setMaxValue(999999999999.99);
        controleAb80eregiao = new ControleDeNavegacao(Aa64.class);
        controleAb80eregiao.adicionaComponente(nvgAa64nomeEntrega, "aa64nome");
        controleAb80cport = new ControleDeNavegacao(Ab02.class);
        controleAb80cport.adicionaComponente(nvgAb80cport, "ab02codigo");
        controleAb80cport.adicionaComponente(lblPortadorCli, "ab02nome");
        controleAb80coper = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer row) {
                return ParametrosWhere.createWhere("ab19grupo = :grupo AND (ab19di > :data OR ab19di IS NULL) " + RootDAO.getWherePadrao("AND", Ab19.class, CAS0601.this.getIdClientServer()), new String[]{"grupo", "data"}, new Object[]{1, new Date()});
            }
        };
        controleAb80coper.adicionaComponente(nvgAb80coper, "ab19codigo");
        controleAb80coper.adicionaComponente(lblOperCli, "ab19descr");
        controleAb80cpcd = new ControleDeNavegacao(Ab18.class);
        controleAb80cpcd.adicionaComponente(nvgAb80cpcd, "ab18codigo");
        controleAb80cpcd.adicionaComponente(lblAb18descrCli, "ab18descr");
        controleAb80ctabPreco = new ControleDeNavegacao(Ab60.class);
        controleAb80ctabPreco.adicionaComponente(nvgAb80ctabPreco, "ab60codigo");
        controleAb80ctabPreco.adicionaComponente(lblTabPreco, "ab60descr");
        controleAb80cviapgto = new ControleDeNavegacao(Ab15.class);
        controleAb80cviapgto.adicionaComponente(nvgAb80cviapgto, "ab15codigo");
        controleAb80cviapgto.adicionaComponente(lblAb80cviapgto, "ab15nome");
        controleAb80ccondpagto = new ControleDeNavegacao(Ab31.class);
        controleAb80ccondpagto.adicionaComponente(nvgAb80ccondpagto, "ab31codigo");
        controleAb80ccondpagto.adicionaComponente(lblCondPagtoCli, "ab31nome");
        controleAb80cramo = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer row) {
                return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, CAS0601.this.getIdClientServer()), "grupo", 3);
            }
        };
        controleAb80cramo.adicionaComponente(nvgAb80cramo, "ab19codigo");
        controleAb80cramo.adicionaComponente(lblAb19ramoCli, "ab19descr");
        controleAb80cdespacho = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer row) {
                return ParametrosWhere.createWhere("ab80trans = :trans " + RootDAO.getWherePadrao("AND", Ab80.class, CAS0601.this.getIdClientServer()), "trans", 1);
            }
        };
        controleAb80cdespacho.adicionaComponente(nvgAb80cdespacho, "ab80codigo");
        controleAb80cdespacho.adicionaComponente(nvgAa80naDespachoCli, "aa80na");
        controleAb80cdespacho.adicionaComponente(nvgAa80niDespachoCli, "aa80ni");
        controleAb80credespacho = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer row) {
                return ParametrosWhere.createWhere("ab80trans = :trans " + RootDAO.getWherePadrao("AND", Ab80.class, CAS0601.this.getIdClientServer()), "trans", 1);
            }
        };
        controleAb80credespacho.adicionaComponente(nvgAb80credespacho, "ab80codigo");
        controleAb80credespacho.adicionaComponente(nvgAa80naRedespachoCli, "aa80na");
        controleAb80credespacho.adicionaComponente(nvgAa80niRedespachoCli, "aa80ni");
        controleAb80cmsg1 = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer row) {
                return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, CAS0601.this.getIdClientServer()), "grupo", 16);
            }
        };
        controleAb80cmsg1.adicionaComponente(nvgAb80cmsg1, "ab19codigo");
        controleAb80cmsg1.adicionaComponente(txtAb80cmsg1, "ab19descr");
        controleAb80cmsg2 = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer row) {
                return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, CAS0601.this.getIdClientServer()), "grupo", 16);
            }
        };
        controleAb80cmsg2.adicionaComponente(nvgAb80cmsg2, "ab19codigo");
        controleAb80cmsg2.adicionaComponente(txtAb80cmsg2, "ab19descr");
        controleAb80cmsg3 = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer row) {
                return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, CAS0601.this.getIdClientServer()), "grupo", 16);
            }
        };
        controleAb80cmsg3.adicionaComponente(nvgAb80cmsg3, "ab19codigo");
        controleAb80cmsg3.adicionaComponente(txtAb80cmsg3, "ab19descr");
        controleAb80cmsg4 = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer row) {
                return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, CAS0601.this.getIdClientServer()), "grupo", 16);
            }
        };
        controleAb80cmsg4.adicionaComponente(nvgAb80cmsg4, "ab19codigo");
        controleAb80cmsg4.adicionaComponente(txtAb80cmsg4, "ab19descr");
        controleAb80crep0 = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer row) {
                return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("AND", Ab80.class, CAS0601.this.getIdClientServer()), "rep", 1);
            }
        };
        controleAb80crep0.adicionaComponente(nvgAb80crep0, "ab80codigo");
        controleAb80crep0.adicionaComponente(nvgAa80naRep0Cli, "aa80na");
        controleAb80crep0.adicionaComponente(nvgAa80niRep0Cli, "aa80ni");
        controleAb80crep1 = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer row) {
                return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("AND", Ab80.class, CAS0601.this.getIdClientServer()), "rep", 1);
            }
        };
        controleAb80crep1.adicionaComponente(nvgAb80crep1, "ab80codigo");
        controleAb80crep1.adicionaComponente(nvgAa80naRep1Cli, "aa80na");
        controleAb80crep1.adicionaComponente(nvgAa80niRep1Cli, "aa80ni");
        controleAb80crep2 = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer row) {
                return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("AND", Ab80.class, CAS0601.this.getIdClientServer()), "rep", 1);
            }
        };
        controleAb80crep2.adicionaComponente(nvgAb80crep2, "ab80codigo");
        controleAb80crep2.adicionaComponente(nvgAa80naRep2Cli, "aa80na");
        controleAb80crep2.adicionaComponente(nvgAa80niRep2Cli, "aa80ni");
        controleAb80crep3 = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer row) {
                return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("AND", Ab80.class, CAS0601.this.getIdClientServer()), "rep", 1);
            }
        };
        controleAb80crep3.adicionaComponente(nvgAb80crep3, "ab80codigo");
        controleAb80crep3.adicionaComponente(nvgAa80naRep3Cli, "aa80na");
        controleAb80crep3.adicionaComponente(nvgAa80niRep3Cli, "aa80ni");
        controleAb80crep4 = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer row) {
                return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("AND", Ab80.class, CAS0601.this.getIdClientServer()), "rep", 1);
            }
        };
        controleAb80crep4.adicionaComponente(nvgAb80crep4, "ab80codigo");
        controleAb80crep4.adicionaComponente(nvgAa80naRep4Cli, "aa80na");
        controleAb80crep4.adicionaComponente(nvgAa80niRep4Cli, "aa80ni");
        controleAb80cccep = new ControleDeNavegacao(Aa62.class, "LEFT JOIN Aa601 ON aa601id = aa62municipio LEFT JOIN Aa60 ON aa60id = aa601uf") {
            @Override
            protected void preencherComponentes(Object[] objeto, int origem) {
                super.preencherComponentes(objeto, origem);
                if (objeto != null) {
                    Aa62 cep = (Aa62) controleAb80cccep.getObjeto();
                    controleAb80ccmunicipio.setObjetoIdTextFieldNavegacao(cep.getAa601().getAa601id());
                    controleAa60ccuf.setObjetoIdTextFieldNavegacao(cep.getAa601().getAa60().getAa60id());
                } else {
                    controleAb80ccmunicipio.setObjetoIdTextFieldNavegacao(null);
                    controleAa60ccuf.setObjetoIdTextFieldNavegacao(null);
                }
            }
        };
        controleAb80cccep.adicionaComponente(nvgAb80cccep, "aa62cep");
        controleAb80cccep.adicionaComponente(txtAb80ccendereco, "aa62endereco");
        controleAb80cccep.adicionaComponente(txtAb80cccomplem, "aa62complem");
        controleAb80cccep.adicionaComponente(txtAb80ccbairro, "aa62bairro");
        controleAb80cccep.adicionaAtributoOculto("aa62municipio");
        controleAb80cccep.adicionaAtributoOculto("aa60id");
        controleAa60ccuf = new ControleDeNavegacao(Aa60.class);
        controleAa60ccuf.adicionaComponente(nvgAa60ufCC, "aa60uf");
        controleAb80ccmunicipio = new ControleDeNavegacao(Aa601.class, "INNER JOIN Aa60 ON aa601uf = aa60id") {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer row) {
                String where = "";
                Aa60 uf = (Aa60) controleAa60ccuf.getObjeto();
                if (uf != null) {
                    return ParametrosWhere.createWhere("aa601uf = " + uf.getAa60id());
                } else {
                    return super.getWhereNavegacao(row);
                }

            }
        };
        controleAb80ccmunicipio.adicionaComponente(nvgAb80ccmunicipio, "aa601nome");
        controleAb80cccepcp = new ControleDeNavegacao(Aa62.class);
        controleAb80cccepcp.adicionaComponente(nvgAb80cccepcp, "aa62cep");
        controleAb80cecep = new ControleDeNavegacao(Aa62.class, "LEFT JOIN Aa601 ON aa601id = aa62municipio LEFT JOIN Aa60 ON aa60id = aa601uf") {
            @Override
            protected void preencherComponentes(Object[] objeto, int origem) {
                super.preencherComponentes(objeto, origem);
                Aa62 cep = (Aa62) controleAb80cecep.getObjeto();
                if (cep != null) {
                    controleAb80cemunicipio.setObjetoIdTextFieldNavegacao(cep.getAa601().getAa601id());
                    controleAa60ceuf.setObjetoIdTextFieldNavegacao(cep.getAa601().getAa60().getAa60id());
                } else {
                    controleAb80cemunicipio.setObjetoIdTextFieldNavegacao(null);
                    controleAa60ceuf.setObjetoIdTextFieldNavegacao(null);
                }
            }
        };
        controleAb80cecep.adicionaComponente(nvgAb80cecep, "aa62cep");
        controleAb80cecep.adicionaComponente(txtAb80ceendereco, "aa62endereco");
        controleAb80cecep.adicionaComponente(txtAb80cecomplem, "aa62complem");
        controleAb80cecep.adicionaComponente(txtAb80cebairro, "aa62bairro");
        controleAb80cecep.adicionaAtributoOculto("aa62municipio");
        controleAb80cecep.adicionaAtributoOculto("aa60id");

        controleAa60ceuf = new ControleDeNavegacao(Aa60.class);
        controleAa60ceuf.adicionaComponente(nvgAa60ufCE, "aa60uf");
        controleAb80cemunicipio = new ControleDeNavegacao(Aa601.class, "INNER JOIN Aa60 ON aa601uf = aa60id") {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer row) {
                String where = "";
                Aa60 uf = (Aa60) controleAa60ceuf.getObjeto();
                if (uf != null) {
                    return ParametrosWhere.createWhere("aa601uf = " + uf.getAa60id());
                } else {
                    return super.getWhereNavegacao(row);
                }

            }
        };

        controleAb80cemunicipio.adicionaComponente(nvgAb80cemunicipio, "aa601nome");
        controleAb80cecepcp = new ControleDeNavegacao(Aa62.class);
        controleAb80cecepcp.adicionaComponente(nvgAb80cecepcp, "aa62cep");
        controleAb80cbanco = new ControleDeNavegacao(Ab45.class);
        controleAb80cbanco.adicionaComponente(nvgAb80cbanco, "ab45codigo");
        controleAb80cbanco.adicionaComponente(lblAb45nome, "ab45nome");
        controleAb80cdesctxcondvar = new ControleDeNavegacao(Ab33.class);
        controleAb80cdesctxcondvar.adicionaComponente(nvgAb33codigo, "ab33codigo");
        controleAb80cdesctxcondvar.adicionaComponente(lblAb33nome, "ab33nome");
        sprAb802s.adicionaColuna(new ColunaString(4).setNome("DDI").setLarguraTexto(4));
        sprAb802s.adicionaColuna(new ColunaString(2).setNome("DDD").setLarguraTexto(4));
        sprAb802s.adicionaColuna(new ColunaString(10).setNome("Telefone").setLarguraTexto(8));
        sprAb802s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999L).setNome("Ramal").setLarguraTexto(6));
        sprAb802s.adicionaColuna(new ColunaString(50).setNome("Nome").setLarguraTexto(20));
        sprAb802s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(8));
        sprAb802s.adicionaColuna(new ColunaString(50).setNome("E-mail").setLarguraTexto(40));
        sprAb802s.adicionaColuna(new ColunaString(50).setNome("Observa\u00e7\u00e3o").setLarguraTexto(50));
        sprAb802s.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true)).setNome("C\u00f3digo").setLarguraTexto(5));
        sprAb802s.adicionaColuna(new ColunaString().setNome("Classifica\u00e7\u00e3o").setEditavel(false).setLarguraTexto(20));
        sprAb802s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprAb802s.configuraSpread();
        controleAb802clas = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer row) {
                return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, CAS0601.this.getIdClientServer()), "grupo", 40);
            }
        };
        controleAb802clas.adicionaComponente(sprAb802s, "ab19codigo", "C\u00f3digo", true);
        controleAb802clas.adicionaComponente(sprAb802s, "ab19descr", "Classifica\u00e7\u00e3o");
        controleAb80ententrega = new ControleDeNavegacao(Ab80.class);
        controleAb80ententrega.adicionaComponente(nvgAb80ententrega, "ab80codigo");
        controleAb80ententrega.adicionaComponente(nvgAb80ententregaNA, "aa80na");
        sprEntEntrega.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(10).setEditavel(false));
        sprEntEntrega.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(50).setEditavel(false));
        sprEntEntrega.adicionaColuna(new ColunaInteger(true).setNome("ab80id").setVisivel(false));
        sprEntEntrega.setPermiteInclusao(false);
        sprEntEntrega.setPermiteExclusao(false);
        sprEntEntrega.configuraSpread();
        sprAb805sC.addSpreadRowListner(new SpreadRowAdapter() {
            @Override
            public void rowInserted(SpreadRowEvent e) {
                sprAb805sC.setValueAt(1, e.getRow(), "Seq");
                super.rowInserted(e);
            }
        });
        sprAb805sC.adicionaColuna(new ColunaInteger(false, true, 1L, 999L).setNome("Seq").setLarguraTexto(3));
        sprAb805sC.adicionaColuna(new ColunaNavegacao(new TextFieldInteger(false, false, true, 0L, 999999L)).setNome("Reduzido").setLarguraTexto(6));
        sprAb805sC.adicionaColuna(new ColunaNavegacao(new TextFieldString(11, true)).setNome("C\u00f3digo").setLarguraTexto(10));
        sprAb805sC.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(38).setEditavel(false));
        sprAb805sC.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprAb805sC.configuraSpread();
        controleAb805ctaC = new ControleDeNavegacao(Ab21.class);
        controleAb805ctaC.adicionaComponente(sprAb805sC, "ab21codigo", "C\u00f3digo", true);
        controleAb805ctaC.adicionaComponente(sprAb805sC, "ab21reduzido", "Reduzido");
        controleAb805ctaC.adicionaComponente(sprAb805sC, "ab21nome", "Nome");
        txtAb80fdescTxCond.setMaxValue(999.99);

        txtAb80fvlr0.setMaxValue(999999999999.99);

        txtAb80fvlr1.setMaxValue(999999999999.99);

        txtAb80fvlr2.setMaxValue(999999999999.99);

        txtAb80fvlr3.setMaxValue(999999999999.99);

        txtAb80fvlr4.setMaxValue(999999999999.99);
        controleAb80fport = new ControleDeNavegacao(Ab02.class);
        controleAb80fport.adicionaComponente(nvgAb80fport, "ab02codigo");
        controleAb80fport.adicionaComponente(lblPortadorFor, "ab02nome");
        controleAb80foper = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer row) {
                return ParametrosWhere.createWhere("ab19grupo = :grupo AND (ab19di > :data OR ab19di IS NULL) " + RootDAO.getWherePadrao("AND", Ab19.class, CAS0601.this.getIdClientServer()), new String[]{"grupo", "data"}, new Object[]{1, new Date()});
            }
        };
        controleAb80foper.adicionaComponente(nvgAb80foper, "ab19codigo");
        controleAb80foper.adicionaComponente(lblOperFor, "ab19descr");
        controleAb80fcondpagto = new ControleDeNavegacao(Ab31.class);
        controleAb80fcondpagto.adicionaComponente(nvgAb80fcondpagto, "ab31codigo");
        controleAb80fcondpagto.adicionaComponente(lblCondPagtoFor, "ab31nome");
        controleAb80fviapgto = new ControleDeNavegacao(Ab15.class);
        controleAb80fviapgto.adicionaComponente(nvgAb80fviapgto, "ab15codigo");
        controleAb80fviapgto.adicionaComponente(lblAb80fviapgto, "ab15nome");
        controleAb80framo = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer row) {
                return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, CAS0601.this.getIdClientServer()), "grupo", 3);
            }
        };
        controleAb80framo.adicionaComponente(nvgAb80framo, "ab19codigo");
        controleAb80framo.adicionaComponente(lblRamoFor, "ab19descr");
        controleAb80fpcd = new ControleDeNavegacao(Ab18.class);
        controleAb80fpcd.adicionaComponente(nvgAb80fpcd, "ab18codigo");
        controleAb80fpcd.adicionaComponente(lblAb18descr, "ab18descr");
        controleAb80fdespacho = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer row) {
                return ParametrosWhere.createWhere("ab80trans = :trans " + RootDAO.getWherePadrao("AND", Ab80.class, CAS0601.this.getIdClientServer()), "trans", 1);
            }
        };
        controleAb80fdespacho.adicionaComponente(nvgAb80fdespacho, "ab80codigo");
        controleAb80fdespacho.adicionaComponente(nvgAa80naDespachoFor, "aa80na");
        controleAb80fdespacho.adicionaComponente(nvgAa80niDespachoFor, "aa80ni");
        controleAb80fredespacho = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer row) {
                return ParametrosWhere.createWhere("ab80trans = :trans " + RootDAO.getWherePadrao("AND", Ab80.class, CAS0601.this.getIdClientServer()), "trans", 1);
            }
        };
        controleAb80fredespacho.adicionaComponente(nvgAb80fredespacho, "ab80codigo");
        controleAb80fredespacho.adicionaComponente(nvgAa80naRedespachoFor, "aa80na");
        controleAb80fredespacho.adicionaComponente(nvgAa80niRedespachoFor, "aa80ni");
        controleAb80ftabPreco = new ControleDeNavegacao(Ab60.class);
        controleAb80ftabPreco.adicionaComponente(nvgAb80ftabPreco, "ab60codigo");
        controleAb80ftabPreco.adicionaComponente(lblTabPreco2, "ab60descr");
        controleAb80fmsg1 = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer row) {
                return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, CAS0601.this.getIdClientServer()), "grupo", 16);
            }
        };
        controleAb80fmsg1.adicionaComponente(nvgAb80fmsg1, "ab19codigo");
        controleAb80fmsg1.adicionaComponente(txtAb80fmsg1, "ab19descr");
        controleAb80fmsg2 = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer row) {
                return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, CAS0601.this.getIdClientServer()), "grupo", 16);
            }
        };
        controleAb80fmsg2.adicionaComponente(nvgAb80fmsg2, "ab19codigo");
        controleAb80fmsg2.adicionaComponente(txtAb80fmsg2, "ab19descr");
        controleAb80fmsg3 = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer row) {
                return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, CAS0601.this.getIdClientServer()), "grupo", 16);
            }
        };
        controleAb80fmsg3.adicionaComponente(nvgAb80fmsg3, "ab19codigo");
        controleAb80fmsg3.adicionaComponente(txtAb80fmsg3, "ab19descr");
        controleAb80fmsg4 = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer row) {
                return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, CAS0601.this.getIdClientServer()), "grupo", 16);
            }
        };
        controleAb80fmsg4.adicionaComponente(nvgAb80fmsg4, "ab19codigo");
        controleAb80fmsg4.adicionaComponente(txtAb80fmsg4, "ab19descr");
        sprAb805sF.addSpreadRowListner(new SpreadRowAdapter() {
            @Override
            public void rowInserted(SpreadRowEvent e) {
                sprAb805sF.setValueAt(1, e.getRow(), "Seq");
                super.rowInserted(e);
            }
        });
        sprAb805sF.adicionaColuna(new ColunaInteger(false, true, 1L, 999L).setNome("Seq").setLarguraTexto(3));
        sprAb805sF.adicionaColuna(new ColunaNavegacao(new TextFieldInteger(false, false, true, 0L, 999999L)).setNome("Reduzido").setLarguraTexto(6));
        sprAb805sF.adicionaColuna(new ColunaNavegacao(new TextFieldString(11, true)).setNome("C\u00f3digo").setLarguraTexto(10));
        sprAb805sF.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(46).setEditavel(false));
        sprAb805sF.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprAb805sF.configuraSpread();
        controleAb805ctaF = new ControleDeNavegacao(Ab21.class);
        controleAb805ctaF.adicionaComponente(sprAb805sF, "ab21codigo", "C\u00f3digo", true);
        controleAb805ctaF.adicionaComponente(sprAb805sF, "ab21reduzido", "Reduzido");
        controleAb805ctaF.adicionaComponente(sprAb805sF, "ab21nome", "Nome");
        controleAb80tfcf = new ControleDeNavegacao(Ab041.class, "INNER JOIN Ab04 ON ab041tipo = ab04id") {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer row) {
                return ParametrosWhere.createWhere("ab04tipo = 7 " + RootDAO.getWherePadrao("AND", Ab04.class, CAS0601.this.getIdClientServer()));
            }
        };
        controleAb80tfcf.adicionaComponente(nvgAb80tfcf, "ab041nome");
        sprAb804s.adicionaColuna(new ColunaNavegacao(new TextFieldString(7, true)).setNome("C\u00f3digo").setLarguraTexto(7));
        sprAb804s.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(30));
        sprAb804s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprAb804s.configuraSpread();
        controleAb804veiculo = new ControleDeNavegacao(Aa85.class);
        controleAb804veiculo.adicionaComponente(sprAb804s, "aa85codigo", "C\u00f3digo", true);
        controleAb804veiculo.adicionaComponente(sprAb804s, "aa85nome", "Nome");
        sprAb805sT.addSpreadRowListner(new SpreadRowAdapter() {
            @Override
            public void rowInserted(SpreadRowEvent e) {
                sprAb805sT.setValueAt(1, e.getRow(), "Seq");
                super.rowInserted(e);
            }
        });
        sprAb805sT.adicionaColuna(new ColunaInteger(false, true, 1L, 999L).setNome("Seq").setLarguraTexto(3));
        sprAb805sT.adicionaColuna(new ColunaNavegacao(new TextFieldInteger(false, false, true, 0L, 999999L)).setNome("Reduzido").setLarguraTexto(6));
        sprAb805sT.adicionaColuna(new ColunaNavegacao(new TextFieldString(11, true)).setNome("C\u00f3digo").setLarguraTexto(10));
        sprAb805sT.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(57).setEditavel(false));
        sprAb805sT.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprAb805sT.configuraSpread();
        controleAb805ctaT = new ControleDeNavegacao(Ab21.class);
        controleAb805ctaT.adicionaComponente(sprAb805sT, "ab21codigo", "C\u00f3digo", true);
        controleAb805ctaT.adicionaComponente(sprAb805sT, "ab21reduzido", "Reduzido");
        controleAb805ctaT.adicionaComponente(sprAb805sT, "ab21nome", "Nome");
        txtAb80rscctxcom.setMaxValue(999999999999.99);
        txtAb80rscctxcom.setMinValue(0.0);
        txtAb80rvlr0.setMaxValue(999999999999.999999);
        txtAb80rvlr1.setMaxValue(999999999999.999999);
        controleAb80rsup = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer row) {
                return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("AND", Ab80.class, CAS0601.this.getIdClientServer()), "rep", 1);
            }
        };
        controleAb80rsup.adicionaComponente(nvgAb80rsup, "ab80codigo");
        controleAb80rsup.adicionaComponente(lblNaRep, "aa80na");
        controleAb80ruser = new ControleDeNavegacao(Aa30.class);
        controleAb80ruser.adicionaComponente(nvgAb80ruser, "aa30user");
        controleAb80rsccfbc = new ControleDeNavegacao(Ab041.class, "INNER JOIN Ab04 ON ab041tipo = ab04id") {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer row) {
                return ParametrosWhere.createWhere("ab04tipo = :tipo " + RootDAO.getWherePadrao("And", Ab04.class, CAS0601.this.getIdClientServer()), "tipo", 3);
            }
        };
        controleAb80rsccfbc.adicionaComponente(nvgAb80rsccfbc, "ab041nome");
        controleAb80rsccfdoc = new ControleDeNavegacao(Ab041.class, "INNER JOIN Ab04 ON ab041tipo = ab04id") {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer row) {
                return ParametrosWhere.createWhere("ab04tipo = :tipo " + RootDAO.getWherePadrao("And", Ab04.class, CAS0601.this.getIdClientServer()), "tipo", 4);
            }
        };
        controleAb80rsccfdoc.adicionaComponente(nvgAb80rsccfdoc, "ab041nome");
        sprAb805sR.addSpreadRowListner(new SpreadRowAdapter() {
            @Override
            public void rowInserted(SpreadRowEvent e) {
                sprAb805sR.setValueAt(1, e.getRow(), "Seq");
                super.rowInserted(e);
            }
        });
        sprAb805sR.adicionaColuna(new ColunaInteger(false, true, 1L, 999L).setNome("Seq").setLarguraTexto(3));
        sprAb805sR.adicionaColuna(new ColunaNavegacao(new TextFieldInteger(false, false, true, 0L, 999999L)).setNome("Reduzido").setLarguraTexto(8));
        sprAb805sR.adicionaColuna(new ColunaNavegacao(new TextFieldString(11, true)).setNome("C\u00f3digo").setLarguraTexto(10));
        sprAb805sR.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(48).setEditavel(false));
        sprAb805sR.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprAb805sR.configuraSpread();
        controleAb805ctaR = new ControleDeNavegacao(Ab21.class);
        controleAb805ctaR.adicionaComponente(sprAb805sR, "ab21codigo", "C\u00f3digo", true);
        controleAb805ctaR.adicionaComponente(sprAb805sR, "ab21reduzido", "Reduzido");
        controleAb805ctaR.adicionaComponente(sprAb805sR, "ab21nome", "Nome");
        sprAb806s.adicionaColuna(new ColunaString(30).setNome("Nome do Local").setLarguraTexto(25));
        sprAb806s.adicionaColuna(new ColunaString(60).setNome("Endere\u00e7o").setLarguraTexto(45));
        sprAb806s.adicionaColuna(new ColunaString(10).setNome("N\u00famero").setLarguraTexto(10));
        sprAb806s.adicionaColuna(new ColunaString(30).setNome("Complemento").setLarguraTexto(20));
        sprAb806s.adicionaColuna(new ColunaString(30).setNome("Bairro").setLarguraTexto(20));
        sprAb806s.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true)).setNome("UF").setLarguraTexto(2));
        sprAb806s.adicionaColuna(new ColunaNavegacao(new TextFieldString(35, true)).setNome("Munic\u00edpio").setLarguraTexto(20));
        sprAb806s.adicionaColuna(new ColunaNavegacao(new TextFieldString(8, true)).setNome("CEP").setLarguraTexto(8));
        sprAb806s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprAb806s.configuraSpread();
        controleAb806uf = new ControleDeNavegacao(Aa60.class);
        controleAb806uf.adicionaComponente(sprAb806s, "aa60uf", "UF", true);
        controleAb806municipio = new ControleDeNavegacao(Aa601.class, "INNER JOIN Aa60 ON aa601uf = aa60id") {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer row) {
                String where = "";
                Aa60 uf = (Aa60) controleAb806uf.getObjetoInSpread(row);
                if (uf != null) {
                    return ParametrosWhere.createWhere("aa601uf = " + uf.getAa60id());
                } else {
                    return super.getWhereNavegacao(row);
                }

            }
        };
        controleAb806municipio.adicionaComponente(sprAb806s, "aa601nome", "Munic\u00edpio", true);
        controleAb806cep = new ControleDeNavegacao(Aa62.class);
        controleAb806cep.adicionaComponente(sprAb806s, "aa62cep", "CEP", true);
        // F10 abre a pesquisa de entidades por palavras
        InputMap iMap = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        KeyStroke key = KeyStroke.getKeyStroke("F10");
        Action pesquisaPalavras = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                efetuarPesquisaPalavrasEntidades();
            }
        };
        iMap.put(key, "CONSULTAENTIDADES");
        rootPane.getActionMap().put("CONSULTAENTIDADES", pesquisaPalavras);
        tabPrincipal.setMnemonicAt(0, KeyEvent.VK_1);
        tabPrincipal.setMnemonicAt(1, KeyEvent.VK_2);
        tabPrincipal.setMnemonicAt(2, KeyEvent.VK_3);
        tabPrincipal.setMnemonicAt(3, KeyEvent.VK_4);
        tabPrincipal.setMnemonicAt(4, KeyEvent.VK_5);
        tabPrincipal.setMnemonicAt(5, KeyEvent.VK_6);
        super.setComponenteFocoDefault(txtAa80na);
        super.setFocusOrder(txtAa80na,
                txtAa80nome,
                rdoCNPJ,
                rdoCPF,
                rdoOutros,
                txtAa80ni,
                nvgAa80cep,
                txtAa80endereco,
                txtAa80numero,
                txtAa80bairro,
                txtAa80complem,
                nvgAa60uf,
                nvgAa80municipio,
                nvgAa64nome,
                txtAa80cp,
                nvgAa80cepcp,
                nvgAa66nome,
                txtAa80email,
                txtAa80site,
                txtAa80ddd,
                txtAa80fone,
                cmbAa80sexo,
                cmbAa80ecivil,
                txtAa80nasc,
                txtAa80nat,
                txtAa80rg,
                txtAa80rgexped,
                txtAa80rgee,
                txtAa80rgoe,
                txtAa80im,
                txtAa80ie,
                txtAa80ean,
                txtAa80suframa,
                txtAa80cnae,
                txtAa80cei,
                txtAa80nit,
                txtAa80pai,
                txtAa80mae,
                chkAa80contribicms,
                chkAa80cprb,
                chkAa80spc,
                txtAa80obs,
                txtAa80arqext,
                chkAb80Cli,
                chkAb80For,
                chkAb80Trans,
                chkAb80Rep,
                txtAb80codigo,
                txtAb80codigo1,
                txtAb80codigo2,
                txtAb80codaux,
                nvgAb80tipo,
                nvgAb80regTrib,
                txtAb80OpCartaoNfce,
                txtAb80OpCartaoSat,
                sprAb802s,
                cmbAb80codrel,
                txtAb80dtirel,
                txtAb80dtfrel,
                sprAb801s,
                txtAb80cpvda,
                txtAb80cuvda,
                txtAb80cabc,
                nvgAb80cport,
                nvgAb80coper,
                txtAb80cnfvda,
                txtAb80cdtvda,
                txtAb80cmvda,
                sprAb805sC,
                nvgAb80cviapgto,
                nvgAb80cpcd,
                nvgAb80cbanco,
                nvgAb80ccondpagto,
                nvgAb80ctabPreco,
                nvgAb80cdespacho,
                nvgAa80naDespachoCli,
                nvgAa80niDespachoCli,
                nvgAb80credespacho,
                nvgAa80naRedespachoCli,
                nvgAa80niRedespachoCli,
                cmbAb80cdespFrete,
                cmbAb80cdespFreteRed,
                cmbAb80cmodFrete,
                txtAb80cdesctxcond,
                txtAb80cdescdias,
                rdoAb80cdescDtBaseVecto,
                rdoAb80cdescDtBaseEmiss,
                nvgAb80cramo,
                cmbAb80ctitVenc,
                txtAb80cdesctxIncond,
                txtAb80clcvalor,
                txtAb80clcdata,
                txtAb80clcvcto,
                txtAb80clcobs,
                nvgAb80crep0,
                nvgAa80naRep0Cli,
                nvgAa80niRep0Cli,
                txtAb80ctxcom0,
                nvgAb80crep1,
                nvgAa80naRep1Cli,
                nvgAa80niRep1Cli,
                txtAb80ctxcom1,
                nvgAb80crep2,
                nvgAa80naRep2Cli,
                nvgAa80niRep2Cli,
                txtAb80ctxcom2,
                nvgAb80crep3,
                nvgAa80naRep3Cli,
                nvgAa80niRep3Cli,
                txtAb80ctxcom3,
                nvgAb80crep4,
                nvgAa80naRep4Cli,
                nvgAa80niRep4Cli,
                txtAb80ctxcom4,
                txtAb80cstr0,
                txtAb80cstr1,
                txtAb80cstr2,
                txtAb80cstr3,
                txtAb80cstr4,
                txtAb80cvlr0,
                txtAb80cvlr1,
                txtAb80cvlr2,
                txtAb80cvlr3,
                txtAb80cvlr4,
                chkAb80cChk0,
                chkAb80cChk1,
                chkAb80cChk2,
                chkAb80cChk3,
                chkAb80cChk4,
                btnCopiarCobranca,
                nvgAb80cccep,
                txtAb80ccendereco,
                txtAb80ccnumero,
                txtAb80cccomplem,
                txtAb80ccbairro,
                nvgAa60ufCC,
                nvgAb80ccmunicipio,
                txtAb80cccp,
                nvgAb80cccepcp,
                txtAb80ccean,
                txtAb80ccobs,
                btnCopiarEntrega,
                nvgAb80cecep,
                txtAb80ceendereco,
                txtAb80cenumero,
                txtAb80cebairro,
                txtAb80cecomplem,
                txtAb80cecp,
                nvgAb80cecepcp,
                nvgAa60ufCE,
                nvgAb80cemunicipio,
                rdoceCNPJ,
                rdoceCPF,
                txtAb80ceni,
                txtAb80ceie,
                nvgAa64nomeEntrega,
                txtAb80ceobs,
                txtAb80ceean,
                cmbAb80ccod0,
                txtAb80cmsg0,
                nvgAb80cmsg1,
                cmbAb80ccod1,
                txtAb80cmsg1,
                nvgAb80cmsg2,
                cmbAb80ccod2,
                txtAb80cmsg2,
                nvgAb80cmsg3,
                cmbAb80ccod3,
                txtAb80cmsg3,
                nvgAb80cmsg4,
                cmbAb80ccod4,
                txtAb80cmsg4,
                txtAb80fpcpra,
                txtAb80fucpra,
                txtAb80fnfcpra,
                txtAb80fdtcpra,
                txtAb80fmcpra,
                txtAb80fabc,
                chkAb80fusersam,
                nvgAb80fport,
                nvgAb80foper,
                nvgAb80fcondpagto,
                nvgAb80ftabPreco,
                sprAb805sF,
                nvgAb80fpcd,
                nvgAb80framo,
                rdoAb80fdescDtBaseVecto,
                rdoAb80fdescDtBaseEmiss,
                cmbAb80fempreita,
                txtAb80fcno,
                nvgAb80fdespacho,
                nvgAa80naDespachoFor,
                nvgAa80niDespachoFor,
                nvgAb80fredespacho,
                nvgAa80naRedespachoFor,
                nvgAa80niRedespachoFor,
                txtAb80fdescTxCond,
                txtAb80fdescdias,
                cmbAb80fdespFrete,
                cmbAb80fdespFreteRed,
                cmbAb80fmodFrete,
                txtAb80fccbanco,
                txtAb80fccag,
                txtAb80fccdigag,
                txtAb80fcccta,
                nvgAb80fviapgto,
                cmbAb80frural,
                txtAb80fstr0,
                txtAb80fstr1,
                txtAb80fstr2,
                txtAb80fstr3,
                txtAb80fstr4,
                txtAb80fvlr0,
                txtAb80fvlr1,
                txtAb80fvlr2,
                txtAb80fvlr3,
                txtAb80fvlr4,
                chkAb80fChk0,
                chkAb80fChk1,
                chkAb80fChk2,
                chkAb80fChk3,
                chkAb80fChk4,
                cmbAb80fcod0,
                txtAb80fmsg0,
                nvgAb80fmsg1,
                cmbAb80fcod1,
                txtAb80fmsg1,
                nvgAb80fmsg2,
                cmbAb80fcod2,
                txtAb80fmsg2,
                nvgAb80fmsg3,
                cmbAb80fcod3,
                txtAb80fmsg3,
                nvgAb80fmsg4,
                cmbAb80fcod4,
                txtAb80fmsg4,
                sprAb805sT,
                txtAb80tstr0,
                txtAb80tstr1,
                txtAb80tvlr0,
                txtAb80tvlr1,
                nvgAb80tfcf,
                nvgAb80rsup,
                nvgAb80ruser,
                sprAb805sR,
                txtAb80rstr0,
                txtAb80rstr1,
                txtAb80rvlr0,
                txtAb80rvlr1,
                rdoAb80rsccpv0,
                rdoAb80rsccpv1,
                txtAb80rscctxcom,
                cmbAb80rscclcto,
                cmbAb80rsccdtcred,
                txtAb80rdepir,
                nvgAb80rsccfbc,
                chkAb80rsccscf,
                nvgAb80rsccfdoc,
                chkAb80rsccsgc,
                txtAb80rsccmsg
        );

        super.setExibeControleThread(true);
    }
    private Panel pnlLimite;
    private ComboBox cmbAb80cdespFrete;
    private ComboBox cmbAb80cmodFrete;
    private ComboBox cmbAb80cdespFreteRed;
    private ComboBox cmbAb80ctitVenc;
    private ComboBox cmbAb80ccod0;
    private ComboBox cmbAb80ccod1;
    private ComboBox cmbAb80ccod2;
    private ComboBox cmbAb80ccod3;
    private ComboBox cmbAb80ccod4;
    private TextArea txtAb80cmsg1;
    private TextArea txtAb80cmsg3;
    private TextArea txtAb80cmsg2;
    private TextArea txtAb80cmsg4;
    private ComboBox cmbAb80fdespFrete;
    private ComboBox cmbAb80fmodFrete;
    private ComboBox cmbAb80fdespFreteRed;

    @Override
    public void setIdParaInicializacao(Long id, String tabela) {
        
        if (tabela.equals("Ab80")) {
            Ab80 registro = ab80dao.get(id);
            
            // obtem-se o Aa80 vinculado ao Ab80 e atualiza-se o id
            if (registro != null) {
                id = registro.getAa80().getAa80id();
            }
        }
        
        super.setIdParaInicializacao(id, tabela);
    }
    
    @Override
    protected boolean isTarefaValida() {
        
        aa31dao = RootDAO.factory.getAa31DAO();
        String parametro = "";
        
        try {
            parametro = "ACESSOCLI";
            acessaCli = getVariaveisDoSistema().getUsuarioLogado().getParametroInteger(parametro) == 1;
            
            parametro = "ACESSOFOR";
            acessaFor = getVariaveisDoSistema().getUsuarioLogado().getParametroInteger(parametro) == 1;
            
            parametro = "ACESSOTRANS";
            acessaTra = getVariaveisDoSistema().getUsuarioLogado().getParametroInteger(parametro) == 1;
            
            parametro = "ACESSOREP";
            acessaRep = getVariaveisDoSistema().getUsuarioLogado().getParametroInteger(parametro) == 1;
            
            parametro = "ACESSOENTNAOCAR";
            acessaEntNaoCar = getVariaveisDoSistema().getUsuarioLogado().getParametroInteger(parametro) == 1;
            
            usuarioComRestricaoAb80 = aa31dao.existeRestricaoByUserAndTab(getVariaveisDoSistema()
            		.getUsuarioLogado().getAa30id(), "Ab80");
            
            return true;
        } catch (Exception e) {
            Mensagem.exibirMensagem("Parâmetro " + parametro + " não existe para o usuário logado.");
            return false;
        }
    }
    
    @Override
    protected void windowLoad() {
        
        try {
            controleThread.setTitulo("Carregando tela...");
            
            setMensagem("Carregando nomes dos valores");
            mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
            mapCpoByNome = ab01bo.comporCposValoresByNome();
            
            // adiciona os campos valores no spread 
            for (String campo : mapCpoByNome.keySet()) {
				if(campo != null){
                    ((ColunaComboBox) sprAb801s.getColuna("Campo Valor")).addItem(campo);
				}
            }
            
            // dados gerais
            cmbAa80ecivil.addItens(aa131dao.findLegendaByNome("aa80ecivil"));
            cmbAb80codrel.addItens(aa131dao.findLegendaByNome("ab80codrel"));
            cmbAa80sexo.addItens(aa131dao.findLegendaByNome("aa80sexo"));
            
            // Restrições e Mensagens dos Clientes
            cmbAb80ccod0.addItens(aa131dao.findLegendaByNome("ab80ccod0"));
            cmbAb80ccod1.addItens(aa131dao.findLegendaByNome("ab80ccod1"));
            cmbAb80ccod2.addItens(aa131dao.findLegendaByNome("ab80ccod2"));
            cmbAb80ccod3.addItens(aa131dao.findLegendaByNome("ab80ccod3"));
            cmbAb80ccod4.addItens(aa131dao.findLegendaByNome("ab80ccod4"));
            cmbAb80cdespFrete.addItens(aa131dao.findLegendaByNome("ab80cdespfrete"));
            cmbAb80cdespFreteRed.addItens(aa131dao.findLegendaByNome("ab80cdespfretered"));
            cmbAb80cmodFrete.addItens(aa131dao.findLegendaByNome("ab80cmodfrete"));
            cmbAb80ctitVenc.addItens(aa131dao.findLegendaByNome("ab80ctitvenc"));
            
            // Restrições e Mensagens dos Fornecedores
            cmbAb80fcod0.addItens(aa131dao.findLegendaByNome("ab80fcod0"));
            cmbAb80fcod1.addItens(aa131dao.findLegendaByNome("ab80fcod1"));
            cmbAb80fcod2.addItens(aa131dao.findLegendaByNome("ab80fcod2"));
            cmbAb80fcod3.addItens(aa131dao.findLegendaByNome("ab80fcod3"));
            cmbAb80fcod4.addItens(aa131dao.findLegendaByNome("ab80fcod4"));
            cmbAb80fdespFrete.addItens(aa131dao.findLegendaByNome("ab80fdespfrete"));
            cmbAb80fdespFreteRed.addItens(aa131dao.findLegendaByNome("ab80fdespfretered"));
            cmbAb80fmodFrete.addItens(aa131dao.findLegendaByNome("ab80fmodfrete"));
            cmbAb80frural.addItens(aa131dao.findLegendaByNome("ab80frural"));
            cmbAb80fempreita.addItens(aa131dao.findLegendaByNome("ab80fempreita"));
            
            // Informações sobre Recursos Orçamentários ou para Crédito
            cmbAb80rsccdtcred.addItens(aa131dao.findLegendaByNome("ab80rsccdtcred"));
            cmbAb80rscclcto.addItens(aa131dao.findLegendaByNome("ab80rscclcto"));
            
            pnlCriterio.configurarPainel(ab03dao.findToEntidade(), false);
            
            exibeDadosLivres();
            
            if (entidade != null) {
                super.setRegistro(entidade);
                super.executaAtualizar();
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar tela.");
            super.dispose();
        }
    }

    @Override
    protected void operarTela() {
        
        try { 
            if (!acessaCli) {
                tabPrincipal.setEnabledAt(2, false);
            }
            
            if (!acessaFor) {
                tabPrincipal.setEnabledAt(3, false);
            }
            
            if (!acessaTra) {
                tabPrincipal.setEnabledAt(4, false);
            }
            
            if (!acessaRep) {
                tabPrincipal.setEnabledAt(5, false);
            }
            
            // limite de crédito do usuário logado; -2 bloqueia o painel de limite na inclusão e alteração
            limiteUsuario = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("MAXLIMCRED");
            if ((super.getOperacao().equals("i") || super.getOperacao().equals("a")) && limiteUsuario.equals(-2.0)) {
                pnlLimite.setHabilitado(false);
            }
            
            if (super.getOperacao().equals("i") || super.getOperacao().equals("b")) {
                lblCodigo.setText("");
                lblNomeAbreviado.setText("");
            }
            
            if (super.getOperacao().equals("i")) {
                chkAb80nfexml.setSelected(true);
                chkAb80nfedanfe.setSelected(true);
            }
            
            if (super.getOperacao().equals("b")) {
                rdoCNPJ.setHabilitado(true);
                rdoCPF.setHabilitado(true);
                rdoOutros.setHabilitado(true);
            }

            // desabilita os textos informativos
            txtAb80cmsg1.setHabilitado(false);
            txtAb80cmsg2.setHabilitado(false);
            txtAb80cmsg3.setHabilitado(false);
            txtAb80cmsg4.setHabilitado(false);
            txtAb80fmsg1.setHabilitado(false);
            txtAb80fmsg2.setHabilitado(false);
            txtAb80fmsg3.setHabilitado(false);
            txtAb80fmsg4.setHabilitado(false);
            btnAbrir.setHabilitado(true);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao habilitar componentes.");
        }
    }
	private Spread sprAb805sC;
	private TextFieldString txtAb80cabc;
	private TextFieldDecimal txtAb80ctxcom0;
	private TextFieldDecimal txtAb80ctxcom1;
	private TextFieldDecimal txtAb80ctxcom2;
	private TextFieldDecimal txtAb80ctxcom3;
	private TextFieldDecimal txtAb80ctxcom4;
	private TextFieldDecimal txtAb80cmvda;
	private TextFieldData txtAb80cdtvda;
	private TextFieldInteger txtAb80cnfvda;
	private TextFieldDecimal txtAb80cdesctxcond;
	private TextFieldInteger txtAb80cdescdias;
	private RadioButton rdoAb80cdescDtBaseEmiss;
	private TextFieldString txtAb80cstr0;
	private TextFieldDecimal txtAb80cvlr0;
	private TextFieldString txtAb80cstr1;
	private TextFieldDecimal txtAb80cvlr1;
	private TextFieldString txtAb80cstr2;
	private TextFieldString txtAb80cstr3;
	private TextFieldString txtAb80cstr4;
	private TextFieldDecimal txtAb80cvlr4;
	private TextFieldDecimal txtAb80cvlr3;
	private TextFieldDecimal txtAb80cvlr2;
	private CheckBox chkAb80cChk0;
	private CheckBox chkAb80cChk1;
	private CheckBox chkAb80cChk2;
	private CheckBox chkAb80cChk3;
	private CheckBox chkAb80cChk4;
	private TextFieldDecimal txtAb80clcvalor;
	private TextFieldData txtAb80clcdata;
	private TextFieldData txtAb80clcvcto;
	private TextFieldString txtAb80clcobs;
	private TextFieldDecimal txtAb80cdesctxIncond;
	private TextFieldString txtAb80ccendereco;
	private TextFieldString txtAb80cccomplem;
	private TextFieldString txtAb80ccbairro;
	private TextFieldInteger txtAb80cccp;
	private TextFieldString txtAb80ccean;
	private TextFieldString txtAb80ccobs;
	private TextFieldString txtAb80ccnumero;
	private TextFieldString txtAb80ccemail;
	private TextFieldString txtAb80ceendereco;
	private TextFieldString txtAb80cecomplem;
	private TextFieldString txtAb80cebairro;
	private TextFieldInteger txtAb80cecp;
	private RadioButton rdoceCPF;

	/**
	 * Preenche os campos da tela com os dados da entidade (Aa80) e, quando
	 * existir, com os dados de Ab80 associados, incluindo as grades.
	 * 
	 * @param multitec
	 *            entidade <code>Aa80</code> a ser exibida.
	 */
	@Override
	@Custom(projeto = "Condupar")
	protected void exibirObjeto(EntidadeMultitec multitec) {

		limparCampos();

		lblCodigo.setText("");
		lblNomeAbreviado.setText("");

		Aa80 aa = (Aa80) multitec;

		txtAa80na.setValor(aa.getAa80na());
		lblNomeAbreviado.setText(aa.getAa80na());
		txtAa80nome.setValor(aa.getAa80nome());
		txtAa80nasc.setValor(aa.getAa80nasc());
		txtAa80nat.setValor(aa.getAa80nat());
		cmbAa80sexo.setSelectedByStartText(aa.getAa80sexo(), 1);
		cmbAa80ecivil.setSelectedByStartText(aa.getAa80ecivil(), 1);
		controleAa80pais.setObjetoIdTextFieldNavegacao(aa.getAa66() == null ? null : aa.getAa66().getAa66id());
		controleAa80regiao.setObjetoIdTextFieldNavegacao(aa.getAa64() == null ? null : aa.getAa64().getAa64id());
		controleAa80cep.setObjetoIdTextFieldNavegacao(
				aa.getAa62ByAa80cep() == null ? null : aa.getAa62ByAa80cep().getAa62id());
		txtAa80endereco.setValor(aa.getAa80endereco());
		txtAa80complem.setValor(aa.getAa80complem());
		txtAa80numero.setValor(aa.getAa80numero());
		txtAa80bairro.setValor(aa.getAa80bairro());
		controleAa60uf.setObjetoIdTextFieldNavegacao(aa.getAa601() == null ? null : aa.getAa601().getAa60().getAa60id());
		controleAa80municipio
				.setObjetoIdTextFieldNavegacao(aa.getAa601() == null ? null : aa.getAa601().getAa601id());
		txtAa80ddd.setValor(aa.getAa80ddd());
		txtAa80fone.setValor(aa.getAa80fone());
		txtAa80email.setValor(aa.getAa80email());
		txtAa80cp.setValor(aa.getAa80cp());
		controleAa80cepcp.setObjetoIdTextFieldNavegacao(
				aa.getAa62ByAa80cepcp() == null ? null : aa.getAa62ByAa80cepcp().getAa62id());
		txtAa80site.setValor(aa.getAa80site());
		txtAa80rg.setValor(aa.getAa80rg());
		rdoCNPJ.setSelected(aa.getAa80ti().equals(0));
		rdoCPF.setSelected(aa.getAa80ti().equals(1));
		rdoOutros.setSelected(aa.getAa80ti().equals(2));

		txtAa80ni.setValor(aa.getAa80ni());
		txtAa80cei.setValor(aa.getAa80cei());
		txtAa80ie.setValor(aa.getAa80ie());
		chkAa80contribicms.setSelected(aa.getAa80contribicms().equals(1));
		chkAa80cprb.setSelected(aa.getAa80cprb().equals(1));
		txtAa80im.setValor(aa.getAa80im());
		txtAa80suframa.setValor(aa.getAa80suframa());
		txtAa80cnae.setValor(aa.getAa80cnae());
		txtAa80ean.setValor(aa.getAa80ean());
		txtAa80nit.setValor(aa.getAa80nit());
		chkAa80spc.setSelected(aa.getAa80spc() == 1);
		txtAa80pai.setValor(aa.getAa80pai());
		txtAa80mae.setValor(aa.getAa80mae());
		txtAa80rgexped.setValor(aa.getAa80rgexped());
		txtAa80rgee.setValor(aa.getAa80rgee());
		txtAa80rgoe.setValor(aa.getAa80rgoe());
		txtAa80obs.setValor(aa.getAa80obs());
		txtAa80arqext.setValor(aa.getAa80arqext());
		txtNivel.setValor(aa.getAa80nv());

		sprEntEntrega.apagarSpread();

		Ab80 ab = ab80dao.findByUniqueKey(aa.getAa80id());
		if (ab != null) {
			try {
				txtAb80codigo.setValor(ab.getAb80codigo().length() > 0 ? ab.getAb80codigo().substring(0, 2) : null);
				txtAb80codigo1.setValor(ab.getAb80codigo().length() > 2 ? ab.getAb80codigo().substring(2, 7) : null);
				txtAb80codigo2.setValor(ab.getAb80codigo().length() > 7 ? ab.getAb80codigo().substring(7, 10) : null);
			} catch (Exception e) {
				throw new MultitecRuntimeException("Código da entidade inválido, número de dígitos incorreto.");
			}
			lblCodigo.setText(txtAb80codigo.getText() + " " + txtAb80codigo1.getText() + " " + txtAb80codigo2.getText());

			txtAb80codaux.setValor(ab.getAb80codaux());
			cmbAb80codrel.setSelectedByStartText(ab.getAb80codrel() == null ? "00" : ab.getAb80codrel(), 2);
			txtAb80dtirel.setValor(ab.getAb80dtirel());
			txtAb80dtfrel.setValor(ab.getAb80dtfrel());
			controleAb80tipo
					.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb80tipo() == null ? null : ab.getAb19ByAb80tipo().getAb19id());

			controleAb80regTrib.setObjetoIdTextFieldNavegacao(
					ab.getAb19ByAb80regtrib() == null ? null : ab.getAb19ByAb80regtrib().getAb19id());
			chkAb80b2b.setSelected(ab.getAb80b2b() == 1);
			chkAb80nfexml.setSelected(ab.getAb80nfexml() == 1);
			chkAb80nfedanfe.setSelected(ab.getAb80nfedanfe() == 1);
			txtAb80OpCartaoNfce.setValor(ab.getAb80opcartaonfce());
			txtAb80OpCartaoSat.setValor(ab.getAb80opcartaosat());
			chkAb80Cli.setSelected(ab.getAb80cli() == 1);
			chkAb80For.setSelected(ab.getAb80for() == 1);
			chkAb80Trans.setSelected(ab.getAb80trans() == 1);
			chkAb80Rep.setSelected(ab.getAb80rep() == 1);

			if (ab.getAb80di() != null) {
				chkAb80di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(ab.getAb80di()));
				chkAb80di.setSelected(true);
			} else {
				chkAb80di.setSelected(false);
				chkAb80di.setText("Inativar");
			}

			pnlCriterio.exibirRegistrosEntidades(ab.getAb803s());

			txtAb80cpvda.setValor(ab.getAb80cpvda());
			txtAb80cuvda.setValor(ab.getAb80cuvda());
			txtAb80cmvda.setValor(ab.getAb80cmvda());
			txtAb80cnfvda.setValor(ab.getAb80cnfvda());
			txtAb80cdtvda.setValor(ab.getAb80cdtvda());

			controleAb80cport
					.setObjetoIdTextFieldNavegacao(ab.getAb02ByAb80cport() == null ? null : ab.getAb02ByAb80cport().getAb02id());
			controleAb80coper
					.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb80coper() == null ? null : ab.getAb19ByAb80coper().getAb19id());

			controleAb80cpcd
					.setObjetoIdTextFieldNavegacao(ab.getAb18ByAb80cpcd() == null ? null : ab.getAb18ByAb80cpcd().getAb18id());
			controleAb80cbanco
					.setObjetoIdTextFieldNavegacao(ab.getAb45() == null ? null : ab.getAb45().getAb45id());
			controleAb80ccondpagto
					.setObjetoIdTextFieldNavegacao(ab.getAb31ByAb80ccondpagto() == null ? null
							: ab.getAb31ByAb80ccondpagto().getAb31id());
			controleAb80cviapgto
					.setObjetoIdTextFieldNavegacao(ab.getAb15ByAb80cviapgto() == null ? null
							: ab.getAb15ByAb80cviapgto().getAb15id());
			controleAb80ctabPreco
					.setObjetoIdTextFieldNavegacao(ab.getAb60ByAb80ctabpreco() == null ? null
							: ab.getAb60ByAb80ctabpreco().getAb60id());
			controleAb80cramo
					.setObjetoIdTextFieldNavegacao(
							ab.getAb19ByAb80cramo() == null ? null : ab.getAb19ByAb80cramo().getAb19id());
			controleAb80cdespacho
					.setObjetoIdTextFieldNavegacao(
							ab.getAb80ByAb80cdespacho() == null ? null : ab.getAb80ByAb80cdespacho().getAb80id());
			controleAb80credespacho
					.setObjetoIdTextFieldNavegacao(
							ab.getAb80ByAb80credespacho() == null ? null : ab.getAb80ByAb80credespacho().getAb80id());
			cmbAb80cdespFrete.setSelectedByStartText(ab.getAb80cdespfrete(), 1);
			cmbAb80cdespFreteRed.setSelectedByStartText(ab.getAb80cdespfretered(), 1);
			cmbAb80cmodFrete.setSelectedByStartText(ab.getAb80cmodfrete(), 1);
			txtAb80cabc.setValor(ab.getAb80cabc());
			cmbAb80ctitVenc.setSelectedByStartText(ab.getAb80ctitvenc(), 1);
			txtAb80cdesctxcond.setValor(ab.getAb80cdesctxcond());
			txtAb80cdescdias.setValor(ab.getAb80cdescdias());
			rdoAb80cdescDtBaseEmiss.setSelected(ab.getAb80cdescdtbase().equals(1));
			txtAb80cdesctxIncond.setValor(ab.getAb80cdesctxincond());

			controleAb80cdesctxcondvar.setObjetoIdTextFieldNavegacao(ab.getAb33()==null?null:ab.getAb33().getAb33id());


			txtAb80cmsg0.setValor(ab.getAb80cmsg0());
			cmbAb80ccod0.setSelectedByStartText(ab.getAb80ccod0(), 1);
			controleAb80cmsg1.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb80cmsg1() == null ? null : ab.getAb19ByAb80cmsg1().getAb19id());
			cmbAb80ccod1.setSelectedByStartText(ab.getAb80ccod1(), 1);
			controleAb80cmsg2.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb80cmsg2() == null ? null : ab.getAb19ByAb80cmsg2().getAb19id());
			cmbAb80ccod2.setSelectedByStartText(ab.getAb80ccod2(), 1);
			controleAb80cmsg3.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb80cmsg3() == null ? null : ab.getAb19ByAb80cmsg3().getAb19id());
			cmbAb80ccod3.setSelectedByStartText(ab.getAb80ccod3(), 1);
			controleAb80cmsg4.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb80cmsg4() == null ? null : ab.getAb19ByAb80cmsg4().getAb19id());
			cmbAb80ccod4.setSelectedByStartText(ab.getAb80ccod4(), 1);

			txtAb80cstr0.setValor(ab.getAb80cstr0());
			txtAb80cstr1.setValor(ab.getAb80cstr1());
			txtAb80cstr2.setValor(ab.getAb80cstr2());
			txtAb80cstr3.setValor(ab.getAb80cstr3());
			txtAb80cstr4.setValor(ab.getAb80cstr4());

			txtAb80cvlr0.setValor(ab.getAb80cvlr0());
			txtAb80cvlr1.setValor(ab.getAb80cvlr1());
			txtAb80cvlr2.setValor(ab.getAb80cvlr2());
			txtAb80cvlr3.setValor(ab.getAb80cvlr3());
			txtAb80cvlr4.setValor(ab.getAb80cvlr4());

			chkAb80cChk0.setSelected(ab.getAb80cchk0().equals(1));
			chkAb80cChk1.setSelected(ab.getAb80cchk1().equals(1));
			chkAb80cChk2.setSelected(ab.getAb80cchk2().equals(1));
			chkAb80cChk3.setSelected(ab.getAb80cchk3().equals(1));
			chkAb80cChk4.setSelected(ab.getAb80cchk4().equals(1));

			controleAb80crep0.setObjetoIdTextFieldNavegacao(ab.getAb80ByAb80crep0() == null ? null
					: ab.getAb80ByAb80crep0().getAb80id());
			controleAb80crep1.setObjetoIdTextFieldNavegacao(ab.getAb80ByAb80crep1() == null ? null
					: ab.getAb80ByAb80crep1().getAb80id());
			controleAb80crep2.setObjetoIdTextFieldNavegacao(ab.getAb80ByAb80crep2() == null ? null
					: ab.getAb80ByAb80crep2().getAb80id());
			controleAb80crep3.setObjetoIdTextFieldNavegacao(ab.getAb80ByAb80crep3() == null ? null
					: ab.getAb80ByAb80crep3().getAb80id());
			controleAb80crep4.setObjetoIdTextFieldNavegacao(ab.getAb80ByAb80crep4() == null ? null
					: ab.getAb80ByAb80crep4().getAb80id());

			txtAb80ctxcom0.setValor(ab.getAb80ctxcom0());
			txtAb80ctxcom1.setValor(ab.getAb80ctxcom1());
			txtAb80ctxcom2.setValor(ab.getAb80ctxcom2());
			txtAb80ctxcom3.setValor(ab.getAb80ctxcom3());
			txtAb80ctxcom4.setValor(ab.getAb80ctxcom4());

			txtAb80clcvalor.setValor(ab.getAb80clcvalor());
			txtAb80clcdata.setValor(ab.getAb80clcdata());
			txtAb80clcvcto.setValor(ab.getAb80clcvcto());
			txtAb80clcobs.setValor(ab.getAb80clcobs());

			controleAb80cccep.setObjetoIdTextFieldNavegacao(
					ab.getAa62ByAb80cccep() == null ? null : ab.getAa62ByAb80cccep().getAa62id());
			txtAb80ccendereco.setValor(ab.getAb80ccendereco());
			txtAb80cccomplem.setValor(ab.getAb80cccomplem());
			txtAb80ccnumero.setValor(ab.getAb80ccnumero());
			txtAb80ccbairro.setValor(ab.getAb80ccbairro());
			txtAb80cniautnfe0.setValor(ab.getAb80cniautnfe0());
			txtAb80cniautnfe1.setValor(ab.getAb80cniautnfe1());
			txtAb80cniautnfe2.setValor(ab.getAb80cniautnfe2());

			controleAb80ccmunicipio
					.setObjetoIdTextFieldNavegacao(ab.getAa601ByAb80ccmunicipio() == null ? null : ab
							.getAa601ByAb80ccmunicipio().getAa601id());
			controleAa60ccuf
					.setObjetoIdTextFieldNavegacao(ab.getAa601ByAb80ccmunicipio() == null ? null : ab
							.getAa601ByAb80ccmunicipio().getAa60().getAa60id());
			txtAb80cccp.setValor(ab.getAb80cccp());
			controleAb80cccepcp.setObjetoIdTextFieldNavegacao(ab.getAa62ByAb80cccepcp() == null ? null : ab
					.getAa62ByAb80cccepcp().getAa62id());
			txtAb80ccean.setValor(ab.getAb80ccean());
			txtAb80ccobs.setValor(ab.getAb80ccobs());
			txtAb80ccemail.setValor(ab.getAb80ccemail());

			controleAb80cecep.setObjetoIdTextFieldNavegacao(
					ab.getAa62ByAb80cecep() == null ? null : ab.getAa62ByAb80cecep().getAa62id());

			txtAb80ceendereco.setValor(ab.getAb80ceendereco());

			txtAb80cecomplem.setValor(ab.getAb80cecomplem());
			txtAb80cenumero.setValor(ab.getAb80cenumero());
			txtAb80cebairro.setValor(ab.getAb80cebairro());

			controleAa60ceuf
					.setObjetoIdTextFieldNavegacao(ab.getAa601ByAb80cemunicipio() == null ? null : ab
							.getAa601ByAb80cemunicipio().getAa60().getAa60id());

			controleAb80cemunicipio.setObjetoIdTextFieldNavegacao(ab.getAa601ByAb80cemunicipio() == null ? null : ab
					.getAa601ByAb80cemunicipio().getAa601id());

			txtAb80cecp.setValor(ab.getAb80cecp());

			controleAb80cecepcp.setObjetoIdTextFieldNavegacao(ab.getAa62ByAb80cecepcp() == null ? null : ab
					.getAa62ByAb80cecepcp().getAa62id());

			txtAb80ceean.setValor(ab.getAb80ceean());
			txtAb80ceobs.setValor(ab.getAb80ceobs());

			rdoceCNPJ.setSelected(ab.getAb80ceti().equals(0));
			rdoceCPF.setSelected(ab.getAb80ceti().equals(1));
			txtAb80ceni.setValor(ab.getAb80ceni());
			txtAb80ceie.setValor(ab.getAb80ceie());

			controleAb80ententrega.setObjetoIdTextFieldNavegacao(ab.getAb80ByAb80ententrega() == null ? null : ab
					.getAb80ByAb80ententrega().getAb80id());

			controleAb80eregiao.setObjetoIdTextFieldNavegacao(
					ab.getAa64() == null ? null : ab.getAa64().getAa64id());

			ListResultSet set = ab80dao.findEntidadesByIdEntEntrega(ab.getAb80id());
			if (set != null && set.size() > 0) {
				for (int i = 0; i < set.size(); i++) {
					sprEntEntrega.addRow();
					sprEntEntrega.setValueAt(set.getString(i, "ab80codigo"), i, "Entidade");
					sprEntEntrega.setValueAt(set.getString(i, "aa80na"), i, "Nome");
					sprEntEntrega.setValueAt(set.getLong(i, "ab80id"), i, "ab80id");
				}
			}

			sprAb805sC.apagarSpread();
			List list = ab805dao.findContasByTipo(ab.getAb80id(), 0);
			int i = 0;
			for (Ab805 ab1 : (List<Ab805>) list) {
				sprAb805sC.addRow();
				sprAb805sC.setValueAt(ab1.getAb805seq(), i, "Seq");
				controleAb805ctaC.setObjetoIdSpread(ab1.getAb21() == null ? null : ab1.getAb21().getAb21id(), i);
				sprAb805sC.setValueAt(ab1, i, "instancia");
				i++;
			}

			txtAb80fpcpra.setValor(ab.getAb80fpcpra());
			txtAb80fucpra.setValor(ab.getAb80fucpra());
			txtAb80fmcpra.setValor(ab.getAb80fmcpra());
			txtAb80fnfcpra.setValor(ab.getAb80fnfcpra());
			txtAb80fdtcpra.setValor(ab.getAb80fdtcpra());

			controleAb80fport
					.setObjetoIdTextFieldNavegacao(ab.getAb02ByAb80fport() == null ? null : ab.getAb02ByAb80fport().getAb02id());
			controleAb80foper
					.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb80foper() == null ? null : ab.getAb19ByAb80foper().getAb19id());
			controleAb80fpcd
					.setObjetoIdTextFieldNavegacao(ab.getAb18ByAb80fpcd() == null ? null : ab.getAb18ByAb80fpcd().getAb18id());
			controleAb80fcondpagto
					.setObjetoIdTextFieldNavegacao(ab.getAb31ByAb80fcondpagto() == null ? null
							: ab.getAb31ByAb80fcondpagto().getAb31id());
			controleAb80ftabPreco
					.setObjetoIdTextFieldNavegacao(ab.getAb60ByAb80ftabpreco() == null ? null
							: ab.getAb60ByAb80ftabpreco().getAb60id());
			controleAb80fviapgto
					.setObjetoIdTextFieldNavegacao(ab.getAb15ByAb80fviapgto() == null ? null
							: ab.getAb15ByAb80fviapgto().getAb15id());
			controleAb80framo
					.setObjetoIdTextFieldNavegacao(
							ab.getAb19ByAb80framo() == null ? null : ab.getAb19ByAb80framo().getAb19id());
			controleAb80fdespacho
					.setObjetoIdTextFieldNavegacao(
							ab.getAb80ByAb80fdespacho() == null ? null : ab.getAb80ByAb80fdespacho().getAb80id());
			controleAb80fredespacho
					.setObjetoIdTextFieldNavegacao(
							ab.getAb80ByAb80fredespacho() == null ? null : ab.getAb80ByAb80fredespacho().getAb80id());
			cmbAb80fdespFrete.setSelectedByStartText(ab.getAb80fdespfrete(), 1);
			cmbAb80fmodFrete.setSelectedByStartText(ab.getAb80fmodfrete(), 1);
			cmbAb80frural.setSelectedByStartText(ab.getAb80frural(), 1);
			txtAb80fabc.setValor(ab.getAb80fabc());
			chkAb80fusersam.setSelected(ab.getAb80fusersam().equals(1));
			cmbAb80fempreita.setSelectedByStartText(ab.getAb80fempreita(), 1);
			txtAb80fcno.setValor(ab.getAb80fcno());

			txtAb80fdescTxCond.setValor(ab.getAb80fdesctxcond());
			txtAb80fdescdias.setValor(ab.getAb80fdescdias());
			rdoAb80fdescDtBaseEmiss.setSelectDefault(ab.getAb80fdescdtbase().equals(1));

			txtAb80fmsg0.setValor(ab.getAb80fmsg0());
			cmbAb80fcod0.setSelectedByStartText(ab.getAb80fcod0(), 1);
			controleAb80fmsg1.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb80fmsg1() == null ? null : ab.getAb19ByAb80fmsg1().getAb19id());
			cmbAb80fcod1.setSelectedByStartText(ab.getAb80fcod1(), 1);
			controleAb80fmsg2.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb80fmsg2() == null ? null : ab.getAb19ByAb80fmsg2().getAb19id());
			cmbAb80fcod2.setSelectedByStartText(ab.getAb80fcod2(), 1);
			controleAb80fmsg3.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb80fmsg3() == null ? null : ab.getAb19ByAb80fmsg3().getAb19id());
			cmbAb80fcod3.setSelectedByStartText(ab.getAb80fcod3(), 1);
			controleAb80fmsg4.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb80fmsg4() == null ? null : ab.getAb19ByAb80fmsg4().getAb19id());
			cmbAb80fcod4.setSelectedByStartText(ab.getAb80fcod4(), 1);

			txtAb80fstr0.setValor(ab.getAb80fstr0());
			txtAb80fstr1.setValor(ab.getAb80fstr1());
			txtAb80fstr2.setValor(ab.getAb80fstr2());
			txtAb80fstr3.setValor(ab.getAb80fstr3());
			txtAb80fstr4.setValor(ab.getAb80fstr4());

			txtAb80fvlr0.setValor(ab.getAb80fvlr0());
			txtAb80fvlr1.setValor(ab.getAb80fvlr1());
			txtAb80fvlr2.setValor(ab.getAb80fvlr2());
			txtAb80fvlr3.setValor(ab.getAb80fvlr3());
			txtAb80fvlr4.setValor(ab.getAb80fvlr4());

			chkAb80fChk0.setSelected(ab.getAb80fchk0().equals(1));
			chkAb80fChk1.setSelected(ab.getAb80fchk1().equals(1));
			chkAb80fChk2.setSelected(ab.getAb80fchk2().equals(1));
			chkAb80fChk3.setSelected(ab.getAb80fchk3().equals(1));
			chkAb80fChk4.setSelected(ab.getAb80fchk4().equals(1));

			txtAb80fccbanco.setValor(ab.getAb80fccbanco());
			txtAb80fccag.setValor(ab.getAb80fccag());
			txtAb80fccdigag.setValor(ab.getAb80fccdigag());
			txtAb80fcccta.setValor(ab.getAb80fcccta());
			txtAb80fccdigcta.setValor(ab.getAb80fccdigcta());

			sprAb805sF.apagarSpread();
			List list1 = ab805dao.findContasByTipo(ab.getAb80id(), 1);
			int i1 = 0;
			for (Ab805 ab1 : (List<Ab805>) list1) {
				sprAb805sF.addRow();
				sprAb805sF.setValueAt(ab1.getAb805seq(), i1, "Seq");
				controleAb805ctaF.setObjetoIdSpread(ab1.getAb21() == null ? null : ab1.getAb21().getAb21id(), i1);
				sprAb805sF.setValueAt(ab1, i1, "instancia");
				i1++;
			}

			txtAb80tstr0.setValor(ab.getAb80tstr0());
			txtAb80tstr1.setValor(ab.getAb80tstr1());
			txtAb80tvlr0.setValor(ab.getAb80tvlr0());
			txtAb80tvlr1.setValor(ab.getAb80tvlr1());
			controleAb80tfcf
					.setObjetoIdTextFieldNavegacao(ab.getAb041ByAb80tfcf() == null ? null : ab.getAb041ByAb80tfcf().getAb041id());

			sprAb805sT.apagarSpread();
			List list2 = ab805dao.findContasByTipo(ab.getAb80id(), 2);
			int i2 = 0;
			for (Ab805 ab1 : (List<Ab805>) list2) {
				sprAb805sT.addRow();
				sprAb805sT.setValueAt(ab1.getAb805seq(), i2, "Seq");
				controleAb805ctaT.setObjetoIdSpread(ab1.getAb21() == null ? null : ab1.getAb21().getAb21id(), i2);
				sprAb805sT.setValueAt(ab1, i2, "instancia");
				i2++;
			}

			txtAb80rstr0.setValor(ab.getAb80rstr0());
			txtAb80rstr1.setValor(ab.getAb80rstr1());
			txtAb80rvlr0.setValor(ab.getAb80rvlr0());
			txtAb80rvlr1.setValor(ab.getAb80rvlr1());
			controleAb80rsup
					.setObjetoIdTextFieldNavegacao(ab.getAb80ByAb80rsup() == null ? null : ab.getAb80ByAb80rsup()
							.getAb80id());
			controleAb80ruser
					.setObjetoIdTextFieldNavegacao(ab.getAa30ByAb80ruser() == null ? null : ab.getAa30ByAb80ruser()
							.getAa30id());
			txtAb80rdepir.setValor(ab.getAb80rdepir());
			txtAb80rscctxcom.setValor(ab.getAb80rscctxcom());
			controleAb80rsccfbc
					.setObjetoIdTextFieldNavegacao(ab.getAb041ByAb80rsccfbc() == null ? null : ab.getAb041ByAb80rsccfbc()
							.getAb041id());
			controleAb80rsccfdoc
					.setObjetoIdTextFieldNavegacao(ab.getAb041ByAb80rsccfdoc() == null ? null : ab
							.getAb041ByAb80rsccfdoc().getAb041id());
			chkAb80rsccscf.setSelected(ab.getAb80rsccscf() == 1);
			chkAb80rsccsgc.setSelected(ab.getAb80rsccsgc() == 1);
			txtAb80rsccmsg.setText(ab.getAb80rsccmsg());
			rdoAb80rsccpv0.setSelected(ab.getAb80rsccpv() == 0);
			rdoAb80rsccpv1.setSelected(ab.getAb80rsccpv() == 1);
			cmbAb80rscclcto.setSelectedByStartText(ab.getAb80rscclcto(), 1);
			cmbAb80rsccdtcred.setSelectedByStartText(ab.getAb80rsccdtcred(), 1);

			sprAb805sR.apagarSpread();
			List list3 = ab805dao.findContasByTipo(ab.getAb80id(), 3);
			int i3 = 0;
			for (Ab805 ab1 : (List<Ab805>) list3) {
				sprAb805sR.addRow();
				sprAb805sR.setValueAt(ab1.getAb805seq(), i3, "Seq");
				controleAb805ctaR.setObjetoIdSpread(ab1.getAb21() == null ? null : ab1.getAb21().getAb21id(), i3);
				sprAb805sR.setValueAt(ab1, i3, "instancia");
				i3++;
			}

			sprAb801s.apagarSpread();
			TreeSet set1 = new TreeSet<Ab801>(new Comparator<Ab801>() {
				@Override
				public int compare(Ab801 ab, Ab801 ab1) {
					return ab.getAb801id().compareTo(ab1.getAb801id());
				}

			});
			set1.addAll(ab.getAb801s());
			int i4 = 0;
			for (Ab801 ab1 : (TreeSet<Ab801>) set1) {
				if (ab1 == null)
					continue;
				sprAb801s.addRow();
				controleAb801cr.setObjetoIdSpread(ab1.getAb19ByAb801cr() == null ? null : ab1.getAb19ByAb801cr()
						.getAb19id(), i4);
				controleAb801cl.setObjetoIdSpread(ab1.getAb19ByAb801cl() == null ? null : ab1.getAb19ByAb801cl()
						.getAb19id(), i4);
				sprAb801s.setValueAt(mapNomeByCpo.get(ab1.getAb801campovlr()), i4, "Campo Valor");

				sprAb801s.setValueAt(ab1, i4, "instancia");
				i4++;
			}

			sprAb802s.apagarSpread();
			int i5 = 0;
			for (Ab802 ab1 : (Set<Ab802>) (Set) ab.getAb802s()) {
				if (ab1 == null)
					continue;
				sprAb802s.addRow();
				sprAb802s.setValueAt(ab1.getAb802ddi(), i5, "DDI");
				sprAb802s.setValueAt(ab1.getAb802ddd(), i5, "DDD");
				sprAb802s.setValueAt(ab1.getAb802fone(), i5, "Telefone");
				sprAb802s.setValueAt(ab1.getAb802ramal(), i5, "Ramal");
				sprAb802s.setValueAt(ab1.getAb802nome(), i5, "Nome");
				sprAb802s.setValueAt(ab1.getAb802data(), i5, "Data");
				sprAb802s.setValueAt(ab1.getAb802email(), i5, "E-mail");
				sprAb802s.setValueAt(ab1.getAb802obs(), i5, "Observação");
				controleAb802clas
						.setObjetoIdSpread(ab1.getAb19() == null ? null : ab1.getAb19().getAb19id(), i5);
				sprAb802s.setValueAt(ab1, i5, "Instancia");

				i5++;
			}

			sprAb804s.apagarSpread();
			int i6 = 0;
			for (Ab804 ab1 : (Set<Ab804>) (Set) ab.getAb804s()) {
				if (ab1 == null)
					continue;
				sprAb804s.addRow();

				controleAb804veiculo
						.setObjetoIdSpread(ab1.getAa85() == null ? null : ab1.getAa85().getAa85id(), i6);

				sprAb804s.setValueAt(ab1, i6, "Instancia");

				i6++;
			}

			sprAb806s.apagarSpread();
			TreeSet set2 = new TreeSet<Ab806>(new Comparator<Ab806>() {
				@Override
				public int compare(Ab806 ab, Ab806 ab1) {
					return ab.getAb806local().compareTo(ab1.getAb806local());
				}
			});
			set2.addAll(ab.getAb806s());
			int i7 = 0;
			for (Ab806 ab1 : (TreeSet<Ab806>) set2) {
				if (ab1 == null)
					continue;
				sprAb806s.addRow();
				sprAb806s.setValueAt(ab1.getAb806local(), i7, "Nome do Local");
				sprAb806s.setValueAt(ab1.getAb806endereco(), i7, "Endereço");
				sprAb806s.setValueAt(ab1.getAb806complem(), i7, "Complemento");
				sprAb806s.setValueAt(ab1.getAb806numero(), i7, "Número");
				sprAb806s.setValueAt(ab1.getAb806bairro(), i7, "Bairro");
				Aa601 aa601 = ab1.getAa601();
				if (aa601 != null) {
					controleAb806uf.setObjetoIdSpread(aa601.getAa60().getAa60id(), i7);
					controleAb806municipio.setObjetoIdSpread(aa601.getAa601id(), i7);
				} else {
					controleAb806uf.setObjetoIdSpread(null, i7);
					controleAb806municipio.setObjetoIdSpread(null, i7);
				}

				controleAb806cep.setObjetoIdSpread(ab1.getAa62() == null ? null : ab1.getAa62().getAa62id(), i7);

				sprAb806s.setValueAt(ab1, i7, "Instancia");

				i7++;
			}

		}
	}
    private TextFieldNavegacao nvgAb80ccmunicipio;
    private TextFieldNavegacao nvgAb80cemunicipio;
    private TextFieldString txtAb80ceni;
    private Spread sprAb805sF;

    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        StringBuffer buffer = new StringBuffer("");
        for (int i = 0; i < arrayTxtCodigo.length; i++) {
            buffer.append(arrayTxtCodigo[i].getText().trim());
        }

        if (txtAa80na.getValorString() != null
                && (txtAa80na.getValorString().contains("\\") ||
                    txtAa80na.getValorString().contains("'") ||
                    txtAa80na.getValorString().contains("\""))) {
            throw new ValidacaoCadastroException(
                "Nome abreviado não deve conter caracteres como \\ ' ou \".", "aa80na");
        }

        if (txtAa80nome.getValorString() != null &&
        	txtAa80nome.getValorString().length() > 0 && (
	            txtAa80nome.getValorString().contains("\\") ||
	            txtAa80nome.getValorString().contains("'") ||
	            txtAa80nome.getValorString().contains("\""))) {
            throw new ValidacaoCadastroException(
                    "Nome completo não deve conter caracteres como \\ ' ou \".", "aa80nome");
        }

        if (txtAa80ni.getValorString() == null) {
            throw new ValidacaoCadastroException(
                "Necessário informar o número de inscrição: CPF, CNPJ ou Outros.", "aa80ni");
        }

        Validacoes validacoes = new Validacoes();
        if (!rdoOutros.isSelected() && txtAa80ni.getValorString() != null &&
        	txtAa80ni.getValorString().length() > 0 ) {
            String s = StringUtils.filtrarNumeros(txtAa80ni.getValorString());
            if (rdoCPF.isSelected()) {
                if (s.length() != 11) {
                    throw new ValidacaoCadastroException("CPF com quantidade de dígitos incorreto.",
                        "aa80ni");
                } else if (!validacoes.validaCPF(s)) {
                    throw new ValidacaoCadastroException("CPF inválido.", "aa80ni");
                }
            } else {
                if (s.length() != 14) {
                    throw new ValidacaoCadastroException("CNPJ com quantidade de dígitos incorreto.",
                        "aa80ni");
                } else if (!validacoes.validaCNPJ(s)) {
                    throw new ValidacaoCadastroException("CNPJ inválido.", "aa80ni");
                }
            }
        }

        if (controleAa80municipio.getObjeto() == null && nvgAa80municipio.getValorString() != null) {
            throw new ValidacaoCadastroException("O município não pertence ao estado informado.",
                "aa80municipio");
        }

        if (txtAa80arqext.getValorString() != null && txtAa80arqext.getValorString().length() > 0) {

            String valorString = txtAa80arqext.getValorString();
            File arquivo = new File(valorString);
            if (!arquivo.exists()) {
                throw new ValidacaoCadastroException("Arquivo " + valorString + " inexistente.",
                    "aa80arqExt");
            }
        }

        if (buffer.length() > 0) {
            if (super.getOperacao().equals("a")) {
                int length = buffer.length();
                if (length != buffer.length()) {
                    if (txtAb80codigo.getText().trim().length() < 2) {
                        txtAb80codigo.requestFocus();
                    } else if (txtAb80codigo1.getText().trim().length() < 5) {
                        txtAb80codigo1.requestFocus();
                    } else if (txtAb80codigo2.getText().trim().length() < 3) {
                        txtAb80codigo2.requestFocus();
                    }
                    throw new ValidacaoCadastroException(
                        "Número de dígitos do código deve ser igual a " + length + ".");
                }
            }

            if (buffer.length() == 2 || buffer.length() == 10) {
                if ((txtAb80codigo.getText().trim().length() != 2 ||
                    txtAb80codigo1.getText().trim().length() != 0 ||
                    txtAb80codigo2.getText().trim().length() != 0)
                    &&
                    (txtAb80codigo.getText().trim().length() != 2 ||
                    txtAb80codigo1.getText().trim().length() != 5 ||
                    txtAb80codigo2.getText().trim().length() != 0)
                    &&
                    (txtAb80codigo.getText().trim().length() != 2 ||
                    txtAb80codigo1.getText().trim().length() != 5 ||
                    txtAb80codigo2.getText().trim().length() != 3)) {
                    // As partes do código devem ter 2, 2+5 ou 2+5+3 dígitos, sem lacunas.
                    throw new ValidacaoCadastroException("Código possui espaço(s).", "ab80codigo");
                }

                Aa80 registro = (Aa80) super.getRegistro();
                Ab80 ab = ab80dao
                    .findByUniqueKey(registro == null ? null : registro
                        .getAa80id());

                if (ab80dao.jaExisteCodigo(buffer.toString(),
                    (ab == null ? null : ab.getAb80id()))) {
                    throw new ValidacaoCadastroException(
                        "Este código já está sendo utilizado.", "ab80codigo");
                }

                if (chkAb80Cli.isSelected()) {
                    if (!limiteUsuario.equals(-2.0)) {
                    	ab80bo.validarLimiteCredito(ab, super.getOperacao().equals("i"),
                            txtAb80clcvalor.getValorDecimal(), txtAb80clcvcto.getValorDate());
                    }

                    if (txtAa80endereco.getValorString() != null && chkAb80Cli.isSelected()) {
                        if (txtAb80ceendereco.getValorString() == null) {
                        	btnCopiarEntregaActionPerformed(null);
                        }
                        if (txtAb80ccendereco.getValorString() == null) {
                        	btnCopiarCobrancaActionPerformed(null);
                        }
                    }

                    if (txtAb80ceni.getValorString() != null) {
                        String s = StringUtils.filtrarNumeros(txtAb80ceni.getValorString());
                        if (rdoceCPF.isSelected()) {
                            if (s.length() != 11) {
                                throw new ValidacaoCadastroException("CPF deve conter 11 dígitos.",
                                    "Ab80ceni");
                            } else if (!validacoes.validaCPF(s)) {
                                throw new ValidacaoCadastroException("CPF inválido.", "Ab80ceni");
                            }
                        } else {
                            if (s.length() != 14) {
                                throw new ValidacaoCadastroException("CNPJ deve conter 14 dígitos.",
                                    "Ab80ceni");
                            } else if (!validacoes.validaCNPJ(s)) {
                                throw new ValidacaoCadastroException("CNPJ inválido.", "Ab80ceni");
                            }
                        }
                    }

                    if (controleAb80ccmunicipio.getObjeto() == null && nvgAb80ccmunicipio.getValorString() != null) {
                        throw new ValidacaoCadastroException("O município de cobrança do cliente não pertence ao estado informado.",
                            "ab80ccmunicipio");
                    }

                    if (controleAb80cemunicipio.getObjeto() == null && nvgAb80cemunicipio.getValorString() != null) {
                        throw new ValidacaoCadastroException("O município de entrega do cliente não pertence ao estado informado.",
                            "ab80cemunicipio");
                    }

                    Set set = new HashSet();
                    for (int i = 0; i < sprAb805sC.getRowCount(); i++) {
                        Integer valorInteger = sprAb805sC.getValorInteger(i, "Seq");
                        if (valorInteger.intValue() == 0) {
                            sprAb805sC.editarCelula(i, "Seq");
                            throw new ValidacaoSpreadException("A sequência deve ser maior que zero.",
                                sprAb805sC, i, "Seq");
                        } else if (set.contains(valorInteger)) {
                            throw new ValidacaoSpreadException("A sequência " + valorInteger +
                                " consta em mais de uma conta contábil do cliente.",
                                sprAb805sC, i, "Seq");
                        }
                        set.add(valorInteger);
                        Ab21 objetoInSpread = (Ab21) controleAb805ctaC.getObjetoInSpread(i);
                        if (objetoInSpread == null) {
                            throw new ValidacaoSpreadException(
                                "Não foi informada a conta contábil do cliente.", sprAb805sC, i,
                                "Código");
                        } else if (objetoInSpread.getAb21codigo().length() < 11) {
                            throw new ValidacaoSpreadException(
                                "A conta contábil do cliente não pode ser grupo.", sprAb805sC, i,
                                    "Código");
                        }
                    }
                }

                if (chkAb80Rep.isSelected()) {
                    Set set = new HashSet();
                    for (int i = 0; i < sprAb805sR.getRowCount(); i++) {
                        Integer valorInteger = sprAb805sR.getValorInteger(i, "Seq");
                        if (set.contains(valorInteger)) {
                            throw new ValidacaoSpreadException("A sequência " + valorInteger
                                + " consta em mais de uma conta contábil do representante.",
                                sprAb805sR, i, "Seq");
                        }
                        set.add(valorInteger);
                        Ab21 objetoInSpread = (Ab21) controleAb805ctaR.getObjetoInSpread(i);
                        if (objetoInSpread == null) {
                            throw new ValidacaoSpreadException(
                                "Não foi informada a conta contábil do representante.", sprAb805sR,
                                    i, "Código");
                        } else if (objetoInSpread.getAb21codigo().length() < 11) {
                            throw new ValidacaoSpreadException(
                                "A conta contábil do representante não pode ser grupo.", sprAb805sR,
                                    i, "Código");
                        }
                    }

                    if ((cmbAb80rscclcto.getStartNumber(1).equals(1) || cmbAb80rscclcto.getStartNumber(1).equals(2))
                        && !cmbAb80rsccdtcred.getStartNumber(1).equals(0)
                        && !cmbAb80rsccdtcred.getStartNumber(1).equals(1)) {
                        throw new ValidacaoCadastroException("O lançamento da comissão será feito "
                            + "por documento, portanto a data de crédito não pode ser por "
                            + "vencimento.");
                    }
                }

                if (chkAb80For.isSelected()) {
                    Set set = new HashSet();
                    for (int i = 0; i < sprAb805sF.getRowCount(); i++) {
                        Integer valorInteger = sprAb805sF.getValorInteger(i, "Seq");
                        if (set.contains(valorInteger)) {
                            throw new ValidacaoSpreadException("A sequência " + valorInteger
                                + " consta em mais de uma conta contábil do fornecedor.",
                                sprAb805sF, i, "Seq");
                        }
                        set.add(valorInteger);
                        Ab21 objetoInSpread = (Ab21) controleAb805ctaF.getObjetoInSpread(i);
                        if (objetoInSpread == null) {
                            throw new ValidacaoSpreadException(
                                "Não foi informada a conta contábil do fornecedor.",
                                sprAb805sF, i, "Código");
                        } else if (objetoInSpread.getAb21codigo().length() < 11) {
                            throw new ValidacaoSpreadException(
                                "A conta contábil do fornecedor não pode ser grupo.",
                                sprAb805sF, i, "Código");
                        }
                    }
                }

                if (chkAb80Trans.isSelected()) {
                    Set set = new HashSet();
                    for (int i = 0; i < sprAb805sT.getRowCount(); i++) {
                        Integer valorInteger = sprAb805sT.getValorInteger(i, "Seq");
                        if (set.contains(valorInteger)) {
                            throw new ValidacaoSpreadException("A sequência " + valorInteger
                                + " consta em mais de uma conta contábil da transportadora.",
                                sprAb805sT, i, "Seq");
                        }
                        set.add(valorInteger);
                        Ab21 objetoInSpread = (Ab21) controleAb805ctaT.getObjetoInSpread(i);
                        if (objetoInSpread == null) {
                            throw new ValidacaoSpreadException(
                                "Não foi informada a conta contábil da transportadora.",
                                sprAb805sT, i, "Código");
                        } else if (objetoInSpread.getAb21codigo().length() < 11) {
                            throw new ValidacaoSpreadException(
                                "A conta contábil da transportadora não pode ser grupo.",
                                sprAb805sT, i, "Código");
                        }
                    }
                }

                if (sprAb801s.getRowCount() > 0) {
                    Set set = new HashSet();
                    for (int i = 0; i < sprAb801s.getRowCount(); i++) {
                        if (controleAb801cr.getObjetoInSpread(i) == null) {
                            throw new ValidacaoSpreadException(
                                "Há informe de rendimento sem o código de retenção.", sprAb801s, i,
                                "C. R.");
                        } else if (controleAb801cl.getObjetoInSpread(i) == null) {
                            throw new ValidacaoSpreadException(
                                "Há informe de rendimento sem o código de lançamento.", sprAb801s, i,
                                "C. L.");
                        }

                        String s = sprAb801s.getValorString(i, "C. R.") + "/"
                            + sprAb801s.getValorString(i, "C. L.") + "/"
                            + mapCpoByNome.get(sprAb801s.getValorString(i, "Campo Valor"));

                        if (set != null && set.contains(s)) {
                            throw new ValidacaoSpreadException(
                                "Existem código de lançamentos e campo de valor repetidos.",
                                sprAb801s, i, "C. R.");
                        }
                        set.add(s);
                    }
                }
            } else {
                txtAb80codigo.requestFocus();
                throw new ValidacaoCadastroException(
                    "Código da entidade inválido, número de dígitos incorreto.", "ab80codigo");
            }
        }
    }

    @Override
    protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException{

        Aa80 aa = ((Aa80)multitec);
        aa.setAa80na(txtAa80na.getValorString());
        aa.setAa80nome(txtAa80nome.getValorString());
        aa.setAa80nasc(txtAa80nasc.getValorDate());
        aa.setAa80nat(txtAa80nat.getValorString());
        aa.setAa80sexo(cmbAa80sexo.getStartNumber(1));
        aa.setAa80ecivil(cmbAa80ecivil.getStartNumber(1));
        aa.setAa66((Aa66)controleAa80pais.getObjeto());
        aa.setAa64((Aa64)controleAa80regiao.getObjeto());
        aa.setAa62ByAa80cep((Aa62)controleAa80cep.getObjeto());
        aa.setAa80endereco(txtAa80endereco.getValorString());
        aa.setAa80complem(txtAa80complem.getValorString());
        aa.setAa80numero(txtAa80numero.getValorString());
        aa.setAa80bairro(txtAa80bairro.getValorString());
        aa.setAa601((Aa601)controleAa80municipio.getObjeto());
        aa.setAa80ddd(txtAa80ddd.getValorString());
        aa.setAa80fone(txtAa80fone.getValorString());
        aa.setAa80email(txtAa80email.getValorString());
        aa.setAa80cp(txtAa80cp.getValorInteger());
        aa.setAa62ByAa80cepcp((Aa62)controleAa80cepcp.getObjeto());
        aa.setAa80site(txtAa80site.getValorString());
        
        aa.setAa80rg(txtAa80rg.getValorString());
        aa.setAa80ti((rdoCNPJ.isSelected()? 0 : rdoCPF.isSelected()? 1 : 2));
        aa.setAa80ni(txtAa80ni.getValorString());
        aa.setAa80cei(txtAa80cei.getValorString());
        aa.setAa80ie(txtAa80ie.getValorString());
        aa.setAa80contribicms((chkAa80contribicms.isSelected()? 1 : 0));
        aa.setAa80cprb((chkAa80cprb.isSelected()? 1 : 0));
        aa.setAa80im(txtAa80im.getValorString());
        aa.setAa80suframa(txtAa80suframa.getValorString());
        aa.setAa80cnae(txtAa80cnae.getValorString());
        aa.setAa80ean(txtAa80ean.getValorString());
        aa.setAa80nit(txtAa80nit.getValorString());
        aa.setAa80spc((chkAa80spc.isSelected()? 1 : 0));
        aa.setAa80pai(txtAa80pai.getValorString());
        aa.setAa80mae(txtAa80mae.getValorString());
        aa.setAa80rgexped(txtAa80rgexped.getValorDate());
        aa.setAa80rgee(txtAa80rgee.getValorString());
        aa.setAa80rgoe(txtAa80rgoe.getValorString());
        aa.setAa80obs(txtAa80obs.getValorString());
        aa.setAa80arqext(txtAa80arqext.getValorString());
        aa.setAa80du(super.getDataUsrUltimaAlteracao());
        aa.setAa80nv(txtNivel.getValorInteger());
       
        //Se está alterando, conferir quais campos principais mudaram e passá-los a comporAa802
        if (super.getOperacao().equals("a"))
        {
            super.setMensagem("Salvando alterações efetuadas.");
            Aa80 aa1 = aa80dao.get(aa.getAa80id());
            //Conferir se campo Nome mudou
            if(aa1.getAa80nome() != null){
                if( !(aa1.getAa80nome().equalsIgnoreCase(aa.getAa80nome())) )
                    comporAa802(aa, "aa80nome",aa1.getAa80nome());
            }else if(aa.getAa80nome() != null){
                comporAa802(aa, "aa80nome","");
            }
            //Conferir se campo País mudou
            if(aa1.getAa66() != null){
                if( !(aa1.getAa66().equals(aa.getAa66())) )
                    comporAa802(aa, "aa80pais",(aa1.getAa66() == null ? null : aa1.getAa66().getAa66nome()));
            }else if(aa.getAa66() != null){
                comporAa802(aa, "aa80pais","");
            }
                

            //Conferir se campo TI mudou
            if( !(aa1.getAa80ti().equals(aa.getAa80ti())) )
                comporAa802(aa, "aa80ti",aa1.getAa80ti().toString());
            
            //Conferir se campo NI mudou
            if(aa1.getAa80ni() != null){
                if( !(aa1.getAa80ni().equalsIgnoreCase(aa.getAa80ni())) )
                    comporAa802(aa, "aa80ni",aa1.getAa80ni());
            }else if(aa.getAa80ni() != null){
                comporAa802(aa, "aa80ni","");
            }
            
            //Conferir se campo IE mudou
            if(aa1.getAa80ie() != null){
                if( !(aa1.getAa80ie().equalsIgnoreCase(aa.getAa80ie())) )
                    comporAa802(aa, "aa80ie",aa1.getAa80ie());
            }else if(aa.getAa80ie() != null){
                comporAa802(aa, "aa80ie","");
            }
            
            //Conferir se campo Municipio mudou
            if(aa1.getAa601() != null){
                if( !(aa1.getAa601().equals(aa.getAa601())) )
                    comporAa802(aa, "aa80municipio",(aa1.getAa601() == null ? null : aa1.getAa601().getAa601nome()));
            }else if(aa.getAa601() != null){
                comporAa802(aa, "aa80municipio","");
            }            
            
            //Conferir se campo Municipio (codigo IBGE) mudou
            if(aa1.getAa601() != null){
                if( !(aa1.getAa601().equals(aa.getAa601())) )
                    comporAa802(aa, "aa601codibge",aa1.getAa601().getAa601codibge());
            }else if(aa.getAa601() != null){
                comporAa802(aa, "aa601codibge","");
            }            

            //Conferir se campo Suframa mudou
            if(aa1.getAa80suframa() != null){
                if( !(aa1.getAa80suframa().equalsIgnoreCase(aa.getAa80suframa())) )
                    comporAa802(aa, "aa80suframa",aa1.getAa80suframa());
            }else if(aa.getAa80suframa() != null){
                comporAa802(aa, "aa80suframa","");
            }
            
            //Conferir se campo Endereço mudou
            if(aa1.getAa80endereco() != null){
                if( !(aa1.getAa80endereco().equalsIgnoreCase(aa.getAa80endereco())) )
                    comporAa802(aa, "aa80endereco",aa1.getAa80endereco());
            }else if(aa.getAa80endereco() != null){
                comporAa802(aa, "aa80endereco","");
            }
                
            //Conferir se campo Número mudou
            if(aa1.getAa80numero() != null){
                if( !(aa1.getAa80numero().equalsIgnoreCase(aa.getAa80numero())) )
                    comporAa802(aa, "aa80numero",aa1.getAa80numero());
            }else if(aa.getAa80numero() != null){
                comporAa802(aa, "aa80numero","");
            }
            
            //Conferir se campo Complemento mudou
            if(aa1.getAa80complem() != null){
                if( !(aa1.getAa80complem().equalsIgnoreCase(aa.getAa80complem())) )
                    comporAa802(aa, "aa80complem",aa1.getAa80complem());
            }else if(aa.getAa80complem() != null){
                comporAa802(aa, "aa80complem","");
            }

            //Conferir se campo Bairro mudou
            if(aa1.getAa80bairro() != null){
                if( !(aa1.getAa80bairro().equalsIgnoreCase(aa.getAa80bairro())) )
                    comporAa802(aa, "aa80bairro",aa1.getAa80bairro());
            }else if(aa.getAa80bairro() != null){
                comporAa802(aa, "aa80bairro","");
            }
            
        }
    }

    @Override
    protected void executaAlterar() {
        super.executaAlterar();
        Aa80 registro = (Aa80)super.getRegistro();
        //Se não existir na ab80 do usuario, mas existir lá sem dono de registro
        if(ab80dao.findByUniqueKey(registro.getAa80id()) == null    && 
           ab80dao.findByUniqueKeySemDN(registro.getAa80id()) != null)
        {
            Mensagem.exibirMensagem("Entidade já existe com acesso restrito ao usuário logado (Dono de Registro)", TipoMensagem.WARNING);
            chkAb80Cli.setEnabled(false);
            chkAb80For.setEnabled(false);
            chkAb80Trans.setEnabled(false);
            chkAb80Rep.setEnabled(false);
        } 
        
    }

    @Override
    protected void limparCampos() {
        super.limparCampos();
        chkAb80di.setText("Inativar");
    }

	@Override
	@Custom(projeto = "Condupar")
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {

		Aa80 aa;

		if (getOperacao().equals("i")) {
			aa = new Aa80();
		} else {
			aa = (Aa80) super.getRegistro();
		}

		comporObjeto(aa);

		aa80dao.saveOrUpdate(aa);

		String s = txtAb80codigo.getText() + txtAb80codigo1.getText() + txtAb80codigo2.getText();

		if (s.length() > 0) {
			Ab80 ab = ab80dao.findByUniqueKey(aa.getAa80id());

			if (ab == null) {
				ab = new Ab80();
				ab.setAa30ByAb80dn(getVariaveisDoSistema().getUsuarioLogado());
			}

			ab.setAa80(aa);
			ab.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab.getNomeEmpCentralizadora()));

			ab.setAb80codigo(s);
			ab.setAb80codaux(txtAb80codaux.getValorString());
			ab.setAb80codrel(cmbAb80codrel.getSelectedItem().toString().substring(0, 2));
			ab.setAb80dtirel(txtAb80dtirel.getValorDate());
			ab.setAb80dtfrel(txtAb80dtfrel.getValorDate());

			ab.setAb19ByAb80tipo((Ab19) controleAb80tipo.getObjeto());
			ab.setAb19ByAb80regtrib((Ab19) controleAb80regTrib.getObjeto());

			ab.setAb80b2b(chkAb80b2b.isSelected() ? 1 : 0);
			ab.setAb80nfexml(chkAb80nfexml.isSelected() ? 1 : 0);
			ab.setAb80nfedanfe(chkAb80nfedanfe.isSelected() ? 1 : 0);
			ab.setAb80opcartaonfce(txtAb80OpCartaoNfce.getValorString());
			ab.setAb80opcartaosat(txtAb80OpCartaoSat.getValorInteger());

			ab.setAb80cli(chkAb80Cli.isSelected() ? 1 : 0);
			ab.setAb80for(chkAb80For.isSelected() ? 1 : 0);
			ab.setAb80trans(chkAb80Trans.isSelected() ? 1 : 0);
			ab.setAb80rep(chkAb80Rep.isSelected() ? 1 : 0);

			if (!super.getOperacao().equals("i") && chkAb80di.isSelected()) {
				if (ab.getAb80di() == null) {
					ab.setAb80di(new Date());
				}
			} else {
				ab.setAb80di(null);
			}

			ab.setAb80cpvda(txtAb80cpvda.getValorDate());
			ab.setAb80cuvda(txtAb80cuvda.getValorDate());
			ab.setAb80cmvda(txtAb80cmvda.getValorDecimal());
			ab.setAb80cnfvda(txtAb80cnfvda.getValorInteger());
			ab.setAb80cdtvda(txtAb80cdtvda.getValorDate());

			ab.setAb02ByAb80cport((Ab02) controleAb80cport.getObjeto());
			ab.setAb19ByAb80coper((Ab19) controleAb80coper.getObjeto());
			ab.setAb18ByAb80cpcd((Ab18) controleAb80cpcd.getObjeto());
			ab.setAb45((Ab45) controleAb80cbanco.getObjeto());
			ab.setAb31ByAb80ccondpagto((Ab31) controleAb80ccondpagto.getObjeto());
			ab.setAb60ByAb80ctabpreco((Ab60) controleAb80ctabPreco.getObjeto());
			ab.setAb15ByAb80cviapgto((Ab15) controleAb80cviapgto.getObjeto());
			ab.setAb19ByAb80cramo((Ab19) controleAb80cramo.getObjeto());
			ab.setAb80ByAb80cdespacho((Ab80) controleAb80cdespacho.getObjeto());
			ab.setAb80ByAb80credespacho((Ab80) controleAb80credespacho.getObjeto());
			ab.setAb80cdespfrete(cmbAb80cdespFrete.getStartNumber(1));
			ab.setAb80cdespfretered(cmbAb80cdespFreteRed.getStartNumber(1));
			ab.setAb80cmodfrete(cmbAb80cmodFrete.getStartNumber(1));
			ab.setAb80cabc(txtAb80cabc.getValorString());
			ab.setAb80ctitvenc(cmbAb80ctitVenc.getStartNumber(1));

			ab.setAb80cdesctxcond(txtAb80cdesctxcond.getValorDecimal());
			ab.setAb80cdescdias(txtAb80cdescdias.getValorInteger());
			ab.setAb80cdescdtbase(rdoAb80cdescDtBaseEmiss.isSelected() ? 1 : 0);
			ab.setAb80cdesctxincond(txtAb80cdesctxIncond.getValorDecimal());
			ab.setAb33((Ab33) controleAb80cdesctxcondvar.getObjeto());

			ab.setAb80cmsg0(txtAb80cmsg0.getValorString());
			ab.setAb80ccod0(cmbAb80ccod0.getStartNumber(1));

			ab.setAb80ccod1(cmbAb80ccod1.getStartNumber(1));
			ab.setAb19ByAb80cmsg1((Ab19) controleAb80cmsg1.getObjeto());

			ab.setAb80ccod2(cmbAb80ccod2.getStartNumber(1));
			ab.setAb19ByAb80cmsg2((Ab19) controleAb80cmsg2.getObjeto());

			ab.setAb80ccod3(cmbAb80ccod3.getStartNumber(1));
			ab.setAb19ByAb80cmsg3((Ab19) controleAb80cmsg3.getObjeto());

			ab.setAb80ccod4(cmbAb80ccod4.getStartNumber(1));
			ab.setAb19ByAb80cmsg4((Ab19) controleAb80cmsg4.getObjeto());

			ab.setAb80cstr0(txtAb80cstr0.getValorString());
			ab.setAb80cstr1(txtAb80cstr1.getValorString());
			ab.setAb80cstr2(txtAb80cstr2.getValorString());
			ab.setAb80cstr3(txtAb80cstr3.getValorString());
			ab.setAb80cstr4(txtAb80cstr4.getValorString());

			ab.setAb80cvlr0(txtAb80cvlr0.getValorDecimal());
			ab.setAb80cvlr1(txtAb80cvlr1.getValorDecimal());
			ab.setAb80cvlr2(txtAb80cvlr2.getValorDecimal());
			ab.setAb80cvlr3(txtAb80cvlr3.getValorDecimal());
			ab.setAb80cvlr4(txtAb80cvlr4.getValorDecimal());

			ab.setAb80cchk0(chkAb80cChk0.isSelected() ? 1 : 0);
			ab.setAb80cchk1(chkAb80cChk1.isSelected() ? 1 : 0);
			ab.setAb80cchk2(chkAb80cChk2.isSelected() ? 1 : 0);
			ab.setAb80cchk3(chkAb80cChk3.isSelected() ? 1 : 0);
			ab.setAb80cchk4(chkAb80cChk4.isSelected() ? 1 : 0);

			ab.setAb80ByAb80crep0((Ab80) controleAb80crep0.getObjeto());
			ab.setAb80ByAb80crep1((Ab80) controleAb80crep1.getObjeto());
			ab.setAb80ByAb80crep2((Ab80) controleAb80crep2.getObjeto());
			ab.setAb80ByAb80crep3((Ab80) controleAb80crep3.getObjeto());
			ab.setAb80ByAb80crep4((Ab80) controleAb80crep4.getObjeto());

			ab.setAb80ctxcom0(txtAb80ctxcom0.getValorDecimal());
			ab.setAb80ctxcom1(txtAb80ctxcom1.getValorDecimal());
			ab.setAb80ctxcom2(txtAb80ctxcom2.getValorDecimal());
			ab.setAb80ctxcom3(txtAb80ctxcom3.getValorDecimal());
			ab.setAb80ctxcom4(txtAb80ctxcom4.getValorDecimal());

			ab.setAb80cniautnfe0(txtAb80cniautnfe0.getValorString());
			ab.setAb80cniautnfe1(txtAb80cniautnfe1.getValorString());
			ab.setAb80cniautnfe2(txtAb80cniautnfe2.getValorString());

			if (txtAb80clcvcto.getValorDate() == null) {
				ab.setAb80clcvalor(new Decimal(0));
				ab.setAb80clcdata(null);
				ab.setAb80clcvcto(null);
				ab.setAb80clcobs(null);
			} else {
				ab.setAb80clcvalor(txtAb80clcvalor.getValorDecimal());
				ab.setAb80clcdata(txtAb80clcdata.getValorDate());
				ab.setAb80clcvcto(txtAb80clcvcto.getValorDate());
				ab.setAb80clcobs(txtAb80clcobs.getValorString());
			}

			ab.setAa62ByAb80cccep((Aa62) controleAb80cccep.getObjeto());
			ab.setAb80ccendereco(txtAb80ccendereco.getValorString());
			ab.setAb80cccomplem(txtAb80cccomplem.getValorString());
			ab.setAb80ccnumero(txtAb80ccnumero.getValorString());
			ab.setAb80ccbairro(txtAb80ccbairro.getValorString());
			ab.setAa601ByAb80ccmunicipio((Aa601) (Object) controleAb80ccmunicipio.getObjeto());
			ab.setAb80cccp(txtAb80cccp.getValorInteger());
			ab.setAa62ByAb80cccepcp((Aa62) controleAb80cccepcp.getObjeto());
			ab.setAb80ccean(txtAb80ccean.getValorString());
			ab.setAb80ccobs(txtAb80ccobs.getValorString());
			ab.setAb80ccemail(txtAb80ccemail.getValorString());

			ab.setAa62ByAb80cecep((Aa62) controleAb80cecep.getObjeto());
			ab.setAb80ceendereco(txtAb80ceendereco.getValorString());
			ab.setAb80cecomplem(txtAb80cecomplem.getValorString());
			ab.setAb80cenumero(txtAb80cenumero.getValorString());
			ab.setAb80cebairro(txtAb80cebairro.getValorString());
			ab.setAa601ByAb80cemunicipio((Aa601) (Object) controleAb80cemunicipio.getObjeto());
			ab.setAb80cecp(txtAb80cecp.getValorInteger());
			ab.setAa62ByAb80cecepcp((Aa62) controleAb80cecepcp.getObjeto());
			ab.setAb80ceean(txtAb80ceean.getValorString());
			ab.setAb80ceobs(txtAb80ceobs.getValorString());

			ab.setAb80ceti(rdoceCNPJ.isSelected() ? 0 : 1);
			ab.setAb80ceni(txtAb80ceni.getValorString());
			ab.setAb80ceie(txtAb80ceie.getValorString());
			ab.setAb80ByAb80ententrega((Ab80) controleAb80ententrega.getObjeto());
			ab.setAa64((Aa64) controleAb80eregiao.getObjeto());

			if (ab.getAb805s() != null) {
				ab.getAb805s().clear();
			}
			for (int i = 0; i < sprAb805sC.getRowCount(); i++) {
				if (super.isCancelado())
					throw new ThreadCanceladaException();
				Ab805 valueAt = (Ab805) sprAb805sC.getValueAt(i, "Instancia");

				if (valueAt == null)
					valueAt = new Ab805();

				valueAt.setAb805tipo(0);
				valueAt.setAb805seq(sprAb805sC.getValorInteger(i, "Seq"));
				valueAt.setAb21((Ab21) controleAb805ctaC.getObjetoInSpread(i));
				valueAt.setAb80(ab);
				ab.addToAb805s(valueAt);
			}

			ab.setAb80fpcpra(txtAb80fpcpra.getValorDate());
			ab.setAb80fucpra(txtAb80fucpra.getValorDate());
			ab.setAb80fmcpra(txtAb80fmcpra.getValorDecimal());
			ab.setAb80fnfcpra(txtAb80fnfcpra.getValorInteger());
			ab.setAb80fdtcpra(txtAb80fdtcpra.getValorDate());

			ab.setAb02ByAb80fport((Ab02) controleAb80fport.getObjeto());
			ab.setAb19ByAb80foper((Ab19) controleAb80foper.getObjeto());
			ab.setAb18ByAb80fpcd((Ab18) controleAb80fpcd.getObjeto());
			ab.setAb31ByAb80fcondpagto((Ab31) controleAb80fcondpagto.getObjeto());
			ab.setAb60ByAb80ftabpreco((Ab60) controleAb80ftabPreco.getObjeto());
			ab.setAb15ByAb80fviapgto((Ab15) controleAb80fviapgto.getObjeto());
			ab.setAb19ByAb80framo((Ab19) controleAb80framo.getObjeto());
			ab.setAb80ByAb80fdespacho((Ab80) controleAb80fdespacho.getObjeto());
			ab.setAb80ByAb80fredespacho((Ab80) controleAb80fredespacho.getObjeto());
			ab.setAb80fdespfrete(cmbAb80fdespFrete.getStartNumber(1));
			ab.setAb80fdespfretered(cmbAb80fdespFreteRed.getStartNumber(1));
			ab.setAb80fmodfrete(cmbAb80fmodFrete.getStartNumber(1));
			ab.setAb80frural(cmbAb80frural.getStartNumber(1));
			ab.setAb80fabc(txtAb80fabc.getValorString());
			ab.setAb80fusersam(chkAb80fusersam.isSelected() ? 1 : 0);
			ab.setAb80fempreita(cmbAb80fempreita.getStartNumber(1));
			ab.setAb80fcno(txtAb80fcno.getValorString());

			ab.setAb80fdesctxcond(txtAb80fdescTxCond.getValorDecimal());
			ab.setAb80fdescdias(txtAb80fdescdias.getValorInteger());
			ab.setAb80fdescdtbase(rdoAb80fdescDtBaseEmiss.isSelected() ? 1 : 0);

			ab.setAb80fmsg0(txtAb80fmsg0.getValorString());
			ab.setAb80fcod0(cmbAb80fcod0.getStartNumber(1));
			ab.setAb19ByAb80fmsg1((Ab19) controleAb80fmsg1.getObjeto());
			ab.setAb80fcod1(cmbAb80fcod1.getStartNumber(1));
			ab.setAb19ByAb80fmsg2((Ab19) controleAb80fmsg2.getObjeto());
			ab.setAb80fcod2(cmbAb80fcod2.getStartNumber(1));
			ab.setAb19ByAb80fmsg3((Ab19) controleAb80fmsg3.getObjeto());
			ab.setAb80fcod3(cmbAb80fcod3.getStartNumber(1));
			ab.setAb19ByAb80fmsg4((Ab19) controleAb80fmsg4.getObjeto());
			ab.setAb80fcod4(cmbAb80fcod4.getStartNumber(1));

			ab.setAb80fstr0(txtAb80fstr0.getValorString());
			ab.setAb80fstr1(txtAb80fstr1.getValorString());
			ab.setAb80fstr2(txtAb80fstr2.getValorString());
			ab.setAb80fstr3(txtAb80fstr3.getValorString());
			ab.setAb80fstr4(txtAb80fstr4.getValorString());

			ab.setAb80fvlr0(txtAb80fvlr0.getValorDecimal());
			ab.setAb80fvlr1(txtAb80fvlr1.getValorDecimal());
			ab.setAb80fvlr2(txtAb80fvlr2.getValorDecimal());
			ab.setAb80fvlr3(txtAb80fvlr3.getValorDecimal());
			ab.setAb80fvlr4(txtAb80fvlr4.getValorDecimal());

			ab.setAb80fchk0(chkAb80fChk0.isSelected() ? 1 : 0);
			ab.setAb80fchk1(chkAb80fChk1.isSelected() ? 1 : 0);
			ab.setAb80fchk2(chkAb80fChk2.isSelected() ? 1 : 0);
			ab.setAb80fchk3(chkAb80fChk3.isSelected() ? 1 : 0);
			ab.setAb80fchk4(chkAb80fChk4.isSelected() ? 1 : 0);

			ab.setAb80fccbanco(txtAb80fccbanco.getValorString());
			ab.setAb80fccag(txtAb80fccag.getValorString());
			ab.setAb80fccdigag(txtAb80fccdigag.getValorString());
			ab.setAb80fcccta(txtAb80fcccta.getValorString());
			ab.setAb80fccdigcta(txtAb80fccdigcta.getValorString());

			for (int i = 0; i < sprAb805sF.getRowCount(); i++) {
				if (super.isCancelado())
					throw new ThreadCanceladaException();
				Ab805 valueAt = (Ab805) sprAb805sF.getValueAt(i, "Instancia");

				if (valueAt == null)
					valueAt = new Ab805();

				valueAt.setAb805tipo(1);
				valueAt.setAb805seq(sprAb805sF.getValorInteger(i, "Seq"));
				valueAt.setAb21((Ab21) controleAb805ctaF.getObjetoInSpread(i));
				valueAt.setAb80(ab);
				ab.addToAb805s(valueAt);
			}

			ab.setAb80tstr0(txtAb80tstr0.getValorString());
			ab.setAb80tstr1(txtAb80tstr1.getValorString());
			ab.setAb80tvlr0(txtAb80tvlr0.getValorDecimal());
			ab.setAb80tvlr1(txtAb80tvlr1.getValorDecimal());
			ab.setAb041ByAb80tfcf((Ab041) controleAb80tfcf.getObjeto());

			for (int i = 0; i < sprAb805sT.getRowCount(); i++) {
				if (super.isCancelado())
					throw new ThreadCanceladaException();
				Ab805 valueAt = (Ab805) sprAb805sT.getValueAt(i, "Instancia");

				if (valueAt == null)
					valueAt = new Ab805();

				valueAt.setAb805tipo(2);
				valueAt.setAb805seq(sprAb805sT.getValorInteger(i, "Seq"));
				valueAt.setAb21((Ab21) controleAb805ctaT.getObjetoInSpread(i));
				valueAt.setAb80(ab);
				ab.addToAb805s(valueAt);
			}

			ab.setAb80rstr0(txtAb80rstr0.getValorString());
			ab.setAb80rstr1(txtAb80rstr1.getValorString());
			ab.setAb80rvlr0(txtAb80rvlr0.getValorDecimal());
			ab.setAb80rvlr1(txtAb80rvlr1.getValorDecimal());
			ab.setAb80ByAb80rsup((Ab80) controleAb80rsup.getObjeto());
			ab.setAa30ByAb80ruser((Aa30) controleAb80ruser.getObjeto());
			ab.setAb80rdepir(txtAb80rdepir.getValorInteger());
			ab.setAb80rscctxcom(txtAb80rscctxcom.getValorDecimal());
			ab.setAb041ByAb80rsccfbc((Ab041) controleAb80rsccfbc.getObjeto());
			ab.setAb041ByAb80rsccfdoc((Ab041) controleAb80rsccfdoc.getObjeto());

			ab.setAb80rsccscf(chkAb80rsccscf.isSelected() ? 1 : 0);
			ab.setAb80rsccsgc(chkAb80rsccsgc.isSelected() ? 1 : 0);
			ab.setAb80rsccmsg(txtAb80rsccmsg.getValorString());
			ab.setAb80rsccpv(rdoAb80rsccpv0.isSelected() ? 0 : 1);
			ab.setAb80rscclcto(cmbAb80rscclcto.getStartNumber(1));
			ab.setAb80rsccdtcred(cmbAb80rsccdtcred.getStartNumber(1));

			for (int i = 0; i < sprAb805sR.getRowCount(); i++) {
				if (super.isCancelado())
					throw new ThreadCanceladaException();
				Ab805 valueAt = (Ab805) sprAb805sR.getValueAt(i, "Instancia");

				if (valueAt == null)
					valueAt = new Ab805();

				valueAt.setAb805tipo(3);
				valueAt.setAb805seq(sprAb805sR.getValorInteger(i, "Seq"));
				valueAt.setAb21((Ab21) controleAb805ctaR.getObjetoInSpread(i));
				valueAt.setAb80(ab);
				ab.addToAb805s(valueAt);
			}

			if (ab.getAb801s() != null) {
				ab.getAb801s().clear();
			}

			for (int i = 0; i < sprAb801s.getRowCount(); i++) {
				if (super.isCancelado())
					throw new ThreadCanceladaException();

				Ab801 valueAt = (Ab801) sprAb801s.getValueAt(i, "Instancia");

				if (valueAt == null)
					valueAt = new Ab801();

				super.setMensagem("Salvando lançamento " + sprAb801s.getValorString(i, "C. R."));

				valueAt.setAb19ByAb801cr((Ab19) controleAb801cr.getObjetoInSpread(i));
				valueAt.setAb19ByAb801cl((Ab19) controleAb801cl.getObjetoInSpread(i));
				valueAt.setAb801campovlr(mapCpoByNome.get(sprAb801s.getValueAt(i, "Campo Valor")));

				ab.addToAb801s(valueAt);
			}

			if (ab.getAb802s() != null) {
				ab.getAb802s().clear();
			}

			for (int i = 0; i < sprAb802s.getRowCount(); i++) {
				if (super.isCancelado())
					throw new ThreadCanceladaException();

				Ab802 valueAt = (Ab802) sprAb802s.getValueAt(i, "Instancia");

				if (valueAt == null)
					valueAt = new Ab802();

				super.setMensagem("Salvando contatos...");

				valueAt.setAb802ddi(sprAb802s.getValorString(i, "DDI"));
				valueAt.setAb802ddd(sprAb802s.getValorString(i, "DDD"));
				valueAt.setAb802fone(sprAb802s.getValorString(i, "Telefone"));
				valueAt.setAb802ramal(sprAb802s.getValorInteger(i, "Ramal"));
				valueAt.setAb802nome(sprAb802s.getValorString(i, "Nome"));
				valueAt.setAb802data(sprAb802s.getValorDate(i, "Data"));
				valueAt.setAb802email(sprAb802s.getValorString(i, "E-mail"));
				valueAt.setAb802obs(sprAb802s.getValorString(i, "Observação"));
				valueAt.setAb19((Ab19) controleAb802clas.getObjetoInSpread(i));
				ab.addToAb802s(valueAt);
			}

			pnlCriterio.comporCriteriosEntidade(ab);

			if (ab.getAb804s() != null) {
				ab.getAb804s().clear();
			}

			for (int i = 0; i < sprAb804s.getRowCount(); i++) {
				if (super.isCancelado())
					throw new ThreadCanceladaException();

				Ab804 valueAt = (Ab804) sprAb804s.getValueAt(i, "Instancia");

				if (valueAt == null)
					valueAt = new Ab804();

				super.setMensagem("Salvando veículos...");

				valueAt.setAa85((Aa85) controleAb804veiculo.getObjetoInSpread(i));
				ab.addToAb804s(valueAt);
			}

			if (ab.getAb806s() != null) {
				ab.getAb806s().clear();
			}

			for (int i = 0; i < sprAb806s.getRowCount(); i++) {
				if (super.isCancelado())
					throw new ThreadCanceladaException();

				Ab806 valueAt = (Ab806) sprAb806s.getValueAt(i, "Instancia");

				if (valueAt == null)
					valueAt = new Ab806();

				super.setMensagem("Salvando Endereços...");
				valueAt.setAb806local(sprAb806s.getValorString(i, "Nome do Local"));
				valueAt.setAb806endereco(sprAb806s.getValorString(i, "Endereço"));
				valueAt.setAb806complem(sprAb806s.getValorString(i, "Complemento"));
				valueAt.setAb806numero(sprAb806s.getValorString(i, "Número"));
				valueAt.setAb806bairro(sprAb806s.getValorString(i, "Bairro"));
				valueAt.setAa601((Aa601) (Object) controleAb806municipio.getObjetoInSpread(i));
				valueAt.setAa62((Aa62) controleAb806cep.getObjetoInSpread(i));
				ab.addToAb806s(valueAt);
			}

			ab80dao.saveOrUpdate(ab);

			ProcessoMultitec.factory.getSPVBO().gerarArquivoTrocaArquivos(ab);

		} else {
			Ab80 ab = ab80dao.findByUniqueKey(aa.getAa80id());

			if (ab != null) {
				ab80dao.delete(ab);
			}
		}

		return aa;
	}
	private TextFieldString txtAb80ceean;
	private TextFieldString txtAb80ceobs;
	private TextFieldString txtAb80ceie;
	private RadioButton rdoceCNPJ;
	private TextFieldString txtAb80cenumero;
	private Spread sprAb806s;
	private TextFieldString txtAb80cniautnfe0;
	private TextFieldString txtAb80cniautnfe1;
	private TextFieldString txtAb80cniautnfe2;
	private TextArea txtAb80cmsg0;
	private TextFieldDecimal txtAb80fmcpra;
	private TextFieldInteger txtAb80fnfcpra;
	private TextFieldData txtAb80fdtcpra;
	private TextFieldData txtAb80fpcpra;
	private TextFieldData txtAb80fucpra;
	private TextFieldString txtAb80fabc;
	private CheckBox chkAb80fusersam;
	private RadioButton rdoAb80fdescDtBaseEmiss;
	private TextFieldString txtAb80fstr0;

    private void txtAb80codigo2FocusLost(java.awt.event.FocusEvent evt) {
        try {
            String chave = txtAb80codigo.getText() + txtAb80codigo1.getText() + txtAb80codigo2.getText();
            if (super.getOperacao().equals("i") || super.getOperacao().equals("a")) {
                Aa80 aa80 = super.getOperacao().equals("i") ? null : (Aa80) super.getRegistro();
                Ab80 ab80 = aa80 == null ? null : ab80dao.findByUniqueKey(aa80.getAa80id());
                if (ab80dao.jaExisteCodigo(chave, ab80 == null ? null : ab80.getAb80id())) {
                    Mensagem.exibirMensagem("Este código já está sendo utilizado.", TipoMensagem.INFORMATION);
                    txtAb80codigo.requestFocus();
                }
            }
            lblCodigo.setText(chave);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao verificar chave");
        }
    }

    private void txtAa80niFocusLost(java.awt.event.FocusEvent evt) {
        try {
            Validacoes validacoes = new Validacoes();
            if (rdoOutros.isSelected() == false && txtAa80ni.getValorString() != null && txtAa80ni.getValorString().length() > 0) {
                String ni = StringUtils.filtrarNumeros(txtAa80ni.getValorString());
                if (rdoCPF.isSelected()) {
                    if (ni.length() != 11) {
                        Mensagem.exibirMensagem("CPF com quantidade de dígitos incorreto.", TipoMensagem.INFORMATION);
                        txtAa80ni.requestFocus();
                        return;
                    } else if (!validacoes.validaCPF(ni)) {
                        Mensagem.exibirMensagem("CPF inválido.", TipoMensagem.INFORMATION);
                        txtAa80ni.requestFocus();
                        return;
                    }
                } else {
                    if (ni.length() != 14) {
                        Mensagem.exibirMensagem("CNPJ com quantidade de dígitos incorreto.", TipoMensagem.INFORMATION);
                        txtAa80ni.requestFocus();
                        return;
                    } else if (!validacoes.validaCNPJ(ni)) {
                        Mensagem.exibirMensagem("CNPJ inválido.", TipoMensagem.INFORMATION);
                        txtAa80ni.requestFocus();
                        return;
                    }
                }
            }
            String ni = txtAa80ni.getValorString() == null ? "" : txtAa80ni.getValorString();
            Aa80 aa80 = aa80dao.findByUniqueKey(ni);
            if (aa80 != null) {
                if (this.acessaEntNaoCar) {
                    //ele pode acessar, deixa ir para o validaUniqueKey
                    validaUniqueKey(getWhereValidacaoUniqueKey());
                } else {
                    Ab80 ab80 = ab80dao.findByUniqueKey(aa80.getAa80id());
                    if (ab80 != null && (ab80.getAb80cli().intValue() == 1 && acessaCli || ab80.getAb80for().intValue() == 1 && acessaFor
                            || ab80.getAb80trans().intValue() == 1 && acessaTra || ab80.getAb80rep().intValue() == 1 && acessaRep)) {
                        //alguém já tem acesso para essa caracteristica, deixa ir para validaUniqueKey
                        validaUniqueKey(getWhereValidacaoUniqueKey());
                    } else {
                        String tipoAcesso = this.acessaCli ? "cliente" : "";
                        if (this.acessaFor) {
                            tipoAcesso = tipoAcesso.length() > 0 ? tipoAcesso + " ou fornecedor" : "fornecedor";
                        }
                        if (this.acessaRep) {
                            tipoAcesso = tipoAcesso.length() > 0 ? tipoAcesso + " ou representante" : "representante";
                        }
                        if (this.acessaTra) {
                            tipoAcesso = tipoAcesso.length() > 0 ? tipoAcesso + " ou transportadora" : "transportadora";
                        }
                        //exibe a entidade utilizando a rotina de atualizar.
                        setRegistro(this.entidade); //para atualizar esta mesma entidade
                        atualizarAction.actionPerformed(new ActionEvent(this, 1, ""));
                        if (tipoAcesso.length() > 0) {
                            Mensagem.exibirMensagem("Registro já existe. Favor solicitar a um usuário com acesso à entidade "
                                    + "para caracterizá-la como " + tipoAcesso + " para que possa acessa-la.", TipoMensagem.WARNING);
                        } else {
                            Mensagem.exibirMensagem("Registro já existe.", TipoMensagem.WARNING);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao verificar chave");

        }
    }

    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        return ParametrosWhere.createWhere("UPPER(aa80ni) = :ni", "ni", (txtAa80ni.getValorString() == null ? "" : txtAa80ni.getValorString()).toUpperCase());
    }

    private void btnCepActionPerformed(java.awt.event.ActionEvent evt) {
        TelaConsultaCep cep = new TelaConsultaCep(this);
        cep.setVisible(true);
        this.controleAa80cep.setObjetoIdTextFieldNavegacao(cep.getIdAa62());
        cep.dispose();
    }

    private void efetuarPesquisaPalavrasEntidades() {
        if (!getOperacao().equals("c")) {
            Mensagem.exibirMensagem("Pesquisa de entidades por palavras permitida somente no modo consulta da tela.");
            return;
        }
        SPV0206 spv = new SPV0206(null, null, null);
        spv.setVisible(true);
        Long ab80id = spv.ab80id;
        spv.dispose();
        if (ab80id != null) {
            Ab80 value = ab80dao.get(ab80id, false);
            if (value == null) {
                Mensagem.exibirMensagem("Não foi obtida a entidade na consulta para mostrá-la.");
            } else {
                super.setRegistro(value.getAa80());
                this.exibirRegistro();
                super.executaAtualizar();
                this.operarTela();
            }
        }

    }

    private void btnAbrirActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if (this.txtAa80arqext.getValorString() == null) {
                //nenhum arquivo e localização informada
                Mensagem.exibirMensagem("Necessário ter o caminho completo do arquivo externo para ser aberto.", TipoMensagem.WARNING);
                return;
            } else if (!Desktop.isDesktopSupported()) {
                Mensagem.exibirMensagem("Este sistema operacional não suporta chamadas à programas externos através do JAVA.",
                        TipoMensagem.WARNING);
                return;
            } else {
                File file = new File(this.txtAa80arqext.getValorString());
                if (!file.exists()
                        || !file.canRead()) {
                    Mensagem.exibirMensagem("O programa externo informado para execução não é um arquivo válido ou está bloqueado.",
                            TipoMensagem.WARNING);
                    return;
                } else {
                    Desktop.getDesktop().open(file);
                }
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao abrir arquivo externo ou o mesmo não foi encontrado.");
        }
    }

    private void txtAa80naFocusLost(java.awt.event.FocusEvent evt) {
        this.lblNomeAbreviado.setText(this.txtAa80na.getText());
    }

    private void btnCopiarCobrancaActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if (Mensagem.exibirMensagem("Confirma cópia do endereço de localização para o endereço de cobrança?", TipoMensagem.QUESTION) == JOptionPane.YES_OPTION) {
                this.controleAb80cccep.setObjetoIdTextFieldNavegacao(controleAa80cep.getObjeto() == null ? null : controleAa80cep.getObjeto().getValorId());
                this.controleAa60ccuf.setObjetoIdTextFieldNavegacao(controleAa60uf.getObjeto() == null ? null : controleAa60uf.getObjeto().getValorId());
                this.controleAb80ccmunicipio.setObjetoIdTextFieldNavegacao(controleAa80municipio.getObjeto() == null ? null : controleAa80municipio.getObjeto().getValorId());
                this.controleAb80cccepcp.setObjetoIdTextFieldNavegacao(controleAa80cepcp.getObjeto() == null ? null : controleAa80cepcp.getObjeto().getValorId());
                this.txtAb80ccendereco.setText(this.txtAa80endereco.getValorString());
                this.txtAb80cccomplem.setText(this.txtAa80complem.getValorString());
                this.txtAb80ccnumero.setValor(this.txtAa80numero.getValorString());
                this.txtAb80ccbairro.setText(this.txtAa80bairro.getValorString());
                this.txtAb80cccp.setValor(this.txtAa80cp.getValorInteger());
                this.txtAb80ccean.setText(this.txtAa80ean.getValorString());
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao copiar endereço de localização para o endereço de cobrança.");
        }
    }

    private void btnCopiarEntregaActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if (Mensagem.exibirMensagem("Confirma cópia do endereço de localização para o endereço de entrega?", TipoMensagem.QUESTION) == JOptionPane.YES_OPTION) {
                this.controleAb80cecep.setObjetoIdTextFieldNavegacao(controleAa80cep.getObjeto() == null ? null : controleAa80cep.getObjeto().getValorId());
                this.controleAa60ceuf.setObjetoIdTextFieldNavegacao(controleAa60uf.getObjeto() == null ? null : controleAa60uf.getObjeto().getValorId());
                this.controleAb80cemunicipio.setObjetoIdTextFieldNavegacao(controleAa80municipio.getObjeto() == null ? null : controleAa80municipio.getObjeto().getValorId());
                this.controleAb80cecepcp.setObjetoIdTextFieldNavegacao(controleAa80cepcp.getObjeto() == null ? null : controleAa80cepcp.getObjeto().getValorId());
                this.txtAb80ceendereco.setText(this.txtAa80endereco.getValorString());
                this.txtAb80cecomplem.setText(this.txtAa80complem.getValorString());
                this.txtAb80cenumero.setValor(this.txtAa80numero.getValorString());
                this.txtAb80cebairro.setText(this.txtAa80bairro.getValorString());
                this.txtAb80cecp.setValor(this.txtAa80cp.getValorInteger());
                this.txtAb80ceean.setText(this.txtAa80ean.getValorString());
                this.txtAb80ceie.setText(this.txtAa80ie.getValorString());
                this.controleAb80eregiao.setObjetoIdTextFieldNavegacao(controleAa80regiao.getObjeto() == null ? null : controleAa80regiao.getObjeto().getValorId());
                if (this.rdoOutros.isSelected() == false) {
                    this.rdoceCNPJ.setSelected(this.rdoCNPJ.isSelected());
                    this.rdoceCPF.setSelected(this.rdoCPF.isSelected());
                    this.txtAb80ceni.setText(this.txtAa80ni.getValorString());
                }

            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao copiar endereço de localização para o endereço de entrega.");
        }
    }

    private void comporAa802(Aa80 aa80, String campo, String conteudoAnterior) {
        Aa802 registro802 = aa802dao.findByUniqueKey(aa80.getAa80id(), new Date(), campo);
        if (registro802 == null) {
            registro802 = new Aa802();
        }
        registro802.setAa80(aa80);
        registro802.setAa802campo(campo);
        registro802.setAa802conteudoant(conteudoAnterior);
        registro802.setAa802data(new Date());
        aa80.addToAa802s(registro802);
    }

    protected void procuraCodigo(java.awt.event.KeyEvent evt, int indice) {
        try {
            if (evt.getKeyChar() == KeyEvent.CHAR_UNDEFINED) {
                return;
            } else {
                int maxLength = arrayTxtCodigo[indice].getMaxLength();
                if (arrayTxtCodigo[indice].getText().trim().length() == maxLength
                        && (super.getOperacao() == "i" || super.getOperacao() == "a")) {
                    StringBuffer buffer = new StringBuffer("");
                    for (int i = 0; i <= indice; i++) {
                        buffer.append(arrayTxtCodigo[i].getText().trim());
                    }
                    String proximoCodigo = ab80dao.findProximoCodigo(buffer.toString());
                    if (proximoCodigo != null) {   //se achou algum código para o prefixo digitado
                        int inicio = indice == 0 ? 2 : 7;
                        int fim = indice == 0 ? 7 : 10;
                        long valor, proximo;
                        valor = 0;
                        proximo = proximoCodigo != null ? (proximoCodigo.length() > inicio ? Long.parseLong(proximoCodigo.substring(inicio, fim)) + 1 : 0) : 0;
                        if (indice + 1 < arrayTxtCodigo.length) { //se ainda tem mais campos para preencher
                            int proximoMaxLength = arrayTxtCodigo[indice + 1].getMaxLength();
                            arrayTxtCodigo[indice + 1].setText(String.format("%0" + proximoMaxLength + "d", proximo));
                            arrayTxtCodigo[indice + 1].setHabilitado(true);
                            arrayTxtCodigo[indice + 1].requestFocus();
                            buffer.append(arrayTxtCodigo[indice + 1].getText());
                            this.procuraCodigo(evt, indice + 1);    //aplica esta regra para ter certeza do próximo código
                        } else {
                            return;
                        }
                    } else {    //não achou nenhum código
                        for (int i = indice; i < arrayTxtCodigo.length - 1; i++) { //limpa os demais campos de código, caso existam
                            arrayTxtCodigo[i + 1].setText(String.format(""));
                            arrayTxtCodigo[i + 1].setHabilitado(true);
                        }
                        if (indice < arrayTxtCodigo.length) { //direciona o foco para o campo de código atual
                            arrayTxtCodigo[indice].requestFocus();
                        }
                    }
                }
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao encontrar próximo código");
        }
    }
	private Label lblAb80cstr0;
	private Label lblAb80cvlr2;
	private Label lblAb80cvlr0;

	private Label lblAb80cstr1;
	private Label lblAb80cvlr3;
	private Label lblAb80cvlr1;

	private Label lblAb80cstr2;
	private Label lblAb80cvlr4;

	private Label lblAb80cstr3;

	private Label lblAb80cstr4;

	private Label lblAb80fstr0;
	private CheckBox chkAb80fChk0;
	private Label lblAb80fvlr2;
	private TextFieldDecimal txtAb80fvlr2;
	private Label lblAb80fvlr0;
	private TextFieldDecimal txtAb80fvlr0;

	private Label lblAb80fstr1;
	private TextFieldString txtAb80fstr1;
	private CheckBox chkAb80fChk1;
	private Label lblAb80fvlr3;
	private TextFieldDecimal txtAb80fvlr3;
	private Label lblAb80fvlr1;
	private TextFieldDecimal txtAb80fvlr1;

	private Label lblAb80fstr2;
	private TextFieldString txtAb80fstr2;
	private CheckBox chkAb80fChk2;
	private Label lblAb80fvlr4;
	private TextFieldDecimal txtAb80fvlr4;

	private Label lblAb80fstr3;
	private TextFieldString txtAb80fstr3;
	private CheckBox chkAb80fChk3;

	private Label lblAb80fstr4;
	private TextFieldString txtAb80fstr4;
	private CheckBox chkAb80fChk4;


	/*
	 * Prepares the free-data fields of the screen: makes them non-focusable,
	 * clears the check box captions, and fills labels, fields and check boxes
	 * from the Ab01 records found for each key range.
	 */
	public void exibeDadosLivres() {

		txtAb80cstr0.setFocusable(false);
		txtAb80cstr1.setFocusable(false);
		txtAb80cstr2.setFocusable(false);
		txtAb80cstr3.setFocusable(false);
		txtAb80cstr4.setFocusable(false);

		txtAb80cvlr0.setFocusable(false);
		txtAb80cvlr1.setFocusable(false);
		txtAb80cvlr2.setFocusable(false);
		txtAb80cvlr3.setFocusable(false);
		txtAb80cvlr4.setFocusable(false);
		
		chkAb80cChk0.setFocusable(false);
		chkAb80cChk1.setFocusable(false);
		chkAb80cChk2.setFocusable(false);
		chkAb80cChk3.setFocusable(false);
		chkAb80cChk4.setFocusable(false);
		
		chkAb80cChk0.setText("");
		chkAb80cChk1.setText("");
		chkAb80cChk2.setText("");
		chkAb80cChk3.setText("");
		chkAb80cChk4.setText("");
		
		txtAb80fstr0.setFocusable(false);
		txtAb80fstr1.setFocusable(false);
		txtAb80fstr2.setFocusable(false);
		txtAb80fstr3.setFocusable(false);
		txtAb80fstr4.setFocusable(false);

		txtAb80fvlr0.setFocusable(false);
		txtAb80fvlr1.setFocusable(false);
		txtAb80fvlr2.setFocusable(false);
		txtAb80fvlr3.setFocusable(false);
		txtAb80fvlr4.setFocusable(false);
		
		chkAb80fChk0.setFocusable(false);
		chkAb80fChk1.setFocusable(false);
		chkAb80fChk2.setFocusable(false);
		chkAb80fChk3.setFocusable(false);
		chkAb80fChk4.setFocusable(false);
		
		chkAb80fChk0.setText("");
		chkAb80fChk1.setText("");
		chkAb80fChk2.setText("");
		chkAb80fChk3.setText("");
		chkAb80fChk4.setText("");
		
		txtAb80tstr0.setFocusable(false);
		txtAb80tstr1.setFocusable(false);

		txtAb80tvlr0.setFocusable(false);
		txtAb80tvlr1.setFocusable(false);

		txtAb80rstr0.setFocusable(false);
		txtAb80rstr1.setFocusable(false);

		txtAb80rvlr0.setFocusable(false);
		txtAb80rvlr1.setFocusable(false);
		
		List listCstr = ab01dao.findBetweenCcp("AB80CSTR0","AB80CSTR4","AB80");
		if(listCstr!=null && listCstr.size()>0){
			for(Object object:listCstr){
				Ab01 ab = (Ab01)object;
				if(ab.getAb01ccp().equals("AB80CSTR0")){
					lblAb80cstr0.setVisible(true);
					lblAb80cstr0.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80cstr0.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80CSTR1")){
					lblAb80cstr1.setVisible(true);
					lblAb80cstr1.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80cstr1.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80CSTR2")){
					lblAb80cstr2.setVisible(true);
					lblAb80cstr2.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80cstr2.setFocusable(true);
					}					
				}else if(ab.getAb01ccp().equals("AB80CSTR3")){
					lblAb80cstr3.setVisible(true);
					lblAb80cstr3.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80cstr3.setFocusable(true);
					}					
				}else if(ab.getAb01ccp().equals("AB80CSTR4")){
					lblAb80cstr4.setVisible(true);
					lblAb80cstr4.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80cstr4.setFocusable(true);
					}	
				}
			}
		}
		
		List listCvlr = ab01dao.findBetweenCcp("AB80CVLR0","AB80CVLR4","AB80");
		if(listCvlr!=null && listCvlr.size()>0){
			for(Object object:listCvlr){
				Ab01 ab = (Ab01)object;
				if(ab.getAb01ccp().equals("AB80CVLR0")){
					lblAb80cvlr0.setVisible(true);
					lblAb80cvlr0.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80cvlr0.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80CVLR1")){
					lblAb80cvlr1.setVisible(true);
					lblAb80cvlr1.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80cvlr1.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80CVLR2")){
					lblAb80cvlr2.setVisible(true);
					lblAb80cvlr2.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80cvlr2.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80CVLR3")){
					lblAb80cvlr3.setVisible(true);
					lblAb80cvlr3.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80cvlr3.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80CVLR4")){
					lblAb80cvlr4.setVisible(true);
					lblAb80cvlr4.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80cvlr4.setFocusable(true);
					}	
				}
			}
		}
		
		List listCchk = ab01dao.findBetweenCcp("AB80CCHK0","AB80CCHK4","AB80");
		if(listCchk!=null && listCchk.size()>0){
			for(Object object:listCchk){
				Ab01 ab = (Ab01)object;
				if(ab.getAb01ccp().equals("AB80CCHK0")){
					chkAb80cChk0.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						chkAb80cChk0.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80CCHK1")){
					chkAb80cChk1.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						chkAb80cChk1.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80CCHK2")){
					chkAb80cChk2.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						chkAb80cChk2.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80CCHK3")){
					chkAb80cChk3.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						chkAb80cChk3.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80CCHK4")){
					chkAb80cChk4.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						chkAb80cChk4.setFocusable(true);
					}	
				}
			}
		}
		
		List listFstr = ab01dao.findBetweenCcp("AB80FSTR0","AB80FSTR4","AB80");
		if(listFstr!=null && listFstr.size()>0){
			for(Object object:listFstr){
				Ab01 ab = (Ab01)object;
				if(ab.getAb01ccp().equals("AB80FSTR0")){
					lblAb80fstr0.setVisible(true);
					lblAb80fstr0.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80fstr0.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80FSTR1")){
					lblAb80fstr1.setVisible(true);
					lblAb80fstr1.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80fstr1.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80FSTR2")){
					lblAb80fstr2.setVisible(true);
					lblAb80fstr2.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80fstr2.setFocusable(true);
					}					
				}else if(ab.getAb01ccp().equals("AB80FSTR3")){
					lblAb80fstr3.setVisible(true);
					lblAb80fstr3.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80fstr3.setFocusable(true);
					}					
				}else if(ab.getAb01ccp().equals("AB80FSTR4")){
					lblAb80fstr4.setVisible(true);
					lblAb80fstr4.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80fstr4.setFocusable(true);
					}	
				}
			}
		}
		
		List listFvlr = ab01dao.findBetweenCcp("AB80FVLR0","AB80FVLR4","AB80");
		if(listFvlr!=null && listFvlr.size()>0){
			for(Object object:listFvlr){
				Ab01 ab = (Ab01)object;
				if(ab.getAb01ccp().equals("AB80FVLR0")){
					lblAb80fvlr0.setVisible(true);
					lblAb80fvlr0.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80fvlr0.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80FVLR1")){
					lblAb80fvlr1.setVisible(true);
					lblAb80fvlr1.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80fvlr1.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80FVLR2")){
					lblAb80fvlr2.setVisible(true);
					lblAb80fvlr2.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80fvlr2.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80FVLR3")){
					lblAb80fvlr3.setVisible(true);
					lblAb80fvlr3.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80fvlr3.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80FVLR4")){
					lblAb80fvlr4.setVisible(true);
					lblAb80fvlr4.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80fvlr4.setFocusable(true);
					}	
				}
			}
		}
		
		List listFchk = ab01dao.findBetweenCcp("AB80FCHK0","AB80FCHK4","AB80");
		if(listFchk!=null && listFchk.size()>0){
			for(Object object:listFchk){
				Ab01 ab = (Ab01)object;
				if(ab.getAb01ccp().equals("AB80FCHK0")){
					chkAb80fChk0.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						chkAb80fChk0.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80FCHK1")){
					chkAb80fChk1.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						chkAb80fChk1.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80FCHK2")){
					chkAb80fChk2.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						chkAb80fChk2.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80FCHK3")){
					chkAb80fChk3.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						chkAb80fChk3.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80FCHK4")){
					chkAb80fChk4.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						chkAb80fChk4.setFocusable(true);
					}	
				}
			}
		}
		
		List listTstr = ab01dao.findBetweenCcp("AB80TSTR0","AB80TSTR1","AB80");
		if(listTstr!=null && listTstr.size()>0){
			for(Object object:listTstr){
				Ab01 ab = (Ab01)object;
				if(ab.getAb01ccp().equals("AB80TSTR0")){
					lblAb80tstr0.setVisible(true);
					lblAb80tstr0.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80tstr0.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80TSTR1")){
					lblAb80tstr1.setVisible(true);
					lblAb80tstr1.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80tstr1.setFocusable(true);
					}
				}
			}
		}
		
		List listTvlr = ab01dao.findBetweenCcp("AB80TVLR0","AB80TVLR1","AB80");
		if(listTvlr!=null && listTvlr.size()>0){
			for(Object object:listTvlr){
				Ab01 ab = (Ab01)object;
				if(ab.getAb01ccp().equals("AB80TVLR0")){
					lblAb80tvlr0.setVisible(true);
					lblAb80tvlr0.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80tvlr0.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80TVLR1")){
					lblAb80tvlr1.setVisible(true);
					lblAb80tvlr1.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80tvlr1.setFocusable(true);
					}
				}
			}
		}
		
		List listRstr = ab01dao.findBetweenCcp("AB80RSTR0","AB80RSTR1","AB80");
		if(listRstr!=null && listRstr.size()>0){
			for(Object object:listRstr){
				Ab01 ab = (Ab01)object;
				if(ab.getAb01ccp().equals("AB80RSTR0")){
					lblAb80rstr0.setVisible(true);
					lblAb80rstr0.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80rstr0.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80RSTR1")){
					lblAb80rstr1.setVisible(true);
					lblAb80rstr1.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80rstr1.setFocusable(true);
					}
				}
			}
		}
		
		List listRvlr = ab01dao.findBetweenCcp("AB80RVLR0","AB80RVLR1","AB80");
		if(listRvlr!=null && listRvlr.size()>0){
			for(Object object:listRvlr){
				Ab01 ab = (Ab01)object;
				if(ab.getAb01ccp().equals("AB80RVLR0")){
					lblAb80rvlr0.setVisible(true);
					lblAb80rvlr0.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80rvlr0.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80RVLR1")){
					lblAb80rvlr1.setVisible(true);
					lblAb80rvlr1.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80rvlr1.setFocusable(true);
					}
				}
			}
		}
	}

    @Override
    public String getJoinNoFetchNavegacao() {
        if (usuarioComRestricaoAb80) {
            return "INNER JOIN Ab80 ON ab80ent = aa80.aa80id " + RootDAO.getWherePadrao("AND", Ab80.class, "ab80", getIdClientServer());
        } else {
            return acessaEntNaoCar ? " LEFT JOIN Ab80 ON ab80ent = aa80.aa80id " + RootDAO.getWherePadrao("AND", Ab80.class, "ab80", getIdClientServer())
                    : " LEFT JOIN Ab80 ON ab80ent = aa80.aa80id ";
        }
    }

    @Override
    public ParametrosWhere getWhereNavegacao() {
        String whereNav = "";
        StringBuilder where = new StringBuilder();
        if (acessaCli || acessaFor || acessaTra || acessaRep) {
            if (acessaCli) {
                where.append("ab80.ab80cli = 1 ");
            }
            if (acessaFor) {
                where.append(where.length() > 0 ? "OR ab80.ab80for = 1 " : "ab80.ab80for = 1 ");
            }
            if (acessaTra) {
                where.append(where.length() > 0 ? "OR ab80.ab80trans = 1 " : "ab80.ab80trans = 1 ");
            }
            if (acessaRep) {
                where.append(where.length() > 0 ? "OR ab80.ab80rep = 1 " : "ab80.ab80rep = 1 ");
            }
            whereNav = "(" + where.toString() + ")";
        }
        String sWhereNaoCar = "";
        if (acessaEntNaoCar) {
            // entities with no role (client, supplier, carrier or representative)
            sWhereNaoCar = "((ab80.ab80cli = 0 AND ab80.ab80for = 0 AND ab80.ab80trans = 0 AND ab80.ab80rep = 0) OR "
                    + "(ab80.ab80cli IS NULL AND ab80.ab80for IS NULL AND ab80.ab80trans IS NULL AND ab80.ab80rep IS NULL) OR "
                    + "(aa80id not in (select aa80id from aa80)))";
        }
        String panelNav = "";
        whereNav += !whereNav.isEmpty() && sWhereNaoCar.length() > 0 ? " OR " + sWhereNaoCar : "" + sWhereNaoCar;
        String whereNew = whereNav.length() > 0 ? "(" + whereNav + ")" : "";
        if (tabPrincipal.getSelectedIndex() == 0) {
            whereNew += !acessaEntNaoCar ? RootDAO.getWherePadrao(whereNew.length() > 0 ? "AND" : "", Ab80.class, "ab80", getIdClientServer()) : "";
            return ParametrosWhere.createWhere(whereNew);
        } else if (tabPrincipal.getSelectedIndex() == 1) {
            whereNew += RootDAO.getWherePadrao(whereNew.length() > 0 ? "AND" : "", Ab80.class, "ab80", getIdClientServer());
            return ParametrosWhere.createWhere(whereNew);
        } else if (tabPrincipal.getSelectedIndex() == 2) {
            whereNew = "ab80.ab80cli = :cli ";
            whereNew += RootDAO.getWherePadrao("AND", Ab80.class, "ab80", getIdClientServer());
            return ParametrosWhere.createWhere(whereNew, "cli", 1);
        } else if (tabPrincipal.getSelectedIndex() == 3) {
            whereNew = "ab80.ab80for = :for ";
            whereNew += RootDAO.getWherePadrao("AND", Ab80.class, "ab80", getIdClientServer());
            return ParametrosWhere.createWhere(whereNew, "for", 1);
        } else if (tabPrincipal.getSelectedIndex() == 4) {
            whereNew = "ab80.ab80trans = :trans ";
            whereNew += RootDAO.getWherePadrao("AND", Ab80.class, "ab80", getIdClientServer());
            return ParametrosWhere.createWhere(whereNew, "trans", 1);
        } else if (tabPrincipal.getSelectedIndex() == 5) {
            whereNew = "ab80.ab80rep = :rep ";
            whereNew += RootDAO.getWherePadrao("AND", Ab80.class, "ab80", getIdClientServer());
            return ParametrosWhere.createWhere(whereNew, "rep", 1);
        }
        return super.getWhereNavegacao();
    }

    @Override
    public String[] getCamposListar() {
        if (tabPrincipal.getSelectedIndex() == 1) {
            return new String[]{"ab80codigo;C\u00f3digo",
                    "ab80codAux;C\u00f3d. Auxiliar",
                    "aa80.aa80na;Nome Abreviado",
                    "aa80.aa80nome;Nome Completo",
                    "aa80.aa80ti;Tipo Inscri\u00e7\u00e3o",
                    "aa80.aa80nasc;Nascimento",
                    "aa80.aa80ni;Inscri\u00e7\u00e3o",
                    "aa80.aa80ie;I.Estadual",
                    "aa80.aa80ddd;DDD",
                    "aa80.aa80fone;Fone",
                    "aa80.aa80email;E-Mail",
                    "aa80.aa80site;Site",
                    "aa80.aa80endereco;Endere\u00e7o",
                    "aa80.aa80numero;N\u00famero",
                    "aa80.aa80bairro;Bairro",
                    "aa62cep;CEP",
                    "aa601nome;Munic\u00edpio",
                    "aa60uf;UF",
                    "aa64nome;Regi\u00e3o",
                    "aa66nome;Pa\u00eds",
                    "ab80cli;Cliente",
                    "ab80for;Fornecedor",
                    "ab80trans;Transportadora",
                    "ab80rep;Representante",
                    "ab19te.ab19codigo;Tipo da empresa",
                    "ab19te.ab19descr;Descri\u00e7\u00e3o do tipo da empresa",
                    "ab19rt.ab19codigo;Regime de Tributa\u00e7\u00e3o",
                    "ab19rt.ab19descr;Descri\u00e7\u00e3o do regime de tributa\u00e7\u00e3o",
                    "ab80di;Inativa\u00e7\u00e3o"
            };
        }
        if (tabPrincipal.getSelectedIndex() == 2) {
            return new String[]{"ab80.ab80codigo;C\u00f3digo",
                    "aa80.aa80na;Nome Abreviado",
                    "aa80.aa80nome;Nome Completo",
                    "aa80.aa80ti;Tipo Inscri\u00e7\u00e3o",
                    "aa80.aa80ni;Inscri\u00e7\u00e3o",
                    "aa80.aa80nasc;Nascimento",
                    "aa80.aa80ddd;DDD",
                    "aa80.aa80fone;Fone",
                    "aa80.aa80email;E-Mail",
                    "aa80.aa80site;Site",
                    "aa80.aa80endereco;Endere\u00e7o",
                    "aa80.aa80numero;N\u00famero",
                    "aa80.aa80bairro;Bairro",
                    "aa62cep;CEP",
                    "aa601nome;Munic\u00edpio",
                    "aa60uf;UF",
                    "aa64nome;Regi\u00e3o",
                    "aa66nome;Pa\u00eds",
                    "ab80.ab80cpvda;Primeira Venda",
                    "ab80.ab80cuvda;\u00daltima Venda",
                    "ab80.ab80cabc;ABC",
                    "ab80.ab80clcvalor;Limite Cr\u00e9dito: Valor",
                    "ab80.ab80clcvcto;Limite Cr\u00e9dito: Vencimento",
                    "ab02codigo;Portador",
                    "ab02nome;Nome portador",
                    "oper.ab19codigo;Opera\u00e7\u00e3o",
                    "oper.ab19descr;Descri\u00e7\u00e3o opera\u00e7\u00e3o",
                    "ab31codigo;Cond Pgto",
                    "ab31nome;Descr Cond Pgto",
                    "ab60codigo;Tab Pre\u00e7o",
                    "ab60descr;Descr Tab Pre\u00e7o",
                    "ramo.ab19codigo;Ramo de Atividade",
                    "ramo.ab19descr;Descr Ramo de Atividade",
                    "rep0.ab80codigo;Representante 0",
                    "aa80rep0.aa80na;NA Representante 0",
                    "ab80.ab80ctxcom0;Taxa 0",
                    "rep1.ab80codigo;Representante 1",
                    "aa80rep1.aa80na;NA Representante 1",
                    "ab80.ab80ctxcom1;Taxa 1",
                    "rep2.ab80codigo;Representante 2",
                    "aa80rep2.aa80na;NA Representante 2",
                    "ab80.ab80ctxcom2;Taxa 2",
                    "rep3.ab80codigo;Representante 3",
                    "aa80rep3.aa80na;NA Representante 3",
                    "ab80.ab80ctxcom3;Taxa 3",
                    "rep4.ab80codigo;Representante 4",
                    "aa80rep4.aa80na;NA Representante 4",
                    "ab80.ab80ctxcom4;Taxa 4",
                    "ab19te.ab19codigo;Tipo da empresa",
                    "ab19te.ab19descr;Descri\u00e7\u00e3o do tipo da empresa",
                    "ab19rt.ab19codigo;Regime de Tributa\u00e7\u00e3o",
                    "ab19rt.ab19descr;Descri\u00e7\u00e3o do regime de tributa\u00e7\u00e3o",
                    "ab80.ab80di;Inativa\u00e7\u00e3o"
            };
        }
        if (tabPrincipal.getSelectedIndex() == 3) {
            return new String[]{"ab80codigo;C\u00f3digo", "aa80.aa80na;Nome Abreviado", "aa80.aa80nome;Nome Completo",
                    "aa80.aa80ti;Tipo Inscri\u00e7\u00e3o",
                    "aa80.aa80ni;Inscri\u00e7\u00e3o",
                    "aa80.aa80nasc;Nascimento",
                    "aa80.aa80ddd;DDD", "aa80.aa80fone;Fone",
                    "aa80.aa80email;E-Mail",
                    "aa80.aa80site;Site",
                    "aa80.aa80endereco;Endere\u00e7o", "aa80.aa80numero;N\u00famero",
                    "aa80.aa80bairro;Bairro",
                    "aa62cep;CEP", "aa601nome;Munic\u00edpio", "aa60uf;UF",
                    "aa64nome;Regi\u00e3o",
                    "aa66nome;Pa\u00eds", "ab80fpcpra;Primeira Compra", "ab80fucpra;\u00daltima Compra",
                    "ab80fabc;ABC",
                    "ab02codigo;Portador",
                    "ab02nome;Nome portador",
                    "oper.ab19codigo;Opera\u00e7\u00e3o",
                    "oper.ab19descr;Descri\u00e7\u00e3o opera\u00e7\u00e3o",
                    "ab31codigo;Cond Pgto",
                    "ab31nome;Descr Cond Pgto",
                    "ab60codigo;Tab Pre\u00e7o",
                    "ab60descr;Descr Tab Pre\u00e7o",
                    "ab19te.ab19codigo;Tipo da empresa",
                    "ab19te.ab19descr;Descri\u00e7\u00e3o do tipo da empresa",
                    "ab19rt.ab19codigo;Regime de Tributa\u00e7\u00e3o",
                    "ab19rt.ab19descr;Descri\u00e7\u00e3o do regime de tributa\u00e7\u00e3o",
                    "ab80di;Inativação"
            };
        }
        if (tabPrincipal.getSelectedIndex() == 4) {
            return new String[]{"ab80codigo;C\u00f3digo", "aa80.aa80na;Nome Abreviado", "aa80.aa80nome;Nome Completo",
                    "aa80.aa80ti;Tipo Inscri\u00e7\u00e3o",
                    "aa80.aa80ni;Inscri\u00e7\u00e3o",
                    "aa80.aa80nasc;Nascimento",
                    "aa80.aa80ddd;DDD", "aa80.aa80fone;Fone",
                    "aa80.aa80email;E-Mail",
                    "aa80.aa80site;Site",
                    "aa80.aa80endereco;Endere\u00e7o", "aa80.aa80numero;N\u00famero",
                    "aa80.aa80bairro;Bairro",
                    "aa62cep;CEP", "aa601nome;Munic\u00edpio", "aa60uf;UF",
                    "aa64nome;Regi\u00e3o",
                    "aa66nome;Pa\u00eds",
                    "ab19te.ab19codigo;Tipo da empresa",
                    "ab19te.ab19descr;Descri\u00e7\u00e3o do tipo da empresa",
                    "ab19rt.ab19codigo;Regime de Tributa\u00e7\u00e3o",
                    "ab19rt.ab19descr;Descri\u00e7\u00e3o do regime de tributa\u00e7\u00e3o",
                    "ab80di;Inativação"
            };
        }
        if (tabPrincipal.getSelectedIndex() == 5) {
            return new String[]{"ab80codigo;C\u00f3digo", "aa80.aa80na;Nome Abreviado", "aa80.aa80nome;Nome Completo",
                    "aa80.aa80ti;Tipo Inscri\u00e7\u00e3o",
                    "aa80.aa80ni;Inscri\u00e7\u00e3o",
                    "aa80.aa80nasc;Nascimento",
                    "aa80.aa80ddd;DDD", "aa80.aa80fone;Fone",
                    "aa80.aa80email;E-Mail",
                    "aa80.aa80site;Site",
                    "aa80.aa80endereco;Endere\u00e7o", "aa80.aa80numero;N\u00famero",
                    "aa80.aa80bairro;Bairro",
                    "aa62cep;CEP", "aa601nome;Munic\u00edpio", "aa60uf;UF",
                    "aa64nome;Regi\u00e3o",
                    "aa66nome;Pa\u00eds",
                    "ab19te.ab19codigo;Tipo da empresa",
                    "ab19te.ab19descr;Descri\u00e7\u00e3o do tipo da empresa",
                    "ab19rt.ab19codigo;Regime de Tributa\u00e7\u00e3o",
                    "ab19rt.ab19descr;Descri\u00e7\u00e3o do regime de tributa\u00e7\u00e3o",
                    "ab80di;Inativação"
            };
        }
        return new String[]{"aa80.aa80na;Nome Abreviado", "aa80.aa80nome;Nome Completo",
                "aa80.aa80ti;Tipo Inscri\u00e7\u00e3o",
                "aa80.aa80ni;Inscri\u00e7\u00e3o",
                "aa80.aa80ie;I.Estadual",
                "aa80.aa80nasc;Nascimento",
                "aa80.aa80ddd;DDD",
                "aa80.aa80fone;Fone",
                "aa80.aa80email;E-Mail",
                "aa80.aa80site;Site",
                "aa80.aa80endereco;Endere\u00e7o",
                "aa80.aa80numero;N\u00famero",
                "aa80.aa80bairro;Bairro",
                "aa62cep;CEP",
                "aa601nome;Munic\u00edpio",
                "aa60uf;UF",
                "aa64nome;Regi\u00e3o",
                "aa66nome;Pa\u00eds"
        };
    }

	@Override
	public String[] getOrdemListar() {
		if (tabPrincipal.getSelectedIndex() == 1) {
			return new String[] { "ab80codigo;Código;C","aa80.aa80na;Nome Abreviado;N",
					"aa80.aa80nome;Nome Completo;N",
					"ab80codAux;Cód. Auxiliar;N","aa80.aa80ti;Tipo Inscrição;N",
					"aa80.aa80ni;Inscrição;N",
					"aa80.aa80ie;I.Estadual;N",
					"aa80.aa80nasc;Nascimento;N",
					"aa80.aa80ddd;DDD;N",
					"aa80.aa80fone;Fone;N",
					"aa80.aa80email;E-Mail;N",
					"aa80.aa80site;Site;N",
					"aa80.aa80endereco;Endereço;N",
					"aa80.aa80numero;Número;N",
					"aa80.aa80bairro;Bairro;N",
					"aa62cep;CEP;N",
					"aa601nome;Município;N",
					"aa60uf;UF;N",
					"aa64nome;Região;N",
					"aa66nome;País;N",
					"ab80cli;Cliente;N",
					"ab80for;Fornecedor;N",
					"ab80trans;Transportadora;N",
					"ab80rep;Representante;N",
					"ab19te.ab19codigo;Tipo da empresa;N",
					"ab19te.ab19descr;Descrição do tipo da empresa;N",
					"ab19rt.ab19codigo;Regime de Tributação;N",
					"ab19rt.ab19descr;Descrição do regime de tributação;N",
					"ab80di;Inativação;N" };
		} else if (tabPrincipal.getSelectedIndex() == 2) {
			return new String[] { "ab80.ab80codigo;Código;C", "aa80.aa80na;Nome Abreviado;N",
					"aa80.aa80nome;Nome Completo;N",
					"aa80.aa80ti;Tipo Inscrição;N",
					"aa80.aa80ni;Inscrição;N",
					"aa80.aa80nasc;Nascimento;N",
					"aa80.aa80ddd;DDD;N",
					"aa80.aa80fone;Fone;N",
					"aa80.aa80email;E-Mail;N",
					"aa80.aa80site;Site;N",
					"aa80.aa80endereco;Endereço;N",
					"aa80.aa80numero;Número;N",
					"aa80.aa80bairro;Bairro;N",
					"aa62cep;CEP;N",
					"aa601nome;Município;N",
					"aa60uf;UF;N",
					"aa64nome;Região;N",
					"aa66nome;País;N",
					"ab80.ab80cpvda;Primeira Venda;N",
					"ab80.ab80cuvda;Última Venda;N",
					"ab80.ab80cabc;ABC;N",
					"ab80.ab80clcvalor;Limite Crédito: Valor;N",
					"ab80.ab80clcvcto;Limite Crédito: Vencimento;N",
					"ab02codigo;Portador;N",
					"ab02nome;Nome portador;N",
					"oper.ab19codigo;Operação;N",
					"oper.ab19descr;Descrição operação;N",
					"ab31codigo;Cond Pgto;N",
					"ab31nome;Descr Cond Pgto;N",
					"ab60codigo;Tab Preço;N",
					"ab60descr;Descr Tab Preço;N",
					"ramo.ab19codigo;Ramo de Atividade;N",
					"ramo.ab19descr;Descr Ramo de Atividade;N",
					"rep0.ab80codigo;Representante 0;N",
					"aa80rep0.aa80na;NA Representante 0;N",
					"ab80.ab80ctxcom0;Taxa 0;N",
					"rep1.ab80codigo;Representante 1;N",
					"aa80rep1.aa80na;NA Representante 1;N",
					"ab80.ab80ctxcom1;Taxa 1;N",
					"rep2.ab80codigo;Representante 2;N",
					"aa80rep2.aa80na;NA Representante 2;N",
					"ab80.ab80ctxcom2;Taxa 2;N",
					"rep3.ab80codigo;Representante 3;N",
					"aa80rep3.aa80na;NA Representante 3;N",
					"ab80.ab80ctxcom3;Taxa 3;N",
					"rep4.ab80codigo;Representante 4;N",
					"aa80rep4.aa80na;NA Representante 4;N",
					"ab80.ab80ctxcom4;Taxa 4;N",
					"ab19te.ab19codigo;Tipo da empresa;N",
					"ab19te.ab19descr;Descrição do tipo da empresa;N",
					"ab19rt.ab19codigo;Regime de Tributação;N",
					"ab19rt.ab19descr;Descrição do regime de tributação;N",
					"ab80.ab80di;Inativação;N" };
		} else if (tabPrincipal.getSelectedIndex() == 3) {
			return new String[] { "ab80codigo;Código;C", "aa80.aa80na;Nome Abreviado;N",
					"aa80.aa80nome;Nome Completo;N",
					"aa80.aa80ti;Tipo Inscrição;N",
					"aa80.aa80ni;Inscrição;N",
					"aa80.aa80nasc;Nascimento;N",
					"aa80.aa80ddd;DDD;N",
					"aa80.aa80fone;Fone;N",
					"aa80.aa80email;E-Mail;N",
					"aa80.aa80site;Site;N",
					"aa80.aa80endereco;Endereço;N",
					"aa80.aa80numero;Número;N",
					"aa80.aa80bairro;Bairro;N",
					"aa62cep;CEP;N",
					"aa601nome;Município;N",
					"aa60uf;UF;N",
					"aa64nome;Região;N",
					"aa66nome;País;N",
					"ab80fpcpra;Primeira Compra;N",
					"ab80fucpra;Última Compra;N",
					"ab80fabc;ABC;N",
					"ab02codigo;Portador;N",
					"ab02nome;Nome portador;N",
					"oper.ab19codigo;Operação;N",
					"oper.ab19descr;Descrição operação;N",
					"ab31codigo;Cond Pgto;N",
					"ab31nome;Descr Cond Pgto;N",
					"ab60codigo;Tab Preço;N",
					"ab60descr;Descr Tab Preço;N",
					"ab19te.ab19codigo;Tipo da empresa;N",
					"ab19te.ab19descr;Descrição do tipo da empresa;N",
					"ab19rt.ab19codigo;Regime de Tributação;N",
					"ab19rt.ab19descr;Descrição do regime de tributação;N",
					"ab80di;Inativação;N" };
		} else if(tabPrincipal.getSelectedIndex() == 4){
			return new String[] { "ab80codigo;Código;C", "aa80.aa80na;Nome Abreviado;N",
				"aa80.aa80nome;Nome Completo;N",
				"aa80.aa80ti;Tipo Inscrição;N",
				"aa80.aa80ni;Inscrição;N",
				"aa80.aa80nasc;Nascimento;N",
				"aa80.aa80ddd;DDD;N",
				"aa80.aa80fone;Fone;N",
				"aa80.aa80email;E-Mail;N",
				"aa80.aa80site;Site;N",
				"aa80.aa80endereco;Endereço;N",
				"aa80.aa80numero;Número;N",
				"aa80.aa80bairro;Bairro;N",
				"aa62cep;CEP;N",
				"aa601nome;Município;N",
				"aa60uf;UF;N",
				"aa64nome;Região;N",
				"aa66nome;País;N",
				"ab19te.ab19codigo;Tipo da empresa;N",
				"ab19te.ab19descr;Descrição do tipo da empresa;N",
				"ab19rt.ab19codigo;Regime de Tributação;N",
				"ab19rt.ab19descr;Descrição do regime de tributação;N",
				"ab80di;Inativação;N" };
		} else if(tabPrincipal.getSelectedIndex() == 5){
			return new String[] { "ab80codigo;Código;C", "aa80.aa80na;Nome Abreviado;N",
					"aa80.aa80nome;Nome Completo;N",
					"aa80.aa80ti;Tipo Inscrição;N",
					"aa80.aa80ni;Inscrição;N",
					"aa80.aa80nasc;Nascimento;N",
					"aa80.aa80ddd;DDD;N",
					"aa80.aa80fone;Fone;N",
					"aa80.aa80email;E-Mail;N",
					"aa80.aa80site;Site;N",
					"aa80.aa80endereco;Endereço;N",
					"aa80.aa80numero;Número;N",
					"aa80.aa80bairro;Bairro;N",
					"aa62cep;CEP;N",
					"aa601nome;Município;N",
					"aa60uf;UF;N",
					"aa64nome;Região;N",
					"aa66nome;País;N",
					"ab19te.ab19codigo;Tipo da empresa;N",
					"ab19te.ab19descr;Descrição do tipo da empresa;N",
					"ab19rt.ab19codigo;Regime de Tributação;N",
					"ab19rt.ab19descr;Descrição do regime de tributação;N",
					"ab80di;Inativação;N" };
		}
		return new String[] { "aa80.aa80na;Nome Abreviado;C", "aa80.aa80nome;Nome Completo;N",
				"aa80.aa80ti;Tipo Inscrição;N",
				"aa80.aa80ni;Inscrição;N",
				"aa80.aa80ie;I.Estadual;N",
				"aa80.aa80nasc;Nascimento;N",
				"aa80.aa80ddd;DDD;N",
				"aa80.aa80fone;Fone;N",
				"aa80.aa80email;E-Mail;N",
				"aa80.aa80site;Site;N",
				"aa80.aa80endereco;Endereço;N",
				"aa80.aa80numero;Número;N",
				"aa80.aa80bairro;Bairro;N",
				"aa62cep;CEP;N",
				"aa601nome;Município;N",
				"aa60uf;UF;N",
				"aa64nome;Região;N",
				"aa66nome;País;N"};
	}

	@Override
	public String getJoinNoFetchF8() {
		StringBuilder join = new StringBuilder();
		if (tabPrincipal.getSelectedIndex() == 1) {
			join.append(" INNER JOIN Ab80 ON aa80id = ab80ent ")
					.append(" LEFT JOIN Aa62 ON aa62id = aa80cep ")
					.append(" LEFT JOIN Aa601 ON aa601id = aa80municipio ")
					.append(" LEFT JOIN Aa60 ON aa60id = aa601uf ")
					.append(" LEFT JOIN Aa64 ON aa64id = aa80regiao ")
					.append(" LEFT JOIN Aa66 ON aa66id = aa80pais")
					.append(" LEFT JOIN Ab19 ab19te ON ab19te.ab19id = ab80.ab80tipo")
					.append(" LEFT JOIN Ab19 ab19rt ON ab19rt.ab19id = ab80regtrib ");
			
		} else if (tabPrincipal.getSelectedIndex() == 2) {
			join.append(" INNER JOIN Ab80 ab80 ON aa80.aa80id = ab80.ab80ent ")
					.append(" LEFT JOIN Aa62 ON aa62id = aa80.aa80cep ")
					.append(" LEFT JOIN Aa601 ON aa601id = aa80.aa80municipio ")
					.append(" LEFT JOIN Aa60 ON aa60id = aa601uf ") 
					.append(" LEFT JOIN Aa64 ON aa64id = aa80.aa80regiao ")
					.append(" LEFT JOIN Aa66 ON aa66id = aa80.aa80pais ")
					.append(" LEFT JOIN Ab02 ON ab02id = ab80.ab80cport ")
					.append(" LEFT JOIN Ab19 oper ON oper.ab19id = ab80.ab80coper ")
					.append(" LEFT JOIN Ab31 ON ab31id = ab80.ab80ccondpagto ")
					.append(" LEFT JOIN Ab60 ON ab60id = ab80.ab80ctabpreco ")
					.append(" LEFT JOIN Ab80 rep0 ON rep0.ab80id = ab80.ab80crep0 ")
					.append(" LEFT JOIN Aa80 aa80rep0 ON rep0.ab80ent = aa80rep0.aa80id ")
					.append(" LEFT JOIN Ab80 rep1 ON rep1.ab80id = ab80.ab80crep1 ")
					.append(" LEFT JOIN Aa80 aa80rep1 ON rep1.ab80ent = aa80rep1.aa80id ")
					.append(" LEFT JOIN Ab80 rep2 ON rep2.ab80id = ab80.ab80crep2 ")
					.append(" LEFT JOIN Aa80 aa80rep2 ON rep2.ab80ent = aa80rep2.aa80id ")
					.append(" LEFT JOIN Ab80 rep3 ON rep3.ab80id = ab80.ab80crep3 ")
					.append(" LEFT JOIN Aa80 aa80rep3 ON rep3.ab80ent = aa80rep3.aa80id ")
					.append(" LEFT JOIN Ab80 rep4 ON rep4.ab80id = ab80.ab80crep4 ")
					.append(" LEFT JOIN Aa80 aa80rep4 ON rep4.ab80ent = aa80rep4.aa80id ")
					.append(" LEFT JOIN Ab19 ramo ON ramo.ab19id = ab80.ab80cramo ")
					.append(" LEFT JOIN Ab19 ab19te ON ab19te.ab19id = ab80.ab80tipo ")
					.append(" LEFT JOIN Ab19 ab19rt ON ab19rt.ab19id = ab80.ab80regtrib ");
		} else if (tabPrincipal.getSelectedIndex() == 3) {
			join.append(" LEFT JOIN Aa62 ON aa62id = aa80cep ")
				.append(" LEFT JOIN Aa601 ON aa601id = aa80municipio ")
				.append(" LEFT JOIN Aa60 ON aa60id = aa601uf ")
				.append(" LEFT JOIN Aa64 ON aa64id = aa80regiao ")
				.append(" INNER JOIN Ab80 ON aa80id = ab80ent ")
				.append(" LEFT JOIN Ab02 ON ab02id = ab80fport ")
				.append(" LEFT JOIN Ab19 oper ON oper.ab19id = ab80foper ")
				.append(" LEFT JOIN Ab31 ON ab31id = ab80fcondpagto ")
				.append(" LEFT JOIN Ab60 ON ab60id = ab80ftabpreco ")
				.append(" LEFT JOIN Ab19 ab19te ON ab19te.ab19id = ab80.ab80tipo")
				.append(" LEFT JOIN Ab19 ab19rt ON ab19rt.ab19id = ab80.ab80regtrib")
				.append(" LEFT JOIN Aa66 ON aa66id = aa80pais ");
		}else if (tabPrincipal.getSelectedIndex() == 4){
			join.append(" LEFT JOIN Aa62 ON aa62id = aa80cep ")
					.append(" LEFT JOIN Aa601 ON aa601id = aa80municipio ")
					.append(" LEFT JOIN Aa60 ON aa60id = aa601uf ")
					.append(" LEFT JOIN Aa64 ON aa64id = aa80regiao ")
					.append(" INNER JOIN Ab80 ON aa80id = ab80ent ")
					.append(" LEFT JOIN Ab19 ab19te ON ab19te.ab19id = ab80.ab80tipo ")
					.append(" LEFT JOIN Ab19 ab19rt ON ab19rt.ab19id = ab80.ab80regtrib ")
					.append(" LEFT JOIN Aa66 ON aa66id = aa80pais ");
		}else if (tabPrincipal.getSelectedIndex() == 5){
			join.append(" LEFT JOIN Aa62 ON aa62id = aa80cep ")
					.append(" LEFT JOIN Aa601 ON aa601id = aa80municipio ")
					.append(" LEFT JOIN Aa60 ON aa60id = aa601uf ")
					.append(" LEFT JOIN Aa64 ON aa64id = aa80regiao ")
					.append(" INNER JOIN Ab80 ON aa80id = ab80ent ")
					.append(" LEFT JOIN Ab19 ab19te ON ab19te.ab19id = ab80.ab80tipo ")
					.append(" LEFT JOIN Ab19 ab19rt ON ab19rt.ab19id = ab80.ab80regtrib ")
					.append(" LEFT JOIN Aa66 ON aa66id = aa80pais ");
		}else if (usuarioComRestricaoAb80) {
			join.append(" INNER JOIN Ab80 ON aa80id = ab80ent ")
					.append(RootDAO.getWherePadrao("AND", Ab80.class, "ab80", getIdClientServer()))
					.append(" LEFT JOIN Aa62 ON aa62id = aa80cep ")
					.append(" LEFT JOIN Aa601 ON aa601id = aa80municipio ")
					.append(" LEFT JOIN Aa60 ON aa60id = aa601uf ")
					.append(" LEFT JOIN Aa64 ON aa64id = aa80regiao ")
					.append(" LEFT JOIN Aa66 ON aa66id = aa80pais ");
		} else {
			join.append(" LEFT JOIN Ab80 ON aa80id = ab80ent ")
					.append(RootDAO.getWherePadrao("AND", Ab80.class, "ab80", getIdClientServer()))
					.append(" LEFT JOIN Aa62 ON aa62id = aa80cep ")
					.append(" LEFT JOIN Aa601 ON aa601id = aa80municipio ")
					.append(" LEFT JOIN Aa60 ON aa60id = aa601uf ")
					.append(" LEFT JOIN Aa64 ON aa64id = aa80regiao ")
					.append(" LEFT JOIN Aa66 ON aa66id = aa80pais ");
		}
		return join.toString();
	}

	@Override
	protected void setEstado(int operacao) {
		super.setEstado(operacao);
		if (operacao == 4) {
			this.habilitaCampos(false, 0);
			txtAa80na.setHabilitado(true);
			txtAa80nome.setHabilitado(true);
			txtAa80ni.setHabilitado(true);
			arrayTxtCodigo[0].setHabilitado(true);
			arrayTxtCodigo[1].setHabilitado(true);
			arrayTxtCodigo[2].setHabilitado(true);
		}
	}

	@Override
	protected void setFocoComponenteDefault() {
		if (super.getOperacao().equalsIgnoreCase("b")) {
			txtAb80codigo.requestFocus();
		} else {
			super.setFocoComponenteDefault();
		}
	}

	@Override
	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec entidade) {
		ParametrosWhere where = new ParametrosWhere();
		StringBuffer codigo = new StringBuffer("");
		codigo.append(txtAb80codigo.getValor()!=null?txtAb80codigo.getText():"%")
		.append(txtAb80codigo1.getValor()!=null?txtAb80codigo1.getText():"%")
		.append(txtAb80codigo2.getValor()!=null?txtAb80codigo2.getText():"%");
		if (codigo.length() > 0) {
			where.addWhere("AND", " UPPER(ab80codigo) like :codigo", "codigo", codigo.toString());
		}
		if (txtAa80na.getValorString() != null) {
			where.addWhere("AND", " UPPER(aa80na) like UPPER(:na)", "na", txtAa80na.getValorString() + "%");
		}
		if (txtAa80nome.getValorString() != null) {
			where.addWhere("AND", " UPPER(aa80nome) like UPPER(:nome)", "nome", txtAa80nome.getValorString() + "%");
		}
		if (txtAa80ni.getValorString() != null) {
			where.addWhere("AND", " UPPER(aa80ni) like UPPER(:ni)", "ni", txtAa80ni.getValorString() + "%");
		}
		return where;
	}
    private Panel pnlControleAb80credespacho;
    private Label labelAb80credespacho;
    private TextFieldNavegacao nvgAb80credespacho;
    private Label labelAa80naRedespacho;
    private TextFieldNavegacao nvgAa80naRedespachoCli;
    private Label labelAa80niRedespacho;
    private TextFieldNavegacao nvgAa80niRedespachoCli;
    private Label labelAb80cdespacho;
    private TextFieldNavegacao nvgAb80cdespacho;
    private Label labelAa80naDespacho;
    private Label lblAb80cabc;

    @Override
    protected TelaListar criaTelaListar(List<Aa291> campos) {
        TelaListar telaListar = super.criaTelaListar(campos);
        telaListar.getBtnSalvarConsulta().setEnabled(false);
        return telaListar;
    }

    @Custom(projeto = "Condupar")
    public TabbedPane getTabPrincipal() {
        return tabPrincipal;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Label getLblAa80endereco() {
        return lblAa80endereco;
    }

    public TextFieldString getTxtAa80endereco() {
        return txtAa80endereco;
    }

    public Label getLblAa80complem() {
        return lblAa80complem;
    }

    public TextFieldString getTxtAa80complem() {
        return txtAa80complem;
    }

    public Label getLblAa80numero() {
        return lblAa80numero;
    }

    public TextFieldString getTxtAa80numero() {
        return txtAa80numero;
    }

    public Label getLblAa80bairro() {
        return lblAa80bairro;
    }

    public TextFieldString getTxtAa80bairro() {
        return txtAa80bairro;
    }

    public Panel getPnlControleAa80cepcp() {
        return pnlControleAa80cepcp;
    }

    public Label getLabelAa80cepcp() {
        return labelAa80cepcp;
    }

    public TextFieldNavegacao getNvgAa80cepcp() {
        return nvgAa80cepcp;
    }

    public Label getLblAa80cp() {
        return lblAa80cp;
    }

    public TextFieldInteger getTxtAa80cp() {
        return txtAa80cp;
    }

    public Label getLblAa80site() {
        return lblAa80site;
    }

    public TextFieldString getTxtAa80site() {
        return txtAa80site;
    }

    public Label getLblAa80obs() {
        return lblAa80obs;
    }

    public ScrollPane getScrAa80obs() {
        return scrAa80obs;
    }

    public TextArea getTxtAa80obs() {
        return txtAa80obs;
    }

    public Label getLblAa80arqext() {
        return lblAa80arqext;
    }

    public TextFieldNavegacao getNvgAa80municipio() {
        return nvgAa80municipio;
    }

    public Label getLabelAa80municipio() {
        return labelAa80municipio;
    }

    public Label getLabelAa80cep() {
        return labelAa80cep;
    }

    public TextFieldNavegacao getNvgAa80cep() {
        return nvgAa80cep;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public TextFieldString getTxtAa80suframa() {
        return txtAa80suframa;
    }

    public Label getLblAa80suframa() {
        return lblAa80suframa;
    }

    public TextFieldString getTxtAa80im() {
        return txtAa80im;
    }

    public Label getLblAa80im() {
        return lblAa80im;
    }

    public TextFieldString getTxtAa80ie() {
        return txtAa80ie;
    }

    public Label getLblAa80ie() {
        return lblAa80ie;
    }

    public TextFieldString getTxtAa80ean() {
        return txtAa80ean;
    }

    public Label getLblAa80ean() {
        return lblAa80ean;
    }

    public Label getLblAa80cnae() {
        return lblAa80cnae;
    }

    public TextFieldString getTxtAa80cnae() {
        return txtAa80cnae;
    }

    public TextFieldArquivo getTxtAa80arqext() {
        return txtAa80arqext;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public CheckBox getChkAb80Cli() {
        return chkAb80Cli;
    }

    public CheckBox getChkAb80For() {
        return chkAb80For;
    }

    public CheckBox getChkAb80Trans() {
        return chkAb80Trans;
    }

    public CheckBox getChkAb80Rep() {
        return chkAb80Rep;
    }

    public TextFieldNavegacao getNvgAa66nome() {
        return nvgAa66nome;
    }

    public TextFieldNavegacao getNvgAa64nome() {
        return nvgAa64nome;
    }

    public Label getLabelAa80municipio2() {
        return labelAa80municipio2;
    }

    public Label getLabelAa80municipio3() {
        return labelAa80municipio3;
    }

    public TextFieldString getTxtAa80email() {
        return txtAa80email;
    }

    public Label getLblAa80site2() {
        return lblAa80site2;
    }

    public CheckBox getChkAa80spc() {
        return chkAa80spc;
    }

    public Label getLabel10() {
        return label10;
    }

    public TextFieldString getTxtAa80ddd() {
        return txtAa80ddd;
    }

    public TextFieldString getTxtAa80fone() {
        return txtAa80fone;
    }

    public Label getLabel18() {
        return label18;
    }

    public TextFieldNavegacao getNvgAa60uf() {
        return nvgAa60uf;
    }

    public Label getLblAa80pis() {
        return lblAa80pis;
    }

    public TextFieldString getTxtAa80nit() {
        return txtAa80nit;
    }

    public Panel getPanel37() {
        return panel37;
    }

    public TextFieldData getTxtAa80rgexped() {
        return txtAa80rgexped;
    }

    public Label getLblAa80rgexped() {
        return lblAa80rgexped;
    }

    public Label getLblAa80rgee() {
        return lblAa80rgee;
    }

    public TextFieldString getTxtAa80rgee() {
        return txtAa80rgee;
    }

    public TextFieldString getTxtAa80rgoe() {
        return txtAa80rgoe;
    }

    public Label getLblAa80rgoe() {
        return lblAa80rgoe;
    }

    public TextFieldString getTxtAa80rg() {
        return txtAa80rg;
    }

    public Label getLblAa80rg() {
        return lblAa80rg;
    }

    public Panel getPanel39() {
        return panel39;
    }

    public TextFieldString getTxtAa80pai() {
        return txtAa80pai;
    }

    public Label getLblAa80pai() {
        return lblAa80pai;
    }

    public Label getLblAa80mae() {
        return lblAa80mae;
    }

    public TextFieldString getTxtAa80mae() {
        return txtAa80mae;
    }

    public TextFieldString getTxtAa80cei() {
        return txtAa80cei;
    }

    public Label getLblAa80cei() {
        return lblAa80cei;
    }

    public ComboBox getCmbAa80ecivil() {
        return cmbAa80ecivil;
    }

    public Label getLblAb80cecivil() {
        return lblAb80cecivil;
    }

    public TextFieldString getTxtAa80nat() {
        return txtAa80nat;
    }

    public Label getLblAb80cnat() {
        return lblAb80cnat;
    }

    public TextFieldData getTxtAa80nasc() {
        return txtAa80nasc;
    }

    public Label getLblAb80cnasc() {
        return lblAb80cnasc;
    }

    public ComboBox getCmbAa80sexo() {
        return cmbAa80sexo;
    }

    public Label getLabel21() {
        return label21;
    }

    public Panel getPanel22() {
        return panel22;
    }

    public TextFieldString getTxtAb80codigo() {
        return txtAb80codigo;
    }

    public Label getLblAb80codigo2() {
        return lblAb80codigo2;
    }

    public TextFieldString getTxtAb80codigo1() {
        return txtAb80codigo1;
    }

    public TextFieldString getTxtAb80codigo2() {
        return txtAb80codigo2;
    }

    public Label getLblAa80na2() {
        return lblAa80na2;
    }

    public Label getLblNomeAbreviado() {
        return lblNomeAbreviado;
    }

    public PanelCriterio getPnlCriterio() {
        return pnlCriterio;
    }

    public Panel getPanel6() {
        return panel6;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public Spread getSprAb801s() {
        return sprAb801s;
    }

    public Panel getPanel5() {
        return panel5;
    }

    public TextFieldData getTxtAb80dtirel() {
        return txtAb80dtirel;
    }

    public TextFieldData getTxtAb80dtfrel() {
        return txtAb80dtfrel;
    }

    public Label getLabel5() {
        return label5;
    }

    public Label getLabel6() {
        return label6;
    }

    public ComboBox getCmbAb80codrel() {
        return cmbAb80codrel;
    }

    public CheckBox getChkAb80di() {
        return chkAb80di;
    }

    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    public Spread getSprAb802s() {
        return sprAb802s;
    }

    public Label getLblAa80codaux() {
        return lblAa80codaux;
    }

    public TextFieldString getTxtAb80codaux() {
        return txtAb80codaux;
    }

    public Label getLabel2() {
        return label2;
    }

    public TextFieldNavegacao getNvgAb80tipo() {
        return nvgAb80tipo;
    }

    public Label getLblAb19descrTipo() {
        return lblAb19descrTipo;
    }

    public Label getLabel3() {
        return label3;
    }

    public TextFieldNavegacao getNvgAb80regTrib() {
        return nvgAb80regTrib;
    }

    public Label getLblAb19descrRegTrib() {
        return lblAb19descrRegTrib;
    }

    public Panel getPanel7() {
        return panel7;
    }

    public TabbedPane getTabCliente() {
        return tabCliente;
    }

    public Panel getPanel8() {
        return panel8;
    }

    public Label getLblAb80cpvda() {
        return lblAb80cpvda;
    }

    public TextFieldData getTxtAb80cpvda() {
        return txtAb80cpvda;
    }

    public Label getLblAb80cuvda() {
        return lblAb80cuvda;
    }

    public TextFieldData getTxtAb80cuvda() {
        return txtAb80cuvda;
    }

    public Panel getPnlControleAb80credespacho() {
        return pnlControleAb80credespacho;
    }

    public Label getLabelAb80credespacho() {
        return labelAb80credespacho;
    }

    public TextFieldNavegacao getNvgAb80credespacho() {
        return nvgAb80credespacho;
    }

    public Label getLabelAa80naRedespacho() {
        return labelAa80naRedespacho;
    }

    public TextFieldNavegacao getNvgAa80naRedespachoCli() {
        return nvgAa80naRedespachoCli;
    }

    public Label getLabelAa80niRedespacho() {
        return labelAa80niRedespacho;
    }

    public TextFieldNavegacao getNvgAa80niRedespachoCli() {
        return nvgAa80niRedespachoCli;
    }

    public Label getLabelAb80cdespacho() {
        return labelAb80cdespacho;
    }

    public TextFieldNavegacao getNvgAb80cdespacho() {
        return nvgAb80cdespacho;
    }

    public Label getLabelAa80naDespacho() {
        return labelAa80naDespacho;
    }

    public TextFieldNavegacao getNvgAa80naDespachoCli() {
        return nvgAa80naDespachoCli;
    }

    public Label getLabelAa80niDespacho() {
        return labelAa80niDespacho;
    }

    public TextFieldNavegacao getNvgAa80niDespachoCli() {
        return nvgAa80niDespachoCli;
    }

    public Label getLblAb80cabc() {
        return lblAb80cabc;
    }

    public TextFieldString getTxtAb80cabc() {
        return txtAb80cabc;
    }

    public Panel getPnlControleAb80crep0() {
        return pnlControleAb80crep0;
    }

    public Label getLabelAb80crep0() {
        return labelAb80crep0;
    }

    public TextFieldNavegacao getNvgAb80crep0() {
        return nvgAb80crep0;
    }

    public Label getLabelAa80naRep() {
        return labelAa80naRep;
    }

    public TextFieldNavegacao getNvgAa80naRep0Cli() {
        return nvgAa80naRep0Cli;
    }

    public Label getLabelAa80niRep() {
        return labelAa80niRep;
    }

    public TextFieldNavegacao getNvgAa80niRep0Cli() {
        return nvgAa80niRep0Cli;
    }

    public Label getLabel13() {
        return label13;
    }

    public TextFieldNavegacao getNvgAb80crep1() {
        return nvgAb80crep1;
    }

    public TextFieldNavegacao getNvgAa80naRep1Cli() {
        return nvgAa80naRep1Cli;
    }

    public TextFieldNavegacao getNvgAa80niRep1Cli() {
        return nvgAa80niRep1Cli;
    }

    public TextFieldNavegacao getNvgAb80crep2() {
        return nvgAb80crep2;
    }

    public TextFieldNavegacao getNvgAa80naRep2Cli() {
        return nvgAa80naRep2Cli;
    }

    public TextFieldNavegacao getNvgAa80niRep2Cli() {
        return nvgAa80niRep2Cli;
    }

    public TextFieldNavegacao getNvgAb80crep3() {
        return nvgAb80crep3;
    }

    public TextFieldNavegacao getNvgAa80naRep3Cli() {
        return nvgAa80naRep3Cli;
    }

    public TextFieldNavegacao getNvgAa80niRep3Cli() {
        return nvgAa80niRep3Cli;
    }

    public TextFieldNavegacao getNvgAb80crep4() {
        return nvgAb80crep4;
    }

    public TextFieldNavegacao getNvgAa80naRep4Cli() {
        return nvgAa80naRep4Cli;
    }

    public TextFieldNavegacao getNvgAa80niRep4Cli() {
        return nvgAa80niRep4Cli;
    }

    public TextFieldDecimal getTxtAb80ctxcom0() {
        return txtAb80ctxcom0;
    }

    public TextFieldDecimal getTxtAb80ctxcom1() {
        return txtAb80ctxcom1;
    }

    public TextFieldDecimal getTxtAb80ctxcom2() {
        return txtAb80ctxcom2;
    }

    public TextFieldDecimal getTxtAb80ctxcom3() {
        return txtAb80ctxcom3;
    }

    public TextFieldDecimal getTxtAb80ctxcom4() {
        return txtAb80ctxcom4;
    }

    public Panel getPnlControleAb80coper2() {
        return pnlControleAb80coper2;
    }

    public Label getLblAb80cmvda() {
        return lblAb80cmvda;
    }

    public TextFieldDecimal getTxtAb80cmvda() {
        return txtAb80cmvda;
    }

    public TextFieldData getTxtAb80cdtvda() {
        return txtAb80cdtvda;
    }

        private Label lblRamoFor;
        private TextFieldNavegacao nvgAb80framo;
        private Label lblOperFor;
        private Label label45;
        private TextFieldNavegacao nvgAb80fpcd;
        private Label lblAb18descr;
        private TextFieldNavegacao nvgAb80fcondpagto;
        private Label labelAb80fcondpagto;
        private Label lblCondPagtoFor;
        private Label label46;
        private TextFieldNavegacao nvgAb80ftabPreco;
        private Label lblTabPreco2;
        private Label lblAb80fabc;
        private Panel pnlControleAb80fredespacho4;
	
	private Label label11;
	private Label label12;
	private Label lblAb80fpcpra;
	private Label lblAb80fucpra;
	private Label lblPortadorFor;
	private Label labelAb80fport;
	private TextFieldNavegacao nvgAb80fport;
	private Label labelAb80foper;
	private TextFieldNavegacao nvgAb80foper;
	private Label labelAb80framo;
	private Panel pnlControleAb80fredespacho;
	private Label labelAb80fredespacho;
	private Label labelAa80naRedespacho2;
	private TextFieldNavegacao nvgAa80naRedespachoFor;
	private Label labelAa80niRedespacho2;
	private TextFieldNavegacao nvgAa80niRedespachoFor;
	private Label labelAb80fdespacho;
	private Label labelAa80naDespacho2;
	private TextFieldNavegacao nvgAa80naDespachoFor;
	private Label labelAa80niDespacho2;
	private TextFieldNavegacao nvgAa80niDespachoFor;
	private TextFieldNavegacao nvgAb80fdespacho;
	private TextFieldNavegacao nvgAb80fredespacho;
	
	private Panel panel17;
	private RadioButton rdoAb80fdescDtBaseVecto;
	private Panel panel18;
	private Panel panel19;
	private Label lblAb80fccbanco;
	private TextFieldString txtAb80fccbanco;
	private Label lblAb80fccag;
	private TextFieldString txtAb80fccag;
	private TextFieldString txtAb80fccdigag;
	private Label lblAb80fcccta;
		
	public TextFieldData getTxtAb80fdtcpra() {
		return txtAb80fdtcpra;
	}
	public Label getLblAb80fpcpra() {
		return lblAb80fpcpra;
	}
	public TextFieldData getTxtAb80fpcpra() {
		return txtAb80fpcpra;
	}
	public Label getLblAb80fucpra() {
		return lblAb80fucpra;
	}
	public TextFieldData getTxtAb80fucpra() {
		return txtAb80fucpra;
	}
	public Label getLblPortadorFor() {
		return lblPortadorFor;
	}
	public Label getLabelAb80fport() {
		return labelAb80fport;
	}
	public TextFieldNavegacao getNvgAb80fport() {
		return nvgAb80fport;
	}
	public Label getLabelAb80foper() {
		return labelAb80foper;
	}
	public TextFieldNavegacao getNvgAb80foper() {
		return nvgAb80foper;
	}
	public Label getLblOperFor() {
		return lblOperFor;
	}
	public Label getLabel45() {
		return label45;
	}
	public TextFieldNavegacao getNvgAb80fpcd() {
		return nvgAb80fpcd;
	}
	public Label getLblAb18descr() {
		return lblAb18descr;
	}
	public TextFieldNavegacao getNvgAb80fcondpagto() {
		return nvgAb80fcondpagto;
	}
	public Label getLabelAb80fcondpagto() {
		return labelAb80fcondpagto;
	}
	public Label getLblCondPagtoFor() {
		return lblCondPagtoFor;
	}
	public Label getLabel46() {
		return label46;
	}
	public TextFieldNavegacao getNvgAb80ftabPreco() {
		return nvgAb80ftabPreco;
	}
	public Label getLblTabPreco2() {
		return lblTabPreco2;
	}
	public Label getLabelAb80framo() {
		return labelAb80framo;
	}
	public Label getLblRamoFor() {
		return lblRamoFor;
	}
	public TextFieldNavegacao getNvgAb80framo() {
		return nvgAb80framo;
	}
	public Panel getPnlControleAb80fredespacho() {
		return pnlControleAb80fredespacho;
	}
	public Label getLabelAb80fredespacho() {
		return labelAb80fredespacho;
	}
	public Label getLabelAa80naRedespacho2() {
		return labelAa80naRedespacho2;
	}
	public TextFieldNavegacao getNvgAa80naRedespachoFor() {
		return nvgAa80naRedespachoFor;
	}
	public Label getLabelAa80niRedespacho2() {
		return labelAa80niRedespacho2;
	}
	public TextFieldNavegacao getNvgAa80niRedespachoFor() {
		return nvgAa80niRedespachoFor;
	}
	public Label getLabelAb80fdespacho() {
		return labelAb80fdespacho;
	}
	public Label getLabelAa80naDespacho2() {
		return labelAa80naDespacho2;
	}
	public TextFieldNavegacao getNvgAa80naDespachoFor() {
		return nvgAa80naDespachoFor;
	}
	public Label getLabelAa80niDespacho2() {
		return labelAa80niDespacho2;
	}
	public TextFieldNavegacao getNvgAa80niDespachoFor() {
		return nvgAa80niDespachoFor;
	}
	public TextFieldNavegacao getNvgAb80fdespacho() {
		return nvgAb80fdespacho;
	}
	public TextFieldNavegacao getNvgAb80fredespacho() {
		return nvgAb80fredespacho;
	}
	public Label getLblAb80fabc() {
		return lblAb80fabc;
	}
	public TextFieldString getTxtAb80fabc() {
		return txtAb80fabc;
	}
	public CheckBox getChkAb80fusersam() {
		return chkAb80fusersam;
	}
	public Panel getPnlControleAb80fredespacho4() {
		return pnlControleAb80fredespacho4;
	}
	public Label getLabel11() {
		return label11;
	}
	public ComboBox getCmbAb80fdespFrete() {
		return cmbAb80fdespFrete;
	}
	public Label getLabel12() {
		return label12;
	}
	public ComboBox getCmbAb80fmodFrete() {
		return cmbAb80fmodFrete;
	}
	public Panel getPanel28() {
		return panel28;
	}
	public Label getLblAb80rdepir() {
		return lblAb80rdepir;
	}
	public TextFieldInteger getTxtAb80rdepir() {
		return txtAb80rdepir;
	}
	public Panel getPanel25() {
		return panel25;
	}
	public Panel getPanel26() {
		return panel26;
	}
	public Label getLabelAb80rsup() {
		return labelAb80rsup;
	}
	public TextFieldNavegacao getNvgAb80rsup() {
		return nvgAb80rsup;
	}
	public Panel getPanel27() {
		return panel27;
	}
	public TextFieldString getTxtAb80rstr0() {
		return txtAb80rstr0;
	}
	public TextFieldString getTxtAb80rstr1() {
		return txtAb80rstr1;
	}
	public Panel getPnlAb805sR() {
		return pnlAb805sR;
	}
	public Panel getPnlAb805sT() {
		return pnlAb805sT;
	}
	public TextFieldString getTxtAb80tstr0() {
		return txtAb80tstr0;
	}
	public Panel getPnlAb805sF() {
		return pnlAb805sF;
	}
	public Panel getPnlAb805sC() {
		return pnlAb805sC;
	}
	public ControleDeNavegacao getControleAb805ctaC() {
		return controleAb805ctaC;
	}
	public ControleDeNavegacao getControleAb805ctaF() {
		return controleAb805ctaF;
	}
	public ControleDeNavegacao getControleAb805ctaT() {
		return controleAb805ctaT;
	}
	public ControleDeNavegacao getControleAb805ctaR() {
		return controleAb805ctaR;
	}
	public Ab805DAO getAb805dao() {
		return ab805dao;
	}
	public Panel getPanel17() {
		return panel17;
	}
	public RadioButton getRdoAb80fdescDtBaseVecto() {
		return rdoAb80fdescDtBaseVecto;
	}
	public RadioButton getRdoAb80fdescDtBaseEmiss() {
		return rdoAb80fdescDtBaseEmiss;
	}
	public Panel getPanel18() {
		return panel18;
	}
	public TextFieldString getTxtAb80fstr0() {
		return txtAb80fstr0;
	}
	public Label getLblAb80fstr0() {
		return lblAb80fstr0;
	}
	public Label getLblAb80fvlr0() {
		return lblAb80fvlr0;
	}
	public TextFieldDecimal getTxtAb80fvlr0() {
		return txtAb80fvlr0;
	}
	public Label getLblAb80fstr1() {
		return lblAb80fstr1;
	}
	public TextFieldString getTxtAb80fstr1() {
		return txtAb80fstr1;
	}
	public Label getLblAb80fvlr1() {
		return lblAb80fvlr1;
	}
	public TextFieldDecimal getTxtAb80fvlr1() {
		return txtAb80fvlr1;
	}
	public Label getLblAb80fstr2() {
		return lblAb80fstr2;
	}
	public TextFieldString getTxtAb80fstr2() {
		return txtAb80fstr2;
	}
	public Label getLblAb80fstr3() {
		return lblAb80fstr3;
	}
	public TextFieldString getTxtAb80fstr3() {
		return txtAb80fstr3;
	}
	public Label getLblAb80fstr4() {
		return lblAb80fstr4;
	}
	public TextFieldString getTxtAb80fstr4() {
		return txtAb80fstr4;
	}
	public TextFieldDecimal getTxtAb80fvlr4() {
		return txtAb80fvlr4;
	}
	public Label getLblAb80fvlr4() {
		return lblAb80fvlr4;
	}
	public TextFieldDecimal getTxtAb80fvlr3() {
		return txtAb80fvlr3;
	}
	public Label getLblAb80fvlr3() {
		return lblAb80fvlr3;
	}
	public TextFieldDecimal getTxtAb80fvlr2() {
		return txtAb80fvlr2;
	}
	public Label getLblAb80fvlr2() {
		return lblAb80fvlr2;
	}
	public CheckBox getChkAb80fChk0() {
		return chkAb80fChk0;
	}
	public CheckBox getChkAb80fChk1() {
		return chkAb80fChk1;
	}
	public CheckBox getChkAb80fChk2() {
		return chkAb80fChk2;
	}
	public CheckBox getChkAb80fChk3() {
		return chkAb80fChk3;
	}
	public CheckBox getChkAb80fChk4() {
		return chkAb80fChk4;
	}
	public Panel getPanel19() {
		return panel19;
	}
	public Label getLblAb80fccbanco() {
		return lblAb80fccbanco;
	}
	public TextFieldString getTxtAb80fccbanco() {
		return txtAb80fccbanco;
	}
	public Label getLblAb80fccag() {
		return lblAb80fccag;
	}
	public TextFieldString getTxtAb80fccag() {
		return txtAb80fccag;
	}
	public TextFieldString getTxtAb80fccdigag() {
		return txtAb80fccdigag;
	}
	public Label getLblAb80fcccta() {
		return lblAb80fcccta;
	}
	public TextFieldString getTxtAb80fcccta() {
		return txtAb80fcccta;
	}
	public TextFieldString getTxtAb80fccdigcta() {
		return txtAb80fccdigcta;
	}
	public Panel getPanel23() {
		return panel23;
	}
	public Label getLblAb80fdescdias() {
		return lblAb80fdescdias;
	}
	public Label getLblAb80fdesccond() {
		return lblAb80fdesccond;
	}
	public TextFieldDecimal getTxtAb80fdescTxCond() {
		return txtAb80fdescTxCond;
	}
	public TextFieldInteger getTxtAb80fdescdias() {
		return txtAb80fdescdias;
	}
	public Panel getPanel21() {
		return panel21;
	}
	public ComboBox getCmbAb80fcod0() {
		return cmbAb80fcod0;
	}
	public ComboBox getCmbAb80fcod1() {
		return cmbAb80fcod1;
	}
	public TextFieldNavegacao getNvgAb80fmsg1() {
		return nvgAb80fmsg1;
	}
	public ComboBox getCmbAb80fcod2() {
		return cmbAb80fcod2;
	}
	public TextFieldNavegacao getNvgAb80fmsg2() {
		return nvgAb80fmsg2;
	}
	public ComboBox getCmbAb80fcod3() {
		return cmbAb80fcod3;
	}
	public TextFieldNavegacao getNvgAb80fmsg3() {
		return nvgAb80fmsg3;
	}
	public ComboBox getCmbAb80fcod4() {
		return cmbAb80fcod4;
	}
	public TextFieldNavegacao getNvgAb80fmsg4() {
		return nvgAb80fmsg4;
	}
	public ScrollPane getScrollPane8() {
		return scrollPane8;
	}
	public TextArea getTxtAb80fmsg0() {
		return txtAb80fmsg0;
	}
	public ScrollPane getScrollPane9() {
		return scrollPane9;
	}
	public TextArea getTxtAb80fmsg1() {
		return txtAb80fmsg1;
	}
	public ScrollPane getScrollPane10() {
		return scrollPane10;
	}
	public TextArea getTxtAb80fmsg3() {
		return txtAb80fmsg3;
	}
	public ScrollPane getScrollPane11() {
		return scrollPane11;
	}
	public TextArea getTxtAb80fmsg2() {
		return txtAb80fmsg2;
	}
	public ScrollPane getScrollPane12() {
		return scrollPane12;
	}
	public TextArea getTxtAb80fmsg4() {
		return txtAb80fmsg4;
	}
	public Panel getPanel24() {
		return panel24;
	}

	public Label getLabelAb80ruser() {
		return labelAb80ruser;
	}
	public TextFieldNavegacao getNvgAb80ruser() {
		return nvgAb80ruser;
	}
	
	public Label getLblNaRep() {
		return lblNaRep;
	}
	public Label getLblAb80tstr0() {
		return lblAb80tstr0;
	}
	public Label getLblAb80tvlr0() {
		return lblAb80tvlr0;
	}
	public TextFieldDecimal getTxtAb80tvlr0() {
		return txtAb80tvlr0;
	}
	public Label getLblAb80tstr1() {
		return lblAb80tstr1;
	}
	public TextFieldString getTxtAb80tstr1() {
		return txtAb80tstr1;
	}
	public Label getLblAb80tvlr1() {
		return lblAb80tvlr1;
	}
	public TextFieldDecimal getTxtAb80tvlr1() {
		return txtAb80tvlr1;
	}
	public Label getLblAb80rstr0() {
		return lblAb80rstr0;
	}

	public Label getLblAb80rvlr0() {
		return lblAb80rvlr0;
	}
	public TextFieldDecimal getTxtAb80rvlr0() {
		return txtAb80rvlr0;
	}
	public Label getLblAb80rstr1() {
		return lblAb80rstr1;
	}
	public Label getLblAb80rvlr1() {
		return lblAb80rvlr1;
	}
	public TextFieldDecimal getTxtAb80rvlr1() {
		return txtAb80rvlr1;
	}
	public RadioButton getRdoAb80rsccpv0() {
		return rdoAb80rsccpv0;
	}
	public RadioButton getRdoAb80rsccpv1() {
		return rdoAb80rsccpv1;
	}
	public Panel getPanel29() {
		return panel29;
	}
	public TextFieldDecimal getTxtAb80rscctxcom() {
		return txtAb80rscctxcom;
	}
	public Label getLabel14() {
		return label14;
	}
	public Label getLabel15() {
		return label15;
	}
	public CheckBox getChkAb80rsccscf() {
		return chkAb80rsccscf;
	}
	public CheckBox getChkAb80rsccsgc() {
		return chkAb80rsccsgc;
	}
	public ScrollPane getScrollPane13() {
		return scrollPane13;
	}
	public TextArea getTxtAb80rsccmsg() {
		return txtAb80rsccmsg;
	}
	public Label getLblAb80rmsg() {
		return lblAb80rmsg;
	}
	public TextFieldNavegacao getNvgAb80rsccfbc() {
		return nvgAb80rsccfbc;
	}
	public TextFieldNavegacao getNvgAb80rsccfdoc() {
		return nvgAb80rsccfdoc;
	}
	public Label getLabel16() {
		return label16;
	}
	private Label label1;
	private Label label4;
	private TextFieldNavegacao nvgAb80cviapgto;
	private Label lblAb80cviapgto;
	private Label label33;
	private TextFieldNavegacao nvgAb80ententrega;
	private TextFieldNavegacao nvgAb80ententregaNA;
	private ScrollPane scrollPane14;
	private Spread sprEntEntrega;
	private ScrollPane scrollPane18;

	public ComboBox getCmbAb80rscclcto() {
		return cmbAb80rscclcto;
	}

	public Label getLabel17() {
		return label17;
	}

	public ComboBox getCmbAb80rsccdtcred() {
		return cmbAb80rsccdtcred;
	}

	public Label getLblCodigo() {
		return lblCodigo;
	}

	public Label getLblAb80codigo() {
		return lblAb80codigo;
	}

	public Label getLblAa80na() {
		return lblAa80na;
	}

	public TextFieldString getTxtAa80na() {
		return txtAa80na;
	}

	public Label getLblAa80nome() {
		return lblAa80nome;
	}

	public TextFieldString getTxtAa80nome() {
		return txtAa80nome;
	}

	public RadioButton getRdoCNPJ() {
		return rdoCNPJ;
	}

	public RadioButton getRdoCPF() {
		return rdoCPF;
	}

	public RadioButton getRdoOutros() {
		return rdoOutros;
	}

	public TextFieldString getTxtAa80ni() {
		return txtAa80ni;
	}

	public ControleDeNavegacao getControleAa80pais() {
		return controleAa80pais;
	}

	public ControleDeNavegacao getControleAa80regiao() {
		return controleAa80regiao;
	}

	public ControleDeNavegacao getControleAa80cep() {
		return controleAa80cep;
	}

	public ControleDeNavegacao getControleAa60uf() {
		return controleAa60uf;
	}

	public ControleDeNavegacao getControleAa80municipio() {
		return controleAa80municipio;
	}

	public ControleDeNavegacao getControleAa80cepcp() {
		return controleAa80cepcp;
	}

	public ControleDeNavegacao getControleAb801cl() {
		return controleAb801cl;
	}

	public ControleDeNavegacao getControleAb80regTrib() {
		return controleAb80regTrib;
	}

	public ControleDeNavegacao getControleAb80tipo() {
		return controleAb80tipo;
	}

	public ControleDeNavegacao getControleAb80cport() {
		return controleAb80cport;
	}

	public ControleDeNavegacao getControleAb80coper() {
		return controleAb80coper;
	}

	public ControleDeNavegacao getControleAb80cpcd() {
		return controleAb80cpcd;
	}

	public ControleDeNavegacao getControleAb80ctabPreco() {
		return controleAb80ctabPreco;
	}

	public ControleDeNavegacao getControleAb80ccondpagto() {
		return controleAb80ccondpagto;
	}

	public ControleDeNavegacao getControleAb80cramo() {
		return controleAb80cramo;
	}

	public ControleDeNavegacao getControleAb80cdespacho() {
		return controleAb80cdespacho;
	}

	public ControleDeNavegacao getControleAb80credespacho() {
		return controleAb80credespacho;
	}

	public ControleDeNavegacao getControleAb80cmsg1() {
		return controleAb80cmsg1;
	}

	public ControleDeNavegacao getControleAb80cmsg2() {
		return controleAb80cmsg2;
	}

	public ControleDeNavegacao getControleAb80cmsg3() {
		return controleAb80cmsg3;
	}

	public ControleDeNavegacao getControleAb80cmsg4() {
		return controleAb80cmsg4;
	}

	public ControleDeNavegacao getControleAb80crep0() {
		return controleAb80crep0;
	}

	public ControleDeNavegacao getControleAb80crep1() {
		return controleAb80crep1;
	}

	public ControleDeNavegacao getControleAb80crep2() {
		return controleAb80crep2;
	}

	public ControleDeNavegacao getControleAb80crep3() {
		return controleAb80crep3;
	}

	public ControleDeNavegacao getControleAb80crep4() {
		return controleAb80crep4;
	}

	public ControleDeNavegacao getControleAb80cccep() {
		return controleAb80cccep;
	}

	public ControleDeNavegacao getControleAa60ccuf() {
		return controleAa60ccuf;
	}

	public ControleDeNavegacao getControleAb80ccmunicipio() {
		return controleAb80ccmunicipio;
	}

	public ControleDeNavegacao getControleAb80cccepcp() {
		return controleAb80cccepcp;
	}

	public ControleDeNavegacao getControleAb80cecep() {
		return controleAb80cecep;
	}

	public ControleDeNavegacao getControleAa60ceuf() {
		return controleAa60ceuf;
	}

	public ControleDeNavegacao getControleAb80cemunicipio() {
		return controleAb80cemunicipio;
	}

	public ControleDeNavegacao getControleAb80cecepcp() {
		return controleAb80cecepcp;
	}

	public ControleDeNavegacao getControleAb80fport() {
		return controleAb80fport;
	}

	public ControleDeNavegacao getControleAb80foper() {
		return controleAb80foper;
	}

	public ControleDeNavegacao getControleAb80fcondpagto() {
		return controleAb80fcondpagto;
	}

	public ControleDeNavegacao getControleAb80framo() {
		return controleAb80framo;
	}

	public ControleDeNavegacao getControleAb80fpcd() {
		return controleAb80fpcd;
	}

	public ControleDeNavegacao getControleAb80fdespacho() {
		return controleAb80fdespacho;
	}

	public ControleDeNavegacao getControleAb80fredespacho() {
		return controleAb80fredespacho;
	}

	public ControleDeNavegacao getControleAb80ftabPreco() {
		return controleAb80ftabPreco;
	}

	public ControleDeNavegacao getControleAb80fmsg1() {
		return controleAb80fmsg1;
	}

	public ControleDeNavegacao getControleAb80fmsg2() {
		return controleAb80fmsg2;
	}

	public ControleDeNavegacao getControleAb80fmsg3() {
		return controleAb80fmsg3;
	}

	public ControleDeNavegacao getControleAb80fmsg4() {
		return controleAb80fmsg4;
	}

	public ControleDeNavegacao getControleAb80rsup() {
		return controleAb80rsup;
	}

	public ControleDeNavegacao getControleAb80ruser() {
		return controleAb80ruser;
	}

	public ControleDeNavegacao getControleAb80rsccfbc() {
		return controleAb80rsccfbc;
	}

	public ControleDeNavegacao getControleAb80rsccfdoc() {
		return controleAb80rsccfdoc;
	}

	public Button getBtnAbrir() {
		return btnAbrir;
	}

	public ControleDeNavegacao getControleAb802clas() {
		return controleAb802clas;
	}

	public ScrollPane getScrollPane17() {
		return scrollPane17;
	}

	public Spread getSprAb805sC() {
		return sprAb805sC;
	}

	public ScrollPane getScrollPane18() {
		return scrollPane18;
	}

	public Spread getSprAb805sF() {
		return sprAb805sF;
	}

	public ScrollPane getScrollPane19() {
		return scrollPane19;
	}

	public Spread getSprAb805sT() {
		return sprAb805sT;
	}

	public Label getLabelAb18docfatport2() {
		return labelAb18docfatport2;
	}

	public TextFieldNavegacao getNvgAb80tfcf() {
		return nvgAb80tfcf;
	}

	public ScrollPane getScrollPane15() {
		return scrollPane15;
	}

	public Spread getSprAb804s() {
		return sprAb804s;
	}

	public ScrollPane getScrollPane16() {
		return scrollPane16;
	}

	public Spread getSprAb805sR() {
		return sprAb805sR;
	}

	public ControleDeNavegacao getControleAb80tfcf() {
		return controleAb80tfcf;
	}

	public ControleDeNavegacao getControleAb804veiculo() {
		return controleAb804veiculo;
	}

	public Aa31DAO getAa31dao() {
		return aa31dao;
	}

	public boolean isUsuarioComRestricaoAb80() {
		return usuarioComRestricaoAb80;
	}

	public TextFieldString[] getArrayTxtCodigo() {
		return arrayTxtCodigo;
	}

	public Label getLabel33() {
		return label33;
	}

	public TextFieldNavegacao getNvgAb80ententrega() {
		return nvgAb80ententrega;
	}

	public TextFieldNavegacao getNvgAb80ententregaNA() {
		return nvgAb80ententregaNA;
	}

	public ScrollPane getScrollPane14() {
		return scrollPane14;
	}

	public Spread getSprEntEntrega() {
		return sprEntEntrega;
	}

	public ControleDeNavegacao getControleAb80ententrega() {
		return controleAb80ententrega;
	}

	public Aa131DAO getAa131dao() {
		return aa131dao;
	}

	public Aa80DAO getAa80dao() {
		return aa80dao;
	}

	public Aa802DAO getAa802dao() {
		return aa802dao;
	}

	public Ab01DAO getAb01dao() {
		return ab01dao;
	}

	public Ab03DAO getAb03dao() {
		return ab03dao;
	}

	public Ab80DAO getAb80dao() {
		return ab80dao;
	}

	public Ab01BO getAb01bo() {
		return ab01bo;
	}

	public Ab80BO getAb80bo() {
		return ab80bo;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldNavegacao getNvgAb80cviapgto() {
		return nvgAb80cviapgto;
	}

	public Label getLblAb80cviapgto() {
		return lblAb80cviapgto;
	}

	public Label getLabelAa80municipio4() {
		return labelAa80municipio4;
	}

	public TextFieldNavegacao getNvgAa64nomeEntrega() {
		return nvgAa64nomeEntrega;
	}

	public TextFieldNavegacao getNvgAb80fviapgto() {
		return nvgAb80fviapgto;
	}

	public Label getLblAb80fviapgto() {
		return lblAb80fviapgto;
	}

	public Label getLabel24() {
		return label24;
	}

	public ControleDeNavegacao getControleAb801cr() {
		return controleAb801cr;
	}

	public ControleDeNavegacao getControleAb80cviapgto() {
		return controleAb80cviapgto;
	}

	public ControleDeNavegacao getControleAb80eregiao() {
		return controleAb80eregiao;
	}

	public ControleDeNavegacao getControleAb80fviapgto() {
		return controleAb80fviapgto;
	}

	public Decimal getLimiteUsuario() {
		return limiteUsuario;
	}

	public boolean isAcessaCli() {
		return acessaCli;
	}

	public boolean isAcessaFor() {
		return acessaFor;
	}

	public boolean isAcessaTra() {
		return acessaTra;
	}

	public boolean isAcessaRep() {
		return acessaRep;
	}

	public boolean isAcessaEntNaoCar() {
		return acessaEntNaoCar;
	}

	public Label getLabel22() {
		return label22;
	}

	public ComboBox getCmbAb80cdespFreteRed() {
		return cmbAb80cdespFreteRed;
	}

	public Label getLabel23() {
		return label23;
	}

	public ComboBox getCmbAb80fdespFreteRed() {
		return cmbAb80fdespFreteRed;
	}

	public Button getBtnCep() {
		return btnCep;
	}

	public CheckBox getChkAb80b2b() {
		return chkAb80b2b;
	}

	public Label getLabel26() {
		return label26;
	}

	public Label getLabel27() {
		return label27;
	}

	public TextFieldInteger getTxtAb80OpCartaoSat() {
		return txtAb80OpCartaoSat;
	}

	public TextFieldString getTxtAb80OpCartaoNfce() {
		return txtAb80OpCartaoNfce;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public CheckBox getChkAb80nfexml() {
		return chkAb80nfexml;
	}

	public CheckBox getChkAb80nfedanfe() {
		return chkAb80nfedanfe;
	}

	public Label getLblAb45nome() {
		return lblAb45nome;
	}

	public TextFieldNavegacao getNvgAb80cbanco() {
		return nvgAb80cbanco;
	}
	public Label getLabel32() {
		return label32;
	}

	public ScrollPane getScrAb806s() {
		return scrAb806s;
	}
	public Spread getSprAb806s() {
		return sprAb806s;
	}

	public Label getLabel25() {
		return label25;
	}

	public TextFieldString getTxtAb80cniautnfe0() {
		return txtAb80cniautnfe0;
	}

	public Label getLabel28() {
		return label28;
	}

	public ComboBox getCmbAb80fempreita() {
		return cmbAb80fempreita;
	}

	public JLabel getLabel35() {
		return label35;
	}

	public TextFieldString getTxtAb80fcno() {
		return txtAb80fcno;
	}

	public Label getLblAb80fcccta2() {
		return lblAb80fcccta2;
	}

	public TextFieldString getTxtAb80cniautnfe1() {
		return txtAb80cniautnfe1;
	}

	public Label getLabel29() {
		return label29;
	}

	public TextFieldString getTxtAb80cniautnfe2() {
		return txtAb80cniautnfe2;
	}

	public Label getLblF10PesquisaPorPalavras() {
		return lblF10PesquisaPorPalavras;
	}

	public ControleDeNavegacao getControleAb80cbanco() {
		return controleAb80cbanco;
	}

	public ControleDeNavegacao getControleAb806uf() {
		return controleAb806uf;
	}

	public ControleDeNavegacao getControleAb806municipio() {
		return controleAb806municipio;
	}

	public ControleDeNavegacao getControleAb806cep() {
		return controleAb806cep;
	}
	public Label getLabel30() {
		return label30;
	}

	public TextFieldNavegacao getNvgAb33codigo() {
		return nvgAb33codigo;
	}

	public Label getLblAb33nome() {
		return lblAb33nome;
	}

	public Label getLabel31() {
		return label31;
	}

	public TextFieldString getTxtAb80ccemail() {
		return txtAb80ccemail;
	}

	public ControleDeNavegacao getControleAb80cdesctxcondvar() {
		return controleAb80cdesctxcondvar;
	}

	public CheckBox getChkAa80cprb() {
		return chkAa80cprb;
	}

	public JLabel getLabel34() {
		return label34;
	}

	public ComboBox getCmbAb80frural() {
		return cmbAb80frural;
	}
}
