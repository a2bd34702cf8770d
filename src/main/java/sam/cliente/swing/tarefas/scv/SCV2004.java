/*
 * A Swing screen that lists purchase orders matching a number range and a date range, and sends
 * every listed order to a business object to be disapproved. initComponents builds a null-layout
 * form, defines the spread's columns and obtains the Cb04 DAO. The Mostrar button refills the
 * spread from a DAO query. A double click opens the chosen row in SCV2001. Desaprovar collects the
 * hidden id of every row still in the spread and passes the list to SCV2004BO on a background
 * thread. The spread is the state shared by the three handlers: whatever rows it holds when
 * Desaprovar runs are the ones processed.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.scv.SCV2004BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.dao.scv.Cb04DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.vo.scv.Cb04;

/**
 * Builds on TelaProcesso, whose setComponenteFocoInicial and setFocusOrder are called at the end
 * of initComponents to set the initial focus and the tab sequence.
 */
public class SCV2004 extends TelaProcesso {

    private Panel panel5;
    private Label label10;
    private Label label11;
    private TextFieldInteger txtNumIni;
    private TextFieldInteger txtNumFin;
    private Panel pnlDatas2;
    private Label lblDa02DtVctoIni2;
    private Label lblDa02DtVctoFim2;
    private TextFieldData txtDtIni;
    private TextFieldData txtDtFim;
    private Button btnMostrar;
    private Label label4;
    private ScrollPane scrDoc;
    private Spread sprDoc;
    private Label label3;
    private Button btnDesaprovar;

    /**
     * Assigned near the end of initComponents. The constructor runs that method before the window
     * can be shown, so all three handlers can use it.
     */
    private Cb04DAO cb04Dao;

    /**
     * The title is set first, then initComponents builds the form and calls pack, which sizes the
     * window from the components it adds.
     */
    public SCV2004(Frame parent) {
        super(parent);
        setTitle("SCV2004 - Desaprovar Ordens de Compra");
        initComponents();
    }

    /** This method is called to initialize the form. */
    protected void initComponents() {
        panel5 = new Panel();
        label10 = new Label();
        label11 = new Label();
        txtNumIni = new TextFieldInteger();
        txtNumFin = new TextFieldInteger();
        pnlDatas2 = new Panel();
        lblDa02DtVctoIni2 = new Label();
        lblDa02DtVctoFim2 = new Label();
        txtDtIni = new TextFieldData();
        txtDtFim = new TextFieldData();
        btnMostrar = new Button();
        label4 = new Label();
        scrDoc = new ScrollPane();
        sprDoc = new Spread();
        label3 = new Label();
        btnDesaprovar = new Button();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout, nothing arranges the children: every component below is placed by
        // its own setBounds call, and those absolute coordinates are the whole layout.
        contentPane.setLayout(null);

        //======== panel5 ========
        {
            panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP));
            panel5.setLayout(null);

            // label10
            label10.setText("Final");
            panel5.add(label10);
            label10.setBounds(8, 48, 22, 14);

            // label11
            label11.setText("Inicial");
            panel5.add(label11);
            label11.setBounds(8, 23, 27, 14);

            // txtNumIni
            txtNumIni.setMaxValue(999999999L);
            // The defaults 0 and 999999999 match the field's allowed range (max 999999999). An
            // untouched range therefore covers every number the field can hold.
            txtNumIni.setText("0");
            panel5.add(txtNumIni);
            txtNumIni.setBounds(new Rectangle(new Point(38, 16), txtNumIni.getPreferredSize()));

