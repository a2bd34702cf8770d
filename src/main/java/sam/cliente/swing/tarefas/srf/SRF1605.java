/*
 * Shows a grid of MDF-e records (Ea70) that Ea70DAO returns for status 2, and lets the user cancel
 * or close (encerrar) the selected rows. The grid is filled when the window loads and again after
 * each button action by exibirMDFe, which clears it and rebuilds it. Each row also stores its Ea70
 * object in the "Instancia" column, and the handlers read these objects back from the selected
 * rows. Both handlers follow the same path: check the selection, ask for confirmation, call
 * SRF1605BO inside a MultitecSwingThread, open SRF1611 on success, then refresh the grid.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF1605BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea70DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.srf.Ea70;

/**
 * Cancelar/Encerrar MDF-e(srf).
 */
public class SRF1605 extends TelaProcesso
{
    private Panel panel9;
    private Label label2;
    private TextFieldData txtDtCanc;
    private ScrollPane scrollPane2;
    private TextArea txtMotivo;
    private Button btnCancelar;
    private ScrollPane scrollPane1;
    private Spread sprEa70s;
    private Panel panel10;
    private Label label1;
    private TextFieldData txtDtEnc;
    private Button btnEncerrar;
    /**
     * Obtained at the end of initComponents, so it is null until the constructor finishes;
     * exibirMDFe depends on it being set.
     */
    private Ea70DAO ea70Dao;

    public SRF1605(Frame owner)
    {
        super(owner);
        setTitle("SRF1605 - Cancelar/Encerrar MDF-e");
        // Builds the layout, the grid columns and the DAO; windowLoad and both handlers rely on
        // all of these existing.
        this.initComponents();
    }

    protected void initComponents()
    {
        panel9 = new Panel();
        label2 = new Label();
        txtDtCanc = new TextFieldData();
        scrollPane2 = new ScrollPane();
        txtMotivo = new TextArea();
        btnCancelar = new Button();
        scrollPane1 = new ScrollPane();
        sprEa70s = new Spread();
        panel10 = new Panel();
        label1 = new Label();
        txtDtEnc = new TextFieldData();
        btnEncerrar = new Button();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout each child is placed only by its explicit setBounds call, so a
        // component added without bounds has zero size and stays invisible.
        contentPane.setLayout(null);

        //======== panel9 ========
        {
            panel9.setBorder(new TitledBorder(null, "Cancelar", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel9.setLayout(null);

            //---- label2 ----
            label2.setText("Data");
            panel9.add(label2);
            label2.setBounds(7, 22, 25, 14);
            panel9.add(txtDtCanc);
            txtDtCanc.setBounds(33, 15, 99, 21);

            //======== scrollPane2 ========
            {
                // Caps the cancellation reason at 255 characters before it is passed to
                // cancelarMDFe.
                txtMotivo.setMaxLength(255);
                scrollPane2.setViewportView(txtMotivo);
            }
            panel9.add(scrollPane2);
            scrollPane2.setBounds(6, 40, 369, 75);

            //---- btnCancelar ----
            btnCancelar.setText("Cancelar");
            btnCancelar.setMnemonic('C');
            btnCancelar.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    btnCancelarActionPerformed(e);
                }
            });
            panel9.add(btnCancelar);
            btnCancelar.setBounds(151, 118, 81, 24);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The preferred size is the furthest right and bottom edge of any child plus the
                // right and bottom insets. For panel9 the widths reach 32, 132, 375 and 232, and
                // the heights reach 36, 36, 115 and 142, so it becomes 375 by 142 plus insets.
                for (int i = 0; i < panel9.getComponentCount(); i++)
                {
                    Rectangle bounds = panel9.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel9.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel9.setMinimumSize(preferredSize);
                panel9.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel9);
        panel9.setBounds(4, 390, 381, 148);

        //======== scrollPane1 ========
        {
            scrollPane1.setBorder(new TitledBorder(null, "MDF-e's", TitledBorder.LEADING, TitledBorder.TOP));
            scrollPane1.setViewportView(sprEa70s);
        }
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(3, 2, 522, 388);

        //======== panel10 ========
        {
            panel10.setBorder(new TitledBorder(null, "Encerrar", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel10.setLayout(null);

            //---- label1 ----
            label1.setText("Data");
            panel10.add(label1);
            // The label takes its own preferred size at a fixed origin instead of a hard-coded
            // width and height.
            label1.setBounds(new Rectangle(new Point(8, 63), label1.getPreferredSize()));
            panel10.add(txtDtEnc);
            // Only the width is fixed at 99; the height follows the field's preferred height.
            txtDtEnc.setBounds(34, 56, 99, txtDtEnc.getPreferredSize().height);

            //---- btnEncerrar ----
            btnEncerrar.setText("Encerrar");
            btnEncerrar.setMnemonic('E');
            btnEncerrar.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    btnEncerrarActionPerformed(e);
                }
            });
            panel10.add(btnEncerrar);
            btnEncerrar.setBounds(40, 118, 81, 24);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel10.getComponentCount(); i++)
                {
                    Rectangle bounds = panel10.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel10.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel10.setMinimumSize(preferredSize);
                panel10.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel10);
        panel10.setBounds(384, 390, 141, 148);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Here scrollPane1 ends at 3+522=525 and panel10 at 384+141=525, with the bottom at
            // 390+148=538. The content pane therefore prefers 525 by 538 plus insets, and pack
            // uses that size.
            for (int i = 0; i < contentPane.getComponentCount(); i++)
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
        pack();
        // Must come after pack, because centring on the owner uses the packed window size.
        setLocationRelativeTo(getOwner());

