/*
 * Swing screen that lists the batches returned by the Ba11 DAO for status 2. For the selected
 * batch, it shows the batch's sub-documents and the production documents linked to them. On OK,
 * after confirmation, it deletes that batch through SPP0304BO on a background thread. windowLoad
 * checks the SUBDOCTIPO/SPP parameter and its Ab15 document type, renames the sub-document panel,
 * then calls mostrarBatch. mostrarBatch fills sprBatch, selects the first row and calls
 * mostrarSubDocumentos, which rebuilds the two lower grids; a mouse click on sprBatch repeats that
 * rebuild. The Ba11 stored in each batch row's Instancia cell is the shared state that both the
 * lower grids and the delete thread read from the selected row.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0304BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.vo.cgs.Ab15;
import sam.vo.spp.Ba101;
import sam.vo.spp.Ba11;
import sam.vo.spp.Ba111;
import sam.vo.spp.Ba1111;

/**
 * Eliminar Batch encerrados
 * @sam.cliente.tabela Ba11
 * @sam.cliente.tabela Ba111
 */
public class SPP0304 extends TelaProcesso {

    private Button btnOK;
    private Label label1;
    private Label label4;
    private ScrollPane scrBatch;
    private ScrollPane scrDocProd;
    private ScrollPane scrSubDoc;
    /**
     * One row per batch; its Instancia cell carries the Ba11 object itself, which
     * mostrarSubDocumentos and the delete thread read back from the selected row.
     */
    private Spread sprBatch;
    /**
     * Flat list of the production documents reached through every sub-document of the selected
     * batch, appended in sub-document order.
     */
    private Spread sprDocProd;
    private Spread sprSubDoc;

    /**
     * Construtor padrão
     * @param owner Janela pai
     */
    public SPP0304(Frame owner) {
        super(owner);
        setTitle("SPP0304 - Eliminar Batch Encerrado");
        initComponents();
        // Runs after initComponents, so the window ends up at 100,100 with size 888x729, replacing
        // the position set there by setLocationRelativeTo.
        setBounds(100, 100, 888, 729);
    }

