/*
 * Maintains single stock entries (Bc02) in a two-tab TelaCadastro form: lookups are bound through
 * ControleDeNavegacao controllers, and a grid shows numbered value slots. The protected hooks are
 * never called here, so the base class drives them. windowLoad fills the combos and mapValores,
 * operarTela adjusts editing per operation, exibirObjeto copies a record into the widgets and
 * comporObjeto copies it back. The second tab builds a PanelAa29 specification form on demand, and
 * its answers become Bc021 children on save. Saving and deleting pass date-limit checks, flag the
 * Ab50 item and refresh a date parameter through Ab01BO.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import sam.business.cgs.Ab01BO;
import sam.business.scq.SCQBO;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelAa29;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.scq.SCQ1001;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa291DAO;
import sam.dao.cas.Aa29DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab508DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc021DAO;
import sam.dao.sce.Bc02DAO;
import sam.dao.scq.Bb10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.Custom;
import sam.util.StringUtils;
import sam.vo.cas.Aa29;
import sam.vo.cas.Aa291;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.cgs.Ab80;
import sam.vo.sce.Bc02;
import sam.vo.sce.Bc021;
import sam.vo.sce.Bc06;
import sam.vo.scq.Bb10;

/**
 * Extends TelaCadastro. The constructors give it the Bc02 template, the column specs and the join
 * clause, and the base class handles the generic list, menu and record lifecycle. Everything
 * specific to this screen lives in the overrides and private handlers below.
 */
