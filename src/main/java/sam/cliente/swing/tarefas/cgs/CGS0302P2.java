/*
 * Dialog offering two separate batch jobs on Ab21 accounts. The first deletes the accounts in a
 * range picked with initial and final navigation fields through a button list. The second
 * reproduces the accounts of a seven-character origin group under a two-digit fifth-degree
 * destination code, optionally keeping the originals. Each navigation controller binds a code
 * field and a name label to the ab21codigo and ab21nome properties, and windowLoad pairs the
 * initial and final controllers. Both buttons ask for confirmation and then run a new business
 * object in a background task, handing it the thread's control object. They report success only
 * when iniciaExecucao returns true, and the dialog stays open for further jobs.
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

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS0302P2BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab21;

public class CGS0302P2 extends TelaProcesso {

  private Panel panel1;
  private Panel pnlControleAb21;
  private Label labelAb21codigoIni;
  private TextFieldNavegacao nvgAb21codigoIni;
  private Label lblAb21nomeIni;
  private Label labelAb21codigoFin;
  private TextFieldNavegacao nvgAb21codigoFin;
  private Label lblAb21nomeFin;
  private ButtonList btlAb21;
  private Button btnExcluir;
  private Panel panel2;
  private TextFieldNavegacao nvgAb21Origem;
  private Label lblAb21nomeOrigem;
  private Label labelAb21codigoIni2;
  private Label labelAb21codigoIni3;
  private TextFieldSpinnerInteger spn5GrauDestino;
  private CheckBox chkManterCtasOrigem;
  private Label label1;
  private Button btnReproduzir;
  private ControleDeNavegacao controleAb21Inicial;
  private ControleDeNavegacao controleAb21Final;
  private ControleDeNavegacao controleAb21Origem;
  
  public CGS0302P2(Dialog parent) {
    super(parent);
    setTitle("CGS0302P2 - Excluir/Reproduzir Contas");
    initComponents();
  }

  /**
   * The content pane and every panel use null layouts. Each panel's preferred size is computed
   * from its children before it gets fixed bounds, and the content pane is sized last so that
   * pack() has an explicit preferred size to use.
   */
  protected void initComponents() {
    panel1 = new Panel();
    pnlControleAb21 = new Panel();
    labelAb21codigoIni = new Label();
    nvgAb21codigoIni = new TextFieldNavegacao();
    lblAb21nomeIni = new Label();
    labelAb21codigoFin = new Label();
    nvgAb21codigoFin = new TextFieldNavegacao();
    lblAb21nomeFin = new Label();
    btlAb21 = new ButtonList();
    btnExcluir = new Button();
    panel2 = new Panel();
    nvgAb21Origem = new TextFieldNavegacao();
    lblAb21nomeOrigem = new Label();
    labelAb21codigoIni2 = new Label();
    labelAb21codigoIni3 = new Label();
    spn5GrauDestino = new TextFieldSpinnerInteger();
    chkManterCtasOrigem = new CheckBox();
    label1 = new Label();
    btnReproduzir = new Button();

    Container contentPane = getContentPane();
    contentPane.setLayout(null);

    panel1.setBorder(new TitledBorder(null, "Exclus\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
    panel1.setLayout(null);

    pnlControleAb21.setBorder(new TitledBorder(null, "Contas Cont\u00e1beis", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    pnlControleAb21.setLayout(null);

    labelAb21codigoIni.setText("Inicial");
    pnlControleAb21.add(labelAb21codigoIni);
    // Text labels take their width and height from their own preferred size at a fixed point.
    // Input fields keep their own preferred height but get a fixed width.
    labelAb21codigoIni.setBounds(new Rectangle(new Point(9, 24), labelAb21codigoIni.getPreferredSize()));

    // Range codes accept up to 11 characters. The origin field below accepts 7, matching the
    // length filter used by its navigation.
    nvgAb21codigoIni.setMaxLength(11);
    pnlControleAb21.add(nvgAb21codigoIni);
    nvgAb21codigoIni.setBounds(38, 18, 106, nvgAb21codigoIni.getPreferredSize().height);

    lblAb21nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
    pnlControleAb21.add(lblAb21nomeIni);
    lblAb21nomeIni.setBounds(146, 18, 288, 20);

    labelAb21codigoFin.setText("Final");
    pnlControleAb21.add(labelAb21codigoFin);
    labelAb21codigoFin.setBounds(new Rectangle(new Point(9, 48), labelAb21codigoFin.getPreferredSize()));

    nvgAb21codigoFin.setMaxLength(11);
    pnlControleAb21.add(nvgAb21codigoFin);
    nvgAb21codigoFin.setBounds(38, 42, 106, nvgAb21codigoFin.getPreferredSize().height);

    lblAb21nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
    pnlControleAb21.add(lblAb21nomeFin);
    lblAb21nomeFin.setBounds(146, 42, 288, 20);
    pnlControleAb21.add(btlAb21);
    btlAb21.setBounds(438, 22, 40, 31);

    {
      // For example, btlAb21 ends at 438+40=478, the widest of these children. The name labels end
      // at 146+288=434. The height is at least 42+20=62, from the final name label. Right and
      // bottom insets are then added, and the fixed bounds of 485x69 place the panel.
      Dimension preferredSize = new Dimension();
      for(int i = 0; i < pnlControleAb21.getComponentCount(); i++) {
        Rectangle bounds = pnlControleAb21.getComponent(i).getBounds();
        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
      }
      Insets insets = pnlControleAb21.getInsets();
      preferredSize.width += insets.right;
      preferredSize.height += insets.bottom;
      pnlControleAb21.setMinimumSize(preferredSize);
      pnlControleAb21.setPreferredSize(preferredSize);
    }
    panel1.add(pnlControleAb21);
    pnlControleAb21.setBounds(7, 15, 485, 69);

    btnExcluir.setText("Excluir");
    btnExcluir.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnExcluirActionPerformed(e);
      }
    });
    panel1.add(btnExcluir);
    btnExcluir.setBounds(495, 55, 76, 26);

    {
      // btnExcluir ends at 495+76=571 wide and 55+26=81 high. pnlControleAb21 reaches 15+69=84
      // high. So panel1 prefers 571x84 plus its insets, although setBounds then fixes it at
      // 578x90.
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
    contentPane.add(panel1);
    panel1.setBounds(2, 3, 578, 90);

    panel2.setBorder(new TitledBorder(null, "Reprodu\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
    panel2.setLayout(null);

    nvgAb21Origem.setMaxLength(7);
    panel2.add(nvgAb21Origem);
    nvgAb21Origem.setBounds(83, 19, 82, 20);

    lblAb21nomeOrigem.setBorder(new BevelBorder(BevelBorder.LOWERED));
    panel2.add(lblAb21nomeOrigem);
    lblAb21nomeOrigem.setBounds(167, 19, 403, 20);

    labelAb21codigoIni2.setText("Grupo origem");
    panel2.add(labelAb21codigoIni2);
    labelAb21codigoIni2.setBounds(7, 25, 68, 14);

    labelAb21codigoIni3.setText("5\u00b0 grau destino");
    panel2.add(labelAb21codigoIni3);
    labelAb21codigoIni3.setBounds(7, 49, 75, 14);

    // Capped at 99 so the value always fits the two digits produced by the %02d format in the
    // reproduce task.
    spn5GrauDestino.setMaxValor(99);
    panel2.add(spn5GrauDestino);
    spn5GrauDestino.setBounds(83, 43, 35, spn5GrauDestino.getPreferredSize().height);

    chkManterCtasOrigem.setText("Manter as contas do grupo de origem");
    chkManterCtasOrigem.setSelectDefault(true);
    panel2.add(chkManterCtasOrigem);
    chkManterCtasOrigem.setBounds(124, 47, chkManterCtasOrigem.getPreferredSize().width, 16);

    label1.setText("Ser\u00e3o reproduzidas todas as contas de 6\u00b0 grau do grupo origem.");
    panel2.add(label1);
    label1.setBounds(new Rectangle(new Point(7, 72), label1.getPreferredSize()));

    btnReproduzir.setText("Reproduzir");
    btnReproduzir.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnReproduzirActionPerformed(e);
      }
    });
    panel2.add(btnReproduzir);
    btnReproduzir.setBounds(495, 58, 76, 26);

    {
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
    contentPane.add(panel2);
    panel2.setBounds(2, 95, 578, 91);

    {
      // Both panels end at 2+578=580 wide, and panel2 reaches 95+91=186 high. pack() therefore
      // sizes the dialog to 580x186 plus the content pane's insets.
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
    pack();
    setLocationRelativeTo(getOwner());

    // The initial and final controllers fill their code field and name label from the same Ab21
    // properties. The button list receives both, with code and name columns, and later supplies
    // the range condition for deletion.
    controleAb21Inicial = new ControleDeNavegacao(Ab21.class);
    controleAb21Inicial.adicionaComponente(nvgAb21codigoIni, "ab21codigo");
    controleAb21Inicial.adicionaComponente(lblAb21nomeIni, "ab21nome");

    controleAb21Final = new ControleDeNavegacao(Ab21.class);
    controleAb21Final.adicionaComponente(nvgAb21codigoFin, "ab21codigo");
    controleAb21Final.adicionaComponente(lblAb21nomeFin, "ab21nome");

    btlAb21.configurarButtonList(this, "Plano de Contas", new String[] {"ab21codigo;C\u00f3digo", "ab21nome;Nome"}, controleAb21Inicial, controleAb21Final);

    // navega apenas pelos grupos de 7 caracteres
    controleAb21Origem = new ControleDeNavegacao(Ab21.class) {
      @Override
      public ParametrosWhere getWhereNavegacao(Integer proximoRegistro) {
        return ParametrosWhere.createWhere("LENGTH(ab21codigo) = :tam " + RootDAO.getWherePadrao("AND", Ab21.class, CGS0302P2.this.getIdClientServer()), "tam", 7);
      }
    };
    controleAb21Origem.adicionaComponente(nvgAb21Origem, "ab21codigo");
    controleAb21Origem.adicionaComponente(lblAb21nomeOrigem, "ab21nome");

    // Foco inicial
    super.setComponenteFocoInicial(nvgAb21codigoIni);
    // Sets the Tab order across both sections, from the range fields through the delete button to
    // the reproduction inputs.
    super.setFocusOrder(nvgAb21codigoIni, nvgAb21codigoFin, btnExcluir, nvgAb21Origem, spn5GrauDestino, chkManterCtasOrigem, btnReproduzir);
  }

  @Override
  protected void windowLoad() {
    // Links the initial and final controllers once the window loads, after both were created in
    // initComponents.
    ControleDeNavegacao.inicialFinal(controleAb21Inicial, controleAb21Final);
  }

  private void btnExcluirActionPerformed(ActionEvent e) {
    try {
      // confirma exclusao de contas
      int resultado = Mensagem.exibirMensagem("Confirma a exclusão de contas?", TipoMensagem.QUESTION);
      // A result of 1 cancels before any deletion. Any other answer proceeds.
      if (resultado == 1) {
        return;
      }

      // exclui as contas contabeis
      MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", false) {
        @Override
        public boolean execucao() throws Exception, ThreadCanceladaException {
          // A new business object is created on every run and given this task's thread control
          // object. The range condition is read from btlAb21 when the task runs, so it reflects
          // the fields' values at that moment.
          CGS0302P2BO bo = new CGS0302P2BO();
          bo.setControleThread(getControleThread());
          bo.excluirContas(btlAb21.getWhereInicialFinal());
          return true;
        }
      };
      // The success message appears only when iniciaExecucao returns true. Unlike the ordering
      // dialog, this one is not disposed, so both jobs can be run again.
      if (thread.iniciaExecucao()) {
        Mensagem.exibirMensagem("Exclusão realizada com sucesso.");
      }
    } catch (ValidacaoException ex) {
      Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
    } catch (Exception ex) {
      TelaErro.trataErro(ex, "Erro ao excluir contas.");
    }
  }

  private void btnReproduzirActionPerformed(ActionEvent e) {
    try {
      // confirma reproducao de contas contabeis
      int resultado = Mensagem.exibirMensagem("Confirma reprodução de contas contábeis?", TipoMensagem.QUESTION);
      // A result of 1 cancels before any reproduction. Any other answer proceeds.
      if (resultado == 1) {
        return;
      }

      // reproduz contas contabeis
      MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", false) {
        @Override
        public boolean execucao() throws Exception, ThreadCanceladaException {
          CGS0302P2BO bo = new CGS0302P2BO();
          bo.setControleThread(getControleThread());
          // Pads the spinner value to two digits; for example, 5 becomes "05" and 12 stays "12".
          String grauDestino = String.format("%02d", spn5GrauDestino.getValorInteger());
          // The origin is whatever record controleAb21Origem currently holds, cast to Ab21. The
          // checkbox decides whether the origin group's accounts are kept.
          bo.reproduzirContas((Ab21)controleAb21Origem.getObjeto(), grauDestino, chkManterCtasOrigem.isSelected());
          return true;
        }
      };
      // Reports success only when the task returns true, as in the deletion handler.
      if (thread.iniciaExecucao()) {
        Mensagem.exibirMensagem("Reprodução de contas realizada com sucesso.");
      }
    } catch (ValidacaoException ex) {
      Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
    } catch (Exception ex) {
      TelaErro.trataErro(ex, "Erro ao reproduzir contas.");
    }
  }

  public Panel getPanel1() {
    return panel1;
  }

  public Panel getPnlControleAb21() {
    return pnlControleAb21;
  }

  public Label getLabelAb21codigoIni() {
    return labelAb21codigoIni;
  }

  public TextFieldNavegacao getNvgAb21codigoIni() {
    return nvgAb21codigoIni;
  }

  public Label getLblAb21nomeIni() {
    return lblAb21nomeIni;
  }

  public Label getLabelAb21codigoFin() {
    return labelAb21codigoFin;
  }

  public TextFieldNavegacao getNvgAb21codigoFin() {
    return nvgAb21codigoFin;
  }

  public Label getLblAb21nomeFin() {
    return lblAb21nomeFin;
  }

  public ButtonList getBtlAb21() {
    return btlAb21;
  }

  public Button getBtnExcluir() {
    return btnExcluir;
  }

  public Panel getPanel2() {
    return panel2;
  }

  public TextFieldNavegacao getNvgAb21Origem() {
    return nvgAb21Origem;
  }

  public Label getLabelAb21codigoIni2() {
    return labelAb21codigoIni2;
  }

  public Label getLblAb21nomeOrigem() {
    return lblAb21nomeOrigem;
  }

  public ControleDeNavegacao getControleAb21Origem() {
    return controleAb21Origem;
  }

  public Label getLabelAb21codigoIni3() {
    return labelAb21codigoIni3;
  }

  public TextFieldSpinnerInteger getSpn5GrauDestino() {
    return spn5GrauDestino;
  }

  public ControleDeNavegacao getControleAb21Inicial() {
    return controleAb21Inicial;
  }

  public ControleDeNavegacao getControleAb21Final() {
    return controleAb21Final;
  }

  public CheckBox getChkManterCtasOrigem() {
    return chkManterCtasOrigem;
  }

  public Label getLabel1() {
    return label1;
  }

  public Button getBtnReproduzir() {
    return btnReproduzir;
  }
}
