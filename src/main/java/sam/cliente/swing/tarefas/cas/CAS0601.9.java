package sam.cliente.swing.tarefas.cas;
import java.util.List;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.util.Custom;
import sam.vo.cgs.Ab01;

@Custom(projeto="ProjetoCliente")
public class CAS0601 extends TelaCadastro {
	private Label lblAb80cstr0;
	private TextFieldString txtAb80cstr0;
	private CheckBox chkAb80cChk0;
	private Label lblAb80cvlr2;
	private TextFieldDecimal txtAb80cvlr2;
	private Label lblAb80cvlr0;
	private TextFieldDecimal txtAb80cvlr0;

	private Label lblAb80cstr1;
	private TextFieldString txtAb80cstr1;
	private CheckBox chkAb80cChk1;
	private Label lblAb80cvlr3;
	private TextFieldDecimal txtAb80cvlr3;
	private Label lblAb80cvlr1;
	private TextFieldDecimal txtAb80cvlr1;

	private Label lblAb80cstr2;
	private TextFieldString txtAb80cstr2;
	private CheckBox chkAb80cChk2;
	private Label lblAb80cvlr4;
	private TextFieldDecimal txtAb80cvlr4;

	private Label lblAb80cstr3;
	private TextFieldString txtAb80cstr3;
	private CheckBox chkAb80cChk3;

	private Label lblAb80cstr4;
	private TextFieldString txtAb80cstr4;
	private CheckBox chkAb80cChk4;

	private Label lblAb80fstr0;
	private TextFieldString txtAb80fstr0;
	private CheckBox chkAb80fChk0;
	private Label lblAb80fvlr2;
	private TextFieldDecimal txtAb80fvlr2;
	private Label lblAb80fvlr0;
	private TextFieldDecimal txtAb80fvlr0;

	private Label lblAb80fstr1;
	private TextFieldString txtAb80fstr1;
	private CheckBox chkAb80fChk1;
	private Label lblAb80fvlr3;
	private TextFieldDecimal txtAb80fvlr3;
	private Label lblAb80fvlr1;
	private TextFieldDecimal txtAb80fvlr1;

	private Label lblAb80fstr2;
	private TextFieldString txtAb80fstr2;
	private CheckBox chkAb80fChk2;
	private Label lblAb80fvlr4;
	private TextFieldDecimal txtAb80fvlr4;

	private Label lblAb80fstr3;
	private TextFieldString txtAb80fstr3;
	private CheckBox chkAb80fChk3;

	private Label lblAb80fstr4;
	private TextFieldString txtAb80fstr4;
	private CheckBox chkAb80fChk4;

	private Label lblAb80tstr0;
	private TextFieldString txtAb80tstr0;
	private Label lblAb80tvlr0;
	private TextFieldDecimal txtAb80tvlr0;

	private Label lblAb80tstr1;
	private TextFieldString txtAb80tstr1;
	private Label lblAb80tvlr1;
	private TextFieldDecimal txtAb80tvlr1;
	
	private Label lblAb80rstr0;
	private TextFieldString txtAb80rstr0;
	private Label lblAb80rvlr0;
	private TextFieldDecimal txtAb80rvlr0;

	private Label lblAb80rstr1;
	private TextFieldString txtAb80rstr1;
	private Label lblAb80rvlr1;
	private TextFieldDecimal txtAb80rvlr1;
	
	private Ab01DAO ab01dao;


