package sam.cliente.swing.tarefas.scf;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;

import sam.business.scf.Da112BO;
import sam.business.scf.SCFBO;
import sam.business.scv.Ea01BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cas.CAS0601;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa33DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab39DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da0211DAO;
import sam.dao.scf.Da021DAO;
import sam.dao.scf.Da022DAO;
import sam.dao.scf.Da02DAO;
import sam.dao.scf.Da101DAO;
import sam.dao.scf.Da112DAO;
import sam.dao.scf.Da11DAO;
import sam.dao.scf.Da40DAO;
import sam.dao.srf.Ea018DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.util.StringUtils;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cas.Aa64;
import sam.vo.cas.Aa66;
import sam.vo.cas.Aa80;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;
import sam.vo.scf.Da10;
import sam.vo.scf.Da11;
import sam.vo.scf.Da30;
import sam.vo.scf.Da40;

// Event handlers of the screen that load the summary grids for natures,
// cost centers, bank account balances, bank integration and treasury entries.
public class SCF0801 extends TelaProcesso
{
	private sam.cliente.swing.kernel.componentes.TabbedPane tabPrincipal;
	private sam.cliente.swing.kernel.componentes.Panel panel1;
	// Bloco: Entidades - Início
	// Nav. Entidade
	private TextFieldNavegacao nvgAb80ent;
	private TextFieldNavegacao nvgAa80na;
	private TextFieldNavegacao nvgAa80ni;
	private TextFieldString txtAa80endereco;
	private Label lblAa80endereco;
	private Label lblAa80complem;
	private TextFieldString txtAa80complem;
	private TextFieldNavegacao nvgAa80cep;
	private Label labelAa80cep;
	private TextFieldString txtAa80nome;
	private Label lblAa80bairro;
	private TextFieldString txtAa80bairro;
	private Label labelAa80municipio;
	private TextFieldNavegacao nvgAa80municipio;
	private Label labelAa80municipio2;
	private TextFieldNavegacao nvgAa64nome;
	private TextFieldNavegacao nvgAa66nome;
	private Label labelAa80municipio3;
	private Label lblAa80site;
	private TextFieldString txtAa80site;
	// atributos para GUI
	private sam.cliente.swing.kernel.componentes.Panel panel2;
	private TextFieldString txtAa80suframa;
	private Label lblAa80suframa;
	private TextFieldString txtAa80im;
	private Label lblAa80im;
	private TextFieldString txtAa80ie;
	private Label lblAa80ie;
	private TextFieldString txtAa80cei;
	private Label lblAa80cei;
	private TextFieldString txtAa80rg;
	private Label lblAa80rg;
	private TextFieldString txtAa80ean;
	private Label lblAa80ean;
	private Label lblAa80cnae;
	private TextFieldString txtAa80cnae;
	private RadioButton rdoCNPJ;
	private RadioButton rdoCPF;
	private RadioButton rdoOutros;
	private TextFieldString txtAa80ni;
	private TextFieldString txtAa80email;
	private Label lblAa80site2;
	private Label label1;
	private TabbedPane tabEntidade;
	private sam.cliente.swing.kernel.componentes.Panel panel3;
	//Cliente
	private sam.cliente.swing.kernel.componentes.Panel pnlCliente;
	private TextFieldData txtAb80cpvda;
	private Label lblAb80cpvda;
	private TextFieldData txtAb80cuvda;
	private Label lblAb80cuvda;
	private TextFieldString txtAb80cabc;
	private Label lblAb80cabc;
	private sam.cliente.swing.kernel.componentes.Panel pnlControleAb80coper2;
	private Label lblAb80cmvda;
	private TextFieldDecimal txtAb80cmvda;
	private TextFieldData txtAb80cdtvda;
	private Label lblAb80cdtvda;
	private Label lblAb80cnfvda;
	private TextFieldInteger txtAb80cnfvda;
	private sam.cliente.swing.kernel.componentes.Panel pnlLimite;
	private TextFieldDecimal txtAb80clcvalor;
	private Label lblAb80clcvalor;
	private TextFieldData txtAb80clcdata;
	private Label lblAb80clcdata;
	private TextFieldData txtAb80clcvcto;
	private Label lblAb80clcvcto;
	private Label lblAb80clcobs;
	private TextFieldString txtAb80clcobs;
	private Button btnLimiteCredito;
	private Label labelAb80cport;
	private TextFieldNavegacao nvgAb80cport;
	private Label lblPortadorC;
	private Label labelAb80coper;
	private TextFieldNavegacao nvgAb80coper;
	private Label lblOperC;
	private Label label44;
	private TextFieldNavegacao nvgAb80ctabPreco;
	private Label lblTabPrecoC;
	private TextFieldNavegacao nvgAb80ccondpagto;
	private Label labelAb80ccondpagto;
	private Label lblCondPagtoC;
	private Label lblAb80cdescdias2;
	private TextFieldInteger txtAb80cdescdias;
	private TextFieldDecimal txtAb80cdesctxcond;
	private Label lblAb80cdesctxcond2;
	private sam.cliente.swing.kernel.componentes.Panel panel9;
	private RadioButton rdoAb80cdescDtBaseVecto;
	private RadioButton rdoAb80cdescDtBaseEmiss;
	private TextFieldNavegacao nvgAb80cramo;
	private Label lblRamoC;
	private Label label47;
	private Label labelAb80cramo2;
	private TextFieldNavegacao nvgAb80cpcd;
	private Label lblParamC;
	private sam.cliente.swing.kernel.componentes.Panel pnlControleAb80crep0;
	private Label labelAb80crep0;
	private TextFieldNavegacao nvgAb80crep0;
	private Label labelAa80naRep;
	private TextFieldNavegacao nvgAb80crep1;
	private TextFieldNavegacao nvgAb80crep2;
	private TextFieldNavegacao nvgAb80crep3;
	private TextFieldNavegacao nvgAb80crep4;
	private Label lblNaRep0;
	private Label lblNaRep1;
	private Label lblNaRep2;
	private Label lblNaRep3;
	private Label lblNaRep4;
	//Fornecedor
	private sam.cliente.swing.kernel.componentes.Panel pnlFornecedor;
	private Label lblAb80fpcpra;
	private TextFieldData txtAb80fpcpra;
	private TextFieldData txtAb80fucpra;
	private Label lblAb80fucpra;
	private sam.cliente.swing.kernel.componentes.Panel pnlControleAb80coper3;
	private Label lblAb80fmcpra;
	private TextFieldDecimal txtAb80fmcpra;
	private Label lblAb80fnfcpra;
	private TextFieldInteger txtAb80fnfcpra;
	private Label lblAb80fdtcpra;
	private TextFieldData txtAb80fdtcpra;
	private sam.cliente.swing.kernel.componentes.Panel panel8;
	private Label lblAb80fccbanco;
	private TextFieldString txtAb80fccbanco;
	private Label lblAb80fccag;
	private TextFieldString txtAb80fccag;
	private TextFieldString txtAb80fccdigag;
	private Label lblAb80fcccta;
	private TextFieldString txtAb80fcccta;
	private TextFieldString txtAb80fccdigcta;
	private TextFieldDecimal txtAb80fdesctxcond;
	private Label lblAb80cdesctxcond3;
	private Label lblAb80cdescdias3;
	private TextFieldInteger txtAb80fdescdias;
	private sam.cliente.swing.kernel.componentes.Panel panel10;
	private RadioButton rdoAb80fdescDtBaseVecto;
	private RadioButton rdoAb80fdescDtBaseEmiss;
	private TextFieldString txtAb80fabc;
	private Label lblAb80cabc2;
	private Label lblPortadorF;
	private Label labelAb80cport2;
	private Label labelAb80coper2;
	private Label labelAb80ccondpagto2;
	private Label label45;
	private Label label48;
	private Label labelAb80cramo3;
	private TextFieldNavegacao nvgAb80framo;
	private TextFieldNavegacao nvgAb80fpcd;
	private TextFieldNavegacao nvgAb80ftabPreco;
	private TextFieldNavegacao nvgAb80fcondpagto;
	private TextFieldNavegacao nvgAb80foper;
	private TextFieldNavegacao nvgAb80fport;
	private Label lblRamoF;
	private Label lblParamF;
	private Label lblTabPrecoF;
	private Label lblCondPagtoF;
	private Label lblOperF;
	private sam.cliente.swing.kernel.componentes.Panel panel4;
	private sam.cliente.swing.kernel.componentes.Panel panel17;
	private TextFieldNavegacao nvgAb15RealizarI;
	//Elementos de Tela	
	private Label lblAb15RealizarI;
	private ButtonList btlAb15Realizar;
	private TextFieldNavegacao nvgAb15RealizarF;
	private Label lblAb15RealizarF;
	private Label label2;
	private Label label3;
	private sam.cliente.swing.kernel.componentes.Panel panel19;
	private RadioButton rdoRealizarPrevisao;
	private RadioButton rdoRealizarReal;
	private RadioButton rdoRealizarRealPrev;
	private sam.cliente.swing.kernel.componentes.Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	private TextFieldData txtRealizarVctoI;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtRealizarVctoF;
	private RadioButton rdoRealizarVctoReal;
	private RadioButton rdoRealizarVctoNominal;
	private sam.cliente.swing.kernel.componentes.Panel pnlControleDa02port2;
	private Label labelDa02port2;
	private TextFieldNavegacao nvgAb02RealizarI;
	private Label lblAb02RealizarI;
	private Label labelDa02port3;
	private TextFieldNavegacao nvgAb02RealizarF;
	private Label lblAb02RealizarF;
	private ButtonList btlAb02Realizar;
	private sam.cliente.swing.kernel.componentes.Panel pnlControleDa02port3;
	private Label labelDa02oper3;
	private TextFieldNavegacao nvgAb19RealizarF;
	private Label lblAb19RealizarF;
	private Label labelDa02oper2;
	private TextFieldNavegacao nvgAb19RealizarI;
	private Label lblAb19RealizarI;
	private ButtonList btlAb19Realizar;
	private Button btnRealizarEnt;
	private ScrollPane scrollPane1;
	private Spread sprRealizarEntRec;
	private ScrollPane scrollPane2;
	private Spread sprRealizarEntPag;
	private Label label4;
	private TextFieldInteger txtReceberMediaDias;
	private Label label5;
	private TextFieldDecimal txtReceberValor;
	private TextFieldDecimal txtReceberJuros;
	private TextFieldDecimal txtReceberMulta;
	private TextFieldDecimal txtReceberEncar;
	private TextFieldDecimal txtReceberDesc;
	private Label label6;
	private TextFieldDecimal txtReceberTotal;
	private TextFieldDecimal txtPagarTotal;
	private Label label7;
	private TextFieldDecimal txtPagarDesc;
	private TextFieldDecimal txtPagarEncar;
	private TextFieldDecimal txtPagarJuros;
	private TextFieldDecimal txtPagarMulta;
	private TextFieldDecimal txtPagarValor;
	private Label label8;
	private TextFieldInteger txtPagarMediaDias;
	private Label label9;
	private sam.cliente.swing.kernel.componentes.Panel pnlDatas4;
	private Label lblDa02DtVctoIni17;
	private Label lblDa02DtVctoFim17;
	private TextFieldData txtRealizarDtEmisIni;
	private TextFieldData txtRealizarDtEmisFim;
	private sam.cliente.swing.kernel.componentes.Panel panel5;
	private sam.cliente.swing.kernel.componentes.Panel panel18;
	private TextFieldNavegacao nvgAb15RealizadoI;
	private Label lblAb15RealizadoI;
	private ButtonList btlAb15Realizado;
	private TextFieldNavegacao nvgAb15RealizadoF;
	private Label lblAb15RealizadoF;
	private Label label10;
	private Label label11;
	private sam.cliente.swing.kernel.componentes.Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private TextFieldData txtRealizadoPgtoI;
	private Label lblDa02DtVctoFim2;
	private TextFieldData txtRealizadoPgtoF;
	private sam.cliente.swing.kernel.componentes.Panel pnlControleDa02port4;
	private Label labelDa02port4;
	private TextFieldNavegacao nvgAb02RealizadoI;
	private Label lblAb02RealizadoI;
	private Label labelDa02port5;
	private TextFieldNavegacao nvgAb02RealizadoF;
	private Label lblAb02RealizadoF;
	private ButtonList btlAb02Realizado;
	private sam.cliente.swing.kernel.componentes.Panel pnlControleDa02port5;
	private Label labelDa02oper4;
	private TextFieldNavegacao nvgAb19RealizadoF;
	private Label lblAb19RealizadoF;
	private Label labelDa02oper5;
	private TextFieldNavegacao nvgAb19RealizadoI;
	private Label lblAb19RealizadoI;
	private ButtonList btlAb19Realizado;
	private ScrollPane scrollPane3;
	private Spread sprRealizadoEntRec;
	private ScrollPane scrollPane4;
	private Spread sprRealizadoEntPag;
	private Label label12;
	private TextFieldInteger txtRecebidoMediaDias;
	private Label label13;
	private TextFieldDecimal txtRecebidoValor;
	private TextFieldDecimal txtRecebidoJuros;
	private TextFieldDecimal txtRecebidoMulta;
	private TextFieldDecimal txtRecebidoEncar;
	private TextFieldDecimal txtRecebidoDesc;
	private Label label14;
	private TextFieldDecimal txtRecebidoTotal;
	private TextFieldDecimal txtPagoTotal;
	private Label label15;
	private TextFieldDecimal txtPagoDesc;
	private TextFieldDecimal txtPagoEncar;
	private TextFieldDecimal txtPagoMulta;
	private TextFieldDecimal txtPagoJuros;
	private TextFieldDecimal txtPagoValor;
	private Label label16;
	private TextFieldInteger txtPagoMediaDias;
	private Label label17;
	private Button btnRealizadoEnt;
	private CheckBox chkRealizadoEntBaixados;
	private sam.cliente.swing.kernel.componentes.Panel pnlDatas7;
	private Label lblDa02DtVctoIni18;
	private Label lblDa02DtVctoFim18;
	private TextFieldData txtRealizadoDtEmisIni;
	private TextFieldData txtRealizadoDtEmisFim;
	private sam.cliente.swing.kernel.componentes.Panel panel11;
	private ScrollPane scrollPane5;
	private Spread sprEntTes;
	private Label label18;
	private Label label19;
	private Label label20;
	private Label label21;
	private TextFieldInteger txtTesEntDiasRec;
	private TextFieldInteger txtTesEntDiasPag;
	private TextFieldDecimal txtTesEntReceber;
	private TextFieldDecimal txtTesEntPagar;
	private Label label76;
	private sam.cliente.swing.kernel.componentes.Panel panel12;
	private sam.cliente.swing.kernel.componentes.Panel panel20;
	private TextFieldNavegacao nvgAb15NatEntI;
	private Label lblAb15NatEntI;
	private ButtonList btlAb15NatEnt;
	private TextFieldNavegacao nvgAb15NatEntF;
	private Label lblAb15NatEntF;
	private Label label22;
	private Label label23;
	private sam.cliente.swing.kernel.componentes.Panel panel21;
	private RadioButton rdoNatEntPrevisao;
	private RadioButton rdoNatEntReal;
	private RadioButton rdoNatEntRealPrev;
	private sam.cliente.swing.kernel.componentes.Panel pnlVencimento;
	private Label lblDa02DtVctoIni3;
	private TextFieldData txtNatEntVctoI;
	private Label lblDa02DtVctoFim3;
	private TextFieldData txtNatEntVctoF;
	private RadioButton rdoNatEntVctoReal;
	private RadioButton rdoNatEntVctoNominal;
	private CheckBox chkNatEntConsVcto;
	private sam.cliente.swing.kernel.componentes.Panel pnlControleDa02port6;
	private Label labelDa02port6;
	private TextFieldNavegacao nvgAb02NatEntI;
	private Label lblAb02NatEntI;
	private Label labelDa02port7;
	private TextFieldNavegacao nvgAb02NatEntF;
	private Label lblAb02NatEntF;
	private ButtonList btlAb02NatEnt;
	private sam.cliente.swing.kernel.componentes.Panel pnlControleDa02port7;
	private Label labelDa02oper6;
	private TextFieldNavegacao nvgAb19NatEntF;
	private Label lblAb19NatEntF;
	private Label labelDa02oper7;
	private TextFieldNavegacao nvgAb19NatEntI;
	private Label lblAb19NatEntI;
	private ButtonList btlAb19NatEnt;
	private sam.cliente.swing.kernel.componentes.Panel pnlPagamento;
	private Label lblDa02DtVctoIni4;
	private TextFieldData txtNatEntPgtoI;
	private Label lblDa02DtVctoFim4;
	private TextFieldData txtNatEntPgtoF;
	private CheckBox chkNatEntConsPgto;
	private Button btnNatEntMostrar;
	private ScrollPane scrollPane6;
	private Spread sprNatEnt;
	private sam.cliente.swing.kernel.componentes.Panel panel24;
	private TextFieldDecimal txtNatEntPagar;
	private Label lblEntNatTotalP;
	private Label lblEntNatTotalR;
	private TextFieldDecimal txtNatEntReceber;
	private Label lblEntNatureza;
	private sam.cliente.swing.kernel.componentes.Panel panel13;
	private Button btnCCEntMostrar;
	private sam.cliente.swing.kernel.componentes.Panel pnlDatas5;
	private Label lblDa02DtVctoIni5;
	private TextFieldData txtCCEntPgtoI;
	private Label lblDa02DtVctoFim5;
	private TextFieldData txtCCEntPgtoF;
	private CheckBox chkCCEntConsPgto;
	private sam.cliente.swing.kernel.componentes.Panel pnlDatas6;
	private Label lblDa02DtVctoIni6;
	private TextFieldData txtCCEntVctoI;
	private Label lblDa02DtVctoFim6;
	private TextFieldData txtCCEntVctoF;
	private RadioButton rdoCCEntVctoReal;
	private RadioButton rdoCCEntVctoNominal;
	private CheckBox chkCCEntConsVcto;
	private sam.cliente.swing.kernel.componentes.Panel panel22;
	// Bloco: Entidades - Fim
	// Bloco: Análise por Centro de Custo - Início
	// Previsao
	private RadioButton rdoCCEntPrevisao;
	// Real
	private RadioButton rdoCCEntReal;
	private RadioButton rdoCCEntRealPrev;
	private sam.cliente.swing.kernel.componentes.Panel panel23;
	private TextFieldNavegacao nvgAb15CCEntI;
	private Label lblAb15CCEntI;
	private ButtonList btlAb15CCEnt;
	private TextFieldNavegacao nvgAb15CCEntF;
	private Label lblAb15CCEntF;
	private Label label24;
	private Label label25;
	private sam.cliente.swing.kernel.componentes.Panel pnlControleDa02port8;
	private Label labelDa02port8;
	private TextFieldNavegacao nvgAb02CCEntI;
	private Label lblAb02CCEntI;
	private Label labelDa02port9;
	private TextFieldNavegacao nvgAb02CCEntF;
	private Label lblAb02CCEntF;
	private ButtonList btlAb02CCEnt;
	private sam.cliente.swing.kernel.componentes.Panel pnlControleDa02port9;
	private Label labelDa02oper8;
	private TextFieldNavegacao nvgAb19CCEntF;
	private Label lblAb19CCEntF;
	private Label labelDa02oper9;
	private TextFieldNavegacao nvgAb19CCEntI;
	private Label lblAb19CCEntI;
	private ButtonList btlAb19CCEnt;
	private ScrollPane scrollPane7;
	private Spread sprCCEnt;
	private sam.cliente.swing.kernel.componentes.Panel panel25;
	private TextFieldDecimal txtCCEntPagar;
	private Label lblEntCCTotalP;
	private Label lblEntCCTotalR;
	private TextFieldDecimal txtCCEntReceber;
	private Label lblEntCCusto;
	private sam.cliente.swing.kernel.componentes.Panel panel14;
	private sam.cliente.swing.kernel.componentes.Panel panel15;
	private Label lblDa02DtVctoIni12;
	private TextFieldData txtValesEntEmisIni;
	private TextFieldData txtValesEntEmisFin;
	private Label lblDa02DtVctoFim12;
	private sam.cliente.swing.kernel.componentes.Panel panel16;
	private Label lblDa02DtVctoIni13;
	private TextFieldData txtValesEntPagIni;
	private TextFieldData txtValesEntPagFin;
	private Label lblDa02DtVctoFim13;
	private Button btnValesEntMostrar;
	private ScrollPane scrollPane23;
	private Spread sprEntVales;
	private Label label26;
	private Label label27;
	private Label label28;
	private TextFieldDecimal txtValesEntTotalValor;
	private TextFieldDecimal txtValesEntTotalPago;
	private TextFieldDecimal txtValesEntTotalSaldo;
	private TextFieldNavegacao nvgAa60uf;
	private TextFieldString txtAa80fone;
	private TextFieldString txtAa80ddd;
	private Label label74;
	private Button btnEntidade;
	private TextFieldString txtAa80numero;
	private sam.cliente.swing.kernel.componentes.Panel panel7;
	private sam.cliente.swing.kernel.componentes.Panel pnlPagamento3;
	private TextFieldData txtCtaPgtoI;
	private TextFieldData txtCtaPgtoF;
	private sam.cliente.swing.kernel.componentes.Panel pnlControleDa02port12;
	private TextFieldNavegacao nvgAb19CtaF;
	private Label lblAb19CtaF;
	private TextFieldNavegacao nvgAb19CtaI;
	private Label lblAb19CtaI;
	private ButtonList btlAb19Cta;
	private sam.cliente.swing.kernel.componentes.Panel pnlControleDa02port13;
	private TextFieldNavegacao nvgAb02CtaI;
	private Label lblAb02CtaI;
	private TextFieldNavegacao nvgAb02CtaF;
	private Label lblAb02CtaF;
	private ButtonList btlAb02Cta;
	private sam.cliente.swing.kernel.componentes.Panel panel36;
	// Bloco: Análise por Centro de Custo - Fim
	// Bloco: Tesouraria - Início
	// Nav. Inicial Documento
	// VARIÁVEIS E ATRIBUTOS DE COMPONENTES
	private TextFieldNavegacao nvgAb15CtaI;
	private Label lblAb15CtaI;
	private ButtonList btlAb15Cta;
	private TextFieldNavegacao nvgAb15CtaF;
	private Label lblAb15CtaF;
	private sam.cliente.swing.kernel.componentes.Panel panel37;
	private RadioButton rdoCtaPrevisao;
	private RadioButton rdoCtaReal;
	private RadioButton rdoCtaRealPrev;
	private sam.cliente.swing.kernel.componentes.Panel pnlVencimento3;
	private TextFieldData txtCtaVctoI;
	private TextFieldData txtCtaVctoF;
	private RadioButton rdoCtaVctoReal;
	private RadioButton rdoCtaVctoNominal;
	private CheckBox chkCtaConsVcto;
	private Button btnCtaMostrar;
	private TabbedPane tabContas;
	private sam.cliente.swing.kernel.componentes.Panel panel39;
	private ScrollPane scrollPane8;
	private Spread sprCtasDataRealizar;
	private ScrollPane scrollPane9;
	private Spread sprCtasDataRealizado;
	private Label label32;
	private Label label33;
	private TextFieldDecimal txtDataValorR0;
	private TextFieldDecimal txtDataJMEDR0;
	private TextFieldDecimal txtDataValorP0;
	private TextFieldDecimal txtDataAReceber;
	private TextFieldDecimal txtDataMovDia0;
	private TextFieldDecimal txtDataJMEDP0;
	private TextFieldDecimal txtDataAPagar;
	private TextFieldDecimal txtDataMovDia1;
	private TextFieldDecimal txtDataJMEDP1;
	private TextFieldDecimal txtDataPago;
	private TextFieldDecimal txtDataValorR1;
	private TextFieldDecimal txtDataJMEDR1;
	private TextFieldDecimal txtDataRecebido;
	private TextFieldDecimal txtDataValorP1;
	private sam.cliente.swing.kernel.componentes.Panel panel40;
	private ScrollPane scrollPane10;
	private Spread sprCtasEntRealizar;
	private ScrollPane scrollPane11;
	private Spread sprCtasEntRealizado;
	private Label label34;
	private TextFieldDecimal txtEntValorR1;
	private TextFieldDecimal txtEntJMEDR1;
	private TextFieldDecimal txtEntRecebido;
	private TextFieldDecimal txtEntValorP1;
	private TextFieldDecimal txtEntJMEDP1;
	private TextFieldDecimal txtEntPago;
	private TextFieldDecimal txtEntMovDia1;
	private Label label35;
	private TextFieldDecimal txtEntValorR0;
	private TextFieldDecimal txtEntJMEDR0;
	private TextFieldDecimal txtEntAReceber;
	private TextFieldDecimal txtEntValorP0;
	private TextFieldDecimal txtEntJMEDP0;
	private TextFieldDecimal txtEntMovDia0;

	private TextFieldDecimal txtEntAPagar;
	private Panel panel26;


	private Button btnTesMostrar;
	private TabbedPane tabTesouraria;
	private Panel panel6;
	private ScrollPane scrollPane12;
	private Spread sprTesVcto;
	private Label label38;
	private TextFieldDecimal txtTesVctoARec;
	private TextFieldDecimal txtTesVctoRecebidos;
	private TextFieldDecimal txtTesVctoMovDia;
	private TextFieldDecimal txtTesVctoPagos;
	private TextFieldDecimal txtTesVctoAPagar;
	private Panel panel33;
	private Label label39;
	private TextFieldDecimal txtTesEntAReceber;
	private TextFieldDecimal txtTesEntAPagar;
	private ScrollPane scrollPane13;
	private Spread sprTesEnt;
	private TextFieldDecimal txtTesEntPago;
	private TextFieldDecimal txtTesEntRecebido;
	private Panel panel34;
	private Label label40;
	private TextFieldDecimal txtTesDocRec;
	private TextFieldDecimal txtTesDocPag;
	private ScrollPane scrollPane14;
	private Spread sprTesDocR;
	private Label label41;
	private Label label42;
	private Label label43;
	private TextFieldInteger txtTesMedDiasR;
	private TextFieldInteger txtTesMedDiasP;
	private ScrollPane scrollPane15;
	private Spread sprTesDocP;
	private TextFieldDecimal txtTesDocReceber;
	private Label label69;
	private TextFieldDecimal txtTesDocRecebidos;
	private Label label89;
	private TextFieldDecimal txtTesDocPagos;
	private Label label90;
	private TextFieldDecimal txtTesDocPagar;
	private Label label91;
	private Label label73;
	private Label label75;
	private Panel panel61;
	private TextFieldData txtTesVctoF;
	private Label label37;
	// Bloco: Tesouraria - Fim
	// Inicial Data
	private TextFieldData txtTesVctoI;
	private Panel panel62;
	private Label label77;
	private TextFieldInteger txtTesNumI;
	private Label label78;
	private TextFieldInteger txtTesNumF;
	private RadioButton rdoTesAmbos;
	private RadioButton rdoTesConc;
	private RadioButton rdoTesNaoConc;
	private Panel panel27;
	private TabbedPane tabCtaCorrente;
	private Panel panel45;
	private Label label54;
	// Bloco: Saldo das Contas das Contas Correntes - Início
	// Mês/Ano
	private TextFieldData txtMesAnoSaldo;
	private ScrollPane scrollPane18;
	// Bloco: Saldo das Contas das Contas Correntes - Fim
	// sprContas
	private Spread sprDa10s;
	private Label label55;
	private Label label56;
	private Label label57;
	// Disponíveis
	private TextFieldDecimal txtCtaCDisponivel;
	// Indisponíveis
	private TextFieldDecimal txtCtaCIndisponivel;
	// Geral
	private TextFieldDecimal txtCtaCGeral;
	private Label label58;
	private Button btnSaldosCtas;
	private Panel panel46;
	private Panel panel47;
	// Nav. Conta Corrente
	private TextFieldNavegacao nvgDa10CtaC;
	private Label lblDa10nomeCtaC;
	private Panel panel48;
	private Label label59;
	// Período Inicial
	private TextFieldData txtPeriodoCtaIni;
	private Label label61;
	// Período Final
	private TextFieldData txtPeriodoCtaFin;
	private Panel panel49;
	// Não conciliados
	private RadioButton rdoNaoConc;
	// Conciliados
	private RadioButton rdoConc;
	private RadioButton rdoTodos;
	private Label label62;
	// Saldo Anterior
	private TextFieldDecimal txtSdoAnterior;
	private Panel pnlLctos;
	private ScrollPane scrollPane19;
	// sprLançamentos
	private Spread sprDa112s;
	private Label label63;
	private Panel panel28;
	private Button btnNatMostrar;
	private Panel panel35;
	// Bloco: Análise Documentos - Início
	// Natureza Inicial
	private TextFieldNavegacao nvgAb15NatI;
	private Label lblAb15NatI;
	// Bloco: Análise Documentos - Fim
	// Naturezas dos Docs
	private ButtonList btlAb15Nat;
	private TextFieldNavegacao nvgAb15NatF;
	private Label lblAb15NatF;
	private Label label30;
	private Label label31;
	private Panel pnlControleDa02port10;
	private Label labelDa02port10;
	private TextFieldNavegacao nvgAb02NatI;
	private Label lblAb02NatI;
	private Label labelDa02port11;
	private TextFieldNavegacao nvgAb02NatF;
	private Label lblAb02NatF;
	// Bloco: Análise Por Natureza - Início
	// Entidades
	private ButtonList btlAb02Nat;
	private Panel pnlControleDa02port11;
	private Label labelDa02oper10;
	private TextFieldNavegacao nvgAb19NatF;
	private Label lblAb19NatF;
	private Label labelDa02oper11;
	private TextFieldNavegacao nvgAb19NatI;
	private Label lblAb19NatI;
	// Bloco: Análise Por Natureza - Fim
	// Estados dos Doctos
	private ButtonList btlAb19Nat;
	private Panel panel38;
	// Previsão
	private RadioButton rdoNatPrevisao;
	private RadioButton rdoNatReal;
	private RadioButton rdoNatRealPrev;
	private Panel pnlVencimento2;
	private Label lblDa02DtVctoIni7;
	// Vencimento Inicial
	private TextFieldData txtNatVctoI;
	private Label lblDa02DtVctoFim7;
	// Vencimento Final
	private TextFieldData txtNatVctoF;
	// Vencimento Real
	private RadioButton rdoNatVctoReal;
	private RadioButton rdoNatVctoNominal;
	// Considerar Período
	private CheckBox chkNatConsVcto;
	private Panel pnlPagamento2;
	private Label lblDa02DtVctoIni8;
	// Pagamento Inicial
	private TextFieldData txtNatPgtoI;
	private Label lblDa02DtVctoFim8;
	// Pagamento Final
	private TextFieldData txtNatPgtoF;
	private CheckBox chkNatConsPgto;
	private Panel panel41;
	// Total Pagar
	private TextFieldDecimal txtNatPagar;
	private Label lblDocNatTotalP;
	private Label lblDocNatTotalR;
	// Total Receber
	private TextFieldDecimal txtNatReceber;
	private ScrollPane scrollPane16;
	// sprNaturezas
	private Spread sprDa021s;
	private Label lblDocNatureza;
	private Panel panel29;
	private Panel panel42;
	private TextFieldDecimal txtCCPagar;
	private Label lblDocCCTotalP;
	private Label lblDocCCTotalR;
	private TextFieldDecimal txtCCReceber;
	private ScrollPane scrollPane17;
	// sprCC
	private Spread sprDa022s;
	private Panel panel43;
	private RadioButton rdoCCPrevisao;
	private RadioButton rdoCCReal;
	private RadioButton rdoCCRealPrev;
	private Panel pnlVencimento4;
	private Label lblDa02DtVctoIni9;
	private TextFieldData txtCCVctoI;
	private Label lblDa02DtVctoFim9;
	private TextFieldData txtCCVctoF;
	private RadioButton rdoCCVctoReal;
	private RadioButton rdoCCVctoNominal;
	private CheckBox chkCCConsVcto;
	private Panel pnlPagamento4;
	private Label lblDa02DtVctoIni10;
	private TextFieldData txtCCPgtoI;
	private Label lblDa02DtVctoFim10;
	private TextFieldData txtCCPgtoF;
	private CheckBox chkCCConsPgto;
	private Panel pnlControleDa02port14;
	private Label labelDa02oper12;
	private TextFieldNavegacao nvgAb19CCF;
	private Label lblAb19CCF;
	private Label labelDa02oper13;
	private TextFieldNavegacao nvgAb19CCI;
	private Label lblAb19CCI;
	private ButtonList btlAb19CC;
	private Panel pnlControleDa02port15;
	private Label labelDa02port12;
	private TextFieldNavegacao nvgAb02CCI;
	private Label lblAb02CCI;
	private Label labelDa02port13;
	private TextFieldNavegacao nvgAb02CCF;
	private Label lblAb02CCF;
	private ButtonList btlAb02CC;
	private Panel panel44;
	// Centro Custo Inicial
	private TextFieldNavegacao nvgAb15CCI;
	private Label lblAb15CCI;
	// Centros de Custos dos Docs
	private ButtonList btlAb15CC;
	private TextFieldNavegacao nvgAb15CCF;
	private Label lblAb15CCF;
	private Label label52;
	private Label label53;
	private Button btnCCMostrar;
	private Label lblDocCCusto;
	private Panel panel32;
	private Panel pnlDatas3;
	private Label lblDa02DtVctoIni11;
	private TextFieldData txtInadVctoI;
	private Label lblDa02DtVctoFim11;
	private TextFieldData txtInadVctoF;
	private RadioButton rdoInadVctoReal;
	private RadioButton rdoInadVctoNominal;
	private Panel panel50;
	// Bloco: Inadimplência - Início
	private TextFieldNavegacao nvgAb15InadI;
	private Label lblAb15InadI;
	private ButtonList btlAb15Inad;
	private TextFieldNavegacao nvgAb15InadF;
	private Label lblAb15InadF;
	private Label label60;
	private Label label64;
	private Panel pnlControleDa02port16;
	private Label labelDa02port14;
	private TextFieldNavegacao nvgAb02InadI;
	private Label lblAb02InadI;
	private Label labelDa02port15;
	private TextFieldNavegacao nvgAb02InadF;
	private Label lblAb02InadF;
	private ButtonList btlAb02Inad;
	private Panel pnlControleDa02port17;
	private Label labelDa02oper14;
	private TextFieldNavegacao nvgAb19InadF;
	private Label lblAb19InadF;
	private Label labelDa02oper15;
	private TextFieldNavegacao nvgAb19InadI;
	private Label lblAb19InadI;
	private ButtonList btlAb19Inad;
	private ScrollPane scrollPane20;
	//Inadimplencia
	private Spread sprInadRec;
	private ScrollPane scrollPane21;
	private Spread sprInadPag;
	private Label label65;
	private TextFieldInteger txtInadDiasRec;
	private TextFieldDecimal txtInadReceberValor;
	private TextFieldDecimal txtInadReceberJuros;
	private TextFieldDecimal txtInadReceberMulta;
	private TextFieldDecimal txtInadReceberEncar;
	private TextFieldDecimal txtInadReceberTotal;
	private Label label67;
	private TextFieldDecimal txtInadPagarTotal;
	private Label label68;
	private TextFieldDecimal txtInadPagarEncar;
	private TextFieldDecimal txtInadPagarMulta;
	private TextFieldDecimal txtInadPagarJuros;
	private TextFieldDecimal txtInadPagarValor;
	private TextFieldInteger txtInadDiasPag;
	private Label label70;
	private Button btnInadMostrar;
	private Label label36;
	private TextFieldDecimal txtRectoInad;
	private Label label79;
	private Label label80;
	private Label label81;
	private Label label82;
	private Label label83;
	private TextFieldDecimal txtPercInadRec;
	private Label label66;
	private TextFieldDecimal txtPagtoInad;
	private Label label84;
	private TextFieldDecimal txtPercInadPag;
	private Label label85;
	private Label label86;
	private Label label87;
	private Label label88;
	private Panel panel51;
	private ScrollPane scrollPane22;
	// Bloco: Inadimplência - Fim
	// Bloco: Integração Bancária - Início
	// sprDocumentos
	private Spread sprIntBancaria;
	private Panel panel63;
	private Panel panel64;
	// Bloco: Integração Bancária - Fim
	// Bloco: CM Parcelas do Crédito - Início
	// Nosso Número
	private TextFieldString txtCM;
	private Button btnChequeMostrar;
	private ScrollPane scrollPane27;
	//Tesouraria
	private Spread sprTesouraria;
	private Panel panel65;
	private Label label94;
	private TextFieldInteger txtNumero;
	private TextFieldString txtBanco;
	private Label label95;
	private Label label96;
	private TextFieldString txtConta;
	private Panel panel30;
	private Panel panel31;
	private Label lblDa02DtVctoIni14;
	private TextFieldData txtValesEmisIni;
	private TextFieldData txtValesEmisFin;
	private Label lblDa02DtVctoFim14;
	private Panel panel52;
	private Label lblDa02DtVctoIni15;
	private TextFieldData txtValesPagIni;
	private TextFieldData txtValesPagFin;
	private Label lblDa02DtVctoFim15;
	private Button btnValesMostrar;
	private Label label29;
	private TextFieldDecimal txtValesTotalValor;
	private Label label46;
	private TextFieldDecimal txtValesTotalPago;
	private Label label49;
	private TextFieldDecimal txtValesTotalSaldo;
	private ScrollPane scrollPane24;
	private Spread sprVales;
	private Panel panel53;
	private Panel panel54;
	private Label label50;
	private Label label51;
	private TextFieldNavegacao nvgDa40AdiantIni;
	private TextFieldNavegacao nvgDa40AdiantFim;
	private ButtonList btlDa40Adiant;
	private Panel panel55;
	private RadioButton rdoTpPagar;
	private RadioButton rdoTpReceber;
	private RadioButton rdoTpAmbos;
	private Panel pnlControleAa80;
	private Label labelAb80codigoIni;
	private TextFieldNavegacao nvgAb80AdiantIni;
	private Label labelAb80codigoFin;
	private TextFieldNavegacao nvgAb80AdiantFim;
	private ButtonList btlAb80Adiant;
	private Label lblAa80naAdiantIni;
	private Label lblAa80naAdiantFim;
	private Panel pnlPeriodo;
	private Label lblDa02DtVctoIni16;
	private Label lblDa02DtVctoFim16;
	private TextFieldData txtDataAdiantIni;
	private TextFieldData txtDataAdiantFim;
	private Button btnAdiantamentosMostrar;
	private Panel panel56;
	private ScrollPane scrollPane25;
	private Spread sprAdiantamentos;
	private Panel panel57;
	private ScrollPane scrollPane29;
	private Spread sprAdiantRealizados;
	private Panel panel58;
	private Panel panel59;
	private ScrollPane scrollPane26;
	//Amortização Adiantamentos
	private Spread sprAmortSRF;
	private Panel panel60;
	private ScrollPane scrollPane28;
	private Spread sprAmortSCF;
	//DAO
	private Aa131DAO aa131Dao;
	private Ab80DAO ab80Dao;
	// DAOs
	private Da02DAO da02Dao;
	// Bloco: CM Parcelas do Crédito - Fim
	private Da021DAO da021Dao;
	private Da0211DAO da0211Dao;
	private Da022DAO da022Dao;
	private Da101DAO da101Dao;
	private Da11DAO da11Dao;
	private Da112DAO da112Dao;
	private Ab39DAO ab39Dao;
	private Ab01DAO ab01Dao;
	private Ea01DAO ea01Dao;
	private Ea018DAO ea018Dao;
	private Da40DAO da40Dao;
	private Aa33DAO aa33Dao;
	private SCFBO scfbo;
	private Da112BO da112bo;
	private SRFBO srfbo;
	private Ea01BO ea01bo;
	private Calendar dtInicialMes;
	private Calendar dtFinalMes;
	// OUTROS OBJETOS
	private ControleDeNavegacao controleAb80;
	private ControleDeNavegacao controleAa60;
	private ControleDeNavegacao controleAa80municipio;
	private ControleDeNavegacao controleAa80pais;
	private ControleDeNavegacao controleAa80regiao;
	private ControleDeNavegacao controleAa80cep;
	private ControleDeNavegacao controleAb80cport;
	private ControleDeNavegacao controleAb80coper;
	private ControleDeNavegacao controleAb80cpcd;
	private ControleDeNavegacao controleAb80ccondpagto;
	private ControleDeNavegacao controleAb80ctabPreco;
	private ControleDeNavegacao controleAb80cramo;
	private ControleDeNavegacao controleAb80crep0;
	private ControleDeNavegacao controleAb80crep1;
	private ControleDeNavegacao controleAb80crep2;
	private ControleDeNavegacao controleAb80crep3;
	private ControleDeNavegacao controleAb80crep4;
	private ControleDeNavegacao controleAb80fport;
	private ControleDeNavegacao controleAb80foper;
	private ControleDeNavegacao controleAb80fpcd;
	private ControleDeNavegacao controleAb80fcondpagto;
	private ControleDeNavegacao controleAb80ftabPreco;
	private ControleDeNavegacao controleAb80framo;
	//Navegação AR
	
	private ControleDeNavegacao controleAb02RealizarIni;
	private ControleDeNavegacao controleAb02RealizarFin;
	private ControleDeNavegacao controleAb19RealizarIni;
	private ControleDeNavegacao controleAb19RealizarFin;
	private ControleDeNavegacao controleAb15RealizarIni;
	private ControleDeNavegacao controleAb15RealizarFin;
	//Navegacao AR Realizado
	
	private ControleDeNavegacao controleAb02RealizadoIni;
	private ControleDeNavegacao controleAb02RealizadoFin;
	private ControleDeNavegacao controleAb19RealizadoIni;
	private ControleDeNavegacao controleAb19RealizadoFin;
	private ControleDeNavegacao controleAb15RealizadoIni;
	private ControleDeNavegacao controleAb15RealizadoFin;
	//Navegacao AR por natureza de valor
	
	private ControleDeNavegacao controleAb02NatEntIni;
	private ControleDeNavegacao controleAb02NatEntFin;
	private ControleDeNavegacao controleAb19NatEntIni;
	private ControleDeNavegacao controleAb19NatEntFin;
	private ControleDeNavegacao controleAb15NatEntIni;
	private ControleDeNavegacao controleAb15NatEntFin;
	//Navegacao AR por centro de custo de entrada
	
	private ControleDeNavegacao controleAb02CCEntIni;
	private ControleDeNavegacao controleAb02CCEntFin;
	private ControleDeNavegacao controleAb19CCEntIni;
	private ControleDeNavegacao controleAb19CCEntFin;
	private ControleDeNavegacao controleAb15CCEntIni;
	private ControleDeNavegacao controleAb15CCEntFin;
	//Navegacao AR por conta caixa
	
	private ControleDeNavegacao controleAb02CtaIni;
	private ControleDeNavegacao controleAb02CtaFin;
	private ControleDeNavegacao controleAb19CtaIni;
	private ControleDeNavegacao controleAb19CtaFin;
	private ControleDeNavegacao controleAb15CtaIni;
	private ControleDeNavegacao controleAb15CtaFin;
	private ControleDeNavegacao controleDa10CtaC;
	//Navegacao AR por natureza de Saida
	
	private ControleDeNavegacao controleAb02NatIni;
	private ControleDeNavegacao controleAb02NatFin;
	private ControleDeNavegacao controleAb19NatIni;
	private ControleDeNavegacao controleAb19NatFin;
	private ControleDeNavegacao controleAb15NatIni;
	private ControleDeNavegacao controleAb15NatFin;
	//Navegacao AR por Centro de Custo
	
	private ControleDeNavegacao controleAb02CCIni;
	private ControleDeNavegacao controleAb02CCFin;
	private ControleDeNavegacao controleAb19CCIni;
	private ControleDeNavegacao controleAb19CCFin;
	private ControleDeNavegacao controleAb15CCIni;
	private ControleDeNavegacao controleAb15CCFin;
	//Inadiplencia
	
	private ControleDeNavegacao controleAb02InadIni;
	private ControleDeNavegacao controleAb02InadFin;
	private ControleDeNavegacao controleAb19InadIni;
	private ControleDeNavegacao controleAb19InadFin;
	private ControleDeNavegacao controleAb15InadIni;
	private ControleDeNavegacao controleAb15InadFin;
	private Calendar data;
	//Navegacao Adiantamentos
	private ControleDeNavegacao controleDa40AdiantIni;
	private ControleDeNavegacao controleDa40AdiantFim;
	private ControleDeNavegacao controleAb80AdiantIni;
	private ControleDeNavegacao controleAb80AdiantFim;
	private ControleDeNavegacao controleDa40ent;
	private ControleDeNavegacao controleDa40contrato;
	private ControleDeNavegacao controleDa11ctac;
	
	private ControleDeNavegacao controleEa01tipoSRF;
	private ControleDeNavegacao controleEa01tipoSCF;
	//Campos Amortizacao Adiantamentos
	private Decimal campoAmortAdiant;
	

	/**
	 * Construtor para utilizacao em Frame.
	 */
	public SCF0801(Frame parent) {
		super(parent);
		setTitle("SCF0801 - Consultas");
		initComponents();
		this.setBounds(100, 100, 1024, 768);
	}

	/**
	 * Construtor para utilizacao em Dialog.
	 */
	public SCF0801(Dialog parent, Long objetoId) {
		super(parent);
		setTitle("SCF0801 - Consultas");
		initComponents();
		this.setBounds(100, 100, 1024, 768);
		setModal(true);
		controleAb80.setObjetoIdTextFieldNavegacao(objetoId);

	}	

	private void initComponents() {
		tabPrincipal = new sam.cliente.swing.kernel.componentes.TabbedPane();
		panel1 = new sam.cliente.swing.kernel.componentes.Panel();
		nvgAb80ent = new TextFieldNavegacao();
		nvgAa80na = new TextFieldNavegacao();
		nvgAa80ni = new TextFieldNavegacao();
		txtAa80endereco = new TextFieldString();
		lblAa80endereco = new Label();
		lblAa80complem = new Label();
		txtAa80complem = new TextFieldString();
		nvgAa80cep = new TextFieldNavegacao();
		labelAa80cep = new Label();
		txtAa80nome = new TextFieldString();
		lblAa80bairro = new Label();
		txtAa80bairro = new TextFieldString();
		labelAa80municipio = new Label();
		nvgAa80municipio = new TextFieldNavegacao();
		labelAa80municipio2 = new Label();
		nvgAa64nome = new TextFieldNavegacao();
		nvgAa66nome = new TextFieldNavegacao();
		labelAa80municipio3 = new Label();
		lblAa80site = new Label();
		txtAa80site = new TextFieldString();
		panel2 = new sam.cliente.swing.kernel.componentes.Panel();
		txtAa80suframa = new TextFieldString();
		lblAa80suframa = new Label();
		txtAa80im = new TextFieldString();
		lblAa80im = new Label();
		txtAa80ie = new TextFieldString();
		lblAa80ie = new Label();
		txtAa80cei = new TextFieldString();
		lblAa80cei = new Label();
		txtAa80rg = new TextFieldString();
		lblAa80rg = new Label();
		txtAa80ean = new TextFieldString();
		lblAa80ean = new Label();
		lblAa80cnae = new Label();
		txtAa80cnae = new TextFieldString();
		rdoCNPJ = new RadioButton();
		rdoCPF = new RadioButton();
		rdoOutros = new RadioButton();
		txtAa80ni = new TextFieldString();
		txtAa80email = new TextFieldString();
		lblAa80site2 = new Label();
		label1 = new Label();
		tabEntidade = new TabbedPane();
		panel3 = new sam.cliente.swing.kernel.componentes.Panel();
		pnlCliente = new sam.cliente.swing.kernel.componentes.Panel();
		txtAb80cpvda = new TextFieldData();
		lblAb80cpvda = new Label();
		txtAb80cuvda = new TextFieldData();
		lblAb80cuvda = new Label();
		txtAb80cabc = new TextFieldString();
		lblAb80cabc = new Label();
		pnlControleAb80coper2 = new sam.cliente.swing.kernel.componentes.Panel();
		lblAb80cmvda = new Label();
		txtAb80cmvda = new TextFieldDecimal();
		txtAb80cdtvda = new TextFieldData();
		lblAb80cdtvda = new Label();
		lblAb80cnfvda = new Label();
		txtAb80cnfvda = new TextFieldInteger();
		pnlLimite = new sam.cliente.swing.kernel.componentes.Panel();
		txtAb80clcvalor = new TextFieldDecimal();
		lblAb80clcvalor = new Label();
		txtAb80clcdata = new TextFieldData();
		lblAb80clcdata = new Label();
		txtAb80clcvcto = new TextFieldData();
		lblAb80clcvcto = new Label();
		lblAb80clcobs = new Label();
		txtAb80clcobs = new TextFieldString();
		btnLimiteCredito = new Button();
		labelAb80cport = new Label();
		nvgAb80cport = new TextFieldNavegacao();
		lblPortadorC = new Label();
		labelAb80coper = new Label();
		nvgAb80coper = new TextFieldNavegacao();
		lblOperC = new Label();
		label44 = new Label();
		nvgAb80ctabPreco = new TextFieldNavegacao();
		lblTabPrecoC = new Label();
		nvgAb80ccondpagto = new TextFieldNavegacao();
		labelAb80ccondpagto = new Label();
		lblCondPagtoC = new Label();
		lblAb80cdescdias2 = new Label();
		txtAb80cdescdias = new TextFieldInteger();
		txtAb80cdesctxcond = new TextFieldDecimal();
		lblAb80cdesctxcond2 = new Label();
		panel9 = new sam.cliente.swing.kernel.componentes.Panel();
		rdoAb80cdescDtBaseVecto = new RadioButton();
		rdoAb80cdescDtBaseEmiss = new RadioButton();
		nvgAb80cramo = new TextFieldNavegacao();
		lblRamoC = new Label();
		label47 = new Label();
		labelAb80cramo2 = new Label();
		nvgAb80cpcd = new TextFieldNavegacao();
		lblParamC = new Label();
		pnlControleAb80crep0 = new sam.cliente.swing.kernel.componentes.Panel();
		labelAb80crep0 = new Label();
		nvgAb80crep0 = new TextFieldNavegacao();
		labelAa80naRep = new Label();
		nvgAb80crep1 = new TextFieldNavegacao();
		nvgAb80crep2 = new TextFieldNavegacao();
		nvgAb80crep3 = new TextFieldNavegacao();
		nvgAb80crep4 = new TextFieldNavegacao();
		lblNaRep0 = new Label();
		lblNaRep1 = new Label();
		lblNaRep2 = new Label();
		lblNaRep3 = new Label();
		lblNaRep4 = new Label();
		pnlFornecedor = new sam.cliente.swing.kernel.componentes.Panel();
		lblAb80fpcpra = new Label();
		txtAb80fpcpra = new TextFieldData();
		txtAb80fucpra = new TextFieldData();
		lblAb80fucpra = new Label();
		pnlControleAb80coper3 = new sam.cliente.swing.kernel.componentes.Panel();
		lblAb80fmcpra = new Label();
		txtAb80fmcpra = new TextFieldDecimal();
		lblAb80fnfcpra = new Label();
		txtAb80fnfcpra = new TextFieldInteger();
		lblAb80fdtcpra = new Label();
		txtAb80fdtcpra = new TextFieldData();
		panel8 = new sam.cliente.swing.kernel.componentes.Panel();
		lblAb80fccbanco = new Label();
		txtAb80fccbanco = new TextFieldString();
		lblAb80fccag = new Label();
		txtAb80fccag = new TextFieldString();
		txtAb80fccdigag = new TextFieldString();
		lblAb80fcccta = new Label();
		txtAb80fcccta = new TextFieldString();
		txtAb80fccdigcta = new TextFieldString();
		txtAb80fdesctxcond = new TextFieldDecimal();
		lblAb80cdesctxcond3 = new Label();
		lblAb80cdescdias3 = new Label();
		txtAb80fdescdias = new TextFieldInteger();
		panel10 = new sam.cliente.swing.kernel.componentes.Panel();
		rdoAb80fdescDtBaseVecto = new RadioButton();
		rdoAb80fdescDtBaseEmiss = new RadioButton();
		txtAb80fabc = new TextFieldString();
		lblAb80cabc2 = new Label();
		lblPortadorF = new Label();
		labelAb80cport2 = new Label();
		labelAb80coper2 = new Label();
		labelAb80ccondpagto2 = new Label();
		label45 = new Label();
		label48 = new Label();
		labelAb80cramo3 = new Label();
		nvgAb80framo = new TextFieldNavegacao();
		nvgAb80fpcd = new TextFieldNavegacao();
		nvgAb80ftabPreco = new TextFieldNavegacao();
		nvgAb80fcondpagto = new TextFieldNavegacao();
		nvgAb80foper = new TextFieldNavegacao();
		nvgAb80fport = new TextFieldNavegacao();
		lblRamoF = new Label();
		lblParamF = new Label();
		lblTabPrecoF = new Label();
		lblCondPagtoF = new Label();
		lblOperF = new Label();
		panel4 = new sam.cliente.swing.kernel.componentes.Panel();
		panel17 = new sam.cliente.swing.kernel.componentes.Panel();
		nvgAb15RealizarI = new TextFieldNavegacao();
		lblAb15RealizarI = new Label();
		btlAb15Realizar = new ButtonList();
		nvgAb15RealizarF = new TextFieldNavegacao();
		lblAb15RealizarF = new Label();
		label2 = new Label();
		label3 = new Label();
		panel19 = new sam.cliente.swing.kernel.componentes.Panel();
		rdoRealizarPrevisao = new RadioButton();
		rdoRealizarReal = new RadioButton();
		rdoRealizarRealPrev = new RadioButton();
		pnlDatas = new sam.cliente.swing.kernel.componentes.Panel();
		lblDa02DtVctoIni = new Label();
		txtRealizarVctoI = new TextFieldData();
		lblDa02DtVctoFim = new Label();
		txtRealizarVctoF = new TextFieldData();
		rdoRealizarVctoReal = new RadioButton();
		rdoRealizarVctoNominal = new RadioButton();
		pnlControleDa02port2 = new sam.cliente.swing.kernel.componentes.Panel();
		labelDa02port2 = new Label();
		nvgAb02RealizarI = new TextFieldNavegacao();
		lblAb02RealizarI = new Label();
		labelDa02port3 = new Label();
		nvgAb02RealizarF = new TextFieldNavegacao();
		lblAb02RealizarF = new Label();
		btlAb02Realizar = new ButtonList();
		pnlControleDa02port3 = new sam.cliente.swing.kernel.componentes.Panel();
		labelDa02oper3 = new Label();
		nvgAb19RealizarF = new TextFieldNavegacao();
		lblAb19RealizarF = new Label();
		labelDa02oper2 = new Label();
		nvgAb19RealizarI = new TextFieldNavegacao();
		lblAb19RealizarI = new Label();
		btlAb19Realizar = new ButtonList();
		btnRealizarEnt = new Button();
		scrollPane1 = new ScrollPane();
		sprRealizarEntRec = new Spread();
		scrollPane2 = new ScrollPane();
		sprRealizarEntPag = new Spread();
		label4 = new Label();
		txtReceberMediaDias = new TextFieldInteger();
		label5 = new Label();
		txtReceberValor = new TextFieldDecimal();
		txtReceberJuros = new TextFieldDecimal();
		txtReceberMulta = new TextFieldDecimal();
		txtReceberEncar = new TextFieldDecimal();
		txtReceberDesc = new TextFieldDecimal();
		label6 = new Label();
		txtReceberTotal = new TextFieldDecimal();
		txtPagarTotal = new TextFieldDecimal();
		label7 = new Label();
		txtPagarDesc = new TextFieldDecimal();
		txtPagarEncar = new TextFieldDecimal();
		txtPagarJuros = new TextFieldDecimal();
		txtPagarMulta = new TextFieldDecimal();
		txtPagarValor = new TextFieldDecimal();
		label8 = new Label();
		txtPagarMediaDias = new TextFieldInteger();
		label9 = new Label();
		pnlDatas4 = new sam.cliente.swing.kernel.componentes.Panel();
		lblDa02DtVctoIni17 = new Label();
		lblDa02DtVctoFim17 = new Label();
		txtRealizarDtEmisIni = new TextFieldData();
		txtRealizarDtEmisFim = new TextFieldData();
		panel5 = new sam.cliente.swing.kernel.componentes.Panel();
		panel18 = new sam.cliente.swing.kernel.componentes.Panel();
		nvgAb15RealizadoI = new TextFieldNavegacao();
		lblAb15RealizadoI = new Label();
		btlAb15Realizado = new ButtonList();
		nvgAb15RealizadoF = new TextFieldNavegacao();
		lblAb15RealizadoF = new Label();
		label10 = new Label();
		label11 = new Label();
		pnlDatas2 = new sam.cliente.swing.kernel.componentes.Panel();
		lblDa02DtVctoIni2 = new Label();
		txtRealizadoPgtoI = new TextFieldData();
		lblDa02DtVctoFim2 = new Label();
		txtRealizadoPgtoF = new TextFieldData();
		pnlControleDa02port4 = new sam.cliente.swing.kernel.componentes.Panel();
		labelDa02port4 = new Label();
		nvgAb02RealizadoI = new TextFieldNavegacao();
		lblAb02RealizadoI = new Label();
		labelDa02port5 = new Label();
		nvgAb02RealizadoF = new TextFieldNavegacao();
		lblAb02RealizadoF = new Label();
		btlAb02Realizado = new ButtonList();
		pnlControleDa02port5 = new sam.cliente.swing.kernel.componentes.Panel();
		labelDa02oper4 = new Label();
		nvgAb19RealizadoF = new TextFieldNavegacao();
		lblAb19RealizadoF = new Label();
		labelDa02oper5 = new Label();
		nvgAb19RealizadoI = new TextFieldNavegacao();
		lblAb19RealizadoI = new Label();
		btlAb19Realizado = new ButtonList();
		scrollPane3 = new ScrollPane();
		sprRealizadoEntRec = new Spread();
		scrollPane4 = new ScrollPane();
		sprRealizadoEntPag = new Spread();
		label12 = new Label();
		txtRecebidoMediaDias = new TextFieldInteger();
		label13 = new Label();
		txtRecebidoValor = new TextFieldDecimal();
		txtRecebidoJuros = new TextFieldDecimal();
		txtRecebidoMulta = new TextFieldDecimal();
		txtRecebidoEncar = new TextFieldDecimal();
		txtRecebidoDesc = new TextFieldDecimal();
		label14 = new Label();
		txtRecebidoTotal = new TextFieldDecimal();
		txtPagoTotal = new TextFieldDecimal();
		label15 = new Label();
		txtPagoDesc = new TextFieldDecimal();
		txtPagoEncar = new TextFieldDecimal();
		txtPagoMulta = new TextFieldDecimal();
		txtPagoJuros = new TextFieldDecimal();
		txtPagoValor = new TextFieldDecimal();
		label16 = new Label();
		txtPagoMediaDias = new TextFieldInteger();
		label17 = new Label();
		btnRealizadoEnt = new Button();
		chkRealizadoEntBaixados = new CheckBox();
		pnlDatas7 = new sam.cliente.swing.kernel.componentes.Panel();
		lblDa02DtVctoIni18 = new Label();
		lblDa02DtVctoFim18 = new Label();
		txtRealizadoDtEmisIni = new TextFieldData();
		txtRealizadoDtEmisFim = new TextFieldData();
		panel11 = new sam.cliente.swing.kernel.componentes.Panel();
		scrollPane5 = new ScrollPane();
		sprEntTes = new Spread();
		label18 = new Label();
		label19 = new Label();
		label20 = new Label();
		label21 = new Label();
		txtTesEntDiasRec = new TextFieldInteger();
		txtTesEntDiasPag = new TextFieldInteger();
		txtTesEntReceber = new TextFieldDecimal();
		txtTesEntPagar = new TextFieldDecimal();
		label76 = new Label();
		panel12 = new sam.cliente.swing.kernel.componentes.Panel();
		panel20 = new sam.cliente.swing.kernel.componentes.Panel();
		nvgAb15NatEntI = new TextFieldNavegacao();
		lblAb15NatEntI = new Label();
		btlAb15NatEnt = new ButtonList();
		nvgAb15NatEntF = new TextFieldNavegacao();
		lblAb15NatEntF = new Label();
		label22 = new Label();
		label23 = new Label();
		panel21 = new sam.cliente.swing.kernel.componentes.Panel();
		rdoNatEntPrevisao = new RadioButton();
		rdoNatEntReal = new RadioButton();
		rdoNatEntRealPrev = new RadioButton();
		pnlVencimento = new sam.cliente.swing.kernel.componentes.Panel();
		lblDa02DtVctoIni3 = new Label();
		txtNatEntVctoI = new TextFieldData();
		lblDa02DtVctoFim3 = new Label();
		txtNatEntVctoF = new TextFieldData();
		rdoNatEntVctoReal = new RadioButton();
		rdoNatEntVctoNominal = new RadioButton();
		chkNatEntConsVcto = new CheckBox();
		pnlControleDa02port6 = new sam.cliente.swing.kernel.componentes.Panel();
		labelDa02port6 = new Label();
		nvgAb02NatEntI = new TextFieldNavegacao();
		lblAb02NatEntI = new Label();
		labelDa02port7 = new Label();
		nvgAb02NatEntF = new TextFieldNavegacao();
		lblAb02NatEntF = new Label();
		btlAb02NatEnt = new ButtonList();
		pnlControleDa02port7 = new sam.cliente.swing.kernel.componentes.Panel();
		labelDa02oper6 = new Label();
		nvgAb19NatEntF = new TextFieldNavegacao();
		lblAb19NatEntF = new Label();
		labelDa02oper7 = new Label();
		nvgAb19NatEntI = new TextFieldNavegacao();
		lblAb19NatEntI = new Label();
		btlAb19NatEnt = new ButtonList();
		pnlPagamento = new sam.cliente.swing.kernel.componentes.Panel();
		lblDa02DtVctoIni4 = new Label();
		txtNatEntPgtoI = new TextFieldData();
		lblDa02DtVctoFim4 = new Label();
		txtNatEntPgtoF = new TextFieldData();
		chkNatEntConsPgto = new CheckBox();
		btnNatEntMostrar = new Button();
		scrollPane6 = new ScrollPane();
		sprNatEnt = new Spread();
		panel24 = new sam.cliente.swing.kernel.componentes.Panel();
		txtNatEntPagar = new TextFieldDecimal();
		lblEntNatTotalP = new Label();
		lblEntNatTotalR = new Label();
		txtNatEntReceber = new TextFieldDecimal();
		lblEntNatureza = new Label();
		panel13 = new sam.cliente.swing.kernel.componentes.Panel();
		btnCCEntMostrar = new Button();
		pnlDatas5 = new sam.cliente.swing.kernel.componentes.Panel();
		lblDa02DtVctoIni5 = new Label();
		txtCCEntPgtoI = new TextFieldData();
		lblDa02DtVctoFim5 = new Label();
		txtCCEntPgtoF = new TextFieldData();
		chkCCEntConsPgto = new CheckBox();
		pnlDatas6 = new sam.cliente.swing.kernel.componentes.Panel();
		lblDa02DtVctoIni6 = new Label();
		txtCCEntVctoI = new TextFieldData();
		lblDa02DtVctoFim6 = new Label();
		txtCCEntVctoF = new TextFieldData();
		rdoCCEntVctoReal = new RadioButton();
		rdoCCEntVctoNominal = new RadioButton();
		chkCCEntConsVcto = new CheckBox();
		panel22 = new sam.cliente.swing.kernel.componentes.Panel();
		rdoCCEntPrevisao = new RadioButton();
		rdoCCEntReal = new RadioButton();
		rdoCCEntRealPrev = new RadioButton();
		panel23 = new sam.cliente.swing.kernel.componentes.Panel();
		nvgAb15CCEntI = new TextFieldNavegacao();
		lblAb15CCEntI = new Label();
		btlAb15CCEnt = new ButtonList();
		nvgAb15CCEntF = new TextFieldNavegacao();
		lblAb15CCEntF = new Label();
		label24 = new Label();
		label25 = new Label();
		pnlControleDa02port8 = new sam.cliente.swing.kernel.componentes.Panel();
		labelDa02port8 = new Label();
		nvgAb02CCEntI = new TextFieldNavegacao();
		lblAb02CCEntI = new Label();
		labelDa02port9 = new Label();
		nvgAb02CCEntF = new TextFieldNavegacao();
		lblAb02CCEntF = new Label();
		btlAb02CCEnt = new ButtonList();
		pnlControleDa02port9 = new sam.cliente.swing.kernel.componentes.Panel();
		labelDa02oper8 = new Label();
		nvgAb19CCEntF = new TextFieldNavegacao();
		lblAb19CCEntF = new Label();
		labelDa02oper9 = new Label();
		nvgAb19CCEntI = new TextFieldNavegacao();
		lblAb19CCEntI = new Label();
		btlAb19CCEnt = new ButtonList();
		scrollPane7 = new ScrollPane();
		sprCCEnt = new Spread();
		panel25 = new sam.cliente.swing.kernel.componentes.Panel();
		txtCCEntPagar = new TextFieldDecimal();
		lblEntCCTotalP = new Label();
		lblEntCCTotalR = new Label();
		txtCCEntReceber = new TextFieldDecimal();
		lblEntCCusto = new Label();
		panel14 = new sam.cliente.swing.kernel.componentes.Panel();
		panel15 = new sam.cliente.swing.kernel.componentes.Panel();
		lblDa02DtVctoIni12 = new Label();
		txtValesEntEmisIni = new TextFieldData();
		txtValesEntEmisFin = new TextFieldData();
		lblDa02DtVctoFim12 = new Label();
		panel16 = new sam.cliente.swing.kernel.componentes.Panel();
		lblDa02DtVctoIni13 = new Label();
		txtValesEntPagIni = new TextFieldData();
		txtValesEntPagFin = new TextFieldData();
		lblDa02DtVctoFim13 = new Label();
		btnValesEntMostrar = new Button();
		scrollPane23 = new ScrollPane();
		sprEntVales = new Spread();
		label26 = new Label();
		label27 = new Label();
		label28 = new Label();
		txtValesEntTotalValor = new TextFieldDecimal();
		txtValesEntTotalPago = new TextFieldDecimal();
		txtValesEntTotalSaldo = new TextFieldDecimal();
		nvgAa60uf = new TextFieldNavegacao();
		txtAa80fone = new TextFieldString();
		txtAa80ddd = new TextFieldString();
		label74 = new Label();
		btnEntidade = new Button();
		txtAa80numero = new TextFieldString();
		panel7 = new sam.cliente.swing.kernel.componentes.Panel();
		pnlPagamento3 = new sam.cliente.swing.kernel.componentes.Panel();
		txtCtaPgtoI = new TextFieldData();
		txtCtaPgtoF = new TextFieldData();
		pnlControleDa02port12 = new sam.cliente.swing.kernel.componentes.Panel();
		nvgAb19CtaF = new TextFieldNavegacao();
		lblAb19CtaF = new Label();
		nvgAb19CtaI = new TextFieldNavegacao();
		lblAb19CtaI = new Label();
		btlAb19Cta = new ButtonList();
		pnlControleDa02port13 = new sam.cliente.swing.kernel.componentes.Panel();
		nvgAb02CtaI = new TextFieldNavegacao();
		lblAb02CtaI = new Label();
		nvgAb02CtaF = new TextFieldNavegacao();
		lblAb02CtaF = new Label();
		btlAb02Cta = new ButtonList();
		panel36 = new sam.cliente.swing.kernel.componentes.Panel();
		nvgAb15CtaI = new TextFieldNavegacao();
		lblAb15CtaI = new Label();
		btlAb15Cta = new ButtonList();
		nvgAb15CtaF = new TextFieldNavegacao();
		lblAb15CtaF = new Label();
		panel37 = new sam.cliente.swing.kernel.componentes.Panel();
		rdoCtaPrevisao = new RadioButton();
		rdoCtaReal = new RadioButton();
		rdoCtaRealPrev = new RadioButton();
		pnlVencimento3 = new sam.cliente.swing.kernel.componentes.Panel();
		txtCtaVctoI = new TextFieldData();
		txtCtaVctoF = new TextFieldData();
		rdoCtaVctoReal = new RadioButton();
		rdoCtaVctoNominal = new RadioButton();
		chkCtaConsVcto = new CheckBox();
		btnCtaMostrar = new Button();
		tabContas = new TabbedPane();
		panel39 = new sam.cliente.swing.kernel.componentes.Panel();
		scrollPane8 = new ScrollPane();
		sprCtasDataRealizar = new Spread();
		scrollPane9 = new ScrollPane();
		sprCtasDataRealizado = new Spread();
		label32 = new Label();
		label33 = new Label();
		txtDataValorR0 = new TextFieldDecimal();
		txtDataJMEDR0 = new TextFieldDecimal();
		txtDataValorP0 = new TextFieldDecimal();
		txtDataAReceber = new TextFieldDecimal();
		txtDataMovDia0 = new TextFieldDecimal();
		txtDataJMEDP0 = new TextFieldDecimal();
		txtDataAPagar = new TextFieldDecimal();
		txtDataMovDia1 = new TextFieldDecimal();
		txtDataJMEDP1 = new TextFieldDecimal();
		txtDataPago = new TextFieldDecimal();
		txtDataValorR1 = new TextFieldDecimal();
		txtDataJMEDR1 = new TextFieldDecimal();
		txtDataRecebido = new TextFieldDecimal();
		txtDataValorP1 = new TextFieldDecimal();
		panel40 = new sam.cliente.swing.kernel.componentes.Panel();
		scrollPane10 = new ScrollPane();
		sprCtasEntRealizar = new Spread();
		scrollPane11 = new ScrollPane();
		sprCtasEntRealizado = new Spread();
		label34 = new Label();
		txtEntValorR1 = new TextFieldDecimal();
		txtEntJMEDR1 = new TextFieldDecimal();
		txtEntRecebido = new TextFieldDecimal();
		txtEntValorP1 = new TextFieldDecimal();
		txtEntJMEDP1 = new TextFieldDecimal();
		txtEntPago = new TextFieldDecimal();
		txtEntMovDia1 = new TextFieldDecimal();
		label35 = new Label();
		txtEntValorR0 = new TextFieldDecimal();
		txtEntJMEDR0 = new TextFieldDecimal();
		txtEntAReceber = new TextFieldDecimal();
		txtEntValorP0 = new TextFieldDecimal();
		txtEntJMEDP0 = new TextFieldDecimal();
		txtEntMovDia0 = new TextFieldDecimal();
		txtEntAPagar = new TextFieldDecimal();
		panel26 = new Panel();
		btnTesMostrar = new Button();
		tabTesouraria = new TabbedPane();
		panel6 = new Panel();
		scrollPane12 = new ScrollPane();
		sprTesVcto = new Spread();
		label38 = new Label();
		txtTesVctoARec = new TextFieldDecimal();
		txtTesVctoRecebidos = new TextFieldDecimal();
		txtTesVctoMovDia = new TextFieldDecimal();
		txtTesVctoPagos = new TextFieldDecimal();
		txtTesVctoAPagar = new TextFieldDecimal();
		panel33 = new Panel();
		label39 = new Label();
		txtTesEntAReceber = new TextFieldDecimal();
		txtTesEntAPagar = new TextFieldDecimal();
		scrollPane13 = new ScrollPane();
		sprTesEnt = new Spread();
		txtTesEntPago = new TextFieldDecimal();
		txtTesEntRecebido = new TextFieldDecimal();
		panel34 = new Panel();
		label40 = new Label();
		txtTesDocRec = new TextFieldDecimal();
		txtTesDocPag = new TextFieldDecimal();
		scrollPane14 = new ScrollPane();
		sprTesDocR = new Spread();
		label41 = new Label();
		label42 = new Label();
		label43 = new Label();
		txtTesMedDiasR = new TextFieldInteger();
		txtTesMedDiasP = new TextFieldInteger();
		scrollPane15 = new ScrollPane();
		sprTesDocP = new Spread();
		txtTesDocReceber = new TextFieldDecimal();
		label69 = new Label();
		txtTesDocRecebidos = new TextFieldDecimal();
		label89 = new Label();
		txtTesDocPagos = new TextFieldDecimal();
		label90 = new Label();
		txtTesDocPagar = new TextFieldDecimal();
		label91 = new Label();
		label73 = new Label();
		label75 = new Label();
		panel61 = new Panel();
		txtTesVctoF = new TextFieldData();
		label37 = new Label();
		txtTesVctoI = new TextFieldData();
		panel62 = new Panel();
		label77 = new Label();
		txtTesNumI = new TextFieldInteger();
		label78 = new Label();
		txtTesNumF = new TextFieldInteger();
		rdoTesAmbos = new RadioButton();
		rdoTesConc = new RadioButton();
		rdoTesNaoConc = new RadioButton();
		panel27 = new Panel();
		tabCtaCorrente = new TabbedPane();
		panel45 = new Panel();
		label54 = new Label();
		txtMesAnoSaldo = new TextFieldData();
		scrollPane18 = new ScrollPane();
		sprDa10s = new Spread();
		label55 = new Label();
		label56 = new Label();
		label57 = new Label();
		txtCtaCDisponivel = new TextFieldDecimal();
		txtCtaCIndisponivel = new TextFieldDecimal();
		txtCtaCGeral = new TextFieldDecimal();
		label58 = new Label();
		btnSaldosCtas = new Button();
		panel46 = new Panel();
		panel47 = new Panel();
		nvgDa10CtaC = new TextFieldNavegacao();
		lblDa10nomeCtaC = new Label();
		panel48 = new Panel();
		label59 = new Label();
		txtPeriodoCtaIni = new TextFieldData();
		label61 = new Label();
		txtPeriodoCtaFin = new TextFieldData();
		panel49 = new Panel();
		rdoNaoConc = new RadioButton();
		rdoConc = new RadioButton();
		rdoTodos = new RadioButton();
		label62 = new Label();
		txtSdoAnterior = new TextFieldDecimal();
		pnlLctos = new Panel();
		scrollPane19 = new ScrollPane();
		sprDa112s = new Spread();
		label63 = new Label();
		panel28 = new Panel();
		btnNatMostrar = new Button();
		panel35 = new Panel();
		nvgAb15NatI = new TextFieldNavegacao();
		lblAb15NatI = new Label();
		btlAb15Nat = new ButtonList();
		nvgAb15NatF = new TextFieldNavegacao();
		lblAb15NatF = new Label();
		label30 = new Label();
		label31 = new Label();
		pnlControleDa02port10 = new Panel();
		labelDa02port10 = new Label();
		nvgAb02NatI = new TextFieldNavegacao();
		lblAb02NatI = new Label();
		labelDa02port11 = new Label();
		nvgAb02NatF = new TextFieldNavegacao();
		lblAb02NatF = new Label();
		btlAb02Nat = new ButtonList();
		pnlControleDa02port11 = new Panel();
		labelDa02oper10 = new Label();
		nvgAb19NatF = new TextFieldNavegacao();
		lblAb19NatF = new Label();
		labelDa02oper11 = new Label();
		nvgAb19NatI = new TextFieldNavegacao();
		lblAb19NatI = new Label();
		btlAb19Nat = new ButtonList();
		panel38 = new Panel();
		rdoNatPrevisao = new RadioButton();
		rdoNatReal = new RadioButton();
		rdoNatRealPrev = new RadioButton();
		pnlVencimento2 = new Panel();
		lblDa02DtVctoIni7 = new Label();
		txtNatVctoI = new TextFieldData();
		lblDa02DtVctoFim7 = new Label();
		txtNatVctoF = new TextFieldData();
		rdoNatVctoReal = new RadioButton();
		rdoNatVctoNominal = new RadioButton();
		chkNatConsVcto = new CheckBox();
		pnlPagamento2 = new Panel();
		lblDa02DtVctoIni8 = new Label();
		txtNatPgtoI = new TextFieldData();
		lblDa02DtVctoFim8 = new Label();
		txtNatPgtoF = new TextFieldData();
		chkNatConsPgto = new CheckBox();
		panel41 = new Panel();
		txtNatPagar = new TextFieldDecimal();
		lblDocNatTotalP = new Label();
		lblDocNatTotalR = new Label();
		txtNatReceber = new TextFieldDecimal();
		scrollPane16 = new ScrollPane();
		sprDa021s = new Spread();
		lblDocNatureza = new Label();
		panel29 = new Panel();
		panel42 = new Panel();
		txtCCPagar = new TextFieldDecimal();
		lblDocCCTotalP = new Label();
		lblDocCCTotalR = new Label();
		txtCCReceber = new TextFieldDecimal();
		scrollPane17 = new ScrollPane();
		sprDa022s = new Spread();
		panel43 = new Panel();
		rdoCCPrevisao = new RadioButton();
		rdoCCReal = new RadioButton();
		rdoCCRealPrev = new RadioButton();
		pnlVencimento4 = new Panel();
		lblDa02DtVctoIni9 = new Label();
		txtCCVctoI = new TextFieldData();
		lblDa02DtVctoFim9 = new Label();
		txtCCVctoF = new TextFieldData();
		rdoCCVctoReal = new RadioButton();
		rdoCCVctoNominal = new RadioButton();
		chkCCConsVcto = new CheckBox();
		pnlPagamento4 = new Panel();
		lblDa02DtVctoIni10 = new Label();
		txtCCPgtoI = new TextFieldData();
		lblDa02DtVctoFim10 = new Label();
		txtCCPgtoF = new TextFieldData();
		chkCCConsPgto = new CheckBox();
		pnlControleDa02port14 = new Panel();
		labelDa02oper12 = new Label();
		nvgAb19CCF = new TextFieldNavegacao();
		lblAb19CCF = new Label();
		labelDa02oper13 = new Label();
		nvgAb19CCI = new TextFieldNavegacao();
		lblAb19CCI = new Label();
		btlAb19CC = new ButtonList();
		pnlControleDa02port15 = new Panel();
		labelDa02port12 = new Label();
		nvgAb02CCI = new TextFieldNavegacao();
		lblAb02CCI = new Label();
		labelDa02port13 = new Label();
		nvgAb02CCF = new TextFieldNavegacao();
		lblAb02CCF = new Label();
		btlAb02CC = new ButtonList();
		panel44 = new Panel();
		nvgAb15CCI = new TextFieldNavegacao();
		lblAb15CCI = new Label();
		btlAb15CC = new ButtonList();
		nvgAb15CCF = new TextFieldNavegacao();
		lblAb15CCF = new Label();
		label52 = new Label();
		label53 = new Label();
		btnCCMostrar = new Button();
		lblDocCCusto = new Label();
		panel32 = new Panel();
		pnlDatas3 = new Panel();
		lblDa02DtVctoIni11 = new Label();
		txtInadVctoI = new TextFieldData();
		lblDa02DtVctoFim11 = new Label();
		txtInadVctoF = new TextFieldData();
		rdoInadVctoReal = new RadioButton();
		rdoInadVctoNominal = new RadioButton();
		panel50 = new Panel();
		nvgAb15InadI = new TextFieldNavegacao();
		lblAb15InadI = new Label();
		btlAb15Inad = new ButtonList();
		nvgAb15InadF = new TextFieldNavegacao();
		lblAb15InadF = new Label();
		label60 = new Label();
		label64 = new Label();
		pnlControleDa02port16 = new Panel();
		labelDa02port14 = new Label();
		nvgAb02InadI = new TextFieldNavegacao();
		lblAb02InadI = new Label();
		labelDa02port15 = new Label();
		nvgAb02InadF = new TextFieldNavegacao();
		lblAb02InadF = new Label();
		btlAb02Inad = new ButtonList();
		pnlControleDa02port17 = new Panel();
		labelDa02oper14 = new Label();
		nvgAb19InadF = new TextFieldNavegacao();
		lblAb19InadF = new Label();
		labelDa02oper15 = new Label();
		nvgAb19InadI = new TextFieldNavegacao();
		lblAb19InadI = new Label();
		btlAb19Inad = new ButtonList();
		scrollPane20 = new ScrollPane();
		sprInadRec = new Spread();
		scrollPane21 = new ScrollPane();
		sprInadPag = new Spread();
		label65 = new Label();
		txtInadDiasRec = new TextFieldInteger();
		txtInadReceberValor = new TextFieldDecimal();
		txtInadReceberJuros = new TextFieldDecimal();
		txtInadReceberMulta = new TextFieldDecimal();
		txtInadReceberEncar = new TextFieldDecimal();
		txtInadReceberTotal = new TextFieldDecimal();
		label67 = new Label();
		txtInadPagarTotal = new TextFieldDecimal();
		label68 = new Label();
		txtInadPagarEncar = new TextFieldDecimal();
		txtInadPagarMulta = new TextFieldDecimal();
		txtInadPagarJuros = new TextFieldDecimal();
		txtInadPagarValor = new TextFieldDecimal();
		txtInadDiasPag = new TextFieldInteger();
		label70 = new Label();
		btnInadMostrar = new Button();
		label36 = new Label();
		txtRectoInad = new TextFieldDecimal();
		label79 = new Label();
		label80 = new Label();
		label81 = new Label();
		label82 = new Label();
		label83 = new Label();
		txtPercInadRec = new TextFieldDecimal();
		label66 = new Label();
		txtPagtoInad = new TextFieldDecimal();
		label84 = new Label();
		txtPercInadPag = new TextFieldDecimal();
		label85 = new Label();
		label86 = new Label();
		label87 = new Label();
		label88 = new Label();
		panel51 = new Panel();
		scrollPane22 = new ScrollPane();
		sprIntBancaria = new Spread();
		panel63 = new Panel();
		panel64 = new Panel();
		txtCM = new TextFieldString();
		btnChequeMostrar = new Button();
		scrollPane27 = new ScrollPane();
		sprTesouraria = new Spread();
		panel65 = new Panel();
		label94 = new Label();
		txtNumero = new TextFieldInteger();
		txtBanco = new TextFieldString();
		label95 = new Label();
		label96 = new Label();
		txtConta = new TextFieldString();
		panel30 = new Panel();
		panel31 = new Panel();
		lblDa02DtVctoIni14 = new Label();
		txtValesEmisIni = new TextFieldData();
		txtValesEmisFin = new TextFieldData();
		lblDa02DtVctoFim14 = new Label();
		panel52 = new Panel();
		lblDa02DtVctoIni15 = new Label();
		txtValesPagIni = new TextFieldData();
		txtValesPagFin = new TextFieldData();
		lblDa02DtVctoFim15 = new Label();
		btnValesMostrar = new Button();
		label29 = new Label();
		txtValesTotalValor = new TextFieldDecimal();
		label46 = new Label();
		txtValesTotalPago = new TextFieldDecimal();
		label49 = new Label();
		txtValesTotalSaldo = new TextFieldDecimal();
		scrollPane24 = new ScrollPane();
		sprVales = new Spread();
		panel53 = new Panel();
		panel54 = new Panel();
		label50 = new Label();
		label51 = new Label();
		nvgDa40AdiantIni = new TextFieldNavegacao();
		nvgDa40AdiantFim = new TextFieldNavegacao();
		btlDa40Adiant = new ButtonList();
		panel55 = new Panel();
		rdoTpPagar = new RadioButton();
		rdoTpReceber = new RadioButton();
		rdoTpAmbos = new RadioButton();
		pnlControleAa80 = new Panel();
		labelAb80codigoIni = new Label();
		nvgAb80AdiantIni = new TextFieldNavegacao();
		labelAb80codigoFin = new Label();
		nvgAb80AdiantFim = new TextFieldNavegacao();
		btlAb80Adiant = new ButtonList();
		lblAa80naAdiantIni = new Label();
		lblAa80naAdiantFim = new Label();
		pnlPeriodo = new Panel();
		lblDa02DtVctoIni16 = new Label();
		lblDa02DtVctoFim16 = new Label();
		txtDataAdiantIni = new TextFieldData();
		txtDataAdiantFim = new TextFieldData();
		btnAdiantamentosMostrar = new Button();
		panel56 = new Panel();
		scrollPane25 = new ScrollPane();
		sprAdiantamentos = new Spread();
		panel57 = new Panel();
		scrollPane29 = new ScrollPane();
		sprAdiantRealizados = new Spread();
		panel58 = new Panel();
		panel59 = new Panel();
		scrollPane26 = new ScrollPane();
		sprAmortSRF = new Spread();
		panel60 = new Panel();
		scrollPane28 = new ScrollPane();
		sprAmortSCF = new Spread();
		Label labelEnt = new Label();
		Label labelFone = new Label();
		Label labelRealizarValor = new Label();
		Label labelRealizarJuros = new Label();
		Label labelRealizarMulta = new Label();
		Label labelRealizarEncar = new Label();
		Label labelRealizarDesc = new Label();
		Label labelRealizadoValor = new Label();
		Label labelRealizadoJuros = new Label();
		Label labelRealizadoMulta = new Label();
		Label labelRealizadoEncar = new Label();
		Label labelRealizadoDesc = new Label();
		Label labelCtaI = new Label();
		Label labelCtaF = new Label();
		Label labelPortCtaI = new Label();
		Label labelPortCtaF = new Label();
		Label labelOperCtaI = new Label();
		Label labelOperCtaF = new Label();
		Label labelVctoCtaI = new Label();
		Label labelVctoCtaF = new Label();
		Label labelPgtoCtaI = new Label();
		Label labelPgtoCtaF = new Label();
		Label labelDataR = new Label();
		Label labelDataJR = new Label();
		Label labelDataTR = new Label();
		Label labelDataP = new Label();
		Label labelDataJP = new Label();
		Label labelDataTP = new Label();
		Label labelDataM = new Label();
		Label labelEntR = new Label();
		Label labelEntJR = new Label();
		Label labelEntTR = new Label();
		Label labelEntP = new Label();
		Label labelEntJP = new Label();
		Label labelEntTP = new Label();
		Label labelEntM = new Label();
		Label labelTesVctoF = new Label();
		Label labelTesRec = new Label();
		Label labelTesMov = new Label();
		Label labelTesPagos = new Label();
		Label labelTesAPag = new Label();
		Label labelTesERec = new Label();
		Label labelTesEPagos = new Label();
		Label labelTesEAPag = new Label();

		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());

		//======== tabPrincipal ========
		{
			//======== panel1 ========
			{
				panel1.setLayout(null);

				//---- labelEnt ----
				labelEnt.setText("Entidade");
				panel1.add(labelEnt);
				labelEnt.setBounds(5, 5, 60, 20);

				panel1.add(nvgAb80ent);
				nvgAb80ent.setBounds(70, 5, 70, 20);

				//---- nvgAa80na ----
				nvgAa80na.addFocusListener(new java.awt.event.FocusAdapter() { public void focusLost(FocusEvent e) { nvgAa80naFocusLost(e); } });
				panel1.add(nvgAa80na);
				nvgAa80na.setBounds(145, 5, 120, 20);

				panel1.add(txtAa80nome);
				txtAa80nome.setBounds(270, 5, 330, 20);

				//---- btnEntidade ----
				btnEntidade.setText("Cadastro");
				btnEntidade.addActionListener(e -> btnEntidadeActionPerformed(e));
				panel1.add(btnEntidade);
				btnEntidade.setBounds(605, 5, 92, 20);

				//---- label1 ----
				label1.setText("NI");
				panel1.add(label1);
				label1.setBounds(702, 5, 21, 20);

				panel1.add(nvgAa80ni);
				nvgAa80ni.setBounds(728, 5, 130, 20);

				//---- lblAa80endereco ----
				lblAa80endereco.setText("Endere\u00e7o");
				panel1.add(lblAa80endereco);
				lblAa80endereco.setBounds(5, 28, 60, 20);

				panel1.add(txtAa80endereco);
				txtAa80endereco.setBounds(70, 28, 280, 20);

				//---- label74 ----
				label74.setText("N\u00famero");
				panel1.add(label74);
				label74.setBounds(355, 28, 47, 20);

				panel1.add(txtAa80numero);
				txtAa80numero.setBounds(407, 28, 50, 20);

				//---- lblAa80complem ----
				lblAa80complem.setText("Complemento");
				panel1.add(lblAa80complem);
				lblAa80complem.setBounds(462, 28, 80, 20);

				panel1.add(txtAa80complem);
				txtAa80complem.setBounds(547, 28, 120, 20);

				//---- lblAa80bairro ----
				lblAa80bairro.setText("Bairro");
				panel1.add(lblAa80bairro);
				lblAa80bairro.setBounds(672, 28, 47, 20);

				panel1.add(txtAa80bairro);
				txtAa80bairro.setBounds(724, 28, 150, 20);

				//---- labelAa80cep ----
				labelAa80cep.setText("CEP");
				panel1.add(labelAa80cep);
				labelAa80cep.setBounds(5, 51, 27, 20);

				panel1.add(nvgAa80cep);
				nvgAa80cep.setBounds(37, 51, 80, 20);

				//---- labelAa80municipio ----
				labelAa80municipio.setText("Munic\u00edpio");
				panel1.add(labelAa80municipio);
				labelAa80municipio.setBounds(122, 51, 67, 20);

				panel1.add(nvgAa80municipio);
				nvgAa80municipio.setBounds(194, 51, 150, 20);

				panel1.add(nvgAa60uf);
				nvgAa60uf.setBounds(349, 51, 40, 20);

				//---- labelAa80municipio2 ----
				labelAa80municipio2.setText("Regi\u00e3o");
				panel1.add(labelAa80municipio2);
				labelAa80municipio2.setBounds(394, 51, 47, 20);

				panel1.add(nvgAa64nome);
				nvgAa64nome.setBounds(446, 51, 120, 20);

				//---- labelAa80municipio3 ----
				labelAa80municipio3.setText("Pa\u00eds");
				panel1.add(labelAa80municipio3);
				labelAa80municipio3.setBounds(571, 51, 34, 20);

				panel1.add(nvgAa66nome);
				nvgAa66nome.setBounds(610, 51, 120, 20);

				//---- lblAa80site ----
				lblAa80site.setText("Site");
				panel1.add(lblAa80site);
				lblAa80site.setBounds(5, 74, 34, 20);

				panel1.add(txtAa80site);
				txtAa80site.setBounds(44, 74, 220, 20);

				//---- lblAa80site2 ----
				lblAa80site2.setText("E-mail");
				panel1.add(lblAa80site2);
				lblAa80site2.setBounds(269, 74, 47, 20);

				panel1.add(txtAa80email);
				txtAa80email.setBounds(321, 74, 220, 20);

				//---- labelFone ----
				labelFone.setText("Telefone");
				panel1.add(labelFone);
				labelFone.setBounds(546, 74, 60, 20);

				panel1.add(txtAa80ddd);
				txtAa80ddd.setBounds(611, 74, 30, 20);

				panel1.add(txtAa80fone);
				txtAa80fone.setBounds(646, 74, 100, 20);

				//======== panel2 ========
				{
					panel2.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel2.setLayout(null);

					//---- rdoCNPJ ----
					rdoCNPJ.setText("CNPJ");
					rdoCNPJ.setSelected(true);
					panel2.add(rdoCNPJ);
					rdoCNPJ.setBounds(8, 18, 56, 20);

					//---- rdoCPF ----
					rdoCPF.setText("CPF");
					panel2.add(rdoCPF);
					rdoCPF.setBounds(69, 18, 49, 20);

					//---- rdoOutros ----
					rdoOutros.setText("Outros");
					panel2.add(rdoOutros);
					rdoOutros.setBounds(184, 18, 69, 20);

					panel2.add(txtAa80ni);
					txtAa80ni.setBounds(258, 18, 130, 20);

					//---- lblAa80ie ----
					lblAa80ie.setText("Estadual");
					panel2.add(lblAa80ie);
					lblAa80ie.setBounds(393, 18, 60, 20);

					panel2.add(txtAa80ie);
					txtAa80ie.setBounds(458, 18, 110, 20);

					//---- lblAa80im ----
					lblAa80im.setText("Municipal");
					panel2.add(lblAa80im);
					lblAa80im.setBounds(573, 18, 67, 20);

					panel2.add(txtAa80im);
					txtAa80im.setBounds(645, 18, 110, 20);

					//---- lblAa80suframa ----
					lblAa80suframa.setText("Suframa");
					panel2.add(lblAa80suframa);
					lblAa80suframa.setBounds(760, 18, 54, 20);

					panel2.add(txtAa80suframa);
					txtAa80suframa.setBounds(819, 18, 90, 20);

					//---- lblAa80rg ----
					lblAa80rg.setText("RG");
					panel2.add(lblAa80rg);
					lblAa80rg.setBounds(8, 41, 21, 20);

					panel2.add(txtAa80rg);
					txtAa80rg.setBounds(69, 41, 110, 20);

					//---- lblAa80cei ----
					lblAa80cei.setText("CEI");
					panel2.add(lblAa80cei);
					lblAa80cei.setBounds(184, 41, 27, 20);

					panel2.add(txtAa80cei);
					txtAa80cei.setBounds(258, 41, 110, 20);

					//---- lblAa80ean ----
					lblAa80ean.setText("EAN");
					panel2.add(lblAa80ean);
					lblAa80ean.setBounds(393, 41, 27, 20);

					panel2.add(txtAa80ean);
					txtAa80ean.setBounds(458, 41, 110, 20);

					//---- lblAa80cnae ----
					lblAa80cnae.setText("CNAE");
					panel2.add(lblAa80cnae);
					lblAa80cnae.setBounds(573, 41, 34, 20);

					panel2.add(txtAa80cnae);
					txtAa80cnae.setBounds(645, 41, 90, 20);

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
				panel1.add(panel2);
				panel2.setBounds(5, 97, 922, 73);

				//======== tabEntidade ========
				{
					//======== panel3 ========
					{
						panel3.setLayout(null);

						//======== pnlCliente ========
						{
							pnlCliente.setBorder(new TitledBorder(null, "Cliente", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlCliente.setLayout(null);

							//---- lblAb80cpvda ----
							lblAb80cpvda.setText("Primeira venda");
							pnlCliente.add(lblAb80cpvda);
							lblAb80cpvda.setBounds(8, 18, 100, 20);

							pnlCliente.add(txtAb80cpvda);
							txtAb80cpvda.setBounds(113, 18, 90, 20);

							//---- lblAb80cuvda ----
							lblAb80cuvda.setText("\u00daltima venda");
							pnlCliente.add(lblAb80cuvda);
							lblAb80cuvda.setBounds(208, 18, 87, 20);

							pnlCliente.add(txtAb80cuvda);
							txtAb80cuvda.setBounds(300, 18, 90, 20);

							//---- lblAb80cabc ----
							lblAb80cabc.setText("ABC");
							pnlCliente.add(lblAb80cabc);
							lblAb80cabc.setBounds(395, 18, 27, 20);

							pnlCliente.add(txtAb80cabc);
							txtAb80cabc.setBounds(427, 18, 30, 20);

							//---- lblAb80cdescdias2 ----
							lblAb80cdescdias2.setText("Dias p/ desconto");
							pnlCliente.add(lblAb80cdescdias2);
							lblAb80cdescdias2.setBounds(462, 18, 113, 20);

							pnlCliente.add(txtAb80cdescdias);
							txtAb80cdescdias.setBounds(580, 18, 55, 20);

							//---- lblAb80cdesctxcond2 ----
							lblAb80cdesctxcond2.setText("Taxa de desconto incondicional");
							pnlCliente.add(lblAb80cdesctxcond2);
							lblAb80cdesctxcond2.setBounds(640, 18, 206, 20);

							pnlCliente.add(txtAb80cdesctxcond);
							txtAb80cdesctxcond.setBounds(851, 18, 95, 20);

							//======== pnlControleAb80coper2 ========
							{
								pnlControleAb80coper2.setBorder(new TitledBorder(null, "Maior venda", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
								pnlControleAb80coper2.setLayout(null);

								//---- lblAb80cmvda ----
								lblAb80cmvda.setText("Valor");
								pnlControleAb80coper2.add(lblAb80cmvda);
								lblAb80cmvda.setBounds(8, 18, 41, 20);

								pnlControleAb80coper2.add(txtAb80cmvda);
								txtAb80cmvda.setBounds(54, 18, 95, 20);

								//---- lblAb80cdtvda ----
								lblAb80cdtvda.setText("Data");
								pnlControleAb80coper2.add(lblAb80cdtvda);
								lblAb80cdtvda.setBounds(154, 18, 34, 20);

								pnlControleAb80coper2.add(txtAb80cdtvda);
								txtAb80cdtvda.setBounds(193, 18, 90, 20);

								//---- lblAb80cnfvda ----
								lblAb80cnfvda.setText("N\u00famero");
								pnlControleAb80coper2.add(lblAb80cnfvda);
								lblAb80cnfvda.setBounds(288, 18, 47, 20);

								pnlControleAb80coper2.add(txtAb80cnfvda);
								txtAb80cnfvda.setBounds(340, 18, 55, 20);

								{ // compute preferred size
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
							pnlCliente.add(pnlControleAb80coper2);
							pnlControleAb80coper2.setBounds(8, 41, 408, 50);

							//======== pnlLimite ========
							{
								pnlLimite.setBorder(new TitledBorder(null, "Limite de cr\u00e9dito", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
								pnlLimite.setLayout(null);

								//---- lblAb80clcvalor ----
								lblAb80clcvalor.setText("Valor");
								pnlLimite.add(lblAb80clcvalor);
								lblAb80clcvalor.setBounds(8, 18, 41, 20);

								pnlLimite.add(txtAb80clcvalor);
								txtAb80clcvalor.setBounds(54, 18, 95, 20);

								//---- lblAb80clcdata ----
								lblAb80clcdata.setText("Fixa\u00e7\u00e3o");
								pnlLimite.add(lblAb80clcdata);
								lblAb80clcdata.setBounds(154, 18, 54, 20);

								pnlLimite.add(txtAb80clcdata);
								txtAb80clcdata.setBounds(213, 18, 90, 20);

								//---- lblAb80clcvcto ----
								lblAb80clcvcto.setText("Vencimento");
								pnlLimite.add(lblAb80clcvcto);
								lblAb80clcvcto.setBounds(308, 18, 74, 20);

								pnlLimite.add(txtAb80clcvcto);
								txtAb80clcvcto.setBounds(387, 18, 90, 20);

								//---- lblAb80clcobs ----
								lblAb80clcobs.setText("Observa\u00e7\u00e3o");
								pnlLimite.add(lblAb80clcobs);
								lblAb80clcobs.setBounds(8, 41, 74, 20);

								pnlLimite.add(txtAb80clcobs);
								txtAb80clcobs.setBounds(87, 41, 300, 20);

								//---- btnLimiteCredito ----
								btnLimiteCredito.setText("Alterar");
								btnLimiteCredito.addActionListener(e -> btnLimiteCreditoActionPerformed(e));
								pnlLimite.add(btnLimiteCredito);
								btnLimiteCredito.setBounds(392, 41, 85, 20);

								{ // compute preferred size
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
							pnlCliente.add(pnlLimite);
							pnlLimite.setBounds(421, 41, 490, 73);

							//---- labelAb80cport ----
							labelAb80cport.setText("Portador");
							pnlCliente.add(labelAb80cport);
							labelAb80cport.setBounds(8, 119, 60, 20);

							pnlCliente.add(nvgAb80cport);
							nvgAb80cport.setBounds(159, 119, 70, 20);

							//---- lblPortadorC ----
							lblPortadorC.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlCliente.add(lblPortadorC);
							lblPortadorC.setBounds(234, 119, 120, 20);

							//---- labelAb80coper ----
							labelAb80coper.setText("Opera\u00e7\u00e3o");
							pnlCliente.add(labelAb80coper);
							labelAb80coper.setBounds(359, 119, 60, 20);

							pnlCliente.add(nvgAb80coper);
							nvgAb80coper.setBounds(424, 119, 70, 20);

							//---- lblOperC ----
							lblOperC.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlCliente.add(lblOperC);
							lblOperC.setBounds(499, 119, 120, 20);

							//---- label44 ----
							label44.setText("Tabela de pre\u00e7o");
							pnlCliente.add(label44);
							label44.setBounds(624, 119, 107, 20);

							pnlCliente.add(nvgAb80ctabPreco);
							nvgAb80ctabPreco.setBounds(736, 119, 70, 20);

							//---- lblTabPrecoC ----
							lblTabPrecoC.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlCliente.add(lblTabPrecoC);
							lblTabPrecoC.setBounds(811, 119, 120, 20);

							//---- labelAb80ccondpagto ----
							labelAb80ccondpagto.setText("Condi\u00e7\u00e3o de pagamento");
							pnlCliente.add(labelAb80ccondpagto);
							labelAb80ccondpagto.setBounds(8, 142, 146, 20);

							pnlCliente.add(nvgAb80ccondpagto);
							nvgAb80ccondpagto.setBounds(159, 142, 70, 20);

							//---- lblCondPagtoC ----
							lblCondPagtoC.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlCliente.add(lblCondPagtoC);
							lblCondPagtoC.setBounds(234, 142, 120, 20);

							//---- label47 ----
							label47.setText("Ramo");
							pnlCliente.add(label47);
							label47.setBounds(359, 142, 34, 20);

							pnlCliente.add(nvgAb80cramo);
							nvgAb80cramo.setBounds(424, 142, 70, 20);

							//---- lblRamoC ----
							lblRamoC.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlCliente.add(lblRamoC);
							lblRamoC.setBounds(499, 142, 120, 20);

							//---- labelAb80cramo2 ----
							labelAb80cramo2.setText("Par\u00e2metro");
							pnlCliente.add(labelAb80cramo2);
							labelAb80cramo2.setBounds(624, 142, 67, 20);

							pnlCliente.add(nvgAb80cpcd);
							nvgAb80cpcd.setBounds(736, 142, 70, 20);

							//---- lblParamC ----
							lblParamC.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlCliente.add(lblParamC);
							lblParamC.setBounds(811, 142, 120, 20);

							//======== pnlControleAb80crep0 ========
							{
								pnlControleAb80crep0.setBorder(new TitledBorder(null, "Representantes", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
								pnlControleAb80crep0.setLayout(null);

								//---- labelAb80crep0 ----
								labelAb80crep0.setText("C\u00f3digo");
								pnlControleAb80crep0.add(labelAb80crep0);
								labelAb80crep0.setBounds(8, 18, 47, 20);

								//---- labelAa80naRep ----
								labelAa80naRep.setText("Nome abreviado");
								pnlControleAb80crep0.add(labelAa80naRep);
								labelAa80naRep.setBounds(83, 18, 100, 20);

								pnlControleAb80crep0.add(nvgAb80crep0);
								nvgAb80crep0.setBounds(8, 41, 70, 20);

								//---- lblNaRep0 ----
								lblNaRep0.setBorder(new BevelBorder(BevelBorder.LOWERED));
								pnlControleAb80crep0.add(lblNaRep0);
								lblNaRep0.setBounds(83, 41, 110, 20);

								pnlControleAb80crep0.add(nvgAb80crep1);
								nvgAb80crep1.setBounds(198, 41, 70, 20);

								//---- lblNaRep1 ----
								lblNaRep1.setBorder(new BevelBorder(BevelBorder.LOWERED));
								pnlControleAb80crep0.add(lblNaRep1);
								lblNaRep1.setBounds(273, 41, 110, 20);

								pnlControleAb80crep0.add(nvgAb80crep2);
								nvgAb80crep2.setBounds(388, 41, 70, 20);

								//---- lblNaRep2 ----
								lblNaRep2.setBorder(new BevelBorder(BevelBorder.LOWERED));
								pnlControleAb80crep0.add(lblNaRep2);
								lblNaRep2.setBounds(463, 41, 110, 20);

								pnlControleAb80crep0.add(nvgAb80crep3);
								nvgAb80crep3.setBounds(8, 64, 70, 20);

								//---- lblNaRep3 ----
								lblNaRep3.setBorder(new BevelBorder(BevelBorder.LOWERED));
								pnlControleAb80crep0.add(lblNaRep3);
								lblNaRep3.setBounds(83, 64, 110, 20);

								pnlControleAb80crep0.add(nvgAb80crep4);
								nvgAb80crep4.setBounds(198, 64, 70, 20);

								//---- lblNaRep4 ----
								lblNaRep4.setBorder(new BevelBorder(BevelBorder.LOWERED));
								pnlControleAb80crep0.add(lblNaRep4);
								lblNaRep4.setBounds(273, 64, 110, 20);

								{ // compute preferred size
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
							pnlCliente.add(pnlControleAb80crep0);
							pnlControleAb80crep0.setBounds(8, 165, 586, 96);

							//======== panel9 ========
							{
								panel9.setBorder(new TitledBorder(null, "Data base", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
								panel9.setLayout(null);

								//---- rdoAb80cdescDtBaseVecto ----
								rdoAb80cdescDtBaseVecto.setText("Vencimento");
								rdoAb80cdescDtBaseVecto.setSelected(true);
								panel9.add(rdoAb80cdescDtBaseVecto);
								rdoAb80cdescDtBaseVecto.setBounds(8, 18, 96, 20);

								//---- rdoAb80cdescDtBaseEmiss ----
								rdoAb80cdescDtBaseEmiss.setText("Emiss\u00e3o");
								panel9.add(rdoAb80cdescDtBaseEmiss);
								rdoAb80cdescDtBaseEmiss.setBounds(109, 18, 76, 20);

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
							pnlCliente.add(panel9);
							panel9.setBounds(599, 165, 198, 50);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlCliente.getComponentCount(); i++) {
									Rectangle bounds = pnlCliente.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlCliente.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlCliente.setMinimumSize(preferredSize);
								pnlCliente.setPreferredSize(preferredSize);
							}
						}
						panel3.add(pnlCliente);
						pnlCliente.setBounds(5, 5, 985, 270);

						//======== pnlFornecedor ========
						{
							pnlFornecedor.setBorder(new TitledBorder(null, "Fornecedor", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlFornecedor.setLayout(null);

							//---- lblAb80fpcpra ----
							lblAb80fpcpra.setText("Primeira compra");
							pnlFornecedor.add(lblAb80fpcpra);
							lblAb80fpcpra.setBounds(8, 18, 107, 20);

							pnlFornecedor.add(txtAb80fpcpra);
							txtAb80fpcpra.setBounds(120, 18, 90, 20);

							//---- lblAb80fucpra ----
							lblAb80fucpra.setText("\u00daltima compra");
							pnlFornecedor.add(lblAb80fucpra);
							lblAb80fucpra.setBounds(215, 18, 93, 20);

							pnlFornecedor.add(txtAb80fucpra);
							txtAb80fucpra.setBounds(313, 18, 90, 20);

							//---- lblAb80cabc2 ----
							lblAb80cabc2.setText("ABC");
							pnlFornecedor.add(lblAb80cabc2);
							lblAb80cabc2.setBounds(408, 18, 27, 20);

							pnlFornecedor.add(txtAb80fabc);
							txtAb80fabc.setBounds(440, 18, 30, 20);

							//---- lblAb80cdescdias3 ----
							lblAb80cdescdias3.setText("Dias p/ desconto");
							pnlFornecedor.add(lblAb80cdescdias3);
							lblAb80cdescdias3.setBounds(475, 18, 113, 20);

							pnlFornecedor.add(txtAb80fdescdias);
							txtAb80fdescdias.setBounds(593, 18, 55, 20);

							//---- lblAb80cdesctxcond3 ----
							lblAb80cdesctxcond3.setText("Taxa de desconto incondicional");
							pnlFornecedor.add(lblAb80cdesctxcond3);
							lblAb80cdesctxcond3.setBounds(653, 18, 206, 20);

							pnlFornecedor.add(txtAb80fdesctxcond);
							txtAb80fdesctxcond.setBounds(864, 18, 95, 20);

							//======== pnlControleAb80coper3 ========
							{
								pnlControleAb80coper3.setBorder(new TitledBorder(null, "Maior compra", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
								pnlControleAb80coper3.setLayout(null);

								//---- lblAb80fmcpra ----
								lblAb80fmcpra.setText("Valor");
								pnlControleAb80coper3.add(lblAb80fmcpra);
								lblAb80fmcpra.setBounds(8, 18, 41, 20);

								pnlControleAb80coper3.add(txtAb80fmcpra);
								txtAb80fmcpra.setBounds(54, 18, 95, 20);

								//---- lblAb80fdtcpra ----
								lblAb80fdtcpra.setText("Data");
								pnlControleAb80coper3.add(lblAb80fdtcpra);
								lblAb80fdtcpra.setBounds(154, 18, 34, 20);

								pnlControleAb80coper3.add(txtAb80fdtcpra);
								txtAb80fdtcpra.setBounds(193, 18, 90, 20);

								//---- lblAb80fnfcpra ----
								lblAb80fnfcpra.setText("N\u00famero");
								pnlControleAb80coper3.add(lblAb80fnfcpra);
								lblAb80fnfcpra.setBounds(288, 18, 47, 20);

								pnlControleAb80coper3.add(txtAb80fnfcpra);
								txtAb80fnfcpra.setBounds(340, 18, 55, 20);

								{ // compute preferred size
									Dimension preferredSize = new Dimension();
									for(int i = 0; i < pnlControleAb80coper3.getComponentCount(); i++) {
										Rectangle bounds = pnlControleAb80coper3.getComponent(i).getBounds();
										preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
										preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
									}
									Insets insets = pnlControleAb80coper3.getInsets();
									preferredSize.width += insets.right;
									preferredSize.height += insets.bottom;
									pnlControleAb80coper3.setMinimumSize(preferredSize);
									pnlControleAb80coper3.setPreferredSize(preferredSize);
								}
							}
							pnlFornecedor.add(pnlControleAb80coper3);
							pnlControleAb80coper3.setBounds(8, 41, 408, 50);

							//======== panel8 ========
							{
								panel8.setBorder(new TitledBorder(null, "Conta corrente", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
								panel8.setLayout(null);

								//---- lblAb80fccbanco ----
								lblAb80fccbanco.setText("Banco");
								panel8.add(lblAb80fccbanco);
								lblAb80fccbanco.setBounds(8, 18, 41, 20);

								panel8.add(txtAb80fccbanco);
								txtAb80fccbanco.setBounds(100, 18, 70, 20);

								//---- lblAb80fccag ----
								lblAb80fccag.setText("Ag\u00eancia/D\u00edgito");
								panel8.add(lblAb80fccag);
								lblAb80fccag.setBounds(175, 18, 100, 20);

								panel8.add(txtAb80fccag);
								txtAb80fccag.setBounds(280, 18, 50, 20);

								panel8.add(txtAb80fccdigag);
								txtAb80fccdigag.setBounds(335, 18, 20, 20);

								//---- lblAb80fcccta ----
								lblAb80fcccta.setText("Conta/D\u00edgito");
								panel8.add(lblAb80fcccta);
								lblAb80fcccta.setBounds(8, 41, 87, 20);

								panel8.add(txtAb80fcccta);
								txtAb80fcccta.setBounds(100, 41, 70, 20);

								panel8.add(txtAb80fccdigcta);
								txtAb80fccdigcta.setBounds(175, 41, 20, 20);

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
							pnlFornecedor.add(panel8);
							panel8.setBounds(421, 41, 368, 73);

							//======== panel10 ========
							{
								panel10.setBorder(new TitledBorder(null, "Data base", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
								panel10.setLayout(null);

								//---- rdoAb80fdescDtBaseVecto ----
								rdoAb80fdescDtBaseVecto.setText("Data do Vencimento");
								rdoAb80fdescDtBaseVecto.setSelected(true);
								panel10.add(rdoAb80fdescDtBaseVecto);
								rdoAb80fdescDtBaseVecto.setBounds(8, 18, 148, 20);

								//---- rdoAb80fdescDtBaseEmiss ----
								rdoAb80fdescDtBaseEmiss.setText("Data da Emiss\u00e3o");
								panel10.add(rdoAb80fdescDtBaseEmiss);
								rdoAb80fdescDtBaseEmiss.setBounds(8, 41, 129, 20);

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
							pnlFornecedor.add(panel10);
							panel10.setBounds(794, 41, 169, 73);

							//---- labelAb80cport2 ----
							labelAb80cport2.setText("Portador");
							pnlFornecedor.add(labelAb80cport2);
							labelAb80cport2.setBounds(8, 119, 60, 20);

							pnlFornecedor.add(nvgAb80fport);
							nvgAb80fport.setBounds(159, 119, 70, 20);

							//---- lblPortadorF ----
							lblPortadorF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlFornecedor.add(lblPortadorF);
							lblPortadorF.setBounds(234, 119, 120, 20);

							//---- labelAb80coper2 ----
							labelAb80coper2.setText("Opera\u00e7\u00e3o");
							pnlFornecedor.add(labelAb80coper2);
							labelAb80coper2.setBounds(359, 119, 60, 20);

							pnlFornecedor.add(nvgAb80foper);
							nvgAb80foper.setBounds(424, 119, 70, 20);

							//---- lblOperF ----
							lblOperF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlFornecedor.add(lblOperF);
							lblOperF.setBounds(499, 119, 120, 20);

							//---- label45 ----
							label45.setText("Tabela de pre\u00e7o");
							pnlFornecedor.add(label45);
							label45.setBounds(624, 119, 107, 20);

							pnlFornecedor.add(nvgAb80ftabPreco);
							nvgAb80ftabPreco.setBounds(736, 119, 70, 20);

							//---- lblTabPrecoF ----
							lblTabPrecoF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlFornecedor.add(lblTabPrecoF);
							lblTabPrecoF.setBounds(811, 119, 120, 20);

							//---- labelAb80ccondpagto2 ----
							labelAb80ccondpagto2.setText("Condi\u00e7\u00e3o de pagamento");
							pnlFornecedor.add(labelAb80ccondpagto2);
							labelAb80ccondpagto2.setBounds(8, 142, 146, 20);

							pnlFornecedor.add(nvgAb80fcondpagto);
							nvgAb80fcondpagto.setBounds(159, 142, 70, 20);

							//---- lblCondPagtoF ----
							lblCondPagtoF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlFornecedor.add(lblCondPagtoF);
							lblCondPagtoF.setBounds(234, 142, 120, 20);

							//---- label48 ----
							label48.setText("Ramo");
							pnlFornecedor.add(label48);
							label48.setBounds(359, 142, 34, 20);

							pnlFornecedor.add(nvgAb80framo);
							nvgAb80framo.setBounds(424, 142, 70, 20);

							//---- lblRamoF ----
							lblRamoF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlFornecedor.add(lblRamoF);
							lblRamoF.setBounds(499, 142, 120, 20);

							//---- labelAb80cramo3 ----
							labelAb80cramo3.setText("Par\u00e2metro");
							pnlFornecedor.add(labelAb80cramo3);
							labelAb80cramo3.setBounds(624, 142, 67, 20);

							pnlFornecedor.add(nvgAb80fpcd);
							nvgAb80fpcd.setBounds(736, 142, 70, 20);

							//---- lblParamF ----
							lblParamF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlFornecedor.add(lblParamF);
							lblParamF.setBounds(811, 142, 120, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlFornecedor.getComponentCount(); i++) {
									Rectangle bounds = pnlFornecedor.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlFornecedor.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlFornecedor.setMinimumSize(preferredSize);
								pnlFornecedor.setPreferredSize(preferredSize);
							}
						}
						panel3.add(pnlFornecedor);
						pnlFornecedor.setBounds(5, 280, 985, 174);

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
					tabEntidade.addTab("Cadastro", panel3);

					//======== panel4 ========
					{
						panel4.setLayout(null);

						//======== panel17 ========
						{
							panel17.setBorder(new TitledBorder(null, "Tipo de documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel17.setLayout(null);

							//---- label2 ----
							label2.setText("Inicial");
							panel17.add(label2);
							label2.setBounds(8, 18, 54, 20);

							panel17.add(nvgAb15RealizarI);
							nvgAb15RealizarI.setBounds(67, 18, 70, 20);

							//---- lblAb15RealizarI ----
							lblAb15RealizarI.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel17.add(lblAb15RealizarI);
							lblAb15RealizarI.setBounds(142, 18, 130, 20);

							panel17.add(btlAb15Realizar);
							btlAb15Realizar.setBounds(277, 18, 25, 20);

							//---- label3 ----
							label3.setText("Final");
							panel17.add(label3);
							label3.setBounds(8, 41, 41, 20);

							panel17.add(nvgAb15RealizarF);
							nvgAb15RealizarF.setBounds(67, 41, 70, 20);

							//---- lblAb15RealizarF ----
							lblAb15RealizarF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel17.add(lblAb15RealizarF);
							lblAb15RealizarF.setBounds(142, 41, 130, 20);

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
						panel4.add(panel17);
						panel17.setBounds(5, 5, 315, 73);

						//======== pnlControleDa02port2 ========
						{
							pnlControleDa02port2.setBorder(new TitledBorder(null, "Portador", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlControleDa02port2.setLayout(null);

							//---- labelDa02port2 ----
							labelDa02port2.setText("Inicial");
							pnlControleDa02port2.add(labelDa02port2);
							labelDa02port2.setBounds(8, 18, 54, 20);

							pnlControleDa02port2.add(nvgAb02RealizarI);
							nvgAb02RealizarI.setBounds(67, 18, 70, 20);

							//---- lblAb02RealizarI ----
							lblAb02RealizarI.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlControleDa02port2.add(lblAb02RealizarI);
							lblAb02RealizarI.setBounds(142, 18, 130, 20);

							pnlControleDa02port2.add(btlAb02Realizar);
							btlAb02Realizar.setBounds(277, 18, 25, 20);

							//---- labelDa02port3 ----
							labelDa02port3.setText("Final");
							pnlControleDa02port2.add(labelDa02port3);
							labelDa02port3.setBounds(8, 41, 41, 20);

							pnlControleDa02port2.add(nvgAb02RealizarF);
							nvgAb02RealizarF.setBounds(67, 41, 70, 20);

							//---- lblAb02RealizarF ----
							lblAb02RealizarF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlControleDa02port2.add(lblAb02RealizarF);
							lblAb02RealizarF.setBounds(142, 41, 130, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlControleDa02port2.getComponentCount(); i++) {
									Rectangle bounds = pnlControleDa02port2.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlControleDa02port2.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlControleDa02port2.setMinimumSize(preferredSize);
								pnlControleDa02port2.setPreferredSize(preferredSize);
							}
						}
						panel4.add(pnlControleDa02port2);
						pnlControleDa02port2.setBounds(325, 5, 315, 73);

						//======== pnlControleDa02port3 ========
						{
							pnlControleDa02port3.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlControleDa02port3.setLayout(null);

							//---- labelDa02oper2 ----
							labelDa02oper2.setText("Inicial");
							pnlControleDa02port3.add(labelDa02oper2);
							labelDa02oper2.setBounds(8, 18, 54, 20);

							pnlControleDa02port3.add(nvgAb19RealizarI);
							nvgAb19RealizarI.setBounds(67, 18, 70, 20);

							//---- lblAb19RealizarI ----
							lblAb19RealizarI.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlControleDa02port3.add(lblAb19RealizarI);
							lblAb19RealizarI.setBounds(142, 18, 130, 20);

							pnlControleDa02port3.add(btlAb19Realizar);
							btlAb19Realizar.setBounds(277, 18, 25, 20);

							//---- labelDa02oper3 ----
							labelDa02oper3.setText("Final");
							pnlControleDa02port3.add(labelDa02oper3);
							labelDa02oper3.setBounds(8, 41, 41, 20);

							pnlControleDa02port3.add(nvgAb19RealizarF);
							nvgAb19RealizarF.setBounds(67, 41, 70, 20);

							//---- lblAb19RealizarF ----
							lblAb19RealizarF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlControleDa02port3.add(lblAb19RealizarF);
							lblAb19RealizarF.setBounds(142, 41, 130, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlControleDa02port3.getComponentCount(); i++) {
									Rectangle bounds = pnlControleDa02port3.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlControleDa02port3.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlControleDa02port3.setMinimumSize(preferredSize);
								pnlControleDa02port3.setPreferredSize(preferredSize);
							}
						}
						panel4.add(pnlControleDa02port3);
						pnlControleDa02port3.setBounds(645, 5, 315, 73);

						//======== pnlDatas ========
						{
							pnlDatas.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlDatas.setLayout(null);

							//---- lblDa02DtVctoIni ----
							lblDa02DtVctoIni.setText("Inicial");
							pnlDatas.add(lblDa02DtVctoIni);
							lblDa02DtVctoIni.setBounds(8, 18, 54, 20);

							pnlDatas.add(txtRealizarVctoI);
							txtRealizarVctoI.setBounds(67, 18, 90, 20);

							//---- lblDa02DtVctoFim ----
							lblDa02DtVctoFim.setText("Final");
							pnlDatas.add(lblDa02DtVctoFim);
							lblDa02DtVctoFim.setBounds(162, 18, 41, 20);

							pnlDatas.add(txtRealizarVctoF);
							txtRealizarVctoF.setBounds(208, 18, 90, 20);

							//---- rdoRealizarVctoReal ----
							rdoRealizarVctoReal.setText("Vencimento real");
							rdoRealizarVctoReal.setSelected(true);
							pnlDatas.add(rdoRealizarVctoReal);
							rdoRealizarVctoReal.setBounds(8, 41, 129, 20);

							//---- rdoRealizarVctoNominal ----
							rdoRealizarVctoNominal.setText("Vencimento nominal");
							pnlDatas.add(rdoRealizarVctoNominal);
							rdoRealizarVctoNominal.setBounds(142, 41, 148, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlDatas.getComponentCount(); i++) {
									Rectangle bounds = pnlDatas.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlDatas.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlDatas.setMinimumSize(preferredSize);
								pnlDatas.setPreferredSize(preferredSize);
							}
						}
						panel4.add(pnlDatas);
						pnlDatas.setBounds(5, 83, 311, 73);

						//======== pnlDatas4 ========
						{
							pnlDatas4.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlDatas4.setLayout(null);

							//---- lblDa02DtVctoIni17 ----
							lblDa02DtVctoIni17.setText("Inicial");
							pnlDatas4.add(lblDa02DtVctoIni17);
							lblDa02DtVctoIni17.setBounds(8, 18, 54, 20);

							pnlDatas4.add(txtRealizarDtEmisIni);
							txtRealizarDtEmisIni.setBounds(67, 18, 90, 20);

							//---- lblDa02DtVctoFim17 ----
							lblDa02DtVctoFim17.setText("Final");
							pnlDatas4.add(lblDa02DtVctoFim17);
							lblDa02DtVctoFim17.setBounds(162, 18, 41, 20);

							pnlDatas4.add(txtRealizarDtEmisFim);
							txtRealizarDtEmisFim.setBounds(208, 18, 90, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlDatas4.getComponentCount(); i++) {
									Rectangle bounds = pnlDatas4.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlDatas4.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlDatas4.setMinimumSize(preferredSize);
								pnlDatas4.setPreferredSize(preferredSize);
							}
						}
						panel4.add(pnlDatas4);
						pnlDatas4.setBounds(321, 83, 311, 50);

						//======== panel19 ========
						{
							panel19.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel19.setLayout(null);

							//---- rdoRealizarPrevisao ----
							rdoRealizarPrevisao.setText("Previs\u00e3o");
							rdoRealizarPrevisao.setSelected(true);
							panel19.add(rdoRealizarPrevisao);
							rdoRealizarPrevisao.setBounds(8, 18, 82, 20);

							//---- rdoRealizarReal ----
							rdoRealizarReal.setText("Real");
							panel19.add(rdoRealizarReal);
							rdoRealizarReal.setBounds(95, 18, 56, 20);

							//---- rdoRealizarRealPrev ----
							rdoRealizarRealPrev.setText("Real + previs\u00e3o");
							panel19.add(rdoRealizarRealPrev);
							rdoRealizarRealPrev.setBounds(156, 18, 129, 20);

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
						panel4.add(panel19);
						panel19.setBounds(637, 83, 298, 50);

						//---- btnRealizarEnt ----
						btnRealizarEnt.setText("Mostrar");
						btnRealizarEnt.addActionListener(e -> btnRealizarEntActionPerformed(e));
						panel4.add(btnRealizarEnt);
						btnRealizarEnt.setBounds(5, 161, 85, 20);

						//======== scrollPane1 ========
						{
							scrollPane1.setBorder(new TitledBorder("A receber"));

							//---- sprRealizarEntRec ----
							sprRealizarEntRec.addMouseListener(new java.awt.event.MouseAdapter() { public void mouseClicked(MouseEvent e) { sprRealizarEntRecMouseClicked(e); } });
							scrollPane1.setViewportView(sprRealizarEntRec);
						}
						panel4.add(scrollPane1);
						scrollPane1.setBounds(5, 184, 980, 85);

						//======== scrollPane2 ========
						{
							scrollPane2.setBorder(new TitledBorder("A pagar"));

							//---- sprRealizarEntPag ----
							sprRealizarEntPag.addMouseListener(new java.awt.event.MouseAdapter() { public void mouseClicked(MouseEvent e) { sprRealizarEntPagMouseClicked(e); } });
							scrollPane2.setViewportView(sprRealizarEntPag);
						}
						panel4.add(scrollPane2);
						scrollPane2.setBounds(5, 273, 980, 85);

						//---- labelRealizarValor ----
						labelRealizarValor.setText("Valor");
						panel4.add(labelRealizarValor);
						labelRealizarValor.setBounds(64, 362, 41, 20);

						//---- labelRealizarJuros ----
						labelRealizarJuros.setText("Juros");
						panel4.add(labelRealizarJuros);
						labelRealizarJuros.setBounds(164, 362, 41, 20);

						//---- labelRealizarMulta ----
						labelRealizarMulta.setText("Multa");
						panel4.add(labelRealizarMulta);
						labelRealizarMulta.setBounds(264, 362, 41, 20);

						//---- labelRealizarEncar ----
						labelRealizarEncar.setText("Encargos");
						panel4.add(labelRealizarEncar);
						labelRealizarEncar.setBounds(364, 362, 60, 20);

						//---- labelRealizarDesc ----
						labelRealizarDesc.setText("Desconto");
						panel4.add(labelRealizarDesc);
						labelRealizarDesc.setBounds(464, 362, 60, 20);

						//---- label5 ----
						label5.setText("Receber");
						panel4.add(label5);
						label5.setBounds(5, 385, 54, 20);

						panel4.add(txtReceberValor);
						txtReceberValor.setBounds(64, 385, 95, 20);

						panel4.add(txtReceberJuros);
						txtReceberJuros.setBounds(164, 385, 95, 20);

						panel4.add(txtReceberMulta);
						txtReceberMulta.setBounds(264, 385, 95, 20);

						panel4.add(txtReceberEncar);
						txtReceberEncar.setBounds(364, 385, 95, 20);

						panel4.add(txtReceberDesc);
						txtReceberDesc.setBounds(464, 385, 95, 20);

						//---- label6 ----
						label6.setText("Total");
						panel4.add(label6);
						label6.setBounds(564, 385, 41, 20);

						panel4.add(txtReceberTotal);
						txtReceberTotal.setBounds(610, 385, 95, 20);

						//---- label4 ----
						label4.setText("M\u00e9dia de dias");
						panel4.add(label4);
						label4.setBounds(710, 385, 93, 20);

						panel4.add(txtReceberMediaDias);
						txtReceberMediaDias.setBounds(808, 385, 55, 20);

						//---- label7 ----
						label7.setText("Pagar");
						panel4.add(label7);
						label7.setBounds(5, 408, 41, 20);

						panel4.add(txtPagarValor);
						txtPagarValor.setBounds(64, 408, 95, 20);

						panel4.add(txtPagarJuros);
						txtPagarJuros.setBounds(164, 408, 95, 20);

						panel4.add(txtPagarMulta);
						txtPagarMulta.setBounds(264, 408, 95, 20);

						panel4.add(txtPagarEncar);
						txtPagarEncar.setBounds(364, 408, 95, 20);

						panel4.add(txtPagarDesc);
						txtPagarDesc.setBounds(464, 408, 95, 20);

						//---- label9 ----
						label9.setText("Total");
						panel4.add(label9);
						label9.setBounds(564, 408, 41, 20);

						panel4.add(txtPagarTotal);
						txtPagarTotal.setBounds(610, 408, 95, 20);

						//---- label8 ----
						label8.setText("M\u00e9dia de dias");
						panel4.add(label8);
						label8.setBounds(710, 408, 93, 20);

						panel4.add(txtPagarMediaDias);
						txtPagarMediaDias.setBounds(808, 408, 55, 20);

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
					tabEntidade.addTab("A Realizar", panel4);

					//======== panel5 ========
					{
						panel5.setLayout(null);

						//======== panel18 ========
						{
							panel18.setBorder(new TitledBorder(null, "Tipo de documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel18.setLayout(null);

							//---- label10 ----
							label10.setText("Inicial");
							panel18.add(label10);
							label10.setBounds(8, 18, 54, 20);

							panel18.add(nvgAb15RealizadoI);
							nvgAb15RealizadoI.setBounds(67, 18, 70, 20);

							//---- lblAb15RealizadoI ----
							lblAb15RealizadoI.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel18.add(lblAb15RealizadoI);
							lblAb15RealizadoI.setBounds(142, 18, 130, 20);

							panel18.add(btlAb15Realizado);
							btlAb15Realizado.setBounds(277, 18, 25, 20);

							//---- label11 ----
							label11.setText("Final");
							panel18.add(label11);
							label11.setBounds(8, 41, 41, 20);

							panel18.add(nvgAb15RealizadoF);
							nvgAb15RealizadoF.setBounds(67, 41, 70, 20);

							//---- lblAb15RealizadoF ----
							lblAb15RealizadoF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel18.add(lblAb15RealizadoF);
							lblAb15RealizadoF.setBounds(142, 41, 130, 20);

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
						panel5.add(panel18);
						panel18.setBounds(5, 5, 315, 73);

						//======== pnlControleDa02port4 ========
						{
							pnlControleDa02port4.setBorder(new TitledBorder(null, "Portador", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlControleDa02port4.setLayout(null);

							//---- labelDa02port4 ----
							labelDa02port4.setText("Inicial");
							pnlControleDa02port4.add(labelDa02port4);
							labelDa02port4.setBounds(8, 18, 54, 20);

							pnlControleDa02port4.add(nvgAb02RealizadoI);
							nvgAb02RealizadoI.setBounds(67, 18, 70, 20);

							//---- lblAb02RealizadoI ----
							lblAb02RealizadoI.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlControleDa02port4.add(lblAb02RealizadoI);
							lblAb02RealizadoI.setBounds(142, 18, 130, 20);

							pnlControleDa02port4.add(btlAb02Realizado);
							btlAb02Realizado.setBounds(277, 18, 25, 20);

							//---- labelDa02port5 ----
							labelDa02port5.setText("Final");
							pnlControleDa02port4.add(labelDa02port5);
							labelDa02port5.setBounds(8, 41, 41, 20);

							pnlControleDa02port4.add(nvgAb02RealizadoF);
							nvgAb02RealizadoF.setBounds(67, 41, 70, 20);

							//---- lblAb02RealizadoF ----
							lblAb02RealizadoF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlControleDa02port4.add(lblAb02RealizadoF);
							lblAb02RealizadoF.setBounds(142, 41, 130, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlControleDa02port4.getComponentCount(); i++) {
									Rectangle bounds = pnlControleDa02port4.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlControleDa02port4.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlControleDa02port4.setMinimumSize(preferredSize);
								pnlControleDa02port4.setPreferredSize(preferredSize);
							}
						}
						panel5.add(pnlControleDa02port4);
						pnlControleDa02port4.setBounds(325, 5, 315, 73);

						//======== pnlControleDa02port5 ========
						{
							pnlControleDa02port5.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlControleDa02port5.setLayout(null);

							//---- labelDa02oper5 ----
							labelDa02oper5.setText("Inicial");
							pnlControleDa02port5.add(labelDa02oper5);
							labelDa02oper5.setBounds(8, 18, 54, 20);

							pnlControleDa02port5.add(nvgAb19RealizadoI);
							nvgAb19RealizadoI.setBounds(67, 18, 70, 20);

							//---- lblAb19RealizadoI ----
							lblAb19RealizadoI.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlControleDa02port5.add(lblAb19RealizadoI);
							lblAb19RealizadoI.setBounds(142, 18, 130, 20);

							pnlControleDa02port5.add(btlAb19Realizado);
							btlAb19Realizado.setBounds(277, 18, 25, 20);

							//---- labelDa02oper4 ----
							labelDa02oper4.setText("Final");
							pnlControleDa02port5.add(labelDa02oper4);
							labelDa02oper4.setBounds(8, 41, 41, 20);

							pnlControleDa02port5.add(nvgAb19RealizadoF);
							nvgAb19RealizadoF.setBounds(67, 41, 70, 20);

							//---- lblAb19RealizadoF ----
							lblAb19RealizadoF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlControleDa02port5.add(lblAb19RealizadoF);
							lblAb19RealizadoF.setBounds(142, 41, 130, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlControleDa02port5.getComponentCount(); i++) {
									Rectangle bounds = pnlControleDa02port5.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlControleDa02port5.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlControleDa02port5.setMinimumSize(preferredSize);
								pnlControleDa02port5.setPreferredSize(preferredSize);
							}
						}
						panel5.add(pnlControleDa02port5);
						pnlControleDa02port5.setBounds(645, 5, 315, 73);

						//======== pnlDatas2 ========
						{
							pnlDatas2.setBorder(new TitledBorder(null, "Pagamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlDatas2.setLayout(null);

							//---- lblDa02DtVctoIni2 ----
							lblDa02DtVctoIni2.setText("Inicial");
							pnlDatas2.add(lblDa02DtVctoIni2);
							lblDa02DtVctoIni2.setBounds(8, 18, 54, 20);

							pnlDatas2.add(txtRealizadoPgtoI);
							txtRealizadoPgtoI.setBounds(67, 18, 90, 20);

							//---- lblDa02DtVctoFim2 ----
							lblDa02DtVctoFim2.setText("Final");
							pnlDatas2.add(lblDa02DtVctoFim2);
							lblDa02DtVctoFim2.setBounds(162, 18, 41, 20);

							pnlDatas2.add(txtRealizadoPgtoF);
							txtRealizadoPgtoF.setBounds(208, 18, 90, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlDatas2.getComponentCount(); i++) {
									Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlDatas2.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlDatas2.setMinimumSize(preferredSize);
								pnlDatas2.setPreferredSize(preferredSize);
							}
						}
						panel5.add(pnlDatas2);
						pnlDatas2.setBounds(5, 83, 311, 50);

						//======== pnlDatas7 ========
						{
							pnlDatas7.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlDatas7.setLayout(null);

							//---- lblDa02DtVctoIni18 ----
							lblDa02DtVctoIni18.setText("Inicial");
							pnlDatas7.add(lblDa02DtVctoIni18);
							lblDa02DtVctoIni18.setBounds(8, 18, 54, 20);

							pnlDatas7.add(txtRealizadoDtEmisIni);
							txtRealizadoDtEmisIni.setBounds(67, 18, 90, 20);

							//---- lblDa02DtVctoFim18 ----
							lblDa02DtVctoFim18.setText("Final");
							pnlDatas7.add(lblDa02DtVctoFim18);
							lblDa02DtVctoFim18.setBounds(162, 18, 41, 20);

							pnlDatas7.add(txtRealizadoDtEmisFim);
							txtRealizadoDtEmisFim.setBounds(208, 18, 90, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlDatas7.getComponentCount(); i++) {
									Rectangle bounds = pnlDatas7.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlDatas7.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlDatas7.setMinimumSize(preferredSize);
								pnlDatas7.setPreferredSize(preferredSize);
							}
						}
						panel5.add(pnlDatas7);
						pnlDatas7.setBounds(321, 83, 311, 50);

						//---- chkRealizadoEntBaixados ----
						chkRealizadoEntBaixados.setText("Somente baixados");
						panel5.add(chkRealizadoEntBaixados);
						chkRealizadoEntBaixados.setBounds(5, 138, 135, 20);

						//---- btnRealizadoEnt ----
						btnRealizadoEnt.setText("Mostrar");
						btnRealizadoEnt.addActionListener(e -> btnRealizadoEntActionPerformed(e));
						panel5.add(btnRealizadoEnt);
						btnRealizadoEnt.setBounds(145, 138, 85, 20);

						//======== scrollPane3 ========
						{
							scrollPane3.setBorder(new TitledBorder("Recebidos"));

							//---- sprRealizadoEntRec ----
							sprRealizadoEntRec.addMouseListener(new java.awt.event.MouseAdapter() { public void mouseClicked(MouseEvent e) { sprRealizadoEntRecMouseClicked(e); } });
							scrollPane3.setViewportView(sprRealizadoEntRec);
						}
						panel5.add(scrollPane3);
						scrollPane3.setBounds(5, 161, 980, 100);

						//======== scrollPane4 ========
						{
							scrollPane4.setBorder(new TitledBorder("Pagos"));

							//---- sprRealizadoEntPag ----
							sprRealizadoEntPag.addMouseListener(new java.awt.event.MouseAdapter() { public void mouseClicked(MouseEvent e) { sprRealizadoEntPagMouseClicked(e); } });
							scrollPane4.setViewportView(sprRealizadoEntPag);
						}
						panel5.add(scrollPane4);
						scrollPane4.setBounds(5, 265, 980, 100);

						//---- labelRealizadoValor ----
						labelRealizadoValor.setText("Valor");
						panel5.add(labelRealizadoValor);
						labelRealizadoValor.setBounds(77, 369, 41, 20);

						//---- labelRealizadoJuros ----
						labelRealizadoJuros.setText("Juros");
						panel5.add(labelRealizadoJuros);
						labelRealizadoJuros.setBounds(177, 369, 41, 20);

						//---- labelRealizadoMulta ----
						labelRealizadoMulta.setText("Multa");
						panel5.add(labelRealizadoMulta);
						labelRealizadoMulta.setBounds(277, 369, 41, 20);

						//---- labelRealizadoEncar ----
						labelRealizadoEncar.setText("Encargos");
						panel5.add(labelRealizadoEncar);
						labelRealizadoEncar.setBounds(377, 369, 60, 20);

						//---- labelRealizadoDesc ----
						labelRealizadoDesc.setText("Desconto");
						panel5.add(labelRealizadoDesc);
						labelRealizadoDesc.setBounds(477, 369, 60, 20);

						//---- label13 ----
						label13.setText("Recebidos");
						panel5.add(label13);
						label13.setBounds(5, 392, 67, 20);

						panel5.add(txtRecebidoValor);
						txtRecebidoValor.setBounds(77, 392, 95, 20);

						panel5.add(txtRecebidoJuros);
						txtRecebidoJuros.setBounds(177, 392, 95, 20);

						panel5.add(txtRecebidoMulta);
						txtRecebidoMulta.setBounds(277, 392, 95, 20);

						panel5.add(txtRecebidoEncar);
						txtRecebidoEncar.setBounds(377, 392, 95, 20);

						panel5.add(txtRecebidoDesc);
						txtRecebidoDesc.setBounds(477, 392, 95, 20);

						//---- label14 ----
						label14.setText("Total");
						panel5.add(label14);
						label14.setBounds(577, 392, 41, 20);

						panel5.add(txtRecebidoTotal);
						txtRecebidoTotal.setBounds(623, 392, 95, 20);

						//---- label12 ----
						label12.setText("M\u00e9dia de dias");
						panel5.add(label12);
						label12.setBounds(723, 392, 93, 20);

						panel5.add(txtRecebidoMediaDias);
						txtRecebidoMediaDias.setBounds(821, 392, 55, 20);

						//---- label15 ----
						label15.setText("Pagos");
						panel5.add(label15);
						label15.setBounds(5, 415, 41, 20);

						panel5.add(txtPagoValor);
						txtPagoValor.setBounds(77, 415, 95, 20);

						panel5.add(txtPagoJuros);
						txtPagoJuros.setBounds(177, 415, 95, 20);

						panel5.add(txtPagoMulta);
						txtPagoMulta.setBounds(277, 415, 95, 20);

						panel5.add(txtPagoEncar);
						txtPagoEncar.setBounds(377, 415, 95, 20);

						panel5.add(txtPagoDesc);
						txtPagoDesc.setBounds(477, 415, 95, 20);

						//---- label17 ----
						label17.setText("Total");
						panel5.add(label17);
						label17.setBounds(577, 415, 41, 20);

						panel5.add(txtPagoTotal);
						txtPagoTotal.setBounds(623, 415, 95, 20);

						//---- label16 ----
						label16.setText("M\u00e9dia de dias");
						panel5.add(label16);
						label16.setBounds(723, 415, 93, 20);

						panel5.add(txtPagoMediaDias);
						txtPagoMediaDias.setBounds(821, 415, 55, 20);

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
					tabEntidade.addTab("Realizado", panel5);

					//======== panel11 ========
					{
						panel11.setLayout(null);

						//======== scrollPane5 ========
						{
							scrollPane5.setBorder(new TitledBorder("Documentos em tesouraria"));

							//---- sprEntTes ----
							scrollPane5.setViewportView(sprEntTes);
						}
						panel11.add(scrollPane5);
						scrollPane5.setBounds(5, 5, 980, 300);

						//---- label18 ----
						label18.setText("A receber");
						panel11.add(label18);
						label18.setBounds(5, 309, 67, 20);

						panel11.add(txtTesEntReceber);
						txtTesEntReceber.setBounds(77, 309, 95, 20);

						//---- label20 ----
						label20.setText("M\u00e9dia de dias");
						panel11.add(label20);
						label20.setBounds(177, 309, 93, 20);

						panel11.add(txtTesEntDiasRec);
						txtTesEntDiasRec.setBounds(275, 309, 55, 20);

						//---- label19 ----
						label19.setText("A pagar");
						panel11.add(label19);
						label19.setBounds(5, 332, 54, 20);

						panel11.add(txtTesEntPagar);
						txtTesEntPagar.setBounds(77, 332, 95, 20);

						//---- label21 ----
						label21.setText("M\u00e9dia de dias");
						panel11.add(label21);
						label21.setBounds(177, 332, 93, 20);

						panel11.add(txtTesEntDiasPag);
						txtTesEntDiasPag.setBounds(275, 332, 55, 20);

						//---- label76 ----
						label76.setText("M\u00e9dia de dias ponderada pelo valor dos documentos");
						panel11.add(label76);
						label76.setBounds(5, 355, 331, 20);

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
					tabEntidade.addTab("Tesouraria", panel11);

					//======== panel12 ========
					{
						panel12.setLayout(null);

						//======== panel20 ========
						{
							panel20.setBorder(new TitledBorder(null, "Tipo de documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel20.setLayout(null);

							//---- label22 ----
							label22.setText("Inicial");
							panel20.add(label22);
							label22.setBounds(8, 18, 54, 20);

							panel20.add(nvgAb15NatEntI);
							nvgAb15NatEntI.setBounds(67, 18, 70, 20);

							//---- lblAb15NatEntI ----
							lblAb15NatEntI.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel20.add(lblAb15NatEntI);
							lblAb15NatEntI.setBounds(142, 18, 130, 20);

							panel20.add(btlAb15NatEnt);
							btlAb15NatEnt.setBounds(277, 18, 25, 20);

							//---- label23 ----
							label23.setText("Final");
							panel20.add(label23);
							label23.setBounds(8, 41, 41, 20);

							panel20.add(nvgAb15NatEntF);
							nvgAb15NatEntF.setBounds(67, 41, 70, 20);

							//---- lblAb15NatEntF ----
							lblAb15NatEntF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel20.add(lblAb15NatEntF);
							lblAb15NatEntF.setBounds(142, 41, 130, 20);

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
						panel12.add(panel20);
						panel20.setBounds(5, 5, 315, 73);

						//======== pnlControleDa02port6 ========
						{
							pnlControleDa02port6.setBorder(new TitledBorder(null, "Portador", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlControleDa02port6.setLayout(null);

							//---- labelDa02port6 ----
							labelDa02port6.setText("Inicial");
							pnlControleDa02port6.add(labelDa02port6);
							labelDa02port6.setBounds(8, 18, 54, 20);

							pnlControleDa02port6.add(nvgAb02NatEntI);
							nvgAb02NatEntI.setBounds(67, 18, 70, 20);

							//---- lblAb02NatEntI ----
							lblAb02NatEntI.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlControleDa02port6.add(lblAb02NatEntI);
							lblAb02NatEntI.setBounds(142, 18, 130, 20);

							pnlControleDa02port6.add(btlAb02NatEnt);
							btlAb02NatEnt.setBounds(277, 18, 25, 20);

							//---- labelDa02port7 ----
							labelDa02port7.setText("Final");
							pnlControleDa02port6.add(labelDa02port7);
							labelDa02port7.setBounds(8, 41, 41, 20);

							pnlControleDa02port6.add(nvgAb02NatEntF);
							nvgAb02NatEntF.setBounds(67, 41, 70, 20);

							//---- lblAb02NatEntF ----
							lblAb02NatEntF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlControleDa02port6.add(lblAb02NatEntF);
							lblAb02NatEntF.setBounds(142, 41, 130, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlControleDa02port6.getComponentCount(); i++) {
									Rectangle bounds = pnlControleDa02port6.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlControleDa02port6.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlControleDa02port6.setMinimumSize(preferredSize);
								pnlControleDa02port6.setPreferredSize(preferredSize);
							}
						}
						panel12.add(pnlControleDa02port6);
						pnlControleDa02port6.setBounds(325, 5, 315, 73);

						//======== pnlControleDa02port7 ========
						{
							pnlControleDa02port7.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlControleDa02port7.setLayout(null);

							//---- labelDa02oper7 ----
							labelDa02oper7.setText("Inicial");
							pnlControleDa02port7.add(labelDa02oper7);
							labelDa02oper7.setBounds(8, 18, 54, 20);

							pnlControleDa02port7.add(nvgAb19NatEntI);
							nvgAb19NatEntI.setBounds(67, 18, 70, 20);

							//---- lblAb19NatEntI ----
							lblAb19NatEntI.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlControleDa02port7.add(lblAb19NatEntI);
							lblAb19NatEntI.setBounds(142, 18, 130, 20);

							pnlControleDa02port7.add(btlAb19NatEnt);
							btlAb19NatEnt.setBounds(277, 18, 25, 20);

							//---- labelDa02oper6 ----
							labelDa02oper6.setText("Final");
							pnlControleDa02port7.add(labelDa02oper6);
							labelDa02oper6.setBounds(8, 41, 41, 20);

							pnlControleDa02port7.add(nvgAb19NatEntF);
							nvgAb19NatEntF.setBounds(67, 41, 70, 20);

							//---- lblAb19NatEntF ----
							lblAb19NatEntF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlControleDa02port7.add(lblAb19NatEntF);
							lblAb19NatEntF.setBounds(142, 41, 130, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlControleDa02port7.getComponentCount(); i++) {
									Rectangle bounds = pnlControleDa02port7.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlControleDa02port7.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlControleDa02port7.setMinimumSize(preferredSize);
								pnlControleDa02port7.setPreferredSize(preferredSize);
							}
						}
						panel12.add(pnlControleDa02port7);
						pnlControleDa02port7.setBounds(645, 5, 315, 73);

						//======== panel21 ========
						{
							panel21.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel21.setLayout(null);

							//---- rdoNatEntPrevisao ----
							rdoNatEntPrevisao.setText("Previs\u00e3o");
							rdoNatEntPrevisao.setSelected(true);
							panel21.add(rdoNatEntPrevisao);
							rdoNatEntPrevisao.setBounds(8, 18, 82, 20);

							//---- rdoNatEntReal ----
							rdoNatEntReal.setText("Real");
							panel21.add(rdoNatEntReal);
							rdoNatEntReal.setBounds(95, 18, 56, 20);

							//---- rdoNatEntRealPrev ----
							rdoNatEntRealPrev.setText("Real + previs\u00e3o");
							panel21.add(rdoNatEntRealPrev);
							rdoNatEntRealPrev.setBounds(156, 18, 129, 20);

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
						panel12.add(panel21);
						panel21.setBounds(5, 83, 298, 50);

						//======== pnlVencimento ========
						{
							pnlVencimento.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlVencimento.setLayout(null);

							//---- lblDa02DtVctoIni3 ----
							lblDa02DtVctoIni3.setText("Inicial");
							pnlVencimento.add(lblDa02DtVctoIni3);
							lblDa02DtVctoIni3.setBounds(8, 18, 54, 20);

							pnlVencimento.add(txtNatEntVctoI);
							txtNatEntVctoI.setBounds(67, 18, 90, 20);

							//---- lblDa02DtVctoFim3 ----
							lblDa02DtVctoFim3.setText("Final");
							pnlVencimento.add(lblDa02DtVctoFim3);
							lblDa02DtVctoFim3.setBounds(162, 18, 41, 20);

							pnlVencimento.add(txtNatEntVctoF);
							txtNatEntVctoF.setBounds(208, 18, 90, 20);

							//---- chkNatEntConsVcto ----
							chkNatEntConsVcto.setText("Considerar o per\u00edodo");
							pnlVencimento.add(chkNatEntConsVcto);
							chkNatEntConsVcto.setBounds(303, 18, 162, 20);

							//---- rdoNatEntVctoReal ----
							rdoNatEntVctoReal.setText("Vencimento real");
							rdoNatEntVctoReal.setSelected(true);
							pnlVencimento.add(rdoNatEntVctoReal);
							rdoNatEntVctoReal.setBounds(8, 41, 129, 20);

							//---- rdoNatEntVctoNominal ----
							rdoNatEntVctoNominal.setText("Vencimento nominal");
							pnlVencimento.add(rdoNatEntVctoNominal);
							rdoNatEntVctoNominal.setBounds(142, 41, 148, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlVencimento.getComponentCount(); i++) {
									Rectangle bounds = pnlVencimento.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlVencimento.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlVencimento.setMinimumSize(preferredSize);
								pnlVencimento.setPreferredSize(preferredSize);
							}
						}
						panel12.add(pnlVencimento);
						pnlVencimento.setBounds(308, 83, 478, 73);

						//======== pnlPagamento ========
						{
							pnlPagamento.setBorder(new TitledBorder(null, "Pagamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlPagamento.setLayout(null);

							//---- lblDa02DtVctoIni4 ----
							lblDa02DtVctoIni4.setText("Inicial");
							pnlPagamento.add(lblDa02DtVctoIni4);
							lblDa02DtVctoIni4.setBounds(8, 18, 54, 20);

							pnlPagamento.add(txtNatEntPgtoI);
							txtNatEntPgtoI.setBounds(67, 18, 90, 20);

							//---- lblDa02DtVctoFim4 ----
							lblDa02DtVctoFim4.setText("Final");
							pnlPagamento.add(lblDa02DtVctoFim4);
							lblDa02DtVctoFim4.setBounds(162, 18, 41, 20);

							pnlPagamento.add(txtNatEntPgtoF);
							txtNatEntPgtoF.setBounds(208, 18, 90, 20);

							//---- chkNatEntConsPgto ----
							chkNatEntConsPgto.setText("Considerar o per\u00edodo");
							chkNatEntConsPgto.addActionListener(e -> chkNatEntConsPgtoActionPerformed(e));
							pnlPagamento.add(chkNatEntConsPgto);
							chkNatEntConsPgto.setBounds(303, 18, 162, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlPagamento.getComponentCount(); i++) {
									Rectangle bounds = pnlPagamento.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlPagamento.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlPagamento.setMinimumSize(preferredSize);
								pnlPagamento.setPreferredSize(preferredSize);
							}
						}
						panel12.add(pnlPagamento);
						pnlPagamento.setBounds(5, 161, 478, 50);

						//---- btnNatEntMostrar ----
						btnNatEntMostrar.setText("Mostrar");
						btnNatEntMostrar.addActionListener(e -> btnNatEntMostrarActionPerformed(e));
						panel12.add(btnNatEntMostrar);
						btnNatEntMostrar.setBounds(5, 216, 85, 20);

						//======== scrollPane6 ========
						{
							scrollPane6.setBorder(new TitledBorder("Naturezas"));

							//---- sprNatEnt ----
							scrollPane6.setViewportView(sprNatEnt);
						}
						panel12.add(scrollPane6);
						scrollPane6.setBounds(5, 239, 980, 120);

						//======== panel24 ========
						{
							panel24.setLayout(null);

							//---- lblEntNatureza ----
							lblEntNatureza.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel24.add(lblEntNatureza);
							lblEntNatureza.setBounds(0, 0, 300, 20);

							//---- lblEntNatTotalR ----
							lblEntNatTotalR.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel24.add(lblEntNatTotalR);
							lblEntNatTotalR.setBounds(305, 0, 120, 20);

							panel24.add(txtNatEntReceber);
							txtNatEntReceber.setBounds(430, 0, 95, 20);

							//---- lblEntNatTotalP ----
							lblEntNatTotalP.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel24.add(lblEntNatTotalP);
							lblEntNatTotalP.setBounds(530, 0, 120, 20);

							panel24.add(txtNatEntPagar);
							txtNatEntPagar.setBounds(655, 0, 95, 20);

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
						panel12.add(panel24);
						panel24.setBounds(5, 363, 755, 26);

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
					tabEntidade.addTab("Natureza", panel12);

					//======== panel13 ========
					{
						panel13.setLayout(null);

						//======== panel23 ========
						{
							panel23.setBorder(new TitledBorder(null, "Tipo de documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel23.setLayout(null);

							//---- label24 ----
							label24.setText("Inicial");
							panel23.add(label24);
							label24.setBounds(8, 18, 54, 20);

							panel23.add(nvgAb15CCEntI);
							nvgAb15CCEntI.setBounds(67, 18, 70, 20);

							//---- lblAb15CCEntI ----
							lblAb15CCEntI.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel23.add(lblAb15CCEntI);
							lblAb15CCEntI.setBounds(142, 18, 130, 20);

							panel23.add(btlAb15CCEnt);
							btlAb15CCEnt.setBounds(277, 18, 25, 20);

							//---- label25 ----
							label25.setText("Final");
							panel23.add(label25);
							label25.setBounds(8, 41, 41, 20);

							panel23.add(nvgAb15CCEntF);
							nvgAb15CCEntF.setBounds(67, 41, 70, 20);

							//---- lblAb15CCEntF ----
							lblAb15CCEntF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel23.add(lblAb15CCEntF);
							lblAb15CCEntF.setBounds(142, 41, 130, 20);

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
						panel13.add(panel23);
						panel23.setBounds(5, 5, 315, 73);

						//======== pnlControleDa02port8 ========
						{
							pnlControleDa02port8.setBorder(new TitledBorder(null, "Portador", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlControleDa02port8.setLayout(null);

							//---- labelDa02port8 ----
							labelDa02port8.setText("Inicial");
							pnlControleDa02port8.add(labelDa02port8);
							labelDa02port8.setBounds(8, 18, 54, 20);

							pnlControleDa02port8.add(nvgAb02CCEntI);
							nvgAb02CCEntI.setBounds(67, 18, 70, 20);

							//---- lblAb02CCEntI ----
							lblAb02CCEntI.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlControleDa02port8.add(lblAb02CCEntI);
							lblAb02CCEntI.setBounds(142, 18, 130, 20);

							pnlControleDa02port8.add(btlAb02CCEnt);
							btlAb02CCEnt.setBounds(277, 18, 25, 20);

							//---- labelDa02port9 ----
							labelDa02port9.setText("Final");
							pnlControleDa02port8.add(labelDa02port9);
							labelDa02port9.setBounds(8, 41, 41, 20);

							pnlControleDa02port8.add(nvgAb02CCEntF);
							nvgAb02CCEntF.setBounds(67, 41, 70, 20);

							//---- lblAb02CCEntF ----
							lblAb02CCEntF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlControleDa02port8.add(lblAb02CCEntF);
							lblAb02CCEntF.setBounds(142, 41, 130, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlControleDa02port8.getComponentCount(); i++) {
									Rectangle bounds = pnlControleDa02port8.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlControleDa02port8.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlControleDa02port8.setMinimumSize(preferredSize);
								pnlControleDa02port8.setPreferredSize(preferredSize);
							}
						}
						panel13.add(pnlControleDa02port8);
						pnlControleDa02port8.setBounds(325, 5, 315, 73);

						//======== pnlControleDa02port9 ========
						{
							pnlControleDa02port9.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlControleDa02port9.setLayout(null);

							//---- labelDa02oper9 ----
							labelDa02oper9.setText("Inicial");
							pnlControleDa02port9.add(labelDa02oper9);
							labelDa02oper9.setBounds(8, 18, 54, 20);

							pnlControleDa02port9.add(nvgAb19CCEntI);
							nvgAb19CCEntI.setBounds(67, 18, 70, 20);

							//---- lblAb19CCEntI ----
							lblAb19CCEntI.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlControleDa02port9.add(lblAb19CCEntI);
							lblAb19CCEntI.setBounds(142, 18, 130, 20);

							pnlControleDa02port9.add(btlAb19CCEnt);
							btlAb19CCEnt.setBounds(277, 18, 25, 20);

							//---- labelDa02oper8 ----
							labelDa02oper8.setText("Final");
							pnlControleDa02port9.add(labelDa02oper8);
							labelDa02oper8.setBounds(8, 41, 41, 20);

							pnlControleDa02port9.add(nvgAb19CCEntF);
							nvgAb19CCEntF.setBounds(67, 41, 70, 20);

							//---- lblAb19CCEntF ----
							lblAb19CCEntF.setBorder(new BevelBorder(BevelBorder.LOWERED));
							pnlControleDa02port9.add(lblAb19CCEntF);
							lblAb19CCEntF.setBounds(142, 41, 130, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlControleDa02port9.getComponentCount(); i++) {
									Rectangle bounds = pnlControleDa02port9.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlControleDa02port9.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlControleDa02port9.setMinimumSize(preferredSize);
								pnlControleDa02port9.setPreferredSize(preferredSize);
							}
						}
						panel13.add(pnlControleDa02port9);
						pnlControleDa02port9.setBounds(645, 5, 315, 73);

						//======== panel22 ========
						{
							panel22.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel22.setLayout(null);

							//---- rdoCCEntPrevisao ----
							rdoCCEntPrevisao.setText("Previs\u00e3o");
							rdoCCEntPrevisao.setSelected(true);
							panel22.add(rdoCCEntPrevisao);
							rdoCCEntPrevisao.setBounds(8, 18, 82, 20);

							//---- rdoCCEntReal ----
							rdoCCEntReal.setText("Real");
							panel22.add(rdoCCEntReal);
							rdoCCEntReal.setBounds(95, 18, 56, 20);

							//---- rdoCCEntRealPrev ----
							rdoCCEntRealPrev.setText("Real + previs\u00e3o");
							panel22.add(rdoCCEntRealPrev);
							rdoCCEntRealPrev.setBounds(156, 18, 129, 20);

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
						panel13.add(panel22);
						panel22.setBounds(5, 83, 298, 50);

						//======== pnlDatas6 ========
						{
							pnlDatas6.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlDatas6.setLayout(null);

							//---- lblDa02DtVctoIni6 ----
							lblDa02DtVctoIni6.setText("Inicial");
							pnlDatas6.add(lblDa02DtVctoIni6);
							lblDa02DtVctoIni6.setBounds(8, 18, 54, 20);

							pnlDatas6.add(txtCCEntVctoI);
							txtCCEntVctoI.setBounds(67, 18, 90, 20);

							//---- lblDa02DtVctoFim6 ----
							lblDa02DtVctoFim6.setText("Final");
							pnlDatas6.add(lblDa02DtVctoFim6);
							lblDa02DtVctoFim6.setBounds(162, 18, 41, 20);

							pnlDatas6.add(txtCCEntVctoF);
							txtCCEntVctoF.setBounds(208, 18, 90, 20);

							//---- chkCCEntConsVcto ----
							chkCCEntConsVcto.setText("Considerar o per\u00edodo");
							pnlDatas6.add(chkCCEntConsVcto);
							chkCCEntConsVcto.setBounds(303, 18, 162, 20);

							//---- rdoCCEntVctoReal ----
							rdoCCEntVctoReal.setText("Vencimento real");
							rdoCCEntVctoReal.setSelected(true);
							pnlDatas6.add(rdoCCEntVctoReal);
							rdoCCEntVctoReal.setBounds(8, 41, 129, 20);

							//---- rdoCCEntVctoNominal ----
							rdoCCEntVctoNominal.setText("Vencimento nominal");
							pnlDatas6.add(rdoCCEntVctoNominal);
							rdoCCEntVctoNominal.setBounds(142, 41, 148, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlDatas6.getComponentCount(); i++) {
									Rectangle bounds = pnlDatas6.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlDatas6.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlDatas6.setMinimumSize(preferredSize);
								pnlDatas6.setPreferredSize(preferredSize);
							}
						}
						panel13.add(pnlDatas6);
						pnlDatas6.setBounds(308, 83, 478, 73);

						//======== pnlDatas5 ========
						{
							pnlDatas5.setBorder(new TitledBorder(null, "Pagamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							pnlDatas5.setLayout(null);

							//---- lblDa02DtVctoIni5 ----
							lblDa02DtVctoIni5.setText("Inicial");
							pnlDatas5.add(lblDa02DtVctoIni5);
							lblDa02DtVctoIni5.setBounds(8, 18, 54, 20);

							pnlDatas5.add(txtCCEntPgtoI);
							txtCCEntPgtoI.setBounds(67, 18, 90, 20);

							//---- lblDa02DtVctoFim5 ----
							lblDa02DtVctoFim5.setText("Final");
							pnlDatas5.add(lblDa02DtVctoFim5);
							lblDa02DtVctoFim5.setBounds(162, 18, 41, 20);

							pnlDatas5.add(txtCCEntPgtoF);
							txtCCEntPgtoF.setBounds(208, 18, 90, 20);

							//---- chkCCEntConsPgto ----
							chkCCEntConsPgto.setText("Considerar o per\u00edodo");
							chkCCEntConsPgto.addActionListener(e -> chkCCEntConsPgtoActionPerformed(e));
							pnlDatas5.add(chkCCEntConsPgto);
							chkCCEntConsPgto.setBounds(303, 18, 162, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlDatas5.getComponentCount(); i++) {
									Rectangle bounds = pnlDatas5.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlDatas5.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlDatas5.setMinimumSize(preferredSize);
								pnlDatas5.setPreferredSize(preferredSize);
							}
						}
						panel13.add(pnlDatas5);
						pnlDatas5.setBounds(5, 161, 478, 50);

						//---- btnCCEntMostrar ----
						btnCCEntMostrar.setText("Mostrar");
						btnCCEntMostrar.addActionListener(e -> btnCCEntMostrarActionPerformed(e));
						panel13.add(btnCCEntMostrar);
						btnCCEntMostrar.setBounds(5, 216, 85, 20);

						//======== scrollPane7 ========
						{
							scrollPane7.setBorder(new TitledBorder("Centros de custo"));

							//---- sprCCEnt ----
							scrollPane7.setViewportView(sprCCEnt);
						}
						panel13.add(scrollPane7);
						scrollPane7.setBounds(5, 239, 980, 120);

						//======== panel25 ========
						{
							panel25.setLayout(null);

							//---- lblEntCCusto ----
							lblEntCCusto.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel25.add(lblEntCCusto);
							lblEntCCusto.setBounds(0, 0, 300, 20);

							//---- lblEntCCTotalR ----
							lblEntCCTotalR.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel25.add(lblEntCCTotalR);
							lblEntCCTotalR.setBounds(305, 0, 120, 20);

							panel25.add(txtCCEntReceber);
							txtCCEntReceber.setBounds(430, 0, 95, 20);

							//---- lblEntCCTotalP ----
							lblEntCCTotalP.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel25.add(lblEntCCTotalP);
							lblEntCCTotalP.setBounds(530, 0, 120, 20);

							panel25.add(txtCCEntPagar);
							txtCCEntPagar.setBounds(655, 0, 95, 20);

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
						panel13.add(panel25);
						panel25.setBounds(5, 363, 755, 26);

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
					tabEntidade.addTab("Centro de Custo", panel13);

					//======== panel14 ========
					{
						panel14.setLayout(null);

						//======== panel15 ========
						{
							panel15.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel15.setLayout(null);

							//---- lblDa02DtVctoIni12 ----
							lblDa02DtVctoIni12.setText("Inicial");
							panel15.add(lblDa02DtVctoIni12);
							lblDa02DtVctoIni12.setBounds(8, 18, 54, 20);

							panel15.add(txtValesEntEmisIni);
							txtValesEntEmisIni.setBounds(67, 18, 90, 20);

							//---- lblDa02DtVctoFim12 ----
							lblDa02DtVctoFim12.setText("Final");
							panel15.add(lblDa02DtVctoFim12);
							lblDa02DtVctoFim12.setBounds(162, 18, 41, 20);

							panel15.add(txtValesEntEmisFin);
							txtValesEntEmisFin.setBounds(208, 18, 90, 20);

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
						panel14.add(panel15);
						panel15.setBounds(5, 5, 311, 50);

						//======== panel16 ========
						{
							panel16.setBorder(new TitledBorder(null, "Pagamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel16.setLayout(null);

							//---- lblDa02DtVctoIni13 ----
							lblDa02DtVctoIni13.setText("Inicial");
							panel16.add(lblDa02DtVctoIni13);
							lblDa02DtVctoIni13.setBounds(8, 18, 54, 20);

							panel16.add(txtValesEntPagIni);
							txtValesEntPagIni.setBounds(67, 18, 90, 20);

							//---- lblDa02DtVctoFim13 ----
							lblDa02DtVctoFim13.setText("Final");
							panel16.add(lblDa02DtVctoFim13);
							lblDa02DtVctoFim13.setBounds(162, 18, 41, 20);

							panel16.add(txtValesEntPagFin);
							txtValesEntPagFin.setBounds(208, 18, 90, 20);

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
						panel14.add(panel16);
						panel16.setBounds(321, 5, 311, 50);

						//---- btnValesEntMostrar ----
						btnValesEntMostrar.setText("Mostrar");
						btnValesEntMostrar.addActionListener(e -> btnValesEntMostrarActionPerformed(e));
						panel14.add(btnValesEntMostrar);
						btnValesEntMostrar.setBounds(5, 60, 85, 20);

						//======== scrollPane23 ========
						{
							scrollPane23.setBorder(new TitledBorder("Vales"));

							//---- sprEntVales ----
							scrollPane23.setViewportView(sprEntVales);
						}
						panel14.add(scrollPane23);
						scrollPane23.setBounds(5, 83, 980, 300);

						//---- label26 ----
						label26.setText("Valor");
						panel14.add(label26);
						label26.setBounds(5, 387, 41, 20);

						panel14.add(txtValesEntTotalValor);
						txtValesEntTotalValor.setBounds(51, 387, 95, 20);

						//---- label27 ----
						label27.setText("Pago");
						panel14.add(label27);
						label27.setBounds(151, 387, 34, 20);

						panel14.add(txtValesEntTotalPago);
						txtValesEntTotalPago.setBounds(190, 387, 95, 20);

						//---- label28 ----
						label28.setText("Saldo");
						panel14.add(label28);
						label28.setBounds(290, 387, 41, 20);

						panel14.add(txtValesEntTotalSaldo);
						txtValesEntTotalSaldo.setBounds(336, 387, 95, 20);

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
					tabEntidade.addTab("Vales", panel14);

					tabEntidade.addChangeListener(e -> tabEntidadeStateChanged(e));
				}
				panel1.add(tabEntidade);
				tabEntidade.setBounds(5, 175, 995, 492);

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
			tabPrincipal.addTab("Entidades", panel1);

			//======== panel7 ========
			{
				panel7.setLayout(null);

				//======== panel36 ========
				{
					panel36.setBorder(new TitledBorder(null, "Tipo de documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel36.setLayout(null);

					//---- labelCtaI ----
					labelCtaI.setText("Inicial");
					panel36.add(labelCtaI);
					labelCtaI.setBounds(8, 18, 54, 20);

					panel36.add(nvgAb15CtaI);
					nvgAb15CtaI.setBounds(67, 18, 70, 20);

					//---- lblAb15CtaI ----
					lblAb15CtaI.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel36.add(lblAb15CtaI);
					lblAb15CtaI.setBounds(142, 18, 130, 20);

					panel36.add(btlAb15Cta);
					btlAb15Cta.setBounds(277, 18, 25, 20);

					//---- labelCtaF ----
					labelCtaF.setText("Final");
					panel36.add(labelCtaF);
					labelCtaF.setBounds(8, 41, 41, 20);

					panel36.add(nvgAb15CtaF);
					nvgAb15CtaF.setBounds(67, 41, 70, 20);

					//---- lblAb15CtaF ----
					lblAb15CtaF.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel36.add(lblAb15CtaF);
					lblAb15CtaF.setBounds(142, 41, 130, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel36.getComponentCount(); i++) {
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
				panel7.add(panel36);
				panel36.setBounds(5, 5, 315, 73);

				//======== pnlControleDa02port13 ========
				{
					pnlControleDa02port13.setBorder(new TitledBorder(null, "Portador", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlControleDa02port13.setLayout(null);

					//---- labelPortCtaI ----
					labelPortCtaI.setText("Inicial");
					pnlControleDa02port13.add(labelPortCtaI);
					labelPortCtaI.setBounds(8, 18, 54, 20);

					pnlControleDa02port13.add(nvgAb02CtaI);
					nvgAb02CtaI.setBounds(67, 18, 70, 20);

					//---- lblAb02CtaI ----
					lblAb02CtaI.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleDa02port13.add(lblAb02CtaI);
					lblAb02CtaI.setBounds(142, 18, 130, 20);

					pnlControleDa02port13.add(btlAb02Cta);
					btlAb02Cta.setBounds(277, 18, 25, 20);

					//---- labelPortCtaF ----
					labelPortCtaF.setText("Final");
					pnlControleDa02port13.add(labelPortCtaF);
					labelPortCtaF.setBounds(8, 41, 41, 20);

					pnlControleDa02port13.add(nvgAb02CtaF);
					nvgAb02CtaF.setBounds(67, 41, 70, 20);

					//---- lblAb02CtaF ----
					lblAb02CtaF.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleDa02port13.add(lblAb02CtaF);
					lblAb02CtaF.setBounds(142, 41, 130, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlControleDa02port13.getComponentCount(); i++) {
							Rectangle bounds = pnlControleDa02port13.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlControleDa02port13.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlControleDa02port13.setMinimumSize(preferredSize);
						pnlControleDa02port13.setPreferredSize(preferredSize);
					}
				}
				panel7.add(pnlControleDa02port13);
				pnlControleDa02port13.setBounds(325, 5, 315, 73);

				//======== pnlControleDa02port12 ========
				{
					pnlControleDa02port12.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlControleDa02port12.setLayout(null);

					//---- labelOperCtaI ----
					labelOperCtaI.setText("Inicial");
					pnlControleDa02port12.add(labelOperCtaI);
					labelOperCtaI.setBounds(8, 18, 54, 20);

					pnlControleDa02port12.add(nvgAb19CtaI);
					nvgAb19CtaI.setBounds(67, 18, 70, 20);

					//---- lblAb19CtaI ----
					lblAb19CtaI.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleDa02port12.add(lblAb19CtaI);
					lblAb19CtaI.setBounds(142, 18, 130, 20);

					pnlControleDa02port12.add(btlAb19Cta);
					btlAb19Cta.setBounds(277, 18, 25, 20);

					//---- labelOperCtaF ----
					labelOperCtaF.setText("Final");
					pnlControleDa02port12.add(labelOperCtaF);
					labelOperCtaF.setBounds(8, 41, 41, 20);

					pnlControleDa02port12.add(nvgAb19CtaF);
					nvgAb19CtaF.setBounds(67, 41, 70, 20);

					//---- lblAb19CtaF ----
					lblAb19CtaF.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleDa02port12.add(lblAb19CtaF);
					lblAb19CtaF.setBounds(142, 41, 130, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlControleDa02port12.getComponentCount(); i++) {
							Rectangle bounds = pnlControleDa02port12.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlControleDa02port12.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlControleDa02port12.setMinimumSize(preferredSize);
						pnlControleDa02port12.setPreferredSize(preferredSize);
					}
				}
				panel7.add(pnlControleDa02port12);
				pnlControleDa02port12.setBounds(645, 5, 315, 73);

				//======== panel37 ========
				{
					panel37.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel37.setLayout(null);

					//---- rdoCtaPrevisao ----
					rdoCtaPrevisao.setText("Previs\u00e3o");
					rdoCtaPrevisao.setSelected(true);
					panel37.add(rdoCtaPrevisao);
					rdoCtaPrevisao.setBounds(8, 18, 82, 20);

					//---- rdoCtaReal ----
					rdoCtaReal.setText("Real");
					panel37.add(rdoCtaReal);
					rdoCtaReal.setBounds(95, 18, 56, 20);

					//---- rdoCtaRealPrev ----
					rdoCtaRealPrev.setText("Real + previs\u00e3o");
					panel37.add(rdoCtaRealPrev);
					rdoCtaRealPrev.setBounds(156, 18, 129, 20);

					{ // compute preferred size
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
				panel7.add(panel37);
				panel37.setBounds(5, 83, 298, 50);

				//======== pnlVencimento3 ========
				{
					pnlVencimento3.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlVencimento3.setLayout(null);

					//---- labelVctoCtaI ----
					labelVctoCtaI.setText("Inicial");
					pnlVencimento3.add(labelVctoCtaI);
					labelVctoCtaI.setBounds(8, 18, 54, 20);

					pnlVencimento3.add(txtCtaVctoI);
					txtCtaVctoI.setBounds(67, 18, 90, 20);

					//---- labelVctoCtaF ----
					labelVctoCtaF.setText("Final");
					pnlVencimento3.add(labelVctoCtaF);
					labelVctoCtaF.setBounds(162, 18, 41, 20);

					pnlVencimento3.add(txtCtaVctoF);
					txtCtaVctoF.setBounds(208, 18, 90, 20);

					//---- chkCtaConsVcto ----
					chkCtaConsVcto.setText("Considerar o per\u00edodo");
					pnlVencimento3.add(chkCtaConsVcto);
					chkCtaConsVcto.setBounds(303, 18, 162, 20);

					//---- rdoCtaVctoReal ----
					rdoCtaVctoReal.setText("Vencimento real");
					rdoCtaVctoReal.setSelected(true);
					pnlVencimento3.add(rdoCtaVctoReal);
					rdoCtaVctoReal.setBounds(8, 41, 129, 20);

					//---- rdoCtaVctoNominal ----
					rdoCtaVctoNominal.setText("Vencimento nominal");
					pnlVencimento3.add(rdoCtaVctoNominal);
					rdoCtaVctoNominal.setBounds(142, 41, 148, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlVencimento3.getComponentCount(); i++) {
							Rectangle bounds = pnlVencimento3.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlVencimento3.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlVencimento3.setMinimumSize(preferredSize);
						pnlVencimento3.setPreferredSize(preferredSize);
					}
				}
				panel7.add(pnlVencimento3);
				pnlVencimento3.setBounds(308, 83, 478, 73);

				//======== pnlPagamento3 ========
				{
					pnlPagamento3.setBorder(new TitledBorder(null, "Pagamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlPagamento3.setLayout(null);

					//---- labelPgtoCtaI ----
					labelPgtoCtaI.setText("Inicial");
					pnlPagamento3.add(labelPgtoCtaI);
					labelPgtoCtaI.setBounds(8, 18, 54, 20);

					pnlPagamento3.add(txtCtaPgtoI);
					txtCtaPgtoI.setBounds(67, 18, 90, 20);

					//---- labelPgtoCtaF ----
					labelPgtoCtaF.setText("Final");
					pnlPagamento3.add(labelPgtoCtaF);
					labelPgtoCtaF.setBounds(162, 18, 41, 20);

					pnlPagamento3.add(txtCtaPgtoF);
					txtCtaPgtoF.setBounds(208, 18, 90, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlPagamento3.getComponentCount(); i++) {
							Rectangle bounds = pnlPagamento3.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlPagamento3.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlPagamento3.setMinimumSize(preferredSize);
						pnlPagamento3.setPreferredSize(preferredSize);
					}
				}
				panel7.add(pnlPagamento3);
				pnlPagamento3.setBounds(5, 161, 311, 50);

				//---- btnCtaMostrar ----
				btnCtaMostrar.setText("Mostrar");
				btnCtaMostrar.addActionListener(e -> btnCtaMostrarActionPerformed(e));
				panel7.add(btnCtaMostrar);
				btnCtaMostrar.setBounds(5, 216, 85, 20);

				//======== tabContas ========
				{
					//======== panel39 ========
					{
						panel39.setLayout(null);

						//======== scrollPane8 ========
						{
							scrollPane8.setBorder(new TitledBorder("A realizar"));

							//---- sprCtasDataRealizar ----
							scrollPane8.setViewportView(sprCtasDataRealizar);
						}
						panel39.add(scrollPane8);
						scrollPane8.setBounds(5, 5, 980, 150);

						//======== scrollPane9 ========
						{
							scrollPane9.setBorder(new TitledBorder("Realizado"));

							//---- sprCtasDataRealizado ----
							scrollPane9.setViewportView(sprCtasDataRealizado);
						}
						panel39.add(scrollPane9);
						scrollPane9.setBounds(5, 159, 980, 150);

						//---- labelDataR ----
						labelDataR.setText("Valor (R)");
						panel39.add(labelDataR);
						labelDataR.setBounds(84, 313, 67, 20);

						//---- labelDataJR ----
						labelDataJR.setText("J+M+E-D (R)");
						panel39.add(labelDataJR);
						labelDataJR.setBounds(184, 313, 80, 20);

						//---- labelDataTR ----
						labelDataTR.setText("Total (R)");
						panel39.add(labelDataTR);
						labelDataTR.setBounds(284, 313, 67, 20);

						//---- labelDataP ----
						labelDataP.setText("Valor (P)");
						panel39.add(labelDataP);
						labelDataP.setBounds(384, 313, 67, 20);

						//---- labelDataJP ----
						labelDataJP.setText("J+M+E-D (P)");
						panel39.add(labelDataJP);
						labelDataJP.setBounds(484, 313, 80, 20);

						//---- labelDataTP ----
						labelDataTP.setText("Total (P)");
						panel39.add(labelDataTP);
						labelDataTP.setBounds(584, 313, 67, 20);

						//---- labelDataM ----
						labelDataM.setText("Movimento do dia");
						panel39.add(labelDataM);
						labelDataM.setBounds(684, 313, 113, 20);

						//---- label32 ----
						label32.setText("A realizar");
						panel39.add(label32);
						label32.setBounds(5, 336, 74, 20);

						panel39.add(txtDataValorR0);
						txtDataValorR0.setBounds(84, 336, 95, 20);

						panel39.add(txtDataJMEDR0);
						txtDataJMEDR0.setBounds(184, 336, 95, 20);

						panel39.add(txtDataAReceber);
						txtDataAReceber.setBounds(284, 336, 95, 20);

						panel39.add(txtDataValorP0);
						txtDataValorP0.setBounds(384, 336, 95, 20);

						panel39.add(txtDataJMEDP0);
						txtDataJMEDP0.setBounds(484, 336, 95, 20);

						panel39.add(txtDataAPagar);
						txtDataAPagar.setBounds(584, 336, 95, 20);

						panel39.add(txtDataMovDia0);
						txtDataMovDia0.setBounds(684, 336, 95, 20);

						//---- label33 ----
						label33.setText("Realizado");
						panel39.add(label33);
						label33.setBounds(5, 359, 67, 20);

						panel39.add(txtDataValorR1);
						txtDataValorR1.setBounds(84, 359, 95, 20);

						panel39.add(txtDataJMEDR1);
						txtDataJMEDR1.setBounds(184, 359, 95, 20);

						panel39.add(txtDataRecebido);
						txtDataRecebido.setBounds(284, 359, 95, 20);

						panel39.add(txtDataValorP1);
						txtDataValorP1.setBounds(384, 359, 95, 20);

						panel39.add(txtDataJMEDP1);
						txtDataJMEDP1.setBounds(484, 359, 95, 20);

						panel39.add(txtDataPago);
						txtDataPago.setBounds(584, 359, 95, 20);

						panel39.add(txtDataMovDia1);
						txtDataMovDia1.setBounds(684, 359, 95, 20);

						{ // compute preferred size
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
					tabContas.addTab("Por Data", panel39);

					//======== panel40 ========
					{
						panel40.setLayout(null);

						//======== scrollPane10 ========
						{
							scrollPane10.setBorder(new TitledBorder("A realizar"));

							//---- sprCtasEntRealizar ----
							scrollPane10.setViewportView(sprCtasEntRealizar);
						}
						panel40.add(scrollPane10);
						scrollPane10.setBounds(5, 5, 980, 150);

						//======== scrollPane11 ========
						{
							scrollPane11.setBorder(new TitledBorder("Realizado"));

							//---- sprCtasEntRealizado ----
							scrollPane11.setViewportView(sprCtasEntRealizado);
						}
						panel40.add(scrollPane11);
						scrollPane11.setBounds(5, 159, 980, 150);

						//---- labelEntR ----
						labelEntR.setText("Valor (R)");
						panel40.add(labelEntR);
						labelEntR.setBounds(84, 313, 67, 20);

						//---- labelEntJR ----
						labelEntJR.setText("J+M+E-D (R)");
						panel40.add(labelEntJR);
						labelEntJR.setBounds(184, 313, 80, 20);

						//---- labelEntTR ----
						labelEntTR.setText("Total (R)");
						panel40.add(labelEntTR);
						labelEntTR.setBounds(284, 313, 67, 20);

						//---- labelEntP ----
						labelEntP.setText("Valor (P)");
						panel40.add(labelEntP);
						labelEntP.setBounds(384, 313, 67, 20);

						//---- labelEntJP ----
						labelEntJP.setText("J+M+E-D (P)");
						panel40.add(labelEntJP);
						labelEntJP.setBounds(484, 313, 80, 20);

						//---- labelEntTP ----
						labelEntTP.setText("Total (P)");
						panel40.add(labelEntTP);
						labelEntTP.setBounds(584, 313, 67, 20);

						//---- labelEntM ----
						labelEntM.setText("Movimento do dia");
						panel40.add(labelEntM);
						labelEntM.setBounds(684, 313, 113, 20);

						//---- label35 ----
						label35.setText("A realizar");
						panel40.add(label35);
						label35.setBounds(5, 336, 74, 20);

						panel40.add(txtEntValorR0);
						txtEntValorR0.setBounds(84, 336, 95, 20);

						panel40.add(txtEntJMEDR0);
						txtEntJMEDR0.setBounds(184, 336, 95, 20);

						panel40.add(txtEntAReceber);
						txtEntAReceber.setBounds(284, 336, 95, 20);

						panel40.add(txtEntValorP0);
						txtEntValorP0.setBounds(384, 336, 95, 20);

						panel40.add(txtEntJMEDP0);
						txtEntJMEDP0.setBounds(484, 336, 95, 20);

						panel40.add(txtEntAPagar);
						txtEntAPagar.setBounds(584, 336, 95, 20);

						panel40.add(txtEntMovDia0);
						txtEntMovDia0.setBounds(684, 336, 95, 20);

						//---- label34 ----
						label34.setText("Realizado");
						panel40.add(label34);
						label34.setBounds(5, 359, 67, 20);

						panel40.add(txtEntValorR1);
						txtEntValorR1.setBounds(84, 359, 95, 20);

						panel40.add(txtEntJMEDR1);
						txtEntJMEDR1.setBounds(184, 359, 95, 20);

						panel40.add(txtEntRecebido);
						txtEntRecebido.setBounds(284, 359, 95, 20);

						panel40.add(txtEntValorP1);
						txtEntValorP1.setBounds(384, 359, 95, 20);

						panel40.add(txtEntJMEDP1);
						txtEntJMEDP1.setBounds(484, 359, 95, 20);

						panel40.add(txtEntPago);
						txtEntPago.setBounds(584, 359, 95, 20);

						panel40.add(txtEntMovDia1);
						txtEntMovDia1.setBounds(684, 359, 95, 20);

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < panel40.getComponentCount(); i++) {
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
					tabContas.addTab("Por Entidade", panel40);

				}
				panel7.add(tabContas);
				tabContas.setBounds(5, 239, 995, 428);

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
			tabPrincipal.addTab("Contas", panel7);

			//======== panel26 ========
			{
				panel26.setLayout(null);

				//======== panel61 ========
				{
					panel61.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel61.setLayout(null);

					//---- label37 ----
					label37.setText("Inicial");
					panel61.add(label37);
					label37.setBounds(8, 18, 54, 20);

					panel61.add(txtTesVctoI);
					txtTesVctoI.setBounds(67, 18, 90, 20);

					//---- labelTesVctoF ----
					labelTesVctoF.setText("Final");
					panel61.add(labelTesVctoF);
					labelTesVctoF.setBounds(162, 18, 41, 20);

					panel61.add(txtTesVctoF);
					txtTesVctoF.setBounds(208, 18, 90, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel61.getComponentCount(); i++) {
							Rectangle bounds = panel61.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel61.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel61.setMinimumSize(preferredSize);
						panel61.setPreferredSize(preferredSize);
					}
				}
				panel26.add(panel61);
				panel61.setBounds(5, 5, 311, 50);

				//======== panel62 ========
				{
					panel62.setBorder(new TitledBorder(null, "Cheques", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel62.setLayout(null);

					//---- label77 ----
					label77.setText("N\u00famero inicial");
					panel62.add(label77);
					label77.setBounds(8, 18, 100, 20);

					panel62.add(txtTesNumI);
					txtTesNumI.setBounds(113, 18, 55, 20);

					//---- label78 ----
					label78.setText("N\u00famero final");
					panel62.add(label78);
					label78.setBounds(220, 18, 87, 20);

					panel62.add(txtTesNumF);
					txtTesNumF.setBounds(312, 18, 55, 20);

					//---- rdoTesAmbos ----
					rdoTesAmbos.setText("Ambos");
					rdoTesAmbos.setSelected(true);
					panel62.add(rdoTesAmbos);
					rdoTesAmbos.setBounds(8, 41, 63, 20);

					//---- rdoTesConc ----
					rdoTesConc.setText("Conciliados");
					panel62.add(rdoTesConc);
					rdoTesConc.setBounds(113, 41, 102, 20);

					//---- rdoTesNaoConc ----
					rdoTesNaoConc.setText("N\u00e3o conciliados");
					panel62.add(rdoTesNaoConc);
					rdoTesNaoConc.setBounds(220, 41, 129, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel62.getComponentCount(); i++) {
							Rectangle bounds = panel62.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel62.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel62.setMinimumSize(preferredSize);
						panel62.setPreferredSize(preferredSize);
					}
				}
				panel26.add(panel62);
				panel62.setBounds(321, 5, 380, 73);

				//---- btnTesMostrar ----
				btnTesMostrar.setText("Mostrar");
				btnTesMostrar.addActionListener(e -> btnTesMostrarActionPerformed(e));
				panel26.add(btnTesMostrar);
				btnTesMostrar.setBounds(5, 83, 85, 20);

				//======== tabTesouraria ========
				{
					//======== panel6 ========
					{
						panel6.setLayout(null);

						//======== scrollPane12 ========
						{
							scrollPane12.setBorder(new TitledBorder("Documentos"));

							//---- sprTesVcto ----
							scrollPane12.setViewportView(sprTesVcto);
						}
						panel6.add(scrollPane12);
						scrollPane12.setBounds(5, 5, 980, 330);

						//---- label38 ----
						label38.setText("A receber");
						panel6.add(label38);
						label38.setBounds(5, 339, 67, 20);

						panel6.add(txtTesVctoARec);
						txtTesVctoARec.setBounds(77, 339, 95, 20);

						//---- labelTesRec ----
						labelTesRec.setText("Recebidos");
						panel6.add(labelTesRec);
						labelTesRec.setBounds(177, 339, 67, 20);

						panel6.add(txtTesVctoRecebidos);
						txtTesVctoRecebidos.setBounds(249, 339, 95, 20);

						//---- labelTesMov ----
						labelTesMov.setText("Movimento");
						panel6.add(labelTesMov);
						labelTesMov.setBounds(349, 339, 67, 20);

						panel6.add(txtTesVctoMovDia);
						txtTesVctoMovDia.setBounds(421, 339, 95, 20);

						//---- labelTesPagos ----
						labelTesPagos.setText("Pagos");
						panel6.add(labelTesPagos);
						labelTesPagos.setBounds(521, 339, 41, 20);

						panel6.add(txtTesVctoPagos);
						txtTesVctoPagos.setBounds(567, 339, 95, 20);

						//---- labelTesAPag ----
						labelTesAPag.setText("A pagar");
						panel6.add(labelTesAPag);
						labelTesAPag.setBounds(667, 339, 54, 20);

						panel6.add(txtTesVctoAPagar);
						txtTesVctoAPagar.setBounds(726, 339, 95, 20);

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
					tabTesouraria.addTab("Por Vencimento", panel6);

					//======== panel33 ========
					{
						panel33.setLayout(null);

						//======== scrollPane13 ========
						{
							scrollPane13.setBorder(new TitledBorder("Entidades"));

							//---- sprTesEnt ----
							scrollPane13.setViewportView(sprTesEnt);
						}
						panel33.add(scrollPane13);
						scrollPane13.setBounds(5, 5, 980, 330);

						//---- label39 ----
						label39.setText("A receber");
						panel33.add(label39);
						label39.setBounds(5, 339, 67, 20);

						panel33.add(txtTesEntAReceber);
						txtTesEntAReceber.setBounds(77, 339, 95, 20);

						//---- labelTesERec ----
						labelTesERec.setText("Recebidos");
						panel33.add(labelTesERec);
						labelTesERec.setBounds(177, 339, 67, 20);

						panel33.add(txtTesEntRecebido);
						txtTesEntRecebido.setBounds(249, 339, 95, 20);

						//---- labelTesEPagos ----
						labelTesEPagos.setText("Pagos");
						panel33.add(labelTesEPagos);
						labelTesEPagos.setBounds(349, 339, 41, 20);

						panel33.add(txtTesEntPago);
						txtTesEntPago.setBounds(395, 339, 95, 20);

						//---- labelTesEAPag ----
						labelTesEAPag.setText("A pagar");
						panel33.add(labelTesEAPag);
						labelTesEAPag.setBounds(495, 339, 54, 20);

						panel33.add(txtTesEntAPagar);
						txtTesEntAPagar.setBounds(554, 339, 95, 20);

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
					tabTesouraria.addTab("Por Entidade", panel33);

					//======== panel34 ========
					{
						panel34.setLayout(null);

						//======== scrollPane14 ========
						{
							scrollPane14.setBorder(new TitledBorder("A receber"));

							//---- sprTesDocR ----
							scrollPane14.setViewportView(sprTesDocR);
						}
						panel34.add(scrollPane14);
						scrollPane14.setBounds(5, 5, 980, 150);

						//======== scrollPane15 ========
						{
							scrollPane15.setBorder(new TitledBorder("A pagar"));

							//---- sprTesDocP ----
							scrollPane15.setViewportView(sprTesDocP);
						}
						panel34.add(scrollPane15);
						scrollPane15.setBounds(5, 159, 980, 150);

						//---- label75 ----
						label75.setText("Receber");
						panel34.add(label75);
						label75.setBounds(5, 313, 54, 20);

						//---- label69 ----
						label69.setText("N\u00e3o conciliados");
						panel34.add(label69);
						label69.setBounds(64, 313, 107, 20);

						panel34.add(txtTesDocReceber);
						txtTesDocReceber.setBounds(176, 313, 95, 20);

						//---- label89 ----
						label89.setText("Conciliados");
						panel34.add(label89);
						label89.setBounds(276, 313, 80, 20);

						panel34.add(txtTesDocRecebidos);
						txtTesDocRecebidos.setBounds(361, 313, 95, 20);

						//---- label41 ----
						label41.setText("Total");
						panel34.add(label41);
						label41.setBounds(461, 313, 41, 20);

						panel34.add(txtTesDocRec);
						txtTesDocRec.setBounds(507, 313, 95, 20);

						//---- label42 ----
						label42.setText("M\u00e9dia de dias");
						panel34.add(label42);
						label42.setBounds(607, 313, 93, 20);

						panel34.add(txtTesMedDiasR);
						txtTesMedDiasR.setBounds(705, 313, 55, 20);

						//---- label73 ----
						label73.setText("Pagar");
						panel34.add(label73);
						label73.setBounds(5, 336, 41, 20);

						//---- label91 ----
						label91.setText("N\u00e3o conciliados");
						panel34.add(label91);
						label91.setBounds(64, 336, 107, 20);

						panel34.add(txtTesDocPagar);
						txtTesDocPagar.setBounds(176, 336, 95, 20);

						//---- label90 ----
						label90.setText("Conciliados");
						panel34.add(label90);
						label90.setBounds(276, 336, 80, 20);

						panel34.add(txtTesDocPagos);
						txtTesDocPagos.setBounds(361, 336, 95, 20);

						//---- label40 ----
						label40.setText("Total");
						panel34.add(label40);
						label40.setBounds(461, 336, 41, 20);

						panel34.add(txtTesDocPag);
						txtTesDocPag.setBounds(507, 336, 95, 20);

						//---- label43 ----
						label43.setText("M\u00e9dia de dias");
						panel34.add(label43);
						label43.setBounds(607, 336, 93, 20);

						panel34.add(txtTesMedDiasP);
						txtTesMedDiasP.setBounds(705, 336, 55, 20);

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
					tabTesouraria.addTab("Por Documento", panel34);

				}
				panel26.add(tabTesouraria);
				tabTesouraria.setBounds(5, 106, 995, 561);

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
			tabPrincipal.addTab("Tesouraria", panel26);

			//======== panel27 ========
			{
				panel27.setLayout(null);

				//======== tabCtaCorrente ========
				{
					//======== panel45 ========
					{
						panel45.setLayout(null);

						//---- label54 ----
						label54.setText("M\u00eas/Ano");
						panel45.add(label54);
						label54.setBounds(5, 5, 54, 20);

						panel45.add(txtMesAnoSaldo);
						txtMesAnoSaldo.setBounds(64, 5, 90, 20);

						//---- btnSaldosCtas ----
						btnSaldosCtas.setText("Mostrar");
						btnSaldosCtas.addActionListener(e -> btnSaldosCtasActionPerformed(e));
						panel45.add(btnSaldosCtas);
						btnSaldosCtas.setBounds(159, 5, 85, 20);

						//======== scrollPane18 ========
						{
							scrollPane18.setBorder(new TitledBorder("Contas correntes"));

							//---- sprDa10s ----
							scrollPane18.setViewportView(sprDa10s);
						}
						panel45.add(scrollPane18);
						scrollPane18.setBounds(5, 28, 980, 400);

						//---- label58 ----
						label58.setText("Totais");
						panel45.add(label58);
						label58.setBounds(5, 432, 47, 20);

						//---- label55 ----
						label55.setText("Dispon\u00edveis");
						panel45.add(label55);
						label55.setBounds(57, 432, 80, 20);

						panel45.add(txtCtaCDisponivel);
						txtCtaCDisponivel.setBounds(142, 432, 95, 20);

						//---- label56 ----
						label56.setText("Indispon\u00edveis");
						panel45.add(label56);
						label56.setBounds(242, 432, 93, 20);

						panel45.add(txtCtaCIndisponivel);
						txtCtaCIndisponivel.setBounds(340, 432, 95, 20);

						//---- label57 ----
						label57.setText("Geral");
						panel45.add(label57);
						label57.setBounds(440, 432, 41, 20);

						panel45.add(txtCtaCGeral);
						txtCtaCGeral.setBounds(486, 432, 95, 20);

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < panel45.getComponentCount(); i++) {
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
					tabCtaCorrente.addTab("Saldos", panel45);

					//======== panel46 ========
					{
						panel46.setLayout(null);

						//======== panel47 ========
						{
							panel47.setBorder(new TitledBorder(null, "Conta corrente", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel47.setLayout(null);

							panel47.add(nvgDa10CtaC);
							nvgDa10CtaC.setBounds(8, 18, 70, 20);

							//---- lblDa10nomeCtaC ----
							lblDa10nomeCtaC.setBorder(new BevelBorder(BevelBorder.LOWERED));
							panel47.add(lblDa10nomeCtaC);
							lblDa10nomeCtaC.setBounds(83, 18, 250, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < panel47.getComponentCount(); i++) {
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
						panel46.add(panel47);
						panel47.setBounds(5, 5, 346, 50);

						//======== panel48 ========
						{
							panel48.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel48.setLayout(null);

							//---- label59 ----
							label59.setText("Inicial");
							panel48.add(label59);
							label59.setBounds(8, 18, 54, 20);

							panel48.add(txtPeriodoCtaIni);
							txtPeriodoCtaIni.setBounds(67, 18, 90, 20);

							//---- label61 ----
							label61.setText("Final");
							panel48.add(label61);
							label61.setBounds(162, 18, 41, 20);

							panel48.add(txtPeriodoCtaFin);
							txtPeriodoCtaFin.setBounds(208, 18, 90, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < panel48.getComponentCount(); i++) {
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
						panel46.add(panel48);
						panel48.setBounds(356, 5, 311, 50);

						//======== panel49 ========
						{
							panel49.setBorder(new TitledBorder(null, "Lan\u00e7amentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
							panel49.setLayout(null);

							//---- rdoNaoConc ----
							rdoNaoConc.setText("N\u00e3o conciliados");
							rdoNaoConc.setSelected(true);
							rdoNaoConc.addActionListener(e -> rdoNaoConcActionPerformed(e));
							panel49.add(rdoNaoConc);
							rdoNaoConc.setBounds(8, 18, 129, 20);

							//---- rdoConc ----
							rdoConc.setText("Conciliados");
							rdoConc.addActionListener(e -> rdoConcActionPerformed(e));
							panel49.add(rdoConc);
							rdoConc.setBounds(142, 18, 102, 20);

							//---- rdoTodos ----
							rdoTodos.setText("Todos");
							rdoTodos.addActionListener(e -> rdoTodosActionPerformed(e));
							panel49.add(rdoTodos);
							rdoTodos.setBounds(249, 18, 63, 20);

							//---- label62 ----
							label62.setText("Saldo anterior");
							panel49.add(label62);
							label62.setBounds(317, 18, 100, 20);

							panel49.add(txtSdoAnterior);
							txtSdoAnterior.setBounds(422, 18, 95, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < panel49.getComponentCount(); i++) {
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
						panel46.add(panel49);
						panel49.setBounds(5, 60, 530, 50);

						//======== pnlLctos ========
						{
							pnlLctos.setLayout(null);

							//======== scrollPane19 ========
							{
								scrollPane19.setBorder(new TitledBorder("Lan\u00e7amentos"));

								//---- sprDa112s ----
								sprDa112s.addMouseListener(new java.awt.event.MouseAdapter() { public void mouseClicked(MouseEvent e) { sprLancamentosMouseClicked(e); } });
								scrollPane19.setViewportView(sprDa112s);
							}
							pnlLctos.add(scrollPane19);
							scrollPane19.setBounds(0, 0, 980, 420);

							//---- label63 ----
							label63.setText("Duplo clique no lan\u00e7amento para abri-lo");
							pnlLctos.add(label63);
							label63.setBounds(0, 424, 265, 20);

							{ // compute preferred size
								Dimension preferredSize = new Dimension();
								for(int i = 0; i < pnlLctos.getComponentCount(); i++) {
									Rectangle bounds = pnlLctos.getComponent(i).getBounds();
									preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
									preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
								}
								Insets insets = pnlLctos.getInsets();
								preferredSize.width += insets.right;
								preferredSize.height += insets.bottom;
								pnlLctos.setMinimumSize(preferredSize);
								pnlLctos.setPreferredSize(preferredSize);
							}
						}
						panel46.add(pnlLctos);
						pnlLctos.setBounds(5, 115, 985, 450);

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < panel46.getComponentCount(); i++) {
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
					tabCtaCorrente.addTab("Lan\u00e7amentos", panel46);

				}
				panel27.add(tabCtaCorrente);
				tabCtaCorrente.setBounds(5, 5, 995, 662);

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
			tabPrincipal.addTab("Saldo das Contas", panel27);

			//======== panel28 ========
			{
				panel28.setLayout(null);

				//======== panel35 ========
				{
					panel35.setBorder(new TitledBorder(null, "Tipo de documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel35.setLayout(null);

					//---- label30 ----
					label30.setText("Inicial");
					panel35.add(label30);
					label30.setBounds(8, 18, 54, 20);

					panel35.add(nvgAb15NatI);
					nvgAb15NatI.setBounds(67, 18, 70, 20);

					//---- lblAb15NatI ----
					lblAb15NatI.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel35.add(lblAb15NatI);
					lblAb15NatI.setBounds(142, 18, 130, 20);

					panel35.add(btlAb15Nat);
					btlAb15Nat.setBounds(277, 18, 25, 20);

					//---- label31 ----
					label31.setText("Final");
					panel35.add(label31);
					label31.setBounds(8, 41, 41, 20);

					panel35.add(nvgAb15NatF);
					nvgAb15NatF.setBounds(67, 41, 70, 20);

					//---- lblAb15NatF ----
					lblAb15NatF.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel35.add(lblAb15NatF);
					lblAb15NatF.setBounds(142, 41, 130, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel35.getComponentCount(); i++) {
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
				panel28.add(panel35);
				panel35.setBounds(5, 5, 315, 73);

				//======== pnlControleDa02port10 ========
				{
					pnlControleDa02port10.setBorder(new TitledBorder(null, "Portador", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlControleDa02port10.setLayout(null);

					//---- labelDa02port10 ----
					labelDa02port10.setText("Inicial");
					pnlControleDa02port10.add(labelDa02port10);
					labelDa02port10.setBounds(8, 18, 54, 20);

					pnlControleDa02port10.add(nvgAb02NatI);
					nvgAb02NatI.setBounds(67, 18, 70, 20);

					//---- lblAb02NatI ----
					lblAb02NatI.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleDa02port10.add(lblAb02NatI);
					lblAb02NatI.setBounds(142, 18, 130, 20);

					pnlControleDa02port10.add(btlAb02Nat);
					btlAb02Nat.setBounds(277, 18, 25, 20);

					//---- labelDa02port11 ----
					labelDa02port11.setText("Final");
					pnlControleDa02port10.add(labelDa02port11);
					labelDa02port11.setBounds(8, 41, 41, 20);

					pnlControleDa02port10.add(nvgAb02NatF);
					nvgAb02NatF.setBounds(67, 41, 70, 20);

					//---- lblAb02NatF ----
					lblAb02NatF.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleDa02port10.add(lblAb02NatF);
					lblAb02NatF.setBounds(142, 41, 130, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlControleDa02port10.getComponentCount(); i++) {
							Rectangle bounds = pnlControleDa02port10.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlControleDa02port10.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlControleDa02port10.setMinimumSize(preferredSize);
						pnlControleDa02port10.setPreferredSize(preferredSize);
					}
				}
				panel28.add(pnlControleDa02port10);
				pnlControleDa02port10.setBounds(325, 5, 315, 73);

				//======== pnlControleDa02port11 ========
				{
					pnlControleDa02port11.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlControleDa02port11.setLayout(null);

					//---- labelDa02oper11 ----
					labelDa02oper11.setText("Inicial");
					pnlControleDa02port11.add(labelDa02oper11);
					labelDa02oper11.setBounds(8, 18, 54, 20);

					pnlControleDa02port11.add(nvgAb19NatI);
					nvgAb19NatI.setBounds(67, 18, 70, 20);

					//---- lblAb19NatI ----
					lblAb19NatI.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleDa02port11.add(lblAb19NatI);
					lblAb19NatI.setBounds(142, 18, 130, 20);

					pnlControleDa02port11.add(btlAb19Nat);
					btlAb19Nat.setBounds(277, 18, 25, 20);

					//---- labelDa02oper10 ----
					labelDa02oper10.setText("Final");
					pnlControleDa02port11.add(labelDa02oper10);
					labelDa02oper10.setBounds(8, 41, 41, 20);

					pnlControleDa02port11.add(nvgAb19NatF);
					nvgAb19NatF.setBounds(67, 41, 70, 20);

					//---- lblAb19NatF ----
					lblAb19NatF.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleDa02port11.add(lblAb19NatF);
					lblAb19NatF.setBounds(142, 41, 130, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlControleDa02port11.getComponentCount(); i++) {
							Rectangle bounds = pnlControleDa02port11.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlControleDa02port11.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlControleDa02port11.setMinimumSize(preferredSize);
						pnlControleDa02port11.setPreferredSize(preferredSize);
					}
				}
				panel28.add(pnlControleDa02port11);
				pnlControleDa02port11.setBounds(645, 5, 315, 73);

				//======== panel38 ========
				{
					panel38.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel38.setLayout(null);

					//---- rdoNatPrevisao ----
					rdoNatPrevisao.setText("Previs\u00e3o");
					rdoNatPrevisao.setSelected(true);
					panel38.add(rdoNatPrevisao);
					rdoNatPrevisao.setBounds(8, 18, 82, 20);

					//---- rdoNatReal ----
					rdoNatReal.setText("Real");
					panel38.add(rdoNatReal);
					rdoNatReal.setBounds(95, 18, 56, 20);

					//---- rdoNatRealPrev ----
					rdoNatRealPrev.setText("Real + previs\u00e3o");
					panel38.add(rdoNatRealPrev);
					rdoNatRealPrev.setBounds(156, 18, 129, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel38.getComponentCount(); i++) {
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
				panel28.add(panel38);
				panel38.setBounds(5, 83, 298, 50);

				//======== pnlVencimento2 ========
				{
					pnlVencimento2.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlVencimento2.setLayout(null);

					//---- lblDa02DtVctoIni7 ----
					lblDa02DtVctoIni7.setText("Inicial");
					pnlVencimento2.add(lblDa02DtVctoIni7);
					lblDa02DtVctoIni7.setBounds(8, 18, 54, 20);

					pnlVencimento2.add(txtNatVctoI);
					txtNatVctoI.setBounds(67, 18, 90, 20);

					//---- lblDa02DtVctoFim7 ----
					lblDa02DtVctoFim7.setText("Final");
					pnlVencimento2.add(lblDa02DtVctoFim7);
					lblDa02DtVctoFim7.setBounds(162, 18, 41, 20);

					pnlVencimento2.add(txtNatVctoF);
					txtNatVctoF.setBounds(208, 18, 90, 20);

					//---- chkNatConsVcto ----
					chkNatConsVcto.setText("Considerar o per\u00edodo");
					pnlVencimento2.add(chkNatConsVcto);
					chkNatConsVcto.setBounds(303, 18, 162, 20);

					//---- rdoNatVctoReal ----
					rdoNatVctoReal.setText("Vencimento real");
					rdoNatVctoReal.setSelected(true);
					pnlVencimento2.add(rdoNatVctoReal);
					rdoNatVctoReal.setBounds(8, 41, 129, 20);

					//---- rdoNatVctoNominal ----
					rdoNatVctoNominal.setText("Vencimento nominal");
					pnlVencimento2.add(rdoNatVctoNominal);
					rdoNatVctoNominal.setBounds(142, 41, 148, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlVencimento2.getComponentCount(); i++) {
							Rectangle bounds = pnlVencimento2.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlVencimento2.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlVencimento2.setMinimumSize(preferredSize);
						pnlVencimento2.setPreferredSize(preferredSize);
					}
				}
				panel28.add(pnlVencimento2);
				pnlVencimento2.setBounds(308, 83, 478, 73);

				//======== pnlPagamento2 ========
				{
					pnlPagamento2.setBorder(new TitledBorder(null, "Pagamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlPagamento2.setLayout(null);

					//---- lblDa02DtVctoIni8 ----
					lblDa02DtVctoIni8.setText("Inicial");
					pnlPagamento2.add(lblDa02DtVctoIni8);
					lblDa02DtVctoIni8.setBounds(8, 18, 54, 20);

					pnlPagamento2.add(txtNatPgtoI);
					txtNatPgtoI.setBounds(67, 18, 90, 20);

					//---- lblDa02DtVctoFim8 ----
					lblDa02DtVctoFim8.setText("Final");
					pnlPagamento2.add(lblDa02DtVctoFim8);
					lblDa02DtVctoFim8.setBounds(162, 18, 41, 20);

					pnlPagamento2.add(txtNatPgtoF);
					txtNatPgtoF.setBounds(208, 18, 90, 20);

					//---- chkNatConsPgto ----
					chkNatConsPgto.setText("Considerar o per\u00edodo");
					chkNatConsPgto.addActionListener(e -> chkNatConsPgtoActionPerformed(e));
					pnlPagamento2.add(chkNatConsPgto);
					chkNatConsPgto.setBounds(303, 18, 162, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlPagamento2.getComponentCount(); i++) {
							Rectangle bounds = pnlPagamento2.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlPagamento2.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlPagamento2.setMinimumSize(preferredSize);
						pnlPagamento2.setPreferredSize(preferredSize);
					}
				}
				panel28.add(pnlPagamento2);
				pnlPagamento2.setBounds(5, 161, 478, 50);

				//---- btnNatMostrar ----
				btnNatMostrar.setText("Mostrar");
				btnNatMostrar.addActionListener(e -> btnNatMostrarActionPerformed(e));
				panel28.add(btnNatMostrar);
				btnNatMostrar.setBounds(5, 216, 85, 20);

				//======== scrollPane16 ========
				{
					scrollPane16.setBorder(new TitledBorder("Naturezas"));

					//---- sprDa021s ----
					scrollPane16.setViewportView(sprDa021s);
				}
				panel28.add(scrollPane16);
				scrollPane16.setBounds(5, 239, 995, 250);

				//======== panel41 ========
				{
					panel41.setLayout(null);

					//---- lblDocNatureza ----
					lblDocNatureza.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel41.add(lblDocNatureza);
					lblDocNatureza.setBounds(0, 0, 300, 20);

					//---- lblDocNatTotalR ----
					lblDocNatTotalR.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel41.add(lblDocNatTotalR);
					lblDocNatTotalR.setBounds(305, 0, 120, 20);

					panel41.add(txtNatReceber);
					txtNatReceber.setBounds(430, 0, 95, 20);

					//---- lblDocNatTotalP ----
					lblDocNatTotalP.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel41.add(lblDocNatTotalP);
					lblDocNatTotalP.setBounds(530, 0, 120, 20);

					panel41.add(txtNatPagar);
					txtNatPagar.setBounds(655, 0, 95, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel41.getComponentCount(); i++) {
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
				panel28.add(panel41);
				panel41.setBounds(5, 493, 755, 26);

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
			tabPrincipal.addTab("Natureza", panel28);

			//======== panel29 ========
			{
				panel29.setLayout(null);

				//======== panel44 ========
				{
					panel44.setBorder(new TitledBorder(null, "Tipo de documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel44.setLayout(null);

					//---- label52 ----
					label52.setText("Inicial");
					panel44.add(label52);
					label52.setBounds(8, 18, 54, 20);

					panel44.add(nvgAb15CCI);
					nvgAb15CCI.setBounds(67, 18, 70, 20);

					//---- lblAb15CCI ----
					lblAb15CCI.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel44.add(lblAb15CCI);
					lblAb15CCI.setBounds(142, 18, 130, 20);

					panel44.add(btlAb15CC);
					btlAb15CC.setBounds(277, 18, 25, 20);

					//---- label53 ----
					label53.setText("Final");
					panel44.add(label53);
					label53.setBounds(8, 41, 41, 20);

					panel44.add(nvgAb15CCF);
					nvgAb15CCF.setBounds(67, 41, 70, 20);

					//---- lblAb15CCF ----
					lblAb15CCF.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel44.add(lblAb15CCF);
					lblAb15CCF.setBounds(142, 41, 130, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel44.getComponentCount(); i++) {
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
				panel29.add(panel44);
				panel44.setBounds(5, 5, 315, 73);

				//======== pnlControleDa02port15 ========
				{
					pnlControleDa02port15.setBorder(new TitledBorder(null, "Portador", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlControleDa02port15.setLayout(null);

					//---- labelDa02port12 ----
					labelDa02port12.setText("Inicial");
					pnlControleDa02port15.add(labelDa02port12);
					labelDa02port12.setBounds(8, 18, 54, 20);

					pnlControleDa02port15.add(nvgAb02CCI);
					nvgAb02CCI.setBounds(67, 18, 70, 20);

					//---- lblAb02CCI ----
					lblAb02CCI.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleDa02port15.add(lblAb02CCI);
					lblAb02CCI.setBounds(142, 18, 130, 20);

					pnlControleDa02port15.add(btlAb02CC);
					btlAb02CC.setBounds(277, 18, 25, 20);

					//---- labelDa02port13 ----
					labelDa02port13.setText("Final");
					pnlControleDa02port15.add(labelDa02port13);
					labelDa02port13.setBounds(8, 41, 41, 20);

					pnlControleDa02port15.add(nvgAb02CCF);
					nvgAb02CCF.setBounds(67, 41, 70, 20);

					//---- lblAb02CCF ----
					lblAb02CCF.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleDa02port15.add(lblAb02CCF);
					lblAb02CCF.setBounds(142, 41, 130, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlControleDa02port15.getComponentCount(); i++) {
							Rectangle bounds = pnlControleDa02port15.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlControleDa02port15.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlControleDa02port15.setMinimumSize(preferredSize);
						pnlControleDa02port15.setPreferredSize(preferredSize);
					}
				}
				panel29.add(pnlControleDa02port15);
				pnlControleDa02port15.setBounds(325, 5, 315, 73);

				//======== pnlControleDa02port14 ========
				{
					pnlControleDa02port14.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlControleDa02port14.setLayout(null);

					//---- labelDa02oper13 ----
					labelDa02oper13.setText("Inicial");
					pnlControleDa02port14.add(labelDa02oper13);
					labelDa02oper13.setBounds(8, 18, 54, 20);

					pnlControleDa02port14.add(nvgAb19CCI);
					nvgAb19CCI.setBounds(67, 18, 70, 20);

					//---- lblAb19CCI ----
					lblAb19CCI.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleDa02port14.add(lblAb19CCI);
					lblAb19CCI.setBounds(142, 18, 130, 20);

					pnlControleDa02port14.add(btlAb19CC);
					btlAb19CC.setBounds(277, 18, 25, 20);

					//---- labelDa02oper12 ----
					labelDa02oper12.setText("Final");
					pnlControleDa02port14.add(labelDa02oper12);
					labelDa02oper12.setBounds(8, 41, 41, 20);

					pnlControleDa02port14.add(nvgAb19CCF);
					nvgAb19CCF.setBounds(67, 41, 70, 20);

					//---- lblAb19CCF ----
					lblAb19CCF.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleDa02port14.add(lblAb19CCF);
					lblAb19CCF.setBounds(142, 41, 130, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlControleDa02port14.getComponentCount(); i++) {
							Rectangle bounds = pnlControleDa02port14.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlControleDa02port14.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlControleDa02port14.setMinimumSize(preferredSize);
						pnlControleDa02port14.setPreferredSize(preferredSize);
					}
				}
				panel29.add(pnlControleDa02port14);
				pnlControleDa02port14.setBounds(645, 5, 315, 73);

				//======== panel43 ========
				{
					panel43.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel43.setLayout(null);

					//---- rdoCCPrevisao ----
					rdoCCPrevisao.setText("Previs\u00e3o");
					rdoCCPrevisao.setSelected(true);
					panel43.add(rdoCCPrevisao);
					rdoCCPrevisao.setBounds(8, 18, 82, 20);

					//---- rdoCCReal ----
					rdoCCReal.setText("Real");
					panel43.add(rdoCCReal);
					rdoCCReal.setBounds(95, 18, 56, 20);

					//---- rdoCCRealPrev ----
					rdoCCRealPrev.setText("Real + previs\u00e3o");
					panel43.add(rdoCCRealPrev);
					rdoCCRealPrev.setBounds(156, 18, 129, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel43.getComponentCount(); i++) {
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
				panel29.add(panel43);
				panel43.setBounds(5, 83, 298, 50);

				//======== pnlVencimento4 ========
				{
					pnlVencimento4.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlVencimento4.setLayout(null);

					//---- lblDa02DtVctoIni9 ----
					lblDa02DtVctoIni9.setText("Inicial");
					pnlVencimento4.add(lblDa02DtVctoIni9);
					lblDa02DtVctoIni9.setBounds(8, 18, 54, 20);

					pnlVencimento4.add(txtCCVctoI);
					txtCCVctoI.setBounds(67, 18, 90, 20);

					//---- lblDa02DtVctoFim9 ----
					lblDa02DtVctoFim9.setText("Final");
					pnlVencimento4.add(lblDa02DtVctoFim9);
					lblDa02DtVctoFim9.setBounds(162, 18, 41, 20);

					pnlVencimento4.add(txtCCVctoF);
					txtCCVctoF.setBounds(208, 18, 90, 20);

					//---- chkCCConsVcto ----
					chkCCConsVcto.setText("Considerar o per\u00edodo");
					pnlVencimento4.add(chkCCConsVcto);
					chkCCConsVcto.setBounds(303, 18, 162, 20);

					//---- rdoCCVctoReal ----
					rdoCCVctoReal.setText("Vencimento real");
					rdoCCVctoReal.setSelected(true);
					pnlVencimento4.add(rdoCCVctoReal);
					rdoCCVctoReal.setBounds(8, 41, 129, 20);

					//---- rdoCCVctoNominal ----
					rdoCCVctoNominal.setText("Vencimento nominal");
					pnlVencimento4.add(rdoCCVctoNominal);
					rdoCCVctoNominal.setBounds(142, 41, 148, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlVencimento4.getComponentCount(); i++) {
							Rectangle bounds = pnlVencimento4.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlVencimento4.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlVencimento4.setMinimumSize(preferredSize);
						pnlVencimento4.setPreferredSize(preferredSize);
					}
				}
				panel29.add(pnlVencimento4);
				pnlVencimento4.setBounds(308, 83, 478, 73);

				//======== pnlPagamento4 ========
				{
					pnlPagamento4.setBorder(new TitledBorder(null, "Pagamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlPagamento4.setLayout(null);

					//---- lblDa02DtVctoIni10 ----
					lblDa02DtVctoIni10.setText("Inicial");
					pnlPagamento4.add(lblDa02DtVctoIni10);
					lblDa02DtVctoIni10.setBounds(8, 18, 54, 20);

					pnlPagamento4.add(txtCCPgtoI);
					txtCCPgtoI.setBounds(67, 18, 90, 20);

					//---- lblDa02DtVctoFim10 ----
					lblDa02DtVctoFim10.setText("Final");
					pnlPagamento4.add(lblDa02DtVctoFim10);
					lblDa02DtVctoFim10.setBounds(162, 18, 41, 20);

					pnlPagamento4.add(txtCCPgtoF);
					txtCCPgtoF.setBounds(208, 18, 90, 20);

					//---- chkCCConsPgto ----
					chkCCConsPgto.setText("Considerar o per\u00edodo");
					chkCCConsPgto.addActionListener(e -> chkCCConsPgtoActionPerformed(e));
					pnlPagamento4.add(chkCCConsPgto);
					chkCCConsPgto.setBounds(303, 18, 162, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlPagamento4.getComponentCount(); i++) {
							Rectangle bounds = pnlPagamento4.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlPagamento4.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlPagamento4.setMinimumSize(preferredSize);
						pnlPagamento4.setPreferredSize(preferredSize);
					}
				}
				panel29.add(pnlPagamento4);
				pnlPagamento4.setBounds(5, 161, 478, 50);

				//---- btnCCMostrar ----
				btnCCMostrar.setText("Mostrar");
				btnCCMostrar.addActionListener(e -> btnCCMostrarActionPerformed(e));
				panel29.add(btnCCMostrar);
				btnCCMostrar.setBounds(5, 216, 85, 20);

				//======== scrollPane17 ========
				{
					scrollPane17.setBorder(new TitledBorder("Centros de custo"));

					//---- sprDa022s ----
					scrollPane17.setViewportView(sprDa022s);
				}
				panel29.add(scrollPane17);
				scrollPane17.setBounds(5, 239, 995, 250);

				//======== panel42 ========
				{
					panel42.setLayout(null);

					//---- lblDocCCusto ----
					lblDocCCusto.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel42.add(lblDocCCusto);
					lblDocCCusto.setBounds(0, 0, 300, 20);

					//---- lblDocCCTotalR ----
					lblDocCCTotalR.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel42.add(lblDocCCTotalR);
					lblDocCCTotalR.setBounds(305, 0, 120, 20);

					panel42.add(txtCCReceber);
					txtCCReceber.setBounds(430, 0, 95, 20);

					//---- lblDocCCTotalP ----
					lblDocCCTotalP.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel42.add(lblDocCCTotalP);
					lblDocCCTotalP.setBounds(530, 0, 120, 20);

					panel42.add(txtCCPagar);
					txtCCPagar.setBounds(655, 0, 95, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel42.getComponentCount(); i++) {
							Rectangle bounds = panel42.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel42.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel42.setMinimumSize(preferredSize);
						panel42.setPreferredSize(preferredSize);
					}
				}
				panel29.add(panel42);
				panel42.setBounds(5, 493, 755, 26);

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
			tabPrincipal.addTab("Centro de Custo", panel29);

			//======== panel32 ========
			{
				panel32.setLayout(null);

				//======== panel50 ========
				{
					panel50.setBorder(new TitledBorder(null, "Tipo de documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel50.setLayout(null);

					//---- label60 ----
					label60.setText("Inicial");
					panel50.add(label60);
					label60.setBounds(8, 18, 54, 20);

					panel50.add(nvgAb15InadI);
					nvgAb15InadI.setBounds(67, 18, 70, 20);

					//---- lblAb15InadI ----
					lblAb15InadI.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel50.add(lblAb15InadI);
					lblAb15InadI.setBounds(142, 18, 130, 20);

					panel50.add(btlAb15Inad);
					btlAb15Inad.setBounds(277, 18, 25, 20);

					//---- label64 ----
					label64.setText("Final");
					panel50.add(label64);
					label64.setBounds(8, 41, 41, 20);

					panel50.add(nvgAb15InadF);
					nvgAb15InadF.setBounds(67, 41, 70, 20);

					//---- lblAb15InadF ----
					lblAb15InadF.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel50.add(lblAb15InadF);
					lblAb15InadF.setBounds(142, 41, 130, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel50.getComponentCount(); i++) {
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
				panel32.add(panel50);
				panel50.setBounds(5, 5, 315, 73);

				//======== pnlControleDa02port16 ========
				{
					pnlControleDa02port16.setBorder(new TitledBorder(null, "Portador", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlControleDa02port16.setLayout(null);

					//---- labelDa02port14 ----
					labelDa02port14.setText("Inicial");
					pnlControleDa02port16.add(labelDa02port14);
					labelDa02port14.setBounds(8, 18, 54, 20);

					pnlControleDa02port16.add(nvgAb02InadI);
					nvgAb02InadI.setBounds(67, 18, 70, 20);

					//---- lblAb02InadI ----
					lblAb02InadI.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleDa02port16.add(lblAb02InadI);
					lblAb02InadI.setBounds(142, 18, 130, 20);

					pnlControleDa02port16.add(btlAb02Inad);
					btlAb02Inad.setBounds(277, 18, 25, 20);

					//---- labelDa02port15 ----
					labelDa02port15.setText("Final");
					pnlControleDa02port16.add(labelDa02port15);
					labelDa02port15.setBounds(8, 41, 41, 20);

					pnlControleDa02port16.add(nvgAb02InadF);
					nvgAb02InadF.setBounds(67, 41, 70, 20);

					//---- lblAb02InadF ----
					lblAb02InadF.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleDa02port16.add(lblAb02InadF);
					lblAb02InadF.setBounds(142, 41, 130, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlControleDa02port16.getComponentCount(); i++) {
							Rectangle bounds = pnlControleDa02port16.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlControleDa02port16.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlControleDa02port16.setMinimumSize(preferredSize);
						pnlControleDa02port16.setPreferredSize(preferredSize);
					}
				}
				panel32.add(pnlControleDa02port16);
				pnlControleDa02port16.setBounds(325, 5, 315, 73);

				//======== pnlControleDa02port17 ========
				{
					pnlControleDa02port17.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlControleDa02port17.setLayout(null);

					//---- labelDa02oper15 ----
					labelDa02oper15.setText("Inicial");
					pnlControleDa02port17.add(labelDa02oper15);
					labelDa02oper15.setBounds(8, 18, 54, 20);

					pnlControleDa02port17.add(nvgAb19InadI);
					nvgAb19InadI.setBounds(67, 18, 70, 20);

					//---- lblAb19InadI ----
					lblAb19InadI.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleDa02port17.add(lblAb19InadI);
					lblAb19InadI.setBounds(142, 18, 130, 20);

					pnlControleDa02port17.add(btlAb19Inad);
					btlAb19Inad.setBounds(277, 18, 25, 20);

					//---- labelDa02oper14 ----
					labelDa02oper14.setText("Final");
					pnlControleDa02port17.add(labelDa02oper14);
					labelDa02oper14.setBounds(8, 41, 41, 20);

					pnlControleDa02port17.add(nvgAb19InadF);
					nvgAb19InadF.setBounds(67, 41, 70, 20);

					//---- lblAb19InadF ----
					lblAb19InadF.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleDa02port17.add(lblAb19InadF);
					lblAb19InadF.setBounds(142, 41, 130, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlControleDa02port17.getComponentCount(); i++) {
							Rectangle bounds = pnlControleDa02port17.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlControleDa02port17.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlControleDa02port17.setMinimumSize(preferredSize);
						pnlControleDa02port17.setPreferredSize(preferredSize);
					}
				}
				panel32.add(pnlControleDa02port17);
				pnlControleDa02port17.setBounds(645, 5, 315, 73);

				//======== pnlDatas3 ========
				{
					pnlDatas3.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlDatas3.setLayout(null);

					//---- lblDa02DtVctoIni11 ----
					lblDa02DtVctoIni11.setText("Inicial");
					pnlDatas3.add(lblDa02DtVctoIni11);
					lblDa02DtVctoIni11.setBounds(8, 18, 54, 20);

					pnlDatas3.add(txtInadVctoI);
					txtInadVctoI.setBounds(67, 18, 90, 20);

					//---- lblDa02DtVctoFim11 ----
					lblDa02DtVctoFim11.setText("Final");
					pnlDatas3.add(lblDa02DtVctoFim11);
					lblDa02DtVctoFim11.setBounds(162, 18, 41, 20);

					pnlDatas3.add(txtInadVctoF);
					txtInadVctoF.setBounds(208, 18, 90, 20);

					//---- rdoInadVctoReal ----
					rdoInadVctoReal.setText("Vencimento real");
					rdoInadVctoReal.setSelected(true);
					pnlDatas3.add(rdoInadVctoReal);
					rdoInadVctoReal.setBounds(8, 41, 129, 20);

					//---- rdoInadVctoNominal ----
					rdoInadVctoNominal.setText("Vencimento nominal");
					pnlDatas3.add(rdoInadVctoNominal);
					rdoInadVctoNominal.setBounds(142, 41, 148, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlDatas3.getComponentCount(); i++) {
							Rectangle bounds = pnlDatas3.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlDatas3.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlDatas3.setMinimumSize(preferredSize);
						pnlDatas3.setPreferredSize(preferredSize);
					}
				}
				panel32.add(pnlDatas3);
				pnlDatas3.setBounds(5, 83, 311, 73);

				//---- btnInadMostrar ----
				btnInadMostrar.setText("Mostrar");
				btnInadMostrar.addActionListener(e -> btnInadMostrarActionPerformed(e));
				panel32.add(btnInadMostrar);
				btnInadMostrar.setBounds(5, 161, 85, 20);

				//======== scrollPane20 ========
				{
					scrollPane20.setBorder(new TitledBorder("A receber em atraso"));

					//---- sprInadRec ----
					scrollPane20.setViewportView(sprInadRec);
				}
				panel32.add(scrollPane20);
				scrollPane20.setBounds(5, 184, 995, 130);

				//======== scrollPane21 ========
				{
					scrollPane21.setBorder(new TitledBorder("A pagar em atraso"));

					//---- sprInadPag ----
					scrollPane21.setViewportView(sprInadPag);
				}
				panel32.add(scrollPane21);
				scrollPane21.setBounds(5, 318, 995, 130);

				//---- label85 ----
				label85.setText("Valor");
				panel32.add(label85);
				label85.setBounds(64, 452, 41, 20);

				//---- label86 ----
				label86.setText("Juros");
				panel32.add(label86);
				label86.setBounds(164, 452, 41, 20);

				//---- label87 ----
				label87.setText("Multa");
				panel32.add(label87);
				label87.setBounds(264, 452, 41, 20);

				//---- label88 ----
				label88.setText("Encargos");
				panel32.add(label88);
				label88.setBounds(364, 452, 60, 20);

				//---- label65 ----
				label65.setText("Receber");
				panel32.add(label65);
				label65.setBounds(5, 475, 54, 20);

				panel32.add(txtInadReceberValor);
				txtInadReceberValor.setBounds(64, 475, 95, 20);

				panel32.add(txtInadReceberJuros);
				txtInadReceberJuros.setBounds(164, 475, 95, 20);

				panel32.add(txtInadReceberMulta);
				txtInadReceberMulta.setBounds(264, 475, 95, 20);

				panel32.add(txtInadReceberEncar);
				txtInadReceberEncar.setBounds(364, 475, 95, 20);

				//---- label66 ----
				label66.setText("Total");
				panel32.add(label66);
				label66.setBounds(464, 475, 41, 20);

				panel32.add(txtInadReceberTotal);
				txtInadReceberTotal.setBounds(510, 475, 95, 20);

				//---- label70 ----
				label70.setText("M\u00e9dia de dias");
				panel32.add(label70);
				label70.setBounds(610, 475, 93, 20);

				panel32.add(txtInadDiasRec);
				txtInadDiasRec.setBounds(708, 475, 55, 20);

				//---- label67 ----
				label67.setText("Pagar");
				panel32.add(label67);
				label67.setBounds(5, 498, 41, 20);

				panel32.add(txtInadPagarValor);
				txtInadPagarValor.setBounds(64, 498, 95, 20);

				panel32.add(txtInadPagarJuros);
				txtInadPagarJuros.setBounds(164, 498, 95, 20);

				panel32.add(txtInadPagarMulta);
				txtInadPagarMulta.setBounds(264, 498, 95, 20);

				panel32.add(txtInadPagarEncar);
				txtInadPagarEncar.setBounds(364, 498, 95, 20);

				//---- label68 ----
				label68.setText("Total");
				panel32.add(label68);
				label68.setBounds(464, 498, 41, 20);

				panel32.add(txtInadPagarTotal);
				txtInadPagarTotal.setBounds(510, 498, 95, 20);

				//---- label84 ----
				label84.setText("M\u00e9dia de dias");
				panel32.add(label84);
				label84.setBounds(610, 498, 93, 20);

				panel32.add(txtInadDiasPag);
				txtInadDiasPag.setBounds(708, 498, 55, 20);

				//---- label36 ----
				label36.setText("Vencidos a receber");
				panel32.add(label36);
				label36.setBounds(5, 521, 126, 20);

				panel32.add(txtRectoInad);
				txtRectoInad.setBounds(136, 521, 95, 20);

				//---- label79 ----
				label79.setText("Inadimpl\u00eancia");
				panel32.add(label79);
				label79.setBounds(236, 521, 93, 20);

				panel32.add(txtPercInadRec);
				txtPercInadRec.setBounds(334, 521, 95, 20);

				//---- label80 ----
				label80.setText("%");
				panel32.add(label80);
				label80.setBounds(434, 521, 14, 20);

				//---- label81 ----
				label81.setText("Vencidos a pagar");
				panel32.add(label81);
				label81.setBounds(5, 544, 113, 20);

				panel32.add(txtPagtoInad);
				txtPagtoInad.setBounds(136, 544, 95, 20);

				//---- label82 ----
				label82.setText("Inadimpl\u00eancia");
				panel32.add(label82);
				label82.setBounds(236, 544, 93, 20);

				panel32.add(txtPercInadPag);
				txtPercInadPag.setBounds(334, 544, 95, 20);

				//---- label83 ----
				label83.setText("%");
				panel32.add(label83);
				label83.setBounds(434, 544, 14, 20);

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
			tabPrincipal.addTab("Inadimpl\u00eancia", panel32);

			//======== panel51 ========
			{
				panel51.setLayout(null);

				//======== scrollPane22 ========
				{
					scrollPane22.setBorder(new TitledBorder("Documentos na integra\u00e7\u00e3o banc\u00e1ria"));

					//---- sprIntBancaria ----
					scrollPane22.setViewportView(sprIntBancaria);
				}
				panel51.add(scrollPane22);
				scrollPane22.setBounds(5, 5, 995, 600);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel51.getComponentCount(); i++) {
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
			tabPrincipal.addTab("Integra\u00e7\u00e3o Banc\u00e1ria", panel51);

			//======== panel63 ========
			{
				panel63.setLayout(null);

				//======== panel64 ========
				{
					panel64.setBorder(new TitledBorder(null, "Nosso n\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel64.setLayout(null);

					//---- txtCM ----
					txtCM.addFocusListener(new java.awt.event.FocusAdapter() { public void focusLost(FocusEvent e) { txtCMFocusLost(e); } });
					panel64.add(txtCM);
					txtCM.setBounds(8, 18, 120, 20);

					//---- btnChequeMostrar ----
					btnChequeMostrar.setText("Mostrar");
					btnChequeMostrar.addActionListener(e -> btnChequeMostrarActionPerformed(e));
					panel64.add(btnChequeMostrar);
					btnChequeMostrar.setBounds(133, 18, 85, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel64.getComponentCount(); i++) {
							Rectangle bounds = panel64.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel64.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel64.setMinimumSize(preferredSize);
						panel64.setPreferredSize(preferredSize);
					}
				}
				panel63.add(panel64);
				panel64.setBounds(5, 5, 231, 50);

				//======== scrollPane27 ========
				{
					scrollPane27.setBorder(new TitledBorder("Parcelas do cr\u00e9dito"));

					//---- sprTesouraria ----
					sprTesouraria.addMouseListener(new java.awt.event.MouseAdapter() { public void mouseClicked(MouseEvent e) { sprTesourariaMouseClicked(e); } });
					scrollPane27.setViewportView(sprTesouraria);
				}
				panel63.add(scrollPane27);
				scrollPane27.setBounds(5, 60, 995, 450);

				//======== panel65 ========
				{
					panel65.setBorder(new TitledBorder(null, "Cheque", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel65.setLayout(null);

					//---- label94 ----
					label94.setText("Banco");
					panel65.add(label94);
					label94.setBounds(8, 18, 41, 20);

					panel65.add(txtBanco);
					txtBanco.setBounds(54, 18, 60, 20);

					//---- label95 ----
					label95.setText("Conta");
					panel65.add(label95);
					label95.setBounds(119, 18, 41, 20);

					panel65.add(txtConta);
					txtConta.setBounds(165, 18, 100, 20);

					//---- label96 ----
					label96.setText("N\u00famero");
					panel65.add(label96);
					label96.setBounds(270, 18, 47, 20);

					panel65.add(txtNumero);
					txtNumero.setBounds(322, 18, 80, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel65.getComponentCount(); i++) {
							Rectangle bounds = panel65.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel65.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel65.setMinimumSize(preferredSize);
						panel65.setPreferredSize(preferredSize);
					}
				}
				panel63.add(panel65);
				panel65.setBounds(5, 514, 415, 50);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel63.getComponentCount(); i++) {
						Rectangle bounds = panel63.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel63.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel63.setMinimumSize(preferredSize);
					panel63.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Cheques", panel63);

			//======== panel30 ========
			{
				panel30.setLayout(null);

				//======== panel31 ========
				{
					panel31.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel31.setLayout(null);

					//---- lblDa02DtVctoIni14 ----
					lblDa02DtVctoIni14.setText("Inicial");
					panel31.add(lblDa02DtVctoIni14);
					lblDa02DtVctoIni14.setBounds(8, 18, 54, 20);

					panel31.add(txtValesEmisIni);
					txtValesEmisIni.setBounds(67, 18, 90, 20);

					//---- lblDa02DtVctoFim14 ----
					lblDa02DtVctoFim14.setText("Final");
					panel31.add(lblDa02DtVctoFim14);
					lblDa02DtVctoFim14.setBounds(162, 18, 41, 20);

					panel31.add(txtValesEmisFin);
					txtValesEmisFin.setBounds(208, 18, 90, 20);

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
				panel30.add(panel31);
				panel31.setBounds(5, 5, 311, 50);

				//======== panel52 ========
				{
					panel52.setBorder(new TitledBorder(null, "Pagamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel52.setLayout(null);

					//---- lblDa02DtVctoIni15 ----
					lblDa02DtVctoIni15.setText("Inicial");
					panel52.add(lblDa02DtVctoIni15);
					lblDa02DtVctoIni15.setBounds(8, 18, 54, 20);

					panel52.add(txtValesPagIni);
					txtValesPagIni.setBounds(67, 18, 90, 20);

					//---- lblDa02DtVctoFim15 ----
					lblDa02DtVctoFim15.setText("Final");
					panel52.add(lblDa02DtVctoFim15);
					lblDa02DtVctoFim15.setBounds(162, 18, 41, 20);

					panel52.add(txtValesPagFin);
					txtValesPagFin.setBounds(208, 18, 90, 20);

					//---- btnValesMostrar ----
					btnValesMostrar.setText("Mostrar");
					btnValesMostrar.addActionListener(e -> btnValesMostrarActionPerformed(e));
					panel52.add(btnValesMostrar);
					btnValesMostrar.setBounds(303, 18, 85, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel52.getComponentCount(); i++) {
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
				panel30.add(panel52);
				panel52.setBounds(321, 5, 401, 50);

				//======== scrollPane24 ========
				{
					scrollPane24.setBorder(new TitledBorder("Vales"));

					//---- sprVales ----
					scrollPane24.setViewportView(sprVales);
				}
				panel30.add(scrollPane24);
				scrollPane24.setBounds(5, 60, 995, 450);

				//---- label29 ----
				label29.setText("Valor");
				panel30.add(label29);
				label29.setBounds(5, 514, 41, 20);

				panel30.add(txtValesTotalValor);
				txtValesTotalValor.setBounds(51, 514, 95, 20);

				//---- label46 ----
				label46.setText("Pago");
				panel30.add(label46);
				label46.setBounds(151, 514, 34, 20);

				panel30.add(txtValesTotalPago);
				txtValesTotalPago.setBounds(190, 514, 95, 20);

				//---- label49 ----
				label49.setText("Saldo");
				panel30.add(label49);
				label49.setBounds(290, 514, 41, 20);

				panel30.add(txtValesTotalSaldo);
				txtValesTotalSaldo.setBounds(336, 514, 95, 20);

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
			tabPrincipal.addTab("Vales", panel30);

			//======== panel53 ========
			{
				panel53.setLayout(null);

				//======== panel54 ========
				{
					panel54.setBorder(new TitledBorder(null, "Adiantamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel54.setLayout(null);

					//---- label50 ----
					label50.setText("Inicial");
					panel54.add(label50);
					label50.setBounds(8, 18, 54, 20);

					panel54.add(nvgDa40AdiantIni);
					nvgDa40AdiantIni.setBounds(67, 18, 70, 20);

					panel54.add(btlDa40Adiant);
					btlDa40Adiant.setBounds(142, 18, 25, 20);

					//---- label51 ----
					label51.setText("Final");
					panel54.add(label51);
					label51.setBounds(8, 41, 41, 20);

					panel54.add(nvgDa40AdiantFim);
					nvgDa40AdiantFim.setBounds(67, 41, 70, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel54.getComponentCount(); i++) {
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
				panel53.add(panel54);
				panel54.setBounds(5, 5, 180, 73);

				//======== pnlControleAa80 ========
				{
					pnlControleAa80.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlControleAa80.setLayout(null);

					//---- labelAb80codigoIni ----
					labelAb80codigoIni.setText("Inicial");
					pnlControleAa80.add(labelAb80codigoIni);
					labelAb80codigoIni.setBounds(8, 18, 54, 20);

					pnlControleAa80.add(nvgAb80AdiantIni);
					nvgAb80AdiantIni.setBounds(67, 18, 70, 20);

					//---- lblAa80naAdiantIni ----
					lblAa80naAdiantIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleAa80.add(lblAa80naAdiantIni);
					lblAa80naAdiantIni.setBounds(142, 18, 150, 20);

					pnlControleAa80.add(btlAb80Adiant);
					btlAb80Adiant.setBounds(297, 18, 25, 20);

					//---- labelAb80codigoFin ----
					labelAb80codigoFin.setText("Final");
					pnlControleAa80.add(labelAb80codigoFin);
					labelAb80codigoFin.setBounds(8, 41, 41, 20);

					pnlControleAa80.add(nvgAb80AdiantFim);
					nvgAb80AdiantFim.setBounds(67, 41, 70, 20);

					//---- lblAa80naAdiantFim ----
					lblAa80naAdiantFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleAa80.add(lblAa80naAdiantFim);
					lblAa80naAdiantFim.setBounds(142, 41, 150, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
							Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlControleAa80.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlControleAa80.setMinimumSize(preferredSize);
						pnlControleAa80.setPreferredSize(preferredSize);
					}
				}
				panel53.add(pnlControleAa80);
				pnlControleAa80.setBounds(190, 5, 335, 73);

				//======== pnlPeriodo ========
				{
					pnlPeriodo.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlPeriodo.setLayout(null);

					//---- lblDa02DtVctoIni16 ----
					lblDa02DtVctoIni16.setText("Inicial");
					pnlPeriodo.add(lblDa02DtVctoIni16);
					lblDa02DtVctoIni16.setBounds(8, 18, 54, 20);

					pnlPeriodo.add(txtDataAdiantIni);
					txtDataAdiantIni.setBounds(67, 18, 90, 20);

					//---- lblDa02DtVctoFim16 ----
					lblDa02DtVctoFim16.setText("Final");
					pnlPeriodo.add(lblDa02DtVctoFim16);
					lblDa02DtVctoFim16.setBounds(162, 18, 41, 20);

					pnlPeriodo.add(txtDataAdiantFim);
					txtDataAdiantFim.setBounds(208, 18, 90, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlPeriodo.getComponentCount(); i++) {
							Rectangle bounds = pnlPeriodo.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlPeriodo.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlPeriodo.setMinimumSize(preferredSize);
						pnlPeriodo.setPreferredSize(preferredSize);
					}
				}
				panel53.add(pnlPeriodo);
				pnlPeriodo.setBounds(530, 5, 311, 50);

				//======== panel55 ========
				{
					panel55.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel55.setLayout(null);

					//---- rdoTpPagar ----
					rdoTpPagar.setText("A pagar");
					rdoTpPagar.setSelected(true);
					panel55.add(rdoTpPagar);
					rdoTpPagar.setBounds(8, 18, 76, 20);

					//---- rdoTpReceber ----
					rdoTpReceber.setText("A receber");
					panel55.add(rdoTpReceber);
					rdoTpReceber.setBounds(89, 18, 89, 20);

					//---- rdoTpAmbos ----
					rdoTpAmbos.setText("Ambos");
					panel55.add(rdoTpAmbos);
					rdoTpAmbos.setBounds(183, 18, 63, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel55.getComponentCount(); i++) {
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
				panel53.add(panel55);
				panel55.setBounds(5, 83, 259, 50);

				//---- btnAdiantamentosMostrar ----
				btnAdiantamentosMostrar.setText("Mostrar");
				btnAdiantamentosMostrar.addActionListener(e -> btnAdiantamentosMostrarActionPerformed(e));
				panel53.add(btnAdiantamentosMostrar);
				btnAdiantamentosMostrar.setBounds(5, 138, 85, 20);

				//======== panel56 ========
				{
					panel56.setBorder(new TitledBorder(null, "Adiantamentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel56.setLayout(null);

					//======== scrollPane25 ========
					{

						//---- sprAdiantamentos ----
						sprAdiantamentos.addMouseListener(new java.awt.event.MouseAdapter() { public void mouseClicked(MouseEvent e) { sprAdiantamentosMouseClicked(e); } });
						scrollPane25.setViewportView(sprAdiantamentos);
					}
					panel56.add(scrollPane25);
					scrollPane25.setBounds(8, 18, 987, 110);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel56.getComponentCount(); i++) {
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
				panel53.add(panel56);
				panel56.setBounds(5, 161, 1008, 141);

				//======== panel57 ========
				{
					panel57.setBorder(new TitledBorder(null, "Realizados", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel57.setLayout(null);

					//======== scrollPane29 ========
					{

						//---- sprAdiantRealizados ----
						scrollPane29.setViewportView(sprAdiantRealizados);
					}
					panel57.add(scrollPane29);
					scrollPane29.setBounds(8, 18, 987, 90);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel57.getComponentCount(); i++) {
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
				panel53.add(panel57);
				panel57.setBounds(5, 307, 1008, 121);

				//======== panel58 ========
				{
					panel58.setBorder(new TitledBorder(null, "Amortiza\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel58.setLayout(null);

					//======== panel59 ========
					{
						panel59.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
						panel59.setLayout(null);

						//======== scrollPane26 ========
						{

							//---- sprAmortSRF ----
							scrollPane26.setViewportView(sprAmortSRF);
						}
						panel59.add(scrollPane26);
						scrollPane26.setBounds(8, 18, 472, 110);

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < panel59.getComponentCount(); i++) {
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
					panel58.add(panel59);
					panel59.setBounds(8, 18, 485, 141);

					//======== panel60 ========
					{
						panel60.setBorder(new TitledBorder(null, "Financeiro", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
						panel60.setLayout(null);

						//======== scrollPane28 ========
						{

							//---- sprAmortSCF ----
							scrollPane28.setViewportView(sprAmortSCF);
						}
						panel60.add(scrollPane28);
						scrollPane28.setBounds(8, 18, 472, 110);

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < panel60.getComponentCount(); i++) {
								Rectangle bounds = panel60.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = panel60.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							panel60.setMinimumSize(preferredSize);
							panel60.setPreferredSize(preferredSize);
						}
					}
					panel58.add(panel60);
					panel60.setBounds(498, 18, 485, 141);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel58.getComponentCount(); i++) {
							Rectangle bounds = panel58.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel58.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel58.setMinimumSize(preferredSize);
						panel58.setPreferredSize(preferredSize);
					}
				}
				panel53.add(panel58);
				panel58.setBounds(5, 433, 996, 168);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel53.getComponentCount(); i++) {
						Rectangle bounds = panel53.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel53.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel53.setMinimumSize(preferredSize);
					panel53.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Adiantamentos", panel53);

			tabPrincipal.addChangeListener(e -> tabPrincipalStateChanged(e));
		}
		contentPane.add(tabPrincipal, BorderLayout.CENTER);

		//---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		buttonGroup1.add(rdoCNPJ);
		buttonGroup1.add(rdoCPF);
		buttonGroup1.add(rdoOutros);

		//---- buttonGroup2 ----
		ButtonGroup buttonGroup2 = new ButtonGroup();
		buttonGroup2.add(rdoAb80cdescDtBaseVecto);
		buttonGroup2.add(rdoAb80cdescDtBaseEmiss);

		//---- buttonGroup3 ----
		ButtonGroup buttonGroup3 = new ButtonGroup();
		buttonGroup3.add(rdoAb80fdescDtBaseVecto);
		buttonGroup3.add(rdoAb80fdescDtBaseEmiss);

		//---- buttonGroup4 ----
		ButtonGroup buttonGroup4 = new ButtonGroup();
		buttonGroup4.add(rdoRealizarPrevisao);
		buttonGroup4.add(rdoRealizarReal);
		buttonGroup4.add(rdoRealizarRealPrev);

		//---- buttonGroup5 ----
		ButtonGroup buttonGroup5 = new ButtonGroup();
		buttonGroup5.add(rdoRealizarVctoReal);
		buttonGroup5.add(rdoRealizarVctoNominal);

		//---- buttonGroup6 ----
		ButtonGroup buttonGroup6 = new ButtonGroup();
		buttonGroup6.add(rdoNatEntPrevisao);
		buttonGroup6.add(rdoNatEntReal);
		buttonGroup6.add(rdoNatEntRealPrev);

		//---- buttonGroup7 ----
		ButtonGroup buttonGroup7 = new ButtonGroup();
		buttonGroup7.add(rdoNatEntVctoReal);
		buttonGroup7.add(rdoNatEntVctoNominal);

		//---- buttonGroup8 ----
		ButtonGroup buttonGroup8 = new ButtonGroup();
		buttonGroup8.add(rdoCCEntVctoReal);
		buttonGroup8.add(rdoCCEntVctoNominal);

		//---- buttonGroup9 ----
		ButtonGroup buttonGroup9 = new ButtonGroup();
		buttonGroup9.add(rdoCCEntPrevisao);
		buttonGroup9.add(rdoCCEntReal);
		buttonGroup9.add(rdoCCEntRealPrev);

		//---- buttonGroup10 ----
		ButtonGroup buttonGroup10 = new ButtonGroup();
		buttonGroup10.add(rdoCtaPrevisao);
		buttonGroup10.add(rdoCtaReal);
		buttonGroup10.add(rdoCtaRealPrev);

		//---- buttonGroup11 ----
		ButtonGroup buttonGroup11 = new ButtonGroup();
		buttonGroup11.add(rdoCtaVctoReal);
		buttonGroup11.add(rdoCtaVctoNominal);

		//---- buttonGroup12 ----
		ButtonGroup buttonGroup12 = new ButtonGroup();
		buttonGroup12.add(rdoTesAmbos);
		buttonGroup12.add(rdoTesConc);
		buttonGroup12.add(rdoTesNaoConc);

		//---- buttonGroup13 ----
		ButtonGroup buttonGroup13 = new ButtonGroup();
		buttonGroup13.add(rdoNaoConc);
		buttonGroup13.add(rdoConc);
		buttonGroup13.add(rdoTodos);

		//---- buttonGroup14 ----
		ButtonGroup buttonGroup14 = new ButtonGroup();
		buttonGroup14.add(rdoNatPrevisao);
		buttonGroup14.add(rdoNatReal);
		buttonGroup14.add(rdoNatRealPrev);

		//---- buttonGroup15 ----
		ButtonGroup buttonGroup15 = new ButtonGroup();
		buttonGroup15.add(rdoNatVctoReal);
		buttonGroup15.add(rdoNatVctoNominal);

		//---- buttonGroup16 ----
		ButtonGroup buttonGroup16 = new ButtonGroup();
		buttonGroup16.add(rdoCCPrevisao);
		buttonGroup16.add(rdoCCReal);
		buttonGroup16.add(rdoCCRealPrev);

		//---- buttonGroup17 ----
		ButtonGroup buttonGroup17 = new ButtonGroup();
		buttonGroup17.add(rdoCCVctoReal);
		buttonGroup17.add(rdoCCVctoNominal);

		//---- buttonGroup18 ----
		ButtonGroup buttonGroup18 = new ButtonGroup();
		buttonGroup18.add(rdoInadVctoReal);
		buttonGroup18.add(rdoInadVctoNominal);

		//---- buttonGroup19 ----
		ButtonGroup buttonGroup19 = new ButtonGroup();
		buttonGroup19.add(rdoTpPagar);
		buttonGroup19.add(rdoTpReceber);
		buttonGroup19.add(rdoTpAmbos);

		inicializar();
	}









    private void inicializar() {
        //Daos
        aa131Dao = RootDAO.factory.getAa131DAO();
        ab80Dao = RootDAO.factory.getAb80DAO();
        da02Dao = RootDAO.factory.getDa02DAO();
        da021Dao = RootDAO.factory.getDa021DAO();
        da0211Dao = RootDAO.factory.getDa0211DAO();
        da022Dao = RootDAO.factory.getDa022DAO();
        da101Dao = RootDAO.factory.getDa101DAO();
        da11Dao = RootDAO.factory.getDa11DAO();
        da112Dao = RootDAO.factory.getDa112DAO();
        ab39Dao = RootDAO.factory.getAb39DAO();
        ab01Dao = RootDAO.factory.getAb01DAO();
        ea01Dao = RootDAO.factory.getEa01DAO();
        ea018Dao = RootDAO.factory.getEa018DAO();
        da40Dao = RootDAO.factory.getDa40DAO();
        aa33Dao = RootDAO.factory.getAa33DAO();
        da112bo = ProcessoMultitec.factory.getDa112BO();
        scfbo = ProcessoMultitec.factory.getSCFBO();
        srfbo = ProcessoMultitec.factory.getSRFBO();
        ea01bo = ProcessoMultitec.factory.getEa01BO();
        data = new GregorianCalendar();
        MetodosDiversos.zerarTempoCalendar(data);
        //Período do Mês atual.
        dtInicialMes = new GregorianCalendar();
        dtInicialMes.setTime(new Date());
        dtInicialMes.set(GregorianCalendar.DAY_OF_MONTH, 01);
        dtFinalMes = new GregorianCalendar();
        dtFinalMes.setTime(new Date());
        dtFinalMes.set(GregorianCalendar.DAY_OF_MONTH, dtFinalMes.getActualMaximum(GregorianCalendar.DAY_OF_MONTH));

        //0
        tabPrincipal.setMnemonicAt(0, KeyEvent.VK_1);
        //1
        tabPrincipal.setMnemonicAt(1, KeyEvent.VK_2);
        //2
        tabPrincipal.setMnemonicAt(2, KeyEvent.VK_3);
        //3
        tabPrincipal.setMnemonicAt(3, KeyEvent.VK_4);
        //4
        tabPrincipal.setMnemonicAt(4, KeyEvent.VK_5);
        //5
        tabPrincipal.setMnemonicAt(5, KeyEvent.VK_6);
        //6
        tabPrincipal.setMnemonicAt(6, KeyEvent.VK_7);
        //7
        tabPrincipal.setMnemonicAt(7, KeyEvent.VK_8);
        //8
        tabPrincipal.setMnemonicAt(8, KeyEvent.VK_9);
        //TABS 0:DADOS DA ENTIDADE
        //0
        tabEntidade.setMnemonicAt(0, KeyEvent.VK_D);
        //1
        tabEntidade.setMnemonicAt(1, KeyEvent.VK_R);
        //2
        tabEntidade.setMnemonicAt(2, KeyEvent.VK_E);
        //3
        tabEntidade.setMnemonicAt(3, KeyEvent.VK_T);
        //4
        tabEntidade.setMnemonicAt(4, KeyEvent.VK_N);
        //5
        tabEntidade.setMnemonicAt(5, KeyEvent.VK_C);
        //ABA ENTIDADE E CONSULTAS  >>  ENTIDADE
        controleAb80 = new ControleDeNavegacao(Ab80.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("(ab80cli = :cli OR ab80for = :for) " + RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()), new String[]{"cli", "for"}, new Object[]{1, 1});
            }

            @Override
            protected void preencherComponentes(Object[] objs, int tipo) {
                super.preencherComponentes(objs, tipo);
                Ab80 ab80 = (Ab80) controleAb80.getObjeto();
                exibirDadosEntidade(ab80);
                limparDadosEntidade();
            }
        };
        controleAb80.adicionaComponente(nvgAb80ent,"ab80codigo");
        controleAb80.adicionaComponente(nvgAa80na,"aa80na");
        controleAb80.adicionaComponente(nvgAa80ni,"aa80ni");
        controleAb80.adicionaComponente(txtAa80nome,"aa80nome");

        controleAa80pais = new ControleDeNavegacao(Aa66.class);
        controleAa80pais.adicionaComponente(nvgAa66nome,"aa66nome");

        controleAa80regiao = new ControleDeNavegacao(Aa64.class);
        controleAa80regiao.adicionaComponente(nvgAa64nome,"aa64nome");

        controleAa80cep = new ControleDeNavegacao(Aa62.class,"INNER JOIN Aa601 ON aa62municipio = aa601id INNER JOIN Aa60 ON aa601uf = aa60id");
        controleAa80cep.adicionaComponente(nvgAa80cep,"aa62cep");

        controleAa60 = new ControleDeNavegacao(Aa60.class);
        controleAa60.adicionaComponente(nvgAa60uf,"aa60uf");

        controleAa80municipio = new ControleDeNavegacao(Aa601.class,"INNER JOIN Aa60 ON aa601uf = aa60id");
        controleAa80municipio.adicionaComponente(nvgAa80municipio,"aa601nome");

        //ABA ENTIDADE E CONSULTAS  >>  ENTIDADE  >> DADOS C
        controleAb80cport = new ControleDeNavegacao(Ab02.class);
        controleAb80cport.adicionaComponente(nvgAb80cport,"ab02codigo");
        controleAb80cport.adicionaComponente(lblPortadorC,"ab02nome");

        controleAb80coper = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()), "grupo", 1);
            }

            ;
        };
        controleAb80coper.adicionaComponente(nvgAb80coper,"ab19codigo");
        controleAb80coper.adicionaComponente(lblOperC,"ab19descr");

        controleAb80cpcd = new ControleDeNavegacao(Ab18.class);
        controleAb80cpcd.adicionaComponente(nvgAb80cpcd,"ab18codigo");
        controleAb80cpcd.adicionaComponente(lblParamC,"ab18descr");

        controleAb80ctabPreco = new ControleDeNavegacao(Ab60.class);
        controleAb80ctabPreco.adicionaComponente(nvgAb80ctabPreco,"ab60codigo");
        controleAb80ctabPreco.adicionaComponente(lblTabPrecoC,"ab60descr");

        controleAb80ccondpagto = new ControleDeNavegacao(Ab31.class);
        controleAb80ccondpagto.adicionaComponente(nvgAb80ccondpagto,"ab31codigo");
        controleAb80ccondpagto.adicionaComponente(lblCondPagtoC,"ab31nome");

        controleAb80cramo = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()), "grupo", 3);
            }

            ;
        };
        controleAb80cramo.adicionaComponente(nvgAb80cramo,"ab19codigo");
        controleAb80cramo.adicionaComponente(lblRamoC,"ab19descr");

        //NAS
        controleAb80crep0 = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("AND", Ab80.class,getIdClientServer()), "rep", 1);
            }
        };
        controleAb80crep0.adicionaComponente(nvgAb80crep0,"ab80codigo");
        controleAb80crep0.adicionaComponente(lblNaRep0,"aa80na");

        controleAb80crep1 = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("AND", Ab80.class,getIdClientServer()), "rep", 1);
            }
        };
        controleAb80crep1.adicionaComponente(nvgAb80crep1,"ab80codigo");
        controleAb80crep1.adicionaComponente(lblNaRep1,"aa80na");

        controleAb80crep2 = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("AND", Ab80.class,getIdClientServer()), "rep", 1);
            }
        };
        controleAb80crep2.adicionaComponente(nvgAb80crep2,"ab80codigo");
        controleAb80crep2.adicionaComponente(lblNaRep2,"aa80na");

        controleAb80crep3 = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("AND", Ab80.class,getIdClientServer()), "rep", 1);
            }
        };
        controleAb80crep3.adicionaComponente(nvgAb80crep3,"ab80codigo");
        controleAb80crep3.adicionaComponente(lblNaRep3,"aa80na");

        controleAb80crep4 = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("AND", Ab80.class,getIdClientServer()), "rep", 1);
            }
        };
        controleAb80crep4.adicionaComponente(nvgAb80crep4,"ab80codigo");
        controleAb80crep4.adicionaComponente(lblNaRep4,"aa80na");
        //ABA ENTIDADE E CONSULTAS  >>  ENTIDADE  >> DADOS F
        controleAb80fport = new ControleDeNavegacao(Ab02.class);
        controleAb80fport.adicionaComponente(nvgAb80fport,"ab02codigo");
        controleAb80fport.adicionaComponente(lblPortadorF,"ab02nome");

        controleAb80foper = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class,getIdClientServer()), "grupo", 1);
            }
        };
        controleAb80foper.adicionaComponente(nvgAb80foper,"ab19codigo");
        controleAb80foper.adicionaComponente(lblOperF,"ab19descr");

        controleAb80ftabPreco = new ControleDeNavegacao(Ab60.class);
        controleAb80ftabPreco.adicionaComponente(nvgAb80ftabPreco,"ab60codigo");
        controleAb80ftabPreco.adicionaComponente(lblTabPrecoF,"ab60descr");

        controleAb80fcondpagto = new ControleDeNavegacao(Ab31.class);
        controleAb80fcondpagto.adicionaComponente(nvgAb80fcondpagto,"ab31codigo");
        controleAb80fcondpagto.adicionaComponente(lblCondPagtoF,"ab31nome");

        controleAb80framo = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class,getIdClientServer()), "grupo", 3);
            }
        };
        controleAb80framo.adicionaComponente(nvgAb80framo,"ab19codigo");
        controleAb80framo.adicionaComponente(lblRamoF,"ab19descr");

        controleAb80fpcd = new ControleDeNavegacao(Ab18.class);
        controleAb80fpcd.adicionaComponente(nvgAb80fpcd,"ab18codigo");
        controleAb80fpcd.adicionaComponente(lblParamF,"ab18descr");

        txtRealizarDtEmisIni.setExibeDefault(true);
        txtRealizarDtEmisFim.setExibeDefault(true);
        txtRealizarDtEmisIni.setValor("01/01/1900");
        txtRealizarDtEmisFim.setValor("31/12/2099");
        txtRealizarVctoI.setExibeDefault(true);
        txtRealizarVctoF.setExibeDefault(true);
        txtRealizarVctoI.setText("01/01/1900");
        txtRealizarVctoF.setText("31/12/2099");
        //PORTADOR
        controleAb02RealizarIni = new ControleDeNavegacao(Ab02.class);
        controleAb02RealizarIni.adicionaComponente(nvgAb02RealizarI,"ab02codigo");
        controleAb02RealizarIni.adicionaComponente(lblAb02RealizarI,"ab02nome");

        controleAb02RealizarFin = new ControleDeNavegacao(Ab02.class);
        controleAb02RealizarFin.adicionaComponente(nvgAb02RealizarF,"ab02codigo");
        controleAb02RealizarFin.adicionaComponente(lblAb02RealizarF,"ab02nome");

        btlAb02Realizar.configurarButtonList(this,"Portadores Financeiros",new String[]{"ab02codigo;Código","ab02nome;Nome"},controleAb02RealizarIni,controleAb02RealizarFin);
        //OPERAÇÃO
        controleAb19RealizarIni = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()));
            }
        };
        controleAb19RealizarIni.adicionaComponente(nvgAb19RealizarI,"ab19codigo");
        controleAb19RealizarIni.adicionaComponente(lblAb19RealizarI,"ab19descr");

        controleAb19RealizarFin = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()));
            }
        };
        controleAb19RealizarFin.adicionaComponente(nvgAb19RealizarF,"ab19codigo");
        controleAb19RealizarFin.adicionaComponente(lblAb19RealizarF,"ab19descr");

        btlAb19Realizar.configurarButtonList(this,"Operações",new String[]{"ab19codigo;Código","ab19descr;Descrição"},controleAb19RealizarIni,controleAb19RealizarFin);
        //DOCUMENTO
        controleAb15RealizarIni = new ControleDeNavegacao(Ab15.class);
        controleAb15RealizarIni.adicionaComponente(nvgAb15RealizarI,"ab15codigo");
        controleAb15RealizarIni.adicionaComponente(lblAb15RealizarI,"ab15nome");

        controleAb15RealizarFin = new ControleDeNavegacao(Ab15.class);
        controleAb15RealizarFin.adicionaComponente(nvgAb15RealizarF,"ab15codigo");
        controleAb15RealizarFin.adicionaComponente(lblAb15RealizarF,"ab15nome");
        btlAb15Realizar.configurarButtonList(this,"Tipos de Documentos",new String[]{"ab15codigo;Código","ab15nome;Nome"},controleAb15RealizarIni,controleAb15RealizarFin);
        ///TABLES
        sprRealizarEntRec.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //0-doc
        sprRealizarEntRec.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9)); //1-number
        sprRealizarEntRec.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false).setLarguraTexto(5)); //2-parcela
        sprRealizarEntRec.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(4)); //3-serie
        sprRealizarEntRec.adicionaColuna(new ColunaData(0,true).setNome("Vcto Nominal").setEditavel(false).setLarguraTexto(10)); //4-vctoNominal
        sprRealizarEntRec.adicionaColuna(new ColunaData(0,true).setNome("Vcto Real").setEditavel(false).setLarguraTexto(10)); //5-vctoReal
        sprRealizarEntRec.adicionaColuna(new ColunaInteger(false,true,0L,9999L).setNome("Dias").setEditavel(false).setLarguraTexto(5)); //6-dias
        sprRealizarEntRec.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor").setEditavel(false).setLarguraTexto(14)); //7-valor
        sprRealizarEntRec.adicionaColuna(new ColunaDecimal(2,true).setNome("Juros").setEditavel(false).setLarguraTexto(10)); //8-juros
        sprRealizarEntRec.adicionaColuna(new ColunaDecimal(2,true).setNome("Multa").setEditavel(false).setLarguraTexto(10)); //9-multa
        sprRealizarEntRec.adicionaColuna(new ColunaDecimal(2,true).setNome("Encargos").setEditavel(false).setLarguraTexto(10)); //10-encargos
        sprRealizarEntRec.adicionaColuna(new ColunaDecimal(2,true).setNome("Desconto").setEditavel(false).setLarguraTexto(10)); //11-desconto
        sprRealizarEntRec.adicionaColuna(new ColunaData(0,true).setNome("Lançamento").setEditavel(false).setLarguraTexto(10)); //12-dtLanc
        sprRealizarEntRec.adicionaColuna(new ColunaData(0,true).setNome("Emissão").setEditavel(false).setLarguraTexto(10)); //13-dtEmiss
        sprRealizarEntRec.adicionaColuna(new ColunaString(25).setNome("Portador").setEditavel(false).setLarguraTexto(25)); //14-portador
        sprRealizarEntRec.adicionaColuna(new ColunaString(60).setNome("Operação").setEditavel(false).setLarguraTexto(30)); //15-oper
        sprRealizarEntRec.adicionaColuna(new ColunaInteger(true).setNome("Nosso Número").setEditavel(false).setLarguraTexto(10)); //16-nmrBanco
        sprRealizarEntRec.adicionaColuna(new ColunaCheckBox(false).setNome("Previsão").setEditavel(false).setLarguraTexto(7)); //17-previsao
        sprRealizarEntRec.adicionaColuna(new ColunaData(0,true).setNome("Prot. Crédito").setEditavel(false).setLarguraTexto(10)); //18-protCredito
        sprRealizarEntRec.adicionaColuna(new ColunaString(15).setNome("Instituição").setEditavel(false).setLarguraTexto(15)); //19-instituicao
        sprRealizarEntRec.adicionaColuna(new ColunaString(31).setNome("Representante").setEditavel(false).setLarguraTexto(31)); //20-representante
        sprRealizarEntRec.adicionaColuna(new ColunaDecimal(2,true,new Decimal(0),new Decimal(999.99)).setNome("Comis").setEditavel(false).setLarguraTexto(6)); //21-comis
        sprRealizarEntRec.adicionaColuna(new ColunaString().setNome("Observação").setEditavel(false).setLarguraTexto(250)); //22-observacao
        sprRealizarEntRec.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false)); //23-id
        sprRealizarEntRec.setPermiteInclusao(false);
        sprRealizarEntRec.setPermiteExclusao(false);
        sprRealizarEntRec.configuraSpread();
        sprRealizarEntPag.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //0-doc
        sprRealizarEntPag.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9)); //1-number
        sprRealizarEntPag.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false).setLarguraTexto(5)); //2-parcela
        sprRealizarEntPag.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(4)); //3-serie
        sprRealizarEntPag.adicionaColuna(new ColunaData(0,true).setNome("Vcto Nominal").setEditavel(false).setLarguraTexto(10)); //4-vctoNominal
        sprRealizarEntPag.adicionaColuna(new ColunaData(0,true).setNome("Vcto Real").setEditavel(false).setLarguraTexto(10)); //5-vctoReal
        sprRealizarEntPag.adicionaColuna(new ColunaInteger(false,true,0L,9999L).setNome("Dias").setEditavel(false).setLarguraTexto(5)); //6-dias
        sprRealizarEntPag.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor").setEditavel(false).setLarguraTexto(14)); //7-valor
        sprRealizarEntPag.adicionaColuna(new ColunaDecimal(2,true).setNome("Juros").setEditavel(false).setLarguraTexto(10)); //8-juros
        sprRealizarEntPag.adicionaColuna(new ColunaDecimal(2,true).setNome("Multa").setEditavel(false).setLarguraTexto(10)); //9-multa
        sprRealizarEntPag.adicionaColuna(new ColunaDecimal(2,true).setNome("Encargos").setEditavel(false).setLarguraTexto(10)); //10-encargos
        sprRealizarEntPag.adicionaColuna(new ColunaDecimal(2,true).setNome("Desconto").setEditavel(false).setLarguraTexto(10)); //11-desconto
        sprRealizarEntPag.adicionaColuna(new ColunaData(0,true).setNome("Lançamento").setEditavel(false).setLarguraTexto(10)); //12-dtLanc
        sprRealizarEntPag.adicionaColuna(new ColunaData(0,true).setNome("Emissão").setEditavel(false).setLarguraTexto(10)); //13-dtEmiss
        sprRealizarEntPag.adicionaColuna(new ColunaString(25).setNome("Portador").setEditavel(false).setLarguraTexto(25)); //14-portador
        sprRealizarEntPag.adicionaColuna(new ColunaString(60).setNome("Operação").setEditavel(false).setLarguraTexto(30)); //15-oper
        sprRealizarEntPag.adicionaColuna(new ColunaInteger(true).setNome("Nosso Número").setEditavel(false).setLarguraTexto(10)); //16-nmrBanco
        sprRealizarEntPag.adicionaColuna(new ColunaCheckBox(false).setNome("Previsão").setEditavel(false).setLarguraTexto(7)); //17-previsao
        sprRealizarEntPag.adicionaColuna(new ColunaData(0,true).setNome("Prot. Crédito").setEditavel(false).setLarguraTexto(10)); //18-protCredito
        sprRealizarEntPag.adicionaColuna(new ColunaString(15).setNome("Instituição").setEditavel(false).setLarguraTexto(15)); //19-instituicao
        sprRealizarEntPag.adicionaColuna(new ColunaString(31).setNome("Representante").setEditavel(false).setLarguraTexto(31)); //20-representante
        sprRealizarEntPag.adicionaColuna(new ColunaDecimal(2,true,new Decimal(0),new Decimal(999.99)).setNome("Comis").setEditavel(false).setLarguraTexto(6)); //21-comis
        sprRealizarEntPag.adicionaColuna(new ColunaString().setNome("Observação").setEditavel(false).setLarguraTexto(250)); //22-observacao
        sprRealizarEntPag.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false)); //23-id
        sprRealizarEntPag.setPermiteInclusao(false);
        sprRealizarEntPag.setPermiteExclusao(false);
        sprRealizarEntPag.configuraSpread();
        txtRealizadoDtEmisIni.setExibeDefault(true);
        txtRealizadoDtEmisFim.setExibeDefault(true);
        txtRealizadoDtEmisIni.setValor(dtInicialMes.getTime());
        txtRealizadoDtEmisFim.setValor(dtFinalMes.getTime());
        txtRealizadoPgtoI.setExibeDefault(true);
        txtRealizadoPgtoF.setExibeDefault(true);
        txtRealizadoPgtoI.setValor(dtInicialMes.getTime());
        txtRealizadoPgtoF.setValor(dtFinalMes.getTime());
        //PORTADOR
        controleAb02RealizadoIni = new ControleDeNavegacao(Ab02.class);
        controleAb02RealizadoIni.adicionaComponente(nvgAb02RealizadoI,"ab02codigo");
        controleAb02RealizadoIni.adicionaComponente(lblAb02RealizadoI,"ab02nome");

        controleAb02RealizadoFin = new ControleDeNavegacao(Ab02.class);
        controleAb02RealizadoFin.adicionaComponente(nvgAb02RealizadoF,"ab02codigo");
        controleAb02RealizadoFin.adicionaComponente(lblAb02RealizadoF,"ab02nome");

        btlAb02Realizado.configurarButtonList(this,"Portadores Financeiros",new String[]{"ab02codigo;Código","ab02nome;Nome"},controleAb02RealizadoIni,controleAb02RealizadoFin);
        //OPERAÇÃO
        controleAb19RealizadoIni = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()));
            }
        };
        controleAb19RealizadoIni.adicionaComponente(nvgAb19RealizadoI,"ab19codigo");
        controleAb19RealizadoIni.adicionaComponente(lblAb19RealizadoI,"ab19descr");

        controleAb19RealizadoFin = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()));
            }
        };
        controleAb19RealizadoFin.adicionaComponente(nvgAb19RealizadoF,"ab19codigo");
        controleAb19RealizadoFin.adicionaComponente(lblAb19RealizadoF,"ab19descr");

        btlAb19Realizado.configurarButtonList(this,"Operações",new String[]{"ab19codigo;Código","ab19descr;Descrição"},controleAb19RealizadoIni,controleAb19RealizadoFin);
        //DOCUMENTO
        controleAb15RealizadoIni = new ControleDeNavegacao(Ab15.class);
        controleAb15RealizadoIni.adicionaComponente(nvgAb15RealizadoI,"ab15codigo");
        controleAb15RealizadoIni.adicionaComponente(lblAb15RealizadoI,"ab15nome");

        controleAb15RealizadoFin = new ControleDeNavegacao(Ab15.class);
        controleAb15RealizadoFin.adicionaComponente(nvgAb15RealizadoF,"ab15codigo");
        controleAb15RealizadoFin.adicionaComponente(lblAb15RealizadoF,"ab15nome");
        btlAb15Realizado.configurarButtonList(this,"Tipos de Documentos",new String[]{"ab15codigo;Código","ab15nome;Nome"},controleAb15RealizadoIni,controleAb15RealizadoFin);
        ///TABLES
        sprRealizadoEntRec.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //0-doc
        sprRealizadoEntRec.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9)); //1-number
        sprRealizadoEntRec.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false).setLarguraTexto(5)); //2-parcela
        sprRealizadoEntRec.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(4)); //3-serie
        sprRealizadoEntRec.adicionaColuna(new ColunaData(0,true).setNome("Vcto Nominal").setEditavel(false).setLarguraTexto(10)); //4-vctoNominal
        sprRealizadoEntRec.adicionaColuna(new ColunaData(0,true).setNome("Vcto Real").setEditavel(false).setLarguraTexto(10)); //5-vctoReal
        sprRealizadoEntRec.adicionaColuna(new ColunaData(0,true).setNome("Baixa").setEditavel(false).setLarguraTexto(10)); //6-dtBaixa
        sprRealizadoEntRec.adicionaColuna(new ColunaData(0,true).setNome("Pagamento").setEditavel(false).setLarguraTexto(10)); //7-dtPgto
        sprRealizadoEntRec.adicionaColuna(new ColunaInteger(false,true,0L,9999L).setNome("Dias").setEditavel(false).setLarguraTexto(5)); //8-dias
        sprRealizadoEntRec.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor").setEditavel(false).setLarguraTexto(14)); //9-valor
        sprRealizadoEntRec.adicionaColuna(new ColunaDecimal(2,true).setNome("Juros").setEditavel(false).setLarguraTexto(10)); //10-juros
        sprRealizadoEntRec.adicionaColuna(new ColunaDecimal(2,true).setNome("Multa").setEditavel(false).setLarguraTexto(10)); //11-multa
        sprRealizadoEntRec.adicionaColuna(new ColunaDecimal(2,true).setNome("Encargos").setEditavel(false).setLarguraTexto(10)); //12-encargos
        sprRealizadoEntRec.adicionaColuna(new ColunaDecimal(2,true).setNome("Desconto").setEditavel(false).setLarguraTexto(10)); //13-desconto
        sprRealizadoEntRec.adicionaColuna(new ColunaString(35).setNome("Conta Corrente").setEditavel(false).setLarguraTexto(30)); //14-ctac
        sprRealizadoEntRec.adicionaColuna(new ColunaData(0,true).setNome("Lançamento").setEditavel(false).setLarguraTexto(10)); //15-lanc
        sprRealizadoEntRec.adicionaColuna(new ColunaData(0,true).setNome("Emissão").setEditavel(false).setLarguraTexto(10)); //16-emiss
        sprRealizadoEntRec.adicionaColuna(new ColunaString(25).setNome("Portador").setEditavel(false).setLarguraTexto(25)); //17-portador
        sprRealizadoEntRec.adicionaColuna(new ColunaString(60).setNome("Operação").setEditavel(false).setLarguraTexto(30)); //18-oper
        sprRealizadoEntRec.adicionaColuna(new ColunaInteger(true).setNome("Nosso Número").setEditavel(false).setLarguraTexto(10)); //19-nmrBanco
        sprRealizadoEntRec.adicionaColuna(new ColunaCheckBox(false).setNome("Previsão").setEditavel(false).setLarguraTexto(7)); //20-previsao
        sprRealizadoEntRec.adicionaColuna(new ColunaData(0,true).setNome("Prot. Crédito").setEditavel(false).setLarguraTexto(10)); //21-protCredito
        sprRealizadoEntRec.adicionaColuna(new ColunaString(15).setNome("Instituição").setEditavel(false).setLarguraTexto(15)); //22-instituicao
        sprRealizadoEntRec.adicionaColuna(new ColunaString(31).setNome("Representante").setEditavel(false).setLarguraTexto(31)); //23-representante
        sprRealizadoEntRec.adicionaColuna(new ColunaDecimal(2,true,new Decimal(0),new Decimal(999.99)).setNome("Comis").setEditavel(false).setLarguraTexto(6)); //24-comis
        sprRealizadoEntRec.adicionaColuna(new ColunaString().setNome("Observação").setEditavel(false).setLarguraTexto(250)); //25-observacao
        sprRealizadoEntRec.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false)); //26-id
        sprRealizadoEntRec.setPermiteInclusao(false);
        sprRealizadoEntRec.setPermiteExclusao(false);
        sprRealizadoEntRec.configuraSpread();
        sprRealizadoEntPag.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //0-doc
        sprRealizadoEntPag.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9)); //1-number
        sprRealizadoEntPag.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false).setLarguraTexto(5)); //2-parcela
        sprRealizadoEntPag.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(4)); //3-serie
        sprRealizadoEntPag.adicionaColuna(new ColunaData(0,true).setNome("Vcto Nominal").setEditavel(false).setLarguraTexto(10)); //4-vctoNominal
        sprRealizadoEntPag.adicionaColuna(new ColunaData(0,true).setNome("Vcto Real").setEditavel(false).setLarguraTexto(10)); //5-vctoReal
        sprRealizadoEntPag.adicionaColuna(new ColunaData(0,true).setNome("Baixa").setEditavel(false).setLarguraTexto(10)); //6-dtBaixa
        sprRealizadoEntPag.adicionaColuna(new ColunaData(0,true).setNome("Pagamento").setEditavel(false).setLarguraTexto(10)); //7-dtPgto
        sprRealizadoEntPag.adicionaColuna(new ColunaInteger(false,true,0L,9999L).setNome("Dias").setEditavel(false).setLarguraTexto(5)); //8-dias
        sprRealizadoEntPag.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor").setEditavel(false).setLarguraTexto(14)); //9-valor
        sprRealizadoEntPag.adicionaColuna(new ColunaDecimal(2,true).setNome("Juros").setEditavel(false).setLarguraTexto(10)); //10-juros
        sprRealizadoEntPag.adicionaColuna(new ColunaDecimal(2,true).setNome("Multa").setEditavel(false).setLarguraTexto(10)); //11-multa
        sprRealizadoEntPag.adicionaColuna(new ColunaDecimal(2,true).setNome("Encargos").setEditavel(false).setLarguraTexto(10)); //12-encargos
        sprRealizadoEntPag.adicionaColuna(new ColunaDecimal(2,true).setNome("Desconto").setEditavel(false).setLarguraTexto(10)); //13-desconto
        sprRealizadoEntPag.adicionaColuna(new ColunaString(35).setNome("Conta Corrente").setEditavel(false).setLarguraTexto(30)); //14-ctac
        sprRealizadoEntPag.adicionaColuna(new ColunaData(0,true).setNome("Lançamento").setEditavel(false).setLarguraTexto(10)); //15-lanc
        sprRealizadoEntPag.adicionaColuna(new ColunaData(0,true).setNome("Emissão").setEditavel(false).setLarguraTexto(10)); //16-emiss
        sprRealizadoEntPag.adicionaColuna(new ColunaString(25).setNome("Portador").setEditavel(false).setLarguraTexto(25)); //17-portador
        sprRealizadoEntPag.adicionaColuna(new ColunaString(60).setNome("Operação").setEditavel(false).setLarguraTexto(30)); //18-oper
        sprRealizadoEntPag.adicionaColuna(new ColunaInteger(true).setNome("Nosso Número").setEditavel(false).setLarguraTexto(10)); //19-nmrBanco
        sprRealizadoEntPag.adicionaColuna(new ColunaCheckBox(false).setNome("Previsão").setEditavel(false).setLarguraTexto(7)); //20-previsao
        sprRealizadoEntPag.adicionaColuna(new ColunaData(0,true).setNome("Prot. Crédito").setEditavel(false).setLarguraTexto(10)); //21-protCredito
        sprRealizadoEntPag.adicionaColuna(new ColunaString(15).setNome("Instituição").setEditavel(false).setLarguraTexto(15)); //22-instituicao
        sprRealizadoEntPag.adicionaColuna(new ColunaString(31).setNome("Representante").setEditavel(false).setLarguraTexto(31)); //23-representante
        sprRealizadoEntPag.adicionaColuna(new ColunaDecimal(2,true,new Decimal(0),new Decimal(999.99)).setNome("Comis").setEditavel(false).setLarguraTexto(6)); //24-comis
        sprRealizadoEntPag.adicionaColuna(new ColunaString().setNome("Observação").setEditavel(false).setLarguraTexto(250)); //25-observacao
        sprRealizadoEntPag.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false)); //26-id
        sprRealizadoEntPag.setPermiteInclusao(false);
        sprRealizadoEntPag.setPermiteExclusao(false);
        sprRealizadoEntPag.configuraSpread();
        sprEntTes.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //00-doc
        sprEntTes.adicionaColuna(new ColunaInteger(false,true,0L,999999L).setNome("Número").setEditavel(false).setLarguraTexto(6)); //01-number
        sprEntTes.adicionaColuna(new ColunaData(0,true).setNome("Emissão").setEditavel(false).setLarguraTexto(10)); //02-dtEmiss
        sprEntTes.adicionaColuna(new ColunaData(0,true).setNome("Vencimento").setEditavel(false).setLarguraTexto(10)); //03-dtVcto
        sprEntTes.adicionaColuna(new ColunaInteger(false,true,0L,9999L).setNome("Dias").setEditavel(false).setLarguraTexto(5)); //04-dias
        sprEntTes.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor").setEditavel(false).setLarguraTexto(14)); //05-valor
        sprEntTes.adicionaColuna(new ColunaString(4).setNome("Banco").setEditavel(false).setLarguraTexto(4)); //06-banco
        sprEntTes.adicionaColuna(new ColunaString(15).setNome("Agência").setEditavel(false).setLarguraTexto(15)); //07-agencia
        sprEntTes.adicionaColuna(new ColunaString(15).setNome("Conta").setEditavel(false).setLarguraTexto(15)); //08-conta
        sprEntTes.adicionaColuna(new ColunaString(50).setNome("Cliente do Banco").setEditavel(false).setLarguraTexto(50)); //09-clienteBanco
        sprEntTes.adicionaColuna(new ColunaData(0).setNome("Data Conc.").setEditavel(false).setLarguraTexto(10)); //10-dtConc
        sprEntTes.setPermiteInclusao(false);
        sprEntTes.setPermiteExclusao(false);
        sprEntTes.configuraSpread();
        chkNatEntConsPgto.setForeground(UIManager.getColor("TitledBorder.titleColor"));
        chkNatEntConsVcto.setForeground(UIManager.getColor("TitledBorder.titleColor"));
        txtNatEntPgtoI.setExibeDefault(true);
        txtNatEntPgtoF.setExibeDefault(true);
        txtNatEntPgtoI.setText("01/01/" + dtInicialMes.get(GregorianCalendar.YEAR));
        txtNatEntPgtoF.setText("31/12/" + dtInicialMes.get(GregorianCalendar.YEAR));
        txtNatEntVctoI.setExibeDefault(true);
        txtNatEntVctoF.setExibeDefault(true);
        txtNatEntVctoI.setText("01/01/1900");
        txtNatEntVctoF.setText("31/12/2100");
        //PORTADOR
        controleAb02NatEntIni = new ControleDeNavegacao(Ab02.class);
        controleAb02NatEntIni.adicionaComponente(nvgAb02NatEntI,"ab02codigo");
        controleAb02NatEntIni.adicionaComponente(lblAb02NatEntI,"ab02nome");

        controleAb02NatEntFin = new ControleDeNavegacao(Ab02.class);
        controleAb02NatEntFin.adicionaComponente(nvgAb02NatEntF,"ab02codigo");
        controleAb02NatEntFin.adicionaComponente(lblAb02NatEntF,"ab02nome");

        btlAb02NatEnt.configurarButtonList(this,"Portadores Financeiros",new String[]{"ab02codigo;Código","ab02nome;Nome"},controleAb02NatEntIni,controleAb02NatEntFin);
        //OPERAÇÃO
        controleAb19NatEntIni = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()));
            }
        };
        controleAb19NatEntIni.adicionaComponente(nvgAb19NatEntI,"ab19codigo");
        controleAb19NatEntIni.adicionaComponente(lblAb19NatEntI,"ab19descr");

        controleAb19NatEntFin = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()));
            }
        };
        controleAb19NatEntFin.adicionaComponente(nvgAb19NatEntF,"ab19codigo");
        controleAb19NatEntFin.adicionaComponente(lblAb19NatEntF,"ab19descr");

        btlAb19NatEnt.configurarButtonList(this,"Operações",new String[]{"ab19codigo;Código","ab19descr;Descrição"},controleAb19NatEntIni,controleAb19NatEntFin);
        //DOCUMENTO
        controleAb15NatEntIni = new ControleDeNavegacao(Ab15.class);
        controleAb15NatEntIni.adicionaComponente(nvgAb15NatEntI,"ab15codigo");
        controleAb15NatEntIni.adicionaComponente(lblAb15NatEntI,"ab15nome");

        controleAb15NatEntFin = new ControleDeNavegacao(Ab15.class);
        controleAb15NatEntFin.adicionaComponente(nvgAb15NatEntF,"ab15codigo");
        controleAb15NatEntFin.adicionaComponente(lblAb15NatEntF,"ab15nome");
        btlAb15NatEnt.configurarButtonList(this,"Tipos de Documentos",new String[]{"ab15codigo;Código","ab15nome;Nome"},controleAb15NatEntIni,controleAb15NatEntFin);
        ///TABLES
        sprNatEnt.adicionaColuna(new ColunaString(9).setNome("Natureza").setEditavel(false).setLarguraTexto(9)); //0-codigo
        sprNatEnt.adicionaColuna(new ColunaString(35).setNome("Nome").setEditavel(false).setLarguraTexto(35)); //1-nome
        sprNatEnt.adicionaColuna(new ColunaDecimal(2,true).setNome("Receber").setEditavel(false).setLarguraTexto(14)); //2-receber
        sprNatEnt.adicionaColuna(new ColunaDecimal(2,true).setNome("Pagar").setEditavel(false).setLarguraTexto(14)); //3-pagar
        sprNatEnt.setColumnColor("Receber", new Color(204,255,255), null);
        sprNatEnt.setColumnColor("Pagar", new Color(255,204,204), null);
        sprNatEnt.setPermiteInclusao(false);
        sprNatEnt.setPermiteExclusao(false);
        sprNatEnt.configuraSpread();
        chkCCEntConsPgto.setForeground(UIManager.getColor("TitledBorder.titleColor"));
        chkCCEntConsVcto.setForeground(UIManager.getColor("TitledBorder.titleColor"));
        txtCCEntPgtoI.setExibeDefault(true);
        txtCCEntPgtoF.setExibeDefault(true);
        txtCCEntPgtoI.setText("01/01/" + dtInicialMes.get(GregorianCalendar.YEAR));
        txtCCEntPgtoF.setText("31/12/" + dtInicialMes.get(GregorianCalendar.YEAR));
        txtCCEntVctoI.setExibeDefault(true);
        txtCCEntVctoF.setExibeDefault(true);
        txtCCEntVctoI.setText("01/01/1900");
        txtCCEntVctoF.setText("31/12/2100");
        //PORTADOR
        controleAb02CCEntIni = new ControleDeNavegacao(Ab02.class);
        controleAb02CCEntIni.adicionaComponente(nvgAb02CCEntI,"ab02codigo");
        controleAb02CCEntIni.adicionaComponente(lblAb02CCEntI,"ab02nome");

        controleAb02CCEntFin = new ControleDeNavegacao(Ab02.class);
        controleAb02CCEntFin.adicionaComponente(nvgAb02CCEntF,"ab02codigo");
        controleAb02CCEntFin.adicionaComponente(lblAb02CCEntF,"ab02nome");

        btlAb02CCEnt.configurarButtonList(this,"Portadores Financeiros",new String[]{"ab02codigo;Código","ab02nome;Nome"},controleAb02CCEntIni,controleAb02CCEntFin);
        //OPERAÇÃO
        controleAb19CCEntIni = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()));
            }
        };
        controleAb19CCEntIni.adicionaComponente(nvgAb19CCEntI,"ab19codigo");
        controleAb19CCEntIni.adicionaComponente(lblAb19CCEntI,"ab19descr");

        controleAb19CCEntFin = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()));
            }
        };
        controleAb19CCEntFin.adicionaComponente(nvgAb19CCEntF,"ab19codigo");
        controleAb19CCEntFin.adicionaComponente(lblAb19CCEntF,"ab19descr");

        btlAb19CCEnt.configurarButtonList(this,"Operações",new String[]{"ab19codigo;Código","ab19descr;Descrição"},controleAb19CCEntIni,controleAb19CCEntFin);
        //DOCUMENTO
        controleAb15CCEntIni = new ControleDeNavegacao(Ab15.class);
        controleAb15CCEntIni.adicionaComponente(nvgAb15CCEntI,"ab15codigo");
        controleAb15CCEntIni.adicionaComponente(lblAb15CCEntI,"ab15nome");

        controleAb15CCEntFin = new ControleDeNavegacao(Ab15.class);
        controleAb15CCEntFin.adicionaComponente(nvgAb15CCEntF,"ab15codigo");
        controleAb15CCEntFin.adicionaComponente(lblAb15CCEntF,"ab15nome");

        btlAb15CCEnt.configurarButtonList(this,"Tipos de Documentos",new String[]{"ab15codigo;Código","ab15nome;Nome"},controleAb15CCEntIni,controleAb15CCEntFin);
        ///TABLES
        sprCCEnt.adicionaColuna(new ColunaString(9).setNome("C. Custo").setEditavel(false).setLarguraTexto(9)); //0-codigo
        sprCCEnt.adicionaColuna(new ColunaString(35).setNome("Nome").setEditavel(false).setLarguraTexto(35)); //1-nome
        sprCCEnt.adicionaColuna(new ColunaDecimal(2,true).setNome("Receber").setEditavel(false).setLarguraTexto(14)); //2-receber
        sprCCEnt.adicionaColuna(new ColunaDecimal(2,true).setNome("Pagar").setEditavel(false).setLarguraTexto(14)); //3-pagar
        sprCCEnt.setColumnColor("Receber", new Color(204,255,255), null);
        sprCCEnt.setColumnColor("Pagar", new Color(255,204,204), null);
        sprCCEnt.setPermiteInclusao(false);
        sprCCEnt.setPermiteExclusao(false);
        sprCCEnt.configuraSpread();
        sprEntVales.adicionaColuna(new ColunaInteger(false,true).setNome("Número").setEditavel(false).setLarguraTexto(8));
        sprEntVales.adicionaColuna(new ColunaData().setNome("Emissão").setEditavel(false).setLarguraTexto(9));
        sprEntVales.adicionaColuna(new ColunaString().setNome("Dados Consumidor").setEditavel(false).setLarguraTexto(30));
        sprEntVales.adicionaColuna(new ColunaString().setNome("Observação").setEditavel(false).setLarguraTexto(50));
        sprEntVales.adicionaColuna(new ColunaDecimal().setNome("Valor").setEditavel(false).setLarguraTexto(12));
        sprEntVales.adicionaColuna(new ColunaData().setNome("Pagamento").setEditavel(false).setLarguraTexto(9));
        sprEntVales.setPermiteInclusao(false);
        sprEntVales.setPermiteExclusao(false);
        sprEntVales.configuraSpread();
        txtValesEntEmisIni.setExibeDefault(true);
        txtValesEntEmisFin.setExibeDefault(true);
        //ABA ENTIDADE E CONSULTAS  >>  RECEBER/PAGAR  >> CONTAS  >>  REALIZAÇÃO
        tabContas.setMnemonicAt(0, KeyEvent.VK_D);
        tabContas.setMnemonicAt(1, KeyEvent.VK_E);
        chkCtaConsVcto.setForeground(UIManager.getColor("TitledBorder.titleColor"));
        txtCtaPgtoI.setExibeDefault(true);
        txtCtaPgtoF.setExibeDefault(true);
        txtCtaPgtoI.setText("01/01/" + dtInicialMes.get(GregorianCalendar.YEAR));
        txtCtaPgtoF.setText("31/12/" + dtInicialMes.get(GregorianCalendar.YEAR));
        txtCtaVctoI.setExibeDefault(true);
        txtCtaVctoF.setExibeDefault(true);
        txtCtaVctoI.setText("01/01/1900");
        txtCtaVctoF.setText("31/12/2099");
        //PORTADOR
        controleAb02CtaIni = new ControleDeNavegacao(Ab02.class);
        controleAb02CtaIni.adicionaComponente(nvgAb02CtaI,"ab02codigo");
        controleAb02CtaIni.adicionaComponente(lblAb02CtaI,"ab02nome");

        controleAb02CtaFin = new ControleDeNavegacao(Ab02.class);
        controleAb02CtaFin.adicionaComponente(nvgAb02CtaF,"ab02codigo");
        controleAb02CtaFin.adicionaComponente(lblAb02CtaF,"ab02nome");

        btlAb02Cta.configurarButtonList(this,"Portadores Financeiros",new String[]{"ab02codigo;Código","ab02nome;Nome"},controleAb02CtaIni,controleAb02CtaFin);
        //OPERAÇÃO
        controleAb19CtaIni = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()));
            }
        };
        controleAb19CtaIni.adicionaComponente(nvgAb19CtaI,"ab19codigo");
        controleAb19CtaIni.adicionaComponente(lblAb19CtaI,"ab19descr");

        controleAb19CtaFin = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()));
            }
        };
        controleAb19CtaFin.adicionaComponente(nvgAb19CtaF,"ab19codigo");
        controleAb19CtaFin.adicionaComponente(lblAb19CtaF,"ab19descr");

        btlAb19Cta.configurarButtonList(this,"Operações",new String[]{"ab19codigo;Código","ab19descr;Descrição"},controleAb19CtaIni,controleAb19CtaFin);
        //DOCUMENTO
        controleAb15CtaIni = new ControleDeNavegacao(Ab15.class);
        controleAb15CtaIni.adicionaComponente(nvgAb15CtaI,"ab15codigo");
        controleAb15CtaIni.adicionaComponente(lblAb15CtaI,"ab15nome");

        controleAb15CtaFin = new ControleDeNavegacao(Ab15.class);
        controleAb15CtaFin.adicionaComponente(nvgAb15CtaF,"ab15codigo");
        controleAb15CtaFin.adicionaComponente(lblAb15CtaF,"ab15nome");
        btlAb15Cta.configurarButtonList(this,"Tipos de Documentos",new String[]{"ab15codigo;Código","ab15nome;Nome"},controleAb15CtaIni,controleAb15CtaFin);
        sprCtasDataRealizar.adicionaColuna(new ColunaData(0,true).setNome("Data").setEditavel(false).setLarguraTexto(10)); //0
        sprCtasDataRealizar.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor (R)").setEditavel(false).setLarguraTexto(14)); //1
        sprCtasDataRealizar.adicionaColuna(new ColunaDecimal(2,true).setNome("J+M+E-D (R)").setEditavel(false).setLarguraTexto(14)); //2
        sprCtasDataRealizar.adicionaColuna(new ColunaDecimal(2,true).setNome("A Receber").setEditavel(false).setLarguraTexto(14)); //3
        sprCtasDataRealizar.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor (P)").setEditavel(false).setLarguraTexto(14)); //4
        sprCtasDataRealizar.adicionaColuna(new ColunaDecimal(2,true).setNome("J+M+E-D (P)").setEditavel(false).setLarguraTexto(14)); //5
        sprCtasDataRealizar.adicionaColuna(new ColunaDecimal(2,true).setNome("A Pagar").setEditavel(false).setLarguraTexto(14)); //6
        sprCtasDataRealizar.adicionaColuna(new ColunaDecimal(2,true).setNome("Movimento do Dia").setEditavel(false).setLarguraTexto(14)); //7
        sprCtasDataRealizar.adicionaColuna(new ColunaDecimal(2,true).setNome("Saldo").setEditavel(false).setLarguraTexto(14)); //8
        sprCtasDataRealizar.setColumnColor("Valor (R)", new Color(204,255,255), null);
        sprCtasDataRealizar.setColumnColor("J+M+E-D (R)", new Color(204,255,255), null);
        sprCtasDataRealizar.setColumnColor("A Receber", new Color(153,255,255), null);
        sprCtasDataRealizar.setColumnColor("Valor (P)", new Color(255,204,204), null);
        sprCtasDataRealizar.setColumnColor("J+M+E-D (P)", new Color(255,204,204), null);
        sprCtasDataRealizar.setColumnColor("A Pagar", new Color(255,153,153), null);
        sprCtasDataRealizar.setColumnColor("Movimento do Dia", new Color(204,255,204), null);
        sprCtasDataRealizar.setColumnColor("Saldo", new Color(153,255,153), null);
        sprCtasDataRealizar.setPermiteInclusao(false);
        sprCtasDataRealizar.setPermiteExclusao(false);
        sprCtasDataRealizar.setPermiteOrdenacao(false);
        sprCtasDataRealizar.configuraSpread();
        sprCtasDataRealizado.adicionaColuna(new ColunaData(0,true).setNome("Data").setEditavel(false).setLarguraTexto(10)); //0
        sprCtasDataRealizado.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor (R)").setEditavel(false).setLarguraTexto(14)); //1
        sprCtasDataRealizado.adicionaColuna(new ColunaDecimal(2,true).setNome("J+M+E-D (R)").setEditavel(false).setLarguraTexto(14)); //2
        sprCtasDataRealizado.adicionaColuna(new ColunaDecimal(2,true).setNome("Recebido").setEditavel(false).setLarguraTexto(14)); //3
        sprCtasDataRealizado.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor (P)").setEditavel(false).setLarguraTexto(14)); //4
        sprCtasDataRealizado.adicionaColuna(new ColunaDecimal(2,true).setNome("J+M+E-D (P)").setEditavel(false).setLarguraTexto(14)); //5
        sprCtasDataRealizado.adicionaColuna(new ColunaDecimal(2,true).setNome("Pago").setEditavel(false).setLarguraTexto(14)); //6
        sprCtasDataRealizado.adicionaColuna(new ColunaDecimal(2,true).setNome("Movimento do Dia").setEditavel(false).setLarguraTexto(14)); //7
        sprCtasDataRealizado.adicionaColuna(new ColunaDecimal(2,true).setNome("Saldo").setEditavel(false).setLarguraTexto(14)); //8
        sprCtasDataRealizado.setColumnColor("Valor (R)", new Color(204,255,255), null);
        sprCtasDataRealizado.setColumnColor("J+M+E-D (R)", new Color(204,255,255), null);
        sprCtasDataRealizado.setColumnColor("Recebido", new Color(153,255,255), null);
        sprCtasDataRealizado.setColumnColor("Valor (P)", new Color(255,204,204), null);
        sprCtasDataRealizado.setColumnColor("J+M+E-D (P)", new Color(255,204,204), null);
        sprCtasDataRealizado.setColumnColor("Pago", new Color(255,153,153), null);
        sprCtasDataRealizado.setColumnColor("Movimento do Dia", new Color(204,255,204), null);
        sprCtasDataRealizado.setColumnColor("Saldo", new Color(153,255,153), null);
        sprCtasDataRealizado.setPermiteInclusao(false);
        sprCtasDataRealizado.setPermiteExclusao(false);
        sprCtasDataRealizado.setPermiteOrdenacao(false);
        sprCtasDataRealizado.configuraSpread();
        sprCtasEntRealizar.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(31)); //0
        sprCtasEntRealizar.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor (R)").setEditavel(false).setLarguraTexto(14)); //1
        sprCtasEntRealizar.adicionaColuna(new ColunaDecimal(2,true).setNome("J+M+E-D (R)").setEditavel(false).setLarguraTexto(14)); //2
        sprCtasEntRealizar.adicionaColuna(new ColunaDecimal(2,true).setNome("A Receber").setEditavel(false).setLarguraTexto(14)); //3
        sprCtasEntRealizar.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor (P)").setEditavel(false).setLarguraTexto(14)); //4
        sprCtasEntRealizar.adicionaColuna(new ColunaDecimal(2,true).setNome("J+M+E-D (P)").setEditavel(false).setLarguraTexto(14)); //5
        sprCtasEntRealizar.adicionaColuna(new ColunaDecimal(2,true).setNome("A Pagar").setEditavel(false).setLarguraTexto(14)); //6
        sprCtasEntRealizar.adicionaColuna(new ColunaDecimal(2,true).setNome("Movimento do Dia").setEditavel(false).setLarguraTexto(14)); //7
        sprCtasEntRealizar.adicionaColuna(new ColunaDecimal(2,true).setNome("Saldo").setEditavel(false).setLarguraTexto(14)); //8
        sprCtasEntRealizar.setColumnColor("Valor (R)", new Color(204,255,255), null);
        sprCtasEntRealizar.setColumnColor("J+M+E-D (R)", new Color(204,255,255), null);
        sprCtasEntRealizar.setColumnColor("A Receber", new Color(153,255,255), null);
        sprCtasEntRealizar.setColumnColor("Valor (P)", new Color(255,204,204), null);
        sprCtasEntRealizar.setColumnColor("J+M+E-D (P)", new Color(255,204,204), null);
        sprCtasEntRealizar.setColumnColor("A Pagar", new Color(255,153,153), null);
        sprCtasEntRealizar.setColumnColor("Movimento do Dia", new Color(204,255,204), null);
        sprCtasEntRealizar.setColumnColor("Saldo", new Color(153,255,153), null);
        sprCtasEntRealizar.setPermiteInclusao(false);
        sprCtasEntRealizar.setPermiteExclusao(false);
        sprCtasEntRealizar.setPermiteOrdenacao(false);
        sprCtasEntRealizar.configuraSpread();
        sprCtasEntRealizado.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(31)); //0
        sprCtasEntRealizado.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor (R)").setEditavel(false).setLarguraTexto(14)); //1
        sprCtasEntRealizado.adicionaColuna(new ColunaDecimal(2,true).setNome("J+M+E-D (R)").setEditavel(false).setLarguraTexto(14)); //2
        sprCtasEntRealizado.adicionaColuna(new ColunaDecimal(2,true).setNome("Recebido").setEditavel(false).setLarguraTexto(14)); //3
        sprCtasEntRealizado.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor (P)").setEditavel(false).setLarguraTexto(14)); //4
        sprCtasEntRealizado.adicionaColuna(new ColunaDecimal(2,true).setNome("J+M+E-D (P)").setEditavel(false).setLarguraTexto(14)); //5
        sprCtasEntRealizado.adicionaColuna(new ColunaDecimal(2,true).setNome("Pago").setEditavel(false).setLarguraTexto(14)); //6
        sprCtasEntRealizado.adicionaColuna(new ColunaDecimal(2,true).setNome("Movimento do Dia").setEditavel(false).setLarguraTexto(14)); //7
        sprCtasEntRealizado.adicionaColuna(new ColunaDecimal(2,true).setNome("Saldo").setEditavel(false).setLarguraTexto(14)); //8
        sprCtasEntRealizado.setColumnColor("Valor (R)", new Color(204,255,255), null);
        sprCtasEntRealizado.setColumnColor("J+M+E-D (R)", new Color(204,255,255), null);
        sprCtasEntRealizado.setColumnColor("Recebido", new Color(153,255,255), null);
        sprCtasEntRealizado.setColumnColor("Valor (P)", new Color(255,204,204), null);
        sprCtasEntRealizado.setColumnColor("J+M+E-D (P)", new Color(255,204,204), null);
        sprCtasEntRealizado.setColumnColor("Pago", new Color(255,153,153), null);
        sprCtasEntRealizado.setColumnColor("Movimento do Dia", new Color(204,255,204), null);
        sprCtasEntRealizado.setColumnColor("Saldo", new Color(153,255,153), null);
        sprCtasEntRealizado.setPermiteInclusao(false);
        sprCtasEntRealizado.setPermiteExclusao(false);
        sprCtasEntRealizado.setPermiteOrdenacao(false);
        sprCtasEntRealizado.configuraSpread();
        //ABA ENTIDADE E CONSULTAS >> RECEBER/PAGAR >> TESOURARIA
        tabTesouraria.setMnemonicAt(0, KeyEvent.VK_V);
        tabTesouraria.setMnemonicAt(1, KeyEvent.VK_E);
        tabTesouraria.setMnemonicAt(2, KeyEvent.VK_D);
        txtTesVctoI.setExibeDefault(true);
        txtTesVctoF.setExibeDefault(true);
        txtTesVctoI.setText("01/01/1900");
        txtTesVctoF.setText("31/12/2099");
        sprTesVcto.adicionaColuna(new ColunaData(0).setNome("Vencimento").setEditavel(false).setLarguraTexto(7));
        sprTesVcto.adicionaColuna(new ColunaDecimal(2,true).setNome("A Receber").setEditavel(false).setLarguraTexto(16));
        sprTesVcto.adicionaColuna(new ColunaDecimal(2,true).setNome("Recebidos").setEditavel(false).setLarguraTexto(16));
        sprTesVcto.adicionaColuna(new ColunaDecimal(2,true).setNome("A Pagar").setEditavel(false).setLarguraTexto(16));
        sprTesVcto.adicionaColuna(new ColunaDecimal(2,true).setNome("Pagos").setEditavel(false).setLarguraTexto(16));
        sprTesVcto.adicionaColuna(new ColunaDecimal(2,true).setNome("Movimento do Dia").setEditavel(false).setLarguraTexto(16));
        sprTesVcto.adicionaColuna(new ColunaDecimal(2,true).setNome("Saldo").setEditavel(false).setLarguraTexto(16));
        sprTesVcto.setColumnColor("A Receber", new Color(204,255,255), null);
        sprTesVcto.setColumnColor("A Pagar", new Color(255,204,204), null);
        sprTesVcto.setColumnColor("Recebidos", new Color(255,255,204), null);
        sprTesVcto.setColumnColor("Pagos", new Color(255,255,204), null);
        sprTesVcto.setColumnColor("Movimento do Dia", new Color(204,255,204), null);
        sprTesVcto.setColumnColor("Saldo", new Color(153,255,153), null);
        sprTesVcto.setPermiteInclusao(false);
        sprTesVcto.setPermiteExclusao(false);
        sprTesVcto.setPermiteOrdenacao(false);
        sprTesVcto.configuraSpread();
        sprTesEnt.adicionaColuna(new ColunaString(31).setNome("Entidade").setEditavel(false).setLarguraTexto(31)); //0
        sprTesEnt.adicionaColuna(new ColunaDecimal(2,true).setNome("A Receber").setEditavel(false).setLarguraTexto(14)); //1
        sprTesEnt.adicionaColuna(new ColunaDecimal(2,true).setNome("Recebidos").setEditavel(false).setLarguraTexto(14)); //2
        sprTesEnt.adicionaColuna(new ColunaDecimal(2,true).setNome("A Pagar").setEditavel(false).setLarguraTexto(14)); //3
        sprTesEnt.adicionaColuna(new ColunaDecimal(2,true).setNome("Pagos").setEditavel(false).setLarguraTexto(14)); //4
        sprTesEnt.setColumnColor("A Receber", new Color(204,255,255), null);
        sprTesEnt.setColumnColor("A Pagar", new Color(255,204,204), null);
        sprTesEnt.setPermiteInclusao(false);
        sprTesEnt.setPermiteExclusao(false);
        sprTesEnt.setPermiteOrdenacao(false);
        sprTesEnt.configuraSpread();
        sprTesDocP.adicionaColuna(new ColunaCheckBox().setNome("Conc.").setLarguraTexto(4).setEditavel(false)); //0-conc
        sprTesDocP.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //1-doc
        sprTesDocP.adicionaColuna(new ColunaInteger(false,true,0L,999999L).setNome("Número").setEditavel(false).setLarguraTexto(6)); //2-number
        sprTesDocP.adicionaColuna(new ColunaData(0,true).setNome("Emissão").setEditavel(false).setLarguraTexto(9)); //3-dtEmiss
        sprTesDocP.adicionaColuna(new ColunaData(0,true).setNome("Vencimento").setEditavel(false).setLarguraTexto(9)); //4-dtVcto
        sprTesDocP.adicionaColuna(new ColunaInteger(false,true,0L,9999L).setNome("Dias").setEditavel(false).setLarguraTexto(5)); //5-dias
        sprTesDocP.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor").setEditavel(false).setLarguraTexto(12)); //6-valor
        sprTesDocP.adicionaColuna(new ColunaString(4).setNome("Banco").setEditavel(false).setLarguraTexto(4)); //7-banco
        sprTesDocP.adicionaColuna(new ColunaString(15).setNome("Agência").setEditavel(false).setLarguraTexto(15)); //8-agencia
        sprTesDocP.adicionaColuna(new ColunaString(15).setNome("Conta").setEditavel(false).setLarguraTexto(15)); //9-conta
        sprTesDocP.adicionaColuna(new ColunaString(50).setNome("Cliente do Banco").setEditavel(false).setLarguraTexto(50)); //10-clienteBanco
        sprTesDocP.adicionaColuna(new ColunaData(0).setNome("Data Conc.").setEditavel(false).setLarguraTexto(9)); //11-dtConc
        sprTesDocP.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Número (Doc)").setEditavel(false).setLarguraTexto(10)); //12-nrDoc
        sprTesDocP.adicionaColuna(new ColunaString().setNome("Série (Doc)").setEditavel(false).setLarguraTexto(9)); //13-serieDoc
        sprTesDocP.adicionaColuna(new ColunaString().setNome("Parcela (Doc)").setEditavel(false).setLarguraTexto(9)); //14-parcelaDoc
        sprTesDocP.adicionaColuna(new ColunaString().setNome("Conta Corrente").setEditavel(false).setLarguraTexto(40)); //15-ctac
        sprTesDocP.setPermiteInclusao(false);
        sprTesDocP.setPermiteExclusao(false);
        sprTesDocP.setPermiteOrdenacao(false);
        sprTesDocP.configuraSpread();
        sprTesDocR.adicionaColuna(new ColunaCheckBox().setNome("Conc.").setLarguraTexto(4).setEditavel(false)); //0-conc
        sprTesDocR.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //1-doc
        sprTesDocR.adicionaColuna(new ColunaInteger(false,true,0L,999999L).setNome("Número").setEditavel(false).setLarguraTexto(6)); //2-number
        sprTesDocR.adicionaColuna(new ColunaData(0,true).setNome("Emissão").setEditavel(false).setLarguraTexto(9)); //3-dtEmiss
        sprTesDocR.adicionaColuna(new ColunaData(0,true).setNome("Vencimento").setEditavel(false).setLarguraTexto(9)); //4-dtVcto
        sprTesDocR.adicionaColuna(new ColunaInteger(false,true,0L,9999L).setNome("Dias").setEditavel(false).setLarguraTexto(5)); //5-dias
        sprTesDocR.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor").setEditavel(false).setLarguraTexto(12)); //6-valor
        sprTesDocR.adicionaColuna(new ColunaString(4).setNome("Banco").setEditavel(false).setLarguraTexto(4)); //7-banco
        sprTesDocR.adicionaColuna(new ColunaString(15).setNome("Agência").setEditavel(false).setLarguraTexto(15)); //8-agencia
        sprTesDocR.adicionaColuna(new ColunaString(15).setNome("Conta").setEditavel(false).setLarguraTexto(15)); //9-conta
        sprTesDocR.adicionaColuna(new ColunaString(50).setNome("Cliente do Banco").setEditavel(false).setLarguraTexto(50)); //10-clienteBanco
        sprTesDocR.adicionaColuna(new ColunaData(0).setNome("Data Conc.").setEditavel(false).setLarguraTexto(9)); //11-dtConc
        sprTesDocR.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Número (Doc)").setEditavel(false).setLarguraTexto(10)); //12-nrDoc
        sprTesDocR.adicionaColuna(new ColunaString().setNome("Série (Doc)").setEditavel(false).setLarguraTexto(9)); //13-serieDoc
        sprTesDocR.adicionaColuna(new ColunaString().setNome("Parcela (Doc)").setEditavel(false).setLarguraTexto(9)); //14-parcelaDoc
        sprTesDocR.adicionaColuna(new ColunaString().setNome("Conta Corrente").setEditavel(false).setLarguraTexto(40)); //15-ctac
        sprTesDocR.setPermiteInclusao(false);
        sprTesDocR.setPermiteExclusao(false);
        sprTesDocR.setPermiteOrdenacao(false);
        sprTesDocR.configuraSpread();
        //ABA ENTIDADE E CONSULTAS >> RECEBER/PAGAR >> TESOURARIA >> CONTA CORRENTE
        tabCtaCorrente.setMnemonicAt(0, KeyEvent.VK_S);
        tabCtaCorrente.setMnemonicAt(1, KeyEvent.VK_L);
        txtMesAnoSaldo.setPattern(2);
        txtMesAnoSaldo.setExibeDefault(true);
        txtPeriodoCtaIni.setPattern(2);
        txtPeriodoCtaFin.setPattern(2);
        txtPeriodoCtaIni.setExibeDefault(true);
        txtPeriodoCtaFin.setExibeDefault(true);
        controleDa10CtaC = new ControleDeNavegacao(Da10.class);
        controleDa10CtaC.adicionaComponente(nvgDa10CtaC, "da10codigo");
        controleDa10CtaC.adicionaComponente(lblDa10nomeCtaC, "da10nome");
        sprDa10s.adicionaColuna(new ColunaString(35).setNome("Conta Corrente").setLarguraTexto(40).setEditavel(false)); //0-da10nome
        sprDa10s.adicionaColuna(new ColunaString(4).setNome("Banco").setLarguraTexto(5).setEditavel(false)); //1-da10Banco
        sprDa10s.adicionaColuna(new ColunaString(10).setNome("Agência").setLarguraTexto(10).setEditavel(false)); //2-da10Agencia
        sprDa10s.adicionaColuna(new ColunaString(15).setNome("Conta").setLarguraTexto(15).setEditavel(false)); //3-da10conta
        sprDa10s.adicionaColuna(new ColunaCheckBox(false).setNome("Disp.").setLarguraTexto(5).setEditavel(false));//4-disp
        sprDa10s.adicionaColuna(new ColunaDecimal().setNome("Saldo").setLarguraTexto(16).setEditavel(false)); //5-saldo
        sprDa10s.setPermiteExclusao(false);
        sprDa10s.setPermiteInclusao(false);
        sprDa10s.setPermiteOrdenacao(false);
        sprDa10s.configuraSpread();
        sprDa112s.adicionaColuna(new ColunaCheckBox(false).setNome("Conc.").setLarguraTexto(4).setEditavel(false)); //CON
        sprDa112s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10).setEditavel(false)); //DATA
        sprDa112s.adicionaColuna(new ColunaString(500).setNome("Histórico").setLarguraTexto(80).setEditavel(false)); //HISTÓRICO
        sprDa112s.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(15).setEditavel(false)); //VALOR
        sprDa112s.adicionaColuna(new ColunaDecimal().setNome("Saldo").setLarguraTexto(15).setEditavel(false)); //SALDO
        sprDa112s.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));
        sprDa112s.setPermiteExclusao(false);
        sprDa112s.setPermiteInclusao(false);
        sprDa112s.setPermiteOrdenacao(false);
        sprDa112s.configuraSpread();
        //ABA ENTIDADE E CONSULTAS  >>  RECEBER/PAGAR   >> NATUREZA FINANCEIRA  >>  PESQUISA
        chkNatConsPgto.setForeground(UIManager.getColor("TitledBorder.titleColor"));
        chkNatConsVcto.setForeground(UIManager.getColor("TitledBorder.titleColor"));
        txtNatPgtoI.setExibeDefault(true);
        txtNatPgtoF.setExibeDefault(true);
        txtNatPgtoI.setText("01/01/" + dtInicialMes.get(GregorianCalendar.YEAR));
        txtNatPgtoF.setText("31/12/" + dtInicialMes.get(GregorianCalendar.YEAR));
        txtNatVctoI.setExibeDefault(true);
        txtNatVctoF.setExibeDefault(true);
        txtNatVctoI.setText("01/01/1900");
        txtNatVctoF.setText("31/12/2099");
        //PORTADOR
        controleAb02NatIni = new ControleDeNavegacao(Ab02.class);
        controleAb02NatIni.adicionaComponente(nvgAb02NatI,"ab02codigo");
        controleAb02NatIni.adicionaComponente(lblAb02NatI,"ab02nome");

        controleAb02NatFin = new ControleDeNavegacao(Ab02.class);
        controleAb02NatFin.adicionaComponente(nvgAb02NatF,"ab02codigo");
        controleAb02NatFin.adicionaComponente(lblAb02NatF,"ab02nome");

        btlAb02Nat.configurarButtonList(this,"Portadores Financeiros",new String[]{"ab02codigo;Código","ab02nome;Nome"},controleAb02NatIni,controleAb02NatFin);
        //OPERAÇÃO
        controleAb19NatIni = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()));
            }
        };
        controleAb19NatIni.adicionaComponente(nvgAb19NatI,"ab19codigo");
        controleAb19NatIni.adicionaComponente(lblAb19NatI,"ab19descr");

        controleAb19NatFin = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()));
            }
        };
        controleAb19NatFin.adicionaComponente(nvgAb19NatF,"ab19codigo");
        controleAb19NatFin.adicionaComponente(lblAb19NatF,"ab19descr");

        btlAb19Nat.configurarButtonList(this,"Operações",new String[]{"ab19codigo;Código","ab19descr;Descrição"},controleAb19NatIni,controleAb19NatFin);
        //DOCUMENTO
        controleAb15NatIni = new ControleDeNavegacao(Ab15.class);
        controleAb15NatIni.adicionaComponente(nvgAb15NatI,"ab15codigo");
        controleAb15NatIni.adicionaComponente(lblAb15NatI,"ab15nome");

        controleAb15NatFin = new ControleDeNavegacao(Ab15.class);
        controleAb15NatFin.adicionaComponente(nvgAb15NatF,"ab15codigo");
        controleAb15NatFin.adicionaComponente(lblAb15NatF,"ab15nome");

        btlAb15Nat.configurarButtonList(this,"Tipos de Documentos",new String[]{"ab15codigo;Código","ab15nome;Nome"},controleAb15NatIni,controleAb15NatFin);
        ///TABLES
        sprDa021s.adicionaColuna(new ColunaString(9).setNome("Natureza").setEditavel(false).setLarguraTexto(9)); //0-codigo
        sprDa021s.adicionaColuna(new ColunaString(35).setNome("Nome").setEditavel(false).setLarguraTexto(35)); //1-nome
        sprDa021s.adicionaColuna(new ColunaDecimal(2,true).setNome("Receber").setEditavel(false).setLarguraTexto(14)); //2-receber
        sprDa021s.adicionaColuna(new ColunaDecimal(2,true).setNome("Pagar").setEditavel(false).setLarguraTexto(14)); //3-pagar
        sprDa021s.setColumnColor("Receber", new Color(204,255,255), null);
        sprDa021s.setColumnColor("Pagar", new Color(255,204,204), null);
        sprDa021s.setPermiteInclusao(false);
        sprDa021s.setPermiteExclusao(false);
        sprDa021s.configuraSpread();
        //ABA ENTIDADE E CONSULTAS  >>  RECEBER/PAGAR   >> CENTRO DE CUSTO  >>  PESQUISA
        chkCCConsPgto.setForeground(UIManager.getColor("TitledBorder.titleColor"));
        chkCCConsVcto.setForeground(UIManager.getColor("TitledBorder.titleColor"));
        txtCCPgtoI.setExibeDefault(true);
        txtCCPgtoF.setExibeDefault(true);
        txtCCPgtoI.setText("01/01/" + dtInicialMes.get(GregorianCalendar.YEAR));
        txtCCPgtoF.setText("31/12/" + dtInicialMes.get(GregorianCalendar.YEAR));
        txtCCVctoI.setExibeDefault(true);
        txtCCVctoF.setExibeDefault(true);
        txtCCVctoI.setText("01/01/1900");
        txtCCVctoF.setText("31/12/2099");
        //PORTADOR
        controleAb02CCIni = new ControleDeNavegacao(Ab02.class);
        controleAb02CCIni.adicionaComponente(nvgAb02CCI,"ab02codigo");
        controleAb02CCIni.adicionaComponente(lblAb02CCI,"ab02nome");

        controleAb02CCFin = new ControleDeNavegacao(Ab02.class);
        controleAb02CCFin.adicionaComponente(nvgAb02CCF,"ab02codigo");
        controleAb02CCFin.adicionaComponente(lblAb02CCF,"ab02nome");

        btlAb02CC.configurarButtonList(this,"Portadores Financeiros",new String[]{"ab02codigo;Código","ab02nome;Nome"},controleAb02CCIni,controleAb02CCFin);
        //OPERAÇÃO
        controleAb19CCIni = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()));
            }
        };
        controleAb19CCIni.adicionaComponente(nvgAb19CCI,"ab19codigo");
        controleAb19CCIni.adicionaComponente(lblAb19CCI,"ab19descr");

        controleAb19CCFin = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()));
            }
        };
        controleAb19CCFin.adicionaComponente(nvgAb19CCF,"ab19codigo");
        controleAb19CCFin.adicionaComponente(lblAb19CCF,"ab19descr");

        btlAb19CC.configurarButtonList(this,"Operações",new String[]{"ab19codigo;Código","ab19descr;Descrição"},controleAb19CCIni,controleAb19CCFin);
        //DOCUMENTO
        controleAb15CCIni = new ControleDeNavegacao(Ab15.class);
        controleAb15CCIni.adicionaComponente(nvgAb15CCI,"ab15codigo");
        controleAb15CCIni.adicionaComponente(lblAb15CCI,"ab15nome");

        controleAb15CCFin = new ControleDeNavegacao(Ab15.class);
        controleAb15CCFin.adicionaComponente(nvgAb15CCF,"ab15codigo");
        controleAb15CCFin.adicionaComponente(lblAb15CCF,"ab15nome");

        btlAb15CC.configurarButtonList(this,"Tipos de Documentos",new String[]{"ab15codigo;Código","ab15nome;Nome"},controleAb15CCIni,controleAb15CCFin);
        ///TABLES
        sprDa022s.adicionaColuna(new ColunaString(9).setNome("C. Custo").setEditavel(false).setLarguraTexto(9)); //0-codigo
        sprDa022s.adicionaColuna(new ColunaString(35).setNome("Nome").setEditavel(false).setLarguraTexto(35)); //1-nome
        sprDa022s.adicionaColuna(new ColunaDecimal(2,true).setNome("Receber").setEditavel(false).setLarguraTexto(14)); //2-receber
        sprDa022s.adicionaColuna(new ColunaDecimal(2,true).setNome("Pagar").setEditavel(false).setLarguraTexto(14)); //3-pagar
        sprDa022s.setColumnColor("Receber", new Color(204,255,255), null);
        sprDa022s.setColumnColor("Pagar", new Color(255,204,204), null);
        sprDa022s.setPermiteInclusao(false);
        sprDa022s.setPermiteExclusao(false);
        sprDa022s.configuraSpread();
        //ABA ENTIDADE E CONSULTAS  >>  RECEBER/PAGAR   >> INADIMPLENTES  >>  PESQUISA
        txtInadVctoI.setExibeDefault(true);
        txtInadVctoF.setExibeDefault(true);
        txtInadVctoI.setText("01/01/1900");
        txtInadVctoF.setText("31/12/2099");
        //PORTADOR
        controleAb02InadIni = new ControleDeNavegacao(Ab02.class);
        controleAb02InadIni.adicionaComponente(nvgAb02InadI,"ab02codigo");
        controleAb02InadIni.adicionaComponente(lblAb02InadI,"ab02nome");

        controleAb02InadFin = new ControleDeNavegacao(Ab02.class);
        controleAb02InadFin.adicionaComponente(nvgAb02InadF,"ab02codigo");
        controleAb02InadFin.adicionaComponente(lblAb02InadF,"ab02nome");

        btlAb02Inad.configurarButtonList(this,"Portadores Financeiros",new String[]{"ab02codigo;Código","ab02nome;Nome"},controleAb02InadIni,controleAb02InadFin);
        //OPERAÇÃO
        controleAb19InadIni = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()));
            }
        };
        controleAb19InadIni.adicionaComponente(nvgAb19InadI,"ab19codigo");
        controleAb19InadIni.adicionaComponente(lblAb19InadI,"ab19descr");

        controleAb19InadFin = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class,getIdClientServer()));
            }
        };
        controleAb19InadFin.adicionaComponente(nvgAb19InadF,"ab19codigo");
        controleAb19InadFin.adicionaComponente(lblAb19InadF,"ab19descr");

        btlAb19Inad.configurarButtonList(this,"Operações",new String[]{"ab19codigo;Código","ab19descr;Descrição"},controleAb19InadIni,controleAb19InadFin);
        //DOCUMENTO
        controleAb15InadIni = new ControleDeNavegacao(Ab15.class);
        controleAb15InadIni.adicionaComponente(nvgAb15InadI,"ab15codigo");
        controleAb15InadIni.adicionaComponente(lblAb15InadI,"ab15nome");

        controleAb15InadFin = new ControleDeNavegacao(Ab15.class);
        controleAb15InadFin.adicionaComponente(nvgAb15InadF,"ab15codigo");
        controleAb15InadFin.adicionaComponente(lblAb15InadF,"ab15nome");

        btlAb15Inad.configurarButtonList(this,"Tipos de Documentos",new String[]{"ab15codigo;Código","ab15nome;Nome"},controleAb15InadIni,controleAb15InadFin);
        ///TABLES
        sprInadRec.adicionaColuna(new ColunaString(31).setNome("Entidade").setEditavel(false).setLarguraTexto(31)); //0
        sprInadRec.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //1
        sprInadRec.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9)); //2
        sprInadRec.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false).setLarguraTexto(5)); //3
        sprInadRec.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(4)); //4
        sprInadRec.adicionaColuna(new ColunaData(0,true).setNome("Vcto Nominal").setEditavel(false).setLarguraTexto(10)); //5
        sprInadRec.adicionaColuna(new ColunaInteger(false,true,0L,9999L).setNome("Dias").setEditavel(false).setLarguraTexto(5)); //6
        sprInadRec.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor").setEditavel(false).setLarguraTexto(14)); //7
        sprInadRec.adicionaColuna(new ColunaDecimal(2,true).setNome("Juros").setEditavel(false).setLarguraTexto(13)); //8
        sprInadRec.adicionaColuna(new ColunaDecimal(2,true).setNome("Multa").setEditavel(false).setLarguraTexto(13)); //9
        sprInadRec.adicionaColuna(new ColunaDecimal(2,true).setNome("Encargos").setEditavel(false).setLarguraTexto(13)); //10
        sprInadRec.adicionaColuna(new ColunaComboBox(new Object[0],true, 1).setNome("Proteção ao Crédito").setEditavel(false).setLarguraTexto(16)); //11-tipoNegativacao
        sprInadRec.adicionaColuna(new ColunaData(0).setNome("Envio").setEditavel(false).setLarguraTexto(10)); //12-dtEnvioNegativacao
        sprInadRec.adicionaColuna(new ColunaString(15).setNome("Instituição").setEditavel(false).setLarguraTexto(15)); //13
        sprInadRec.adicionaColuna(new ColunaString(25).setNome("Portador").setEditavel(false).setLarguraTexto(25)); //14
        sprInadRec.adicionaColuna(new ColunaString(60).setNome("Operação").setEditavel(false).setLarguraTexto(25)); //15
        sprInadRec.setPermiteInclusao(false);
        sprInadRec.setPermiteExclusao(false);
        sprInadRec.configuraSpread();
        sprInadPag.adicionaColuna(new ColunaString(31).setNome("Entidade").setEditavel(false).setLarguraTexto(31)); //0
        sprInadPag.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18)); //1
        sprInadPag.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9)); //2
        sprInadPag.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false).setLarguraTexto(5)); //3
        sprInadPag.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(4)); //4
        sprInadPag.adicionaColuna(new ColunaData(0,true).setNome("Vcto Nominal").setEditavel(false).setLarguraTexto(10)); //5
        sprInadPag.adicionaColuna(new ColunaInteger(false,true,0L,9999L).setNome("Dias").setEditavel(false).setLarguraTexto(5)); //6
        sprInadPag.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor").setEditavel(false).setLarguraTexto(14)); //7
        sprInadPag.adicionaColuna(new ColunaDecimal(2,true).setNome("Juros").setEditavel(false).setLarguraTexto(13)); //8
        sprInadPag.adicionaColuna(new ColunaDecimal(2,true).setNome("Multa").setEditavel(false).setLarguraTexto(13)); //9
        sprInadPag.adicionaColuna(new ColunaDecimal(2,true).setNome("Encargos").setEditavel(false).setLarguraTexto(13)); //10
        sprInadPag.adicionaColuna(new ColunaComboBox(new Object[0],true, 1).setNome("Proteção ao Crédito").setEditavel(false).setLarguraTexto(16)); //11-tipoNegativacao
        sprInadPag.adicionaColuna(new ColunaData(0).setNome("Envio").setEditavel(false).setLarguraTexto(10)); //12-dtEnvioNegativacao
        sprInadPag.adicionaColuna(new ColunaString(15).setNome("Instituição").setEditavel(false).setLarguraTexto(15)); //13
        sprInadPag.adicionaColuna(new ColunaString(25).setNome("Portador").setEditavel(false).setLarguraTexto(25)); //14
        sprInadPag.adicionaColuna(new ColunaString(60).setNome("Operação").setEditavel(false).setLarguraTexto(60)); //15
        sprInadPag.setPermiteInclusao(false);
        sprInadPag.setPermiteExclusao(false);
        sprInadPag.configuraSpread();
        sprIntBancaria.adicionaColuna(new ColunaString(33).setNome("Entidade").setEditavel(false).setLarguraTexto(33)); //00-ent
        sprIntBancaria.adicionaColuna(new ColunaString(20).setNome("Documento").setEditavel(false).setLarguraTexto(20)); //01-doc
        sprIntBancaria.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9)); //02-number
        sprIntBancaria.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false).setLarguraTexto(5)); //03-parcela
        sprIntBancaria.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(4)); //04-serie
        sprIntBancaria.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor").setEditavel(false).setLarguraTexto(15)); //05-valor
        sprIntBancaria.adicionaColuna(new ColunaString(32).setNome("Banco").setEditavel(false).setLarguraTexto(32)); //06-banco
        sprIntBancaria.adicionaColuna(new ColunaInteger(false).setNome("Nosso Número").setEditavel(false).setLarguraTexto(12)); //07-nrBanco
        sprIntBancaria.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Movimento").setEditavel(false).setLarguraTexto(9)); //08-movimento
        sprIntBancaria.adicionaColuna(new ColunaInteger().setNome("Remessa").setEditavel(false).setLarguraTexto(9)); //09-nrRemessa
        sprIntBancaria.adicionaColuna(new ColunaData(0,true).setNome("Data").setEditavel(false).setLarguraTexto(9)); //10-dtRemessa
        sprIntBancaria.adicionaColuna(new ColunaString().setNome("Histórico Remessa").setEditavel(false).setLarguraTexto(50)); //11-hisRemessa
        sprIntBancaria.adicionaColuna(new ColunaData(0,true).setNome("Retorno").setEditavel(false).setLarguraTexto(9)); //12-dtRetorno
        sprIntBancaria.adicionaColuna(new ColunaString().setNome("Histórico Retorno").setEditavel(false).setLarguraTexto(50)); //13-hisRetorno
        sprIntBancaria.setPermiteInclusao(false);
        sprIntBancaria.setPermiteExclusao(false);
        sprIntBancaria.configuraSpread();
        sprTesouraria.adicionaColuna(new ColunaData(0,true).setNome("Lcto").setEditavel(false).setLarguraTexto(8)); //00-lcto
        sprTesouraria.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(17)); //01-doc
        sprTesouraria.adicionaColuna(new ColunaString().setNome("Banco").setEditavel(false).setLarguraTexto(4)); //02-banco
        sprTesouraria.adicionaColuna(new ColunaString().setNome("Agência").setEditavel(false).setLarguraTexto(7)); //03-agencia
        sprTesouraria.adicionaColuna(new ColunaString().setNome("Conta").setEditavel(false).setLarguraTexto(11)); //04-conta
        sprTesouraria.adicionaColuna(new ColunaInteger(false,true,0L,999999L).setNome("Número").setEditavel(false).setLarguraTexto(6)); //05-numero
        sprTesouraria.adicionaColuna(new ColunaComboBox(new Object[0],true,1).setNome("Status").setEditavel(false).setLarguraTexto(15)); //06-status
        sprTesouraria.adicionaColuna(new ColunaDecimal(2,false).setNome("Entrada").setEditavel(false).setLarguraTexto(10)); //07-entrada
        sprTesouraria.adicionaColuna(new ColunaDecimal(2,false).setNome("Saída").setEditavel(false).setLarguraTexto(10)); //08-saida
        sprTesouraria.adicionaColuna(new ColunaString().setNome("Histórico").setEditavel(false).setLarguraTexto(50)); //09-historico
        sprTesouraria.adicionaColuna(new ColunaString().setNome("Conta Corrente").setEditavel(false).setLarguraTexto(25)); //10-ctaC
        sprTesouraria.adicionaColuna(new ColunaString().setNome("Cliente do Banco").setEditavel(false).setLarguraTexto(25)); //11-clienteBanco
        sprTesouraria.adicionaColuna(new ColunaString().setNome("Entidade (Doc)").setEditavel(false).setLarguraTexto(25)); //12-entidadeDoc
        sprTesouraria.adicionaColuna(new ColunaString().setNome("Documento (Doc)").setEditavel(false).setLarguraTexto(15)); //13-docDoc
        sprTesouraria.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Número (Doc)").setEditavel(false).setLarguraTexto(10)); //14-numeroDoc
        sprTesouraria.adicionaColuna(new ColunaString().setNome("Série (Doc)").setEditavel(false).setLarguraTexto(9)); //15-serieDoc
        sprTesouraria.adicionaColuna(new ColunaString().setNome("Parcela (Doc)").setEditavel(false).setLarguraTexto(9)); //16-parcelaDoc
        sprTesouraria.adicionaColuna(new ColunaData(0,true).setNome("Emissão").setEditavel(false).setLarguraTexto(10)); //17-emissaoDoc
        sprTesouraria.adicionaColuna(new ColunaData(0,true).setNome("Vencimento").setEditavel(false).setLarguraTexto(10)); //18-vctoDoc
        sprTesouraria.adicionaColuna(new ColunaData(0).setNome("Data Conc.").setEditavel(false).setLarguraTexto(10)); //19-dtConc
        sprTesouraria.adicionaColuna(new ColunaInteger(true).setNome("idAb15").setVisivel(false)); //20-idAb15
        sprTesouraria.adicionaColuna(new ColunaInteger(true).setNome("idCtaC").setVisivel(false)); //21-idCtaC
        sprTesouraria.adicionaColuna(new ColunaInteger(true).setNome("da11id").setVisivel(false)); //22-idDoc
        sprTesouraria.setPermiteInclusao(false);
        sprTesouraria.setPermiteExclusao(false);
        sprTesouraria.configuraSpread();
        sprVales.adicionaColuna(new ColunaInteger(false,true).setNome("Número").setEditavel(false).setLarguraTexto(8));
        sprVales.adicionaColuna(new ColunaData().setNome("Emissão").setEditavel(false).setLarguraTexto(9));
        sprVales.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(10));
        sprVales.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(20));
        sprVales.adicionaColuna(new ColunaString().setNome("Dados Consumidor").setEditavel(false).setLarguraTexto(20));
        sprVales.adicionaColuna(new ColunaString().setNome("Observação").setEditavel(false).setLarguraTexto(40));
        sprVales.adicionaColuna(new ColunaDecimal().setNome("Valor").setEditavel(false).setLarguraTexto(12));
        sprVales.adicionaColuna(new ColunaData().setNome("Pagamento").setEditavel(false).setLarguraTexto(9));
        sprVales.setPermiteInclusao(false);
        sprVales.setPermiteExclusao(false);
        sprVales.configuraSpread();
        txtValesEmisIni.setExibeDefault(true);
        txtValesEmisFin.setExibeDefault(true);
        //ABA ENTIDADE E CONSULTAS >> RECEBER/PAGAR >> ADIANTAMENTOS
        controleDa40AdiantIni = new ControleDeNavegacao(Da40.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                String where = "";
                if (!rdoTpAmbos.isSelected()) {
                    Integer tipoDocumento = rdoTpReceber.isSelected() ? 0 : 1;
                    return ParametrosWhere.createWhere("da40tipo =  " + tipoDocumento);
                }
                return super.getWhereNavegacao(tipo);
            }
        };
        controleDa40AdiantIni.adicionaComponente(nvgDa40AdiantIni, "da40codigo");

        controleDa40AdiantFim = new ControleDeNavegacao(Da40.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                String where = "";
                if (!rdoTpAmbos.isSelected()) {
                    Integer tipoDocumento = rdoTpReceber.isSelected() ? 0 : 1;
                    return ParametrosWhere.createWhere("da40tipo =  " + tipoDocumento);
                }
                return super.getWhereNavegacao(tipo);
            }
        };
        controleDa40AdiantFim.adicionaComponente(nvgDa40AdiantFim, "da40codigo");
        btlDa40Adiant.configurarButtonList(this, "Adiantamentos", new String[]{"da40codigo;Código"}, controleDa40AdiantIni, controleDa40AdiantFim);
        // ENTIDADE
        controleAb80AdiantIni = new ControleDeNavegacao(Ab80.class);
        controleAb80AdiantIni.adicionaComponente(nvgAb80AdiantIni, "ab80codigo");
        controleAb80AdiantIni.adicionaComponente(lblAa80naAdiantIni, "aa80na");

        controleAb80AdiantFim = new ControleDeNavegacao(Ab80.class);
        controleAb80AdiantFim.adicionaComponente(nvgAb80AdiantFim, "ab80codigo");
        controleAb80AdiantFim.adicionaComponente(lblAa80naAdiantFim, "aa80na");

        btlAb80Adiant.configurarButtonList(this, "Entidades", new String[]{"ab80codigo;Código", "aa80na;Nome Abreviado"}, controleAb80AdiantIni, controleAb80AdiantFim);
        // TIPO
        rdoTpReceber.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleDa40AdiantIni, controleDa40AdiantFim);
            }
        });
        rdoTpPagar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleDa40AdiantIni, controleDa40AdiantFim);
            }
        });
        rdoTpAmbos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleDa40AdiantIni, controleDa40AdiantFim);
            }
        });
        // TABLES
        sprAdiantamentos.adicionaColuna(new ColunaString().setNome("Identificação").setEditavel(false).setLarguraTexto(25));
        sprAdiantamentos.adicionaColuna((new ColunaString()).setNome("R/P").setEditavel(false).setLarguraTexto(3)); // 1-tipo
        sprAdiantamentos.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
        sprAdiantamentos.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(29));
        sprAdiantamentos.adicionaColuna(new ColunaDecimal().setNome("Valor Contratual").setEditavel(false).setLarguraTexto(14));
        sprAdiantamentos.adicionaColuna(new ColunaString().setNome("Saldo").setEditavel(false).setLarguraTexto(6)); // 5-saldo
        sprAdiantamentos.adicionaColuna(new ColunaData().setNome("Vig. Inicial").setEditavel(false).setLarguraTexto(9));
        sprAdiantamentos.adicionaColuna(new ColunaData().setNome("Vig. Final").setEditavel(false).setLarguraTexto(9));
        sprAdiantamentos.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Contrato").setEditavel(false).setLarguraTexto(17));
        sprAdiantamentos.adicionaColuna(new ColunaString().setNome("Detalhamento").setEditavel(false).setLarguraTexto(50));
        sprAdiantamentos.adicionaColuna(new ColunaString().setNome("Observações").setEditavel(false).setLarguraTexto(50));
        sprAdiantamentos.adicionaColuna(new ColunaInteger(true).setNome("da40id").setVisivel(false));
        sprAdiantamentos.setPermiteInclusao(false);
        sprAdiantamentos.setPermiteExclusao(false);
        sprAdiantamentos.configuraSpread();
        // ENTIDADE
        controleDa40ent = new ControleDeNavegacao(Ab80.class);
        controleDa40ent.adicionaComponente(sprAdiantamentos, "ab80codigo", "Entidade", true);
        controleDa40ent.adicionaComponente(sprAdiantamentos, "aa80nome", "Nome");
        // CONTRATO
        controleDa40contrato = new ControleDeNavegacao(Da30.class);
        controleDa40contrato.adicionaComponente(sprAdiantamentos, "da30codigo", "Contrato", true);
        // REALIZADOS PARCELAS
        sprAdiantRealizados.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(9));
        sprAdiantRealizados.adicionaColuna(new ColunaDecimal().setNome("Valor").setEditavel(false).setLarguraTexto(12));
        sprAdiantRealizados.adicionaColuna(new ColunaDecimal().setNome("Saldo").setEditavel(false).setLarguraTexto(12));
        sprAdiantRealizados.adicionaColuna(new ColunaString().setNome("D/C").setEditavel(false).setLarguraTexto(3));
        sprAdiantRealizados.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("Conta").setEditavel(false).setLarguraTexto(5));
        sprAdiantRealizados.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(25));
        sprAdiantRealizados.adicionaColuna(new ColunaString().setNome("Histórico").setEditavel(false).setLarguraTexto(70));
        sprAdiantRealizados.setPermiteInclusao(false);
        sprAdiantRealizados.setPermiteExclusao(false);
        sprAdiantRealizados.configuraSpread();
        // CONTA
        controleDa11ctac = new ControleDeNavegacao(Da10.class);
        controleDa11ctac.adicionaComponente(sprAdiantRealizados, "da10codigo", "Conta", true);
        controleDa11ctac.adicionaComponente(sprAdiantRealizados, "da10nome", "Nome");
        // AMORTIZAÇÕES SRF
        sprAmortSRF.adicionaColuna(new ColunaData().setNome("Emissão").setLarguraTexto(9).setEditavel(false));
        sprAmortSRF.adicionaColuna(new ColunaData().setNome("Ent/Sai").setLarguraTexto(9).setEditavel(false));
        sprAmortSRF.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(12).setEditavel(false));
        sprAmortSRF.adicionaColuna(new ColunaDecimal().setNome("Saldo").setLarguraTexto(12).setEditavel(false));
        sprAmortSRF.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Oper").setLarguraTexto(20).setEditavel(false));
        sprAmortSRF.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Tipo Oper").setLarguraTexto(23).setEditavel(false));
        sprAmortSRF.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Doc.").setLarguraTexto(5).setEditavel(false));
        sprAmortSRF.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(15).setEditavel(false));
        sprAmortSRF.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9).setEditavel(false));
        sprAmortSRF.adicionaColuna(new ColunaInteger(true).setNome("Ea01id").setVisivel(false)); // Identificação do SRF
        sprAmortSRF.setPermiteInclusao(false);
        sprAmortSRF.setPermiteExclusao(false);
        sprAmortSRF.configuraSpread();
        // TIPO OPER
        controleEa01tipoSRF = new ControleDeNavegacao(Ab15.class);
        controleEa01tipoSRF.adicionaComponente(sprAmortSRF, "ab15codigo", "Doc.", true);
        controleEa01tipoSRF.adicionaComponente(sprAmortSRF, "ab15nome", "Nome");
        // AMORTIZAÇÕES SCF
        sprAmortSCF.adicionaColuna(new ColunaData().setNome("Emissão").setLarguraTexto(9).setEditavel(false));
        sprAmortSCF.adicionaColuna(new ColunaData().setNome("Baixa").setLarguraTexto(9).setEditavel(false));
        sprAmortSCF.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(12).setEditavel(false));
        sprAmortSCF.adicionaColuna(new ColunaDecimal().setNome("Saldo").setLarguraTexto(12).setEditavel(false));
        sprAmortSCF.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Doc.").setLarguraTexto(5).setEditavel(false));
        sprAmortSCF.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(15).setEditavel(false));
        sprAmortSCF.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9).setEditavel(false));
        sprAmortSCF.adicionaColuna(new ColunaString(4).setNome("Série").setLarguraTexto(5));
        sprAmortSCF.adicionaColuna(new ColunaString(5).setNome("Parcela").setLarguraTexto(6));
        sprAmortSCF.adicionaColuna(new ColunaInteger(true).setNome("Da02id").setVisivel(false));
        sprAmortSCF.setPermiteInclusao(false);
        sprAmortSCF.setPermiteExclusao(false);
        sprAmortSCF.configuraSpread();
        // TIPO OPER
        controleEa01tipoSCF = new ControleDeNavegacao(Ab15.class);
        controleEa01tipoSCF.adicionaComponente(sprAmortSCF, "ab15codigo", "Doc.", true);
        controleEa01tipoSCF.adicionaComponente(sprAmortSCF, "ab15nome", "Nome");
        super.setComponenteFocoInicial(nvgAb80ent);
        super.setFocusOrder(nvgAb80ent,nvgAa80na,nvgAa80ni
                //ABAREALIZARPAGR
                ,nvgAb15RealizarI,nvgAb15RealizarF,txtRealizarDtEmisIni,txtRealizarDtEmisFim
                ,rdoRealizarVctoReal,rdoRealizarVctoNominal,txtRealizarVctoI,txtRealizarVctoF
                ,nvgAb02RealizarI,nvgAb02RealizarF,nvgAb19RealizarI,nvgAb19RealizarF
                ,rdoRealizarRealPrev,rdoRealizarPrevisao,rdoRealizarReal
                ,btnRealizarEnt
                //ABAREALIZADOPAGR
                ,nvgAb15RealizadoI,nvgAb15RealizadoF,txtRealizadoDtEmisIni,txtRealizadoDtEmisFim
                ,txtRealizadoPgtoI,txtRealizadoPgtoF
                ,nvgAb02RealizadoI,nvgAb02RealizadoF,nvgAb19RealizadoI,nvgAb19RealizadoF
                ,chkRealizadoEntBaixados,btnRealizadoEnt
                //ABANATUREZAPAGR
                ,nvgAb15NatEntI,nvgAb15NatEntF
                ,rdoNatEntRealPrev,rdoNatEntPrevisao,rdoNatEntReal
                ,nvgAb02NatEntI,nvgAb02NatEntF,chkNatEntConsVcto,rdoNatEntVctoReal,rdoNatEntVctoNominal,txtNatEntVctoI,txtNatEntVctoF
                ,nvgAb19NatEntI,nvgAb19NatEntF,chkNatEntConsPgto,txtNatEntPgtoI,txtNatEntPgtoF
                ,btnNatEntMostrar
                //ABACENTROCUSTOPAGR
                ,nvgAb15CCEntI,nvgAb15CCEntF,rdoCCEntRealPrev,rdoCCEntPrevisao,rdoCCEntReal
                ,nvgAb02CCEntI,nvgAb02CCEntF,chkCCEntConsVcto,rdoCCEntVctoReal,rdoCCEntVctoNominal,txtCCEntVctoI,txtCCEntVctoF
                ,nvgAb19CCEntI,nvgAb19CCEntF,chkCCEntConsPgto,txtCCEntPgtoI,txtCCEntPgtoF
                ,btnCCEntMostrar
                //ABACONTAPAGR
                ,nvgAb15CtaI,nvgAb15CtaF,nvgAb02CtaI,nvgAb02CtaF
                ,nvgAb19CtaI,nvgAb19CtaF
                ,txtCtaPgtoI,txtCtaPgtoF,chkCtaConsVcto,rdoCtaVctoReal,rdoCtaVctoNominal
                ,txtCtaVctoI,txtCtaVctoF,rdoCtaRealPrev,rdoCtaPrevisao,rdoCtaReal
                ,btnCtaMostrar
                //ABATESOURARIAPAGR
                ,txtTesVctoI,txtTesVctoF,txtTesNumI,txtTesNumF
                ,rdoTesNaoConc,rdoTesConc,rdoTesAmbos
                ,btnTesMostrar
                //ABACONTACORRENTEPAGR
                ,txtMesAnoSaldo,btnSaldosCtas,nvgDa10CtaC,txtPeriodoCtaIni
                ,txtPeriodoCtaFin,rdoNaoConc,rdoConc,rdoTodos
                //ABANATUREZAPGTO
                ,nvgAb15NatI,nvgAb15NatF
                ,rdoNatRealPrev,rdoNatPrevisao,rdoNatReal
                ,nvgAb02NatI,nvgAb02NatF,chkNatConsVcto,rdoNatVctoReal,rdoNatVctoNominal,txtNatVctoI,txtNatVctoF
                ,nvgAb19NatI,nvgAb19NatF,chkNatConsPgto,txtNatPgtoI,txtNatPgtoF
                ,btnNatMostrar
                //ABACENTROCUSTOPGTO
                ,nvgAb15CCI,nvgAb15CCF,rdoCCRealPrev,rdoCCPrevisao,rdoCCReal
                ,nvgAb02CCI,nvgAb02CCF,chkCCConsVcto,rdoCCVctoReal,rdoCCVctoNominal,txtCCVctoI,txtCCVctoF
                ,nvgAb19CCI,nvgAb19CCF,chkCCConsPgto,txtCCPgtoI,txtCCPgtoF
                ,btnCCMostrar
                //ABAINADIMPLENTESRECEBER
                ,nvgAb15InadI,nvgAb15InadF,nvgAb02InadI,nvgAb02InadF
                ,nvgAb19InadI,nvgAb19InadF,rdoInadVctoReal,rdoInadVctoNominal
                ,txtInadVctoI,txtInadVctoF,btnInadMostrar
                //ABAINTERCAMBIOBANCARIA
                ,sprIntBancaria
                //ABACHEQUESRECEBER
                ,txtCM,txtNumero,txtBanco,txtConta
                ,btnChequeMostrar
                //ABAVALES
                ,txtValesEmisIni,txtValesEmisFin,txtValesPagIni
                ,txtValesPagFin,btnValesMostrar
                //ABAADIANTAMENTOS
                ,rdoTpAmbos,rdoTpReceber,rdoTpPagar,nvgDa40AdiantIni,nvgDa40AdiantFim,nvgAb80AdiantIni,nvgAb80AdiantFim
                ,txtDataAdiantIni,txtDataAdiantFim,btnAdiantamentosMostrar);
    }
	
	@Override
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleAb02RealizarIni, controleAb02RealizarFin);
		ControleDeNavegacao.inicialFinal(controleAb19RealizarIni, controleAb19RealizarFin);
		ControleDeNavegacao.inicialFinal(controleAb15RealizarIni, controleAb15RealizarFin);
		
		ControleDeNavegacao.inicialFinal(controleAb02RealizadoIni, controleAb02RealizadoFin);
		ControleDeNavegacao.inicialFinal(controleAb19RealizadoIni, controleAb19RealizadoFin);
		ControleDeNavegacao.inicialFinal(controleAb15RealizadoIni, controleAb15RealizadoFin);
		
		ControleDeNavegacao.inicialFinal(controleAb02NatEntIni, controleAb02NatEntFin);
		ControleDeNavegacao.inicialFinal(controleAb19NatEntIni, controleAb19NatEntFin);
		ControleDeNavegacao.inicialFinal(controleAb15NatEntIni, controleAb15NatEntFin);
		
		ControleDeNavegacao.inicialFinal(controleAb02CCEntIni, controleAb02CCEntFin);
		ControleDeNavegacao.inicialFinal(controleAb19CCEntIni, controleAb19CCEntFin);
		ControleDeNavegacao.inicialFinal(controleAb15CCEntIni, controleAb15CCEntFin);
		
		ControleDeNavegacao.inicialFinal(controleAb02CtaIni, controleAb02CtaFin);
		ControleDeNavegacao.inicialFinal(controleAb19CtaIni, controleAb19CtaFin);
		ControleDeNavegacao.inicialFinal(controleAb15CtaIni, controleAb15CtaFin);
		
		ControleDeNavegacao.inicialFinal(controleAb02NatIni, controleAb02NatFin);
		ControleDeNavegacao.inicialFinal(controleAb19NatIni, controleAb19NatFin);
		ControleDeNavegacao.inicialFinal(controleAb15NatIni, controleAb15NatFin);
		
		ControleDeNavegacao.inicialFinal(controleAb02CCIni, controleAb02CCFin);
		ControleDeNavegacao.inicialFinal(controleAb19CCIni, controleAb19CCFin);
		ControleDeNavegacao.inicialFinal(controleAb15CCIni, controleAb15CCFin);
		
		//Inadimplencia
		ControleDeNavegacao.inicialFinal(controleAb02InadIni, controleAb02InadFin);
		ControleDeNavegacao.inicialFinal(controleAb19InadIni, controleAb19InadFin);
		ControleDeNavegacao.inicialFinal(controleAb15InadIni, controleAb15InadFin);
		
		//Adiantamentos
		ControleDeNavegacao.inicialFinal(controleDa40AdiantIni, controleDa40AdiantFim);
		ControleDeNavegacao.inicialFinal(controleAb80AdiantIni, controleAb80AdiantFim);
		controleAb80AdiantIni.setObjetoIdTextFieldNavegacao(null);
		
		//Combo Box
		((ColunaComboBox) sprInadPag.getColuna("Proteção ao Crédito")).addItens(aa131Dao.findLegendaByNome("da02spcenv"));
		((ColunaComboBox) sprInadRec.getColuna("Proteção ao Crédito")).addItens(aa131Dao.findLegendaByNome("da02spcenv"));
		
		((ColunaComboBox) sprTesouraria.getColuna("Status")).addItens(aa131Dao.findLegendaByNome("da12status"));
		
		//Cliente
		pnlCliente.setHabilitado(false);
		pnlFornecedor.setHabilitado(false);
		
		if (getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("MAXLIMCRED").equals(-2.0))
			btnLimiteCredito.setHabilitado(false);
		else
			btnLimiteCredito.setHabilitado(true);
		
		
		//Amortizacao Adiantamentos

		campoAmortAdiant = ab01Dao.findOneDecimalByCcp("CAMPOAMORTADIANT", "SRF");
		
		if (campoAmortAdiant == null)
			 throw new ValidacaoException("Necessário informar um valor válido para o parâmetro CAMPOAMORTADIANT do SRF."); 
		
		 ((ColunaComboBox) sprAmortSRF.getColuna("Oper")).addItens(aa131Dao.findLegendaByNome("ea01oper"));
		 ((ColunaComboBox) sprAmortSRF.getColuna("Tipo Oper")).addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
		
	}

    
    private void btnRealizarEntActionPerformed(ActionEvent event) {

        try {
            if (controleAb80.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar a entidade.", TipoMensagem.INFORMATION);
                nvgAb80ent.requestFocus();
                return;
            }

            Long dias;
            Decimal jurosLinha;
            Decimal multaLinha;
            Decimal descLinha;
            Decimal valorRec        = new Decimal(0);
            Decimal totalRec        = new Decimal(0);
            Decimal jurosRec        = new Decimal(0);
            Decimal multaRec        = new Decimal(0);
            Decimal encargosRec     = new Decimal(0);
            Decimal descRec         = new Decimal(0);
            Decimal diasPonderadosRec = new Decimal(0);

            sprRealizarEntRec.apagarSpread();
            
            
            ListResultSet rsRec = da02Dao.findByEntidadeDocPortOperByDataEmissao(
                    0, txtRealizarDtEmisIni.getValorDate(), txtRealizarDtEmisFim.getValorDate(),
                    rdoRealizarVctoReal.isSelected(), controleAb80.getObjeto().getValorId(),
                    btlAb15Realizar.getWhereInicialFinal(), btlAb02Realizar.getWhereInicialFinal(),
                    btlAb19Realizar.getWhereInicialFinal(), txtRealizarVctoI.getValorDate(),
                    txtRealizarVctoF.getValorDate(), 
                    rdoRealizarReal.isSelected() ? 0 : (rdoRealizarPrevisao.isSelected() ? 1 : 2), true);

            if (rsRec != null && rsRec.size() > 0) {
                for (int i = 0; i < rsRec.size(); i++) {

                    sprRealizarEntRec.addRow();
                    sprRealizarEntRec.setValueAt(rsRec.getString(i, "ab15codigo") + "-" + rsRec.getString(i, "ab15nome"), i, "Documento");
                    sprRealizarEntRec.setValueAt(rsRec.getInteger(i, "da02num"), i, "Número");
                    sprRealizarEntRec.setValueAt(rsRec.getString(i, "da02parcela"), i, "Parcela");
                    sprRealizarEntRec.setValueAt(rsRec.getString(i, "da02serie"), i, "Série");
                    sprRealizarEntRec.setValueAt(rsRec.getDate(i, "da02dtvcton"), i, "Vcto Nominal");
                    sprRealizarEntRec.setValueAt(rsRec.getDate(i, "da02dtvctor"), i, "Vcto Real");

                    dias = (rdoRealizarVctoReal.isSelected()
                            ? MetodosDiversos.dateDif(rsRec.getDate(i, "da02dtvctor"), data.getTime(), MetodosDiversos.TipoData.DIAS)
                            : MetodosDiversos.dateDif(rsRec.getDate(i, "da02dtvcton"), data.getTime(), MetodosDiversos.TipoData.DIAS));

                    sprRealizarEntRec.setValueAt(dias, i, "Dias");
                    sprRealizarEntRec.setValueAt(rsRec.getDecimal(i, "da02valor"), i, "Valor");
                    sprRealizarEntRec.setValueAt(rsRec.getDecimal(i, "da02encargos"), i, "Encargos");
                    jurosLinha = new Decimal(0);
                    if (dias > 0) {
                        jurosLinha = rsRec.getDecimal(i, "da02juros").multiply(dias.longValue());
                    }

                    sprRealizarEntRec.setValueAt(jurosLinha, i, "Juros");
                    multaLinha = new Decimal(0);
                    if (dias > 0) {
                        multaLinha = rsRec.getDecimal(i, "da02multa");
                    }

                    sprRealizarEntRec.setValueAt(multaLinha, i, "Multa");
                    descLinha = new Decimal(0);
                    if (rsRec.getDate(i, "da02dtlimdesc") == null
                            || new Date().compareTo(rsRec.getDate(i, "da02dtlimdesc")) <= 0) {
                        descLinha = rsRec.getDecimal(i, "da02desconto");
                    }

                    sprRealizarEntRec.setValueAt(descLinha, i, "Desconto");
                    sprRealizarEntRec.setValueAt(rsRec.getDate(i, "da02dtlcto"), i, "Lançamento");
                    sprRealizarEntRec.setValueAt(rsRec.getDate(i, "da02dtemis"), i, "Emissão");
                    sprRealizarEntRec.setValueAt(rsRec.getString(i, "ab02codigo") + "-" + rsRec.getString(i, "ab02nome"), i, "Portador");
                    sprRealizarEntRec.setValueAt(rsRec.getString(i, "ab19codigo") + "-" + rsRec.getString(i, "ab19descr"), i, "Operação");
                    sprRealizarEntRec.setValueAt(rsRec.getLong(i, "da02nossonum"), i, "Nosso Número");
                    sprRealizarEntRec.setValueAt(rsRec.getInteger(i, "da02prev") == 1, i, "Previsão");
                    sprRealizarEntRec.setValueAt(rsRec.getDate(i, "da02spcdata"), i, "Prot. Crédito");
                    sprRealizarEntRec.setValueAt(rsRec.getString(i, "da02spcnome"), i, "Instituição");
                    sprRealizarEntRec.setValueAt((rsRec.getString(i, "ab80codigo") == null ? null : rsRec.getString(i, "ab80codigo") + "-" + rsRec.getString(i, "aa80na")), i, "Representante");
                    sprRealizarEntRec.setValueAt(rsRec.getDecimal(i, "da02txcomis0"), i, "Comis");
                    sprRealizarEntRec.setValueAt(rsRec.getString(i, "da02obs"), i, "Observação");
                    sprRealizarEntRec.setValueAt(rsRec.getLong(i, "da02id"), i, "Id");

                    valorRec = valorRec.sum(rsRec.getDecimal(i, "da02valor"));
                    encargosRec = encargosRec.sum(rsRec.getDecimal(i, "da02encargos"));
                    multaRec = multaRec.sum(multaLinha);
                    jurosRec = jurosRec.sum(jurosLinha);
                    descRec = descRec.sum(descLinha);
                    diasPonderadosRec = diasPonderadosRec.sum(rsRec.getDecimal(i, "da02valor").multiply(dias.longValue()));
                    if (rdoRealizarVctoReal.isSelected()) {
                        if (MetodosDiversos.dateDif(rsRec.getDate(i, "da02dtvctor"), new Date(), MetodosDiversos.TipoData.DIAS) > 0) {
                            sprRealizarEntRec.setRowColor(i, null, Color.RED);
                        }
                    } else {
                        if (MetodosDiversos.dateDif(rsRec.getDate(i, "da02dtvcton"), new Date(), MetodosDiversos.TipoData.DIAS) > 0) {
                            sprRealizarEntRec.setRowColor(i, null, Color.RED);
                        }
                    }
                }
                totalRec = valorRec.sum(jurosRec).sum(multaRec).sum(encargosRec).sum(descRec);

            }
            txtReceberValor.setValor(valorRec);
            txtReceberJuros.setValor(jurosRec);
            txtReceberMulta.setValor(multaRec);
            txtReceberEncar.setValor(encargosRec);
            txtReceberDesc.setValor(descRec);
            txtReceberTotal.setValor(totalRec);

            if (valorRec.compareTo(0.00) != 0) {
                txtReceberMediaDias.setValor(diasPonderadosRec.divide(valorRec, Scale.ROUND_0)); //Média
            } else {
                txtReceberMediaDias.setValor(new Decimal(0));
            }

            //=====================PAGAR=================================
            Decimal valorPag = new Decimal(0);
            Decimal totalPag = new Decimal(0);
            Decimal jurosPag = new Decimal(0);
            Decimal multaPag = new Decimal(0);
            Decimal encargosPag = new Decimal(0);
            Decimal descPag = new Decimal(0);
            Decimal diasPonderadosPag = new Decimal(0);

            sprRealizarEntPag.apagarSpread();

            ListResultSet rsPag = da02Dao.findByEntidadeDocPortOperByDataEmissao(
                    2, txtRealizarDtEmisIni.getValorDate(), txtRealizarDtEmisFim.getValorDate(),
                    rdoRealizarVctoReal.isSelected(), controleAb80.getObjeto().getValorId(),
                    btlAb15Realizar.getWhereInicialFinal(), btlAb02Realizar.getWhereInicialFinal(),
                    btlAb19Realizar.getWhereInicialFinal(), txtRealizarVctoI.getValorDate(),
                    txtRealizarVctoF.getValorDate(), rdoRealizarReal.isSelected() ? 0 : (rdoRealizarPrevisao.isSelected() ? 1 : 2), 
                    true);

            if (rsPag != null && rsPag.size() > 0) {
                for (int i = 0; i < rsPag.size(); i++) {

                    sprRealizarEntPag.addRow();
                    sprRealizarEntPag.setValueAt(rsPag.getString(i, "ab15codigo") + "-" + rsPag.getString(i, "ab15nome"), i, "Documento");
                    sprRealizarEntPag.setValueAt(rsPag.getInteger(i, "da02num"), i, "Número");
                    sprRealizarEntPag.setValueAt(rsPag.getString(i, "da02parcela"), i, "Parcela");
                    sprRealizarEntPag.setValueAt(rsPag.getString(i, "da02serie"), i, "Série");
                    sprRealizarEntPag.setValueAt(rsPag.getDate(i, "da02dtvcton"), i, "Vcto Nominal");
                    sprRealizarEntPag.setValueAt(rsPag.getDate(i, "da02dtvctor"), i, "Vcto Real");

                    dias = (rdoRealizarVctoReal.isSelected()
                            ? MetodosDiversos.dateDif(rsPag.getDate(i, "da02dtvctor"), data.getTime(), MetodosDiversos.TipoData.DIAS)
                            : MetodosDiversos.dateDif(rsPag.getDate(i, "da02dtvcton"), data.getTime(), MetodosDiversos.TipoData.DIAS));

                    sprRealizarEntPag.setValueAt(dias, i, "Dias");
                    sprRealizarEntPag.setValueAt(rsPag.getDecimal(i, "da02valor"), i, "Valor");
                    sprRealizarEntPag.setValueAt(rsPag.getDecimal(i, "da02encargos"), i, "Encargos");
                    jurosLinha = new Decimal(0);
                    if (dias > 0) {
                        jurosLinha = rsPag.getDecimal(i, "da02juros").multiply(dias.longValue());
                    }

                    sprRealizarEntPag.setValueAt(jurosLinha, i, "Juros");
                    multaLinha = new Decimal(0);
                    if (dias > 0) {
                        multaLinha = rsPag.getDecimal(i, "da02multa");
                    }

                    sprRealizarEntPag.setValueAt(multaLinha, i, "Multa");
                    descLinha = new Decimal(0);
                    if (rsPag.getDate(i, "da02dtlimdesc") == null
                            || new Date().compareTo(rsPag.getDate(i, "da02dtlimdesc")) <= 0) {
                        descLinha = rsPag.getDecimal(i, "da02desconto");
                    }

                    sprRealizarEntPag.setValueAt(descLinha, i, "Desconto");
                    sprRealizarEntPag.setValueAt(rsPag.getDate(i, "da02dtlcto"), i, "Lançamento");
                    sprRealizarEntPag.setValueAt(rsPag.getDate(i, "da02dtemis"), i, "Emissão");
                    sprRealizarEntPag.setValueAt(rsPag.getString(i, "ab02codigo") + "-" + rsPag.getString(i, "ab02nome"), i, "Portador");
                    sprRealizarEntPag.setValueAt(rsPag.getString(i, "ab19codigo") + "-" + rsPag.getString(i, "ab19descr"), i, "Operação");
                    sprRealizarEntPag.setValueAt(rsPag.getLong(i, "da02nossonum"), i, "Nosso Número");
                    sprRealizarEntPag.setValueAt(rsPag.getInteger(i, "da02prev") == 1, i, "Previsão");
                    sprRealizarEntPag.setValueAt(rsPag.getDate(i, "da02spcdata"), i, "Prot. Crédito");
                    sprRealizarEntPag.setValueAt(rsPag.getString(i, "da02spcnome"), i, "Instituição");
                    sprRealizarEntPag.setValueAt((rsPag.getString(i, "ab80codigo") == null ? null : rsPag.getString(i, "ab80codigo") + "-" + rsPag.getString(i, "aa80na")), i, "Representante");
                    sprRealizarEntPag.setValueAt(rsPag.getDecimal(i, "da02txcomis0"), i, "Comis");
                    sprRealizarEntPag.setValueAt(rsPag.getString(i, "da02obs"), i, "Observação");
                    sprRealizarEntPag.setValueAt(rsPag.getLong(i, "da02id"), i, "Id");

                    valorPag = valorPag.sum(rsPag.getDecimal(i, "da02valor"));
                    encargosPag = encargosPag.sum(rsPag.getDecimal(i, "da02encargos"));
                    multaPag = multaPag.sum(multaLinha);
                    jurosPag = jurosPag.sum(jurosLinha);
                    descPag = descPag.sum(descLinha);
                    diasPonderadosPag = diasPonderadosPag.sum(rsPag.getDecimal(i, "da02valor").multiply(dias.longValue()));
                    if (rdoRealizarVctoReal.isSelected()) {
                        if (MetodosDiversos.dateDif(rsPag.getDate(i, "da02dtvctor"), new Date(), MetodosDiversos.TipoData.DIAS) > 0) {
                            sprRealizarEntPag.setRowColor(i, null, Color.RED);
                        }
                    } else {
                        if (MetodosDiversos.dateDif(rsPag.getDate(i, "da02dtvcton"), new Date(), MetodosDiversos.TipoData.DIAS) > 0) {
                            sprRealizarEntPag.setRowColor(i, null, Color.RED);
                        }
                    }
                }
                totalPag = valorPag.sum(jurosPag).sum(multaPag).sum(encargosPag).sum(descPag);

            }
            txtPagarValor.setValor(valorPag);
            txtPagarJuros.setValor(jurosPag);
            txtPagarMulta.setValor(multaPag);
            txtPagarEncar.setValor(encargosPag);
            txtPagarDesc.setValor(descPag);
            txtPagarTotal.setValor(totalPag);

            if (valorPag.compareTo(0.00) != 0) {
                txtPagarMediaDias.setValor(diasPonderadosPag.divide(valorPag, Scale.ROUND_0)); //Média
            } else {
                txtPagarMediaDias.setValor(new Decimal(0));
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir documentos financeiros - Entidade(Realizar).");
        }
    }

    private void sprRealizarEntRecMouseClicked(MouseEvent event) {         
        if (event.getClickCount() == 2) {
            try {
                Da02 da = da02Dao.findById(sprRealizarEntRec.getValorLong(sprRealizarEntRec.getSelectedRow(), "Id"));
                if (da != null) {
                    new SCF0102(this, da, false).setVisible(true);
                }
            } catch (Exception e) {
                TelaErro.trataErro(e, "Erro ao carregar tarefa - SCF0102.");
            }
        }    
    }

    private void sprRealizarEntPagMouseClicked(MouseEvent event) {
        if (event.getClickCount() == 2) {
            try {
                Da02 da = da02Dao.findById(sprRealizarEntPag.getValorLong(sprRealizarEntPag.getSelectedRow(), "Id"));
                if (da != null) {
                    new SCF0102(this, da, false).setVisible(true);
                }
            } catch (Exception e) {
                TelaErro.trataErro(e, "Erro ao carregar tarefa - SCF0102.");
            }
        }    
    }

    private void btnRealizadoEntActionPerformed(ActionEvent evt) {
        try {
            if (controleAb80.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar a entidade.", TipoMensagem.INFORMATION);
                nvgAb80ent.requestFocus();
                return;
            }

            Decimal valorRec = new Decimal(0);
            Decimal totalRec = new Decimal(0);
            Decimal jurosRec = new Decimal(0);
            Decimal multaRec = new Decimal(0);
            Decimal encargosRec = new Decimal(0);
            Decimal descontoRec = new Decimal(0);
            Decimal diasRec = new Decimal(0);

            sprRealizadoEntRec.apagarSpread();
            ListResultSet rs = da02Dao.findByEntidadeDocPortOperByDataEmissao(1, txtRealizadoDtEmisIni.getValorDate(), txtRealizadoDtEmisFim.getValorDate(), true, controleAb80.getObjeto().getValorId(),
                btlAb15Realizado.getWhereInicialFinal(), btlAb02Realizado.getWhereInicialFinal(), btlAb19Realizado.getWhereInicialFinal(), txtRealizadoPgtoI.getValorDate(), txtRealizadoPgtoF.getValorDate(), 0, chkRealizadoEntBaixados.isSelected());
            if (rs != null && rs.size() > 0) {
                for (int i = 0; i < rs.size(); i++) {
                    sprRealizadoEntRec.addRow();
                    sprRealizadoEntRec.setValueAt(rs.getString(i, "ab15codigo") + "-" + rs.getString(i, "ab15nome"), i, "Documento");
                    sprRealizadoEntRec.setValueAt(rs.getInteger(i, "da02num"), i, "Número");
                    sprRealizadoEntRec.setValueAt(rs.getString(i, "da02parcela"), i, "Parcela");
                    sprRealizadoEntRec.setValueAt(rs.getString(i, "da02serie"), i, "Série");
                    sprRealizadoEntRec.setValueAt(rs.getDate(i, "da02dtvcton"), i, "Vcto Nominal");
                    sprRealizadoEntRec.setValueAt(rs.getDate(i, "da02dtvctor"), i, "Vcto Real");
                    sprRealizadoEntRec.setValueAt(rs.getDate(i, "da02dtbaixa"), i, "Baixa");
                    sprRealizadoEntRec.setValueAt(rs.getDate(i, "da02dtpgto"), i, "Pagamento");
                    Long l = MetodosDiversos.dateDif((Date) rs.getDate(i, "da02dtvcton"), (Date) rs.getDate(i, "da02dtpgto"), MetodosDiversos.TipoData.DIAS);
                    sprRealizadoEntRec.setValueAt(l, i, "Dias");
                    sprRealizadoEntRec.setValueAt(rs.getDecimal(i, "da02valorq"), i, "Valor");
                    sprRealizadoEntRec.setValueAt(rs.getDecimal(i, "da02encargosq"), i, "Encargos");
                    sprRealizadoEntRec.setValueAt(rs.getDecimal(i, "da02jurosq"), i, "Juros");
                    sprRealizadoEntRec.setValueAt(rs.getDecimal(i, "da02multaq"), i, "Multa");
                    sprRealizadoEntRec.setValueAt(rs.getDecimal(i, "da02descontoq"), i, "Desconto");
                    sprRealizadoEntRec.setValueAt(rs.getString(i, "da10codigo") == null ? null : rs.getString(i, "da10codigo") + "-" + rs.getString(i, "da10nome"), i, "Conta Corrente");
                    sprRealizadoEntRec.setValueAt(rs.getDate(i, "da02dtlcto"), i, "Lançamento");
                    sprRealizadoEntRec.setValueAt(rs.getDate(i, "da02dtemis"), i, "Emissão");
                    sprRealizadoEntRec.setValueAt(rs.getString(i, "ab02codigo") + "-" + rs.getString(i, "ab02nome"), i, "Portador");
                    sprRealizadoEntRec.setValueAt(rs.getString(i, "ab19codigo") + "-" + rs.getString(i, "ab19descr"), i, "Operação");
                    sprRealizadoEntRec.setValueAt(rs.getLong(i, "da02nossonum"), i, "Nosso Número");
                    sprRealizadoEntRec.setValueAt(rs.getInteger(i, "da02prev") == 1, i, "Previsão");
                    sprRealizadoEntRec.setValueAt(rs.getDate(i, "da02spcdata"), i, "Prot. Crédito");
                    sprRealizadoEntRec.setValueAt(rs.getString(i, "da02spcnome"), i, "Instituição");
                    sprRealizadoEntRec.setValueAt(rs.getString(i, "ab80codigo") == null ? null : rs.getString(i, "ab80codigo") + "-" + rs.getString(i, "aa80na"), i, "Representante");
                    sprRealizadoEntRec.setValueAt(rs.getDecimal(i, "da02txcomis0"), i, "Comis");
                    sprRealizadoEntRec.setValueAt(rs.getString(i, "da02obs"), i, "Observação");
                    sprRealizadoEntRec.setValueAt(rs.getLong(i, "da02id"), i, "Id");

                    valorRec = valorRec.sum(rs.getDecimal(i, "da02valorq"));
                    encargosRec = encargosRec.sum(rs.getDecimal(i, "da02encargosq"));
                    multaRec = multaRec.sum(rs.getDecimal(i, "da02multaq"));
                    jurosRec = jurosRec.sum(rs.getDecimal(i, "da02jurosq"));
                    descontoRec = descontoRec.sum(rs.getDecimal(i, "da02descontoq"));
                    diasRec = diasRec.sum(rs.getDecimal(i, "da02liquidoq").multiply(l.longValue()));

                }
                totalRec = valorRec.sum(jurosRec).sum(multaRec).sum(encargosRec).sum(descontoRec);
            }
            txtRecebidoValor.setValor(valorRec);
            txtRecebidoJuros.setValor(jurosRec);
            txtRecebidoMulta.setValor(multaRec);
            txtRecebidoEncar.setValor(encargosRec);
            txtRecebidoDesc.setValor(descontoRec);
            txtRecebidoTotal.setValor(totalRec);
            if (valorRec.compareTo(0.0) != 0) {
                txtRecebidoMediaDias.setValor(diasRec.divide(valorRec, Scale.ROUND_0));
            } else {
                txtRecebidoMediaDias.setValor(new Decimal(0));
            }

            Decimal valorPag = new Decimal(0);
            Decimal totalPag = new Decimal(0);
            Decimal jurosPag = new Decimal(0);
            Decimal multaPag = new Decimal(0);
            Decimal encargosPag = new Decimal(0);
            Decimal descontoPag = new Decimal(0);
            Decimal diasPag = new Decimal(0);

            sprRealizadoEntPag.apagarSpread();
            rs = da02Dao.findByEntidadeDocPortOperByDataEmissao(3, txtRealizadoDtEmisIni.getValorDate(), txtRealizadoDtEmisFim.getValorDate(), true, controleAb80.getObjeto().getValorId(),
                btlAb15Realizado.getWhereInicialFinal(), btlAb02Realizado.getWhereInicialFinal(), btlAb19Realizado.getWhereInicialFinal(), txtRealizadoPgtoI.getValorDate(), txtRealizadoPgtoF.getValorDate(), 0, chkRealizadoEntBaixados.isSelected());
            if (rs != null && rs.size() > 0) {
                for (int i = 0; i < rs.size(); i++) {
                    sprRealizadoEntPag.addRow();
                    sprRealizadoEntPag.setValueAt(rs.getString(i, "ab15codigo") + "-" + rs.getString(i, "ab15nome"), i, "Documento");
                    sprRealizadoEntPag.setValueAt(rs.getInteger(i, "da02num"), i, "Número");
                    sprRealizadoEntPag.setValueAt(rs.getString(i, "da02parcela"), i, "Parcela");
                    sprRealizadoEntPag.setValueAt(rs.getString(i, "da02serie"), i, "Série");
                    sprRealizadoEntPag.setValueAt(rs.getDate(i, "da02dtvcton"), i, "Vcto Nominal");
                    sprRealizadoEntPag.setValueAt(rs.getDate(i, "da02dtvctor"), i, "Vcto Real");
                    sprRealizadoEntPag.setValueAt(rs.getDate(i, "da02dtbaixa"), i, "Baixa");
                    sprRealizadoEntPag.setValueAt(rs.getDate(i, "da02dtpgto"), i, "Pagamento");
                    Long l = MetodosDiversos.dateDif((Date) rs.getDate(i, "da02dtvcton"), (Date) rs.getDate(i, "da02dtpgto"), MetodosDiversos.TipoData.DIAS);
                    sprRealizadoEntPag.setValueAt(l, i, "Dias");
                    sprRealizadoEntPag.setValueAt(rs.getDecimal(i, "da02valorq"), i, "Valor");
                    sprRealizadoEntPag.setValueAt(rs.getDecimal(i, "da02encargosq"), i, "Encargos");
                    sprRealizadoEntPag.setValueAt(rs.getDecimal(i, "da02jurosq"), i, "Juros");
                    sprRealizadoEntPag.setValueAt(rs.getDecimal(i, "da02multaq"), i, "Multa");
                    sprRealizadoEntPag.setValueAt(rs.getDecimal(i, "da02descontoq"), i, "Desconto");
                    sprRealizadoEntPag.setValueAt(rs.getString(i, "da10codigo") == null ? null : rs.getString(i, "da10codigo") + "-" + rs.getString(i, "da10nome"), i, "Conta Corrente");
                    sprRealizadoEntPag.setValueAt(rs.getDate(i, "da02dtlcto"), i, "Lançamento");
                    sprRealizadoEntPag.setValueAt(rs.getDate(i, "da02dtemis"), i, "Emissão");
                    sprRealizadoEntPag.setValueAt(rs.getString(i, "ab02codigo") + "-" + rs.getString(i, "ab02nome"), i, "Portador");
                    sprRealizadoEntPag.setValueAt(rs.getString(i, "ab19codigo") + "-" + rs.getString(i, "ab19descr"), i, "Operação");
                    sprRealizadoEntPag.setValueAt(rs.getLong(i, "da02nossonum"), i, "Nosso Número");
                    sprRealizadoEntPag.setValueAt(rs.getInteger(i, "da02prev") == 1, i, "Previsão");
                    sprRealizadoEntPag.setValueAt(rs.getDate(i, "da02spcdata"), i, "Prot. Crédito");
                    sprRealizadoEntPag.setValueAt(rs.getString(i, "da02spcnome"), i, "Instituição");
                    sprRealizadoEntPag.setValueAt(rs.getString(i, "ab80codigo") == null ? null : rs.getString(i, "ab80codigo") + "-" + rs.getString(i, "aa80na"), i, "Representante");
                    sprRealizadoEntPag.setValueAt(rs.getDecimal(i, "da02txcomis0"), i, "Comis");
                    sprRealizadoEntPag.setValueAt(rs.getString(i, "da02obs"), i, "Observação");
                    sprRealizadoEntPag.setValueAt(rs.getLong(i, "da02id"), i, "Id");

                    valorPag = valorPag.sum(rs.getDecimal(i, "da02valorq"));
                    encargosPag = encargosPag.sum(rs.getDecimal(i, "da02encargosq"));
                    multaPag = multaPag.sum(rs.getDecimal(i, "da02multaq"));
                    jurosPag = jurosPag.sum(rs.getDecimal(i, "da02jurosq"));
                    descontoPag = descontoPag.sum(rs.getDecimal(i, "da02descontoq"));
                    diasPag = diasPag.sum(rs.getDecimal(i, "da02valorq").multiply(l.longValue()));

                }
                totalPag = valorPag.sum(jurosPag).sum(multaPag).sum(encargosPag).sum(descontoPag);
            }
            txtPagoValor.setValor(valorPag);
            txtPagoJuros.setValor(jurosPag);
            txtPagoMulta.setValor(multaPag);
            txtPagoEncar.setValor(encargosPag);
            txtPagoDesc.setValor(descontoPag);

            txtPagoTotal.setValor(totalPag);
            if (valorPag.compareTo(0.0) != 0) {
                txtPagoMediaDias.setValor(diasPag.divide(valorPag, Scale.ROUND_0));
            } else {
                txtPagoMediaDias.setValor(new Decimal(0));
            }

        } catch (java.lang.Exception erro) {
            TelaErro.trataErro(erro, "Erro ao exibir documentos financeiros - Entidade(Realizado).");
        }

    }

    private void sprRealizadoEntRecMouseClicked(MouseEvent evt) {
            if (evt.getClickCount() == 2) {
                try {
                    Da02 da = da02Dao.findById(sprRealizadoEntRec.getValorLong(sprRealizadoEntRec.getSelectedRow(), "Id"));
                    if (da != null) {
                        new sam.cliente.swing.tarefas.scf.SCF0102(this, da, false).setVisible(true);
                    }
                } catch (java.lang.Exception erro) {
                    TelaErro.trataErro(erro, "Erro ao carregar tarefa - SCF0102.");
                }
            }
}

    private void sprRealizadoEntPagMouseClicked(MouseEvent evt) {
            if (evt.getClickCount() == 2) {
                try {
                    Da02 da = da02Dao.findById(sprRealizadoEntPag.getValorLong(sprRealizadoEntPag.getSelectedRow(), "Id"));
                    if (da != null) {
                        new sam.cliente.swing.tarefas.scf.SCF0102(this, da, false).setVisible(true);
                    }
                } catch (java.lang.Exception erro) {
                    TelaErro.trataErro(erro, "Erro ao carregar tarefa - SCF0102.");
                }
            }
}

    private void tabEntidadeStateChanged(ChangeEvent evt) {
        if (this.tabEntidade.getSelectedIndex() == 3) {
            try {
                sprEntTes.apagarSpread();
                
                if (controleAb80.getObjeto() != null) {
                    Decimal tesRec = new Decimal(0);
                    Decimal tesPag = new Decimal(0);
                    Decimal tesDiasRecSoma = new Decimal(0);
                    Decimal tesDiasPagSoma = new Decimal(0);

                    ListResultSet rs = da02Dao.findTesourariaDoctosByEntidade(controleAb80.getObjeto().getValorId(), 0);
                    if (rs != null && rs.size() > 0) {
                        for (int i = 0; i < rs.size(); i++) {
                        sprEntTes.addRow();
                        sprEntTes.setValueAt(rs.getString(i, "ab15codigo") + "-" + rs.getString(i, "ab15nome"), i, "Documento");
                        sprEntTes.setValueAt(rs.getInteger(i, "da112num"), i, "Número");
                        sprEntTes.setValueAt(rs.getDate(i, "da112dtemis"), i, "Emissão");
                        sprEntTes.setValueAt(rs.getDate(i, "da112dtvcto"), i, "Vencimento");
                        Long l = MetodosDiversos.dateDif(data.getTime(), rs.getDate(i, "da112dtvcto"), MetodosDiversos.TipoData.DIAS);
                        sprEntTes.setValueAt(l, i, "Dias");
                        sprEntTes.setValueAt(rs.getDecimal(i, "da112valor"), i, "Valor");
                        sprEntTes.setValueAt(rs.getString(i, "da112numbco"), i, "Banco");
                        sprEntTes.setValueAt(rs.getString(i, "da112agebco"), i, "Agência");
                        sprEntTes.setValueAt(rs.getString(i, "da112ctabco"), i, "Conta");
                        sprEntTes.setValueAt(rs.getString(i, "da112clibco"), i, "Cliente do Banco");
                        sprEntTes.setValueAt(rs.getDate(i, "da112dtconc"), i, "Data Conc.");

                        // da02rp == 0: receivable; otherwise payable
                        if (rs.getInteger(i, "da02rp").intValue() == 0) {
                            tesRec = tesRec.sum(rs.getDecimal(i, "da112valor"));
                            tesDiasRecSoma = tesDiasRecSoma.sum(rs.getDecimal(i, "da112valor").multiply(l.longValue()));
                        } else {
                            tesPag = tesPag.sum(rs.getDecimal(i, "da112valor"));
                            tesDiasPagSoma = tesDiasPagSoma.sum(rs.getDecimal(i, "da112valor").multiply(l.longValue()));
                        }
                    }
                    }
                    txtTesEntReceber.setValor(tesRec);
                    txtTesEntPagar.setValor(tesPag);
                    if (tesRec.compareTo(0.0) != 0) {
                        txtTesEntDiasRec.setValor(tesDiasRecSoma.divide(tesRec, Scale.ROUND_0));
                    } else {
                        txtTesEntDiasRec.setValor(new Decimal(0));
                    }
                    if (tesPag.compareTo(0.0) != 0) {
                        txtTesEntDiasPag.setValor(tesDiasPagSoma.divide(tesPag, Scale.ROUND_0));
                    } else {
                        txtTesEntDiasPag.setValor(new Decimal(0));
                    }

                }
            } catch (java.lang.Exception erro) {
                TelaErro.trataErro(erro, "Erro ao exibir tesouraria dos documentos financeiros - Entidade(Tesouraria).");
            }
        }
    }

    private void btnNatEntMostrarActionPerformed(ActionEvent e) {
        try {
            new MultitecSwingThread("Aguarde... ", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    super.setMensagem("Exibindo documentos");

                    if (controleAb80.getObjeto() == null) {
                        Mensagem.exibirMensagem("Necessário informar a entidade.", TipoMensagem.INFORMATION);
                        nvgAb80ent.requestFocus();
                        return false;
                    }

                    Decimal totalReceber = new Decimal(0);
                    Decimal totalPagar = new Decimal(0);
                    sprNatEnt.apagarSpread();

                    ListResultSet lista = da0211Dao.findNaturezasDoctosByEntidade(
                            controleAb80.getObjeto().getValorId(),
                            btlAb02NatEnt.getWhereInicialFinal(),
                            btlAb19NatEnt.getWhereInicialFinal(),
                            btlAb15NatEnt.getWhereInicialFinal(),
                            chkNatEntConsVcto.isSelected(),
                            rdoNatEntVctoReal.isSelected(),
                            txtNatEntVctoI.getValorDate(),
                            txtNatEntVctoF.getValorDate(),
                            chkNatEntConsPgto.isSelected(),
                            txtNatEntPgtoI.getValorDate(),
                            txtNatEntPgtoF.getValorDate(),
                            rdoNatEntReal.isSelected() ? 0 :
                                    rdoNatEntPrevisao.isSelected() ? 1 : 2);

                    if (lista != null && lista.size() > 0) {
                        for (int i = 0; i < lista.size(); i++) {
                            super.setMensagem("Exibindo natureza: " + lista.getString(i, "ab40codigo"));
                            sprNatEnt.addRow();

                            sprNatEnt.setValueAt(lista.getString(i, "ab40codigo"), i, "Natureza");
                            sprNatEnt.setValueAt(lista.getString(i, "ab40nome"), i, "Nome");
                            if (lista.getInteger(i, "da02rp").intValue() == 0) { // Receber
                                sprNatEnt.setValueAt(lista.getDecimal(i, "valor"), i, "Receber");
                                totalReceber = totalReceber.sum(lista.getDecimal(i, "valor"));
                            } else { // Pagar
                                sprNatEnt.setValueAt(lista.getDecimal(i, "valor"), i, "Pagar");
                                totalPagar = totalPagar.sum(lista.getDecimal(i, "valor"));
                            }
                        }
                    }
                    txtNatEntReceber.setValor(totalReceber);
                    txtNatEntPagar.setValor(totalPagar);
                    return true;
                }
            }.iniciaExecucao();
        } catch (ValidacaoException e1) {
            Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e1) {
            TelaErro.trataErro(e1, "Erro ao exibir naturezas dos documentos financeiros - Entidade(Natureza).");
        }
    }

    private void btnCCEntMostrarActionPerformed(ActionEvent e) {
        try {
            if (controleAb80.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar a entidade.", TipoMensagem.INFORMATION);
                nvgAb80ent.requestFocus();
                return;
            }

            Decimal totalReceber = new Decimal(0);
            Decimal totalPagar = new Decimal(0);
            sprCCEnt.apagarSpread();

            ListResultSet lista = da021Dao.findCCustosDoctosByEntidade(
                    controleAb80.getObjeto().getValorId(),
                    btlAb02CCEnt.getWhereInicialFinal(),
                    btlAb19CCEnt.getWhereInicialFinal(),
                    btlAb15CCEnt.getWhereInicialFinal(),
                    chkCCEntConsVcto.isSelected(),
                    rdoCCEntVctoReal.isSelected(),
                    txtCCEntVctoI.getValorDate(),
                    txtCCEntVctoF.getValorDate(),
                    chkCCEntConsPgto.isSelected(),
                    txtCCEntPgtoI.getValorDate(),
                    txtCCEntPgtoF.getValorDate(),
                    rdoCCEntReal.isSelected() ? 0 :
                            rdoCCEntPrevisao.isSelected() ? 1 : 2);

            if (lista != null && lista.size() > 0) {
                for (int i = 0; i < lista.size(); i++) {
                    sprCCEnt.addRow();

                    sprCCEnt.setValueAt(lista.getString(i, "ab20codigo"), i, "C. Custo");
                    sprCCEnt.setValueAt(lista.getString(i, "ab20nome"), i, "Nome");

                    if (lista.getInteger(i, "da02rp").intValue() == 0) { // Receber
                        sprCCEnt.setValueAt(lista.getDecimal(i, "valor"), i, "Receber");
                        totalReceber = totalReceber.sum(lista.getDecimal(i, "valor"));
                    } else { // Pagar
                        sprCCEnt.setValueAt(lista.getDecimal(i, "valor"), i, "Pagar");
                        totalPagar = totalPagar.sum(lista.getDecimal(i, "valor"));
                    }
                }
            }

            txtCCEntReceber.setValor(totalReceber);
            txtCCEntPagar.setValor(totalPagar);

        } catch (Exception e1) {
            TelaErro.trataErro(e1, "Erro ao exibir centros de custos dos documentos financeiros - Entidade(Centro de Custo).");
        }
    }

    private void btnValesEntMostrarActionPerformed(ActionEvent e) {
        try {
            txtValesEntTotalValor.setValor(0);
            txtValesEntTotalPago.setValor(0);
            txtValesEntTotalSaldo.setValor(0);
            sprEntVales.apagarSpread();

            if (controleAb80.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar a entidade.", TipoMensagem.INFORMATION);
                nvgAb80ent.requestFocus();
                return;
            }

            Decimal valor = new Decimal(0);
            Decimal pago = new Decimal(0);
            Decimal saldo = new Decimal(0);

            ListResultSet lista = ab39Dao.findValesByEntidadeBetweenEmissaoBetweenPagamento(controleAb80.getObjeto().getValorId(),
                    txtValesEntEmisIni.getValorDate(), txtValesEntEmisFin.getValorDate(), txtValesEntPagIni.getValorDate(), txtValesEntPagFin.getValorDate());
            if (lista != null && lista.size() > 0) {
                for (int i = 0; i < lista.size(); i++) {
                    sprEntVales.addRow();

                    sprEntVales.setValueAt(lista.getInteger(i, "ab39num"), i, "Número");
                    sprEntVales.setValueAt(lista.getDate(i, "ab39emis"), i, "Emissão");
                    sprEntVales.setValueAt(lista.getString(i, "ab39consumidor"), i, "Dados Consumidor");
                    sprEntVales.setValueAt(lista.getString(i, "ab39obs"), i, "Observação");

                    Decimal valorParcial = lista.getDecimal(i, "ab39valor");
                    Date dataPagamento = lista.getDate(i, "ab39pagto");

                    sprEntVales.setValueAt(valorParcial, i, "Valor");
                    sprEntVales.setValueAt(dataPagamento, i, "Pagamento");

                    valor = valor.sum(valorParcial);
                    if (dataPagamento != null)
                        pago = pago.sum(valorParcial);
                }
            }
            saldo = valor.subtract(pago);

            txtValesEntTotalValor.setValor(valor);
            txtValesEntTotalPago.setValor(pago);
            txtValesEntTotalSaldo.setValor(saldo);
        } catch (Exception e1) {
            TelaErro.trataErro(e1, "Erro ao exibir vales - Entidade.");
        }
    }

    private void btnValesMostrarActionPerformed(ActionEvent e) {
        try {
            txtValesTotalValor.setValor(0);
            txtValesTotalPago.setValor(0);
            txtValesTotalSaldo.setValor(0);
            sprVales.apagarSpread();

            Decimal valor = new Decimal(0);
            Decimal pago = new Decimal(0);
            Decimal saldo = new Decimal(0);

            ListResultSet lista = ab39Dao.findValesBetweenEmissaoBetweenPagamento(
                    txtValesEmisIni.getValorDate(), txtValesEmisFin.getValorDate(),
                    txtValesPagIni.getValorDate(), txtValesPagFin.getValorDate());
            if (lista != null && lista.size() > 0) {
                for (int i = 0; i < lista.size(); i++) {
                    sprVales.addRow();

                    sprVales.setValueAt(lista.getInteger(i, "ab39num"), i, "Número");
                    sprVales.setValueAt(lista.getDate(i, "ab39emis"), i, "Emissão");
                    sprVales.setValueAt(lista.getString(i, "ab80codigo"), i, "Entidade");
                    sprVales.setValueAt(lista.getString(i, "aa80na"), i, "Nome");
                    sprVales.setValueAt(lista.getString(i, "ab39consumidor"), i, "Dados Consumidor");
                    sprVales.setValueAt(lista.getString(i, "ab39obs"), i, "Observação");

                    Decimal valorParcial = lista.getDecimal(i, "ab39valor");
                    Date dataPagamento = lista.getDate(i, "ab39pagto");

                    sprVales.setValueAt(valorParcial, i, "Valor");
                    sprVales.setValueAt(dataPagamento, i, "Pagamento");

                    valor = valor.sum(valorParcial);
                    if (dataPagamento != null)
                        pago = pago.sum(valorParcial);
                }
            }
            saldo = valor.subtract(pago);

            txtValesTotalValor.setValor(valor);
            txtValesTotalPago.setValor(pago);
            txtValesTotalSaldo.setValor(saldo);
        } catch (Exception e1) {
            TelaErro.trataErro(e1, "Erro ao exibir vales.");
        }
    }

    private void btnAdiantamentosMostrarActionPerformed(ActionEvent e) {
        try {
            sprAdiantamentos.apagarSpread();
            sprAdiantRealizados.apagarSpread();
            sprAmortSRF.apagarSpread();
            sprAmortSCF.apagarSpread();

            ListResultSet rs = da11Dao.findLctosByAdiantamentosEntidadesTipoAndPeriodo(
                    btlDa40Adiant.getWhereInicialFinal(),
                    btlAb80Adiant.getWhereInicialFinal(),
                    rdoTpReceber.isSelected()? 0 : rdoTpPagar.isSelected()? 1 : 2,
                    txtDataAdiantIni.getValorDate(), txtDataAdiantFim.getValorDate());
            if (rs != null && rs.size() > 0) {
                for (int i = 0; i < rs.size(); i++) {
                    sprAdiantamentos.addRow();
                    sprAdiantamentos.setValueAt(rs.getString(i, "da40codigo"), i, "Identificação");
                    sprAdiantamentos.setValueAt(rs.getInteger(i, "da40tipo").equals(0)? "R" : "P", i, "R/P");
                    controleDa40ent.setObjetoIdSpread(rs.getLong(i, "da40ent"), i);
                    sprAdiantamentos.setValueAt(rs.getDecimal(i, "da40vlrcontratual"), i, "Valor Contratual");
                    sprAdiantamentos.setValueAt(rs.getInteger(i, "da40sdonegativo").equals(0)? "Não" : "Sim", i, "Saldo");
                    sprAdiantamentos.setValueAt(rs.getDate(i, "da40dti"), i, "Vig. Inicial");
                    sprAdiantamentos.setValueAt(rs.getDate(i, "da40dtf"), i, "Vig. Final");
                    controleDa40contrato.setObjetoIdSpread(rs.getLong(i, "da40contrato"), i);
                    sprAdiantamentos.setValueAt(rs.getString(i, "da40detalhe"), i, "Detalhamento");
                    sprAdiantamentos.setValueAt(rs.getString(i, "da40obs"), i, "Observações");
                    sprAdiantamentos.setValueAt(rs.getLong(i, "da40id"), i, "da40id");
                }
            }
        } catch (Exception e1) {
            TelaErro.trataErro(e1, "Erro ao exibir adiatamentos.");
        }
    }

	@SuppressWarnings("unchecked")
	private void sprAdiantamentosMouseClicked(MouseEvent evt) {
		try {
			sprAdiantRealizados.apagarSpread();
			Long idAdiantamento = (Long) sprAdiantamentos.getValueAt(
					sprAdiantamentos.getSelectedRow() == -1 ? 0 : sprAdiantamentos.getSelectedRow(), "da40id");
			int linha = 0;
			Decimal saldo = new Decimal(0);
			Da11 lancto;	
			List<Da11> lctos = da11Dao.findLctosByAdiantamento(idAdiantamento);
			if (lctos != null && lctos.size() > 0) {
				for (int i = 0; i < lctos.size(); i++) {
					lancto = lctos.get(i);
					sprAdiantRealizados.addRow();
					sprAdiantRealizados.setValueAt(lancto.getDa11data(), linha, "Data");
					sprAdiantRealizados.setValueAt(lancto.getDa11valor(), linha, "Valor");
					if (lancto.getDa40().getDa40tipo() == 0) {
						saldo = lancto.getDa11dc() == 0 ? saldo.sum(lancto.getDa11valor()) : saldo.subtract(lancto.getDa11valor());
					} else {
						saldo = lancto.getDa11dc() == 0 ? saldo.subtract(lancto.getDa11valor()) : saldo.sum( lancto.getDa11valor());
					}
					sprAdiantRealizados.setValueAt(saldo, linha, "Saldo");
					sprAdiantRealizados.setValueAt(lancto.getDa11dc() == 0 ? "D" : "C", linha, "D/C");
					controleDa11ctac.setObjetoIdSpread(lancto.getDa10() == null ? null : lancto.getDa10().getDa10id(), linha);
					sprAdiantRealizados.setValueAt(lancto.getDa10() == null ? null : lancto.getDa10().getDa10nome(), linha, "Nome");
					sprAdiantRealizados.setValueAt(lancto.getDa11hist(), linha, "Histórico");
					linha = linha + 1;
				}
			}
			sprAmortSRF.apagarSpread();
			linha = 0;
			Da40 adiantamento = da40Dao.get(idAdiantamento);
			Decimal valorDoc;
			ListResultSet lrs = ea01Dao.findDocumentosByAdiantamento(adiantamento.getDa40id(), 
					adiantamento.getDa40tipo() == 0, campoAmortAdiant.intValue());
			for (int i = 0; i < lrs.size(); i++) {
				valorDoc = lrs.getDecimal(i, "ea01vlr" + campoAmortAdiant.intValue());
				Integer oper = lrs.getInteger(i, "ea01oper");
				if (oper.equals(2) || oper.equals(3)) {
					valorDoc = valorDoc.subtract(ea018Dao.findSomaAtendimentosByDoc(lrs.getLong(i, "ea01id"), campoAmortAdiant.intValue()));
				}
				sprAmortSRF.addRow();
				sprAmortSRF.setValueAt(lrs.getDate(i, "ea01dtemis"), linha, "Emissão");
				sprAmortSRF.setValueAt(lrs.getDate(i, "ea01dtes"), linha, "Ent/Sai");
				sprAmortSRF.setValueAt(valorDoc, linha, "Valor");		
				if (adiantamento.getDa40tipo() == 0) {
					saldo = (oper.equals(1) || oper.equals(3)) ? saldo.subtract(valorDoc) : saldo.sum(valorDoc);
				} else {
					saldo = (oper.equals(1) || oper.equals(3)) ? saldo.sum(valorDoc) : saldo.subtract(valorDoc);
				}
				sprAmortSRF.setValueAt(saldo, linha, "Saldo");
				sprAmortSRF.setValueAt(oper, linha, "Oper");
				sprAmortSRF.setValueAt(lrs.getInteger(i, "ea01tipooper"), linha, "Tipo Oper");			
				controleEa01tipoSRF.setObjetoIdSpread(lrs.getLong(i, "ea01tipo"), linha);
				sprAmortSRF.setValueAt(lrs.getInteger(i, "ea01num"), linha, "Número");
				sprAmortSRF.setValueAt(lrs.getLong(i, "ea01id"), linha, "Ea01id");
				if (adiantamento.getDa40tipo() == 0 && (oper.equals(0) || oper.equals(2))) {
					sprAmortSRF.setRowColor(linha, null, Color.RED);
				}
				if (adiantamento.getDa40tipo() == 1 && (oper.equals(1) || oper.equals(3))) {
					sprAmortSRF.setRowColor(linha, null, Color.RED);
				}
				linha++;
			}
			sprAmortSCF.apagarSpread();
			linha = 0;
			lrs = da02Dao.findDocumentosByAdiantamento(adiantamento.getDa40id());
			for (int i = 0; i < lrs.size(); i++) {
				sprAmortSCF.addRow();
				sprAmortSCF.setValueAt(lrs.getDate(i, "da02dtemis"), linha, "Emissão");
				sprAmortSCF.setValueAt(lrs.getDate(i, "da02dtbaixa"), linha, "Baixa");
				sprAmortSCF.setValueAt(lrs.getDecimal(i, "valor"), linha, "Valor");
				saldo = saldo.subtract(lrs.getDecimal(i, "valor"));
				sprAmortSCF.setValueAt(saldo, linha, "Saldo");
				controleEa01tipoSCF.setObjetoIdSpread(lrs.getInteger(i, "da02tipo"), linha);
				sprAmortSCF.setValueAt(lrs.getInteger(i, "da02num"), linha, "Número");
				sprAmortSCF.setValueAt(lrs.getString(i, "da02serie"), linha, "Série");
				sprAmortSCF.setValueAt(lrs.getString(i, "da02parcela"), linha, "Parcela");
				sprAmortSCF.setValueAt(lrs.getLong(i, "da02id"), linha, "Da02id");			
				linha++;
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir adiantamentos realizados.");
		}
		
	}

	
	private void btnCtaMostrarActionPerformed(ActionEvent evt) { 
		try {
			MultitecSwingThread multitecThread = new MultitecSwingThread("Aguarde... ", true){
				
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {

					
					//TAB0 - Por data - Títulos a realizar
					Decimal saldo=new Decimal(0);
					Decimal jmedrTAB0 = new Decimal(0);
					Decimal valorrTAB0 = new Decimal(0);
					Decimal jmedpTAB0 = new Decimal(0);
					Decimal valorpTAB0 = new Decimal(0);

					sprCtasDataRealizar.apagarSpread();
					sprCtasDataRealizado.apagarSpread();
					
					MultiKeyMap mkmTAB0 = new MultiKeyMap("valorR, jmedR, aReceber, valorP, jmedP, aPagar");
					
					
					Decimal receber;
					Decimal pagar;

					
					
					//mostrar_dados_aba0
					
					receber=new Decimal(0);
					pagar=new Decimal(0);
					
					setMensagem("Selecionando documentos a realizar por data");
					ListResultSet rsDataRealizar = da02Dao.findDoctosARealizarOrRealizadoOrderByVcto(
							true,
							txtCtaPgtoI.getValorDate(), 
							txtCtaPgtoF.getValorDate(), 
							chkCtaConsVcto.isSelected(), 
							rdoCtaVctoReal.isSelected(),
							txtCtaVctoI.getValorDate(), 
							txtCtaVctoF.getValorDate(), 
							rdoCtaReal.isSelected()?0:rdoCtaPrevisao.isSelected()?1:2, 
							btlAb15Cta.getWhereInicialFinal(), 
							btlAb02Cta.getWhereInicialFinal(), 
							btlAb19Cta.getWhereInicialFinal());
					
					for (int i = 0; i < rsDataRealizar.size(); i++) {
						if(rsDataRealizar.getInteger(i,"da02rp")==0){
							valorrTAB0 = mkmTAB0.getValorDecimal(rsDataRealizar.getDate(i,"data"),"valorR");
							valorrTAB0 = valorrTAB0.sum(rsDataRealizar.getDecimal(i,"da02valor")); 
							Decimal jmedCalculado = SCF0801.this.scfbo.calcularValorByJMED(new Decimal(0), new Date(), rsDataRealizar.getDate(i,"da02dtvcton"),
									rsDataRealizar.getDate(i,"da02dtlimdesc"), rsDataRealizar.getDecimal(i,"da02encargos"),
									rsDataRealizar.getDecimal(i,"da02juros"), rsDataRealizar.getDecimal(i,"da02multa"),
									rsDataRealizar.getDecimal(i,"da02desconto"));
							jmedrTAB0 = mkmTAB0.getValorDecimal(rsDataRealizar.getDate(i,"data"),"jmedR");
							jmedrTAB0 = jmedrTAB0.sum(jmedCalculado); 
							mkmTAB0.put(rsDataRealizar.getDate(i,"data"),"valorR", valorrTAB0);
							mkmTAB0.put(rsDataRealizar.getDate(i,"data"),"jmedR", jmedrTAB0);
							mkmTAB0.put(rsDataRealizar.getDate(i,"data"),"aReceber", valorrTAB0.sum(jmedrTAB0));
						} else {
							valorpTAB0 = mkmTAB0.getValorDecimal(rsDataRealizar.getDate(i,"data"),"valorP");
							valorpTAB0 = valorpTAB0.sum(rsDataRealizar.getDecimal(i,"da02valor"));
							Decimal jmedCalculado = SCF0801.this.scfbo.calcularValorByJMED(new Decimal(0), new Date(), rsDataRealizar.getDate(i,"da02dtvcton"),
									rsDataRealizar.getDate(i,"da02dtlimdesc"), rsDataRealizar.getDecimal(i,"da02encargos"),
									rsDataRealizar.getDecimal(i,"da02juros"), rsDataRealizar.getDecimal(i,"da02multa"),
									rsDataRealizar.getDecimal(i,"da02desconto"));
							jmedpTAB0 = mkmTAB0.getValorDecimal(rsDataRealizar.getDate(i,"data"),"jmedP");
							jmedpTAB0 = jmedpTAB0.sum(jmedCalculado);
							mkmTAB0.put(rsDataRealizar.getDate(i,"data"),"valorP", valorpTAB0);
							mkmTAB0.put(rsDataRealizar.getDate(i,"data"),"jmedP", jmedpTAB0);
							mkmTAB0.put(rsDataRealizar.getDate(i,"data"),"aPagar", valorpTAB0.sum(jmedpTAB0));
						}
					}
					
					int contador;
					int linha;
					TreeSet valoresUnicos = new TreeSet();
					valoresUnicos.addAll(mkmTAB0.keySet());
					Iterator iter = valoresUnicos.iterator();
					contador = 0;
					
					valorrTAB0 = new Decimal(0);
					valorpTAB0 = new Decimal(0);
					jmedrTAB0 = new Decimal(0);
					jmedpTAB0 = new Decimal(0);
					while(iter.hasNext()) {
						Object chave = iter.next();
						setMensagem("Exibindo documentos a realizar por data: "+new SimpleDateFormat("dd/MM/yyyy").format(chave));
						sprCtasDataRealizar.addRow();
						
						linha = sprCtasDataRealizar.getRowCount() - 1;
						sprCtasDataRealizar.setValueAt(chave, linha, "Data");
						sprCtasDataRealizar.setValueAt(mkmTAB0.getValorDecimal(chave,"valorR"), linha, "Valor (R)");
						sprCtasDataRealizar.setValueAt(mkmTAB0.getValorDecimal(chave,"jmedR"), linha, "J+M+E-D (R)");
						sprCtasDataRealizar.setValueAt(mkmTAB0.getValorDecimal(chave,"aReceber"), linha, "A Receber");
						sprCtasDataRealizar.setValueAt(mkmTAB0.getValorDecimal(chave,"valorP"), linha, "Valor (P)");
						sprCtasDataRealizar.setValueAt(mkmTAB0.getValorDecimal(chave,"jmedP"), linha, "J+M+E-D (P)");
						sprCtasDataRealizar.setValueAt(mkmTAB0.getValorDecimal(chave,"aPagar"), linha, "A Pagar");
						Object movdia = mkmTAB0.getValorDecimal(chave,"aReceber").subtract(mkmTAB0.getValorDecimal(chave,"aPagar"));
						sprCtasDataRealizar.setValueAt(movdia, linha, "Movimento do Dia");
						
						saldo = saldo.sum(mkmTAB0.getValorDecimal(chave,"aReceber").subtract(mkmTAB0.getValorDecimal(chave,"aPagar")));
						sprCtasDataRealizar.setValueAt(saldo, linha, "Saldo");
						if(saldo.compareTo(0.0)<0){
							sprCtasDataRealizar.setCellColor(linha, "Saldo", new Color(153,255,153), Color.RED);
						}
						
						/*TOTAIS*/
						valorrTAB0 = valorrTAB0.sum(mkmTAB0.getValorDecimal(chave,"valorR"));
						valorpTAB0 = valorpTAB0.sum(mkmTAB0.getValorDecimal(chave,"valorP"));
						jmedrTAB0 = jmedrTAB0.sum(mkmTAB0.getValorDecimal(chave,"jmedR"));
						jmedpTAB0 = jmedpTAB0.sum(mkmTAB0.getValorDecimal(chave,"jmedP"));
					}
					/*Seta totais ao sair do FOR*/
					txtDataValorR0.setValor(valorrTAB0);
					txtDataJMEDR0.setValor(jmedrTAB0);
					txtDataAReceber.setValor(valorrTAB0.sum(jmedrTAB0));
					txtDataValorP0.setValor(valorpTAB0);
					txtDataJMEDP0.setValor(jmedpTAB0);
					txtDataAPagar.setValor(valorpTAB0.sum(jmedpTAB0));
					txtDataMovDia0.setValor(txtDataAReceber.getValorDecimal().subtract(txtDataAPagar.getValorDecimal()));

					//TAB1 - Por data - Títulos realizados
					setMensagem("Selecionando documentos realizados por data");
					MultiKeyMap mkmTAB1 = new MultiKeyMap("valorR, jmedR, recebido, valorP, jmedP, pago");
					ListResultSet rsDataRealizado = da02Dao.findDoctosARealizarOrRealizadoOrderByVcto(
							false,
							txtCtaPgtoI.getValorDate(), 
							txtCtaPgtoF.getValorDate(), 
							chkCtaConsVcto.isSelected(), 
							rdoCtaVctoReal.isSelected(),
							txtCtaVctoI.getValorDate(), 
							txtCtaVctoF.getValorDate(), 
							rdoCtaReal.isSelected()?0:rdoCtaPrevisao.isSelected()?1:2, 
							btlAb15Cta.getWhereInicialFinal(), 
							btlAb02Cta.getWhereInicialFinal(), 
							btlAb19Cta.getWhereInicialFinal());
					
					for (int i = 0; i < rsDataRealizado.size(); i++) {
						if(rsDataRealizado.getInteger(i,"da02rp")==0){
							mkmTAB1.put(rsDataRealizado.getDate(i,"data"),"valorR",mkmTAB1.getValorDecimal(rsDataRealizado.getDate(i,"data"),"valorR").sum(rsDataRealizado.getDecimal(i,"da02valorq")) );
							mkmTAB1.put(rsDataRealizado.getDate(i,"data"),"jmedR",mkmTAB1.getValorDecimal(rsDataRealizado.getDate(i,"data"),"jmedR").sum(rsDataRealizado.getDecimal(i,"da02jurosq").sum(rsDataRealizado.getDecimal(i,"da02multaq")).sum(rsDataRealizado.getDecimal(i,"da02encargosq")).sum(rsDataRealizado.getDecimal(i,"da02descontoq"))) );
							mkmTAB1.put(rsDataRealizado.getDate(i,"data"),"recebido",mkmTAB1.getValorDecimal(rsDataRealizado.getDate(i,"data"),"recebido").sum(rsDataRealizado.getDecimal(i,"da02liquidoq")) );
						} else {
							mkmTAB1.put(rsDataRealizado.getDate(i,"data"),"valorP",mkmTAB1.getValorDecimal(rsDataRealizado.getDate(i,"data"),"valorP").sum(rsDataRealizado.getDecimal(i,"da02valorq")) );
							mkmTAB1.put(rsDataRealizado.getDate(i,"data"),"jmedP",mkmTAB1.getValorDecimal(rsDataRealizado.getDate(i,"data"),"jmedP").sum(rsDataRealizado.getDecimal(i,"da02jurosq").sum(rsDataRealizado.getDecimal(i,"da02multaq")).sum(rsDataRealizado.getDecimal(i,"da02encargosq")).sum(rsDataRealizado.getDecimal(i,"da02descontoq"))) );
							mkmTAB1.put(rsDataRealizado.getDate(i,"data"),"pago",mkmTAB1.getValorDecimal(rsDataRealizado.getDate(i,"data"),"pago").sum(rsDataRealizado.getDecimal(i,"da02liquidoq")));
						}
					}
	
					TreeSet valoresUnicos1 = new TreeSet();
					valoresUnicos1.addAll(mkmTAB1.keySet());
					Iterator iter1 = valoresUnicos1.iterator();
					valorrTAB0 = new Decimal(0);
					valorpTAB0 = new Decimal(0);
					jmedrTAB0 = new Decimal(0);
					jmedpTAB0 = new Decimal(0);
					Decimal saldo1 = new Decimal(0);
					
					while(iter1.hasNext()) {
						Object chave1 = iter1.next();
						setMensagem("Exibindo documentos realizado por data: "+new SimpleDateFormat("dd/MM/yyyy").format(chave1));
						sprCtasDataRealizado.addRow();
						
						linha = sprCtasDataRealizado.getRowCount() - 1;
						sprCtasDataRealizado.setValueAt(chave1, linha, "Data");
						sprCtasDataRealizado.setValueAt(mkmTAB1.getValorDecimal(chave1,"valorR"), linha, "Valor (R)");
						sprCtasDataRealizado.setValueAt(mkmTAB1.getValorDecimal(chave1,"jmedR"), linha, "J+M+E-D (R)");
						sprCtasDataRealizado.setValueAt(mkmTAB1.getValorDecimal(chave1,"recebido"), linha, "Recebido");
						sprCtasDataRealizado.setValueAt(mkmTAB1.getValorDecimal(chave1,"valorP"), linha, "Valor (P)");
						sprCtasDataRealizado.setValueAt(mkmTAB1.getValorDecimal(chave1,"jmedP"), linha, "J+M+E-D (P)");
						sprCtasDataRealizado.setValueAt(mkmTAB1.getValorDecimal(chave1,"pago"), linha, "Pago");
						Object movdia1 = mkmTAB1.getValorDecimal(chave1,"recebido").subtract(mkmTAB1.getValorDecimal(chave1,"pago"));
						sprCtasDataRealizado.setValueAt(movdia1, linha, "Movimento do Dia");
						
						saldo1 = saldo1.sum(mkmTAB1.getValorDecimal(chave1,"recebido").subtract(mkmTAB1.getValorDecimal(chave1,"pago")));
						sprCtasDataRealizado.setValueAt(saldo1, linha, "Saldo");
						if(saldo1.compareTo(0.0)<0){
							sprCtasDataRealizado.setCellColor(linha, "Saldo", new Color(153,255,153), Color.RED);
						}
						

						/*TOTAIS*/
						valorrTAB0 = valorrTAB0.sum(mkmTAB1.getValorDecimal(chave1,"valorR"));
						valorpTAB0 = valorpTAB0.sum(mkmTAB1.getValorDecimal(chave1,"valorP"));
						jmedrTAB0 = jmedrTAB0.sum(mkmTAB1.getValorDecimal(chave1,"jmedR"));
						jmedpTAB0 = jmedpTAB0.sum(mkmTAB1.getValorDecimal(chave1,"jmedP"));
					}
					/*Seta totais ao sair do FOR*/
					txtDataValorR1.setValor(valorrTAB0);
					txtDataJMEDR1.setValor(jmedrTAB0);
					txtDataRecebido.setValor(valorrTAB0.sum(jmedrTAB0));
					txtDataValorP1.setValor(valorpTAB0);
					txtDataJMEDP1.setValor(jmedpTAB0);
					txtDataPago.setValor(valorpTAB0.sum(jmedpTAB0));
					txtDataMovDia1.setValor(txtDataRecebido.getValorDecimal().subtract(txtDataPago.getValorDecimal()));
					


					//TAB2 - Por entidade - Títulos a realizar
					sprCtasEntRealizar.apagarSpread();
					sprCtasEntRealizado.apagarSpread();	
								
					MultiKeyMap mkmTAB2 = new MultiKeyMap("valorR, jmedR, aReceber, valorP, jmedP, aPagar");
					

					setMensagem("Selecionando documentos a realizar por entidade");
					ListResultSet rsEntRealizar = da02Dao.findDoctosARealizarOrRealizadoOrderByEnt(
							true,
							txtCtaPgtoI.getValorDate(), 
							txtCtaPgtoF.getValorDate(), 
							chkCtaConsVcto.isSelected(), 
							rdoCtaVctoReal.isSelected(),
							txtCtaVctoI.getValorDate(), 
							txtCtaVctoF.getValorDate(), 
							rdoCtaReal.isSelected()?0:rdoCtaPrevisao.isSelected()?1:2, 
							btlAb15Cta.getWhereInicialFinal(), 
							btlAb02Cta.getWhereInicialFinal(), 
							btlAb19Cta.getWhereInicialFinal());
					
					for (int i = 0; i < rsEntRealizar.size(); i++) {
						String entidade = rsEntRealizar.getString(i,"ab80codigo") + "-" + rsEntRealizar.getString(i,"aa80na");
							if(rsEntRealizar.getInteger(i,"da02rp")==0){
								valorrTAB0 = mkmTAB2.getValorDecimal(entidade, "valorR");
								valorrTAB0 = valorrTAB0.sum(rsEntRealizar.getDecimal(i,"da02valor")); 
								Decimal jmedCalculado = SCF0801.this.scfbo.calcularValorByJMED(new Decimal(0), new Date(), rsEntRealizar.getDate(i,"da02dtvcton"),
										rsEntRealizar.getDate(i,"da02dtlimdesc"), rsEntRealizar.getDecimal(i,"da02encargos"),
										rsEntRealizar.getDecimal(i,"da02juros"), rsEntRealizar.getDecimal(i,"da02multa"),
										rsEntRealizar.getDecimal(i,"da02desconto"));
								jmedrTAB0 = mkmTAB2.getValorDecimal(entidade, "jmedR");
								jmedrTAB0 = jmedrTAB0.sum(jmedCalculado); 
								mkmTAB2.put(entidade,"valorR", valorrTAB0);
								mkmTAB2.put(entidade,"jmedR", jmedrTAB0);
								mkmTAB2.put(entidade,"aReceber", valorrTAB0.sum(jmedrTAB0));
							} else {
								valorpTAB0 = mkmTAB2.getValorDecimal(entidade, "valorP");
								valorpTAB0 = valorpTAB0.sum(rsEntRealizar.getDecimal(i,"da02valor"));
								Decimal jmedCalculado = SCF0801.this.scfbo.calcularValorByJMED(new Decimal(0), new Date(), rsEntRealizar.getDate(i,"da02dtvcton"),
										rsEntRealizar.getDate(i,"da02dtlimdesc"), rsEntRealizar.getDecimal(i,"da02encargos"),
										rsEntRealizar.getDecimal(i,"da02juros"), rsEntRealizar.getDecimal(i,"da02multa"),
										rsEntRealizar.getDecimal(i,"da02desconto"));
								jmedpTAB0 = mkmTAB2.getValorDecimal(entidade, "jmedP");
								jmedpTAB0 = jmedpTAB0.sum(jmedCalculado);
								mkmTAB2.put(entidade,"valorP", valorpTAB0);
								mkmTAB2.put(entidade,"jmedP", jmedpTAB0);
								mkmTAB2.put(entidade,"aPagar", valorpTAB0.sum(jmedpTAB0));
							}
					}
					
					TreeSet valoresUnicos2 = new TreeSet();
					valoresUnicos2.addAll(mkmTAB2.keySet());
					Iterator iter2 = valoresUnicos2.iterator();
					Decimal valorrTAB01 = new Decimal(0);
					Decimal valorpTAB01 = new Decimal(0);
					Decimal jmedrTAB01 = new Decimal(0);
					Decimal jmedpTAB01 = new Decimal(0);
					Decimal saldo2 = new Decimal(0);
					
					while(iter2.hasNext()) {
						Object chave2 = iter2.next();
						setMensagem("Exibindo documentos a realizar por entidade: "+chave2);
						sprCtasEntRealizar.addRow();
						
						linha = sprCtasEntRealizar.getRowCount() - 1;
						sprCtasEntRealizar.setValueAt(chave2, linha, "entidade");
						sprCtasEntRealizar.setValueAt(mkmTAB2.getValorDecimal(chave2,"valorR"), linha, "Valor (R)");
						sprCtasEntRealizar.setValueAt(mkmTAB2.getValorDecimal(chave2,"jmedR"), linha, "J+M+E-D (R)");
						sprCtasEntRealizar.setValueAt(mkmTAB2.getValorDecimal(chave2,"aReceber"), linha, "A Receber");
						sprCtasEntRealizar.setValueAt(mkmTAB2.getValorDecimal(chave2,"valorP"), linha, "Valor (P)");
						sprCtasEntRealizar.setValueAt(mkmTAB2.getValorDecimal(chave2,"jmedP"), linha, "J+M+E-D (P)");
						sprCtasEntRealizar.setValueAt(mkmTAB2.getValorDecimal(chave2,"aPagar"), linha, "A Pagar");
						Object movdia2 = mkmTAB2.getValorDecimal(chave2,"aReceber").subtract(mkmTAB2.getValorDecimal(chave2,"aPagar"));
						sprCtasEntRealizar.setValueAt(movdia2, linha, "Movimento do Dia");
						
						saldo2 = saldo2.sum(mkmTAB2.getValorDecimal(chave2,"aReceber").subtract(mkmTAB2.getValorDecimal(chave2,"aPagar")));
						sprCtasEntRealizar.setValueAt(saldo2, linha, "Saldo");
						if(saldo2.compareTo(0.0)<0){
							sprCtasEntRealizar.setCellColor(linha, "Saldo", new Color(153,255,153), Color.RED);
						}
						
						/*TOTAIS*/
						valorrTAB01 = valorrTAB01.sum(mkmTAB2.getValorDecimal(chave2,"valorR"));
						valorpTAB01 = valorpTAB01.sum(mkmTAB2.getValorDecimal(chave2,"valorP"));
						jmedrTAB01 = jmedrTAB01.sum(mkmTAB2.getValorDecimal(chave2,"jmedR"));
						jmedpTAB01 = jmedpTAB01.sum(mkmTAB2.getValorDecimal(chave2,"jmedP"));
					}
					
					/*Seta totais ao sair do FOR*/
					txtEntValorR0.setValor(valorrTAB01);
					txtEntJMEDR0.setValor(jmedrTAB01);
					txtEntAReceber.setValor(valorrTAB01.sum(jmedrTAB01));
					txtEntValorP0.setValor(valorpTAB01);
					txtEntJMEDP0.setValor(jmedpTAB01);
					txtEntAPagar.setValor(valorpTAB01.sum(jmedpTAB01));
					txtEntMovDia0.setValor(txtEntAReceber.getValorDecimal().subtract(txtEntAPagar.getValorDecimal()));


					//TAB3 - Por entidade - Títulos realizados
					setMensagem("Selecionando documentos realizados por entidade");
					MultiKeyMap mkmTAB3 = new MultiKeyMap("valorR, jmedR, recebido, valorP, jmedP, pago");
					ListResultSet rsEntRealizado = da02Dao.findDoctosARealizarOrRealizadoOrderByEnt(
							false,
							txtCtaPgtoI.getValorDate(), 
							txtCtaPgtoF.getValorDate(), 
							chkCtaConsVcto.isSelected(), 
							rdoCtaVctoReal.isSelected(),
							txtCtaVctoI.getValorDate(), 
							txtCtaVctoF.getValorDate(), 
							rdoCtaReal.isSelected()?0:rdoCtaPrevisao.isSelected()?1:2, 
							btlAb15Cta.getWhereInicialFinal(), 
							btlAb02Cta.getWhereInicialFinal(), 
							btlAb19Cta.getWhereInicialFinal());
					
					for (int i = 0; i < rsEntRealizado.size(); i++) {
						String entidade2 = rsEntRealizado.getString(i,"ab80codigo") + "-" + rsEntRealizado.getString(i,"aa80na");
						if(rsEntRealizado.getInteger(i,"da02rp")==0){
							mkmTAB3.put(entidade2,"valorR",mkmTAB3.getValorDecimal(entidade2,"valorR").sum(rsEntRealizado.getDecimal(i,"da02valorq")) );
							mkmTAB3.put(entidade2,"jmedR",mkmTAB3.getValorDecimal(entidade2,"jmedR").sum(rsEntRealizado.getDecimal(i,"da02jurosq").sum(rsEntRealizado.getDecimal(i,"da02multaq")).sum(rsEntRealizado.getDecimal(i,"da02encargosq")).sum(rsEntRealizado.getDecimal(i,"da02descontoq"))) );
							mkmTAB3.put(entidade2,"recebido",mkmTAB3.getValorDecimal(entidade2,"recebido").sum(rsEntRealizado.getDecimal(i,"da02liquidoq")) );
						} else {
							mkmTAB3.put(entidade2,"valorP",mkmTAB3.getValorDecimal(entidade2,"valorP").sum(rsEntRealizado.getDecimal(i,"da02valorq")) );
							mkmTAB3.put(entidade2,"jmedP",mkmTAB3.getValorDecimal(entidade2,"jmedP").sum(rsEntRealizado.getDecimal(i,"da02jurosq").sum(rsEntRealizado.getDecimal(i,"da02multaq")).sum(rsEntRealizado.getDecimal(i,"da02encargosq")).sum(rsEntRealizado.getDecimal(i,"da02descontoq"))) );
							mkmTAB3.put(entidade2,"pago",mkmTAB3.getValorDecimal(entidade2,"pago").sum(rsEntRealizado.getDecimal(i,"da02liquidoq")));
						}
					}
					TreeSet valoresUnicos3 = new TreeSet();
					valoresUnicos3.addAll(mkmTAB3.keySet());
					Iterator iter3 = valoresUnicos3.iterator();
					valorrTAB01 = new Decimal(0);
					valorpTAB01 = new Decimal(0);
					jmedrTAB01 = new Decimal(0);
					jmedpTAB01 = new Decimal(0);
					Decimal saldo3 = new Decimal(0);
					
					while(iter3.hasNext()) {
						Object chave2 = iter3.next();
						setMensagem("Exibindo documentos realizado por entidade: "+chave2);
						sprCtasEntRealizado.addRow();
						
						linha = sprCtasEntRealizado.getRowCount() - 1;
						sprCtasEntRealizado.setValueAt(chave2, linha, "entidade");
						sprCtasEntRealizado.setValueAt(mkmTAB3.getValorDecimal(chave2,"valorR"), linha, "Valor (R)");
						sprCtasEntRealizado.setValueAt(mkmTAB3.getValorDecimal(chave2,"jmedR"), linha, "J+M+E-D (R)");
						sprCtasEntRealizado.setValueAt(mkmTAB3.getValorDecimal(chave2,"recebido"), linha, "Recebido");
						sprCtasEntRealizado.setValueAt(mkmTAB3.getValorDecimal(chave2,"valorP"), linha, "Valor (P)");
						sprCtasEntRealizado.setValueAt(mkmTAB3.getValorDecimal(chave2,"jmedP"), linha, "J+M+E-D (P)");
						sprCtasEntRealizado.setValueAt(mkmTAB3.getValorDecimal(chave2,"pago"), linha, "Pago");
						Object movdia3 = mkmTAB3.getValorDecimal(chave2,"recebido").subtract(mkmTAB3.getValorDecimal(chave2,"pago"));
						sprCtasEntRealizado.setValueAt(movdia3, linha, "Movimento do Dia");
						
						saldo3 = saldo3.sum(mkmTAB3.getValorDecimal(chave2,"recebido").subtract(mkmTAB3.getValorDecimal(chave2,"pago")));
						sprCtasEntRealizado.setValueAt(saldo3, linha, "Saldo");
						if(saldo3.compareTo(0.0)<0){
							sprCtasEntRealizado.setCellColor(linha, "Saldo", new Color(153,255,153), Color.RED);
						}
												

						/*TOTAIS*/
						valorrTAB01 = valorrTAB01.sum(mkmTAB3.getValorDecimal(chave2,"valorR"));
						valorpTAB01 = valorpTAB01.sum(mkmTAB3.getValorDecimal(chave2,"valorP"));
						jmedrTAB01 = jmedrTAB01.sum(mkmTAB3.getValorDecimal(chave2,"jmedR"));
						jmedpTAB01 = jmedpTAB01.sum(mkmTAB3.getValorDecimal(chave2,"jmedP"));
												
					}
					
					/*Seta totais ao sair do FOR*/
					txtEntValorR1.setValor(valorrTAB01);
					txtEntJMEDR1.setValor(jmedrTAB01);
					txtEntRecebido.setValor(valorrTAB01.sum(jmedrTAB01));
					txtEntValorP1.setValor(valorpTAB01);
					txtEntJMEDP1.setValor(jmedpTAB01);
					txtEntPago.setValor(valorpTAB01.sum(jmedpTAB01));
					txtEntMovDia1.setValor(txtEntRecebido.getValorDecimal().subtract(txtEntPago.getValorDecimal()));
					
					
					
					return true;
				}
			};
			if (!multitecThread.iniciaExecucao()) {
				return;
			}
			
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir contas por data/entidade - Contas.");
		}
	}

	private void btnTesMostrarActionPerformed(java.awt.event.ActionEvent evt) {
		try {
			new MultitecSwingThread("Aguarde...", false) {

				@Override
				public boolean execucao() throws Exception,
						ThreadCanceladaException {
					// Por vencimento
					super.setMensagem("Exibindo tesouraria por vencimento");
					sprTesVcto.apagarSpread();
					MultiKeyMap mapVcto = new MultiKeyMap("vencimento, aReceber, recebido, aPagar, pago");
					ListResultSet rsVcto = da11Dao.findAgrupTesourariasByVcto(rdoTesNaoConc.isSelected() ? 0 : (rdoTesConc.isSelected() ? 1 : 2), true, txtTesVctoI.getValorDate(), txtTesVctoF.getValorDate());
					if (rsVcto != null && rsVcto.size() > 0) {
						for (int i = 0; i < rsVcto.size(); i++) {
							if(rsVcto.getInteger(i, "da11dc") == 0) { // A receber
								if(rsVcto.getInteger(i, "da112conc") == 0) // Não conciliado
									mapVcto.put(rsVcto.getDate(i, "da112dtvcto"), "aReceber", mapVcto.getValorDecimal(rsVcto.getDate(i, "da112dtvcto"), "aReceber").sum(rsVcto.getDecimal(i, "valor")));
								else
									mapVcto.put(rsVcto.getDate(i, "da112dtvcto"), "recebido", mapVcto.getValorDecimal(rsVcto.getDate(i, "da112dtvcto"), "recebido").sum(rsVcto.getDecimal(i, "valor")));
							}
							else { // A Pagar
								if(rsVcto.getInteger(i, "da112conc") == 0) // Não conciliado
									mapVcto.put(rsVcto.getDate(i, "da112dtvcto"), "aPagar", mapVcto.getValorDecimal(rsVcto.getDate(i, "da112dtvcto"), "aPagar").sum(rsVcto.getDecimal(i, "valor")));
								else
									mapVcto.put(rsVcto.getDate(i, "da112dtvcto"), "pago", mapVcto.getValorDecimal(rsVcto.getDate(i, "da112dtvcto"), "pago").sum(rsVcto.getDecimal(i, "valor")));
							}
						} //for
					} //if rsVcto
					TreeSet<Date> keyVcto = new TreeSet();
					keyVcto.addAll(mapVcto.keySet());
					int lin = 0;
					Decimal bdMovDia = new Decimal(0);
					Decimal bdSaldo = new Decimal(0);
					Decimal bdTotRec = new Decimal(0);
					Decimal bdTotPag = new Decimal(0);
					Decimal bdTotRegc = new Decimal(0);
					Decimal bdTotPagc = new Decimal(0);
					Decimal bdTemp =  new Decimal(0);
					for (Date data : keyVcto) {
						sprTesVcto.addRow();
						sprTesVcto.setValueAt(data, lin, "Vencimento");
						sprTesVcto.setValueAt(mapVcto.getValorDecimal(data, "aReceber"), lin, "A Receber");
						sprTesVcto.setValueAt(mapVcto.getValorDecimal(data, "aPagar"), lin, "A Pagar");
						sprTesVcto.setValueAt(mapVcto.getValorDecimal(data, "recebido"), lin, "Recebidos");
						sprTesVcto.setValueAt(mapVcto.getValorDecimal(data, "pago"), lin, "Pagos");
						bdTemp =  mapVcto.getValorDecimal(data, "aReceber").sum(mapVcto.getValorDecimal(data, "recebido")).subtract(mapVcto.getValorDecimal(data, "aPagar").sum(mapVcto.getValorDecimal(data, "pago")));
						sprTesVcto.setValueAt(bdTemp, lin, "Movimento do Dia");
						bdMovDia = bdMovDia.sum(bdTemp);
						bdSaldo = bdSaldo.sum(bdTemp);
						sprTesVcto.setValueAt(bdSaldo, lin, "Saldo");
						if (bdSaldo.compareTo(0D) < 0) 
							sprTesVcto.setCellColor(lin, "Saldo", new Color(153, 255, 153), Color.RED);
						bdTotRegc = bdTotRegc.sum(mapVcto.getValorDecimal(data, "aReceber"));
						bdTotPagc = bdTotPagc.sum(mapVcto.getValorDecimal(data, "aPagar"));
						bdTotRec = bdTotRec.sum(mapVcto.getValorDecimal(data, "recebido"));
						bdTotPag = bdTotPag.sum(mapVcto.getValorDecimal(data, "pago"));
						lin++;
					}
					txtTesVctoARec.setValor(bdTotRegc);
					txtTesVctoAPagar.setValor(bdTotPagc);
					txtTesVctoRecebidos.setValor(bdTotRec);
					txtTesVctoPagos.setValor(bdTotPag);
					txtTesVctoMovDia.setValor(bdMovDia);

					// Por entidade
					super.setMensagem("Exibindo tesouraria por entidade");
					sprTesEnt.apagarSpread();
					MultiKeyMap mapEnt = new MultiKeyMap("entidade, aReceber, recebido, aPagar, pago");

					ListResultSet rsEnt =  da02Dao.findAgrupTesourariasDoctosByEnt(rdoTesNaoConc.isSelected() ? 0 : (rdoTesConc.isSelected() ? 1 : 2), true, txtTesVctoI.getValorDate(), txtTesVctoF.getValorDate());
					if (rsEnt != null && rsEnt.size() > 0) {
						for(int i = 0; i < rsEnt.size(); i++) {
							String codEnt = rsEnt.getString(i, "ab80codigo") + "-" +  rsEnt.getString(i, "aa80na");
							if(rsEnt.getInteger(i, "da02rp") == 0) {
								if(rsEnt.getInteger(i, "da112conc") == 0)
									mapEnt.put(codEnt, "aReceber", mapEnt.getValorDecimal(codEnt, "aReceber").sum(rsEnt.getDecimal(i, "valor")));
								else
									mapEnt.put(codEnt, "recebido", mapEnt.getValorDecimal(codEnt, "recebido").sum(rsEnt.getDecimal(i, "valor")));
							}
							else {
								if(rsEnt.getInteger(i, "da112conc") == 0)
									mapEnt.put(codEnt, "aPagar", mapEnt.getValorDecimal(codEnt, "aPagar").sum(rsEnt.getDecimal(i, "valor")));
								else
									mapEnt.put(codEnt, "pago", mapEnt.getValorDecimal(codEnt, "pago").sum(rsEnt.getDecimal(i, "valor")));
							}
						}
					}
					TreeSet<String> keyEnt = new TreeSet();
					keyEnt.addAll(mapEnt.keySet());
					lin = 0;
					bdMovDia = new Decimal(0);
					bdTotRegc = new Decimal(0);
					bdTotPagc = new Decimal(0);
					bdTotRec = new Decimal(0);
					bdTotPag = new Decimal(0);
					for (String entidade : keyEnt) {
						sprTesEnt.addRow();
						sprTesEnt.setValueAt(entidade, lin, "Entidade");
						sprTesEnt.setValueAt(mapEnt.getValorDecimal(entidade, "aReceber"), lin, "A Receber");
						sprTesEnt.setValueAt(mapEnt.getValorDecimal(entidade, "aPagar"), lin, "A Pagar");
						sprTesEnt.setValueAt(mapEnt.getValorDecimal(entidade, "recebido"), lin, "Recebidos");
						sprTesEnt.setValueAt(mapEnt.getValorDecimal(entidade, "pago"), lin, "Pagos");
						bdTotRegc = bdTotRegc.sum(mapEnt.getValorDecimal(entidade, "aReceber"));
						bdTotPagc = bdTotPagc.sum(mapEnt.getValorDecimal(entidade, "aPagar"));
						bdTotRec = bdTotRec.sum(mapEnt.getValorDecimal(entidade, "recebido"));
						bdTotPag = bdTotPag.sum(mapEnt.getValorDecimal(entidade, "pago"));
						lin++;
					}
					txtTesEntAReceber.setValor(bdTotRegc);
					txtTesEntAPagar.setValor(bdTotPagc);
					txtTesEntRecebido.setValor(bdTotRec);
					txtTesEntPago.setValor(bdTotPag);

					// Analitico por Doctos
					super.setMensagem("Exibindo tesouraria por documento");
					sprTesDocR.apagarSpread();
					sprTesDocP.apagarSpread();
					
					Decimal bdTotRecReg = new Decimal(0);
					Decimal bdTotPagReg = new Decimal(0);
					Decimal bdTotRecCon = new Decimal(0);
					Decimal bdTotPagCon = new Decimal(0);
					Decimal bdTotValDiasR = new Decimal(0);
					Decimal bdTotValDiasP = new Decimal(0);
					Long dias = 0L;
					ListResultSet rsDoctos = da02Dao.findTesourariasDoctos(rdoTesNaoConc.isSelected() ? 0 : (rdoTesConc.isSelected() ? 1 : 2), 
							txtTesVctoI.getValorDate(), 
							txtTesVctoF.getValorDate(), txtTesNumI.getValorInteger(), txtTesNumF.getValorInteger());
					if (rsDoctos != null && rsDoctos.size() > 0) {
						for (int i = 0; i < rsDoctos.size(); i++ ) {
							if (rsDoctos.getInteger(i, "da02rp") == 0) {
								sprTesDocR.addRow();
								lin =  sprTesDocR.getRowCount() -1;
								
								sprTesDocR.setValueAt(rsDoctos.getInteger(i, "da112conc") == 1, lin, "Conc.");
								sprTesDocR.setValueAt(rsDoctos.getString(i,"ab15codigo") + "-" + rsDoctos.getString(i, "ab15nome"), lin, "Documento"); 
								sprTesDocR.setValueAt(rsDoctos.getInteger(i, "da112num"), lin, "Número");
								sprTesDocR.setValueAt(rsDoctos.getDate(i, "da112dtemis"), lin, "Emissão");
								sprTesDocR.setValueAt(rsDoctos.getDate(i, "da112dtvcto"), lin, "Vencimento");
								dias = MetodosDiversos.dateDif(data.getTime(), rsDoctos.getDate(i, "da112dtvcto"), MetodosDiversos.TipoData.DIAS);  
								sprTesDocR.setValueAt(dias, lin, "Dias");
								sprTesDocR.setValueAt(rsDoctos.getDecimal(i, "da112valor"), lin, "Valor");
								sprTesDocR.setValueAt(rsDoctos.getString(i, "da112numbco"), lin, "Banco");
								sprTesDocR.setValueAt(rsDoctos.getString(i, "da112agebco"), lin, "Agência");
								sprTesDocR.setValueAt(rsDoctos.getString(i,"da112ctabco"), lin, "Conta");
								sprTesDocR.setValueAt(rsDoctos.getString(i,"da112clibco"), lin, "Cliente do Banco");
								sprTesDocR.setValueAt(rsDoctos.getDate(i, "da112dtconc"), lin, "Data Conc.");
								
								sprTesDocR.setValueAt(rsDoctos.getInteger(i, "da02num"), lin, "Número (Doc)");
								sprTesDocR.setValueAt(rsDoctos.getString(i, "da02serie"), lin, "Série (Doc)");
								sprTesDocR.setValueAt(rsDoctos.getString(i, "da02parcela"), lin, "Parcela (Doc)"); 
								sprTesDocR.setValueAt(rsDoctos.getString(i, "da10codigo") + "-" + rsDoctos.getString(i, "da10nome"), lin, "Conta Corrente");
								
								bdTotValDiasR = bdTotValDiasR.sum(rsDoctos.getDecimal(i, "da112valor").multiply(dias.longValue()));
								
								if (rsDoctos.getInteger(i, "da112conc") == 0) 
									bdTotRecReg = bdTotRecReg.sum(rsDoctos.getDecimal(i, "da112valor"));
								else
									bdTotRecCon = bdTotRecCon.sum(rsDoctos.getDecimal(i, "da112valor"));
							}
							else {
								sprTesDocP.addRow();
								lin =  sprTesDocP.getRowCount() -1;
								sprTesDocP.setValueAt(rsDoctos.getInteger(i, "da112conc") == 1, lin, "Conc.");
								sprTesDocP.setValueAt(rsDoctos.getString(i,"ab15codigo") + "-" + rsDoctos.getString(i, "ab15nome"), lin, "Documento");
								sprTesDocP.setValueAt(rsDoctos.getInteger(i, "da112num"), lin, "Número");
								sprTesDocP.setValueAt(rsDoctos.getDate(i, "da112dtemis"), lin, "Emissão");
								sprTesDocP.setValueAt(rsDoctos.getDate(i, "da112dtvcto"), lin, "Vencimento");
								dias = MetodosDiversos.dateDif(data.getTime(), rsDoctos.getDate(i, "da112dtvcto"), MetodosDiversos.TipoData.DIAS);  
								sprTesDocP.setValueAt(dias, lin, "Dias");
								sprTesDocP.setValueAt(rsDoctos.getDecimal(i, "da112valor"), lin, "Valor");
								sprTesDocP.setValueAt(rsDoctos.getString(i, "da112numbco"), lin, "Banco");
								sprTesDocP.setValueAt(rsDoctos.getString(i, "da112agebco"), lin, "Agência");
								sprTesDocP.setValueAt(rsDoctos.getString(i,"da112ctabco"), lin, "Conta");
								sprTesDocP.setValueAt(rsDoctos.getString(i,"da112clibco"), lin, "Cliente do Banco");
								sprTesDocP.setValueAt(rsDoctos.getDate(i, "da112dtconc"), lin, "Data Conc.");
								
								sprTesDocP.setValueAt(rsDoctos.getInteger(i, "da02num"), lin, "Número (Doc)");
								sprTesDocP.setValueAt(rsDoctos.getString(i, "da02serie"), lin, "Série (Doc)");
								sprTesDocP.setValueAt(rsDoctos.getString(i, "da02parcela"), lin, "Parcela (Doc)"); 
								sprTesDocP.setValueAt(rsDoctos.getString(i, "da10codigo") + "-" + rsDoctos.getString(i, "da10nome"), lin, "Conta Corrente");
								
								bdTotValDiasP = bdTotValDiasP.sum(rsDoctos.getDecimal(i, "da112valor").multiply(dias.longValue()));
								
								if (rsDoctos.getInteger(i, "da112conc") == 0) 
									bdTotPagReg = bdTotPagReg.sum(rsDoctos.getDecimal(i, "da112valor"));
								else
									bdTotPagCon = bdTotPagCon.sum(rsDoctos.getDecimal(i, "da112valor"));
							}
						}
					}
					txtTesDocRec.setValor(bdTotRecReg.sum(bdTotRecCon));
					txtTesDocPag.setValor(bdTotPagReg.sum(bdTotPagCon));
					if (bdTotPagReg.sum(bdTotPagCon).compareTo(0D) != 0)
						txtTesMedDiasP.setValor(bdTotValDiasP.divide(bdTotPagReg.sum(bdTotPagCon), Scale.ROUND_0));
					else 
						txtTesMedDiasP.setValor(new Decimal(0));
					if (bdTotRecReg.sum(bdTotRecCon).compareTo(0D) != 0)
						txtTesMedDiasR.setValor(bdTotValDiasR.divide(bdTotRecReg.sum(bdTotRecCon), Scale.ROUND_0));	
					else 
						txtTesMedDiasR.setValor(new Decimal(0));
					
					txtTesDocReceber.setValor(bdTotRecReg);
					txtTesDocRecebidos.setValor(bdTotRecCon);
					txtTesDocPagar.setValor(bdTotPagReg);
					txtTesDocPagos.setValor(bdTotPagCon);					
					return true;
				}
			}.iniciaExecucao();
		} catch (ValidacaoException x) {
			Mensagem.exibirMensagem(x.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir tesouraria por vencimento/entidade/documento - Tesouraria.");
		}
	} 

	private void btnNatMostrarActionPerformed(ActionEvent evt) {

		try {

			new MultitecSwingThread("Aguarde... ", true) {

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					
					super.setMensagem("Exibindo documentos");

					sprDa021s.apagarSpread();

					Decimal receber = new Decimal(0);
					Decimal pagar = new Decimal(0);

					MultiKeyMap mapEntidades = new MultiKeyMap("ab40nome, receber, pagar");

					ListResultSet lista = da0211Dao.findNaturezasDoctos(btlAb02Nat.getWhereInicialFinal(),
							btlAb19Nat.getWhereInicialFinal(), btlAb15Nat.getWhereInicialFinal(),
							chkNatConsVcto.isSelected(), rdoNatVctoReal.isSelected(), txtNatVctoI.getValorDate(),
							txtNatVctoF.getValorDate(), chkNatConsPgto.isSelected(), txtNatPgtoI.getValorDate(),
							txtNatPgtoF.getValorDate(), rdoNatReal.isSelected() ? 0
									: rdoNatPrevisao.isSelected() ? 1 : 2);

					if (lista != null && lista.size() > 0) {

						for (int i = 0; i < lista.size(); i++) {

							super.setMensagem("Compondo natureza: " + lista.getString(i, "ab40codigo"));

							mapEntidades.put(lista.getString(i, "ab40codigo"), "ab40nome",
									lista.getString(i, "ab40nome"));

							if (lista.getInteger(i, "da02rp").intValue() == 0) {
								mapEntidades.put(lista.getString(i, "ab40codigo"), "Receber",
										lista.getDecimal(i, "valor"));
								receber = receber.sum(lista.getDecimal(i, "valor"));
							} else {
								mapEntidades.put(lista.getString(i, "ab40codigo"), "Pagar", lista.getDecimal(i, "valor"));
								pagar = pagar.sum(lista.getDecimal(i, "valor"));
							}
						}
					}

					TreeSet<Object> keySet = new TreeSet<Object>();
					keySet.addAll(mapEntidades.keySet());
					
					for (Object key : keySet) {
						
						super.setMensagem("Exibindo natureza: " + key);
						
						sprDa021s.addRow();

						sprDa021s.setValueAt(key, sprDa021s.getRowCount() - 1, "Natureza");
						sprDa021s.setValueAt(mapEntidades.getValorString(key, "ab40nome"), sprDa021s.getRowCount() - 1, "Nome");
						sprDa021s.setValueAt(mapEntidades.getValorDecimal(key, "receber"), sprDa021s.getRowCount() - 1,
								"Receber");
						sprDa021s.setValueAt(mapEntidades.getValorDecimal(key, "pagar"), sprDa021s.getRowCount() - 1,
								"Pagar");
					}

					txtNatReceber.setValor(receber);
					txtNatPagar.setValor(pagar);
					
					return true;
				}
			}.iniciaExecucao();
			
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir naturezas dos documentos.");
		}
	}

	private void btnCCMostrarActionPerformed(ActionEvent evt) {

		try {

			Decimal receber = new Decimal(0);
			Decimal pagar = new Decimal(0);

			sprDa022s.apagarSpread();

			MultiKeyMap mapCCustos = new MultiKeyMap("ab20nome, receber, pagar");

			ListResultSet lista = da021Dao.findCCustosDoctos(btlAb02CC.getWhereInicialFinal(),
					btlAb19CC.getWhereInicialFinal(), btlAb15CC.getWhereInicialFinal(), chkCCConsVcto.isSelected(),
					rdoCCVctoReal.isSelected(), txtCCVctoI.getValorDate(), txtCCVctoF.getValorDate(),
					chkCCConsPgto.isSelected(), txtCCPgtoI.getValorDate(), txtCCPgtoF.getValorDate(), rdoCCReal
							.isSelected() ? 0 : rdoCCPrevisao.isSelected() ? 1 : 2);

			if (lista != null && lista.size() > 0) {

				for (int i = 0; i < lista.size(); i++) {

					mapCCustos.put(lista.getString(i, "ab20codigo"), "ab20nome", lista.getString(i, "ab20nome"));

					if (lista.getInteger(i, "da02rp").intValue() == 0) { // Receber

						mapCCustos.put(lista.getString(i, "ab20codigo"), "Receber", lista.getDecimal(i, "valor"));
						receber = receber.sum(lista.getDecimal(i, "valor"));

					} else { // Pagar

						mapCCustos.put(lista.getString(i, "ab20codigo"), "Pagar", lista.getDecimal(i, "valor"));
						pagar = pagar.sum(lista.getDecimal(i, "valor"));
					}
				}
			}

			TreeSet<Object> keySet = new TreeSet<Object>();
			keySet.addAll(mapCCustos.keySet());

			for (Object key : keySet) {

				sprDa022s.addRow();

				sprDa022s.setValueAt(key, sprDa022s.getRowCount() - 1, "C. Custo");
				sprDa022s.setValueAt(mapCCustos.getValorString(key, "ab20nome"), sprDa022s.getRowCount() - 1, "Nome");
				sprDa022s.setValueAt(mapCCustos.getValorDecimal(key, "receber"), sprDa022s.getRowCount() - 1, "Receber");
				sprDa022s.setValueAt(mapCCustos.getValorDecimal(key, "pagar"), sprDa022s.getRowCount() - 1, "Pagar");
			}

			txtCCReceber.setValor(receber);
			txtCCPagar.setValor(pagar);

		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir centros de custos dos documentos.");
		}
	}

	private void btnSaldosCtasActionPerformed(ActionEvent evt) {

		try {

			sprDa10s.apagarSpread();

			Calendar c = new GregorianCalendar();
			c.setTime(txtMesAnoSaldo.getValorDate());

			Decimal disponivel = new Decimal(0);
			Decimal indisponivel = new Decimal(0);

			ListResultSet lista = da101Dao.findSaldosContasMenorIgualData(c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR));

			if (lista != null && lista.size() > 0) {

				for (int i = 0; i < lista.size(); i++) {

					sprDa10s.addRow();

					sprDa10s.setValueAt(lista.getString(i, "da10codigo") + " - " + lista.getString(i, "da10nome"), i, "Conta Corrente");
					sprDa10s.setValueAt(lista.getString(i, "da10numbco"), i, "Banco");
					sprDa10s.setValueAt(lista.getString(i, "da10agebco"), i, "Agência");
					sprDa10s.setValueAt(lista.getString(i, "da10ctabco"), i, "Conta");
					sprDa10s.setValueAt(lista.getInteger(i, "da10disp").intValue() == 1, i, "Disp.");
					sprDa10s.setValueAt(lista.getDecimal(i, "saldo"), i, "Saldo");

					if (lista.getInteger(i, "da10disp").intValue() == 0) { // Indisponível
						indisponivel = indisponivel.sum(lista.getDecimal(i, "saldo"));
					} else { // Disponível
						disponivel = disponivel.sum(lista.getDecimal(i, "saldo"));
					}
				}
			}

			txtCtaCDisponivel.setValor(disponivel);
			txtCtaCIndisponivel.setValor(indisponivel);
			txtCtaCGeral.setValor(disponivel.sum(indisponivel));

		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir saldos das contas correntes - Conta Corrente.");
		}
	}

	private void tabPrincipalStateChanged(ChangeEvent evt) {

		if (tabPrincipal.getSelectedIndex() == 0) {
			nvgAb80ent.requestFocus();
		} else if (tabPrincipal.getSelectedIndex() == 1) {
			nvgAb15CtaI.requestFocus();
		} else if (tabPrincipal.getSelectedIndex() == 2) {
			txtTesVctoI.requestFocus();
		} else if (tabPrincipal.getSelectedIndex() == 3) {
			txtMesAnoSaldo.requestFocus();
		} else if (tabPrincipal.getSelectedIndex() == 4) {
			nvgAb15NatI.requestFocus();
		} else if (tabPrincipal.getSelectedIndex() == 5) {
			nvgAb15CCI.requestFocus();
		} else if (tabPrincipal.getSelectedIndex() == 6) {
			nvgAb15InadI.requestFocus();
		} else if (tabPrincipal.getSelectedIndex() == 7) {

			try {

				sprIntBancaria.apagarSpread();

				ListResultSet lista = da022Dao.findDocumentosByIntBancaria();

				if (lista != null && lista.size() > 0) {

					for (int i = 0; i < lista.size(); i++) {

						sprIntBancaria.addRow();

						sprIntBancaria.setValueAt(
								lista.getString(i, "ab80codigo") + " - " + lista.getString(i, "aa80na"), i,
								"Entidade");
						sprIntBancaria.setValueAt(
								lista.getString(i, "ab15codigo") + " - " + lista.getString(i, "ab15nome"), i,
								"Documento");
						sprIntBancaria.setValueAt(lista.getInteger(i, "da02num"), i, "Número");
						sprIntBancaria.setValueAt(lista.getString(i, "da02parcela"), i, "Parcela");
						sprIntBancaria.setValueAt(lista.getString(i, "da02serie"), i, "Série");
						sprIntBancaria.setValueAt(lista.getDecimal(i, "da02valor"), i, "Valor");
						sprIntBancaria.setValueAt(
								lista.getString(i, "ab45codigo") + " - " + lista.getString(i, "ab45nome"), i,
								"Banco");
						sprIntBancaria.setValueAt(lista.getInteger(i, "da022nossonum"), i, "Nosso Número");
						sprIntBancaria.setValueAt(lista.getInteger(i, "da022movim"), i, "Movimento");
						sprIntBancaria.setValueAt(lista.getInteger(i, "da022rem"), i, "Remessa");
						sprIntBancaria.setValueAt(lista.getDate(i, "da022dtrem"), i, "Data");
						sprIntBancaria.setValueAt(lista.getString(i, "da022histrem"), i, "Histórico Remessa");
						sprIntBancaria.setValueAt(lista.getDate(i, "da022dtret"), i, "Retorno");
						sprIntBancaria.setValueAt(lista.getString(i, "da022histret"), i, "Histórico Retorno");
					}
				}

			} catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao exibir integração bancária dos documentos financeiros.");
			}
		} else if (tabPrincipal.getSelectedIndex() == 8) {
			txtCM.requestFocus();
		}
	}

	private void sprLancamentosMouseClicked(MouseEvent evt) {
		if (evt.getClickCount() == 2) {
			try {
				// Editar lançamento da tesouraria
				Da11 objeto = da11Dao.findById(sprDa112s.getValorLong(sprDa112s.getSelectedRow(), "Id"));
				if ( objeto != null ) {
					new SCF0104(this, objeto).setVisible(true);
				}
			} catch ( Exception ex ) {
				TelaErro.trataErro(ex, "Erro ao carregar tarefa - SCF0104.");
			}
		}
	}

	private void rdoNaoConcActionPerformed(ActionEvent evt) {
		exibirLancamentos();

	}

	private void rdoConcActionPerformed(ActionEvent evt) {
		exibirLancamentos();

	}

	private void rdoTodosActionPerformed(ActionEvent evt) {
		exibirLancamentos();

	}

	private void exibirLancamentos() {

		try {

			// Altera o Mouse para o ícone de carregando
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			Da10 cc = (Da10) controleDa10CtaC.getObjeto();

			if ( cc == null ) {
				Mensagem.exibirMensagem("Necessário informar a conta corrente.", TipoMensagem.INFORMATION);
				nvgDa10CtaC.requestFocus();
				return;
			}

			// Busca o saldo anterior do primeiro dia do período inicial
			// 0 - Conciliados
			// 1 - Não conciliados
			// 2 - Todos
            Decimal sdoAnterior = da112bo.calcularSdoAnteriorTesouraria(cc.getDa10id(), txtPeriodoCtaIni.getValorDate(), ( rdoConc.isSelected() ? 0 : rdoNaoConc.isSelected() ? 1 : 2 ), false);

			// Seta o saldo da conta corrente
			txtSdoAnterior.setValor(sdoAnterior);

			// Apaga todos os lançamentos da tesouraria jogados no spread
			sprDa112s.apagarSpread();

			Calendar cal = new GregorianCalendar();
			cal.setTime(txtPeriodoCtaIni.getValorDate());
			cal.set(Calendar.DAY_OF_MONTH, 1);
			Date inicio = cal.getTime();

			cal.setTime(txtPeriodoCtaFin.getValorDate());
			cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
			Date fim = cal.getTime();

			// Busca os lançamentos da tesouraria específicos para este período
			// 0 - Não conciliados
			// 1 - Conciliados
			// 2 - Todos
			ListResultSet lista = da112Dao.findTesByCtaCAndMesAnoAndConciliacao(cc.getDa10id(), inicio, fim, (rdoNaoConc.isSelected() ? 0 : rdoConc.isSelected() ? 1 : 2));

			Decimal saldoAtual = sdoAnterior; // Seta o saldoAtual para saber como o saldo anterior ficou calculado até esse momento

			for (int i = 0; i < lista.size(); i++) {

				sprDa112s.addRow();

				sprDa112s.setValueAt(lista.getLong(i, "da11id"), i, "Id");
				sprDa112s.setValueAt(lista.getInteger(i, "da112conc").intValue() == 1, i, "Conc.");
				sprDa112s.setValueAt(lista.getDate(i, "da11data"), i, "Data");
				sprDa112s.setValueAt(lista.getString(i, "da11hist"), i, "Histórico");
				sprDa112s.setValueAt(lista.getDecimal(i, "da112valor"), i, "Valor");

				// Realiza a soma/subtração dos lançamentos
				// C = 0 e D = 1
				saldoAtual = saldoAtual.sum(lista.getInteger(i, "da11dc").intValue() == 0 ? lista.getDecimal(i, "da112valor") : lista.getDecimal(i, "da112valor").negative());
				sprDa112s.setValueAt(saldoAtual, i, "Saldo");

				// Saldo negativo
				if ( saldoAtual.compareTo(0d) < 0 ) {
					sprDa112s.setCellColor(i, "Saldo", null, Color.RED);
				}

				// Débito
				if ( lista.getInteger(i, "da11dc").intValue() == 1 ) { 
					sprDa112s.setCellColor(i, "Valor", null, Color.RED);
				}
			}

		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao mostrar lançamentos da tesouraria.");
		} finally {
			// Volta o Mouse para o padrão
			this.setCursor(Cursor.getDefaultCursor());
		}
	}

	private void btnInadMostrarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnInadMostrarActionPerformed
		try {
			sprInadRec.apagarSpread();
			sprInadPag.apagarSpread();

			Decimal valorRec = new Decimal(0);
			Decimal totalRec = new Decimal(0);
			Decimal jurosRec = new Decimal(0);
			Decimal multaRec = new Decimal(0);
			Decimal encarRec = new Decimal(0);
			Decimal diasPonderadosRec = new Decimal(0);

			// Recebíveis - Vencidos
			ListResultSet listRec = da02Dao.findDocumentosVencidos(/* rec: */true, btlAb02Inad.getWhereInicialFinal(),
					btlAb19Inad.getWhereInicialFinal(), btlAb15Inad.getWhereInicialFinal(),
					txtInadVctoI.getValorDate(), txtInadVctoF.getValorDate(), rdoInadVctoReal.isSelected());

			if (listRec != null && listRec.size() > 0) {
				for (int i = 0; i < listRec.size(); i++) {
					sprInadRec.addRow();
					sprInadRec.setValueAt(
							listRec.getString(i, "ab80codigo") + "-" + listRec.getString(i, "aa80na"), i, "Entidade");
					sprInadRec.setValueAt(
							listRec.getString(i, "ab15codigo") + "-" + listRec.getString(i, "ab15nome"), i, "Documento");
					sprInadRec.setValueAt(listRec.getInteger(i, "da02num"), i, "Número");
					sprInadRec.setValueAt(listRec.getString(i, "da02parcela"), i, "Parcela");
					sprInadRec.setValueAt(listRec.getString(i, "da02serie"), i, "Série");
					sprInadRec.setValueAt(listRec.getDate(i, "da02dtvcton"), i, "Vcto Nominal");

					Long diasAtraso = MetodosDiversos.dateDif(listRec.getDate(i, "da02dtvcton"), data.getTime(),
							MetodosDiversos.TipoData.DIAS);

					sprInadRec.setValueAt(diasAtraso, i, "Dias");
					sprInadRec.setValueAt(listRec.getDecimal(i, "da02valor"), i, "Valor");
					sprInadRec.setValueAt(listRec.getDecimal(i, "da02encargos"), i, "Encargos");

					Decimal jurosLinha = new Decimal(0);
					if (diasAtraso > 0)
						jurosLinha = listRec.getDecimal(i, "da02juros").multiply(diasAtraso.longValue());
					sprInadRec.setValueAt(jurosLinha, i, "Juros");

					Decimal multaLinha = new Decimal(0);
					if (diasAtraso > 0)
						multaLinha = listRec.getDecimal(i, "da02multa");
					sprInadRec.setValueAt(multaLinha, i, "Multa");
					sprInadRec.setValueAt(
							listRec.getString(i, "ab02codigo") + "-" + listRec.getString(i, "ab02nome"), i, "Portador");
					sprInadRec.setValueAt(
							listRec.getString(i, "ab19codigo") + "-" + listRec.getString(i, "ab19descr"), i, "Operação");
					sprInadRec.setValueAt(listRec.getInteger(i, "da02spcenv"), i, "Proteção ao Crédito");

					sprInadRec.setValueAt(listRec.getDate(i, "da02spcdata"), i, "Envio");
					sprInadRec.setValueAt(listRec.getString(i, "da02spcnome"), i, "Instituição");

					valorRec = valorRec.sum(listRec.getDecimal(i, "da02valor"));
					encarRec = encarRec.sum(listRec.getDecimal(i, "da02encargos"));
					multaRec = multaRec.sum(multaLinha);
					jurosRec = jurosRec.sum(jurosLinha);
					diasPonderadosRec = diasPonderadosRec
							.sum(listRec.getDecimal(i, "da02valor").multiply(diasAtraso.longValue()));
				}
				totalRec = valorRec.sum(jurosRec).sum(multaRec).sum(encarRec);
			}

			txtInadReceberValor.setValor(valorRec);
			txtInadReceberJuros.setValor(jurosRec);
			txtInadReceberMulta.setValor(multaRec);
			txtInadReceberEncar.setValor(encarRec);
			txtInadReceberTotal.setValor(totalRec);

			if (valorRec.compareTo(0.0) != 0)
				txtInadDiasRec.setValor(diasPonderadosRec.divide(valorRec, Scale.ROUND_0));
			else
				txtInadDiasRec.setValor(new Decimal(0));

			Decimal totalDoctosRec = da02Dao.findTotalDoctosComVctoMenorQueDataAtual(/* rec: */true,
					btlAb02Inad.getWhereInicialFinal(), btlAb19Inad.getWhereInicialFinal(),
					btlAb15Inad.getWhereInicialFinal(), txtInadVctoI.getValorDate(), txtInadVctoF.getValorDate(),
					rdoInadVctoReal.isSelected());
			txtRectoInad.setValor(totalDoctosRec);
			Decimal percInadRec = new Decimal(0);
			if (totalDoctosRec.compareTo(0.0) != 0)
				percInadRec = valorRec.multiply(100.0).divide(totalDoctosRec, Scale.ROUND_6);
			txtPercInadRec.setValor(percInadRec.round(2));

			Decimal valorPag = new Decimal(0);
			Decimal totalPag = new Decimal(0);
			Decimal jurosPag = new Decimal(0);
			Decimal multaPag = new Decimal(0);
			Decimal encarPag = new Decimal(0);
			Decimal diasPonderadosPag = new Decimal(0);

			// Pagáveis - Vencidos
			ListResultSet listPag = da02Dao.findDocumentosVencidos(/* rec: */false, btlAb02Inad.getWhereInicialFinal(),
					btlAb19Inad.getWhereInicialFinal(), btlAb15Inad.getWhereInicialFinal(),
					txtInadVctoI.getValorDate(), txtInadVctoF.getValorDate(), rdoInadVctoReal.isSelected());

			if (listPag != null && listPag.size() > 0) {
				for (int i = 0; i < listPag.size(); i++) {
					sprInadPag.addRow();
					sprInadPag.setValueAt(
							listPag.getString(i, "ab80codigo") + "-" + listPag.getString(i, "aa80na"), i, "Entidade");
					sprInadPag.setValueAt(
							listPag.getString(i, "ab15codigo") + "-" + listPag.getString(i, "ab15nome"), i, "Documento");
					sprInadPag.setValueAt(listPag.getInteger(i, "da02num"), i, "Número");
					sprInadPag.setValueAt(listPag.getString(i, "da02parcela"), i, "Parcela");
					sprInadPag.setValueAt(listPag.getString(i, "da02serie"), i, "Série");
					sprInadPag.setValueAt(listPag.getDate(i, "da02dtvcton"), i, "Vcto Nominal");

					Long diasAtraso = MetodosDiversos.dateDif(listPag.getDate(i, "da02dtvcton"), data.getTime(),
							MetodosDiversos.TipoData.DIAS);

					sprInadPag.setValueAt(diasAtraso, i, "Dias");
					sprInadPag.setValueAt(listPag.getDecimal(i, "da02valor"), i, "Valor");
					sprInadPag.setValueAt(listPag.getDecimal(i, "da02encargos"), i, "Encargos");

					Decimal jurosLinhaPag = new Decimal(0);
					if (diasAtraso > 0)
						jurosLinhaPag = listPag.getDecimal(i, "da02juros").multiply(diasAtraso.longValue());
					sprInadPag.setValueAt(jurosLinhaPag, i, "Juros");

					Decimal multaLinhaPag = new Decimal(0);
					if (diasAtraso > 0)
						multaLinhaPag = listPag.getDecimal(i, "da02multa");
					sprInadPag.setValueAt(multaLinhaPag, i, "Multa");
					sprInadPag.setValueAt(
							listPag.getString(i, "ab02codigo") + "-" + listPag.getString(i, "ab02nome"), i, "Portador");
					sprInadPag.setValueAt(
							listPag.getString(i, "ab19codigo") + "-" + listPag.getString(i, "ab19descr"), i, "Operação");
					sprInadPag.setValueAt(listPag.getInteger(i, "da02spcenv"), i, "Proteção ao Crédito");

					sprInadPag.setValueAt(listPag.getDate(i, "da02spcdata"), i, "Envio");
					sprInadPag.setValueAt(listPag.getString(i, "da02spcnome"), i, "Instituição");

					valorPag = valorPag.sum(listPag.getDecimal(i, "da02valor"));
					encarPag = encarPag.sum(listPag.getDecimal(i, "da02encargos"));
					multaPag = multaPag.sum(multaLinhaPag);
					jurosPag = jurosPag.sum(jurosLinhaPag);
					diasPonderadosPag = diasPonderadosPag
							.sum(listPag.getDecimal(i, "da02valor").multiply(diasAtraso.longValue()));
				}
				totalPag = valorPag.sum(jurosPag).sum(multaPag).sum(encarPag);
			}

			txtInadPagarValor.setValor(valorPag);
			txtInadPagarJuros.setValor(jurosPag);
			txtInadPagarMulta.setValor(multaPag);
			txtInadPagarEncar.setValor(encarPag);
			txtInadPagarTotal.setValor(totalPag);

			if (valorPag.compareTo(0.0) != 0)
				txtInadDiasPag.setValor(diasPonderadosPag.divide(valorPag, Scale.ROUND_0));
			else
				txtInadDiasPag.setValor(new Decimal(0));

			Decimal totalDoctosPag = da02Dao.findTotalDoctosComVctoMenorQueDataAtual(/* rec: */false,
					btlAb02Inad.getWhereInicialFinal(), btlAb19Inad.getWhereInicialFinal(),
					btlAb15Inad.getWhereInicialFinal(), txtInadVctoI.getValorDate(), txtInadVctoF.getValorDate(),
					rdoInadVctoReal.isSelected());
			txtPagtoInad.setValor(totalDoctosPag);
			Decimal percPag = new Decimal(0);
			if (totalDoctosPag.compareTo(0.0) != 0)
				percPag = valorPag.multiply(100.0).divide(totalDoctosPag, Scale.ROUND_6);
			txtPercInadPag.setValor(percPag.round(2));
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir documentos - Inadimplência.");
		}
	}//GEN-LAST:event_btnInadMostrarActionPerformed

	private void btnChequeMostrarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnChequeMostrarActionPerformed
		try {
			sprTesouraria.apagarSpread();
			ListResultSet cheques;

			if (txtCM.getValorString() != null && txtCM.getValorString().length() == 30)
				cheques = da112Dao.findChequesByCM(txtCM.getValorString(), true, false);
			else
				cheques = da112Dao.findChequesByNumBcoCta(txtNumero.getValorInteger(), txtBanco.getValorString(),
						txtConta.getValorString(), true, false);

			if (cheques != null && cheques.size() > 0) {
				for (int i = 0; i < cheques.size(); i++) {
					sprTesouraria.addRow();
					sprTesouraria.setValueAt(cheques.getDate(i, "da11data"), i, "Lcto");

					sprTesouraria.setValueAt(cheques.getString(i, "ab15codigo") + "-" + cheques.getString(i, "ab15nome"),
							i, "Documento");
					sprTesouraria.setValueAt(cheques.getDate(i, "da112dtemis"), i, "Emissão");
					sprTesouraria.setValueAt(cheques.getDate(i, "da112dtvcto"), i, "Vencimento");
					sprTesouraria.setValueAt(cheques.getString(i, "da112numbco"), i, "Banco");
					sprTesouraria.setValueAt(cheques.getString(i, "da112agebco"), i, "Agência");
					sprTesouraria.setValueAt(cheques.getString(i, "da112ctabco"), i, "Conta");
					sprTesouraria.setValueAt(cheques.getInteger(i, "da112num"), i, "Número");

					sprTesouraria.setValueAt(cheques.getInteger(i, "da12status"), i, "Status");

					if (cheques.getInteger(i, "da11dc").intValue() == 0) {
						sprTesouraria.setValueAt(cheques.getDecimal(i, "da112valor"), i, "Entrada");
					} else {
						sprTesouraria.setValueAt(cheques.getDecimal(i, "da112valor"), i, "Saída");
					}

					sprTesouraria.setValueAt(cheques.getString(i, "da11hist"), i, "Histórico");
					sprTesouraria.setValueAt(cheques.getString(i, "da10codigo") + "-" + cheques.getString(i, "da10nome"),
							i, "Conta Corrente");
					sprTesouraria.setValueAt(cheques.getString(i, "da112clibco"), i, "Cliente do Banco");
					sprTesouraria.setValueAt(cheques.getString(i, "ab15codDoc") == null ? null
							: cheques.getString(i, "ab15codDoc") + "-" + cheques.getString(i, "ab15nomeDoc"), i,
							"Documento (Doc)");
					sprTesouraria.setValueAt(cheques.getInteger(i, "da11num"), i, "Número (Doc)");
					sprTesouraria.setValueAt(cheques.getString(i, "da11serie"), i, "Série (Doc)");
					sprTesouraria.setValueAt(cheques.getString(i, "da11parcela"), i, "Parcela (Doc)");
					sprTesouraria.setValueAt(cheques.getString(i, "ab80codigo") == null ? null
							: cheques.getString(i, "ab80codigo") + "-" + cheques.getString(i, "aa80na"), i,
							"Entidade (Doc)");
					sprTesouraria.setValueAt(cheques.getDate(i, "da112dtconc"), i, "Data Conc.");
					sprTesouraria.setValueAt(cheques.getLong(i, "ab15id"), i, "idAb15");
					sprTesouraria.setValueAt(cheques.getLong(i, "da11ctac"), i, "idCtaC");
					sprTesouraria.setValueAt(cheques.getLong(i, "da11id"), i, "da11id");
				}
			} else {
				Mensagem.exibirMensagem("Nenhum cheque com os dados informados foi encontrado.",
						TipoMensagem.INFORMATION);
				txtCM.requestFocus();
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir lançamentos do cheque.");
		}
	}//GEN-LAST:event_btnChequeMostrarActionPerformed

	private void sprTesourariaMouseClicked(MouseEvent evt) {//GEN-FIRST:event_sprTesourariaMouseClicked
		if (evt.getClickCount() == 2) {
			try {
				Da11 da = da11Dao.findById(sprTesouraria.getValorLong(sprTesouraria.getSelectedRow(), "da11id"));
				if (da != null) {
					new SCF0104(this, da).setVisible(true);
				}
			} catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao carregar tarefa - SCF0104.");
			}
		}
	}//GEN-LAST:event_sprTesourariaMouseClicked

	private void nvgAa80naFocusLost(FocusEvent evt) {//GEN-FIRST:event_nvgAa80naFocusLost
		if (controleAb80.getObjeto() == null) {
			nvgAb15CtaI.requestFocus();
		}
	}//GEN-LAST:event_nvgAa80naFocusLost

	private void btnEntidadeActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnEntidadeActionPerformed
		try {
			if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.cas.CAS0601",
					VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
				Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa CAS0601.");
				return;
			}

			Ab80 objeto = (Ab80) controleAb80.getObjeto();
			if (objeto == null) {
				return;
			}

			new CAS0601(this, objeto.getAa80()).setVisible(true);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao abrir cadastro de entidade.");
		}
	}//GEN-LAST:event_btnEntidadeActionPerformed

	private void exibirDadosEntidade(Ab80 entidade) {
		if (entidade != null) {

			Aa80 aa80 = entidade.getAa80();

			controleAa80pais.setObjetoIdTextFieldNavegacao((aa80.getAa66() == null ? null : aa80.getAa66().getAa66id()));
			controleAa80regiao.setObjetoIdTextFieldNavegacao((aa80.getAa64() == null ? null : aa80.getAa64().getAa64id()));
			controleAa80cep.setObjetoIdTextFieldNavegacao((aa80.getAa62ByAa80cep() == null ? null : aa80.getAa62ByAa80cep().getAa62id()));

			txtAa80endereco.setValor(aa80.getAa80endereco());
			txtAa80complem.setValor(aa80.getAa80complem());
			txtAa80numero.setValor(aa80.getAa80numero());
			txtAa80bairro.setValor(aa80.getAa80bairro());
			controleAa80municipio.setObjetoIdTextFieldNavegacao((aa80.getAa601() == null ? null : aa80.getAa601().getAa601id()));
			controleAa60.setObjetoIdTextFieldNavegacao((aa80.getAa601() == null ? null : aa80.getAa601().getAa60().getAa60id()));

			txtAa80site.setValor(aa80.getAa80site());
			txtAa80email.setValor(aa80.getAa80email());
			txtAa80rg.setValor(aa80.getAa80rg());

			rdoCNPJ.setSelected(aa80.getAa80ti().equals(0));
			rdoCPF.setSelected(aa80.getAa80ti().equals(1));
			rdoOutros.setSelected(aa80.getAa80ti().equals(2));

			txtAa80ni.setValor(aa80.getAa80ni());
			txtAa80cei.setValor(aa80.getAa80cei());
			txtAa80ie.setValor(aa80.getAa80ie());
			txtAa80im.setValor(aa80.getAa80im());
			txtAa80suframa.setValor(aa80.getAa80suframa());
			txtAa80cnae.setValor(aa80.getAa80cnae());
			txtAa80ean.setValor(aa80.getAa80ean());

			txtAa80ddd.setValor(aa80.getAa80ddd());
			txtAa80fone.setValor(aa80.getAa80fone());

			if (entidade.getAb80cli().intValue() == 1) {

				pnlCliente.setVisible(true);

				//Cliente
				txtAb80cpvda.setValor(entidade.getAb80cpvda());
				txtAb80cuvda.setValor(entidade.getAb80cuvda());

				txtAb80cmvda.setValor(entidade.getAb80cmvda());
				txtAb80cnfvda.setValor(entidade.getAb80cnfvda());
				txtAb80cdtvda.setValor(entidade.getAb80cdtvda());

				controleAb80cport.setObjetoIdTextFieldNavegacao((entidade.getAb02ByAb80cport() == null ? null : entidade.getAb02ByAb80cport().getAb02id()));
				controleAb80coper.setObjetoIdTextFieldNavegacao((entidade.getAb19ByAb80coper() == null ? null : entidade.getAb19ByAb80coper().getAb19id()));
				controleAb80cpcd.setObjetoIdTextFieldNavegacao((entidade.getAb18ByAb80cpcd() == null ? null : entidade.getAb18ByAb80cpcd().getAb18id()));
				controleAb80ccondpagto.setObjetoIdTextFieldNavegacao((entidade.getAb31ByAb80ccondpagto() == null ? null : entidade.getAb31ByAb80ccondpagto().getAb31id()));
				controleAb80ctabPreco.setObjetoIdTextFieldNavegacao((entidade.getAb60ByAb80ctabpreco() == null ? null : entidade.getAb60ByAb80ctabpreco().getAb60id()));
				controleAb80cramo.setObjetoIdTextFieldNavegacao((entidade.getAb19ByAb80cramo() == null ? null : entidade.getAb19ByAb80cramo().getAb19id()));
				
				txtAb80cabc.setValor(entidade.getAb80cabc());

				txtAb80cdesctxcond.setValor(entidade.getAb80cdesctxcond());
				txtAb80cdescdias.setValor(entidade.getAb80cdescdias());
				rdoAb80cdescDtBaseEmiss.setSelected(entidade.getAb80cdescdtbase().equals(1));

				txtAb80clcvalor.setValor(entidade.getAb80clcvalor());
				txtAb80clcdata.setValor(entidade.getAb80clcdata());
				txtAb80clcvcto.setValor(entidade.getAb80clcvcto());
				txtAb80clcobs.setValor(entidade.getAb80clcobs());

				controleAb80crep0.setObjetoIdTextFieldNavegacao((entidade.getAb80ByAb80crep0() == null ? null : entidade.getAb80ByAb80crep0().getAb80id()));
				controleAb80crep1.setObjetoIdTextFieldNavegacao((entidade.getAb80ByAb80crep1() == null ? null : entidade.getAb80ByAb80crep1().getAb80id()));
				controleAb80crep2.setObjetoIdTextFieldNavegacao((entidade.getAb80ByAb80crep2() == null ? null : entidade.getAb80ByAb80crep2().getAb80id()));
				controleAb80crep3.setObjetoIdTextFieldNavegacao((entidade.getAb80ByAb80crep3() == null ? null : entidade.getAb80ByAb80crep3().getAb80id()));
				controleAb80crep4.setObjetoIdTextFieldNavegacao((entidade.getAb80ByAb80crep4() == null ? null : entidade.getAb80ByAb80crep4().getAb80id()));
				
			} else {

				txtAb80cpvda.setValor(null);
				txtAb80cuvda.setValor(null);
				txtAb80cmvda.setValor(null);
				txtAb80cnfvda.setValor(null);
				txtAb80cdtvda.setValor(null);
				controleAb80cport.setObjetoIdTextFieldNavegacao(null);
				controleAb80coper.setObjetoIdTextFieldNavegacao(null);
				controleAb80cpcd.setObjetoIdTextFieldNavegacao(null);
				controleAb80ccondpagto.setObjetoIdTextFieldNavegacao(null);
				controleAb80ctabPreco.setObjetoIdTextFieldNavegacao(null);
				controleAb80cramo.setObjetoIdTextFieldNavegacao(null);
				txtAb80cabc.setValor(null);
				txtAb80cdesctxcond.setValor(null);
				txtAb80cdescdias.setValor(null);
				txtAb80clcvalor.setValor(null);
				txtAb80clcdata.setValor(null);
				txtAb80clcvcto.setValor(null);
				txtAb80clcobs.setValor(null);

				controleAb80crep0.setObjetoIdTextFieldNavegacao(null);
				controleAb80crep1.setObjetoIdTextFieldNavegacao(null);
				controleAb80crep2.setObjetoIdTextFieldNavegacao(null);
				controleAb80crep3.setObjetoIdTextFieldNavegacao(null);
				controleAb80crep4.setObjetoIdTextFieldNavegacao(null);

				pnlCliente.setVisible(false);

			}

			if (entidade.getAb80for().intValue() == 1) {

				pnlFornecedor.setVisible(true);
				//Fornecedor
				txtAb80fpcpra.setValor(entidade.getAb80fpcpra());
				txtAb80fucpra.setValor(entidade.getAb80fucpra());
				txtAb80fmcpra.setValor(entidade.getAb80fmcpra());

				txtAb80fnfcpra.setValor(entidade.getAb80fnfcpra());
				txtAb80fdtcpra.setValor(entidade.getAb80fdtcpra());

				controleAb80fport.setObjetoIdTextFieldNavegacao((entidade.getAb02ByAb80fport() == null ? null : entidade.getAb02ByAb80fport().getAb02id()));
				controleAb80foper.setObjetoIdTextFieldNavegacao((entidade.getAb19ByAb80foper() == null ? null : entidade.getAb19ByAb80foper().getAb19id()));
				controleAb80fpcd.setObjetoIdTextFieldNavegacao((entidade.getAb18ByAb80fpcd() == null ? null : entidade.getAb18ByAb80fpcd().getAb18id()));
				controleAb80fcondpagto.setObjetoIdTextFieldNavegacao((entidade.getAb31ByAb80fcondpagto() == null ? null : entidade.getAb31ByAb80fcondpagto().getAb31id()));
				controleAb80ftabPreco.setObjetoIdTextFieldNavegacao((entidade.getAb60ByAb80ftabpreco() == null ? null : entidade.getAb60ByAb80ftabpreco().getAb60id()));				
				controleAb80framo.setObjetoIdTextFieldNavegacao((entidade.getAb19ByAb80framo() == null ? null : entidade.getAb19ByAb80framo().getAb19id()));

				txtAb80fabc.setValor(entidade.getAb80fabc());

				txtAb80fdesctxcond.setValor(entidade.getAb80fdesctxcond());
				txtAb80fdescdias.setValor(entidade.getAb80fdescdias());
				rdoAb80fdescDtBaseEmiss.setSelectDefault(entidade.getAb80fdescdtbase().equals(1));

				txtAb80fccbanco.setValor(entidade.getAb80fccbanco());
				txtAb80fccag.setValor(entidade.getAb80fccag());
				txtAb80fccdigag.setValor(entidade.getAb80fccdigag());
				txtAb80fcccta.setValor(entidade.getAb80fcccta());
				txtAb80fccdigcta.setValor(entidade.getAb80fccdigcta());

			} else {

				txtAb80fpcpra.setValor(null);
				txtAb80fucpra.setValor(null);
				txtAb80fmcpra.setValor(null);
				txtAb80fnfcpra.setValor(null);
				txtAb80fdtcpra.setValor(null);
				txtAb80fabc.setValor(null);
				txtAb80fdesctxcond.setValor(null);
				txtAb80fdescdias.setValor(null);
				txtAb80fccbanco.setValor(null);
				txtAb80fccag.setValor(null);
				txtAb80fccdigag.setValor(null);
				txtAb80fcccta.setValor(null);
				txtAb80fccdigcta.setValor(null);

				controleAb80fport.setObjetoIdTextFieldNavegacao(null);
				controleAb80foper.setObjetoIdTextFieldNavegacao(null);
				controleAb80fpcd.setObjetoIdTextFieldNavegacao(null);
				controleAb80fcondpagto.setObjetoIdTextFieldNavegacao(null);
				controleAb80ftabPreco.setObjetoIdTextFieldNavegacao(null);
				controleAb80framo.setObjetoIdTextFieldNavegacao(null);

				pnlFornecedor.setVisible(false);

			}
		} else {

			controleAa80pais.setObjetoIdTextFieldNavegacao(null);
			controleAa80regiao.setObjetoIdTextFieldNavegacao(null);
			controleAa80cep.setObjetoIdTextFieldNavegacao(null);
			txtAa80endereco.setValor(null);
			txtAa80complem.setValor(null);
			txtAa80numero.setValor(null);
			txtAa80bairro.setValor(null);
			controleAa80municipio.setObjetoIdTextFieldNavegacao(null);
			controleAa60.setObjetoIdTextFieldNavegacao(null);
			txtAa80site.setValor(null);
			txtAa80email.setValor(null);
			txtAa80rg.setValor(null);
			txtAa80cei.setValor(null);
			txtAa80ie.setValor(null);
			txtAa80im.setValor(null);
			txtAa80suframa.setValor(null);
			txtAa80cnae.setValor(null);
			txtAa80ean.setValor(null);
			txtAa80ddd.setValor(null);
			txtAa80fone.setValor(null);
			txtAb80cpvda.setValor(null);
			txtAb80cuvda.setValor(null);
			txtAb80cmvda.setValor(null);
			txtAb80cnfvda.setValor(null);
			txtAb80cdtvda.setValor(null);
			controleAb80cport.setObjetoIdTextFieldNavegacao(null);
			controleAb80coper.setObjetoIdTextFieldNavegacao(null);
			controleAb80cpcd.setObjetoIdTextFieldNavegacao(null);
			controleAb80ccondpagto.setObjetoIdTextFieldNavegacao(null);
			controleAb80ctabPreco.setObjetoIdTextFieldNavegacao(null);
			controleAb80cramo.setObjetoIdTextFieldNavegacao(null);
			txtAb80cabc.setValor(null);
			txtAb80cdesctxcond.setValor(null);
			txtAb80cdescdias.setValor(null);
			txtAb80clcvalor.setValor(null);
			txtAb80clcdata.setValor(null);
			txtAb80clcvcto.setValor(null);
			txtAb80clcobs.setValor(null);
			txtAb80fpcpra.setValor(null);
			txtAb80fucpra.setValor(null);
			txtAb80fmcpra.setValor(null);
			txtAb80fnfcpra.setValor(null);
			txtAb80fdtcpra.setValor(null);
			txtAb80fabc.setValor(null);
			txtAb80fdesctxcond.setValor(null);
			txtAb80fdescdias.setValor(null);
			txtAb80fccbanco.setValor(null);
			txtAb80fccag.setValor(null);
			txtAb80fccdigag.setValor(null);
			txtAb80fcccta.setValor(null);
			txtAb80fccdigcta.setValor(null);

			controleAb80fport.setObjetoIdTextFieldNavegacao(null);
			controleAb80foper.setObjetoIdTextFieldNavegacao(null);
			controleAb80fpcd.setObjetoIdTextFieldNavegacao(null);
			controleAb80fcondpagto.setObjetoIdTextFieldNavegacao(null);
			controleAb80ftabPreco.setObjetoIdTextFieldNavegacao(null);
			controleAb80framo.setObjetoIdTextFieldNavegacao(null);

		}

	}

	private void limparDadosEntidade() {
		
		sprRealizarEntPag.apagarSpread();
		sprRealizarEntRec.apagarSpread();
		sprRealizadoEntRec.apagarSpread();
		sprRealizadoEntPag.apagarSpread();		
		sprEntTes.apagarSpread();
		sprNatEnt.apagarSpread();
		sprCCEnt.apagarSpread();

		txtReceberValor.setValor(new Decimal(0));
		txtReceberMulta.setValor(new Decimal(0));
		txtReceberJuros.setValor(new Decimal(0));
		txtReceberEncar.setValor(new Decimal(0));
		txtReceberDesc.setValor(new Decimal(0));
		txtReceberMediaDias.setValor(0);
		txtReceberTotal.setValor(new Decimal(0));

		txtRecebidoValor.setValor(new Decimal(0));
		txtRecebidoMulta.setValor(new Decimal(0));
		txtRecebidoJuros.setValor(new Decimal(0));
		txtRecebidoEncar.setValor(new Decimal(0));
		txtRecebidoDesc.setValor(new Decimal(0));
		txtRecebidoMediaDias.setValor(0);
		txtRecebidoTotal.setValor(new Decimal(0));

		txtPagarValor.setValor(new Decimal(0));
		txtPagarMulta.setValor(new Decimal(0));
		txtPagarJuros.setValor(new Decimal(0));
		txtPagarEncar.setValor(new Decimal(0));
		txtPagarDesc.setValor(new Decimal(0));
		txtPagarTotal.setValor(new Decimal(0));
		txtPagarMediaDias.setValor(0);

		txtPagoValor.setValor(new Decimal(0));
		txtPagoMulta.setValor(new Decimal(0));
		txtPagoJuros.setValor(new Decimal(0));
		txtPagoEncar.setValor(new Decimal(0));
		txtPagoDesc.setValor(new Decimal(0));
		txtPagoTotal.setValor(new Decimal(0));
		txtPagoMediaDias.setValor(0);

		txtTesEntAReceber.setValor(new Decimal(0));
		txtTesEntAPagar.setValor(new Decimal(0));
		txtTesEntDiasRec.setValor(0);
		txtTesEntDiasPag.setValor(0);
		
		txtNatEntPagar.setValor(new Decimal(0));
		txtNatEntReceber.setValor(new Decimal(0));
		txtCCEntPagar.setValor(new Decimal(0));
		txtCCEntReceber.setValor(new Decimal(0));

	}

	private void chkNatConsPgtoActionPerformed(ActionEvent evt) {
		if (chkNatConsPgto.isSelected()) {
			lblDocNatureza.setText("Documentos: Recebidos e Pagos");
			lblDocNatTotalR.setText("Recebido");
			lblDocNatTotalP.setText("Pago");
		} else {
			lblDocNatureza.setText("Documentos: A receber e A pagar");
			lblDocNatTotalR.setText("A Receber");
			lblDocNatTotalP.setText("A Pagar");
		}
	}

	private void chkCCConsPgtoActionPerformed(ActionEvent evt) {
		if (chkCCConsPgto.isSelected()) {
			lblDocCCusto.setText("Documentos: Recebidos e Pagos");
			lblDocCCTotalR.setText("Recebido");
			lblDocCCTotalP.setText("Pago");
		} else {
			lblDocCCusto.setText("Documentos: A receber e A pagar");
			lblDocCCTotalR.setText("A Receber");
			lblDocCCTotalP.setText("A Pagar");
		}
	}

	
	private void chkNatEntConsPgtoActionPerformed(java.awt.event.ActionEvent evt) {
		if(chkNatEntConsPgto.isSelected()) {
			lblEntNatureza.setText("Documentos: Recebidos e Pagos");
			lblEntNatTotalR.setText("Recebido");
			lblEntNatTotalP.setText("Pago");
		} else {
			lblEntNatureza.setText("Documentos: A receber e A pagar");
			lblEntNatTotalR.setText("A Receber");
			lblEntNatTotalP.setText("A pagar");			
		}
	}

	private void chkCCEntConsPgtoActionPerformed(java.awt.event.ActionEvent evt) {
		if(chkCCEntConsPgto.isSelected()) {
			lblEntCCusto.setText("Documentos: Recebidos e Pagos");
			lblEntCCTotalR.setText("Recebido");
			lblEntCCTotalP.setText("Pago");
		} else {
			lblEntCCusto.setText("Documentos: A receber e A pagar");
			lblEntCCTotalR.setText("A Receber");
			lblEntCCTotalP.setText("A Pagar");			
		}
	}

	private void btnLimiteCreditoActionPerformed(java.awt.event.ActionEvent evt) {
		try {
			if (controleAb80.getObjeto() == null){
				Mensagem.exibirMensagem("Necessário informar a entidade para obter informações de limite de crédito.");
				nvgAb80ent.requestFocus();
				return;
			}

			SCF0801P1 p = new SCF0801P1(null, (sam.vo.cgs.Ab80) controleAb80.getObjeto(), 
				txtAb80clcvalor.getValorDecimal(),
				txtAb80clcdata.getValorDate(),
				txtAb80clcvcto.getValorDate(),
				txtAb80clcobs.getValorString());
			p.setVisible(true);
			if (p.isGravar()){
				txtAb80clcvalor.setValor(p.getValorLimiteCredito());
				txtAb80clcdata.setValor(p.getDataFixacao());
				txtAb80clcvcto.setValor(p.getDataVencimento());
				txtAb80clcobs.setValor(p.getObs());
			}
			p.dispose();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao consultar limite de crédito.");
		}
	}

	private void txtCMFocusLost(java.awt.event.FocusEvent evt) {
		try {
			String valorString = txtCM.getValorString();
			if (valorString != null){
				String s = StringUtils.filtrarNumeros(valorString);
				txtCM.setValor(s);
				
				// código magnético do cheque: 30 dígitos com banco, número e conta
				if (s.length() == 30){
					txtBanco.setValor(s.substring(0,3));
					txtConta.setValor(s.substring(20,29));
					txtNumero.setValor(Integer.parseInt(s.substring(11,17)));
				} else {
					Mensagem.exibirMensagem("Código magnético informado de maneira incorreta.", TipoMensagem.INFORMATION);
					txtCM.requestFocus();
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao preencher dados do cheque.");
		}
	}

	

	//GETs
	public sam.cliente.swing.kernel.componentes.Button getBtnLimiteCredito() {return btnLimiteCredito;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb02CC() {return btlAb02CC;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb02CCEnt() {return btlAb02CCEnt;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb02Cta() {return btlAb02Cta;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb02Nat() {return btlAb02Nat;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb02NatEnt() {return btlAb02NatEnt;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb02Realizado() {return btlAb02Realizado;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb02Realizar() {return btlAb02Realizar;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb15CC() {return btlAb15CC;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb15CCEnt() {return btlAb15CCEnt;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb15Cta() {return btlAb15Cta;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb15Nat() {return btlAb15Nat;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb15NatEnt() {return btlAb15NatEnt;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb15Realizado() {return btlAb15Realizado;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb15Realizar() {return btlAb15Realizar;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb19CC() {return btlAb19CC;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb19CCEnt() {return btlAb19CCEnt;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb19Cta() {return btlAb19Cta;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb19Nat() {return btlAb19Nat;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb19NatEnt() {return btlAb19NatEnt;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb19Realizado() {return btlAb19Realizado;}
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb19Realizar() {return btlAb19Realizar;}
	public sam.cliente.swing.kernel.componentes.Button getBtnCCEntMostrar() {return btnCCEntMostrar;}
	public sam.cliente.swing.kernel.componentes.Button getBtnCCMostrar() {return btnCCMostrar;}
	public sam.cliente.swing.kernel.componentes.Button getBtnCtaMostrar() {return btnCtaMostrar;}
	public sam.cliente.swing.kernel.componentes.Button getBtnNatEntMostrar() {return btnNatEntMostrar;}
	public sam.cliente.swing.kernel.componentes.Button getBtnNatMostrar() {return btnNatMostrar;}
	public sam.cliente.swing.kernel.componentes.Button getBtnRealizadoEnt() {return btnRealizadoEnt;}
	public sam.cliente.swing.kernel.componentes.Button getBtnRealizarEnt() {return btnRealizarEnt;}
	public sam.cliente.swing.kernel.componentes.Button getBtnSaldosCtas() {return btnSaldosCtas;}
	public sam.cliente.swing.kernel.componentes.Button getBtnTesMostrar() {return btnTesMostrar;}
	public sam.cliente.swing.kernel.componentes.CheckBox getChkCCConsPgto() {return chkCCConsPgto;}
	public sam.cliente.swing.kernel.componentes.CheckBox getChkCCConsVcto() {return chkCCConsVcto;}
	public sam.cliente.swing.kernel.componentes.CheckBox getChkCCEntConsPgto() {return chkCCEntConsPgto;}
	public sam.cliente.swing.kernel.componentes.CheckBox getChkCCEntConsVcto() {return chkCCEntConsVcto;}
	public sam.cliente.swing.kernel.componentes.CheckBox getChkCtaConsVcto() {return chkCtaConsVcto;}
	public sam.cliente.swing.kernel.componentes.CheckBox getChkNatConsPgto() {return chkNatConsPgto;}
	public sam.cliente.swing.kernel.componentes.CheckBox getChkNatConsVcto() {return chkNatConsVcto;}
	public sam.cliente.swing.kernel.componentes.CheckBox getChkNatEntConsPgto() {return chkNatEntConsPgto;}
	public sam.cliente.swing.kernel.componentes.CheckBox getChkNatEntConsVcto() {return chkNatEntConsVcto;}
	public sam.cliente.swing.kernel.componentes.Label getLabel1() {return label1;}
	public sam.cliente.swing.kernel.componentes.Label getLabel10() {return label10;}
	public sam.cliente.swing.kernel.componentes.Label getLabel11() {return label11;}
	public sam.cliente.swing.kernel.componentes.Label getLabel12() {return label12;}
	public sam.cliente.swing.kernel.componentes.Label getLabel13() {return label13;}
	public sam.cliente.swing.kernel.componentes.Label getLabel14() {return label14;}
	public sam.cliente.swing.kernel.componentes.Label getLabel15() {return label15;}
	public sam.cliente.swing.kernel.componentes.Label getLabel16() {return label16;}
	public sam.cliente.swing.kernel.componentes.Label getLabel17() {return label17;}
	public sam.cliente.swing.kernel.componentes.Label getLabel18() {return label18;}
	public sam.cliente.swing.kernel.componentes.Label getLabel19() {return label19;}
	public sam.cliente.swing.kernel.componentes.Label getLabel2() {return label2;}
	public sam.cliente.swing.kernel.componentes.Label getLabel20() {return label20;}
	public sam.cliente.swing.kernel.componentes.Label getLabel21() {return label21;}
	public sam.cliente.swing.kernel.componentes.Label getLabel22() {return label22;}
	public sam.cliente.swing.kernel.componentes.Label getLabel23() {return label23;}
	public sam.cliente.swing.kernel.componentes.Label getLabel24() {return label24;}
	public sam.cliente.swing.kernel.componentes.Label getLabel25() {return label25;}
	public sam.cliente.swing.kernel.componentes.Label getLabel3() {return label3;}
	public sam.cliente.swing.kernel.componentes.Label getLabel30() {return label30;}
	public sam.cliente.swing.kernel.componentes.Label getLabel31() {return label31;}
	public sam.cliente.swing.kernel.componentes.Label getLabel32() {return label32;}
	public sam.cliente.swing.kernel.componentes.Label getLabel33() {return label33;}
	public sam.cliente.swing.kernel.componentes.Label getLabel34() {return label34;}
	public sam.cliente.swing.kernel.componentes.Label getLabel35() {return label35;}
	public sam.cliente.swing.kernel.componentes.Panel getPanel61() {return panel61;}
	public sam.cliente.swing.kernel.componentes.Panel getPanel62() {return panel62;}
	public sam.cliente.swing.kernel.componentes.Label getLabel77() {return label77;}
	public sam.cliente.swing.kernel.componentes.text.TextFieldInteger getTxtTesNumI() {return txtTesNumI;}
	public sam.cliente.swing.kernel.componentes.Label getLabel78() {return label78;}
	public sam.cliente.swing.kernel.componentes.text.TextFieldInteger getTxtTesNumF() {return txtTesNumF;}
	public sam.cliente.swing.kernel.componentes.Label getLabel37() {return label37;}
	public sam.cliente.swing.kernel.componentes.Label getLabel38() {return label38;}
	public sam.cliente.swing.kernel.componentes.Label getLabel39() {return label39;}
	public sam.cliente.swing.kernel.componentes.Label getLabel4() {return label4;}
	public sam.cliente.swing.kernel.componentes.Label getLabel40() {return label40;}
	public sam.cliente.swing.kernel.componentes.Label getLabel41() {return label41;}
	public sam.cliente.swing.kernel.componentes.Label getLabel42() {return label42;}
	public sam.cliente.swing.kernel.componentes.Label getLabel43() {return label43;}
	public sam.cliente.swing.kernel.componentes.Label getLabel44() {return label44;}
	public sam.cliente.swing.kernel.componentes.Label getLabel45() {return label45;}
	public sam.cliente.swing.kernel.componentes.Label getLabel47() {return label47;}
	public sam.cliente.swing.kernel.componentes.Label getLabel48() {return label48;}
	public sam.cliente.swing.kernel.componentes.Label getLabel5() {return label5;}
	public sam.cliente.swing.kernel.componentes.Label getLabel52() {return label52;}
	public sam.dao.cas.Aa131DAO getAa131Dao() {return aa131Dao;}
	public sam.cliente.swing.kernel.componentes.Label getLblDocCCTotalP() {return lblDocCCTotalP;}
	public sam.cliente.swing.kernel.componentes.Label getLblDocCCTotalR() {return lblDocCCTotalR;}
	public sam.cliente.swing.kernel.componentes.Label getLblDocCCusto() {return lblDocCCusto;}
	public sam.cliente.swing.kernel.componentes.Label getLblDocNatTotalP() {return lblDocNatTotalP;}
	public sam.cliente.swing.kernel.componentes.Label getLblDocNatTotalR() {return lblDocNatTotalR;}
	public sam.cliente.swing.kernel.componentes.Label getLblDocNatureza() {return lblDocNatureza;}
	public sam.cliente.swing.kernel.componentes.Label getLblEntCCTotalP() {return lblEntCCTotalP;}
	public sam.cliente.swing.kernel.componentes.Label getLblEntCCTotalR() {return lblEntCCTotalR;}
	public sam.cliente.swing.kernel.componentes.Label getLblEntCCusto() {return lblEntCCusto;}
	public sam.cliente.swing.kernel.componentes.Label getLblEntNatTotalP() {return lblEntNatTotalP;}
	public sam.cliente.swing.kernel.componentes.Label getLblEntNatTotalR() {return lblEntNatTotalR;}
	public sam.cliente.swing.kernel.componentes.Label getLblEntNatureza() {return lblEntNatureza;}
	public sam.cliente.swing.kernel.componentes.Label getLabel53() {return label53;}
	public sam.cliente.swing.kernel.componentes.Label getLabel54() {return label54;}
	public sam.cliente.swing.kernel.componentes.Label getLabel55() {return label55;}
	public sam.cliente.swing.kernel.componentes.Label getLabel56() {return label56;}
	public sam.cliente.swing.kernel.componentes.Label getLabel57() {return label57;}
	public sam.cliente.swing.kernel.componentes.Label getLabel58() {return label58;}
	public sam.cliente.swing.kernel.componentes.Label getLabel59() {return label59;}
	public sam.cliente.swing.kernel.componentes.Label getLabel6() {return label6;}
	public sam.cliente.swing.kernel.componentes.Label getLabel61() {return label61;}
	public sam.cliente.swing.kernel.componentes.Label getLabel62() {return label62;}
	public sam.cliente.swing.kernel.componentes.Label getLabel63() {return label63;}
	public sam.cliente.swing.kernel.componentes.Label getLabel7() {return label7;}
	public sam.cliente.swing.kernel.componentes.Label getLabel8() {return label8;}
	public sam.cliente.swing.kernel.componentes.Label getLabel9() {return label9;}
	public sam.cliente.swing.kernel.componentes.Label getLabelAa80cep() {return labelAa80cep;}
	public sam.cliente.swing.kernel.componentes.Label getLabelAa80municipio() {return labelAa80municipio;}
	public sam.cliente.swing.kernel.componentes.Label getLabelAa80municipio2() {return labelAa80municipio2;}
	public sam.cliente.swing.kernel.componentes.Label getLabelAa80municipio3() {return labelAa80municipio3;}
	public sam.cliente.swing.kernel.componentes.Label getLabelAb80ccondpagto() {return labelAb80ccondpagto;}
	public sam.cliente.swing.kernel.componentes.Label getLabelAb80ccondpagto2() {return labelAb80ccondpagto2;}
	public sam.cliente.swing.kernel.componentes.Label getLabelAb80coper() {return labelAb80coper;}
	public sam.cliente.swing.kernel.componentes.Label getLabelAb80coper2() {return labelAb80coper2;}
	public sam.cliente.swing.kernel.componentes.Label getLabelAb80cport() {return labelAb80cport;}
	public sam.cliente.swing.kernel.componentes.Label getLabelAb80cport2() {return labelAb80cport2;}
	public sam.cliente.swing.kernel.componentes.Label getLabelAb80cramo2() {return labelAb80cramo2;}
	public sam.cliente.swing.kernel.componentes.Label getLabelAb80cramo3() {return labelAb80cramo3;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper10() {return labelDa02oper10;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper11() {return labelDa02oper11;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper12() {return labelDa02oper12;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper13() {return labelDa02oper13;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper2() {return labelDa02oper2;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper3() {return labelDa02oper3;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper4() {return labelDa02oper4;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper5() {return labelDa02oper5;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper6() {return labelDa02oper6;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper7() {return labelDa02oper7;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper8() {return labelDa02oper8;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper9() {return labelDa02oper9;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02port10() {return labelDa02port10;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02port11() {return labelDa02port11;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02port12() {return labelDa02port12;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02port13() {return labelDa02port13;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02port2() {return labelDa02port2;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02port3() {return labelDa02port3;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02port4() {return labelDa02port4;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02port5() {return labelDa02port5;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02port6() {return labelDa02port6;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02port7() {return labelDa02port7;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02port8() {return labelDa02port8;}
	public sam.cliente.swing.kernel.componentes.Label getLabelDa02port9() {return labelDa02port9;}
	public sam.cliente.swing.kernel.componentes.Label getLblAa80bairro() {return lblAa80bairro;}
	public sam.cliente.swing.kernel.componentes.Label getLblAa80cei() {return lblAa80cei;}
	public sam.cliente.swing.kernel.componentes.Label getLblAa80cnae() {return lblAa80cnae;}
	public sam.cliente.swing.kernel.componentes.Label getLblAa80complem() {return lblAa80complem;}
	public sam.cliente.swing.kernel.componentes.Label getLblAa80ean() {return lblAa80ean;}
	public sam.cliente.swing.kernel.componentes.Label getLblAa80endereco() {return lblAa80endereco;}
	public sam.cliente.swing.kernel.componentes.Label getLblAa80ie() {return lblAa80ie;}
	public sam.cliente.swing.kernel.componentes.Label getLblAa80im() {return lblAa80im;}
	public sam.cliente.swing.kernel.componentes.Label getLblAa80rg() {return lblAa80rg;}
	public sam.cliente.swing.kernel.componentes.Label getLblAa80site() {return lblAa80site;}
	public sam.cliente.swing.kernel.componentes.Label getLblAa80site2() {return lblAa80site2;}
	public sam.cliente.swing.kernel.componentes.Label getLblAa80suframa() {return lblAa80suframa;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb02CCEntF() {return lblAb02CCEntF;}
	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAa60uf() {return nvgAa60uf;}
	public sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao getControleAa60() {return controleAa60;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb02NatEntI() {return lblAb02NatEntI;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb02NatF() {return lblAb02NatF;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb02NatI() {return lblAb02NatI;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb02RealizadoF() {return lblAb02RealizadoF;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb02RealizadoI() {return lblAb02RealizadoI;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb02RealizarF() {return lblAb02RealizarF;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb02RealizarI() {return lblAb02RealizarI;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb15CCEntF() {return lblAb15CCEntF;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb15CCEntI() {return lblAb15CCEntI;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb15CCF() {return lblAb15CCF;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb15CCI() {return lblAb15CCI;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb15CtaF() {return lblAb15CtaF;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb15CtaI() {return lblAb15CtaI;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb15NatEntF() {return lblAb15NatEntF;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb15NatEntI() {return lblAb15NatEntI;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb15NatF() {return lblAb15NatF;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb15NatI() {return lblAb15NatI;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb15RealizadoF() {return lblAb15RealizadoF;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb15RealizadoI() {return lblAb15RealizadoI;}
	public sam.cliente.swing.kernel.componentes.Label getLblAb15RealizarF() {return lblAb15RealizarF;}

	public sam.cliente.swing.kernel.componentes.Label getLblAb15RealizarI() {
		return lblAb15RealizarI;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb19CCEntF() {
		return lblAb19CCEntF;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb19CCEntI() {
		return lblAb19CCEntI;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb19CCF() {
		return lblAb19CCF;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb19CCI() {
		return lblAb19CCI;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb19CtaF() {
		return lblAb19CtaF;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb19CtaI() {
		return lblAb19CtaI;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb19NatEntF() {
		return lblAb19NatEntF;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb19NatEntI() {
		return lblAb19NatEntI;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb19NatF() {
		return lblAb19NatF;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb19NatI() {
		return lblAb19NatI;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb19RealizadoF() {
		return lblAb19RealizadoF;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb19RealizadoI() {
		return lblAb19RealizadoI;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb19RealizarF() {
		return lblAb19RealizarF;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb19RealizarI() {
		return lblAb19RealizarI;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80cabc() {
		return lblAb80cabc;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80cabc2() {
		return lblAb80cabc2;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80cdescdias2() {
		return lblAb80cdescdias2;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80cdescdias3() {
		return lblAb80cdescdias3;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80cdesctxcond2() {
		return lblAb80cdesctxcond2;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80cdesctxcond3() {
		return lblAb80cdesctxcond3;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80cdtvda() {
		return lblAb80cdtvda;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80clcdata() {
		return lblAb80clcdata;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80clcobs() {
		return lblAb80clcobs;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80clcvalor() {
		return lblAb80clcvalor;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80clcvcto() {
		return lblAb80clcvcto;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80cmvda() {
		return lblAb80cmvda;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80cnfvda() {
		return lblAb80cnfvda;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80cpvda() {
		return lblAb80cpvda;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80cuvda() {
		return lblAb80cuvda;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80fccag() {
		return lblAb80fccag;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80fccbanco() {
		return lblAb80fccbanco;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80fcccta() {
		return lblAb80fcccta;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80fdtcpra() {
		return lblAb80fdtcpra;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80fmcpra() {
		return lblAb80fmcpra;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80fnfcpra() {
		return lblAb80fnfcpra;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80fpcpra() {
		return lblAb80fpcpra;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80fucpra() {
		return lblAb80fucpra;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblCondPagtoC() {
		return lblCondPagtoC;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblCondPagtoF() {
		return lblCondPagtoF;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoFim() {
		return lblDa02DtVctoFim;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoFim10() {
		return lblDa02DtVctoFim10;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoFim2() {
		return lblDa02DtVctoFim2;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoFim3() {
		return lblDa02DtVctoFim3;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoFim4() {
		return lblDa02DtVctoFim4;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoFim5() {
		return lblDa02DtVctoFim5;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoFim6() {
		return lblDa02DtVctoFim6;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoFim7() {
		return lblDa02DtVctoFim7;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoFim8() {
		return lblDa02DtVctoFim8;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoFim9() {
		return lblDa02DtVctoFim9;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoIni() {
		return lblDa02DtVctoIni;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoIni10() {
		return lblDa02DtVctoIni10;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoIni2() {
		return lblDa02DtVctoIni2;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoIni3() {
		return lblDa02DtVctoIni3;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoIni4() {
		return lblDa02DtVctoIni4;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoIni5() {
		return lblDa02DtVctoIni5;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoIni6() {
		return lblDa02DtVctoIni6;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoIni7() {
		return lblDa02DtVctoIni7;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoIni8() {
		return lblDa02DtVctoIni8;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoIni9() {
		return lblDa02DtVctoIni9;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa10nomeCtaC() {
		return lblDa10nomeCtaC;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblOperC() {
		return lblOperC;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblOperF() {
		return lblOperF;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblParamC() {
		return lblParamC;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblParamF() {
		return lblParamF;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblPortadorC() {
		return lblPortadorC;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblPortadorF() {
		return lblPortadorF;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblRamoC() {
		return lblRamoC;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblRamoF() {
		return lblRamoF;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblTabPrecoC() {
		return lblTabPrecoC;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblTabPrecoF() {
		return lblTabPrecoF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAa64nome() {
		return nvgAa64nome;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAa66nome() {
		return nvgAa66nome;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAa80cep() {
		return nvgAa80cep;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAa80municipio() {
		return nvgAa80municipio;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAa80na() {
		return nvgAa80na;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAa80ni() {
		return nvgAa80ni;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb02CCEntF() {
		return nvgAb02CCEntF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb02CCEntI() {
		return nvgAb02CCEntI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb02CCF() {
		return nvgAb02CCF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb02CCI() {
		return nvgAb02CCI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb02CtaF() {
		return nvgAb02CtaF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb02CtaI() {
		return nvgAb02CtaI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb02NatEntF() {
		return nvgAb02NatEntF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb02NatEntI() {
		return nvgAb02NatEntI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb02NatF() {
		return nvgAb02NatF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb02NatI() {
		return nvgAb02NatI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb02RealizadoF() {
		return nvgAb02RealizadoF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb02RealizadoI() {
		return nvgAb02RealizadoI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb02RealizarF() {
		return nvgAb02RealizarF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb02RealizarI() {
		return nvgAb02RealizarI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb15CCEntF() {
		return nvgAb15CCEntF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb15CCEntI() {
		return nvgAb15CCEntI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb15CCF() {
		return nvgAb15CCF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb15CCI() {
		return nvgAb15CCI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb15CtaF() {
		return nvgAb15CtaF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb15CtaI() {
		return nvgAb15CtaI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb15NatEntF() {
		return nvgAb15NatEntF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb15NatEntI() {
		return nvgAb15NatEntI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb15NatF() {
		return nvgAb15NatF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb15NatI() {
		return nvgAb15NatI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb15RealizadoF() {
		return nvgAb15RealizadoF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb15RealizadoI() {
		return nvgAb15RealizadoI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb15RealizarF() {
		return nvgAb15RealizarF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb15RealizarI() {
		return nvgAb15RealizarI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb19CCEntF() {
		return nvgAb19CCEntF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb19CCEntI() {
		return nvgAb19CCEntI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb19CCF() {
		return nvgAb19CCF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb19CCI() {
		return nvgAb19CCI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb19CtaF() {
		return nvgAb19CtaF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb19CtaI() {
		return nvgAb19CtaI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb19NatEntF() {
		return nvgAb19NatEntF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb19NatEntI() {
		return nvgAb19NatEntI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb19NatF() {
		return nvgAb19NatF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb19NatI() {
		return nvgAb19NatI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb19RealizadoF() {
		return nvgAb19RealizadoF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb19RealizadoI() {
		return nvgAb19RealizadoI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb19RealizarF() {
		return nvgAb19RealizarF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb19RealizarI() {
		return nvgAb19RealizarI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb80ccondpagto() {
		return nvgAb80ccondpagto;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb80coper() {
		return nvgAb80coper;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb80cpcd() {
		return nvgAb80cpcd;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb80cport() {
		return nvgAb80cport;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb80cramo() {
		return nvgAb80cramo;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb80ctabPreco() {
		return nvgAb80ctabPreco;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb80fcondpagto() {
		return nvgAb80fcondpagto;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb80foper() {
		return nvgAb80foper;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb80fpcd() {
		return nvgAb80fpcd;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb80fport() {
		return nvgAb80fport;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb80framo() {
		return nvgAb80framo;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb80ftabPreco() {
		return nvgAb80ftabPreco;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgDa10CtaC() {
		return nvgDa10CtaC;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel1() {
		return panel1;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel10() {
		return panel10;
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

	public sam.cliente.swing.kernel.componentes.text.TextFieldString getTxtAa80ni() {
		return txtAa80ni;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPnlControleAb80crep0() {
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

	public TextFieldNavegacao getNvgAb80crep1() {
		return nvgAb80crep1;
	}

	public TextFieldNavegacao getNvgAb80crep2() {
		return nvgAb80crep2;
	}

	public TextFieldNavegacao getNvgAb80crep3() {
		return nvgAb80crep3;
	}

	public TextFieldNavegacao getNvgAb80crep4() {
		return nvgAb80crep4;
	}
	

	public sam.cliente.swing.kernel.componentes.text.TextFieldString getTxtAa80fone() {
		return txtAa80fone;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldString getTxtAa80ddd() {
		return txtAa80ddd;
	}

	public Label getLabel74() {
		return label74;
	}

	public sam.business.scf.Da112BO getDa112bo() {
		return da112bo;
	}

	public sam.business.srf.SRFBO getSrfbo() {
		return srfbo;
	}

	public sam.business.scv.Ea01BO getEa01bo() {
		return ea01bo;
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

	public Calendar getData() {
		return data;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel11() {
		return panel11;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel12() {
		return panel12;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel13() {
		return panel13;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel18() {
		return panel18;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel21() {
		return panel21;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel22() {
		return panel22;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel23() {
		return panel23;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel24() {
		return panel24;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel25() {
		return panel25;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel26() {
		return panel26;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel27() {
		return panel27;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel28() {
		return panel28;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel29() {
		return panel29;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel3() {
		return panel3;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel32() {
		return panel32;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel33() {
		return panel33;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel34() {
		return panel34;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel35() {
		return panel35;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel36() {
		return panel36;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel37() {
		return panel37;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel38() {
		return panel38;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel39() {
		return panel39;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel4() {
		return panel4;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel40() {
		return panel40;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel41() {
		return panel41;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel42() {
		return panel42;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel43() {
		return panel43;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel44() {
		return panel44;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel45() {
		return panel45;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel46() {
		return panel46;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel47() {
		return panel47;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel48() {
		return panel48;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel49() {
		return panel49;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel5() {
		return panel5;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel6() {
		return panel6;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel7() {
		return panel7;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel8() {
		return panel8;
	}
	
	public Label getLabel79() {
		return label79;
	}

	public Label getLabel80() {
		return label80;
	}

	public Label getLabel81() {
		return label81;
	}

	public Label getLabel82() {
		return label82;
	}

	public Label getLabel83() {
		return label83;
	}
	
	public TextFieldDecimal getTxtPercInadRec() {
		return txtPercInadRec;
	}

	public TextFieldDecimal getTxtPagtoInad() {
		return txtPagtoInad;
	}

	public Label getLabel84() {
		return label84;
	}
	public TextFieldDecimal getTxtPercInadPag() {
		return txtPercInadPag;
	}

	public Label getLabel85() {
		return label85;
	}

	public Label getLabel86() {
		return label86;
	}

	public Label getLabel87() {
		return label87;
	}

	public Label getLabel88() {
		return label88;
	}

	public Label getLabel70() {
		return label70;
	}

	public Label getLabelDa02oper14() {
		return labelDa02oper14;
	}

	public Label getLabelDa02oper15() {
		return labelDa02oper15;
	}

	public Label getLabelDa02port14() {
		return labelDa02port14;
	}

	public Label getLabelDa02port15() {
		return labelDa02port15;
	}

	public Label getLblAb02InadF() {
		return lblAb02InadF;
	}

	public Label getLblAb02InadI() {
		return lblAb02InadI;
	}
	
	public Label getLabel76() {
		return label76;
	}

	public Label getLabel73() {
		return label73;
	}

	public Label getLabel75() {
		return label75;
	}

	public Label getLblAb15InadF() {
		return lblAb15InadF;
	}

	public Label getLblAb15InadI() {
		return lblAb15InadI;
	}

	public Label getLblAb19InadF() {
		return lblAb19InadF;
	}

	public Label getLblAb19InadI() {
		return lblAb19InadI;
	}

	public Label getLblDa02DtVctoFim11() {
		return lblDa02DtVctoFim11;
	}

	public Label getLblDa02DtVctoIni11() {
		return lblDa02DtVctoIni11;
	}

	public TextFieldNavegacao getNvgAb02InadF() {
		return nvgAb02InadF;
	}

	public TextFieldNavegacao getNvgAb02InadI() {
		return nvgAb02InadI;
	}

	public TextFieldNavegacao getNvgAb15InadF() {
		return nvgAb15InadF;
	}

	public TextFieldNavegacao getNvgAb15InadI() {
		return nvgAb15InadI;
	}

	public TextFieldNavegacao getNvgAb19InadF() {
		return nvgAb19InadF;
	}

	public TextFieldNavegacao getNvgAb19InadI() {
		return nvgAb19InadI;
	}

	public Panel getPanel50() {
		return panel50;
	}

	public Panel getPnlControleDa02port16() {
		return pnlControleDa02port16;
	}

	public Panel getPnlControleDa02port17() {
		return pnlControleDa02port17;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPnlDatas3() {
		return pnlDatas3;
	}

	public RadioButton getRdoInadVctoNominal() {
		return rdoInadVctoNominal;
	}

	public RadioButton getRdoInadVctoReal() {
		return rdoInadVctoReal;
	}
	
	public ScrollPane getScrollPane20() {
		return scrollPane20;
	}

	public ScrollPane getScrollPane21() {
		return scrollPane21;
	}

	public Spread getSprInadPag() {
		return sprInadPag;
	}

	public Spread getSprInadRec() {
		return sprInadRec;
	}

	public TextFieldInteger getTxtInadDiasPag() {
		return txtInadDiasPag;
	}
	
	public TextFieldInteger getTxtInadDiasRec() {
		return txtInadDiasRec;
	}
	
	public TextFieldDecimal getTxtInadPagarEncar() {
		return txtInadPagarEncar;
	}

	public TextFieldDecimal getTxtInadPagarJuros() {
		return txtInadPagarJuros;
	}

	public TextFieldDecimal getTxtInadPagarMulta() {
		return txtInadPagarMulta;
	}

	public TextFieldDecimal getTxtInadPagarTotal() {
		return txtInadPagarTotal;
	}

	public TextFieldDecimal getTxtInadPagarValor() {
		return txtInadPagarValor;
	}

	public TextFieldDecimal getTxtInadReceberEncar() {
		return txtInadReceberEncar;
	}

	public TextFieldDecimal getTxtInadReceberJuros() {
		return txtInadReceberJuros;
	}	

	public Label getLblNaRep0() {
		return lblNaRep0;
	}

	public Label getLblNaRep1() {
		return lblNaRep1;
	}

	public Label getLblNaRep2() {
		return lblNaRep2;
	}

	public Label getLblNaRep3() {
		return lblNaRep3;
	}

	public Label getLblNaRep4() {
		return lblNaRep4;
	}

	public TextFieldDecimal getTxtTesVctoRecebidos() {
		return txtTesVctoRecebidos;
	}

	public TextFieldDecimal getTxtTesVctoPagos() {
		return txtTesVctoPagos;
	}

	public TextFieldDecimal getTxtTesEntPago() {
		return txtTesEntPago;
	}

	public TextFieldDecimal getTxtTesEntRecebido() {
		return txtTesEntRecebido;
	}

	public TextFieldDecimal getTxtTesDocReceber() {
		return txtTesDocReceber;
	}

	public Label getLabel69() {
		return label69;
	}

	public TextFieldDecimal getTxtTesDocRecebidos() {
		return txtTesDocRecebidos;
	}

	public Label getLabel89() {
		return label89;
	}

	public TextFieldDecimal getTxtTesDocPagos() {
		return txtTesDocPagos;
	}

	public Label getLabel90() {
		return label90;
	}

	public TextFieldDecimal getTxtTesDocPagar() {
		return txtTesDocPagar;
	}

	public Label getLabel91() {
		return label91;
	}

	public RadioButton getRdoTesAmbos() {
		return rdoTesAmbos;
	}

	public RadioButton getRdoTesConc() {
		return rdoTesConc;
	}

	public RadioButton getRdoTesNaoConc() {
		return rdoTesNaoConc;
	}

	public TextFieldDecimal getTxtInadReceberMulta() {
		return txtInadReceberMulta;
	}

	public TextFieldDecimal getTxtInadReceberTotal() {
		return txtInadReceberTotal;
	}
	
	public TextFieldDecimal getTxtInadReceberValor() {
		return txtInadReceberValor;
	}

	public TextFieldData getTxtInadVctoF() {
		return txtInadVctoF;
	}

	public TextFieldData getTxtInadVctoI() {
		return txtInadVctoI;
	}

	public TextFieldString getTxtCM() {
		return txtCM;
	}

	public Button getBtnChequeMostrar() {
		return btnChequeMostrar;
	}

	public ScrollPane getScrollPane27() {
		return scrollPane27;
	}

	public Spread getSprTesouraria() {
		return sprTesouraria;
	}

	public Panel getPanel65() {
		return panel65;
	}

	public Label getLabel94() {
		return label94;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPanel17() {
		return panel17;
	}

	public Panel getPanel19() {
		return panel19;
	}

	public Panel getPanel20() {
		return panel20;
	}

	public Label getLblAb02NatEntF() {
		return lblAb02NatEntF;
	}

	public Label getLblAb02CCEntI() {
		return lblAb02CCEntI;
	}

	public Button getBtnEntidade() {
		return btnEntidade;
	}

	public Label getLblAb02CtaI() {
		return lblAb02CtaI;
	}

	public Label getLblAb02CtaF() {
		return lblAb02CtaF;
	}

	public Label getLblAb02CCI() {
		return lblAb02CCI;
	}

	public Label getLblAb02CCF() {
		return lblAb02CCF;
	}

	public Panel getPanel63() {
		return panel63;
	}

	public Panel getPanel64() {
		return panel64;
	}

	public ControleDeNavegacao getControleAb80() {
		return controleAb80;
	}

	public TextFieldInteger getTxtNumero() {
		return txtNumero;
	}

	public TextFieldString getTxtBanco() {
		return txtBanco;
	}

	public Label getLabel95() {
		return label95;
	}

	public Label getLabel96() {
		return label96;
	}

	public TextFieldString getTxtConta() {
		return txtConta;
	}

	public Panel getPanel14() {
		return panel14;
	}

	public Panel getPanel15() {
		return panel15;
	}

	public Label getLblDa02DtVctoIni12() {
		return lblDa02DtVctoIni12;
	}

	public Label getLblDa02DtVctoFim12() {
		return lblDa02DtVctoFim12;
	}

	public Panel getPanel16() {
		return panel16;
	}

	public Label getLblDa02DtVctoIni13() {
		return lblDa02DtVctoIni13;
	}

	public Label getLblDa02DtVctoFim13() {
		return lblDa02DtVctoFim13;
	}

	public Button getBtnValesEntMostrar() {
		return btnValesEntMostrar;
	}

	public ScrollPane getScrollPane23() {
		return scrollPane23;
	}

	public Spread getSprEntVales() {
		return sprEntVales;
	}

	public Label getLabel26() {
		return label26;
	}

	public Label getLabel27() {
		return label27;
	}

	public Label getLabel28() {
		return label28;
	}

	public Panel getPanel30() {
		return panel30;
	}

	public Panel getPanel31() {
		return panel31;
	}

	public Label getLblDa02DtVctoIni14() {
		return lblDa02DtVctoIni14;
	}

	public Label getLblDa02DtVctoFim14() {
		return lblDa02DtVctoFim14;
	}

	public Panel getPanel52() {
		return panel52;
	}

	public Label getLblDa02DtVctoIni15() {
		return lblDa02DtVctoIni15;
	}

	public Label getLblDa02DtVctoFim15() {
		return lblDa02DtVctoFim15;
	}

	public Button getBtnValesMostrar() {
		return btnValesMostrar;
	}

	public Label getLabel29() {
		return label29;
	}

	public Label getLabel46() {
		return label46;
	}

	public Label getLabel49() {
		return label49;
	}

	public ScrollPane getScrollPane24() {
		return scrollPane24;
	}

	public Spread getSprVales() {
		return sprVales;
	}

	public Panel getPanel53() {
		return panel53;
	}

	public Panel getPanel54() {
		return panel54;
	}

	public Label getLabel50() {
		return label50;
	}

	public Label getLabel51() {
		return label51;
	}

	public TextFieldNavegacao getNvgDa40AdiantIni() {
		return nvgDa40AdiantIni;
	}

	public TextFieldNavegacao getNvgDa40AdiantFim() {
		return nvgDa40AdiantFim;
	}

	public ButtonList getBtlDa40Adiant() {
		return btlDa40Adiant;
	}

	public Panel getPanel55() {
		return panel55;
	}

	public RadioButton getRdoTpPagar() {
		return rdoTpPagar;
	}

	public RadioButton getRdoTpReceber() {
		return rdoTpReceber;
	}

	public RadioButton getRdoTpAmbos() {
		return rdoTpAmbos;
	}

	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	public Label getLabelAb80codigoIni() {
		return labelAb80codigoIni;
	}

	public TextFieldNavegacao getNvgAb80AdiantIni() {
		return nvgAb80AdiantIni;
	}

	public Label getLabelAb80codigoFin() {
		return labelAb80codigoFin;
	}

	public TextFieldNavegacao getNvgAb80AdiantFim() {
		return nvgAb80AdiantFim;
	}

	public ButtonList getBtlAb80Adiant() {
		return btlAb80Adiant;
	}

	public Label getLblAa80naAdiantIni() {
		return lblAa80naAdiantIni;
	}

	public Label getLblAa80naAdiantFim() {
		return lblAa80naAdiantFim;
	}

	public Panel getPnlPeriodo() {
		return pnlPeriodo;
	}

	public Label getLblDa02DtVctoIni16() {
		return lblDa02DtVctoIni16;
	}

	public Label getLblDa02DtVctoFim16() {
		return lblDa02DtVctoFim16;
	}

	public TextFieldData getTxtDataAdiantIni() {
		return txtDataAdiantIni;
	}

	public TextFieldData getTxtDataAdiantFim() {
		return txtDataAdiantFim;
	}

	public Button getBtnAdiantamentosMostrar() {
		return btnAdiantamentosMostrar;
	}

	public Panel getPanel56() {
		return panel56;
	}

	public ScrollPane getScrollPane25() {
		return scrollPane25;
	}

	public Spread getSprAdiantamentos() {
		return sprAdiantamentos;
	}

	public Panel getPanel57() {
		return panel57;
	}

	public ScrollPane getScrollPane29() {
		return scrollPane29;
	}

	public Spread getSprAdiantRealizados() {
		return sprAdiantRealizados;
	}

	public Panel getPanel58() {
		return panel58;
	}

	public Panel getPanel59() {
		return panel59;
	}

	public ScrollPane getScrollPane26() {
		return scrollPane26;
	}

	public Spread getSprAmortSRF() {
		return sprAmortSRF;
	}

	public Panel getPanel60() {
		return panel60;
	}

	public ScrollPane getScrollPane28() {
		return scrollPane28;
	}

	public Spread getSprAmortSCF() {
		return sprAmortSCF;
	}

	public ControleDeNavegacao getControleDa40AdiantIni() {
		return controleDa40AdiantIni;
	}

	public ControleDeNavegacao getControleDa40AdiantFim() {
		return controleDa40AdiantFim;
	}

	public ControleDeNavegacao getControleAb80AdiantIni() {
		return controleAb80AdiantIni;
	}

	public ControleDeNavegacao getControleAb80AdiantFim() {
		return controleAb80AdiantFim;
	}

	public CheckBox getChkRealizadoEntBaixados() {
		return chkRealizadoEntBaixados;
	}

	public TextFieldData getTxtValesEntEmisIni() {
		return txtValesEntEmisIni;
	}

	public TextFieldData getTxtValesEntEmisFin() {
		return txtValesEntEmisFin;
	}

	public TextFieldData getTxtValesEntPagIni() {
		return txtValesEntPagIni;
	}

	public TextFieldData getTxtValesEntPagFin() {
		return txtValesEntPagFin;
	}

	public TextFieldDecimal getTxtValesEntTotalValor() {
		return txtValesEntTotalValor;
	}

	
	public TextFieldDecimal getTxtValesEntTotalPago() {
		return txtValesEntTotalPago;
	}


	public TextFieldDecimal getTxtValesEntTotalSaldo() {
		return txtValesEntTotalSaldo;
	}


	public TextFieldData getTxtValesEmisIni() {
		return txtValesEmisIni;
	}


	public TextFieldData getTxtValesEmisFin() {
		return txtValesEmisFin;
	}


	public TextFieldData getTxtValesPagIni() {
		return txtValesPagIni;
	}


	public TextFieldData getTxtValesPagFin() {
		return txtValesPagFin;
	}


	public TextFieldDecimal getTxtValesTotalValor() {
		return txtValesTotalValor;
	}


	public TextFieldDecimal getTxtValesTotalPago() {
		return txtValesTotalPago;
	}


	public TextFieldDecimal getTxtValesTotalSaldo() {
		return txtValesTotalSaldo;
	}


	public ControleDeNavegacao getControleDa40ent() {
		return controleDa40ent;
	}


	public ControleDeNavegacao getControleDa40contrato() {
		return controleDa40contrato;
	}


	public ControleDeNavegacao getControleDa11ctac() {
		return controleDa11ctac;
	}


	public ControleDeNavegacao getControleEa01tipoSRF() {
		return controleEa01tipoSRF;
	}


	public ControleDeNavegacao getControleEa01tipoSCF() {
		return controleEa01tipoSCF;
	}


	public Decimal getCampoAmortAdiant() {
		return campoAmortAdiant;
	}


	public Ab39DAO getAb39Dao() {
		return ab39Dao;
	}


	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}


	public Ea01DAO getEa01Dao() {
		return ea01Dao;
	}


	public Ea018DAO getEa018Dao() {
		return ea018Dao;
	}


	public Da40DAO getDa40Dao() {
		return da40Dao;
	}
}
