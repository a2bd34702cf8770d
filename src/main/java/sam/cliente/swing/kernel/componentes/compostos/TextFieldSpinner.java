/*
 * Builds a spinner: an inner two-row panel holds an up and a down button, and a subclass places
 * that panel beside its own field, supplies alteraValor to apply steps, and calls
 * fireSpinnerListner with the text before and after a change. Pressing an enabled button applies
 * one step at once, then a timer queues further steps on the event thread until release clears
 * mousePressed and cancels the timer. The mouse wheel goes through the same alteraValor. Listeners
 * receive the old and new text parsed as numbers.
 */
package sam.cliente.swing.kernel.componentes.compostos;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.listners.SpinnerEvent;
import sam.cliente.swing.kernel.componentes.listners.SpinnerListner;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.vo.cas.Aa361;

public abstract class TextFieldSpinner extends JPanel {
	/**
	 * Stays null until the first add and returns to null when the last listener is removed, so
	 * readers must check for null.
	 */
	private List<SpinnerListner> listners;

	protected Button btnDown;
	protected Button btnUp;

	protected JPanel panel = new JPanel();

	/**
	 * A new timer is created on each press; release cancels the current one.
	 */
	private Timer timerSpinner;

	/**
	 * Set on press and cleared on release, both on the event thread; the queued repeat steps read
	 * it there too.
	 */
	private boolean mousePressed;
	/**
	 * Applies quantidade steps upward when aumenta is true, downward otherwise; every input path
	 * in this class ends here.
	 */
	protected abstract void alteraValor(int quantidade, boolean aumenta);

	public TextFieldSpinner() {
		GridLayout layout = new GridLayout();
		layout.setRows(2);
		layout.setColumns(1);

		panel.setLayout(layout);
		panel.setBorder(null);

		// The button forwards user configuration and enabling calls to the spinner that holds it
		// (its parent is the inner panel), which each subclass implements as a ComponenteMultitec.
		btnUp = new Button() {
			@Override
			public Aa361 getConfiguracaoUsuario(boolean somenteConfig) {
				return ((ComponenteMultitec) TextFieldSpinner.this).getConfiguracaoUsuario(somenteConfig);
			}
			@Override
			public void setConfiguracaoUsuario(Aa361 aa, boolean configura) {
				((ComponenteMultitec) TextFieldSpinner.this).setConfiguracaoUsuario(aa, configura);
			}
			@Override
			public void setHabilitado(boolean habilitado, Integer tipo) {
				((ComponenteMultitec) TextFieldSpinner.this).setHabilitado(habilitado, tipo);
			}

			@Override
			public void setHabilitado(boolean habilitado) {
				((ComponenteMultitec) TextFieldSpinner.this).setHabilitado(habilitado);
			}
		};

		btnUp.addMouseListener(new MouseListner());
		btnUp.setBorder(new LineBorder(Color.LIGHT_GRAY, 1, false));
		btnUp.setFocusable(false);
		btnUp.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-alto.gif")));
		// A height of 0 leaves the vertical size to the two-row grid, which splits the panel's
		// height between the buttons.
		btnUp.setPreferredSize(new Dimension(15, 0));
		panel.add(btnUp);

		btnDown = new Button(){
			@Override
			public Aa361 getConfiguracaoUsuario(boolean somenteConfig) {
				return ((ComponenteMultitec) TextFieldSpinner.this).getConfiguracaoUsuario(somenteConfig);
			}
			@Override
			public void setConfiguracaoUsuario(Aa361 aa, boolean configura) {
				((ComponenteMultitec) TextFieldSpinner.this).setConfiguracaoUsuario(aa, configura);
			}
			@Override
			public void setHabilitado(boolean habilitado, Integer tipo) {
				((ComponenteMultitec) TextFieldSpinner.this).setHabilitado(habilitado, tipo);
			}

			@Override
			public void setHabilitado(boolean habilitado) {
				((ComponenteMultitec) TextFieldSpinner.this).setHabilitado(habilitado);
			}
		};

		btnDown.addMouseListener(new MouseListner());
		btnDown.setBorder(new LineBorder(Color.LIGHT_GRAY, 1, false));
		btnDown.setFocusable(false);
		btnDown.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
		btnDown.setPreferredSize(new Dimension(15, 0));
		setPreferredSize(new Dimension(80, 20));
		panel.add(btnDown);
	}

	public void addSpinnerListner(SpinnerListner listner){
		if(listners == null)
			listners = new ArrayList<SpinnerListner>();
		listners.add(listner);
	}

	public void removeSpinnerListner(SpinnerListner listner){
		if(listners != null) {
			listners.remove(listner);
			if(listners.size() == 0)
				listners = null;
		}
	}

	private class MouseListner extends MouseAdapter {

		public void mousePressed(MouseEvent event) {
			btn_mousePressed(event);
		}

		public void mouseReleased(MouseEvent event) {
			btn_mouseReleased(event);
		}
	}

	protected void btn_mousePressed(MouseEvent e) {
		try {
			// A press on a disabled button changes nothing and starts no timer.
			if (!e.getComponent().isEnabled())
				return;
			mousePressed = true;

			// The first step happens on the press itself; the direction comes from whether the
			// event source is btnUp.
			alteraValor(1, e.getSource() == btnUp);

			// repeats the change while the button stays pressed
			timerSpinner = new Timer();
			timerSpinner.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					// The step is handed to the event thread, which checks the flag because cancel()
					// does not stop a run that is already in progress or queued.
					SwingUtilities.invokeLater(() -> {
						if (mousePressed)
							alteraValor(1, e.getSource() == btnUp);
					});
				}
			}, 300, 30);
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao alterar valor do TextFieldSpinner");
		}
	}

	protected void btn_mouseReleased(MouseEvent event) {
		mousePressed = false;
		// Null when release arrives without a press having started a timer, for example on a
		// disabled button.
		if (timerSpinner != null)
			timerSpinner.cancel();
	}

	protected void txtInteger_mouseWheelMoved(MouseWheelEvent event) {
		try {
			// A positive rotation (wheel turned toward the user) steps down; a negative or zero
			// rotation steps up, one step per event.
			if (event.getWheelRotation() > 0)
				alteraValor(1, false);
			else
				alteraValor(1, true);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao alterar valor do TextFieldSpinner");
		}
	}

	protected void fireSpinnerListner(String valorAntes, String valorDepois){
		// With no listeners nothing is parsed or created.
		if(listners!=null && listners.size() > 0){
			Number antigo = 0.0;
			Number novo=0.0;
			DecimalFormat formato = new DecimalFormat();

			try{
				// Parsing follows the default locale's number format; text that fails to parse,
				// such as an empty field, leaves the value at 0.0.
				antigo = formato.parse(valorAntes);
			}catch(Exception e){

			}
			try{
				novo = formato.parse(valorDepois);
			}catch(Exception e){

			}
			SpinnerEvent event = new SpinnerEvent(antigo, novo, this);
			// Listeners run synchronously on the caller's thread, in the order they were added.
			for(SpinnerListner listner : listners)
				listner.textChanged(event);
		}
	}
}
