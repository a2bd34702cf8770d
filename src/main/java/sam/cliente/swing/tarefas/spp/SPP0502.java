/*
 * Swing dialog that lists sub-documents (Ba111) returned by a CRP query, lets the user select rows
 * and, after confirmation, passes the selected records to SPP0502BO.cancelarCRP on a
 * MultitecSwingThread. The constructor builds the grid through initComponents. windowLoad reads
 * the SUBDOCTIPO parameter, resolves the Ab15 document type for the panel title and fills one grid
 * row per record. btnOkActionPerformed reads the records back from the hidden Instancia column.
 * nomeSubDoc, set in windowLoad, is reused in every later message.
 */
package sam.cliente.swing.tarefas.spp;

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

import sam.business.spp.SPP0502BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.spp.Ba111DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab73;
import sam.vo.spp.Ba111;

public class SPP0502 extends TelaProcesso {
	private Panel pnlSubDoc;
	private ScrollPane scrollPane1;
	private Spread sprBa111s;
	private Button btnOk;
	private Label label1;
	private Ab01DAO ab01Dao;
	private Ba111DAO ba111Dao;
	private ControleDeNavegacao controleAb73;

	/**
	 * Ab15 display name taken in windowLoad; it stays null if windowLoad returns before setting
	 * it, and it is concatenated into all later messages.
	 */
	private String nomeSubDoc;

	public SPP0502(Frame pai) {
		super(pai);
		this.setTitle("SPP0502 - Cancelar Cálculo das Capacidades (CRP)");
		// setBounds runs after initComponents, so its position (100, 100) replaces the location
		// set there by setLocationRelativeTo.
		initComponents();
		setBounds(100, 100, 1024, 737);
	}

