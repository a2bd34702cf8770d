package sam.cliente.swing.tarefas.scf;

import java.awt.Color;
import java.awt.Container;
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.scf.Da02BO;
import sam.business.scf.Da202BO;
import sam.business.scf.Da20BO;
import sam.business.scf.SCF0201BO;
import sam.cliente.business.kernel.DiversosLBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumn;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaBotao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cas.CAS0155;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.cgs.Ab39DAO;
import sam.dao.cgs.Ab81DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da02DAO;
import sam.dao.scf.Da101DAO;
import sam.dao.scf.Da112DAO;
import sam.dao.scf.Da20111DAO;
import sam.dao.scf.Da2011DAO;
import sam.dao.scf.Da2012DAO;
import sam.dao.scf.Da20131DAO;
import sam.dao.scf.Da2013DAO;
import sam.dao.scf.Da201DAO;
import sam.dao.scf.Da202DAO;
import sam.dao.scf.Da20DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.types.exception.UniqueConstraintException;
import sam.util.MetodosDiversos;
import sam.util.StringUtils;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab23;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab39;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;
import sam.vo.scf.Da10;
import sam.vo.scf.Da112;
import sam.vo.scf.Da12;
import sam.vo.scf.Da20;
import sam.vo.scf.Da201;
import sam.vo.scf.Da2011;
import sam.vo.scf.Da20111;
import sam.vo.scf.Da2012;
import sam.vo.scf.Da2013;
import sam.vo.scf.Da20131;
import sam.vo.scf.Da202;
import sam.vo.scf.Da40;

/**
 * Registration screen for financial movements.
 * <p>
 * Classe SCF0201 - Movimento Financeiro
 */
public class SCF0201 extends TelaCadastro {
    // Tabbed pane for the tabs of the main window.
    private TabbedPane tabPrincipal;
    
    // Panel for the 'Entry' tab.
    private Panel pnlLcto;
    
    private Panel panel3;
    
    // Text field with navigation for Account.
    private TextFieldNavegacao nvgDa201ctac;
    
    private Label labelDa201ctac;
    private Label lblDa10nome;
    private Label lblDa201ci;
    
    // Field for the CI.
    private TextFieldInteger txtDa201ci;
    
    // Scroll pane for 'History' field.
    private ScrollPane scrDa11hist;
    
    // 'History' field.
    private TextArea txtDa201hist;
    
    private ScrollPane scrollPane2;
    private TextArea txthPadrao;
    private Label label15;
    
    // Text field with navigation for Standard History.
    private TextFieldNavegacao nvgAb23hp;
    
    private Label lblDa11hist;
    private Label label34;
    private TextFieldNavegacao nvgDa201adiant;
    
    private Panel panel5;
    
    private Label labelDa11tipo;
    private TextFieldNavegacao nvgAb15tipo;
    private Label lblAb15nome;
    private Label lblDa11num;
    private Label lblDa11serie;
    private TextFieldString txtDa02serie;
    private Label lblDa11parcela;
    private Label lblDa11dtemis;
    private TextFieldData txtDa02dtemis;
    private Label labelDa11ent;
    
    // Text field with navigation for Entity's code.
    private TextFieldNavegacao nvgAb80ent;
    
    private Label labelDa02port;
    private Label labelDa02oper;
    
    // Text field with navigation for Operation's code.
    private TextFieldNavegacao nvgDa02oper;
    
    // Text field with navigation for Portfolio's code.
    private TextFieldNavegacao nvgDa02port;
    
    private Label lblAb02descr;
    private Label lblAb19descr;
    private Label lblDa02dtvcton;
    private TextFieldData txtDa02dtvcton;
    private Label lblDa02dtvctor;
    private TextFieldData txtDa02dtvctor;
    private Label lblDa02valor;
    private Label lblDa02multa;
    private Label lblDa02juros;
    private Label lblDa02encargos;
    private Label lblDa02desconto;
    private Label lblDa02dtlimdesc;
    private TextFieldData txtDa02dtlimdesc;
    private TextFieldDecimal txtDa02desconto;
    private TextFieldDecimal txtDa02encargos;
    private TextFieldDecimal txtDa02juros;
    private TextFieldDecimal txtDa02multa;
    private TextFieldDecimal txtDa02valor;
    private TextFieldString txtDa02parcela;
    
    private TextFieldNavegacao nvgAa80na;
    
    // Text field with navigation for the document.
    private TextFieldNavegacao nvgDa02docum;
    
    private Label label29;
    private Label label36;
    
    private TextFieldNavegacao nvgDa02un;
    
    private Panel panel4;
    
    private Label lblAb49Descr;
    private RadioButton rdoDa201dc0;
    private RadioButton rdoDa201dc1;
    
    // Field for the entry's description.
    private TextFieldString txtDa201descr;
    
    private TextFieldNavegacao nvgDa201codlct;
    
    private Panel panel6;
    
    // Field for the interest amount.
    private TextFieldDecimal txtDa201jurosq;
    
    private Label lblDa201jurosq;
    
    // Field for the fine amount.
    private TextFieldDecimal txtDa201multaq;
    
    private Label lblDa201multaq;
    
    // Field for the amount.
    private TextFieldDecimal txtDa201valorq;
    
    private Label lblDa201valorq;
    private Label lblDa201liquidoq;
    
    // Field for the net amount.
    private TextFieldDecimal txtDa201liquidoq;
    
    // Field for the discount amount.
    private TextFieldDecimal txtDa201descontoq;
    
    private Label lblDa201descontoq;
    
    // Field for the charges amount.
    private TextFieldDecimal txtDa201encargosq;
    
    private Label lblDa201encargosq;
    
    private Panel panel10;
    
    // Field for the grouping number.
    private TextFieldInteger txtDa201agrup;
    
    private Label label24;
    
    // Field for the entry's nominal.
    private TextFieldString txtDa201nominal;
    
    private Label label1;
    private Label label2;
    
    private TextFieldData txtDa201dtBaixa;
    
    private TextFieldData txtDa201dtPgto;
    
    // Text field for the entry number.
    private TextFieldInteger txtDa201lct;
    
    private Label label25;
    
    private Panel panel7;
    
    private ScrollPane scrollPane10;
    
    // Spread for Da20111.
    private Spread sprDa20111s;
    
    // Button that composes Da20111.
    private Button btnComporDa20111;
    
    private Panel panel8;
    
    private ScrollPane scrollPane14;
    
    // Spread for Da2011.
    private Spread sprDa2011s;
    
    // Panel for grouping.
    private Panel pnlAgrupar;
    
    // Field for nominal of grouping.
    private TextFieldString txtNominalA;
    
    private Label lblDa201nominal;
    
    // Field for the grouping number.
    private TextFieldInteger txtNumAgrup;
    
    private Label lblDa201agrup;
    private Label labelDa201ctac3;
    
    // Text field with navigation for the account of grouping.
    private TextFieldNavegacao nvgDa10Agrup;
    
    private Label lblDa10nome3;
    
    // 'Show' button for grouping.
    private Button btnAgrupMostrar;
    
    // 'Group' button.
    private Button btnAgrupGravar;
    
    private ScrollPane scrollPane9;
    
    // Spread for grouping.
    private Spread sprAgrupamento;
    
    private Label label4;
    
    // Field that contains the total amount of grouping selection.
    private TextFieldDecimal txtAgrupTotal;
    
    private Label label31;
    private Panel panel19;
    private Label label35;
    private TextFieldInteger txtNumAgrupI;
    private TextFieldInteger txtNumAgrupF;
    
    // Panel for deletion.
    private Panel pnlExclusao;
    
    private ScrollPane scrollPane5;
    
    // Spread for deletion.
    private Spread sprExclusao;
    
    // 'Show' button for deletion.
    private Button btnExcMostrar;
    
    // 'Delete' button.
    private Button btnExcluir;
    
    private Label label32;
    
    // Panel for change accounts.
    private Panel pnlAltContas;
    
    private ScrollPane scrollPane6;
    
    // Spread for change accounts.
    private Spread sprAltCtas;
    
    // 'Alter' button for the change accounts tab.
    private Button btnAltCtasAlterar;
    
    private Panel panel9;
    
    // Text field with navigation for the destination account.
    private TextFieldNavegacao nvgDa10Alt;
    
    private Label lblDa10nome2;
    private Label labelDa201ctac2;
    
    // Text field with navigation for the destination document type.
    private TextFieldNavegacao nvgAb15Alt;
    
    private Label lblAb15nome3;
    private Label label6;
    
    private ScrollPane scrollPane15;
    
    // TextArea for the destination standard history.
    private TextArea txthPadraoAlt;
    
    // Text field with navigation for the destination standard history.
    private TextFieldNavegacao nvgAb23Alt;
    
    private Label label16;
    
    // Panel for the origin in change accounts tab.
    private Panel panel18;
    
    private Label labelDa201ctac7;
    
    // Text field with navigation for the origin account.
    private TextFieldNavegacao nvgDa10AltOrigem;
    
    private Label lblDa10nome4;
    
    // 'Show' button for the origin in change accounts tab.
    private Button btnAltMostrar;
    
    private Label label30;
    
    // Panel for transfer between accounts tab.
    private Panel pnlTranfCta;
    
    private Panel panel1;
    
    // Text field with navigation for the document type of the transfer.
    private TextFieldNavegacao nvgAb15Transf;
    
    private Label labelDa11tipo2;
    private Label lblAb15nome2;
    private Label label7;
    
    // Text field for the check's issue date.
    private TextFieldData txtDa2012dtemisTransf;
    
    private Label label8;
    
    // Text field for the check's maturity date.
    private TextFieldData txtDa2012dtvctoTransf;
    
    private Label label9;
    
    // Text field for check's number field.
    private TextFieldInteger txtDa2012numTransf;
    
    private TextFieldString txtDa2012cmTransf;
    
    private Label label10;
    private Label label11;
    private Label label12;
    private Label label13;
    private Label label14;
    
    // Text field for bank's number.
    private TextFieldString txtDa2012numbcoTransf;
    
    // Text field for bank's agency field.
    private TextFieldString txtDa2012agebcoTransf;
    
    // Text field for bank's account field.
    private TextFieldString txtDa2012ctabcoTransf;
    
    private TextFieldString txtDa2012clibcoTransf;
    
    // Check button for transfer between accounts tab.
    private Button btnChequeTransf;
    
    private Label label5;
    
    // 'Save' button for the transfer between accounts tab.
    private Button btnTransfGravar;
    
    // Field for the amount to be transferred in transfer between accounts tab.
    private TextFieldDecimal txtDa201valorqTransf;
    
    private Label lblDa201valorq2;
    
    // Field for the CI of the transfer between accounts.
    private TextFieldInteger txtDa201ciTransf;
    
    private Label lblDa201ci2;
    
    // Panel for the credit entry of the transfer between accounts tab.
    private Panel panel15;
    
    private Label lblDa10nomeC;
    private TextFieldNavegacao nvgDa10TransfC;
    private Label labelDa201ctac4;
    
    // Field for description of the credit entry.
    private TextFieldString txtDa201descrTransfC;
    
    private Label lblAb49DescrTransfC;
    
    private TextFieldNavegacao nvgAb49TransfC;
    
    private Label lblDa201lct2;
    
    // Text field with navigation for the standard history of the credit entry.
    private TextFieldNavegacao nvgAb23TransfC;
    
    private Label label37;
    
    private ScrollPane scrollPane16;
    
    // History of the credit entry.
    private TextArea txtDa201HPTransfC;
    
    // Panel for the debit entry of the transfer between accounts tab.
    private Panel panel16;
    
    private Label lblDa201lct3;
    private TextFieldNavegacao nvgAb49TransfD;
    private Label lblAb49DescrTransfD;
    
    // Field for description of the debit entry.
    private TextFieldString txtDa201descrTransfD;
    
    private Label labelDa201ctac5;
    
    // Text field with navigation for the account of the debit entry.
    private TextFieldNavegacao nvgDa10TransfD;
    
    private Label lblDa10nomeD;
    
    // Text field with navigation for the standard history of the debit entry.
    private TextFieldNavegacao nvgAb23TransfD;
    
    private Label label38;
    
    private ScrollPane scrollPane17;
    
    // History of the debit entry.
    private TextArea txtDa201HPTransfD;
    
    private Label label26;
	///// Render - Tesouraria /////
    private TextFieldData txtDataTransf;
    private Label label48;
    private Panel panel21;
    
    // Panel for transfer between accounts of treasury tab.
    private Panel pnlTranfCta2;
    
    // 'Save' button for the transfer between accounts of treasury tab.
    private Button btnTransfTesGravar;
    
    // CI field for transfer between accounts of treasury tab.
    private TextFieldInteger txtDa201ciTransfTes;
    
    private Label lblDa201ci3;
    private Label label47;
    
    // Panel for the outgoing entry of the transfer between accounts of treasury tab.
    private Panel panel22;
    
    // Field for description of the outgoing entry of the transfer between accounts of treasury tab.
    private TextFieldString txtDa201descrSaidaTransfTes;
    
    private Label lblAb49DescrSaidaTransfTes;
    
    private TextFieldNavegacao nvgAb49SaidaTransfTes;
    
    private Label lblDa201lct4;
    
    // Panel for the incoming entry of the transfer between accounts of treasury tab.
    private Panel panel23;
    
    private Label lblDa201lct5;
    
    private TextFieldNavegacao nvgAb49EntrTransfTes;
    
    private Label lblAb49DescrEntrTransfTes;
    
    // Field for description of the incoming entry of the transfer between accounts of treasury tab.
    private TextFieldString txtDa201descrEntrTransfTes;
    
    private Label labelDa201ctac9;
    
    // Text field with navigation for the account of the incoming entry of the transfer between accounts of treasury tab.
    private TextFieldNavegacao nvgDa10EntrTransfTes;
    
    private Label lblDa10nomeEntrTransfTes;
    private Label label50;
    
    // Field for the date of the transfer between accounts of treasury tab.
    private TextFieldData txtDa201DataTransfTes;
    
    // Panel for Da10.
    private Panel pnlControleDa10;
    
    private Label labelDa10codigoIni;
    
    // Field for the initial account.
    private TextFieldNavegacao nvgDa10ITransfTes;
    
    private Label lblDa10nomeITransfTes;
    private Label labelDa10codigoFin;
    
    // Field for the final account.
    private TextFieldNavegacao nvgDa10FTransfTes;
    
    private Label lblDa10nomeFTransfTes;
    private ButtonList btlDa10TransfTes;
    private Panel panel20;
    private TextFieldNavegacao nvgAb15ITransfTes;
    private Label lblAb15DescrITransfTes;
    private ButtonList btlAb15TransfTes;
    private TextFieldNavegacao nvgAb15FTransfTes;
    private Label lblAb15DescrFTransfTes;
    private Label label39;
    private Label label40;
    
    private Panel panel24;
    
    private Label lblDa02DtVctoIni;
    private Label lblDa02DtVctoFim;
    
    // Field for the final due date.
    private TextFieldData txtDtVctoFinTransfTes;
    
    // Field for the initial due date.
    private TextFieldData txtDtVctoIniTransfTes;
    
    private Button btnTransfTesMostrar;
    
    private Panel panel25;
    
    private ScrollPane scrollPane20;
    
    // Spread for the transfer between accounts of treasury.
    private Spread sprTesTransfTes;
    
    // Text field to show the total transferred.
    private TextFieldDecimal txtTotalTransTes;
    
    private Label label41;
    
    // Panel for the 'Treasury' tab.
    private Panel pnlTesouraria;
    
    private TextFieldNavegacao nvgAb80Tes;
    
    private TextFieldNavegacao nvgAa80naTes;
    private Label labelDa201ctac6;
    private TextFieldNavegacao nvgDa10Tes;
    private Label lblDa10nomeTes;
    private Label label19;
    private Panel pnlDiferenca;
    private RadioButton rdoDescontoTes;
    private RadioButton rdoQuitarTes;
    private RadioButton rdoEncargoTes;
    private JSeparator separator1;
    private TextFieldNavegacao nvgAb15Tes;
    private Label lblAb15nomeTes;
    
    private Panel panel11;
    
    private ScrollPane scrollPane12;
    
    // Spread for the entries of treasury tab.
    private Spread sprTesLctos;
    
    private Label label33;
    
    // 'Show' button for the 'Treasury' tab.
    private Button btnTesMostrar;
    
    // 'Save' button for the treasury tab.
    private Button btnTesGravar;
    
    private Label label21;
    
    // Text field for the entries total amount of treasury tab.
    private TextFieldDecimal txtTesTotalLctos;
    
    // Text field for the difference of treasury tab.
    private TextFieldDecimal txtTesDiferenca;
    
    // Text field for the cheques total amount of treasury tab.
    private TextFieldDecimal txtTesTotalCheques;
    
    private Label label22;
    private Label label23;
    
    private Panel panel12;
    
    private ScrollPane scrollPane13;
    
    // Spread for the cheques of treasury tab.
    private Spread sprTesCheques;
    
    private Panel panel14;
    
    private RadioButton rdoRecTes;
    private RadioButton rdoPagarTes;
    private Label label27;
    
    // Text field for the average days of entries of treasury tab.
    private TextFieldInteger txtMediaDiasLctos;
    
    private Label label28;
    
    // Text field for the average days of checks of treasury tab.
    private TextFieldInteger txtMediaDiasCheques;
    
    // Panel for the balances.
    private Panel pnlSaldos;
    
    private ScrollPane scrollPane7;
    
    // Spread of entries for the balances.
    private Spread sprLctosSaldos;
    
    // Scroll pane for the spread for Resumo Saldos.
    private ScrollPane scrollPane8;
    
    // Spread for Resumo Saldos.
    private Spread sprResumoSdos;
    
    private Label label17;
    private Label label18;
    
    // Textfield for the receivable balance.
    private TextFieldDecimal txtSaldosR;
    
    // Textfield for the payable balance.
    private TextFieldDecimal txtSaldosP;
    
    // Scroll pane for the movements list.
    private ScrollPane scrollPane1;
    
    // List of movements.
    private ListComponent lstMovimentos;
    
    // 'Cover' button.
    private Button btnCapa;
    
    // 'Import' button.
    private Button btnImportarDoctos;
    
    // 'Cheques' button.
    private Button btnEmisCheques;
    
    // 'Release' button.
    private Button btnLiberar;
    
    // Panel for the 'Approvals' tab.
    private Panel pnlAprovacoes;
    
    // Scroll pane for Da202.
    private ScrollPane scrollPane3;
    
    // Spread for Da202.
    private Spread sprDa202s;
        
    // 'Approve' button.
    private Button btnAprovar;
        
    // 'Disapprove' button.
    private Button btnDesaprovar;
    
    // Panel for Da2012.
    private Panel panel13;
    
    // Scroll pane for Da2012.
    private ScrollPane scrollPane4;
    
    // Spread for Da2012.
    private Spread sprDa2012s;
    
    // Panel for Da2013.
    private Panel panel2;
    
    // Scroll pane for Da2013.
    private ScrollPane scrollPane11;
    
    // Spread for Da2013.
    private Spread sprDa2013s;
    
    private Label label3;
    
    // Button that redoes the apportionment.
    private Button btnRefazerRateio;
    
    private Label label20;
    
    // Text field with navigation for the company.
    private TextFieldNavegacao nvgDa201empSgc;
    
    private Label lblAa65nome;
    
    // Button that redoes the accounting.
    private Button btnRefazerContab;
    
    private Button btnLimpar;
    private Button btnRefazer;
    
    private Panel panel17;
    
    private ScrollPane scrDa2012s2;
    
    // Spread for Da20131.
    private Spread sprDa20131s;
    
    // Button that composes Da20131.
    private Button btnComporDa20131;
    
    // Button for 'Document by treasury'.
    private Button btnDocPorTesouraria;
    
    // Button for importing documents from a text file.
    private Button btnImpDocArqTxt;
    
    // Button for 'Print Entry'.
    private Button btnImprimirLcto;
    
    // Navigation control for da201codlct.
    private ControleDeNavegacao controleDa201codlct;
    
    // Navigation control for Da10.
    private ControleDeNavegacao controleDa201ctac;
    
    // Navigation control for da201adiant.
    private ControleDeNavegacao controleDa201adiant;
    //ControledeNavegacao
    
    // Navigation control for da2011cc.
    private ControleDeNavegacao controleDa2011cc;
    
    // Navigation control for da20111nat.
    private ControleDeNavegacao controleDa20111nat;
    
    // Navigation control for da2012tipo.
    private ControleDeNavegacao controleDa2012tipo;
    
    // Navigation control for da2012vale.
    private ControleDeNavegacao controleDa2012vale;
    
    // Navigation control for da2013ctadeb.
    private ControleDeNavegacao controleDa2013ctadeb;
    
    // Navigation control for da2013ctacred.
    private ControleDeNavegacao controleDa2013ctacred;
    
    // Navigation control for da20131cc.
    private ControleDeNavegacao controleDa20131cc;
    
    // Navigation control for Ab23.
    private ControleDeNavegacao controleAb23;
    
    // Navigation control for Ab19.
    private ControleDeNavegacao controleAb19;
    
    // Navigation control for Ab02.
    private ControleDeNavegacao controleAb02;
    
    // Navigation control for Da02.
    private ControleDeNavegacao controleDa02;
    
    // Navigation control for Aa65.
    private ControleDeNavegacao controleAa65;
    
    // Navigation control for Ab36.
    private ControleDeNavegacao controleAb36;
    
    // Navigation control for Ab80.
    private ControleDeNavegacao controleAb80;
    
    // Navigation control for Ab15.
    private ControleDeNavegacao controleAb15;
    
    // Navigation control for Ab15Exc.
    private ControleDeNavegacao controleAb15Exc;
    
    // Navigation control for Da10Exc.
    private ControleDeNavegacao controleDa10Exc;
    
    // Navigation control for Ab15Tes.
    private ControleDeNavegacao controleAb15Tes;
    
    // Navigation control for Ab15TesCh.
    private ControleDeNavegacao controleAb15TesCh;
    
    // Navigation control for Ab15Alt.
    private ControleDeNavegacao controleAb15Alt;
    
    // Navigation control for Da10AltOrigem.
    private ControleDeNavegacao controleDa10AltOrig;
    
    // Navigation control for the Da10 of the change accounts spreadsheet.
    private ControleDeNavegacao controleDa10AltSpr;
    
    // Navigation control for Da10Alt.
    private ControleDeNavegacao controleDa10AltDest;
    
    // Navigation control for Ab23Alt.
    private ControleDeNavegacao controleAb23AltDest;
    
    // Navigation control for the destination Ab15.
    private ControleDeNavegacao controleAb15AltDest;
    
    // Navigation control for Da10 of grouping area.
    private ControleDeNavegacao controleDa10Agrup;
    
    // Navigation control for Ab15 of transfer between accounts tab.
    private ControleDeNavegacao controleAb15Transf;
    
    // Navigation control for the Da10 of the debit entry of transfer between accounts tab.
    private ControleDeNavegacao controleDa10TransfD;
    
    // Navigation control for the Ab49 of the debit entry of transfer between accounts tab.
    private ControleDeNavegacao controleAb49TransfD;
    
    // Navigation control for the Ab23 of the debit entry of transfer between accounts tab.
    private ControleDeNavegacao controleAb23TransfD;
    
    // Navigation control for the Da10 of the credit entry of transfer between accounts tab.
    private ControleDeNavegacao controleDa10TransfC;
    
    // Navigation control for the Ab49 of the credit entry of transfer between accounts tab.
    private ControleDeNavegacao controleAb49TransfC;
    
    // Navigation control for the Ab23 of the credit entry of transfer between accounts tab.
    private ControleDeNavegacao controleAb23TransfC;
    
    // Navigation control for the initial Da10 of transfer between accounts of treasury tab.
    private ControleDeNavegacao controleDa10ITransTes;
    
    // Navigation control for the final Da10 of transfer between accounts of treasury tab.
    private ControleDeNavegacao controleDa10FTransTes;
    
    // Navigation control for the initial Ab15 of transfer between accounts of treasury tab.
    private ControleDeNavegacao controleAb15ITransTes;
    
    // Navigation control for the final Ab15 of transfer between accounts of treasury tab.
    private ControleDeNavegacao controleAb15FTransTes;
    
    // Navigation control for the outgoing Ab49 of transfer between accounts of treasury tab.
    private ControleDeNavegacao controleAb49SaiTransTes;
    
    // Navigation control for the incoming Ab49 of transfer between accounts of treasury tab.
    private ControleDeNavegacao controleAb49EntTransTes;
    
    // Navigation control for the incoming Da10 of transfer between accounts of treasury tab.
    private ControleDeNavegacao controleDa10EntTransTes;
    
    // Navigation control for the Da10 of the spread of transfer between accounts of treasury tab.
    private ControleDeNavegacao controleDa10TesTransTes;
    
    // Navigation control for the Ab15 of the spread of transfer between accounts of treasury tab.
    private ControleDeNavegacao controleAb15TesTransTes;
    
    // Navigation control of field Da10 of treasury tab.
    private ControleDeNavegacao controleDa10Tes;
    
    // Navigation control of field Ab80 of treasury tab.
    private ControleDeNavegacao controleAb80Tes;
    
    // Navigation control of field Ab15 for the settlement of treasury tab.
    private ControleDeNavegacao controleAb15TesQuita;
    
    // Navigation control of Da10 for the balances.
    private ControleDeNavegacao controleDa10Sdo;
    
    // Navigation control of Da10 for the balance summary.
    private ControleDeNavegacao controleDa10ResSdo;
    
    // Navigation control of Ab80 for the balances.
    private ControleDeNavegacao controleAb80Sdo;
    
    // Current Da201.
    private Da201 da201 = null;
    
    // Check of the transfer between accounts.
    private Da12 chequeTransf = null;
    
    // Aa131.
    private Aa131DAO aa131Dao;
    
    // Ab01.
    private Ab01DAO ab01Dao;
    
    // Ab15.
    private Ab15DAO ab15Dao;
    
    // Ab39.
    private Ab39DAO ab39Dao;
    
    // Ab81.
    private Ab81DAO ab81Dao;
    
    private Da02DAO da02Dao;
    
    private Da101DAO da101Dao;
	// *** acessos ***
    
    // Da112DAO.
    private Da112DAO da112Dao;
    //DAOs
    
    // Da20 Data Access Object.
    private Da20DAO da20Dao;
    
    // Da201 Data Access Object.
    private Da201DAO da201Dao;
    
    // Da202 Data Access Object.
    private Da202DAO da202DAO;
    
    // Da20 Business Object.
    private Da20BO da20bo;
    
    // Da2011 Data Access Object.
    private Da2011DAO da2011Dao;
    
    // Da20111 Data Access Object.
    private Da20111DAO da20111Dao;
    
    private Da2012DAO da2012Dao;
    
    private Da2013DAO da2013Dao;
    
    private Da20131DAO da20131Dao;
    
    private Da202DAO da202Dao;
    
    // Ab15 of the check.
    private Ab15 ab15Cheque;
	// ** declaracoes **
    
    // Mode of composing the history.
    private int comporHistorico;
    
    // Entry lock date.
    private Date dataBloqLct;
	// *** declaracao manual
    
    // Object da20.
    protected Da20 movimento;
    
    private Da02BO da02bo;
    
    // Id of items for Da2011 exclusion.
        private Set<Long> idsDa2011Excluir;
        
        // Id of items for Da20111 exclusion.
        private Set<Long> idsDa20111Excluir;
        
        // Id of items for Da2012 exclusion.
        private Set<Long> idsDa2012Excluir;    
        
        // Id of items for Da2013 exclusion.
        private Set<Long> idsDa2013Excluir;    
        
        // Id of items for Da20131 exclusion.
        private Set<Long> idsDa20131Excluir;
    