            // txtNumFin
            txtNumFin.setMaxValue(999999999L);
            txtNumFin.setText("999999999");
            panel5.add(txtNumFin);
            txtNumFin.setBounds(new Rectangle(new Point(38, 41), txtNumFin.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The preferred size is the furthest right and bottom edge of any child, plus the
                // right and bottom insets. Child bounds are measured from the panel's origin, so
                // the left and top insets are already inside those edges.
                for(int i = 0; i < panel5.getComponentCount(); i++) {
                    Rectangle bounds = panel5.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel5.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel5.setMinimumSize(preferredSize);
                panel5.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel5);
        // This fixed 114x70 rectangle is what the null-layout content pane actually uses. The
        // content-pane size loop near the end of initComponents reads these bounds.
        panel5.setBounds(3, 0, 114, 70);

        //======== pnlDatas2 ========
        {
            pnlDatas2.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.TOP));
            pnlDatas2.setLayout(null);

            // lblDa02DtVctoIni2
            lblDa02DtVctoIni2.setText("Inicial");
            pnlDatas2.add(lblDa02DtVctoIni2);
            lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni2.getPreferredSize()));

            // lblDa02DtVctoFim2
            lblDa02DtVctoFim2.setText("Final");
            pnlDatas2.add(lblDa02DtVctoFim2);
            lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim2.getPreferredSize()));

            // txtDtIni
            txtDtIni.setText("01/01/1900");
            // With the defaults 01/01/1900 and 31/12/2099, a query run without editing the dates
            // covers a very wide date window.
            pnlDatas2.add(txtDtIni);
            txtDtIni.setBounds(38, 17, 100, 20);

            // txtDtFim
            txtDtFim.setText("31/12/2099");
            pnlDatas2.add(txtDtFim);
            txtDtFim.setBounds(38, 42, 100, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlDatas2.getComponentCount(); i++) {
                    Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlDatas2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlDatas2.setMinimumSize(preferredSize);
                pnlDatas2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlDatas2);
        pnlDatas2.setBounds(122, 0, 145, 70);

        // btnMostrar
        btnMostrar.setText("Mostrar");
        btnMostrar.setMnemonic('M');
        // Each button listener only forwards the event to a private handler, so behaviour changes
        // belong in those handlers.
        btnMostrar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnMostrarActionPerformed(e);
            }
        });
        contentPane.add(btnMostrar);
        btnMostrar.setBounds(324, 26, 185, 30);

        // label4
        label4.setText("F7 para retirar ordens de compra que n\u00e3o deseja desaprovar");
        contentPane.add(label4);
        label4.setBounds(3, 70, 308, 14);

        //======== sprDoc ========
        {
            sprDoc.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    sprDocMouseClicked(e);
                }
            });
        }
        scrDoc.setViewportView(sprDoc);
        contentPane.add(scrDoc);
        scrDoc.setBounds(3, 86, 768, 470);

        // label3
        label3.setText("Duplo clique para visualizar a ordem de compra");
        contentPane.add(label3);
        label3.setBounds(4, 559, 249, 14);

        // btnDesaprovar
        btnDesaprovar.setText("Desaprovar");
        btnDesaprovar.setMnemonic('D');
        btnDesaprovar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnDesaprovarActionPerformed(e);
            }
        });
        contentPane.add(btnDesaprovar);
        btnDesaprovar.setBounds(538, 26, 185, 30);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Same rule as for the panels. Worked through: scrDoc ends at x 3+768=771, the widest
            // edge (btnDesaprovar reaches only 538+185=723), and label3 ends at y 559+14=573,
            // below scrDoc's 86+470=556. The content pane's preferred size is therefore 771 plus
            // the right inset by 573 plus the bottom inset, and pack sizes the window to it.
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
        // Placement comes after pack, so the final window size is known when centring on the
        // owner.
        setLocationRelativeTo(getOwner());
        
        
        cb04Dao = RootDAO.factory.getCb04DAO();
        txtDtIni.setExibeDefault(true);
        txtDtFim.setExibeDefault(true);
        
        // Column names double as keys. setValueAt and getValorLong in the handlers look columns up
        // by these exact strings, so renaming a column here means renaming it there too.
        sprDoc.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
        sprDoc.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
        sprDoc.adicionaColuna(new ColunaString().setNome("PCD").setEditavel(false).setLarguraTexto(10));
        sprDoc.adicionaColuna(new ColunaString().setNome("PCD Descrição").setEditavel(false).setLarguraTexto(50));
        sprDoc.adicionaColuna(new ColunaData().setNome("Aprovação").setEditavel(false).setLarguraTexto(10));
        // This hidden column holds cb04id for each row. The double-click viewer and the Desaprovar
        // handler both read it.
        sprDoc.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false).setEditavel(false));
        sprDoc.setPermiteInclusao(false);
        
        // Called only after every column has been added.
        sprDoc.configuraSpread();
        
        super.setComponenteFocoInicial(txtNumIni);
        super.setFocusOrder(txtNumIni, txtNumFin, txtDtIni, txtDtFim, btnMostrar, btnDesaprovar);
    }

    private void btnMostrarActionPerformed(ActionEvent e) {
        try {
            // The wait cursor is restored in finally, so it resets even when the query throws.
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            // The spread is cleared before the query. A failing or empty query then leaves an
            // empty grid instead of rows from an earlier search.
            sprDoc.apagarSpread();
            
            ListResultSet rsst = cb04Dao.findAprovadosNaoGeradosPedCompra(txtNumIni.getValorInteger(), txtNumFin.getValorInteger(), txtDtIni.getValorDate(), txtDtFim.getValorDate());
            // A null or empty result simply leaves the spread empty; no message is shown.
            if (rsst != null && rsst.size() > 0) {
                for (int i = 0; i < rsst.size(); i++) {
                    // Because the spread was just cleared, the row appended here has index i. For
                    // example, the third record (i=2) is written into the third row.
                    sprDoc.addRow();
                    sprDoc.setValueAt(rsst.getInteger(i, "cb04num"), i, "Número");
                    sprDoc.setValueAt(rsst.getDate(i, "cb04data"), i, "Data");
                    sprDoc.setValueAt(rsst.getString(i, "ab18codigo"), i, "PCD");
                    sprDoc.setValueAt(rsst.getString(i, "ab18descr"), i, "PCD Descrição");
                    sprDoc.setValueAt(rsst.getDate(i, "cb04aprovdata"), i, "Aprovação");
                    // Stored as a Long so that getValorLong can read it back when the row is
                    // viewed or disapproved.
                    sprDoc.setValueAt(rsst.getLong(i, "cb04id"), i, "id");
                }
            }
            
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao mostrar ordens de compra.");
        } finally {
            setCursor(Cursor.getDefaultCursor());
        }
    }

    private void sprDocMouseClicked(MouseEvent e) {
        // Single clicks are ignored; only a click count of exactly 2 opens the order.
        if (e.getClickCount() == 2) {
            try { // Apenas para permitir que o MultitecRuntimeException seja descartado...
                if (sprDoc.getRowCount()>0) {
                    int linha = sprDoc.getSelectedRow();
                    // A negative selected row means nothing is selected, and the click does
                    // nothing.
                    if (linha>=0) {
                        Long id = sprDoc.getValorLong(linha, "id");
                        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                        if (id != null) {
                            // If the DAO returns null for the id, the method returns quietly;
                            // finally still restores the cursor.
                            Cb04 vo = (Cb04)cb04Dao.get(id, false);
                            if (vo==null) { return; }
                            // The order reaches SCV2001 through its static ordemCompra field,
                            // assigned just before the window is built and shown with this screen
                            // as parent.
                            SCV2001.ordemCompra = vo;
                            new SCV2001(this).setVisible(true);
                        }
                    }
                }                
            } catch (MultitecRuntimeException ex){//Ignora e cai no finally
            } catch (Exception ex) {
                // Other exceptions are reported here. A MultitecRuntimeException is caught by the
                // previous clause and discarded without any message, leaving only the finally
                // block to run.
                TelaErro.trataErro(ex, "Erro ao visualizar pedido.");
            } finally {
                setCursor(Cursor.getDefaultCursor());
            }
        }
    }

    private void btnDesaprovarActionPerformed(ActionEvent e) {
        try {
            
            // Guards against running the process with nothing to send.
            if (sprDoc.getRowCount()==0) {
                Mensagem.exibirMensagem("Não há ordens de compra na spread para serem desaprovadas.");
                return;
            }

            // Only a reply equal to JOptionPane.NO_OPTION cancels; any other return value
            // continues.
            if (Mensagem.exibirMensagem("Confirma execução deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }
            
            // The work runs inside execucao of a MultitecSwingThread. The ids are read from the
            // spread when execucao runs, not when the button is pressed.
            MultitecSwingThread mst = new MultitecSwingThread("Aguarde... Desaprovando Ordens de Compra", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    SCV2004BO bo = ProcessoMultitec.factory.getSCV2004BO();
                    // Hands the thread's control object to the business object before the call.
                    bo.setControleThread(this.getControleThread());
                    List<Long> lstLong = new ArrayList<Long>();
                    // Every row in the spread is included, whatever the selection. Removing
                    // unwanted orders from the spread is the only way to leave them out.
                    for (int i=0;i<sprDoc.getRowCount();i++) {
                        lstLong.add(sprDoc.getValorLong(i, "id"));
                    }
                    bo.desaprovarOrdensCompra(lstLong);
                    return true;
                }
            };
            
            // The success message and the clearing happen only when iniciaExecucao returns true.
            // Otherwise the rows stay in place and no message is shown here.
            if (mst.iniciaExecucao()) {
                Mensagem.exibirMensagem("Processo executado com sucesso.");
                sprDoc.apagarSpread();
            }
            
        } catch (ValidacaoException ex) {
            // Caught before the general handler, so a validation failure shows its own message as
            // a warning instead of opening the error screen.
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao desaprovar ordens de compra.");
        }
    }

    /**
     * Each accessor returns the component created in initComponents. Since the constructor runs
     * that method, the values are set once the screen exists.
     */
    public Panel getPanel5() {
        return panel5;
    }

    public Label getLabel10() {
        return label10;
    }

    public Label getLabel11() {
        return label11;
    }

    public TextFieldInteger getTxtNumIni() {
        return txtNumIni;
    }

    public TextFieldInteger getTxtNumFin() {
        return txtNumFin;
    }

    public Panel getPnlDatas2() {
        return pnlDatas2;
    }

    public Label getLblDa02DtVctoIni2() {
        return lblDa02DtVctoIni2;
    }

    public Label getLblDa02DtVctoFim2() {
        return lblDa02DtVctoFim2;
    }

    public TextFieldData getTxtDtIni() {
        return txtDtIni;
    }

    public TextFieldData getTxtDtFim() {
        return txtDtFim;
    }

    public Button getBtnMostrar() {
        return btnMostrar;
    }

    public Label getLabel4() {
        return label4;
    }

    public ScrollPane getScrDoc() {
        return scrDoc;
    }

    public Spread getSprDoc() {
        return sprDoc;
    }

    public Label getLabel3() {
        return label3;
    }

    public Button getBtnDesaprovar() {
        return btnDesaprovar;
    }
}