	protected void initComponents() {
		pnlSubDoc = new Panel();
		scrollPane1 = new ScrollPane();
		sprBa111s = new Spread();
		btnOk = new Button();
		label1 = new Label();

		Container contentPane = getContentPane();
		// With a null layout every child must get explicit bounds, as each add below is followed
		// by setBounds.
		contentPane.setLayout(null);

		pnlSubDoc.setBorder(new TitledBorder(null, "Sub-Documentos",TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",Font.BOLD, 11)));
		pnlSubDoc.setLayout(null);
		scrollPane1.setViewportView(sprBa111s);
		pnlSubDoc.add(scrollPane1);
		scrollPane1.setBounds(9, 18, 988, 600);

		{
			// Preferred size is the furthest child edge plus the right and bottom insets; left and
			// top are already inside the child coordinates. For the single scroll pane at (9, 18)
			// sized 988x600 this gives 997x618 before insets.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlSubDoc.getComponentCount(); i++) {
				Rectangle bounds = pnlSubDoc.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,	preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlSubDoc.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlSubDoc.setMinimumSize(preferredSize);
			pnlSubDoc.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlSubDoc);
		pnlSubDoc.setBounds(4, 5, 1006, 628);

		btnOk.setText("Ok");
		btnOk.setMnemonic('O');
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(878, 638, 125, 36);

		label1.setText("Selecione os sub-documentos que deseja cancelar o cálculo de CRP");
		contentPane.add(label1);
		// The label is placed at (9, 634) with exactly its preferred size, so a longer text widens
		// it to the right.
		label1.setBounds(new Rectangle(new Point(9, 634), label1.getPreferredSize()));

		{
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,	preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,	preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		setLocationRelativeTo(getOwner());

		ab01Dao = RootDAO.factory.getAb01DAO();
		ba111Dao = RootDAO.factory.getBa111DAO();

		// Column names are the keys used by setValueAt and getValueAt below, so renaming a column
		// here means changing those calls too.
		sprBa111s.adicionaColuna(new ColunaString().setNome("Identificação").setEditavel(false).setLarguraTexto(30));
		sprBa111s.adicionaColuna(new ColunaData().setNome("Data Batch").setEditavel(false).setLarguraTexto(10));
		sprBa111s.adicionaColuna(new ColunaInteger().setNome("Sub-Doc.").setEditavel(false).setLarguraTexto(8));
		sprBa111s.adicionaColuna(new ColunaNavegacao(new TextFieldString(6, true)).setNome("Processo").setEditavel(false).setLarguraTexto(8));
		sprBa111s.adicionaColuna(new ColunaString(100).setNome("Descrição").setEditavel(false).setLarguraTexto(50));
		sprBa111s.adicionaColuna(new ColunaData().setNome("Data Início").setEditavel(false).setLarguraTexto(10));
		sprBa111s.adicionaColuna(new ColunaData().setNome("Data Fim").setEditavel(false).setLarguraTexto(10));
		sprBa111s.adicionaColuna(new ColunaHora().setNome("Hora Início").setEditavel(false).setLarguraTexto(7));
		sprBa111s.adicionaColuna(new ColunaHora().setNome("Hora Fim").setEditavel(false).setLarguraTexto(7));
		// Holds the whole Ba111 object for its row; btnOkActionPerformed reads it back from this
		// column to build the list it passes on.
		sprBa111s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));

		// Rows can only be added in code (windowLoad); configuraSpread is called after every
		// column has been added.
		sprBa111s.setPermiteExclusao(false);
		sprBa111s.setPermiteInclusao(false);
		sprBa111s.configuraSpread();
		// Binds the Processo and Descrição columns to the Ab73 fields ab73codigo and ab73descr, so
		// windowLoad fills them by Ab73 id instead of with setValueAt.
		controleAb73 = new ControleDeNavegacao(Ab73.class);
		controleAb73.adicionaComponente(sprBa111s, "ab73codigo", "Processo", true);
		controleAb73.adicionaComponente(sprBa111s, "ab73descr", "Descrição");

		super.setComponenteFocoInicial(btnOk);
		super.setFocusOrder(btnOk, sprBa111s);
	}

	protected void windowLoad() {
		try {
			// A missing parameter or document type only shows a message and returns, leaving the
			// dialog open with an empty grid.
			String nomeTpDoc = ab01Dao.findOneStringByCcp("SUBDOCTIPO", "SPP");
			if (nomeTpDoc == null) {
				Mensagem.exibirMensagem("Parâmetro SUBDOCTIPO - SPP não encontrado.", TipoMensagem.INFORMATION);
				return;
			}
			Ab15 ab15 = RootDAO.factory.getAb15DAO().findByUniqueKey(nomeTpDoc);
			if (ab15 == null) {
				Mensagem.exibirMensagem("Tipo de documento " + nomeTpDoc + " não encontrado para sub-documento.", TipoMensagem.INFORMATION);
				return;
			}
			nomeSubDoc = ab15.getAb15nome();

			// Falls back to the default title when the Ab15 record has no name.
			pnlSubDoc.setName(nomeSubDoc == null ? "Sub-Documentos" : nomeSubDoc);
			((TitledBorder) pnlSubDoc.getBorder()).setTitle(nomeSubDoc == null ? "Sub-Documentos" : nomeSubDoc);
			pnlSubDoc.repaint();

			// Queried with the arguments true and false; a null result is treated the same as an
			// empty list.
			List<Ba111> lista = ba111Dao.findByCalculoCRPAndEncerramento(true, false); 
			if (lista != null && lista.size() > 0) {
				for (Ba111 ba111 : lista) {
					sprBa111s.addRow();
					// addRow appends at the end, so the new row is the last index: after the first
					// addRow the count is 1 and the index is 0.
					int numLinhaSpread = sprBa111s.getRowCount() - 1;
					sprBa111s.setValueAt(ba111.getBa11().getBa11num(), numLinhaSpread, "Identificação");
					sprBa111s.setValueAt(ba111.getBa11().getBa11data(), numLinhaSpread, "Data Batch");
					sprBa111s.setValueAt(ba111.getBa111num(), numLinhaSpread, "Sub-Doc.");
					// Sets the Ab73 id for this row, which fills Processo and Descrição through
					// controleAb73.
					controleAb73.setObjetoIdSpread(ba111.getAb73().getAb73id(), numLinhaSpread);					
					sprBa111s.setValueAt(ba111.getBa111dti(), numLinhaSpread, "Data Início");
					sprBa111s.setValueAt(ba111.getBa111dtf(), numLinhaSpread, "Data Fim");
					sprBa111s.setValueAt(ba111.getBa111hi(), numLinhaSpread, "Hora Início");
					sprBa111s.setValueAt(ba111.getBa111hf(), numLinhaSpread, "Hora Fim");
					sprBa111s.setValueAt(ba111, numLinhaSpread, "Instancia");
				}
			} else {
				// With nothing to list, the dialog is disposed right after the message.
				Mensagem.exibirMensagem("Não existe " + nomeSubDoc + " que tenha sido submetido(a) a cálculo de CRP.");
				dispose();
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir " + nomeSubDoc);
			dispose();
		}
	}

	private void btnOkActionPerformed(ActionEvent e) {

		// Indices are captured here, on the event thread, and declared final so the background
		// task can read them.
		final int[] linhasSelecionadas = sprBa111s.getSelectedRows();
		// This return is outside the try block, so the dialog stays open for a new selection.
		if (linhasSelecionadas.length == 0) {
			Mensagem.exibirMensagem("É necessário selecionar ao menos um(a) " + nomeSubDoc + ".", TipoMensagem.WARNING);
			return;
		}

		try {
			// 1 = resposta "Não"
			if (Mensagem.exibirMensagem("Confirma o cancelamento do(a)s "+nomeSubDoc+" selecionado(a)s?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			MultitecSwingThread msThread = new MultitecSwingThread("Aguarde... ", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					List<Ba111> listaSubDoc = new ArrayList<Ba111>();
					// Records are collected in the order getSelectedRows returns them, one per
					// selected row.
					for (int linha : linhasSelecionadas) {
						listaSubDoc.add((Ba111) sprBa111s.getValueAt(linha, "Instancia"));
					}
					
					// The BO gets the thread's control before cancelarCRP runs.
					SPP0502BO bo = ProcessoMultitec.factory.getSPP0502BO();
					bo.setControleThread(this.getControleThread());	//seta o controle de thread no objeto para que ele
																//possa saber se foi cancelada
					bo.cancelarCRP(listaSubDoc);
					return true;
				}
			};

			// Usamos o método 'iniciaExecucao()' para iniciar a thread
			if (msThread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Cancelamento efetuado com sucesso.");
			}
		} catch (ValidacaoException e1) {
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao efetuar cancelamento do(a)s " + nomeSubDoc + ".");
		} finally {
			dispose();
		}

	}
	
	/**
	 * Accessors expose the built components to callers outside the dialog.
	 */
	public Button getBtnOk() {
		return btnOk;
	}

	public Panel getPnlSubDoc() {
		return pnlSubDoc;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprBa111s() {
		return sprBa111s;
	}

}
