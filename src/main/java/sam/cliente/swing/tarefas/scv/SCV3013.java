/*
 * Builds a Swing screen where the user compares each item's available stock with the quantities
 * held for it in a range of operation 3 sales orders, and cuts those quantities down to fit the
 * stock. Mostrar rebuilds the spread with one editable decimal column per matching order, plus
 * hidden columns for the original quantities and item ids. It then fills one row per item from
 * SCV3013BO on a background thread. Editing an order cell fires a focus listener that recomputes
 * that row's order total and net stock; Recompor trims rows whose net is negative; Gravar sends
 * only the changed quantities, keyed by order-item id, to the BO. mapColunasPedidos links each
 * order id to its column name, is shared by all of these steps, and stays null until Mostrar has
 * run.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.TreeMap;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.SCV3013BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea011DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.cgs.Ab50;
import sam.vo.srf.Ea01;

/**
 * 
 * @description <p>
 *   Regras do Processo:
 *   EQ = Estoque disponivel - Qtde pedidos
 *   
 *   Execução:
 *   1) Abrir Tela
 *   2) Se o parâmetro ACESSOMAT estiver habilitado então Check Material é marcado
 *   3) Se o parâmetro ACESSOPROD estiver habilitado então Check Produto é marcado
 *   4) Usuario informa documentos e itens 
 *   5) Usuario seleciona Material, Produto ou Ambos
 *   6) Usuario clica em Mostrar
 *     6.1) Se não estiver selecionado nem material nem produto, mostra mensagem "Necessário selecionar material
 *          e/ou produto".
 *     6.2) Senão são localizados os documentos conforme foi informado na NVG de documentos.
 *     6.3) Apurar itens dos documentos localizados no passo anterior.
 *     6.4) Mostrar os itens dos pedidos de venda.
 *   7) Usuario edita as quantidades na spread
 *   8) Usuario clica em Recompor
 *     8.1) Se linha possuir EQ negativo, varrer colunas dos documentos ajustando suas quantidades até EQ = 0.
 *     8.2) Senão não efetuar nenhum processamento.
 *   9) Usuario clica em Gravar
 *     9.1) Gravar as quantidades alteradas de cada item de cada documento.
 */
public class SCV3013 extends TelaProcesso
{
  /**
   * Pesquisa Pedidos de Venda.
   */
  private Panel panel1;
  private Label label2;
  /**
   * The start and end order-number fields; their range, read through btlEa01num, decides which
   * orders become spread columns.
   */
  private TextFieldNavegacao nvgEa01numInicial;
  private Label label3;
  private TextFieldNavegacao nvgEa01numFinal;
  /**
   * These show the emission date of the chosen start and end orders; initComponents disables them,
   * so only the navigation controls fill them.
   */
  private TextFieldData txtDataFinal;
  private TextFieldData txtDataInicial;
  private ButtonList btlEa01num;
  
  /**
   * Botões de ação.
   */
  private Button btnMostrar;
  /**
   * Recompor and Gravar work on whatever the last Mostrar loaded. Before Mostrar, Recompor changes
   * nothing and Gravar reports that there are no items.
   */
  private Button btnRecompor;
  private Button btnGravar;  
  
  /**
   * Spread principal.
   */
  private ScrollPane scrPedidos;
  /**
   * Cells are addressed by header text, including the embedded line breaks. A renamed column must
   * be renamed in every call that reads or writes it.
   */
  private Spread sprPedidos;
  
  /**
   * Pesquisa Itens do Pedido.
   */
  private PanelCheckMPS pnlChkMps;  
  private Panel pnlItens;
  private Label lblInicial;
  /**
   * Item code range, up to 15 characters. It limits both which orders get a column and which items
   * become rows.
   */
  private TextFieldNavegacao nvgAb50codigoInicial;
  private Label lblFinal;
  private TextFieldNavegacao nvgAb50codigoFinal;
  private Label lblab50naInicial;
  private Label lblab50naFinal;
  private ButtonList btlAb50;    
  
  /**
   * Controles de Navegação.
   */
  private ControleDeNavegacao controleEa01numInicial;
  private ControleDeNavegacao controleEa01numFinal;  
  /**
   * The item start/end pair is linked again each time the material or product check is clicked.
   */
  private ControleDeNavegacao controleAb50itemInicial;
  private ControleDeNavegacao controleAb50itemFinal;
    
  /**
   * DAO's utilizados neste processo.
   */
  private Ea01DAO ea01Dao;
  /**
   * Both DAOs come from RootDAO.factory in initComponents. ea01Dao lists the orders, and ea011Dao
   * tells whether an order has items in the chosen range.
   */
  private Ea011DAO ea011Dao;  
  
  /**
   * Listener de foco das colunas dos pedidos de venda da spread.
   */
  private SpreadColumnFocusAdapter focus;
  
