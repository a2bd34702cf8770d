/*
 * Shows a read-only grid of an item's latest purchase prices per supplier in a dialog. The
 * constructor builds the grid through initComponents and then stores the item id. windowLoad reads
 * that id, so it must run after construction. It fetches the rows on a MultitecSwingThread and
 * writes one grid row per map entry. A validation failure shows a warning and an other failure
 * goes to TelaErro; both close the dialog.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JTable;

import sam.business.scv.SCV0101P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;

public class SCV0101P1 extends TelaProcesso {
	
	private ScrollPane scrUltimosPrecos;
	private Spread sprUltimosPrecos;
	
	/**
	 * Item whose prices are listed; assigned after initComponents, so layout code must not depend
	 * on it.
	 */
	private Long idItem = null;
	
	public SCV0101P1(Dialog dialog, Long idItem) {
		super(dialog);
		setTitle("SCV0101P1 - Últimos Preços");
		initComponents();
		this.idItem = idItem;
	}
	
	protected void initComponents() {
		
		scrUltimosPrecos = new ScrollPane();
		sprUltimosPrecos = new Spread();

		Container contentPane = getContentPane();
		// With a null layout the pane reports no useful preferred size, so the block below derives
		// one from the absolute bounds.
		contentPane.setLayout(null);

		
		// scrUltimosPrecos
		{
			// sprUltimosPrecos
			scrUltimosPrecos.setViewportView(sprUltimosPrecos);
			contentPane.add(scrUltimosPrecos);
			scrUltimosPrecos.setBounds(4, 6, 866, 599);
		}

		
		{	// compute preferred size
			// Takes the farthest right and bottom edge of any child and then adds the right and
			// bottom insets. For the single scroll pane at (4, 6) sized 866x599 this gives 870x605
			// before insets, which pack() then uses for the window size.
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
			contentPane.setPreferredSize(preferredSize);
		}

		pack();
    	setLocationRelativeTo(getOwner());
    	
    	// Each column name set here is the key that windowLoad passes to setValueAt, so a renamed
    	// column must be renamed in both places.
    	sprUltimosPrecos.adicionaColuna(new ColunaData()
    	            .setNome("Data")
                    .setEditavel(false)
                    .setLarguraTexto(10));

    	sprUltimosPrecos.adicionaColuna(new ColunaString(45)
    	            .setNome("Fornecedor")
                    .setEditavel(false)
                    .setLarguraTexto(45));

    	sprUltimosPrecos.adicionaColuna(new ColunaString(20)
    	            .setNome("Documento")
                    .setEditavel(false)
                    .setLarguraTexto(20));
    	
    	// Accepts only 0 to 9999999.
    	sprUltimosPrecos.adicionaColuna(new ColunaInteger(false, true, 0L, 9999999L)
		        .setNome("Número")
                .setEditavel(false));

    	sprUltimosPrecos.adicionaColuna(new ColunaString(6)
    	            .setNome("Un.Doc.")
                    .setEditavel(false)
                    .setLarguraTexto(6));

        sprUltimosPrecos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07))
    	            .setNome("Quantidade")
                    .setEditavel(false)
                    .setLarguraTexto(15));
    	
        sprUltimosPrecos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07))
    	            .setNome("Unitário")
                    .setEditavel(false)
                    .setLarguraTexto(15));

        sprUltimosPrecos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07))
    	            .setNome("Valor")
                    .setEditavel(false)
                    .setLarguraTexto(15));

        sprUltimosPrecos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07))
    	            .setNome("Preço Médio")
                    .setEditavel(false)
                    .setLarguraTexto(15));

        sprUltimosPrecos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07))
    	            .setNome("Custo de Aquisição")
                    .setEditavel(false)
                    .setLarguraTexto(18));

    	// Rows come only from the loaded data; users cannot add or delete them.
    	sprUltimosPrecos.setPermiteInclusao(false);
    	sprUltimosPrecos.setPermiteExclusao(false);

    	// Columns keep their own widths and the scroll pane scrolls horizontally instead of
    	// squeezing them into 866 pixels.
    	sprUltimosPrecos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		// Called after every column and option is set, since it applies that configuration to the
		// grid.
		sprUltimosPrecos.configuraSpread();

		super.setComponenteFocoInicial(sprUltimosPrecos);
		super.setFocusOrder(sprUltimosPrecos);

	}
	
	/**
	 * Any exception out of iniciaExecucao closes the dialog, so the user never sees a half-loaded
	 * screen with an error.
	 */
	protected void windowLoad() {
		try {
			new MultitecSwingThread("Aguarde... Obtendo últimos preços por fornecedor", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SCV0101P1BO bo = ProcessoMultitec.factory.getSCV0101P1BO();
					// Hands the thread's control object to the business object, so the query runs
					// under this thread's control.
					bo.setControleThread(getControleThread());

					MultiMap mmUltimosPrecos = bo.obterUltimosPrecosItemPorFornecedor(idItem);
					
					// A null or empty result adds no rows and still returns true, leaving an empty
					// grid open.
					if (mmUltimosPrecos != null && mmUltimosPrecos.size() > 0) {
						for(int i = 0; i < mmUltimosPrecos.size(); i++) {
							// The row just added is written at index i, which assumes the grid
							// starts empty. For example, the third entry (i = 2) fills the third
							// row.
							sprUltimosPrecos.addRow();
							// Map keys on the left are the business object's field names and
							// differ from the column names on the right.
							sprUltimosPrecos.setValueAt(mmUltimosPrecos.getValorDate(i, "data"), i, "Data");
							sprUltimosPrecos.setValueAt(mmUltimosPrecos.getValorString(i, "fornecedor"), i, "Fornecedor");
							sprUltimosPrecos.setValueAt(mmUltimosPrecos.getValorString(i, "documento"), i, "Documento");
							sprUltimosPrecos.setValueAt(mmUltimosPrecos.getValorInteger(i, "numero"), i, "Número");
							sprUltimosPrecos.setValueAt(mmUltimosPrecos.getValorString(i, "unDoc"), i, "Un.Doc.");
							sprUltimosPrecos.setValueAt(mmUltimosPrecos.getValorDecimal(i, "quantidade"), i, "Quantidade");
							sprUltimosPrecos.setValueAt(mmUltimosPrecos.getValorDecimal(i, "unitario"), i, "Unitário");
							sprUltimosPrecos.setValueAt(mmUltimosPrecos.getValorDecimal(i, "valor"), i, "Valor");
							sprUltimosPrecos.setValueAt(mmUltimosPrecos.getValorDecimal(i, "precoMedio"), i, "Preço Médio");
							sprUltimosPrecos.setValueAt(mmUltimosPrecos.getValorDecimal(i, "custoAquisicao"), i, "Custo de Aquisição");
						}
					}
					return true;
				}
			}.iniciaExecucao();
		} catch (ValidacaoException e) {
			// Validation messages are shown as a warning rather than as an error report.
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			dispose();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao obter últimos preços por fornecedor.");
			dispose();
		}
	}

	/**
	 * Exposes the components so other code can reach the grid and its scroll pane.
	 */
	public ScrollPane getScrUltimosPrecos() {
		return scrUltimosPrecos;
	}

	public Spread getSprUltimosPrecos() {
		return sprUltimosPrecos;
	}

}
