/*
 * Swing dialog that builds item requisitions ("SI") from orders in three steps. First, the user
 * picks a document type and a number range and lists the matching orders. Next, the user selects
 * some of those rows and loads their items, whose quantities come from SCV0203BO. Last, the user
 * fills in date, cost center, nature, business unit and requester, and generates the SI. The two
 * Spread grids are the shared state: the orders grid keeps each order id in a hidden column, and
 * the items grid keeps hidden item ids and ea011ids values that go back to the business object.
 * Each step clears the grids below it, so the steps must run in that order.
 */
package sam.cliente.swing.tarefas.scv;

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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.SCV0203BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab40;
import sam.vo.srf.Ea01;

public class SCV0203 extends TelaProcesso
{
  private Panel panel1;
  private Label labelBa10tipo;
  private TextFieldNavegacao nvgEa01tipo;
  private Label lblAb15nome;
  private Panel panel2;
  private TextFieldNavegacao nvgEa01numInicial;
  private Label label2;
  private Label label3;
  private TextFieldData txtDataInicial;
  private TextFieldNavegacao nvgEa01numFinal;
  private TextFieldData txtDataFinal;
  private ButtonList btlEa01num;
  private Button btnMostrarPedidos;
  private CheckBox chkConsiderarPedidosCompra;
  private CheckBox chkConsiderarEstoqueMaximo;
  private Panel panel3;
  private RadioButton rdoSomenteQtdeItens;
  private RadioButton rdoEstoquePedidos;
  private ScrollPane scrPedidos;
  private Spread sprPedidos;
  private Panel pnlSolicitacaoItens;
  private Label lblCb02data;
  private TextFieldData txtCb02data;
  private Label labelCb02cc;
  private TextFieldNavegacao nvgCb02cc;
  private Label lblAb20nome;
  private Label lblCb02solicitante;
  private TextFieldString txtCb02solicitante;
  private Button btnGerarSI;
  private Label label1;
  private TextFieldNavegacao nvgCb02un;
  private TextFieldNavegacao nvgCb02nat;
  private Label lblAb40nome;
  private Label label4;
  private Panel panel4;
  private ScrollPane scrItensPedidos;
  private Spread sprItensPedidos;
  private Button btnMostrarItensPedidos;
  private ControleDeNavegacao controleEa01tipo;
  private ControleDeNavegacao controleEa01numInicial;
  private ControleDeNavegacao controleEa01numFinal;
  private ControleDeNavegacao controleCb02cc;
  private ControleDeNavegacao controleCb02nat;
  private ControleDeNavegacao controleCb02un;
  /**
   * Obtained once in initComponents and reused by every orders query.
   */
  private Ea01DAO ea01Dao;
  /**
   * Assigned only inside isTarefaValida, so it stays null until that validation has run.
   */
  private Ab01DAO ab01Dao;

  /**
   * The title is set before initComponents, which ends with pack and centering on getOwner(), so
   * the owner passed to super must already be in place.
   */
  public SCV0203(Frame argParentFrame)
  {
    super(argParentFrame);
    setTitle("SCV0203 - Gerar SI a Partir dos Pedidos de Venda");
    initComponents();
  }

