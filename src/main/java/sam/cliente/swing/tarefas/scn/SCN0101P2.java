/*
 * Modal dialog that collects a group code, an initial and final Ab36 code range and a spread of
 * Ab50 items, then passes them to SCN0101P2BO.eliminarItens on a MultitecSwingThread. Four
 * ControleDeNavegacao objects tie fields to records. One serves the group, two serve the range
 * ends, and one serves the spread rows. The range filters read the group code from nvgAb35codigo
 * at query time, and the spread filter reads each row's MPS value. The Excluir button checks every
 * input and asks for confirmation before it starts the background call. Validation failures appear
 * as warnings and other exceptions go to TelaErro.
 */
package sam.cliente.swing.tarefas.scn;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scn.SCN0101P2BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab35;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab50;

/**
 * TelaProcesso supplies the windowLoad hook and the setComponenteFocoInicial and setFocusOrder
 * calls used below.
 */
public class SCN0101P2 extends TelaProcesso {

  /**
   * The owner goes to super first, so pack and setLocationRelativeTo(getOwner()) inside
   * initComponents can place the dialog against it; modality is switched on only after the layout
   * is built.
   */
  public SCN0101P2(Dialog owner) {
    super(owner);
    super.setTitle("SCN0101P2 - Excluir Itens das Unidades de Negócio");
    initComponents();
    super.setModal(true);
  }

