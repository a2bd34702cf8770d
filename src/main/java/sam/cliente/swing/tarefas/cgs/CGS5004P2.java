/*
 * Lets the user pick a CAE (an Ab92 record whose code is four characters long), shows the events
 * linked to it in a grid, and saves the edited list. When the CAE field loses focus, the grid is
 * cleared and refilled from ab931dao. Each row is loaded through the event navigation control by
 * id, and the composition value is written directly. Saving checks the CAE and every row's code,
 * asks for confirmation, then in a worker thread deletes the CAE's existing links and writes a new
 * set built from the grid rows. The column names "Código", "Tipo", "Unidade" and "Composição" are
 * the keys that tie the grid setup, the navigation bindings and the reads and writes together.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS5004P2BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab931DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab92;
import sam.vo.cgs.Ab93;
import sam.vo.cgs.Ab931;

public class CGS5004P2 extends TelaProcesso{
  private TextFieldNavegacao nvgAb92cae;
  private Label lblAb92cae;
  private Label label1;
  private Panel panel1;
  private ScrollPane scrollPane1;
  private Spread sprEventos;
  private Button btnGravar;
  
  /**
   * controleAb92cae binds the CAE code field and its name label to one Ab92, and controleAb93eve
   * binds grid columns to the Ab93 of each row.
   */
  private ControleDeNavegacao controleAb92cae;
  private ControleDeNavegacao controleAb93eve;
  
  private Aa131DAO aa131dao;
  private Ab931DAO ab931dao;

  public CGS5004P2(Dialog parent) {
    super(parent);

    super.setTitle("CGS5004P2 - Eventos");
    
    initComponents();

    super.setModal(true);
  }

  private void initComponents() {
    nvgAb92cae = new TextFieldNavegacao();
    lblAb92cae = new Label();
    label1 = new Label();
    panel1 = new Panel();
    scrollPane1 = new ScrollPane();
    sprEventos = new Spread();
    btnGravar = new Button();

    //======== this ========
    Container contentPane = getContentPane();
    // With a null layout, every component is placed by its setBounds call, which is why the
    // preferred-size blocks below work from component bounds.
    contentPane.setLayout(null);

    //---- nvgAb92cae ----
    nvgAb92cae.setMaxLength(4);
    nvgAb92cae.addFocusListener(new FocusAdapter() {
      @Override
      public void focusLost(FocusEvent e) {
        nvgAb92caeFocusLost(e);
      }
    });
    contentPane.add(nvgAb92cae);
    nvgAb92cae.setBounds(37, 7, 58, 20);

    //---- lblAb92cae ----
    lblAb92cae.setBorder(new BevelBorder(BevelBorder.LOWERED));
    contentPane.add(lblAb92cae);
    lblAb92cae.setBounds(97, 7, 518, 20);

    //---- label1 ----
    label1.setText("CAE");
    contentPane.add(label1);
    label1.setBounds(new Rectangle(new Point(6, 13), label1.getPreferredSize()));

    //======== panel1 ========
    {
      panel1.setBorder(new TitledBorder(null, "Eventos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
      panel1.setLayout(null);

      //---- sprEventos ----
      sprEventos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      scrollPane1.setViewportView(sprEventos);

      panel1.add(scrollPane1);
      scrollPane1.setBounds(6, 14, 602, 380);

      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        // The preferred size is the farthest right and bottom edge of any child plus the right and
        // bottom insets: scrollPane1 gives 6+602 = 608 by 14+380 = 394, before the titled border's
        // insets are added.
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
    panel1.setBounds(3, 35, 614, 400);

    //---- btnGravar ----
    btnGravar.setText("Gravar");
    btnGravar.setMnemonic('G');
    btnGravar.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnGravarActionPerformed(e);
      }
    });
    contentPane.add(btnGravar);
    btnGravar.setBounds(500, 440, 115, 30);

    {
      // compute preferred size
      Dimension preferredSize = new Dimension();
      // The same rule applied to the dialog: panel1 reaches 3+614 = 617 wide and btnGravar reaches
      // 440+30 = 470 high, so the content pane asks for at least 617 by 470 plus insets.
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
    // pack runs after the preferred size is set, so the dialog is sized to fit every component
    // before it is centred on its owner.
    pack();
    setLocationRelativeTo(getOwner());
    
    
    //Instancia classes DAO
    aa131dao = RootDAO.factory.getAa131DAO();
    ab931dao = RootDAO.factory.getAb931DAO();
    
    //Configuração da grid de Eventos
    sprEventos.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true))
      .setNome("Código").setLarguraTexto(5));
    sprEventos.adicionaColuna(new ColunaString(30).setNome("Nome").setLarguraTexto(45)
      .setEditavel(false));
    sprEventos.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1)
      .setNome("Tipo").setLarguraTexto(12).setEditavel(false));
    sprEventos.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1)
      .setNome("Unidade").setLarguraTexto(8).setEditavel(false));
    sprEventos.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1)
      .setNome("Composição").setLarguraTexto(10));
    sprEventos.configuraSpread();
    
    //Configuração de controle do CAE
    controleAb92cae = new ControleDeNavegacao(Ab92.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(Integer id) {
        return ParametrosWhere.createWhere("LENGTH(ab92codigo) = 4 " +
          RootDAO.getWherePadrao("AND", Ab92.class, CGS5004P2.this.getIdClientServer()));
      }
    };
    controleAb92cae.adicionaComponente(nvgAb92cae, "ab92codigo");
    controleAb92cae.adicionaComponente(lblAb92cae, "ab92nome");
    
    //Configuração de controle do Evento
    controleAb93eve = new ControleDeNavegacao(Ab93.class);
    // The column names must match the ones passed to adicionaColuna. Composição is not bound here,
    // because it holds Ab931 data that is set and read directly.
    controleAb93eve.adicionaComponente(sprEventos, "ab93codigo", "Código", true);
    controleAb93eve.adicionaComponente(sprEventos, "ab93nome", "Nome");
    controleAb93eve.adicionaComponente(sprEventos, "ab93tipo", "Tipo");
    controleAb93eve.adicionaComponente(sprEventos, "ab93unid", "Unidade");
    
    super.setComponenteFocoInicial(nvgAb92cae);
    super.setFocusOrder(nvgAb92cae, btnGravar);
  }

  @Override
  protected void windowLoad() {
    // If any legend lookup fails, the error is shown and the remaining combo columns are left
    // without items.
    try {
      //Carrega os combobox de Tipo, Unidade e Composição dos eventos
      ((ColunaComboBox) sprEventos.getColuna("Tipo")).addItens(
        aa131dao.findLegendaByNome("ab93tipo"));
      ((ColunaComboBox) sprEventos.getColuna("Unidade")).addItens(
        aa131dao.findLegendaByNome("ab93unid"));
      ((ColunaComboBox) sprEventos.getColuna("Composição")).addItens(
        aa131dao.findLegendaByNome("ab931cv"));
    } catch (Exception ex) {
      TelaErro.trataErro(ex, "Erro ao carregar tela.");
    }
  }

  private void nvgAb92caeFocusLost(FocusEvent e) {
    try {
      // The grid is cleared first, so a blank or unknown CAE leaves no rows from the previous one.
      sprEventos.apagarSpread();
      Ab92 ab92 = (Ab92) controleAb92cae.getObjeto();
      
      // getObjeto gives null when the field does not resolve to an Ab92, and the grid then stays
      // empty.
      if(ab92 != null) {
        List<Ab931> eventos = ab931dao.findEventosByIdCAE(ab92.getAb92id());
        
        if(eventos != null && eventos.size() > 0) {
          // Rows are only appended, so row i matches the i-th event: three events fill rows 0, 1
          // and 2.
          int i = 0;
          
          for (Ab931 ab931 : eventos)
          {
            sprEventos.addRow();
            // Loads the Ab93 by id into row i, which fills the Código, Nome, Tipo and Unidade
            // columns bound above.
            controleAb93eve.setObjetoIdSpread(ab931.getAb93().getAb93id(), i);
            sprEventos.setValueAt(ab931.getAb931cv(), i, "Composição");
            i++;
          }
        }
      }
    } catch (Exception ex) {
      TelaErro.trataErro(ex, "Erro ao carregar eventos.");
    }
  }

  private void btnGravarActionPerformed(ActionEvent e) {
    try {
      final Ab92 ab92 = (Ab92) controleAb92cae.getObjeto();
      if(ab92 == null) {
        Mensagem.exibirMensagem("Necessário informar o CAE.");
        nvgAb92cae.requestFocus();
        return;
      }
      
      // The first row with no code is opened for editing and the save stops. An empty grid passes
      // this check, and saving it removes all of the CAE's events.
      for (int i = 0; i < sprEventos.getRowCount(); i++)
      {
        if(sprEventos.getValorString(i, "Código") == null) {
          Mensagem.exibirMensagem("Necessário informar o evento.");
          sprEventos.editarCelula(i, "Código");
          return;
        }
      }
      
      int retorno = Mensagem.exibirMensagem("Confirma gravação do CAE?",
        TipoMensagem.QUESTION);
      // A reply of 1 stops the save, and any other value goes on.
      if (retorno == 1) return;
      
      // The work runs in a MultitecSwingThread showing "Aguarde...". ab92 is final so the
      // anonymous class can use it.
      MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
        @Override
        public boolean execucao() throws Exception, ThreadCanceladaException {
          CGS5004P2BO bo = new CGS5004P2BO();
          bo.setControleThread(getControleThread());
          
          // Existing links are deleted before the new ones are written, so the grid's rows replace
          // the CAE's event list instead of adding to it.
          bo.excluirEventosDoCAE(ab92.getAb92id());
          
          // Rows are gathered in a HashSet, so whether two rows with the same event merge depends
          // on Ab931's equals and hashCode.
          Set<Ab931> eventos = new HashSet<Ab931>();
          Ab931 ab931;
          
          for (int i = 0; i < sprEventos.getRowCount(); i++)
          {
            ab931 = new Ab931();
            ab931.setAb92(ab92);
            ab931.setAb93((Ab93) controleAb93eve.getObjetoInSpread(i));
            ab931.setAb931cv(sprEventos.getValorInteger(i, "Composição"));
            eventos.add(ab931);
          }
          
          bo.gravarEventosDoCAE(eventos);
          return true;
        }
      };
      
      // The form is reset for the next CAE only when iniciaExecucao returns true.
      if(thread.iniciaExecucao()) {
        Mensagem.exibirMensagem("CAE gravado com sucesso.");
        sprEventos.apagarSpread();
        controleAb92cae.setObjetoIdTextFieldNavegacao(null);
        nvgAb92cae.requestFocus();
      }
      
    } catch(ValidacaoException vex) {
      Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
    } catch (Exception ex) {
      TelaErro.trataErro(ex, "Erro ao gravar CAE.");
    }
  }

  /**
   * These getters hand the dialog's components to callers.
   */
  public TextFieldNavegacao getNvgAb92cae() { return nvgAb92cae; }
  public Label getLblAb92cae() { return lblAb92cae; }
  public Label getLabel1() { return label1; }
  public Panel getPanel1() { return panel1; }
  public ScrollPane getScrollPane1() { return scrollPane1; }
  public Spread getSprEventos() { return sprEventos; }
  public Button getBtnGravar() { return btnGravar; }

}
