/*
 * Dialog that, once the user confirms, asks a business object to put the reduced codes of the
 * chart of accounts into numeric order. Every widget sits at fixed pixel bounds inside null-layout
 * panels, and panel1 is wrapped in a scroll pane. windowLoad looks up the centralizing company for
 * Ab21 and writes its code and name into lblPlanoContas. If there is no such company, or the
 * lookup fails, the dialog closes. The button handler reuses that label's text in its confirmation
 * and error messages, then runs the reordering as a background task. That task shows the success
 * message and closes the dialog itself.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab21;

public class CGS0302P1 extends TelaProcesso {

  private JScrollPane scrollPane1;
  private JPanel panel1;
  private Panel panel2;
  private Label label1;
  private Label lblPlanoContas;
  private Button btnOrdenar;
  
  public CGS0302P1(Dialog proprietario) {
    super(proprietario);
    setTitle("CGS0302P1 - Ordenar Códigos Reduzidos");
    initComponents();
  }

  /**
   * Builds the widgets and sizes them by hand. The scroll pane takes its size from the preferred
   * size computed for panel1, so pack() has to run after both sizing blocks.
   */
  protected void initComponents() {
    scrollPane1 = new JScrollPane();
    panel1 = new JPanel();
    panel2 = new Panel();
    label1 = new Label();
    lblPlanoContas = new Label();
    btnOrdenar = new Button();

    Container contentPane = getContentPane();
    contentPane.setLayout(new BorderLayout());

    panel1.setLayout(null);

    panel2.setBorder(new TitledBorder(null, "ATENÇÃO", TitledBorder.LEADING, TitledBorder.TOP, null, Color.red));
    panel2.setLayout(null);

    label1.setIcon(null);
    label1.setText("<html><body><CENTER>A reorganização dos Códigos Reduzidos deverá ser efetuada<br>somente quando você desejar ordenar numericamente os Códigos Reduzidos no Plano de Contas.<br>Certifique-se da exatidão deste procedimento.</CENTER></body></html>");
    label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    panel2.add(label1);
    label1.setBounds(6, 16, 607, 61);

    {
      // Preferred size is the farthest right and bottom edge of any child, plus the right and
      // bottom insets. The left and top insets are not added because child bounds are already
      // offset from the origin. For example, label1 ends at 6+607=613 wide and 16+61=77 high, and
      // then the border's right and bottom insets are added.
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
    panel1.add(panel2);
    // panel1 has a null layout, so these explicit bounds place panel2, not the preferred size
    // computed just above.
    panel2.setBounds(3, 0, 619, 86);

    // Placeholder text that windowLoad overwrites with the real company code and name.
    lblPlanoContas.setText("Plano de Contas da Empresa - 000-XXXXXXXXXXX");
    lblPlanoContas.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    lblPlanoContas.setBorder(new BevelBorder(BevelBorder.LOWERED));
    lblPlanoContas.setBackground(new Color(0, 102, 102));
    lblPlanoContas.setForeground(Color.white);
    panel1.add(lblPlanoContas);
    lblPlanoContas.setBounds(6, 91, 614, 18);

    btnOrdenar.setText("Ordenar");
    btnOrdenar.setMnemonic('O');
    btnOrdenar.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnOrdenarActionPerformed(e);
      }
    });
    panel1.add(btnOrdenar);
    btnOrdenar.setBounds(511, 115, 108, 20);

    {
      // Same sizing applied to panel1, whose result becomes the viewport size. panel2 ends at
      // 3+619=622, lblPlanoContas at 620 and the button at 619, so the width is 622. The button's
      // bottom at 115+20=135 sets the height. Insets are added to both.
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
    scrollPane1.setViewportView(panel1);
    contentPane.add(scrollPane1, BorderLayout.CENTER);
    // The dialog is packed around the scroll pane before it is centred, so the centring uses the
    // final size.
    pack();
    setLocationRelativeTo(getOwner());
    
    // Fonts are applied after packing. Because the bounds are fixed, they change only how the text
    // is drawn, not the layout.
    lblPlanoContas.setFont(SwingConstants.FONTE_LABEL_BOLD);
    label1.setFont(SwingConstants.FONTE_LABEL_BOLD);

    super.setComponenteFocoInicial(btnOrdenar);
  }

  @Override
  protected void windowLoad() {
    try {
      Aa65 empresa = getVariaveisDoSistema().getEmpresaCentralizadora(new Ab21().getNomeEmpCentralizadora());
      if (empresa != null) {
        lblPlanoContas.setText("Plano de Contas da empresa " + empresa.getAa65codigo() + "-" + empresa.getAa65na());
      } else {
        Mensagem.exibirMensagem("Não há empresa centralizadora para a tabela Ab21 (Plano de Contas).", TipoMensagem.WARNING);
        this.dispose();
      }
    } catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao buscar empresa centralizadora da tabela Ab21 (Plano de Contas).");
      this.dispose();
    }
  }

  private void btnOrdenarActionPerformed(ActionEvent e) {
    try {
      // A result of 1 ends the handler before any work starts. Any other answer goes on to the
      // reordering.
      int result = Mensagem.exibirMensagem("Confirma a ordenação dos códigos reduzidos do " + lblPlanoContas.getText() + "?", TipoMensagem.QUESTION);
      if (result == 1) {
        return;
      }

      // The task body runs the reordering, shows the success message and disposes this dialog.
      // Because of that, nothing after iniciaExecucao depends on its return value here.
      MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
        @Override
        public boolean execucao() throws Exception, ThreadCanceladaException {
          ProcessoMultitec.factory.getCGS0302P1BO().reordenarCodigoReduzido();
          Mensagem.exibirMensagem("Ordenação de códigos reduzidos realizada com sucesso.");
          CGS0302P1.this.dispose();
          return true;
        }
      };
      thread.iniciaExecucao();
    } catch (ValidacaoException ex) {
      Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
    } catch (Exception ex) {
      TelaErro.trataErro(ex, "Erro ao reordenar códigos reduzidos do " + lblPlanoContas.getText() + ".");
    }
  }

  public Button getBtnOrdenar() {
    return btnOrdenar;
  }

  public Label getLabel1() {
    return label1;
  }

  public Label getLblPlanoContas() {
    return lblPlanoContas;
  }

  public JPanel getPanel1() {
    return panel1;
  }

  public Panel getPanel2() {
    return panel2;
  }

  public JScrollPane getScrollPane1() {
    return scrollPane1;
  }
}