public class SCE0102
  extends TelaCadastro
{
  /**
   * Opens the SCQ inspection form linked to the shown entry. operarTela enables it only in
   * operation "c", and its handler finds the form through the entry's bc02id.
   */
  private Button btnFichaInspecaoSCQ;
  private TabbedPane tab;
  private Panel panel6;
  private Panel panel4;
  private Label lblBc02data;
  private TextFieldData txtBc02data;
  private Panel pnlControleBc02tipo;
  private Label labelBc02tipo;
  private Label lblBc02num;
  private TextFieldInteger txtBc02num;
  private Label labelBc02ent;
  private Label lblBc02dtemis;
  private TextFieldData txtBc02dtemis;
  private Label lblBc02dtfabric;
  private TextFieldData txtBc02dtfabric;
  private Label lblBc02dtvalid;
  private TextFieldData txtBc02dtvalid;
  /**
   * Entity code lookup. Its 10-character limit equals the exact length validarRegistro demands,
   * because a shorter entity code is rejected with the "família" message.
   */
  private TextFieldNavegacao nvgBc02ent;
  private TextFieldNavegacao nvgBc02tipo;
  private Label lblAb15DescrDoc;
  private Label lblAa80na;
  private Label label5;
  private ComboBox cmbBc02umd;
  private TextFieldHora txtBc02hrfabric;
  private Label label12;
  private Panel panel2;
  private ScrollPane scrollPane1;
  /**
   * Grid of numbered value slots with three columns: Nome, Valor and a hidden linha. Rows exist
   * only for slots named in mapValores, and linha carries each slot index back to Bc02.setValor in
   * comporObjeto.
   */
  private Spread sprValores;
  private Panel pnlControleBc02codmov;
  /**
   * The direction radios are for display only. operarTela disables them on every call, and they
   * are set from the movement code's ab59mov or from the record's bc02mov. comporObjeto saves 0
   * when Entrada is selected and 1 otherwise.
   */
  private RadioButton rdoEntrada;
  private RadioButton rdoSaida;
  private TextFieldString txtBc02descrmov;
  private Label lblAb59descr;
  private TextFieldNavegacao nvgBc02codmov;
  private Panel pnlControleAb76item;
  private TextFieldNavegacao nvgBc02item;
  private Label lblab50na;
  /**
   * The item-kind radios filter the item lookup by ab50mps. They also decide which user parameter
   * validarRegistro checks: ACESSOMAT, ACESSOPROD or ACESSOSERV.
   */
  private RadioButton rdoMaterial;
  private RadioButton rdoProduto;
  private RadioButton rdoServico;
  private Panel panel1;
  private Label lblBc02qt;
  private TextFieldDecimal txtBc02qt;
  private Label lblBc02custounit;
  private TextFieldDecimal txtBc02custounit;
  private Label lblBc02pm;
  private TextFieldDecimal txtBc02pm;
  private Label lblBc02custo;
  private TextFieldDecimal txtBc02custo;
  private Label lblBc02maior;
  private TextFieldDecimal txtBc02maior;
  private Label lblBc02menor;
  private TextFieldDecimal txtBc02menor;
  private Label lblBc02ultimo;
  private TextFieldDecimal txtBc02ultimo;
  private Label lblBc02precolivre;
  private TextFieldDecimal txtBc02precolivre;
  private Label lblab50umu;
  private Label label3;
  private Label lblab50umvol;
  private Label label4;
  private Label label7;
  private Label label8;
  private TextFieldDecimal txtBc02bcicmsstatu;
  private TextFieldDecimal txtBc02icmsstatu;
  private Label lblBc02precolivre1;
  private TextFieldDecimal txtBc02precolivre1;
  private Panel pnlControleBc02tipoped;
  private Label labelBc02tipoped;
  private Label lblBc02numped;
  private TextFieldInteger txtBc02numped;
  private TextFieldNavegacao nvgBc02tipoped;
  private Label lblAb15DescrPed;
  private Panel pnlCentroCusto;
  private TextFieldNavegacao nvgBc02cc;
  private Label lblAb20nome;
  private Panel pnlUnidadeNegocio;
  private TextFieldNavegacao nvgBc02un;
  private Label lblAb36descr;
  private Panel pnlDocumentoTerceiro;
  private Label labelBc02tipo2;
  private TextFieldNavegacao nvgBc02tipo3;
  private Label lblAb15DescrDoc3;
  private TextFieldInteger txtBc02num3;
  private Label lblBc02num2;
  private TextFieldNavegacao nvgBc02ent3;
  private Label labelBc02ent2;
  private Label lblAa80na3;
  private Panel panel5;
  private TextFieldNavegacao nvgBc02local;
  private Label labelBc02local;
  private TextFieldString txtBc02serie;
  private TextFieldString txtBc02lote;
  private Label lblBc02stat2;
  private Label lblBc02stat;
  private Label lblBc02stat3;
  private TextFieldNavegacao nvgBc02stat;
  private TextFieldString txtBc02ecfserie;
  private Label lblBc02codaglut2;
  private Label lblBc02codaglut;
  private TextFieldString txtBc02codaglut;
  private Label lblBc02resbx;
  private TextFieldDecimal txtBc02resbx;
  private ComboBox cmbBc02lctPrinc;
  private Label label1;
  private ComboBox cmbBc02retorno;
  private Label label2;
  private Button btnExportar;
  private Label label6;
  private TextFieldString txtBc02nfcobertura;
  private Label label9;
  private TextFieldInteger txtBc02famaglut;
  private Label label10;
  private ComboBox cmbBc02ctrlaglut;
  private Label lblEtiqueta;
  /**
   * Shows bc06num of the linked Bc06 row. This label and lblEtiqueta start hidden, and
   * exibirObjeto shows them only when the record has a Bc06.
   */
  private Label lblNumEtiqueta;
  private Panel panel3;
  /**
   * Holds at most one child, the current PanelAa29, in the center of its BorderLayout. Every
   * removal checks getComponentCount and then calls remove(0), which relies on that single-child
   * rule.
   */
  private Panel panelEspecificacoes;
  private Label label11;
  /**
   * Lists aa29tarefa names for the current item. A selection rebuilds pnlAa29 through
   * aa29Dao.findByUniqueKey on the selected text, so the entries must stay exactly the tarefa
   * strings.
   */
  private ComboBox cmbEspecificacao;
  private Panel panel12;
  private Label label51;
  private Label label52;
  private Label label53;
  private TextFieldData txtBc02dtinc;
  private TextFieldHora txtBc02horainc;
  private TextFieldNavegacao nvgAa30uin;
  private Label lblAa30nome;
  /**
   * The twelve navigation controllers each tie a lookup field to its entity and to description
   * labels. mapValores maps slot index to configured name and is built by windowLoad. The DAOs and
   * BOs come from factories at the end of initComponents. idLctoSendoEditado is set only by the
   * dialog constructor and read only by thisWindowOpened.
   */
  private ControleDeNavegacao controleBc02item; private ControleDeNavegacao controleBc02codmov; private ControleDeNavegacao controleBc02cc; private ControleDeNavegacao controleBc02local; private ControleDeNavegacao controleBc02stat; private ControleDeNavegacao controleBc02tipoped; private ControleDeNavegacao controleBc02tipo; private ControleDeNavegacao controleBc02ent; private ControleDeNavegacao controleBc02tipo3; private ControleDeNavegacao controleBc02ent3; private ControleDeNavegacao controleBc02un; private ControleDeNavegacao controleBc02uinc; private HashMap<Integer, String> mapValores; private Bc02DAO bc02Dao; private Bc021DAO bc021Dao; private Aa29DAO aa29Dao; private Aa291DAO aa291Dao; private Ab01DAO ab01Dao; private Ab508DAO ab508Dao; private Bb10DAO bb10Dao; private Ab01BO ab01Bo; private SCQBO scqBo; private Long idLctoSendoEditado = null;
  /**
   * Specification form for the current item, or null when none is built. While it is null,
   * tabStateChanged builds a form on the next visit to the second tab, and comporObjeto leaves the
   * record's existing Bc021 children as they are.
   */
  private PanelAa29 pnlAa29 = null;

  /**
   * Non-modal entry point that opens with no preselected record, so idLctoSendoEditado stays null.
   * The second array repeats the columns with a third part: "C" only on bc02data and "N" on every
   * other column.
   */
  public SCE0102(Frame owner)
  {
    // The INNER JOINs to Ab59, Ab50, Aa50, Ab54 and Ab19 drop any row that lacks a movement code,
    // item, status or local from the list. The LEFT JOINs keep rows whose optional references are
    // empty. Ab15 is joined three times and Ab80/Aa80 twice under separate aliases, so each column
    // spec can name the reference it reads. The value columns run from bc02vlr0 to bc02vlr129,
    // matching the 130 slots in windowLoad and comporObjeto.
    super(owner, new Bc02(),
            new String[]{"bc02data;Data", "ab59codigo;C\u00f3digo de Movimenta\u00e7\u00e3o",
            "bc02descrmov;Descri\u00e7\u00e3o Mov.", "bc02mov;Movimenta\u00e7\u00e3o", "ab50mps;MPS",
            "ab50codigo;C\u00f3digo Item", "aa50na;Descri\u00e7\u00e3o Item", "ab20codigo;Centro de Custo",
            "ab20nome;Nome C. Custo", "ab54codigo;Status", "ab19codigo;Local", "bc02lote;Lote",
            "bc02serie;S\u00e9rie", "bc02lctprinc;Lcto Principal", "bc02retorno;Item de Terceiro com retorno",
            "bc02codaglut;C\u00f3digo Aglutinador", "bc02qt;Quantidade",
            "bc02custounit;Custo Unit. Aquisi\u00e7\u00e3o", "bc02pm;Pre\u00e7o M\u00e9dio",
            "bc02custo;Pre\u00e7o de Custo", "bc02maior;Maior Pre\u00e7o", "bc02menor;Menor Pre\u00e7o",
            "bc02ultimo;\u00daltimo Pre\u00e7o", "bc02precolivre;Pre\u00e7o Livre",
            "bc02precolivre1;Pre\u00e7o Livre 1", "bc02bcicmsstatu;BC ICMS ST cobrado anteriormente",
            "bc02icmsstatu;ICMS ST cobrado anteriormente", "ab15tipoped.ab15codigo;Tipo Doc Ped",
            "ab15tipoped.ab15nome;Nome Tipo Doc Ped", "bc02numped;N\u00famero do pedido",
            "ab15tipo.ab15codigo;Tipo Documento", "ab15tipo.ab15nome;Nome Tipo Documento", "bc02num;N\u00famero",
            "bc02umd;Unid Medida Doc", "ab80.ab80codigo;C\u00f3digo Entidade", "aa80.aa80na;Nome Entidade",
            "bc02dtfabric;Data Fabrica\u00e7\u00e3o", "bc02hrfabric;Hora Fabrica\u00e7\u00e3o",
            "bc02dtvalid;Data Validade", "bc02dtemis;Data Emiss\u00e3o Documento",
            "ab36codigo;Unidade de Neg\u00f3cio", "bc02resbx;Reserva baixada",
            "ab15tipo3.ab15codigo;Tipo Documento Terceiro", "ab15tipo3.ab15nome;Nome Tipo Documento Terceiro",
            "bc02num3;N\u00famero Terceiro", "ab80ent3.ab80codigo;C\u00f3digo Entidade Terceiro",
            "aa80ent3.aa80na;Nome Entidade Terceiro", "bc06num;N\u00fam Etiqueta", "bc02vlr0;Valor 0",
            "bc02vlr1;Valor 1", "bc02vlr2;Valor 2", "bc02vlr3;Valor 3", "bc02vlr4;Valor 4", "bc02vlr5;Valor 5",
            "bc02vlr6;Valor 6", "bc02vlr7;Valor 7", "bc02vlr8;Valor 8", "bc02vlr9;Valor 9", "bc02vlr10;Valor 10",
            "bc02vlr11;Valor 11", "bc02vlr12;Valor 12", "bc02vlr13;Valor 13", "bc02vlr14;Valor 14",
            "bc02vlr15;Valor 15", "bc02vlr16;Valor 16", "bc02vlr17;Valor 17", "bc02vlr18;Valor 18",
            "bc02vlr19;Valor 19", "bc02vlr20;Valor 20", "bc02vlr21;Valor 21", "bc02vlr22;Valor 22",
            "bc02vlr23;Valor 23", "bc02vlr24;Valor 24", "bc02vlr25;Valor 25", "bc02vlr26;Valor 26",
            "bc02vlr27;Valor 27", "bc02vlr28;Valor 28", "bc02vlr29;Valor 29", "bc02vlr30;Valor 30",
            "bc02vlr31;Valor 31", "bc02vlr32;Valor 32", "bc02vlr33;Valor 33", "bc02vlr34;Valor 34",
            "bc02vlr35;Valor 35", "bc02vlr36;Valor 36", "bc02vlr37;Valor 37", "bc02vlr38;Valor 38",
            "bc02vlr39;Valor 39", "bc02vlr40;Valor 40", "bc02vlr41;Valor 41", "bc02vlr42;Valor 42",
            "bc02vlr43;Valor 43", "bc02vlr44;Valor 44", "bc02vlr45;Valor 45", "bc02vlr46;Valor 46",
            "bc02vlr47;Valor 47", "bc02vlr48;Valor 48", "bc02vlr49;Valor 49", "bc02vlr50;Valor 50",
            "bc02vlr51;Valor 51", "bc02vlr52;Valor 52", "bc02vlr53;Valor 53", "bc02vlr54;Valor 54",
            "bc02vlr55;Valor 55", "bc02vlr56;Valor 56", "bc02vlr57;Valor 57", "bc02vlr58;Valor 58",
            "bc02vlr59;Valor 59", "bc02vlr60;Valor 60", "bc02vlr61;Valor 61", "bc02vlr62;Valor 62",
            "bc02vlr63;Valor 63", "bc02vlr64;Valor 64", "bc02vlr65;Valor 65", "bc02vlr66;Valor 66",
            "bc02vlr67;Valor 67", "bc02vlr68;Valor 68", "bc02vlr69;Valor 69", "bc02vlr70;Valor 70",
            "bc02vlr71;Valor 71", "bc02vlr72;Valor 72", "bc02vlr73;Valor 73", "bc02vlr74;Valor 74",
            "bc02vlr75;Valor 75", "bc02vlr76;Valor 76", "bc02vlr77;Valor 77", "bc02vlr78;Valor 78",
            "bc02vlr79;Valor 79", "bc02vlr80;Valor 80", "bc02vlr81;Valor 81", "bc02vlr82;Valor 82",
            "bc02vlr83;Valor 83", "bc02vlr84;Valor 84", "bc02vlr85;Valor 85", "bc02vlr86;Valor 86",
            "bc02vlr87;Valor 87", "bc02vlr88;Valor 88", "bc02vlr89;Valor 89", "bc02vlr90;Valor 90",
            "bc02vlr91;Valor 91", "bc02vlr92;Valor 92", "bc02vlr93;Valor 93", "bc02vlr94;Valor 94",
            "bc02vlr95;Valor 95", "bc02vlr96;Valor 96", "bc02vlr97;Valor 97", "bc02vlr98;Valor 98",
            "bc02vlr99;Valor 99", "bc02vlr100;Valor 100", "bc02vlr101;Valor 101", "bc02vlr102;Valor 102",
            "bc02vlr103;Valor 103", "bc02vlr104;Valor 104", "bc02vlr105;Valor 105", "bc02vlr106;Valor 106",
            "bc02vlr107;Valor 107", "bc02vlr108;Valor 108", "bc02vlr109;Valor 109", "bc02vlr110;Valor 110",
            "bc02vlr111;Valor 111", "bc02vlr112;Valor 112", "bc02vlr113;Valor 113", "bc02vlr114;Valor 114",
            "bc02vlr115;Valor 115", "bc02vlr116;Valor 116", "bc02vlr117;Valor 117", "bc02vlr118;Valor 118",
            "bc02vlr119;Valor 119", "bc02vlr120;Valor 120", "bc02vlr121;Valor 121", "bc02vlr122;Valor 122",
            "bc02vlr123;Valor 123", "bc02vlr124;Valor 124", "bc02vlr125;Valor 125", "bc02vlr126;Valor 126",
            "bc02vlr127;Valor 127", "bc02vlr128;Valor 128", "bc02vlr129;Valor 129"},
            new String[]{"bc02data;Data;C", "ab59codigo;C\u00f3digo de Movimenta\u00e7\u00e3o;N",
            "bc02descrmov;Descri\u00e7\u00e3o Mov.;N", "bc02mov;Movimenta\u00e7\u00e3o;N", "ab50mps;MPS;N",
            "ab50codigo;C\u00f3digo Item;N", "aa50na;Descri\u00e7\u00e3o Item;N", "ab20codigo;Centro de Custo;N",
            "ab20nome;Nome C. Custo;N", "ab54codigo;Status;N", "ab19codigo;Local;N", "bc02lote;Lote;N",
            "bc02serie;S\u00e9rie;N", "bc02lctprinc;Lcto Principal;N", "bc02retorno;Item de Terceiro com retorno;N",
            "bc02codaglut;C\u00f3digo Aglutinador;N", "bc02qt;Quantidade;N",
            "bc02custounit;Custo Unit. Aquisi\u00e7\u00e3o;N", "bc02pm;Pre\u00e7o M\u00e9dio;N",
            "bc02custo;Pre\u00e7o de Custo;N", "bc02maior;Maior Pre\u00e7o;N", "bc02menor;Menor Pre\u00e7o;N",
            "bc02ultimo;\u00daltimo Pre\u00e7o;N", "bc02precolivre;Pre\u00e7o Livre;N",
            "bc02precolivre1;Pre\u00e7o Livre 1;N", "bc02bcicmsstatu;BC ICMS ST cobrado anteriormente;N",
            "bc02icmsstatu;ICMS ST cobrado anteriormente;N", "ab15tipoped.ab15codigo;Tipo Doc Ped;N",
            "ab15tipoped.ab15nome;Nome Tipo Doc Ped;N", "bc02numped;N\u00famero do pedido;N",
            "ab15tipo.ab15codigo;Tipo Documento;N", "ab15tipo.ab15nome;Nome Tipo Documento;N",
            "bc02num;N\u00famero;N", "bc02umd;Unid Medida Doc;N", "ab80.ab80codigo;C\u00f3digo Entidade;N",
            "aa80.aa80na;Nome Entidade;N", "bc02dtfabric;Data Fabrica\u00e7\u00e3o;N",
            "bc02hrfabric;Hora Fabrica\u00e7\u00e3o;N", "bc02dtvalid;Data Validade;N",
            "bc02dtemis;Data Emiss\u00e3o Documento;N", "ab36codigo;Unidade de Neg\u00f3cio;N",
            "bc02resbx;Reserva baixada;N", "ab15tipo3.ab15codigo;Tipo Documento Terceiro;N",
            "ab15tipo3.ab15nome;Nome Tipo Documento Terceiro;N", "bc02num3;N\u00famero Terceiro;N",
            "ab80ent3.ab80codigo;C\u00f3digo Entidade Terceiro;N", "aa80ent3.aa80na;Nome Entidade Terceiro;N",
            "bc06num;N\u00fam Etiqueta;N", "bc02vlr0;Valor 0;N", "bc02vlr1;Valor 1;N", "bc02vlr2;Valor 2;N",
            "bc02vlr3;Valor 3;N", "bc02vlr4;Valor 4;N", "bc02vlr5;Valor 5;N", "bc02vlr6;Valor 6;N",
            "bc02vlr7;Valor 7;N", "bc02vlr8;Valor 8;N", "bc02vlr9;Valor 9;N", "bc02vlr10;Valor 10;N",
            "bc02vlr11;Valor 11;N", "bc02vlr12;Valor 12;N", "bc02vlr13;Valor 13;N", "bc02vlr14;Valor 14;N",
            "bc02vlr15;Valor 15;N", "bc02vlr16;Valor 16;N", "bc02vlr17;Valor 17;N", "bc02vlr18;Valor 18;N",
            "bc02vlr19;Valor 19;N", "bc02vlr20;Valor 20;N", "bc02vlr21;Valor 21;N", "bc02vlr22;Valor 22;N",
            "bc02vlr23;Valor 23;N", "bc02vlr24;Valor 24;N", "bc02vlr25;Valor 25;N", "bc02vlr26;Valor 26;N",
            "bc02vlr27;Valor 27;N", "bc02vlr28;Valor 28;N", "bc02vlr29;Valor 29;N", "bc02vlr30;Valor 30;N",
            "bc02vlr31;Valor 31;N", "bc02vlr32;Valor 32;N", "bc02vlr33;Valor 33;N", "bc02vlr34;Valor 34;N",
            "bc02vlr35;Valor 35;N", "bc02vlr36;Valor 36;N", "bc02vlr37;Valor 37;N", "bc02vlr38;Valor 38;N",
            "bc02vlr39;Valor 39;N", "bc02vlr40;Valor 40;N", "bc02vlr41;Valor 41;N", "bc02vlr42;Valor 42;N",
            "bc02vlr43;Valor 43;N", "bc02vlr44;Valor 44;N", "bc02vlr45;Valor 45;N", "bc02vlr46;Valor 46;N",
            "bc02vlr47;Valor 47;N", "bc02vlr48;Valor 48;N", "bc02vlr49;Valor 49;N", "bc02vlr50;Valor 50;N",
            "bc02vlr51;Valor 51;N", "bc02vlr52;Valor 52;N", "bc02vlr53;Valor 53;N", "bc02vlr54;Valor 54;N",
            "bc02vlr55;Valor 55;N", "bc02vlr56;Valor 56;N", "bc02vlr57;Valor 57;N", "bc02vlr58;Valor 58;N",
            "bc02vlr59;Valor 59;N", "bc02vlr60;Valor 60;N", "bc02vlr61;Valor 61;N", "bc02vlr62;Valor 62;N",
            "bc02vlr63;Valor 63;N", "bc02vlr64;Valor 64;N", "bc02vlr65;Valor 65;N", "bc02vlr66;Valor 66;N",
            "bc02vlr67;Valor 67;N", "bc02vlr68;Valor 68;N", "bc02vlr69;Valor 69;N", "bc02vlr70;Valor 70;N",
            "bc02vlr71;Valor 71;N", "bc02vlr72;Valor 72;N", "bc02vlr73;Valor 73;N", "bc02vlr74;Valor 74;N",
            "bc02vlr75;Valor 75;N", "bc02vlr76;Valor 76;N", "bc02vlr77;Valor 77;N", "bc02vlr78;Valor 78;N",
            "bc02vlr79;Valor 79;N", "bc02vlr80;Valor 80;N", "bc02vlr81;Valor 81;N", "bc02vlr82;Valor 82;N",
            "bc02vlr83;Valor 83;N", "bc02vlr84;Valor 84;N", "bc02vlr85;Valor 85;N", "bc02vlr86;Valor 86;N",
            "bc02vlr87;Valor 87;N", "bc02vlr88;Valor 88;N", "bc02vlr89;Valor 89;N", "bc02vlr90;Valor 90;N",
            "bc02vlr91;Valor 91;N", "bc02vlr92;Valor 92;N", "bc02vlr93;Valor 93;N", "bc02vlr94;Valor 94;N",
            "bc02vlr95;Valor 95;N", "bc02vlr96;Valor 96;N", "bc02vlr97;Valor 97;N", "bc02vlr98;Valor 98;N",
            "bc02vlr99;Valor 99;N", "bc02vlr100;Valor 100;N", "bc02vlr101;Valor 101;N", "bc02vlr102;Valor 102;N",
            "bc02vlr103;Valor 103;N", "bc02vlr104;Valor 104;N", "bc02vlr105;Valor 105;N", "bc02vlr106;Valor 106;N",
            "bc02vlr107;Valor 107;N", "bc02vlr108;Valor 108;N", "bc02vlr109;Valor 109;N", "bc02vlr110;Valor 110;N",
            "bc02vlr111;Valor 111;N", "bc02vlr112;Valor 112;N", "bc02vlr113;Valor 113;N", "bc02vlr114;Valor 114;N",
            "bc02vlr115;Valor 115;N", "bc02vlr116;Valor 116;N", "bc02vlr117;Valor 117;N", "bc02vlr118;Valor 118;N",
            "bc02vlr119;Valor 119;N", "bc02vlr120;Valor 120;N", "bc02vlr121;Valor 121;N", "bc02vlr122;Valor 122;N",
            "bc02vlr123;Valor 123;N", "bc02vlr124;Valor 124;N", "bc02vlr125;Valor 125;N", "bc02vlr126;Valor 126;N",
            "bc02vlr127;Valor 127;N", "bc02vlr128;Valor 128;N", "bc02vlr129;Valor 129;N"},
            "INNER JOIN Ab59 ON ab59id = bc02codmov INNER JOIN Ab50 ON bc02item = ab50id INNER JOIN Aa50 ON ab50item = aa50id LEFT JOIN Ab20 ON ab20id = bc02cc INNER JOIN Ab54 ON ab54id = bc02stat INNER JOIN Ab19 ON ab19id = bc02local LEFT JOIN Ab15 ab15tipoped ON ab15tipoped.ab15id = bc02tipoped LEFT JOIN Ab15 ab15tipo ON ab15tipo.ab15id = bc02tipo LEFT JOIN Ab80 ab80 ON ab80.ab80id = bc02ent LEFT JOIN Aa80 aa80 ON aa80.aa80id = ab80.ab80ent LEFT JOIN Ab36 ON ab36id = bc02un LEFT JOIN Ab15 ab15tipo3 ON ab15tipo3.ab15id = bc02tipo3 LEFT JOIN Ab80 ab80ent3 ON ab80ent3.ab80id = bc02ent3 LEFT JOIN Aa80 aa80ent3 ON aa80ent3.aa80id = ab80ent3.ab80ent LEFT JOIN Bc06 ON bc02etiqueta = bc06id ");

    // initComponents creates every widget, controller and DAO field the later hooks use, so it
    // must run before the window is sized and shown.
    setTitle("SCE0102 - Lançamentos");
    initComponents();
    setBounds(100, 100, 975, 735);
  }

  /**
   * Modal variant that opens one known entry. It uses the same base configuration as the Frame
   * constructor, then disables most menus and keeps the id for thisWindowOpened to load.
   */
  public SCE0102(JDialog owner, Long idLctoSendoEditado)
  {
    super(owner, new Bc02(),
            new String[]{"bc02data;Data", "ab59codigo;C\u00f3digo de Movimenta\u00e7\u00e3o",
            "bc02descrmov;Descri\u00e7\u00e3o Mov.", "bc02mov;Movimenta\u00e7\u00e3o", "ab50mps;MPS",
            "ab50codigo;C\u00f3digo Item", "aa50na;Descri\u00e7\u00e3o Item", "ab20codigo;Centro de Custo",
            "ab20nome;Nome C. Custo", "ab54codigo;Status", "ab19codigo;Local", "bc02lote;Lote",
            "bc02serie;S\u00e9rie", "bc02lctprinc;Lcto Principal", "bc02retorno;Item de Terceiro com retorno",
            "bc02codaglut;C\u00f3digo Aglutinador", "bc02qt;Quantidade",
            "bc02custounit;Custo Unit. Aquisi\u00e7\u00e3o", "bc02pm;Pre\u00e7o M\u00e9dio",
            "bc02custo;Pre\u00e7o de Custo", "bc02maior;Maior Pre\u00e7o", "bc02menor;Menor Pre\u00e7o",
            "bc02ultimo;\u00daltimo Pre\u00e7o", "bc02precolivre;Pre\u00e7o Livre",
            "bc02precolivre1;Pre\u00e7o Livre 1", "bc02bcicmsstatu;BC ICMS ST cobrado anteriormente",
            "bc02icmsstatu;ICMS ST cobrado anteriormente", "ab15tipoped.ab15codigo;Tipo Doc Ped",
            "ab15tipoped.ab15nome;Nome Tipo Doc Ped", "bc02numped;N\u00famero do pedido",
            "ab15tipo.ab15codigo;Tipo Documento", "ab15tipo.ab15nome;Nome Tipo Documento", "bc02num;N\u00famero",
            "bc02umd;Unid Medida Doc", "ab80.ab80codigo;C\u00f3digo Entidade", "aa80.aa80na;Nome Entidade",
            "bc02dtfabric;Data Fabrica\u00e7\u00e3o", "bc02hrfabric;Hora Fabrica\u00e7\u00e3o",
            "bc02dtvalid;Data Validade", "bc02dtemis;Data Emiss\u00e3o Documento",
            "ab36codigo;Unidade de Neg\u00f3cio", "bc02resbx;Reserva baixada",
            "ab15tipo3.ab15codigo;Tipo Documento Terceiro", "ab15tipo3.ab15nome;Nome Tipo Documento Terceiro",
            "bc02num3;N\u00famero Terceiro", "ab80ent3.ab80codigo;C\u00f3digo Entidade Terceiro",
            "aa80ent3.aa80na;Nome Entidade Terceiro", "bc06num;N\u00fam Etiqueta", "bc02vlr0;Valor 0",
            "bc02vlr1;Valor 1", "bc02vlr2;Valor 2", "bc02vlr3;Valor 3", "bc02vlr4;Valor 4", "bc02vlr5;Valor 5",
            "bc02vlr6;Valor 6", "bc02vlr7;Valor 7", "bc02vlr8;Valor 8", "bc02vlr9;Valor 9", "bc02vlr10;Valor 10",
            "bc02vlr11;Valor 11", "bc02vlr12;Valor 12", "bc02vlr13;Valor 13", "bc02vlr14;Valor 14",
            "bc02vlr15;Valor 15", "bc02vlr16;Valor 16", "bc02vlr17;Valor 17", "bc02vlr18;Valor 18",
            "bc02vlr19;Valor 19", "bc02vlr20;Valor 20", "bc02vlr21;Valor 21", "bc02vlr22;Valor 22",
            "bc02vlr23;Valor 23", "bc02vlr24;Valor 24", "bc02vlr25;Valor 25", "bc02vlr26;Valor 26",
            "bc02vlr27;Valor 27", "bc02vlr28;Valor 28", "bc02vlr29;Valor 29", "bc02vlr30;Valor 30",
            "bc02vlr31;Valor 31", "bc02vlr32;Valor 32", "bc02vlr33;Valor 33", "bc02vlr34;Valor 34",
            "bc02vlr35;Valor 35", "bc02vlr36;Valor 36", "bc02vlr37;Valor 37", "bc02vlr38;Valor 38",
            "bc02vlr39;Valor 39", "bc02vlr40;Valor 40", "bc02vlr41;Valor 41", "bc02vlr42;Valor 42",
            "bc02vlr43;Valor 43", "bc02vlr44;Valor 44", "bc02vlr45;Valor 45", "bc02vlr46;Valor 46",
            "bc02vlr47;Valor 47", "bc02vlr48;Valor 48", "bc02vlr49;Valor 49", "bc02vlr50;Valor 50",
            "bc02vlr51;Valor 51", "bc02vlr52;Valor 52", "bc02vlr53;Valor 53", "bc02vlr54;Valor 54",
            "bc02vlr55;Valor 55", "bc02vlr56;Valor 56", "bc02vlr57;Valor 57", "bc02vlr58;Valor 58",
            "bc02vlr59;Valor 59", "bc02vlr60;Valor 60", "bc02vlr61;Valor 61", "bc02vlr62;Valor 62",
            "bc02vlr63;Valor 63", "bc02vlr64;Valor 64", "bc02vlr65;Valor 65", "bc02vlr66;Valor 66",
            "bc02vlr67;Valor 67", "bc02vlr68;Valor 68", "bc02vlr69;Valor 69", "bc02vlr70;Valor 70",
            "bc02vlr71;Valor 71", "bc02vlr72;Valor 72", "bc02vlr73;Valor 73", "bc02vlr74;Valor 74",
            "bc02vlr75;Valor 75", "bc02vlr76;Valor 76", "bc02vlr77;Valor 77", "bc02vlr78;Valor 78",
            "bc02vlr79;Valor 79", "bc02vlr80;Valor 80", "bc02vlr81;Valor 81", "bc02vlr82;Valor 82",
            "bc02vlr83;Valor 83", "bc02vlr84;Valor 84", "bc02vlr85;Valor 85", "bc02vlr86;Valor 86",
            "bc02vlr87;Valor 87", "bc02vlr88;Valor 88", "bc02vlr89;Valor 89", "bc02vlr90;Valor 90",
            "bc02vlr91;Valor 91", "bc02vlr92;Valor 92", "bc02vlr93;Valor 93", "bc02vlr94;Valor 94",
            "bc02vlr95;Valor 95", "bc02vlr96;Valor 96", "bc02vlr97;Valor 97", "bc02vlr98;Valor 98",
            "bc02vlr99;Valor 99", "bc02vlr100;Valor 100", "bc02vlr101;Valor 101", "bc02vlr102;Valor 102",
            "bc02vlr103;Valor 103", "bc02vlr104;Valor 104", "bc02vlr105;Valor 105", "bc02vlr106;Valor 106",
            "bc02vlr107;Valor 107", "bc02vlr108;Valor 108", "bc02vlr109;Valor 109", "bc02vlr110;Valor 110",
            "bc02vlr111;Valor 111", "bc02vlr112;Valor 112", "bc02vlr113;Valor 113", "bc02vlr114;Valor 114",
            "bc02vlr115;Valor 115", "bc02vlr116;Valor 116", "bc02vlr117;Valor 117", "bc02vlr118;Valor 118",
            "bc02vlr119;Valor 119", "bc02vlr120;Valor 120", "bc02vlr121;Valor 121", "bc02vlr122;Valor 122",
            "bc02vlr123;Valor 123", "bc02vlr124;Valor 124", "bc02vlr125;Valor 125", "bc02vlr126;Valor 126",
            "bc02vlr127;Valor 127", "bc02vlr128;Valor 128", "bc02vlr129;Valor 129"},
            new String[]{"bc02data;Data;C", "ab59codigo;C\u00f3digo de Movimenta\u00e7\u00e3o;N",
            "bc02descrmov;Descri\u00e7\u00e3o Mov.;N", "bc02mov;Movimenta\u00e7\u00e3o;N", "ab50mps;MPS;N",
            "ab50codigo;C\u00f3digo Item;N", "aa50na;Descri\u00e7\u00e3o Item;N", "ab20codigo;Centro de Custo;N",
            "ab20nome;Nome C. Custo;N", "ab54codigo;Status;N", "ab19codigo;Local;N", "bc02lote;Lote;N",
            "bc02serie;S\u00e9rie;N", "bc02lctprinc;Lcto Principal;N", "bc02retorno;Item de Terceiro com retorno;N",
            "bc02codaglut;C\u00f3digo Aglutinador;N", "bc02qt;Quantidade;N",
            "bc02custounit;Custo Unit. Aquisi\u00e7\u00e3o;N", "bc02pm;Pre\u00e7o M\u00e9dio;N",
            "bc02custo;Pre\u00e7o de Custo;N", "bc02maior;Maior Pre\u00e7o;N", "bc02menor;Menor Pre\u00e7o;N",
            "bc02ultimo;\u00daltimo Pre\u00e7o;N", "bc02precolivre;Pre\u00e7o Livre;N",
            "bc02precolivre1;Pre\u00e7o Livre 1;N", "bc02bcicmsstatu;BC ICMS ST cobrado anteriormente;N",
            "bc02icmsstatu;ICMS ST cobrado anteriormente;N", "ab15tipoped.ab15codigo;Tipo Doc Ped;N",
            "ab15tipoped.ab15nome;Nome Tipo Doc Ped;N", "bc02numped;N\u00famero do pedido;N",
            "ab15tipo.ab15codigo;Tipo Documento;N", "ab15tipo.ab15nome;Nome Tipo Documento;N",
            "bc02num;N\u00famero;N", "bc02umd;Unid Medida Doc;N", "ab80.ab80codigo;C\u00f3digo Entidade;N",
            "aa80.aa80na;Nome Entidade;N", "bc02dtfabric;Data Fabrica\u00e7\u00e3o;N",
            "bc02hrfabric;Hora Fabrica\u00e7\u00e3o;N", "bc02dtvalid;Data Validade;N",
            "bc02dtemis;Data Emiss\u00e3o Documento;N", "ab36codigo;Unidade de Neg\u00f3cio;N",
            "bc02resbx;Reserva baixada;N", "ab15tipo3.ab15codigo;Tipo Documento Terceiro;N",
            "ab15tipo3.ab15nome;Nome Tipo Documento Terceiro;N", "bc02num3;N\u00famero Terceiro;N",
            "ab80ent3.ab80codigo;C\u00f3digo Entidade Terceiro;N", "aa80ent3.aa80na;Nome Entidade Terceiro;N",
            "bc06num;N\u00fam Etiqueta;N", "bc02vlr0;Valor 0;N", "bc02vlr1;Valor 1;N", "bc02vlr2;Valor 2;N",
            "bc02vlr3;Valor 3;N", "bc02vlr4;Valor 4;N", "bc02vlr5;Valor 5;N", "bc02vlr6;Valor 6;N",
            "bc02vlr7;Valor 7;N", "bc02vlr8;Valor 8;N", "bc02vlr9;Valor 9;N", "bc02vlr10;Valor 10;N",
            "bc02vlr11;Valor 11;N", "bc02vlr12;Valor 12;N", "bc02vlr13;Valor 13;N", "bc02vlr14;Valor 14;N",
            "bc02vlr15;Valor 15;N", "bc02vlr16;Valor 16;N", "bc02vlr17;Valor 17;N", "bc02vlr18;Valor 18;N",
            "bc02vlr19;Valor 19;N", "bc02vlr20;Valor 20;N", "bc02vlr21;Valor 21;N", "bc02vlr22;Valor 22;N",
            "bc02vlr23;Valor 23;N", "bc02vlr24;Valor 24;N", "bc02vlr25;Valor 25;N", "bc02vlr26;Valor 26;N",
            "bc02vlr27;Valor 27;N", "bc02vlr28;Valor 28;N", "bc02vlr29;Valor 29;N", "bc02vlr30;Valor 30;N",
            "bc02vlr31;Valor 31;N", "bc02vlr32;Valor 32;N", "bc02vlr33;Valor 33;N", "bc02vlr34;Valor 34;N",
            "bc02vlr35;Valor 35;N", "bc02vlr36;Valor 36;N", "bc02vlr37;Valor 37;N", "bc02vlr38;Valor 38;N",
            "bc02vlr39;Valor 39;N", "bc02vlr40;Valor 40;N", "bc02vlr41;Valor 41;N", "bc02vlr42;Valor 42;N",
            "bc02vlr43;Valor 43;N", "bc02vlr44;Valor 44;N", "bc02vlr45;Valor 45;N", "bc02vlr46;Valor 46;N",
            "bc02vlr47;Valor 47;N", "bc02vlr48;Valor 48;N", "bc02vlr49;Valor 49;N", "bc02vlr50;Valor 50;N",
            "bc02vlr51;Valor 51;N", "bc02vlr52;Valor 52;N", "bc02vlr53;Valor 53;N", "bc02vlr54;Valor 54;N",
            "bc02vlr55;Valor 55;N", "bc02vlr56;Valor 56;N", "bc02vlr57;Valor 57;N", "bc02vlr58;Valor 58;N",
            "bc02vlr59;Valor 59;N", "bc02vlr60;Valor 60;N", "bc02vlr61;Valor 61;N", "bc02vlr62;Valor 62;N",
            "bc02vlr63;Valor 63;N", "bc02vlr64;Valor 64;N", "bc02vlr65;Valor 65;N", "bc02vlr66;Valor 66;N",
            "bc02vlr67;Valor 67;N", "bc02vlr68;Valor 68;N", "bc02vlr69;Valor 69;N", "bc02vlr70;Valor 70;N",
            "bc02vlr71;Valor 71;N", "bc02vlr72;Valor 72;N", "bc02vlr73;Valor 73;N", "bc02vlr74;Valor 74;N",
            "bc02vlr75;Valor 75;N", "bc02vlr76;Valor 76;N", "bc02vlr77;Valor 77;N", "bc02vlr78;Valor 78;N",
            "bc02vlr79;Valor 79;N", "bc02vlr80;Valor 80;N", "bc02vlr81;Valor 81;N", "bc02vlr82;Valor 82;N",
            "bc02vlr83;Valor 83;N", "bc02vlr84;Valor 84;N", "bc02vlr85;Valor 85;N", "bc02vlr86;Valor 86;N",
            "bc02vlr87;Valor 87;N", "bc02vlr88;Valor 88;N", "bc02vlr89;Valor 89;N", "bc02vlr90;Valor 90;N",
            "bc02vlr91;Valor 91;N", "bc02vlr92;Valor 92;N", "bc02vlr93;Valor 93;N", "bc02vlr94;Valor 94;N",
            "bc02vlr95;Valor 95;N", "bc02vlr96;Valor 96;N", "bc02vlr97;Valor 97;N", "bc02vlr98;Valor 98;N",
            "bc02vlr99;Valor 99;N", "bc02vlr100;Valor 100;N", "bc02vlr101;Valor 101;N", "bc02vlr102;Valor 102;N",
            "bc02vlr103;Valor 103;N", "bc02vlr104;Valor 104;N", "bc02vlr105;Valor 105;N", "bc02vlr106;Valor 106;N",
            "bc02vlr107;Valor 107;N", "bc02vlr108;Valor 108;N", "bc02vlr109;Valor 109;N", "bc02vlr110;Valor 110;N",
            "bc02vlr111;Valor 111;N", "bc02vlr112;Valor 112;N", "bc02vlr113;Valor 113;N", "bc02vlr114;Valor 114;N",
            "bc02vlr115;Valor 115;N", "bc02vlr116;Valor 116;N", "bc02vlr117;Valor 117;N", "bc02vlr118;Valor 118;N",
            "bc02vlr119;Valor 119;N", "bc02vlr120;Valor 120;N", "bc02vlr121;Valor 121;N", "bc02vlr122;Valor 122;N",
            "bc02vlr123;Valor 123;N", "bc02vlr124;Valor 124;N", "bc02vlr125;Valor 125;N", "bc02vlr126;Valor 126;N",
            "bc02vlr127;Valor 127;N", "bc02vlr128;Valor 128;N", "bc02vlr129;Valor 129;N"},
            "INNER JOIN Ab59 ON ab59id = bc02codmov INNER JOIN Ab50 ON bc02item = ab50id INNER JOIN Aa50 ON ab50item = aa50id LEFT JOIN Ab20 ON ab20id = bc02cc INNER JOIN Ab54 ON ab54id = bc02stat INNER JOIN Ab19 ON ab19id = bc02local LEFT JOIN Ab15 ab15tipoped ON ab15tipoped.ab15id = bc02tipoped LEFT JOIN Ab15 ab15tipo ON ab15tipo.ab15id = bc02tipo LEFT JOIN Ab80 ab80 ON ab80.ab80id = bc02ent LEFT JOIN Aa80 aa80 ON aa80.aa80id = ab80.ab80ent LEFT JOIN Ab36 ON ab36id = bc02un LEFT JOIN Ab15 ab15tipo3 ON ab15tipo3.ab15id = bc02tipo3 LEFT JOIN Ab80 ab80ent3 ON ab80ent3.ab80id = bc02ent3 LEFT JOIN Aa80 aa80ent3 ON aa80ent3.aa80id = ab80ent3.ab80ent LEFT JOIN Bc06 ON bc02etiqueta = bc06id ");

    // A modal dialog makes setVisible block the caller until the dialog closes, so the opener
    // resumes only after the user finishes with this entry.
    setModal(true);
    setTitle("SCE0102 - Lançamentos");
    initComponents();
    setBounds(100, 100, 975, 735);

    // Search, configure, delete, list, navigate and new are switched off so the dialog stays on
    // the record it was opened for. Saving is not among the disabled actions.
    super.getMenu().setMenuBuscaEnabled(false);
    super.getMenu().setMenuConfiguraEnabled(false);
    super.getMenu().setMenuExcluirEnabled(false);
    super.getMenu().setMenuListaEnabled(false);
    super.getMenu().setMenuNavegaEnabled(false);
    super.getMenu().setMenuNovoEnabled(false);

    // Stored after initComponents. It is read only when windowOpened fires, which happens after
    // the dialog is shown, so the value is in place by then.
    this.idLctoSendoEditado = idLctoSendoEditado;
  }

  /**
   * Lays out the widget tree with absolute positions. It then wires the button groups, DAOs,
   * lookup controllers, fonts, value grid, mandatory entities and focus order. windowLoad,
   * operarTela and exibirObjeto all depend on these fields, so this must finish before any of them
   * runs.
   */
  protected void initComponents()
  {
    this.btnFichaInspecaoSCQ = new Button();
    this.tab = new TabbedPane();
    this.panel6 = new Panel();
    this.panel4 = new Panel();
    this.lblBc02data = new Label();
    this.txtBc02data = new TextFieldData();
    this.pnlControleBc02tipo = new Panel();
    this.labelBc02tipo = new Label();
    this.lblBc02num = new Label();
    this.txtBc02num = new TextFieldInteger();
    this.labelBc02ent = new Label();
    this.lblBc02dtemis = new Label();
    this.txtBc02dtemis = new TextFieldData();
    this.lblBc02dtfabric = new Label();
    this.txtBc02dtfabric = new TextFieldData();
    this.lblBc02dtvalid = new Label();
    this.txtBc02dtvalid = new TextFieldData();
    this.nvgBc02ent = new TextFieldNavegacao();
    this.nvgBc02tipo = new TextFieldNavegacao();
    this.lblAb15DescrDoc = new Label();
    this.lblAa80na = new Label();
    this.label5 = new Label();
    this.cmbBc02umd = new ComboBox();
    this.txtBc02hrfabric = new TextFieldHora();
    this.label12 = new Label();
    this.panel2 = new Panel();
    this.scrollPane1 = new ScrollPane();
    this.sprValores = new Spread();
    this.pnlControleBc02codmov = new Panel();
    this.rdoEntrada = new RadioButton();
    this.rdoSaida = new RadioButton();
    this.txtBc02descrmov = new TextFieldString();
    this.lblAb59descr = new Label();
    this.nvgBc02codmov = new TextFieldNavegacao();
    this.pnlControleAb76item = new Panel();
    this.nvgBc02item = new TextFieldNavegacao();
    this.lblab50na = new Label();
    this.rdoMaterial = new RadioButton();
    this.rdoProduto = new RadioButton();
    this.rdoServico = new RadioButton();
    this.panel1 = new Panel();
    this.lblBc02qt = new Label();
    this.txtBc02qt = new TextFieldDecimal();
    this.lblBc02custounit = new Label();
    this.txtBc02custounit = new TextFieldDecimal();
    this.lblBc02pm = new Label();
    this.txtBc02pm = new TextFieldDecimal();
    this.lblBc02custo = new Label();
    this.txtBc02custo = new TextFieldDecimal();
    this.lblBc02maior = new Label();
    this.txtBc02maior = new TextFieldDecimal();
    this.lblBc02menor = new Label();
    this.txtBc02menor = new TextFieldDecimal();
    this.lblBc02ultimo = new Label();
    this.txtBc02ultimo = new TextFieldDecimal();
    this.lblBc02precolivre = new Label();
    this.txtBc02precolivre = new TextFieldDecimal();
    this.lblab50umu = new Label();
    this.label3 = new Label();
    this.lblab50umvol = new Label();
    this.label4 = new Label();
    this.label7 = new Label();
    this.label8 = new Label();
    this.txtBc02bcicmsstatu = new TextFieldDecimal();
    this.txtBc02icmsstatu = new TextFieldDecimal();
    this.lblBc02precolivre1 = new Label();
    this.txtBc02precolivre1 = new TextFieldDecimal();
    this.pnlControleBc02tipoped = new Panel();
    this.labelBc02tipoped = new Label();
    this.lblBc02numped = new Label();
    this.txtBc02numped = new TextFieldInteger();
    this.nvgBc02tipoped = new TextFieldNavegacao();
    this.lblAb15DescrPed = new Label();
    this.pnlCentroCusto = new Panel();
    this.nvgBc02cc = new TextFieldNavegacao();
    this.lblAb20nome = new Label();
    this.pnlUnidadeNegocio = new Panel();
    this.nvgBc02un = new TextFieldNavegacao();
    this.lblAb36descr = new Label();
    this.pnlDocumentoTerceiro = new Panel();
    this.labelBc02tipo2 = new Label();
    this.nvgBc02tipo3 = new TextFieldNavegacao();
    this.lblAb15DescrDoc3 = new Label();
    this.txtBc02num3 = new TextFieldInteger();
    this.lblBc02num2 = new Label();
    this.nvgBc02ent3 = new TextFieldNavegacao();
    this.labelBc02ent2 = new Label();
    this.lblAa80na3 = new Label();
    this.panel5 = new Panel();
    this.nvgBc02local = new TextFieldNavegacao();
    this.labelBc02local = new Label();
    this.txtBc02serie = new TextFieldString();
    this.txtBc02lote = new TextFieldString();
    this.lblBc02stat2 = new Label();
    this.lblBc02stat = new Label();
    this.lblBc02stat3 = new Label();
    this.nvgBc02stat = new TextFieldNavegacao();
    this.txtBc02ecfserie = new TextFieldString();
    this.lblBc02codaglut2 = new Label();
    this.lblBc02codaglut = new Label();
    this.txtBc02codaglut = new TextFieldString();
    this.lblBc02resbx = new Label();
    this.txtBc02resbx = new TextFieldDecimal();
    this.cmbBc02lctPrinc = new ComboBox();
    this.label1 = new Label();
    this.cmbBc02retorno = new ComboBox();
    this.label2 = new Label();
    this.btnExportar = new Button();
    this.label6 = new Label();
    this.txtBc02nfcobertura = new TextFieldString();
    this.label9 = new Label();
    this.txtBc02famaglut = new TextFieldInteger();
    this.label10 = new Label();
    this.cmbBc02ctrlaglut = new ComboBox();
    this.lblEtiqueta = new Label();
    this.lblNumEtiqueta = new Label();
    this.panel3 = new Panel();
    this.panelEspecificacoes = new Panel();
    this.label11 = new Label();
    this.cmbEspecificacao = new ComboBox();
    this.panel12 = new Panel();
    this.label51 = new Label();
    this.label52 = new Label();
    this.label53 = new Label();
    this.txtBc02dtinc = new TextFieldData();
    this.txtBc02horainc = new TextFieldHora();
    this.nvgAa30uin = new TextFieldNavegacao();
    this.lblAa30nome = new Label();

    // windowOpened triggers thisWindowOpened, which loads the entry given to the dialog
    // constructor. With the Frame constructor the id is null and nothing is loaded.
    addWindowListener(new WindowAdapter()
    {
      public void windowOpened(WindowEvent e) {
        SCE0102.this.thisWindowOpened(e);
      }
    });
    Container contentPane = getContentPane();
    // With a null layout, each child keeps only the bounds set on it, which is why every add below
    // is followed by setBounds. A child added without bounds would have zero size and stay
    // invisible.
    contentPane.setLayout(null);

    this.btnFichaInspecaoSCQ.setText("Ficha de Inspe\u00e7\u00e3o SCQ");
    this.btnFichaInspecaoSCQ.setMnemonic('F');
    this.btnFichaInspecaoSCQ.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        SCE0102.this.btnFichaInspecaoSCQActionPerformed(e);
      }
    });
    contentPane.add(this.btnFichaInspecaoSCQ);
    // The width follows the button's preferred size, which depends on its text and font. The
    // height is fixed at 19 pixels.
    this.btnFichaInspecaoSCQ.setBounds(839, 2, this.btnFichaInspecaoSCQ
      .getPreferredSize().width, 19);

    // Every tab switch calls tabStateChanged. That method returns at once unless the second tab,
    // index 1, has just been selected.
    this.tab.addChangeListener(new ChangeListener()
    {
      public void stateChanged(ChangeEvent e)
      {
        SCE0102.this.tabStateChanged(e);
      }
    });
    this.panel6.setLayout(null);

    this.panel4.setBorder(new TitledBorder(null, "Lan\u00e7amento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));

    this.panel4.setLayout(null);

    this.lblBc02data.setText("Data");
    this.panel4.add(this.lblBc02data);
    this.lblBc02data.setBounds(12, 25, 23, 14);

    this.panel4.add(this.txtBc02data);
    this.txtBc02data.setBounds(37, 19, 99, 20);

    // The preferred size is the furthest right and bottom edge of any child, plus the right and
    // bottom insets. Here the label at (12,25,23,14) ends at 35 by 39, and the date field at
    // (37,19,99,20) ends at 136 by 39. The result is 136 by 39 plus the border's right and bottom
    // insets. The same block repeats for every panel below.
    Dimension preferredSize = new Dimension();
    for (int i = 0; i < this.panel4.getComponentCount(); i++) {
      Rectangle bounds = this.panel4.getComponent(i).getBounds();
      preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
      preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
    }
    Insets insets = this.panel4.getInsets();
    preferredSize.width += insets.right;
    preferredSize.height += insets.bottom;
    this.panel4.setMinimumSize(preferredSize);
    this.panel4.setPreferredSize(preferredSize);

    this.panel6.add(this.panel4);
    // The fixed bounds, not the computed preferred size, decide the real size inside panel6, which
    // also has a null layout. The preferred size matters only to a parent with a layout manager,
    // such as the tabbed pane holding panel6.
    this.panel4.setBounds(1, 0, 412, 46);

    this.pnlControleBc02tipo.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));

    this.pnlControleBc02tipo.setLayout(null);

    this.labelBc02tipo.setText("Tipo");
    this.pnlControleBc02tipo.add(this.labelBc02tipo);
    this.labelBc02tipo.setBounds(new Rectangle(new Point(8, 26), this.labelBc02tipo
      .getPreferredSize()));

    this.lblBc02num.setText("N\u00famero");
    this.pnlControleBc02tipo.add(this.lblBc02num);
    this.lblBc02num.setBounds(new Rectangle(new Point(8, 49), this.lblBc02num.getPreferredSize()));

    // The 999999999 ceiling stays below Integer.MAX_VALUE (2147483647), so the number read back
    // with getValorInteger in comporObjeto fits an int. The pedido and third-party number fields
    // use the same limit.
    this.txtBc02num.setWorkLong(false);
    this.txtBc02num.setMaxValue(999999999L);
    this.pnlControleBc02tipo.add(this.txtBc02num);
    this.txtBc02num.setBounds(64, 43, 72, this.txtBc02num.getPreferredSize().height);

    this.labelBc02ent.setText("Entidade");
    this.pnlControleBc02tipo.add(this.labelBc02ent);
    this.labelBc02ent.setBounds(8, 142, 47, 14);

    this.lblBc02dtemis.setText("Emiss\u00e3o");
    this.pnlControleBc02tipo.add(this.lblBc02dtemis);
    this.lblBc02dtemis.setBounds(8, 73, 45, 14);

    this.pnlControleBc02tipo.add(this.txtBc02dtemis);
    this.txtBc02dtemis.setBounds(64, 67, 99, 20);

    this.lblBc02dtfabric.setText("Fabrica\u00e7\u00e3o");
    this.pnlControleBc02tipo.add(this.lblBc02dtfabric);
    this.lblBc02dtfabric.setBounds(8, 96, 54, 14);

    this.pnlControleBc02tipo.add(this.txtBc02dtfabric);
    this.txtBc02dtfabric.setBounds(64, 90, 99, 20);

    this.lblBc02dtvalid.setText("Validade");
    this.pnlControleBc02tipo.add(this.lblBc02dtvalid);
    this.lblBc02dtvalid.setBounds(8, 119, 45, 14);

    this.pnlControleBc02tipo.add(this.txtBc02dtvalid);
    this.txtBc02dtvalid.setBounds(64, 113, 99, 20);

    // The entity code is capped at 10 characters. validarRegistro accepts only codes of exactly
    // that length, so a shorter code fails the save.
    this.nvgBc02ent.setMaxLength(10);
    this.pnlControleBc02tipo.add(this.nvgBc02ent);
    this.nvgBc02ent.setBounds(64, 136, 101, 20);

    // Document-type codes are capped at 5 characters. The pedido type and third-party type lookups
    // use the same limit.
    this.nvgBc02tipo.setMaxLength(5);
    this.pnlControleBc02tipo.add(this.nvgBc02tipo);
    this.nvgBc02tipo.setBounds(64, 20, 64, 20);

    this.lblAb15DescrDoc.setBorder(new BevelBorder(BevelBorder.LOWERED));
    this.pnlControleBc02tipo.add(this.lblAb15DescrDoc);
    this.lblAb15DescrDoc.setBounds(130, 20, 146, 20);

    this.lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
    this.pnlControleBc02tipo.add(this.lblAa80na);
    this.lblAa80na.setBounds(8, 159, 267, 20);

    this.label5.setText("Unidade");
    this.pnlControleBc02tipo.add(this.label5);
    this.label5.setBounds(10, 189, 40, 14);

    this.pnlControleBc02tipo.add(this.cmbBc02umd);
    this.cmbBc02umd.setBounds(64, 182, 84, 21);

    this.pnlControleBc02tipo.add(this.txtBc02hrfabric);
    this.txtBc02hrfabric.setBounds(220, 91, 44, this.txtBc02hrfabric
      .getPreferredSize().height);

    this.label12.setText("Hora Fab.");
    this.pnlControleBc02tipo.add(this.label12);
    this.label12.setBounds(new Rectangle(new Point(170, 96), this.label12
      .getPreferredSize()));

    Dimension preferredSize2 = new Dimension();
    for (int i = 0; i < this.pnlControleBc02tipo.getComponentCount(); i++) {
      Rectangle bounds = this.pnlControleBc02tipo.getComponent(i).getBounds();
      preferredSize2.width = Math.max(bounds.x + bounds.width, preferredSize2.width);
      preferredSize2.height = Math.max(bounds.y + bounds.height, preferredSize2.height);
    }
    Insets insets2 = this.pnlControleBc02tipo.getInsets();
    preferredSize2.width += insets2.right;
    preferredSize2.height += insets2.bottom;
    this.pnlControleBc02tipo.setMinimumSize(preferredSize2);
    this.pnlControleBc02tipo.setPreferredSize(preferredSize2);

    this.panel6.add(this.pnlControleBc02tipo);
    this.pnlControleBc02tipo.setBounds(415, 0, 283, 210);

    this.panel2.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));

    this.panel2.setLayout(null);

    // The grid is the viewport of scrollPane1, so rows beyond its 540-pixel height scroll instead
    // of enlarging panel2.
    this.scrollPane1.setViewportView(this.sprValores);

    this.panel2.add(this.scrollPane1);
    this.scrollPane1.setBounds(7, 4, 241, 540);

    Dimension preferredSize3 = new Dimension();
    for (int i = 0; i < this.panel2.getComponentCount(); i++) {
      Rectangle bounds = this.panel2.getComponent(i).getBounds();
      preferredSize3.width = Math.max(bounds.x + bounds.width, preferredSize3.width);
      preferredSize3.height = Math.max(bounds.y + bounds.height, preferredSize3.height);
    }
    Insets insets3 = this.panel2.getInsets();
    preferredSize3.width += insets3.right;
    preferredSize3.height += insets3.bottom;
    this.panel2.setMinimumSize(preferredSize3);
    this.panel2.setPreferredSize(preferredSize3);

    this.panel6.add(this.panel2);
    this.panel2.setBounds(703, 7, 255, 549);

    this.pnlControleBc02codmov.setBorder(new TitledBorder(null, "Movimenta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));

    this.pnlControleBc02codmov.setLayout(null);

    // Entrada starts selected and disabled. Its real state comes from the movement code through
    // controleBc02codmov or from bc02mov in exibirObjeto, never from a click.
    this.rdoEntrada.setText("Entrada");
    this.rdoEntrada.setSelectDefault(true);
    this.rdoEntrada.setSelected(true);
    this.rdoEntrada.setEnabled(false);
    this.pnlControleBc02codmov.add(this.rdoEntrada);
    this.rdoEntrada.setBounds(345, 18, this.rdoEntrada.getPreferredSize().width, 20);

    this.rdoSaida.setText("Saída");
    this.rdoSaida.setEnabled(false);
    this.pnlControleBc02codmov.add(this.rdoSaida);
    this.rdoSaida.setBounds(345, 43, this.rdoSaida.getPreferredSize().width, 20);

    // The movement description accepts up to 30 characters. Choosing a movement code fills it with
    // ab59descr, the user may then edit it, and comporObjeto saves the edited text as
    // bc02descrmov.
    this.txtBc02descrmov.setMaxLength(30);
    this.pnlControleBc02codmov.add(this.txtBc02descrmov);
    this.txtBc02descrmov.setBounds(60, 42, 218, 21);

    this.lblAb59descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
    this.pnlControleBc02codmov.add(this.lblAb59descr);
    this.lblAb59descr.setBounds(60, 18, 218, 20);

    // Movement codes are at most 2 characters long.
    this.nvgBc02codmov.setMaxLength(2);
    this.pnlControleBc02codmov.add(this.nvgBc02codmov);
    this.nvgBc02codmov.setBounds(10, 18, 47, 20);

    Dimension preferredSize4 = new Dimension();
    for (int i = 0; i < this.pnlControleBc02codmov.getComponentCount(); i++) {
      Rectangle bounds = this.pnlControleBc02codmov.getComponent(i).getBounds();
      preferredSize4.width = Math.max(bounds.x + bounds.width, preferredSize4.width);
      preferredSize4.height = Math.max(bounds.y + bounds.height, preferredSize4.height);
    }
    Insets insets4 = this.pnlControleBc02codmov.getInsets();
    preferredSize4.width += insets4.right;
    preferredSize4.height += insets4.bottom;
    this.pnlControleBc02codmov.setMinimumSize(preferredSize4);
    this.pnlControleBc02codmov.setPreferredSize(preferredSize4);

    this.panel6.add(this.pnlControleBc02codmov);
    this.pnlControleBc02codmov.setBounds(1, 55, 412, 71);

    this.pnlControleAb76item.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));

    this.pnlControleAb76item.setLayout(null);

    // Item codes accept up to 15 characters. The lookup behind this field is filtered by the
    // selected item-kind radio.
    this.nvgBc02item.setMaxLength(15);
    this.pnlControleAb76item.add(this.nvgBc02item);
    this.nvgBc02item.setBounds(8, 44, 135, this.nvgBc02item.getPreferredSize().height);

    this.lblab50na.setBorder(new BevelBorder(BevelBorder.LOWERED));
    this.pnlControleAb76item.add(this.lblab50na);
    this.lblab50na.setBounds(146, 44, 259, 20);

    // None of the three kinds is selected at start-up. Until one is, the item lookup filters with
    // mps 2, and validarRegistro's final else branch checks ACESSOSERV.
    this.rdoMaterial.setText("Material");
    this.pnlControleAb76item.add(this.rdoMaterial);
    this.rdoMaterial.setBounds(9, 20, 56, 18);

    this.rdoProduto.setText("Produto");
    this.pnlControleAb76item.add(this.rdoProduto);
    this.rdoProduto.setBounds(74, 20, 56, 18);

    this.rdoServico.setText("Serviço");
    this.pnlControleAb76item.add(this.rdoServico);
    this.rdoServico.setBounds(139, 20, 53, 18);

    Dimension preferredSize5 = new Dimension();
    for (int i = 0; i < this.pnlControleAb76item.getComponentCount(); i++) {
      Rectangle bounds = this.pnlControleAb76item.getComponent(i).getBounds();
      preferredSize5.width = Math.max(bounds.x + bounds.width, preferredSize5.width);
      preferredSize5.height = Math.max(bounds.y + bounds.height, preferredSize5.height);
    }
    Insets insets5 = this.pnlControleAb76item.getInsets();
    preferredSize5.width += insets5.right;
    preferredSize5.height += insets5.bottom;
    this.pnlControleAb76item.setMinimumSize(preferredSize5);
    this.pnlControleAb76item.setPreferredSize(preferredSize5);

    this.panel6.add(this.pnlControleAb76item);
    this.pnlControleAb76item.setBounds(1, 135, 412, 75);

    this.panel1.setBorder(new TitledBorder(null, "Valores do Lan\u00e7amento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));

    this.panel1.setLayout(null);

    this.lblBc02qt.setText("Quantidade");
    this.panel1.add(this.lblBc02qt);
    this.lblBc02qt.setBounds(8, 24, 56, 14);

    // Starts read-only with up to six decimals, and the initial text uses a comma as decimal
    // separator. operarTela makes quantity, unit cost and total cost editable only for operation
    // "i".
    this.txtBc02qt.setMaxCasasDecimais(6);
    this.txtBc02qt.setEditable(false);
    this.txtBc02qt.setText("0,000000");
    this.panel1.add(this.txtBc02qt);
    this.txtBc02qt.setBounds(92, 17, 106, 21);

    this.lblBc02custounit.setText("Custo Unit\u00e1rio");
    this.panel1.add(this.lblBc02custounit);
    this.lblBc02custounit.setBounds(8, 55, 71, 14);

    this.txtBc02custounit.setMaxCasasDecimais(6);
    this.txtBc02custounit.setEditable(false);
    this.panel1.add(this.txtBc02custounit);
    this.txtBc02custounit.setBounds(92, 48, 106, 21);

    this.lblBc02pm.setText("Preço Médio Unit");
    this.panel1.add(this.lblBc02pm);
    this.lblBc02pm.setBounds(8, 117, 83, 14);

    // The average, highest, lowest and last price fields, both free prices and both ICMS ST fields
    // are never made editable. comporObjeto still copies their displayed values back into the
    // record on every save.
    this.txtBc02pm.setMaxCasasDecimais(6);
    this.txtBc02pm.setEditable(false);
    this.panel1.add(this.txtBc02pm);
    this.txtBc02pm.setBounds(92, 110, 106, 21);

    this.lblBc02custo.setText("Custo Total");
    this.panel1.add(this.lblBc02custo);
    this.lblBc02custo.setBounds(8, 86, 71, 14);

    this.txtBc02custo.setMaxCasasDecimais(6);
    this.txtBc02custo.setEditable(false);
    this.panel1.add(this.txtBc02custo);
    this.txtBc02custo.setBounds(92, 79, 106, 21);

    this.lblBc02maior.setText("Maior Preço Unit");
    this.panel1.add(this.lblBc02maior);
    this.lblBc02maior.setBounds(208, 86, 85, 14);

    this.txtBc02maior.setMaxCasasDecimais(6);
    this.txtBc02maior.setEditable(false);
    this.panel1.add(this.txtBc02maior);
    this.txtBc02maior.setBounds(295, 79, 106, 21);

    this.lblBc02menor.setText("Menor Preço Unit");
    this.panel1.add(this.lblBc02menor);
    this.lblBc02menor.setBounds(208, 117, 85, 14);

    this.txtBc02menor.setMaxCasasDecimais(6);
    this.txtBc02menor.setEditable(false);
    this.panel1.add(this.txtBc02menor);
    this.txtBc02menor.setBounds(295, 110, 106, 21);

    this.lblBc02ultimo.setText("Último Preço Unit");
    this.panel1.add(this.lblBc02ultimo);
    this.lblBc02ultimo.setBounds(208, 148, 85, 14);

    this.txtBc02ultimo.setMaxCasasDecimais(6);
    this.txtBc02ultimo.setEditable(false);
    this.panel1.add(this.txtBc02ultimo);
    this.txtBc02ultimo.setBounds(295, 141, 106, 21);

    // windowLoad replaces this caption with the AB50PRECOLIVRE parameter when one is configured.
    // The Preço Livre 1 label works the same way with AB50PRECOLIVRE1.
    this.lblBc02precolivre.setText("Preço Livre");
    this.panel1.add(this.lblBc02precolivre);
    this.lblBc02precolivre.setBounds(8, 148, 64, 14);

    this.txtBc02precolivre.setMaxCasasDecimais(6);
    this.txtBc02precolivre.setEditable(false);
    this.panel1.add(this.txtBc02precolivre);
    this.txtBc02precolivre.setBounds(92, 141, 106, 21);

    this.lblab50umu.setBorder(new BevelBorder(BevelBorder.LOWERED));
    this.panel1.add(this.lblab50umu);
    this.lblab50umu.setBounds(295, 17, 106, 21);

    this.label3.setText("Unidade Uso");
    this.panel1.add(this.label3);
    this.label3.setBounds(208, 24, 85, this.label3.getPreferredSize().height);

    this.lblab50umvol.setBorder(new BevelBorder(BevelBorder.LOWERED));
    this.panel1.add(this.lblab50umvol);
    this.lblab50umvol.setBounds(295, 48, 106, 21);

    this.label4.setText("Unid. Volume");
    this.panel1.add(this.label4);
    this.label4.setBounds(208, 55, 85, this.label4.getPreferredSize().height);

    this.label7.setText("BC ICMS ST cobrado anteriormente, médio atual - unitário");
    this.panel1.add(this.label7);
    this.label7.setBounds(new Rectangle(new Point(8, 210), this.label7.getPreferredSize()));

    this.label8.setText("ICMS ST cobrado anteriormente, médio atual - unitário");
    this.panel1.add(this.label8);
    this.label8.setBounds(8, 241, 277, 14);

    this.txtBc02bcicmsstatu.setMaxCasasDecimais(6);
    this.txtBc02bcicmsstatu.setEditable(false);
    this.panel1.add(this.txtBc02bcicmsstatu);
    this.txtBc02bcicmsstatu.setBounds(295, 203, 106, 21);

    this.txtBc02icmsstatu.setMaxCasasDecimais(6);
    this.txtBc02icmsstatu.setEditable(false);
    this.panel1.add(this.txtBc02icmsstatu);
    this.txtBc02icmsstatu.setBounds(295, 234, 106, 21);

    this.lblBc02precolivre1.setText("Preço Livre 1");
    this.panel1.add(this.lblBc02precolivre1);
    this.lblBc02precolivre1.setBounds(7, 179, 64, 14);

    this.txtBc02precolivre1.setMaxCasasDecimais(6);
    this.txtBc02precolivre1.setEditable(false);
    this.panel1.add(this.txtBc02precolivre1);
    this.txtBc02precolivre1.setBounds(91, 172, 106, 21);

    Dimension preferredSize6 = new Dimension();
    for (int i = 0; i < this.panel1.getComponentCount(); i++) {
      Rectangle bounds = this.panel1.getComponent(i).getBounds();
      preferredSize6.width = Math.max(bounds.x + bounds.width, preferredSize6.width);
      preferredSize6.height = Math.max(bounds.y + bounds.height, preferredSize6.height);
    }
    Insets insets6 = this.panel1.getInsets();
    preferredSize6.width += insets6.right;
    preferredSize6.height += insets6.bottom;
    this.panel1.setMinimumSize(preferredSize6);
    this.panel1.setPreferredSize(preferredSize6);

    this.panel6.add(this.panel1);
    this.panel1.setBounds(1, 209, 412, 267);

    this.pnlControleBc02tipoped.setBorder(new TitledBorder(null, "Pedido", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));

    this.pnlControleBc02tipoped.setLayout(null);

    this.labelBc02tipoped.setText("Tipo");
    this.pnlControleBc02tipoped.add(this.labelBc02tipoped);
    this.labelBc02tipoped.setBounds(new Rectangle(new Point(8, 21), this.labelBc02tipoped
      .getPreferredSize()));

    this.lblBc02numped.setText("Número");
    this.pnlControleBc02tipoped.add(this.lblBc02numped);
    this.lblBc02numped.setBounds(new Rectangle(new Point(8, 44), this.lblBc02numped
      .getPreferredSize()));

    // The pedido number uses the same int-safe ceiling as the document number, and comporObjeto
    // reads it with getValorInteger.
    this.txtBc02numped.setWorkLong(false);
    this.txtBc02numped.setMaxValue(999999999L);
    this.pnlControleBc02tipoped.add(this.txtBc02numped);
    this.txtBc02numped.setBounds(50, 38, 71, this.txtBc02numped.getPreferredSize().height);

    this.nvgBc02tipoped.setMaxLength(5);
    this.pnlControleBc02tipoped.add(this.nvgBc02tipoped);
    this.nvgBc02tipoped.setBounds(50, 15, 64, 20);

    this.lblAb15DescrPed.setBorder(new BevelBorder(BevelBorder.LOWERED));
    this.pnlControleBc02tipoped.add(this.lblAb15DescrPed);
    this.lblAb15DescrPed.setBounds(116, 15, 161, 20);

    Dimension preferredSize7 = new Dimension();
    for (int i = 0; i < this.pnlControleBc02tipoped.getComponentCount(); i++) {
      Rectangle bounds = this.pnlControleBc02tipoped.getComponent(i).getBounds();
      preferredSize7.width = Math.max(bounds.x + bounds.width, preferredSize7.width);
      preferredSize7.height = Math.max(bounds.y + bounds.height, preferredSize7.height);
    }
    Insets insets7 = this.pnlControleBc02tipoped.getInsets();
    preferredSize7.width += insets7.right;
    preferredSize7.height += insets7.bottom;
    this.pnlControleBc02tipoped.setMinimumSize(preferredSize7);
    this.pnlControleBc02tipoped.setPreferredSize(preferredSize7);

    this.panel6.add(this.pnlControleBc02tipoped);
    this.pnlControleBc02tipoped.setBounds(415, 209, 283, 64);

    this.pnlCentroCusto.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));

    this.pnlCentroCusto.setLayout(null);

    // Cost center codes are capped at 7 characters, the exact length validarRegistro requires. A
    // shorter code is rejected as a family.
    this.nvgBc02cc.setMaxLength(7);
    this.pnlCentroCusto.add(this.nvgBc02cc);
    this.nvgBc02cc.setBounds(9, 17, 78, 20);

    this.lblAb20nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
    this.pnlCentroCusto.add(this.lblAb20nome);
    this.lblAb20nome.setBounds(90, 17, 184, 20);

    Dimension preferredSize8 = new Dimension();
    for (int i = 0; i < this.pnlCentroCusto.getComponentCount(); i++) {
      Rectangle bounds = this.pnlCentroCusto.getComponent(i).getBounds();
      preferredSize8.width = Math.max(bounds.x + bounds.width, preferredSize8.width);
      preferredSize8.height = Math.max(bounds.y + bounds.height, preferredSize8.height);
    }
    Insets insets8 = this.pnlCentroCusto.getInsets();
    preferredSize8.width += insets8.right;
    preferredSize8.height += insets8.bottom;
    this.pnlCentroCusto.setMinimumSize(preferredSize8);
    this.pnlCentroCusto.setPreferredSize(preferredSize8);

    this.panel6.add(this.pnlCentroCusto);
    this.pnlCentroCusto.setBounds(415, 273, 283, 43);

    this.pnlUnidadeNegocio.setBorder(new TitledBorder(null, "Unidade de Negócio", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));

    this.pnlUnidadeNegocio.setLayout(null);

    // The business unit lookup accepts up to 20 characters, and its description shows in
    // lblAb36descr underneath.
    this.nvgBc02un.setMaxLength(20);
    this.pnlUnidadeNegocio.add(this.nvgBc02un);
    this.nvgBc02un.setBounds(8, 16, 170, 20);

    this.lblAb36descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
    this.pnlUnidadeNegocio.add(this.lblAb36descr);
    this.lblAb36descr.setBounds(8, 38, 267, 20);

    Dimension preferredSize9 = new Dimension();
    for (int i = 0; i < this.pnlUnidadeNegocio.getComponentCount(); i++) {
      Rectangle bounds = this.pnlUnidadeNegocio.getComponent(i).getBounds();
      preferredSize9.width = Math.max(bounds.x + bounds.width, preferredSize9.width);
      preferredSize9.height = Math.max(bounds.y + bounds.height, preferredSize9.height);
    }
    Insets insets9 = this.pnlUnidadeNegocio.getInsets();
    preferredSize9.width += insets9.right;
    preferredSize9.height += insets9.bottom;
    this.pnlUnidadeNegocio.setMinimumSize(preferredSize9);
    this.pnlUnidadeNegocio.setPreferredSize(preferredSize9);

    this.panel6.add(this.pnlUnidadeNegocio);
    this.pnlUnidadeNegocio.setBounds(415, 316, 283, 65);

    this.pnlDocumentoTerceiro.setBorder(new TitledBorder(null, "Documento de/com Terceiros", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));

    this.pnlDocumentoTerceiro.setLayout(null);

    this.labelBc02tipo2.setText("Tipo");
    this.pnlDocumentoTerceiro.add(this.labelBc02tipo2);
    this.labelBc02tipo2.setBounds(8, 24, 20, 14);

    this.nvgBc02tipo3.setMaxLength(5);
    this.pnlDocumentoTerceiro.add(this.nvgBc02tipo3);
    this.nvgBc02tipo3.setBounds(64, 18, 64, 20);

    this.lblAb15DescrDoc3.setBorder(new BevelBorder(BevelBorder.LOWERED));
    this.pnlDocumentoTerceiro.add(this.lblAb15DescrDoc3);
    this.lblAb15DescrDoc3.setBounds(130, 18, 147, 20);

    this.txtBc02num3.setWorkLong(false);
    this.txtBc02num3.setMaxValue(999999999L);
    this.pnlDocumentoTerceiro.add(this.txtBc02num3);
    this.txtBc02num3.setBounds(64, 43, 71, 21);

    this.lblBc02num2.setText("Número");
    this.pnlDocumentoTerceiro.add(this.lblBc02num2);
    this.lblBc02num2.setBounds(8, 49, 37, 14);

    this.nvgBc02ent3.setMaxLength(10);
    this.pnlDocumentoTerceiro.add(this.nvgBc02ent3);
    this.nvgBc02ent3.setBounds(64, 67, 101, 20);

    this.labelBc02ent2.setText("Entidade");
    this.pnlDocumentoTerceiro.add(this.labelBc02ent2);
    this.labelBc02ent2.setBounds(8, 73, 47, 14);

    this.lblAa80na3.setBorder(new BevelBorder(BevelBorder.LOWERED));
    this.pnlDocumentoTerceiro.add(this.lblAa80na3);
    this.lblAa80na3.setBounds(8, 90, 267, 20);

    Dimension preferredSize10 = new Dimension();
    for (int i = 0; i < this.pnlDocumentoTerceiro.getComponentCount(); i++) {
      Rectangle bounds = this.pnlDocumentoTerceiro.getComponent(i).getBounds();
      preferredSize10.width = Math.max(bounds.x + bounds.width, preferredSize10.width);
      preferredSize10.height = Math.max(bounds.y + bounds.height, preferredSize10.height);
    }
    Insets insets10 = this.pnlDocumentoTerceiro.getInsets();
    preferredSize10.width += insets10.right;
    preferredSize10.height += insets10.bottom;
    this.pnlDocumentoTerceiro.setMinimumSize(preferredSize10);
    this.pnlDocumentoTerceiro.setPreferredSize(preferredSize10);

    this.panel6.add(this.pnlDocumentoTerceiro);
    this.pnlDocumentoTerceiro.setBounds(415, 381, 283, 118);

    this.panel5.setBorder(new TitledBorder(null, "Armazenamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));

    this.panel5.setLayout(null);

    // The local lookup accepts up to 15 characters. controleBc02local restricts its navigation to
    // Ab19 rows with ab19grupo = 10.
    this.nvgBc02local.setMaxLength(15);
    this.panel5.add(this.nvgBc02local);
    this.nvgBc02local.setBounds(258, 14, 136, 21);

    this.labelBc02local.setText("Local");
    this.panel5.add(this.labelBc02local);
    this.labelBc02local.setBounds(220, 23, 34, 12);

    this.txtBc02serie.setMaxLength(15);
    this.panel5.add(this.txtBc02serie);
    this.txtBc02serie.setBounds(258, 42, 113, 21);

    this.txtBc02lote.setMaxLength(15);
    this.panel5.add(this.txtBc02lote);
    this.txtBc02lote.setBounds(48, 40, 113, 21);

    this.lblBc02stat2.setText("Lote");
    this.panel5.add(this.lblBc02stat2);
    this.lblBc02stat2.setBounds(10, 47, 34, 14);

    this.lblBc02stat.setText("Status");
    this.panel5.add(this.lblBc02stat);
    this.lblBc02stat.setBounds(10, 21, 34, 14);

    this.lblBc02stat3.setText("Série");
    this.panel5.add(this.lblBc02stat3);
    this.lblBc02stat3.setBounds(220, 49, 34, 14);

    // The status lookup has no description label. Only the code is shown, and comporObjeto stores
    // the looked-up Ab54 object.
    this.nvgBc02stat.setMaxLength(15);
    this.panel5.add(this.nvgBc02stat);
    this.nvgBc02stat.setBounds(48, 14, 136, 21);

    Dimension preferredSize11 = new Dimension();
    for (int i = 0; i < this.panel5.getComponentCount(); i++) {
      Rectangle bounds = this.panel5.getComponent(i).getBounds();
      preferredSize11.width = Math.max(bounds.x + bounds.width, preferredSize11.width);
      preferredSize11.height = Math.max(bounds.y + bounds.height, preferredSize11.height);
    }
    Insets insets11 = this.panel5.getInsets();
    preferredSize11.width += insets11.right;
    preferredSize11.height += insets11.bottom;
    this.panel5.setMinimumSize(preferredSize11);
    this.panel5.setPreferredSize(preferredSize11);

    this.panel6.add(this.panel5);
    this.panel5.setBounds(1, 476, 412, 68);

    this.txtBc02ecfserie.setMaxLength(20);
    this.panel6.add(this.txtBc02ecfserie);
    this.txtBc02ecfserie.setBounds(62, 548, 147, 21);

    this.lblBc02codaglut2.setText("ECF Série");
    this.panel6.add(this.lblBc02codaglut2);
    this.lblBc02codaglut2.setBounds(3, 555, 52, 14);

    this.lblBc02codaglut.setText("Cód. Aglut.");
    this.panel6.add(this.lblBc02codaglut);
    this.lblBc02codaglut.setBounds(3, 580, 59, 14);

    this.txtBc02codaglut.setMaxLength(20);
    this.panel6.add(this.txtBc02codaglut);
    this.txtBc02codaglut.setBounds(62, 573, 148, 21);

    this.lblBc02resbx.setText("Reserva Baixada");
    this.panel6.add(this.lblBc02resbx);
    this.lblBc02resbx.setBounds(215, 555, 83, 14);

    // Unlike the other decimal fields, the reserved-quantity field is never set read-only, so it
    // can be edited in every operation that enables input.
    this.txtBc02resbx.setMaxCasasDecimais(6);
    this.panel6.add(this.txtBc02resbx);
    this.txtBc02resbx.setBounds(298, 548, 112, 21);

    // windowLoad fills the items from the Aa131 legend named bc02lctprinc. exibirObjeto selects
    // the item by its leading number, and comporObjeto reads that number back with
    // getStartNumber(1).
    this.panel6.add(this.cmbBc02lctPrinc);
    this.cmbBc02lctPrinc.setBounds(705, 574, 151, 20);

    this.label1.setText("Finalidade");
    this.panel6.add(this.label1);
    this.label1.setBounds(705, 560, 52, 14);

    this.panel6.add(this.cmbBc02retorno);
    this.cmbBc02retorno.setBounds(560, 548, 140, 21);

    this.label2.setText("Item de Terceiro com Retorno");
    this.panel6.add(this.label2);
    this.label2.setBounds(413, 555, 143, 14);

    this.btnExportar.setText("Exportar para Txt");
    this.btnExportar.setMnemonic('E');
    // Opens the export dialog SCE0102P1 with this screen as its owner.
    this.btnExportar.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        SCE0102.this.btnExportarActionPerformed(e);
      }
    });
    this.panel6.add(this.btnExportar);
    this.btnExportar.setBounds(860, 561, 98, 31);

    this.label6.setText("NF Cobertura");
    this.panel6.add(this.label6);
    this.label6.setBounds(new Rectangle(new Point(421, 503), this.label6.getPreferredSize()));

    this.txtBc02nfcobertura.setMaxLength(10);
    this.panel6.add(this.txtBc02nfcobertura);
    this.txtBc02nfcobertura.setBounds(419, 518, 79, this.txtBc02nfcobertura
      .getPreferredSize().height);

    this.label9.setText("Fam. Aglut.");
    this.panel6.add(this.label9);
    this.label9.setBounds(new Rectangle(new Point(215, 580), this.label9.getPreferredSize()));

    // The family aglutinator has no practical ceiling, Long.MAX_VALUE. comporObjeto reads it with
    // getValorLong.
    this.txtBc02famaglut.setMaxValue(Long.MAX_VALUE);
    this.txtBc02famaglut.setExibeDefault(false);
    this.panel6.add(this.txtBc02famaglut);
    this.txtBc02famaglut.setBounds(280, 573, 148, 21);

    this.label10.setText("Ctrl. Aglut.");
    this.panel6.add(this.label10);
    this.label10.setBounds(new Rectangle(new Point(435, 580), this.label10.getPreferredSize()));

    // windowLoad fills the items from the legend named bc02ctrlaglut, and the leading number is
    // stored as bc02ctrlaglut.
    this.panel6.add(this.cmbBc02ctrlaglut);
    this.cmbBc02ctrlaglut.setBounds(492, 574, 208, 20);

    this.lblEtiqueta.setText("Etiqueta");
    this.lblEtiqueta.setHorizontalAlignment(SwingConstants.RIGHT);
    this.panel6.add(this.lblEtiqueta);
    this.lblEtiqueta.setBounds(640, 503, 54, this.lblEtiqueta
      .getPreferredSize().height);

    // Right-aligned with a lowered bevel. It stays hidden until exibirObjeto finds a Bc06 on the
    // record.
    this.lblNumEtiqueta.setHorizontalAlignment(SwingConstants.RIGHT);
    this.lblNumEtiqueta.setBorder(new BevelBorder(BevelBorder.LOWERED));
    this.panel6.add(this.lblNumEtiqueta);
    this.lblNumEtiqueta.setBounds(555, 518, 140, 19);

    Dimension preferredSize12 = new Dimension();
    for (int i = 0; i < this.panel6.getComponentCount(); i++) {
      Rectangle bounds = this.panel6.getComponent(i).getBounds();
      preferredSize12.width = Math.max(bounds.x + bounds.width, preferredSize12.width);
      preferredSize12.height = Math.max(bounds.y + bounds.height, preferredSize12.height);
    }
    Insets insets12 = this.panel6.getInsets();
    preferredSize12.width += insets12.right;
    preferredSize12.height += insets12.bottom;
    this.panel6.setMinimumSize(preferredSize12);
    this.panel6.setPreferredSize(preferredSize12);

    // The Lançamento panel is tab index 0. operarTela returns to it whenever the operation is "c"
    // or "i".
    this.tab.addTab("Lançamento", this.panel6);

    this.panel3.setLayout(null);

    // A BorderLayout lets the PanelAa29 added with "Center" fill the whole area without bounds of
    // its own.
    this.panelEspecificacoes.setLayout(new BorderLayout());

    this.panel3.add(this.panelEspecificacoes);
    this.panelEspecificacoes.setBounds(3, 101, 947, 487);

    this.label11.setText("Especifica\u00e7\u00e3o");
    this.panel3.add(this.label11);
    this.label11.setBounds(new Rectangle(new Point(6, 84), this.label11
      .getPreferredSize()));

    // Selection changes are handed to cmbEspecificacaoItemStateChanged, which rebuilds the
    // specification form for the newly chosen tarefa.
    this.cmbEspecificacao.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e) {
        SCE0102.this.cmbEspecificacaoItemStateChanged(e);
      }
    });
    this.panel3.add(this.cmbEspecificacao);
    this.cmbEspecificacao.setBounds(80, 77, 365, this.cmbEspecificacao
      .getPreferredSize().height);

    // The inclusion user, date and time are for display only. operarTela disables all three
    // fields, and exibirObjeto fills them from the record.
    this.panel12.setBorder(new TitledBorder(null, "Dados da Inclusão", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));

    this.panel12.setLayout(null);

    this.label51.setText("Usuário");
    this.panel12.add(this.label51);
    this.label51.setBounds(new Rectangle(new Point(6, 17), this.label51.getPreferredSize()));

    this.label52.setText("Data");
    this.panel12.add(this.label52);
    this.label52.setBounds(new Rectangle(new Point(315, 17), this.label52.getPreferredSize()));

    this.label53.setText("Hora");
    this.panel12.add(this.label53);
    this.label53.setBounds(new Rectangle(new Point(417, 17), this.label53.getPreferredSize()));

    this.panel12.add(this.txtBc02dtinc);
    this.txtBc02dtinc.setBounds(314, 32, 100, this.txtBc02dtinc
      .getPreferredSize().height);

    this.panel12.add(this.txtBc02horainc);
    this.txtBc02horainc.setBounds(417, 32, 41, this.txtBc02horainc
      .getPreferredSize().height);

    this.nvgAa30uin.setMaxLength(10);
    this.panel12.add(this.nvgAa30uin);
    this.nvgAa30uin.setBounds(6, 33, 100, this.nvgAa30uin
      .getPreferredSize().height);

    this.lblAa30nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
    this.panel12.add(this.lblAa30nome);
    this.lblAa30nome.setBounds(108, 33, 204, 20);

    Dimension preferredSize13 = new Dimension();
    for (int i = 0; i < this.panel12.getComponentCount(); i++) {
      Rectangle bounds = this.panel12.getComponent(i).getBounds();
      preferredSize13.width = Math.max(bounds.x + bounds.width, preferredSize13.width);
      preferredSize13.height = Math.max(bounds.y + bounds.height, preferredSize13.height);
    }
    Insets insets13 = this.panel12.getInsets();
    preferredSize13.width += insets13.right;
    preferredSize13.height += insets13.bottom;
    this.panel12.setMinimumSize(preferredSize13);
    this.panel12.setPreferredSize(preferredSize13);

    this.panel3.add(this.panel12);
    this.panel12.setBounds(2, 1, 464, 59);

    Dimension preferredSize14 = new Dimension();
    for (int i = 0; i < this.panel3.getComponentCount(); i++) {
      Rectangle bounds = this.panel3.getComponent(i).getBounds();
      preferredSize14.width = Math.max(bounds.x + bounds.width, preferredSize14.width);
      preferredSize14.height = Math.max(bounds.y + bounds.height, preferredSize14.height);
    }
    Insets insets14 = this.panel3.getInsets();
    preferredSize14.width += insets14.right;
    preferredSize14.height += insets14.bottom;
    this.panel3.setMinimumSize(preferredSize14);
    this.panel3.setPreferredSize(preferredSize14);

    // The Dados 2 panel is tab index 1, the index tabStateChanged waits for before it builds a
    // specification form.
    this.tab.addTab("Dados 2", this.panel3);

    contentPane.add(this.tab);
    this.tab.setBounds(2, 2, 964, 622);

    Dimension preferredSize15 = new Dimension();
    for (int i = 0; i < contentPane.getComponentCount(); i++) {
      Rectangle bounds = contentPane.getComponent(i).getBounds();
      preferredSize15.width = Math.max(bounds.x + bounds.width, preferredSize15.width);
      preferredSize15.height = Math.max(bounds.y + bounds.height, preferredSize15.height);
    }
    Insets insets15 = contentPane.getInsets();
    preferredSize15.width += insets15.right;
    preferredSize15.height += insets15.bottom;
    contentPane.setMinimumSize(preferredSize15);
    contentPane.setPreferredSize(preferredSize15);
    setLocationRelativeTo(getOwner());

    // Each ButtonGroup makes its radios mutually exclusive: Entrada/Saída in one group,
    // Material/Produto/Serviço in the other.
    ButtonGroup group = new ButtonGroup();
    group.add(this.rdoEntrada);
    group.add(this.rdoSaida);

    ButtonGroup buttonGroup = new ButtonGroup();
    buttonGroup.add(this.rdoMaterial);
    buttonGroup.add(this.rdoProduto);
    buttonGroup.add(this.rdoServico);

    // The DAOs and BOs are fetched once from the shared factories and reused by every hook and
    // handler below.
    this.bc02Dao = RootDAO.factory.getBc02DAO();
    this.bc021Dao = RootDAO.factory.getBc021DAO();
    this.aa29Dao = RootDAO.factory.getAa29DAO();
    this.aa291Dao = RootDAO.factory.getAa291DAO();
    this.ab01Dao = RootDAO.factory.getAb01DAO();
    this.ab508Dao = RootDAO.factory.getAb508DAO();
    this.bb10Dao = RootDAO.factory.getBb10DAO();
    this.ab01Bo = ProcessoMultitec.factory.getAb01BO();
    this.scqBo = ProcessoMultitec.factory.getSCQBO();

    // The Aa50 join lets the aa50na description be bound to lblab50na next to the Ab50 code. The
    // unit labels read ab50umu and ab50umvol from the same row.
    this.controleBc02item = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id ")
    {
      // Restricts navigation to the item kind selected (0 material, 1 product, 2 service)
      public ParametrosWhere getWhereNavegacao(Integer tipo)
      {
        // The named parameter :mps is bound after the default clause from RootDAO.getWherePadrao
        // for the current client/server id. With Produto selected the query gets mps = 1. With
        // none of the radios selected it falls through to 2, like Serviço.
        return ParametrosWhere.createWhere("ab50mps = :mps " + RootDAO.getWherePadrao("And", Ab50.class, SCE0102.this.getIdClientServer()), "mps", Integer.valueOf(SCE0102.this.rdoMaterial.isSelected() ? 0 : SCE0102.this.rdoProduto.isSelected() ? 1 : 2));
      }

      protected void preencherComponentes(Object[] obj, int tipo)
      {
        // The base fill runs first, so the item widgets show the new choice before the
        // specification state below is discarded.
        super.preencherComponentes(obj, tipo);

        // Choosing another item throws away the specification panel and combo names loaded for the
        // previous item. tabStateChanged then builds new ones the next time the second tab is opened.
        if (SCE0102.this.panelEspecificacoes.getComponentCount() > 0) {
          SCE0102.this.panelEspecificacoes.remove(0);
        }
        SCE0102.this.pnlAa29 = null;
        SCE0102.this.cmbEspecificacao.removeAllItems();
      }
    };
    this.controleBc02item.adicionaComponente(this.nvgBc02item, "ab50codigo");
    this.controleBc02item.adicionaComponente(this.lblab50na, "aa50na");
    this.controleBc02item.adicionaComponente(this.lblab50umu, "ab50umu");
    this.controleBc02item.adicionaComponente(this.lblab50umvol, "ab50umvol");

    // Besides filling its widgets, this controller derives the direction radios from the chosen
    // movement code.
    this.controleBc02codmov = new ControleDeNavegacao(Ab59.class)
    {
      protected void preencherComponentes(Object[] obj, int tipo)
      {
        super.preencherComponentes(obj, tipo);

        // Only a non-empty result changes the radios. obj[3] is read as the direction: 0 selects
        // Entrada, 1 selects Saída, and any other value leaves the radios as they were. ab59mov is
        // the fourth attribute registered below, after ab59codigo and two ab59descr entries, so
        // reordering those registrations would move it.
        if ((obj != null) && (obj.length > 0)) {
          if (((Integer)obj[3]).equals(Integer.valueOf(0))) {
            SCE0102.this.rdoEntrada.setSelected(true);
          } else if (((Integer)obj[3]).equals(Integer.valueOf(1)))
            SCE0102.this.rdoSaida.setSelected(true);
        }
      }
    };
    this.controleBc02codmov.adicionaComponente(this.nvgBc02codmov, "ab59codigo");
    this.controleBc02codmov.adicionaComponente(this.lblAb59descr, "ab59descr");

    // Binding the editable description to ab59descr as well pre-fills it with the code's
    // description whenever a movement code is chosen.
    this.controleBc02codmov.adicionaComponente(this.txtBc02descrmov, "ab59descr");
    this.controleBc02codmov.adicionaAtributoOculto("ab59mov");

    // The cost center controller fills the code and name. validarRegistro later rejects any Ab20
    // whose code is not exactly 7 characters long.
    this.controleBc02cc = new ControleDeNavegacao(Ab20.class);
    this.controleBc02cc.adicionaComponente(this.nvgBc02cc, "ab20codigo");
    this.controleBc02cc.adicionaComponente(this.lblAb20nome, "ab20nome");

    this.controleBc02un = new ControleDeNavegacao(Ab36.class);
    this.controleBc02un.adicionaComponente(this.nvgBc02un, "ab36codigo");
    this.controleBc02un.adicionaComponente(this.lblAb36descr, "ab36descr");

    // The local lookup lists only Ab19 rows with ab19grupo = 10, combined with the default
    // client/server clause from RootDAO.
    this.controleBc02local = new ControleDeNavegacao(Ab19.class)
    {
      public ParametrosWhere getWhereNavegacao(Integer tipo)
      {
        return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SCE0102.this
          .getIdClientServer()));
      }
    };
    this.controleBc02local.adicionaComponente(this.nvgBc02local, "ab19codigo");

    this.controleBc02tipoped = new ControleDeNavegacao(Ab15.class);
    this.controleBc02tipoped.adicionaComponente(this.nvgBc02tipoped, "ab15codigo");
    this.controleBc02tipoped.adicionaComponente(this.lblAb15DescrPed, "ab15nome");

    // Three separate Ab15 controllers keep the pedido type, document type and third-party document
    // type independent, each with its own description label.
    this.controleBc02tipo = new ControleDeNavegacao(Ab15.class);
    this.controleBc02tipo.adicionaComponente(this.nvgBc02tipo, "ab15codigo");
    this.controleBc02tipo.adicionaComponente(this.lblAb15DescrDoc, "ab15nome");

    this.controleBc02tipo3 = new ControleDeNavegacao(Ab15.class);
    this.controleBc02tipo3.adicionaComponente(this.nvgBc02tipo3, "ab15codigo");
    this.controleBc02tipo3.adicionaComponente(this.lblAb15DescrDoc3, "ab15nome");

    // The two Ab80 controllers fill entity codes and the aa80na names for the main document and
    // the third-party document.
    this.controleBc02ent = new ControleDeNavegacao(Ab80.class);
    this.controleBc02ent.adicionaComponente(this.nvgBc02ent, "ab80codigo");
    this.controleBc02ent.adicionaComponente(this.lblAa80na, "aa80na");

    this.controleBc02ent3 = new ControleDeNavegacao(Ab80.class);
    this.controleBc02ent3.adicionaComponente(this.nvgBc02ent3, "ab80codigo");
    this.controleBc02ent3.adicionaComponente(this.lblAa80na3, "aa80na");

    // Status is a lookup with no description label bound to it.
    this.controleBc02stat = new ControleDeNavegacao(Ab54.class);
    this.controleBc02stat.adicionaComponente(this.nvgBc02stat, "ab54codigo");

    // Inclusion user lookup. operarTela disables its field, so it only displays the Aa30 set by
    // exibirObjeto.
    this.controleBc02uinc = new ControleDeNavegacao(Aa30.class);
    this.controleBc02uinc.adicionaComponente(this.nvgAa30uin, "aa30user");
    this.controleBc02uinc.adicionaComponente(this.lblAa30nome, "aa30nome");

    // The ten value fields get the label font at 10 points so six decimals fit into 106-pixel-wide
    // fields.
    Font font = SwingConstants.FONTE_LABEL.deriveFont(10.0F);
    this.txtBc02qt.setFont(font);
    this.txtBc02pm.setFont(font);
    this.txtBc02custo.setFont(font);
    this.txtBc02custounit.setFont(font);
    this.txtBc02precolivre.setFont(font);
    this.txtBc02maior.setFont(font);
    this.txtBc02menor.setFont(font);
    this.txtBc02ultimo.setFont(font);
    this.txtBc02bcicmsstatu.setFont(font);
    this.txtBc02icmsstatu.setFont(font);

    // Nome is read-only text. Valor holds six decimals between 0 and an upper bound just under one
    // billion. The hidden linha column holds the slot index (0 to 129) that comporObjeto writes
    // back.
    this.sprValores.adicionaColuna(new ColunaString(15).setNome("Nome").setEditavel(false).setLarguraTexto(15));
    this.sprValores.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.99999999999999E08)).setNome("Valor").setLarguraTexto(15));
    this.sprValores.adicionaColuna(new ColunaInteger().setNome("linha").setVisivel(false));
    // The grid is disabled and allows neither inserts nor deletes, so its rows come only from
    // mapValores in operarTela and exibirObjeto.
    this.sprValores.setHabilitado(false);
    this.sprValores.setPermiteInclusao(false);
    this.sprValores.setPermiteExclusao(false);
    this.sprValores.configuraSpread();

    // The tag labels start hidden, and exibirObjeto shows them only for records that have a Bc06.
    this.lblEtiqueta.setVisible(false);
    this.lblNumEtiqueta.setVisible(false);

    // The classes given to the base class cover Ab50, Ab54, Ab59, Ab19 and Ab15. The first four
    // are also the INNER JOIN targets of the list query.
    super.setEntidadesObrigatorias(new Class[] { Ab50.class, Ab54.class, Ab59.class, Ab19.class, Ab15.class, Ab50.class, Ab59.class, Ab19.class, Ab15.class });

    super.setComponenteFocoDefault(this.txtBc02data);
    // Focus starts on the date and then follows the screen top to bottom, ending at the value grid
    // and the export button.
    super.setFocusOrder(
			this.txtBc02data, this.nvgBc02codmov, this.txtBc02descrmov, this.rdoEntrada, this.rdoSaida, this.rdoMaterial, this.rdoProduto, this.rdoServico, this.nvgBc02item, this.nvgBc02tipo, this.txtBc02num, this.txtBc02dtemis, this.txtBc02dtfabric, this.txtBc02dtvalid, this.nvgBc02ent, this.cmbBc02umd, this.nvgBc02tipoped, this.txtBc02numped, this.nvgBc02cc, this.nvgBc02un, this.nvgBc02tipo3, this.txtBc02num3, this.nvgBc02ent3, this.cmbBc02retorno, this.cmbBc02lctPrinc, this.nvgBc02stat, this.nvgBc02local, this.txtBc02lote, this.txtBc02serie, this.txtBc02ecfserie, this.txtBc02codaglut, this.txtBc02famaglut, this.cmbBc02ctrlaglut, this.txtBc02resbx, this.sprValores, this.btnExportar);

    super.setExibeControleThread(true);
  }

  /**
   * Loads the entry whose id the dialog constructor received. It does nothing when the screen was
   * opened with the Frame constructor.
   */
  private void thisWindowOpened(WindowEvent e)
  {
    if (this.idLctoSendoEditado != null) {
      Bc02 bc = RootDAO.factory.getBc02DAO().get(this.idLctoSendoEditado);

      // An id that no longer matches a row produces a message and closes the dialog before the
      // user can act on it.
      if (bc == null) {
        Mensagem.exibirMensagem("O lan\u00e7amento selecionado n\u00e3o foi encontrado!");
        dispose();
      } else {
        // The record is handed to the base class first, so the display step works on this entry.
        super.setRegistro(bc);
        exibirRegistro();
      }
    }
  }

  /**
   * Runs the one-time lookups: the legend combos, the slot names in mapValores, the free-price
   * captions and the unit list. operarTela and exibirObjeto both read mapValores, so it must be
   * built before they run.
   */
  protected void windowLoad()
  {
    Aa131DAO dao = RootDAO.factory.getAa131DAO();
    // The three combos get their items from Aa131 legends stored under the matching column names.
    this.cmbBc02lctPrinc.addItens(dao.findLegendaByNome("bc02lctprinc"));
    this.cmbBc02retorno.addItens(dao.findLegendaByNome("bc02retorno"));
    this.cmbBc02ctrlaglut.addItens(dao.findLegendaByNome("bc02ctrlaglut"));

    // Names of the value columns configured as NOMEVALOR000..NOMEVALOR129
    String[] nomesCondicoesPagamento = new String[130];
    for (int i = 0; i < 130; i++) {
      nomesCondicoesPagamento[i] = ("NOMEVALOR" + StringUtils.ajustarCampo(Integer.valueOf(i), 3));
    }
    // A single call fetches all 130 names from the "CAS" group. Slot 7, for instance, is looked up
    // under the key NOMEVALOR007.
    Map condPgto = this.ab01Dao.findStringByCcp(nomesCondicoesPagamento, "CAS");
    this.mapValores = new HashMap();
    for (int i = 0; i < 130; i++) {
      String key = "NOMEVALOR" + StringUtils.ajustarCampo(Integer.valueOf(i), 3);
      // A null or empty result leaves every name null, so mapValores stays empty and the grid
      // shows no rows.
      String nome = (condPgto != null) && (condPgto.size() > 0) ? (String)condPgto.get(key) : null;
      if (nome != null)
      {
        // Only slots with a configured name enter the map. If only slots 3 and 10 have names, the
        // map holds just those two keys.
        this.mapValores.put(i, nome);
      }
    }
    // Both free-price captions keep their default text when their AB50 parameter is missing.
    String nome = this.ab01Dao.findOneStringByCcp("AB50PRECOLIVRE", "AB50");
    if (nome != null)
      this.lblBc02precolivre.setText(nome);
    String nome1 = this.ab01Dao.findOneStringByCcp("AB50PRECOLIVRE1", "AB50");
    if (nome1 != null) {
      this.lblBc02precolivre1.setText(nome1);
    }
    // The unit combo lists Ab19 codes of group 13 for the current company.
    String[] ums = RootDAO.factory.getAb19DAO().findCodByEmpAndGrupo(Integer.valueOf(13));
    this.cmbBc02umd.addItens(ums);
  }

  /**
   * Adjusts the widgets to the current operation. It enables the inspection button only for "c",
   * unlocks quantity and costs for "i", seeds a new entry's grid and date, and throws away any
   * specification form.
   */
  protected void operarTela()
  {
    // An inspection form exists only for a stored entry, so the button is enabled only in
    // operation "c".
    this.btnFichaInspecaoSCQ.setHabilitado(super.getOperacao() == "c");
    this.btnExportar.setHabilitado(true);

    this.nvgAa30uin.setHabilitado(false);
    this.txtBc02dtinc.setHabilitado(false);
    this.txtBc02horainc.setHabilitado(false);
    // A new lancamento takes its quantity and costs from the user (comporObjeto saves them).
    boolean incluindo = super.getOperacao() == "i";
    this.txtBc02qt.setEditable(incluindo);
    this.txtBc02custounit.setEditable(incluindo);
    this.txtBc02custo.setEditable(incluindo);

    // A new entry starts with one row per named slot, each valued 0, and with today's date.
    if (super.getOperacao() == "i") {
      this.sprValores.apagarSpread();
      int lin = 0;
      // Rows are numbered in the map's iteration order. With slots 3 and 10 named, grid rows 0 and
      // 1 get linha 3 and 10. The order follows HashMap iteration, which the code does not sort.
      for (Integer idx : this.mapValores.keySet()) {
        String nome = this.mapValores.get(idx);
        this.sprValores.addRow();
        this.sprValores.setValueAt(nome, lin, "Nome");
        this.sprValores.setValueAt(new Decimal(0), lin, "Valor");
        this.sprValores.setValueAt(idx, lin, "linha");
        lin++;
      }
      this.txtBc02data.setValor(new Date());
    }

    // Switching to "c" or "i" returns to the first tab and discards the specification form and
    // names. The next visit to the second tab rebuilds them for the record then shown.
    if ((super.getOperacao() == "c") || (super.getOperacao() == "i"))
    {
      this.tab.setSelectedIndex(0);

      if (this.panelEspecificacoes.getComponentCount() > 0) {
        this.panelEspecificacoes.remove(0);
      }
      this.pnlAa29 = null;
      this.cmbEspecificacao.removeAllItems();
      this.cmbEspecificacao.setHabilitado(false);
    }

    // Both direction radios are disabled in every operation, so only lookups and exibirObjeto
    // change them.
    this.rdoEntrada.setHabilitado(false);
    this.rdoSaida.setHabilitado(false);
  }

  /**
   * Builds the specification form on the first visit to the second tab for the current item. For a
   * stored record it takes the Aa29 from the saved Bc021 answers, otherwise from the item's Ab508
   * specifications. Exceptions are reported through TelaErro rather than thrown.
   */
  private void tabStateChanged(ChangeEvent e)
  {
    try
    {
      // Only the second tab triggers work. An existing form or a missing item ends the method, so
      // returning to the tab reuses the current form.
      if (this.tab.getSelectedIndex() != 1) {
        return;
      }
      if (this.pnlAa29 != null) {
        return;
      }

      if (this.controleBc02item.getObjeto() == null) {
        return;
      }

      Aa29 aa29 = null;

      Map valores = null;
      // In "c" and "a" the stored answers are gathered into a map from aa291id to bc021valor,
      // which later pre-fills the form.
      if ((super.getOperacao() == "c") || (super.getOperacao() == "a")) {
        Bc02 bc02 = (Bc02)getRegistro();
        if ((bc02 != null) && (bc02.getBc021s() != null) && (bc02.getBc021s().size() > 0)) {
          valores = new HashMap();
          for (Bc021 bc021 : (Set<Bc021>) (Set) bc02.getBc021s()) {
            valores.put(bc021.getAa291().getAa291id(), bc021.getBc021valor());
          }
        }
      }
      // The first stored answer stands for the whole form: its Aa291's parent Aa29 is taken as the
      // specification. A missing Aa291 ends the method without building a form.
      if ((valores != null) && (valores.size() > 0)) {
        Iterator iter = valores.keySet().iterator();
        if (iter.hasNext()) {
          Long idAa291 = (Long)iter.next();
          Aa291 aa291 = this.aa291Dao.get(idAa291, false);
          if (aa291 == null) {
            return;
          }
          aa29 = aa291.getAa29();
        }
      } else {
        // Without stored answers the specifications come from the item's Ab508 rows. With no rows
        // there is no form.
        Ab50 ab50 = (Ab50)this.controleBc02item.getObjeto();

        ListResultSet rs = this.ab508Dao.findEspecificacoesByItem(ab50.getAb50id());
        if ((rs == null) || (rs.size() <= 0)) {
          return;
        }
        // With several specifications the combo is filled with their tarefa names and no form is
        // built here. The user's choice in the combo drives the build.
        if (rs.size() != 1) {
          List<String> list = new ArrayList();
          for (int i = 0; i < rs.size(); i++) {
            list.add(rs.getString(i, "aa29tarefa"));
          }
          this.cmbEspecificacao.addItens(list.toArray());
          return;
        }
        // Exactly one specification is loaded directly by its aa29id from the first row.
        aa29 = (Aa29)this.aa29Dao.get(rs.getLong(0, "aa29id"), false);
      }

      if (aa29 == null) {
        return;
      }
      // The combo gets the single tarefa if it is empty, and index 0 is selected. It is disabled
      // with a single entry, and with several entries it is enabled except in operation "c".
      if (this.cmbEspecificacao.getItemCount() == 0) {
        this.cmbEspecificacao.addItem(aa29.getAa29tarefa());
      }
      this.cmbEspecificacao.setSelectedIndex(0);
      if (this.cmbEspecificacao.getItemCount() == 1) {
        this.cmbEspecificacao.setHabilitado(false);
      } else {
        this.cmbEspecificacao.setHabilitado(super.getOperacao() != "c");
      }

      // The form is placed in the center of the BorderLayout and pre-filled with the stored
      // answers when there are any.
      this.pnlAa29 = new PanelAa29(aa29, 950);
      this.panelEspecificacoes.add(this.pnlAa29, "Center");
      if ((valores != null) && (valores.size() > 0)) {
        this.pnlAa29.setValores(valores);
      }
      // In "c" the form is read-only. In every other operation it is editable.
      if (super.getOperacao() == "c") {
        this.pnlAa29.setHabilitado(false);
      } else {
        this.pnlAa29.setHabilitado(true);
      }
    }
    catch (Exception ex) {
      TelaErro.trataErro(ex, "Erro mudar guia.");
    }
  }

  /**
   * Acts only on SELECTED events, so each change of selection is handled once and not again for
   * the DESELECTED event of the previous entry.
   */
  private void cmbEspecificacaoItemStateChanged(ItemEvent e)
  {
    // The rebuild runs through invokeLater so that the combo
    // finishes its own selection handling first. In browse mode nothing is rebuilt.
    if (e.getStateChange() == ItemEvent.SELECTED) {
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          try {
            if (SCE0102.this.getOperacao() == "c") {
              return;
            }
            if (SCE0102.this.panelEspecificacoes.getComponentCount() > 0) {
              SCE0102.this.panelEspecificacoes.remove(0);
            }
            SCE0102.this.pnlAa29 = null;
            if (SCE0102.this.cmbEspecificacao.getItemCount() == 0) {
              return;
            }
            // The selected text is used as the unique key of Aa29, which works because the combo
            // entries are aa29tarefa values. An empty combo or an unknown key leaves no form
            // shown.
            Aa29 aa29 = SCE0102.this.aa29Dao.findByUniqueKey((String)SCE0102.this.cmbEspecificacao.getSelectedItem());

            if (aa29 == null) {
              return;
            }
            // The new form starts from the Aa29 definition alone. No stored Bc021 answers are
            // applied to it here.
            SCE0102.this.pnlAa29 = new PanelAa29(aa29, 950);
            SCE0102.this.panelEspecificacoes.add(SCE0102.this.pnlAa29, "Center");
          }
          catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao escolher especificação.");
          }
        }
      });
    }
  }

  /**
   * Copies a Bc02 into the widgets. Lookups are set through their controllers by id, passing null
   * when the reference is absent, and the value grid is rebuilt from mapValores.
   */
  protected void exibirObjeto(EntidadeMultitec obj)
  {
    Bc02 bc02 = (Bc02)obj;

    this.txtBc02data.setValor(bc02.getBc02data());
    // The stored number is matched against the start of the legend item text, the same convention
    // comporObjeto reads back with getStartNumber(1).
    this.cmbBc02lctPrinc.setSelectedByStartText(bc02.getBc02lctprinc(), 1);
    this.txtBc02codaglut.setValor(bc02.getBc02codaglut());
    this.txtBc02famaglut.setValor(bc02.getBc02famaglut());
    this.cmbBc02ctrlaglut.setSelectedByStartText(bc02.getBc02ctrlaglut(), 1);

    this.txtBc02ecfserie.setValor(bc02.getBc02ecfserie());

    // The item-kind radio follows ab50mps: 0 selects Material, 1 Produto and any other value
    // Serviço. With no item, Material is selected and the item lookup is cleared.
    if (bc02.getAb50ByBc02item() != null) {
      Integer ab50mps = bc02.getAb50ByBc02item().getAb50mps();
      if (ab50mps.equals(Integer.valueOf(0))) {
        this.rdoMaterial.setSelected(true);
      } else if (ab50mps.equals(Integer.valueOf(1))) {
        this.rdoProduto.setSelected(true);
      } else {
        this.rdoServico.setSelected(true);
      }
      this.controleBc02item.setObjetoIdTextFieldNavegacao(bc02.getAb50ByBc02item().getAb50id());
    } else {
      this.rdoMaterial.setSelected(true);
      this.controleBc02item.setObjetoIdTextFieldNavegacao(null);
    }

    // After the movement lookup is set, both radios are assigned from the record's own bc02mov.
    // The stored direction therefore decides over whatever the lookup selected.
    this.controleBc02codmov.setObjetoIdTextFieldNavegacao(bc02.getAb59() == null ? null : bc02.getAb59().getAb59id());
    this.rdoEntrada.setSelected(bc02.getBc02mov().equals(Integer.valueOf(0)));
    this.rdoSaida.setSelected(bc02.getBc02mov().equals(Integer.valueOf(1)));
    this.txtBc02descrmov.setValor(bc02.getBc02descrmov());
    this.controleBc02cc.setObjetoIdTextFieldNavegacao(bc02.getAb20() == null ? null : bc02.getAb20().getAb20id());
    this.controleBc02stat.setObjetoIdTextFieldNavegacao(bc02.getAb54() == null ? null : bc02.getAb54().getAb54id());
    this.controleBc02local.setObjetoIdTextFieldNavegacao(bc02.getAb19() == null ? null : bc02.getAb19().getAb19id());

    // The quantity, cost and price fields are shown as stored, even though most of them stay
    // read-only.
    this.txtBc02qt.setValor(bc02.getBc02qt());
    this.txtBc02custounit.setValor(bc02.getBc02custounit());
    this.txtBc02pm.setValor(bc02.getBc02pm());
    this.txtBc02custo.setValor(bc02.getBc02custo());
    this.txtBc02maior.setValor(bc02.getBc02maior());
    this.txtBc02menor.setValor(bc02.getBc02menor());
    this.txtBc02ultimo.setValor(bc02.getBc02ultimo());
    this.txtBc02precolivre.setValor(bc02.getBc02precolivre());
    this.txtBc02precolivre1.setValor(bc02.getBc02precolivre1());
    this.txtBc02bcicmsstatu.setValor(bc02.getBc02bcicmsstatu());
    this.txtBc02icmsstatu.setValor(bc02.getBc02icmsstatu());

    this.controleBc02tipoped.setObjetoIdTextFieldNavegacao(bc02.getAb15ByBc02tipoped() == null ? null : bc02.getAb15ByBc02tipoped().getAb15id());
    this.txtBc02numped.setValor(bc02.getBc02numped());

    this.controleBc02tipo.setObjetoIdTextFieldNavegacao(bc02.getAb15ByBc02tipo() == null ? null : bc02.getAb15ByBc02tipo().getAb15id());
    this.txtBc02num.setValor(bc02.getBc02num());

    this.controleBc02ent.setObjetoIdTextFieldNavegacao(bc02.getAb80ByBc02ent() == null ? null : bc02.getAb80ByBc02ent().getAb80id());

    this.txtBc02dtfabric.setValor(bc02.getBc02dtfabric());
    this.txtBc02hrfabric.setValor(bc02.getBc02hrfabric());
    this.txtBc02dtvalid.setValor(bc02.getBc02dtvalid());
    this.txtBc02dtemis.setValor(bc02.getBc02dtemis());
    // The unit is selected by its code string, the same value comporObjeto saves from the selected
    // item's toString.
    this.cmbBc02umd.setSelectedItem(bc02.getBc02umd());
    this.txtBc02resbx.setValor(bc02.getBc02resbx());

    this.controleBc02un.setObjetoIdTextFieldNavegacao(bc02.getAb36() == null ? null : bc02.getAb36().getAb36id());

    this.txtBc02lote.setValor(bc02.getBc02lote());
    this.txtBc02serie.setValor(bc02.getBc02serie());

    this.controleBc02tipo3.setObjetoIdTextFieldNavegacao(bc02.getAb15ByBc02tipo3() == null ? null : bc02.getAb15ByBc02tipo3().getAb15id());
    this.txtBc02num3.setValor(bc02.getBc02num3());

    this.controleBc02ent3.setObjetoIdTextFieldNavegacao(bc02.getAb80ByBc02ent3() == null ? null : bc02.getAb80ByBc02ent3().getAb80id());

    this.cmbBc02retorno.setSelectedByStartText(bc02.getBc02retorno(), 1);

    this.txtBc02nfcobertura.setValor(bc02.getBc02nfcobertura());

    // The tag row appears only when a Bc06 is linked. Otherwise its text is cleared and both
    // labels are hidden, so nothing is left over from the previous record.
    Bc06 bc06 = bc02.getBc06();
    if (bc06 == null) {
      this.lblEtiqueta.setVisible(false);
      this.lblNumEtiqueta.setText("");
      this.lblNumEtiqueta.setVisible(false);
    } else {
      this.lblEtiqueta.setVisible(true);
      this.lblNumEtiqueta.setText(bc06.getBc06num());
      this.lblNumEtiqueta.setVisible(true);
    }

    // Rows are rebuilt only for named slots, each showing bc02.getValor(idx). A slot without a
    // configured name is not displayed even if the record holds a value for it.
    this.sprValores.apagarSpread();
    int lin = 0;
    for (Integer idx : this.mapValores.keySet()) {
      String nome = this.mapValores.get(idx);
      this.sprValores.addRow();
      this.sprValores.setValueAt(nome, lin, "Nome");
      this.sprValores.setValueAt(bc02.getValor(idx), lin, "Valor");
      this.sprValores.setValueAt(idx, lin, "linha");
      lin++;
    }

    // txtNivel is inherited from the base class and shows bc02nv. comporObjeto stores it back from
    // the same field.
    this.txtNivel.setValor(bc02.getBc02nv());
    this.controleBc02uinc.setObjetoIdTextFieldNavegacao(bc02.getAa30() != null ? bc02.getAa30().getAa30id() : null);
    this.txtBc02dtinc.setValor(bc02.getBc02dtinc());
    this.txtBc02horainc.setValor(bc02.getBc02horainc());
  }

  /**
   * Asks for confirmation before a direct save. Answering no cancels the edit through executeEsc
   * and stops the save, and any other answer continues with the base class checks.
   */
  protected boolean preSalvar()
  {
    if (Mensagem.exibirMensagem("Você está gravando um registro diretamente na manutenção de lançamentos.\nIsso obrigará a excução do procedimento de atualização de lançamentos\n(o que poderá levar algumas horas).\n\nConfirma gravação ?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
    {
      super.getMenu().executeEsc();
      return false;
    }
    return super.preSalvar();
  }

  /**
   * Checks run in a fixed order and stop at the first failure, and most failures first move focus
   * to the offending field. Each failure throws ValidacaoCadastroException with a message for the
   * user.
   */
  protected void validarRegistro()
    throws ValidacaoCadastroException, ValidacaoSpreadException
  {
    if (this.txtBc02data.getValorDate() == null) {
      throw new ValidacaoCadastroException("Necessário informar a data do lançamento.", "bc02data");
    }

    // The date must be strictly after both SCE date parameters. With a limit on day D, an entry
    // dated D or earlier is rejected and one dated D plus one day passes. A missing parameter
    // skips its check.
    Date dataLimite = this.ab01Dao.findOneDateByCcp("DATABLOQLCT", "SCE");
    if ((dataLimite != null) && (this.txtBc02data.getValorDate().compareTo(dataLimite) <= 0)) {
      throw new ValidacaoCadastroException("Data do lançamento deve ser maior que a data limite\npara bloquear o acesso ao arquivo de lançamentos.", "bc02data");
    }

    Date dataUltimoEncerramento = this.ab01Dao.findOneDateByCcp("DATAULTENC", "SCE");
    if ((dataUltimoEncerramento != null) && (this.txtBc02data.getValorDate().compareTo(dataUltimoEncerramento) <= 0)) {
      throw new ValidacaoCadastroException("Data do lançamento deve ser maior que a data último encerramento.", "bc02data");
    }

    // The item is required and may not be a group, meaning ab50grupo equal to 1.
    Ab50 ab50 = (Ab50)this.controleBc02item.getObjeto();
    if (ab50 == null) {
      this.nvgBc02item.requestFocus();
      throw new ValidacaoCadastroException("Necessário informar o item.");
    }
    if (ab50.getAb50grupo().intValue() == 1) {
      this.nvgBc02item.requestFocus();
      throw new ValidacaoCadastroException("O item não pode ser grupo.");
    }

    // A movement code is required, because the three checks that follow read its requercc,
    // requerent and requerdoc flags.
    if (this.controleBc02codmov.getObjeto() == null) {
      this.nvgBc02codmov.requestFocus();
      throw new ValidacaoCadastroException("Necessário informar o código de movimentação de itens.");
    }

    Ab59 ab59 = (Ab59)this.controleBc02codmov.getObjeto();

    // When the movement code's requercc is 1, the cost center text must be filled in.
    if ((ab59.getAb59requercc().equals(Integer.valueOf(1))) && (this.nvgBc02cc.getValorString() == null)) {
      this.nvgBc02cc.requestFocus();
      throw new ValidacaoCadastroException("Código de movimentação de itens requer Centro de Custo.");
    }
    // A selected cost center must have a code of exactly 7 characters. A shorter one counts as a
    // family and is rejected.
    if ((this.controleBc02cc.getObjeto() != null) && (((Ab20)this.controleBc02cc.getObjeto()).getAb20codigo().length() != 7))
    {
      this.nvgBc02cc.requestFocus();
      throw new ValidacaoCadastroException("Centro de Custo não pode ser família.");
    }

    // When the movement code's requerent is 1, an entity must be given, and any entity given must
    // have a 10-character code.
    if ((ab59.getAb59requerent().equals(Integer.valueOf(1))) && (this.nvgBc02ent.getValorString() == null)) {
      this.nvgBc02ent.requestFocus();
      throw new ValidacaoCadastroException("Código de movimentação de itens requer entidade.");
    }
    if ((this.nvgBc02ent.getValorString() != null) && (((Ab80)this.controleBc02ent.getObjeto()).getAb80codigo().length() != 10))
    {
      this.nvgBc02ent.requestFocus();
      throw new ValidacaoCadastroException("Código da entidade não pode ser família.");
    }

    // When the movement code's requerdoc is 1, a document type must be given.
    if ((ab59.getAb59requerdoc().equals(Integer.valueOf(1))) && (this.nvgBc02tipo.getValorString() == null)) {
      this.nvgBc02tipo.requestFocus();
      throw new ValidacaoCadastroException("Código de movimentação de itens requer tipo de documento.");
    }

    // The logged-in user needs a non-null, non-zero access parameter for the selected kind.
    // Material checks ACESSOMAT, Produto checks ACESSOPROD and anything else checks ACESSOSERV.
    if (this.rdoMaterial.isSelected()) {
      Decimal ACESSOMAT = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
      if ((ACESSOMAT == null) || (ACESSOMAT.compareTo(0.0D) == 0)) {
        throw new ValidacaoCadastroException("O usuário corrente não possui o parâmetro ACESSOMAT ou não tem acesso a materiais.\nPortanto, o mesmo não poderá gravá-los.");
      }
    }
    else if (this.rdoProduto.isSelected()) {
      Decimal ACESSOPROD = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
      if ((ACESSOPROD == null) || (ACESSOPROD.compareTo(0.0D) == 0)) {
        throw new ValidacaoCadastroException("O usuário corrente não possui o parâmetro ACESSOPROD ou não tem acesso a produtos.\nPortanto, o mesmo não poderá gravá-los.");
      }
    }
    else
    {
      Decimal ACESSOSERV = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOSERV");
      if ((ACESSOSERV == null) || (ACESSOSERV.compareTo(0.0D) == 0)) {
        throw new ValidacaoCadastroException("O usuário corrente não tem acesso a serviço. Portanto, o mesmo não poderá gravá-los.");
      }
    }
  }

  /**
   * Copies the widgets into the Bc02 passed in, which is a fresh object for "i" and the current
   * record otherwise. It also rebuilds the specification children when a form exists. Called only
   * from executaSalvar in the shown code.
   */
  protected void comporObjeto(EntidadeMultitec obj)
    throws ThreadCanceladaException
  {
    Bc02 bc02 = (Bc02)obj;

    // The leading number of the selected legend item becomes the stored code. bc02lctprinc is set
    // from the same combo again further down with the same value.
    bc02.setBc02lctprinc(this.cmbBc02lctPrinc.getStartNumber(1));
    bc02.setBc02codaglut(this.txtBc02codaglut.getValorString());
    bc02.setBc02famaglut(this.txtBc02famaglut.getValorLong());
    bc02.setBc02ctrlaglut(this.cmbBc02ctrlaglut.getStartNumber(1));
    bc02.setBc02ecfserie(this.txtBc02ecfserie.getValorString());
    bc02.setBc02data(this.txtBc02data.getValorDate());
    bc02.setAb50ByBc02item((Ab50)this.controleBc02item.getObjeto());
    bc02.setAb59((Ab59)this.controleBc02codmov.getObjeto());
    // Direction is 0 when Entrada is selected and 1 in every other case.
    bc02.setBc02mov(this.rdoEntrada.isSelected() ? Integer.valueOf(0) : Integer.valueOf(1));
    bc02.setBc02descrmov(this.txtBc02descrmov.getValorString());
    bc02.setAb20((Ab20)this.controleBc02cc.getObjeto());
    bc02.setAb54((Ab54)this.controleBc02stat.getObjeto());
    bc02.setAb19((Ab19)this.controleBc02local.getObjeto());

    // Every value field is copied, including the read-only ones, so the stored prices are whatever
    // the form last displayed.
    bc02.setBc02qt(this.txtBc02qt.getValorDecimal());
    bc02.setBc02custounit(this.txtBc02custounit.getValorDecimal());
    bc02.setBc02pm(this.txtBc02pm.getValorDecimal());
    bc02.setBc02custo(this.txtBc02custo.getValorDecimal());
    bc02.setBc02maior(this.txtBc02maior.getValorDecimal());
    bc02.setBc02menor(this.txtBc02menor.getValorDecimal());
    bc02.setBc02ultimo(this.txtBc02ultimo.getValorDecimal());
    bc02.setBc02precolivre(this.txtBc02precolivre.getValorDecimal());
    bc02.setBc02precolivre1(this.txtBc02precolivre1.getValorDecimal());
    bc02.setBc02bcicmsstatu(this.txtBc02bcicmsstatu.getValorDecimal());
    bc02.setBc02icmsstatu(this.txtBc02icmsstatu.getValorDecimal());

    bc02.setAb15ByBc02tipoped((Ab15)this.controleBc02tipoped.getObjeto());
    bc02.setBc02numped(this.txtBc02numped.getValorInteger());

    bc02.setAb15ByBc02tipo((Ab15)this.controleBc02tipo.getObjeto());
    bc02.setBc02num(this.txtBc02num.getValorInteger());

    bc02.setAb80ByBc02ent((Ab80)this.controleBc02ent.getObjeto());

    bc02.setBc02dtfabric(this.txtBc02dtfabric.getValorDate());
    bc02.setBc02hrfabric(this.txtBc02hrfabric.getValorTime());
    bc02.setBc02dtvalid(this.txtBc02dtvalid.getValorDate());
    bc02.setBc02dtemis(this.txtBc02dtemis.getValorDate());
    bc02.setBc02lctprinc(this.cmbBc02lctPrinc.getStartNumber(1));
    // A unit is saved only when one is selected, and null otherwise.
    bc02.setBc02umd(this.cmbBc02umd.getSelectedItem() != null ? this.cmbBc02umd.getSelectedItem().toString() : null);
    bc02.setBc02resbx(this.txtBc02resbx.getValorDecimal());

    bc02.setAb36((Ab36)this.controleBc02un.getObjeto());

    bc02.setBc02lote(this.txtBc02lote.getValorString());
    bc02.setBc02serie(this.txtBc02serie.getValorString());

    bc02.setAb15ByBc02tipo3((Ab15)this.controleBc02tipo3.getObjeto());
    bc02.setBc02num3(this.txtBc02num3.getValorInteger());

    bc02.setAb80ByBc02ent3((Ab80)this.controleBc02ent3.getObjeto());

    bc02.setBc02retorno(this.cmbBc02retorno.getStartNumber(1));

    bc02.setBc02nfcobertura(this.txtBc02nfcobertura.getValorString());

    // Zero all value columns, then fill in those shown in the spread
    for (int i = 0; i < 130; i++) {
      bc02.setValor(i, new Decimal(0));
    }

    // Each grid row writes its Valor into the slot named by its hidden linha. A row with linha 10
    // and Valor 5 sets slot 10 to 5. Because of the zero-fill above, slots without a grid row are
    // saved as 0.
    for (int i = 0; i < this.sprValores.getRowCount(); i++) {
      bc02.setValor(this.sprValores.getValorInteger(i, "linha").intValue(), this.sprValores.getValorDecimal(i, "Valor"));
    }

    // The company comes from the system variables for the entity's centralizing name, bc02du takes
    // the base class's last-change stamp, and bc02nv is taken from txtNivel.
    bc02.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(bc02.getNomeEmpCentralizadora()));
    bc02.setBc02du(super.getDataUsrUltimaAlteracao());
    bc02.setBc02nv(this.txtNivel.getValorInteger());

    // Children are rebuilt only when a specification form exists. The current set is cleared, and
    // each answer from the form is attached again.
    if (this.pnlAa29 != null) {
      if (bc02.getBc021s() != null) {
        bc02.getBc021s().clear();
      }

      Map valores = this.pnlAa29.getValores();
      if ((valores != null) && (valores.size() > 0)) {
        for (Long idAa291 : (Set<Long>) valores.keySet()) {
          Aa291 aa291 = (Aa291)this.aa291Dao.load(idAa291);
          // An existing Bc021 for this entry and attribute is reused and updated. When none
          // exists, as for a new entry, a fresh one is created.
          Bc021 bc021 = this.bc021Dao.findByUniqueKey(bc02.getBc02id(), aa291.getAa291id());
          if (bc021 == null) {
            bc021 = new Bc021();
          }
          bc021.setAa291(aa291);
          bc021.setBc021valor((String)valores.get(idAa291));
          bc02.addToBc021s(bc021);
        }
      }
    }
  }

  /**
   * Builds or reuses the Bc02, fills it through comporObjeto and saves it. It then flags the item
   * for lancamento update and refreshes the SCE date parameter. Exceptions go back to the caller.
   */
  protected EntidadeMultitec executaSalvar()
    throws Exception, ThreadCanceladaException
  {
    EntidadeMultitec retorno = null;
    Bc02 bc02 = null;

    try
    {
      if (getOperacao().equals("i")) {
        bc02 = new Bc02();
      } else {
        bc02 = (Bc02)super.getRegistro();
      }
      comporObjeto(bc02);

      Ab50DAO ab50Dao = RootDAO.factory.getAb50DAO();
      // On "a" the stored row is read again. If the item changed, the old item is also flagged
      // with ab50atulctos = 1, so both items are marked.
      if (super.getOperacao().equals("a"))
      {
        Bc02 bc02Anterior = (Bc02)this.bc02Dao.get(bc02.getBc02id());
        if (!bc02Anterior.getAb50ByBc02item().equals(bc02.getAb50ByBc02item()))
        {
          Ab50 ab50Antigo = bc02Anterior.getAb50ByBc02item();
          ab50Antigo.setAb50atulctos(Integer.valueOf(1));
          ab50Dao.saveOrUpdate(ab50Antigo);
        }
      }

      // The entry is saved before its item is flagged, and the saved object is what the method
      // returns.
      this.bc02Dao.saveOrUpdate(bc02);
      retorno = bc02;

      Ab50 ab50 = bc02.getAb50ByBc02item();
      ab50.setAb50atulctos(Integer.valueOf(1));
      ab50Dao.saveOrUpdate(ab50);
      // The date parameter is refreshed with the entry's date from the form.
      this.ab01Bo.atualizarParametroDataAtuLctosSCE(this.txtBc02data.getValorDate());
    } catch (Exception ex) {
      throw ex;
    }
    return retorno;
  }

  /**
   * Asks for confirmation, then blocks the delete when the displayed date is on or before either
   * SCE limit date. These are the same strict rules validarRegistro applies, but here they show
   * messages and return false instead of throwing.
   */
  protected boolean preExcluir()
  {
    if (Mensagem.exibirMensagem("Você está excluindo um registro diretamente na manutenção de lançamentos.\nIsso obrigará a excução do procedimento de atualização de lançamentos\n(o que poderá levar algumas horas).\n\nConfirma a exclusão do registro selecionado ?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
    {
      super.getMenu().executeEsc();
      return false;
    }

    // As in validarRegistro, an entry dated on or before DATABLOQLCT or DATAULTENC cannot be
    // deleted, and a missing parameter skips its check.
    Date dataLimite = this.ab01Dao.findOneDateByCcp("DATABLOQLCT", "SCE");
    if ((dataLimite != null) && (this.txtBc02data.getValorDate().compareTo(dataLimite) <= 0)) {
      Mensagem.exibirMensagem("Data do lançamento é menor ou igual a data limite\nde bloqueio de acesso ao arquivo de lançamentos.\nExclusão de registro não permitida.");
      return false;
    }

    Date dataUltimoEncerramento = this.ab01Dao.findOneDateByCcp("DATAULTENC", "SCE");
    if ((dataUltimoEncerramento != null) && (this.txtBc02data.getValorDate().compareTo(dataUltimoEncerramento) <= 0)) {
      Mensagem.exibirMensagem("Data do lançamento menor ou igual a data do último encerramento.\nExclusão de registro não permitida.");
      return false;
    }
    return true;
  }

  /**
   * Runs the cleanup before the base delete. It flags the item, removes the Ea02 rows and SCQ
   * inspection forms tied to this entry, clears entry links, refreshes the date parameter and only
   * then deletes the record itself.
   */
  protected void executaExcluir()
    throws Exception
  {
    Bc02 bc02 = (Bc02)super.getRegistro();
    Ab50DAO ab50Dao = RootDAO.factory.getAb50DAO();

    Ab50 ab50 = bc02.getAb50ByBc02item();
    ab50.setAb50atulctos(Integer.valueOf(1));
    ab50Dao.saveOrUpdate(ab50);

    // Ea02 rows linked to this stock entry are deleted before the entry itself.
    RootDAO.factory.getEa02DAO().deleteByIdLctoEstoque(bc02.getBc02id());

    this.scqBo.excluirFichasInspecaoByLctoSCE(bc02.getBc02id());

    // Links that point at this entry are cleared through bc02Dao before the row is removed.
    this.bc02Dao.updateApagaVinculoLcto(bc02.getBc02id());

    this.ab01Bo.atualizarParametroDataAtuLctosSCE(this.txtBc02data.getValorDate());

    // The base class performs the actual deletion last, once the dependent data is gone.
    super.executaExcluir();
  }

  /**
   * Errors while opening the export dialog are shown through TelaErro instead of propagating.
   */
  private void btnExportarActionPerformed(ActionEvent e)
  {
    try {
      SCE0102P1 p = new SCE0102P1(this);
      p.setVisible(true);
    } catch (Exception ex) {
      TelaErro.trataErro(ex, "Erro ao abrir tarefa - Exportar Lançamentos para Arquivo TXT.");
    }
  }

  /**
   * Opens the inspection form tied to the current entry in SCQ1001. Without a current record it
   * does nothing, and without a form it shows a message.
   */
  private void btnFichaInspecaoSCQActionPerformed(ActionEvent e)
  {
    try {
      Bc02 bc02 = (Bc02)super.getRegistro();
      if (bc02 == null) {
        return;
      }

      // The form id is looked up by bc02id. If an id is found but the row cannot be loaded,
      // nothing is opened and no message appears.
      Long fichaId = this.bb10Dao.findIdByIdSCE(bc02.getBc02id());
      if (fichaId != null) {
        Bb10 bb10 = (Bb10)this.bb10Dao.get(fichaId, false);
        if (bb10 != null) {
          SCQ1001 scq1001 = new SCQ1001(this, bb10);
          scq1001.setVisible(true);
        }
      } else {
        Mensagem.exibirMensagem("Este lançamento do estoque não possui ficha de inspeção no SCQ.");
      }
    } catch (Exception ex) {
      TelaErro.trataErro(ex, "Erro ao abrir tarefa - Ficha de Inspeção.");
    }
  }

  /**
   * Returns the tab container whose index 1 triggers the build of the specification form.
   */
  public TabbedPane getTab()
  {
    return this.tab;
  }

  public Panel getPanel6()
  {
    return this.panel6;
  }

  public TextFieldString getTxtBc02ecfserie()
  {
    return this.txtBc02ecfserie;
  }

  public Label getLblBc02codaglut2()
  {
    return this.lblBc02codaglut2;
  }

  public ComboBox getCmbBc02retorno()
  {
    return this.cmbBc02retorno;
  }

  public Label getLabel2()
  {
    return this.label2;
  }

  public Panel getPanelEspecificacoes()
  {
    return this.panelEspecificacoes;
  }

  public Button getBtnFichaInspecaoSCQ()
  {
    return this.btnFichaInspecaoSCQ;
  }

  /**
   * Null until tabStateChanged or a combo selection builds a form, and reset to null whenever the
   * item, operation or specification changes.
   */
  public PanelAa29 getPnlAa29()
  {
    return this.pnlAa29;
  }

  public ComboBox getCmbBc02lctPrinc()
  {
    return this.cmbBc02lctPrinc;
  }

  public Label getLabel3()
  {
    return this.label3;
  }

  public Label getLabel4()
  {
    return this.label4;
  }

  public TextFieldNavegacao getNvgBc02stat()
  {
    return this.nvgBc02stat;
  }

  public Label getLabelBc02ent()
  {
    return this.labelBc02ent;
  }

  public Label getLabelBc02local()
  {
    return this.labelBc02local;
  }

  public Label getLabelBc02tipo()
  {
    return this.labelBc02tipo;
  }

  public Label getLabelBc02tipoped()
  {
    return this.labelBc02tipoped;
  }

  public Label getLblAa80na()
  {
    return this.lblAa80na;
  }

  public Label getLblAb15DescrDoc()
  {
    return this.lblAb15DescrDoc;
  }

  public Label getLblAb15DescrPed()
  {
    return this.lblAb15DescrPed;
  }

  public Label getLblAb20nome()
  {
    return this.lblAb20nome;
  }

  public Label getLblab50na()
  {
    return this.lblab50na;
  }

  public Label getLblab50umu()
  {
    return this.lblab50umu;
  }

  public Label getLblab50umvol()
  {
    return this.lblab50umvol;
  }

  public Label getLblAb59descr()
  {
    return this.lblAb59descr;
  }

  public Label getLblBc02custo()
  {
    return this.lblBc02custo;
  }

  public Label getLblBc02custounit()
  {
    return this.lblBc02custounit;
  }

  public Label getLblBc02data()
  {
    return this.lblBc02data;
  }

  public Label getLblBc02dtemis()
  {
    return this.lblBc02dtemis;
  }

  public Label getLblBc02dtfabric()
  {
    return this.lblBc02dtfabric;
  }

  public Label getLblBc02dtvalid()
  {
    return this.lblBc02dtvalid;
  }

  public Label getLblBc02maior()
  {
    return this.lblBc02maior;
  }

  public Label getLblBc02menor()
  {
    return this.lblBc02menor;
  }

  public Label getLblBc02num()
  {
    return this.lblBc02num;
  }

  public Label getLblBc02numped()
  {
    return this.lblBc02numped;
  }

  public Label getLblBc02pm()
  {
    return this.lblBc02pm;
  }

  public Label getLblBc02precolivre()
  {
    return this.lblBc02precolivre;
  }

  public Label getLblBc02qt()
  {
    return this.lblBc02qt;
  }

  public Label getLblBc02stat()
  {
    return this.lblBc02stat;
  }

  public Label getLblBc02stat2()
  {
    return this.lblBc02stat2;
  }

  public Label getLblBc02stat3()
  {
    return this.lblBc02stat3;
  }

  public Label getLblBc02ultimo()
  {
    return this.lblBc02ultimo;
  }

  public TextFieldNavegacao getNvgBc02cc()
  {
    return this.nvgBc02cc;
  }

  public TextFieldNavegacao getNvgBc02codmov()
  {
    return this.nvgBc02codmov;
  }

  public TextFieldNavegacao getNvgBc02ent()
  {
    return this.nvgBc02ent;
  }

  public TextFieldNavegacao getNvgBc02item()
  {
    return this.nvgBc02item;
  }

  public TextFieldNavegacao getNvgBc02local()
  {
    return this.nvgBc02local;
  }

  public TextFieldNavegacao getNvgBc02tipo()
  {
    return this.nvgBc02tipo;
  }

  public TextFieldNavegacao getNvgBc02tipoped()
  {
    return this.nvgBc02tipoped;
  }

  public Panel getPanel1()
  {
    return this.panel1;
  }

  public Panel getPanel2()
  {
    return this.panel2;
  }

  public Panel getPnlControleAb76item()
  {
    return this.pnlControleAb76item;
  }

  public Panel getPnlControleBc02codmov()
  {
    return this.pnlControleBc02codmov;
  }

  public Panel getPnlControleBc02tipo()
  {
    return this.pnlControleBc02tipo;
  }

  public Panel getPnlControleBc02tipoped()
  {
    return this.pnlControleBc02tipoped;
  }

  public RadioButton getRdoEntrada()
  {
    return this.rdoEntrada;
  }

  public RadioButton getRdoSaida()
  {
    return this.rdoSaida;
  }

  public ScrollPane getScrollPane1()
  {
    return this.scrollPane1;
  }

  /**
   * Returns the value grid itself. Rows added or changed by a caller are saved by comporObjeto
   * through the hidden linha column.
   */
  public Spread getSprValores()
  {
    return this.sprValores;
  }

  public TextFieldDecimal getTxtBc02custo()
  {
    return this.txtBc02custo;
  }

  public TextFieldDecimal getTxtBc02custounit()
  {
    return this.txtBc02custounit;
  }

  public TextFieldData getTxtBc02data()
  {
    return this.txtBc02data;
  }

  public TextFieldString getTxtBc02descrmov()
  {
    return this.txtBc02descrmov;
  }

  public TextFieldData getTxtBc02dtemis()
  {
    return this.txtBc02dtemis;
  }

  public TextFieldData getTxtBc02dtfabric()
  {
    return this.txtBc02dtfabric;
  }

  public TextFieldData getTxtBc02dtvalid()
  {
    return this.txtBc02dtvalid;
  }

  public TextFieldString getTxtBc02lote()
  {
    return this.txtBc02lote;
  }

  public TextFieldString getTxtBc02serie()
  {
    return this.txtBc02serie;
  }

  public TextFieldDecimal getTxtBc02maior()
  {
    return this.txtBc02maior;
  }

  public TextFieldDecimal getTxtBc02menor()
  {
    return this.txtBc02menor;
  }

  public TextFieldInteger getTxtBc02num()
  {
    return this.txtBc02num;
  }

  public TextFieldInteger getTxtBc02numped()
  {
    return this.txtBc02numped;
  }

  public TextFieldDecimal getTxtBc02pm()
  {
    return this.txtBc02pm;
  }

  public TextFieldDecimal getTxtBc02precolivre()
  {
    return this.txtBc02precolivre;
  }

  public TextFieldDecimal getTxtBc02qt()
  {
    return this.txtBc02qt;
  }

  public TextFieldDecimal getTxtBc02ultimo()
  {
    return this.txtBc02ultimo;
  }

  public Button getBtnExportar()
  {
    return this.btnExportar;
  }

  public Label getLabel5()
  {
    return this.label5;
  }

  public Panel getPanel4()
  {
    return this.panel4;
  }

  /**
   * Returns the storage panel with status, local, lot and series.
   */
  @Custom(projeto="ProjetoExemplo")
  public Panel getPanel5()
  {
    return this.panel5;
  }

  public Label getLabel1()
  {
    return this.label1;
  }

  /**
   * Returns the live map built by windowLoad, not a copy. It is null before windowLoad has run,
   * and a change to it alters which slots operarTela and exibirObjeto show.
   */
  public HashMap<Integer, String> getMapValores()
  {
    return this.mapValores;
  }

  public Label getLblBc02codaglut()
  {
    return this.lblBc02codaglut;
  }

  public TextFieldString getTxtBc02codaglut()
  {
    return this.txtBc02codaglut;
  }

  public ComboBox getCmbBc02umd()
  {
    return this.cmbBc02umd;
  }

  public Label getLblAb36descr()
  {
    return this.lblAb36descr;
  }

  public Label getLblBc02resbx()
  {
    return this.lblBc02resbx;
  }

  public TextFieldNavegacao getNvgBc02un()
  {
    return this.nvgBc02un;
  }

  public TextFieldDecimal getTxtBc02resbx()
  {
    return this.txtBc02resbx;
  }

  public RadioButton getRdoMaterial()
  {
    return this.rdoMaterial;
  }

  public RadioButton getRdoProduto()
  {
    return this.rdoProduto;
  }

  public RadioButton getRdoServico()
  {
    return this.rdoServico;
  }

  public Label getLabelBc02ent2()
  {
    return this.labelBc02ent2;
  }

  public Label getLabelBc02tipo2()
  {
    return this.labelBc02tipo2;
  }

  public Label getLblAa80na3()
  {
    return this.lblAa80na3;
  }

  public Label getLblAb15DescrDoc3()
  {
    return this.lblAb15DescrDoc3;
  }

  public Label getLblBc02num2()
  {
    return this.lblBc02num2;
  }

  public TextFieldNavegacao getNvgBc02ent3()
  {
    return this.nvgBc02ent3;
  }

  public TextFieldNavegacao getNvgBc02tipo3()
  {
    return this.nvgBc02tipo3;
  }

  public Panel getPnlCentroCusto()
  {
    return this.pnlCentroCusto;
  }

  public Panel getPnlDocumentoTerceiro()
  {
    return this.pnlDocumentoTerceiro;
  }

  public Panel getPnlUnidadeNegocio()
  {
    return this.pnlUnidadeNegocio;
  }

  public TextFieldInteger getTxtBc02num3()
  {
    return this.txtBc02num3;
  }

  public Label getLabel7()
  {
    return this.label7;
  }

  public Label getLabel8()
  {
    return this.label8;
  }

  public TextFieldDecimal getTxtBc02bcicmsstatu()
  {
    return this.txtBc02bcicmsstatu;
  }

  public TextFieldDecimal getTxtBc02icmsstatu()
  {
    return this.txtBc02icmsstatu;
  }

  public Label getLabel6()
  {
    return this.label6;
  }

  public TextFieldString getTxtBc02nfcobertura()
  {
    return this.txtBc02nfcobertura;
  }

  /**
   * The item controller holds the selected Ab50. tabStateChanged, validarRegistro and comporObjeto
   * all read the item from it.
   */
  public ControleDeNavegacao getControleBc02item()
  {
    return this.controleBc02item;
  }

  public ControleDeNavegacao getControleBc02codmov()
  {
    return this.controleBc02codmov;
  }

  public ControleDeNavegacao getControleBc02cc()
  {
    return this.controleBc02cc;
  }

  public ControleDeNavegacao getControleBc02local()
  {
    return this.controleBc02local;
  }

  public ControleDeNavegacao getControleBc02stat()
  {
    return this.controleBc02stat;
  }

  public ControleDeNavegacao getControleBc02tipoped()
  {
    return this.controleBc02tipoped;
  }

  public ControleDeNavegacao getControleBc02tipo()
  {
    return this.controleBc02tipo;
  }

  public ControleDeNavegacao getControleBc02ent()
  {
    return this.controleBc02ent;
  }

  public ControleDeNavegacao getControleBc02tipo3()
  {
    return this.controleBc02tipo3;
  }

  public ControleDeNavegacao getControleBc02ent3()
  {
    return this.controleBc02ent3;
  }

  public ControleDeNavegacao getControleBc02un()
  {
    return this.controleBc02un;
  }

  public Bc02DAO getBc02Dao()
  {
    return this.bc02Dao;
  }

  public Bc021DAO getBc021Dao()
  {
    return this.bc021Dao;
  }

  public Aa291DAO getAa291Dao()
  {
    return this.aa291Dao;
  }

  public Ab01DAO getAb01Dao()
  {
    return this.ab01Dao;
  }

  public Bb10DAO getBb10Dao()
  {
    return this.bb10Dao;
  }

  public Ab01BO getAb01Bo()
  {
    return this.ab01Bo;
  }

  public SCQBO getScqBo()
  {
    return this.scqBo;
  }

  /**
   * Null when the screen was opened with the Frame constructor, otherwise the id passed to the
   * dialog constructor.
   */
  public Long getIdLctoSendoEditado()
  {
    return this.idLctoSendoEditado;
  }

  public TextFieldHora getTxtBc02hrfabric()
  {
    return this.txtBc02hrfabric;
  }

  public Label getLabel12()
  {
    return this.label12;
  }

  public Label getLblBc02precolivre1()
  {
    return this.lblBc02precolivre1;
  }

  public TextFieldDecimal getTxtBc02precolivre1()
  {
    return this.txtBc02precolivre1;
  }

  public Label getLabel9()
  {
    return this.label9;
  }

  public TextFieldInteger getTxtBc02famaglut()
  {
    return this.txtBc02famaglut;
  }

  public Label getLabel10()
  {
    return this.label10;
  }

  public ComboBox getCmbBc02ctrlaglut()
  {
    return this.cmbBc02ctrlaglut;
  }

  public Panel getPanel3()
  {
    return this.panel3;
  }

  public Label getLabel11()
  {
    return this.label11;
  }

  /**
   * Returns the specification combo whose text entries must match aa29tarefa keys.
   */
  public ComboBox getCmbEspecificacao()
  {
    return this.cmbEspecificacao;
  }

  public Aa29DAO getAa29Dao()
  {
    return this.aa29Dao;
  }

  public Ab508DAO getAb508Dao()
  {
    return this.ab508Dao;
  }

  public Label getLblEtiqueta()
  {
    return this.lblEtiqueta;
  }

  public Label getLblNumEtiqueta()
  {
    return this.lblNumEtiqueta;
  }

  public Panel getPanel12()
  {
    return this.panel12;
  }

  public Label getLabel51()
  {
    return this.label51;
  }

  public Label getLabel52()
  {
    return this.label52;
  }

  public Label getLabel53()
  {
    return this.label53;
  }

  public TextFieldData getTxtBc02dtinc()
  {
    return this.txtBc02dtinc;
  }

  public TextFieldHora getTxtBc02horainc()
  {
    return this.txtBc02horainc;
  }

  public TextFieldNavegacao getNvgAa30uin()
  {
    return this.nvgAa30uin;
  }

  public Label getLblAa30nome()
  {
    return this.lblAa30nome;
  }

  /**
   * The inclusion user controller, filled by exibirObjeto from the record's Aa30 and never written
   * back by comporObjeto.
   */
  public ControleDeNavegacao getControleBc02uinc()
  {
    return this.controleBc02uinc;
  }
}