  /**
   * Builds every component, positions it by absolute bounds, and wires the listeners. It then
   * creates the lookup controls and configures both grids, so the handlers below depend on it
   * having run in full.
   */
  protected void initComponents()
  {
    this.panel1 = new Panel();
    this.labelBa10tipo = new Label();
    this.nvgEa01tipo = new TextFieldNavegacao();
    this.lblAb15nome = new Label();
    this.panel2 = new Panel();
    this.nvgEa01numInicial = new TextFieldNavegacao();
    this.label2 = new Label();
    this.label3 = new Label();
    this.txtDataInicial = new TextFieldData();
    this.nvgEa01numFinal = new TextFieldNavegacao();
    this.txtDataFinal = new TextFieldData();
    this.btlEa01num = new ButtonList();
    this.btnMostrarPedidos = new Button();
    this.chkConsiderarPedidosCompra = new CheckBox();
    this.chkConsiderarEstoqueMaximo = new CheckBox();
    this.panel3 = new Panel();
    this.rdoSomenteQtdeItens = new RadioButton();
    this.rdoEstoquePedidos = new RadioButton();
    this.scrPedidos = new ScrollPane();
    this.sprPedidos = new Spread();
    this.pnlSolicitacaoItens = new Panel();
    this.lblCb02data = new Label();
    this.txtCb02data = new TextFieldData();
    this.labelCb02cc = new Label();
    this.nvgCb02cc = new TextFieldNavegacao();
    this.lblAb20nome = new Label();
    this.lblCb02solicitante = new Label();
    this.txtCb02solicitante = new TextFieldString();
    this.btnGerarSI = new Button();
    this.label1 = new Label();
    this.nvgCb02un = new TextFieldNavegacao();
    this.nvgCb02nat = new TextFieldNavegacao();
    this.lblAb40nome = new Label();
    this.label4 = new Label();
    this.panel4 = new Panel();
    this.scrItensPedidos = new ScrollPane();
    this.sprItensPedidos = new Spread();
    this.btnMostrarItensPedidos = new Button();

    Container contentPane = getContentPane();
    // With no layout manager, every child appears exactly at its setBounds rectangle. The loops
    // below exist only to compute minimum and preferred sizes by hand, since no layout manager
    // supplies them.
    contentPane.setLayout(null);

    this.panel1.setBorder(new TitledBorder(null, "Pedidos", TitledBorder.LEADING, TitledBorder.TOP, new Font(
      "Tahoma", Font.BOLD, 11)));
    this.panel1.setLayout(null);

    this.labelBa10tipo.setText("Tipo");
    this.panel1.add(this.labelBa10tipo);
    this.labelBa10tipo.setBounds(13, 23, 25, 14);

    this.nvgEa01tipo.setMaxLength(5);
    // Leaving the type field clears and re-pairs the document-number controls, because numbers
    // picked for one type do not belong to another.
    this.nvgEa01tipo.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent event) {
        SCV0203.this.nvgEa01tipoFocusLost(event);
      }
    });
    this.panel1.add(this.nvgEa01tipo);
    this.nvgEa01tipo.setBounds(44, 17, 64, 20);

    this.lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
    this.panel1.add(this.lblAb15nome);
    this.lblAb15nome.setBounds(110, 17, 128, 20);

    this.panel2.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP, new Font(
      "Tahoma", Font.BOLD, 11)));
    this.panel2.setLayout(null);

    this.panel2.add(this.nvgEa01numInicial);
    // The height comes from the field's preferred size, so it keeps its natural height while the
    // x, y and width stay fixed.
    this.nvgEa01numInicial.setBounds(52, 20, 95, this.nvgEa01numInicial.getPreferredSize().height);

    this.label2.setText("Inicial");
    this.panel2.add(this.label2);
    this.label2.setBounds(new Rectangle(new Point(12, 26), this.label2.getPreferredSize()));

    this.label3.setText("Final");
    this.panel2.add(this.label3);
    this.label3.setBounds(new Rectangle(new Point(12, 54), this.label3.getPreferredSize()));

    this.panel2.add(this.txtDataInicial);
    this.txtDataInicial.setBounds(165, 20, 100, this.txtDataInicial.getPreferredSize().height);

    this.panel2.add(this.nvgEa01numFinal);
    this.nvgEa01numFinal.setBounds(52, 48, 95, this.nvgEa01numFinal.getPreferredSize().height);

    this.panel2.add(this.txtDataFinal);
    this.txtDataFinal.setBounds(165, 48, 100, this.txtDataFinal.getPreferredSize().height);

    this.panel2.add(this.btlEa01num);
    this.btlEa01num.setBounds(295, 28, 47, 31);

    // Takes the farthest right and bottom edge of any child and adds the right and bottom insets.
    // For panel2 the widest edge is the button list at 295 + 47 = 342, so the preferred width
    // becomes 342 plus the right inset. Its height is at least 28 + 31 = 59 plus the bottom inset.
    // The same pattern repeats below for each panel.
    Dimension mSize = new Dimension();
    for (int i = 0; i < this.panel2.getComponentCount(); i++) {
      Rectangle r = this.panel2.getComponent(i).getBounds();
      mSize.width = Math.max(r.x + r.width, mSize.width);
      mSize.height = Math.max(r.y + r.height, mSize.height);
    }
    Insets insets = this.panel2.getInsets();
    mSize.width += insets.right;
    mSize.height += insets.bottom;
    this.panel2.setMinimumSize(mSize);
    this.panel2.setPreferredSize(mSize);

    this.panel1.add(this.panel2);
    // The parent has no layout manager, so this 370 x 80 rectangle decides where panel2 appears
    // and how big it is, not the computed preferred size.
    this.panel2.setBounds(8, 43, 370, 80);

    this.btnMostrarPedidos.setText("Mostrar");
    this.btnMostrarPedidos.setMnemonic('M');
    // Lists the orders of the chosen type and number range in the upper grid.
    this.btnMostrarPedidos.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent event) {
        SCV0203.this.btnMostrarPedidosActionPerformed(event);
      }
    });
    this.panel1.add(this.btnMostrarPedidos);
    this.btnMostrarPedidos.setBounds(241, 13, 135, 28);

    this.chkConsiderarPedidosCompra.setText("Considerar os Pedidos de Compra");
    this.chkConsiderarPedidosCompra.setSelected(true);
    this.chkConsiderarPedidosCompra.setSelectDefault(true);
    this.panel1.add(this.chkConsiderarPedidosCompra);
    // The checkbox keeps its preferred size and is only anchored at a fixed point, so a longer
    // text would widen it rather than be cut off.
    this.chkConsiderarPedidosCompra.setBounds(new Rectangle(new Point(13, 149), this.chkConsiderarPedidosCompra.getPreferredSize()));

    this.chkConsiderarEstoqueMaximo.setText("Considerar o Estoque Máximo");
    this.panel1.add(this.chkConsiderarEstoqueMaximo);
    this.chkConsiderarEstoqueMaximo.setBounds(new Rectangle(new Point(13, 175), this.chkConsiderarEstoqueMaximo.getPreferredSize()));

    this.panel3.setBorder(new TitledBorder(null, "Quantidade das SIs", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", 
      Font.BOLD, 11)));
    this.panel3.setLayout(null);

    this.rdoSomenteQtdeItens.setText("Somente a Quantidade dos Itens");
    this.panel3.add(this.rdoSomenteQtdeItens);
    this.rdoSomenteQtdeItens.setBounds(new Rectangle(new Point(16, 21), this.rdoSomenteQtdeItens.getPreferredSize()));

    this.rdoEstoquePedidos.setText("O Estoque e os Pedidos");
    this.rdoEstoquePedidos.setSelected(true);
    this.rdoEstoquePedidos.setSelectDefault(true);
    this.panel3.add(this.rdoEstoquePedidos);
    this.rdoEstoquePedidos.setBounds(new Rectangle(new Point(16, 46), this.rdoEstoquePedidos.getPreferredSize()));

    mSize = new Dimension();
    for (int i = 0; i < this.panel3.getComponentCount(); i++) {
      Rectangle r = this.panel3.getComponent(i).getBounds();
      mSize.width = Math.max(r.x + r.width, mSize.width);
      mSize.height = Math.max(r.y + r.height, mSize.height);
    }
    insets = this.panel3.getInsets();
    mSize.width += insets.right;
    mSize.height += insets.bottom;
    this.panel3.setMinimumSize(mSize);
    this.panel3.setPreferredSize(mSize);

    this.panel1.add(this.panel3);
    this.panel3.setBounds(8, 201, 370, 75);

    // The orders grid is placed inside a scroll pane, so long result lists scroll instead of
    // growing the panel.
    this.scrPedidos.setViewportView(this.sprPedidos);

    this.panel1.add(this.scrPedidos);
    this.scrPedidos.setBounds(385, 15, 611, 259);

    mSize = new Dimension();
    for (int i = 0; i < this.panel1.getComponentCount(); i++) {
      Rectangle r = this.panel1.getComponent(i).getBounds();
      mSize.width = Math.max(r.x + r.width, mSize.width);
      mSize.height = Math.max(r.y + r.height, mSize.height);
    }
    insets = this.panel1.getInsets();
    mSize.width += insets.right;
    mSize.height += insets.bottom;
    this.panel1.setMinimumSize(mSize);
    this.panel1.setPreferredSize(mSize);

    contentPane.add(this.panel1);
    // The three stacked blocks occupy y 1 to 285 (orders), 287 to 571 (items) and 574 to 639
    // (requisition fields), leaving small gaps between them.
    this.panel1.setBounds(4, 1, 1008, 284);

    this.pnlSolicitacaoItens.setBorder(new TitledBorder(null, "Solicitação de Itens", TitledBorder.LEADING, TitledBorder.TOP, new Font(
      "Tahoma", Font.BOLD, 11)));
    this.pnlSolicitacaoItens.setLayout(null);

    this.lblCb02data.setText("Data");
    this.pnlSolicitacaoItens.add(this.lblCb02data);
    this.lblCb02data.setBounds(11, 21, 23, 14);

    this.pnlSolicitacaoItens.add(this.txtCb02data);
    this.txtCb02data.setBounds(66, 15, 99, 20);

    this.labelCb02cc.setText("Centro de Custo");
    this.pnlSolicitacaoItens.add(this.labelCb02cc);
    this.labelCb02cc.setBounds(170, 21, 82, 14);

    this.nvgCb02cc.setMaxLength(7);
    this.pnlSolicitacaoItens.add(this.nvgCb02cc);
    this.nvgCb02cc.setBounds(253, 15, 78, 20);

    this.lblAb20nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
    this.pnlSolicitacaoItens.add(this.lblAb20nome);
    this.lblAb20nome.setBounds(333, 15, 242, 20);

    this.lblCb02solicitante.setText("Solicitante");
    this.pnlSolicitacaoItens.add(this.lblCb02solicitante);
    this.lblCb02solicitante.setBounds(9, 44, 54, 14);

    this.txtCb02solicitante.setMaxLength(40);
    this.pnlSolicitacaoItens.add(this.txtCb02solicitante);
    this.txtCb02solicitante.setBounds(66, 37, 288, 21);

    this.btnGerarSI.setText("Gerar SI");
    this.btnGerarSI.setMnemonic('G');
    // Collects the non-zero SI quantities from the items grid and hands them to the business
    // object together with the header fields.
    this.btnGerarSI.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent event) {
        SCV0203.this.btnGerarSIActionPerformed(event);
      }
    });
    this.pnlSolicitacaoItens.add(this.btnGerarSI);
    this.btnGerarSI.setBounds(846, 38, 150, 22);

    this.label1.setText("Unidade de Negócio");
    this.pnlSolicitacaoItens.add(this.label1);
    this.label1.setBounds(new Rectangle(new Point(359, 44), this.label1.getPreferredSize()));

    this.nvgCb02un.setMaxLength(20);
    this.pnlSolicitacaoItens.add(this.nvgCb02un);
    this.nvgCb02un.setBounds(457, 38, 170, 20);

    this.nvgCb02nat.setMaxLength(9);
    this.pnlSolicitacaoItens.add(this.nvgCb02nat);
    this.nvgCb02nat.setBounds(628, 15, 93, 20);

    this.lblAb40nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
    this.pnlSolicitacaoItens.add(this.lblAb40nome);
    this.lblAb40nome.setBounds(723, 15, 272, 20);

    this.label4.setText("Natureza");
    this.pnlSolicitacaoItens.add(this.label4);
    this.label4.setBounds(579, 21, 44, 14);

    mSize = new Dimension();
    for (int i = 0; i < this.pnlSolicitacaoItens.getComponentCount(); i++) {
      Rectangle r = this.pnlSolicitacaoItens.getComponent(i).getBounds();
      mSize.width = Math.max(r.x + r.width, mSize.width);
      mSize.height = Math.max(r.y + r.height, mSize.height);
    }
    insets = this.pnlSolicitacaoItens.getInsets();
    mSize.width += insets.right;
    mSize.height += insets.bottom;
    this.pnlSolicitacaoItens.setMinimumSize(mSize);
    this.pnlSolicitacaoItens.setPreferredSize(mSize);

    contentPane.add(this.pnlSolicitacaoItens);
    this.pnlSolicitacaoItens.setBounds(4, 574, 1008, 65);

    this.panel4.setBorder(new TitledBorder(null, "Itens dos Pedidos", TitledBorder.LEADING, TitledBorder.TOP, new Font(
      "Tahoma", Font.BOLD, 11)));
    this.panel4.setLayout(null);

    this.scrItensPedidos.setViewportView(this.sprItensPedidos);

    this.panel4.add(this.scrItensPedidos);
    this.scrItensPedidos.setBounds(10, 19, 987, 219);

    this.btnMostrarItensPedidos.setText("Mostrar");
    this.btnMostrarItensPedidos.setMnemonic('S');
    // Loads the items of the selected orders into the lower grid.
    this.btnMostrarItensPedidos.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent event) {
        SCV0203.this.btnMostrarItensPedidosActionPerformed(event);
      }
    });
    this.panel4.add(this.btnMostrarItensPedidos);
    this.btnMostrarItensPedidos.setBounds(846, 244, 150, 30);

    mSize = new Dimension();
    for (int i = 0; i < this.panel4.getComponentCount(); i++) {
      Rectangle r = this.panel4.getComponent(i).getBounds();
      mSize.width = Math.max(r.x + r.width, mSize.width);
      mSize.height = Math.max(r.y + r.height, mSize.height);
    }
    insets = this.panel4.getInsets();
    mSize.width += insets.right;
    mSize.height += insets.bottom;
    this.panel4.setMinimumSize(mSize);
    this.panel4.setPreferredSize(mSize);

    contentPane.add(this.panel4);
    this.panel4.setBounds(4, 287, 1008, 284);

    mSize = new Dimension();
    // The content pane's size follows from its widest and lowest children. Panel1 ends at 4 + 1008
    // = 1012 wide and the requisition panel at 574 + 65 = 639 tall, plus insets, and pack then
    // sizes the dialog to fit that.
    for (int i = 0; i < contentPane.getComponentCount(); i++) {
      Rectangle r = contentPane.getComponent(i).getBounds();
      mSize.width = Math.max(r.x + r.width, mSize.width);
      mSize.height = Math.max(r.y + r.height, mSize.height);
    }
    insets = contentPane.getInsets();
    mSize.width += insets.right;
    mSize.height += insets.bottom;
    contentPane.setMinimumSize(mSize);
    contentPane.setPreferredSize(mSize);
    pack();
    setLocationRelativeTo(getOwner());

    // Grouping makes the two radio buttons exclusive, so later code reads only
    // rdoEstoquePedidos.isSelected() and treats false as the other option.
    ButtonGroup group = new ButtonGroup();
    group.add(rdoSomenteQtdeItens);
    group.add(rdoEstoquePedidos);

    this.ea01Dao = RootDAO.factory.getEa01DAO();

    // Both document-number fields accept integers from 0 to 999999999.
    nvgEa01numInicial.setTextField(new TextFieldInteger(false, true, true, Long.valueOf(0L), Long.valueOf(999999999L)));
    nvgEa01numFinal.setTextField(new TextFieldInteger(false, true, true, Long.valueOf(0L), Long.valueOf(999999999L)));

    // Each control binds a field to an entity's code property and a label to its name property, so
    // choosing a code fills the name. The business-unit control binds only its code field.
    this.controleCb02cc = new ControleDeNavegacao(Ab20.class);
    this.controleCb02cc.adicionaComponente(this.nvgCb02cc, "ab20codigo");
    this.controleCb02cc.adicionaComponente(this.lblAb20nome, "ab20nome");

    this.controleCb02nat = new ControleDeNavegacao(Ab40.class);
    this.controleCb02nat.adicionaComponente(this.nvgCb02nat, "ab40codigo");
    this.controleCb02nat.adicionaComponente(this.lblAb40nome, "ab40nome");

    this.controleCb02un = new ControleDeNavegacao(Ab36.class);
    this.controleCb02un.adicionaComponente(this.nvgCb02un, "ab36codigo");

    this.controleEa01tipo = new ControleDeNavegacao(Ab15.class);
    this.controleEa01tipo.adicionaComponente(this.nvgEa01tipo, "ab15codigo");
    this.controleEa01tipo.adicionaComponente(this.lblAb15nome, "ab15nome");

    // Restringe a navegação aos documentos do tipo informado
    this.controleEa01numInicial = new ControleDeNavegacao(Ea01.class) {
      // Combines the type filter with the standard clause that RootDAO.getWherePadrao returns for
      // Ea01 and this client, joined with "And". When no type has been chosen, ab15id is bound to
      // null.
      public ParametrosWhere getWhereNavegacao(Integer tipoOperacao) {
        return ParametrosWhere.createWhere("ea01tipo = :ab15id " + 
          RootDAO.getWherePadrao("And", Ea01.class, 
          SCV0203.this.getIdClientServer()), new Object[] { "ab15id", 
          SCV0203.this.controleEa01tipo.getObjeto() == null ? null : SCV0203.this.controleEa01tipo.getObjeto().getValorId() });
      }
    };
    // Binding ea01dtemis to the disabled date field shows the issue date of the document picked as
    // the start of the range.
    this.controleEa01numInicial.adicionaComponente(this.nvgEa01numInicial, "ea01num");
    this.controleEa01numInicial.adicionaComponente(this.txtDataInicial, "ea01dtemis");
    this.controleEa01numFinal = new ControleDeNavegacao(Ea01.class) {
      public ParametrosWhere getWhereNavegacao(Integer tipoOperacao) {
        return ParametrosWhere.createWhere("ea01tipo = :ab15id " + 
          RootDAO.getWherePadrao("And", Ea01.class, 
          SCV0203.this.getIdClientServer()), new Object[] { "ab15id", 
          SCV0203.this.controleEa01tipo.getObjeto() == null ? null : SCV0203.this.controleEa01tipo.getObjeto().getValorId() });
      }
    };
    this.controleEa01numFinal.adicionaComponente(this.nvgEa01numFinal, "ea01num");
    this.controleEa01numFinal.adicionaComponente(this.txtDataFinal, "ea01dtemis");
    // Pairs the start and end number controls. The same call is repeated in nvgEa01tipoFocusLost
    // after both fields are cleared.
    ControleDeNavegacao.inicialFinal(this.controleEa01numInicial, 
      this.controleEa01numFinal);

    // The button list works on the same two controls, and its getWhereInicialFinal later supplies
    // the number-range filter for the orders query.
    this.btlEa01num.configurarButtonList(this, 
      "Documentos", 
      new String[] { "ea01num;Número", 
      "ea01dtemis;Data" }, 
      this.controleEa01numInicial, 
      this.controleEa01numFinal);

    // Handlers read and write cells by column name, so the names given here ("Número", "id", and
    // so on) must match the strings used in the handlers. The hidden "id" column keeps the order
    // id used to load its items.
    this.sprPedidos.adicionaColuna(new ColunaInteger(Boolean.valueOf(false), Boolean.valueOf(true), Long.valueOf(0L), Long.valueOf(999999999L)).setNome("Número").setEditavel(false).setLarguraTexto(9));
    this.sprPedidos.adicionaColuna(new ColunaData().setNome("Dt. Emis.").setEditavel(false).setLarguraTexto(10));
    this.sprPedidos.adicionaColuna(new ColunaString(10).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
    this.sprPedidos.adicionaColuna(new ColunaString(30).setNome("Nome").setEditavel(false).setLarguraTexto(30));
    this.sprPedidos.adicionaColuna(new ColunaInteger(Boolean.valueOf(true)).setNome("id").setVisivel(false).setEditavel(false));
    this.sprPedidos.setPermiteExclusao(false);
    this.sprPedidos.setPermiteInclusao(false);
    this.sprPedidos.configuraSpread();

    // Among the visible columns only "Qtde. da SI" is left editable, so the user can adjust the
    // suggested quantity. The hidden "idItem" and "ea011ids" columns carry the keys and values
    // sent back when generating.
    this.sprItensPedidos.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
    this.sprItensPedidos.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));
    this.sprItensPedidos.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
    this.sprItensPedidos.adicionaColuna(new ColunaString(6).setNome("Un Uso").setEditavel(false).setLarguraTexto(6));
    this.sprItensPedidos.adicionaColuna(new ColunaDecimal(Integer.valueOf(6), Boolean.valueOf(true), new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Quantidade").setLarguraTexto(15).setEditavel(false));
    this.sprItensPedidos.adicionaColuna(new ColunaDecimal(Integer.valueOf(6), Boolean.valueOf(true), new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Saldo").setLarguraTexto(15).setEditavel(false));
    this.sprItensPedidos.adicionaColuna(new ColunaDecimal(Integer.valueOf(6), Boolean.valueOf(true), new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Ped. Compra").setLarguraTexto(15).setEditavel(false));
    this.sprItensPedidos.adicionaColuna(new ColunaDecimal(Integer.valueOf(6), Boolean.valueOf(true), new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Est. Máximo").setLarguraTexto(15).setEditavel(false));
    this.sprItensPedidos.adicionaColuna(new ColunaDecimal(Integer.valueOf(6), Boolean.valueOf(true), new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Qtde. da SI").setLarguraTexto(15));
    this.sprItensPedidos.adicionaColuna(new ColunaInteger(Boolean.valueOf(true)).setNome("idItem").setVisivel(false));
    this.sprItensPedidos.adicionaColuna(new ColunaObject().setNome("ea011ids").setVisivel(false));
    this.sprItensPedidos.setPermiteExclusao(false);
    this.sprItensPedidos.setPermiteInclusao(false);
    this.sprItensPedidos.configuraSpread();

    // The requisition date defaults to now. The range date fields are read-only because the
    // navigation controls fill them.
    this.txtCb02data.setValor(new Date());
    this.txtDataInicial.setEnabled(false);
    this.txtDataFinal.setEnabled(false);

    // Focus starts on the type field and then follows the three steps top to bottom, ending on the
    // generate button.
    super.setComponenteFocoInicial(this.nvgEa01tipo);
    super.setFocusOrder(new java.awt.Component[] { this.nvgEa01tipo, 
      this.nvgEa01numInicial, 
      this.nvgEa01numFinal, 
      this.btnMostrarPedidos, 
      this.chkConsiderarPedidosCompra, 
      this.chkConsiderarEstoqueMaximo, 
      this.rdoSomenteQtdeItens, 
      this.rdoEstoquePedidos, 
      this.sprPedidos, 
      this.btnMostrarItensPedidos, 
      this.sprItensPedidos, 
      this.txtCb02data, 
      this.txtCb02solicitante, 
      this.nvgCb02cc, 
      this.nvgCb02nat, 
      this.nvgCb02un, 
      this.btnGerarSI });
  }

  @Override
  protected boolean isTarefaValida() {
    try {
      this.ab01Dao = RootDAO.factory.getAb01DAO();
      if (this.ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") == null) {
        return true;
      } else {
        Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
        return false;
      }
    } catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
      return false;
    }
  }

  /**
   * Clears both document numbers and re-pairs their controls, so the range always refers to the
   * currently typed document type.
   */
  private void nvgEa01tipoFocusLost(FocusEvent event)
  {
    try {
      this.nvgEa01numInicial.setText("");
      this.nvgEa01numFinal.setText("");
      ControleDeNavegacao.inicialFinal(this.controleEa01numInicial, 
        this.controleEa01numFinal);
    } catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao tirar o foco do tipo de documento.");
    }
  }

  /**
   * Requires a chosen type, then clears both grids, because items shown for the old order list
   * would no longer match. The query gets the type id, the range filter from the button list, and
   * the single-element code array {3}. Rows are added in result order, so grid row i matches
   * result row i. An empty or null result just leaves the grid empty.
   */
  private void btnMostrarPedidosActionPerformed(ActionEvent argEvent)
  {
    try {
      if (this.controleEa01tipo.getObjeto() == null) {
        Mensagem.exibirMensagem("Necessário informar o tipo de documento.", 
          TipoMensagem.INFORMATION);
        this.nvgEa01tipo.requestFocus();
        return;
      }
      this.sprPedidos.apagarSpread();
      this.sprItensPedidos.apagarSpread();
      ListResultSet pedidos = this.ea01Dao.findByTipoDocANDDocumentosNaoCancNaoAtrelAndAprovAndNaoAtendidoAndOperacaoANDSi(this.controleEa01tipo.getObjeto().getValorId(), 
        this.btlEa01num.getWhereInicialFinal(), new Integer[] { Integer.valueOf(3) });
      if ((pedidos != null) && (pedidos.size() > 0))
        for (int i = 0; i < pedidos.size(); i++) {
          this.sprPedidos.addRow();
          this.sprPedidos.setValueAt(pedidos.getLong(i, "ea01num"), i, "Número");
          this.sprPedidos.setValueAt(pedidos.getDate(i, "ea01dtemis"), i, "Dt. Emis.");
          this.sprPedidos.setValueAt(pedidos.getString(i, "ab80codigo"), i, "Entidade");
          this.sprPedidos.setValueAt(pedidos.getString(i, "aa80na"), i, "Nome");
          this.sprPedidos.setValueAt(pedidos.getLong(i, "ea01id"), i, "id");
        }
    }
    catch (Exception e)
    {
      TelaErro.trataErro(e, "Erro ao mostrar pedidos.");
    }
  }

  /**
   * The items grid is cleared first, so even an early return leaves it empty. Only rows
   * highlighted in the orders grid count. For example, selecting rows 0 and 2 sends the ids from
   * their hidden "id" cells.
   */
  private void btnMostrarItensPedidosActionPerformed(ActionEvent argEvent)
  {
    try {
      List idsEa01 = new ArrayList();
      this.sprItensPedidos.apagarSpread();
      if (this.sprPedidos.getRowCount() <= 0) {
        Mensagem.exibirMensagem("Nenhum documento selecionado.", 
          TipoMensagem.INFORMATION);
        this.nvgEa01tipo.requestFocus();
        return;
      }
      for (int i = 0; i < this.sprPedidos.getRowCount(); i++) {
        if (this.sprPedidos.isRowSelected(i)) {
          idsEa01.add(this.sprPedidos.getValorLong(i, "id"));
        }
      }
      if ((idsEa01 == null) || (idsEa01.size() <= 0)) {
        Mensagem.exibirMensagem("Nenhum documento selecionado.", 
          TipoMensagem.INFORMATION);
        this.nvgEa01tipo.requestFocus();
        return;
      }

      // The business object receives the selected order ids, both checkbox states, and whether "O
      // Estoque e os Pedidos" is chosen. It returns a MultiMap whose row i becomes grid row i. The
      // calculation runs through MultitecSwingThread with a wait message.
      new MultitecSwingThread(
        "Aguarde... Mostrando itens dos Pedidos", true)
      {
        public boolean execucao() throws Exception, ThreadCanceladaException {
          SCV0203BO scv0203BO = ProcessoMultitec.factory.getSCV0203BO();
          scv0203BO.setControleThread(getControleThread());
          MultiMap itens = scv0203BO.obterItensParaSI(idsEa01, 
            SCV0203.this.chkConsiderarPedidosCompra.isSelected(), 
            SCV0203.this.chkConsiderarEstoqueMaximo.isSelected(), 
            SCV0203.this.rdoEstoquePedidos.isSelected());
          if ((itens != null) && (itens.size() > 0)) {
            for (int i = 0; i < itens.size(); i++) {
              SCV0203.this.sprItensPedidos.addRow();
              SCV0203.this.sprItensPedidos.setValueAt(itens.getValorString(i, "mps"), i, "MPS");
              SCV0203.this.sprItensPedidos.setValueAt(itens.getValorString(i, "codigo"), i, "Código");
              SCV0203.this.sprItensPedidos.setValueAt(itens.getValorString(i, "descricao"), i, "Descrição");
              SCV0203.this.sprItensPedidos.setValueAt(itens.getValorString(i, "unUso"), i, "Un Uso");
              SCV0203.this.sprItensPedidos.setValueAt(itens.getValorDecimal(i, "quantidade"), i, "Quantidade");
              SCV0203.this.sprItensPedidos.setValueAt(itens.getValorDecimal(i, "saldoDisponivel"), i, "Saldo");
              SCV0203.this.sprItensPedidos.setValueAt(itens.getValorDecimal(i, "estoqueMaximo"), i, "Est. Máximo");
              SCV0203.this.sprItensPedidos.setValueAt(itens.getValorDecimal(i, "qtdeSI"), i, "Qtde. da SI");
              SCV0203.this.sprItensPedidos.setValueAt(itens.getValorLong(i, "idItem"), i, "idItem");
              // The ea011ids value is copied unchanged into the hidden column, so generation can
              // send it back for the same item.
              SCV0203.this.sprItensPedidos.setValueAt(itens.getValueAt(i, "ea011ids"), i, "ea011ids");
            }
          }
          return true;
        }
      }
      .iniciaExecucao();
    } catch (ValidacaoException e) {
      Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
    } catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao mostrar itens dos Pedidos.");
    }
  }

  /**
   * Returns silently when there are no items. Date and cost center are required. Nature, business
   * unit and requester are passed without a null check.
   */
  private void btnGerarSIActionPerformed(ActionEvent argEvent) {
    try {
      if (this.sprItensPedidos.getRowCount() <= 0) {
        return;
      }
      if (this.txtCb02data.getValorDate() == null) {
        Mensagem.exibirMensagem("Necessário informar a data da solicitação.", 
          TipoMensagem.INFORMATION);
        this.txtCb02data.requestFocus();
        return;
      }
      if (this.controleCb02cc.getObjeto() == null) {
        Mensagem.exibirMensagem("Necessário informar o centro de custo.", 
          TipoMensagem.INFORMATION);
        this.nvgCb02cc.requestFocus();
        return;
      }

      boolean sucesso = new MultitecSwingThread(
        "Aguarde... Gerando Solicitação de Itens", true)
      {
        public boolean execucao() throws Exception, ThreadCanceladaException {
          SCV0203BO scv0203BO = ProcessoMultitec.factory.getSCV0203BO();
          scv0203BO.setControleThread(getControleThread());
          // Builds a map keyed by each row's idItem that holds the SI quantity and the ea011ids
          // value. Rows whose SI quantity compares equal to zero are skipped. For example,
          // quantities 5, 0 and 2 yield two entries.
          MultiKeyMap itensDaSI = new MultiKeyMap("quantidade, ea011ids, cb021");
          for (int i = 0; i < SCV0203.this.sprItensPedidos.getRowCount(); i++) {
            Decimal quantidade = SCV0203.this.sprItensPedidos.getValorDecimal(i, "Qtde. da SI");
            if (quantidade.compareTo(0.0D) != 0) {
              Long idItemOrdemProducao = SCV0203.this.sprItensPedidos.getValorLong(i, "idItem");
              itensDaSI.put(idItemOrdemProducao, "quantidade", quantidade);
              itensDaSI.put(idItemOrdemProducao, "ea011ids", SCV0203.this.sprItensPedidos.getValueAt(i, "ea011ids"));
            }
          }
          // If every row was zero, nothing is left to request, so generation stops with a
          // validation message.
          if (itensDaSI.size() == 0) {
            throw new ValidacaoException("Há itens sem quantidade da SI.");
          }

          // The objects of the cost-center, nature and business-unit controls are cast to their
          // entity types. This matches the classes those controls were created with in
          // initComponents.
          scv0203BO.gerarSI(SCV0203.this.txtCb02data.getValorDate(), 
            (Ab20)SCV0203.this.controleCb02cc.getObjeto(), 
            (Ab40)SCV0203.this.controleCb02nat.getObjeto(), 
            (Ab36)SCV0203.this.controleCb02un.getObjeto(), 
            SCV0203.this.txtCb02solicitante.getValorString(), 
            itensDaSI);

          return true;
        }
      }
      .iniciaExecucao();
      // The flag returned by iniciaExecucao decides the outcome: only when it is true does the
      // dialog confirm success and close itself with dispose.
      if (sucesso) {
        Mensagem.exibirMensagem("Processo concluído com sucesso!");
        dispose();
      }
    } catch (ValidacaoException e) {
      Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
    } catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao gerar solicitação de itens.");
    }
  }

  /**
   * The getters below expose components, controls and DAOs as the fields currently hold them.
   */
  public ButtonList getBtlEa01num()
  {
    return this.btlEa01num;
  }

  public Button getBtnGerarSI() {
    return this.btnGerarSI;
  }

  public Button getBtnMostrarItensPedidos() {
    return this.btnMostrarItensPedidos;
  }

  public Button getBtnMostrarPedidos() {
    return this.btnMostrarPedidos;
  }

  public CheckBox getChkConsiderarEstoqueMaximo() {
    return this.chkConsiderarEstoqueMaximo;
  }

  public CheckBox getChkConsiderarPedidosCompra() {
    return this.chkConsiderarPedidosCompra;
  }

  public Label getLabel2() {
    return this.label2;
  }

  public Label getLabel3() {
    return this.label3;
  }

  public Label getLabelBa10tipo() {
    return this.labelBa10tipo;
  }

  public Label getLabelCb02cc() {
    return this.labelCb02cc;
  }

  public Label getLblAb15nome() {
    return this.lblAb15nome;
  }

  public Label getLblAb20nome() {
    return this.lblAb20nome;
  }

  public Label getLblCb02data() {
    return this.lblCb02data;
  }

  public Label getLblCb02solicitante() {
    return this.lblCb02solicitante;
  }

  public TextFieldNavegacao getNvgCb02cc() {
    return this.nvgCb02cc;
  }

  public TextFieldNavegacao getNvgEa01numFinal() {
    return this.nvgEa01numFinal;
  }

  public TextFieldNavegacao getNvgEa01numInicial() {
    return this.nvgEa01numInicial;
  }

  public TextFieldNavegacao getNvgEa01tipo() {
    return this.nvgEa01tipo;
  }

  public Panel getPanel1() {
    return this.panel1;
  }

  public Panel getPanel2() {
    return this.panel2;
  }

  public Panel getPanel3() {
    return this.panel3;
  }

  public Panel getPanel4() {
    return this.panel4;
  }

  public Panel getPnlSolicitacaoItens() {
    return this.pnlSolicitacaoItens;
  }

  public RadioButton getRdoEstoquePedidos() {
    return this.rdoEstoquePedidos;
  }

  public RadioButton getRdoSomenteQtdeItens() {
    return this.rdoSomenteQtdeItens;
  }

  public ScrollPane getScrItensPedidos() {
    return this.scrItensPedidos;
  }

  public ScrollPane getScrPedidos() {
    return this.scrPedidos;
  }

  public Spread getSprItensPedidos() {
    return this.sprItensPedidos;
  }

  public Spread getSprPedidos() {
    return this.sprPedidos;
  }

  public TextFieldData getTxtCb02data() {
    return this.txtCb02data;
  }

  public TextFieldString getTxtCb02solicitante() {
    return this.txtCb02solicitante;
  }

  public TextFieldData getTxtDataFinal() {
    return this.txtDataFinal;
  }

  public TextFieldData getTxtDataInicial() {
    return this.txtDataInicial;
  }

  public Label getLabel1() {
    return this.label1;
  }

  public TextFieldNavegacao getNvgCb02un() {
    return this.nvgCb02un;
  }

  public TextFieldNavegacao getNvgCb02nat() {
    return this.nvgCb02nat;
  }

  public Label getLblAb40nome() {
    return this.lblAb40nome;
  }

  public Label getLabel4() {
    return this.label4;
  }

  public ControleDeNavegacao getControleEa01tipo() {
    return this.controleEa01tipo;
  }

  public ControleDeNavegacao getControleEa01numInicial() {
    return this.controleEa01numInicial;
  }

  public ControleDeNavegacao getControleEa01numFinal() {
    return this.controleEa01numFinal;
  }

  public ControleDeNavegacao getControleCb02cc() {
    return this.controleCb02cc;
  }

  public ControleDeNavegacao getControleCb02nat() {
    return this.controleCb02nat;
  }

  public ControleDeNavegacao getControleCb02un() {
    return this.controleCb02un;
  }

  /**
   * Set in initComponents, so it is available as soon as the dialog is built.
   */
  public Ea01DAO getEa01Dao() {
    return this.ea01Dao;
  }

  /**
   * Returns null until isTarefaValida has run, because that method is the only place the field is
   * assigned.
   */
  public Ab01DAO getAb01Dao() {
    return this.ab01Dao;
  }
}
