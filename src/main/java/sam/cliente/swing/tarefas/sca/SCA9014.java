/*
 * A Swing dialog that deletes access records chosen by an accessant code range, an access-type
 * code range and a date period. initComponents places three bordered panels and a delete button at
 * fixed pixel positions. It then binds each code field and its description label to a
 * ControleDeNavegacao for Fc50 or Fc51, and gives each initial/final pair to a ButtonList.
 * windowLoad links each initial control to its final control. Excluir runs the DAO query and
 * SCA9014BO.excluirAcessos on a MultitecSwingThread, then closes the dialog once that succeeds.
 */
package sam.cliente.swing.tarefas.sca;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sca.SCA9014BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.dao.sca.Fc501DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.sca.Fc50;
import sam.vo.sca.Fc51;

/**
 * A TelaProcesso dialog whose widgets are all fields, so the getters at the end hand out the live
 * instances.
 */
public class SCA9014 extends TelaProcesso {
  private Panel               panel35, panel7, panel36;
  private Label               lblAb83bairro2, lblAb83bairro3, lblFc50acessanteInicial, lblFc50acessanteFinal, label7, label8,
                                  lblAb83bairro4, lblAb83bairro5, lblFc51tipoacessoInicial, lblFc51tipoacessoFinal;
  private ButtonList          btlFc50, btlFc51;
  private TextFieldNavegacao  nvgFc50acessanteInicial, nvgFc50acessanteFinal, nvgFc51tipoacessoInicial, nvgFc51tipoacessoFinal;
  private TextFieldData       txtDataInicial, txtDataFinal;
  private Button              btnExcluir;
  /**
   * Fetched once at the end of initComponents and reused by every press of Excluir.
   */
  private Fc501DAO            fc501dao;
  /**
   * Each control ties one code field to the label that shows its description. The Inicial/Final
   * pairs are linked in windowLoad and also passed to the ButtonLists, which build the range
   * filters.
   */
  private ControleDeNavegacao controleFc50acessanteInicial, controleFc50acessanteFinal, controleFc51tipoacessoInicial,
                                  controleFc51tipoacessoFinal;

  /**
   * The title is set before initComponents, so it is already in place when pack sizes the window.
   */
  public SCA9014(Frame owner) {
    super(owner);
    super.setTitle("SCA9014 - Excluir Acessos");
    initComponents();
  }

