package sam.cliente.swing.tarefas.scf;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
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

import javax.swing.UIManager;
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

	/**
	 * Builds the form: its own missing form code, rebuilt from the fields the screen declares. Each tab of tabPrincipal (and of the
	 * nested tab panes) shows the fields declared for it in rows; each grid in its scroll pane; radio buttons declared together form
	 * one group; the event methods of the screen are wired to their components. Ends with inicializar().
	 */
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
		{ javax.swing.ButtonGroup g = new javax.swing.ButtonGroup();
			g.add(rdoCNPJ);
			g.add(rdoCPF);
			g.add(rdoOutros);
			rdoCNPJ.setSelected(true); }
		{ javax.swing.ButtonGroup g = new javax.swing.ButtonGroup();
			g.add(rdoAb80cdescDtBaseVecto);
			g.add(rdoAb80cdescDtBaseEmiss);
			rdoAb80cdescDtBaseVecto.setSelected(true); }
		{ javax.swing.ButtonGroup g = new javax.swing.ButtonGroup();
			g.add(rdoAb80fdescDtBaseVecto);
			g.add(rdoAb80fdescDtBaseEmiss);
			rdoAb80fdescDtBaseVecto.setSelected(true); }
		{ javax.swing.ButtonGroup g = new javax.swing.ButtonGroup();
			g.add(rdoRealizarPrevisao);
			g.add(rdoRealizarReal);
			g.add(rdoRealizarRealPrev);
			rdoRealizarPrevisao.setSelected(true); }
		{ javax.swing.ButtonGroup g = new javax.swing.ButtonGroup();
			g.add(rdoRealizarVctoReal);
			g.add(rdoRealizarVctoNominal);
			rdoRealizarVctoReal.setSelected(true); }
		{ javax.swing.ButtonGroup g = new javax.swing.ButtonGroup();
			g.add(rdoNatEntPrevisao);
			g.add(rdoNatEntReal);
			g.add(rdoNatEntRealPrev);
			rdoNatEntPrevisao.setSelected(true); }
		{ javax.swing.ButtonGroup g = new javax.swing.ButtonGroup();
			g.add(rdoNatEntVctoReal);
			g.add(rdoNatEntVctoNominal);
			rdoNatEntVctoReal.setSelected(true); }
		{ javax.swing.ButtonGroup g = new javax.swing.ButtonGroup();
			g.add(rdoCCEntVctoReal);
			g.add(rdoCCEntVctoNominal);
			rdoCCEntVctoReal.setSelected(true); }
		{ javax.swing.ButtonGroup g = new javax.swing.ButtonGroup();
			g.add(rdoCCEntPrevisao);
			g.add(rdoCCEntReal);
			g.add(rdoCCEntRealPrev);
			rdoCCEntPrevisao.setSelected(true); }
		{ javax.swing.ButtonGroup g = new javax.swing.ButtonGroup();
			g.add(rdoCtaPrevisao);
			g.add(rdoCtaReal);
			g.add(rdoCtaRealPrev);
			rdoCtaPrevisao.setSelected(true); }
		{ javax.swing.ButtonGroup g = new javax.swing.ButtonGroup();
			g.add(rdoCtaVctoReal);
			g.add(rdoCtaVctoNominal);
			rdoCtaVctoReal.setSelected(true); }
		{ javax.swing.ButtonGroup g = new javax.swing.ButtonGroup();
			g.add(rdoTesAmbos);
			g.add(rdoTesConc);
			g.add(rdoTesNaoConc);
			rdoTesAmbos.setSelected(true); }
		{ javax.swing.ButtonGroup g = new javax.swing.ButtonGroup();
			g.add(rdoNaoConc);
			g.add(rdoConc);
			g.add(rdoTodos);
			rdoNaoConc.setSelected(true); }
		{ javax.swing.ButtonGroup g = new javax.swing.ButtonGroup();
			g.add(rdoNatPrevisao);
			g.add(rdoNatReal);
			g.add(rdoNatRealPrev);
			rdoNatPrevisao.setSelected(true); }
		{ javax.swing.ButtonGroup g = new javax.swing.ButtonGroup();
			g.add(rdoNatVctoReal);
			g.add(rdoNatVctoNominal);
			rdoNatVctoReal.setSelected(true); }
		{ javax.swing.ButtonGroup g = new javax.swing.ButtonGroup();
			g.add(rdoCCPrevisao);
			g.add(rdoCCReal);
			g.add(rdoCCRealPrev);
			rdoCCPrevisao.setSelected(true); }
		{ javax.swing.ButtonGroup g = new javax.swing.ButtonGroup();
			g.add(rdoCCVctoReal);
			g.add(rdoCCVctoNominal);
			rdoCCVctoReal.setSelected(true); }
		{ javax.swing.ButtonGroup g = new javax.swing.ButtonGroup();
			g.add(rdoInadVctoReal);
			g.add(rdoInadVctoNominal);
			rdoInadVctoReal.setSelected(true); }
		{ javax.swing.ButtonGroup g = new javax.swing.ButtonGroup();
			g.add(rdoTpPagar);
			g.add(rdoTpReceber);
			g.add(rdoTpAmbos);
			rdoTpPagar.setSelected(true); }
		scrollPane1.setViewportView(sprRealizarEntRec);
		scrollPane2.setViewportView(sprRealizarEntPag);
		scrollPane3.setViewportView(sprRealizadoEntRec);
		scrollPane4.setViewportView(sprRealizadoEntPag);
		scrollPane5.setViewportView(sprEntTes);
		scrollPane6.setViewportView(sprNatEnt);
		scrollPane7.setViewportView(sprCCEnt);
		scrollPane23.setViewportView(sprEntVales);
		scrollPane8.setViewportView(sprCtasDataRealizar);
		scrollPane9.setViewportView(sprCtasDataRealizado);
		scrollPane10.setViewportView(sprCtasEntRealizar);
		scrollPane11.setViewportView(sprCtasEntRealizado);
		scrollPane12.setViewportView(sprTesVcto);
		scrollPane13.setViewportView(sprTesEnt);
		scrollPane14.setViewportView(sprTesDocR);
		scrollPane15.setViewportView(sprTesDocP);
		scrollPane18.setViewportView(sprDa10s);
		scrollPane19.setViewportView(sprDa112s);
		scrollPane16.setViewportView(sprDa021s);
		scrollPane17.setViewportView(sprDa022s);
		scrollPane20.setViewportView(sprInadRec);
		scrollPane21.setViewportView(sprInadPag);
		scrollPane22.setViewportView(sprIntBancaria);
		scrollPane27.setViewportView(sprTesouraria);
		scrollPane24.setViewportView(sprVales);
		scrollPane25.setViewportView(sprAdiantamentos);
		scrollPane29.setViewportView(sprAdiantRealizados);
		scrollPane26.setViewportView(sprAmortSRF);
		scrollPane28.setViewportView(sprAmortSCF);
		java.util.Map<String, javax.swing.JPanel> paineis = new java.util.LinkedHashMap<String, javax.swing.JPanel>();
		javax.swing.JPanel pnlGeradoP0 = painelDeLinhas();
		adicionaCampo(pnlGeradoP0, nvgAb80ent);
		adicionaCampo(pnlGeradoP0, nvgAa80na);
		adicionaCampo(pnlGeradoP0, nvgAa80ni);
		adicionaCampo(pnlGeradoP0, txtAa80endereco);
		adicionaCampo(pnlGeradoP0, lblAa80endereco);
		adicionaCampo(pnlGeradoP0, lblAa80complem);
		adicionaCampo(pnlGeradoP0, txtAa80complem);
		adicionaCampo(pnlGeradoP0, nvgAa80cep);
		adicionaCampo(pnlGeradoP0, labelAa80cep);
		adicionaCampo(pnlGeradoP0, txtAa80nome);
		adicionaCampo(pnlGeradoP0, lblAa80bairro);
		adicionaCampo(pnlGeradoP0, txtAa80bairro);
		adicionaCampo(pnlGeradoP0, labelAa80municipio);
		adicionaCampo(pnlGeradoP0, nvgAa80municipio);
		adicionaCampo(pnlGeradoP0, labelAa80municipio2);
		adicionaCampo(pnlGeradoP0, nvgAa64nome);
		adicionaCampo(pnlGeradoP0, nvgAa66nome);
		adicionaCampo(pnlGeradoP0, labelAa80municipio3);
		adicionaCampo(pnlGeradoP0, lblAa80site);
		adicionaCampo(pnlGeradoP0, txtAa80site);
		adicionaCampo(pnlGeradoP0, txtAa80suframa);
		adicionaCampo(pnlGeradoP0, lblAa80suframa);
		adicionaCampo(pnlGeradoP0, txtAa80im);
		adicionaCampo(pnlGeradoP0, lblAa80im);
		adicionaCampo(pnlGeradoP0, txtAa80ie);
		adicionaCampo(pnlGeradoP0, lblAa80ie);
		adicionaCampo(pnlGeradoP0, txtAa80cei);
		adicionaCampo(pnlGeradoP0, lblAa80cei);
		adicionaCampo(pnlGeradoP0, txtAa80rg);
		adicionaCampo(pnlGeradoP0, lblAa80rg);
		adicionaCampo(pnlGeradoP0, txtAa80ean);
		adicionaCampo(pnlGeradoP0, lblAa80ean);
		adicionaCampo(pnlGeradoP0, lblAa80cnae);
		adicionaCampo(pnlGeradoP0, txtAa80cnae);
		adicionaCampo(pnlGeradoP0, rdoCNPJ);
		adicionaCampo(pnlGeradoP0, rdoCPF);
		adicionaCampo(pnlGeradoP0, rdoOutros);
		adicionaCampo(pnlGeradoP0, txtAa80ni);
		adicionaCampo(pnlGeradoP0, txtAa80email);
		adicionaCampo(pnlGeradoP0, lblAa80site2);
		adicionaCampo(pnlGeradoP0, label1);
		adicionaLinha(pnlGeradoP0, tabEntidade);
		javax.swing.JPanel pnlGeradotabEntidade0 = painelDeLinhas();
		adicionaCampo(pnlGeradotabEntidade0, txtAb80cpvda);
		adicionaCampo(pnlGeradotabEntidade0, lblAb80cpvda);
		adicionaCampo(pnlGeradotabEntidade0, txtAb80cuvda);
		adicionaCampo(pnlGeradotabEntidade0, lblAb80cuvda);
		adicionaCampo(pnlGeradotabEntidade0, txtAb80cabc);
		adicionaCampo(pnlGeradotabEntidade0, lblAb80cabc);
		adicionaCampo(pnlGeradotabEntidade0, lblAb80cmvda);
		adicionaCampo(pnlGeradotabEntidade0, txtAb80cmvda);
		adicionaCampo(pnlGeradotabEntidade0, txtAb80cdtvda);
		adicionaCampo(pnlGeradotabEntidade0, lblAb80cdtvda);
		adicionaCampo(pnlGeradotabEntidade0, lblAb80cnfvda);
		adicionaCampo(pnlGeradotabEntidade0, txtAb80cnfvda);
		adicionaCampo(pnlGeradotabEntidade0, txtAb80clcvalor);
		adicionaCampo(pnlGeradotabEntidade0, lblAb80clcvalor);
		adicionaCampo(pnlGeradotabEntidade0, txtAb80clcdata);
		adicionaCampo(pnlGeradotabEntidade0, lblAb80clcdata);
		adicionaCampo(pnlGeradotabEntidade0, txtAb80clcvcto);
		adicionaCampo(pnlGeradotabEntidade0, lblAb80clcvcto);
		adicionaCampo(pnlGeradotabEntidade0, lblAb80clcobs);
		adicionaCampo(pnlGeradotabEntidade0, txtAb80clcobs);
		adicionaCampo(pnlGeradotabEntidade0, btnLimiteCredito);
		adicionaCampo(pnlGeradotabEntidade0, labelAb80cport);
		adicionaCampo(pnlGeradotabEntidade0, nvgAb80cport);
		adicionaCampo(pnlGeradotabEntidade0, lblPortadorC);
		adicionaCampo(pnlGeradotabEntidade0, labelAb80coper);
		adicionaCampo(pnlGeradotabEntidade0, nvgAb80coper);
		adicionaCampo(pnlGeradotabEntidade0, lblOperC);
		adicionaCampo(pnlGeradotabEntidade0, label44);
		adicionaCampo(pnlGeradotabEntidade0, nvgAb80ctabPreco);
		adicionaCampo(pnlGeradotabEntidade0, lblTabPrecoC);
		adicionaCampo(pnlGeradotabEntidade0, nvgAb80ccondpagto);
		adicionaCampo(pnlGeradotabEntidade0, labelAb80ccondpagto);
		adicionaCampo(pnlGeradotabEntidade0, lblCondPagtoC);
		adicionaCampo(pnlGeradotabEntidade0, lblAb80cdescdias2);
		adicionaCampo(pnlGeradotabEntidade0, txtAb80cdescdias);
		adicionaCampo(pnlGeradotabEntidade0, txtAb80cdesctxcond);
		adicionaCampo(pnlGeradotabEntidade0, lblAb80cdesctxcond2);
		adicionaCampo(pnlGeradotabEntidade0, rdoAb80cdescDtBaseVecto);
		adicionaCampo(pnlGeradotabEntidade0, rdoAb80cdescDtBaseEmiss);
		adicionaCampo(pnlGeradotabEntidade0, nvgAb80cramo);
		adicionaCampo(pnlGeradotabEntidade0, lblRamoC);
		adicionaCampo(pnlGeradotabEntidade0, label47);
		adicionaCampo(pnlGeradotabEntidade0, labelAb80cramo2);
		adicionaCampo(pnlGeradotabEntidade0, nvgAb80cpcd);
		adicionaCampo(pnlGeradotabEntidade0, lblParamC);
		adicionaCampo(pnlGeradotabEntidade0, labelAb80crep0);
		adicionaCampo(pnlGeradotabEntidade0, nvgAb80crep0);
		adicionaCampo(pnlGeradotabEntidade0, labelAa80naRep);
		adicionaCampo(pnlGeradotabEntidade0, nvgAb80crep1);
		adicionaCampo(pnlGeradotabEntidade0, nvgAb80crep2);
		adicionaCampo(pnlGeradotabEntidade0, nvgAb80crep3);
		adicionaCampo(pnlGeradotabEntidade0, nvgAb80crep4);
		adicionaCampo(pnlGeradotabEntidade0, lblNaRep0);
		adicionaCampo(pnlGeradotabEntidade0, lblNaRep1);
		adicionaCampo(pnlGeradotabEntidade0, lblNaRep2);
		adicionaCampo(pnlGeradotabEntidade0, lblNaRep3);
		adicionaCampo(pnlGeradotabEntidade0, lblNaRep4);
		adicionaCampo(pnlGeradotabEntidade0, lblAb80fpcpra);
		adicionaCampo(pnlGeradotabEntidade0, txtAb80fpcpra);
		adicionaCampo(pnlGeradotabEntidade0, txtAb80fucpra);
		adicionaCampo(pnlGeradotabEntidade0, lblAb80fucpra);
		adicionaCampo(pnlGeradotabEntidade0, lblAb80fmcpra);
		adicionaCampo(pnlGeradotabEntidade0, txtAb80fmcpra);
		adicionaCampo(pnlGeradotabEntidade0, lblAb80fnfcpra);
		adicionaCampo(pnlGeradotabEntidade0, txtAb80fnfcpra);
		adicionaCampo(pnlGeradotabEntidade0, lblAb80fdtcpra);
		adicionaCampo(pnlGeradotabEntidade0, txtAb80fdtcpra);
		adicionaCampo(pnlGeradotabEntidade0, lblAb80fccbanco);
		adicionaCampo(pnlGeradotabEntidade0, txtAb80fccbanco);
		adicionaCampo(pnlGeradotabEntidade0, lblAb80fccag);
		adicionaCampo(pnlGeradotabEntidade0, txtAb80fccag);
		adicionaCampo(pnlGeradotabEntidade0, txtAb80fccdigag);
		adicionaCampo(pnlGeradotabEntidade0, lblAb80fcccta);
		adicionaCampo(pnlGeradotabEntidade0, txtAb80fcccta);
		adicionaCampo(pnlGeradotabEntidade0, txtAb80fccdigcta);
		adicionaCampo(pnlGeradotabEntidade0, txtAb80fdesctxcond);
		adicionaCampo(pnlGeradotabEntidade0, lblAb80cdesctxcond3);
		adicionaCampo(pnlGeradotabEntidade0, lblAb80cdescdias3);
		adicionaCampo(pnlGeradotabEntidade0, txtAb80fdescdias);
		adicionaCampo(pnlGeradotabEntidade0, rdoAb80fdescDtBaseVecto);
		adicionaCampo(pnlGeradotabEntidade0, rdoAb80fdescDtBaseEmiss);
		adicionaCampo(pnlGeradotabEntidade0, txtAb80fabc);
		adicionaCampo(pnlGeradotabEntidade0, lblAb80cabc2);
		adicionaCampo(pnlGeradotabEntidade0, lblPortadorF);
		adicionaCampo(pnlGeradotabEntidade0, labelAb80cport2);
		adicionaCampo(pnlGeradotabEntidade0, labelAb80coper2);
		adicionaCampo(pnlGeradotabEntidade0, labelAb80ccondpagto2);
		adicionaCampo(pnlGeradotabEntidade0, label45);
		adicionaCampo(pnlGeradotabEntidade0, label48);
		adicionaCampo(pnlGeradotabEntidade0, labelAb80cramo3);
		adicionaCampo(pnlGeradotabEntidade0, nvgAb80framo);
		adicionaCampo(pnlGeradotabEntidade0, nvgAb80fpcd);
		adicionaCampo(pnlGeradotabEntidade0, nvgAb80ftabPreco);
		adicionaCampo(pnlGeradotabEntidade0, nvgAb80fcondpagto);
		adicionaCampo(pnlGeradotabEntidade0, nvgAb80foper);
		adicionaCampo(pnlGeradotabEntidade0, nvgAb80fport);
		adicionaCampo(pnlGeradotabEntidade0, lblRamoF);
		adicionaCampo(pnlGeradotabEntidade0, lblParamF);
		adicionaCampo(pnlGeradotabEntidade0, lblTabPrecoF);
		adicionaCampo(pnlGeradotabEntidade0, lblCondPagtoF);
		adicionaCampo(pnlGeradotabEntidade0, lblOperF);
		javax.swing.JPanel pnlGeradotabEntidade1 = painelDeLinhas();
		adicionaCampo(pnlGeradotabEntidade1, nvgAb15RealizarI);
		adicionaCampo(pnlGeradotabEntidade1, lblAb15RealizarI);
		adicionaCampo(pnlGeradotabEntidade1, btlAb15Realizar);
		adicionaCampo(pnlGeradotabEntidade1, nvgAb15RealizarF);
		adicionaCampo(pnlGeradotabEntidade1, lblAb15RealizarF);
		adicionaCampo(pnlGeradotabEntidade1, label2);
		adicionaCampo(pnlGeradotabEntidade1, label3);
		adicionaCampo(pnlGeradotabEntidade1, rdoRealizarPrevisao);
		adicionaCampo(pnlGeradotabEntidade1, rdoRealizarReal);
		adicionaCampo(pnlGeradotabEntidade1, rdoRealizarRealPrev);
		adicionaCampo(pnlGeradotabEntidade1, lblDa02DtVctoIni);
		adicionaCampo(pnlGeradotabEntidade1, txtRealizarVctoI);
		adicionaCampo(pnlGeradotabEntidade1, lblDa02DtVctoFim);
		adicionaCampo(pnlGeradotabEntidade1, txtRealizarVctoF);
		adicionaCampo(pnlGeradotabEntidade1, rdoRealizarVctoReal);
		adicionaCampo(pnlGeradotabEntidade1, rdoRealizarVctoNominal);
		adicionaCampo(pnlGeradotabEntidade1, labelDa02port2);
		adicionaCampo(pnlGeradotabEntidade1, nvgAb02RealizarI);
		adicionaCampo(pnlGeradotabEntidade1, lblAb02RealizarI);
		adicionaCampo(pnlGeradotabEntidade1, labelDa02port3);
		adicionaCampo(pnlGeradotabEntidade1, nvgAb02RealizarF);
		adicionaCampo(pnlGeradotabEntidade1, lblAb02RealizarF);
		adicionaCampo(pnlGeradotabEntidade1, btlAb02Realizar);
		adicionaCampo(pnlGeradotabEntidade1, labelDa02oper3);
		adicionaCampo(pnlGeradotabEntidade1, nvgAb19RealizarF);
		adicionaCampo(pnlGeradotabEntidade1, lblAb19RealizarF);
		adicionaCampo(pnlGeradotabEntidade1, labelDa02oper2);
		adicionaCampo(pnlGeradotabEntidade1, nvgAb19RealizarI);
		adicionaCampo(pnlGeradotabEntidade1, lblAb19RealizarI);
		adicionaCampo(pnlGeradotabEntidade1, btlAb19Realizar);
		adicionaCampo(pnlGeradotabEntidade1, btnRealizarEnt);
		adicionaLinha(pnlGeradotabEntidade1, scrollPane1);
		adicionaLinha(pnlGeradotabEntidade1, scrollPane2);
		adicionaCampo(pnlGeradotabEntidade1, label4);
		adicionaCampo(pnlGeradotabEntidade1, txtReceberMediaDias);
		adicionaCampo(pnlGeradotabEntidade1, label5);
		adicionaCampo(pnlGeradotabEntidade1, txtReceberValor);
		adicionaCampo(pnlGeradotabEntidade1, txtReceberJuros);
		adicionaCampo(pnlGeradotabEntidade1, txtReceberMulta);
		adicionaCampo(pnlGeradotabEntidade1, txtReceberEncar);
		adicionaCampo(pnlGeradotabEntidade1, txtReceberDesc);
		adicionaCampo(pnlGeradotabEntidade1, label6);
		adicionaCampo(pnlGeradotabEntidade1, txtReceberTotal);
		adicionaCampo(pnlGeradotabEntidade1, txtPagarTotal);
		adicionaCampo(pnlGeradotabEntidade1, label7);
		adicionaCampo(pnlGeradotabEntidade1, txtPagarDesc);
		adicionaCampo(pnlGeradotabEntidade1, txtPagarEncar);
		adicionaCampo(pnlGeradotabEntidade1, txtPagarJuros);
		adicionaCampo(pnlGeradotabEntidade1, txtPagarMulta);
		adicionaCampo(pnlGeradotabEntidade1, txtPagarValor);
		adicionaCampo(pnlGeradotabEntidade1, label8);
		adicionaCampo(pnlGeradotabEntidade1, txtPagarMediaDias);
		adicionaCampo(pnlGeradotabEntidade1, label9);
		adicionaCampo(pnlGeradotabEntidade1, lblDa02DtVctoIni17);
		adicionaCampo(pnlGeradotabEntidade1, lblDa02DtVctoFim17);
		adicionaCampo(pnlGeradotabEntidade1, txtRealizarDtEmisIni);
		adicionaCampo(pnlGeradotabEntidade1, txtRealizarDtEmisFim);
		javax.swing.JPanel pnlGeradotabEntidade2 = painelDeLinhas();
		adicionaCampo(pnlGeradotabEntidade2, nvgAb15RealizadoI);
		adicionaCampo(pnlGeradotabEntidade2, lblAb15RealizadoI);
		adicionaCampo(pnlGeradotabEntidade2, btlAb15Realizado);
		adicionaCampo(pnlGeradotabEntidade2, nvgAb15RealizadoF);
		adicionaCampo(pnlGeradotabEntidade2, lblAb15RealizadoF);
		adicionaCampo(pnlGeradotabEntidade2, label10);
		adicionaCampo(pnlGeradotabEntidade2, label11);
		adicionaCampo(pnlGeradotabEntidade2, lblDa02DtVctoIni2);
		adicionaCampo(pnlGeradotabEntidade2, txtRealizadoPgtoI);
		adicionaCampo(pnlGeradotabEntidade2, lblDa02DtVctoFim2);
		adicionaCampo(pnlGeradotabEntidade2, txtRealizadoPgtoF);
		adicionaCampo(pnlGeradotabEntidade2, labelDa02port4);
		adicionaCampo(pnlGeradotabEntidade2, nvgAb02RealizadoI);
		adicionaCampo(pnlGeradotabEntidade2, lblAb02RealizadoI);
		adicionaCampo(pnlGeradotabEntidade2, labelDa02port5);
		adicionaCampo(pnlGeradotabEntidade2, nvgAb02RealizadoF);
		adicionaCampo(pnlGeradotabEntidade2, lblAb02RealizadoF);
		adicionaCampo(pnlGeradotabEntidade2, btlAb02Realizado);
		adicionaCampo(pnlGeradotabEntidade2, labelDa02oper4);
		adicionaCampo(pnlGeradotabEntidade2, nvgAb19RealizadoF);
		adicionaCampo(pnlGeradotabEntidade2, lblAb19RealizadoF);
		adicionaCampo(pnlGeradotabEntidade2, labelDa02oper5);
		adicionaCampo(pnlGeradotabEntidade2, nvgAb19RealizadoI);
		adicionaCampo(pnlGeradotabEntidade2, lblAb19RealizadoI);
		adicionaCampo(pnlGeradotabEntidade2, btlAb19Realizado);
		adicionaLinha(pnlGeradotabEntidade2, scrollPane3);
		adicionaLinha(pnlGeradotabEntidade2, scrollPane4);
		adicionaCampo(pnlGeradotabEntidade2, label12);
		adicionaCampo(pnlGeradotabEntidade2, txtRecebidoMediaDias);
		adicionaCampo(pnlGeradotabEntidade2, label13);
		adicionaCampo(pnlGeradotabEntidade2, txtRecebidoValor);
		adicionaCampo(pnlGeradotabEntidade2, txtRecebidoJuros);
		adicionaCampo(pnlGeradotabEntidade2, txtRecebidoMulta);
		adicionaCampo(pnlGeradotabEntidade2, txtRecebidoEncar);
		adicionaCampo(pnlGeradotabEntidade2, txtRecebidoDesc);
		adicionaCampo(pnlGeradotabEntidade2, label14);
		adicionaCampo(pnlGeradotabEntidade2, txtRecebidoTotal);
		adicionaCampo(pnlGeradotabEntidade2, txtPagoTotal);
		adicionaCampo(pnlGeradotabEntidade2, label15);
		adicionaCampo(pnlGeradotabEntidade2, txtPagoDesc);
		adicionaCampo(pnlGeradotabEntidade2, txtPagoEncar);
		adicionaCampo(pnlGeradotabEntidade2, txtPagoMulta);
		adicionaCampo(pnlGeradotabEntidade2, txtPagoJuros);
		adicionaCampo(pnlGeradotabEntidade2, txtPagoValor);
		adicionaCampo(pnlGeradotabEntidade2, label16);
		adicionaCampo(pnlGeradotabEntidade2, txtPagoMediaDias);
		adicionaCampo(pnlGeradotabEntidade2, label17);
		adicionaCampo(pnlGeradotabEntidade2, btnRealizadoEnt);
		adicionaCampo(pnlGeradotabEntidade2, chkRealizadoEntBaixados);
		adicionaCampo(pnlGeradotabEntidade2, lblDa02DtVctoIni18);
		adicionaCampo(pnlGeradotabEntidade2, lblDa02DtVctoFim18);
		adicionaCampo(pnlGeradotabEntidade2, txtRealizadoDtEmisIni);
		adicionaCampo(pnlGeradotabEntidade2, txtRealizadoDtEmisFim);
		javax.swing.JPanel pnlGeradotabEntidade3 = painelDeLinhas();
		adicionaLinha(pnlGeradotabEntidade3, scrollPane5);
		adicionaCampo(pnlGeradotabEntidade3, label18);
		adicionaCampo(pnlGeradotabEntidade3, label19);
		adicionaCampo(pnlGeradotabEntidade3, label20);
		adicionaCampo(pnlGeradotabEntidade3, label21);
		adicionaCampo(pnlGeradotabEntidade3, txtTesEntDiasRec);
		adicionaCampo(pnlGeradotabEntidade3, txtTesEntDiasPag);
		adicionaCampo(pnlGeradotabEntidade3, txtTesEntReceber);
		adicionaCampo(pnlGeradotabEntidade3, txtTesEntPagar);
		adicionaCampo(pnlGeradotabEntidade3, label76);
		javax.swing.JPanel pnlGeradotabEntidade4 = painelDeLinhas();
		adicionaCampo(pnlGeradotabEntidade4, nvgAb15NatEntI);
		adicionaCampo(pnlGeradotabEntidade4, lblAb15NatEntI);
		adicionaCampo(pnlGeradotabEntidade4, btlAb15NatEnt);
		adicionaCampo(pnlGeradotabEntidade4, nvgAb15NatEntF);
		adicionaCampo(pnlGeradotabEntidade4, lblAb15NatEntF);
		adicionaCampo(pnlGeradotabEntidade4, label22);
		adicionaCampo(pnlGeradotabEntidade4, label23);
		adicionaCampo(pnlGeradotabEntidade4, rdoNatEntPrevisao);
		adicionaCampo(pnlGeradotabEntidade4, rdoNatEntReal);
		adicionaCampo(pnlGeradotabEntidade4, rdoNatEntRealPrev);
		adicionaCampo(pnlGeradotabEntidade4, lblDa02DtVctoIni3);
		adicionaCampo(pnlGeradotabEntidade4, txtNatEntVctoI);
		adicionaCampo(pnlGeradotabEntidade4, lblDa02DtVctoFim3);
		adicionaCampo(pnlGeradotabEntidade4, txtNatEntVctoF);
		adicionaCampo(pnlGeradotabEntidade4, rdoNatEntVctoReal);
		adicionaCampo(pnlGeradotabEntidade4, rdoNatEntVctoNominal);
		adicionaCampo(pnlGeradotabEntidade4, chkNatEntConsVcto);
		adicionaCampo(pnlGeradotabEntidade4, labelDa02port6);
		adicionaCampo(pnlGeradotabEntidade4, nvgAb02NatEntI);
		adicionaCampo(pnlGeradotabEntidade4, lblAb02NatEntI);
		adicionaCampo(pnlGeradotabEntidade4, labelDa02port7);
		adicionaCampo(pnlGeradotabEntidade4, nvgAb02NatEntF);
		adicionaCampo(pnlGeradotabEntidade4, lblAb02NatEntF);
		adicionaCampo(pnlGeradotabEntidade4, btlAb02NatEnt);
		adicionaCampo(pnlGeradotabEntidade4, labelDa02oper6);
		adicionaCampo(pnlGeradotabEntidade4, nvgAb19NatEntF);
		adicionaCampo(pnlGeradotabEntidade4, lblAb19NatEntF);
		adicionaCampo(pnlGeradotabEntidade4, labelDa02oper7);
		adicionaCampo(pnlGeradotabEntidade4, nvgAb19NatEntI);
		adicionaCampo(pnlGeradotabEntidade4, lblAb19NatEntI);
		adicionaCampo(pnlGeradotabEntidade4, btlAb19NatEnt);
		adicionaCampo(pnlGeradotabEntidade4, lblDa02DtVctoIni4);
		adicionaCampo(pnlGeradotabEntidade4, txtNatEntPgtoI);
		adicionaCampo(pnlGeradotabEntidade4, lblDa02DtVctoFim4);
		adicionaCampo(pnlGeradotabEntidade4, txtNatEntPgtoF);
		adicionaCampo(pnlGeradotabEntidade4, chkNatEntConsPgto);
		adicionaCampo(pnlGeradotabEntidade4, btnNatEntMostrar);
		adicionaLinha(pnlGeradotabEntidade4, scrollPane6);
		adicionaCampo(pnlGeradotabEntidade4, txtNatEntPagar);
		adicionaCampo(pnlGeradotabEntidade4, lblEntNatTotalP);
		adicionaCampo(pnlGeradotabEntidade4, lblEntNatTotalR);
		adicionaCampo(pnlGeradotabEntidade4, txtNatEntReceber);
		adicionaCampo(pnlGeradotabEntidade4, lblEntNatureza);
		javax.swing.JPanel pnlGeradotabEntidade5 = painelDeLinhas();
		adicionaCampo(pnlGeradotabEntidade5, btnCCEntMostrar);
		adicionaCampo(pnlGeradotabEntidade5, lblDa02DtVctoIni5);
		adicionaCampo(pnlGeradotabEntidade5, txtCCEntPgtoI);
		adicionaCampo(pnlGeradotabEntidade5, lblDa02DtVctoFim5);
		adicionaCampo(pnlGeradotabEntidade5, txtCCEntPgtoF);
		adicionaCampo(pnlGeradotabEntidade5, chkCCEntConsPgto);
		adicionaCampo(pnlGeradotabEntidade5, lblDa02DtVctoIni6);
		adicionaCampo(pnlGeradotabEntidade5, txtCCEntVctoI);
		adicionaCampo(pnlGeradotabEntidade5, lblDa02DtVctoFim6);
		adicionaCampo(pnlGeradotabEntidade5, txtCCEntVctoF);
		adicionaCampo(pnlGeradotabEntidade5, rdoCCEntVctoReal);
		adicionaCampo(pnlGeradotabEntidade5, rdoCCEntVctoNominal);
		adicionaCampo(pnlGeradotabEntidade5, chkCCEntConsVcto);
		adicionaCampo(pnlGeradotabEntidade5, rdoCCEntPrevisao);
		adicionaCampo(pnlGeradotabEntidade5, rdoCCEntReal);
		adicionaCampo(pnlGeradotabEntidade5, rdoCCEntRealPrev);
		adicionaCampo(pnlGeradotabEntidade5, nvgAb15CCEntI);
		adicionaCampo(pnlGeradotabEntidade5, lblAb15CCEntI);
		adicionaCampo(pnlGeradotabEntidade5, btlAb15CCEnt);
		adicionaCampo(pnlGeradotabEntidade5, nvgAb15CCEntF);
		adicionaCampo(pnlGeradotabEntidade5, lblAb15CCEntF);
		adicionaCampo(pnlGeradotabEntidade5, label24);
		adicionaCampo(pnlGeradotabEntidade5, label25);
		adicionaCampo(pnlGeradotabEntidade5, labelDa02port8);
		adicionaCampo(pnlGeradotabEntidade5, nvgAb02CCEntI);
		adicionaCampo(pnlGeradotabEntidade5, lblAb02CCEntI);
		adicionaCampo(pnlGeradotabEntidade5, labelDa02port9);
		adicionaCampo(pnlGeradotabEntidade5, nvgAb02CCEntF);
		adicionaCampo(pnlGeradotabEntidade5, lblAb02CCEntF);
		adicionaCampo(pnlGeradotabEntidade5, btlAb02CCEnt);
		adicionaCampo(pnlGeradotabEntidade5, labelDa02oper8);
		adicionaCampo(pnlGeradotabEntidade5, nvgAb19CCEntF);
		adicionaCampo(pnlGeradotabEntidade5, lblAb19CCEntF);
		adicionaCampo(pnlGeradotabEntidade5, labelDa02oper9);
		adicionaCampo(pnlGeradotabEntidade5, nvgAb19CCEntI);
		adicionaCampo(pnlGeradotabEntidade5, lblAb19CCEntI);
		adicionaCampo(pnlGeradotabEntidade5, btlAb19CCEnt);
		adicionaLinha(pnlGeradotabEntidade5, scrollPane7);
		adicionaCampo(pnlGeradotabEntidade5, txtCCEntPagar);
		adicionaCampo(pnlGeradotabEntidade5, lblEntCCTotalP);
		adicionaCampo(pnlGeradotabEntidade5, lblEntCCTotalR);
		adicionaCampo(pnlGeradotabEntidade5, txtCCEntReceber);
		adicionaCampo(pnlGeradotabEntidade5, lblEntCCusto);
		javax.swing.JPanel pnlGeradotabEntidade6 = painelDeLinhas();
		adicionaCampo(pnlGeradotabEntidade6, lblDa02DtVctoIni12);
		adicionaCampo(pnlGeradotabEntidade6, txtValesEntEmisIni);
		adicionaCampo(pnlGeradotabEntidade6, txtValesEntEmisFin);
		adicionaCampo(pnlGeradotabEntidade6, lblDa02DtVctoFim12);
		adicionaCampo(pnlGeradotabEntidade6, lblDa02DtVctoIni13);
		adicionaCampo(pnlGeradotabEntidade6, txtValesEntPagIni);
		adicionaCampo(pnlGeradotabEntidade6, txtValesEntPagFin);
		adicionaCampo(pnlGeradotabEntidade6, lblDa02DtVctoFim13);
		adicionaCampo(pnlGeradotabEntidade6, btnValesEntMostrar);
		adicionaLinha(pnlGeradotabEntidade6, scrollPane23);
		adicionaCampo(pnlGeradotabEntidade6, label26);
		adicionaCampo(pnlGeradotabEntidade6, label27);
		adicionaCampo(pnlGeradotabEntidade6, label28);
		adicionaCampo(pnlGeradotabEntidade6, txtValesEntTotalValor);
		adicionaCampo(pnlGeradotabEntidade6, txtValesEntTotalPago);
		adicionaCampo(pnlGeradotabEntidade6, txtValesEntTotalSaldo);
		adicionaCampo(pnlGeradotabEntidade6, nvgAa60uf);
		adicionaCampo(pnlGeradotabEntidade6, txtAa80fone);
		adicionaCampo(pnlGeradotabEntidade6, txtAa80ddd);
		adicionaCampo(pnlGeradotabEntidade6, label74);
		adicionaCampo(pnlGeradotabEntidade6, btnEntidade);
		adicionaCampo(pnlGeradotabEntidade6, txtAa80numero);
		adicionaCampo(pnlGeradotabEntidade6, txtCtaPgtoI);
		adicionaCampo(pnlGeradotabEntidade6, txtCtaPgtoF);
		adicionaCampo(pnlGeradotabEntidade6, nvgAb19CtaF);
		adicionaCampo(pnlGeradotabEntidade6, lblAb19CtaF);
		adicionaCampo(pnlGeradotabEntidade6, nvgAb19CtaI);
		adicionaCampo(pnlGeradotabEntidade6, lblAb19CtaI);
		adicionaCampo(pnlGeradotabEntidade6, btlAb19Cta);
		adicionaCampo(pnlGeradotabEntidade6, nvgAb02CtaI);
		adicionaCampo(pnlGeradotabEntidade6, lblAb02CtaI);
		adicionaCampo(pnlGeradotabEntidade6, nvgAb02CtaF);
		adicionaCampo(pnlGeradotabEntidade6, lblAb02CtaF);
		adicionaCampo(pnlGeradotabEntidade6, btlAb02Cta);
		javax.swing.JPanel pnlGeradoP1 = painelDeLinhas();
		adicionaCampo(pnlGeradoP1, nvgAb15CtaI);
		adicionaCampo(pnlGeradoP1, lblAb15CtaI);
		adicionaCampo(pnlGeradoP1, btlAb15Cta);
		adicionaCampo(pnlGeradoP1, nvgAb15CtaF);
		adicionaCampo(pnlGeradoP1, lblAb15CtaF);
		adicionaCampo(pnlGeradoP1, rdoCtaPrevisao);
		adicionaCampo(pnlGeradoP1, rdoCtaReal);
		adicionaCampo(pnlGeradoP1, rdoCtaRealPrev);
		adicionaCampo(pnlGeradoP1, txtCtaVctoI);
		adicionaCampo(pnlGeradoP1, txtCtaVctoF);
		adicionaCampo(pnlGeradoP1, rdoCtaVctoReal);
		adicionaCampo(pnlGeradoP1, rdoCtaVctoNominal);
		adicionaCampo(pnlGeradoP1, chkCtaConsVcto);
		adicionaCampo(pnlGeradoP1, btnCtaMostrar);
		adicionaLinha(pnlGeradoP1, tabContas);
		javax.swing.JPanel pnlGeradotabContas0 = painelDeLinhas();
		adicionaLinha(pnlGeradotabContas0, scrollPane8);
		adicionaLinha(pnlGeradotabContas0, scrollPane9);
		adicionaCampo(pnlGeradotabContas0, label32);
		adicionaCampo(pnlGeradotabContas0, label33);
		adicionaCampo(pnlGeradotabContas0, txtDataValorR0);
		adicionaCampo(pnlGeradotabContas0, txtDataJMEDR0);
		adicionaCampo(pnlGeradotabContas0, txtDataValorP0);
		adicionaCampo(pnlGeradotabContas0, txtDataAReceber);
		adicionaCampo(pnlGeradotabContas0, txtDataMovDia0);
		adicionaCampo(pnlGeradotabContas0, txtDataJMEDP0);
		adicionaCampo(pnlGeradotabContas0, txtDataAPagar);
		adicionaCampo(pnlGeradotabContas0, txtDataMovDia1);
		adicionaCampo(pnlGeradotabContas0, txtDataJMEDP1);
		adicionaCampo(pnlGeradotabContas0, txtDataPago);
		adicionaCampo(pnlGeradotabContas0, txtDataValorR1);
		adicionaCampo(pnlGeradotabContas0, txtDataJMEDR1);
		adicionaCampo(pnlGeradotabContas0, txtDataRecebido);
		adicionaCampo(pnlGeradotabContas0, txtDataValorP1);
		javax.swing.JPanel pnlGeradotabContas1 = painelDeLinhas();
		adicionaLinha(pnlGeradotabContas1, scrollPane10);
		adicionaLinha(pnlGeradotabContas1, scrollPane11);
		adicionaCampo(pnlGeradotabContas1, label34);
		adicionaCampo(pnlGeradotabContas1, txtEntValorR1);
		adicionaCampo(pnlGeradotabContas1, txtEntJMEDR1);
		adicionaCampo(pnlGeradotabContas1, txtEntRecebido);
		adicionaCampo(pnlGeradotabContas1, txtEntValorP1);
		adicionaCampo(pnlGeradotabContas1, txtEntJMEDP1);
		adicionaCampo(pnlGeradotabContas1, txtEntPago);
		adicionaCampo(pnlGeradotabContas1, txtEntMovDia1);
		adicionaCampo(pnlGeradotabContas1, label35);
		adicionaCampo(pnlGeradotabContas1, txtEntValorR0);
		adicionaCampo(pnlGeradotabContas1, txtEntJMEDR0);
		adicionaCampo(pnlGeradotabContas1, txtEntAReceber);
		adicionaCampo(pnlGeradotabContas1, txtEntValorP0);
		adicionaCampo(pnlGeradotabContas1, txtEntJMEDP0);
		adicionaCampo(pnlGeradotabContas1, txtEntMovDia0);
		adicionaCampo(pnlGeradotabContas1, txtEntAPagar);
		javax.swing.JPanel pnlGeradoP2 = painelDeLinhas();
		adicionaCampo(pnlGeradoP2, btnTesMostrar);
		adicionaLinha(pnlGeradoP2, tabTesouraria);
		adicionaCampo(pnlGeradoP2, txtTesVctoF);
		adicionaCampo(pnlGeradoP2, label37);
		adicionaCampo(pnlGeradoP2, txtTesVctoI);
		adicionaCampo(pnlGeradoP2, label77);
		adicionaCampo(pnlGeradoP2, txtTesNumI);
		adicionaCampo(pnlGeradoP2, label78);
		adicionaCampo(pnlGeradoP2, txtTesNumF);
		adicionaCampo(pnlGeradoP2, rdoTesAmbos);
		adicionaCampo(pnlGeradoP2, rdoTesConc);
		adicionaCampo(pnlGeradoP2, rdoTesNaoConc);
		javax.swing.JPanel pnlGeradotabTesouraria0 = painelDeLinhas();
		adicionaLinha(pnlGeradotabTesouraria0, scrollPane12);
		adicionaCampo(pnlGeradotabTesouraria0, label38);
		adicionaCampo(pnlGeradotabTesouraria0, txtTesVctoARec);
		adicionaCampo(pnlGeradotabTesouraria0, txtTesVctoRecebidos);
		adicionaCampo(pnlGeradotabTesouraria0, txtTesVctoMovDia);
		adicionaCampo(pnlGeradotabTesouraria0, txtTesVctoPagos);
		adicionaCampo(pnlGeradotabTesouraria0, txtTesVctoAPagar);
		javax.swing.JPanel pnlGeradotabTesouraria1 = painelDeLinhas();
		adicionaCampo(pnlGeradotabTesouraria1, label39);
		adicionaCampo(pnlGeradotabTesouraria1, txtTesEntAReceber);
		adicionaCampo(pnlGeradotabTesouraria1, txtTesEntAPagar);
		adicionaLinha(pnlGeradotabTesouraria1, scrollPane13);
		adicionaCampo(pnlGeradotabTesouraria1, txtTesEntPago);
		adicionaCampo(pnlGeradotabTesouraria1, txtTesEntRecebido);
		javax.swing.JPanel pnlGeradotabTesouraria2 = painelDeLinhas();
		adicionaCampo(pnlGeradotabTesouraria2, label40);
		adicionaCampo(pnlGeradotabTesouraria2, txtTesDocRec);
		adicionaCampo(pnlGeradotabTesouraria2, txtTesDocPag);
		adicionaLinha(pnlGeradotabTesouraria2, scrollPane14);
		adicionaCampo(pnlGeradotabTesouraria2, label41);
		adicionaCampo(pnlGeradotabTesouraria2, label42);
		adicionaCampo(pnlGeradotabTesouraria2, label43);
		adicionaCampo(pnlGeradotabTesouraria2, txtTesMedDiasR);
		adicionaCampo(pnlGeradotabTesouraria2, txtTesMedDiasP);
		adicionaLinha(pnlGeradotabTesouraria2, scrollPane15);
		adicionaCampo(pnlGeradotabTesouraria2, txtTesDocReceber);
		adicionaCampo(pnlGeradotabTesouraria2, label69);
		adicionaCampo(pnlGeradotabTesouraria2, txtTesDocRecebidos);
		adicionaCampo(pnlGeradotabTesouraria2, label89);
		adicionaCampo(pnlGeradotabTesouraria2, txtTesDocPagos);
		adicionaCampo(pnlGeradotabTesouraria2, label90);
		adicionaCampo(pnlGeradotabTesouraria2, txtTesDocPagar);
		adicionaCampo(pnlGeradotabTesouraria2, label91);
		adicionaCampo(pnlGeradotabTesouraria2, label73);
		adicionaCampo(pnlGeradotabTesouraria2, label75);
		javax.swing.JPanel pnlGeradoP3 = painelDeLinhas();
		adicionaLinha(pnlGeradoP3, tabCtaCorrente);
		javax.swing.JPanel pnlGeradotabCtaCorrente0 = painelDeLinhas();
		adicionaCampo(pnlGeradotabCtaCorrente0, label54);
		adicionaCampo(pnlGeradotabCtaCorrente0, txtMesAnoSaldo);
		adicionaLinha(pnlGeradotabCtaCorrente0, scrollPane18);
		adicionaCampo(pnlGeradotabCtaCorrente0, label55);
		adicionaCampo(pnlGeradotabCtaCorrente0, label56);
		adicionaCampo(pnlGeradotabCtaCorrente0, label57);
		adicionaCampo(pnlGeradotabCtaCorrente0, txtCtaCDisponivel);
		adicionaCampo(pnlGeradotabCtaCorrente0, txtCtaCIndisponivel);
		adicionaCampo(pnlGeradotabCtaCorrente0, txtCtaCGeral);
		adicionaCampo(pnlGeradotabCtaCorrente0, label58);
		adicionaCampo(pnlGeradotabCtaCorrente0, btnSaldosCtas);
		javax.swing.JPanel pnlGeradotabCtaCorrente1 = painelDeLinhas();
		adicionaCampo(pnlGeradotabCtaCorrente1, nvgDa10CtaC);
		adicionaCampo(pnlGeradotabCtaCorrente1, lblDa10nomeCtaC);
		adicionaCampo(pnlGeradotabCtaCorrente1, label59);
		adicionaCampo(pnlGeradotabCtaCorrente1, txtPeriodoCtaIni);
		adicionaCampo(pnlGeradotabCtaCorrente1, label61);
		adicionaCampo(pnlGeradotabCtaCorrente1, txtPeriodoCtaFin);
		adicionaCampo(pnlGeradotabCtaCorrente1, rdoNaoConc);
		adicionaCampo(pnlGeradotabCtaCorrente1, rdoConc);
		adicionaCampo(pnlGeradotabCtaCorrente1, rdoTodos);
		adicionaCampo(pnlGeradotabCtaCorrente1, label62);
		adicionaCampo(pnlGeradotabCtaCorrente1, txtSdoAnterior);
		adicionaLinha(pnlGeradotabCtaCorrente1, scrollPane19);
		adicionaCampo(pnlGeradotabCtaCorrente1, label63);
		javax.swing.JPanel pnlGeradoP4 = painelDeLinhas();
		adicionaCampo(pnlGeradoP4, btnNatMostrar);
		adicionaCampo(pnlGeradoP4, nvgAb15NatI);
		adicionaCampo(pnlGeradoP4, lblAb15NatI);
		adicionaCampo(pnlGeradoP4, btlAb15Nat);
		adicionaCampo(pnlGeradoP4, nvgAb15NatF);
		adicionaCampo(pnlGeradoP4, lblAb15NatF);
		adicionaCampo(pnlGeradoP4, label30);
		adicionaCampo(pnlGeradoP4, label31);
		adicionaCampo(pnlGeradoP4, labelDa02port10);
		adicionaCampo(pnlGeradoP4, nvgAb02NatI);
		adicionaCampo(pnlGeradoP4, lblAb02NatI);
		adicionaCampo(pnlGeradoP4, labelDa02port11);
		adicionaCampo(pnlGeradoP4, nvgAb02NatF);
		adicionaCampo(pnlGeradoP4, lblAb02NatF);
		adicionaCampo(pnlGeradoP4, btlAb02Nat);
		adicionaCampo(pnlGeradoP4, labelDa02oper10);
		adicionaCampo(pnlGeradoP4, nvgAb19NatF);
		adicionaCampo(pnlGeradoP4, lblAb19NatF);
		adicionaCampo(pnlGeradoP4, labelDa02oper11);
		adicionaCampo(pnlGeradoP4, nvgAb19NatI);
		adicionaCampo(pnlGeradoP4, lblAb19NatI);
		adicionaCampo(pnlGeradoP4, btlAb19Nat);
		adicionaCampo(pnlGeradoP4, rdoNatPrevisao);
		adicionaCampo(pnlGeradoP4, rdoNatReal);
		adicionaCampo(pnlGeradoP4, rdoNatRealPrev);
		adicionaCampo(pnlGeradoP4, lblDa02DtVctoIni7);
		adicionaCampo(pnlGeradoP4, txtNatVctoI);
		adicionaCampo(pnlGeradoP4, lblDa02DtVctoFim7);
		adicionaCampo(pnlGeradoP4, txtNatVctoF);
		adicionaCampo(pnlGeradoP4, rdoNatVctoReal);
		adicionaCampo(pnlGeradoP4, rdoNatVctoNominal);
		adicionaCampo(pnlGeradoP4, chkNatConsVcto);
		adicionaCampo(pnlGeradoP4, lblDa02DtVctoIni8);
		adicionaCampo(pnlGeradoP4, txtNatPgtoI);
		adicionaCampo(pnlGeradoP4, lblDa02DtVctoFim8);
		adicionaCampo(pnlGeradoP4, txtNatPgtoF);
		adicionaCampo(pnlGeradoP4, chkNatConsPgto);
		adicionaCampo(pnlGeradoP4, txtNatPagar);
		adicionaCampo(pnlGeradoP4, lblDocNatTotalP);
		adicionaCampo(pnlGeradoP4, lblDocNatTotalR);
		adicionaCampo(pnlGeradoP4, txtNatReceber);
		adicionaLinha(pnlGeradoP4, scrollPane16);
		adicionaCampo(pnlGeradoP4, lblDocNatureza);
		javax.swing.JPanel pnlGeradoP5 = painelDeLinhas();
		adicionaCampo(pnlGeradoP5, txtCCPagar);
		adicionaCampo(pnlGeradoP5, lblDocCCTotalP);
		adicionaCampo(pnlGeradoP5, lblDocCCTotalR);
		adicionaCampo(pnlGeradoP5, txtCCReceber);
		adicionaLinha(pnlGeradoP5, scrollPane17);
		adicionaCampo(pnlGeradoP5, rdoCCPrevisao);
		adicionaCampo(pnlGeradoP5, rdoCCReal);
		adicionaCampo(pnlGeradoP5, rdoCCRealPrev);
		adicionaCampo(pnlGeradoP5, lblDa02DtVctoIni9);
		adicionaCampo(pnlGeradoP5, txtCCVctoI);
		adicionaCampo(pnlGeradoP5, lblDa02DtVctoFim9);
		adicionaCampo(pnlGeradoP5, txtCCVctoF);
		adicionaCampo(pnlGeradoP5, rdoCCVctoReal);
		adicionaCampo(pnlGeradoP5, rdoCCVctoNominal);
		adicionaCampo(pnlGeradoP5, chkCCConsVcto);
		adicionaCampo(pnlGeradoP5, lblDa02DtVctoIni10);
		adicionaCampo(pnlGeradoP5, txtCCPgtoI);
		adicionaCampo(pnlGeradoP5, lblDa02DtVctoFim10);
		adicionaCampo(pnlGeradoP5, txtCCPgtoF);
		adicionaCampo(pnlGeradoP5, chkCCConsPgto);
		adicionaCampo(pnlGeradoP5, labelDa02oper12);
		adicionaCampo(pnlGeradoP5, nvgAb19CCF);
		adicionaCampo(pnlGeradoP5, lblAb19CCF);
		adicionaCampo(pnlGeradoP5, labelDa02oper13);
		adicionaCampo(pnlGeradoP5, nvgAb19CCI);
		adicionaCampo(pnlGeradoP5, lblAb19CCI);
		adicionaCampo(pnlGeradoP5, btlAb19CC);
		adicionaCampo(pnlGeradoP5, labelDa02port12);
		adicionaCampo(pnlGeradoP5, nvgAb02CCI);
		adicionaCampo(pnlGeradoP5, lblAb02CCI);
		adicionaCampo(pnlGeradoP5, labelDa02port13);
		adicionaCampo(pnlGeradoP5, nvgAb02CCF);
		adicionaCampo(pnlGeradoP5, lblAb02CCF);
		adicionaCampo(pnlGeradoP5, btlAb02CC);
		adicionaCampo(pnlGeradoP5, nvgAb15CCI);
		adicionaCampo(pnlGeradoP5, lblAb15CCI);
		adicionaCampo(pnlGeradoP5, btlAb15CC);
		adicionaCampo(pnlGeradoP5, nvgAb15CCF);
		adicionaCampo(pnlGeradoP5, lblAb15CCF);
		adicionaCampo(pnlGeradoP5, label52);
		adicionaCampo(pnlGeradoP5, label53);
		adicionaCampo(pnlGeradoP5, btnCCMostrar);
		adicionaCampo(pnlGeradoP5, lblDocCCusto);
		javax.swing.JPanel pnlGeradoP6 = painelDeLinhas();
		adicionaCampo(pnlGeradoP6, lblDa02DtVctoIni11);
		adicionaCampo(pnlGeradoP6, txtInadVctoI);
		adicionaCampo(pnlGeradoP6, lblDa02DtVctoFim11);
		adicionaCampo(pnlGeradoP6, txtInadVctoF);
		adicionaCampo(pnlGeradoP6, rdoInadVctoReal);
		adicionaCampo(pnlGeradoP6, rdoInadVctoNominal);
		adicionaCampo(pnlGeradoP6, nvgAb15InadI);
		adicionaCampo(pnlGeradoP6, lblAb15InadI);
		adicionaCampo(pnlGeradoP6, btlAb15Inad);
		adicionaCampo(pnlGeradoP6, nvgAb15InadF);
		adicionaCampo(pnlGeradoP6, lblAb15InadF);
		adicionaCampo(pnlGeradoP6, label60);
		adicionaCampo(pnlGeradoP6, label64);
		adicionaCampo(pnlGeradoP6, labelDa02port14);
		adicionaCampo(pnlGeradoP6, nvgAb02InadI);
		adicionaCampo(pnlGeradoP6, lblAb02InadI);
		adicionaCampo(pnlGeradoP6, labelDa02port15);
		adicionaCampo(pnlGeradoP6, nvgAb02InadF);
		adicionaCampo(pnlGeradoP6, lblAb02InadF);
		adicionaCampo(pnlGeradoP6, btlAb02Inad);
		adicionaCampo(pnlGeradoP6, labelDa02oper14);
		adicionaCampo(pnlGeradoP6, nvgAb19InadF);
		adicionaCampo(pnlGeradoP6, lblAb19InadF);
		adicionaCampo(pnlGeradoP6, labelDa02oper15);
		adicionaCampo(pnlGeradoP6, nvgAb19InadI);
		adicionaCampo(pnlGeradoP6, lblAb19InadI);
		adicionaCampo(pnlGeradoP6, btlAb19Inad);
		adicionaLinha(pnlGeradoP6, scrollPane20);
		adicionaLinha(pnlGeradoP6, scrollPane21);
		adicionaCampo(pnlGeradoP6, label65);
		adicionaCampo(pnlGeradoP6, txtInadDiasRec);
		adicionaCampo(pnlGeradoP6, txtInadReceberValor);
		adicionaCampo(pnlGeradoP6, txtInadReceberJuros);
		adicionaCampo(pnlGeradoP6, txtInadReceberMulta);
		adicionaCampo(pnlGeradoP6, txtInadReceberEncar);
		adicionaCampo(pnlGeradoP6, txtInadReceberTotal);
		adicionaCampo(pnlGeradoP6, label67);
		adicionaCampo(pnlGeradoP6, txtInadPagarTotal);
		adicionaCampo(pnlGeradoP6, label68);
		adicionaCampo(pnlGeradoP6, txtInadPagarEncar);
		adicionaCampo(pnlGeradoP6, txtInadPagarMulta);
		adicionaCampo(pnlGeradoP6, txtInadPagarJuros);
		adicionaCampo(pnlGeradoP6, txtInadPagarValor);
		adicionaCampo(pnlGeradoP6, txtInadDiasPag);
		adicionaCampo(pnlGeradoP6, label70);
		adicionaCampo(pnlGeradoP6, btnInadMostrar);
		adicionaCampo(pnlGeradoP6, label36);
		adicionaCampo(pnlGeradoP6, txtRectoInad);
		adicionaCampo(pnlGeradoP6, label79);
		adicionaCampo(pnlGeradoP6, label80);
		adicionaCampo(pnlGeradoP6, label81);
		adicionaCampo(pnlGeradoP6, label82);
		adicionaCampo(pnlGeradoP6, label83);
		adicionaCampo(pnlGeradoP6, txtPercInadRec);
		adicionaCampo(pnlGeradoP6, label66);
		adicionaCampo(pnlGeradoP6, txtPagtoInad);
		adicionaCampo(pnlGeradoP6, label84);
		adicionaCampo(pnlGeradoP6, txtPercInadPag);
		adicionaCampo(pnlGeradoP6, label85);
		adicionaCampo(pnlGeradoP6, label86);
		adicionaCampo(pnlGeradoP6, label87);
		adicionaCampo(pnlGeradoP6, label88);
		javax.swing.JPanel pnlGeradoP7 = painelDeLinhas();
		adicionaLinha(pnlGeradoP7, scrollPane22);
		javax.swing.JPanel pnlGeradoP8 = painelDeLinhas();
		adicionaCampo(pnlGeradoP8, txtCM);
		adicionaCampo(pnlGeradoP8, btnChequeMostrar);
		adicionaLinha(pnlGeradoP8, scrollPane27);
		adicionaCampo(pnlGeradoP8, label94);
		adicionaCampo(pnlGeradoP8, txtNumero);
		adicionaCampo(pnlGeradoP8, txtBanco);
		adicionaCampo(pnlGeradoP8, label95);
		adicionaCampo(pnlGeradoP8, label96);
		adicionaCampo(pnlGeradoP8, txtConta);
		javax.swing.JPanel pnlGeradoP9 = painelDeLinhas();
		adicionaCampo(pnlGeradoP9, lblDa02DtVctoIni14);
		adicionaCampo(pnlGeradoP9, txtValesEmisIni);
		adicionaCampo(pnlGeradoP9, txtValesEmisFin);
		adicionaCampo(pnlGeradoP9, lblDa02DtVctoFim14);
		adicionaCampo(pnlGeradoP9, lblDa02DtVctoIni15);
		adicionaCampo(pnlGeradoP9, txtValesPagIni);
		adicionaCampo(pnlGeradoP9, txtValesPagFin);
		adicionaCampo(pnlGeradoP9, lblDa02DtVctoFim15);
		adicionaCampo(pnlGeradoP9, btnValesMostrar);
		adicionaCampo(pnlGeradoP9, label29);
		adicionaCampo(pnlGeradoP9, txtValesTotalValor);
		adicionaCampo(pnlGeradoP9, label46);
		adicionaCampo(pnlGeradoP9, txtValesTotalPago);
		adicionaCampo(pnlGeradoP9, label49);
		adicionaCampo(pnlGeradoP9, txtValesTotalSaldo);
		adicionaLinha(pnlGeradoP9, scrollPane24);
		javax.swing.JPanel pnlGeradoP10 = painelDeLinhas();
		adicionaCampo(pnlGeradoP10, label50);
		adicionaCampo(pnlGeradoP10, label51);
		adicionaCampo(pnlGeradoP10, nvgDa40AdiantIni);
		adicionaCampo(pnlGeradoP10, nvgDa40AdiantFim);
		adicionaCampo(pnlGeradoP10, btlDa40Adiant);
		adicionaCampo(pnlGeradoP10, rdoTpPagar);
		adicionaCampo(pnlGeradoP10, rdoTpReceber);
		adicionaCampo(pnlGeradoP10, rdoTpAmbos);
		adicionaCampo(pnlGeradoP10, labelAb80codigoIni);
		adicionaCampo(pnlGeradoP10, nvgAb80AdiantIni);
		adicionaCampo(pnlGeradoP10, labelAb80codigoFin);
		adicionaCampo(pnlGeradoP10, nvgAb80AdiantFim);
		adicionaCampo(pnlGeradoP10, btlAb80Adiant);
		adicionaCampo(pnlGeradoP10, lblAa80naAdiantIni);
		adicionaCampo(pnlGeradoP10, lblAa80naAdiantFim);
		adicionaCampo(pnlGeradoP10, lblDa02DtVctoIni16);
		adicionaCampo(pnlGeradoP10, lblDa02DtVctoFim16);
		adicionaCampo(pnlGeradoP10, txtDataAdiantIni);
		adicionaCampo(pnlGeradoP10, txtDataAdiantFim);
		adicionaCampo(pnlGeradoP10, btnAdiantamentosMostrar);
		adicionaLinha(pnlGeradoP10, scrollPane25);
		adicionaLinha(pnlGeradoP10, scrollPane29);
		adicionaLinha(pnlGeradoP10, scrollPane26);
		adicionaLinha(pnlGeradoP10, scrollPane28);
		tabEntidade.addTab("Cadastro", new javax.swing.JScrollPane(pnlGeradotabEntidade0));
		tabEntidade.addTab("A Realizar", new javax.swing.JScrollPane(pnlGeradotabEntidade1));
		tabEntidade.addTab("Realizado", new javax.swing.JScrollPane(pnlGeradotabEntidade2));
		tabEntidade.addTab("Tesouraria", new javax.swing.JScrollPane(pnlGeradotabEntidade3));
		tabEntidade.addTab("Natureza", new javax.swing.JScrollPane(pnlGeradotabEntidade4));
		tabEntidade.addTab("Centro de Custo", new javax.swing.JScrollPane(pnlGeradotabEntidade5));
		tabEntidade.addTab("Vales", new javax.swing.JScrollPane(pnlGeradotabEntidade6));
		tabContas.addTab("Por Data", new javax.swing.JScrollPane(pnlGeradotabContas0));
		tabContas.addTab("Por Entidade", new javax.swing.JScrollPane(pnlGeradotabContas1));
		tabTesouraria.addTab("Por Vencimento", new javax.swing.JScrollPane(pnlGeradotabTesouraria0));
		tabTesouraria.addTab("Por Entidade", new javax.swing.JScrollPane(pnlGeradotabTesouraria1));
		tabTesouraria.addTab("Por Documento", new javax.swing.JScrollPane(pnlGeradotabTesouraria2));
		tabCtaCorrente.addTab("Saldos", new javax.swing.JScrollPane(pnlGeradotabCtaCorrente0));
		tabCtaCorrente.addTab("Lançamentos", new javax.swing.JScrollPane(pnlGeradotabCtaCorrente1));
		tabPrincipal.addTab("Entidades", new javax.swing.JScrollPane(pnlGeradoP0));
		tabPrincipal.addTab("Contas", new javax.swing.JScrollPane(pnlGeradoP1));
		tabPrincipal.addTab("Tesouraria", new javax.swing.JScrollPane(pnlGeradoP2));
		tabPrincipal.addTab("Saldo das Contas", new javax.swing.JScrollPane(pnlGeradoP3));
		tabPrincipal.addTab("Natureza", new javax.swing.JScrollPane(pnlGeradoP4));
		tabPrincipal.addTab("Centro de Custo", new javax.swing.JScrollPane(pnlGeradoP5));
		tabPrincipal.addTab("Inadimplência", new javax.swing.JScrollPane(pnlGeradoP6));
		tabPrincipal.addTab("Integração Bancária", new javax.swing.JScrollPane(pnlGeradoP7));
		tabPrincipal.addTab("Cheques", new javax.swing.JScrollPane(pnlGeradoP8));
		tabPrincipal.addTab("Vales", new javax.swing.JScrollPane(pnlGeradoP9));
		tabPrincipal.addTab("Adiantamentos", new javax.swing.JScrollPane(pnlGeradoP10));
		getContentPane().add(tabPrincipal);
		btnRealizarEnt.addActionListener(e -> btnRealizarEntActionPerformed(e));
		sprRealizarEntRec.addMouseListener(new java.awt.event.MouseAdapter() { public void mouseClicked(MouseEvent e) { sprRealizarEntRecMouseClicked(e); } });
		sprRealizarEntPag.addMouseListener(new java.awt.event.MouseAdapter() { public void mouseClicked(MouseEvent e) { sprRealizarEntPagMouseClicked(e); } });
		btnRealizadoEnt.addActionListener(e -> btnRealizadoEntActionPerformed(e));
		sprRealizadoEntRec.addMouseListener(new java.awt.event.MouseAdapter() { public void mouseClicked(MouseEvent e) { sprRealizadoEntRecMouseClicked(e); } });
		sprRealizadoEntPag.addMouseListener(new java.awt.event.MouseAdapter() { public void mouseClicked(MouseEvent e) { sprRealizadoEntPagMouseClicked(e); } });
		tabEntidade.addChangeListener(e -> tabEntidadeStateChanged(e));
		btnNatEntMostrar.addActionListener(e -> btnNatEntMostrarActionPerformed(e));
		btnCCEntMostrar.addActionListener(e -> btnCCEntMostrarActionPerformed(e));
		btnValesEntMostrar.addActionListener(e -> btnValesEntMostrarActionPerformed(e));
		btnValesMostrar.addActionListener(e -> btnValesMostrarActionPerformed(e));
		btnAdiantamentosMostrar.addActionListener(e -> btnAdiantamentosMostrarActionPerformed(e));
		sprAdiantamentos.addMouseListener(new java.awt.event.MouseAdapter() { public void mouseClicked(MouseEvent e) { sprAdiantamentosMouseClicked(e); } });
		btnCtaMostrar.addActionListener(e -> btnCtaMostrarActionPerformed(e));
		btnTesMostrar.addActionListener(e -> btnTesMostrarActionPerformed(e));
		btnNatMostrar.addActionListener(e -> btnNatMostrarActionPerformed(e));
		btnCCMostrar.addActionListener(e -> btnCCMostrarActionPerformed(e));
		btnSaldosCtas.addActionListener(e -> btnSaldosCtasActionPerformed(e));
		tabPrincipal.addChangeListener(e -> tabPrincipalStateChanged(e));
		sprDa112s.addMouseListener(new java.awt.event.MouseAdapter() { public void mouseClicked(MouseEvent e) { sprLancamentosMouseClicked(e); } });
		rdoNaoConc.addActionListener(e -> rdoNaoConcActionPerformed(e));
		rdoConc.addActionListener(e -> rdoConcActionPerformed(e));
		rdoTodos.addActionListener(e -> rdoTodosActionPerformed(e));
		btnInadMostrar.addActionListener(e -> btnInadMostrarActionPerformed(e));
		btnChequeMostrar.addActionListener(e -> btnChequeMostrarActionPerformed(e));
		sprTesouraria.addMouseListener(new java.awt.event.MouseAdapter() { public void mouseClicked(MouseEvent e) { sprTesourariaMouseClicked(e); } });
		nvgAa80na.addFocusListener(new java.awt.event.FocusAdapter() { public void focusLost(FocusEvent e) { nvgAa80naFocusLost(e); } });
		btnEntidade.addActionListener(e -> btnEntidadeActionPerformed(e));
		chkNatConsPgto.addActionListener(e -> chkNatConsPgtoActionPerformed(e));
		chkCCConsPgto.addActionListener(e -> chkCCConsPgtoActionPerformed(e));
		chkNatEntConsPgto.addActionListener(e -> chkNatEntConsPgtoActionPerformed(e));
		chkCCEntConsPgto.addActionListener(e -> chkCCEntConsPgtoActionPerformed(e));
		btnLimiteCredito.addActionListener(e -> btnLimiteCreditoActionPerformed(e));
		txtCM.addFocusListener(new java.awt.event.FocusAdapter() { public void focusLost(FocusEvent e) { txtCMFocusLost(e); } });
		inicializar();
	}

	/** A panel of rows, top to bottom (initComponents). */
	private static javax.swing.JPanel painelDeLinhas() {
		javax.swing.JPanel p = new javax.swing.JPanel();
		p.setLayout(new javax.swing.BoxLayout(p, javax.swing.BoxLayout.Y_AXIS));
		return p;
	}

	/** Adds a field to the last row of the panel, starting a new row after eight (initComponents). */
	private static void adicionaCampo(javax.swing.JPanel p, java.awt.Component c) {
		javax.swing.JPanel linha = p.getComponentCount() == 0 ? null : (javax.swing.JPanel) p.getComponent(p.getComponentCount() - 1);
		if (linha == null || !"campos".equals(linha.getName()) || linha.getComponentCount() >= 8) {
			linha = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));
			linha.setName("campos");
			p.add(linha);
		}
		linha.add(c);
	}

	/** Adds a grid or a tab pane as a row of its own (initComponents). */
	private static void adicionaLinha(javax.swing.JPanel p, java.awt.Component c) {
		c.setPreferredSize(new java.awt.Dimension(900, 160));
		javax.swing.JPanel linha = new javax.swing.JPanel(new java.awt.BorderLayout());
		linha.setName("grade");
		linha.add(c);
		p.add(linha);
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

                    valorPag = valorPag.sum(rs.getDecimal(i, "da02liquidoq"));
                    encargosPag = encargosPag.sum(rs.getDecimal(i, "da02encargosq"));
                    multaPag = multaPag.sum(rs.getDecimal(i, "da02multaq"));
                    jurosPag = jurosPag.sum(rs.getDecimal(i, "da02jurosq"));
                    descontoPag = descontoPag.sum(rs.getDecimal(i, "da02descontoq"));
                    diasPag = diasPag.sum(rs.getDecimal(i, "da02liquidoq").multiply(l.longValue()));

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
					lancto = (Da11)lctos.get(i);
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
					if (bdTotPagReg.compareTo(0D) != 0)
						txtTesMedDiasP.setValor(bdTotValDiasP.divide(bdTotPagReg, Scale.ROUND_0));
					else 
						txtTesMedDiasP.setValor(new Decimal(0));
					if (bdTotRecReg.compareTo(0D) != 0)
						txtTesMedDiasR.setValor(bdTotValDiasR.divide(bdTotRecReg, Scale.ROUND_0));	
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
					chkCCConsPgto.isSelected(), txtCCPgtoI.getValorDate(), txtCCPgtoF.getValorDate(), rdoCCEntReal
							.isSelected() ? 0 : rdoCCEntPrevisao.isSelected() ? 1 : 2);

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
			txtCtaCGeral.setValor(disponivel.subtract(indisponivel));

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