  /**
   * Mapa do id do pedido de venda (ea01id) com o nome da sua coluna na spread.
   */
  private Map<Long, String> mapColunasPedidos;

  /**
   * The whole screen is built right away. If ACESSOMAT or ACESSOPROD is missing for the logged
   * user, initComponents throws ValidacaoCadastroException, and that exception leaves this
   * constructor.
   */
  public SCV3013(Frame frame) 
  {
    super(frame);
    setTitle("SCV3013 - Recompor Pedidos de Venda a Partir dos Estoques");
    initComponents();
  }

  /**
   * Inicializa os componentes do processo e
   * detalha melhor elementos do Form Generator.
   */
  protected void initComponents()
  {
    // Every component is created before layout starts, because the size loops below read the
    // bounds of each child.
    panel1 = new Panel();
    label2 = new Label();
    nvgEa01numInicial = new TextFieldNavegacao();
    label3 = new Label();
    nvgEa01numFinal = new TextFieldNavegacao();
    txtDataFinal = new TextFieldData();
    txtDataInicial = new TextFieldData();
    btlEa01num = new ButtonList();
    btnMostrar = new Button();
    btnRecompor = new Button();
    btnGravar = new Button();
    scrPedidos = new ScrollPane();
    sprPedidos = new Spread();
    pnlChkMps = new PanelCheckMPS();
    pnlItens = new Panel();
    lblInicial = new Label();
    nvgAb50codigoInicial = new TextFieldNavegacao();
    lblFinal = new Label();
    nvgAb50codigoFinal = new TextFieldNavegacao();
    lblab50naInicial = new Label();
    lblab50naFinal = new Label();
    btlAb50 = new ButtonList();

    Container contentPane = getContentPane();
    // With a null layout, each component sits at an explicit setBounds position, and the preferred
    // sizes are worked out by hand below.
    contentPane.setLayout(null);

    //======== Panel Documento ========
    {
      panel1.setBorder(new TitledBorder(null, "Pedidos de Venda", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
      panel1.setLayout(null);

      //---- label2 ----
      label2.setText("Inicial");
      panel1.add(label2);
      label2.setBounds(8, 27, 27, 14);
      panel1.add(nvgEa01numInicial);
      nvgEa01numInicial.setBounds(40, 21, 95, 20);

      //---- label3 ----
      label3.setText("Final");
      panel1.add(label3);
      label3.setBounds(8, 50, 22, 14);
      panel1.add(nvgEa01numFinal);
      nvgEa01numFinal.setBounds(40, 44, 95, 20);

      //---- txtDataFinal ----
      panel1.add(txtDataFinal);
      txtDataFinal.setBounds(139, 44, 100, 20);

      //---- txtDataInicial ----
      panel1.add(txtDataInicial);
      txtDataInicial.setBounds(139, 21, 100, 20);

      //---- btlEa01num ----
      panel1.add(btlEa01num);
      btlEa01num.setBounds(242, 29, 31, 27);

      //---- Calculo automatico das dimensoes do panel ----
      {
        // Preferred size is the furthest right and bottom edge of any child, plus the panel's
        // right and bottom insets. For example, btlEa01num at x 242 with width 31 makes the width
        // at least 273 before insets.
        Dimension preferredSize = new Dimension();
        for(int i = 0; i < panel1.getComponentCount(); i++)
        {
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
    contentPane.add(panel1);
    // Inside the null-layout content pane, these fixed bounds decide the panel's real size; the
    // computed preferred size does not.
    panel1.setBounds(3, 1, 279, 76);

    //---- btnMostrar ----
    btnMostrar.setText("Mostrar");
    btnMostrar.setMnemonic('M');
    // Each button's listener only forwards to its handler method below, so all button logic lives
    // in those methods.
    btnMostrar.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        btnMostrarActionPerformed(e);
      }
    });
    contentPane.add(btnMostrar);
    btnMostrar.setBounds(695, 45, 150, 30);

    //---- btnRecompor ----
    btnRecompor.setText("Recompor");
    btnRecompor.setMnemonic('R');
    btnRecompor.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        btnRecomporActionPerformed(e);
      }
    });
    contentPane.add(btnRecompor);
    btnRecompor.setBounds(854, 10, 150, 30);