  /**
   * Components are created, placed and packed first; the DAO, navigation controls, focus order and
   * ButtonLists are wired only afterwards, so pack's sizing never depends on that wiring.
   */
  protected void initComponents() {
    panel35 = new Panel();
    lblAb83bairro2 = new Label();
    lblAb83bairro3 = new Label();
    nvgFc50acessanteInicial = new TextFieldNavegacao();
    nvgFc50acessanteFinal = new TextFieldNavegacao();
    lblFc50acessanteInicial = new Label();
    lblFc50acessanteFinal = new Label();
    btlFc50 = new ButtonList();
    panel7 = new Panel();
    label7 = new Label();
    txtDataInicial = new TextFieldData();
    txtDataFinal = new TextFieldData();
    label8 = new Label();
    panel36 = new Panel();
    lblAb83bairro4 = new Label();
    lblAb83bairro5 = new Label();
    btlFc51 = new ButtonList();
    nvgFc51tipoacessoInicial = new TextFieldNavegacao();
    lblFc51tipoacessoInicial = new Label();
    nvgFc51tipoacessoFinal = new TextFieldNavegacao();
    lblFc51tipoacessoFinal = new Label();
    btnExcluir = new Button();
    Container contentPane = getContentPane();
    // With a null layout nothing is positioned automatically, so every child below needs its own
    // setBounds in pixels relative to its parent.
    contentPane.setLayout(null);
    panel35.setBorder(new TitledBorder(null, "Acessante", TitledBorder.LEADING, TitledBorder.TOP, new Font(
        "Tahoma", Font.BOLD, 11)));
    panel35.setLayout(null);
    lblAb83bairro2.setText("Inicial");
    panel35.add(lblAb83bairro2);
    lblAb83bairro2.setBounds(8, 26, 29, 14);
    lblAb83bairro3.setText("Final");
    panel35.add(lblAb83bairro3);
    lblAb83bairro3.setBounds(8, 51, 29, 14);
    // Accessant codes are capped at 18 characters in both fields, matching the fc50codigo column
    // the controls bind them to.
    nvgFc50acessanteInicial.setMaxLength(18);
    panel35.add(nvgFc50acessanteInicial);
    nvgFc50acessanteInicial.setBounds(40, 20, 157, 20);
    nvgFc50acessanteFinal.setMaxLength(18);
    panel35.add(nvgFc50acessanteFinal);
    nvgFc50acessanteFinal.setBounds(40, 45, 157, 20);
    lblFc50acessanteInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
    panel35.add(lblFc50acessanteInicial);
    lblFc50acessanteInicial.setBounds(199, 20, 401, 20);
    lblFc50acessanteFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
    panel35.add(lblFc50acessanteFinal);
    lblFc50acessanteFinal.setBounds(199, 45, 401, 20);
    panel35.add(btlFc50);
    btlFc50.setBounds(607, 26, 40, 33);
    // A null-layout panel cannot compute its own preferred size, so it is taken as the farthest
    // right and bottom child edge plus the right and bottom insets. For panel35 the widest edge is
    // btlFc50 at 607+40=647 and the lowest is 45+20=65, giving 647 by 65 plus the border's insets.
    Dimension preferredSize = new Dimension();
    for (int i = 0; i < panel35.getComponentCount(); i++) {
      Rectangle bounds = panel35.getComponent(i).getBounds();
      preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
      preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
    }
    Insets insets = panel35.getInsets();
    preferredSize.width += insets.right;
    preferredSize.height += insets.bottom;
    panel35.setMinimumSize(preferredSize);
    panel35.setPreferredSize(preferredSize);
    contentPane.add(panel35);
    // The panel's real size comes from setBounds (659x78); the preferred size only feeds the
    // content pane's own calculation further down.
    panel35.setBounds(1, 0, 659, 78);
    panel7.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
        new Font("Tahoma", Font.BOLD, 11)));
    panel7.setLayout(null);
    label7.setText("Inicial");
    panel7.add(label7);
    label7.setBounds(8, 26, 27, 14);
    panel7.add(txtDataInicial);
    txtDataInicial.setBounds(41, 20, 100, 20);
    panel7.add(txtDataFinal);
    txtDataFinal.setBounds(41, 45, 100, 20);
    label8.setText("Final");
    panel7.add(label8);
    label8.setBounds(8, 51, 22, 14);
    preferredSize = new Dimension();
    for (int i = 0; i < panel7.getComponentCount(); i++) {
      Rectangle bounds = panel7.getComponent(i).getBounds();
      preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
      preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
    }
    insets = panel7.getInsets();
    preferredSize.width += insets.right;
    preferredSize.height += insets.bottom;
    panel7.setMinimumSize(preferredSize);
    panel7.setPreferredSize(preferredSize);
    contentPane.add(panel7);
    // Here the widest child is a date field at 41+100=141, which fits inside the 152-pixel-wide
    // bounds given to the period panel.
    panel7.setBounds(508, 79, 152, 78);
    panel36.setBorder(new TitledBorder(null, "Tipo de Acesso", TitledBorder.LEADING, TitledBorder.TOP,
        new Font("Tahoma", Font.BOLD, 11)));
    panel36.setLayout(null);
    lblAb83bairro4.setText("Inicial");
    panel36.add(lblAb83bairro4);
    lblAb83bairro4.setBounds(8, 26, 29, 14);
    lblAb83bairro5.setText("Final");
    panel36.add(lblAb83bairro5);
    lblAb83bairro5.setBounds(8, 51, 29, 14);
    panel36.add(btlFc51);
    btlFc51.setBounds(451, 26, 40, 33);
    // Access-type codes are limited to 3 characters, so the code fields in this panel are much
    // narrower than the accessant ones.
    nvgFc51tipoacessoInicial.setMaxLength(3);
    panel36.add(nvgFc51tipoacessoInicial);
    nvgFc51tipoacessoInicial.setBounds(40, 20, 51, 20);
    lblFc51tipoacessoInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
    panel36.add(lblFc51tipoacessoInicial);
    lblFc51tipoacessoInicial.setBounds(93, 20, 351, 20);
    nvgFc51tipoacessoFinal.setMaxLength(3);
    panel36.add(nvgFc51tipoacessoFinal);
    nvgFc51tipoacessoFinal.setBounds(40, 45, 51, 20);
    lblFc51tipoacessoFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
    panel36.add(lblFc51tipoacessoFinal);
    lblFc51tipoacessoFinal.setBounds(93, 45, 351, 20);
    preferredSize = new Dimension();
    for (int i = 0; i < panel36.getComponentCount(); i++) {
      Rectangle bounds = panel36.getComponent(i).getBounds();
      preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
      preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
    }
    insets = panel36.getInsets();
    preferredSize.width += insets.right;
    preferredSize.height += insets.bottom;
    panel36.setMinimumSize(preferredSize);
    panel36.setPreferredSize(preferredSize);
    contentPane.add(panel36);
    panel36.setBounds(1, 79, 502, 78);
    btnExcluir.setText("Excluir");
    btnExcluir.setMnemonic('E');
    btnExcluir.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnExcluirActionPerformed(e);
      }
    });
    contentPane.add(btnExcluir);
    btnExcluir.setBounds(560, 162, 98, 31);
    // The same edge scan applied to the content pane: panel35 and panel7 both end at x=660 (1+659
    // and 508+152), and btnExcluir ends lowest at 162+31=193. pack therefore sizes the window to
    // about 660 by 193 plus insets and frame decorations.
    preferredSize = new Dimension();
    for (int i = 0; i < contentPane.getComponentCount(); i++) {
      Rectangle bounds = contentPane.getComponent(i).getBounds();
      preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
      preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
    }
    insets = contentPane.getInsets();
    preferredSize.width += insets.right;
    preferredSize.height += insets.bottom;
    contentPane.setMinimumSize(preferredSize);
    contentPane.setPreferredSize(preferredSize);
    pack();
    // Swing centres the dialog over the owner frame, or on screen when there is no owner.
    setLocationRelativeTo(getOwner());
    fc501dao = RootDAO.factory.getFc501DAO();
    // Each adicionaComponente pairs a widget with an Fc50 property, so the text field holds
    // fc50codigo and the label shows fc50nome of the same record.
    controleFc50acessanteInicial = new ControleDeNavegacao(Fc50.class);
    controleFc50acessanteInicial.adicionaComponente(nvgFc50acessanteInicial, "fc50codigo");
    controleFc50acessanteInicial.adicionaComponente(lblFc50acessanteInicial, "fc50nome");
    controleFc50acessanteFinal = new ControleDeNavegacao(Fc50.class);
    controleFc50acessanteFinal.adicionaComponente(nvgFc50acessanteFinal, "fc50codigo");
    controleFc50acessanteFinal.adicionaComponente(lblFc50acessanteFinal, "fc50nome");
    // The ButtonList receives the dialog, a list title, column specs written as "property;header",
    // and both range controls. Its getWhereInicialFinal later supplies the accessant filter for
    // the delete query.
    btlFc50.configurarButtonList(this, "Acessantes", new String[] { "fc50codigo;Código", "fc50nome;Nome" },
        controleFc50acessanteInicial, controleFc50acessanteFinal);
    controleFc51tipoacessoInicial = new ControleDeNavegacao(Fc51.class);
    controleFc51tipoacessoInicial.adicionaComponente(nvgFc51tipoacessoInicial, "fc51codigo");
    controleFc51tipoacessoInicial.adicionaComponente(lblFc51tipoacessoInicial, "fc51descr");
    controleFc51tipoacessoFinal = new ControleDeNavegacao(Fc51.class);
    controleFc51tipoacessoFinal.adicionaComponente(nvgFc51tipoacessoFinal, "fc51codigo");
    controleFc51tipoacessoFinal.adicionaComponente(lblFc51tipoacessoFinal, "fc51descr");
    // Built the same way as the accessant list, but over Fc51, with fc51descr as the second
    // column.
    btlFc51.configurarButtonList(this, "Tipos de Acesso", new String[] { "fc51codigo;Código", "fc51descr;Descrição" },
        controleFc51tipoacessoInicial, controleFc51tipoacessoFinal);
    txtDataInicial.setExibeDefault(true);
    txtDataFinal.setExibeDefault(true);
    // Focus starts on the initial accessant code and moves through both code ranges, then the two
    // dates, and ends on the delete button.
    super.setComponenteFocoInicial(nvgFc50acessanteInicial);
    super.setFocusOrder(nvgFc50acessanteInicial, nvgFc50acessanteFinal, nvgFc51tipoacessoInicial, nvgFc51tipoacessoFinal,
        txtDataInicial, txtDataFinal, btnExcluir);
  }

  /**
   * Runs when the window loads, after initComponents has created the controls. Any failure while
   * linking the pairs shows an error and disposes the dialog, so it never stays open with unlinked
   * ranges.
   */
  protected void windowLoad() {
    try {
      ControleDeNavegacao.inicialFinal(controleFc50acessanteInicial, controleFc50acessanteFinal);
      ControleDeNavegacao.inicialFinal(controleFc51tipoacessoInicial, controleFc51tipoacessoFinal);
    } catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao carregar tela.");
      super.dispose();
    }
  }

  /**
   * The query and the deletion both run inside execucao on the MultitecSwingThread, not directly
   * in the button handler. The success message and dispose happen only when iniciaExecucao returns
   * true.
   */
  private void btnExcluirActionPerformed(ActionEvent e) {
    try {
      if (new MultitecSwingThread("Aguarde...", true) {
        public boolean execucao() throws Exception, ThreadCanceladaException {
          SCA9014BO sca9014bo = ProcessoMultitec.factory.getSCA9014BO();
          // The worker's control object is handed to the business object before excluirAcessos is
          // called.
          sca9014bo.setControleThread(getControleThread());
          // The access list comes from the two ButtonList range filters and the two dates as read
          // at the moment of the press. excluirAcessos then deletes exactly those records.
          sca9014bo.excluirAcessos(fc501dao.findAcessosByTipoAndPeriodo(btlFc50.getWhereInicialFinal(), btlFc51
              .getWhereInicialFinal(), txtDataInicial.getValorDate(), txtDataFinal.getValorDate()));
          // Reached only when the query and excluirAcessos return without throwing.
          return true;
        }
      }.iniciaExecucao()) {
        Mensagem.exibirMensagem("Acessos excluídos com sucesso.");
        // The dialog closes only after a reported success; on any exception it stays open with the
        // filters unchanged.
        super.dispose();
      }
    } catch (ValidacaoException ve) {
      // A ValidacaoException is shown as a warning with its own message and no error screen, so
      // the user can correct the filters and press Excluir again.
      Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
    } catch (Exception ex) {
      // Any other failure goes to the generic error screen, and the dialog stays open.
      TelaErro.trataErro(ex, "Erro ao excluir acessos.");
    }
  }

  // AccessorsStart //
  public Panel getPanel35() {
    // Each getter returns the component instance the dialog itself uses, so changes made through
    // it affect this screen directly.
    return panel35;
  }

  public Label getLblAb83bairro2() {
    return lblAb83bairro2;
  }

  public Label getLblAb83bairro3() {
    return lblAb83bairro3;
  }

  public TextFieldNavegacao getNvgFc50acessanteInicial() {
    return nvgFc50acessanteInicial;
  }

  public TextFieldNavegacao getNvgFc50acessanteFinal() {
    return nvgFc50acessanteFinal;
  }

  public Label getLblFc50acessanteInicial() {
    return lblFc50acessanteInicial;
  }

  public Label getLblFc50acessanteFinal() {
    return lblFc50acessanteFinal;
  }

  public ButtonList getBtlFc50() {
    // The same ButtonList whose getWhereInicialFinal supplies the accessant filter for the delete.
    return btlFc50;
  }

  public Panel getPanel7() {
    return panel7;
  }

  public Label getLabel7() {
    return label7;
  }

  public TextFieldData getTxtDataInicial() {
    return txtDataInicial;
  }

  public TextFieldData getTxtDataFinal() {
    return txtDataFinal;
  }

  public Label getLabel8() {
    return label8;
  }

  public Panel getPanel36() {
    return panel36;
  }

  public Label getLblAb83bairro4() {
    return lblAb83bairro4;
  }

  public Label getLblAb83bairro5() {
    return lblAb83bairro5;
  }

  public ButtonList getBtlFc51() {
    // The same ButtonList whose getWhereInicialFinal supplies the access-type filter for the
    // delete.
    return btlFc51;
  }

  public TextFieldNavegacao getNvgFc51tipoacessoInicial() {
    return nvgFc51tipoacessoInicial;
  }

  public Label getLblFc51tipoacessoInicial() {
    return lblFc51tipoacessoInicial;
  }

  public TextFieldNavegacao getNvgFc51tipoacessoFinal() {
    return nvgFc51tipoacessoFinal;
  }

  public Label getLblFc51tipoacessoFinal() {
    return lblFc51tipoacessoFinal;
  }

  public Button getBtnExcluir() {
    // Clicking this button through code also runs the delete, since its only listener calls
    // btnExcluirActionPerformed.
    return btnExcluir;
  }
  // AccessorsEnd //
}