    // Acao do botao de cheque da tesouraria.
        private Action botaoChequeTesChAction = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                do_botaoChequeTesCh_ActionPerformed(e);
            }
        };
        
        // Acao do botao de cheque.
        private Action botaoChequeAction = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                SCF0201.this.do_botaoCheque_ActionPerformed(e);
            }
        };

    /**
    * Construtor da classe.
    * 
    * @param frame    Frame passado por referencia.
    *                 
    */
    public SCF0201(final Frame frame) {
        super(frame, new Da201(),
            new String[] {
                "da201lct;Lançamento",
                "da201descr;Descrição",
                "da10codigo;Conta",
                "da10nome;Nome Cta",
                "da201dc;D/C",
                "ab15codigo;Tipo Doc",
                "ab15nome;Nome Doc",
                "da02num;Número",
                "da02parcela;Parcela",
                "da201valorq;Valor",
                "da201jurosq;Juros",
                "da201multaq;Multa",
                "da201encargosq;Encargos",
                "da201descontoq;Desconto",
                "da201liquidoq;Líquido",
                "da201ci;CI",
                "da201hist;Histórico",
                "da201agrup;Agrupamento",
                "da201nominal;Nominal"
            },
            new String[] {
                "da201lct;Lançamento;C",
                "da201descr;Descrição;N",
                "da10codigo;Conta;N",
                "da10nome;Nome Cta;N",
                "da201dc;D/C;N",
                "ab15codigo;Tipo Doc;N",
                "ab15nome;Nome Doc;N",
                "da02num;Número;N",
                "da02parcela;Parcela;N",
                "da201valorq;Valor;N",
                "da201jurosq;Juros;N",
                "da201multaq;Multa;N",
                "da201encargosq;Encargos;N",
                "da201descontoq;Desconto;N",
                "da201liquidoq;Líquido;N",
                "da201ci;CI;N",
                "da201hist;Histórico;N",
                "da201agrup;Agrupamento;N",
                "da201nominal;Nominal;N"
            },
            "INNER JOIN Da10 ON da10id = da201ctac " +
              "LEFT JOIN Da02 ON da02id = da201docum " +
             "LEFT JOIN Ab15 ON ab15id = da02tipo"
        );

        setTitle("SCF0201 - Movimento Financeiro");

        initComponents();

        setBounds(100,100,1024,768);
    }

	/**
	 * Inicializa os componentes
	 */
	@SuppressWarnings("serial")
	protected void initComponents() {
		tabPrincipal = new TabbedPane();
		pnlLcto = new Panel();
		panel3 = new Panel();
		nvgDa201ctac = new TextFieldNavegacao();
		labelDa201ctac = new Label();
		lblDa10nome = new Label();
		lblDa201ci = new Label();
		txtDa201ci = new TextFieldInteger();
		scrDa11hist = new ScrollPane();
		txtDa201hist = new TextArea();
		scrollPane2 = new ScrollPane();
		txthPadrao = new TextArea();
		label15 = new Label();
		nvgAb23hp = new TextFieldNavegacao();
		lblDa11hist = new Label();
		label34 = new Label();
		nvgDa201adiant = new TextFieldNavegacao();
		panel5 = new Panel();
		labelDa11tipo = new Label();
		nvgAb15tipo = new TextFieldNavegacao();
		lblAb15nome = new Label();
		lblDa11num = new Label();
		lblDa11serie = new Label();
		txtDa02serie = new TextFieldString();
		lblDa11parcela = new Label();
		lblDa11dtemis = new Label();
		txtDa02dtemis = new TextFieldData();
		labelDa11ent = new Label();
		nvgAb80ent = new TextFieldNavegacao();
		labelDa02port = new Label();
		labelDa02oper = new Label();
		nvgDa02oper = new TextFieldNavegacao();
		nvgDa02port = new TextFieldNavegacao();
		lblAb02descr = new Label();
		lblAb19descr = new Label();
		lblDa02dtvcton = new Label();
		txtDa02dtvcton = new TextFieldData();
		lblDa02dtvctor = new Label();
		txtDa02dtvctor = new TextFieldData();
		lblDa02valor = new Label();
		lblDa02multa = new Label();
		lblDa02juros = new Label();
		lblDa02encargos = new Label();
		lblDa02desconto = new Label();
		lblDa02dtlimdesc = new Label();
		txtDa02dtlimdesc = new TextFieldData();
		txtDa02desconto = new TextFieldDecimal();
		txtDa02encargos = new TextFieldDecimal();
		txtDa02juros = new TextFieldDecimal();
		txtDa02multa = new TextFieldDecimal();
		txtDa02valor = new TextFieldDecimal();
		txtDa02parcela = new TextFieldString();
		nvgAa80na = new TextFieldNavegacao();
		nvgDa02docum = new TextFieldNavegacao();
		label29 = new Label();
		label36 = new Label();
		nvgDa02un = new TextFieldNavegacao();
		panel4 = new Panel();
		lblAb49Descr = new Label();
		rdoDa201dc0 = new RadioButton();
		rdoDa201dc1 = new RadioButton();
		txtDa201descr = new TextFieldString();
		nvgDa201codlct = new TextFieldNavegacao();
		panel6 = new Panel();
		txtDa201jurosq = new TextFieldDecimal();
		lblDa201jurosq = new Label();
		txtDa201multaq = new TextFieldDecimal();
		lblDa201multaq = new Label();
		txtDa201valorq = new TextFieldDecimal();
		lblDa201valorq = new Label();
		lblDa201liquidoq = new Label();
		txtDa201liquidoq = new TextFieldDecimal();
		txtDa201descontoq = new TextFieldDecimal();
		lblDa201descontoq = new Label();
		txtDa201encargosq = new TextFieldDecimal();
		lblDa201encargosq = new Label();
		panel10 = new Panel();
		txtDa201agrup = new TextFieldInteger();
		label24 = new Label();
		txtDa201nominal = new TextFieldString();
		label1 = new Label();
		label2 = new Label();
		txtDa201dtBaixa = new TextFieldData();
		txtDa201dtPgto = new TextFieldData();
		txtDa201lct = new TextFieldInteger();
		label25 = new Label();
		panel7 = new Panel();
		scrollPane10 = new ScrollPane();
		sprDa20111s = new Spread();
		btnComporDa20111 = new Button();
		panel8 = new Panel();
		scrollPane14 = new ScrollPane();
		sprDa2011s = new Spread();
		pnlAgrupar = new Panel();
		txtNominalA = new TextFieldString();
		lblDa201nominal = new Label();
		txtNumAgrup = new TextFieldInteger();
		lblDa201agrup = new Label();
		labelDa201ctac3 = new Label();
		nvgDa10Agrup = new TextFieldNavegacao();
		lblDa10nome3 = new Label();
		btnAgrupMostrar = new Button();
		btnAgrupGravar = new Button();
		scrollPane9 = new ScrollPane();
		sprAgrupamento = new Spread();
		label4 = new Label();
		txtAgrupTotal = new TextFieldDecimal();
		label31 = new Label();
		panel19 = new Panel();
		label35 = new Label();
		txtNumAgrupI = new TextFieldInteger();
		txtNumAgrupF = new TextFieldInteger();
		pnlExclusao = new Panel();
		scrollPane5 = new ScrollPane();
		sprExclusao = new Spread();
		btnExcMostrar = new Button();
		btnExcluir = new Button();
		label32 = new Label();
		pnlAltContas = new Panel();
		scrollPane6 = new ScrollPane();
		sprAltCtas = new Spread();
		btnAltCtasAlterar = new Button();
		panel9 = new Panel();
		nvgDa10Alt = new TextFieldNavegacao();
		lblDa10nome2 = new Label();
		labelDa201ctac2 = new Label();
		nvgAb15Alt = new TextFieldNavegacao();
		lblAb15nome3 = new Label();
		label6 = new Label();
		scrollPane15 = new ScrollPane();
		txthPadraoAlt = new TextArea();
		nvgAb23Alt = new TextFieldNavegacao();
		label16 = new Label();
		panel18 = new Panel();
		labelDa201ctac7 = new Label();
		nvgDa10AltOrigem = new TextFieldNavegacao();
		lblDa10nome4 = new Label();
		btnAltMostrar = new Button();
		label30 = new Label();
		pnlTranfCta = new Panel();
		panel1 = new Panel();
		nvgAb15Transf = new TextFieldNavegacao();
		labelDa11tipo2 = new Label();
		lblAb15nome2 = new Label();
		label7 = new Label();
		txtDa2012dtemisTransf = new TextFieldData();
		label8 = new Label();
		txtDa2012dtvctoTransf = new TextFieldData();
		label9 = new Label();
		txtDa2012numTransf = new TextFieldInteger();
		txtDa2012cmTransf = new TextFieldString();
		label10 = new Label();
		label11 = new Label();
		label12 = new Label();
		label13 = new Label();
		label14 = new Label();
		txtDa2012numbcoTransf = new TextFieldString();
		txtDa2012agebcoTransf = new TextFieldString();
		txtDa2012ctabcoTransf = new TextFieldString();
		txtDa2012clibcoTransf = new TextFieldString();
		btnChequeTransf = new Button();
		label5 = new Label();
		btnTransfGravar = new Button();
		txtDa201valorqTransf = new TextFieldDecimal();
		lblDa201valorq2 = new Label();
		txtDa201ciTransf = new TextFieldInteger();
		lblDa201ci2 = new Label();
		panel15 = new Panel();
		lblDa10nomeC = new Label();
		nvgDa10TransfC = new TextFieldNavegacao();
		labelDa201ctac4 = new Label();
		txtDa201descrTransfC = new TextFieldString();
		lblAb49DescrTransfC = new Label();
		nvgAb49TransfC = new TextFieldNavegacao();
		lblDa201lct2 = new Label();
		nvgAb23TransfC = new TextFieldNavegacao();
		label37 = new Label();
		scrollPane16 = new ScrollPane();
		txtDa201HPTransfC = new TextArea();
		panel16 = new Panel();
		lblDa201lct3 = new Label();
		nvgAb49TransfD = new TextFieldNavegacao();
		lblAb49DescrTransfD = new Label();
		txtDa201descrTransfD = new TextFieldString();
		labelDa201ctac5 = new Label();
		nvgDa10TransfD = new TextFieldNavegacao();
		lblDa10nomeD = new Label();
		nvgAb23TransfD = new TextFieldNavegacao();
		label38 = new Label();
		scrollPane17 = new ScrollPane();
		txtDa201HPTransfD = new TextArea();
		label26 = new Label();
		txtDataTransf = new TextFieldData();
		label48 = new Label();
		panel21 = new Panel();
		pnlTranfCta2 = new Panel();
		btnTransfTesGravar = new Button();
		txtDa201ciTransfTes = new TextFieldInteger();
		lblDa201ci3 = new Label();
		label47 = new Label();
		panel22 = new Panel();
		txtDa201descrSaidaTransfTes = new TextFieldString();
		lblAb49DescrSaidaTransfTes = new Label();
		nvgAb49SaidaTransfTes = new TextFieldNavegacao();
		lblDa201lct4 = new Label();
		panel23 = new Panel();
		lblDa201lct5 = new Label();
		nvgAb49EntrTransfTes = new TextFieldNavegacao();
		lblAb49DescrEntrTransfTes = new Label();
		txtDa201descrEntrTransfTes = new TextFieldString();
		labelDa201ctac9 = new Label();
		nvgDa10EntrTransfTes = new TextFieldNavegacao();
		lblDa10nomeEntrTransfTes = new Label();
		label50 = new Label();
		txtDa201DataTransfTes = new TextFieldData();
		pnlControleDa10 = new Panel();
		labelDa10codigoIni = new Label();
		nvgDa10ITransfTes = new TextFieldNavegacao();
		lblDa10nomeITransfTes = new Label();
		labelDa10codigoFin = new Label();
		nvgDa10FTransfTes = new TextFieldNavegacao();
		lblDa10nomeFTransfTes = new Label();
		btlDa10TransfTes = new ButtonList();
		panel20 = new Panel();
		nvgAb15ITransfTes = new TextFieldNavegacao();
		lblAb15DescrITransfTes = new Label();
		btlAb15TransfTes = new ButtonList();
		nvgAb15FTransfTes = new TextFieldNavegacao();
		lblAb15DescrFTransfTes = new Label();
		label39 = new Label();
		label40 = new Label();
		panel24 = new Panel();
		lblDa02DtVctoIni = new Label();
		lblDa02DtVctoFim = new Label();
		txtDtVctoFinTransfTes = new TextFieldData();
		txtDtVctoIniTransfTes = new TextFieldData();
		btnTransfTesMostrar = new Button();
		panel25 = new Panel();
		scrollPane20 = new ScrollPane();
		sprTesTransfTes = new Spread();
		txtTotalTransTes = new TextFieldDecimal();
		label41 = new Label();
		pnlTesouraria = new Panel();
		nvgAb80Tes = new TextFieldNavegacao();
		nvgAa80naTes = new TextFieldNavegacao();
		labelDa201ctac6 = new Label();
		nvgDa10Tes = new TextFieldNavegacao();
		lblDa10nomeTes = new Label();
		label19 = new Label();
		pnlDiferenca = new Panel();
		rdoDescontoTes = new RadioButton();
		rdoQuitarTes = new RadioButton();
		rdoEncargoTes = new RadioButton();
		separator1 = new JSeparator();
		nvgAb15Tes = new TextFieldNavegacao();
		lblAb15nomeTes = new Label();
		panel11 = new Panel();
		scrollPane12 = new ScrollPane();
		sprTesLctos = new Spread();
		label33 = new Label();
		btnTesMostrar = new Button();
		btnTesGravar = new Button();
		label21 = new Label();
		txtTesTotalLctos = new TextFieldDecimal();
		txtTesDiferenca = new TextFieldDecimal();
		txtTesTotalCheques = new TextFieldDecimal();
		label22 = new Label();
		label23 = new Label();
		panel12 = new Panel();
		scrollPane13 = new ScrollPane();
		sprTesCheques = new Spread();
		panel14 = new Panel();
		rdoRecTes = new RadioButton();
		rdoPagarTes = new RadioButton();
		label27 = new Label();
		txtMediaDiasLctos = new TextFieldInteger();
		label28 = new Label();
		txtMediaDiasCheques = new TextFieldInteger();
		pnlSaldos = new Panel();
		scrollPane7 = new ScrollPane();
		sprLctosSaldos = new Spread();
		scrollPane8 = new ScrollPane();
		sprResumoSdos = new Spread();
		label17 = new Label();
		label18 = new Label();
		txtSaldosR = new TextFieldDecimal();
		txtSaldosP = new TextFieldDecimal();
		scrollPane1 = new ScrollPane();
		lstMovimentos = new ListComponent()
		{
			@Override
			public void setHabilitado(boolean habilitado, Integer modo)
			{
				boolean habilitado2;

				// habilita apenas nos modos 0 e 5
				if (modo.intValue() == 0 || modo.intValue() == 5)
				{
					habilitado2 = true;
				}
				else
				{
					habilitado2 = false;
				}

				super.setHabilitado(habilitado2, modo);
			}

			@Override
			public void limpaComponente()
			{

			}
		};

		btnCapa = new Button();
		btnImportarDoctos = new Button();
		btnEmisCheques = new Button();
		btnLiberar = new Button();
		pnlAprovacoes = new Panel();
		scrollPane3 = new ScrollPane();
		sprDa202s = new Spread()
		{
			@Override
			public void limpaComponente()
			{

			}
		};
		btnAprovar = new Button();
		btnDesaprovar = new Button();
		panel13 = new Panel();
		scrollPane4 = new ScrollPane();
		sprDa2012s = new Spread();
		panel2 = new Panel();
		scrollPane11 = new ScrollPane();
		sprDa2013s = new Spread();
		label3 = new Label();
		btnRefazerRateio = new Button();
		label20 = new Label();
		nvgDa201empSgc = new TextFieldNavegacao();
		lblAa65nome = new Label();
		btnRefazerContab = new Button();
		btnLimpar = new Button();
		btnRefazer = new Button();
		panel17 = new Panel();
		scrDa2012s2 = new ScrollPane();
		sprDa20131s = new Spread();
		btnComporDa20131 = new Button();
		btnDocPorTesouraria = new Button();
		btnImpDocArqTxt = new Button();
		btnImprimirLcto = new Button();

		//======== this ========
		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		//======== tabPrincipal ========
		{
			tabPrincipal.addChangeListener(new ChangeListener()
			{
				@Override
				public void stateChanged(ChangeEvent event)
				{
					tabPrincipalStateChanged(event);
				}
			});

			//======== pnlLcto ========
			{
				pnlLcto.setLayout(null);

				//======== panel3 ========
				{
					panel3.setBorder(new TitledBorder(null, "Lan\u00e7amento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel3.setLayout(null);

					//---- nvgDa201ctac ----
					nvgDa201ctac.setMaxLength(4);
					panel3.add(nvgDa201ctac);
					nvgDa201ctac.setBounds(8, 30, 57, 20);

					//---- labelDa201ctac ----
					labelDa201ctac.setText("Conta Corrente");
					panel3.add(labelDa201ctac);
					labelDa201ctac.setBounds(8, 15, 78, 14);

					//---- lblDa10nome ----
					lblDa10nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel3.add(lblDa10nome);
					lblDa10nome.setBounds(67, 30, 173, 20);

					//---- lblDa201ci ----
					lblDa201ci.setText("CI");
					panel3.add(lblDa201ci);
					lblDa201ci.setBounds(243, 15, 15, 14);

					//---- txtDa201ci ----
					txtDa201ci.setWorkLong(false);
					txtDa201ci.setMaxValue(99L);
					panel3.add(txtDa201ci);
					txtDa201ci.setBounds(243, 30, 22, 20);

					//======== scrDa11hist ========
					{

						//---- txtDa201hist ----
						txtDa201hist.setMaxLength(2000);
						scrDa11hist.setViewportView(txtDa201hist);
					}
					panel3.add(scrDa11hist);
					scrDa11hist.setBounds(85, 92, 390, 44);

					//======== scrollPane2 ========
					{
						scrollPane2.setEnabled(false);

						//---- txthPadrao ----
						txthPadrao.setEnabled(false);
						scrollPane2.setViewportView(txthPadrao);
					}
					panel3.add(scrollPane2);
					scrollPane2.setBounds(85, 55, 390, 35);

					//---- label15 ----
					label15.setText("H. Padr\u00e3o");
					label15.setVerticalAlignment(SwingConstants.BOTTOM);
					panel3.add(label15);
					label15.setBounds(8, 55, 55, 14);

					//---- nvgAb23hp ----
					nvgAb23hp.setMaxLength(5);
					nvgAb23hp.addFocusListener(new FocusAdapter()
					{
						@Override
						public void focusLost(FocusEvent event)
						{
							nvgAb23hpFocusLost(event);
						}
					});
					panel3.add(nvgAb23hp);
					nvgAb23hp.setBounds(8, 70, 71, 20);

					//---- lblDa11hist ----
					lblDa11hist.setText("Hist\u00f3rico");
					panel3.add(lblDa11hist);
					lblDa11hist.setBounds(8, 92, 41, 14);

					//---- label34 ----
					label34.setText("Adiantamento de Valor");
					panel3.add(label34);
					label34.setBounds(new Rectangle(new Point(268, 15), label34.getPreferredSize()));

					//---- nvgDa201adiant ----
					nvgDa201adiant.setMaxLength(25);
					nvgDa201adiant.addFocusListener(new FocusAdapter()
					{
						@Override
						public void focusLost(FocusEvent event)
						{
							nvgDa201adiantFocusLost(event);
						}
					});
					panel3.add(nvgDa201adiant);
					nvgDa201adiant.setBounds(268, 30, 207, 20);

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
				pnlLcto.add(panel3);
				panel3.setBounds(1, 67, 482, 142);

				//======== panel5 ========
				{
					panel5.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel5.setLayout(null);

					//---- labelDa11tipo ----
					labelDa11tipo.setText("Tipo-$1");
					panel5.add(labelDa11tipo);
					labelDa11tipo.setBounds(5, 21, 37, 14);

					//---- nvgAb15tipo ----
					nvgAb15tipo.setMaxLength(5);
					panel5.add(nvgAb15tipo);
					nvgAb15tipo.setBounds(42, 15, 67, 20);

					//---- lblAb15nome ----
					lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel5.add(lblAb15nome);
					lblAb15nome.setBounds(110, 15, 103, 20);

					//---- lblDa11num ----
					lblDa11num.setText("N\u00b0 -$2");
					panel5.add(lblDa11num);
					lblDa11num.setBounds(215, 21, 35, 14);

					//---- lblDa11serie ----
					lblDa11serie.setText("S\u00e9rie-$3");
					panel5.add(lblDa11serie);
					lblDa11serie.setBounds(5, 45, 42, 14);

					//---- txtDa02serie ----
					txtDa02serie.setMaxLength(4);
					panel5.add(txtDa02serie);
					txtDa02serie.setBounds(47, 38, 36, 21);

					//---- lblDa11parcela ----
					lblDa11parcela.setText("Parcela-$8");
					panel5.add(lblDa11parcela);
					lblDa11parcela.setBounds(92, 45, 52, 14);

					//---- lblDa11dtemis ----
					lblDa11dtemis.setText("Data-$4");
					panel5.add(lblDa11dtemis);
					lblDa11dtemis.setBounds(198, 45, 40, 14);
					panel5.add(txtDa02dtemis);
					txtDa02dtemis.setBounds(240, 39, 99, 20);

					//---- labelDa11ent ----
					labelDa11ent.setText("Entidade-$5");
					panel5.add(labelDa11ent);
					labelDa11ent.setBounds(5, 68, 58, 14);

					//---- nvgAb80ent ----
					nvgAb80ent.setMaxLength(10);
					panel5.add(nvgAb80ent);
					nvgAb80ent.setBounds(65, 62, 99, 20);

					//---- labelDa02port ----
					labelDa02port.setText("Portador");
					panel5.add(labelDa02port);
					labelDa02port.setBounds(5, 91, 42, 14);

					//---- labelDa02oper ----
					labelDa02oper.setText("Opera\u00e7\u00e3o");
					panel5.add(labelDa02oper);
					labelDa02oper.setBounds(182, 90, 47, 14);

					//---- nvgDa02oper ----
					nvgDa02oper.setMaxLength(2);
					nvgDa02oper.setEnabled(false);
					panel5.add(nvgDa02oper);
					nvgDa02oper.setBounds(230, 85, 49, 20);

					//---- nvgDa02port ----
					nvgDa02port.setMaxLength(4);
					nvgDa02port.setEnabled(false);
					panel5.add(nvgDa02port);
					nvgDa02port.setBounds(48, 85, 58, 20);

					//---- lblAb02descr ----
					lblAb02descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel5.add(lblAb02descr);
					lblAb02descr.setBounds(107, 85, 73, 20);

					//---- lblAb19descr ----
					lblAb19descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel5.add(lblAb19descr);
					lblAb19descr.setBounds(280, 85, 59, 20);

					//---- lblDa02dtvcton ----
					lblDa02dtvcton.setText("Vencimento Nominal");
					panel5.add(lblDa02dtvcton);
					lblDa02dtvcton.setBounds(5, 137, 95, 14);
					panel5.add(txtDa02dtvcton);
					txtDa02dtvcton.setBounds(102, 131, 99, 20);

					//---- lblDa02dtvctor ----
					lblDa02dtvctor.setText("Real");
					panel5.add(lblDa02dtvctor);
					lblDa02dtvctor.setBounds(213, 137, 22, 14);
					panel5.add(txtDa02dtvctor);
					txtDa02dtvctor.setBounds(240, 131, 99, 20);

					//---- lblDa02valor ----
					lblDa02valor.setText("Valor");
					panel5.add(lblDa02valor);
					lblDa02valor.setBounds(5, 161, 24, 14);

					//---- lblDa02multa ----
					lblDa02multa.setText("Multa");
					panel5.add(lblDa02multa);
					lblDa02multa.setBounds(5, 185, 30, 14);

					//---- lblDa02juros ----
					lblDa02juros.setText("Juros");
					panel5.add(lblDa02juros);
					lblDa02juros.setBounds(5, 209, 30, 14);

					//---- lblDa02encargos ----
					lblDa02encargos.setText("Encargos");
					panel5.add(lblDa02encargos);
					lblDa02encargos.setBounds(167, 161, 47, 14);

					//---- lblDa02desconto ----
					lblDa02desconto.setText("Desconto");
					panel5.add(lblDa02desconto);
					lblDa02desconto.setBounds(167, 185, 45, 14);

					//---- lblDa02dtlimdesc ----
					lblDa02dtlimdesc.setText("Dt. Desconto");
					panel5.add(lblDa02dtlimdesc);
					lblDa02dtlimdesc.setBounds(167, 209, 63, 14);
					panel5.add(txtDa02dtlimdesc);
					txtDa02dtlimdesc.setBounds(233, 203, 106, 20);

					//---- txtDa02desconto ----
					txtDa02desconto.setEnabled(false);
					txtDa02desconto.setEditable(false);
					panel5.add(txtDa02desconto);
					txtDa02desconto.setBounds(233, 178, 106, 21);

					//---- txtDa02encargos ----
					txtDa02encargos.setEditable(false);
					txtDa02encargos.setEnabled(false);
					panel5.add(txtDa02encargos);
					txtDa02encargos.setBounds(233, 154, 106, 21);

					//---- txtDa02juros ----
					txtDa02juros.setEditable(false);
					txtDa02juros.setEnabled(false);
					panel5.add(txtDa02juros);
					txtDa02juros.setBounds(36, 202, 106, 21);

					//---- txtDa02multa ----
					txtDa02multa.setEditable(false);
					txtDa02multa.setEnabled(false);
					panel5.add(txtDa02multa);
					txtDa02multa.setBounds(36, 178, 106, 21);

					//---- txtDa02valor ----
					txtDa02valor.setEditable(false);
					txtDa02valor.setEnabled(false);
					panel5.add(txtDa02valor);
					txtDa02valor.setBounds(36, 154, 106, 21);

					//---- txtDa02parcela ----
					txtDa02parcela.setMaxLength(5);
					txtDa02parcela.addFocusListener(new FocusAdapter()
					{
						@Override
						public void focusLost(FocusEvent event)
						{
							txtDa02parcelaFocusLost(event);
						}
					});
					panel5.add(txtDa02parcela);
					txtDa02parcela.setBounds(146, 38, 43, txtDa02parcela.getPreferredSize().height);

					//---- nvgAa80na ----
					nvgAa80na.setMaxLength(20);
					panel5.add(nvgAa80na);
					nvgAa80na.setBounds(165, 62, 174, 20);

					//---- nvgDa02docum ----
					nvgDa02docum.setNavegacaoIsInteger(true);
					nvgDa02docum.setText("000000000");
					nvgDa02docum.setMaxLength(9);
					nvgDa02docum.addFocusListener(new FocusAdapter()
					{
						@Override
						public void focusLost(FocusEvent event)
						{
							nvgDa02documFocusLost(event);
						}
					});
					panel5.add(nvgDa02docum);
					nvgDa02docum.setBounds(250, 15, 89, 20);

					//---- label29 ----
					label29.setText("Obs-$6");
					panel5.add(label29);
					label29.setBounds(new Rectangle(new Point(304, 114), label29.getPreferredSize()));

					//---- label36 ----
					label36.setText("Unidade Neg\u00f3cio");
					panel5.add(label36);
					label36.setBounds(new Rectangle(new Point(5, 114), label36.getPreferredSize()));
					panel5.add(nvgDa02un);
					nvgDa02un.setBounds(87, 108, 213, nvgDa02un.getPreferredSize().height);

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
				pnlLcto.add(panel5);
				panel5.setBounds(485, 0, 344, 228);

				//======== panel4 ========
				{
					panel4.setBorder(new TitledBorder(null, "C\u00f3digo de Lan\u00e7amento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel4.setLayout(null);

					//---- lblAb49Descr ----
					lblAb49Descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel4.add(lblAb49Descr);
					lblAb49Descr.setBounds(58, 18, 200, 20);

					//---- rdoDa201dc0 ----
					rdoDa201dc0.setText("<html>Receber <br>(D\u00e9bito)</html>");
					rdoDa201dc0.setSelectDefault(true);
					rdoDa201dc0.setSelected(true);
					panel4.add(rdoDa201dc0);
					rdoDa201dc0.setBounds(260, 8, 60, 27);

					//---- rdoDa201dc1 ----
					rdoDa201dc1.setText("<html>Pagar <br>(Cr\u00e9dito)</html>");
					panel4.add(rdoDa201dc1);
					rdoDa201dc1.setBounds(260, 39, 60, 27);

					//---- txtDa201descr ----
					txtDa201descr.setMaxLength(35);
					panel4.add(txtDa201descr);
					txtDa201descr.setBounds(5, 41, 253, 21);

					//---- nvgDa201codlct ----
					nvgDa201codlct.setMaxLength(3);
					nvgDa201codlct.addFocusListener(new FocusAdapter()
					{
						@Override
						public void focusLost(FocusEvent event)
						{
							nvgDa201codlctFocusLost(event);
						}
					});
					panel4.add(nvgDa201codlct);
					nvgDa201codlct.setBounds(5, 18, 50, 20);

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
				pnlLcto.add(panel4);
				panel4.setBounds(1, 0, 324, 69);

				//======== panel6 ========
				{
					panel6.setBorder(new TitledBorder(null, "Quita", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel6.setLayout(null);

					//---- txtDa201jurosq ----
					txtDa201jurosq.addFocusListener(new FocusAdapter()
					{
						@Override
						public void focusLost(FocusEvent event)
						{
							txtDa201jurosqFocusLost(event);
						}
					});
					panel6.add(txtDa201jurosq);
					txtDa201jurosq.setBounds(202, 39, 106, 21);

					//---- lblDa201jurosq ----
					lblDa201jurosq.setText("Juros");
					panel6.add(lblDa201jurosq);
					lblDa201jurosq.setBounds(155, 46, 28, 14);

					//---- txtDa201multaq ----
					txtDa201multaq.addFocusListener(new FocusAdapter()
					{
						@Override
						public void focusLost(FocusEvent event)
						{
							txtDa201multaqFocusLost(event);
						}
					});
					panel6.add(txtDa201multaq);
					txtDa201multaq.setBounds(38, 39, 106, 21);

					//---- lblDa201multaq ----
					lblDa201multaq.setText("Multa");
					panel6.add(lblDa201multaq);
					lblDa201multaq.setBounds(8, 46, 28, 14);

					//---- txtDa201valorq ----
					txtDa201valorq.addFocusListener(new FocusAdapter()
					{
						@Override
						public void focusLost(FocusEvent event)
						{
							txtDa201valorqFocusLost(event);
						}
					});
					panel6.add(txtDa201valorq);
					txtDa201valorq.setBounds(38, 15, 106, 21);

					//---- lblDa201valorq ----
					lblDa201valorq.setText("Valor");
					panel6.add(lblDa201valorq);
					lblDa201valorq.setBounds(8, 22, 28, 14);

					//---- lblDa201liquidoq ----
					lblDa201liquidoq.setText("L\u00edquido");
					panel6.add(lblDa201liquidoq);
					lblDa201liquidoq.setBounds(319, 46, 47, 14);

					//---- txtDa201liquidoq ----
					txtDa201liquidoq.setEnabled(false);
					txtDa201liquidoq.setEditable(false);
					panel6.add(txtDa201liquidoq);
					txtDa201liquidoq.setBounds(367, 39, 106, 21);

					//---- txtDa201descontoq ----
					txtDa201descontoq.addFocusListener(new FocusAdapter()
					{
						@Override
						public void focusLost(FocusEvent event)
						{
							txtDa201descontoqFocusLost(event);
						}
					});
					panel6.add(txtDa201descontoq);
					txtDa201descontoq.setBounds(367, 15, 106, 21);

					//---- lblDa201descontoq ----
					lblDa201descontoq.setText("Desconto");
					panel6.add(lblDa201descontoq);
					lblDa201descontoq.setBounds(319, 22, 47, 14);

					//---- txtDa201encargosq ----
					txtDa201encargosq.addFocusListener(new FocusAdapter()
					{
						@Override
						public void focusLost(FocusEvent event)
						{
							txtDa201encargosqFocusLost(event);
						}
					});
					panel6.add(txtDa201encargosq);
					txtDa201encargosq.setBounds(202, 15, 106, 21);

					//---- lblDa201encargosq ----
					lblDa201encargosq.setText("Encargos");
					panel6.add(lblDa201encargosq);
					lblDa201encargosq.setBounds(155, 22, 47, 14);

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
				pnlLcto.add(panel6);
				panel6.setBounds(1, 207, 482, 66);

				//======== panel10 ========
				{
					panel10.setBorder(new TitledBorder(null, "Agrupamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel10.setLayout(null);

					//---- txtDa201agrup ----
					txtDa201agrup.setMaxValue(999L);
					txtDa201agrup.setEditable(false);
					txtDa201agrup.setEnabled(false);
					panel10.add(txtDa201agrup);
					txtDa201agrup.setBounds(new Rectangle(new Point(7, 17), txtDa201agrup.getPreferredSize()));

					//---- label24 ----
					label24.setText("Nominal a");
					panel10.add(label24);
					label24.setBounds(new Rectangle(new Point(38, 24), label24.getPreferredSize()));

					//---- txtDa201nominal ----
					txtDa201nominal.setMaxLength(50);
					panel10.add(txtDa201nominal);
					txtDa201nominal.setBounds(85, 17, 252, txtDa201nominal.getPreferredSize().height);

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
				pnlLcto.add(panel10);
				panel10.setBounds(485, 229, 344, 45);

				//---- label1 ----
				label1.setText("Pagamento");
				pnlLcto.add(label1);
				label1.setBounds(new Rectangle(new Point(326, 31), label1.getPreferredSize()));

				//---- label2 ----
				label2.setText("Baixa");
				pnlLcto.add(label2);
				label2.setBounds(new Rectangle(new Point(326, 52), label2.getPreferredSize()));
				pnlLcto.add(txtDa201dtBaixa);
				txtDa201dtBaixa.setBounds(385, 46, 100, 20);
				pnlLcto.add(txtDa201dtPgto);
				txtDa201dtPgto.setBounds(385, 25, 100, 20);

				//---- txtDa201lct ----
				txtDa201lct.setMaxValue(999999999L);
				txtDa201lct.setEnabled(false);
				txtDa201lct.setEditable(false);
				pnlLcto.add(txtDa201lct);
				txtDa201lct.setBounds(new Rectangle(new Point(385, 2), txtDa201lct.getPreferredSize()));

				//---- label25 ----
				label25.setText("Lan\u00e7amento");
				pnlLcto.add(label25);
				label25.setBounds(new Rectangle(new Point(326, 9), label25.getPreferredSize()));

				//======== panel7 ========
				{
					panel7.setBorder(new TitledBorder(null, "Naturezas", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel7.setLayout(null);

					//======== scrollPane10 ========
					{
						scrollPane10.setViewportView(sprDa20111s);
					}
					panel7.add(scrollPane10);
					scrollPane10.setBounds(6, 14, 379, 110);

					//---- btnComporDa20111 ----
					btnComporDa20111.setText("Fixar");
					btnComporDa20111.setMnemonic('F');
					btnComporDa20111.addActionListener(new ActionListener()
					{
						@Override
						public void actionPerformed(ActionEvent event)
						{
							btnComporDa20111ActionPerformed(event);
						}
					});
					panel7.add(btnComporDa20111);
					btnComporDa20111.setBounds(387, 95, 78, 28);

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
				pnlLcto.add(panel7);
				panel7.setBounds(358, 273, 471, 128);

				//======== panel8 ========
				{
					panel8.setBorder(new TitledBorder(null, "Centros de Custo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel8.setLayout(null);

					//======== scrollPane14 ========
					{

						//---- sprDa2011s ----
						sprDa2011s.addMouseListener(new MouseAdapter()
						{
							@Override
							public void mouseClicked(MouseEvent event)
							{
								sprDa2011sMouseClicked(event);
							}
						});
						scrollPane14.setViewportView(sprDa2011s);
					}
					panel8.add(scrollPane14);
					scrollPane14.setBounds(6, 14, 346, 110);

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
				pnlLcto.add(panel8);
				panel8.setBounds(1, 273, 358, 128);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlLcto.getComponentCount(); i++) {
						Rectangle bounds = pnlLcto.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlLcto.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlLcto.setMinimumSize(preferredSize);
					pnlLcto.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Lan\u00e7amento", pnlLcto);

			//======== pnlAgrupar ========
			{
				pnlAgrupar.setLayout(null);

				//---- txtNominalA ----
				txtNominalA.setMaxLength(50);
				pnlAgrupar.add(txtNominalA);
				txtNominalA.setBounds(470, 23, 358, 21);

				//---- lblDa201nominal ----
				lblDa201nominal.setText("Nominal a");
				pnlAgrupar.add(lblDa201nominal);
				lblDa201nominal.setBounds(401, 27, 52, 14);

				//---- txtNumAgrup ----
				txtNumAgrup.setWorkLong(false);
				txtNumAgrup.setMaxValue(999L);
				pnlAgrupar.add(txtNumAgrup);
				txtNumAgrup.setBounds(470, 1, 29, 21);

				//---- lblDa201agrup ----
				lblDa201agrup.setText("Agrupamento");
				pnlAgrupar.add(lblDa201agrup);
				lblDa201agrup.setBounds(401, 7, 66, 14);

				//---- labelDa201ctac3 ----
				labelDa201ctac3.setText("Conta Corrente");
				pnlAgrupar.add(labelDa201ctac3);
				labelDa201ctac3.setBounds(4, 9, 80, 14);

				//---- nvgDa10Agrup ----
				nvgDa10Agrup.setMaxLength(4);
				pnlAgrupar.add(nvgDa10Agrup);
				nvgDa10Agrup.setBounds(4, 24, 57, 20);

				//---- lblDa10nome3 ----
				lblDa10nome3.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlAgrupar.add(lblDa10nome3);
				lblDa10nome3.setBounds(64, 24, 216, 20);

				//---- btnAgrupMostrar ----
				btnAgrupMostrar.setText("Mostrar");
				btnAgrupMostrar.setMnemonic('M');
				btnAgrupMostrar.addActionListener(new ActionListener()
				{
					@Override
					public void actionPerformed(ActionEvent event)
					{
						btnAgrupMostrarActionPerformed(event);
					}
				});
				pnlAgrupar.add(btnAgrupMostrar);
				btnAgrupMostrar.setBounds(293, 46, 81, 24);

				//---- btnAgrupGravar ----
				btnAgrupGravar.setText("Gravar");
				btnAgrupGravar.setMnemonic('G');
				btnAgrupGravar.addActionListener(new ActionListener()
				{
					@Override
					public void actionPerformed(ActionEvent event)
					{
						btnAgrupGravarActionPerformed(event);
					}
				});
				pnlAgrupar.add(btnAgrupGravar);
				btnAgrupGravar.setBounds(747, 46, 81, 24);

				//======== scrollPane9 ========
				{
					scrollPane9.setViewportView(sprAgrupamento);
				}
				pnlAgrupar.add(scrollPane9);
				scrollPane9.setBounds(3, 73, 826, 305);

				//---- label4 ----
				label4.setText("Total dos lan\u00e7amentos:");
				pnlAgrupar.add(label4);
				label4.setBounds(new Rectangle(new Point(3, 387), label4.getPreferredSize()));

				//---- txtAgrupTotal ----
				txtAgrupTotal.setEnabled(false);
				txtAgrupTotal.setEditable(false);
				pnlAgrupar.add(txtAgrupTotal);
				txtAgrupTotal.setBounds(120, 380, 130, txtAgrupTotal.getPreferredSize().height);

				//---- label31 ----
				label31.setText("<html><b>F7 para excluir lan\u00e7amentos que n\u00e3o ser\u00e3o agrupados.</b></html>");
				label31.setHorizontalAlignment(SwingConstants.RIGHT);
				pnlAgrupar.add(label31);
				label31.setBounds(350, 380, 479, 14);

				//======== panel19 ========
				{
					panel19.setBorder(new TitledBorder(null, "Agrupamento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
					panel19.setLayout(null);

					//---- label35 ----
					label35.setText("a");
					panel19.add(label35);
					label35.setBounds(new Rectangle(new Point(42, 22), label35.getPreferredSize()));

					//---- txtNumAgrupI ----
					txtNumAgrupI.setMaxValue(999L);
					panel19.add(txtNumAgrupI);
					txtNumAgrupI.setBounds(new Rectangle(new Point(7, 15), txtNumAgrupI.getPreferredSize()));

					//---- txtNumAgrupF ----
					txtNumAgrupF.setMaxValue(999L);
					panel19.add(txtNumAgrupF);
					txtNumAgrupF.setBounds(56, 15, 27, 21);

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
				pnlAgrupar.add(panel19);
				panel19.setBounds(284, 0, 92, 43);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlAgrupar.getComponentCount(); i++) {
						Rectangle bounds = pnlAgrupar.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlAgrupar.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlAgrupar.setMinimumSize(preferredSize);
					pnlAgrupar.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Agrupar Lan\u00e7amentos", pnlAgrupar);

			//======== pnlExclusao ========
			{
				pnlExclusao.setLayout(null);

				//======== scrollPane5 ========
				{
					scrollPane5.setViewportView(sprExclusao);
				}
				pnlExclusao.add(scrollPane5);
				scrollPane5.setBounds(3, 35, 825, 353);

				//---- btnExcMostrar ----
				btnExcMostrar.setText("Mostrar");
				btnExcMostrar.setMnemonic('M');
				btnExcMostrar.addActionListener(new ActionListener()
				{
					@Override
					public void actionPerformed(ActionEvent event)
					{
						btnExcMostrarActionPerformed(event);
					}
				});
				pnlExclusao.add(btnExcMostrar);
				btnExcMostrar.setBounds(3, 5, 105, 25);

				//---- btnExcluir ----
				btnExcluir.setText("Excluir");
				btnExcluir.setMnemonic('X');
				btnExcluir.addActionListener(new ActionListener()
				{
					@Override
					public void actionPerformed(ActionEvent event)
					{
						btnExcluirActionPerformed(event);
					}
				});
				pnlExclusao.add(btnExcluir);
				btnExcluir.setBounds(723, 5, 105, 25);

				//---- label32 ----
				label32.setText("<html><b>F7 para excluir lan\u00e7amentos que n\u00e3o ser\u00e3o exclu\u00eddos.</b></html>");
				label32.setHorizontalAlignment(SwingConstants.RIGHT);
				pnlExclusao.add(label32);
				label32.setBounds(285, 388, 543, 14);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlExclusao.getComponentCount(); i++) {
						Rectangle bounds = pnlExclusao.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlExclusao.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlExclusao.setMinimumSize(preferredSize);
					pnlExclusao.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Exclus\u00e3o", pnlExclusao);

			//======== pnlAltContas ========
			{
				pnlAltContas.setLayout(null);

				//======== scrollPane6 ========
				{
					scrollPane6.setViewportView(sprAltCtas);
				}
				pnlAltContas.add(scrollPane6);
				scrollPane6.setBounds(2, 105, 826, 283);

				//---- btnAltCtasAlterar ----
				btnAltCtasAlterar.setText("Alterar");
				btnAltCtasAlterar.setMnemonic('L');
				btnAltCtasAlterar.addActionListener(new ActionListener()
				{
					@Override
					public void actionPerformed(ActionEvent event)
					{
						btnAltCtasAlterarActionPerformed(event);
					}
				});
				pnlAltContas.add(btnAltCtasAlterar);
				btnAltCtasAlterar.setBounds(740, 77, 88, 25);

				//======== panel9 ========
				{
					panel9.setBorder(new TitledBorder(null, "Destino", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel9.setLayout(null);

					//---- nvgDa10Alt ----
					nvgDa10Alt.setMaxLength(4);
					panel9.add(nvgDa10Alt);
					nvgDa10Alt.setBounds(7, 27, 57, 20);

					//---- lblDa10nome2 ----
					lblDa10nome2.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel9.add(lblDa10nome2);
					lblDa10nome2.setBounds(66, 27, 254, 20);

					//---- labelDa201ctac2 ----
					labelDa201ctac2.setText("Conta Corrente");
					panel9.add(labelDa201ctac2);
					labelDa201ctac2.setBounds(7, 13, 127, 14);

					//---- nvgAb15Alt ----
					nvgAb15Alt.setMaxLength(5);
					panel9.add(nvgAb15Alt);
					nvgAb15Alt.setBounds(322, 27, 67, 20);

					//---- lblAb15nome3 ----
					lblAb15nome3.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel9.add(lblAb15nome3);
					lblAb15nome3.setBounds(390, 27, 119, 20);

					//---- label6 ----
					label6.setText("Tesouraria");
					panel9.add(label6);
					label6.setBounds(new Rectangle(new Point(322, 13), label6.getPreferredSize()));

					//======== scrollPane15 ========
					{

						//---- txthPadraoAlt ----
						txthPadraoAlt.setEnabled(false);
						scrollPane15.setViewportView(txthPadraoAlt);
					}
					panel9.add(scrollPane15);
					scrollPane15.setBounds(81, 51, 429, 49);

					//---- nvgAb23Alt ----
					nvgAb23Alt.setMaxLength(5);
					panel9.add(nvgAb23Alt);
					nvgAb23Alt.setBounds(7, 63, 71, 20);

					//---- label16 ----
					label16.setText("Hist\u00f3rico");
					panel9.add(label16);
					label16.setBounds(new Rectangle(new Point(7, 49), label16.getPreferredSize()));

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
				pnlAltContas.add(panel9);
				panel9.setBounds(223, 0, 516, 105);

				//======== panel18 ========
				{
					panel18.setBorder(new TitledBorder(null, "Origem", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
					panel18.setLayout(null);

					//---- labelDa201ctac7 ----
					labelDa201ctac7.setText("Conta Corrente");
					panel18.add(labelDa201ctac7);
					labelDa201ctac7.setBounds(7, 38, 127, 14);

					//---- nvgDa10AltOrigem ----
					nvgDa10AltOrigem.setMaxLength(4);
					panel18.add(nvgDa10AltOrigem);
					nvgDa10AltOrigem.setBounds(7, 52, 57, 20);

					//---- lblDa10nome4 ----
					lblDa10nome4.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel18.add(lblDa10nome4);
					lblDa10nome4.setBounds(66, 52, 152, 20);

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
				pnlAltContas.add(panel18);
				panel18.setBounds(1, 0, 224, 105);

				//---- btnAltMostrar ----
				btnAltMostrar.setText("Mostrar");
				btnAltMostrar.setMnemonic('M');
				btnAltMostrar.addActionListener(new ActionListener()
				{
					@Override
					public void actionPerformed(ActionEvent event)
					{
						btnAltMostrarActionPerformed(event);
					}
				});
				pnlAltContas.add(btnAltMostrar);
				btnAltMostrar.setBounds(740, 47, 88, 25);

				//---- label30 ----
				label30.setText("<html><b>F7 para excluir lan\u00e7amentos que n\u00e3o ser\u00e3o alterados.</b></html>");
				label30.setHorizontalAlignment(SwingConstants.RIGHT);
				pnlAltContas.add(label30);
				label30.setBounds(420, 388, 408, label30.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlAltContas.getComponentCount(); i++) {
						Rectangle bounds = pnlAltContas.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlAltContas.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlAltContas.setMinimumSize(preferredSize);
					pnlAltContas.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Altera\u00e7\u00f5es de Lan\u00e7tos", pnlAltContas);

			//======== pnlTranfCta ========
			{
				pnlTranfCta.setLayout(null);

				//======== panel1 ========
				{
					panel1.setBorder(new TitledBorder(null, "Tesouraria", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel1.setLayout(null);

					//---- nvgAb15Transf ----
					nvgAb15Transf.setMaxLength(5);
					panel1.add(nvgAb15Transf);
					nvgAb15Transf.setBounds(8, 30, 67, 20);

					//---- labelDa11tipo2 ----
					labelDa11tipo2.setText("Documento");
					panel1.add(labelDa11tipo2);
					labelDa11tipo2.setBounds(8, 15, 100, 14);

					//---- lblAb15nome2 ----
					lblAb15nome2.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel1.add(lblAb15nome2);
					lblAb15nome2.setBounds(76, 30, 117, 20);

					//---- label7 ----
					label7.setText("Emiss\u00e3o");
					panel1.add(label7);
					label7.setBounds(new Rectangle(new Point(245, 15), label7.getPreferredSize()));
					panel1.add(txtDa2012dtemisTransf);
					txtDa2012dtemisTransf.setBounds(245, 29, 100, 21);

					//---- label8 ----
					label8.setText("Vencimento");
					panel1.add(label8);
					label8.setBounds(new Rectangle(new Point(353, 15), label8.getPreferredSize()));
					panel1.add(txtDa2012dtvctoTransf);
					txtDa2012dtvctoTransf.setBounds(353, 29, 100, 21);

					//---- label9 ----
					label9.setText("N\u00famero");
					panel1.add(label9);
					label9.setBounds(new Rectangle(new Point(8, 52), label9.getPreferredSize()));

					//---- txtDa2012numTransf ----
					txtDa2012numTransf.setMaxValue(999999L);
					panel1.add(txtDa2012numTransf);
					txtDa2012numTransf.setBounds(8, 67, txtDa2012numTransf.getPreferredSize().width, 21);

					//---- txtDa2012cmTransf ----
					txtDa2012cmTransf.setMaxLength(50);
					txtDa2012cmTransf.addFocusListener(new FocusAdapter()
					{
						@Override
						public void focusLost(FocusEvent event)
						{
							txtDa2012cmTransfFocusLost(event);
						}
					});
					panel1.add(txtDa2012cmTransf);
					txtDa2012cmTransf.setBounds(461, 29, 358, 21);

					//---- label10 ----
					label10.setText("C\u00f3digo magn\u00e9tico");
					panel1.add(label10);
					label10.setBounds(new Rectangle(new Point(461, 15), label10.getPreferredSize()));

					//---- label11 ----
					label11.setText("Banco");
					panel1.add(label11);
					label11.setBounds(new Rectangle(new Point(82, 52), label11.getPreferredSize()));

					//---- label12 ----
					label12.setText("Ag\u00eancia");
					panel1.add(label12);
					label12.setBounds(new Rectangle(new Point(143, 52), label12.getPreferredSize()));

					//---- label13 ----
					label13.setText("Conta");
					panel1.add(label13);
					label13.setBounds(new Rectangle(new Point(283, 52), label13.getPreferredSize()));

					//---- label14 ----
					label14.setText("Cliente do banco");
					panel1.add(label14);
					label14.setBounds(new Rectangle(new Point(404, 52), label14.getPreferredSize()));

					//---- txtDa2012numbcoTransf ----
					txtDa2012numbcoTransf.setMaxLength(4);
					panel1.add(txtDa2012numbcoTransf);
					txtDa2012numbcoTransf.setBounds(82, 67, 35, 21);

					//---- txtDa2012agebcoTransf ----
					txtDa2012agebcoTransf.setMaxLength(15);
					panel1.add(txtDa2012agebcoTransf);
					txtDa2012agebcoTransf.setBounds(143, 67, 113, 21);

					//---- txtDa2012ctabcoTransf ----
					txtDa2012ctabcoTransf.setMaxLength(15);
					panel1.add(txtDa2012ctabcoTransf);
					txtDa2012ctabcoTransf.setBounds(282, 67, 113, 21);

					//---- txtDa2012clibcoTransf ----
					txtDa2012clibcoTransf.setMaxLength(50);
					panel1.add(txtDa2012clibcoTransf);
					txtDa2012clibcoTransf.setBounds(404, 67, 358, 21);

					//---- btnChequeTransf ----
					btnChequeTransf.setText("...");
					btnChequeTransf.addActionListener(new ActionListener()
					{
						@Override
						public void actionPerformed(ActionEvent event)
						{
							btnChequeTransfActionPerformed(event);
						}
					});
					panel1.add(btnChequeTransf);
					btnChequeTransf.setBounds(195, 30, 37, 20);

					//---- label5 ----
					label5.setText("Cheque");
					panel1.add(label5);
					label5.setBounds(new Rectangle(new Point(195, 15), label5.getPreferredSize()));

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
				pnlTranfCta.add(panel1);
				panel1.setBounds(2, 197, 827, 95);

				//---- btnTransfGravar ----
				btnTransfGravar.setText("Gravar");
				btnTransfGravar.setMnemonic('G');
				btnTransfGravar.addActionListener(new ActionListener()
				{
					@Override
					public void actionPerformed(ActionEvent event)
					{
						btnTransfGravarActionPerformed(event);
					}
				});
				pnlTranfCta.add(btnTransfGravar);
				btnTransfGravar.setBounds(715, 296, 112, 27);

				//---- txtDa201valorqTransf ----
				txtDa201valorqTransf.addFocusListener(new FocusAdapter()
				{
					@Override
					public void focusLost(FocusEvent event)
					{
					}
				});
				pnlTranfCta.add(txtDa201valorqTransf);
				txtDa201valorqTransf.setBounds(680, 92, 106, 21);

				//---- lblDa201valorq2 ----
				lblDa201valorq2.setText("Valor");
				pnlTranfCta.add(lblDa201valorq2);
				lblDa201valorq2.setBounds(651, 99, 26, 14);

				//---- txtDa201ciTransf ----
				txtDa201ciTransf.setWorkLong(false);
				txtDa201ciTransf.setMaxValue(99L);
				pnlTranfCta.add(txtDa201ciTransf);
				txtDa201ciTransf.setBounds(680, 66, 22, 21);

				//---- lblDa201ci2 ----
				lblDa201ci2.setText("CI");
				pnlTranfCta.add(lblDa201ci2);
				lblDa201ci2.setBounds(651, 73, 15, 14);

				//======== panel15 ========
				{
					panel15.setBorder(new TitledBorder(null, "Sa\u00edda/Cr\u00e9dito", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel15.setLayout(null);

					//---- lblDa10nomeC ----
					lblDa10nomeC.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel15.add(lblDa10nomeC);
					lblDa10nomeC.setBounds(66, 88, 247, 20);

					//---- nvgDa10TransfC ----
					nvgDa10TransfC.setMaxLength(4);
					panel15.add(nvgDa10TransfC);
					nvgDa10TransfC.setBounds(7, 88, 57, 20);

					//---- labelDa201ctac4 ----
					labelDa201ctac4.setText("Conta corrente");
					panel15.add(labelDa201ctac4);
					labelDa201ctac4.setBounds(7, 73, 184, 14);

					//---- txtDa201descrTransfC ----
					txtDa201descrTransfC.setMaxLength(35);
					panel15.add(txtDa201descrTransfC);
					txtDa201descrTransfC.setBounds(60, 50, 253, 21);

					//---- lblAb49DescrTransfC ----
					lblAb49DescrTransfC.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel15.add(lblAb49DescrTransfC);
					lblAb49DescrTransfC.setBounds(59, 28, 255, 20);

					//---- nvgAb49TransfC ----
					nvgAb49TransfC.setMaxLength(3);
					nvgAb49TransfC.addFocusListener(new FocusAdapter()
					{
						@Override
						public void focusLost(FocusEvent event)
						{
							nvgAb49TransfCFocusLost(event);
						}
					});
					panel15.add(nvgAb49TransfC);
					nvgAb49TransfC.setBounds(7, 28, 50, 20);

					//---- lblDa201lct2 ----
					lblDa201lct2.setText("C\u00f3digo de lan\u00e7amento");
					panel15.add(lblDa201lct2);
					lblDa201lct2.setBounds(7, 13, 110, 14);

					//---- nvgAb23TransfC ----
					nvgAb23TransfC.setMaxLength(5);
					nvgAb23TransfC.addFocusListener(new FocusAdapter()
					{
						@Override
						public void focusLost(FocusEvent event)
						{
							nvgAb23TransfCFocusLost(event);
						}
					});
					panel15.add(nvgAb23TransfC);
					nvgAb23TransfC.setBounds(7, 125, 71, 20);

					//---- label37 ----
					label37.setText("H. Padr\u00e3o");
					label37.setVerticalAlignment(SwingConstants.BOTTOM);
					panel15.add(label37);
					label37.setBounds(7, 110, 55, 14);

					//======== scrollPane16 ========
					{
						scrollPane16.setViewportView(txtDa201HPTransfC);
					}
					panel15.add(scrollPane16);
					scrollPane16.setBounds(80, 125, 235, 65);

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
				pnlTranfCta.add(panel15);
				panel15.setBounds(2, 1, 321, 196);

				//======== panel16 ========
				{
					panel16.setBorder(new TitledBorder(null, "Entrada/D\u00e9bito", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel16.setLayout(null);

					//---- lblDa201lct3 ----
					lblDa201lct3.setText("C\u00f3digo de lan\u00e7amento");
					panel16.add(lblDa201lct3);
					lblDa201lct3.setBounds(7, 13, 110, 14);

					//---- nvgAb49TransfD ----
					nvgAb49TransfD.setMaxLength(3);
					nvgAb49TransfD.addFocusListener(new FocusAdapter()
					{
						@Override
						public void focusLost(FocusEvent event)
						{
							nvgAb49TransfDFocusLost(event);
						}
					});
					panel16.add(nvgAb49TransfD);
					nvgAb49TransfD.setBounds(7, 28, 50, 20);

					//---- lblAb49DescrTransfD ----
					lblAb49DescrTransfD.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel16.add(lblAb49DescrTransfD);
					lblAb49DescrTransfD.setBounds(59, 28, 253, 20);

					//---- txtDa201descrTransfD ----
					txtDa201descrTransfD.setMaxLength(35);
					panel16.add(txtDa201descrTransfD);
					txtDa201descrTransfD.setBounds(59, 50, 253, 21);

					//---- labelDa201ctac5 ----
					labelDa201ctac5.setText("Conta corrente");
					panel16.add(labelDa201ctac5);
					labelDa201ctac5.setBounds(7, 73, 190, 14);

					//---- nvgDa10TransfD ----
					nvgDa10TransfD.setMaxLength(4);
					panel16.add(nvgDa10TransfD);
					nvgDa10TransfD.setBounds(7, 88, 57, 20);

					//---- lblDa10nomeD ----
					lblDa10nomeD.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel16.add(lblDa10nomeD);
					lblDa10nomeD.setBounds(67, 88, 247, 20);

					//---- nvgAb23TransfD ----
					nvgAb23TransfD.setMaxLength(5);
					nvgAb23TransfD.addFocusListener(new FocusAdapter()
					{
						@Override
						public void focusLost(FocusEvent event)
						{
							nvgAb23TransfDFocusLost(event);
						}
					});
					panel16.add(nvgAb23TransfD);
					nvgAb23TransfD.setBounds(7, 125, 71, 20);

					//---- label38 ----
					label38.setText("H. Padr\u00e3o");
					label38.setVerticalAlignment(SwingConstants.BOTTOM);
					panel16.add(label38);
					label38.setBounds(7, 110, 55, 14);

					//======== scrollPane17 ========
					{
						scrollPane17.setViewportView(txtDa201HPTransfD);
					}
					panel16.add(scrollPane17);
					scrollPane17.setBounds(80, 125, 235, 65);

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
				pnlTranfCta.add(panel16);
				panel16.setBounds(325, 1, 321, 196);

				//---- label26 ----
				label26.setText("Data");
				pnlTranfCta.add(label26);
				label26.setBounds(new Rectangle(new Point(651, 46), label26.getPreferredSize()));

				//---- txtDataTransf ----
				txtDataTransf.addFocusListener(new FocusAdapter()
				{
					@Override
					public void focusLost(FocusEvent event)
					{
						txtDataTransfFocusLost(event);
					}
				});
				pnlTranfCta.add(txtDataTransf);
				txtDataTransf.setBounds(680, 39, 100, txtDataTransf.getPreferredSize().height);

				//---- label48 ----
				label48.setText("<html>Observa\u00e7\u00f5es da Contabiliza\u00e7\u00e3o:<br>- A contabiliza\u00e7\u00e3o da transfer\u00eancia ser\u00e1 efetuada somente no lan\u00e7amento de d\u00e9bito, com base nas contas cont\u00e1beis de cada conta corrente, sequ\u00eancia 1, n\u00e3o considerando as contas indicadas no c\u00f3digo de lan\u00e7amento. <br>- A transfer\u00eancia ser\u00e1 contabilizada ou n\u00e3o com base no par\u00e2metro \"Gerar lan\u00e7amento na contabilidade\" do c\u00f3digo de lan\u00e7amento.</html>");
				pnlTranfCta.add(label48);
				label48.setBounds(0, 333, 827, 65);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlTranfCta.getComponentCount(); i++) {
						Rectangle bounds = pnlTranfCta.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlTranfCta.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlTranfCta.setMinimumSize(preferredSize);
					pnlTranfCta.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Transfer\u00eancia por Valor", pnlTranfCta);

			//======== panel21 ========
			{
				panel21.setLayout(null);

				//======== pnlTranfCta2 ========
				{
					pnlTranfCta2.setLayout(null);

					//---- btnTransfTesGravar ----
					btnTransfTesGravar.setText("Gravar");
					btnTransfTesGravar.setMnemonic('G');
					btnTransfTesGravar.addActionListener(new ActionListener()
					{
						@Override
						public void actionPerformed(ActionEvent event)
						{
							btnTransfTesGravarActionPerformed(event);
						}
					});
					pnlTranfCta2.add(btnTransfTesGravar);
					btnTransfTesGravar.setBounds(649, 315, 128, 27);

					//---- txtDa201ciTransfTes ----
					txtDa201ciTransfTes.setWorkLong(false);
					txtDa201ciTransfTes.setMaxValue(99L);
					pnlTranfCta2.add(txtDa201ciTransfTes);
					txtDa201ciTransfTes.setBounds(677, 261, 22, 21);

					//---- lblDa201ci3 ----
					lblDa201ci3.setText("CI");
					pnlTranfCta2.add(lblDa201ci3);
					lblDa201ci3.setBounds(650, 268, 15, 14);

					//---- label47 ----
					label47.setText("<html>Observa\u00e7\u00f5es da Contabiliza\u00e7\u00e3o:<br>- A contabiliza\u00e7\u00e3o da transfer\u00eancia ser\u00e1 efetuada somente no lan\u00e7amento de d\u00e9bito, com base nas contas cont\u00e1beis de cada conta corrente, sequ\u00eancia 1, n\u00e3o considerando as contas indicadas no c\u00f3digo de lan\u00e7amento. <br>- A transfer\u00eancia ser\u00e1 contabilizada ou n\u00e3o com base no par\u00e2metro \"Gerar lan\u00e7amento na contabilidade\" do c\u00f3digo de lan\u00e7amento.</html>");
					pnlTranfCta2.add(label47);
					label47.setBounds(3, 342, 827, 58);

					//======== panel22 ========
					{
						panel22.setBorder(new TitledBorder(null, "Sa\u00edda/Cr\u00e9dito", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
						panel22.setLayout(null);

						//---- txtDa201descrSaidaTransfTes ----
						txtDa201descrSaidaTransfTes.setMaxLength(35);
						panel22.add(txtDa201descrSaidaTransfTes);
						txtDa201descrSaidaTransfTes.setBounds(60, 50, 253, 21);

						//---- lblAb49DescrSaidaTransfTes ----
						lblAb49DescrSaidaTransfTes.setBorder(new BevelBorder(BevelBorder.LOWERED));
						panel22.add(lblAb49DescrSaidaTransfTes);
						lblAb49DescrSaidaTransfTes.setBounds(59, 28, 255, 20);

						//---- nvgAb49SaidaTransfTes ----
						nvgAb49SaidaTransfTes.setMaxLength(3);
						nvgAb49SaidaTransfTes.addFocusListener(new FocusAdapter()
						{
							@Override
							public void focusLost(FocusEvent event)
							{
								nvgAb49TransfCFocusLost(event);
							}
						});
						panel22.add(nvgAb49SaidaTransfTes);
						nvgAb49SaidaTransfTes.setBounds(7, 28, 50, 20);

						//---- lblDa201lct4 ----
						lblDa201lct4.setText("C\u00f3digo de lan\u00e7amento");
						panel22.add(lblDa201lct4);
						lblDa201lct4.setBounds(7, 13, 110, 14);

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
					pnlTranfCta2.add(panel22);
					panel22.setBounds(2, 229, 321, 77);

					//======== panel23 ========
					{
						panel23.setBorder(new TitledBorder(null, "Entrada/D\u00e9bito", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
						panel23.setLayout(null);

						//---- lblDa201lct5 ----
						lblDa201lct5.setText("C\u00f3digo de lan\u00e7amento");
						panel23.add(lblDa201lct5);
						lblDa201lct5.setBounds(7, 13, 110, 14);

						//---- nvgAb49EntrTransfTes ----
						nvgAb49EntrTransfTes.setMaxLength(3);
						nvgAb49EntrTransfTes.addFocusListener(new FocusAdapter()
						{
							@Override
							public void focusLost(FocusEvent event)
							{
								nvgAb49TransfDFocusLost(event);
							}
						});
						panel23.add(nvgAb49EntrTransfTes);
						nvgAb49EntrTransfTes.setBounds(7, 28, 50, 20);

						//---- lblAb49DescrEntrTransfTes ----
						lblAb49DescrEntrTransfTes.setBorder(new BevelBorder(BevelBorder.LOWERED));
						panel23.add(lblAb49DescrEntrTransfTes);
						lblAb49DescrEntrTransfTes.setBounds(59, 28, 253, 20);

						//---- txtDa201descrEntrTransfTes ----
						txtDa201descrEntrTransfTes.setMaxLength(35);
						panel23.add(txtDa201descrEntrTransfTes);
						txtDa201descrEntrTransfTes.setBounds(59, 50, 253, 21);

						//---- labelDa201ctac9 ----
						labelDa201ctac9.setText("Conta corrente");
						panel23.add(labelDa201ctac9);
						labelDa201ctac9.setBounds(7, 72, 190, 14);

						//---- nvgDa10EntrTransfTes ----
						nvgDa10EntrTransfTes.setMaxLength(4);
						panel23.add(nvgDa10EntrTransfTes);
						nvgDa10EntrTransfTes.setBounds(7, 87, 57, 20);

						//---- lblDa10nomeEntrTransfTes ----
						lblDa10nomeEntrTransfTes.setBorder(new BevelBorder(BevelBorder.LOWERED));
						panel23.add(lblDa10nomeEntrTransfTes);
						lblDa10nomeEntrTransfTes.setBounds(67, 87, 247, 20);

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
					pnlTranfCta2.add(panel23);
					panel23.setBounds(325, 229, 321, 113);

					//---- label50 ----
					label50.setText("Data");
					pnlTranfCta2.add(label50);
					label50.setBounds(new Rectangle(new Point(650, 242), label50.getPreferredSize()));

					//---- txtDa201DataTransfTes ----
					txtDa201DataTransfTes.addFocusListener(new FocusAdapter()
					{
						@Override
						public void focusLost(FocusEvent event)
						{
							txtDataTransfFocusLost(event);
						}
					});
					pnlTranfCta2.add(txtDa201DataTransfTes);
					txtDa201DataTransfTes.setBounds(677, 235, 100, txtDa201DataTransfTes.getPreferredSize().height);

					//======== pnlControleDa10 ========
					{
						pnlControleDa10.setBorder(new TitledBorder(null, "Contas Correntes", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
						pnlControleDa10.setLayout(null);

						//---- labelDa10codigoIni ----
						labelDa10codigoIni.setText("Inicial");
						pnlControleDa10.add(labelDa10codigoIni);
						labelDa10codigoIni.setBounds(new Rectangle(new Point(8, 22), labelDa10codigoIni.getPreferredSize()));

						//---- nvgDa10ITransfTes ----
						nvgDa10ITransfTes.setMaxLength(4);
						pnlControleDa10.add(nvgDa10ITransfTes);
						nvgDa10ITransfTes.setBounds(37, 16, 57, nvgDa10ITransfTes.getPreferredSize().height);

						//---- lblDa10nomeITransfTes ----
						lblDa10nomeITransfTes.setBorder(new BevelBorder(BevelBorder.LOWERED));
						pnlControleDa10.add(lblDa10nomeITransfTes);
						lblDa10nomeITransfTes.setBounds(97, 16, 153, 20);

						//---- labelDa10codigoFin ----
						labelDa10codigoFin.setText("Final");
						pnlControleDa10.add(labelDa10codigoFin);
						labelDa10codigoFin.setBounds(new Rectangle(new Point(8, 45), labelDa10codigoFin.getPreferredSize()));

						//---- nvgDa10FTransfTes ----
						nvgDa10FTransfTes.setMaxLength(4);
						pnlControleDa10.add(nvgDa10FTransfTes);
						nvgDa10FTransfTes.setBounds(37, 39, 57, nvgDa10FTransfTes.getPreferredSize().height);

						//---- lblDa10nomeFTransfTes ----
						lblDa10nomeFTransfTes.setBorder(new BevelBorder(BevelBorder.LOWERED));
						pnlControleDa10.add(lblDa10nomeFTransfTes);
						lblDa10nomeFTransfTes.setBounds(97, 39, 153, 20);

						//---- btlDa10TransfTes ----
						pnlControleDa10.add(btlDa10TransfTes);
						btlDa10TransfTes.setBounds(255, 23, 36, 30);

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < pnlControleDa10.getComponentCount(); i++) {
								Rectangle bounds = pnlControleDa10.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = pnlControleDa10.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							pnlControleDa10.setMinimumSize(preferredSize);
							pnlControleDa10.setPreferredSize(preferredSize);
						}
					}
					pnlTranfCta2.add(pnlControleDa10);
					pnlControleDa10.setBounds(2, 1, 297, 65);

					//======== panel20 ========
					{
						panel20.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
						panel20.setLayout(null);

						//---- nvgAb15ITransfTes ----
						nvgAb15ITransfTes.setMaxLength(5);
						panel20.add(nvgAb15ITransfTes);
						nvgAb15ITransfTes.setBounds(38, 15, 67, 20);

						//---- lblAb15DescrITransfTes ----
						lblAb15DescrITransfTes.setBorder(new BevelBorder(BevelBorder.LOWERED));
						panel20.add(lblAb15DescrITransfTes);
						lblAb15DescrITransfTes.setBounds(106, 15, 99, 20);

						//---- btlAb15TransfTes ----
						panel20.add(btlAb15TransfTes);
						btlAb15TransfTes.setBounds(210, 22, 36, 30);

						//---- nvgAb15FTransfTes ----
						nvgAb15FTransfTes.setMaxLength(5);
						panel20.add(nvgAb15FTransfTes);
						nvgAb15FTransfTes.setBounds(38, 38, 67, 20);

						//---- lblAb15DescrFTransfTes ----
						lblAb15DescrFTransfTes.setBorder(new BevelBorder(BevelBorder.LOWERED));
						panel20.add(lblAb15DescrFTransfTes);
						lblAb15DescrFTransfTes.setBounds(106, 38, 99, 20);

						//---- label39 ----
						label39.setText("Inicial");
						panel20.add(label39);
						label39.setBounds(new Rectangle(new Point(8, 21), label39.getPreferredSize()));

						//---- label40 ----
						label40.setText("Final");
						panel20.add(label40);
						label40.setBounds(new Rectangle(new Point(8, 44), label40.getPreferredSize()));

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
					pnlTranfCta2.add(panel20);
					panel20.setBounds(298, 1, 252, 65);

					//======== panel24 ========
					{
						panel24.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
						panel24.setLayout(null);

						//---- lblDa02DtVctoIni ----
						lblDa02DtVctoIni.setText("Inicial");
						panel24.add(lblDa02DtVctoIni);
						lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 21), lblDa02DtVctoIni.getPreferredSize()));

						//---- lblDa02DtVctoFim ----
						lblDa02DtVctoFim.setText("Final");
						panel24.add(lblDa02DtVctoFim);
						lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 45), lblDa02DtVctoFim.getPreferredSize()));

						//---- txtDtVctoFinTransfTes ----
						txtDtVctoFinTransfTes.setText("31/12/2099");
						panel24.add(txtDtVctoFinTransfTes);
						txtDtVctoFinTransfTes.setBounds(37, 38, 100, txtDtVctoFinTransfTes.getPreferredSize().height);

						//---- txtDtVctoIniTransfTes ----
						txtDtVctoIniTransfTes.setText("01/01/1900");
						panel24.add(txtDtVctoIniTransfTes);
						txtDtVctoIniTransfTes.setBounds(37, 14, 100, txtDtVctoIniTransfTes.getPreferredSize().height);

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
					pnlTranfCta2.add(panel24);
					panel24.setBounds(549, 1, 143, 65);

					//---- btnTransfTesMostrar ----
					btnTransfTesMostrar.setText("Mostrar");
					btnTransfTesMostrar.addActionListener(new ActionListener()
					{
						@Override
						public void actionPerformed(ActionEvent event)
						{
							btnTransfTesMostrarActionPerformed(event);
						}
					});
					pnlTranfCta2.add(btnTransfTesMostrar);
					btnTransfTesMostrar.setBounds(714, 35, 112, 27);

					//======== panel25 ========
					{
						panel25.setBorder(new TitledBorder(null, "Tesouraria", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
						panel25.setLayout(null);

						//======== scrollPane20 ========
						{
							scrollPane20.setViewportView(sprTesTransfTes);
						}
						panel25.add(scrollPane20);
						scrollPane20.setBounds(5, 14, 816, 123);

						//---- txtTotalTransTes ----
						txtTotalTransTes.setEnabled(false);
						txtTotalTransTes.setEditable(false);
						panel25.add(txtTotalTransTes);
						txtTotalTransTes.setBounds(502, 140, 110, 19);

						//---- label41 ----
						label41.setText("Total");
						panel25.add(label41);
						label41.setBounds(new Rectangle(new Point(475, 145), label41.getPreferredSize()));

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
					pnlTranfCta2.add(panel25);
					panel25.setBounds(2, 65, 827, 164);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlTranfCta2.getComponentCount(); i++) {
							Rectangle bounds = pnlTranfCta2.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlTranfCta2.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlTranfCta2.setMinimumSize(preferredSize);
						pnlTranfCta2.setPreferredSize(preferredSize);
					}
				}
				panel21.add(pnlTranfCta2);
				pnlTranfCta2.setBounds(0, 0, 830, 399);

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
			tabPrincipal.addTab("Transfer\u00eancia por Tesouraria", panel21);

			//======== pnlTesouraria ========
			{
				pnlTesouraria.setLayout(null);

				//---- nvgAb80Tes ----
				nvgAb80Tes.setMaxLength(10);
				pnlTesouraria.add(nvgAb80Tes);
				nvgAb80Tes.setBounds(85, 30, 99, 20);

				//---- nvgAa80naTes ----
				nvgAa80naTes.setMaxLength(20);
				pnlTesouraria.add(nvgAa80naTes);
				nvgAa80naTes.setBounds(188, 30, 287, 20);

				//---- labelDa201ctac6 ----
				labelDa201ctac6.setText("Conta Corrente");
				pnlTesouraria.add(labelDa201ctac6);
				labelDa201ctac6.setBounds(5, 10, 78, 14);

				//---- nvgDa10Tes ----
				nvgDa10Tes.setMaxLength(4);
				pnlTesouraria.add(nvgDa10Tes);
				nvgDa10Tes.setBounds(85, 5, 57, 20);

				//---- lblDa10nomeTes ----
				lblDa10nomeTes.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlTesouraria.add(lblDa10nomeTes);
				lblDa10nomeTes.setBounds(145, 5, 330, 20);

				//---- label19 ----
				label19.setText("Entidade");
				pnlTesouraria.add(label19);
				label19.setBounds(new Rectangle(new Point(5, 36), label19.getPreferredSize()));

				//======== pnlDiferenca ========
				{
					pnlDiferenca.setBorder(new TitledBorder(null, "Diferen\u00e7a", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlDiferenca.setLayout(null);

					//---- rdoDescontoTes ----
					rdoDescontoTes.setText("Lan\u00e7ar como desconto");
					rdoDescontoTes.setSelected(true);
					rdoDescontoTes.setSelectDefault(true);
					pnlDiferenca.add(rdoDescontoTes);
					rdoDescontoTes.setBounds(new Rectangle(new Point(9, 18), rdoDescontoTes.getPreferredSize()));

					//---- rdoQuitarTes ----
					rdoQuitarTes.setText("Quitar em:");
					pnlDiferenca.add(rdoQuitarTes);
					rdoQuitarTes.setBounds(new Rectangle(new Point(9, 44), rdoQuitarTes.getPreferredSize()));

					//---- rdoEncargoTes ----
					rdoEncargoTes.setText("Lan\u00e7ar como encargo");
					rdoEncargoTes.setSelected(true);
					rdoEncargoTes.setSelectDefault(true);
					rdoEncargoTes.addItemListener(new ItemListener()
					{
						@Override
						public void itemStateChanged(ItemEvent event)
						{
							rdoEncargoTesItemStateChanged(event);
						}
					});
					pnlDiferenca.add(rdoEncargoTes);
					rdoEncargoTes.setBounds(9, 77, 150, rdoEncargoTes.getPreferredSize().height);
					pnlDiferenca.add(separator1);
					separator1.setBounds(9, 72, 245, 2);

					//---- nvgAb15Tes ----
					nvgAb15Tes.setMaxLength(5);
					pnlDiferenca.add(nvgAb15Tes);
					nvgAb15Tes.setBounds(79, 42, 67, 20);

					//---- lblAb15nomeTes ----
					lblAb15nomeTes.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlDiferenca.add(lblAb15nomeTes);
					lblAb15nomeTes.setBounds(147, 42, 108, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlDiferenca.getComponentCount(); i++) {
							Rectangle bounds = pnlDiferenca.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlDiferenca.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlDiferenca.setMinimumSize(preferredSize);
						pnlDiferenca.setPreferredSize(preferredSize);
					}
				}
				pnlTesouraria.add(pnlDiferenca);
				pnlDiferenca.setBounds(567, 51, 263, 103);

				//======== panel11 ========
				{
					panel11.setBorder(new TitledBorder(null, "Lan\u00e7amentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel11.setLayout(null);

					//======== scrollPane12 ========
					{
						scrollPane12.setViewportView(sprTesLctos);
					}
					panel11.add(scrollPane12);
					scrollPane12.setBounds(6, 15, 550, 103);

					//---- label33 ----
					label33.setText("<html><b>F7 para excluir lan\u00e7amentos.</b></html>");
					label33.setHorizontalAlignment(SwingConstants.RIGHT);
					panel11.add(label33);
					label33.setBounds(230, 118, 327, 12);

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
				pnlTesouraria.add(panel11);
				panel11.setBounds(1, 51, 562, 134);

				//---- btnTesMostrar ----
				btnTesMostrar.setText("Mostrar");
				btnTesMostrar.setMnemonic('M');
				btnTesMostrar.addActionListener(new ActionListener()
				{
					@Override
					public void actionPerformed(ActionEvent event)
					{
						btnTesMostrarActionPerformed(event);
					}
				});
				pnlTesouraria.add(btnTesMostrar);
				btnTesMostrar.setBounds(570, 25, 100, 25);

				//---- btnTesGravar ----
				btnTesGravar.setText("Gravar");
				btnTesGravar.setMnemonic('G');
				btnTesGravar.addActionListener(new ActionListener()
				{
					@Override
					public void actionPerformed(ActionEvent event)
					{
						btnTesGravarActionPerformed(event);
					}
				});
				pnlTesouraria.add(btnTesGravar);
				btnTesGravar.setBounds(570, 156, 100, 25);

				//---- label21 ----
				label21.setText("Total");
				pnlTesouraria.add(label21);
				label21.setBounds(new Rectangle(new Point(407, 193), label21.getPreferredSize()));

				//---- txtTesTotalLctos ----
				txtTesTotalLctos.setEditable(false);
				txtTesTotalLctos.setEnabled(false);
				pnlTesouraria.add(txtTesTotalLctos);
				txtTesTotalLctos.setBounds(437, 186, 123, 21);

				//---- txtTesDiferenca ----
				txtTesDiferenca.setEditable(false);
				txtTesDiferenca.setEnabled(false);
				pnlTesouraria.add(txtTesDiferenca);
				txtTesDiferenca.setBounds(434, 379, 123, 21);

				//---- txtTesTotalCheques ----
				txtTesTotalCheques.setEnabled(false);
				txtTesTotalCheques.setEditable(false);
				pnlTesouraria.add(txtTesTotalCheques);
				txtTesTotalCheques.setBounds(217, 379, 123, 21);

				//---- label22 ----
				label22.setText("Diferen\u00e7a");
				pnlTesouraria.add(label22);
				label22.setBounds(383, 386, 46, 14);

				//---- label23 ----
				label23.setText("Total");
				pnlTesouraria.add(label23);
				label23.setBounds(187, 386, 27, 14);

				//======== panel12 ========
				{
					panel12.setBorder(new TitledBorder(null, "Cheques", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel12.setLayout(null);

					//======== scrollPane13 ========
					{

						//---- sprTesCheques ----
						sprTesCheques.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
						scrollPane13.setViewportView(sprTesCheques);
					}
					panel12.add(scrollPane13);
					scrollPane13.setBounds(6, 17, 817, 148);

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
				pnlTesouraria.add(panel12);
				panel12.setBounds(1, 207, 829, 171);

				//======== panel14 ========
				{
					panel14.setBorder(new TitledBorder(null, "Classe", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel14.setLayout(null);

					//---- rdoRecTes ----
					rdoRecTes.setText("Receber");
					rdoRecTes.setSelected(true);
					rdoRecTes.setSelectDefault(true);
					rdoRecTes.addItemListener(new ItemListener()
					{
						@Override
						public void itemStateChanged(ItemEvent event)
						{
							rdoRecTesItemStateChanged(event);
						}
					});
					panel14.add(rdoRecTes);
					rdoRecTes.setBounds(9, 15, rdoRecTes.getPreferredSize().width, 16);

					//---- rdoPagarTes ----
					rdoPagarTes.setText("Pagar");
					rdoPagarTes.addItemListener(new ItemListener()
					{
						@Override
						public void itemStateChanged(ItemEvent event)
						{
							rdoPagarTesItemStateChanged(event);
						}
					});
					panel14.add(rdoPagarTes);
					rdoPagarTes.setBounds(9, 31, 50, 17);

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
				pnlTesouraria.add(panel14);
				panel14.setBounds(483, 0, 80, 52);

				//---- label27 ----
				label27.setText("M\u00e9dia de dias");
				pnlTesouraria.add(label27);
				label27.setBounds(new Rectangle(new Point(251, 193), label27.getPreferredSize()));

				//---- txtMediaDiasLctos ----
				txtMediaDiasLctos.setEditable(false);
				txtMediaDiasLctos.setEnabled(false);
				txtMediaDiasLctos.setMinValue(-999999L);
				txtMediaDiasLctos.setMaxValue(999999L);
				pnlTesouraria.add(txtMediaDiasLctos);
				txtMediaDiasLctos.setBounds(319, 186, 61, txtMediaDiasLctos.getPreferredSize().height);

				//---- label28 ----
				label28.setText("M\u00e9dia de dias");
				pnlTesouraria.add(label28);
				label28.setBounds(new Rectangle(new Point(4, 386), label28.getPreferredSize()));

				//---- txtMediaDiasCheques ----
				txtMediaDiasCheques.setEditable(false);
				txtMediaDiasCheques.setEnabled(false);
				txtMediaDiasCheques.setMinValue(-999999L);
				txtMediaDiasCheques.setMaxValue(999999L);
				pnlTesouraria.add(txtMediaDiasCheques);
				txtMediaDiasCheques.setBounds(73, 379, 61, txtMediaDiasCheques.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlTesouraria.getComponentCount(); i++) {
						Rectangle bounds = pnlTesouraria.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlTesouraria.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlTesouraria.setMinimumSize(preferredSize);
					pnlTesouraria.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Tesouraria", pnlTesouraria);

			//======== pnlSaldos ========
			{
				pnlSaldos.setLayout(null);

				//======== scrollPane7 ========
				{
					scrollPane7.setViewportView(sprLctosSaldos);
				}
				pnlSaldos.add(scrollPane7);
				scrollPane7.setBounds(3, 1, 825, 249);

				//======== scrollPane8 ========
				{
					scrollPane8.setViewportView(sprResumoSdos);
				}
				pnlSaldos.add(scrollPane8);
				scrollPane8.setBounds(3, 252, 825, 125);

				//---- label17 ----
				label17.setText("Recebimentos");
				pnlSaldos.add(label17);
				label17.setBounds(new Rectangle(new Point(459, 386), label17.getPreferredSize()));

				//---- label18 ----
				label18.setText("Pagamentos");
				pnlSaldos.add(label18);
				label18.setBounds(new Rectangle(new Point(652, 386), label18.getPreferredSize()));

				//---- txtSaldosR ----
				txtSaldosR.setEnabled(false);
				txtSaldosR.setEditable(false);
				pnlSaldos.add(txtSaldosR);
				txtSaldosR.setBounds(528, 379, 115, txtSaldosR.getPreferredSize().height);

				//---- txtSaldosP ----
				txtSaldosP.setEnabled(false);
				txtSaldosP.setEditable(false);
				pnlSaldos.add(txtSaldosP);
				txtSaldosP.setBounds(713, 379, 115, txtSaldosP.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlSaldos.getComponentCount(); i++) {
						Rectangle bounds = pnlSaldos.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlSaldos.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlSaldos.setMinimumSize(preferredSize);
					pnlSaldos.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Saldos", pnlSaldos);
		}
		contentPane.add(tabPrincipal);
		tabPrincipal.setBounds(178, 0, 835, 427);

		//======== scrollPane1 ========
		{

			//---- lstMovimentos ----
			lstMovimentos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			lstMovimentos.addListSelectionListener(new ListSelectionListener()
			{
				@Override
				public void valueChanged(ListSelectionEvent event)
				{
					lstMovimentosValueChanged(event);
				}
			});
			scrollPane1.setViewportView(lstMovimentos);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(4, 2, 171, 187);

		//---- btnCapa ----
		btnCapa.setText("1 - Capa do Movimento");
		btnCapa.setMnemonic('1');
		btnCapa.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent event)
			{
				btnCapaActionPerformed(event);
			}
		});
		contentPane.add(btnCapa);
		btnCapa.setBounds(4, 191, 171, 21);

		//---- btnImportarDoctos ----
		btnImportarDoctos.setText("2 - Importar Documentos");
		btnImportarDoctos.setMnemonic('2');
		btnImportarDoctos.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent event)
			{
				btnImportarDoctosActionPerformed(event);
			}
		});
		contentPane.add(btnImportarDoctos);
		btnImportarDoctos.setBounds(4, 213, 171, 21);

		//---- btnEmisCheques ----
		btnEmisCheques.setText("3 - Impress\u00e3o de Cheques");
		btnEmisCheques.setMnemonic('3');
		btnEmisCheques.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent event)
			{
				btnEmisChequesActionPerformed(event);
			}
		});
		contentPane.add(btnEmisCheques);
		btnEmisCheques.setBounds(4, 235, 171, 21);

		//---- btnLiberar ----
		btnLiberar.setText("4 - Liberar Movimento");
		btnLiberar.setMnemonic('4');
		btnLiberar.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent event)
			{
				btnLiberarActionPerformed(event);
			}
		});
		contentPane.add(btnLiberar);
		btnLiberar.setBounds(4, 257, 171, 21);

		//======== pnlAprovacoes ========
		{
			pnlAprovacoes.setBorder(new TitledBorder(null, "Aprova\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlAprovacoes.setLayout(null);

			//======== scrollPane3 ========
			{
				scrollPane3.setViewportView(sprDa202s);
			}
			pnlAprovacoes.add(scrollPane3);
			scrollPane3.setBounds(5, 14, 164, 66);

			//---- btnAprovar ----
			btnAprovar.setText("Aprovar");
			btnAprovar.setMnemonic('P');
			btnAprovar.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent event)
				{
					btnAprovarActionPerformed(event);
				}
			});
			pnlAprovacoes.add(btnAprovar);
			btnAprovar.setBounds(6, 81, 80, 19);

			//---- btnDesaprovar ----
			btnDesaprovar.setText("Desaprovar");
			btnDesaprovar.setMnemonic('D');
			btnDesaprovar.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent event)
				{
					btnDesaprovarActionPerformed(event);
				}
			});
			pnlAprovacoes.add(btnDesaprovar);
			btnDesaprovar.setBounds(88, 81, 80, 19);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlAprovacoes.getComponentCount(); i++) {
					Rectangle bounds = pnlAprovacoes.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlAprovacoes.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlAprovacoes.setMinimumSize(preferredSize);
				pnlAprovacoes.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlAprovacoes);
		pnlAprovacoes.setBounds(2, 322, 175, 105);

		//======== panel13 ========
		{
			panel13.setBorder(new TitledBorder(null, "Tesouraria", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel13.setLayout(null);

			//======== scrollPane4 ========
			{

				//---- sprDa2012s ----
				sprDa2012s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane4.setViewportView(sprDa2012s);
			}
			panel13.add(scrollPane4);
			scrollPane4.setBounds(6, 16, 921, 74);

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
		contentPane.add(panel13);
		panel13.setBounds(2, 428, 933, 95);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Contabilidade", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//======== scrollPane11 ========
			{

				//---- sprDa2013s ----
				sprDa2013s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				sprDa2013s.addMouseListener(new MouseAdapter()
				{
					@Override
					public void mouseClicked(MouseEvent event)
					{
						sprDa2013sMouseClicked(event);
					}
				});
				scrollPane11.setViewportView(sprDa2013s);
			}
			panel2.add(scrollPane11);
			scrollPane11.setBounds(6, 36, 716, 72);

			//---- label3 ----
			label3.setText("Para considerar os n\u00fameros da tesouraria informe $7 no hist\u00f3rico");
			label3.setHorizontalAlignment(SwingConstants.RIGHT);
			panel2.add(label3);
			label3.setBounds(335, 20, 387, label3.getPreferredSize().height);

			//---- btnRefazerRateio ----
			btnRefazerRateio.setText("Refazer Rateio");
			btnRefazerRateio.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent event)
				{
					btnRefazerRateioActionPerformed(event);
				}
			});
			panel2.add(btnRefazerRateio);
			btnRefazerRateio.setBounds(630, 2, 92, 18);

			//---- label20 ----
			label20.setText("Empresa");
			panel2.add(label20);
			label20.setBounds(new Rectangle(new Point(9, 19), label20.getPreferredSize()));
			panel2.add(nvgDa201empSgc);
			nvgDa201empSgc.setBounds(53, 13, 50, 20);

			//---- lblAa65nome ----
			lblAa65nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAa65nome);
			lblAa65nome.setBounds(105, 13, 225, 20);

			//---- btnRefazerContab ----
			btnRefazerContab.setText("Refazer Contabilidade");
			btnRefazerContab.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent event)
				{
					btnRefazerContabActionPerformed(event);
				}
			});
			panel2.add(btnRefazerContab);
			btnRefazerContab.setBounds(491, 2, 134, 18);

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
		contentPane.add(panel2);
		panel2.setBounds(2, 523, 728, 113);

		//---- btnLimpar ----
		btnLimpar.setText("Limpar");
		btnLimpar.setMnemonic('L');
		btnLimpar.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent event)
			{
				btnLimparActionPerformed(event);
			}
		});
		contentPane.add(btnLimpar);
		btnLimpar.setBounds(937, 435, 73, 23);

		//---- btnRefazer ----
		btnRefazer.setText("Refazer");
		btnRefazer.setMnemonic('R');
		btnRefazer.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent event)
			{
				btnRefazerActionPerformed(event);
			}
		});
		contentPane.add(btnRefazer);
		btnRefazer.setBounds(937, 465, 73, 23);

		//======== panel17 ========
		{
			panel17.setBorder(new TitledBorder(null, "Rateio por Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel17.setLayout(null);

			//======== scrDa2012s2 ========
			{
				scrDa2012s2.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
				scrDa2012s2.setViewportView(sprDa20131s);
			}
			panel17.add(scrDa2012s2);
			scrDa2012s2.setBounds(5, 19, 275, 90);

			//---- btnComporDa20131 ----
			btnComporDa20131.setText("Fixar");
			btnComporDa20131.setMnemonic('I');
			btnComporDa20131.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent event)
				{
					btnComporDa20131ActionPerformed(event);
				}
			});
			panel17.add(btnComporDa20131);
			btnComporDa20131.setBounds(207, 0, 73, 18);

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
		contentPane.add(panel17);
		panel17.setBounds(730, 523, 285, 113);

		//---- btnDocPorTesouraria ----
		btnDocPorTesouraria.setText("5 - Documentos por Tesourarias");
		btnDocPorTesouraria.setMnemonic('5');
		btnDocPorTesouraria.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent event)
			{
				btnDocPorTesourariaActionPerformed(event);
			}
		});
		contentPane.add(btnDocPorTesouraria);
		btnDocPorTesouraria.setBounds(4, 279, 171, 21);

		//---- btnImpDocArqTxt ----
		btnImpDocArqTxt.setText("6 - Importar Documento do TXT");
		btnImpDocArqTxt.setMnemonic('6');
		btnImpDocArqTxt.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent event)
			{
				btnImpDocArqTxtActionPerformed(event);
			}
		});
		contentPane.add(btnImpDocArqTxt);
		btnImpDocArqTxt.setBounds(4, 301, 171, 21);

		//---- btnImprimirLcto ----
		btnImprimirLcto.setText("Imprimir");
		btnImprimirLcto.setMnemonic('I');
		btnImprimirLcto.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent event)
			{
				btnImprimirLctoActionPerformed(event);
			}
		});
		contentPane.add(btnImprimirLcto);
		btnImprimirLcto.setBounds(937, 495, 73, 23);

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
		setLocationRelativeTo(getOwner());

		//---- grupoDc ----
		ButtonGroup grupoDc = new ButtonGroup();
		grupoDc.add(rdoDa201dc0);
		grupoDc.add(rdoDa201dc1);

		//---- grupoDiferenca ----
		ButtonGroup grupoDiferenca = new ButtonGroup();
		grupoDiferenca.add(rdoDescontoTes);
		grupoDiferenca.add(rdoQuitarTes);

		//---- grupoClasse ----
		ButtonGroup grupoClasse = new ButtonGroup();
		grupoClasse.add(rdoRecTes);
		grupoClasse.add(rdoPagarTes);

		// obtém os DAOs
		aa131Dao = RootDAO.factory.getAa131DAO();
		ab01Dao = RootDAO.factory.getAb01DAO();
		ab15Dao = RootDAO.factory.getAb15DAO();
		ab39Dao = RootDAO.factory.getAb39DAO();
		ab81Dao = RootDAO.factory.getAb81DAO();
		da02Dao = RootDAO.factory.getDa02DAO();
		da20Dao = RootDAO.factory.getDa20DAO();
		da201Dao = RootDAO.factory.getDa201DAO();
		da101Dao = RootDAO.factory.getDa101DAO();
		da112Dao = RootDAO.factory.getDa112DAO();
		da202DAO = RootDAO.factory.getDa202DAO();
		da2011Dao = RootDAO.factory.getDa2011DAO();
		da20111Dao = RootDAO.factory.getDa20111DAO();
		da2012Dao = RootDAO.factory.getDa2012DAO();
		da2013Dao = RootDAO.factory.getDa2013DAO();
		da20131Dao = RootDAO.factory.getDa20131DAO();
		da202Dao = RootDAO.factory.getDa202DAO();

		da02bo = ProcessoMultitec.factory.getDa02BO();
		da20bo = ProcessoMultitec.factory.getDa20BO();

		// mnemônicos para as abas
		tabPrincipal.setMnemonicAt(0, KeyEvent.VK_L); // Lançamento
		tabPrincipal.setMnemonicAt(1, KeyEvent.VK_G); // aGrupar lançamento
		tabPrincipal.setMnemonicAt(2, KeyEvent.VK_E); // Exclusão
		tabPrincipal.setMnemonicAt(3, KeyEvent.VK_R); // alteRações de lançamento
		tabPrincipal.setMnemonicAt(4, KeyEvent.VK_V); // transferência por Valor
		tabPrincipal.setMnemonicAt(5, KeyEvent.VK_T); // Transferência por Tesouraria
		tabPrincipal.setMnemonicAt(6, KeyEvent.VK_U); // tesoUraria
		tabPrincipal.setMnemonicAt(7, KeyEvent.VK_S); // Saldos

		// Configura campos data
		txtDa201dtPgto.setExibeDefault(true);
		txtDa201dtBaixa.setExibeDefault(true);

		// Configura campos decimais
		txtDa201valorq.setMinValue(0.0);
		txtDa201multaq.setMinValue(0.0);
		txtDa201jurosq.setMinValue(0.0);

		txtDa02dtemis.setHabilitado(false);
		txtDa02dtvcton.setHabilitado(false);
		txtDa02dtvctor.setHabilitado(false);
		txtDa02dtlimdesc.setHabilitado(false);
		nvgDa02port.setHabilitado(false);
		nvgDa02oper.setHabilitado(false);

		//
		// Lançamento
		//

		// configura controles de navegação

		// código de lançamento
		controleDa201codlct = new ControleDeNavegacao(Ab49.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer valor)
			{
				return ParametrosWhere.createWhere("(:data < ab49di OR ab49di IS NULL) AND ab49oper >= 2 " + RootDAO.getWherePadrao("AND", Ab49.class, getIdClientServer()), new String[]
				{ "data" }, new Object[]
				{ txtDa201dtBaixa.getValorDate() });
			}

			@Override
			protected void preencherComponentes(Object[] valores, int linhaSpread)
			{
				super.preencherComponentes(valores, linhaSpread);

				// configura o tipo de operação conforme o código de lançamento
				Ab49 objeto = (Ab49) controleDa201codlct.getObjeto();

				if (objeto != null)
				{
					if (objeto.getAb49oper().intValue() == 2 || objeto.getAb49oper().intValue() == 4 || objeto.getAb49oper().intValue() == 6 || objeto.getAb49oper().intValue() == 8 || objeto.getAb49oper().intValue() == 10)
					{
						rdoDa201dc0.setSelected(true);
					}
					else
					{
						rdoDa201dc1.setSelected(true);
					}

					if (!getOperacao().equals("c"))
					{
						// habilita o adiantamento apenas para as operações 8 a 11
						if (objeto.getAb49oper().intValue() != 8 && objeto.getAb49oper().intValue() != 9 && objeto.getAb49oper().intValue() != 10 && objeto.getAb49oper().intValue() != 11)
						{
							nvgDa201adiant.setHabilitado(false);
							controleDa201adiant.setObjetoIdTextFieldNavegacao(null);
						}
						else
						{
							nvgDa201adiant.setHabilitado(true);
						}
					}
				}
			}
		};

		controleDa201codlct.adicionaComponente(nvgDa201codlct, "ab49codigo");
		controleDa201codlct.adicionaComponente(lblAb49Descr, "ab49descr");
		controleDa201codlct.adicionaComponente(txtDa201descr, "ab49descr");

		// conta corrente
		controleDa201ctac = new ControleDeNavegacao(Da10.class);
		controleDa201ctac.adicionaComponente(nvgDa201ctac, "da10codigo");
		controleDa201ctac.adicionaComponente(lblDa10nome, "da10nome");
		controleDa201ctac.adicionaComponente(txtDa201ci, "da10ci");

		// adiantamento
		controleDa201adiant = new ControleDeNavegacao(Da40.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer valor)
			{
				Da02 objeto = (Da02) controleDa02.getObjeto();

				if (objeto == null)
				{
					return ParametrosWhere.createWhere("(da40di IS NULL OR da40di > :data) " + RootDAO.getWherePadrao("AND", Da40.class, getIdClientServer()), new String[]
					{ "data" }, new Object[]
					{ txtDa201dtBaixa.getValorDate() });
				}
				else
				{
					return ParametrosWhere.createWhere("(da40ent = :ent OR da40ent IS NULL) AND (da40di IS NULL OR da40di > :data) " + RootDAO.getWherePadrao("AND", Da40.class, getIdClientServer()), new String[]
					{ "data", "ent" }, new Object[]
					{ txtDa201dtBaixa.getValorDate(), objeto.getAb80ByDa02ent().getAb80id() });
				}
			}
		};

		controleDa201adiant.adicionaComponente(nvgDa201adiant, "da40codigo");

		// histórico padrão
		controleAb23 = new ControleDeNavegacao(Ab23.class);
		controleAb23.adicionaComponente(nvgAb23hp, "ab23codigo");
		controleAb23.adicionaComponente(txthPadrao, "ab23redacao");
		controleAb23.adicionaComponente(txtDa201hist, "ab23redacao");

		// entidade
		controleAb80 = new ControleDeNavegacao(Ab80.class);
		controleAb80.adicionaComponente(nvgAb80ent, "ab80codigo");
		controleAb80.adicionaComponente(nvgAa80na, "aa80na");

		// documento
		controleDa02 = new ControleDeNavegacao(Da02.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer valor)
			{
				String filtroTipo = "";
				Ab15 ab15Sel = (Ab15) controleAb15.getObjeto();
				if (ab15Sel != null)
				{
					filtroTipo = "AND da02tipo = " + ab15Sel.getAb15id();
				}

				String filtroEnt = "";
				Ab80 ab80Sel = (Ab80) controleAb80.getObjeto();
				if (ab80Sel != null)
				{
					filtroEnt = " AND da02ent = " + ab80Sel.getAb80id();
				}

				return ParametrosWhere.createWhere("da02rp = :rp AND da02prev = :prev AND da02pgtoautoriz = :pgto " + filtroEnt + " " + filtroTipo + " AND da02dtpgto IS NULL " + RootDAO.getWherePadrao("AND", Da02.class, getIdClientServer()), new String[]
				{ "rp", "prev", "pgto" }, new Object[]
				{ (rdoDa201dc0.isSelected() ? 0 : 1), 0, 1 });
			}
		};

		nvgDa02docum.setTextField(new TextFieldInteger(false, false, true, 0L, 999999999L));

		controleDa02.adicionaComponente(nvgDa02docum, "da02num");
		controleDa02.adicionaComponente(txtDa02serie, "da02serie");
		controleDa02.adicionaComponente(txtDa02parcela, "da02parcela");
		controleDa02.adicionaComponente(txtDa02dtemis, "da02dtemis");
		controleDa02.adicionaComponente(txtDa02valor, "da02valor");

		// unidade de negócio
		controleAb36 = new ControleDeNavegacao(Ab36.class);
		controleAb36.adicionaComponente(nvgDa02un, "ab36codigo");

		// tipo
		controleAb15 = new ControleDeNavegacao(Ab15.class);
		controleAb15.adicionaComponente(nvgAb15tipo, "ab15codigo");
		controleAb15.adicionaComponente(lblAb15nome, "ab15nome");

		// operação
		controleAb19 = new ControleDeNavegacao(Ab19.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer valor)
			{
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()), "grupo", 1);
			}
		};

		controleAb19.adicionaComponente(nvgDa02oper, "ab19codigo");
		controleAb19.adicionaComponente(lblAb19descr, "ab19descr");

		// portador
		controleAb02 = new ControleDeNavegacao(Ab02.class);
		controleAb02.adicionaComponente(nvgDa02port, "ab02codigo");
		controleAb02.adicionaComponente(lblAb02descr, "ab02nome");

		// empresa cliente
		controleAa65 = new ControleDeNavegacao(Aa65.class);
		controleAa65.adicionaComponente(nvgDa201empSgc, "aa65codigo");
		controleAa65.adicionaComponente(lblAa65nome, "aa65na");

		//
		// Spread de controle de saldos por centro de custo
		//

		sprDa2011s.addSpreadRowListner(new SpreadRowAdapter()
		{
			@Override
			public void rowInserted(SpreadRowEvent event)
			{
				super.rowInserted(event);
				sprDa20111s.apagarSpread();
				calcularValorCCusto(event.getRow());
			}

			@Override
			public boolean deleteRow(SpreadRowEvent event)
			{
				sprDa20111s.apagarSpread();
				return super.deleteRow(event);
			}
		});

		sprDa2011s.adicionaColuna(new ColunaNavegacao(new TextFieldString(7, true)).setNome("C. Custo").setLarguraTexto(7));
		sprDa2011s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(24).setEditavel(false));
		sprDa2011s.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(11));
		sprDa2011s.adicionaColuna(new ColunaObject().setNome("Da20111s"));
		sprDa2011s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprDa2011s.configuraSpread();

		controleDa2011cc = new ControleDeNavegacao(Ab20.class);
		controleDa2011cc.adicionaComponente(sprDa2011s, "ab20codigo", "C. Custo", true);
		controleDa2011cc.adicionaComponente(sprDa2011s, "ab20nome", "Descrição");

		//
		// Spread de controle de saldos por natureza
		//
		sprDa20111s.addSpreadRowListner(new SpreadRowAdapter()
		{
			@Override
			public void rowInserted(SpreadRowEvent event)
			{
				super.rowInserted(event);
				calcularValorNatureza(event.getRow());
			}
		});

		sprDa20111s.adicionaColuna(new ColunaNavegacao(new TextFieldString(9, true)).setNome("Natureza").setLarguraTexto(9));
		sprDa20111s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(25).setEditavel(false));
		sprDa20111s.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(12));
		sprDa20111s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprDa20111s.configuraSpread();

		controleDa20111nat = new ControleDeNavegacao(Ab40.class);
		controleDa20111nat.adicionaComponente(sprDa20111s, "ab40codigo", "Natureza", true);
		controleDa20111nat.adicionaComponente(sprDa20111s, "ab40nome", "Descrição");

		//
		// Spread de controle de documentos da tesouraria
		//

		// configura a coluna código magnético para perder o foco e preencher as colunas
		// com as informações referentes a esse código
		ColunaString colunaCodMagnetico = new ColunaString(50);
		colunaCodMagnetico.getEditorComponent().addFocusListener(new FocusAdapter()
		{
			@Override
			public void focusLost(FocusEvent event)
			{
				String codMagnetico = sprDa2012s.getValorString(sprDa2012s.getSelectedRow(), "Código Magnético");

				if (codMagnetico != null)
				{
					int linha = sprDa2012s.getSelectedRow();

					codMagnetico = StringUtils.filtrarNumeros(codMagnetico);

					sprDa2012s.setValueAt(codMagnetico, linha, "Código Magnético");

					if (codMagnetico.length() != 30)
					{
						Mensagem.exibirMensagem("Código magnético informado de maneira incorreta.", TipoMensagem.INFORMATION);
						sprDa2012s.editarCelula(linha, "Código Magnético");
					}

					if (codMagnetico.length() == 30)
					{
						// número
						sprDa2012s.setValueAt(codMagnetico.substring(11, 17), linha, "Número");

						// banco
						sprDa2012s.setValueAt(codMagnetico.substring(0, 3), linha, "Banco");

						// agência
						sprDa2012s.setValueAt(codMagnetico.substring(3, 7), linha, "Agência");

						// conta
						sprDa2012s.setValueAt(codMagnetico.substring(20, 29), linha, "Conta");

						// busca o cheque na tesouraria pelo código magnético
						ListResultSet resultado = da112Dao.findTesourariaByCM(codMagnetico, rdoDa201dc0.isSelected());

						if (resultado != null && resultado.size() > 0)
						{
							if (resultado.size() > 1)
							{
								Mensagem.exibirMensagem("O cheque informado está constando em diversos lançamentos com informações divergentes, portanto os dados do mesmo não serão exibidos.", TipoMensagem.INFORMATION);
							}
							else
							{
								// valor
								sprDa2012s.setValueAt(resultado.getDecimal(0, "da112valor"), linha, "Valor");

								// vencimento
								sprDa2012s.setValueAt(resultado.getDate(0, "da112dtvcto"), linha, "Vencimento");

								// emissão
								sprDa2012s.setValueAt(resultado.getDate(0, "da112dtemis"), linha, "Emissão");

								// cliente do banco
								sprDa2012s.setValueAt(resultado.getString(0, "da112clibco"), linha, "Cliente do Banco");
							}
						}
					}
				}
			}
		});

		sprDa2012s.addSpreadRowListner(new SpreadRowAdapter()
		{
			@Override
			public void rowInserted(SpreadRowEvent event)
			{
				super.rowInserted(event);
				calcularTesouraria(event.getRow());
			}
		});

		sprDa2012s.addSpreadRowListner(new SpreadRowAdapter()
		{
			@Override
			public void rowInserted(SpreadRowEvent event)
			{
				super.rowInserted(event);
				sprDa2012s.setValueAt(txtDa201dtBaixa.getValorDate(), event.getRow(), "Emissão");
				sprDa2012s.setValueAt(txtDa201dtBaixa.getValorDate(), event.getRow(), "Vencimento");
			}
		});

		sprDa2012s.adicionaColuna(new ColunaCheckBox(false, new AbstractAction()
		{
			@Override
			public void actionPerformed(ActionEvent event)
			{
				int i = sprDa2012s.getSelectedRow();
				sprDa2012s.setValueAt(sprDa2012s.getValorBoolean(i, "Conc.").booleanValue() ? txtDa201dtBaixa.getValorDate() : null, i, "Data Conc.");
			}
		}).setNome("Conc.").setLarguraTexto(4));

		sprDa2012s.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Doc.").setLarguraTexto(5));
		sprDa2012s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(15).setEditavel(false));
		sprDa2012s.adicionaColuna(new ColunaBotao("...", botaoChequeAction).setNome("Cheque"));
		sprDa2012s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999L).setNome("Número").setLarguraTexto(9));
		sprDa2012s.adicionaColuna(new ColunaData(0, true).setNome("Emissão").setLarguraTexto(10));
		sprDa2012s.adicionaColuna(new ColunaData(0, true).setNome("Vencimento").setLarguraTexto(10));
		sprDa2012s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(9.9999999999999E11)).setNome("Valor").setLarguraTexto(15));
		sprDa2012s.adicionaColuna(new ColunaNavegacao(new TextFieldInteger(false, false)).setNome("Vale").setLarguraTexto(10));
		sprDa2012s.adicionaColuna(colunaCodMagnetico.setNome("Código Magnético").setLarguraTexto(50));
		sprDa2012s.adicionaColuna(new ColunaString(4).setNome("Banco").setLarguraTexto(5));
		sprDa2012s.adicionaColuna(new ColunaString(15).setNome("Agência").setLarguraTexto(15));
		sprDa2012s.adicionaColuna(new ColunaString(15).setNome("Conta").setLarguraTexto(15));
		sprDa2012s.adicionaColuna(new ColunaString(50).setNome("Cliente do Banco").setLarguraTexto(50));
		sprDa2012s.adicionaColuna(new ColunaData(0).setNome("Data Conc.").setLarguraTexto(10));
		sprDa2012s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprDa2012s.adicionaColuna(new ColunaObject().setNome("Da12"));

		sprDa2012s.configuraSpread();

		controleDa2012tipo = new ControleDeNavegacao(Ab15.class)
		{
			@Override
			protected void preencherComponentes(Object[] valores, int linha)
			{
				super.preencherComponentes(valores, linha);

				if (valores != null)
				{
					try
					{
						if (!getOperacao().equals("c") && linhaSpread.intValue() >= 0)
						{
							Ab15 objetoInSpread = (Ab15) controleDa2012tipo.getObjetoInSpread(linhaSpread);

							if (objetoInSpread != null)
							{
								sprDa2012s.setValueAt(Boolean.valueOf(objetoInSpread.getAb15liquidez().intValue() == 1 ? true : false), linhaSpread.intValue(), "Conc.");
								sprDa2012s.setValueAt(((objetoInSpread.getAb15liquidez().intValue() == 1) ? txtDa201dtBaixa.getValorDate() : null), linhaSpread.intValue(), "Data Conc.");
							}
						}
					}
					catch (Exception e)
					{
						TelaErro.trataErro(e, "Erro ao preencher dados do tipo do documento da tesouraria.");
					}
				}
			}
		};
		controleDa2012tipo.adicionaComponente(sprDa2012s, "ab15codigo", "Doc.", true);
		controleDa2012tipo.adicionaComponente(sprDa2012s, "ab15nome", "Descrição");

		controleDa2012vale = new ControleDeNavegacao(Ab39.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer valor)
			{
				Ab80 objeto = (Ab80) controleAb80.getObjeto();
				return ParametrosWhere.createWhere((getOperacao().equals("i") ? "ab39quita = 0 AND " : "") + "ab39ent = :ent " + RootDAO.getWherePadrao("AND", Ab39.class, getIdClientServer()), "ent", (objeto == null ? null : objeto.getAb80id()));
			}
		};
		controleDa2012vale.adicionaComponente(sprDa2012s, "ab39num", "Vale", true);
		controleDa2012vale.adicionaComponente(sprDa2012s, "ab39valor", "Valor");

		//
		// Spread de controle de contabilidade
		//

		sprDa2013s.adicionaColuna(new ColunaNavegacao(new TextFieldString(11, true)).setNome("Débito").setLarguraTexto(10));
		sprDa2013s.adicionaColuna(new ColunaString().setNome("Nome Débito").setLarguraTexto(17).setEditavel(false));
		sprDa2013s.adicionaColuna(new ColunaNavegacao(new TextFieldString(11, true)).setNome("Crédito").setLarguraTexto(10));
		sprDa2013s.adicionaColuna(new ColunaString().setNome("Nome Crédito").setLarguraTexto(17).setEditavel(false));
		sprDa2013s.adicionaColuna(new ColunaComboBox(new Object[]
		{ "0-N", "1-D", "2-C" }, true, 1).setNome("C.C.").setEditavel(false).setLarguraTexto(6));
		sprDa2013s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(9.9999999999999E11)).setNome("Valor").setLarguraTexto(12));
		sprDa2013s.adicionaColuna(new ColunaInteger(false, true, 0L, 99L).setNome("CI").setLarguraTexto(2));
		sprDa2013s.adicionaColuna(new ColunaString(2000).setNome("Histórico").setLarguraTexto(500));
		sprDa2013s.adicionaColuna(new ColunaInteger(false, true, 0L, 1L).setNome("HF").setVisivel(false));
		sprDa2013s.adicionaColuna(new ColunaInteger(false, true, 0L, 1L).setNome("ET").setVisivel(false));
		sprDa2013s.adicionaColuna(new ColunaObject().setNome("Da20131s"));
		sprDa2013s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprDa2013s.setPermiteOrdenacao(false);
		sprDa2013s.configuraSpread();

		controleDa2013ctadeb = new ControleDeNavegacao(Ab21.class)
		{
			@Override
			protected void preencherComponentes(Object[] valores, int linha)
			{
				super.preencherComponentes(valores, linha);

				try
				{
					configurarICC(linhaSpread);
				}
				catch (Exception e)
				{
					TelaErro.trataErro(e, "Erro ao preencher dados da conta de débito.");
				}
			}
		};
		controleDa2013ctadeb.adicionaComponente(sprDa2013s, "ab21codigo", "Débito", true);
		controleDa2013ctadeb.adicionaComponente(sprDa2013s, "ab21nome", "Nome Débito");

		controleDa2013ctacred = new ControleDeNavegacao(Ab21.class)
		{
			@Override
			protected void preencherComponentes(Object[] valores, int linha)
			{
				super.preencherComponentes(valores, linha);

				try
				{
					configurarICC(linhaSpread);
				}
				catch (Exception e)
				{
					TelaErro.trataErro(e, "Erro ao preencher dados da conta de crédito.");
				}
			}
		};
		controleDa2013ctacred.adicionaComponente(sprDa2013s, "ab21codigo", "Crédito", true);
		controleDa2013ctacred.adicionaComponente(sprDa2013s, "ab21nome", "Nome Crédito");

		//
		// Spread da contabilidade, controle de saldos por centro de custo
		//

		sprDa20131s.adicionaColuna(new ColunaNavegacao(new TextFieldString(7, true)).setNome("C. Custo").setLarguraTexto(7));
		sprDa20131s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(15).setEditavel(false));
		sprDa20131s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(9.9999999999999E11)).setNome("Valor").setLarguraTexto(11));
		sprDa20131s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprDa20131s.configuraSpread();

		controleDa20131cc = new ControleDeNavegacao(Ab20.class);
		controleDa20131cc.adicionaComponente(sprDa20131s, "ab20codigo", "C. Custo", true);
		controleDa20131cc.adicionaComponente(sprDa20131s, "ab20nome", "Descrição");

		//
		// Spread de aprovações
		//

		sprDa202s.adicionaColuna(new ColunaString(10).setNome("Usuário").setEditavel(false));
		sprDa202s.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false));
		sprDa202s.adicionaColuna(new ColunaInstancia().setNome("Aa30"));
		sprDa202s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprDa202s.setPermiteExclusao(false);
		sprDa202s.setPermiteInclusao(false);
		sprDa202s.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		sprDa202s.configuraSpread();

		//
		// Spread de agrupamento
		//

		sprAgrupamento.addSpreadRowListner(new SpreadRowAdapter()
		{
			@Override
			public void rowDeleted()
			{
				super.rowDeleted();
				txtAgrupTotal.setValor(new Decimal(0));
				for (int i = 0; i < sprAgrupamento.getRowCount(); i++)
				{
					txtAgrupTotal.setValor(txtAgrupTotal.getValorDecimal().sum(sprAgrupamento.getValorDecimal(i, "Valor")));
				}
			}
		});

		sprAgrupamento.adicionaColuna(new ColunaInteger(false, true, 0L, 999L).setNome("Agrup.").setLarguraTexto(4).setEditavel(false));
		sprAgrupamento.adicionaColuna(new ColunaInteger(false, true, 0L, 999999L).setNome("Doc.").setLarguraTexto(6).setEditavel(false));
		sprAgrupamento.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(25).setEditavel(false));
		sprAgrupamento.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(15).setEditavel(false));
		sprAgrupamento.adicionaColuna(new ColunaString().setNome("Nominal a").setLarguraTexto(50).setEditavel(false));
		sprAgrupamento.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));
		sprAgrupamento.setPermiteInclusao(false);
		sprAgrupamento.configuraSpread();

		// controle de navegação

		controleDa10Agrup = new ControleDeNavegacao(Da10.class);
		controleDa10Agrup.adicionaComponente(nvgDa10Agrup, "da10codigo");
		controleDa10Agrup.adicionaComponente(lblDa10nome3, "da10nome");
		controleDa10Agrup.adicionaComponente(txtNominalA, "da10nome");

		//
		// Spread de exclusão
		//

		sprExclusao.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("Cta Cor.").setLarguraTexto(7).setEditavel(false));
		sprExclusao.adicionaColuna(new ColunaString(30).setNome("Nome").setLarguraTexto(20).setEditavel(false));
		sprExclusao.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Tipo").setLarguraTexto(10));
		sprExclusao.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Doc.").setLarguraTexto(5).setEditavel(false));
		sprExclusao.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(15).setEditavel(false));
		sprExclusao.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9).setEditavel(false));
		sprExclusao.adicionaColuna(new ColunaString(4).setNome("Série").setLarguraTexto(4).setEditavel(false));
		sprExclusao.adicionaColuna(new ColunaString(5).setNome("Parcela").setLarguraTexto(5).setEditavel(false));
		sprExclusao.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(20).setEditavel(false));
		sprExclusao.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(12).setEditavel(false));
		sprExclusao.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));
		sprExclusao.setPermiteInclusao(false);
		sprExclusao.configuraSpread();

		// controle de navegação

		controleDa10Exc = new ControleDeNavegacao(Da10.class);
		controleDa10Exc.adicionaComponente(sprExclusao, "da10codigo", "Cta Cor.", true);
		controleDa10Exc.adicionaComponente(sprExclusao, "da10nome", "Nome");

		controleAb15Exc = new ControleDeNavegacao(Ab15.class);
		controleAb15Exc.adicionaComponente(sprExclusao, "ab15codigo", "Doc.", true);
		controleAb15Exc.adicionaComponente(sprExclusao, "ab15nome", "Descrição");

		//
		// Spread de alteração de contas
		//

		sprAltCtas.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("Cta Cor.").setLarguraTexto(5).setEditavel(false));
		sprAltCtas.adicionaColuna(new ColunaString(30).setNome("Nome").setLarguraTexto(20).setEditavel(false));
		sprAltCtas.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Tipo").setLarguraTexto(11));
		sprAltCtas.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Doc.").setLarguraTexto(5).setEditavel(false));
		sprAltCtas.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(15).setEditavel(false));
		sprAltCtas.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9).setEditavel(false));
		sprAltCtas.adicionaColuna(new ColunaString(4).setNome("Série").setLarguraTexto(4).setEditavel(false));
		sprAltCtas.adicionaColuna(new ColunaString(5).setNome("Parcela").setLarguraTexto(5).setEditavel(false));
		sprAltCtas.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(19).setEditavel(false));
		sprAltCtas.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(12).setEditavel(false));
		sprAltCtas.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));
		sprAltCtas.setPermiteInclusao(false);
		sprAltCtas.configuraSpread();

		// controle de navegação

		controleDa10AltSpr = new ControleDeNavegacao(Da10.class);
		controleDa10AltSpr.adicionaComponente(sprAltCtas, "da10codigo", "Cta Cor.", true);
		controleDa10AltSpr.adicionaComponente(sprAltCtas, "da10nome", "Nome");

		controleAb15Alt = new ControleDeNavegacao(Ab15.class);
		controleAb15Alt.adicionaComponente(sprAltCtas, "ab15codigo", "Doc.", true);
		controleAb15Alt.adicionaComponente(sprAltCtas, "ab15nome", "Descrição");

		controleDa10AltOrig = new ControleDeNavegacao(Da10.class);
		controleDa10AltOrig.adicionaComponente(nvgDa10AltOrigem, "da10codigo");
		controleDa10AltOrig.adicionaComponente(lblDa10nome4, "da10nome");

		controleDa10AltDest = new ControleDeNavegacao(Da10.class);
		controleDa10AltDest.adicionaComponente(nvgDa10Alt, "da10codigo");
		controleDa10AltDest.adicionaComponente(lblDa10nome2, "da10nome");

		controleAb15AltDest = new ControleDeNavegacao(Ab15.class);
		controleAb15AltDest.adicionaComponente(nvgAb15Alt, "ab15codigo");
		controleAb15AltDest.adicionaComponente(lblAb15nome3, "ab15nome");

		controleAb23AltDest = new ControleDeNavegacao(Ab23.class);
		controleAb23AltDest.adicionaComponente(nvgAb23Alt, "ab23codigo");
		controleAb23AltDest.adicionaComponente(txthPadraoAlt, "ab23redacao");

		//
		// Transferência por valor
		//

		// configura campos data
		txtDa2012dtemisTransf.setExibeDefault(true);
		txtDa2012dtvctoTransf.setExibeDefault(true);

		txtDataTransf.setExibeDefault(true);

		// operação débito

		controleAb49TransfD = new ControleDeNavegacao(Ab49.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer valor)
			{
				return ParametrosWhere.createWhere("(:data < ab49di OR ab49di IS NULL) AND ab49oper IN (2, 3, 4, 5, 6, 7) " + RootDAO.getWherePadrao("AND", Ab49.class, getIdClientServer()), new String[]
				{ "data" }, new Object[]
				{ txtDataTransf.getValorDate() });
			}

			@Override
			protected void preencherComponentes(Object[] valores, int linhaSpread)
			{
				super.preencherComponentes(valores, linhaSpread);

				Ab49 objeto = (Ab49) controleAb49TransfD.getObjeto();

				if (objeto != null)
				{
					// seta o tipo de documento da tesouraria
					controleAb15Transf.setObjetoIdTextFieldNavegacao(objeto.getAb15() == null ? null : objeto.getAb15().getAb15id());
				}
			}
		};

		controleAb49TransfD.adicionaComponente(nvgAb49TransfD, "ab49codigo");
		controleAb49TransfD.adicionaComponente(lblAb49DescrTransfD, "ab49descr");
		controleAb49TransfD.adicionaComponente(txtDa201descrTransfD, "ab49descr");

		controleDa10TransfD = new ControleDeNavegacao(Da10.class);
		controleDa10TransfD.adicionaComponente(nvgDa10TransfD, "da10codigo");
		controleDa10TransfD.adicionaComponente(lblDa10nomeD, "da10nome");

		controleAb23TransfD = new ControleDeNavegacao(Ab23.class);
		controleAb23TransfD.adicionaComponente(nvgAb23TransfD, "ab23codigo");
		controleAb23TransfD.adicionaComponente(txtDa201HPTransfD, "ab23redacao");

		// operação crédito

		controleAb49TransfC = new ControleDeNavegacao(Ab49.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer valor)
			{
				return ParametrosWhere.createWhere("(:data < ab49di OR ab49di IS NULL) AND ab49oper IN (2, 3, 4, 5, 6, 7) " + RootDAO.getWherePadrao("AND", Ab49.class, getIdClientServer()), new String[]
				{ "data" }, new Object[]
				{ txtDataTransf.getValorDate() });
			}
		};

		controleAb49TransfC.adicionaComponente(nvgAb49TransfC, "ab49codigo");
		controleAb49TransfC.adicionaComponente(lblAb49DescrTransfC, "ab49descr");
		controleAb49TransfC.adicionaComponente(txtDa201descrTransfC, "ab49descr");

		controleDa10TransfC = new ControleDeNavegacao(Da10.class);
		controleDa10TransfC.adicionaComponente(nvgDa10TransfC, "da10codigo");
		controleDa10TransfC.adicionaComponente(lblDa10nomeC, "da10nome");

		controleAb23TransfC = new ControleDeNavegacao(Ab23.class);
		controleAb23TransfC.adicionaComponente(nvgAb23TransfC, "ab23codigo");
		controleAb23TransfC.adicionaComponente(txtDa201HPTransfC, "ab23redacao");

		// tesouraria
		controleAb15Transf = new ControleDeNavegacao(Ab15.class);
		controleAb15Transf.adicionaComponente(nvgAb15Transf, "ab15codigo");
		controleAb15Transf.adicionaComponente(lblAb15nome2, "ab15nome");

		//
		// Transferência por tesouraria
		//

		// configura campos data
		txtDtVctoIniTransfTes.setExibeDefault(true);
		txtDtVctoFinTransfTes.setExibeDefault(true);
		txtDa201DataTransfTes.setExibeDefault(true);

		// contas
		controleDa10ITransTes = new ControleDeNavegacao(Da10.class);
		controleDa10ITransTes.adicionaComponente(nvgDa10ITransfTes, "da10codigo");
		controleDa10ITransTes.adicionaComponente(lblDa10nomeITransfTes, "da10nome");

		controleDa10FTransTes = new ControleDeNavegacao(Da10.class);
		controleDa10FTransTes.adicionaComponente(nvgDa10FTransfTes, "da10codigo");
		controleDa10FTransTes.adicionaComponente(lblDa10nomeFTransfTes, "da10nome");

		btlDa10TransfTes.configurarButtonList(this, "Contas Correntes", new String[]
		{ "da10codigo;Código", "da10nome;Nome" }, controleDa10ITransTes, controleDa10FTransTes);

		// documentos
		controleAb15ITransTes = new ControleDeNavegacao(Ab15.class);
		controleAb15ITransTes.adicionaComponente(nvgAb15ITransfTes, "ab15codigo");
		controleAb15ITransTes.adicionaComponente(lblAb15DescrITransfTes, "ab15nome");

		controleAb15FTransTes = new ControleDeNavegacao(Ab15.class);
		controleAb15FTransTes.adicionaComponente(nvgAb15FTransfTes, "ab15codigo");
		controleAb15FTransTes.adicionaComponente(lblAb15DescrFTransfTes, "ab15nome");

		btlAb15TransfTes.configurarButtonList(this, "Tipos de Documento", new String[]
		{ "ab15codigo;Código", "ab15nome;Nome" }, controleAb15ITransTes, controleAb15FTransTes);

		// códigos de lançamento
		controleAb49SaiTransTes = new ControleDeNavegacao(Ab49.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer valor)
			{
				return ParametrosWhere.createWhere("(:data < ab49di OR ab49di IS NULL) " + RootDAO.getWherePadrao("AND", Ab49.class, getIdClientServer()), new String[]
				{ "data" }, new Object[]
				{ txtDa201DataTransfTes.getValorDate() });
			}
		};

		controleAb49SaiTransTes.adicionaComponente(nvgAb49SaidaTransfTes, "ab49codigo");
		controleAb49SaiTransTes.adicionaComponente(lblAb49DescrSaidaTransfTes, "ab49descr");
		controleAb49SaiTransTes.adicionaComponente(txtDa201descrSaidaTransfTes, "ab49descr");

		controleAb49EntTransTes = new ControleDeNavegacao(Ab49.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer valor)
			{
				return ParametrosWhere.createWhere("(:data < ab49di OR ab49di IS NULL) " + RootDAO.getWherePadrao("AND", Ab49.class, getIdClientServer()), new String[]
				{ "data" }, new Object[]
				{ txtDa201DataTransfTes.getValorDate() });
			}
		};

		controleAb49EntTransTes.adicionaComponente(nvgAb49EntrTransfTes, "ab49codigo");
		controleAb49EntTransTes.adicionaComponente(lblAb49DescrEntrTransfTes, "ab49descr");
		controleAb49EntTransTes.adicionaComponente(txtDa201descrEntrTransfTes, "ab49descr");

		controleDa10EntTransTes = new ControleDeNavegacao(Da10.class);
		controleDa10EntTransTes.adicionaComponente(nvgDa10EntrTransfTes, "da10codigo");
		controleDa10EntTransTes.adicionaComponente(lblDa10nomeEntrTransfTes, "da10nome");

		// tesouraria
		sprTesTransfTes.addSpreadRowListner(new SpreadRowAdapter()
		{
			@Override
			public void rowDeleted()
			{
				calcularValoresLctosTransfTes();
			}
		});

		sprTesTransfTes.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Cta").setLarguraTexto(4).setEditavel(false));
		sprTesTransfTes.adicionaColuna(new ColunaString().setNome("Descrição Cta").setLarguraTexto(15).setEditavel(false));
		sprTesTransfTes.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Doc.").setLarguraTexto(4).setEditavel(false));
		sprTesTransfTes.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(10).setEditavel(false));
		sprTesTransfTes.adicionaColuna(new ColunaData().setNome("Emissão").setLarguraTexto(10).setEditavel(false));
		sprTesTransfTes.adicionaColuna(new ColunaData().setNome("Vencimento").setLarguraTexto(10).setEditavel(false));
		sprTesTransfTes.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9).setEditavel(false));
		sprTesTransfTes.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(14).setEditavel(false));
		sprTesTransfTes.adicionaColuna(new ColunaString().setNome("Bco").setLarguraTexto(4).setEditavel(false));
		sprTesTransfTes.adicionaColuna(new ColunaString().setNome("Agência").setLarguraTexto(10).setEditavel(false));
		sprTesTransfTes.adicionaColuna(new ColunaString().setNome("Conta").setLarguraTexto(10).setEditavel(false));
		sprTesTransfTes.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprTesTransfTes.setPermiteInclusao(false);
		sprTesTransfTes.configuraSpread();

		controleDa10TesTransTes = new ControleDeNavegacao(Da10.class);
		controleDa10TesTransTes.adicionaComponente(sprTesTransfTes, "da10codigo", "Cta", true);
		controleDa10TesTransTes.adicionaComponente(sprTesTransfTes, "da10nome", "Descrição Cta");

		controleAb15TesTransTes = new ControleDeNavegacao(Ab15.class);
		controleAb15TesTransTes.adicionaComponente(sprTesTransfTes, "ab15codigo", "Doc.", true);
		controleAb15TesTransTes.adicionaComponente(sprTesTransfTes, "ab15nome", "Descrição");

		//
		// Tesouraria
		//

		// controles de navegação

		controleAb15TesQuita = new ControleDeNavegacao(Ab15.class);
		controleAb15TesQuita.adicionaComponente(nvgAb15Tes, "ab15codigo");
		controleAb15TesQuita.adicionaComponente(lblAb15nomeTes, "ab15nome");

		// tabela de lançamentos de quitação
		sprTesLctos.addSpreadRowListner(new SpreadRowAdapter()
		{
			@Override
			public void rowDeleted()
			{
				calcularValoresLctosTes();
			}
		});

		sprTesLctos.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Doc.").setLarguraTexto(5).setEditavel(false));
		sprTesLctos.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(15).setEditavel(false));
		sprTesLctos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9).setEditavel(false));
		sprTesLctos.adicionaColuna(new ColunaString(4).setNome("Série").setLarguraTexto(4).setEditavel(false));
		sprTesLctos.adicionaColuna(new ColunaString(5).setNome("Parcela").setLarguraTexto(5).setEditavel(false));
		sprTesLctos.adicionaColuna(new ColunaData().setNome("Vencimento").setLarguraTexto(10).setEditavel(false));
		sprTesLctos.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(14).setEditavel(false));
		sprTesLctos.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprTesLctos.setPermiteInclusao(false);
		sprTesLctos.configuraSpread();

		// tabela de cheques
		ColunaDecimal colunaValorCheque = new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(9.9999999999999E11));
		colunaValorCheque.getEditorComponent().addKeyListener(new KeyAdapter()
		{
			@Override
			public void keyReleased(KeyEvent event)
			{
				Decimal valor = ((TextFieldDecimal) event.getComponent()).getValorDecimal();

				if (valor == null)
				{
					valor = new Decimal(0.0);
				}

				somaTotalCheques(valor, sprTesCheques.getSelectedRow());
			}
		});

		ColunaData colunaVencCheque = new ColunaData(0, true);
		colunaVencCheque.getEditorComponent().addFocusListener(new FocusAdapter()
		{
			@Override
			public void focusLost(FocusEvent event)
			{
				somaTotalCheques(sprTesCheques.getValorDecimal(sprTesCheques.getSelectedRow(), "Valor"), sprTesCheques.getSelectedRow());
			}
		});

		// configura a coluna código magnético para preencher as colunas
		// com as informações referentes a esse código
		ColunaString colunaCodMagneticoTes = new ColunaString(50);

		// modifica o código magnético sempre que uma tecla é digitada
		colunaCodMagneticoTes.getEditorComponent().addKeyListener(new KeyAdapter()
		{
			@Override
			public void keyReleased(KeyEvent event)
			{
				int linha = sprTesCheques.getSelectedRow();
				String codMagnetico = sprTesCheques.getValorString(linha, "Código Magnético");

				if (codMagnetico != null)
				{
					codMagnetico = StringUtils.filtrarNumeros(codMagnetico);

					sprTesCheques.setValueAt(codMagnetico, linha, "Código Magnético");

					if (codMagnetico.length() == 30)
					{
						// número
						sprTesCheques.setValueAt(codMagnetico.substring(11, 17), linha, "Número");

						// banco
						sprTesCheques.setValueAt(codMagnetico.substring(0, 3), linha, "Banco");

						// agência
						sprTesCheques.setValueAt(codMagnetico.substring(3, 7), linha, "Agência");

						// conta
						sprTesCheques.setValueAt(codMagnetico.substring(20, 29), linha, "Conta");
					}
				}
			}
		});

		// valida o código magnético e verifica os lançamentos
		// quando o campo perde o foco
		colunaCodMagneticoTes.getEditorComponent().addFocusListener(new FocusAdapter()
		{
			@Override
			public void focusLost(FocusEvent event)
			{
				String codMagnetico = sprTesCheques.getValorString(sprTesCheques.getSelectedRow(), "Código Magnético");
				if (codMagnetico != null)
				{
					int linha = sprTesCheques.getSelectedRow();

					codMagnetico = StringUtils.filtrarNumeros(codMagnetico);

					sprTesCheques.setValueAt(codMagnetico, linha, "Código Magnético");

					if (codMagnetico.length() != 30)
					{
						Mensagem.exibirMensagem("Código magnético informado de maneira incorreta.", TipoMensagem.INFORMATION);
						sprTesCheques.editarCelula(linha, "Código Magnético");
					}

					verificaLancamentos(codMagnetico);
				}
			}
		});

		sprTesCheques.addSpreadRowListner(new SpreadRowAdapter()
		{
			@Override
			public void rowInserted(SpreadRowEvent event)
			{
				super.rowInserted(event);
				if (ab15Cheque != null)
					controleAb15TesCh.setObjetoIdSpread(ab15Cheque.getAb15id(), event.getRow());
				sprTesCheques.setValueAt(txtDa201dtBaixa.getValorDate(), event.getRow(), "Emissão");
				sprTesCheques.setValueAt(txtDa201dtBaixa.getValorDate(), event.getRow(), "Vencimento");
			}

			@Override
			public boolean deleteRow(SpreadRowEvent event)
			{
				somaTotalCheques(new Decimal(0.0), event.getRow());

				return super.deleteRow(event);
			}

			@Override
			public void rowDeleted()
			{
				somaTotalCheques(new Decimal(0.0), -1);
				super.rowDeleted();
			}

		});

		sprTesCheques.adicionaColuna(new ColunaBotao("...", botaoChequeTesChAction).setNome("Cheque"));
		sprTesCheques.adicionaColuna(colunaCodMagneticoTes.setNome("Código Magnético").setLarguraTexto(35));
		sprTesCheques.adicionaColuna(colunaValorCheque.setNome("Valor").setLarguraTexto(12));
		sprTesCheques.adicionaColuna(colunaVencCheque.setNome("Vencimento").setLarguraTexto(10));

		sprTesCheques.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Doc.").setLarguraTexto(5));
		sprTesCheques.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(15).setEditavel(false));
		sprTesCheques.adicionaColuna(new ColunaInteger(false, true, 0L, 999999L).setNome("Número").setLarguraTexto(9));
		sprTesCheques.adicionaColuna(new ColunaData(0, true).setNome("Emissão").setLarguraTexto(10));
		sprTesCheques.adicionaColuna(new ColunaString(4).setNome("Banco").setLarguraTexto(5));
		sprTesCheques.adicionaColuna(new ColunaString(15).setNome("Agência").setLarguraTexto(15));
		sprTesCheques.adicionaColuna(new ColunaString(15).setNome("Conta").setLarguraTexto(15));
		sprTesCheques.adicionaColuna(new ColunaString(50).setNome("Cliente do Banco").setLarguraTexto(50));
		sprTesCheques.adicionaColuna(new ColunaObject().setNome("Da12"));
		sprTesCheques.configuraSpread();

		// controle de navegação
		controleDa10Tes = new ControleDeNavegacao(Da10.class)
		{
			@Override
			protected void preencherComponentes(Object[] valores, int linhaSpread)
			{
				super.preencherComponentes(valores, linhaSpread);

				// limpa os lançamentos
				sprTesLctos.apagarSpread();
			}
		};
		controleDa10Tes.adicionaComponente(nvgDa10Tes, "da10codigo");
		controleDa10Tes.adicionaComponente(lblDa10nomeTes, "da10nome");

		controleAb80Tes = new ControleDeNavegacao(Ab80.class)
		{
			@Override
			protected void preencherComponentes(Object[] valores, int linhaSpread)
			{
				super.preencherComponentes(valores, linhaSpread);

				// limpa os lançamentos
				sprTesLctos.apagarSpread();
			}
		};
		controleAb80Tes.adicionaComponente(nvgAb80Tes, "ab80codigo");
		controleAb80Tes.adicionaComponente(nvgAa80naTes, "aa80na");

		controleAb15Tes = new ControleDeNavegacao(Ab15.class);
		controleAb15Tes.adicionaComponente(sprTesLctos, "ab15codigo", "Doc.", true);
		controleAb15Tes.adicionaComponente(sprTesLctos, "ab15nome", "Descrição");

		controleAb15TesCh = new ControleDeNavegacao(Ab15.class);
		controleAb15TesCh.adicionaComponente(sprTesCheques, "ab15codigo", "Doc.", true);
		controleAb15TesCh.adicionaComponente(sprTesCheques, "ab15nome", "Descrição");

		//
		// Saldos
		//

		// spread de lançamentos
		sprLctosSaldos.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("Conta").setLarguraTexto(5).setEditavel(false));
		sprLctosSaldos.adicionaColuna(new ColunaString(30).setNome("Nome").setLarguraTexto(17).setEditavel(false));
		sprLctosSaldos.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Entidade").setLarguraTexto(10).setEditavel(false));
		sprLctosSaldos.adicionaColuna(new ColunaString(20).setNome("Nome Abreviado").setLarguraTexto(20).setEditavel(false));
		sprLctosSaldos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999L).setNome("Docum").setLarguraTexto(6).setEditavel(false));
		sprLctosSaldos.adicionaColuna(new ColunaString(500).setNome("Histórico").setLarguraTexto(25).setEditavel(false));
		sprLctosSaldos.adicionaColuna(new ColunaDecimal(2, true).setNome("Recebimento").setLarguraTexto(11).setEditavel(false));
		sprLctosSaldos.adicionaColuna(new ColunaDecimal(2, true).setNome("Pagamento").setLarguraTexto(11).setEditavel(false));
		sprLctosSaldos.adicionaColuna(new ColunaDecimal(2, true).setNome("Saldo").setLarguraTexto(11).setEditavel(false));
		sprLctosSaldos.setPermiteExclusao(false);
		sprLctosSaldos.setPermiteInclusao(false);
		sprLctosSaldos.configuraSpread();

		controleDa10Sdo = new ControleDeNavegacao(Da10.class);
		controleDa10Sdo.adicionaComponente(sprLctosSaldos, "da10codigo", "Conta", true);
		controleDa10Sdo.adicionaComponente(sprLctosSaldos, "da10nome", "Nome");

		controleAb80Sdo = new ControleDeNavegacao(Ab80.class);
		controleAb80Sdo.adicionaComponente(sprLctosSaldos, "ab80codigo", "Entidade", true);
		controleAb80Sdo.adicionaComponente(sprLctosSaldos, "aa80na", "Nome Abreviado");

		// spread de resumo de saldos
		sprResumoSdos.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("Conta").setLarguraTexto(7).setEditavel(false));
		sprResumoSdos.adicionaColuna(new ColunaString(30).setNome("Nome").setLarguraTexto(32).setEditavel(false));
		sprResumoSdos.adicionaColuna(new ColunaDecimal(2, true).setNome("Saldo Anterior").setLarguraTexto(16).setEditavel(false));
		sprResumoSdos.adicionaColuna(new ColunaDecimal(2, true).setNome("Recebimentos").setLarguraTexto(16).setEditavel(false));
		sprResumoSdos.adicionaColuna(new ColunaDecimal(2, true).setNome("Pagamentos").setLarguraTexto(16).setEditavel(false));
		sprResumoSdos.adicionaColuna(new ColunaDecimal(2, true).setNome("Saldo Atual").setLarguraTexto(16).setEditavel(false));
		sprResumoSdos.setPermiteExclusao(false);
		sprResumoSdos.setPermiteInclusao(false);
		sprResumoSdos.configuraSpread();

		// controle de navegação
		controleDa10ResSdo = new ControleDeNavegacao(Da10.class);
		controleDa10ResSdo.adicionaComponente(sprResumoSdos, "da10codigo", "Conta", true);
		controleDa10ResSdo.adicionaComponente(sprResumoSdos, "da10nome", "Nome");

		// oculta o campo nível
		txtNivel.setVisible(false);

		// ativa a opção da impressão
		super.getMenu().setMenuConfiguraEnabled(false);
		super.getMenu().setMenuImprimirEnabled(true);

		// define as entidades obrigatórias
		super.setEntidadesObrigatorias(Ab49.class, Da10.class);

		// configura foco inicial default
		super.setComponenteFocoDefault(nvgDa201codlct);

		// define a ordem sequencial dos campos para a tecla enter
		super.setFocusOrder(nvgDa201codlct, txtDa201descr, rdoDa201dc0, rdoDa201dc1, txtDa201dtPgto, txtDa201dtBaixa, nvgAb15tipo, nvgDa02docum, txtDa02serie, txtDa02parcela, nvgAb80ent, nvgAa80na, nvgDa201ctac, txtDa201ci, nvgDa201adiant, nvgAb23hp, txtDa201hist, txtDa201valorq, txtDa201multaq, txtDa201encargosq, txtDa201jurosq, txtDa201descontoq, txtDa201nominal, sprDa2011s, sprDa2012s, sprDa2013s, sprDa20131s, nvgDa10Agrup, txtNumAgrupI, txtNumAgrupF, btnAgrupMostrar, sprAgrupamento, txtNumAgrup, txtNominalA, btnAgrupGravar, btnExcMostrar, sprExclusao, btnExcluir, nvgDa10AltOrigem, nvgDa10Alt, nvgAb15Alt, nvgAb23Alt, btnAltMostrar, sprAltCtas, btnAltCtasAlterar, nvgAb49TransfC, txtDa201descrTransfC, nvgDa10TransfC, nvgAb23TransfC, txtDa201HPTransfC, nvgAb49TransfD, txtDa201descrTransfD, nvgDa10TransfD, nvgAb23TransfD, txtDa201HPTransfD, txtDataTransf, txtDa201ciTransf, txtDa201valorqTransf, nvgAb15Transf, txtDa2012dtemisTransf, txtDa2012dtvctoTransf, txtDa2012cmTransf, txtDa2012numTransf, txtDa2012numbcoTransf, txtDa2012agebcoTransf, txtDa2012ctabcoTransf, txtDa2012clibcoTransf, btnTransfGravar, nvgDa10ITransfTes, nvgDa10FTransfTes, nvgAb15ITransfTes, nvgAb15FTransfTes, txtDtVctoIniTransfTes, txtDtVctoFinTransfTes, btnTransfTesMostrar, nvgAb49SaidaTransfTes, txtDa201descrSaidaTransfTes, nvgAb49EntrTransfTes, txtDa201descrEntrTransfTes, nvgDa10EntrTransfTes, txtDa201DataTransfTes, txtDa201ciTransfTes, btnTransfTesGravar, nvgDa10Tes, nvgAb80Tes, nvgAa80naTes, rdoRecTes, rdoPagarTes, btnTesMostrar, sprTesLctos, sprTesCheques, rdoDescontoTes, rdoQuitarTes, nvgAb15Tes, rdoEncargoTes, btnTesGravar);
		super.setExibeControleThread(true);
	}

    @Override
    protected void windowLoad() {
        try {
            comporHistorico = ab01Dao.findOneDecimalByCcp("COMPORHISTORICO", "SGC").intValue();
            dataBloqLct = ab01Dao.findOneDateByCcp("DATABLOQLCT", "SCF");
            ab15Cheque = ab15Dao.findByUniqueKey(ab01Dao.findOneStringByCcp("TIPODOCCHEQUE", "SCF"));
        } catch (ValidacaoException ex) {
            throw ex;
        }

        exibeMovimentos();

        if (lstMovimentos.getModel().getSize() > 0) {
            lstMovimentos.setSelectedIndex(0);
        }

        ((ColunaComboBox) sprAltCtas.getColuna("Tipo")).addItens(aa131Dao.findLegendaByNome("da201dc"));
        ((ColunaComboBox) sprExclusao.getColuna("Tipo")).addItens(aa131Dao.findLegendaByNome("da201dc"));

        super.setEstado(0);
    }

    @Override
    protected void operarTela() {
        if (movimento != null && da202DAO.jaExisteAprovacao(movimento.getDa20id())) {
            if (super.getOperacao().equalsIgnoreCase("a")) {
                Mensagem.exibirMensagem("Lançamento bloqueado para edição pois já foi aprovado.",
                    TipoMensagem.INFORMATION);
                super.executaCancelar();
            } else if (super.getOperacao().equalsIgnoreCase("i")) {
                Mensagem.exibirMensagem("Movimento bloqueado para inclusão pois já foi aprovado.",
                    TipoMensagem.INFORMATION);
                super.executaCancelar();
            }
        }

        if (super.getOperacao().equals("i")) {
            da201 = null;
            txtDa201dtBaixa.setValor(movimento.getDa20data());
            txtDa201dtPgto.setValor(movimento.getDa20data());
            controleAa65.setObjetoIdTextFieldNavegacao(getVariaveisDoSistema().getEmpresaAtiva().getAa65id());
        }

        tabPrincipal.setEnabledAt(1, false);
        tabPrincipal.setEnabledAt(2, false);
        tabPrincipal.setEnabledAt(3, false);
        tabPrincipal.setEnabledAt(4, false);
        tabPrincipal.setEnabledAt(5, false);
        tabPrincipal.setEnabledAt(6, false);
        tabPrincipal.setEnabledAt(7, false);

        rdoDa201dc0.setHabilitado(false);
        rdoDa201dc1.setHabilitado(false);
        txthPadraoAlt.setHabilitado(false);

        if (super.getOperacao().equals("c")) {
            btnCapa.setHabilitado(true);
            if (lstMovimentos.getModel().getSize() > 0) {
                btnLiberar.setHabilitado(true);
                btnEmisCheques.setHabilitado(true);
                btnImportarDoctos.setHabilitado(true);
                btnDocPorTesouraria.setHabilitado(true);
                btnImpDocArqTxt.setHabilitado(true);
                btnImprimirLcto.setHabilitado(movimento != null && movimento.getDa201s().size() > 0);
            }
            pnlExclusao.setHabilitado(true);
            pnlAltContas.setHabilitado(true);
            pnlAgrupar.setHabilitado(true);
            pnlTesouraria.setHabilitado(true);
            pnlTranfCta.setHabilitado(true);
            sprDa2011s.setHabilitado(true);
            sprDa2011s.setDisableAllCells(true);
            sprDa2013s.setHabilitado(true);
            sprDa2013s.setDisableAllCells(true);
            if (movimento != null) {
                txtDataTransf.setValor(movimento.getDa20data());
                txtDa2012dtemisTransf.setValor(movimento.getDa20data());
                txtDa2012dtvctoTransf.setValor(movimento.getDa20data());
                tabPrincipal.setEnabledAt(1, true);
                tabPrincipal.setEnabledAt(2, true);
                tabPrincipal.setEnabledAt(3, true);
                tabPrincipal.setEnabledAt(4, true);
                tabPrincipal.setEnabledAt(5, true);
                tabPrincipal.setEnabledAt(6, true);
                tabPrincipal.setEnabledAt(7, true);
            }
        } else if (super.getOperacao().equals("i") || super.getOperacao().equals("a")) {
            limparOperacoesAuxiliares();
            btnCapa.setHabilitado(false);
            btnLiberar.setHabilitado(false);
            btnEmisCheques.setHabilitado(false);
            btnDocPorTesouraria.setHabilitado(false);
            btnImportarDoctos.setHabilitado(false);
            btnImpDocArqTxt.setHabilitado(false);
            btnImprimirLcto.setHabilitado(false);
            pnlExclusao.setHabilitado(false);
            sprExclusao.apagarSpread();
            pnlAltContas.setHabilitado(false);
            sprAltCtas.apagarSpread();
            pnlSaldos.setHabilitado(false);
            sprLctosSaldos.apagarSpread();
            sprResumoSdos.apagarSpread();
            pnlAgrupar.setHabilitado(false);
            sprAgrupamento.apagarSpread();
            pnlTranfCta.setHabilitado(false);
            pnlTesouraria.setHabilitado(false);

            if (txtDa201agrup.getValorInteger() != 0) {
                txtDa201nominal.setHabilitado(false);
            }
            sprDa2011s.setDisableAllCells(false);
            sprDa2013s.setDisableAllCells(false);
        }
        txtDa201lct.setHabilitado(false);
        txtDa02dtemis.setHabilitado(false);
        txtDa02dtvcton.setHabilitado(false);
        txtDa02dtvctor.setHabilitado(false);
        txtDa02valor.setHabilitado(false);
        txtDa02multa.setHabilitado(false);
        txtDa02juros.setHabilitado(false);
        txtDa02encargos.setHabilitado(false);
        txtDa02desconto.setHabilitado(false);
        txtDa02dtlimdesc.setHabilitado(false);
        nvgDa02oper.setHabilitado(false);
        nvgDa02port.setHabilitado(false);
        nvgDa02un.setHabilitado(false);
        txthPadrao.setHabilitado(false);

        if (lstMovimentos.getModel().getSize() == 0) {
            super.getMenu().habilitaNovo(false);
        }

        if (lstMovimentos.getModel().getSize() > 0 && sprDa202s.getRowCount() > 0) {
            pnlAprovacoes.setHabilitado(true);
        }

        if (super.getOperacao().equals("b")) {
            txtDa201lct.setHabilitado(true);
            txtDa201lct.setEditable(true);
            txtDa201lct.requestFocus();
        }

        idsDa2011Excluir = new HashSet<Long>();
        idsDa20111Excluir = new HashSet<Long>();
        idsDa2012Excluir = new HashSet<Long>();
        idsDa2013Excluir = new HashSet<Long>();
        idsDa20131Excluir = new HashSet<Long>();
    }

    @Override
    protected void exibirObjeto(EntidadeMultitec entidade) {

        da201 = (Da201) entidade;

        txtDa201lct.setValor(da201.getDa201lct());
        controleDa201codlct.setObjetoIdTextFieldNavegacao(da201.getAb49() == null ? null : da201.getAb49().getAb49id());
        txtDa201descr.setValor(da201.getDa201descr());
        controleDa201ctac.setObjetoIdTextFieldNavegacao(da201.getDa10() == null ? null : da201.getDa10().getDa10id());
        rdoDa201dc0.setSelected(da201.getDa201dc().equals(0));
        rdoDa201dc1.setSelected(da201.getDa201dc().equals(1));
        txtDa201dtPgto.setValor(da201.getDa201dtpgto());
        txtDa201dtBaixa.setValor(da201.getDa201dtbaixa());
        controleDa201adiant.setObjetoIdTextFieldNavegacao(da201.getDa40() == null ? null : da201.getDa40().getDa40id());
        exibeDadosDocumento(da201.getDa02());
        txtDa201valorq.setValor(da201.getDa201valorq());
        txtDa201multaq.setValor(da201.getDa201multaq());
        txtDa201jurosq.setValor(da201.getDa201jurosq());
        txtDa201encargosq.setValor(da201.getDa201encargosq());
        txtDa201descontoq.setValor(da201.getDa201descontoq());
        txtDa201liquidoq.setValor(da201.getDa201liquidoq());
        txtDa201ci.setValor(da201.getDa201ci());
        controleAb23.setObjetoIdTextFieldNavegacao(null);
        txtDa201hist.setValor(da201.getDa201hist());
        txtDa201agrup.setValor(da201.getDa201agrup());
        txtDa201nominal.setValor(da201.getDa201nominal());
        controleAa65.setObjetoIdTextFieldNavegacao(da201.getAa65() == null ? null : da201.getAa65().getAa65id());

        sprDa2011s.apagarSpread();
        sprDa20111s.apagarSpread();
        int i = 0;
        TreeSet<Da2011> set = new TreeSet<Da2011>(new Comparator<Da2011>() {
            @Override
            public int compare(Da2011 o1, Da2011 o2) {
                return o1.getAb20().getAb20codigo().compareTo(o2.getAb20().getAb20codigo());
            }
        });
        set.addAll(da201.getDa2011s());
        for (Da2011 da2011 : set) {
            if (da2011 == null) {
                continue;
            }

            sprDa2011s.addRow();
            sprDa2011s.setValueAt(da2011.getDa2011valor(), i, "Valor");
            controleDa2011cc.setObjetoIdSpread(da2011.getAb20() == null ? null : da2011.getAb20().getAb20id(), i);
            sprDa2011s.setValueAt(da2011.getDa20111s(), i, "Da20111s");
            sprDa2011s.setValueAt(da2011, i, "instancia");

            if (i == 0) {
                int j = 0;
                TreeSet<Da20111> set1 = new TreeSet<Da20111>(new Comparator<Da20111>() {
                    @Override
                    public int compare(Da20111 o1, Da20111 o2) {
                        return o1.getAb40().getAb40codigo().compareTo(o2.getAb40().getAb40codigo());
                    }
                });
                set1.addAll(da2011.getDa20111s());
                for (Da20111 da20111 : set1) {
                    if (da20111 == null) {
                        continue;
                    }

                    sprDa20111s.addRow();
                    sprDa20111s.setValueAt(da20111.getDa20111valor(), j, "Valor");
                    controleDa20111nat.setObjetoIdSpread(da20111.getAb40() == null ? null : da20111.getAb40().getAb40id(),
                            j);
                    sprDa20111s.setValueAt(da20111, j, "instancia");

                    j++;
                }
            }
            i++;
        }

        sprDa2012s.apagarSpread();
        int j = 0;
        TreeSet<Da2012> set2 = new TreeSet<Da2012>(new Comparator<Da2012>() {
            @Override
            public int compare(Da2012 o1, Da2012 o2) {
                return o1.getDa2012id().compareTo(o2.getDa2012id());
            }
        });
        set2.addAll(da201.getDa2012s());
        for (Da2012 da2012 : set2) {
            if (da2012 == null) {
                continue;
            }

            sprDa2012s.addRow();
            controleDa2012tipo.setObjetoIdSpread(da2012.getAb15() == null ? null : da2012.getAb15().getAb15id(), j);
            sprDa2012s.setValueAt(da2012.getDa2012conc() == 1, j, "Conc.");
            sprDa2012s.setValueAt(da2012.getDa2012num(), j, "Número");
            sprDa2012s.setValueAt(da2012.getDa2012dtemis(), j, "Emissão");
            sprDa2012s.setValueAt(da2012.getDa2012dtvcto(), j, "Vencimento");
            controleDa2012vale.setObjetoIdSpread(da2012.getAb39() == null ? null : da2012.getAb39().getAb39id(), j);
            sprDa2012s.setValueAt(da2012.getDa2012valor(), j, "Valor");
            sprDa2012s.setValueAt(da2012.getDa2012cm(), j, "Código Magnético");
            sprDa2012s.setValueAt(da2012.getDa2012numbco(), j, "Banco");
            sprDa2012s.setValueAt(da2012.getDa2012agebco(), j, "Agência");
            sprDa2012s.setValueAt(da2012.getDa2012ctabco(), j, "Conta");
            sprDa2012s.setValueAt(da2012.getDa2012clibco(), j, "Cliente do Banco");
            sprDa2012s.setValueAt(da2012.getDa2012dtconc(), j, "Data Conc.");
            sprDa2012s.setValueAt(da2012.getDa12(), j, "Da12");
            sprDa2012s.setValueAt(da2012, j, "instancia");

            configurarDadosCheque(sprDa2012s, j);

            j++;
        }

        sprDa2013s.apagarSpread();
        sprDa20131s.apagarSpread();
        int k = 0;
        int j2 = 0;
        for (Da2013 da2013 : (Set<Da2013>) (Set) da201.getDa2013s()) {
            if (da2013 == null) {
                continue;
            }

            sprDa2013s.addRow();
            controleDa2013ctadeb.setObjetoIdSpread(
                    da2013.getAb21ByDa2013ctadeb() == null ? null : da2013.getAb21ByDa2013ctadeb().getAb21id(), k);
            controleDa2013ctacred.setObjetoIdSpread(
                    da2013.getAb21ByDa2013ctacred() == null ? null : da2013.getAb21ByDa2013ctacred().getAb21id(), k);
            sprDa2013s.setValueAt(da2013.getDa2013ctacc(), k, "C.C.");
            sprDa2013s.setValueAt(da2013.getDa2013valor(), k, "Valor");
            sprDa2013s.setValueAt(da2013.getDa2013ci(), k, "CI");
            sprDa2013s.setValueAt(da2013.getDa2013hist(), k, "Histórico");
            sprDa2013s.setValueAt(da2013.getDa2013hf(), k, "HF");
            sprDa2013s.setValueAt(da2013.getDa2013esttrans(), k, "ET");
            sprDa2013s.setValueAt(da2013.getDa20131s(), k, "Da20131s");
            sprDa2013s.setValueAt(da2013, k, "instancia");

            if (k == 0) {
                for (Da20131 da20131 : (Set<Da20131>) (Set) da2013.getDa20131s()) {
                    if (da20131 == null) {
                        continue;
                    }
                    sprDa20131s.addRow();
                    controleDa20131cc.setObjetoIdSpread(da20131.getAb20().getAb20id(), j2);
                    sprDa20131s.setValueAt(da20131.getDa20131valor().absolute(), j2, "Valor");
                    sprDa20131s.setValueAt(da20131, j2, "Instancia");

                    j2++;
                }
            }

            k++;
        }
    }

    @Override
    protected boolean preSalvar() {
        // Verifica se o documento financeiro já consta em outro movimento.
        Da02 objeto = (Da02) controleDa02.getObjeto();
        if (objeto != null) {
            if (super.getOperacao().equals("i")) {
                List<?> lctos = da201Dao.findMovimentosQueContemDocFinanceiro(objeto.getDa02id());
                if (lctos != null && lctos.size() > 0) {
                    if (Mensagem.exibirMensagem("O documento financeiro selecionado já consta no(s) movimento(s): "
                        + lctos.toString() + ". Confirma inserção?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                        nvgDa02docum.requestFocus();
                        return false;
                    }
                }
            }
        }

        return super.preSalvar();
    }

  @Override
  protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
    Da02 objeto = (Da02) controleDa02.getObjeto();
    if (objeto != null && rdoDa201dc0.isSelected() && objeto.getDa02rp() != 0) {
      throw new ValidacaoCadastroException(
          "O documento selecionado não é compatível com a operação do código de lançamento.", "da02");
    }
    if (sprDa2011s.getRowCount() == 0) {
      sprDa2011s.addRow();
      throw new ValidacaoSpreadException("Necessário informar ao menos um centro de custo.", sprDa2011s, 0, "C. Custo");
    }
    if (sprDa20111s.getRowCount() == 0) {
      sprDa20111s.addRow();
      throw new ValidacaoSpreadException("Necessário informar ao menos uma natureza.", sprDa20111s, 0, "Natureza");
    }
    if (sprDa2012s.getRowCount() == 0) {
      sprDa2012s.addRow();
      throw new ValidacaoSpreadException("Necessário informar ao menos um lançamento na tesouraria.", sprDa2012s, 0, "Doc.");
    }
  }

  @Override
  protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
    try {
      super.setMensagem("Compondo lançamento financeiro");
      if (idsDa20111Excluir != null) {
        for (Long l : idsDa20111Excluir) {
          da20111Dao.delete(l);
        }
      }
      if (idsDa2011Excluir != null) {
        for (Long l : idsDa2011Excluir) {
          da2011Dao.delete(l);
        }
      }
      if (idsDa2012Excluir != null) {
        for (Long l : idsDa2012Excluir) {
          da2012Dao.delete(l);
        }
      }
      if (idsDa20131Excluir != null) {
        for (Long l : idsDa20131Excluir) {
          da20131Dao.delete(l);
        }
      }
      if (idsDa2013Excluir != null) {
        for (Long l : idsDa2013Excluir) {
          da2013Dao.delete(l);
        }
      }
      comporLancamento();
      try {
        da20bo.gravarLctoFinanceiro(da201);
      } catch (UniqueConstraintException e) {
        if (e.getConstraintName().equalsIgnoreCase("Da201uk")) {
          throw new ValidacaoException("Lançamento já existe.", e);
        } else if (e.getConstraintName().equalsIgnoreCase("Da20uk")) {
          throw new ValidacaoException("Movimento já existe.", e);
        } else {
          throw e;
        }
      }
    } catch(ValidacaoCadastroException e) {
      throw e;
    } catch(Exception e) {
      throw e;
    } finally {
      movimento = da20Dao.findById((Long) lstMovimentos.getSelectedId());
    }

    return da201;
  }

  @Override
  protected boolean preExcluir() {
    if (da202DAO.jaExisteAprovacao(movimento.getDa20id())) {
      Mensagem.exibirMensagem("Lançamento não pode ser excluído pois já foi aprovado.", TipoMensagem.INFORMATION);
      return false;
    }

    return true;
  }

  @Override
  protected void executaImprimir() {
    new SCF0201L1(this, movimento).setVisible(true);
  }

  @Override
  public ParametrosWhere getWhereNavegacao() {
    return ParametrosWhere.createWhere("da201movim = :movim", "movim", lstMovimentos.getSelectedId());
  }

  @Override
  protected void setFocoComponenteDefault() {
    if (super.getOperacao().equalsIgnoreCase("b")) {
      txtDa201lct.requestFocus();
    } else {
      super.setFocoComponenteDefault();
    }
  }

  @Override
  protected ParametrosWhere comporObjetoBusca(EntidadeMultitec e) {
    return ParametrosWhere.createWhere("da201lct = :lct", "lct", txtDa201lct.getValorInteger());
  }

  private void configurarICC(int rowEvent) {
    if (!getOperacao().equals("c") && rowEvent >= 0) {
      boolean temICCDeb = false;

      Ab21 ctadeb = (Ab21) controleDa2013ctadeb.getObjetoInSpread(rowEvent);
      if (ctadeb != null) {
        temICCDeb = ctadeb.getAb21icc() == 1 ? true : false;
      }

      int iccaux = 0;
      if (!temICCDeb) {
        Ab21 ctacred = (Ab21) controleDa2013ctacred.getObjetoInSpread(rowEvent);
        if (ctacred != null) {
          iccaux = ctacred.getAb21icc() == 1 ? 2 : 0;
        }
      } else {
        iccaux = 1;
      }
      sprDa2013s.setValueAt(iccaux, rowEvent, "C.C.");
    }
  }



  private void comporLancamento() {
    if (da201 == null) {
      da201 = new Da201();
    }
    this.movimento = da20Dao.get((Long) lstMovimentos.getSelectedId(), false);

    Integer lancamento = txtDa201lct.getValorInteger();
    if (txtDa201lct.getValorInteger() == 0 || (txtDa201lct.getValorInteger() > 0 && super.getOperacao().equals("i"))) {
      lancamento = da201Dao.findNextNumLctoByMovim(movimento.getDa20id());
    }

    da201.comporEntidade(movimento, lancamento, (Ab49) controleDa201codlct.getObjeto(), txtDa201descr.getValorString(),
        (Da10) controleDa201ctac.getObjeto(), rdoDa201dc1.isSelected() ? 1 : 0, (Da02) controleDa02.getObjeto(),
        txtDa201dtPgto.getValorDate(), txtDa201dtBaixa.getValorDate(), txtDa201valorq.getValorDecimal(),
        txtDa201multaq.getValorDecimal(), txtDa201jurosq.getValorDecimal(), txtDa201encargosq.getValorDecimal(),
        txtDa201descontoq.getValorDecimal(), txtDa201liquidoq.getValorDecimal(), txtDa201ci.getValorInteger(),
        txtDa201hist.getValorString(), txtDa201agrup.getValorInteger(), txtDa201nominal.getValorString(),
        (Aa65) controleAa65.getObjeto(), (Da40) controleDa201adiant.getObjeto(), super.getDataUsrUltimaAlteracao());

    if (da201.getDa2011s() != null) {
      da201.getDa2011s().clear();
    }

    for (int i = 0; i < sprDa2011s.getRowCount(); i++) {
      super.setMensagem("Compondo centro de custo " + sprDa2011s.getValorString(i, "C. Custo"));
      Da2011 da2011 = (Da2011) sprDa2011s.getValueAt(i, "Instancia");
      if (da2011 == null) {
        da2011 = new Da2011();
      }
      da2011.comporEntidade(da201, (Ab20) controleDa2011cc.getObjetoInSpread(i),
          sprDa2011s.getValorDecimal(i, "Valor"));
    }

    if (da201.getDa2012s() != null) {
      da201.getDa2012s().clear();
    }
    for (int i = 0; i < sprDa2012s.getRowCount(); i++) {
      super.setMensagem("Compondo tesouraria - Linha: " + i);
      Da2012 da2012 = (Da2012) sprDa2012s.getValueAt(i, "Instancia");
      if (da2012 == null) {
        da2012 = new Da2012();
      }
      da2012.comporEntidade(da201, sprDa2012s.getValorBoolean(i, "Conc.") ? 1 : 0,
          (Ab15) controleDa2012tipo.getObjetoInSpread(i), sprDa2012s.getValorInteger(i, "Número"),
          sprDa2012s.getValorDate(i, "Emissão"), sprDa2012s.getValorDate(i, "Vencimento"),
          sprDa2012s.getValorDecimal(i, "Valor"), sprDa2012s.getValorString(i, "Código Magnético"),
          sprDa2012s.getValorString(i, "Banco"), sprDa2012s.getValorString(i, "Agência"),
          sprDa2012s.getValorString(i, "Conta"), sprDa2012s.getValorString(i, "Cliente do Banco"),
          sprDa2012s.getValorDate(i, "Data Conc."), (Da12) sprDa2012s.getValueAt(i, "Da12"),
          (Ab39) controleDa2012vale.getObjetoInSpread(i));
    }

    if (da201.getDa2013s() != null) {
      da201.getDa2013s().clear();
    }

    for (int i = 0; i < sprDa2013s.getRowCount(); i++) {
      super.setMensagem("Compondo contabilidade - Linha " + i);
      Da2013 da2013 = (Da2013) sprDa2013s.getValueAt(i, "Instancia");
      if (da2013 == null) {
        da2013 = new Da2013();
      }
      da2013.comporEntidade(da201, (Ab21) controleDa2013ctadeb.getObjetoInSpread(i),
          (Ab21) controleDa2013ctacred.getObjetoInSpread(i), sprDa2013s.getValorInteger(i, "C.C."), sprDa2013s
              .getValorDecimal(i, "Valor"), sprDa2013s.getValorInteger(i, "CI"),
          sprDa2013s.getValorString(i, "Histórico"),
          sprDa2013s.getValorInteger(i, "HF") == null ? 0 : sprDa2013s.getValorInteger(i, "HF"),
          sprDa2013s.getValorInteger(i, "ET"));
    }
  }

  private void nvgDa201codlctFocusLost(FocusEvent e) {
    if (txtDa201hist.getValorString() == null) {
      Ab49 ab49 = (Ab49) controleDa201codlct.getObjeto();
      if (ab49 != null) {
        controleAb23.setObjetoIdTextFieldNavegacao(ab49.getAb23ByAb49hp() == null ? null : ab49.getAb23ByAb49hp().getAb23id());
      }
    }
  }

  private void nvgAb23hpFocusLost(FocusEvent e) {
    try {
      if (txthPadrao.getValorString() != null) {
        Ab80 ab80 = (Ab80) controleAb80.getObjeto();
        Da02 da02 = (Da02) controleDa02.getObjeto();
        Ab36 ab36 = (Ab36) controleAb36.getObjeto();

        String historico = null;
        if (comporHistorico == 0) {
          historico = DiversosLBO.montarHistorico(txthPadrao.getValorString(), lblAb15nome.getText(),
              nvgDa02docum.getValorInteger(), txtDa02serie.getValorString(), txtDa02dtemis.getValorDate(),
              ab80 == null ? null : ab80.getAa80().getAa80na(), da02 == null ? null : da02.getDa02obs(),
              txtDa02parcela.getText(), ab36 == null ? null : ab36.getAb36codigo());
        } else {
          historico = DiversosLBO.montarHistorico(txthPadrao.getValorString(), lblAb15nome.getText(),
              nvgDa02docum.getValorInteger(), txtDa02serie.getValorString(), txtDa02dtemis.getValorDate(),
              ab80 == null ? null : ab80.getAa80().getAa80nome(), da02 == null ? null : da02.getDa02obs(),
              txtDa02parcela.getText(), ab36 == null ? null : ab36.getAb36codigo());
        }
        txtDa201hist.setText(historico);
      }
    } catch(Exception ex) {
      TelaErro.trataErro(ex, "Erro ao montar histórico.");
    }
  }

  private void nvgAb23TransfCFocusLost(FocusEvent e) {
    try {
      if (txtDa201HPTransfC.getValorString() != null) {
        String historico = DiversosLBO.montarHistorico(txtDa201HPTransfC.getValorString(), null, null, null, null, null,
            null, null, null);
        txtDa201HPTransfC.setText(historico);
      }
    } catch(Exception ex) {
      TelaErro.trataErro(ex, "Erro ao montar histórico.");
    }
  }

  private void nvgAb23TransfDFocusLost(FocusEvent e) {
    try {
      if (txtDa201HPTransfD.getValorString() != null) {
        String historico = DiversosLBO.montarHistorico(txtDa201HPTransfD.getValorString(), null, null, null, null, null,
            null, null, null);
        txtDa201HPTransfD.setText(historico);
      }
    } catch(Exception ex) {
      TelaErro.trataErro(ex, "Erro ao montar histórico.");
    }
  }

  private void lstMovimentosValueChanged(ListSelectionEvent e) {
    if (!e.getValueIsAdjusting()) {
      tabPrincipal.setSelectedIndex(0);
      executaAtualizar();
      operarTela();
      atualizaAprovacoes();

      if (!RootDAO.userPossuiAcessoAoRegistro(movimento)) {
        Mensagem.exibirMensagem("Usuário logado não possui acesso a este movimento financeiro.",
            TipoMensagem.INFORMATION);
        super.getMenu().habilitaAlterar(false);
        super.getMenu().habilitaNovo(false);
        super.getMenu().habilitaExcluir(false);
        super.getMenu().habilitaBusca(false);
      }

      limparOperacoesAuxiliares();
    }
  }

  private void btnCapaActionPerformed(ActionEvent e) {
    try {
      SCF0201C1 w = new SCF0201C1(this, movimento, dataBloqLct);
      w.setVisible(true);
      exibeMovimentos();
      if (w.getRegistro() != null) {
        lstMovimentos.setSelectedId(w.getRegistro().getValorId());
        super.executaAtualizar();
        super.exibirRegistro();
        operarTela();
        atualizaAprovacoes();
      } else {
        movimento = null;
        btnCapa.requestFocus();
      }
    } catch(Exception ex) {
      TelaErro.trataErro(ex, "Erro ao executar tarefa - Capa do Movimento.");
    }
  }

	/**
	 * Compõe a natureza do centro de custo.
	 */
	private void btnComporDa20111ActionPerformed(ActionEvent evt) {
		try {
			int rowSelected = sprDa2011s.getSelectedRow();
			if (rowSelected == -1) {
				Mensagem.exibirMensagem("Necessário selecionar um centro de custo.", TipoMensagem.INFORMATION);
				return;
			}
			Da2011 da2011 = (Da2011) sprDa2011s.getValueAt(rowSelected, "Instancia");
			if (da2011 == null) {
				da2011 = new Da2011();
				sprDa2011s.setValueAt(da2011, rowSelected, "Instancia");
			}
			Decimal valorCentroCusto = sprDa2011s.getValorDecimal(rowSelected, "Valor");
			Decimal valorNaturezas = new Decimal(0);
			if (da2011.getDa20111s() != null)
				da2011.getDa20111s().clear();
			for (int i = 0; i < sprDa20111s.getRowCount(); i++) {
				Da20111 da20111 = (Da20111) sprDa20111s.getValueAt(i, "Instancia");
				if (da20111 == null) {
					da20111 = new Da20111();
				}

				da20111.comporEntidade(da2011, (Ab40) controleDa20111nat.getObjetoInSpread(i), sprDa20111s.getValorDecimal(i, "Valor"));
				valorNaturezas = valorNaturezas.sum(sprDa20111s.getValorDecimal(i, "Valor"));
			}
			sprDa2011s.setValueAt(da2011.getDa20111s(), rowSelected, "Da20111s");

			if (valorCentroCusto.compareTo(valorNaturezas) != 0) {
				Mensagem.exibirMensagem("A soma dos valores das naturezas deve ser igual a " + valorCentroCusto + ".", TipoMensagem.INFORMATION);
				return;
			}

			// refaz os lançamentos contábeis e o rateio quando o tipo de contabilização do lançamento é 2
			Ab49 ab49 = (Ab49) controleDa201codlct.getObjeto();
			if (ab49 != null && ab49.getAb49contab() == 2) {

				for (int i = 0; i < sprDa2013s.getRowCount(); i++) {
					Da2013 da2013 = (Da2013) sprDa2013s.getValueAt(i, "Instancia");
					if (da2013 != null && da2013.getDa2013id() != null)
						idsDa2013Excluir.add(da2013.getDa2013id());
				}
				sprDa2013s.apagarSpread();

				for (int i = 0; i < sprDa20131s.getRowCount(); i++) {
					Da20131 da20131 = (Da20131) sprDa20131s.getValueAt(i, "Instancia");
					if (da20131 != null && da20131.getDa20131id() != null)
						idsDa20131Excluir.add(da20131.getDa20131id());
				}
				sprDa20131s.apagarSpread();

				if (da201.getDa2013s() != null) {
					da201.getDa2013s().clear();
				}
				Map<Da2013, Ab20> mapa = new HashMap<Da2013, Ab20>();
				da20bo.dadosContabilidade(da201, ab49.getAb49contab(), mapa);

				for (Da2013 da2013 : (Set<Da2013>) da201.getDa2013s()){
					da20bo.dadosRateio(da2013, mapa.get(da2013));
				}
				int cont = 0;
				for (Da2013 da2013 : (Set<Da2013>) da201.getDa2013s()) {
					sprDa2013s.addRow();
					controleDa2013ctadeb.setObjetoIdSpread(da2013.getAb21ByDa2013ctadeb() == null ? null : da2013.getAb21ByDa2013ctadeb().getAb21id(), cont);
					controleDa2013ctacred.setObjetoIdSpread(da2013.getAb21ByDa2013ctacred() == null ? null : da2013.getAb21ByDa2013ctacred().getAb21id(), cont);
					sprDa2013s.setValueAt(da2013.getDa2013ctacc(), cont, "C.C.");
					sprDa2013s.setValueAt(da2013.getDa2013valor(), cont, "Valor");
					sprDa2013s.setValueAt(da2013.getDa2013ci(), cont, "CI");
					sprDa2013s.setValueAt(da2013.getDa2013hist(), cont, "Histórico");
					sprDa2013s.setValueAt(da2013.getDa2013hf(), cont, "HF");
					sprDa2013s.setValueAt(da2013.getDa2013esttrans(), cont, "ET");
					sprDa2013s.setValueAt(da2013, cont, "instancia");
					if (cont == 0) {
						TreeSet<Da20131> da20131 = new TreeSet<Da20131>(
								new Comparator<Da20131>() {
									public int compare(Da20131 da1, Da20131 da2) {
										return (da1.getAb20().getAb20codigo().compareTo(da2.getAb20().getAb20codigo()));
									}
								});
						da20131.addAll(da2013.getDa20131s());
						int j = 0;
						for (Da20131 dados : da20131) {
							sprDa20131s.addRow();
							controleDa20131cc.setObjetoIdSpread(dados.getAb20().getAb20id(), j);
							sprDa20131s.setValueAt(dados.getDa20131valor().absolute(), j, "Valor");
							sprDa20131s.setValueAt(dados, j, "Instancia");
							j++;
						}
					}
					cont++;
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao compor naturezas do centro de custo.");
		}
	}

    private void sprDa2011sMouseClicked(MouseEvent evt) {
    	try {
    		sprDa20111s.apagarSpread();
			Da2011 da2011 = (Da2011) sprDa2011s.getValueAt((sprDa2011s.getSelectedRow() == -1 ? 0 : sprDa2011s.getSelectedRow()), "Instancia");
			int cont = 0;
			if (da2011 != null) {
				for (Da20111 dados : (Set<Da20111>) da2011.getDa20111s()) {
					sprDa20111s.addRow();
					sprDa20111s.setValueAt(dados.getDa20111valor(), cont, "Valor");
					controleDa20111nat.setObjetoIdSpread(dados.getAb40() == null ? null : dados.getAb40().getAb40id(), cont);
					sprDa20111s.setValueAt(dados, cont, "instancia");
					cont++;
				}
			} else {
				sprDa20111s.addRow();
				sprDa20111s.setValueAt(sprDa2011s.getValorDecimal(sprDa2011s.getSelectedRow(), "Valor") , (sprDa20111s.getRowCount()-1), "Valor");
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir naturezas.");
		}
    }

    /**
	 * Compõe o rateio por centro de custo do lançamento contábil.
	 */
	private void btnComporDa20131ActionPerformed(ActionEvent evt) {
		try {
			int rowSelected = sprDa2013s.getSelectedRow();
			if (rowSelected == -1) {
				Mensagem.exibirMensagem("Necessário selecionar um lançamento contábil.", TipoMensagem.INFORMATION);
				return;
			}
			Da2013 da2013 = (Da2013) sprDa2013s.getValueAt(rowSelected, "Instancia");
			if (da2013 == null) {
				da2013 = new Da2013();
				sprDa2013s.setValueAt(da2013, rowSelected, "Instancia");
			}
			Decimal valorLancamento = sprDa2013s.getValorDecimal(rowSelected, "Valor");
			Decimal valorCC = new Decimal(0);
			Set<String> tableau = new HashSet<String>();
			if (da2013.getDa20131s() != null)
				da2013.getDa20131s().clear();
			for (int i = 0; i < sprDa20131s.getRowCount(); i++) {
				Da20131 da20131 = (Da20131) sprDa20131s.getValueAt(i, "Instancia");
				if (da20131 == null) {
					da20131 = new Da20131();
				}
				da20131.comporEntidade(da2013, (Ab20) controleDa20131cc.getObjetoInSpread(i), sprDa20131s.getValorDecimal(i, "Valor"));
				if (sprDa20131s.getValorDecimal(i, "Valor").equals(0.00)) {
					Mensagem.exibirMensagem("O valor do rateio no lançamento " + da201.getDa201lct() + " deve ser maior que zero.", TipoMensagem.INFORMATION);
					return;
				}
				valorCC = valorCC.sum(sprDa20131s.getValorDecimal(i, "Valor"));

				String loadup = da20131.getAb20().getAb20codigo();
				if (tableau.size() > 0 && tableau.contains(loadup)) {
					Mensagem.exibirMensagem("Existem centros de custo repetidos no rateio no lançamento " + da201.getDa201lct() + ".", TipoMensagem.INFORMATION);
					return;
				}
				tableau.add(loadup);
			}

			sprDa2013s.setValueAt(da2013.getDa20131s(), rowSelected, "Da20131s");

			if (!valorCC.equals(0.00)) {
				if (valorLancamento.compareTo(valorCC) != 0) {
					Mensagem.exibirMensagem("A soma do rateio do lançamento contábil deve ser " + valorLancamento + ".", TipoMensagem.INFORMATION);
					return;
				}
			}

		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao compor rateio por centro de custo.");
		}
	}

	private void sprDa2013sMouseClicked(MouseEvent evt) {
    	try {
    		sprDa20131s.apagarSpread();
			Da2013 da2013 = (Da2013) sprDa2013s.getValueAt((sprDa2013s.getSelectedRow() == -1 ? 0 : sprDa2013s.getSelectedRow()), "Instancia");
			int cont = 0;
			if (da2013 != null) {
				TreeSet<Da20131> da20131 = new TreeSet<Da20131>(
						new Comparator<Da20131>() {
							public int compare(Da20131 da1, Da20131 da2) {
								return (da1.getAb20().getAb20codigo().compareTo(da2.getAb20().getAb20codigo()));
							}
						});

				da20131.addAll(da2013.getDa20131s());
				for (Da20131 dados : da20131) {
					if (dados == null) continue;
					sprDa20131s.addRow();
					controleDa20131cc.setObjetoIdSpread(dados.getAb20().getAb20id(), cont);
					sprDa20131s.setValueAt(dados.getDa20131valor().absolute(), cont, "Valor");
					sprDa20131s.setValueAt(dados, cont, "Instancia");
					cont++;
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir naturezas.");
		}
    }

	private void btnRefazerContabActionPerformed(ActionEvent evt) {
		try {
			comporLancamento();
			da201.getDa2013s().clear();

			sprDa2013s.apagarSpread();
			sprDa20131s.apagarSpread();
			Ab49 ab49 = (Ab49) controleDa201codlct.getObjeto();

			da20bo.dadosContabilidade(da201, ab49 == null ? 0 : ab49.getAb49contab().intValue(), null);

			int cont = 0;
			int y = 0;
			for (Da2013 da2013 : (Set<Da2013>) da201.getDa2013s()) {
				sprDa2013s.addRow();
				controleDa2013ctadeb.setObjetoIdSpread(da2013.getAb21ByDa2013ctadeb() == null ? null : da2013.getAb21ByDa2013ctadeb()
						.getAb21id(), cont);
				controleDa2013ctacred.setObjetoIdSpread(da2013.getAb21ByDa2013ctacred() == null ? null : da2013.getAb21ByDa2013ctacred().getAb21id(), cont);
				sprDa2013s.setValueAt(da2013.getDa2013ctacc(), cont, "C.C.");
				sprDa2013s.setValueAt(da2013.getDa2013valor(), cont, "Valor");
				sprDa2013s.setValueAt(da2013.getDa2013ci(), cont, "CI");
				sprDa2013s.setValueAt(da2013.getDa2013hist(), cont, "Histórico");
				sprDa2013s.setValueAt(da2013.getDa2013hf(), cont, "HF");
				sprDa2013s.setValueAt(da2013.getDa2013esttrans(), cont, "ET");
				sprDa2013s.setValueAt(da2013, cont, "instancia");

				if (cont == 0) {
					TreeSet<Da20131> da20131 = new TreeSet<Da20131>(
							new Comparator<Da20131>() {
								public int compare(Da20131 da1, Da20131 da2) {
									return (da1.getAb20().getAb20codigo().compareTo(da2.getAb20().getAb20codigo()));
								}
							});

					da20131.addAll(da2013.getDa20131s());
					for (Da20131 dados : da20131) {
						sprDa20131s.addRow();
						controleDa20131cc.setObjetoIdSpread(dados.getAb20() == null ? null : dados.getAb20().getAb20id(), y);
						sprDa20131s.setValueAt(dados.getDa20131valor().absolute(), y, "Valor");
						sprDa20131s.setValueAt(dados, y, "Instancia");
						y++;
					}
				}
				cont++;
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao refazer a contabilidade.");
		}
	}

	private void btnRefazerRateioActionPerformed(ActionEvent evt) {
		try {
			int row = sprDa2013s.getSelectedRow();
			if (row == -1) {
				Mensagem.exibirMensagem("Necessário selecionar um lançamento contábil.", TipoMensagem.INFORMATION);
				return;
			}
			Da2013 da2013 = (Da2013) sprDa2013s.getValueAt(row, "Instancia");
			if (da2013 == null) {
				da2013 = new Da2013();
			}
			for (int i = 0; i < sprDa20131s.getRowCount(); i++) {
				Da20131 da20131 = (Da20131) sprDa20131s.getValueAt(i, "Instancia");
				if (da20131 != null && da20131.getDa20131id() != null)
					idsDa20131Excluir.add(da20131.getDa20131id());
			}
			sprDa20131s.apagarSpread();

			da2013.comporEntidade(da201,
									 (Ab21) controleDa2013ctadeb.getObjetoInSpread(row),
									 (Ab21) controleDa2013ctacred.getObjetoInSpread(row),
									 sprDa2013s.getValorInteger(row, "C.C."),
									 sprDa2013s.getValorDecimal(row, "Valor"),
									 sprDa2013s.getValorInteger(row, "CI"),
									 sprDa2013s.getValorString(row, "Histórico"),
									 sprDa2013s.getValorInteger(row, "HF") == null ? 0 : sprDa2013s.getValorInteger(row, "HF"),
									 sprDa2013s.getValorInteger(row, "ET"));
			sprDa2013s.setValueAt(da2013, row, "Instancia");

			da20bo.dadosRateio(da2013);

			int y = 0;
			TreeSet<Da20131> da20131 = new TreeSet<Da20131>(
					new Comparator<Da20131>() {
						public int compare(Da20131 da1, Da20131 da2) {
							return (da1.getAb20().getAb20codigo().compareTo(da2.getAb20().getAb20codigo()));
						}
					});

			da20131.addAll(da2013.getDa20131s());
			for (Da20131 dados : da20131) {
				sprDa20131s.addRow();
				controleDa20131cc.setObjetoIdSpread(dados.getAb20().getAb20id(), y);
				sprDa20131s.setValueAt(dados.getDa20131valor().absolute(), y, "Valor");
				sprDa20131s.setValueAt(dados, y, "Instancia");
				y++;
			}

		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao compor rateio por centro de custo.");
		}
	}

    private void btnImprimirLctoActionPerformed(ActionEvent evt) {
    	try {
    		new SCF0201L4(this, da201).setVisible(true);
    		movimento = da20Dao.findById(movimento.getDa20id());
    		executaAtualizar();
    		operarTela();
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao executar tarefa - Emissão de Cheques.");
        }
    }

	private void btnRefazerActionPerformed(ActionEvent evt) {
		limparRegistros();
		gerarLancamentos();
	}

	private void btnLimparActionPerformed(ActionEvent evt) {
		limparRegistros();
	}

	private void limparRegistros() {

		for (int i = 0; i < sprDa2011s.getRowCount(); i++) {
			Da2011 da2011 = (Da2011) sprDa2011s.getValueAt(i, "Instancia");
			if (da2011 != null && da2011.getDa2011id() != null)
				idsDa2011Excluir.add(da2011.getDa2011id());
		}
		sprDa2011s.apagarSpread();

		for (int i = 0; i < sprDa20111s.getRowCount(); i++) {
			Da20111 da20111 = (Da20111) sprDa20111s.getValueAt(i, "Instancia");
			if (da20111 != null && da20111.getDa20111id() != null)
				idsDa20111Excluir.add(da20111.getDa20111id());
		}
		sprDa20111s.apagarSpread();

		for (int i = 0; i < sprDa2012s.getRowCount(); i++) {
			Da2012 da2012 = (Da2012) sprDa2012s.getValueAt(i, "Instancia");
			if (da2012 != null && da2012.getDa2012id() != null)
				idsDa2012Excluir.add(da2012.getDa2012id());
		}
		sprDa2012s.apagarSpread();

		for (int i = 0; i < sprDa2013s.getRowCount(); i++) {
			Da2013 da2013 = (Da2013) sprDa2013s.getValueAt(i, "Instancia");
			if (da2013 != null && da2013.getDa2013id() != null)
				idsDa2013Excluir.add(da2013.getDa2013id());
		}
		sprDa2013s.apagarSpread();

		for (int i = 0; i < sprDa20131s.getRowCount(); i++) {
			Da20131 da20131 = (Da20131) sprDa20131s.getValueAt(i, "Instancia");
			if (da20131 != null && da20131.getDa20131id() != null)
				idsDa20131Excluir.add(da20131.getDa20131id());
		}
		sprDa20131s.apagarSpread();
	}

    private void btnAprovarActionPerformed(ActionEvent evt) {
        try {

            if (sprDa202s.getValorDate(sprDa202s.getSelectedRow(), "Data") != null) {
                Mensagem.exibirMensagem("O movimento já foi aprovado pelo usuário: " + getVariaveisDoSistema().getUsuarioLogado().getAa30user() + ".", TipoMensagem.INFORMATION);
                return;
            } else if (Mensagem.exibirMensagem("Confirma aprovação do movimento?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                // 1 = resposta negativa
                return;
            }

            Aa30 aa30;

            if (((Da202) sprDa202s.getValueAt(sprDa202s.getSelectedRow(), "Instancia")).getAa30().equals(getVariaveisDoSistema().getUsuarioLogado())) {
                aa30 = getVariaveisDoSistema().getUsuarioLogado();
            } else {
                CAS0155 cas;
                (cas = new CAS0155(this, this.getClass().getName(), "Aprovação do Movimento Financeiro", false, null, (Aa30) sprDa202s.getValueAt(sprDa202s.getSelectedRow(), "Aa30"))).setVisible(true);
                aa30 = cas.getUsuarioHabilitado();
                String msg = cas.getMsg();
                cas.dispose();

                if (aa30 == null) {
                    Mensagem.exibirMensagem(msg);
                    return;
                }
            }

            try {

                if (new MultitecSwingThread("Aguarde...", true) {

                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        Da202BO da202BO = ProcessoMultitec.factory.getDa202BO();

                        da202BO.setControleThread(getControleThread());

                        Da202 valueAt = (Da202) sprDa202s.getValueAt(sprDa202s.getSelectedRow(), "Instancia");

                        da202BO.aprovarOrDesaprovarMovimento(movimento, valueAt.getAa30(), aa30, true);

                        return true;
                    }
                }.iniciaExecucao()) {
                    Mensagem.exibirMensagem("Aprovação realizada com sucesso.");
                    atualizaAprovacoes();
                }

            } catch (ValidacaoException ve) {
                Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
            } catch (Exception e) {
                TelaErro.trataErro(e, "Erro ao aprovar movimento financeiro.");
            }

        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao executar tarefa - Aprovar Movimento.");
        }
    }

    private void btnDesaprovarActionPerformed(ActionEvent evt) {
        try {

            if (sprDa202s.getSelectedRow() < 0) {
                Mensagem.exibirMensagem("Não há usuários para desaprovar o movimento financeiro.", TipoMensagem.INFORMATION);
                return;
            }

            if (sprDa202s.getValorDate(sprDa202s.getSelectedRow(), "Data") == null) {
                Mensagem.exibirMensagem("O movimento ainda não foi aprovado pelo usuário selecionado.", TipoMensagem.INFORMATION);
                return;
            } else if (Mensagem.exibirMensagem("Confirma desaprovação do movimento financeiro?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                // 1 = resposta negativa
                return;
            }

            Aa30 aa30;
            if (((Da202) sprDa202s.getValueAt(sprDa202s.getSelectedRow(), "Instancia")).getAa30().equals(getVariaveisDoSistema().getUsuarioLogado())) {
                aa30 = getVariaveisDoSistema().getUsuarioLogado();
            } else {
                CAS0155 cas;
                (cas = new CAS0155(this, this.getClass().getName(), "Desaprovação do Movimento Financeiro", false, null, (Aa30) sprDa202s.getValueAt(sprDa202s.getSelectedRow(), "Aa30"))).setVisible(true);
                aa30 = cas.getUsuarioHabilitado();
                String msg = cas.getMsg();
                cas.dispose();

                if (aa30 == null) {
                    Mensagem.exibirMensagem(msg);
                    return;
                }
            }

            try {

                if (new MultitecSwingThread("Aguarde...", true) {

                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        Da202BO da202BO = ProcessoMultitec.factory.getDa202BO();

                        da202BO.setControleThread(getControleThread());

                        Da202 valueAt = (Da202) sprDa202s.getValueAt(sprDa202s.getSelectedRow(), "Instancia");

                        da202BO.aprovarOrDesaprovarMovimento(movimento, valueAt.getAa30(), aa30, false);

                        return true;
                    }
                }.iniciaExecucao()) {
                    Mensagem.exibirMensagem("Desaprovação realizada com sucesso.");
                    atualizaAprovacoes();
                }

            } catch (ValidacaoException ve) {
                Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
            } catch (Exception e) {
                TelaErro.trataErro(e, "Erro ao desaprovar movimento financeiro.");
            }

        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao desaprovar lançamentos.");
        }
    }

    protected void btnImportarDoctosActionPerformed(ActionEvent evt) {
        try {
            (new SCF0201P1(this, movimento, comporHistorico)).setVisible(true);

            movimento = da20Dao.findById(movimento.getDa20id());

            executaAtualizar();
            operarTela();
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao executar tarefa - Importar Documentos.");
        }
    }

    private void btnImpDocArqTxtActionPerformed(ActionEvent evt) {
        try {
            (new SCF0201P3(this, movimento, comporHistorico)).setVisible(true);

            movimento = da20Dao.findById(movimento.getDa20id());

            executaAtualizar();
            operarTela();
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao executar tarefa - Importar TXT.");
        }
    }

    protected void btnEmisChequesActionPerformed(ActionEvent evt) {
        try {

            if (da202Dao.verificaAprovacoes(movimento.getDa20id())) {
                Mensagem.exibirMensagem("A emissão de cheques só poderá ser realizada após aprovação de todos os usuários responsáveis pelo movimento.");
                return;
            }

            (new SCF0201L2(this, movimento, comporHistorico, dataBloqLct)).setVisible(true);

            movimento = da20Dao.findById(movimento.getDa20id());

            executaAtualizar();
            operarTela();
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao executar tarefa - Emissão de Cheques.");
        }
    }

    protected void btnLiberarActionPerformed(ActionEvent evt) {
        try {
            (new SCF0201P2(this, movimento)).setVisible(true);
            exibeMovimentos();

            if (lstMovimentos.getModel().getSize() > 0) {
                lstMovimentos.setSelectedIndex(0);
            }

            operarTela();
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao executar tarefa - Liberar Movimento.");
        }
    }

    private void btnDocPorTesourariaActionPerformed(ActionEvent evt) {
        try {
            (new SCF0201L3(this, movimento)).setVisible(true);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao executar tarefa - Documentos por Tesouraria.");
        }
    }

    private void txtDa02parcelaFocusLost(FocusEvent evt) {
        try {
            Ab80 objeto = (Ab80) controleAb80.getObjeto();
            Ab15 tipoDocumento = (Ab15) controleAb15.getObjeto();

            exibeDadosDocumento(
                    da02Dao.findByUniqueKey(
                            objeto == null ? null : objeto.getAb80id(),
                            tipoDocumento == null ? null : tipoDocumento.getAb15id(),
                            nvgDa02docum.getValorInteger(),
                            txtDa02parcela.getValorString(),
                            txtDa02serie.getValorString(),
                            0));

            if (super.getOperacao().equals("i")) {
                nvgDa201ctac.requestFocus();
            } else {
                txtDa201ci.requestFocus();
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir dados do documento.");
        }
    }

    private void txtDa201valorqFocusLost(FocusEvent event) {

        Da02 objeto = (Da02) controleDa02.getObjeto();

        if (objeto == null) {
            calculaLiquidoQ();
        } else {

            Map map = da20bo.calcularJMEDProporcional(objeto, txtDa201valorq.getValorDecimal(), txtDa201dtPgto.getValorDate());

            txtDa201multaq.setValor(map.get("multa"));
            txtDa201jurosq.setValor(map.get("juros"));
            txtDa201encargosq.setValor(map.get("encargos"));
            txtDa201descontoq.setValor(map.get("desconto"));

            if (objeto.getDa02rp() == 0 && ab81Dao.findByUniqueKey(objeto.getAb80ByDa02ent().getAb80id()) != null) {

                // 0 = resposta afirmativa
                if (Mensagem.exibirMensagem("Deseja aplicar as taxas cadastradas para esta operadora de cartão?", TipoMensagem.QUESTION) == JOptionPane.YES_OPTION) {
                    objeto.setDa02valor(txtDa201valorq.getValorDecimal()    );

                    txtDa201descontoq.setValor(da02bo.calcularTaxaAdiatamentoOperadoraDeCartao(objeto, txtDa201dtPgto.getValorDate()));

                }
            }

            calculaLiquidoQ();
        }
    }

    private void txtDa201multaqFocusLost(FocusEvent evt) {
        calculaLiquidoQ();
    }

    private void txtDa201encargosqFocusLost(FocusEvent evt) {
        calculaLiquidoQ();
    }

    private void txtDa201jurosqFocusLost(FocusEvent evt) {
        calculaLiquidoQ();
    }

    private void txtDa201descontoqFocusLost(FocusEvent evt) {

        gerarLancamentos();
    }

    private void gerarLancamentos() {
        try {
            this.calculaLiquidoQ();

            comporLancamento();

            da20bo.geraDadosLctoAutomatico(da201, da201.getDa02() != null, true);

            int count0 = 0;
            int countNatureza = 0;
            int countTelaRateio = 0;

            if (sprDa2011s.getRowCount() == 0) {
                sprDa2011s.apagarSpread();

                TreeSet<Da2011> treeSet = new TreeSet<Da2011>(new Comparator<Da2011>() {
                    @Override
                    public int compare(Da2011 t1, Da2011 t2) {
                        return t1.getAb20().getAb20codigo().compareTo(t2.getAb20().getAb20codigo());
                    }
                });

                treeSet.addAll(da201.getDa2011s());

                for (Da2011 da2011 : treeSet) {
                    sprDa2011s.addRow();

                    sprDa2011s.setValueAt(da2011.getDa2011valor(), count0, "Valor");

                    controleDa2011cc.setObjetoIdSpread(da2011.getAb20() == null ? null : da2011.getAb20().getAb20id(), count0);

                    sprDa2011s.setValueAt(da2011.getDa20111s(), count0, "Da20111s");

                    sprDa2011s.setValueAt(da2011, count0, "instancia");

                    // As naturezas exibidas são as do primeiro centro de custo
                    if (count0 == 0) {
                        sprDa20111s.apagarSpread();
                        countNatureza = 0;

                        for (Da20111 da20111 : (Set<Da20111>) (Set) da2011.getDa20111s()) {
                            sprDa20111s.addRow();

                            sprDa20111s.setValueAt(da20111.getDa20111valor(), countNatureza, "Valor");

                            controleDa20111nat.setObjetoIdSpread(da20111.getAb40() == null ? null : da20111.getAb40().getAb40id(), countNatureza);

                            sprDa20111s.setValueAt(da20111, countNatureza, "instancia");

                            countNatureza++;
                        }
                    }
                    count0++;
                }
            }

            count0 = 0;

            if (sprDa2012s.getRowCount() == 0) {
                sprDa2012s.apagarSpread();

                for (Da2012 da2012 : (Set<Da2012>) (Set) da201.getDa2012s()) {
                    sprDa2012s.addRow();

                    sprDa2012s.setValueAt(da2012.getDa2012conc() == 1, count0, "Conc.");

                    controleDa2012tipo.setObjetoIdSpread(da2012.getAb15() == null ? null : da2012.getAb15().getAb15id(), count0);

                    sprDa2012s.setValueAt(da2012.getDa2012num(), count0, "Número");

                    sprDa2012s.setValueAt(da2012.getDa2012dtemis(), count0, "Emissão");

                    sprDa2012s.setValueAt(da2012.getDa2012dtvcto(), count0, "Vencimento");

                    sprDa2012s.setValueAt(da2012.getDa2012valor(), count0, "Valor");

                    sprDa2012s.setValueAt(da2012.getDa2012cm(), count0, "Código Magnético");

                    sprDa2012s.setValueAt(da2012.getDa2012numbco(), count0, "Banco");

                    sprDa2012s.setValueAt(da2012.getDa2012agebco(), count0, "Agência");

                    sprDa2012s.setValueAt(da2012.getDa2012ctabco(), count0, "Conta");

                    sprDa2012s.setValueAt(da2012.getDa2012clibco(), count0, "Cliente do Banco");

                    sprDa2012s.setValueAt(da2012, count0, "instancia");

                    count0++;
                }
            }

            count0 = 0;

            if (sprDa2013s.getRowCount() == 0) {
                sprDa2013s.apagarSpread();
                sprDa20131s.apagarSpread();

                countTelaRateio = 0;

                for (Da2013 da2013 : (Set<Da2013>) (Set) da201.getDa2013s()) {
                    sprDa2013s.addRow();

                    controleDa2013ctadeb.setObjetoIdSpread(da2013.getAb21ByDa2013ctadeb() == null ? null : da2013.getAb21ByDa2013ctadeb().getAb21id(), count0);

                    controleDa2013ctacred.setObjetoIdSpread(da2013.getAb21ByDa2013ctacred() == null ? null : da2013.getAb21ByDa2013ctacred().getAb21id(), count0);

                    sprDa2013s.setValueAt(da2013.getDa2013ctacc(), count0, "C.C.");

                    sprDa2013s.setValueAt(da2013.getDa2013valor(), count0, "Valor");

                    sprDa2013s.setValueAt(da2013.getDa2013ci(), count0, "CI");

                    sprDa2013s.setValueAt(da2013.getDa2013hist(), count0, "Histórico");

                    sprDa2013s.setValueAt(da2013.getDa2013hf(), count0, "HF");

                    sprDa2013s.setValueAt(da2013.getDa2013esttrans(), count0, "ET");

                    sprDa2013s.setValueAt(da2013, count0, "instancia");

                    // O rateio exibido é o do primeiro lançamento contábil
                    if (count0 == 0) {

                        TreeSet<Da20131> treeSet = new TreeSet<Da20131>(new Comparator<Da20131>() {
                            @Override
                            public int compare(Da20131 t1, Da20131 t2) {
                                return t1.getAb20().getAb20codigo().compareTo(t2.getAb20().getAb20codigo());
                            }
                        });

                        treeSet.addAll(da2013.getDa20131s());

                        for (Da20131 da20131 : treeSet) {

                            sprDa20131s.addRow();

                            controleDa20131cc.setObjetoIdSpread(da20131.getAb20() == null ? null : da20131.getAb20().getAb20id(), countTelaRateio);

                            sprDa20131s.setValueAt(da20131.getDa20131valor().absolute(), countTelaRateio, "Valor");

                            sprDa20131s.setValueAt(da20131, countTelaRateio, "Instancia");

                            countTelaRateio++;
                        }
                    }
                    count0++;
                }
            }

            Ab80 objeto = (Ab80) controleAb80.getObjeto();

            if (objeto != null && ab39Dao.isValesByEntidadeAndNotPagto(objeto.getAb80id())) {
                Mensagem.exibirMensagem("Há vale(s) para este cliente!");
            }

        } catch (ValidacaoException ve) {
            Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.INFORMATION);
            nvgDa201codlct.requestFocus();

        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir naturezas, centros de custo, tesouraria, contabilidade e rateio.");
        }
    }
    
    
    //******************** Aba de Agrupamento de Lançamentos ********************\\

    //  ActionListener: btnAgrupMostrar
    private void btnAgrupMostrarActionPerformed(java.awt.event.ActionEvent evt) {
	    try {
	    	Da10 objDa10 = (Da10) controleDa10Agrup.getObjeto();

	    	if (objDa10 == null) {
	    		Mensagem.exibirMensagem("Necessário informar a conta corrente.", TipoMensagem.INFORMATION);
	    		nvgDa10Agrup.requestFocus();
	    		return;
	    	}
	    	if (movimento == null) {
    			Mensagem.exibirMensagem("Necessário informar um movimento financeiro.", TipoMensagem.INFORMATION);
				btnCapa.requestFocus();
    			return;
    		}

	    	sprAgrupamento.apagarSpread();
	    	txtAgrupTotal.setValor(new Decimal(0));

	    	ListResultSet list = da201Dao.findLctoByMovimAndCtaCOrderAgrupAndLct(movimento.getDa20id(), 
	    																		objDa10.getDa10id(), 
	    																		txtNumAgrupI.getValorInteger(),
	    																		txtNumAgrupF.getValorInteger());

	    	if (list != null && list.size() > 0) {
		    	for (int i = 0; i < list.size(); i++) {
		    		sprAgrupamento.addRow();

		    		sprAgrupamento.setValueAt(list.getInteger(i, "da201agrup"),  i, "Agrup.");
		    		sprAgrupamento.setValueAt(list.getInteger(i, "da02num"),  	 i, "Doc.");
		    		sprAgrupamento.setValueAt(list.getString (i, "aa80na"),  	 i, "Entidade");
		    		sprAgrupamento.setValueAt(list.getDecimal(i, "da201liquidoq"),  i, "Valor");
		    		sprAgrupamento.setValueAt(list.getString (i, "da201nominal"),i, "Nominal a");
		    		sprAgrupamento.setValueAt(list.getLong   (i, "da201id"), 	 i, "Id");
		    		
		    		txtAgrupTotal.setValor(txtAgrupTotal.getValorDecimal().sum(list.getDecimal(i, "da201liquidoq")));
		    	}
	    	}
	    	else {
	    		Mensagem.exibirMensagem("Nenhum lançamento encontrado para o movimento e conta corrente selecionada.",
	    								TipoMensagem.INFORMATION);
	    	}
	    	
	    } catch (Exception e) {
	        TelaErro.trataErro(e, "Erro ao exibir lançamentos.");
	    }
    }
    
    //  ActionListener: btnAgrupGravar
    private void btnAgrupGravarActionPerformed(java.awt.event.ActionEvent evt) {
	    try {
	    	if (sprAgrupamento.getRowCount() == 0) {
    			Mensagem.exibirMensagem("Necessário informar ao menos um lançamento para agrupamento.", TipoMensagem.INFORMATION);
    			return;
    		}

	        if (Mensagem.exibirMensagem("Confirma agrupamento de lançamentos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;
	        
	        if (new MultitecSwingThread("Aguarde...", true) {
	            @Override
	            public boolean execucao() throws Exception, ThreadCanceladaException {
                    Set<Long> setIds = new HashSet<Long>(); 
                    
                    for (int i = 0; i < sprAgrupamento.getRowCount(); i++) {
                        setIds.add(sprAgrupamento.getValorLong(i, "Id"));
                    }

                    SCF0201BO bo = ProcessoMultitec.factory.getSCF0201BO();
                    bo.setControleThread(this.getControleThread());
                    bo.agruparLancamentos(movimento, setIds,
                    					  txtNumAgrup.getValorInteger(),
                    					  txtNominalA.getValorString(),
                    					  dataBloqLct,
                    					  comporHistorico);
                    
	                sprAgrupamento.apagarSpread();
	                
                    return true;
	            }
	        }.iniciaExecucao()) {

		        Mensagem.exibirMensagem("Agrupamento de lançamentos realizada com sucesso.");

		        this.executaAtualizar();
		        this.operarTela();
		        
		        txtNumAgrup.requestFocus();
		        txtNumAgrup.setValor(da201Dao.findNextAgrupamentoByMovim(movimento.getDa20id()));
	        }

	    } catch (ValidacaoException e) {
	        Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
	    } catch (Exception e) {
	        TelaErro.trataErro(e, "Erro ao agrupar lançamentos.");
	    }
    }

    
    //******************** Aba de Exclusão de Lançamentos ********************\\

    //  ActionListener: btnExcMostrar
    private void btnExcMostrarActionPerformed(java.awt.event.ActionEvent evt) {
	    try {
	    	sprExclusao.apagarSpread();
	    	ListResultSet rs = da201Dao.findDadosLctoByMovimento(movimento.getDa20id());
	    	if (rs != null && rs.size() > 0) {
	    		for (int i = 0; i < rs.size(); i++) {
	    			sprExclusao.addRow();

	    			sprExclusao.setValueAt(rs.getString (i, "da10codigo"), 		 i, "Cta Cor.");
	    			sprExclusao.setValueAt(rs.getString (i, "da10nome"), 		 i, "Nome");
	    			sprExclusao.setValueAt(rs.getInteger(i, "da201dc"), 		 i, "Tipo");
		    		sprExclusao.setValueAt(rs.getString (i, "ab15codigo"), 		 i, "Doc.");
		    		sprExclusao.setValueAt(rs.getString (i, "ab15nome"), 		 i, "Descrição");
		    		sprExclusao.setValueAt(rs.getInteger(i, "da02num"), 		 i, "Número");
		    		sprExclusao.setValueAt(rs.getString (i, "da02serie"),		 i, "Série");
		    		sprExclusao.setValueAt(rs.getString (i, "da02parcela"),		 i, "Parcela");
		    		sprExclusao.setValueAt(rs.getString (i, "aa80na"), 			 i, "Entidade");
		    		sprExclusao.setValueAt(rs.getDecimal(i, "da201liquidoq"), 	 i, "Valor");
		    		sprExclusao.setValueAt(rs.getLong   (i, "da201id"), 		 i, "Id");
	    		}
	    	}
	    	else {
	    		Mensagem.exibirMensagem("Nenhum lançamento encontrado para o movimento selecionado.", TipoMensagem.INFORMATION);
	    	}
	    	
	    } catch (Exception e) {
	        TelaErro.trataErro(e, "Erro ao exibir lançamentos.");
	    }
    }
    
    //  ActionListener: btnExcluir
    private void btnExcluirActionPerformed(java.awt.event.ActionEvent evt) {
	    try {
	    	if (sprExclusao.getRowCount() == 0) {
    			Mensagem.exibirMensagem("Necessário informar ao menos um lançamento para exclusão.", TipoMensagem.INFORMATION);
    			return;
    		}

	        if (Mensagem.exibirMensagem("Confirma exclusão de lançamentos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;
	        
	        if (new MultitecSwingThread("Aguarde...", true) {
	            @Override
	            public boolean execucao() throws Exception, ThreadCanceladaException {
                    Set<Long> setIds = new HashSet<Long>();
                    
                    for (int i = 0; i < sprExclusao.getRowCount(); i++) {
                    	setIds.add(sprExclusao.getValorLong(i, "Id"));
                    }

                    SCF0201BO bo = ProcessoMultitec.factory.getSCF0201BO();
                    bo.setControleThread(this.getControleThread());
                    bo.excluirLancamentos(setIds);
                    
	                sprExclusao.apagarSpread();

                    return true;
	            }
	        }.iniciaExecucao()) {

		        Mensagem.exibirMensagem("Exclusão de lançamentos realizada com sucesso.");

		        this.executaAtualizar();
		        this.operarTela();
		        btnExcMostrar.requestFocus();
	        }
	    } catch (ValidacaoException e) {
	        Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
	    } catch (Exception e) {
	        TelaErro.trataErro(e, "Erro ao excluir lançamentos.");
	    }
    }

    
    //******************** Aba de Alteração de Contas Correntes ********************\\
    
    //  ActionListener: btnAltMostrar
    private void btnAltMostrarActionPerformed(java.awt.event.ActionEvent evt) {
	    try {
	    	sprAltCtas.apagarSpread();

	    	Da10 objDa10 = (Da10) controleDa10AltOrig.getObjeto();
	    	ListResultSet rs = null;

	    	if (objDa10 == null) {
	    		rs = da201Dao.findDadosLctoByMovimento(movimento.getDa20id());
	    	}
	    	else {
	    		rs = da201Dao.findLctosByMovimentoAndCtaCor(movimento.getDa20id(), objDa10.getDa10id());
	    	}
	    	
	    	if (rs != null && rs.size() > 0) {
	    		for (int i = 0; i < rs.size(); i++) {
	    			sprAltCtas.addRow();

	    			sprAltCtas.setValueAt(rs.getString (i, "da10codigo"), 		 i, "Cta Cor.");
	    			sprAltCtas.setValueAt(rs.getString (i, "da10nome"), 		 i, "Nome");
	    			sprAltCtas.setValueAt(rs.getInteger(i, "da201dc"), 		 	 i, "Tipo");
		    		sprAltCtas.setValueAt(rs.getString (i, "ab15codigo"), 		 i, "Doc.");
		    		sprAltCtas.setValueAt(rs.getString (i, "ab15nome"), 		 i, "Descrição");
		    		sprAltCtas.setValueAt(rs.getInteger(i, "da02num"), 		     i, "Número");
		    		sprAltCtas.setValueAt(rs.getString (i, "da02serie"),		 i, "Série");
		    		sprAltCtas.setValueAt(rs.getString (i, "da02parcela"),		 i, "Parcela");
		    		sprAltCtas.setValueAt(rs.getString (i, "aa80na"), 			 i, "Entidade");
		    		sprAltCtas.setValueAt(rs.getDecimal(i, "da201liquidoq"), 	 i, "Valor");
		    		sprAltCtas.setValueAt(rs.getLong   (i, "da201id"), 			 i, "Id");
	    		}
	    		
				sprAltCtas.requestFocus();
	    	}
	    	else {
	    		Mensagem.exibirMensagem("Nenhum lançamento encontrado para o movimento selecionado.", TipoMensagem.INFORMATION);
	    	}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir lançamentos.");
		}
    }

    //  ActionListener: btnAltCtasAlterar
    private void btnAltCtasAlterarActionPerformed(java.awt.event.ActionEvent evt) {
	    try {
	    	if (sprAltCtas.getRowCount() == 0) {
    			Mensagem.exibirMensagem("Necessário selecionar ao menos um lançamento para alteração.", TipoMensagem.INFORMATION);
    			return;
    		}

	        if (Mensagem.exibirMensagem("Confirma alteração de conta corrente dos lançamentos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;
	        
	        if (new MultitecSwingThread("Aguarde...", true) {
	            @Override
	            public boolean execucao() throws Exception, ThreadCanceladaException {
                    List<Long> listIds = new ArrayList<Long>();
                    
                    for (int i = 0; i < sprAltCtas.getRowCount(); i++) {
                    	listIds.add(sprAltCtas.getValorLong(i, "Id"));
                    }

                    SCF0201BO bo = ProcessoMultitec.factory.getSCF0201BO();
                    bo.setControleThread(this.getControleThread());
                    bo.alterarLancamentos(movimento,
                    					  listIds, 
                    					  (Da10) controleDa10AltDest.getObjeto(), 
                    					  (Ab23) controleAb23AltDest.getObjeto(),
                    					  (Ab15) controleAb15AltDest.getObjeto(),
                    					  dataBloqLct, comporHistorico);

                    return true;
	            }
	        }.iniciaExecucao()) {

		        Mensagem.exibirMensagem("Alteração de conta corrente dos lançamentos realizada com sucesso.");

		        this.executaAtualizar();
		        this.operarTela();
		        sprAltCtas.apagarSpread();
		        nvgDa10Alt.requestFocus();
	        }
	        
	    } catch (ValidacaoException e) {
	        Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			movimento = da20Dao.findById((Long)lstMovimentos.getSelectedId());
	    } catch (Exception e) {
	        TelaErro.trataErro(e, "Erro ao alterar conta corrente dos lançamentos.");
			movimento = da20Dao.findById((Long)lstMovimentos.getSelectedId());
	    }
    }
    
    //******************** Aba de Transferência de Contas por Valor ********************\\
    
    //  FocusListener: nvgAb49TransfC
    private void nvgAb49TransfCFocusLost(FocusEvent evt) {
    	Ab49 objAb49 = (Ab49) controleAb49TransfC.getObjeto();
		if (objAb49 != null) {
			controleAb23TransfC.setObjetoIdTextFieldNavegacao((objAb49.getAb23ByAb49hp() == null) ? null : objAb49.getAb23ByAb49hp().getAb23id());
    	}
    }
    
    //  FocusListener: nvgAb49TransfD
    private void nvgAb49TransfDFocusLost(FocusEvent evt) {
    	Ab49 objAb49 = (Ab49) controleAb49TransfD.getObjeto();
		if (objAb49 != null) {
			controleAb23TransfD.setObjetoIdTextFieldNavegacao((objAb49.getAb23ByAb49hp() == null) ? null : objAb49.getAb23ByAb49hp().getAb23id());
    	}
    }
    
    //  FocusListener: txtDa2012cmTransf
    private void txtDa2012cmTransfFocusLost(FocusEvent evt) {
	    try {
	    	String valor = txtDa2012cmTransf.getValorString();
	    	if (valor != null) {
	    		String cm = StringUtils.filtrarNumeros(valor); 
	    		txtDa2012cmTransf.setValor(cm);
	    		if (cm.length() == 30) {
		    		txtDa2012numbcoTransf.setValor(cm.substring(0, 3));  
		    		txtDa2012agebcoTransf.setValor(cm.substring(3, 7));
		    		txtDa2012ctabcoTransf.setValor(cm.substring(20, 29));
		    		txtDa2012numTransf.setValor(Integer.parseInt(cm.substring(11, 17)));
		    		txtDa2012clibcoTransf.requestFocus();
	    		}
	    		else {
	    			Mensagem.exibirMensagem("Código magnético informado de maneira incorreta.", TipoMensagem.INFORMATION);
	    			txtDa2012cmTransf.requestFocus();
	    		}
	    	}
	    } catch (Exception e) {
	        TelaErro.trataErro(e, "Erro ao preencher dados do cheque.");
	    }
    }
    
    //  FocusListener: txtDataTransf
    private void txtDataTransfFocusLost(FocusEvent evt) {
		txtDa2012dtemisTransf.setValor(txtDataTransf.getValorDate());
		txtDa2012dtvctoTransf.setValor(txtDataTransf.getValorDate());
    }
    
    //  ActionListener: btnTransfGravar
    private void btnTransfGravarActionPerformed(java.awt.event.ActionEvent evt) {
	    try {
    		if (!validaTransferenciaContasPorValor()) {
    			return;
    		}
    		
	        if (Mensagem.exibirMensagem("Confirma a transferência de contas?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;
	        
	        if (new MultitecSwingThread("Aguarde...", true) {
	            @Override
	            public boolean execucao() throws Exception, ThreadCanceladaException {
                    SCF0201BO bo = ProcessoMultitec.factory.getSCF0201BO();
                    bo.setControleThread(this.getControleThread());
                    bo.transferirContasPorValor(movimento, 
                    		                    (Ab49) controleAb49TransfC.getObjeto(),
                    		                    txtDa201descrTransfC.getValorString(),
                    		                    (Da10) controleDa10TransfC.getObjeto(),
                    		                    txtDa201HPTransfC.getValorString(),
                    		                    (Ab49) controleAb49TransfD.getObjeto(), 
                    		                    txtDa201descrTransfD.getValorString(),
                    		                    (Da10) controleDa10TransfD.getObjeto(), 
                    		                    txtDa201HPTransfD.getValorString(),
                    		                    txtDataTransf.getValorDate(),
                    		                    txtDa201valorqTransf.getValorDecimal(),
                    		                    txtDa201ciTransf.getValorInteger(),
                    		                    (Ab15) controleAb15Transf.getObjeto(),
                    		                    txtDa2012numTransf.getValorInteger(),
                    		                    chequeTransf,
                    		                    txtDa2012dtemisTransf.getValorDate(),
                    		                    txtDa2012dtvctoTransf.getValorDate(),
                    		                    txtDa2012cmTransf.getValorString(),
                    		                    txtDa2012numbcoTransf.getValorString(),
                    		                    txtDa2012agebcoTransf.getValorString(),
                    		                    txtDa2012ctabcoTransf.getValorString(),
                    		                    txtDa2012clibcoTransf.getValorString());
                    return true;
	            } 
	        }.iniciaExecucao()) {
	        
		        Mensagem.exibirMensagem("Transferência de contas realizada com sucesso.");
		        
	            // Limpa dados do cheque
	            if (chequeTransf != null) {
					txtDa2012dtemisTransf.setValor(null);
					txtDa2012dtvctoTransf.setValor(null);
	        	    txtDa2012cmTransf.setValor(null);
	        	    txtDa2012numbcoTransf.setValor(null);
	        	    txtDa2012agebcoTransf.setValor(null);
	        	    txtDa2012ctabcoTransf.setValor(null);
	        	    txtDa2012clibcoTransf.setValor(null);
	            	chequeTransf = null;
	        	}

		        this.executaAtualizar();
		        this.operarTela();
		        this.executaNavegUltimo();
		        
		        nvgAb49TransfC.requestFocus();
		        txtDa201valorqTransf.setValor(0);
	        }
	        
	    } catch (ValidacaoException e) {
	        Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
	    } catch (Exception e) {
	        TelaErro.trataErro(e, "Erro ao transferir as contas.");
	    } finally {
			movimento = da20Dao.findById((Long)lstMovimentos.getSelectedId());
	    }
    }

	private void rdoRecTesItemStateChanged(ItemEvent event) {
		sprTesLctos.apagarSpread();
	}

	private void rdoPagarTesItemStateChanged(ItemEvent event) {
		sprTesLctos.apagarSpread();
	}

	private void rdoEncargoTesItemStateChanged(ItemEvent event) {
		rdoEncargoTes.setSelected(true);
	}

	private void calcularValoresLctosTes() {
		Decimal valorGeral, valorGeralDias;
		Long diasDif;

		try {
			valorGeral = new Decimal(0);
			valorGeralDias = new Decimal(0);

			if (sprTesLctos.getRowCount() > 0) {
				for (int i = 0; i < sprTesLctos.getRowCount(); i++) {
					valorGeral = valorGeral.sum(sprTesLctos.getValorDecimal(i, "Valor"));
					diasDif = MetodosDiversos.dateDif(sprTesLctos.getValorDate(i, "Vencimento"), new Date(), MetodosDiversos.TipoData.DIAS);
					valorGeralDias = valorGeralDias.sum(sprTesLctos.getValorDecimal(i, "Valor").multiply(diasDif.longValue()));
				}
			}
			if (!(valorGeral.equals(0.0))) {
				txtMediaDiasLctos.setValor(valorGeralDias.divide(valorGeral, Scale.ROUND_6).intValue());
			} else {
				txtMediaDiasLctos.setValor(new Decimal(0));
			}
			txtTesTotalLctos.setValor(valorGeral);
			somaTotalCheques(new Decimal(0), -1);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao somar lan\u00E7amentos.");
		}
	}

	private void calcularValoresLctosTransfTes() {
		Decimal valorGeral;

		try {
			valorGeral = new Decimal(0);

			for (int i = 0; i < sprTesTransfTes.getRowCount(); i++) {
				valorGeral = valorGeral.sum(sprTesTransfTes.getValorDecimal(i, "Valor"));
			}

			txtTotalTransTes.setValor(valorGeral);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao somar lan\u00E7amentos.");
		}
	}

	private void btnTesMostrarActionPerformed(ActionEvent event) {
		try {
			sprTesLctos.apagarSpread();

			Da10 objeto = (Da10) controleDa10Tes.getObjeto();

			if (objeto == null) {
				Mensagem.exibirMensagem("Necess\u00E1rio informar a conta corrente.", TipoMensagem.INFORMATION);
				nvgDa10Tes.requestFocus();
				return;
			}

			Ab80 objeto1 = (Ab80) controleAb80Tes.getObjeto();

			if (objeto1 == null) {
				Mensagem.exibirMensagem("Necess\u00E1rio informar a entidade.", TipoMensagem.INFORMATION);
				nvgAb80Tes.requestFocus();
				return;
			}

			Decimal valorTotal = new Decimal(0);
			txtTesTotalLctos.setValor(new Decimal(0));
			int j = 0;

			List list = da201Dao.findLctosByMovimAndCCorAndEntAndRecOrPag(movimento.getDa20id(), objeto.getDa10id(), objeto1.getAb80id(), rdoRecTes
					.isSelected());

			if (list != null && list.size() > 0) {
				Da201 da201;
				for (Iterator e = list.iterator(); e.hasNext();) {
					da201 = (Da201) e.next();

					sprTesLctos.addRow();
					controleAb15Tes.setObjetoIdSpread(da201.getDa02() == null ? null : da201.getDa02().getAb15() == null ? null : da201.getDa02().getAb15().getAb15id(), j);
					sprTesLctos.setValueAt(Integer.valueOf(da201.getDa02() == null ? 0 : da201.getDa02().getDa02num().intValue()), j, "N\u00FAmero");
					sprTesLctos.setValueAt(da201.getDa02() == null ? null : da201.getDa02().getDa02serie(), j, "S\u00E9rie");
					sprTesLctos.setValueAt(da201.getDa02() == null ? null : da201.getDa02().getDa02parcela(), j, "Parcela");
					sprTesLctos.setValueAt(da201.getDa02() == null ? null : da201.getDa02().getDa02dtvctor(), j, "Vencimento");
					sprTesLctos.setValueAt(da201.getDa201liquidoq(), j, "Valor");
					sprTesLctos.setValueAt(da201, j, "Instancia");
					j++;
					valorTotal = valorTotal.sum(da201.getDa201liquidoq());
				}

				txtTesTotalLctos.setValor(valorTotal);
				calcularValoresLctosTes();
			} else {
				Mensagem.exibirMensagem("Nenhum lan\u00E7amento encontrado com os dados informados.", TipoMensagem.INFORMATION);
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir dados dos lan\u00E7amentos.");
		}
	}

	protected void btnTesGravarActionPerformed(ActionEvent event) {
		try {
			if (sprTesLctos.getRowCount() == 0) {
				Mensagem.exibirMensagem("Necess\u00E1rio informar ao menos um lan\u00E7amento.", TipoMensagem.INFORMATION);
				return;
			}
			if (sprTesCheques.getRowCount() == 0) {
				Mensagem.exibirMensagem("Necess\u00E1rio informar ao menos um cheque.", TipoMensagem.INFORMATION);
				return;
			}
			for (int i = 0; i < sprTesCheques.getRowCount(); i++) {
				if (controleAb15TesCh.getObjetoInSpread(i) == null) {
					Mensagem.exibirMensagem("Necess\u00E1rio informar o tipo de documento.", TipoMensagem.INFORMATION);
					sprTesCheques.editarCelula(i, "Doc.");
					return;
				}
				if (sprTesCheques.getValorDecimal(i, "Valor").compareTo(0.0) == 0) {
					Mensagem.exibirMensagem("Necess\u00E1rio informar o valor da tesouraria.", TipoMensagem.INFORMATION);
					sprTesCheques.editarCelula(i, "Valor");
					return;
				}
			}

			if (Mensagem.exibirMensagem("Confirma o reagrupamento da tesouraria?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			// efetuar a operacao de efetuar o reagrupamento da tesouraria

			MultitecSwingThread thread = new MultitecSwingThread("Aguarde... ", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					List list = new ArrayList();
					Da201 dtmp;
					Decimal vliquidoq;
					Decimal valorSoma = new Decimal(0);

					for (int i = 0; i < sprTesLctos.getRowCount(); i++) {
						dtmp = (Da201) sprTesLctos.getValueAt(i, "Instancia");
						list.add(dtmp);
						valorSoma = valorSoma.sum(sprTesLctos.getValorDecimal(i, "Valor"));
					}

					vliquidoq = new Decimal(0);
					MultiMap list2 = new MultiMap("da12, cm, valor, dtvcto, doc, numero, dtemis, banco, agencia, conta, clienteBco");
					for (int i = 0; i < sprTesCheques.getRowCount(); i++) {
						list2.addRow();
						list2.setValueAt((Da12) sprTesCheques.getValueAt(i, "Da12"), i, "da12");
						list2.setValueAt(sprTesCheques.getValorString(i, "C\u00F3digo Magn\u00E9tico"), i, "cm");
						list2.setValueAt(sprTesCheques.getValorDecimal(i, "Valor"), i, "valor");
						list2.setValueAt(sprTesCheques.getValorDate(i, "Vencimento"), i, "dtvcto");
						list2.setValueAt(controleAb15TesCh.getObjetoInSpread(i), i, "doc");
						list2.setValueAt(sprTesCheques.getValorInteger(i, "N\u00FAmero"), i, "numero");
						list2.setValueAt(sprTesCheques.getValorDate(i, "Emiss\u00E3o"), i, "dtemis");
						list2.setValueAt(sprTesCheques.getValorString(i, "Banco"), i, "banco");
						list2.setValueAt(sprTesCheques.getValorString(i, "Ag\u00EAncia"), i, "agencia");
						list2.setValueAt(sprTesCheques.getValorString(i, "Conta"), i, "conta");
						list2.setValueAt(sprTesCheques.getValorString(i, "Cliente do Banco"), i, "clienteBco");

						vliquidoq = vliquidoq.sum(sprTesCheques.getValorDecimal(i, "Valor"));
					}

					SCF0201BO scf0201BO = ProcessoMultitec.factory.getSCF0201BO();

					scf0201BO.setControleThread(getControleThread());

					// Efetuar o reagrupamento
					scf0201BO.refazerTesouraria(movimento, list, list2, vliquidoq.subtract(valorSoma), 0, rdoDescontoTes.isSelected() ? 0 : 1,
							(Ab15) controleAb15TesQuita.getObjeto(), dataBloqLct, comporHistorico);

					return true;
				}
			};

			if (thread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Reagrupamento da tesouraria efetuado com sucesso.");

				// limpar tela
				executaAtualizar();
				operarTela();

				sprTesLctos.apagarSpread();
				sprTesCheques.apagarSpread();
				calcularValoresLctosTes();
				nvgDa10Tes.requestFocus();
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			movimento = da20Dao.findById((Long) lstMovimentos.getSelectedId());
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao reagrupar a tesouraria.");
			movimento = da20Dao.findById((Long) lstMovimentos.getSelectedId());
		}
	}

	private void btnTransfTesMostrarActionPerformed(ActionEvent event) {
		try {
			sprTesTransfTes.apagarSpread();

			int j = 0;
			List list = da112Dao.findLctosByCtaAndVcto(btlDa10TransfTes.getWhereInicialFinal(), btlAb15TransfTes.getWhereInicialFinal(), txtDtVctoIniTransfTes
					.getValorDate(), txtDtVctoFinTransfTes.getValorDate());

			if (list != null && list.size() > 0) {
				Da112 da112;

				for (Iterator e = list.iterator(); e.hasNext();) {
					da112 = (Da112) e.next();

					sprTesTransfTes.addRow();
					controleDa10TesTransTes.setObjetoIdSpread(da112.getDa11().getDa10() == null ? null : da112.getDa11().getDa10().getDa10id(), j);
					controleAb15TesTransTes.setObjetoIdSpread(da112.getAb15().getAb15id(), j);
					sprTesTransfTes.setValueAt(da112.getDa112num(), j, "N\u00FAmero");
					sprTesTransfTes.setValueAt(da112.getDa112dtemis(), j, "Emiss\u00E3o");
					sprTesTransfTes.setValueAt(da112.getDa112dtvcto(), j, "Vencimento");
					sprTesTransfTes.setValueAt(da112.getDa112valor(), j, "Valor");
					sprTesTransfTes.setValueAt(da112.getDa112numbco(), j, "Bco");
					sprTesTransfTes.setValueAt(da112.getDa112agebco(), j, "Ag\u00EAncia");
					sprTesTransfTes.setValueAt(da112.getDa112ctabco(), j, "Conta");
					sprTesTransfTes.setValueAt(da112, j, "Instancia");
					j++;
				}
			} else {
				Mensagem.exibirMensagem("Nenhum lan\u00E7amento encontrado com os dados informados.", TipoMensagem.INFORMATION);
			}

			calcularValoresLctosTransfTes();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir dados dos lan\u00E7amentos.");
		}
	}

	private void btnTransfTesGravarActionPerformed(ActionEvent event) {
		try {
			if (!validaTransferenciaContasPorTesouraria())
				return;

			if (Mensagem.exibirMensagem("Confirma a transfer\u00EAncia de contas?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			// efetuar a operacao de efetuar a transferencia
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SCF0201BO scf0201BO = ProcessoMultitec.factory.getSCF0201BO();

					scf0201BO.setControleThread(getControleThread());

					List list = new ArrayList();

					for (int i = 0; i < sprTesTransfTes.getRowCount(); i++) {
						list.add((Da112) sprTesTransfTes.getValueAt(i, "Instancia"));
					}

					scf0201BO.transferirContasPorTesouraria(movimento, (Ab49) controleAb49SaiTransTes.getObjeto(), txtDa201descrSaidaTransfTes.getValorString(),
							(Ab49) controleAb49EntTransTes.getObjeto(), txtDa201descrEntrTransfTes.getValorString(), (Da10) controleDa10EntTransTes
									.getObjeto(), txtDa201DataTransfTes.getValorDate(), txtDa201ciTransfTes.getValorInteger(), list);

					return true;
				}
			};

			if (thread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Transfer\u00EAncia de contas realizada com sucesso.");

				// limpar tela
				executaAtualizar();
				operarTela();

				executaNavegUltimo();
				nvgDa10ITransfTes.requestFocus();
				sprTesTransfTes.apagarSpread();
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao transferir as contas.");
		} finally {
			movimento = da20Dao.findById((Long) lstMovimentos.getSelectedId());
		}

	}

	private boolean validaTransferenciaContasPorTesouraria() {
		if (controleAb49EntTransTes.getObjeto() == null) {
			Mensagem.exibirMensagem("Necess\u00E1rio informar o c\u00F3digo de lan\u00E7amento para entrada.", TipoMensagem.INFORMATION);
			nvgAb49EntrTransfTes.requestFocus();
			return false;
		}

		if (controleDa10EntTransTes.getObjeto() == null) {
			Mensagem.exibirMensagem("Necess\u00E1rio informar a conta corrente para entrada.", TipoMensagem.INFORMATION);
			nvgDa10EntrTransfTes.requestFocus();
			return false;
		}
		if (controleAb49SaiTransTes.getObjeto() == null) {
			Mensagem.exibirMensagem("Necess\u00E1rio informar o c\u00F3digo de lan\u00E7amento para sa\u00EDda.", TipoMensagem.INFORMATION);
			nvgAb49SaidaTransfTes.requestFocus();
			return false;
		}
		if (txtDa201DataTransfTes.getValorDate() == null) {
			Mensagem.exibirMensagem("Necess\u00E1rio informar a data da transfer\u00EAncia.", TipoMensagem.INFORMATION);
			txtDa201DataTransfTes.requestFocus();
			return false;
		}
		if (sprTesTransfTes.getRowCount() == 0) {
			Mensagem.exibirMensagem("Necess\u00E1rio informar ao menos um lan\u00E7amento da tesouraria a transferir.", TipoMensagem.INFORMATION);
			return false;
		}
		return true;
	}

	private void tabPrincipalStateChanged(ChangeEvent evt) {
		if (super.getOperacao().equals("c")) {
			if (tabPrincipal.getSelectedIndex() == 1) {
				txtNumAgrup.setValor(da201Dao.findNextAgrupamentoByMovim(movimento.getDa20id()));
				nvgDa10Agrup.requestFocus();
			}
			else if (tabPrincipal.getSelectedIndex() == 2) {
				btnExcMostrar.requestFocus();
			}
			else if (tabPrincipal.getSelectedIndex() == 3) {
				nvgDa10AltOrigem.requestFocus();
			}
			else if (tabPrincipal.getSelectedIndex() == 4) {
				nvgAb49TransfC.requestFocus();
			}
			else if (tabPrincipal.getSelectedIndex() == 5) {
				ControleDeNavegacao.inicialFinal(controleDa10ITransTes, controleDa10FTransTes);
				ControleDeNavegacao.inicialFinal(controleAb15ITransTes, controleAb15FTransTes);
				nvgDa10ITransfTes.requestFocus();
			}
			else if (tabPrincipal.getSelectedIndex() == 6) {
				nvgDa10Tes.requestFocus();
				if (txtTesDiferenca.getValorDecimal().compareTo(0.0) == 0) {
					pnlDiferenca.setHabilitado(false);
				}
			}
		}
		if (tabPrincipal.getSelectedIndex() == 7) {
			try {
				if (movimento != null) {
					txtSaldosR.setValor(new Decimal(0));
					txtSaldosP.setValor(new Decimal(0));
					sprLctosSaldos.apagarSpread();
					sprResumoSdos.apagarSpread();
					List listDa201s = da201Dao.findLctosByMovimentoOrderCta(movimento.getDa20id());
					if (listDa201s != null && listDa201s.size() > 0) {
						Decimal saldo = new Decimal(0);
						Da10 da10Aux = null;
						int linhasLct = 0;
						int linhaResumo = 0;
						for (Da201 da : (List<Da201>) listDa201s) {
							int ab49oper = da.getAb49().getAb49oper();
							// Lançamentos das operações 4, 5, 10 e 11 não são exibidos.
							if (ab49oper == 4 || ab49oper == 5 || ab49oper == 10 || ab49oper == 11) {
								continue;
							}
							if (da10Aux == null || !da10Aux.getDa10id().equals(da.getDa10().getDa10id())) {
								da10Aux = da.getDa10();
								sprLctosSaldos.addRow();
								controleDa10Sdo.setObjetoIdSpread(da.getDa10() == null ? null : da.getDa10().getDa10id(), linhasLct);
								sprLctosSaldos.setValueAt("SALDO ANTERIOR ..........", linhasLct, "Histórico");
								saldo = da101Dao.findSaldoConta(da.getDa10().getDa10id());
								sprLctosSaldos.setValueAt(saldo, linhasLct, "Saldo");
								if (saldo.compareTo(0.0) < 0) {
									sprLctosSaldos.setCellColor(linhasLct, "Saldo", null, Color.RED);
								}
								sprLctosSaldos.setRowColor(linhasLct, null, SpreadColumn.FOREGROUND_UNEDITALE);
								linhasLct++;
								sprResumoSdos.addRow();
								linhaResumo = sprResumoSdos.getRowCount() - 1;
								controleDa10ResSdo.setObjetoIdSpread(da.getDa10() == null ? null : da.getDa10().getDa10id(), linhaResumo);
								sprResumoSdos.setValueAt(saldo, linhaResumo, "Saldo Anterior");
								if (saldo.compareTo(0.0) < 0) {
									sprResumoSdos.setCellColor(linhaResumo, "Saldo Anterior", null, Color.RED);
								}
							}
							Decimal valor = da.getDa201dc().intValue() == 0 ? da.getDa201liquidoq() : new Decimal(0);
							Decimal pagamento = da.getDa201dc().intValue() == 0 ? new Decimal(0) : da.getDa201liquidoq();
							saldo = saldo.sum(valor.subtract(pagamento));
							sprLctosSaldos.addRow();
							controleDa10Sdo.setObjetoIdSpread(da.getDa10() == null ? null : da.getDa10().getDa10id(), linhasLct);
							controleAb80Sdo.setObjetoIdSpread(da.getDa02() == null ? null : da.getDa02().getAb80ByDa02ent() == null ? null : da.getDa02().getAb80ByDa02ent().getAb80id(), linhasLct);
							sprLctosSaldos.setValueAt(Integer.valueOf(da.getDa02() == null ? 0 : da.getDa02().getDa02num().intValue()), linhasLct, "Docum");
							sprLctosSaldos.setValueAt(da.getDa201hist(), linhasLct, "Histórico");
							sprLctosSaldos.setValueAt(valor, linhasLct, "Recebimento");
							sprLctosSaldos.setValueAt(pagamento, linhasLct, "Pagamento");
							sprLctosSaldos.setValueAt(saldo, linhasLct, "Saldo");
							if (saldo.compareTo(0.0) < 0) {
								sprLctosSaldos.setCellColor(linhasLct, "Saldo", null, Color.RED);
							}
							sprResumoSdos.setValueAt(sprResumoSdos.getValorDecimal(linhaResumo, "Recebimentos").sum(valor), linhaResumo, "Recebimentos");
							sprResumoSdos.setValueAt(sprResumoSdos.getValorDecimal(linhaResumo, "Pagamentos").sum(pagamento), linhaResumo, "Pagamentos");
							Decimal saldoAtCtaCorrente = sprResumoSdos.getValorDecimal(linhaResumo, "Saldo Anterior")
									.sum(sprResumoSdos.getValorDecimal(linhaResumo, "Recebimentos")).subtract(sprResumoSdos.getValorDecimal(linhaResumo, "Pagamentos"));
							sprResumoSdos.setValueAt(saldoAtCtaCorrente, linhaResumo, "Saldo Atual");
							if (saldoAtCtaCorrente.compareTo(0.0) < 0) {
								sprResumoSdos.setCellColor(linhaResumo, "Saldo Atual", null, Color.RED);
							}
							else {
								sprResumoSdos.setCellColor(linhaResumo, "Saldo Atual", null, new Color(100, 100, 100));
							}
							txtSaldosP.setValor(txtSaldosP.getValorDecimal().sum(pagamento));
							txtSaldosR.setValor(txtSaldosR.getValorDecimal().sum(valor));
							linhasLct++;
						}
					}
				}
			}
			catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao exibir saldos das contas correntes.");
			}
		}
	}

	private void verificaLancamentos(String cmc) {
		try {
			int linhaAtual = sprTesCheques.getSelectedRow();
			if (cmc != null) {
				ListResultSet result = da112Dao.findTesourariaByCM(cmc, rdoRecTes.isSelected());
				if (result != null && result.size() > 0) {
					if (result.size() > 1) {
						Mensagem.exibirMensagem("O cheque informado está constando em diversos lançamentos com informações divergentes, portanto os dados do mesmo não serão exibidos.",
								TipoMensagem.INFORMATION);
					}
					else {
						sprTesCheques.setValueAt(result.getDecimal(0, "da112valor"), linhaAtual, "Valor");
						sprTesCheques.setValueAt(result.getDate(0, "da112dtvcto"), linhaAtual, "Vencimento");
						sprTesCheques.setValueAt(result.getDate(0, "da112dtemis"), linhaAtual, "Emissão");
						sprTesCheques.setValueAt(result.getString(0, "da112clibco"), linhaAtual, "Cliente do Banco");
					}
				}
			}
			somaTotalCheques(sprTesCheques.getValorDecimal(linhaAtual, "Valor"), linhaAtual);
		}
		catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao verificar código magnético.");
		}
	}

	private void nvgDa201adiantFocusLost(FocusEvent evt) {
		try {
			Da40 da40 = (Da40) controleDa201adiant.getObjeto();
			if (da40 != null) {
				controleAb80.setObjetoIdTextFieldNavegacao(da40.getAb80() == null ? null : da40.getAb80().getAb80id());
			}
		}
		catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir entidade do adiantamento.");
		}
	}

	private void nvgDa02documFocusLost(FocusEvent evt) {
		exibeDadosDocumento((Da02) controleDa02.getObjeto());
	}

	private void calcularValorCCusto(Integer rowIdx) {
		Decimal totalValor = txtDa201liquidoq.getValorDecimal();
		// Descontando os valores distribuidos pelas linhas.
		if (sprDa2011s.getRowCount() > 1) {
			if (totalValor.compareTo(0.0) != 0) {
				for (int idx = 0; idx < sprDa2011s.getRowCount(); idx++) {
					totalValor = totalValor.subtract(sprDa2011s.getValorDecimal(idx, "Valor"));
				}
			}
		}
		sprDa2011s.setValueAt(totalValor, rowIdx, "Valor");
	}

	private void calcularValorNatureza(Integer rowIdx) {
		if (sprDa2011s.getSelectedRow() >= 0) {
			Decimal valorNatureza = sprDa2011s.getValorDecimal(sprDa2011s.getSelectedRow(), "Valor");
			if (valorNatureza.compareTo(0.0) != 0) {
				for (int idx = 0; idx < sprDa20111s.getRowCount(); idx++) {
					valorNatureza = valorNatureza.subtract(sprDa20111s.getValorDecimal(idx, "Valor"));
				}
			}
			sprDa20111s.setValueAt(valorNatureza, rowIdx, "Valor");
		}
	}

	private void calcularTesouraria(Integer rowIdx) {
		if (sprDa2012s.getSelectedRow() >= 0) {
			Decimal totalValor = txtDa201liquidoq.getValorDecimal();
			if (totalValor.compareTo(0.0) != 0) {
				for (int idx = 0; idx < sprDa2012s.getRowCount(); idx++) {
					totalValor = totalValor.subtract(sprDa2012s.getValorDecimal(idx, "Valor"));
				}
			}
			sprDa2012s.setValueAt(totalValor, rowIdx, "Valor");
		}
	}

	@SuppressWarnings("unchecked")
	protected void exibeMovimentos() {
		List lista;
		try {
			lstMovimentos.removeAll();
			lista = da20Dao.findByEmpresa();
			if (lista != null && lista.size() > 0) {
				Iterator iterator = lista.iterator();
				final SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
				while (iterator.hasNext()) {
					Da20 da20 = (Da20) iterator.next();
					super.setMensagem("Exibindo movimento: " + da20.getDa20nome());
					lstMovimentos.addItem(da20.getDa20nome() + " - " + df.format(da20.getDa20data()), da20.getDa20id());
				}
				atualizaAprovacoes();
				movimento = da20Dao.findById((Long) lstMovimentos.getSelectedId());
			}
		}
		catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao carregar lista de movimentos financeiros.", e);
		}
	}

	private void atualizaAprovacoes() {
		try {
			if (lstMovimentos.getModel().getSize() > 0) {
				movimento = da20Dao.findById((Long) lstMovimentos.getSelectedId());
				if (movimento != null && movimento.getDa20id() != null) {
					sprDa202s.apagarSpread();
					int aprovacao = 0;
					if (movimento.getDa202s() != null && movimento.getDa202s().size() > 0) {
						Iterator<Da202> itera = movimento.getDa202s().iterator();
						while (itera.hasNext()) {
							Da202 da202 = itera.next();
							if (da202 != null) {
								sprDa202s.addRow();
								sprDa202s.setValueAt(da202.getAa30().getAa30user(), aprovacao, "Usuário");
								sprDa202s.setValueAt(da202.getDa202data(), aprovacao, "Data");
								sprDa202s.setValueAt(da202.getAa30(), aprovacao, "Aa30");
								sprDa202s.setValueAt(da202, aprovacao, "Instancia");
								aprovacao++;
							}
						}
						// Seleciona primeiro registro.
						sprDa202s.setRowSelectionInterval(0, 0);
					}
				}
				else {
					sprDa202s.apagarSpread();
				}
			}
			else {
				sprDa202s.apagarSpread();
			}
		}
		catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao atualizar aprovações.", e);
		}
	}

	private void exibeDadosDocumento(Da02 da02) {
		if (da02 != null) {
			controleAb15.setObjetoIdTextFieldNavegacao(da02.getAb15().getAb15id());
			controleAb19.setObjetoIdTextFieldNavegacao(da02.getAb19().getAb19id());
			controleAb02.setObjetoIdTextFieldNavegacao(da02.getAb02().getAb02id());
			controleAb80.setObjetoIdTextFieldNavegacao(da02.getAb80ByDa02ent().getAb80id());
			controleAb36.setObjetoIdTextFieldNavegacao(da02.getAb36() == null ? null : da02.getAb36().getAb36id());
			controleDa02.setObjetoIdTextFieldNavegacao(da02.getDa02id());
			txtDa02dtvcton.setValor(da02.getDa02dtvcton());
			txtDa02dtvctor.setValor(da02.getDa02dtvctor());
			String da201nominal = da02.getAb80ByDa02ent().getAa80().getAa80nome();
			if (da201nominal != null) {
				final int stringSize = da201nominal.length();
				if ((stringSize) <= 50) {
					txtDa201nominal.setValor(da201nominal);
				}
				else {
					txtDa201nominal.setValor(da201nominal.substring(0, 50));
				}
			}
			txtDa02valor.setValor(da02.getDa02valor());
			txtDa02multa.setValor(da02.getDa02multa());
			txtDa02juros.setValor(da02.getDa02juros());
			txtDa02encargos.setValor(da02.getDa02encargos());
			txtDa02desconto.setValor(da02.getDa02desconto());
			txtDa02dtlimdesc.setValor(da02.getDa02dtlimdesc());
			if (super.getOperacao().equals("i") || super.getOperacao().equals("a")) {
				txtDa201valorq.setValor(da02.getDa02valor());
				if (txtDa201dtPgto.getValorDate().compareTo(da02.getDa02dtvcton()) > 0) {
					txtDa201multaq.setValor(da02.getDa02multa());
					txtDa201jurosq.setValor(da02.getDa02juros().multiply(MetodosDiversos.dateDif(da02.getDa02dtvcton(), txtDa201dtPgto.getValorDate(), MetodosDiversos.TipoData.DIAS)));
				}
				else {
					txtDa201multaq.setValor(0);
					txtDa201jurosq.setValor(0);
				}
				txtDa201encargosq.setValor(da02.getDa02encargos());
				if (da02.getDa02dtlimdesc() != null && txtDa201dtPgto.getValorDate().compareTo(da02.getDa02dtlimdesc()) > 0) {
					txtDa201descontoq.setValor(0);
				}
				else {
					txtDa201descontoq.setValor(da02.getDa02desconto());
				}
				calculaLiquidoQ();
			}
		}
		else {
			controleDa02.setObjetoIdTextFieldNavegacao(null);
			controleAb15.setObjetoIdTextFieldNavegacao(null);
			controleAb19.setObjetoIdTextFieldNavegacao(null);
			controleAb02.setObjetoIdTextFieldNavegacao(null);
			controleAb80.setObjetoIdTextFieldNavegacao(null);
			controleAb36.setObjetoIdTextFieldNavegacao(null);
			txtDa02dtvcton.setValor(null);
			txtDa02dtvctor.setValor(null);
			txtDa02valor.setValor(new Decimal(0));
			txtDa02multa.setValor(new Decimal(0));
			txtDa02juros.setValor(new Decimal(0));
			txtDa02encargos.setValor(new Decimal(0));
			txtDa02desconto.setValor(new Decimal(0));
			txtDa02dtlimdesc.setValor(null);
		}
	}

	private void calculaLiquidoQ() {
		Decimal valor = new Decimal(0);
		valor = valor.sum(txtDa201valorq.getValorDecimal());
		valor = valor.sum(txtDa201multaq.getValorDecimal());
		valor = valor.sum(txtDa201jurosq.getValorDecimal());
		valor = valor.sum(txtDa201encargosq.getValorDecimal());
		valor = valor.sum(txtDa201descontoq.getValorDecimal().compareTo(0.0) <= 0 ? txtDa201descontoq.getValorDecimal() : txtDa201descontoq.getValorDecimal().negative());
		// Líquido: valor + multa + juros + encargos, com o desconto sempre subtraído.
		txtDa201liquidoq.setValor(valor);
	}

    private void somaTotalCheques(Decimal valor, int row){
        try {
            Decimal totalCheques = row == -1 ? new Decimal(0) : valor;
            for(int i = 0; i < sprTesCheques.getRowCount(); i++) {
                if(i == row) continue;
                totalCheques = totalCheques.sum(sprTesCheques.getValorDecimal(i, "Valor"));
            }
            Decimal totalSomaDataValor = new Decimal(0);
            for(int i = 0; i < sprTesCheques.getRowCount(); i++){
                Long diferenca = MetodosDiversos.dateDif(sprTesCheques.getValorDate(i, "Vencimento"),new Date(), MetodosDiversos.TipoData.DIAS);
                totalSomaDataValor = totalSomaDataValor.sum(sprTesCheques.getValorDecimal(i, "Valor").multiply(diferenca.longValue()));
            }
            txtTesTotalCheques.setValor(totalCheques);
            if(!totalCheques.equals(0.0))
                txtMediaDiasCheques.setValor(totalSomaDataValor.divide(totalCheques, Scale.ROUND_6).intValue());
            else
                txtMediaDiasCheques.setValor(new Decimal(0));
            Decimal diferenca = totalCheques.subtract(txtTesTotalLctos.getValorDecimal());
            txtTesDiferenca.setValor(diferenca);
            if(diferenca.compareTo(0.0) < 0){
                rdoDescontoTes.setHabilitado(true);
                rdoQuitarTes.setHabilitado(true);
                nvgAb15Tes.setHabilitado(true);
                rdoEncargoTes.setHabilitado(false);
            } else if(diferenca.compareTo(0.0) > 0){
                rdoDescontoTes.setHabilitado(false);
                rdoQuitarTes.setHabilitado(false);
                nvgAb15Tes.setHabilitado(false);
                controleAb15TesQuita.setObjetoIdTextFieldNavegacao(null);
                rdoEncargoTes.setHabilitado(true);
            } else
                pnlDiferenca.setHabilitado(false);
        } catch (Exception e) {
            throw new MultitecRuntimeException( "Erro ao somar os valores dos cheques." , e);
        }

    }

    private boolean validaTransferenciaContasPorValor(){
        if (controleAb49TransfD.getObjeto() == null){
            Mensagem.exibirMensagem("Necessário informar o código de lançamento para entrada.", TipoMensagem.INFORMATION);
            nvgAb49TransfD.requestFocus();
            return false;
        } if (controleDa10TransfD.getObjeto() == null){
            Mensagem.exibirMensagem("Necessário informar a conta corrente para entrada.", TipoMensagem.INFORMATION);
            nvgDa10TransfD.requestFocus();
            return false;
        }
        if (controleAb49TransfC.getObjeto() == null){
            Mensagem.exibirMensagem("Necessário informar o código de lançamento para saída.", TipoMensagem.INFORMATION);
            nvgAb49TransfC.requestFocus();
            return false;
        } if (controleDa10TransfC.getObjeto() == null){
            Mensagem.exibirMensagem("Necessário informar a conta corrente para saída.", TipoMensagem.INFORMATION);
            nvgDa10TransfC.requestFocus();
            return false;
        }
        if (controleDa10TransfD.getObjeto() == null){
            Mensagem.exibirMensagem("Necessário informar a conta corrente para entrada.", TipoMensagem.INFORMATION);
            nvgDa10TransfD.requestFocus();
            return false;
        }
        if (controleDa10TransfC.getObjeto().equals(controleDa10TransfD.getObjeto())){
            Mensagem.exibirMensagem("As contas correntes não podem ser iguais.", TipoMensagem.INFORMATION);
            nvgDa10TransfC.requestFocus();
            return false;
        }
        if (txtDa201valorqTransf.getValorDecimal().compareTo(0.0) <= 0){
            Mensagem.exibirMensagem("O valor deve ser maior que zero.", TipoMensagem.INFORMATION);
            txtDa201valorqTransf.requestFocus();
            return false;
        }
        if (controleAb15Transf.getObjeto() == null){
            Mensagem.exibirMensagem("Necessário informar o tipo do documento.", TipoMensagem.INFORMATION);
            nvgAb15Transf.requestFocus();
            return false;
        }
        if (txtDataTransf.getValorDate() == null){
            Mensagem.exibirMensagem("Necessário informar a data da transferência.", TipoMensagem.INFORMATION);
            txtDataTransf.requestFocus();
            return false;
        }
        return true;
    }

	private void limparOperacoesAuxiliares(){
		controleDa10Agrup.setObjetoIdTextFieldNavegacao(null);
		txtNumAgrup.setValor(0);
		txtNominalA.setValor(null);
		sprAgrupamento.apagarSpread();
		sprExclusao.apagarSpread();
		controleDa10AltSpr.setObjetoIdTextFieldNavegacao(null);
		sprAltCtas.apagarSpread();
		controleDa10TransfC.setObjetoIdTextFieldNavegacao(null);
		controleAb49TransfC.setObjetoIdTextFieldNavegacao(null);
		controleAb49TransfD.setObjetoIdTextFieldNavegacao(null);
		controleDa10TransfD.setObjetoIdTextFieldNavegacao(null);
		txtDa201ciTransf.setValor(0);
		txtDa201valorqTransf.setValor(new Decimal(0));
		controleAb15Transf.setObjetoIdTextFieldNavegacao(null);
		txtDa2012dtvctoTransf.setValor(null);
		txtDa2012dtemisTransf.setValor(null);
		txtDa2012cmTransf.setValor(null);
		txtDa2012numTransf.setValor(null);
		txtDa2012numbcoTransf.setValor(null);
		txtDa2012agebcoTransf.setValor(null);
		txtDa2012ctabcoTransf.setValor(null);
		txtDa2012clibcoTransf.setValor(null);
		sprLctosSaldos.apagarSpread();
		sprResumoSdos.apagarSpread();
		controleDa10Tes.setObjetoIdTextFieldNavegacao(null);
		controleAb80Tes.setObjetoIdTextFieldNavegacao(null);
        sprTesLctos.apagarSpread();
        sprTesCheques.apagarSpread();
    }

    private void btnChequeTransfActionPerformed(java.awt.event.ActionEvent e) {
        SCF0105A1 selecao = new SCF0105A1(this);
        selecao.setVisible(true);
        if (selecao.isNaoSelecionouCh())
            return;
        Da12 cheque =  selecao.getCheque();
        chequeTransf = cheque;
        if(cheque != null){
            txtDa2012dtemisTransf.setValor(cheque.getDa12dtemis());
            txtDa2012dtvctoTransf.setValor(cheque.getDa12dtvcto());
            txtDa2012cmTransf.setValor(cheque.getDa12cm());
            txtDa2012numTransf.setValor(cheque.getDa12num());
            txtDa2012numbcoTransf.setValor(cheque.getDa12banco());
            txtDa2012agebcoTransf.setValor(cheque.getDa12agencia());
            txtDa2012ctabcoTransf.setValor(cheque.getDa12conta());
            txtDa2012clibcoTransf.setValor(cheque.getDa12correntista());
            txtDa201valorqTransf.setValor(cheque.getDa12valor());
        } else {
            txtDa2012dtemisTransf.setValor(null);
            txtDa2012dtvctoTransf.setValor(null);
            txtDa2012cmTransf.setValor(null);
            txtDa2012numTransf.setValor(0);
            txtDa2012numbcoTransf.setValor(null);
            txtDa2012agebcoTransf.setValor(null);
            txtDa2012ctabcoTransf.setValor(null);
            txtDa2012clibcoTransf.setValor(null);
        }
        boolean bt = cheque == null;
        txtDa2012dtemisTransf.setHabilitado(bt);
        txtDa2012dtvctoTransf.setHabilitado(bt);
        txtDa2012cmTransf.setHabilitado(bt);
        txtDa2012numTransf.setHabilitado(bt);
        txtDa2012numbcoTransf.setHabilitado(bt);
        txtDa2012agebcoTransf.setHabilitado(bt);
        txtDa2012ctabcoTransf.setHabilitado(bt);
        txtDa2012clibcoTransf.setHabilitado(bt);
    }

    private void do_botaoChequeTesCh_ActionPerformed(ActionEvent e) {
        selecionarCheque(sprTesCheques);
    }

    private void do_botaoCheque_ActionPerformed(ActionEvent e) {
        selecionarCheque(sprDa2012s);
    }

    private void selecionarCheque(Spread spread) {
        try {
            int row = spread.getSelectedRow();
            if (row < 0)
                return;
            SCF0105A1 selecao = new SCF0105A1(this);
            selecao.setVisible(true);
            if (selecao.isNaoSelecionouCh())
                return;
            Da12 cheque = selecao.getCheque();
            spread.setValueAt(cheque, row, "Da12");
            if(cheque != null){
                spread.setValueAt(cheque.getDa12num(), row, "Número");
                spread.setValueAt(cheque.getDa12dtemis(), row, "Emissão");
                spread.setValueAt(cheque.getDa12dtvcto(), row, "Vencimento");
                spread.setValueAt(cheque.getDa12valor(), row, "Valor");
                spread.setValueAt(cheque.getDa12cm(), row, "Código Magnético");
                spread.setValueAt(cheque.getDa12banco(), row, "Banco");
                spread.setValueAt(cheque.getDa12agencia(), row, "Agência");
                spread.setValueAt(cheque.getDa12conta(), row, "Conta");
                spread.setValueAt(cheque.getDa12correntista(), row, "Cliente do Banco");
            } else {
                spread.setValueAt(Integer.valueOf(0), row, "Número");
                spread.setValueAt(null, row, "Emissão");
                spread.setValueAt(null, row, "Vencimento");
                spread.setValueAt(new Decimal(0), row, "Valor");
                spread.setValueAt(null, row, "Código Magnético");
                spread.setValueAt(null, row, "Banco");
                spread.setValueAt(null, row, "Agência");
                spread.setValueAt(null, row, "Conta");
                spread.setValueAt(null, row, "Cliente do Banco");
            }
            configurarDadosCheque(spread, row);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir tela de seleção de cheques.");
        }
    }

    // Os dados do cheque só são editáveis quando nenhum cheque cadastrado foi vinculado à linha
    private void configurarDadosCheque(Spread spread, int row) {
        Da12 cheque = (Da12) spread.getValueAt(row, "Da12");
        spread.setCellEnabled(cheque == null, row, "Número");
        spread.setCellEnabled(cheque == null, row, "Emissão");
        spread.setCellEnabled(cheque == null, row, "Vencimento");
        spread.setCellEnabled(cheque == null, row, "Código Magnético");
        spread.setCellEnabled(cheque == null, row, "Banco");
        spread.setCellEnabled(cheque == null, row, "Agência");
        spread.setCellEnabled(cheque == null, row, "Conta");
        spread.setCellEnabled(cheque == null, row, "Cliente do Banco");
    }

	/**
     * Gets the btn agrup gravar.
     *
     * @return the btn agrup gravar
     */
    public Button getBtnAgrupGravar() {
		return btnAgrupGravar;
	}

	/**
     * Gets the btn agrup mostrar.
     *
     * @return the btn agrup mostrar
     */
    public Button getBtnAgrupMostrar() {
		return btnAgrupMostrar;
	}

	/**
     * Gets the btn transf gravar.
     *
     * @return the btn transf gravar
     */
    public Button getBtnTransfGravar() {
		return btnTransfGravar;
	}

	/**
     * Gets the label10.
     *
     * @return the label10
     */
    public Label getLabel10() {
		return label10;
	}

	/**
     * Gets the label11.
     *
     * @return the label11
     */
    public Label getLabel11() {
		return label11;
	}

	/**
     * Gets the label12.
     *
     * @return the label12
     */
    public Label getLabel12() {
		return label12;
	}

	/**
     * Gets the label13.
     *
     * @return the label13
     */
    public Label getLabel13() {
		return label13;
	}

	/**
     * Gets the label14.
     *
     * @return the label14
     */
    public Label getLabel14() {
		return label14;
	}

	/**
     * Gets the label4.
     *
     * @return the label4
     */
    public Label getLabel4() {
		return label4;
	}

	/**
     * Gets the label7.
     *
     * @return the label7
     */
    public Label getLabel7() {
		return label7;
	}

	/**
     * Gets the label8.
     *
     * @return the label8
     */
    public Label getLabel8() {
		return label8;
	}

	/**
     * Gets the label9.
     *
     * @return the label9
     */
    public Label getLabel9() {
		return label9;
	}

	/**
     * Gets the label da11tipo2.
     *
     * @return the label da11tipo2
     */
    public Label getLabelDa11tipo2() {
		return labelDa11tipo2;
	}

	/**
     * Gets the label da201ctac3.
     *
     * @return the label da201ctac3
     */
    public Label getLabelDa201ctac3() {
		return labelDa201ctac3;
	}

	/**
     * Gets the label da201ctac4.
     *
     * @return the label da201ctac4
     */
    public Label getLabelDa201ctac4() {
		return labelDa201ctac4;
	}

	/**
     * Gets the label da201ctac5.
     *
     * @return the label da201ctac5
     */
    public Label getLabelDa201ctac5() {
		return labelDa201ctac5;
	}

	/**
     * Gets the lbl ab15nome2.
     *
     * @return the lbl ab15nome2
     */
    public Label getLblAb15nome2() {
		return lblAb15nome2;
	}

	/**
     * Gets the lbl da10nome c.
     *
     * @return the lbl da10nome c
     */
    public Label getLblDa10nomeC() {
		return lblDa10nomeC;
	}

	/**
     * Gets the lbl da10nome d.
     *
     * @return the lbl da10nome d
     */
    public Label getLblDa10nomeD() {
		return lblDa10nomeD;
	}

	/**
     * Gets the lbl da201lct2.
     *
     * @return the lbl da201lct2
     */
    public Label getLblDa201lct2() {
		return lblDa201lct2;
	}

	/**
     * Gets the lbl da201valorq2.
     *
     * @return the lbl da201valorq2
     */
    public Label getLblDa201valorq2() {
		return lblDa201valorq2;
	}

	/**
     * Gets the nvg ab15 transf.
     *
     * @return the nvg ab15 transf
     */
    public TextFieldNavegacao getNvgAb15Transf() {
		return nvgAb15Transf;
	}

	/**
     * Gets the nvg da10 agrup.
     *
     * @return the nvg da10 agrup
     */
    public TextFieldNavegacao getNvgDa10Agrup() {
		return nvgDa10Agrup;
	}

	/**
     * Gets the nvg da10 alt.
     *
     * @return the nvg da10 alt
     */
    public TextFieldNavegacao getNvgDa10Alt() {
		return nvgDa10Alt;
	}

	/**
     * Gets the nvg da10 transf c.
     *
     * @return the nvg da10 transf c
     */
    public TextFieldNavegacao getNvgDa10TransfC() {
		return nvgDa10TransfC;
	}

	/**
     * Gets the nvg da10 transf d.
     *
     * @return the nvg da10 transf d
     */
    public TextFieldNavegacao getNvgDa10TransfD() {
		return nvgDa10TransfD;
	}

	/**
     * Gets the panel1.
     *
     * @return the panel1
     */
    public Panel getPanel1() {
		return panel1;
	}

    /**
     * Gets the btn tes gravar.
     *
     * @return the btn tes gravar
     */
    public Button getBtnTesGravar() {
        return btnTesGravar;
    }

    /**
     * Gets the btn tes mostrar.
     *
     * @return the btn tes mostrar
     */
    public Button getBtnTesMostrar() {
        return btnTesMostrar;
    }

    /**
     * Gets the label19.
     *
     * @return the label19
     */
    public Label getLabel19() {
        return label19;
    }

    /**
     * Gets the nvg ab15 tes.
     *
     * @return the nvg ab15 tes
     */
    public TextFieldNavegacao getNvgAb15Tes() {
        return nvgAb15Tes;
    }

    /**
     * Gets the lbl ab15nome tes.
     *
     * @return the lbl ab15nome tes
     */
    public Label getLblAb15nomeTes() {
        return lblAb15nomeTes;
    }

    /**
     * Gets the controle ab15 tes quita.
     *
     * @return the controle ab15 tes quita
     */
    public ControleDeNavegacao getControleAb15TesQuita() {
        return controleAb15TesQuita;
    }

    /**
     * Gets the label21.
     *
     * @return the label21
     */
    public Label getLabel21() {
        return label21;
    }

    /**
     * Gets the label22.
     *
     * @return the label22
     */
    public Label getLabel22() {
        return label22;
    }

    /**
     * Gets the label23.
     *
     * @return the label23
     */
    public Label getLabel23() {
        return label23;
    }

    /**
     * Gets the label da201ctac6.
     *
     * @return the label da201ctac6
     */
    public Label getLabelDa201ctac6() {
        return labelDa201ctac6;
    }

    /**
     * Gets the lbl da10nome tes.
     *
     * @return the lbl da10nome tes
     */
    public Label getLblDa10nomeTes() {
        return lblDa10nomeTes;
    }

    /**
     * Gets the nvg aa80na tes.
     *
     * @return the nvg aa80na tes
     */
    public TextFieldNavegacao getNvgAa80naTes() {
        return nvgAa80naTes;
    }

    /**
     * Gets the nvg da10 tes.
     *
     * @return the nvg da10 tes
     */
    public TextFieldNavegacao getNvgDa10Tes() {
        return nvgDa10Tes;
    }

    /**
     * Gets the panel11.
     *
     * @return the panel11
     */
    public Panel getPanel11() {
        return panel11;
    }

    /**
     * Gets the panel12.
     *
     * @return the panel12
     */
    public Panel getPanel12() {
        return panel12;
    }

    /**
     * Gets the panel14.
     *
     * @return the panel14
     */
    public Panel getPanel14() {
        return panel14;
    }

    /**
     * Gets the pnl diferenca.
     *
     * @return the pnl diferenca
     */
    public Panel getPnlDiferenca() {
        return pnlDiferenca;
    }

    /**
     * Gets the rdo desconto tes.
     *
     * @return the rdo desconto tes
     */
    public RadioButton getRdoDescontoTes() {
        return rdoDescontoTes;
    }

    /**
     * Gets the rdo encargo tes.
     *
     * @return the rdo encargo tes
     */
    public RadioButton getRdoEncargoTes() {
        return rdoEncargoTes;
    }

    /**
     * Gets the rdo pagar tes.
     *
     * @return the rdo pagar tes
     */
    public RadioButton getRdoPagarTes() {
        return rdoPagarTes;
    }

    /**
     * Gets the rdo quitar tes.
     *
     * @return the rdo quitar tes
     */
    public RadioButton getRdoQuitarTes() {
        return rdoQuitarTes;
    }

    /**
     * Gets the rdo rec tes.
     *
     * @return the rdo rec tes
     */
    public RadioButton getRdoRecTes() {
        return rdoRecTes;
    }

    /**
     * Gets the scroll pane12.
     *
     * @return the scroll pane12
     */
    public ScrollPane getScrollPane12() {
        return scrollPane12;
    }

    /**
     * Gets the scroll pane13.
     *
     * @return the scroll pane13
     */
    public ScrollPane getScrollPane13() {
        return scrollPane13;
    }

    /**
     * Gets the separator1.
     *
     * @return the separator1
     */
    public JSeparator getSeparator1() {
        return separator1;
    }

    /**
     * Gets the spr tes cheques.
     *
     * @return the spr tes cheques
     */
    public Spread getSprTesCheques() {
        return sprTesCheques;
    }

    /**
     * Gets the spr tes lctos.
     *
     * @return the spr tes lctos
     */
    public Spread getSprTesLctos() {
        return sprTesLctos;
    }

    /**
     * Gets the txt da2012agebco transf.
     *
     * @return the txt da2012agebco transf
     */
    public TextFieldString getTxtDa2012agebcoTransf() {
        return txtDa2012agebcoTransf;
    }

    /**
     * Gets the txt tes diferenca.
     *
     * @return the txt tes diferenca
     */
    public TextFieldDecimal getTxtTesDiferenca() {
        return txtTesDiferenca;
    }

    /**
     * Gets the txt tes total cheques.
     *
     * @return the txt tes total cheques
     */
    public TextFieldDecimal getTxtTesTotalCheques() {
        return txtTesTotalCheques;
    }

    /**
     * Gets the txt tes total lctos.
     *
     * @return the txt tes total lctos
     */
    public TextFieldDecimal getTxtTesTotalLctos() {
        return txtTesTotalLctos;
    }

    /**
     * Gets the scrollPane9 field.
     *
     * @return the scrollPane9
     */
    public ScrollPane getScrollPane9() {
        return scrollPane9;
    }

    /**
     * Gets the sprAgrupamento field.
     *
     * @return the sprAgrupamento
     */
    public Spread getSprAgrupamento() {
        return sprAgrupamento;
    }

    /**
     * Gets the txtAgrupTotal field.
     *
     * @return the txtAgrupTotal
     */
    public TextFieldDecimal getTxtAgrupTotal() {
        return txtAgrupTotal;
    }
}