    //---- btnGravar ----
    btnGravar.setText("Gravar");
    btnGravar.setMnemonic('G');
    btnGravar.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        btnGravarActionPerformed(e);
      }
    });
    contentPane.add(btnGravar);
    btnGravar.setBounds(854, 45, 150, 30);

    //======== scrPedidos ========
    {
      scrPedidos.setViewportView(sprPedidos);
    }
    contentPane.add(scrPedidos);
    scrPedidos.setBounds(6, 80, 1002, 570);
    contentPane.add(pnlChkMps);
    // The negative y lifts the check panel a few pixels above the content pane's top edge, so it
    // overlaps the border of the item panel placed at y 8.
    pnlChkMps.setBounds(288, -5, 185, 28);

    //======== pnlItens ========
    {
      pnlItens.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
      pnlItens.setLayout(null);

      //---- lblInicial ----
      lblInicial.setText("Inicial");
      pnlItens.add(lblInicial);
      lblInicial.setBounds(6, 19, 27, 14);

      //---- nvgAb50codigoInicial ----
      nvgAb50codigoInicial.setMaxLength(15);
      pnlItens.add(nvgAb50codigoInicial);
      nvgAb50codigoInicial.setBounds(37, 15, 134, 20);

      //---- lblFinal ----
      lblFinal.setText("Final");
      pnlItens.add(lblFinal);
      lblFinal.setBounds(6, 47, 22, 14);

      //---- nvgAb50codigoFinal ----
      nvgAb50codigoFinal.setMaxLength(15);
      pnlItens.add(nvgAb50codigoFinal);
      nvgAb50codigoFinal.setBounds(37, 41, 134, 20);

      //---- lblab50naInicial ----
      lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
      pnlItens.add(lblab50naInicial);
      lblab50naInicial.setBounds(174, 15, 188, 20);

      //---- lblab50naFinal ----
      lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
      pnlItens.add(lblab50naFinal);
      lblab50naFinal.setBounds(174, 41, 188, 20);
      pnlItens.add(btlAb50);
      btlAb50.setBounds(366, 23, 31, 27);

      //---- Calculo automatico das dimensoes do panel ----
      {
        Dimension preferredSize = new Dimension();
        for(int i = 0; i < pnlItens.getComponentCount(); i++)
        {
          Rectangle bounds = pnlItens.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }

        Insets insets = pnlItens.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        pnlItens.setMinimumSize(preferredSize);
        pnlItens.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(pnlItens);
    pnlItens.setBounds(284, 8, 402, 67);

    //---- Calculo automatico das dimensoes do contentPane ----
    {
      Dimension preferredSize = new Dimension();
      for(int i = 0; i < contentPane.getComponentCount(); i++)
      {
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
    // pack sizes the dialog from the content-pane preferred size computed just above, so it has to
    // come after that block.
    pack();
    setLocationRelativeTo(getOwner());

    // --- Area Codigo ---
    ea01Dao = (Ea01DAO)RootDAO.factory.getEa01DAO();
    ea011Dao = (Ea011DAO)RootDAO.factory.getEa011DAO();
    
    // Order numbers accept integers from 0 to 999999999.
    nvgEa01numInicial.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
    nvgEa01numFinal.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
    
    // Both order controls limit lookups to operation 3 plus the standard where clause for this
    // screen's client/server id. Binding ea01dtemis makes picking an order also show its emission
    // date.
    controleEa01numInicial = new ControleDeNavegacao(Ea01.class)
    {      
      public ParametrosWhere getWhereNavegacao(Integer idClientServer)
      {
        return ParametrosWhere.createWhere("ea01oper = 3 " + RootDAO.getWherePadrao("And", Ea01.class, SCV3013.this.getIdClientServer()));    	  
      }
    };
    controleEa01numInicial.adicionaComponente(nvgEa01numInicial, "ea01num");
    controleEa01numInicial.adicionaComponente(txtDataInicial, "ea01dtemis");
    
    controleEa01numFinal = new ControleDeNavegacao(Ea01.class)
    {      
      public ParametrosWhere getWhereNavegacao(Integer idClientServer)
      {
        return ParametrosWhere.createWhere("ea01oper = 3 " + RootDAO.getWherePadrao("And", Ea01.class, SCV3013.this.getIdClientServer()));    	  
      }
    };
    controleEa01numFinal.adicionaComponente(nvgEa01numFinal, "ea01num");
    controleEa01numFinal.adicionaComponente(txtDataFinal, "ea01dtemis");
    
    // Vincula os controles inicial e final de documentos.
    ControleDeNavegacao.inicialFinal(controleEa01numInicial, controleEa01numFinal);
    
    // Configura button list de documentos.
    btlEa01num.configurarButtonList(this, "Documentos", new String[] {"ea01num;Número", "ea01dtemis;Data"}, 
        controleEa01numInicial, controleEa01numFinal);
    
    // Remove o check de serviço.
    pnlChkMps.removerCheck(ComponenteMultitec.TipoEntidade.SERVICO);
    
    // --- Controles de Item ---    
    controleAb50itemInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
    // Item lookups join Ab50 to Aa50 to get the description aa50na. The check panel's controllers
    // filter the lookup by the material/product types that are checked.
    controleAb50itemInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
    controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial,"ab50codigo");
    controleAb50itemInicial.adicionaComponente(lblab50naInicial,"aa50na");
    
    controleAb50itemFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
    controleAb50itemFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());    
    controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal,"ab50codigo");
    controleAb50itemFinal.adicionaComponente(lblab50naFinal,"aa50na");
    
    // Configura button list de itens.
    btlAb50.configurarButtonList(this, "Itens", new String[] {"ab50codigo;Código", "aa50na;Descrição"}, 
        controleAb50itemInicial, controleAb50itemFinal);
    
    // Linking the item pair again after a check change keeps the item range in line with the new
    // type filter. The doClick calls later in this method fire these listeners as well.
    pnlChkMps.getChkMaterial().addActionListener(new ActionListener() 
    {
      public void actionPerformed(ActionEvent e) 
      {
        ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);        
      }
    });
    
    pnlChkMps.getChkProduto().addActionListener(new ActionListener() 
    {
      public void actionPerformed(ActionEvent e) 
      {
        ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);        
      }
    });    
    
    // --- Desabilita as datas dos documentos ---
    txtDataInicial.setHabilitado(false);
    txtDataFinal.setHabilitado(false);
    
    // --- Focus Listeners ---    
    focus = new SpreadColumnFocusAdapter() 
    {
      // Runs when an editor in an order column loses focus. It adds up every order column on the
      // selected row into Total dos Pedidos and sets Estoque Líquido to available minus that
      // total. Example: available 10 with orders 4 and 8 gives a total of 12 and a net of -2.
      public void editorFocusLost() 
      {
        try
        {
          // A selected row of -1 means no row is selected, so there is nothing to recompute.
          if (sprPedidos.getSelectedRow() < 0) return;

          int selectedRow = sprPedidos.getSelectedRow();
          Decimal qtdTotalPedidos = new Decimal(0);
          Decimal qtdEstoqueDisponivel = sprPedidos.getValorDecimal(selectedRow, "Estoque\nDisponível");

          // mapColunasPedidos is null before Mostrar. With no order columns the total stays 0 and
          // the net equals the available stock.
          if (mapColunasPedidos != null && mapColunasPedidos.size() > 0)
          {            
            for(Long ea01id : mapColunasPedidos.keySet())
            {
              String col = mapColunasPedidos.get(ea01id);   
              qtdTotalPedidos = qtdTotalPedidos.sum(sprPedidos.getValorDecimal(selectedRow, col));
            }              
          }

          Decimal qtdEstoqueLiquido = qtdEstoqueDisponivel.subtract(qtdTotalPedidos);           
          sprPedidos.setValueAt(qtdTotalPedidos, selectedRow, "Total dos\nPedidos");
          sprPedidos.setValueAt(qtdEstoqueLiquido, selectedRow, "Estoque\nLíquido");          
        }
        catch (ValidacaoException err) 
        {
          // Messages are queued with invokeLater, so the dialog opens after the current focus
          // event has finished instead of inside it.
          SwingUtilities.invokeLater
          (
            new Runnable() 
            {
              public void run() 
              {
                Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
              }
            }
          );
        }
        catch (Exception e) 
        {
          SwingUtilities.invokeLater
          (
            new Runnable() 
            {
              public void run() 
              {
                TelaErro.trataErro(e, "Erro ao sair o foco de coluna da spread (focus).");
              }
            }
          );
        }
      }
    };
    
    // --- Configura estrutura inicial SPREAD ---
    sprPedidos.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
    // This first layout shows only the fixed item columns. reconfigurarSpread replaces it, with
    // colours and the per-order columns, when Mostrar is pressed.
    sprPedidos.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));
    sprPedidos.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
    sprPedidos.adicionaColuna(new ColunaString(6).setNome("UMV").setEditavel(false).setLarguraTexto(6));        
    // Decimal columns hold 6 decimal places in a range that starts at 0 and ends at
    // 99999999.999999.
    sprPedidos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Estoque\nDisponível").setLarguraTexto(15).setEditavel(false));    
    sprPedidos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Total dos\nPedidos").setLarguraTexto(15).setEditavel(false));
    sprPedidos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Estoque\nLíquido").setLarguraTexto(15).setEditavel(false));        
    sprPedidos.setPermiteInclusao(false);
    sprPedidos.setPermiteExclusao(false);
    sprPedidos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    // The spread is configured only after its columns and options are set; reconfigurarSpread
    // follows the same order.
    sprPedidos.configuraSpread();
    
    // Both user parameters are required. A missing one stops construction with
    // ValidacaoCadastroException, before the checks are set.
    Decimal acessoSAM = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
    if (acessoSAM == null) 
    {
      throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");        
    }
    
    Decimal acessoMicromax = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
    if (acessoMicromax == null) 
    {
      throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");        
    }
    
    // A value of 1 checks the type through doClick, which also fires the linking listener
    // registered above. When both are 1, material takes the initial focus instead of product.
    if (acessoSAM.intValue() == 1) 
    {
      pnlChkMps.getChkMaterial().doClick();
      super.setComponenteFocoInicial(pnlChkMps.getChkMaterial());
    }    
    if (acessoMicromax.intValue() == 1) 
    {
      pnlChkMps.getChkProduto().doClick();
      
      // Adiciona foco somente se não tiver sido selecionado material.
      if (acessoSAM.intValue() == 0)
        super.setComponenteFocoInicial(pnlChkMps.getChkProduto());
    }
    
    super.setComponenteFocoInicial(nvgEa01numInicial);
    super.setFocusOrder
    (
      nvgEa01numInicial, nvgEa01numFinal, pnlChkMps.getChkMaterial(),
      pnlChkMps.getChkProduto(), nvgAb50codigoInicial, nvgAb50codigoFinal,
      btnMostrar, btnRecompor, btnGravar
    );
  }
  
  /**
   * Reconfigura a spread para obter input de qtdes.
   * 
   * @throws Exception Erro genérico.
   */
  private void reconfigurarSpread() throws Exception
  {
	// The column map is replaced before the spread is cleared, so columns from an earlier Mostrar
	// are forgotten. It is filled only for orders that get a column.
	mapColunasPedidos = new HashMap<Long, String>();      
	sprPedidos.clearSpreadStructure();
    
	sprPedidos.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));    
    // The read-only descriptive columns get a grey background. The three stock columns get green,
    // yellow and red.
    sprPedidos.setColumnColor("MPS", new Color(240,240,240), null);
    
    sprPedidos.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));
    sprPedidos.setColumnColor("Código", new Color(240,240,240), null);    
    
    sprPedidos.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
    sprPedidos.setColumnColor("Descrição", new Color(240,240,240), null);
    
    sprPedidos.adicionaColuna(new ColunaString(6).setNome("UMV").setEditavel(false).setLarguraTexto(6));        
    sprPedidos.setColumnColor("UMV", new Color(240,240,240), null);
    
    sprPedidos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Estoque\nDisponível").setLarguraTexto(15).setEditavel(false));    
    sprPedidos.setColumnColor("Estoque\nDisponível", new Color(204,255,204), null);    
    
    sprPedidos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Total dos\nPedidos").setLarguraTexto(15).setEditavel(false));
    sprPedidos.setColumnColor("Total dos\nPedidos", new Color(255,255,204), null);    
    
    // Only Estoque Líquido allows values down to -99999999.999999, since orders can add up to more
    // than the available stock.
    sprPedidos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.999999), new Decimal(99999999.999999)).setNome("Estoque\nLíquido").setLarguraTexto(15).setEditavel(false));        
    sprPedidos.setColumnColor("Estoque\nLíquido", new Color(255,204,204), null);
    
    // Hidden column names are collected here so that those columns are added after all the visible
    // order columns.
    List<String> listQtdes = new ArrayList<String>();
    List<String> listIds = new ArrayList<String>();    
    
    // Configura estrutura 'variável' da SPREAD
    ListResultSet listEa01 = ea01Dao.findByParametrosWhereAndOperacao(btlEa01num.getWhereInicialFinal(), 3);
    
    // Orders come from the operation 3 search, limited by the document range of btlEa01num. A null
    // or empty result leaves only the fixed columns.
    if (listEa01 != null && listEa01.size() > 0) 
    {	
      for(int i = 0; i < listEa01.size(); i++) 
      {
    	Long ea01id = listEa01.getLong(i, "ea01id");
    	
    	// An order gets a column only if it holds items of the checked types inside the item
    	// range. Other orders are skipped and never enter mapColunasPedidos.
    	if (ea011Dao.isContemItensIdDocumento(ea01id, pnlChkMps.getSelectedMPS(), btlAb50.getWhereInicialFinal())) 
    	{
    	  // The header is ab15codigo, " - ", and the order number fitted to 9 by
    	  // StringUtils.ajustarCampo, then aa80na on a second line. The width is the length of
    	  // aa80na with a minimum of 15; for example, a 20-character aa80na gives 20.
    	  String codigo   = listEa01.getString(i, "ab15codigo") + " - " + StringUtils.ajustarCampo(listEa01.getInteger(i, "ea01num"), 9);
    	  String expedito = listEa01.getString(i, "aa80na");
    	  String nomeCol  = codigo + "\n" + expedito;
    	  int tamanho     = expedito.length() > 15 ? expedito.length() : 15;
    	  
    	  // Only these per-order columns carry the focus listener, so only edits here recompute
    	  // the row totals.
    	  sprPedidos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome(nomeCol).setLarguraTexto(tamanho).addFocusListener(focus));
    	  // Hidden companion columns are named by putting "qtdePed" or "ea011id" in front of the
    	  // visible header. Mostrar, Recompor and Gravar build these names the same way.
    	  listQtdes.add("qtdePed" + nomeCol);
    	  listIds.add("ea011id" + nomeCol);
    	  mapColunasPedidos.put(ea01id, nomeCol);
    	}
      }      
    }    
    
    // Colunas ocultas com as quantidades originais dos pedidos.
    if (listQtdes != null && listQtdes.size() > 0) 
    {
      // These hidden columns keep the quantities loaded by Mostrar, so Gravar can tell which cells
      // have changed.
      for (String col : listQtdes)
        sprPedidos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome(col).setVisivel(false));  
    }    
    
    // Colunas com os ids dos itens dos pedidos.
    if (listIds != null && listIds.size() > 0) 
    {
      // These columns hold each cell's order-item id (ea011id), the key Gravar sends to the BO.
      // The value is null where the item is not in that order.
      for (String col : listIds)
        sprPedidos.adicionaColuna(new ColunaObject().setNome(col));        
    }
    
    // Coluna com o id do item.
    sprPedidos.adicionaColuna(new ColunaObject().setNome("ab50id"));    
    // The user cannot add or delete rows; rows come only from Mostrar.
    sprPedidos.setPermiteInclusao(false);
    sprPedidos.setPermiteExclusao(false);
    sprPedidos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    sprPedidos.configuraSpread();
  }
  
  /**
   * Ação do botão Mostrar.
   * 
   * @param e Evento a ser tratado.
   */
  private void btnMostrarActionPerformed(ActionEvent e) 
  {
    // reconfigurarSpread runs first, so the spread is rebuilt and emptied even when no type is
    // checked and only the message appears.
    try 
    {
      reconfigurarSpread();
      
      if (pnlChkMps.getChkMaterial().isSelected() || pnlChkMps.getChkProduto().isSelected()) 
      {
        // With no order columns there is nothing to fill, and the spread stays empty with no
        // message.
        if (mapColunasPedidos != null && mapColunasPedidos.size() > 0) 
        {
          // Rows are filled inside a MultitecSwingThread started with a wait message. The BO is
          // handed this thread's control object.
          new MultitecSwingThread("Aguarde... Obtendo os itens dos pedidos de venda", true) 
          {
	        public boolean execucao() throws Exception, ThreadCanceladaException 
	        {	
	          SCV3013BO aux = (SCV3013BO)ProcessoMultitec.factory.getSCV3013BO();
			  aux.setControleThread(getControleThread());			  
			  int i = 0;
			  
			  // The BO returns a map keyed by item id. It holds the fixed values and, for each
			  // order column name, a MultiMap whose row 0 is that order's item.
			  MultiKeyMap itensPedidosMap = aux.obterItensPedidosVenda(mapColunasPedidos, pnlChkMps.getSelectedMPS(), btlAb50.getWhereInicialFinal());
			  if (itensPedidosMap != null && itensPedidosMap.size() > 0) 
			  {
			    // i is the spread row for the current key. One row is appended for each item, in
			    // the map's key order.
			    for (Object ab50idObject : itensPedidosMap.keySet()) 
			    {
			      // Itens dos pedidos de venda.
		          sprPedidos.addRow();
		          // ab50id is written first, so every row keeps its item key next to the display
		          // values.
		          sprPedidos.setValueAt(ab50idObject, i, "ab50id");		          
			      sprPedidos.setValueAt(itensPedidosMap.getValorString(ab50idObject, "mps"), i, "MPS");
			      sprPedidos.setValueAt(itensPedidosMap.getValorString(ab50idObject, "codigo"), i, "Código");
			      sprPedidos.setValueAt(itensPedidosMap.getValorString(ab50idObject, "descricao"), i, "Descrição");
			      sprPedidos.setValueAt(itensPedidosMap.getValorString(ab50idObject, "umv"), i, "UMV");
			      // Stock values arrive already computed from the BO. The focus listener
			      // recomputes total and net only after an edit.
			      sprPedidos.setValueAt(itensPedidosMap.getValorDecimal(ab50idObject, "estoqueDisponivel"), i, "Estoque\nDisponível");
			      sprPedidos.setValueAt(itensPedidosMap.getValorDecimal(ab50idObject, "totalPedidos"), i, "Total dos\nPedidos");
			      sprPedidos.setValueAt(itensPedidosMap.getValorDecimal(ab50idObject, "estoqueLiquido"), i, "Estoque\nLíquido");
			      
			      for(Long ea01id : mapColunasPedidos.keySet())
			      {
				    String col = mapColunasPedidos.get(ea01id);			    
			    
				    MultiMap ea011 = (MultiMap)itensPedidosMap.getValueAt(ab50idObject, col);
				
				    // The item is in this order, so its cell is enabled with the quantity. The
				    // same quantity and its ea011id go into the hidden columns.
				    if (ea011 != null) 
				    {
				      Long ea011id    = ea011.getValorLong(0, "ea011id");
				      Decimal qtdPed  = ea011.getValorDecimal(0, "qtde");
				
				      // Colunas de quantidades dos pedidos.
				      sprPedidos.setValueAt(qtdPed, i, col);
				      sprPedidos.setCellEnabled(true, i, col);
				      
				      sprPedidos.setValueAt(qtdPed, i, "qtdePed" + col);				
				      sprPedidos.setValueAt(ea011id, i, "ea011id" + col);
				    }
				    else 
				    {
				      // The item is not in this order, so the cell shows 0 and is disabled.
				      // Recompor and Gravar later skip it through isCellEditable.
				      sprPedidos.setValueAt(new Decimal(0), i, col);
				      sprPedidos.setCellEnabled(false, i, col);
				      
				      sprPedidos.setValueAt(new Decimal(0), i, "qtdePed" + col);
				      sprPedidos.setValueAt(null, i, "ea011id" + col);
				    }
			      }
			      
			      i++;
			    }
			  }
	          
		      return true;
	        }
          }.iniciaExecucao();
        }
      }
      else 
      {
        // Nothing is loaded until at least one of material or product is checked.
        Mensagem.exibirMensagem("Necessário selecionar material e/ou produto.");
        return;
      }
    }
    catch (ValidacaoException err) 
    {
      Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
    }
    catch(Exception err) 
    {
      TelaErro.trataErro(err, "Erro ao mostrar pedidos.");
    }
  }
  
  /**
   * Ação do botão Recompor.
   * 
   * @param e Evento a ser tratado.
   */
  private void btnRecomporActionPerformed(ActionEvent e) 
  {
    try
    {  
      if (sprPedidos.getRowCount() < 0) return;
      
      // Without order columns, whether before Mostrar or because no order matched, no row is
      // changed.
      if (mapColunasPedidos != null && mapColunasPedidos.size() > 0) 
      {
        for(int selectedRow = 0; selectedRow < sprPedidos.getRowCount(); selectedRow++) 
        {
          // Only rows with a negative Estoque Líquido are trimmed; rows at zero or above keep
          // their quantities.
          Decimal qtdEstqLiquido = sprPedidos.getValorDecimal(selectedRow, "Estoque\nLíquido");          		
          if (qtdEstqLiquido.compareTo(0.0) < 0) 
          {
            Decimal qtdEstqDisp = sprPedidos.getValorDecimal(selectedRow, "Estoque\nDisponível");
            // Orders are walked from the highest ea01id down, keeping higher ids while stock
            // lasts. Example: available 10, order 7 with 8 and order 5 with 4. Order 7 keeps 8,
            // leaving 2; order 5 is cut to 2, the total becomes 10 and the net 0.
            TreeMap<Long, String> mapOrdenadoColunas = new TreeMap<Long, String>(mapColunasPedidos);
            
            NavigableSet<Long> chaves = mapOrdenadoColunas.descendingKeySet();            
            for(Long ea01id : chaves) 
            {
              String col = mapOrdenadoColunas.get(ea01id);

              // Disabled cells, where the item is not in that order, are skipped. The column name
              // is turned into its model index and then into the view index that the editability
              // check takes.
              if (sprPedidos.isCellEditable(selectedRow, sprPedidos.convertColumnIndexToView(sprPedidos.convertColumnNameToIndexModel(col)))) 
              {
                // Quantidade atual do pedido na linha.
                Decimal qtdPedido = sprPedidos.getValorDecimal(selectedRow, col);

                // Distribui o estoque disponível entre os pedidos.
                if (qtdEstqDisp.compareTo(0.0) == 0) 
                {
                  // Higher-id orders have already used up the stock, so this order drops to 0.
                  sprPedidos.setValueAt(new Decimal(0), selectedRow, col);
                  sprPedidos.setValueAt(sprPedidos.getValorDecimal(selectedRow, "Estoque\nDisponível"), selectedRow, "Total dos\nPedidos");
                  // Once the stock is used up, each remaining order is zeroed, Total dos Pedidos
                  // equals Estoque Disponível and Estoque Líquido is shown as 0.
                  sprPedidos.setValueAt(qtdEstqDisp, selectedRow, "Estoque\nLíquido");                  
                }
                else if (qtdEstqDisp.compareTo(qtdPedido) >= 0) 
                {
                  // The order fits in what is left, so its quantity stays and the remainder
                  // shrinks by that amount.
                  qtdEstqDisp = qtdEstqDisp.subtract(qtdPedido);
                }
                else 
                {
                  // The order only partly fits, so it takes the remainder, which then becomes 0.
                  // The row's total and net are set as in the zero case.
                  sprPedidos.setValueAt(qtdEstqDisp, selectedRow, col);
                  qtdEstqDisp = new Decimal(0);
                  sprPedidos.setValueAt(qtdEstqDisp, selectedRow, "Estoque\nLíquido");
                  sprPedidos.setValueAt(sprPedidos.getValorDecimal(selectedRow, "Estoque\nDisponível"), selectedRow, "Total dos\nPedidos");
                }                
              }
            }
          }
        }
      }
    }
    catch (Exception err) 
    {
      TelaErro.trataErro(err, "Erro ao recompor pedidos.");
    }
  }
  
  /**
   * Ação do botão Gravar.
   * 
   * @param e Evento a ser tratado.
   */
  private void btnGravarActionPerformed(ActionEvent e) 
  {
    try 
    {
      // An empty spread is reported before the order columns are checked.
      if (sprPedidos.getRowCount() <= 0) 
      {
        Mensagem.exibirMensagem("Não há itens de pedidos de venda para efetuar a recomposição.", TipoMensagem.INFORMATION);
        return;
      }
      
      if (mapColunasPedidos != null && mapColunasPedidos.size() > 0) 
      {
        // Only a No answer stops here; any other answer goes on to the save.
        if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;
        
        // The save runs in a MultitecSwingThread. The success message and dispose follow only when
        // iniciaExecucao returns true.
        if (new MultitecSwingThread("Aguarde... Gravando Recomposição dos Pedidos de Venda a partir dos Estoques", true) 
        {
	      public boolean execucao() throws Exception, ThreadCanceladaException 
	      {	
	        SCV3013BO aux = (SCV3013BO)ProcessoMultitec.factory.getSCV3013BO();
			aux.setControleThread(getControleThread());
			// Maps each changed order-item id to its new quantity.
			Map<Long, Decimal> alteracoes = new HashMap<Long, Decimal>();			
			
			for (int selectedRow = 0; selectedRow < sprPedidos.getRowCount(); selectedRow++) 
		    {
			  for (Long ea01id : mapColunasPedidos.keySet()) 
			  {
				String col = mapColunasPedidos.get(ea01id);
           	  
				// Only enabled cells are compared, so disabled cells and their null ea011id never
				// reach the map.
				if (sprPedidos.isCellEditable(selectedRow, sprPedidos.convertColumnIndexToView(sprPedidos.convertColumnNameToIndexModel(col)))) 
				{
			      Decimal qtd = sprPedidos.getValorDecimal(selectedRow, col);
				  
			      // A cell counts as changed when it differs from its hidden original, whether the
			      // user edited it or Recompor did. Example: an original of 4 now showing 2 adds
			      // ea011id mapped to 2.
			      if (qtd.compareTo(sprPedidos.getValorDecimal(selectedRow, "qtdePed" + col)) != 0) 
			      {
                    alteracoes.put(sprPedidos.getValorLong(selectedRow, "ea011id" + col), qtd);
			      }
				}
			  }
		    }			  
			
			// If nothing changed, a ValidacaoException with a message is thrown instead of calling
			// the BO.
			if (alteracoes != null && alteracoes.size() > 0) 
		    {
		      aux.recomporPedidosVendaAPartirDosEstoques(alteracoes);          
			  
		      return true;
		    }
			else 
			  throw new ValidacaoException("Nenhum item foi alterado para se efetuar a recomposição dos mesmos.");
	      }
        }.iniciaExecucao()) 
        {
          Mensagem.exibirMensagem("Processo realizado com sucesso!");
          // The screen closes after a successful save, so the next run starts from a new screen.
          dispose();
        }
      }
      else 
      {
        // The spread has rows but no order columns, so there is nothing to save.
        Mensagem.exibirMensagem("Não há pedidos de venda para efetuar a recomposição.", TipoMensagem.INFORMATION);
      }
    }  
    catch (ValidacaoException err) 
    {
      Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
    } 
    catch (Exception err) 
    {
      TelaErro.trataErro(err, "Erro ao gravar recomposição dos pedidos.");
    }    
  }  

  /**
   * The accessors below return the screen's components. btlEa01num supplies the document range
   * that reconfigurarSpread uses to choose the orders.
   */
  public ButtonList getBtlEa01num() 
  {
    return btlEa01num;
  }

  public Button getBtnGravar() 
  {
    return btnGravar;
  }

  public Button getBtnMostrar() 
  {
    return btnMostrar;
  }

  public Button getBtnRecompor() 
  {
    return btnRecompor;
  }

  public Label getLabel2() 
  {
    return label2;
  }

  public Label getLabel3() 
  {
    return label3;
  }

  public TextFieldNavegacao getNvgEa01numFinal() 
  {
    return nvgEa01numFinal;
  }

  public TextFieldNavegacao getNvgEa01numInicial() 
  {
    return nvgEa01numInicial;
  }

  public Panel getPanel1() 
  {
    return panel1;
  }

  public ScrollPane getScrPedidos() 
  {
    return scrPedidos;
  }

  public Spread getSprPedidos() 
  {
    return sprPedidos;
  }

  public TextFieldData getTxtDataFinal() 
  {
    return txtDataFinal;
  }

  public TextFieldData getTxtDataInicial() 
  {
    return txtDataInicial;
  }  

}