  /**
   * Builds the absolute layout first, then the navigation controls and spread columns, because
   * adicionaComponente and the spread setup need the component instances created at the top.
   */
  protected void initComponents() {
    label1 = new sam.cliente.swing.kernel.componentes.Label();
    nvgAb35codigo = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
    lblAb35descr = new sam.cliente.swing.kernel.componentes.Label();
    panel1 = new sam.cliente.swing.kernel.componentes.Panel();
    labelDb01un = new sam.cliente.swing.kernel.componentes.Label();
    nvgAb36codigoInicial = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
    lblAb36descrInicial = new sam.cliente.swing.kernel.componentes.Label();
    labelDb01un2 = new sam.cliente.swing.kernel.componentes.Label();
    nvgAb36codigoFinal = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
    lblAb36descrFinal = new sam.cliente.swing.kernel.componentes.Label();
    btlAb36 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
    scrDb01s = new sam.cliente.swing.kernel.componentes.ScrollPane();
    sprDb01s = new sam.cliente.swing.kernel.componentes.spread.Spread();
    btnExcluir = new sam.cliente.swing.kernel.componentes.Button();
    //---- this ----
    Container contentPane = this.getContentPane();
    // With a null layout every child must get explicit setBounds; the preferred-size block near
    // the end derives the dialog size from those bounds.
    contentPane.setLayout(null);
    //---- label1 ----
    label1.setText("Grupo de Unidades de Negócio");
    contentPane.add(label1);
    label1.setBounds(6, 10, 147, 14);
    //---- nvgAb35codigo ----
    nvgAb35codigo.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent e) {
        nvgAb35codigoFocusLost(e);
      }
    });
    contentPane.add(nvgAb35codigo);
    nvgAb35codigo.setBounds(156, 4, 44, 20);
    //---- lblAb35descr ----
    lblAb35descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
    contentPane.add(lblAb35descr);
    lblAb35descr.setBounds(203, 4, 130, 20);
    //======== panel1 ========
    {
      panel1.setBorder(new TitledBorder("Unidades de Negócio"));
      panel1.setLayout(null);
      //---- labelDb01un ----
      labelDb01un.setText("Inicial");
      panel1.add(labelDb01un);
      labelDb01un.setBounds(12, 24, 31, 14);
      //---- nvgAb36codigoInicial ----
      nvgAb36codigoInicial.setMaxLength(20);
      panel1.add(nvgAb36codigoInicial);
      nvgAb36codigoInicial.setBounds(44, 18, 169, 20);
      //---- lblAb36descrInicial ----
      lblAb36descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel1.add(lblAb36descrInicial);
      lblAb36descrInicial.setBounds(216, 18, 499, 20);
      //---- labelDb01un2 ----
      labelDb01un2.setText("Final");
      panel1.add(labelDb01un2);
      labelDb01un2.setBounds(12, 46, 31, 14);
      //---- nvgAb36codigoFinal ----
      nvgAb36codigoFinal.setMaxLength(20);
      panel1.add(nvgAb36codigoFinal);
      nvgAb36codigoFinal.setBounds(44, 40, 169, 20);
      //---- lblAb36descrFinal ----
      lblAb36descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel1.add(lblAb36descrFinal);
      lblAb36descrFinal.setBounds(216, 40, 499, 20);
      panel1.add(btlAb36);
      btlAb36.setBounds(718, 25, 33, 30);
      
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
    contentPane.add(panel1);
    // Inside the null-layout content pane these bounds, not the computed preferred size, decide
    // where the panel sits and how big it is.
    panel1.setBounds(4, 31, 758, 69);
    //======== scrDb01s ========
    {
      scrDb01s.setViewportView(sprDb01s);
    }
    contentPane.add(scrDb01s);
    scrDb01s.setBounds(4, 102, 757, 549);
    //---- btnExcluir ----
    btnExcluir.setText("Excluir");
    btnExcluir.setMnemonic('E');
    btnExcluir.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnExcluirActionPerformed(e);
      }
    });
    contentPane.add(btnExcluir);
    btnExcluir.setBounds(656, 654, 105, 26);
    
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
    // pack reads the preferred size just set, so it must follow that block.
    pack();
    setLocationRelativeTo(getOwner());
    
    // Binds the group code field and description label to the Ab35 fields ab35codigo and
    // ab35descr; getObjeto on this control is what btnExcluir checks.
    controleAb35 = new ControleDeNavegacao(Ab35.class);
    controleAb35.adicionaComponente(nvgAb35codigo, "ab35codigo");
    controleAb35.adicionaComponente(lblAb35descr, "ab35descr");
    
    // The inner join keeps only Ab36 rows that have a matching Ab35 group, while the left joins
    // keep rows that lack Ab80 or Aa80 matches.
    controleAb36codigoInicial = new ControleDeNavegacao(Ab36.class, "INNER JOIN Ab35 ON ab35id = ab36gun LEFT JOIN Ab80 ON ab36ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id") {
      @Override
      public ParametrosWhere getWhereNavegacao(Integer linha) {
        String gun = nvgAb35codigo.getValorString();
        // The trailing space after :gun separates the group condition from the default clause
        // RootDAO.getWherePadrao builds with the AND connector. The group code is bound as a
        // parameter, not concatenated.
        return ParametrosWhere.createWhere("ab35codigo = :gun " + RootDAO.getWherePadrao("AND", Ab36.class, getIdClientServer()), "gun", gun);
      }
    };
    controleAb36codigoInicial.adicionaComponente(nvgAb36codigoInicial, "ab36codigo");
    controleAb36codigoInicial.adicionaComponente(lblAb36descrInicial, "ab36descr");
    
    // Same join and filter as the initial control, so both range ends search the same group's Ab36
    // rows.
    controleAb36codigoFinal = new ControleDeNavegacao(Ab36.class, "INNER JOIN Ab35 ON ab35id = ab36gun LEFT JOIN Ab80 ON ab36ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id") {
      @Override
      public ParametrosWhere getWhereNavegacao(Integer linha) {
        String gun = nvgAb35codigo.getValorString();
        return ParametrosWhere.createWhere("ab35codigo = :gun " + RootDAO.getWherePadrao("AND", Ab36.class, getIdClientServer()), "gun", gun);
      }
    };
    controleAb36codigoFinal.adicionaComponente(nvgAb36codigoFinal, "ab36codigo");
    controleAb36codigoFinal.adicionaComponente(lblAb36descrFinal, "ab36descr");
    
    // Pairs the initial and final controls. This call is repeated in windowLoad and whenever the
    // group field loses focus.
    ControleDeNavegacao.inicialFinal(controleAb36codigoInicial,controleAb36codigoFinal);
    
    // Column specs are "field;header" pairs. getWhereInicialFinal on this button list later
    // supplies the range filter passed to eliminarItens.
    btlAb36.configurarButtonList(this, "Unidades de Negócio", new String[]{"ab36codigo;Código", "ab36descr;Descrição"}, controleAb36codigoInicial, controleAb36codigoFinal);
    
    // The editor offers only M, P and S, which the Ab50 filter below turns into numeric ab50mps
    // values.
    ColunaComboBox colunaMPS = new ColunaComboBox(new Object[]{"M", "P", "S"}, false, 1);
    ComboBox combo = (ComboBox)colunaMPS.getEditorComponent();
    combo.addItemListener(new ItemListener(){
      public void itemStateChanged(ItemEvent e) {
        // Choosing a new MPS value clears the code,
        // description and unit of the selected row, so an item picked under the old MPS cannot
        // remain on the row.
        if (e.getStateChange() == ItemEvent.SELECTED) {
          sprDb01s.setValueAt(null, sprDb01s.getSelectedRow(), "Código");
          sprDb01s.setValueAt("", sprDb01s.getSelectedRow(), "Descrição");
          sprDb01s.setValueAt("", sprDb01s.getSelectedRow(), "Un Uso");
        }
      }
    });
    // Column names are lookup keys for setValueAt, getValorString and the Ab50 control bindings,
    // so renaming a header means updating every such string.
    sprDb01s.adicionaColuna(colunaMPS.setNome("MPS").setLarguraTexto(5));
    sprDb01s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Código").setLarguraTexto(15));
    // Description and unit columns are read-only; controleAb50 fills them from aa50na and ab50umu
    // once a code resolves.
    sprDb01s.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(63));
    sprDb01s.adicionaColuna(new ColunaString(6).setNome("Un Uso").setEditavel(false).setLarguraTexto(6));
    sprDb01s.adicionaColuna(new ColunaInstancia().setNome("Instância"));
    sprDb01s.configuraSpread();
    
    // The row's MPS text maps to a numeric filter: "M" gives 0, "P" gives 1, and any other value,
    // such as "S", gives 2.
    controleAb50 = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id") {
      @Override
      public ParametrosWhere getWhereNavegacao(Integer linha) {
        return ParametrosWhere.createWhere("ab50mps = :mps " + RootDAO.getWherePadrao("And", Ab50.class, getIdClientServer()), "mps", (sprDb01s.getValorString(linha, "MPS").equals("M") ? 0 : (sprDb01s.getValorString(linha, "MPS").equals("P") ? 1 : 2)));
      }
    };
    // Code, description and unit columns of the spread are bound to ab50codigo, aa50na and ab50umu
    // respectively.
    controleAb50.adicionaComponente(sprDb01s, "ab50codigo", "Código", true);
    controleAb50.adicionaComponente(sprDb01s, "aa50na", "Descrição");
    controleAb50.adicionaComponente(sprDb01s, "ab50umu", "Un Uso");
    
    // Focus starts on the group code and moves through the range, the spread and then the button.
    super.setComponenteFocoInicial(nvgAb35codigo);
    super.setFocusOrder(nvgAb35codigo, nvgAb36codigoInicial, nvgAb36codigoFinal, sprDb01s, btnExcluir);
  }
  
  @Override
  protected void windowLoad() {
    // Repeats the range pairing on load and adds one row, so the spread opens with an editable
    // line.
    ControleDeNavegacao.inicialFinal(controleAb36codigoInicial,controleAb36codigoFinal);
    sprDb01s.addRow();
  }
  
  private void btnExcluirActionPerformed(ActionEvent evt) {
    try {
      // A null result means the group field does not resolve to an Ab35 record, so nothing else is
      // checked.
      final Ab35 ab35 = (Ab35)controleAb35.getObjeto();
      
      if (ab35 == null) {
        Mensagem.exibirMensagem("Necessário informar o grupo de unidade de negócio.", TipoMensagem.INFORMATION);
        nvgAb35codigo.requestFocus();
        return;
      }
      
      final List<Ab50> ab50s = new ArrayList<Ab50>();
      // With an empty spread a row is added first, so the exception has row 0's MPS cell to point
      // the user at.
      if (sprDb01s.getRowCount() == 0) {
        sprDb01s.addRow();
        throw new ValidacaoSpreadException("Necessário informar o item.", sprDb01s, 0, "MPS");
      }
      
      // Every row must resolve; the first failing row aborts the whole action, so no partial list
      // ever reaches the business object.
      for (int linha = 0; linha < sprDb01s.getRowCount(); linha++) {
        Ab50 ab50 = (Ab50)controleAb50.getObjetoInSpread(linha);
        
        if (ab50 == null) {
          throw new ValidacaoSpreadException("Necessário informar o item.", sprDb01s, linha, "MPS");
        }
        
        // Records with ab50grupo equal to 1 are rejected, and the error is placed on that row's
        // code cell.
        if (ab50.getAb50grupo() == 1) {
          throw new ValidacaoSpreadException("O item não pode ser grupo.", sprDb01s, linha, "Código");
        }
        
        ab50s.add(ab50);
      }
      
      // Only an explicit NO_OPTION stops here; any other return value goes on to the background
      // call.
      if (Mensagem.exibirMensagem("Confirma a exclusão dos itens das unidades selecionadas?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
        return;
      }
      
      // ab35 and ab50s are final so this anonymous thread can capture them; the business object
      // receives the thread's control before the call.
      MultitecSwingThread t = new MultitecSwingThread("Aguarde...", true) {
        @Override
        public boolean execucao() throws Exception, ThreadCanceladaException {
          SCN0101P2BO scn0101p2BO = ProcessoMultitec.factory.getSCN0101P2BO();
          scn0101p2BO.setControleThread(getControleThread());
          // Arguments are the group id, the range clause from btlAb36 and the validated item list,
          // in that order.
          scn0101p2BO.eliminarItens(ab35.getAb35id(), btlAb36.getWhereInicialFinal(), ab50s);
          return true;
        }
      };
      
      // The success message appears only when iniciaExecucao returns true.
      boolean executou = t.iniciaExecucao();
      
      if (executou) {
        Mensagem.exibirMensagem("Itens excluídos com sucesso.");
      }
    } catch (ValidacaoException e) {
      Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
    } catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao excluir itens das Unidades de Negócio.");
    }
  }
  
  /**
   * Keeps the range controls paired against the group code now in the field; any failure is
   * reported without leaving the screen.
   */
  private void nvgAb35codigoFocusLost(FocusEvent e) {
    try {
      ControleDeNavegacao.inicialFinal(controleAb36codigoInicial,controleAb36codigoFinal);
    } catch (Exception ex) {
      TelaErro.trataErro(ex, "Erro ao exibir unidades de negócio");
    }
  }
  
  /**
   * Created in initComponents. controleAb35 resolves the group, controleAb50 resolves each spread
   * row, and the last two resolve the range ends.
   */
  private ControleDeNavegacao controleAb35;
  private ControleDeNavegacao controleAb50;
  private ControleDeNavegacao controleAb36codigoInicial;
  private ControleDeNavegacao controleAb36codigoFinal;
  private Label label1;
  private TextFieldNavegacao nvgAb35codigo;
  private Label lblAb35descr;
  private Panel panel1;
  private Label labelDb01un;
  private TextFieldNavegacao nvgAb36codigoInicial;
  private Label lblAb36descrInicial;
  private Label labelDb01un2;
  private TextFieldNavegacao nvgAb36codigoFinal;
  private Label lblAb36descrFinal;
  private ButtonList btlAb36;
  private ScrollPane scrDb01s;
  private Spread sprDb01s;
  private Button btnExcluir;

  /**
   * Getters hand out the same component instances the screen itself uses, so changes made through
   * them affect the live dialog.
   */
  public Label getLabel1() {
    return label1;
  }
  
  public TextFieldNavegacao getNvgAb35codigo() {
    return nvgAb35codigo;
  }
  
  public Label getLblAb35descr() {
    return lblAb35descr;
  }  
  
  public Panel getPanel1() {
    return panel1;
  }
  
  public Label getLabelDb01un() {
    return labelDb01un;
  }
  
  public TextFieldNavegacao getNvgAb36codigoInicial() {
    return nvgAb36codigoInicial;
  }
  
  public Label getLblAb36descrInicial() {
    return lblAb36descrInicial;
  }
  
  public Label getLabelDb01un2() {
    return labelDb01un2;
  }
  
  public TextFieldNavegacao getNvgAb36codigoFinal() {
    return nvgAb36codigoFinal;
  }
  
  public Label getLblAb36descrFinal() {
    return lblAb36descrFinal;
  }
  
  public ButtonList getBtlAb36() {
    return btlAb36;
  }
  
  public ScrollPane getScrDb01s() {
    return scrDb01s;
  }
  
  public Spread getSprDb01s() {
    return sprDb01s;
  }
  
  public Button getBtnExcluir() {
    return btnExcluir;
  }
}
