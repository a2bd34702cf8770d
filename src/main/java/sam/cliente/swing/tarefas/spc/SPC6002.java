/*
 * Deletes cost records for a chosen period through SPC6002BO. initComponents places a warning icon
 * and text, two date fields and an Excluir button by absolute coordinates. The button calls
 * btnExcluirActionPerformed, which checks that both dates are filled, asks for confirmation, runs
 * the deletion on a MultitecSwingThread and shows the outcome in a message.
 */
package sam.cliente.swing.tarefas.spc;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.business.spc.SPC6002BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;

public class SPC6002 extends TelaProcesso
{
  private Label label4;
  private Label label3;
  private Panel pnlEliminar;
  private Label label1;
  private Label label2;
  private TextFieldData txtDataInicial;
  private TextFieldData txtDataFinal;
  private Button btnExcluir;

  public SPC6002(Frame owner)
  {
    super(owner);
    setTitle("SPC6002 - Excluir Cálculo");
    initComponents();
  }

  private void initComponents()
  {
    label4 = new Label();
    label3 = new Label();
    pnlEliminar = new Panel();
    label1 = new Label();
    label2 = new Label();
    txtDataInicial = new TextFieldData();
    txtDataFinal = new TextFieldData();
    btnExcluir = new Button();

    //======== this ========
    Container contentPane = getContentPane();
    contentPane.setLayout(null);

    //---- label4 ----
    label4.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Simbolo_Exclamacao.gif")));
    contentPane.add(label4);
    label4.setBounds(4, 4, 48, 58);

    //---- label3 ----
    label3.setText("<html><center><b>Serão eliminados todos os registros de custo estimado no período informado. Certifique-se da exatidão deste procedimento.</b></center></html>");
    label3.setHorizontalAlignment(SwingConstants.CENTER);
    contentPane.add(label3);
    label3.setBounds(58, 4, 337, 58);

    //======== pnlEliminar ========
    {
      pnlEliminar.setBorder(new TitledBorder(null, "Período", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
      pnlEliminar.setLayout(null);

      //---- label1 ----
      label1.setText("Inicial");
      pnlEliminar.add(label1);
      label1.setBounds(new Rectangle(new Point(15, 25), label1.getPreferredSize()));

      //---- label2 ----
      label2.setText("Final");
      pnlEliminar.add(label2);
      label2.setBounds(new Rectangle(new Point(15, 53), label2.getPreferredSize()));
      pnlEliminar.add(txtDataInicial);
      // Both date fields have a fixed width of 81, while their height follows the field's own
      // preferred size.
      txtDataInicial.setBounds(52, 18, 81, txtDataInicial.getPreferredSize().height);
      pnlEliminar.add(txtDataFinal);
      txtDataFinal.setBounds(52, 46, 81, txtDataFinal.getPreferredSize().height);

      //---- compute preferred size ----
      Dimension preferredSize = new Dimension();
      for(Component comp : pnlEliminar.getComponents()) {
        Rectangle bounds = comp.getBounds();
        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
      }
      Insets insets = pnlEliminar.getInsets();
      preferredSize.width += insets.right;
      preferredSize.height += insets.bottom;
      pnlEliminar.setMinimumSize(preferredSize);
      pnlEliminar.setPreferredSize(preferredSize);
    }
    contentPane.add(pnlEliminar);
    pnlEliminar.setBounds(125, 74, 149, 78);

    //---- btnExcluir ----
    btnExcluir.setText("Excluir");
    btnExcluir.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        btnExcluirActionPerformed(e);
      }
    });
    contentPane.add(btnExcluir);
    btnExcluir.setBounds(127, 159, 145, 28);

    //---- compute preferred size ----
    Dimension preferredSize = new Dimension();
    for(Component comp : contentPane.getComponents()) {
      Rectangle bounds = comp.getBounds();
      preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
      preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
    }
    Insets insets = contentPane.getInsets();
    preferredSize.width += insets.right;
    preferredSize.height += insets.bottom;
    contentPane.setMinimumSize(preferredSize);
    contentPane.setPreferredSize(preferredSize);

    pack();
    setLocationRelativeTo(getOwner());

    // No default text is set, so the user must type both dates. The null check in
    // btnExcluirActionPerformed stops the deletion while either date is missing.
    txtDataInicial.setPattern(2);
    txtDataFinal.setPattern(2);
    super.setComponenteFocoInicial(txtDataInicial);
    super.setFocusOrder(txtDataInicial, txtDataFinal, btnExcluir);
  }

  private void btnExcluirActionPerformed(ActionEvent e)
  {
    try
    {
      // If either date is missing, a message appears and the method returns before any
      // confirmation or deletion.
      if ((txtDataInicial.getValorDate() == null) || (txtDataFinal.getValorDate() == null))
      {
        Mensagem.exibirMensagem("Necessário informar o período para a exclusão.");
        return;
      }
      
      // Answering No returns without touching any records.
      if (Mensagem.exibirMensagem("Confirma exclusão dos custos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
      {
        return;
      }
      
      // The boolean from iniciaExecucao controls the success message: when it is false the method
      // returns quietly, so the message appears only after a run that reports success.
      if (!new MultitecSwingThread("Aguarde...", true)
      {
        @Override
        public boolean execucao() throws Exception, ThreadCanceladaException
        {
          SPC6002BO bo = ProcessoMultitec.factory.getSPC6002BO();
          bo.setControleThread(getControleThread());
          
          // Both dates are read again inside the thread and passed to the BO as full dates.
          bo.excluirCustos(txtDataInicial.getValorDate(), txtDataFinal.getValorDate());
          
          return true;
        }
      }.iniciaExecucao())
        return;
      
      Mensagem.exibirMensagem("Custos excluídos com sucesso.");
    }
    catch (ValidacaoException ve)
    {
      Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
    }
    catch (Exception ex)
    {
      TelaErro.trataErro(ex, "Erro ao excluir custos.");
    }
  }

  public Label getLabel4()
  {
    return label4;
  }

  public Label getLabel3()
  {
    return label3;
  }

  public Panel getPnlEliminar()
  {
    return pnlEliminar;
  }

  public Label getLabel1()
  {
    return label1;
  }

  public Label getLabel2()
  {
    return label2;
  }

  public TextFieldData getTxtDataInicial()
  {
    return txtDataInicial;
  }

  public TextFieldData getTxtDataFinal()
  {
    return txtDataFinal;
  }

  public Button getBtnExcluir()
  {
    return btnExcluir;
  }
}