        ea70Dao = RootDAO.factory.getEa70DAO();

        // Column names are the keys that setValueAt and getValueAt use later, so a renamed column
        // must be renamed in exibirMDFe and in both handlers too. The visible columns are set as
        // not editable.
        sprEa70s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9).setEditavel(false));
        sprEa70s.adicionaColuna(new ColunaString().setNome("Série").setLarguraTexto(5).setEditavel(false));
        sprEa70s.adicionaColuna(new ColunaData().setNome("Emissão").setLarguraTexto(10).setEditavel(false));
        sprEa70s.adicionaColuna(new ColunaString().setNome("UF").setLarguraTexto(30).setEditavel(false));
        sprEa70s.adicionaColuna(new ColunaString().setNome("Veículo").setLarguraTexto(30).setEditavel(false));
        // Holds the whole Ea70 object for each row, which lets the handlers turn selected row
        // indexes back into records without another query.
        sprEa70s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // Called only after every column has been added.
        sprEa70s.configuraSpread();

        super.setComponenteFocoInicial(sprEa70s);
        super.setFocusOrder(sprEa70s);

    } // end initComponents

    @Override
    protected void windowLoad()
    {
        this.exibirMDFe();
    }

    private void btnCancelarActionPerformed(ActionEvent e)
    {
        // Captured as a final array so the anonymous thread below can read the selection taken
        // when the button was pressed.
        final int[] linhasSelecionadas = this.sprEa70s.getSelectedRows();

        if(linhasSelecionadas.length == 0)
        {
            Mensagem.exibirMensagem("Nenhum MDF-e foi selecionado.", TipoMensagem.INFORMATION);
            return;
        }

        // Only an explicit NO_OPTION stops here; any other returned value goes on to the
        // cancellation.
        if(Mensagem.exibirMensagem("Confirma o cancelamento dos MDF-e's?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
            return;

        try
        {
            MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", false)
            {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException
                {
                    // The list follows the order of getSelectedRows, and each entry is the object
                    // stored in that row's "Instancia" cell.
                    List<Ea70> listaEa70s = new ArrayList<Ea70>();

                    for(int linha : linhasSelecionadas)
                        listaEa70s.add((Ea70)SRF1605.this.sprEa70s.getValueAt(linha, "Instancia"));

                    SRF1605BO srf1605BO = ProcessoMultitec.factory.getSRF1605BO();
                    // The thread's control object is handed to the business object before the
                    // cancellation call.
                    srf1605BO.setControleThread(getControleThread());
                    // The date and reason are read when the thread runs and are not checked here.
                    // A ValidacaoException raised during execution reaches the WARNING branch
                    // below.
                    srf1605BO.cancelarMDFe(listaEa70s, SRF1605.this.txtDtCanc.getValorDate(), SRF1605.this.txtMotivo.getValorString());
                    return true;
                }
            };

            // The success message and the SRF1611 screen appear only when iniciaExecucao returns
            // true.
            if(thread.iniciaExecucao())
            {
                Mensagem.exibirMensagem("Cancelamento de MDF-e realizado com sucesso.");

                try
                {
                    // A failure while opening SRF1611 has its own error message and does not stop
                    // the grid refresh that follows.
                    final SRF1611 tela = new SRF1611(this);
                    tela.setVisible(true);
                }
                catch(Exception ex)
                {
                    TelaErro.trataErro(ex, "Erro ao executar tarefa SRF1611.");
                }
            }
        }
        catch(ValidacaoException exception)
        {
            Mensagem.exibirMensagem(exception.getMessage(), TipoMensagem.WARNING);
        }
        catch(Exception ex)
        {
            TelaErro.trataErro(ex, "Erro ao cancelar MDF-e.");
        }

        // Runs after success, after a false return and after any caught exception, but not after
        // the two early returns. This keeps the grid in line with the current status-2 records.
        this.exibirMDFe();
    }

    /**
     * Mirrors the cancel handler but calls encerrarMDFe with only the closing date from txtDtEnc,
     * with no reason text.
     */
    private void btnEncerrarActionPerformed(ActionEvent e)
    {
        // Final for the same reason as in the cancel handler: the thread body reads these indexes.
        final int[] linhasSelecionadas = this.sprEa70s.getSelectedRows();

        if(linhasSelecionadas.length == 0)
        {
            Mensagem.exibirMensagem("Nenhum MDF-e foi selecionado.", TipoMensagem.INFORMATION);
            return;
        }

        // As with cancel, only NO_OPTION stops the action.
        if(Mensagem.exibirMensagem("Confirma o encerramento dos MDF-e's?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
            return;

        try
        {
            MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", false)
            {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException
                {
                    List<Ea70> listaEa70s = new ArrayList<Ea70>();

                    for(int linha : linhasSelecionadas)
                        listaEa70s.add((Ea70)SRF1605.this.sprEa70s.getValueAt(linha, "Instancia"));

                    SRF1605BO srf1605BO = ProcessoMultitec.factory.getSRF1605BO();
                    srf1605BO.setControleThread(getControleThread());
                    // The date is read from the Encerrar panel, not from the Cancelar panel's date
                    // field.
                    srf1605BO.encerrarMDFe(listaEa70s, SRF1605.this.txtDtEnc.getValorDate());
                    return true;
                }
            };

            // Only a true result leads to the success message and to SRF1611.
            if(thread.iniciaExecucao())
            {
                Mensagem.exibirMensagem("Encerramento de MDF-e realizado com sucesso.");

                try
                {
                    final SRF1611 tela = new SRF1611(this);
                    tela.setVisible(true);
                }
                catch(Exception ex)
                {
                    TelaErro.trataErro(ex, "Erro ao executar tarefa SRF1611.");
                }
            }
        }
        catch(ValidacaoException exception)
        {
            Mensagem.exibirMensagem(exception.getMessage(), TipoMensagem.WARNING);
        }
        catch(Exception ex)
        {
            TelaErro.trataErro(ex, "Erro ao encerrar MDF-e.");
        }

        // The grid is always reloaded after the attempt, so rows whose status changed drop out of
        // the status-2 query.
        this.exibirMDFe();
    }

    private void exibirMDFe()
    {
        try
        {
            // Clearing first keeps index i in step with addRow. Row i is always the row just
            // appended, and no old rows remain to be duplicated.
            this.sprEa70s.apagarSpread();
            // Only records with status 2 are listed; an empty result leaves the grid empty.
            List<Ea70> listEa70 = this.ea70Dao.findMDFeByStatus(new Integer[] { 2 });

            int i = 0;
            for(Ea70 ea70 : listEa70)
            {
                this.sprEa70s.addRow();
                this.sprEa70s.setValueAt(ea70.getEa70num(), i, "Número");
                this.sprEa70s.setValueAt(ea70.getEa70serie(), i, "Série");
                this.sprEa70s.setValueAt(ea70.getEa70dtemis(), i, "Emissão");
                // The cell is built as the unloading state's code, a hyphen and its name, for
                // example "SP-São Paulo".
                this.sprEa70s.setValueAt(ea70.getAa60ByEa70ufdescarrega().getAa60uf() + "-" + ea70.getAa60ByEa70ufdescarrega().getAa60nome(), i, "UF");
                // A record with no first vehicle gets a null cell instead of a name.
                this.sprEa70s.setValueAt(ea70.getAa85ByEa70veiculo1() == null ? null : ea70.getAa85ByEa70veiculo1().getAa85nome(), i, "Veículo");
                // The stored object is the one later passed to cancelarMDFe or encerrarMDFe.
                this.sprEa70s.setValueAt(ea70, i, "Instancia");
                i++;
            }
        }
        catch(Exception ex)
        {
            // An exception partway through the loop leaves the rows added up to that point in the
            // grid.
            TelaErro.trataErro(ex, "Erro ao exibir MDF-e's.");
        }
    }

    /**
     * @return the panel9
     */
    public Panel getPanel9()
    {
        // This getter and the ones below return the same component instances the screen uses, so
        // changes made through them show in the open window.
        return this.panel9;
    }

    /**
     * @return the label2
     */
    public Label getLabel2()
    {
        return this.label2;
    }

    /**
     * @return the txtDtCanc
     */
    public TextFieldData getTxtDtCanc()
    {
        // The date typed here is read by getValorDate only when the cancel thread runs.
        return this.txtDtCanc;
    }

    /**
     * @return the scrollPane2
     */
    public ScrollPane getScrollPane2()
    {
        return this.scrollPane2;
    }

    /**
     * @return the txtMotivo
     */
    public TextArea getTxtMotivo()
    {
        return this.txtMotivo;
    }

    /**
     * @return the btnCancelar
     */
    public Button getBtnCancelar()
    {
        return this.btnCancelar;
    }

    /**
     * @return the panel10
     */
    public Panel getPanel10()
    {
        return this.panel10;
    }

    /**
     * @return the label1
     */
    public Label getLabel1()
    {
        return this.label1;
    }

    /**
     * @return the txtDtEnc
     */
    public TextFieldData getTxtDtEnc()
    {
        // Read by getValorDate only when the close thread runs.
        return this.txtDtEnc;
    }

    /**
     * @return the btnEncerrar
     */
    public Button getBtnEncerrar()
    {
        return this.btnEncerrar;
    }

    /**
     * @return the scrollPane1
     */
    public ScrollPane getScrollPane1()
    {
        return this.scrollPane1;
    }

    /**
     * @return the sprEa70s
     */
    public Spread getSprEa70s()
    {
        // The rows are rebuilt by every call to exibirMDFe, so row indexes read through this grid
        // stay valid only until the next refresh.
        return this.sprEa70s;
    }
}
