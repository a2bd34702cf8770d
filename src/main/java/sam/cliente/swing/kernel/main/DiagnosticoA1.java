/*
 * Shows a modal, read-only grid that compares each entity's database sequence with the highest id
 * stored in that entity's table. The constructor builds the dialog and its four text columns.
 * executarDiagnosticoDasSequences collects entity names from the Aa12 DAO and the custom entity
 * map, then inside a MultitecSwingThread queries each current sequence value and max id and
 * appends one coloured row per entity. The Ok button only disposes the dialog. Because the dialog
 * is modal, showing it blocks the caller, so rows are filled before it is shown.
 */
package sam.cliente.swing.kernel.main;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JDialog;

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.dao.kernel.RootDAO;
import sam.dao.samdic.SamDicDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.sistema.SistemasSAM;
import sam.vo.cas.Aa12;

public class DiagnosticoA1 extends JDialog
{
	private ScrollPane scrollPane1;
	private Spread sprSequence;
	private Button btnOk;
	
	public DiagnosticoA1(Frame owner)
	{
		super(owner);
		setModal(true);
		initComponents();
	}

	private void initComponents()
	{
		scrollPane1 = new ScrollPane();
		sprSequence = new Spread();
		btnOk = new Button();

		setTitle("Diagnóstico de Sequences");
		Container contentPane = getContentPane();
		// With a null layout every child is placed by absolute bounds, so the preferred size
		// further down has to be computed by hand.
		contentPane.setLayout(null);

		scrollPane1.setViewportView(sprSequence);
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(5, 7, 627, 716);

		btnOk.setText("Ok");
		btnOk.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(291, 729, 55, btnOk.getPreferredSize().height);

		// The preferred size is the bottom-right corner of the union of all child bounds plus the
		// right and bottom insets. For example, the scroll pane ends at x 5+627=632 and the button
		// ends at y 729 plus its height, so pack() sizes the dialog to reach those edges.
		Dimension preferredSize = new Dimension();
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
		pack();
		setLocationRelativeTo(getOwner());

		sprSequence.adicionaColuna(new ColunaString().setNome("Sequence"));
		sprSequence.adicionaColuna(new ColunaString().setNome("Valor Atual"));
		sprSequence.adicionaColuna(new ColunaString().setNome("Tabela"));
		sprSequence.adicionaColuna(new ColunaString().setNome("Maior Id"));

		// All cells are disabled and rows can't be added or removed, so the grid only displays
		// data; configuraSpread runs after the columns and flags are set.
		sprSequence.setDisableAllCells(true);
		sprSequence.setPermiteExclusao(false);
		sprSequence.setPermiteInclusao(false);
		sprSequence.configuraSpread();
	}

	public void executarDiagnosticoDasSequences()
	{
		// Integer formatter with locale grouping, used for both the sequence value and the max id.
		final NumberFormat fmt = NumberFormat.getIntegerInstance();
		fmt.setGroupingUsed(true);
		
		try
		{
			new MultitecSwingThread("Aguarde...", true)
			{
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException
				{
					List<Aa12> aa12s = RootDAO.factory.getAa12DAO().findAll();
					String sequenceAnterior = "";
					Long sequenceValue = null;

					// The TreeSet removes duplicates between the Aa12 names and the custom
					// entities and sorts them, so entities sharing a two-character prefix come one
					// after another.
					Set<String> entidades = new TreeSet<>();
					for (Aa12 aa12 : aa12s)
					{
						entidades.add(aa12.getAa12nome());
					}
					
					if (SistemasSAM.entidadesCustom.size() > 0)
					{
						for (String entidade : SistemasSAM.entidadesCustom.keySet())
						{
							entidades.add(entidade);
						}
					}

					for (String entidade : entidades)
					{
						// Checked once per entity, so a cancel takes effect between tables rather
						// than during a query.
						if (isCancelado()) throw new ThreadCanceladaException();
						
						setMensagem("Validando tabela: " + entidade);
						
						// The sequence name is the first two characters of the entity name plus
						// "_sequence", so "ab12" gives "ab_sequence"; a name shorter than two
						// characters throws here.
						String sequenceAtual = entidade.substring(0, 2) + "_sequence";
						// Since names are sorted, the current value is fetched only when the
						// prefix changes and is reused for the rest of that run of entities.
						if (!sequenceAtual.equals(sequenceAnterior))
						{
							sequenceAnterior = sequenceAtual;
							sequenceValue = new SamDicDAO().findSequenceCurrentVal(sequenceAtual);
						}
						Long maxId = new SamDicDAO().findMaxId(entidade);
						// A null max id, as from a table with no rows, is treated as 0.
						if (maxId == null) maxId = 0L;
						
						sprSequence.addRow();
						sprSequence.setValueAt(sequenceAtual, sprSequence.getRowCount()-1, "Sequence");
						sprSequence.setValueAt(fmt.format(sequenceValue), sprSequence.getRowCount()-1, "Valor Atual");
						sprSequence.setValueAt(entidade, sprSequence.getRowCount()-1, "Tabela");
						sprSequence.setValueAt(fmt.format(maxId), sprSequence.getRowCount()-1, "Maior Id");

						// The row is red when the highest id has reached or passed the sequence's
						// current value, e.g. max id 120 against sequence 120; it is dark green
						// when the sequence is still ahead.
						if (maxId >= sequenceValue)
						{
							sprSequence.setRowColor(sprSequence.getRowCount()-1, Color.red, Color.WHITE);
						}
						else 
						{
							sprSequence.setRowColor(sprSequence.getRowCount()-1, new Color(0, 100 ,0), Color.WHITE);
						}
					}
					return true;
				}
			}.iniciaExecucao();
		}
		catch (Exception e)
		{
			// Failures from the background task are reported under this title.
			TelaErro.trataErro(e, "Erro ao diagnosticar Sequences");
		}
		
	}

	private void btnOkActionPerformed(ActionEvent e)
	{
		dispose();
	}
}
