package sam.cliente.swing.tarefas.scf;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.Date;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JSeparator;

import sam.business.scf.Da02BO;
import sam.business.scf.Da20BO;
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
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.cgs.Ab39DAO;
import sam.dao.cgs.Ab81DAO;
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
import sam.vo.cgs.Ab15;
import sam.vo.scf.Da12;
import sam.vo.scf.Da20;
import sam.vo.scf.Da201;

/**
 * Registration screen for financial movements.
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
    
    // Da112DAO.
    private Da112DAO da112Dao;
    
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
    
    // Mode of composing the history.
    private int comporHistorico;
    
    // Entry lock date.
    private Date dataBloqLct;
    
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
    
}