	/*
	 * Prepares the free-data fields of the screen: makes them non-focusable,
	 * clears the check box captions, and fills labels, fields and check boxes
	 * from the Ab01 records found for each key range.
	 */
	public void exibeDadosLivres() {

		txtAb80cstr0.setFocusable(false);
		txtAb80cstr1.setFocusable(false);
		txtAb80cstr2.setFocusable(false);
		txtAb80cstr3.setFocusable(false);
		txtAb80cstr4.setFocusable(false);

		txtAb80cvlr0.setFocusable(false);
		txtAb80cvlr1.setFocusable(false);
		txtAb80cvlr2.setFocusable(false);
		txtAb80cvlr3.setFocusable(false);
		txtAb80cvlr4.setFocusable(false);
		
		chkAb80cChk0.setFocusable(false);
		chkAb80cChk1.setFocusable(false);
		chkAb80cChk2.setFocusable(false);
		chkAb80cChk3.setFocusable(false);
		chkAb80cChk4.setFocusable(false);
		
		chkAb80cChk0.setText("");
		chkAb80cChk1.setText("");
		chkAb80cChk2.setText("");
		chkAb80cChk3.setText("");
		chkAb80cChk4.setText("");
		
		txtAb80fstr0.setFocusable(false);
		txtAb80fstr1.setFocusable(false);
		txtAb80fstr2.setFocusable(false);
		txtAb80fstr3.setFocusable(false);
		txtAb80fstr4.setFocusable(false);

		txtAb80fvlr0.setFocusable(false);
		txtAb80fvlr1.setFocusable(false);
		txtAb80fvlr2.setFocusable(false);
		txtAb80fvlr3.setFocusable(false);
		txtAb80fvlr4.setFocusable(false);
		
		chkAb80fChk0.setFocusable(false);
		chkAb80fChk1.setFocusable(false);
		chkAb80fChk2.setFocusable(false);
		chkAb80fChk3.setFocusable(false);
		chkAb80fChk4.setFocusable(false);
		
		chkAb80fChk0.setText("");
		chkAb80fChk1.setText("");
		chkAb80fChk2.setText("");
		chkAb80fChk3.setText("");
		chkAb80fChk4.setText("");
		
		txtAb80tstr0.setFocusable(false);
		txtAb80tstr1.setFocusable(false);

		txtAb80tvlr0.setFocusable(false);
		txtAb80tvlr1.setFocusable(false);

		txtAb80rstr0.setFocusable(false);
		txtAb80rstr1.setFocusable(false);

		txtAb80rvlr0.setFocusable(false);
		txtAb80rvlr1.setFocusable(false);
		
		List listCstr = ab01dao.findBetweenCcp("AB80CSTR0","AB80CSTR4","AB80");
		if(listCstr!=null && listCstr.size()>0){
			for(Object object:listCstr){
				Ab01 ab = (Ab01)object;
				if(ab.getAb01ccp().equals("AB80CSTR0")){
					lblAb80cstr0.setVisible(true);
					lblAb80cstr0.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80cstr0.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80CSTR1")){
					lblAb80cstr1.setVisible(true);
					lblAb80cstr1.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80cstr1.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80CSTR2")){
					lblAb80cstr2.setVisible(true);
					lblAb80cstr2.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80cstr2.setFocusable(true);
					}					
				}else if(ab.getAb01ccp().equals("AB80CSTR3")){
					lblAb80cstr3.setVisible(true);
					lblAb80cstr3.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80cstr3.setFocusable(true);
					}					
				}else if(ab.getAb01ccp().equals("AB80CSTR4")){
					lblAb80cstr4.setVisible(true);
					lblAb80cstr4.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80cstr4.setFocusable(true);
					}	
				}
			}
		}
		
		List listCvlr = ab01dao.findBetweenCcp("AB80CVLR0","AB80CVLR4","AB80");
		if(listCvlr!=null && listCvlr.size()>0){
			for(Object object:listCvlr){
				Ab01 ab = (Ab01)object;
				if(ab.getAb01ccp().equals("AB80CVLR0")){
					lblAb80cvlr0.setVisible(true);
					lblAb80cvlr0.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80cvlr0.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80CVLR1")){
					lblAb80cvlr1.setVisible(true);
					lblAb80cvlr1.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80cvlr1.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80CVLR2")){
					lblAb80cvlr2.setVisible(true);
					lblAb80cvlr2.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80cvlr2.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80CVLR3")){
					lblAb80cvlr3.setVisible(true);
					lblAb80cvlr3.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80cvlr3.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80CVLR4")){
					lblAb80cvlr4.setVisible(true);
					lblAb80cvlr4.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80cvlr4.setFocusable(true);
					}	
				}
			}
		}
		
		List listCchk = ab01dao.findBetweenCcp("AB80CCHK0","AB80CCHK4","AB80");
		if(listCchk!=null && listCchk.size()>0){
			for(Object object:listCchk){
				Ab01 ab = (Ab01)object;
				if(ab.getAb01ccp().equals("AB80CCHK0")){
					chkAb80cChk0.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						chkAb80cChk0.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80CCHK1")){
					chkAb80cChk1.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						chkAb80cChk1.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80CCHK2")){
					chkAb80cChk2.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						chkAb80cChk2.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80CCHK3")){
					chkAb80cChk3.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						chkAb80cChk3.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80CCHK4")){
					chkAb80cChk4.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						chkAb80cChk4.setFocusable(true);
					}	
				}
			}
		}
		
		List listFstr = ab01dao.findBetweenCcp("AB80FSTR0","AB80FSTR4","AB80");
		if(listFstr!=null && listFstr.size()>0){
			for(Object object:listFstr){
				Ab01 ab = (Ab01)object;
				if(ab.getAb01ccp().equals("AB80FSTR0")){
					lblAb80fstr0.setVisible(true);
					lblAb80fstr0.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80fstr0.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80FSTR1")){
					lblAb80fstr1.setVisible(true);
					lblAb80fstr1.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80fstr1.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80FSTR2")){
					lblAb80fstr2.setVisible(true);
					lblAb80fstr2.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80fstr2.setFocusable(true);
					}					
				}else if(ab.getAb01ccp().equals("AB80FSTR3")){
					lblAb80fstr3.setVisible(true);
					lblAb80fstr3.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80fstr3.setFocusable(true);
					}					
				}else if(ab.getAb01ccp().equals("AB80FSTR4")){
					lblAb80fstr4.setVisible(true);
					lblAb80fstr4.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80fstr4.setFocusable(true);
					}	
				}
			}
		}
		
		List listFvlr = ab01dao.findBetweenCcp("AB80FVLR0","AB80FVLR4","AB80");
		if(listFvlr!=null && listFvlr.size()>0){
			for(Object object:listFvlr){
				Ab01 ab = (Ab01)object;
				if(ab.getAb01ccp().equals("AB80FVLR0")){
					lblAb80fvlr0.setVisible(true);
					lblAb80fvlr0.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80fvlr0.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80FVLR1")){
					lblAb80fvlr1.setVisible(true);
					lblAb80fvlr1.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80fvlr1.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80FVLR2")){
					lblAb80fvlr2.setVisible(true);
					lblAb80fvlr2.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80fvlr2.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80FVLR3")){
					lblAb80fvlr3.setVisible(true);
					lblAb80fvlr3.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80fvlr3.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80FVLR4")){
					lblAb80fvlr4.setVisible(true);
					lblAb80fvlr4.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80fvlr4.setFocusable(true);
					}	
				}
			}
		}
		
		List listFchk = ab01dao.findBetweenCcp("AB80FCHK0","AB80FCHK4","AB80");
		if(listFchk!=null && listFchk.size()>0){
			for(Object object:listFchk){
				Ab01 ab = (Ab01)object;
				if(ab.getAb01ccp().equals("AB80FCHK0")){
					chkAb80fChk0.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						chkAb80fChk0.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80FCHK1")){
					chkAb80fChk1.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						chkAb80fChk1.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80FCHK2")){
					chkAb80fChk2.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						chkAb80fChk2.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80FCHK3")){
					chkAb80fChk3.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						chkAb80fChk3.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80FCHK4")){
					chkAb80fChk4.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						chkAb80fChk4.setFocusable(true);
					}	
				}
			}
		}
		
		List listTstr = ab01dao.findBetweenCcp("AB80TSTR0","AB80TSTR1","AB80");
		if(listTstr!=null && listTstr.size()>0){
			for(Object object:listTstr){
				Ab01 ab = (Ab01)object;
				if(ab.getAb01ccp().equals("AB80TSTR0")){
					lblAb80tstr0.setVisible(true);
					lblAb80tstr0.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80tstr0.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80TSTR1")){
					lblAb80tstr1.setVisible(true);
					lblAb80tstr1.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80tstr1.setFocusable(true);
					}
				}
			}
		}
		
		List listTvlr = ab01dao.findBetweenCcp("AB80TVLR0","AB80TVLR1","AB80");
		if(listTvlr!=null && listTvlr.size()>0){
			for(Object object:listTvlr){
				Ab01 ab = (Ab01)object;
				if(ab.getAb01ccp().equals("AB80TVLR0")){
					lblAb80tvlr0.setVisible(true);
					lblAb80tvlr0.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80tvlr0.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80TVLR1")){
					lblAb80tvlr1.setVisible(true);
					lblAb80tvlr1.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80tvlr1.setFocusable(true);
					}
				}
			}
		}
		
		List listRstr = ab01dao.findBetweenCcp("AB80RSTR0","AB80RSTR1","AB80");
		if(listRstr!=null && listRstr.size()>0){
			for(Object object:listRstr){
				Ab01 ab = (Ab01)object;
				if(ab.getAb01ccp().equals("AB80RSTR0")){
					lblAb80rstr0.setVisible(true);
					lblAb80rstr0.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80rstr0.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80RSTR1")){
					lblAb80rstr1.setVisible(true);
					lblAb80rstr1.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80rstr1.setFocusable(true);
					}
				}
			}
		}
		
		List listRvlr = ab01dao.findBetweenCcp("AB80RVLR0","AB80RVLR1","AB80");
		if(listRvlr!=null && listRvlr.size()>0){
			for(Object object:listRvlr){
				Ab01 ab = (Ab01)object;
				if(ab.getAb01ccp().equals("AB80RVLR0")){
					lblAb80rvlr0.setVisible(true);
					lblAb80rvlr0.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80rvlr0.setFocusable(true);
					}
				}else if(ab.getAb01ccp().equals("AB80RVLR1")){
					lblAb80rvlr1.setVisible(true);
					lblAb80rvlr1.setText(ab.getAb01conteudo());
					if(!super.getOperacao().equals("c")){
						txtAb80rvlr1.setFocusable(true);
					}
				}
			}
		}
	}
}