    protected void initComponents() {

        scrBatch = new ScrollPane();
        sprBatch = new Spread();
        scrSubDoc = new ScrollPane();
        sprSubDoc = new Spread();
        btnOK = new Button();
        scrDocProd = new ScrollPane();
        sprDocProd = new Spread();
        label4 = new Label();
        label1 = new Label();

        Container contentPane = getContentPane();
        // With a null layout every child is placed by its own setBounds, so the preferred size has
        // to be computed by hand further down.
        contentPane.setLayout(null);

        scrBatch.setBorder(new TitledBorder("Batch"));

        // Only mouse clicks refresh the lower grids; changing the batch selection from the
        // keyboard leaves them showing the previous batch.
        sprBatch.addMouseListener(new MouseAdapter() {
            @Override
			public void mouseClicked(MouseEvent e) {
                sprBatchMouseClicked(e);
            }
        });

        scrBatch.setViewportView(sprBatch);

        contentPane.add(scrBatch);
        scrBatch.setBounds(6, 50, 377, 248);

        scrSubDoc.setBorder(new TitledBorder("Sub-Documentos"));

        scrSubDoc.setViewportView(sprSubDoc);

        contentPane.add(scrSubDoc);
        scrSubDoc.setBounds(388, 50, 484, 248);

        btnOK.setText("Ok");
        btnOK.setMnemonic('O');
        btnOK.addActionListener(new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
                btnOKActionPerformed(e);
            }
        });

        contentPane.add(btnOK);
        btnOK.setBounds(669, 636, 200, 30);

        scrDocProd.setBorder(new TitledBorder("Documentos de Produção"));

        scrDocProd.setViewportView(sprDocProd);

        contentPane.add(scrDocProd);
        scrDocProd.setBounds(6, 298, 866, 334);

        label4.setIcon(new ImageIcon(getClass().getResource(
                "/sam/cliente/imagens/Simbolo_Exclamacao.gif")));
        contentPane.add(label4);
        label4.setBounds(7, 3, 48, 48);

        label1
                .setText("<html><b><center>Atenção! Ao eliminar o batch selecionado, serão também eliminados todos os "
                        + "Sub-Documentos, Documentos de Produção e Cálculo de CRP relacionados ao bacth. Certifique-se da exatidão deste procedimento.</center></b></html>");
        contentPane.add(label1);
        label1.setBounds(60, 6, 808, 40);

        // The preferred size is the farthest right and bottom edge of any child plus the right and
        // bottom insets. For example, scrDocProd (6+866) and scrSubDoc (388+484) give a width of
        // 872, and btnOK (636+30) gives a height of 666.
        Dimension preferredSize = new Dimension();
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width,
                    preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height,
                    preferredSize.height);
        }
        Insets insets = contentPane.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        contentPane.setMinimumSize(preferredSize);
        contentPane.setPreferredSize(preferredSize);
        setLocationRelativeTo(getOwner());

        // Column names act as keys, because every setValueAt and getValueAt below addresses cells
        // by these exact strings.
        sprBatch.adicionaColuna(new ColunaInteger(false, true, 0L,
                999999999L).setNome("Número").setEditavel(false)
                .setLarguraTexto(9));
        sprBatch.adicionaColuna(new ColunaData().setNome("Data").setEditavel(
                false).setLarguraTexto(10));
        sprBatch.adicionaColuna(new ColunaString(30).setNome("Identificação")
                .setEditavel(false).setLarguraTexto(30));
        // Holds the Ba11 instance of the row rather than a displayed value; getValueAt(row,
        // "Instancia") casts it back to Ba11.
        sprBatch.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprBatch.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprBatch.configuraSpread();

        sprSubDoc.adicionaColuna(new ColunaInteger(false, true, 0L,
                999999999L).setNome("Número").setEditavel(false)
                .setLarguraTexto(9));
        sprSubDoc.adicionaColuna(new ColunaString(6).setNome("Processo")
                .setEditavel(false).setLarguraTexto(8));
        sprSubDoc.adicionaColuna(new ColunaString().setNome("Descrição")
                .setEditavel(false).setLarguraTexto(30));
        sprSubDoc.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0),
                new Decimal(999999.999999)).setNome("Quantidade").setEditavel(
                false).setLarguraTexto(15));
        sprSubDoc.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprSubDoc.configuraSpread();

        sprDocProd.adicionaColuna(new ColunaString(20).setNome("Tipo")
                .setEditavel(false).setLarguraTexto(20));
        sprDocProd.adicionaColuna(new ColunaInteger(false, true, 0L,
                999999999L).setNome("Número").setEditavel(false)
                .setLarguraTexto(9));
        sprDocProd.adicionaColuna(new ColunaData().setNome("Data").setEditavel(
                false).setLarguraTexto(10));
        sprDocProd.adicionaColuna(new ColunaString(30).setNome("Descrição")
                .setEditavel(false).setLarguraTexto(30));
        sprDocProd.adicionaColuna(new ColunaData().setNome("Entrega").setEditavel(
                false).setLarguraTexto(10));
        sprDocProd.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0),
                new Decimal(999999.999999)).setNome("Quantidade").setEditavel(
                false).setLarguraTexto(15));
        sprDocProd.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprDocProd.configuraSpread();

        super
                .setFocusOrder(sprBatch, sprSubDoc, sprDocProd, btnOK);
    }

    @Override
    protected void windowLoad() {
        try {
            // If the parameter or its Ab15 type is missing, the method returns before
            // mostrarBatch. The grids then stay empty, and OK only reports that there is nothing
            // to eliminate.
            String subdoctipo = RootDAO.factory.getAb01DAO().findOneStringByCcp("SUBDOCTIPO", "SPP");
            if (subdoctipo == null) {
                Mensagem.exibirMensagem("Parâmetro SUBDOCTIPO - SPP não encontrado.", TipoMensagem.INFORMATION);
                return;
            }

            Ab15 ab15 = RootDAO.factory.getAb15DAO().findByUniqueKey(subdoctipo);
            if (ab15 == null) {
                Mensagem.exibirMensagem("Tipo de documento " + subdoctipo + " não encontrado para sub-documento.",
                        TipoMensagem.INFORMATION);
                return;
            }

            // troca o título de scrSubDoc
            TitledBorder tb = (TitledBorder) scrSubDoc.getBorder();
            tb.setTitle(ab15.getAb15nome());
            scrSubDoc.repaint();

            mostrarBatch();
        } catch (Exception ex) {
            // Also catches failures from mostrarBatch and the sub-document load it triggers.
            TelaErro.trataErro(ex, "Erro ao carregar os batch nos status 0-Criado.");
        }
    }

    private void mostrarBatch() throws Exception {

        // All three grids are cleared first, so that after a deletion the reload shows no rows
        // left over from the removed batch.
        sprBatch.apagarSpread();
        sprSubDoc.apagarSpread();
        sprDocProd.apagarSpread();

        // A null or empty result leaves sprBatch empty. Row index i matches the row just added
        // only because the grid was cleared above.
        List<Ba11> lstBatch = RootDAO.factory.getBa11DAO().findByStatus(2);

        if (lstBatch != null && lstBatch.size() > 0) {
            int i = 0;
            for (Ba11 ba11 : lstBatch) {
                sprBatch.addRow();
                sprBatch.setValueAt(ba11.getBa11num(), i, "Número");
                sprBatch.setValueAt(ba11.getBa11data(), i, "Data");
                sprBatch.setValueAt(ba11.getBa11ident(), i, "Identificação");
                sprBatch.setValueAt(ba11, i, "Instancia");
                i++;
            }
        }

        // Selecting row 0 gives both mostrarSubDocumentos and the OK button a batch to work on;
        // with no rows the lower grids stay empty.
        if (sprBatch.getRowCount() > 0) {
            sprBatch.setRowSelectionInterval(0, 0);
            mostrarSubDocumentos();
        }
    }

    private void sprBatchMouseClicked(MouseEvent evt) {
        try {
            mostrarSubDocumentos();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao carregar os sub-documentos.");
        }
    }

    private void mostrarSubDocumentos() throws Exception {
        sprSubDoc.apagarSpread();
        sprDocProd.apagarSpread();

        int row = sprBatch.getSelectedRow();

        // The batch comes from the Instancia cell of the selected row, not from a lookup by
        // number.
        Ba11 ba11 = (Ba11) sprBatch.getValueAt(row, "Instancia");

        // Without a Ba11 the method stops after clearing, leaving both lower grids empty.
        if (ba11 == null) {
            return;
        }

        if (ba11.getBa111s() != null && ba11.getBa111s().size() > 0) {
            // The TreeSet sorts sub-documents by getBa111num. Two entries with equal numbers
            // compare as equal, so only one of them is kept and shown.
            TreeSet<Ba111> items = new TreeSet<Ba111>(new Comparator<Ba111>() {
                @Override
				public int compare(Ba111 b1, Ba111 b2) {
                    return b1.getBa111num().compareTo(b2.getBa111num());
                }
            });

            items.addAll(ba11.getBa111s());
            int i = 0;
            // i indexes sprSubDoc rows. j indexes sprDocProd rows and is not reset per
            // sub-document, so sub-documents with 2 and 3 links fill rows 0–1 and then 2–4.
            int j = 0;
            for (Ba111 ba111 : items) {
                sprSubDoc.addRow();
                sprSubDoc.setValueAt(ba111.getBa111num(), i, "Número");
                sprSubDoc.setValueAt(ba111.getAb73().getAb73codigo(), i, "Processo");
                sprSubDoc.setValueAt(ba111.getAb73().getAb73descr(), i, "Descrição");
                sprSubDoc.setValueAt(ba111.getBa111qtproc(), i, "Quantidade");

                if (ba111.getBa1111s() != null && ba111.getBa1111s().size() > 0) {
                    // Links without a Ba101 are skipped before addRow and j++, so the production
                    // rows stay contiguous.
                    for (Ba1111 ba1111 : (Set<Ba1111>) (Set) ba111.getBa1111s()) {
                        Ba101 ba101 = ba1111.getBa101();
                        if (ba101 == null) {
                            continue;
                        }

                        sprDocProd.addRow();
                        // The Tipo cell joins the Ab15 code and name with a hyphen, as in
                        // code-name.
                        sprDocProd.setValueAt(ba101.getBa10().getAb15().getAb15codigo() + "-" + ba101.getBa10().getAb15().getAb15nome(), j, "Tipo");
                        sprDocProd.setValueAt(ba101.getBa10().getBa10num(), j, "Número");
                        sprDocProd.setValueAt(ba101.getBa10().getBa10descr(), j, "Descrição");
                        sprDocProd.setValueAt(ba101.getBa10().getBa10entrega(), j, "Entrega");
                        sprDocProd.setValueAt(ba101.getBa10().getBa10qta(), j, "Quantidade");
                        j++;
                    }
                }
                i++;
            }
        }
    }

    private void btnOKActionPerformed(ActionEvent evt) {
        try {
            // Checks only that the grid has rows; which batch is eliminated is decided later,
            // inside the thread.
            if (sprBatch.getRowCount() <= 0) {
                Mensagem.exibirMensagem("Não há documentos batch a serem eliminados.",
                        TipoMensagem.INFORMATION);
                return;
            }

            // Only a result equal to JOptionPane.NO_OPTION cancels; any other value returned by
            // Mensagem lets the process run.
            if (Mensagem.exibirMensagem("Confirma execução deste processo?",
                    TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }

            MultitecSwingThread thread = new MultitecSwingThread(
                    "Aguarde... Eliminando documentos Batch", true) {

                @Override
				public boolean execucao() throws Exception,
						ThreadCanceladaException {

                    // The selected row is read when execucao runs, not when the button was
                    // pressed.
                    int row = sprBatch.getSelectedRow();
                    Ba11 ba11 = (Ba11) sprBatch.getValueAt(row, "Instancia");

                    // With no Ba11 in the row, execucao returns false and the business object is
                    // never called.
                    if (ba11 == null) {
                        return false;
                    }

                    SPP0304BO bo = ProcessoMultitec.factory.getSPP0304BO();
                    bo.setControleThread(getControleThread());
                    bo.eliminarDocumentos(ba11);
                    return true;
                }
            };

            // Only when iniciaExecucao returns true is success reported and mostrarBatch called,
            // which re-queries the status-2 batches and so drops the eliminated one.
            if (thread.iniciaExecucao()) {
                Mensagem.exibirMensagem("Processo efetuado com sucesso!");
                mostrarBatch();
            }

        } catch (Exception ex) {
            // Catches exceptions from the confirmation, the thread start and the reload that
            // follows.
            TelaErro.trataErro(ex, "Erro ao desfazer sub-documentos.");
        }
    }

    /**
     * @uml.property name="btnOK"
     */
    public Button getBtnOK() {
        // Each accessor returns the same component instance the screen itself uses, so changes
        // made by callers show on this window.
        return btnOK;
    }

    /**
     * @uml.property name="label1"
     */
    public Label getLabel1() {
        return label1;
    }

    /**
     * @uml.property name="label4"
     */
    public Label getLabel4() {
        return label4;
    }

    /**
     * @uml.property name="scrBatch"
     */
    public ScrollPane getScrBatch() {
        return scrBatch;
    }

    /**
     * @uml.property name="scrDocProd"
     */
    public ScrollPane getScrDocProd() {
        return scrDocProd;
    }

    /**
     * @uml.property name="scrSubDoc"
     */
    public ScrollPane getScrSubDoc() {
        return scrSubDoc;
    }

    /**
     * @uml.property name="sprBatch"
     */
    public Spread getSprBatch() {
        return sprBatch;
    }

    /**
     * @uml.property name="sprDocProd"
     */
    public Spread getSprDocProd() {
        return sprDocProd;
    }

    /**
     * @uml.property name="sprSubDoc"
     */
    public Spread getSprSubDoc() {
        return sprSubDoc;
    }

}
